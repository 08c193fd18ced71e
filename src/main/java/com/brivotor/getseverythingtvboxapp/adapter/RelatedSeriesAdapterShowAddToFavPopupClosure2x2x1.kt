/*
 * Adds a series to the current user's favourites under the type "series" and returns whatever the
 * database handler's addToFavourite gives back, or null when no handler is set.
 */
package com.brivotor.getseverythingtvboxapp.adapter

import com.brivotor.getseverythingtvboxapp.model.FavouriteDBModel
import com.brivotor.getseverythingtvboxapp.utils.Common
import kotlinx.coroutines.CoroutineScope

class RelatedSeriesAdapterShowAddToFavPopupClosure2x2x1(
        private val categoryId: String?,
        private val streamID: String?,
        private val name: String?,
        private val adapter: RelatedSeriesAdapter,
        private val position: Int) : suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? {
        val favouriteDBModel = FavouriteDBModel()
        favouriteDBModel.setCategoryID(categoryId)
        favouriteDBModel.setStreamID(streamID)
        favouriteDBModel.setName(name)
        // Only the number is read from the adapter's list at position, while name, category and
        // stream id come from the constructor arguments.
        favouriteDBModel.setNum(adapter.seriesList[position]?.num)
        favouriteDBModel.setUserID(Common.getUserID(adapter.context))
        return Common.liveStreamDBHandler?.addToFavourite(favouriteDBModel, "series")
    }
}
