/*
 * Clears the user's live streams, inserts liveStreamsOneStreamAPI.liveStreamsList and stores
 * whether that worked in liveStreamsSavedToDB, then marks the live import as downloaded
 * regardless. It returns null when the database handler is null.
 */
package com.brivotor.getseverythingtvboxapp.activity

import com.brivotor.getseverythingtvboxapp.callback.LiveStreamsCallbackOneStreamAPI
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

// Replaces the user's live streams with the OneStream ones, records whether saving succeeded and marks live as downloaded.
class ImportDataActivityGetLiveStreamsOneStreamAPIClosure1x1(
    private val activity: ImportDataActivity,
    private val liveStreamsSavedToDB: AtomicReference<Boolean?>,
    private val liveStreamsOneStreamAPI: LiveStreamsCallbackOneStreamAPI
) : suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? {
        activity.liveStreamDBHandlerActivity?.makeEmptyLiveStreams(activity.userID, activity.loginType, "user")
        activity.emptyLive = false
        // Starts false, so a throw, including !! on a null handler, leaves false as the recorded
        // result.
        var isLiveStreamSaved = false
        try {
            isLiveStreamSaved = activity.liveStreamDBHandlerActivity!!.addAllAvailableChannelOneStreamAPI(liveStreamsOneStreamAPI.liveStreamsList)
        }catch (e: Exception){ }
        // The reference is set once, after the try, with either the insert's result or the
        // default.
        liveStreamsSavedToDB.set(isLiveStreamSaved)
        return activity.liveStreamDBHandlerActivity?.updateImportStatus("live", AppConst.DOWNLOADED_STATUS)
    }
}
