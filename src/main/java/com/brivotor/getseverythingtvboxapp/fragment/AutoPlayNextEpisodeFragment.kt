/*
 * Shows and edits the auto-play-next-episode setting inside SettingsActivity: an Enabled/Disabled
 * pair of rows plus six countdown rows from 10s to 60s, where a check icon marks the chosen
 * duration. The on/off flag lives in the activity's sharedPrefs under
 * AppConst.LOGIN_PREF_AUTOPLAY_VIDEOS, and the duration goes through Common's get/set pair as
 * strings such as "30s". onCreateView and requestFocusFirstItem rebuild the screen from those
 * stores, while the click listeners write them back and report a label to the activity. A shared
 * focus listener paints the focused row white, restores the theme's unfocused color on blur, and
 * sets the activity's shouldNavigateBetweenScreens flag for most rows. The host must be
 * SettingsActivity, because several steps cast context to it directly.
 */
package com.brivotor.getseverythingtvboxapp.fragment

import android.animation.ObjectAnimator
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.activity.SettingsActivity
import com.brivotor.getseverythingtvboxapp.databinding.FragmentAutoPlayNextEpisodeBinding
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.brivotor.getseverythingtvboxapp.utils.Common

/**
 * Settings page for auto-play; every view access goes through binding, so the UI exists only
 * between onCreateView and whatever later clears or replaces binding.
 */
class AutoPlayNextEpisodeFragment : Fragment() {
    /**
     * Null until onCreateView inflates the layout; the ?. chains make calls before then do
     * nothing, except where a !! forces a value and throws.
     */
    var binding: FragmentAutoPlayNextEpisodeBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentAutoPlayNextEpisodeBinding.inflate(inflater, container, false)

        // This cast and the !! below run outside any try, so a non-SettingsActivity host or a null
        // sharedPrefs makes view creation throw.
        val sharedPref = (context as SettingsActivity).sharedPrefs
        val isAutoPlayEnable =
            sharedPref?.getBoolean(
                AppConst.LOGIN_PREF_AUTOPLAY_VIDEOS,
                AppConst.defaultAutoPlayVideos,
            )!!

        // Any exception in the state setup is swallowed, so the screen can be left partly
        // initialised rather than crashing.
        try {
            if (isAutoPlayEnable) {
                binding?.rbEnabled?.setChecked(true)
                binding?.rbDisabled?.setChecked(false)
                binding?.containerDuration?.setAlpha(1f)
                // Full alpha together with Common.unBlockFocus marks the duration block as active;
                // the else branch uses the opposite pair of half alpha and Common.blockFocus.
                Common.unBlockFocus(binding?.containerDuration)
                // Marks only the stored duration; the flag itself decides whether that block is
                // usable at all.
                selectEpisodeTime()
            } else {
                binding?.rbEnabled?.setChecked(false)
                binding?.rbDisabled?.setChecked(true)
                binding?.containerDuration?.setAlpha(.5f)
                Common.blockFocus(binding?.containerDuration)

                // When disabled, no duration shows a check, which matches what
                // unselectAllEpisodeTime does, while the stored duration string is left untouched.
                binding?.iv10s?.visibility = View.INVISIBLE
                binding?.iv20s?.visibility = View.INVISIBLE
                binding?.iv30s?.visibility = View.INVISIBLE
                binding?.iv40s?.visibility = View.INVISIBLE
                binding?.iv50s?.visibility = View.INVISIBLE
                binding?.iv60s?.visibility = View.INVISIBLE
            }
        } catch (ex: Exception) {
        }

        // The click listeners are where choices get persisted; the code above only reflects stored
        // state.
        setupClickListener()

        // Each container gets its own listener instance, but the listener chooses what to restyle
        // from the tag of the view passed to onFocusChange, not from its constructor argument.
        binding?.containerEnabled?.onFocusChangeListener =
            OnFocusChangeAccountListener(binding?.containerEnabled!!)

        binding?.containerDisabled?.onFocusChangeListener =
            OnFocusChangeAccountListener(binding?.containerDisabled!!)

        binding?.container10s?.onFocusChangeListener =
            OnFocusChangeAccountListener(binding?.container10s!!)

