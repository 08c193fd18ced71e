/*
 * Makes every smooth scroll-by in the slider take a fixed duration of 300 with the supplied linear
 * interpolator, whatever the position or distance, so longer scrolls move faster.
 */
package com.brivotor.getseverythingtvboxapp.fragment

import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import com.rubensousa.dpadrecyclerview.DpadRecyclerView

class MoviesFragmentSetSliderAdapterClosure1x3(private val linearInterpolator: LinearInterpolator) :
    DpadRecyclerView.SmoothScrollByBehavior {
    override fun configSmoothScrollByDuration(position: Int, distance: Int): Int = 300

    override fun configSmoothScrollByInterpolator(position: Int, distance: Int): Interpolator? =
        linearInterpolator
}
