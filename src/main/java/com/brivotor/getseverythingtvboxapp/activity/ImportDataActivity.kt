/*
 * Runs a playlist import as one chain of steps driven by callbacks: live categories, live streams,
 * movie categories, movie streams, per-movie info, series categories, series streams and
 * per-series episode info, then opens DashboardTVActivity. Each request has a TYPE_API form that
 * sends username and password and a TYPE_ONESTREAM_API form that sends a token. A presenter
 * callback runs its data block on the IO dispatcher and then calls a proceedFrom method, and most
 * of those post the next request after 500 to 800 ms. Per-item info is fetched one item at a time
 * from queues, with the item's details parked in current fields. Progress is shown on a 0 to 1000
 * bar and on three clip drawables that a TimeAnimator fills.
 */
package com.brivotor.getseverythingtvboxapp.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.TimeAnimator
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.format.DateFormat
import android.transition.Fade
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.window.OnBackInvokedDispatcher
import androidx.activity.OnBackPressedCallback
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.lifecycleScope
import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.callback.GetEpisdoeDetailsCallback
import com.brivotor.getseverythingtvboxapp.callback.GetSeriesStreamCallback
import com.brivotor.getseverythingtvboxapp.callback.GetSeriesStreamCallbackOneStream
import com.brivotor.getseverythingtvboxapp.callback.GetSeriesStreamCategoriesCallback
import com.brivotor.getseverythingtvboxapp.callback.LiveStreamCategoriesCallback
import com.brivotor.getseverythingtvboxapp.callback.LiveStreamCategoriesCallbackOneStream
import com.brivotor.getseverythingtvboxapp.callback.LiveStreamsCallback
import com.brivotor.getseverythingtvboxapp.callback.LiveStreamsCallbackOneStreamAPI
import com.brivotor.getseverythingtvboxapp.callback.VODSingleStreamInfoCallback
import com.brivotor.getseverythingtvboxapp.callback.VodCategoriesCallback
import com.brivotor.getseverythingtvboxapp.callback.VodInfoCallback
import com.brivotor.getseverythingtvboxapp.callback.VodStreamsCallback
import com.brivotor.getseverythingtvboxapp.callback.VodStreamsCallbackOneStream
import com.brivotor.getseverythingtvboxapp.database.LiveStreamDBHandler
import com.brivotor.getseverythingtvboxapp.databinding.ActivityImportDataBinding
import com.brivotor.getseverythingtvboxapp.interfaces.PlayerApiInterface
import com.brivotor.getseverythingtvboxapp.interfaces.SeriesInterface
import com.brivotor.getseverythingtvboxapp.interfaces.VodInterface
import com.brivotor.getseverythingtvboxapp.model.ImportStatusModel
import com.brivotor.getseverythingtvboxapp.model.LiveStreamsDBModel
import com.brivotor.getseverythingtvboxapp.model.RecentMoviesInfoModel
import com.brivotor.getseverythingtvboxapp.model.SeriesDBModel
import com.brivotor.getseverythingtvboxapp.model.SeriesDBModelOneStream
import com.brivotor.getseverythingtvboxapp.model.VodStreamDBModelOneStream
import com.brivotor.getseverythingtvboxapp.presenter.PlayerApiPresenter
import com.brivotor.getseverythingtvboxapp.presenter.SeriesPresenter
import com.brivotor.getseverythingtvboxapp.presenter.VodPresenter
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.brivotor.getseverythingtvboxapp.utils.Common
import com.google.gson.JsonElement
import java.util.Random
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

