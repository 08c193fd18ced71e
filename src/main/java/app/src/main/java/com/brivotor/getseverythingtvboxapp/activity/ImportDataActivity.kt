/*
 * Imports a provider's live, movie and series catalogues in a fixed chain, then either opens the
 * dashboard or shows a dialog saying nothing could be downloaded. Each response handler records a
 * downloaded or failed status in LiveStreamDBHandler, advances the progress bar and schedules the
 * next step on the main looper after a 500 or 700 ms delay. The two login types take different
 * routes: TYPE_API needs non-empty credentials, and TYPE_ONESTREAM_API follows
 * AppConst.selectedMoviesAndSeriesLoading. Per-item info fetching loops through the lastAdded
 * lists, using the current* fields for the item in progress, and the empty flags decide the final
 * screen.
 */
package com.brivotor.getseverythingtvboxapp.activity

import android.animation.TimeAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.transition.Fade
import android.view.View
import android.widget.Button
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.lifecycleScope
import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.database.LiveStreamDBHandler
import com.brivotor.getseverythingtvboxapp.databinding.ActivityImportDataBinding
import com.brivotor.getseverythingtvboxapp.interfaces.PlayerApiInterface
import com.brivotor.getseverythingtvboxapp.interfaces.SeriesInterface
import com.brivotor.getseverythingtvboxapp.interfaces.VodInterface
import com.brivotor.getseverythingtvboxapp.model.LiveStreamsDBModel
import com.brivotor.getseverythingtvboxapp.model.RecentMoviesInfoModel
import com.brivotor.getseverythingtvboxapp.model.SeriesDBModel
import com.brivotor.getseverythingtvboxapp.model.SeriesDBModelOneStream
import com.brivotor.getseverythingtvboxapp.model.VodStreamDBModelOneStream
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.brivotor.getseverythingtvboxapp.utils.Common
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Progress lives in plain fields that later steps read after earlier steps set them, so the steps
 * must run in the order live, movies, series.
 */
