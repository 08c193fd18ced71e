/*
 * Asks the adapter's database handler whether the selected stream in the selected category is a
 * "vod" favourite for the current user, and stores the returned list in checkFavourite. A null
 * handler stores null, and any exception leaves the previous value in place.
 */
package com.brivotor.getseverythingtvboxapp.adapter

import com.brivotor.getseverythingtvboxapp.utils.Common
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

internal class MasterSearchAdapterUpdateFavoriteStatusInPopUpWindowClosure1x1(
    private val checkFavourite: AtomicReference<ArrayList<*>?>,
    private val self: MasterSearchAdapter
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            checkFavourite.set(self.liveStreamDBHandler?.checkFavourite(self.selectedStreamID,
                self.selectedCategoryID,
                "vod",
                Common.getUserID(self.context)
            ))
        } catch (ignored: Exception) {
        }
    }
}
