package com.brivotor.getseverythingtvboxapp.adapter

import android.view.View
import com.brivotor.getseverythingtvboxapp.activity.DashboardTVActivity
import com.brivotor.getseverythingtvboxapp.model.FavouriteDBModel
import com.brivotor.getseverythingtvboxapp.utils.Common
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MasterSearchAdapterShowAddToFavPopupClosure2x4(
    private val holder: MasterSearchAdapter.ViewHolder,
    private val adapter: MasterSearchAdapter,
    private val categoryID: String?,
    private val streamID: String,
    private val name: String?,
    private val position: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            val listPojo = FavouriteDBModel()
            listPojo.categoryID = categoryID
            listPojo.streamID = streamID
            listPojo.name = name
            listPojo.num = (adapter.searchList?.get(position)?.num).toString()
            listPojo.userID = Common.getUserID(adapter.context)
            adapter.liveStreamDBHandler?.addToFavourite(listPojo, "series")
        }
        holder.ivFavorite?.visibility = View.VISIBLE

        if (adapter.context is DashboardTVActivity) {
            (adapter.context as DashboardTVActivity).updateMovieAdapterFromMasterSearch()
        }
    }
}
