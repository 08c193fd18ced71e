/*
 * Loads the movie streams for the activity's currently selected category from the shared database
 * handler, as a suspend block, and stores the resulting list in the given atomic reference.
 */
package com.brivotor.getseverythingtvboxapp.activity

import com.brivotor.getseverythingtvboxapp.model.LiveStreamsDBModel
import com.brivotor.getseverythingtvboxapp.utils.Common
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

class ViewAllVODActivityFetchMoviesClosure1x1(
    private val moviesList: AtomicReference<ArrayList<LiveStreamsDBModel>?>,
    private val activity: ViewAllVODActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val liveStreasmDBHandler = Common.liveStreamDBHandler
        // The list comes back only through the AtomicReference, so the caller must read it after
        // this block has run.
        moviesList.set(
            liveStreasmDBHandler?.getAllLiveStreasWithCategoryId(
                activity.currentlySelectedCategoryID,
                "movie",
                false
            )!!
        )
    }
}
