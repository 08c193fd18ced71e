/*
 * Clears the user's stored movie categories through the activity's database handler, then inserts
 * the category list from the one-stream callback. It returns the insert result.
 */
package com.brivotor.getseverythingtvboxapp.activity

import com.brivotor.getseverythingtvboxapp.callback.LiveStreamCategoriesCallbackOneStream
import kotlinx.coroutines.CoroutineScope

internal class ImportDataActivityGetVODStreamCategoriesOneStreamClosure1x1(
    val activity: ImportDataActivity,
    val vodCategoriesCallback: LiveStreamCategoriesCallbackOneStream
) : suspend (CoroutineScope) -> Boolean? {

    override suspend fun invoke(scope: CoroutineScope): Boolean? {
        activity.liveStreamDBHandlerActivity?.makeEmptyMovieCategory(activity.userID, activity.loginType, "user")
        // The result is null, and neither call runs, when the activity has no database handler.
        return activity.liveStreamDBHandlerActivity?.addMovieCategoriesOneStream(vodCategoriesCallback.categoryList)
    }
}
