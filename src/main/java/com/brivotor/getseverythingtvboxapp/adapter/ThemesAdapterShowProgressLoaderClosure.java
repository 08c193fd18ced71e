/*
 * Consumes the back key (key code 4) on the dialog for both press and release, and lets every
 * other key through.
 */
package com.brivotor.getseverythingtvboxapp.adapter;

import android.content.DialogInterface;
import android.view.KeyEvent;

import org.jetbrains.annotations.Nullable;

public final class ThemesAdapterShowProgressLoaderClosure implements DialogInterface.OnKeyListener {
    @Override
    public boolean onKey(@Nullable DialogInterface dialogInterface, int i, @Nullable KeyEvent keyEvent) {
        return i == 4;
    }
}
