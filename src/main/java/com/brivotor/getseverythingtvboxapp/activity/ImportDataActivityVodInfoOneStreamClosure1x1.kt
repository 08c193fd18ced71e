/*
 * Fills in the activity's OneStream movie fields from a VODSingleStreamInfoCallback and then
 * stores the merged result in the recent-movies table. Most values come from getInfo(), while
 * stream ID, name and links come from getVod(). Each lookup sits in its own try block, so a
 * failing getter leaves only that field at its earlier value or an empty string. Fields the
 * activity already holds are kept and only empty ones are filled. After that, the duration in
 * seconds is formatted and a RecentMoviesInfoModel is built from the merged values. The model is
 * passed to addToRecentMoviesSeriesInfoTableOneStream, and the method returns null when there is
 * no database handler.
 */
package com.brivotor.getseverythingtvboxapp.activity

import com.brivotor.getseverythingtvboxapp.callback.VODSingleStreamInfoCallback
import com.brivotor.getseverythingtvboxapp.model.RecentMoviesInfoModel
import kotlinx.coroutines.CoroutineScope

// Fills missing movie details from the single stream info and stores the movie in the recent movies table.
internal class ImportDataActivityVodInfoOneStreamClosure1x1(
    private val activity: ImportDataActivity,
    private val vodInfoCallback: VODSingleStreamInfoCallback,
) : suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? {
        // Starts empty so that it stays empty if the trailer lookup below throws.
        var youtubeTrailer: String? = ""
        try {
            // The isEmpty guard gives a value already set on the activity priority over the
            // callback's value. The same pattern is used for TMDB ID, genre, rating, adult flag,
            // category, stream ID, name and links.
            if (activity.currentMovieCoverOneStream.isEmpty()) {
                activity.currentMovieCoverOneStream = vodInfoCallback.getInfo()?.getMovieImage() ?: ""
            }
        } catch (ignored: Exception) {}

        try {
            if (activity.currentMovieInfoTMDBIDOneStream.isEmpty()) {
                // The elvis result is turned into a string, so a missing info or TMDB ID is stored
                // as an empty string.
                activity.currentMovieInfoTMDBIDOneStream =
                    (vodInfoCallback.getInfo()?.getTmdbID() ?: "").toString()
            }
        } catch (ignored: Exception) {}

        // If getBackdrop() throws, the outer catch skips the nested fallback entirely, so this
        // stays empty.
        var backdropPathFinal = ""
        try {
            backdropPathFinal = vodInfoCallback.getInfo()?.getBackdrop() ?: ""
            // Falls back to the first entry of the backdrop list
            try {
                if (backdropPathFinal.isEmpty()) {
                    // A null backdrop list is replaced by an empty one, so only a list with at
                    // least one entry can supply a value.
                    val backdropPath = vodInfoCallback.getInfo()?.getBackdropPath() ?: ArrayList()
                    if (backdropPath.isNotEmpty()) {
                        backdropPathFinal = backdropPath[0]
                    }
                }
            } catch (ignored: Exception) {}
        } catch (ignored: Exception) {}

        try {
            youtubeTrailer = vodInfoCallback.getInfo()?.getYoutubeTrailer() ?: ""
        } catch (ignored: Exception) {}

        try {
            if (activity.currentMovieInfoGenreOneStream.isEmpty()) {
                activity.currentMovieInfoGenreOneStream = vodInfoCallback.getInfo()?.getGenre() ?: ""
            }
        } catch (ignored: Exception) {}

        val textDescription = try {
            vodInfoCallback.getInfo()?.getPlot() ?: ""
        } catch (ignored: Exception) {
            ""
        }

        val textCast = try {
            vodInfoCallback.getInfo()?.getCast() ?: ""
        } catch (ignored: Exception) {
            ""
        }

        try {
            if (activity.currentMovieInfoRatingOneStream.isEmpty()) {
                activity.currentMovieInfoRatingOneStream = vodInfoCallback.getInfo()?.getRating() ?: ""
            }
        } catch (ignored: Exception) {}

        val movieDirector = try {
            vodInfoCallback.getInfo()?.getDirector() ?: ""
        } catch (ignored: Exception) {
            ""
        }

        val releaseDate = try {
            vodInfoCallback.getInfo()?.getReleaseDate() ?: ""
        } catch (ignored: Exception) {
            ""
        }

        // Declared var because the formatting step below replaces the raw seconds with text. A
        // missing duration gives an empty string.
        var finalDuration = try {
            (vodInfoCallback.getInfo()?.getDurationSecs() ?: "").toString()
        } catch (ignored: Exception) {
            ""
        }

        try {
            if (activity.currentMovieInfoIsAdultOneStream.isEmpty()) {
                activity.currentMovieInfoIsAdultOneStream =
                    (vodInfoCallback.getInfo()?.isAdult() ?: "").toString()
            }
        } catch (ignored: Exception) {}

        try {
            // The isNotEmpty check comes before get(0), so an empty category list never reaches
            // the index access.
            if (activity.currentMovieInfoCategoryIDOneStream.isEmpty() && vodInfoCallback.getInfo()?.getCategories()?.isNotEmpty() == true) {
                activity.currentMovieInfoCategoryIDOneStream =
                    "${vodInfoCallback.getInfo()?.getCategories()?.get(0)}"
            }
        } catch (ignored: Exception) {}

        try {
            if (activity.currentMovieInfoStreamIDOneStream.isEmpty()) {
                // Stream ID and name are taken from getVod(), not getInfo().
                activity.currentMovieInfoStreamIDOneStream = vodInfoCallback.getVod()?.getStreamID() ?: ""
            }
        } catch (ignored: Exception) {}

        try {
            if (activity.currentMovieInfoNameOneStream.isEmpty()) {
                activity.currentMovieInfoNameOneStream = vodInfoCallback.getVod()?.getName() ?: ""
            }
        } catch (ignored: Exception) {}

        // Converts the duration in seconds to "Xh Ym" or "Ym"
        try {
            // An empty or non-numeric duration makes toFloat throw, and the catch leaves
            // finalDuration unchanged. For example, 5430 gives hours = 1 (5430/3600 ≈ 1.51
            // truncated) and minutes = round(1830/60 = 30.5) = 31, producing "1h 31m". A value of
            // 2700 gives 0 hours and produces "45m".
            val hours = (finalDuration.toFloat() / 3600).toInt()
            val minutes = Math.round(finalDuration.toFloat() % 3600 / 60)
            finalDuration = if (hours == 0) {
                "${minutes}m"
            } else {
                "${hours}h ${minutes}m"
            }
        } catch (ignored: Exception) {}

        try {
            if (activity.currentMovieInfoLinksOneStream.isEmpty()) {
                // An MP4 link is preferred. An MKV link is used only when MP4 is null or empty,
                // and the result is empty when both are.
                activity.currentMovieInfoLinksOneStream = when {
                    vodInfoCallback.getVod()?.getLinks() != null &&
                        !vodInfoCallback.getVod()?.getLinks()?.getMp4().isNullOrEmpty() ->
                        vodInfoCallback.getVod()?.getLinks()?.getMp4() ?: ""

                    vodInfoCallback.getVod()?.getLinks() != null &&
                        !vodInfoCallback.getVod()?.getLinks()?.getMkv().isNullOrEmpty() ->
                        vodInfoCallback.getVod()?.getLinks()?.getMkv() ?: ""

                    else -> ""
                }
            }
        } catch (ignored: Exception) {}

        // The model is built only after every activity field has been updated, so it reads the
        // merged values rather than the raw callback values.
        val recentMoviesInfoModel = RecentMoviesInfoModel()
        recentMoviesInfoModel.name = activity.currentMovieInfoNameOneStream
        recentMoviesInfoModel.director = movieDirector
        recentMoviesInfoModel.backdropPath = backdropPathFinal
        recentMoviesInfoModel.cast = textCast
        recentMoviesInfoModel.streamID = activity.currentMovieInfoStreamIDOneStream
        recentMoviesInfoModel.description = textDescription
        recentMoviesInfoModel.genre = activity.currentMovieInfoGenreOneStream
        recentMoviesInfoModel.tmdbID = activity.currentMovieInfoTMDBIDOneStream
        recentMoviesInfoModel.isAdult = activity.currentMovieInfoIsAdultOneStream
        recentMoviesInfoModel.categoryID = activity.currentMovieInfoCategoryIDOneStream
        recentMoviesInfoModel.releaseDate = releaseDate
        recentMoviesInfoModel.youtubeTrailer = youtubeTrailer
        recentMoviesInfoModel.rating = activity.currentMovieInfoRatingOneStream
        recentMoviesInfoModel.duration = finalDuration
        recentMoviesInfoModel.type = "movie"
        recentMoviesInfoModel.cover = activity.currentMovieCoverOneStream
        recentMoviesInfoModel.url = activity.currentMovieInfoLinksOneStream
        recentMoviesInfoModel.num = activity.currentMovieNumOneStream

        // The activity's OneStream fields have already been changed above even when the handler is
        // null and nothing gets stored.
        return activity.liveStreamDBHandlerActivity?.let {
            it.addToRecentMoviesSeriesInfoTableOneStream(recentMoviesInfoModel)
            Unit
        }
    }
}
