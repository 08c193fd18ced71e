/*
 * Reads a movie's favourite rows for the current user from the local database off the main thread,
 * then either relabels the adapter's long-click popup or toggles the poster's favourite icon. The
 * lookup runs inside withContext(Dispatchers.IO), and the views are touched only after it returns
 * to the caller's dispatcher. calledFrom picks the branch: "long_click" sets the label and
 * adapter.addOrRemoveFavorite, and any other value sets the icon.
 */
package com.brivotor.getseverythingtvboxapp.adapter

import android.view.View
import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.model.FavouriteDBModel
import com.brivotor.getseverythingtvboxapp.utils.Common
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Looks up the favourite status of a movie in the local DB, then updates the
 * long-click popup label or the poster's favourite icon.
 */
internal class MoviePosterAdapterCheckFavoriteStatusFromLocalDBClosure(
    private val calledFrom: String,
    private val adapter: MoviePosterAdapter,
    private val holder: MoviePosterAdapter.PosterViewHolder,
    private val streamID: String,
    private val categoryID: String?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Stays null if the DB handler is null or the lookup throws; either way it counts as no
        // match, so the popup offers "add" and the icon is hidden.
        var favourites: ArrayList<FavouriteDBModel>? = null
        withContext(Dispatchers.IO) {
            try {

                favourites = adapter.liveStreamDBHandler?.checkFavourite(
                    streamID, categoryID, "vod",
                    Common.getUserID(adapter.context)
                )
            } catch (ex: Exception) {
            }
        }

        // The comparison is exact and case-sensitive, so only the literal "long_click" reaches the
        // popup branch.
        if (calledFrom.equals("long_click")) {
            if (favourites != null && favourites!!.size > 0) {
                adapter.tv_add_to_fav?.text = adapter.context.getString(R.string.remove_fav)
                // Records which action the popup offers: "remove" when at least one favourite row
                // matched, otherwise "add".
                adapter.addOrRemoveFavorite = "remove"
            } else {
                adapter.tv_add_to_fav?.text = adapter.context.getString(R.string.add_fav)
                adapter.addOrRemoveFavorite = "add"
            }
        } else {
            if (favourites != null && favourites!!.size > 0) {
                holder.ivFavorite?.visibility = View.VISIBLE
            } else {
                holder.ivFavorite?.visibility = View.GONE
            }
        }

    }
}
