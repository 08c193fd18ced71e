/*
 * Coroutine body that filters the fragment's recent-watch records into the caller's list, then
 * reverses that list in place.
 */
package com.brivotor.getseverythingtvboxapp.fragment

import com.brivotor.getseverythingtvboxapp.model.ContinueWatchingMoviesSeriesClass
import kotlinx.coroutines.CoroutineScope

/**
 * Adds every non-series entry of the recent-watch table to [list].
 */
internal class HomeFragmentUpdateContinueWatchingMoviesAdapterClosure1x1x1(
    private val fragment: HomeFragment,
    private val list: ArrayList<ContinueWatchingMoviesSeriesClass>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Any exception from the query or the loop is swallowed, leaving the list with whatever
        // was added up to that point.
        try {
            // If liveStreamDBHandlerFragment is null, the result is null and nothing is added.
            val recentWatchStreams = fragment.liveStreamDBHandlerFragment?.run {
                getAllStreamsFromRecentWatchForContinueWatchingAdapter()
            }
            if (recentWatchStreams != null && !recentWatchStreams.isEmpty()) {
                for (cwmsc in recentWatchStreams) {
                    if (cwmsc.streamType != "series") {
                        list.add(cwmsc)
                    }
                }
            }
            // The reverse covers the whole list, including entries that were already there; for
            // example, kept records A, B, C end up as C, B, A.
            list.reverse()
        } catch (e: Exception) {
            // catch exceptions
        }
    }
}
