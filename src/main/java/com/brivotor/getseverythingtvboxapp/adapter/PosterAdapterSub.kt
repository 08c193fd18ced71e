/*
 * Binds each poster of a ModalDemo list to a RecyclerView item for a D-pad-driven screen, loading
 * the image with Glide and reacting to focus, click and long press. When a poster gains focus, its
 * listener records the position and reports the row index to a DashboardTVActivity host. It then
 * lifts the poster after 170 ms and later fades a shared background view toward the poster's
 * dominant Palette color. Two main-thread handlers shared by all items carry these delayed steps
 * and are cleared on every focus change. A click opens MoviesInfoActivity with a shared-element
 * transition on the poster, and a long press opens a full-screen popup whose four option rows
 * recolor and scale as they take focus.
 */
package com.brivotor.getseverythingtvboxapp.adapter

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.transition.Fade
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.res.ResourcesCompat
import androidx.palette.graphics.Palette
import androidx.palette.graphics.Palette.PaletteAsyncListener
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
import com.brivotor.getseverythingtvboxapp.model.ModalDemo
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import pl.droidsonroids.gif.GifDrawable
import com.dd.ShadowLayout

/**
 * Adapter for one row of posters; the row's list and its row index both come from the ModalDemo
 * passed in, and posterBGColorPalleteView is the view whose background is tinted from focused
 * posters.
 */
