/*
 * Binds a row of movie posters, plus any "view all" tiles, into a RecyclerView, picking the item
 * type from each entry's stream type. Poster binding does several things: it locks entries whose
 * category is in the adult list, formats the rating, loads the image with Coil and shows a
 * favourite badge read from Firebase-mode memory or the local database. Clicks open the details
 * screen or a password dialog, and long clicks open a popup that adds or removes the favourite.
 * Focus listeners share two main-thread handlers that lift the poster, start the title marquee and
 * may fade a shared background view toward the poster's dominant colour. Selection fields written
 * on click or long click are read later by the password callback, the popup buttons and
 * updateFavoriteStatusInPopUpWindow.
 */
package com.brivotor.getseverythingtvboxapp.adapter

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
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
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView

import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.activity.DashboardTVActivity
import com.brivotor.getseverythingtvboxapp.activity.MoviesInfoActivity
import com.brivotor.getseverythingtvboxapp.activity.ViewAllVODActivity
import com.brivotor.getseverythingtvboxapp.callback.CustomKeyboardCallbackListener
import com.brivotor.getseverythingtvboxapp.database.LiveStreamDBHandler
import com.brivotor.getseverythingtvboxapp.model.LiveStreamsDBModel
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.brivotor.getseverythingtvboxapp.utils.Common
import com.google.firebase.database.DatabaseReference

import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import coil.Coil
import coil.request.ImageRequest
import coil.size.Scale
import androidx.palette.graphics.Palette

/**
 * A null moviesList gives zero items. posterBGColorPalleteView is the view whose background colour
 * is animated on focus. rowIndex is reported to DashboardTVActivity on focus; -2 skips the colour
 * animation, and 0 triggers a dashboard row refresh after a Firebase delete. firebaseDBReference
 * and rootNode form the start of the favourites path. categoryName is forwarded to
 * ViewAllVODActivity. Implementing CustomKeyboardCallbackListener lets the password dialog call
 * back into this adapter.
 */
