package com.brivotor.getseverythingtvboxapp.callback

import com.google.gson.annotations.SerializedName

class GetSeriesStreamCallback {
    var num: String? = null
    var name: String? = null
    @SerializedName("series_id")
    var seriesId: String? = null
    var cover: String? = null
    var plot: String? = null
    var cast: String? = null
    var director: String? = null
    var genre: String? = null
    var releaseDate: String? = null
    @SerializedName("last_modified")
    var lastModified: String? = null
    var rating: String? = null
    @SerializedName("backdrop_path")
    var backdropPath: List<String>? = null
    @SerializedName("youtube_trailer")
    var youtubeTrailer: String? = null
    @SerializedName("episode_run_time")
    var episodeRunTime: String? = null
    @SerializedName("category_id")
    var categoryId: String? = null
    var tmdb: String? = null
}
