/*
 * Clears the user's live streams, inserts the given list and stores the insert's outcome in
 * liveStreamsSavedToDB, then marks the live import as downloaded whatever that outcome was.
 */
package com.brivotor.getseverythingtvboxapp.activity

import com.brivotor.getseverythingtvboxapp.callback.LiveStreamsCallback
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

// Replaces the user's live streams, records whether saving succeeded and marks live as downloaded.
class ImportDataActivityGetLiveStreamsClosure1x1(
    private val activity: ImportDataActivity,
    private val liveStreamsCallbacks: List<LiveStreamsCallback>,
    private val liveStreamsSavedToDB: AtomicReference<Boolean?>
) : suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? {
        activity.liveStreamDBHandlerActivity?.makeEmptyLiveStreams(activity.userID, activity.loginType, "user")
        // emptyLive is cleared before the insert, so it stays false even when saving fails.
        activity.emptyLive = false
        try {
            // A null handler makes !! throw, so false is recorded while the ?. calls around it do
            // nothing.
            liveStreamsSavedToDB.set(activity.liveStreamDBHandlerActivity!!.addAllAvailableChannel(liveStreamsCallbacks,"user"))
        }catch (e : Exception){
            liveStreamsSavedToDB.set(false)
        }
        return activity.liveStreamDBHandlerActivity?.updateImportStatus("live", AppConst.DOWNLOADED_STATUS)
    }
}
