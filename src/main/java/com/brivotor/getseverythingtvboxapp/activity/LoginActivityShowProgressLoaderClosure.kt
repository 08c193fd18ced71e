/*
 * Consumes Back key events on a dialog so Back is ignored there; other keys fall through to
 * default handling.
 */
package com.brivotor.getseverythingtvboxapp.activity

import android.content.DialogInterface
import android.view.KeyEvent

class LoginActivityShowProgressLoaderClosure : DialogInterface.OnKeyListener {
    override fun onKey(dialogInterface: DialogInterface?, keyCode: Int, keyEvent: KeyEvent?): Boolean {
        return keyCode == KeyEvent.KEYCODE_BACK
    }
}