class MoviePosterAdapter(
    internal val context: Context,
    internal val moviesList: ArrayList<LiveStreamsDBModel>?,
    private val posterBGColorPalleteView: View,
    internal val rowIndex: Int,
    internal val liveStreamDBHandler: LiveStreamDBHandler?,
    private val lifecycleScope: LifecycleCoroutineScope,
    private val firebaseDBReference: DatabaseReference?,
    private val rootNode: String,
    private val categoryName: String?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), CustomKeyboardCallbackListener {

    /**
     * View type ids returned by getItemViewType. onCreateViewHolder treats every type other than
     * TYPE_MOVIE_POSTER as the "view all" tile.
     */
    private var TYPE_MOVIE_POSTER: Int = 0
    private val TYPE_SHOW_ALL: Int = 1

    /**
     * Main-thread handler for the delayed marquee and colour steps. Both handlers are shared by
     * every focus listener of this adapter and are cleared on each focus change, so only the
     * latest focus event's pending work can run.
     */
    private var handler: Handler? = Handler(Looper.getMainLooper())
    /**
     * Holds the 300 ms delayed step that lifts the focused poster and snapshots its icon for
     * Palette.
     */
    private var handlerGetBitmap: Handler? = Handler(Looper.getMainLooper())
    /**
     * Set on long click and when opening details. updateFavoriteStatusInPopUpWindow only refreshes
     * the popup when it is "movies", "movie" or "vod".
     */
    private var selectedStreamType: String = ""
    /**
     * Written on long click and in proceedToMovieInfoActivity. Being internal, it can be read from
     * elsewhere in the module.
     */
    internal var selectedStreamID: String = ""
    internal var selectedCategoryID: String = ""
    /**
     * Stays -1 until a poster is clicked or long clicked. onSubmitButtonPressed opens details for
     * this position, so a click must store it before the password dialog appears.
     */
    private var currentlySelectedPosition: Int = -1
    /**
     * The popup from the latest long click, replaced each time. updateFavoriteStatusInPopUpWindow
     * only acts while it is showing.
     */
    private var popupWindow: PopupWindow? = null
    /**
     * Views of the currently shown popup, reassigned on every showAddToFavPopup.
     * OnFocusChangeAccountListenerPopup recolours them, and the favourite-status code rewrites the
     * label.
     */
    internal var tv_add_to_fav: TextView? = null
    private var tv_view_details: TextView? = null
    private var iv_add_to_fav: ImageView? = null
    private var iv_view_details: ImageView? = null
    /**
     * Either "add" or "remove" once status is known, and empty before that. The popup's favourite
     * button deletes only when it is exactly "remove"; any other value, including empty, adds.
     */
    internal var addOrRemoveFavorite: String = ""

    /**
     * Holder for the custom_poster_view_all layout. Every field is nullable and used with safe
     * calls, so a layout lacking an id simply skips that view.
     */
    inner class ShowAllViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rlOuter: ConstraintLayout? = itemView.findViewById(R.id.rl_outer)
        var tvTitle: TextView? = itemView.findViewById(R.id.tv_title)
        var background: View? = itemView.findViewById(R.id.background)
    }


    /**
     * Holder for the poster_sub layout. containerLock and shadowTop form the lock overlay, and
     * ivFavorite is the favourite badge.
     */
    inner class PosterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var iv_playlist_icon: ImageView? = itemView.findViewById(R.id.iv_playlist_icon)
        var rlOuter: ConstraintLayout? = itemView.findViewById(R.id.rl_outer)
        var cardView: CardView? = itemView.findViewById(R.id.cardView)
        var tvMovieName: TextView? = itemView.findViewById(R.id.tv_movie_name)
        var tvRating: TextView? = itemView.findViewById(R.id.tv_rating)
        var tvMovieNameSecondary: TextView? = itemView.findViewById(R.id.tv_movie_name_secondary)
        var ivFavorite: ImageView? = itemView.findViewById(R.id.iv_add_to_fav)
        var shadowTop: View? = itemView.findViewById(R.id.shadow_top)
        var containerLock: LinearLayout? = itemView.findViewById(R.id.container_lock)
    }

    /**
     * A null list reports 0 items, so no binding happens.
     */
    override fun getItemCount(): Int {
        return moviesList?.size ?: 0
    }

    /**
     * Any entry whose streamType is not POSTER_TYPE_VIEW_ALL, including a null one, is bound as a
     * poster.
     */
    override fun getItemViewType(position: Int): Int {
        return if (moviesList?.get(position)?.streamType != AppConst.POSTER_TYPE_VIEW_ALL) {
            TYPE_MOVIE_POSTER
        } else {
            TYPE_SHOW_ALL
        }
    }

    /**
     * Linear search that rebinds only the first entry with a matching streamId and does nothing
     * when there is no match. For ids ["5","7","7"] and "7", only position 1 is notified.
     */
    fun notifyItemPosition(streamID: String) {
        if (moviesList != null && moviesList.isNotEmpty()) {
            for (i: Int in 0 until moviesList.size) {
                if (moviesList[i].streamId == streamID) {
                    this@MoviePosterAdapter.notifyItemChanged(i)
                    break
                }
            }
        }
    }

    /**
     * For each id, rebinds the first position holding that streamId, at a cost of ids × list size
     * comparisons. A repeated id in streamIDList notifies the same position again.
     */
    fun notifyStreamIDs(streamIDList: ArrayList<String>) {
        for (i: Int in streamIDList.indices) {
            for (j: Int in 0 until (moviesList?.size?:0)) {
                if (streamIDList[i] == moviesList?.get(j)?.streamId) {
                    this@MoviePosterAdapter.notifyItemChanged(j)
                    break
                }
            }
        }
    }

    /**
     * The click, long-click and focus handlers capture position at bind time. They stay correct
     * only because every change goes through notifyItemChanged, which rebinds the holder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        when (getItemViewType(position)) {
            TYPE_MOVIE_POSTER -> {
                if (holder is PosterViewHolder) {
                    // True when the entry's categoryId equals any adult category id. It decides
                    // the overlay, the secondary title, whether the image loads and what a click
                    // does.
                    var shouldLock = false
                    if (AppConst.adultCategoryIDList.isNotEmpty()) {
                        // Each mismatch hides the overlay and a match shows it and stops. The
                        // final state therefore reflects whether any id matched, which resets the
                        // visibility a recycled holder kept from its previous item.
                        for (i: Int in AppConst.adultCategoryIDList.indices) {
                            if (AppConst.adultCategoryIDList[i]?.categoryID == moviesList?.get(position)?.categoryId) {
                                holder.shadowTop?.visibility = View.VISIBLE
                                holder.containerLock?.visibility = View.VISIBLE
                                shouldLock = true
                                break
                            } else {
                                holder.shadowTop?.visibility = View.GONE
                                holder.containerLock?.visibility = View.GONE
                            }
                        }
                    } else {
                        holder.shadowTop?.visibility = View.GONE
                        holder.containerLock?.visibility = View.GONE
                    }
                    val streamIconURL: String? = moviesList?.get(position)?.streamIcon
                    var streamID = ""
                    streamID = moviesList?.get(position)?.streamId ?: ""
                    holder.tvMovieName?.text = moviesList?.get(position)?.name ?: ""
                    // Locked posters show only the primary name.
                    if (shouldLock) {
                        holder.tvMovieNameSecondary?.text = ""
                        holder.tvMovieNameSecondary?.visibility = View.GONE
                    } else {
                        holder.tvMovieNameSecondary?.visibility = View.VISIBLE
                        holder.tvMovieNameSecondary?.text = moviesList?.get(position)?.name ?: ""
                    }
                    // A rating that is null, empty or "0" is hidden. A single character gets ".0"
                    // appended, so "7" becomes "7.0". Longer values such as "7.5" or "10" are
                    // shown unchanged.
                    try {
                        if (moviesList?.get(position)?.ratingFromTen.isNullOrEmpty()) {
                            holder.tvRating?.visibility = View.GONE
                        } else if (moviesList?.get(position)?.ratingFromTen == "0") {
                            holder.tvRating?.visibility = View.GONE
                        } else if (moviesList?.get(position)?.ratingFromTen?.length == 1) {
                            holder.tvRating?.text = "${moviesList?.get(position)?.ratingFromTen}.0"
                            holder.tvRating?.visibility = View.VISIBLE
                        } else {
                            holder.tvRating?.text = moviesList?.get(position)?.ratingFromTen
                            holder.tvRating?.visibility = View.VISIBLE
                        }
                    } catch (_: Exception) {
                    }

                    // Only unlocked posters request an image. One drawable serves as placeholder,
                    // error and null-data fallback, and allowHardware(false) keeps the decoded
                    // image a software bitmap. The listener object receives shouldLock and the
                    // holder.
                    if (!shouldLock) {
                        try {
                            holder.iv_playlist_icon?.let {
                                Coil.imageLoader(it.context).enqueue(
                                    ImageRequest.Builder(
                                        it.context
                                    )
                                        .data(streamIconURL)
                                        .target(it)
                                        .placeholder(R.drawable.bg_poster_loading_failed)
                                        .error(
                                            R.drawable.bg_poster_loading_failed
                                        )
                                        .fallback(
                                            R.drawable.bg_poster_loading_failed
                                        )
                                        .scale(Scale.FILL)
                                        .crossfade(750).allowHardware(false)
                                        .allowConversionToBitmap(true)
                                        .listener(MoviePosterAdapterOnBindViewHolderClosure1x1(shouldLock, holder))
                                        .build()
                                )
                            }
                        } catch (_: Exception) {
                        }
                    } else {
                        // Repeats the hide from the lock branch above, so a locked poster never
                        // shows the secondary title.
                        holder.tvMovieNameSecondary?.visibility = View.GONE
                    }

                    // In Firebase mode the badge comes from the in-memory
                    // AppConst.movieFavouritesList, but only when hosted by DashboardTVActivity;
                    // otherwise the badge is left untouched. Local mode delegates to
                    // checkFavoriteStatusFromLocalDB with an empty desc, which launches a
                    // coroutine, so the badge may change after onBindViewHolder returns.
                    try {
                        if (Common.getAppStoragePreferenceMode(context) == AppConst.APP_STORAGE_PREF_MODE_FIREBASE) {
                            if (context is DashboardTVActivity) {
                                // Holds "available" once a favourite with this streamId is found,
                                // and stays empty otherwise.
                                var favPresent = ""
                                for (i: Int in AppConst.movieFavouritesList.indices) {
                                    if (AppConst.movieFavouritesList[i].streamId == streamID) {
                                        favPresent = "available"
                                        break
                                    }
                                }
                                if (favPresent == "available") {
                                    holder.ivFavorite?.visibility = View.VISIBLE
                                } else {
                                    holder.ivFavorite?.visibility = View.GONE
                                }
                            }
                        } else if (Common.getAppStoragePreferenceMode(context) == AppConst.APP_STORAGE_PREF_MODE_LOCAL) {
                            checkFavoriteStatusFromLocalDB(streamID, moviesList?.get(position)?.categoryId, holder, "")
                        }
                    } catch (_: Exception) {
                    }

                    // Records the selection so later popup and password callbacks know the item,
                    // then opens the popup. Returning true consumes the long click, so the
                    // ordinary click listener does not also fire.
                    holder.rlOuter?.setOnLongClickListener {
                        // Long click
                        try {
                            currentlySelectedPosition = position
                            selectedStreamType = moviesList?.get(position)?.streamType ?: ""
                            selectedCategoryID = moviesList?.get(position)?.categoryId ?: ""
                            selectedStreamID = moviesList?.get(position)?.streamId ?: ""
                        } catch (_: Exception) {
                        }
                        try {
                            showAddToFavPopup(
                                streamID,
                                moviesList?.get(position)?.categoryId,
                                position,
                                moviesList?.get(position)?.streamIcon,
                                moviesList?.get(position)?.name,
                                holder,
                                shouldLock
                            )
                        } catch (_: Exception) {
                        }
                        return@setOnLongClickListener true
                    }

                    // The position is stored first because the password path opens details later
                    // through onSubmitButtonPressed using currentlySelectedPosition.
                    holder.rlOuter?.setOnClickListener {
                        currentlySelectedPosition = position
                        if (!shouldLock) {
                            proceedToMovieInfoActivity(position)
                        } else {
                            showPasswordDialog()
                        }
                    }

                    // A fresh listener is attached on every bind so it holds this holder's views
                    // and the current position.
                    holder.rlOuter?.onFocusChangeListener =
                        OnFocusChangeAccountListener(holder, rowIndex, position)
                }
            }
            TYPE_SHOW_ALL -> {
                if (holder is ShowAllViewHolder) {
                    holder.rlOuter?.setOnClickListener {
                        // The "show all" item takes the category of the poster before it
                        val categoryId: String? = try {
                            moviesList?.get(position - 1)?.categoryId
                        } catch (_: Exception) {
                            null
                        }
                        // Passed as the string "true" or "false", not a Boolean extra.
                        var isAdult = "false"
                        if (AppConst.adultCategoryIDList.isNotEmpty()) {
                            for (i: Int in AppConst.adultCategoryIDList.indices) {
                                if (AppConst.adultCategoryIDList[i]?.categoryID == categoryId) {
                                    isAdult = "true"
                                    break
                                }
                            }
                        }
                        // Navigation happens only with a non-empty category id; otherwise the
                        // click does nothing.
                        if (!categoryId.isNullOrEmpty()) {
                            context.startActivity(
                                Intent(context, ViewAllVODActivity::class.java)
                                    .putExtra("category_id", categoryId)
                                    .putExtra("is_adult", isAdult)
                                    .putExtra("category_name", categoryName)
                                    .putExtra("type", "movie")
                            )
                        }
                    }

                    holder.rlOuter?.onFocusChangeListener =
                        OnFocusChangeAccountListenerShowAllViewHolder(holder, rowIndex, position)
                }
            }
        }
    }

    /**
     * Picks the layout from the view type; each type keeps its own recycled pool.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_MOVIE_POSTER) {
            val view: View = LayoutInflater.from(context).inflate(R.layout.poster_sub, parent, false)
            PosterViewHolder(view)
        } else {
            val view: View = LayoutInflater.from(context).inflate(R.layout.custom_poster_view_all, parent, false)
            ShowAllViewHolder(view)
        }
    }

    /**
     * Removes favorite details in Firebase database
     */
    private fun deleteFavoriteFromFirebaseRealtimeDatabase(
        streamID: String,
        holder: PosterViewHolder,
        position: Int,
        categoryID: String?
    ) {
        // Removes the node at rootNode/PARENT_PATH_FAV/CHILD_PATH_MOVIES/streamID. The completion
        // lambda ignores both its arguments, so the same UI updates run whether or not the removal
        // reported an error.
        try {
            val reference: DatabaseReference? =
                firebaseDBReference?.child(rootNode)?.child(AppConst.PARENT_PATH_FAV)
                    ?.child(AppConst.CHILD_PATH_MOVIES)?.child(streamID)
            reference?.removeValue { _, _ ->
                // If on dashboard activity and movies row, refresh the movies row.
                if (context is DashboardTVActivity && rowIndex == 0) {
                    try {
                        if (moviesList.isNullOrEmpty()) {
                            // Then the list will be empty and the specific row to be refreshed.
                            (context as DashboardTVActivity).notifyMoviesRowWithCategoryID(
                                categoryID ?: ""
                            )
                        } else {
                            // notify the adapter
                            (context as DashboardTVActivity).notifyMoviesRowWithCategoryID(
                                categoryID ?: ""
                            )
                        }
                    } catch (_: Exception) {
                    }
                }
                // Hides the badge on the holder captured at long-click time, inside the Firebase
                // completion callback.
                holder.ivFavorite?.visibility = View.GONE
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Proceeds to open Movies info activity
     */
    private fun proceedToMovieInfoActivity(position: Int) {
        // Any failure, such as position -1 or an index past the list end, is caught and no
        // activity starts.
        try {
            selectedStreamType = moviesList?.get(position)?.streamType ?: ""
            selectedCategoryID = moviesList?.get(position)?.categoryId ?: ""
            selectedStreamID = moviesList?.get(position)?.streamId ?: ""
        } catch (_: Exception) {
        }
        try {
            // These globals are set before launching, and Common.vodList receives this adapter's
            // list object itself.
            AppConst.isMoviesFragmentResumedFrom = ""
            AppConst.moviesCategoryIDToNotify = moviesList?.get(position)?.categoryId ?: ""
            Common.vodList = moviesList
            val intent = Intent(context, MoviesInfoActivity::class.java)
            intent.putExtra("cover", moviesList?.get(position)?.streamIcon)
            intent.putExtra("title", moviesList?.get(position)?.name)
            intent.putExtra("streamID", moviesList?.get(position)?.streamId)
            intent.putExtra("streamType", moviesList?.get(position)?.streamType)
            intent.putExtra("containerExtension", moviesList?.get(position)?.contaiinerExtension)
            intent.putExtra("categoryID", moviesList?.get(position)?.categoryId)
            intent.putExtra("num", moviesList?.get(position)?.num)
            // Builds the url extra from links when the app type is TYPE_ONESTREAM_API and from url
            // otherwise.
            intent.putExtra(
                "url",
                if (Common.getCurrentAPPType(context) == AppConst.TYPE_ONESTREAM_API) moviesList?.get(
                    position
                )?.links else moviesList?.get(position)?.url
            )
            intent.putExtra("movieRating", moviesList?.get(position)?.ratingFromTen)
            intent.putExtra("tmdbID", moviesList?.get(position)?.tmdbID)
            intent.putExtra("isAdult", moviesList?.get(position)?.isAdult)
            intent.putExtra("genre", moviesList?.get(position)?.genre)
            context.startActivity(intent)
        } catch (_: Exception) {
        }
    }

    /**
     * Called by the password dialog after a correct entry. It opens the poster stored by the last
     * click.
     */
    override fun onSubmitButtonPressed() {
        proceedToMovieInfoActivity(currentlySelectedPosition)
    }

    /**
     * Cancelling leaves the stored selection in place and opens nothing.
     */
    override fun onCancelButtonPressed() {
        // ignore
    }

    /**
     * Shows password dialog
     */
    private fun showPasswordDialog() {
        // Passes this adapter as the callback listener together with lifecycleScope.
        Common.showPasswordDialog(context, this, lifecycleScope)
    }

    /**
     * On focus change listener for poster view holder
     */
    inner class OnFocusChangeAccountListener(
        viewHolder: PosterViewHolder,
        private val index: Int,
        private val positionItems: Int
    ) : View.OnFocusChangeListener {
        /**
         * These fields are copied from the holder in init, so the listener keeps the views it was
         * built with.
         */
        private var cardView: CardView? = null
        private var tvMovieName: TextView? = null
        private var iv_playlist_icon: ImageView? = null
        private var view: View? = null

        /**
         * Animates the vertical translation of the poster
         */
        private fun performScaleYAnimation(
            fl: Float
        ) {
            // Animates translationY, not scale, to an absolute pixel value over 200 ms. The focus
            // path passes the focusedTranslationY dimension and the unfocus path passes 1.0f. view
            // must have been non-null in init, or the !! throws.
            val animatorY: ObjectAnimator = ObjectAnimator.ofFloat(
                view!!,
                "translationY",
                fl
            )
            animatorY.duration = 200
            animatorY.start()
        }

        /**
         * Copies the holder's views once at construction, at bind time.
         */
        init {
            this.view = viewHolder.rlOuter
            this.cardView = viewHolder.cardView
            this.tvMovieName = viewHolder.tvMovieName
            this.iv_playlist_icon = viewHolder.iv_playlist_icon
        }

        @SuppressLint("ResourceType")
        override fun onFocusChange(v: View, hasFocus: Boolean) {
            // Cancels every pending step posted by any focus listener of this adapter. When the
            // D-pad moves on within 300 ms, the previous poster's lift and colour steps never run.
            try {
                handler?.removeCallbacksAndMessages(null)
                handlerGetBitmap?.removeCallbacksAndMessages(null)
            } catch (_: Exception) {
            }
            if (hasFocus) {
                // Records the focused position in a global shared across the app.
                AppConst.CURRENT_ITEM_INDEX = positionItems
                if (context is DashboardTVActivity) {
                    (context as DashboardTVActivity).onReceiveRowIndex(index)
                }

                // The lift, snapshot and colour steps wait 300 ms so that fast scrolling through
                // posters does not start them for items that lose focus quickly.
                handlerGetBitmap?.postDelayed({
                    performScaleYAnimation(context.resources.getDimensionPixelSize(R.dimen.focusedTranslationY).toFloat())
                    if (AppConst.useColorPickerEffect) {
                        // Takes the icon's drawing cache as the bitmap that Palette analyses.
                        iv_playlist_icon?.isDrawingCacheEnabled = true
                        val bitmap: Bitmap? = iv_playlist_icon?.drawingCache
                        try {
                            // Palette.generate analyses the bitmap off the main thread and
                            // delivers its result back on the main thread. The follow-up is posted
                            // to handler with a further 1000 ms delay, so the next focus change
                            // can still cancel it.
                            Palette.from(bitmap!!).generate { p1 ->
                                handler?.postDelayed({
                                    try {
                                        tvMovieName?.isSelected = true
                                    } catch (_: Exception) { // ignore
                                    }
                                    try {
                                        // A row index of -2 gets the marquee but no background
                                        // colour change.
                                        if (index != -2) {
                                            // Fades from the view's current colour when its
                                            // background is a ColorDrawable, and from transparent
                                            // otherwise. The target is the dominant colour, with 1
                                            // as the default when Palette finds none. The fade
                                            // lasts 1 s.
                                            val colorFrom = (posterBGColorPalleteView.background as? ColorDrawable)?.color
                                                ?: Color.TRANSPARENT
                                            val colorTo = p1?.getDominantColor(1)

                                            val colorAnimation =
                                                ObjectAnimator.ofObject(
                                                    posterBGColorPalleteView,
                                                    "backgroundColor",
                                                    ArgbEvaluator(),
                                                    colorFrom,
                                                    colorTo
                                                )
                                            colorAnimation.duration = 1000
                                            colorAnimation.start()
                                        }
                                    } catch (_: Exception) {
                                        // ignore
                                    }
                                }, 1000)
                            }
                        } catch (_: Exception) {
                            // ignore
                        }
                    } else {
                        // Without the colour picker effect, only the marquee starts, 1 s after the
                        // lift.
                        handler?.postDelayed({
                            try {
                                tvMovieName?.isSelected = true
                            } catch (_: Exception) { // ignore
                            }
                        }, 1000)
                    }
                }, 300)
            } else {
                // Losing focus resets the translation and stops the marquee at once, without any
                // delay.
                performScaleYAnimation(1.0f)
                try {
                    tvMovieName?.isSelected = false
                } catch (_: Exception) {
                }
            }
        }
    }

    /**
     * On focus change listener for show all view holder
     */
    inner class OnFocusChangeAccountListenerShowAllViewHolder(
        private val viewHolder: ShowAllViewHolder,
        private val index: Int,
        private val positionItems: Int
    ) : View.OnFocusChangeListener {
        /**
         * Clears the shared handlers even though it posts nothing itself, so a poster's pending
         * lift or colour step cannot run after focus lands on this tile.
         */
        @SuppressLint("ResourceType")
        override fun onFocusChange(v: View, hasFocus: Boolean) {
            try {
                handler?.removeCallbacksAndMessages(null)
                handlerGetBitmap?.removeCallbacksAndMessages(null)
            } catch (_: Exception) {
            }
            if (hasFocus) {
                AppConst.CURRENT_ITEM_INDEX = positionItems
                viewHolder.background?.setBackgroundResource(R.drawable.shape_solid_primary_50)
                viewHolder.tvTitle?.setTextColor(
                    ResourcesCompat.getColor(
                        context.resources,
                        R.color.white,
                        null
                    )
                )
                if (context is DashboardTVActivity) {
                    (context as DashboardTVActivity).onReceiveRowIndex(index)
                }
            } else {
                // The unfocused text colour comes from the theme's textColor attribute, so it
                // follows the current theme.
                val colorVal =
                    Common.getColorAccordingToTheme(context, R.attr.textColor)
                viewHolder.tvTitle?.setTextColor(colorVal)
                viewHolder.background?.setBackgroundResource(R.drawable.shape_solid_secondary_fixed_dim)
            }
        }
    }

    /**
     * Show add to favorite popup window
     */
    private fun showAddToFavPopup(
        streamId: String,
        categoryId: String?,
        position: Int,
        moviePosterURL: String?,
        name: String?,
        holder: PosterViewHolder,
        isLocked: Boolean
    ) {
        // A new full-screen popup is built on each call. Being focusable, it receives the remote's
        // key focus; being non-touchable, it receives no touch events. Its views go into adapter
        // fields, so the popup focus listener and updateFavoriteStatusInPopUpWindow act on the
        // popup shown last.
        val layoutInflater =
            LayoutInflater.from(context).inflate(R.layout.show_add_to_fav_popup, null)
        popupWindow = PopupWindow(context).apply {
            this.contentView = layoutInflater
        }
        popupWindow?.setAnimationStyle(R.style.Animation) // Set the animation style
        popupWindow?.width = LinearLayout.LayoutParams.MATCH_PARENT
        popupWindow?.height = LinearLayout.LayoutParams.MATCH_PARENT
        popupWindow?.isTouchable = false
        popupWindow?.isFocusable = true
        // These casts require the ids to exist. A missing one throws, and the long-click handler's
        // try block swallows it, so no popup appears.
        val cl_watch_now = layoutInflater.findViewById(R.id.cl_watch_now) as ConstraintLayout
        val cl_watch_trailer = layoutInflater.findViewById(R.id.cl_watch_trailer) as ConstraintLayout
        val cl_add_to_fav = layoutInflater.findViewById(R.id.cl_add_to_fav) as ConstraintLayout
        val cl_view_details = layoutInflater.findViewById(R.id.cl_view_details) as ConstraintLayout
        val shadowTop: View = layoutInflater.findViewById(R.id.shadow_top)
        tv_add_to_fav = layoutInflater.findViewById(R.id.tv_add_to_fav)
        tv_view_details = layoutInflater.findViewById(R.id.tv_view_details)
        iv_add_to_fav = layoutInflater.findViewById(R.id.iv_add_to_fav)
        iv_view_details = layoutInflater.findViewById(R.id.iv_view_details)
        val iv_poster = layoutInflater.findViewById(R.id.iv_poster) as ImageView
        val tv_movie_name = layoutInflater.findViewById(R.id.tv_movie_name) as TextView
        val tv_movie_name_secondary = layoutInflater.findViewById(R.id.tv_movie_name_secondary) as TextView
        // One listener instance serves all four buttons and tells them apart by view id.
        val onFocusChangeAccountListenerPopup = OnFocusChangeAccountListenerPopup()
        cl_watch_now.onFocusChangeListener = onFocusChangeAccountListenerPopup
        cl_watch_trailer.onFocusChangeListener = onFocusChangeAccountListenerPopup
        cl_add_to_fav.onFocusChangeListener = onFocusChangeAccountListenerPopup
        cl_view_details.onFocusChangeListener = onFocusChangeAccountListenerPopup
        tv_movie_name.text = name
        // Locked items show the shadow, hide the secondary name and skip loading the poster.
        if (isLocked) {
            shadowTop.visibility = View.VISIBLE
            tv_movie_name_secondary.visibility = View.GONE
        } else {
            val posterURL: String? = moviePosterURL
            shadowTop.visibility = View.GONE
            try {
                // Uses the same request settings as the row poster. The listener object receives
                // the popup's secondary name view.
                Coil.imageLoader(iv_poster.context).enqueue(
                    ImageRequest.Builder(
                        iv_poster.context
                    )
                        .data(posterURL)
                        .target(iv_poster)
                        .placeholder(R.drawable.bg_poster_loading_failed)
                        .error(R.drawable.bg_poster_loading_failed)
                        .fallback(R.drawable.bg_poster_loading_failed)
                        .scale(Scale.FILL)
                        .crossfade(750).allowHardware(false)
                        .allowConversionToBitmap(true)
                        .listener(MoviePosterAdapterShowAddToFavPopupClosure1x1(isLocked, tv_movie_name_secondary))
                        .build()
                )
            } catch (_: Exception) {
            }
        }

        // To update favorites status
        try {
            // Mirrors the badge logic from binding, but sets the button label and
            // addOrRemoveFavorite instead. In Firebase mode outside DashboardTVActivity, neither
            // is changed here.
            if (Common.getAppStoragePreferenceMode(context) == AppConst.APP_STORAGE_PREF_MODE_FIREBASE) {
                if (context is DashboardTVActivity) {
                    var favPresent = ""
                    for (i: Int in AppConst.movieFavouritesList.indices) {
                        if (AppConst.movieFavouritesList[i].streamId == streamId) {
                            favPresent = "available"
                            break
                        }
                    }
                    if (favPresent == "available") {
                        tv_add_to_fav?.text = context.getString(R.string.remove_fav)
                        addOrRemoveFavorite = "remove"
                    } else {
                        tv_add_to_fav?.text = context.getString(R.string.add_fav)
                        addOrRemoveFavorite = "add"
                    }
                }
            } else if (Common.getAppStoragePreferenceMode(context) == AppConst.APP_STORAGE_PREF_MODE_LOCAL) {
                // Local mode passes "long_click" as desc, where binding passes an empty desc.
                checkFavoriteStatusFromLocalDB(streamId, categoryId, holder, "long_click")
            }
        } catch (_: Exception) {
        }

        // The popup is dismissed right after the Firebase call or coroutine launch, before that
        // work completes, so results land on the holder rather than the popup.
        cl_add_to_fav.setOnClickListener {
            if (addOrRemoveFavorite == "remove") {
                if (Common.getAppStoragePreferenceMode(context) == AppConst.APP_STORAGE_PREF_MODE_FIREBASE) {
                    deleteFavoriteFromFirebaseRealtimeDatabase(streamId, holder, position, categoryId)
                } else if (Common.getAppStoragePreferenceMode(context) == AppConst.APP_STORAGE_PREF_MODE_LOCAL) {
                    // Removal in local mode runs in a coroutine on the main dispatcher, built from
                    // the listed closure object.
                    lifecycleScope.launch(
                        Dispatchers.Main,
                        block = MoviePosterAdapterShowAddToFavPopupClosure2x1(
                            this,
                            position,
                            categoryId,
                            streamId,
                            holder
                        )
                    )
                }
            } else {
                if (Common.getAppStoragePreferenceMode(context) == AppConst.APP_STORAGE_PREF_MODE_FIREBASE) {
                    addFavoriteIntoFirebaseRealtimeDatabase(streamId, holder)
                } else if (Common.getAppStoragePreferenceMode(context) == AppConst.APP_STORAGE_PREF_MODE_LOCAL) {
                    // Adding in local mode also runs on the main dispatcher; this closure
                    // additionally receives the name.
                    lifecycleScope.launch(
                        Dispatchers.Main,
                        block = MoviePosterAdapterShowAddToFavPopupClosure2x2(
                            holder,
                            this,
                            categoryId,
                            streamId,
                            position,
                            name
                        )
                    )
                }
            }

            popupWindow?.dismiss()
        }

        // For unlocked items, performing a click on the poster reuses its click listener, which
        // records the position and opens details. The popup stays open in both cases.
        cl_view_details.setOnClickListener {
            if (!isLocked) {
                holder.rlOuter?.performClick()
            } else {
                showPasswordDialog()
            }
        }

        // Removes the popup's default window background.
        this@MoviePosterAdapter.popupWindow?.setBackgroundDrawable(null)

        // Finally show the popup window at the center location
        popupWindow?.showAtLocation(
            layoutInflater,
            Gravity.CENTER,
            0,
            0
        )
    }

    /**
     * Highlights the favourite and details buttons in white while focused. All four buttons grow
     * to 1.15 in both axes over 300 ms and return to 1.0 on blur.
     */
    inner class OnFocusChangeAccountListenerPopup : View.OnFocusChangeListener {
        private fun performScaleXAnimation(
            fl: Float, v: View
        ) {
            val animatorX: ObjectAnimator = ObjectAnimator.ofFloat(
                v, "scaleX", fl
            )
            animatorX.duration = 300
            animatorX.start()
        }

        private fun performScaleYAnimation(
            fl: Float, v: View
        ) {
            val animatorY: ObjectAnimator = ObjectAnimator.ofFloat(
                v, "scaleY", fl
            )
            animatorY.duration = 300
            animatorY.start()
        }

        override fun onFocusChange(v: View, hasFocus: Boolean) {
            if (hasFocus) {
                // Watch now and watch trailer keep their colours, but they still scale below.
                if (v.id == R.id.cl_watch_now || v.id == R.id.cl_watch_trailer) {
                    // ignore
                } else if (v.id == R.id.cl_add_to_fav) {
                    iv_add_to_fav?.setColorFilter(
                        ResourcesCompat.getColor(
                            context.resources,
                            R.color.white,
                            null
                        ), PorterDuff.Mode.SRC_IN
                    )
                    tv_add_to_fav?.setTextColor(
                        ResourcesCompat.getColor(
                            context.resources,
                            R.color.white,
                            null
                        )
                    )
                } else if (v.id == R.id.cl_view_details) {
                    iv_view_details?.setColorFilter(
                        ResourcesCompat.getColor(
                            context.resources,
                            R.color.white,
                            null
                        ), PorterDuff.Mode.SRC_IN
                    )
                    tv_view_details?.setTextColor(
                        ResourcesCompat.getColor(
                            context.resources,
                            R.color.white,
                            null
                        )
                    )
                }
                // Scaling runs for every button, whichever branch above matched.
                performScaleXAnimation(1.15f, v)
                performScaleYAnimation(1.15f, v)
            } else {
                val colorVal =
                    Common.getColorAccordingToTheme(context, R.attr.textColor)
                if (v.id == R.id.cl_watch_now || v.id == R.id.cl_watch_trailer) {
                    // ignore
                } else if (v.id == R.id.cl_add_to_fav) {
                    // setColorFilter with only a colour uses ImageView's default SRC_ATOP mode,
                    // while the focus path uses SRC_IN.
                    iv_add_to_fav?.setColorFilter(colorVal)
                    tv_add_to_fav?.setTextColor(colorVal)
                } else if (v.id == R.id.cl_view_details) {
                    iv_view_details?.setColorFilter(colorVal)
                    tv_view_details?.setTextColor(colorVal)
                }
                performScaleXAnimation(1.0f, v)
                performScaleYAnimation(1.0f, v)
            }
        }
    }

    /**
     * Updates the favorite details of the item selected if it was in a layout inflated in add to favorite popup
     */
    fun updateFavoriteStatusInPopUpWindow() {
        // Safe to call at any time, because it does nothing unless a popup is showing for a
        // movie-type selection. Firebase mode scans the in-memory favourites list. Local mode
        // loads matches on the IO dispatcher through the closure and treats a non-empty result as
        // a favourite.
        try {
            if (this@MoviePosterAdapter.popupWindow != null && this@MoviePosterAdapter.popupWindow?.isShowing == true) {
                if (selectedStreamType == "movies" || selectedStreamType == "movie" || selectedStreamType == "vod") {
                    if (Common.getAppStoragePreferenceMode(context) == AppConst.APP_STORAGE_PREF_MODE_FIREBASE) {
                        var favPresent = ""
                        for (i: Int in AppConst.movieFavouritesList.indices) {
                            if (AppConst.movieFavouritesList[i].streamId == selectedStreamID) {
                                favPresent = "available"
                                break
                            }
                        }
                        if (favPresent == "available") {
                            tv_add_to_fav?.text = context.getString(R.string.remove_fav)
                            addOrRemoveFavorite = "remove"
                        } else {
                            tv_add_to_fav?.text = context.getString(R.string.add_fav)
                            addOrRemoveFavorite = "add"
                        }
                    } else if (Common.getAppStoragePreferenceMode(context) == AppConst.APP_STORAGE_PREF_MODE_LOCAL) {
                        lifecycleScope.launch(Dispatchers.Main) {
                            // The AtomicReference carries the list the IO-side closure produces
                            // back to this main-thread coroutine, which reads it after withContext
                            // returns.
                            val favourites = AtomicReference<ArrayList<*>?>(null)
                            withContext(
                                Dispatchers.IO,
                                MoviePosterAdapterUpdateFavoriteStatusInPopUpWindowClosure1x1(
                                    favourites,
                                    this@MoviePosterAdapter
                                )
                            )
                            if (favourites.get()?.size!! > 0) {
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
        } catch (_: Exception) {
        }
    }

    /**
     * Adds new favorite into firebase database
     */
    private fun addFavoriteIntoFirebaseRealtimeDatabase(
        streamID: String,
        holder: PosterViewHolder
    ) {
        // Writes one child under rootNode/PARENT_PATH_FAV/CHILD_PATH_MOVIES, keyed by streamID.
        // Its value is the current time in whole seconds, truncated by integer division, so
        // 12_345_678 ms becomes 12_345. The completion goes to a listener object that holds the
        // holder.
        try {
            val reference: DatabaseReference? =
                firebaseDBReference?.child(rootNode)?.child(AppConst.PARENT_PATH_FAV)
                    ?.child(AppConst.CHILD_PATH_MOVIES)
            val childUpdates: MutableMap<String, Any> = HashMap()
            childUpdates[streamID] =
                System.currentTimeMillis() / 1000
            reference?.updateChildren(
                childUpdates,
                MoviePosterAdapterAddFavoriteIntoFirebaseRealtimeDatabaseClosure(holder)
            )
        } catch (_: Exception) {
        }
    }

    /**
     * Launches on the main dispatcher and returns immediately, so any result arrives after the
     * caller finishes. desc is "" from binding and "long_click" from the popup.
     */
    private fun checkFavoriteStatusFromLocalDB(streamID: String,  categoryID: String?, holder: PosterViewHolder, desc: String) {
        lifecycleScope.launch(
            Dispatchers.Main,
            block = MoviePosterAdapterCheckFavoriteStatusFromLocalDBClosure(desc, this, holder, streamID, categoryID)
        )
    }
}
