/*
 * Coroutine body that saves a movie favourite, then shows the poster's favourite icon and asks the
 * dashboard to reload that movie's favourite state from the local database. Both UI steps wait
 * until the database write has finished.
 */
package com.brivotor.getseverythingtvboxapp.adapter

import android.view.View
import com.brivotor.getseverythingtvboxapp.activity.DashboardTVActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class MoviePosterAdapterShowAddToFavPopupClosure2x2(
    private val holder: MoviePosterAdapter.PosterViewHolder,
    private val adapter: MoviePosterAdapter,
    private val categoryID: String?,
    private val streamID: String,
    private val position: Int,
    private val name: String?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Database write runs off the main thread; UI is updated afterwards.
        withContext(Dispatchers.IO) { adapter.addFavouriteToDb(categoryID, streamID, name, position) }
        holder.ivFavorite?.visibility = View.VISIBLE
        // With any context other than DashboardTVActivity, the cast yields null and the reload is
        // skipped.
        val activity = adapter.context as? DashboardTVActivity
        activity?.updateMovieFavoritesInAdapterFromLocalDB(categoryID, streamID, "", position)
    }
}
