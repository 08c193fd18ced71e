/*
 * Mutable series-category record whose nullable fields default to zero or empty text, and each
 * instance starts with its own empty seriesList.
 */
package com.brivotor.getseverythingtvboxapp.model

data class SeriesModelClass(
    var id: Int? = 0,
    var liveStreamCategoryID: String? = "",
    var liveStreamCategoryName: String? = "",
    var liveStreamCounter: Int? = 0,
    var parentId: Int? = 0,
    var currentIndexPosition: Int? = 0,
    var seriesList: ArrayList<SeriesDBModel> = arrayListOf(),
)
