package com.brivotor.getseverythingtvboxapp.activity

import java.util.HashMap
import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.CoroutineScope

/**
 * Loads the EPG of the given channel through [LiveTVChannelPlayerActivityIJK.showEPGAsync]
 * and stores the result in [map].
 *
 * @param map Holder that receives the EPG data.
 * @param currentEpgChannelId The ID of the channel whose EPG is loaded.
 */
internal class LiveTVChannelPlayerActivityIJKFetchEPGFromDBClosure1x1(
    private val map: AtomicReference<Any?>,
    private val activity: LiveTVChannelPlayerActivityIJK,
    private val currentEpgChannelId: String
) : suspend (CoroutineScope) -> Unit {
    /**
     * Any Exception, coroutine cancellation included, is caught, so the holder ends up with either
     * the EPG result or an empty map.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            map.set(activity.showEPGAsync(currentEpgChannelId)) // Fetch EPG data and store it in the holder
        } catch (throwable: Exception) {
            map.set(HashMap<String, Any>()) // Use an empty map if an exception occurs
        }
    }
}
