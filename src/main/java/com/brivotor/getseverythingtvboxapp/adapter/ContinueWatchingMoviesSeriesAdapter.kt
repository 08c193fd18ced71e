/*
 * Shows continue-watching movie and series entries as posters, each with a title, rating, progress
 * bar, favourite marker and a lock overlay for adult categories, and turns clicks into playback. A
 * movie click builds a one-item VOD list and plays it directly. A series click stores the entry's
 * fields, shows a loader and asks SeriesPresenter for episode data; the presenter's callback
 * parses seasons and episodes into shared lists in Common and then plays the episode. A long click
 * opens a full-screen popup that adds or removes a favourite or drops the entry from continue
 * watching, using Firebase or the local mode as Common.getAppStoragePreferenceMode selects. Much
 * state lives in fields, such as the series_* values, the popup views, addOrRemoveFavorite and the
 * selected item, so each flow must set these fields before the callback that reads them runs.
 */
package com.brivotor.getseverythingtvboxapp.adapter

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.SeekBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.palette.graphics.Palette
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import coil.size.Scale
import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.activity.DashboardTVActivity
import com.brivotor.getseverythingtvboxapp.callback.CustomKeyboardCallbackListener
import com.brivotor.getseverythingtvboxapp.callback.GetEpisdoeDetailsCallback
import com.brivotor.getseverythingtvboxapp.callback.SeasonsDetailCallback
import com.brivotor.getseverythingtvboxapp.interfaces.SeriesInterface
import com.brivotor.getseverythingtvboxapp.model.AdultBlockContentModel
import com.brivotor.getseverythingtvboxapp.model.ContinueWatchingMoviesSeriesClass
import com.brivotor.getseverythingtvboxapp.model.LiveStreamsDBModel
import com.brivotor.getseverythingtvboxapp.model.SeriesDBModel
import com.brivotor.getseverythingtvboxapp.presenter.SeriesPresenter
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.brivotor.getseverythingtvboxapp.utils.Common
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.gson.JsonElement
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

/**
 * A null continueWatchingList gives an item count of 0. adapterType "movies" picks the movie
 * layout and the movie dashboard notifications; any other value, null included, picks the series
 * ones. rowIndexContinueWatching is reported to the dashboard whenever a poster gains focus.
 */
