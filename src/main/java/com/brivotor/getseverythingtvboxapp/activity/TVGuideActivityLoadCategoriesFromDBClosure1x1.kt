/*
 * Builds the category list for the TV guide, running as a suspend block that reads from and writes
 * to the given activity. It loads all live categories from the database and puts two synthetic
 * entries in front of them. The first holds the total live stream count and the second holds the
 * favourites count. The result is published to liveListDetailAvailable, and any exception is
 * swallowed.
 */
package com.brivotor.getseverythingtvboxapp.activity

import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.model.LiveStreamCategoryIdDBModel
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.brivotor.getseverythingtvboxapp.utils.Common
import kotlinx.coroutines.CoroutineScope

internal class TVGuideActivityLoadCategoriesFromDBClosure1x1(
    private val activity: TVGuideActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // Clearing runs before any other step, so if a later step throws, the available list
            // stays empty instead of stale.
            activity.liveListDetailAvailable?.clear()
            activity.liveListDetail = Common.liveStreamDBHandler?.getAllliveCategories()
            //value assigned to temprory var
            val liveCountTemp = Common.liveStreamDBHandler?.getStreamsCount("live")!!
            //make this object assign values
            val liveStreamCategoryTotal = LiveStreamCategoryIdDBModel()
            val liveStreamCategoryFavourites = LiveStreamCategoryIdDBModel()
            //make main category object and assign value also
            liveStreamCategoryTotal.liveStreamCategoryID = "0"
            liveStreamCategoryTotal.liveStreamCategoryName = activity.resources.getString(R.string.all)
            liveStreamCategoryTotal.liveStreamCounter = liveCountTemp
            //set favourite item if have
            liveStreamCategoryFavourites.liveStreamCategoryID = "-1"
            liveStreamCategoryFavourites.liveStreamCategoryName = activity.resources.getString(R.string.favourites)
            liveStreamCategoryFavourites.liveStreamCounter = AppConst.liveFavouritesList.size
            //adding category all in index 0 and favourite in index 1
            activity.liveListDetail?.add(0, liveStreamCategoryTotal)
            activity.liveListDetail?.add(1, liveStreamCategoryFavourites)
            activity.liveListDetailAvailable = activity.liveListDetail

        } catch (e: Exception) {
            //Error get categories

        }
    }
}
