/*
 * Wraps a fetched list of VOD categories as a suspend function of a CoroutineScope that rewrites
 * the activity's stored movie categories.
 */
package com.brivotor.getseverythingtvboxapp.activity

import com.brivotor.getseverythingtvboxapp.callback.VodCategoriesCallback
import kotlinx.coroutines.CoroutineScope

internal class ImportDataActivityGetVODStreamCategoriesClosure1x1(
    private val activity: ImportDataActivity,
    private val vodCategoriesCallback: List<VodCategoriesCallback>
) : suspend (CoroutineScope) -> Boolean? {

    // Replaces the stored movie categories with the fetched ones
    override suspend fun invoke(scope: CoroutineScope): Boolean? {
        activity.liveStreamDBHandlerActivity?.makeEmptyMovieCategory(
            activity.userID,
            activity.loginType,
            "user"
        )
        // The list goes to addMovieCategories without an ArrayList cast. Null comes back when no
        // handler is set.
        return activity.liveStreamDBHandlerActivity?.addMovieCategories(vodCategoriesCallback, "user")
    }
}