class PosterAdapterSub
/**
 * Constructor
 *
 * @param con                      context
 * @param a_SimplePoster           PostersMain object as list
 * @param posterBGColorPalleteView Color Pallet View
 */(
    con: Context,
    a_SimplePoster: ModalDemo,
    posterBGColorPalleteView: View?,
    private val rowIndex: Int
) : RecyclerView.Adapter<PosterAdapterSub.ViewHolder>() {

    private var gifFromAssets: GifDrawable? = null
    private var mRecyclerView: RecyclerView? = null

    // Pop window variables
    private var popupWindow: PopupWindow? = null
    // Filled by showAddToFavPopup from the most recently shown popup and read by
    // OnFocusChangeAccountListenerPopup; each call overwrites them, and they stay null until a
    // popup has been shown, which the safe calls in the listener tolerate.
    private var tv_watch_now: TextView? = null
    private var tv_watch_trailer: TextView? = null
    private var tv_add_to_fav: TextView? = null
    private var tv_view_details: TextView? = null
    private var iv_watch_now: ImageView? = null
    private var iv_watch_trailer: ImageView? = null
    private var iv_add_to_fav: ImageView? = null
    private var iv_view_details: ImageView? = null

    private var viewTypeMainContent: Int = 0

    private val viewTypeRecentlyAdded: Int = 1

    private var a_SimplePoster: ModalDemo? = a_SimplePoster
    // Nullable background view shared with the host; its current ColorDrawable color is the start
    // value of each tint animation.
    private var posterBGColorPalleteView: View? = posterBGColorPalleteView

    // Holds the delayed tint step posted from the Palette callback; because it is adapter-wide, a
    // focus change on any item cancels it.
    private val handler = Handler(Looper.getMainLooper())
    // Holds the 170 ms step that lifts the poster and samples its bitmap; shared by all items, so
    // moving focus quickly cancels the previous item's pending step.
    private val handlerGetBitmap = Handler(Looper.getMainLooper())

    // Used for Glide requests, popup inflation and every resource lookup in this adapter.
    private val context: Context = con

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        // The item's title value is the Glide model; Glide treats a String model as a URI or path,
        // and a missing item or list yields null here rather than an exception.
        val img =
            a_SimplePoster?.postersMainArray?.get(position)?.title
        Glide.with(context)
            .asBitmap()
            .load(img)
            .apply(RequestOptions().centerCrop())
            // Returning false lets Glide handle the result as usual
            .listener(object : RequestListener<Bitmap> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>?,
                    isFirstResource: Boolean
                ): Boolean {
                    return false
                }

                override fun onResourceReady(
                    resource: Bitmap?,
                    model: Any?,
                    target: Target<Bitmap>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    return false
                }
            })
            .into(holder.iv_playlist_icon)

        // Reassigned on every bind so the captured position matches the item now shown in this
        // recycled holder; the !! throws NullPointerException if the ModalDemo or its index is
        // null.
        holder.rlOuter.onFocusChangeListener =
            OnFocusChangeAccountListener(holder, a_SimplePoster?.index!!, position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        // Click and long-press listeners are attached once per holder here, since they read
        // nothing position-specific, unlike the focus listener set in onBindViewHolder.
        val v: View =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.poster_sub, parent, false)
        val holder = ViewHolder(v)

        // Returning true consumes the long press, so the click listener does not also fire.
        holder.rlOuter.setOnLongClickListener {
            showAddToFavPopup()
            true
        }

        holder.rlOuter.setOnClickListener { view ->
            val fade = Fade()
            // Requires the item's context to be an Activity; any other context makes this cast
            // throw ClassCastException.
            val activity = view.context as Activity
            val window = activity.window
            // Set here so it matches the shared-element name passed to
            // makeSceneTransitionAnimation below.
            holder.iv_playlist_icon.transitionName = "poster"
            // The fade is assigned to the current activity's window before the launch that uses
            // the scene transition bundle.
            window.enterTransition = fade
            val intent = Intent(
                view.context,
                MoviesInfoActivity::class.java
            )
            val optionsCompat: ActivityOptionsCompat =
                ActivityOptionsCompat.makeSceneTransitionAnimation(
                    activity,
                    holder.iv_playlist_icon,
                    "poster"
                )
            view.context.startActivity(
                intent,
                optionsCompat.toBundle()
            )
        }

        return holder
    }


    // Builds a new PopupWindow on each long press and shows it full screen; the previous
    // popupWindow reference is simply replaced.
    private fun showAddToFavPopup() {
        // inflate custom layout
        val view = LayoutInflater
            .from(context)
            .inflate(
                R.layout.show_add_to_fav_popup,
                null
            )
        // set popupWindow components
        popupWindow = PopupWindow(context).apply {
            contentView = view
        }
        popupWindow?.animationStyle = R.style.Animation
        popupWindow?.width = ViewGroup.LayoutParams.MATCH_PARENT
        popupWindow?.height = ViewGroup.LayoutParams.MATCH_PARENT
        // Not touchable but focusable, so the popup takes key focus and D-pad navigation moves
        // between its four option rows.
        popupWindow?.isTouchable = false
        popupWindow?.isFocusable = true
        val cl_watch_now: ConstraintLayout =
            view.findViewById(R.id.cl_watch_now)
        val cl_watch_trailer: ConstraintLayout =
            view.findViewById(R.id.cl_watch_trailer)
        val cl_add_to_fav: ConstraintLayout =
            view.findViewById(R.id.cl_add_to_fav)
        val cl_view_details: ConstraintLayout =
            view.findViewById(R.id.cl_view_details)
        // Stored in adapter fields rather than locals because the shared popup focus listener
        // recolors them by id.
        tv_watch_now = view.findViewById(R.id.tv_watch_now)
        tv_watch_trailer = view.findViewById(R.id.tv_watch_trailer)
        tv_add_to_fav = view.findViewById(R.id.tv_add_to_fav)
        tv_view_details = view.findViewById(R.id.tv_view_details)
        iv_watch_now = view.findViewById(R.id.iv_watch_now)
        iv_watch_trailer = view.findViewById(R.id.iv_watch_trailer)
        iv_add_to_fav = view.findViewById(R.id.iv_add_to_fav)
        iv_view_details = view.findViewById(R.id.iv_view_details)
        // A single listener instance serves all four rows; it tells them apart by view id in
        // onFocusChange.
        val onFocusChangeAccountListenerPopup =
            OnFocusChangeAccountListenerPopup()
        cl_watch_now.onFocusChangeListener =
            onFocusChangeAccountListenerPopup
        cl_watch_trailer.onFocusChangeListener =
            onFocusChangeAccountListenerPopup
        cl_add_to_fav.onFocusChangeListener =
            onFocusChangeAccountListenerPopup
        cl_view_details.onFocusChangeListener =
            onFocusChangeAccountListenerPopup
        // With no background drawable, only the inflated layout is drawn.
        popupWindow?.setBackgroundDrawable(null)
        // Centered with zero x and y offsets.
        popupWindow?.showAtLocation(
            view,
            Gravity.CENTER,
            0,
            0
        )
    }

    // Focus styling for the popup's option rows: a focused row turns white and grows to 1.15 times
    // its size, and a row losing focus goes back to the popup text color at normal size.
    inner class OnFocusChangeAccountListenerPopup() :
        View.OnFocusChangeListener {

        /**
         * Animates only the view's scaleX property to the target over 300 ms, starting from its
         * current value.
         */
        private fun performScaleXAnimation(
            scaleX: Float,
            view: View
        ) {
            val animator = ObjectAnimator.ofFloat(
                view,
                "scaleX",
                scaleX
            )
            animator.duration = 300
            animator.start()
        }

        /**
         * Same as the X variant but for scaleY, so the two calls together scale the row evenly.
         */
        private fun performScaleYAnimation(
            scaleX: Float,
            view: View
        ) {
            val animator = ObjectAnimator.ofFloat(
                view,
                "scaleY",
                scaleX
            )
            animator.duration = 300
            animator.start()
        }

        /**
         * Each branch matches one of the four row ids and tints that row's icon (SRC_IN replaces
         * the icon's color and keeps its alpha) and its text. A view with any other id only gets
         * scaled.
         */
        override fun onFocusChange(
            view: View,
            hasFocus: Boolean
        ) {
            val scaleValue: Float
            if (hasFocus) {
                if (view.getId() == R.id.cl_watch_now) {
                    iv_watch_now?.setColorFilter(
                        ResourcesCompat.getColor(
                            context.resources,
                            R.color.white,
                            null
                        ), PorterDuff.Mode.SRC_IN
                    )
                    tv_watch_now?.setTextColor(context.resources.getColor(R.color.white))
                } else if (view.getId() == R.id.cl_watch_trailer) {
                    iv_watch_trailer?.setColorFilter(
                        ResourcesCompat.getColor(
                            context.resources,
                            R.color.white,
                            null
                        ), PorterDuff.Mode.SRC_IN
                    )
                    tv_watch_trailer?.setTextColor(context.resources.getColor(R.color.white))
                } else if (view.getId() == R.id.cl_add_to_fav) {
                    iv_add_to_fav?.setColorFilter(
                        ResourcesCompat.getColor(
                            context.resources,
                            R.color.white,
                            null
                        ), PorterDuff.Mode.SRC_IN
                    )
                    tv_add_to_fav?.setTextColor(context.resources.getColor(R.color.white))
                } else if (view.getId() == R.id.cl_view_details) {
                    iv_view_details?.setColorFilter(
                        ResourcesCompat.getColor(
                            context.resources,
                            R.color.white,
                            null
                        ), PorterDuff.Mode.SRC_IN
                    )
                    tv_view_details?.setTextColor(
                        context.resources.getColor(
                            R.color.white
                        )
                    )
                }
                // A focused row animates to 1.15, so a 200 px wide row grows to 230 px.
                scaleValue = 1.15f
            } else {
                if (view.getId() == R.id.cl_watch_now) {
                    iv_watch_now?.setColorFilter(
                        ResourcesCompat.getColor(
                            context.resources,
                            R.color.text_color_add_to_fav_popup,
                            null
                        ), PorterDuff.Mode.SRC_IN
                    )
                    tv_watch_now?.setTextColor(
                        context.resources.getColor(
                            R.color.text_color_add_to_fav_popup
                        )
                    )
                } else if (view.getId() == R.id.cl_watch_trailer) {
                    iv_watch_trailer?.setColorFilter(
                        ResourcesCompat.getColor(
                            context.resources,
                            R.color.text_color_add_to_fav_popup,
                            null
                        ), PorterDuff.Mode.SRC_IN
                    )
                    tv_watch_trailer?.setTextColor(
                        context.resources.getColor(
                            R.color.text_color_add_to_fav_popup
                        )
                    )
                } else if (view.getId() == R.id.cl_add_to_fav) {
                    iv_add_to_fav?.setColorFilter(
                        ResourcesCompat.getColor(
                            context.resources,
                            R.color.text_color_add_to_fav_popup,
                            null
                        ), PorterDuff.Mode.SRC_IN
                    )
                    tv_add_to_fav?.setTextColor(
                        context.resources.getColor(
                            R.color.text_color_add_to_fav_popup
                        )
                    )
                } else if (view.getId() == R.id.cl_view_details) {
                    iv_view_details?.setColorFilter(
                        ResourcesCompat.getColor(
                            context.resources,
                            R.color.text_color_add_to_fav_popup,
                            null
                        ), PorterDuff.Mode.SRC_IN
                    )
                    tv_view_details?.setTextColor(
                        context.resources.getColor(
                            R.color.text_color_add_to_fav_popup
                        )
                    )
                }
                // Restores the unscaled size when the row loses focus.
                scaleValue = 1.0f
            }
            performScaleXAnimation(scaleValue, view)
            performScaleYAnimation(scaleValue, view)
        }
    }


    // Item count is the size of postersMainArray; the !! throws NullPointerException if the
    // ModalDemo or its list is null.
    override fun getItemCount(): Int {
        return a_SimplePoster?.postersMainArray?.size!!
    }

    // Kept so focus handling can check whether the list's context is a DashboardTVActivity.
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        mRecyclerView = recyclerView
    }


    /**
     * OnFocusChangeAccountListener Class
     */
    inner class OnFocusChangeAccountListener
    /**
     * Constructor
     *
     * @param viewHolder Viewholder object
     */(
        viewHolder: ViewHolder,
        private val index: Int,
        private val positionItems: Int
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

        // Runs on both focus gain and loss, and starts by cancelling every pending step on both
        // shared handlers. A sequence of focus changes therefore leaves only the last focused
        // item's delayed work queued.
        @SuppressLint("ResourceType")
        override fun onFocusChange(
            v: View,
            hasFocus: Boolean
        ) {
            // Exceptions here are swallowed so focus handling continues regardless.
            try {
                handler.removeCallbacksAndMessages(null)
            } catch (e: Exception) {

            }
            try {
                handlerGetBitmap.removeCallbacksAndMessages(null)
            } catch (e: Exception) {

            }
            if (hasFocus) {
                tvMovieName.text = "this is movie name anda thiasdkl fjlaks dfk"
                // Records the focused position in a global so other screens can read it.
                AppConst.CURRENT_ITEM_INDEX = positionItems
                // Only a DashboardTVActivity host is told which row took focus; other hosts skip
                // the call.
                if (mRecyclerView?.context is DashboardTVActivity) {
                    (mRecyclerView?.context as DashboardTVActivity).onReceiveRowIndex(index);
                }

                // Example timing: focus at 0 ms lifts the poster at 170 ms, and after the
                // asynchronous Palette pass the tint starts at least 1170 ms after focus and runs
                // for 1000 ms.
                handlerGetBitmap.postDelayed(
                    {
                        // Despite its name, this moves translationY to the posterOffset dimension
                        // in pixels rather than scaling.
                        performScaleYAnimation(
                            context.resources
                                .getDimensionPixelSize(R.dimen.posterOffset)
                                .toFloat()
                        )
                        // The drawing cache must be enabled before getDrawingCache returns a
                        // bitmap; it holds whatever the ImageView currently shows, so the palette
                        // reflects the image displayed at that moment.
                        iv_playlist_icon.setDrawingCacheEnabled(true)
                        val nextResultBitmap = iv_playlist_icon.getDrawingCache()

                        // Tint the row background with the poster's dominant color
                        try {
                            // generate(listener) builds the palette off the main thread and
                            // delivers onGenerated on the main thread.
                            Palette.from(
                                nextResultBitmap
                            ).generate(object : PaletteAsyncListener {
                                override fun onGenerated(palette: Palette?) {
                                    handler.postDelayed({

                                        try {
                                            // Selecting the title view is the state a TextView
                                            // needs for marquee scrolling when its layout sets
                                            // marquee ellipsizing.
                                            tvMovieName.isSelected = true
                                        } catch (e: Exception) {
                                        }
                                        try {
                                            // Items whose row index is -2 never tint the
                                            // background.
                                            if (index == -2) {
                                            } else {
                                                // The animation starts from the view's current solid
                                                // color, or from transparent when its background is
                                                // not a ColorDrawable.
                                                val backgroundColor: Int =
                                                    if (posterBGColorPalleteView?.background is ColorDrawable)
                                                        (posterBGColorPalleteView?.background as ColorDrawable)?.color ?: 0
                                                    else
                                                        Color.TRANSPARENT
                                                // The "backgroundColor" property drives
                                                // setBackgroundColor, and ArgbEvaluator interpolates
                                                // each channel. For example, going from transparent
                                                // 0x00000000 toward an opaque dominant color raises
                                                // alpha and color together over 1000 ms. The 1
                                                // passed to getDominantColor is the value returned
                                                // when the palette has no dominant swatch.
                                                val colorAnimation = ObjectAnimator.ofObject(
                                                    posterBGColorPalleteView,
                                                    "backgroundColor",
                                                    ArgbEvaluator(),
                                                    backgroundColor,
                                                    palette?.getDominantColor(1)
                                                )
                                                colorAnimation.setDuration(1000)
                                                colorAnimation.start()
                                            }
                                        } catch (e: Exception) {
                                        }
                                    }, 1000)
                                }
                            })
                        } catch (e: Exception) {
                        }

                    },
                    170
                )


            } else {
                // On focus loss the poster is animated to a translationY of 1.0 pixel.
                performScaleYAnimation(1.0f)
            }
        }

        /**
         * Perform scale x animation
         *
         * @param scaleX value to be scaled
         */
        private fun performScaleXAnimation(scaleX: Float) {
            // Animates the item's outer view, captured at construction, to the given scaleX over
            // 200 ms.
            val animator = ObjectAnimator.ofFloat(
                view,
                "scaleX",
                scaleX
            )
            animator.duration = 200
            animator.start()
        }

        private fun performScaleXAnimationShadow(
            scaleX: Float
        ) {
        }

        /**
         * Perform translation y animation
         *
         * @param scaleY translation value
         */
        private fun performScaleYAnimation(scaleY: Float) {
            // Animates translationY of the outer view over 200 ms; both focus gain and loss go
            // through this method.
            val animator = ObjectAnimator.ofFloat(
                view,
                "translationY",
                scaleY
            )
            animator.duration = 200
            animator.start()
        }

        private fun performScaleYAnimationShadow(
            scaleY: Float
        ) {
        }

        /**
         * Perform alpha animation
         *
         * @param hasFocus true or false for focus
         */
        private fun performAlphaAnimation(
            hasFocus: Boolean
        ) {
            // Only focus gain animates, fading the outer view to 0.6 alpha over 200 ms; a loss of
            // focus leaves alpha unchanged.
            if (hasFocus) {
                val alpha = if ((hasFocus == true)) 0.6f else 0.5f
                val animator = ObjectAnimator.ofFloat(
                    view,
                    "alpha",
                    alpha
                )
                animator.duration = 200
                animator.start()
            } else {
            }
        }
    }

    /**
     * ViewHolder Class
     */
    inner class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var rlOuter: ConstraintLayout
        var iv_playlist_icon: ImageView
        var tvMovieName: TextView
        var cardView: CardView

        /**
         * Has no backing field: reads always return null and assignments are discarded.
         */
        var shadow_layout: ShadowLayout?
            get() = null
            set(value) {}
        var rl_shadow: ConstraintLayout? = null

        /**
         * Looks up views by id once per holder, so binding only changes their contents.
         */
        init {
            iv_playlist_icon = itemView.findViewById(R.id.iv_playlist_icon)
            rlOuter = itemView.findViewById(R.id.rl_outer)
            tvMovieName = itemView.findViewById(R.id.tv_movie_name)
            cardView = itemView.findViewById(R.id.cardView)

        }
    }

}
