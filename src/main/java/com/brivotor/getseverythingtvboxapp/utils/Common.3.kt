package com.brivotor.getseverythingtvboxapp.utils

import android.annotation.SuppressLint
import android.app.Service
import android.content.Context
import android.net.wifi.WifiManager
import android.provider.Settings
import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.callback.SeasonsDetailCallback
import com.brivotor.getseverythingtvboxapp.database.LiveStreamDBHandler
import com.brivotor.getseverythingtvboxapp.database.MultiUserDBHandler
import com.brivotor.getseverythingtvboxapp.model.LiveStreamCategoryIdDBModel
import org.joda.time.LocalDateTime
import java.net.NetworkInterface
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object Common {

    var seasonsList: ArrayList<SeasonsDetailCallback>? = ArrayList()

    var liveStreamDBHandler: LiveStreamDBHandler? = null

    var multiUserDBHandler: MultiUserDBHandler? = null

    var moviesLimit = 15
    var relatedMoviesLimit = 100
    var relatedSeriesLimit = 100
    lateinit var moviesPoster: String

    val PV_PLAYER__AndroidMediaPlayer = 0
    val PV_PLAYER__IjkMediaPlayer = 0
    val PV_PLAYER__IjkExoMediaPlayer = 0
    lateinit var RandomNumber: String
    var liveCategoriesList: ArrayList<LiveStreamCategoryIdDBModel>? =
        ArrayList()

    fun getLastUpdateTime(mContext: Context?): String? {
        return mContext?.getSharedPreferences(
            AppConst.SBP_SHARED_PREFERENCE,
            Service.MODE_PRIVATE
        )?.getString("last_publish_panel", "")
    }

    fun getLastUpdatedSBPPanelTimeInMillis(mContext: Context?): Long {
        return try {
            mContext?.getSharedPreferences(AppConst.SBP_SHARED_PREFERENCE, Service.MODE_PRIVATE)
                ?.getLong("last_update_time_in_millis", 0) ?: 0
        } catch (e: Exception) {
            0
        }
    }

    fun getLiveSubCatSort(context: Context?): String? {
        return context?.getSharedPreferences(
            AppConst.SETTINGS_SHARED_PREFERENCE,
            Service.MODE_PRIVATE
        )
            ?.getString("LiveSort", "0")
    }

    @SuppressLint("HardwareIds")
    fun getMacAddr(context: Context): String? {
        try {
            val id = Settings.Secure.getString(
                context.contentResolver, Settings.Secure.ANDROID_ID
            )
            if (id != null && id != "") {
                return id
            }
            val all = Collections.list(
                NetworkInterface
                    .getNetworkInterfaces()
            )
            val ni = all.firstOrNull { it.name.equals("wlan0", ignoreCase = true) } ?: return ""
            val macBytes = ni.hardwareAddress
            if (macBytes != null) {
                val res1 = StringBuilder()
                for (b in macBytes) {
                    res1.append(String.format("%02X:", b))
                }

                if (res1.isNotEmpty()) {
                    res1.deleteCharAt(res1.length - 1)
                }
                return res1.toString()
            }
        } catch (ex: Exception) {
            return ""
        }

        // No hardware address on the wlan0 interface: fall back to the Wi-Fi manager
        var macAddress: String? = ""
        try {
            val manager = context.applicationContext
                .getSystemService(Context.WIFI_SERVICE) as WifiManager
            val wifiInfo = manager.connectionInfo
            macAddress = wifiInfo.macAddress
        } catch (ex: Exception) {

        }
        return macAddress
    }

    fun getMediaCodecHandleResolutionChange(context: Context): Boolean {
        val prefMediaPlayer = context.getSharedPreferences(
            AppConst.LOGIN_SHARED_PREFERENCE, Service.MODE_PRIVATE
        )
        return prefMediaPlayer.getBoolean(
            context.getString(
                R.string.pref_key_media_codec_handle_resolution_change
            ), false
        )
    }

    /* Method to return the timeshift in milliseconds */
    fun getMilliSeconds(timeZone: String?): Int {
        var milliSec = 0
        try {
            var hours = 0
            if (timeZone != null) {
                if (timeZone.isEmpty()) {
                    return milliSec
                }
                val values: Array<String>
                if (timeZone.contains("+")) {
                    values = timeZone.split("\\+".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                    hours = parseIntZero(values[1])
                    milliSec += hours * 60 * 60 * 1000
                } else if (timeZone.contains("-")) {
                    values = timeZone.split("\\-".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                    hours = parseIntZero(values[1])
                    milliSec += hours * 60 * 60 * 1000
                }
            }
            return milliSec
        } catch (e: Exception) {
            return milliSec
        }
    }

    fun getNewTime(startTime: String?, context: Context?): String {
        return try {
            val hour24hrs = context?.getSharedPreferences(
                AppConst.LOGIN_SHARED_PREFERENCE,
                Service.MODE_PRIVATE
            )
                ?.getString(AppConst.LOGIN_PREF_TIME_FORMAT, AppConst.defaultTimeFormat)
            val sdfOutPutToSend = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
            val sdf = SimpleDateFormat(hour24hrs, Locale.US)
            sdfOutPutToSend.timeZone = TimeZone.getTimeZone(getTimeZoneName(context))
            val dt: Date = sdfOutPutToSend.parse(startTime) ?: return ""
            sdf.format(Date(dt.time))
        } catch (e: Exception) {
            ""
        }
    }

    fun getNextRequestTimeInHoursFromPanel(mContext: Context?): String {
        return try {
            mContext?.getSharedPreferences(AppConst.SBP_SHARED_PREFERENCE, Service.MODE_PRIVATE)
                ?.getString("last_updated_next_request", "0") ?: "0"
        } catch (e: Exception) {
            "0"
        }
    }

    fun getNightMode(context: Context?): Boolean {
        return try {
            context?.getSharedPreferences("theme_data", Service.MODE_PRIVATE)
                ?.getBoolean("night_mode", true) ?: true
        } catch (e: Exception) {
            true
        }
    }

    fun getOneStreamToken(context: Context?): String {
        return context?.getSharedPreferences(
            AppConst.LOGIN_SHARED_PREFERENCE,
            Service.MODE_PRIVATE
        )?.getString("one_stream_token", "") ?: ""
    }

    fun getOngoingContentUpdateProgressInBackground(context: Context?): String {
        return try {
            context?.getSharedPreferences(
                AppConst.CONTENT_UPDATE_IN_BACKGROUND_PREFERENCE,
                Service.MODE_PRIVATE
            )
                ?.getString("content_update_status_progress_background", "") ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    fun getOngoingContentUpdateTextInBackground(context: Context?): String {
        return try {
            context?.getSharedPreferences(
                AppConst.CONTENT_UPDATE_IN_BACKGROUND_PREFERENCE,
                Service.MODE_PRIVATE
            )
                ?.getString("content_update_status_text_background", "") ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    fun getPercentageLeft(startTime: Long, endTime: Long, context: Context?): Int {
        var percentageLeft = 0
        if (context != null) {
            try {
                val now = LocalDateTime.now().toDateTime().millis + getTimeShiftMilliSeconds(context)
                if (startTime < endTime && now < endTime) {
                    percentageLeft = if (now > startTime) {
                        (((endTime - now) * 100) / (endTime - startTime)).toInt()
                    } else {
                        100
                    }
                }
            } catch (ex: Exception) {
            }
        }
        return percentageLeft
    }

    fun getPixelFormat(context: Context): String? {
        val decoder = context.getSharedPreferences(
            AppConst.LOGIN_SHARED_PREFERENCE,
            Service.MODE_PRIVATE
        )
        return decoder.getString(AppConst.LOGIN_PREF_OPENGL, "")
    }

    fun getPlayer(context: Context): Int {
        val playerConfig = context.getSharedPreferences(
            AppConst.LOGIN_SHARED_PREFERENCE,
            Service.MODE_PRIVATE
        )
        val playerConfigIs = playerConfig.getString(
            AppConst.LOGIN_PREF_MEDIA_CODEC, AppConst.defaultDecoder
        )
        var type = 2
        if (playerConfigIs != null) {
            when (playerConfigIs) {
                "Software Decoder" -> type = 2
                "Hardware Decoder" -> type = 2
                "Native" -> type = 3
            }
        }
        return type
    }

    fun getPlaylistUpdateStatusInBackground(context: Context?): String {
        return try {
            context?.getSharedPreferences(
                AppConst.CONTENT_UPDATE_IN_BACKGROUND_PREFERENCE,
                Service.MODE_PRIVATE
            )?.getString("playlist_update_status", "") ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    fun getRateUsCount(activity: Context?): Int {
        return activity?.getSharedPreferences("SplashAppUpdate", Service.MODE_PRIVATE)
            ?.getInt("RateUsCount", 0) ?: 0
    }

    fun getRateUsDontAskAgain(activity: Context?): Boolean {
        return activity?.getSharedPreferences("SplashAppUpdate", Service.MODE_PRIVATE)
            ?.getBoolean("RateUsDontask", false) ?: false
    }

    fun getRecentlyAddedLimit(context: Context): Int {
        return context.getSharedPreferences(
            AppConst.SETTINGS_SHARED_PREFERENCE,
            Service.MODE_PRIVATE
        )
            .getInt(AppConst.LOGIN_PREF_RECENTLY_ADDED_LIMIT, AppConst.recentlyAddedLimit)
    }

    fun getRecentlyWatchedLimitLive(mContext: Context?): Int {
        return try {
            mContext?.getSharedPreferences(
                AppConst.LOGIN_SHARED_PREFERENCE,
                Service.MODE_PRIVATE
            )?.getInt(
                AppConst.LOGIN_PREF_RECENTLY_WATCHED_LIMIT_LIVE,
                AppConst.recentlyWatchedLimitLive
            ) ?: AppConst.recentlyWatchedLimitLive
        } catch (e: Exception) {
            AppConst.recentlyWatchedLimitLive
        }
    }

    fun getSBPPanelAPIUpdateStatus(mContext: Context?): Boolean {
        return mContext?.getSharedPreferences(
            AppConst.SBP_SHARED_PREFERENCE, Service.MODE_PRIVATE
        )
            ?.getBoolean("refresh_sbp_panel_apis_status", true) ?: true
    }

    fun getSBPPanelAnnouncementsToken(context: Context?): String? {
        return context?.getSharedPreferences(
            AppConst.LOGIN_SHARED_PREFERENCE,
            Service.MODE_PRIVATE
        )
            ?.getString("announcementsTokenSBP", "")
    }

    fun getScreenTypeMultiScreen(context: Context?): String {
        return try {
            context?.getSharedPreferences(
                AppConst.LOGIN_SHARED_PREFERENCE,
                Service.MODE_PRIVATE
            )?.getString("screenType", "screen1") ?: "screen1"
        } catch (e: Exception) {
            "screen1"
        }
    }

    fun getSeqURL(mContext: Context?): String? {
        try {
            return mContext?.getSharedPreferences(
                "shared_prefs_aws",
                Service.MODE_PRIVATE
            )?.getString("seq_url", "")
        } catch (e: Exception) {
            return ""
        }
    }

    fun getSeriesPlayerAppName(context: Context): String? {
        return context.getSharedPreferences(
            AppConst.LOGIN_SHARED_PREFERENCE,
            Service.MODE_PRIVATE
        ).getString("SeriesAppName", "")
    }

    fun getSeriesPlayerPkgName(context: Context): String? {
        return context.getSharedPreferences(
            AppConst.LOGIN_SHARED_PREFERENCE,
            Service.MODE_PRIVATE
        ).getString("SeriesPkgName", "default")
    }

    fun getSeriesSubCatSort(context: Context?): String? {
        return context?.getSharedPreferences(
            AppConst.SETTINGS_SHARED_PREFERENCE,
            Service.MODE_PRIVATE
        )
            ?.getString("SeriesSort", "1")
    }

    fun getShowEPGInChannelsList(context: Context?): Boolean {
        return try {
            context?.getSharedPreferences(
                AppConst.LOGIN_SHARED_PREFERENCE,
                Service.MODE_PRIVATE
            )?.getBoolean(
                AppConst.LOGIN_PREF_SHOW_EPG_IN_CHANNELS_LIST,
                AppConst.defaultShowEPGInChannelsList
            ) ?: AppConst.defaultShowEPGInChannelsList
        } catch (e: Exception) {
            AppConst.defaultShowEPGInChannelsList
        }
    }

    fun getShowPopup(mContext: Context?): Boolean? {
        return try {
            mContext?.getSharedPreferences("showPopup", Service.MODE_PRIVATE)
                ?.getBoolean("popshow", true)
        } catch (e: Exception) {
            true
        }
    }

}
