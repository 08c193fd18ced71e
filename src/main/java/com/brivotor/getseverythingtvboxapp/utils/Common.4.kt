package com.brivotor.getseverythingtvboxapp.utils

import android.content.Context
import android.os.Build
import android.provider.Settings
import android.text.Html
import android.text.Spanned
import androidx.core.text.HtmlCompat
import com.brivotor.getseverythingtvboxapp.R

// This file shows part of the class Common, the utility class for preferences, URLs, time and video quality.
// This part reads preference values, builds EPG, timeshift and live URLs, and names video qualities.
// Members used here but declared in other parts:
// fun getFormattedUrl(url: String): String
// fun getMilliSeconds(s: String?): Int
object Common {

    // Save Source Reference For EPG
    var sourceRefEPG: String? = null
        private set

    fun getSmartersEPGStatus(context: Context?): Boolean{
        return try {
            val loginPreferencesSharedPref =
                context?.getSharedPreferences(AppConst.LOGIN_SHARED_PREFERENCE, 0)
            loginPreferencesSharedPref?.getBoolean(AppConst.LOGIN_PREF_SMARTERS_EPG, AppConst.useSmartersEPG)!!
        } catch (e: Exception) {
            AppConst.useSmartersEPG
        }
    }

    fun getTextSequenceFromHTML(s: String?): Spanned?{
        var value: Spanned? = null
        try {
            value = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(s, Html.FROM_HTML_MODE_LEGACY)
            } else {
                HtmlCompat.fromHtml(s ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
        } catch (e: Exception) {

        }
        return value
    }

    fun getTheme(context: Context?): Int {
        return try {
            val themePreferencesSharedPref =
                context?.getSharedPreferences("theme_data", 0)
            themePreferencesSharedPref?.getInt("theme", R.style.AppTheme)!!
        } catch (e: Exception) {
            R.style.AppTheme
        }
    }

    fun getThemeName(context: Context?): String {
        return try {
            val themePreferencesSharedPref =
                context?.getSharedPreferences("theme_data", 0)
            themePreferencesSharedPref?.getString("themeName", "")!!
        } catch (e: Exception) {
            ""
        }
    }

    fun getTimeDifference(expiredDate: Long, currentDate: Long, differenceIn: String): Long{
        var differenceValue: Long = 0
        try {
            val diff = expiredDate - currentDate
            val seconds = diff / 1000
            val minutes = seconds / 60
            val hours = minutes / 60
            val days = hours / 24

            when (differenceIn) {
                "days" -> {
                    differenceValue = days
                }

                "hours" -> {
                    differenceValue = hours
                }

                "minutes" -> {
                    differenceValue = minutes
                }

                "seconds" -> {
                    differenceValue = seconds
                }
            }
        } catch (e: Exception) {

        }
        return differenceValue
    }

    fun getTimeShiftMilliSeconds(context: Context?): Long{
        return try {
            val loginPreferencesSharedPref =
                context?.getSharedPreferences(AppConst.LOGIN_SHARED_PREFERENCE, 0)
            getMilliSeconds(loginPreferencesSharedPref?.getString(AppConst.LOGIN_PREF_SELECTED_EPG_SHIFT, AppConst.defaultEPGTimeShift)!!)
                .toLong()
        } catch (e: Exception) {
            0
        }
    }

    fun getTimeZoneName(context: Context?): String?{
        val loginPreferencesSharedPref =
            context?.getSharedPreferences(AppConst.LOGIN_SHARED_PREFERENCE, 0)
        return loginPreferencesSharedPref?.getString(
            AppConst.LOGIN_PREF_SERVER_TIME_ZONE,
            AppConst.defaultTimeZone
        )
    }

    fun getTimeshiftUrl(
        context: Context,
        streamId: Int,
        stream_start_time: String,
        stream_stop_time: String
    ): String? {

        val loginPreferencesSharedPref =
            context.getSharedPreferences(AppConst.LOGIN_SHARED_PREFERENCE, 0)
        val settingsPreferencesSharedPref =
            context.getSharedPreferences(AppConst.SETTINGS_SHARED_PREFERENCE, 0)

        val userName: String? =
            loginPreferencesSharedPref.getString(AppConst.LOGIN_PREF_USERNAME, "")
        val password: String? =
            loginPreferencesSharedPref.getString(AppConst.LOGIN_PREF_PASSWORD, "")
        val servicesFormat =
            settingsPreferencesSharedPref.getString(AppConst.LOGIN_PREF_ALLOWED_FORMAT, "")
        var serverURL: String? =
            loginPreferencesSharedPref.getString(AppConst.LOGIN_PREF_SERVER_URL, "")

        val serverProtocol =
            loginPreferencesSharedPref.getString(AppConst.LOGIN_PREF_SERVER_PROTOCOL, "")
        val httpsPort =
            loginPreferencesSharedPref.getString(AppConst.LOGIN_PREF_SERVER_HTTPS_PORT, "")
        val serverPort = loginPreferencesSharedPref.getString(AppConst.LOGIN_PREF_SERVER_PORT, "")
        val rtmpPort = loginPreferencesSharedPref.getString(AppConst.LOGIN_PREF_SERVER_RTMP_PORT, "")

        var format = servicesFormat

        if (format.equals("default")) {
            format = "ts"
        }

        if (serverProtocol != null) {
            if (serverProtocol == AppConst.HTTP) {
                if (serverURL != null) {
                    if (!serverURL.startsWith("http://")) {
                        serverURL = "http://$serverURL"
                    }
                }
                serverURL = "$serverURL:$serverPort/timeshift/$userName/$password/$stream_stop_time/$stream_start_time/$streamId.$format"

            } else if (serverProtocol == AppConst.HTTPS) {
                if (serverURL != null) {
                    if (!serverURL.startsWith("https://")) {
                        serverURL = "https://$serverURL"
                    }
                }

                serverURL = "$serverURL:$httpsPort/timeshift/$userName/$password/$stream_stop_time/$stream_start_time/$streamId.$format"

            } else if (serverProtocol == AppConst.RMTP) {
                if (serverURL != null) {
                    if (!serverURL.startsWith("rmtp://")) {
                        serverURL = "rmtp://$serverURL"
                    }
                }
                serverURL = "$serverURL:$rtmpPort/timeshift/$userName/$password/$stream_stop_time/$stream_start_time/$streamId.$format"

            } else {
                if (serverURL != null) {
                    if (!serverURL.startsWith("http://") && !serverURL.startsWith("https://")) {
                        serverURL = "http://$serverURL"
                    }
                }
                serverURL = "$serverURL:$serverPort/timeshift/$userName/$password/$stream_stop_time/$stream_start_time/$streamId.$format"

            }
        } else {
            return null
        }

        return getFormattedUrl(serverURL!!)
    }

    fun getType(context: Context): String? {
        val loginPreferencesSharedPref =
            context.getSharedPreferences(AppConst.LOGIN_SHARED_PREFERENCE, 0)
        return loginPreferencesSharedPref.getString("type", "")
    }

    fun getUniqueDeviceID(context: Context?): String {
        return try {
            Settings.Secure.getString(
                context?.contentResolver,
                Settings.Secure.ANDROID_ID
            )!!
        } catch (e: Exception) {
            ""
        }
    }

    fun getUrlEPG(context: Context?): String? {

        val loginPreferencesSharedPref =
            context?.getSharedPreferences(AppConst.LOGIN_SHARED_PREFERENCE, 0)
        var serverURL: String? =
            loginPreferencesSharedPref?.getString(AppConst.LOGIN_PREF_SERVER_URL, "")
        val serverProtocol =
            loginPreferencesSharedPref?.getString(AppConst.LOGIN_PREF_SERVER_PROTOCOL, "")
        val httpsPort =
            loginPreferencesSharedPref?.getString(AppConst.LOGIN_PREF_SERVER_HTTPS_PORT, "")
        val serverport =
            loginPreferencesSharedPref?.getString(AppConst.LOGIN_PREF_SERVER_PORT, "")
        val rtmpPort = loginPreferencesSharedPref?.getString(
            AppConst.LOGIN_PREF_SERVER_RTMP_PORT,
            ""
        )

        if (serverProtocol == AppConst.HTTP) {
            if (!serverURL!!.startsWith("http://")) {
                serverURL = "http://$serverURL"
            }
            serverURL = "$serverURL:$serverport/"

        } else if (serverProtocol == AppConst.HTTPS) {
            if (!serverURL!!.startsWith("https://")) {
                serverURL = "https://$serverURL"
            }

            serverURL = "$serverURL:$httpsPort/"

        } else if (serverProtocol == AppConst.RMTP) {
            if (!serverURL!!.startsWith("rmtp://")) {
                serverURL = "rmtp://$serverURL"
            }
            serverURL = "$serverURL:$rtmpPort/"

        } else {
            if (!serverURL!!.startsWith("http://")) {
                if (!serverURL.startsWith("https://")) {
                    serverURL = "http://$serverURL"
                }
            }
            serverURL = "$serverURL:$serverport/"

        }

        return getFormattedUrl(serverURL)
    }

    fun getUrlLive(
        context: Context?,
        streamId: Int?,
        type: String?,
        loginType: String?
    ): String? {
        val loginPreferencesSharedPref =
            context?.getSharedPreferences(AppConst.LOGIN_SHARED_PREFERENCE, 0)
        val userName = loginPreferencesSharedPref?.getString(AppConst.LOGIN_PREF_USERNAME, "")
        val password = loginPreferencesSharedPref?.getString(AppConst.LOGIN_PREF_PASSWORD, "")
        var serverURL: String? =
            loginPreferencesSharedPref?.getString(AppConst.LOGIN_PREF_SERVER_URL, "")
        val serverProtocol =
            loginPreferencesSharedPref?.getString(AppConst.LOGIN_PREF_SERVER_PROTOCOL, "")
        val httpsPort =
            loginPreferencesSharedPref?.getString(AppConst.LOGIN_PREF_SERVER_HTTPS_PORT, "")
        val serverPort =
            loginPreferencesSharedPref?.getString(AppConst.LOGIN_PREF_SERVER_PORT, "")
        val rtmpPort =
            loginPreferencesSharedPref?.getString(AppConst.LOGIN_PREF_SERVER_RTMP_PORT, "")

        if (serverProtocol != null) {
            if (serverProtocol == AppConst.HTTP) {

                if (serverURL != null) {
                    if (!serverURL.startsWith("http://")) {
                        serverURL = "http://$serverURL"
                    }
                }
                serverURL = if (type != "") {
                    "$serverURL:$serverPort/$loginType/$userName/$password/$streamId$type"
                } else {
                    "$serverURL:$serverPort/$userName/$password/$streamId$type"
                }

            } else if (serverProtocol == AppConst.HTTPS) {
                if (serverURL != null) {
                    if (!serverURL.startsWith("https://")) {
                        serverURL = "https://$serverURL"
                    }
                }
                serverURL = if (type != "") {
                    "$serverURL:$httpsPort/$loginType/$userName/$password/$streamId$type"
                } else {
                    "$serverURL:$httpsPort/$userName/$password/$streamId$type"
                }

            } else if (serverProtocol == AppConst.RMTP) {
                if (serverURL != null) {
                    if (!serverURL.startsWith("rmtp://")) {
                        serverURL = "rmtp://$serverURL"
                    }
                }
                serverURL = if (type != "") {
                    "$serverURL:$rtmpPort/$loginType/$userName/$password/$streamId$type"
                } else {
                    "$serverURL:$rtmpPort/$userName/$password/$streamId$type"
                }

            } else {
                if (serverURL != null) {
                    if (!serverURL.startsWith("http://") && !serverURL.startsWith("https://")) {
                        serverURL = "http://$serverURL"
                    }
                }
                serverURL = if (type != "") {
                    "$serverURL:$serverPort/$loginType/$userName/$password/$streamId$type"
                } else {
                    "$serverURL:$serverPort/$userName/$password/$streamId$type"
                }
            }
        } else {
            return null
        }

        return getFormattedUrl(serverURL!!)
    }

    fun getUserID(context: Context): Int {

        val loginPreferencesSharedPref =
            context.getSharedPreferences(AppConst.LOGIN_SHARED_PREFERENCE, 0)
        return loginPreferencesSharedPref.getInt("userID", -1)
    }

    fun getUsingInfBuf(context: Context): Boolean {
        val loginPreferencesSharedPref =
            context.getSharedPreferences(AppConst.LOGIN_SHARED_PREFERENCE, 0)
        return loginPreferencesSharedPref.getString(
            AppConst.LOGIN_PREF_INF_BUF,
            "unchecked"
        ) == "checked"
    }

    fun getUsingMediaCodec(context: Context): Boolean {
        val loginPreferencesSharedPref =
            context.getSharedPreferences(AppConst.LOGIN_SHARED_PREFERENCE, 0)
        return loginPreferencesSharedPref.getString(
            AppConst.LOGIN_PREF_MEDIA_CODEC,
            AppConst.defaultDecoder
        ) == "Hardware Decoder"
    }

    fun getUsingMediaCodecAutoRotate(context: Context): Boolean
    {
        val sharedPref = context.getSharedPreferences(
            AppConst.LOGIN_SHARED_PREFERENCE, Context.MODE_PRIVATE)
        return sharedPref.getBoolean(context.getString(R.string.pref_key_using_media_codec_auto_rotate), false)
    }

    fun getUsingMediaDataSource(context: Context): Boolean
    {
        val sharedPref = context.getSharedPreferences(
            AppConst.LOGIN_SHARED_PREFERENCE, Context.MODE_PRIVATE)
        return sharedPref.getBoolean(context.getString(R.string.pref_key_using_mediadatasource), false)
    }

    fun getUsingOpenSLES(context: Context): Boolean{
        val loginPreferencesSharedPref =
            context.getSharedPreferences(AppConst.LOGIN_SHARED_PREFERENCE, 0)
        return loginPreferencesSharedPref.getString(
            AppConst.LOGIN_PREF_OPENSL_ES,
            ""
        ) == "checked"
    }

    fun getUsingSubtitleSize(context: Context): String? {
        val loginPreferencesSharedPref =
            context.getSharedPreferences(AppConst.LOGIN_SHARED_PREFERENCE, 0)
        return loginPreferencesSharedPref.getString(
            AppConst.LOGIN_PREF_SUB_FONT_SIZE,
            AppConst.defaultSubtitleFontSize
        )
    }

    fun getVODPlayerAppName(context: Context?): String? {
        val loginPreferencesSharedPref =
            context?.getSharedPreferences(AppConst.LOGIN_SHARED_PREFERENCE, 0)
        return loginPreferencesSharedPref?.getString("VODAppName", "")
    }

    fun getVODPlayerPkgName(context: Context?):String?{
        val loginPreferencesSharedPref =
            context?.getSharedPreferences(AppConst.LOGIN_SHARED_PREFERENCE, 0)
        return loginPreferencesSharedPref?.getString("VODPkgName", "default")
    }

    fun getVODSubCatSort(context: Context?): String? {
        val loginPreferencesSharedPref =
            context?.getSharedPreferences(AppConst.SETTINGS_SHARED_PREFERENCE, 0)
        return loginPreferencesSharedPref?.getString("VODSort", "1")
    }

    fun getVideoQualityName(quality: Int): String {

        return when (quality) {

            in 1280..1919 -> {
                "720p"
            }

            in 1920..2047 -> {
                "HD"
            }

            in 2048..2879 -> {
                "2K"
            }

            in 2880..3071 -> {
                "3K/HD"
            }

            in 3072..3839 -> {
                "3K"
            }

            in 3840..4095 -> {
                "4K/UHD"
            }

            in 4096..5119 -> {
                "4K"
            }

            in 5120..6143 -> {
                "5K"
            }

            in 6144..7679 -> {
                "6K"
            }

            in 7680..8190 -> {
                "8K/UHD"
            }

            in 8192..Int.MAX_VALUE -> {
                "8K"
            }

            else -> {
                ""
            }
        }

    }

}
