/*
 * Suspend block run when a series favourite is removed. It deletes the entry from the local
 * database on the IO dispatcher, then updates the list and the dashboard on the calling context.
 * When this adapter is row 0 and the favourites row is showing, the item is dropped from
 * seriesList. If that empties the list, the dashboard refreshes its rows and resets focus;
 * otherwise the adapter animates the removal and the row title gets the new count. In any other
 * row, only the favourite icon is hidden and the dashboard refreshes.
 */
package com.brivotor.getseverythingtvboxapp.adapter

import android.content.Context
import android.view.View
import com.brivotor.getseverythingtvboxapp.activity.DashboardTVActivity
import com.brivotor.getseverythingtvboxapp.model.FavouriteDBModel
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.brivotor.getseverythingtvboxapp.utils.Common
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SeriesPosterAdapterShowAddToFavPopupClosure2x1(
    private val adapter: SeriesPosterAdapter,
    private val position: Int,
    private val categoryId: String?,
    private val streamID: String,
    private val holder: SeriesPosterAdapter.PosterViewHolder
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Remove the favourite from the local database off the main thread
        withContext(Dispatchers.IO) {
            val allDatabaseModel = FavouriteDBModel()
            allDatabaseModel.categoryID = adapter.seriesList?.get(position)?.categoryId
            allDatabaseModel.streamID = streamID
            allDatabaseModel.name = adapter.seriesList?.get(position)?.name
            allDatabaseModel.num = adapter.seriesList?.get(position)?.num
            allDatabaseModel.userID = Common.getUserID(adapter.context)
            adapter.liveStreamDBHandler?.deleteFavourite(streamID, Common.getUserID(adapter.context))
        }

        val context: Context = adapter.context
        if (adapter.rowIndex == 0 && AppConst.isSeriesFavoritesRowShowing) {
            try {
                // position must still point at the bound item; an out-of-range index throws, and
                // the catch skips every remaining update.
                adapter.seriesList?.removeAt(position)
                val list = adapter.seriesList
                if (list == null || list.isEmpty()) {
                    if (context is DashboardTVActivity) {
                        // categoryId!! throws when the category is null, so the catch swallows it
                        // and the later dashboard calls never run.
                        context.notifySeriesRowWithCategoryID(categoryId!!)
                        context.notifyTopPicksAdapter()
                        context.notifyContinueWatchingSeriesAdapterAfterResume(ArrayList())
                        context.updateSeriesFavoritesInAdapterFromLocalDB(categoryId, streamID, "", 0)
                        context.resetFocusOnFavoritesRowRemovalSeries()
                    }
                } else {
                    adapter.notifyItemRemoved(position)
                    // Rebinding from position onward refreshes each later item, whose index has
                    // shifted down by one.
                    adapter.notifyItemRangeChanged(position, adapter.itemCount)
                    if (context is DashboardTVActivity) {
                        context.notifyFavoriteRowTitleSeries(list.size)

                        context.notifySeriesRowWithCategoryID(categoryId!!)
                        context.notifyTopPicksAdapter()
                        context.notifyContinueWatchingSeriesAdapterAfterResume(ArrayList())
                    }
                }
            } catch (_: Exception) {
            }
        } else {
            holder.ivFavorite?.visibility = View.GONE
            if (context is DashboardTVActivity) {
                context.notifyTopPicksAdapter()
                context.notifyContinueWatchingSeriesAdapterAfterResume(ArrayList())
                // This path passes the item's position, whereas the emptied-list path passes 0.
                context.updateSeriesFavoritesInAdapterFromLocalDB(categoryId, streamID, "", position)
            }
        }
    }
}