        binding?.container20s?.onFocusChangeListener =
            OnFocusChangeAccountListener(binding?.container20s!!)

        binding?.container30s?.onFocusChangeListener =
            OnFocusChangeAccountListener(binding?.container30s!!)

        binding?.container40s?.onFocusChangeListener =
            OnFocusChangeAccountListener(binding?.container40s!!)

        binding?.container50s?.onFocusChangeListener =
            OnFocusChangeAccountListener(binding?.container50s!!)

        binding?.container60s?.onFocusChangeListener =
            OnFocusChangeAccountListener(binding?.container60s!!)

        return binding?.root
    }

    /**
     * Fades the back arrow in, re-syncs the radio buttons from prefs, and always puts focus on the
     * Enabled row, whichever state is stored; the D-pad down targets then depend on that state.
     */
    fun requestFocusFirstItem() {
        showBackNavigation()
        try {
            // Unlike onCreateView, this read is inside the try, so a missing sharedPrefs or a
            // wrong host silently skips the focus and navigation setup.
            val sharedPref = (context as SettingsActivity).sharedPrefs
            val isAutoPlayEnable =
                sharedPref?.getBoolean(
                    AppConst.LOGIN_PREF_AUTOPLAY_VIDEOS,
                    AppConst.defaultAutoPlayVideos,
                )!!

            if (isAutoPlayEnable) {
                binding?.rbEnabled?.setChecked(true)
                binding?.rbDisabled?.setChecked(false)
                binding?.containerEnabled?.requestFocus()
                // With auto-play on, pressing down from either toggle row lands on the 10s row.
                binding?.containerEnabled?.nextFocusDownId = binding?.container10s?.id!!
                binding?.containerDisabled?.nextFocusDownId = binding?.container10s?.id!!
            } else {
                binding?.rbEnabled?.setChecked(false)
                binding?.rbDisabled?.setChecked(true)
                binding?.containerEnabled?.requestFocus()
                // With auto-play off, each toggle's down target is itself, so pressing down keeps
                // focus on the toggles instead of moving into the dimmed duration block.
                binding?.containerEnabled?.nextFocusDownId = binding?.containerEnabled?.id!!
                binding?.containerDisabled?.nextFocusDownId = binding?.containerDisabled?.id!!
            }
        } catch (ex: Exception) {
        }
    }

    /**
     * Maps the stored duration string to the matching select method; a string other than the six
     * labels matches no branch and changes no icon. The !! throws if Common returns null, and in
     * onCreateView that exception is swallowed.
     */
    private fun selectEpisodeTime() {
        val episodeTime = Common.getAutoPlayEpisodeTime(requireContext())!!
        when (episodeTime) {
            "10s" -> {
                selectEpisodeTime10s()
            }

            "20s" -> {
                selectEpisodeTime20s()
            }

            "30s" -> {
                selectEpisodeTime30s()
            }

            "40s" -> {
                selectEpisodeTime40s()
            }

            "50s" -> {
                selectEpisodeTime50s()
            }

            "60s" -> {
                selectEpisodeTime60s()
            }
        }
    }

    /**
     * Each selectEpisodeTimeNNs method shows its own check and hides the other five, so exactly
     * one duration is marked; INVISIBLE rather than GONE keeps the icons' space, so the rows do
     * not shift.
     */
    fun selectEpisodeTime10s() {
        binding?.iv10s?.visibility = View.VISIBLE
        binding?.iv20s?.visibility = View.INVISIBLE
        binding?.iv30s?.visibility = View.INVISIBLE
        binding?.iv40s?.visibility = View.INVISIBLE
        binding?.iv50s?.visibility = View.INVISIBLE
        binding?.iv60s?.visibility = View.INVISIBLE
    }

    fun selectEpisodeTime20s() {
        binding?.iv10s?.visibility = View.INVISIBLE
        binding?.iv20s?.visibility = View.VISIBLE
        binding?.iv30s?.visibility = View.INVISIBLE
        binding?.iv40s?.visibility = View.INVISIBLE
        binding?.iv50s?.visibility = View.INVISIBLE
        binding?.iv60s?.visibility = View.INVISIBLE
    }

    fun selectEpisodeTime30s() {
        binding?.iv10s?.visibility = View.INVISIBLE
        binding?.iv20s?.visibility = View.INVISIBLE
        binding?.iv30s?.visibility = View.VISIBLE
        binding?.iv40s?.visibility = View.INVISIBLE
        binding?.iv50s?.visibility = View.INVISIBLE
        binding?.iv60s?.visibility = View.INVISIBLE
    }

    fun selectEpisodeTime40s() {
        binding?.iv10s?.visibility = View.INVISIBLE
        binding?.iv20s?.visibility = View.INVISIBLE
        binding?.iv30s?.visibility = View.INVISIBLE
        binding?.iv40s?.visibility = View.VISIBLE
        binding?.iv50s?.visibility = View.INVISIBLE
        binding?.iv60s?.visibility = View.INVISIBLE
    }

    fun selectEpisodeTime50s() {
        binding?.iv10s?.visibility = View.INVISIBLE
        binding?.iv20s?.visibility = View.INVISIBLE
        binding?.iv30s?.visibility = View.INVISIBLE
        binding?.iv40s?.visibility = View.INVISIBLE
        binding?.iv50s?.visibility = View.VISIBLE
        binding?.iv60s?.visibility = View.INVISIBLE
    }

    fun selectEpisodeTime60s() {
        binding?.iv10s?.visibility = View.INVISIBLE
        binding?.iv20s?.visibility = View.INVISIBLE
        binding?.iv30s?.visibility = View.INVISIBLE
        binding?.iv40s?.visibility = View.INVISIBLE
        binding?.iv50s?.visibility = View.INVISIBLE
        binding?.iv60s?.visibility = View.VISIBLE
    }

    /**
     * Wires the eight rows: the two toggles switch auto-play and dim or restore the duration
     * block, and each duration row persists its label. Every branch then reports a label string
     * and a boolean to the activity.
     */
    fun setupClickListener() {
        // Enabling restores the duration block, points down-navigation at the 10s row, re-marks
        // the stored duration, saves true, and reports the enabled label with false, the only
        // click here that passes false.
        binding?.containerEnabled?.setOnClickListener {
            binding?.rbEnabled?.setChecked(true)
            binding?.rbDisabled?.setChecked(false)
            binding?.containerDuration?.setAlpha(1f)
            Common.unBlockFocus(binding?.containerDuration)
            try {
                // Wrapped separately because the !! on container10s would otherwise throw out of
                // the click handler.
                binding?.containerEnabled?.nextFocusDownId = binding?.container10s?.id!!
                binding?.containerDisabled?.nextFocusDownId = binding?.container10s?.id!!
            } catch (ex: Exception) {
            }
            // No duration is written on enable; the previously stored one is shown again, for
            // example "40s" if that was last picked before disabling.
            selectEpisodeTime()
            val sharedPref = (context as SettingsActivity).sharedPrefs
            // apply() updates the in-memory preferences immediately and writes to disk in the
            // background, so a following getBoolean in requestFocusFirstItem already sees true.
            sharedPref?.edit()?.putBoolean(AppConst.LOGIN_PREF_AUTOPLAY_VIDEOS, true)?.apply()

            if (context is SettingsActivity) {
                (context as SettingsActivity).updateAutoPLayNextEpisodeSettings(
                    getString(R.string.enabled),
                    false,
                )
            }
        }

        // Disabling dims and focus-blocks the duration block, clears all checks, saves false, and
        // reports the disabled label with true. It does not change nextFocusDownId;
        // requestFocusFirstItem resets those.
        binding?.containerDisabled?.setOnClickListener {
            binding?.rbEnabled?.setChecked(false)
            binding?.rbDisabled?.setChecked(true)
            binding?.containerDuration?.setAlpha(.5f)
            Common.blockFocus(binding?.containerDuration)
            // Only the icons are hidden; the stored duration string stays, so enabling again
            // brings the same mark back.
            unselectAllEpisodeTime()
            val sharedPref = (context as SettingsActivity).sharedPrefs
            sharedPref?.edit()?.putBoolean(AppConst.LOGIN_PREF_AUTOPLAY_VIDEOS, false)?.apply()

            (context as SettingsActivity).shouldNavigateBetweenScreens = true
            if (context is SettingsActivity) {
                (context as SettingsActivity).updateAutoPLayNextEpisodeSettings(
                    getString(R.string.disabled),
                    true,
                )
            }
        }

        // Each duration click clears all checks, then shows its own, sets
        // shouldNavigateBetweenScreens, stores its label and reports the enabled label with true.
        // The auto-play flag is not written here.
        binding?.container10s?.setOnClickListener {
            unselectAllEpisodeTime()
            binding?.iv10s?.visibility = View.VISIBLE

            (context as SettingsActivity).shouldNavigateBetweenScreens = true
            // The stored string must equal one of the when labels in selectEpisodeTime exactly, or
            // the mark will not be restored on the next load; "10s" pairs with the "10s" branch.
            Common.setAutoPlayEpisodeTime(requireContext(), "10s")

            if (context is SettingsActivity) {
                (context as SettingsActivity).updateAutoPLayNextEpisodeSettings(
                    getString(R.string.enabled),
                    true,
                )
            }
        }

        // Same sequence as the 10s row, storing "20s".
        binding?.container20s?.setOnClickListener {
            unselectAllEpisodeTime()
            binding?.iv20s?.visibility = View.VISIBLE

            (context as SettingsActivity).shouldNavigateBetweenScreens = true
            Common.setAutoPlayEpisodeTime(requireContext(), "20s")
            if (context is SettingsActivity) {
                (context as SettingsActivity).updateAutoPLayNextEpisodeSettings(
                    getString(R.string.enabled),
                    true,
                )
            }
        }

        // Same sequence as the 10s row, storing "30s".
        binding?.container30s?.setOnClickListener {
            unselectAllEpisodeTime()
            binding?.iv30s?.visibility = View.VISIBLE

            (context as SettingsActivity).shouldNavigateBetweenScreens = true
            Common.setAutoPlayEpisodeTime(requireContext(), "30s")
            if (context is SettingsActivity) {
                (context as SettingsActivity).updateAutoPLayNextEpisodeSettings(
                    getString(R.string.enabled),
                    true,
                )
            }
        }

        // Same sequence as the 10s row, storing "40s".
        binding?.container40s?.setOnClickListener {
            unselectAllEpisodeTime()
            binding?.iv40s?.visibility = View.VISIBLE

            (context as SettingsActivity).shouldNavigateBetweenScreens = true
            Common.setAutoPlayEpisodeTime(requireContext(), "40s")
            if (context is SettingsActivity) {
                (context as SettingsActivity).updateAutoPLayNextEpisodeSettings(
                    getString(R.string.enabled),
                    true,
                )
            }
        }

        // Same sequence as the 10s row, storing "50s".
        binding?.container50s?.setOnClickListener {
            unselectAllEpisodeTime()
            binding?.iv50s?.visibility = View.VISIBLE

            (context as SettingsActivity).shouldNavigateBetweenScreens = true
            Common.setAutoPlayEpisodeTime(requireContext(), "50s")
            if (context is SettingsActivity) {
                (context as SettingsActivity).updateAutoPLayNextEpisodeSettings(
                    getString(R.string.enabled),
                    true,
                )
            }
        }

        // Same sequence as the 10s row, storing "60s".
        binding?.container60s?.setOnClickListener {
            unselectAllEpisodeTime()
            binding?.iv60s?.visibility = View.VISIBLE

            (context as SettingsActivity).shouldNavigateBetweenScreens = true
            Common.setAutoPlayEpisodeTime(requireContext(), "60s")
            if (context is SettingsActivity) {
                (context as SettingsActivity).updateAutoPLayNextEpisodeSettings(
                    getString(R.string.enabled),
                    true,
                )
            }
        }
    }

    /**
     * Fades the back arrow out over 300 ms; because the animator sets its start value, calling
     * this while the arrow is at alpha 0 first snaps it to 1, then fades it.
     */
    fun hideBackNavigation() {
        val animator = ObjectAnimator.ofFloat(binding?.ivBack, "alpha", 1f, 0f)
        animator.duration = 300
        animator.start()
    }

    /**
     * Fades the back arrow in over 300 ms from a forced alpha of 0, so calling it while the arrow
     * is already visible makes it blink out and fade back.
     */
    fun showBackNavigation() {
        val animator = ObjectAnimator.ofFloat(binding?.ivBack, "alpha", 0f, 1f)
        animator.duration = 300
        animator.start()
    }

    /**
     * Hides all six checks; the duration click handlers call this first and then show the single
     * chosen icon.
     */
    fun unselectAllEpisodeTime() {
        binding?.iv10s?.visibility = View.INVISIBLE
        binding?.iv20s?.visibility = View.INVISIBLE
        binding?.iv30s?.visibility = View.INVISIBLE
        binding?.iv40s?.visibility = View.INVISIBLE
        binding?.iv50s?.visibility = View.INVISIBLE
        binding?.iv60s?.visibility = View.INVISIBLE
    }

    /**
     * Inner so it can reach binding, context and resources of the fragment; one class serves all
     * eight rows by switching on the focused view's tag string.
     */
    inner class OnFocusChangeAccountListener(
        private val view: View,
    ) :
        View.OnFocusChangeListener {
        /**
         * On gain, the matching row's radio tint or icon and its label turn white; on loss they
         * take the theme's unfocused color. Only the first tag that matches is handled, and a tag
         * matching none changes nothing.
         */
        override fun onFocusChange(
            v: View?,
            hasFocus: Boolean,
        ) {
            // Reused for both states: white on focus gain, the theme's unfocused color on loss.
            var focusedColor = 0
            if (hasFocus) {
                try {
                    // Focusing Enabled sets shouldNavigateBetweenScreens to true and focusing
                    // Disabled sets it to false; the 20s to 60s rows set it true, and the 10s row
                    // leaves it unchanged.
                    if (v?.tag == "container_enable") {
                        (context as SettingsActivity).shouldNavigateBetweenScreens = true
                        binding?.rbEnabled?.setButtonTintList(
                            ColorStateList.valueOf(
                                ResourcesCompat.getColor(
                                    resources,
                                    R.color.white,
                                    null,
                                ),
                            ),
                        )

                        focusedColor = ResourcesCompat.getColor(resources, R.color.white, null)

                        binding?.tvEnabled?.setTextColor(focusedColor)
                        return
                    }

                    if (v?.tag == "container_disable") {
                        (context as SettingsActivity).shouldNavigateBetweenScreens = false
                        binding?.rbDisabled?.setButtonTintList(
                            ColorStateList.valueOf(
                                ResourcesCompat.getColor(
                                    resources,
                                    R.color.white,
                                    null,
                                ),
                            ),
                        )

                        focusedColor = ResourcesCompat.getColor(resources, R.color.white, null)

                        binding?.tvDisabled?.setTextColor(focusedColor)
                        return
                    }

                    if (v?.tag == "container_10s") {
                        // SRC_IN replaces the icon's colors with white while keeping its shape
                        // from the alpha channel.
                        binding?.iv10s?.setColorFilter(
                            ResourcesCompat.getColor(
                                resources,
                                R.color.white,
                                null,
                            ),
                            PorterDuff.Mode.SRC_IN,
                        )

                        focusedColor = ResourcesCompat.getColor(resources, R.color.white, null)

                        binding?.tv10s?.setTextColor(focusedColor)
                        return
                    }

                    if (v?.tag == "container_20s") {
                        (context as SettingsActivity).shouldNavigateBetweenScreens = true
                        binding?.iv20s?.setColorFilter(
                            ResourcesCompat.getColor(
                                resources,
                                R.color.white,
                                null,
                            ),
                            PorterDuff.Mode.SRC_IN,
                        )

                        focusedColor = ResourcesCompat.getColor(resources, R.color.white, null)

                        binding?.tv20s?.setTextColor(focusedColor)
                        return
                    }

                    if (v?.tag == "container_30s") {
                        (context as SettingsActivity).shouldNavigateBetweenScreens = true
                        binding?.iv30s?.setColorFilter(
                            ResourcesCompat.getColor(
                                resources,
                                R.color.white,
                                null,
                            ),
                            PorterDuff.Mode.SRC_IN,
                        )

                        focusedColor = ResourcesCompat.getColor(resources, R.color.white, null)

                        binding?.tv30s?.setTextColor(focusedColor)
                        return
                    }

                    if (v?.tag == "container_40s") {
                        (context as SettingsActivity).shouldNavigateBetweenScreens = true
                        binding?.iv40s?.setColorFilter(
                            ResourcesCompat.getColor(
                                resources,
                                R.color.white,
                                null,
                            ),
                            PorterDuff.Mode.SRC_IN,
                        )

                        focusedColor = ResourcesCompat.getColor(resources, R.color.white, null)

                        binding?.tv40s?.setTextColor(focusedColor)
                        return
                    }

                    if (v?.tag == "container_50s") {
                        (context as SettingsActivity).shouldNavigateBetweenScreens = true
                        binding?.iv50s?.setColorFilter(
                            ResourcesCompat.getColor(
                                resources,
                                R.color.white,
                                null,
                            ),
                            PorterDuff.Mode.SRC_IN,
                        )

                        focusedColor = ResourcesCompat.getColor(resources, R.color.white, null)

                        binding?.tv50s?.setTextColor(focusedColor)
                        return
                    }

                    if (v?.tag == "container_60s") {
                        (context as SettingsActivity).shouldNavigateBetweenScreens = true
                        binding?.iv60s?.setColorFilter(
                            ResourcesCompat.getColor(
                                resources,
                                R.color.white,
                                null,
                            ),
                            PorterDuff.Mode.SRC_IN,
                        )

                        focusedColor = ResourcesCompat.getColor(resources, R.color.white, null)

                        binding?.tv60s?.setTextColor(focusedColor)
                        return
                    }
                } catch (ex: Exception) {
                }
                // Ends the focus-gain path, so the restyling below runs only when a row loses
                // focus.
                return
            }
            // Resolved from the current theme's unfocusedTextColor attribute, so blurred rows
            // follow the theme rather than a fixed color.
            focusedColor = Common.getColorAccordingToTheme(context, R.attr.unfocusedTextColor)

            try {
                if (v?.tag == "container_enable") {
                    // The radio button is reset through its tint list, mirroring how focus gain
                    // set it to white.
                    binding?.rbEnabled?.setButtonTintList(ColorStateList.valueOf(focusedColor))
                    binding?.tvEnabled?.setTextColor(focusedColor)
                    return
                }

                if (v?.tag == "container_disable") {
                    binding?.rbDisabled?.setButtonTintList(ColorStateList.valueOf(focusedColor))
                    binding?.tvDisabled?.setTextColor(focusedColor)
                    return
                }

                if (v?.tag == "container_10s") {
                    // The one-argument ImageView.setColorFilter uses SRC_ATOP, not the SRC_IN used
                    // on focus gain; both tint the whole opaque icon with a single color.
                    binding?.iv10s?.setColorFilter(focusedColor)
                    binding?.tv10s?.setTextColor(focusedColor)
                    return
                }

                if (v?.tag == "container_20s") {
                    binding?.iv20s?.setColorFilter(focusedColor)
                    binding?.tv20s?.setTextColor(focusedColor)
                    return
                }

                if (v?.tag == "container_30s") {
                    binding?.iv30s?.setColorFilter(focusedColor)
                    binding?.tv30s?.setTextColor(focusedColor)
                    return
                }

                if (v?.tag == "container_40s") {
                    binding?.iv40s?.setColorFilter(focusedColor)
                    binding?.tv40s?.setTextColor(focusedColor)
                    return
                }

                if (v?.tag == "container_50s") {
                    binding?.iv50s?.setColorFilter(focusedColor)
                    binding?.tv50s?.setTextColor(focusedColor)
                    return
                }

                if (v?.tag == "container_60s") {
                    binding?.iv60s?.setColorFilter(focusedColor)
                    binding?.tv60s?.setTextColor(focusedColor)
                    return
                }
            } catch (ex: Exception) {
            }
        }
    }
}
