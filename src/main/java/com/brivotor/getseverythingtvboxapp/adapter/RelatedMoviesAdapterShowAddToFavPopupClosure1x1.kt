/*
 * Toggles the fallback title the same way as the bind listener, but the blocked flag is a plain
 * Boolean fixed when the listener is built.
 */
package com.brivotor.getseverythingtvboxapp.adapter

import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import android.view.View

class RelatedMoviesAdapterShowAddToFavPopupClosure1x1(
    private val isStreamBlocked: Boolean,
    private val holder: RelatedMoviesAdapter.ViewHolder
) : ImageRequest.Listener {

    override fun onError(request: ImageRequest, result: ErrorResult) {
        super.onError(request, result)
        // When the stream is blocked, neither callback touches the title, so it keeps whatever
        // visibility was set before.
        try {
            //show text view if image is not loaded
            if (!isStreamBlocked)
                holder.tvMovieNameSecondary?.visibility = View.VISIBLE
        } catch (e: Exception) {

        }
    }

    /**
     * The super call runs the interface's default callback before the title change.
     */
    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
        super.onSuccess(request, result)
        try {
            //image is loaded hide text view
            if (!isStreamBlocked)
                holder.tvMovieNameSecondary?.visibility = View.GONE
        } catch (e: Exception) {

        }
    }

}
