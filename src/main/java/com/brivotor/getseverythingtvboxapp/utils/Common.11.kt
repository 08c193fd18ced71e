package com.brivotor.getseverythingtvboxapp.utils

import android.app.Dialog
import android.content.Context
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import com.brivotor.getseverythingtvboxapp.databinding.CustomLayoutAskParentalPinNewLayoutBinding

object Common {

    //this class provides custom dialog to input parental control pin
    class CustomDialogAskParentalPin(context: Context) : Dialog(context) {

        //binding variable to refer the fields
        private var bindingAskParentalPinDialog: CustomLayoutAskParentalPinNewLayoutBinding? = null

        //in this function i am setting functionality to my custom keyboard buttons
        private fun setupClickListeners() {
            bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetA?.setOnClickListener {
                bindingAskParentalPinDialog!!.layoutCustomKeyboard!!.let { kb ->
                    var varLabel: String = kb.alphabetA.text.toString()
                    setTextPin(this, varLabel)
                }
            }
            bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetB?.setOnClickListener {
                bindingAskParentalPinDialog!!.layoutCustomKeyboard!!.let { kb ->
                    var varLabel: String = kb.alphabetB.text.toString()
                    setTextPin(this, varLabel)
                }
            }
            bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetC?.setOnClickListener {
                bindingAskParentalPinDialog!!.layoutCustomKeyboard!!.let { kb ->
                    var varLabel: String = kb.alphabetC.text.toString()
                    setTextPin(this, varLabel)
                }
            }
            bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetD?.setOnClickListener {
                bindingAskParentalPinDialog!!.layoutCustomKeyboard!!.let { kb ->
                    var varLabel: String = kb.alphabetD.text.toString()
                    setTextPin(this, varLabel)
                }
            }
            bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetE?.setOnClickListener {
                bindingAskParentalPinDialog!!.layoutCustomKeyboard!!.let { kb ->
                    var varLabel: String = kb.alphabetE.text.toString()
                    setTextPin(this, varLabel)
                }
            }
            bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetF?.setOnClickListener {
                bindingAskParentalPinDialog!!.layoutCustomKeyboard!!.let { kb ->
                    var varLabel: String = kb.alphabetF.text.toString()
                    setTextPin(this, varLabel)
                }
            }
            bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetG?.setOnClickListener {
                bindingAskParentalPinDialog!!.layoutCustomKeyboard!!.let { kb ->
                    var varLabel: String = kb.alphabetG.text.toString()
                    setTextPin(this, varLabel)
                }
            }
            bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetH?.setOnClickListener {
                bindingAskParentalPinDialog!!.layoutCustomKeyboard!!.let { kb ->
                    var varLabel: String = kb.alphabetH.text.toString()
                    setTextPin(this, varLabel)
                }
            }
            bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetI?.setOnClickListener {
                bindingAskParentalPinDialog!!.layoutCustomKeyboard!!.let { kb ->
                    var varLabel: String = kb.alphabetI.text.toString()
                    setTextPin(this, varLabel)
                }
            }
            bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetJ?.setOnClickListener {
                bindingAskParentalPinDialog!!.layoutCustomKeyboard!!.let { kb ->
                    var varLabel: String = kb.alphabetJ.text.toString()
                    setTextPin(this, varLabel)
                }
            }
            bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetK?.setOnClickListener {
                bindingAskParentalPinDialog!!.layoutCustomKeyboard!!.let { kb ->
                    var varLabel: String = kb.alphabetK.text.toString()
                    setTextPin(this, varLabel)
                }
            }
            bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetL?.setOnClickListener {
                bindingAskParentalPinDialog!!.layoutCustomKeyboard!!.let { kb ->
                    var varLabel: String = kb.alphabetL.text.toString()
                    setTextPin(this, varLabel)
                }
            }
            bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetM?.setOnClickListener {
                bindingAskParentalPinDialog!!.layoutCustomKeyboard!!.let { kb ->
                    var varLabel: String = kb.alphabetM.text.toString()
                    setTextPin(this, varLabel)
                }
            }
            bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetN?.setOnClickListener {
                bindingAskParentalPinDialog!!.layoutCustomKeyboard!!.let { kb ->
                    var varLabel: String = kb.alphabetN.text.toString()
                    setTextPin(this, varLabel)
                }
            }
            bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetO?.setOnClickListener {
                bindingAskParentalPinDialog!!.layoutCustomKeyboard!!.let { kb ->
                    var varLabel: String = kb.alphabetO.text.toString()
                    setTextPin(this, varLabel)
                }
            }
            bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetP?.setOnClickListener {
                bindingAskParentalPinDialog!!.layoutCustomKeyboard!!.let { kb ->
                    var varLabel: String = kb.alphabetP.text.toString()
                    setTextPin(this, varLabel)
                }
            }
            bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetQ?.setOnClickListener {
                bindingAskParentalPinDialog!!.layoutCustomKeyboard!!.let { kb ->
                    var varLabel: String = kb.alphabetQ.text.toString()
                    setTextPin(this, varLabel)
                }
            }
            bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetR?.setOnClickListener {
                bindingAskParentalPinDialog!!.layoutCustomKeyboard!!.let { kb ->
                    var varLabel: String = kb.alphabetR.text.toString()
                    setTextPin(this, varLabel)
                }
            }
            bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetS?.setOnClickListener {
                bindingAskParentalPinDialog!!.layoutCustomKeyboard!!.let { kb ->
                    var varLabel: String = kb.alphabetS.text.toString()
                    setTextPin(this, varLabel)
                }
            }
            bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetT?.setOnClickListener {
                bindingAskParentalPinDialog!!.layoutCustomKeyboard!!.let { kb ->
                    var varLabel: String = kb.alphabetT.text.toString()
                    setTextPin(this, varLabel)
                }
            }
            bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetU?.setOnClickListener {
                bindingAskParentalPinDialog!!.layoutCustomKeyboard!!.let { kb ->
                    var varLabel: String = kb.alphabetU.text.toString()
                    setTextPin(this, varLabel)
                }
            }
            bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetV?.setOnClickListener {
                bindingAskParentalPinDialog!!.layoutCustomKeyboard!!.let { kb ->
                    var varLabel: String = kb.alphabetV.text.toString()
                    setTextPin(this, varLabel)
                }
            }
            bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetW?.setOnClickListener {
                bindingAskParentalPinDialog!!.layoutCustomKeyboard!!.let { kb ->
                    var varLabel: String = kb.alphabetW.text.toString()
                    setTextPin(this, varLabel)
                }
            }
            bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetX?.setOnClickListener {
                bindingAskParentalPinDialog!!.layoutCustomKeyboard!!.let { kb ->
                    var varLabel: String = kb.alphabetX.text.toString()
                    setTextPin(this, varLabel)
                }
            }
            bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetY?.setOnClickListener {
                bindingAskParentalPinDialog!!.layoutCustomKeyboard!!.let { kb ->
                    var varLabel: String = kb.alphabetY.text.toString()
                    setTextPin(this, varLabel)
                }
            }
            bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetZ?.setOnClickListener {
                bindingAskParentalPinDialog!!.layoutCustomKeyboard!!.let { kb ->
                    var varLabel: String = kb.alphabetZ.text.toString()
                    setTextPin(this, varLabel)
                }
            }
            bindingAskParentalPinDialog?.layoutCustomKeyboard?.number1?.setOnClickListener {
                bindingAskParentalPinDialog!!.layoutCustomKeyboard!!.let { kb ->
                    var varLabel: String = kb.number1.text.toString()
                    setTextPin(this, varLabel)
                }
            }
            bindingAskParentalPinDialog?.layoutCustomKeyboard?.number2?.setOnClickListener {
                bindingAskParentalPinDialog!!.layoutCustomKeyboard!!.let { kb ->
                    var varLabel: String = kb.number2.text.toString()
                    setTextPin(this, varLabel)
                }
            }
            bindingAskParentalPinDialog?.layoutCustomKeyboard?.number3?.setOnClickListener {
                bindingAskParentalPinDialog!!.layoutCustomKeyboard!!.let { kb ->
                    var varLabel: String = kb.number3.text.toString()
                    setTextPin(this, varLabel)
                }
            }
            bindingAskParentalPinDialog?.layoutCustomKeyboard?.number4?.setOnClickListener {
                bindingAskParentalPinDialog!!.layoutCustomKeyboard!!.let { kb ->
                    var varLabel: String = kb.number4.text.toString()
                    setTextPin(this, varLabel)
                }
            }
            bindingAskParentalPinDialog?.layoutCustomKeyboard?.number5?.setOnClickListener {
                bindingAskParentalPinDialog!!.layoutCustomKeyboard!!.let { kb ->
                    var varLabel: String = kb.number5.text.toString()
                    setTextPin(this, varLabel)
                }
            }
            bindingAskParentalPinDialog?.layoutCustomKeyboard?.number6?.setOnClickListener {
                bindingAskParentalPinDialog!!.layoutCustomKeyboard!!.let { kb ->
                    var varLabel: String = kb.number6.text.toString()
                    setTextPin(this, varLabel)
                }
            }
            bindingAskParentalPinDialog?.layoutCustomKeyboard?.number7?.setOnClickListener {
                bindingAskParentalPinDialog!!.layoutCustomKeyboard!!.let { kb ->
                    var varLabel: String = kb.number7.text.toString()
                    setTextPin(this, varLabel)
                }
            }
            bindingAskParentalPinDialog?.layoutCustomKeyboard?.number8?.setOnClickListener {
                bindingAskParentalPinDialog!!.layoutCustomKeyboard!!.let { kb ->
                    var varLabel: String = kb.number8.text.toString()
                    setTextPin(this, varLabel)
                }
            }
            bindingAskParentalPinDialog?.layoutCustomKeyboard?.number9?.setOnClickListener {
                bindingAskParentalPinDialog!!.layoutCustomKeyboard!!.let { kb ->
                    var varLabel: String = kb.number9.text.toString()
                    setTextPin(this, varLabel)
                }
            }
            bindingAskParentalPinDialog?.layoutCustomKeyboard?.number0?.setOnClickListener {
                bindingAskParentalPinDialog!!.layoutCustomKeyboard!!.let { kb ->
                    var varLabel: String = kb.number0.text.toString()
                    setTextPin(this, varLabel)
                }
            }
            bindingAskParentalPinDialog?.layoutCustomKeyboard?.backspace?.setOnClickListener {
                bindingAskParentalPinDialog!!.layoutCustomKeyboard!!.let { kb ->
                    var length = bindingAskParentalPinDialog!!.etTypedDigit.text.length

                    if (length > 0) {
                        bindingAskParentalPinDialog!!.etTypedDigit.setText(
                            bindingAskParentalPinDialog!!.etTypedDigit.text.subSequence(
                                0, length - 1
                            )
                        )
                        bindingAskParentalPinDialog!!.etTypedDigit.setSelection(
                            bindingAskParentalPinDialog!!.etTypedDigit.text.length
                        )
                    }
                }
            }

            bindingAskParentalPinDialog?.layoutCustomKeyboard?.togglePassword?.setOnClickListener {
                bindingAskParentalPinDialog!!.layoutCustomKeyboard!!.let { kb ->
                    if (bindingAskParentalPinDialog!!.etTypedDigit.isPasswordVisible()) {
                        bindingAskParentalPinDialog!!.etTypedDigit.setTransformationMethod(
                            PasswordTransformationMethod()
                        )
                        bindingAskParentalPinDialog!!.etTypedDigit.setInputType(
                            InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_NORMAL
                        )
                    } else {
                        bindingAskParentalPinDialog!!.etTypedDigit.setTransformationMethod(null)
                    }
                    bindingAskParentalPinDialog!!.etTypedDigit.setSelection(
                        bindingAskParentalPinDialog!!.etTypedDigit.length()
                    )
                }
            }
        }
    }


}
