/*
 * Sets how the channels list smooth-scrolls: every scroll-by takes the same fixed time and moves
 * at an even, linear rate.
 */
package com.brivotor.getseverythingtvboxapp.activity

import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator

import com.rubensousa.dpadrecyclerview.DpadRecyclerView

class MultiScreenIJKActivitySetupChannelsRecyclerViewClosure2(private val linearInterpolator: LinearInterpolator) : DpadRecyclerView.SmoothScrollByBehavior {

        override fun configSmoothScrollByDuration(distance: Int, distanceTotal: Int): Int {
            // Distance is ignored, so longer scrolls move faster.
            return 150
        }
        override fun configSmoothScrollByInterpolator(distance: Int, distanceTotal: Int): Interpolator {
            return linearInterpolator
        }

}
