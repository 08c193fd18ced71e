/*
 * Flags movie, series and live categories as blocked by matching their names against a
 * comma-separated list of blocked names from Common, and records each match in the shared
 * AppConst.adultCategoryIDList. The activity's database handler supplies the three category lists,
 * and the same list of name pieces is reused for each. Matching runs before deduplication, so the
 * shared list may briefly hold repeats. The list is not cleared first, so entries from earlier
 * calls stay and are merged with new ones. Any exception, including a null from the handler, ends
 * the run silently.
 */
package com.brivotor.getseverythingtvboxapp.activity

import com.brivotor.getseverythingtvboxapp.model.AdultBlockContentModel
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.brivotor.getseverythingtvboxapp.utils.Common
import kotlinx.coroutines.CoroutineScope

// Collects the movie, series and live categories whose names match a blocked name
// into the adult category list, then removes duplicates from that list.
class DashboardTVActivityBlockCategoriesAndNotifyAdaptersClosure1x1(
    private val activity: DashboardTVActivity
) : suspend (CoroutineScope) -> Unit {

    /**
     * Runs as a suspend lambda but never uses the scope it receives; all output goes to
     * AppConst.adultCategoryIDList instead of a return value.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // If the handler or any of its lists is null, the !! throws, the catch below swallows
            // it, and this call adds nothing.
            val allMoviesCategoryListAtParentLevel = activity.liveStreamDBHandlerActivity?.allMovieCategoriesHavingParentIdZero!!
            val allSeriesCategoryListAtParentLevel = activity.liveStreamDBHandlerActivity?.allSeriesCategoriesMain!!
            val allLiveStreamCategoryListAtParentLevel = activity.liveStreamDBHandlerActivity?.allliveCategories!!

            val adultBlockCategories = Common.getAdultBlockCategoryNamesToBlock()
            // Pieces are not trimmed, so in "a, b" the second piece is " b" with its leading
            // space. Each piece is then matched as a case-insensitive substring, so the piece "b"
            // matches a category named "Abc".
            val splitAdultBlockText = adultBlockCategories.split(",")

            //check movie categories against the blocked names
            if(allMoviesCategoryListAtParentLevel != null && allMoviesCategoryListAtParentLevel.isNotEmpty()) {
                var i = 0
                while (i < allMoviesCategoryListAtParentLevel.size) {
                    var j = 0
                    // Every name is tested against every piece with no break, so a name that
                    // matches two pieces is added twice. Only the dedup pass below collapses such
                    // repeats.
                    while (j < splitAdultBlockText.size) {
                        //if category contain adult categories
                        if (allMoviesCategoryListAtParentLevel[i].liveStreamCategoryName!!.contains(splitAdultBlockText[j],
                                true)
                        ) {
                            //add category id in adult category list
                            AppConst.adultCategoryIDList.add(
                                AdultBlockContentModel(allMoviesCategoryListAtParentLevel[i].liveStreamCategoryID!!,
                                    allMoviesCategoryListAtParentLevel[i].liveStreamCategoryName!!)
                            )
                        }
                        j++
                    }
                    i++
                }
            }

            // Series matches are appended after the movie matches, so the list is ordered movies,
            // then series, then live.
            if(allSeriesCategoryListAtParentLevel != null && allSeriesCategoryListAtParentLevel.isNotEmpty()) {
                var i = 0
                while (i < allSeriesCategoryListAtParentLevel.size) {
                    var j = 0
                    while (j < splitAdultBlockText.size) {
                        //if category contain adult categories
                        if (allSeriesCategoryListAtParentLevel[i].liveStreamCategoryName!!.contains(splitAdultBlockText[j],
                                true)
                        ) {
                            //add category id in adult category list
                            AppConst.adultCategoryIDList.add(
                                AdultBlockContentModel(allSeriesCategoryListAtParentLevel[i].liveStreamCategoryID!!,
                                    allSeriesCategoryListAtParentLevel[i].liveStreamCategoryName!!)
                            )
                        }
                        j++
                    }
                    i++
                }
            }

            if(allLiveStreamCategoryListAtParentLevel != null && allLiveStreamCategoryListAtParentLevel.isNotEmpty()) {
                var i = 0
                while (i < allLiveStreamCategoryListAtParentLevel.size) {
                    var j = 0
                    while (j < splitAdultBlockText.size) {
                        //if category contain adult categories
                        if (allLiveStreamCategoryListAtParentLevel[i].liveStreamCategoryName!!.contains(splitAdultBlockText[j],
                                true)
                        ) {
                            //add category id in adult category list
                            AppConst.adultCategoryIDList.add(
                                AdultBlockContentModel(allLiveStreamCategoryListAtParentLevel[i].liveStreamCategoryID!!,
                                    allLiveStreamCategoryListAtParentLevel[i].liveStreamCategoryName!!)
                            )
                        }
                        j++
                    }
                    i++
                }
            }


            //remove duplications from adult list
            val temporaryAdultCategoryList = ArrayList<AdultBlockContentModel?>()

            // Copying the entries out and then clearing the list lets the loop below rebuild the
            // shared list from the copy in its original order.
            temporaryAdultCategoryList.addAll(AppConst.adultCategoryIDList)
            AppConst.adultCategoryIDList.clear()

            for (i in temporaryAdultCategoryList.indices) {
                //check if duplicate is already exists
                if (!AppConst.adultCategoryIDList.contains(temporaryAdultCategoryList[i])) {
                    AppConst.adultCategoryIDList.add(temporaryAdultCategoryList[i])
                }
            }
        } catch (e: Exception) {
        }
    }
}
