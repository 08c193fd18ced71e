/*
 * A Glide request listener for channel logos that observes load results without altering them.
 * Both callbacks return false, so Glide itself puts the loaded bitmap or the error drawable on the
 * target.
 */
package com.brivotor.getseverythingtvboxapp.adapter

import android.graphics.Bitmap
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Glide listener for channel logos that leaves both success and failure to Glide.
 */
class LiveTVChannelsAdapterOnBindViewHolderClosure : RequestListener<Bitmap> {
    /**
     * Returning false lets Glide go on to show any error placeholder set on the request.
     */
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Bitmap>?,
        isFirstResource: Boolean,
    ): Boolean = false

    /**
     * Returning false lets Glide deliver the bitmap to the target as usual.
     */
    override fun onResourceReady(
        resource: Bitmap?,
        model: Any?,
        target: Target<Bitmap>?,
        dataSource: DataSource?,
        isFirstResource: Boolean,
    ): Boolean = false
}
