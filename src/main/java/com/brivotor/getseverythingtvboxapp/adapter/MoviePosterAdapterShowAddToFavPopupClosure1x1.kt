/*
 * Coil image listener for the favourites popup poster. It hides the given name TextView on a
 * successful load and shows it on an error, so the title stands in for a missing image. Both
 * callbacks skip blocked streams, and do nothing when the TextView is null.
 */
package com.brivotor.getseverythingtvboxapp.adapter

import android.view.View
import android.widget.TextView
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult

/**
 * Shows the name TextView when the poster fails to load, hides it on
 * success (favourites popup).
 */
internal class MoviePosterAdapterShowAddToFavPopupClosure1x1(
    private val isStreamBlocked: Boolean,
    private val tvMovieNameSecondary: TextView?
) : ImageRequest.Listener {
    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
        super.onSuccess(request, result)
        try {
            if (!isStreamBlocked) {
                tvMovieNameSecondary?.setVisibility(View.GONE)
            }
        } catch (ignored: Exception) {
        }
    }

    override fun onError(request: ImageRequest, result: ErrorResult) {
        super.onError(request, result)
        try {
            if (!isStreamBlocked) {
                tvMovieNameSecondary?.setVisibility(View.VISIBLE)
            }
        } catch (ignored: Exception) {
        }
    }
}
