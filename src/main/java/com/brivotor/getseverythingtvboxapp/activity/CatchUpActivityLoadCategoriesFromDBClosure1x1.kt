/*
 * Builds the activity's catch-up category list. It loads every live category and puts an "All"
 * entry with id "0" in front. It then keeps only the categories whose archive query returns
 * streams, recording each one's stream count. The two activity lists take turns:
 * liveListDetailAvailable holds the candidates while liveListDetail collects the survivors, and
 * the survivors are finally copied back into liveListDetailAvailable.
 */
package com.brivotor.getseverythingtvboxapp.activity

import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.model.LiveStreamCategoryIdDBModel
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.brivotor.getseverythingtvboxapp.utils.Common
import kotlinx.coroutines.CoroutineScope

internal class CatchUpActivityLoadCategoriesFromDBClosure1x1(private val activity: CatchUpActivity) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean {

        try {

            // This list is emptied first, so if reading the categories throws, the filtering loop
            // below finds nothing and is skipped.
            activity.liveListDetailAvailable.clear()
            activity.liveListDetail = Common.liveStreamDBHandler?.allliveCategories!!

            activity.liveListDetail.add(0, LiveStreamCategoryIdDBModel().apply {
                liveStreamCategoryID = "0"
                liveStreamCategoryName = activity.resources.getString(R.string.all)
            })

            activity.liveListDetailAvailable.addAll(activity.liveListDetail)
            // liveListDetail is emptied here so it can be reused to collect only the categories
            // that pass the filter below.
            activity.liveListDetail.clear()
        } catch (e: Exception) {
            // errors while reading the categories are ignored
        }
        if (activity.liveListDetailAvailable.isNotEmpty()) {
            val size = activity.liveListDetailAvailable.size
            for (i in 0 until size) {
                val allLiveStreamsArchive = activity.context?.let { ctx ->
                    when {
                        // The archive query depends on the app type. Any other type, or a null
                        // context, yields null, and that category is dropped.
                        Common.getCurrentAPPType(ctx) == AppConst.TYPE_API -> {
                            Common.liveStreamDBHandler?.getAllLiveStreamsArchive(activity.liveListDetailAvailable[i].liveStreamCategoryID)
                        }
                        Common.getCurrentAPPType(ctx).contains(AppConst.TYPE_ONESTREAM_API) -> {
                            Common.liveStreamDBHandler?.getAllLiveStreamsArchiveOneStream(activity.liveListDetailAvailable[i].liveStreamCategoryID)
                        }
                        else -> {
                            null
                        }
                    }
                }
                if (allLiveStreamsArchive.isNullOrEmpty()) {
                    //empty categories gets removed
                } else {
                    activity.liveListDetail.add(LiveStreamCategoryIdDBModel().apply {
                        // A category with three archived streams, for example, is kept with a
                        // counter of 3.
                        liveStreamCounter = allLiveStreamsArchive.size
                        liveStreamCategoryName = activity.liveListDetailAvailable[i].liveStreamCategoryName
                        liveStreamCategoryID = activity.liveListDetailAvailable[i].liveStreamCategoryID
                    })
                }
            }
        }
        activity.liveListDetailAvailable.clear()
        // addAll returns true only when at least one category kept archive streams, so false means
        // no catch-up categories are available.
        return activity.liveListDetailAvailable.addAll(activity.liveListDetail)
    }
}
