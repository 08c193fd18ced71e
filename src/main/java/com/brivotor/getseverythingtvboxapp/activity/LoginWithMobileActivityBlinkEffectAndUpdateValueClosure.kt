/*
 * Keeps a blink animation looping while refreshing what it shows: when the animation ends or is
 * cancelled, the view's content is updated from the activity and the same animator starts again,
 * so cancelling does not stop the loop.
 */
package com.brivotor.getseverythingtvboxapp.activity

import android.animation.Animator
import android.animation.ObjectAnimator
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView

class LoginWithMobileActivityBlinkEffectAndUpdateValueClosure(
    private val view: View,
    private val activity: LoginWithMobileActivity,
    private val animator: ObjectAnimator
) : Animator.AnimatorListener {
    override fun onAnimationCancel(animation: Animator) {
        try {
            // Posting to the main looper runs the update and restart on the UI thread, after the
            // current animator callback has returned.
            Handler(Looper.getMainLooper()).post {
                // A TextView gets the latest code text and an ImageView the latest QR bitmap; any
                // other view only restarts.
                if (view is TextView) activity.binding?.tvYourCode?.text = activity.randomFirebase
                else if (view is ImageView) activity.binding?.ivQrCode?.setImageBitmap(activity.recentlyGeneratedQRCode)
                animator.start()
            }
        } catch (ignored: Exception){}
    }
    override fun onAnimationEnd(animation: Animator) {
        try {
            Handler(Looper.getMainLooper()).post {
                if (view is TextView) activity.binding?.tvYourCode?.text = activity.randomFirebase
                else if (view is ImageView) activity.binding?.ivQrCode?.setImageBitmap(activity.recentlyGeneratedQRCode)
                animator.start()
            }
        } catch (ignored: Exception){}
    }

    override fun onAnimationRepeat(animation: Animator) {}

    override fun onAnimationStart(animation: Animator) {}
}
