/*
 * Suspending closure that saves a movie as a favourite in the adapter's local database and then
 * shows that row's favourite icon. The record is built and stored inside
 * withContext(Dispatchers.IO), so the database work runs off the caller's dispatcher. The icon is
 * set only after that block returns, back on the caller's context.
 */
package com.brivotor.getseverythingtvboxapp.adapter

import android.view.View
import com.brivotor.getseverythingtvboxapp.model.FavouriteDBModel
import com.brivotor.getseverythingtvboxapp.model.LiveStreamsDBModel
import com.brivotor.getseverythingtvboxapp.utils.Common
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class AllMoviesAdapterAddFavoriteInLocalDBClosure (private val holder: AllMoviesAdapter.ViewHolder,private val movie: LiveStreamsDBModel?,private val adapter: AllMoviesAdapter) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope){
        withContext(Dispatchers.IO) {
            try {


                val favouriteDBModel = FavouriteDBModel()
                favouriteDBModel.categoryID = movie?.categoryId
                favouriteDBModel.streamID = movie?.streamId
                favouriteDBModel.name = movie?.name
                favouriteDBModel.num = java.lang.String.valueOf(movie?.num)
                favouriteDBModel.userID = Common.getUserID(adapter.context)

                if (adapter.liveStreamDBHandler != null)
                    // The "vod" tag is the same one the movie branch of the favourite check
                    // queries with, so the two must stay equal.
                    adapter.liveStreamDBHandler!!.addToFavourite(favouriteDBModel,"vod")


            } catch (e: Exception) {


            }
        }
        holder.ivFavorite?.visibility = View.VISIBLE
    }

}
