/*
 * Shows a TV routing screen with three login options, which fade in and become focusable only
 * after the window's enter transition or enter animation ends. Focus changes scale the focused
 * option up and recolor its label and the bottom hint text. Clicks on two options open
 * LoginActivity with a login type, and the third shows a toast. Back presses on every API level
 * open an app-exit dialog over a shadow view, and the dialog's callbacks hide the shadow or end
 * the app. If the launching intent carries a title and message, a push-notification dialog appears
 * half a second after creation.
 */
package com.brivotor.getseverythingtvboxapp.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.transition.Fade
import android.transition.Transition
import android.view.View
import android.widget.Toast
import android.window.OnBackInvokedDispatcher
import androidx.activity.OnBackPressedCallback
import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.callback.OnBackClickListenerFromDialog
import com.brivotor.getseverythingtvboxapp.databinding.ActivityRoutingBinding
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.brivotor.getseverythingtvboxapp.utils.Common
import androidx.core.content.res.ResourcesCompat
import kotlin.system.exitProcess

class RoutingActivity : BaseActivity(), View.OnClickListener,
   OnBackClickListenerFromDialog{

    /**
     * Nullable and always read with safe calls, so if it is null, each view update becomes a
     * silent no-op instead of a crash.
     */
    private var binding: ActivityRoutingBinding? = null
    private var dialog : Dialog?= null
    /**
     * Set by the first fadeInScreen call, so the fade runs once even though transition end,
     * transition cancel and onEnterAnimationComplete can all trigger it.
     */
    private var isFadeInStarted = false
    @SuppressLint("ResourceType")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRoutingBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        // The options become focusable once the fade-in animation has finished
        binding?.clOneStream?.isFocusable = false
        binding?.clStalkerPortal?.isFocusable = false
        binding?.clXcApi?.isFocusable = false
        initializeFocusChangeListners()
        initializeOnClickListners()
        val slideFade = Fade()
        window.enterTransition = slideFade
        // Both ending and cancelling the shared-element transition lead to fadeInScreen, so the
        // options still appear if the transition is interrupted.
        val transitionTitle :Transition = window.sharedElementEnterTransition

            transitionTitle.addListener(object : Transition.TransitionListener {
                override fun onTransitionStart(transition: Transition) {
                }

                override fun onTransitionEnd(transition: Transition) {
                    fadeInScreen()
                }

                override fun onTransitionCancel(transition: Transition) {
                    fadeInScreen()
                }

                override fun onTransitionPause(transition: Transition) {
                }

                override fun onTransitionResume(transition: Transition) {
                }

            })
        // The back handler is registered before any notification dialog is posted, so back is
        // routed to the exit dialog from the start.
        handleBackPress()
        checkIntentDataAndShow()
    }

    /**
     * Shows the dialog only when both title and message extras exist and are non-empty. The image
     * extra is optional, and any exception is swallowed so a malformed intent cannot stop the
     * screen from opening.
     */
    private fun checkIntentDataAndShow() {
        try {
            // Ensure that the intent is not null and has the extras
            if (intent != null) {
                if (intent.hasExtra("title") && intent.hasExtra("message")) {
                    val title = intent.getStringExtra("title") ?: ""
                    val message = intent.getStringExtra("message") ?: ""
                    var imageUrl = ""
                    if (intent.hasExtra("img")){
                        imageUrl = intent.getStringExtra("img") ?: ""
                    }

                    // Check that title and message are not empty
                    if (title.isNotEmpty() && message.isNotEmpty()) {
                        // Posting to the main looper with a 500 ms delay lets onCreate finish
                        // before the dialog is shown.
                        android.os.Handler(Looper.getMainLooper()).postDelayed({
                            Common.showPushNotificationDataDialog(this, title, message, imageUrl)
                        }, 500) // 500 ms delay
                    }
                }
            }
        } catch (ex: Exception) {
        }
    }

    private fun fadeInScreen() {
        // Second and later callers return at once, which keeps the options from being faded twice
        // and focus from being requested again.
        if (isFadeInStarted) return
        isFadeInStarted = true
        try {
             // Fades all three option containers from alpha 0 to 1 together over 500 ms.
             val alpha = AnimatorSet().apply {
                 playTogether(
                     ObjectAnimator.ofFloat(binding?.clOneStream, "alpha", 0F, 1f),
                     ObjectAnimator.ofFloat(binding?.clXcApi, "alpha", 0F, 1f),
                     ObjectAnimator.ofFloat(binding?.clStalkerPortal, "alpha", 0F, 1f)
                 )
             }
            alpha.duration = 500
            alpha.addListener(object :  AnimatorListenerAdapter(){
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // Focus is enabled only here, so D-pad navigation cannot reach half-faded
                    // options. Requesting focus on the XC API option then fires its focus
                    // listener, which scales it and sets the hint text.
                    binding?.clOneStream?.isFocusable = true
                    binding?.clStalkerPortal?.isFocusable = true
                    binding?.clXcApi?.isFocusable = true
                    binding?.clXcApi?.requestFocus()

                }
            })
            alpha.start()
        }catch (ex : Exception){

        }
    }

    private fun handleBackPress() {
        // API 33 and above use OnBackInvokedDispatcher. Older versions use a lifecycle-bound
        // OnBackPressedCallback. Both lead to the same exit dialog.
        if (Build.VERSION.SDK_INT >= 33) {
            // Code to run for Android 13 and above
            this.onBackInvokedDispatcher.registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_DEFAULT
            ) {
                // Back is pressed... Asking before exiting the app
                showAppExitDialog()
            }
        } else {
            this.onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    showAppExitDialog()
                }
            })
        }

    }

    private fun showAppExitDialog() {
        // The shadow is shown before the dialog opens. Passing this as the listener lets the
        // dialog's buttons call back into onCancelButtonClickedFromDialog or
        // onPositiveButtonClickedFromDialog.
        binding?.viewDialogShadow?.visibility = View.VISIBLE
            Common.showAppExitDialog(this, this)
    }


    override fun onClick(v: View) {
        // Branch values are nullable ids, so when binding is null no branch matches and the click
        // does nothing.
        when(v.id){
            binding?.clOneStream?.id -> {
                proceedToLogin(AppConst.TYPE_ONESTREAM_API)
            }
            binding?.clXcApi?.id -> {
                proceedToLogin(AppConst.TYPE_API)
            }
            binding?.clStalkerPortal?.id -> {
                Toast.makeText(this, "Coming Soon!", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * The login_type extra carries one of the AppConst type strings chosen in onClick.
     */
    private fun proceedToLogin(type : String) {
        startActivity(
            Intent(this, LoginActivity::class.java).putExtra("login_type", type)
        )
    }


    override fun onResume() {
        super.onResume()
    }

    override fun onEnterAnimationComplete() {
        super.onEnterAnimationComplete()
        fadeInScreen()
    }

    private fun initializeOnClickListners() {
        try {
            binding?.clOneStream?.setOnClickListener(this)
            binding?.clXcApi?.setOnClickListener(this)
            binding?.clStalkerPortal?.setOnClickListener(this)
        }catch (ex : Exception){

        }
    }

    private fun initializeFocusChangeListners() {
        try {
            binding?.clOneStream?.onFocusChangeListener =
                OnFocusChangeAccountListener()
            binding?.clXcApi?.onFocusChangeListener =
                OnFocusChangeAccountListener()
            binding?.clStalkerPortal?.onFocusChangeListener =
                OnFocusChangeAccountListener()

        }catch (ex : Exception){

        }
    }

    /**
     * Cancelling the exit dialog only removes the shadow, leaving this screen as it was.
     */
    override fun onCancelButtonClickedFromDialog() {
        binding?.viewDialogShadow?.visibility = View.GONE
    }

    override fun onPositiveButtonClickedFromDialog() {
        // finishAffinity closes this task's activities, and exitProcess(0) then ends the process
        // itself.
        finishAffinity()
        exitProcess(0)
    }

    /**
     * Public toggles for the same shadow view used by the exit-dialog flow.
     */
    fun showShadowBehindDialog() {
        binding?.viewDialogShadow?.visibility = View.VISIBLE
    }

    fun hideShadowBehindDialog() {
        binding?.viewDialogShadow?.visibility = View.GONE
    }


    /**
     * An inner class, so it can reach binding and resources. Each of the three option views gets
     * its own instance.
     */
    inner class OnFocusChangeAccountListener : View.OnFocusChangeListener {
        private fun performScaleXAnimation(scale: Float, view: View) {
            // With a single value, ofFloat animates from the view's current scale, so a quick
            // focus change continues from mid-animation instead of jumping.
            val animatorSet = ObjectAnimator.ofFloat(view, "scaleX", scale)
            animatorSet.duration = 300
            animatorSet.start()
        }

        private fun performScaleYAnimation(scale: Float, view: View) {
            val animatorSet = ObjectAnimator.ofFloat(view, "scaleY", scale)
            animatorSet.duration = 300
            animatorSet.start()
        }

        /**
         * On gaining focus, the matching label turns white, the hint text is replaced (coming-soon
         * text for the stalker option) and fades in from 0 to 1 over 300 ms. On losing focus, only
         * the label color and the scale are reset, and the hint text stays until another option
         * takes focus.
         */
        override fun onFocusChange(v: View, hasFocus: Boolean) {
            if (hasFocus) {
                if (v.id == R.id.cl_xc_api) {
                    binding?.tvXcApi?.setTextColor(
                        ResourcesCompat.getColor(resources, R.color.white, null)
                    )
                    binding?.tvBottomText?.text = resources.getString(R.string.login_with_text_routing_page)
                    val animator = ObjectAnimator.ofFloat(binding?.tvBottomText, "alpha", 0f, 1f)
                    animator.duration = 300
                    animator.start()
                } else if (v.id == R.id.cl_one_stream) {
                    binding?.tvOneStream?.setTextColor(
                        ResourcesCompat.getColor(resources, R.color.white, null)
                    )
                    binding?.tvBottomText?.text = resources.getString(R.string.login_with_text_routing_page)
                    val animator = ObjectAnimator.ofFloat(binding?.tvBottomText, "alpha", 0f, 1f)
                    animator.duration = 300
                    animator.start()
                } else if (v.id == R.id.cl_stalker_portal) {
                    binding?.tvStalker?.setTextColor(
                        ResourcesCompat.getColor(resources, R.color.white, null)
                    )
                    binding?.tvBottomText?.text = resources.getString(R.string.coming_soon)
                    val animator = ObjectAnimator.ofFloat(binding?.tvBottomText, "alpha", 0f, 1f)
                    animator.duration = 300
                    animator.start()
                }
                // 1.15 enlarges the focused option by 15% on both axes over 300 ms. The else
                // branch returns it to 1.
                performScaleXAnimation(1.15f, v)
                performScaleYAnimation(1.15f, v)
            } else {
                if (v.id == R.id.cl_one_stream) {
                    binding?.tvOneStream?.setTextColor(
                        Common.getColorAccordingToTheme(this@RoutingActivity, R.attr.text_primary_color)
                    )
                } else if (v.id == R.id.cl_xc_api) {
                    binding?.tvXcApi?.setTextColor(
                        Common.getColorAccordingToTheme(this@RoutingActivity, R.attr.text_primary_color)
                    )
                } else if (v.id == R.id.cl_stalker_portal) {
                    binding?.tvStalker?.setTextColor(
                        Common.getColorAccordingToTheme(this@RoutingActivity, R.attr.text_primary_color)
                    )
                }
                performScaleXAnimation(1f, v)
                performScaleYAnimation(1f, v)
            }
        }
    }

}
