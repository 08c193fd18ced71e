package com.brivotor.getseverythingtvboxapp.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.adapter.LiveTVChannelsAdapter
import com.brivotor.getseverythingtvboxapp.databinding.ActivityLiveTvchannelPlayerIjkBinding
import com.brivotor.getseverythingtvboxapp.databinding.SmartersPlayerIjkLiveTvBinding
import com.brivotor.getseverythingtvboxapp.model.LiveStreamsDBModel
import com.brivotor.getseverythingtvboxapp.pojo.XMLTVProgrammePojo
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.brivotor.getseverythingtvboxapp.utils.Common
import com.google.firebase.database.FirebaseDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.atomic.AtomicReference

/* Full-screen live player: plays a channel, zaps through its category, jumps to a typed channel number */
class LiveTVChannelPlayerActivityIJK : BaseActivity() {

    private var binding: ActivityLiveTvchannelPlayerIjkBinding? = null
    private var player: SmartersPlayerIjkLiveTvBinding? = null
    var selectedChannelStreamID: String? = null
    private var selectedCategoryID: String? = null
    private var channels = ArrayList<LiveStreamsDBModel>()
    private var channelsAdapter: LiveTVChannelsAdapter? = null
    private var enteredChannelNumber = ""
    private val handler = Handler(Looper.getMainLooper())

    private val hideControls = Runnable { player?.llPlayerHeaderFooter?.visibility = View.GONE }

