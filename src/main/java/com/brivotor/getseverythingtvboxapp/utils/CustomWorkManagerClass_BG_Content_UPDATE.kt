/*
 * Refreshes the stored live TV, movie and series catalogue in the background as a WorkManager
 * coroutine job, writing each list to the local database through LiveStreamDBHandler. doWork loads
 * credentials and the login type from shared preferences. When automatic channel updates are on,
 * it starts one chain of suspend calls: live categories, live streams, movie categories, movie
 * streams, per-movie info, series categories, series streams, per-series info. Each fetch passes
 * its response to a handler, and handlers and failure paths lead into proceedFrom… steps that
 * report progress, pause and call the next stage. Queue, counter, flag and current… fields carry
 * state between steps.
 */
package com.brivotor.getseverythingtvboxapp.utils

import android.content.Context
import android.content.SharedPreferences
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.brivotor.getseverythingtvboxapp.callback.GetEpisdoeDetailsCallback
import com.brivotor.getseverythingtvboxapp.callback.GetSeriesStreamCallback
import com.brivotor.getseverythingtvboxapp.callback.GetSeriesStreamCategoriesCallback
import com.brivotor.getseverythingtvboxapp.callback.LiveStreamCategoriesCallback
import com.brivotor.getseverythingtvboxapp.callback.LiveStreamsCallback
import com.brivotor.getseverythingtvboxapp.callback.VodCategoriesCallback
import com.brivotor.getseverythingtvboxapp.callback.VodInfoCallback
import com.brivotor.getseverythingtvboxapp.callback.VodStreamsCallback
import com.brivotor.getseverythingtvboxapp.database.LiveStreamDBHandler
import com.brivotor.getseverythingtvboxapp.model.LiveStreamsDBModel
import com.brivotor.getseverythingtvboxapp.model.RecentMoviesInfoModel
import com.brivotor.getseverythingtvboxapp.model.SeriesDBModel
import com.brivotor.getseverythingtvboxapp.model.SeriesDBModelOneStream
import com.brivotor.getseverythingtvboxapp.model.VodStreamDBModelOneStream
import com.brivotor.getseverythingtvboxapp.webrequest.RetrofitPost
import com.google.gson.JsonElement
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.util.Random

/**
 * A CoroutineWorker, so doWork is a suspend function. The whole refresh runs as nested calls
 * inside that one coroutine and launches no second coroutine, so the fields below are touched by
 * only one step at a time.
 */
