/*
 * Binds live TV channels to RecyclerView rows. Each row shows the logo, the name, the current
 * programme title with a progress bar, a favourite heart, and a lock overlay for adult channels in
 * some categories. Binding reads filteredData and shared AppConst state. A click plays the channel
 * through the hosting DashboardTVActivity or LiveTVChannelPlayerActivityIJK, going through a
 * password dialog first when the row is locked. A long click opens a popup to toggle the
 * favourite, open a full EPG table or drop the channel from recently watched; those changes go to
 * the Firebase Realtime Database or to LiveStreamDBHandler, chosen by the storage preference mode
 * at each action. Name filtering rebuilds filteredData from allLiveChannels, and popup views live
 * in fields so focus listeners and coroutines can update them after the popup is shown.
 */
package com.brivotor.getseverythingtvboxapp.adapter

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.activity.DashboardTVActivity
import com.brivotor.getseverythingtvboxapp.activity.LiveTVChannelPlayerActivityIJK
import com.brivotor.getseverythingtvboxapp.callback.CustomKeyboardCallbackListener
import com.brivotor.getseverythingtvboxapp.database.LiveStreamDBHandler
import com.brivotor.getseverythingtvboxapp.model.FavouriteDBModel
import com.brivotor.getseverythingtvboxapp.model.LiveStreamsDBModel
import com.brivotor.getseverythingtvboxapp.model.SmartersEPGResponseModel
import com.brivotor.getseverythingtvboxapp.pojo.XMLTVProgrammePojo
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.brivotor.getseverythingtvboxapp.utils.Common
import com.google.firebase.database.DatabaseReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.atomic.AtomicReference

/**
 * The host context decides most behaviour: playback, highlight write-back, locking and the
 * long-click popup act only when it is one of the two activity types checked in this class. A null
 * context makes most resource lookups throw inside their surrounding try blocks. allLiveChannels
 * stays the unfiltered source for ItemFilter and loadAllChannels.
 */