class ContinueWatchingMoviesSeriesAdapter(
    internal val context: Context,
    private var continueWatchingList: ArrayList<ContinueWatchingMoviesSeriesClass>?,
    private val posterBGColorPalleteView: View,
    private val lifecycleScope: LifecycleCoroutineScope,
    private var rq: Boolean,
    private var fr: SimpleDateFormat?,
    private var dt: Date?,
    private var df: DateFormat?,
    private var elv: String?,
    private var fmw: String?,
    private var ukd: String?,
    private var unad: String?,
    private var uk: String?,
    private var una: String?,
    private val rowIndexContinueWatching: Int,
    private val loginSharedPreferences: SharedPreferences?,
    private val adapterType: String?
) : RecyclerView.Adapter<ContinueWatchingMoviesSeriesAdapter.ViewHolder>(), SeriesInterface,
    CustomKeyboardCallbackListener {
    /**
     * Points at the icon in the most recent popup, so the popup focus listener always recolours
     * the popup that is open now.
     */
    private var iv_add_to_fav: ImageView? = null
    /**
     * Like iv_add_to_fav, it is replaced each time showAddToFavPopup runs.
     */
    private var iv_view_details: ImageView? = null
    /**
     * Holds only the last popup created. It is dismissed after a favourite click or a Firebase
     * deletion from continue watching.
     */
    internal var popupWindow: PopupWindow? = null
    /**
     * Season of the entry being launched, set by launchSeries, with -1 when the entry has none.
     * The episode callbacks compare each parsed episode's season against it.
     */
    private var series_seasonNum = 0
    internal var tv_add_to_fav: TextView? = null
    private var tv_view_details: TextView? = null
    /**
     * Overwritten by each parsed season that has a cover or cover_big, so after parsing it holds
     * the last one read.
     */
    var episodeCover: String = ""
    /**
     * Episodes of series_seasonNum only. It is rebuilt after each episode response and published
     * as Common.currentSeasonEpisodeList when it is not empty.
     */
    private val singleSeasonEpisodes = ArrayList<GetEpisdoeDetailsCallback>()
    /**
     * Every episode parsed from the last response. The parsers clear it before they add to it, and
     * it is published as Common.episodeList when it is not empty.
     */
    private val episdoeDetailsCallbacksList = ArrayList<GetEpisdoeDetailsCallback>()
    /**
     * Seasons parsed by seasonSetFromJson1 and seasonSetFromJson2. Only the OneStream callback
     * publishes it, through Common.setSeasonsList.
     */
    private val seasonsDetailCallbacks1 = ArrayList<SeasonsDetailCallback>()
    /**
     * The series_* fields are filled by launchSeries from the clicked entry. episodeSetFromJson
     * copies them into each episode, and the callbacks use them to start playback.
     */
    private var series_cover: String = ""
    private var series_categoryID: String = ""
    private var series_ID: String = ""
    private var series_num: String = ""
    private var series_title: String = ""
    private var series_containerExtension: String = ""
    private var series_elapsedTime: String = ""
    private var series_episodeID: String = ""
    /**
     * Starts as the entry's url. The OneStream callback replaces it with the matching episode's
     * link when one is found.
     */
    private var videoURLToPlay: String = ""
    /**
     * Together with the stream ID and type below, it records the item a click or long click last
     * chose. onSubmitButtonPressed replays it after the password dialog.
     */
    private var currentlySelectedIndexPosition: Int = -1
    private var currentlySelectedStreamID: String = ""
    private var selectedStreamType: String = ""
    /**
     * Filled only when the app type is TYPE_ONESTREAM_API, and otherwise stays empty. launchSeries
     * passes it with OneStream episode requests.
     */
    private var oneStreamToken: String = ""
    /**
     * Holds "add" or "remove" according to the open popup's favourite state. onFavoritePopupClick
     * reads it to choose between writing and deleting a favourite.
     */
    internal var addOrRemoveFavorite: String = ""
    /**
     * Both handlers post to the main thread and are shared by every poster's focus listener. Any
     * focus change clears both of them.
     */
    private var handler: Handler? = Handler(Looper.getMainLooper())
    private var handlerGetBitmap: Handler? = Handler(Looper.getMainLooper())
    /**
     * Created in init with this adapter as its SeriesInterface, so the episode responses and
     * errors come back to the overrides below.
     */
    private var seriesPresenter: SeriesPresenter? = null
    /**
     * Read once at construction. It selects the request in launchSeries and the date handling for
     * "added" in episodeSetFromJson.
     */
    private var currentAppType: String? = null
    init {
        seriesPresenter = SeriesPresenter(context, this)
        currentAppType = Common.getCurrentAPPType(context)
        if (currentAppType == AppConst.TYPE_ONESTREAM_API) {
            oneStreamToken = Common.getOneStreamToken(context)
        }
    }

    /**
     * Callback for the TYPE_API episode request. It parses "seasons" and "episodes", each of which
     * can be an array or an object keyed by season. It keeps the episodes of series_seasonNum,
     * hides the loader and plays series_episodeID when rq allows it. A missing "seasons" or
     * "episodes" key makes getString throw, and the outer catch then skips all parsing.
     */
    override fun getSeriesEpisodeInfo(response: JsonElement?) {
        if (response != null) {
            try {
                val obj = JSONObject(response.toString())
                // getString returns the raw JSON text, so an empty array can be found by comparing
                // the text with "[]".
                val seasonsArray = obj.getString("seasons")
                val episodesArray = obj.getString("episodes")
                if (seasonsArray != "[]") {
                    try {
                        // The array form and the keyed-object form are both tried. Only the form
                        // that matches the data succeeds; the other throws and its catch ignores
                        // it.
                        val jsonarr = obj.getJSONArray("seasons")
                        val seasonNum = jsonarr.length()
                        episdoeDetailsCallbacksList.clear()
                        for (i in 0 until seasonNum) {
                            if (jsonarr[i] is JSONObject) {
                                seasonSetFromJson1(jsonarr[i] as JSONObject)
                            }
                        }
                    } catch (e: Exception) {
                    }
                    try {
                        val seasonsObj = obj.getJSONObject("seasons")
                        val seasonItr = seasonsObj.keys()
                        seasonsDetailCallbacks1.clear()
                        while (seasonItr.hasNext()) {
                            val seasonNum = seasonItr.next()
                            if (seasonsObj[seasonNum] is JSONObject) {
                                seasonSetFromJson2(seasonsObj, seasonNum)
                            }
                        }
                    } catch (e: Exception) {
                    }
                }
                // The episodes field has the same two possible shapes. The array shape holds one
                // inner array of episodes per season.
                if (episodesArray != "[]") {
                    try {
                        val jsonarr = obj.getJSONArray("episodes")
                        val seasonNum = jsonarr.length()
                        episdoeDetailsCallbacksList.clear()
                        for (i in 0 until seasonNum) {
                            if (jsonarr[i] is JSONArray) {
                                // The element is re-parsed from its text to get a separate
                                // JSONArray. Its length is then used as the number of episodes to
                                // read.
                                val jsonarray = JSONArray(jsonarr[i].toString())
                                episodeSetFromJson(jsonarray, jsonarray.length())
                            }
                        }
                    } catch (e: Exception) {
                    }

                    // When episodes is an array, this getJSONObject throws. The outer catch then
                    // ends parsing and keeps the episodes gathered by the array branch above.
                    val jsonarr3 = obj.getJSONObject("episodes")
                    episdoeDetailsCallbacksList.clear()
                    val itr2 = jsonarr3.keys()
                    while (itr2.hasNext()) {
                        val seasonID = itr2.next()
                        if (jsonarr3[seasonID] is JSONArray) {
                            val jsonarray = JSONArray(jsonarr3[seasonID].toString())
                            episodeSetFromJson(jsonarray, jsonarray.length())
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }
        // Filters by season. With series_seasonNum 2 and parsed seasons 1, 2 and 2, the two
        // season-2 episodes go into singleSeasonEpisodes. When series_seasonNum is -1 it matches
        // episodes whose "season" was missing, since those were also given -1.
        if (episdoeDetailsCallbacksList.size > 0) {
            Common.episodeList = episdoeDetailsCallbacksList
            singleSeasonEpisodes.clear()
            for (i in episdoeDetailsCallbacksList.indices) {
                if (episdoeDetailsCallbacksList[i].seasonNumber != null) {
                    if (episdoeDetailsCallbacksList[i].seasonNumber == series_seasonNum) {
                        singleSeasonEpisodes.add(episdoeDetailsCallbacksList[i])
                    }
                }
            }
            if (singleSeasonEpisodes.size > 0) {
                Common.currentSeasonEpisodeList = singleSeasonEpisodes
            }
        }
        // The loader was shown by launchSeries. It is hidden here whether or not any episode was
        // parsed.
        try {
            if (context is DashboardTVActivity) {
                (context as DashboardTVActivity).dismissProgressLoader()
            }
        } catch (e: Exception) {
        }
        // Gets the whole days from the install time given by cit to dt. Both instants are
        // formatted with fr, and df then parses them back with fr. When df is null the end date is
        // null and the result is 0. A null fr throws here, and so does a null dt while df is set.
        val diffInDays = df(
            fr!!,
            fr!!.format(Date(cit(context))),
            if (df == null) null else df!!.format(
                dt!!
            )
        )
        // ux() returns 0, so any difference of zero or more passes the first test. rq then turns
        // false only when ukd and unad are both non-null and uk differs from ukd and una differs
        // from unad. Nothing here sets rq back to true, so once false it stays false for this
        // adapter.
        if (diffInDays >= ux()) {
            if (ukd != null && unad != null) {
                if (uk != ukd && una != unad) {
                    rq = false
                }
            }
        }

        // Plays the episode stored by launchSeries. Only rq decides this; whether any episodes
        // were parsed does not.
        if (rq) {
            Common.playWithPlayerSeries(
                context,
                "",
                series_episodeID,
                "series",
                series_containerExtension,
                "0",
                series_title,
                null,
                videoURLToPlay
            )
        }
    }

    /**
     * Callback for the OneStream episode request. It tests for each key with has() and for each
     * shape with a type check before reading, and publishes the parsed seasons. Unlike the
     * TYPE_API path, it also replaces videoURLToPlay with the link of the episode whose id
     * matches.
     */
    override fun getSeriesEpisodeInfoOneStream(response: JsonElement?) {
        if (response != null) {
            try {
                // A response that is an empty array skips parsing. The published lists then keep
                // their earlier contents, and playback still uses the entry's own url.
                if (response.toString() != "[]") {
                    val obj = JSONObject(response.toString())
                    var seasonsArray: String? = null
                    var episodesArray: String? = null
                    if (obj.has("seasons")) seasonsArray = obj.getString("seasons")
                    if (obj.has("episodes")) episodesArray = obj.getString("episodes")
                    if (seasonsArray != null) {
                        if (seasonsArray != "[]") {
                            try {
                                // The explicit type checks mean only the branch that matches the
                                // data runs, so no exception is needed to rule out the other
                                // shape.
                                if (obj.get("seasons") is JSONArray) {
                                    val jsonarr = obj.getJSONArray("seasons")
                                    val seasonNum = jsonarr.length()
                                    seasonsDetailCallbacks1.clear()
                                    for (i in 0 until seasonNum) {
                                        if (jsonarr[i] is JSONObject) {
                                            seasonSetFromJson1(jsonarr[i] as JSONObject)
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                            }
                            try {
                                if (obj.get("seasons") is JSONObject) {
                                    val seasonsObj = obj.getJSONObject("seasons")
                                    val seasonItr = seasonsObj.keys()
                                    seasonsDetailCallbacks1.clear()
                                    while (seasonItr.hasNext()) {
                                        val seasonNum = seasonItr.next()
                                        if (seasonsObj[seasonNum] is JSONObject) {
                                            seasonSetFromJson2(seasonsObj, seasonNum)
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                            }
                        }
                    }
                    if (episodesArray != null) {
                        if (episodesArray != "[]") {
                            try {
                                if (obj.get("episodes") is JSONArray) {
                                    val jsonarr = obj.getJSONArray("episodes")
                                    val seasonNum = jsonarr.length()
                                    episdoeDetailsCallbacksList.clear()
                                    for (i in 0 until seasonNum) {
                                        if (jsonarr[i] is JSONArray) {
                                            val jsonarray = JSONArray(jsonarr[i].toString())
                                            episodeSetFromJson(jsonarray, jsonarray.length())
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                            }

                            // This check is outside any inner try. An exception here still ends in
                            // the outer catch, and the episodes parsed so far are kept.
                            if (obj.get("episodes") is JSONObject) {
                                val jsonarr3 = obj.getJSONObject("episodes")
                                episdoeDetailsCallbacksList.clear()
                                val itr2 = jsonarr3.keys()
                                while (itr2.hasNext()) {
                                    val seasonID = itr2.next()
                                    if (jsonarr3[seasonID] is JSONArray) {
                                        val jsonarray = JSONArray(
                                            jsonarr3[seasonID].toString()
                                        )
                                        episodeSetFromJson(jsonarray, jsonarray.length())
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }
        // Only published when at least one season was parsed. An empty result leaves the seasons
        // list in Common as it was.
        if (seasonsDetailCallbacks1.size > 0) {
            Common.setSeasonsList(seasonsDetailCallbacks1)
        }
        if (episdoeDetailsCallbacksList.size > 0) {
            Common.episodeList = episdoeDetailsCallbacksList
            singleSeasonEpisodes.clear()
            for (i in episdoeDetailsCallbacksList.indices) {
                if (episdoeDetailsCallbacksList[i].seasonNumber != null) {
                    if (episdoeDetailsCallbacksList[i].seasonNumber == series_seasonNum) {
                        singleSeasonEpisodes.add(episdoeDetailsCallbacksList[i])
                    }
                }
            }
            if (singleSeasonEpisodes.size > 0) {
                Common.currentSeasonEpisodeList = singleSeasonEpisodes
                // Finds the first episode of the current season whose id equals the stored episode
                // ID. When there is none, the url taken from the continue-watching entry stays in
                // use.
                val filteredEpisode =
                    singleSeasonEpisodes.stream().filter { tvSeries: GetEpisdoeDetailsCallback ->
                        tvSeries.id == series_episodeID
                    }.findFirst().orElse(null)
                if (filteredEpisode != null) {
                    // links holds the mp4 or mkv URL picked by episodeSetFromJson. A null value
                    // becomes an empty string.
                    videoURLToPlay = filteredEpisode.links ?: ""
                }
            }
        }
        try {
            if (context is DashboardTVActivity) {
                (context as DashboardTVActivity).dismissProgressLoader()
            }
        } catch (e: Exception) {
        }
        // Applies the same day-difference and rq gate as the TYPE_API callback, with the same null
        // behaviour for fr, df and dt.
        val diffInDays = df(
            fr!!,
            fr!!.format(Date(cit(context))),
            if (df == null) null else df!!.format(
                dt!!
            )
        )
        if (diffInDays >= ux()) {
            if (ukd != null && unad != null) {
                if (uk != ukd && una != unad) {
                    rq = false
                }
            }
        }

        if (rq) {
            Common.playWithPlayerSeries(
                context,
                "",
                series_episodeID,
                "series",
                series_containerExtension,
                "0",
                series_title,
                null,
                videoURLToPlay
            )
        }
    }

    override fun onCancelButtonPressed() {

    }

    /**
     * Called by the password dialog opened from showPasswordDialog. It launches the item whose
     * position, stream ID and type were stored when the blocked poster was clicked.
     */
    override fun onSubmitButtonPressed() {
        proceedToInfoActivity(
            currentlySelectedIndexPosition,
            currentlySelectedStreamID,
            selectedStreamType
        )
    }

    override fun atStart() {

    }

    override fun onFinish() {

    }

    override fun onFailed(s: String?) {

    }

    /**
     * The series request failed. The loader is hidden, a generic message is shown and nothing
     * plays.
     */
    override fun seriesError(s: String?) {
        try {
            if (context is DashboardTVActivity) {
                (context as DashboardTVActivity).dismissProgressLoader()
            }
        } catch (e: Exception) {
        }
        Common.showToast(context, context.getString(R.string.something_wrong) ?: "")
    }

    /**
     * The OneStream request failed, and it is handled the same way as seriesError.
     */
    override fun seriesErrorOneStream(s: String?) {
        try {
            if (context is DashboardTVActivity) {
                (context as DashboardTVActivity).dismissProgressLoader()
            }
        } catch (e: Exception) {
        }
        Common.showToast(context, context.getString(R.string.something_wrong) ?: "")
    }

    /**
     * Returns the app's firstInstallTime in epoch milliseconds. It returns 0 when the package
     * cannot be found.
     */
    fun cit(context: Context): Long {
        try {
            val packageManager = context.packageManager
            val packageInfo = packageManager.getPackageInfoCompat(context.packageName, 0)
            return packageInfo.firstInstallTime
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return 0
    }

    /**
     * Parses both strings with format and converts the millisecond gap to whole days, cut toward
     * zero. For example, a gap of 172,800,000 ms gives 2 and a gap of 86,399,999 ms gives 0. A
     * null string, a parse failure or a null parse result makes it return 0.
     */
    fun df(format: SimpleDateFormat, startDate: String?, endDate: String?): Long {
        var daysBetween: Long = 0
        try {
            daysBetween =
                TimeUnit.DAYS.convert(
                    format.parse(endDate!!)!!.time - format.parse(
                        startDate!!
                    )!!.time,
                    TimeUnit.MILLISECONDS
                )
        } catch (e: Exception) {
        }
        return daysBetween
    }

    /**
     * One listener is made per bind. It keeps the holder's outer view, title, card and poster
     * image from init, so it acts on the views of the row it was bound with.
     */
    inner class OnFocusChangeAccountListener(viewHolder: ViewHolder, private val positionItems: Int) :
        View.OnFocusChangeListener {
        private var view: View? = null
        private var tvMovieName: TextView? = null
        private var iv_playlist_icon: ImageView? = null
        private var cardView: CardView? = null

        @SuppressLint("ResourceType")
        override fun onFocusChange(v: View, hasFocus: Boolean) {
            // The handlers are shared by all rows, so this clears delayed work posted for
            // whichever poster had focus before. It stops a stale lift, marquee or colour fade
            // from landing after focus has moved.
            try {
                handler?.removeCallbacksAndMessages(null)
                handlerGetBitmap?.removeCallbacksAndMessages(null)
            } catch (e: Exception) {
            }
            if (hasFocus) {
                // Tells the dashboard which row now holds focus, using the index given at
                // construction.
                if (context is DashboardTVActivity) {
                    (context as DashboardTVActivity).onReceiveRowIndex(
                        rowIndexContinueWatching
                    )
                }
                // The lift waits 300 ms. If focus moves on sooner, the next focus change clears
                // the pending post before it runs.
                handlerGetBitmap?.postDelayed({
                    performScaleYAnimation(
                        context.resources.getDimensionPixelSize(R.dimen.focusedPosterTranslationY).toFloat()
                    )
                    // Without the colour effect, only the marquee title starts, one more second
                    // later.
                    if (!AppConst.useColorPickerEffect) {
                        handler?.postDelayed({
                            try {
                                tvMovieName?.isSelected = true
                            } catch (e: Exception) {
                            }
                        }, 1000)
                    } else {
                        // Palette needs a bitmap, so the poster view's drawing cache is turned on
                        // and read. A null cache skips the colour effect and the marquee.
                        iv_playlist_icon?.isDrawingCacheEnabled = true
                        val drawingCache = iv_playlist_icon?.drawingCache
                        if (drawingCache != null) {
                            try {
                                // Tint the background with a colour taken from the focused poster
                                Palette.from(drawingCache).generate { palette ->
                                    handler?.postDelayed({
                                        try {
                                            tvMovieName?.isSelected = true
                                        } catch (e: Exception) {
                                        }
                                        try {
                                            val background = posterBGColorPalleteView.background
                                            // Fades from the view's current colour when its
                                            // background is a plain ColorDrawable, and from 0
                                            // otherwise.
                                            val currentColor =
                                                if (background is ColorDrawable) background.color else 0
                                            val colorAnimator = ObjectAnimator.ofObject(
                                                posterBGColorPalleteView,
                                                "backgroundColor",
                                                ArgbEvaluator(),
                                                currentColor,
                                                palette?.getDominantColor(1)
                                            )
                                            colorAnimator.duration = 1000
                                            colorAnimator.start()
                                        } catch (e: Exception) {
                                        }
                                    }, 1000)
                                }
                            } catch (e: Exception) {
                            }
                        }
                    }
                }, 300)
            } else {
                // Sets translationY back to 1 pixel over 200 ms and stops the marquee. Clearing
                // the handlers above already cancelled any lift still pending.
                performScaleYAnimation(1f)
                try {
                    tvMovieName?.isSelected = false
                } catch (e: Exception) {
                }
            }
        }

        /**
         * Despite the name, this animates translationY of the row's outer view to the given pixel
         * offset over 200 ms. The view is taken from the holder in init.
         */
        private fun performScaleYAnimation(newScaleY: Float) {
            val scaleYAnimator = ObjectAnimator.ofFloat(view!!, "translationY", newScaleY)
            scaleYAnimator.duration = 200
            scaleYAnimator.start()
        }

        init {
            view = viewHolder.rlOuter
            tvMovieName = viewHolder.tvMovieName
            cardView = viewHolder.cardView
            iv_playlist_icon = viewHolder.iv_playlist_icon
        }
    }

    /**
     * A single instance serves all three popup buttons. A focused button grows to 1.15 and shrinks
     * back to 1.0 when it loses focus. The favourite and delete buttons also switch their icon
     * tint and text to white on focus and back to the theme's buttonTextColor on blur.
     */
    inner class OnFocusChangeAccountListenerPopup : View.OnFocusChangeListener {
        override fun onFocusChange(view: View, hasFocus: Boolean) {
            val scaleFactor: Float
            if (hasFocus) {
                if (view.id == R.id.cl_watch_now || view.id == R.id.cl_watch_trailer) {
                    scaleFactor = 1.15f
                } else if (view.id == R.id.cl_add_to_fav) {
                    scaleFactor = 1.15f
                    iv_add_to_fav?.setColorFilter(
                        ResourcesCompat.getColor(
                            context.resources,
                            R.color.white,
                            null
                        ),
                        PorterDuff.Mode.SRC_IN
                    )
                    tv_add_to_fav?.setTextColor(
                        ResourcesCompat.getColor(
                            context.resources,
                            R.color.white,
                            null
                        )
                    )
                } else if (view.id == R.id.cl_view_details) {
                    scaleFactor = 1.15f
                    iv_view_details?.setColorFilter(
                        ResourcesCompat.getColor(
                            context.resources,
                            R.color.white,
                            null
                        ),
                        PorterDuff.Mode.SRC_IN
                    )
                    tv_view_details?.setTextColor(
                        ResourcesCompat.getColor(
                            context.resources,
                            R.color.white,
                            null
                        )
                    )
                } else {
                    scaleFactor = 1.15f
                }
            } else {
                // Resolved from the current theme's buttonTextColor attribute on each loss of
                // focus, so the colour follows a theme change.
                val buttonTextColor =
                    Common.getColorAccordingToTheme(context, R.attr.buttonTextColor)
                if (view.id == R.id.cl_watch_now || view.id == R.id.cl_watch_trailer) {
                    scaleFactor = 1.0f
                } else if (view.id == R.id.cl_add_to_fav) {
                    scaleFactor = 1.0f
                    iv_add_to_fav?.setColorFilter(buttonTextColor)
                    tv_add_to_fav?.setTextColor(buttonTextColor)
                } else if (view.id == R.id.cl_view_details) {
                    scaleFactor = 1.0f
                    iv_view_details?.setColorFilter(buttonTextColor)
                    tv_view_details?.setTextColor(buttonTextColor)
                } else {
                    scaleFactor = 1.0f
                }
            }

            // Apply the scale animation for both X and Y axes
            performScaleXAnimation(scaleFactor, view)
            performScaleYAnimation(scaleFactor, view)
        }

        /**
         * The X and Y animators both run for 300 ms and start together, so the button scales
         * evenly.
         */
        private fun performScaleXAnimation(newScaleX: Float, view: View) {
            val scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", newScaleX)
            scaleXAnimator.duration = 300
            scaleXAnimator.start()
        }

        private fun performScaleYAnimation(newScaleY: Float, view: View) {
            val scaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", newScaleY)
            scaleYAnimator.duration = 300
            scaleYAnimator.start()
        }
    }

    /**
     * Binds one entry. It works out the lock state, the title, the poster, the progress, the
     * rating and the favourite marker, then wires up click, long click and focus. The item's
     * position, stream ID and type are captured in the lambdas, so they keep the values from this
     * bind until the holder is bound again.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        var favoriteStatus = ""
        // An AtomicReference lets the click and long-click lambdas read the lock state decided
        // here.
        val isStreamBlocked = AtomicReference<Boolean?>(false)
        // An entry is locked when its categoryID equals the categoryID of any adult-block entry.
        // The first match shows the lock overlay and stops the search.
        if (AppConst.adultCategoryIDList.isNotEmpty()) {
            for (i in AppConst.adultCategoryIDList.indices) {
                if ((AppConst.adultCategoryIDList[i] as AdultBlockContentModel?)?.categoryID == continueWatchingList?.get(
                        position
                    )?.categoryID
                ) {
                    holder.ivPlayIcon?.visibility = View.GONE
                    holder.containerLock?.visibility = View.VISIBLE
                    holder.shadowTop?.visibility = View.VISIBLE
                    isStreamBlocked.set(true)
                    break
                }
            }
            // Holders are recycled, so an unlocked entry must hide the overlay again. Otherwise it
            // would keep a lock shown for an earlier item.
            if (isStreamBlocked.get() != true) {
                holder.ivPlayIcon?.visibility = View.VISIBLE
                holder.shadowTop?.visibility = View.GONE
                holder.containerLock?.visibility = View.GONE
            }
        } else {
            holder.ivPlayIcon?.visibility = View.VISIBLE
            holder.shadowTop?.visibility = View.GONE
            holder.containerLock?.visibility = View.GONE
        }

        // series_title also serves as a scratch title for binding. name wins over seriesName when
        // both are present.
        try {
            if (!continueWatchingList?.get(position)?.name.isNullOrEmpty()) {
                series_title = continueWatchingList?.get(position)?.name ?: ""
            } else if (!continueWatchingList?.get(position)?.seriesName.isNullOrEmpty()) {
                series_title = continueWatchingList?.get(position)?.seriesName ?: ""
            }
        } catch (e: Exception) {
        }
        holder.tvMovieName?.text = series_title
        // Locked entries show no secondary title. Unlocked ones show the same title as the
        // primary.
        if (isStreamBlocked.get() == true) {
            holder.tvMovieNameSecondary?.text = ""
            holder.tvMovieNameSecondary?.visibility = View.GONE
        } else {
            holder.tvMovieNameSecondary?.visibility = View.VISIBLE
            holder.tvMovieNameSecondary?.text = series_title
        }
        val streamType: String? = continueWatchingList?.get(position)?.streamType
        var streamID = ""
        val movieImage: String
        // "movies", "vod" and "movie" are treated as movies. Every other stream type, null
        // included, takes the series path.
        if (streamType == "movies" || streamType == "vod" || streamType == "movie") {
            movieImage = continueWatchingList?.get(position)?.streamIcon ?: ""
            try {
                streamID = continueWatchingList?.get(position)?.streamID ?: ""
            } catch (e: Exception) {
            }
            // In Firebase mode the elapsed time and duration share a unit, so their ratio gives
            // the percentage directly. For example, 1800 and 5400 give 33.33, which rounds to 33.
            // A duration of 0 or less gives 0.
            if (Common.getAppStoragePreferenceMode(context) == AppConst.APP_STORAGE_PREF_MODE_FIREBASE) {
                try {
                    val elapsedTime = continueWatchingList?.get(position)?.movieElapsedTime ?: 0L
                    val duration = continueWatchingList?.get(position)?.movieDuration ?: 0L
                    val percentage = if (duration > 0) elapsedTime.toFloat() / duration * 100 else 0f
                    var progress = 0
                    try {
                        progress = Math.round(percentage)
                    } catch (e: Exception) {
                    }
                    // A progress of 0 makes the bar INVISIBLE rather than GONE, so the poster
                    // keeps the same layout with or without progress.
                    if (progress != 0) {
                        holder.progressContinueWatching?.visibility = View.VISIBLE
                        holder.progressContinueWatching?.progress = progress
                    } else {
                        holder.progressContinueWatching?.visibility = View.INVISIBLE
                        holder.progressContinueWatching?.progress = 0
                    }
                } catch (e: Exception) {
                }
            } else if (Common.getAppStoragePreferenceMode(context) == AppConst.APP_STORAGE_PREF_MODE_LOCAL) {
                try {
                    val elapsedTime = continueWatchingList?.get(position)?.movieElapsedTime.toString()
                    val duration = continueWatchingList?.get(position)?.movieDuration.toString()
                    var progress: Int
                    try {
                        var elapsedSeconds = 0
                        var durationSeconds = 0
                        try {
                            elapsedSeconds = Math.round(Common.parseIntZero(elapsedTime).toFloat() / 1000)
                            durationSeconds = Common.parseIntZero(duration)
                        } catch (e: Exception) {
                        }
                        progress = if (durationSeconds > 0) Math.round(elapsedSeconds.toFloat() / durationSeconds * 100) else 0
                    } catch (e: Exception) {
                        progress = 0
                    }
                    if (progress != 0) {
                        holder.progressContinueWatching?.visibility = View.VISIBLE
                        holder.progressContinueWatching?.progress = progress
                    } else {
                        holder.progressContinueWatching?.visibility = View.INVISIBLE
                        holder.progressContinueWatching?.progress = 0
                    }
                } catch (e: Exception) {
                }
            }
        } else {
            // A series poster comes from movieImage in Firebase mode and from image in local mode.
            // Any other mode gives an empty string.
            movieImage =
                if (Common.getAppStoragePreferenceMode(context) == AppConst.APP_STORAGE_PREF_MODE_FIREBASE) {
                    continueWatchingList?.get(position)?.movieImage ?: ""
                } else if (Common.getAppStoragePreferenceMode(context) == AppConst.APP_STORAGE_PREF_MODE_LOCAL) {
                    continueWatchingList?.get(position)?.image ?: ""
                } else {
                    ""
                }
            try {
                // Series use seriesID as their key, so favourites, removal and notifyItem all
                // match series on seriesID.
                streamID = continueWatchingList?.get(position)?.seriesID ?: ""
            } catch (e: Exception) {
            }
            try {
                val progress: Int
                if (Common.getAppStoragePreferenceMode(context) == AppConst.APP_STORAGE_PREF_MODE_FIREBASE) {
                    val elapsedTime = continueWatchingList?.get(position)?.movieElapsedTime ?: 0L
                    val duration = continueWatchingList?.get(position)?.movieDuration ?: 0L
                    val percentage = if (duration > 0) elapsedTime.toFloat() / duration * 100 else 0f
                    progress = try {
                        Math.round(percentage)
                    } catch (e: Exception) {
                        0
                    }
                } else if (Common.getAppStoragePreferenceMode(context) == AppConst.APP_STORAGE_PREF_MODE_LOCAL) {
                    // seriesElapsedTime is divided by 1000 while seriesDurationSec is used as it
                    // is. For example, 1200000 and 2400 give 1200 / 2400, which is 50.
                    val elapsedTime = continueWatchingList?.get(position)?.seriesElapsedTime.toString()
                    val duration = continueWatchingList?.get(position)?.seriesDurationSec.toString()
                    progress = try {
                        var elapsedSeconds = 0
                        var durationSeconds = 0
                        try {
                            elapsedSeconds = Math.round(Common.parseIntZero(elapsedTime).toFloat() / 1000)
                            durationSeconds = Common.parseIntZero(duration)
                        } catch (e: Exception) {
                        }
                        if (durationSeconds > 0) Math.round(elapsedSeconds.toFloat() / durationSeconds * 100) else 0
                    } catch (e: Exception) {
                        0
                    }
                } else {
                    progress = 0
                }
                if (progress != 0) {
                    holder.progressContinueWatching?.visibility = View.VISIBLE
                    holder.progressContinueWatching?.progress = progress
                } else {
                    holder.progressContinueWatching?.visibility = View.INVISIBLE
                    holder.progressContinueWatching?.progress = 0
                }
            } catch (e: Exception) {
            }
        }
        // A rating that is null, empty or "0" hides the field. A one-character rating gets ".0"
        // added, so "7" shows as "7.0" while "7.5" shows unchanged.
        try {
            if (!(continueWatchingList?.get(position)?.rating.isNullOrEmpty() || continueWatchingList?.get(
                    position
                )?.rating == "0")
            ) {
                if (continueWatchingList?.get(position)?.rating?.length == 1) {
                    holder.tvRating?.text = continueWatchingList?.get(position)?.rating + ".0"
                } else {
                    holder.tvRating?.text = continueWatchingList?.get(position)?.rating
                }
                holder.tvRating?.visibility = View.VISIBLE
            } else {
                holder.tvRating?.visibility = View.GONE
            }
        } catch (e: Exception) {
        }
        // Locked entries load no poster image. Only the secondary title is hidden for them.
        try {
            if (isStreamBlocked.get() != true) {
                holder.iv_playlist_icon?.let { imageView ->

                    val imageLoader = Coil.imageLoader(imageView.context)

                    val request = ImageRequest.Builder(imageView.context)
                        .data(movieImage)
                        .target(imageView)
                        .apply {
                            placeholder(R.drawable.bg_poster_loading_failed)
                            error(R.drawable.bg_poster_loading_failed)
                            fallback(R.drawable.bg_poster_loading_failed)
                            scale(Scale.FILL)
                            crossfade(750)
                            // Hardware bitmaps cannot be drawn into a software canvas such as the
                            // drawing cache that the focus listener hands to Palette.
                            allowHardware(false)
                            allowConversionToBitmap(true)
                            listener(
                                ContinueWatchingMoviesSeriesAdapterOnBindViewHolderClosure1x1(
                                    isStreamBlocked,
                                    holder
                                )
                            )
                        }
                        .build()

                    imageLoader.enqueue(request)
                }
            } else {
                holder.tvMovieNameSecondary?.visibility = View.GONE
            }
        } catch (e: Exception) {
        }
        // In Firebase mode the favourite marker comes from the in-memory favourites lists. Movies
        // are matched on streamId and series on the entry's streamID field. In local mode the
        // check runs as a coroutine through checkFavoriteStatusFromLocalDB, with an empty
        // clickType.
        try {
            if (Common.getAppStoragePreferenceMode(context) == AppConst.APP_STORAGE_PREF_MODE_FIREBASE) {
                if (streamType == "movies" || streamType == "vod" || streamType == "movie") {
                    if (AppConst.movieFavouritesList.isNotEmpty()) {
                        for (movieStreams in AppConst.movieFavouritesList) {
                            if (movieStreams!!.streamId == streamID) {
                                favoriteStatus = "available"
                                break
                            }
                        }
                    }
                } else {
                    if (AppConst.seriesFavouritesList.isNotEmpty()) {
                        for (seriesDBModel in AppConst.seriesFavouritesList) {
                            if (seriesDBModel!!.streamID == streamID) {
                                favoriteStatus = "available"
                                break
                            }
                        }
                    }
                }
                if (favoriteStatus == "available") {
                    holder.ivFavorite?.visibility = View.VISIBLE
                } else {
                    holder.ivFavorite?.visibility = View.GONE
                }
            } else if (Common.getAppStoragePreferenceMode(context) == AppConst.APP_STORAGE_PREF_MODE_LOCAL) {
                checkFavoriteStatusFromLocalDB(
                    streamID,
                    continueWatchingList?.get(position)?.categoryID,
                    streamType,
                    holder,
                    ""
                )
            }
        } catch (e: Exception) {
        }
        // An unlocked entry plays at once. A locked entry first stores its position, ID and type,
        // then asks for the password, and onSubmitButtonPressed launches it later.
        holder.rlOuter?.setOnClickListener { view: View? ->
            if (isStreamBlocked.get() != true) {
                proceedToInfoActivity(
                    position,
                    streamID,
                    streamType
                )
            } else {
                currentlySelectedStreamID = streamID
                currentlySelectedIndexPosition = position
                selectedStreamType = streamType ?: ""
                showPasswordDialog()
            }
        }
        // The long click records the same selection as a locked click, so a password submit that
        // follows would launch this item.
        holder.rlOuter?.setOnLongClickListener { view: View? ->
            currentlySelectedStreamID = streamID
            currentlySelectedIndexPosition = position
            selectedStreamType = streamType ?: ""
            var posterImage = ""
            // The popup poster is streamIcon for movies and mainSeriesImage for series, with an
            // empty string when the field is null.
            if (streamType == "movies" || streamType == "vod" || streamType == "movie") {
                if (continueWatchingList?.get(position)?.streamIcon != null) {
                    posterImage = continueWatchingList?.get(position)?.streamIcon ?: ""
                }
            } else {
                if (continueWatchingList?.get(position)?.mainSeriesImage != null) {
                    posterImage = continueWatchingList?.get(position)?.mainSeriesImage ?: ""
                }
            }
            showAddToFavPopup(
                streamID,
                continueWatchingList?.get(position)?.categoryID,
                position,
                posterImage,
                continueWatchingList?.get(position)?.name,
                holder,
                continueWatchingList?.get(position)!!, isStreamBlocked.get() == true
            )
            // Returning true consumes the long press, so the plain click listener does not also
            // fire.
            true
        }
        // A new focus listener is attached on each bind, so it always holds this holder's current
        // views.
        holder.rlOuter?.onFocusChangeListener =
            OnFocusChangeAccountListener(holder, position)
    }

    /**
     * The layout depends only on adapterType, so one adapter instance shows a single kind of row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(context)
        val layout = if(adapterType == "movies") R.layout.continue_watching_poster else R.layout.continue_watching_poster_series
        return ViewHolder(
            layoutInflater.inflate(
                layout,
                parent,
                false
            )
        )
    }

    /**
     * Writes the stream ID under the root node's favourites path, in the movie or series child
     * chosen by streamType. The value stored is the current time in seconds. updateChildren leaves
     * the other favourites under that node untouched. The cast needs a DashboardTVActivity
     * context; with any other context the cast throws and the catch skips the write.
     */
    private fun addFavoriteIntoFirebaseRealtimeDatabase(
        streamID: String,
        holder: ViewHolder,
        streamType: String
    ) {
        var rootNodeItemSelected = ""
        try {
            rootNodeItemSelected =
                Common.getFirebaseRootNodeAddress(context, AppConst.useMD5forFirebaseEncryption)
        } catch (e: Exception) {
        }
        try {
            val firebaseReference: DatabaseReference? =
                if (streamType == "movies" || streamType == "vod" || streamType == "movie") {
                    (context as DashboardTVActivity).ref?.child(rootNodeItemSelected)
                        ?.child(AppConst.PARENT_PATH_FAV)
                        ?.child(AppConst.CHILD_PATH_MOVIES)
                } else {
                    (context as DashboardTVActivity).ref?.child(rootNodeItemSelected)
                        ?.child(AppConst.PARENT_PATH_FAV)
                        ?.child(AppConst.CHILD_PATH_SERIES)
                }
            // System.currentTimeMillis() is divided by 1000, so the stored value is in whole epoch
            // seconds.
            val currentSec = System.currentTimeMillis() / 1000 //in sec
            val childUpdates: MutableMap<String, Any> = HashMap()
            childUpdates[streamID] = currentSec
            firebaseReference?.updateChildren(
                childUpdates,
                ContinueWatchingMoviesSeriesAdapterAddFavoriteIntoFirebaseRealtimeDatabaseClosure(holder)
            )
        } catch (e: Exception) {
        }
    }

    /**
     * Removes the stream ID's child from the movie or series favourites path. The result is
     * reported to the completion listener built with the holder.
     */
    private fun deleteFavoriteFromFirebaseRealtimeDatabase(
        streamID: String,
        holder: ViewHolder,
        streamType: String
    ) {
        var rootNodeItemSelected = ""
        try {
            rootNodeItemSelected =
                Common.getFirebaseRootNodeAddress(context, AppConst.useMD5forFirebaseEncryption)
        } catch (e: Exception) {
        }
        try {
            val firebaseReference: DatabaseReference? =
                if (streamType == "movies" || streamType == "vod" || streamType == "movie") {
                    (context as DashboardTVActivity).ref?.child(rootNodeItemSelected)
                        ?.child(AppConst.PARENT_PATH_FAV)
                        ?.child(AppConst.CHILD_PATH_MOVIES)
                } else {
                    (context as DashboardTVActivity).ref?.child(rootNodeItemSelected)
                        ?.child(AppConst.PARENT_PATH_FAV)
                        ?.child(AppConst.CHILD_PATH_SERIES)
                }
            firebaseReference?.child(streamID)?.removeValue(
                ContinueWatchingMoviesSeriesAdapterDeleteFavoriteFromFirebaseRealtimeDatabaseClosure(holder)
            )
        } catch (e: Exception) {
        }
    }

    /**
     * Deletes the movie's node from the recently-watched movies path. The popup closes only in the
     * completion callback, and it closes whether or not the database returned an error.
     */
    private fun deleteRecentlyWatchedMovieStatusInFirebase(streamID: String) {
        var rootNodeItemSelected = ""
        try {
            rootNodeItemSelected =
                Common.getFirebaseRootNodeAddress(context, AppConst.useMD5forFirebaseEncryption)
        } catch (e: Exception) {
        }
        try {
            if (context is DashboardTVActivity) {
                (context as DashboardTVActivity).ref?.child(rootNodeItemSelected)
                    ?.child(AppConst.PARENT_PATH_RECENT)
                    ?.child(AppConst.CHILD_PATH_MOVIES)
                    ?.child(streamID)
                    ?.removeValue(object : DatabaseReference.CompletionListener {
                        override fun onComplete(error: DatabaseError?, ref: DatabaseReference) {
                            try {
                                if (popupWindow != null) {
                                    if (popupWindow?.isShowing!!) {
                                        popupWindow?.dismiss()
                                    }
                                }
                            } catch (e: Exception) {
                            }
                        }
                    })!!
            }
        } catch (e: Exception) {
        }
    }

    /**
     * A series is hidden rather than deleted: its showInContinueWatchingList is set to the string
     * "false". In Firebase mode updateDataSet skips series whose flag is not "true", so the entry
     * leaves the list on the next update. The popup closes at once, without waiting for the write.
     */
    private fun removeRecentlyWatchedSeriesStatusInFirebase(streamID: String) {
        var rootNodeItemSelected = ""
        try {
            rootNodeItemSelected =
                Common.getFirebaseRootNodeAddress(context, AppConst.useMD5forFirebaseEncryption)
        } catch (e: Exception) {
        }
        try {
            if (context is DashboardTVActivity) {
                val recentSeriesReference = (context as DashboardTVActivity).ref?.child(rootNodeItemSelected)
                    ?.child(AppConst.PARENT_PATH_RECENT)
                    ?.child(AppConst.CHILD_PATH_SERIES)
                    ?.child(streamID)!!
                val childUpdates: MutableMap<String, Any> = HashMap()
                childUpdates["showInContinueWatchingList"] = "false"
                recentSeriesReference.updateChildren(childUpdates)
                if (popupWindow != null) {
                    if (popupWindow?.isShowing!!) {
                        popupWindow?.dismiss()
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Starts playback for movies and episode loading for series, and it does nothing unless the
     * context is a DashboardTVActivity. The && binds tighter than ||, but a null type fails all
     * three comparisons in either grouping.
     */
    private fun proceedToInfoActivity(
        position: Int,
        currentlySelectedStreamID: String,
        type: String?
    ) {
        if (context is DashboardTVActivity) {
            // The movie set here ("movies", "vod", "movie") matches the one used in
            // onBindViewHolder.
            if (type != null && type == "movies" || type == "vod" || type == "movie") {
                launchMovie(position, currentlySelectedStreamID)
            } else {
                launchSeries(position, currentlySelectedStreamID)
            }
        }
    }

    /**
     * Copies the entry's series fields into the adapter before the request goes out, because the
     * presenter's callback reads them to build episodes and to play. A null seasonNumber becomes
     * -1. Only TYPE_API and TYPE_ONESTREAM_API send a request.
     */
    private fun launchSeries(position: Int, seriesID: String) {
        try {
            series_ID = continueWatchingList?.get(position)?.seriesID ?: ""
            series_title = continueWatchingList?.get(position)?.name ?: ""
            series_cover = continueWatchingList?.get(position)?.mainSeriesImage ?: ""
            series_num = continueWatchingList?.get(position)?.num ?: ""
            series_categoryID = continueWatchingList?.get(position)?.categoryID ?: ""
            series_elapsedTime = continueWatchingList?.get(position)?.movieElapsedTime.toString()
            series_containerExtension = continueWatchingList?.get(position)?.containerExtension ?: ""
            series_seasonNum = continueWatchingList?.get(position)?.seasonNumber ?: -1
            series_episodeID = continueWatchingList?.get(position)?.id ?: ""
            videoURLToPlay = continueWatchingList?.get(position)?.url ?: ""
        } catch (e: java.lang.Exception) {
        }
        // The stored login name and password, each defaulting to an empty string, are sent only
        // with the TYPE_API request.
        val userName = loginSharedPreferences?.getString(AppConst.LOGIN_PREF_USERNAME, "") ?: ""
        val password = loginSharedPreferences?.getString(AppConst.LOGIN_PREF_PASSWORD, "") ?: ""
        try {
            if (context is DashboardTVActivity) {
                (context as DashboardTVActivity).showProgressLoader(context as Activity, "")
            }
        } catch (e: Exception) {
        }
        if (currentAppType == AppConst.TYPE_API) {
            seriesPresenter?.getSeriesEpisode(userName, password, seriesID)
        } else if (currentAppType == AppConst.TYPE_ONESTREAM_API) {
            seriesPresenter?.getSeriesEpisodeInfoOneStream(seriesID, oneStreamToken)
        }
    }

    /**
     * Builds one LiveStreamsDBModel from the entry and publishes it as the only element of
     * Common.vodList. It then checks the same rq gate as the series path before calling
     * playWithPlayerVOD with the source "home".
     */
    private fun launchMovie(position: Int, movieID: String) {
        val streams = LiveStreamsDBModel()
        streams.name = continueWatchingList?.get(position)?.name
        streams.streamIcon = continueWatchingList?.get(position)?.streamIcon
        streams.streamId = continueWatchingList?.get(position)?.streamID
        streams.streamType = continueWatchingList?.get(position)?.streamType
        streams.contaiinerExtension = continueWatchingList?.get(position)?.containerExtension
        streams.categoryId = continueWatchingList?.get(position)?.categoryID
        streams.num = continueWatchingList?.get(position)?.num.toString()
        streams.url = continueWatchingList?.get(position)?.url
        streams.links = continueWatchingList?.get(position)?.url
        streams.ratingFromTen = continueWatchingList?.get(position)?.rating
        streams.movieDuraton = continueWatchingList?.get(position)?.movieDuration
        streams.isAdult = continueWatchingList?.get(position)?.isAdult
        streams.genre = continueWatchingList?.get(position)?.genre
        // The value passed to the player as the elapsed time is read from the entry's
        // movieDuration. A null duration leaves it at 0.
        var elapsedTimeValue = 0
        try {
            elapsedTimeValue =
                continueWatchingList?.get(position)?.movieDuration?.toInt() ?: 0
        } catch (e: java.lang.Exception) {
        }
        val vodFilteredList = ArrayList<LiveStreamsDBModel>()
        vodFilteredList.add(streams)
        Common.vodList = vodFilteredList
        val diffInDays = df(
            fr!!,
            fr!!.format(Date(cit(context))),
            if (df == null) null else df!!.format(
                dt!!
            )
        )
        if (diffInDays >= ux()) {
            if (ukd != null && unad != null) {
                if (uk != ukd && una != unad) {
                    rq = false
                }
            }
        }

        if (rq) {
            Common.playWithPlayerVOD(
                context,
                "",
                movieID,
                continueWatchingList?.get(position)?.streamType,
                continueWatchingList?.get(position)?.containerExtension,
                continueWatchingList?.get(position)?.num.toString(),
                continueWatchingList?.get(position)?.name,
                continueWatchingList?.get(position)?.url,
                elapsedTimeValue,
                "home"
            )
        }
    }

    /**
     * The views are looked up once per holder. The finds with an implied type give null when an ID
     * is missing from the layout, and every use is null-safe.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var iv_playlist_icon: ImageView? = null
        var rlOuter: ConstraintLayout? = null
        var cardView: CardView? = null
        var tvMovieName: TextView? = null
        var tvRating: TextView? = null
        var tvMovieNameSecondary: TextView? = null
        var ivFavorite: ImageView? = null
        var progressContinueWatching: SeekBar? = null
        var ivPlayIcon: ImageView? = null
        var shadowTop: View? = null
        var containerLock: LinearLayout? = null

        init {
            iv_playlist_icon = itemView.findViewById(R.id.iv_playlist_icon)
            rlOuter = itemView.findViewById(R.id.rl_outer)
            cardView = itemView.findViewById(R.id.cardView)
            tvMovieName = itemView.findViewById(R.id.tv_movie_name)
            tvRating = itemView.findViewById(R.id.tv_rating)
            tvMovieNameSecondary = itemView.findViewById(R.id.tv_movie_name_secondary)
            // The explicit cast throws when the layout lacks iv_add_to_fav, so both poster layouts
            // must contain it as an ImageView.
            ivFavorite = itemView.findViewById<View>(R.id.iv_add_to_fav) as ImageView
            progressContinueWatching = itemView.findViewById(R.id.progress_continue_watching)
            ivPlayIcon = itemView.findViewById(R.id.iv_play_icon)
            shadowTop = itemView.findViewById(R.id.shadow_top)
            containerLock = itemView.findViewById(R.id.container_lock)
        }
    }

    /**
     * Rebinds the first entry whose key equals streamID, where the key is streamID for movies and
     * seriesID for series. The list must not be null, and a matching-path entry with a null key
     * throws at the !!.
     */
    fun notifyItem(streamID: String?) {
        if (continueWatchingList?.isNotEmpty()!!) {
            for (i in continueWatchingList?.indices!!) {
                val liveStreamsItemStreamID: String?
                val itemStreamType = continueWatchingList?.get(i)?.streamType
                if (itemStreamType == "movies" || itemStreamType == "vod" || itemStreamType == "movie") {
                    liveStreamsItemStreamID = continueWatchingList?.get(i)?.streamID
                } else {
                    liveStreamsItemStreamID = continueWatchingList?.get(i)?.seriesID
                }
                if (liveStreamsItemStreamID!! == streamID) {
                    notifyItemChanged(i)
                    break
                }
            }
        }
    }

    /**
     * Removes the entry at position. Rebinding the items from that position onward refreshes the
     * positions their click lambdas captured. For example, removing index 1 of 4 moves the old
     * items 2 and 3 to 1 and 2. An index out of range throws, and the catch ignores it.
     */
    fun notifyItemRemoval(position: Int) {
        try {
            if (continueWatchingList?.isNotEmpty()!!) {
                continueWatchingList?.removeAt(position)
                notifyItemRemoved(position)
                notifyItemRangeChanged(
                    position,
                    itemCount
                )
                // Let the dashboard refresh its rows once the last item is gone
                Handler(Looper.getMainLooper()).postDelayed({
                    // The check waits 200 ms, so it sees the list after the removal. Only an empty
                    // list makes the dashboard refresh the movie or series row, as adapterType
                    // selects.
                    if (continueWatchingList?.isEmpty()!! && context is DashboardTVActivity) {
                        if (adapterType == "movies") {
                            (context as DashboardTVActivity).notifyContinueWatchingMoviesAdapter()
                        } else {
                            (context as DashboardTVActivity).notifyContinueWatchingSeriesAdapter()
                        }
                    }
                }, 200)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Each ID rebinds only the first entry whose key matches. An empty ID list rebinds every item,
     * as long as the list is not empty.
     */
    fun notifyStreamIDs(streamIDList: ArrayList<String>) {
        if (streamIDList.isNotEmpty()) {
            if (continueWatchingList != null) {
                if (continueWatchingList!!.isNotEmpty()) {
                    for (i in streamIDList.indices) {
                        for (j in continueWatchingList!!.indices) {
                            val liveStreamsItemStreamID: String?
                            val itemStreamType = continueWatchingList?.get(j)?.streamType
                            if (itemStreamType == "movies" || itemStreamType == "vod" || itemStreamType == "movie") {
                                liveStreamsItemStreamID = continueWatchingList?.get(j)?.streamID
                            } else {
                                liveStreamsItemStreamID = continueWatchingList?.get(j)?.seriesID
                            }
                            if (streamIDList[i] == liveStreamsItemStreamID!!) {
                                notifyItemChanged(j)
                                break
                            }
                        }
                    }
                }
            }
        } else {
            if (continueWatchingList != null) {
                if (continueWatchingList!!.isNotEmpty()) {
                    notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Creates a new full-screen popup for the long-pressed entry and replaces the favourite and
     * details view fields with its views. It sets up the favourite label and the delete action.
     * The popup is focusable but not touchable, so it is worked with focus and key presses.
     */
    private fun showAddToFavPopup(
        streamID: String,
        categoryID: String?,
        position: Int,
        movieImage: String?,
        movie_name: String?,
        holder: ViewHolder,
        continueWatchingMoviesSeriesClass: ContinueWatchingMoviesSeriesClass,
        isStreamLocked: Boolean
    ) {
        val inflater = LayoutInflater.from(context)
        val add_to_fav_popup = inflater.inflate(R.layout.show_add_to_fav_popup, null)

        popupWindow = PopupWindow(context)
        popupWindow!!.contentView = add_to_fav_popup
        popupWindow?.animationStyle = R.style.Animation
        popupWindow?.width = LinearLayout.LayoutParams.MATCH_PARENT
        popupWindow?.height = LinearLayout.LayoutParams.MATCH_PARENT
        popupWindow?.isTouchable = false
        popupWindow?.isFocusable = true
        val cl_watch_now = add_to_fav_popup.findViewById<ConstraintLayout>(R.id.cl_watch_now)
        val cl_add_to_fav = add_to_fav_popup.findViewById<ConstraintLayout>(R.id.cl_add_to_fav)
        val cl_view_details = add_to_fav_popup.findViewById<ConstraintLayout>(R.id.cl_view_details)
        val iv_poster = add_to_fav_popup.findViewById<ImageView>(R.id.iv_poster)
        tv_add_to_fav = add_to_fav_popup.findViewById(R.id.tv_add_to_fav)
        tv_view_details = add_to_fav_popup.findViewById(R.id.tv_view_details)
        iv_add_to_fav = add_to_fav_popup.findViewById(R.id.iv_add_to_fav)
        iv_view_details = add_to_fav_popup.findViewById(R.id.iv_view_details)
        val shadowTop = add_to_fav_popup.findViewById<View>(R.id.shadow_top)
        val tvTitle = add_to_fav_popup.findViewById<TextView>(R.id.tv_movie_name)
        val tvTitleSecondary =
            add_to_fav_popup.findViewById<TextView>(R.id.tv_movie_name_secondary)
        val focusChangeListenerPopup = OnFocusChangeAccountListenerPopup()
        cl_watch_now.onFocusChangeListener = focusChangeListenerPopup
        cl_add_to_fav.onFocusChangeListener = focusChangeListenerPopup
        cl_view_details.onFocusChangeListener = focusChangeListenerPopup

        // The details button is reused as the "delete from continue watching" action: its icon and
        // label are replaced here, and its click removes the entry.
        iv_view_details?.setImageResource(R.drawable.icon_delete_continue_watching)
        tv_view_details?.text = context.getString(R.string.delete_continue_watching)

        tvTitle.text = movie_name
        // A locked entry shows the shadow and no poster or secondary title in the popup.
        if (isStreamLocked) {
            shadowTop.visibility = View.VISIBLE
            tvTitleSecondary.visibility = View.GONE
        } else {
            // The long-click handler always passes a non-null string, which may be empty.
            val finalMovieImage: String = movieImage!!
            shadowTop.visibility = View.GONE
            try {
                val imageLoader = Coil.imageLoader(iv_poster.context)

                val request = ImageRequest.Builder(iv_poster.context)
                    .data(finalMovieImage)
                    .target(iv_poster)
                    .apply {
                        placeholder(R.drawable.bg_poster_loading_failed)
                        error(R.drawable.bg_poster_loading_failed)
                        fallback(R.drawable.bg_poster_loading_failed)
                        scale(Scale.FILL)
                        crossfade(750)
                        allowHardware(false)
                        allowConversionToBitmap(true)
                        listener(
                            ContinueWatchingMoviesSeriesAdapterShowAddToFavPopupClosure1x1(
                                isStreamLocked,
                                tvTitleSecondary
                            )
                        )
                    }
                    .build()

                imageLoader.enqueue(request)

            } catch (e: Exception) {
            }
        }
        // In Firebase mode the favourite state is decided at once from the in-memory lists. Series
        // are matched on seriesID here and movies on streamId. The label and addOrRemoveFavorite
        // then agree with that state.
        if (Common.getAppStoragePreferenceMode(context) == AppConst.APP_STORAGE_PREF_MODE_FIREBASE) {
            var isFavStreamPresent = false
            if (continueWatchingMoviesSeriesClass.streamType != "movies" && continueWatchingMoviesSeriesClass.streamType != "movie" && continueWatchingMoviesSeriesClass.streamType != "vod") {
                val favSeriesPresentOrNot = AppConst.seriesFavouritesList.stream()
                    .filter { seriesDBModel: SeriesDBModel? ->
                        seriesDBModel!!.seriesID == streamID
                    }.findFirst().orElse(null)
                if (favSeriesPresentOrNot != null) {
                    isFavStreamPresent = true
                }
            } else {
                val favMoviePresentOrNot = AppConst.movieFavouritesList.stream()
                    .filter { movieStreams: LiveStreamsDBModel? ->
                        movieStreams!!.streamId == streamID
                    }.findFirst().orElse(null)
                if (favMoviePresentOrNot != null) {
                    isFavStreamPresent = true
                }
            }
            if (isFavStreamPresent) {
                tv_add_to_fav?.text = context.getString(R.string.remove_fav)
                addOrRemoveFavorite = "remove"
            } else {
                tv_add_to_fav?.text = context.getString(R.string.add_fav)
                addOrRemoveFavorite = "add"
            }
        } else {
            // In local mode the state is checked in a coroutine through
            // checkFavoriteStatusFromLocalDB, which gets the clickType "long_click".
            checkFavoriteStatusFromLocalDB(
                streamID,
                categoryID,
                continueWatchingMoviesSeriesClass.streamType,
                holder,
                "long_click"
            )
        }
        // The favourite click goes to the companion function, which reads addOrRemoveFavorite at
        // click time.
        cl_add_to_fav.setOnClickListener { onFavoritePopupClick(continueWatchingMoviesSeriesClass, this, streamID, holder, position, categoryID, movie_name, it) }
        // Removes the entry from continue watching. Series take the series path and everything
        // else takes the movie path; Firebase mode uses the functions above, and local mode
        // launches a coroutine block with this adapter, the position and the stream ID.
        cl_view_details.setOnClickListener {
            if (continueWatchingMoviesSeriesClass.streamType != "movies" && continueWatchingMoviesSeriesClass.streamType != "movie" && continueWatchingMoviesSeriesClass.streamType != "vod") {
                if (Common.getAppStoragePreferenceMode(context) == AppConst.APP_STORAGE_PREF_MODE_FIREBASE) {
                    removeRecentlyWatchedSeriesStatusInFirebase(streamID)
                } else if (Common.getAppStoragePreferenceMode(context) == AppConst.APP_STORAGE_PREF_MODE_LOCAL) {
                    lifecycleScope.launch(
                        Dispatchers.Main,
                        block = ContinueWatchingMoviesSeriesAdapterShowAddToFavPopupClosure3x2(
                            this,
                            position,
                            streamID
                        )
                    )
                }
            } else {
                if (Common.getAppStoragePreferenceMode(context) == AppConst.APP_STORAGE_PREF_MODE_FIREBASE) {
                    deleteRecentlyWatchedMovieStatusInFirebase(streamID)
                } else if (Common.getAppStoragePreferenceMode(context) == AppConst.APP_STORAGE_PREF_MODE_LOCAL) {
                    lifecycleScope.launch(
                        Dispatchers.Main,
                        block = ContinueWatchingMoviesSeriesAdapterShowAddToFavPopupClosure3x1(
                            this,
                            position,
                            streamID
                        )
                    )
                }
            }
        }

        // With no background drawable, the popup shows only its own layout and nothing is drawn
        // behind it.
        popupWindow?.setBackgroundDrawable(null)

        popupWindow?.showAtLocation(
            add_to_fav_popup,
            Gravity.CENTER,
            0,
            0
        )
    }

    /**
     * Runs the local favourite lookup in a coroutine on the main dispatcher, scoped to
     * lifecycleScope, with the holder and clickType passed to the launched block.
     */
    private fun checkFavoriteStatusFromLocalDB(
        streamID: String,
        categoryID: String?,
        streamType: String?,
        holder: ViewHolder,
        clickType: String
    ) {
        lifecycleScope.launch(
            Dispatchers.Main,
            block = ContinueWatchingMoviesSeriesAdapterCheckFavoriteStatusFromLocalDBClosure(
                clickType,
                this,
                holder,
                streamType,
                streamID,
                categoryID
            )
        )
    }

    /**
     * Passes this adapter as the dialog's callback, so a submit arrives in onSubmitButtonPressed.
     */
    private fun showPasswordDialog() {
        Common.showPasswordDialog(context, this, lifecycleScope)
    }

    /**
     * Builds one season from an object and appends it to seasonsDetailCallbacks1. A missing or
     * unreadable text field becomes an empty string. A missing, unreadable or zero number becomes
     * -1, so {"season_number":0} gives season -1.
     */
    private fun seasonSetFromJson1(obj: JSONObject) {
        try {
            val series: SeasonsDetailCallback = SeasonsDetailCallback()
            try {
                if (obj.has("air_date")) {
                    series.setAirDate(obj.getString("air_date"))
                } else {
                    series.setAirDate("")
                }
            } catch (e: Exception) {
                series.setAirDate("")
            }
            try {
                if (obj.has("episode_count") && obj.getInt("episode_count") != 0)
                    series.setEpisodeCount(obj.getInt("episode_count"))
                else series.setEpisodeCount(-1)
            } catch (e: Exception) {
                series.setEpisodeCount(-1)
            }
            try {
                if (obj.has("id") && obj.getInt("id") != 0) series.setId(obj.getInt("id")) else series.setId(
                    -1
                )
            } catch (e: Exception) {
                series.setId(-1)
            }
            try {
                if (obj.has("name")) series.setName(obj.getString("name")) else series.setName("")
            } catch (e: Exception) {
                series.setName("")
            }
            try {
                if (obj.has("overview")) series.setOverview(obj.getString("overview")) else series.setOverview(
                    ""
                )
            } catch (e: Exception) {
                series.setOverview("")
            }
            try {
                if (obj.has("season_number") && obj.getInt("season_number") != 0) series.setSeasonNumber(
                    obj.getInt("season_number")
                ) else series.setSeasonNumber(-1)
            } catch (e: Exception) {
                series.setSeasonNumber(-1)
            }
            try {
                if (obj.has("cover")) {
                    // episodeCover takes the cover, and it is overwritten again below when
                    // cover_big is present.
                    episodeCover = obj.getString("cover")
                    series.setCover(episodeCover)
                } else series.setCover("")
            } catch (e: Exception) {
                series.setCover("")
            }
            try {
                if (obj.has("cover_big")) {
                    episodeCover = obj.getString("cover_big")
                    series.setCoverBig(episodeCover)
                } else series.setCoverBig("")
            } catch (e: Exception) {
                series.setCoverBig("")
            }
            seasonsDetailCallbacks1.add(series)
        } catch (e: Exception) {
        }
    }

    /**
     * Reads the season stored under seasonID, using the same defaults as seasonSetFromJson1. When
     * the value is not a JSONObject, objSeries stays null, every field gets its default, and the
     * season is still added.
     */
    private fun seasonSetFromJson2(obj: JSONObject, seasonID: String) {
        val series: SeasonsDetailCallback = SeasonsDetailCallback()
        var objSeries: JSONObject? = null
        try {
            objSeries = obj[seasonID] as JSONObject
        } catch (e: Exception) {
        }
        try {
            if (objSeries != null && objSeries.has("air_date")) {
                series.setAirDate(objSeries.getString("air_date").toString())
            } else {
                series.setAirDate("")
            }
        } catch (e: Exception) {
            series.setAirDate("")
        }
        try {
            if (objSeries != null && objSeries.has("episode_count") && objSeries.getInt("episode_count") != 0) series.setEpisodeCount(
                (obj[seasonID] as JSONObject).getInt(
                    "episode_count"
                )
            ) else series.setEpisodeCount(-1)
        } catch (e: Exception) {
            series.setEpisodeCount(-1)
        }
        try {
            if (objSeries != null && objSeries.has("id") && objSeries.getInt("id") != 0) series.setId(
                (obj[seasonID] as JSONObject).getInt("id")
            ) else series.setId(-1)
        } catch (e: Exception) {
            series.setId(-1)
        }
        try {
            if (objSeries != null && objSeries.has("name")) series.setName(objSeries.getString("name").toString()) else series.setName(
                ""
            )
        } catch (e: Exception) {
            series.setName("")
        }
        try {
            if (objSeries != null && objSeries.has("overview")) series.setOverview(objSeries.getString("overview").toString()) else series.setOverview(
                ""
            )
        } catch (e: Exception) {
            series.setOverview("")
        }
        try {
            if (objSeries != null && objSeries.has("season_number") && objSeries.getInt("season_number") != 0) series.setSeasonNumber(
                (obj[seasonID] as JSONObject).getInt(
                    "season_number"
                )
            ) else series.setSeasonNumber(-1)
        } catch (e: Exception) {
            series.setSeasonNumber(-1)
        }
        try {
            if (objSeries != null && objSeries.has("cover")) {
                episodeCover = objSeries.getString("cover").toString()
                series.setCover(episodeCover)
            } else series.setCover("")
        } catch (e: Exception) {
            series.setCover("")
        }
        try {
            if (objSeries != null && objSeries.has("cover_big")) {
                episodeCover = objSeries.getString("cover_big").toString()
                series.setCoverBig(episodeCover)
            } else series.setCoverBig("")
        } catch (e: Exception) {
            series.setCoverBig("")
        }
        seasonsDetailCallbacks1.add(series)
    }

    /**
     * Appends one GetEpisdoeDetailsCallback for each of the first seasonNum objects in the array.
     * Callers pass the array's length, so seasonNum is really an episode count. Each field falls
     * back to an empty string or -1, and the series fields come from launchSeries.
     */
    fun episodeSetFromJson(jsonArrayEpisode: JSONArray, seasonNum: Int) {
        // A failure outside the per-field guards stops parsing of the remaining episodes
        try {
            for (k in 0 until seasonNum) {
                val episodeInfoObj = jsonArrayEpisode.getJSONObject(k)
                val episodeCallback = GetEpisdoeDetailsCallback()
                try {
                    episodeCallback.setId(if (episodeInfoObj.has("id")) episodeInfoObj.getString("id") else "")
                } catch (e: Exception) {
                    episodeCallback.setId("")
                }
                try {
                    episodeCallback.setSeasonNumber(
                        if (episodeInfoObj.has("season")) episodeInfoObj.getInt(
                            "season"
                        ) else -1
                    )
                } catch (e: Exception) {
                    episodeCallback.setSeasonNumber(-1)
                }
                // The image comes from series_cover for every episode; the image in the episode's
                // info is stored separately as movieImage.
                episodeCallback.setImage(series_cover)
                try {
                    episodeCallback.setTitle(if (episodeInfoObj.has("title")) episodeInfoObj.getString("title") else "")
                } catch (e: Exception) {
                    episodeCallback.setTitle("")
                }
                try {
                    episodeCallback.setDirectSource(
                        if (episodeInfoObj.has("direct_source")) episodeInfoObj.getString(
                            "direct_source"
                        ) else ""
                    )
                } catch (e: Exception) {
                    episodeCallback.setDirectSource("")
                }
                try {
                    // OneStream dates are converted to a timestamp string, and TYPE_API keeps the
                    // raw value. Any other app type leaves added unset.
                    if (episodeInfoObj.has("added")) {
                        if (currentAppType == AppConst.TYPE_ONESTREAM_API) {
                            episodeCallback.setAdded(
                                Common.convertDateToTimeStamp(
                                    Common.convertOneStreamDateTimeStringToHumanReadableDate(
                                        episodeInfoObj.getString("added")
                                    )
                                ).toString()
                            )
                        } else if (currentAppType == AppConst.TYPE_API) {
                            episodeCallback.setAdded(episodeInfoObj.getString("added"))
                        }
                    } else {
                        episodeCallback.setAdded("")
                    }
                } catch (e: Exception) {
                    episodeCallback.setAdded("")
                }
                try {
                    // An mp4 link is preferred over mkv. A links object holding neither leaves the
                    // link unset instead of empty.
                    if (episodeInfoObj.has("links")) {
                        val obj = episodeInfoObj.getJSONObject("links")
                        if (obj.has("mp4")) {
                            episodeCallback.setLinks(obj.getString("mp4"))
                        } else if (obj.has("mkv")) {
                            episodeCallback.setLinks(obj.getString("mkv"))
                        }
                    } else {
                        episodeCallback.setLinks("")
                    }
                } catch (e: Exception) {
                    episodeCallback.setLinks("")
                }
                try {
                    episodeCallback.setCustomSid(
                        if (episodeInfoObj.has("custom_sid")) episodeInfoObj.getString(
                            "custom_sid"
                        ) else ""
                    )
                } catch (e: Exception) {
                    episodeCallback.setCustomSid("")
                }
                try {
                    episodeCallback.setContainerExtension(
                        if (episodeInfoObj.has(
                                "container_extension"
                            )
                        ) episodeInfoObj.getString("container_extension") else ""
                    )
                } catch (e: Exception) {
                    episodeCallback.setContainerExtension("")
                }
                try {
                    // An episode_num of 0, like a missing one, becomes -1.
                    episodeCallback.setEpisodeNumber(
                        if (episodeInfoObj.has("episode_num") && episodeInfoObj.getInt(
                                "episode_num"
                            ) != 0
                        ) episodeInfoObj.getInt("episode_num") else -1
                    )
                } catch (e: Exception) {
                    episodeCallback.setEpisodeNumber(-1)
                }
                episodeCallback.setCategoryId(series_categoryID)
                val infoObj =
                    if (episodeInfoObj.has("info")) episodeInfoObj.getJSONObject("info") else null
                try {
                    episodeCallback.setMovieImage(if (infoObj != null && infoObj.has("movie_image")) infoObj.getString("movie_image") else "")
                } catch (e: Exception) {
                    episodeCallback.setMovieImage("")
                }
                try {
                    // A numeric rating is cut to an int, so 7.8 becomes "7". A text rating is kept
                    // as it is.
                    episodeCallback.setRating(if (infoObj != null && infoObj.has("rating")) (if (infoObj["rating"] is Number) (infoObj["rating"] as Number).toInt()
                        .toString() else infoObj["rating"].toString()) else "")
                } catch (e: Exception) {
                    episodeCallback.setRating("")
                }
                try {
                    episodeCallback.setDuration(
                        if (infoObj != null && infoObj.has("duration")) infoObj.getString(
                            "duration"
                        ) else ""
                    )
                } catch (e: Exception) {
                    episodeCallback.setDuration("")
                }
                try {
                    // A numeric duration_secs is cut to an int before it is stored as a string.
                    // For example, 2640.5 becomes "2640".
                    episodeCallback.setDuration_sec(if (infoObj != null && infoObj.has("duration_secs")) (if (infoObj["duration_secs"] is Number) (infoObj["duration_secs"] as Number).toInt()
                        .toString() else infoObj["duration_secs"].toString()) else "")
                } catch (e: Exception) {
                    episodeCallback.setDuration_sec("")
                }
                try {
                    episodeCallback.setDesc(
                        if (infoObj != null && infoObj.has("plot")) infoObj.getString(
                            "plot"
                        ) else ""
                    )
                } catch (e: Exception) {
                    episodeCallback.setDesc("")
                }
                // These copy the values that launchSeries stored, so each episode carries its
                // series' ID, cover, number and title.
                episodeCallback.setSeriesId(series_ID)
                episodeCallback.setMainSeriesImg(series_cover)
                episodeCallback.setSeries_num(series_num)
                episodeCallback.setSeries_name(series_title)
                episdoeDetailsCallbacksList.add(episodeCallback)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Always returns 0, and it serves as the day threshold in the playback checks.
     */
    fun ux(): Int {
        return 0
    }

    /**
     * API 33 and above take PackageInfoFlags, while older levels take the int flags. Both calls
     * throw NameNotFoundException for an unknown package.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun PackageManager.getPackageInfoCompat(
        packageName: String,
        flags: Int = 0
    ): PackageInfo {
        val packageInfo: PackageInfo =
            if (Build.VERSION.SDK_INT >= 33) {
                getPackageInfo(
                    packageName,
                    PackageManager.PackageInfoFlags.of(flags.toLong())
                )
            } else
                getPackageInfo(packageName, flags)
        return packageInfo
    }

    /**
     * A null list counts as zero items.
     */
    override fun getItemCount(): Int {
        return if (continueWatchingList == null) 0 else continueWatchingList!!.size
    }

    /**
     * Replaces the shown list with a filtered, sorted copy of the input. Then it rebinds
     * everything and asks the dashboard to focus the matching row. An empty input replaces the
     * list with that same empty list. If an exception is thrown partway, the partial filtered list
     * is still shown.
     */
    fun updateDataSet(continueWatchingListt: ArrayList<ContinueWatchingMoviesSeriesClass>) {
        if (continueWatchingListt.isNotEmpty()) {
            val continueWatchingListFiltered = ArrayList<ContinueWatchingMoviesSeriesClass>()
            try {
                // The list is sorted with one comparator and reversed before filtering. This order
                // decides which duplicate is met first and kept.
                Collections.sort(continueWatchingListt, ContinueWatchingMoviesSeriesAdapterUpdateDataSetClosure())
                continueWatchingListt.reverse()
                for (continueWatchingSeriesMoviesClass in continueWatchingListt) {
                    // Entries with a null streamType are dropped. Non-series entries are kept when
                    // they are not already present by equals.
                    if (continueWatchingSeriesMoviesClass.streamType != null) {
                        if (continueWatchingSeriesMoviesClass.streamType == "series") {
                            // In Firebase mode a series is shown only when both
                            // showInContinueWatchingList and recentlyWatchedStatus are "true".
                            // Only the first entry per seriesID in sorted order is kept, so a
                            // series shows once even with several episodes.
                            if (Common.getAppStoragePreferenceMode(context) == AppConst.APP_STORAGE_PREF_MODE_FIREBASE) {
                                if (continueWatchingSeriesMoviesClass.showInContinueWatchingList != "true") {
                                    continue
                                }
                                if (continueWatchingSeriesMoviesClass.recentlyWatchedStatus != "true") {
                                    continue
                                }
                                var isPresent = false
                                for (continueWatchingSeriesMoviesClassFiltered in continueWatchingListFiltered) {
                                    if (continueWatchingSeriesMoviesClassFiltered.seriesID == continueWatchingSeriesMoviesClass.seriesID) {
                                        isPresent = true
                                        break
                                    }
                                }
                                if (isPresent) continue
                                continueWatchingListFiltered.add(continueWatchingSeriesMoviesClass)
                            } else if (Common.getAppStoragePreferenceMode(context) == AppConst.APP_STORAGE_PREF_MODE_LOCAL) {
                                // In local mode a series needs recentlyWatchedStatus "1".
                                // Duplicates are removed by equals rather than by seriesID.
                                if (continueWatchingSeriesMoviesClass.recentlyWatchedStatus != "1") continue
                                if (!continueWatchingListFiltered.contains(
                                        continueWatchingSeriesMoviesClass
                                    )
                                ) continueWatchingListFiltered.add(
                                    continueWatchingSeriesMoviesClass
                                )
                            }
                        } else if (!continueWatchingListFiltered.contains(
                                continueWatchingSeriesMoviesClass
                            )
                        ) continueWatchingListFiltered.add(continueWatchingSeriesMoviesClass)
                    }
                }
                // After filtering, a second comparator sets the order shown, and the result is
                // reversed.
                Collections.sort(continueWatchingListFiltered, ContinueWatchingMoviesSeriesAdapterUpdateDataSetClosure2())
                continueWatchingListFiltered.reverse()
            } catch (e: Exception) {
            }
            continueWatchingList = continueWatchingListFiltered
        } else {continueWatchingList = continueWatchingListt}
        notifyDataSetChanged()
        if(adapterType == "movies") {
            if(context is DashboardTVActivity) {
                (context as DashboardTVActivity).setFocusOnContinueWatchingRecyclerviewMovies()
            }
        } else {
            if(context is DashboardTVActivity) {
                (context as DashboardTVActivity).setFocusOnContinueWatchingRecyclerviewSeries()
            }
        }
    }

    /**
     * Handles the popup's favourite button: with(adapter) gives access to the adapter's private
     * members. Series and movies each branch on addOrRemoveFavorite, then on the storage mode.
     * Firebase writes directly, and local mode launches a coroutine block.
     */
    companion object {
        @JvmStatic fun onFavoritePopupClick(
            continueWatchingMoviesSeriesClass: ContinueWatchingMoviesSeriesClass, adapter: ContinueWatchingMoviesSeriesAdapter,
            streamID: String, holder: ViewHolder, position: Int, categoryID: String?, movie_name: String?, v: View?
        ) { with(adapter) {
            if (continueWatchingMoviesSeriesClass.streamType != "movies" && continueWatchingMoviesSeriesClass.streamType != "movie" && continueWatchingMoviesSeriesClass.streamType != "vod") {
                if (addOrRemoveFavorite != "remove") {
                    if (Common.getAppStoragePreferenceMode(context) == AppConst.APP_STORAGE_PREF_MODE_FIREBASE) {
                        // Series always use the "series" path, whatever their stored streamType.
                        addFavoriteIntoFirebaseRealtimeDatabase(streamID, holder, "series")
                    } else if (Common.getAppStoragePreferenceMode(context) == AppConst.APP_STORAGE_PREF_MODE_LOCAL) {
                        lifecycleScope.launch(
                            Dispatchers.Main,
                            block = ContinueWatchingMoviesSeriesAdapterShowAddToFavPopupClosure2x4(
                                holder,
                                this,
                                continueWatchingMoviesSeriesClass,
                                streamID,
                                position,
                                categoryID,
                                movie_name
                            )
                        )
                    }
                } else {
                    if (Common.getAppStoragePreferenceMode(context) == AppConst.APP_STORAGE_PREF_MODE_FIREBASE) {
                        deleteFavoriteFromFirebaseRealtimeDatabase(streamID, holder, "series")
                    } else if (Common.getAppStoragePreferenceMode(context) == AppConst.APP_STORAGE_PREF_MODE_LOCAL) {
                        lifecycleScope.launch(
                            Dispatchers.Main,
                            block = ContinueWatchingMoviesSeriesAdapterShowAddToFavPopupClosure2x3(
                                holder,
                                this,
                                continueWatchingMoviesSeriesClass,
                                streamID,
                                position
                            )
                        )
                    }
                }
            } else if (addOrRemoveFavorite != "remove") {
                if (Common.getAppStoragePreferenceMode(context) == AppConst.APP_STORAGE_PREF_MODE_FIREBASE) {
                    addFavoriteIntoFirebaseRealtimeDatabase(
                        streamID,
                        holder,
                        continueWatchingMoviesSeriesClass.streamType ?: ""
                    )
                } else if (Common.getAppStoragePreferenceMode(context) == AppConst.APP_STORAGE_PREF_MODE_LOCAL) {
                    lifecycleScope.launch(
                        Dispatchers.Main,
                        block = ContinueWatchingMoviesSeriesAdapterShowAddToFavPopupClosure2x2(
                            holder,
                            this,
                            continueWatchingMoviesSeriesClass,
                            streamID,
                            position,
                            categoryID,
                            movie_name
                        )
                    )
                }
            } else {
                if (Common.getAppStoragePreferenceMode(context) == AppConst.APP_STORAGE_PREF_MODE_FIREBASE) {
                    // The !! is safe here: this branch runs only for "movies", "movie" or "vod",
                    // so streamType is not null.
                    deleteFavoriteFromFirebaseRealtimeDatabase(
                        streamID,
                        holder,
                        continueWatchingMoviesSeriesClass.streamType!!
                    )
                } else if (Common.getAppStoragePreferenceMode(context) == AppConst.APP_STORAGE_PREF_MODE_LOCAL) {
                    lifecycleScope.launch(
                        Dispatchers.Main,
                        block = ContinueWatchingMoviesSeriesAdapterShowAddToFavPopupClosure2x1(
                            holder,
                            this,
                            continueWatchingMoviesSeriesClass,
                            streamID,
                            position
                        )
                    )
                }
            }
            // The popup closes as soon as the write is started, without waiting for the Firebase
            // call or the coroutine to finish.
            popupWindow?.dismiss()
        } }
    }
}
