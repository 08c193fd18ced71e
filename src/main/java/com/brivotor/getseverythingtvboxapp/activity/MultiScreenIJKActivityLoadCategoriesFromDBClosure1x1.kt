/*
 * Rebuilds the activity's live category list from the live stream database and puts two entries in
 * front: "All" with ID "0" and the total live count, then favourites with ID "-1". The favourites
 * count comes from the in-memory list in Firebase mode or from the database in local mode, and
 * stays unset in any other mode. Any exception is swallowed.
 */
package com.brivotor.getseverythingtvboxapp.activity

import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.model.LiveStreamCategoryIdDBModel
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.brivotor.getseverythingtvboxapp.utils.Common
import kotlinx.coroutines.CoroutineScope

/**
 * Rebuild liveListDetailAvailable with the "All" and "Favourites" virtual
 * categories prepended, using the live stream DB for category info.
 */
internal class MultiScreenIJKActivityLoadCategoriesFromDBClosure1x1(
    private val activity: MultiScreenIJKActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            if (activity.context != null) {
                // The list is cleared before the reload, so an exception later on leaves it empty.
                activity.liveListDetailAvailable?.clear()
                activity.liveListDetail = Common.liveStreamDBHandler?.allliveCategories
                // With a null handler, liveListDetail has already been set to null when this !!
                // throws.
                val allCount = Common.liveStreamDBHandler?.getStreamsCount("live")!!
                val allCats = LiveStreamCategoryIdDBModel()
                val cats = LiveStreamCategoryIdDBModel()
                allCats.liveStreamCategoryID = "0"
                allCats.liveStreamCategoryName = activity.resources.getString(R.string.all)
                allCats.liveStreamCounter = allCount
                cats.liveStreamCategoryID = "-1"
                cats.liveStreamCategoryName = activity.resources.getString(R.string.favourites)
                if (Common.getAppStoragePreferenceMode(activity.context) == AppConst.APP_STORAGE_PREF_MODE_FIREBASE) {
                    cats.liveStreamCounter = AppConst.liveFavouritesList.size
                } else if (Common.getAppStoragePreferenceMode(activity.context) == AppConst.APP_STORAGE_PREF_MODE_LOCAL) {
                    cats.liveStreamCounter =
                        Common.liveStreamDBHandler?.getFavouriteCount("live", Common.getUserID(activity.context!!))
                }
                // Inserting at 0 and then 1 keeps All before favourites, ahead of the database
                // categories, so three categories become five entries.
                activity.liveListDetail?.add(0, allCats)
                activity.liveListDetail?.add(1, cats)
                // Both properties then refer to one list object.
                activity.liveListDetailAvailable = activity.liveListDetail
            }
        } catch (ignored: Exception) {

        }
    }
}
