package com.brivotor.getseverythingtvboxapp.activity

import com.brivotor.getseverythingtvboxapp.model.RecentMoviesInfoModel
import kotlinx.coroutines.CoroutineScope

internal class ImportDataActivityGetSeriesEpisodeInfoClosure1x1(
    private val activity: ImportDataActivity
) : suspend (CoroutineScope) -> Unit? {

    // Stores the current series info in the recent movies/series table
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        var recentMoviesInfoModel: RecentMoviesInfoModel = RecentMoviesInfoModel()
        recentMoviesInfoModel.setName(activity.currentSeriesInfoName)
        recentMoviesInfoModel.setDirector(activity.currentSeriesInfoDirector)
        recentMoviesInfoModel.setBackdropPath(activity.currentSeriesInfoBackdrop)
        recentMoviesInfoModel.setCast(activity.currentSeriesInfoCast)
        recentMoviesInfoModel.setStreamID(activity.currentSeriesInfoSeriesID)
        recentMoviesInfoModel.setDescription(activity.currentSeriesInfoPlot)
        recentMoviesInfoModel.setGenre(activity.currentSeriesInfoGenre)
        recentMoviesInfoModel.setCategoryID(activity.currentSeriesInfoCategoryID)
        recentMoviesInfoModel.setReleaseDate(activity.currentSeriesReleaseDate)
        recentMoviesInfoModel.setRating(activity.currentSeriesInfoRating)
        recentMoviesInfoModel.setType("series")
        recentMoviesInfoModel.setUrl(activity.currentMovieURL)
        recentMoviesInfoModel.setSeasons(activity.seasonsArray.size)
        recentMoviesInfoModel.setCover(activity.currentSeriesInfoCover)
        recentMoviesInfoModel.setYoutubeTrailer(activity.currentSeriesInfoTrailer)
        recentMoviesInfoModel.setLastModified(activity.currentSeriesInfoLastModified)
        recentMoviesInfoModel.setNum(activity.currentSeriesNum)
        return activity.liveStreamDBHandlerActivity?.addToRecentMoviesSeriesInfoTable(
            recentMoviesInfoModel,
            "user"
        )
    }
}
