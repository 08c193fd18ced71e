/*
 * Shows and saves the HTTP user agent on a settings screen hosted by SettingsActivity. When the
 * view is created, the field is filled from the activity's shared preferences, or from
 * AppConst.USER_AGENT when nothing is stored. Save rejects empty input, writes the value to
 * preferences and passes it to the activity. The host calls requestFocusFirstItem and
 * hideBackNavigation to fade the back arrow in and out as focus enters or leaves this pane.
 */
package com.brivotor.getseverythingtvboxapp.fragment

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.activity.SettingsActivity
import com.brivotor.getseverythingtvboxapp.databinding.FragmentUserAgentBinding
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.brivotor.getseverythingtvboxapp.utils.Common
import androidx.core.content.res.ResourcesCompat

class UserAgentFragment : Fragment() {
    var binding: FragmentUserAgentBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentUserAgentBinding.inflate(inflater, container, false)
        try {
            // Any failure here, such as a host that is not SettingsActivity or null preferences
            // reaching the !!, is swallowed and leaves the field empty.
            binding?.etUserAgent?.setText((context as SettingsActivity).sharedPrefs?.getString(AppConst.LOGIN_PREF_USER_AGENT, AppConst.USER_AGENT)!!)
        }
        catch(e: Exception){}
        setupclickListeners()
        setupFocusChangeListener()
        return binding?.root

    }
    fun setupclickListeners() {
        binding?.btnSave?.setOnClickListener{
            val userAgent = binding?.etUserAgent?.text?.toString()
            // Only an empty string is rejected; text made only of spaces is not empty and is saved
            // as is.
            if (userAgent == null || userAgent.isEmpty() || userAgent == "") {
                Common.showToast(requireContext(), getString(R.string.invalid_input))
            } else {
                // The toast appears before the write; apply updates the in-memory preferences at
                // once and writes to disk in the background.
                Common.showToast(requireContext(),getString(R.string.saved))
                (getContext() as SettingsActivity).sharedPrefs
                    ?.edit()
                    ?.putString(AppConst.LOGIN_PREF_USER_AGENT, userAgent)
                    ?.apply()
                // The activity is told about the new value right after it is stored, so whatever
                // it uses the user agent for gets the same string.
                if (getContext() is SettingsActivity) (getContext() as SettingsActivity).updateUserAgentSettings(userAgent)
            }
        }
    }

    /**
     * Fades the back arrow in before moving focus into the field; any exception from requestFocus
     * is ignored.
     */
    fun requestFocusFirstItem() {
        showBackNavigation()
        try {
            binding?.etUserAgent?.requestFocus()
        } catch (ex: Exception) {

        }
    }
    private fun setupFocusChangeListener() {
        binding?.btnSave?.onFocusChangeListener = OnFocusChangeAccountListener()
    }

    inner class OnFocusChangeAccountListener : View.OnFocusChangeListener {
        @SuppressLint("ResourceType")
        override fun onFocusChange(view: View?, hasFocus: Boolean) {
            if (hasFocus) {
                //On Focus
                //Change Text Color to White
                if (view?.tag != "btn_save") return
                // The local binding shadows the fragment property, so the later lines work with a
                // non-null value.
                val binding = binding ?: return
                val tvSave = binding.tvSave ?: return
                tvSave.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.white,
                        null
                    )
                )
            } else {
                //On Lose Focus
                //Change Text Color according to the theme
                val defaultTextColor = Common.getColorAccordingToTheme(
                    context,
                    R.attr.textColor
                )
                // The theme color is resolved before the tag check, so it is looked up even for
                // views other than the save button.
                if (view?.tag != "btn_save") return
                val binding = binding ?: return
                val tvSave = binding.tvSave ?: return

                tvSave.setTextColor(defaultTextColor)
            }
        }
    }

    fun showBackNavigation() {
        // Animates alpha from 0 to 1 over 300 ms; hideBackNavigation runs the same animation in
        // reverse.
        val fadeInAnim = ObjectAnimator.ofFloat(binding?.ivBack, "alpha", 0f, 1f)
        fadeInAnim.duration = 300L
        fadeInAnim.start()
    }

    fun hideBackNavigation() {
        val fadeOutAnim = ObjectAnimator.ofFloat(binding?.ivBack, "alpha", 1f, 0f)
        fadeOutAnim.duration = 300L
        fadeOutAnim.start()
    }
}
