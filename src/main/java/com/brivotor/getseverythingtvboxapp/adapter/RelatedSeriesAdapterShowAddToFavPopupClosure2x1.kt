/*
 * Removes a series from the current user's favourites and updates the screen to match. The delete
 * runs on the IO dispatcher, and only then is the hosting activity notified. The adapter's context
 * must be a SeriesInfoActivity or the casts throw. The row's favourite icon is then hidden and the
 * category id is recorded in AppConst.
 */
package com.brivotor.getseverythingtvboxapp.adapter

import android.view.View
import com.brivotor.getseverythingtvboxapp.activity.SeriesInfoActivity
import com.brivotor.getseverythingtvboxapp.model.FavouriteDBModel
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.brivotor.getseverythingtvboxapp.utils.Common
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RelatedSeriesAdapterShowAddToFavPopupClosure2x1(
        private val adapter: RelatedSeriesAdapter,
        private val streamID: String?,
        private val holder: RelatedSeriesAdapter.ViewHolder,
        private val categoryId: String?,
        private val position: Int) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            val favouriteDBModel = FavouriteDBModel()
            favouriteDBModel.setCategoryID(adapter.seriesList[position]?.categoryId)
            favouriteDBModel.setStreamID(streamID)
            favouriteDBModel.setName(adapter.seriesList[position]?.name)
            favouriteDBModel.setNum(adapter.seriesList[position]?.num)
            favouriteDBModel.setUserID(Common.getUserID(adapter.context))
            // The delete is keyed only by stream id and user id.
            Common.liveStreamDBHandler?.deleteFavourite(streamID, Common.getUserID(adapter.context))

        }

        (adapter.context as SeriesInfoActivity).addRemoveFavoriteButtonClicked(streamID)
        (adapter.context as SeriesInfoActivity).updateFavoriteStatusOfCurrentSeries(false)

        holder.ivFavorite?.visibility = View.GONE
        // A null category id is stored as an empty string, so the shared field never holds null.
        AppConst.seriesCategoryIDToNotify = categoryId ?: ""
    }
}
