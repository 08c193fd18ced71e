package com.brivotor.getseverythingtvboxapp.utils

import android.app.Activity
import android.app.Dialog
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.callback.FirstTimeParentalCodeSetupDialogCallback
import com.brivotor.getseverythingtvboxapp.database.LiveStreamDBHandler
import com.brivotor.getseverythingtvboxapp.databinding.CustomLayoutSetupParentalPinBinding
import com.brivotor.getseverythingtvboxapp.databinding.LayoutCustomKeyboardBinding
import com.brivotor.getseverythingtvboxapp.model.PasswordDBModel

/* First parental PIN of the logged-in user: PIN (et1..et4) and its confirmation (et5..et8), saved in the DB */
class CustomDialogSetupParentalPin(
    private val c: Activity,
    private val liveStreamDBHandler: LiveStreamDBHandler?,
    private val callback: FirstTimeParentalCodeSetupDialogCallback?
) : Dialog(c, R.style.CustomDialogAnimation) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = CustomLayoutSetupParentalPinBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window?.setBackgroundDrawable(null)
        val pinKeyboard = PinKeyboard(c, binding.layoutCustomKeyboard, listOf(binding.et1, binding.et2,
            binding.et3, binding.et4, binding.et5, binding.et6, binding.et7, binding.et8))
        binding.layoutCustomKeyboard.btnSave.setOnClickListener {
            val pin = pinKeyboard.text(0, 4)
            val confirmPin = pinKeyboard.text(4, 8)
            if (pin.length < 4 || confirmPin.length < 4) {
                Common.showToast(c, c.getString(R.string.please_fill_all_fields))
            } else if (pin != confirmPin) {
                Common.showToast(c, c.getString(R.string.new_pin_code_and_confirm_pin_code_did_not_match))
            } else {
                val username = c.getSharedPreferences(AppConst.LOGIN_SHARED_PREFERENCE, 0)
                    .getString(AppConst.LOGIN_PREF_USERNAME, "")
                liveStreamDBHandler?.addPassword(PasswordDBModel(username, pin, "true"))
                callback?.onParentalCodeSetupSuccess()
                dismiss()
            }
        }
        binding.layoutCustomKeyboard.btnCancel.setOnClickListener {
            callback?.onParentalCodeSetupCancel()
            dismiss()
        }
    }
}

/* The on-screen keyboard of the PIN dialogs: a key fills the selected digit field and selects the next one */
internal class PinKeyboard(
    private val activity: Activity,
    private val keyboard: LayoutCustomKeyboardBinding,
    private val fields: List<MyCustomEditText>
) : View.OnFocusChangeListener {
    private var selected = 0
    private var isPinVisible = false

    init {
        val keys = with(keyboard) {
            listOf(alphabetA, alphabetB, alphabetC, alphabetD, alphabetE, alphabetF, alphabetG, alphabetH, alphabetI,
                alphabetJ, alphabetK, alphabetL, alphabetM, alphabetN, alphabetO, alphabetP, alphabetQ, alphabetR,
                alphabetS, alphabetT, alphabetU, alphabetV, alphabetW, alphabetX, alphabetY, alphabetZ, number1,
                number2, number3, number4, number5, number6, number7, number8, number9, number0)
        }
        keys.forEachIndexed { i, key ->
            val value = "abcdefghijklmnopqrstuvwxyz1234567890"[i].toString()
            key.setOnClickListener {
                fields[selected].setText(value)
                if (selected < fields.size - 1) select(selected + 1)
            }
            key.onFocusChangeListener = this
        }
        // Clears the selected field and moves back to the previous one
        keyboard.backspace.setOnClickListener {
            fields[selected].setText("")
            if (selected > 0) select(selected - 1)
        }
        keyboard.togglePassword.setOnClickListener {
            isPinVisible = !isPinVisible
            keyboard.togglePassword.setImageResource(if (isPinVisible) R.drawable.eye1_open else R.drawable.eye1_closed)
            showPin()
        }
        listOf(keyboard.btnSave, keyboard.btnCancel, keyboard.backspace, keyboard.togglePassword)
            .forEach { it.onFocusChangeListener = this }
        select(0)
        showPin()
        keyboard.alphabetA.requestFocus()
    }

    fun text(from: Int, to: Int): String = fields.subList(from, to).joinToString("") { it.text.toString().trim() }

    private fun select(field: Int) {
        selected = field
        fields.forEachIndexed { i, et ->
            et.setBackgroundResource(if (i == field) R.drawable.shape_login_fields_focused else R.drawable.shape_login_fields_unfocused)
        }
    }

    private fun showPin() {
        fields.forEach {
            it.transformationMethod = if (isPinVisible) HideReturnsTransformationMethod.getInstance()
            else PasswordTransformationMethod.getInstance()
        }
    }

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        val color = if (hasFocus) ResourcesCompat.getColor(activity.resources, R.color.white, null)
        else Common.getColorAccordingToTheme(activity, R.attr.textColorPrimary)
        when (view) {
            keyboard.btnSave -> keyboard.tvSave.setTextColor(color)
            keyboard.btnCancel -> keyboard.tvCancel.setTextColor(color)
            keyboard.backspace -> keyboard.backspace.setColorFilter(color, PorterDuff.Mode.SRC_IN)
            keyboard.togglePassword -> keyboard.togglePassword.setColorFilter(color, PorterDuff.Mode.SRC_IN)
            is TextView -> view.setTextColor(color)
        }
    }
}
