package com.brivotor.getseverythingtvboxapp.activity

import X3.f_2
import android.animation.TimeAnimator
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.lifecycleScope
import com.brivotor.getseverythingtvboxapp.callback.GetEpisdoeDetailsCallback
import com.brivotor.getseverythingtvboxapp.callback.GetSeriesStreamCategoriesCallback
import com.brivotor.getseverythingtvboxapp.interfaces.PlayerApiInterface
import com.brivotor.getseverythingtvboxapp.interfaces.SeriesInterface
import com.brivotor.getseverythingtvboxapp.interfaces.VodInterface
import com.brivotor.getseverythingtvboxapp.model.ImportStatusModel
import com.brivotor.getseverythingtvboxapp.model.LiveStreamsDBModel
import com.brivotor.getseverythingtvboxapp.model.SeriesDBModel
import com.brivotor.getseverythingtvboxapp.model.SeriesDBModelOneStream
import com.brivotor.getseverythingtvboxapp.model.VodStreamDBModelOneStream
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

class ImportDataActivity : BaseActivity(), TimeAnimator.TimeListener, PlayerApiInterface, VodInterface,
    SeriesInterface {
    // Movies
    var lastAddedMoviesListOneStream = ArrayList<VodStreamDBModelOneStream>()
    var lastAddedSeriesListOneStream = ArrayList<SeriesDBModelOneStream>()
    // Series
    var currentSeriesInfoCoverOneStream: String? = null
    var currentSeriesInfoTrailerOneStream: String? = null
    var currentSeriesInfoGenreOneStream: String? = null
    var currentSeriesReleaseDateOneStream: String? = null
    var currentSeriesInfoPlotOneStream: String? = null
    var currentSeriesInfoCastOneStream: String? = null
    var currentSeriesInfoRatingOneStream: String? = null
    var currentSeriesInfoDirectorOneStream: String? = null
    var currentSeriesInfoBackdropOneStream: String? = null
    var currentSeriesInfoTmdbIDOneStream: String? = null
    private val episdoeDetailsCallbacksList: ArrayList<GetEpisdoeDetailsCallback> =
        ArrayList<GetEpisdoeDetailsCallback>()
    val seasonsArray: ArrayList<Int> = ArrayList<Int>()
    private var episodeCover = ""
    // Movies
    var lastAddedMoviesListXtreamCodes = ArrayList<LiveStreamsDBModel>()
    // Series
    var lastAddedSeriesListXtreamCodes = ArrayList<SeriesDBModel>()
    private var oneStreamToken = ""
    var loginType = ""
    private var seriesRequestCountNumber = 0
    private val importStatusList: ArrayList<ImportStatusModel> = ArrayList<ImportStatusModel>()
    // Movies
    var currentMovieInfoName = ""
    var currentMovieURL = ""
    var currentMovieCover = ""
    var currentMovieInfoCategoryID = ""
    var currentMovieContainerExtension = ""
    var currentMovieInfoNameOneStream = ""
    var currentMovieInfoLinksOneStream = ""
    var currentMovieCoverOneStream = ""
    var currentMovieInfoStreamIDOneStream = ""
    var currentMovieInfoCategoryIDOneStream = ""
    var currentMovieInfoTMDBIDOneStream = ""
    var currentMovieInfoIsAdultOneStream = ""
    var currentMovieInfoRatingOneStream = ""
    var currentMovieInfoGenreOneStream = ""
    private var currentlyCompletedLive_Movies_Series = ""
    private val LEVEL_INCREMENT = 400
    private val MAX_LEVEL = LEVEL_INCREMENT * 25

    override fun getSeriesEpisodeInfoOneStream(responseBody: f_2?) {
        seasonsArray.clear()
        lifecycleScope.launch(Dispatchers.Main) {
            seriesRequestCountNumber++
            currentlyCompletedLive_Movies_Series = "series"
            updateProgressBarForSeriesInfoOneStream()
            if (responseBody != null) {

                // Parse the series info response
                var mainObject: JSONObject? = null
                try {
                    mainObject = JSONObject(responseBody.toString())
                } catch (e: java.lang.Exception) {
                }

                // Seasons are read but their value is not used
                try {
                    if (mainObject != null && mainObject.has("seasons")) {
                        mainObject.getString("seasons")
                    }
                } catch (e: java.lang.Exception) {
                }


                var episodeArray: String? = null
                try {
                    if (mainObject != null && mainObject.has("episodes")) {
                        episodeArray = mainObject.getString("episodes")
                    }
                } catch (e: java.lang.Exception) {
                }

                // Get obj info
                var objInfo: JSONObject? = null
                try {
                    if (mainObject != null && mainObject.has("info") && mainObject.get("info") is JSONObject) {
                        objInfo = mainObject.getJSONObject("info")
                    }
                } catch (e: java.lang.Exception) {
                }

                // currentSeriesInfoCoverOneStream
                try {
                    if (currentSeriesInfoCoverOneStream.isNullOrEmpty() && objInfo?.getString("cover") != null) {
                        var cover = objInfo!!.getString("cover") ?: ""
                        if (cover.isNotEmpty()) {
                            currentSeriesInfoCoverOneStream = cover
                        }
                    }
                } catch (e: java.lang.Exception) {
                }

                // currentSeriesInfoTrailerOneStream
                try {
                    if (currentSeriesInfoTrailerOneStream.isNullOrEmpty() && objInfo != null && objInfo.has("youtube_trailer")) {
                        var youtubeTrailer = objInfo.getString("youtube_trailer") ?: ""
                        if (youtubeTrailer.isNotEmpty()) {
                            currentSeriesInfoTrailerOneStream = youtubeTrailer
                        }
                    }
                } catch (e: java.lang.Exception) {
                }

                // currentSeriesInfoGenreOneStream
                try {
                    if (currentSeriesInfoGenreOneStream.isNullOrEmpty() && objInfo != null && objInfo.has("genre")) {
                        var genre = objInfo.getString("genre") ?: ""
                        if (genre.isNotEmpty()) {
                            currentSeriesInfoGenreOneStream = genre
                        }
                    }
                } catch (e: java.lang.Exception) {
                }

                // currentSeriesReleaseDateOneStream
                try {
                    if (currentSeriesReleaseDateOneStream.isNullOrEmpty() && objInfo != null && objInfo.has("release_date")) {
                        var releaseDate = objInfo.getString("release_date") ?: ""
                        if (releaseDate.isNotEmpty()) {
                            currentSeriesReleaseDateOneStream = releaseDate
                        }
                    }
                } catch (e: java.lang.Exception) {
                }

                // currentSeriesInfoPlotOneStream
                try {
                    if (currentSeriesInfoPlotOneStream.isNullOrEmpty() && objInfo != null && objInfo.has("plot")) {
                        var plot = objInfo.getString("plot") ?: ""
                        if (plot.isNotEmpty()) {
                            currentSeriesInfoPlotOneStream = plot
                        }
                    }
                } catch (e: java.lang.Exception) {
                }

                // currentSeriesInfoCastOneStream
                try {
                    if (currentSeriesInfoCastOneStream.isNullOrEmpty() && objInfo != null && objInfo.has("cast")) {
                        var cast = objInfo.getString("cast") ?: ""
                        if (cast.isNotEmpty()) {
                            currentSeriesInfoCastOneStream = cast
                        }
                    }
                } catch (e: java.lang.Exception) {
                }

                // currentSeriesInfoRatingOneStream
                try {
                    if (currentSeriesInfoRatingOneStream.isNullOrEmpty() && objInfo != null && objInfo.has("rating")) {
                        var rating = if (objInfo.get("rating") is Number) {
                            (objInfo.get("rating") as Number).toInt().toString()
                        } else {
                            objInfo.get("rating").toString()
                        }

                        if (rating.isNotEmpty()) {
                            currentSeriesInfoRatingOneStream = rating
                        }
                    }
                } catch (e: java.lang.Exception) {
                }

                // currentSeriesInfoDirectorOneStream
                try {
                    if (currentSeriesInfoDirectorOneStream.isNullOrEmpty() && objInfo != null && objInfo.has("director")) {
                        var director = objInfo.getString("director") ?: ""
                        if (director.isNotEmpty()) {
                            currentSeriesInfoDirectorOneStream = director
                        }
                    }
                } catch (e: java.lang.Exception) {
                }


                // currentSeriesInfoBackdropOneStream
                try {
                    if (currentSeriesInfoBackdropOneStream.isNullOrEmpty() && objInfo != null && objInfo.has(
                            "backdrop_path"
                        )
                    ) {
                        val backdropPath: ArrayList<String> =
                            objInfo.get("backdrop_path") as ArrayList<String>
                        if (backdropPath.isNotEmpty()) {
                            currentSeriesInfoBackdropOneStream = backdropPath[0]
                        }
                    }
                } catch (e: java.lang.Exception) {
                }

                // currentSeriesInfoTmdbIDOneStream
                try {
                    if (currentSeriesInfoTmdbIDOneStream.isNullOrEmpty() && objInfo != null && objInfo.has("tmdb_id")) {
                        var tmdbId = if (objInfo.get("tmdb_id") is Number) {
                            (objInfo.get("tmdb_id") as Number).toInt().toString()
                        } else {
                            objInfo.get("tmdb_id").toString()
                        }

                        if (tmdbId.isNotEmpty()) {
                            currentSeriesInfoTmdbIDOneStream = tmdbId
                        }
                    }
                } catch (e: java.lang.Exception) {
                }


                if (episodeArray != null && episodeArray != "[]") {

                    /**
                     * Check if special series has JSONArray as "episodes" value like this
                     * "episodes":[
                     *       [
                     *         {"id":"180429",...},
                     *         {"id":"180430",...},
                     *       ],
                     *       [
                     *         {"id":"180427",...},
                     *         {"id":"180428",...},
                     *       ]
                     * ]
                     */
                    try {
                        if (mainObject != null && mainObject.get("episodes") is JSONArray) {
                            val arrayEpisodes = mainObject.getJSONArray("episodes")
                            val seasonCounter = arrayEpisodes.length()
                            episdoeDetailsCallbacksList.clear()

                            for (i in 0 until seasonCounter) {
                                if (arrayEpisodes[i] is JSONArray) {
                                    val array = JSONArray(arrayEpisodes[i].toString())
                                    val episodesCounter =
                                        array.length() // how many episodes has current season

                                    episodeSetFromJson(array, episodesCounter)


                                }

                            }
                        }


                    } catch (e: java.lang.Exception) {
                    }

                    /**
                     * Check if special series has JSONObject as "episodes" value like this
                     * "episodes":{
                     *       "33": [
                     *         {"id":"180429",...},
                     *         {"id":"180430",...},
                     *         {"id":"180427",...},
                     *         {"id":"180428",...},
                     *       ],
                     *       "34": [
                     *         {"id":"180427",...},
                     *         {"id":"180428",...},
                     *       ]
                     * }
                     */
                    try {
                        if (mainObject != null && mainObject.get("episodes") is JSONObject) {
                            val episodesObject = mainObject.getJSONObject("episodes")
                            episdoeDetailsCallbacksList.clear()
                            val keys: Iterator<String> = episodesObject.keys()
                            while (keys.hasNext()) {
                                val currentKey = keys.next()
                                if (episodesObject[currentKey] is JSONArray) {
                                    val array = JSONArray(episodesObject[currentKey].toString())
                                    val episodesCount = array.length() // how many episodes has current season

                                    episodeSetFromJson(array, episodesCount)

                                }
                            }
                        }
                    } catch (e: java.lang.Exception) {
                    }
                }

                // Add season number item to array to make a filter
                if (episdoeDetailsCallbacksList != null && !episdoeDetailsCallbacksList!!.isEmpty()) {
                    for (i in episdoeDetailsCallbacksList!!.indices) {
                        if (episdoeDetailsCallbacksList!![i].seasonNumber != null && episdoeDetailsCallbacksList!![i].seasonNumber != -1) {
                            if (!seasonsArray.contains(
                                    episdoeDetailsCallbacksList!![i].seasonNumber!!
                                )
                            ) {
                                seasonsArray.add(episdoeDetailsCallbacksList!![i].seasonNumber!!)
                            }
                        }
                    }
                }


                // Insert data
                withContext(
                    Dispatchers.IO,
                    ImportDataActivityGetSeriesEpisodeInfoOneStreamClosure1x1(this@ImportDataActivity)
                )
            }
            proceedFromSeriesInfoOneStream()
        }
    }

    override fun getSeriesCategories(result: List<GetSeriesStreamCategoriesCallback>?) {
        if (result.isNullOrEmpty()) {
            proceedFromSeriesCategoryResponse()
            return
        }
        lifecycleScope.launch(Dispatchers.Main) {
            withContext(
                Dispatchers.IO,
                ImportDataActivityGetSeriesCategoriesClosure1x1(
                    this@ImportDataActivity,
                    result
                )
            )
            proceedFromSeriesCategoryResponse()
        }
    }

    private fun allMoviesInfoFetchedSuccessfully() {
        Handler(Looper.getMainLooper()).postDelayed({
            getSeriesCategories()
        }, 500)
    }

    private fun allSeriesInfoFetchedSuccessfully() {
        Handler(Looper.getMainLooper()).postDelayed({
            headToDashboardActivity()
        }, 800)
    }
}
