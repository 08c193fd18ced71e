/*
 * Deletes a movie from the current user's local favourites on an IO thread, then refreshes the UI
 * back on the caller's dispatcher. When the adapter is row 0 and the movie favourites row is
 * showing, the item at position is removed from moviesList and the dashboard rows are refreshed.
 * Otherwise the poster only loses its favourite icon and the dashboard is told to refresh.
 * Dashboard calls run only when the adapter's context is a DashboardTVActivity.
 */
package com.brivotor.getseverythingtvboxapp.adapter

import android.view.View
import com.brivotor.getseverythingtvboxapp.activity.DashboardTVActivity
import com.brivotor.getseverythingtvboxapp.model.FavouriteDBModel
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.brivotor.getseverythingtvboxapp.utils.Common
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Removes a movie from the local favourites, then updates the favourites row
 * or the poster's favourite icon and the dashboard rows.
 */
internal class MoviePosterAdapterShowAddToFavPopupClosure2x1(
    private val adapter: MoviePosterAdapter,
    private val position: Int,
    private val categoryID: String?,
    private val streamID: String,
    private val holder: MoviePosterAdapter.PosterViewHolder
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            val model: FavouriteDBModel = FavouriteDBModel()
            model.categoryID = adapter.moviesList?.get(position)?.categoryId
            model.streamID = streamID
            model.name = adapter.moviesList?.get(position)?.name
            model.num = adapter.moviesList?.get(position)?.num
            model.userID = Common.getUserID(adapter.context)
            // The delete is keyed by streamID and user ID only, so categoryID plays no part in
            // which rows go.
            adapter.liveStreamDBHandler?.deleteFavourite(streamID, Common.getUserID(adapter.context))
        }

        // Only in this case is the item taken out of moviesList; in every other case the poster
        // stays in place.
        if (adapter.rowIndex == 0 && AppConst.isMovieFavoritesRowShowing) {
            try {
                // An out-of-range position throws here, and the catch below swallows it, which
                // skips every notification that follows.
                adapter.moviesList?.removeAt(position)

                if (adapter.moviesList != null && !adapter.moviesList!!.isEmpty()) {
                    adapter.notifyItemRemoved(position)
                    // After the removal, later items shift down by one and need rebinding. For
                    // example, removing position 2 of 5 leaves 4 items, which are rebound from
                    // index 2 onward.
                    adapter.notifyItemRangeChanged(position, adapter.itemCount)
                    if (adapter.context is DashboardTVActivity) {

                        (adapter.context as DashboardTVActivity).notifyFavoriteRowTitleMovies(
                            adapter.moviesList!!.size
                        )
                        (adapter.context as DashboardTVActivity).notifyMoviesRowWithCategoryID(categoryID!!)
                        (adapter.context as DashboardTVActivity).notifyTopPicksAdapter()
                        (adapter.context as DashboardTVActivity).notifyContinueWatchingMoviesAdapterAfterResume(
                            ArrayList()
                        )
                    }

                } else {
                    // The list is now empty or null. This branch also updates favourites from the
                    // DB with position 0 and resets focus. A null categoryID makes the !! throw,
                    // and the catch ends the branch.
                    if (adapter.context is DashboardTVActivity) {
                        (adapter.context as DashboardTVActivity).notifyMoviesRowWithCategoryID(categoryID!!)
                        (adapter.context as DashboardTVActivity).notifyTopPicksAdapter()
                        (adapter.context as DashboardTVActivity).notifyContinueWatchingMoviesAdapterAfterResume(
                            ArrayList()
                        )
                        (adapter.context as DashboardTVActivity).updateMovieFavoritesInAdapterFromLocalDB(
                            categoryID, streamID, "", 0
                        )
                        (adapter.context as DashboardTVActivity).resetFocusOnFavoritesRowRemovalMovies()
                    }
                }

            } catch (ex: Exception) {
            }
        } else {
            // Outside the favourites row, the adapter's list is left unchanged, and the real
            // position is passed to the dashboard update.
            holder.ivFavorite?.visibility = View.GONE
            if (adapter.context is DashboardTVActivity) {
                (adapter.context as DashboardTVActivity).notifyTopPicksAdapter()
                (adapter.context as DashboardTVActivity).notifyContinueWatchingMoviesAdapterAfterResume(
                    ArrayList()
                )
                (adapter.context as DashboardTVActivity).updateMovieFavoritesInAdapterFromLocalDB(
                    categoryID, streamID, "", position
                )
            }

        }

    }
}
