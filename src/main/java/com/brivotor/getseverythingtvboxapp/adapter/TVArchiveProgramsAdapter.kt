/*
 * Fills a RecyclerView with the programmes of one archive channel, one row per XMLTVProgrammePojo
 * showing its decoded title and its start–stop time span. Binding reads the selected player from
 * the login preferences and works out each programme's length in minutes and a reformatted start
 * string. When a row is clicked, these values and the stream fields from the constructor go to
 * playArchive. playArchive either plays at once through Common.playWithPlayerArchive or first
 * shows a popup menu when external players are stored. A per-row focus listener recolours the
 * row's text and clock icon and, inside TVArchiveActivity, records the focused row index.
 */
package com.brivotor.getseverythingtvboxapp.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.graphics.PorterDuff
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.activity.TVArchiveActivity
import com.brivotor.getseverythingtvboxapp.database.ExternalPlayerDataBase
import com.brivotor.getseverythingtvboxapp.model.ExternalPlayerModelClass
import com.brivotor.getseverythingtvboxapp.pojo.XMLTVProgrammePojo
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.brivotor.getseverythingtvboxapp.utils.Common
import java.nio.charset.StandardCharsets
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The stream fields are the same for every row; only start, stop and title vary per position.
 * nowPlaying is the row index to highlight, and it counts only when nowPlayingFlag is true.
 */
