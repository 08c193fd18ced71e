/*
 * Saves one series as a favourite and then updates the screen to match. When run, it builds a
 * FavouriteDBModel from the constructor values on the IO dispatcher and stores it through the
 * adapter's database handler under the type "series". Back on the caller's dispatcher, it shows
 * the row's favourite icon and, if the adapter's context is a DashboardTVActivity, asks that
 * activity to refresh its series favourites for the same category, stream and position.
 */
package com.brivotor.getseverythingtvboxapp.adapter

import android.view.View

import com.brivotor.getseverythingtvboxapp.activity.DashboardTVActivity
import com.brivotor.getseverythingtvboxapp.model.FavouriteDBModel
import com.brivotor.getseverythingtvboxapp.utils.Common

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Stores a series as favourite in the local database, then shows the
 * favourite icon and refreshes the dashboard favourites.
 */
internal class SeriesPosterAdapterShowAddToFavPopupClosure2x2(
    private val holder: SeriesPosterAdapter.PosterViewHolder,
    private val adapter: SeriesPosterAdapter,
    private val categoryId: String?,
    private val streamID: String,
    private val position: Int,
    private val name: String?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The UI steps below only run after this block returns, so the icon appears after the save
        // call has finished.
        withContext(Dispatchers.IO) {
            val favouriteDBModel = FavouriteDBModel()
            favouriteDBModel.categoryID = categoryId
            favouriteDBModel.streamID = streamID
            favouriteDBModel.name = name
            // num is null if seriesList is null or holds null at position.
            favouriteDBModel.num = adapter.seriesList?.get(position)?.num
            favouriteDBModel.userID = Common.getUserID(adapter.context)
            // If liveStreamDBHandler is null, the safe call skips the save, but the icon is still
            // shown below.
            adapter.liveStreamDBHandler?.addToFavourite(favouriteDBModel, "series")
        }
        holder.ivFavorite?.visibility = View.VISIBLE
        if (adapter.context is DashboardTVActivity) {
            (adapter.context as DashboardTVActivity).updateSeriesFavoritesInAdapterFromLocalDB(
                categoryId,
                streamID,
                "",
                position
            )
        }
    }
}
