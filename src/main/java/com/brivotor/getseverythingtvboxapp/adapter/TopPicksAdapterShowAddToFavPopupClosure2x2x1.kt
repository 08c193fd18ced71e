/*
 * Adds a stream to the user's local favourites under the "vod" type, taking category and number
 * from the list item at position and the name passed in.
 */
package com.brivotor.getseverythingtvboxapp.adapter

import com.brivotor.getseverythingtvboxapp.model.FavouriteDBModel
import com.brivotor.getseverythingtvboxapp.model.RecentMoviesInfoModel
import com.brivotor.getseverythingtvboxapp.utils.Common
import kotlinx.coroutines.CoroutineScope

internal class TopPicksAdapterShowAddToFavPopupClosure2x2x1(
    val adapter: TopPicksAdapter,
    val position: Int,
    val streamID: String,
    val name: String?
) : suspend (CoroutineScope) -> Unit? {
    /**
     * There is no dispatcher switch here, so the DB write runs on the caller's dispatcher. The
     * result is null only when liveStreamDBHandler is null, and Unit otherwise, including after a
     * caught exception.
     */
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        return try {
            val model = FavouriteDBModel()
            model.categoryID = (adapter.recentlyAddedList[position] as RecentMoviesInfoModel).categoryID
            model.streamID = streamID
            model.name = name
            model.num = (adapter.recentlyAddedList[position] as RecentMoviesInfoModel).num.toString()
            model.userID = Common.getUserID(adapter.context)
            adapter.liveStreamDBHandler?.addToFavourite(
                model,
                "vod"
            )
        } catch (_ : Exception) {
            Unit
        }
    }
}
