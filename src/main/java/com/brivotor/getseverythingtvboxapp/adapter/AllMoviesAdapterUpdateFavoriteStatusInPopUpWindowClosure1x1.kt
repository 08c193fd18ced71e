/*
 * Stores in a shared atomic reference the current user's "vod" favourites matching the adapter's
 * selected stream and category.
 */
package com.brivotor.getseverythingtvboxapp.adapter

import com.brivotor.getseverythingtvboxapp.model.FavouriteDBModel
import com.brivotor.getseverythingtvboxapp.utils.Common
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

internal class AllMoviesAdapterUpdateFavoriteStatusInPopUpWindowClosure1x1(
    private val checkFavourite: AtomicReference<ArrayList<FavouriteDBModel>?>,
    private val adapter: AllMoviesAdapter
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // There is no dispatcher switch here, so the query runs wherever the caller launched it; a
        // null handler stores null.
        checkFavourite.set(
            adapter.liveStreamDBHandler?.checkFavourite(
                adapter.selectedStreamID,
                adapter.selectedCategoryID,
                "vod", Common.getUserID(adapter.context)
            )
        )
    }
}
