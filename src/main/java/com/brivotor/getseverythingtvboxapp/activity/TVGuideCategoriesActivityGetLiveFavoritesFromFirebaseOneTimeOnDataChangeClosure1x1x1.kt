/*
 * Runs as a coroutine block that checks favorite stream IDs against the live-streams database,
 * handling IDs in list order. Each non-null ID is looked up with type "live". On a match, the
 * record is added to AppConst.liveFavouritesList on the main thread. After each addition the
 * activity's adapter is asked to refresh favorites if it has items.
 */
package com.brivotor.getseverythingtvboxapp.activity

import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.brivotor.getseverythingtvboxapp.utils.Common
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TVGuideCategoriesActivityGetLiveFavoritesFromFirebaseOneTimeOnDataChangeClosure1x1x1(
    private val list: ArrayList<String?>,
    private val activity: TVGuideCategoriesActivity
) : suspend (CoroutineScope) -> Unit {

    // Adds every favorite ID found in the live streams database to the favourites list
    override suspend fun invoke(scope: CoroutineScope) {
        if (list.isNotEmpty()) {
            for (favID in list) {
                if (favID != null) {
                    val liveMovieInfo =
                        Common.liveStreamDBHandler?.getSingleLiveMovieInfoFromDB(
                            favID,
                            "live"
                        )
                    // A record counts only when its streamId equals the ID; the !! assumes the
                    // lookup returned a record.
                    if (liveMovieInfo!!.streamId == favID) {
                        withContext(Dispatchers.Main) {
                            AppConst.liveFavouritesList.add(liveMovieInfo)
                            if (activity.multiPlayerCategoriesAdapter != null && activity.multiPlayerCategoriesAdapter?.getItemCount() != null) {
                                if (activity.multiPlayerCategoriesAdapter?.getItemCount()!! > 0) {
                                    activity.multiPlayerCategoriesAdapter?.notifyFavorites()
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
