/*
 * Adds a Top Picks series to the user's favourites, then updates the UI. On the IO dispatcher it
 * fills a FavouriteDBModel from the row's category ID and num, the given stream ID and name, and
 * the current user ID. It then stores the model with the "series" type. Back in the caller's
 * context, it shows the favourite icon, hands the continue-watching series adapter an empty list,
 * and refreshes the activity's series favourites for this row.
 */
package com.brivotor.getseverythingtvboxapp.adapter

import android.view.View
import com.brivotor.getseverythingtvboxapp.activity.DashboardTVActivity
import com.brivotor.getseverythingtvboxapp.model.FavouriteDBModel
import com.brivotor.getseverythingtvboxapp.model.RecentMoviesInfoModel
import com.brivotor.getseverythingtvboxapp.utils.Common
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.ArrayList

internal class TopPicksAdapterShowAddToFavPopupClosure2x4(
    private val holder: TopPicksAdapter.ViewHolder,
    private val adapter: TopPicksAdapter,
    private val position: Int,
    private val streamID: String,
    private val name: String?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            val model = FavouriteDBModel()
            model.categoryID = (adapter.recentlyAddedList[position] as RecentMoviesInfoModel).categoryID
            model.streamID = streamID
            // The name comes from the constructor and may be null; it is not read from the row.
            model.name = name
            model.num = (adapter.recentlyAddedList[position] as RecentMoviesInfoModel).num.toString()
            model.userID = Common.getUserID(adapter.context)
            adapter.liveStreamDBHandler?.addToFavourite(model, "series")
        }
        // The icon appears even when liveStreamDBHandler is null and nothing was stored.
        holder.ivAddToFav?.visibility = View.VISIBLE
        (adapter.context as? DashboardTVActivity)?.run {
            notifyContinueWatchingSeriesAdapterAfterResume(ArrayList())
            updateSeriesFavoritesInAdapterFromLocalDB(
                (adapter.recentlyAddedList[position] as RecentMoviesInfoModel).categoryID,
                streamID, "top_picks", position
            )
        }
    }
}
