/*
 * Coroutine body that loads the channels for the given category id through the activity's
 * getAllChannelsFromDB. Any exception is swallowed, so the coroutine always completes normally.
 */
package com.brivotor.getseverythingtvboxapp.activity

import kotlinx.coroutines.CoroutineScope

internal class CatchUpActivityLoadChannelsFromDBClosure1x1(
    private val activity: CatchUpActivity,
    private val catID: String?
) : suspend (CoroutineScope) -> Unit
{
    override suspend fun invoke(scope: CoroutineScope) {

        try {
            activity.getAllChannelsFromDB(catID)
        } catch (e: Exception) {
            // errors while loading the channels are ignored
        }
    }
}
