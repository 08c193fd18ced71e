/*
 * Shows related movies as poster cards in a RecyclerView. A card is treated as blocked when its
 * category matches an entry in AppConst.adultCategoryIDList; blocked cards show a lock overlay and
 * load no poster. Favorite marks come from AppConst.movieFavouritesList in Firebase mode, or from
 * a local-database check launched on lifecycleScope in local mode. A tap opens MoviesInfoActivity,
 * or asks for a password first; the CustomKeyboardCallbackListener callbacks then continue with
 * currentlySelectedPosition. A long press builds a full-screen action popup whose views are kept
 * in adapter fields, and card focus drives a delayed lift and title selection through two shared
 * main-thread handlers.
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
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import coil.size.Scale
import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.activity.MoviesInfoActivity
import com.brivotor.getseverythingtvboxapp.callback.CustomKeyboardCallbackListener
import com.brivotor.getseverythingtvboxapp.model.LiveStreamsDBModel
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.brivotor.getseverythingtvboxapp.utils.Common
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.dd.ShadowLayout
import java.util.concurrent.atomic.AtomicReference

/**
 * Adapter over relatedMoviesList, which it reads by position and never resizes. The context is
 * used both to start activities and, when it is a MoviesInfoActivity, to forward Firebase favorite
 * changes.
 */
