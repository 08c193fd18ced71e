/*
 * Checks on the IO dispatcher whether a stream is saved as a favourite for the current user, then
 * updates one of two views: the adapter's add/remove popup label, or the row's favourite icon. The
 * lookup result is kept in a local list. After withContext returns, calledFrom decides which of
 * the two views is changed.
 */
package com.brivotor.getseverythingtvboxapp.adapter

import android.view.View
import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.model.FavouriteDBModel
import com.brivotor.getseverythingtvboxapp.utils.Common
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ContinueWatchingMoviesSeriesAdapterCheckFavoriteStatusFromLocalDBClosure(
    private var calledFrom: String,
    private val adapter: ContinueWatchingMoviesSeriesAdapter,
    private val holder: ContinueWatchingMoviesSeriesAdapter.ViewHolder,
    private val type: String?,
    private val streamID: String,
    private val categoryID: String?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        var postArrayList: ArrayList<FavouriteDBModel>? = null
        withContext(Dispatchers.IO) {
            // If the lookup throws, the exception is swallowed and the list stays null, which the
            // branches below treat the same as no favourite.
            try {
                // The values movies, movie and vod are all checked as vod. Any other type,
                // including null, is checked as series.
                postArrayList = if (type == "movies" || type == "movie" || type == "vod") {
                    Common.liveStreamDBHandler
                        ?.checkFavourite(streamID, categoryID, "vod", Common.getUserID(adapter.context))
                } else {
                    Common.liveStreamDBHandler
                        ?.checkFavourite(streamID, categoryID, "series", Common.getUserID(adapter.context))
                }
            } catch (_: Exception) {
            }
        }
        // For a long click, addOrRemoveFavorite records which action the popup will offer. A
        // non-empty result means remove, and a null or empty result means add.
        if (calledFrom == "long_click") {
            if (postArrayList != null && postArrayList!!.size > 0) {
                adapter.tv_add_to_fav?.text = adapter.context.getString(R.string.remove_fav)
                adapter.addOrRemoveFavorite = "remove"
            } else {
                adapter.tv_add_to_fav?.text = adapter.context.getString(R.string.add_fav)
                adapter.addOrRemoveFavorite = "add"
            }
        } else {
            // For any other caller, only the row's favourite icon visibility changes.
            if (postArrayList != null && postArrayList!!.size > 0) {
                holder.ivFavorite?.visibility = View.VISIBLE
            } else {
                holder.ivFavorite?.visibility = View.GONE
            }
        }
    }
}
