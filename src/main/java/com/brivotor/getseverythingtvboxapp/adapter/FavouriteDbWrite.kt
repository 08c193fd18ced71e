/*
 * Saves a movie as a favourite by building a FavouriteDBModel and passing it to the adapter's
 * database handler with the "vod" kind.
 */
package com.brivotor.getseverythingtvboxapp.adapter

import com.brivotor.getseverythingtvboxapp.model.FavouriteDBModel
import com.brivotor.getseverythingtvboxapp.utils.Common

internal fun MoviePosterAdapter.addFavouriteToDb(categoryID: String?, streamID: String, name: String?, position: Int) {
    val fav = FavouriteDBModel().apply {
        this.categoryID = categoryID
        this.streamID = streamID
        this.name = name
        // num comes from the adapter's list entry at position and stays null when moviesList is
        // null.
        this.num = moviesList?.get(position)?.num
        this.userID = Common.getUserID(context)
    }
    liveStreamDBHandler?.addToFavourite(fav, "vod")
}
