/*
 * Rebuilds the movie favourites row from a favourites snapshot. It first gathers the child keys,
 * putting timestamped ones newest first, then looks each one up in the local stream database on
 * the IO dispatcher and collects the matches in the shared AppConst.movieFavouritesList. From
 * there it either pushes a deduplicated favourites MoviesModelClass into the fragment's category
 * adapter, or removes the row when nothing matched. Each stage swallows its own exceptions, so a
 * parse or lookup failure leaves a partial or empty list instead of aborting the later stages.
 */
package com.brivotor.getseverythingtvboxapp.fragment

import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.model.LiveStreamsDBModel
import com.brivotor.getseverythingtvboxapp.model.MoviesModelClass
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.google.firebase.database.DataSnapshot
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class MoviesFragmentInitializeMovieFavoriteValueEventListenerOnDataChangeClosure1x1(
    private val rootSnapshot: DataSnapshot,
    private val fragment: MoviesFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val tempFavouriteList = ArrayList<String?>()

        // Maps each favourite key to its added time; a duplicate key keeps the last value seen.
        val movieFavouritesListOldestFirst = HashMap<String?, Long>()
        try {
            for (postSnapshot in rootSnapshot.children) {
                if (postSnapshot.value != null && postSnapshot.value is Long) {
                    val favouriteId = postSnapshot.key
                    val addedTimeStamp = postSnapshot.value as Long
                    movieFavouritesListOldestFirst[favouriteId] = addedTimeStamp

                } else {
                    // Children whose value is not a Long are kept in snapshot order, without
                    // duplicates, ahead of the timestamped ones.
                    if (!tempFavouriteList.contains(postSnapshot.getKey())) {
                        tempFavouriteList.add(postSnapshot.getKey())
                    }
                }
            }
            if (movieFavouritesListOldestFirst.isNotEmpty()) {
                val stringLongMap =
                    movieFavouritesListOldestFirst.toList().sortedBy { (_, value) -> value}.toMap()
                for (entry in stringLongMap.entries) {
                    tempFavouriteList.add(entry.key)
                }
                // The list is reversed only when timestamps exist, so the newest comes first. With
                // non-Long keys A, B and timestamps X=5, Y=2, the list [A, B, Y, X] becomes [X, Y,
                // B, A].
                tempFavouriteList.reverse()
            }

        } catch (e: Exception) {
        }
        // The shared list is emptied before it is refilled, so entries from an earlier snapshot
        // are dropped.
        AppConst.movieFavouritesList.clear()
        withContext(Dispatchers.IO) {
            try {
                if (tempFavouriteList.isNotEmpty()) {
                    for (favouriteStreamId in tempFavouriteList) {
                        if (favouriteStreamId != null) {
                            val singleMovie = fragment.liveStreamDBHandlerFragment?.getSingleLiveMovieInfoFromDB(
                                favouriteStreamId,
                                "movie"
                            )
                            // Only a database record whose streamId equals the favourite key is
                            // added.
                            if (singleMovie!!.streamId == favouriteStreamId) {
                                AppConst.movieFavouritesList.add(singleMovie)
                            }
                        }
                    }
                }
            } catch (e: Exception) {

            }
        }
        try {
            if (AppConst.movieFavouritesList.isNotEmpty()) {
                AppConst.isMovieFavoritesRowShowing = true
                val moviesModelClass = MoviesModelClass()
                moviesModelClass.currentIndexPosition = 0
                moviesModelClass.liveStreamCategoryID = "-1"
                moviesModelClass.liveStreamCategoryName =
                    (fragment.getString(R.string.favorites_camel_case));
                moviesModelClass.liveStreamCounter =
                    AppConst.movieFavouritesList.size
                val filteredList: ArrayList<LiveStreamsDBModel> =
                    ArrayList();
                // Deduplicates by streamId and keeps the first occurrence, so the row's movies can
                // be fewer than liveStreamCounter, which counts the undeduplicated list.
                for (obj: LiveStreamsDBModel? in AppConst.movieFavouritesList) {
                    if (obj != null) {
                        var checkTemp = false
                        for (existing: LiveStreamsDBModel? in filteredList) {
                            if (existing != null && existing.streamId == obj.streamId) {
                                checkTemp = true
                            }
                        }
                        if (!checkTemp) {
                            filteredList.add(obj)
                        }
                    }
                }
                moviesModelClass.moviesList.addAll(filteredList)
                // The category and stream ids passed here come from the first entry of the
                // undeduplicated list, which is the newest favourite.
                fragment.movieCategoriesAdapter?.addFavoritesInAdapter(
                    moviesModelClass,
                    fragment.rowIndex,
                    "updateFromfirebase",
                    AppConst.movieFavouritesList[0]?.categoryId,
                    AppConst.movieFavouritesList[0]?.streamId
                )
            } else {
                fragment.removeFavoriteRowAndNotifyAdapter()
            }
        } catch (e: Exception) {
        }
    }
}
