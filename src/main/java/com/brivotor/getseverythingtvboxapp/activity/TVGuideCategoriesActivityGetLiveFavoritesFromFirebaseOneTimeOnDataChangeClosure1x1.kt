/*
 * Clears the shared live favourites list on the calling coroutine, then runs closure 1x1x1 with
 * the same list and activity on the IO dispatcher, suspending until that block returns.
 */
package com.brivotor.getseverythingtvboxapp.activity

import com.brivotor.getseverythingtvboxapp.utils.AppConst
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.ArrayList

internal class TVGuideCategoriesActivityGetLiveFavoritesFromFirebaseOneTimeOnDataChangeClosure1x1(
    private val list: ArrayList<String?>,
    private val act: TVGuideCategoriesActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The list is cleared before the switch to IO, so the IO block always starts with it
        // empty.
        AppConst.liveFavouritesList.clear()
        withContext(
            Dispatchers.IO,
            TVGuideCategoriesActivityGetLiveFavoritesFromFirebaseOneTimeOnDataChangeClosure1x1x1(list, act)
        )
    }
}
