package com.brivotor.getseverythingtvboxapp.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.Context.MODE_PRIVATE
import android.os.Build
import android.provider.Settings
import android.util.TypedValue
import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient
import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.callback.GetEpisdoeDetailsCallback
import com.brivotor.getseverythingtvboxapp.model.ParamsGetter
import com.brivotor.getseverythingtvboxapp.utils.AppConst.DEFAULT_EPG_FUTURE_DAYS
import com.brivotor.getseverythingtvboxapp.utils.AppConst.DEFAULT_EPG_PAST_DAYS
import com.brivotor.getseverythingtvboxapp.utils.AppConst.HTTP
import com.brivotor.getseverythingtvboxapp.utils.AppConst.HTTPS
import com.brivotor.getseverythingtvboxapp.utils.AppConst.LOGIN_PREF_AUTOMATION_EPG_DAYS
import com.brivotor.getseverythingtvboxapp.utils.AppConst.LOGIN_PREF_BRIGTNESS
import com.brivotor.getseverythingtvboxapp.utils.AppConst.LOGIN_PREF_PASSWORD
import com.brivotor.getseverythingtvboxapp.utils.AppConst.LOGIN_PREF_SERVER_PROTOCOL
import com.brivotor.getseverythingtvboxapp.utils.AppConst.LOGIN_PREF_SERVER_URL
import com.brivotor.getseverythingtvboxapp.utils.AppConst.LOGIN_PREF_SERVER_URL_MAG
import com.brivotor.getseverythingtvboxapp.utils.AppConst.LOGIN_PREF_USERNAME
import com.brivotor.getseverythingtvboxapp.utils.AppConst.LOGIN_SHARED_PREFERENCE
import com.brivotor.getseverythingtvboxapp.utils.AppConst.RMTP
import com.brivotor.getseverythingtvboxapp.utils.AppConst.RUNTIME_PERMISSION_SHARED_PREFERENCE
import com.brivotor.getseverythingtvboxapp.utils.AppConst.SBP_SHARED_PREFERENCE
import com.brivotor.getseverythingtvboxapp.utils.AppConst.SETTINGS_SHARED_PREFERENCE
import com.brivotor.getseverythingtvboxapp.utils.AppConst.TYPE_API
import com.brivotor.getseverythingtvboxapp.utils.AppConst.TYPE_ONESTREAM_API
import com.brivotor.getseverythingtvboxapp.utils.AppConst.defaultAutoUpdateEPGTime
import com.brivotor.getseverythingtvboxapp.utils.AppConst.defaultBrigthness
import com.google.firebase.analytics.FirebaseAnalytics
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.json.JSONObject

object Common {

    @SuppressLint("StaticFieldLeak")
    public var awsAppSyncClientBuilder: AWSAppSyncClient? = null
    private var jsonObj: JSONObject? = null
    private val LastAddedMoviesInfoCountOnImportScreen: Int = 0
    private val LastAddedSeriesInfoCountOnImportScreen: Int = 0

    private var getterList : ArrayList<ParamsGetter> = ArrayList()

    private var chunkSize = 0

    var episodeList : List<GetEpisdoeDetailsCallback>? = null

    var currentSeasonEpisodeList : List<GetEpisdoeDetailsCallback>? = null

    @SuppressLint("StaticFieldLeak")
    public var firebaseAnalytics: FirebaseAnalytics? = null

    fun getAutoUpdateEPGDays(context: Context?): Int {
        return try {
            context?.getSharedPreferences(LOGIN_SHARED_PREFERENCE, MODE_PRIVATE)!!
                .getInt(LOGIN_PREF_AUTOMATION_EPG_DAYS, defaultAutoUpdateEPGTime)
        } catch (e: Exception) {
            1
        }
    }

    fun getBrightness(context: Context): Int {
        return context.getSharedPreferences(LOGIN_SHARED_PREFERENCE, MODE_PRIVATE)!!
            .getInt(LOGIN_PREF_BRIGTNESS, defaultBrigthness)
    }

    fun getCacheClearCount(context: Context?): Int? {
        return context?.getSharedPreferences("cacheClearCount", MODE_PRIVATE)
            ?.getInt("cacheClearCount", 0)
    }


    fun getCatchUpPlayerAppName(context: Context): String? {
        return context.getSharedPreferences(LOGIN_SHARED_PREFERENCE, MODE_PRIVATE)!!
            .getString("CatchUpAppName", "")
    }


    fun getCatchUpPlayerPkgName(context: Context): String? {
        return context.getSharedPreferences(LOGIN_SHARED_PREFERENCE, MODE_PRIVATE)!!
            .getString("CatchUpPkgName", "default")
    }

