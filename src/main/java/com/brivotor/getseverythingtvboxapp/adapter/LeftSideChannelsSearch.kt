/*
 * Shows XMLTV programme entries as small channel tiles in a search column, and hides the logo and
 * secondary title behind a lock overlay when an entry's live category appears in
 * AppConst.adultCategoryIDList. Each bind loads the logo with Coil, marks favourites from
 * AppConst.liveFavouritesList, and installs a click listener and a focus listener on the tile.
 * Clicking an unlocked tile runs leftSideChannelClicked, which moves selectedChannelPosition, asks
 * DashboardTVActivity for that channel's programmes and rebinds every row so the selected
 * background moves. Clicking a locked tile stores the position and stream id, then opens the
 * password dialog with this adapter as its callback. onSubmitButtonPressed replays that stored
 * click through the same path.
 */
package com.brivotor.getseverythingtvboxapp.adapter

import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.size.Scale
import coil.Coil

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView

import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.activity.DashboardTVActivity
import com.brivotor.getseverythingtvboxapp.callback.CustomKeyboardCallbackListener
import com.brivotor.getseverythingtvboxapp.pojo.XMLTVProgrammePojo
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.brivotor.getseverythingtvboxapp.utils.Common

/**
 * selectedChannelPosition is the row drawn with the selected background and is changed only by
 * leftSideChannelClicked. A null programsList gives zero rows.
 */
