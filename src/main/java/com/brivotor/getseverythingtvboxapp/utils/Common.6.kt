package com.brivotor.getseverythingtvboxapp.utils

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.callback.GetEpisdoeDetailsCallback
import com.brivotor.getseverythingtvboxapp.callback.SeasonsDetailCallback
import com.brivotor.getseverythingtvboxapp.database.LiveStreamDBHandler
import com.brivotor.getseverythingtvboxapp.database.MultiUserDBHandler
import com.brivotor.getseverythingtvboxapp.model.LiveStreamCategoryIdDBModel
import com.brivotor.getseverythingtvboxapp.model.ParamsGetter
import com.google.firebase.analytics.FirebaseAnalytics
import org.json.JSONObject

@SuppressLint("Range")
class Common {

    fun setClientSBPPanelURL(context: Context?, value: String?) {
        try {
            val editor = context?.getSharedPreferences("shared_prefs_aws", Context.MODE_PRIVATE)
            editor?.edit()?.putString("sbp_url_client",value)?.apply()
        } catch (e: Exception) {

        }
    }

    fun setCurrentAPPType(value: String?,context: Context) {
        val editor = context.getSharedPreferences(AppConst.LOGIN_SHARED_PREFERENCE, Context.MODE_PRIVATE)
        editor?.edit()?.putString("current_app_type",value)?.apply()
    }



    fun setCurrentSeasonEpisodeList(currentSeasonEpisodeList: List<GetEpisdoeDetailsCallback>?) {
        Companion.currentSeasonEpisodeList =  currentSeasonEpisodeList
    }

    fun setDefaultThemeBackgroundColor(view: View) {
        try {
            // Background colour to fade from; 0 when the background is not a plain colour
            val cd = view.background as? ColorDrawable
            val colorTo = Color.TRANSPARENT
            val objectAnimator = ObjectAnimator.ofObject(view, "backgroundColor", ArgbEvaluator(), cd?.color ?: 0, colorTo)
            objectAnimator.duration = 1000
            objectAnimator.start()
        }catch (e: Exception){

        }

    }

    fun setDeviceUUID(value: String?, context: Context?) {
        val editor = context?.getSharedPreferences(AppConst.SBP_SHARED_PREFERENCE, Context.MODE_PRIVATE)
        editor?.edit()?.putString("device_uuid",value)?.apply()
    }

    fun setDrawOverOtherAppsRuntimePermissionStatusPrefs(
        context: Context?,
        status: String
    ) {
        val editor = context?.getSharedPreferences(AppConst.RUNTIME_PERMISSION_SHARED_PREFERENCE, Context.MODE_PRIVATE)
        editor?.edit()?.putString("draw_over_other_apps_permission", status)?.apply()
    }

    fun setEPGFutureDays(context: Context?, futureDays: Int?) {
        val editor = context?.getSharedPreferences(AppConst.SETTINGS_SHARED_PREFERENCE, Context.MODE_PRIVATE)
        editor?.edit()?.putInt("future_days", futureDays ?: AppConst.DEFAULT_EPG_FUTURE_DAYS)?.apply()
    }

    fun setEPGPastDays(context: Context?, pastDays: Int?) {
        val editor = context?.getSharedPreferences(AppConst.SETTINGS_SHARED_PREFERENCE, Context.MODE_PRIVATE)
        editor?.edit()?.putInt("past_days", pastDays ?: AppConst.DEFAULT_EPG_PAST_DAYS)?.apply()
    }

    fun setEpisodeList(episodeList: List<GetEpisdoeDetailsCallback>?) {
        Companion.episodeList = episodeList
    }

    fun setFirebaseAnalytics(firebaseAnalytics: FirebaseAnalytics?) {
        Companion.firebaseAnalytics =  firebaseAnalytics
    }

    fun setFirebaseToken(value: String?, context: Context?) {
        val editor = context?.getSharedPreferences(AppConst.SBP_SHARED_PREFERENCE, Context.MODE_PRIVATE)
        editor?.edit()?.putString("firebase_token",value)?.apply()
    }

    fun setGetterList(getterList: ArrayList<ParamsGetter>) {
        Companion.getterList = getterList
    }

    fun setJsonObj(jsonObj: JSONObject?) {
        Companion.jsonObj = jsonObj
    }

