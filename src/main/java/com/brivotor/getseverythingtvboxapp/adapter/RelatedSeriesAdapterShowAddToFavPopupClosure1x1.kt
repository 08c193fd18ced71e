/*
 * Coil image listener that shows the secondary title text when a poster fails to load and hides it
 * when the poster loads, unless the stream is blocked.
 */
package com.brivotor.getseverythingtvboxapp.adapter

import android.view.View
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult

class RelatedSeriesAdapterShowAddToFavPopupClosure1x1(
    private val isStreamBlocked: Boolean,
    private val holder: RelatedSeriesAdapter.ViewHolder
) : ImageRequest.Listener {

    override fun onError(request: ImageRequest, result: ErrorResult) {
        super.onError(request, result)
        try {

            // Unlike the AtomicReference variant, the blocked flag here is a plain Boolean fixed
            // when the listener is built, so later changes are not seen.
            if (!isStreamBlocked) {
                holder.tvMovieNameSecondary?.visibility = View.VISIBLE
            }

        } catch (e: Exception) {
        }
    }

    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
        super.onSuccess(request, result)
        try {
            if (!isStreamBlocked) {
                holder.tvMovieNameSecondary?.visibility = View.GONE
            }
        } catch (e: java.lang.Exception) {
        }
    }


}
