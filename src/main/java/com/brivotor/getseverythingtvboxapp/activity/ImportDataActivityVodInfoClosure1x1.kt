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
    private val duration: AtomicReference<Long?>,
    private val videoQualityName: AtomicReference<String?>,
    private val channelLayout: AtomicReference<String?>,
) : suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? {
        val recentMoviesInfoModel = RecentMoviesInfoModel()
        recentMoviesInfoModel.setName(activity.currentMovieInfoName)
        recentMoviesInfoModel.setDirector(movieDirector.get())
        recentMoviesInfoModel.setBackdropPath(backdropPathFinal.get())
        recentMoviesInfoModel.setCast(cast.get())
        recentMoviesInfoModel.setStreamID(activity.currentMovieInfoStreamID.toString())
        recentMoviesInfoModel.setDescription(description.get())
        recentMoviesInfoModel.setGenre(genere.get())
        recentMoviesInfoModel.setCategoryID(activity.currentMovieInfoCategoryID)
        recentMoviesInfoModel.setReleaseDate(releaseDate.get())
        recentMoviesInfoModel.setYoutubeTrailer(youtubeTrailer.get())
        recentMoviesInfoModel.setRating(rating.get())
        recentMoviesInfoModel.setDuration(finalDuration.get())
        recentMoviesInfoModel.setLastModified(duration.get().toString())
        recentMoviesInfoModel.setContainerExtension(activity.currentMovieContainerExtension)
        recentMoviesInfoModel.setType("movies")
        recentMoviesInfoModel.setVideoQualityName(videoQualityName.get())
        recentMoviesInfoModel.setAudioQualityName(channelLayout.get())
        recentMoviesInfoModel.setCover(activity.currentMovieCover)
        recentMoviesInfoModel.setUrl(activity.currentMovieURL)
        recentMoviesInfoModel.setNum(activity.currentMovieNum)
        return activity.liveStreamDBHandlerActivity?.let {
            it.addToRecentMoviesSeriesInfoTable(
                recentMoviesInfoModel,
                "user",
            )
            Unit
        }
    }
}
