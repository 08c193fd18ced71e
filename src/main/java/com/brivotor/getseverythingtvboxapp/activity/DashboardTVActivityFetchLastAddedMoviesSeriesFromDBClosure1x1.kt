/*
 * Loads the most recently added movies and series from the activity's local database handler and
 * turns them into RecentMoviesInfoModel rows for the dashboard's view model. It then rebuilds the
 * shared home-screen poster list. It runs as a suspend lambda that takes a CoroutineScope and
 * works on state held by the given DashboardTVActivity: it appends to recentMoviesInfoModelList,
 * hands that list to viewModel.updateList, and fills the AppConst poster lists in place. Which
 * fields are copied, and how the type and stream id are set, depends on whether
 * Common.getCurrentAPPType reports TYPE_ONESTREAM_API.
 */
package com.brivotor.getseverythingtvboxapp.activity

import com.brivotor.getseverythingtvboxapp.model.RecentMoviesInfoModel
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.brivotor.getseverythingtvboxapp.utils.Common
import kotlinx.coroutines.CoroutineScope

class DashboardTVActivityFetchLastAddedMoviesSeriesFromDBClosure1x1(
    private val activity: DashboardTVActivity
) : suspend (CoroutineScope) -> Any? {

    /**
     * The if at the end is the return expression: it yields Unit when there are more than three
     * series posters, and otherwise the Boolean result of the final addAll.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Both queries pass "-5" as the category id and false as the last flag. Because of the !!,
        // liveStreamDBHandlerActivity must be set before this runs, or a NullPointerException
        // escapes before the try block below.
        val liveStreamsDBModelListMovies =
            activity.liveStreamDBHandlerActivity?.getAllLiveStreasWithCategoryId(
                "-5", "movie", false
            )!!
        val seriesStreamDBModelList =
            activity.liveStreamDBHandlerActivity?.getAllSeriesStreamsWithCategoryId("-5", false)!!

        // Both remove helpers are called on the full query results before getFirst15Movies and
        // getFirst15Series read from those same lists.
        activity.removeFirst6Movies(liveStreamsDBModelListMovies)
        activity.removeFirst6Series(seriesStreamDBModelList)

        val movies = activity.getFirst15Movies(liveStreamsDBModelListMovies)
        val series = activity.getFirst15Series(seriesStreamDBModelList)

        // All row building sits in one try. If any item throws, for instance a null num hitting
        // !!, the remaining items are skipped, but rows already appended stay in the list and are
        // still sent to updateList below.
        try {
            // OneStream builds copy more fields and keep the source streamType. The other branch
            // copies a smaller set and sets type to the literals "movies" or "series".
            if (Common.getCurrentAPPType(activity.context!!)
                    .equals(AppConst.TYPE_ONESTREAM_API, ignoreCase = false)
            ) {
                if (movies != null && !movies.isEmpty()) {
                    for (i in movies.indices) {
                        val movieInfo = RecentMoviesInfoModel()
                        // num is passed through Common.parseIntZero after a !! check, so a null
                        // num ends the loop through the outer catch.
                        movieInfo.num = Common.parseIntZero(movies[i].num!!)
                        movieInfo.name = movies[i].name
                        movieInfo.type = movies[i].streamType
                        movieInfo.streamID = movies[i].streamId
                        movieInfo.tmdbID = movies[i].tmdbID
                        movieInfo.cover = movies[i].streamIcon
                        movieInfo.rating = movies[i].ratingFromTen
                        movieInfo.isAdult = movies[i].isAdult
                        movieInfo.categoryID = movies[i].categoryId
                        movieInfo.genre = movies[i].genre
                        movieInfo.url = movies[i].links
                        movieInfo.containerExtension = movies[i].contaiinerExtension
                        // movieDuraton is stored as its toString() text.
                        movieInfo.duration = movies[i].movieDuraton.toString()
                        activity.recentMoviesInfoModelList.add(movieInfo)
                    }
                }

                if (series != null && !series.isEmpty()) {
                    for (i in series.indices) {
                        val movieInfo = RecentMoviesInfoModel()
                        movieInfo.num = Common.parseIntZero(series[i].num!!)
                        movieInfo.name = series[i].name
                        // In this branch a series row keeps streamID, while the non-OneStream
                        // branch fills streamID from seriesID instead.
                        movieInfo.streamID = series[i].streamID
                        movieInfo.cover = series[i].cover
                        movieInfo.description = series[i].plot
                        movieInfo.cast = series[i].cast
                        movieInfo.director = series[i].director
                        movieInfo.genre = series[i].genre
                        movieInfo.releaseDate = series[i].releaseDate
                        movieInfo.lastModified = series[i].last_modified
                        movieInfo.rating = series[i].rating
                        movieInfo.categoryID = series[i].categoryId
                        movieInfo.youtubeTrailer = series[i].youTubeTrailer
                        movieInfo.backdropPath = series[i].backdrop
                        movieInfo.type = series[i].streamType
                        activity.recentMoviesInfoModelList.add(movieInfo)
                    }
                }
            } else {
                if (movies != null && !movies.isEmpty()) {
                    for (i in movies.indices) {
                        val movieInfo = RecentMoviesInfoModel()
                        movieInfo.cover = movies[i].streamIcon
                        movieInfo.name = movies[i].name
                        movieInfo.streamID = movies[i].streamId
                        movieInfo.categoryID = movies[i].categoryId
                        movieInfo.containerExtension = movies[i].contaiinerExtension
                        movieInfo.num = Common.parseIntZero(movies[i].num!!)
                        movieInfo.duration = movies[i].movieDuraton.toString()
                        movieInfo.rating = movies[i].ratingFromTen
                        // type is set to the literal "movies" here rather than copied from the
                        // stream.
                        movieInfo.type = "movies"
                        activity.recentMoviesInfoModelList.add(movieInfo)
                    }
                }

                if (series != null && !series.isEmpty()) {
                    for (i in series.indices) {
                        val movieInfo = RecentMoviesInfoModel()
                        movieInfo.num = Common.parseIntZero(series[i].num!!)
                        movieInfo.name = series[i].name
                        // seriesID is converted to text to fill streamID for non-OneStream series.
                        movieInfo.streamID = series[i].seriesID.toString()
                        movieInfo.cover = series[i].cover
                        movieInfo.description = series[i].plot
                        movieInfo.cast = series[i].cast
                        movieInfo.director = series[i].director
                        movieInfo.genre = series[i].genre
                        movieInfo.releaseDate = series[i].releaseDate
                        movieInfo.lastModified = series[i].last_modified
                        movieInfo.rating = series[i].rating
                        movieInfo.categoryID = series[i].categoryId
                        movieInfo.youtubeTrailer = series[i].youTubeTrailer
                        movieInfo.backdropPath = series[i].backdrop
                        movieInfo.type = "series"
                        activity.recentMoviesInfoModelList.add(movieInfo)
                    }
                }
            }
        } catch (e: Exception) {
        }

        // This passes the whole activity list, which this method appends to but never clears, so
        // it includes any rows that were already there.
        activity.viewModel.updateList(activity.recentMoviesInfoModelList)

        // The source is picked by the same app-type test. A null handler gives an empty list here,
        // unlike the !! reads at the top.
        AppConst.homeFragmentPosterList =
            if (Common.getCurrentAPPType(activity.context!!)
                    .equals(AppConst.TYPE_ONESTREAM_API, ignoreCase = false)
            )
                activity.liveStreamDBHandlerActivity?.lastAddedMoviesSeriesFromDBOneStream
                    ?: ArrayList()
            else
                activity.liveStreamDBHandlerActivity?.lastAddedMoviesSeriesFromDB
                    ?: ArrayList()

        // Split the last-added posters into movies and series, then keep up to three of each for the home screen
        if (AppConst.homeFragmentPosterList.size > 0) {
            // Only the exact, case-sensitive types "movies", "movie" and "vod" count as movies,
            // and every other type goes to seriesFragmentPosterList. Both target lists are
            // appended to and are not cleared in this method.
            for (i in AppConst.homeFragmentPosterList.indices) {
                val type = AppConst.homeFragmentPosterList[i].type
                if (type.equals("movies", ignoreCase = false) ||
                    type.equals("movie", ignoreCase = false) ||
                    type.equals("vod", ignoreCase = false)
                ) {
                    AppConst.moviesFragmentPosterList.add(AppConst.homeFragmentPosterList[i])
                } else {
                    AppConst.seriesFragmentPosterList.add(AppConst.homeFragmentPosterList[i])
                }
            }
        }
        // The home list is emptied only after its items have been copied out, and the movies and
        // series lists then become the source for refilling it.
        AppConst.homeFragmentPosterList.clear()

        // Up to three movies go in first, then up to three series, so the home list ends with at
        // most six posters, movies before series. Example: 5 movies and 2 series give movies 0 to
        // 2 followed by both series. Exactly three items takes the addAll branch with the same
        // result.
        if (AppConst.moviesFragmentPosterList.size > 3) {
            for (i in 0 until 3) {
                AppConst.homeFragmentPosterList.add(AppConst.moviesFragmentPosterList[i])
            }
        } else {
            AppConst.homeFragmentPosterList.addAll(AppConst.moviesFragmentPosterList)
        }

        return if (AppConst.seriesFragmentPosterList.size > 3) {
            for (i in 0 until 3) {
                AppConst.homeFragmentPosterList.add(AppConst.seriesFragmentPosterList[i])
            }
            Unit
        } else {
            AppConst.homeFragmentPosterList.addAll(AppConst.seriesFragmentPosterList)
        }
    }
}
