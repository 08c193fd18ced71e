/*
 * Suspend function object that, given a coroutine scope it never uses, routes a category id to the
 * activity's matching channel-loading call.
 */
package com.brivotor.getseverythingtvboxapp.activity

import kotlinx.coroutines.CoroutineScope

internal class MultiScreenIJKActivityLoadChannelsFromDBClosure1x1(
    private val catID: String?,
    private val activity: MultiScreenIJKActivity
) : suspend (CoroutineScope) -> Unit {

    // Category "-1" holds the favourites; any other id loads that category from the database
    override suspend fun invoke(scope: CoroutineScope) {
        // Any exception from loading ends silently.
        try {
            // A null or empty id falls back to category "0".
            if (catID.isNullOrEmpty()) {
                activity.getAllChannelsFromDB("0")
            } else if (catID == "-1") {
                activity.getFavouriteChannels()
            } else {
                activity.getAllChannelsFromDB(catID)
            }
        } catch (e: Exception) {
        }
    }
}
