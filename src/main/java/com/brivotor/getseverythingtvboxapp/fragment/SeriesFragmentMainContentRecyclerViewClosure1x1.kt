/*
 * Loads series categories from the database into the fragment, builds the rows' series list and,
 * in local storage mode, then loads favourites. The category list is replaced, a placeholder
 * category stands in when there are no categories but series exist, and totalCount follows the
 * final list size.
 */
package com.brivotor.getseverythingtvboxapp.fragment

import com.brivotor.getseverythingtvboxapp.model.LiveStreamCategoryIdDBModel
import com.brivotor.getseverythingtvboxapp.model.SeriesModelClass
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.brivotor.getseverythingtvboxapp.utils.Common
import kotlinx.coroutines.CoroutineScope

internal class SeriesFragmentMainContentRecyclerViewClosure1x1(
    private val fragment: SeriesFragment,
    private val tempSeriesList: ArrayList<SeriesModelClass>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            fragment.seriesCategoryList.clear()
            fragment.seriesCategoryList =
                fragment.liveStreamDBHandlerFragment?.getAllSeriesCategoriesMain()!!
            // With no categories but, say, 12 series streams, one category with id -3 and counter
            // 12 is added so the series still appear; with zero streams the list stays empty.
            if (fragment.seriesCategoryList.isEmpty()) {
                val x: Int =
                    fragment.liveStreamDBHandlerFragment?.getSeriesStreamsCount("series") ?: 0
                if (x > 0) {
                    val ls = LiveStreamCategoryIdDBModel()
                    ls.id = 0
                    ls.liveStreamCategoryID = "-3"
                    ls.liveStreamCategoryName = "Uncategories"
                    ls.parentId = 0
                    ls.currentIndexPosition = 0
                    ls.liveStreamCounter = x
                    fragment.seriesCategoryList.add(ls)
                }
            }
            fragment.totalCount = fragment.seriesCategoryList.size

            tempSeriesList.addAll(fragment.traverseDataAndReturnList())

            if (Common.getAppStoragePreferenceMode(fragment.contextt) == AppConst.APP_STORAGE_PREF_MODE_LOCAL) {
                fragment.getFavouritesFromDB()
            }
        } catch (_: Exception) {

        }
    }
}
