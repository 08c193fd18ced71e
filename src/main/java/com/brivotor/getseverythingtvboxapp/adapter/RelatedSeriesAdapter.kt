/*
 * Binds a list of series records into poster cards for a related-series row and drives each card's
 * focus, click and long-press behaviour. onBindViewHolder checks each record's category against
 * the adult category list to decide whether the card is locked, loads its cover with Coil, formats
 * the rating and shows a favourite marker. That marker comes from the in-memory favourites list in
 * Firebase mode, or from a coroutine in local mode. Clicking an unlocked card opens
 * SeriesInfoActivity with the record's fields as extras; clicking a locked one opens a password
 * dialog whose submit callback opens the card remembered in currentlySelectedPosition. A long
 * press builds a full-screen popup whose option views share one focus listener that reads icon and
 * label fields the popup has just reassigned, while two main-thread handlers shared by all cards
 * time the focus lift.
 */
package com.brivotor.getseverythingtvboxapp.adapter

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.PorterDuff
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import coil.imageLoader
import coil.request.ImageRequest
import coil.size.Scale
import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.activity.SeriesInfoActivity
import com.brivotor.getseverythingtvboxapp.callback.CustomKeyboardCallbackListener
import com.brivotor.getseverythingtvboxapp.model.SeriesDBModel
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.brivotor.getseverythingtvboxapp.utils.Common
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Acts as both the adapter and the password-dialog callback: showPasswordDialog passes this
 * adapter to Common.showPasswordDialog, and the submit callback below completes the navigation
 * that a locked card deferred. seriesList may hold null entries; reads go through ?. so a null
 * entry still gets a card.
 */
