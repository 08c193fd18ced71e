/*
 * Shows and changes whether the app may draw over other apps, as two selectable rows (enabled and
 * disabled) with radio buttons. onCreateView inflates the layout, fills the hint and manual-steps
 * texts, hides the steps, and wires the click and focus listeners. onResume rereads the permission
 * into a cached flag and checks the matching radio button. Clicking the row that differs from the
 * current state opens the system overlay-permission screen. The public methods
 * requestFocusFirstItem and hideBackNavigation fade the back arrow in or out, and
 * hideBackNavigation also reports the cached status to SettingsActivity.
 */
package com.brivotor.getseverythingtvboxapp.fragment

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.brivotor.getseverythingtvboxapp.R.color
import com.brivotor.getseverythingtvboxapp.R.string
import com.brivotor.getseverythingtvboxapp.activity.SettingsActivity
import com.brivotor.getseverythingtvboxapp.databinding.FragmentAllowPushNotificationsBinding
import com.brivotor.getseverythingtvboxapp.utils.Common
import com.brivotor.getseverythingtvboxapp.R

class AllowPushNotificationsFragment : Fragment() {

    /**
     * Assigned in onCreateView. Every use goes through ?., so calls made before inflation change
     * nothing.
     */
    private var binding: FragmentAllowPushNotificationsBinding? = null
    /**
     * Refreshed only by checkPermissionStatus, which runs from onResume. requestFocusFirstItem and
     * hideBackNavigation read this value instead of querying again, so they show the state as of
     * the last resume.
     */
    private var isDrawOverOtherAppsPermissionGranted = false

    private fun checkPermissionStatus() {
        try {
            // If the query throws, the flag keeps its previous value, which is false before the
            // first success.
            isDrawOverOtherAppsPermissionGranted =
                Common.getDrawOverOtherAppsPermissionStatus(requireContext())
        } catch (e: Exception) {
        }
    }

    private fun hideHint() {
        try {
            binding?.tvNote?.visibility = View.GONE
            binding?.tvNoteHeading?.visibility = View.GONE
        } catch (e: Exception) {
        }
    }