// Handles the import of live, movie and series data and the progress shown for it.
class ImportDataActivity : BaseActivity(), TimeAnimator.TimeListener, PlayerApiInterface,
    VodInterface, SeriesInterface {

    /**
     * Set in onCreate. Every view access goes through ?., so a callback that runs before the
     * binding exists changes no view.
     */
    var binding: ActivityImportDataBinding? = null
    /**
     * Stands in for username and password on every OneStream request. onCreate fills it only when
     * the app type equals TYPE_ONESTREAM_API. While it is empty, getNextMoviesInfoOneStreamAPI and
     * getNextSeriesInfoOneStream send nothing.
     */
    private var oneStreamToken = ""

    /**
     * Stage marker that holds "", "live", "movies" or "series". onTimeUpdate uses it to pick the
     * clip drawable to fill. updateProgressBar pairs it with an end value of 330, 660 or 1000 to
     * decide whether to restart the time animator, so each stage sets it before its final
     * updateProgressBar call.
     */
    private var currentlyCompletedLive_Movies_Series = ""
    /**
     * Assigned to this in onCreate before initialize passes it to the presenters. Reading it
     * earlier throws UninitializedPropertyAccessException, as lateinit requires.
     */
    lateinit var context: Context
    /**
     * Read in onCreate and set to "" when Common returns null. Every branching step compares it
     * with TYPE_API and TYPE_ONESTREAM_API, and any other value makes those steps do nothing.
     */
    lateinit var loginType: String
    private lateinit var episodeCover: String
    /**
     * Set from the queued series' num through Common.parseIntZero. seriesError writes it as the
     * num of the record it stores.
     */
    var currentSeriesNum = 0
    var currentSeriesNumOneStream = 0

    var currentMovieNum = 0
    var currentMovieNumOneStream = 0

    /**
     * Created in initialize. Most calls on it use ?., so database work that runs before initialize
     * is skipped rather than throwing.
     */
    var liveStreamDBHandlerActivity: LiveStreamDBHandler? = null
    /**
     * These fields describe the series whose episode info is being requested, copied by
     * getNextSeriesInfo from the head of lastAddedSeriesListXtreamCodes. Only non-null source
     * values overwrite a field, so a null source keeps the previous series' value. seriesError
     * copies them into the record it stores when the info request fails.
     */
    var currentSeriesInfoCategoryID: String? = null
    /**
     * The OneStream counterparts are filled by getNextSeriesInfoOneStream.
     * getSeriesEpisodeInfoOneStream then fills any of them that are still null or empty from the
     * response's info object, and seriesErrorOneStream writes them out.
     */
    var currentSeriesInfoCategoryIDOneStream: String? = null
    var currentSeriesInfoSeriesID: String? = null
    var currentSeriesInfoSeriesIDOneStream: String? = null
    var currentSeriesInfoName: String? = null
    var currentSeriesInfoNameOneStream: String? = null
    var currentSeriesInfoCover: String? = null
    var currentSeriesInfoCoverOneStream: String? = null
    var currentSeriesInfoPlot: String? = null
    var currentSeriesInfoPlotOneStream: String? = null
    var currentSeriesInfoCast: String? = null
    var currentSeriesInfoCastOneStream: String? = null
    var currentSeriesInfoDirector: String? = null
    var currentSeriesInfoDirectorOneStream: String? = null
    var currentSeriesInfoGenre: String? = null
    var currentSeriesInfoGenreOneStream: String? = null
    var currentSeriesInfoRating: String? = null
    var currentSeriesInfoRatingOneStream: String? = null
    var currentSeriesInfoTrailer: String? = null
    var currentSeriesInfoTrailerOneStream: String? = null
    var currentSeriesInfoEpisodeRuntimeOneStream: String? = null
    var currentSeriesInfoBackdrop: String? = null
    var currentSeriesInfoBackdropOneStream: String? = null
    /**
     * getNextSeriesInfo does not set this field. getSeriesEpisodeInfo sets it from
     * info.releaseDate and uses "N/A" for an empty string, and a missing key keeps the earlier
     * value.
     */
    var currentSeriesReleaseDate: String? = null
    var currentSeriesReleaseDateOneStream: String? = null
    var currentSeriesInfoLastModified: String? = null
    var currentSeriesInfoLastModifiedOneStream: String? = null
    var currentSeriesInfoTmdbIDOneStream: String? = null

    /**
     * One entry per parsed episode, carrying only its season number. episodeSetFromJson appends to
     * it, and each of the two parse branches clears it before it walks the episodes.
     */
    private val episdoeDetailsCallbacksList = arrayListOf<GetEpisdoeDetailsCallback>()
    /**
     * Distinct season numbers in the order they first appear, rebuilt on each episode-info
     * callback. For episodes in seasons 2, 1, 2 it ends up as [2, 1]. Null and -1 are left out.
     */
    val seasonsArray = arrayListOf<Int>()

    /**
     * These fields describe the movie whose info is requested, copied by getNextMoviesInfo from
     * the head of lastAddedMoviesListXtreamCodes. They keep their values until the next item
     * replaces them.
     */
    var currentMovieInfoName = ""
    /**
     * OneStream movie fields, filled by getNextMoviesInfoOneStreamAPI from the head of
     * lastAddedMoviesListOneStream.
     */
    var currentMovieInfoNameOneStream = ""
    var currentMovieInfoStreamIDOneStream = ""
    var currentMovieInfoStreamID: Int = 0
    var currentMovieInfoCategoryIDOneStream = ""
    var currentMovieInfoIsAdultOneStream = ""
    var currentMovieInfoTMDBIDOneStream = ""
    var currentMovieInfoRatingOneStream = ""
    var currentMovieInfoGenreOneStream = ""
    var currentMovieInfoLinksOneStream = ""
    var currentMovieCover = ""
    var currentMovieCoverOneStream = ""
    var currentMovieInfoCategoryID = ""
    var currentMovieURL = ""
    var currentMovieContainerExtension = ""

    /**
     * Work queues for the per-item info stage. A getNext method reads index 0 and removes it when
     * it sends the request, and proceedFromVodInfo or proceedFromSeriesInfo checks the size to
     * either loop or finish the stage. The start*InfoRequest methods check them only after their
     * IO block returns.
     */
    var lastAddedMoviesListXtreamCodes = ArrayList<LiveStreamsDBModel>()
    var lastAddedSeriesListXtreamCodes = ArrayList<SeriesDBModel>()
    var lastAddedMoviesListOneStream = ArrayList<VodStreamDBModelOneStream>()
    var lastAddedSeriesListOneStream = ArrayList<SeriesDBModelOneStream>()

    /**
     * Created in initialize with this activity as the callback target. Their results come back
     * through the overridden interface methods further down.
     */
    private var playerApiPresenter: PlayerApiPresenter? = null
    private var vodPresenter: VodPresenter? = null
    private var seriesPresenter: SeriesPresenter? = null

    /**
     * The dialog's logout button clears both stores. loginSharedPreferences also supplies the
     * username, password and playlist name.
     */
    private var settingsPreferencesSharedPref: SharedPreferences? = null
    private var loginSharedPreferences: SharedPreferences? = null
    /**
     * Read in initialize and set to "" when missing. The TYPE_API steps check that both are
     * non-empty before they send a request, and when either is empty the chain stops at that step.
     */
    private var username: String = ""
    private var password: String = ""
    /**
     * Stays -1 until initialize replaces it with Common.getUserID.
     */
    var userID = -1

    /**
     * Clip layers of the live, movies and series done indicators, looked up in onCreate. On a
     * ClipDrawable, level 0 shows nothing and 10000 shows the whole layer.
     */
    private var mClipDrawableLive: ClipDrawable? = null
    private var mClipDrawableMovies: ClipDrawable? = null
    private var mClipDrawableSeries: ClipDrawable? = null

    /**
     * While it runs it calls onTimeUpdate once per frame. The end listeners in updateProgressBar
     * start it, and onTimeUpdate cancels it once the level reaches MAX_LEVEL.
     */
    private var mAnimator: TimeAnimator? = null
    /**
     * With steps of 1000 up to 10000, a drawable is full after ten steps, which takes eleven ticks
     * when the tick that writes 0 is counted.
     */
    private val LEVEL_INCREMENT: Int = 1000
    private val MAX_LEVEL: Int = 10000
    /**
     * One level shared by the three drawables. It is reset to 0 before each restart, so the next
     * stage's drawable fills from empty while earlier drawables keep the last level they were
     * given.
     */
    private var mCurrentLevel: Int = 0

    /**
     * A stage sets its flag to true when its streams fail or come back empty, and to false on
     * success. The no-content dialog appears only when all three are true after the series streams
     * fail.
     */
    var emptyLive = false
    var emptyMovies = false
    var emptySeries = false
    /**
     * initImportStatusValues fills it with three rows, live, movies and series in that order,
     * which go to importDataStatusArrayList.
     */
    private val importStatusList = arrayListOf<ImportStatusModel>()
    /**
     * Count of info responses for the stage, successes and errors alike. The progress helpers map
     * counts 1 to 6 to 10-unit steps, and higher counts leave the bar unchanged.
     */
    private var moviesRequestCountNumber: Int = 0
    private var seriesRequestCountNumber: Int = 0

    /**
     * Starts the series stage 700 ms after the call, using the request that matches loginType. It
     * is reached from allMoviesInfoFetchedSuccessfully, or directly when the movie streams fail.
     */
    private fun getSeriesCategories() {
        if (loginType == AppConst.TYPE_API) {
            Handler(Looper.getMainLooper()).postDelayed({
                requestSeriesCategories()

            }, 700)
        } else if (loginType == AppConst.TYPE_ONESTREAM_API) {
            Handler(Looper.getMainLooper()).postDelayed({
                requestSeriesCategoriesOneStream()

            }, 700)
        }
    }

    /**
     * Handles one TYPE_API series-info response. It clears seasonsArray at once, then in a
     * main-thread coroutine counts the response, moves the bar, reads the release date and season
     * numbers, runs the IO block and requests the next series. A null response skips the parsing
     * and the IO block but still continues the queue.
     */
    override fun getSeriesEpisodeInfo(jsonElement: JsonElement?) {
        seasonsArray.clear()
        lifecycleScope.launch(Dispatchers.Main) {
            // The count is raised before updateProgressBarForSeriesInfo so that the first response
            // maps to the 940 step.
            seriesRequestCountNumber++
            currentlyCompletedLive_Movies_Series = "series"
            updateProgressBarForSeriesInfo()

            if (jsonElement != null) {
                // An unparsable body leaves jsonObject null, which makes every later lookup yield
                // null and skips the episode parsing.
                val jsonObject: JSONObject? = try {
                    JSONObject(jsonElement.toString())
                } catch (e: Exception) {
                    null
                }

                try {
                    if (jsonObject != null && jsonObject.has("seasons")) {
                        // The value is read and discarded.
                        jsonObject.getString("seasons")
                    }
                } catch (e: Exception) {
                }

                // Kept as raw text only to skip parsing when the key is missing or the value is
                // exactly "[]". An empty object "{}" passes this test and then adds nothing.
                val episodes: String? = try {
                    if (jsonObject != null && jsonObject.has("episodes")) {
                        jsonObject.getString("episodes")
                    } else null
                } catch (e: Exception) {
                    null
                }

                val info = try {
                    // Taken only when "info" is a JSON object. A string or array there leaves info
                    // null, and the release date is then left alone.
                    if (jsonObject != null && jsonObject.has("info") && jsonObject.get("info") is JSONObject) {
                        jsonObject.getJSONObject("info")
                    } else null
                } catch (e: Exception) {
                    null
                }

                try {
                    // A missing "releaseDate" key leaves the value from an earlier series in
                    // currentSeriesReleaseDate.
                    if (info != null && info.has("releaseDate")) {
                        currentSeriesReleaseDate = info.getString("releaseDate")
                        if (currentSeriesReleaseDate!!.isEmpty()) {
                            currentSeriesReleaseDate = "N/A"
                        }
                    }
                } catch (e: java.lang.Exception) {

                }

                if (episodes != null && episodes != "[]") {
                    try {
                        // Array shape: each element holds one season's episodes, and elements that
                        // are not arrays are skipped. jsonObject.get cannot miss here because
                        // episodes is non-null only when the key exists.
                        if (jsonObject != null && jsonObject.get("episodes") is JSONArray) {
                            val array = jsonObject.getJSONArray("episodes")
                            val parentLevel = array.length()

                            episdoeDetailsCallbacksList.clear()
                            for (i in 0 until parentLevel) {
                                if (array.get(i) is JSONArray) {
                                    val jsonArrayEpisode =
                                        JSONArray(array.get(i).toString())
                                    val length = jsonArrayEpisode.length()
                                    // The episode count goes in as episodeSetFromJson's second
                                    // parameter, which is that method's loop bound.
                                    episodeSetFromJson(jsonArrayEpisode, length)
                                }
                            }
                        }
                    } catch (e: Exception) {

                    }

                    try {
                        // Object shape: keys label the seasons, but only each episode's own
                        // "season" field reaches the list.
                        if (jsonObject != null && jsonObject.get("episodes") is JSONObject) {
                            val array = jsonObject.getJSONObject("episodes")


                            episdoeDetailsCallbacksList.clear()
                            val iter: Iterator<*> = array.keys()
                            while (iter.hasNext()) {
                                val alpha = iter.next() as String
                                if (array.get(alpha) is JSONArray) {
                                    val jsonArrayEpisode =
                                        JSONArray(array.get(alpha).toString())
                                    val length = jsonArrayEpisode.length()
                                    episodeSetFromJson(jsonArrayEpisode, length)
                                }
                            }
                        }
                    } catch (e: Exception) {

                    }
                }


                // Removes duplicates while keeping first-seen order. Seasons 1, 1, 2, -1 give [1,
                // 2].
                if (episdoeDetailsCallbacksList.isNotEmpty()) {
                    for (q in episdoeDetailsCallbacksList.indices) {
                        if (episdoeDetailsCallbacksList[q].seasonNumber != null &&
                            episdoeDetailsCallbacksList[q].seasonNumber != -1) {
                            if (!seasonsArray.contains(episdoeDetailsCallbacksList[q].seasonNumber)) {
                                seasonsArray.add(episdoeDetailsCallbacksList[q].seasonNumber!!)
                            }
                        }
                    }
                }


                // The coroutine suspends until the
                // ImportDataActivityGetSeriesEpisodeInfoClosure1x1 block finishes on the IO
                // dispatcher, so the next series is requested only afterwards. The block receives
                // only this activity.
                withContext(Dispatchers.IO, ImportDataActivityGetSeriesEpisodeInfoClosure1x1(this@ImportDataActivity))

            }

            // Placed outside the null check, so a null response still moves the queue on after 700
            // ms.
            proceedFromSeriesInfo()

        }
    }

    /**
     * OneStream form of getSeriesEpisodeInfo. It differs by also reading the cover, trailer,
     * genre, date, plot, cast, rating, director, backdrop and TMDB id, each only where the field
     * from the series list is still null or empty, so list values win over info values.
     */
    override fun getSeriesEpisodeInfoOneStream(responseBody: JsonElement?) {
        seasonsArray.clear()
        lifecycleScope.launch(Dispatchers.Main) {
            seriesRequestCountNumber++
            currentlyCompletedLive_Movies_Series = "series"
            // Uses the OneStream queue to decide whether this response ends the 940 to 1000 range.
            updateProgressBarForSeriesInfoOneStream()
            if (responseBody != null) {

                // Parse the series info response
                var mainObject: JSONObject? = null
                try {
                    // Failure leaves mainObject null, so every block below does nothing.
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


                // Kept as text only for the guard further down, which skips a missing value or one
                // that is exactly "[]".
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
                    // getString throws on a missing "cover" key. The catch absorbs that and leaves
                    // the field unchanged, and an empty cover string is never stored.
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
                    // The trailer, genre, release date, plot, cast and director below follow the
                    // same rule: fill only an empty field, and only with a non-empty value.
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
                        // A numeric rating is cut to an integer, so 7.8 is stored as "7". Any
                        // other type is stored through toString.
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
                        // Same conversion as the rating: 1399.0 becomes "1399", and a string id is
                        // kept as it is.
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


                // Both shapes are tried in turn. Each checks the type of "episodes" first, so only
                // the one that matches adds episodes.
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
                            // Cleared only when this shape matches, so the list starts empty for
                            // this response.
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
                            // Cleared here for the object shape, for the same reason.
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
                    // Builds the same distinct, first-seen season list as the TYPE_API handler.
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
            // Called whether or not the body was null, so the series queue keeps moving.
            proceedFromSeriesInfoOneStream()
        }
    }

    /**
     * A null or empty category list skips the IO block but still goes on to request the series
     * streams.
     */
    override fun getSeriesCategories(result: List<GetSeriesStreamCategoriesCallback>?) {
        if (result.isNullOrEmpty()) {
            proceedFromSeriesCategoryResponse()
            return
        }
        // The categories are handled on the IO dispatcher, and proceedFromSeriesCategoryResponse
        // runs on the main thread once that returns.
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

    /**
     * Adds 500 ms before getSeriesCategories, which waits a further 700 ms, so the series
     * categories are requested about 1.2 s after the last movie.
     */
    private fun allMoviesInfoFetchedSuccessfully() {
        Handler(Looper.getMainLooper()).postDelayed({
            getSeriesCategories()
        }, 500)
    }

    /**
     * Waits 800 ms, which gives the series bar and its clip drawable time to finish before the
     * dashboard opens.
     */
    private fun allSeriesInfoFetchedSuccessfully() {
        Handler(Looper.getMainLooper()).postDelayed({
            headToDashboardActivity()
        }, 800)
    }

    /**
     * Seeds the three import-status rows only when the import table for this login type has no
     * rows. Any other count returns without change, and so does a null count from a missing
     * handler, since null is not 0.
     */
    private fun checkPlaylistDownloadedStatus() {
        var importCount: Int?

        if (loginType == AppConst.TYPE_API) {

            importCount = liveStreamDBHandlerActivity?.getImportTableCount(AppConst.TYPE_API)

            if (importCount != 0) {
                return
            } else {
                initImportStatusValues()
                // The three NOT_DOWNLOADED rows go to the database with the login type. Later
                // updateImportStatus calls set each row to DOWNLOADED or FAILED.
                liveStreamDBHandlerActivity?.importDataStatusArrayList(importStatusList, AppConst.TYPE_API) ?: return


            }
        } else if (loginType == AppConst.TYPE_ONESTREAM_API) {
            importCount =
                liveStreamDBHandlerActivity?.getImportTableCount(AppConst.TYPE_ONESTREAM_API)

            if (importCount != 0) {
                return
            } else {
                initImportStatusValues()

                liveStreamDBHandlerActivity?.importDataStatusArrayList(
                    importStatusList,
                    AppConst.TYPE_ONESTREAM_API
                ) ?: return


            }
        }
    }


    /**
     * Clears the stored "user" records on the IO dispatcher without waiting, so this runs
     * alongside the rest of onCreate.
     */
    private fun clearRecentInfoTable() {
        lifecycleScope.launch(Dispatchers.IO) {
            liveStreamDBHandlerActivity?.clearRecentMoviesInfoTable("user")
        }
    }



    //Live Categories
    private fun getLiveTVCategories() {

        if (loginType == AppConst.TYPE_API) {
            if (username.isNotEmpty() && password.isNotEmpty() && username != "" && password != "") {

                playerApiPresenter?.getLiveStreamCat(username, password)

            }
        } else if (loginType == AppConst.TYPE_ONESTREAM_API) {

            // OneStream sends the token without checking it, unlike the credential check in the
            // TYPE_API branch.
            playerApiPresenter?.getLiveStreamCatOneStream(oneStreamToken)
        }
    }




    /**
     * Requires a non-empty queue, which its callers check, and non-null streamId and categoryId on
     * the head item, whose !! throws otherwise. It copies the head item's details into the current
     * movie fields, then requests its info.
     */
    private fun getNextMoviesInfo() {


        currentMovieInfoStreamID = Common.parseIntZero(lastAddedMoviesListXtreamCodes[0].streamId!!)
        currentMovieInfoCategoryID = lastAddedMoviesListXtreamCodes[0].categoryId!!

        // Fields whose source is null keep the previous movie's value.
        if (lastAddedMoviesListXtreamCodes[0].name != null) {
            currentMovieInfoName = lastAddedMoviesListXtreamCodes[0].name!!

        }

        if (lastAddedMoviesListXtreamCodes[0].num != null) {
            currentMovieNum = Common.parseIntZero(lastAddedMoviesListXtreamCodes[0].num!!)

        }

        if (lastAddedMoviesListXtreamCodes[0].url != null) {
            currentMovieURL = lastAddedMoviesListXtreamCodes[0].url!!

        }

        if (lastAddedMoviesListXtreamCodes[0].streamIcon != null) {
            currentMovieCover = lastAddedMoviesListXtreamCodes[0].streamIcon!!

        }

        if (lastAddedMoviesListXtreamCodes[0].contaiinerExtension != null) {
            currentMovieContainerExtension = lastAddedMoviesListXtreamCodes[0].contaiinerExtension!!

        }

        if (username.isNotEmpty() && password.isNotEmpty()) {

            // The head is removed only together with the request. With empty credentials no
            // request is sent, no info callback arrives, and the movie chain stops here.
            vodPresenter?.vodInfo(username, password, currentMovieInfoStreamID)
            lastAddedMoviesListXtreamCodes.removeAt(0)
        }
    }


    /**
     * OneStream form of getNextMoviesInfo. It needs a non-empty queue and sends the stream id with
     * the token.
     */
    private fun getNextMoviesInfoOneStreamAPI() {

        if (lastAddedMoviesListOneStream[0].streamId != null) {
            currentMovieInfoStreamIDOneStream = lastAddedMoviesListOneStream[0].streamId ?: ""
        }

        // Set even when the source is null, in which case it becomes "". The other fields change
        // only for non-null sources.
        currentMovieInfoCategoryIDOneStream = lastAddedMoviesListOneStream[0].categoryId ?: ""

        if (lastAddedMoviesListOneStream[0].name != null) {
            currentMovieInfoNameOneStream = lastAddedMoviesListOneStream[0].name ?: ""

        }

        if (lastAddedMoviesListOneStream[0].num != null) {
            currentMovieNumOneStream = Common.parseIntZero(lastAddedMoviesListOneStream[0].num ?: "")

        }

        if (lastAddedMoviesListOneStream[0].links != null) {
            currentMovieInfoLinksOneStream = lastAddedMoviesListOneStream[0].links ?: ""

        }

        if (lastAddedMoviesListOneStream[0].movieImage != null) {
            currentMovieCoverOneStream = lastAddedMoviesListOneStream[0].movieImage ?: ""

        }

        if (lastAddedMoviesListOneStream[0].tmdbID != null) {
            currentMovieInfoTMDBIDOneStream = lastAddedMoviesListOneStream[0].tmdbID ?: ""

        }

        if (lastAddedMoviesListOneStream[0].isAdult != null) {
            currentMovieInfoIsAdultOneStream = lastAddedMoviesListOneStream[0].isAdult ?: ""

        }

        if (lastAddedMoviesListOneStream[0].rating != null) {
            currentMovieInfoRatingOneStream = lastAddedMoviesListOneStream[0].rating ?: ""

        }

        if (lastAddedMoviesListOneStream[0].genre != null) {
            currentMovieInfoGenreOneStream = lastAddedMoviesListOneStream[0].genre ?: ""

        }

        if (oneStreamToken.isNotEmpty()) {

            // As in the TYPE_API form, the head is removed only when a request is actually sent.
            vodPresenter?.vodInfoOneStream(currentMovieInfoStreamIDOneStream, oneStreamToken)
            lastAddedMoviesListOneStream.removeAt(0)
        }
    }


    /**
     * Copies the head of lastAddedSeriesListXtreamCodes into the current series fields and
     * requests its episode info. The queue must be non-empty.
     */
    private fun getNextSeriesInfo() {


        if (lastAddedSeriesListXtreamCodes[0].name != null) {
            currentSeriesInfoName = lastAddedSeriesListXtreamCodes[0].name ?: ""

        }

        if (lastAddedSeriesListXtreamCodes[0].num != null) {
            currentSeriesNum = Common.parseIntZero(lastAddedSeriesListXtreamCodes[0].num ?: "")

        }

        if (lastAddedSeriesListXtreamCodes[0].cover != null) {
            currentSeriesInfoCover = lastAddedSeriesListXtreamCodes[0].cover ?: ""

        }

        if (lastAddedSeriesListXtreamCodes[0].youTubeTrailer != null) {
            currentSeriesInfoTrailer = lastAddedSeriesListXtreamCodes[0].youTubeTrailer ?: ""

        }

        if (lastAddedSeriesListXtreamCodes[0].director != null) {
            currentSeriesInfoDirector = lastAddedSeriesListXtreamCodes[0].director ?: ""

        }

        if (lastAddedSeriesListXtreamCodes[0].backdrop != null) {
            currentSeriesInfoBackdrop = lastAddedSeriesListXtreamCodes[0].backdrop ?: ""

        }

        if (lastAddedSeriesListXtreamCodes[0].cast != null) {
            currentSeriesInfoCast = lastAddedSeriesListXtreamCodes[0].cast ?: ""

        }

        // The id is always copied, "" when it is null, and the same value is sent in the request.
        val seriesID = lastAddedSeriesListXtreamCodes[0].seriesID ?: ""
        currentSeriesInfoSeriesID = seriesID

        if (lastAddedSeriesListXtreamCodes[0].plot != null) {
            currentSeriesInfoPlot = lastAddedSeriesListXtreamCodes[0].plot ?: ""

        }

        if (lastAddedSeriesListXtreamCodes[0].genre != null) {
            currentSeriesInfoGenre = lastAddedSeriesListXtreamCodes[0].genre ?: ""

        }

        // Always overwritten, "" when it is null, unlike the neighbouring fields.
        currentSeriesInfoCategoryID = lastAddedSeriesListXtreamCodes[0].categoryId ?: ""

        if (lastAddedSeriesListXtreamCodes[0].rating != null) {
            currentSeriesInfoRating = lastAddedSeriesListXtreamCodes[0].rating ?: ""

        }

        if (lastAddedSeriesListXtreamCodes[0].last_modified != null) {
            currentSeriesInfoLastModified = lastAddedSeriesListXtreamCodes[0].last_modified ?: ""

        }

        if (username.isNotEmpty() && password.isNotEmpty()) {

            // The request is sent and the head removed only with both credentials present.
            seriesPresenter?.getSeriesEpisode(username, password, seriesID)
            lastAddedSeriesListXtreamCodes.removeAt(0)
        }
    }

    /**
     * OneStream form. Each field changes only for a non-null source, and the series id goes out
     * with the token.
     */
    private fun getNextSeriesInfoOneStream() {
        if (lastAddedSeriesListOneStream[0].name != null) {
            currentSeriesInfoNameOneStream = lastAddedSeriesListOneStream[0].name ?: ""
        }
        if (lastAddedSeriesListOneStream[0].num != null) {
            currentSeriesNumOneStream = Common.parseIntZero(lastAddedSeriesListOneStream[0].num ?: "")
        }
        if (lastAddedSeriesListOneStream[0].seriesID != null) {
            currentSeriesInfoSeriesIDOneStream = lastAddedSeriesListOneStream[0].seriesID ?: ""
        }
        if (lastAddedSeriesListOneStream[0].tmdbID != null) {
            currentSeriesInfoTmdbIDOneStream = lastAddedSeriesListOneStream[0].tmdbID ?: ""
        }
        if (lastAddedSeriesListOneStream[0].cover != null) {
            currentSeriesInfoCoverOneStream = lastAddedSeriesListOneStream[0].cover ?: ""
        }
        if (lastAddedSeriesListOneStream[0].youTubeTrailer != null) {
            currentSeriesInfoTrailerOneStream = lastAddedSeriesListOneStream[0].youTubeTrailer ?: ""
        }
        if (lastAddedSeriesListOneStream[0].genre != null) {
            currentSeriesInfoGenreOneStream = lastAddedSeriesListOneStream[0].genre ?: ""
        }
        if (lastAddedSeriesListOneStream[0].releaseDate != null) {
            currentSeriesReleaseDateOneStream = lastAddedSeriesListOneStream[0].releaseDate ?: ""
        }
        if (lastAddedSeriesListOneStream[0].plot != null) {
            currentSeriesInfoPlotOneStream = lastAddedSeriesListOneStream[0].plot ?: ""
        }
        if (lastAddedSeriesListOneStream[0].cast != null) {
            currentSeriesInfoCastOneStream = lastAddedSeriesListOneStream[0].cast ?: ""
        }
        if (lastAddedSeriesListOneStream[0].rating != null) {
            currentSeriesInfoRatingOneStream = lastAddedSeriesListOneStream[0].rating ?: "0"
        }
        if (lastAddedSeriesListOneStream[0].director != null) {
            currentSeriesInfoDirectorOneStream = lastAddedSeriesListOneStream[0].director ?: ""
        }
        if (lastAddedSeriesListOneStream[0].backdrop != null) {
            currentSeriesInfoBackdropOneStream = lastAddedSeriesListOneStream[0].backdrop ?: ""
        }
        if (lastAddedSeriesListOneStream[0].last_modified != null) {
            currentSeriesInfoLastModifiedOneStream = lastAddedSeriesListOneStream[0].last_modified ?: ""
        }
        if (lastAddedSeriesListOneStream[0].episodeRunTime != null) {
            currentSeriesInfoEpisodeRuntimeOneStream = lastAddedSeriesListOneStream[0].episodeRunTime ?: ""
        }
        if (lastAddedSeriesListOneStream[0].categoryId != null) {
            currentSeriesInfoCategoryIDOneStream = lastAddedSeriesListOneStream[0].categoryId ?: ""
        }

        if (oneStreamToken.isNotEmpty()) {
            // Any later gap-filling in getSeriesEpisodeInfoOneStream builds on the values copied
            // above.
            seriesPresenter?.getSeriesEpisodeInfoOneStream(currentSeriesInfoSeriesIDOneStream, oneStreamToken)
            lastAddedSeriesListOneStream.removeAt(0)
        }
    }


    /**
     * Requires both credentials. Without them no request is sent and the series stage does not
     * start.
     */
    private fun requestSeriesCategories() {
        if (username.isNotEmpty() && password.isNotEmpty() && username != "" && password != "")
            playerApiPresenter?.getSeriesStreamCat(username, password)
    }

    /**
     * Sends the token without a check, as with the live categories.
     */
    private fun requestSeriesCategoriesOneStream() {
        playerApiPresenter?.getSeriesStreamCatOneStreamAPI(oneStreamToken)
    }

    /**
     * Formats a millisecond timestamp in local time. A null input becomes epoch 0, and hh gives a
     * 12-hour hour with no AM/PM marker.
     */
    private fun getTimeFromMillis(milliseconds: Long?): String {
        val timeStamp = milliseconds ?: 0
        val dateTime = DateFormat.format("dd/MM/yyyy hh:mm:ss.SSS", timeStamp.toLong()).toString()

        return dateTime
    }

    /**
     * Both branches replace back navigation with a "Please wait..." toast, so the back key does
     * not leave the screen while the import runs. API 33 and above use OnBackInvokedDispatcher,
     * and older versions use OnBackPressedDispatcher tied to this activity's lifecycle.
     */
    private fun handleBackPress() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            onBackInvokedDispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT) {
                showBackPressMessage()
            }
        } else {
            onBackPressedDispatcher.addCallback(
                this,
                object :
                    OnBackPressedCallback(true) { // Set to true to enable this callback by default
                    override fun handleOnBackPressed() {
                        showBackPressMessage()
                    }
                })
        }
    }

    /**
     * finishAffinity closes this activity and the ones below it in the same affinity, so back from
     * the dashboard cannot return to the import screen.
     */
    private fun headToDashboardActivity() {
        val dashboardDataIntent = Intent(this, DashboardTVActivity::class.java)
        startActivity(dashboardDataIntent)
        finishAffinity()
    }

    /**
     * Builds the live, movies and series rows, each NOT_DOWNLOADED with an empty date and
     * sourceRef.
     */
    private fun initImportStatusValues() {
        val statusLive = ImportStatusModel()
        statusLive.type = "live"
        statusLive.status = AppConst.NOT_DOWNLOADED_STATUS
        statusLive.date = ""
        statusLive.sourceRef = ""

        val statusMovies = ImportStatusModel()
        statusMovies.type = "movies"
        statusMovies.status = AppConst.NOT_DOWNLOADED_STATUS
        statusMovies.date = ""
        statusMovies.sourceRef = ""

        val statusSeries = ImportStatusModel()
        statusSeries.type = "series"
        statusSeries.status = AppConst.NOT_DOWNLOADED_STATUS
        statusSeries.date = ""
        statusSeries.sourceRef = ""

        // The explicit indexes keep the order live, movies, series when the list starts empty, as
        // it does on the only call from checkPlaylistDownloadedStatus.
        importStatusList.add(0, statusLive)
        importStatusList.add(1, statusMovies)
        importStatusList.add(2, statusSeries)
    }

    /**
     * Must run before checkPlaylistDownloadedStatus, the EPG lookup and getLiveTVCategories, since
     * they need the handler, credentials and presenters made here. It also relies on context
     * already being assigned.
     */
    private fun initialize() {
        loginSharedPreferences = this.getSharedPreferences(AppConst.LOGIN_SHARED_PREFERENCE, Context.MODE_PRIVATE)
        settingsPreferencesSharedPref =
            this.getSharedPreferences(AppConst.SETTINGS_SHARED_PREFERENCE, Context.MODE_PRIVATE)
        // The "" defaults mean a missing key gives an empty string, which the TYPE_API steps then
        // treat as absent credentials.
        username = loginSharedPreferences?.getString(AppConst.LOGIN_PREF_USERNAME, "")!!
        password = loginSharedPreferences?.getString(AppConst.LOGIN_PREF_PASSWORD, "")!!
        this.userID = Common.getUserID(this.context)

        liveStreamDBHandlerActivity = LiveStreamDBHandler(this@ImportDataActivity)

        playerApiPresenter = PlayerApiPresenter(context, this)
        vodPresenter = VodPresenter(context, this)
        seriesPresenter = SeriesPresenter(context, this)
    }

    /**
     * Runs after the live categories succeed, come back empty or fail, so trouble with categories
     * does not stop the import. After 500 ms it animates the bar from 0 to 160 and requests the
     * live streams.
     */
    private fun proceedFromLiveCategoryResponse() {
        when (loginType) {
            AppConst.TYPE_API -> {
                if (username.isNotEmpty() && password.isNotEmpty()) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        updateProgressBar(0, 160)
                        playerApiPresenter?.getLiveStreams(username, password)
                    }, 500)
                }
            }

            AppConst.TYPE_ONESTREAM_API -> {
                Handler(Looper.getMainLooper()).postDelayed({
                    updateProgressBar(0, 160)
                    playerApiPresenter?.getLiveStreamsOneStreamAPI(oneStreamToken)
                }, 500)
            }
        }
    }

    /**
     * Records the live result, moves the bar from 160 to 330 and requests the movie categories 700
     * ms later.
     */
    private fun proceedFromLiveStreamsResponse(success: Boolean) {
        if (success) {
            liveStreamDBHandlerActivity?.updateImportStatus("live", AppConst.DOWNLOADED_STATUS)
            emptyLive = false
        } else {
            liveStreamDBHandlerActivity?.updateImportStatus("live", AppConst.FAILED_STATUS)
            emptyLive = true
        }

        // Set before updateProgressBar so the 160 to 330 animation gets the listener that starts
        // filling the live drawable.
        currentlyCompletedLive_Movies_Series = "live"
        updateProgressBar(160, 330)
        when (loginType) {
            AppConst.TYPE_API -> {
                if (username.isNotEmpty() && password.isNotEmpty()) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        playerApiPresenter?.getVODStreamCat(username, password)
                    }, 700)
                }
            }

            AppConst.TYPE_ONESTREAM_API -> {
                Handler(Looper.getMainLooper()).postDelayed({
                    playerApiPresenter?.getVODStreamCatOneStream(oneStreamToken)
                }, 700)
            }
        }
    }

    /**
     * After 500 ms it animates the bar from 330 to 450 and requests the movie streams. Category
     * failures arrive here too.
     */
    private fun proceedFromMovieCategoryResponse() {
        when (loginType) {
            AppConst.TYPE_API -> {
                if (username.isNotEmpty() && password.isNotEmpty()) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        updateProgressBar(330, 450)
                        playerApiPresenter?.getVODStreams(username, password)
                    }, 500)
                }
            }

            AppConst.TYPE_ONESTREAM_API -> {
                Handler(Looper.getMainLooper()).postDelayed({
                    updateProgressBar(330, 450)
                    playerApiPresenter?.getVODStreamsOneStream(oneStreamToken)
                }, 500)
            }
        }
    }

    /**
     * On success the bar goes from 450 to 600 and the per-movie info stage starts 700 ms later. On
     * failure the info stage is skipped: the bar runs from 450 to 660, the end of the movie range,
     * which fills the movies drawable, and the series categories come next.
     */
    private fun proceedFromMovieStreamsResponse(success: Boolean) {
        currentlyCompletedLive_Movies_Series = "movies"
        if (success) {
            liveStreamDBHandlerActivity?.updateImportStatus("movies", AppConst.DOWNLOADED_STATUS)
            emptyMovies = false
            updateProgressBar(450, 600)
            // Start Movie Info
            when (loginType) {
                AppConst.TYPE_API -> {
                    if (username.isNotEmpty() && password.isNotEmpty()) {
                        Handler(Looper.getMainLooper()).postDelayed({
                            startMoviesInfoRequest()
                        }, 700)
                    }
                }

                AppConst.TYPE_ONESTREAM_API -> {
                    Handler(Looper.getMainLooper()).postDelayed({
                        startMoviesInfoRequestOneStreamAPI()
                    }, 700)
                }
            }
        } else {
            liveStreamDBHandlerActivity?.updateImportStatus("movies", AppConst.FAILED_STATUS)
            emptyMovies = true
            updateProgressBar(450, 660)
            getSeriesCategories()
        }
    }

    /**
     * The bar moves from 660 to 780 at once, and the series streams are requested 500 ms later.
     */
    private fun proceedFromSeriesCategoryResponse() {
        when (loginType) {
            AppConst.TYPE_API -> {
                updateProgressBar(660, 780)
                if (username.isNotEmpty() && password.isNotEmpty()) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        playerApiPresenter?.getSeriesStream(username, password)
                    }, 500)
                }
            }

            AppConst.TYPE_ONESTREAM_API -> {
                updateProgressBar(660, 780)
                Handler(Looper.getMainLooper()).postDelayed({
                    playerApiPresenter?.getSeriesStreamOneStream(oneStreamToken)
                }, 500)
            }
        }
    }

    /**
     * After 700 ms it sends the next queued series request, or ends the stage when the queue is
     * empty. It is reached from both the success and the error paths.
     */
    private fun proceedFromSeriesInfo() {
        Handler(Looper.getMainLooper()).postDelayed({
            if (lastAddedSeriesListXtreamCodes.size > 0) {
                getNextSeriesInfo()
            } else {
                allSeriesInfoFetchedSuccessfully()
            }
        }, 700)
    }

    /**
     * OneStream form, driven by lastAddedSeriesListOneStream.
     */
    private fun proceedFromSeriesInfoOneStream() {
        Handler(Looper.getMainLooper()).postDelayed({
            if (lastAddedSeriesListOneStream.size > 0) {
                getNextSeriesInfoOneStream()
            } else {
                allSeriesInfoFetchedSuccessfully()
            }
        }, 700)
    }

   /**
    * Animates pbImport's "progress" property from startValue to endValue over 1000 ms, and shows
    * value / 10 with integer division as the percent, so 455 shows "45%". When the stage marker
    * and end value match a stage's end, a listener restarts the time animator at level 0 as the
    * animation finishes.
    */
   private fun updateProgressBar(startValue: Int, endValue: Int) {

        val animation = ObjectAnimator.ofInt(binding?.pbImport, "progress", startValue, endValue)
        animation.addUpdateListener { animation1 ->
            val animatedValue = animation1.animatedValue as Int
            binding?.tvProgressPercent?.text = "${animatedValue / 10}%"
        }

        // When a stage's final value is reached, restart the time animator if it has stopped
        if (currentlyCompletedLive_Movies_Series == "live") {

            // Live ends at 330, movies at 660 and series at 1000. Any other end value adds no
            // listener.
            if (endValue == 330) {
                animation.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        // The animator restarts only when it is idle, so a drawable still filling
                        // is not reset.
                        if (mAnimator?.isRunning!!.not()) {
                            mCurrentLevel = 0
                            mAnimator?.start()
                        }
                    }
                })
            }

        } else if (currentlyCompletedLive_Movies_Series == "movies") {

            if (endValue == 660) {
                animation.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        if (mAnimator?.isRunning!!.not()) {
                            mCurrentLevel = 0
                            mAnimator?.start()
                        }
                    }
                })
            }

        } else if (currentlyCompletedLive_Movies_Series == "series") {

            if (endValue == 1000) {
                animation.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        if (mAnimator?.isRunning!!.not()) {
                            mCurrentLevel = 0
                            mAnimator?.start()
                        }
                    }
                })
            }

        }

        // Each call starts its own animator, so calls that overlap drive the same bar from their
        // own start values.
        animation.duration = 1000
        animation.start()
    }


   /**
    * Maps the movie-info response count to a 10-unit step between 600 and 660. When the queue is
    * already empty the step jumps to 660. For example, a second response with an empty queue
    * animates 610 to 660, while one with items left animates 610 to 620.
    */
   private fun updateProgressBarForMoviesInfo() {
        when (moviesRequestCountNumber) {

            1 -> {
                if (lastAddedMoviesListXtreamCodes.isEmpty()) {
                    updateProgressBar(600, 660)
                } else updateProgressBar(600, 610)
            }

            2 -> {

                if (lastAddedMoviesListXtreamCodes.isEmpty()) {
                    updateProgressBar(610, 660)
                } else updateProgressBar(610, 620)

            }

            3 -> {
                if (lastAddedMoviesListXtreamCodes.isEmpty()) {
                    updateProgressBar(620, 660)
                } else updateProgressBar(620, 630)

            }

            4 -> {
                if (lastAddedMoviesListXtreamCodes.isEmpty()) {
                    updateProgressBar(630, 660)
                } else updateProgressBar(630, 640)
            }

            5 -> {
                if (lastAddedMoviesListXtreamCodes.isEmpty()) {
                    updateProgressBar(640, 660)
                } else updateProgressBar(640, 650)

            }

            // From the sixth response on the bar has reached 660, so later responses do not move
            // it.
            6 -> {
                if (lastAddedMoviesListXtreamCodes.isEmpty()) {
                    updateProgressBar(650, 660)
                } else updateProgressBar(650, 660)

            }

        }
    }


    /**
     * Same mapping as updateProgressBarForMoviesInfo, checked against the OneStream queue.
     */
    private fun updateProgressBarForMoviesInfoOneStream() {
        when (moviesRequestCountNumber) {

            1 -> {
                if (lastAddedMoviesListOneStream.isEmpty()) {
                    updateProgressBar(600, 660)
                } else updateProgressBar(600, 610)
            }

            2 -> {

                if (lastAddedMoviesListOneStream.isEmpty()) {
                    updateProgressBar(610, 660)
                } else updateProgressBar(610, 620)

            }

            3 -> {
                if (lastAddedMoviesListOneStream.isEmpty()) {
                    updateProgressBar(620, 660)
                } else updateProgressBar(620, 630)

            }

            4 -> {
                if (lastAddedMoviesListOneStream.isEmpty()) {
                    updateProgressBar(630, 660)
                } else updateProgressBar(630, 640)
            }

            5 -> {
                if (lastAddedMoviesListOneStream.isEmpty()) {
                    updateProgressBar(640, 660)
                } else updateProgressBar(640, 650)

            }

            6 -> {
                if (lastAddedMoviesListOneStream.isEmpty()) {
                    updateProgressBar(650, 660)
                } else updateProgressBar(650, 660)

            }

        }
    }



   /**
    * Maps the series-info response count to a 10-unit step between 940 and 1000, and jumps to 1000
    * when the queue is empty. Reaching 1000 with the "series" marker starts filling the series
    * drawable.
    */
   private fun updateProgressBarForSeriesInfo() {
        when (seriesRequestCountNumber) {

            1 -> {
                if (lastAddedSeriesListXtreamCodes.isEmpty()) {
                    updateProgressBar(940, 1000)
                } else updateProgressBar(940, 950)

            }

            2 -> {

                if (lastAddedSeriesListXtreamCodes.isEmpty()) {
                    updateProgressBar(950, 1000)
                } else updateProgressBar(950, 960)

            }

            3 -> {

                if (lastAddedSeriesListXtreamCodes.isEmpty()) {
                    updateProgressBar(960, 1000)
                } else updateProgressBar(960, 970)
            }

            4 -> {
                if (lastAddedSeriesListXtreamCodes.isEmpty()) {
                    updateProgressBar(970, 1000)
                } else updateProgressBar(970, 980)

            }

            5 -> {

                if (lastAddedSeriesListXtreamCodes.isEmpty()) {
                    updateProgressBar(980, 1000)
                } else updateProgressBar(980, 990)
            }

            6 -> {

                if (lastAddedSeriesListXtreamCodes.isEmpty()) {
                    updateProgressBar(990, 1000)
                } else updateProgressBar(990, 1000)

            }
        }
    }
   /**
    * Same mapping as updateProgressBarForSeriesInfo, checked against the OneStream queue.
    */
   private fun updateProgressBarForSeriesInfoOneStream() {
        when (seriesRequestCountNumber) {

            1 -> {
                if (lastAddedSeriesListOneStream.isEmpty()) {
                    updateProgressBar(940, 1000)
                } else updateProgressBar(940, 950)

            }

            2 -> {

                if (lastAddedSeriesListOneStream.isEmpty()) {
                    updateProgressBar(950, 1000)
                } else updateProgressBar(950, 960)

            }

            3 -> {

                if (lastAddedSeriesListOneStream.isEmpty()) {
                    updateProgressBar(960, 1000)
                } else updateProgressBar(960, 970)
            }

            4 -> {
                if (lastAddedSeriesListOneStream.isEmpty()) {
                    updateProgressBar(970, 1000)
                } else updateProgressBar(970, 980)

            }

            5 -> {

                if (lastAddedSeriesListOneStream.isEmpty()) {
                    updateProgressBar(980, 1000)
                } else updateProgressBar(980, 990)
            }

            6 -> {

                if (lastAddedSeriesListOneStream.isEmpty()) {
                    updateProgressBar(990, 1000)
                } else updateProgressBar(990, 1000)

            }
        }
    }

   /**
    * Stores a record for the current movie with its name, ids, extension, cover, URL and num and
    * blank details, then moves to the next queued movie or ends the stage. Any exception skips
    * both steps.
    */
   private fun vodInfoErrorCallback(activity: ImportDataActivity) {
        try {
            val recentMoviesInfoModel = RecentMoviesInfoModel()
            recentMoviesInfoModel.name = activity.currentMovieInfoName
            recentMoviesInfoModel.director = ""
            recentMoviesInfoModel.backdropPath = ""
            recentMoviesInfoModel.cast = ""
            recentMoviesInfoModel.streamID = activity.currentMovieInfoStreamID.toString()
            recentMoviesInfoModel.description = ""
            recentMoviesInfoModel.genre = ""
            recentMoviesInfoModel.categoryID = activity.currentMovieInfoCategoryID
            recentMoviesInfoModel.releaseDate = ""
            recentMoviesInfoModel.rating = ""
            recentMoviesInfoModel.duration = ""
            recentMoviesInfoModel.containerExtension = activity.currentMovieContainerExtension
            recentMoviesInfoModel.type = "movies"
            recentMoviesInfoModel.videoQualityName = ""
            recentMoviesInfoModel.audioQualityName = ""
            recentMoviesInfoModel.cover = activity.currentMovieCover
            recentMoviesInfoModel.url = activity.currentMovieURL
            recentMoviesInfoModel.num = activity.currentMovieNum
            activity.liveStreamDBHandlerActivity?.addToRecentMoviesSeriesInfoTable(recentMoviesInfoModel, "user")
            if (activity.lastAddedMoviesListXtreamCodes.size > 0) {
                activity.getNextMoviesInfo()
            } else {
                activity.allMoviesInfoFetchedSuccessfully()
            }


        } catch (e: Exception) {
        }
    }

   /**
    * OneStream form. It also keeps the TMDB id, adult flag, rating and links as the URL, and
    * stores the record as type "movie".
    */
   private fun vodInfoErrorOneStreamCallback(activity: ImportDataActivity) {
        try {
            val recentMoviesInfoModel = RecentMoviesInfoModel()
            recentMoviesInfoModel.name = activity.currentMovieInfoNameOneStream
            recentMoviesInfoModel.director = ""
            recentMoviesInfoModel.backdropPath = ""
            recentMoviesInfoModel.cast = ""
            recentMoviesInfoModel.streamID = activity.currentMovieInfoStreamIDOneStream
            recentMoviesInfoModel.description = ""
            recentMoviesInfoModel.genre = ""
            recentMoviesInfoModel.tmdbID = activity.currentMovieInfoTMDBIDOneStream
            recentMoviesInfoModel.isAdult = activity.currentMovieInfoIsAdultOneStream
            recentMoviesInfoModel.categoryID = activity.currentMovieInfoCategoryIDOneStream
            recentMoviesInfoModel.releaseDate = ""
            recentMoviesInfoModel.youtubeTrailer = ""
            recentMoviesInfoModel.rating = activity.currentMovieInfoRatingOneStream
            recentMoviesInfoModel.duration = ""
            recentMoviesInfoModel.type = "movie"
            recentMoviesInfoModel.cover = activity.currentMovieCoverOneStream
            recentMoviesInfoModel.url = activity.currentMovieInfoLinksOneStream
            recentMoviesInfoModel.num = activity.currentMovieNumOneStream
            activity.liveStreamDBHandlerActivity?.addToRecentMoviesSeriesInfoTableOneStream(recentMoviesInfoModel)
            if (activity.lastAddedMoviesListOneStream.size > 0) {
                activity.getNextMoviesInfoOneStreamAPI()
            } else {
                activity.allMoviesInfoFetchedSuccessfully()
            }

        } catch (e: Exception) {
        }
    }

    override fun atStart() {

    }

    override fun atProcess() {

    }

   /**
    * The second parameter is the loop bound, so it must not exceed the array length. Each JSON
    * object adds one entry holding its "season" integer. An element that is not an object, or one
    * without an integer "season", ends the loop at that point and keeps the entries already added.
    */
   fun episodeSetFromJson(jsonArrayEpisode: JSONArray, seasonNumber: Int) {
        try {
            for (v in 0 until seasonNumber) {
                val jsonObjectEpi = jsonArrayEpisode.getJSONObject(v)

                val series = GetEpisdoeDetailsCallback().apply {
                    // Both branches yield the parsed value, so -1 is stored as -1 and filtered out
                    // later when seasonsArray is built.
                    this.seasonNumber = if (jsonObjectEpi.getInt("season") != -1) {
                        jsonObjectEpi.getInt("season")
                    } else {
                        -1
                    }
                }
                episdoeDetailsCallbacksList.add(series)
            }
        } catch (e: Exception) {
        }
    }


    /**
     * Empty or null categories skip the IO block. Otherwise the
     * ImportDataActivityGetLiveStreamCategoriesClosure1x1 block runs on the IO dispatcher before
     * the live streams are requested.
     */
    override fun getLiveStreamCategories(categories: MutableList<LiveStreamCategoriesCallback>?) {
        if (categories.isNullOrEmpty()) {
            proceedFromLiveCategoryResponse()
            return
        }
        lifecycleScope.launch(Dispatchers.Main) {
            withContext(
                Dispatchers.IO,
                ImportDataActivityGetLiveStreamCategoriesClosure1x1(this@ImportDataActivity, categories)
            )
            proceedFromLiveCategoryResponse()
        }
    }

    /**
     * A failed category request continues to the live streams as if the list were empty.
     */
    override fun getLiveStreamCatFailed(error: String?) {
        proceedFromLiveCategoryResponse()
    }

    /**
     * Needs a non-null response with a non-empty categoryList before it runs the IO block. Both
     * paths then request the live streams.
     */
    override fun getLiveStreamCategoriesOneStream(stream: LiveStreamCategoriesCallbackOneStream?) {
        if (stream != null && !stream.categoryList.isNullOrEmpty()) {
            lifecycleScope.launch(Dispatchers.Main) {
                // Store the data on the IO dispatcher, then continue on the main thread
                withContext(
                    Dispatchers.IO,
                    ImportDataActivityGetLiveStreamCategoriesOneStreamClosure1x1(this@ImportDataActivity, stream)
                )
                proceedFromLiveCategoryResponse()
            }
        } else {
            proceedFromLiveCategoryResponse()
        }
    }

    /**
     * The reference has no initial value. The IO block must set it, because the !! below throws on
     * null. Its value decides whether the live stage counts as downloaded or failed.
     */
    override fun getLiveStreams(liveStreamsCallbackList: List<LiveStreamsCallback>?) {
        if (liveStreamsCallbackList != null && liveStreamsCallbackList.isNotEmpty()) {
            lifecycleScope.launch(Dispatchers.Main) {
                // Set by the import block
                val isDownloadLiveStreamExecuted = AtomicReference<Boolean?>()
                withContext(
                    Dispatchers.IO,
                    ImportDataActivityGetLiveStreamsClosure1x1(
                        this@ImportDataActivity,
                        liveStreamsCallbackList,
                        isDownloadLiveStreamExecuted
                    )
                )

                // Called on the main thread after the streams block and before the result is
                // passed on. Only the TYPE_API path does this.
                Common.installEPGIfRequired(context)

                if (isDownloadLiveStreamExecuted.get()!!) {
                    proceedFromLiveStreamsResponse(true)
                } else {
                    proceedFromLiveStreamsResponse(false)
                }
            }
        } else {
            proceedFromLiveStreamsResponse(false)
        }
    }

    /**
     * A failed request counts as an empty live stage.
     */
    override fun getLiveStreamFailed(error: String?) {
        proceedFromLiveStreamsResponse(false)
    }

    /**
     * The reference starts at false and is tested with == true, so an unset or false result both
     * count as failure.
     */
    override fun getLiveStreamsOneStreamAPI(liveStreamsCallback: LiveStreamsCallbackOneStreamAPI?) {
        if (liveStreamsCallback != null && !liveStreamsCallback.liveStreamsList.isNullOrEmpty()) {
            lifecycleScope.launch(Dispatchers.Main) {

                val isDownloadLiveStreamsExecuted = AtomicReference<Boolean?>(false)
                withContext(
                    Dispatchers.IO,
                    ImportDataActivityGetLiveStreamsOneStreamAPIClosure1x1(
                        this@ImportDataActivity,
                        isDownloadLiveStreamsExecuted,
                        liveStreamsCallback
                    )
                )

                if (isDownloadLiveStreamsExecuted.get() == true) {
                    proceedFromLiveStreamsResponse(true)
                } else {
                    proceedFromLiveStreamsResponse(false)
                }
            }
        } else {
            proceedFromLiveStreamsResponse(false)
        }
    }

    /**
     * Needs a non-empty categoryList before it runs the IO block. Both paths then request the
     * series streams.
     */
    override fun getSeriesCategoriesOneStream(stream: LiveStreamCategoriesCallbackOneStream?) {
        if (stream != null && !stream.categoryList.isNullOrEmpty()) {
            lifecycleScope.launch(Dispatchers.Main) {
                withContext(
                    Dispatchers.IO,
                    ImportDataActivityGetSeriesCategoriesOneStreamClosure1x1(this@ImportDataActivity, stream)
                )
                proceedFromSeriesCategoryResponse()
            }
        } else {
            proceedFromSeriesCategoryResponse()
        }
    }

    /**
     * A failed category request still goes on to the series streams.
     */
    override fun getSeriesStreamCatFailed(error: String?) {
        proceedFromSeriesCategoryResponse()
    }

    /**
     * The IO block must set the flag, since the !! below throws on null. Its value picks between
     * the series-info stage and the failure path.
     */
    override fun getSeriesStreams(list: MutableList<GetSeriesStreamCallback>?) {
        if (list != null && list.isNotEmpty()) {
            lifecycleScope.launch(Dispatchers.Main) {
                val isDownloadSeriesStreamExecuted = AtomicReference<Boolean?>()
                withContext(
                    Dispatchers.IO,
                    ImportDataActivityGetSeriesStreamsClosure1x1(
                        this@ImportDataActivity,
                        list,
                        isDownloadSeriesStreamExecuted
                    )
                )
                if (isDownloadSeriesStreamExecuted.get()!!) {
                    proceedFromSeriesStreamsResponse(true)
                } else {
                    proceedFromSeriesStreamsResponse(false)
                }
            }
        } else {
            proceedFromSeriesStreamsResponse(false)
        }
    }

    override fun getSeriesStreamsFailed(error: String?) {
        proceedFromSeriesStreamsResponse(false)
    }

    /**
     * OneStream form. The same rule applies: the IO block must set the flag before the !!.
     */
    override fun getSeriesStreamsOneStreamAPI(seriesStreams: GetSeriesStreamCallbackOneStream?) {
        if (seriesStreams != null && !seriesStreams.seriesStreamsList.isNullOrEmpty()) {
            lifecycleScope.launch(Dispatchers.Main) {
                val isDownloadSeriesStreamExecuted = AtomicReference<Boolean?>()
                withContext(
                    Dispatchers.IO,
                    ImportDataActivityGetSeriesStreamsOneStreamAPIClosure1x1(
                        this@ImportDataActivity,
                        isDownloadSeriesStreamExecuted,
                        seriesStreams
                    )
                )
                if (isDownloadSeriesStreamExecuted.get()!!) {
                    proceedFromSeriesStreamsResponse(true)
                } else {
                    proceedFromSeriesStreamsResponse(false)
                }
            }
        } else {
            proceedFromSeriesStreamsResponse(false)
        }
    }

    /**
     * A failed category request still goes on to the movie streams.
     */
    override fun getVODStreamCatFailed(error: String?) {
        proceedFromMovieCategoryResponse()
    }

    /**
     * A non-empty list is handled on the IO dispatcher first. Either way the movie streams are
     * requested next.
     */
    override fun getVODStreamCategories(list: MutableList<VodCategoriesCallback>?) {
        if (list != null && list.isNotEmpty()) {
            lifecycleScope.launch(Dispatchers.Main) {
                withContext(
                    Dispatchers.IO,
                    ImportDataActivityGetVODStreamCategoriesClosure1x1(this@ImportDataActivity, list)
                )
                proceedFromMovieCategoryResponse()
            }
        } else {
            proceedFromMovieCategoryResponse()
        }
    }

    /**
     * Null stream, null list and empty list all skip the IO block and go straight to the movie
     * streams.
     */
    override fun getVODStreamCategoriesOneStream(stream: LiveStreamCategoriesCallbackOneStream?) {
        if (stream != null) {
            if (stream.categoryList != null && !stream.categoryList.isEmpty()) {
                lifecycleScope.launch(Dispatchers.Main) {
                    withContext(
                        Dispatchers.IO,
                        ImportDataActivityGetVODStreamCategoriesOneStreamClosure1x1(this@ImportDataActivity, stream)
                    )
                    proceedFromMovieCategoryResponse()
                }
            } else {
                proceedFromMovieCategoryResponse()
            }
        } else {
            proceedFromMovieCategoryResponse()
        }
    }

    /**
     * importedWithData must be set by the IO block, since the !! throws on null. Its value becomes
     * the success flag of the movie stage.
     */
    override fun getVODStreams(list: List<VodStreamsCallback>?) {
        if (!list.isNullOrEmpty()) {
            lifecycleScope.launch(Dispatchers.Main) {
                val importedWithData = AtomicReference<Boolean?>()
                withContext(
                    Dispatchers.IO,
                    ImportDataActivityGetVODStreamsClosure1x1(this@ImportDataActivity, list, importedWithData)
                )
                proceedFromMovieStreamsResponse(importedWithData.get()!!)
            }
        } else {
            proceedFromMovieStreamsResponse(false)
        }
    }

    /**
     * OneStream form. A null stream or an empty vodStreamsList counts as a failed movie stage.
     */
    override fun getVODStreamsOneStreamAPI(stream: VodStreamsCallbackOneStream?) {
        if (stream != null) {
            if (stream.vodStreamsList != null && !stream.vodStreamsList.isEmpty()) {
                lifecycleScope.launch(Dispatchers.Main) {
                    val importedWithData = AtomicReference<Boolean?>()
                    withContext(
                        Dispatchers.IO,
                        ImportDataActivityGetVODStreamsOneStreamAPIClosure1x1(this@ImportDataActivity, importedWithData, stream)
                    )
                    proceedFromMovieStreamsResponse(importedWithData.get()!!)
                }
            } else {
                proceedFromMovieStreamsResponse(false)
            }
        } else {
            proceedFromMovieStreamsResponse(false)
        }

    }

    /**
     * A failed request counts as an empty movie stage and skips the per-movie info.
     */
    override fun getVODStreamsFailed(error: String?) {
        proceedFromMovieStreamsResponse(false)
    }
    /**
     * Sets up the screen, the state and the three clip drawables, seeds the import-status rows and
     * the panel EPG source when needed, then sends the first request and blocks back navigation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityImportDataBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        context = this
        try {
            // The chosen logo depends on Common.getNightMode. A failure while setting it is
            // ignored and the layout's default image stays.
            if (Common.getNightMode(this)) {
                binding?.ivLogo?.setImageResource(R.drawable.logo_multi_user_import_screen)

            } else {
                binding?.ivLogo?.setImageResource(R.drawable.logo_multi_user_import_screen_dark)
            }
        } catch (e: Exception) {

        }

        if (AppConst.useCustomAppBackgrounds) {
            binding?.background?.setBackgroundResource(R.drawable.custom_bg)

        }
        loginType = Common.getCurrentAPPType(this) ?: ""
        if (Common.getCurrentAPPType(context)
                .equals(AppConst.TYPE_ONESTREAM_API, ignoreCase = false)
        ) {
            // The token is read only for TYPE_ONESTREAM_API, so other login types keep it empty.
            oneStreamToken = Common.getOneStreamToken(context)
        }


        // Called after context and loginType are set and before anything that uses the handler,
        // credentials or presenters.
        initialize()

        // The backgrounds of the three done views must be LayerDrawables with a clip_drawable
        // layer. Otherwise the casts throw and onCreate fails.
        val progress1 = binding?.vLiveDone?.background as LayerDrawable
        val progress2 = binding?.vMoviesDone?.background as LayerDrawable
        val progress3 = binding?.vSeriesDone?.background as LayerDrawable
        mClipDrawableLive = progress1.findDrawableByLayerId(R.id.clip_drawable) as ClipDrawable
        mClipDrawableMovies = progress2.findDrawableByLayerId(R.id.clip_drawable) as ClipDrawable
        mClipDrawableSeries = progress3.findDrawableByLayerId(R.id.clip_drawable) as ClipDrawable

        // Initialize the progress drawables with 0 progress
        mClipDrawableLive?.level = 0
        mClipDrawableMovies?.level = 0
        mClipDrawableSeries?.level = 0
        // Created here but not started. updateProgressBar's end listeners start it.
        mAnimator = TimeAnimator().also {
            it.setTimeListener(this)
        }
        // Runs before getLiveTVCategories, so the status rows exist before any stage updates them.
        checkPlaylistDownloadedStatus()
        clearRecentInfoTable()
        Common.setPlaylistUpdateStatusInBackground(context, "")
        val playListName = loginSharedPreferences?.getString(AppConst.LOGIN_PREF_PLAYLIST_NAME, "")
        val userId = Common.getUserID(context)
        var epgUrl = ""
        val epgSource = liveStreamDBHandlerActivity?.getPanelEPGSource(userId)
        // The !! needs the handler that initialize created. Only a panel source value of 0 adds a
        // new panel EPG source.
        if (epgSource!! == 0) {
            if (Common.getCurrentAPPType(context)
                    .equals(AppConst.TYPE_API, ignoreCase = false)
            ) {
                // The TYPE_API source URL joins the EPG base URL with the username and password as
                // query parameters.
                epgUrl = Common.getUrlEPG(context)!! + "xmltv.php?username=" + username +
                        "&password=" + password
            } else if (Common.getCurrentAPPType(context)
                    .equals(AppConst.TYPE_ONESTREAM_API, ignoreCase = false)
            ) {
                // OneStream joins the formatted base URL with a path and the token.
                epgUrl = Common.getFormattedURL(context) + "play/b2c/v1/xml-epg?token=" + oneStreamToken

            }
            // Added with an empty URL when the login type matches neither branch.
            liveStreamDBHandlerActivity?.addEPGSource(
                playListName,
                AppConst.EPG_SOURCE_TYPE_PANEL, epgUrl, "1"
            )
        }

        // Starts the request chain. Every later step is started by a callback or by a delayed
        // post.
        getLiveTVCategories()
        handleBackPress()
    }

    override fun onFailed(error: String?) {
    }

    override fun onFinish() {
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Each tick writes the current level to the stage's drawable, stops the animator once the
     * level reaches 10000, and otherwise adds 1000. Starting from 0, the writes go 0, 1000, up to
     * 10000 over eleven ticks. With an empty stage marker nothing changes.
     */
    override fun onTimeUpdate(timeAnimator: TimeAnimator, totalTime: Long, deltaTime: Long) {
        // Animation for Live progress bar (if applicable)
        when (currentlyCompletedLive_Movies_Series) {
            "live" -> {
                mClipDrawableLive?.level = mCurrentLevel
            }
            "movies" -> {
                // Animation for Movies progress bar
                mClipDrawableMovies?.level = mCurrentLevel

            }
            "series" -> {
                // Animation for Series progress bar
                mClipDrawableSeries?.level = mCurrentLevel


            }
            else -> {
                return
            }
        }
        // Common logic after updating the progress bar
        if (mCurrentLevel >= MAX_LEVEL) {
            // Cancels after the full level has been written, so the drawable ends fully shown.
            mAnimator?.cancel()
            return
        }
        // Math.min keeps the level within ClipDrawable's 0 to 10000 range.
        mCurrentLevel = Math.min(MAX_LEVEL, mCurrentLevel + LEVEL_INCREMENT)
    }



    /**
     * A failed series-info request still counts as a response and moves the bar. After 700 ms the
     * private seriesError stores what is known and continues the queue.
     */
    override fun seriesError(error: String?) {
        seriesRequestCountNumber++
        currentlyCompletedLive_Movies_Series = "series"
        updateProgressBarForSeriesInfo()
        Handler(Looper.getMainLooper()).postDelayed({ seriesError() }, 700)
    }

    /**
     * OneStream form, using the OneStream progress mapping and seriesErrorOneStream.
     */
    override fun seriesErrorOneStream(error: String?) {
        seriesRequestCountNumber++
        currentlyCompletedLive_Movies_Series = "series"
        updateProgressBarForSeriesInfoOneStream()
        Handler(Looper.getMainLooper()).postDelayed({ seriesErrorOneStream() }, 700)
    }

    /**
     * Shows the dimming view that sits behind dialogs.
     */
    fun showShadowBehindDialog() {
        binding?.viewDialogShadow?.visibility = View.VISIBLE
    }

    fun hideShadowBehindDialog() {
        binding?.viewDialogShadow?.visibility = View.GONE
    }

    /**
     * Handles one TYPE_API movie-info response. It counts it, moves the bar, and pulls the quality
     * name, audio channel layout, formatted duration, one random backdrop and text fields into
     * references. It then runs the IO block with them and requests the next movie. A null callback
     * or info skips straight to the next movie.
     */
    override fun vodInfo(callback: VodInfoCallback?) {
        lifecycleScope.launch(Dispatchers.Main) {
            moviesRequestCountNumber++
            currentlyCompletedLive_Movies_Series = "movies"
            updateProgressBarForMoviesInfo()
            if (callback?.getInfo() != null) {
                var bBackDropUrlString: ArrayList<String?> = arrayListOf()
                val sDurationSecond = AtomicReference<String?>()
                sDurationSecond.set("")
                val sBackDropSingleUrlString = AtomicReference<String?>()
                sBackDropSingleUrlString.set("")
                val durationSecond = AtomicReference<Int?>(0)
                // The starting value is a plain Any. When the width is absent it stays that way,
                // which is neither zero nor a number, so the quality name stays "".
                var sWidth: Any? = Any()
                var backdropPath: Any? = Any()
                val sChannel = AtomicReference<String?>()
                sChannel.set("")
                val sFrameRate = AtomicReference<String?>()
                sFrameRate.set("")
                val yTytVideo = AtomicReference<String?>()
                yTytVideo.set("")
                try {
                    sWidth = callback.getInfo()?.video?.width!!
                } catch (e: Exception) {
                }
                try {
                    yTytVideo.set(callback.getInfo()?.youTubeTrailer!!)
                } catch (e: Exception) {
                }

                try {
                    // backdropPath here holds the video's coded width.
                    backdropPath = callback.getInfo()?.video?.codedWidth!!
                } catch (e: Exception) {
                }
                // fall back to the coded width when the width is missing
                if (sWidth == 0 || sWidth == 0.0) {
                    // A zero width, Int or Double, is replaced by the coded width. When that is
                    // also zero, sWidth becomes null and no quality name is set.
                    sWidth = if (backdropPath != 0 && backdropPath != 0.0) backdropPath else null
                }

                // Only Int and Double widths are mapped. A Double is cut to Int first, so 1920.0
                // is passed as 1920.
                if (sWidth != null) {
                    if (sWidth is Double) {
                        val doubleNumber: Double = sWidth.toDouble()
                        val intNumber: Int = doubleNumber.toInt()
                        sFrameRate.set(Common.getVideoQualityName(intNumber))
                    } else if (sWidth is Int) {
                        val intVal: Int = sWidth
                        sFrameRate.set(Common.getVideoQualityName(intVal))
                    }
                }

                try {
                    sChannel.set(callback.getInfo()?.audio?.channelLayout!!)
                } catch (e: Exception) {
                }


                try {
                    // A null duration makes !! throw before set, so the starting 0 stays and
                    // formats as "0m".
                    durationSecond.set(callback.getInfo()?.durationSec!!)
                } catch (e: Exception) {
                }

                try {
                    // Whole hours, then the leftover seconds rounded to minutes. 5430 s gives 1 h,
                    // 1830 s left, 30.5 rounded to 31, so "1h 31m". 3570 s gives 0 h and 59.5
                    // rounded to 60, so "60m".
                    val total = durationSecond.get()!! //seconds
                    val hours = (total / 3600.0f).toInt()
                    val secondsLeft = (total % 3600.0f)
                    val minutes = (secondsLeft / 60.0f).roundToInt()

                    sDurationSecond.set(if (hours == 0) "${minutes}m"
                    else "${hours}h ${minutes}m")

                } catch (e: Exception) {
                    // Reached only when the stored duration is null. Its string form is then used
                    // as it is.
                    sDurationSecond.set(durationSecond.get().toString())
                }

                // radnoostr and the five references after it start as "" and each takes one text
                // field of the info. A null field makes !! throw inside its try, which leaves ""
                // in place.
                val radnoostr = AtomicReference<String?>()
                radnoostr.set("")
                try {
                    radnoostr.set(callback.getInfo()?.director!!)
                } catch (e: Exception) {
                }

                val glumStr = AtomicReference<String?>()
                glumStr.set("")
                try {
                    glumStr.set(callback.getInfo()?.cast!!)
                } catch (e: Exception) {
                }

                val datumStr = AtomicReference<String?>()
                datumStr.set("")
                try {
                    datumStr.set(callback.getInfo()?.releasedate!!)
                } catch (e: Exception) {
                }

                val ocenaStr = AtomicReference<String?>()
                ocenaStr.set("")
                try {
                    ocenaStr.set(callback.getInfo()?.rating!!)
                } catch (e: Exception) {
                }

                val radnjaStr = AtomicReference<String?>()
                radnjaStr.set("")
                try {
                    radnjaStr.set(callback.getInfo()?.plot!!)
                } catch (e: Exception) {
                }

                val zanrStr = AtomicReference<String?>()
                zanrStr.set("")
                try {
                    zanrStr.set(callback.getInfo()?.genre!!)
                } catch (e: Exception) {
                }

                try {
                    if (callback.getInfo()?.backdropPath != null) {
                        // The cast only succeeds when the backdrop list is an ArrayList. Any other
                        // type is caught and the empty list is kept.
                        bBackDropUrlString = callback.getInfo()?.backdropPath as ArrayList<String?>
                    }
                } catch (e: Exception) {
                }

                try {
                    if (bBackDropUrlString.size > 0) {
                        // Chooses a uniformly random index in 0 until size. A null entry at that
                        // index throws at the !! and leaves the backdrop "".
                        val index = Random().nextInt(bBackDropUrlString.size)
                        sBackDropSingleUrlString.set(bBackDropUrlString[index]!!)
                    }
                } catch (e: Exception) {
                }
                // The coroutine waits for ImportDataActivityVodInfoClosure1x1 to finish on the IO
                // dispatcher before it requests the next movie. The twelve references carry the
                // values built above.
                withContext(
                    Dispatchers.IO,
                    ImportDataActivityVodInfoClosure1x1(
                        this@ImportDataActivity, radnoostr, sBackDropSingleUrlString, glumStr,
                        radnjaStr, zanrStr, datumStr, yTytVideo, ocenaStr, sDurationSecond,
                        durationSecond, sFrameRate, sChannel
                    )
                )
            }
            // Placed outside the info check, so an empty response still moves the movie queue on.
            proceedFromVodInfo()
        }
    }


    /**
     * OneStream form. A callback with info is passed whole to its IO block, and the next movie is
     * requested either way.
     */
    override fun vodInfoOneStream(callback: VODSingleStreamInfoCallback?) {
        lifecycleScope.launch(Dispatchers.Main) {
            moviesRequestCountNumber++
            currentlyCompletedLive_Movies_Series = "movies"
            updateProgressBarForMoviesInfoOneStream()
            if (callback?.getInfo() != null) {
                withContext(
                    Dispatchers.IO,
                    ImportDataActivityVodInfoOneStreamClosure1x1(this@ImportDataActivity, callback)
                )
            }
            proceedFromVodInfoOneStream()
        }
    }

    /**
     * A failed movie-info request still counts toward the progress steps. The next movie is
     * requested 700 ms later, with no record stored for this one here.
     */
    override fun vodInfoError(error: String?) {
        moviesRequestCountNumber++
        currentlyCompletedLive_Movies_Series = "movies"
        updateProgressBarForMoviesInfo()

        Handler(Looper.getMainLooper()).postDelayed({
            proceedFromVodInfo()
        }, 700)
    }

    /**
     * OneStream form of vodInfoError.
     */
    override fun vodInfoErrorOneStream(error: String?) {
        moviesRequestCountNumber++
        currentlyCompletedLive_Movies_Series = "movies"
        updateProgressBarForMoviesInfoOneStream()
        Handler(Looper.getMainLooper()).postDelayed({
            proceedFromVodInfoOneStream()
        }, 700)
    }

    /**
     * Shown when live, movies and series all failed. It offers retry and logout, and its handlers
     * use the outer activity's state through the inner class.
     */
    inner class CustomDialogNoContentAvailable(private val activity: Activity) : Dialog(activity) {
        var btnRetry: LinearLayout? = null
        var tvMessage: TextView? = null
        var tvTitle: TextView? = null
        var btnLogout: LinearLayout? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(R.layout.custom_layout_no_content_available)
            btnRetry = findViewById(R.id.btn_retry)
            btnLogout = findViewById(R.id.btn_logout)
            tvMessage = findViewById(R.id.tv_message)
            tvTitle = findViewById(R.id.tv_title)
            
            tvMessage?.text = getString(R.string.you_playlist_does_not_have_any_movie_or_series_do_you_want_to_import_it_again)
            tvTitle?.text = getString(R.string.playlist_is_empty)

            // Focus starts on retry so a remote's select key retries by default.
            btnRetry?.requestFocus()

            // Resets the bar, the percent text and all three drawables, closes the dialog and its
            // shadow, then starts again at the live categories. The response counters and the
            // stage marker are not reset here.
            btnRetry?.setOnClickListener {
                binding?.pbImport?.progress = 0
                binding?.tvProgressPercent?.text = "0%"
                mCurrentLevel = 0
                mClipDrawableLive?.setLevel(0)
                mClipDrawableMovies?.setLevel(0)
                mClipDrawableSeries?.setLevel(0)
                dismiss()
                binding?.viewDialogShadow?.visibility = View.GONE
                getLiveTVCategories()
            }

            // Clears the login and settings preferences, then launches
            // ImportDataActivityCustomDialogNoContentAvailableOnCreateClosure2x1 on the main
            // dispatcher with the activity and this dialog.
            btnLogout?.setOnClickListener {
                loginSharedPreferences?.edit()?.clear()?.apply()
                settingsPreferencesSharedPref?.edit()?.clear()?.apply()
                lifecycleScope.launch(
                    Dispatchers.Main,
                    block = ImportDataActivityCustomDialogNoContentAvailableOnCreateClosure2x1(
                        this@ImportDataActivity, this@CustomDialogNoContentAvailable
                    )
                )
            }
        }
    }

    /**
     * Closes the series streams stage. On success the per-series info starts, after 500 ms for
     * TYPE_API and at once for OneStream. On failure it decides, after 500 ms, between the
     * no-content dialog and the dashboard.
     */
    private fun proceedFromSeriesStreamsResponse(isSuccess: Boolean) {
        currentlyCompletedLive_Movies_Series = "series"
        if (isSuccess) {
            //series response

            emptySeries = false


            liveStreamDBHandlerActivity?.updateImportStatus(
                "series",
                AppConst.DOWNLOADED_STATUS
            )

            // The bar stops at 940, the start of the series-info range that
            // updateProgressBarForSeriesInfo covers.
            updateProgressBar(780, 940)

            if (loginType == AppConst.TYPE_API) {
                if (username.isNotEmpty() && password.isNotEmpty()) {
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed({
                        startSeriesInfoRequest()
                    }, 500)
                }
            } else if (loginType == AppConst.TYPE_ONESTREAM_API) {
                startSeriesInfoRequestOneStream()
            }
        } else {
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                // Set inside the posted block, so the check below sees this stage's result
                // together with the earlier emptyLive and emptyMovies.
                emptySeries = true

                liveStreamDBHandlerActivity?.updateImportStatus(
                    "series",
                    AppConst.FAILED_STATUS
                )


                // The "series" marker set at the top of this method lets this 780 to 1000
                // animation start filling the series drawable.
                updateProgressBar(780, 1000)

                Thread.sleep(500)
                // The dialog appears only when all three stages failed. If even one stage
                // succeeded, the dashboard opens with whatever was imported.
                if (emptyLive && emptyMovies && emptySeries) {
                    showContentNotDownloadedDialog()
                } else {
                    //goto dashboard screen
                    headToDashboardActivity()
                }
            }, 500)
        }
    }

    /**
     * After 700 ms it requests the next queued movie's info, or starts the series stage once the
     * queue is empty. Both the success and the error responses end here.
     */
    private fun proceedFromVodInfo() {
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            if (lastAddedMoviesListXtreamCodes.size > 0) {
                getNextMoviesInfo()
            } else {
                allMoviesInfoFetchedSuccessfully()
            }
        }, 700)
    }


    /**
     * OneStream form, driven by lastAddedMoviesListOneStream.
     */
    private fun proceedFromVodInfoOneStream() {
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            if (lastAddedMoviesListOneStream.size > 0) {
                getNextMoviesInfoOneStreamAPI()
            } else {
                allMoviesInfoFetchedSuccessfully()
            }
        }, 700)
    }

    /**
     * After 500 ms it opens RoutingActivity with a shared-element transition on the logo under the
     * name "fade". This activity is not finished here.
     */
    internal fun proceedToRoutingActivity() {
        Handler(Looper.getMainLooper()).postDelayed({
            window.enterTransition = Fade()

            val i = Intent(context, RoutingActivity::class.java)
            val options =
                ActivityOptionsCompat.makeSceneTransitionAnimation(this, binding?.ivLogo!!, "fade")
            startActivity(i, options.toBundle())
        }, 500)


    }

    // Stores what is known of the current series, then moves on to the next one
    private fun seriesError() {
        // Runs on the UI thread and writes a record for the current series from the fields
        // getNextSeriesInfo copied, with seasons set to 0. It then requests the next series or
        // ends the stage. An exception skips both, which stops the series chain.
        runOnUiThread {
            try {
                val model = RecentMoviesInfoModel()
                model.name = currentSeriesInfoName
                model.director = currentSeriesInfoDirector
                model.backdropPath = currentSeriesInfoBackdrop
                model.cast = currentSeriesInfoCast
                model.streamID = currentSeriesInfoSeriesID.toString()
                model.description = currentSeriesInfoPlot
                model.genre = currentSeriesInfoGenre
                model.categoryID = currentSeriesInfoCategoryID
                model.releaseDate = currentSeriesReleaseDate
                model.rating = currentSeriesInfoRating
                model.type = "series"
                model.url = currentMovieURL
                model.seasons = 0
                model.cover = currentSeriesInfoCover
                model.lastModified = currentSeriesInfoLastModified
                model.num = currentSeriesNum
                liveStreamDBHandlerActivity?.addToRecentMoviesSeriesInfoTable(model, "user")

                if (lastAddedSeriesListXtreamCodes.size > 0) {
                    getNextSeriesInfo()
                } else {
                    allSeriesInfoFetchedSuccessfully()
                }
            } catch (_: Exception) {
            }
        }
    }

    // Stores what is known of the current series, then moves on to the next one
    private fun seriesErrorOneStream() {
        // OneStream form. The record also carries the trailer, TMDB id and episode runtime, and
        // goes through addToRecentMoviesSeriesInfoTableOneStream.
        runOnUiThread {
            try {
                val model = RecentMoviesInfoModel()
                model.name = currentSeriesInfoNameOneStream
                model.director = currentSeriesInfoDirectorOneStream
                model.backdropPath = currentSeriesInfoBackdropOneStream
                model.cast = currentSeriesInfoCastOneStream
                model.streamID = currentSeriesInfoSeriesIDOneStream
                model.description = currentSeriesInfoPlotOneStream
                model.genre = currentSeriesInfoGenreOneStream
                model.categoryID = currentSeriesInfoCategoryIDOneStream
                model.releaseDate = currentSeriesReleaseDateOneStream
                model.rating = currentSeriesInfoRatingOneStream
                model.type = "series"
                model.seasons = 0
                model.cover = currentSeriesInfoCoverOneStream
                model.youtubeTrailer = currentSeriesInfoTrailerOneStream
                model.lastModified = currentSeriesInfoLastModifiedOneStream
                model.tmdbID = currentSeriesInfoTmdbIDOneStream
                model.episodeRuntime = currentSeriesInfoEpisodeRuntimeOneStream
                model.num = currentSeriesNumOneStream
                liveStreamDBHandlerActivity?.addToRecentMoviesSeriesInfoTableOneStream(model)

                if (lastAddedSeriesListOneStream.size > 0) {
                    getNextSeriesInfoOneStream()
                } else {
                    allSeriesInfoFetchedSuccessfully()
                }
            } catch (_: Exception) {
            }
        }
    }

    /**
     * The only response to back during the import.
     */
    private fun showBackPressMessage() {
        Common.showToast(context, "Please wait...")
    }

    /**
     * The dialog cannot be cancelled by touch or back, so only its retry or logout button closes
     * it.
     */
    private fun showContentNotDownloadedDialog() {

        binding?.viewDialogShadow?.visibility = View.VISIBLE

        val dialog: Dialog = CustomDialogNoContentAvailable(this)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)

        dialog.show()
    }

    /**
     * Runs ImportDataActivityStartMoviesInfoRequestClosure1x1 on the IO dispatcher. Whatever it
     * leaves in lastAddedMoviesListXtreamCodes then decides between the first movie-info request
     * and going straight to the series stage.
     */
    private fun startMoviesInfoRequest() {
        lifecycleScope.launch(Dispatchers.Main) {
            withContext(
                Dispatchers.IO,
                ImportDataActivityStartMoviesInfoRequestClosure1x1(this@ImportDataActivity)
            )


            if(lastAddedMoviesListXtreamCodes.size>0){
                getNextMoviesInfo()
            } else {
                allMoviesInfoFetchedSuccessfully()
            }
        }
    }

    /**
     * OneStream form, checked against lastAddedMoviesListOneStream after its IO block.
     */
    private fun startMoviesInfoRequestOneStreamAPI() {
        lifecycleScope.launch(Dispatchers.Main) {
            withContext(
                Dispatchers.IO,
                ImportDataActivityStartMoviesInfoRequestOneStreamAPIClosure1x1(this@ImportDataActivity)
            )


            if(lastAddedMoviesListOneStream.size>0){
                getNextMoviesInfoOneStreamAPI()
            } else {
                allMoviesInfoFetchedSuccessfully()
            }
        }
    }



    /**
     * Runs ImportDataActivityStartSeriesInfoRequestClosure1x1 on the IO dispatcher, then either
     * requests the first queued series or opens the dashboard after the usual 800 ms.
     */
    private fun startSeriesInfoRequest() {
        lifecycleScope.launch(Dispatchers.Main) {
            withContext(
                Dispatchers.IO,
                ImportDataActivityStartSeriesInfoRequestClosure1x1(this@ImportDataActivity)
            )


            if(lastAddedSeriesListXtreamCodes.size>0){
                getNextSeriesInfo()
            } else {
                allSeriesInfoFetchedSuccessfully()
            }
        }
    }

    /**
     * OneStream form, checked against lastAddedSeriesListOneStream after its IO block.
     */
    private fun startSeriesInfoRequestOneStream() {
        lifecycleScope.launch(Dispatchers.Main) {
            withContext(
                Dispatchers.IO,
                ImportDataActivityStartSeriesInfoRequestOneStreamClosure1x1(this@ImportDataActivity)
            )


            if(lastAddedSeriesListOneStream.size>0){
                getNextSeriesInfoOneStream()
            } else {
                allSeriesInfoFetchedSuccessfully()
            }
        }
    }
}
