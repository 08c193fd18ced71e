/*
 * Marks a Top Picks movie as a favourite in a suspend block: the database step runs on the IO
 * dispatcher, and once it returns, execution resumes in the caller's context. That is where the
 * favourite icon is shown and the dashboard activity is asked to refresh its movie favourites for
 * this row.
 */
package com.brivotor.getseverythingtvboxapp.adapter

import android.view.View
import com.brivotor.getseverythingtvboxapp.activity.DashboardTVActivity
import com.brivotor.getseverythingtvboxapp.model.RecentMoviesInfoModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class TopPicksAdapterShowAddToFavPopupClosure2x2(
    private val holder: TopPicksAdapter.ViewHolder,
    private val adapter: TopPicksAdapter,
    private val position: Int,
    private val streamID: String,
    private val name: String?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Store the movie favourite off the main thread, then refresh the UI
        withContext(
            Dispatchers.IO,
            TopPicksAdapterShowAddToFavPopupClosure2x2x1(adapter, position, streamID, name)
        )
        // This line only runs after the IO block finishes, so the icon never shows before that
        // step completes. The cast of the row to RecentMoviesInfoModel throws if the element at
        // position is of another type. The refresh is skipped when the context is not a
        // DashboardTVActivity.
        holder.ivAddToFav?.visibility = View.VISIBLE
        (adapter.context as? DashboardTVActivity)?.updateMovieFavoritesInAdapterFromLocalDB(
            (adapter.recentlyAddedList[position] as RecentMoviesInfoModel).categoryID,
            streamID,
            "top_picks",
            position
        )
    }
}
