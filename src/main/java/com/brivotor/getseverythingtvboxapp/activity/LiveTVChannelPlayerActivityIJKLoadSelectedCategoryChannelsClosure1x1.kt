/*
 * Wraps the activity's channel-loading call as a suspend lambda over a coroutine scope, returning
 * its string result unchanged; the scope argument goes unused.
 */
package com.brivotor.getseverythingtvboxapp.activity

import kotlinx.coroutines.CoroutineScope

/**
 * Loads the channels of the selected category through
 * [LiveTVChannelPlayerActivityIJK.allChannelsWithCatLeftSideAsync].
 */
internal class LiveTVChannelPlayerActivityIJKLoadSelectedCategoryChannelsClosure1x1(
    private val activity: LiveTVChannelPlayerActivityIJK
) : suspend (CoroutineScope) -> String {
    override suspend fun invoke(scope: CoroutineScope): String {
        return activity.allChannelsWithCatLeftSideAsync()
    }
}
