/*
 * Rebuilds the activity's live category list from the shared database handler. It then puts two
 * extra entries at its head: "All" with ID "0", counting every live stream, and "Favourites" with
 * ID "-1", counting the shared favourites list. Any exception is swallowed, and fields already
 * changed by then stay changed.
 */
package com.brivotor.getseverythingtvboxapp.activity

import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.model.LiveStreamCategoryIdDBModel
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.brivotor.getseverythingtvboxapp.utils.Common
import kotlinx.coroutines.CoroutineScope

internal class TVGuideCategoriesActivityLoadCategoriesFromDBClosure1x1(
    private val act: TVGuideCategoriesActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            if (act.context != null) {
                act.liveListDetailAvailable?.clear()
                act.liveListDetail = Common.liveStreamDBHandler?.allliveCategories
                val categoryCount =
                    Common.liveStreamDBHandler?.getStreamsCount("live")!!
                val liveStreamCategoryIdDBModelAll =
                    LiveStreamCategoryIdDBModel()
                val liveStreamCategoryIdDBModel0 =
                    LiveStreamCategoryIdDBModel()
                liveStreamCategoryIdDBModelAll.liveStreamCategoryID =
                    "0"
                liveStreamCategoryIdDBModelAll.liveStreamCategoryName =
                    act.resources.getString(
                        R.string.all
                    )
                liveStreamCategoryIdDBModelAll.liveStreamCounter =
                    categoryCount
                liveStreamCategoryIdDBModel0.liveStreamCategoryID =
                    "-1"
                liveStreamCategoryIdDBModel0.liveStreamCategoryName =
                    act.resources.getString(
                        R.string.favourites
                    )
                liveStreamCategoryIdDBModel0.liveStreamCounter =
                    AppConst.liveFavouritesList.size
                // Adding at 0 and then at 1 puts All first and Favourites second, ahead of the
                // database categories.
                act.liveListDetail?.add(0, liveStreamCategoryIdDBModelAll)
                act.liveListDetail?.add(1, liveStreamCategoryIdDBModel0)
                // Both fields now point to the same list object, so clearing one later clears the
                // other too.
                act.liveListDetailAvailable = act.liveListDetail
            }
        }
        catch (_:Exception)
        {

        }
    }
}
