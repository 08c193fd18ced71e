/*
 * Animator listener that shows the top-picks name view of HomeFragment when its animation ends;
 * start, cancel and repeat are ignored.
 */
package com.brivotor.getseverythingtvboxapp.fragment

import android.animation.Animator
import android.view.View

class HomeFragmentLoadTopPicksSeriesInfoPosterAndNameOneStreamClosure1x3(
    private val fragment: HomeFragment,
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
        // No-op
    }

    /**
     * Animator also calls this after a cancel, so the name becomes visible then too.
     */
    override fun onAnimationEnd(animation: Animator) {
        fragment.binding?.movieNameTopPics?.visibility = View.VISIBLE
    }

    override fun onAnimationCancel(animation: Animator) {
        // No-op
    }

    override fun onAnimationRepeat(animation: Animator) {
        // No-op
    }
}
