/*
 * Coroutine body that asks the stream database whether the activity's current movie is saved as a
 * favourite for this user. It hands the result back through the shared atomic reference, so a
 * caller can read it once the coroutine finishes.
 */
package com.brivotor.getseverythingtvboxapp.activity

import com.brivotor.getseverythingtvboxapp.model.FavouriteDBModel
import com.brivotor.getseverythingtvboxapp.utils.Common
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

internal class MoviesInfoActivityCheckFavoriteStatusClosure1x1(
    val checkFavourite: AtomicReference<ArrayList<FavouriteDBModel>?>,
    val activity: MoviesInfoActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The reference is set to null when no database handler is available.
        checkFavourite.set(
            Common.liveStreamDBHandler?.checkFavourite(
                activity.streamID,
                activity.categoryID,
                "vod",
                Common.getUserID(activity.context!!)
            )
        )
    }
}
