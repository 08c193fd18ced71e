/*
 * Removes one movie from the current user's favourites, packaged as a suspend function value that
 * a caller launches in a CoroutineScope. The delete runs inside withContext on the IO dispatcher,
 * keyed by the movie's stream id and the user id from Common, and only after it returns is the
 * holder's favourite icon hidden.
 */
package com.brivotor.getseverythingtvboxapp.adapter

import android.view.View
import com.brivotor.getseverythingtvboxapp.model.FavouriteDBModel
import com.brivotor.getseverythingtvboxapp.model.LiveStreamsDBModel
import com.brivotor.getseverythingtvboxapp.utils.Common
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class AllMoviesAdapterDeleteFavoriteFromLocalDBClosure(
    private val holder: AllMoviesAdapter.ViewHolder,
    private val movie: LiveStreamsDBModel?,
    private val adapter: AllMoviesAdapter
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Database work runs off the calling thread; the icon is hidden afterwards.
        withContext(Dispatchers.IO) {
            val favouriteDBModel = FavouriteDBModel()
            favouriteDBModel.categoryID = movie?.categoryId
            favouriteDBModel.setStreamID(movie?.streamId)
            favouriteDBModel.setName(movie?.name)
            favouriteDBModel.setNum(movie?.num.toString())
            favouriteDBModel.userID = Common.getUserID(adapter.context)
            // A null handler skips the delete, yet the icon is still hidden below.
            adapter.liveStreamDBHandler?.deleteFavourite(
                movie?.streamId, Common.getUserID(
                    adapter.context
                )
            )
        }
        holder.ivFavorite?.visibility = View.GONE
    }
}
