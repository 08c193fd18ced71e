/*
 * Suspending closure that asks the local database whether an item is a favourite and updates the
 * UI to match. It queries on Dispatchers.IO with the "vod" tag when the adapter shows movies and
 * with "series" otherwise. The result is kept in an AtomicReference so it can be read after
 * withContext returns. Back on the caller's context, a "long_click" call sets the menu label and
 * the adapter's addOrRemoveFavorite flag. Any other call shows or hides the row's favourite icon.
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

internal class AllMoviesAdapterCheckFavoriteStatusFromLocalDBClosure (private val calledFrom: String?, private val adapter: AllMoviesAdapter, private val holder: AllMoviesAdapter.ViewHolder, private val streamID: String?, private val categoryID: String?,) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope){
        // This stays null if the handler is missing or the query throws, and both branches below
        // treat null as not a favourite.
        val checkFavourite = AtomicReference<ArrayList<FavouriteDBModel>?>()
        withContext(Dispatchers.IO) {
            try {

                checkFavourite.set(if (adapter.adapterType=="movie") {


                    if (adapter.liveStreamDBHandler != null) adapter.liveStreamDBHandler!!.checkFavourite(streamID, categoryID,"vod",
                        Common.getUserID(adapter.context)
                    ) else null

                } else {
                    if (adapter.liveStreamDBHandler != null) adapter.liveStreamDBHandler!!.checkFavourite(streamID, categoryID,"series",
                        Common.getUserID(adapter.context)
                    ) else null


                })

            } catch (e: Exception) {
            }
        }
        if (calledFrom == "long_click") {
            if (checkFavourite.get() != null && (checkFavourite.get() as ArrayList<*>).size > 0) {
                adapter.tv_add_to_fav?.setText(adapter.context.getString(R.string.remove_fav))
                adapter.addOrRemoveFavorite = "remove"
            } else {
                adapter.tv_add_to_fav?.setText(adapter.context.getString(R.string.add_fav))
                adapter.addOrRemoveFavorite = "add"

            }
        } else {
            if (checkFavourite.get() != null && (checkFavourite.get() as ArrayList<*>).size > 0) {
                holder.ivFavorite?.visibility = View.VISIBLE
            } else {
                holder.ivFavorite?.visibility = View.GONE
            }
        }
    }

}
