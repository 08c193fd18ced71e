/*
 * Adds the recently watched movies and series to the fragment's vodCount and seriesCount, and sets
 * liveCount from the handler's own count. The tallies are incremented rather than reset, so they
 * build on whatever values the fragment already held. Any exception is swallowed, and one raised
 * at the live step leaves the movie and series tallies already applied.
 */
package com.brivotor.getseverythingtvboxapp.fragment

import com.brivotor.getseverythingtvboxapp.model.ContinueWatchingMoviesSeriesClass
import com.brivotor.getseverythingtvboxapp.utils.Common
import kotlinx.coroutines.CoroutineScope

// Counts the recently watched live channels, movies and series stored in the local database
internal class WatchingHistoryFragmentGetLiveMovieSeriesCountFromLocalDBClosure1x1(
    private val fragment: WatchingHistoryFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val streams: ArrayList<ContinueWatchingMoviesSeriesClass> =
                Common.liveStreamDBHandler?.allStreamsFromRecentWatchForContinueWatchingAdapter ?: ArrayList()
            if (streams.isNotEmpty()) {
                for (stream in streams) {
                    // Any stream type other than "series" is counted as a movie.
                    if (stream.streamType == "series") {
                        fragment.seriesCount++
                    } else {
                        fragment.vodCount++
                    }
                }
            }

            fragment.liveCount = Common.liveStreamDBHandler?.liveRecentlyWatchedCount()!!
        } catch (_: Exception) {
        }
    }
}
