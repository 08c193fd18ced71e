/*
 * Coil image listener that toggles the holder's fallback name TextView: it is hidden when the
 * poster loads and shown when loading fails. Blocked streams keep whatever visibility the name
 * already had. The holder is cast to PosterViewHolder, and a failed cast is swallowed by the
 * catch.
 */
package com.brivotor.getseverythingtvboxapp.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult

/**
 * Shows the movie-name TextView when the poster fails to load, hides it on
 * success.
 */
internal class MoviePosterAdapterOnBindViewHolderClosure1x1(
    private val isStreamBlocked: Boolean,
    private val holder: RecyclerView.ViewHolder
) : ImageRequest.Listener {
    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
        super.onSuccess(request, result)
        try {
            if (!isStreamBlocked) {
                (holder as MoviePosterAdapter.PosterViewHolder).tvMovieNameSecondary?.setVisibility(View.GONE)
            }
        } catch (ignored: Exception) {
        }
    }

    override fun onError(request: ImageRequest, result: ErrorResult) {
        super.onError(request, result)
        try {
            if (!isStreamBlocked) {
                (holder as MoviePosterAdapter.PosterViewHolder).tvMovieNameSecondary?.setVisibility(View.VISIBLE)
            }
        } catch (ignored: Exception) {
        }
    }
}
