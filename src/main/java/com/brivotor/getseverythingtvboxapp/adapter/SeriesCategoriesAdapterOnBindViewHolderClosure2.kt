/*
 * Plugs a fixed smooth-scroll timing into a DpadRecyclerView, with both hooks ignoring the scroll
 * distance.
 */
package com.brivotor.getseverythingtvboxapp.adapter

import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import com.rubensousa.dpadrecyclerview.DpadRecyclerView

// Smooth scrolls always take 200 ms with the given interpolator, whatever the distance.
class SeriesCategoriesAdapterOnBindViewHolderClosure2(
    private val linearInterpolator: LinearInterpolator
) : DpadRecyclerView.SmoothScrollByBehavior {

    /**
     * Each scroll gets the one interpolator instance passed to the constructor.
     */
    override fun configSmoothScrollByInterpolator(from: Int, to: Int): Interpolator? {
        return linearInterpolator
    }

    /**
     * Because the duration is fixed, scroll speed grows with distance: scrolling from 0 to 400
     * pixels moves 2 pixels per millisecond.
     */
    override fun configSmoothScrollByDuration(from: Int, to: Int): Int {
        return 200
    }
}
