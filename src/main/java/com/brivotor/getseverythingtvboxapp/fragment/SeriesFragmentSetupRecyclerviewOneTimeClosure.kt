/*
 * Sets a smooth-scroll behavior for a DpadRecyclerView that uses one fixed duration and a linear
 * interpolator for every scroll.
 */
package com.brivotor.getseverythingtvboxapp.fragment

import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator

import com.rubensousa.dpadrecyclerview.DpadRecyclerView

class SeriesFragmentSetupRecyclerviewOneTimeClosure(
    private val linearInterpolator: LinearInterpolator
) : DpadRecyclerView.SmoothScrollByBehavior {
    override fun configSmoothScrollByDuration(dx: Int, dy: Int): Int {
        // Returns 320 whatever dx and dy are, and the linear interpolator keeps the scroll speed
        // constant throughout.
        return 320
    }

    override fun configSmoothScrollByInterpolator(dx: Int, dy: Int): Interpolator? {
        return linearInterpolator
    }
}
