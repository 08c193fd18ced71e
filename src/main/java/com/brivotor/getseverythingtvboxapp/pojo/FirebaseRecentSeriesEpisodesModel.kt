/*
 * One recently watched series episode with playback position and length; all defaults give it a
 * no-argument constructor.
 */
package com.brivotor.getseverythingtvboxapp.pojo

data class FirebaseRecentSeriesEpisodesModel (
    var seriesID: String = "",
    var episodeID: String = "",
    var episodeElapsedTime: Long = 0,
    var episodeTotalDuration: Long = 0,
    var seasonNum: String = "",
    var episodeThumbnail: String = "",
    var isLastWatched: String = "",
    var episodeName: String = ""
)
