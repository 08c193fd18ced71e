/*
 * Looks up each given series id through the shared database handler and appends the record to the
 * shared series favourites list when its series id, as text, equals the requested id. It does not
 * clear that list first, so any clearing is up to the caller.
 */
package com.brivotor.getseverythingtvboxapp.activity

import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.brivotor.getseverythingtvboxapp.utils.Common
import kotlinx.coroutines.CoroutineScope

class ViewAllVODActivityInitializeSeriesFavoriteValueEventListenerOnDataChangeClosure1x1x1(
    private val list: ArrayList<String?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (list.isNotEmpty()) {
            list.forEach {
                val liveStreamDBHandler = Common.liveStreamDBHandler
                val seriesStream = liveStreamDBHandler?.getSeriesStreamsWithSeriesId(it.toString())!!
                // Both sides are compared as strings, and a null entry is looked up as the text
                // "null".
                if (it == seriesStream.seriesID.toString()) {
                    AppConst.seriesFavouritesList.add(seriesStream)
                }
            }
        }
    }
}
