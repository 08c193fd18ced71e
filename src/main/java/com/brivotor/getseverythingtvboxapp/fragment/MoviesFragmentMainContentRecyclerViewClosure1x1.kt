/*
 * Loads the movie category rows for the main content list. It replaces the fragment's category
 * list with the database's top-level categories and falls back to a single synthetic "-3" category
 * holding the total movie count when none exist but movies do. It then records the category count,
 * fills tempMoviesList through traverseDataAndReturnList(), and loads favourites from the database
 * only in local storage mode.
 */
package com.brivotor.getseverythingtvboxapp.fragment

import com.brivotor.getseverythingtvboxapp.model.LiveStreamCategoryIdDBModel
import com.brivotor.getseverythingtvboxapp.model.MoviesModelClass
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.brivotor.getseverythingtvboxapp.utils.Common
import kotlinx.coroutines.CoroutineScope

internal class MoviesFragmentMainContentRecyclerViewClosure1x1(
    private val fragment: MoviesFragment,
    private val tempMoviesList: ArrayList<MoviesModelClass>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // clear() empties the previous list object before the field is pointed at the list
            // from the database.
            fragment.movieCategoryList.clear()
            fragment.movieCategoryList =
                fragment.liveStreamDBHandlerFragment?.allMovieCategoriesHavingParentIdZero!!
            if (fragment.movieCategoryList.isEmpty()) {
                val count = fragment.liveStreamDBHandlerFragment?.getStreamsCount("movie") ?: 0
                if (count > 0) {
                    val uncategory = LiveStreamCategoryIdDBModel()
                    uncategory.id=0
                    uncategory.liveStreamCategoryID="-3"
                    uncategory.liveStreamCategoryName=("Uncategories")
                    uncategory.parentId=0
                    uncategory.currentIndexPosition=0
                    uncategory.liveStreamCounter=count
                    fragment.movieCategoryList.add(uncategory)
                }
            }
            // totalCount includes the synthetic category when one was added.
            fragment.totalCount = fragment.movieCategoryList.size
            tempMoviesList.addAll(fragment.traverseDataAndReturnList())
            if (Common.getAppStoragePreferenceMode(fragment.contextt) ==
                AppConst.APP_STORAGE_PREF_MODE_LOCAL
            ) {
                fragment.getFavouritesFromDB()
            }

        } catch (e: Exception) {
        }
    }
}
