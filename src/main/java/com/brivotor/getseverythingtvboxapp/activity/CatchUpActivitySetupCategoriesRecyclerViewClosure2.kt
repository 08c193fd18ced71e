/*
 * Smooth-scroll behaviour for a DpadRecyclerView. Every scroll-by, whatever its dx and dy, lasts a
 * fixed 150 milliseconds and follows the supplied linear interpolator, so it moves at constant
 * speed.
 */
package com.brivotor.getseverythingtvboxapp.activity

import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import com.rubensousa.dpadrecyclerview.DpadRecyclerView

class CatchUpActivitySetupCategoriesRecyclerViewClosure2(private val linearInterpolator: LinearInterpolator) : DpadRecyclerView.SmoothScrollByBehavior
{
    override fun configSmoothScrollByDuration(dx: Int, dy: Int): Int = 150
    override fun configSmoothScrollByInterpolator(dx: Int, dy: Int): Interpolator = linearInterpolator
}
