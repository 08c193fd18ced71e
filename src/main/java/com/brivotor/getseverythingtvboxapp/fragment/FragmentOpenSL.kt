/*
 * Shows a settings page that switches an OpenSL ES preference between "checked" and "unchecked"
 * using two focusable rows, each holding a radio button. When the view is created, it reads the
 * stored string from the host SettingsActivity's sharedPrefs into openSL and sets the radio pair
 * to match. A click writes the new value back, updates openSL and the radios, and passes a
 * localized label to the activity. Later, requestFocusFirstItem uses openSL to move focus to the
 * row that is selected. While focus moves between the rows, the focus listener recolors each row's
 * radio tint and label.
 */
package com.brivotor.getseverythingtvboxapp.fragment

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment

import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.activity.SettingsActivity
import com.brivotor.getseverythingtvboxapp.databinding.FragmentOpenSLBinding
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.brivotor.getseverythingtvboxapp.utils.Common


class FragmentOpenSL : Fragment() {
    /**
     * Holds "checked" or "unchecked" once onCreateView reads the preference. If that read throws,
     * it stays "", and requestFocusFirstItem then treats it like "unchecked".
     */
    var openSL = ""
    private var binding: FragmentOpenSLBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentOpenSLBinding.inflate(inflater, container, false)
        try {
            // A missing preference store throws here and leaves the radio buttons untouched
            openSL = (context as SettingsActivity).sharedPrefs?.getString(
                AppConst.LOGIN_PREF_OPENSL_ES, ""
            )!!

            // Any stored value other than "checked", including the empty default, becomes
            // "unchecked", so the Disabled radio is selected.
            if (openSL == "") {
                openSL = "unchecked"
                binding?.rbEnabled?.isChecked = false
                binding?.rbDisabled?.isChecked = true
            } else {
                if (openSL == "checked") {
                    openSL = "checked"
                    binding?.rbEnabled?.isChecked = true
                    binding?.rbDisabled?.isChecked = false
                } else {
                    openSL = "unchecked"
                    binding?.rbEnabled?.isChecked = false
                    binding?.rbDisabled?.isChecked = true
                }
            }
        } catch (_: Exception) {

        }
        // Listeners are attached even when the preference read failed, so the rows stay usable and
        // a click stores a valid value.
        setupclickListeners()
        setupFocusChangeListener()
        return binding?.root
    }


    private fun setupFocusChangeListener() {
        binding?.containerEnabled?.onFocusChangeListener =
            OnFocusChangeAccountListener()
        binding?.containerDisabled?.onFocusChangeListener =
            OnFocusChangeAccountListener()
    }

    fun hideBackNavigation() {
        // Fades ivBack from 1 to 0 alpha over 300 ms. showBackNavigation runs the reverse, 0 to 1.
        ObjectAnimator.ofFloat(binding?.ivBack, "alpha", 1f, 0f).apply {
            duration = 300
            start()
        }
    }

    fun showBackNavigation() {
        ObjectAnimator.ofFloat(binding?.ivBack, "alpha", 0f, 1f).apply {
            duration = 300
            start()
        }
    }

    /**
     * Besides moving focus, this re-applies the radio states from openSL, so the buttons agree
     * with the last click or read before the focused row is chosen.
     */
    fun requestFocusFirstItem() {
        showBackNavigation()
        try {

            if (openSL == "checked") {
                binding?.rbEnabled?.isChecked = true
                binding?.rbDisabled?.isChecked = false
                // requestFocus returns a non-null Boolean, so the elvis return only runs when the
                // binding or the row is null.
                binding?.containerEnabled?.requestFocus() ?: return
            } else {
                binding?.rbEnabled?.isChecked = false
                binding?.rbDisabled?.isChecked = true
                binding?.containerDisabled?.requestFocus() ?: return
            }
        } catch (_: Exception) {
        }
    }

    fun setupclickListeners() {
        binding?.containerEnabled?.setOnClickListener {
            (context as SettingsActivity).sharedPrefs?.edit()
                ?.putString(AppConst.LOGIN_PREF_OPENSL_ES, "checked")?.apply()
            openSL = "checked"
            binding?.rbEnabled?.isChecked = true
            binding?.rbDisabled?.isChecked = false
            // The activity receives the display text from R.string.enabled or R.string.disabled,
            // not the stored "checked" string.
            if (context is SettingsActivity) {
                (context as SettingsActivity).updateOpenSLSettings(getString(R.string.enabled))
            }
        }
        binding?.containerDisabled?.setOnClickListener {
            (context as SettingsActivity).sharedPrefs?.edit()
                ?.putString(AppConst.LOGIN_PREF_OPENSL_ES, "unchecked")?.apply()
            openSL = "unchecked"
            binding?.rbEnabled?.isChecked = false
            binding?.rbDisabled?.isChecked = true
            if (context is SettingsActivity) {
                (context as SettingsActivity).updateOpenSLSettings(getString(R.string.disabled))
            }
        }
    }

    /**
     * Each row gets its own instance. The listener picks which radio and label to recolor by the
     * view tag, so the layout tags must be exactly "container_enabled" and "container_disabled". A
     * view with any other tag is left as it is.
     */
    inner class OnFocusChangeAccountListener :
        View.OnFocusChangeListener {
        @SuppressLint("ResourceType")
        override fun onFocusChange(v: View?, hasFocus: Boolean) {
            // Every branch either assigns this val or returns, so it is always set before the
            // setTextColor call at the end.
            val textView: TextView
            val color = if (hasFocus) {
                when (v?.tag) {
                    "container_enabled" -> {
                        binding?.rbEnabled?.buttonTintList =
                            ColorStateList.valueOf(ResourcesCompat.getColor(resources, R.color.white, null))
                        // If the label is missing, the method returns after the radio tint has
                        // already changed, and the text color is left as it was.
                        textView = binding?.tvEnabled ?: return
                        ResourcesCompat.getColor(resources, R.color.white, null)
                    }

                    "container_disabled" -> {
                        binding?.rbDisabled?.buttonTintList =
                            ColorStateList.valueOf(ResourcesCompat.getColor(resources, R.color.white, null))
                        textView = binding?.tvDisabled ?: return
                        ResourcesCompat.getColor(resources, R.color.white, null)
                    }

                    else -> {
                        return
                    }
                }
            } else {

                // The unfocused color comes from the current theme's unfocusedColor attribute, so
                // it can differ between themes. A focused row always uses plain white.
                val themeColor = Common.getColorAccordingToTheme(
                    context, R.attr.unfocusedColor
                )
                when (v?.tag) {
                    "container_enabled" -> {
                        binding?.rbEnabled?.buttonTintList =
                            ColorStateList.valueOf(themeColor)
                        textView = binding?.tvEnabled ?: return
                        themeColor
                    }

                    "container_disabled" -> {
                        binding?.rbDisabled?.buttonTintList =
                            ColorStateList.valueOf(themeColor)
                        textView = binding?.tvDisabled ?: return
                        themeColor
                    }

                    else -> {
                        return
                    }
                }
            }
            textView.setTextColor(color)
        }
    }
}
