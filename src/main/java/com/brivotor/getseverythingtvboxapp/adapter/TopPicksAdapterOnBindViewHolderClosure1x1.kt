/*
 * Coil image listener for a top-picks cell that shows the secondary title text when the poster
 * fails to load and hides it when the poster loads. It leaves the text alone while the stream is
 * blocked.
 */
package com.brivotor.getseverythingtvboxapp.adapter

import android.view.View
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import java.util.concurrent.atomic.AtomicReference

/**
 * isStreamBlocked is read at callback time, so a value set after the request starts still applies;
 * null counts as not blocked.
 */
class TopPicksAdapterOnBindViewHolderClosure1x1(val isStreamBlocked : AtomicReference<Boolean?>, val holder : TopPicksAdapter.ViewHolder) : ImageRequest.Listener{
    override fun onCancel(request: ImageRequest) {
        super.onCancel(request)
    }

    override fun onError(request: ImageRequest, result: ErrorResult) {
        super.onError(request, result)
        try {
            //Show the name when the image fails to load
            if (isStreamBlocked.get() != true) {
                holder.tvMovieNameSecondary?.setVisibility(
                    View.VISIBLE
                )
            }
        } catch (ignore: Exception) {

        }
    }

    override fun onStart(request: ImageRequest) {
        super.onStart(request)
    }

    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
        super.onSuccess(request, result)
        try {
            if (isStreamBlocked.get() != true) {
                holder.tvMovieNameSecondary?.setVisibility(
                    View.GONE
                )
            }
        } catch (ignore: Exception) {

        }
    }
}
