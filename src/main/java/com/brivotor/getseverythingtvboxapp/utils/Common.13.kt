package com.brivotor.getseverythingtvboxapp.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.PorterDuff
import android.os.CountDownTimer
import android.util.TypedValue
import android.view.View
import androidx.annotation.Keep
import androidx.core.content.res.ResourcesCompat
import app.resources.ThemeAttributes
import com.brivotor.getseverythingtvboxapp.ResourceIds
import com.brivotor.getseverythingtvboxapp.databinding.CustomLayoutAskParentalPinNewLayoutBinding

object Common {

    sealed class SealedResult<out R> {

        data class Success<out T>(val data: T) : SealedResult<T>()
        data class Error(
            val exception: Throwable,
        ) : SealedResult<Nothing>()

        override fun toString(): String {
            return when (this) {
                is Success<*> -> "Success($data)"
                is Error -> "Error($exception)"
            }
        }
    }

    fun getColorAccordingToTheme(context: Context?, attrID: Int): Int {
        val typedValue = TypedValue()
        context!!.theme.resolveAttribute(attrID, typedValue, true)
        return typedValue.data
    }

    @SuppressLint("ClickableViewAccessibility", "NonConstantResourceId")
    @Keep
    class CustomDialogAskParentalPin : Dialog {
        private var strAutoResetTimerParentalPinDialog: String? = "15"
        private var parentalPinDialogTimer: CountDownTimer? = null
        internal val activity: Activity
        private var bindingAskParentalPinDialog: CustomLayoutAskParentalPinNewLayoutBinding? = null

        constructor(activity: Activity, cancelable: Boolean) : super(activity, ResourceIds.theme.DialogTheme) {
            this.activity = activity
            setContentView(ResourceIds.layout.custom_layout_ask_parental_pin_new_layout)
            bindingAskParentalPinDialog =
                CustomLayoutAskParentalPinNewLayoutBinding.bind(this.window!!.decorView)

            bindingAskParentalPinDialog!!.layoutCustomKeyboard.inputHiddenPassword.requestFocus()

            this.setCancelable(cancelable)

        }

        fun isParentalPinDialogAutoResetActive(): Boolean {
            if (strAutoResetTimerParentalPinDialog!!.equals("No Reset", ignoreCase = true)) {
                return false
            } else {
                val valueOfTime = Utils.parseInt(strAutoResetTimerParentalPinDialog)
                if (valueOfTime > 0) {
                    return true
                }
                return false
            }
        }

        fun removeTimer() {
            if (parentalPinDialogTimer != null) {
                parentalPinDialogTimer!!.cancel()
                parentalPinDialogTimer = null
            }
        }

        fun removeTimerIfNoInfinitySet() {
            if (parentalPinDialogTimer != null && !isInfinitySet()) {
                parentalPinDialogTimer!!.cancel()
                parentalPinDialogTimer = null
            }
        }

        private fun isInfinitySet(): Boolean {
            return try {
                Utils.parseInLong(strAutoResetTimerParentalPinDialog) == -1L
            } catch (e: NumberFormatException) {
                false
            }

        }

        private fun resetParentalPinDialog() {
            bindingAskParentalPinDialog!!.edtPinCodeForgotPPin.isEnabled = true
            bindingAskParentalPinDialog!!.edtPinCodeForgotPPin.isFocusable = false
            bindingAskParentalPinDialog!!.layoutCustomKeyboard.inputHiddenPassword.requestFocus()
            removeTimerIfNoInfinitySet()
            if (!isParentalPinDialogAutoResetActive()) {
                return
            }
            parentalPinDialogTimer = object : CountDownTimer(
                    Utils.parseInLong(strAutoResetTimerParentalPinDialog) * 1000,
                    1000L
            ) {
                override fun onTick(millisUntilFinished: Long) {
                }

                override fun onFinish() {
                    bindingAskParentalPinDialog!!.layoutCustomKeyboard.inputHiddenPassword.requestFocus()
                }
            }.start()
        }

        @SuppressLint("InternalInsetResource", "DiscouragedApi")
        override fun show() {
            try {
                super.show()
            } catch (e: Exception) {
                return
            }

            if (UtilsSharedPreferences.getGetProfileManagement() != 1) {
                return
            }

            Utils.forcefullySetHeightTo60Percent(window)


            resetParentalPinDialog()


        }


