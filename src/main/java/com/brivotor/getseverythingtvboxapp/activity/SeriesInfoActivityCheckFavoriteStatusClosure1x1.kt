/*
 * Runs as a suspend block that looks up favourite rows for the activity's series ID, category ID,
 * type "series" and current user ID, and stores them in the caller's AtomicReference.
 */
package com.brivotor.getseverythingtvboxapp.activity

import kotlinx.coroutines.CoroutineScope
import com.brivotor.getseverythingtvboxapp.model.FavouriteDBModel
import com.brivotor.getseverythingtvboxapp.utils.Common
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicReference

internal class SeriesInfoActivityCheckFavoriteStatusClosure1x1(
    private val checkFavourite: AtomicReference<ArrayList<FavouriteDBModel>?>,
    private val activity: SeriesInfoActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // When liveStreamDBHandler is null, the reference is set to null and the arguments,
        // including the activity.context assertion, are never evaluated.
        checkFavourite.set(
            Common.liveStreamDBHandler?.checkFavourite(
                activity.seriesID,
                activity.categoryID,
                "series",
                Common.getUserID(activity.context!!),
            ),
        )
    }
}
