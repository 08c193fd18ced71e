/*
 * Binds EPG programme search results into rows that show a trimmed title, a start-stop time range
 * and, for a visible programme, an elapsed-progress bar. Selection takes two steps: the first
 * click on a row highlights it, pushes its details to the DashboardTVActivity side box and rebinds
 * every row, and a second click on the same row launches the live player. The clicked row's
 * channel values are kept in the selected* fields, which both the direct play path and the
 * password dialog's submit callback read, so they must be set before either runs.
 */
package com.brivotor.getseverythingtvboxapp.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.activity.DashboardTVActivity
import com.brivotor.getseverythingtvboxapp.activity.LiveTVChannelPlayerActivityIJK
import com.brivotor.getseverythingtvboxapp.callback.CustomKeyboardCallbackListener
import com.brivotor.getseverythingtvboxapp.pojo.XMLTVProgrammePojo
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.brivotor.getseverythingtvboxapp.utils.Common
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * programTimeFormat formats clock times, isCurrentCategoryAdult puts playback behind a password
 * only when it equals the exact string "true", and lifecycleScope is passed on to that password
 * dialog.
 */
class RightSideProgramsSearch(
    private val context: Context,
    private val programsList: ArrayList<XMLTVProgrammePojo>,
    private val timeFormat: String?,
    private val programTimeFormat: SimpleDateFormat,
    private val isCurrentCategoryAdult: String,
    private val lifecycleScope: LifecycleCoroutineScope
) : RecyclerView.Adapter<RightSideProgramsSearch.ViewHolder>(),
    CustomKeyboardCallbackListener {

    /**
     * Index of the highlighted row; starting at 0 means the first row counts as selected before
     * any click, so a single click on it plays instead of selecting.
     */
    private var selected_list_position = 0

    /**
     * Copy of the last clicked row's channel data, blank or -1 until a click sets it;
     * onSubmitButtonPressed plays from these values.
     */
    private var selectedLogo: String = ""
    private var selectedName: String = ""
    private var selectedStreamId: Int = -1
    private var selectedCategoryId: String = ""
    private var selectedNum: String = ""
    private var selectedUrl: String = ""
    private var selectedPosition: Int = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.custom_layout_programs_search, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Any exception thrown while binding is swallowed, leaving that row with whatever views
        // were already set.
        try {
            var programTitle = ""
            var programDesc = ""
            var liveCategoryID = ""
            var url = ""
            var liveLogo = ""
            var liveNum = ""

            val programmePojo = programsList[position]
            programTitle = programmePojo.title ?: ""
            programDesc = programmePojo.desc ?: ""
            liveCategoryID = programmePojo.liveCategoryId ?: ""
            url = programmePojo.url ?: ""
            liveLogo = programmePojo.liveLogo ?: ""
            liveNum = programmePojo.liveNum ?: ""

            // The stream ID text goes through Common.parseIntZero, with a null ID passed in as an
            // empty string.
            val streamID: Int = Common.parseIntZero(programmePojo.liveStreamID ?: "")

            // Trim leading and trailing whitespace chars from the program title
            val length = programTitle.length
            // Manual trim: st walks forward and len walks backward over characters at or below the
            // space character, so control characters are dropped too; e.g. "  News \n" ends with
            // st=2 and len=5, giving "News", while an empty or all-blank title ends with st past
            // len and yields an empty string.
            var st = 0
            var len = length - 1
            var val2Be = false
            while (st <= len) {
                val index = if (!val2Be) st else len
                val match = programTitle[index] <= ' '
                if (!val2Be) {
                    if (!match) val2Be = true
                    else st++
                } else {
                    if (match) len--
                    else break
                }
            }

            var programStartTimeStringDate = ""
            var programStopTimeStringDate = ""
            var programElapsedPercentage = 0

            // Apostrophes become spaces after trimming, so "It's Live" is displayed, and later
            // sent to the side box or player, as "It s Live".
            programTitle = programTitle.subSequence(st, len + 1).toString()
                .replace("'", " ")

            holder.tvProgramTitle?.text = programTitle

            val programStartTime = programmePojo.start ?: ""
            val programStopTime = programmePojo.stop ?: ""

            val startDate = Common.epgTimeConverter(programStartTime, context)
            val stopDate = Common.epgTimeConverter(programStopTime, context)

            val boolEventVisible = Common.isEventVisible(startDate, stopDate, context)

            if (boolEventVisible) {
                // The elapsed share is 100 minus the value from getPercentageLeft; e.g. 30 puts
                // the bar at 70. A result of 0 or 100 hides the bar, and programElapsedPercentage
                // then stays 0, which is also what a later click hands to the side box.
                val percentage = Common.getPercentageLeft(startDate, stopDate, context)
                if (percentage != 0) {
                    programElapsedPercentage = 100 - percentage
                    if (programElapsedPercentage != 0) {
                        // Show elapsed time of program
                        programStartTimeStringDate = programTimeFormat.format(startDate)
                        programStopTimeStringDate = " - ${programTimeFormat.format(stopDate)}"
                        holder.tvProgramStartDate?.text = programStartTimeStringDate
                        holder.tvProgramStopDate?.text = programStopTimeStringDate
                        holder.pbRecentWatch?.progress = programElapsedPercentage
                        holder.pbRecentWatch?.visibility = View.VISIBLE
                    } else {
                        holder.pbRecentWatch?.visibility = View.GONE
                    }
                } else {
                    holder.pbRecentWatch?.visibility = View.GONE
                }
            } else {
                // Program not running: hide progress and show start and stop time
                holder.pbRecentWatch?.visibility = View.GONE
                // New formatters are built on every bind; only the two-digit day of month of now
                // and of the start are compared, e.g. "07" against "07", and a mismatch adds a
                // weekday, month and day prefix before the start time.
                val currentDate = Date()
                val currentDay = SimpleDateFormat("dd", Locale.US)
                val currentDateDay = currentDay.format(currentDate)
                val programDateDay = SimpleDateFormat("dd", Locale.US)
                val programFormattedDay = programDateDay.format(startDate)
                val dateFormat = SimpleDateFormat("EEE MMM dd", Locale.US)
                if (currentDateDay == programFormattedDay) {
                    // Show time only
                    programStartTimeStringDate = programTimeFormat.format(startDate)
                    programStopTimeStringDate = " - ${programTimeFormat.format(stopDate)}"
                    holder.tvProgramStartDate?.text = programStartTimeStringDate
                    holder.tvProgramStopDate?.text = programStopTimeStringDate
                } else {
                    // Show time along with the date
                    programStartTimeStringDate = "${dateFormat.format(startDate)}, ${programTimeFormat.format(startDate)}"
                    programStopTimeStringDate = " - ${programTimeFormat.format(stopDate)}"
                    holder.tvProgramStartDate?.text = programStartTimeStringDate
                    holder.tvProgramStopDate?.text = programStopTimeStringDate
                }
            }

            // The listener captures this bind's local values, so a click uses the data of the
            // position bound at that moment; each click first copies them into the selected*
            // fields.
            holder.clContainer?.setOnClickListener {
                selectedLogo = liveLogo
                selectedCategoryId = liveCategoryID
                selectedName = programTitle
                selectedNum = liveNum
                selectedPosition = position
                selectedUrl = url
                selectedStreamId = streamID

                // A click on the highlighted row plays; for an adult category the adapter itself
                // is handed to the password dialog as the keyboard callback, so playback is left
                // to onSubmitButtonPressed.
                if (position == selected_list_position) {
                    // Second click on the selected item plays the channel
                    if (isCurrentCategoryAdult == "true") {
                        Common.showPasswordDialog(context, this, lifecycleScope)
                    } else {
                        playLiveChannel(
                            selectedLogo, selectedName, selectedStreamId,
                            selectedCategoryId, selectedNum, selectedUrl, selectedPosition
                        )
                    }
                } else {
                    // Select the item and show its description
                    selected_list_position = position
                    loadProgramDescriptionInSideBox(programTitle, programDesc, programStartTimeStringDate, programStopTimeStringDate, programElapsedPercentage)
                    // A full rebind is needed because both the newly and the previously
                    // highlighted rows must restyle in the block below.
                    notifyDataSetChanged()
                }
            }

            // Highlight styling is set in both branches on every bind, since recycled views would
            // otherwise keep another row's colours.
            if (selected_list_position == position) {
                holder.clContainer?.setBackgroundResource(R.drawable.selector_live_selected_item)
                holder.tvProgramTitle?.setTextColor(
                    (ResourcesCompat.getColor(context.resources, R.color.white, null))
                )
                holder.tvProgramStartDate?.setTextColor(
                    (ResourcesCompat.getColor(context.resources, R.color.white, null))
                )
                holder.tvProgramStopDate?.setTextColor(
                    (ResourcesCompat.getColor(context.resources, R.color.white, null))
                )
            } else {
                holder.clContainer?.setBackgroundResource(R.drawable.selector_live_channels_box)
                val textColor = Common.getColorAccordingToTheme(context, R.attr.textColor)
                holder.tvProgramTitle?.setTextColor(textColor)
                holder.tvProgramStartDate?.setTextColor(textColor)
                holder.tvProgramStopDate?.setTextColor(textColor)
            }

            // A new focus listener on each bind carries this position, so focus reports the row
            // currently shown.
            holder.clContainer?.onFocusChangeListener = OnFocusChangeAccountListener(holder, position)
        } catch (_: Exception) {}
    }

    override fun getItemCount(): Int {
        return programsList.size
    }

    /**
     * Any focus change, gained or lost, first pauses the master-search list animation when hosted
     * by DashboardTVActivity.
     */
    inner class OnFocusChangeAccountListener(
        private val holder: ViewHolder,
        private val itemIndex: Int
    ) : View.OnFocusChangeListener {
        @SuppressLint("ResourceType")
        override fun onFocusChange(v: View, hasFocus: Boolean) {
            if (context is DashboardTVActivity) {
                (context as DashboardTVActivity).pauseRecyclerviewAnimationInMasterSearch(true)
            }
            // Gaining focus records the row index in AppConst.CURRENT_ITEM_INDEX and marks the
            // title selected; losing focus only clears that selected state.
            if (hasFocus) {
                AppConst.CURRENT_ITEM_INDEX = itemIndex
                holder.tvProgramTitle?.isSelected = true
            } else {
                holder.tvProgramTitle?.let { it.isSelected = false }
            }
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvProgramTitle: TextView? = itemView.findViewById(R.id.tv_program_title)
        var tvProgramStartDate: TextView? = itemView.findViewById(R.id.tv_program_start_date)
        var tvProgramStopDate: TextView? = itemView.findViewById(R.id.tv_program_stop_date)
        var pbRecentWatch: SeekBar? = itemView.findViewById(R.id.pb_recent_watch)
        var clContainer: ConstraintLayout? = itemView.findViewById(R.id.cl_container_program)
    }

    /**
     * Does nothing unless the context is a DashboardTVActivity, so the side box only updates
     * there.
     */
    private fun loadProgramDescriptionInSideBox(
        name: String, desc: String,
        startTime: String, stopTime: String, percentage: Int
    ) {
        if (context is DashboardTVActivity) {
            (context as DashboardTVActivity).loadDescriptionInSideBox(
                name, desc, startTime, stopTime, percentage
            )
        }
    }

    /**
     * Starts LiveTVChannelPlayerActivityIJK only from a DashboardTVActivity; the intent carries
     * the icon, name, category ID and the stream ID as text, e.g. 1234 becomes "1234".
     */
    private fun playLiveChannel(
        channelIcon: String, channelName: String, streamId: Int,
        categoryId: String, epgChannelId: String,
        epgListings: String, position: Int
    ) {
        if (context is DashboardTVActivity) {
            val intent = Intent(context, LiveTVChannelPlayerActivityIJK::class.java)
                .putExtra("channel_icon", channelIcon)
                .putExtra("channel_name", channelName)
                .putExtra("streamID", streamId.toString())
                .putExtra("categoryID", categoryId)
            context.startActivity(intent)
        }
    }

    /**
     * Plays from the stored selection, which still holds its -1 and blank defaults if no row has
     * been clicked yet.
     */
    override fun onSubmitButtonPressed() {
        playLiveChannel(
            selectedLogo, selectedName, selectedStreamId,
            selectedCategoryId, selectedNum, selectedUrl, selectedPosition
        )
    }

    /**
     * Cancelling leaves the selection and highlight unchanged.
     */
    override fun onCancelButtonPressed() {}

    /**
     * Clears the list object the caller passed in, not a copy, so the caller's list empties too;
     * exceptions are swallowed.
     */
    fun clearDataSet() {
        try {
            programsList.clear()
            notifyDataSetChanged()
        } catch (_: Exception) {}
    }
}
