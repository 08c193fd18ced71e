package com.brivotor.getseverythingtvboxapp.utils

import android.content.Context
import android.app.Dialog
import android.view.View
import com.brivotor.getseverythingtvboxapp.databinding.CustomLayoutAskParentalPinNewLayoutBinding

class Common {

    class CustomDialogAskParentalPin(context: Context) : Dialog(context) {

        private var bindingAskParentalPinDialog : CustomLayoutAskParentalPinNewLayoutBinding? = null

        private fun setOnFocusChangeListeners() {
            bindingAskParentalPinDialog?.layoutCustomKeyboard?.btnSave?.onFocusChangeListener = OnFocusChangeAccountListener()
            bindingAskParentalPinDialog?.layoutCustomKeyboard?.btnCancel?.onFocusChangeListener = OnFocusChangeAccountListener()

            bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetA?.onFocusChangeListener = OnFocusChangeAccountListener()
            bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetB?.onFocusChangeListener = OnFocusChangeAccountListener()
            bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetC?.onFocusChangeListener = OnFocusChangeAccountListener()
            bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetD?.onFocusChangeListener = OnFocusChangeAccountListener()
            bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetE?.onFocusChangeListener = OnFocusChangeAccountListener()
            bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetF?.onFocusChangeListener = OnFocusChangeAccountListener()
            bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetG?.onFocusChangeListener = OnFocusChangeAccountListener()
            bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetH?.onFocusChangeListener = OnFocusChangeAccountListener()
            bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetI?.onFocusChangeListener = OnFocusChangeAccountListener()
            bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetJ?.onFocusChangeListener = OnFocusChangeAccountListener()
            bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetK?.onFocusChangeListener = OnFocusChangeAccountListener()
            bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetL?.onFocusChangeListener = OnFocusChangeAccountListener()
            bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetM?.onFocusChangeListener = OnFocusChangeAccountListener()
            bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetN?.onFocusChangeListener = OnFocusChangeAccountListener()
            bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetO?.onFocusChangeListener = OnFocusChangeAccountListener()
            bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetP?.onFocusChangeListener = OnFocusChangeAccountListener()
            bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetQ?.onFocusChangeListener = OnFocusChangeAccountListener()
            bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetR?.onFocusChangeListener = OnFocusChangeAccountListener()
            bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetS?.onFocusChangeListener = OnFocusChangeAccountListener()
            bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetT?.onFocusChangeListener = OnFocusChangeAccountListener()
            bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetU?.onFocusChangeListener = OnFocusChangeAccountListener()
            bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetV?.onFocusChangeListener = OnFocusChangeAccountListener()
            bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetW?.onFocusChangeListener = OnFocusChangeAccountListener()
            bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetX?.onFocusChangeListener = OnFocusChangeAccountListener()
            bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetY?.onFocusChangeListener = OnFocusChangeAccountListener()
            bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetZ?.onFocusChangeListener = OnFocusChangeAccountListener()

            bindingAskParentalPinDialog?.layoutCustomKeyboard?.number0?.onFocusChangeListener = OnFocusChangeAccountListener()
            bindingAskParentalPinDialog?.layoutCustomKeyboard?.number1?.onFocusChangeListener = OnFocusChangeAccountListener()
            bindingAskParentalPinDialog?.layoutCustomKeyboard?.number2?.onFocusChangeListener = OnFocusChangeAccountListener()
            bindingAskParentalPinDialog?.layoutCustomKeyboard?.number3?.onFocusChangeListener = OnFocusChangeAccountListener()
            bindingAskParentalPinDialog?.layoutCustomKeyboard?.number4?.onFocusChangeListener = OnFocusChangeAccountListener()
            bindingAskParentalPinDialog?.layoutCustomKeyboard?.number5?.onFocusChangeListener = OnFocusChangeAccountListener()
            bindingAskParentalPinDialog?.layoutCustomKeyboard?.number6?.onFocusChangeListener = OnFocusChangeAccountListener()
            bindingAskParentalPinDialog?.layoutCustomKeyboard?.number7?.onFocusChangeListener = OnFocusChangeAccountListener()
            bindingAskParentalPinDialog?.layoutCustomKeyboard?.number8?.onFocusChangeListener = OnFocusChangeAccountListener()
            bindingAskParentalPinDialog?.layoutCustomKeyboard?.number9?.onFocusChangeListener = OnFocusChangeAccountListener()

            bindingAskParentalPinDialog?.layoutCustomKeyboard?.backspace?.onFocusChangeListener = OnFocusChangeAccountListener()
            bindingAskParentalPinDialog?.layoutCustomKeyboard?.togglePassword?.onFocusChangeListener = OnFocusChangeAccountListener()
        }
    }
}
