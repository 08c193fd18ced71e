/*
 * Glide listener for the home header slider image. Whether the load fails or succeeds, it checks
 * the indicator at one below selectedIndex and refreshes the slider info for that same index. A
 * successful load also starts the slide_left2 animation on the first slider image.
 */
package com.brivotor.getseverythingtvboxapp.fragment

import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException

class HomeFragmentHeaderSliderClosure1x1(private val homeFragment: HomeFragment) : RequestListener<Drawable> {
    override fun onLoadFailed(exception: GlideException?, model: Any?, target: Target<Drawable?>?, isFirstResource: Boolean) : Boolean {
        try {
            // Each step has its own try, so if one call fails the next step still runs.
            homeFragment.binding?.indicatorGroup?.check(homeFragment.selectedIndex -1)
        } catch (_:Exception)
        {}
        try {
            homeFragment.setSliderInfo(homeFragment.selectedIndex -1)
        } catch (_:Exception)
        {}
        // Returning false lets Glide handle the failure on the target in its usual way.
        return false
    }

    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable?>?,
        dataSource: DataSource?,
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
