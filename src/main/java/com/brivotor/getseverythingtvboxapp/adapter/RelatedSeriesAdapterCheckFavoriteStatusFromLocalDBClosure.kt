/*
 * Looks up whether a series is stored as a favourite for the current user and shows the answer in
 * the UI. The database query runs on the IO dispatcher, and the result then drives one of two
 * outcomes. For a long click, it sets the popup's add/remove label and the adapter's
 * addOrRemoveFavorite mode. Otherwise, it shows or hides the favourite icon on the row's holder.
 */
package com.brivotor.getseverythingtvboxapp.adapter

import android.view.View
import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.model.FavouriteDBModel
import com.brivotor.getseverythingtvboxapp.utils.Common
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RelatedSeriesAdapterCheckFavoriteStatusFromLocalDBClosure(
        private val calledFrom: String,
        private val adapter: RelatedSeriesAdapter,
        private val holder: RelatedSeriesAdapter.ViewHolder,
        private val streamID: String?,
        private val categoryID: String?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Stays null if the database handler is null or the query throws, and the checks below
        // treat that the same as finding no favourite.
        var checkFavourite: ArrayList<FavouriteDBModel>? = null

        withContext(Dispatchers.IO) {
            try {
                checkFavourite = Common.liveStreamDBHandler?.checkFavourite(
                        streamID, categoryID, "series",
                        Common.getUserID(adapter.context))
            } catch (e: Exception) {
            }
        }
        if (calledFrom == "long_click") {

            if (!checkFavourite.isNullOrEmpty()) {
                adapter.tv_add_to_fav?.text = adapter.context.getString(R.string.remove_fav)
                adapter.addOrRemoveFavorite = "remove"
            } else {
                adapter.tv_add_to_fav?.text = adapter.context.getString(R.string.add_fav)
                adapter.addOrRemoveFavorite = "add"
            }

        } else {
            if (!checkFavourite.isNullOrEmpty()) {
                holder.ivFavorite?.visibility = View.VISIBLE
            } else {
                holder.ivFavorite?.visibility = View.GONE
            }
        }
    }
}