        inner class OnFocusChangeAccountListener :
            View.OnFocusChangeListener {
            override fun onFocusChange(view: View?, hasFocus: Boolean) {
                try {
                    if (hasFocus) {
                        when {
                            view?.tag == "btn_save" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.tvSave?.setTextColor(
                                    ResourcesCompat.getColor(
                                            activity.resources,
                                            ResourceIds.color.white,
                                            null
                                    )
                            )

                            view?.tag == "btn_cancel" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.tvCancel?.setTextColor(
                                    ResourcesCompat.getColor(
                                            activity.resources,
                                            ResourceIds.color.white,
                                            null
                                    )
                            )

                            view?.tag == "alphabet_a" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetA?.setTextColor(
                                    ResourcesCompat.getColor(
                                            activity.resources,
                                            ResourceIds.color.white,
                                            null
                                    )
                            )

                            view?.tag == "alphabet_b" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetB?.setTextColor(
                                    ResourcesCompat.getColor(
                                            activity.resources,
                                            ResourceIds.color.white,
                                            null
                                    )
                            )

                            view?.tag == "alphabet_c" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetC?.setTextColor(
                                    ResourcesCompat.getColor(
                                            activity.resources,
                                            ResourceIds.color.white,
                                            null
                                    )
                            )

                            view?.tag == "alphabet_d" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetD?.setTextColor(
                                    ResourcesCompat.getColor(
                                            activity.resources,
                                            ResourceIds.color.white,
                                            null
                                    )
                            )

                            view?.tag == "alphabet_e" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetE?.setTextColor(
                                    ResourcesCompat.getColor(
                                            activity.resources,
                                            ResourceIds.color.white,
                                            null
                                    )
                            )

                            view?.tag == "alphabet_f" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetF?.setTextColor(
                                    ResourcesCompat.getColor(
                                            activity.resources,
                                            ResourceIds.color.white,
                                            null
                                    )
                            )

                            view?.tag == "alphabet_g" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetG?.setTextColor(
                                    ResourcesCompat.getColor(
                                            activity.resources,
                                            ResourceIds.color.white,
                                            null
                                    )
                            )

                            view?.tag == "alphabet_h" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetH?.setTextColor(
                                    ResourcesCompat.getColor(
                                            activity.resources,
                                            ResourceIds.color.white,
                                            null
                                    )
                            )

                            view?.tag == "alphabet_i" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetI?.setTextColor(
                                    ResourcesCompat.getColor(
                                            activity.resources,
                                            ResourceIds.color.white,
                                            null
                                    )
                            )

                            view?.tag == "alphabet_j" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetJ?.setTextColor(
                                    ResourcesCompat.getColor(
                                            activity.resources,
                                            ResourceIds.color.white,
                                            null
                                    )
                            )

                            view?.tag == "alphabet_k" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetK?.setTextColor(
                                    ResourcesCompat.getColor(
                                            activity.resources,
                                            ResourceIds.color.white,
                                            null
                                    )
                            )

                            view?.tag == "alphabet_l" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetL?.setTextColor(
                                    ResourcesCompat.getColor(
                                            activity.resources,
                                            ResourceIds.color.white,
                                            null
                                    )
                            )

                            view?.tag == "alphabet_m" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetM?.setTextColor(
                                    ResourcesCompat.getColor(
                                            activity.resources,
                                            ResourceIds.color.white,
                                            null
                                    )
                            )

                            view?.tag == "alphabet_n" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetN?.setTextColor(
                                    ResourcesCompat.getColor(
                                            activity.resources,
                                            ResourceIds.color.white,
                                            null
                                    )
                            )

                            view?.tag == "alphabet_o" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetO?.setTextColor(
                                    ResourcesCompat.getColor(
                                            activity.resources,
                                            ResourceIds.color.white,
                                            null
                                    )
                            )

                            view?.tag == "alphabet_p" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetP?.setTextColor(
                                    ResourcesCompat.getColor(
                                            activity.resources,
                                            ResourceIds.color.white,
                                            null
                                    )
                            )

                            view?.tag == "alphabet_q" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetQ?.setTextColor(
                                    ResourcesCompat.getColor(
                                            activity.resources,
                                            ResourceIds.color.white,
                                            null
                                    )
                            )

                            view?.tag == "alphabet_r" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetR?.setTextColor(
                                    ResourcesCompat.getColor(
                                            activity.resources,
                                            ResourceIds.color.white,
                                            null
                                    )
                            )

                            view?.tag == "alphabet_s" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetS?.setTextColor(
                                    ResourcesCompat.getColor(
                                            activity.resources,
                                            ResourceIds.color.white,
                                            null
                                    )
                            )

                            view?.tag == "alphabet_t" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetT?.setTextColor(
                                    ResourcesCompat.getColor(
                                            activity.resources,
                                            ResourceIds.color.white,
                                            null
                                    )
                            )

                            view?.tag == "alphabet_u" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetU?.setTextColor(
                                    ResourcesCompat.getColor(
                                            activity.resources,
                                            ResourceIds.color.white,
                                            null
                                    )
                            )

                            view?.tag == "alphabet_v" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetV?.setTextColor(
                                    ResourcesCompat.getColor(
                                            activity.resources,
                                            ResourceIds.color.white,
                                            null
                                    )
                            )

                            view?.tag == "alphabet_w" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetW?.setTextColor(
                                    ResourcesCompat.getColor(
                                            activity.resources,
                                            ResourceIds.color.white,
                                            null
                                    )
                            )

                            view?.tag == "alphabet_x" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetX?.setTextColor(
                                    ResourcesCompat.getColor(
                                            activity.resources,
                                            ResourceIds.color.white,
                                            null
                                    )
                            )

                            view?.tag == "alphabet_y" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetY?.setTextColor(
                                    ResourcesCompat.getColor(
                                            activity.resources,
                                            ResourceIds.color.white,
                                            null
                                    )
                            )

                            view?.tag == "alphabet_z" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetZ?.setTextColor(
                                    ResourcesCompat.getColor(
                                            activity.resources,
                                            ResourceIds.color.white,
                                            null
                                    )
                            )

                            view?.tag == "number_1" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.number1?.setTextColor(
                                    ResourcesCompat.getColor(
                                            activity.resources,
                                            ResourceIds.color.white,
                                            null
                                    )
                            )

                            view?.tag == "number_2" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.number2?.setTextColor(
                                    ResourcesCompat.getColor(
                                            activity.resources,
                                            ResourceIds.color.white,
                                            null
                                    )
                            )

                            view?.tag == "number_3" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.number3?.setTextColor(
                                    ResourcesCompat.getColor(
                                            activity.resources,
                                            ResourceIds.color.white,
                                            null
                                    )
                            )

                            view?.tag == "number_4" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.number4?.setTextColor(
                                    ResourcesCompat.getColor(
                                            activity.resources,
                                            ResourceIds.color.white,
                                            null
                                    )
                            )

                            view?.tag == "number_5" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.number5?.setTextColor(
                                    ResourcesCompat.getColor(
                                            activity.resources,
                                            ResourceIds.color.white,
                                            null
                                    )
                            )

                            view?.tag == "number_6" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.number6?.setTextColor(
                                    ResourcesCompat.getColor(
                                            activity.resources,
                                            ResourceIds.color.white,
                                            null
                                    )
                            )

                            view?.tag == "number_7" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.number7?.setTextColor(
                                    ResourcesCompat.getColor(
                                            activity.resources,
                                            ResourceIds.color.white,
                                            null
                                    )
                            )

                            view?.tag == "number_8" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.number8?.setTextColor(
                                    ResourcesCompat.getColor(
                                            activity.resources,
                                            ResourceIds.color.white,
                                            null
                                    )
                            )

                            view?.tag == "number_9" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.number9?.setTextColor(
                                    ResourcesCompat.getColor(
                                            activity.resources,
                                            ResourceIds.color.white,
                                            null
                                    )
                            )

                            view?.tag == "number_0" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.number0?.setTextColor(
                                    ResourcesCompat.getColor(
                                            activity.resources,
                                            ResourceIds.color.white,
                                            null
                                    )
                            )

                            view?.tag == "toggle_password" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.togglePassword?.setColorFilter(
                                    ResourcesCompat.getColor(
                                            context.resources,
                                            ResourceIds.color.white,
                                            null
                                    ), PorterDuff.Mode.SRC_IN
                            )

                            view?.tag == "backspace" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.backspace?.setColorFilter(
                                    ResourcesCompat.getColor(
                                            context.resources,
                                            ResourceIds.color.white,
                                            null
                                    ), PorterDuff.Mode.SRC_IN
                            )

                        }
                    } else {
                        val color =
                                getColorAccordingToTheme(activity, ThemeAttributes.textColorPrimary)

                        when {
                            view?.tag == "btn_save" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.tvSave?.setTextColor(
                                    color
                            )

                            view?.tag == "btn_cancel" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.tvCancel?.setTextColor(
                                    color
                            )

                            view?.tag == "alphabet_a" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetA?.setTextColor(
                                    color
                            )

                            view?.tag == "alphabet_b" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetB?.setTextColor(
                                    color
                            )

                            view?.tag == "alphabet_c" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetC?.setTextColor(
                                    color
                            )

                            view?.tag == "alphabet_d" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetD?.setTextColor(
                                    color
                            )

                            view?.tag == "alphabet_e" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetE?.setTextColor(
                                    color
                            )

                            view?.tag == "alphabet_f" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetF?.setTextColor(
                                    color
                            )

                            view?.tag == "alphabet_g" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetG?.setTextColor(
                                    color
                            )

                            view?.tag == "alphabet_h" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetH?.setTextColor(
                                    color
                            )

                            view?.tag == "alphabet_i" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetI?.setTextColor(
                                    color
                            )

                            view?.tag == "alphabet_j" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetJ?.setTextColor(
                                    color
                            )

                            view?.tag == "alphabet_k" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetK?.setTextColor(
                                    color
                            )

                            view?.tag == "alphabet_l" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetL?.setTextColor(
                                    color
                            )

                            view?.tag == "alphabet_m" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetM?.setTextColor(
                                    color
                            )

                            view?.tag == "alphabet_n" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetN?.setTextColor(
                                    color
                            )

                            view?.tag == "alphabet_o" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetO?.setTextColor(
                                    color
                            )

                            view?.tag == "alphabet_p" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetP?.setTextColor(
                                    color
                            )

                            view?.tag == "alphabet_q" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetQ?.setTextColor(
                                    color
                            )

                            view?.tag == "alphabet_r" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetR?.setTextColor(
                                    color
                            )

                            view?.tag == "alphabet_s" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetS?.setTextColor(
                                    color
                            )

                            view?.tag == "alphabet_t" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetT?.setTextColor(
                                    color
                            )

                            view?.tag == "alphabet_u" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetU?.setTextColor(
                                    color
                            )

                            view?.tag == "alphabet_v" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetV?.setTextColor(
                                    color
                            )

                            view?.tag == "alphabet_w" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetW?.setTextColor(
                                    color
                            )

                            view?.tag == "alphabet_x" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetX?.setTextColor(
                                    color
                            )

                            view?.tag == "alphabet_y" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetY?.setTextColor(
                                    color
                            )

                            view?.tag == "alphabet_z" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetZ?.setTextColor(
                                    color
                            )

                            view?.tag == "number_1" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.number1?.setTextColor(
                                    color
                            )

                            view?.tag == "number_2" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.number2?.setTextColor(
                                    color
                            )

                            view?.tag == "number_3" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.number3?.setTextColor(
                                    color
                            )

                            view?.tag == "number_4" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.number4?.setTextColor(
                                    color
                            )

                            view?.tag == "number_5" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.number5?.setTextColor(
                                    color
                            )

                            view?.tag == "number_6" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.number6?.setTextColor(
                                    color
                            )

                            view?.tag == "number_7" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.number7?.setTextColor(
                                    color
                            )

                            view?.tag == "number_8" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.number8?.setTextColor(
                                    color
                            )

                            view?.tag == "number_9" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.number9?.setTextColor(
                                    color
                            )

                            view?.tag == "number_0" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.number0?.setTextColor(
                                    color
                            )

                            view?.tag == "toggle_password" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.togglePassword?.setColorFilter(
                                    color
                            )

                            view?.tag == "backspace" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.backspace?.setColorFilter(
                                    color
                            )

                        }
                    }
                } catch (e: Exception) {
                }
            }
        }
    }
}
