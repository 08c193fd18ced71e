/*
 * Binds a list of series entries to a horizontal row of posters and makes each poster act on
 * focus, click and long click. Each entry is either a poster or a trailing "view all" tile, chosen
 * by its stream type. Clicks either open SeriesInfoActivity or, for adult categories, go through a
 * password dialog whose submit callback reopens the series at the remembered position. A long
 * click opens a full-screen popup that adds or removes the favourite, either in the Firebase
 * Realtime Database or through coroutines on the lifecycle scope, depending on the storage mode.
 * Focus listeners share two main-thread handlers, so each focus change cancels work queued by the
 * previous item.
 */
package com.brivotor.getseverythingtvboxapp.adapter

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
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
import androidx.palette.graphics.Palette
import androidx.recyclerview.widget.RecyclerView

import coil.load
import coil.size.Scale

import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.activity.DashboardTVActivity
import com.brivotor.getseverythingtvboxapp.activity.SeriesInfoActivity
import com.brivotor.getseverythingtvboxapp.activity.ViewAllVODActivity
import com.brivotor.getseverythingtvboxapp.callback.CustomKeyboardCallbackListener
import com.brivotor.getseverythingtvboxapp.database.LiveStreamDBHandler
import com.brivotor.getseverythingtvboxapp.model.SeriesDBModel
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.brivotor.getseverythingtvboxapp.utils.AppConst.CURRENT_ITEM_INDEX
import com.brivotor.getseverythingtvboxapp.utils.AppConst.POSTER_TYPE_VIEW_ALL
import com.brivotor.getseverythingtvboxapp.utils.AppConst.adultCategoryIDList
import com.brivotor.getseverythingtvboxapp.utils.AppConst.seriesCategoryIDToNotify
import com.brivotor.getseverythingtvboxapp.utils.AppConst.seriesFavouritesList
import com.brivotor.getseverythingtvboxapp.utils.AppConst.isSeriesFragmentResumedFrom
import com.brivotor.getseverythingtvboxapp.utils.AppConst.useColorPickerEffect
import com.brivotor.getseverythingtvboxapp.utils.Common
import com.brivotor.getseverythingtvboxapp.utils.Common.getAppStoragePreferenceMode
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference

