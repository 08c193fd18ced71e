/*
 * Shows an enabled/disabled choice for the player's network speed display inside SettingsActivity,
 * which must host it because its sharedPrefs are reached by casting context. onCreateView loads
 * the stored "true" or "false" string into showNetworkSpeedInPlayer, checks the matching radio
 * button, then wires the click and focus listeners. A click saves the new string, flips both radio
 * buttons and passes the activity a localized label. requestFocusFirstItem and the two fade
 * methods let the host move focus into the options and show or hide the back arrow.
 */
package com.brivotor.getseverythingtvboxapp.fragment

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.activity.SettingsActivity
import com.brivotor.getseverythingtvboxapp.databinding.FragmentShowNetworkSpeedInPlayerBinding
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.brivotor.getseverythingtvboxapp.utils.Common


import androidx.core.content.res.ResourcesCompat

class ShowNetworkSpeedInPlayerFragment : Fragment() {

    /**
     * Every use goes through ?., so view updates made before onCreateView are skipped.
     */
    var binding: FragmentShowNetworkSpeedInPlayerBinding? = null
    /**
     * Mirrors the stored preference; only the exact string "true" counts as enabled, and any other
     * value selects the disabled option.
     */
    private var showNetworkSpeedInPlayer: String = AppConst.defaultNetworkSpeed

    private fun setupFocusChangeListener() {
        binding?.containerEnabled?.onFocusChangeListener = OnFocusChangeAccountListener()
        binding?.containerDisabled?.onFocusChangeListener = OnFocusChangeAccountListener()
    }

    private fun setupclickListeners() {
        binding?.containerEnabled?.setOnClickListener {

            val sharedPref = (context as SettingsActivity).sharedPrefs
            // Stored as a string rather than a Boolean, so the key must be read back with
            // getString as onCreateView does; apply writes asynchronously.
            sharedPref?.edit()?.putString(AppConst.LOGIN_PREF_NETWORK_SPEED, "true")?.apply()

            showNetworkSpeedInPlayer = "true"
            // Both radio buttons are set explicitly so exactly one stays checked.
            binding?.rbEnabled?.isChecked = true
            binding?.rbDisabled?.isChecked = false


            (context as? SettingsActivity)?.updateNetworkSpeedInPlayerSettings(getString(R.string.enabled))

        }

        binding?.containerDisabled?.setOnClickListener {

            val sharedPref = (context as SettingsActivity).sharedPrefs
            sharedPref?.edit()?.putString(AppConst.LOGIN_PREF_NETWORK_SPEED, "false")?.apply()

            showNetworkSpeedInPlayer = "false"
            binding?.rbEnabled?.isChecked = false
            binding?.rbDisabled?.isChecked = true

            (context as? SettingsActivity)?.updateNetworkSpeedInPlayerSettings(getString(R.string.disabled))
        }
    }


    fun hideBackNavigation() {

        // Starts from alpha 1 whatever the current alpha is and fades to 0 over 300 ms;
        // showBackNavigation runs the reverse.
        val fadeOutAnimator = ObjectAnimator.ofFloat(binding?.ivBack, "alpha", 1f, 0f)
        fadeOutAnimator.duration = 300
        fadeOutAnimator.start()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = FragmentShowNetworkSpeedInPlayerBinding.inflate(inflater, container,false)



        try {
            val sharedPref = (context as SettingsActivity).sharedPrefs
            // If sharedPrefs is null, the !! throws into the catch, which leaves the default value
            // in place and neither radio button set.
            showNetworkSpeedInPlayer = sharedPref?.getString(AppConst.LOGIN_PREF_NETWORK_SPEED, AppConst.defaultNetworkSpeed)!!

            if (showNetworkSpeedInPlayer == "true") {

                binding?.rbEnabled?.isChecked = true
                binding?.rbDisabled?.isChecked = false
            }else{

                binding?.rbEnabled?.isChecked = false
                binding?.rbDisabled?.isChecked = true
            }

        } catch (_: Exception) {

        }

        // Runs even when loading failed, so the options stay clickable.
        setupclickListeners()
        setupFocusChangeListener()

        return binding?.root
    }

    /**
     * Reapplies the radio state from the field and focuses the current choice; for example, a
     * stored "false" puts focus on containerDisabled.
     */
    fun requestFocusFirstItem() {
        showBackNavigation()
        try {
            if (showNetworkSpeedInPlayer == "true") {

                binding?.rbEnabled?.isChecked = true
                binding?.rbDisabled?.isChecked = false

                binding?.containerEnabled?.requestFocus()
            }else{

                binding?.rbEnabled?.isChecked = false
                binding?.rbDisabled?.isChecked = true

                binding?.containerDisabled?.requestFocus()
            }
        }catch (_: Exception){}

    }

    fun showBackNavigation() {

        val fadeOutAnimator = ObjectAnimator.ofFloat(binding?.ivBack, "alpha", 0f, 1f)
        fadeOutAnimator.duration = 300
        fadeOutAnimator.start()
    }

    /**
     * Shared by both containers, it picks the radio button and label to recolor from the view's
     * tag, so the layout tags must match these strings or focus leaves colors unchanged.
     */
    inner class OnFocusChangeAccountListener() : View.OnFocusChangeListener {

        @SuppressLint("ResourceType")
        override fun onFocusChange(v: View?, hasFocus: Boolean) {

            var textColor = 0
            if (hasFocus) {
                textColor =  ResourcesCompat.getColor(resources, R.color.white, null)
                when (v?.tag) {

                    "container_enabled" -> {

                        binding?.rbEnabled?.buttonTintList = ColorStateList.valueOf(textColor)
                        binding?.tvEnabled?.setTextColor(textColor)
                    }
                    "container_disabled" -> {

                        binding?.rbDisabled?.buttonTintList = ColorStateList.valueOf(textColor)
                        binding?.tvDisabled?.setTextColor(textColor)
                    }

                }
            } else {

                // The unfocused color comes from a theme attribute, while the focused color is
                // always white.
                textColor = Common.getColorAccordingToTheme(context, R.attr.unfocusedTextColor)
                when (v?.tag) {

                    "container_enabled" -> {

                        binding?.rbEnabled?.buttonTintList = ColorStateList.valueOf(textColor)
                        binding?.tvEnabled?.setTextColor(textColor)
                    }
                    "container_disabled" -> {

                        binding?.rbDisabled?.buttonTintList = ColorStateList.valueOf(textColor)
                        binding?.tvDisabled?.setTextColor(textColor)
                    }

                }
            }

        }
    }

}
