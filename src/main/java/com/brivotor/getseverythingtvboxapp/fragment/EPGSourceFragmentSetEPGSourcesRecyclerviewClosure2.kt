/*
 * Smooth-scroll behaviour for a DpadRecyclerView: every scroll lasts 200 ms and uses the caller's
 * linear interpolator, whatever the position or target.
 */
package com.brivotor.getseverythingtvboxapp.fragment

import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import com.rubensousa.dpadrecyclerview.DpadRecyclerView

class EPGSourceFragmentSetEPGSourcesRecyclerviewClosure2(private val linearInterpolator: LinearInterpolator) :
    DpadRecyclerView.SmoothScrollByBehavior {
    override fun configSmoothScrollByDuration(position: Int, target: Int): Int {
        return 200
    }

    override fun configSmoothScrollByInterpolator(position: Int, target: Int): Interpolator? {
        return linearInterpolator
    }
}
