package com.brivotor.getseverythingtvboxapp.fragment

import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import com.rubensousa.dpadrecyclerview.DpadRecyclerView

/**
 * Smooth-scroll behaviour for a DpadRecyclerView that uses one fixed duration and the supplied
 * linear interpolator for every scroll, ignoring distance and orientation.
 */
class HomeFragmentSetContinueWatchingMoviesRecyclerviewForFirstTimeClosure2(
    private val linearInterpolator: LinearInterpolator,
) : DpadRecyclerView.SmoothScrollByBehavior {

    override fun configSmoothScrollByDuration(
        distance: Int,
        orientation: Int,
    ): Int {
        // Because the duration is fixed, longer scrolls move faster; for example, 600 px gives 3
        // px per ms and 200 px gives 1 px per ms.
        return 200
    }

    override fun configSmoothScrollByInterpolator(
        distance: Int,
        orientation: Int,
    ): Interpolator? {
        return linearInterpolator
    }
}