class RelatedMoviesAdapter(internal val context: Context,
                           internal val relatedMoviesList: ArrayList<LiveStreamsDBModel>,
                           private val loginSharedPrefs: SharedPreferences?,
                           private val lifecycleScope: LifecycleCoroutineScope)
    : RecyclerView.Adapter<RelatedMoviesAdapter.ViewHolder>(), CustomKeyboardCallbackListener {

    /**
     * Holds the popup from the latest long press. Each long press builds a new one and overwrites
     * this field. Only the add/remove action dismisses it here.
     */
    private var popupWindow: PopupWindow? = null
    /**
     * Set to "remove" or "add" when the popup is built in Firebase mode. The add/remove click only
     * checks for "remove"; any other value takes the add branch.
     */
    internal var addOrRemoveFavorite = ""

    /**
     * These label views point into the most recently built popup. They are kept as fields so
     * OnFocusChangeAccountListenerPopup can recolor them by the focused entry's id.
     */
    private  var tv_watch_now: TextView? = null
    private  var tv_watch_trailer: TextView? = null
    internal var tv_add_to_fav: TextView? = null
    private  var tv_view_details: TextView? = null

    /**
     * The popup icon views, refreshed on each long press for the same reason as the labels above.
     */
    private var iv_watch_now: ImageView? = null
    private var iv_watch_trailer: ImageView? = null
    private var iv_add_to_fav: ImageView? = null
    private var iv_view_details: ImageView? = null

    private var selectedStreamID = 0
    private var selectedStreamType = ""
    private var selectedCategoryID = ""
    /**
     * Starts at -1 and is set by every tap and long press. onSubmitButtonPressed reopens this
     * position after the password dialog.
     */
    private var currentlySelectedPosition = -1

    /**
     * Both handlers are shared by every card. Because each focus change clears both of them, a
     * card that gains focus cancels any lift or title selection still pending for another card.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val handlerGetBitmap = Handler(Looper.getMainLooper())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.poster_sub, parent, false))
    }

    /**
     * Works out the blocked flag first, then fills the text, rating, poster and favorite mark.
     * Last, it attaches the click, long-click and focus listeners, which capture this bind's
     * position and flag.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // A single holder for the flag that the listeners and the image listener created below
        // share. It stays false unless the adult scan matches.
        val isStreamBlocked = AtomicReference<Boolean?>(false)
        // The loop adds "unblock" for each non-matching entry and stops at the first match with
        // "block", so only the presence of "block" matters. For example, adult categories [5, 9,
        // 12] and a movie in category 9 give ["unblock", "block"], so the movie is blocked.
        if (AppConst.adultCategoryIDList.isNotEmpty()){
            val streamBlockedMap = ArrayList<String>()
            for (i in AppConst.adultCategoryIDList.indices){
                val data = AppConst.adultCategoryIDList[i]
                if (data?.categoryID == relatedMoviesList[position].categoryId){
                    streamBlockedMap.add("block")
                    break
                }else{
                    streamBlockedMap.add("unblock")
                }
            }

            if (streamBlockedMap.contains("block")){
                isStreamBlocked.set(true)
                holder.shadowTop?.visibility = View.VISIBLE
                holder.containerLock?.visibility = View.VISIBLE
            }else{
                isStreamBlocked.set(false)
                holder.shadowTop?.visibility = View.GONE
                holder.containerLock?.visibility = View.GONE
            }
        }else{
            // Views are recycled, so every branch sets the overlay visibility explicitly.
            // Otherwise a previously blocked card would keep its lock.
            holder.shadowTop?.visibility = View.GONE
            holder.containerLock?.visibility = View.GONE
        }

        val iconStr = relatedMoviesList[position].streamIcon
        holder.tvMovieName.text = relatedMoviesList[position].name
        if(isStreamBlocked.get() == true){
            holder.tvMovieNameSecondary?.text = ""
            holder.tvMovieNameSecondary?.visibility = View.GONE
        }else{
            holder.tvMovieNameSecondary?.visibility = View.VISIBLE
            holder.tvMovieNameSecondary?.text = relatedMoviesList[position].name
        }
        var favStatus = "not_available"
        // A null streamId becomes "". The Firebase favorite scan below then only matches a
        // favorite whose streamId is also "".
        val streamID = relatedMoviesList[position].streamId ?: ""
        try {
            // Empty, null and "0" ratings are hidden with INVISIBLE, which keeps the layout space.
            // A one-character rating gains ".0", so "7" shows as "7.0", while "7.5" and "10" show
            // unchanged.
            if(relatedMoviesList[position].ratingFromTen.isNullOrEmpty()){
                holder.tvMovieRating?.visibility = View.INVISIBLE
            }else{
                if(relatedMoviesList[position].ratingFromTen == "0"){
                    holder.tvMovieRating?.visibility = View.INVISIBLE
                }else{
                    if(relatedMoviesList[position].ratingFromTen?.length == 1){
                        holder.tvMovieRating?.text = relatedMoviesList[position].ratingFromTen + ".0"
                    }else{
                        holder.tvMovieRating?.text = relatedMoviesList[position].ratingFromTen
                    }
                    holder.tvMovieRating?.visibility = View.VISIBLE
                }
            }
        }catch (e: java.lang.Exception){}

        // Blocked cards make no image request, so the poster is never fetched for them.
        if (isStreamBlocked.get() == true) {
            holder.tvMovieNameSecondary?.visibility = View.GONE
        } else {
            try {
                val iv_playlist_icon = holder.iv_playlist_icon
                // The same drawable is used for placeholder, error and fallback; Coil shows the
                // fallback when iconStr is null. allowHardware(false) requests software bitmaps,
                // and the 750 ms crossfade softens the swap from the placeholder.
                val imageLoader = Coil.imageLoader(iv_playlist_icon.context)

                val builder =
                        ImageRequest.Builder(iv_playlist_icon.context)
                            .data(iconStr)
                            .target(iv_playlist_icon)

                builder.placeholder(R.drawable.bg_poster_loading_failed)
                builder.error(R.drawable.bg_poster_loading_failed)
                builder.fallback(R.drawable.bg_poster_loading_failed)
                builder.scale(Scale.FILL)
                builder.crossfade(750)
                builder.allowHardware(false)
                builder.allowRgb565(true)
                builder.listener(
                        RelatedMoviesAdapterOnBindViewHolderClosure1x1(isStreamBlocked, holder)
                )
                imageLoader.enqueue(builder.build())
            } catch (e: Exception) {
            }
        }


        try {
            // Firebase mode does a linear scan of the in-memory favorites by stream id, stopping
            // at the first match. The heart icon is visible only when a match is found.
            if (Common.getAppStoragePreferenceMode(context) == AppConst.APP_STORAGE_PREF_MODE_FIREBASE) {
                for (model in AppConst.movieFavouritesList){
                    if (model.streamId == streamID){
                        favStatus = "available"
                        break
                    }
                }

                if (favStatus == "available"){
                    holder.ivFavorite?.visibility = View.VISIBLE
                }else{
                    holder.ivFavorite?.visibility = View.GONE
                }

            } else if(Common.getAppStoragePreferenceMode(context) == AppConst.APP_STORAGE_PREF_MODE_LOCAL) {
                // Local mode hands the check to a coroutine with an empty scanFrom, which
                // separates it from the popup's "long_click" call.
                checkFavoriteStatusFromLocalDB(streamID, relatedMoviesList[position].categoryId, holder, "")
            }
        }catch (e: java.lang.Exception){}


        // The listener captures the bind-time position. A blocked movie opens the password dialog
        // instead, and a successful submit later calls proceedToMovieInfoActivity with
        // currentlySelectedPosition.
        holder.rlOuter.setOnClickListener {
            currentlySelectedPosition = position
            if (isStreamBlocked.get() != true) {
                proceedToMovieInfoActivity(position)
            } else {
                showPasswordDialog()
            }
        }
        val finalStream_id = streamID
        // Long press opens the quick-actions popup for this movie
        holder.rlOuter.setOnLongClickListener {
            try {
                currentlySelectedPosition = position
                // The !! on categoryId, streamIcon and name throws when any of them is null. The
                // catch then returns false, so no popup appears and the long press is not
                // consumed.
                val categoryId = relatedMoviesList[position].categoryId!!
                val posterIcon = relatedMoviesList[position].streamIcon!!
                val movieName = relatedMoviesList[position].name!!
                showAddToFavPopup(
                    finalStream_id, categoryId, position, posterIcon, movieName, holder, isStreamBlocked.get() == true
                )
            } catch (e: java.lang.Exception) {
                return@setOnLongClickListener false
            }
            return@setOnLongClickListener true
        }
        // A new focus listener is made per bind so it holds this holder's rlOuter and title.
        holder.rlOuter.onFocusChangeListener = OnFocusChangeAccountListener(holder)
    }

    /**
     * Launches on the main dispatcher with a closure that receives this adapter, the holder and
     * the ids. scanFrom is "" from onBindViewHolder and "long_click" from the popup.
     */
    private fun checkFavoriteStatusFromLocalDB(streamID: String?, categoryId: String?, holder: ViewHolder, scanFrom: String) {
        lifecycleScope.launch(Dispatchers.Main,
                block = RelatedMoviesAdapterCheckFavoriteStatusFromLocalDBClosure(scanFrom, this@RelatedMoviesAdapter, holder, streamID, categoryId))
    }

    /**
     * The selected* fields are filled inside a try, so a failure there does not stop the launch.
     * AppConst and Common.vodList are updated before the intent is built and started.
     */
    private fun proceedToMovieInfoActivity(position: Int) {
        try {
            selectedStreamType = relatedMoviesList[position].streamType ?: ""
            selectedCategoryID = (relatedMoviesList[position].categoryId ?: "")
            selectedStreamID =
                Common.parseIntZero((relatedMoviesList[position].streamId ?: ""))
        } catch (e: java.lang.Exception) {

        }

        AppConst.isMoviesFragmentResumedFrom = ""
        AppConst.moviesCategoryIDToNotify = relatedMoviesList[position].categoryId ?: ""
        // Common.vodList is pointed at this adapter's list.
        Common.vodList = relatedMoviesList

        val intent = Intent(context, MoviesInfoActivity::class.java)
        intent.putExtra(
            "cover",
            relatedMoviesList[position].streamIcon
        )
        intent.putExtra(
            "title",
            relatedMoviesList[position].name
        )
        intent.putExtra(
            "streamID",
            relatedMoviesList[position].streamId
        )
        intent.putExtra(
            "streamType",
            relatedMoviesList[position].streamType
        )
        intent.putExtra(
            "containerExtension",
            relatedMoviesList[position].contaiinerExtension
        )
        intent.putExtra(
            "categoryID",
            relatedMoviesList[position].categoryId
        )
        intent.putExtra(
            "num",
            relatedMoviesList[position].num
        )
        // The "url" extra comes from links for the OneStream API app type and from url otherwise.
        // In both cases it goes under the same key.
        if (Common.getCurrentAPPType(context) == AppConst.TYPE_ONESTREAM_API) {
            intent.putExtra(
                "url",
                relatedMoviesList[position].links
            )
        } else {
            intent.putExtra(
                "url",
                relatedMoviesList[position].url
            )
        }
        intent.putExtra(
            "movieRating",
            relatedMoviesList[position].ratingFromTen
        )
        intent.putExtra(
            "tmdbID",
            relatedMoviesList[position].tmdbID
        )
        intent.putExtra(
            "isAdult",
            relatedMoviesList[position].isAdult
        )
        intent.putExtra(
            "genre",
            relatedMoviesList[position].genre
        )
        context.startActivity(intent)
    }

    /**
     * Builds and shows the long-press actions for one movie. It reads favorite state or starts the
     * local check, wires the add/remove and details actions, then shows the popup centered.
     */
    private fun showAddToFavPopup(streamId: String?, categoryId: String, position: Int,
                                  posterIcon: String?, movieName: String, holder: ViewHolder, isStreamBlocked: Boolean) {
        val inflater = LayoutInflater.from(context).inflate(R.layout.show_add_to_fav_popup, null)
        popupWindow = PopupWindow(context)
        popupWindow!!.contentView = inflater
        popupWindow!!.animationStyle = R.style.Animation
        popupWindow!!.width = ViewGroup.LayoutParams.MATCH_PARENT
        popupWindow!!.height = ViewGroup.LayoutParams.MATCH_PARENT
        // Not touchable but focusable: the popup takes key focus, so D-pad navigation moves among
        // its entries, while it does not take touch events.
        popupWindow!!.isTouchable = false
        popupWindow!!.isFocusable = true

        val cl_watch_now = inflater.findViewById<ConstraintLayout>(R.id.cl_watch_now)
        val cl_watch_trailer = inflater.findViewById<ConstraintLayout>(R.id.cl_watch_trailer)
        val cl_add_to_fav = inflater.findViewById<ConstraintLayout>(R.id.cl_add_to_fav)
        val cl_view_details = inflater.findViewById<ConstraintLayout>(R.id.cl_view_details)

        val shadow_top = inflater.findViewById<View>(R.id.shadow_top)
        val iv_poster = inflater.findViewById<ImageView>(R.id.iv_poster)
        val tv_movie_name = inflater.findViewById<TextView>(R.id.tv_movie_name)
        val tv_movie_name_secondary = inflater.findViewById<TextView>(R.id.tv_movie_name_secondary)

        // Overwrites the shared fields with this popup's views. Any earlier popup's views are no
        // longer reachable through them.
        tv_watch_now = inflater.findViewById(R.id.tv_watch_now)
        tv_watch_trailer = inflater.findViewById(R.id.tv_watch_trailer)
        tv_add_to_fav = inflater.findViewById(R.id.tv_add_to_fav)
        tv_view_details = inflater.findViewById(R.id.tv_view_details)

        iv_watch_now = inflater.findViewById(R.id.iv_watch_now)
        iv_watch_trailer = inflater.findViewById(R.id.iv_watch_trailer)
        iv_add_to_fav = inflater.findViewById(R.id.iv_add_to_fav)
        iv_view_details = inflater.findViewById(R.id.iv_view_details)

        // One listener serves all four entries and tells them apart by view id.
        val onFocusChangeAccountListener = OnFocusChangeAccountListenerPopup()
        cl_watch_now.onFocusChangeListener = onFocusChangeAccountListener
        cl_watch_trailer.onFocusChangeListener = onFocusChangeAccountListener
        cl_add_to_fav.onFocusChangeListener = onFocusChangeAccountListener
        cl_view_details.onFocusChangeListener = onFocusChangeAccountListener

        tv_movie_name.text = movieName
        // A blocked movie shows the shadow and skips the poster load, as on the card.
        if (isStreamBlocked) {
            shadow_top.visibility = View.VISIBLE
            tv_movie_name_secondary.visibility = View.GONE
        } else {
            shadow_top.visibility = View.GONE
            try {
                val iv_playlist_icon = iv_poster!!
                val imageLoader = Coil.imageLoader(iv_playlist_icon.context)

                val builder =
                        ImageRequest.Builder(iv_playlist_icon.context)
                            .data(posterIcon)
                            .target(iv_playlist_icon)

                builder.placeholder(R.drawable.bg_poster_loading_failed)
                builder.error(R.drawable.bg_poster_loading_failed)
                builder.fallback(R.drawable.bg_poster_loading_failed)
                builder.scale(Scale.FILL)
                builder.crossfade(750)
                builder.allowHardware(false)
                builder.allowRgb565(true)
                builder.listener(
                        RelatedMoviesAdapterShowAddToFavPopupClosure1x1(isStreamBlocked, holder)
                )
                imageLoader.enqueue(builder.build())
            } catch (e: Exception) {
            }
        }


        // In Firebase mode the label and addOrRemoveFavorite are decided here, before the popup is
        // shown. A null streamId becomes "null" through toString().
        if (Common.getAppStoragePreferenceMode(context) == AppConst.APP_STORAGE_PREF_MODE_FIREBASE) {
            try {
                var favStatus = "not_available"
                for (model in AppConst.movieFavouritesList){
                    if (model.streamId == streamId.toString()){
                        favStatus = "available"
                        break
                    }
                }
                addOrRemoveFavorite = if (favStatus == "available"){
                    tv_add_to_fav?.text = context.getString(R.string.remove_fav)
                    "remove"
                }else{
                    tv_add_to_fav?.text = context.getString(R.string.add_fav)
                    "add"
                }
            }catch (e: java.lang.Exception){}
        } else if(Common.getAppStoragePreferenceMode(context) == AppConst.APP_STORAGE_PREF_MODE_LOCAL) {
            // Local mode passes "long_click" so the closure can tell this popup check from a card
            // bind.
            checkFavoriteStatusFromLocalDB(streamId, categoryId, holder, "long_click")
        }


        // Firebase changes are forwarded only when the context is a MoviesInfoActivity; from any
        // other context the tap does nothing but dismiss. Local mode launches one closure for
        // removal and another for adding. Both receive the position.
        cl_add_to_fav.setOnClickListener {
            val context1 = context
            if (addOrRemoveFavorite == "remove") {
                if (Common.getAppStoragePreferenceMode(context) == AppConst.APP_STORAGE_PREF_MODE_FIREBASE){
                    if (context1 is MoviesInfoActivity) {
                        context1.addRemoveFavoriteButtonClicked(streamId.toString())
                        context1.deleteFavoriteFromFirebaseRealtimeDatabase(streamId.toString())
                    }
                }else if (Common.getAppStoragePreferenceMode(context) == AppConst.APP_STORAGE_PREF_MODE_LOCAL){

                    lifecycleScope.launch(Dispatchers.Main,
                            block = RelatedMoviesAdapterShowAddToFavPopupClosure2x1(this@RelatedMoviesAdapter, streamId, holder, categoryId, position))
                }

            } else {
                if (Common.getAppStoragePreferenceMode(context) == AppConst.APP_STORAGE_PREF_MODE_FIREBASE){
                    if (context1 is MoviesInfoActivity) {
                        context1.addRemoveFavoriteButtonClicked(streamId.toString())
                        context1.addFavoriteIntoFirebaseRealtimeDatabase(streamId.toString())
                    }
                }else if (Common.getAppStoragePreferenceMode(context) == AppConst.APP_STORAGE_PREF_MODE_LOCAL){
                    lifecycleScope.launch(Dispatchers.Main,
                            block = RelatedMoviesAdapterShowAddToFavPopupClosure2x2(this@RelatedMoviesAdapter, streamId, holder, categoryId, movieName, position))
                }
            }
            // Dismissal happens right after the launch, without waiting for the coroutine.
            popupWindow?.dismiss()
        }
        // Reuses the card's own click, so currentlySelectedPosition and the blocked check behave
        // exactly as for a tap.
        cl_view_details.setOnClickListener {
            if (!isStreamBlocked) {
                holder.rlOuter.performClick()
            } else {
                showPasswordDialog()
            }
        }

        // With a null background and MATCH_PARENT size, the popup covers the whole screen centered
        // at offset 0, 0.
        popupWindow!!.setBackgroundDrawable(null)
        popupWindow!!.showAtLocation(inflater, Gravity.CENTER, 0, 0)
    }

    private fun showPasswordDialog() {
        // This adapter is passed as the callback, so the submit and cancel overrides at the end of
        // the class receive the dialog result.
        Common.showPasswordDialog(context, this, lifecycleScope)
    }

    override fun getItemCount(): Int {
        return relatedMoviesList.size
    }

    /**
     * The nullable views tolerate layouts where findViewById finds no such id; all uses go through
     * ?.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var iv_playlist_icon: ImageView = itemView.findViewById(R.id.iv_playlist_icon)
        var rlOuter: ConstraintLayout = itemView.findViewById(R.id.rl_outer)
        var cardView: CardView = itemView.findViewById(R.id.cardView)
        var tvMovieName: TextView = itemView.findViewById(R.id.tv_movie_name)
        var tvMovieRating: TextView? = itemView.findViewById(R.id.tv_rating)
        var tvMovieNameSecondary: TextView? = itemView.findViewById(R.id.tv_movie_name_secondary)
        var ivFavorite: ImageView? = itemView.findViewById(R.id.iv_add_to_fav)
        var shadowTop: View? = itemView.findViewById(R.id.shadow_top)
        var containerLock: LinearLayout? = itemView.findViewById(R.id.container_lock)

        // Not used by this adapter: always reads as null and ignores assignments
        var shadow_layout: ShadowLayout?
            get() = null
            set(value) {}
        var rl_shadow: ConstraintLayout? = null
    }

    /**
     * Entries scale in both axes over 300 ms: to 1.15 when focused and back to 1.0 when focus
     * leaves. Each of the four known ids also switches its icon tint and text between white and
     * R.color.text_color_add_to_fav_popup; any other id gets only the scaling.
     */
    inner class OnFocusChangeAccountListenerPopup : View.OnFocusChangeListener {

        private fun performScaleXAnimation(finalFactor: Float, view: View){
            val scaleUpX = ObjectAnimator.ofFloat(view, "scaleX", finalFactor)
            scaleUpX.duration = 300
            scaleUpX.start()
        }

        private fun performScaleYAnimation(finalFactor: Float, view: View){
            val scaleUpY = ObjectAnimator.ofFloat(view, "scaleY", finalFactor)
            scaleUpY.duration = 300
            scaleUpY.start()
        }

        override fun onFocusChange(view: View, hasFocus: Boolean) {
            if (hasFocus) {
                // SRC_IN tints the icon's opaque pixels with the color while keeping its shape.
                val white = ResourcesCompat.getColor(context.resources, R.color.white, null)
                if (view.id == R.id.cl_watch_now){
                    iv_watch_now?.setColorFilter(white, PorterDuff.Mode.SRC_IN)
                    tv_watch_now?.setTextColor(white)
                }else if (view.id == R.id.cl_watch_trailer){
                    iv_watch_trailer?.setColorFilter(white, PorterDuff.Mode.SRC_IN)
                    tv_watch_trailer?.setTextColor(white)
                }else if (view.id == R.id.cl_add_to_fav){
                    iv_add_to_fav?.setColorFilter(white, PorterDuff.Mode.SRC_IN)
                    tv_add_to_fav?.setTextColor(white)
                }else if (view.id == R.id.cl_view_details){
                    iv_view_details?.setColorFilter(white, PorterDuff.Mode.SRC_IN)
                    tv_view_details?.setTextColor(white)
                }
                performScaleXAnimation(1.15F, view)
                performScaleYAnimation(1.15F, view)
            } else {
                val textColorAddToFavPopup = ResourcesCompat.getColor(context.resources, R.color.text_color_add_to_fav_popup, null)
                if (view.id == R.id.cl_watch_now){
                    iv_watch_now?.setColorFilter(textColorAddToFavPopup, PorterDuff.Mode.SRC_IN)
                    tv_watch_now?.setTextColor(textColorAddToFavPopup)
                }else if (view.id == R.id.cl_watch_trailer){
                    iv_watch_trailer?.setColorFilter(textColorAddToFavPopup, PorterDuff.Mode.SRC_IN)
                    tv_watch_trailer?.setTextColor(textColorAddToFavPopup)
                }else if (view.id == R.id.cl_add_to_fav){
                    iv_add_to_fav?.setColorFilter(textColorAddToFavPopup, PorterDuff.Mode.SRC_IN)
                    tv_add_to_fav?.setTextColor(textColorAddToFavPopup)
                }else if (view.id == R.id.cl_view_details){
                    iv_view_details?.setColorFilter(textColorAddToFavPopup, PorterDuff.Mode.SRC_IN)
                    tv_view_details?.setTextColor(textColorAddToFavPopup)
                }
                performScaleXAnimation(1.0F, view)
                performScaleYAnimation(1.0F, view)
            }
        }
    }

    /**
     * Handles focus for one card, using the rlOuter and title captured from its holder.
     */
    inner class OnFocusChangeAccountListener(viewHolder: ViewHolder) : View.OnFocusChangeListener {

        private val view = viewHolder.rlOuter
        private val tvMovieName = viewHolder.tvMovieName

        /**
         * Despite the name, this animates translationY of rlOuter to the given pixel value over
         * 200 ms.
         */
        private fun performScaleYAnimation(finalFactor: Float){
            val scaleUpY = ObjectAnimator.ofFloat(view, "translationY", finalFactor)
            scaleUpY.duration = 200
            scaleUpY.start()
        }

        @SuppressLint("ResourceType")
        override fun onFocusChange(v: View, hasFocus: Boolean) {
            try {
                // Both shared handlers are cleared first, so a quick focus move cancels pending
                // steps before new ones are posted.
                handler.removeCallbacksAndMessages(null)
            }catch (e: java.lang.Exception){}
            try {
                handlerGetBitmap.removeCallbacksAndMessages(null)
            }catch (e: java.lang.Exception){}

            // On focus the title shows at once. After 200 ms the card moves to the
            // poster_focus_translation offset, and 1000 ms after that the title is selected, 1.2 s
            // in total.
            if (hasFocus) {
                tvMovieName.visibility = View.VISIBLE
                handlerGetBitmap.postDelayed({
                    performScaleYAnimation(context.resources.getDimensionPixelSize(R.dimen.poster_focus_translation).toFloat())
                    // Start the title marquee once the item has settled
                    handler.postDelayed( {
                        try {
                            tvMovieName.isSelected = true
                        }catch (e: java.lang.Exception){}
                    }, 1 * 1000L)
                }, 200)
            } else {
                // On focus loss the title is deselected and hidden with INVISIBLE, and the card is
                // animated back.
                try {
                    tvMovieName.isSelected = false
                }catch (e: java.lang.Exception){}

                performScaleYAnimation(1.0F)
                tvMovieName.visibility = View.INVISIBLE
            }
        }

    }

    /**
     * Scans from the start and refreshes only the first row whose streamId matches. No match
     * leaves every row untouched.
     */
    fun notifySingleStreamID(streamID: String){
        val relatedMoviesListSize = relatedMoviesList.size
        for (i in 0 until relatedMoviesListSize){
            if (relatedMoviesList[i].streamId == streamID){
                notifyItemChanged(i)
                break
            }
        }
    }

    /**
     * Cancelling keeps currentlySelectedPosition and does nothing else.
     */
    override fun onCancelButtonPressed() {

    }

    /**
     * Called after a correct password; it opens the movie that was last tapped or long-pressed.
     */
    override fun onSubmitButtonPressed() {
        proceedToMovieInfoActivity(currentlySelectedPosition)
    }


}