class ImportDataActivity : BaseActivity(), TimeAnimator.TimeListener, PlayerApiInterface, VodInterface,
    SeriesInterface {
    /**
     * Nullable binding; every UI access uses a safe call, so a null binding skips progress
     * updates.
     */
    private var binding: ActivityImportDataBinding? = null
    /**
     * Both credentials must be non-empty before any TYPE_API request is scheduled; if either is
     * empty, that branch schedules nothing.
     */
    private var username = ""
    private var password = ""
    var liveStreamDBHandlerActivity: LiveStreamDBHandler? = null
    /**
     * Checked before each info fetch; reading one before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var lastAddedMoviesListXtreamCodes: ArrayList<LiveStreamsDBModel>
    private lateinit var lastAddedSeriesListXtreamCodes: ArrayList<SeriesDBModel>
    private lateinit var lastAddedMoviesListOneStream: ArrayList<VodStreamDBModelOneStream>
    private lateinit var lastAddedSeriesListOneStream: ArrayList<SeriesDBModelOneStream>

    /**
     * Set to "live" or "series" as each response arrives; the live handler passes it as the status
     * key to updateImportStatus.
     */
    private var currentlyCompletedLive_Movies_Series = ""

    /**
     * Set true only when a catalogue response fails; the series failure path shows the dialog only
     * when all three are true.
     */
    private var emptyLive = false
    private var emptyMovies = false
    private var emptySeries = false

    /**
     * Compared against AppConst.TYPE_API and AppConst.TYPE_ONESTREAM_API; a value matching neither
     * makes the response handlers schedule no further step.
     */
    lateinit var loginType: String
    
    /**
     * Final catalogue step: on success it records "series" as downloaded and starts the series
     * info loop; on failure it finishes the import.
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

            // Success moves the bar from 780 to 940, leaving the rest for the series info loop.
            updateProgressBar(780, 940)

            if (loginType == AppConst.TYPE_API) {
                if (username.isNotEmpty() && password.isNotEmpty()) {
                    // For TYPE_API, the info request runs 500 ms later and only when both
                    // credentials are present.
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed({
                        startSeriesInfoRequest()
                    }, 500)
                }
            } else if (loginType == AppConst.TYPE_ONESTREAM_API) {
                // For OneStream, the info request starts at once, with no delay.
                startSeriesInfoRequestOneStream()
            }
        } else {
            // The failure path is deferred 500 ms; everything, including the flag update, happens
            // inside the posted block.
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                emptySeries = true

                liveStreamDBHandlerActivity?.updateImportStatus(
                    "series",
                    AppConst.FAILED_STATUS
                )


                // Failure jumps the bar from 780 straight to 1000, since no series info will be
                // fetched.
                updateProgressBar(780, 1000)

                Thread.sleep(500)
                // The dialog appears only if live, movies and series all failed, for example live
                // ok, movies failed, series failed still opens the dashboard.
                if (emptyLive && emptyMovies && emptySeries) {
                    showContentNotDownloadedDialog()
                } else {
                    //goto dashboard screen
                    headToDashboardActivity()
                }
            }, 500)
        }
    }


    //START SERIES INFO FETCHING

    lateinit var currentMovieURL:String
    /**
     * Details of the series being fetched in the TYPE_API info loop; seriesError saves them as a
     * fallback record.
     */
    var currentSeriesInfoCategoryID:String?=""
    var currentSeriesInfoLastModified:String?=""
    /**
     * -1 until a series is being processed.
     */
    var currentSeriesNum:Int=-1
    var currentSeriesInfoDirector:String?=""
    var currentSeriesInfoPlot:String?=""
    var currentSeriesInfoCover:String?=""
    var currentSeriesInfoCast:String?=""
    var currentSeriesInfoRating:String?=""
    var currentSeriesInfoBackdrop:String?=""
    var currentSeriesInfoGenre:String?=""
    var currentSeriesInfoName:String?=""
    var currentSeriesInfoSeriesID:String?=""
    var currentSeriesReleaseDate:String?=""


    /**
     * Same role for the OneStream loop, read by seriesErrorOneStream.
     */
    var currentSeriesInfoCategoryIDOneStream:String?=""
    var currentSeriesInfoLastModifiedOneStream:String?=""
    var currentSeriesNumOneStream:Int=-1
    var currentSeriesInfoDirectorOneStream:String?=""
    var currentSeriesInfoPlotOneStream:String?=""
    var currentSeriesInfoCoverOneStream:String?=""
    var currentSeriesInfoCastOneStream:String?=""
    var currentSeriesInfoRatingOneStream:String?=""
    var currentSeriesInfoBackdropOneStream:String?=""
    var currentSeriesInfoGenreOneStream:String?=""
    var currentSeriesInfoNameOneStream:String?=""
    var currentSeriesInfoSeriesIDOneStream:String?=""
    var currentSeriesReleaseDateOneStream:String?=""

    /**
     * These three fields exist only for OneStream and go into the trailer, TMDB and runtime fields
     * of the fallback record.
     */
    var currentSeriesInfoTrailerOneStream:String?=""
    var currentSeriesInfoTmdbIDOneStream:String?=""
    var currentSeriesInfoEpisodeRuntimeOneStream:String?=""


    /**
     * Animates the bar from start to end over 1000 ms; for example, 300 to 380 moves it 80 units
     * in one second. Each call starts a new animator without cancelling earlier ones.
     */
    private fun updateProgressBar(start: Int, end: Int) {
        val animator = ValueAnimator.ofInt(start, end)

        animator.duration = 1000
        animator.addUpdateListener { animation ->
            val value = animation.animatedValue as Int
            // Runs on every animation frame; the safe calls skip the update when the binding or
            // bar is null.
            binding?.pbImporting?.progress = value
        }
        animator.start()
    }

    /**
     * Ends the series info loop after 500 ms: OneStream logins mark "series_info_apidone"
     * finished, then the import leaves this screen.
     */
    private fun allSeriesInfoFetchedSuccessfully() {
        Handler(Looper.getMainLooper()).postDelayed({

            if (loginType == AppConst.TYPE_ONESTREAM_API) {
                val series_info_apiDone = AppConst.FINISHED_STATUS
                liveStreamDBHandlerActivity?.updateImportStatusRecent(
                "series_info_apidone",
                series_info_apiDone
                )
            }



            // The choice here depends only on emptyMovies: true shows the no-content dialog, false
            // opens the dashboard.
            if (emptyMovies) {
                showContentNotDownloadedDialog()
            } else {
                //goto dashboard screen
                headToDashboardActivity()
            }


        }, 500)
    }

    /**
     * Ends the movie info loop by scheduling the series stage 500 ms later.
     */
    private fun allMoviesInfoFetchedSuccessfully() {
        Handler(Looper.getMainLooper()).postDelayed({
            if (loginType == AppConst.TYPE_API) {
                // TYPE_API always requests series here, passing empty strings for the first and
                // last arguments.
                startSeriesRequest("", username, password, "")
            } else if (loginType == AppConst.TYPE_ONESTREAM_API) {
                //do same for series


                if (AppConst.selectedMoviesAndSeriesLoading == "movies_series") {
                    // OneStream requests series only when the selection is "movies_series"; any
                    // other value goes straight to the dashboard.
                    startSeriesRequestOneStream("", username, password, "")
                } else {
                    //goto dashboard screen
                    headToDashboardActivity()
                }
            }

        }, 500)
    }


    /**
     * Non-cancelable dialog whose two buttons both close the hosting activity; its context must be
     * an Activity, or the cast in either click handler throws ClassCastException.
     */
    class CustomDialogNoContentAvailable(context: Context) : Dialog(context) {
        private lateinit var buttonReload: Button
        private lateinit var buttonCustomize: Button
        /**
         * Kept so the click handlers can finish the activity that opened the dialog.
         */
        private val hostContext: Context = context
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(R.layout.content_unavailable_dialog_box)

            buttonReload = findViewById(R.id.btnReload)
            buttonCustomize = findViewById(R.id.btnTryCustomize)

            // Reload only finishes the host activity.
            buttonReload.setOnClickListener {
                (hostContext as Activity).finish()
            }

            // Customize finishes the host, then reopens SplashActivity with "isMoreCategories" set
            // to the string "true".
            buttonCustomize.setOnClickListener {
                (hostContext as Activity).finish()

                var intent = Intent(context, SplashActivity::class.java)
                intent.putExtra("isMoreCategories", "true")
                context.startActivity(intent)
            }

        }
    }

    /**
     * First catalogue step: records the live status, advances the bar and starts the movie stage,
     * whether the response succeeded or failed.
     */
    private fun proceedFromLiveStreamsResponse(isSuccess: Boolean) {
        currentlyCompletedLive_Movies_Series = "live"
        if (isSuccess) {
            // Any exception here, including a null handler from the !! below, is swallowed, and
            // then no next step is scheduled.
            try {
                //live response


                emptyLive = false

                liveStreamDBHandlerActivity!!.updateImportStatus(
                    currentlyCompletedLive_Movies_Series,
                    AppConst.DOWNLOADED_STATUS
                )


                // Success moves the bar from 300 to 380.
                updateProgressBar(300, 380)

                if (loginType == AppConst.TYPE_API) {

                    if (username.isNotEmpty() && password.isNotEmpty()) {
                        val handler = Handler(Looper.getMainLooper())
                        handler.postDelayed({
                            startMoviesRequest("", username, password, "", "")
                        }, 500)
                    }

                } else if (loginType == AppConst.TYPE_ONESTREAM_API) {

                    // OneStream fetches movies for "vod_only" or "movies_series"; any other
                    // selection skips movies and series and opens the dashboard.
                    if (AppConst.selectedMoviesAndSeriesLoading == "vod_only" || AppConst.selectedMoviesAndSeriesLoading == "movies_series") {
                        startMoviesRequestOneStream()
                    } else {
                        //goto dashboard screen
                        headToDashboardActivity()
                    }
                }

            } catch (_: Exception) {
            }
        } else {
            // This try covers only the posting; exceptions thrown later inside the posted block
            // are not caught by it.
            try {
                val handler = Handler(Looper.getMainLooper())
                // Runs 500 ms later: marks live as empty and failed, then continues to movies
                // exactly as the success path does.
                handler.postDelayed({
                    emptyLive = true
                    liveStreamDBHandlerActivity!!.updateImportStatus(
                        currentlyCompletedLive_Movies_Series,
                        AppConst.FAILED_STATUS
                    )


                    // Failure moves the bar to 400 instead of 380.
                    updateProgressBar(300, 400)

                    try {
                        Thread.sleep(500)
                    } catch (e: Exception) {
                    }
                    // With TYPE_API, the movie request comes a further 500 ms later, so about one
                    // second after the failure.
                    if (loginType == AppConst.TYPE_API) {
                        //start movies request to api server
                        if (username.isNotEmpty() && password.isNotEmpty()) {
                            val handler2 = Handler(Looper.getMainLooper())
                            handler2.postDelayed({
                                startMoviesRequest("", username, password, "", "")
                            }, 500)
                        }

                    } else if (loginType == AppConst.TYPE_ONESTREAM_API) {
                        if (AppConst.selectedMoviesAndSeriesLoading == "vod_only" || AppConst.selectedMoviesAndSeriesLoading == "movies_series") {
                            startMoviesRequestOneStream()
                        } else {
                            //goto dashboard screen
                            headToDashboardActivity()
                        }

                    }
                }, 500)
            } catch (_: Exception) {
            }
        }
    }

    /**
     * Continues the TYPE_API movie info loop after 700 ms: fetches the next movie while the list
     * has items, otherwise moves on to series.
     */
    private fun proceedFromVodInfo() {
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            // The loop stops only when the list size reaches 0.
            if (lastAddedMoviesListXtreamCodes.size > 0) {
                getNextMoviesInfo()
            } else {
                allMoviesInfoFetchedSuccessfully()
            }
        }, 700)
    }


    /**
     * OneStream version of the movie loop, with the same 700 ms delay and end condition.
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
     * OneStream series loop step: fetches the next series after 700 ms, or finishes once the list
     * is empty.
     */
    private fun proceedFromSeriesInfoOneStream() {
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            if (lastAddedSeriesListOneStream.size > 0) {
                getNextSeriesInfoOneStream()
            } else {
                allSeriesInfoFetchedSuccessfully()
            }
        }, 700)
    }

    /**
     * Opens RoutingActivity after 500 ms with a fade scene transition.
     */
    internal fun proceedToRoutingActivity() {
        Handler(Looper.getMainLooper()).postDelayed({
            // Sets the enter transition before startActivity so the scene animation uses it.
            window.enterTransition = Fade()

            val i = Intent(getContext(), RoutingActivity::class.java)
            // Shares ivLogo under the transition name "fade"; a null binding makes the !! throw
            // inside the posted block.
            val options =
                ActivityOptionsCompat.makeSceneTransitionAnimation(this, binding?.ivLogo!!, "fade")
            startActivity(i, options.toBundle())
        }, 500)


    }

    // Stores what is known of the current series, then moves on to the next one
    private fun seriesError() {
        // Runs on the UI thread so the database write and the next loop step follow the other
        // main-thread steps.
        runOnUiThread {
            try {
                val model = RecentMoviesInfoModel()
                model.name = currentSeriesInfoName
                model.director = currentSeriesInfoDirector
                model.backdropPath = currentSeriesInfoBackdrop
                model.cast = currentSeriesInfoCast
                // toString on a null ID stores the text "null" rather than null.
                model.streamID = currentSeriesInfoSeriesID.toString()
                model.description = currentSeriesInfoPlot
                model.genre = currentSeriesInfoGenre
                model.categoryID = currentSeriesInfoCategoryID
                model.releaseDate = currentSeriesReleaseDate
                model.rating = currentSeriesInfoRating
                model.type = "series"
                model.url = currentMovieURL
                // Seasons is 0 because no season data was obtained for this series.
                model.seasons = 0
                model.cover = currentSeriesInfoCover
                model.lastModified = currentSeriesInfoLastModified
                model.num = currentSeriesNum
                liveStreamDBHandlerActivity?.addToRecentMoviesSeriesInfoTable(model, "user")

                // Any exception in this block, such as currentMovieURL not yet assigned, is
                // swallowed, and then the loop neither advances nor finishes.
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
        // Same fallback as seriesError for OneStream, but with no URL set and the ID stored as is,
        // so it can be null.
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
     * Does not call super, so Back only shows a toast and never leaves the screen during the
     * import.
     */
    override fun onBackPressed() {
        showBackPressMessage()
    }

    private fun showBackPressMessage() {
        Common.showToast(getContext(), "Please wait...")
    }

    /**
     * Shows the shadow overlay and a dialog that cannot be dismissed by Back or outside taps, so
     * only its buttons close it.
     */
    private fun showContentNotDownloadedDialog() {

        binding?.viewDialogShadow?.visibility = View.VISIBLE

        val dialog: Dialog = CustomDialogNoContentAvailable(this)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)

        dialog.show()
    }



    //START MOVIES INFO FETCHING

    var currentMovieInfoStreamID: String? = ""
    /**
     * Details of the movie being fetched in the TYPE_API info loop; the OneStream set follows
     * below.
     */
    var currentMovieInfoTmdbID: String? = ""
    var currentMovieInfoDescription: String? = ""
    var currentMovieInfoReleaseDate: String? = ""
    var currentMovieInfoReleaseDateOneStream: String? = ""
    var currentMovieInfoEpisodeRunTime: String? = ""
    var currentMovieInfoTitle: String? = ""
    var currentMovieInfoYear: String? = ""
    var currentMovieInfoYoutubeTrailer: String? = ""
    var currentMovieInfoCountry: String? = ""
    var currentMovieInfoPlot: String? = ""
    var currentMovieInfoCast: String? = ""
    var currentMovieInfoDirector: String? = ""
    var currentMovieInfoGenre: String? = ""
    var currentMovieInfoCover: String? = ""
    var currentMovieInfoBackdropPath: String? = ""
    var currentMovieInfoDurationSecs: String? = ""
    var currentMovieInfoDuration: String? = ""
    var currentMovieInfoRating: String? = ""
    var currentMovieInfoCategoryID: String? = ""
    var currentMovieInfoName: String? = ""
    var currentMovieInfoContainerExtension: String? = ""
    var currentMovieInfoAge: String? = ""
    var currentMovieInfoMpaaRating: String? = ""
    var currentMovieInfoRatingCountKinopoisk: String? = ""

    /**
     * Details of the movie being fetched in the OneStream loop; this set has no description or
     * plot field.
     */
    var currentMovieInfoStreamIDOneStream: String? = ""
    var currentMovieInfoTmdbIDOneStream: String? = ""
    var currentMovieInfoEpisodeRunTimeOneStream: String? = ""
    var currentMovieInfoTitleOneStream: String? = ""
    var currentMovieInfoYearOneStream: String? = ""
    var currentMovieInfoYoutubeTrailerOneStream: String? = ""
    var currentMovieInfoCountryOneStream: String? = ""

    var currentMovieInfoCastOneStream: String? = ""
    var currentMovieInfoDirectorOneStream: String? = ""
    var currentMovieInfoGenreOneStream: String? = ""
    var currentMovieInfoCoverOneStream: String? = ""
    var currentMovieInfoBackdropPathOneStream: String? = ""
    var currentMovieInfoDurationSecsOneStream: String? = ""
    var currentMovieInfoDurationOneStream: String? = ""
    var currentMovieInfoRatingOneStream: String? = ""
    var currentMovieInfoCategoryIDOneStream: String? = ""
    var currentMovieInfoNameOneStream: String? = ""
    var currentMovieInfoContainerExtensionOneStream: String? = ""
    var currentMovieInfoAgeOneStream: String? = ""
    var currentMovieInfoMpaaRatingOneStream: String? = ""
    var currentMovieInfoRatingCountKinopoiskOneStream: String? = ""


    /**
     * Runs the info setup closure on Dispatchers.IO, then resumes on Main to start the loop.
     */
    private fun startMoviesInfoRequest() {
        lifecycleScope.launch(Dispatchers.Main) {
            // Suspends until the closure returns, so the list size is read only after the IO work
            // completes.
            withContext(
                Dispatchers.IO,
                ImportDataActivityStartMoviesInfoRequestClosure1x1(this@ImportDataActivity)
            )


            // When the list is empty, this method schedules no further step.
            if(lastAddedMoviesListXtreamCodes.size>0){
                getNextMoviesInfo()
            }
        }
    }

    /**
     * OneStream version of the movie info start, with the same IO-then-Main order and empty-list
     * behaviour.
     */
    private fun startMoviesInfoRequestOneStreamAPI() {
        lifecycleScope.launch(Dispatchers.Main) {
            withContext(
                Dispatchers.IO,
                ImportDataActivityStartMoviesInfoRequestOneStreamAPIClosure1x1(this@ImportDataActivity)
            )


            if(lastAddedMoviesListOneStream.size>0){
                getNextMoviesInfoOneStreamAPI()
            }
        }
    }



    /**
     * Starts the TYPE_API series info loop after the IO closure returns, and only if there are
     * series to process.
     */
    private fun startSeriesInfoRequest() {
        lifecycleScope.launch(Dispatchers.Main) {
            withContext(
                Dispatchers.IO,
                ImportDataActivityStartSeriesInfoRequestClosure1x1(this@ImportDataActivity)
            )


            if(lastAddedSeriesListXtreamCodes.size>0){
                getNextSeriesInfo()
            }
        }
    }

    /**
     * Starts the OneStream series info loop the same way; with an empty list nothing further is
     * scheduled here.
     */
    private fun startSeriesInfoRequestOneStream() {
        lifecycleScope.launch(Dispatchers.Main) {
            withContext(
                Dispatchers.IO,
                ImportDataActivityStartSeriesInfoRequestOneStreamClosure1x1(this@ImportDataActivity)
            )


            if(lastAddedSeriesListOneStream.size>0){
                getNextSeriesInfoOneStream()
            }
        }
    }


    //END SERIES INFO FETCHING



}