class RelatedSeriesAdapter(
    internal val context: Context, internal val seriesList: java.util.ArrayList<SeriesDBModel?>,
    private val loginSharedPrefs: SharedPreferences?,
    private val lifecycleScope: LifecycleCoroutineScope,
) : RecyclerView.Adapter<RelatedSeriesAdapter.ViewHolder>(),
    CustomKeyboardCallbackListener {
    /**
     * Both handlers sit on the main looper and belong to the adapter, not to one card. Removing
     * their callbacks in any card's focus listener therefore also cancels the lift and title
     * selection still pending for the card that lost focus.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val handlerGetBitmap = Handler(Looper.getMainLooper())
    /**
     * Holds only the most recently shown popup; each long press replaces it with a new
     * PopupWindow.
     */
    private var popupWindow: PopupWindow? = null
    /**
     * These icon and label references are reassigned from the popup layout on every long press and
     * read by OnFocusChangeAccountListenerPopup. They stay null until the first popup is built,
     * which the ?. calls there tolerate.
     */
    private var iv_watch_now: ImageView? = null
    private var iv_watch_trailer: ImageView? = null
    private var iv_view_details: ImageView? = null
    private var iv_add_to_fav: ImageView? = null
    private var tv_watch_now: TextView? = null
    private var tv_watch_trailer: TextView? = null
    internal var tv_add_to_fav: TextView? = null
    private var tv_view_details: TextView? = null
    /**
     * Internal, like tv_add_to_fav, so other code in the same module can read and set it. It holds
     * "add" or "remove" once the favourite state is resolved; the add-to-favourites click checks
     * only for "remove", so the empty start value takes the add branch.
     */
    internal var addOrRemoveFavorite: String = ""
    /**
     * Index of the card last clicked or long-pressed, recorded before a password dialog can open
     * so onSubmitButtonPressed knows which series to open; it is -1 until the first such press.
     */
    private var currentlySelectedPosition: Int = -1

    /**
     * Per-card focus listener. On gain it waits 200 ms, lifts the card by the focusedTranslationY
     * dimension and, 1000 ms after that, marks the title selected; on loss it moves the card back
     * at once.
     */
    inner class OnFocusChangeAccountListener(viewHolder: ViewHolder) : View.OnFocusChangeListener {
        private val view: View = viewHolder.rlOuter
        private val tvMovieName: TextView = viewHolder.tvMovieName
        private val cardView: CardView = viewHolder.cardView
        private val iv_playlist_icon: ImageView = viewHolder.iv_playlist_icon

        /**
         * Despite its name, this animates translationY, a vertical offset in pixels, over 200 ms
         * from the view's current value.
         */
        private fun performScaleYAnimation(f: Float) {
            ObjectAnimator.ofFloat(
                view, "translationY", f
            ).apply {
                duration = 200L
                start()
            }
        }

        @SuppressLint("ResourceType")
        override fun onFocusChange(view: View, z: Boolean) {
            try {
                // Clearing both queues first means rapid focus moves leave at most the newest
                // delayed lift pending; the try blocks only swallow whatever the removal might
                // throw.
                handler.removeCallbacksAndMessages(null)
            } catch (e: Exception) {
            }
            try {
                handlerGetBitmap.removeCallbacksAndMessages(null)
            } catch (e: Exception) {
            }

            if (z) {
                // Nested delays: the title selection is posted onto handler only once the lift has
                // run, so it fires about 1200 ms after focus arrives. A focus change before then
                // cancels whichever stage is still queued.
                handlerGetBitmap.postDelayed({
                    performScaleYAnimation(
                        context.resources.getDimensionPixelSize(R.dimen.focusedTranslationY).toFloat()
                    )
                    handler.postDelayed({
                        try {
                            tvMovieName.setSelected(true)
                        } catch (e: Exception) {
                        }
                    }, 1000)
                }, 200)
            } else {
                // Focus loss animates straight away with no delay; the value is a translationY of
                // 1 pixel, not a scale factor.
                performScaleYAnimation(1.0f)
            }
        }
    }

    /**
     * Shared by all four option views of the popup. It scales the focused option to 1.15 and tints
     * its icon and label white; on focus loss it scales back to 1.0 and restores
     * text_color_add_to_fav_popup. The icon and label are picked by view id, so an id outside the
     * four leaves the colours alone but is still scaled.
     */
    inner class OnFocusChangeAccountListenerPopup : View.OnFocusChangeListener {
        private fun performScaleXAnimation(f: Float, view: View) {
            ObjectAnimator.ofFloat(
                view, "scaleX", f
            ).apply {
                duration = 300L
                start()
            }
        }

        private fun performScaleYAnimation(f: Float, view: View) {
            ObjectAnimator.ofFloat(
                view, "scaleY", f
            ).apply {
                duration = 300L
                start()
            }
        }

        override fun onFocusChange(view: View, z: Boolean) {
            // f starts at 1.0 so a focus loss returns the view to normal size; only a focus gain
            // raises it to 1.15 below.
            var f = 1.0f
            if (z) {
                f = 1.15f
                if (view.id == R.id.cl_watch_now) {
                    // SRC_IN replaces the icon's own colours with the tint while keeping its alpha
                    // shape.
                    iv_watch_now?.setColorFilter(
                        ResourcesCompat.getColor(
                            context.resources,
                            R.color.white,
                            null
                        ), PorterDuff.Mode.SRC_IN
                    )
                    tv_watch_now?.setTextColor(
                        ResourcesCompat.getColor(
                            context.resources,
                            R.color.white,
                            null
                        )
                    )
                } else {
                    if (view.id == R.id.cl_watch_trailer) {
                        iv_watch_trailer?.setColorFilter(
                            ResourcesCompat.getColor(
                                context.resources,
                                R.color.white,
                                null
                            ), PorterDuff.Mode.SRC_IN
                        )
                        tv_watch_trailer?.setTextColor(
                            ResourcesCompat.getColor(
                                context.resources,
                                R.color.white,
                                null
                            )
                        )
                    } else {
                        if (view.id == R.id.cl_add_to_fav) {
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
                        } else {
                            if (view.id == R.id.cl_view_details) {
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
                        }
                    }
                }
            } else if (view.id == R.id.cl_watch_now) {
                iv_watch_now?.setColorFilter(
                    ResourcesCompat.getColor(
                        context.resources,
                        R.color.text_color_add_to_fav_popup,
                        null
                    ), PorterDuff.Mode.SRC_IN
                )
                tv_watch_now?.setTextColor(
                    ResourcesCompat.getColor(
                        context.resources,
                        R.color.text_color_add_to_fav_popup,
                        null
                    )
                )
            } else if (view.id == R.id.cl_watch_trailer) {
                iv_watch_trailer?.setColorFilter(
                    ResourcesCompat.getColor(
                        context.resources,
                        R.color.text_color_add_to_fav_popup,
                        null
                    ), PorterDuff.Mode.SRC_IN
                )
                tv_watch_trailer?.setTextColor(
                    ResourcesCompat.getColor(
                        context.resources,
                        R.color.text_color_add_to_fav_popup,
                        null
                    )
                )
            } else if (view.id == R.id.cl_add_to_fav) {
                iv_add_to_fav?.setColorFilter(
                    ResourcesCompat.getColor(
                        context.resources,
                        R.color.text_color_add_to_fav_popup,
                        null
                    ), PorterDuff.Mode.SRC_IN
                )
                tv_add_to_fav?.setTextColor(
                    ResourcesCompat.getColor(
                        context.resources,
                        R.color.text_color_add_to_fav_popup,
                        null
                    )
                )
            } else if (view.id == R.id.cl_view_details) {
                iv_view_details?.setColorFilter(
                    ResourcesCompat.getColor(
                        context.resources,
                        R.color.text_color_add_to_fav_popup,
                        null
                    ), PorterDuff.Mode.SRC_IN
                )
                tv_view_details?.setTextColor(
                    ResourcesCompat.getColor(
                        context.resources,
                        R.color.text_color_add_to_fav_popup,
                        null
                    )
                )
            }
            // Both axes get the same factor and duration, so the option grows evenly; they run
            // whichever id matched.
            performScaleXAnimation(f, view)
            performScaleYAnimation(f, view)
        }
    }

    /**
     * Every item uses the poster_sub layout; the view type argument is ignored.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.poster_sub, viewGroup, false)
        )
    }

    /**
     * Looks up the card's views once per inflated layout. Casts without ? make a missing view fail
     * when the holder is constructed, while ivFavorite, shadowTop and containerLock are optional
     * and skipped by the ?. calls when absent. tvMovieNameSecondary has a nullable type but a
     * non-null cast, so the layout must still contain it.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var iv_playlist_icon = itemView.findViewById(R.id.iv_playlist_icon) as ImageView
        var rlOuter = itemView.findViewById(R.id.rl_outer) as ConstraintLayout
        var cardView = itemView.findViewById(R.id.cardView) as CardView
        var tvMovieName = itemView.findViewById(R.id.tv_movie_name) as TextView
        var tvRating = itemView.findViewById(R.id.tv_rating) as TextView
        var tvMovieNameSecondary: TextView? =
            itemView.findViewById(R.id.tv_movie_name_secondary) as TextView
        var ivFavorite = itemView.findViewById(R.id.iv_add_to_fav) as ImageView?
        var shadowTop = itemView.findViewById(R.id.shadow_top) as View?
        var containerLock = itemView.findViewById(R.id.container_lock) as LinearLayout?
    }

    /**
     * Sets the lock overlay, secondary title, rating, favourite marker and listeners on each bind,
     * because RecyclerView reuses holders and values left from another series would otherwise stay
     * visible.
     */
    override fun onBindViewHolder(viewHolder: ViewHolder, i: Int) {
        // One holder for this bind's lock state, read by the click, long-click and image-request
        // code created below; it stays false unless a matching adult category is found.
        val isStreamBlocked = AtomicReference<Boolean?>(false)
        // An empty adult list skips the scan and leaves the card unlocked.
        if (AppConst.adultCategoryIDList.isNotEmpty()) {
            val arrayList: ArrayList<String?> = ArrayList<String?>()
            // The scan stops at the first category ID equal to this series' categoryId, and the
            // card locks exactly when "block" was added. Example: with adult IDs [A, B, C] and a
            // series in B, the list becomes ["unblock", "block"] and the card locks; a series in D
            // gives three "unblock" entries and stays open. Two nulls compare equal here.
            for (i2 in 0 until AppConst.adultCategoryIDList.size) {
                if (AppConst.adultCategoryIDList[i2]?.categoryID == seriesList[i]?.categoryId) {
                    arrayList.add("block")
                    break
                }
                arrayList.add("unblock")
            }
            if (arrayList.contains("block")) {
                isStreamBlocked.set(true)
                viewHolder.shadowTop?.setVisibility(View.VISIBLE)
                viewHolder.containerLock?.setVisibility(View.VISIBLE)
            } else {
                viewHolder.shadowTop?.setVisibility(View.GONE)
                viewHolder.containerLock?.setVisibility(View.GONE)
            }
        } else {
            viewHolder.shadowTop?.setVisibility(View.GONE)
            viewHolder.containerLock?.setVisibility(View.GONE)
        }
        // thumbPath may be null; Coil then shows the fallback drawable.
        val thumbPath = seriesList[i]?.cover
        viewHolder.tvMovieName.setText(seriesList[i]?.name)
        // Locked cards hide the secondary title and clear its text, so the name shows only in
        // tvMovieName.
        if (isStreamBlocked.get() == true) {
            viewHolder.tvMovieNameSecondary?.setText("")
            viewHolder.tvMovieNameSecondary?.setVisibility(View.GONE)
        } else {
            viewHolder.tvMovieNameSecondary?.setVisibility(View.VISIBLE)
            viewHolder.tvMovieNameSecondary?.setText(seriesList[i]?.name)
        }
        val series_id = seriesList[i]?.seriesID ?: ""
        try {
            // Rating rules: null, empty or "0" hide the label but keep its space (INVISIBLE). A
            // single character gains ".0", so "7" shows as "7.0", while "7.5" or "10" shows
            // unchanged.
            if (seriesList[i]?.rating != null && seriesList[i]?.rating?.length != 0) {
                if (seriesList[i]?.rating != "0") {
                    viewHolder.tvRating.setText(if (seriesList[i] != null && seriesList[i]?.rating != null && seriesList[i]?.rating?.length == 1) seriesList[i]?.rating + ".0" else seriesList[i]?.rating)
                    viewHolder.tvRating.setVisibility(View.VISIBLE)
                } else viewHolder.tvRating.setVisibility(View.INVISIBLE)
            } else viewHolder.tvRating.setVisibility(View.INVISIBLE)
        } catch (e: Exception) {
        }
        // Only unlocked cards load their cover. The request runs asynchronously against this
        // holder's ImageView and uses the same drawable as placeholder, error and fallback.
        // allowHardware(false) with allowConversionToBitmap(true) keeps the result a software
        // bitmap, and the listener object receives the lock flag and this holder.
        if (isStreamBlocked.get() != true) {
            try {
                viewHolder.iv_playlist_icon.let { imageView ->
                    imageView.context.imageLoader.enqueue(
                        ImageRequest.Builder(imageView.context)
                            .data(thumbPath)
                            .target(imageView)
                            .placeholder(R.drawable.bg_poster_loading_failed)
                            .error(R.drawable.bg_poster_loading_failed)
                            .fallback(R.drawable.bg_poster_loading_failed)
                            .scale(Scale.FILL)
                            .crossfade(750)
                            .allowHardware(false)
                            .allowConversionToBitmap(true)
                            .listener(RelatedSeriesAdapterOnBindViewHolderClosure1x1(isStreamBlocked, viewHolder))
                            .build()
                    )
                }
            } catch (e: Exception) {
            }
        } else {
            viewHolder.tvMovieNameSecondary?.visibility = View.GONE
        }

        //set favorite icon
        val favoriteStatus: String
        // Firebase mode decides from the in-memory AppConst.seriesFavouritesList; an empty list
        // leaves the status empty and hides the marker, the same as no match.
        if (Common.getAppStoragePreferenceMode(context) == AppConst.APP_STORAGE_PREF_MODE_FIREBASE) {
            var favoriteAvailabilityStatus = ""
            for (favorite in AppConst.seriesFavouritesList) {
                if (favorite.seriesID == series_id) {
                    favoriteAvailabilityStatus = "available"
                    break
                }
                favoriteAvailabilityStatus = "not_available"
            }
            favoriteStatus = favoriteAvailabilityStatus
            if (favoriteStatus == "available") {
                viewHolder.ivFavorite?.visibility = View.VISIBLE
            } else {
                viewHolder.ivFavorite?.visibility = View.GONE
            }
        } else if (Common.getAppStoragePreferenceMode(context) == AppConst.APP_STORAGE_PREF_MODE_LOCAL) {
            // Local mode hands the lookup to a coroutine on the main dispatcher and returns at
            // once, so this card's marker is set after onBindViewHolder finishes. The empty from
            // value tags a plain bind, as opposed to "long_click" from the popup.
            checkFavoriteStatusFromLocalDB(
                series_id,
                seriesList[i]?.categoryId,
                viewHolder,
                ""
            )
        }

        // Both listeners capture i, the position at bind time, and store it in
        // currentlySelectedPosition before acting, so a later password confirmation opens the same
        // series.
        viewHolder.rlOuter.setOnClickListener(View.OnClickListener {
            currentlySelectedPosition = i
            if (isStreamBlocked.get() != true) {
                proceedToSeriesInfoActivity(i)
            } else {
                showPasswordDialog()
            }
        })
        // The long press reports itself handled only if the popup was built. A null categoryId,
        // cover or name makes one of the !! below throw; the catch swallows it and the listener
        // returns false.
        viewHolder.rlOuter.setOnLongClickListener(View.OnLongClickListener {
            var handled = false
            try {
                currentlySelectedPosition = i
                var catID =
                    if (seriesList[i] != null) seriesList[i]?.categoryId else seriesList[i]?.categoryId

                var seriesThumbnail =
                    if (seriesList[i] != null) seriesList[i]?.cover else seriesList[i]?.cover
                showAddToFavPopup(
                    series_id,
                    catID!!,
                    i,
                    seriesThumbnail!!,
                    seriesList[i]?.name!!,
                    viewHolder,
                    isStreamBlocked.get() == true
                )
                handled = true
            } catch (e: Exception) {
            }
            return@OnLongClickListener handled
        }
        )

        // A new focus listener per bind, tied to this holder's views, replaces the one from any
        // previous bind.
        val onFocusChangeListener =
            OnFocusChangeAccountListener(viewHolder)
        viewHolder.rlOuter.setOnFocusChangeListener(onFocusChangeListener)
    }


    /**
     * Runs the local-database favourite lookup in the adapter's lifecycle coroutine scope on the
     * main dispatcher, so it is cancelled with that scope. The closure receives the adapter,
     * holder, IDs and caller tag.
     */
    private fun checkFavoriteStatusFromLocalDB(
        series_id: String,
        catID: String?,
        viewHolder: ViewHolder,
        from: String,
    ) {
        lifecycleScope.launch(
            Dispatchers.Main,
            block = RelatedSeriesAdapterCheckFavoriteStatusFromLocalDBClosure(
                from,
                this@RelatedSeriesAdapter,
                viewHolder,
                series_id,
                catID
            )
        )
    }


    /**
     * Sets two AppConst globals first, clearing isSeriesFragmentResumedFrom and recording the
     * category to notify, then starts SeriesInfoActivity with the record's fields as extras. A
     * null record or field gives null extras, except seriesID, whose toString on null yields the
     * text "null"; a null categoryId becomes an empty string in the global.
     */
    private fun proceedToSeriesInfoActivity(i: Int) {
        AppConst.isSeriesFragmentResumedFrom = ""
        AppConst.seriesCategoryIDToNotify = seriesList[i]?.categoryId ?: ""
        val intent = Intent(context, SeriesInfoActivity::class.java)
        intent.putExtra("num", seriesList[i]?.num)
        intent.putExtra("name", seriesList[i]?.name)
        intent.putExtra("streamType", seriesList[i]?.streamType)
        intent.putExtra("seriesID", seriesList[i]?.seriesID.toString())
        intent.putExtra("cover", seriesList[i]?.cover)
        intent.putExtra("plot", seriesList[i]?.plot)
        intent.putExtra("cast", seriesList[i]?.cast)
        intent.putExtra("director", seriesList[i]?.director)
        intent.putExtra("genre", seriesList[i]?.genre)
        intent.putExtra("releaseDate", seriesList[i]?.releaseDate)
        intent.putExtra("lastModified", seriesList[i]?.last_modified)
        intent.putExtra("rating", seriesList[i]?.rating)
        intent.putExtra("categoryID", seriesList[i]?.categoryId)
        intent.putExtra("youtubeTrailer", seriesList[i]?.youTubeTrailer)
        intent.putExtra("backdrop", seriesList[i]?.backdrop)
        intent.putExtra("tmdbID", seriesList[i]?.tmdbID)
        context.startActivity(intent)
    }


    /**
     * Builds a fresh popup on every long press and rebinds the shared icon and label fields to its
     * views before attaching the focus listener that reads them. Favourite state is resolved
     * either synchronously from the Firebase list or through a local-database coroutine, and the
     * add-to-favourites click then acts on addOrRemoveFavorite.
     */
    private fun showAddToFavPopup(
        series_id: String,
        catID: String,
        i: Int,
        thumbPath: String,
        mName: String,
        viewHolder: ViewHolder,
        isStreamBlocked: Boolean,
    ) {
        val popupLayout =
            LayoutInflater.from(context).inflate(R.layout.show_add_to_fav_popup, null)
        popupWindow = PopupWindow(context).apply {
            setContentView(popupLayout)
        }
        popupWindow?.setAnimationStyle(R.style.Animation)
        popupWindow?.width = WindowManager.LayoutParams.MATCH_PARENT
        popupWindow?.height = WindowManager.LayoutParams.MATCH_PARENT
        // Full-screen, not touchable but focusable: the popup receives key and D-pad focus, so the
        // focus listener drives the highlight, while touch events are not delivered to it.
        popupWindow?.isTouchable = false
        popupWindow?.isFocusable = true
        val clWatchNow = popupLayout.findViewById<ConstraintLayout>(R.id.cl_watch_now)
        val clWatchTrailer = popupLayout.findViewById<ConstraintLayout>(R.id.cl_watch_trailer)
        val clAddToFav = popupLayout.findViewById<ConstraintLayout>(R.id.cl_add_to_fav)
        val clViewDetails = popupLayout.findViewById<ConstraintLayout>(R.id.cl_view_details)
        val ivPoster = popupLayout.findViewById<ImageView>(R.id.iv_poster)
        val tvMovieName: TextView = popupLayout.findViewById(R.id.tv_movie_name)
        val tvMovieNameSecondary: TextView =
            popupLayout.findViewById(R.id.tv_movie_name_secondary)
        val shadowTop = popupLayout.findViewById<View>(R.id.shadow_top)
        tv_watch_now = popupLayout.findViewById<TextView>(R.id.tv_watch_now)
        tv_watch_trailer = popupLayout.findViewById<TextView>(R.id.tv_watch_trailer)
        tv_add_to_fav = popupLayout.findViewById<TextView>(R.id.tv_add_to_fav)
        tv_view_details = popupLayout.findViewById<TextView>(R.id.tv_view_details)
        iv_watch_now = popupLayout.findViewById<ImageView>(R.id.iv_watch_now)
        iv_watch_trailer = popupLayout.findViewById<ImageView>(R.id.iv_watch_trailer)
        iv_add_to_fav = popupLayout.findViewById<ImageView>(R.id.iv_add_to_fav)
        iv_view_details = popupLayout.findViewById<ImageView>(R.id.iv_view_details)
        val onFocusChangeAccountListener =
            OnFocusChangeAccountListenerPopup()
        clWatchNow.onFocusChangeListener = onFocusChangeAccountListener
        clWatchTrailer.onFocusChangeListener = onFocusChangeAccountListener
        clAddToFav.onFocusChangeListener = onFocusChangeAccountListener
        clViewDetails.onFocusChangeListener = onFocusChangeAccountListener
        tvMovieName.text = mName

        // Locked series show only the shade over the poster and never load the cover, matching the
        // card's own lock handling.
        if (isStreamBlocked) {
            shadowTop.visibility = View.VISIBLE
            tvMovieNameSecondary.visibility = View.GONE
        } else {
            shadowTop.visibility = View.GONE
            try {
                ivPoster!!.let { imageView ->
                    imageView.context.imageLoader.enqueue(
                        ImageRequest.Builder(imageView.context)
                            .data(thumbPath)
                            .target(imageView)
                            .placeholder(R.drawable.bg_poster_loading_failed)
                            .error(R.drawable.bg_poster_loading_failed)
                            .fallback(R.drawable.bg_poster_loading_failed)
                            .scale(Scale.FILL)
                            .crossfade(750)
                            .allowHardware(false)
                            .allowConversionToBitmap(true)
                            .listener(RelatedSeriesAdapterShowAddToFavPopupClosure1x1(isStreamBlocked, viewHolder))
                            .build()
                    )
                }
            } catch (e: Exception) {
            }
        }
        //set fav or remove fav text
        val favoriteStatus: String
        if (Common.getAppStoragePreferenceMode(context) == AppConst.APP_STORAGE_PREF_MODE_FIREBASE) {
            try {
                var favoriteAvailabilityStatus = ""
                // Unlike the bind loop, this loop never writes "not_available"; an empty list or
                // no match leaves the status empty, which selects the add text.
                for (favorite in AppConst.seriesFavouritesList) {
                    if (favorite.seriesID == series_id) {
                        favoriteAvailabilityStatus = "available"
                        break
                    }
                }
                favoriteStatus = favoriteAvailabilityStatus
                if (favoriteStatus == "available") {
                    tv_add_to_fav?.setText(context.getString(R.string.remove_fav))
                    addOrRemoveFavorite = "remove"
                } else {
                    tv_add_to_fav?.setText(context.getString(R.string.add_fav))
                    addOrRemoveFavorite = "add"
                }
            } catch (e: Exception) {
            }
        } else if (Common.getAppStoragePreferenceMode(context) == AppConst.APP_STORAGE_PREF_MODE_LOCAL) {
            checkFavoriteStatusFromLocalDB(series_id, catID, viewHolder, "long_click")
        }
        // for add remove fav
        clAddToFav.setOnClickListener(View.OnClickListener { //if the action is remove from fav
            // Firebase actions run only when the context is a SeriesInfoActivity; from any other
            // context only the dismissal below happens.
            if (addOrRemoveFavorite == "remove") {
                if (Common.getAppStoragePreferenceMode(context) == AppConst.APP_STORAGE_PREF_MODE_FIREBASE) {
                    if (context is SeriesInfoActivity) {
                        (context as SeriesInfoActivity).addRemoveFavoriteButtonClicked(series_id)
                        (context as SeriesInfoActivity).deleteFavoriteFromFirebaseRealtimeDatabase(
                            series_id
                        )
                    }
                } else if (Common.getAppStoragePreferenceMode(context) == AppConst.APP_STORAGE_PREF_MODE_LOCAL) {
                    // Local mode launches the removal closure on the main dispatcher; the popup is
                    // dismissed right after the launch, without waiting for the coroutine.
                    lifecycleScope.launch(
                        Dispatchers.Main,
                        block = RelatedSeriesAdapterShowAddToFavPopupClosure2x1(
                            this@RelatedSeriesAdapter,
                            series_id,
                            viewHolder,
                            catID,
                            i
                        )
                    )
                }
            } else {//add to fav
                if (Common.getAppStoragePreferenceMode(context) == AppConst.APP_STORAGE_PREF_MODE_FIREBASE) {
                    if (context is SeriesInfoActivity) {
                        (context as SeriesInfoActivity).addRemoveFavoriteButtonClicked(series_id)
                        (context as SeriesInfoActivity).addFavoriteIntoFirebaseRealtimeDatabase(
                            series_id
                        )
                    }
                } else if (Common.getAppStoragePreferenceMode(context) == AppConst.APP_STORAGE_PREF_MODE_LOCAL) {
                    // Same pattern for adding, with the series name also passed to the closure.
                    lifecycleScope.launch(
                        Dispatchers.Main,
                        block = RelatedSeriesAdapterShowAddToFavPopupClosure2x2(
                            this@RelatedSeriesAdapter,
                            series_id,
                            viewHolder,
                            catID,
                            mName,
                            i
                        )
                    )
                }
            }
            // Runs on every branch, so the popup closes after any add or remove choice.
            popupWindow?.dismiss()
        })
        // for view details
        clViewDetails.setOnClickListener(View.OnClickListener {
            // Unlocked: reuse the card's own click listener through performClick, which records
            // the position and opens SeriesInfoActivity. Locked: ask for the password.
            if (!isStreamBlocked) {
                viewHolder.rlOuter.performClick()
            } else {
                showPasswordDialog()

            }
        })
        // With a null background only the layout's own drawing shows; the popup is centred with
        // zero offsets.
        popupWindow?.setBackgroundDrawable(null)
        popupWindow?.showAtLocation(
            popupLayout,
            Gravity.CENTER,
            0,
            0
        ) //gravity should be center
    }


    /**
     * Passes this adapter as the callback, so the dialog's submit and cancel buttons reach the two
     * methods below.
     */
    private fun showPasswordDialog() {
        Common.showPasswordDialog(context, this, lifecycleScope)
    }

    /**
     * Cancelling opens nothing and leaves currentlySelectedPosition as it was.
     */
    override fun onCancelButtonPressed() {

    }

    /**
     * Opens the series recorded by the last click, long press or details choice. It relies on one
     * of those having run first, since the initial -1 is not a list index.
     */
    override fun onSubmitButtonPressed() {
        proceedToSeriesInfoActivity(currentlySelectedPosition)
    }

    override fun getItemCount(): Int {
        // Null entries count, each still getting a card.
        return seriesList.size
    }

    /**
     * Rebinds only the first entry whose seriesID equals streamID; no match changes nothing, and
     * later duplicates are left as they are.
     */
    fun notifySingleStreamID(streamID: String) {
        for (i in seriesList.indices) {
            if (seriesList[i]?.seriesID == streamID) {
                notifyItemChanged(i)
                break
            }
        }
    }

}
