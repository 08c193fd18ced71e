/*
 * A Glide listener for the logo in the add-to-favourites popup. It holds the popup's secondary
 * channel-name view and makes it visible when the logo cannot be loaded, so the channel can still
 * be identified. Otherwise it leaves Glide's normal handling in place.
 */
package com.brivotor.getseverythingtvboxapp.adapter

import android.graphics.Bitmap
import android.view.View
import android.widget.TextView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Glide listener for the popup logo; shows the secondary channel name when the logo fails to load.
 */
class LiveTVChannelsAdapterShowAddToFavPopupClosure(
    private val tvChannelNameSecondary: TextView,
) : RequestListener<Bitmap> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Bitmap>?,
        isFirstResource: Boolean,
    ): Boolean {
        // This runs on each failed load. The view is not hidden again by this class.
        tvChannelNameSecondary.visibility = View.VISIBLE
        return false
    }

    /**
     * On success the secondary name keeps its current visibility, and Glide sets the bitmap.
     */
    override fun onResourceReady(
        resource: Bitmap?,
        model: Any?,
        target: Target<Bitmap>?,
        dataSource: DataSource?,
        isFirstResource: Boolean,
    ): Boolean = false
}
