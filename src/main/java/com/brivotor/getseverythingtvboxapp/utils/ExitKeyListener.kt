/*
 * Consumes the Back key for a dialog, so Back cannot dismiss it; other keys pass through.
 */
package com.brivotor.getseverythingtvboxapp.utils

import android.content.DialogInterface
import android.view.KeyEvent

class ExitKeyListener : DialogInterface.OnKeyListener {
    override fun onKey(di: DialogInterface?, i: Int, keyEvent: KeyEvent?): Boolean {
        return i == KeyEvent.KEYCODE_BACK
    }
}
