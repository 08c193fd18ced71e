/*
 * Consumes the back key for whatever dialog it is attached to, so back cannot dismiss it, and
 * passes every other key on.
 */
package com.brivotor.getseverythingtvboxapp.fragment

import android.content.DialogInterface
import android.view.KeyEvent

class WatchingHistoryFragmentShowConfirmationDialogClosure : DialogInterface.OnKeyListener {
    override fun onKey(di: DialogInterface?, i: Int, event: KeyEvent?): Boolean {
        // disable back press
        if (i == KeyEvent.KEYCODE_BACK) {
            return true // Capture the back press
        }
        return false
    }
}
