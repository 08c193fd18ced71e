/*
 * Looks up whether one stream is a favourite of the current user in the local database, off the
 * main thread, and then shows the answer on screen. The lookup runs inside
 * withContext(Dispatchers.IO), and the code after it resumes on the caller's dispatcher, so the
 * view changes happen there. A long-click caller gets the popup label and the adapter's
 * addOrRemoveFavorite flag. Any other caller gets the favourite icon shown or hidden.
 */
package com.brivotor.getseverythingtvboxapp.adapter

import android.view.View
import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.model.FavouriteDBModel
import com.brivotor.getseverythingtvboxapp.utils.Common
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Reads the favourite state of a stream from the local DB and updates the popup text or the holder's icon
internal class TopPicksAdapterCheckFavoriteStatusFromLocalDBClosure(
    val calledFrom: String,
    val adapter: TopPicksAdapter,
    val holder: TopPicksAdapter.ViewHolder,
    val type: String?,
    val streamID: String,
    val categoryID: String?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Carries the lookup result out of the IO block; it stays null if the handler is null or
        // the lookup throws.
        val favourite = AtomicReference<ArrayList<FavouriteDBModel>?>()

        // Wait for checks to finish
        withContext(Dispatchers.IO) {
            try {
                // Only "movies" maps to the "vod" type; any other type, including null, is checked
                // as "series".
                if (type == "movies") {
                    favourite.set(adapter.liveStreamDBHandler?.checkFavourite(
                        streamID,
                        categoryID,
                        "vod",
                        Common.getUserID(adapter.context)
                    ))
                } else {
                    favourite.set(adapter.liveStreamDBHandler?.checkFavourite(
                        streamID,
                        categoryID,
                        "series",
                        Common.getUserID(adapter.context)
                    ))
                }
            } catch (_ : Exception) {}
        }
        if (calledFrom == "long_click") {
            // A null result and an empty result both count as not a favourite, so a failed lookup
            // offers "add".
            if (favourite.get() == null || favourite.get()!!.size <= 0) {
                //Code to show Remove from favorite/ Add to Favorites
                adapter.tv_add_to_fav?.setText(adapter.context.getString(R.string.add_fav))
                adapter.addOrRemoveFavorite = "add"
            } else {
                adapter.tv_add_to_fav?.setText(adapter.context.getString(R.string.remove_fav))
                adapter.addOrRemoveFavorite = "remove"
            }
        } else {
            if (favourite.get() == null || favourite.get()!!.size <= 0) {
                holder?.ivAddToFav?.setVisibility(View.GONE)
            } else {
                //Code to show fav icon
                holder?.ivAddToFav?.setVisibility(View.VISIBLE)
            }
        }
    }
}
