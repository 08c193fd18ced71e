/*
 * Builds a RecentMoviesInfoModel for the movie the activity is showing and writes it to the
 * recent-movies table through the activity's database handler. Name, stream ID, category,
 * container extension, cover, URL and number come from the activity's current-movie fields.
 * Director, backdrop, cast, description, genre, release date, trailer, rating, formatted duration,
 * quality names and the duration value come from the shared AtomicReferences. The invoke suspend
 * lambda returns Unit once the row is handed to the handler, and null when the activity has no
 * handler, in which case nothing is stored.
 */
package com.brivotor.getseverythingtvboxapp.activity

import com.brivotor.getseverythingtvboxapp.model.RecentMoviesInfoModel
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.atomic.AtomicReference

// Stores the currently opened movie in the recent movies table.
internal class ImportDataActivityVodInfoClosure1x1(
    private val activity: ImportDataActivity,
    private val movieDirector: AtomicReference<String?>,
    private val backdropPathFinal: AtomicReference<String?>,
    private val cast: AtomicReference<String?>,
    private val description: AtomicReference<String?>,
    private val genere: AtomicReference<String?>,
    private val releaseDate: AtomicReference<String?>,
    private val youtubeTrailer: AtomicReference<String?>,
    private val rating: AtomicReference<String?>,
    private val finalDuration: AtomicReference<String?>,
    private val duration: AtomicReference<Int?>,
    private val videoQualityName: AtomicReference<String?>,
    private val channelLayout: AtomicReference<String?>,
) : suspend (CoroutineScope) -> Unit? {

    /**
     * Each reference is read once with get(), so the model holds whatever those references contain
     * at the moment this runs, not when the object was built.
     */
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        val recentMoviesInfoModel = RecentMoviesInfoModel()
        recentMoviesInfoModel.name = activity.currentMovieInfoName
        recentMoviesInfoModel.director = movieDirector.get()
        recentMoviesInfoModel.backdropPath = backdropPathFinal.get()
        recentMoviesInfoModel.cast = cast.get()
        recentMoviesInfoModel.streamID = activity.currentMovieInfoStreamID.toString()
        recentMoviesInfoModel.description = description.get()
        recentMoviesInfoModel.genre = genere.get()
        recentMoviesInfoModel.categoryID = activity.currentMovieInfoCategoryID
        recentMoviesInfoModel.releaseDate = releaseDate.get()
        recentMoviesInfoModel.youtubeTrailer = youtubeTrailer.get()
        recentMoviesInfoModel.rating = rating.get()
        recentMoviesInfoModel.duration = finalDuration.get()
        recentMoviesInfoModel.lastModified = duration.get().toString()
        recentMoviesInfoModel.containerExtension = activity.currentMovieContainerExtension
        recentMoviesInfoModel.type = "movies"
        recentMoviesInfoModel.videoQualityName = videoQualityName.get()
        recentMoviesInfoModel.audioQualityName = channelLayout.get()
        recentMoviesInfoModel.cover = activity.currentMovieCover
        recentMoviesInfoModel.url = activity.currentMovieURL
        recentMoviesInfoModel.num = activity.currentMovieNum
        // The safe call makes the result null instead of throwing when liveStreamDBHandlerActivity
        // is null, so a caller can tell whether the model was passed on.
        return activity.liveStreamDBHandlerActivity?.let {
            it.addToRecentMoviesSeriesInfoTable(
                recentMoviesInfoModel,
                "user",
            )
            Unit
        }
    }
}
