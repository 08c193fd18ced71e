/*
 * Binds a mixed list of search results (live channels, movies and series) into focusable poster
 * cards, and sends clicks to the player or to info screens. For each item, onBindViewHolder first
 * decides whether the item's category is on the adult block list. It then binds the rating, poster
 * and favourite heart, and wires short-press, long-press and focus handlers that all read that one
 * blocked flag. A short press opens the item, or records the selection and asks for a password if
 * it is blocked. A long press opens a full-screen popup whose favourite toggle works either on
 * in-memory lists backed by a Firebase Realtime Database or on a local database through
 * coroutines. The selected* fields and addOrRemoveFavorite carry state from the long press or
 * click to the popup buttons, updateFavoriteStatusInPopUpWindow and the password callback, so they
 * must be set before those run.
 */
package com.brivotor.getseverythingtvboxapp.adapter

import coil.Coil
import coil.request.ImageRequest
import coil.size.Scale
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.TableLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.activity.DashboardTVActivity
import com.brivotor.getseverythingtvboxapp.activity.LiveTVChannelPlayerActivityIJK
import com.brivotor.getseverythingtvboxapp.activity.MoviesInfoActivity
import com.brivotor.getseverythingtvboxapp.activity.SeriesInfoActivity
import com.brivotor.getseverythingtvboxapp.callback.CustomKeyboardCallbackListener
import com.brivotor.getseverythingtvboxapp.database.LiveStreamDBHandler
import com.brivotor.getseverythingtvboxapp.model.FavouriteDBModel
import com.brivotor.getseverythingtvboxapp.model.LiveStreamsDBModel
import com.brivotor.getseverythingtvboxapp.model.SearchMoviesSeriesModelClass
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.brivotor.getseverythingtvboxapp.utils.Common
import com.google.firebase.database.DatabaseReference

import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.atomic.AtomicReference

/**
 * Adapter over searchList, which it reads by position and can clear in place. It also implements
 * CustomKeyboardCallbackListener so the password dialog can hand control back through
 * onSubmitButtonPressed. lifecycleScope runs every favourite-database and EPG coroutine started
 * here. Within this class, liveStreamDBHandler is called directly only for live favourites in
 * local storage mode.
 */