    private fun redirectUserToPermissionScreen() {
        // On API levels below 23 this does nothing, so clicking a row has no effect there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { // Only applicable for Marshmallow and newer
            try {
                // The package: URI points the settings screen at this app's own entry.
                val intent = Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:${requireContext().packageName}")
                )
                startActivity(intent)
            } catch (e: Exception) {
            }
        }
    }

    private fun setupFocusChangeListener() {
        binding?.containerEnabled?.onFocusChangeListener = OnFocusChangeAccountListener()
        binding?.containerDisabled?.onFocusChangeListener = OnFocusChangeAccountListener()
    }

    private fun setupclickListeners() {
        binding?.containerEnabled?.setOnClickListener {
                // The enabled row opens settings only while permission is missing. Clicking it
                // when permission is already granted does nothing.
                if (!Common.getDrawOverOtherAppsPermissionStatus(requireContext())) {
                    redirectUserToPermissionScreen()
                }
        }

        binding?.containerDisabled?.setOnClickListener {
                // The disabled row opens settings only while permission is granted, so the user
                // can revoke it there.
                if (Common.getDrawOverOtherAppsPermissionStatus(requireContext())) {
                    redirectUserToPermissionScreen()
                }
        }
    }

    private fun showHint() {
        try {
            binding?.tvNote?.visibility = View.VISIBLE
            binding?.tvNoteHeading?.visibility = View.VISIBLE
        } catch (e: Exception) {
        }
    }

    fun hideBackNavigation() {
        hideHint()
        val allowPushNotificationSelectedItemStatus: String =
            if (isDrawOverOtherAppsPermissionGranted) getString(string.allowed) else getString(
                string.not_allowed
            )
        // The status string is passed on only when the hosting context is a SettingsActivity.
        // Otherwise only the note and the arrow change.
        if (context is SettingsActivity) (context as SettingsActivity?)!!.updateAllowPushNotificationSettings(
            allowPushNotificationSelectedItemStatus
        )
        // Fades the arrow from fully opaque to invisible over 300 ms. showBackNavigation runs the
        // reverse animation.
        val animator = ObjectAnimator.ofFloat(binding?.ivBack, "alpha", 1f, 0f)
        animator.duration = 300
        animator.start()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToParent false because the fragment returns the root view itself.
        binding = FragmentAllowPushNotificationsBinding.inflate(inflater, container, false)
        try {
            // The app name is passed as the format argument of the hint string.
            binding?.tvHint?.text = resources.getString(
                string.please_allow_smarters_pro_to_draw_over_other_apps_to_receive_latest_notifications_on_android_tv,
                resources.getString(string.app_name)
            )
        } catch (e: Exception) {
        }
        // The manual steps stay hidden until showBackNavigation or requestFocusFirstItem reveals
        // them.
        hideHint()
        try {
            val allowedConfirmationText = resources.getString(string.allowed)
            val notAllowedConfirmationText = resources.getString(string.not_allowed)
            // The heading quotes the same localized labels that the two rows show.
            binding?.tvNoteHeading?.text =
                "If you\'re unable to click the \'$allowedConfirmationText\' or \'$notAllowedConfirmationText\' button, you need to manually enable this setting on your TV:"
            binding?.tvNote?.text =
                Common.getTextSequenceFromHTML("1. Open TV <b>Settings.</b><br>2. Navigate to <b>Apps.</b><br>3. Under the <b>Permissions</b> section, select <b>Special App Access.</b><br>4. Choose <b>Display Over Other Apps.</b><br>5. Enable or disable the required app.")
        } catch (e: Exception) {
        }

        setupclickListeners()
        setupFocusChangeListener()

        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        // Rereading here picks up a change made in system settings after the user returns from the
        // redirect.
        checkPermissionStatus()

        // containerHint is visible only when permission is not granted, and exactly one radio
        // button is checked.
        if (isDrawOverOtherAppsPermissionGranted) {
            binding?.containerHint?.visibility = View.GONE
            binding?.rbEnabled?.isChecked = true
            binding?.rbDisabled?.isChecked = false
        } else {
            binding?.containerHint?.visibility = View.VISIBLE
            binding?.rbEnabled?.isChecked = false
            binding?.rbDisabled?.isChecked = true
        }
    }

    fun requestFocusFirstItem() {
        // The arrow and the manual steps are shown before focus moves to a row.
        showBackNavigation()
        try {
            if (isDrawOverOtherAppsPermissionGranted) {
                binding?.containerHint?.visibility = View.GONE
                binding?.rbEnabled?.isChecked = true
                binding?.rbDisabled?.isChecked = false
                // Focus lands on the row that matches the cached state. For example, granted puts
                // focus on the enabled row and not granted puts it on the disabled row.
                binding?.containerEnabled?.requestFocus()
            } else {
                binding?.containerHint?.visibility = View.VISIBLE
                binding?.rbEnabled?.isChecked = false
                binding?.rbDisabled?.isChecked = true
                binding?.containerDisabled?.requestFocus()
            }
        } catch (e: Exception) {
        }
    }

    fun showBackNavigation() {
        val animator = ObjectAnimator.ofFloat(binding?.ivBack, "alpha", 0f, 1f)
        animator.duration = 300
        animator.start()
        showHint()
    }

    inner class OnFocusChangeAccountListener : View.OnFocusChangeListener {
        @SuppressLint("ResourceType")
        override fun onFocusChange(v: View?, hasFocus: Boolean) {
            if (hasFocus) {
                // One listener class serves both rows, so the view tag decides which radio button
                // and label to recolor. Views with any other tag are left unchanged.
                if (v?.tag == "container_enabled") {
                    binding?.rbEnabled?.buttonTintList =
                        ColorStateList.valueOf(ResourcesCompat.getColor(resources, color.white, null))
                    binding?.tvEnabled?.setTextColor(ResourcesCompat.getColor(resources, color.white, null))
                } else if (v?.tag == "container_disabled") {
                    binding?.rbDisabled?.buttonTintList =
                        ColorStateList.valueOf(ResourcesCompat.getColor(resources, color.white, null))
                    binding?.tvDisabled?.setTextColor(ResourcesCompat.getColor(resources, color.white, null))
                }
            } else {
                // The unfocused color comes from a theme attribute, while focused rows always use
                // plain white.
                val color: Int = Common.getColorAccordingToTheme(context, R.attr.textColorUnfocused)
                if (v?.tag == "container_enabled") {
                    binding?.rbEnabled?.buttonTintList = ColorStateList.valueOf(color)
                    binding?.tvEnabled?.setTextColor(color)
                } else if (v?.tag == "container_disabled") {
                    binding?.rbDisabled?.buttonTintList = ColorStateList.valueOf(color)
                    binding?.tvDisabled?.setTextColor(color)
                }
            }
        }
    }
}
