/*
 * Dialog key listener: Back dismisses the dialog and consumes the key, and other keys return false
 * for normal handling.
 */
package com.brivotor.getseverythingtvboxapp.fragment

import android.content.DialogInterface
import android.view.KeyEvent

class EPGSourceFragmentShowRefreshEPGPopUpClosure2 : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            dialog?.dismiss()
            true
        } else false // pass on to be processed as......
        // ... usual
    }
}
