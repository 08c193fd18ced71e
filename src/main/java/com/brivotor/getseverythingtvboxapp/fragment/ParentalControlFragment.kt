/*
 * Shows and changes the parental-control settings for the logged-in user. On view creation it
 * reads the username from the host SettingsActivity's preferences, loads the adult-content status
 * and stored parental passwords on the IO dispatcher, then sets the switch and chooses which
 * buttons are visible. The set-up button opens the PIN setup dialog, whose success callback
 * reveals the update and enable/disable buttons. The enable/disable button opens the password
 * dialog, whose submit callback toggles the switch. The switch's change listener persists the new
 * status, and a shared focus listener recolours each button's icon and label.
 */
package com.brivotor.getseverythingtvboxapp.fragment

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.activity.SettingsActivity
import com.brivotor.getseverythingtvboxapp.callback.CustomKeyboardCallbackListener
import com.brivotor.getseverythingtvboxapp.callback.FirstTimeParentalCodeSetupDialogCallback
import com.brivotor.getseverythingtvboxapp.databinding.FragmentParentalControlBinding
import com.brivotor.getseverythingtvboxapp.model.PasswordDBModel
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.brivotor.getseverythingtvboxapp.utils.Common
import com.brivotor.getseverythingtvboxapp.utils.CustomDialogSetupParentalPin
import com.brivotor.getseverythingtvboxapp.utils.CustomDialogUpdateParentalPin
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * `this` is passed to the setup dialog and to Common.showPasswordDialog, so the callbacks below
 * run when those dialogs finish.
 */