import java.util.HashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SeriesPosterAdapter(
    internal val context: Context,
    internal val seriesList: ArrayList<SeriesDBModel>?,
    private val posterBGColorPalleteView: View,
    val rowIndex: Int,
    private val lifecycleScope: LifecycleCoroutineScope,
    internal val liveStreamDBHandler: LiveStreamDBHandler?,
    private val firebaseDBReference: DatabaseReference?,
    private val rootNode: String,
    private val categoryName: String?) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), CustomKeyboardCallbackListener {

    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder and
     * onBindViewHolder; any value other than 0 builds a ShowAllViewHolder.
     */
    private val TYPE_SHOW_ALL: Int = 1
    private var TYPE_MOVIE_POSTER: Int = 0
    /**
     * Holds "add" or "remove", set when the popup resolves the favourite state, and read by the
     * popup's add-to-favourites click to choose between inserting and deleting.
     */
    internal var addOrRemoveFavorite = ""
    /**
     * Position of the last clicked or long-clicked poster, starting at -1. onSubmitButtonPressed
     * reads it after the password dialog closes, so it must be set before the dialog opens.
     */
    private var currentlySelectedPosition: Int = -1
    private var selectedStreamType = ""
    /**
     * Set on long click and in proceedToSeriesInfoActivity; updateFavoriteStatusInPopUpWindow
     * matches favourites against this ID.
     */
    private var selectedStreamID = ""
    private var selectedCategoryID = ""
    /**
     * Both handlers post to the main looper and are shared by every focus listener of this
     * adapter. Each focus change clears all of their pending callbacks before queuing new ones.
     */
    private var handler: Handler? = Handler(Looper.getMainLooper())
    private var handlerGetBitmap: Handler? = Handler(Looper.getMainLooper())

    //popup
    private var iv_add_to_fav: ImageView? = null
    private var iv_view_details: ImageView? = null
    internal var tv_add_to_fav: TextView? = null
    private var tv_view_details: TextView? = null


    /**
     * An entry whose streamType equals POSTER_TYPE_VIEW_ALL becomes the "view all" tile; every
     * other entry is a poster. A null list or a null streamType also yields TYPE_MOVIE_POSTER,
     * because null is not equal to the constant.
     */
    override fun getItemViewType(position: Int): Int {
        return if (seriesList?.get(position)?.streamType != POSTER_TYPE_VIEW_ALL) {
            TYPE_MOVIE_POSTER
        } else {
            TYPE_SHOW_ALL
        }
    }

    /**
     * Scans the list for the first entry whose seriesID equals streamID and refreshes only that
     * row; later duplicates are not notified. A null list makes the !! throw, the catch swallows
     * it, and nothing is refreshed.
     */
    fun notifyItemPosition(streamID: String) {
        try {
            for (i in 0 until seriesList!!.size) {
                if (seriesList[i].seriesID == streamID) {
                    notifyItemChanged(i)
                    break
                }
            }
        } catch (e: Exception) {

        }

    }

    /**
     * For each requested ID, refreshes the first matching position only. For IDs ["5", "9"] with
     * list IDs [9, 5, 5], positions 1 and 0 are refreshed. The cost is the number of IDs times the
     * list size.
     */
    fun notifyStreamIDs(streamIDList: ArrayList<String>) {
        try {
            for (i in streamIDList.indices) {
                for (j in 0 until seriesList!!.size) {
                    if (streamIDList[i] == seriesList[j].seriesID.toString()) {
                        notifyItemChanged(j)
                        break
                    }
                }
            }
        } catch (e: java.lang.Exception) {

        }

    }

    /**
     * Inflates poster_sub for poster entries and custom_poster_view_all for the "view all" tile,
     * matching the codes from getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_MOVIE_POSTER) {
            val view = LayoutInflater.from(context).inflate(R.layout.poster_sub, parent, false)
            PosterViewHolder(view)
        } else {
            val view = LayoutInflater.from(context).inflate(R.layout.custom_poster_view_all, parent, false)
            ShowAllViewHolder(view)
        }
    }

    /**
     * Binding runs in stages: adult check, titles, rating, image, favourite icon, then click,
     * long-click and focus listeners. The click and long-click lambdas capture the bound position
     * and the adult flag, so they act on the entry as it stood at bind time.
     */
    override fun onBindViewHolder(_holder: RecyclerView.ViewHolder, _position: Int) {
        if (getItemViewType(_position) == TYPE_MOVIE_POSTER) {
            if (_holder is PosterViewHolder) {
                val holder = _holder
                val position = _position
                var categoryIsAdult = false

                // Scope the remainder to be able to check if we found a matching category ID
                run {
                    if (adultCategoryIDList.isNotEmpty()) {
                        adultCategoryIDList.forEach {
                            if (it?.categoryID == seriesList?.get(position)?.categoryId) {
                                holder.shadowTop?.visibility = View.VISIBLE
                                holder.containerLock?.visibility = View.VISIBLE
                                categoryIsAdult = true
                                return@run
                            }
                        }
                        // Reached only when no adult category matched. Because holders are
                        // recycled, both views are reset here explicitly.
                        holder.shadowTop?.visibility = View.GONE
                        holder.containerLock?.visibility = View.GONE
                    } else {
                        holder.shadowTop?.visibility = View.GONE
                        holder.containerLock?.visibility = View.GONE
                    }
                }

                val posterImageUrl = seriesList?.get(position)?.cover

                holder.tvMovieName.text = seriesList?.get(position)?.name

                val labelTextView = holder.tvMovieNameSecondary
                // Adult entries hide the secondary title; other entries show it and fill it with
                // the series name.
                if (categoryIsAdult) {
                    labelTextView?.text = ""
                    holder.tvMovieNameSecondary?.visibility = View.GONE
                } else {
                    labelTextView?.visibility = View.VISIBLE
                    holder.tvMovieNameSecondary?.text = seriesList?.get(position)?.name
                }

                // stream id
                var streamID = ""
                streamID = seriesList?.get(position)?.seriesID ?: ""

                try {
                    //Rating
                    if (seriesList?.get(position)?.rating.isNullOrEmpty() || seriesList?.get(position)?.rating == "0") {
                        holder.tvRating.visibility = View.GONE
                    } else {
                        holder.tvRating.text = seriesList?.get(position)?.rating.let {
                            if (it?.length == 1) "$it.0"
                            else it
                        }
                        holder.tvRating.visibility = View.VISIBLE
                    }

                } catch (e: Exception) {

                }

                // Adult entries never load the cover URL. Other entries load it through Coil with
                // one placeholder for loading, error and null URL. allowHardware(false) keeps the
                // decoded bitmap in software memory, so its pixels stay readable.
                if (!categoryIsAdult) {
                    try {
                        holder.iv_playlist_icon.load(posterImageUrl) {
                            placeholder(R.drawable.bg_poster_loading_failed)
                            error(R.drawable.bg_poster_loading_failed)
                            fallback(R.drawable.bg_poster_loading_failed)
                            scale(Scale.FILL)
                            crossfade(750)
                            allowHardware(false)
                            allowConversionToBitmap(true)
                            // Receives the adult flag and the holder as Coil's request listener
                            // for this load.
                            listener(SeriesPosterAdapterOnBindViewHolderClosure1x1(categoryIsAdult, holder))
                        }
                    } catch (e: Exception) {

                    }
                } else {
                    // Adult entries get the fixed placeholder drawable instead of the cover, and
                    // the secondary title stays hidden.
                    holder.iv_playlist_icon.load(R.drawable.bg_poster_loading_failed)
                    holder.tvMovieNameSecondary?.visibility = View.GONE
                }

                //Check if Series is a favourite to show the favourite icon
                try {
                    // In Firebase mode the favourite icon comes from the in-memory
                    // seriesFavouritesList, checked only when hosted in DashboardTVActivity. In
                    // local mode the check runs in a coroutine; the empty "from" marks it as
                    // coming from binding, not from the popup.
                    if (getAppStoragePreferenceMode(context) == AppConst.APP_STORAGE_PREF_MODE_FIREBASE) {
                        if (context is DashboardTVActivity) {
                            var isAvailable = ""
                            // return@forEach only skips to the next element and does not stop the
                            // loop, but the flag is set to "available" on the first match and
                            // never cleared afterwards.
                            seriesFavouritesList.forEach {
                                if (it.seriesID == streamID) {
                                    isAvailable = "available"
                                    return@forEach
                                }
                            }
                            if (isAvailable == "available") {
                                holder.ivFavorite?.visibility = View.VISIBLE
                            } else {
                                holder.ivFavorite?.visibility = View.GONE
                            }
                        }
                    } else if (getAppStoragePreferenceMode(context) == AppConst.APP_STORAGE_PREF_MODE_LOCAL) {
                        //asynchronously check for favourite if exist or no
                        checkFavoriteStatusFromLocalDB(
                            streamID, seriesList?.get(position)?.categoryId, holder, "")
                    }
                } catch (e: java.lang.Exception) {

                }

                //on click
                holder.rlOuter.setOnClickListener {
                    // The position is stored first, because the password path reaches
                    // proceedToSeriesInfoActivity later through onSubmitButtonPressed, which reads
                    // this field.
                    currentlySelectedPosition = position
                    if (!categoryIsAdult) {
                        proceedToSeriesInfoActivity(position)
                    } else {
                        showPasswordDialog()
                    }
                }
                //long click
                holder.rlOuter.setOnLongClickListener {
                    // Stores the stream type, category and ID of the long-pressed entry, then
                    // opens the popup. Returning true consumes the event, so a plain click does
                    // not follow.
                    currentlySelectedPosition = position
                    try {
                        selectedStreamType = seriesList?.get(position)?.streamType ?: ""
                        selectedCategoryID = seriesList?.get(position)?.categoryId ?: ""
                        selectedStreamID = seriesList?.get(position)?.seriesID ?: ""
                    } catch (e: Exception) {

                    }
                    try {
                        val cid = seriesList?.get(position)?.categoryId
                        val sPosterUrl = seriesList?.get(position)?.cover
                        val name = seriesList?.get(position)?.name
                        showAddToFavPopup(streamID, cid, currentlySelectedPosition, sPosterUrl, name, holder, categoryIsAdult)
                    } catch (e: Exception) {

                    }

                    true
                }
                // A new focus listener is attached on every bind, capturing this row's index and
                // the item position.
                holder.rlOuter.onFocusChangeListener = OnFocusChangeAccountListener(holder, rowIndex, position)

            }
        } else {

            if (_holder is ShowAllViewHolder) {
                val holder = _holder
                val position = _position
                // The "view all" tile takes its category from the entry just before it. At
                // position 0, get(-1) throws, categoryID becomes null and nothing opens; an empty
                // category ID also opens nothing.
                holder.rlOuter?.setOnClickListener {
                    val categoryID = try {
                        seriesList?.get(position - 1)?.categoryId
                    } catch (e: Exception) {
                        null
                    }
                    // Sent as the string "true" or "false", not as a boolean extra.
                    var isAdultCategory = "false"
                    if (adultCategoryIDList.isNotEmpty()) {
                        adultCategoryIDList.forEach {
                            if (it?.categoryID == categoryID) {
                                isAdultCategory = "true"
                                return@forEach
                            }
                        }
                    }
                    if (categoryID != null && categoryID.isNotEmpty()) {
                        context.startActivity(Intent(context, ViewAllVODActivity::class.java)
                            .putExtra("category_id", categoryID)
                            .putExtra("is_adult", isAdultCategory)
                            .putExtra("category_name", categoryName)
                            .putExtra("type", "series"))
                    }
                }
                // The tile gets its own listener that only swaps its background and reports the
                // row; it runs no poster animation.
                holder.rlOuter?.onFocusChangeListener = OnFocusChangeAccountListenerShowAllViewHolder(holder, rowIndex, position)
            }
        }
    }

    /**
     * A null list shows an empty row.
     */
    override fun getItemCount(): Int {
        return seriesList?.size ?: 0
    }



    /* ---------------------------------- Adult Password Check ----------------------------------*/
    private fun showPasswordDialog() {
        // Passes this adapter as the keyboard callback, so submitting the dialog calls
        // onSubmitButtonPressed below.
        Common.showPasswordDialog(context, this, lifecycleScope)
    }

    override fun onCancelButtonPressed() {

    }

    override fun onSubmitButtonPressed() {
        // Opens the entry remembered in currentlySelectedPosition. If that is still -1, the lookup
        // throws inside proceedToSeriesInfoActivity's try block and nothing opens.
        proceedToSeriesInfoActivity(currentlySelectedPosition)
    }
    /* ---------------------------------- Adult Password Check ----------------------------------*/



    /* ---------------------------------- Add To Fav Popup ----------------------------------*/
    private var popupWindow: PopupWindow? = null
    /**
     * Builds a new full-screen PopupWindow on every long click and replaces the popupWindow field.
     * It is focusable but not touchable, so D-pad focus moves between its rows. The favourite
     * label is resolved right away in Firebase mode, or in a coroutine in local mode.
     */
    private fun showAddToFavPopup(streamID: String, categoryID: String?, currentlySelectedPosition: Int, sPosterUrl: String?, name: String?, holder: PosterViewHolder, categoryIsAdult: Boolean) {

        val layout = LayoutInflater.from(context).inflate(R.layout.show_add_to_fav_popup, null)
        popupWindow = PopupWindow(context).apply {
            contentView = layout
        }

        popupWindow?.animationStyle = R.style.Animation
        
        popupWindow?.width = WindowManager.LayoutParams.MATCH_PARENT
        popupWindow?.height = WindowManager.LayoutParams.MATCH_PARENT
        popupWindow?.isTouchable = false
        // Focusable is needed so the remote's key events reach the popup's rows instead of the
        // list underneath.
        popupWindow?.isFocusable = true

        val cl_watch_now = layout.findViewById<ConstraintLayout>(R.id.cl_watch_now)
        val cl_watch_trailer = layout.findViewById<ConstraintLayout>(R.id.cl_watch_trailer)
        val cl_add_to_fav = layout.findViewById<ConstraintLayout>(R.id.cl_add_to_fav)
        val cl_view_details = layout.findViewById<ConstraintLayout>(R.id.cl_view_details)
        val shadow_top = layout.findViewById<View>(R.id.shadow_top)
        // Stored in fields because the popup focus listener and updateFavoriteStatusInPopUpWindow
        // change them after this method returns.
        tv_add_to_fav = layout.findViewById(R.id.tv_add_to_fav)
        tv_view_details = layout.findViewById(R.id.tv_view_details)
        iv_add_to_fav = layout.findViewById(R.id.iv_add_to_fav)
        iv_view_details = layout.findViewById(R.id.iv_view_details)
        var poster = layout.findViewById<ImageView>(R.id.iv_poster)
        val txt_movie_name = layout.findViewById<TextView>(R.id.tv_movie_name)
        val txt_movie_name_secondary = layout.findViewById<TextView>(R.id.tv_movie_name_secondary)


        // Each row gets its own listener instance; all of them recolour the shared icon and text
        // fields by view ID.
        cl_watch_now.onFocusChangeListener = OnFocusChangeAccountListenerPopup()
        cl_watch_trailer.onFocusChangeListener = OnFocusChangeAccountListenerPopup()
        cl_add_to_fav.onFocusChangeListener = OnFocusChangeAccountListenerPopup()
        cl_view_details.onFocusChangeListener = OnFocusChangeAccountListenerPopup()

        txt_movie_name.text = name
        // Adult entries show the shadow overlay and never load the cover into the popup. A null
        // URL becomes an empty string before loading.
        if (categoryIsAdult) {
            shadow_top.visibility = View.VISIBLE
            txt_movie_name_secondary.visibility = View.GONE
        } else {
            shadow_top.visibility = View.GONE
            try {
                poster.load(sPosterUrl ?: "") {
                    placeholder(R.drawable.bg_poster_loading_failed)
                    error(R.drawable.bg_poster_loading_failed)
                    fallback(R.drawable.bg_poster_loading_failed)
                    scale(Scale.FILL)
                    crossfade(750)
                    allowHardware(false)
                    allowConversionToBitmap(true)
                    listener(SeriesPosterAdapterShowAddToFavPopupClosure1x1(categoryIsAdult, txt_movie_name_secondary))
                }
            } catch (e: Exception) {

            }
        }

        //check if favraites
        try {
            // Sets both the label and addOrRemoveFavorite. Both must agree, because the click
            // handler below decides only from addOrRemoveFavorite. Local mode passes "long_click"
            // so the coroutine knows the popup is asking.
            if (getAppStoragePreferenceMode(context) == AppConst.APP_STORAGE_PREF_MODE_FIREBASE) {
                if (context is DashboardTVActivity) {
                    var isAvailable = ""
                    seriesFavouritesList.forEach {
                        if (it.seriesID == streamID) {
                            isAvailable = "available"
                            return@forEach
                        }
                    }
                    if (isAvailable == "available") {
                        tv_add_to_fav?.text = context.getString(R.string.remove_fav)
                        addOrRemoveFavorite = "remove"
                    } else {
                        tv_add_to_fav?.text = context.getString(R.string.add_fav)
                        addOrRemoveFavorite = "add"
                    }
                }
            } else if (getAppStoragePreferenceMode(context) == (AppConst.APP_STORAGE_PREF_MODE_LOCAL)) {
                //asynchronously check for favourite if exist or no
                checkFavoriteStatusFromLocalDB(
                    streamID,
                    categoryID,
                    holder,
                    "long_click"
                )
            }
        } catch (e: java.lang.Exception) {

        }
        //add to fav
        cl_add_to_fav.setOnClickListener { _: View? ->
            if (addOrRemoveFavorite == "remove") {
                // Removing in Firebase mode deletes the node directly. In local mode the delete
                // runs in a Main-dispatched coroutine that receives the adapter, the position, the
                // category and the holder.
                if (getAppStoragePreferenceMode(context) == AppConst.APP_STORAGE_PREF_MODE_FIREBASE) {
                    deleteFavoriteFromFirebaseRealtimeDatabase(streamID, holder, currentlySelectedPosition, categoryID)
                } else if (getAppStoragePreferenceMode(context) == AppConst.APP_STORAGE_PREF_MODE_LOCAL) {
                    lifecycleScope.launch(Dispatchers.Main,
                        block = SeriesPosterAdapterShowAddToFavPopupClosure2x1(this@SeriesPosterAdapter, currentlySelectedPosition, categoryID, streamID, holder))
                }
            } else {
                // Adding mirrors removal, and the local-mode coroutine also receives the series
                // name.
                if (getAppStoragePreferenceMode(context) == AppConst.APP_STORAGE_PREF_MODE_FIREBASE) {
                    addFavoriteIntoFirebaseRealtimeDatabase(streamID, holder)
                } else if (getAppStoragePreferenceMode(context) == AppConst.APP_STORAGE_PREF_MODE_LOCAL) {
                    lifecycleScope.launch(Dispatchers.Main,
                        block = SeriesPosterAdapterShowAddToFavPopupClosure2x2(holder, this@SeriesPosterAdapter, categoryID, streamID, currentlySelectedPosition, name))
                }
            }
            // The popup closes right after the work is started. Firebase callbacks and coroutines
            // finish afterwards and update the holder, not the closed popup.
            popupWindow?.dismiss()
        }
        //view
        cl_view_details.setOnClickListener { v: View? ->
            if (!categoryIsAdult) {
                // Reuses the poster's click listener, so opening details follows the same path as
                // a normal click, including the position bookkeeping.
                holder.rlOuter.performClick()
            } else {
                showPasswordDialog()
            }
        }
        // With no background drawable set, the popup draws only its own layout, centred over the
        // whole window.
        popupWindow?.setBackgroundDrawable(null)
        popupWindow?.showAtLocation(layout, Gravity.CENTER, 0, 0)

    }
    /* ---------------------------------- Add To Fav Popup ----------------------------------*/



    /* ---------------------------------- Add Fav Firebase ----------------------------------*/
    private fun addFavoriteIntoFirebaseRealtimeDatabase(sStreamID: String, holder: PosterViewHolder) {
        // Writes a child at rootNode/PARENT_PATH_FAV/CHILD_PATH_SERIES whose key is the stream ID
        // and whose value is the time in whole seconds; for example, 12345678 ms becomes 12345.
        // updateChildren merges this key and leaves the other favourites in place.
        try {
            val favoritesListReference = firebaseDBReference?.child(rootNode)
                ?.child(AppConst.PARENT_PATH_FAV)
                ?.child(AppConst.CHILD_PATH_SERIES)
            val favoritesMap = HashMap<String, Any>()
            favoritesMap[sStreamID] = System.currentTimeMillis() / 1000
            // Completion is handled by a listener object built with the holder; a null database
            // reference skips the write silently through the safe calls.
            favoritesListReference?.updateChildren(favoritesMap, SeriesPosterAdapterAddFavoriteIntoFirebaseRealtimeDatabaseClosure(holder))
        } catch (e: java.lang.Exception) {

        }
    }
    /* ---------------------------------- Add Fav Firebase ----------------------------------*/



    /* ---------------------------------- Delete Fav Firebase ----------------------------------*/
    private fun deleteFavoriteFromFirebaseRealtimeDatabase(streamID: String, holder: PosterViewHolder, position: Int, categoryID: String?) {
        // Deletes the single node for this stream ID. onComplete runs for both success and
        // failure, so the icon is hidden even when error is non-null.
        try {
            val favoritesListReference = firebaseDBReference?.child(rootNode)
                ?.child(AppConst.PARENT_PATH_FAV)
                ?.child(AppConst.CHILD_PATH_SERIES)?.child(streamID)
            favoritesListReference?.removeValue(object : DatabaseReference.CompletionListener {
                override fun onComplete(error: DatabaseError?, ref: DatabaseReference) {
                    if (context is DashboardTVActivity) {
                        // Only the adapter of row 0 asks the dashboard to refresh the series row
                        // for the entry's category; a null category is sent as an empty string.
                        if (rowIndex == 0) {
                            try {
                                (context as DashboardTVActivity).notifySeriesRowWithCategoryID(categoryID ?: "")
                            } catch (e: java.lang.Exception) {

                            }
                        }
                    }
                    holder.ivFavorite?.visibility = View.GONE
                }
            })
        } catch (e: java.lang.Exception) {

        }

    }
    /* ---------------------------------- Delete Fav Firebase ----------------------------------*/

    /* ---------------------------------- Read Fav Local DB ----------------------------------*/
    private fun checkFavoriteStatusFromLocalDB(streamID: String, categoryID: String?, holder: PosterViewHolder, from: String) {
        // Runs the local-database lookup on the Main dispatcher within the lifecycle scope, so it
        // is tied to the owner's lifecycle. The "from" value tells the block whether the call came
        // from binding ("") or from the popup ("long_click").
        lifecycleScope.launch(Dispatchers.Main,
            block = SeriesPosterAdapterCheckFavoriteStatusFromLocalDBClosure(from, this@SeriesPosterAdapter, holder, streamID, categoryID))
    }
    /* ---------------------------------- Read Fav Local DB ----------------------------------*/



    /* ---------------------------------- Proceed to SeriesInfoActivity ----------------------------------*/
    private fun proceedToSeriesInfoActivity(position: Int) {
        // Records the selection, then clears isSeriesFragmentResumedFrom and stores the category
        // in seriesCategoryIDToNotify before launching, so later code can tell which category to
        // refresh. An out-of-range position throws inside the try blocks and nothing is launched.
        try {
            selectedStreamType = seriesList?.get(position)?.streamType ?: ""
            selectedCategoryID = seriesList?.get(position)?.categoryId ?: ""
            selectedStreamID = seriesList?.get(position)?.seriesID ?: ""
        } catch (e: Exception) {

        }
        try {
            isSeriesFragmentResumedFrom = ""
            seriesCategoryIDToNotify = seriesList?.get(position)?.categoryId ?: ""
            // Every field is passed as its own extra, so SeriesInfoActivity needs no list or
            // database lookup. Null fields are put as null extras.
            context.startActivity(
                Intent(context, SeriesInfoActivity::class.java)
                    .putExtra("num", seriesList?.get(position)?.num)
                    .putExtra("name", seriesList?.get(position)?.name)
                    .putExtra("streamType", seriesList?.get(position)?.streamType)
                    .putExtra("seriesID", seriesList?.get(position)?.seriesID)
                    .putExtra("cover", seriesList?.get(position)?.cover)
                    .putExtra("plot", seriesList?.get(position)?.plot)
                    .putExtra("cast", seriesList?.get(position)?.cast)
                    .putExtra("director", seriesList?.get(position)?.director)
                    .putExtra("genre", seriesList?.get(position)?.genre)
                    .putExtra("releaseDate", seriesList?.get(position)?.releaseDate)
                    .putExtra("lastModified", seriesList?.get(position)?.last_modified)
                    .putExtra("rating", seriesList?.get(position)?.rating)
                    .putExtra("categoryID", seriesList?.get(position)?.categoryId)
                    .putExtra("youtubeTrailer", seriesList?.get(position)?.youTubeTrailer)
                    .putExtra("backdrop", seriesList?.get(position)?.backdrop)
                    .putExtra("tmdbID", seriesList?.get(position)?.tmdbID)
            )
        } catch (e: java.lang.Exception) {

        }
    }
    /* ---------------------------------- Proceed to SeriesInfoActivity ----------------------------------*/

    fun updateFavoriteStatusInPopUpWindow() {
        // Refreshes the label of an open popup from seriesFavouritesList, matching on
        // selectedStreamID from the last long click. When no popup is showing, it does nothing.
        try {
            if (popupWindow != null && popupWindow!!.isShowing) {
                var isAvailable = ""
                seriesFavouritesList.forEach {
                    if (it.seriesID == selectedStreamID) {
                        isAvailable = "available"
                        return@forEach
                    }
                }
                if (isAvailable == "available") {
                    tv_add_to_fav?.text = context.getString(R.string.remove_fav)
                    addOrRemoveFavorite = "remove"
                } else {
                    tv_add_to_fav?.text = context.getString(R.string.add_fav)
                    addOrRemoveFavorite = "add"
                }
            }
        } catch (e: Exception) {

        }

    }

    /* ---------------------------------- View Holder ----------------------------------*/
    inner class PosterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Looked up once per holder and reused across binds; nullable fields stay null when the
         * layout lacks that view.
         */
        var iv_playlist_icon: ImageView = itemView.findViewById(R.id.iv_playlist_icon)
        var rlOuter: ConstraintLayout = itemView.findViewById(R.id.rl_outer)
        var cardView: CardView = itemView.findViewById(R.id.cardView)
        var tvMovieName: TextView = itemView.findViewById(R.id.tv_movie_name)
        var tvRating: TextView = itemView.findViewById(R.id.tv_rating)
        var tvMovieNameSecondary: TextView? = itemView.findViewById<View>(R.id.tv_movie_name_secondary) as TextView
        var ivFavorite: ImageView? = itemView.findViewById(R.id.iv_add_to_fav)
        var shadowTop: View? = itemView.findViewById(R.id.shadow_top)
        var containerLock: LinearLayout? = itemView.findViewById(R.id.container_lock)
    }
    /* ---------------------------------- View Holder ----------------------------------*/



    /* ---------------------------------- Show All View Holder ----------------------------------*/
    inner class ShowAllViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rlOuter: ConstraintLayout? = itemView.findViewById(R.id.rl_outer)
        var tvTitle: TextView? = itemView.findViewById(R.id.tv_title)
        var background: View? = itemView.findViewById(R.id.background)
    }
    /* ---------------------------------- Show All View Holder ----------------------------------*/



    /* ---------------------------------- OnFocusChangeAccountListener ----------------------------------*/
    inner class OnFocusChangeAccountListener(viewHolder: PosterViewHolder, private val index: Int, private val positionItems: Int) : View.OnFocusChangeListener {

        /**
         * Captures the holder's views once, when the listener is built on bind.
         */
        private val view: View = viewHolder.rlOuter
        private val tvMovieName: TextView = viewHolder.tvMovieName
        private val cardView: CardView = viewHolder.cardView
        private val iv_playlist_icon: ImageView = viewHolder.iv_playlist_icon
        /**
         * Despite its name, this animates translationY to the given pixel offset over 200 ms, not
         * the scale.
         */
        private fun performScaleYAnimation(scaleYSize: Float) {
            val scaleYAnim: ObjectAnimator = ObjectAnimator.ofFloat(view, "translationY", scaleYSize)
            scaleYAnim.duration = 200
            scaleYAnim.start()
        }

        @SuppressLint("ResourceType")
        override fun onFocusChange(v: View, hasFocus: Boolean) {
            try {
                // Cancelling both handlers first drops any delayed lift, marquee or colour change
                // still queued by the previously focused item.
                handler?.removeCallbacksAndMessages(null)
                handlerGetBitmap?.removeCallbacksAndMessages(null)
            } catch (e: java.lang.Exception) {

            }
            if (hasFocus) {
                // Publishes the focused position globally through AppConst and tells the dashboard
                // which row has focus.
                CURRENT_ITEM_INDEX = positionItems
                
                if (context is DashboardTVActivity) {
                    (context as DashboardTVActivity).onReceiveRowIndex(index)
                }
                // The lift and the colour work wait 300 ms, so fast D-pad scrolling cancels them
                // before they run.
                handlerGetBitmap?.postDelayed({
                    performScaleYAnimation(context.resources.getDimensionPixelSize(R.dimen.focusedTranslationY).toFloat())
                    if (useColorPickerEffect) {
                        // The colour is sampled from the view's drawing cache, meaning what the
                        // ImageView currently shows, placeholder included.
                        iv_playlist_icon.isDrawingCacheEnabled = true
                        val drawingCache = iv_playlist_icon.drawingCache
                        try {
                            // Tint the row background with a colour taken from the focused poster
                            Palette.from(drawingCache).generate { palette ->
                                handler?.postDelayed({
                                    try {
                                        // Setting isSelected lets a marquee-enabled TextView start
                                        // scrolling.
                                        tvMovieName.isSelected = true
                                    } catch (e: java.lang.Exception) {

                                    }
                                    try {
                                        // A row index of -2 skips the background tint.
                                        if (index != -2) {
                                            val background = posterBGColorPalleteView.background
                                            // The fade starts from the current colour only if the
                                            // background is a ColorDrawable; otherwise it starts
                                            // from 0, which is fully transparent.
                                            val currentColor = if (background is ColorDrawable) background.color else 0
                                            val colorAnim = ObjectAnimator.ofObject(
                                                posterBGColorPalleteView, "backgroundColor",
                                                ArgbEvaluator(),
                                                currentColor,
                                                palette?.getDominantColor(1)
                                            )
                                            // The background fades to the dominant colour over
                                            // 1000 ms using ARGB interpolation.
                                            colorAnim.duration = 1000
                                            colorAnim.start()
                                        }
                                    } catch (e: java.lang.Exception) {

                                    }
                                }, 1000)
                            }
                        } catch (e: java.lang.Exception) {

                        }
                    } else {
                        // Without the colour effect, only the delayed marquee runs.
                        handler?.postDelayed({
                            try {
                                tvMovieName.isSelected = true
                            } catch (e: java.lang.Exception) {

                            }
                        }, 1000)
                    }
                }, 300)
            } else {
                // Losing focus moves the card back at once, without the 300 ms delay, to a
                // translationY of 1 pixel, and stops the marquee.
                performScaleYAnimation(1f)
                try {
                    tvMovieName.isSelected = false
                } catch (e: java.lang.Exception) {

                }
            }
        }
    }
    /* ---------------------------------- OnFocusChangeAccountListener ----------------------------------*/

    /* ---------------------------------- OnFocusChangeAccountListenerPopup ----------------------------------*/
    inner class OnFocusChangeAccountListenerPopup : View.OnFocusChangeListener {

        /**
         * Both helpers animate one scale axis of the given row over 300 ms.
         */
        private fun performScaleXAnimation(scaleSize: Float, view: View) {
            val scaleXAnim: ObjectAnimator = ObjectAnimator.ofFloat(view, "scaleX", scaleSize)
            scaleXAnim.duration = 300
            scaleXAnim.start()
        }

        private fun performScaleYAnimation(scaleYSize: Float, view: View) {
            val scaleXAnim: ObjectAnimator = ObjectAnimator.ofFloat(view, "scaleY", scaleYSize)
            scaleXAnim.duration = 300
            scaleXAnim.start()
        }

        override fun onFocusChange(view: View, hasFocus: Boolean) {
            if (hasFocus) {
                // Every focused row grows to 1.15 times its size. The watch-now and watch-trailer
                // rows are only scaled; the favourite and details rows also turn their icon and
                // text white.
                val scaleSize = 1.15f
                if ((view.id == R.id.cl_watch_now || view.id == R.id.cl_watch_trailer)) {
                } else if (view.id == R.id.cl_add_to_fav) {
                    iv_add_to_fav?.setColorFilter(ResourcesCompat.getColor(context.resources, R.color.white, null), android.graphics.PorterDuff.Mode.SRC_IN)
                    tv_add_to_fav?.setTextColor(ResourcesCompat.getColor(context.resources, R.color.white, null))
                } else if (view.id == R.id.cl_view_details) {
                    iv_view_details?.setColorFilter(ResourcesCompat.getColor(context.resources, R.color.white, null), android.graphics.PorterDuff.Mode.SRC_IN)
                    tv_view_details?.setTextColor(ResourcesCompat.getColor(context.resources, R.color.white, null))
                }
                performScaleXAnimation(scaleSize, view)
                performScaleYAnimation(scaleSize, view)
            } else {
                val mNormalScaleSize = 1.0f
                // On focus loss, rows go back to 1.0 scale and the theme's textColor attribute;
                // the icon filter uses setColorFilter's default mode.
                val normalColor = Common.getColorAccordingToTheme(context, R.attr.textColor)
                if ((view.id == R.id.cl_watch_now || view.id == R.id.cl_watch_trailer)) {
                } else if (view.id == R.id.cl_add_to_fav) {
                    iv_add_to_fav?.setColorFilter(normalColor)
                    tv_add_to_fav?.setTextColor(normalColor)
                } else if (view.id == R.id.cl_view_details) {
                    iv_view_details?.setColorFilter(normalColor)
                    tv_view_details?.setTextColor(normalColor)
                }

                performScaleXAnimation(mNormalScaleSize, view)
                performScaleYAnimation(mNormalScaleSize, view)

            }
        }

    }
    /* ---------------------------------- OnFocusChangeAccountListenerPopup ----------------------------------*/



    /* ---------------------------------- OnFocusChangeAccountListenerShowAllViewHolder ----------------------------------*/
    inner class OnFocusChangeAccountListenerShowAllViewHolder(private val viewHolder: ShowAllViewHolder, private val index: Int, private val positionItems: Int) : View.OnFocusChangeListener {

        @SuppressLint("ResourceType")
        override fun onFocusChange(v: View, hasFocus: Boolean) {
            // Clearing the shared handlers here cancels delayed work queued by a poster that held
            // focus just before this tile.
            try {
                handler?.removeCallbacksAndMessages(null)
                handlerGetBitmap?.removeCallbacksAndMessages(null)
            } catch (e: java.lang.Exception) {

            }
            // The tile marks focus only by swapping its background drawable, and reports its
            // position and row the same way posters do.
            if (hasFocus) {
                CURRENT_ITEM_INDEX = positionItems
                viewHolder.background?.setBackgroundResource(R.drawable.shape_solid_primary_50)
                if (context is DashboardTVActivity) {
                    (context as DashboardTVActivity).onReceiveRowIndex(index)
                }
            } else {
                viewHolder.background?.setBackgroundResource(R.drawable.shape_solid_secondary_fixed_dim)
            }
        }
    }
    /* ---------------------------------- OnFocusChangeAccountListenerShowAllViewHolder ----------------------------------*/

}
