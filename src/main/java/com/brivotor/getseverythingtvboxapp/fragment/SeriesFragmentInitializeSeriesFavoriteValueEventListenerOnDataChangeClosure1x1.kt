/*
 * Rebuilds the global series favourites list from a snapshot of favourite ids, then shows or
 * removes the favourites row. Child keys are ordered first. Each key is looked up in the
 * fragment's series database on the IO dispatcher, and matches go into
 * AppConst.seriesFavouritesList. A deduplicated copy becomes a row model passed to the categories
 * adapter, while an empty result removes the row instead.
 */
package com.brivotor.getseverythingtvboxapp.fragment

import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.model.SeriesDBModel
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.google.firebase.database.DataSnapshot
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SeriesFragmentInitializeSeriesFavoriteValueEventListenerOnDataChangeClosure1x1(
    private val rootSnapshot: DataSnapshot,
    private val fragment: SeriesFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val favouritesArrayLlist: ArrayList<String?> = ArrayList()
        val autoIntegratedMap: HashMap<String?, Long> = HashMap()
        // Children whose value is a Long are kept with that value for sorting; all others are
        // collected once each by key, in snapshot order.
        for (childSnapshot in rootSnapshot.children) {
            if (childSnapshot.value != null && childSnapshot.value is Long) {
                autoIntegratedMap[childSnapshot.key] = childSnapshot.value as Long
            } else {
                if (!favouritesArrayLlist.contains(childSnapshot.key)) {
                    favouritesArrayLlist.add(childSnapshot.key)
                }
            }
        }

        if (autoIntegratedMap.isNotEmpty()) {
            // entries carrying a timestamp are appended in timestamp order
            val sortedAutoIntegratedMap: Map<String?, Long> = autoIntegratedMap.toList()
                .sortedBy { (_, value) -> value }
                .toMap()

            for ((key, value) in sortedAutoIntegratedMap) {
                favouritesArrayLlist.add(key)
            }
            // Reversing puts the largest values first and the non-Long keys last, in reversed
            // order: keys A and B plus C=5 and D=2 give [A, B, D, C], which reverses to [C, D, B,
            // A]; with no Long values nothing is reversed.
            favouritesArrayLlist.reverse()
        }
        AppConst.seriesFavouritesList.clear()
        withContext(Dispatchers.IO) {
            try {
                if (!favouritesArrayLlist.isEmpty()) {
                    // An id is kept only if the stored series' seriesID, as text, equals it; an
                    // exception ends the remaining lookups.
                    for (favoriteId in favouritesArrayLlist) {
                        if (favoriteId != null) {
                            val seriesDBModel =
                                fragment.liveStreamDBHandlerFragment?.getSeriesStreamsWithSeriesId(favoriteId)!!
                            if (favoriteId == (seriesDBModel.seriesID).toString()) {
                                AppConst.seriesFavouritesList.add(seriesDBModel)
                            }
                        }
                    }
                }
            } catch (e: Exception) {

            }
        }
        if (AppConst.seriesFavouritesList.isNotEmpty()) {
            AppConst.isSeriesFavoritesRowShowing = true
            val smc: com.brivotor.getseverythingtvboxapp.model.SeriesModelClass =
                com.brivotor.getseverythingtvboxapp.model.SeriesModelClass()
            smc.currentIndexPosition = 0
            smc.liveStreamCategoryID = "-1"
            smc.liveStreamCategoryName = fragment.getString(R.string.favorites_camel_case)

            val favouritList = ArrayList<SeriesDBModel>()

            //to aviod dublicates in list
            AppConst.seriesFavouritesList.forEach {
                // Keeps the first record for each seriesID in list order, so the row shows each
                // series once while the global list may keep repeats.
                if (it != null) {
                    var contains = false
                    for (item in favouritList) {
                        if (item != null && item.seriesID == it.seriesID) {
                            contains = true
                        }
                    }
                    if (!contains)
                        favouritList.add(it)
                }
            }
            smc.seriesList.addAll(favouritList)
            // Besides the row model at fragment.rowIndex, the adapter receives the first
            // favourite's categoryId and seriesID.
            try {
                if (fragment.seriesCategoriesAdapter != null) {
                    fragment.seriesCategoriesAdapter!!.addFavoritesInAdapter(
                        smc,
                        fragment.rowIndex,
                        "updateFromfirebase",
                        AppConst.seriesFavouritesList[0]!!.categoryId,
                        AppConst.seriesFavouritesList[0]!!.seriesID
                    )
                }
            } catch (e: Exception) {
            }

        } else {
            fragment.removeFavoriteRowAndNotifyAdapter()
        }
    }
}
