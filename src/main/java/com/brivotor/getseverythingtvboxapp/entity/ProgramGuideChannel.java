/*
 * Exposes a guide channel through getters only: a non-null string id, plus a nullable styled name,
 * index, image URL and archive string.
 */
package com.brivotor.getseverythingtvboxapp.entity;

import android.text.Spanned;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ProgramGuideChannel {
    
    @Nullable
    Spanned getName();

    @NotNull
    String getId();

    @Nullable
    Integer getIndex();
    
    @Nullable
    String getImageUrl();
    
    @Nullable
    String getHasTVArchive();
}
