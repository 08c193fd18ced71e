/*
 * Runs as a suspending block that queries the local favourites table on the IO dispatcher. It then
 * returns to the caller's dispatcher and updates either the adapter's shared popup state or this
 * row's icon, depending on calledFrom.
 */
package com.brivotor.getseverythingtvboxapp.adapter

import android.view.View
import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.utils.Common
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Looks the stream up in the local favourites, then updates either the popup text or the favourite icon
class MasterSearchAdapterCheckFavoriteStatusFromLocalDBClosure(
    private val calledFrom: String?,
    private val adapter: MasterSearchAdapter,
    private val holder: MasterSearchAdapter.ViewHolder,
    private val streamType: String?,
    private val streamID: String?,
    private val categoryID: String?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val listFav = withContext(Dispatchers.IO) {
            try {
                // Live and created_live keep their own type, and every branch passes the user ID
                // from Common for the adapter's context.
                if (streamType == "live" || streamType == "created_live") {
                    adapter.liveStreamDBHandler?.checkFavourite(
                        streamID, categoryID, streamType,
                        Common.getUserID(adapter.context)
                    )
                } else if (streamType == "movie" || streamType == "movies" || streamType == "vod") {
                    adapter.liveStreamDBHandler?.checkFavourite(
                        streamID, categoryID, "vod",
                        Common.getUserID(adapter.context)
                    )
                } else {
                    // Any other type, null included, is queried as series.
                    adapter.liveStreamDBHandler?.checkFavourite(
                        streamID, categoryID, "series",
                        Common.getUserID(adapter.context)
                    )
                }
            } catch (e: Exception) {
                // A failed query gives null, which the checks below treat like an empty list, so
                // the stream reads as not a favourite.
                null
            }
        }
        // The label and addOrRemoveFavorite are set as a pair so the popup text matches the
        // pending action; the row icon is left alone here.
        if (calledFrom == "long_click") {
            if (listFav != null && listFav.isNotEmpty()) {
                adapter.tv_add_to_fav?.text = adapter.context.getString(R.string.remove_fav)
                adapter.addOrRemoveFavorite = "remove"
            } else {
                adapter.tv_add_to_fav?.text = adapter.context.getString(R.string.add_fav)
                adapter.addOrRemoveFavorite = "add"
            }
        } else {
            // Any other calledFrom, null included, only toggles the row icon.
            if (listFav != null && listFav.isNotEmpty()) {
                holder.ivFavorite?.visibility = View.VISIBLE
            } else {
                holder.ivFavorite?.visibility = View.GONE
            }
        }
    }
}
