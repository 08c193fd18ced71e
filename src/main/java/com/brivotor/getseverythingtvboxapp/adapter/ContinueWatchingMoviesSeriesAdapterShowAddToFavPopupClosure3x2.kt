/*
 * Same flow as the movie variant, but it calls updateAllRecordsBySeriesNumRecentWatchDB on the IO
 * dispatcher. It then removes the row through the host's series continue-watching method before
 * closing the popup, so the store is updated before the UI changes.
 */
package com.brivotor.getseverythingtvboxapp.adapter

import com.brivotor.getseverythingtvboxapp.activity.DashboardTVActivity
import com.brivotor.getseverythingtvboxapp.utils.Common
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ContinueWatchingMoviesSeriesAdapterShowAddToFavPopupClosure3x2(
    private val adapter: ContinueWatchingMoviesSeriesAdapter,
    private val position: Int,
    private val streamID: String?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            Common.liveStreamDBHandler?.updateAllRecordsBySeriesNumRecentWatchDB(streamID.toString())
        }
        if (adapter.context is DashboardTVActivity) {
            (adapter.context as DashboardTVActivity).notifyItemRemoveFromSeriesContinueWatchingAdapter(position)
        }
        try {
            // isShowing is force-unwrapped after the null check; any exception from dismissing is
            // swallowed, so the popup may simply stay open.
            if (adapter.popupWindow != null && adapter.popupWindow?.isShowing!!) {
                adapter.popupWindow?.dismiss()
            }
        } catch (e: Exception) {
        }
    }
}
