/*
 * Builds a RecentMoviesInfoModel from the activity's OneStream series fields and, as a suspend
 * function of a CoroutineScope, saves it with addToRecentMoviesSeriesInfoTableOneStream. Compared
 * with the non-OneStream version, it also fills tmdbID and duration, sets no url and passes no
 * "user" argument. The OneStream fields are read at invoke time, so they must already describe the
 * series being saved.
 */
package com.brivotor.getseverythingtvboxapp.activity

import com.brivotor.getseverythingtvboxapp.model.RecentMoviesInfoModel
import kotlinx.coroutines.CoroutineScope

internal class ImportDataActivityGetSeriesEpisodeInfoOneStreamClosure1x1(
    private val activity: ImportDataActivity
) : suspend (CoroutineScope) -> Unit? {

    // Stores the current series info in the recent movies/series table
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        var recentMoviesInfoModel: RecentMoviesInfoModel = RecentMoviesInfoModel()
        recentMoviesInfoModel.name = activity.currentSeriesInfoNameOneStream
        recentMoviesInfoModel.director = activity.currentSeriesInfoDirectorOneStream
        recentMoviesInfoModel.backdropPath = activity.currentSeriesInfoBackdropOneStream
        recentMoviesInfoModel.cast = activity.currentSeriesInfoCastOneStream
        recentMoviesInfoModel.streamID = activity.currentSeriesInfoSeriesIDOneStream
        recentMoviesInfoModel.description = activity.currentSeriesInfoPlotOneStream
        recentMoviesInfoModel.genre = activity.currentSeriesInfoGenreOneStream
        recentMoviesInfoModel.categoryID = activity.currentSeriesInfoCategoryIDOneStream
        recentMoviesInfoModel.releaseDate = activity.currentSeriesReleaseDateOneStream
        recentMoviesInfoModel.rating = activity.currentSeriesInfoRatingOneStream
        recentMoviesInfoModel.type = "series"
        // The season count comes from the shared seasonsArray, not from a OneStream field: two
        // entries give seasons = 2.
        recentMoviesInfoModel.seasons = activity.seasonsArray.size
        recentMoviesInfoModel.cover = activity.currentSeriesInfoCoverOneStream
        recentMoviesInfoModel.youtubeTrailer = activity.currentSeriesInfoTrailerOneStream
        recentMoviesInfoModel.lastModified = activity.currentSeriesInfoLastModifiedOneStream
        recentMoviesInfoModel.tmdbID = activity.currentSeriesInfoTmdbIDOneStream
        recentMoviesInfoModel.duration = activity.currentSeriesInfoEpisodeRuntimeOneStream
        recentMoviesInfoModel.num = activity.currentSeriesNumOneStream

        // This is null when no handler is set, and the model is then dropped without being saved.
        return activity.liveStreamDBHandlerActivity?.addToRecentMoviesSeriesInfoTableOneStream(recentMoviesInfoModel)
    }
}
