/*
 * Follows the same flow as the list-based series category closure, but it is fed by a
 * LiveStreamCategoriesCallbackOneStream and hands its categoryList to the handler.
 */
package com.brivotor.getseverythingtvboxapp.activity

import com.brivotor.getseverythingtvboxapp.callback.LiveStreamCategoriesCallbackOneStream
import kotlinx.coroutines.CoroutineScope

internal class ImportDataActivityGetSeriesCategoriesOneStreamClosure1x1(
    private val activity: ImportDataActivity,
    private val getSeriesStreamCategoriesCallback: LiveStreamCategoriesCallbackOneStream
) : suspend (CoroutineScope) -> Boolean? {

    // Replaces the stored series categories with the fetched ones
    override suspend fun invoke(scope: CoroutineScope): Boolean? {
        activity.liveStreamDBHandlerActivity?.makeEmptySeriesCategories(
            activity.userID,
            activity.loginType,
            "user"
        )
        // Unlike the list-based variant, this add call takes no "user" argument. Null comes back
        // when no handler is set.
        return activity.liveStreamDBHandlerActivity?.addSeriesCategoriesOneStream(
            getSeriesStreamCategoriesCallback.categoryList
        )
    }
}
