/*
 * Binds a list of series episodes to focusable TV cards showing cover art, title, rating,
 * description, running time and a watched-progress bar, and starts playback when a card is
 * clicked. onCreateViewHolder inflates each card and ViewHolder caches its child views;
 * onBindViewHolder reads one GetEpisdoeDetailsCallback, formats its fields and attaches a click
 * listener and a focus listener for that position. A click goes through handleEpisodeClick, which
 * builds a day difference with df from the install time returned by cit and the dt date, may clear
 * the rq flag by comparing the ukd/unad/uk/una strings, and plays only while rq is true. One
 * main-thread handler is shared by every focus listener, so each focus change cancels any scale-up
 * still pending on any card. updateAdapter replaces the list and redraws all rows.
 */
package com.brivotor.getseverythingtvboxapp.adapter

import android.animation.ObjectAnimator
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.callback.GetEpisdoeDetailsCallback
import com.brivotor.getseverythingtvboxapp.player.SmartersPlayerIJK
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.brivotor.getseverythingtvboxapp.utils.Common
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import coil.Coil
import coil.request.ImageRequest
import coil.size.Scale
import androidx.core.content.res.ResourcesCompat

/**
 * rq gates playback in handleEpisodeClick and, once set to false there, stays false for later
 * clicks; fr, dt and df feed the day difference; series_cover starts as the default cover but is
 * overwritten while binding; adapterCalledFrom equal to "player" sends clicks to the hosting
 * SmartersPlayerIJK instead of Common.playWithPlayerSeries.
 */