class LiveTVChannelsAdapter(
    internal val context: Context?,
    private var allLiveChannels: ArrayList<LiveStreamsDBModel>,
    listViewType: String?,
    lifecycleScope: LifecycleCoroutineScope,
    firebaseDBReference: DatabaseReference?,
    rootNode: String,
    liveStreamDBHandler: LiveStreamDBHandler?
) : RecyclerView.Adapter<LiveTVChannelsAdapter.ViewHolder>(), Filterable, CustomKeyboardCallbackListener {

    /**
     * The value "player" selects the player row layout; any other value, null included, selects
     * the default row layout.
     */
    private val listViewType: String?

    private val lifecycleScope: LifecycleCoroutineScope
    /**
     * Used only in Firebase storage mode. Every path built from it starts at rootNode, then a
     * favourite or recent parent, then the live child, then the stream id.
     */
    private val firebaseDBReference: DatabaseReference?
    private val rootNode: String
    /**
     * Internal so the companion's onAddToFavClick and the helpers that receive the adapter as a
     * parameter can reach it. Used only in local storage mode.
     */
    internal val liveStreamDBHandler: LiveStreamDBHandler?


    private val mFilter = ItemFilter()

    /**
     * The container, holder and position of the last clicked channel are kept because the password
     * dialog answers later through onSubmitButtonPressed, which needs them to unlock and play that
     * same row.
     */
    private var selectedContainer: ConstraintLayout? = null
    private var selectedHolder: ViewHolder? = null


    /**
     * Stream id of the channel last played or taken from the host. The row whose stream id matches
     * is drawn with the selected background and white text; an empty value means no row is
     * highlighted.
     */
    var selectedChannelStreamID: String = ""

    /**
     * These popup views are fields, replaced on each showAddToFavPopup call, so
     * OnFocusChangeAccountListenerPopup and the favourite lookup coroutine can recolour or relabel
     * the popup that is currently open.
     */
    private var popupWindow: PopupWindow? = null
    private var tv_add_to_fav: TextView? = null
    private var iv_add_to_fav: ImageView? = null
    private var tv_view_epg: TextView? = null
    private var iv_view_epg: ImageView? = null

    /**
     * Holds "add" or "remove" once the popup has worked out whether the channel is already a
     * favourite. onAddToFavClick treats "remove" as remove and any other value, the initial empty
     * string included, as add. In local mode it is set only after the background lookup returns.
     */
    private var addOrRemoveFavorite: String = ""

    /**
     * Stream ids that the password dialog has unlocked. It is cleared before each add and on every
     * unlocked click, so it holds at most one id, and a channel unlocked earlier locks again after
     * another channel is played.
     */
    var skippedChannelList: ArrayList<String> = ArrayList()

    /**
     * Position that last received focus. The focus listener refreshes the host's focused index and
     * small EPG window only when focus lands on a different position; -1 forces the next focus to
     * refresh.
     */
    var tempPosition: Int = -1

    private var selectedPosition = -1

    /**
     * Starts as the same list object as allLiveChannels, so removeAt on filteredData also removes
     * from allLiveChannels until a filter result or updateFavoriteList/updateRecentList gives it a
     * new list.
     */
    internal var filteredData: ArrayList<LiveStreamsDBModel>? = allLiveChannels

    /**
     * Views of the full EPG popup. They are reassigned on each showFullEPGDialog call and filled
     * either by its coroutine or by onReceiveSmartersEPG.
     */
    private var tableLayout: TableLayout? = null
    private var progressBar: ProgressBar? = null
    private var empty_epg: TextView? = null
    private var tvDownloadingSmartersEPG: TextView? = null
    private var popupWindowEPG: PopupWindow? = null

    /**
     * One main-looper handler serves all rows, so removeCallbacksAndMessages(null) cancels the
     * pending marquee start of whichever row had focus before.
     */
    private var handlerCategoryNameScroller: Handler? = null

    /**
     * Takes the playing channel's stream id from the host activity when it has one, so a freshly
     * built adapter highlights the channel already playing.
     */
    init {
        this.handlerCategoryNameScroller = Handler(Looper.getMainLooper())
        this.listViewType = listViewType
        this.lifecycleScope = lifecycleScope
        this.firebaseDBReference = firebaseDBReference
        this.rootNode = rootNode
        this.liveStreamDBHandler = liveStreamDBHandler
        if (context is DashboardTVActivity) {
            if (!context.selectedChannelStreamID.isNullOrEmpty()) {
                selectedChannelStreamID = context.selectedChannelStreamID!!
            }
        } else if (context is LiveTVChannelPlayerActivityIJK) {
            if (!context.selectedChannelStreamID.isNullOrEmpty()) {
                selectedChannelStreamID = context.selectedChannelStreamID!!
            }
        }
        skippedChannelList.clear()
    }

    /**
     * Only one view type exists; the layout depends solely on listViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View
        if (listViewType == "player") {
            view = LayoutInflater.from(parent.context)
                .inflate(R.layout.live_tv_channels_adapter_player, parent, false)
        } else {
            view = LayoutInflater.from(parent.context)
                .inflate(R.layout.live_tv_channels_adapter, parent, false)
        }

        return ViewHolder(view)
    }

    /**
     * "available" shows the filled heart; any other value, null included, shows the outline heart
     * in its night or day variant. Returns without change when the row layout has no heart view.
     */
    internal fun updateFavoriteHeart(fav: String?, holder: ViewHolder) {
        val ivAddToFav = holder.ivAddToFav ?: return
        val addToFavHeart: Int = if (fav == "available") {
            R.drawable.add_to_fav_heart
        } else {
            if (Common.getNightMode(this.context))
                R.drawable.icon_heart_livetv_favorite
            else R.drawable.icon_heart_livetv_favorite_black
        }
        ivAddToFav.setImageDrawable(
            ResourcesCompat.getDrawable(
                this.context?.resources!!,
                addToFavHeart,
                null
            )
        )
    }

    /**
     * Steps run in order: lock state, name and logo, favourite heart, EPG progress, listeners,
     * then selection styling. Everything sits in one try block, so an exception part way through
     * leaves the row with whatever the earlier steps set.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (position == -1) {
            return
        }
        // Kept as a string and captured by the click listener below; only "true" routes the click
        // through the password dialog.
        var shouldBlockChannel = "false"
        try {
            if (context is DashboardTVActivity) {
                // Adult channels are only locked in the all, favourite and recently watched categories
                if (context.selectedLiveCategoryID == "0" || context.selectedLiveCategoryID == "-1" || context.selectedLiveCategoryID == "-6") {
                    // Ends as "true" only when the adult list is non-empty and some entry's
                    // categoryID equals this channel's categoryId. A non-empty list with no match
                    // gives "", and an empty list gives "false"; both leave the row unlocked.
                    // Example: a list holding categories 12 and 40, with the channel in 40, gives
                    // "true".
                    val strIsAdultContent: String =
                        if (AppConst.adultCategoryIDList.isNotEmpty()) {
                            if (AppConst.adultCategoryIDList.any { it?.categoryID == filteredData?.get(position)?.categoryId }) "true" else ""
                        } else "false"
                    // A channel whose stream id is in skippedChannelList was unlocked by password
                    // and stays unlocked on rebinds until that list is cleared.
                    if (strIsAdultContent == "true" && !skippedChannelList.contains(filteredData?.get(position)?.streamId)) {
                        shouldBlockChannel = "true"
                        blockChannel(holder)
                    } else {
                        shouldBlockChannel = "false"
                        unBlockChannel(holder)
                    }
                } else {
                    unBlockChannel(holder)
                }
            } else {
                unBlockChannel(holder)
            }

            // AtomicReferences let the coroutine closure launched below write the favourite state
            // after this method has returned. isFav starts as "false" and, within this method,
            // becomes "true" only in Firebase mode.
            val isFav = AtomicReference<String?>("false")
            val streamID = AtomicReference<String?>("")
            var channelName = ""
            var channelNum = ""
            try {
                filteredData?.get(position)?.categoryId!!
            } catch (ignore: Exception) {
            }
            try {
                channelName = filteredData?.get(position)?.name ?: ""
            } catch (ignore: Exception) {
            }
            try {
                channelNum = filteredData?.get(position)?.num ?: ""
            } catch (ignore: Exception) {
            }
            try {
                filteredData?.get(position)?.streamType!!
            } catch (ignore: Exception) {
            }

            val channelLogoUrl = filteredData?.get(position)?.streamIcon

            if (channelName.isNotEmpty()) {
                holder.tvChannelName?.text = channelName
            }

            // Any failure, such as a null context or a missing logo view, is swallowed and the row
            // keeps its previous image.
            try {

                // Glide Image loading
                Glide.with(this.context!!)
                    .asBitmap()
                    .load(channelLogoUrl)
                    .listener(LiveTVChannelsAdapterOnBindViewHolderClosure())
                    .into(holder.ivChannelLogo!!)

            } catch (ignore: Exception) {
            }

            // Empty string when the stream id is null or the lookup throws. The long-click popup
            // and the favourite actions use this value.
            streamID.set(
                try {
                    filteredData?.get(position)?.streamId ?: ""
                } catch (e: Exception) {
                    ""
                }
            )

            try {
                try {
                    val isLiveFav = AtomicReference<String?>("")
                    // Firebase mode answers synchronously from the in-memory
                    // AppConst.liveFavouritesList. Local mode hands the same references and the
                    // position to LiveTVChannelsAdapterOnBindViewHolderClosure2 on
                    // Dispatchers.Main, which dispatches it to run after this bind finishes, so
                    // isFav still reads "false" in the selection step below.
                    val appStoragePreferenceMode =
                        Common.getAppStoragePreferenceMode(this.context)
                    if (appStoragePreferenceMode == AppConst.APP_STORAGE_PREF_MODE_FIREBASE) {
                        for (data in AppConst.liveFavouritesList) {
                            if (data != null && data.streamId == streamID.get()) {
                                isLiveFav.set("available")
                                isFav.set("true")
                                break
                            }
                        }
                        updateFavoriteHeart(isLiveFav.get(), holder)
                    } else if (Common.getAppStoragePreferenceMode(this.context) == AppConst.APP_STORAGE_PREF_MODE_LOCAL) {
                        lifecycleScope.launch(
                            Dispatchers.Main,
                            block = LiveTVChannelsAdapterOnBindViewHolderClosure2(
                                isLiveFav,
                                isFav,
                                this,
                                holder,
                                streamID,
                                position
                            )
                        )
                    }
                } catch (ignore: Exception) {
                }

                // Map from EPG channel id to the current programme entry. Rows whose id has no
                // entry, or a null entry, keep the "no program found" defaults set just below.
                val epgListFinal = AppConst.EPGList

                // Defaults are reset before the lookup so a recycled row does not keep the
                // previous channel's title or progress.
                holder.seekbarCurrentProgram?.progress = 0
                holder.tvProgramInfo?.text = this.context?.resources?.getString(R.string.no_program_found)
                val epgChannelId: String? = filteredData?.get(position)?.epgChannelId
                if (epgListFinal.isNotEmpty() && epgListFinal.containsKey(epgChannelId)) {
                    if (epgListFinal[epgChannelId] != null) {
                        // Both ends go through Common.epgTimeConverter before
                        // Common.getPercentageLeft, and the bar shows 100 minus that result unless
                        // the result is 0. Example: a result of 30 gives progress 70, and 0 gives
                        // 0.
                        val liveCurrentProgress = Common.getPercentageLeft(
                            Common.epgTimeConverter(
                                epgListFinal[epgChannelId]?.start,
                                this.context
                            ),
                            Common.epgTimeConverter(
                                epgListFinal[epgChannelId]?.stop,
                                this.context
                            ),
                            this.context
                        )
                        val percent = if (liveCurrentProgress == 0) {
                            liveCurrentProgress
                        } else {
                            (100 - liveCurrentProgress)
                        }
                        // Both branches give the same value, so progress is always percent.
                        holder.seekbarCurrentProgram?.progress =
                            if (percent == 0) 0 else percent
                        // An empty or null title falls back to "no program found".
                        if (!epgListFinal[epgChannelId]?.title.isNullOrEmpty()) {
                            holder.tvProgramInfo?.text = epgListFinal[epgChannelId]?.title

                        } else {
                            holder.tvProgramInfo?.text = this.context?.resources?.getString(R.string.no_program_found)
                        }
                    }

                } else {
                    holder.seekbarCurrentProgram?.progress = 0
                    holder.tvProgramInfo?.text = this.context?.resources?.getString(R.string.no_program_found)
                }
            } catch (ignore: Exception) {
            }
            // Both listeners capture position and shouldBlockChannel at bind time, which is why
            // rows are rebound after removals to keep these values current.
            holder.containerLiveChannel?.setOnClickListener {
                onBindViewHolderClick(holder, position, shouldBlockChannel)
            }
            holder.containerLiveChannel?.setOnLongClickListener {
                onBindViewHolderLongClick(streamID.get(), position, holder, channelNum)
            }

            // Only the row matching selectedChannelStreamID gets the selected background and white
            // text, and its id is written back to DashboardTVActivity. All other rows get the box
            // background and the theme text colour.
            try {
                if (selectedChannelStreamID.isNotEmpty() && selectedChannelStreamID == filteredData?.get(
                        position
                    )?.streamId
                ) {
                    if (context is DashboardTVActivity) {
                        (context).selectedChannelStreamID =
                            selectedChannelStreamID
                    }
                    holder.containerLiveChannel?.setBackgroundResource(R.drawable.selector_live_selected_item)
                    holder.tvChannelName?.setTextColor(
                        ResourcesCompat.getColor(
                            this.context?.resources!!,
                            R.color.white,
                            null
                        )
                    )
                    holder.tvProgramInfo?.setTextColor(
                        ResourcesCompat.getColor(
                            this.context?.resources!!,
                            R.color.white,
                            null
                        )
                    )
                    // Sets the heart only while isFav is "false", so a favourite found in Firebase
                    // mode keeps the filled heart set above.
                    if (isFav.get() == "false") {
                        if (Common.getNightMode(this.context)) {
                            holder.ivAddToFav?.setImageDrawable(
                                ResourcesCompat.getDrawable(
                                    this.context?.resources!!,
                                    R.drawable.icon_heart_livetv_favorite,
                                    null
                                )
                            )
                        } else {
                            holder.ivAddToFav?.setImageDrawable(
                                ResourcesCompat.getDrawable(
                                    this.context?.resources!!,
                                    R.drawable.icon_heart_livetv_favorite_black,
                                    null
                                )
                            )
                        }
                    }
                } else {
                    holder.containerLiveChannel?.setBackgroundResource(R.drawable.selector_live_channels_box)
                    val color =
                        Common.getColorAccordingToTheme(this.context, R.attr.textColor)
                    holder.tvChannelName?.setTextColor(color)
                    holder.tvProgramInfo?.setTextColor(color)
                    if (isFav.get() == "false") {
                        if (Common.getNightMode(this.context)) {
                            holder.ivAddToFav?.setImageDrawable(
                                ResourcesCompat.getDrawable(
                                    this.context?.resources!!,
                                    R.drawable.icon_heart_livetv_favorite,
                                    null
                                )
                            )
                        } else {
                            holder.ivAddToFav?.setImageDrawable(
                                ResourcesCompat.getDrawable(
                                    this.context?.resources!!,
                                    R.drawable.icon_heart_livetv_favorite_black,
                                    null
                                )
                            )
                        }
                    }
                }
            } catch (ignore: Exception) {
            }

            // A fresh listener per bind carries this position and the model at it, for the host's
            // focus updates.
            holder.containerLiveChannel?.onFocusChangeListener = OnFocusChangeAccountListener(
                holder,
                position,
                filteredData?.get(position)
            )
        } catch (ignore: Exception) {
        }
    }

    /**
     * The container, position and holder are stored first because the locked branch finishes later
     * in onSubmitButtonPressed. The unlocked branch clears skippedChannelList before playing,
     * which relocks any channel unlocked earlier.
     */
    private fun onBindViewHolderClick(holder: ViewHolder, position: Int, shouldBlockChannel: String) {
        selectedContainer = holder.containerLiveChannel
        selectedPosition = position
        selectedHolder = holder
        if (shouldBlockChannel == "true") {
            showPasswordDialog()
        } else {
            skippedChannelList.clear()
            playLiveChannel(selectedContainer, selectedPosition)
        }
    }

    /**
     * Opens the favourite popup only for DashboardTVActivity while its player is not full screen.
     * Always returns true, so the long press is consumed and no click follows it.
     */
    private fun onBindViewHolderLongClick(
        streamID: String?,
        position: Int,
        holder: ViewHolder,
        channelNum: String?
    ): Boolean {

        try {
            if (context is DashboardTVActivity) {
                if (!context.isPlayerInFullScreen) {
                    showAddToFavPopup(
                        streamID,
                        filteredData?.get(position)?.categoryId,
                        position,
                        filteredData?.get(position)?.streamIcon,
                        filteredData?.get(position)?.name,
                        holder,
                        filteredData?.get(position)?.streamType,
                        channelNum
                    )
                }
            }
        } catch (ignore: Exception) {
        }
        return true
    }

    /**
     * Zero while filteredData is null.
     */
    override fun getItemCount(): Int {
        return filteredData?.size ?: 0
    }

    /**
     * Both lists point to the new list, so later filtering and loadAllChannels use it.
     * tempPosition is reset so the next focus refreshes the host even at an unchanged position.
     */
    fun updateDataSet(allStreams: ArrayList<LiveStreamsDBModel>) {
        try {
            tempPosition = -1
            filteredData = allStreams
            allLiveChannels = allStreams
            notifyDataSetChanged()
        } catch (ignore: Exception) {
        }
    }

    /**
     * Keeps the first entry for each stream id and drops null entries and later duplicates, e.g.
     * ids 5, 7, 5 become 5, 7. An empty input leaves filteredData as it was. Only filteredData
     * changes and no notify call is made here, so the rows change on the next notify.
     */
    fun updateFavoriteList(allStreams: ArrayList<LiveStreamsDBModel>) {
        try {
            if (allStreams.isNotEmpty()) {
                val list = ArrayList<LiveStreamsDBModel>()
                allStreams.forEach {
                    if (it != null && !list.any { item -> item.streamId == it.streamId }) {
                        list.add(it)
                    }
                }
                filteredData = list
            }
        } catch (ignore: Exception) {
        }
    }

    /**
     * Same de-duplication as updateFavoriteList, for the recently watched list: the first
     * occurrence per stream id wins, empty input changes nothing, allLiveChannels is untouched and
     * no notify call is made.
     */
    fun updateRecentList(allStreams: ArrayList<LiveStreamsDBModel>) {
        try {
            if (allStreams.isNotEmpty()) {
                val list = ArrayList<LiveStreamsDBModel>()
                allStreams.forEach {
                    if (it != null && !list.any { item -> item.streamId == it.streamId }) {
                        list.add(it)
                    }
                }
                filteredData = list
            }
        } catch (ignore: Exception) {
        }
    }

    /**
     * Per-row focus handling. On gain it updates the host activity and schedules the marquee; on
     * loss it stops the marquee and cancels any pending start.
     */
    inner class OnFocusChangeAccountListener(
        private val holder: ViewHolder?,
        private val position: Int,
        private val liveChannel: LiveStreamsDBModel?
    ) : View.OnFocusChangeListener {
        @SuppressLint("ResourceType")
        override fun onFocusChange(v: View, hasFocus: Boolean) {
            if (hasFocus) {
                // Set on every focus gain, whatever the position.
                AppConst.shouldReleaseLiveFragmentPlayer = true

                // Example: focus on 3, then the popup, then 3 again skips the host refresh because
                // tempPosition is still 3; moving to 4 refreshes it.
                if (position != tempPosition) {
                    tempPosition = position

                    try {
                        if (context is DashboardTVActivity) {
                            (context).setCurrentlyFocusedChannelIndex(position)
                        }
                    } catch (e: Exception) {
                    }

                    try {
                        if (context is DashboardTVActivity) {
                            (context).updateCurrentChannelStatusInLiveFragmentSmallEPGWindow(
                                liveChannel
                            )
                        }
                    } catch (ignore: Exception) {
                    }

                    // A null epgChannelId throws at the non-null assertion and is caught, so no
                    // EPG fetch runs for that channel.
                    try {
                        if (context is DashboardTVActivity) {
                            (context).fetchSingleChannelEPGFromDB(liveChannel?.epgChannelId!!)
                        }
                    } catch (ignore: Exception) {
                    }
                }

                try {
                    // Cancels the pending start from the row that had focus before, then selects
                    // this row's name after 1500 ms. A TextView runs its marquee only while
                    // selected, when its layout sets marquee ellipsizing.
                    handlerCategoryNameScroller?.removeCallbacksAndMessages(null)
                } catch (ignore: Exception) {
                }

                try {
                    handlerCategoryNameScroller?.postDelayed(
                        {
                            holder?.tvChannelName?.isSelected = true
                        },
                        1500
                    )
                } catch (ignore: Exception) {
                }
            } else {
                // Deselecting stops the marquee right away.
                holder?.tvChannelName?.isSelected = false

                try {
                    handlerCategoryNameScroller?.removeCallbacksAndMessages(null)
                } catch (ignore: Exception) {
                }
            }
        }
    }

    /**
     * Builds a new full-screen popup on each long press and stores it in popupWindow, so the
     * dismiss calls in the click handlers close this one. It is not touchable but is focusable, so
     * it takes D-pad keys while shown.
     */
    private fun showAddToFavPopup(
        streamID: String?,
        categoryId: String?,
        position: Int,
        channelLogoUrl: String?,
        channelName: String?,
        holder: ViewHolder,
        streamType: String?,
        channelNum: String?
    ) {
        val inflater = LayoutInflater.from(this.context)
        val popUpView: View = inflater.inflate(R.layout.show_popup_live_channel, null)

        popupWindow = PopupWindow(this.context)
        popupWindow!!.contentView = popUpView
        popupWindow?.animationStyle = R.style.Animation
        popupWindow?.width = WindowManager.LayoutParams.MATCH_PARENT
        popupWindow?.height = WindowManager.LayoutParams.MATCH_PARENT
        popupWindow?.isTouchable = false
        popupWindow?.isFocusable = true

        val cl_add_to_fav = popUpView.findViewById<ConstraintLayout>(R.id.cl_add_to_fav)
        val cl_view_epg = popUpView.findViewById<ConstraintLayout>(R.id.cl_view_epg)
        val cl_remove_continue_watching =
            popUpView.findViewById<ConstraintLayout>(R.id.cl_remove_continue_watching)
        val shadow_top = popUpView.findViewById<View>(R.id.shadow_top)

        tv_add_to_fav = popUpView.findViewById(R.id.tv_add_to_fav)
        tv_view_epg = popUpView.findViewById(R.id.tv_view_epg)
        iv_add_to_fav = popUpView.findViewById(R.id.iv_add_to_fav)
        iv_view_epg = popUpView.findViewById(R.id.iv_view_epg)
        val iv_poster: ImageView = popUpView.findViewById(R.id.iv_poster)
        val tv_channel_name: TextView = popUpView.findViewById(R.id.tv_channel_name)
        val tv_channel_name_secondary: TextView =
            popUpView.findViewById(R.id.tv_channel_name_secondary)

        // One listener is shared by all three items and branches on the view id; the remove item
        // only gets the scale effect.
        val onFocusChangeListener = OnFocusChangeAccountListenerPopup()
        cl_add_to_fav.onFocusChangeListener = onFocusChangeListener
        cl_view_epg.onFocusChangeListener = onFocusChangeListener
        cl_remove_continue_watching.onFocusChangeListener = onFocusChangeListener

        // The remove-from-recent option is shown only in category "-6"; elsewhere it keeps its
        // layout visibility.
        try {
            if (context is DashboardTVActivity) {
                if ((context).selectedLiveCategoryID == "-6") {
                    cl_remove_continue_watching.visibility = View.VISIBLE
                }
            }
        } catch (ignore: Exception) {
        }

        tv_channel_name.text = channelName
        val posterUrl: String = channelLogoUrl ?: ""
        shadow_top.visibility = View.GONE

        // The loading-failed drawable is set as the placeholder, so it shows until Glide delivers
        // the bitmap.
        try {

            // Glide Image loading

            Glide.with(this.context!!)
                .asBitmap()
                .load(posterUrl)
                .placeholder(R.drawable.bg_poster_loading_failed)
                .listener(LiveTVChannelsAdapterShowAddToFavPopupClosure(tv_channel_name_secondary))
                .into(iv_poster)

        } catch (ignore: Exception) {
        }

        //set add to fav
        try {
            // Decides the label and addOrRemoveFavorite. Firebase mode scans the in-memory list
            // synchronously. Local mode runs LiveTVChannelsAdapterShowAddToFavPopupClosure2x1 on
            // Dispatchers.IO to fill favouriteList and labels the item after it returns; a
            // non-empty result means the channel is already a favourite.
            val appStoragePreferenceMode =
                Common.getAppStoragePreferenceMode(this.context)
            if (appStoragePreferenceMode == AppConst.APP_STORAGE_PREF_MODE_FIREBASE) {
                var value = ""
                for (data in AppConst.liveFavouritesList) {
                    if (data.streamId == streamID) {
                        value = "available"
                        break
                    }
                }
                if (value == "available") {
                    tv_add_to_fav?.text =
                        this.context?.getString(R.string.remove_fav)
                    addOrRemoveFavorite = "remove"
                } else {
                    tv_add_to_fav?.text =
                        this.context?.getString(R.string.add_fav)
                    addOrRemoveFavorite = "add"
                }
            }
            else if (Common.getAppStoragePreferenceMode(this.context) == AppConst.APP_STORAGE_PREF_MODE_LOCAL) {
                lifecycleScope.launch(Dispatchers.Main) {
                    val favouriteList = AtomicReference<Collection<*>?>()
                    withContext(
                        Dispatchers.IO,
                        LiveTVChannelsAdapterShowAddToFavPopupClosure2x1(
                            favouriteList,
                            this@LiveTVChannelsAdapter,
                            streamID,
                            position
                        )
                    )
                    if (!favouriteList.get().isNullOrEmpty()) {
                        tv_add_to_fav?.text = this@LiveTVChannelsAdapter.context?.getString(R.string.remove_fav)
                        addOrRemoveFavorite = "remove"
                    } else {
                        tv_add_to_fav?.text = this@LiveTVChannelsAdapter.context?.getString(R.string.add_fav)
                        addOrRemoveFavorite = "add"
                    }
                }
            }
        } catch (ignore: Exception) {
        }

        // Handlers capture this popup's channel values. The favourite and remove actions close
        // popupWindow when they finish; the EPG action opens a second popup over it.
        cl_add_to_fav.setOnClickListener { v: View? ->
            onAddToFavClick(
                this,
                streamID,
                position,
                holder,
                categoryId,
                channelNum,
                channelName,
                streamType,
                v
            )
        }

        cl_view_epg.setOnClickListener { l: View? -> showAddToFavPopupEpg(this, channelName, position) }

        cl_remove_continue_watching.setOnClickListener { l: View? -> showAddToFavPopupRemove(this, streamID, position) }

        // A null background, full-screen size and centre gravity at offset 0,0 make the popup
        // cover the screen.
        popupWindow?.setBackgroundDrawable(null)
        popupWindow?.showAtLocation(popUpView, Gravity.CENTER, 0, 0)
    }

    /**
     * Reads the EPG channel id at click time from filteredData at the captured position.
     */
    private fun showAddToFavPopupEpg(
        adapter: LiveTVChannelsAdapter,
        channelName: String?,
        position: Int
    ) {
        adapter.showFullEPGDialog(channelName, adapter.filteredData?.get(position)?.epgChannelId)
    }

    /**
     * Firebase mode deletes the remote entry without changing the list. Local mode deletes the
     * stored entry and, when the list shown is recently watched (category "-6"), also drops the
     * row. The popup closes in every case.
     */
    private fun showAddToFavPopupRemove(
        adapter: LiveTVChannelsAdapter,
        streamID: String?,
        position: Int
    ) {
        val appStoragePreferenceMode =
            Common.getAppStoragePreferenceMode(adapter.context)
        if (appStoragePreferenceMode == AppConst.APP_STORAGE_PREF_MODE_FIREBASE) {
            adapter.deleteContinueWatchingFromFirebaseRealtimeDatabase(streamID.toString())
        } else if (Common.getAppStoragePreferenceMode(adapter.context) == AppConst.APP_STORAGE_PREF_MODE_LOCAL) {
            adapter.liveStreamDBHandler?.deleteLiveRecentlyWatched(streamID.toString())
            if (adapter.context is DashboardTVActivity) {
                if (adapter.context.selectedLiveCategoryID == "-6") {
                    try {
                        // Rows after the removed one are rebound so their listeners capture new
                        // positions. Example: removing position 2 of 5 leaves 4 rows and rebinds
                        // from position 2 on. Removing the last row hands the empty list to the
                        // activity instead.
                        adapter.filteredData?.removeAt(position)
                        if (!adapter.filteredData.isNullOrEmpty()) {
                            adapter.notifyItemRemoved(position)
                            adapter.notifyItemRangeChanged(
                                position,
                                adapter.itemCount
                            )
                        } else {
                            adapter.context.notifyLiveTVChannelsAdapterForAllChannelsRemoved()
                        }
                        // Passes 2 here, where the favourite paths pass 1.
                        adapter.context.notifyLeftSideCategoriesAdapter(2)
                    } catch (ignore: Exception) {
                    }
                }
            }
        }
        adapter.popupWindow?.dismiss()
    }

    /**
     * The name stays visible while the logo, programme and progress turn INVISIBLE, keeping their
     * space so the row height does not change.
     */
    private fun blockChannel(holder: ViewHolder?) {
        holder?.containerLock?.visibility = View.VISIBLE
        holder?.shadowTop?.visibility = View.GONE
        holder?.tvChannelName?.visibility = View.VISIBLE
        holder?.ivChannelLogo?.visibility = View.INVISIBLE
        holder?.tvProgramInfo?.visibility = View.INVISIBLE
        holder?.seekbarCurrentProgram?.visibility = View.INVISIBLE
    }

    /**
     * Undoes blockChannel; shadowTop stays GONE in both states.
     */
    private fun unBlockChannel(holder: ViewHolder?) {
        holder?.containerLock?.visibility = View.GONE
        holder?.shadowTop?.visibility = View.GONE
        holder?.tvChannelName?.visibility = View.VISIBLE
        holder?.ivChannelLogo?.visibility = View.VISIBLE
        holder?.tvProgramInfo?.visibility = View.VISIBLE
        holder?.seekbarCurrentProgram?.visibility = View.VISIBLE
    }

    /**
     * Cancel leaves the channel locked and the stored selection fields as they were.
     */
    override fun onCancelButtonPressed() {
    }

    override fun onSubmitButtonPressed() {
        // Remember the unlocked channel so it is not locked again, then play it.
        skippedChannelList.clear()
        // Unlocks the stored row at once. The rebind caused by playLiveChannel then finds the
        // stream id in skippedChannelList and keeps it unlocked.
        unBlockChannel(selectedHolder)
        skippedChannelList.add(filteredData?.get(selectedPosition)?.streamId!!)
        playLiveChannel(selectedContainer, selectedPosition)
    }

    /**
     * Passes this adapter as the keyboard callback, so the dialog's answer returns through
     * onSubmitButtonPressed or onCancelButtonPressed.
     */
    private fun showPasswordDialog() {
        Common.showPasswordDialog(
            this.context,
            this,
            lifecycleScope
        )
    }

    /**
     * Acts only for the two activity types; any other host returns before anything changes. It
     * marks the row, records the new stream id and tells the activity which position and model to
     * play, then rebinds every row so the old highlight clears.
     */
    private fun playLiveChannel(layout1: ConstraintLayout?, qq: Int) {
        if (context is DashboardTVActivity) {
            layout1?.setBackgroundResource(R.drawable.selector_live_selected_item)
            selectedChannelStreamID = filteredData?.get(qq)?.streamId!!
            (context).handleChannelClick(qq, filteredData?.get(qq))

        } else if (context is LiveTVChannelPlayerActivityIJK) {
            layout1?.setBackgroundResource(R.drawable.selector_live_selected_item)
            selectedChannelStreamID = filteredData?.get(qq)?.streamId!!
            (context).handleChannelClick(qq, filteredData?.get(qq))
        } else {
            return
        }

        notifyDataSetChanged()
    }

    /**
     * Restores the full list after filtering or after a favourite or recent list swap.
     */
    fun loadAllChannels() {
        try {
            filteredData = allLiveChannels
            notifyDataSetChanged()
        } catch (ignore: Exception) {
        }
    }

    fun notifyItemPosition(liveFavouritesList: ArrayList<LiveStreamsDBModel?>) {
        try {
            if (filteredData.isNullOrEmpty()) {
                return
            }
            // Walks the positions without changing anything.
            for (i in filteredData?.indices!!) {
            }
        } catch (ignore: Exception) {
        }
    }

    /**
     * Removes rootNode/PARENT_PATH_FAV/CHILD_PATH_LIVE/streamID. Once Firebase reports completion,
     * it rebinds the row on the main thread 100 ms later, so the heart is read again from
     * AppConst.liveFavouritesList.
     */
    private fun deleteFavoriteFromFirebaseRealtimeDatabase(streamID: String, adapterPosition: Int) {
        try {
            val child =
                firebaseDBReference?.child(rootNode)?.child(AppConst.PARENT_PATH_FAV)?.child(AppConst.CHILD_PATH_LIVE)?.child(streamID)
            child!!.removeValue { _, _ ->
                Handler(Looper.getMainLooper()).postDelayed(
                    { this.notifyItemChanged(adapterPosition) },
                    100
                )
            }
        } catch (ignore: Exception) {
        }
    }

    /**
     * Removes rootNode/PARENT_PATH_RECENT/CHILD_PATH_LIVE/streamID with no completion listener, so
     * the list shown is not refreshed here.
     */
    private fun deleteContinueWatchingFromFirebaseRealtimeDatabase(streamID: String) {
        try {
            val child =
                firebaseDBReference?.child(rootNode)?.child(AppConst.PARENT_PATH_RECENT)?.child(AppConst.CHILD_PATH_LIVE)?.child(streamID)
            child!!.removeValue()
        } catch (ignore: Exception) {
        }
    }

    /**
     * updateChildren merges, so other favourites under the live node stay. The value is the time
     * in whole seconds, e.g. 12345678 ms is stored as 12345. The row rebinds 100 ms after
     * completion.
     */
    private fun addFavoriteIntoFirebaseRealtimeDatabase(streamID: String, holder: ViewHolder, adapterPosition: Int) {
        try {
            val child =
                firebaseDBReference?.child(rootNode)
                    ?.child(AppConst.PARENT_PATH_FAV) // favourite node
                    ?.child(AppConst.CHILD_PATH_LIVE) //live channels

            val updates: MutableMap<String, Any> = HashMap()
            updates[streamID] = System.currentTimeMillis() / 1000
            child!!.updateChildren(updates) { _, _ ->
                Handler(Looper.getMainLooper()).postDelayed(
                    { this.notifyItemChanged(adapterPosition) },
                    100
                )
            }
        } catch (ignore: Exception) {
        }
    }

    override fun getFilter(): Filter {
        return mFilter
    }

    /**
     * Looks up views once per holder. Both layouts are read through the same ids, and any view an
     * inflated layout lacks stays null.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivChannelLogo: ImageView? = null
        var tvChannelName: TextView? = null
        var tvProgramInfo: TextView? = null
        var ivAddToFav: ImageView? = null
        var containerLiveChannel: ConstraintLayout? = null
        var seekbarCurrentProgram: SeekBar? = null
        var containerLock: ConstraintLayout? = null
        var shadowTop: CardView? = null

        init {
            ivChannelLogo = itemView.findViewById(R.id.iv_channel_logo)
            tvChannelName = itemView.findViewById(R.id.tv_channel_name)
            tvProgramInfo = itemView.findViewById(R.id.tv_program_info)
            ivAddToFav = itemView.findViewById(R.id.iv_add_to_fav)
            containerLiveChannel = itemView.findViewById(R.id.cl_live_channel)
            seekbarCurrentProgram = itemView.findViewById(R.id.pb_seekbar)
            containerLock = itemView.findViewById(R.id.container_lock)
            shadowTop = itemView.findViewById(R.id.shadow_top)
        }
    }

    /**
     * Focus on the add or EPG item turns its icon and text white and grows it to 1.15; losing
     * focus restores the theme text colour and scale 1.0. Both axes animate separately over 300
     * ms.
     */
    inner class OnFocusChangeAccountListenerPopup : View.OnFocusChangeListener {
        override fun onFocusChange(v: View, hasFocus: Boolean) {
            val scaleX: Float
            val scaleY: Float

            if (hasFocus) {
                if (v.id == R.id.cl_add_to_fav) {
                    iv_add_to_fav?.setColorFilter(
                        ResourcesCompat.getColor(
                            this@LiveTVChannelsAdapter.context?.resources!!,
                            R.color.white,
                            null
                        ), PorterDuff.Mode.SRC_IN
                    )
                    tv_add_to_fav?.setTextColor(
                        ResourcesCompat.getColor(
                            this@LiveTVChannelsAdapter.context?.resources!!,
                            R.color.white,
                            null
                        )
                    )
                } else if (v.id == R.id.cl_view_epg) {
                    iv_view_epg?.setColorFilter(
                        ResourcesCompat.getColor(
                            this@LiveTVChannelsAdapter.context?.resources!!,
                            R.color.white,
                            null
                        ), PorterDuff.Mode.SRC_IN
                    )
                    tv_view_epg?.setTextColor(
                        ResourcesCompat.getColor(
                            this@LiveTVChannelsAdapter.context?.resources!!,
                            R.color.white,
                            null
                        )
                    )
                }
                scaleX = 1.15f
                scaleY = 1.15f
            } else {
                val color =
                    Common.getColorAccordingToTheme(
                        this@LiveTVChannelsAdapter.context,
                        R.attr.textColor
                    )
                if (v.id == R.id.cl_add_to_fav) {
                    iv_add_to_fav?.setColorFilter(color)
                    tv_add_to_fav?.setTextColor(color)
                } else if (v.id == R.id.cl_view_epg) {
                    iv_view_epg?.setColorFilter(color)
                    tv_view_epg?.setTextColor(color)
                }
                scaleX = 1.0f
                scaleY = 1.0f
            }

            performScaleXAnimation(scaleX, v)
            performScaleYAnimation(scaleY, v)
        }

        /**
         * ofFloat with one value animates from the view's current scale, so a quick focus change
         * reverses from wherever the previous animation stopped.
         */
        private fun performScaleXAnimation(scaleX: Float, view: View) {
            val animator = ObjectAnimator.ofFloat(view, "scaleX", scaleX)
            animator.duration = 300
            animator.start()
        }

        private fun performScaleYAnimation(scaleY: Float, view: View) {
            val animator = ObjectAnimator.ofFloat(view, "scaleY", scaleY)
            animator.duration = 300
            animator.start()
        }
    }

    // Full EPG dialog

    fun onReceiveSmartersEPG(smartersEpgResponseModel: SmartersEPGResponseModel?) {
        // Fills the table when the response holds at least one entry; otherwise it shows the empty
        // state, but only if the EPG popup is open. Each entry adds one focusable row of start,
        // end, title and description under a non-focusable header row.
        if (smartersEpgResponseModel != null && smartersEpgResponseModel.epgList?.isNotEmpty() == true) {
            // Times are parsed as "yyyy-MM-dd HH:mm:ss" in the zone from Common.getTimeZoneName
            // and printed as 12-hour time in the device's default zone, e.g. 18:30:00 prints as
            // 06:30 PM when both zones agree.
            val inputFormat: SimpleDateFormat =
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
            inputFormat.timeZone = TimeZone.getTimeZone(Common.getTimeZoneName(context))
            val outputFormat2: SimpleDateFormat =
                SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.US)


            val color = Common.getColorAccordingToTheme(context, R.attr.textColor)

            // The header row cannot take focus, so D-pad focus starts on the first programme row
            // at index 1.
            val row = TableRow(context)

            row.isFocusable = false
            row.isFocusableInTouchMode = false

            val headers: MutableList<String> = arrayListOf("START TIME", "END TIME", "TITLE", "DESCRIPTION")
            for (headerText in headers) {
                val textView = TextView(context)
                textView.text = headerText
                textView.setBackgroundResource(R.drawable.shape_full_view_epg_title_bar)
                textView.textSize = 17f
                textView.setTypeface(null, Typeface.BOLD)
                textView.gravity = Gravity.START or Gravity.CENTER_VERTICAL
                textView.setPadding(25, 20, 25, 20)
                textView.setTextColor(color)
                row.addView(textView)
            }

            tableLayout?.addView(row)

            val epgListFinal = smartersEpgResponseModel.epgList
            for (i in epgListFinal?.indices!!) {
                val singleEpg = epgListFinal[i]

                val startTime: String? = singleEpg?.start
                val endTime: String? = singleEpg?.end

                var startTimeString = ""
                var endTimeString = ""
                // A parse failure leaves the time empty. The end time has its own inner try, so a
                // bad end keeps a good start, but a bad start skips the end.
                try {
                    if (startTime != null && startTime.isNotEmpty()) {
                        val startTime1 = inputFormat.parse(startTime)?.time ?: 0L
                        startTimeString = outputFormat2.format(Date(startTime1))
                    }
                    try {
                        if (endTime != null && endTime.isNotEmpty()) {
                            val endTime1 = inputFormat.parse(endTime)?.time ?: 0L
                            endTimeString = outputFormat2.format(Date(endTime1.toString().toLong()))
                        }
                    } catch (ignore: Exception) {
                    }
                } catch (ignore: Exception) {
                }

                val epgTitle: String = Common.ukde(singleEpg?.title)
                // Newlines become ". ", turning line breaks in the description into sentence
                // breaks.
                val epgDescription: String = Common.ukde(singleEpg?.description).replace("\n", ". ")

                val row = TableRow(context)
                row.isFocusable = true
                row.isFocusableInTouchMode = true
                row.setBackgroundResource(R.drawable.selector_new_table_row)
                row.gravity = Gravity.CENTER
                // Each cell is a TextView inside its own LinearLayout, which carries the unfocused
                // cell background.
                val rowItems: MutableList<String> = arrayListOf(
                    startTimeString,
                    endTimeString,
                    epgTitle,
                    epgDescription
                )
                for (items in rowItems) {
                    val linearLayout = LinearLayout(context)
                    linearLayout.gravity = Gravity.START or Gravity.CENTER_VERTICAL
                    linearLayout.orientation = LinearLayout.HORIZONTAL
                    linearLayout.setBackgroundResource(R.drawable.shape_table_row_unfocused)

                    val textView = TextView(context)
                    textView.text = items
                    textView.textSize = 16f
                    textView.gravity = Gravity.START or Gravity.CENTER_VERTICAL
                    textView.setPadding(25, 20, 25, 20)
                    textView.setTextColor(color)
                    linearLayout.addView(textView)
                    row.addView(linearLayout)
                }
                tableLayout?.addView(row)
            }

            // Shows the table and hides the empty, progress and downloading views.
            tableLayout?.visibility = View.VISIBLE
            empty_epg?.visibility = View.GONE
            progressBar?.visibility = View.GONE
            tvDownloadingSmartersEPG?.visibility = View.GONE

            try {
                // Index 1 is the first programme row after the header.
                if (tableLayout?.childCount != 0 && tableLayout?.getChildAt(1) != null) {
                    tableLayout?.getChildAt(1)?.requestFocus()
                }
            } catch (ignore: Exception) {
            }
        } else {
            onFailedSmartersEpg()
        }
    }

    /**
     * Does nothing once the EPG popup is closed or was never opened.
     */
    fun onFailedSmartersEpg() {
        if (popupWindowEPG != null && popupWindowEPG?.isShowing == true) {
            epgNotAvailable()
        }
    }

    /**
     * Shows only the empty message, hiding the table, progress bar and downloading label.
     */
    private fun epgNotAvailable() {
        try {
            tvDownloadingSmartersEPG?.visibility = View.GONE
            progressBar?.visibility = View.GONE
            tableLayout?.visibility = View.GONE
            empty_epg?.visibility = View.VISIBLE
        } catch (ignore: Exception) {
        }
    }

    /**
     * Shows the EPG popup with a progress bar, then fills it from the coroutine.
     * LiveTVChannelsAdapterShowFullEPGDialogClosure1x1 runs on Dispatchers.IO with the channel id
     * and fills epgList and epgStatus. Only status "true" with a non-empty list builds the table;
     * every other outcome shows the empty state.
     */
    fun showFullEPGDialog(channelName: String?, epgChannelID: String?) {
        val inflater =
            LayoutInflater.from(context)
        val popUpView: View = inflater.inflate(R.layout.dialog_full_view_epg_tv, null)

        popupWindowEPG = PopupWindow(context)
        popupWindowEPG!!.contentView = popUpView
        popupWindowEPG?.animationStyle = R.style.Animation
        popupWindowEPG?.width = WindowManager.LayoutParams.MATCH_PARENT
        popupWindowEPG?.height = WindowManager.LayoutParams.MATCH_PARENT
        popupWindowEPG?.isTouchable = false
        popupWindowEPG?.isFocusable = true

        empty_epg = popUpView.findViewById(R.id.empty_epg)
        progressBar = popUpView.findViewById(R.id.progress_bar)
        tableLayout = popUpView.findViewById(R.id.table_layout)
        val tv_channel_name: TextView = popUpView.findViewById(R.id.channel_name)
        tvDownloadingSmartersEPG = popUpView.findViewById(R.id.tv_downloading_smarters_epg)

        tvDownloadingSmartersEPG?.visibility = View.GONE

        tv_channel_name.text = channelName
        progressBar?.visibility = View.VISIBLE
        empty_epg?.visibility = View.GONE

        lifecycleScope.launch(Dispatchers.Main) {
            val epgList = AtomicReference<ArrayList<XMLTVProgrammePojo>?>()
            val epgStatus = AtomicReference<String?>("false")
            progressBar?.visibility = View.VISIBLE
            withContext(
                Dispatchers.IO,
                LiveTVChannelsAdapterShowFullEPGDialogClosure1x1(epgList, epgChannelID, epgStatus)
            )

            if (epgStatus.get() == "true") {
                if (!epgList.get().isNullOrEmpty()) {
                    // Times go through Common.epgTimeConverter and print in this 12-hour pattern
                    // in the device zone. A failed conversion leaves both strings empty and both
                    // times at 0.
                    val timeFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.US)

                    if (!epgList.get().isNullOrEmpty()) {
                        val color = Common.getColorAccordingToTheme(context, R.attr.textColor)

                        val row = TableRow(context)
                        row.isFocusable = false
                        row.isFocusableInTouchMode = false

                        // Header texts come from string resources and are upper-cased in the
                        // default locale.
                        val headers: MutableList<Int> =
                            arrayListOf(R.string.start_time, R.string.end_time, R.string.title, R.string.description)
                        for (stringID in headers) {
                            val textView = TextView(
                                context
                            )
                            textView.text = context?.getString(stringID)?.uppercase()
                            textView.setBackgroundResource(R.drawable.shape_full_view_epg_title_bar)
                            textView.textSize = 17f
                            textView.setTypeface(null, Typeface.BOLD)
                            textView.gravity = Gravity.START or Gravity.CENTER_VERTICAL
                            textView.setPadding(25, 20, 25, 20)
                            textView.setTextColor(color)
                            row.addView(textView)
                        }

                        tableLayout?.addView(row)

                        for (i in epgList.get()?.indices!!) {
                            val startTime: String? = epgList.get()?.get(i)?.start
                            val endTime: String? = epgList.get()?.get(i)?.stop

                            var startTime1 = 0L
                            var endTime1 = 0L
                            var startTimeString = ""
                            var endTimeString = ""
                            try {
                                startTime1 = Common.epgTimeConverter(startTime, context)
                                endTime1 = Common.epgTimeConverter(endTime, context)
                                try {
                                    startTimeString = timeFormat.format(startTime1)
                                    endTimeString = timeFormat.format(endTime1)
                                } catch (ignore: Exception) {
                                }
                            } catch (ignore: Exception) {
                            }

                            val epgTitle: String? = epgList.get()?.get(i)?.title
                            val epgDescription: String? = epgList.get()?.get(i)?.desc?.replace("\n", ". ")

                            val row = TableRow(context)

                            row.isFocusable = true
                            row.isFocusableInTouchMode = true

                            // Rows that Common.isEventVisible accepts for their start and end
                            // times get the ongoing-programme background; the rest get the normal
                            // row background.
                            if (Common.isEventVisible(startTime1, endTime1, context)) {
                                row.setBackgroundResource(R.drawable.selector_new_table_row_currently_ongoing_program)
                            } else {
                                row.setBackgroundResource(R.drawable.selector_new_table_row)
                            }
                            row.gravity = Gravity.CENTER

                            val rowItems: MutableList<String?> = arrayListOf(
                                startTimeString,
                                endTimeString,
                                epgTitle,
                                epgDescription
                            )
                            for (items in rowItems) {
                                val linearLayout = LinearLayout(context)
                                linearLayout.gravity = Gravity.START or Gravity.CENTER_VERTICAL
                                linearLayout.orientation = LinearLayout.HORIZONTAL
                                linearLayout.setBackgroundResource(R.drawable.shape_table_row_unfocused)

                                val textView = TextView(context)
                                textView.text = items
                                textView.textSize = 16f
                                textView.gravity = Gravity.START or Gravity.CENTER_VERTICAL
                                textView.setPadding(25, 20, 25, 20)
                                textView.setTextColor(color)
                                linearLayout.addView(textView)
                                row.addView(linearLayout)
                            }
                            tableLayout?.addView(row)
                        }
                        tableLayout?.visibility = View.VISIBLE
                        empty_epg?.visibility = View.GONE
                        try {
                            // Focuses row 1, the first programme after the header.
                            if (tableLayout?.childCount != 0) {
                                tableLayout?.getChildAt(1)?.requestFocus()
                            }
                        } catch (ignore: Exception) {
                        }
                    } else {
                        tableLayout?.visibility = View.GONE
                        empty_epg?.visibility = View.VISIBLE
                    }
                    // The progress bar is hidden here on the filled path; epgNotAvailable hides it
                    // on the others.
                    progressBar?.visibility = View.GONE
                } else {
                    epgNotAvailable()
                }
            } else {
                epgNotAvailable()
            }
        }
        popupWindowEPG?.setBackgroundDrawable(null)
        popupWindowEPG?.showAtLocation(popUpView, Gravity.CENTER, 0, 0)
    }

    /**
     * Zero when filteredData is null.
     */
    fun getAdapterSize(): Int {
        return try {
            filteredData?.size!!
        } catch (ignore: Exception) {
            0
        }
    }

    /**
     * Matches channels whose name contains the typed text, ignoring case, and always searches
     * allLiveChannels rather than the current filteredData. Filter runs performFiltering on a
     * worker thread and publishResults on the UI thread.
     */
    inner class ItemFilter : Filter() {
        override fun performFiltering(constraint: CharSequence): FilterResults {
            val filterString = constraint.toString().lowercase()
            val results = FilterResults()

            val list: ArrayList<LiveStreamsDBModel> = allLiveChannels
            val count = list.size
            val nlist = ArrayList<LiveStreamsDBModel>(count)
            for (i in 0 until count) {
                val liveStream = list[i]
                // Example: "bbc" matches "BBC One" through the lower-cased check. An empty
                // constraint matches every named channel.
                if (liveStream.name?.lowercase()?.contains(filterString)!! || liveStream.name?.contains(
                        filterString
                    )!!
                ) nlist.add(liveStream)
            }
            results.values = nlist
            results.count = nlist.size
            return results
        }

        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            try {
                // An empty result shows the host's no-channel message; any other result hides it.
                // Only DashboardTVActivity gets either call.
                filteredData = results.values as ArrayList<LiveStreamsDBModel>
                notifyDataSetChanged()
                if (filteredData != null && filteredData!!.size == 0) {
                    if (context is DashboardTVActivity) {
                        (context).noChannelFound()
                    }
                }
                else if (context is DashboardTVActivity) {
                    (context).hideNoChannelFound()
                }
            } catch (ignore: Exception) {
            }
        }
    }

    companion object {
        /**
         * Static, so the popup's click lambda passes the adapter and the bound values explicitly.
         * "remove" deletes the favourite from Firebase or the local store; anything else adds it,
         * in local mode as a FavouriteDBModel built from the row's values. Local mode refreshes
         * the row and the host at once, while Firebase mode refreshes the row from the write's
         * completion callback.
         */
        @JvmStatic fun onAddToFavClick(
            adapter: LiveTVChannelsAdapter, streamID: String?, position: Int,
            holder: ViewHolder, categoryId: String?, channelNum: String?,
            channelName: String?, streamType: String?, v: View?
        ) {
            if (adapter.addOrRemoveFavorite == "remove") {
                val appStoragePreferenceMode =
                    Common.getAppStoragePreferenceMode(adapter.context)
                if (appStoragePreferenceMode == AppConst.APP_STORAGE_PREF_MODE_FIREBASE) {
                    adapter.deleteFavoriteFromFirebaseRealtimeDatabase(
                        streamID.toString(), position
                    )
                }
                else if (Common.getAppStoragePreferenceMode(adapter.context) == AppConst.APP_STORAGE_PREF_MODE_LOCAL) {
                    adapter.liveStreamDBHandler?.deleteFavourite(
                        streamID,
                        Common.getUserID(adapter.context!!)
                    )

                    if (adapter.context is DashboardTVActivity) {
                        // In the favourites category "-1" the row is removed from the list; in any
                        // other category it is only rebound so its heart changes.
                        if (adapter.context.selectedLiveCategoryID == "-1") {
                            try {
                                // Same removal pattern as the recent list: rows from this position
                                // on are rebound, and an emptied list is handed to the activity.
                                adapter.filteredData?.removeAt(position)
                                if (adapter.filteredData != null && adapter.filteredData?.isNotEmpty() == true) {
                                    adapter.notifyItemRemoved(position)
                                    adapter.notifyItemRangeChanged(
                                        position,
                                        adapter.itemCount
                                    )
                                } else {
                                    (adapter.context
                                            as DashboardTVActivity).notifyLiveTVChannelsAdapterForAllChannelsRemoved()
                                }
                            } catch (ignore: Exception) {
                            }
                        } else {
                            adapter.notifyItemChanged(position)
                        }
                        (adapter.context as DashboardTVActivity).notifyLeftSideCategoriesAdapter(1)
                        (adapter.context as DashboardTVActivity).updateFavoriteIconSmallWindow("remove")
                    }
                }
            } else {
                val appStoragePreferenceMode =
                    Common.getAppStoragePreferenceMode(adapter.context)
                if (appStoragePreferenceMode == AppConst.APP_STORAGE_PREF_MODE_FIREBASE) {
                    adapter.addFavoriteIntoFirebaseRealtimeDatabase(
                        streamID.toString(), holder, position
                    )
                }
                else if (Common.getAppStoragePreferenceMode(adapter.context) == AppConst.APP_STORAGE_PREF_MODE_LOCAL) {
                    // The user id from Common.getUserID is stored with the entry, matching the id
                    // passed on removal.
                    val favouriteDBModel = FavouriteDBModel()
                    favouriteDBModel.categoryID = categoryId
                    favouriteDBModel.streamID = streamID
                    favouriteDBModel.num = channelNum
                    favouriteDBModel.name = channelName
                    favouriteDBModel.type = streamType
                    favouriteDBModel.userID = Common.getUserID(adapter.context!!)
                    adapter.liveStreamDBHandler?.addToFavourite(favouriteDBModel, streamType)

                    adapter.notifyItemChanged(position)

                    if (adapter.context is DashboardTVActivity) {
                        (adapter.context).notifyLeftSideCategoriesAdapter(1)
                        (adapter.context).updateFavoriteIconSmallWindow("added")
                    }
                }
            }
            // Closes the popup whatever the mode or outcome.
            adapter.popupWindow?.dismiss()
        }
    }
}
