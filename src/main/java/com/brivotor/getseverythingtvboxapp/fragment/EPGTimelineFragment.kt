/*
 * Holds a settings page for choosing whether the EPG timeline lists all channels or only channels
 * with EPG data, storing the choice in the host SettingsActivity's shared preferences.
 * onCreateView inflates the binding, reads the stored option to check one of two radio buttons,
 * then attaches the click and focus listeners. A click on either container writes its option and
 * flips both radio buttons, so exactly one stays checked. The focus listener recolors a row by its
 * view tag, while the public focus and back-arrow methods move focus into the page and fade its
 * back icon.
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
import com.brivotor.getseverythingtvboxapp.databinding.FragmentEPGTimelineBinding
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.brivotor.getseverythingtvboxapp.utils.Common
import androidx.core.content.res.ResourcesCompat

class EPGTimelineFragment : Fragment() {

    /**
     * Filled only in onCreateView and used there to choose which radio button starts checked.
     */
    private var savedEPGTimelineOption = ""
    private var binding: FragmentEPGTimelineBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentEPGTimelineBinding.inflate(inflater, container, false)

        try {
            // If the host is not a SettingsActivity or sharedPrefs is null, the cast or the !!
            // throws and the catch leaves both radio buttons as the layout set them.
            savedEPGTimelineOption = (context as SettingsActivity).sharedPrefs?.getString(AppConst.LOGIN_PREF_EPG_TIMELINE_OPTION, AppConst.default_EPG_TIMELINE_OPTION)!!
            // Any stored value other than the default, including "channels_with_epg_only", checks
            // the EPG-only button.
            if (savedEPGTimelineOption == AppConst.default_EPG_TIMELINE_OPTION) {
                binding?.rbShowAllChannels?.isChecked = true
                binding?.rbChannelsWithEpg?.isChecked = false
            } else {
                binding?.rbShowAllChannels?.isChecked = false
                binding?.rbChannelsWithEpg?.isChecked = true
            }
        } catch (ignored: Exception) {
        }

        setupClickListeners()
        setupFocusChangeListener()
        return binding?.root
    }

    fun setupClickListeners() {
        // Both radio buttons are set by hand, so the UI changes at once even though apply() writes
        // the preference asynchronously.
        binding?.containerChannelsWithEpg?.setOnClickListener {
            (context as SettingsActivity).sharedPrefs?.edit()?.putString(
                AppConst.LOGIN_PREF_EPG_TIMELINE_OPTION,
                "channels_with_epg_only"
            )?.apply()
            binding?.rbChannelsWithEpg?.isChecked = true
            binding?.rbShowAllChannels?.isChecked = false
        }

        binding?.containerShowAllChannels?.setOnClickListener {
            (context as SettingsActivity).sharedPrefs?.edit()?.putString(
                AppConst.LOGIN_PREF_EPG_TIMELINE_OPTION,
                AppConst.default_EPG_TIMELINE_OPTION
            )?.apply()
            binding?.rbShowAllChannels?.isChecked = true
            binding?.rbChannelsWithEpg?.isChecked = false
        }
    }

    private fun setupFocusChangeListener(){
        // Each container gets its own listener instance, but the listener acts on the view's tag,
        // so the tags must match the strings in onFocusChange.
        binding?.containerChannelsWithEpg?.onFocusChangeListener = OnFocusChangeAccountListener()
        binding?.containerShowAllChannels?.onFocusChangeListener = OnFocusChangeAccountListener()
    }

    /**
     * Gives focus to the container of the checked option, so the user lands on the current choice;
     * if the binding is gone, the !! throws and the catch drops the focus request.
     */
    fun requestFocusFirstItem() {
        showBackNavigation()
        try {
            if (binding?.rbChannelsWithEpg?.isChecked!!) {
                binding?.containerChannelsWithEpg?.requestFocus()
                return
            }
            binding?.containerShowAllChannels?.requestFocus()
        } catch (ignored: Exception) {
        }
    }

    inner class OnFocusChangeAccountListener : View.OnFocusChangeListener {

        @SuppressLint("ResourceType")
        override fun onFocusChange(v: View?, hasFocus: Boolean) {
            // A focused row turns white, and a row that loses focus takes the theme's
            // textColorUnfocused color; a tag that matches neither string changes nothing.
            when (hasFocus) {
                true -> {
                    when(v?.tag){
                        "container_channels_with_epg" -> {
                            binding?.rbChannelsWithEpg?.buttonTintList = ColorStateList.valueOf(ResourcesCompat.getColor(resources, R.color.white, null))
                            binding?.tvChannelsWithEpg?.setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
                        }
                        "container_show_all_channels" -> {
                            binding?.rbShowAllChannels?.buttonTintList = ColorStateList.valueOf(ResourcesCompat.getColor(resources, R.color.white, null))
                            binding?.tvShowAllChannels?.setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
                        }
                    }
                }

                false -> {
                    val colorAccordingToTheme = Common.getColorAccordingToTheme(context, R.attr.textColorUnfocused)
                    when(v?.tag){
                        "container_channels_with_epg" -> {
                            binding?.rbChannelsWithEpg?.buttonTintList = ColorStateList.valueOf(colorAccordingToTheme)
                            binding?.tvChannelsWithEpg?.setTextColor(colorAccordingToTheme)
                        }
                        "container_show_all_channels" -> {
                            binding?.rbShowAllChannels?.buttonTintList = ColorStateList.valueOf(colorAccordingToTheme)
                            binding?.tvShowAllChannels?.setTextColor(colorAccordingToTheme)
                        }
                    }
                }
            }
        }
    }

    fun hideBackNavigation() {
        // Always animates alpha from 1 to 0 over 300 ms, so calling it while the icon is already
        // hidden briefly shows it again before it fades.
        val anim = ObjectAnimator.ofFloat(binding?.ivBack, "alpha", 1f, 0f).apply {
            duration = 300
        }
        anim.start()
    }

    fun showBackNavigation() {
        val anim = ObjectAnimator.ofFloat(binding?.ivBack, "alpha", 0f, 1f).apply {
            duration = 300
        }
        anim.start()
    }

}
