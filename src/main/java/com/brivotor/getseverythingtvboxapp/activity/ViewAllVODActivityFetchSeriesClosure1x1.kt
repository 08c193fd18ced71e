/*
 * Loads the series streams for the activity's currently selected category from the shared database
 * handler, as a suspend block, and stores the resulting list in the given atomic reference.
 */
package com.brivotor.getseverythingtvboxapp.activity

import com.brivotor.getseverythingtvboxapp.model.SeriesDBModel
import com.brivotor.getseverythingtvboxapp.utils.Common
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

class ViewAllVODActivityFetchSeriesClosure1x1(
    private val seriesList: AtomicReference<ArrayList<SeriesDBModel>?>,
    private val activity: ViewAllVODActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val liveStreasmDBHandler = Common.liveStreamDBHandler
        // Unlike the movie lookup, no stream type is passed, only the category id and the false
        // flag.
        seriesList.set(
            liveStreasmDBHandler?.getAllSeriesStreamsWithCategoryId(
                activity.currentlySelectedCategoryID,
                false
            )!!
        )
    }
}
