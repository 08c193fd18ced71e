/*
 * Looks up whether one stream is stored as a "vod" favourite for the current user and shows the
 * answer in the related-movies list. The query runs on the IO dispatcher, and the result is
 * applied after withContext returns, on the caller's context. The result either sets the adapter's
 * popup label and its addOrRemoveFavorite flag, or shows or hides the holder's favourite icon.
 */
package com.brivotor.getseverythingtvboxapp.adapter

import android.view.View
import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.model.FavouriteDBModel
import com.brivotor.getseverythingtvboxapp.utils.Common
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RelatedMoviesAdapterCheckFavoriteStatusFromLocalDBClosure(
    private val calledFrom: String,
    private val adapter: RelatedMoviesAdapter,
    private val holder: RelatedMoviesAdapter.ViewHolder,
    private val streamID: String?,
    private val categoryID: String?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val dbModels: ArrayList<FavouriteDBModel>? = withContext(Dispatchers.IO) {
            try {
                // This performs the database query
                Common.liveStreamDBHandler?.checkFavourite(streamID, categoryID, "vod", Common.getUserID(adapter.context))
            } catch (e: Exception) {
                // A failed query is treated the same as no match, so the item shows as not a
                // favourite.
                null
            }
        }

        // A long click updates the popup text, otherwise the favourite icon is shown or hidden
        if (calledFrom == "long_click") {
            // A null result, whether from a missing handler or an exception, counts the same as an
            // empty list. addOrRemoveFavorite is kept in step with the label: "remove" when at
            // least one match exists, "add" otherwise.
            if (dbModels != null && dbModels.isNotEmpty()) {
                adapter.tv_add_to_fav?.text = adapter.context.getString(R.string.remove_fav)
                adapter.addOrRemoveFavorite = "remove"
            } else {
                adapter.tv_add_to_fav?.text = adapter.context.getString(R.string.add_fav)
                adapter.addOrRemoveFavorite = "add"
            }
        } else {
            if (dbModels != null && dbModels.isNotEmpty()) {
                holder.ivFavorite?.visibility = View.VISIBLE
            } else {
                holder.ivFavorite?.visibility = View.GONE
            }
        }
    }
}
