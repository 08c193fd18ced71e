/*
 * Fills a RecyclerView row of poster cards from RecentMoviesInfoModel items and handles focus,
 * click and long press on them. Cards whose category is in AppConst.adultCategoryIDList are
 * locked; clicking one opens Common.showPasswordDialog, which calls back onSubmitButtonPressed
 * using the selection stashed in the currentlySelected fields. Focus starts delayed main-thread
 * work that asks DashboardTVActivity to load details and tints a background view from the poster's
 * Palette colours. A long press opens a popup whose favourite action writes to the Firebase tree
 * under DashboardTVActivity.ref or, in local mode, runs coroutines on lifecycleScope. Types
 * "movies", "movie" and "vod" open MoviesInfoActivity; every other type opens SeriesInfoActivity.
 */
package com.brivotor.getseverythingtvboxapp.adapter

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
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
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView

import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.activity.DashboardTVActivity
import com.brivotor.getseverythingtvboxapp.activity.MoviesInfoActivity
import com.brivotor.getseverythingtvboxapp.activity.SeriesInfoActivity
import com.brivotor.getseverythingtvboxapp.callback.CustomKeyboardCallbackListener
import com.brivotor.getseverythingtvboxapp.database.LiveStreamDBHandler
import com.brivotor.getseverythingtvboxapp.model.LiveStreamsDBModel
import com.brivotor.getseverythingtvboxapp.model.RecentMoviesInfoModel
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.brivotor.getseverythingtvboxapp.utils.Common

import androidx.core.content.res.ResourcesCompat

import androidx.palette.graphics.Palette

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

import coil.Coil
import coil.request.ImageRequest
import coil.size.Scale


/**
 * Holds recentlyAddedList by reference: updateDataSet clears and refills that same list object, so
 * the caller's list changes too. Focus callbacks run only when context is a DashboardTVActivity.
 * The Firebase add and delete paths cast context to it inside a try, so with any other context
 * those writes throw and are swallowed. As the CustomKeyboardCallbackListener, the adapter
 * receives the password dialog's submit and cancel events.
 */
