/*
 * Coroutine body that checks whether the adapter's currently selected movie is a favourite for the
 * current user, and passes the result back to the caller through a shared AtomicReference.
 */
package com.brivotor.getseverythingtvboxapp.adapter

import com.brivotor.getseverythingtvboxapp.utils.Common
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.atomic.AtomicReference

internal class MoviePosterAdapterUpdateFavoriteStatusInPopUpWindowClosure1x1(
    private val checkFavourite: AtomicReference<ArrayList<*>?>,
    private val adapter: MoviePosterAdapter
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Stores null when liveStreamDBHandler is null, which overwrites any earlier result.
        checkFavourite.set(
            adapter.liveStreamDBHandler?.checkFavourite(
                adapter.selectedStreamID,
                adapter.selectedCategoryID,
                "vod",
                Common.getUserID(adapter.context)
            )
        )
    }
}
