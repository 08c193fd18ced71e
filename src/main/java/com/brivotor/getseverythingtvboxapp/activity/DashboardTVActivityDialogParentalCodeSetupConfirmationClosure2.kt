/*
 * A dialog key handler that consumes Back, so Back cannot dismiss the dialog; all other keys pass
 * through.
 */
package com.brivotor.getseverythingtvboxapp.activity

import android.content.DialogInterface
import android.view.KeyEvent

class DashboardTVActivityDialogParentalCodeSetupConfirmationClosure2 : DialogInterface.OnKeyListener {
    override fun onKey(di: DialogInterface?, i: Int, event: KeyEvent?): Boolean {
        return i == KeyEvent.KEYCODE_BACK
    }
}
