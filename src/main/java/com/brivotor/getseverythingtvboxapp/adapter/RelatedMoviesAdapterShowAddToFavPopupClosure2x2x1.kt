/*
 * Builds a favourite record for one related movie and stores it as type "vod" for the current
 * user. It returns the handler's result, or null when no database handler exists.
 */
package com.brivotor.getseverythingtvboxapp.adapter

import com.brivotor.getseverythingtvboxapp.model.FavouriteDBModel
import com.brivotor.getseverythingtvboxapp.utils.Common
import kotlinx.coroutines.CoroutineScope

class RelatedMoviesAdapterShowAddToFavPopupClosure2x2x1(
    private val categoryId: String,
    private val streamID: String?,
    private val name: String,
    private val adapter: RelatedMoviesAdapter,
    private val position: Int
) : suspend (CoroutineScope) -> Unit? {
    override suspend fun invoke(scope: CoroutineScope): Unit? {
       val model = FavouriteDBModel()
        model.categoryID = categoryId
        model.streamID = streamID
        model.name = name
        // Only num is read from the list, so position must index relatedMoviesList. The category
        // and name come from the caller.
        model.num = adapter.relatedMoviesList[position].num
        model.userID = Common.getUserID(adapter.context)

        // This insert does not switch dispatchers, so it runs on whatever context invokes it.
        return Common.liveStreamDBHandler?.addToFavourite(model, "vod")
    }
}
