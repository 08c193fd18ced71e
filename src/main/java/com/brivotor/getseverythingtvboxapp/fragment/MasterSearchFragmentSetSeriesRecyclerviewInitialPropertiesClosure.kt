/*
 * Defines smooth scrolling for a DpadRecyclerView. Every scroll reuses the LinearInterpolator
 * given at construction and a single fixed duration, ignoring positions.
 */
package com.brivotor.getseverythingtvboxapp.fragment

import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import com.rubensousa.dpadrecyclerview.DpadRecyclerView

class MasterSearchFragmentSetSeriesRecyclerviewInitialPropertiesClosure(private val interpolator: LinearInterpolator) :
    DpadRecyclerView.SmoothScrollByBehavior {

    override fun configSmoothScrollByInterpolator(
        holderPos: Int,
        position: Int
    ): Interpolator? {
        return interpolator
    }

    override fun configSmoothScrollByDuration(position: Int, position1: Int): Int {
        // The duration stays 200 for any pair of positions.
        return 200
    }

}
