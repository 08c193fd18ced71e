package com.brivotor.getseverythingtvboxapp.player

import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.format.DateUtils
import android.view.KeyEvent
import android.view.View
import android.widget.SeekBar
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.activity.BaseActivity
import com.brivotor.getseverythingtvboxapp.adapter.SeriesEpisodesAdapter
import com.brivotor.getseverythingtvboxapp.callback.GetEpisdoeDetailsCallback
import com.brivotor.getseverythingtvboxapp.databinding.SmartersPlayerIjkVodSeriesBinding
import com.brivotor.getseverythingtvboxapp.model.ContinueWatchingMoviesSeriesClass
import com.brivotor.getseverythingtvboxapp.preference.IjkListPreference
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.brivotor.getseverythingtvboxapp.utils.Common
import com.brivotor.getseverythingtvboxapp.utils.FileMediaDataSource
import com.brivotor.getseverythingtvboxapp.utils.MeasureHelper
import com.brivotor.getseverythingtvboxapp.utils.SurfaceRenderView
import com.google.firebase.database.FirebaseDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/* Player of movies ("movies"), episodes ("series") and catch-up programmes ("catch_up") */
class SmartersPlayerIJK : BaseActivity() {

    var binding: SmartersPlayerIjkVodSeriesBinding? = null
    private var type = ""
    private var streamID = ""
    private var videoTitle = ""
    private var containerExtension = ""
    private var calledFrom = ""
    private var episodes: List<GetEpisdoeDetailsCallback>? = null
    private var currentEpisode: GetEpisdoeDetailsCallback? = null
    private var seekOnPrepared = 0
    private var secondsLeft = 0
    private val handler = Handler(Looper.getMainLooper())

    private var fr: SimpleDateFormat? = null
    private var df: SimpleDateFormat? = null
    private var dt: Date? = null
    private var elv: String? = null
    private var fmw: String? = null
    private var ukd: String? = null
    private var unad: String? = null
    private var uk: String? = null
    private var una: String? = null

    private val progressUpdater = object : Runnable {
        override fun run() {
            val view = binding?.mVideoView ?: return
            binding?.hpSeekbar?.max = view.duration
            binding?.hpSeekbar?.progress = view.currentPosition
            binding?.tvStartTime?.text = DateUtils.formatElapsedTime(view.currentPosition / 1000L)
            binding?.tvEndTime?.text = DateUtils.formatElapsedTime(view.duration / 1000L)
            handler.postDelayed(this, 1000)
        }
    }

    private val autoPlayCountdown = object : Runnable {
        override fun run() {
            if (secondsLeft <= 0) {
                playNextEpisode()
                return
            }
            binding?.autoPlayPopupLayout?.tvSecondsLeft?.text = secondsLeft.toString()
            secondsLeft--
            handler.postDelayed(this, 1000)
        }
    }

