/*
 * Gives every smooth scroll-by on the announcements list the supplied linear interpolator and a
 * constant duration of 200, ignoring the dx and dy distances.
 */
package com.brivotor.getseverythingtvboxapp.activity

import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import com.rubensousa.dpadrecyclerview.DpadRecyclerView

class DashboardTVActivitySetupAnnouncementsRecyclerViewInsidePopupWindowClosure2(
    private val linearInterpolator : LinearInterpolator
) : DpadRecyclerView.SmoothScrollByBehavior {
    override fun configSmoothScrollByInterpolator(
        dx: Int,
        dy: Int
    ): Interpolator? = linearInterpolator

    override fun configSmoothScrollByDuration(
        dx: Int,
        dy: Int
    ): Int = 200
}
