/*
 * Removes one series from the current user's favourites, then hides the holder's favourite icon,
 * following the same IO-then-view order as the movie variant.
 */
package com.brivotor.getseverythingtvboxapp.adapter

import android.view.View
import com.brivotor.getseverythingtvboxapp.model.FavouriteDBModel
import com.brivotor.getseverythingtvboxapp.model.SeriesDBModel
import com.brivotor.getseverythingtvboxapp.utils.Common
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class AllMoviesAdapterDeleteFavoriteFromLocalDBClosure2(
    private val holder: AllMoviesAdapter.ViewHolder,
    private val series: SeriesDBModel?,
    private val adapter: AllMoviesAdapter
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Database work runs off the calling thread; the icon is hidden afterwards.
        withContext(Dispatchers.IO) {
            val favouriteDBModel = FavouriteDBModel()
            favouriteDBModel.categoryID = series?.categoryId
            favouriteDBModel.setStreamID(series?.seriesID)
            favouriteDBModel.setName(series?.name)
            favouriteDBModel.setNum(series?.num.toString())
            favouriteDBModel.userID = Common.getUserID(adapter.context)
            // The series id goes where the movie variant passes a stream id, so both kinds share
            // one delete call; a null series sends a null id.
            adapter.liveStreamDBHandler?.deleteFavourite(series?.seriesID, Common.getUserID(adapter.context))
        }
        // This runs after withContext resumes on the caller's dispatcher.
        holder.ivFavorite?.visibility = View.GONE
    }
}
