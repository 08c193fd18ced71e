/*
 * Rebuilds the stored VOD streams from a list of callbacks. It clears the old streams, saves all
 * the callbacks' movies, and writes the save outcome into an AtomicReference shared with the
 * caller. Finally it marks the movies import as downloaded.
 */
package com.brivotor.getseverythingtvboxapp.activity

import com.brivotor.getseverythingtvboxapp.callback.VodStreamsCallback
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

internal class ImportDataActivityGetVODStreamsClosure1x1(
    val activity: ImportDataActivity,
    val vodStreamsCallbacks: List<VodStreamsCallback>,
    val vodStreamsSavedToDB: AtomicReference<Boolean?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        activity.liveStreamDBHandlerActivity?.makeEmptyVODStreams(
            activity.userID, activity.loginType,
            "user"
        )

        // Set after clearing and before the save, so it ends up false whether or not the save
        // succeeds.
        activity.emptyMovies = false

        try {

            // A missing handler throws here and is recorded as a failed save
            vodStreamsSavedToDB.set(
                activity.liveStreamDBHandlerActivity?.addAllAvailableMovies(vodStreamsCallbacks, "user")!!
            )

        } catch (e: Exception) {
            // An exception from the save is caught here, not passed on, so the caller reads false
            // and the status update below still runs.
            vodStreamsSavedToDB.set(false)
        }
        // Runs after both success and failure, so the "movies" status becomes downloaded even when
        // the reference holds false.
        activity.liveStreamDBHandlerActivity?.updateImportStatus(
            "movies",
            AppConst.DOWNLOADED_STATUS
        )
    }
}
