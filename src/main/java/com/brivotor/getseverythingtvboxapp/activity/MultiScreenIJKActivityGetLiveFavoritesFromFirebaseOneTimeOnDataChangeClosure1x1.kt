package com.brivotor.getseverythingtvboxapp.activity

import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.brivotor.getseverythingtvboxapp.utils.Common
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Clear existing live favourites and reload them from the given
 * list of stream IDs on the IO dispatcher.
 */
internal class MultiScreenIJKActivityGetLiveFavoritesFromFirebaseOneTimeOnDataChangeClosure1x1(
    private val tmpListFirebaseFav: ArrayList<String?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The list is cleared before the IO work starts. It stays partly filled until the loop
        // finishes.
        AppConst.liveFavouritesList.clear()
        withContext(Dispatchers.IO) {
            // Add the live streams found in the DB for each stored ID
            if (tmpListFirebaseFav.isNotEmpty()) {
                for (favStreamID in tmpListFirebaseFav) {
                    if (favStreamID != null) {
                        val liveStreamsDB = Common.liveStreamDBHandler
                            ?.getSingleLiveMovieInfoFromDB(favStreamID, "live")
                        // A stream is added only when the DB record's ID matches the stored ID. A
                        // null handler or result throws here, and the remaining IDs are not added.
                        if (liveStreamsDB!!.streamId == favStreamID) {
                            AppConst.liveFavouritesList.add(liveStreamsDB)
                        }
                    }
                }
            }
        }
    }
}
