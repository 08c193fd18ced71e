/*
 * Clears the live categories for the activity's user and login type, then inserts
 * stream.categoryList without the "user" argument the plain category insert takes. It returns that
 * insert's result, or null with nothing changed when the database handler is null.
 */
package com.brivotor.getseverythingtvboxapp.activity

import com.brivotor.getseverythingtvboxapp.callback.LiveStreamCategoriesCallbackOneStream
import kotlinx.coroutines.CoroutineScope

// Replaces the user's live categories with the fetched OneStream ones.
class ImportDataActivityGetLiveStreamCategoriesOneStreamClosure1x1(
    private val activity: ImportDataActivity,
    private val stream: LiveStreamCategoriesCallbackOneStream
) : suspend (CoroutineScope) -> Boolean? {

    override suspend fun invoke(scope: CoroutineScope): Boolean? {
        activity.liveStreamDBHandlerActivity?.makeEmptyLiveCategory(activity.userID, activity.loginType, "user")
        return activity.liveStreamDBHandlerActivity?.addLiveCategoriesOneStream(stream.categoryList)
    }
}
