/*
 * Coil image-request listener for the add-to-favourites popup. When the image fails to load, it
 * makes the secondary channel name text view visible. The cancel, start and success callbacks only
 * defer to the interface defaults.
 */
package com.brivotor.getseverythingtvboxapp.fragment

import android.view.View
import android.widget.TextView
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult

class EpgFragmentShowAddToFavPopupClosure1x1(private val tvChannelNameSecondary: TextView) :
    ImageRequest.Listener {
    override fun onCancel(request: ImageRequest) {
        super.onCancel(request)
    }

    override fun onError(request: ImageRequest, result: ErrorResult) {
        super.onError(request, result)
        // Any exception from changing the visibility is swallowed here, while the default error
        // handling above still runs.
        try {
            tvChannelNameSecondary.visibility = View.VISIBLE
        } catch (ex: Exception) {}
    }

    override fun onStart(request: ImageRequest) {
        super.onStart(request)
    }

    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
        super.onSuccess(request, result)
    }
}
