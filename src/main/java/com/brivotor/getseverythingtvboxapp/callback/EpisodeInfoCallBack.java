package com.brivotor.getseverythingtvboxapp.callback;

import Y3.a_2;
import Y3.c_2;

import org.jetbrains.annotations.Nullable;

public final class EpisodeInfoCallBack {

    @a_2
    @c_2("movie_image")
    @Nullable
    private String movieImage;
}