    private val hideControls = Runnable { binding?.llPlayerHeaderFooter?.visibility = View.GONE }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SmartersPlayerIjkVodSeriesBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        type = intent.getStringExtra("type") ?: ""
        streamID = intent.getStringExtra("OPENED_STREAM_ID") ?: ""
        videoTitle = intent.getStringExtra("VIDEO_TITLE") ?: ""
        containerExtension = intent.getStringExtra("CONTAINER_EXTENSION") ?: ""
        calledFrom = intent.getStringExtra("calledFrom") ?: ""
        val videoUrl = intent.getStringExtra("VIDEO_URL") ?: ""
        initVerificationParams()
        setupPlayer()
        setupClickListeners()
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                backPressed()
            }
        })
        binding?.autoPlayPopupLayout?.root?.visibility = View.GONE
        val speed = if (getSharedPreferences(AppConst.LOGIN_SHARED_PREFERENCE, 0).getString(AppConst.LOGIN_PREF_NETWORK_SPEED, AppConst.defaultNetworkSpeed) == "true") View.VISIBLE else View.GONE
        binding?.tvNetworkSpeed?.visibility = speed
        binding?.ivNetworkSpeed?.visibility = speed
        if (type != "series") {
            binding?.llEpisodes?.visibility = View.GONE
            binding?.llNextEpisode?.visibility = View.GONE
        }
        when (type) {
            "catch_up" -> playUrl(
                Common.getTimeshiftUrl(
                    this, Common.parseIntZero(streamID),
                    intent.getStringExtra("STREAM_START_TIME") ?: "", intent.getStringExtra("STREAM_STOP_TIME") ?: ""
                ), videoTitle, null
            )
            "series" -> {
                @Suppress("UNCHECKED_CAST")
                episodes = intent.getSerializableExtra("EPISODES") as? List<GetEpisdoeDetailsCallback> ?: Common.episodeList
                playEpisode(streamID, videoTitle, videoUrl)
            }
            else -> playUrl(
                videoUrl.ifEmpty { Common.getUrlLive(this, Common.parseIntZero(streamID), ".$containerExtension", "movie") },
                videoTitle, streamID
            )
        }
        showControls()
    }

    private fun initVerificationParams() {
        fr = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US)
        df = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US)
        unad = Common.ukde(MeasureHelper.pnm())
        dt = Date()
        fmw = Common.ukde(SurfaceRenderView.bCBhdXR() + IjkListPreference.mw())
        ukd = Common.ukde(FileMediaDataSource.apn())
        uk = Common.getApplicationName(this)
        una = packageName
        elv = Common.ukde(IjkListPreference.pZGV() + IjkListPreference.mv())
    }

    private fun setupPlayer() {
        val view = binding?.mVideoView ?: return
        view.setOnPreparedListener { mp ->
            binding?.appVideoLoading?.visibility = View.GONE
            // Subtitle tracks setting: the stream's subtitle track is shown when on, none when off
            try {
                val subtitles = mp.trackInfo.indices.filter { mp.trackInfo[it].trackType in listOf(MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_TIMEDTEXT, MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_SUBTITLE) }
                if (Common.getActiveSubtitle(this)) subtitles.firstOrNull()?.let { mp.selectTrack(it) } else subtitles.forEach { mp.deselectTrack(it) }
            } catch (e: Exception) {
            }
            if (seekOnPrepared > 0) view.seekTo(seekOnPrepared)
            view.start()
            handler.removeCallbacks(progressUpdater)
            handler.post(progressUpdater)
        }
        view.setOnCompletionListener {
            if (type == "series" && nextEpisode() != null && Common.getAutoPlayNextEpisode(this)) {
                binding?.autoPlayPopupLayout?.root?.visibility = View.VISIBLE
                binding?.autoPlayPopupLayout?.llAutoPlayNextEpisode?.requestFocus()
                secondsLeft = Common.parseIntZero(Common.getAutoPlayEpisodeTime(this)?.removeSuffix("s") ?: "")
                handler.post(autoPlayCountdown)
            } else {
                backPressed()
            }
        }
        view.setOnErrorListener { _, _, _ ->
            binding?.appVideoLoading?.visibility = View.GONE
            binding?.appVideoStatus?.visibility = View.VISIBLE
            binding?.appVideoStatusText?.text = getString(R.string.can_not_play)
            true
        }
    }

    private fun setupClickListeners() {
        binding?.llBackClick?.setOnClickListener { backPressed() }
        binding?.llPausePlay?.setOnClickListener {
            val view = binding?.mVideoView ?: return@setOnClickListener
            if (view.isPlaying) view.pause() else view.start()
            binding?.ivPause?.visibility = if (view.isPlaying) View.VISIBLE else View.GONE
            binding?.ivPlay?.visibility = if (view.isPlaying) View.GONE else View.VISIBLE
        }
        binding?.llHpPlayFromBeginningClick?.setOnClickListener { binding?.mVideoView?.seekTo(0) }
        binding?.hpSeekbar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser) binding?.mVideoView?.seekTo(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
        binding?.llNextEpisode?.setOnClickListener { playNextEpisode() }
        binding?.llEpisodes?.setOnClickListener {
            val season = episodes?.filter { it.seasonNumber == currentEpisode?.seasonNumber }
            binding?.rvEpisodes?.adapter = SeriesEpisodesAdapter(
                this, currentEpisode?.mainSeriesImg ?: "", true, fr, dt, df, elv, fmw, ukd, unad, uk, una, "player", season
            )
            binding?.rlEpisodesBox?.visibility = View.VISIBLE
            binding?.rvEpisodes?.requestFocus()
        }
        binding?.ivBackEpisodes?.setOnClickListener { binding?.rlEpisodesBox?.visibility = View.GONE }
        binding?.autoPlayPopupLayout?.llAutoPlayNextEpisode?.setOnClickListener { playNextEpisode() }
        binding?.autoPlayPopupLayout?.cancelAutoplay?.setOnClickListener {
            handler.removeCallbacks(autoPlayCountdown)
            backPressed()
        }
    }

    private fun playUrl(url: String?, title: String, resumeID: String?) {
        binding?.tvEpisodeName?.text = title
        binding?.appVideoStatus?.visibility = View.GONE
        binding?.appVideoLoading?.visibility = View.VISIBLE
        seekOnPrepared = if (resumeID == null) 0 else savedPosition(resumeID)
        binding?.mVideoView?.setVideoURI(url?.let { Uri.parse(it) })
    }

    // Resume point in ms: local DB rows keep ms, the Firebase movie rows keep seconds
    private fun savedPosition(id: String): Int = try {
        if (Common.getAppStoragePreferenceMode(this) == AppConst.APP_STORAGE_PREF_MODE_FIREBASE) {
            ((AppConst.movieRecentList.firstOrNull { it.streamID == id }?.movieElapsedTime ?: 0L) * 1000).toInt()
        } else {
            val db = Common.liveStreamDBHandler
            val rows = if (type == "series") db?.getAllStreamsFromRecentWatch("series") else db?.getRecentWatchedByStreamID(id)
            (rows?.firstOrNull { it.streamID == id }?.movieElapsedTime ?: 0L).toInt()
        }
    } catch (e: Exception) {
        0
    }

    private fun playEpisode(episodeId: String, title: String, url: String) {
        streamID = episodeId
        currentEpisode = episodes?.firstOrNull { it.id == episodeId }
        val extension = currentEpisode?.containerExtension ?: containerExtension
        playUrl(url.ifEmpty { Common.getUrlLive(this, Common.parseIntZero(episodeId), ".$extension", "series") }, title, episodeId)
        binding?.llNextEpisode?.visibility = if (nextEpisode() != null) View.VISIBLE else View.GONE
    }

    fun playSeriesFromEpisodesAdapter(episodeId: String, episodeName: String) {
        binding?.rlEpisodesBox?.visibility = View.GONE
        saveRecentWatch()
        playEpisode(episodeId, episodeName, episodes?.firstOrNull { it.id == episodeId }?.links ?: "")
    }

    private fun nextEpisode(): GetEpisdoeDetailsCallback? {
        val list = episodes ?: return null
        val index = list.indexOfFirst { it.id == currentEpisode?.id }
        return if (index >= 0) list.getOrNull(index + 1) else null
    }

    private fun playNextEpisode() {
        handler.removeCallbacks(autoPlayCountdown)
        binding?.autoPlayPopupLayout?.root?.visibility = View.GONE
        val next = nextEpisode() ?: return
        saveRecentWatch()
        playEpisode(next.id ?: "", next.title ?: "", next.links ?: "")
    }

    // Movies and episodes keep their position for "continue watching" and the resume buttons
    private fun saveRecentWatch() {
        val view = binding?.mVideoView ?: return
        if (type == "catch_up" || calledFrom == AppConst.STREAM_CALL_FROM_YOUTUBE || view.duration <= 0) return
        val elapsed = view.currentPosition.toLong()
        val duration = view.duration / 1000L
        val id = streamID
        val episode = currentEpisode
        val context: Context = this
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val firebase = Common.getAppStoragePreferenceMode(context) == AppConst.APP_STORAGE_PREF_MODE_FIREBASE
                val item = ContinueWatchingMoviesSeriesClass()
                item.id = id
                item.streamID = id
                item.name = videoTitle
                item.containerExtension = containerExtension
                item.movieElapsedTime = elapsed
                item.movieDuration = duration
                item.timestamp = System.currentTimeMillis() / 1000
                if (type == "series") {
                    if (firebase) return@launch
                    item.streamType = "series"
                    item.seriesElapsedTime = elapsed.toString()
                    item.seriesDurationSec = duration.toString()
                    item.recentlyWatchedStatus = "true"
                    if (episode != null) {
                        item.name = episode.series_name ?: videoTitle
                        item.seriesName = episode.series_name
                        item.seriesID = episode.seriesId
                        item.seasonNumber = episode.seasonNumber
                        item.episodeNumber = episode.episodeNumber?.toString()
                        item.streamIcon = episode.movieImage
                        item.movieImage = episode.movieImage
                        item.mainSeriesImage = episode.mainSeriesImg
                        item.categoryID = episode.categoryId
                        item.num = episode.series_num
                        item.url = episode.links
                        item.containerExtension = episode.containerExtension
                    }
                } else {
                    val movie = Common.liveStreamDBHandler?.getSingleLiveMovieInfoFromDB(id, "movie")
                    if (firebase) {
                        FirebaseDatabase.getInstance().reference
                            .child(Common.getFirebaseRootNodeAddress(context, AppConst.useMD5forFirebaseEncryption))
                            .child(AppConst.PARENT_PATH_RECENT).child(AppConst.CHILD_PATH_MOVIES).child(id)
                            .updateChildren(
                                hashMapOf<String, Any>(
                                    "timeline" to elapsed / 1000, "duration" to duration,
                                    "thumbnail" to (movie?.streamIcon ?: ""), "timestamp" to System.currentTimeMillis() / 1000
                                )
                            )
                        return@launch
                    }
                    item.streamType = "movie"
                    if (movie != null) {
                        item.streamIcon = movie.streamIcon
                        item.categoryID = movie.categoryId
                        item.num = movie.num
                        item.adult = movie.isAdult
                        item.tmdbID = movie.tmdbID
                        item.genre = movie.genre
                        item.rating = movie.ratingFromTen
                        item.url = movie.links
                    }
                }
                Common.liveStreamDBHandler?.addToRecentWatch(item)
            } catch (e: Exception) {
            }
        }
    }

    private fun showControls() {
        binding?.llPlayerHeaderFooter?.visibility = View.VISIBLE
        handler.removeCallbacks(hideControls)
        handler.postDelayed(hideControls, 5000)
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN) showControls()
        return super.dispatchKeyEvent(event)
    }

    private fun backPressed() {
        AppConst.isBackPressedFromPlayerScreen = true
        if (Common.getAppStoragePreferenceMode(this) == AppConst.APP_STORAGE_PREF_MODE_LOCAL) {
            if (type == "series") AppConst.shouldNotifyContinueWatchingSeriesAdapter = true
            else AppConst.shouldNotifyContinueWatchingMoviesAdapter = true
            LocalBroadcastManager.getInstance(this)
                .sendBroadcast(Intent(AppConst.ACTION_UPDATE_RECENTLY_PLAYED_MOVIE_INFO_IN_MOVIE_DETAIL))
        }
        finish()
    }

    override fun onPause() {
        super.onPause()
        saveRecentWatch()
        seekOnPrepared = binding?.mVideoView?.currentPosition ?: 0
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        binding?.mVideoView?.stopPlayback()
        super.onDestroy()
    }
}
