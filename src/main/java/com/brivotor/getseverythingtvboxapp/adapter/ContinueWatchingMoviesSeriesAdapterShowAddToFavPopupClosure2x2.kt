/*
 * Runs as a suspend function object: invoked from a coroutine, it writes a movie favourite for the
 * current user off the caller's thread. It then shows the item's favourite icon and asks the
 * dashboard to reload its movie favourites for this row. withContext suspends until the database
 * block returns, so the icon and refresh steps come after the write. Those view steps run on the
 * caller's dispatcher, so the call has to come from a main-thread coroutine.
 */
package com.brivotor.getseverythingtvboxapp.adapter

import android.view.View
import com.brivotor.getseverythingtvboxapp.activity.DashboardTVActivity
import com.brivotor.getseverythingtvboxapp.model.ContinueWatchingMoviesSeriesClass
import com.brivotor.getseverythingtvboxapp.model.FavouriteDBModel
import com.brivotor.getseverythingtvboxapp.utils.Common
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Adds a movie to the favourites and refreshes the dashboard's movie favourites.
internal class ContinueWatchingMoviesSeriesAdapterShowAddToFavPopupClosure2x2(
    private val holder: ContinueWatchingMoviesSeriesAdapter.ViewHolder,
    private val adapter: ContinueWatchingMoviesSeriesAdapter,
    private val recentMoviesInfoModel: ContinueWatchingMoviesSeriesClass,
    private val streamID: String,
    private val position: Int,
    private val categoryID: String?,
    private val name: String?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            val model = FavouriteDBModel().apply {
                // Category and name come from the constructor arguments, while the dashboard
                // refresh below receives the category stored in recentMoviesInfoModel.
                this.categoryID = this@ContinueWatchingMoviesSeriesAdapterShowAddToFavPopupClosure2x2.categoryID
                this.streamID = this@ContinueWatchingMoviesSeriesAdapterShowAddToFavPopupClosure2x2.streamID
                this.name = this@ContinueWatchingMoviesSeriesAdapterShowAddToFavPopupClosure2x2.name
                this.num = recentMoviesInfoModel.num.toString()
                this.userID = Common.getUserID(adapter.context)
            }
            // If liveStreamDBHandler is null the insert is skipped, yet the icon below is still
            // shown.
            Common.liveStreamDBHandler?.addToFavourite(model, "vod")
        }
        holder.ivFavorite?.visibility = View.VISIBLE
        // Only a DashboardTVActivity host reloads its favourites; any other context gets just the
        // icon change.
        if (adapter.context is DashboardTVActivity) {
            (adapter.context as DashboardTVActivity).updateMovieFavoritesInAdapterFromLocalDB(
                recentMoviesInfoModel.categoryID,
                streamID,
                "continue_watching",
                position
            )
        }
    }
}