class TVArchiveProgramsAdapter(private val context: Context?,
private val dataSet: ArrayList<XMLTVProgrammePojo>?,
private val nowPlaying: Int?,
private val nowPlayingFlag: Boolean?,
private val getActiveLiveStreamCategoryId: String?,
private val streamID: String?,
private val streamNum: String?,
private val streamName: String?,
private val streamIcon: String?,
private val streamChannelID: String?,
private val streamChannelDuration: String?) :RecyclerView.Adapter<TVArchiveProgramsAdapter.MyViewHolder>(){

    /**
     * Opened once in init from the context; it stays null when the context is null, and then
     * binding does nothing.
     */
    private var loginSharedPreferences: SharedPreferences? = null

    // Today's date, compared with the selected archive day
    private var currentFormatDateAfter: String = SimpleDateFormat("dd MMM yyyy").format(Date())

    init {
        loginSharedPreferences = context?.getSharedPreferences(AppConst.LOGIN_SHARED_PREFERENCE, Context.MODE_PRIVATE)
    }

    /**
     * Each view lookup is nullable, so a layout missing one of these ids leaves that field null
     * and the safe calls below skip it.
     */
    class MyViewHolder(view: View?) : RecyclerView.ViewHolder(view!!) {
        var tvChannelName: TextView? = view?.findViewById(R.id.tv_channel_name)
        var ivArchiveClock: ImageView? = view?.findViewById(R.id.iv_archive_clock)
        var tvDateTime: TextView? = view?.findViewById(R.id.tv_date_time)
        var ll_main_layout: ConstraintLayout? = view?.findViewById(R.id.ll_main_layout)
    }

    /**
     * Everything runs inside a try that discards any exception, so a row whose data fails part way
     * keeps whatever was set before the failure.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        try {
            if (context != null) {
                // The empty default keeps the value non-null for the !! in the click handler.
                var selectedPlayerInPref = loginSharedPreferences?.getString(AppConst.LOGIN_PREF_SELECTED_PLAYER, "")
                val start = dataSet?.get(position)?.start
                val stop = dataSet?.get(position)?.stop

              val timeFormatSP = loginSharedPreferences?.getString(AppConst.LOGIN_PREF_TIME_FORMAT, "")

                val startTime = Common.getNewTime(start, context)
                val endTime = Common.getNewTime(stop, context)
                // Length in whole minutes, later passed to playArchive as its text argument.
                val duration: Long = datediffernce(start, stop)
                val startDate: String = startDateFormated(start)

                val dateTime = "$startTime - $endTime"

                // Titles arrive Base64-encoded and are decoded as UTF-8. A null or malformed title
                // throws here, after the time span is already on the row.
                val channelName = String(Base64.decode(dataSet?.get(position)?.title, Base64.DEFAULT), StandardCharsets.UTF_8)

                holder.tvDateTime?.text =dateTime
                holder.tvChannelName?.text =channelName

                // The row gets the currently-playing background only when
                // getActiveLiveStreamCategoryId equals today's "dd MMM yyyy" string, the row index
                // matches nowPlaying and the flag is true. Every other case, including any other
                // day, gets the normal selector.
                if (currentFormatDateAfter == getActiveLiveStreamCategoryId) {
                    val tempNowPlaying = nowPlaying
                    if (tempNowPlaying != null && position == tempNowPlaying && nowPlayingFlag == true) {
                        holder.ll_main_layout?.setBackgroundResource(R.drawable.selector_catchup_program_currently_playing)
                    } else {
                        holder.ll_main_layout?.setBackgroundResource(R.drawable.selector_live_categories_multiscreen)
                    }
                } else {

                    holder.ll_main_layout?.setBackgroundResource(R.drawable.selector_live_categories_multiscreen)
                }




                // The lambda captures this bind's position and computed values, so a rebound
                // holder gets a fresh listener with the new row's data.
                holder.ll_main_layout?.setOnClickListener { view: View? ->
                    playArchive(view, context, selectedPlayerInPref!!,  streamID, streamNum, streamName, streamChannelID,
                            streamIcon, startDate, streamChannelDuration, duration.toString(), position)
                }

                // A new listener is attached on each bind so the focus callback reports the
                // position the holder was last bound to.
                holder.ll_main_layout?.onFocusChangeListener = OnFocusChangeListener(holder,position)
            }
    } catch (e: Exception) {
    }
    }

    /**
     * A null dataSet counts as an empty list.
     */
    override fun getItemCount(): Int {
        return dataSet?.size?:0
    }


    /**
     * Needs a non-null context; a null one throws here rather than inside the guarded
     * onBindViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(context!!).inflate(R.layout.layout_catchup_programs, parent, false)
        return MyViewHolder(view)
    }


    /**
     * Parses both times as "yyyy-MM-dd HH:mm:ss", subtracts them in milliseconds, then cuts the
     * result to seconds and then to whole minutes. Example: 10:00:00 to 11:30:00 on the same day
     * gives 5,400,000 ms, then 5,400 s, and returns 90.
     */
    private fun datediffernce(start: String?, stop: String?): Long {
        //HH converts hour in 24 hours format (0-23)

        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        val d1: Date? = null
        var d2: Date? = null
        val currentey_time = Date(System.currentTimeMillis())
        val dateFormatddMMyyy = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val dateFormatted = Date()
        val timeNow = Date()
        var diff: Long
        try {
            // A null time is parsed as an empty string, which throws and goes to the catch.
            d2 = simpleDateFormat.parse(stop ?: "")
            val d1 = simpleDateFormat.parse(start ?: "")

            //in milliseconds
            diff = d2!!.time - d1!!.time
        } catch (e: Exception) {
            diff = -1
            e.printStackTrace()
        }
        // Integer division: the -1 from a failed parse becomes 0 here, so the method returns 0
        // minutes in that case.
        diff /= 1000
        val minutes = diff / 60
        val seconds = diff % 60
        return minutes
    }



    /**
     * Lets the user choose how to play the clicked programme. With stored external players it
     * builds a popup whose item ids match indices in playerName: id 0 is the built-in play entry
     * and id i+1 is externalPlayerList[i]. Example: two stored players give ids 0, 1 and 2 and a
     * playerName list of three. With no stored players it skips the menu and plays straight away.
     */
    private fun playArchive(view: View?, context: Context?, selectedPlayerInPref: String, streamID: String?, streamNum: String?,
                            streamName: String?, streamChannelID: String?,
                            streamIcon: String?, startDate: String, streamChannelDuration: String?, programDescription: String, positionInAdapter: Int?) {


        val menuItemsList = ArrayList<ExternalPlayerModelClass>()
        val playerName = ArrayList<ExternalPlayerModelClass>()
        if (context != null && view != null) {
            val variable = PopupMenu(context, view)
            variable.menuInflater.inflate(R.menu.menu_players_hp, variable.menu)
            val simpleDB = ExternalPlayerDataBase(context)
            // Read from the database on each click, so players added after binding still appear in
            // the menu.
            val externalPlayerList: List<ExternalPlayerModelClass> = simpleDB.externalPlayer
            try {
                if (externalPlayerList.isNotEmpty()) {
                    variable.menu.add(0, 0, 0, context.resources.getString(R.string.nav_play))
                    val externalPlayerModelClass = ExternalPlayerModelClass()
                    externalPlayerModelClass.id = 0

                    externalPlayerModelClass.appName =context.resources.getString(R.string.play_with)
                    playerName.add(externalPlayerModelClass)
                    for (i in externalPlayerList.indices) {
                        variable.menu.add(0, i+1, 0, ""+context.resources.getString(R.string.play_with)+" "+externalPlayerList[i].appName)
                        playerName.add(externalPlayerList[i])
                    }
                    // The loop finds the playerName index equal to the clicked item id. Id 0 plays
                    // with the player saved in preferences, passing -1 and "catchup" along with
                    // the adapter position, or -1 when no position was given.
                    variable.setOnMenuItemClickListener { item ->
                        try {
                            if (playerName.isNotEmpty()) {
                                for (index in playerName.indices) {
                                    if (item.itemId == index) {
                                        if(item.itemId==0) {
                                            Common.playWithPlayerArchive(context, selectedPlayerInPref, streamID ?: "", streamNum, streamName, streamChannelID,
                                                    streamIcon, startDate, streamChannelDuration, programDescription, -1,
                                                    "catchup",positionInAdapter?:-1)
                                            break
                                        }
                                        break
                                    }
                                }
                            }
                        } catch (e: Exception) {
                        }
                        // Returning false tells the PopupMenu the click was not consumed.
                        false
                    }
                    variable.setOnDismissListener {

                    }
                    variable.show()
                } else {
                    // Same call as menu item 0, used when no external players are stored.
                    Common.playWithPlayerArchive(context, selectedPlayerInPref, streamID ?: "", streamNum, streamName, streamChannelID,
                            streamIcon, startDate, streamChannelDuration, programDescription, -1,
                            "catchup",positionInAdapter?:-1)
                }
            } catch (e:Exception){}
        }
    }

    /**
     * Turns "yyyy-MM-dd HH:mm:ss" into "yyyy-MM-dd:HH-mm" and drops the seconds, so a start at
     * 21:05:30 ends in ":21-05". Returns an empty string when the start is null or does not parse.
     */
    private fun startDateFormated(start: String?): String {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        var d1: Date? = null
        var d2: Date? = null
        val currentey_time = Date(System.currentTimeMillis())
        val dateFormat = SimpleDateFormat("yyyy-MM-dd:HH-mm", Locale.US)
        var format = ""
        try {
            d2 = simpleDateFormat.parse(start ?: "")
            format = dateFormat.format(d2!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return format
    }

    /**
     * Holds the holder and the position from bind time, and applies the colours through the holder
     * so they reach the row view it wraps.
     */
    inner class OnFocusChangeListener(private val holder: MyViewHolder?, private val position: Int) : View.OnFocusChangeListener {
        @SuppressLint("ResourceType")
        override fun onFocusChange(v: View, hasFocus: Boolean) {

            if (hasFocus) {

                try {

                    // The adapter reports which row has focus only when it was built with a
                    // TVArchiveActivity context; any other context is ignored.
                    if(context is TVArchiveActivity) {
                        (context as TVArchiveActivity).currentlyFocusedCatchupProgramItemIndex = position
                    }
                } catch (e: Exception) { }

                holder?.tvChannelName?.setTextColor(
                    ResourcesCompat.getColor(
                        context!!.resources,
                        R.color.white,
                        null
                    )
                )
                holder?.tvDateTime?.setTextColor(
                    ResourcesCompat.getColor(
                        context!!.resources,
                        R.color.white,
                        null
                    )
                )
                // SRC_IN paints the icon white while keeping its shape.
                holder?.ivArchiveClock?.setColorFilter(
                    ResourcesCompat.getColor(
                        context!!.resources,
                        R.color.white,
                        null
                    ), PorterDuff.Mode.SRC_IN
                )
            } else


                {
                // On losing focus the colour comes from the theme attribute unfocusedTextColor
                // rather than a fixed value, so it follows the active theme.
                val colorList = Common.getColorAccordingToTheme(context, R.attr.unfocusedTextColor)


                holder?.tvChannelName?.setTextColor(colorList)
                holder?.tvDateTime?.setTextColor(colorList)
                holder?.ivArchiveClock?.setColorFilter(colorList)}

        }
    }
}
