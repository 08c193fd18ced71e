package com.brivotor.getseverythingtvboxapp.model

/**
 * Every property has a default, so an empty instance can be built and filled in later. seriesID
 * starts at "0" rather than "". Equality compares all fields, including watch progress.
 */
data class SeriesDBModel(
    var idAuto: Int? = 0,
    var num: String? = "",
    var name: String? = "",
    var streamType: String? = "",
    var seriesID: String? = "0",
    var streamID: String? = "",
    var cover: String? = "",
    var plot: String? = "",
    var cast: String? = "",
    var director: String? = "",
    var genre: String? = "",
    var releaseDate: String? = "",
    var last_modified: String? = "",
    var rating: String? = "",
    var categoryId: String? = "",
    var backdrop: String? = "",
    var seasons: String? = "",
    var loginType: String? = "",
    var url: String? = "",
    var youTubeTrailer: String? = "",
    var episodeID: String = "",
    var episodeElapsedTime: Long = 0L, //how long the episode has been watched
    var episodeTotalDuration: Long = 0L, //total duration of this episode
    var seasonNum: String = "", //what season this episode belong
    var episodeThumbnail: String = "",
    var isLastWatched: String = "", //is this episode last watched
    var episodeRuntime: String? = "", //duration of episode
    var tmdbID : String? = "",
)
