package com.brivotor.getseverythingtvboxapp.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.LifecycleCoroutineScope
import com.brivotor.getseverythingtvboxapp.ResourceIds
import com.brivotor.getseverythingtvboxapp.databinding.CustomLayoutAskParentalPinNewLayoutBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object Common {

    fun View?.showKeyboard(context: Context) {
        val view = this?.findFocus() ?: this ?: return
        if (view !is EditText) return
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        view.isFocusable = true
        view.requestFocus()
        imm.showSoftInput(view, InputMethodManager.SHOW_FORCED)
    }

    fun currentLanguage(context: Context?): String? {
        return context?.resources?.configuration?.locale?.language
    }

    fun showToast(context: Context?, message: String) {
        CommonUtils.showToast(context, message)
    }

    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    fun getBackgroundColorDrawble(context: Context, drawable_id: Int, red: Float): Drawable? {
        val background =
            ColorDrawable(context.getColor(drawable_id))
        val filter = PorterDuffColorFilter(
            ((ColorDrawable(context.getColor(drawable_id))).color),
            PorterDuff.Mode.LIGHTEN
        )
        background.colorFilter = filter
        return background
    }

    fun setupButton(
        button: AppCompatButton?,
        firstDrawableResId: Int,
        secondDrawableResId: Int,
        shouldTint: Boolean
    ) {
        button?.setBackgroundResource(secondDrawableResId)
        button?.requestFocus()

        button?.setOnFocusChangeListener { v, hasFocus ->
            // true -> focused -> drawable_color_three, else case -> drawable_btn_background_unfocused
            v.setBackgroundResource(if (hasFocus) firstDrawableResId else secondDrawableResId)

            // true case -> BvMarketBlueThemeColor, false case -> Colors.white
            (v as AppCompatButton).setTextColor(if (hasFocus && shouldTint) Color.WHITE else if (shouldTint) BvMarketBlueThemeColor else Color.WHITE)
        }
    }
    fun keysPressed(event: KeyEvent?, keyCode: Int) {
        when (keyCode) {
            KeyEvent.KEYCODE_DPAD_DOWN -> {
                if (event?.action == KeyEvent.ACTION_DOWN) {
                }
            }

            KeyEvent.KEYCODE_DPAD_LEFT -> {
                if (event?.action == KeyEvent.ACTION_DOWN) {
                }
            }

            KeyEvent.KEYCODE_DPAD_UP -> {
                if (event?.action == KeyEvent.ACTION_DOWN) {
                }
            }

            KeyEvent.KEYCODE_DPAD_RIGHT -> {
                if (event?.action == KeyEvent.ACTION_DOWN) {
                }
            }

            KeyEvent.KEYCODE_0, KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_2, KeyEvent.KEYCODE_3, KeyEvent.KEYCODE_4, KeyEvent.KEYCODE_5, KeyEvent.KEYCODE_6, KeyEvent.KEYCODE_7, KeyEvent.KEYCODE_8, KeyEvent.KEYCODE_9 -> {
                val pressedKey: String = (keyCode - KeyEvent.KEYCODE_0).toString()

            }

            KeyEvent.KEYCODE_DPAD_CENTER -> {
                if (event?.action == KeyEvent.ACTION_DOWN) {


                }
            }

            else -> {

            }
        }
    }

    class CustomDialogAskParentalPin(
        private val c: Activity,
        private val lifecycleScope: LifecycleCoroutineScope
    ) : Dialog(c) {

        private var bindingAskParentalPinDialog: CustomLayoutAskParentalPinNewLayoutBinding? = null
        private var currentlySelectedField: Int = 1

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            bindingAskParentalPinDialog = CustomLayoutAskParentalPinNewLayoutBinding.inflate(layoutInflater)
            setContentView(bindingAskParentalPinDialog!!.root)
            selectedField(1)

            bindingAskParentalPinDialog?.btnSubmit?.setOnClickListener { _: View ->
                val sharedPreferences: SharedPreferences? =
                    c.getSharedPreferences(AppConst.LOGIN_SHARED_PREFERENCE, 0)
                val userName: String = sharedPreferences?.getString(AppConst.LOGIN_PREF_USERNAME, "")!!
                val text1: Editable? = bindingAskParentalPinDialog?.et1?.text
                val text2: Editable? = bindingAskParentalPinDialog?.et2?.text
                val text3: Editable? = bindingAskParentalPinDialog?.et3?.text
                val text4: Editable? = bindingAskParentalPinDialog?.et4?.text
                if (text1.toString().isNotEmpty() && text2.toString().isNotEmpty() &&
                    text3.toString().isNotEmpty() && text4.toString().isNotEmpty()
                ) {
                    val pin = "" + bindingAskParentalPinDialog?.et1?.text +
                            bindingAskParentalPinDialog?.et2?.text +
                            bindingAskParentalPinDialog?.et3?.text +
                            bindingAskParentalPinDialog?.et4?.text
                    lifecycleScope.launch(Dispatchers.Main) {
                        verifyParentalPin(pin, this@CustomDialogAskParentalPin, userName)
                    }
                    return@setOnClickListener
                }
                showToast(c, c.getString(ResourceIds.string.please_fill_all_fields))
            }

            bindingAskParentalPinDialog?.btnCancel?.setOnClickListener { _: View ->
                dismiss()
            }
        }

        // Writes the digit into the selected field and moves the focus to the next one
        private fun keyboardKeyPressed(s: String) {
            when (currentlySelectedField) {
                1 -> {
                    bindingAskParentalPinDialog?.et1?.setText(s)
                    selectedField(2)
                }

                2 -> {
                    bindingAskParentalPinDialog?.et2?.setText(s)
                    selectedField(3)
                }

                3 -> {
                    bindingAskParentalPinDialog?.et3?.setText(s)
                    selectedField(4)
                }

                4 -> {
                    bindingAskParentalPinDialog?.et4?.setText(s)
                }
            }
        }

        private fun selectedField(currentlySelectedField: Int) {
            this.currentlySelectedField = currentlySelectedField
            when (currentlySelectedField) {
                1 -> {
                    bindingAskParentalPinDialog?.et1?.setBackgroundResource(ResourceIds.drawable.shape_login_fields_focused)
                    bindingAskParentalPinDialog?.et2?.setBackgroundResource(ResourceIds.drawable.shape_login_fields_unfocused)
                    bindingAskParentalPinDialog?.et3?.setBackgroundResource(ResourceIds.drawable.shape_login_fields_unfocused)
                    bindingAskParentalPinDialog?.et4?.setBackgroundResource(ResourceIds.drawable.shape_login_fields_unfocused)
                }

                2 -> {
                    bindingAskParentalPinDialog?.et1?.setBackgroundResource(ResourceIds.drawable.shape_login_fields_unfocused)
                    bindingAskParentalPinDialog?.et2?.setBackgroundResource(ResourceIds.drawable.shape_login_fields_focused)
                    bindingAskParentalPinDialog?.et3?.setBackgroundResource(ResourceIds.drawable.shape_login_fields_unfocused)
                    bindingAskParentalPinDialog?.et4?.setBackgroundResource(ResourceIds.drawable.shape_login_fields_unfocused)
                }

                3 -> {
                    bindingAskParentalPinDialog?.et1?.setBackgroundResource(ResourceIds.drawable.shape_login_fields_unfocused)
                    bindingAskParentalPinDialog?.et2?.setBackgroundResource(ResourceIds.drawable.shape_login_fields_unfocused)
                    bindingAskParentalPinDialog?.et3?.setBackgroundResource(ResourceIds.drawable.shape_login_fields_focused)
                    bindingAskParentalPinDialog?.et4?.setBackgroundResource(ResourceIds.drawable.shape_login_fields_unfocused)
                }

                4 -> {
                    bindingAskParentalPinDialog?.et1?.setBackgroundResource(ResourceIds.drawable.shape_login_fields_unfocused)
                    bindingAskParentalPinDialog?.et2?.setBackgroundResource(ResourceIds.drawable.shape_login_fields_unfocused)
                    bindingAskParentalPinDialog?.et3?.setBackgroundResource(ResourceIds.drawable.shape_login_fields_unfocused)
                    bindingAskParentalPinDialog?.et4?.setBackgroundResource(ResourceIds.drawable.shape_login_fields_focused)
                }
            }
        }
    }


}
