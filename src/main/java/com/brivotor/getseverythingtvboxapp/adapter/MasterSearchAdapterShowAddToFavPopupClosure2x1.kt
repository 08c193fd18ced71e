/*
 * Removes a stream from the local favourites for the current user on the IO dispatcher. Once the
 * delete returns, it hides the row's favourite icon and asks the dashboard to refresh its movie
 * list. The order matters, because the UI changes run only after withContext has finished the
 * database work.
 */
package com.brivotor.getseverythingtvboxapp.adapter

import android.view.View
import com.brivotor.getseverythingtvboxapp.activity.DashboardTVActivity
import com.brivotor.getseverythingtvboxapp.model.FavouriteDBModel
import com.brivotor.getseverythingtvboxapp.utils.Common
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MasterSearchAdapterShowAddToFavPopupClosure2x1(
    private val holder: MasterSearchAdapter.ViewHolder,
    private val adapter: MasterSearchAdapter,
    private val position: Int,
    private val streamID: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            val listPojo = FavouriteDBModel()
            listPojo.categoryID = adapter.searchList?.get(position)?.categoryID
            listPojo.streamID = streamID
            listPojo.name = adapter.searchList?.get(position)?.name
            listPojo.num = (adapter.searchList?.get(position)?.num).toString()
            listPojo.userID = Common.getUserID(adapter.context)
            // Only the stream ID and user ID are passed to the delete, so the category plays no
            // part in the match.
            adapter.liveStreamDBHandler?.deleteFavourite(streamID, Common.getUserID(adapter.context))
        }
        //Hide Fav Icon
        holder.ivFavorite?.visibility = View.GONE

        // The refresh is requested only when the adapter's context is the dashboard activity; any
        // other host gets no callback.
        if (adapter.context is DashboardTVActivity) {
            (adapter.context as DashboardTVActivity).updateMovieAdapterFromMasterSearch()
        }
    }
}
