/*
 * Animator listener that makes the top-picks genre view of HomeFragment visible when its animation
 * ends or is cancelled; it leaves the name view alone.
 */
package com.brivotor.getseverythingtvboxapp.fragment

import android.animation.Animator
import android.view.View

class HomeFragmentLoadTopPicksSeriesInfoClosure1x1(
    private val fragment: HomeFragment,
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
        // No-op
    }

    override fun onAnimationEnd(animation: Animator) {
        fragment.binding?.movieGenreTopPics?.visibility = View.VISIBLE
    }

    /**
     * Animator also calls onAnimationEnd after a cancel, so the genre view may be set visible
     * twice.
     */
    override fun onAnimationCancel(animation: Animator) {
        fragment.binding?.movieGenreTopPics?.visibility = View.VISIBLE
    }

    override fun onAnimationRepeat(animation: Animator) {
        // No-op
    }
}
