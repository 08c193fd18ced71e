/*
 * Removes one related movie from the user's favourites and updates the screen to match. The delete
 * runs on the IO dispatcher. The activity calls, the icon hide and the category note all run after
 * withContext returns, on the caller's context. The adapter's context must be a
 * MoviesInfoActivity, or the casts throw ClassCastException.
 */
package com.brivotor.getseverythingtvboxapp.adapter

import android.view.View
import com.brivotor.getseverythingtvboxapp.activity.MoviesInfoActivity
import com.brivotor.getseverythingtvboxapp.model.FavouriteDBModel
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.brivotor.getseverythingtvboxapp.utils.Common
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RelatedMoviesAdapterShowAddToFavPopupClosure2x1(
    private val adapter: RelatedMoviesAdapter,
    private val streamID: String?,
    private val holder: RelatedMoviesAdapter.ViewHolder,
    private val categoryId: String,
    private val position: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Use withContext to switch to the background I/O thread
        withContext(Dispatchers.IO) {
            val model = FavouriteDBModel()
            // position must be a valid index into relatedMoviesList.
            model.categoryID = adapter.relatedMoviesList[position].categoryId
            model.streamID = streamID
            model.name = adapter.relatedMoviesList[position].name
            model.num = adapter.relatedMoviesList[position].num
            // The delete is keyed only by streamID and user ID, not by category.
            model.userID = Common.getUserID(adapter.context)

            // Perform database operation
            Common.liveStreamDBHandler?.deleteFavourite(
                streamID,
                Common.getUserID(adapter.context)
            )
        }

        // Update the screen after the favourite is removed
        (adapter.context as MoviesInfoActivity).addRemoveFavoriteButtonClicked(
            streamID.toString()
        )

        (adapter.context as MoviesInfoActivity).updateFavoriteStatusOfCurrentMovie(false)
        holder.ivFavorite?.visibility = View.GONE
        // Stores categoryId in the shared AppConst.moviesCategoryIDToNotify field, where it stays
        // until something overwrites it.
        AppConst.moviesCategoryIDToNotify = categoryId
    }
}
