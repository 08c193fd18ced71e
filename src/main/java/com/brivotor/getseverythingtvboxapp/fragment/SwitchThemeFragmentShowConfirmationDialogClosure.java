/*
 * Dialog key listener that consumes every Back key event, so Back cannot dismiss the dialog. Other
 * keys pass through.
 */
package com.brivotor.getseverythingtvboxapp.fragment;

import android.content.DialogInterface;
import android.view.KeyEvent;

import org.jetbrains.annotations.Nullable;

public final class SwitchThemeFragmentShowConfirmationDialogClosure implements DialogInterface.OnKeyListener {
    public boolean onKey(@Nullable DialogInterface dialog, int keyCode, @Nullable KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
