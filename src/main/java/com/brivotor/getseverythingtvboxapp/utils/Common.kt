package com.brivotor.getseverythingtvboxapp.utils

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.app.Service
import android.content.Context
import android.content.Context.MODE_PRIVATE
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.media.AudioManager
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.Editable
import android.text.Html
import android.text.InputType
import android.text.Spanned
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.util.Base64
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.Keep
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import coil.Coil
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.size.Scale
import com.amazonaws.mobile.config.AWSConfiguration
import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient
import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.activity.BaseActivity
import com.brivotor.getseverythingtvboxapp.activity.SplashActivity
import com.brivotor.getseverythingtvboxapp.callback.CustomKeyboardCallbackListener
import com.brivotor.getseverythingtvboxapp.callback.GetAnnouncementsSBPPanelCallback
import com.brivotor.getseverythingtvboxapp.callback.GetEpisdoeDetailsCallback
import com.brivotor.getseverythingtvboxapp.callback.OnBackClickListenerFromDialog
import com.brivotor.getseverythingtvboxapp.callback.SeasonsDetailCallback
import com.brivotor.getseverythingtvboxapp.database.ExternalPlayerDataBase
import com.brivotor.getseverythingtvboxapp.database.LiveStreamDBHandler
import com.brivotor.getseverythingtvboxapp.database.MultiUserDBHandler
import com.brivotor.getseverythingtvboxapp.databinding.CustomLayoutAskParentalPinNewLayoutBinding
import com.brivotor.getseverythingtvboxapp.model.ImportStatusModel
import com.brivotor.getseverythingtvboxapp.model.LiveStreamCategoryIdDBModel
import com.brivotor.getseverythingtvboxapp.model.LiveStreamsDBModel
import com.brivotor.getseverythingtvboxapp.model.ParamsGetter
import com.brivotor.getseverythingtvboxapp.player.SmartersPlayerIJK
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
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File
import java.io.Serializable
import java.net.NetworkInterface
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.Random
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import org.joda.time.LocalDateTime
import org.json.JSONObject
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Because this is a Kotlin object there is one instance per process, so a field set by one screen
 * or by the EPG coroutine is what every other caller sees until the process ends or the field is
 * overwritten.
 */
@SuppressLint("Range")
object Common {
    /**
     * Filled at most once by initializeAWSAppSyncClient and null until that call succeeds, so code
     * that uses it must check for null or call the initialiser first.
     */
    @SuppressLint("StaticFieldLeak")
    public var awsAppSyncClientBuilder: AWSAppSyncClient? = null
    /**
     * JSON source for S(); while it is null, every S() lookup falls into the catch and yields an
     * empty string.
     */
    var jsonObj: JSONObject? = null
    var currentSeasonEpisodeList : List<GetEpisdoeDetailsCallback>? = null
    var episodeList : List<GetEpisdoeDetailsCallback>? = null
    private var firebaseAnalytics: FirebaseAnalytics? = null
    /**
     * Handle of the background EPG import that installEPGProcess starts. A new import cancels the
     * previous one through this handle, and the exit dialog cancels it and marks sourceRefEPG as
     * failed.
     */
    var globalScopeJob: Job? = null
    private var liveCategoriesList: ArrayList<LiveStreamCategoryIdDBModel>? = null
    /**
     * Shared database handler that the EPG helpers and backup-table helpers call with ?. so, while
     * it is null, those calls do nothing; initLiveStreamDBHandler must run before an import for
     * the import's status updates to be stored.
     */
    var liveStreamDBHandler: LiveStreamDBHandler? = null
    var multiUserDBHandler: MultiUserDBHandler? = null
    private var seasonsList: ArrayList<SeasonsDetailCallback>? = null
    // Save Source Reference For EPG
    var sourceRefEPG: String? = null
    var vodList: ArrayList<LiveStreamsDBModel>? = null

    fun retrofitObject(mContext: Context?): Retrofit? {
        try {
            var urlString: String? = mContext!!.getSharedPreferences(AppConst.LOGIN_SHARED_PREFERENCE, 0)
                .getString(AppConst.LOGIN_PREF_SERVER_URL_MAG, "")?.lowercase(Locale.getDefault())
            SmartersLog.e("URl from Back", ">>>>>>>>$urlString")
            if (!urlString!!.startsWith("http://") && !urlString.startsWith("https://")) {
                urlString = "http://$urlString"
            }
            // Retrofit rejects a base URL that does not end in a slash, so the slash is added here
            // instead of being left to callers.
            if (!urlString.endsWith("/")) {
                urlString += "/"
            }
            // Side effect: after this call, other code can read the normalised server address from
            // this AppConst field.
            AppConst.SERVER_URL_FOR_MULTI_USER = urlString
            val okHttpClient = OkHttpClient.Builder()
            // Connect, read and write each time out after 60 seconds, and OkHttp retries on
            // connection failure; the panel client below uses 15 seconds with no retry.
            val okHttpClientNew = okHttpClient.connectTimeout(60, TimeUnit.SECONDS).readTimeout(
                60,
                TimeUnit.SECONDS
            ).writeTimeout(60, TimeUnit.SECONDS).retryOnConnectionFailure(true).build()
            val retrofit = Retrofit.Builder().baseUrl(urlString).client(okHttpClientNew).addConverterFactory(GsonConverterFactory.create()).build()
            return retrofit
        } catch (e: Exception) {

        }

        return null
    }


    fun retrofitObjectFirebase(mContext: Context?): Retrofit? {
        try {

            // Every request made through this client passes through UserAgentInterceptor. A null
            // context throws at !!, and the method then returns null.
            val okHttpClient = OkHttpClient.Builder().addInterceptor(UserAgentInterceptor(mContext!!))
            val okHttpClientNew = okHttpClient.connectTimeout(15, TimeUnit.SECONDS).readTimeout(
                15,
                TimeUnit.SECONDS
            ).writeTimeout(15, TimeUnit.SECONDS).retryOnConnectionFailure(false).build()
            // The base URL is the client panel URL saved by setClientSBPPanelURL;
            // AppConst.SBP_PANEL_BASE_URL is used only when that lookup yields null. If baseUrl
            // throws for the chosen value, the catch below returns null.
            val retrofit = Retrofit.Builder().baseUrl(getClientSBPPanelURL(mContext) ?: AppConst.SBP_PANEL_BASE_URL).client(okHttpClientNew).addConverterFactory(GsonConverterFactory.create()).build()
            return retrofit
        } catch (e: Exception) {

        }

        return null
    }

    /**
     * Returns null at once for a null context, although the context is not otherwise used. The
     * client points at AppConst.TMDB_BASE_URL with 30-second timeouts and no retry.
     */
    fun retrofitObjectTMDB(mContext: Context?): Retrofit? {
        if (mContext == null) return null
        try {
            val urlString: String? = AppConst.TMDB_BASE_URL
            val okHttpClient = OkHttpClient.Builder()
            val okHttpClientNew = okHttpClient.connectTimeout(30, TimeUnit.SECONDS).readTimeout(
                30,
                TimeUnit.SECONDS
            ).writeTimeout(30, TimeUnit.SECONDS).retryOnConnectionFailure(false).build()
            val retrofit = Retrofit.Builder().baseUrl(urlString).client(okHttpClientNew).addConverterFactory(GsonConverterFactory.create()).build()
            return retrofit
        } catch (e: Exception) {

        }

        return null
    }


    val LastAddedMoviesInfoCountOnImportScreen: Int = 6
    val LastAddedSeriesInfoCountOnImportScreen: Int = 6

    var moviesLimit: Int = 15
    var relatedMoviesLimit: Int = 100
    var relatedSeriesLimit: Int = 100


    private var moviesPoster: String = ""

    /**
     * Player type codes that are compared with getPlayer's result. getPlayer returns only 2 or 3,
     * so the value 1 is never matched in this object.
     */
    private val PV_PLAYER__AndroidMediaPlayer = 1
    private val PV_PLAYER__IjkMediaPlayer = 2
    private val PV_PLAYER__IjkExoMediaPlayer = 3

    /**
     * Written by GetRandomNumber as decimal text; empty until the first call.
     */
    var randomNumber: String = ""

    var getterList: ArrayList<ParamsGetter> = ArrayList()

    var chunkSize: Int = 50

    @JvmField
    var HologoPSPrefs = "hologoPSPrefs"

    var playlistType: String? = null

    /**
     * Text colour that setupButton gives tinted buttons when they lose focus. Color.BLUE is an
     * opaque ARGB int known at compile time, which is why const is allowed.
     */
    private const val BvMarketBlueThemeColor = Color.BLUE

    /**
     * Makes the next layout change inside the given ConstraintLayout animate: TransitionManager
     * records the current bounds now and animates with ChangeBounds to where views land after the
     * caller's changes, so this must be called before changing constraints or sizes. A null layout
     * throws at !! and is silently ignored.
     */
    @JvmStatic
    fun animationCompleteCallback(layout: ConstraintLayout?) {
        try {
            val transition = ChangeBounds()
            TransitionManager.beginDelayedTransition(layout!!, transition)
        } catch (e: Exception) {
        }
    }

    /** Upper-cases the first letter of every whitespace-separated word. */
    private fun capitalize(str: String): String {
        if (TextUtils.isEmpty(str)) {
            return str
        }
        // Walks each char with a flag that whitespace sets and the next letter clears. So 'smart
        // tv' becomes 'Smart Tv', and '9lives' becomes '9Lives' because a digit neither uses nor
        // resets the flag.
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

    /**
     * Random.nextInt(8378600) yields 0 to 8378599, and adding 10000 shifts that to 10000..8388599,
     * so randomNumber always holds five to seven decimal digits.
     */
    fun GetRandomNumber() {
        val random = Random()
        val number = random.nextInt(8378600)
        randomNumber = (number + 10000).toString()
    }

    /**
     * Shorthand for building a request parameter pair; the third ParamsGetter argument is always
     * null here.
     */
    fun P(key: String?, value: String?): ParamsGetter {
        return ParamsGetter(key, value, null)
    }

    /**
     * Looks up a string in jsonObj and returns it unchanged when it is present, is not the text
     * 'null' and is not empty. Every other case returns an empty string, including a missing key
     * or a null jsonObj, because getString or !! throws and the catch handles it.
     */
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


    /**
     * FOCUS_BLOCK_DESCENDANTS stops every child of the group from taking focus, which on a D-pad
     * device keeps navigation out of that area; unBlockFocus restores FOCUS_AFTER_DESCENDANTS.
     */
    fun blockFocus(vg: ViewGroup?) {
        try {
            vg?.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS)
        } catch (e: Exception) {
        }
    }

    /**
     * The preference file and the key inside it are both named by
     * AppConst.LOGIN_PREF_AUTOMATION_EPG. Only the exact text 'checked' counts as on; a missing
     * value, any other text or a null context gives false.
     */
    fun checkEPGAutomation(mContext: Context?): Boolean {
        val sharedPreferences = mContext?.getSharedPreferences(AppConst.LOGIN_PREF_AUTOMATION_EPG, 0)
        return if (sharedPreferences?.getString(AppConst.LOGIN_PREF_AUTOMATION_EPG, "") == "checked") {
            true
        } else {
            false
        }
    }

    /**
     * Returns true only when Google Play services report ConnectionResult.SUCCESS. A null context
     * throws at !! and is caught, so the answer is then false.
     */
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


    /**
     * Delegates to the shared handler; nothing happens while liveStreamDBHandler is null.
     */
    fun clearBackupTables() {
        liveStreamDBHandler?.clearBackupTables()
    }

    /**
     * Drops the milliseconds by dividing by 1000 and multiplying back, so a Date at 1234567 ms
     * yields 1234000. A null date throws at !! and yields 0.
     */
    fun convertDateToTimeStamp(mDate: Date?): Long? {
        return try {
            (mDate!!.time / 1000).toString().toLong() * 1000
        } catch (e: Exception) {
            0L
        }
    }

