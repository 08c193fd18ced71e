package com.brivotor.getseverythingtvboxapp.adapter

import S1.e_2
import S1.g_2
import S1.r_2
import android.view.View

class RelatedMoviesAdapterShowAddToFavPopupClosure1x1(
    private val isStreamBlocked: Boolean,
    private val holder: RelatedMoviesAdapter.ViewHolder
) : g_2.b_2 {

    override fun onError(request: g_2, result: e_2) {
        super.onError(request, result)
        try {
            //show text view if image is not loaded
            if (!isStreamBlocked)
                holder.tvMovieNameSecondary?.visibility = View.VISIBLE
        } catch (e: Exception) {

        }
    }

    override fun onSuccess(request: g_2, result: r_2) {
        super.onSuccess(request, result)
        try {
            //image is loaded hide text view
            if (!isStreamBlocked)
                holder.tvMovieNameSecondary?.visibility = View.GONE
        } catch (e: Exception) {

        }
    }

}
