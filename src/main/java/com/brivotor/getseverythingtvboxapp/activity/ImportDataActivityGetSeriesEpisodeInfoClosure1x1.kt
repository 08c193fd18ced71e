/*
 * Builds a RecentMoviesInfoModel from the activity's current series fields and, as a suspend
 * function of a CoroutineScope, saves it to the recent movies/series table through the activity's
 * database handler. The fields are read at invoke time, so they must already describe the series
 * being saved.
 */
package com.brivotor.getseverythingtvboxapp.activity

import com.brivotor.getseverythingtvboxapp.model.RecentMoviesInfoModel
import kotlinx.coroutines.CoroutineScope

internal class ImportDataActivityGetSeriesEpisodeInfoClosure1x1(
    private val activity: ImportDataActivity
) : suspend (CoroutineScope) -> Unit? {

    // Stores the current series info in the recent movies/series table
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        var recentMoviesInfoModel: RecentMoviesInfoModel = RecentMoviesInfoModel()
        recentMoviesInfoModel.name = activity.currentSeriesInfoName
        recentMoviesInfoModel.director = activity.currentSeriesInfoDirector
        recentMoviesInfoModel.backdropPath = activity.currentSeriesInfoBackdrop
        recentMoviesInfoModel.cast = activity.currentSeriesInfoCast
        recentMoviesInfoModel.streamID = activity.currentSeriesInfoSeriesID
        recentMoviesInfoModel.description = activity.currentSeriesInfoPlot
        recentMoviesInfoModel.genre = activity.currentSeriesInfoGenre
        recentMoviesInfoModel.categoryID = activity.currentSeriesInfoCategoryID
        recentMoviesInfoModel.releaseDate = activity.currentSeriesReleaseDate
        recentMoviesInfoModel.rating = activity.currentSeriesInfoRating
        recentMoviesInfoModel.type = "series"
        // The url is read from currentMovieURL rather than from a series field.
        recentMoviesInfoModel.url = activity.currentMovieURL
        // This stores the season count, not the seasons themselves: three entries in seasonsArray
        // give seasons = 3.
        recentMoviesInfoModel.seasons = activity.seasonsArray.size
        recentMoviesInfoModel.cover = activity.currentSeriesInfoCover
        recentMoviesInfoModel.youtubeTrailer = activity.currentSeriesInfoTrailer
        recentMoviesInfoModel.lastModified = activity.currentSeriesInfoLastModified
        recentMoviesInfoModel.num = activity.currentSeriesNum
        // Null is returned when no handler is set, and the built model is then not saved.
        return activity.liveStreamDBHandlerActivity?.addToRecentMoviesSeriesInfoTable(
            recentMoviesInfoModel,
            "user"
        )
    }
}
