/*
 * Rebuilds the shared live favourites list from a list of stream ids. Each non-null id is looked
 * up in the local database as a "live" entry on the IO dispatcher, and the record is added only
 * when its streamId equals that id. Input order is kept, and a repeated id adds the record again.
 */
package com.brivotor.getseverythingtvboxapp.fragment

import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.brivotor.getseverythingtvboxapp.utils.Common
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class EpgFragmentInitializeLiveFirebaseFavoriteListenerOnDataChangeClosure1x1(
    private val list: ArrayList<String?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The list is emptied before the IO switch, so it stays empty while the lookups run.
        AppConst.liveFavouritesList.clear()
        withContext(Dispatchers.IO) {

            if (!list.isNullOrEmpty()) {
                for (fav in list) {
                    if (fav != null) {
                        val liveFavourite =
                            Common.liveStreamDBHandler?.getSingleLiveMovieInfoFromDB(fav, "live")
                        if (liveFavourite!!.streamId == fav) {
                            AppConst.liveFavouritesList.add(liveFavourite)
                        }
                    }
                }
            }
        }
    }
}
