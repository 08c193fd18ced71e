/*
 * Removes a continue-watching item from the local favourites store on the IO dispatcher.
 * Afterwards it hides the row's favourite icon. If the adapter's context is a DashboardTVActivity,
 * it also asks that activity to update its movie favourites, passing the category, the stream, the
 * continue_watching source and the row position. These UI steps run only after the IO block has
 * finished.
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

class ContinueWatchingMoviesSeriesAdapterShowAddToFavPopupClosure2x1(
    private var holder: ContinueWatchingMoviesSeriesAdapter.ViewHolder,
    private val adapter: ContinueWatchingMoviesSeriesAdapter,
    private val recentMoviesInfoModel: ContinueWatchingMoviesSeriesClass,
    private val streamID: String,
    private val position: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            val favouriteDBModel = FavouriteDBModel()
            favouriteDBModel.categoryID = recentMoviesInfoModel.categoryID
            favouriteDBModel.streamID = streamID
            favouriteDBModel.name = recentMoviesInfoModel.name
            favouriteDBModel.num = recentMoviesInfoModel.num.toString()
            favouriteDBModel.userID = Common.getUserID(adapter.context)
            // If liveStreamDBHandler is null, the delete is skipped without an error, but the icon
            // is still hidden below.
            Common.liveStreamDBHandler?.deleteFavourite(streamID,
                Common.getUserID(adapter.context))
        }
        holder.ivFavorite?.visibility = View.GONE
        // With any other host context this update is skipped, and the icon change is the only
        // visible effect.
        if (adapter.context is DashboardTVActivity) {
            (adapter.context as DashboardTVActivity)
                .updateMovieFavoritesInAdapterFromLocalDB(
                    recentMoviesInfoModel.categoryID,
                    streamID,
                    "continue_watching",
                    position)
        }
    }
}