    fun getChunkSize(): Int {
        return chunkSize
    }

    fun getClientSBPPanelURL(context: Context?): String? {
        var getResponse: String? = ""
        try {
            getResponse =
                context?.getSharedPreferences("shared_prefs_aws", Context.MODE_PRIVATE)?.getString("sbp_url_client", "")
        } catch (e: Exception) {
            getResponse = ""
        }
        return getResponse
    }

    fun getColorAccordingToTheme(context: Context?, attrResId: Int): Int {
        val typedValue = TypedValue()
        context?.theme?.resolveAttribute(attrResId, typedValue, true)
        return typedValue.data
    }

    fun getCurrentAPPType(context: Context): String? {
        return context.getSharedPreferences(LOGIN_SHARED_PREFERENCE, MODE_PRIVATE)!!
            .getString("current_app_type", TYPE_API)
    }

    fun getDateDiff(dateFormat: SimpleDateFormat, oldDate: String?, newDate: String?): Long {
        return try {
            TimeUnit.DAYS.convert(
                dateFormat.parse(newDate).time - dateFormat.parse(oldDate).time,
                TimeUnit.MILLISECONDS
            )
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    fun getDeviceName(): String? {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        return if (model.startsWith(manufacturer)) {
            capitalize(model)
        } else {
            capitalize(manufacturer) + " " + model
        }
    }

    fun getDeviceUUID(context: Context?): String? {
        return context?.getSharedPreferences(SBP_SHARED_PREFERENCE, MODE_PRIVATE)
            ?.getString("device_uuid", "")
    }

    fun getDrawOverOtherAppsPermissionStatus(context: Context?): Boolean {
        return try {
            Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context)
        } catch (e: Exception) {
            false
        }
    }

    fun getDrawOverOtherAppsRuntimePermissionStatusPrefs(context: Context?): String {
        return context?.getSharedPreferences(RUNTIME_PERMISSION_SHARED_PREFERENCE, MODE_PRIVATE)
            ?.getString("draw_over_other_apps_permission", "") ?: ""
    }

    fun getEPGFutureDays(context: Context?): Int? {
        return context?.getSharedPreferences(SETTINGS_SHARED_PREFERENCE, MODE_PRIVATE)
            ?.getInt("future_days", DEFAULT_EPG_FUTURE_DAYS)
    }

    fun getEPGPastDays(context: Context?): Int? {
        return context?.getSharedPreferences(SETTINGS_SHARED_PREFERENCE, MODE_PRIVATE)
            ?.getInt("past_days", DEFAULT_EPG_PAST_DAYS)
    }


    fun getEnableBackgroundPlay(context: Context): Boolean {
        val key = context.getString(R.string.pref_key_enable_background_play)
        return context.getSharedPreferences(LOGIN_SHARED_PREFERENCE, MODE_PRIVATE)
            .getBoolean(key, false)
    }

    fun getEnableDetachedSurfaceTextureView(context: Context?): Boolean {
        return try {
            context?.getSharedPreferences(LOGIN_SHARED_PREFERENCE, MODE_PRIVATE)?.getBoolean(
                context.getString(R.string.pref_key_enable_detached_surface_texture), false
            )!!
        } catch (e: Exception) {
            false
        }
    }


    fun getEnableNoView(context: Context): Boolean {
        return try {
            val prefs = context.getSharedPreferences(LOGIN_SHARED_PREFERENCE, MODE_PRIVATE)
            val key = context.getString(R.string.pref_key_enable_no_view)
            prefs.getBoolean(key, false)
        } catch (e: Exception) {
            false
        }
    }

    fun getEnableSurfaceView(context: Context): Boolean {
        return try {
            val prefs = context.getSharedPreferences(LOGIN_SHARED_PREFERENCE, MODE_PRIVATE)
            val key = context.getString(R.string.pref_key_enable_surface_view)
            prefs.getBoolean(key, false)
        } catch (e: Exception) {
            false
        }
    }

    fun getEnableTextureView(context: Context): Boolean {
        return try {
            val prefs = context.getSharedPreferences(LOGIN_SHARED_PREFERENCE, MODE_PRIVATE)
            val key = context.getString(R.string.pref_key_enable_texture_view)
            prefs.getBoolean(key, false)
        } catch (e: Exception) {
            false
        }
    }

    fun getFirebaseRootNodeAddress(context: Context?, encrypt: Boolean): String {
        val prefs =
            context?.getSharedPreferences(LOGIN_SHARED_PREFERENCE, MODE_PRIVATE)
        var username = prefs?.getString(LOGIN_PREF_USERNAME, "")!!
        var password = prefs?.getString(LOGIN_PREF_PASSWORD, "")!!
        var url = prefs?.getString(LOGIN_PREF_SERVER_URL, "")!!
        val protocol = prefs?.getString(LOGIN_PREF_SERVER_PROTOCOL, "")!!
        username =
            username.filter { it.isLetterOrDigit() } //keeps only letters and digits
        password =
            password.filter { it.isLetterOrDigit() } //keeps only letters and digits
        url = url.replace(".", "") //drops the dots of the server URL

        when (protocol) {
            HTTP -> {
                if (!url.startsWith("http:")) {
                    url = "http:$url"
                }
            }
            HTTPS -> {
                if (!url.startsWith("https:")) {
                    url = "https:$url"
                }
            }
            RMTP -> {
                if (!url.startsWith("rmtp:")) {
                    url = "rmtp:$url"
                }
            }
            else -> {
                if (!url.startsWith("http:") && !url.startsWith("https:")) {
                    url = "http:$url"
                }
            }
        }

        return if (encrypt) {
            val encryptedUsername = md5(username)
            val encryptedPassword = md5(password)
            val encryptedUrl = md5(url)
            val encryptedPanel = md5("one-stream-panel")
            SmartersLog.e("loggg", "root node address encrypted")
            if (getCurrentAPPType(context!!).equals(TYPE_ONESTREAM_API)) {
                encryptedUsername + "-" + encryptedPassword + "-" + encryptedUrl + "-" + encryptedPanel
            } else {
                //Return Root node name for rest of the apps
                encryptedUsername + "-" + encryptedPassword + "-" + encryptedUrl
            }
        } else {
            SmartersLog.e("loggg", "root node address no encryption")
            if (getCurrentAPPType(context!!).equals(TYPE_ONESTREAM_API)) {
                username + "-" +
                        password + "-" + url + "-" + "one-stream-panel"
            } else {
                username + "-" +
                        password + "-" + url
            }

        }
    }

    fun getFirebaseToken(context: Context?): String? {
        return context?.getSharedPreferences(SBP_SHARED_PREFERENCE, MODE_PRIVATE)
            ?.getString("firebase_token", "")
    }

    fun getFormattedURL(context: Context?): String {
        val prefs = context?.getSharedPreferences(LOGIN_SHARED_PREFERENCE, MODE_PRIVATE)
        var url = prefs?.getString(LOGIN_PREF_SERVER_URL_MAG, "")
        url = url?.lowercase(Locale.getDefault())

        SmartersLog.e("URl before formatting", "=== $url ===")
        if (!url!!.startsWith("http://") && !url!!.startsWith("https://")) {
            url = "http://$url"
        }
        if (!url!!.endsWith("/")) {
            url += "/"
        }
        SmartersLog.e("URl after formatting", "=== $url ===")
        return url
    }

    fun getFormattedUrl(url: String): String? {
        return Regex(" ").replace(url, "%20")
    }

    fun getGetterList(): ArrayList<ParamsGetter> {
        return getterList
    }

    fun getJsonObj(): JSONObject? {
        return jsonObj
    }


    fun getLanguageAccordingToSelectedLocale(selectedlang: String): String {
        return when (selectedlang) {
            "Arabic" -> "ar"
            "Croatian" -> "hr"
            "German" -> "de"
            "French" -> "fr"
            "Hebrew" -> "he"
            "Indonesian" -> "in"
            "Hungary" -> "hu"
            "Polish" -> "pl"
            "Italian" -> "it"
            "Dutch" -> "nl"
            "Portuguese" -> "pt"
            "Romanian" -> "ro"
            "Spanish" -> "es"
            "Swedish" -> "sv"
            "Turkish" -> "tr"
            "Ukrainian" -> "uk"
            "Malay" -> "ms"
            "Albanian" -> "sq"
            "Korean" -> "ko"
            else -> "en"
        }
    }


    fun getLastAddedMoviesInfoCountOnImportScreen(): Int {
        return LastAddedMoviesInfoCountOnImportScreen
    }

    fun getLastAddedSeriesInfoCountOnImportScreen(): Int {
        return LastAddedSeriesInfoCountOnImportScreen
    }

    fun getLastDirectory(context: Context): String? {
        return context.getSharedPreferences(LOGIN_SHARED_PREFERENCE, MODE_PRIVATE)!!
            .getString(context.getString(R.string.pref_key_last_directory), "/")
    }

}