    private val jumpToChannel = Runnable {
        val number = enteredChannelNumber
        enteredChannelNumber = ""
        player?.llChannelJumping?.visibility = View.GONE
        lifecycleScope.launch(Dispatchers.Main) {
            val channel = channels.firstOrNull { it.num == number } ?: withContext(Dispatchers.IO) {
                try {
                    Common.liveStreamDBHandler?.getAllLiveStreasWithCategoryId("0", "live", false)?.firstOrNull { it.num == number }
                } catch (e: Exception) {
                    null
                }
            }
            if (channel != null) handleChannelClick(channels.indexOf(channel), channel)
            else Common.showToast(this@LiveTVChannelPlayerActivityIJK, getString(R.string.no_channel_available))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLiveTvchannelPlayerIjkBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        player = binding?.layoutSmartersPlayerLiveIjk
        selectedChannelStreamID = intent.getStringExtra("streamID")
        selectedCategoryID = intent.getStringExtra("categoryID")
        setupPlayer()
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (player?.llChannelsList?.visibility == View.VISIBLE) player?.llChannelsList?.visibility = View.GONE
                else finish()
            }
        })
        play(
            selectedChannelStreamID, intent.getStringExtra("channel_name"), intent.getStringExtra("channel_icon"),
            getLiveStreamUrl(this, selectedChannelStreamID, intent.getStringExtra("m3u8_link"), intent.getStringExtra("ts_link"))
        )
        loadSelectedCategoryChannels()
    }

    private fun setupPlayer() {
        val speed = if (getSharedPreferences(AppConst.LOGIN_SHARED_PREFERENCE, 0).getString(AppConst.LOGIN_PREF_NETWORK_SPEED, AppConst.defaultNetworkSpeed) == "true") View.VISIBLE else View.GONE
        player?.tvNetworkSpeed?.visibility = speed
        player?.ivNetworkSpeed?.visibility = speed
        player?.videoView?.setOnPreparedListener { player?.appVideoLoading?.visibility = View.GONE }
        player?.videoView?.setOnErrorListener { _, _, _ ->
            player?.appVideoLoading?.visibility = View.GONE
            player?.appVideoStatus?.visibility = View.VISIBLE
            player?.appVideoStatusText?.text = getString(R.string.can_not_play)
            true
        }
        player?.llPreviousChannel?.setOnClickListener { zap(-1) }
        player?.llNextChannel?.setOnClickListener { zap(1) }
        player?.llBackClick?.setOnClickListener { finish() }
        player?.llRelatedChannels?.setOnClickListener { showChannelsList() }
        player?.llMultiScreen?.setOnClickListener {
            startActivity(Intent(this, MultiScreenIJKActivity::class.java).putExtra("CHANNEL_NUM", 0))
        }
        player?.llPausePlay?.setOnClickListener {
            val view = player?.videoView ?: return@setOnClickListener
            if (view.isPlaying) view.pause() else view.start()
            player?.ivPause?.visibility = if (view.isPlaying) View.VISIBLE else View.GONE
            player?.ivPlay?.visibility = if (view.isPlaying) View.GONE else View.VISIBLE
        }
    }

    private fun loadSelectedCategoryChannels() {
        lifecycleScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO, LiveTVChannelPlayerActivityIJKLoadSelectedCategoryChannelsClosure1x1(this@LiveTVChannelPlayerActivityIJK))
            val ref = if (Common.getAppStoragePreferenceMode(this@LiveTVChannelPlayerActivityIJK) == AppConst.APP_STORAGE_PREF_MODE_FIREBASE)
                FirebaseDatabase.getInstance().reference else null
            channelsAdapter = LiveTVChannelsAdapter(
                this@LiveTVChannelPlayerActivityIJK, channels, "player", lifecycleScope, ref,
                Common.getFirebaseRootNodeAddress(this@LiveTVChannelPlayerActivityIJK, AppConst.useMD5forFirebaseEncryption),
                Common.liveStreamDBHandler
            )
            setupRelatedChannelsRecyclerviewPlayerForOneTime()
            val current = channels.firstOrNull { it.streamId == selectedChannelStreamID }
                ?: withContext(Dispatchers.IO) { Common.liveStreamDBHandler?.getSingleLiveMovieInfoFromDB(selectedChannelStreamID, "live") }
            fetchEPG(current?.epgChannelId)
        }
    }

    fun allChannelsWithCatLeftSideAsync(): String {
        channels = try {
            Common.liveStreamDBHandler?.getAllLiveStreasWithCategoryId(selectedCategoryID ?: "0", "live", false)
        } catch (e: Exception) {
            null
        } ?: ArrayList()
        return selectedCategoryID ?: "0"
    }

    private fun setupRelatedChannelsRecyclerviewPlayerForOneTime() {
        player?.rvChannels?.setSmoothScrollBehavior(LiveTVChannelPlayerActivityIJKSetupRelatedChannelsRecyclerviewPlayerForOneTimeClosure2(LinearInterpolator()))
        player?.rvChannels?.setHasFixedSize(true)
        player?.rvChannels?.setFocusOutAllowed(false, false)
        player?.rvChannels?.adapter = channelsAdapter
        player?.rvChannels?.addOnLayoutCompletedListener(LiveTVChannelPlayerActivityIJKSetupRelatedChannelsRecyclerviewPlayerForOneTimeClosure3())
    }

    private fun showChannelsList() {
        player?.llChannelsList?.visibility = View.VISIBLE
        player?.rvChannels?.setSelectedPosition(maxOf(channels.indexOfFirst { it.streamId == selectedChannelStreamID }, 0))
        player?.rvChannels?.requestFocus()
    }

    fun handleChannelClick(position: Int, channel: LiveStreamsDBModel?) {
        channel ?: return
        selectedChannelStreamID = channel.streamId
        channelsAdapter?.selectedChannelStreamID = channel.streamId ?: ""
        player?.llChannelsList?.visibility = View.GONE
        play(channel.streamId, channel.name, channel.streamIcon, getLiveStreamUrl(this, channel.streamId, channel.m3u8Link, channel.tsLink))
        fetchEPG(channel.epgChannelId)
    }

    private fun zap(step: Int) {
        if (channels.isEmpty()) return
        val index = channels.indexOfFirst { it.streamId == selectedChannelStreamID }
        val next = if (index < 0) 0 else (index + step + channels.size) % channels.size
        handleChannelClick(next, channels[next])
        channelsAdapter?.notifyDataSetChanged()
    }

    private fun play(streamId: String?, name: String?, icon: String?, url: String?) {
        player?.tvEpisodeName?.text = name
        try {
            Glide.with(this).load(icon).into(player!!.ivChannelLogo)
        } catch (e: Exception) {
        }
        player?.appVideoStatus?.visibility = View.GONE
        player?.appVideoLoading?.visibility = View.VISIBLE
        player?.videoView?.setVideoURI(url?.let { Uri.parse(it) })
        player?.videoView?.start()
        addToRecentlyWatched(this, streamId)
        showControls()
    }

    fun showEPGAsync(epgChannelId: String): HashMap<String, ArrayList<String?>> = epgOf(this, epgChannelId)

    private fun fetchEPG(epgChannelId: String?) {
        lifecycleScope.launch(Dispatchers.Main) {
            val map = AtomicReference<Any?>()
            withContext(Dispatchers.IO, LiveTVChannelPlayerActivityIJKFetchEPGFromDBClosure1x1(map, this@LiveTVChannelPlayerActivityIJK, epgChannelId ?: ""))
            val epg = map.get() as? Map<*, *>
            val texts = epg?.get("0") as? List<*>
            player?.tvCurrentProgram?.text = texts?.getOrNull(0) as? String ?: getString(R.string.now_program_found)
            player?.tvCurrentTime?.text = texts?.getOrNull(1) as? String ?: ""
            player?.tvNextProgram?.text = texts?.getOrNull(3) as? String ?: getString(R.string.now_program_found)
            player?.tvNextProgramTime?.text = texts?.getOrNull(4) as? String ?: ""
            player?.progressBar?.progress = ((epg?.get("3") as? List<*>)?.getOrNull(0) as? String)?.toIntOrNull() ?: 0
        }
    }

    private fun showControls() {
        player?.llPlayerHeaderFooter?.visibility = View.VISIBLE
        handler.removeCallbacks(hideControls)
        handler.postDelayed(hideControls, 5000)
    }

    // With nothing on screen: up/down zap, left opens the channel list, OK shows the controls; digits jump to a number
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        val idle = player?.llChannelsList?.visibility != View.VISIBLE && player?.llPlayerHeaderFooter?.visibility != View.VISIBLE
        when (keyCode) {
            in KeyEvent.KEYCODE_0..KeyEvent.KEYCODE_9 -> {
                enteredChannelNumber += keyCode - KeyEvent.KEYCODE_0
                player?.llChannelJumping?.visibility = View.VISIBLE
                player?.appChannelJumpingText?.text = enteredChannelNumber
                handler.removeCallbacks(jumpToChannel)
                handler.postDelayed(jumpToChannel, 2000)
                return true
            }
            KeyEvent.KEYCODE_CHANNEL_UP -> {
                zap(1)
                return true
            }
            KeyEvent.KEYCODE_CHANNEL_DOWN -> {
                zap(-1)
                return true
            }
        }
        if (idle) {
            when (keyCode) {
                KeyEvent.KEYCODE_DPAD_UP -> zap(1)
                KeyEvent.KEYCODE_DPAD_DOWN -> zap(-1)
                KeyEvent.KEYCODE_DPAD_LEFT -> showChannelsList()
                KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_ENTER -> {
                    showControls()
                    player?.llPausePlay?.requestFocus()
                }
                else -> return super.onKeyDown(keyCode, event)
            }
            return true
        }
        if (player?.llPlayerHeaderFooter?.visibility == View.VISIBLE) showControls()
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        player?.videoView?.stopPlayback()
        super.onDestroy()
    }

    companion object {

        // Stream address of a live channel: OneStream panels give both links, Xtream Codes builds it from the login
        fun getLiveStreamUrl(context: Context, streamId: String?, m3u8Link: String?, tsLink: String?): String? {
            var format = context.getSharedPreferences(AppConst.SETTINGS_SHARED_PREFERENCE, Context.MODE_PRIVATE)
                .getString(AppConst.LOGIN_PREF_ALLOWED_FORMAT, "")?.removePrefix(".")
            if (format.isNullOrEmpty() || format == "default") format = "ts"
            if (Common.getCurrentAPPType(context) == AppConst.TYPE_ONESTREAM_API) return if (format == "ts") tsLink else m3u8Link
            return Common.getUrlLive(context, Common.parseIntZero(streamId ?: ""), ".$format", "live")
        }

        // Recently watched channels: the local history table, or RECENT/LIVE/{id} = time in Firebase
        fun addToRecentlyWatched(context: Context, streamId: String?) {
            if (streamId.isNullOrEmpty()) return
            try {
                if (Common.getAppStoragePreferenceMode(context) == AppConst.APP_STORAGE_PREF_MODE_FIREBASE) {
                    FirebaseDatabase.getInstance().reference
                        .child(Common.getFirebaseRootNodeAddress(context, AppConst.useMD5forFirebaseEncryption))
                        .child(AppConst.PARENT_PATH_RECENT).child(AppConst.CHILD_PATH_LIVE)
                        .updateChildren(hashMapOf<String, Any>(streamId to System.currentTimeMillis() / 1000))
                } else {
                    Common.liveStreamDBHandler?.addLiveRecentlyWatched(streamId)
                }
            } catch (e: Exception) {
            }
        }

        // The programme on air on every channel, by EPG channel id
        fun currentProgrammes(context: Context): HashMap<String, XMLTVProgrammePojo> {
            val epgSDF = SimpleDateFormat("yyyyMMddHHmmss", Locale.US)
            epgSDF.timeZone = TimeZone.getTimeZone(Common.getTimeZoneName(context))
            val map = HashMap<String, XMLTVProgrammePojo>()
            Common.liveStreamDBHandler?.getEPGTesting(null, epgSDF.format(System.currentTimeMillis() + Common.getTimeShiftMilliSeconds(context)))
                ?.forEach { programme -> programme.channel?.let { map[it] = programme } }
            return map
        }

        // "0": current title, time, description, next title, time; "3": percent of the current programme gone by
        fun epgOf(context: Context, epgChannelId: String): HashMap<String, ArrayList<String?>> {
            val map = HashMap<String, ArrayList<String?>>()
            val sdf = SimpleDateFormat(
                context.getSharedPreferences(AppConst.LOGIN_SHARED_PREFERENCE, Context.MODE_PRIVATE)
                    .getString(AppConst.LOGIN_PREF_TIME_FORMAT, AppConst.defaultTimeFormat) ?: AppConst.defaultTimeFormat, Locale.US
            )
            val programmes = Common.liveStreamDBHandler?.getEPG(epgChannelId) ?: return map
            fun time(p: XMLTVProgrammePojo?) = p?.let {
                sdf.format(Common.epgTimeConverter(it.start, context)) + " - " + sdf.format(Common.epgTimeConverter(it.stop, context))
            }
            for ((i, programme) in programmes.withIndex()) {
                val start = Common.epgTimeConverter(programme.start, context)
                val stop = Common.epgTimeConverter(programme.stop, context)
                if (Common.isEventVisible(start, stop, context)) {
                    val next = programmes.getOrNull(i + 1)
                    map["0"] = arrayListOf(programme.title, time(programme), programme.desc, next?.title, time(next))
                    val left = Common.getPercentageLeft(start, stop, context)
                    map["3"] = arrayListOf((if (left == 0) 0 else 100 - left).toString())
                    break
                }
            }
            return map
        }
    }
}
