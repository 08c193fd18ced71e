/*
 * Makes every smooth scroll of the font-size list use one fixed duration and the linear
 * interpolator passed in, whatever items it spans.
 */
package com.brivotor.getseverythingtvboxapp.player

import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import com.rubensousa.dpadrecyclerview.DpadRecyclerView

class SmartersPlayerIJKMultiscreen2CustomDialogFontSizeSetupFontSizeRecyclerViewClosure2(private val linearInterpolator: LinearInterpolator) :
    DpadRecyclerView.SmoothScrollByBehavior {
    override fun configSmoothScrollByDuration(firstItem: Int, lastItem: Int): Int {
        // Constant 200 ms whatever firstItem and lastItem are, so a one-item and a ten-item scroll
        // take equally long.
        return 200
    }

    override fun configSmoothScrollByInterpolator(firstItem: Int, lastItem: Int): Interpolator? {
        return linearInterpolator
    }
}
