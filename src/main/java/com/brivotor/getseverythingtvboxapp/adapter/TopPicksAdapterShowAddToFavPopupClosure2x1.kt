/*
 * Removes a stream from the user's local favourites, then updates the cell and the dashboard. The
 * delete runs on Dispatchers.IO, and the icon hide and dashboard refresh run after it returns, on
 * the caller's dispatcher, so the UI changes follow the DB write.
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

internal class TopPicksAdapterShowAddToFavPopupClosure2x1(
    val holder: TopPicksAdapter.ViewHolder,
    val adapter: TopPicksAdapter,
    val position: Int,
    val streamID: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        //Code to hide from favorite and update full list
        withContext(Dispatchers.IO) {
            val model = FavouriteDBModel()
            // position must index a RecentMoviesInfoModel in recentlyAddedList; any other element
            // type makes the cast throw, and nothing here catches it.
            model.categoryID = (adapter.recentlyAddedList[position] as RecentMoviesInfoModel).categoryID
            model.streamID = streamID
            model.name = (adapter.recentlyAddedList[position] as RecentMoviesInfoModel).name
            model.num = (adapter.recentlyAddedList[position] as RecentMoviesInfoModel).num.toString()
            model.userID = Common.getUserID(adapter.context)
            adapter.liveStreamDBHandler?.deleteFavourite(
                streamID,
                Common.getUserID(adapter.context)
            ) //Use streamID only for deleting
        }
        // The dashboard is refreshed only when the context is a DashboardTVActivity, and it
        // receives "top_picks" with the same position.
        holder?.ivAddToFav?.setVisibility(View.GONE)

        // Update movie favorites on the dashboard
        if(adapter.context is DashboardTVActivity) {
            (adapter.context as DashboardTVActivity)?.updateMovieFavoritesInAdapterFromLocalDB(
                (adapter.recentlyAddedList[position] as RecentMoviesInfoModel)?.categoryID,
                streamID,
                "top_picks",
                position
            )
        }
    }
}
