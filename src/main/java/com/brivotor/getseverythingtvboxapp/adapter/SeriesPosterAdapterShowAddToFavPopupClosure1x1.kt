/*
 * Poster-load listener that holds the secondary title TextView directly instead of a view holder.
 * A loaded image hides the title and a failed load shows it. For blocked streams, the title's
 * visibility is never changed.
 */
package com.brivotor.getseverythingtvboxapp.adapter

import android.view.View
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult

import android.widget.TextView

class SeriesPosterAdapterShowAddToFavPopupClosure1x1(
    private val isStreamBlocked: Boolean,
    private val tvMovieNameSecondary: TextView
) : ImageRequest.Listener {

    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
        super.onSuccess(request, result)
        try {
            if (!isStreamBlocked) {
                tvMovieNameSecondary.visibility = View.GONE
            }
        } catch (_: Exception) {
        }
    }

    override fun onError(request: ImageRequest, result: ErrorResult) {
        super.onError(request, result)
        try {
            if (!isStreamBlocked) {
                tvMovieNameSecondary.visibility = View.VISIBLE
            }
        } catch (_: Exception) {
        }
    }

}
