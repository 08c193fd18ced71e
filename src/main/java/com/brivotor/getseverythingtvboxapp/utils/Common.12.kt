package com.brivotor.getseverythingtvboxapp.utils

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.view.ViewGroup
import com.brivotor.getseverythingtvboxapp.ResourceIds
import com.brivotor.getseverythingtvboxapp.databinding.CustomLayoutAskParentalPinNewLayoutBinding

object Common {

    class CustomDialogAskParentalPin(context: Context) : Dialog(context) {

        private var bindingAskParentalPinDialog: CustomLayoutAskParentalPinNewLayoutBinding? = null
        private var currentlySelectedField = 1
        private var isPasswordVisible = false

        @SuppressLint("MissingInflatedId", "SetTextI18n")
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)

            // Inflate the binding
            bindingAskParentalPinDialog =
                CustomLayoutAskParentalPinNewLayoutBinding.inflate(layoutInflater)
            setContentView(bindingAskParentalPinDialog!!.root)

            window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            window?.setBackgroundDrawable(null)

            // Block focus from going to specific views
            blockFocus(bindingAskParentalPinDialog?.clSecondContainer)

            // Set the focus change listeners
            setOnFocusChangeListeners()

            //By Default(When Dialog is opens) first keyboard view is focused
            bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetA?.requestFocus()

            //This by default is set to first field
            selectedField(1)

            //Setting the password has hidden as default
            setTextTransformation(false)

            // Initialize the click listeners
            setupClickListeners()

            // Save and cancel buttons
            bindingAskParentalPinDialog?.layoutCustomKeyboard?.btnSave?.setOnClickListener {
                val enteredPin = getEnteredPin()
                BingeBoxApp.getInstance().setParentalPinCode(enteredPin.toString())
                dismiss()
                val dialogCustomVerifyParentalPin = Common.CustomDialogVerifyParentalPin(context)
                dialogCustomVerifyParentalPin.show()
            }

