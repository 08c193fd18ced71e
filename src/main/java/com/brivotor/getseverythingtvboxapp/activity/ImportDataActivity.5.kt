package com.brivotor.getseverythingtvboxapp.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.TimeAnimator
import android.content.Context
import androidx.lifecycle.lifecycleScope
import com.brivotor.getseverythingtvboxapp.callback.GetEpisdoeDetailsCallback
import com.brivotor.getseverythingtvboxapp.callback.LiveStreamCategoriesCallback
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray

class ImportDataActivity : BaseActivity(), TimeAnimator.TimeListener, PlayerApiInterface,
    VodInterface,
    SeriesInterface {

   private  var emptySeries = false
   private  var emptyLive = false
   private  var emptyMovies = false

   var binding: ActivityImportDataBinding? = null
    private var mAnimator: TimeAnimator? = null
    private var mCurrentLevel = 0

    var liveStreamDBHandlerActivity: LiveStreamDBHandler? = null

   lateinit var context: Context

    var currentMovieInfoStreamID = 0
    var currentMovieNum = 0
    var currentMovieNumOneStream = 0
   lateinit var currentMovieInfoName: String
   lateinit var currentMovieURL: String
   lateinit var currentMovieCover: String
   lateinit var currentMovieInfoCategoryID: String
   lateinit var currentMovieContainerExtension: String
   lateinit var currentMovieInfoNameOneStream: String
   lateinit var currentMovieInfoLinksOneStream: String
   lateinit var currentMovieCoverOneStream: String
   lateinit var currentMovieInfoStreamIDOneStream: String
   lateinit var currentMovieInfoCategoryIDOneStream: String
   lateinit var currentMovieInfoTMDBIDOneStream: String
   lateinit var currentMovieInfoIsAdultOneStream: String
   lateinit var currentMovieInfoRatingOneStream: String
   private lateinit var currentlyCompletedLive_Movies_Series: String
   private val episdoeDetailsCallbacksList = ArrayList<GetEpisdoeDetailsCallback>()


   fun getEmptySeries(): Boolean {
        return this.emptySeries
    }


   fun getEmptyLive(): Boolean {
        return this.emptyLive
    }


   fun getEmptyMovies(): Boolean {
        return this.emptyMovies
    }

   lateinit var episodeCover: String
    val importStatusList = ArrayList<ImportStatusModel>()
   private var moviesRequestCountNumber = 0

    private var seriesRequestCountNumber = 0
   lateinit var lastAddedMoviesListXtreamCodes: ArrayList<LiveStreamsDBModel>
   lateinit var lastAddedSeriesListXtreamCodes: ArrayList<SeriesDBModel>
   lateinit var lastAddedMoviesListOneStream: ArrayList<VodStreamDBModelOneStream>
   lateinit var lastAddedSeriesListOneStream: ArrayList<SeriesDBModelOneStream>





   private fun updateProgressBar(startValue: Int, endValue: Int) {

        val animation = ObjectAnimator.ofInt(binding?.pbImport, "progress", startValue, endValue)
        animation.addUpdateListener { animation1 ->
            val animatedValue = animation1.animatedValue as Int
            binding?.tvProgressPercent?.text = "${animatedValue / 10}%"
        }

        // When a stage's final value is reached, restart the time animator if it has stopped
        if (currentlyCompletedLive_Movies_Series == "live") {

            if (endValue == 330) {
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

        animation.duration = 1000
        animation.start()
    }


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

            6 -> {
                if (lastAddedMoviesListXtreamCodes.isEmpty()) {
                    updateProgressBar(650, 660)
                } else updateProgressBar(650, 660)

            }

        }
    }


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
            recentMoviesInfoModel.adult = activity.currentMovieInfoIsAdultOneStream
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

   fun episodeSetFromJson(jsonArrayEpisode: JSONArray, seasonNumber: Int) {
        try {
            for (v in 0 until seasonNumber) {
                val jsonObjectEpi = jsonArrayEpisode.getJSONObject(v)

                val series = GetEpisdoeDetailsCallback().apply {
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

    override fun getLiveStreamCatFailed(error: String?) {
        proceedFromLiveCategoryResponse()
    }

}
