/*
 * Coil image listener that shows the given title TextView when an image fails and hides it on
 * success, unless the stream is blocked.
 */
package com.brivotor.getseverythingtvboxapp.adapter

import android.view.View
import android.widget.TextView
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult

/**
 * Unlike the holder-based listener, the blocked flag is a plain Boolean fixed when the listener is
 * built, and the TextView is passed in directly.
 */
class TopPicksAdapterShowAddToFavPopupClosure1x1(val isStreamBlocked : Boolean, val tvMovieNameSecondary : TextView?) : ImageRequest.Listener{
    override fun onCancel(request: ImageRequest) {
        super.onCancel(request)
    }

    override fun onError(request: ImageRequest, result: ErrorResult) {
        super.onError(request, result)
        try {
            if (!isStreamBlocked) {
                tvMovieNameSecondary?.setVisibility(
                    View.VISIBLE
                )
            }
        } catch (_ : Exception) {
        }
    }

    override fun onStart(request: ImageRequest) {
        super.onStart(request)
    }

    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
        super.onSuccess(request, result)
        try {
            if (!isStreamBlocked) {
                tvMovieNameSecondary?.setVisibility(
                    View.GONE
                )
            }
        } catch (_ : Exception) {
        }
    }
}
