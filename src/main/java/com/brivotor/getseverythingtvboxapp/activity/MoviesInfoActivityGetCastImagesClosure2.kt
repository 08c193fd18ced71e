/*
 * Smooth-scroll behaviour: every scroll gets a fixed 200-millisecond duration and the caller's
 * linear interpolator, ignoring position and distance.
 */
package com.brivotor.getseverythingtvboxapp.activity

import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import com.rubensousa.dpadrecyclerview.DpadRecyclerView

class MoviesInfoActivityGetCastImagesClosure2(val linearInterpolator: LinearInterpolator) :
    DpadRecyclerView.SmoothScrollByBehavior {

    override fun configSmoothScrollByDuration(position: Int, distance: Int): Int {
        return 200
    }

    override fun configSmoothScrollByInterpolator(position: Int, distance: Int): Interpolator? {
        // The same interpolator instance, supplied by the caller, serves every scroll.
        return linearInterpolator
    }

}
