/*
 * Looks up whether the adapter's currently selected stream in its selected category is a "vod"
 * favourite for the current user. The result is written into an AtomicReference shared with the
 * caller, which reads it after this block completes. No dispatcher switch is made, so the query
 * runs on whatever dispatcher the launching scope uses.
 */
package com.brivotor.getseverythingtvboxapp.adapter

import com.brivotor.getseverythingtvboxapp.model.FavouriteDBModel
import com.brivotor.getseverythingtvboxapp.utils.Common
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.atomic.AtomicReference

internal class TopPicksAdapterUpdateFavoriteStatusInPopUpWindowClosure1x1(
    private val checkFavourite: AtomicReference<ArrayList<*>?>,
    private val adapter: TopPicksAdapter
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // A null liveStreamDBHandler stores null here, which overwrites any earlier result.
            checkFavourite.set(
                adapter.liveStreamDBHandler?.checkFavourite(
                    adapter.currentlySelectedStreamID, adapter.selectedCategoryID,
                    "vod", Common.getUserID(adapter.context)
                )
            )
        } catch (_: Exception) {
            // a failed lookup leaves the previous favourite state
        }
    }
}
