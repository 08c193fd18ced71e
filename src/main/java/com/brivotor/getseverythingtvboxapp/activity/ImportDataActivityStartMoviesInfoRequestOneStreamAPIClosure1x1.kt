/*
 * Copies the handler's last-added one-stream API movies into the activity's one-stream list. A
 * null handler or a null value throws NullPointerException.
 */
package com.brivotor.getseverythingtvboxapp.activity

import kotlinx.coroutines.CoroutineScope

internal class ImportDataActivityStartMoviesInfoRequestOneStreamAPIClosure1x1(
    val activity: ImportDataActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.lastAddedMoviesListOneStream = activity.liveStreamDBHandlerActivity?.lastAddedMoviesOneStreamAPI!!
    }
}
