/*
 * Is the OneStream counterpart of the series streams closure. It saves
 * getSeriesStreamCallback.seriesStreamsList with addAllSeriesStreamsOneStreamAPI, records success
 * in the shared AtomicReference, and then sets the "series" import status to DOWNLOADED_STATUS
 * regardless of the result.
 */
package com.brivotor.getseverythingtvboxapp.activity

import com.brivotor.getseverythingtvboxapp.callback.GetSeriesStreamCallbackOneStream
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

internal class ImportDataActivityGetSeriesStreamsOneStreamAPIClosure1x1(
    private val activity: ImportDataActivity,
    private val seriesStreamsSavedToDB: AtomicReference<Boolean?>,
    private val getSeriesStreamCallback: GetSeriesStreamCallbackOneStream
) : suspend (CoroutineScope) -> Unit? {

    // Replaces the stored series streams and marks the series import as downloaded
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        activity.liveStreamDBHandlerActivity?.makeEmptySeriesStreams(
            activity.userID,
            activity.loginType,
            "user"
        )
        try {
            // This flag is set before the save and is not restored if the save fails.
            activity.emptySeries = false
            // With no handler set, !! throws and the catch stores false. The status update is then
            // skipped, so invoke returns null.
            seriesStreamsSavedToDB.set(
                activity.liveStreamDBHandlerActivity!!.addAllSeriesStreamsOneStreamAPI(getSeriesStreamCallback.seriesStreamsList)
            )
        } catch (exception: Exception) {
            seriesStreamsSavedToDB.set(false)
        }
        return activity.liveStreamDBHandlerActivity?.updateImportStatus(
            "series",
            AppConst.DOWNLOADED_STATUS
        )
    }
}
