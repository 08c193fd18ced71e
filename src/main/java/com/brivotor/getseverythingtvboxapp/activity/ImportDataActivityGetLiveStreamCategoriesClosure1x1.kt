/*
 * Clears the live categories stored for the activity's user and login type, then inserts the given
 * list. The result is addLiveCategories' return value, or null when liveStreamDBHandlerActivity is
 * null, in which case nothing is cleared or added.
 */
package com.brivotor.getseverythingtvboxapp.activity

import com.brivotor.getseverythingtvboxapp.callback.LiveStreamCategoriesCallback
import kotlinx.coroutines.CoroutineScope

// Replaces the user's live categories with the fetched ones.
class ImportDataActivityGetLiveStreamCategoriesClosure1x1(
    private val activity: ImportDataActivity,
    private val liveStreamCategoriesCallback: List<LiveStreamCategoriesCallback>
) : suspend (CoroutineScope) -> Boolean? {

    override suspend fun invoke(scope: CoroutineScope): Boolean? {
        activity.liveStreamDBHandlerActivity?.makeEmptyLiveCategory(activity.userID, activity.loginType, "user")
        return activity.liveStreamDBHandlerActivity?.addLiveCategories(liveStreamCategoriesCallback, "user")
    }
}
