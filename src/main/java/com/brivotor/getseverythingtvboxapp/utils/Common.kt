package com.brivotor.getseverythingtvboxapp.utils

import P5.v0_2
import a6.z_2
import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup
import androidx.appcompat.app.b_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient
import com.brivotor.getseverythingtvboxapp.callback.GetAnnouncementsSBPPanelCallback
import com.brivotor.getseverythingtvboxapp.callback.GetEpisdoeDetailsCallback
import com.brivotor.getseverythingtvboxapp.callback.SeasonsDetailCallback
import com.brivotor.getseverythingtvboxapp.database.LiveStreamDBHandler
import com.brivotor.getseverythingtvboxapp.database.MultiUserDBHandler
import com.brivotor.getseverythingtvboxapp.model.LiveStreamCategoryIdDBModel
import com.brivotor.getseverythingtvboxapp.model.LiveStreamsDBModel
import com.brivotor.getseverythingtvboxapp.model.ParamsGetter
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import m1.c_2
import m1.n_2
import org.json.JSONObject
import p6.E_2
import q6.a_2
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Random
import java.util.TimeZone
import java.util.concurrent.TimeUnit

object Common {
    private var awsAppSyncClientBuilder: AWSAppSyncClient? = null
    private var jsonObj: JSONObject? = null
    private var currentSeasonEpisodeList: List<GetEpisdoeDetailsCallback>? = null
    private var episodeList: List<GetEpisdoeDetailsCallback>? = null
    private var firebaseAnalytics: FirebaseAnalytics? = null
    var globalScopeJob: v0_2? = null
    private var liveCategoriesList: ArrayList<LiveStreamCategoryIdDBModel>? = null
    private var liveStreamDBHandler: LiveStreamDBHandler? = null
    private var multiUserDBHandler: MultiUserDBHandler? = null
    private var seasonsList: ArrayList<SeasonsDetailCallback>? = null
    private var sourceRefEPG: String? = null
    private var vodList: ArrayList<LiveStreamsDBModel>? = null

    fun retrofitObject(mContext: Context?): E_2? {
        try {
            var urlString: String? = mContext!!.getSharedPreferences(AppConst.LOGIN_SHARED_PREFERENCE, 0)
                .getString(AppConst.LOGIN_PREF_SERVER_URL_MAG, "")?.lowercase(Locale.getDefault())
            SmartersLog.e("URl from Back", ">>>>>>>>$urlString")
            if (!urlString!!.startsWith("http://") && !urlString.startsWith("https://")) {
                urlString = "http://$urlString"
            }
            if (!urlString.endsWith("/")) {
                urlString += "/"
            }
            AppConst.SERVER_URL_FOR_MULTI_USER = urlString
            val okHttpClient = z_2.a_2()
            val okHttpClientNew = okHttpClient.c(60, TimeUnit.SECONDS).P(
                60,
                TimeUnit.SECONDS
            ).I(60, TimeUnit.SECONDS).d(true).b()
            val retrofit = E_2.b_2().c(urlString).f(okHttpClientNew).a(a_2.f()).d()
            return retrofit
        } catch (e: Exception) {

        }

        return null
    }


    fun retrofitObjectFirebase(mContext: Context?): E_2? {
        try {

            val okHttpClient = z_2.a_2().a(retrofitObjectFirebaseClient(mContext!!))
            val okHttpClientNew = okHttpClient.c(15, TimeUnit.SECONDS).P(
                15,
                TimeUnit.SECONDS
            ).I(15, TimeUnit.SECONDS).d(false).b()
            val retrofit = E_2.b_2().c(getClientSBPPanelURL(mContext) ?: AppConst.SBP_PANEL_BASE_URL).f(okHttpClientNew).a(a_2.f()).d()
            return retrofit
        } catch (e: Exception) {

        }

        return null
    }

    fun retrofitObjectTMDB(mContext: Context?): E_2? {
        if (mContext == null) return null
        try {
            val urlString: String? = AppConst.TMDB_BASE_URL
            val okHttpClient = z_2.a_2()
            val okHttpClientNew = okHttpClient.c(30, TimeUnit.SECONDS).P(
                30,
                TimeUnit.SECONDS
            ).I(30, TimeUnit.SECONDS).d(false).b()
            val retrofit = E_2.b_2().c(urlString).f(okHttpClientNew).a(a_2.f()).d()
            return retrofit
        } catch (e: Exception) {

        }

        return null
    }


    val LastAddedMoviesInfoCountOnImportScreen: Int = 6
    val LastAddedSeriesInfoCountOnImportScreen: Int = 6

    private var moviesLimit: Int = 15
    private var relatedMoviesLimit: Int = 100
    private var relatedSeriesLimit: Int = 100


    private var moviesPoster: String = ""

    private val PV_PLAYER__AndroidMediaPlayer = 1
    private val PV_PLAYER__IjkMediaPlayer = 2
    private val PV_PLAYER__IjkExoMediaPlayer = 3

