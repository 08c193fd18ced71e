package com.brivotor.getseverythingtvboxapp.activity

import com.brivotor.getseverythingtvboxapp.model.RecentMoviesInfoModel
import kotlinx.coroutines.CoroutineScope

internal class ImportDataActivityGetSeriesEpisodeInfoOneStreamClosure1x1(
    private val activity: ImportDataActivity
) : suspend (CoroutineScope) -> Unit? {

    // Stores the current series info in the recent movies/series table
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        var recentMoviesInfoModel: RecentMoviesInfoModel = RecentMoviesInfoModel()
        recentMoviesInfoModel.setName(activity.currentSeriesInfoNameOneStream)
        recentMoviesInfoModel.setDirector(activity.currentSeriesInfoDirectorOneStream)
        recentMoviesInfoModel.setBackdropPath(activity.currentSeriesInfoBackdropOneStream)
        recentMoviesInfoModel.setCast(activity.currentSeriesInfoCastOneStream)
        recentMoviesInfoModel.setStreamID(activity.currentSeriesInfoSeriesIDOneStream)
        recentMoviesInfoModel.setDescription(activity.currentSeriesInfoPlotOneStream)
        recentMoviesInfoModel.setGenre(activity.currentSeriesInfoGenreOneStream)
        recentMoviesInfoModel.setCategoryID(activity.currentSeriesInfoCategoryIDOneStream)
        recentMoviesInfoModel.setReleaseDate(activity.currentSeriesReleaseDateOneStream)
        recentMoviesInfoModel.setRating(activity.currentSeriesInfoRatingOneStream)
        recentMoviesInfoModel.setType("series")
        recentMoviesInfoModel.setSeasons(activity.seasonsArray.size)
        recentMoviesInfoModel.setCover(activity.currentSeriesInfoCoverOneStream)
        recentMoviesInfoModel.setYoutubeTrailer(activity.currentSeriesInfoTrailerOneStream)
        recentMoviesInfoModel.setLastModified(activity.currentSeriesInfoLastModifiedOneStream)
        recentMoviesInfoModel.setTmdbID(activity.currentSeriesInfoTmdbIDOneStream)
        recentMoviesInfoModel.setDuration(activity.currentSeriesInfoEpisodeRuntimeOneStream)
        recentMoviesInfoModel.setNum(activity.currentSeriesNumOneStream)

        return activity.liveStreamDBHandlerActivity?.addToRecentMoviesSeriesInfoTableOneStream(recentMoviesInfoModel)
    }
}