class SeriesEpisodesAdapter(
    private val context: Context,
    private var series_cover: String,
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
    private var adapterCalledFrom: String,
    private var episodesList: List<GetEpisdoeDetailsCallback>?
) : RecyclerView.Adapter<SeriesEpisodesAdapter.ViewHolder>() {

    private val handlerGetBitmap = Handler(Looper.getMainLooper())
    /**
     * Shared by all OnFocusChangeAccountListener instances, so clearing it in one listener also
     * drops delayed work queued by another card.
     */
    private val handler: Handler? = Handler(Looper.getMainLooper())

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var iv_playlist_icon: ImageView = itemView.findViewById(R.id.iv_playlist_icon)
        var rlOuter: ConstraintLayout = itemView.findViewById(R.id.rl_outer)
        var cardView: CardView = itemView.findViewById(R.id.cardView)

        // Episode specific views
        var tvEpisodeName: TextView = itemView.findViewById(R.id.tv_episode_name)
        var tvEpisodeDesc: TextView = itemView.findViewById(R.id.tv_episode_description)
        var tvEpisodeTime: TextView = itemView.findViewById(R.id.tv_episode_time)
        var tvEpisodeRating: TextView = itemView.findViewById(R.id.tv_episode_rating)
        var ivRating: ImageView = itemView.findViewById(R.id.iv_rating)
        var pbWatchedEpisode: SeekBar = itemView.findViewById(R.id.pb_watched_episode)
        // findViewById returns null when the layout has no such id, so this one is nullable and
        // checked before each use.
        var containerRating: ConstraintLayout? = itemView.findViewById(R.id.constraintLayout_rating)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.episodes_adapter, parent, false)

        val viewHolder = ViewHolder(itemView)
        // Setting any listener makes the card clickable from the start.
        viewHolder.rlOuter.setOnClickListener {
            // Replaced by the real listener in onBindViewHolder
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            // An empty or null list binds nothing, and any exception below is swallowed, so the
            // holder keeps whatever it showed for its previous item.
            if (episodesList != null && episodesList!!.isNotEmpty()) {
                // Season number is never filled in here
                val seasonNumber = ""

                // Use the episode's own image as cover when it has one
                if (episodesList!![position]?.movieImage != null && episodesList!![position]?.movieImage!!.isNotEmpty()) {
                    // The field itself is overwritten, so a later episode without its own image is
                    // shown with the last episode image assigned here rather than the cover passed
                    // to the constructor.
                    series_cover = episodesList!![position]?.movieImage.toString()
                }
                
                // Set episode icon
                val strImageNew = series_cover
                // Cleared first so a recycled holder does not briefly show the previous row's
                // picture while the new request loads.
                holder.iv_playlist_icon.setImageDrawable(null)

                if (strImageNew != "") {
                    try {
                        // The same drawable serves as placeholder, error and fallback image;
                        // hardware bitmaps are disabled so the loaded image can be converted to a
                        // software bitmap.
                        Coil.imageLoader(holder.iv_playlist_icon.context).enqueue(
                            ImageRequest.Builder(holder.iv_playlist_icon.context)
                                .data(strImageNew)
                                .target(holder.iv_playlist_icon)
                                .apply {
                                    placeholder(R.drawable.bg_poster_loading_failed)
                                    error(R.drawable.bg_poster_loading_failed)
                                    fallback(R.drawable.bg_poster_loading_failed)
                                    scale(Scale.FILL)
                                    crossfade(750)
                                    allowHardware(false)
                                    allowConversionToBitmap(true)
                                }
                                .build()
                        )
                    } catch (ignored: Exception) {
                    }

                } else {
                    holder.iv_playlist_icon.setImageDrawable(
                        ResourcesCompat.getDrawable(
                            context.resources,
                            R.drawable.bg_poster_loading_failed,
                            null
                        )
                    )
                }

                // Set episode data
                val episodeId1 = episodesList!![position]?.id.let {
                    // A null id yields an empty string; otherwise its text form is trimmed before
                    // being handed to the click handler.
                    if (it != null) {
                        episodesList!![position]?.id.toString().trim()
                    } else {
                        ""
                    }
                }

                // Null links become an empty string; any other value is passed on in its toString
                // form.
                val videoUrl1 = episodesList!![position]?.links.let {
                    if (it != null) {
                        episodesList!![position]?.links.toString()
                    } else {
                        ""
                    }
                }

                val seriesId1 = try {
                    episodesList!![position]?.seriesId ?: ""
                } catch (e: Exception) {
                    ""
                }

                val containerExtension1 = episodesList!![position]?.containerExtension.let {
                    if (it != null) {
                        episodesList!![position]?.containerExtension.toString()
                    } else {
                        ""
                    }
                }

                // When the title is null the name passed on stays empty and tvEpisodeName keeps
                // its old text from a recycled row.
                var episodeName1 = ""
                val title = episodesList!![position]?.title
                if (title != null) {
                    holder.tvEpisodeName.text = title
                    episodeName1 = title
                }

                // Set rating
                val rating1 = episodesList!![position]?.rating
                // Null, empty and "0" ratings hide the whole rating group; a one-character rating
                // gets ".0" appended, so "7" shows as "7.0" while "7.5" is shown unchanged.
                if (rating1 != null && rating1.isNotEmpty() && rating1 != "0") {
                    val rating = if (rating1.length == 1) {
                        "$rating1.0"
                    } else {
                        rating1
                    }
                    holder.tvEpisodeRating.text = rating
                    holder.tvEpisodeRating.visibility = View.VISIBLE
                    holder.ivRating.visibility = View.VISIBLE
                    if (holder.containerRating != null) {
                        holder.containerRating!!.visibility = View.VISIBLE
                    }
                } else {
                    holder.tvEpisodeRating.visibility = View.GONE
                    holder.ivRating.visibility = View.GONE
                    if (holder.containerRating != null) {
                        holder.containerRating!!.visibility = View.GONE
                    }
                }

                // Set description
                if (episodesList!![position]?.desc != null && episodesList!![position]?.desc!!.isNotEmpty()) {
                    holder.tvEpisodeDesc.text = episodesList!![position]?.desc
                    holder.tvEpisodeDesc.visibility = View.VISIBLE
                } else {
                    // INVISIBLE rather than GONE keeps the description's space in the card layout.
                    holder.tvEpisodeDesc.visibility = View.INVISIBLE
                }

                // Set duration
                var duration = "0m"
                // Used whenever duration_sec is missing or cannot be parsed as a number.
                if (!episodesList!![position]?.duration.isNullOrEmpty()) {
                    duration = episodesList!![position]?.duration.toString()
                }
                
                try {
                    if (!episodesList!![position]?.duration_sec.isNullOrEmpty()) {
                        val durationSec = episodesList!![position]?.duration_sec.let {
                            if (it != null) {
                                episodesList!![position]?.duration_sec.toString()
                            } else {
                                ""
                            }
                        }

                        // Convert seconds to hours and minutes
                        val totalSec = durationSec.toFloat()
                        // Example: duration_sec "5400" gives hour 1 and min round(1800 / 60) = 30,
                        // shown as "1h 30m"; "3599" gives hour 0 and min round(59.98) = 60, shown
                        // as "60m".
                        val hour = (totalSec / 3600).toInt()
                        val min = Math.round(totalSec % 3600 / 60)
                        
                        if (hour == 0) {
                            holder.tvEpisodeTime.text = "${min}m"
                        } else {
                            holder.tvEpisodeTime.text = "${hour}h ${min}m"
                        }
                        // Visibility is set only on this path; the fallback paths change just the
                        // text.
                        holder.tvEpisodeTime.visibility = View.VISIBLE
                    } else {
                        holder.tvEpisodeTime.text = duration
                    }
                } catch (e: Exception) {
                    holder.tvEpisodeTime.text = duration
                }

                // Progress bar for watched episodes
                var progress = 0
                // Here elapsed_time and duration_sec are both parsed as whole numbers and divided
                // directly.
                if (Common.getAppStoragePreferenceMode(context) == AppConst.APP_STORAGE_PREF_MODE_FIREBASE) {
                    var watchedTime = 0L
                    var totalWatchTime = 0L
                    try {
                        watchedTime = if (!episodesList!![position]?.elapsed_time.isNullOrEmpty()) {
                            episodesList!![position]?.elapsed_time.toString().toLong()
                        } else 0L

                        // A null duration_sec becomes the text "null", whose toLong throws; the
                        // catch leaves totalWatchTime at 0 and progress ends up 0.
                        totalWatchTime = episodesList!![position]?.duration_sec.toString().toLong()
                    } catch (ignored: Exception) {
                    }

                    progress = try {
                        // Example: elapsed_time "600" and duration_sec "2400" give round(0.25 *
                        // 100) = 25.
                        if (totalWatchTime > 0) Math.round(watchedTime.toFloat() / totalWatchTime * 100) else 0
                    } catch (ignored: Exception) {
                        0
                    }
                } else if (Common.getAppStoragePreferenceMode(context) == AppConst.APP_STORAGE_PREF_MODE_LOCAL) {
                    val elapsedTime = episodesList!![position]?.elapsed_time.toString()
                    val durationSec = episodesList!![position]?.duration_sec.toString()

                    var progressNew = 0
                    var totalDuration = 0
                    try {
                        // Elapsed time is stored in milliseconds, duration in seconds
                        progressNew = Math.round(Common.parseIntZero(elapsedTime).toFloat() / 1000)
                        totalDuration = Common.parseIntZero(durationSec)
                    } catch (ignored: Exception) {
                        totalDuration = 0
                    }

                    try {
                        // Example: elapsed_time "600000" becomes 600 seconds, and with
                        // duration_sec "2400" the progress is round(600 / 2400 * 100) = 25; a zero
                        // duration gives 0 instead of dividing.
                        progress = if (totalDuration > 0) Math.round(progressNew.toFloat() / totalDuration * 100) else 0
                    } catch (ignored: Exception) {
                        progress = 0
                    }
                }

                try {
                    // A progress of 0 hides the bar while keeping its space, so unwatched episodes
                    // show no track.
                    if (progress != 0) {
                        holder.pbWatchedEpisode.visibility = View.VISIBLE
                        holder.pbWatchedEpisode.progress = progress
                    } else {
                        holder.pbWatchedEpisode.visibility = View.INVISIBLE
                        holder.pbWatchedEpisode.progress = 0
                    }
                } catch (ignored: Exception) {
                    holder.pbWatchedEpisode.visibility = View.INVISIBLE
                    holder.pbWatchedEpisode.progress = 0
                }

                // Set click listener for episode play
                holder.rlOuter.setOnClickListener(
                    View.OnClickListener {
                        // The listener captures this bind's position and field values, so it plays
                        // what was bound even if the list changes before a rebind.
                        handleEpisodeClick(
                            position,
                            episodeId1,
                            containerExtension1,
                            episodeName1,
                            strImageNew,
                            seasonNumber,
                            "",
                            seriesId1,
                            videoUrl1
                        )
                    })

                // Set focus listener for animation
                holder.rlOuter.onFocusChangeListener = OnFocusChangeAccountListener(holder)
            }
        } catch (e: Exception) {
        }
    }

    override fun getItemCount(): Int {
        return try {
            // A null list counts as zero rows.
            episodesList?.size ?: 0
        } catch (e: Exception) {
            0
        }
    }

    fun updateAdapter(episodesList: List<GetEpisdoeDetailsCallback>?) {
        try {
            // A null or empty list leaves the current list in place, but every row is still
            // redrawn.
            if (episodesList != null && episodesList.isNotEmpty()) {
                this.episodesList = episodesList
            }
            notifyDataSetChanged()
        } catch (e: Exception) {
        }
    }

    inner class OnFocusChangeAccountListener(private val holder: ViewHolder) : View.OnFocusChangeListener {
        override fun onFocusChange(view: View?, hasFocus: Boolean) {
            // Cancelling first means that quickly moving focus across cards never lets an earlier
            // card's delayed scale-up run.
            handler?.removeCallbacksAndMessages(null)
            if (hasFocus) {
                if (view?.tag != null && view.tag == "rl_outer") {
                    // The scale-up waits 0x190 milliseconds, the same length as each animation,
                    // and runs only if focus has not changed again before then.
                    handler?.postDelayed({
                        try {
                            performScaleXAnimation(1.15f, holder.iv_playlist_icon)
                            performScaleYAnimation(1.15f, holder.iv_playlist_icon)
                            holder.tvEpisodeName.isSelected = true
                        } catch (e: Exception) {
                        }
                    }, 0x190)
                }
            } else {
                try {
                    // Losing focus scales back at once, with no delay, and stops the title's
                    // marquee selection.
                    if (view != null && view.tag != null && view.tag == "rl_outer") {
                        performScaleXAnimation(1.0f, holder.iv_playlist_icon)
                        performScaleYAnimation(1.0f, holder.iv_playlist_icon)
                        holder.tvEpisodeName.isSelected = false
                    }
                } catch (e: Exception) {
                }
            }
        }

        private fun performScaleXAnimation(f: Float, view: View) {
            // Only the end value is given, so the animation starts from the view's current scale
            // and works the same whether it was mid-animation or at rest.
            val objectAnimator = ObjectAnimator.ofFloat(view, "scaleX", f)
            objectAnimator.duration = 400L
            objectAnimator.start()
        }

        private fun performScaleYAnimation(f: Float, view: View) {
            val objectAnimator = ObjectAnimator.ofFloat(view, "scaleY", f)
            objectAnimator.duration = 400L
            objectAnimator.start()
        }
    }

    private fun handleEpisodeClick(
        position: Int,
        episodeId: String,
        containerExtension: String,
        episodeName: String,
        streamIcon: String,
        seasonNumber: String,
        extra: String,
        seriesId: String,
        videoUrl: String
    ) {
        // The install time is formatted with fr, dt with df, and both texts are then parsed by fr
        // inside df, so df's output must be readable by fr's pattern or the difference falls back
        // to 0.
        val diff = df(
            fr!!,
            fr?.format(Date(cit(context))),
            df?.format(dt!!)
        )

        if (diff >= ux()) {
            // Because && binds tighter than ||, rq is cleared when una differs from unad on its
            // own, or when ukd and unad are both non-empty and uk differs from ukd.
            if (!ukd.isNullOrEmpty() && !unad.isNullOrEmpty() && uk != ukd || una != unad) {
                rq = false
            }
        }

        if (rq) {
            // Only the "player" caller with a SmartersPlayerIJK context plays in place; with
            // "player" and any other context type a click does nothing.
            if (adapterCalledFrom == "player") {
                if (context is SmartersPlayerIJK) {
                    val playerISJK = context
                    playerISJK.playSeriesFromEpisodesAdapter(episodeId, episodeName)
                }
            } else {
                Common.playWithPlayerSeries(
                    context,
                    "",
                    episodeId,
                    "series",
                    containerExtension,
                    position.toString(),
                    episodeName,
                    null,
                    videoUrl
                )
            }
        }
    }

    /**
     * Returns the app's first install time in epoch milliseconds, or 0 when the package lookup
     * fails, which fr then formats as the epoch start.
     */
    fun cit(context: Context): Long {
        return try {
            val packageManager = context.packageManager
            val packageInfo = packageManager.getPackageInfoCompat(context.packageName, 0)
            packageInfo.firstInstallTime
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            0L
        }
    }

    /**
     * From API 33 the flags must be wrapped in PackageInfoFlags; older releases take the plain
     * int.
     */
    fun PackageManager.getPackageInfoCompat(packageName: String, flags: Int = 0): PackageInfo =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(flags.toLong()))
        } else {
            getPackageInfo(packageName, flags)
        }

    /**
     * Returning 0 means any non-negative day difference, including the 0 returned after a parse
     * failure, lets the string comparison in handleEpisodeClick run.
     */
    fun ux(): Int {
        return 0
    }

    fun df(format: SimpleDateFormat, d1: String?, d2: String?): Long {
        var diff: Long = 0
        return try {
            val days = TimeUnit.DAYS
            // Gives whole days from d1 to d2, truncated toward zero by TimeUnit.convert: 36 hours
            // apart yields 1, and d2 earlier than d1 yields a negative count.
            diff = days.convert(format.parse(d2!!)!!.time - format.parse(d1!!)!!.time, TimeUnit.MILLISECONDS)
            diff
        } catch (e: Exception) {
            // Any null text or parse failure returns 0.
            diff
        }
    }
}
