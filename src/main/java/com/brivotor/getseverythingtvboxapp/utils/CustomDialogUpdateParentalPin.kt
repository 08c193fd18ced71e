package com.brivotor.getseverythingtvboxapp.utils

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.databinding.CustomLayoutUpdateParentalPinBinding
import com.brivotor.getseverythingtvboxapp.model.PasswordDBModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/* Changes the parental PIN of [username]: old PIN (et1..et4), new PIN (et5..et8) and its confirmation (et9..et12) */
class CustomDialogUpdateParentalPin(
    private val c: Activity,
    private val username: String,
    private val lifecycleScope: LifecycleCoroutineScope
) : Dialog(c, R.style.CustomDialogAnimation) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = CustomLayoutUpdateParentalPinBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window?.setBackgroundDrawable(null)
        val pinKeyboard = PinKeyboard(c, binding.layoutCustomKeyboard, listOf(binding.et1, binding.et2, binding.et3,
            binding.et4, binding.et5, binding.et6, binding.et7, binding.et8, binding.et9, binding.et10, binding.et11,
            binding.et12))
        binding.layoutCustomKeyboard.btnSave.setOnClickListener {
            val oldPin = pinKeyboard.text(0, 4)
            val newPin = pinKeyboard.text(4, 8)
            val confirmPin = pinKeyboard.text(8, 12)
            if (oldPin.length < 4 || newPin.length < 4 || confirmPin.length < 4) {
                Common.showToast(c, c.getString(R.string.please_fill_all_fields))
                return@setOnClickListener
            }
            lifecycleScope.launch(Dispatchers.Main) {
                val saved = withContext(Dispatchers.IO) {
                    Common.liveStreamDBHandler?.getAllPassword(Common.getUserID(c))?.firstOrNull { it.userDetail == username }
                }
                if (saved == null || saved.userPassword != oldPin) {
                    Common.showToast(c, c.getString(R.string.old_pin_is_incorrect))
                } else if (newPin != confirmPin) {
                    Common.showToast(c, c.getString(R.string.new_pin_code_and_confirm_pin_code_did_not_match))
                } else {
                    withContext(Dispatchers.IO) {
                        Common.liveStreamDBHandler?.addPassword(PasswordDBModel(username, newPin, saved.passwordStatus))
                    }
                    Common.showToast(c, c.getString(R.string.pin_code_updated_successfully))
                    dismiss()
                }
            }
        }
        binding.layoutCustomKeyboard.btnCancel.setOnClickListener { dismiss() }
    }
}
