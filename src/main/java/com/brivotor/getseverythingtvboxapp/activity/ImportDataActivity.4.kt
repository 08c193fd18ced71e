package com.brivotor.getseverythingtvboxapp.activity

import android.animation.TimeAnimator
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.format.DateFormat
import android.window.OnBackInvokedDispatcher
import androidx.activity.OnBackPressedCallback
import com.brivotor.getseverythingtvboxapp.database.LiveStreamDBHandler
import com.brivotor.getseverythingtvboxapp.interfaces.PlayerApiInterface
import com.brivotor.getseverythingtvboxapp.interfaces.SeriesInterface
import com.brivotor.getseverythingtvboxapp.interfaces.VodInterface
import com.brivotor.getseverythingtvboxapp.model.ImportStatusModel
import com.brivotor.getseverythingtvboxapp.model.SeriesDBModel
import com.brivotor.getseverythingtvboxapp.model.SeriesDBModelOneStream
import com.brivotor.getseverythingtvboxapp.presenter.PlayerApiPresenter
import com.brivotor.getseverythingtvboxapp.presenter.SeriesPresenter
import com.brivotor.getseverythingtvboxapp.presenter.VodPresenter
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.brivotor.getseverythingtvboxapp.utils.Common

class ImportDataActivity : BaseActivity(), TimeAnimator.TimeListener, PlayerApiInterface, VodInterface,
    SeriesInterface {
    private var playerApiPresenter: PlayerApiPresenter? = null
    private var vodPresenter: VodPresenter? = null
    private var seriesPresenter: SeriesPresenter? = null
    lateinit var lastAddedSeriesListXtreamCodes: ArrayList<SeriesDBModel>
    lateinit var lastAddedSeriesListOneStream: ArrayList<SeriesDBModelOneStream>
    private lateinit var currentlyCompletedLive_Movies_Series: String

    private var emptyLive: Boolean = false
    private var emptyMovies: Boolean = false
    var currentSeriesNumOneStream: Int = 0
    var currentSeriesReleaseDateOneStream: String? = null
    var currentSeriesInfoSeriesIDOneStream: String? = null
    var currentSeriesInfoCoverOneStream: String? = null
    var currentSeriesInfoCategoryIDOneStream: String? = null
    var currentSeriesInfoPlotOneStream: String? = null
    var currentSeriesInfoCastOneStream: String? = null
    var currentSeriesInfoDirectorOneStream: String? = null
    var currentSeriesInfoGenreOneStream: String? = null
    var currentSeriesInfoRatingOneStream: String? = null
    var currentSeriesInfoEpisodeRuntimeOneStream: String? = null
    var currentSeriesInfoTmdbIDOneStream: String? = null
    var currentSeriesInfoBackdropOneStream: String? = null
    var currentSeriesInfoTrailerOneStream: String? = null
    var currentSeriesInfoLastModifiedOneStream: String? = null
    var currentSeriesInfoNameOneStream: String? = null

    private var username: String = ""
    private var password: String = ""
    var userID: Int = -1

    private lateinit var oneStreamToken: String
    private var loginSharedPreferences: SharedPreferences? = null
    private var settingsPreferencesSharedPref: SharedPreferences? = null
    lateinit var loginType: String
    var liveStreamDBHandlerActivity: LiveStreamDBHandler? = null
    private val importStatusList: ArrayList<ImportStatusModel> = ArrayList()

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
            seriesPresenter?.getSeriesEpisodeInfoOneStream(currentSeriesInfoSeriesIDOneStream, oneStreamToken)
            lastAddedSeriesListOneStream.removeAt(0)
        }
    }


    private fun requestSeriesCategories() {
        if (username.isNotEmpty() && password.isNotEmpty() && username != "" && password != "")
            playerApiPresenter?.getSeriesStreamCat(username, password)
    }

    private fun requestSeriesCategoriesOneStream() {
        playerApiPresenter?.getSeriesStreamCatOneStreamAPI(oneStreamToken)
    }

    private fun getTimeFromMillis(milliseconds: Long?): String {
        val timeStamp = milliseconds ?: 0
        val dateTime = DateFormat.format("dd/MM/yyyy hh:mm:ss.SSS", timeStamp.toLong()).toString()

        return dateTime
    }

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

    private fun headToDashboardActivity() {
        val dashboardDataIntent = Intent(this, DashboardTVActivity::class.java)
        startActivity(dashboardDataIntent)
        finishAffinity()
    }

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

        importStatusList.add(0, statusLive)
        importStatusList.add(1, statusMovies)
        importStatusList.add(2, statusSeries)
    }

    private fun initialize() {
        loginSharedPreferences = this.getSharedPreferences(AppConst.LOGIN_SHARED_PREFERENCE, Context.MODE_PRIVATE)
        settingsPreferencesSharedPref =
            this.getSharedPreferences(AppConst.SETTINGS_SHARED_PREFERENCE, Context.MODE_PRIVATE)
        username = loginSharedPreferences?.getString(AppConst.LOGIN_PREF_USERNAME, "")!!
        password = loginSharedPreferences?.getString(AppConst.LOGIN_PREF_PASSWORD, "")!!
        this.userID = Common.getUserID(this.context)

        liveStreamDBHandlerActivity = LiveStreamDBHandler(this@ImportDataActivity)

        playerApiPresenter = PlayerApiPresenter(context, this)
        vodPresenter = VodPresenter(context, this)
        seriesPresenter = SeriesPresenter(context, this)
    }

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

    private fun proceedFromLiveStreamsResponse(success: Boolean) {
        if (success) {
            liveStreamDBHandlerActivity?.updateImportStatus("live", AppConst.DOWNLOADED_STATUS)
            emptyLive = false
        } else {
            liveStreamDBHandlerActivity?.updateImportStatus("live", AppConst.FAILED_STATUS)
            emptyLive = true
        }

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

    private fun proceedFromSeriesInfo() {
        Handler(Looper.getMainLooper()).postDelayed({
            if (lastAddedSeriesListXtreamCodes.size > 0) {
                getNextSeriesInfo()
            } else {
                allSeriesInfoFetchedSuccessfully()
            }
        }, 700)
    }

    private fun proceedFromSeriesInfoOneStream() {
        Handler(Looper.getMainLooper()).postDelayed({
            if (lastAddedSeriesListOneStream.size > 0) {
                getNextSeriesInfoOneStream()
            } else {
                allSeriesInfoFetchedSuccessfully()
            }
        }, 700)
    }

}
