/*
 * Coil image listener that shows the secondary title text when a poster fails to load and hides it
 * when the poster loads, leaving it untouched while the stream is marked blocked.
 */
package com.brivotor.getseverythingtvboxapp.adapter

import android.view.View
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import java.util.concurrent.atomic.AtomicReference

class RelatedSeriesAdapterOnBindViewHolderClosure1x1(
    private val isStreamBlocked: AtomicReference<Boolean?>,
    private val holder: RelatedSeriesAdapter.ViewHolder
) : ImageRequest.Listener {

    override fun onError(request: ImageRequest, result: ErrorResult) {
        super.onError(request, result)
        try {

            // The flag is read when the callback fires, so a value set after the request started
            // still counts, and null is treated as not blocked.
            if (isStreamBlocked.get() != true) {
                holder.tvMovieNameSecondary?.visibility = View.VISIBLE
            }

        } catch (e: Exception) {
        }
    }

    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
        super.onSuccess(request, result)
        try {
            if (isStreamBlocked.get() != true) {
                holder.tvMovieNameSecondary?.visibility = View.GONE
            }
        } catch (e: java.lang.Exception) {
        }
    }


}