class MasterSearchAdapter(
    internal val context: Context,
    internal val searchList: ArrayList<SearchMoviesSeriesModelClass>?,
    private val lifecycleScope: LifecycleCoroutineScope,
    internal val liveStreamDBHandler: LiveStreamDBHandler?,
    val type: String,
    val rq: Boolean,
) : RecyclerView.Adapter<MasterSearchAdapter.ViewHolder>(), CustomKeyboardCallbackListener {
    /**
     * Holds "remove" when the open popup's item is already a favourite and "add" otherwise.
     * setFavouriteLabel and the Firebase branch of updateFavoriteStatusInPopUpWindow write it. The
     * add-to-favourite button reads it to choose between delete and insert, and any value other
     * than "remove" makes the button add.
     */
    internal var addOrRemoveFavorite = ""
    /**
     * Type of the item last long-pressed, clicked while blocked, or opened.
     * updateFavoriteStatusInPopUpWindow uses it to choose between the movie and series favourite
     * lists.
     */
    private var selectedStreamType = ""
    /**
     * Stream ID of that same item, matched against the favourite lists when the popup label is
     * refreshed.
     */
    internal var selectedStreamID = ""
    /**
     * Category of the last long-pressed or opened item; being internal, code elsewhere in the
     * module can read it.
     */
    internal var selectedCategoryID = ""
    /**
     * Index passed to proceedToInfoActivity once the password dialog is confirmed. It starts at -1
     * and is set only when a blocked card is clicked or a blocked item's details button is
     * pressed, which are the only places that open the password dialog.
     */
    private var selectedPosition = -1

    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        // RecyclerView itself binds non-negative positions, so this only stops a -1 index from
        // reaching the list lookups below.
        if (position == -1) return

        // Check if the item is blocked
        val isStreamIDBlocked = AtomicReference<Boolean?>(false)
        // The blocked flag lives in an AtomicReference so that the click listener, the long-click
        // listener and the image-request listeners created below all see the value this block
        // settles. Any exception here leaves the flag false.
        try {
            // Blocking is decided by category: if the item's categoryID equals any categoryID in
            // AppConst.adultCategoryIDList, the card shows the top shadow and lock and counts as
            // blocked. An empty block list skips the scan and marks the item unblocked.
            if (AppConst.adultCategoryIDList.isNotEmpty()) {
                // blockList only records whether a match happened. Example: with three adult
                // categories and the item matching the second, the loop breaks at the match,
                // leaving ["unblock", "block"], so contains("block") is true.
                val blockList = ArrayList<String>()
                for (i in AppConst.adultCategoryIDList.indices) {
                    val categoryID = AppConst.adultCategoryIDList[i]?.categoryID
                    if (categoryID == searchList?.get(position)?.categoryID) {
                        blockList.add("block")
                        break
                    } else {
                        blockList.add("unblock")
                    }
                }

                if (blockList.contains("block")) {
                    holder.shadowTop?.setVisibility(View.VISIBLE)
                    holder.containerLock?.setVisibility(View.VISIBLE)
                    isStreamIDBlocked.set(true)
                } else {
                    holder.shadowTop?.setVisibility(View.GONE)
                    holder.containerLock?.setVisibility(View.GONE)
                    isStreamIDBlocked.set(false)
                }
            } else {
                // Views are recycled, so the lock and shadow must be reset here. Otherwise the
                // overlay of a previously blocked item would stay on this card.
                holder.shadowTop?.setVisibility(View.GONE)
                holder.containerLock?.setVisibility(View.GONE)
                isStreamIDBlocked.set(false)
            }
        } catch (ex: java.lang.Exception) {
        }

        try {
            // The primary name is always set. The secondary name is cleared and hidden for blocked
            // items, so only the primary name remains on a locked card.
            holder.tvMovieName.text = searchList!![position].name
            if (isStreamIDBlocked.get() == true) {
                holder.tvMovieNameSecondary?.text = ""
                holder.tvMovieNameSecondary?.visibility = View.GONE
            } else {
                holder.tvMovieNameSecondary?.text = searchList[position].name
                holder.tvMovieNameSecondary?.visibility = View.VISIBLE
            }

            // This streamID is captured by both listeners below and used for favourite matching; a
            // null ID is replaced so it fits the non-null parameters. Rating, poster and favourite
            // binding each catch their own exceptions, so a failure in one does not skip the
            // others.
            val streamID = searchList[position].streamID ?: ""

            // Handle rating visibility and text
            bindRating(holder, position)

            // Handle cover image loading
            bindPoster(holder, position, isStreamIDBlocked)

            // Handle favourite visibility
            bindFavouriteState(holder, position, streamID)

            // handle clicks
            holder.rlOuter.setOnClickListener {
                // The flag is read at click time. Unblocked items open directly. Blocked items
                // first remember their stream ID, position and type, then ask for the password;
                // onSubmitButtonPressed later opens selectedPosition.
                if (isStreamIDBlocked.get() != true) {
                    proceedToInfoActivity(position)
                } else {
                    selectedStreamID = streamID
                    selectedPosition = position
                    selectedStreamType = searchList[position].type ?: ""
                    showPasswordDialog()
                }
            }
            // The long press first records the selection fields that
            // updateFavoriteStatusInPopUpWindow relies on, then opens the favourite popup with the
            // item's data and its blocked state.
            holder.rlOuter.setOnLongClickListener {
                try {
                    selectedStreamType = searchList[position].type ?: ""
                    selectedCategoryID = searchList[position].categoryID ?: ""
                    selectedStreamID = searchList[position].streamID ?: ""
                } catch (e: java.lang.Exception) {
                }
                try {
                    showAddToFavPopup(
                        streamID,
                        searchList[position].categoryID,
                        position,
                        searchList[position].cover,
                        searchList[position].name,
                        holder,
                        searchList[position].type,
                        isStreamIDBlocked.get() == true,
                        searchList[position].num
                    )
                } catch (ex: java.lang.Exception) {
                }

                // Returning true consumes the long press, so the normal click listener does not
                // also fire.
                true
            }

            // handle focus
            holder.rlOuter.onFocusChangeListener = OnFocusChangeAccountListener(
                holder,
                position,
                searchList[position].type
            )
        } catch (e: Exception) {
        }
    }

    /** Bind rating text into the holder. */
    private fun bindRating(holder: ViewHolder, position: Int) {
        try {
            // A null, empty or "0" rating hides the badge. A single-character value gains ".0", so
            // "7" shows as "7.0", while longer values such as "7.5" or "10" show unchanged.
            if (searchList!![position].rating != null && searchList[position].rating?.isNotEmpty() == true) {
                if (searchList[position].rating == "0") {
                    holder.tvMovieRating?.visibility = View.GONE
                } else {
                    val rating = if (searchList[position].rating?.length == 1) {
                        "${searchList[position].rating}.0"
                    } else {
                        searchList[position].rating
                    }
                    holder.tvMovieRating?.text = rating
                    holder.tvMovieRating?.visibility = View.VISIBLE
                }
            } else {
                holder.tvMovieRating?.visibility = View.GONE
            }
        } catch (ex: java.lang.Exception) {
        }
    }

    /** Load the poster image for the item and handle ImageView visibility. */
    private fun bindPoster(holder: ViewHolder, position: Int, isStreamIDBlocked: AtomicReference<Boolean?>) {
        try {
            // The cover URL goes to Coil as it is; a null value is handled by the request's
            // fallback drawable.
            val encoded = searchList!![position].cover
            val streamType = searchList[position].type

            // Live and created_live items use the channel-icon view scaled to FIT, and every other
            // type uses the poster view scaled to FILL. Exactly one of the two views is made
            // visible, so a recycled card never shows both.
            if (streamType == "live" || searchList[position].type == "created_live") {
                holder.iv_playlist_icon.visibility = View.GONE
                holder.iv_channel_icon.visibility = View.VISIBLE

                if (isStreamIDBlocked.get() != true) {
                    // The listener receives the shared blocked flag and the holder because the
                    // load finishes asynchronously, after this method has returned.
                    loadPoster(
                        currentImageView = holder.iv_channel_icon,
                        encoded = encoded,
                        scale = Scale.FIT,
                        listener = MasterSearchAdapterOnBindViewHolderClosure1x1(isStreamIDBlocked, holder)
                    )
                } else {
                    // Blocked items skip the network request and show the failure drawable instead
                    // of the real artwork.
                    holder.iv_channel_icon.setImageResource(R.drawable.bg_poster_loading_failed)
                    holder.tvMovieNameSecondary?.visibility = View.GONE
                }
            } else {
                holder.iv_channel_icon.visibility = View.GONE
                val currentImageView = holder.iv_playlist_icon
                currentImageView.visibility = View.VISIBLE

                if (isStreamIDBlocked.get() != true) {
                    loadPoster(
                        currentImageView = currentImageView,
                        encoded = encoded,
                        scale = Scale.FILL,
                        listener = MasterSearchAdapterOnBindViewHolderClosure2x1(isStreamIDBlocked, holder)
                    )
                } else {
                    currentImageView.setImageResource(R.drawable.bg_poster_loading_failed)
                    holder.tvMovieNameSecondary?.visibility = View.GONE
                }
            }
        } catch (ex: java.lang.Exception) {
        }
    }

    private fun loadPoster(
        currentImageView: ImageView,
        encoded: String?,
        scale: Scale,
        listener: ImageRequest.Listener
    ) {
        // Builds one Coil request for the given view. The same failure drawable serves as
        // placeholder, error and fallback image, and the image crossfades in over 750 ms. Hardware
        // bitmaps are disallowed, so the result stays a software bitmap whose pixels can be read.
        // enqueue returns at once, and the target view is filled in later.
        val imageLoader = Coil.imageLoader(currentImageView.context)
        val request = ImageRequest.Builder(currentImageView.context)
        request.data(encoded)
        request.target(currentImageView)
        request.placeholder(R.drawable.bg_poster_loading_failed)
        request.error(R.drawable.bg_poster_loading_failed)
        request.fallback(R.drawable.bg_poster_loading_failed)
        request.scale(scale)
        request.crossfade(750)
        request.allowHardware(false)
        request.allowConversionToBitmap(true)
        request.listener(listener)
        imageLoader.enqueue(request.build())
    }


    /** Query local or remote favourites and set the favourite icon visibility. */
    private fun bindFavouriteState(holder: ViewHolder, position: Int, streamID: String) {
        try {
            // The heart is looked up per type: live and created_live against the live list, series
            // against the series list, and everything else as "vod". Firebase mode checks the
            // in-memory AppConst lists synchronously. Local mode runs the lookup in a coroutine
            // and passes an empty caseType, whereas the popup passes "long_click".
            if (searchList!![position].type == "live" || searchList[position].type == "created_live") {
                val storageMode = Common.getAppStoragePreferenceMode(context)
                when (storageMode) {
                    AppConst.APP_STORAGE_PREF_MODE_FIREBASE -> {
                        val isAvailable = AppConst.liveFavouritesList.any { it.streamId == streamID }
                        setFavouriteVisibility(holder, isAvailable)
                    }
                    AppConst.APP_STORAGE_PREF_MODE_LOCAL -> {
                        checkFavoriteStatusFromLocalDB(streamID, searchList[position].categoryID, searchList[position].type, holder, "")
                    }
                }
                // Each branch returns early, so a live or series item never falls through to the
                // movie lookup.
                return
            }

            // series
            if (searchList[position].type == "series") {
                val storageMode = Common.getAppStoragePreferenceMode(context)
                when (storageMode) {
                    AppConst.APP_STORAGE_PREF_MODE_FIREBASE -> {
                        val isAvailable = AppConst.seriesFavouritesList.any { it.seriesID == streamID }
                        setFavouriteVisibility(holder, isAvailable)
                    }
                    AppConst.APP_STORAGE_PREF_MODE_LOCAL -> {
                        checkFavoriteStatusFromLocalDB(streamID, searchList[position].categoryID, "series", holder, "")
                    }
                }
                return
            }

            // movies and every other type
            val storageMode = Common.getAppStoragePreferenceMode(context)
            when (storageMode) {
                AppConst.APP_STORAGE_PREF_MODE_FIREBASE -> {
                    val isAvailable = AppConst.movieFavouritesList.any { it.streamId == streamID }
                    setFavouriteVisibility(holder, isAvailable)
                }
                AppConst.APP_STORAGE_PREF_MODE_LOCAL -> {
                    checkFavoriteStatusFromLocalDB(streamID, searchList[position].categoryID, "vod", holder, "")
                }
            }
        } catch (ex: java.lang.Exception) {
            // ignore
        }
    }

    /** Helper to set favourite icon visibility */
    private fun setFavouriteVisibility(holder: ViewHolder, available: Boolean) {
        // GONE rather than INVISIBLE, so the hidden heart takes no layout space on the card.
        if (available) {
            holder.ivFavorite?.visibility = View.VISIBLE
        } else {
            holder.ivFavorite?.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MasterSearchAdapter.ViewHolder {
        // Every item uses the same poster_sub layout; attachToRoot is false because RecyclerView
        // attaches the view itself.
        val view =LayoutInflater.from(parent.context).inflate(R.layout.poster_sub, parent, false)
        return ViewHolder(view)
    }

    /**
     * Text and icon views of the most recently built favourite popup. Each new popup overwrites
     * them, so setFavouriteLabel and the popup focus listener always act on the latest popup.
     */
    internal var tv_add_to_fav: TextView? = null
    private var tv_view_details: TextView? = null
    private var iv_add_to_fav: ImageView? = null
    private var iv_view_details: ImageView? = null
    /**
     * Both handlers post to the main looper and are cleared together on every card focus change.
     * This stops a delayed lift or marquee of the previously focused card from firing after focus
     * has moved on.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())
    private val handlerGetBitmap: Handler = Handler(Looper.getMainLooper())
    /**
     * popupWindow holds the favourite popup, so updateFavoriteStatusInPopUpWindow can check that
     * it is showing and the add button can dismiss it. popupWindowEPG holds the EPG dialog
     * separately.
     */
    private var popupWindow: PopupWindow? = null
    private var popupWindowEPG: PopupWindow? = null

    /**
     * Looks up every card view once, when the holder is created, so binding only assigns values.
     * The four nullable properties are cast with as, so a layout missing one of those IDs fails at
     * construction instead of yielding null.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var iv_playlist_icon: ImageView = itemView.findViewById(R.id.iv_playlist_icon)
        var iv_channel_icon: ImageView = itemView.findViewById(R.id.iv_channel_icon)
        var rlOuter: ConstraintLayout = itemView.findViewById(R.id.rl_outer)
        var cardView: CardView = itemView.findViewById(R.id.cardView)
        var tvMovieName: TextView = itemView.findViewById(R.id.tv_movie_name)
        var tvMovieNameSecondary: TextView? = itemView.findViewById<View>(R.id.tv_movie_name_secondary) as TextView
        var ivFavorite: ImageView? = itemView.findViewById<View>(R.id.iv_add_to_fav) as ImageView
        var shadowTop: View? = itemView.findViewById(R.id.shadow_top)
        var tvMovieRating: TextView? = itemView.findViewById<View>(R.id.tv_rating) as TextView
        var containerLock: LinearLayout? = itemView.findViewById(R.id.container_lock)
    }

    /**
     * A new instance is created on every bind with the item's index. It lifts the card's outer
     * view on focus and controls the title's selected state.
     */
    inner class OnFocusChangeAccountListener(
        viewHolder: ViewHolder,
        private val itemIndex: Int?,
        private val streamType: String?
    ) : View.OnFocusChangeListener {
        private val view: View = viewHolder.rlOuter
        private val tvMovieName: TextView = viewHolder.tvMovieName
        private val cardView: CardView = viewHolder.cardView
        private val iv_playlist_icon: ImageView = viewHolder.iv_playlist_icon

        /**
         * This method used to translate the item vertically while focus change
         */
        private fun performScaleYAnimation(f1: Float) {
            // Animates translationY of the outer view to the absolute value f1 in pixels over 200
            // ms. With a single target value, the animation starts from the view's current
            // translation, so an interrupted lift continues from where it stopped.
            val scaleXAnimator: ObjectAnimator = ObjectAnimator.ofFloat(view, "translationY", f1)
            scaleXAnimator.setDuration(200)
            scaleXAnimator.start()
        }

        /**
         * This method used to translate the item vertically and fade it in
         */
        private fun performScaleYAnimationAndAlpha(f1: Float, view: TextView, alphaIn: Boolean) {
            val animatorTranslateY = ObjectAnimator.ofFloat(this.view, "translationY", f1)
            val animatorAlpha =
                ObjectAnimator.ofFloat(this.view, "alpha", 0.0f, 1.0f)

            view.setVisibility(View.VISIBLE)

            // Create a set to combine the two animations
            val animatorSet = AnimatorSet()
            animatorSet.playTogether(animatorTranslateY, animatorAlpha)
            animatorSet.setDuration(200)
            animatorSet.start()
        }

        /**
         * This method is used to set the focus of item
         */
        @SuppressLint("ResourceType")
        override fun onFocusChange(v: View, hasFocus: Boolean) {
            try {
                // Cancels every pending runnable on both adapter-wide handlers first. Without
                // this, moving focus quickly across cards would leave queued lifts and marquee
                // starts for cards that no longer have focus.
                handler.removeCallbacksAndMessages(null)
            } catch (ignored: Exception) {
            }

            try {
                handlerGetBitmap.removeCallbacksAndMessages(null)
            } catch (ignored: Exception) {
            }

            if (context is DashboardTVActivity) {
                (context as DashboardTVActivity).pauseRecyclerviewAnimationInMasterSearch(true)
            }

            if (hasFocus) {
                // The focused index is published to AppConst.CURRENT_ITEM_INDEX at once, and
                // itemIndex must be non-null here. The lift waits 300 ms and the title selection
                // waits a further 1000 ms, about 1.3 s after focus in all; a focus change within
                // that window cancels both.
                AppConst.CURRENT_ITEM_INDEX = itemIndex!!

                handlerGetBitmap.postDelayed({
                    // The lift distance comes from R.dimen.focusedTranslationY, read as whole
                    // pixels.
                    performScaleYAnimation(
                        context.resources.getDimensionPixelSize(R.dimen.focusedTranslationY).toFloat()
                    )

                    try {
                        handler.postDelayed({
                            try {
                                // Selecting the title is what lets a marquee-ellipsized TextView
                                // start scrolling.
                                tvMovieName.setSelected(true)
                            } catch (ignored: Exception) {
                            }
                        }, 1000)
                    } catch (ignored: Exception) {
                    }
                }, 300)
            } else {
                // On focus loss the card animates back to a translationY of 1 pixel, and the title
                // is deselected at once rather than after a delay.
                performScaleYAnimation(1f)

                try {
                    tvMovieName.setSelected(false)
                } catch (ignored: Exception) {
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // A null list counts as empty, so the grid shows no items.
        return searchList?.size ?: 0
    }

    /**
     * This method used to decide which activity to open
     * @param position of item
     */
    private fun proceedToInfoActivity(position: Int) {
        try {
            // Stores the chosen item's type, category and stream ID first, so the popup refresh
            // and later callbacks see what was opened. A failure here is ignored and navigation
            // continues.
            selectedStreamType = searchList!![position].type ?: ""
            selectedCategoryID = searchList[position].categoryID ?: ""
            selectedStreamID = searchList[position].streamID ?: ""
        } catch (ex: Exception) {
        }
        // Live items open the player only when the host is DashboardTVActivity and rq is true; in
        // any other case a click on a live item starts nothing.
        if (searchList!![position].type == "live" || searchList[position].type == "created_live") {
            if (context is DashboardTVActivity && rq) {
                val intent =Intent(context, LiveTVChannelPlayerActivityIJK::class.java)
                intent.putExtra("channel_icon", searchList[position].cover)
                intent.putExtra("channel_name", searchList[position].name)
                intent.putExtra("streamID", searchList[position].streamID)
                intent.putExtra("categoryID", searchList[position].categoryID)
                intent.putExtra("m3u8_link", searchList[position].m3u8Link)
                intent.putExtra("ts_link", searchList.get(position)?.tsLink)
                context.startActivity(intent)
            }
        } else if (searchList[position].type == "movies" || searchList[position].type == "movie" || searchList[position].type == "vod") {
            // The movie is passed two ways: as a one-element list assigned to Common.vodList and
            // as intent extras. The assignment replaces whatever list Common.vodList held before.
            val liveStreamDBModel = LiveStreamsDBModel()
            liveStreamDBModel.name = searchList[position].name
            liveStreamDBModel.streamIcon = searchList[position].cover
            liveStreamDBModel.streamId = searchList[position].streamID
            liveStreamDBModel.streamType = searchList[position].type
            liveStreamDBModel.contaiinerExtension = searchList[position].containerExtension
            liveStreamDBModel.categoryId = searchList[position].categoryID
            liveStreamDBModel.num = searchList[position].num.toString()
            liveStreamDBModel.url = searchList[position].url
            liveStreamDBModel.links = searchList[position].links
            liveStreamDBModel.ratingFromTen = searchList[position].rating
            // A null duration, or one that toLong cannot convert, becomes 0 instead of aborting
            // the whole navigation.
            liveStreamDBModel.movieDuraton = try {
                searchList[position].duration?.toLong() ?: 0L
            } catch (e: Exception) {
                0L
            }
            liveStreamDBModel.tmdbID = searchList[position].tmdbID
            liveStreamDBModel.adult = searchList[position].isAdult
            liveStreamDBModel.genre = searchList[position].genre
            val list: ArrayList<LiveStreamsDBModel> = ArrayList()
            list.add(liveStreamDBModel)
            Common.vodList = list

            // The search origin and category ID are stored in AppConst before the activity starts.
            // num and indexPosition are sent as strings.
            AppConst.isMoviesFragmentResumedFrom = "search"
            val categoryID: String = searchList[position]?.categoryID ?: ""
            AppConst.moviesCategoryIDToNotify = categoryID
            val intent = Intent(context, MoviesInfoActivity::class.java)
            intent.putExtra("cover", searchList[position].cover)
            intent.putExtra("title", searchList[position].name)
            intent.putExtra("streamID", searchList[position].streamID)
            intent.putExtra("streamType", searchList[position].type)
            intent.putExtra("containerExtension", searchList[position].containerExtension)
            intent.putExtra("categoryID", searchList[position].categoryID)
            intent.putExtra("num", searchList[position].num.toString())
            intent.putExtra("url", searchList[position].url)
            intent.putExtra("indexPosition", position.toString())
            intent.putExtra("movieRating", searchList[position].rating)
            intent.putExtra("tmdbID", searchList[position].tmdbID)
            intent.putExtra("isAdult", searchList[position].isAdult)
            intent.putExtra("genre", searchList[position].genre)
            context.startActivity(intent)
        } else {
            // Every type other than live, created_live, movies, movie and vod lands here and opens
            // SeriesInfoActivity. The streamID is sent as seriesID and the description as plot.
            val categoryID: String = searchList[position]?.categoryID ?: ""
            AppConst.isSeriesFragmentResumedFrom = "search"
            AppConst.seriesCategoryIDToNotify = categoryID
            val intent = Intent(context, SeriesInfoActivity::class.java)
            intent.putExtra("num", searchList[position]?.num)
            intent.putExtra("name", searchList[position]?.name)
            intent.putExtra("streamType", searchList[position]?.type)
            intent.putExtra("seriesID", searchList[position]?.streamID)
            intent.putExtra("cover", searchList[position]?.cover)
            intent.putExtra("plot", searchList[position]?.description)
            intent.putExtra("cast", searchList[position]?.cast)
            intent.putExtra("director", searchList[position]?.director)
            intent.putExtra("genre", searchList[position]?.genre)
            intent.putExtra("releaseDate", searchList[position]?.releaseDate)
            intent.putExtra("lastModified", searchList[position]?.lastModified)
            intent.putExtra("rating", searchList[position]?.rating)
            intent.putExtra("categoryID", searchList[position]?.categoryID)
            intent.putExtra("youtubeTrailer", searchList[position]?.youtubeTrailer)
            intent.putExtra("backdrop", searchList[position]?.backdropPath)
            intent.putExtra("tmdbID", searchList.get(position)?.tmdbID)
            context.startActivity(intent)
        }
    }

    /**
     * This Dialog is show when user long pressed on poster sub to add the stream in the favourite
     * @param streamID streamID of selected item
     * @param categoryID selected item category id
     * @param indexPosition position of item
     * @param imgUrl image link to show in the dialog
     * @param streamName name of selected item which is shown in the dialog
     * @param viewHolder to handle the heart icon in the poster sub
     * @param streamType stream type of selected item
     */
    private fun showAddToFavPopup(
        streamID: String,
        categoryID: String?,
        indexPosition: Int,
        imgUrl: String?,
        streamName: String?,
        viewHolder: ViewHolder,
        streamType: String?,
        isBlocked: Boolean,
        num: Int?
    ) {
        // Inflated with a null parent, so the root's layout params from XML are ignored and the
        // PopupWindow's MATCH_PARENT size applies.
        val inflater =LayoutInflater.from(context)
        val popupView: View = inflater.inflate(R.layout.show_add_to_fav_popup, null)

        // Below code will create popupwindow instance
        popupWindow = PopupWindow(context)
        popupWindow!!.contentView = popupView
        popupWindow?.animationStyle = R.style.Animation
        popupWindow?.setWidth(LinearLayout.LayoutParams.MATCH_PARENT)
        popupWindow?.setHeight(LinearLayout.LayoutParams.MATCH_PARENT)
        // Touch is disabled and focus enabled. The full-screen popup is driven by D-pad focus, and
        // being focusable lets it take key events away from the grid underneath.
        popupWindow?.setTouchable(false)
        popupWindow?.setFocusable(true)

        // Initialize Popupwindow Views
        val clWatchNow = popupView.findViewById<ConstraintLayout>(R.id.cl_watch_now)
        val clWatchTrailer = popupView.findViewById<ConstraintLayout>(R.id.cl_watch_trailer)
        val clAddToFav = popupView.findViewById<ConstraintLayout>(R.id.cl_add_to_fav)
        val clViewDetails = popupView.findViewById<ConstraintLayout>(R.id.cl_view_details)
        val ivLock = popupView.findViewById<ImageView>(R.id.iv_lock_icon)
        val shadowTop = popupView.findViewById<View>(R.id.shadow_top)
        tv_add_to_fav = popupView.findViewById<TextView>(R.id.tv_add_to_fav)
        tv_view_details = popupView.findViewById<TextView>(R.id.tv_view_details)
        iv_add_to_fav = popupView.findViewById<ImageView>(R.id.iv_add_to_fav)
        iv_view_details = popupView.findViewById<ImageView>(R.id.iv_view_details)
        val ivPoster = popupView.findViewById<ImageView>(R.id.iv_poster)
        val tvMovieNameSecondary: TextView =
            popupView.findViewById<TextView>(R.id.tv_movie_name_secondary)
        val tvMovieName = popupView.findViewById<TextView>(R.id.tv_movie_name)

        //set on focus change listener
        val onFocusChangeListener =OnFocusChangeAccountListenerPopup()
        // One listener instance serves all four buttons and tells them apart by view ID.
        clWatchNow.onFocusChangeListener =onFocusChangeListener
        clWatchTrailer.onFocusChangeListener =onFocusChangeListener
        clAddToFav.onFocusChangeListener =onFocusChangeListener
        clViewDetails.onFocusChangeListener =onFocusChangeListener

        try {
            // For live channels the details button is relabelled to open the full EPG, matching
            // the clViewDetails click handler below.
            if (streamType == "live" || streamType == "created_live") {
                // label the details button as full EPG
                tv_view_details?.text = context.getString(R.string.view_full_epg)
            }
        } catch (ignored: Exception) {
        }

        tvMovieName.text = streamName
        // Blocked items keep the lock, get the shadow, and never request their poster. Unblocked
        // items hide the lock and load the cover with the grid's Coil settings, always scaled to
        // FILL.
        if (isBlocked) {
            shadowTop.visibility = View.VISIBLE
            tvMovieNameSecondary.visibility = View.GONE
        } else {
            val posterUrl: String? = imgUrl
            ivLock?.visibility = View.GONE
            try {
                val imageLoader = Coil.imageLoader(ivPoster.context)
                val request = ImageRequest.Builder(ivPoster.context)
                request.data(posterUrl)
                request.target(ivPoster)
                request.placeholder(R.drawable.bg_poster_loading_failed)
                request.error(R.drawable.bg_poster_loading_failed)
                request.fallback(R.drawable.bg_poster_loading_failed)
                request.scale(Scale.FILL)
                request.crossfade(750)
                request.allowHardware(false)
                request.allowConversionToBitmap(true)
                request.listener(
                    MasterSearchAdapterShowAddToFavPopupClosure1x1(
                        isBlocked,
                        tvMovieNameSecondary
                    )
                )
                imageLoader.enqueue(request.build())
            } catch (ex: java.lang.Exception) {
            }
        }

        try {
            // Sets the initial popup label. Firebase mode sets it synchronously through
            // setFavouriteLabel. Local mode queries in a coroutine with caseType "long_click", so
            // the label and addOrRemoveFavorite may change shortly after the popup appears.
            val storageMode = Common.getAppStoragePreferenceMode(context)

            // Live, movie and remaining types choose different lists. Here the fallback branch
            // passes streamType itself to the local check, while card binding passes the fixed
            // "series".
            if (streamType == "live" || streamType == "created_live") {
                when (storageMode) {
                    AppConst.APP_STORAGE_PREF_MODE_FIREBASE -> {
                        val isAvailable = AppConst.liveFavouritesList.any { it.streamId == streamID.toString() }
                        setFavouriteLabel(isAvailable)
                    }
                    AppConst.APP_STORAGE_PREF_MODE_LOCAL -> {
                        checkFavoriteStatusFromLocalDB(streamID, categoryID, streamType, viewHolder, "long_click")
                    }
                }
            } else if (streamType == "movies" || streamType == "vod" || streamType == "movie") {
                when (storageMode) {
                    AppConst.APP_STORAGE_PREF_MODE_FIREBASE -> {
                        val isAvailable = AppConst.movieFavouritesList.any { it.streamId == streamID }
                        setFavouriteLabel(isAvailable)
                    }
                    AppConst.APP_STORAGE_PREF_MODE_LOCAL -> {
                        checkFavoriteStatusFromLocalDB(streamID, categoryID, "vod", viewHolder, "long_click")
                    }
                }
            } else {
                when (storageMode) {
                    AppConst.APP_STORAGE_PREF_MODE_FIREBASE -> {
                        val isAvailable = AppConst.seriesFavouritesList.any { it.seriesID == streamID }
                        setFavouriteLabel(isAvailable)
                    }
                    AppConst.APP_STORAGE_PREF_MODE_LOCAL -> {
                        checkFavoriteStatusFromLocalDB(streamID, categoryID, streamType, viewHolder, "long_click")
                    }
                }
            }
        } catch (ignored: Exception) {
        }

        //Handle button clicks
        clAddToFav.setOnClickListener {
            // The button acts on addOrRemoveFavorite: "remove" deletes and anything else adds. In
            // local mode, live favourites are written synchronously through liveStreamDBHandler,
            // then the card and the dashboard's left-side categories are refreshed. Movie and
            // series changes run as coroutines on lifecycleScope.
            if (streamType == "live" || streamType == "created_live") {
                if (addOrRemoveFavorite == "remove") {
                    when (Common.getAppStoragePreferenceMode(context)) {
                        AppConst.APP_STORAGE_PREF_MODE_FIREBASE -> deleteFavoriteFromFirebaseRealtimeDatabase(streamID, viewHolder, streamType)
                        AppConst.APP_STORAGE_PREF_MODE_LOCAL -> {
                            liveStreamDBHandler?.deleteFavourite(streamID, Common.getUserID(context))
                            notifyItemChanged(indexPosition)
                            if (context is DashboardTVActivity) {
                                context.notifyLeftSideCategoriesAdapter(1)
                            }
                        }
                    }
                } else {
                    when (Common.getAppStoragePreferenceMode(context)) {
                        AppConst.APP_STORAGE_PREF_MODE_FIREBASE -> addFavoriteIntoFirebaseRealtimeDatabase(streamID, viewHolder, streamType)
                        AppConst.APP_STORAGE_PREF_MODE_LOCAL -> {
                            try {
                                val favouriteDBModel = FavouriteDBModel()
                                // The local record stores num as text and is tagged with
                                // Common.getUserID, the same user ID the delete call above passes.
                                favouriteDBModel.categoryID = categoryID
                                favouriteDBModel.streamID = streamID
                                favouriteDBModel.num = num.toString()
                                favouriteDBModel.name = streamName
                                favouriteDBModel.type = streamType
                                favouriteDBModel.userID = Common.getUserID(context)
                                liveStreamDBHandler?.addToFavourite(favouriteDBModel, streamType)
                                notifyItemChanged(indexPosition)
                                if (context is DashboardTVActivity) {
                                    context.notifyLeftSideCategoriesAdapter(1)
                                }
                            } catch (e: Exception) {
                            }
                        }
                    }
                }
            } else if (streamType == "movies" || streamType == "vod" || streamType == "movie") {
                if (addOrRemoveFavorite == "remove") {
                    when (Common.getAppStoragePreferenceMode(context)) {
                        AppConst.APP_STORAGE_PREF_MODE_FIREBASE -> deleteFavoriteFromFirebaseRealtimeDatabase(streamID, viewHolder, streamType)
                        AppConst.APP_STORAGE_PREF_MODE_LOCAL -> {
                            // Movie and series removal in local mode launch the same block class,
                            // given the holder, adapter, index and stream ID.
                            lifecycleScope.launch(
                                Dispatchers.Main,
                                block = MasterSearchAdapterShowAddToFavPopupClosure2x1(
                                    viewHolder, this@MasterSearchAdapter, indexPosition, streamID
                                )
                            )
                        }
                    }
                } else {
                    when (Common.getAppStoragePreferenceMode(context)) {
                        AppConst.APP_STORAGE_PREF_MODE_FIREBASE -> addFavoriteIntoFirebaseRealtimeDatabase(streamID, viewHolder, streamType)
                        AppConst.APP_STORAGE_PREF_MODE_LOCAL -> {
                            lifecycleScope.launch(
                                Dispatchers.Main,
                                block = MasterSearchAdapterShowAddToFavPopupClosure2x2(
                                    viewHolder, this@MasterSearchAdapter, categoryID, streamID, streamName, indexPosition
                                )
                            )
                        }
                    }
                }
            } else {
                if (addOrRemoveFavorite == "remove") {
                    when (Common.getAppStoragePreferenceMode(context)) {
                        // The Firebase calls in this branch pass the fixed type "series", which
                        // selects the series child path in the add and delete helpers.
                        AppConst.APP_STORAGE_PREF_MODE_FIREBASE -> deleteFavoriteFromFirebaseRealtimeDatabase(streamID, viewHolder, "series")
                        AppConst.APP_STORAGE_PREF_MODE_LOCAL -> {
                            lifecycleScope.launch(
                                Dispatchers.Main,
                                block = MasterSearchAdapterShowAddToFavPopupClosure2x1(
                                    viewHolder, this@MasterSearchAdapter, indexPosition, streamID
                                )
                            )
                        }
                    }
                } else {
                    when (Common.getAppStoragePreferenceMode(context)) {
                        AppConst.APP_STORAGE_PREF_MODE_FIREBASE -> addFavoriteIntoFirebaseRealtimeDatabase(streamID, viewHolder, "series")
                        AppConst.APP_STORAGE_PREF_MODE_LOCAL -> {
                            // Series additions use a different block class from movie additions
                            // but receive the same arguments.
                            lifecycleScope.launch(
                                Dispatchers.Main,
                                block = MasterSearchAdapterShowAddToFavPopupClosure2x4(
                                    viewHolder, this@MasterSearchAdapter, categoryID, streamID, streamName, indexPosition
                                )
                            )
                        }
                    }
                }
            }

            // The popup is dismissed as soon as the action is dispatched. Firebase callbacks and
            // coroutines finish after dismissal, working only with the holder and index they were
            // given.
            popupWindow?.dismiss()
        }
        clViewDetails.setOnClickListener {
            if (streamType == "live" || streamType == "created_live") {
                // Live channels open the EPG dialog with the epgChannelID of the item at
                // indexPosition, read at click time. For other types, an unblocked item re-runs
                // the card's own click handler. A blocked item stores the position and asks for
                // the password; its stream ID and type were already recorded by the long press.
                showFullEPGDialog(streamName, searchList?.get(indexPosition)?.epgChannelID)
            } else {
                // already handling above when user short pressed
                if (!isBlocked) {
                    viewHolder.rlOuter.performClick()
                } else {
                    selectedPosition = indexPosition
                    showPasswordDialog()
                }
            }
        }

        //Open Dialog
        popupWindow?.setBackgroundDrawable(null)
        // The background is cleared first so only the layout's own background is drawn, then the
        // popup is shown centred with no offset.
        popupWindow?.showAtLocation(
            popupView,
            Gravity.CENTER,
            0,
            0
        )
    }

    /**This method is used for adding a stream into the favourites in the firebase database
     * @param streamID streamID of the item which is going to added to the favourite
     * @param viewHolder this variable used to change the visibility of heart icon in the poster sub
     */
    private fun addFavoriteIntoFirebaseRealtimeDatabase(
        streamID: String,
        viewHolder: ViewHolder,
        streamType: String?
    ) {
        // The write path is ref / root node from Common / PARENT_PATH_FAV / the live, movies or
        // series child, chosen by streamType. Any unrecognised type goes to the series child.
        var childNode = ""
        try {
            childNode = Common.getFirebaseRootNodeAddress(
                context,
                AppConst.useMD5forFirebaseEncryption
            )
        } catch (ex: java.lang.Exception) {
        }
        try {
            val favRef: DatabaseReference?
            when (streamType) {
                "live", "created_live" -> {
                    // context is cast to DashboardTVActivity to reach its database reference. With
                    // any other context the cast throws, the exception is caught, and nothing is
                    // written.
                    favRef =
                        (context as DashboardTVActivity).ref?.child(childNode)
                            ?.child(AppConst.PARENT_PATH_FAV)?.child(AppConst.CHILD_PATH_LIVE)
                }
                "movies", "vod", "movie" -> {
                    favRef =
                        (context as DashboardTVActivity).ref?.child(childNode)
                            ?.child(AppConst.PARENT_PATH_FAV)?.child(AppConst.CHILD_PATH_MOVIES)
                }
                else -> {
                    favRef =
                        (context as DashboardTVActivity).ref?.child(childNode)
                            ?.child(AppConst.PARENT_PATH_FAV)?.child(AppConst.CHILD_PATH_SERIES)
                }
            }
            // Only one key is sent: the stream ID mapped to the current time in whole seconds, so
            // 1,234,567,890 ms becomes 1,234,567. updateChildren merges just this key into the
            // node and leaves other favourites untouched.
            val map: MutableMap<String, Any> = HashMap()
            map[streamID] = System.currentTimeMillis() / 1000

            //now update the values into firebase realtime database
            favRef!!.updateChildren(map, MasterSearchAdapterAddFavoriteIntoFirebaseRealtimeDatabaseClosure(viewHolder))
        } catch (ignored: java.lang.Exception) {
        }
    }

    private fun checkFavoriteStatusFromLocalDB(
        streamID: String?,
        categoryID: String?,
        streamType: String?,
        viewHolder: ViewHolder,
        caseType: String?
    ) {
        // Local favourite checks start on Main within lifecycleScope, so they are cancelled when
        // the owning lifecycle ends. The adapter, holder, type, IDs and caseType are all handed to
        // the block.
        lifecycleScope.launch(
            Dispatchers.Main,
            block = MasterSearchAdapterCheckFavoriteStatusFromLocalDBClosure(
                caseType, this, viewHolder, streamType, streamID, categoryID
            )
        )
    }

    /**This method is used for removing a stream from the favourites in the firebase database
     * @param streamID streamID of the item which is going to be removed from the favourite
     * @param viewHolder this variable used to change the visibility of heart icon in the poster sub
     */
    private fun deleteFavoriteFromFirebaseRealtimeDatabase(
        streamID: String,
        viewHolder: ViewHolder,
        streamType: String?
    ) {
        // Uses the same path rules and the same cast as addFavoriteIntoFirebaseRealtimeDatabase.
        var childNode = ""
        try {
            childNode = Common.getFirebaseRootNodeAddress(
                context, AppConst.useMD5forFirebaseEncryption
            )
        } catch (ignored: java.lang.Exception) {
        }
        try {
            val favRef: DatabaseReference?
            when (streamType) {
                "live", "created_live" -> {
                    favRef =
                        (context as DashboardTVActivity).ref?.child(childNode)
                            ?.child(AppConst.PARENT_PATH_FAV)?.child(AppConst.CHILD_PATH_LIVE)
                }
                "movies", "vod", "movie" -> {
                    favRef =
                        (context as DashboardTVActivity).ref?.child(childNode)
                            ?.child(AppConst.PARENT_PATH_FAV)?.child(AppConst.CHILD_PATH_MOVIES)
                }
                else -> {
                    favRef =
                        (context as DashboardTVActivity).ref?.child(childNode)
                            ?.child(AppConst.PARENT_PATH_FAV)?.child(AppConst.CHILD_PATH_SERIES)
                }
            }
            // removeValue deletes only the child keyed by streamID. The completion listener
            // receives the holder to work with once the server responds.
            favRef?.child(streamID)!!.removeValue(MasterSearchAdapterDeleteFavoriteFromFirebaseRealtimeDatabaseClosure(viewHolder))
        } catch (ignored: Exception) {
        }
    }

    // show password dialog child protection
    private fun showPasswordDialog() {
        // Passes the adapter as the keyboard callback listener; its onSubmitButtonPressed override
        // then opens the item at selectedPosition.
        Common.showPasswordDialog(context, this, lifecycleScope)
    }

    // this method will clear all data of recyclerview and notify
    fun clearDataSet() {
        try {
            // Clears the very list object given to the constructor, so the caller's list is
            // emptied too, then redraws the whole grid.
            searchList?.clear()
            this.notifyDataSetChanged()
        } catch (e: Exception) {
        }
    }

    // this method will notify the items whose stream IDs are given
    fun notifyItemAtIndex(moviesStreamIDsToNotify: ArrayList<String>) {
        // For each stream ID, only the first matching position is refreshed and the inner loop
        // stops, so a stream listed twice updates only its first card. Example: IDs ["12", "40"]
        // against results 40, 7, 12 notify position 2, then position 0.
        if (searchList != null && searchList.isNotEmpty()) {
            for (i in moviesStreamIDsToNotify.indices) {
                for (i1 in searchList.indices) {
                    if (moviesStreamIDsToNotify[i] == searchList[i1]?.streamID) {
                        this@MasterSearchAdapter.notifyItemChanged(i1)
                        break
                    }
                }
            }
        }
    }

    // This method id used to update the favourite status in the popup window
    fun updateFavoriteStatusInPopUpWindow() {
        try {
            // Does nothing unless the favourite popup is showing. It relies on selectedStreamType
            // and selectedStreamID from the last long press: movie types use the movie list, and
            // any other type uses the series list.
            if (popupWindow != null && popupWindow!!.isShowing) {
                var addOrRemoveFav: String
                if (selectedStreamType == "movies" || selectedStreamType == "movie" || selectedStreamType == "vod") {
                    when (Common.getAppStoragePreferenceMode(context)) {
                        AppConst.APP_STORAGE_PREF_MODE_FIREBASE -> {
                            addOrRemoveFav = "not_available"
                            for (favMovie in AppConst.movieFavouritesList) {
                                if (favMovie.streamId == selectedStreamID) {
                                    addOrRemoveFav = "available"
                                    break
                                }
                            }
                            if (addOrRemoveFav == "available") {
                                tv_add_to_fav?.text = context.getString(R.string.remove_fav)
                                addOrRemoveFavorite = "remove"
                            } else {
                                tv_add_to_fav?.text = context.getString(R.string.add_fav)
                                addOrRemoveFavorite = "add"
                            }
                        }
                        AppConst.APP_STORAGE_PREF_MODE_LOCAL -> {
                            lifecycleScope.launch(Dispatchers.Main) {
                                // The IO block stores its result in the AtomicReference. After
                                // withContext resumes on Main, a non-empty list switches the label
                                // to remove, and a null or empty one to add.
                                val favourites = AtomicReference<ArrayList<*>?>()
                                withContext(
                                    Dispatchers.IO,
                                    MasterSearchAdapterUpdateFavoriteStatusInPopUpWindowClosure1x1(favourites, this@MasterSearchAdapter)
                                )
                                val list = favourites.get()
                                setFavouriteLabel(list != null && list.size > 0)
                            }
                        }
                    }
                } else {
                    when (Common.getAppStoragePreferenceMode(context)) {
                        AppConst.APP_STORAGE_PREF_MODE_FIREBASE -> {
                            addOrRemoveFav = "not_available"
                            for (series in AppConst.seriesFavouritesList) {
                                if (series.seriesID == selectedStreamID) {
                                    addOrRemoveFav = "available"
                                    break
                                }
                            }

                            if (addOrRemoveFav == "available") {
                                tv_add_to_fav?.text = context.getString(R.string.remove_fav)
                                addOrRemoveFavorite = "remove"
                            } else {
                                tv_add_to_fav?.text = context.getString(R.string.add_fav)
                                addOrRemoveFavorite = "add"
                            }
                        }
                        AppConst.APP_STORAGE_PREF_MODE_LOCAL -> {
                            lifecycleScope.launch(Dispatchers.Main) {
                                val favourites = AtomicReference<ArrayList<*>?>()
                                withContext(
                                    Dispatchers.IO,
                                    MasterSearchAdapterUpdateFavoriteStatusInPopUpWindowClosure2x1(favourites, this@MasterSearchAdapter)
                                )
                                val list = favourites.get()
                                setFavouriteLabel(list != null && list.size > 0)
                            }
                        }
                    }
                }
            }
        } catch (ex: Exception) {
        }
    }

    /**
     * Sets the label text and addOrRemoveFavorite together from one flag, so the button's action
     * matches what the label shows.
     */
    private fun setFavouriteLabel(favourite: Boolean) {
        tv_add_to_fav?.text = context.getString(
            when {
                favourite -> R.string.remove_fav
                else -> R.string.add_fav
            }
        )
        addOrRemoveFavorite = when {
            favourite -> "remove"
            else -> "add"
        }
    }

    override fun onSubmitButtonPressed() {
        // Opens the item at selectedPosition. That index must already have been set by a
        // blocked-card click or by the popup's details button on a blocked item.
        proceedToInfoActivity(selectedPosition)
    }

    override fun onCancelButtonPressed() {
    }

    /**
     * This method id used for show the full EPG of selected channel
     * @param channelName name of selected channel
     * @param channelIDToMatchFrom On this incoming variable whether channel ID or EPGChannelID
     */
    fun showFullEPGDialog(channelName: String?, channelIDToMatchFrom: String?) {
        // Builds a full-screen, focusable, non-touchable dialog, like the favourite popup. The
        // progress bar is shown and the empty message hidden before loading starts. The views are
        // wrapped in AtomicReferences and handed, with the channel ID, to a coroutine block on
        // Main, while the popup is shown at once without waiting for data.
        val inflater = LayoutInflater.from(context)
        val popupView: View = inflater.inflate(R.layout.dialog_full_view_epg_tv, null)

        // Below code will create popupwindow instance
        popupWindowEPG = PopupWindow(context)
        popupWindowEPG!!.contentView = popupView
        popupWindowEPG?.animationStyle = R.style.Animation
        popupWindowEPG?.setWidth(LinearLayout.LayoutParams.MATCH_PARENT)
        popupWindowEPG?.setHeight(LinearLayout.LayoutParams.MATCH_PARENT)
        popupWindowEPG?.setTouchable(false)
        popupWindowEPG?.setFocusable(true)

        // define views of popup
        val progressBar = AtomicReference<ProgressBar?>()
        val tableLayout = AtomicReference<TableLayout?>()
        val emptyEPGTextView = AtomicReference<TextView?>()
        val channelNameTxtView =
            popupView.findViewById<TextView>(R.id.channel_name)
        emptyEPGTextView.set(popupView.findViewById(R.id.empty_epg))
        progressBar.set(popupView.findViewById(R.id.progress_bar))
        tableLayout.set(popupView.findViewById(R.id.table_layout))
        channelNameTxtView.text = channelName
        // The !! calls require the layout to contain progress_bar and empty_epg; without them this
        // throws before the dialog opens.
        progressBar.get()!!.visibility = View.VISIBLE
        emptyEPGTextView.get()!!.visibility = View.GONE

        lifecycleScope.launch(
            Dispatchers.Main,
            block = MasterSearchAdapterShowFullEPGDialogClosure(
                progressBar,
                this,
                tableLayout,
                emptyEPGTextView,
                channelIDToMatchFrom
            )
        )

        popupWindowEPG?.setBackgroundDrawable(null)
        popupWindowEPG?.showAtLocation(
            popupView,
            Gravity.CENTER,
            0,
            0
        )
    }

    /**
     * One instance is shared by the four popup buttons. Focus scales a button to 1.15 on both axes
     * over 300 ms and tints the add-to-favourite or view-details icon and text white. Losing focus
     * scales it back to 1 and restores the theme's unfocusedColor, always on the most recently
     * built popup's views.
     */
    inner class OnFocusChangeAccountListenerPopup : View.OnFocusChangeListener {
        /**
         * This method used to perform scale animations of the button on focus change
         */
        private fun performScaleXAnimation(f: Float, v: View) {
            // Create an ObjectAnimator to animate the scaleX property
            val scaleXAnimator = ObjectAnimator.ofFloat(v, "scaleX", f)
            // Set the duration of the animation
            scaleXAnimator.setDuration(300)
            // Start the animation
            scaleXAnimator.start()
        }

        /**
         * This method used to perform scale animations of the Y on focus change
         */
        private fun performScaleYAnimation(f: Float, v: View) {
            // Create an ObjectAnimator to animate the scaleY property
            val scaleXAnimator = ObjectAnimator.ofFloat(v, "scaleY", f)
            // Set the duration of the animation
            scaleXAnimator.setDuration(300)
            // Start the animation
            scaleXAnimator.start()
        }


        /**
         * This method is used to set the focus of item
         */

        override fun onFocusChange(v: View, hasFocus: Boolean) {
            // f is assigned exactly once in each branch and applied to both axes at the end, so
            // scale X and Y always stay equal.
            val f: Float
            if (hasFocus) {
                f = 1.15f
                if (v.id == R.id.cl_watch_now || v.id == R.id.cl_watch_trailer) {
                } else if (v.id == R.id.cl_add_to_fav) {
                    // SRC_IN replaces the icon's colours with white while keeping its shape.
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
            } else {
                f = 1f
                // The unfocused colour is resolved through Common from the current theme attribute
                // on every focus loss.
                val colorAccordingToTheme = Common.getColorAccordingToTheme(
                    context, R.attr.unfocusedColor
                )
                if (v.id == R.id.cl_watch_now || v.id == R.id.cl_watch_trailer) {
                } else if (v.id == R.id.cl_add_to_fav) {
                    // The single-argument setColorFilter uses ImageView's default SRC_ATOP mode,
                    // unlike the SRC_IN used on focus.
                    iv_add_to_fav?.setColorFilter(colorAccordingToTheme)
                    tv_add_to_fav?.setTextColor(colorAccordingToTheme)
                } else if (v.id == R.id.cl_view_details) {
                    iv_view_details?.setColorFilter(colorAccordingToTheme)
                    tv_view_details?.setTextColor(colorAccordingToTheme)
                }
            }
            // Both scale animations start together and each starts from the view's current scale,
            // so quickly refocusing continues from wherever the previous animation left the
            // button.
            performScaleXAnimation(f, v)
            performScaleYAnimation(f, v)
        }
    }
}
