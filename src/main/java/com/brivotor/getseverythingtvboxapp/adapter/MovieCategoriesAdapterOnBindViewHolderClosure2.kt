/*
 * Gives every smooth scroll-by of the D-pad list the same duration of 200, whatever dx and dy are.
 * It always uses the linear interpolator passed in, so scrolling speed stays constant throughout.
 */
package com.brivotor.getseverythingtvboxapp.adapter

import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import com.rubensousa.dpadrecyclerview.DpadRecyclerView

class MovieCategoriesAdapterOnBindViewHolderClosure2(private val linearInterpolator: LinearInterpolator) : DpadRecyclerView.SmoothScrollByBehavior {
    override fun configSmoothScrollByDuration(dx: Int, dy: Int): Int {
        return 200
    }

    override fun configSmoothScrollByInterpolator(dx: Int, dy: Int): Interpolator? {
        return linearInterpolator
    }
}
