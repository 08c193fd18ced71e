/*
 * Runs as a suspending block that first executes a
 * RelatedSeriesAdapterShowAddToFavPopupClosure2x2x1, built from the category, stream, series name,
 * adapter and position, on the IO dispatcher. It then reports the change to SeriesInfoActivity,
 * shows the row's favorite icon and stores the category ID in AppConst.seriesCategoryIDToNotify.
 */
package com.brivotor.getseverythingtvboxapp.adapter

import android.view.View
import com.brivotor.getseverythingtvboxapp.activity.SeriesInfoActivity
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Adds a series to favorites in the background, then updates the UI and state.
 */
internal class RelatedSeriesAdapterShowAddToFavPopupClosure2x2(
    private val adapter: RelatedSeriesAdapter,
    private val streamID: String,
    private val holder: RelatedSeriesAdapter.ViewHolder,
    private val categoryID: String,
    private val seriesName: String,
    private val position: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // withContext suspends until the IO block finishes, so the steps below run only
        // afterwards, back on the caller's dispatcher; the adapter's context must be a
        // SeriesInfoActivity or the casts throw.
        withContext(
            Dispatchers.IO,
            RelatedSeriesAdapterShowAddToFavPopupClosure2x2x1(categoryID, streamID, seriesName, adapter, position)
        )
        (adapter.context as SeriesInfoActivity).addRemoveFavoriteButtonClicked(streamID)
        (adapter.context as SeriesInfoActivity).updateFavoriteStatusOfCurrentSeries(true)
        holder.ivFavorite?.visibility = View.VISIBLE
        AppConst.seriesCategoryIDToNotify = categoryID
    }
}
