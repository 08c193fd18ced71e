/*
 * Smooth scroll-by behaviour for a DpadRecyclerView: the duration is constant and the interpolator
 * is the linear one given to the constructor.
 */
package com.brivotor.getseverythingtvboxapp.fragment

import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator

import com.rubensousa.dpadrecyclerview.DpadRecyclerView

class LiveFragmentSetupRelatedChannelsRecyclerviewPlayerForOneTimeClosure2(private val linearInterpolator: LinearInterpolator) : DpadRecyclerView.SmoothScrollByBehavior {
    override fun configSmoothScrollByDuration(dx: Int, dy: Int): Int = 200
    /**
     * The same interpolator instance is returned for every scroll request.
     */
    override fun configSmoothScrollByInterpolator(dx: Int, dy: Int): Interpolator? = linearInterpolator
}
