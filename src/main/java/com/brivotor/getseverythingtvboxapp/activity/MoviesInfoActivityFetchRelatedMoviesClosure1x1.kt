/*
 * Coroutine body that refills the activity's related-movies list with movies from the same
 * category. It does this only when the category flag held in the shared atomic reference is true;
 * otherwise the list keeps its previous contents.
 */
package com.brivotor.getseverythingtvboxapp.activity

import com.brivotor.getseverythingtvboxapp.model.LiveStreamsDBModel
import com.brivotor.getseverythingtvboxapp.utils.Common
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

internal class MoviesInfoActivityFetchRelatedMoviesClosure1x1(
    val isCategoryAvailable: AtomicReference<Boolean?>,
    val activity: MoviesInfoActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A null flag counts as false, so the lookup is skipped.
        if (isCategoryAvailable.get() == true) {
            activity.relatedMoviesList =
                Common.liveStreamDBHandler?.getRelatedLiveMoviesStreamsWithCategoryIdLimit(activity.categoryID, "movie")!!
            if (activity.relatedMoviesList.isNotEmpty()) {
                // Shuffling before trimming makes the kept entries a random pick from the
                // category, not the first rows the database returns.
                activity.relatedMoviesList.shuffle()
                // Long lists are cut down to their first 15 shuffled entries
                if (activity.relatedMoviesList.size > 16) {
                    activity.relatedMoviesList =
                        activity.relatedMoviesList.take(15) as ArrayList<LiveStreamsDBModel>
                }
            }
        }
    }
}
