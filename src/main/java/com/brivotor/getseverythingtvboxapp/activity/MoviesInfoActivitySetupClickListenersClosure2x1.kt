/*
 * Click handler coroutine that toggles the favourite state of the movie shown in the activity. On
 * the IO dispatcher it queries the database for this stream, category and user. It deletes an
 * existing entry, or inserts a new one built from the activity's fields. Back on the caller's
 * context, it switches the heart icon and label. It then tells the related-movies adapter to
 * refresh the item for this stream ID. The local status string carries the outcome from the IO
 * block to the view code.
 */
package com.brivotor.getseverythingtvboxapp.activity

import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.model.FavouriteDBModel
import com.brivotor.getseverythingtvboxapp.utils.Common
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class MoviesInfoActivitySetupClickListenersClosure2x1(val activity: MoviesInfoActivity) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        var status = ""
        // Database calls run off the main thread; the view updates below run only after this block
        // returns.
        withContext(Dispatchers.IO) {
            val checkFavourite = Common.liveStreamDBHandler?.checkFavourite(
                activity.streamID,
                activity.categoryID,
                "vod",
                Common.getUserID(activity.context!!)
            )
            // A null result, as with no database handler, counts as "not a favourite", so the add
            // branch runs.
            if (checkFavourite != null && checkFavourite.size > 0) {
                val favouriteDBModel = FavouriteDBModel()
                favouriteDBModel.categoryID = activity.categoryID
                favouriteDBModel.streamID = activity.streamID
                favouriteDBModel.name = activity.title
                favouriteDBModel.num = activity.num
                favouriteDBModel.userID = Common.getUserID(activity.context!!)
                Common.liveStreamDBHandler?.deleteFavourite(activity.streamID, Common.getUserID(activity.context!!))
                status = "removed"
            } else {
                val favouriteDBModel = FavouriteDBModel()
                favouriteDBModel.categoryID = activity.categoryID
                favouriteDBModel.streamID = activity.streamID
                favouriteDBModel.name = activity.title
                favouriteDBModel.num = activity.num
                favouriteDBModel.userID = Common.getUserID(activity.context!!)
                Common.liveStreamDBHandler?.addToFavourite(favouriteDBModel, "vod")
                status = "added"
            }
        }

        // Any status other than "added", including "removed", shows the add-to-favourites icon and
        // label.
        if (status.equals("added")) {
            activity.binding?.ivAddToFav?.setImageResource(R.drawable.add_to_fav_heart)
            activity.binding?.tvAddToFav?.text = activity.getString(R.string.remove_fav)
        } else {
            activity.binding?.ivAddToFav?.setImageResource(R.drawable.icon_add_to_fav)
            activity.binding?.tvAddToFav?.text = activity.getString(R.string.add_fav)
        }

        activity.adapterRelatedMovies?.notifySingleStreamID("${activity.streamID}")
    }
}
