/*
 * Smooth-scroll behaviour for a DpadRecyclerView: each scroll uses the linear interpolator passed
 * in.
 */
package com.brivotor.getseverythingtvboxapp.activity

import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import com.rubensousa.dpadrecyclerview.DpadRecyclerView

class ViewAllVODActivitySetRecyclerviewInitialPropertiesClosure(
    private val linearInterpolator: LinearInterpolator
) : DpadRecyclerView.SmoothScrollByBehavior {

    /**
     * dx and dy are ignored, so a short hop and a long jump both take the same 250 ms.
     */
    override fun configSmoothScrollByDuration(dx: Int, dy: Int): Int {
        return 250
    }

    override fun configSmoothScrollByInterpolator(dx: Int, dy: Int): Interpolator? {
        // Linear interpolator: constant scroll speed, no slowdown towards the end
        return linearInterpolator
    }
}
