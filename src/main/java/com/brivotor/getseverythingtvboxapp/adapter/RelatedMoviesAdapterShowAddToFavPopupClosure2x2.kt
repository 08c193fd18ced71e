/*
 * Adds a related movie to favourites as a suspendable function object: an IO block runs first,
 * then the hosting MoviesInfoActivity and the row's favourite icon are updated. The only shared
 * state written is AppConst.moviesCategoryIDToNotify, set last.
 */
package com.brivotor.getseverythingtvboxapp.adapter

import android.view.View
import com.brivotor.getseverythingtvboxapp.activity.MoviesInfoActivity
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RelatedMoviesAdapterShowAddToFavPopupClosure2x2(
    private val adapter: RelatedMoviesAdapter,
    private val streamID: String?,
    private val holder: RelatedMoviesAdapter.ViewHolder,
    private val categoryId: String,
    private val name: String,
    private val position: Int
) : suspend (CoroutineScope) -> Unit {

    /**
     * withContext suspends until the IO block returns, so the UI steps below run afterwards on the
     * caller's dispatcher; each cast throws if the adapter's context isn't a MoviesInfoActivity.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // store the favourite off the main thread, then update the UI
        withContext(
            Dispatchers.IO,
            RelatedMoviesAdapterShowAddToFavPopupClosure2x2x1(categoryId, streamID, name, adapter, position)
        )

        (adapter.context as MoviesInfoActivity).addRemoveFavoriteButtonClicked(streamID.toString())
        (adapter.context as MoviesInfoActivity).updateFavoriteStatusOfCurrentMovie(true)

        // When ivFavorite is null, the icon update is skipped.
        holder.ivFavorite?.visibility = View.VISIBLE

        //modify this global var so all other live cat get updated... :(
        AppConst.moviesCategoryIDToNotify = categoryId
    }
}
