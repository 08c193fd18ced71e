/*
 * Lets the user pick hardware or software decoding for playback and stores the choice as a string
 * under the media-codec key in the host SettingsActivity's shared preferences. onCreateView
 * inflates the layout, reads the saved string to check one of two radio buttons, then installs
 * click and focus listeners on the two option containers. A click writes the matching string,
 * flips both radio buttons and passes a localized label to
 * SettingsActivity.updatePlayerDecoderSettings. The focus listener recolors the radio tint and
 * label of whichever container gains or loses focus, and the back arrow is faded in or out with
 * short alpha animations.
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
import com.brivotor.getseverythingtvboxapp.databinding.FragmentPlayerDecoderBinding
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.brivotor.getseverythingtvboxapp.utils.Common

class PlayerDecoderFragment : Fragment() {

    private var binding: FragmentPlayerDecoderBinding? = null
    /**
     * Holds the decoder string read from preferences; it is only set in onCreateView and is not
     * updated by the click listeners.
     */
    private var savedDecoder: String = ""
    fun getBinding() = binding
    fun setBinding(binding: FragmentPlayerDecoderBinding?) {
        this.binding = binding
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment returns the root itself and the
        // FragmentManager attaches it.
        binding = FragmentPlayerDecoderBinding.inflate(inflater, container, false)
        try {
            // If the context is not a SettingsActivity, the cast throws and the empty catch leaves
            // both radio buttons as the layout defines them.
            val sharedPreferences =
                (context as SettingsActivity).sharedPrefs
            savedDecoder = sharedPreferences?.getString(
                AppConst.LOGIN_PREF_MEDIA_CODEC,
                AppConst.defaultDecoder
            )!!

            // The literals must match exactly what the click listeners write; any other stored
            // value falls to the else branch and selects hardware.
            if (savedDecoder == "Hardware Decoder") {
                binding?.rbHardwareDecoder?.isChecked = true

                binding?.rbSoftwareDecoder?.isChecked = false
            } else if (savedDecoder == "Software Decoder") {
                binding?.rbHardwareDecoder?.isChecked = false
                binding?.rbSoftwareDecoder?.isChecked = true
            } else {
                binding?.rbHardwareDecoder?.isChecked = true
                binding?.rbSoftwareDecoder?.isChecked = false
            }
        }catch (e:Exception){
        }
        // Called outside the try, so the listeners are installed even when reading the preference
        // failed.
        setupclickListeners()
        setupFocusChangeListener()
        return binding?.root
    }

    fun setupclickListeners() {
        binding?.containerHardwareDecoder?.setOnClickListener {
            val sharedPrefs =
                (context as SettingsActivity).sharedPrefs
            // apply() persists asynchronously, so the radio buttons below update before the write
            // reaches disk.
            sharedPrefs?.edit()?.putString(AppConst.LOGIN_PREF_MEDIA_CODEC, "Hardware Decoder")
                ?.apply()
            // Both buttons are set by hand so that exactly one stays checked.
            binding?.rbHardwareDecoder?.isChecked = true
            binding?.rbSoftwareDecoder?.isChecked = false
            // The activity receives the localized label from resources, not the literal stored in
            // preferences.
            if (context is SettingsActivity) {
                (context as SettingsActivity).updatePlayerDecoderSettings(getString(R.string.hardware_decoder))
            }
        }

        binding?.containerSoftwareDecoder?.setOnClickListener {
            val sharedPrefs =
                (context as SettingsActivity).sharedPrefs
            sharedPrefs?.edit()?.putString(AppConst.LOGIN_PREF_MEDIA_CODEC, "Software Decoder")
                ?.apply()
            binding?.rbHardwareDecoder?.isChecked = false
            binding?.rbSoftwareDecoder?.isChecked = true
            if (context is SettingsActivity) {
                (context as SettingsActivity).updatePlayerDecoderSettings(getString(R.string.software_decoder))
            }
        }

    }

    private fun setupFocusChangeListener() {
        // Each container gets its own listener instance; the view's tag, not the instance, decides
        // which controls are recolored.
        binding?.containerHardwareDecoder?.onFocusChangeListener = OnFocusChangeAccountListener()
        binding?.containerSoftwareDecoder?.onFocusChangeListener = OnFocusChangeAccountListener()
    }

    // Highlights the focused decoder option and restores the theme colour when focus leaves it
    inner class OnFocusChangeAccountListener : View.OnFocusChangeListener {
        @SuppressLint("ResourceType")
        override fun onFocusChange(view: View?, hasFocus: Boolean) {
            val color: Int
            if (hasFocus) {
                color = ResourcesCompat.getColor(
                    resources, R.color.white, null
                )
                // Tags must match these strings in the layout; a view with any other tag or none
                // changes nothing.
                when (view?.tag) {
                    "container_hardware_decoder" -> {
                        binding?.rbHardwareDecoder?.buttonTintList = ColorStateList.valueOf(color)
                        binding?.tvHardwareDecoder?.setTextColor(color)
                    }

                    "container_software_decoder" -> {
                        binding?.rbSoftwareDecoder?.buttonTintList = ColorStateList.valueOf(color)
                        binding?.tvSoftwareDecoder?.setTextColor(color)
                    }
                }
            } else {
                // On focus loss the theme's textColor attribute is restored instead of a fixed
                // color, so light and dark themes both stay readable.
                color = Common.getColorAccordingToTheme(context, R.attr.textColor)
                when (view?.tag) {
                    "container_hardware_decoder" -> {
                        binding?.rbHardwareDecoder?.buttonTintList = ColorStateList.valueOf(color)
                        binding?.tvHardwareDecoder?.setTextColor(color)
                    }

                    "container_software_decoder" -> {
                        binding?.rbSoftwareDecoder?.buttonTintList = ColorStateList.valueOf(color)
                        binding?.tvSoftwareDecoder?.setTextColor(color)
                    }
                }
            }
        }
    }

    fun requestFocusFirstItem() {
        showBackNavigation()
        try {
            // Focus lands on the container of the checked option, so D-pad navigation starts at
            // the current choice; if binding is null, the !! throws and the catch skips focusing.
            val firstView = if (binding?.rbHardwareDecoder?.isChecked!!) {
                binding?.containerHardwareDecoder
            } else {
                binding?.containerSoftwareDecoder
            }
            firstView?.requestFocus()
        }catch (e:Exception){
        }
    }

    fun hideBackNavigation() {
        // Alpha always starts at 1, so calling this while the arrow is already hidden briefly
        // shows it again before fading over 300 ms.
        val objectAnimator = ObjectAnimator.ofFloat(
            binding?.ivBack, "alpha", 1f, 0f
        )
        objectAnimator.duration = 300
        objectAnimator.start()
    }

    fun showBackNavigation() {
        // Mirrors hideBackNavigation; requestFocusFirstItem calls it before moving focus into the
        // list.
        val objectAnimator = ObjectAnimator.ofFloat(
            binding?.ivBack, "alpha", 0f, 1f
        )
        objectAnimator.duration = 300
        objectAnimator.start()
    }
}
