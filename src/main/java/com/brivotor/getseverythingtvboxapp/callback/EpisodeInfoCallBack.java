/*
 * Gson maps the JSON key "movie_image" into the private field movieImage, leaving it null when the
 * key is absent.
 */
package com.brivotor.getseverythingtvboxapp.callback;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

public final class EpisodeInfoCallBack {

    @Expose
    @SerializedName("movie_image")
    @Nullable
    private String movieImage;
}
