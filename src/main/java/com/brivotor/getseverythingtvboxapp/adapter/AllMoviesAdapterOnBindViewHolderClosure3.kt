/*
 * Decides whether a series row shows its favourite icon during binding. The lookup by stream id,
 * series category, type tag "series" and user id runs on the IO dispatcher, reading the atomic
 * references' values at that moment.
 */
package com.brivotor.getseverythingtvboxapp.adapter

import android.view.View
import com.brivotor.getseverythingtvboxapp.model.FavouriteDBModel
import com.brivotor.getseverythingtvboxapp.model.SeriesDBModel
import com.brivotor.getseverythingtvboxapp.utils.Common
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class AllMoviesAdapterOnBindViewHolderClosure3(
    private val holder: AllMoviesAdapter.ViewHolder,
    private val adapter: AllMoviesAdapter,
    private val streamID: AtomicReference<String?>,
    private val series: AtomicReference<SeriesDBModel?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A missing handler yields null, which the elvis turns into an empty list, so the icon is
        // hidden.
        val checkFavourite: ArrayList<FavouriteDBModel> = withContext(Dispatchers.IO) {
            adapter.liveStreamDBHandler?.checkFavourite(
                streamID.get(),
                series.get()?.categoryId,
                "series", Common.getUserID(adapter.context)
            )
        } ?: ArrayList()
        if (checkFavourite.size > 0) {
            holder.ivFavorite?.visibility = View.VISIBLE
        } else {
            holder.ivFavorite?.visibility = View.GONE
        }
    }
}
