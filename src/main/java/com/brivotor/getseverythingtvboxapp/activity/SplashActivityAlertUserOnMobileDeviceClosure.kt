/*
 * Returning true for KEYCODE_BACK consumes that key, so Back cannot dismiss the dialog; other keys
 * fall through.
 */
package com.brivotor.getseverythingtvboxapp.activity

import android.content.DialogInterface
import android.view.KeyEvent

class SplashActivityAlertUserOnMobileDeviceClosure : DialogInterface.OnKeyListener {
    override fun onKey(di: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        return keyCode == KeyEvent.KEYCODE_BACK
    }
}
