/*
 * Coil image-request listener for a continue-watching row that shows the secondary title text when
 * the poster fails to load and hides it when the poster loads. The blocked flag is read through a
 * shared AtomicReference at the moment each callback runs.
 */
package com.brivotor.getseverythingtvboxapp.adapter

import android.view.View
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import java.util.concurrent.atomic.AtomicReference

class ContinueWatchingMoviesSeriesAdapterOnBindViewHolderClosure1x1(
    private val isStreamBlocked: AtomicReference<Boolean?>,
    private val holder: ContinueWatchingMoviesSeriesAdapter.ViewHolder
) :
    ImageRequest.Listener {
    override fun onError(request: ImageRequest, result: ErrorResult) {
        super.onError(request, result)
        try {
            // The != true check also passes for null or false, so only an explicit true leaves the
            // title unchanged.
            if (isStreamBlocked.get() != true)
                holder.tvMovieNameSecondary?.visibility = View.VISIBLE
        } catch (ignored: java.lang.Exception) {
        }
    }

    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
        super.onSuccess(request, result)
        try {
            if (isStreamBlocked.get() != true)
                holder.tvMovieNameSecondary?.visibility = View.GONE
        } catch (ignored: java.lang.Exception) {
        }
    }
}