    var RandomNumber: String = ""

    private var getterList: ArrayList<ParamsGetter> = ArrayList()

    private var chunkSize: Int = 50

    @JvmStatic
    fun animationCompleteCallback(layout: ConstraintLayout?) {
        try {
            val transition = c_2()
            n_2.a(layout!!, transition)
        } catch (e: Exception) {
        }
    }

    /** Upper-cases the first letter of every whitespace-separated word. */
    private fun capitalize(str: String): String {
        if (TextUtils.isEmpty(str)) {
            return str
        }
        val chars = str.toCharArray()
        val builder = StringBuilder()
        var capitalizeNext = true
        for (c in chars) {
            if (capitalizeNext && Character.isLetter(c)) {
                builder.append(Character.toUpperCase(c))
                capitalizeNext = false
            } else {
                if (Character.isWhitespace(c)) {
                    capitalizeNext = true
                }
                builder.append(c)
            }
        }
        return builder.toString()
    }

    fun GetRandomNumber() {
        val random = Random()
        val number = random.nextInt(8378600)
        RandomNumber = (number + 10000).toString()
    }

    fun P(key: String?, value: String?): ParamsGetter {
        return ParamsGetter(key, value, null)
    }

    fun S(value: String): String? {
        return try {
            if (jsonObj!!.getString(value) != null && jsonObj!!.getString(value) != "null" && jsonObj!!.getString(
                    value
                ) != ""
            ) {
                jsonObj!!.getString(value).toString() ?: null
            } else {
                ""
            }
        } catch (ex: Exception) {
            ""
        }
    }


