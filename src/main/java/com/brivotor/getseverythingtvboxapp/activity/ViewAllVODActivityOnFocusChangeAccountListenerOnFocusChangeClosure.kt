/*
 * Acts as an animation listener that clears the background of the poster palette view once the
 * animation ends.
 */
package com.brivotor.getseverythingtvboxapp.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class ViewAllVODActivityOnFocusChangeAccountListenerOnFocusChangeClosure(private val activity: ViewAllVODActivity) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        activity.binding?.posterBGColorPalleteView?.background = null
    }
}
