package com.brivotor.getseverythingtvboxapp.activity

import android.animation.TimeAnimator
import androidx.lifecycle.lifecycleScope
import com.brivotor.getseverythingtvboxapp.database.LiveStreamDBHandler
import com.brivotor.getseverythingtvboxapp.interfaces.PlayerApiInterface
import com.brivotor.getseverythingtvboxapp.interfaces.SeriesInterface
import com.brivotor.getseverythingtvboxapp.interfaces.VodInterface
import com.brivotor.getseverythingtvboxapp.model.ImportStatusModel
import com.brivotor.getseverythingtvboxapp.model.LiveStreamsDBModel
import com.brivotor.getseverythingtvboxapp.model.SeriesDBModel
import com.brivotor.getseverythingtvboxapp.model.VodStreamDBModelOneStream
import com.brivotor.getseverythingtvboxapp.presenter.PlayerApiPresenter
import com.brivotor.getseverythingtvboxapp.presenter.SeriesPresenter
import com.brivotor.getseverythingtvboxapp.presenter.VodPresenter
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.brivotor.getseverythingtvboxapp.utils.Common
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ImportDataActivity : BaseActivity(), TimeAnimator.TimeListener, PlayerApiInterface, VodInterface,
    SeriesInterface {




    private var playerApiPresenter : PlayerApiPresenter? = null
    private var vodPresenter: VodPresenter? = null
    private var seriesPresenter : SeriesPresenter? = null
    var liveStreamDBHandlerActivity: LiveStreamDBHandler? = null



    lateinit var lastAddedMoviesListXtreamCodes: ArrayList<LiveStreamsDBModel>
    lateinit var lastAddedSeriesListXtreamCodes: ArrayList<SeriesDBModel>



    var currentMovieNum: Int = 0
    lateinit var currentMovieInfoName: String
    lateinit var currentMovieURL: String
    lateinit var currentMovieCover: String
    var currentMovieInfoStreamID: Int = 0

    lateinit var currentMovieInfoCategoryID: String
    lateinit var currentMovieContainerExtension: String




    var currentSeriesInfoSeriesID: String? = null
    var currentSeriesInfoCover: String? = null
    var currentSeriesInfoPlot: String? = null
    var currentSeriesInfoCast: String? = null
    var currentSeriesInfoDirector: String? = null
    var currentSeriesInfoGenre: String? = null
    var currentSeriesInfoLastModified: String? = null
    var currentSeriesInfoRating: String? = null
    var currentSeriesInfoCategoryID: String? = null
    var currentSeriesInfoName: String? = null
    var currentSeriesInfoTrailer: String? = null
    var currentSeriesInfoBackdrop: String? = null
    var currentSeriesNum: Int = 0

    private val importStatusList : ArrayList<ImportStatusModel> = ArrayList()


//OneStream Api

    lateinit var lastAddedMoviesListOneStream: ArrayList<VodStreamDBModelOneStream>
    var currentMovieNumOneStream: Int = 0
    lateinit var currentMovieInfoNameOneStream: String
    lateinit var currentMovieInfoLinksOneStream: String
    lateinit var currentMovieCoverOneStream: String
    lateinit var currentMovieInfoStreamIDOneStream: String
    lateinit var currentMovieInfoCategoryIDOneStream: String
    lateinit var currentMovieInfoTMDBIDOneStream: String
    lateinit var currentMovieInfoIsAdultOneStream: String
    lateinit var currentMovieInfoRatingOneStream: String
    lateinit var currentMovieInfoGenreOneStream: String

    private lateinit var oneStreamToken: String


    private var username: String = ""
    private var password: String = ""

    lateinit var loginType: String




    private fun checkPlaylistDownloadedStatus() {
        var importCount: Int?

        if (loginType == AppConst.TYPE_API) {

            importCount = liveStreamDBHandlerActivity?.getImportTableCount(AppConst.TYPE_API)

            if (importCount != 0) {
                return
            } else {
                initImportStatusValues()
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

            playerApiPresenter?.getLiveStreamCatOneStream(oneStreamToken)
        }
    }




    private fun getNextMoviesInfo() {


        currentMovieInfoStreamID = Common.parseIntZero(lastAddedMoviesListXtreamCodes[0].streamId!!)
        currentMovieInfoCategoryID = lastAddedMoviesListXtreamCodes[0].categoryId!!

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

            vodPresenter?.vodInfo(username, password, currentMovieInfoStreamID)
            lastAddedMoviesListXtreamCodes.removeAt(0)
        }
    }


    private fun getNextMoviesInfoOneStreamAPI() {

        if (lastAddedMoviesListOneStream[0].streamId != null) {
            currentMovieInfoStreamIDOneStream = lastAddedMoviesListOneStream[0].streamId ?: ""
        }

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

            vodPresenter?.vodInfoOneStream(currentMovieInfoStreamIDOneStream, oneStreamToken)
            lastAddedMoviesListOneStream.removeAt(0)
        }
    }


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

        val seriesID = lastAddedSeriesListXtreamCodes[0].seriesID ?: ""
        currentSeriesInfoSeriesID = seriesID

        if (lastAddedSeriesListXtreamCodes[0].plot != null) {
            currentSeriesInfoPlot = lastAddedSeriesListXtreamCodes[0].plot ?: ""

        }

        if (lastAddedSeriesListXtreamCodes[0].genre != null) {
            currentSeriesInfoGenre = lastAddedSeriesListXtreamCodes[0].genre ?: ""

        }

        currentSeriesInfoCategoryID = lastAddedSeriesListXtreamCodes[0].categoryId ?: ""

        if (lastAddedSeriesListXtreamCodes[0].rating != null) {
            currentSeriesInfoRating = lastAddedSeriesListXtreamCodes[0].rating ?: ""

        }

        if (lastAddedSeriesListXtreamCodes[0].last_modified != null) {
            currentSeriesInfoLastModified = lastAddedSeriesListXtreamCodes[0].last_modified ?: ""

        }

        if (username.isNotEmpty() && password.isNotEmpty()) {

            seriesPresenter?.getSeriesEpisode(username, password, seriesID)
            lastAddedSeriesListXtreamCodes.removeAt(0)
        }
    }


}
