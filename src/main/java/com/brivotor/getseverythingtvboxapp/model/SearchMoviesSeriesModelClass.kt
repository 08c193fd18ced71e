/*
 * Holds one movie or series search result in mutable, mostly nullable fields, with a no-argument
 * constructor that fills each field with an empty string or zero.
 */
package com.brivotor.getseverythingtvboxapp.model

/**
 * As a data class, equals, hashCode and copy use all 27 properties, and epgChannelID is the only
 * non-nullable one.
 */
data class SearchMoviesSeriesModelClass(
    var name: String?,
    var num: Int?,
    var director: String?,
    var cast: String?,
    var releaseDate: String?,
    var rating: String?,
    var description: String?,
    var genre: String?,
    var backdropPath: String?,
    var type: String?,
    var streamID: String?,
    var categoryID: String?,
    var containerExtension: String?,
    var duration: String?,
    var videoQualityName: String?,
    var audioQualityName: String?,
    var cover: String?,
    var url: String?,
    var lastModified: String?,
    var youtubeTrailer: String?,
    var seasons: Int?,
    var epgChannelID: String,
    var tmdbID: String?,
    var isAdult: String?,
    var tsLink: String?,
    var m3u8Link: String?,
    var links: String?
) {
    /**
     * Arguments are positional, so the two zeros land in num and seasons, the only Int fields.
     */
    constructor() : this(
        "", 0, "", "", "", "", "", "", "",
        "", "", "", "", "", "", "",
        "", "", "", "",
        0, "", "", "", "", "", ""
    )
}
