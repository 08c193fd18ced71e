package com.brivotor.getseverythingtvboxapp.fragment

import android.graphics.drawable.Drawable
import android.view.View
import M2.g_2
import N2.j_2
import v2.a_2
import x2.q_2

class HomeFragmentLoadTopPicksSeriesInfoPosterAndNameClosure1x2(
    private val fragment: HomeFragment,
) : g_2<Drawable> {

    override fun onLoadFailed(
        e: q_2?,
        model: Any?,
        target: j_2<Drawable>?,
        isFirstResource: Boolean,
    ): Boolean {
        try {
            fragment.binding?.imageView2?.visibility = View.INVISIBLE
        } catch (e: Exception) {
            // Ignore
        }
        return false
    }

    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: j_2<Drawable>?,
        dataSource: a_2?,
        isFirstResource: Boolean,
    ): Boolean {
        try {
            fragment.binding?.imageView2?.visibility = View.VISIBLE
        } catch (e: Exception) {
            // Ignore
        }
        return false
    }
}
