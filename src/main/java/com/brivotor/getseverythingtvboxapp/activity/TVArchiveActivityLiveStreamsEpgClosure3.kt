/*
 * Page-change callback for a ViewPager2 whose three overrides only forward to the base class. It
 * therefore reacts to no scroll state, scroll offset or page selection beyond the default
 * behaviour.
 */
package com.brivotor.getseverythingtvboxapp.activity

import androidx.viewpager2.widget.ViewPager2

class TVArchiveActivityLiveStreamsEpgClosure3 : ViewPager2.OnPageChangeCallback() {
    override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
    }
}
