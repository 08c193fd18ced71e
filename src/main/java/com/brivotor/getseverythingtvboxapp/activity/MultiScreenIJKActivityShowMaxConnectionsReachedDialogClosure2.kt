/*
 * Consumes Back for the maximum-connections dialog and lets every other key fall through
 * unhandled.
 */
package com.brivotor.getseverythingtvboxapp.activity

import android.content.DialogInterface
import android.view.KeyEvent

class MultiScreenIJKActivityShowMaxConnectionsReachedDialogClosure2 : DialogInterface.OnKeyListener {
    //Listen for the back click so we can dismiss dialog
    override fun onKey(di: DialogInterface?, keycode: Int, event: KeyEvent?): Boolean {
        if (keycode == KeyEvent.KEYCODE_BACK) {
            if (di != null) {
                di.dismiss()
            }
            // Back counts as handled even when the dialog reference is null.
            return true
        } else {
            return false
        }
    }
}
