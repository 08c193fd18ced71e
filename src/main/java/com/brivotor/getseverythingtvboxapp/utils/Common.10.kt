package com.brivotor.getseverythingtvboxapp.utils

import android.app.Dialog
import android.content.Context
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import com.brivotor.getseverythingtvboxapp.databinding.CustomLayoutAskParentalPinNewLayoutBinding

object Common {



    class CustomDialogAskParentalPin(
        context: Context
    ) : Dialog(context) {
        private var bindingAskParentalPinDialog: CustomLayoutAskParentalPinNewLayoutBinding?=null

        // Switches the four PIN fields between masked (false) and visible (true) text.
        private fun setTextTransformation(showPin: Boolean) {
            if (!showPin) {
                bindingAskParentalPinDialog?.et1?.transformationMethod =
                    PasswordTransformationMethod.getInstance()
                bindingAskParentalPinDialog?.et2?.transformationMethod =
                    PasswordTransformationMethod.getInstance()
                bindingAskParentalPinDialog?.et3?.transformationMethod =
                    PasswordTransformationMethod.getInstance()
                bindingAskParentalPinDialog?.et4?.transformationMethod =
                    PasswordTransformationMethod.getInstance()
            } else {
                bindingAskParentalPinDialog?.et1?.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
                bindingAskParentalPinDialog?.et2?.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
                bindingAskParentalPinDialog?.et3?.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
                bindingAskParentalPinDialog?.et4?.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
            }
        }

    }

}
