/*
 * Poster-load listener for the add-to-favourites popup that shows the title on failure and hides
 * it on success. Here the blocked flag is a fixed Boolean captured at construction, and the title
 * view is passed in directly and may be null.
 */
package com.brivotor.getseverythingtvboxapp.adapter

import android.view.View
import android.widget.TextView
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult

class ContinueWatchingMoviesSeriesAdapterShowAddToFavPopupClosure1x1(
    private val isStreamBlocked: Boolean,
    private val tvMovieNameSecondary: TextView?
) : ImageRequest.Listener {
    override fun onError(request: ImageRequest, result: ErrorResult) {
        super.onError(request, result)
        try {
            // When the stream is blocked, neither callback touches the title, so it keeps whatever
            // visibility it already had.
            if (!isStreamBlocked)
                tvMovieNameSecondary?.visibility = View.VISIBLE
        } catch (ignored: java.lang.Exception) {
        }
    }

    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
        super.onSuccess(request, result)
        try {
            if (!isStreamBlocked)
                tvMovieNameSecondary?.visibility = View.GONE
        } catch (ignored: java.lang.Exception) {
        }
    }
}