class ParentalControlFragment : Fragment(), CustomKeyboardCallbackListener, FirstTimeParentalCodeSetupDialogCallback {
  /**
   * Every use goes through a safe call, so a null binding turns each UI step into a no-op instead
   * of a crash.
   */
  var binding: FragmentParentalControlBinding? = null
  /**
   * Filled in onCreateView and then used both to match password rows and as the key for status
   * updates.
   */
  internal var username: String = ""
  /**
   * These three colours are resolved once in onCreateView and shared by the initial switch setup
   * and the checked-change listener.
   */
  private var trackSelectedColor = 0
  private var thumbColor = 0
  private var trackUnSelectedColor = 0

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
  ): View? {
    binding = FragmentParentalControlBinding.inflate(inflater, container, false)
    trackSelectedColor = Common.getColorAccordingToTheme(context, R.attr.md_ref_palette_primary30) // Track filled color
    thumbColor = Common.getColorAccordingToTheme(context, R.attr.md_theme_primary_fixed_dim)         // Thumb color
    trackUnSelectedColor = Common.getColorAccordingToTheme(context, R.attr.md_theme_secondary_95)

    // The host must be SettingsActivity or the cast throws; a null sharedPrefs makes the `!!`
    // throw, while a missing key gives "".
    username = (requireContext() as SettingsActivity).sharedPrefs?.getString(AppConst.LOGIN_PREF_USERNAME, "")!!

    // The two AtomicReferences are holders that the IO closure fills. If the closure leaves them
    // at their defaults, the switch ends up unchecked and only the set-up button shows.
    lifecycleScope.launch(Dispatchers.Main) {
      val isAdultContentEnabled = AtomicReference<Boolean?>(false)
      val arrLiveStreamFavourite = AtomicReference<ArrayList<PasswordDBModel>?>(ArrayList())
      // Loads the adult content status in the background
      withContext(
        Dispatchers.IO,
        ParentalControlFragmentOnCreateViewClosure1x1(arrLiveStreamFavourite, this@ParentalControlFragment, isAdultContentEnabled)
      )
      // The status is a nullable Boolean, so null counts as disabled.
      binding?.switchAdultContent?.isChecked = isAdultContentEnabled.get() == true

      // The thumb colour is the same in both branches; only the track colour shows the state.
      if (isAdultContentEnabled.get() == true) {
        binding?.switchAdultContent?.trackTintList = ColorStateList.valueOf(trackSelectedColor)
        binding?.switchAdultContent?.thumbTintList = ColorStateList.valueOf(thumbColor)
      } else {
        binding?.switchAdultContent?.trackTintList = ColorStateList.valueOf(trackUnSelectedColor)
        binding?.switchAdultContent?.thumbTintList = ColorStateList.valueOf(thumbColor)       // Thumb color
      }

      // Set up PIN while the user has none; update and enable/disable once there is one
      val hasPin = arrLiveStreamFavourite.get()?.any { it.userDetail == username && !it.userPassword.isNullOrEmpty() } == true
      // hasPin needs a row whose userDetail equals username and whose password is non-empty. Rows
      // for other users, or rows with a blank password, leave the set-up button visible.
      binding?.btnSetUpPinCode?.visibility = if (hasPin) View.GONE else View.VISIBLE

      binding?.btnUpdatePinCode?.visibility = if (hasPin) View.VISIBLE else View.GONE
      binding?.btnEnableDisableAdultContent?.visibility = if (hasPin) View.VISIBLE else View.GONE
    }

    // The coroutine body resumes only after the IO work, so these listeners are already attached
    // when it sets isChecked. If that changes the switch's state, the checked-change listener also
    // runs and writes the status back.
    setupClickListeners()
    setupFocusChangeListener()
    return binding?.root
  }

  private fun setupFocusChangeListener() {
    binding?.btnSetUpPinCode?.onFocusChangeListener = OnFocusChangeAccountListener()
    binding?.btnEnableDisableAdultContent?.onFocusChangeListener = OnFocusChangeAccountListener()
    binding?.btnUpdatePinCode?.onFocusChangeListener = OnFocusChangeAccountListener()
  }

  /**
   * Chooses the views to restyle by the focused view's tag string. A tag matching none of the
   * three strings changes nothing.
   */
  inner class OnFocusChangeAccountListener : View.OnFocusChangeListener {
    @SuppressLint("ResourceType")
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
      when (hasFocus) {
        true -> {
          if (view?.tag == "btn_set_up_pin_code") {
            // SRC_IN replaces the icon's colours with white, so the focused icon and label match.
            binding?.ivSetupPincode?.setColorFilter(ResourcesCompat.getColor(resources, R.color.white, null), PorterDuff.Mode.SRC_IN)
            binding?.tvSetupPincode?.setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
            binding?.tvSetupPincode?.isSelected = true
          } else if (view?.tag == "btn_enable_disable_adult_content") {
            binding?.ivSwitchEnableDisableAdultContent?.setColorFilter(ResourcesCompat.getColor(resources, R.color.white, null), PorterDuff.Mode.SRC_IN)
            binding?.tvSwitchEnableDisableAdultContent?.setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
            binding?.tvSwitchEnableDisableAdultContent?.isSelected = true
          } else if (view?.tag == "btn_update_pin_code") {
            binding?.ivUpdatePinCode?.setColorFilter(ResourcesCompat.getColor(resources, R.color.white, null), PorterDuff.Mode.SRC_IN)
            binding?.tvUpdatePinCode?.setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
            binding?.tvUpdatePinCode?.isSelected = true
          }
        }

        false -> {
          // The single-argument setColorFilter below uses SRC_ATOP with this theme colour to
          // restore the unfocused look.
          val typedValue = Common.getColorAccordingToTheme(context, R.attr.unfocusedColor)

          if (view?.tag == "btn_set_up_pin_code") {
            binding?.ivSetupPincode?.setColorFilter(typedValue)
            binding?.tvSetupPincode?.setTextColor(typedValue)
            binding?.tvSetupPincode?.isSelected = false
          } else if (view?.tag == "btn_enable_disable_adult_content") {
            binding?.ivSwitchEnableDisableAdultContent?.setColorFilter(typedValue)
            binding?.tvSwitchEnableDisableAdultContent?.setTextColor(typedValue)
            binding?.tvSwitchEnableDisableAdultContent?.isSelected = false
          } else if (view?.tag == "btn_update_pin_code") {
            binding?.ivUpdatePinCode?.setColorFilter(typedValue)
            binding?.tvUpdatePinCode?.setTextColor(typedValue)
            binding?.tvUpdatePinCode?.isSelected = false
          }
        }
      }
    }
  }

  /**
   * Toggling fires the switch's checked-change listener, which saves the flipped status. Focus
   * then returns to the button that opened the dialog.
   */
  override fun onSubmitButtonPressed() {
    binding?.switchAdultContent?.toggle()
    binding?.btnEnableDisableAdultContent?.requestFocus()
  }

  override fun onCancelButtonPressed() {}

  /**
   * The skip status for this user is cleared first. Any exception is swallowed so the UI still
   * switches to the has-PIN layout.
   */
  override fun onParentalCodeSetupSuccess() {
    try {
      Common.liveStreamDBHandler?.deleteFromParentalPasswordSkipStatus(Common.getUserID(requireContext()))
    } catch (e: Exception) {
      // ignore
    }

    binding?.btnSetUpPinCode?.visibility = View.GONE

    binding?.btnUpdatePinCode?.visibility = View.VISIBLE
    binding?.btnEnableDisableAdultContent?.visibility = View.VISIBLE

    // If the switch was unchecked, this fires the checked-change listener and saves "true".
    binding?.switchAdultContent?.isChecked = true

    binding?.btnEnableDisableAdultContent?.requestFocus()
  }

  override fun onParentalCodeSetupCancel() {}

  /**
   * Focuses set-up when it is visible (no PIN yet), otherwise enable/disable. An exception here is
   * ignored.
   */
  fun requestFocusFirstItem() {
    // Request focus on the first fragment item
    try {
      if (binding?.btnSetUpPinCode?.isVisible == true) {
        binding?.btnSetUpPinCode?.requestFocus()
      } else {
        binding?.btnEnableDisableAdultContent?.requestFocus()
      }
    } catch (ignore: Exception) {
      // ignore
    }
  }

  fun setupClickListeners() {
    binding?.btnSetUpPinCode?.setOnClickListener {
      // The activity's dialog shadow is shown after the dialog opens and hidden in its dismiss
      // listener, in both cases only when the context is SettingsActivity.
      val mDialog = CustomDialogSetupParentalPin(requireActivity(), Common.liveStreamDBHandler, this)
      mDialog.show()
      try {
        if (context is SettingsActivity)
          (context as SettingsActivity).showDialogShadow()
      } catch (e: Exception) {
      }
      mDialog.setOnDismissListener {
        try {
          if (context is SettingsActivity)
            (context as SettingsActivity).hideDialogShadow()
        } catch (e: Exception) {
        }
      }
    }
    binding?.btnUpdatePinCode?.setOnClickListener {
      // The update dialog gets the username and this fragment's lifecycleScope, so any work it
      // launches on that scope is tied to the fragment's lifecycle.
      val mDialog = CustomDialogUpdateParentalPin(requireActivity(), username, this.lifecycleScope)
      mDialog.show()
    }
    binding?.btnEnableDisableAdultContent?.setOnClickListener {
      Common.showPasswordDialog(context, this, lifecycleScope)
    }

    // Every change, whether by the user, a callback or the initial restore, sets the global
    // needToCheckAdultBlockStatus flag. It stores the state as the string "true" or "false", keyed
    // by username and user id.
    binding?.switchAdultContent?.setOnCheckedChangeListener { _, isChecked ->
      AppConst.needToCheckAdultBlockStatus = true
      when (isChecked) {
        true -> {
          binding?.switchAdultContent?.trackTintList = ColorStateList.valueOf(trackSelectedColor)
          binding?.switchAdultContent?.thumbTintList = ColorStateList.valueOf(thumbColor)

          Common.liveStreamDBHandler?.updateParentalPasswordStatus(
              username,
            "true",
            Common.getUserID(requireContext())
          )
        }

        false -> {
          binding?.switchAdultContent?.trackTintList = ColorStateList.valueOf(trackUnSelectedColor)
          binding?.switchAdultContent?.thumbTintList = ColorStateList.valueOf(thumbColor)

          Common.liveStreamDBHandler?.updateParentalPasswordStatus(
              username,
            "false",
            Common.getUserID(requireContext())
          )
        }
      }!!
    }
  }
}
