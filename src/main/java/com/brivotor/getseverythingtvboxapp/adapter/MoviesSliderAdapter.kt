/*
 * Binds recent movie or series entries into poster cards, loading each backdrop with Coil and
 * showing the name, description, rating and a lock overlay when the entry's category is in
 * AppConst.adultCategoryIDList. A click stores the entry's position, stream ID and type in adapter
 * fields. Unlocked entries open their info screen at once, while locked ones go through
 * Common.showPasswordDialog, which is given this adapter as its listener so onSubmitButtonPressed
 * can reuse those stored fields. Focus changes scale the card and, when
 * AppConst.useColorPickerEffect is set, sample the poster's colors to animate the shared
 * posterBGColorPalleteView background. The two main-looper handlers are shared by every card, so
 * each focus change cancels pending color work left by an earlier card.
 */
package com.brivotor.getseverythingtvboxapp.adapter

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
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

import coil.Coil
import coil.request.ImageRequest
import coil.size.Scale
import androidx.palette.graphics.Palette

/**
 * Adapter over sliderImages, whose indexes are the adapter positions; type and the palette view
 * are supplied by the caller, and the adapter itself is the keyboard callback for the password
 * dialog.
 */
class MoviesSliderAdapter(
    val context: Context,
    val sliderImages: ArrayList<RecentMoviesInfoModel>,
    val posterBGColorPalleteView: View,
    val type: String,
    private val liveStreamDBHandler: LiveStreamDBHandler?,
    private val lifecycleScope: LifecycleCoroutineScope
) :
    RecyclerView.Adapter<MoviesSliderAdapter.ViewHolder>(), CustomKeyboardCallbackListener {

    /**
     * Last clicked entry, kept so the password callback can open it after the dialog; before any
     * click these are 0 and empty strings.
     */
    private var selectedPosition: Int = 0
    private var selectedStreamID: String = ""
    private var selectedStreamType: String = ""
    /**
     * Runs the delayed drawing-cache and Palette step for the focused card.
     */
    private val handlerGetBitmap = Handler(Looper.getMainLooper())
    /**
     * Runs the delayed background color animation once a palette is ready.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Caches the views of one movies_slider card; shadowTop and lockIcon are nullable and only
     * touched through safe calls.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var iv_playlist_icon: ImageView
        var rlOuter: ConstraintLayout
        var cardView: CardView
        var tvMovieName: TextView
        var tvMovieDesc: TextView
        var tvRating: TextView
        var shadowTop: View?
        var lockIcon: ImageView?

        init {
            iv_playlist_icon = itemView.findViewById(R.id.iv_playlist_icon)
            rlOuter = itemView.findViewById(R.id.rl_outer)
            cardView = itemView.findViewById(R.id.cardView)
            tvMovieName = itemView.findViewById(R.id.tv_movie_name)
            tvMovieDesc = itemView.findViewById(R.id.tv_movie_desc)
            tvRating = itemView.findViewById(R.id.tv_rating)

            shadowTop = itemView.findViewById(R.id.shadow_top)
            lockIcon = itemView.findViewById(R.id.iv_lock_icon)

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.movies_slider, parent, false)
        )
    }

    /**
     * Fills one card and wires its click and focus listeners, capturing this position for later
     * use.
     */
    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        var isStreamIDPresentInAdultList = false

        // Any entry in the adult list whose categoryID equals the item's marks it locked, e.g.
        // list IDs "5" and "9" with item category "9" shows the shadow and lock; an empty list
        // leaves the item unlocked.
        if (AppConst.adultCategoryIDList.isNotEmpty()) {
            var isCategoryIDPresentInAdultList = ""
            for (i in AppConst.adultCategoryIDList.indices) {
                if (AppConst.adultCategoryIDList[i]?.categoryID == sliderImages[position].categoryID)
                    isCategoryIDPresentInAdultList = "true"
            }
            if (isCategoryIDPresentInAdultList == "true") {
                isStreamIDPresentInAdultList = true
                viewHolder.shadowTop?.visibility = View.VISIBLE
                viewHolder.lockIcon?.visibility = View.VISIBLE
            } else {
                // Overlays are hidden explicitly so a recycled card that was locked before does
                // not keep them.
                isStreamIDPresentInAdultList = false
                viewHolder.shadowTop?.visibility = View.GONE
                viewHolder.lockIcon?.visibility = View.GONE
            }
        } else {
            viewHolder.shadowTop?.visibility = View.GONE
            viewHolder.lockIcon?.visibility = View.GONE
        }

        // A null stream ID becomes an empty string for the click handler.
        val streamID = sliderImages[position].streamID ?: ""
        // Despite its name, this holds the backdrop path used as the image source below.
        val streamName = sliderImages[position].backdropPath

        viewHolder.tvMovieName.text = sliderImages[position].name
        viewHolder.tvMovieDesc.text = sliderImages[position].description

        try {
            // Null, empty or "0" ratings hide the rating view; a one-character rating gets ".0"
            // appended, so "7" shows as "7.0" while "7.5" is shown unchanged. Any exception here
            // leaves the rating view as it was.
            if (sliderImages[position].rating != null && !sliderImages[position].rating.equals("") && sliderImages[position].rating != "0" ) {
                if (sliderImages[position].rating!!.length == 1)
                    viewHolder.tvRating.text = "${sliderImages[position].rating ?: ""}.0"
                else
                    viewHolder.tvRating.text = sliderImages[position].rating
                viewHolder.tvRating.visibility = View.VISIBLE
            } else {
                viewHolder.tvRating.visibility = View.GONE
            }
        } catch (ignore: Exception) {
        }

        try {
            // Load the backdrop into the poster view, using the loading-failed drawable for the request's fallbacks
            viewHolder.iv_playlist_icon.let { imageView ->
                val imageLoader = Coil.imageLoader(imageView.context)
                // Each bind starts a new request targeting the same ImageView, replacing the image
                // of a recycled card with a 750 ms crossfade.
                val request = ImageRequest.Builder(imageView.context)
                    .data(streamName)
                    .target(imageView)
                    .apply {
                        placeholder(R.drawable.bg_poster_loading_failed)
                        error(R.drawable.bg_poster_loading_failed)
                        fallback(R.drawable.bg_poster_loading_failed)
                        scale(Scale.FILL)
                        crossfade(750)
                        // Hardware bitmaps are disabled so the drawn poster can later be read back
                        // as pixels by the focus listener's drawing-cache and Palette step.
                        allowHardware(false)
                        allowConversionToBitmap(true)
                        listener(object : ImageRequest.Listener {
                        })
                    }.build()

                // Loading is asynchronous; failures inside the request show the error drawable
                // instead of reaching the catch block.
                imageLoader.enqueue(request)
            }
        } catch (ignore: Exception) {
        }

        // Copied into a val so the click lambda keeps the lock state computed for this bind.
        val isStreamIDPresentInAdultListFinal = isStreamIDPresentInAdultList
        // On click, the selection fields are overwritten before either path, so the password
        // callback always acts on the most recently clicked card.
        viewHolder.rlOuter.setOnClickListener {
            selectedStreamID = streamID
            selectedPosition = position
            selectedStreamType = sliderImages[position].type ?: ""

            if (!isStreamIDPresentInAdultListFinal)
                proceedToInfoActivity(selectedPosition, selectedStreamID, selectedStreamType)
            else
                showPasswordDialog()
        }

        // Index 0 is what the focus listener later passes to zoomInCategoriesTitle.
        viewHolder.rlOuter.onFocusChangeListener = OnFocusChangeAccountListener(viewHolder, 0, 0)
    }

    override fun getItemCount(): Int {
        return sliderImages.size
    }

    /**
     * Sends "movie", "movies" and "vod" types to MoviesInfoActivity; every other type, null
     * included, goes to SeriesInfoActivity. The AppConst resume and category fields are set before
     * the activity starts.
     */
    private fun proceedToInfoActivity(position: Int, streamID: String, streamType: String?) {
        when (streamType) {
            "movie", "movies", "vod" -> {
                AppConst.isMoviesFragmentResumedFrom = "slider"
                AppConst.moviesCategoryIDToNotify = sliderImages[position].categoryID ?: ""

                // The chosen movie is also published as a one-element Common.vodList, with its url
                // copied into both url and links.
                val liveStreamsDBModel = LiveStreamsDBModel()
                liveStreamsDBModel.name = sliderImages[position].name
                liveStreamsDBModel.streamIcon = sliderImages[position].cover
                liveStreamsDBModel.streamId = sliderImages[position].streamID
                liveStreamsDBModel.streamType = sliderImages[position].type
                liveStreamsDBModel.contaiinerExtension = sliderImages[position].containerExtension
                liveStreamsDBModel.categoryId = sliderImages[position].categoryID
                liveStreamsDBModel.num = "${sliderImages[position].num}"
                liveStreamsDBModel.url = sliderImages[position].url
                liveStreamsDBModel.links = sliderImages[position].url
                liveStreamsDBModel.ratingFromTen = sliderImages[position].rating

                val liveStreamsDBModelArrayList = ArrayList<LiveStreamsDBModel>()
                liveStreamsDBModelArrayList.add(liveStreamsDBModel)
                Common.vodList = liveStreamsDBModelArrayList

                // Movie details travel as string extras; num is turned into text with a template,
                // so a null num becomes the text "null".
                val intent = Intent(context, MoviesInfoActivity::class.java)
                intent.putExtra("calledFrom", "moviesSlider")
                intent.putExtra("cover", sliderImages[position].cover)
                intent.putExtra("title", sliderImages[position].name)
                intent.putExtra("streamID", sliderImages[position].streamID)
                intent.putExtra("streamType", sliderImages[position].type)
                intent.putExtra("containerExtension", sliderImages[position].containerExtension)
                intent.putExtra("categoryID", sliderImages[position].categoryID)
                intent.putExtra("num", "${sliderImages[position].num}")
                intent.putExtra("url", sliderImages[position].url)
                intent.putExtra("movieRating", sliderImages[position].rating)
                intent.putExtra("tmdbID", sliderImages[position].tmdbID)
                intent.putExtra("isAdult", sliderImages[position].isAdult)
                intent.putExtra("genre", sliderImages[position].genre)

                intent.putExtra("url", sliderImages[position].url)
                intent.putExtra("movieRating", sliderImages[position].rating)
                context.startActivity(intent)
            }

            else -> {
                AppConst.isSeriesFragmentResumedFrom = "slider"
                AppConst.seriesCategoryIDToNotify = sliderImages[position].categoryID ?: ""

                // Series extras use different keys from the movie path, e.g. seriesID, plot and
                // backdrop.
                val intent = Intent(context, SeriesInfoActivity::class.java)
                intent.putExtra("calledFrom", "seriesSlider")
                intent.putExtra("num", "${sliderImages[position].num}")
                intent.putExtra("name", sliderImages[position].name)
                intent.putExtra("streamType", sliderImages[position].type)
                intent.putExtra("seriesID", sliderImages[position].streamID)
                intent.putExtra("cover", sliderImages[position].cover)
                intent.putExtra("plot", sliderImages[position].description)
                intent.putExtra("cast", sliderImages[position].cast)
                intent.putExtra("director", sliderImages[position].director)
                intent.putExtra("genre", sliderImages[position].genre)
                intent.putExtra("releaseDate", sliderImages[position].releaseDate)
                intent.putExtra("lastModified", sliderImages[position].lastModified)
                intent.putExtra("rating", sliderImages[position].rating)
                intent.putExtra("categoryID", sliderImages[position].categoryID)
                intent.putExtra("youtubeTrailer", sliderImages[position].youtubeTrailer)
                intent.putExtra("backdrop", sliderImages[position].backdropPath)

                context.startActivity(intent)
            }
        }
    }

    /**
     * Focus listener bound to one card's views; index is forwarded to the dashboard title zoom and
     * positionItems is only stored.
     */
    inner class OnFocusChangeAccountListener(
        viewHolder: ViewHolder,
        private val index: Int,
        private val positionItems: Int
    ) :
        View.OnFocusChangeListener {
        private val view: View = viewHolder.rlOuter
        private val tvMovieName: TextView = viewHolder.tvMovieName
        private val cardView: CardView = viewHolder.cardView
        private val iv_playlist_icon: ImageView = viewHolder.iv_playlist_icon

        /**
         * Both shared handlers are cleared first, so moving focus quickly between cards cancels
         * the earlier card's pending color work.
         */
        override fun onFocusChange(v: View, hasFocus: Boolean) {
            try {
                handler.removeCallbacksAndMessages(null)
            } catch (ignore: Exception) {
            }
            try {
                handlerGetBitmap.removeCallbacksAndMessages(null)
            } catch (ignore: Exception) {
            }

            // Focus enlarges the card to 1.05 in both directions over 300 ms; losing focus returns
            // it to 1.0.
            if (hasFocus) {
                performScaleXAnimation(1.05f)
                performScaleXAnimationShadow(1.05f)
                performScaleYAnimation(1.05f)
                performScaleYAnimationShadow(1.05f)

                // The title zoom only happens when the adapter's context is a DashboardTVActivity.
                if (context is DashboardTVActivity)
                    context.zoomInCategoriesTitle(index)

                if (AppConst.useColorPickerEffect) {
                    // 300 ms after focus, the poster's drawing cache is taken and Palette
                    // generates colors asynchronously; 200 ms after that, the shared view's
                    // background animates over one second from its current color to the dominant
                    // color.
                    handlerGetBitmap.postDelayed({

                        iv_playlist_icon.isDrawingCacheEnabled = true
                        val bitmapColor = iv_playlist_icon.drawingCache
                        try {
                            Palette.from(bitmapColor).generate {
                                handler.postDelayed({
                                    // A background that is not a ColorDrawable is treated as
                                    // transparent for the animation's start color.
                                    val backgroundColor =
                                        (posterBGColorPalleteView.background as? ColorDrawable)?.color
                                            ?: Color.TRANSPARENT
                                    val colorAnimation = ObjectAnimator.ofObject(
                                        posterBGColorPalleteView,
                                        "backgroundColor",
                                        ArgbEvaluator(),
                                        backgroundColor,
                                        it!!.getDominantColor(1)
                                    )
                                    colorAnimation.duration = 1000
                                    colorAnimation.start()
                                }, 200)
                            }
                        } catch (ignore: Exception) {
                        }
                    }, 300)
                }
            } else {
                performScaleXAnimation(1.0f)
                performScaleYAnimation(1.0f)
            }
        }

        /**
         * Animates alpha to 0.6 over 200 ms when hasFocus is true and does nothing otherwise.
         */
        private fun performAlphaAnimation(hasFocus: Boolean) {
            val endAlpha = if (hasFocus) 0.6f else 0.5f
            if (hasFocus) {
                val animator = ObjectAnimator.ofFloat(view, "alpha", endAlpha)
                animator.duration = 200
                animator.start()
            }
        }

        /**
         * Animates scaleX from its current value to zoomValue, so a focus change mid-animation
         * continues smoothly.
         */
        private fun performScaleXAnimation(zoomValue: Float) {
            val animator = ObjectAnimator.ofFloat(view, "scaleX", zoomValue)
            animator.duration = 300
            animator.start()
        }

        private fun performScaleXAnimationShadow(zoomValue: Float) {
        }

        /**
         * Animates scaleY from its current value to zoomValue over the same 300 ms as scaleX.
         */
        private fun performScaleYAnimation(zoomValue: Float) {
            val animator = ObjectAnimator.ofFloat(view, "scaleY", zoomValue)
            animator.duration = 300
            animator.start()
        }

        private fun performScaleYAnimationShadow(zoomValue: Float) {
        }
    }

    /**
     * Passes this adapter as the listener and the lifecycle scope to the shared password dialog.
     */
    private fun showPasswordDialog() {
        Common.showPasswordDialog(context, this, lifecycleScope)
    }

    /**
     * Opens the entry stored by the last click, using the saved position, stream ID and type.
     */
    override fun onSubmitButtonPressed() {
        proceedToInfoActivity(selectedPosition, selectedStreamID, selectedStreamType)
    }

    /**
     * Cancelling does nothing; the stored selection stays until the next click.
     */
    override fun onCancelButtonPressed() {
    }
}