    /**
     * Parses the 'yyyy-MM-dd'T'HH:mm:ss' form in the device's default time zone and locale. A null
     * input, or text that does not start in that shape, returns null because the exception is
     * swallowed.
     */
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
        // Multiplies by the display density and adds 0.5 before truncating: with density 1.5, 10
        // gives 15 and 3 gives 5 (4.5 + 0.5). A context matched by neither branch gives 0.
        if (c is AppCompatActivity) {
            val scale = c.resources.displayMetrics.density
            dp = i * scale + 0.5f
        } else if ((c as Any?) is Fragment) {
            val scale = (c as Any as Fragment).resources.displayMetrics.density
            dp = i * scale + 0.5f
        }
        return dp.toInt()
    }

    /**
     * Order matters: the original tables are emptied first and then refilled from the backup
     * tables, so afterwards the originals hold exactly the backup content. Both steps are skipped
     * while liveStreamDBHandler is null.
     */
    fun copyAllDownloadedContentFromBackupTables() {
        liveStreamDBHandler?.clearOriginalTables()
        liveStreamDBHandler?.copyPlaylistContentFromBackupTables()
    }

    /**
     * Date.toString() always produces the English 'EEE MMM dd HH:mm:ss zzz yyyy' form.
     * parseDateToddMMyyyy parses that with Locale.US and returns 'dd/MM/yyyy' text, which
     * installEPGIfRequired compares with a stored date in the same format.
     */
    fun currentDateValue(): String? {
        val currentDate = Calendar.getInstance().time

        val dateString = currentDate.toString()

        return parseDateToddMMyyyy(dateString)
    }

    /**
     * deleteDir removes the cache directory's contents and then the directory itself. Any failure,
     * including a null context, is swallowed.
     */
    fun deleteCache(context: Context?) {
        try {
            val dir = context!!.cacheDir
            deleteDir(dir)
        } catch (e: Exception) {
        }
    }

    /**
     * Deletes depth first, removing every child before its parent. The first child that cannot be
     * deleted stops the walk and returns false, leaving the rest in place. A null path, or a path
     * that is neither a file nor a directory (for example, one that does not exist), returns
     * false.
     */
    fun deleteDir(dir: File?): Boolean {
        return try {
            if (dir != null && dir.isDirectory) {
                // File.list() returns null on an I/O error; the exception that indices then throws
                // is caught and reported as false.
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
        // Parses the leading 'yyyyMMddHHmmss' digits of an XMLTV time into epoch milliseconds. The
        // digits are read in the server time zone from getTimeZoneName, not the device's.
        // Everything after the 14th character, such as a ' +0200' offset, is cut off, so any
        // offset in the text is ignored. A null, short or malformed value gives 0.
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

        // Same conversion for the 'yyyy-MM-dd HH:mm:ss' form: the first 19 characters are read in
        // the server time zone, anything after them is ignored, and null or unparsable text gives
        // 0.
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

    /**
     * Reads the flag that setActiveSubtitle writes, falling back to
     * AppConst.defaultActiveSubtitles when it was never set.
     */
    fun getActiveSubtitle(context: Context): Boolean {
        return context.getSharedPreferences(AppConst.LOGIN_SHARED_PREFERENCE, 0).getBoolean(
            AppConst.LOGIN_PREF_ACTIVE_SUBTITLES,
            AppConst.defaultActiveSubtitles
        )
    }

    /**
     * Returns a fixed comma-separated list of lower-case words; splitting it and matching category
     * names against it happen in the caller.
     */
    fun getAdultBlockCategoryNamesToBlock(): String {
        return "adult,xxx,porn,sex,adults,+18,18+"
    }

    /**
     * Reads the JSON array that setAnnouncementsList stores under 'announcements' and turns it
     * back into objects with Gson. The anonymous TypeToken keeps the generic element type, which a
     * plain class literal would lose to erasure. A missing value, empty text, the text 'null', bad
     * JSON or a null context all give an empty list.
     */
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

    /**
     * A null context returns AppConst.DEFAULT_LANGUAGE. With a context, the stored language name
     * is returned, and a null stored value becomes an empty string. isSelectedLocaleRTL compares
     * this result with 'Arabic' and 'Hebrew', and getLanguageAccordingToSelectedLocale maps such
     * names to codes.
     */
    fun getAppLanguage(mContext: Context?): String {
        val sharedPreferences = mContext?.getSharedPreferences(AppConst.LOGIN_SHARED_PREFERENCE, 0)
        var language = AppConst.DEFAULT_LANGUAGE
        if (mContext != null) {
            language = sharedPreferences?.getString(AppConst.LOGIN_PREF_SELECTED_LANGUAGE, AppConst.DEFAULT_LANGUAGE) ?: ""
        }
        return language

    }

    /**
     * Returns the mode saved by setAppStoragePreferenceMode, falling back to
     * AppConst.APP_STORAGE_PREF_MODE_LOCAL for a null context, a missing value or any failure.
     * CustomDialogAppStoragePreferenceUpdated compares modes with APP_STORAGE_PREF_MODE_FIREBASE.
     */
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

    /**
     * Returns what setAppStoragePreferencesModifiedAndAcceptStatus stored, or '' if nothing was
     * stored. Within this object, the storage dialog writes '' when the user accepts the restart
     * and 'later' when they put it off.
     */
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

    /**
     * Loads the label from the application info. With a null context, channelName stays null and
     * Kotlin's toString on null gives the text 'null', not an empty string.
     */
    fun getApplicationName(mContext: Context?): String {
        var channelName: CharSequence? = null
        val applicationInfo = mContext?.applicationInfo
        if (mContext != null && applicationInfo != null) {
            channelName = applicationInfo.loadLabel(mContext.packageManager)
        }
        return channelName.toString()
    }

    /**
     * Requires a non-null context: a null one sets status to null, and the !! on return throws a
     * NullPointerException to the caller.
     */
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


    /**
     * Returns the value that setAutoPlayEpisodeTime stores, or AppConst.defaultAutoPlayEpisodeTime
     * when unset.
     */
    fun getAutoPlayEpisodeTime(context: Context): String? {
        return context.getSharedPreferences(AppConst.LOGIN_SHARED_PREFERENCE, 0)
            .getString(AppConst.LOGIN_PREF_AUTOPLAY_EPISODE_SECONDS, AppConst.defaultAutoPlayEpisodeTime)
    }

    /**
     * Shares LOGIN_PREF_AUTOPLAY_VIDEOS with getisAutoPlayVideos and setisAutoPlayVideos, so
     * setting either one also changes the other.
     */
    fun getAutoPlayNextEpisode(context: Context): Boolean {
        return context.getSharedPreferences(AppConst.LOGIN_SHARED_PREFERENCE, 0)
            .getBoolean(AppConst.LOGIN_PREF_AUTOPLAY_VIDEOS, AppConst.defaultAutoPlayVideos)
    }



    /**
     * MODE_PRIVATE is the same 0 used elsewhere, so this reads the same login file. A null context
     * throws at !!, and the fallback is then 1 day, not defaultAutoUpdateEPGTime.
     * installEPGIfRequired treats this as the number of days after which a downloaded EPG is
     * fetched again.
     */
    fun getAutoUpdateEPGDays(context: Context?): Int {
        return try {
            context?.getSharedPreferences(LOGIN_SHARED_PREFERENCE, MODE_PRIVATE)!!
                .getInt(LOGIN_PREF_AUTOMATION_EPG_DAYS, defaultAutoUpdateEPGTime)
        } catch (e: Exception) {
            1
        }
    }

    /**
     * Reads the level that setBrightness writes, with defaultBrigthness when unset.
     */
    fun getBrightness(context: Context): Int {
        return context.getSharedPreferences(LOGIN_SHARED_PREFERENCE, MODE_PRIVATE)!!
            .getInt(LOGIN_PREF_BRIGTNESS, defaultBrigthness)
    }

    /**
     * The preference file and the key are both named 'cacheClearCount', and setCacheClearCount
     * writes it. Returns null for a null context and 0 when nothing has been stored.
     */
    fun getCacheClearCount(context: Context?): Int? {
        return context?.getSharedPreferences("cacheClearCount", MODE_PRIVATE)
            ?.getInt("cacheClearCount", 0)
    }


    /**
     * Name of the external catch-up player, stored by setCatchUpPlayer; '' when none was chosen.
     */
    fun getCatchUpPlayerAppName(context: Context): String? {
        return context.getSharedPreferences(LOGIN_SHARED_PREFERENCE, MODE_PRIVATE)!!
            .getString("CatchUpAppName", "")
    }


    /**
     * Package of the external catch-up player, falling back to the literal 'default'.
     * playWithPlayerArchive starts the built-in player only when this equals
     * AppConst.DEFAULT_PACKAGE_NAME.
     */
    fun getCatchUpPlayerPkgName(context: Context): String? {
        return context.getSharedPreferences(LOGIN_SHARED_PREFERENCE, MODE_PRIVATE)!!
            .getString("CatchUpPkgName", "default")
    }

    /**
     * Reads 'sbp_url_client' from the separate 'shared_prefs_aws' file that setClientSBPPanelURL
     * writes. The result is null only for a null context; a missing value gives ''.
     */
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

    /**
     * Resolves a theme attribute, following references, and returns the TypedValue's raw data
     * word, which for colour attributes is the colour. With a null context or an unresolved
     * attribute, the TypedValue is left untouched and 0 (transparent) comes back.
     */
    fun getColorAccordingToTheme(context: Context?, attrResId: Int): Int {
        val typedValue = TypedValue()
        context?.theme?.resolveAttribute(attrResId, typedValue, true)
        return typedValue.data
    }

    /**
     * Returns the app type set by setCurrentAPPType, falling back to TYPE_API.
     * getFirebaseRootNodeAddress adds a fourth part to the root name only when this equals
     * TYPE_ONESTREAM_API.
     */
    fun getCurrentAPPType(context: Context): String {
        return context.getSharedPreferences(LOGIN_SHARED_PREFERENCE, MODE_PRIVATE)!!
            .getString("current_app_type", TYPE_API) ?: TYPE_API
    }

    /**
     * Parses both strings with the given format and converts the millisecond gap to whole days,
     * truncating toward zero: 36 hours gives 1, and a newDate earlier than oldDate gives a
     * negative count. A null or unparsable string prints the stack trace and gives 0.
     */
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

    /**
     * When the model already begins with the manufacturer, only the model is capitalised.
     * Otherwise the capitalised manufacturer is joined to the unchanged model, so manufacturer
     * 'acme' and model 'Box X' give 'Acme Box X'.
     */
    fun getDeviceName(): String? {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        return if (model.startsWith(manufacturer)) {
            capitalize(model)
        } else {
            capitalize(manufacturer) + " " + model
        }
    }

    /**
     * Returns the id that setDeviceUUID saved in the SBP file: '' when unset, null for a null
     * context.
     */
    fun getDeviceUUID(context: Context?): String? {
        return context?.getSharedPreferences(SBP_SHARED_PREFERENCE, MODE_PRIVATE)
            ?.getString("device_uuid", "")
    }

    /**
     * Before Android M the answer is true without asking the system; from M on,
     * Settings.canDrawOverlays decides, and any exception gives false.
     */
    fun getDrawOverOtherAppsPermissionStatus(context: Context?): Boolean {
        return try {
            Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context)
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Returns what setDrawOverOtherAppsRuntimePermissionStatusPrefs saved; '' when unset or for a
     * null context.
     */
    fun getDrawOverOtherAppsRuntimePermissionStatusPrefs(context: Context?): String {
        return context?.getSharedPreferences(RUNTIME_PERMISSION_SHARED_PREFERENCE, MODE_PRIVATE)
            ?.getString("draw_over_other_apps_permission", "") ?: ""
    }

    /**
     * Days of EPG to keep ahead of now, written by setEPGFutureDays. Returns
     * DEFAULT_EPG_FUTURE_DAYS when unset and null for a null context.
     */
    fun getEPGFutureDays(context: Context?): Int? {
        return context?.getSharedPreferences(SETTINGS_SHARED_PREFERENCE, MODE_PRIVATE)
            ?.getInt("future_days", DEFAULT_EPG_FUTURE_DAYS)
    }

    /**
     * Counterpart of getEPGFutureDays for days before now, written by setEPGPastDays.
     */
    fun getEPGPastDays(context: Context?): Int? {
        return context?.getSharedPreferences(SETTINGS_SHARED_PREFERENCE, MODE_PRIVATE)
            ?.getInt("past_days", DEFAULT_EPG_PAST_DAYS)
    }


    /**
     * The key comes from a string resource, so a preference screen that uses that resource and
     * this call share one entry; unset means false.
     */
    fun getEnableBackgroundPlay(context: Context): Boolean {
        val key = context.getString(R.string.pref_key_enable_background_play)
        return context.getSharedPreferences(LOGIN_SHARED_PREFERENCE, MODE_PRIVATE)
            .getBoolean(key, false)
    }

    /**
     * With a null context the ?. chain yields null, the !! then throws, and the catch turns that
     * into false.
     */
    fun getEnableDetachedSurfaceTextureView(context: Context?): Boolean {
        return try {
            context?.getSharedPreferences(LOGIN_SHARED_PREFERENCE, MODE_PRIVATE)?.getBoolean(
                context.getString(R.string.pref_key_enable_detached_surface_texture), false
            )!!
        } catch (e: Exception) {
            false
        }
    }


    /**
     * Reads the 'no view' player option under its string-resource key; unset or any failure gives
     * false.
     */
    fun getEnableNoView(context: Context): Boolean {
        return try {
            val prefs = context.getSharedPreferences(LOGIN_SHARED_PREFERENCE, MODE_PRIVATE)
            val key = context.getString(R.string.pref_key_enable_no_view)
            prefs.getBoolean(key, false)
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Same pattern as getEnableNoView, for the SurfaceView option.
     */
    fun getEnableSurfaceView(context: Context): Boolean {
        return try {
            val prefs = context.getSharedPreferences(LOGIN_SHARED_PREFERENCE, MODE_PRIVATE)
            val key = context.getString(R.string.pref_key_enable_surface_view)
            prefs.getBoolean(key, false)
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Same pattern as getEnableNoView, for the TextureView option.
     */
    fun getEnableTextureView(context: Context): Boolean {
        return try {
            val prefs = context.getSharedPreferences(LOGIN_SHARED_PREFERENCE, MODE_PRIVATE)
            val key = context.getString(R.string.pref_key_enable_texture_view)
            prefs.getBoolean(key, false)
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Builds the root node name from the saved login. Username and password keep only letters and
     * digits, the server URL loses its dots, and a scheme without slashes is put in front
     * according to the saved protocol. For example, user 'user_1', password 'pa.ss' and URL
     * 'tv.host' over HTTP give 'user1-pass-http:tvhost'. With encrypt, each part is replaced by
     * its md5 hex. TYPE_ONESTREAM_API adds a fourth part, 'one-stream-panel', which is also hashed
     * in the encrypted form.
     */
    fun getFirebaseRootNodeAddress(context: Context?, encrypt: Boolean): String {
        val prefs =
            context?.getSharedPreferences(LOGIN_SHARED_PREFERENCE, MODE_PRIVATE)
        // A null context leaves prefs null and the !! throws, so this method requires a context;
        // missing keys read as empty strings.
        var username = prefs?.getString(LOGIN_PREF_USERNAME, "")!!
        var password = prefs?.getString(LOGIN_PREF_PASSWORD, "")!!
        var url = prefs?.getString(LOGIN_PREF_SERVER_URL, "")!!
        val protocol = prefs?.getString(LOGIN_PREF_SERVER_PROTOCOL, "")!!
        username =
            username.filter { it.isLetterOrDigit() } //keeps only letters and digits
        password =
            password.filter { it.isLetterOrDigit() } //keeps only letters and digits
        // Only dots are removed; colons, slashes and port digits stay, so 'tv.host:8080' becomes
        // 'tvhost:8080'.
        url = url.replace(".", "") //drops the dots of the server URL

        // The prefix carries no '//'. A URL that already starts with the expected scheme is left
        // as it is; otherwise 'http:', 'https:' or 'rmtp:' is put in front. An unknown protocol
        // keeps an existing http: or https: prefix and otherwise gets 'http:'.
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

        // md5 returns 32 lower-case hex characters per part, so the encrypted name is three or
        // four such blocks joined by '-'.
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

    /**
     * Returns the token that setFirebaseToken saved: '' when unset, null for a null context.
     */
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

    /**
     * Only spaces are encoded, so 'a b/c d' becomes 'a%20b/c%20d' and every other character passes
     * through unchanged. The stream URL builders below pass their results through this.
     */
    fun getFormattedUrl(url: String): String? {
        return Regex(" ").replace(url, "%20")
    }

    /**
     * Maps a language name to the code used to build a Locale; unknown names, including 'English',
     * fall through to 'en'. 'Indonesian' maps to 'in', the older code that Java's Locale also
     * accepts for that language. The key 'Hungary' must match the stored name exactly.
     */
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


    /**
     * Returns the directory that setLastDirectory stored under the string-resource key, or '/'
     * when unset.
     */
    fun getLastDirectory(context: Context): String? {
        return context.getSharedPreferences(LOGIN_SHARED_PREFERENCE, MODE_PRIVATE)!!
            .getString(context.getString(R.string.pref_key_last_directory), "/")
    }

    /**
     * Returns the 'last_publish_panel' text that setLastUpdateTime stored; '' when unset.
     */
    fun getLastUpdateTime(mContext: Context?): String? {
        return mContext?.getSharedPreferences(
            AppConst.SBP_SHARED_PREFERENCE,
            Service.MODE_PRIVATE
        )?.getString("last_publish_panel", "")
    }

    /**
     * Returns the number that setLastUpdatedSBPPanelTimeInMillis stored, or 0 when unset, for a
     * null context or on failure.
     */
    fun getLastUpdatedSBPPanelTimeInMillis(mContext: Context?): Long {
        return try {
            mContext?.getSharedPreferences(AppConst.SBP_SHARED_PREFERENCE, Service.MODE_PRIVATE)
                ?.getLong("last_update_time_in_millis", 0) ?: 0
        } catch (e: Exception) {
            0
        }
    }

    /**
     * Sort code for live sub-categories, default '0'. sortStreams acts only on '1', '2' and '3',
     * so the default leaves the stream order as loaded.
     */
    fun getLiveSubCatSort(context: Context?): String? {
        return context?.getSharedPreferences(
            AppConst.SETTINGS_SHARED_PREFERENCE,
            Service.MODE_PRIVATE
        )
            ?.getString("LiveSort", "0")
    }

    /**
     * Returns a device identifier in up to three steps. First comes ANDROID_ID when it is
     * non-empty. Next is the hardware address of the interface named wlan0, as colon-separated
     * upper-case hex pairs. Last, when wlan0 exists but has no hardware address, comes
     * WifiManager's connection info. No wlan0 interface, or any exception in the first two steps,
     * returns ''.
     */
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
            // Without a wlan0 interface the method returns '' here and never reaches the Wi-Fi
            // manager step.
            val ni = all.firstOrNull { it.name.equals("wlan0", ignoreCase = true) } ?: return ""
            val macBytes = ni.hardwareAddress
            if (macBytes != null) {
                val res1 = StringBuilder()
                for (b in macBytes) {
                    // '%02X:' turns each byte into two upper-case hex digits plus a colon; Java
                    // formats a negative Byte as its unsigned value, so -1 gives 'FF:'.
                    res1.append(String.format("%02X:", b))
                }

                if (res1.isNotEmpty()) {
                    // Drops the final colon, so the bytes 0A and 1B give '0A:1B'.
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
            // Whatever WifiInfo reports is passed back unchanged; a failure leaves ''.
            macAddress = wifiInfo.macAddress
        } catch (ex: Exception) {

        }
        return macAddress
    }

    /**
     * Reads the media-codec resolution-change option under its string-resource key; unset means
     * false.
     */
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
        // Reads the whole-hour number after the first '+' or '-' and converts it to milliseconds.
        // 'GMT+2' gives 2 × 3600000 = 7200000, and '-3' splits into '' and '3' to give -10800000.
        // Text that parseIntZero cannot read as an int, such as '+05:30', counts as 0, and null,
        // empty or unsigned text also gives 0. '+' is tested first, so a value containing both
        // signs is read as positive.
        var milliSec = 0
        try {
            var hours = 0
            if (timeZone != null) {
                if (timeZone.isEmpty()) {
                    return milliSec
                }
                val values: Array<String>
                if (timeZone.contains("+")) {
                    // The sign is a regex metacharacter, hence the escape. dropLastWhile removes
                    // empty trailing pieces, so 'GMT+' leaves one piece, values[1] throws, and the
                    // catch returns 0.
                    values = timeZone.split("\\+".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                    hours = parseIntZero(values[1])
                    milliSec += hours * 60 * 60 * 1000
                } else if (timeZone.contains("-")) {
                    values = timeZone.split("\\-".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                    hours = parseIntZero(values[1])
                    milliSec -= hours * 60 * 60 * 1000
                }
            }
            return milliSec
        } catch (e: Exception) {
            return milliSec
        }
    }

    /**
     * Parses a 'yyyy-MM-dd HH:mm:ss' start time as server-zone time, then formats it with the
     * user's chosen time-format pattern in the device's time zone, since sdf keeps the default
     * zone. A null or unparsable time, or an invalid pattern, gives ''.
     */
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

    /**
     * Returns how much of a programme remains, in whole percent, measured against the current time
     * plus the user's EPG time shift. For example, start 1000, end 2000 and a shifted now of 1250
     * give (750 × 100) / 1000 = 75. A programme that has not started gives 100; an ended one, a
     * zero or negative span, or a null context gives 0.
     */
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

    /**
     * Pixel format text stored under LOGIN_PREF_OPENGL; '' when unset.
     */
    fun getPixelFormat(context: Context): String? {
        val decoder = context.getSharedPreferences(
            AppConst.LOGIN_SHARED_PREFERENCE,
            Service.MODE_PRIVATE
        )
        return decoder.getString(AppConst.LOGIN_PREF_OPENGL, "")
    }

    /**
     * Maps the decoder choice to a player code. 'Native' gives 3, the value of
     * PV_PLAYER__IjkExoMediaPlayer; 'Software Decoder', 'Hardware Decoder', null and any other
     * text give 2.
     */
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

    /**
     * Both rate-us values live in the 'SplashAppUpdate' file. When unset or for a null context,
     * this returns 0 and getRateUsDontAskAgain returns false.
     */
    fun getRateUsCount(activity: Context?): Int {
        return activity?.getSharedPreferences("SplashAppUpdate", Service.MODE_PRIVATE)
            ?.getInt("RateUsCount", 0) ?: 0
    }

    fun getRateUsDontAskAgain(activity: Context?): Boolean {
        return activity?.getSharedPreferences("SplashAppUpdate", Service.MODE_PRIVATE)
            ?.getBoolean("RateUsDontask", false) ?: false
    }

    /**
     * Reads from the settings file, not the login file, matching setRecentlyAddedLimit; the
     * default is AppConst.recentlyAddedLimit.
     */
    fun getRecentlyAddedLimit(context: Context): Int {
        return context.getSharedPreferences(
            AppConst.SETTINGS_SHARED_PREFERENCE,
            Service.MODE_PRIVATE
        )
            .getInt(AppConst.LOGIN_PREF_RECENTLY_ADDED_LIMIT, AppConst.recentlyAddedLimit)
    }

    /**
     * Falls back to AppConst.recentlyWatchedLimitLive for a null context, a missing value or a
     * failure.
     */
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

    /**
     * Defaults to true, so panel APIs count as due for refresh until setSBPPanelAPIUpdateStatus
     * stores false.
     */
    fun getSBPPanelAPIUpdateStatus(mContext: Context?): Boolean {
        return mContext?.getSharedPreferences(
            AppConst.SBP_SHARED_PREFERENCE, Service.MODE_PRIVATE
        )
            ?.getBoolean("refresh_sbp_panel_apis_status", true) ?: true
    }

    /**
     * Token stored in the login file by setSBPPanelAnnouncementsToken; '' when unset, null for a
     * null context.
     */
    fun getSBPPanelAnnouncementsToken(context: Context?): String? {
        return context?.getSharedPreferences(
            AppConst.LOGIN_SHARED_PREFERENCE,
            Service.MODE_PRIVATE
        )
            ?.getString("announcementsTokenSBP", "")
    }

    /**
     * Returns 'screen1' unless setScreenTypeMultiScreen stored another value.
     */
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

    /**
     * Reads 'seq_url' from the 'shared_prefs_aws' file that setSeqURL writes; '' when unset or on
     * failure, null for a null context.
     */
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

    /**
     * The series external-player name and package are stored as 'SeriesAppName' and
     * 'SeriesPkgName'; the package getter below falls back to the literal 'default'.
     */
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

    /**
     * Default '1', which sortStreams treats as newest first by 'added'.
     */
    fun getSeriesSubCatSort(context: Context?): String? {
        return context?.getSharedPreferences(
            AppConst.SETTINGS_SHARED_PREFERENCE,
            Service.MODE_PRIVATE
        )
            ?.getString("SeriesSort", "1")
    }

    /**
     * Falls back to AppConst.defaultShowEPGInChannelsList for a null context or on failure.
     */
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

    /**
     * Stored by setShowPop in the 'showPopup' file and defaults to true, but a null context
     * returns null, not true.
     */
    fun getShowPopup(mContext: Context?): Boolean? {
        return try {
            mContext?.getSharedPreferences("showPopup", Service.MODE_PRIVATE)
                ?.getBoolean("popshow", true)
        } catch (e: Exception) {
            true
        }
    }

    /**
     * Reads the flag that setSmartersEPGStatus writes; a null context makes the !! throw, and the
     * default AppConst.useSmartersEPG is returned.
     */
    fun getSmartersEPGStatus(context: Context?): Boolean{
        return try {
            val loginPreferencesSharedPref =
                context?.getSharedPreferences(AppConst.LOGIN_SHARED_PREFERENCE, 0)
            loginPreferencesSharedPref?.getBoolean(AppConst.LOGIN_PREF_SMARTERS_EPG, AppConst.useSmartersEPG)!!
        } catch (e: Exception) {
            AppConst.useSmartersEPG
        }
    }

    /**
     * From Android N, Html.fromHtml takes the mode flag directly; older versions go through
     * HtmlCompat with the same legacy mode and treat null as ''. Any exception leaves the result
     * null.
     */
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

    /**
     * Returns the style resource id stored by setTheme, or R.style.AppTheme when unset or for a
     * null context, where the !! throws and the catch supplies the default.
     */
    fun getTheme(context: Context?): Int {
        return try {
            val themePreferencesSharedPref =
                context?.getSharedPreferences("theme_data", 0)
            themePreferencesSharedPref?.getInt("theme", R.style.AppTheme)!!
        } catch (e: Exception) {
            R.style.AppTheme
        }
    }

    /**
     * Returns the theme name that setTheme stored, or '' in every fallback case.
     */
    fun getThemeName(context: Context?): String {
        return try {
            val themePreferencesSharedPref =
                context?.getSharedPreferences("theme_data", 0)
            themePreferencesSharedPref?.getString("themeName", "")!!
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Splits the gap between two epoch-millisecond times into truncated units and returns the one
     * named. A gap of 5400000 ms gives 1 for 'hours', 90 for 'minutes' and 0 for 'days'. A
     * negative gap gives negative counts, and an unknown unit name gives 0.
     */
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

    /**
     * Converts the saved EPG shift text (default AppConst.defaultEPGTimeShift) through
     * getMilliSeconds, so a stored '+2' moves EPG times forward by 7200000 ms; a null context
     * gives 0.
     */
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

    /**
     * Time zone id used by the EPG and time converters; null for a null context.
     */
    fun getTimeZoneName(context: Context?): String?{
        val loginPreferencesSharedPref =
            context?.getSharedPreferences(AppConst.LOGIN_SHARED_PREFERENCE, 0)
        return loginPreferencesSharedPref?.getString(
            AppConst.LOGIN_PREF_SERVER_TIME_ZONE,
            AppConst.defaultTimeZone
        )
    }

    /**
     * Builds a timeshift URL from the saved login. It joins the scheme and host, the port for the
     * saved protocol, and '/timeshift/' followed by user name, password, the stream_stop_time
     * argument, the stream_start_time argument and '<streamId>.<format>'. The format comes from
     * the settings file. A null saved protocol returns null, and getFormattedUrl encodes spaces.
     */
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

        // Only the exact text 'default' becomes 'ts'; an unset format stays '', and the URL then
        // ends in '<streamId>.'.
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

    /**
     * Returns the 'type' text that setType stores; '' when unset.
     */
    fun getType(context: Context): String? {
        val loginPreferencesSharedPref =
            context.getSharedPreferences(AppConst.LOGIN_SHARED_PREFERENCE, 0)
        return loginPreferencesSharedPref.getString("type", "")
    }

    /**
     * Returns Settings.Secure.ANDROID_ID; a null value throws at !! and, like any other failure,
     * gives ''.
     */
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

    /**
     * -1 means setUserID has not stored a user ID.
     */
    fun getUserID(context: Context): Int {

        val loginPreferencesSharedPref =
            context.getSharedPreferences(AppConst.LOGIN_SHARED_PREFERENCE, 0)
        return loginPreferencesSharedPref.getInt("userID", -1)
    }

    /**
     * The infinite-buffer option is on only when the stored text is exactly 'checked'.
     */
    fun getUsingInfBuf(context: Context): Boolean {
        val loginPreferencesSharedPref =
            context.getSharedPreferences(AppConst.LOGIN_SHARED_PREFERENCE, 0)
        return loginPreferencesSharedPref.getString(
            AppConst.LOGIN_PREF_INF_BUF,
            "unchecked"
        ) == "checked"
    }

    /**
     * True only when the stored decoder text is 'Hardware Decoder'; getPlayer maps that same value
     * to code 2.
     */
    fun getUsingMediaCodec(context: Context): Boolean {
        val loginPreferencesSharedPref =
            context.getSharedPreferences(AppConst.LOGIN_SHARED_PREFERENCE, 0)
        return loginPreferencesSharedPref.getString(
            AppConst.LOGIN_PREF_MEDIA_CODEC,
            AppConst.defaultDecoder
        ) == "Hardware Decoder"
    }

    /**
     * This and getUsingMediaDataSource read string-resource keys from the login file and default
     * to false.
     */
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

    /**
     * OpenSL ES is on only for the exact stored text 'checked'.
     */
    fun getUsingOpenSLES(context: Context): Boolean{
        val loginPreferencesSharedPref =
            context.getSharedPreferences(AppConst.LOGIN_SHARED_PREFERENCE, 0)
        return loginPreferencesSharedPref.getString(
            AppConst.LOGIN_PREF_OPENSL_ES,
            ""
        ) == "checked"
    }

    /**
     * Subtitle size as stored text, default AppConst.defaultSubtitleFontSize.
     */
    fun getUsingSubtitleSize(context: Context): String? {
        val loginPreferencesSharedPref =
            context.getSharedPreferences(AppConst.LOGIN_SHARED_PREFERENCE, 0)
        return loginPreferencesSharedPref.getString(
            AppConst.LOGIN_PREF_SUB_FONT_SIZE,
            AppConst.defaultSubtitleFontSize
        )
    }

    /**
     * The VOD external-player name and package are stored as 'VODAppName' and 'VODPkgName'; the
     * package getter below falls back to the literal 'default'.
     */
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

    /* a category's streams in the order of a sorting setting: "1" recently added, "2" A - Z, "3" Z - A */
    fun sortStreams(streams: ArrayList<LiveStreamsDBModel>, sort: String?) {
        // The list is sorted in place. 'added' is parsed as a Long, and missing or non-numeric
        // values count as 0, so they come last under '1'. Names are compared lower-cased; Kotlin's
        // sortBy puts null names first, and sortByDescending puts them last. Any other code, null
        // included, leaves the list as it is.
        when (sort) {
            "1" -> streams.sortByDescending { it.added?.toLongOrNull() ?: 0L }
            "2" -> streams.sortBy { it.name?.lowercase() }
            "3" -> streams.sortByDescending { it.name?.lowercase() }
        }
    }

    /**
     * Default '1', newest first in sortStreams; setVODSubCatSort writes it.
     */
    fun getVODSubCatSort(context: Context?): String? {
        val loginPreferencesSharedPref =
            context?.getSharedPreferences(AppConst.SETTINGS_SHARED_PREFERENCE, 0)
        return loginPreferencesSharedPref?.getString("VODSort", "1")
    }

    /**
     * Labels the number by the range it falls in: 1920 gives 'HD', 3840 gives '4K/UHD' and 4096
     * gives '4K'. Anything below 1280, including 0 and negative values, gives ''.
     */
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

    /**
     * Decides whether the active EPG source needs importing and starts installEPGProcess when it
     * does; only the first entry of activeEPGSource is considered. A missing status row is created
     * as NOT_DOWNLOADED. FAILED is left alone and NOT_DOWNLOADED starts an import. DOWNLOADED
     * starts one again once it is at least getAutoUpdateEPGDays days old. PROCESSING starts one
     * again when its saved time is more than 15 minutes old.
     */
    fun installEPGIfRequired(context: Context?) {
        SmartersLog.e("dashboard", "called installEPGIfRequired()")
        var sourceRefToImport = "0"
        // Reads here use a fresh handler, while installEPGProcess records status through the
        // shared Common.liveStreamDBHandler.
        val dbHandler = LiveStreamDBHandler(context)
        val list = dbHandler.activeEPGSource
        if (list.size > 0) {
            val epgObj = list[0]
            sourceRefToImport = epgObj.idAuto.toString()
        }
        // sourceRefToImport stays '0' when there is no active source, and then nothing happens.
        if (sourceRefToImport != "0") {
            var status: ImportStatusModel =
                dbHandler.getdateDBStatus("epg", sourceRefToImport)

            //Add status to db if not exist yet!
            if (status.status == "" && status.time == "" && status.type == "") {
                // getdateDBStatus yields a model with empty fields when there is no row. The new
                // row has NOT_DOWNLOADED_STATUS, so the branch below starts an import at once.
                // With a null context the row is not written here.
                status = ImportStatusModel()
                status.type = "epg"
                status.status = AppConst.NOT_DOWNLOADED_STATUS
                status.date = ""
                status.time = ""
                status.sourceRef = sourceRefToImport
                val importdatalist = arrayListOf<ImportStatusModel>()
                importdatalist.add(0, status)
                context?.let {
                    dbHandler.importDataStatusArrayList(importdatalist, Common.getCurrentAPPType(it)!!)
                }
            }

            // Statuses are tested with contains in this order, and the first match wins.
            if (status.status?.contains(AppConst.FAILED_STATUS) == true) {
                // a failed import is not restarted from here
            } else if (status.status?.contains(AppConst.NOT_DOWNLOADED_STATUS) == true) {
                installEPGProcess(sourceRefToImport, context)
            } else if (status.status?.contains(AppConst.DOWNLOADED_STATUS) == true) {
                // Both dates are 'dd/MM/yyyy' text, the format currentDateValue produces. For
                // example, a download three days before today with an interval of 2 gives
                // diffDates 3 ≥ 2, so the import runs again. An unparsable stored date gives 0,
                // which triggers a re-import only when the interval is 0 or less.
                val dataSDFormat = SimpleDateFormat("dd/MM/yyyy", Locale.US)
                val diffDates =
                    Common.getDateDiff(
                        dataSDFormat,
                        status.date,
                        Common.currentDateValue()
                    )
                val daysToReDownload: Int = Common.getAutoUpdateEPGDays(context)

                if (diffDates >= daysToReDownload) {
                    installEPGProcess(sourceRefToImport, context)
                }
            } else if (status.status?.contains(AppConst.PROCESSING_STATUS) == true) {
                // import in progress: restart it once it has been running for more than 15 minutes
                try {
                    // status.time is read as epoch milliseconds. An import running for 20 minutes
                    // gives 1200000 > 900000 and is restarted; a null or non-numeric time is
                    // caught and nothing happens.
                    val currentTime = System.currentTimeMillis()
                    val savedTime = status.time?.toLong()
                    val diff = currentTime - savedTime!!
                    if (diff > 15 * 60 * 1000) {
                        installEPGProcess(sourceRefToImport, context)
                    }
                } catch (ex: Exception) {
                }
            }
        }
    }

    /**
     * Starts a background EPG import for one source. It marks the source PROCESSING, cancels any
     * previous import job and launches a coroutine on Dispatchers.Default. The coroutine loads the
     * channels that have an EPG URL for the source, fetches that URL and hands the result to
     * insertEPG; when that completes, the source becomes DOWNLOADED and its EPG timestamp is
     * updated. An exception marks it FAILED. Status writes go through Common.liveStreamDBHandler
     * and are skipped while it is null.
     */
    fun installEPGProcess(
        sourceRef: String,
        context: Context?
    ) {
        var channels: ArrayList<LiveStreamsDBModel>? = null
        var epgUrl: String? = null
        // The flag is cleared before launching because the coroutine below works only while the
        // flag is false. A flag left true by an earlier run that stopped without clearing it would
        // otherwise make the new import skip its work.
        if (AppConst.XML_Process_running) {
            AppConst.XML_Process_running = false
        }
        Common.liveStreamDBHandler?.updateImportStatus(
            "epg",
            AppConst.PROCESSING_STATUS,
            sourceRef
        )
        try {
            // Cancellation is cooperative: the old coroutine stops only at a suspension point or a
            // cancellation check, so a blocking step already under way, such as the network read,
            // can still finish.
            if (Common.globalScopeJob != null && Common.globalScopeJob?.isActive == true) {
                Common.globalScopeJob?.cancel()
            }
        } catch (e: Exception) {
        }
        try {
            var startIndex = 0
            // GlobalScope ties the job to the process rather than to a screen, so the import keeps
            // running after the calling activity ends; the handle is kept in globalScopeJob so it
            // can be cancelled.
            Common.globalScopeJob = GlobalScope.launch(Dispatchers.Default) {
                if (!AppConst.XML_Process_running) {
                    try {
                        AppConst.XML_Process_running = true
                        // Channels are loaded through a new handler. If this yields null with a
                        // non-null context, the cast below throws and the catch marks the source
                        // failed. With a null context, channels stays null and the import ends
                        // with the status still PROCESSING.
                        channels = context?.let {
                            LiveStreamDBHandler(it).getLiveStreamsEPGURL(
                                sourceRef
                            )
                        }
                        if (startIndex <= 0) {
                            startIndex = 0
                        }
                        channels = context?.let {
                            // listSliceEPG receives the loaded list and the start index, which is
                            // 0 at this point.
                            LiveStreamsDBModel.listSliceEPG(
                                channels as ArrayList<LiveStreamsDBModel>,
                                startIndex
                            )
                        }
                        val channelList = channels
                        if (channelList != null) {
                            if (channelList.size > 0) {
                                // Progress is recorded as the start index text before the
                                // download.
                                liveStreamDBHandler?.updateImportProgress(
                                    startIndex.toString() + "",
                                    sourceRef
                                )
                                val hashMap: HashMap<String, String> = hashMapOf()

                                // The first channel's epgURL is fetched once; insertEPG then
                                // receives that single response together with every channel in the
                                // slice.
                                epgUrl = channelList[0].epgURL
                                val resp = getJSONObject(
                                    epgUrl, hashMap
                                )
                                // A failed request gives null and insertEPG is skipped, but the
                                // steps below still mark the source DOWNLOADED.
                                if (resp != null) {
                                    liveStreamDBHandler?.insertEPG(
                                        resp,
                                        channelList,
                                        sourceRef,
                                        "null",
                                        false,
                                        context
                                    )
                                }
                                startIndex += channelList.size // insertEPG stored the programmes of every channel of the slice
                                // With startIndex 0 and a slice of 40 channels, startIndex becomes
                                // 40 and 40 < 40 is false, so the flag clears and the completion
                                // branch runs.
                                AppConst.XML_Process_running = startIndex < channelList.size
                                if (!AppConst.XML_Process_running) {
                                    try {
                                        Common.liveStreamDBHandler?.updateImportStatus(
                                            "epg",
                                            AppConst.DOWNLOADED_STATUS,
                                            sourceRef
                                        )
                                        // Stores the completion time in epoch milliseconds for
                                        // this source under the 'epg' type.
                                        Common.liveStreamDBHandler?.updateLiveTV(
                                            "epg", System.currentTimeMillis().toString(),
                                            sourceRef
                                        )
                                    } catch (ex: Exception) {
                                    }
                                }
                            }
                        }

                    } catch (e: Exception) {
                        // Any exception inside the import clears the flag and marks the source
                        // FAILED_STATUS; installEPGIfRequired does not restart a failed source by
                        // itself.
                        AppConst.XML_Process_running = false
                        try {
                            if (!AppConst.XML_Process_running) {
                                Common.liveStreamDBHandler?.updateImportStatus(
                                    "epg",
                                    AppConst.FAILED_STATUS,
                                    sourceRef
                                )
                            }
                        } catch (ex: Exception) {
                        }
                    }
                }
            }
        } catch (ex: Exception) {
            // Reached only if launching the coroutine itself throws; the source is then marked
            // failed as well.
            try {
                Common.liveStreamDBHandler?.updateImportStatus(
                    "epg",
                    AppConst.FAILED_STATUS,
                    sourceRef
                )
            } catch (ex2: Exception) {
            }
        }
    }

    /**
     * Sets one source's EPG status to FAILED_STATUS through the shared handler; the exit dialog
     * calls this when it cancels a running import.
     */
    fun makeEPGStatusFailed(sourceRef: String) {
        try {
            Common.liveStreamDBHandler?.updateImportStatus(
                "epg",
                AppConst.FAILED_STATUS,
                sourceRef
            )
        } catch (ex2: Exception) {
        }
    }


    /**
     * True when the shifted current time lies inside the programme with both ends included, so
     * with start 1000 and end 2000 a shifted now of 2000 still counts. A null context or any
     * failure gives false.
     */
    fun isEventVisible(startTime: Long, endTime: Long, context: Context?): Boolean {
        if (context != null) {
            try {
                val timeShiftMilliseconds = LocalDateTime.now().toDateTime().millis + Common.getTimeShiftMilliSeconds(context)
                if (startTime <= timeShiftMilliseconds && endTime >= timeShiftMilliseconds) {
                    return true
                }
            } catch (e: Exception) {
            }
        }
        return false
    }

    fun logFirebaseAnalytics(screenName: String, screenClass: String) {
    }

    /**
     * Creates the shared handler on the first call and keeps it, so later calls reuse it even when
     * they pass another context. A failure leaves the field null, and the next call tries again.
     */
    fun initLiveStreamDBHandler(context: Context?) {
        try {
            if (Common.liveStreamDBHandler == null) {
                Common.liveStreamDBHandler = LiveStreamDBHandler(context)
            }
        } catch (ex: Exception) {
        }
    }

    /**
     * Returns the MD5 digest of the UTF-8 bytes as 32 lower-case hex characters; if the algorithm
     * is unavailable, it prints the stack trace and returns ''.
     */
    fun md5(s: String): String {
        try {
            // Create MD5 Hash
            val digest = MessageDigest.getInstance("MD5")
            digest.update(s.toByteArray(Charsets.UTF_8))
            val messageDigest = digest.digest()

            // Create Hex String
            val hexString = StringBuilder()
            for (aMessageDigest in messageDigest) {
                // Masking with 0xFF turns a negative byte into 0..255, and the loop pads each byte
                // to two digits, so byte 10 becomes '0a' and -1 becomes 'ff'.
                var h = Integer.toHexString(0xFF and aMessageDigest.toInt())
                while (h.length < 2)
                    h = "0$h"
                hexString.append(h)
            }
            return hexString.toString()

        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }

        return ""
    }

    /**
     * Empty text, and anything Integer.parseInt rejects such as '12a', ' 5' or a value beyond the
     * Int range, gives 0. A leading sign is accepted, so '-7' gives -7.
     */
    fun parseIntZero(s: String): Int {
        if (s.length == 0) {
            return 0
        }
        var parsed_value = 0
        try {
            parsed_value = Integer.parseInt(s)
        } catch (ex: Exception) {
        }

        return parsed_value
    }

    /**
     * Writes the key that getBrightness reads; apply() updates the in-memory values at once and
     * writes to disk in the background.
     */
    fun setBrightness(context: Context, brightness: Int) {
        val sp = context.getSharedPreferences(AppConst.LOGIN_SHARED_PREFERENCE, 0)
        val editor = sp.edit()
        editor.putInt(AppConst.LOGIN_PREF_BRIGTNESS, brightness)
        editor.apply()
    }

    /**
     * True only when the stored language name is 'Arabic' or 'Hebrew'; the name is read once for
     * each comparison.
     */
    fun isSelectedLocaleRTL(context: Context?): Boolean {
        var flag = false
        try {
            if (Common.getAppLanguage(context) == "Arabic" ||
                Common.getAppLanguage(context) == "Hebrew"
            ) {
                flag = true
            }
        } catch (ex: Exception) {
        }

        return flag
    }


    /**
     * Expects the English Date.toString() form; because the pattern is parsed with Locale.US, day
     * and month names must be English. The output formatter uses the device's default locale. A
     * ParseException prints the stack trace and returns ''.
     */
    fun parseDateToddMMyyyy(time: String?): String {
        val sdf = SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy", Locale.US);

        val date: Date?
        try {
            date = sdf.parse(time);
            val formattedTime = SimpleDateFormat("dd/MM/yyyy").format(date);
            return formattedTime
        }
        catch (e:ParseException){
            e.printStackTrace()
        }
        return ""
    }

    /**
     * Same key and default as getAutoPlayNextEpisode.
     */
    fun getisAutoPlayVideos(context: Context): Boolean {
        val sp = context.getSharedPreferences(AppConst.LOGIN_SHARED_PREFERENCE, 0)
        val autoplayVideos = sp.getBoolean(
            AppConst.LOGIN_PREF_AUTOPLAY_VIDEOS,
            AppConst.defaultAutoPlayVideos
        )
        return autoplayVideos
    }

    /**
     * Builds the AppSync client once from the app's AWS configuration. While the field is
     * non-null, later calls do nothing, and a failed build leaves it null so the next call tries
     * again.
     */
    fun initializeAWSAppSyncClient(context: Context){
        if (awsAppSyncClientBuilder == null) {
            try {
                awsAppSyncClientBuilder = AWSAppSyncClient.builder()
                    .context(context)
                    .awsConfiguration(AWSConfiguration(context))
                    .build()
            } catch (e: Exception) {

            }
        }
    }
     /**
      * Writes the counter that getCacheClearCount reads; does nothing for a null context.
      */
     fun setCacheClearCount(count: Int, context: Context?) {
         context?.getSharedPreferences("cacheClearCount",
             Context.MODE_PRIVATE
         )
             ?.edit()?.putInt("cacheClearCount", count)
             ?.apply()
     }

    /**
     * Writes the flag that getAutoClearCache reads.
     */
    fun setAutoClearCache(context: Context, isAutoClearCache: Boolean) {
        val sp = context.getSharedPreferences(AppConst.LOGIN_SHARED_PREFERENCE, 0)
        val editor = sp.edit()
        editor.putBoolean(AppConst.LOGIN_PREF_AUTO_CLEAR_CACHE, isAutoClearCache)
        editor.apply()
    }
    /**
     * Stores the list as Gson JSON under 'announcements' in the SBP file. A null or empty list
     * stores '', which getAnnouncementsList reads back as an empty list; a null context does
     * nothing.
     */
    fun setAnnouncementsList(context: Context?, list:ArrayList<GetAnnouncementsSBPPanelCallback.GetAnnouncementsSBPPanelPojo>?) {
        val  sharedPref = context?.getSharedPreferences(AppConst.SBP_SHARED_PREFERENCE, Context.MODE_PRIVATE)

       val serializer = Gson()
        sharedPref?.edit()?.run {
            if(list!=null && list.isNotEmpty()) {
                val json = serializer.toJson(list)
                putString("announcements", json)?.apply()
            }else{
                putString("announcements", "")?.apply()
            }
        }
    }

    /**
     * Writes the value that getAutoPlayEpisodeTime reads.
     */
    fun setAutoPlayEpisodeTime(context: Context,time:String?) {
        val sp = context.getSharedPreferences(AppConst.LOGIN_SHARED_PREFERENCE, 0)
        val editor = sp.edit()
        editor.putString(AppConst.LOGIN_PREF_AUTOPLAY_EPISODE_SECONDS,time)
        editor.apply()
    }

    /**
     * Writes LOGIN_PREF_AUTOPLAY_VIDEOS, the same key that setisAutoPlayVideos writes.
     */
    fun setAutoPlayNextEpisode(context: Context,autoplay_next_episode:Boolean){
        val sp = context.getSharedPreferences(AppConst.LOGIN_SHARED_PREFERENCE, 0)
        val editor = sp.edit()
        editor.putBoolean(AppConst.LOGIN_PREF_AUTOPLAY_VIDEOS,autoplay_next_episode)
        editor.apply()
    }

    /**
     * Stores the accept status that getAppStoragePreferencesModifiedAndAcceptStatus reads;
     * failures and a null context are ignored.
     */
    fun setAppStoragePreferencesModifiedAndAcceptStatus(
        context: Context?,
        acceptStatus: String
    ) {
        try {
            val sharedPref =
                context?.getSharedPreferences(AppConst.SBP_SHARED_PREFERENCE, Context.MODE_PRIVATE)
            sharedPref?.edit()?.putString("app_storage_preferences_accept_status", acceptStatus)?.apply()
        }catch (ex:Exception)
        {

        }
    }
    /**
     * Stores the mode that getAppStoragePreferenceMode reads; failures and a null context are
     * ignored.
     */
    fun setAppStoragePreferenceMode(
        context: Context?,
        status: String
    ) {
        try {
            val sharedPref =
                context?.getSharedPreferences(AppConst.SBP_SHARED_PREFERENCE, Context.MODE_PRIVATE)
            sharedPref?.edit()?.putString("app_storage_preferences_mode", status)?.apply()
        }catch (ex:Exception)
        {

        }
    }

    /**
     * Writes the package and the name in one edit, so the two values are applied together.
     */
    fun setCatchUpPlayer(pkgName: String?, appName: String?, context: Context) {
        val editor = context.getSharedPreferences(AppConst.LOGIN_SHARED_PREFERENCE, 0).edit()
        editor.putString("CatchUpPkgName", pkgName)
        editor.putString("CatchUpAppName", appName)
        editor.apply()
    }

    //VOD Player
    fun playWithPlayerVOD(
        context: Context?, OpenedStreamSource: String?, OpenedStreamId: String?,
        OpenedStreamType: String?, ContainerExtension: String?, VideoNum: String?, VideoTitle: String?, vodUrl:String?, Total_Duration: Int, calledFrom:String
    ) {
        // Starts the built-in SmartersPlayerIJK for a movie only when the chosen VOD player
        // package equals AppConst.DEFAULT_PACKAGE_NAME; with any other package, or a null context,
        // nothing starts. VIDEO_NUM goes through parseIntZero, so an empty, null or non-numeric
        // number is sent as 0. The URL is passed on as given.
        if (context != null) {
            val vodApp = Common.getVODPlayerAppName(context)
            val vodPkgName = Common.getVODPlayerPkgName(context)
            if (vodPkgName == AppConst.DEFAULT_PACKAGE_NAME) {
                val i = Intent(context, SmartersPlayerIJK::class.java)
                i.putExtra("type", "movies")
                i.putExtra("OPENED_STREAM_ID", OpenedStreamId)
                i.putExtra("calledFrom", calledFrom)
                i.putExtra("STREAM_TYPE", OpenedStreamType)
                i.putExtra("STREAM_TOTAL_DURATION", Total_Duration)
                i.putExtra("VIDEO_NUM", if (VideoNum != "" && VideoNum != null) parseIntZero(VideoNum) else 0)
                i.putExtra("VIDEO_TITLE", VideoTitle)
                i.putExtra("CONTAINER_EXTENSION", ContainerExtension)
                i.putExtra("VIDEO_URL", vodUrl);
                context.startActivity(i)
            }
        }
    }

    //Series Player
    fun playWithPlayerSeries(
        context: Context?, OpenedStreamSource: String?, streamId: String,
        OpenedStreamType: String?, ContainerExtension: String?, VideoNum: String?, VideoTitle: String?, episodes: List<GetEpisdoeDetailsCallback>?, episodeUrl: String?
    ) {
        // Starts the built-in player for a series episode when the series player package is the
        // default one. The total duration is sent as 0. The episode list travels as a Serializable
        // extra, so the list passed in must be a Serializable type such as ArrayList, or the cast
        // throws.
        if (context != null) {
            if (Common.getSeriesPlayerPkgName(context)!! == AppConst.DEFAULT_PACKAGE_NAME) {
                val i = Intent(context, SmartersPlayerIJK::class.java)
                i.putExtra("type", "series")
                i.putExtra("OPENED_STREAM_ID", streamId)
                i.putExtra("STREAM_TYPE", OpenedStreamType)
                i.putExtra("STREAM_TOTAL_DURATION", 0)
                i.putExtra("VIDEO_NUM", if (VideoNum != "" && VideoNum != null) parseIntZero(VideoNum) else 0)
                i.putExtra("VIDEO_TITLE", VideoTitle)
                i.putExtra("CONTAINER_EXTENSION", ContainerExtension)
                i.putExtra("EPISODES", episodes as Serializable?)
                i.putExtra("VIDEO_URL", episodeUrl)
                context.startActivity(i)
            }

        }
    }

    //Catch Up Player
    fun playWithPlayerArchive(
        context: Context?, OpenedStreamSource: String?,
        streamId: String, VideoNum: String?, VideoTitle: String?,
        OpenedStreamType: String?, VideoId: String?, StreamStartTime: String?,
        Current_Day: String?, StreamStopTime: String?, CatchUpProgPos:Int,
        redirectFrom: String?, position:Int
    ) {
        // Starts the built-in player for a catch-up programme. First, when the stored catch-up
        // player name is not AppConst.DEFAULT_PACKAGE_NAME and ExternalPlayerDataBase does not
        // find it, the choice is reset to the default package. The built-in player then starts
        // only when the package is the default. A null VideoNum throws at !!; that exception, like
        // every other here, is swallowed, so nothing starts.
        if (context != null) {
            try {
                val catchUpApp = Common.getCatchUpPlayerAppName(context)
                if (Common.getCatchUpPlayerAppName(context) != AppConst.DEFAULT_PACKAGE_NAME) {
                    if (!ExternalPlayerDataBase(context).CheckPlayerExistense(catchUpApp)) {
                        setCatchUpPlayer(
                            AppConst.DEFAULT_PACKAGE_NAME,
                            "default",
                            context
                        )
                    }
                }
                val catchupPlayer = Common.getCatchUpPlayerPkgName(context)
                if (catchupPlayer == AppConst.DEFAULT_PACKAGE_NAME) {
                    var i: Intent? = null
                    i = if (Common.getPlayer(context) == PV_PLAYER__IjkExoMediaPlayer) {
                        Intent(context, SmartersPlayerIJK::class.java)
                    } else {
                        Intent(context, SmartersPlayerIJK::class.java)
                    }

                    i.putExtra("OPENED_STREAM_ID", streamId)
                    i.putExtra("type", "catch_up")
                    i.putExtra("VIDEO_NUM", parseIntZero(VideoNum!!))
                    i.putExtra("VIDEO_TITLE", VideoTitle)
                    i.putExtra("STREAM_START_TIME", StreamStartTime)
                    i.putExtra("STREAM_STOP_TIME", StreamStopTime)
                    i.putExtra("CATCHUP_PROG_POS", CatchUpProgPos)
                    i.putExtra("REDIRECT_FROM", redirectFrom)
                    // position is sent as text, while CATCHUP_PROG_POS is sent as an Int.
                    i.putExtra("position", position.toString())
                    context.startActivity(i)
                }
            } catch (ex: Exception) {
            }
        }
    }


    /**
     * Writes the flag that getActiveSubtitle reads.
     */
    fun setActiveSubtitle(context: Context, activeSubtitle: Boolean) {
        val sp = context.getSharedPreferences(AppConst.LOGIN_SHARED_PREFERENCE, 0)
        val editor = sp.edit()
        editor.putBoolean(AppConst.LOGIN_PREF_ACTIVE_SUBTITLES, activeSubtitle)
        editor.apply()
    }

    /**
     * Writes the URL that getClientSBPPanelURL and retrofitObjectFirebase read from the
     * 'shared_prefs_aws' file.
     */
    fun setClientSBPPanelURL(context: Context?, value: String?) {
        try {
            val editor = context?.getSharedPreferences("shared_prefs_aws", Context.MODE_PRIVATE)
            editor?.edit()?.putString("sbp_url_client",value)?.apply()
        } catch (e: Exception) {

        }
    }

    /**
     * Writes the type that getCurrentAPPType reads.
     */
    fun setCurrentAPPType(value: String?,context: Context) {
        val editor = context.getSharedPreferences(AppConst.LOGIN_SHARED_PREFERENCE, Context.MODE_PRIVATE)
        editor?.edit()?.putString("current_app_type",value)?.apply()
    }



    /**
     * Fades the view's background from its current solid colour to transparent over 1000 ms;
     * ObjectAnimator calls the view's setBackgroundColor, and ArgbEvaluator blends each channel. A
     * background that is not a ColorDrawable starts from 0, so the fade begins at transparent.
     */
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

    /**
     * Writes the id that getDeviceUUID reads.
     */
    fun setDeviceUUID(value: String?, context: Context?) {
        val editor = context?.getSharedPreferences(AppConst.SBP_SHARED_PREFERENCE, Context.MODE_PRIVATE)
        editor?.edit()?.putString("device_uuid",value)?.apply()
    }

    /**
     * Writes the status that getDrawOverOtherAppsRuntimePermissionStatusPrefs reads.
     */
    fun setDrawOverOtherAppsRuntimePermissionStatusPrefs(
        context: Context?,
        status: String
    ) {
        val editor = context?.getSharedPreferences(AppConst.RUNTIME_PERMISSION_SHARED_PREFERENCE, Context.MODE_PRIVATE)
        editor?.edit()?.putString("draw_over_other_apps_permission", status)?.apply()
    }

    /**
     * A null count stores DEFAULT_EPG_FUTURE_DAYS, the same default that getEPGFutureDays uses.
     */
    fun setEPGFutureDays(context: Context?, futureDays: Int?) {
        val editor = context?.getSharedPreferences(AppConst.SETTINGS_SHARED_PREFERENCE, Context.MODE_PRIVATE)
        editor?.edit()?.putInt("future_days", futureDays ?: AppConst.DEFAULT_EPG_FUTURE_DAYS)?.apply()
    }

    /**
     * A null count stores DEFAULT_EPG_PAST_DAYS, the same default that getEPGPastDays uses.
     */
    fun setEPGPastDays(context: Context?, pastDays: Int?) {
        val editor = context?.getSharedPreferences(AppConst.SETTINGS_SHARED_PREFERENCE, Context.MODE_PRIVATE)
        editor?.edit()?.putInt("past_days", pastDays ?: AppConst.DEFAULT_EPG_PAST_DAYS)?.apply()
    }

    fun setFirebaseAnalytics(firebaseAnalytics: FirebaseAnalytics?) {
        Common.firebaseAnalytics =  firebaseAnalytics
    }

    /**
     * Writes the token that getFirebaseToken reads.
     */
    fun setFirebaseToken(value: String?, context: Context?) {
        val editor = context?.getSharedPreferences(AppConst.SBP_SHARED_PREFERENCE, Context.MODE_PRIVATE)
        editor?.edit()?.putString("firebase_token",value)?.apply()
    }

    /**
     * Writes under the string-resource key that getLastDirectory reads.
     */
    fun setLastDirectory(context: Context, value: String?) {
        val preferences = context.getSharedPreferences(AppConst.LOGIN_SHARED_PREFERENCE, Context.MODE_PRIVATE)
        val lastDirKey = context.getString(R.string.pref_key_last_directory)
        preferences.edit().putString(lastDirKey, value).apply()
    }

    /**
     * Writes the text that getLastUpdateTime reads.
     */
    fun setLastUpdateTime(value: String?, context: Context?) {
        val editor = context?.getSharedPreferences(AppConst.SBP_SHARED_PREFERENCE, Context.MODE_PRIVATE)
        editor?.edit()?.putString("last_publish_panel",value)?.apply()
    }

    /**
     * Stores a given time unchanged; with null it stores System.currentTimeMillis() / 1000, a
     * count of seconds, under the same key.
     */
    fun setLastUpdatedSBPPanelTimeInMillis(context: Context?, millis: Long?) {
        try {
            val unixTime = System.currentTimeMillis() / 1000
            val editor = context?.getSharedPreferences(AppConst.SBP_SHARED_PREFERENCE, Context.MODE_PRIVATE)
            editor?.edit()?.putLong("last_update_time_in_millis", millis ?: unixTime)?.apply()
        } catch (e: Exception) {

        }
    }

    fun setLiveCategoriesList(liveCategoriesList: ArrayList<LiveStreamCategoryIdDBModel>?) {
        Common.liveCategoriesList = liveCategoriesList
    }

    /**
     * Writes the code that getLiveSubCatSort reads.
     */
    fun setLiveSubCatSort(value: String?, context: Context?) {
        val editor = context?.getSharedPreferences(AppConst.SETTINGS_SHARED_PREFERENCE, Context.MODE_PRIVATE)
        editor?.edit()?.putString("LiveSort",value)?.apply()
    }

    fun setMoviesPoster(moviesPoster: String) {
        Common.moviesPoster = moviesPoster
    }

    /**
     * Writes the text that getNextRequestTimeInHoursFromPanel reads.
     */
    fun setNextRequestTimeInHoursFromPanel(context: Context?, value: String?) {
        try {
            val editor = context?.getSharedPreferences(AppConst.SBP_SHARED_PREFERENCE, Context.MODE_PRIVATE)
            editor?.edit()?.putString("last_updated_next_request",value)?.apply()
        } catch (e: Exception) {
        }
    }

    /**
     * Writes the flag that getNightMode reads in the 'theme_data' file.
     */
    fun setNightMode(context: Context?, enabled: Boolean) {
        try {
            val editor = context?.getSharedPreferences("theme_data", Context.MODE_PRIVATE)
            editor?.edit()?.putBoolean("night_mode", enabled)?.apply()
        } catch (e: Exception) {

        }
    }

    /**
     * Writes the token that getOneStreamToken reads.
     */
    fun setOneStreamToken(value: String?, context: Context?) {
        val editor = context?.getSharedPreferences(AppConst.LOGIN_SHARED_PREFERENCE, Context.MODE_PRIVATE)
        editor?.edit()?.putString("one_stream_token",value)?.apply()
    }

    /**
     * Background update progress, update text and playlist status all live in
     * CONTENT_UPDATE_IN_BACKGROUND_PREFERENCE, each under its own key read by the matching getter.
     */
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

    /**
     * Writes the count that getRateUsCount reads.
     */
    fun setRateUsCount(count: Int, context: Context?) {
        val editor = context?.getSharedPreferences("SplashAppUpdate", Context.MODE_PRIVATE)
        editor?.edit()?.putInt("RateUsCount",count)?.apply()
    }

    fun setRateUsDontAskAgain(value: Boolean, context: Context?) {
        val editor = context?.getSharedPreferences("SplashAppUpdate", Context.MODE_PRIVATE)
        editor?.edit()?.putBoolean("RateUsDontask",value)?.apply()
    }

    /**
     * Writes to the settings file, where getRecentlyAddedLimit reads.
     */
    fun setRecentlyAddedLimit(context: Context, limit: Int) {
        try {
            context.getSharedPreferences(AppConst.SETTINGS_SHARED_PREFERENCE, Context.MODE_PRIVATE).edit().putInt(
                AppConst.LOGIN_PREF_RECENTLY_ADDED_LIMIT, limit).apply()

        }catch (e: Exception){

        }

    }

    /**
     * Storing false stops getSBPPanelAPIUpdateStatus from returning its default of true.
     */
    fun setSBPPanelAPIUpdateStatus(
        context: Context?,
        enabled: Boolean
    ) {
        val editor = context?.getSharedPreferences(AppConst.SBP_SHARED_PREFERENCE, Context.MODE_PRIVATE)
        editor?.edit()?.putBoolean("refresh_sbp_panel_apis_status",enabled)?.apply()
    }

    /**
     * Writes the token that getSBPPanelAnnouncementsToken reads.
     */
    fun setSBPPanelAnnouncementsToken(value: String?, context: Context?) {
        val editor = context?.getSharedPreferences(AppConst.LOGIN_SHARED_PREFERENCE, Context.MODE_PRIVATE)
        editor?.edit()?.putString("announcementsTokenSBP",value)?.apply()
    }

    /**
     * Writes the screen type that getScreenTypeMultiScreen reads.
     */
    fun setScreenTypeMultiScreen(value: String?, context: Context?) {
        try {
            val editor = context?.getSharedPreferences(AppConst.LOGIN_SHARED_PREFERENCE, Context.MODE_PRIVATE)
            editor?.edit()?.putString("screenType",value)?.apply()
        } catch (e: Exception) {

        }
    }

    fun setSeasonsList(seasonsList: ArrayList<SeasonsDetailCallback>?) {
        Common.seasonsList = seasonsList
    }

    /**
     * Writes the value that getSeqURL reads from the 'shared_prefs_aws' file.
     */
    fun setSeqURL(context: Context?, value: String?) {
        try {
            val editor = context?.getSharedPreferences("shared_prefs_aws", Context.MODE_PRIVATE)
            editor?.edit()?.putString("seq_url",value)?.apply()
        } catch (e: Exception) {

        }
    }

    /**
     * Writes the code that getSeriesSubCatSort reads.
     */
    fun setSeriesSubCatSort(value: String?, context: Context?) {
        val editor = context?.getSharedPreferences(AppConst.SETTINGS_SHARED_PREFERENCE, Context.MODE_PRIVATE)
        editor?.edit()?.putString("SeriesSort",value)?.apply()
    }

    /**
     * Shows the storage-mode notice for the given activity. Back and outside touches are disabled,
     * so only its buttons close it. Dismissal removes the shadow when the activity is a
     * BaseActivity, and a null activity throws at !!.
     */
    fun showAppStoragePreferenceChangedDialog(
        activity: Activity?,
        mode: String?
    ) {

        // Show the dialog about the data saving method being changed
        val showPopupDialog = CustomDialogAppStoragePreferenceUpdated(activity!!, mode)
        showPopupDialog.setCancelable(false)
        showPopupDialog.setCanceledOnTouchOutside(false)
        showPopupDialog.setOnDismissListener {
            (activity as? BaseActivity)?.removeShadowBehindNotificationDialog()
        }
        showPopupDialog.show()
    }

    // exit dialog
    fun showAppExitDialog(
        activity: Activity?,
        callbackListener: OnBackClickListenerFromDialog
    ) {
        // The exit dialog ignores back and outside touches. The key listener is attached after
        // show(), and from then on ExitKeyListener handles key events for the dialog.
        val showPopupDialog = CustomDialogExitApp(activity!!, callbackListener)
        showPopupDialog.setCancelable(false)
        showPopupDialog.setCanceledOnTouchOutside(false)
        showPopupDialog.show()
        showPopupDialog.setOnKeyListener(ExitKeyListener())
    }

    /**
     * A null context or an empty message shows nothing; otherwise a long toast appears.
     */
    fun showLongToast(context: Context?, message: String) {
        if (context == null || message == "" || message.isEmpty())
            return
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    fun showToast(context: Context?, message: String) {

        // Same checks as showLongToast, with the short duration.
        if (context == null || message == "" || message.isEmpty())
            return
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()

    }

    /**
     * Shows the push notification dialog. Unlike the storage dialog, back or an outside touch
     * closes it, and every dismissal removes the shadow when the activity is a BaseActivity.
     */
    fun showPushNotificationDataDialog(activity: Activity?, intentTitle : String , intentMessage : String , intentImageUrl : String) {
        var showPopupDialog = CustomDialogPushNotificationData(activity!!,intentTitle,intentMessage,intentImageUrl)
        showPopupDialog.setCancelable(true)
        showPopupDialog.setCanceledOnTouchOutside(true)
        showPopupDialog.setOnDismissListener {
            try {
                if (activity is BaseActivity) {
                    activity.removeShadowBehindNotificationDialog()
                }
            } catch (e: Exception) {
            }
        }
        showPopupDialog.show()
    }

    /**
     * Opens the PIN dialog only for an AppCompatActivity context; any other context, or null,
     * shows nothing.
     */
    fun showPasswordDialog(
        context: Context?,
        listener: CustomKeyboardCallbackListener?,
        lifecycleScope: LifecycleCoroutineScope
    ) {
        if (context != null && context is AppCompatActivity) {
            val dialog =
                CustomDialogAskParentalPin(context as Activity, listener, lifecycleScope)
            dialog.show()
        }
    }

    /**
     * Undoes blockFocus: with FOCUS_AFTER_DESCENDANTS the children can take focus again, and the
     * group itself takes it only when none of them wants it.
     */
    fun unBlockFocus(view: ViewGroup?) {
        try {
            if (view != null) {
                view.descendantFocusability = ViewGroup.FOCUS_AFTER_DESCENDANTS
            }
        } catch (_: Exception) {
        }
    }


    /**
     * Turns a millisecond span into the largest whole unit it contains: 90000000 ms is 1 day and
     * gives '1 day ago', and 7200000 gives '2 hours ago'. Years and months are fixed at 365 and 30
     * days. A span under one second, zero or negative gives '0 sec ago'.
     */
    fun toDuration(durationMillis: Long): String? {
        var text = "0 sec ago"
        val info = ArrayList<Long>()

        // add all time limits meatsuring units
        try {
            info.apply {
                add(
                    TimeUnit.DAYS.toMillis(365)
                )
                add(
                    TimeUnit.DAYS.toMillis(30)
                )
                add(
                    TimeUnit.DAYS.toMillis(1)
                )
                add(TimeUnit.HOURS.toMillis(1))
                add(TimeUnit.MINUTES.toMillis(1))
                add(TimeUnit.SECONDS.toMillis(1))
            }
        } catch (e: java.lang.Exception) {
        }

        // names to show with each limit value
        val units: MutableList<String> = mutableListOf("year", "month", "day", "hour", "min", "sec")
        val sb = StringBuffer()

        // make time ago string
        try {
            for (item in info) {
                // indexOf finds the unit name at the same position, which works because the six
                // limits are all different.
                val temp = durationMillis / item!!
                if (temp > 0) {
                    sb.append(temp).append(" ").append(
                        units[info.indexOf(
                            item
                        )]
                    ).append(if (temp != 1L) "s" else "")
                        .append(" ago")
                    break
                }
            }
            text = if ("" == sb.toString()) {
                "0 sec ago"
            } else {
                sb.toString()
            }
        } catch (e: Exception) {
        }
        return text
    }

    /**
     * Decodes Base64 text with the DEFAULT flags and reads the bytes as UTF-8; malformed input
     * throws IllegalArgumentException to the caller.
     */
    fun ukde(source: String?): String {
        return String(Base64.decode(source, Base64.DEFAULT), StandardCharsets.UTF_8)
    }

    /**
     * Writes the text that getType reads.
     */
    fun setType(type: String?, context: Context) {
        val sharedPreferences: SharedPreferences =
            context.getSharedPreferences(AppConst.LOGIN_SHARED_PREFERENCE, Context.MODE_PRIVATE)
        sharedPreferences.edit().putString("type", type).apply()
    }

    /**
     * Writes the code that getVODSubCatSort reads.
     */
    fun setVODSubCatSort(
        key: String?,
        context: Context?
    ) {

        val sharedPreferences = context?.getSharedPreferences(
            AppConst.SETTINGS_SHARED_PREFERENCE,
            Activity.MODE_PRIVATE
        )
        sharedPreferences?.edit()?.putString("VODSort", key)?.apply()
    }

    /**
     * Writes the ID that getUserID reads.
     */
    fun setUserID(userID: Int, context: Context) {
        val sharedPreferences = context.getSharedPreferences(
            AppConst.LOGIN_SHARED_PREFERENCE,
            Activity.MODE_PRIVATE
        )
        sharedPreferences?.edit()?.putInt("userID", userID)?.apply()
    }

    /**
     * Writes the flag that getShowPopup reads.
     */
    fun setShowPop(showPop: Boolean, context: Context?) {
        val sharedPreferences =
            context?.getSharedPreferences("showPopup", Context.MODE_PRIVATE)
        sharedPreferences?.edit()?.putBoolean("popshow", showPop)?.apply()
    }


    /**
     * The theme id and name are written in two separate edits, so a reader in between can see the
     * new id with the old name.
     */
    fun setTheme(context: Context?, theme: Int, themeName: String) {
        try {
            val sharedPreferences =
                context?.getSharedPreferences("theme_data", Context.MODE_PRIVATE)
            sharedPreferences?.edit()?.putInt("theme", theme)?.apply()
            sharedPreferences?.edit()?.putString("themeName", themeName)?.apply()
        } catch (_: Exception) {
        }
    }

    /**
     * Writes the flag that getSmartersEPGStatus reads.
     */
    fun setSmartersEPGStatus(context: Context?, status: Boolean) {
        try {
            val sharedPreferences: SharedPreferences? = context?.getSharedPreferences(
                AppConst.LOGIN_SHARED_PREFERENCE,
                Context.MODE_PRIVATE
            )

            sharedPreferences?.edit()?.putBoolean(AppConst.LOGIN_PREF_SMARTERS_EPG, status)
                ?.apply()
        } catch (_: Exception) {
        }
    }

    /**
     * Shares its key with setAutoPlayNextEpisode.
     */
    fun setisAutoPlayVideos(isAutoPlayVideos: Boolean, context: Context) {
        val sharedPreferences: SharedPreferences =
            context.getSharedPreferences(AppConst.LOGIN_SHARED_PREFERENCE, Context.MODE_PRIVATE)
        sharedPreferences.edit().putBoolean(AppConst.LOGIN_PREF_AUTOPLAY_VIDEOS, isAutoPlayVideos)
            .apply()
    }

    // Dialog telling the user that the app storage preference has changed
    class CustomDialogAppStoragePreferenceUpdated(
        private val activity: Activity,
        private val mode: String?
    ) :
        Dialog(activity) {
        /**
         * Notice shown after the storage mode changes. It reuses the exit-app layout: btnExit is
         * the 'restart now' row, btnCancel is the 'later' row, and that layout's title and message
         * views get this dialog's texts.
         */
        var btnExit: LinearLayout? = null
        var btnCancel: LinearLayout? = null
        var tvTitle: TextView? = null
        var tvMessage: TextView? = null
        var tvPositiveButton: TextView? = null
        var tvNegativeButton: TextView? = null

        /**
         * Shows the activity's shadow first when it is a BaseActivity, then fills the texts and
         * wires focus colours and clicks. Only APP_STORAGE_PREF_MODE_FIREBASE gets the cloud
         * message; every other mode, null included, gets the local message.
         */
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(R.layout.custom_layout_exit_app)
            try {
                when (activity) {
                    is BaseActivity -> activity.showShadowBehindNotificationDialog()
                }
            } catch (e: Exception) {
            }
            btnExit = findViewById(R.id.btn_exit)
            btnCancel = findViewById(R.id.btn_cancel)
            tvPositiveButton = findViewById(R.id.tv_positive_button)
            tvNegativeButton = findViewById(R.id.tv_negative_button)
            tvTitle = findViewById(R.id.container_top)
            tvMessage = findViewById(R.id.title_exit_app)

            tvTitle?.text = context.getString(R.string.alertt)
            if (mode == AppConst.APP_STORAGE_PREF_MODE_FIREBASE) tvMessage?.text =
                context.getString(R.string.app_storage_preferences_have_been_updated_favorites_recently_watched_and_continue_watching_will_sync_across_all_logged_in_devices_using_cloud_storage_please_restart_the_app_to_apply_changes)
            else tvMessage?.text =
                context.getString(R.string.app_storage_preferences_have_been_updated_favorites_recently_watched_and_continue_watching_will_save_directly_to_your_device_s_local_storage_please_restart_the_app_to_apply_changes)

            tvNegativeButton?.text = context.getString(R.string.later)
            tvPositiveButton?.text = context.getString(R.string.restart_now)

            btnExit?.onFocusChangeListener = OnFocusChangeAccountListener()
            btnCancel?.onFocusChangeListener = OnFocusChangeAccountListener()
            // Focus starts on the restart row, so a D-pad confirm press accepts by default.
            btnExit?.requestFocus()

            // Saves the mode (local when null) and clears the accept status. After 500 ms it
            // dismisses the dialog and, for a BaseActivity, starts SplashActivity.
            btnExit?.setOnClickListener {
                try {
                    setAppStoragePreferenceMode(
                        activity,
                        mode ?: AppConst.APP_STORAGE_PREF_MODE_LOCAL
                    )

                    setAppStoragePreferencesModifiedAndAcceptStatus(activity, "")

                    Handler(Looper.getMainLooper()).postDelayed({
                        try {
                            dismiss()
                        } catch (e: Exception) {
                        }

                        if (activity is BaseActivity) {
                            // Restart the app from the splash screen
                            val intent = Intent(activity, SplashActivity::class.java)
                            // FLAG_ACTIVITY_NEW_TASK with CLEAR_TOP opens SplashActivity and, when
                            // it is already in the task, clears the activities above it.
                            intent.flags =
                                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                            activity.startActivity(intent)
                        }
                    }, 500)

                } catch (e: Exception) {
                }
            }

            // Stores 'later' as the accept status, leaves the saved mode unchanged and closes the
            // dialog.
            btnCancel?.setOnClickListener {
                setAppStoragePreferencesModifiedAndAcceptStatus(activity, "later")
                dismiss()
            }
        }

        /**
         * Colours the button text by the view's tag: white when focused, the theme's
         * buttonTextColor when not. Views with other tags are ignored, so the layout must tag the
         * rows 'btn_exit' and 'btn_cancel'.
         */
        inner class OnFocusChangeAccountListener : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                try {
                    if (hasFocus) {
                        if (v != null && v.tag == "btn_exit")
                            tvPositiveButton?.setTextColor(
                                ResourcesCompat.getColor(
                                    context.resources, R.color.white, null
                                )
                            )
                        else if (v != null && v.tag == "btn_cancel")
                            tvNegativeButton?.setTextColor(
                                ResourcesCompat.getColor(
                                    context.resources, R.color.white, null
                                )
                            )

                    } else {
                        val clr = getColorAccordingToTheme(
                            context,
                            R.attr.buttonTextColor
                        )
                        if (v != null && v.tag == "btn_exit")
                            tvPositiveButton?.setTextColor(clr)
                        else if (v != null && v.tag == "btn_cancel")
                            tvNegativeButton?.setTextColor(clr)
                    }
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * This extension is declared inside the object, so callers need it in scope, for example
     * inside with(Common). It targets the focused descendant, or the view itself, and does nothing
     * unless that view is an EditText; otherwise it forces the soft keyboard open.
     */
    fun View?.showKeyboard(context: Context) {
        val view = this?.findFocus() ?: this ?: return
        if (view !is EditText) return
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        view.isFocusable = true
        view.requestFocus()
        imm.showSoftInput(view, InputMethodManager.SHOW_FORCED)
    }

    /**
     * Returns the language code of the configuration's primary locale, such as 'en'; null for a
     * null context.
     */
    fun currentLanguage(context: Context?): String? {
        return context?.resources?.configuration?.locale?.language
    }

    /**
     * Returns a ColorDrawable of the given colour resource, with a LIGHTEN colour filter made from
     * that same colour.
     */
    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    fun getBackgroundColorDrawble(context: Context, drawable_id: Int, red: Float): Drawable? {
        val background =
            ColorDrawable(context.getColor(drawable_id))
        val filter = PorterDuffColorFilter(
            ((ColorDrawable(context.getColor(drawable_id))).color),
            PorterDuff.Mode.LIGHTEN
        )
        background.colorFilter = filter
        return background
    }

    /**
     * Sets the unfocused background at once and takes focus, then swaps backgrounds on every focus
     * change. Text colour: with shouldTint, white when focused and BvMarketBlueThemeColor when
     * not; without it, always white.
     */
    fun setupButton(
        button: AppCompatButton?,
        firstDrawableResId: Int,
        secondDrawableResId: Int,
        shouldTint: Boolean
    ) {
        button?.setBackgroundResource(secondDrawableResId)
        button?.requestFocus()

        button?.setOnFocusChangeListener { v, hasFocus ->
            // true -> focused -> drawable_color_three, else case -> drawable_btn_background_unfocused
            v.setBackgroundResource(if (hasFocus) firstDrawableResId else secondDrawableResId)

            // true case -> BvMarketBlueThemeColor, false case -> Colors.white
            (v as AppCompatButton).setTextColor(if (hasFocus && shouldTint) Color.WHITE else if (shouldTint) BvMarketBlueThemeColor else Color.WHITE)
        }
    }
    fun keysPressed(event: KeyEvent?, keyCode: Int) {
        when (keyCode) {
            KeyEvent.KEYCODE_DPAD_DOWN -> {
                if (event?.action == KeyEvent.ACTION_DOWN) {
                }
            }

            KeyEvent.KEYCODE_DPAD_LEFT -> {
                if (event?.action == KeyEvent.ACTION_DOWN) {
                }
            }

            KeyEvent.KEYCODE_DPAD_UP -> {
                if (event?.action == KeyEvent.ACTION_DOWN) {
                }
            }

            KeyEvent.KEYCODE_DPAD_RIGHT -> {
                if (event?.action == KeyEvent.ACTION_DOWN) {
                }
            }

            KeyEvent.KEYCODE_0, KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_2, KeyEvent.KEYCODE_3, KeyEvent.KEYCODE_4, KeyEvent.KEYCODE_5, KeyEvent.KEYCODE_6, KeyEvent.KEYCODE_7, KeyEvent.KEYCODE_8, KeyEvent.KEYCODE_9 -> {
                val pressedKey: String = (keyCode - KeyEvent.KEYCODE_0).toString()

            }

            KeyEvent.KEYCODE_DPAD_CENTER -> {
                if (event?.action == KeyEvent.ACTION_DOWN) {


                }
            }

            else -> {

            }
        }
    }

    /**
     * Result wrapper: Success holds a value and Error an exception. Declaring R as out lets an
     * Error, typed SealedResult<Nothing>, stand for a result of any type, and because the class is
     * sealed, the when in toString needs no else branch.
     */
    sealed class SealedResult<out R> {

        data class Success<out T>(val data: T) : SealedResult<T>()
        data class Error(
            val exception: Throwable,
        ) : SealedResult<Nothing>()

        override fun toString(): String {
            return when (this) {
                is Success<*> -> "Success($data)"
                is Error -> "Error($exception)"
            }
        }
    }

    /**
     * Makes one blocking GET with the given headers through a new OkHttpClient, so it must run off
     * the main thread, as installEPGProcess does. The body is not read: a 2xx answer gives an
     * empty JSONObject, while a non-2xx answer, a null URL or any failure gives null. use{} closes
     * the response in every case.
     */
    fun getJSONObject(url: String?, headers: HashMap<String, String>): JSONObject? {
        return try {
            val builder = Request.Builder().url(url!!)
            headers.forEach { builder.addHeader(it.key, it.value) }
            // the EPG source answers XMLTV, which insertEPG reads with XMLHelper: a source that answers is handed on as an empty object
            OkHttpClient().newCall(builder.build()).execute().use { if (it.isSuccessful) JSONObject() else null }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Returns the 'update_channels_automatically' flag: true when unset or when the preferences
     * are null.
     */
    fun updateChannelsAutomatically(settingsPrefs: SharedPreferences?, context: Context?): Boolean {
        return settingsPrefs?.getBoolean("update_channels_automatically", true) ?: true
    }

    /**
     * Plays the standard key-click effect; AudioManager plays it only when sound effects are
     * enabled in the system settings, and a null context does nothing.
     */
    fun clickSound(context: Context?) {
        (context?.getSystemService(Context.AUDIO_SERVICE) as? AudioManager)?.playSoundEffect(AudioManager.FX_KEY_CLICK)
    }

    /**
     * Full-screen parental PIN dialog with four single-character fields filled from an on-screen
     * keyboard instead of the system one. currentlySelectedField (1 to 4) says which field the
     * next key writes to. keyboardKeyPressed writes and advances, backspace clears and steps back,
     * and Save joins the four characters and verifies them in a coroutine on lifecycleScope.
     */
    @SuppressLint("ClickableViewAccessibility", "NonConstantResourceId")
    @Keep
    class CustomDialogAskParentalPin(
        internal val c: Activity,
        internal val listener: CustomKeyboardCallbackListener?,
        private val lifecycleScope: LifecycleCoroutineScope
    ) :
        Dialog(c, R.style.CustomDialogAnimation) {
        internal val activity: Activity = c
        /**
         * Created in onCreate and null before that, so getEnteredPin returns '' if called earlier.
         */
        private var bindingAskParentalPinDialog: CustomLayoutAskParentalPinNewLayoutBinding? = null
        /**
         * Field the next key press writes to, from 1 to 4; selectedField keeps it matched to the
         * highlighted background.
         */
        private var currentlySelectedField: Int = 1
        /**
         * Flipped by the eye button; starts false, so the PIN is masked.
         */
        private var isPasswordVisible: Boolean = false

        @SuppressLint("MissingInflatedId", "SetTextI18n")
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)

            // Inflate the binding
            bindingAskParentalPinDialog =
                CustomLayoutAskParentalPinNewLayoutBinding.inflate(layoutInflater)
            setContentView(bindingAskParentalPinDialog!!.root)

            // MATCH_PARENT on both axes plus a null window background make the dialog fill the
            // screen without the default window frame.
            window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            window?.setBackgroundDrawable(null)

            // Block focus from going to specific views
            blockFocus(bindingAskParentalPinDialog?.clSecondContainer)

            // Set the focus change listeners
            setOnFocusChangeListeners()

            //By Default(When Dialog is opens) first keyboard view is focused
            bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetA?.requestFocus()

            //This by default is set to first field
            selectedField(1)

            //Setting the password has hidden as default
            setTextTransformation(false)

            // Initialize the click listeners
            setupClickListeners()

            // Save and cancel buttons
            bindingAskParentalPinDialog?.layoutCustomKeyboard?.btnSave?.setOnClickListener { _: View ->
                val sharedPreferences: SharedPreferences? =
                    c.getSharedPreferences(AppConst.LOGIN_SHARED_PREFERENCE, 0)
                // The user name is read when Save is pressed, not when the dialog opens.
                val userName: String = sharedPreferences?.getString(AppConst.LOGIN_PREF_USERNAME, "")!!
                val text1: Editable? = bindingAskParentalPinDialog?.et1?.text
                val text2: Editable? = bindingAskParentalPinDialog?.et2?.text
                val text3: Editable? = bindingAskParentalPinDialog?.et3?.text
                val text4: Editable? = bindingAskParentalPinDialog?.et4?.text
                // Every field must hold a character; with any field empty, a toast asks for all
                // fields and nothing is verified.
                if (text1.toString().isNotEmpty() && text2.toString().isNotEmpty() &&
                    text3.toString().isNotEmpty() && text4.toString().isNotEmpty()
                ) {
                    // The fields are joined untrimmed in order 1 to 4, so 1, 2, 3 and 4 give
                    // '1234'; getEnteredPin trims each field instead.
                    val pin = "" + bindingAskParentalPinDialog?.et1?.text +
                            bindingAskParentalPinDialog?.et2?.text +
                            bindingAskParentalPinDialog?.et3?.text +
                            bindingAskParentalPinDialog?.et4?.text
                    // Dispatchers.Main keeps verify() on the UI thread, and the coroutine is
                    // cancelled when lifecycleScope's owner is destroyed.
                    lifecycleScope.launch(Dispatchers.Main) {
                        PinVerification(this@CustomDialogAskParentalPin, pin, userName).verify()
                    }
                    return@setOnClickListener
                }
                showToast(c, c.getString(R.string.please_fill_all_fields))
            }

            bindingAskParentalPinDialog?.layoutCustomKeyboard?.btnCancel?.setOnClickListener {
                dismiss()
            }
        }

        // Writes the digit into the selected field and moves the focus to the next one
        private fun keyboardKeyPressed(s: String) {
            // Writes the key into the selected field and moves the selection one step. At field 4
            // the selection stays, so further keys replace the fourth character: 'a', '1', 'b',
            // '2', 'c' leaves 'a', '1', 'b', 'c'.
            when (currentlySelectedField) {
                1 -> {
                    bindingAskParentalPinDialog?.et1?.setText(s)
                    selectedField(2)
                }

                2 -> {
                    bindingAskParentalPinDialog?.et2?.setText(s)
                    selectedField(3)
                }

                3 -> {
                    bindingAskParentalPinDialog?.et3?.setText(s)
                    selectedField(4)
                }

                4 -> {
                    bindingAskParentalPinDialog?.et4?.setText(s)
                }
            }
        }

        /**
         * Stores the new field number and gives only that field the focused background; a number
         * outside 1 to 4 is stored but changes no background.
         */
        private fun selectedField(currentlySelectedField: Int) {
            this.currentlySelectedField = currentlySelectedField
            when (currentlySelectedField) {
                1 -> {
                    bindingAskParentalPinDialog?.et1?.setBackgroundResource(R.drawable.shape_login_fields_focused)
                    bindingAskParentalPinDialog?.et2?.setBackgroundResource(R.drawable.shape_login_fields_unfocused)
                    bindingAskParentalPinDialog?.et3?.setBackgroundResource(R.drawable.shape_login_fields_unfocused)
                    bindingAskParentalPinDialog?.et4?.setBackgroundResource(R.drawable.shape_login_fields_unfocused)
                }

                2 -> {
                    bindingAskParentalPinDialog?.et1?.setBackgroundResource(R.drawable.shape_login_fields_unfocused)
                    bindingAskParentalPinDialog?.et2?.setBackgroundResource(R.drawable.shape_login_fields_focused)
                    bindingAskParentalPinDialog?.et3?.setBackgroundResource(R.drawable.shape_login_fields_unfocused)
                    bindingAskParentalPinDialog?.et4?.setBackgroundResource(R.drawable.shape_login_fields_unfocused)
                }

                3 -> {
                    bindingAskParentalPinDialog?.et1?.setBackgroundResource(R.drawable.shape_login_fields_unfocused)
                    bindingAskParentalPinDialog?.et2?.setBackgroundResource(R.drawable.shape_login_fields_unfocused)
                    bindingAskParentalPinDialog?.et3?.setBackgroundResource(R.drawable.shape_login_fields_focused)
                    bindingAskParentalPinDialog?.et4?.setBackgroundResource(R.drawable.shape_login_fields_unfocused)
                }

                4 -> {
                    bindingAskParentalPinDialog?.et1?.setBackgroundResource(R.drawable.shape_login_fields_unfocused)
                    bindingAskParentalPinDialog?.et2?.setBackgroundResource(R.drawable.shape_login_fields_unfocused)
                    bindingAskParentalPinDialog?.et3?.setBackgroundResource(R.drawable.shape_login_fields_unfocused)
                    bindingAskParentalPinDialog?.et4?.setBackgroundResource(R.drawable.shape_login_fields_focused)
                }
            }
        }

        /**
         * Gives each key its own listener instance; every instance reads the view's tag to decide
         * which view to recolour.
         */
        private fun setOnFocusChangeListeners() {
            bindingAskParentalPinDialog?.layoutCustomKeyboard?.btnSave?.onFocusChangeListener = OnFocusChangeAccountListener()
            bindingAskParentalPinDialog?.layoutCustomKeyboard?.btnCancel?.onFocusChangeListener = OnFocusChangeAccountListener()

            bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetA?.onFocusChangeListener = OnFocusChangeAccountListener()
            bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetB?.onFocusChangeListener = OnFocusChangeAccountListener()
            bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetC?.onFocusChangeListener = OnFocusChangeAccountListener()
            bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetD?.onFocusChangeListener = OnFocusChangeAccountListener()
            bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetE?.onFocusChangeListener = OnFocusChangeAccountListener()
            bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetF?.onFocusChangeListener = OnFocusChangeAccountListener()
            bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetG?.onFocusChangeListener = OnFocusChangeAccountListener()
            bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetH?.onFocusChangeListener = OnFocusChangeAccountListener()
            bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetI?.onFocusChangeListener = OnFocusChangeAccountListener()
            bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetJ?.onFocusChangeListener = OnFocusChangeAccountListener()
            bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetK?.onFocusChangeListener = OnFocusChangeAccountListener()
            bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetL?.onFocusChangeListener = OnFocusChangeAccountListener()
            bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetM?.onFocusChangeListener = OnFocusChangeAccountListener()
            bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetN?.onFocusChangeListener = OnFocusChangeAccountListener()
            bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetO?.onFocusChangeListener = OnFocusChangeAccountListener()
            bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetP?.onFocusChangeListener = OnFocusChangeAccountListener()
            bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetQ?.onFocusChangeListener = OnFocusChangeAccountListener()
            bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetR?.onFocusChangeListener = OnFocusChangeAccountListener()
            bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetS?.onFocusChangeListener = OnFocusChangeAccountListener()
            bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetT?.onFocusChangeListener = OnFocusChangeAccountListener()
            bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetU?.onFocusChangeListener = OnFocusChangeAccountListener()
            bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetV?.onFocusChangeListener = OnFocusChangeAccountListener()
            bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetW?.onFocusChangeListener = OnFocusChangeAccountListener()
            bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetX?.onFocusChangeListener = OnFocusChangeAccountListener()
            bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetY?.onFocusChangeListener = OnFocusChangeAccountListener()
            bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetZ?.onFocusChangeListener = OnFocusChangeAccountListener()

            bindingAskParentalPinDialog?.layoutCustomKeyboard?.number0?.onFocusChangeListener = OnFocusChangeAccountListener()
            bindingAskParentalPinDialog?.layoutCustomKeyboard?.number1?.onFocusChangeListener = OnFocusChangeAccountListener()
            bindingAskParentalPinDialog?.layoutCustomKeyboard?.number2?.onFocusChangeListener = OnFocusChangeAccountListener()
            bindingAskParentalPinDialog?.layoutCustomKeyboard?.number3?.onFocusChangeListener = OnFocusChangeAccountListener()
            bindingAskParentalPinDialog?.layoutCustomKeyboard?.number4?.onFocusChangeListener = OnFocusChangeAccountListener()
            bindingAskParentalPinDialog?.layoutCustomKeyboard?.number5?.onFocusChangeListener = OnFocusChangeAccountListener()
            bindingAskParentalPinDialog?.layoutCustomKeyboard?.number6?.onFocusChangeListener = OnFocusChangeAccountListener()
            bindingAskParentalPinDialog?.layoutCustomKeyboard?.number7?.onFocusChangeListener = OnFocusChangeAccountListener()
            bindingAskParentalPinDialog?.layoutCustomKeyboard?.number8?.onFocusChangeListener = OnFocusChangeAccountListener()
            bindingAskParentalPinDialog?.layoutCustomKeyboard?.number9?.onFocusChangeListener = OnFocusChangeAccountListener()

            bindingAskParentalPinDialog?.layoutCustomKeyboard?.backspace?.onFocusChangeListener = OnFocusChangeAccountListener()
            bindingAskParentalPinDialog?.layoutCustomKeyboard?.togglePassword?.onFocusChangeListener = OnFocusChangeAccountListener()
        }

        // Switches the four PIN fields between masked (false) and visible (true) text.
        private fun setTextTransformation(showPin: Boolean) {
            // PasswordTransformationMethod shows dots; HideReturnsTransformationMethod shows the
            // text and only turns line breaks into spaces.
            if (!showPin) {
                bindingAskParentalPinDialog?.et1?.transformationMethod =
                    PasswordTransformationMethod.getInstance()
                bindingAskParentalPinDialog?.et2?.transformationMethod =
                    PasswordTransformationMethod.getInstance()
                bindingAskParentalPinDialog?.et3?.transformationMethod =
                    PasswordTransformationMethod.getInstance()
                bindingAskParentalPinDialog?.et4?.transformationMethod =
                    PasswordTransformationMethod.getInstance()
            } else {
                bindingAskParentalPinDialog?.et1?.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
                bindingAskParentalPinDialog?.et2?.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
                bindingAskParentalPinDialog?.et3?.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
                bindingAskParentalPinDialog?.et4?.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
            }
        }

        /**
         * Joins the four fields, each trimmed; returns '' before onCreate has inflated the
         * binding.
         */
        fun getEnteredPin(): String {
            val binding = bindingAskParentalPinDialog ?: return ""
            return binding.et1.text.toString().trim() + binding.et2.text.toString()
                .trim() + binding.et3.text.toString().trim() + binding.et4.text.toString().trim()
        }

        /**
         * Wires every letter and digit key to keyboardKeyPressed with its lower-case character,
         * plus backspace and the visibility toggle; letters are accepted, so the PIN can contain
         * more than digits.
         */
        private fun setupClickListeners() {
            bindingAskParentalPinDialog!!.layoutCustomKeyboard.apply {
                // Set click listeners for each alphabet
                alphabetA.setOnClickListener {
                    keyboardKeyPressed("a")
                }
                alphabetB.setOnClickListener {
                    keyboardKeyPressed("b")
                }
                alphabetC.setOnClickListener {
                    keyboardKeyPressed("c")
                }
                alphabetD.setOnClickListener {
                    keyboardKeyPressed("d")
                }
                alphabetE.setOnClickListener {
                    keyboardKeyPressed("e")
                }
                alphabetF.setOnClickListener {
                    keyboardKeyPressed("f")
                }
                alphabetG.setOnClickListener {
                    keyboardKeyPressed("g")
                }
                alphabetH.setOnClickListener {
                    keyboardKeyPressed("h")
                }
                alphabetI.setOnClickListener {
                    keyboardKeyPressed("i")
                }
                alphabetJ.setOnClickListener {
                    keyboardKeyPressed("j")
                }
                alphabetK.setOnClickListener {
                    keyboardKeyPressed("k")
                }
                alphabetL.setOnClickListener {
                    keyboardKeyPressed("l")
                }
                alphabetM.setOnClickListener {
                    keyboardKeyPressed("m")
                }
                alphabetN.setOnClickListener {
                    keyboardKeyPressed("n")
                }
                alphabetO.setOnClickListener {
                    keyboardKeyPressed("o")
                }
                alphabetP.setOnClickListener {
                    keyboardKeyPressed("p")
                }
                alphabetQ.setOnClickListener {
                    keyboardKeyPressed("q")
                }
                alphabetR.setOnClickListener {
                    keyboardKeyPressed("r")
                }
                alphabetS.setOnClickListener {
                    keyboardKeyPressed("s")
                }
                alphabetT.setOnClickListener {
                    keyboardKeyPressed("t")
                }
                alphabetU.setOnClickListener {
                    keyboardKeyPressed("u")
                }
                alphabetV.setOnClickListener {
                    keyboardKeyPressed("v")
                }
                alphabetW.setOnClickListener {
                    keyboardKeyPressed("w")
                }
                alphabetX.setOnClickListener {
                    keyboardKeyPressed("x")
                }
                alphabetY.setOnClickListener {
                    keyboardKeyPressed("y")
                }
                alphabetZ.setOnClickListener {
                    keyboardKeyPressed("z")
                }
                number1.setOnClickListener {
                    keyboardKeyPressed("1")
                }
                number2.setOnClickListener {
                    keyboardKeyPressed("2")
                }
                number3.setOnClickListener {
                    keyboardKeyPressed("3")
                }
                number4.setOnClickListener {
                    keyboardKeyPressed("4")
                }
                number5.setOnClickListener {
                    keyboardKeyPressed("5")
                }
                number6.setOnClickListener {
                    keyboardKeyPressed("6")
                }
                number7.setOnClickListener {
                    keyboardKeyPressed("7")
                }
                number8.setOnClickListener {
                    keyboardKeyPressed("8")
                }
                number9.setOnClickListener {
                    keyboardKeyPressed("9")
                }
                number0.setOnClickListener {
                    keyboardKeyPressed("0")
                }
                // Clears the current field and moves back to the previous one
                backspace.setOnClickListener {
                    // At field 1, backspace only clears, since the selection cannot go below 1.
                    // From field 4 it clears field 4 and selects 3, so a second press clears field
                    // 3.
                    if (currentlySelectedField == 4) {
                        if (!bindingAskParentalPinDialog?.et4?.text.isNullOrEmpty()) {
                            bindingAskParentalPinDialog?.et4?.setText("")
                        }
                        selectedField(3)
                    } else if (currentlySelectedField == 3) {
                        if (!bindingAskParentalPinDialog?.et3?.text.isNullOrEmpty()) {
                            bindingAskParentalPinDialog?.et3?.setText("")
                        }
                        selectedField(2)
                    } else if (currentlySelectedField == 2) {
                        if (!bindingAskParentalPinDialog?.et2?.text.isNullOrEmpty()) {
                            bindingAskParentalPinDialog?.et2?.setText("")
                        }
                        selectedField(1)
                    } else if (currentlySelectedField == 1) {
                        if (!bindingAskParentalPinDialog?.et1?.text.isNullOrEmpty()) {
                            bindingAskParentalPinDialog?.et1?.setText("")
                        }
                    }
                }
                // Changes the icon and input type of all four fields, then applies the
                // transformation last, because setting a password input type also resets the
                // field's transformation method.
                togglePassword.setOnClickListener {
                    isPasswordVisible = !isPasswordVisible
                    if (isPasswordVisible) {
                        bindingAskParentalPinDialog?.layoutCustomKeyboard?.togglePassword?.setImageResource(
                            R.drawable.eye1_open)
                        bindingAskParentalPinDialog?.et1?.inputType =
                            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                        bindingAskParentalPinDialog?.et2?.inputType =
                            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                        bindingAskParentalPinDialog?.et3?.inputType =
                            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                        bindingAskParentalPinDialog?.et4?.inputType =
                            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    } else {
                        bindingAskParentalPinDialog?.layoutCustomKeyboard?.togglePassword?.setImageResource(
                            R.drawable.eye1_closed)
                        bindingAskParentalPinDialog?.et1?.inputType =
                            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                        bindingAskParentalPinDialog?.et2?.inputType =
                            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                        bindingAskParentalPinDialog?.et3?.inputType =
                            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                        bindingAskParentalPinDialog?.et4?.inputType =
                            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                    }
                    setTextTransformation(isPasswordVisible)
                }
            }
        }

        inner class OnFocusChangeAccountListener :
            View.OnFocusChangeListener {
            /**
             * On focus it turns the tagged key's text white, or tints the eye and backspace icons
             * white with SRC_IN; on losing focus it applies the theme's textColorPrimary. The tags
             * must be set in the layout, and an untagged view is ignored.
             */
            override fun onFocusChange(view: View?, hasFocus: Boolean) {
                try {
                    if (hasFocus) {
                        when {
                            view?.tag == "btn_save" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.tvSave?.setTextColor(
                                    ResourcesCompat.getColor(
                                            activity.resources,
                                            R.color.white,
                                            null
                                    )
                            )

                            view?.tag == "btn_cancel" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.tvCancel?.setTextColor(
                                    ResourcesCompat.getColor(
                                            activity.resources,
                                            R.color.white,
                                            null
                                    )
                            )

                            view?.tag == "alphabet_a" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetA?.setTextColor(
                                    ResourcesCompat.getColor(
                                            activity.resources,
                                            R.color.white,
                                            null
                                    )
                            )

                            view?.tag == "alphabet_b" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetB?.setTextColor(
                                    ResourcesCompat.getColor(
                                            activity.resources,
                                            R.color.white,
                                            null
                                    )
                            )

                            view?.tag == "alphabet_c" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetC?.setTextColor(
                                    ResourcesCompat.getColor(
                                            activity.resources,
                                            R.color.white,
                                            null
                                    )
                            )

                            view?.tag == "alphabet_d" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetD?.setTextColor(
                                    ResourcesCompat.getColor(
                                            activity.resources,
                                            R.color.white,
                                            null
                                    )
                            )

                            view?.tag == "alphabet_e" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetE?.setTextColor(
                                    ResourcesCompat.getColor(
                                            activity.resources,
                                            R.color.white,
                                            null
                                    )
                            )

                            view?.tag == "alphabet_f" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetF?.setTextColor(
                                    ResourcesCompat.getColor(
                                            activity.resources,
                                            R.color.white,
                                            null
                                    )
                            )

                            view?.tag == "alphabet_g" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetG?.setTextColor(
                                    ResourcesCompat.getColor(
                                            activity.resources,
                                            R.color.white,
                                            null
                                    )
                            )

                            view?.tag == "alphabet_h" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetH?.setTextColor(
                                    ResourcesCompat.getColor(
                                            activity.resources,
                                            R.color.white,
                                            null
                                    )
                            )

                            view?.tag == "alphabet_i" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetI?.setTextColor(
                                    ResourcesCompat.getColor(
                                            activity.resources,
                                            R.color.white,
                                            null
                                    )
                            )

                            view?.tag == "alphabet_j" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetJ?.setTextColor(
                                    ResourcesCompat.getColor(
                                            activity.resources,
                                            R.color.white,
                                            null
                                    )
                            )

                            view?.tag == "alphabet_k" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetK?.setTextColor(
                                    ResourcesCompat.getColor(
                                            activity.resources,
                                            R.color.white,
                                            null
                                    )
                            )

                            view?.tag == "alphabet_l" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetL?.setTextColor(
                                    ResourcesCompat.getColor(
                                            activity.resources,
                                            R.color.white,
                                            null
                                    )
                            )

                            view?.tag == "alphabet_m" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetM?.setTextColor(
                                    ResourcesCompat.getColor(
                                            activity.resources,
                                            R.color.white,
                                            null
                                    )
                            )

                            view?.tag == "alphabet_n" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetN?.setTextColor(
                                    ResourcesCompat.getColor(
                                            activity.resources,
                                            R.color.white,
                                            null
                                    )
                            )

                            view?.tag == "alphabet_o" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetO?.setTextColor(
                                    ResourcesCompat.getColor(
                                            activity.resources,
                                            R.color.white,
                                            null
                                    )
                            )

                            view?.tag == "alphabet_p" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetP?.setTextColor(
                                    ResourcesCompat.getColor(
                                            activity.resources,
                                            R.color.white,
                                            null
                                    )
                            )

                            view?.tag == "alphabet_q" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetQ?.setTextColor(
                                    ResourcesCompat.getColor(
                                            activity.resources,
                                            R.color.white,
                                            null
                                    )
                            )

                            view?.tag == "alphabet_r" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetR?.setTextColor(
                                    ResourcesCompat.getColor(
                                            activity.resources,
                                            R.color.white,
                                            null
                                    )
                            )

                            view?.tag == "alphabet_s" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetS?.setTextColor(
                                    ResourcesCompat.getColor(
                                            activity.resources,
                                            R.color.white,
                                            null
                                    )
                            )

                            view?.tag == "alphabet_t" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetT?.setTextColor(
                                    ResourcesCompat.getColor(
                                            activity.resources,
                                            R.color.white,
                                            null
                                    )
                            )

                            view?.tag == "alphabet_u" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetU?.setTextColor(
                                    ResourcesCompat.getColor(
                                            activity.resources,
                                            R.color.white,
                                            null
                                    )
                            )

                            view?.tag == "alphabet_v" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetV?.setTextColor(
                                    ResourcesCompat.getColor(
                                            activity.resources,
                                            R.color.white,
                                            null
                                    )
                            )

                            view?.tag == "alphabet_w" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetW?.setTextColor(
                                    ResourcesCompat.getColor(
                                            activity.resources,
                                            R.color.white,
                                            null
                                    )
                            )

                            view?.tag == "alphabet_x" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetX?.setTextColor(
                                    ResourcesCompat.getColor(
                                            activity.resources,
                                            R.color.white,
                                            null
                                    )
                            )

                            view?.tag == "alphabet_y" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetY?.setTextColor(
                                    ResourcesCompat.getColor(
                                            activity.resources,
                                            R.color.white,
                                            null
                                    )
                            )

                            view?.tag == "alphabet_z" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetZ?.setTextColor(
                                    ResourcesCompat.getColor(
                                            activity.resources,
                                            R.color.white,
                                            null
                                    )
                            )

                            view?.tag == "number_1" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.number1?.setTextColor(
                                    ResourcesCompat.getColor(
                                            activity.resources,
                                            R.color.white,
                                            null
                                    )
                            )

                            view?.tag == "number_2" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.number2?.setTextColor(
                                    ResourcesCompat.getColor(
                                            activity.resources,
                                            R.color.white,
                                            null
                                    )
                            )

                            view?.tag == "number_3" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.number3?.setTextColor(
                                    ResourcesCompat.getColor(
                                            activity.resources,
                                            R.color.white,
                                            null
                                    )
                            )

                            view?.tag == "number_4" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.number4?.setTextColor(
                                    ResourcesCompat.getColor(
                                            activity.resources,
                                            R.color.white,
                                            null
                                    )
                            )

                            view?.tag == "number_5" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.number5?.setTextColor(
                                    ResourcesCompat.getColor(
                                            activity.resources,
                                            R.color.white,
                                            null
                                    )
                            )

                            view?.tag == "number_6" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.number6?.setTextColor(
                                    ResourcesCompat.getColor(
                                            activity.resources,
                                            R.color.white,
                                            null
                                    )
                            )

                            view?.tag == "number_7" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.number7?.setTextColor(
                                    ResourcesCompat.getColor(
                                            activity.resources,
                                            R.color.white,
                                            null
                                    )
                            )

                            view?.tag == "number_8" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.number8?.setTextColor(
                                    ResourcesCompat.getColor(
                                            activity.resources,
                                            R.color.white,
                                            null
                                    )
                            )

                            view?.tag == "number_9" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.number9?.setTextColor(
                                    ResourcesCompat.getColor(
                                            activity.resources,
                                            R.color.white,
                                            null
                                    )
                            )

                            view?.tag == "number_0" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.number0?.setTextColor(
                                    ResourcesCompat.getColor(
                                            activity.resources,
                                            R.color.white,
                                            null
                                    )
                            )

                            // The eye and backspace keys are image views, so they get a colour
                            // filter instead of a text colour.
                            view?.tag == "toggle_password" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.togglePassword?.setColorFilter(
                                    ResourcesCompat.getColor(
                                            context.resources,
                                            R.color.white,
                                            null
                                    ), PorterDuff.Mode.SRC_IN
                            )

                            view?.tag == "backspace" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.backspace?.setColorFilter(
                                    ResourcesCompat.getColor(
                                            context.resources,
                                            R.color.white,
                                            null
                                    ), PorterDuff.Mode.SRC_IN
                            )

                        }
                    } else {
                        // The colour is resolved once per focus loss and applied to whichever view
                        // matched.
                        val color =
                                getColorAccordingToTheme(activity, R.attr.textColorPrimary)

                        when {
                            view?.tag == "btn_save" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.tvSave?.setTextColor(
                                    color
                            )

                            view?.tag == "btn_cancel" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.tvCancel?.setTextColor(
                                    color
                            )

                            view?.tag == "alphabet_a" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetA?.setTextColor(
                                    color
                            )

                            view?.tag == "alphabet_b" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetB?.setTextColor(
                                    color
                            )

                            view?.tag == "alphabet_c" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetC?.setTextColor(
                                    color
                            )

                            view?.tag == "alphabet_d" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetD?.setTextColor(
                                    color
                            )

                            view?.tag == "alphabet_e" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetE?.setTextColor(
                                    color
                            )

                            view?.tag == "alphabet_f" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetF?.setTextColor(
                                    color
                            )

                            view?.tag == "alphabet_g" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetG?.setTextColor(
                                    color
                            )

                            view?.tag == "alphabet_h" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetH?.setTextColor(
                                    color
                            )

                            view?.tag == "alphabet_i" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetI?.setTextColor(
                                    color
                            )

                            view?.tag == "alphabet_j" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetJ?.setTextColor(
                                    color
                            )

                            view?.tag == "alphabet_k" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetK?.setTextColor(
                                    color
                            )

                            view?.tag == "alphabet_l" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetL?.setTextColor(
                                    color
                            )

                            view?.tag == "alphabet_m" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetM?.setTextColor(
                                    color
                            )

                            view?.tag == "alphabet_n" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetN?.setTextColor(
                                    color
                            )

                            view?.tag == "alphabet_o" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetO?.setTextColor(
                                    color
                            )

                            view?.tag == "alphabet_p" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetP?.setTextColor(
                                    color
                            )

                            view?.tag == "alphabet_q" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetQ?.setTextColor(
                                    color
                            )

                            view?.tag == "alphabet_r" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetR?.setTextColor(
                                    color
                            )

                            view?.tag == "alphabet_s" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetS?.setTextColor(
                                    color
                            )

                            view?.tag == "alphabet_t" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetT?.setTextColor(
                                    color
                            )

                            view?.tag == "alphabet_u" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetU?.setTextColor(
                                    color
                            )

                            view?.tag == "alphabet_v" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetV?.setTextColor(
                                    color
                            )

                            view?.tag == "alphabet_w" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetW?.setTextColor(
                                    color
                            )

                            view?.tag == "alphabet_x" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetX?.setTextColor(
                                    color
                            )

                            view?.tag == "alphabet_y" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetY?.setTextColor(
                                    color
                            )

                            view?.tag == "alphabet_z" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.alphabetZ?.setTextColor(
                                    color
                            )

                            view?.tag == "number_1" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.number1?.setTextColor(
                                    color
                            )

                            view?.tag == "number_2" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.number2?.setTextColor(
                                    color
                            )

                            view?.tag == "number_3" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.number3?.setTextColor(
                                    color
                            )

                            view?.tag == "number_4" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.number4?.setTextColor(
                                    color
                            )

                            view?.tag == "number_5" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.number5?.setTextColor(
                                    color
                            )

                            view?.tag == "number_6" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.number6?.setTextColor(
                                    color
                            )

                            view?.tag == "number_7" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.number7?.setTextColor(
                                    color
                            )

                            view?.tag == "number_8" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.number8?.setTextColor(
                                    color
                            )

                            view?.tag == "number_9" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.number9?.setTextColor(
                                    color
                            )

                            view?.tag == "number_0" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.number0?.setTextColor(
                                    color
                            )

                            view?.tag == "toggle_password" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.togglePassword?.setColorFilter(
                                    color
                            )

                            view?.tag == "backspace" -> bindingAskParentalPinDialog?.layoutCustomKeyboard?.backspace?.setColorFilter(
                                    color
                            )

                        }
                    }
                } catch (e: Exception) {
                }
            }
        }
    }

    class CustomDialogExitApp(
        private val c: Activity,
        private val callback: OnBackClickListenerFromDialog,
    ) : Dialog(c) {
        /**
         * Exit confirmation dialog. Confirming cancels a running EPG import, marks sourceRefEPG
         * failed and, after 500 ms, calls onPositiveButtonClickedFromDialog without dismissing
         * itself. Cancelling calls onCancelButtonClickedFromDialog and then dismisses.
         */
        var btnExit: LinearLayout? = null
        var btnCancel: LinearLayout? = null

        var tvPositiveButton: TextView? = null
        var tvNegativeButton: TextView? = null

        /**
         * Reuses the exit layout, looks up the two button rows and their text views by id, and
         * starts with focus on the exit row.
         */
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(R.layout.custom_layout_exit_app)

            // Positive button layout
            btnExit = findViewById<LinearLayout>(R.id.btn_exit)
            // Negative button layout
            btnCancel = findViewById<LinearLayout>(R.id.btn_cancel)

            // Positive button text view
            tvPositiveButton = findViewById<TextView>(R.id.tv_positive_button)
            // Negative button text view
            tvNegativeButton = findViewById<TextView>(R.id.tv_negative_button)

            // Manage Focus (Disappear/Reappear) on both Positive and Negative buttons
            btnExit?.onFocusChangeListener = OnFocusChangeAccountListener()
            btnCancel?.onFocusChangeListener = OnFocusChangeAccountListener()

            // By Default focus will be on Positive button
            btnExit?.requestFocus()

            btnExit?.setOnClickListener {
                try {
                    // Only an active job is cancelled and reported as failed, so a finished import
                    // keeps its DOWNLOADED status.
                    if (globalScopeJob != null && globalScopeJob?.isActive == true) {
                        globalScopeJob?.cancel()
                        if (!sourceRefEPG.isNullOrEmpty()) {
                            makeEPGStatusFailed(sourceRefEPG!!)
                        }
                    }
                } catch (e: Exception) {}

                // Wait for 0.5 seconds before notifying the callback
                Handler(Looper.getMainLooper()).postDelayed({
                    // Callback user defined
                    callback.onPositiveButtonClickedFromDialog()
                }, 500)
            }

            // Negative Button On Click Listener
            btnCancel?.setOnClickListener {
                callback.onCancelButtonClickedFromDialog()
                dismiss()
            }
        }

        // Manage Focus (Disappear/Reappear) & change text color on both btnExit and btnCancel
        inner class OnFocusChangeAccountListener : View.OnFocusChangeListener {
            /**
             * Focused rows get white text and unfocused ones get the theme's buttonTextColor. On
             * focus, any tag other than 'btn_exit' counts as the cancel row when the colour is
             * chosen, but only views tagged 'btn_exit' or 'btn_cancel' are recoloured. A missing
             * text view ends the call early.
             */
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                var colorDrawableCode = 0

                try {
                    // If this button is on focus
                    if (hasFocus) {
                        colorDrawableCode = if (v?.tag == "btn_exit") {
                            if (tvPositiveButton == null) return
                            ResourcesCompat.getColor(context.resources, R.color.white, null)
                        } else {
                            if (tvNegativeButton == null) return
                            ResourcesCompat.getColor(context.resources, R.color.white, null)
                        }
                    } else {
                        // Change Text Color
                        colorDrawableCode = getColorAccordingToTheme(context, R.attr.buttonTextColor)
                    }

                    if (v?.tag == "btn_exit") {
                        if (tvPositiveButton == null) return
                        tvPositiveButton!!.setTextColor(colorDrawableCode)
                    } else if (v?.tag == "btn_cancel") {
                        if (tvNegativeButton == null) return
                        tvNegativeButton!!.setTextColor(colorDrawableCode)
                    }
                } catch (e: Exception) {}
            }
        }
    }

    class CustomDialogPushNotificationData(
        private val c: Activity,
        private val intentTitle: String,
        private val intentMessage: String,
        private val intentImageUrl: String,
    ) : Dialog(c, R.style.CustomDialogPushNotifications) {
        /**
         * Shows a pushed notification's title, HTML message and optional image, with links in the
         * message made clickable through LinkMovementMethod. With a non-empty image URL, Coil
         * loads the image while the spinner shows; on error both are hidden and focus moves to
         * Dismiss. Dismiss clears the AppConst notification fields and hides the shadow when shown
         * from a BaseActivity.
         */
        private var btnDismiss: LinearLayout? = null

        private var tvDismiss: TextView? = null

        private var ivImage: ImageView? = null
        private var loader: ProgressBar? = null

        private var tvTitle: TextView? = null
        private var tvMessage: TextView? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(R.layout.custom_layout_push_notification_content)

            // Dismiss button layout
            btnDismiss = findViewById<LinearLayout>(R.id.btn_dismiss)

            // Dismiss button text view
            tvDismiss = findViewById<TextView>(R.id.tv_dismiss)

            // Title TextView
            tvTitle = findViewById<TextView>(R.id.container_title)

            // Description TextView
            tvMessage = findViewById<TextView>(R.id.notification_message)

            // Image ImageView
            ivImage = findViewById<ImageView>(R.id.notification_image)

            // Image Loader
            loader = findViewById<ProgressBar>(R.id.loader)
            // The spinner starts hidden and is shown only when an image URL is present.
            loader?.visibility = View.GONE

            // Manage Focus (Disappear/Reappear) on Dismiss buttons
            btnDismiss?.onFocusChangeListener = OnFocusChangeAccountListener()

            // Show Shadow Behind Notification Popup
            try {
                when (c) {
                    is BaseActivity -> {
                        c.showShadowBehindNotificationDialog()
                    }
                }
            } catch (e: Exception) {
            }

            // Set Title
            tvTitle?.text = intentTitle
            tvMessage?.movementMethod = LinkMovementMethod.getInstance()
            tvMessage?.text = getTextSequenceFromHTML(intentMessage)

            try {
                if (intentImageUrl != "") {
                    loader?.visibility = View.VISIBLE

                    // Build the image request that loads into the notification image view
                    if (ivImage != null) {
                        val imageLoader = Coil.imageLoader(ivImage!!.context)
                        val builder: ImageRequest.Builder = ImageRequest.Builder(ivImage!!.context)
                            .data(intentImageUrl)
                            .target(ivImage!!)
                        builder.scale(Scale.FILL)
                        builder.crossfade(750)
                        // allowHardware(false) requests a software bitmap instead of a hardware
                        // one.
                        builder.allowHardware(false)
                        builder.allowConversionToBitmap(true)
                        builder.listener(object : ImageRequest.Listener {
                            override fun onError(request: ImageRequest, result: ErrorResult) {
                                super.onError(request, result)
                                // Hiding the views and moving focus are posted to the main looper,
                                // so they run on the UI thread.
                                Handler(Looper.getMainLooper()).post {
                                    try {
                                        loader?.visibility = View.GONE
                                        ivImage?.visibility = View.GONE
                                        btnDismiss?.requestFocus()
                                    } catch (e: Exception) {
                                    }
                                }
                            }

                            override fun onSuccess(
                                request: ImageRequest,
                                result: SuccessResult
                            ) {
                                super.onSuccess(
                                    request,
                                    result
                                )
                                try {
                                    loader?.visibility = View.GONE
                                } catch (e: Exception) {
                                }
                            }
                        })
                        // enqueue starts the load asynchronously, and the listener callbacks
                        // report the outcome.
                        imageLoader.enqueue(builder.build())
                    }
                } else {
                    ivImage?.visibility = View.GONE
                }
            } catch (e: Exception) {}

            // Dismiss Button On Click Listener
            btnDismiss?.setOnClickListener {
                try {
                    when (c) {
                        is BaseActivity -> {
                            // The shared notification fields are emptied before the shadow is
                            // hidden, and only for a BaseActivity; dismiss() below runs in every
                            // case.
                            AppConst.NOTIFICATION_TITLE = ""
                            AppConst.NOTIFICATION_MESSAGE = ""
                            AppConst.NOTIFICATION_IMAGE = ""
                            c.hideShadowBehindNotificationDialog()
                        }
                    }
                } catch (e: Exception) {
                }
                dismiss()
            }
        }

        // Manage Focus (Disappear/Reappear) & change text color on Dismiss button
        inner class OnFocusChangeAccountListener : View.OnFocusChangeListener {
            /**
             * Only the view tagged 'btn_dismiss' is recoloured, white when focused and the theme's
             * buttonTextColor when not; any other tag returns early.
             */
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                var colorDrawableCode = 0

                try {
                    // If this button is on focus
                    if (hasFocus) {
                        if (v?.tag == "btn_dismiss") {
                            if (tvDismiss == null) return
                            colorDrawableCode = ResourcesCompat.getColor(context.resources, R.color.white, null)
                        } else {
                            return
                        }
                    } else {
                        // Change Text Color
                        colorDrawableCode = getColorAccordingToTheme(context, R.attr.buttonTextColor)
                        if (v?.tag == "btn_dismiss") {
                            if (tvDismiss == null) return
                        } else {
                            return
                        }
                    }

                    tvDismiss!!.setTextColor(colorDrawableCode)
                } catch (e: Exception) {}
            }
        }
    }
}
