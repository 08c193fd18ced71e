/*
 * Runs as a suspend block on a coroutine scope to delete watch history for each category the
 * fragment has selected, recount what remains, and set AppConst flags so other adapters know to
 * refresh. All database calls run inside withContext(Dispatchers.IO), while the checkbox resets
 * and the history reload run afterwards on the caller's dispatcher. Local booleans carry each
 * category's success out of the IO block. The fragment's selection flags and counts are the state
 * shared with the rest of the screen.
 */
package com.brivotor.getseverythingtvboxapp.fragment

import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.brivotor.getseverythingtvboxapp.utils.Common
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Clears the selected history categories on the IO dispatcher, then resets their checkboxes and reloads the counts
internal class WatchingHistoryFragmentCustomDialogConfirmationOnCreateClosure1x1(
    private val fragment: WatchingHistoryFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each flag becomes true only when its category's delete, recount and notify flag all
        // finish without throwing, so a category whose step fails keeps its checkbox.
        var isLiveCleared = false
        var isMoviesCleared = false
        var isSeriesCleared = false
        withContext(Dispatchers.IO) {
        if (fragment.isLiveContainerSelected) {
            try {
                Common.liveStreamDBHandler?.deleteALLLiveRecentlyWatched()
                // The count is read back from the database instead of being set to zero, and a
                // null handler gives 0.
                fragment.liveCount = Common.liveStreamDBHandler?.allRecentlyWatchedLiveStreams?.size ?: 0
                AppConst.shouldNotifyLiveCategoriesAdapterForChannelHistory = true
                    isLiveCleared = true
            } catch (_: Exception) {
            }
        }

        if (fragment.isVODContainerSelected) {
            try {
                Common.liveStreamDBHandler?.deleteALLRecentWatchedStreams("movie")
                fragment.vodCount = Common.liveStreamDBHandler?.getAllMovieStreamsFromRecentWatchDB("movie")?.size ?: 0
                AppConst.shouldNotifyContinueWatchingMoviesAdapter = true
                    isMoviesCleared = true
            } catch (_: Exception) {
            }
        }

        if (fragment.isSeriesContainerSelected) {
            try {
                Common.liveStreamDBHandler?.deleteALLRecentWatchedStreams("series")
                fragment.seriesCount = Common.liveStreamDBHandler?.getAllMovieStreamsFromRecentWatchDB("series")?.size ?: 0
                AppConst.shouldNotifyContinueWatchingSeriesAdapter = true
                    isSeriesCleared = true
            } catch (_: Exception) {
            }
        }
        }

        if (isLiveCleared) {
            fragment.resetCheckBox("live")
        }
        if (isMoviesCleared) {
            fragment.resetCheckBox("movies")
        }
        if (isSeriesCleared) {
            fragment.resetCheckBox("series")
        }
        // Reloads even when nothing was selected or every delete failed.
        fragment.updateWatchingHistoryFromLocalDB()
    }
}