    fun setLastDirectory(context: Context, value: String?) {
        val preferences = context.getSharedPreferences(AppConst.LOGIN_SHARED_PREFERENCE, Context.MODE_PRIVATE)
        val lastDirKey = context.getString(R.string.pref_key_last_directory)
        preferences.edit().putString(lastDirKey, value).apply()
    }

    fun setLastUpdateTime(value: String?, context: Context?) {
        val editor = context?.getSharedPreferences(AppConst.SBP_SHARED_PREFERENCE, Context.MODE_PRIVATE)
        editor?.edit()?.putString("last_publish_panel",value)?.apply()
    }

    fun setLastUpdatedSBPPanelTimeInMillis(context: Context?, millis: Long?) {
        try {
            val unixTime = System.currentTimeMillis() / 1000
            val editor = context?.getSharedPreferences(AppConst.SBP_SHARED_PREFERENCE, Context.MODE_PRIVATE)
            editor?.edit()?.putLong("last_update_time_in_millis", millis ?: unixTime)?.apply()
        } catch (e: Exception) {

        }
    }

    fun setLiveCategoriesList(liveCategoriesList: ArrayList<LiveStreamCategoryIdDBModel>?) {
        Companion.liveCategoriesList = liveCategoriesList
    }

    fun setLiveStreamDBHandler(liveStreamDBHandler: LiveStreamDBHandler?) {
        Companion.liveStreamDBHandler = liveStreamDBHandler
    }

    fun setLiveSubCatSort(value: String?, context: Context?) {
        val editor = context?.getSharedPreferences(AppConst.SETTINGS_SHARED_PREFERENCE, Context.MODE_PRIVATE)
        editor?.edit()?.putString("LiveSort",value)?.apply()
    }

    fun setMoviesLimit(moviesLimit: Int) {
        Companion.moviesLimit = moviesLimit
    }

    fun setMoviesPoster(moviesPoster: String) {
        Companion.moviesPoster = moviesPoster
    }

    fun setMultiUserDBHandler(multiUserDBHandler: MultiUserDBHandler?) {
        Companion.multiUserDBHandler = multiUserDBHandler
    }

    fun setNextRequestTimeInHoursFromPanel(context: Context?, value: String?) {
        try {
            val editor = context?.getSharedPreferences(AppConst.SBP_SHARED_PREFERENCE, Context.MODE_PRIVATE)
            editor?.edit()?.putString("last_updated_next_request",value)?.apply()
        } catch (e: Exception) {
        }
    }

    fun setNightMode(context: Context?, enabled: Boolean) {
        try {
            val editor = context?.getSharedPreferences("theme_data", Context.MODE_PRIVATE)
            editor?.edit()?.putBoolean("night_mode", enabled)?.apply()
        } catch (e: Exception) {

        }
    }

    fun setOneStreamToken(value: String?, context: Context?) {
        val editor = context?.getSharedPreferences(AppConst.LOGIN_SHARED_PREFERENCE, Context.MODE_PRIVATE)
        editor?.edit()?.putString("one_stream_token",value)?.apply()
    }

    fun setOngoingContentUpdateProgressInBackground(
        context: Context?,
        progress: String
    ) {
        try {
            val editor = context?.getSharedPreferences(AppConst.CONTENT_UPDATE_IN_BACKGROUND_PREFERENCE, Context.MODE_PRIVATE)
            editor?.edit()?.putString("content_update_status_progress_background",progress)?.apply()
        } catch (e: Exception) {

        }
    }

    fun setOngoingContentUpdateTextInBackground(
        context: Context?,
        status: String
    ) {
        try {
            val editor = context?.getSharedPreferences(AppConst.CONTENT_UPDATE_IN_BACKGROUND_PREFERENCE, Context.MODE_PRIVATE)
            editor?.edit()?.putString("content_update_status_text_background",status)?.apply()
        } catch (e: Exception) {

        }
    }

    fun setPlaylistUpdateStatusInBackground(
        context: Context?,
        updateStatus: String
    ) {
        try {
            val editor = context?.getSharedPreferences(AppConst.CONTENT_UPDATE_IN_BACKGROUND_PREFERENCE, Context.MODE_PRIVATE)
            editor?.edit()?.putString("playlist_update_status",updateStatus)?.apply()
        } catch (e: Exception) {

        }
    }

