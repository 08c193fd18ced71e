/*
 * Fills in the live favourites count on a category row. It hides the count label, reads the count
 * on the IO dispatcher, then writes the number on the caller's context and shows the label again.
 * Every stage swallows its own exceptions.
 */
package com.brivotor.getseverythingtvboxapp.adapter

import android.view.View
import com.brivotor.getseverythingtvboxapp.utils.Common
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PlayerLiveAllDataLeftSideCategoriesAdapterFetchFavoritesFromLocalDBClosure(
    private val holder: PlayerLiveAllDataLeftSideCategoriesAdapter.ViewHolder,
    private val adapter: PlayerLiveAllDataLeftSideCategoriesAdapter
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Starts at 0, so a null handler or a failed query still shows "0".
        var count = 0

        try {
            holder.tv_cat_count?.visibility = View.GONE
        } catch (ignored: Exception) {
        }

        // Count is read from the database off the main thread
        withContext(Dispatchers.IO) {
            try {
                count = adapter.liveStreamDBHandler?.getFavouriteCount(
                    "live",
                    Common.getUserID(adapter.context!!)
                )
                    ?: 0
            } catch (ignored: Exception) {
            }
        }

        try {
            // True for zero as well, so the label stays hidden only when the handler returns a
            // negative count.
            if (count >= 0) {
                holder.tv_cat_count?.text = count.toString()
                holder.tv_cat_count?.visibility = View.VISIBLE
            }
        } catch (ignored: Exception) {
        }
    }
}
