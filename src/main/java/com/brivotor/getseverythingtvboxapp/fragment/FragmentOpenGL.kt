/*
 * Shows an enabled/disabled choice for the OpenGL preference kept in the host SettingsActivity's
 * shared preferences. onCreateView reads the stored value into openGL, ticks the matching radio
 * button and wires the click and focus listeners. A click writes the new value, updates openGL and
 * the radio buttons, then reports the choice to the activity through updateOpenGLSettings. The
 * focus listener recolours the radio button and label of whichever container gains or loses focus,
 * and the public methods let the activity move focus in and fade the back arrow.
 */
package com.brivotor.getseverythingtvboxapp.fragment

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.activity.SettingsActivity
import com.brivotor.getseverythingtvboxapp.databinding.FragmentOpenGlBinding
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.brivotor.getseverythingtvboxapp.utils.Common

class FragmentOpenGL : Fragment() {

    private var binding: FragmentOpenGlBinding? = null
    /**
     * Only the exact value "checked" means enabled; every other value, including "" and
     * "unchecked", is treated as disabled.
     */
    var openGL: String = ""

    /**
     * A single class serves both rows by matching the view tag ("container_enabled" or
     * "container_disabled"), so a view with any other tag is left unchanged.
     */
    inner class OnFocusChangeAccountListener : View.OnFocusChangeListener {
        @SuppressLint("ResourceType")
        override fun onFocusChange(v: View?, hasFocus: Boolean) {
            // A focused row turns white; an unfocused row gets the colour
            // Common.getColorAccordingToTheme returns for the textColor attribute.
            if (hasFocus) {
                if (v?.getTag() == "container_enabled") {
                    binding?.rbEnabled?.buttonTintList = ColorStateList.valueOf(
                        ResourcesCompat.getColor(
                            resources, R.color.white, null
                        )
                    )
                    binding?.tvEnabled?.setTextColor(
                        ResourcesCompat.getColor(
                            resources, R.color.white, null
                        )
                    )
                } else if (v?.getTag() == "container_disabled") {
                    binding?.rbDisabled?.buttonTintList = ColorStateList.valueOf(
                        ResourcesCompat.getColor(
                            resources, R.color.white, null
                        )
                    )
                    binding?.tvDisabled?.setTextColor(
                        ResourcesCompat.getColor(
                            resources, R.color.white, null
                        )
                    )
                }
            } else {
                val color = Common.getColorAccordingToTheme(context, R.attr.textColor)
                if (v?.getTag() == "container_enabled") {
                    binding?.rbEnabled?.buttonTintList = ColorStateList.valueOf(color)
                    binding?.tvEnabled?.setTextColor(color)
                } else if (v?.getTag() == "container_disabled") {
                    binding?.rbDisabled?.buttonTintList = ColorStateList.valueOf(color)
                    binding?.tvDisabled?.setTextColor(color)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentOpenGlBinding.inflate(inflater, container, false)
        // If the context is not a SettingsActivity, or sharedPrefs is null so the !! throws, the
        // exception is swallowed and openGL stays "" with the radio buttons left as the layout
        // sets them.
        try {
            openGL =
                (context as SettingsActivity).sharedPrefs?.getString(AppConst.LOGIN_PREF_OPENGL, "")!!
            if (openGL.equals("")) {
                binding?.rbEnabled?.isChecked = false
                binding?.rbDisabled?.isChecked = true
            } else {
                if (openGL == "checked") {
                    openGL = "checked"
                    binding?.rbEnabled?.isChecked = true
                    binding?.rbDisabled?.isChecked = false
                } else {
                    openGL = ""
                    binding?.rbEnabled?.isChecked = false
                    binding?.rbDisabled?.isChecked = true
                }
            }
        } catch (e: Exception) {
        }

        setupclickListeners()
        setupFocusChangeListener()
        return binding?.root
    }

    private fun setupFocusChangeListener() {
        // Each container gets its own listener instance, but they behave the same because the
        // listener keeps no state and picks its row by tag.
        binding?.containerEnabled?.setOnFocusChangeListener(
            OnFocusChangeAccountListener()
        )
        binding?.containerDisabled?.setOnFocusChangeListener(
            OnFocusChangeAccountListener()
        )
    }

    /**
     * Applies openGL to the radio buttons again and focuses the selected row, so D-pad focus lands
     * on the current choice.
     */
    fun requestFocusFirstItem() {
        showBackNavigation()
        try {
            if (openGL == "checked") {
                binding?.rbEnabled?.isChecked = true
                binding?.rbDisabled?.isChecked = false
                binding?.containerEnabled?.requestFocus()
            } else {
                binding?.rbEnabled?.isChecked = false
                binding?.rbDisabled?.isChecked = true
                binding?.containerDisabled?.requestFocus()
            }
        } catch (e: Exception) {
        }
    }

    fun setupclickListeners() {

        // The cast here is outside any try, so a click in a host that is not a SettingsActivity
        // throws.
        binding?.containerEnabled?.setOnClickListener {
            (context as SettingsActivity).sharedPrefs?.edit()
                ?.putString(AppConst.LOGIN_PREF_OPENGL, "checked")?.apply()
            openGL = "checked"
            binding?.rbEnabled?.isChecked = true
            binding?.rbDisabled?.isChecked = false
            (context as? SettingsActivity)?.updateOpenGLSettings(getString(R.string.enabled))
        }

        binding?.containerDisabled?.setOnClickListener {
            (context as SettingsActivity).sharedPrefs?.edit()
                ?.putString(AppConst.LOGIN_PREF_OPENGL, "")?.apply()
            // Memory holds "unchecked" while the preference stores ""; both count as disabled
            // because only "checked" is tested.
            openGL = "unchecked"
            binding?.rbEnabled?.isChecked = false
            binding?.rbDisabled?.isChecked = true
            (context as? SettingsActivity)?.updateOpenGLSettings(getString(R.string.disabled))
        }
    }

    fun showBackNavigation() {
        // The fade always begins at alpha 0, so calling this while the arrow is visible makes it
        // blink out and fade back in over 300 ms.
        ObjectAnimator.ofFloat(binding?.ivBack, "alpha", 0f, 1f).apply {
            duration = 300
            start()
        }
    }

    fun hideBackNavigation() {
        // Mirrors showBackNavigation, always starting from alpha 1 and ending fully transparent.
        ObjectAnimator.ofFloat(binding?.ivBack, "alpha", 1f, 0f).apply {
            duration = 300
            start()
        }
    }
}
