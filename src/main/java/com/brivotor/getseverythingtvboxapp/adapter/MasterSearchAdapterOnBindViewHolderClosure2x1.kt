/*
 * Coil image listener for a search row that ties the secondary title text to the poster result. It
 * is hidden once the image loads and shown when loading fails.
 */
package com.brivotor.getseverythingtvboxapp.adapter

import android.view.View
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import java.util.concurrent.atomic.AtomicReference

class MasterSearchAdapterOnBindViewHolderClosure2x1(
    private val isStreamBlocked: AtomicReference<Boolean?>,
    private val holder: MasterSearchAdapter.ViewHolder
) : ImageRequest.Listener {
    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
        super.onSuccess(request, result)
        try {
            // Nothing changes while the shared flag holds true; the reference is read at callback
            // time, and a null value is treated like false.
            if (isStreamBlocked.get() != true) {
                holder.tvMovieNameSecondary?.visibility = View.GONE
            }
        } catch (e: Exception) {
        }
    }

    override fun onError(request: ImageRequest, result: ErrorResult) {
        super.onError(request, result)
        try {
            if (isStreamBlocked.get() != true) {
                holder.tvMovieNameSecondary?.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
        }
    }
}
