package com.brivotor.getseverythingtvboxapp.activity

import android.animation.TimeAnimator
import android.content.Context
import android.content.SharedPreferences
import android.graphics.drawable.ClipDrawable
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.lifecycleScope
import com.brivotor.getseverythingtvboxapp.callback.GetEpisdoeDetailsCallback
import com.brivotor.getseverythingtvboxapp.database.LiveStreamDBHandler
import com.brivotor.getseverythingtvboxapp.databinding.ActivityImportDataBinding
import com.brivotor.getseverythingtvboxapp.interfaces.PlayerApiInterface
import com.brivotor.getseverythingtvboxapp.interfaces.SeriesInterface
import com.brivotor.getseverythingtvboxapp.interfaces.VodInterface
import com.brivotor.getseverythingtvboxapp.model.ImportStatusModel
import com.brivotor.getseverythingtvboxapp.model.LiveStreamsDBModel
import com.brivotor.getseverythingtvboxapp.model.SeriesDBModel
import com.brivotor.getseverythingtvboxapp.model.SeriesDBModelOneStream
import com.brivotor.getseverythingtvboxapp.model.VodStreamDBModelOneStream
import com.brivotor.getseverythingtvboxapp.presenter.PlayerApiPresenter
import com.brivotor.getseverythingtvboxapp.presenter.SeriesPresenter
import com.brivotor.getseverythingtvboxapp.presenter.VodPresenter
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.google.gson.JsonElement
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

class ImportDataActivity : BaseActivity(), TimeAnimator.TimeListener, PlayerApiInterface,
    VodInterface, SeriesInterface {

    private var binding: ActivityImportDataBinding? = null
    private lateinit var oneStreamToken: String

    private lateinit var currentlyCompletedLive_Movies_Series: String
    lateinit var context: Context
    lateinit var loginType: String
    private lateinit var episodeCover: String
    var currentSeriesNum = 0
    var currentSeriesNumOneStream = 0

    var currentMovieNum = 0
    var currentMovieNumOneStream = 0

    var liveStreamDBHandlerActivity: LiveStreamDBHandler? = null
    var currentSeriesInfoCategoryID: String? = null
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
    var currentSeriesReleaseDate: String? = null
    var currentSeriesReleaseDateOneStream: String? = null
    var currentSeriesInfoLastModified: String? = null
    var currentSeriesInfoLastModifiedOneStream: String? = null
    var currentSeriesInfoTmdbIDOneStream: String? = null

    private val episdoeDetailsCallbacksList = arrayListOf<GetEpisdoeDetailsCallback>()
    val seasonsArray = arrayListOf<Int>()

    lateinit var currentMovieInfoName: String
    lateinit var currentMovieInfoNameOneStream: String
    lateinit var currentMovieInfoStreamIDOneStream: String
    var currentMovieInfoStreamID: Int = 0
    lateinit var currentMovieInfoCategoryIDOneStream: String
    lateinit var currentMovieInfoIsAdultOneStream: String
    lateinit var currentMovieInfoTMDBIDOneStream: String
    lateinit var currentMovieInfoRatingOneStream: String
    lateinit var currentMovieInfoGenreOneStream: String
    lateinit var currentMovieInfoLinksOneStream: String
    lateinit var currentMovieCover: String
    lateinit var currentMovieCoverOneStream: String
    lateinit var currentMovieInfoCategoryID: String
    lateinit var currentMovieURL: String
    lateinit var currentMovieContainerExtension: String

    lateinit var lastAddedMoviesListXtreamCodes: ArrayList<LiveStreamsDBModel>
    lateinit var lastAddedSeriesListXtreamCodes: ArrayList<SeriesDBModel>
    lateinit var lastAddedMoviesListOneStream: ArrayList<VodStreamDBModelOneStream>
    lateinit var lastAddedSeriesListOneStream: ArrayList<SeriesDBModelOneStream>

    private var playerApiPresenter: PlayerApiPresenter? = null
    private var vodPresenter: VodPresenter? = null
    private var seriesPresenter: SeriesPresenter? = null

    private var settingsPreferencesSharedPref: SharedPreferences? = null
    private var loginSharedPreferences: SharedPreferences? = null
    private var username: String = ""
    private var password: String = ""
    var userID = -1

    private var mClipDrawableLive: ClipDrawable? = null
    private var mClipDrawableMovies: ClipDrawable? = null
    private var mClipDrawableSeries: ClipDrawable? = null

    private var mAnimator: TimeAnimator? = null
    private val LEVEL_INCREMENT: Int
    private val MAX_LEVEL: Int
    private var mCurrentLevel: Int = 0

    private var emptyLive = false
    private var emptyMovies = false
    private var emptySeries = false
    private val importStatusList = arrayListOf<ImportStatusModel>()
    private var moviesRequestCountNumber: Int = 0
    private var seriesRequestCountNumber: Int = 0

    private fun getSeriesCategories() {
        if (loginType == AppConst.TYPE_API) {
            Handler(Looper.getMainLooper()).postDelayed({
                this.seriesCategoriesApiStep(this)

            }, 700)
        } else if (loginType == AppConst.TYPE_ONESTREAM_API) {
            Handler(Looper.getMainLooper()).postDelayed({
                this.seriesCategoriesOneStreamStep(this)

            }, 700)
        }
    }

    override fun getSeriesEpisodeInfo(jsonElement: JsonElement?) {
        seasonsArray.clear()
        lifecycleScope.launch(Dispatchers.Main) {
            seriesRequestCountNumber++
            currentlyCompletedLive_Movies_Series = "series"
            updateProgressBarForSeriesInfo()

            if (jsonElement != null) {
                val jsonObject: JSONObject? = try {
                    JSONObject(jsonElement.toString())
                } catch (e: Exception) {
                    null
                }

                try {
                    if (jsonObject != null && jsonObject.has("seasons")) {
                        jsonObject.getString("seasons")
                    }
                } catch (e: Exception) {
                }

                val episodes: String? = try {
                    if (jsonObject != null && jsonObject.has("episodes")) {
                        jsonObject.getString("episodes")
                    } else null
                } catch (e: Exception) {
                    null
                }

                val info = try {
                    if (jsonObject != null && jsonObject.has("info") && jsonObject.get("info") is JSONObject) {
                        jsonObject.getJSONObject("info")
                    } else null
                } catch (e: Exception) {
                    null
                }

                try {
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
                        if (jsonObject != null && jsonObject.get("episodes") is JSONArray) {
                            val array = jsonObject.getJSONArray("episodes")
                            val parentLevel = array.length()

                            episdoeDetailsCallbacksList.clear()
                            for (i in 0 until parentLevel) {
                                if (array.get(i) is JSONArray) {
                                    val jsonArrayEpisode =
                                        JSONArray(array.get(i).toString())
                                    val length = jsonArrayEpisode.length()
                                    episodeSetFromJson(jsonArrayEpisode, length)
                                }
                            }
                        }
                    } catch (e: Exception) {

                    }

                    try {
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


                withContext(Dispatchers.IO, ImportDataActivityGetSeriesEpisodeInfoClosure1x1(this@ImportDataActivity))

            }

            proceedFromSeriesInfo()

        }
    }

}
