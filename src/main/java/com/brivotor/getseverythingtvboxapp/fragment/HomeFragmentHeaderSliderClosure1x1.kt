package com.brivotor.getseverythingtvboxapp.fragment

import M2.g_2
import N2.j_2
import android.graphics.drawable.Drawable
import v2.a_2
import x2.q_2

class HomeFragmentHeaderSliderClosure1x1(private val homeFragment: HomeFragment) : g_2<Drawable> {
    override fun onLoadFailed(exception: q_2?, model: Any?, target: j_2<Drawable?>?, isFirstResource: Boolean) : Boolean {
        try {
            homeFragment.binding?.indicatorGroup?.check(homeFragment.selectedIndex -1)
        } catch (_:Exception)
        {}
        try {
            homeFragment.setSliderInfo(homeFragment.selectedIndex -1)
        } catch (_:Exception)
        {}
        return false
    }

    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: j_2<Drawable?>?,
        dataSource: a_2?,
        isFirstResource: Boolean
    ): Boolean {
        try {
            homeFragment.binding?.sliderImageView1?.startAnimation(homeFragment.slide_left2)
        } catch (_: Exception) {
        }
        try {
            homeFragment.binding?.indicatorGroup?.check(homeFragment.selectedIndex -1)
        } catch (_:Exception)
        {}
        try {
            homeFragment.setSliderInfo(homeFragment.selectedIndex -1)
        } catch (_:Exception){}
        return false
    }
}
