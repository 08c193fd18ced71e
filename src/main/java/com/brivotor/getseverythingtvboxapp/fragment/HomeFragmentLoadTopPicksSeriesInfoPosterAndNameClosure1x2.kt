/*
 * Glide request listener that hides HomeFragment's imageView2 with INVISIBLE when the image fails
 * to load and shows it when the image is ready, so the view keeps its layout space either way.
 */
package com.brivotor.getseverythingtvboxapp.fragment

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException

class HomeFragmentLoadTopPicksSeriesInfoPosterAndNameClosure1x2(
    private val fragment: HomeFragment,
) : RequestListener<Drawable> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean,
    ): Boolean {
        // Exceptions from the binding access are swallowed, so they never reach Glide.
        try {
            fragment.binding?.imageView2?.visibility = View.INVISIBLE
        } catch (e: Exception) {
            // Ignore
        }
        // Returning false leaves Glide's default failure handling, such as an error placeholder,
        // in place.
        return false
    }

    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean,
    ): Boolean {
        try {
            fragment.binding?.imageView2?.visibility = View.VISIBLE
        } catch (e: Exception) {
            // Ignore
        }
        // Returning false lets Glide put the drawable into the target.
        return false
    }
}
