/*
 * Checks an entered parental PIN against the password saved for the current user. The lookup runs
 * on the IO dispatcher and the result is handled on the caller's context. A match notifies the
 * dialog's listener and then dismisses the dialog, while a mismatch only shows a toast.
 */
package com.brivotor.getseverythingtvboxapp.utils

import com.brivotor.getseverythingtvboxapp.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PinVerification internal constructor(private val pin: Common.CustomDialogAskParentalPin, private val firstPassword: String, private val username: String) {

    suspend fun verify() {
        var savedPassword = ""
        withContext(Dispatchers.IO) {
            try {
                val dbHandler = Common.liveStreamDBHandler
                val mPassword = dbHandler!!.getAllPassword(Common.getUserID(pin.activity))
                for (passwordPojo in mPassword) {
                    // If several entries contain the username, the last non-empty password wins;
                    // any exception leaves savedPassword empty, so the check fails.
                    if (passwordPojo.userDetail!!.contains(username)) {
                        if ((passwordPojo.userPassword?.isNotEmpty())!!) {
                            savedPassword = passwordPojo.userPassword!!
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }

        if (savedPassword.isNotEmpty() && firstPassword == savedPassword) {
            pin.listener?.onSubmitButtonPressed()
            pin.dismiss()
        } else {
            Common.showToast(pin.activity, pin.activity.getString(R.string.incorrect_pin))
        }
    }
}
