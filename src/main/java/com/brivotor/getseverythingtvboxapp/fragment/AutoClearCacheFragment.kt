/*
 * Shows a two-choice setting that turns automatic cache clearing on or off. The stored boolean is
 * read from the host SettingsActivity's sharedPrefs to check the matching radio button, and a
 * click on either row saves the new value, updates both buttons and passes a localized "enabled"
 * or "disabled" label to the activity. A focus listener recolors each row's radio tint and label.
 * The back arrow fades in or out on request. onCreateView must run first, because every other
 * method works through the binding it creates.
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
import com.brivotor.getseverythingtvboxapp.databinding.FragmentAutoClearCacheBinding
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.brivotor.getseverythingtvboxapp.utils.Common

class AutoClearCacheFragment : Fragment() {
    /**
     * Stays null until onCreateView inflates it; every use goes through safe calls, so methods
     * called earlier change nothing.
     */
    var binding: FragmentAutoClearCacheBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAutoClearCacheBinding.inflate(inflater, container, false)

        try {
            // The !! turns a null sharedPrefs into a NullPointerException, and a host that is not
            // a SettingsActivity throws a ClassCastException; both are swallowed below.
            val isAutoClearCacheEnabled = (context as SettingsActivity).sharedPrefs?.getBoolean(
                AppConst.LOGIN_PREF_AUTO_CLEAR_CACHE, AppConst.defaultAutoClearCache
            )!!
            if (isAutoClearCacheEnabled) {
                binding?.rbEnabled?.isChecked = true
                binding?.rbDisabled?.isChecked = false
            } else {
                binding?.rbEnabled?.isChecked = false
                binding?.rbDisabled?.isChecked = true
            }
        } catch (_: Exception) {
            // Host activity or preferences unavailable; keep the default selection
        }

        // Listeners are attached to the row containers rather than the radio buttons, so a row's
        // click or focus drives its button's state.
        setupclickListeners()
        setupFocusChangeListener()
        return binding?.root
    }

    /**
     * Fades the back arrow in, then reads the stored value again rather than trusting the buttons'
     * current state. It moves focus to the row of the saved choice, so entering the screen always
     * starts on the active option.
     */
    fun requestFocusFirstItem() {
        showBackNavigation()
        try {
            val isAutoClearCacheEnabled = (context as SettingsActivity).sharedPrefs?.getBoolean(
                AppConst.LOGIN_PREF_AUTO_CLEAR_CACHE, AppConst.defaultAutoClearCache
            )!!
            if (isAutoClearCacheEnabled) {
                binding?.rbEnabled?.isChecked = true
                binding?.rbDisabled?.isChecked = false
                binding?.containerEnabled?.requestFocus()
            } else {
                binding?.rbEnabled?.isChecked = false
                binding?.rbDisabled?.isChecked = true
                binding?.containerDisabled?.requestFocus()
            }
        } catch (_: Exception) {
            // Host activity or preferences unavailable; leave focus unchanged
        }
    }

    private fun setupFocusChangeListener() {
        binding?.containerEnabled?.onFocusChangeListener =OnFocusChangeAccountListener()
        binding?.containerDisabled?.onFocusChangeListener =OnFocusChangeAccountListener()
    }

    /**
     * Focused rows turn white, and unfocused rows take the theme's colorUnfocused. The view's tag
     * selects which radio and label pair changes; a view with any other tag is left alone.
     */
    inner class OnFocusChangeAccountListener : View.OnFocusChangeListener {
        @SuppressLint("ResourceType")
        override fun onFocusChange(v: View?, hasFocus: Boolean) {
            val color =
                if (hasFocus) {
                    ResourcesCompat.getColor(resources, R.color.white, null)
                } else {
                    Common.getColorAccordingToTheme(
                        context,
                        R.attr.colorUnfocused
                    )
                }

            if (v?.tag == "container_enabled") {
                if (hasFocus) {
                    binding?.rbEnabled?.buttonTintList =
                        ColorStateList.valueOf(ResourcesCompat.getColor(resources, R.color.white, null))
                } else {
                    binding?.rbEnabled?.buttonTintList =
                        ColorStateList.valueOf(color)
                }
                binding?.tvEnabled?.setTextColor(color)
            } else if (v?.tag == "container_disabled") {
                if (hasFocus) {
                    binding?.rbDisabled?.buttonTintList =
                        ColorStateList.valueOf(ResourcesCompat.getColor(resources, R.color.white, null))
                } else {
                    binding?.rbDisabled?.buttonTintList =
                        ColorStateList.valueOf(color)

                }
                binding?.tvDisabled?.setTextColor(color)
            }

        }
    }

    /**
     * Each row saves its value with apply(), which updates the in-memory preferences at once and
     * writes to disk in the background. It then sets both buttons so exactly one is checked and
     * reports the localized label to the activity.
     */
    fun setupclickListeners() {
        binding?.containerEnabled?.setOnClickListener {
            (context as SettingsActivity).sharedPrefs?.edit()?.putBoolean(
                AppConst.LOGIN_PREF_AUTO_CLEAR_CACHE, true
            )?.apply()
            binding?.rbEnabled?.isChecked = true
            binding?.rbDisabled?.isChecked = false
            if (context is SettingsActivity) {
                (context as SettingsActivity).updateAutoClearCacheSettings(this@AutoClearCacheFragment.getString(
                    R.string.enabled))
            }
        }

        binding?.containerDisabled?.setOnClickListener {
            (context as SettingsActivity).sharedPrefs?.edit()?.putBoolean(
                AppConst.LOGIN_PREF_AUTO_CLEAR_CACHE, false
            )?.apply()
            binding?.rbEnabled?.isChecked = false
            binding?.rbDisabled?.isChecked = true
            if (context is SettingsActivity) {
                (context as SettingsActivity).updateAutoClearCacheSettings(
                    this@AutoClearCacheFragment.getString(
                    R.string.disabled))
            }
        }
    }

    fun hideBackNavigation() {
        // The animation always starts from alpha 1, so calling this while the arrow is already
        // hidden makes it flash visible before fading out over 300 ms.
        val anim = ObjectAnimator.ofFloat(binding?.ivBack, "alpha", 1f, 0f)
        anim.setDuration(300)
        anim.start()
    }

    fun showBackNavigation() {
        // Like hideBackNavigation, this starts from a fixed alpha, here 0, so an arrow that is
        // already shown blinks out and fades back in.
        val anim = ObjectAnimator.ofFloat(binding?.ivBack, "alpha", 0f, 1f)
        anim.setDuration(300)
        anim.start()
    }
}
