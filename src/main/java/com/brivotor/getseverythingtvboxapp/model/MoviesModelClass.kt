/*
 * Carries category data with a list of LiveStreamsDBModel entries; moviesListTotalSize is a
 * separate value defaulting to 0, not derived from the list.
 */
package com.brivotor.getseverythingtvboxapp.model

data class MoviesModelClass(
    var id: Int? = 0,
    var liveStreamCategoryID: String? = "",
    var liveStreamCategoryName: String? = "",
    //how much number streaming are there
    var liveStreamCounter: Int? = 0,
    var parentId: Int? = 0,
    var currentIndexPosition: Int? = 0,
    var moviesList: ArrayList<LiveStreamsDBModel> = arrayListOf(),
    var moviesListTotalSize: Int = 0
)
