/*
 * Rebuilds the shared movie favourites list from a Firebase snapshot whose child keys are stream
 * ids. Children holding a Long value go into a map, and all other children keep only their key;
 * the keys are then merged and sorted. Each id is looked up in the database on the IO dispatcher
 * and kept only when the stored stream id matches. The movie adapter is then refreshed whether or
 * not any favourites were found.
 */
package com.brivotor.getseverythingtvboxapp.activity

import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.model.LiveStreamsDBModel
import com.brivotor.getseverythingtvboxapp.model.MoviesModelClass
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.brivotor.getseverythingtvboxapp.utils.Common
import com.google.firebase.database.DataSnapshot
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ViewAllVODActivityInitializeMovieFavoriteValueEventListenerOnDataChangeClosure1x1(
    private val rootSnapshot: DataSnapshot,
    private val activity: ViewAllVODActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Ids from non-Long children keep first-seen order, and the contains check skips repeated
        // keys.
        val list = ArrayList<String?>()
        val unSortedMap = HashMap<String?, Long>()
        rootSnapshot.children.forEach {
            // Example: children a=5L, b=true and c=2L give the map {a:5, c:2} and the list [b].
            if (it.value != null && it.value is Long) {
                unSortedMap[it.key] = it.value as Long

            } else {
                if (!list.contains(it.key)) {
                    list.add(it.key)
                }
            }
        }
        if (unSortedMap.isNotEmpty()) {
            // Continuing the example, sorting by value appends c and then a, giving [b, c, a], and
            // the key sort below turns it into [a, b, c].
            for ((key, _) in unSortedMap.toList().sortedBy { (_, value) -> value }.toMap()) {
                list.add(key)
            }
            list.sortBy { it }
        }
        // Cleared first so the shared list reflects only this snapshot and not earlier ones.
        AppConst.movieFavouritesList.clear()
        withContext(Dispatchers.IO) {
            if (list.isNotEmpty()) {
                list.forEach {
                    val liveStreamDBHandler = Common.liveStreamDBHandler
                    val streamInfo = liveStreamDBHandler?.getSingleLiveMovieInfoFromDB(it, "movie")!!
                    // Lookup results whose stream id differs from the requested id are dropped.
                    if (streamInfo.streamId == it) {
                        AppConst.movieFavouritesList.add(streamInfo)
                    }
                }
            }
        }
        if (AppConst.movieFavouritesList.isNotEmpty()) {
            // The flag is set only here and is not reset in the else branch.
            AppConst.isMovieFavoritesRowShowing = true
            val moviesCategory = MoviesModelClass().apply {
                this.currentIndexPosition = 0
                this.liveStreamCategoryID = "-1"
                this.liveStreamCategoryName = activity.getString(R.string.favorites_camel_case)
                val list = ArrayList<LiveStreamsDBModel>()
                // skip favourites whose stream id is already in the list
                AppConst.movieFavouritesList.forEach {
                    it?.let { movieFav ->
                        var exists = false
                        // Each favourite is checked against every kept entry, so stream ids 7, 9,
                        // 7 keep 7 and 9.
                        list.forEach { movie ->
                            if (movie != null && movie.streamId == movieFav.streamId) {
                                exists = true
                            }
                        }

                        if (!exists) {
                            list.add(movieFav)
                        }
                    }
                }
                this.moviesList.addAll(list)
            }


            // The adapter is notified in both branches, so an emptied favourites list also
            // refreshes the view.
            activity.allMoviesAdapter?.notifyDataSetChanged()
        } else {
            activity.allMoviesAdapter?.notifyDataSetChanged()
        }
    }
}
