/*
 * Builds the series favourites row for ViewAllVODActivity from a Firebase snapshot, run as a
 * suspending block in a coroutine scope. Keys whose values are not Long keep their snapshot order,
 * Long-valued keys are appended sorted by value, and if any Long existed the whole list is
 * reversed. The shared AppConst.seriesFavouritesList is then cleared, the ...1x1x1 block runs on
 * the IO dispatcher with those keys, and the list is read back, filtered, and the adapter
 * refreshed.
 */
package com.brivotor.getseverythingtvboxapp.activity

import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.model.SeriesDBModel
import com.brivotor.getseverythingtvboxapp.model.SeriesModelClass
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.google.firebase.database.DataSnapshot
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ViewAllVODActivityInitializeSeriesFavoriteValueEventListenerOnDataChangeClosure1x1(
    private val rootSnapshot: DataSnapshot,
    private val activity: ViewAllVODActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        val recentsOuterMap = java.util.ArrayList<String?>()

        val favTemp = HashMap<String?, Long>()

        // Example: children a="x", b=5, c=3 give the key list [a] and favTemp {b=5, c=3}; sorting
        // appends c then b, and reversal yields [b, c, a].
        for (postSnapshot in rootSnapshot.children) {
            if (postSnapshot.value == null || postSnapshot.value !is Long) {
                if (!recentsOuterMap.contains(postSnapshot.key)) {
                    recentsOuterMap.add(postSnapshot.key)
                }
            } else {
                favTemp[postSnapshot.key] = postSnapshot.value as Long
            }
        }
        if (favTemp.isNotEmpty()) {

            // Favourites ordered by their stored timestamp
            val favSorted = favTemp.toList().sortedBy { (_, value) -> value }.toMap()
            for (entry in favSorted) {
                recentsOuterMap.add(entry.key)
            }
            // Reversal only happens when at least one Long value exists, so with none the non-Long
            // keys stay in snapshot order.
            recentsOuterMap.reverse()

        }

        // Cleared before the IO block runs, so the check below sees only entries added after this
        // point.
        AppConst.seriesFavouritesList.clear()

        withContext(
            Dispatchers.IO,
            ViewAllVODActivityInitializeSeriesFavoriteValueEventListenerOnDataChangeClosure1x1x1(recentsOuterMap)
        )

        if (AppConst.seriesFavouritesList.isNotEmpty()) {
            AppConst.isSeriesFavoritesRowShowing = true

            val seriesModelClass = SeriesModelClass()
            seriesModelClass.currentIndexPosition = 0
            seriesModelClass.liveStreamCategoryID = "-1"
            seriesModelClass.liveStreamCategoryName = activity.getString(R.string.favorites_camel_case)

            // Remove null and duplicate SeriesDBModel objects, keeping the first one per seriesID
            val filteredList = ArrayList<SeriesDBModel>()
            for (model in AppConst.seriesFavouritesList) {
                if (model != null) {
                    var alreadyAdded = false
                    // Each model is compared with every kept one, so a later entry with the same
                    // seriesID is dropped.
                    for (added in filteredList) {
                        if (added.seriesID == model.seriesID) {
                            alreadyAdded = true
                        }
                    }
                    if (!alreadyAdded) {
                        filteredList.add(model)
                    }
                }
            }

            // Add the filtered list to the seriesList of the SeriesModelClass instance
            seriesModelClass.seriesList.addAll(filteredList)

            activity.allMoviesAdapter?.notifyDataSetChanged()
        } else {
            activity.allMoviesAdapter?.notifyDataSetChanged()
        }

    }
}
