/*
 * Shows a list of stream models as poster cards in one RecyclerView row, each with its name, its
 * rating and a Glide-loaded poster. Tapping a card opens MoviesInfoActivity with the item's fields
 * as extras. A long press opens a full-screen popup whose add-to-favourites row appends the item
 * to this adapter's own list and rebinds. When a card gains focus it is lifted, its position goes
 * into AppConst.CURRENT_ITEM_INDEX and the row index goes to DashboardTVActivity. After two delays
 * the poster's pixels drive a colour animation on a shared backdrop view. The two main-looper
 * handlers are shared by every card, so each focus change cancels the work that any card still has
 * pending.
 */
package com.brivotor.getseverythingtvboxapp.adapter

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.palette.graphics.Palette
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.activity.DashboardTVActivity
import com.brivotor.getseverythingtvboxapp.activity.MoviesInfoActivity
import com.brivotor.getseverythingtvboxapp.database.LiveStreamDBHandler
import com.brivotor.getseverythingtvboxapp.model.LiveStreamsDBModel
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.brivotor.getseverythingtvboxapp.utils.Common

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch


/**
 * getItemCount and onBindViewHolder dereference moviesList with !!, so it must be non-null while
 * the adapter is attached. rowIndex is reported to the dashboard on focus, and the value -2 turns
 * off the backdrop colour change for the row.
 */
