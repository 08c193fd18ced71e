/*
 * Lets the user switch subtitles on or off from two focusable rows, each holding a radio button
 * and a label. On creation it reads the stored flag from the host SettingsActivity's shared
 * preferences and checks the matching button. A click on either row writes the new value back,
 * updates both buttons and the in-memory flag, and passes the localized label to the activity. A
 * focus listener recolors the focused row's radio tint and text. When requestFocusFirstItem is
 * called, it fades in the back arrow and moves focus to the row that matches the current flag.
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
import com.brivotor.getseverythingtvboxapp.databinding.FragmentSubtitleBinding
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.brivotor.getseverythingtvboxapp.utils.Common

class SubtitleFragment : Fragment() {
    var binding: FragmentSubtitleBinding? = null
    /**
     * In-memory copy of the stored preference. The click handlers keep it in sync, so
     * requestFocusFirstItem can choose a row without reading the preferences again.
     */
    var activeSubtitles: Boolean = false
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentSubtitleBinding.inflate(inflater, container, false)


        // If the host is not a SettingsActivity or sharedPrefs is null, the cast or the !! throws
        // and the exception is swallowed. The buttons then keep their inflated state and
        // activeSubtitles stays false.
        try {
            activeSubtitles = (context as SettingsActivity).sharedPrefs?.getBoolean(
                AppConst.LOGIN_PREF_ACTIVE_SUBTITLES,
                AppConst.defaultActiveSubtitles
            )!!
            if (activeSubtitles) {
                binding?.rbEnabled?.isChecked = true
                binding?.rbDisabled?.isChecked = false

            } else {
                binding?.rbEnabled?.isChecked = false
                binding?.rbDisabled?.isChecked = true

            }
        } catch (e: Exception) {
        }
        // Listeners are attached even when reading the preference failed, so the rows still
        // respond to clicks and focus.
        setupclickListeners()
        setupFocusChangeListener()
        return binding?.root
    }

    private fun setupFocusChangeListener() {
        binding?.containerEnabled?.onFocusChangeListener = OnFocusChangeAccountListener()
        binding?.containerDisabled?.onFocusChangeListener = OnFocusChangeAccountListener()
    }

    /**
     * Chooses the row by view tag rather than id, so the containers must carry the tags
     * "container_enabled" and "container_disabled". Views with any other tag, or no tag, are left
     * unchanged.
     */
    inner class OnFocusChangeAccountListener : View.OnFocusChangeListener {
        @SuppressLint("ResourceType")
        override fun onFocusChange(view: View?, hasFocus: Boolean) {

            // White when focused, otherwise the theme's unfocusedColor attribute resolved through
            // Common. Because the focused branches below set white themselves and return early,
            // this value only affects the focus-lost path.
            val color = if (hasFocus) {
                ResourcesCompat.getColor(resources, R.color.white, null)
            } else {
                Common.getColorAccordingToTheme(
                    context,
                    R.attr.unfocusedColor
                )
            }
            when (view?.tag) {
                "container_enabled" ->
                {
                    // Gaining focus tints the radio and the label white; losing focus falls
                    // through to the unfocused color below.
                    if (hasFocus) {
                        binding?.rbEnabled?.buttonTintList =
                            ColorStateList.valueOf(
                                ResourcesCompat.getColor(
                                    resources,
                                    R.color.white,
                                    null
                                )
                            )

                        binding?.tvEnabled?.setTextColor(
                            ResourcesCompat.getColor(
                                resources,
                                R.color.white,
                                null
                            )
                        )
                        return

                    }
                    binding?.rbEnabled?.buttonTintList = ColorStateList.valueOf(color)
                    binding?.tvEnabled?.setTextColor(color)


                }
                "container_disabled" ->
                {
                    // Same handling as the enabled row, applied to the disabled row's radio and
                    // label.
                    if (hasFocus) {
                        binding?.rbDisabled?.buttonTintList =
                            ColorStateList.valueOf(
                                ResourcesCompat.getColor(
                                    resources,
                                    R.color.white,
                                    null
                                )
                            )
                        binding?.tvDisabled?.setTextColor(
                            ResourcesCompat.getColor(
                                resources,
                                R.color.white,
                                null
                            )
                        )
                        return

                    }
                    binding?.rbDisabled?.buttonTintList = ColorStateList.valueOf(color)
                    binding?.tvDisabled?.setTextColor(color)

                }
            }
        }
    }

    private fun setupclickListeners() {
        // Persists true with apply, which updates the in-memory preferences at once and writes to
        // disk in the background. It then sets both buttons explicitly so exactly one stays
        // checked.
        binding?.containerEnabled?.setOnClickListener {
            (context as SettingsActivity).sharedPrefs?.edit()
                ?.putBoolean(AppConst.LOGIN_PREF_ACTIVE_SUBTITLES, true)?.apply()
            activeSubtitles = true
            binding?.rbEnabled?.isChecked = true
            binding?.rbDisabled?.isChecked = false
            // Sends the localized "enabled" label to the activity, for example so it can show the
            // current choice elsewhere.
            if (context is SettingsActivity
            ) {
                (context as SettingsActivity).updateSubtitlesSettings(
                    getString(
                        R.string.enabled
                    )
                )
            }
        }
        binding?.containerDisabled?.setOnClickListener {
            (context as SettingsActivity).sharedPrefs?.edit()
                ?.putBoolean(AppConst.LOGIN_PREF_ACTIVE_SUBTITLES, false)?.apply()
            activeSubtitles = false

            binding?.rbEnabled?.isChecked = false
            binding?.rbDisabled?.isChecked = true

            // Reports the localized "disabled" label, mirroring the enabled handler.
            if (context is SettingsActivity) {
                (context as SettingsActivity).updateSubtitlesSettings(
                    getString(R.string.disabled)
                )
            }
        }
    }

    /**
     * Re-applies the check state from activeSubtitles before focusing, so the focused row always
     * matches the stored choice. Any exception, such as one thrown before the view exists, is
     * ignored.
     */
    fun requestFocusFirstItem() {
        showBackNavigation()
        try {
            if (activeSubtitles) {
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

    fun showBackNavigation() {

        // Always animates alpha from 0 to 1 over 300 ms, so an arrow that is already visible
        // briefly blinks out and fades back in.
        ObjectAnimator.ofFloat(binding?.ivBack, "alpha", 0f, 1f).apply {
            duration = 300
            start()
        }
    }

    fun hideBackNavigation() {

        // The reverse of showBackNavigation: fades the arrow from 1 to 0 over 300 ms, starting
        // from full opacity whatever its current alpha.
        ObjectAnimator.ofFloat(binding?.ivBack, "alpha", 1f, 0f).apply {
            duration = 300
            start()
        }
    }
}
