/*
 * Suspending closure that saves a series as a favourite in the adapter's local database and then
 * shows that row's favourite icon. The record is built and stored on Dispatchers.IO, and the icon
 * is set after withContext returns, on the caller's context.
 */
package com.brivotor.getseverythingtvboxapp.adapter

import android.view.View
import com.brivotor.getseverythingtvboxapp.model.FavouriteDBModel
import com.brivotor.getseverythingtvboxapp.model.SeriesDBModel
import com.brivotor.getseverythingtvboxapp.utils.Common
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class AllMoviesAdapterAddFavoriteInLocalDBClosure2 (private val holder: AllMoviesAdapter.ViewHolder,private val series: SeriesDBModel?,private val adapter: AllMoviesAdapter) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope){
        withContext(Dispatchers.IO) {
            try {


                val favouriteDBModel = FavouriteDBModel()
                favouriteDBModel.categoryID = series?.categoryId
                // The series ID goes into the streamID field, which the favourite check passes as
                // streamID when it looks up series.
                favouriteDBModel.streamID = series?.seriesID
                favouriteDBModel.name = series?.name
                favouriteDBModel.num = java.lang.String.valueOf(series?.num)
                favouriteDBModel.userID = Common.getUserID(adapter.context)

                if (adapter.liveStreamDBHandler != null)
                    // The "series" tag matches the one the non-movie branch of the favourite check
                    // queries with.
                    adapter.liveStreamDBHandler!!.addToFavourite(favouriteDBModel,"series")


            } catch (e: Exception) {


            }
        }
        holder.ivFavorite?.visibility = View.VISIBLE
    }

}