class LeftSideChannelsSearch(private val context: Context?,
                             private val programsList: ArrayList<XMLTVProgrammePojo>?,
                             private var selectedChannelPosition: Int,
                             private val lifecycleScope: LifecycleCoroutineScope
):
    RecyclerView.Adapter<LeftSideChannelsSearch.ViewHolder>(),
    CustomKeyboardCallbackListener {

    /**
     * A single main-thread handler is shared by all focus listeners, so clearing it on any focus
     * change cancels the delayed title selection queued for whichever tile was focused before.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * The last clicked row and its stream id are kept so the password dialog's submit callback can
     * repeat that click. They stay -1 and empty until a tile is clicked.
     */
    private var selectedPositionByUser:Int = -1
    private var selectedStreamIDByUser:String = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val rowView = LayoutInflater.from(parent.context).inflate(
            R.layout.poster_sub_live_channels_small,
            parent,
            false
        )
        return ViewHolder(rowView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (position != -1) {
            var categoryBlocked = false
            var streamId = ""
            // Show the lock overlay when the channel belongs to an adult-blocked category
            try {
                // Each non-matching category hides the overlay and a match shows it and stops, so
                // the final state depends only on whether any category matched. For example, with
                // categories [A, B] and an entry in B, the first pass hides the overlay and the
                // second shows it. Every branch sets visibility, so a recycled holder never keeps
                // a stale lock.
                if (AppConst.adultCategoryIDList.isNotEmpty()) {
                    val mSize: Int = AppConst.adultCategoryIDList.size - 1
                    for (i in 0..mSize) {
                        if (AppConst.adultCategoryIDList[i]?.categoryID == programsList?.get(position)?.liveCategoryId) {
                            categoryBlocked = true
                            holder.shadowTop?.visibility = View.VISIBLE
                            holder.containerLock?.visibility = View.VISIBLE
                            break
                        } else {
                            categoryBlocked = false
                            holder.shadowTop?.visibility = View.GONE
                            holder.containerLock?.visibility = View.GONE
                        }
                    }
                } else {
                    categoryBlocked = false
                    holder.shadowTop?.visibility = View.GONE
                    holder.containerLock?.visibility = View.GONE
                }
            } catch (e: Exception) {
            }
            var streamTitle = ""
            var streamIcon = ""
            var isFavourite = ""
            try {
                streamTitle = "".trim().replace("'", " ")
                // Locked tiles hide the secondary title, and the Coil listeners below leave it
                // hidden.
                if (categoryBlocked) {
                    holder.tvMovieNameSecondary?.visibility = View.GONE
                } else {
                    holder.tvMovieNameSecondary?.visibility = View.VISIBLE
                    holder.tvMovieNameSecondary?.text = streamTitle
                }
                // Null ids and logos become empty strings, so later comparisons and the Coil
                // request never receive null.
                streamId = programsList?.get(position)?.liveStreamID ?: ""
                streamIcon = programsList?.get(position)?.liveLogo ?: ""
                holder.tvMovieName.text = streamTitle
                holder.tvMovieRating?.visibility = View.GONE
                holder.iv_playlist_icon.visibility = View.GONE
                holder.iv_channel_icon.visibility = View.VISIBLE

                // The image request is skipped for locked tiles, so their logo is never requested.
                if (!categoryBlocked) {
                    try {
                        val imageLoader = Coil.imageLoader(holder.iv_channel_icon.context)
                        val imageRequest = ImageRequest.Builder(
                            holder.iv_channel_icon.context
                        )
                            .data(streamIcon)
                            .target(holder.iv_channel_icon)

                        // One drawable serves as placeholder, error and fallback image. The
                        // request crossfades over 750 ms and disables hardware bitmaps.
                        imageRequest.placeholder(R.drawable.bg_poster_loading_failed)
                        imageRequest.error(R.drawable.bg_poster_loading_failed)
                        imageRequest.fallback(R.drawable.bg_poster_loading_failed)
                        imageRequest.scale(Scale.FILL)
                        imageRequest.crossfade(750)
                        imageRequest.allowHardware(false)
                        imageRequest.allowConversionToBitmap(true)
                        imageRequest.listener(
                            object  : ImageRequest.Listener{
                                override fun onStart(request: ImageRequest) {
                                    super.onStart(request)
                                }
                                override fun onCancel(request: ImageRequest) {
                                    super.onCancel(request)
                                }
                                // When the logo fails, the secondary title is shown in its place.
                                // categoryBlocked is the value captured at bind time.
                                override fun onError(request: ImageRequest, result: ErrorResult) {
                                    super.onError(request, result)
                                    try{

                                        if(!categoryBlocked) {
                                            holder.tvMovieNameSecondary?.visibility = View.VISIBLE
                                        }
                                    }catch (e: java.lang.Exception){
                                    }
                                }
                                // When the logo loads, the secondary title is hidden so only the
                                // logo identifies the channel.
                                override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                                    super.onSuccess(request, result)
                                    try{

                                        if(!categoryBlocked) {
                                            holder.tvMovieNameSecondary?.visibility = View.GONE
                                        }
                                    }catch (e: java.lang.Exception){
                                    }

                                }
                            }
                        )

                        imageLoader.enqueue(imageRequest.build())
                    } catch (e: Exception) {
                    }
                }

                try {
                    // A tile counts as a favourite if any entry in the shared favourites list has
                    // the same stream id. The search stops at the first match.
                    for (item in AppConst.liveFavouritesList) {
                        if (item.streamId == streamId) {
                            isFavourite = "available"
                            break
                        }
                    }
                    if (isFavourite == "available") {
                        holder.ivFavorite?.visibility = View.VISIBLE
                    } else {
                        holder.ivFavorite?.visibility = View.GONE
                    }
                }catch (e: Exception){
                }

                try{
                    // The listener captures position and streamId as they were at bind time. It
                    // stores both before branching, so the password path can replay them later.
                    holder.rlOuter.setOnClickListener {
                        selectedPositionByUser = position
                        selectedStreamIDByUser = streamId
                        if (!categoryBlocked) {
                            leftSideChannelClicked(position, streamId)
                        } else {
                            Common.showPasswordDialog(context,this,lifecycleScope)
                        }
                    }
                    // Only the row whose index equals selectedChannelPosition gets the selected
                    // drawable. Every other row gets the search drawable.
                    val res: Int = if (this.selectedChannelPosition == position) {
                        R.drawable.selector_program_channel_selected
                    } else {
                        R.drawable.selector_program_channel_search
                    }
                    holder.rlOuter.setBackgroundResource(res)
                    // A new focus listener is made on every bind so it refers to this holder and
                    // position.
                    holder.rlOuter.onFocusChangeListener = OnFocusChangeAccountListener(holder,position)

                } catch (e: Exception) {
                }
            }catch (e: Exception){
            }
        }

    }

    override fun getItemCount(): Int {
        return programsList?.size ?: 0
    }

    /**
     * The nullable views are accessed with safe calls. The non-null views are used directly
     * throughout binding.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var iv_playlist_icon: ImageView
        var iv_channel_icon: ImageView
        var rlOuter: ConstraintLayout
        var cardView: CardView
        var tvMovieName: TextView
        var tvMovieNameSecondary: TextView?
        var ivFavorite: ImageView?
        var shadowTop: View?
        var tvMovieRating: TextView?
        var containerLock: LinearLayout?
        init {
            iv_playlist_icon = itemView.findViewById(R.id.iv_playlist_icon)
            iv_channel_icon = itemView.findViewById(R.id.iv_channel_icon)
            rlOuter = itemView.findViewById(R.id.rl_outer_channel)
            cardView = itemView.findViewById(R.id.cardView)
            tvMovieName = itemView.findViewById(R.id.tv_movie_name)
            tvMovieNameSecondary = itemView.findViewById(R.id.tv_movie_name_secondary)
            ivFavorite = itemView.findViewById(R.id.iv_add_to_fav)
            shadowTop = itemView.findViewById(R.id.shadow_top)
            tvMovieRating = itemView.findViewById(R.id.tv_rating)
            containerLock = itemView.findViewById(R.id.container_lock)
        }
    }

    /**
     * Programmes are requested only when the context is DashboardTVActivity. Otherwise the call
     * does nothing.
     */
    private fun fetchPrograms(streamId: String, isAllChannel: String) {
        if (context is DashboardTVActivity) {
            context.fetchChannelPrograms(streamId, isAllChannel)
        }
    }

    /**
     * This clears the same list object the caller passed in, so the caller's list also becomes
     * empty before the full rebind.
     */
    fun clearDataSet() {
        try {
            programsList?.clear()
            notifyDataSetChanged()
        } catch (e: Exception) {
        }
    }

    /**
     * This listener holds the tile's views and index so that focus changes update the global
     * current index and the title's selected state.
     */
    inner class OnFocusChangeAccountListener(
        viewHolder: ViewHolder,
        itemIndex: Int?
    ) :
        View.OnFocusChangeListener {
        private val view: View = viewHolder.rlOuter
        private val tvMovieName: TextView = viewHolder.tvMovieName
        private val cardView: CardView = viewHolder.cardView
        private var itemIndex: Int? = null
        private val iv_playlist_icon: ImageView = viewHolder.iv_playlist_icon
        init {
            this.itemIndex = itemIndex
        }

        @SuppressLint("ResourceType")
        override fun onFocusChange(view: View, hasFocus: Boolean) {
            try {
                // This removes every pending callback on the shared handler, including title
                // selections queued by other tiles' listeners.
                handler.removeCallbacksAndMessages(null)
            } catch (e: Exception) {
            }

            // The dashboard's search animation is paused on every focus change, whether focus is
            // gained or lost.
            if (context is DashboardTVActivity) {
                context.pauseRecyclerviewAnimationInMasterSearch(true)
            }

            if (hasFocus) {
                // itemIndex is always set from the bound position, so the non-null assertion holds
                // for listeners made in onBindViewHolder.
                AppConst.CURRENT_ITEM_INDEX = itemIndex!!
                try {
                    // The title becomes selected only after 1000 ms of unbroken focus. Moving
                    // focus earlier clears the post through the shared handler.
                    handler.postDelayed({
                        tvMovieName.isSelected = true
                    }, 1000)
                } catch (e: Exception) {
                }
            } else {
                try {
                    tvMovieName.isSelected = false
                } catch (e: Exception) {
                }
            }
        }
    }

    private fun leftSideChannelClicked(
        position: Int,
        streamID: String
    ) {
        // A click on the already selected row does nothing. For example, with row 2 selected,
        // clicking row 5 in a non-M3U app sets the selection to 5, fetches programmes with "false"
        // and rebinds, so row 5 gets the selected background and row 2 the search one. For M3U app
        // types, the selection changes without a fetch or rebind.
        if (selectedChannelPosition != (position)) {
            selectedChannelPosition = (position)
            if (!Common.getCurrentAPPType(context!!)
                    .startsWith(AppConst.TYPE_M3U)
            ) {
                fetchPrograms(streamID, "false")
                notifyDataSetChanged()
            }
        }

    }

    /**
     * Cancelling the password dialog leaves the stored click unused.
     */
    override fun onCancelButtonPressed() {
    }

    /**
     * This repeats the last click stored by a tile's listener, now bypassing the lock check.
     */
    override fun onSubmitButtonPressed(){
        leftSideChannelClicked(selectedPositionByUser, selectedStreamIDByUser)
    }
}
