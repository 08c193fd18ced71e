/*
 * Holds one title's metadata (names, credits, stream and category IDs, artwork, URL, trailer,
 * seasons, duration) as a mutable record with no behavior.
 */
package com.brivotor.getseverythingtvboxapp.model

/**
 * Every parameter has a default, so it can be built with no arguments. Only movieDurationInt is
 * non-nullable; the other properties start empty or zero but accept null.
 */
data class RecentMoviesInfoModel(
    var name: String?="",
    var num: Int?=0,
    var director: String?="",
    var cast: String?="",
    var releaseDate: String?="",
    var rating: String?="",
    var description: String?="",
    var genre: String?="",
    var backdropPath: String?="",
    var type: String?="",
    var streamID: String?="",
    var categoryID: String?="",
    var containerExtension: String?="",
    var duration: String?="",
    var videoQualityName: String?="",
    var audioQualityName: String?="",
    var cover: String?="",
    var url: String?="",
    var lastModified: String?="",
    var youtubeTrailer: String?="",
    var seasons: Int? = 0,
    var movieDurationInt: Int=0,
    var tmdbID: String?="",
    var isAdult: String?="",
    var episodeRuntime: String?=""

)