class CustomWorkManagerClass_BG_Content_UPDATE(
    internal val context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    /**
     * Created in doWork before the chain starts. Database calls go through ?. and are skipped if
     * it is null, except in startSeriesInfoRequest, which applies !! to the result.
     */
    internal var liveStreamDBHandlerActivity: LiveStreamDBHandler? = null

    /**
     * Login preferences, opened once in doWork and only read afterwards.
     */
    internal var loginSharedPreferences: SharedPreferences? = null

    /**
     * Set from Common.getCurrentAPPType. Only AppConst.TYPE_API makes fetchLiveTVCategories, the
     * first stage, send a request. For any other value doWork finishes without network calls.
     */
    internal var loginType = ""
    /**
     * Credentials sent with every request. Most stages check that both are non-empty before
     * continuing; if either is empty, the chain stops at that check and no further step runs.
     */
    internal var username = ""
    internal var password = ""
    /**
     * Owner ID passed to each makeEmpty… call so the clear applies to this user and login type; it
     * is -1 when no ID is stored.
     */
    internal var userID = -1

    /**
     * Name of the section whose stream step last ran: "live", "movies" or "series".
     */
    private var currentlyCompletedLive_Movies_Series = ""

    /**
     * Failure flags for the three sections, set true when that section's stream download or insert
     * fails and false when it succeeds. The series stream step reads all three and clears the
     * backup tables only when every section failed.
     */
    var emptyMovies = false
    var emptyLive = false
    var emptySeries = false

    /**
     * Counts movie info attempts, successful or not; updateProgressBarForMoviesInfo maps the count
     * to a percentage.
     */
    private var moviesRequestCountNumber = 0

    /**
     * Same as moviesRequestCountNumber but for series info attempts, read by
     * updateProgressBarForSeriesInfo.
     */
    private var seriesRequestCountNumber = 0


    //Movies
    private var lastAddedMoviesListXtreamCodes: ArrayList<LiveStreamsDBModel> = ArrayList()
    /**
     * Values of the movie being processed, copied from the queue head in getNextMoviesInfo before
     * the head is removed. This lets vodInfo and vodInfoError still build its row after the
     * request.
     */
    private var currentMovieInfoName = ""
    private var currentMovieURL = ""
    private var currentMovieCover = ""
    private var currentMovieNum = 0
    /**
     * Held as an Int because the vodInfo request takes a number; the stored row turns it back into
     * a String.
     */
    private var currentMovieInfoStreamID = 0
    private var currentMovieInfoCategoryID = ""
    private var currentMovieContainerExtension = ""

    //Series
    private var lastAddedSeriesListXtreamCodes: ArrayList<SeriesDBModel> = ArrayList()
    /**
     * Values of the series being processed, copied in getNextSeriesInfo. Most are assigned only
     * when the queue head has a non-null value, so a null there leaves the value from the previous
     * series in place.
     */
    private var currentSeriesInfoName: String? = null
    private var currentSeriesInfoCover: String? = null
    private var currentSeriesInfoTrailer: String? = null
    private var currentSeriesInfoDirector: String? = null
    private var currentSeriesInfoBackdrop: String? = null
    private var currentSeriesInfoCast: String? = null
    private var currentSeriesInfoSeriesID: String? = null
    private var currentSeriesReleaseDate: String? = null
    private var currentSeriesInfoGenre: String? = null
    private var currentSeriesInfoCategoryID: String? = null
    private var currentSeriesInfoRating: String? = null
    private var currentSeriesInfoPlot: String? = null
    private var currentSeriesNum = 0
    private var currentSeriesInfoLastModified: String? = null

    /**
     * Read from preferences. The OneStream queue walkers remove the queue head only when this is
     * non-empty.
     */
    internal var oneStreamToken = ""

    //OneStream
    private var lastAddedMoviesListOneStream: ArrayList<VodStreamDBModelOneStream> = ArrayList()
    /**
     * Queues loaded from the database for the OneStream login type; the walkers read index 0 and
     * remove it.
     */
    private var lastAddedSeriesListOneStream: ArrayList<SeriesDBModelOneStream> = ArrayList()
    /**
     * OneStream counterparts of the current… fields above, filled from the head of the OneStream
     * queues.
     */
    private var currentMovieInfoNameOneStream = ""
    private var currentMovieInfoLinksOneStream = ""
    private var currentMovieCoverOneStream = ""
    private var currentMovieNumOneStream = 0
    private var currentMovieInfoStreamIDOneStream = ""
    private var currentMovieInfoCategoryIDOneStream = ""
    private var currentMovieInfoTMDBIDOneStream = ""
    private var currentMovieInfoIsAdultOneStream = ""
    private var currentMovieInfoRatingOneStream = ""
    private var currentMovieInfoGenreOneStream = ""
    private var currentSeriesInfoNameOneStream: String? = null
    private var currentSeriesInfoCoverOneStream: String? = null
    private var currentSeriesInfoTrailerOneStream: String? = null
    private var currentSeriesInfoDirectorOneStream: String? = null
    private var currentSeriesInfoBackdropOneStream: String? = null
    private var currentSeriesInfoLastModifiedOneStream: String? = null
    private var currentSeriesInfoCastOneStream: String? = null
    private var currentSeriesInfoSeriesIDOneStream: String? = null
    private var currentSeriesReleaseDateOneStream: String? = null
    private var currentSeriesInfoGenreOneStream: String? = null
    private var currentSeriesInfoCategoryIDOneStream: String? = null
    private var currentSeriesInfoTmdbIDOneStream: String? = null
    private var currentSeriesInfoRatingOneStream: String? = null
    private var currentSeriesInfoPlotOneStream: String? = null
    private var currentSeriesNumOneStream = 0
    private var currentSeriesInfoEpisodeRuntimeOneStream: String? = null

    /**
     * Settings preferences, passed to Common.updateChannelsAutomatically to decide whether the
     * refresh runs at all.
     */
    internal var settingsPreferencesSharedPref: SharedPreferences? = null

    /**
     * Loads credentials and preferences and, if automatic updates are enabled, runs the whole
     * refresh chain before returning. Every stage is called inside fetchLiveTVCategories's call
     * tree, so by the time doWork returns, the chain has already finished or stopped.
     */
    override suspend fun doWork(): Result = coroutineScope {

        SmartersLog.e("Work Manager", "doWork() started for content downloading in bg")

        // Switches to the IO dispatcher because the chain makes blocking Retrofit execute() calls
        // and database writes, and all of it is nested inside this block.
        withContext(Dispatchers.IO)
        {
            liveStreamDBHandlerActivity = LiveStreamDBHandler(context)

            loginSharedPreferences = context.getSharedPreferences(AppConst.LOGIN_SHARED_PREF, Context.MODE_PRIVATE)

            // The login type decides which credential keys are used below and which branch each
            // stage takes.
            loginType = Common.getCurrentAPPType(context)

            // OneStream credentials are read first for every login type; the TYPE_API block below
            // replaces them.
            username = loginSharedPreferences!!.getString(
                AppConst.SP_ONESTREAM_API_USERNAME, ""
            )!!

            password = loginSharedPreferences!!.getString(
                AppConst.SP_ONESTREAM_API_PASSWORD,
                ""
            )!!

            // The token is kept separately and is only consulted by the OneStream queue walkers.
            oneStreamToken = loginSharedPreferences!!.getString(AppConst.ONESTREAMTOKEN, "")!!

            userID = loginSharedPreferences!!.getInt(AppConst.USER_ID, -1)

            // For TYPE_API the request credentials come from these keys. An empty string here
            // makes every later non-empty check fail, so no request is sent.
            if (loginType == AppConst.TYPE_API) {
                username = loginSharedPreferences!!.getString(
                    AppConst.SP_USERNAME, ""
                )!!

                password = loginSharedPreferences!!.getString(
                    AppConst.SP_PASSWORD,
                    ""
                )!!
            }

            settingsPreferencesSharedPref =
                context.getSharedPreferences(
                    AppConst.SETTINGS_SHARED_PREF,
                    Context.MODE_PRIVATE
                )

            // The refresh starts only when automatic channel updates are enabled; otherwise the
            // worker only logs and returns success.
            if (Common.updateChannelsAutomatically(settingsPreferencesSharedPref, context)) {
                fetchLiveTVCategories()
            }
        }
        // Success is returned whatever happened in the chain. Each section's outcome is recorded
        // through updateImportStatus and the empty… flags instead of through the worker Result.
        SmartersLog.e("Work Manager", "result success")
        return@coroutineScope Result.success()
    }

    /**
     * Entry to the series stage, reached when the movie stage finishes, fails or has no queued
     * movies. Only TYPE_API fetches anything here; for other login types the chain ends at this
     * point.
     */
    private suspend fun getSeriesCategories() {
        SmartersLog.e("Work Manager", "starting download series categories")

        if (loginType == AppConst.TYPE_API) {
            fetchSeriesCategories()
        } else if (loginType == AppConst.TYPE_ONESTREAM_API) {

        }
    }


    /**
     * Fetches series categories synchronously. A missing Retrofit object, a null response or body,
     * or any exception goes straight to proceedFromSeriesCategoryResponse, so series streams are
     * still fetched when categories fail.
     */
    private suspend fun fetchSeriesCategories() {
        try {
            val retrofit = Common.retrofitObject(context)
            if (retrofit != null) {
                val service = retrofit.create(RetrofitPost::class.java)

                val call = service.seriesCategories(
                    AppConst.CONTENT_TYPE,
                    username, password,
                    AppConst.ACTION_GET_SERIES_CATEGORIES
                )

                // execute() blocks this IO thread until the server answers or throws. Because call
                // is nullable, a missing call gives a null response.
                val response = call?.execute()
                if (response != null && response.body() != null && response.isSuccessful) {
                    getSeriesCategories(response.body())
                } else
                    if (response == null || response.body() == null) {
                        proceedFromSeriesCategoryResponse()
                    }
            } else {
                proceedFromSeriesCategoryResponse()
            }
        } catch (e: Exception) {
            proceedFromSeriesCategoryResponse()
        }
    }

    /**
     * Series categories count as finished whether or not any were saved. The method reports 79%,
     * waits 500 ms, then requests series streams for TYPE_API with non-empty credentials.
     */
    private suspend fun proceedFromSeriesCategoryResponse() {
        updateProgress("Series", "79%")

        try {
            // delay throws CancellationException if the worker is stopped. The empty catch turns
            // that into a normal return, so the method carries on to the next step.
            delay(500)
        } catch (e: Exception) {
        }

        if (loginType == AppConst.TYPE_API) {
            if (username.isNotEmpty() && password.isNotEmpty()) {
                SmartersLog.e("Work Manager", "starting download series streams")
                fetchSeriesStreams()
            }
        } else if (loginType == AppConst.TYPE_ONESTREAM_API) {

        }
    }

    /**
     * Replaces stored series categories only when the response is non-empty: old rows are deleted
     * first and then the new ones are added. An empty or null list leaves the previous categories
     * untouched, and both paths continue to series streams.
     */
    private suspend fun getSeriesCategories(categories: List<GetSeriesStreamCategoriesCallback>?) {
        SmartersLog.e("Work Manager", "series categories response received")

        if (categories != null && categories.isNotEmpty()) {
            liveStreamDBHandlerActivity?.makeEmptySeriesCategories(userID, loginType, "bg")
            SmartersLog.e("Work Manager", "adding series categories to database")
            // addSeriesCategories takes an ArrayList, so the list from Retrofit is cast to one.
            liveStreamDBHandlerActivity?.addSeriesCategories(
                categories as ArrayList<GetSeriesStreamCategoriesCallback>?,
                "bg"
            )
            SmartersLog.e("Work Manager", "series categories added to database successfully")
            proceedFromSeriesCategoryResponse()
        } else {
            proceedFromSeriesCategoryResponse()
        }
    }

    /**
     * Same structure as fetchSeriesCategories. Every failure path calls
     * proceedFromSeriesStreamsResponse(false), which marks series as failed.
     */
    private suspend fun fetchSeriesStreams() {
        try {
            val retrofit = Common.retrofitObject(context)
            if (retrofit != null) {
                val service = retrofit.create(RetrofitPost::class.java)

                val call = service.allSeriesStreams(
                    AppConst.CONTENT_TYPE, username, password,
                    AppConst.ACTION_GET_SERIES_STREAMS
                )

                val response = call?.execute()
                if (response != null && response.body() != null && response.isSuccessful) {
                    getSeriesStreams(response.body())
                } else
                    if (response == null || response.body() == null) {
                        proceedFromSeriesStreamsResponse(false)
                    }
            } else {
                proceedFromSeriesStreamsResponse(false)
            }
        } catch (e: Exception) {
            proceedFromSeriesStreamsResponse(false)
        }
    }

    /**
     * Replaces all series streams with the response by clearing existing rows for this user and
     * login type, then inserting. insertSuccess becomes true only when addAllSeriesStreams returns
     * true; a false return, a null handler or an exception leaves it false.
     */
    private suspend fun getSeriesStreams(streams: List<GetSeriesStreamCallback>?) {
        SmartersLog.e("Work Manager", "series streams response received")

        var insertSuccess = false
        if (streams != null && streams.isNotEmpty()) {

            liveStreamDBHandlerActivity?.makeEmptySeriesStreams(userID, loginType, "bg")

            SmartersLog.e("Work Manager", "adding series streams to database")
            try {
                emptySeries = false

                if (liveStreamDBHandlerActivity?.addAllSeriesStreams(
                        streams as ArrayList<GetSeriesStreamCallback>?,
                        "bg"
                    ) == true
                ) {
                    SmartersLog.e("Work Manager", "series streams added to database successfully")
                    insertSuccess = true
                }
            } catch (e: Exception) {
                insertSuccess = false
            }

            // Marked DOWNLOADED even if the insert failed. proceedFromSeriesStreamsResponse(false)
            // then overwrites it with FAILED, so the final status follows insertSuccess.
            liveStreamDBHandlerActivity?.updateImportStatus(
                "series",
                AppConst.DOWNLOADED_STATUS
            )
            if (insertSuccess) {
                proceedFromSeriesStreamsResponse(true)
            } else {
                proceedFromSeriesStreamsResponse(false)
            }
        } else {
            proceedFromSeriesStreamsResponse(false)
        }
    }

    /**
     * Final decision of the series stream step, made after reporting 94% and waiting 500 ms. On
     * failure it ends the whole refresh; on success it starts per-series info for the login type.
     */
    private suspend fun proceedFromSeriesStreamsResponse(seriesFetchedAndInserted: Boolean) {

        updateProgress("Series", "94%")

        currentlyCompletedLive_Movies_Series = "series"

        try {
            delay(500)
        } catch (e: Exception) {
        }

        // Failure ends the run here. For example, if live succeeded but movies and series failed,
        // emptyLive is false and the new content is marked downloaded. Only when all three flags
        // are true are the backup tables cleared instead.
        if (!seriesFetchedAndInserted) {
            emptySeries = true
            liveStreamDBHandlerActivity?.updateImportStatus(
                "series",
                AppConst.FAILED_STATUS
            )

            if (emptyLive && emptyMovies && emptySeries) {
                Common.clearBackupTables()
            } else {
                copyAllNewlyDownloadedContent()
            }
        } else {
            emptySeries = false
            liveStreamDBHandlerActivity?.updateImportStatus(
                "series",
                AppConst.DOWNLOADED_STATUS
            )

            // Success path: TYPE_API needs non-empty credentials to walk the series info queue,
            // while TYPE_ONESTREAM_API uses the OneStream queue.
            if (loginType == AppConst.TYPE_API) {
                if (username.isNotEmpty() && password.isNotEmpty()) {
                    startSeriesInfoRequest()
                }
            } else if (loginType == AppConst.TYPE_ONESTREAM_API) {
                startSeriesInfoRequestOneStream()
            }
        }
    }

    /**
     * Publishes the section name and percentage through Common so the ongoing update can be shown
     * while the worker runs. The percentages used are Live TV 0/15/33, Movies 46/60/61–66 and
     * Series 79/94/95–100.
     */
    private fun updateProgress(string: String, percentage: String) {
        Common.setOngoingContentUpdateTextInBackground(context, string)

        Common.setOngoingContentUpdateProgressInBackground(context, percentage)
    }

    /**
     * Marks the playlist update status as "downloaded" through Common. It is the final call of the
     * refresh when the series stage completes with at least one section not flagged empty.
     */
    private fun copyAllNewlyDownloadedContent() {
        Common.setPlaylistUpdateStatusInBackground(context, "downloaded")
    }

    /**
     * Loads the series queue from getLastAddedSeries; the !! throws if the handler or its result
     * is null. An empty queue skips per-series info and finishes the refresh.
     */
    private suspend fun startSeriesInfoRequest() {
        lastAddedSeriesListXtreamCodes =
            liveStreamDBHandlerActivity?.getLastAddedSeries()!!

        if (lastAddedSeriesListXtreamCodes.size > 0) {
            getNextSeriesInfo()
        } else {
            copyAllNewlyDownloadedContent()
        }
    }

    /**
     * Processes the queue head by copying its values into the current… fields, removing it and
     * requesting its seasons and episodes. Callers check that the queue is non-empty first, since
     * [0] would throw on an empty list. The result goes to getSeriesEpisodeInfo or seriesError,
     * and both call back here while items remain, so this recursion walks the whole queue.
     */
    private suspend fun getNextSeriesInfo() {

        if (lastAddedSeriesListXtreamCodes[0].name != null) {
            currentSeriesInfoName = lastAddedSeriesListXtreamCodes[0].name
        }

        if (lastAddedSeriesListXtreamCodes[0].num != null) {
            currentSeriesNum = Common.parseIntZero(lastAddedSeriesListXtreamCodes[0].num!!)
        }

        if (lastAddedSeriesListXtreamCodes[0].cover != null) {
            currentSeriesInfoCover = lastAddedSeriesListXtreamCodes[0].cover
        }

        if (lastAddedSeriesListXtreamCodes[0].youTubeTrailer != null) {
            currentSeriesInfoTrailer = lastAddedSeriesListXtreamCodes[0].youTubeTrailer
        }

        if (lastAddedSeriesListXtreamCodes[0].director != null) {
            currentSeriesInfoDirector = lastAddedSeriesListXtreamCodes[0].director
        }

        if (lastAddedSeriesListXtreamCodes[0].backdrop != null) {
            currentSeriesInfoBackdrop = lastAddedSeriesListXtreamCodes[0].backdrop
        }

        if (lastAddedSeriesListXtreamCodes[0].cast != null) {
            currentSeriesInfoCast = lastAddedSeriesListXtreamCodes[0].cast
        }

        // Defaults to "" because the request below applies !! to it.
        currentSeriesInfoSeriesID =
            if (lastAddedSeriesListXtreamCodes[0].seriesID != null) {
                lastAddedSeriesListXtreamCodes[0].seriesID
            } else {
                ""
            }

        if (lastAddedSeriesListXtreamCodes[0].plot != null) {
            currentSeriesInfoPlot = lastAddedSeriesListXtreamCodes[0].plot
        }

        if (lastAddedSeriesListXtreamCodes[0].genre != null) {
            currentSeriesInfoGenre = lastAddedSeriesListXtreamCodes[0].genre
        }

        // The category ID defaults to "" when absent, unlike most fields here, which keep their
        // previous value.
        currentSeriesInfoCategoryID =
            lastAddedSeriesListXtreamCodes[0].categoryId ?: ""

        if (lastAddedSeriesListXtreamCodes[0].rating != null) {
            currentSeriesInfoRating = lastAddedSeriesListXtreamCodes[0].rating
        }

        if (lastAddedSeriesListXtreamCodes[0].last_modified != null) {
            currentSeriesInfoLastModified =
                lastAddedSeriesListXtreamCodes[0].last_modified
        }

        // The head is removed before the request so each item is requested once and the queue
        // shrinks on every pass. With empty credentials nothing is removed and no next step runs.
        if (username.isNotEmpty() && password.isNotEmpty()) {

            lastAddedSeriesListXtreamCodes.removeAt(
                0
            )

            try {
                val retrofit = Common.retrofitObject(context)
                if (retrofit != null) {
                    val service = retrofit.create(RetrofitPost::class.java)

                    val call = service.seasonsEpisode(
                        AppConst.CONTENT_TYPE,
                        username, password,
                        AppConst.ACTION_GET_SERIES_INFO, currentSeriesInfoSeriesID!!
                    )

                    val response = call?.execute()
                    // Any unsuccessful response, missing Retrofit object or exception goes to
                    // seriesError, which still stores a row for this series.
                    if (response != null && response.body() != null && response.isSuccessful) {
                        getSeriesEpisodeInfo(response.body())
                    } else {
                        seriesError("")
                    }
                } else {
                    seriesError("")
                }
            } catch (e: Exception) {
                seriesError("")
            }
        }
    }

    /**
     * Turns the series info JSON into a season count and stores one row per series. The Gson
     * JsonElement is re-parsed with org.json so fields can be probed with has and get. A null
     * response skips the row and continues with the next series.
     */
    private suspend fun getSeriesEpisodeInfo(seriesInfoResponse: JsonElement?) {

        // Seasons are collected per series, so the list is emptied first.
        seasonsArray.clear()

        // The counter goes up before the progress update, so the first response reports step 1.
        seriesRequestCountNumber++

        currentlyCompletedLive_Movies_Series = "series"

        updateProgressBarForSeriesInfo()

        if (seriesInfoResponse != null) {

            var jsonObject: JSONObject? = null
            try {
                // A parse failure leaves jsonObject null. Every later block checks for null, so
                // the series still gets a row with the values already known.
                jsonObject = JSONObject(seriesInfoResponse.toString())
            } catch (e: Exception) {
            }

            try {
                if (jsonObject != null && jsonObject.has("seasons")) {
                    jsonObject.getString("seasons")
                }
            } catch (e: Exception) {
            }


            var jsonArrayEpisode: String? = null
            try {

                if (jsonObject != null && jsonObject.has("episodes")) {

                    // Kept as a string so the "[]" check below can skip an empty episode list
                    // without parsing it.
                    jsonArrayEpisode = jsonObject.getString("episodes")
                }
            } catch (e: Exception) {
            }

            var jsonObjectInfo: JSONObject? = null
            try {

                if (jsonObject != null && jsonObject.has("info") && jsonObject.get("info") is JSONObject) {
                    jsonObjectInfo = jsonObject.getJSONObject("info")
                }

                // An empty releaseDate is stored as "N/A". When info or releaseDate is missing,
                // the field keeps its earlier value.
                if (jsonObjectInfo != null && jsonObjectInfo.has("releaseDate")) {

                    currentSeriesReleaseDate = jsonObjectInfo.getString("releaseDate")

                    if (currentSeriesReleaseDate!!.isEmpty()) {
                        currentSeriesReleaseDate = "N/A"
                    }
                }
            } catch (e: Exception) {
            }

            // Episodes arrive in one of two shapes: an array whose elements are per-season arrays,
            // or an object whose values are per-season arrays. Each shape is tried in its own try
            // block, and since get returns a single type, at most one block matches.
            if (jsonArrayEpisode != null && jsonArrayEpisode != "[]") {
                try {

                    if (jsonObject != null && jsonObject.get("episodes") is JSONArray) {

                        val jsonArrayEpisodes = jsonObject.getJSONArray("episodes")
                        val seriesSize = jsonArrayEpisodes.length()
                        // Cleared only here and in the object branch, just before refilling.
                        episdoeDetailsCallbacksList.clear()
                        for (i in 0 until seriesSize) {
                            // Non-array elements are skipped. Each array is rebuilt from its text
                            // and parsed by episodeSetFromJson.
                            if (jsonArrayEpisodes.get(i) is JSONArray) {

                                val jsonArraySeasonEpisodes =
                                    JSONArray(jsonArrayEpisodes.get(i).toString())

                                episodeSetFromJson(jsonArraySeasonEpisodes, jsonArraySeasonEpisodes.length())
                            }
                        }
                    }
                } catch (e: Exception) {
                }

                try {

                    if (jsonObject != null && jsonObject.get("episodes") is JSONObject) {

                        val jsonObjectEpisodes = jsonObject.getJSONObject("episodes")
                        episdoeDetailsCallbacksList.clear()

                        // Keys are visited in the iterator's order. Season order does not matter,
                        // because only distinct season numbers are counted.
                        val iter = jsonObjectEpisodes.keys()
                        while (iter.hasNext()) {
                            val key = iter.next()

                            if (jsonObjectEpisodes.get(key) is JSONArray) {

                                val jsonArraySeasonEpisodes =
                                    JSONArray(jsonObjectEpisodes.get(key).toString())

                                episodeSetFromJson(jsonArraySeasonEpisodes, jsonArraySeasonEpisodes.length())
                            }
                        }
                    }
                } catch (e: Exception) {
                }
            }

            // Collects distinct season numbers, ignoring null and -1. For example, episodes with
            // seasons 1, 1, 2 and -1 give seasonsArray [1, 2], so the row stores seasons = 2.
            if (episdoeDetailsCallbacksList.isNotEmpty()) {
                for (i in 0 until episdoeDetailsCallbacksList.size) {

                    if (episdoeDetailsCallbacksList[i].getSeasonNumber() != null &&
                        episdoeDetailsCallbacksList[i].getSeasonNumber() != -1
                    ) {

                        if (!seasonsArray.contains(episdoeDetailsCallbacksList[i].getSeasonNumber()!!)) {

                            seasonsArray.add(episdoeDetailsCallbacksList[i].getSeasonNumber()!!)
                        }
                    }
                }
            }

            // The row for the recent info table is built from the current… fields plus the release
            // date and season count found above.
            val recentMoviesInfoModel = RecentMoviesInfoModel()
            recentMoviesInfoModel.name = currentSeriesInfoName
            recentMoviesInfoModel.director = currentSeriesInfoDirector
            recentMoviesInfoModel.backdropPath = currentSeriesInfoBackdrop
            recentMoviesInfoModel.cast = currentSeriesInfoCast
            recentMoviesInfoModel.streamID = currentSeriesInfoSeriesID
            recentMoviesInfoModel.description = currentSeriesInfoPlot
            recentMoviesInfoModel.genre = currentSeriesInfoGenre
            recentMoviesInfoModel.categoryID = currentSeriesInfoCategoryID
            recentMoviesInfoModel.releaseDate = currentSeriesReleaseDate
            recentMoviesInfoModel.rating = currentSeriesInfoRating
            recentMoviesInfoModel.type = "series"
            recentMoviesInfoModel.url = currentMovieURL
            recentMoviesInfoModel.seasons = seasonsArray.size
            recentMoviesInfoModel.cover = currentSeriesInfoCover
            recentMoviesInfoModel.youtubeTrailer = currentSeriesInfoTrailer
            recentMoviesInfoModel.lastModified = currentSeriesInfoLastModified
            recentMoviesInfoModel.num = currentSeriesNum

            // Stored with the "bg" tag, like the other writes in this worker; seriesError is the
            // one place that uses "user".
            liveStreamDBHandlerActivity?.addToRecentMoviesSeriesInfoTable(
                recentMoviesInfoModel,
                "bg"
            )

            proceedFromSeriesInfo()

        } else {
            proceedFromSeriesInfo()
        }
    }

    /**
     * Scratch lists reused for every series: the parsed episodes and the distinct seasons taken
     * from them.
     */
    private val episdoeDetailsCallbacksList = ArrayList<GetEpisdoeDetailsCallback>()
    private val seasonsArray = ArrayList<Int>()
    var episodeCover = ""

    /**
     * Appends one GetEpisdoeDetailsCallback per episode object, carrying only its season number.
     * Any exception, such as a missing or non-numeric "season", stops the loop and drops the rest
     * of that array. For example, in an array of 5 where the third lacks "season", only the first
     * 2 are added.
     */
    fun episodeSetFromJson(jsonArrayEpisode: JSONArray, size: Int) {

        for (i in 0 until size) {
            try {
                val jsonObject = jsonArrayEpisode.getJSONObject(i)
                val getEpisdoeDetailsCallback = GetEpisdoeDetailsCallback()

                // getInt also accepts a numeric string such as "2". A value of -1 is stored as -1
                // either way, and the season count ignores it.
                if (jsonObject.getInt("season") != -1) {
                    getEpisdoeDetailsCallback.setSeasonNumber(jsonObject.getInt("season"))
                } else {
                    getEpisdoeDetailsCallback.setSeasonNumber(-1)
                }

                episdoeDetailsCallbacksList.add(getEpisdoeDetailsCallback)

            } catch (e: Exception) {
                break
            }

        }
    }

    /**
     * Maps the series info counter to 95–99%, or to 100% once the queue is empty. The head is
     * removed before each request, so a non-empty queue means more series remain. With 3 series,
     * step 1 gives 95%, step 2 gives 96% and step 3 gives 100%. Step 6 always gives 100%, and
     * later steps make no update.
     */
    private fun updateProgressBarForSeriesInfo() {
        if (seriesRequestCountNumber == 1) {
            if (lastAddedSeriesListXtreamCodes.isNotEmpty()) {
                updateProgress("Series", "95%")
            } else {
                updateProgress("Series", "100%")
            }
        } else if (seriesRequestCountNumber == 2) {
            if (lastAddedSeriesListXtreamCodes.isNotEmpty()) {
                updateProgress("Series", "96%")
            } else {
                updateProgress("Series", "100%")
            }
        } else if (seriesRequestCountNumber == 3) {
            if (lastAddedSeriesListXtreamCodes.isNotEmpty()) {
                updateProgress("Series", "97%")
            } else {
                updateProgress("Series", "100%")
            }
        } else if (seriesRequestCountNumber == 4) {
            if (lastAddedSeriesListXtreamCodes.isNotEmpty()) {
                updateProgress("Series", "98%")
            } else {
                updateProgress("Series", "100%")
            }

        } else if (seriesRequestCountNumber == 5) {
            if (lastAddedSeriesListXtreamCodes.isNotEmpty()) {
                updateProgress("Series", "99%")
            } else {
                updateProgress("Series", "100%")
            }
        } else if (seriesRequestCountNumber == 6) {
            updateProgress("Series", "100%")
        }
    }

    /**
     * Waits 700 ms between series info requests, then takes the next head or finishes the stage.
     */
    private suspend fun proceedFromSeriesInfo() {

        try {
            delay(700)
        } catch (e: Exception) {
        }

        if (lastAddedSeriesListXtreamCodes.size > 0) {
            getNextSeriesInfo()
        } else {
            allSeriesInfoFetchedSuccessfully()
        }
    }

    /**
     * A 200 ms pause before marking the downloaded content.
     */
    private suspend fun allSeriesInfoFetchedSuccessfully() {
        try {
            delay(200)
        } catch (e: Exception) {
        }

        copyAllNewlyDownloadedContent()
    }

    /**
     * Failure path for one series. It still advances the counter and progress, then stores a row
     * from the queue values with 0 seasons; the release date is whatever the last parsed series
     * left. Both the normal and exception paths go on to the next series, so one failed request or
     * insert does not stop the queue.
     */
    private suspend fun seriesError(error: String?) {

        seriesRequestCountNumber++

        currentlyCompletedLive_Movies_Series = "series"

        updateProgressBarForSeriesInfo()

        try {
            delay(500)
        } catch (e: Exception) {
        }

        try {
            val recentMoviesInfoModel = RecentMoviesInfoModel()
            recentMoviesInfoModel.name = currentSeriesInfoName
            recentMoviesInfoModel.director = currentSeriesInfoDirector
            recentMoviesInfoModel.backdropPath = currentSeriesInfoBackdrop
            recentMoviesInfoModel.cast = currentSeriesInfoCast
            // Prefixing "" gives a String. currentSeriesInfoSeriesID is at least "" after
            // getNextSeriesInfo runs.
            recentMoviesInfoModel.streamID = "" + currentSeriesInfoSeriesID
            recentMoviesInfoModel.description = currentSeriesInfoPlot
            recentMoviesInfoModel.genre = currentSeriesInfoGenre
            recentMoviesInfoModel.categoryID = currentSeriesInfoCategoryID
            recentMoviesInfoModel.releaseDate = currentSeriesReleaseDate
            recentMoviesInfoModel.rating = currentSeriesInfoRating
            recentMoviesInfoModel.type = "series"
            recentMoviesInfoModel.url = currentMovieURL
            recentMoviesInfoModel.seasons = 0
            recentMoviesInfoModel.cover = currentSeriesInfoCover
            recentMoviesInfoModel.lastModified = currentSeriesInfoLastModified
            recentMoviesInfoModel.num = currentSeriesNum

            liveStreamDBHandlerActivity?.addToRecentMoviesSeriesInfoTable(
                recentMoviesInfoModel,
                "user"
            )

            if (lastAddedSeriesListXtreamCodes.size > 0) {
                getNextSeriesInfo()
            } else {
                allSeriesInfoFetchedSuccessfully()
            }

        } catch (e: Exception) {

            if (lastAddedSeriesListXtreamCodes.size > 0) {
                getNextSeriesInfo()
            } else {
                allSeriesInfoFetchedSuccessfully()
            }
        }
    }

    /**
     * Loads the OneStream series queue, using an empty list when the handler or its result is
     * null. An empty queue ends the refresh through copyAllNewlyDownloadedContent.
     */
    private fun startSeriesInfoRequestOneStream() {
        lastAddedSeriesListOneStream =
            liveStreamDBHandlerActivity?.lastAddedSeriesOneStream ?: ArrayList()

        if (lastAddedSeriesListOneStream.size > 0) {
            getNextSeriesInfoOneStream()
        } else {
            copyAllNewlyDownloadedContent()
        }
    }

    /**
     * Copies the OneStream queue head into the …OneStream series fields and keeps the previous
     * value wherever the head returns null.
     */
    private fun getNextSeriesInfoOneStream() {

        if (lastAddedSeriesListOneStream[0].getName() != null) {
            currentSeriesInfoNameOneStream = lastAddedSeriesListOneStream[0].getName()
        }

        if (lastAddedSeriesListOneStream[0].getNum() != null) {
            currentSeriesNumOneStream = Common.parseIntZero(lastAddedSeriesListOneStream[0].getNum()!!)
        }

        if (lastAddedSeriesListOneStream[0].getSeriesID() != null) {
            currentSeriesInfoSeriesIDOneStream = lastAddedSeriesListOneStream[0].getSeriesID() ?: ""
        }

        if (lastAddedSeriesListOneStream[0].getTmdbID() != null) {
            currentSeriesInfoTmdbIDOneStream = lastAddedSeriesListOneStream[0].getTmdbID() ?: ""
        }

        if (lastAddedSeriesListOneStream[0].getCover() != null) {
            currentSeriesInfoCoverOneStream = lastAddedSeriesListOneStream[0].getCover() ?: ""
        }

        if (lastAddedSeriesListOneStream[0].getYouTubeTrailer() != null) {
            currentSeriesInfoTrailerOneStream = lastAddedSeriesListOneStream[0].getYouTubeTrailer() ?: ""
        }

        if (lastAddedSeriesListOneStream[0].getGenre() != null) {
            currentSeriesInfoGenreOneStream = lastAddedSeriesListOneStream[0].getGenre() ?: ""
        }

        if (lastAddedSeriesListOneStream[0].getReleaseDate() != null) {
            currentSeriesReleaseDateOneStream = lastAddedSeriesListOneStream[0].getReleaseDate() ?: ""
        }

        if (lastAddedSeriesListOneStream[0].getPlot() != null) {
            currentSeriesInfoPlotOneStream = lastAddedSeriesListOneStream[0].getPlot() ?: ""
        }

        if (lastAddedSeriesListOneStream[0].getCast() != null) {
            currentSeriesInfoCastOneStream = lastAddedSeriesListOneStream[0].getCast() ?: ""
        }

        if (lastAddedSeriesListOneStream[0].getRating() != null) {
            currentSeriesInfoRatingOneStream = lastAddedSeriesListOneStream[0].getRating() ?: "0"
        }

        if (lastAddedSeriesListOneStream[0].getDirector() != null) {
            currentSeriesInfoDirectorOneStream = lastAddedSeriesListOneStream[0].getDirector() ?: ""
        }

        if (lastAddedSeriesListOneStream[0].getBackdrop() != null) {
            currentSeriesInfoBackdropOneStream = lastAddedSeriesListOneStream[0].getBackdrop() ?: ""
        }

        if (lastAddedSeriesListOneStream[0].getLast_modified() != null) {
            currentSeriesInfoLastModifiedOneStream = lastAddedSeriesListOneStream[0].getLast_modified() ?: ""
        }

        if (lastAddedSeriesListOneStream[0].getEpisodeRunTime() != null) {
            currentSeriesInfoEpisodeRuntimeOneStream = lastAddedSeriesListOneStream[0].getEpisodeRunTime() ?: ""
        }

        if (lastAddedSeriesListOneStream[0].getCategoryId() != null) {
            currentSeriesInfoCategoryIDOneStream = lastAddedSeriesListOneStream[0].getCategoryId() ?: ""
        }

        // The head is removed only when a OneStream token is present.
        if (oneStreamToken.isNotEmpty()) {

            lastAddedSeriesListOneStream.removeAt(0)
        }
    }

    /**
     * Loads the OneStream movie queue; when it is empty, the chain moves on to the series stage.
     */
    private suspend fun startMoviesInfoRequestOneStreamAPI() {
        lastAddedMoviesListOneStream =
            liveStreamDBHandlerActivity?.lastAddedMoviesOneStreamAPI ?: ArrayList()

        if (lastAddedMoviesListOneStream.size > 0) {
            getNextMoviesInfoOneStreamAPI()
        } else {
            getSeriesCategories()
        }
    }

    /**
     * Copies the OneStream movie queue head into the …OneStream movie fields. The category ID
     * falls back to "", while the other fields keep their old value on null, and the head is
     * removed only when oneStreamToken is non-empty.
     */
    private fun getNextMoviesInfoOneStreamAPI() {

        if (lastAddedMoviesListOneStream[0].getStreamId() != null) {
            currentMovieInfoStreamIDOneStream = lastAddedMoviesListOneStream[0].getStreamId() ?: ""
        }

        currentMovieInfoCategoryIDOneStream =
            if (lastAddedMoviesListOneStream[0].getCategoryId() != null) {
                (lastAddedMoviesListOneStream[0].getCategoryId())!!
            } else {
                ""
            }

        if (lastAddedMoviesListOneStream[0].getName() != null) {
            currentMovieInfoNameOneStream = (lastAddedMoviesListOneStream[0].getName())!!
        }

        if (lastAddedMoviesListOneStream[0].getNum() != null) {
            currentMovieNumOneStream = Common.parseIntZero(lastAddedMoviesListOneStream[0].getNum()!!)
        }

        if (lastAddedMoviesListOneStream[0].getLinks() != null) {
            currentMovieInfoLinksOneStream =
                (lastAddedMoviesListOneStream[0].getLinks())!!
        }

        if (lastAddedMoviesListOneStream[0].getMovieImage() != null) {
            currentMovieCoverOneStream = (lastAddedMoviesListOneStream[0].getMovieImage())!!
        }

        if (lastAddedMoviesListOneStream[0].getTmdbID() != null) {
            currentMovieInfoTMDBIDOneStream = lastAddedMoviesListOneStream[0].getTmdbID() ?: ""
        }

        if (lastAddedMoviesListOneStream[0].isAdult() != null) {
            currentMovieInfoIsAdultOneStream = lastAddedMoviesListOneStream[0].isAdult() ?: ""
        }

        if (lastAddedMoviesListOneStream[0].getRating() != null) {
            currentMovieInfoRatingOneStream = lastAddedMoviesListOneStream[0].getRating() ?: ""
        }

        if (lastAddedMoviesListOneStream[0].getGenre() != null) {
            currentMovieInfoGenreOneStream = lastAddedMoviesListOneStream[0].getGenre() ?: ""
        }

        if (oneStreamToken.isNotEmpty()) {

            lastAddedMoviesListOneStream.removeAt(0)
        }
    }

    /**
     * Maps the movie info counter to 61–65%, or to 66% once the queue is empty. Counts above 6
     * make no update, so the bar stays at 66%. With 10 movies the steps read 61, 62, 63, 64 and
     * 65, then 66 at step 6, unchanged through step 10.
     */
    private suspend fun updateProgressBarForMoviesInfo() {
        if (moviesRequestCountNumber == 1) {
            if (lastAddedMoviesListXtreamCodes.isNotEmpty()) {
                updateProgress("Movies", "61%")
            } else {
                updateProgress("Movies", "66%")
            }
        } else if (moviesRequestCountNumber == 2) {
            if (lastAddedMoviesListXtreamCodes.isNotEmpty()) {
                updateProgress("Movies", "62%")
            } else {
                updateProgress("Movies", "66%")
            }
        } else if (moviesRequestCountNumber == 3) {
            if (lastAddedMoviesListXtreamCodes.isNotEmpty()) {
                updateProgress("Movies", "63%")
            } else {
                updateProgress("Movies", "66%")
            }
        } else if (moviesRequestCountNumber == 4) {
            if (lastAddedMoviesListXtreamCodes.isNotEmpty()) {
                updateProgress("Movies", "64%")
            } else {
                updateProgress("Movies", "66%")
            }

        } else if (moviesRequestCountNumber == 5) {
            if (lastAddedMoviesListXtreamCodes.isNotEmpty()) {
                updateProgress("Movies", "65%")
            } else {
                updateProgress("Movies", "66%")
            }
        } else if (moviesRequestCountNumber == 6) {
            updateProgress("Movies", "66%")
        }
    }

    /**
     * Processes the movie queue head by copying its values, removing it and requesting its VOD
     * info. The result goes to vodInfo or vodInfoError, and both return here while items remain.
     * This requires a non-empty queue and non-null stream and category IDs, whose !! sits outside
     * any try.
     */
    private suspend fun getNextMoviesInfo() {

        // Converted with Common.parseIntZero into the Int that the vodInfo request takes.
        currentMovieInfoStreamID =
            Common.parseIntZero(lastAddedMoviesListXtreamCodes[0].getStreamId()!!)

        currentMovieInfoCategoryID = lastAddedMoviesListXtreamCodes[0].getCategoryId()!!

        if (lastAddedMoviesListXtreamCodes[0].getName() != null) {
            currentMovieInfoName = lastAddedMoviesListXtreamCodes[0].getName()!!
        }

        if (lastAddedMoviesListXtreamCodes[0].getNum() != null) {
            currentMovieNum = Common.parseIntZero(lastAddedMoviesListXtreamCodes[0].getNum()!!)
        }

        if (lastAddedMoviesListXtreamCodes[0].getUrl() != null) {
            currentMovieURL = lastAddedMoviesListXtreamCodes[0].getUrl()!!
        }

        if (lastAddedMoviesListXtreamCodes[0].getStreamIcon() != null) {
            currentMovieCover = lastAddedMoviesListXtreamCodes[0].getStreamIcon()!!
        }

        if (lastAddedMoviesListXtreamCodes[0].getContaiinerExtension() != null) {
            currentMovieContainerExtension =
                lastAddedMoviesListXtreamCodes[0].getContaiinerExtension()!!
        }

        // Removed before the request so each movie is requested once. With empty credentials
        // nothing is removed and the chain stops.
        if (username.isNotEmpty() && password.isNotEmpty()) {

            lastAddedMoviesListXtreamCodes.removeAt(
                0
            )

            try {

                val retrofit = Common.retrofitObject(context)
                if (retrofit != null) {
                    val service = retrofit.create(RetrofitPost::class.java)

                    val call = service.vodInfo(
                        AppConst.CONTENT_TYPE, username, password,
                        AppConst.ACTION_GET_VOD_INFO, currentMovieInfoStreamID
                    )

                    val response = call?.execute()
                    if (response != null && response.body() != null && response.isSuccessful) {
                        vodInfo(response.body())
                    } else {
                        vodInfoError("")
                    }
                } else {
                    vodInfoError("")
                }
            } catch (e: Exception) {
                vodInfoError("")
            }
        }
    }

    /**
     * Builds a detailed row from a VOD info response. A null response or null info stores no row
     * at all and only moves on, unlike vodInfoError, which stores a minimal row.
     */
    private suspend fun vodInfo(vodInfo: VodInfoCallback?) {
        moviesRequestCountNumber++

        currentlyCompletedLive_Movies_Series = "movies"

        updateProgressBarForMoviesInfo()

        if (vodInfo == null || vodInfo.getInfo() == null) {
            proceedFromVodInfo()
        } else {
            // Typed Any? because the width may arrive as an Int or a Double; a failed lookup
            // leaves it null.
            var videoWidth: Any? = null

            try {
                videoWidth = vodInfo.getInfo()!!.getVideo()!!.getWidth()
            } catch (e: Exception) {
            }

            val youTubeTrailer =
                if (vodInfo.getInfo()!!.getYouTubeTrailer() != null) (vodInfo.getInfo()!!.getYouTubeTrailer())!! else ""

            var videoCodedWidth: Any? = null

            try {
                videoCodedWidth = vodInfo.getInfo()!!.getVideo()!!.getCodedWidth()
            } catch (e: Exception) {
            }

            // A zero width falls back to the coded width: width 0 with coded width 1920 gives
            // 1920, while both 0 gives null and so no quality name. A null width from a failed
            // lookup is not 0, so it stays null and the coded width is never tried.
            if ((videoWidth == 0 || videoWidth == 0.0)) {
                if (!(videoCodedWidth == 0 || videoCodedWidth == 0.0)) {
                    videoWidth = videoCodedWidth
                } else {
                    videoWidth = null
                }
            }

            // Doubles are truncated with toInt, so 1280.0 becomes 1280; any other type gives an
            // empty name.
            val videoQualityName = if (videoWidth == null) {
                ""
            } else if (videoWidth is Double) {
                Common.getVideoQualityName(videoWidth.toInt())
            } else if (videoWidth is Int) {
                Common.getVideoQualityName(videoWidth)
            } else {
                ""
            }

            // The audio description is the channel layout text, or empty when the audio or the
            // layout is missing.
            val audioQualityName =
                if (vodInfo.getInfo()?.getAudio()?.getChannelLayout() != null) (vodInfo.getInfo()!!.getAudio()!!.getChannelLayout())!! else ""

            // Total duration in seconds, or 0 when absent.
            val durationSecsTotal = if (vodInfo.getInfo()!!.getDurationSec() != null) vodInfo
                .getInfo()!!.getDurationSec()!! else 0

            // Splits the seconds into hours and rounded minutes. For example, 5430 s gives hours 1
            // and a remainder of 1830 s, which is 30.5 min rounded to 31, so "1h 31m"; 2000 s
            // gives "33m". A remainder of 3570 s or more rounds to 60, so 3599 s gives "60m".
            val hours = (durationSecsTotal / (60 * 60).toFloat()).toInt()

            val mins = (durationSecsTotal % (60 * 60).toFloat())

            var duration = ""

            if (hours == 0) {
                duration += ("" + Math.round(mins / 60) + "m")
            } else {
                duration += ("" + hours + "h " + Math.round(mins / 60) + "m")
            }

            val director =
                if (vodInfo.getInfo()!!.getDirector() != null) vodInfo.getInfo()!!
                    .getDirector()!! else ""

            val cast =
                if (vodInfo.getInfo()!!.getCast() != null) vodInfo.getInfo()!!.getCast()!! else ""

            val releaseDate =
                if (vodInfo.getInfo()!!.getReleasedate() != null) vodInfo.getInfo()!!
                    .getReleasedate()!! else ""

            val rating =
                if (vodInfo.getInfo()!!.getRating() != null) vodInfo.getInfo()!!.getRating()!! else ""

            val description = if (vodInfo.getInfo()!!.getPlot() != null) vodInfo
                .getInfo()!!.getPlot()!! else ""

            val genre = if (vodInfo.getInfo()!!.getGenre() != null) vodInfo.getInfo()!!
                .getGenre()!! else ""

            // Picks one backdrop at random, so repeated refreshes may store different backdrops
            // for the same movie. Any failure, including a non-ArrayList value or a null entry,
            // leaves it empty.
            var backDropPath = ""

            try {
                var backDropPathArrayList: ArrayList<String?> = ArrayList()

                if (vodInfo.getInfo()?.getBackdropPath() != null) {
                    backDropPathArrayList = vodInfo.getInfo()?.getBackdropPath() as ArrayList<String?>
                }

                if (backDropPathArrayList.size > 0) {
                    backDropPath =
                        backDropPathArrayList[Random().nextInt(backDropPathArrayList.size)]!!
                }
            } catch (e: Exception) {
            }
            // The row combines queue values (name, ID, category, cover, URL, number, container)
            // with the details taken from the response.
            val recentMoviesInfoModel = RecentMoviesInfoModel()
            recentMoviesInfoModel.name = currentMovieInfoName
            recentMoviesInfoModel.director = director
            recentMoviesInfoModel.backdropPath = backDropPath
            recentMoviesInfoModel.cast = cast
            recentMoviesInfoModel.streamID = "" + currentMovieInfoStreamID
            recentMoviesInfoModel.description = description
            recentMoviesInfoModel.genre = genre
            recentMoviesInfoModel.categoryID = currentMovieInfoCategoryID
            recentMoviesInfoModel.releaseDate = releaseDate
            recentMoviesInfoModel.youtubeTrailer = youTubeTrailer
            recentMoviesInfoModel.rating = rating
            recentMoviesInfoModel.duration = duration
            // lastModified receives the total duration in seconds as text, for example "5430".
            recentMoviesInfoModel.lastModified = "" + durationSecsTotal
            recentMoviesInfoModel.containerExtension = currentMovieContainerExtension
            recentMoviesInfoModel.type = "movies"
            recentMoviesInfoModel.videoQualityName = videoQualityName
            recentMoviesInfoModel.audioQualityName = audioQualityName
            recentMoviesInfoModel.cover = currentMovieCover
            recentMoviesInfoModel.url = currentMovieURL
            recentMoviesInfoModel.num = currentMovieNum

            liveStreamDBHandlerActivity?.addToRecentMoviesSeriesInfoTable(
                recentMoviesInfoModel,
                "bg"
            )

            proceedFromVodInfo()
        }
    }

    /**
     * Waits 700 ms between movie info requests, then takes the next head or ends the movie stage.
     */
    private suspend fun proceedFromVodInfo() {
        try {
            delay(700)
        } catch (e: Exception) {
        }

        if (lastAddedMoviesListXtreamCodes.size > 0) {
            getNextMoviesInfo()
        } else {
            allMoviesInfoFetchedSuccessfully()
        }
    }

    /**
     * Failure path for one movie. It advances the counter and progress, then stores a row with
     * only the queue values and empty detail fields so the movie is still listed. Both the normal
     * and exception paths continue with the queue.
     */
    private suspend fun vodInfoError(error: String?) {
        moviesRequestCountNumber++

        currentlyCompletedLive_Movies_Series = "movies"

        updateProgressBarForMoviesInfo()

        try {
            delay(500)
        } catch (e: Exception) {
        }

        try {
            val recentMoviesInfoModel = RecentMoviesInfoModel()
            recentMoviesInfoModel.name = currentMovieInfoName
            recentMoviesInfoModel.director = ""
            recentMoviesInfoModel.backdropPath = ""
            recentMoviesInfoModel.cast = ""
            recentMoviesInfoModel.streamID = "" + currentMovieInfoStreamID
            recentMoviesInfoModel.description = ""
            recentMoviesInfoModel.genre = ""
            recentMoviesInfoModel.categoryID = currentMovieInfoCategoryID
            recentMoviesInfoModel.releaseDate = ""
            recentMoviesInfoModel.rating = ""
            recentMoviesInfoModel.duration = ""
            recentMoviesInfoModel.containerExtension = currentMovieContainerExtension
            recentMoviesInfoModel.type = "movies"
            recentMoviesInfoModel.videoQualityName = ""
            recentMoviesInfoModel.audioQualityName = ""
            recentMoviesInfoModel.cover = currentMovieCover
            recentMoviesInfoModel.url = currentMovieURL
            recentMoviesInfoModel.num = currentMovieNum

            liveStreamDBHandlerActivity?.addToRecentMoviesSeriesInfoTable(
                recentMoviesInfoModel,
                "bg"
            )

            if (lastAddedMoviesListXtreamCodes.size > 0) {
                getNextMoviesInfo()
            } else {
                allMoviesInfoFetchedSuccessfully()
            }

        } catch (e: Exception) {

            if (lastAddedMoviesListXtreamCodes.size > 0) {
                getNextMoviesInfo()
            } else {
                allMoviesInfoFetchedSuccessfully()
            }
        }
    }

    /**
     * Ends the movie stage after 500 ms and starts the series stage.
     */
    private suspend fun allMoviesInfoFetchedSuccessfully() {
        try {
            delay(500)
        } catch (e: Exception) {
        }

        getSeriesCategories()
    }

    /**
     * Replaces stored movie categories only when the response is non-empty; both paths continue to
     * movie streams.
     */
    private suspend fun getVODStreamCategories(categories: List<VodCategoriesCallback>?) {
        SmartersLog.e("Work Manager", "movie categories response received")
        if (categories != null && categories.isNotEmpty()) {
            liveStreamDBHandlerActivity?.makeEmptyMovieCategory(userID, loginType, "bg")

            SmartersLog.e("Work Manager", "adding movie categories to database")
            liveStreamDBHandlerActivity?.addMovieCategories(categories, "bg")
            SmartersLog.e("Work Manager", "movie categories added to database successfully")
            proceedFromMovieCategoryResponse()
        } else {
            proceedFromMovieCategoryResponse()
        }

    }

    /**
     * Same pattern as the other fetch methods: success goes to getVODStreamCategories, while a
     * missing Retrofit object, a null response or body, or an exception goes to
     * proceedFromMovieCategoryResponse.
     */
    private suspend fun fetchVodCategories() {
        try {
            val retrofit = Common.retrofitObject(context)
            if (retrofit != null) {
                val service = retrofit.create(RetrofitPost::class.java)

                val call =
                    service.vodCategories(
                        AppConst.CONTENT_TYPE,
                        username, password,
                        AppConst.ACTION_GET_VOD_CATEGORIES
                    )

                val response = call?.execute()
                if (response != null && response.body() != null && response.isSuccessful) {
                    getVODStreamCategories(response.body())
                } else
                    if (response == null || response.body() == null) {
                        proceedFromMovieCategoryResponse()
                    }
            } else {
                proceedFromMovieCategoryResponse()
            }
        } catch (e: Exception) {
            proceedFromMovieCategoryResponse()
        }
    }

    /**
     * Reports 46%, waits 700 ms, then fetches movie streams for TYPE_API with non-empty
     * credentials.
     */
    private suspend fun proceedFromMovieCategoryResponse() {
        updateProgress("Movies", "46%")

        try {
            delay(700)
        } catch (e: Exception) {
        }

        if (loginType == AppConst.TYPE_API) {
            if (username.isNotEmpty() && password.isNotEmpty()) {
                SmartersLog.e("Work Manager", "starting download movie streams")
                fetchVODStreams()
            }
        } else if (loginType == AppConst.TYPE_ONESTREAM_API) {

        }
    }


    /**
     * Replaces all movie streams for this user and login type with the response. insertSuccess
     * follows the return value of addAllAvailableMovies and stays false on an exception.
     */
    private suspend fun getVODStreams(movies: List<VodStreamsCallback>?) {
        SmartersLog.e("Work Manager", "movie streams response received")
        if (movies != null && movies.isNotEmpty()) {
            liveStreamDBHandlerActivity?.makeEmptyVODStreams(userID, loginType, "bg")
            emptyMovies = false

            SmartersLog.e("Work Manager", "adding movie streams to database")
            var insertSuccess = false

            try {
                if (liveStreamDBHandlerActivity?.addAllAvailableMovies(movies, "bg") == true) {
                    SmartersLog.e("Work Manager", "added movie streams to database")
                    insertSuccess = true
                }
            } catch (e: Exception) {

            }
            // Marked DOWNLOADED before the outcome is known; the false path of
            // proceedFromMovieStreamsResponse overwrites it with FAILED.
            liveStreamDBHandlerActivity?.updateImportStatus(
                "movies",
                AppConst.DOWNLOADED_STATUS
            )
            if (insertSuccess) {
                proceedFromMovieStreamsResponse(true)
            } else {
                proceedFromMovieStreamsResponse(false)
            }
        } else {
            proceedFromMovieStreamsResponse(false)
        }
    }

    /**
     * Every failure calls proceedFromMovieStreamsResponse(false), so movie info is skipped and the
     * series stage still runs.
     */
    private suspend fun fetchVODStreams() {
        try {
            val retrofit = Common.retrofitObject(context)
            if (retrofit != null) {

                val service = retrofit.create(RetrofitPost::class.java)

                val call = service.allVODStreams(
                    AppConst.CONTENT_TYPE, username, password,
                    AppConst.ACTION_GET_VOD_STREAMS
                )

                val response = call?.execute()
                if (response != null && response.body() != null && response.isSuccessful) {
                    getVODStreams(response.body())
                } else
                    if (response == null || response.body() == null) {
                        proceedFromMovieStreamsResponse(false)
                    }
            } else {
                proceedFromMovieStreamsResponse(false)
            }
        } catch (e: Exception) {
            proceedFromMovieStreamsResponse(false)
        }

    }

    /**
     * Reports 60% and waits 700 ms, then records the movie outcome. Success walks the movie info
     * queue for the login type; failure sets emptyMovies and goes straight to the series stage.
     */
    private suspend fun proceedFromMovieStreamsResponse(streamsFetchedAndInserted: Boolean) {
        updateProgress("Movies", "60%")
        currentlyCompletedLive_Movies_Series = "movies"

        try {
            delay(700)
        } catch (e: Exception) {
        }

        if (streamsFetchedAndInserted) {
            liveStreamDBHandlerActivity?.updateImportStatus(
                "movies",
                AppConst.DOWNLOADED_STATUS
            )
            emptyMovies = false

            if (loginType == AppConst.TYPE_API) {
                if (username.isNotEmpty() && password.isNotEmpty()) {
                    startMoviesInfoRequest()
                }
            } else if (loginType == AppConst.TYPE_ONESTREAM_API) {
                startMoviesInfoRequestOneStreamAPI()
            }
        } else {
            liveStreamDBHandlerActivity?.updateImportStatus(
                "movies",
                AppConst.FAILED_STATUS
            )
            emptyMovies = true

            getSeriesCategories()
        }
    }


    /**
     * Loads the movie queue from lastAddedMovies, or an empty list if none is available. With
     * nothing queued, the series stage starts at once.
     */
    private suspend fun startMoviesInfoRequest() {
        lastAddedMoviesListXtreamCodes = liveStreamDBHandlerActivity?.lastAddedMovies ?: ArrayList()

        if (lastAddedMoviesListXtreamCodes.size > 0) {
            getNextMoviesInfo()
        } else {
            getSeriesCategories()
        }
    }


    /**
     * First stage and the only entry from doWork. It runs only for TYPE_API with non-empty
     * credentials, reports 0% and requests live categories. Success goes to
     * getLiveStreamCategories and failures go to proceedFromLiveCategoryResponse, so live streams
     * are still fetched.
     */
    internal suspend fun fetchLiveTVCategories() {
        if (loginType == AppConst.TYPE_API) {
            if (username.isNotEmpty() && password.isNotEmpty()) {
                SmartersLog.e("Work Manager", "starting download live categories")
                updateProgress("Live TV", "0%")
                try {
                    val retrofit = Common.retrofitObject(context)
                    if (retrofit != null) {
                        val service = retrofit.create(RetrofitPost::class.java)

                        val call = service.liveStreamCategories(
                            AppConst.CONTENT_TYPE,
                            username, password,
                            AppConst.ACTION_GET_LIVE_CATEGORIES
                        )

                        val response = call?.execute()
                        if (response != null && response.body() != null && response.isSuccessful) {
                            getLiveStreamCategories(response.body())
                        } else {
                            // As in the other fetches, only a null response or body moves on from
                            // here.
                            if (response == null || response.body() == null) {
                                proceedFromLiveCategoryResponse()
                            }
                        }
                    } else {
                        proceedFromLiveCategoryResponse()
                    }
                } catch (e: Exception) {
                    proceedFromLiveCategoryResponse()
                }
            }
        }
    }

    /**
     * Replaces stored live categories only when the response is non-empty; both paths continue to
     * live streams.
     */
    private suspend fun getLiveStreamCategories(categories: List<LiveStreamCategoriesCallback>?) {
        SmartersLog.e("Work Manager", "live categories response received")
        if (categories != null && categories.isNotEmpty()) {
            liveStreamDBHandlerActivity?.makeEmptyLiveCategory(userID, loginType, "bg")
            SmartersLog.e("Work Manager", "adding live categories to database")
            liveStreamDBHandlerActivity?.addLiveCategories(categories, "bg")
            SmartersLog.e("Work Manager", "live categories added to database successfully")
            proceedFromLiveCategoryResponse()
        } else {
            proceedFromLiveCategoryResponse()
        }
    }

    /**
     * Reports 15% and waits 500 ms. This delay is not wrapped in try, so a CancellationException
     * from a stopped worker leaves the chain here, unlike the wrapped delays elsewhere.
     */
    private suspend fun proceedFromLiveCategoryResponse() {
        updateProgress("Live TV", "15%")

        delay(500)

        if (loginType == AppConst.TYPE_API) {
            if (username.isNotEmpty() && password.isNotEmpty()) {
                SmartersLog.e("Work Manager", "starting download live streams")
                fetchLiveStreams()
            }
        } else if (loginType == AppConst.TYPE_ONESTREAM_API) {

        }
    }

    private suspend fun fetchLiveStreams() {
        try {
            val retrofit = Common.retrofitObject(context)
            if (retrofit != null) {
                val service = retrofit.create(RetrofitPost::class.java)

                val call = service.liveStreams(
                    AppConst.CONTENT_TYPE,
                    username, password,
                    AppConst.ACTION_GET_LIVE_STREAMS
                )

                val response = call?.execute()

                // body() is read once into streams and reused for both the check and the handler.
                val streams = response?.body()
                if (response != null && streams != null && response.isSuccessful) {
                    getLiveStreams(streams)
                } else {
                    if (response == null || streams == null) {
                        proceedFromLiveStreamsResponse(false)
                    }
                }
            } else {
                proceedFromLiveStreamsResponse(false)
            }
        } catch (e: Exception) {
            proceedFromLiveStreamsResponse(false)
        }

    }

    /**
     * Replaces all live streams with the response. insertSuccess is true only when
     * addAllAvailableChannel returns true; a false return or an exception leaves it false.
     */
    private suspend fun getLiveStreams(streams: List<LiveStreamsCallback>?) {
        SmartersLog.e("Work Manager", "live streams response received")

        var insertSuccess = false
        if (streams != null && streams.isNotEmpty()) {

            liveStreamDBHandlerActivity?.makeEmptyLiveStreams(userID, loginType, "bg")
            emptyLive = false
            try {
                if (liveStreamDBHandlerActivity?.addAllAvailableChannel(streams, "bg") == true) {
                    insertSuccess = true
                }
            } catch (e: Exception) {
            }
            // DOWNLOADED is written before the outcome is decided; the false path of
            // proceedFromLiveStreamsResponse overwrites it with FAILED.
            liveStreamDBHandlerActivity?.updateImportStatus(
                "live",
                AppConst.DOWNLOADED_STATUS
            )
            if (insertSuccess) {
                proceedFromLiveStreamsResponse(true)
            } else {
                proceedFromLiveStreamsResponse(false)
            }
        } else {
            proceedFromLiveStreamsResponse(false)
        }
    }

    /**
     * Reports 33%, waits 700 ms and records the live outcome in the import status and emptyLive.
     * It then starts the movie stage whether live succeeded or not.
     */
    private suspend fun proceedFromLiveStreamsResponse(liveStreamsFetchedAndInserted: Boolean) {
        updateProgress("Live TV", "33%")

        delay(700)

        if (liveStreamsFetchedAndInserted) {
            liveStreamDBHandlerActivity?.updateImportStatus(
                "live",
                AppConst.DOWNLOADED_STATUS
            )
            emptyLive = false
        } else {
            liveStreamDBHandlerActivity?.updateImportStatus(
                "live",
                AppConst.FAILED_STATUS
            )
            emptyLive = true
        }

        currentlyCompletedLive_Movies_Series = "live"


        SmartersLog.e("Work Manager", "starting download movie categories")

        // Movie categories are requested only for TYPE_API with non-empty credentials.
        if (loginType == AppConst.TYPE_API) {
            if (username.isNotEmpty() && password.isNotEmpty()) {
                fetchVodCategories()
            }
        } else if (loginType == AppConst.TYPE_ONESTREAM_API) {

        }
    }
}
