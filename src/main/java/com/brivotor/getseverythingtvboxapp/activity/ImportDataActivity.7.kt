package com.brivotor.getseverythingtvboxapp.activity

import android.animation.TimeAnimator
import android.content.Context
import android.content.SharedPreferences
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.callback.LiveStreamCategoriesCallbackOneStream
import com.brivotor.getseverythingtvboxapp.callback.VodStreamsCallback
import com.brivotor.getseverythingtvboxapp.callback.VodStreamsCallbackOneStream
import com.brivotor.getseverythingtvboxapp.database.LiveStreamDBHandler
import com.brivotor.getseverythingtvboxapp.databinding.ActivityImportDataBinding
import com.brivotor.getseverythingtvboxapp.interfaces.PlayerApiInterface
import com.brivotor.getseverythingtvboxapp.interfaces.SeriesInterface
import com.brivotor.getseverythingtvboxapp.interfaces.VodInterface
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.brivotor.getseverythingtvboxapp.utils.Common
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Handles the import of live, movie and series data and the progress shown for it.
class ImportDataActivity : BaseActivity(), TimeAnimator.TimeListener, PlayerApiInterface,
    VodInterface, SeriesInterface {

    var binding: ActivityImportDataBinding? = null
    lateinit var context: Context
    var emptyLive = false
    var emptyMovies = false
    var emptySeries = false
    private var loginSharedPreferences: SharedPreferences? = null
    private var mAnimator: TimeAnimator? = null

    private var mClipDrawableLive: ClipDrawable? = null
    private var mClipDrawableMovies: ClipDrawable? = null
    private var mClipDrawableSeries: ClipDrawable? = null
    private var mCurrentLevel: Int = 0
    private var seriesRequestCountNumber = 0
    private var username = ""
    private var password = ""
    private val LEVEL_INCREMENT: Int = 1000
    private val MAX_LEVEL: Int = 10000
    private var currentlyCompletedLive_Movies_Series: String = ""
    var episodeCover: String = ""
    private var oneStreamToken: String = ""
    internal var loginType: String = ""
    internal var liveStreamDBHandlerActivity: LiveStreamDBHandler? = null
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

    override fun getVODStreamsFailed(error: String?) {
        proceedFromMovieStreamsResponse(false)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityImportDataBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        context = this
        try {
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
            oneStreamToken = Common.getOneStreamToken(context)
        }


        initialize()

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
        mAnimator = TimeAnimator().also {
            it.setTimeListener(this)
        }
        checkPlaylistDownloadedStatus()
        clearRecentInfoTable()
        Common.setPlaylistUpdateStatusInBackground(context, "")
        val playListName = loginSharedPreferences?.getString(AppConst.LOGIN_PREF_PLAYLIST_NAME, "")
        val userId = Common.getUserID(context)
        var epgUrl = ""
        val epgSource = liveStreamDBHandlerActivity?.getPanelEPGSource(userId)
        if (epgSource!! == 0) {
            if (Common.getCurrentAPPType(context)
                    .equals(AppConst.TYPE_API, ignoreCase = false)
            ) {
                epgUrl = Common.getUrlEPG(context)!! + "xmltv.php?username=" + username +
                        "&password=" + password
            } else if (Common.getCurrentAPPType(context)
                    .equals(AppConst.TYPE_ONESTREAM_API, ignoreCase = false)
            ) {
                epgUrl = Common.getFormattedURL(context) + "play/b2c/v1/xml-epg?token=" + oneStreamToken

            }
            liveStreamDBHandlerActivity?.addEPGSource(
                playListName,
                AppConst.EPG_SOURCE_TYPE_PANEL, epgUrl, "1"
            )
        }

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
            mAnimator?.cancel()
            return
        }
        mCurrentLevel = Math.min(MAX_LEVEL, mCurrentLevel + LEVEL_INCREMENT)
    }



    override fun seriesError(error: String?) {
        seriesRequestCountNumber++
        currentlyCompletedLive_Movies_Series = "series"
        updateProgressBarForSeriesInfo()
        Handler(Looper.getMainLooper()).postDelayed({ afterSeriesError(this) }, 700)
    }

    override fun seriesErrorOneStream(error: String?) {
        seriesRequestCountNumber++
        currentlyCompletedLive_Movies_Series = "series"
        updateProgressBarForSeriesInfoOneStream()
        Handler(Looper.getMainLooper()).postDelayed({ afterSeriesErrorOneStream(this) }, 700)
    }

    fun showShadowBehindDialog() {
        binding?.viewDialogShadow?.visibility = View.VISIBLE
    }

    fun hideShadowBehindDialog() {
        binding?.viewDialogShadow?.visibility = View.GONE
    }
}