class MovieFavoritesAdapter(
    val context: Context,
    val moviesList: java.util.ArrayList<LiveStreamsDBModel>?,
    private val posterBGColorPalleteView: View,
    private val rowIndex: Int,
    private val liveStreamDBHandler: com.brivotor.getseverythingtvboxapp.database.LiveStreamDBHandler?,
    private val lifecycleScope: LifecycleCoroutineScope
) : RecyclerView.Adapter<MovieFavoritesAdapter.ViewHolder>() {

    /**
     * These are fields because OnFocusChangeAccountListenerPopup reads them to recolour the action
     * rows. Every call to showAddToFavPopup overwrites them with the views of the newest popup.
     */
    private var popupWindow: PopupWindow? = null
    private var tv_watch_now: TextView? = null
    private var tv_watch_trailer: TextView? = null
    private var tv_add_to_fav: TextView? = null
    private var tv_view_details: TextView? = null
    private var iv_watch_now: ImageView? = null
    private var iv_watch_trailer: ImageView? = null
    private var iv_add_to_fav: ImageView? = null
    private var iv_view_details: ImageView? = null
    /**
     * handler runs the delayed colouring step and handlerGetBitmap runs the delayed
     * lift-and-sample step. Both post to the main looper because their callbacks touch views.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val handlerGetBitmap = Handler(Looper.getMainLooper())

    /**
     * The five views assigned above init must exist in poster_sub. The secondary title and the
     * favourite icon are optional and stay null when the layout lacks them.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var iv_playlist_icon: ImageView = itemView.findViewById(R.id.iv_playlist_icon)
        var rlOuter: ConstraintLayout = itemView.findViewById(R.id.rl_outer)
        var cardView: CardView = itemView.findViewById(R.id.cardView)
        var tvMovieName: TextView = itemView.findViewById(R.id.tv_movie_name)
        var tvRating: TextView = itemView.findViewById(R.id.tv_rating)

        var tvMovieNameSecondary: TextView? = null
        var ivFavorite: ImageView? = null

        init {

            // findViewById returns null for an id that is missing from the inflated layout, so let
            // assigns the field only when the view exists.
            itemView.findViewById<TextView?>(R.id.tv_movie_name_secondary)?.let {
                tvMovieNameSecondary = it
            }

            itemView.findViewById<ImageView?>(R.id.iv_add_to_fav)?.let {
                ivFavorite = it
            }

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        // attachToRoot is false because RecyclerView attaches the item view itself. Passing parent
        // still lets the root's layout params resolve.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.poster_sub, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // streamId must be non-null here, because the !! on the next line throws otherwise. The
        // parsed streamID is only passed on to the long-press popup.
        val streamIcon = moviesList?.get(position)?.streamIcon
        val streamId = moviesList?.get(position)?.streamId
        val streamID = Common.parseIntZero(streamId!!)

        holder.tvMovieName.text = moviesList!![position].name

        holder.tvMovieNameSecondary?.let {
            holder.tvMovieNameSecondary!!.text = moviesList[position].name
        }
        holder.ivFavorite?.let {
            holder.ivFavorite!!.visibility = View.VISIBLE
        }

        try {

            // A null, empty or "0" rating hides the label with INVISIBLE, which keeps its space so
            // the card layout does not shift. A one-character value gets a decimal added: "7"
            // becomes "7.0". Longer values such as "7.5" or "10" are shown unchanged.
            val ratingServer = moviesList[position].ratingFromTen
            if (ratingServer == null || ratingServer.isEmpty() || ratingServer == "0") {
                holder.tvRating.visibility = View.INVISIBLE
            } else {
                if (ratingServer.length == 1) {
                    holder.tvRating.text = "$ratingServer.0"
                } else {
                    holder.tvRating.text = ratingServer
                }
                holder.tvRating.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
        }

        try {
            // Both listener callbacks return false, so Glide still sets the bitmap or the
            // placeholder itself. On failure the secondary title shows the name over the
            // placeholder and the favourite icon is hidden. On success the secondary title is
            // hidden and the favourite icon is shown.
            Glide.with(context).asBitmap().load(streamIcon)
                .placeholder(R.drawable.bg_poster_loading_failed)
                .apply(RequestOptions().centerCrop())
                .listener(object : RequestListener<Bitmap> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap?>,
                        isFirstResource: Boolean
                    ): Boolean {
                        holder.tvMovieNameSecondary?.visibility = View.VISIBLE
                        holder.ivFavorite?.visibility = View.GONE
                        return false // important to return false so the error placeholder can be placed
                    }

                    override fun onResourceReady(
                        resource: Bitmap?,
                        model: Any?,
                        target: Target<Bitmap?>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        holder.tvMovieNameSecondary?.visibility = View.GONE
                        holder.ivFavorite?.visibility = View.VISIBLE
                        return false
                    }
                })
                .into(holder.iv_playlist_icon)

        } catch (e: Exception) {
        }

        // position is the value captured when this card was bound. Returning true consumes the
        // long press so the click listener below does not also fire.
        holder.rlOuter.setOnLongClickListener {
            println(position)
            showAddToFavPopup(
                streamID,
                moviesList[position].categoryId,
                position,
                moviesList[position].streamIcon,
                moviesList[position].name,
            )
            true
        }

        // The extras are keyed by plain strings, so renaming a key here changes what the receiving
        // activity finds under it. indexPosition carries the adapter position that was captured at
        // bind time.
        holder.rlOuter.setOnClickListener { view ->

            var intent = Intent(view.context, MoviesInfoActivity::class.java)
                .putExtra("cover", moviesList[position].streamIcon)
                .putExtra("title", moviesList[position].name)
                .putExtra("streamID", moviesList[position].streamId)
                .putExtra("streamType", moviesList[position].streamType)
                .putExtra("containerExtension", moviesList[position].contaiinerExtension)
                .putExtra("categoryID", moviesList[position].categoryId)
                .putExtra("num", moviesList[position].num)
                .putExtra("url", moviesList[position].url)
                .putExtra("indexPosition", position)
                .putExtra("movieRating", moviesList[position].ratingFromTen)

            // The activity is started with the adapter's context, not with view.context, which is
            // only used to build the intent.
            context.startActivity(intent)

        }

        // Every bind installs a new listener that captures this holder, the row index and the
        // current position, replacing the listener from any earlier bind.
        holder.rlOuter.onFocusChangeListener =
            OnFocusChangeAccountListener(holder, rowIndex, position)

    }

    /**
     * Copies the views it animates out of the holder once, at construction, so onFocusChange never
     * goes back to the holder.
     */
    inner class OnFocusChangeAccountListener(
        viewHolder: ViewHolder,
        private val index: Int,
        private val positionItems: Int,
    ) : View.OnFocusChangeListener {

        private val view: View
        private val tvMovieName: TextView
        private val cardView: CardView
        private val iv_playlist_icon: ImageView

        init {
            view = viewHolder.rlOuter
            tvMovieName = viewHolder.tvMovieName
            cardView = viewHolder.cardView
            iv_playlist_icon = viewHolder.iv_playlist_icon

        }

        /**
         * Despite its name, this animates translationY from its current value to an absolute pixel
         * offset over 200 ms. The argument is a distance in pixels, not a scale factor.
         */
        private fun performScaleYAnimation(finalScale: Float) {
            val scaleY = ObjectAnimator.ofFloat(view, "translationY", finalScale)
            scaleY.duration = 200
            scaleY.start()
        }

        @SuppressLint("ResourceType")
        override fun onFocusChange(v: View, hasFocus: Boolean) {

            try {
                // The handlers are shared by the whole adapter, so this also drops callbacks
                // queued by other cards. If focus moves on within 170 ms, the earlier card is
                // never lifted or sampled. If it moves on within the later 1000 ms wait, that
                // card's colouring step is cancelled.
                handler.removeCallbacksAndMessages(null)
            } catch (e: Exception) {

            }

            try {
                handlerGetBitmap.removeCallbacksAndMessages(null)
            } catch (e: Exception) {

            }

            // On focus the card records its position and reports its row at once. The visual work
            // waits 170 ms, so fast D-pad scrolling over many cards sets off no animations.
            if (hasFocus) {
                AppConst.CURRENT_ITEM_INDEX = positionItems
                if (context is DashboardTVActivity) {
                    (context as DashboardTVActivity).onReceiveRowIndex(index)
                }

                handlerGetBitmap.postDelayed({

                    performScaleYAnimation(context.resources.getDimensionPixelSize(R.dimen.focusTranslationY).toFloat())

                    // Take the poster's rendered bitmap to pick a backdrop colour from it
                    iv_playlist_icon.isDrawingCacheEnabled = true
                    // The drawing cache holds the poster as it is currently rendered, so the
                    // sampled pixels are the loaded bitmap or the placeholder, whichever is on
                    // screen at that moment.
                    val bitmap = iv_playlist_icon.drawingCache
                    try {

                        // generate runs the colour analysis in the background and calls back on
                        // the main thread. The try around it covers Palette failing on the cached
                        // bitmap.
                        Palette.from(bitmap).generate { palette ->

                            // do coloring of the UI here

                            handler.postDelayed({

                                try {
                                    // Selecting the title lets a TextView set to marquee
                                    // ellipsizing start scrolling.
                                    tvMovieName.isSelected = true

                                } catch (e: Exception){

                                }

                                try {
                                    // A row index of -2 keeps the title selection but skips the
                                    // backdrop animation.
                                    if (index != -2) {

                                        // colorFrom stays 0 (transparent black) unless the
                                        // backdrop currently has a ColorDrawable. The animation
                                        // therefore starts from the colour already shown, for
                                        // example the colour left by the previous card.
                                        val background = posterBGColorPalleteView.background
                                        var colorFrom = 0
                                        if (background is ColorDrawable) colorFrom =
                                            background.color
                                        // 1 is the fallback that getDominantColor returns when the
                                        // palette has no dominant swatch.
                                        val colorTo =
                                            palette?.getDominantColor(1)
                                        // ArgbEvaluator blends each channel separately. Halfway
                                        // through the 1000 ms, the value is the midpoint of
                                        // colorFrom and colorTo on alpha, red, green and blue.
                                        val colorAnimation = ObjectAnimator.ofObject(
                                            posterBGColorPalleteView,
                                            "backgroundColor",
                                            ArgbEvaluator(),
                                            colorFrom,
                                            colorTo
                                        )
                                        colorAnimation.duration = 1000 // milliseconds

                                        colorAnimation.start()
                                    }

                                } catch (e: Exception) {

                                }
                            }, 1000)

                        }
                    } catch (e: Exception) {
                    }
                }, 170)

            } else {
                // On blur only the lift is reversed. The pending sampling and colouring were
                // already removed at the top of this method.
                performScaleYAnimation(1.0f)
            }


        }
    }

    override fun getItemCount(): Int {
        // The !! throws if the list is null, even before anything is bound.
        return moviesList!!.size
    }

    /**
     * Builds a new PopupWindow on every long press and replaces the field that holds the previous
     * one. streamID and categoryID arrive as parameters, but only position, streamIcon and name
     * are read below.
     */
    private fun showAddToFavPopup(
        streamID: Int,
        categoryID: String?,
        position: Int,
        streamIcon: String?,
        name: String?,
    ) {

        val popUpView = LayoutInflater.from(context).inflate(R.layout.show_add_to_fav_popup, null)
        popupWindow = PopupWindow(context)
        popupWindow?.contentView = popUpView
        popupWindow?.animationStyle = R.style.Animation
        // The popup fills the screen and is focusable, so D-pad focus moves into its action rows
        // while it is shown. isTouchable is false.
        popupWindow?.width = ViewGroup.LayoutParams.MATCH_PARENT
        popupWindow?.height = ViewGroup.LayoutParams.MATCH_PARENT
        popupWindow?.isTouchable = false
        popupWindow?.isFocusable = true


        val cl_watch_now: ConstraintLayout = popUpView.findViewById(R.id.cl_watch_now)
        val cl_watch_trailer: ConstraintLayout = popUpView.findViewById(R.id.cl_watch_trailer)
        val cl_add_to_fav: ConstraintLayout = popUpView.findViewById(R.id.cl_add_to_fav)
        val cl_view_details: ConstraintLayout = popUpView.findViewById(R.id.cl_view_details)
        tv_watch_now = popUpView.findViewById(R.id.tv_watch_now)
        tv_watch_trailer = popUpView.findViewById(R.id.tv_watch_trailer)
        tv_add_to_fav = popUpView.findViewById(R.id.tv_add_to_fav)
        tv_view_details = popUpView.findViewById(R.id.tv_view_details)
        iv_watch_now = popUpView.findViewById(R.id.iv_watch_now)
        iv_watch_trailer = popUpView.findViewById(R.id.iv_watch_trailer)
        iv_add_to_fav = popUpView.findViewById(R.id.iv_add_to_fav)
        iv_view_details = popUpView.findViewById(R.id.iv_view_details)
        val iv_poster: ImageView = popUpView.findViewById(R.id.iv_poster)
        val tv_movie_name: TextView = popUpView.findViewById(R.id.tv_movie_name)
        val tv_movie_name_secondary: TextView = popUpView.findViewById(R.id.tv_movie_name_secondary)


        // One listener instance serves all four action rows and tells them apart by view id.
        val onFocusChangeListener = OnFocusChangeAccountListenerPopup()

        cl_watch_now.onFocusChangeListener = onFocusChangeListener
        cl_watch_trailer.onFocusChangeListener = onFocusChangeListener
        cl_add_to_fav.onFocusChangeListener = onFocusChangeListener
        cl_view_details.onFocusChangeListener = onFocusChangeListener


        tv_movie_name.text = name


        try {
            // This mirrors the card's poster load. The popup's secondary title appears only when
            // the poster fails to load.
            Glide.with(context).asBitmap().load(streamIcon)
                .placeholder(R.drawable.bg_poster_loading_failed)
                .apply(RequestOptions().centerCrop())
                .listener(object : RequestListener<Bitmap> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap?>,
                        isFirstResource: Boolean
                    ): Boolean {

                        tv_movie_name_secondary.visibility = View.VISIBLE

                        return false // important to return false so the error placeholder can be placed
                    }

                    override fun onResourceReady(
                        resource: Bitmap?,
                        model: Any?,
                        target: Target<Bitmap?>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        tv_movie_name_secondary.visibility = View.GONE
                        return false
                    }
                })
                .into(iv_poster)

        } catch (e: Exception) {
        }


        // Only the add-to-favourites row gets a click handler. launch on Dispatchers.Main queues
        // the add as a later main-thread task, so the popup is dismissed before addNewFavorite
        // runs.
        cl_add_to_fav.setOnClickListener {

            lifecycleScope.launch(Dispatchers.Main) {
                // position is the value captured at bind time for the card that was long-pressed,
                // so it selects the item at that index in the list as it is when the add runs.
                addNewFavorite(moviesList?.get(position))
            }
            popupWindow?.dismiss()
        }

        // setBackgroundDrawable(null) gives the popup window no background of its own.
        // showAtLocation centres the popup with zero offset.
        popupWindow?.setBackgroundDrawable(null)
        popupWindow?.showAtLocation(popUpView, Gravity.CENTER, 0, 0)

    }

    /**
     * On focus, the matching row's icon and text turn white and the row scales to 1.15. On blur
     * they return to text_color_add_to_fav_popup and to scale 1.0. SRC_IN tints every opaque icon
     * pixel with the colour and keeps the icon's alpha. An id that matches none of the four rows
     * is scaled but not recoloured.
     */
    inner class OnFocusChangeAccountListenerPopup : View.OnFocusChangeListener {

        override fun onFocusChange(view: View, hasFocus: Boolean) {

            if (hasFocus) {
                if (view.id == R.id.cl_watch_now) {
                    iv_watch_now?.setColorFilter(
                        ResourcesCompat.getColor(
                            context.resources,
                            R.color.white,
                            null
                        ), PorterDuff.Mode.SRC_IN
                    );
                    tv_watch_now?.setTextColor(context.resources.getColor(R.color.white))
                } else if (view.id == R.id.cl_watch_trailer) {
                    iv_watch_trailer?.setColorFilter(
                        ResourcesCompat.getColor(
                            context.resources,
                            R.color.white,
                            null
                        ), PorterDuff.Mode.SRC_IN
                    );
                    tv_watch_trailer?.setTextColor(context.resources.getColor(R.color.white))
                } else if (view.id == R.id.cl_add_to_fav) {
                    iv_add_to_fav?.setColorFilter(
                        ResourcesCompat.getColor(
                            context.resources,
                            R.color.white,
                            null
                        ), PorterDuff.Mode.SRC_IN
                    );
                    tv_add_to_fav?.setTextColor(context.resources.getColor(R.color.white))
                } else if (view.id == R.id.cl_view_details) {
                    iv_view_details?.setColorFilter(
                        ResourcesCompat.getColor(
                            context.resources,
                            R.color.white,
                            null
                        ), PorterDuff.Mode.SRC_IN
                    );
                    tv_view_details?.setTextColor(context.resources.getColor(R.color.white))
                }

                performScaleXAnimation(1.15f, view)
                performScaleYAnimation(1.15f, view)

            } else {

                if (view.id == R.id.cl_watch_now) {
                    iv_watch_now?.setColorFilter(
                        ResourcesCompat.getColor(
                            context.resources,
                            R.color.text_color_add_to_fav_popup,
                            null
                        ), PorterDuff.Mode.SRC_IN
                    );
                    tv_watch_now?.setTextColor(context.resources.getColor(R.color.text_color_add_to_fav_popup))
                } else if (view.id == R.id.cl_watch_trailer) {
                    iv_watch_trailer?.setColorFilter(
                        ResourcesCompat.getColor(
                            context.resources,
                            R.color.text_color_add_to_fav_popup,
                            null
                        ), PorterDuff.Mode.SRC_IN
                    );
                    tv_watch_trailer?.setTextColor(context.resources.getColor(R.color.text_color_add_to_fav_popup))
                } else if (view.id == R.id.cl_add_to_fav) {
                    iv_add_to_fav?.setColorFilter(
                        ResourcesCompat.getColor(
                            context.resources,
                            R.color.text_color_add_to_fav_popup,
                            null
                        ), PorterDuff.Mode.SRC_IN
                    );
                    tv_add_to_fav?.setTextColor(context.resources.getColor(R.color.text_color_add_to_fav_popup))
                } else if (view.id == R.id.cl_view_details) {
                    iv_view_details?.setColorFilter(
                        ResourcesCompat.getColor(
                            context.resources,
                            R.color.text_color_add_to_fav_popup,
                            null
                        ), PorterDuff.Mode.SRC_IN
                    );
                    tv_view_details?.setTextColor(context.resources.getColor(R.color.text_color_add_to_fav_popup))
                }

                performScaleXAnimation(1.0f, view)
                performScaleYAnimation(1.0f, view)

            }
        }

        /**
         * Each scale animator starts from the view's current scale. When focus leaves
         * mid-animation, the shrink therefore continues from wherever the grow had reached.
         */
        private fun performScaleXAnimation(finalScale: Float, view: View) {
            val scaleX = ObjectAnimator.ofFloat(view, "scaleX", finalScale)
            scaleX.duration = 300
            scaleX.start()
        }

        private fun performScaleYAnimation(finalScale: Float, view: View) {
            val scaleY = ObjectAnimator.ofFloat(view, "scaleY", finalScale)
            scaleY.duration = 300
            scaleY.start()
        }
    }

    /**
     * Appends to moviesList itself, the same list this adapter binds. The add happens only when
     * that list is non-null, non-empty and does not already contain the model by equals. For
     * example, a 3-item list without the model grows to 4, and notifyDataSetChanged rebinds every
     * card. Once the checks pass, the model must be non-null or the !! throws.
     */
    fun addNewFavorite(model: LiveStreamsDBModel?) {
        val favoriteList = moviesList
        if (favoriteList != null && favoriteList.isNotEmpty() && !favoriteList.contains(model)) {
            favoriteList.add(model!!)
            notifyDataSetChanged()
        }
    }

}