            bindingAskParentalPinDialog?.layoutCustomKeyboard?.btnCancel?.setOnClickListener {
                dismiss()
            }
        }

        private fun setOnFocusChangeListeners() {
            bindingAskParentalPinDialog!!.layoutCustomKeyboard.apply {
                val alphabets = listOf(
                    alphabetA, alphabetB, alphabetC, alphabetD, alphabetE,
                    alphabetF, alphabetG, alphabetH, alphabetI, alphabetJ,
                    alphabetK, alphabetL, alphabetM, alphabetN, alphabetO,
                    alphabetP, alphabetQ, alphabetR, alphabetS, alphabetT,
                    alphabetU, alphabetV, alphabetW, alphabetX, alphabetY, alphabetZ
                )

                alphabets.forEach { alphabet ->
                    alphabet.setOnFocusChangeListener { _, hasFocus ->
                        if (hasFocus) {
                            // Disable focus for all alphabets
                            alphabets.forEach { it.isFocusable = false }

                            // Enable focus only for the focused alphabet
                            alphabet.isFocusable = true

                            // Set the buttons to be focusable
                            btnSave.isFocusable = true
                            btnCancel.isFocusable = true
                        } else {
                            // Re-enable focus for all alphabets
                            alphabets.forEach { it.isFocusable = true }

                            // Disable focus for buttons
                            btnSave.isFocusable = false
                            btnCancel.isFocusable = false
                        }
                    }
                }

                // Save Button Focus
                btnSave.setOnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        // Disable all alphabets
                        alphabets.forEach { it.isFocusable = false }
                    } else {
                        // Re-enable all alphabets when Save button is not focused
                        alphabets.forEach { it.isFocusable = true }
                    }
                }

                // Cancel Button Focus
                btnCancel.setOnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        // Disable all alphabets
                        alphabets.forEach { it.isFocusable = false }
                    } else {
                        // Re-enable all alphabets when Cancel button is not focused
                        alphabets.forEach { it.isFocusable = true }
                    }
                }

            }
        }

        private fun keyboardKeyPressed(value: String) {

            if (currentlySelectedField == 1) {
                bindingAskParentalPinDialog?.et1?.setText(value)
            } else if (currentlySelectedField == 2) {
                bindingAskParentalPinDialog?.et2?.setText(value)
            } else if (currentlySelectedField == 3) {
                bindingAskParentalPinDialog?.et3?.setText(value)
            } else if (currentlySelectedField == 4) {
                bindingAskParentalPinDialog?.et4?.setText(value)
            }
        }

        fun getEnteredPin(): String {
            val binding = bindingAskParentalPinDialog ?: return ""
            return binding.et1.text.toString().trim() + binding.et2.text.toString()
                .trim() + binding.et3.text.toString().trim() + binding.et4.text.toString().trim()
        }

        private fun selectedField(currentlySelectedField: Int) {
            this.currentlySelectedField = currentlySelectedField
            when (currentlySelectedField) {
                1 -> {
                    bindingAskParentalPinDialog!!.et1.setBackgroundResource(ResourceIds.drawable.border_focused_background)
                    bindingAskParentalPinDialog!!.et2.setBackgroundResource(ResourceIds.drawable.border_blank_background)
                    bindingAskParentalPinDialog!!.et3.setBackgroundResource(ResourceIds.drawable.border_blank_background)
                    bindingAskParentalPinDialog!!.et4.setBackgroundResource(ResourceIds.drawable.border_blank_background)
                }

                2 -> {
                    bindingAskParentalPinDialog!!.et1.setBackgroundResource(ResourceIds.drawable.border_blank_background)
                    bindingAskParentalPinDialog!!.et2.setBackgroundResource(ResourceIds.drawable.border_focused_background)
                    bindingAskParentalPinDialog!!.et3.setBackgroundResource(ResourceIds.drawable.border_blank_background)
                    bindingAskParentalPinDialog!!.et4.setBackgroundResource(ResourceIds.drawable.border_blank_background)
                }

                3 -> {
                    bindingAskParentalPinDialog!!.et1.setBackgroundResource(ResourceIds.drawable.border_blank_background)
                    bindingAskParentalPinDialog!!.et2.setBackgroundResource(ResourceIds.drawable.border_blank_background)
                    bindingAskParentalPinDialog!!.et3.setBackgroundResource(ResourceIds.drawable.border_focused_background)
                    bindingAskParentalPinDialog!!.et4.setBackgroundResource(ResourceIds.drawable.border_blank_background)
                }

                4 -> {
                    bindingAskParentalPinDialog!!.et1.setBackgroundResource(ResourceIds.drawable.border_blank_background)
                    bindingAskParentalPinDialog!!.et2.setBackgroundResource(ResourceIds.drawable.border_blank_background)
                    bindingAskParentalPinDialog!!.et3.setBackgroundResource(ResourceIds.drawable.border_blank_background)
                    bindingAskParentalPinDialog!!.et4.setBackgroundResource(ResourceIds.drawable.border_focused_background)
                }

            }
        }

        private fun setupClickListeners() {
            bindingAskParentalPinDialog!!.layoutCustomKeyboard.apply {
                // Set click listeners for each alphabet
                alphabetA.setOnClickListener {
                    keyboardKeyPressed("a")
                }
                alphabetB.setOnClickListener {
                    keyboardKeyPressed("b")
                }
                alphabetC.setOnClickListener {
                    keyboardKeyPressed("c")
                }
                alphabetD.setOnClickListener {
                    keyboardKeyPressed("d")
                }
                alphabetE.setOnClickListener {
                    keyboardKeyPressed("e")
                }
                alphabetF.setOnClickListener {
                    keyboardKeyPressed("f")
                }
                alphabetG.setOnClickListener {
                    keyboardKeyPressed("g")
                }
                alphabetH.setOnClickListener {
                    keyboardKeyPressed("h")
                }
                alphabetI.setOnClickListener {
                    keyboardKeyPressed("i")
                }
                alphabetJ.setOnClickListener {
                    keyboardKeyPressed("j")
                }
                alphabetK.setOnClickListener {
                    keyboardKeyPressed("k")
                }
                alphabetL.setOnClickListener {
                    keyboardKeyPressed("l")
                }
                alphabetM.setOnClickListener {
                    keyboardKeyPressed("m")
                }
                alphabetN.setOnClickListener {
                    keyboardKeyPressed("n")
                }
                alphabetO.setOnClickListener {
                    keyboardKeyPressed("o")
                }
                alphabetP.setOnClickListener {
                    keyboardKeyPressed("p")
                }
                alphabetQ.setOnClickListener {
                    keyboardKeyPressed("q")
                }
                alphabetR.setOnClickListener {
                    keyboardKeyPressed("r")
                }
                alphabetS.setOnClickListener {
                    keyboardKeyPressed("s")
                }
                alphabetT.setOnClickListener {
                    keyboardKeyPressed("t")
                }
                alphabetU.setOnClickListener {
                    keyboardKeyPressed("u")
                }
                alphabetV.setOnClickListener {
                    keyboardKeyPressed("v")
                }
                alphabetW.setOnClickListener {
                    keyboardKeyPressed("w")
                }
                alphabetX.setOnClickListener {
                    keyboardKeyPressed("x")
                }
                alphabetY.setOnClickListener {
                    keyboardKeyPressed("y")
                }
                alphabetZ.setOnClickListener {
                    keyboardKeyPressed("z")
                }
                No1.setOnClickListener {
                    keyboardKeyPressed("1")
                }
                No2.setOnClickListener {
                    keyboardKeyPressed("2")
                }
                No3.setOnClickListener {
                    keyboardKeyPressed("3")
                }
                No4.setOnClickListener {
                    keyboardKeyPressed("4")
                }
                No5.setOnClickListener {
                    keyboardKeyPressed("5")
                }
                No6.setOnClickListener {
                    keyboardKeyPressed("6")
                }
                No7.setOnClickListener {
                    keyboardKeyPressed("7")
                }
                No8.setOnClickListener {
                    keyboardKeyPressed("8")
                }
                No9.setOnClickListener {
                    keyboardKeyPressed("9")
                }
                No0.setOnClickListener {
                    keyboardKeyPressed("0")
                }
                // Clears the current field and moves back to the previous one
                Back.setOnClickListener {
                    if (currentlySelectedField == 4) {
                        if (!bindingAskParentalPinDialog?.et4?.text.isNullOrEmpty()) {
                            bindingAskParentalPinDialog?.et4?.setText("")
                        }
                        selectedField(3)
                    } else if (currentlySelectedField == 3) {
                        if (!bindingAskParentalPinDialog?.et3?.text.isNullOrEmpty()) {
                            bindingAskParentalPinDialog?.et3?.setText("")
                        }
                        selectedField(2)
                    } else if (currentlySelectedField == 2) {
                        if (!bindingAskParentalPinDialog?.et2?.text.isNullOrEmpty()) {
                            bindingAskParentalPinDialog?.et2?.setText("")
                        }
                        selectedField(1)
                    } else if (currentlySelectedField == 1) {
                        if (!bindingAskParentalPinDialog?.et1?.text.isNullOrEmpty()) {
                            bindingAskParentalPinDialog?.et1?.setText("")
                        }
                    }
                }
                togglePassword.setOnClickListener {
                    isPasswordVisible = !isPasswordVisible
                    if (isPasswordVisible) {
                        bindingAskParentalPinDialog?.layoutCustomKeyboard?.togglePassword?.setImageResource(
                            ResourceIds.drawable.eye1_open)
                        bindingAskParentalPinDialog?.et1?.inputType =
                            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                        bindingAskParentalPinDialog?.et2?.inputType =
                            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                        bindingAskParentalPinDialog?.et3?.inputType =
                            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                        bindingAskParentalPinDialog?.et4?.inputType =
                            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    } else {
                        bindingAskParentalPinDialog?.layoutCustomKeyboard?.togglePassword?.setImageResource(
                            ResourceIds.drawable.eye1_closed)
                        bindingAskParentalPinDialog?.et1?.inputType =
                            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                        bindingAskParentalPinDialog?.et2?.inputType =
                            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                        bindingAskParentalPinDialog?.et3?.inputType =
                            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                        bindingAskParentalPinDialog?.et4?.inputType =
                            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                    }
                    setTextTransformation(isPasswordVisible)
                }
            }
        }

        @SuppressLint("SetTextI18n")
        private fun setTextTransformation(isPasswordVisible: Boolean) {
            if (isPasswordVisible) {
                // If password is visible, remove the transformation to show the text in cleartext
                bindingAskParentalPinDialog?.et1?.transformationMethod = null
                bindingAskParentalPinDialog?.et2?.transformationMethod = null
                bindingAskParentalPinDialog?.et3?.transformationMethod = null
                bindingAskParentalPinDialog?.et4?.transformationMethod = null

                // Check if the EditText is empty and add "**" if it is
                if (bindingAskParentalPinDialog?.et1?.text?.isEmpty() == true) {
                    bindingAskParentalPinDialog?.et1?.text = "**"  // Add "**" if empty
                }
                if (bindingAskParentalPinDialog?.et2?.text?.isEmpty() == true) {
                    bindingAskParentalPinDialog?.et2?.text = "**"  // Add "**" if empty
                }
                if (bindingAskParentalPinDialog?.et3?.text?.isEmpty() == true) {
                    bindingAskParentalPinDialog?.et3?.text = "**"  // Add "**" if empty
                }
                if (bindingAskParentalPinDialog?.et4?.text?.isEmpty() == true) {
                    bindingAskParentalPinDialog?.et4?.text = "**"  // Add "**" if empty
                }
            } else {
                // If password is hidden, apply password transformation and remove "**"
                bindingAskParentalPinDialog?.et1?.transformationMethod = PasswordTransformationMethod.getInstance()
                bindingAskParentalPinDialog?.et2?.transformationMethod = PasswordTransformationMethod.getInstance()
                bindingAskParentalPinDialog?.et3?.transformationMethod = PasswordTransformationMethod.getInstance()
                bindingAskParentalPinDialog?.et4?.transformationMethod = PasswordTransformationMethod.getInstance()

                // Remove "**" if present
                if (bindingAskParentalPinDialog?.et1?.text.toString() == "**") {
                    bindingAskParentalPinDialog?.et1?.text = ""  // Clear the text if only "**"
                }
                if (bindingAskParentalPinDialog?.et2?.text.toString() == "**") {
                    bindingAskParentalPinDialog?.et2?.text = ""  // Clear the text if only "**"
                }
                if (bindingAskParentalPinDialog?.et3?.text.toString() == "**") {
                    bindingAskParentalPinDialog?.et3?.text = ""  // Clear the text if only "**"
                }
                if (bindingAskParentalPinDialog?.et4?.text.toString() == "**") {
                    bindingAskParentalPinDialog?.et4?.text = ""  // Clear the text if only "**"
                }
            }
        }

    }
}
