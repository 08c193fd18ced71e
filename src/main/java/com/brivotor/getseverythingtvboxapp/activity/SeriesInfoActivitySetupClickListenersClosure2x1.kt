/*
 * Toggles the current series in or out of the user's favourites. On an IO thread it looks the
 * series up in the favourites store, deletes it if found and adds it otherwise. It records which
 * way the toggle went so that, back on the caller's context, the heart icon and label can be set
 * to match. Finally the related-series adapter is told to refresh that one series ID.
 */
package com.brivotor.getseverythingtvboxapp.activity

import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.model.FavouriteDBModel
import com.brivotor.getseverythingtvboxapp.utils.Common
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Toggles the series in/out of favourites and updates the button and the related series adapter. */
class SeriesInfoActivitySetupClickListenersClosure2x1(private val activity: SeriesInfoActivity) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Set inside the IO block and read after it. withContext suspends until the block
        // finishes, so the value is already set when the UI step runs.
        var addOrRemove = ""

        withContext(Dispatchers.IO) {

            val favouriteArrayList = Common.liveStreamDBHandler?.checkFavourite(
                activity.seriesID, activity.categoryID, "series", Common.getUserID(activity.context!!))
            // A non-empty match means the series is already a favourite. A null result or an empty
            // list both take the add branch.
            if (favouriteArrayList != null && favouriteArrayList.size > 0) {
                val favouriteDBModel = FavouriteDBModel()
                favouriteDBModel.categoryID = activity.categoryID
                favouriteDBModel.streamID = activity.seriesID
                favouriteDBModel.name = activity.title
                favouriteDBModel.num = activity.num
                favouriteDBModel.userID = Common.getUserID(activity.context!!)
                // Deletion keys only on series ID and user ID, not on category.
                Common.liveStreamDBHandler?.deleteFavourite(activity.seriesID, Common.getUserID(activity.context!!))
                addOrRemove = "removed"

            } else {
                val favouriteDBModel = FavouriteDBModel()
                favouriteDBModel.categoryID = activity.categoryID
                favouriteDBModel.streamID = activity.seriesID
                favouriteDBModel.name = activity.title
                favouriteDBModel.num = activity.num
                favouriteDBModel.userID = Common.getUserID(activity.context!!)
                // Stored with the type tag "series", the same tag the lookup above searches with.
                Common.liveStreamDBHandler?.addToFavourite(favouriteDBModel, "series")
                addOrRemove = "added"
            }
        }

        // "added" shows the filled heart with the remove label; any other value, in practice
        // "removed", shows the add icon and label.
        if (addOrRemove == "added") {
            activity.binding?.ivAddToFav?.setImageResource(R.drawable.add_to_fav_heart)
            activity.binding?.tvAddToFav?.text = activity.getString(R.string.remove_fav)
        } else {
            activity.binding?.ivAddToFav?.setImageResource(R.drawable.icon_add_to_fav)
            activity.binding?.tvAddToFav?.text = activity.getString(R.string.add_fav)
        }
        // The ID is passed as a string, so the related-series list can redraw just the entry for
        // this series.
        activity.adapterRelatedSeries?.notifySingleStreamID(activity.seriesID.toString())
    }
}
