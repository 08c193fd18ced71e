/*
 * Lets the user choose between two stream formats, "ts" and "m3u8", on a screen hosted by
 * SettingsActivity. onCreateView reads the saved choice from the activity's shared preferences and
 * checks the matching radio button. Click listeners write the new choice back, keep
 * selectedStreamFormat in step and pass a readable label to the activity. A focus listener
 * recolours the focused row's radio tint and text. requestFocusFirstItem moves focus to the saved
 * choice, and two public methods fade the back arrow.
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
import com.brivotor.getseverythingtvboxapp.databinding.FragmentStreamFormatBinding
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.brivotor.getseverythingtvboxapp.utils.Common


class StreamFormatFragment : Fragment() {
    private var binding: FragmentStreamFormatBinding? = null

    /**
     * Holds the same value as the stored preference. An empty string means nothing has been saved
     * yet and is treated like "ts".
     */
    private var selectedStreamFormat = ""
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentStreamFormatBinding.inflate(inflater, container, false)

        // The cast throws if the host is not a SettingsActivity. The empty catch swallows that, so
        // this code then leaves both radio buttons untouched.
        try {
            selectedStreamFormat =
                (context as SettingsActivity).settingsSharedPrefs?.getString(
                    AppConst.LOGIN_PREF_ALLOWED_FORMAT,
                    ""
                ) ?: ""

            // Any stored value other than empty or "ts" selects HLS. For example, a stored "mp4"
            // would show m3u8 as checked.
            if (selectedStreamFormat == "" || selectedStreamFormat == "ts") {
                binding?.rbTs?.isChecked = true
                binding?.rbM3u8?.isChecked = false
            } else {
                binding?.rbTs?.isChecked = false
                binding?.rbM3u8?.isChecked = true
            }

        } catch (_: Exception) {

        }

        setupclickListeners()
        setupFocusChangeListener()
        return binding?.root
    }

    private fun setupFocusChangeListener() {
        binding?.containerTs?.onFocusChangeListener = OnFocusChangeAccountListener()
        binding?.containerM3u8?.onFocusChangeListener = OnFocusChangeAccountListener()
    }

    /**
     * Rows are told apart only by their view tag strings. The layout tags must match
     * "container_ts" and "container_m3u8" exactly, or focus changes recolour nothing.
     */
    inner class OnFocusChangeAccountListener : View.OnFocusChangeListener {
        @SuppressLint("ResourceType")
        override fun onFocusChange(v: View?, hasFocus: Boolean) {
            if (hasFocus) {
                if (v?.tag == "container_ts") {
                    binding?.rbTs?.buttonTintList = ColorStateList.valueOf(
                        ResourcesCompat.getColor(
                            resources, R.color.white, null
                        )
                    )
                    binding?.tvTs?.setTextColor(
                        ResourcesCompat.getColor(
                            resources, R.color.white, null
                        )
                    )

                } else if (v?.tag == "container_m3u8") {
                    binding?.rbM3u8?.buttonTintList = ColorStateList.valueOf(
                        ResourcesCompat.getColor(
                            resources, R.color.white, null
                        )
                    )
                    binding?.tvM3u8?.setTextColor(
                        ResourcesCompat.getColor(
                            resources, R.color.white, null
                        )
                    )

                }
            } else {
                // The unfocused colour comes from a theme attribute, so it follows the active
                // theme, while the focused colour is fixed white.
                val textColors = Common.getColorAccordingToTheme(context,
                    R.attr.unfocusedTextColor)
                if (v?.tag == "container_ts") {
                    binding?.rbTs?.buttonTintList =
                        ColorStateList.valueOf(textColors)
                    binding?.tvTs?.setTextColor(textColors)
                } else if (v?.tag == "container_m3u8") {
                    binding?.rbM3u8?.buttonTintList =
                        ColorStateList.valueOf(textColors)
                    binding?.tvM3u8?.setTextColor(textColors)

                }

            }
        }
    }

    private fun setupclickListeners() {
        // The preference is saved with apply(), which writes in the background. The field and
        // radio buttons change at once, so a later requestFocusFirstItem sees the new choice.
        binding?.containerTs?.setOnClickListener {
            (context as SettingsActivity).settingsSharedPrefs?.edit()?.putString(
                AppConst.LOGIN_PREF_ALLOWED_FORMAT,
                "ts"
            )?.apply()
            selectedStreamFormat = "ts"

            binding?.rbTs?.isChecked = true
            binding?.rbM3u8?.isChecked = false

            // The activity receives a display label, while the preference stores only the short
            // key.
            if (context is SettingsActivity) {
                (context as SettingsActivity).updateStreamFormatSettings("MPEGTS (.ts)")
            }
        }

        binding?.containerM3u8?.setOnClickListener {
            (context as SettingsActivity).settingsSharedPrefs?.edit()?.putString(
                AppConst.LOGIN_PREF_ALLOWED_FORMAT,
                "m3u8"
            )?.apply()
            selectedStreamFormat = "m3u8"


            binding?.rbTs?.isChecked = false
            binding?.rbM3u8?.isChecked = true

            if (context is SettingsActivity) {
                (context as SettingsActivity).updateStreamFormatSettings("HLS (.m3u8)")
            }
        }
    }

    /**
     * Animates only alpha, from 1 to 0 over 300 ms, so the icon keeps its place in the layout.
     */
    fun hideBackNavigation() {
        val fadeOut =
            ObjectAnimator.ofFloat(binding?.ivBack, "alpha", 1f, 0f)
        fadeOut.duration = 300
        fadeOut.start()
    }

    /**
     * Always starts from alpha 0 whatever the current value, so the full 300 ms fade-in runs on
     * every call.
     */
    fun showBackNavigation() {
        val fadeOut =
            ObjectAnimator.ofFloat(binding?.ivBack, "alpha", 0f, 1f)
        fadeOut.duration = 300
        fadeOut.start()
    }

    /**
     * Re-applies the check state from the in-memory field rather than the preferences. It then
     * focuses that row, which fires the focus listener and turns its tint and text white.
     */
    fun requestFocusFirstItem() {
        showBackNavigation()
        try {
            if (selectedStreamFormat == "" || selectedStreamFormat == "ts") {
                binding?.rbTs?.isChecked = true
                binding?.rbM3u8?.isChecked = false
                binding?.containerTs?.requestFocus()
            } else {
                binding?.rbTs?.isChecked = false
                binding?.rbM3u8?.isChecked = true
                binding?.containerM3u8?.requestFocus()
            }

        } catch (_: Exception) {

        }
    }
}
