/*
 * Suspend block that looks up a series favourite in the local database and updates the UI from the
 * result. The lookup runs on the IO dispatcher, and any exception there counts as not found. The
 * block then resumes on the caller's context to touch views. For a long click, it sets the popup
 * label and the adapter's addOrRemoveFavorite mode. Otherwise it shows or hides the holder's
 * favourite icon.
 */
package com.brivotor.getseverythingtvboxapp.adapter

import android.view.View
import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.utils.Common
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SeriesPosterAdapterCheckFavoriteStatusFromLocalDBClosure(
    private val calledFrom: String,
    private val adapter: SeriesPosterAdapter,
    private val holder: SeriesPosterAdapter.PosterViewHolder,
    private val streamID: String,
    private val categoryID: String?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Look up the favourite entry off the main thread
        val favList = withContext(Dispatchers.IO) {
            try {
                // A null handler also yields null, which both branches treat like an empty list.
                adapter.liveStreamDBHandler?.checkFavourite(streamID, categoryID, "series", Common.getUserID(adapter.context))
            } catch (_: Exception) { null }
        }
        if (calledFrom == "long_click") {
            if (favList != null && favList.size > 0) {
                adapter.tv_add_to_fav?.text = adapter.context.getString(R.string.remove_fav)
                adapter.addOrRemoveFavorite = "remove"
            } else {
                adapter.tv_add_to_fav?.text = adapter.context.getString(R.string.add_fav)
                adapter.addOrRemoveFavorite = "add"
            }
        } else {
            if (favList != null && favList.size > 0) holder.ivFavorite?.visibility = View.VISIBLE
            else holder.ivFavorite?.visibility = View.GONE
        }
    }
}