    fun blockFocus(vg: ViewGroup?) {
        try {
            vg?.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS)
        } catch (e: Exception) {
        }
    }

    fun checkEPGAutomation(mContext: Context?): Boolean {
        val sharedPreferences = mContext?.getSharedPreferences(AppConst.LOGIN_PREF_AUTOMATION_EPG, 0)
        return if (sharedPreferences?.getString(AppConst.LOGIN_PREF_AUTOMATION_EPG, "") == "checked") {
            true
        } else {
            false
        }
    }

    fun checkGooglePlayServicesAvailability(mContext: Context?): Boolean {
        var googleServicesAvailable = false
        try {
            val googleAPI = GoogleApiAvailability.getInstance()
            val result = googleAPI.isGooglePlayServicesAvailable(mContext!!)
            if (result == ConnectionResult.SUCCESS) {
                googleServicesAvailable = true
            } else {
                googleAPI.isUserResolvableError(result)
            }
        } catch (e: Exception) {
        }
        return googleServicesAvailable
    }


    fun clearBackupTables() {
        liveStreamDBHandler?.clearBackupTables()
    }

    fun convertDateToTimeStamp(mDate: Date?): Long? {
        return try {
            (mDate!!.time / 1000).toString().toLong() * 1000
        } catch (e: Exception) {
            0L
        }
    }

    fun convertOneStreamDateTimeStringToHumanReadableDate(dateTimeString: String?): Date? {
        var date: Date? = null
        try {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            date = inputFormat.parse(dateTimeString) //parse input
        } catch (e: java.lang.Exception) {
        }
        return date
    }

    /**
     * Scales a value by the screen density, rounded to the nearest int.
     */
    fun convertPixeltoDp(i: Int, c: Context?): Int {
        var dp = 0f
        if (c is b_2) {
            val scale = c.resources.displayMetrics.density
            dp = i * scale + 0.5f
        } else if ((c as Any?) is Fragment) {
            val scale = (c as Any as Fragment).resources.displayMetrics.density
            dp = i * scale + 0.5f
        }
        return dp.toInt()
    }

    fun copyAllDownloadedContentFromBackupTables() {
        liveStreamDBHandler?.clearOriginalTables()
        liveStreamDBHandler?.copyPlaylistContentFromBackupTables()
    }

    fun currentDateValue(): String? {
        val currentDate = Calendar.getInstance().time

        val dateString = currentDate.toString()

        return parseDateToddMMyyyy(dateString)
    }

    fun deleteCache(context: Context?) {
        try {
            val dir = context!!.cacheDir
            deleteDir(dir)
        } catch (e: Exception) {
        }
    }

    fun deleteDir(dir: File?): Boolean {
        return try {
            if (dir != null && dir.isDirectory) {
                val children = dir.list()
                for (i in children.indices) {
                    val success = deleteDir(File(dir, children[i]))
                    if (!success) {
                        return false
                    }
                }
                dir.delete()
            } else if (dir != null && dir.isFile) {
                dir.delete()
            } else {
                false
            }
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Method for convert epg time
     */
    fun epgTimeConverter(time: String?, mContext: Context?): Long {
        if (time == null) return 0
        try {
            val formatter = SimpleDateFormat("yyyyMMddHHmmss", Locale.US)
            formatter.timeZone = TimeZone.getTimeZone(getTimeZoneName(mContext))
            return formatter.parse(time.substring(0, 14)).time
        } catch (e: Exception) {
            SmartersLog.e("XMLTVReader", "Exception")
        }
        return 0
    }

    fun epgTimeConverterNew(time: String?, mContext: Context?): Long {

        if (time != null) {
            try {
                val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                formatter.timeZone = TimeZone.getTimeZone(getTimeZoneName(mContext))
                return formatter.parse(time.substring(0, 19)).time
            } catch (e: Exception) {

            }
        }
        return 0
    }

    fun getActiveSubtitle(context: Context): Boolean {
        return context.getSharedPreferences(AppConst.LOGIN_SHARED_PREFERENCE, 0).getBoolean(
            AppConst.LOGIN_PREF_ACTIVE_SUBTITLES,
            AppConst.defaultActiveSubtitles
        )
    }

    fun getAdultBlockCategoryNamesToBlock(): String {
        return "adult,xxx,porn,sex,adults,+18,18+"
    }

    fun getAnnouncementsList(mContext: Context?): ArrayList<GetAnnouncementsSBPPanelCallback.GetAnnouncementsSBPPanelPojo> {
        val sp = mContext?.getSharedPreferences(AppConst.SBP_SHARED_PREFERENCE, 0)
        var arrayList: ArrayList<GetAnnouncementsSBPPanelCallback.GetAnnouncementsSBPPanelPojo> = ArrayList()
        try {
            val gson = Gson()
            val jsonString: String? = sp?.getString("announcements", null)

            if (jsonString != null && !jsonString.equals("null", ignoreCase = true) && jsonString.length > 0) {
                arrayList = gson.fromJson(
                    jsonString,
                    object : TypeToken<ArrayList<GetAnnouncementsSBPPanelCallback.GetAnnouncementsSBPPanelPojo>>() {}.type
                )
            }
        } catch (e: Exception) {
        }
        return arrayList
    }

    fun getAppLanguage(mContext: Context?): String {
        val sharedPreferences = mContext?.getSharedPreferences(AppConst.LOGIN_SHARED_PREFERENCE, 0)
        var language = AppConst.DEFAULT_LANGUAGE
        if (mContext != null) {
            language = sharedPreferences?.getString(AppConst.LOGIN_PREF_SELECTED_LANGUAGE, AppConst.DEFAULT_LANGUAGE) ?: ""
        }
        return language

    }

    fun getAppStoragePreferenceMode(mContext: Context?): String {
        var mode = AppConst.APP_STORAGE_PREF_MODE_LOCAL
        try {
            val sp = mContext?.getSharedPreferences(AppConst.SBP_SHARED_PREFERENCE, 0)
            mode =
                sp?.getString(
                    "app_storage_preferences_mode",
                    AppConst.APP_STORAGE_PREF_MODE_LOCAL
                ) ?: AppConst.APP_STORAGE_PREF_MODE_LOCAL
        } catch (ex: java.lang.Exception) {
            mode = AppConst.APP_STORAGE_PREF_MODE_LOCAL
        }
        return mode
    }

    fun getAppStoragePreferencesModifiedAndAcceptStatus(mContext: Context?): String {
        var status: String = ""
        try {
            val sp = mContext?.getSharedPreferences(AppConst.SBP_SHARED_PREFERENCE, 0)
            status =
                sp?.getString("app_storage_preferences_accept_status", "") ?: ""
        } catch (ex: java.lang.Exception) {

        }
        return status
    }

    fun getApplicationName(mContext: Context?): String {
        var channelName: CharSequence? = null
        val applicationInfo = mContext?.applicationInfo
        if (mContext != null && applicationInfo != null) {
            channelName = applicationInfo.loadLabel(mContext.packageManager)
        }
        return channelName.toString()
    }

    fun getAutoClearCache(mContext: Context?): Boolean {
        var status: Boolean? = null
        status = if (mContext != null) {
            mContext.getSharedPreferences(AppConst.LOGIN_SHARED_PREFERENCE, 0)
                .getBoolean(AppConst.LOGIN_PREF_AUTO_CLEAR_CACHE, AppConst.defaultAutoClearCache)
        } else {
            null
        }
        return status!!
    }


    fun getAutoPlayEpisodeTime(context: Context): String? {
        return context.getSharedPreferences(AppConst.LOGIN_SHARED_PREFERENCE, 0)
            .getString(AppConst.LOGIN_PREF_AUTOPLAY_EPISODE_SECONDS, AppConst.defaultAutoPlayEpisodeTime)
    }

    fun getAutoPlayNextEpisode(context: Context): Boolean {
        return context.getSharedPreferences(AppConst.LOGIN_SHARED_PREFERENCE, 0)
            .getBoolean(AppConst.LOGIN_PREF_AUTOPLAY_VIDEOS, AppConst.defaultAutoPlayVideos)
    }


}
