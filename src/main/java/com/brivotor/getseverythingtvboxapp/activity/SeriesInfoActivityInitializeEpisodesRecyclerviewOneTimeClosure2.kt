/*
 * Sets each smooth scroll-by of a dpad recycler view to 200 milliseconds using the linear
 * interpolator it was built with.
 */
package com.brivotor.getseverythingtvboxapp.activity

import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import com.rubensousa.dpadrecyclerview.DpadRecyclerView

class SeriesInfoActivityInitializeEpisodesRecyclerviewOneTimeClosure2(private val interpolator: LinearInterpolator) : DpadRecyclerView.SmoothScrollByBehavior {
    override fun configSmoothScrollByInterpolator(
        dx: Int,
        dy: Int,
    ): Interpolator = interpolator

    /**
     * dx and dy are ignored, so every scroll lasts equally long.
     */
    override fun configSmoothScrollByDuration(
        dx: Int,
        dy: Int,
    ): Int = 200
}
