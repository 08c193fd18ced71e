/*
 * Runs as a suspend function object that deletes this stream's favourite for the current user on
 * the IO dispatcher. It then hides the favourite icon and asks the dashboard to reload its series
 * favourites for this row. The delete call receives only the stream ID and the user ID. The
 * refresh receives recentMoviesInfoModel's category, the stream ID, the "continue_watching" source
 * and the position. Because withContext waits for the delete block, the icon is hidden only after
 * that call returns.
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

// Removes an entry from the favourites and refreshes the dashboard's series favourites.
internal class ContinueWatchingMoviesSeriesAdapterShowAddToFavPopupClosure2x3(
    private val holder: ContinueWatchingMoviesSeriesAdapter.ViewHolder,
    private val adapter: ContinueWatchingMoviesSeriesAdapter,
    private val recentMoviesInfoModel: ContinueWatchingMoviesSeriesClass,
    private val streamID: String,
    private val position: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            val model = FavouriteDBModel().apply {
                this.categoryID = recentMoviesInfoModel.categoryID
                this.streamID = this@ContinueWatchingMoviesSeriesAdapterShowAddToFavPopupClosure2x3.streamID
                this.name = recentMoviesInfoModel.name
                this.num = recentMoviesInfoModel.num.toString()
                this.userID = Common.getUserID(adapter.context)
            }
            // The user ID is read from Common again for the delete; a null liveStreamDBHandler
            // skips the delete, yet the icon is still hidden.
            Common.liveStreamDBHandler?.deleteFavourite(streamID, Common.getUserID(adapter.context))
        }
        holder.ivFavorite?.visibility = View.GONE
        // Only a DashboardTVActivity host reloads; any other context sees just the hidden icon.
        if (adapter.context is DashboardTVActivity) {
            (adapter.context as DashboardTVActivity).updateSeriesFavoritesInAdapterFromLocalDB(
                recentMoviesInfoModel.categoryID,
                streamID,
                "continue_watching",
                position
            )
        }
    }
}