    fun setRandomNumber(value: String) {
        Companion.RandomNumber = value
    }

    fun setRateUsCount(count: Int, context: Context?) {
        val editor = context?.getSharedPreferences("SplashAppUpdate", Context.MODE_PRIVATE)
        editor?.edit()?.putInt("RateUsCount",count)?.apply()
    }

    fun setRateUsDontAskAgain(value: Boolean, context: Context?) {
        val editor = context?.getSharedPreferences("SplashAppUpdate", Context.MODE_PRIVATE)
        editor?.edit()?.putBoolean("RateUsDontask",value)?.apply()
    }

    fun setRecentlyAddedLimit(context: Context, limit: Int) {
        try {
            context.getSharedPreferences(AppConst.SETTINGS_SHARED_PREFERENCE, Context.MODE_PRIVATE).edit().putInt(
                AppConst.LOGIN_PREF_RECENTLY_ADDED_LIMIT, limit).apply()

        }catch (e: Exception){

        }

    }

    fun setRelatedMoviesLimit(relatedMoviesLimit: Int) {
        Companion.relatedMoviesLimit = relatedMoviesLimit
    }

    fun setRelatedSeriesLimit(relatedSeriesLimit: Int) {
        Companion.relatedSeriesLimit = relatedSeriesLimit
    }

    fun setSBPPanelAPIUpdateStatus(
        context: Context?,
        enabled: Boolean
    ) {
        val editor = context?.getSharedPreferences(AppConst.SBP_SHARED_PREFERENCE, Context.MODE_PRIVATE)
        editor?.edit()?.putBoolean("refresh_sbp_panel_apis_status",enabled)?.apply()
    }

    fun setSBPPanelAnnouncementsToken(value: String?, context: Context?) {
        val editor = context?.getSharedPreferences(AppConst.LOGIN_SHARED_PREFERENCE, Context.MODE_PRIVATE)
        editor?.edit()?.putString("announcementsTokenSBP",value)?.apply()
    }

    fun setScreenTypeMultiScreen(value: String?, context: Context?) {
        try {
            val editor = context?.getSharedPreferences(AppConst.LOGIN_SHARED_PREFERENCE, Context.MODE_PRIVATE)
            editor?.edit()?.putString("screenType",value)?.apply()
        } catch (e: Exception) {

        }
    }

    fun setSeasonsList(seasonsList: ArrayList<SeasonsDetailCallback>?) {
        Companion.seasonsList = seasonsList
    }

    fun setSeqURL(context: Context?, value: String?) {
        try {
            val editor = context?.getSharedPreferences("shared_prefs_aws", Context.MODE_PRIVATE)
            editor?.edit()?.putString("seq_url",value)?.apply()
        } catch (e: Exception) {

        }
    }

    fun setSeriesSubCatSort(value: String?, context: Context?) {
        val editor = context?.getSharedPreferences(AppConst.SETTINGS_SHARED_PREFERENCE, Context.MODE_PRIVATE)
        editor?.edit()?.putString("SeriesSort",value)?.apply()
    }


    companion object {

        @SuppressLint("StaticFieldLeak")
        private var firebaseAnalytics : FirebaseAnalytics ?= null

        @JvmField
        var HologoPSPrefs = "hologoPSPrefs"

        var playlistType: String? = null
        var jsonObj: JSONObject? = null

        private var liveStreamDBHandler : LiveStreamDBHandler?= null

        private var multiUserDBHandler : MultiUserDBHandler?= null

        var liveCategoriesList : ArrayList<LiveStreamCategoryIdDBModel>? = null

        lateinit var getterList : ArrayList<ParamsGetter>

        lateinit var moviesPoster : String

        var moviesLimit : Int = 15

        var relatedMoviesLimit : Int = 100
        var relatedSeriesLimit : Int = 100

        private var seasonsList: ArrayList<SeasonsDetailCallback>?= null

        private var episodeList: List<GetEpisdoeDetailsCallback>?= null

        private var currentSeasonEpisodeList: List<GetEpisdoeDetailsCallback>?= null

        lateinit var RandomNumber: String

    }

}