class TopPicksAdapter(
    val context: Context, val recentlyAddedList: ArrayList<RecentMoviesInfoModel>,
    private val posterBGColorPalleteView: View?,
    private val rowIndex: Int, private val lifecycleScope: LifecycleCoroutineScope,
    val liveStreamDBHandler: LiveStreamDBHandler?,
    private val loginPreferencesSharedPref: SharedPreferences?,
) :
    RecyclerView.Adapter<TopPicksAdapter.ViewHolder>(), CustomKeyboardCallbackListener {

    /**
     * The popup from the latest long press. Each long press replaces it, and
     * updateFavoriteStatusInPopUpWindow only acts while this one is showing.
     */
    private var popupWindow: PopupWindow? = null
    /**
     * These four popup views are kept at adapter level so OnFocusChangeAccountListenerPopup and
     * updateFavoriteStatusInPopUpWindow can recolour or relabel them. A new popup overwrites all
     * four.
     */
    var tv_add_to_fav: TextView? = null
    private var tv_view_details: TextView? = null
    private var iv_add_to_fav: ImageView? = null
    private var iv_view_details: ImageView? = null
    /**
     * Position whose details were last requested from DashboardTVActivity. Starting at -1 means
     * the first focus always triggers a load, and refocusing the same position skips it. One value
     * is shared by every card's focus listener.
     */
    private var lastTopPicksAdapterPosition: Int = -1
    /**
     * Holds "add" or "remove" once a popup has computed the favourite status. Any value other than
     * "remove" makes the favourite button perform an add, including the initial empty string.
     */
    var addOrRemoveFavorite: String = ""
    /**
     * Selection shared by click, long press, the password callback and the popup refresh. A locked
     * click or a long press writes these before the dialog or popup opens, and
     * onSubmitButtonPressed and updateFavoriteStatusInPopUpWindow read them back later.
     */
    var currentlySelectedStreamID: String = ""
    private var currentlySelectedIndexPosition: Int = -1
    var selectedCategoryID: String = ""
    private var selectedStreamType: String = ""

    /**
     * Three main-looper handlers group the focus work so that every onFocusChange can cancel all
     * pending callbacks at once. handler runs the post-Palette step, handlerGetBitmap runs the
     * lift and colour extraction, and handlerFetchMovieInfo runs the details load.
     */
    private var handler: Handler? = Handler(Looper.getMainLooper())
    private var handlerGetBitmap: Handler? = Handler(Looper.getMainLooper())
    private var handlerFetchMovieInfo: Handler? = Handler(Looper.getMainLooper())

    /**
     * Binds one card: decides the lock state, fills title and rating, loads the poster, shows the
     * favourite badge and wires the click, focus and long-press listeners. Every listener captures
     * position i and the values read here, so each acts on what the item held at bind time.
     */
    override fun onBindViewHolder(holder: ViewHolder, i: Int) {
        // Wrapped in an AtomicReference so the click listener and the Coil listener created below
        // share the lock state decided for this bind.
        val isStreamBlocked = AtomicReference<Boolean?>(false)

        //hide the poster, if poster is contained in adult block content list
        if (AppConst.adultCategoryIDList.isNotEmpty()) {
            // A card is locked when any entry's categoryID equals this item's categoryID. A null
            // entry against a null item categoryID also counts as a match, since null == null.
            // Both branches set the overlay visibility explicitly because recycled holders keep
            // the state of their previous item.
            if (AppConst.adultCategoryIDList.any { it?.categoryID == recentlyAddedList[i].categoryID }) {
                holder.shadowTop?.visibility = View.VISIBLE
                holder.containerLock?.visibility = View.VISIBLE
                isStreamBlocked.set(true)
            } else {
                holder.shadowTop?.visibility = View.GONE
                holder.containerLock?.visibility = View.GONE
                isStreamBlocked.set(false)
            }
        } else {
            // With no locked categories configured, every card is shown unlocked.
            holder.shadowTop?.visibility = View.GONE
            holder.containerLock?.visibility = View.GONE
            isStreamBlocked.set(false)
        }

        val streamIcon = recentlyAddedList[i].cover
        holder.tvMovieName?.text = recentlyAddedList[i].name

        //clear the secondary poster title, if stream is blocked
        val moviesName: String?
        if (isStreamBlocked.get() == true) {
            // A locked card gets an empty, hidden secondary title. The primary tvMovieName set
            // above is left as it is.
            moviesName = ""
            holder.tvMovieNameSecondary?.text = moviesName
            holder.tvMovieNameSecondary?.visibility = View.GONE
        } else {
            moviesName = recentlyAddedList[i].name
            holder.tvMovieNameSecondary?.visibility = View.VISIBLE
            holder.tvMovieNameSecondary?.text = moviesName
        }

        val type = recentlyAddedList[i].type
        // A null stream id becomes the empty string, and that is what the favourite lookups, click
        // and long press below receive.
        val streamID = recentlyAddedList[i].streamID ?: ""

        //setting rating
        try {
            // Ratings are shown only when present and not exactly "0". A single-character value
            // gains ".0", so "7" shows as "7.0", while "7.5" and "10" are shown unchanged. A
            // missing rating or "0" hides the label.
            if (!recentlyAddedList[i].rating.isNullOrEmpty()) {
                if (recentlyAddedList[i].rating != "0") {
                    if (recentlyAddedList[i].rating?.length == 1) {
                        holder.tvMovieRating?.text = recentlyAddedList[i].rating + ".0"
                    } else {
                        holder.tvMovieRating?.text = recentlyAddedList[i].rating
                    }
                    holder.tvMovieRating?.visibility = View.VISIBLE
                } else {
                    holder.tvMovieRating?.visibility = View.GONE
                }
            } else {
                holder.tvMovieRating?.visibility = View.GONE
            }
        } catch (e: Exception) {
        }

        //load movie poster
        try {
            // Locked cards skip the image request entirely, so no poster is loaded for them in
            // this bind.
            if (isStreamBlocked.get() != true) {
                holder.iv_playlist_icon?.let {
                    // Coil loads the cover asynchronously, using one drawable for placeholder,
                    // error and null data. Hardware bitmaps are turned off and bitmap conversion
                    // is allowed, so the decoded poster stays readable as pixels for the focus
                    // listener's drawing-cache and Palette step.
                    Coil.imageLoader(
                        it.context
                    ).enqueue(
                        ImageRequest.Builder(it.context).data(streamIcon).target(it)
                            .placeholder(R.drawable.bg_poster_loading_failed)
                            .error(R.drawable.bg_poster_loading_failed)
                            .fallback(R.drawable.bg_poster_loading_failed)
                            .scale(Scale.FILL).crossfade(750).allowHardware(false)
                            .allowConversionToBitmap(true)
                            .listener(TopPicksAdapterOnBindViewHolderClosure1x1(isStreamBlocked, holder))
                            .build()
                    )
                }
            } else {
                holder.tvMovieNameSecondary?.visibility = View.GONE
            }
        } catch (e: Exception) {
        }

        //check if stream is available in favorite list
        if (Common.getAppStoragePreferenceMode(context) == AppConst.APP_STORAGE_PREF_MODE_FIREBASE) {
            // Firebase mode checks the in-memory favourites lists in AppConst synchronously and
            // shows the heart badge when an entry's id equals this stream id. Movie ids and series
            // ids are looked up in separate lists.
            try {
                if (type == "movies") {
                    var ifExists = ""

                    for (movies in AppConst.movieFavouritesList) {
                        if (movies.streamId == streamID) {
                            ifExists = "available"
                            break
                        }
                    }

                    if (ifExists == "available") {
                        holder.ivAddToFav?.visibility = View.VISIBLE
                    } else {
                        holder.ivAddToFav?.visibility = View.GONE
                    }
                } else {
                    var ifExists = ""

                    for (item in AppConst.seriesFavouritesList) {
                        if (item.seriesID == streamID) {
                            ifExists = "available"
                            break
                        }
                    }

                    if (ifExists == "available") {
                        holder.ivAddToFav?.visibility = View.VISIBLE
                    } else {
                        holder.ivAddToFav?.visibility = View.GONE
                    }
                }

            } catch (e: Exception) {
            }
        } else if (Common.getAppStoragePreferenceMode(context) ==
            AppConst.APP_STORAGE_PREF_MODE_LOCAL
        ) {
            // Local mode hands the lookup to a coroutine, so the badge is updated after binding
            // returns. The empty from tag distinguishes this call from the popup's "long_click"
            // one.
            checkFavoriteStatusFromLocalDB(streamID, recentlyAddedList[i].categoryID, type, holder, "")
        }

        // An unlocked click goes straight to the details screen. A locked click stashes the
        // selection and asks for the password.
        holder.rlOuter?.setOnClickListener {
            if (isStreamBlocked.get() != true) {
                proceedToInfoActivity(i, streamID, type)
            } else {
                // These must be set before the dialog opens, because onSubmitButtonPressed reads
                // them to decide which item and screen to open.
                currentlySelectedStreamID = streamID
                currentlySelectedIndexPosition = i
                selectedStreamType = type ?: ""

                //open up the password dialog, if adult category is locked
                showPasswordDialog()
            }
        }

        // The lock state is copied into the listener as a plain Boolean, so it keeps the value
        // decided at this bind. The index argument is what gets reported to
        // DashboardTVActivity.onReceiveRowIndex.
        holder.rlOuter?.onFocusChangeListener =
            OnFocusChangeAccountListener(holder, -2, i, type, isStreamBlocked.get() == true)

        // A long press stashes the selection, including the category, so the popup, its favourite
        // actions and a later password submit all refer to this item.
        holder.rlOuter?.setOnLongClickListener {
            currentlySelectedStreamID = streamID
            currentlySelectedIndexPosition = i
            selectedStreamType = type ?: ""
            selectedCategoryID = recentlyAddedList[i].categoryID ?: ""

            showAddToFavPopup(
                streamID,
                i,
                recentlyAddedList[i].cover,
                recentlyAddedList[i].name,
                holder,
                recentlyAddedList[i],
                isStreamBlocked.get() == true
            )

            // Returning true consumes the long press, so the click listener does not also fire.
            return@setOnLongClickListener true
        }
    }

    /**
     * Inflates the card with attachToRoot false, because RecyclerView attaches the view itself.
     * The viewType argument is ignored, so every row uses one layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, i: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(
                R.layout.layout_top_picks_adapter,
                parent,
                false
            )
        return ViewHolder(view)
    }

    /**
     * Looks up the card's views once per holder. The explicit as casts throw if the layout lacks
     * one of those ids, even though the fields are nullable. Only shadowTop and containerLock may
     * come back null.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var iv_playlist_icon: ImageView? = itemView.findViewById<View>(R.id.iv_playlist_icon) as ImageView
        var rlOuter: ConstraintLayout? = itemView.findViewById<View>(R.id.rl_outer) as ConstraintLayout
        var cardView: CardView? = itemView.findViewById<View>(R.id.cardView) as CardView
        var tvMovieName: TextView? = itemView.findViewById<View>(R.id.tv_movie_name) as TextView
        var tvMovieRating: TextView? = itemView.findViewById<View>(R.id.tv_movie_rating) as TextView
        var tvMovieNameSecondary: TextView? =
            itemView.findViewById<View>(R.id.tv_movie_name_secondary) as TextView
        var ivAddToFav: ImageView? = itemView.findViewById<View>(R.id.iv_add_to_fav) as ImageView
        var shadowTop: View? = itemView.findViewById(R.id.shadow_top)
        var containerLock: LinearLayout? = itemView.findViewById(R.id.container_lock)
    }

    override fun getItemCount(): Int {
        return recentlyAddedList.size
    }

    /**
     * Uses the numeric stream id as the item id and falls back to the position. For example,
     * streamID "123" gives 123, while null (the !! throws) or "abc" (toLong throws) gives the
     * position.
     */
    override fun getItemId(position: Int): Long {
        return try {
            recentlyAddedList[position].streamID?.toLong()!!
        } catch (ignored: Exception) {
            position.toLong()
        }
    }

    /**
     * Records the chosen item in the shared selection fields, then opens the matching details
     * screen. The parameters shadow the fields of the same name, hence the explicit this.
     */
    private fun proceedToInfoActivity(
        currentlySelectedIndexPosition: Int,
        currentlySelectedStreamID: String,
        streamType: String?
    ) {
        currentlySelectedStreamID.also {
            this.currentlySelectedStreamID = it
        }
        this.currentlySelectedIndexPosition = currentlySelectedIndexPosition
        this.selectedStreamType = streamType ?: ""
        // Reads the category at the given index, so an index outside recentlyAddedList throws here
        // before any screen opens.
        this.selectedCategoryID = recentlyAddedList[this.currentlySelectedIndexPosition].categoryID ?: ""

        // "movies", "vod" and "movie" open the movie screen. Any other value, including null,
        // opens the series screen.
        when (streamType) {
            "movies" -> {
                openMovieDetailsScreen(this.currentlySelectedIndexPosition)
            }
            "vod" -> {
                openMovieDetailsScreen(this.currentlySelectedIndexPosition)
            }
            "movie" -> {
                openMovieDetailsScreen(this.currentlySelectedIndexPosition)
            }
            else -> {
                openSeriesDetailsScreen(this.currentlySelectedIndexPosition)
            }
        }
    }

    /**
     * Per-card focus handler. Gaining focus reports the position, schedules a details load after
     * 300 ms and, also after 300 ms, moves the card and extracts Palette colours from the poster.
     * Losing focus moves the card back and hides the title.
     */
    inner class OnFocusChangeAccountListener(
        viewHolder: ViewHolder,
        private val index: Int,
        private val positionItems: Int,
        private val type: String?,
        private val isStreamBlocked: Boolean
    ) :
        View.OnFocusChangeListener {
        /**
         * Views captured from the holder at bind time; the listener keeps these references even if
         * the holder is later rebound.
         */
        private var view: View? = viewHolder.rlOuter
        private var tvMovieName: TextView? = viewHolder.tvMovieName
        private var cardView: CardView? = viewHolder.cardView
        private var iv_playlist_icon: ImageView? = viewHolder.iv_playlist_icon

        @SuppressLint("ResourceType")
        override fun onFocusChange(v: View, hasFocus: Boolean) {
            try {
                // Clears every pending callback on all three shared handlers, on both gain and
                // loss of focus. When focus moves quickly across cards, only the work scheduled by
                // the most recent focus change still runs.
                handler?.removeCallbacksAndMessages(null)
                handlerGetBitmap?.removeCallbacksAndMessages(null)
                handlerFetchMovieInfo?.removeCallbacksAndMessages(null)
            } catch (ignored: Exception) {
            }

            if (hasFocus) {
                tvMovieName?.visibility = View.VISIBLE
                // Stores the focused position globally in AppConst.
                AppConst.CURRENT_ITEM_INDEX = positionItems

                if (context is DashboardTVActivity) {
                    (context as DashboardTVActivity).onReceiveRowIndex(index)
                }

                // The details load is scheduled only when focus lands on a different position than
                // last time. The position is recorded now, before the delay runs.
                if (lastTopPicksAdapterPosition != positionItems) {
                    lastTopPicksAdapterPosition = positionItems

                    // Focus must stay for 300 ms before DashboardTVActivity is asked to load. The
                    // list is read at run time using the bound position, so it sees the list's
                    // contents at that moment.
                    handlerFetchMovieInfo?.postDelayed({
                        try {
                            //fetch movie info
                            if (context is DashboardTVActivity) {
                                // Movie-like types load movie info with name, stream id and lock
                                // flag. Any other type loads series info, which also passes the
                                // backdrop path.
                                if (type == "movies" || type == "movie" || type == "vod") {
                                    (context as DashboardTVActivity).loadTopPicksMovieInfo(
                                        recentlyAddedList[positionItems].name,
                                        recentlyAddedList[positionItems].streamID,
                                        isStreamBlocked
                                    )
                                } else {
                                    (context as DashboardTVActivity).loadTopPicksSeriesInfo(
                                        recentlyAddedList[positionItems].name,
                                        recentlyAddedList[positionItems].streamID,
                                        recentlyAddedList[positionItems].backdropPath,
                                        isStreamBlocked
                                    )
                                }
                            }
                        } catch (e: Exception) {
                        }
                    }, 300)
                }

                // Second 300 ms step: move the card, then snapshot the poster for Palette.
                handlerGetBitmap?.postDelayed({
                    // Shifts the card by posterFocusOffset pixels along Y through translationY.
                    performScaleYAnimation(
                        context.resources.getDimensionPixelSize(
                            R.dimen.posterFocusOffset
                        ).toFloat()
                    )

                    // The drawing cache is enabled before it is read. If no bitmap is available,
                    // the whole colour step is skipped.
                    iv_playlist_icon?.isDrawingCacheEnabled = true
                    val bitmap = iv_playlist_icon?.drawingCache
                    if (bitmap != null) {
                        try {
                            // Palette.generate works asynchronously and delivers the palette to a
                            // callback. That result is posted on handler with a further 1000 ms
                            // delay, so a focus change within that time cancels it.
                            Palette.from(bitmap).generate { palette ->
                                handler?.postDelayed({
                                    try {
                                        tvMovieName?.isSelected = true
                                    } catch (ignored: Exception) {
                                    }

                                    try {
                                        if (index != -2) {
                                            val background = posterBGColorPalleteView?.background
                                            // Tweens posterBGColorPalleteView over 1000 ms with
                                            // ArgbEvaluator. It starts from the view's current
                                            // colour, or 0 when its background is not a
                                            // ColorDrawable, and ends at the poster's vibrant
                                            // colour.
                                            val colorFrom =
                                                if (background is ColorDrawable) background.color else 0
                                            // getVibrantColor returns its argument, 1, when the
                                            // palette has no vibrant swatch.
                                            val colorTo = palette?.getVibrantColor(1)
                                            val colorAnimation = ObjectAnimator.ofObject(
                                                posterBGColorPalleteView,
                                                "backgroundColor",
                                                ArgbEvaluator(),
                                                colorFrom,
                                                colorTo
                                            )
                                            colorAnimation.duration = 1000
                                            colorAnimation.start()
                                        }
                                    } catch (ignored: Exception) {
                                    }
                                }, 1000)
                            }
                        } catch (ignored: Exception) {
                        }
                    }
                }, 300)
            } else {
                // Losing focus animates translationY to 1.0 px and hides and deselects the title.
                // Pending callbacks were already cleared above.
                performScaleYAnimation(1.0f)

                try {
                    tvMovieName?.visibility = View.INVISIBLE
                    tvMovieName?.isSelected = false
                } catch (ignored: Exception) {
                }
            }
        }

        /**
         * Animates translationY, not a scale property, to the given value over 200 ms on the
         * card's rlOuter captured at bind time. The !! throws if that view was null.
         */
        private fun performScaleYAnimation(value: Float) {
            val animX = ObjectAnimator.ofFloat(view!!, "translationY", value)
            animX.duration = 200
            animX.start()
        }
    }

    /**
     * Passes the adapter itself as the callback, so the dialog's submit lands in
     * onSubmitButtonPressed.
     */
    private fun showPasswordDialog() {
        Common.showPasswordDialog(context, this, lifecycleScope)
    }

    /**
     * Cancelling does nothing. The stashed selection stays until the next click or long press
     * overwrites it.
     */
    override fun onCancelButtonPressed() {
    }

    /**
     * Runs after the password is accepted. Opens the item stashed by the locked click or long
     * press, using the same routing as an unlocked click.
     */
    override fun onSubmitButtonPressed() {
        proceedToInfoActivity(
            currentlySelectedIndexPosition,
            currentlySelectedStreamID,
            selectedStreamType
        )
    }

    /**
     * Adds a favourite in Firebase by merging one key, the stream id, under rootNode /
     * PARENT_PATH_FAV / child path. updateChildren leaves other favourites under that node
     * untouched. Completion goes to a listener built with the holder.
     */
    private fun addFavoriteIntoFirebaseRealtimeDatabase(
        currentlySelectedStreamID: String,
        holder: ViewHolder,
        streamType: String
    ) {
        // If Common.getFirebaseRootNodeAddress throws or returns null, the throw is caught and
        // rootNode stays empty.
        var rootNode = ""
        try {
            rootNode =
                Common.getFirebaseRootNodeAddress(
                    context,
                    AppConst.useMD5forFirebaseEncryption
                )!!
            println(rootNode)
        } catch (ignored: Exception) {
        }

        try {
            val databaseChildPath: String
            // Movie-like types map to CHILD_PATH_MOVIES. Anything else, including the "series"
            // passed by the popup, maps to CHILD_PATH_SERIES.
            when (streamType) {
                "movies" -> {
                    databaseChildPath = AppConst.CHILD_PATH_MOVIES
                }
                "movie" -> {
                    databaseChildPath = AppConst.CHILD_PATH_MOVIES
                }
                "vod" -> {
                    databaseChildPath = AppConst.CHILD_PATH_MOVIES
                }
                else -> {
                    databaseChildPath = AppConst.CHILD_PATH_SERIES
                }
            }

            (context as DashboardTVActivity).ref?.child(rootNode)?.child(AppConst.PARENT_PATH_FAV)
                ?.child(databaseChildPath)!!.updateChildren(
                    hashMapOf<String, Any>().apply {
                        // The stored value is the current time in whole seconds; integer division
                        // drops the milliseconds, so 12,345 ms would store 12. A null ref or a
                        // context that is not a DashboardTVActivity throws and is swallowed, and
                        // nothing is written.
                        this[currentlySelectedStreamID] = System.currentTimeMillis() / 1000
                    },
                    TopPicksAdapterAddFavoriteIntoFirebaseRealtimeDatabaseClosure(holder)
                )
        } catch (e: Exception) {
        }
    }

    /**
     * Builds and shows a full-screen popup for one card, with the poster, the title and a
     * favourite toggle. The toggle's label and the addOrRemoveFavorite field are set from the
     * current favourite status, and a click on the toggle acts on that field.
     */
    private fun showAddToFavPopup(
        streamID: String, position: Int, movieIcon: String?, movieTitle: String?,
        holder: ViewHolder, itemModel: RecentMoviesInfoModel, isStreamBlocked: Boolean
    ) {
        val layoutInflaterPopUpWindow = LayoutInflater.from(context)

        val viewPopupWindow = layoutInflaterPopUpWindow.inflate(
            R.layout.show_add_to_fav_popup,
            null
        )

        // A new PopupWindow is created on every long press and stored in popupWindow, replacing
        // the reference to any earlier one.
        popupWindow = PopupWindow(context)
        popupWindow?.contentView = viewPopupWindow
        popupWindow?.animationStyle = R.style.Animation
        popupWindow?.width = ViewGroup.LayoutParams.MATCH_PARENT
        popupWindow?.height = ViewGroup.LayoutParams.MATCH_PARENT
        // The popup ignores touch events but can take key focus, so its buttons receive D-pad
        // focus instead of the row underneath.
        popupWindow?.isTouchable = false
        popupWindow?.isFocusable = true

        val cl_watch_now: ConstraintLayout = viewPopupWindow.findViewById(R.id.cl_watch_now)
        val cl_add_to_fav: ConstraintLayout = viewPopupWindow.findViewById(R.id.cl_add_to_fav)
        val cl_view_details: ConstraintLayout = viewPopupWindow.findViewById(R.id.cl_view_details)
        val shadow_top: View = viewPopupWindow.findViewById(R.id.shadow_top)
        // Assigning these overwrites the adapter-level fields, so later refreshes and focus
        // colouring target the latest popup.
        tv_add_to_fav = viewPopupWindow.findViewById(R.id.tv_add_to_fav)
        tv_view_details = viewPopupWindow.findViewById(R.id.tv_view_details)
        iv_add_to_fav = viewPopupWindow.findViewById(R.id.iv_add_to_fav)
        iv_view_details = viewPopupWindow.findViewById(R.id.iv_view_details)
        val iv_poster: ImageView = viewPopupWindow.findViewById(R.id.iv_poster)
        val tvMovieNamePopup: TextView = viewPopupWindow.findViewById(R.id.tv_movie_name)
        val tvMovieNameSecondaryPopup: TextView =
            viewPopupWindow.findViewById(R.id.tv_movie_name_secondary)

        // One listener serves all three buttons and tells them apart by view id.
        val focusChangeListenerPopup = OnFocusChangeAccountListenerPopup()
        cl_watch_now.onFocusChangeListener = focusChangeListenerPopup
        cl_add_to_fav.onFocusChangeListener = focusChangeListenerPopup
        cl_view_details.onFocusChangeListener = focusChangeListenerPopup

        tvMovieNamePopup.text = movieTitle

        // A locked item shows the shadow overlay and no poster. Only the unlocked branch loads the
        // cover.
        if (isStreamBlocked) {
            shadow_top.visibility = View.VISIBLE
            tvMovieNameSecondaryPopup.visibility = View.GONE
        } else {
            shadow_top.visibility = View.GONE
            //load poster
            try {
                Coil.imageLoader(iv_poster.context).enqueue(
                    ImageRequest.Builder(iv_poster.context).data(movieIcon).target(iv_poster)
                        .placeholder(R.drawable.bg_poster_loading_failed)
                        .error(R.drawable.bg_poster_loading_failed)
                        .fallback(R.drawable.bg_poster_loading_failed)
                        .scale(Scale.FILL).crossfade(750).allowHardware(false)
                        .allowConversionToBitmap(true)
                        .listener(
                            TopPicksAdapterShowAddToFavPopupClosure1x1(
                                isStreamBlocked,
                                tvMovieNameSecondaryPopup
                            )
                        ).build()
                )
            } catch (e: Exception) {
            }
        }

        //check if stream is available in favorite list
        try {
            // Firebase mode sets the label and addOrRemoveFavorite synchronously from the lists in
            // AppConst.
            if (Common.getAppStoragePreferenceMode(context) ==
                AppConst.APP_STORAGE_PREF_MODE_FIREBASE
            ) {
                if (itemModel.type == "movies" || itemModel.type == "movie" || itemModel.type == "vod") {
                    var ifExists = ""

                    for (movies in AppConst.movieFavouritesList) {
                        if (movies.streamId == streamID) {
                            ifExists = "available"
                            break
                        }
                    }

                    if (ifExists == "available") {
                        tv_add_to_fav?.text = context.getString(R.string.remove_fav)
                        addOrRemoveFavorite = "remove"
                    } else {
                        tv_add_to_fav?.text = context.getString(R.string.add_fav)
                        addOrRemoveFavorite = "add"
                    }
                } else {
                    var ifExists = ""

                    for (item in AppConst.seriesFavouritesList) {
                        if (item.seriesID == streamID) {
                            ifExists = "available"
                            break
                        }
                    }

                    if (ifExists == "available") {
                        tv_add_to_fav?.text = context.getString(R.string.remove_fav)
                        addOrRemoveFavorite = "remove"
                    } else {
                        tv_add_to_fav?.text = context.getString(R.string.add_fav)
                        addOrRemoveFavorite = "add"
                    }
                }
            } else if (Common.getAppStoragePreferenceMode(
                    context
                ) == AppConst.APP_STORAGE_PREF_MODE_LOCAL
            ) {
                // Local mode delegates to checkFavoriteStatusFromLocalDB with from set to
                // "long_click". Anything that coroutine changes arrives after the popup is built,
                // and until then addOrRemoveFavorite keeps its previous value.
                checkFavoriteStatusFromLocalDB(streamID, recentlyAddedList[position].categoryID, recentlyAddedList[position].type, holder, "long_click")
            }
        } catch (e: Exception) {
        }

        // Chooses add or remove from addOrRemoveFavorite, and Firebase or local from the storage
        // mode. Each local action runs as a coroutine on lifecycleScope's main dispatcher with the
        // holder, adapter, position and stream id. The popup is dismissed right after dispatching,
        // before any write completes.
        cl_add_to_fav.setOnClickListener {
            if (itemModel.type == "movies" || itemModel.type == "movie" || itemModel.type == "vod") {
                // Movie-like removal passes the item's own type to Firebase. itemModel.type!!
                // cannot throw here, because the type has already matched one of the movie
                // strings.
                if (addOrRemoveFavorite == "remove") {
                    if (Common.getAppStoragePreferenceMode(context) == AppConst.APP_STORAGE_PREF_MODE_FIREBASE) {
                        deleteFavoriteFromFirebaseRealtimeDatabase(
                            streamID.toString(),
                            holder,
                            itemModel.type!!
                        )
                    } else if (Common.getAppStoragePreferenceMode(context) == AppConst.APP_STORAGE_PREF_MODE_LOCAL) {
                        lifecycleScope.launch(
                            Dispatchers.Main,
                            block = TopPicksAdapterShowAddToFavPopupClosure2x1(
                                holder,
                                this@TopPicksAdapter,
                                position,
                                streamID
                            )
                        )
                    }
                } else {
                    if (Common.getAppStoragePreferenceMode(context) == AppConst.APP_STORAGE_PREF_MODE_FIREBASE) {
                        addFavoriteIntoFirebaseRealtimeDatabase(streamID.toString(), holder, itemModel.type!!)
                    } else if (Common.getAppStoragePreferenceMode(context) == AppConst.APP_STORAGE_PREF_MODE_LOCAL) {
                        lifecycleScope.launch(
                            Dispatchers.Main,
                            block = TopPicksAdapterShowAddToFavPopupClosure2x2(
                                holder,
                                this@TopPicksAdapter,
                                position,
                                streamID,
                                movieTitle
                            )
                        )
                    }
                }
            } else {
                // Every other type is written under the series path by passing the literal
                // "series".
                if (addOrRemoveFavorite == "remove") {
                    if (Common.getAppStoragePreferenceMode(context) == AppConst.APP_STORAGE_PREF_MODE_FIREBASE) {
                        deleteFavoriteFromFirebaseRealtimeDatabase(
                            streamID,
                            holder,
                            "series"
                        )
                    } else if (Common.getAppStoragePreferenceMode(context) == AppConst.APP_STORAGE_PREF_MODE_LOCAL) {
                        lifecycleScope.launch(
                            Dispatchers.Main,
                            block = TopPicksAdapterShowAddToFavPopupClosure2x3(
                                holder,
                                this@TopPicksAdapter,
                                position,
                                streamID
                            )
                        )
                    }
                } else {
                    if (Common.getAppStoragePreferenceMode(context) == AppConst.APP_STORAGE_PREF_MODE_FIREBASE) {
                        addFavoriteIntoFirebaseRealtimeDatabase(
                            streamID,
                            holder,
                            "series"
                        )
                    } else if (Common.getAppStoragePreferenceMode(context) == AppConst.APP_STORAGE_PREF_MODE_LOCAL) {
                        lifecycleScope.launch(
                            Dispatchers.Main,
                            block = TopPicksAdapterShowAddToFavPopupClosure2x4(
                                holder,
                                this@TopPicksAdapter,
                                position,
                                streamID,
                                movieTitle
                            )
                        )
                    }
                }
            }
            popupWindow?.dismiss()
        }

        // For an unlocked item this replays the card's click, which reaches proceedToInfoActivity.
        // For a locked item it opens the password dialog, which relies on the selection stashed by
        // the long press.
        cl_view_details.setOnClickListener {
            if (!isStreamBlocked) {
                holder.rlOuter?.performClick()
            } else {
                //open up the password dialog, if adult category is locked
                showPasswordDialog()
            }
        }

        // With a null background the popup draws only its content, and it is centred on screen.
        popupWindow?.setBackgroundDrawable(null)
        popupWindow?.showAtLocation(viewPopupWindow, Gravity.CENTER, 0, 0)
    }

    /**
     * Focus styling for the popup's buttons. A focused button grows to 1.15 on both axes, and for
     * add-to-favourites and view-details its icon and label turn white. An unfocused button
     * returns to 1.0 and uses the theme's unfocusedTextColor.
     */
    inner class OnFocusChangeAccountListenerPopup : View.OnFocusChangeListener {
        override fun onFocusChange(v: View, hasFocus: Boolean) {
            val scale: Float = if (hasFocus) {
                when {
                    // Watch-now and watch-trailer only scale; their colours are not changed.
                    v.id == R.id.cl_watch_now || v.id == R.id.cl_watch_trailer -> {
                    }
                    v.id == R.id.cl_add_to_fav -> {
                        iv_add_to_fav?.setColorFilter(
                            ResourcesCompat.getColor(
                                context.resources,
                                R.color.white,
                                null
                            ), android.graphics.PorterDuff.Mode.SRC_IN
                        )
                        tv_add_to_fav?.setTextColor(
                            ResourcesCompat.getColor(
                                context.resources,
                                R.color.white,
                                null
                            )
                        )
                    }
                    v.id == R.id.cl_view_details -> {
                        iv_view_details?.setColorFilter(
                            ResourcesCompat.getColor(
                                context.resources,
                                R.color.white,
                                null
                            ), android.graphics.PorterDuff.Mode.SRC_IN
                        )
                        tv_view_details?.setTextColor(
                            ResourcesCompat.getColor(
                                context.resources,
                                R.color.white,
                                null
                            )
                        )
                    }
                    else -> {
                    }
                }
                1.15f
            } else {
                // The unfocused colour is resolved from the current theme each time focus is lost.
                val textColor: Int =
                    Common.getColorAccordingToTheme(context, R.attr.unfocusedTextColor)
                when {
                    v.id == R.id.cl_watch_now || v.id == R.id.cl_watch_trailer -> {
                    }
                    v.id == R.id.cl_add_to_fav -> {
                        iv_add_to_fav?.setColorFilter(textColor)
                        tv_add_to_fav?.setTextColor(textColor)
                    }
                    v.id == R.id.cl_view_details -> {
                        iv_view_details?.setColorFilter(textColor)
                        tv_view_details?.setTextColor(textColor)
                    }
                    else -> {
                    }
                }
                1.0f
            }

            // Both axes animate over 300 ms from the view's current scale to the chosen value.
            performScaleXAnimation(scale, v)
            performScaleYAnimation(scale, v)
        }

        private fun performScaleXAnimation(value: Float, view: View) {
            val animX = ObjectAnimator.ofFloat(view, "scaleX", value)
            animX.duration = 300
            animX.start()
        }

        private fun performScaleYAnimation(value: Float, view: View) {
            val animX = ObjectAnimator.ofFloat(view, "scaleY", value)
            animX.duration = 300
            animX.start()
        }
    }

    /**
     * Removes a favourite in Firebase by deleting the node rootNode / PARENT_PATH_FAV / child path
     * / stream id. The root node and child path are resolved as in
     * addFavoriteIntoFirebaseRealtimeDatabase, and any failure, including a null ref, is
     * swallowed.
     */
    private fun deleteFavoriteFromFirebaseRealtimeDatabase(
        currentlySelectedStreamID: String,
        holder: ViewHolder,
        streamType: String
    ) {
        var rootNode = ""
        try {
            rootNode =
                Common.getFirebaseRootNodeAddress(
                    context,
                    AppConst.useMD5forFirebaseEncryption
                )!!
        } catch (ignored: Exception) {
        }


        try {
            val databaseChildPath: String
            when (streamType) {
                "movies" -> {
                    databaseChildPath = AppConst.CHILD_PATH_MOVIES
                }
                "movie" -> {
                    databaseChildPath = AppConst.CHILD_PATH_MOVIES
                }
                "vod" -> {
                    databaseChildPath = AppConst.CHILD_PATH_MOVIES
                }
                else -> {
                    databaseChildPath = AppConst.CHILD_PATH_SERIES
                }
            }

            (context as DashboardTVActivity).ref?.child(rootNode)?.child(AppConst.PARENT_PATH_FAV)
                ?.child(
                    databaseChildPath
                )?.child(
                    currentlySelectedStreamID
                )!!.removeValue(TopPicksAdapterDeleteFavoriteFromFirebaseRealtimeDatabaseClosure(holder))
        } catch (e: Exception) {
        }
    }

    /**
     * Packs the item into a single-entry LiveStreamsDBModel list in Common.vodList, passes its
     * fields as Intent extras too, and starts MoviesInfoActivity. The position must be valid for
     * recentlyAddedList.
     */
    fun openMovieDetailsScreen(position: Int) {
        val vodItem = LiveStreamsDBModel()
        vodItem.name = recentlyAddedList[position].name
        vodItem.streamIcon = recentlyAddedList[position].cover
        vodItem.streamId = recentlyAddedList[position].streamID
        vodItem.streamType = recentlyAddedList[position].type
        vodItem.contaiinerExtension = recentlyAddedList[position].containerExtension
        vodItem.categoryId = recentlyAddedList[position].categoryID
        vodItem.num = recentlyAddedList[position].num.toString()
        vodItem.url = recentlyAddedList[position].url
        // The same url is stored in both url and links.
        vodItem.links = recentlyAddedList[position].url
        val duration = recentlyAddedList[position].duration
        // Duration is parsed as a whole number: "5400" becomes 5400, while null or a non-numeric
        // value such as "90 min" leaves 0.
        var movieDuration = 0L
        if (duration != null) {
            try {
                movieDuration = duration.toLong()
            } catch (e: Exception) {
            }
        }
        vodItem.movieDuraton = movieDuration
        vodItem.ratingFromTen = recentlyAddedList[position].rating
        vodItem.tmdbID = recentlyAddedList[position].tmdbID
        vodItem.isAdult = recentlyAddedList[position].isAdult
        vodItem.genre = recentlyAddedList[position].genre

        val vodItemList: ArrayList<LiveStreamsDBModel> = ArrayList()
        vodItemList.add(vodItem)

        // Replaces the shared Common.vodList with this one entry.
        Common.vodList = vodItemList

        // These AppConst values record which category and which source opened the details screen.
        AppConst.moviesCategoryIDToNotify = recentlyAddedList[position].categoryID ?: ""
        AppConst.isMoviesFragmentResumedFrom = "Top_Picks_Adapter"

        val intent = Intent(context, MoviesInfoActivity::class.java)
        // All extras use string keys; from_favorites is the string "false", not a boolean.
        intent.putExtra("from_favorites", "false")
        intent.putExtra("cover", recentlyAddedList[position].cover)
        intent.putExtra("title", recentlyAddedList[position].name)
        intent.putExtra("streamID", recentlyAddedList[position].streamID)
        intent.putExtra("streamType", recentlyAddedList[position].type)
        intent.putExtra(
            "containerExtension",
            recentlyAddedList[position].containerExtension
        )
        intent.putExtra("categoryID", recentlyAddedList[position].categoryID)
        intent.putExtra("num", recentlyAddedList[position].num.toString())
        intent.putExtra("url", recentlyAddedList[position].url)
        intent.putExtra("movieRating", recentlyAddedList[position].rating)
        intent.putExtra("tmdbID", recentlyAddedList[position].tmdbID)
        intent.putExtra("isAdult", recentlyAddedList[position].isAdult)
        intent.putExtra("genre", recentlyAddedList[position].genre)
        context.startActivity(intent)
    }

    /**
     * Records the category and source in AppConst, then starts SeriesInfoActivity with the series
     * fields as extras. The stream id is sent under the key seriesID.
     */
    fun openSeriesDetailsScreen(position: Int) {
        AppConst.seriesCategoryIDToNotify = recentlyAddedList[position].categoryID ?: ""
        AppConst.isSeriesFragmentResumedFrom = "Top_Picks_Adapter"

        val intent = Intent(context, SeriesInfoActivity::class.java)
        intent.putExtra("num", recentlyAddedList[position].num.toString())
        intent.putExtra("name", recentlyAddedList[position].name)
        intent.putExtra("streamType", recentlyAddedList[position].type)
        // toString on a nullable stream id yields the text "null" when the id is absent.
        intent.putExtra("seriesID", recentlyAddedList[position].streamID.toString())
        intent.putExtra("cover", recentlyAddedList[position].cover)
        intent.putExtra("plot", recentlyAddedList[position].description)
        intent.putExtra("cast", recentlyAddedList[position].cast)
        intent.putExtra("director", recentlyAddedList[position].director)
        intent.putExtra("genre", recentlyAddedList[position].genre)
        intent.putExtra("releaseDate", recentlyAddedList[position].releaseDate)
        intent.putExtra("lastModified", recentlyAddedList[position].lastModified)
        intent.putExtra("rating", recentlyAddedList[position].rating)
        intent.putExtra("categoryID", recentlyAddedList[position].categoryID)
        intent.putExtra("youtubeTrailer", recentlyAddedList[position].youtubeTrailer)
        intent.putExtra("backdrop", recentlyAddedList[position].backdropPath)
        intent.putExtra("tmdbID", recentlyAddedList[position].tmdbID)
        context.startActivity(intent)
    }

    /**
     * Starts a main-dispatcher coroutine on lifecycleScope that runs the local favourite lookup
     * with the given ids, type, holder and from tag. This method returns before that lookup
     * finishes.
     */
    private fun checkFavoriteStatusFromLocalDB(
        streamIDType: String,
        categoryId: String?,
        streamType: String?,
        holder: ViewHolder,
        from: String
    ) {
        lifecycleScope.launch(
            Dispatchers.Main,
            block = TopPicksAdapterCheckFavoriteStatusFromLocalDBClosure(
                from,
                this@TopPicksAdapter,
                holder,
                streamType,
                streamIDType,
                categoryId
            )
        )
    }

    /**
     * Returns the whole number of days from fromDate to toDate, both parsed with dateFormat. The
     * millisecond gap is truncated toward zero, so 36 hours gives 1 and minus 36 hours gives -1. A
     * null or unparsable date gives 0.
     */
    fun df(
        dateFormat: SimpleDateFormat,
        fromDate: String?,
        toDate: String?
    ): Long {
        var difference: Long = 0
        try {
            val toDateNew: Date = dateFormat.parse(toDate!!)!!
            val fromDateNew: Date = dateFormat.parse(fromDate!!)!!
            difference = TimeUnit.DAYS.convert(toDateNew.time - fromDateNew.time, TimeUnit.MILLISECONDS)
        } catch (ignored: Exception) {
        }
        return difference
    }

    /**
     * Returns this app's first install time in milliseconds since the epoch. Returns 0 when the
     * package lookup throws NameNotFoundException.
     */
    fun cit(context: Context): Long {
        try {
            val packageInfo = getPackageInfoCompat(context.packageManager, context.packageName, 0)
            return packageInfo.firstInstallTime
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return 0
    }

    /**
     * Replaces the contents of the shared list and redraws every row. The list is cleared before
     * copying, so passing recentlyAddedList itself would leave it empty.
     */
    fun updateDataSet(results: ArrayList<RecentMoviesInfoModel>) {
        recentlyAddedList.clear()
        recentlyAddedList.addAll(results)
        notifyDataSetChanged()
    }

    /**
     * Refreshes the favourite label and addOrRemoveFavorite of the popup that is showing, using
     * the stashed selection rather than a position. Firebase mode reads AppConst's lists at once,
     * while local mode reads on Dispatchers.IO and applies the result on the main thread. Does
     * nothing when no popup is showing.
     */
    fun updateFavoriteStatusInPopUpWindow() {
        try {
            if (popupWindow != null) {
                if (popupWindow?.isShowing == true) {
                    if (selectedStreamType == "movies" || selectedStreamType == "movie" || selectedStreamType == "vod") {
                        if (Common.getAppStoragePreferenceMode(context) == AppConst.APP_STORAGE_PREF_MODE_FIREBASE) {
                            var ifExists = ""

                            for (movies in AppConst.movieFavouritesList) {
                                if (movies.streamId == currentlySelectedStreamID) {
                                    ifExists = "available"
                                    break
                                }
                            }

                            if (ifExists == "available") {
                                tv_add_to_fav?.text = context.getString(R.string.remove_fav)
                                addOrRemoveFavorite = "remove"
                            } else {
                                tv_add_to_fav?.text = context.getString(R.string.add_fav)
                                addOrRemoveFavorite = "add"
                            }
                        } else if (Common.getAppStoragePreferenceMode(
                                context
                            ) == AppConst.APP_STORAGE_PREF_MODE_LOCAL
                        ) {
                            // The AtomicReference is handed to the closure run on Dispatchers.IO.
                            // withContext suspends until that closure returns, so the get below
                            // happens after its work.
                            lifecycleScope.launch(
                                Dispatchers.Main
                            ) {
                                val favourites = AtomicReference<ArrayList<*>?>(null)

                                withContext(
                                    Dispatchers.IO,
                                    TopPicksAdapterUpdateFavoriteStatusInPopUpWindowClosure1x1(
                                        favourites,
                                        this@TopPicksAdapter
                                    )
                                )

                                val favouritesList = favourites.get()
                                // A non-empty list marks the item as a favourite; null or empty
                                // means it is not one.
                                if (favouritesList != null && favouritesList.size > 0) {
                                    tv_add_to_fav?.text = context.getString(R.string.remove_fav)
                                    addOrRemoveFavorite = "remove"
                                } else {
                                    tv_add_to_fav?.text = context.getString(R.string.add_fav)
                                    addOrRemoveFavorite = "add"
                                }
                            }
                        }
                    } else {
                        if (Common.getAppStoragePreferenceMode(context) == AppConst.APP_STORAGE_PREF_MODE_FIREBASE) {
                            var ifExists = ""

                            for (item in AppConst.seriesFavouritesList) {
                                if (item.seriesID == currentlySelectedStreamID) {
                                    ifExists = "available"
                                    break
                                }
                            }

                            if (ifExists == "available") {
                                tv_add_to_fav?.text = context.getString(R.string.remove_fav)
                                addOrRemoveFavorite = "remove"
                            } else {
                                tv_add_to_fav?.text = context.getString(R.string.add_fav)
                                addOrRemoveFavorite = "add"
                            }
                        } else if (Common.getAppStoragePreferenceMode(
                                context
                            ) == AppConst.APP_STORAGE_PREF_MODE_LOCAL
                        ) {
                            lifecycleScope.launch(
                                Dispatchers.Main
                            ) {
                                val favourites = AtomicReference<ArrayList<*>?>(null)

                                withContext(
                                    Dispatchers.IO,
                                    TopPicksAdapterUpdateFavoriteStatusInPopUpWindowClosure2x1(
                                        favourites,
                                        this@TopPicksAdapter
                                    )
                                )

                                val favouritesList = favourites.get()
                                if (favouritesList != null && favouritesList.size > 0) {
                                    tv_add_to_fav?.text = context.getString(R.string.remove_fav)
                                    addOrRemoveFavorite = "remove"
                                } else {
                                    tv_add_to_fav?.text = context.getString(R.string.add_fav)
                                    addOrRemoveFavorite = "add"
                                }
                            }
                        }
                    }
                }
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Always returns 0.
     */
    fun ux(): Int {
        return 0
    }

    /**
     * Refreshes only the first row whose stream id equals the argument. No match, or an empty
     * list, changes nothing.
     */
    fun notifyItem(streamID: String?) {
        if (recentlyAddedList.isNotEmpty()) {
            for (i in 0 until recentlyAddedList.size) {
                if (recentlyAddedList[i].streamID == streamID) {
                    notifyItemChanged(i)
                    break
                }
            }
        }
    }

    /**
     * For each id, refreshes the first row with that stream id. For example, ids ["5", "9"]
     * against rows with ids ["9", "5", "5"] refresh rows 1 and 0 and leave the duplicate at row 2
     * alone.
     */
    fun notifyStreamIDs(streamIDList: ArrayList<String>) {
        if (streamIDList.isNotEmpty()) {
            if (recentlyAddedList.isNotEmpty()) {
                for (i in 0 until streamIDList.size) {
                    for (j in 0 until recentlyAddedList.size) {
                        if (streamIDList[i] == recentlyAddedList[j].streamID) {
                            notifyItemChanged(j)
                            break
                        }
                    }
                }
            }
        } else {
            // An empty id list refreshes every row instead.
            if (recentlyAddedList.isNotEmpty()) {
                for (i in 0 until recentlyAddedList.size) {
                    notifyItemChanged(i)
                }
            }
        }
    }

    /**
     * Fetches PackageInfo with the flags API that matches the running SDK. From TIRAMISU (API 33)
     * the int flags are wrapped in PackageInfoFlags, and older versions use the deprecated int
     * overload. NameNotFoundException passes to the caller.
     */
    fun getPackageInfoCompat(
        packageManager: PackageManager,
        packageName: String,
        flags: Int = 0
    ): PackageInfo =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(flags.toLong()))
        } else {
            @Suppress("DEPRECATION")
            packageManager.getPackageInfo(packageName, flags)
        }
}
