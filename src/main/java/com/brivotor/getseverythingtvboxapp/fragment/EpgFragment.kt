/*
 * Feeds a paged TV-guide grid with channels and programmes from the local stream database, and
 * handles focus, clicks and long presses on the grid. loadChannelsFromDB picks the rows of the
 * active category. A fetch method turns the next chunk into linked EPGChannel and EPGEvent objects
 * with filler blocks, and setupResults hands that chunk to setData. Paging state (offset,
 * channelIndex, the shared Common.chunkSize and the channel and event links) persists between
 * calls until resetOffset, so a category change resets before reloading. Favourites live in the
 * local database or in Firebase. Catch-up goes through TvArchivePresenter, which answers in
 * liveStreamsEpgNew.
 */
package com.brivotor.getseverythingtvboxapp.fragment

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.SharedPreferences
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannedString
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope

import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.activity.TVGuideActivity
import com.brivotor.getseverythingtvboxapp.callback.LiveStreamsEpgCallback
import com.brivotor.getseverythingtvboxapp.entity.ProgramGuideSchedule
import com.brivotor.getseverythingtvboxapp.interfaces.LiveStreamsEpgInterface
import com.brivotor.getseverythingtvboxapp.model.EPGChannel
import com.brivotor.getseverythingtvboxapp.model.EPGEvent
import com.brivotor.getseverythingtvboxapp.model.FavouriteDBModel
import com.brivotor.getseverythingtvboxapp.model.LiveStreamsDBModel
import com.brivotor.getseverythingtvboxapp.model.ProgramGuideChannelImpl
import com.brivotor.getseverythingtvboxapp.pojo.XMLTVProgrammePojo
import com.brivotor.getseverythingtvboxapp.presenter.TvArchivePresenter
import com.brivotor.getseverythingtvboxapp.row.ProgramGuideRowAdapter
import com.brivotor.getseverythingtvboxapp.tvGuideFiles.ProgramGuideFragment
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.brivotor.getseverythingtvboxapp.utils.Common
import com.brivotor.getseverythingtvboxapp.utils.SmartersLog
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference

import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.chrono.ChronoZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import coil.Coil
import coil.request.ImageRequest
import coil.size.Scale

/**
 * The fragment is also the LiveStreamsEpgInterface callback of its own TvArchivePresenter, so
 * archive results and loader dismissal come back through liveStreamsEpgNew, onFailed and onFinish.
 */
class EpgFragment : ProgramGuideFragment<EPGEvent>(), LiveStreamsEpgInterface {
    companion object {
        /**
         * Both values go into the arguments Bundle under fixed keys. onCreate reads them back and
         * applies only non-empty ones, so passing null or "" leaves the active category id and
         * name as the base class set them.
         */
        fun newInstance(epgChannelId: String?, name: String?): EpgFragment {
            return EpgFragment().also {
                val args = Bundle()
                args.putString("SELECTED_CATEGORY_ID", epgChannelId)
                args.putString("SELECTED_CATEGORY_NAME", name)
                it.arguments = args
            }
        }
    }

    /**
     * Running row index given to each ProgramGuideChannelImpl in setupResults. It keeps counting
     * across chunks, so a later chunk's rows get indexes after the earlier ones, and only
     * resetOffset sets it back to 0.
     */
    private var channelIndex = 0
    private var popupWindow: PopupWindow? = null
    private var popupWindowEPG: PopupWindow? = null
    private var iv_watch_now: ImageView? = null
    private var iv_view_epg: ImageView? = null
    private var iv_add_to_fav: ImageView? = null
    private var tv_view_epg: TextView? = null
    private var tv_watch_now: TextView? = null
    private var tv_add_to_fav: TextView? = null
    private var tableLayout: TableLayout? = null
    private var empty_epg: TextView? = null
    private var progressBar: ProgressBar? = null
    private var tvDownloadingSmartersEPG: TextView? = null
    private var progressDialog: CustomDialogProgressLoader? = null
    /**
     * Index of the row that last took focus, or -1 before any. onScheduleSelected updates it and
     * uses the change to trigger paging. Click, long-press and favourite removal look channels up
     * by it.
     */
    private var currentlyFocusedChannelIndex = -1
    private var favIcon: ImageView? = null
    /**
     * shouldResetFocusToTop returns true once the focused index is 13 or higher.
     */
    private var resetFocusToTopRangeStart = 12
    /**
     * Created in onCreate only in Firebase storage mode. onResume attaches it to the live
     * favourites path and onPause detaches it.
     */
    private var liveFavoriteValueEventListener: ValueEventListener? = null
    /**
     * Channel-to-events slice produced by fetchEPGFromDBInChunksAllChannels and read by
     * setupResults. Each fetch clears it first, so it holds one chunk at a time, in the order the
     * channels were loaded.
     */
    internal val map: LinkedHashMap<EPGChannel, List<EPGEvent>> = LinkedHashMap()
    /**
     * Counted together with the new results in fetchEPGFromDBInChunksWithCondition to decide when
     * a chunk is full. Here it is only cleared by resetOffset and handed out by getTempMap.
     */
    internal val tempMap: LinkedHashMap<EPGChannel, List<EPGEvent>> = LinkedHashMap()
    private var currentChannel: EPGChannel? = null
    /**
     * Rows of the active category, or of the favourites when the id is "-1". The fetch methods
     * index into it starting at offset. The favourites branches of loadChannelsFromDB append to
     * it, so it must be cleared before a reload, as userChangedCategory does.
     */
    internal var liveListDetailAvailable: ArrayList<LiveStreamsDBModel> = ArrayList()
    private var firstChannel: EPGChannel? = null
    private var prevChannel: EPGChannel? = null
    /**
     * onCreate replaces this default with the stored timeline preference, or with "" when
     * preferences cannot be read.
     */
    internal var loadChannelsWithCondition: String = "only_having_epg"
    private var prevEvent: EPGEvent? = null
    /**
     * Index into liveListDetailAvailable of the next channel to turn into guide data. Each
     * processed channel advances it by one, and resetOffset sets it back to 0.
     */
    private var offset = 0
    private var username: String? = null
    private var sharedPrefs: SharedPreferences? = null
    private var password: String? = null
    private var finalSelectedLocalDate: LocalDate? = null

    /**
     * Set to "add" or "remove" by showAddToFavPopup from the current favourite state, and read by
     * the popup's click listener to pick the action.
     */
    private var addOrRemoveFavorite: String = ""
    /**
     * Item count last reported through getTotalLoadedItems. onScheduleSelected halves it to decide
     * when to load the next chunk.
     */
    private var totalLoadedItemsInRecyclerview: Int = 0

    /**
     * Cleared when a fetch finds no rows left (offset has reached totalCount, or the list is
     * empty) or when a fetch throws. While it is false, focus-driven paging in onScheduleSelected
     * stops.
     */
    internal var isMoreEPGDataAvailable: Boolean = true

    private var tvArchivePresenter: TvArchivePresenter? = null
    private var selectedLiveChannelByUser: LiveStreamsDBModel? = null

    /**
     * Firebase root path computed in onCreate in Firebase mode. onResume and onPause use it to
     * build the favourites reference.
     */
    private var rootNode: String = ""
    /**
     * Number of rows in liveListDetailAvailable at the last load. Fetching stops once offset
     * reaches it.
     */
    private var totalCount: Int = 0

    /**
     * Fills liveListDetailAvailable and records its size in totalCount. The id "-1" selects
     * favourites: in Firebase mode they are copied from the in-memory AppConst.liveFavouritesList,
     * and in local mode each stored favourite is resolved to its full live-stream row. Any other
     * id loads all live streams of that category.
     */
    internal fun loadChannelsFromDB() {
        if (getActiveLiveStreamCategoryId == "-1") {
            if (Common.getAppStoragePreferenceMode(context) == AppConst.APP_STORAGE_PREF_MODE_FIREBASE) {
                // With an empty in-memory list nothing is added, and totalCount keeps its previous
                // value.
                if (!AppConst.liveFavouritesList.isEmpty()) {
                    val size = AppConst.liveFavouritesList.size
                    for (i in 0 until size) {
                        liveListDetailAvailable.add(AppConst.liveFavouritesList[i])
                    }
                }
            } else if (Common.getAppStoragePreferenceMode(context) == AppConst.APP_STORAGE_PREF_MODE_LOCAL) {
                // Stored favourites only carry category and stream ids, so each one is looked up
                // again to get the full row. Lookups that return null are skipped, and an
                // exception ends the loop, keeping whatever was already added.
                val mFavouriteDBModelArrayList = Common.liveStreamDBHandler
                    ?.getAllFavourites("live", Common.getUserID(requireContext()))
                    ?: ArrayList()

                try {
                    for (i in mFavouriteDBModelArrayList) {
                        val mLiveStreamsDBModel = Common.liveStreamDBHandler
                            ?.getLiveStreamFavouriteRow(i.categoryID, i.streamID.toString())
                        if (mLiveStreamsDBModel != null) {
                            liveListDetailAvailable.add(mLiveStreamsDBModel)
                        }
                    }
                } catch (_: Exception) {
                }
            }
        } else {
            // Unlike the favourites branches, this replaces the list rather than appending to it.
            // The !! throws if the handler is null.
            liveListDetailAvailable = Common.liveStreamDBHandler
                ?.getAllLiveStreasWithCategoryId(getActiveLiveStreamCategoryId, "live", false)!!
        }

        // totalCount changes only when something was loaded, so an empty result keeps the previous
        // count.
        if (!liveListDetailAvailable.isEmpty()) {
            totalCount = liveListDetailAvailable.size
        }
    }

    /**
     * Entry point for a date change. The focus flags are set first, so the hamburger icon cannot
     * take focus while loading and the shared focus-change listening flag is switched off. The
     * load then recreates the adapter.
     */
    override fun requestingProgramGuideFor(localDate: LocalDate) {
        hamburgerIconFocusable = false
        categoriesBoxFocusable = true
        ProgramGuideFragment.shouldListenToFocusChangeEvent = false

        // Stored so that focus-driven paging in onScheduleSelected loads later chunks for the same
        // day.
        finalSelectedLocalDate = localDate
        loadAndSetupEPGInAdapter(localDate, true)
    }

    /**
     * Returns the whole minutes between two "yyyy-MM-dd HH:mm:ss" strings. For example, 10:00:00
     * to 11:30:00 on the same day gives 5,400,000 ms, which becomes 90. A null or unparsable value
     * leaves the difference at -1, and integer division turns that into 0 minutes.
     */
    private fun datediffernce(startTimeMills: String?, stopTimeMills: String?): Long {
        var differenceDate: Long = -1
        val dateFormat = "yyyy-MM-dd HH:mm:ss"

        val sdf = SimpleDateFormat(dateFormat, Locale.US)
        val currentDate = Date(System.currentTimeMillis())
        val changedDate = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val endDate = Date()
        val startDatejoda = Date()

        val stopTime = stopTimeMills ?: ""
        try {
            val endDateValue: Date = sdf.parse(stopTime)!!
            val startDateValue: Date = sdf.parse(startTimeMills ?: "")!!

            // Stop minus start in milliseconds. A stop before the start gives a negative count.
            differenceDate = endDateValue.time - startDateValue.time

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        // Difference in minutes
        return differenceDate / 1000 / 60
    }


    /**
     * Re-formats a "yyyy-MM-dd HH:mm:ss" value into the "yyyy-MM-dd:HH-mm" form passed to archive
     * playback, so a time of 21:05:00 ends as ":21-05" after the date. Null or unparsable input
     * returns "".
     */
    private fun startDateFormated(startTimeMills: String?): String {

        var start_date = ""
        val dateFormat = "yyyy-MM-dd HH:mm:ss"

        val sdf = SimpleDateFormat(dateFormat, Locale.US)
        val currentDate = Date(System.currentTimeMillis())
        val changedDate = SimpleDateFormat("yyyy-MM-dd:HH-mm", Locale.US)
        val endDate = Date()

        try {
            val stopTime = startTimeMills ?: ""
            val stopDateValue: Date = sdf.parse(stopTime)!!
            start_date = changedDate.format(stopDateValue)

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return start_date
    }

    /**
     * Fills map with the next chunk of channels, including channels that have no guide rows.
     */
    internal fun loadEPGFromDBAllChannels(mLocalDate: LocalDate) {
        fetchEPGFromDBInChunksAllChannels(liveListDetailAvailable, mLocalDate)
    }

    /**
     * Returns only those channels of the next chunk that produced events. On this path map is
     * cleared and left empty.
     */
    internal fun loadEPGFromDBWithCondition(): LinkedHashMap<EPGChannel, List<EPGEvent>> {
        return fetchEPGFromDBInChunksWithCondition(liveListDetailAvailable)
    }

    /**
     * Turns the next chunk of liveListDetailAvailable into map entries, one per channel. Channels
     * are chained through previous and next links that carry across chunks through prevChannel,
     * and all events of all channels form one chain through prevEvent. Channels with guide rows
     * get their programmes plus filler blocks, and channels without rows get 50 filler blocks. Any
     * exception sets isMoreEPGDataAvailable false and leaves map partly filled.
     */
    @SuppressLint("SetTextI18n")
    private fun fetchEPGFromDBInChunksAllChannels(
        liveListDetailAvailable: ArrayList<LiveStreamsDBModel>, mLocalDate: LocalDate
    ) {
        try {

            // Cleared on each call so setupResults only sees this chunk's channels.
            map.clear()

            if (liveListDetailAvailable.isNotEmpty() && offset < totalCount) {
                // With totalCount 45, offset 40 and chunkSize 20, the end index 60 is clamped to
                // 45 and the shared Common.chunkSize shrinks to 5. It stays 5 until resetOffset or
                // onCreate restores the default.
                var loopEndIndex = offset + Common.chunkSize
                if (loopEndIndex > totalCount) {
                    loopEndIndex = totalCount
                    Common.chunkSize = totalCount - offset
                }
                // i runs over absolute positions in the channel list, not from 0 to the chunk
                // size.
                for (i in offset until loopEndIndex) {
                    val listProgram = ArrayList<EPGEvent>()
                    val title = liveListDetailAvailable[i]?.name
                    val epgChannelID = liveListDetailAvailable[i]?.epgChannelId
                    val imgURL = liveListDetailAvailable[i]?.streamIcon
                    val streamId = liveListDetailAvailable[i]?.streamId
                    val num = liveListDetailAvailable[i]?.num
                    val epgChannelId = liveListDetailAvailable[i]?.epgChannelId
                    val url = liveListDetailAvailable[i]?.url
                    val categoryId = liveListDetailAvailable[i]?.categoryId
                    val tvArchive = liveListDetailAvailable[i]?.tvArchive
                    val tvArchiveDuration = liveListDetailAvailable[i]?.tvArchiveDuration
                    val categoryIdCategoryId = getActiveLiveStreamCategoryId

                    // The index i is the channel's position in liveListDetailAvailable. The
                    // category passed is the active one, which for favourites is "-1" rather than
                    // the channel's own categoryId.
                    currentChannel = EPGChannel(
                        imgURL, title, i, streamId, num, epgChannelId,
                        categoryId, url, categoryIdCategoryId, tvArchive, tvArchiveDuration
                    )

                    // firstChannel is set once per reset, so it is the first channel of the first
                    // chunk, and the ring closed after the loop always points back to it.
                    if (firstChannel == null) {
                        firstChannel = currentChannel
                    }
                    // prevChannel survives between calls, so the first channel of a new chunk is
                    // linked to the last channel of the previous chunk.
                    if (prevChannel != null) {
                        currentChannel!!.setPreviousChannel(prevChannel)
                        prevChannel!!.setNextChannel(currentChannel)
                    }
                    prevChannel = currentChannel
                    var channelStartTime: Long? = null

                    // An empty epg id skips the database and gets placeholder blocks only. A null
                    // id still goes to getEPG.
                    if (epgChannelID != "") {
                        val epglist =
                            Common.liveStreamDBHandler?.getEPG(epgChannelID)

                        if (epglist != null && epglist.isNotEmpty()) {
                            for (j in epglist.indices) {
                                val epgTitle = epglist[j].start
                                val desc = epglist[j].stop
                                val eventTitle = epglist[j].title
                                val programDescription = epglist[j].desc
                                // Common.epgTimeConverter turns the start and stop strings of each
                                // row into epoch milliseconds, and every comparison below uses
                                // these values.
                                val eventStart: Long = Common.epgTimeConverter(
                                    epgTitle, context
                                )
                                val eventEnd: Long = Common.epgTimeConverter(
                                    desc, context
                                )

                                // Read once per row, so both filler checks for that row compare
                                // against the same moment.
                                val current: Long = System.currentTimeMillis()
                                // When the first programme starts in the future, a filler runs
                                // from one day (86,400,000 ms) before now up to that start, so the
                                // row is not blank before the guide begins. For example, with now
                                // at 18:00 and the first programme at 20:00, the filler covers
                                // 18:00 yesterday to 20:00 today.
                                if (j == 0 && eventStart > current) {
                                    val startTime: Long =
                                        current - 86400000.toLong()
                                    val event2 = EPGEvent(
                                        currentChannel!!,
                                        startTime,
                                        eventStart,
                                        resources.getString(R.string.no_information),
                                        imgURL,
                                        ""
                                    )
                                    // Each new event joins the single event chain in three steps:
                                    // it points back to the last event made, that event points
                                    // forward to it, and it becomes prevEvent. Every block below
                                    // repeats these steps in the same order.
                                    if (prevEvent != null) {
                                        event2.previousEvent = prevEvent
                                        prevEvent!!.nextEvent = event2
                                    }
                                    prevEvent = event2
                                    currentChannel?.addEvent(event2)
                                    listProgram.add(event2)
                                }

                                // channelStartTime holds the end of the previous programme. When
                                // the next programme starts exactly there, no filler is needed.
                                if (channelStartTime != null && eventStart == channelStartTime) {
                                    val event = EPGEvent(
                                        currentChannel!!,
                                        eventStart,
                                        eventEnd,
                                        eventTitle ?: "",
                                        imgURL,
                                        programDescription ?: ""
                                    )
                                    if (prevEvent != null) {
                                        event.previousEvent = prevEvent
                                        prevEvent!!.nextEvent = event
                                    }
                                    prevEvent = event
                                    currentChannel?.addEvent(event)
                                    listProgram.add(event)
                                } else {
                                    val event1: EPGEvent
                                    // A start that differs from the previous end gets a "no
                                    // information" block from that end to this start, followed by
                                    // the programme itself. Both are linked and added in that
                                    // order.
                                    if (channelStartTime != null) {
                                        // Gap between the previous program and this one
                                        val event = EPGEvent(
                                            currentChannel!!,
                                            channelStartTime,
                                            eventStart,
                                            resources.getString(R.string.no_information),
                                            imgURL,
                                            ""
                                        )
                                        if (prevEvent != null) {
                                            event.previousEvent = prevEvent
                                            prevEvent!!.nextEvent = event
                                        }
                                        prevEvent = event;
                                        currentChannel?.addEvent(event)
                                        listProgram.add(event)

                                        event1 = EPGEvent(
                                            currentChannel!!,
                                            eventStart,
                                            eventEnd,
                                            eventTitle ?: "",
                                            imgURL,
                                            programDescription ?: ""
                                        )

                                        if (prevEvent != null) {
                                            event1.previousEvent = prevEvent
                                            prevEvent!!.nextEvent = event1
                                        }
                                        prevEvent = event1;
                                        currentChannel?.addEvent(event1)

                                    } else {
                                        // For the first row of a channel there is no previous end
                                        // yet, so the programme is added directly.
                                        event1 = EPGEvent(
                                            currentChannel!!,
                                            eventStart,
                                            eventEnd,
                                            eventTitle ?: "",
                                            imgURL,
                                            programDescription ?: ""
                                        )
                                        if (prevEvent != null) {
                                            event1.previousEvent = prevEvent
                                            prevEvent!!.nextEvent = event1
                                        }
                                        prevEvent = event1
                                        currentChannel!!.addEvent(event1)
                                    }
                                    // event1 joins listProgram here for both branches, after any
                                    // filler that was already added.
                                    listProgram.add(event1)
                                }

                                // Remembered so the next row can detect a gap, and so the end
                                // check below uses the last programme's end.
                                channelStartTime = eventEnd

                                // When the final programme ends before now, a filler runs from
                                // that end to two hours (7,200,000 ms) after now, so the current
                                // moment never falls on an empty stretch. For example, a last end
                                // of 15:00 with now at 17:00 gives a filler from 15:00 to 19:00.
                                if (j == epglist.size - 1 && channelStartTime < current) {
                                    val time: Long =
                                        current + 7200000.toLong()
                                    val event2 = EPGEvent(
                                        currentChannel!!,
                                        channelStartTime,
                                        time,
                                        resources.getString(R.string.no_information),
                                        imgURL,
                                        ""
                                    )
                                    if (prevEvent != null) {
                                        event2.previousEvent = prevEvent
                                        prevEvent!!.nextEvent = event2
                                    }
                                    prevEvent = event2;
                                    currentChannel!!.addEvent(event2)
                                    listProgram.add(event2)
                                }
                            }
                        } else {

                            // With no rows for the epg id, 50 two-hour blocks start one day ago.
                            // Together they cover 100 hours, from now minus 24 h to now plus 76 h.
                            var startTime: Long = System.currentTimeMillis() - 86400000.toLong()
                            var intervalTime: Long = 7200000.toLong() + startTime

                            // If no EPG is available in DB for the selected channel
                            for (j in 0..49) {
                                val event = EPGEvent(
                                    currentChannel!!,
                                    startTime,
                                    intervalTime,
                                    resources.getString(R.string.no_information),
                                    imgURL,
                                    ""
                                )
                                if (prevEvent != null) {
                                    event.previousEvent = prevEvent
                                    prevEvent!!.nextEvent = event
                                }
                                prevEvent = event

                                currentChannel?.addEvent(event)
                                listProgram.add(event)

                                // Each block starts where the previous one ended, so the blocks
                                // are contiguous.
                                startTime = intervalTime
                                intervalTime = 7200000.toLong() + intervalTime
                            }
                        }
                    } else {
                        // The same 50 two-hour blocks as above, here for channels with an empty
                        // epg id.
                        var startTime: Long = System.currentTimeMillis() - 86400000.toLong()
                        var intervalTime: Long = 7200000.toLong() + startTime
                        for (j in 0..49) {
                            val event = EPGEvent(
                                currentChannel!!,
                                startTime,
                                intervalTime,
                                resources.getString(R.string.no_information),
                                imgURL,
                                ""
                            )
                            if (prevEvent != null) {
                                event.previousEvent = prevEvent
                                prevEvent!!.nextEvent = event
                            }
                            prevEvent = event
                            currentChannel?.addEvent(event)
                            listProgram.add(event)
                            startTime = intervalTime
                            intervalTime = 7200000.toLong() + intervalTime
                        }
                    }

                    // The channel is stored even when listProgram is empty. offset advances by one
                    // for each channel processed, so the next call resumes at the following row.
                    val channel = currentChannel!!
                    map[channel] = listProgram
                    offset++
                }

                // Closes the ring: the last channel of this chunk points forward to firstChannel,
                // and firstChannel points back to it. The next chunk re-links from prevChannel.
                currentChannel?.nextChannel = firstChannel
                firstChannel?.previousChannel = currentChannel

                // true only says that this call had rows to process; the next call finds out
                // whether any remain.
                isMoreEPGDataAvailable = true
            } else {
                isMoreEPGDataAvailable = false
            }
        } catch (e: Exception) {
            isMoreEPGDataAvailable = false
        }
    }

    /**
     * Walks the chunk and builds events the same way as the all-channels fetch, but collects them
     * in a fresh map that keeps only channels with events. Channels with an empty epg id or no
     * rows produce nothing. The loop stops early once the returned entries plus tempMap reach
     * Common.chunkSize, so one call may scan more rows than it returns.
     */
    private fun fetchEPGFromDBInChunksWithCondition(
        liveListDetailAvailable: ArrayList<LiveStreamsDBModel>,
    ): LinkedHashMap<EPGChannel, List<EPGEvent>> {
        val resultMap: LinkedHashMap<EPGChannel, List<EPGEvent>> = LinkedHashMap()
        try {
            // map is cleared here as well but is not refilled; callers use the returned map
            // instead.
            map.clear()

            if ((liveListDetailAvailable.isNotEmpty()) && (offset < totalCount)) {
                var loopEndIndex = offset + Common.chunkSize
                if (loopEndIndex > totalCount) {
                    loopEndIndex = totalCount
                    Common.chunkSize = totalCount - offset
                }
                for (i in offset until loopEndIndex) {
                    val listProgram: ArrayList<EPGEvent> = ArrayList()
                    val title = liveListDetailAvailable[i]?.name
                    val epgChannelID = liveListDetailAvailable[i]?.epgChannelId
                    val imgURL = liveListDetailAvailable[i]?.streamIcon
                    val streamId = liveListDetailAvailable[i]?.streamId
                    val num = liveListDetailAvailable[i]?.num
                    val epgChannelId = liveListDetailAvailable[i]?.epgChannelId
                    val url = liveListDetailAvailable[i]?.url
                    val categoryId = liveListDetailAvailable[i]?.categoryId
                    val tvArchive = liveListDetailAvailable[i]?.tvArchive
                    val tvArchiveDuration = liveListDetailAvailable[i]?.tvArchiveDuration
                    val categoryIdCategoryIDss = getActiveLiveStreamCategoryId

                    currentChannel = EPGChannel(
                        imgURL, title, i, streamId, num, epgChannelId,
                        categoryId, url, categoryIdCategoryIDss, tvArchive, tvArchiveDuration
                    )

                    if (firstChannel == null) {
                        firstChannel = currentChannel
                    }
                    if (prevChannel != null) {
                        currentChannel!!.setPreviousChannel(prevChannel)
                        prevChannel!!.setNextChannel(currentChannel)
                    }
                    prevChannel = currentChannel
                    var channelStartTime: Long? = null

                    // An empty epg id skips the database, so the channel gets no events and is
                    // left out of the result.
                    if (epgChannelID != "") {
                        val epglist: ArrayList<XMLTVProgrammePojo>? =
                            Common.liveStreamDBHandler?.getEPG(epgChannelID)

                        if (epglist != null && epglist.isNotEmpty()) {
                            for (j in epglist.indices) {
                                val epgTitle = epglist[j].start
                                val desc = epglist[j].stop
                                val eventTitle = epglist[j].title
                                val programDescription = epglist[j].desc
                                val eventStart: Long = Common.epgTimeConverter(
                                    epgTitle, context
                                )
                                val eventEnd: Long = Common.epgTimeConverter(
                                    desc, context
                                )

                                val current: Long = System.currentTimeMillis()
                                // Filler for a first programme that starts in the future, as in
                                // the all-channels fetch.
                                if (j == 0 && eventStart > current) {
                                    val startTime: Long =
                                        current - 86400000.toLong()
                                    val event2 = EPGEvent(
                                        currentChannel!!,
                                        startTime,
                                        eventStart,
                                        resources.getString(R.string.no_information),
                                        imgURL,
                                        ""
                                    )
                                    if (prevEvent != null) {
                                        event2.previousEvent = prevEvent
                                        prevEvent!!.nextEvent = event2
                                    }
                                    prevEvent = event2
                                    currentChannel?.addEvent(event2)
                                    listProgram.add(event2)
                                }

                                if (channelStartTime != null && eventStart == channelStartTime) {
                                    val event = EPGEvent(
                                        currentChannel!!,
                                        eventStart,
                                        eventEnd,
                                        eventTitle ?: "",
                                        imgURL,
                                        programDescription ?: ""
                                    )

                                    if (prevEvent != null) {
                                        event.previousEvent = prevEvent
                                        prevEvent!!.nextEvent = event
                                    }
                                    prevEvent = event
                                    currentChannel?.addEvent(event)
                                    listProgram.add(event)
                                } else {
                                    val event1: EPGEvent
                                    // Gap filler first, then the programme, each linked into the
                                    // event chain in that order.
                                    if (channelStartTime != null) {
                                        // Gap between the previous program and this one
                                        val event = EPGEvent(
                                            currentChannel!!,
                                            channelStartTime,
                                            eventStart,
                                            resources.getString(R.string.no_information),
                                            imgURL,
                                            ""
                                        )
                                        if (prevEvent != null) {
                                            event.previousEvent = prevEvent
                                            prevEvent!!.nextEvent = event
                                        }
                                        prevEvent = event;
                                        currentChannel?.addEvent(event)
                                        listProgram.add(event)

                                        event1 = EPGEvent(
                                            currentChannel!!,
                                            eventStart,
                                            eventEnd,
                                            eventTitle ?: "",
                                            imgURL,
                                            programDescription ?: ""
                                        )

                                        if (prevEvent != null) {
                                            event1.previousEvent = prevEvent
                                            prevEvent!!.nextEvent = event1
                                        }
                                        prevEvent = event1;
                                        currentChannel?.addEvent(event1)

                                    } else {
                                        event1 = EPGEvent(
                                            currentChannel!!,
                                            eventStart,
                                            eventEnd,
                                            eventTitle ?: "",
                                            imgURL,
                                            programDescription ?: ""
                                        )
                                        if (prevEvent != null) {
                                            event1.previousEvent = prevEvent
                                            prevEvent!!.nextEvent = event1
                                        }
                                        prevEvent = event1
                                        currentChannel!!.addEvent(event1)
                                    }
                                    listProgram.add(event1)
                                }

                                // Remembered for gap detection on the next row and for the
                                // end-of-list filler.
                                channelStartTime = eventEnd

                                // When the list ends in the past, a filler runs from the last end
                                // to two hours after now.
                                if (j == epglist.size - 1 && channelStartTime < current) {
                                    val time: Long =
                                        current + 7200000.toLong()
                                    val event2 = EPGEvent(
                                        currentChannel!!,
                                        channelStartTime,
                                        time,
                                        resources.getString(R.string.no_information),
                                        imgURL,
                                        ""
                                    )
                                    if (prevEvent != null) {
                                        event2.previousEvent = prevEvent
                                        prevEvent!!.nextEvent = event2
                                    }
                                    prevEvent = event2;
                                    currentChannel!!.addEvent(event2)
                                    listProgram.add(event2)
                                }
                            }
                        }
                    }

                    // Only channels that have EPG events are added
                    if (listProgram.isNotEmpty()) {
                        val channel = currentChannel!!
                        resultMap[channel] = listProgram
                    }

                    // offset advances for every scanned channel, with or without events, so
                    // skipped channels are not scanned again.
                    offset++

                    // Stop once the chunk is filled with channels that have EPG
                    if ((resultMap.size + tempMap.size) == Common.chunkSize) {
                        // For example, with chunkSize 20 and 12 entries in tempMap, the loop
                        // breaks after the 8th channel that has events. offset already points at
                        // the row after it.
                        SmartersLog.e("offset", "last offset: $offset")
                        break
                    }
                }

                // firstChannel is only set on the first call after a reset, so it may belong to an
                // earlier chunk.
                currentChannel?.nextChannel = firstChannel
                firstChannel?.previousChannel = currentChannel

                isMoreEPGDataAvailable = true
            } else {
                isMoreEPGDataAvailable = false
            }
        } catch (e: Exception) {
            isMoreEPGDataAvailable = false
        }
        return resultMap
    }

    /**
     * Returns all paging state to the start: the chunk size goes back to its default, tempMap and
     * map are emptied, offset and channelIndex become 0, and the channel and event chains are cut
     * by clearing firstChannel, prevChannel and prevEvent. Without this reset, the next fetch
     * would continue after the old offset and link new objects to old ones.
     */
    override fun resetOffset() {
        Common.chunkSize = AppConst.CHUNK_SIZE_DEFAULT

        tempMap.clear()
        isMoreEPGDataAvailable = true
        AppConst.TVGuideLoadedFirstTime = true
        offset = 0

        // To reset the first channel index
        channelIndex = 0;
        firstChannel = null; prevChannel = null; prevEvent = null

        map.clear()
    }

    /**
     * Converts map into grid data for one date. Each channel becomes a ProgramGuideChannelImpl
     * carrying the running channelIndex. Its events become schedules only if they start or end on
     * mLocalDate, so an event from 23:00 to 01:00 appears on both days. Schedules are keyed by
     * streamID, and setData runs only when some channel has a schedule. Exceptions are swallowed.
     */
    @SuppressLint("SetTextI18n")
    internal fun setupResults(mLocalDate: LocalDate, recreateAdapter: Boolean) {
        try {
            val channels = ArrayList<ProgramGuideChannelImpl>()
            val scheduleMap: MutableMap<String, List<ProgramGuideSchedule<EPGEvent>>> = mutableMapOf()
            if (!map.isEmpty()) {
                var childLoopCount = 0L
                for (entry in map.entries.iterator()) {
                    val mEPGChannel = entry.key
                    // The !! throws for a channel without a stream id, and the catch below then
                    // abandons the whole conversion.
                    val channelStreamID = mEPGChannel.streamID!!
                    val channelName = SpannedString(mEPGChannel.name)
                    val imgURL = mEPGChannel.imageURL
                    val channelIndex: Int = this.channelIndex
                    val tvArchive = mEPGChannel.tvArchive
                    channels.add(
                        ProgramGuideChannelImpl(
                            channelStreamID, channelName, imgURL, channelIndex, tvArchive
                        )
                    )
                    val scheduleList: MutableList<ProgramGuideSchedule<EPGEvent>> = ArrayList()

                    /*Programs included*/
                    val eventList = entry.value
                    for (event in eventList) {
                        childLoopCount += 1
                        // Schedule ids are the current time in seconds plus a counter that grows
                        // with every event in this call. For example, at 1,000,000 seconds the
                        // third event gets 1,000,003.
                        val parentID = System.currentTimeMillis() / 1000 + childLoopCount
                        // Epoch milliseconds become zoned times in the device's default zone, so
                        // the day test below uses local calendar days.
                        val start = ZonedDateTime.ofInstant(
                            org.threeten.bp.Instant.ofEpochMilli(
                                event.start
                            ), ZoneId.systemDefault()
                        )
                        val end: ChronoZonedDateTime<*> = ZonedDateTime.ofInstant(
                            org.threeten.bp.Instant.ofEpochMilli(
                                event.end
                            ), ZoneId.systemDefault()
                        )
                        val scheduleLocalDate: LocalDate = start.toLocalDate()
                        if (scheduleLocalDate == mLocalDate || end.toLocalDate() == mLocalDate) {
                            val channelScheduleProgram: ProgramGuideSchedule<EPGEvent> =
                                ProgramGuideSchedule.createScheduleWithProgram(
                                    parentID,
                                    start.toInstant(),
                                    end.toInstant(),
                                    true,
                                    event.title,
                                    event,
                                    channelIndex,
                                    scheduleLocalDate.toString()
                                )
                            scheduleList.add(channelScheduleProgram)
                        }
                    }
                    // A channel with no event on this date still takes a channel slot and an
                    // index, but gets no entry in scheduleMap.
                    if (scheduleList.isNotEmpty()) {
                        scheduleMap[entry.key.streamID!!] = scheduleList
                    }
                    // Advances the field rather than the local copy, so the next channel and the
                    // next chunk continue the numbering.
                    this.channelIndex++
                }

                if (scheduleMap.isNotEmpty()) {
                    setData(channels, scheduleMap, mLocalDate)
                }
            }
            // When recreateAdapter is false, an empty chunk leaves the current state untouched.
            // When it is true, state becomes Content, or becomes an error with the jump-to-live
            // button hidden.
            if (recreateAdapter) {
                if (channels.isNotEmpty() && scheduleMap.isNotEmpty()) {
                    state = State.Content
                } else {
                    state = State.Error(getString(R.string.no_tv_guide_available))
                    binding?.programguideJumpToLive?.visibility = View.GONE
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Called with the number of items now loaded in the grid; the value is stored for the paging
     * threshold in onScheduleSelected.
     */
    override fun getTotalLoadedItems(totalLoadedItemsInRecyclerview: Int) {
        this.totalLoadedItemsInRecyclerview = totalLoadedItemsInRecyclerview
    }

    /**
     * Reads stored settings and arguments before the view exists: the timeline option, the login
     * name and password, the selectable past and future day counts, and the category to show. In
     * Firebase mode it also computes the root path and creates the favourites listener. It resets
     * the chunk size, the selected row and the first-load flag, then creates the archive presenter
     * with this fragment as its callback.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val loginPreferencesSharedPref: SharedPreferences? =
            context?.getSharedPreferences(AppConst.LOGIN_SHARED_PREFERENCE, 0)
        sharedPrefs = loginPreferencesSharedPref
        loadChannelsWithCondition = loginPreferencesSharedPref?.getString(
            AppConst.LOGIN_PREF_EPG_TIMELINE_OPTION,
            AppConst.default_EPG_TIMELINE_OPTION
        ) ?: ""

        // Any failure here leaves rootNode empty and the listener null.
        if (Common.getAppStoragePreferenceMode(context) == AppConst.APP_STORAGE_PREF_MODE_FIREBASE) {
            try {
                rootNode = Common.getFirebaseRootNodeAddress(context, AppConst.useMD5forFirebaseEncryption)
                initializeLiveFirebaseFavoriteListener()
            } catch (_: Exception) {
            }
        }

        username = sharedPrefs?.getString(AppConst.LOGIN_PREF_USERNAME, "")
        password = sharedPrefs?.getString(AppConst.LOGIN_PREF_PASSWORD, "")
        hamburgerIconFocusable = false
        categoriesBoxFocusable = true

        try {
            if (context != null) {
                // Values from Common override the base class's day ranges, and a null falls back
                // to the AppConst default. An exception keeps whatever value was set before.
                SELECTABLE_DAYS_IN_PAST =
                    Common.getEPGPastDays(context)?.toInt() ?: AppConst.DEFAULT_EPG_PAST_DAYS

                SELECTABLE_DAYS_IN_FUTURE =
                    Common.getEPGFutureDays(context)?.toInt() ?: AppConst.DEFAULT_EPG_FUTURE_DAYS
            }
        } catch (_: Exception) {
        }

        // Reset selected channel index
        ProgramGuideRowAdapter.Companion.selectedChannelIndex = -1

        AppConst.TVGuideLoadedFirstTime = true

        try {
            // Common.chunkSize is shared and may have been shrunk by the last chunk of an earlier
            // guide, so it is restored before any load.
            Common.chunkSize = AppConst.CHUNK_SIZE_DEFAULT

            val args = arguments
            if (args != null) {
                // Only non-empty arguments replace the active category id and name.
                if (args.getString("SELECTED_CATEGORY_ID")?.isNotEmpty() == true) {
                    val categoryIdCaotgeoryId = args.getString("SELECTED_CATEGORY_ID")!!
                    getActiveLiveStreamCategoryId = categoryIdCaotgeoryId
                }

                if (args.getString("SELECTED_CATEGORY_NAME")?.isNotEmpty() == true) {
                    val categoryName = args.getString("SELECTED_CATEGORY_NAME")!!
                    getActiveLiveStreamCategoryName = categoryName
                }
            }
        } catch (_: Exception) {
        }

        tvArchivePresenter =
            TvArchivePresenter(requireContext(), this)
    }

    /**
     * Updates the detail panel for the focused cell and drives paging. With a programme, it shows
     * the channel name, the title, start and end as "hh:mm a", and the description. Without one,
     * it shows the focused channel taken from programGuideManager; otherwise it shows only
     * placeholder text. It then sets the heart icon, loads the thumbnail unless a channel is
     * playing, and may load the next chunk when focus moves to a new row.
     */
    @SuppressLint("SetTextI18n")
    override fun onScheduleSelected(
        schedule: ProgramGuideSchedule<EPGEvent>?,
        focusedChannelIndex: Int,
    ) {
        try {
            hamburgerIconFocusable = false
        } catch (_: Exception) {
        }

        var tv_title: TextView? = null
        var tv_metadata: TextView? = null
        var tv_duration: TextView? = null
        var tv_description: TextView? = null
        try {
            // Saved so that the popup's watch-now action can replay this selection through
            // onScheduleClicked.
            currentlySelectedSchedule = schedule
            tv_title = view?.findViewById(R.id.programguide_detail_title)
            tv_metadata = view?.findViewById(R.id.programguide_detail_metadata)
            tv_duration = view?.findViewById(R.id.programguide_detail_duration)
            tv_description = view?.findViewById(R.id.programguide_detail_description)
            favIcon = view?.findViewById(R.id.iv_add_to_fav)
        } catch (_: Exception) {
            // If the views cannot be looked up, the method returns before changing anything else.
            return
        }
        var thumbnail_uri = ""
        var chnChannelStreamID = ""
        var streamAlreadyAvailableInFavList = ""
        try {
            if (schedule?.program != null) {
                chnChannelStreamID = schedule.program.channel?.streamID ?: ""
                tv_title?.text = schedule.program.channel?.name

                val start = schedule.program.start
                val end = schedule.program.end
                val formatter = DateTimeFormatter.ofPattern("hh:mm a")
                val startTime = Instant.ofEpochMilli(start).atZone(ZoneId.systemDefault())
                val endTime = Instant.ofEpochMilli(end).atZone(ZoneId.systemDefault())
                val startText = formatter.format(startTime)
                val endText = formatter.format(endTime)
                tv_metadata?.text = schedule.displayTitle ?: "No Program Information"
                tv_duration?.text = getString(R.string.epg_program_starts_at_to, startText, endText)
                tv_description?.text = schedule.program.desc
                thumbnail_uri = schedule.program.programUrl ?: ""
            } else if (programGuideManager != null && programGuideManager.getChannel(focusedChannelIndex) != null) {
                // No program: show the channel details
                tv_title?.text = programGuideManager.getChannel(focusedChannelIndex)?.name
                chnChannelStreamID = programGuideManager.getChannel(focusedChannelIndex)?.id ?: ""
                thumbnail_uri = programGuideManager.getChannel(focusedChannelIndex)?.imageUrl ?: ""
                tv_metadata?.text = "No Program Information"
                tv_duration?.text = ""
                tv_description?.text = ""
            } else {
                tv_metadata?.text = "No Program Information"
                tv_duration?.text = ""
                tv_description?.text = ""
            }
        } catch (_: Exception) {
            // Any failure while filling the panel blanks all four text views and drops the
            // thumbnail.
            try {
                tv_title?.text = ""
                tv_duration?.text = ""
                tv_metadata?.text = ""
                tv_description?.text = ""
            } catch (_: Exception) {
                return
            }
            thumbnail_uri = ""
        }

        try {
            try {
                // When a channel details shown, we have to set value to the favourite icon
                for (favObj in AppConst.liveFavouritesList) {
                    // The in-memory favourites list is checked first; in local mode the database
                    // answer below overrides it.
                    if (favObj != null && favObj.streamId == chnChannelStreamID) {
                        streamAlreadyAvailableInFavList = "available"
                        break
                    }
                }
                // In local mode, a non-empty result from checkFavourite counts as a favourite,
                // whatever the in-memory list said.
                if (Common.getAppStoragePreferenceMode(context) == AppConst.APP_STORAGE_PREF_MODE_LOCAL) {
                    streamAlreadyAvailableInFavList = if (Common.liveStreamDBHandler?.checkFavourite(chnChannelStreamID, null, "live", Common.getUserID(requireContext())).isNullOrEmpty()) "" else "available"
                }

                // A favourite shows the filled heart. Otherwise the outline heart is chosen by
                // night mode: black by day, the plain drawable by night.
                if (streamAlreadyAvailableInFavList == "available") {
                    favIcon?.setImageDrawable(
                        ResourcesCompat.getDrawable(
                            context?.resources!!,
                            R.drawable.add_to_fav_heart,
                            null
                        )
                    )
                } else {
                    if (!Common.getNightMode(context)) {
                        favIcon?.setImageDrawable(
                            ResourcesCompat.getDrawable(
                                context?.resources!!,
                                R.drawable.icon_heart_livetv_favorite_black,
                                null
                            )
                        )
                    } else {
                        favIcon?.setImageDrawable(
                            ResourcesCompat.getDrawable(
                                context?.resources!!,
                                R.drawable.icon_heart_livetv_favorite,
                                null
                            )
                        )
                    }
                }
            } catch (_: Exception) {
            }

            try {
                // The thumbnail loads only while the host activity reports no channel playing;
                // while one plays, the image view is hidden instead.
                if (requireContext() is TVGuideActivity) {
                    val tvGuideActivity = requireContext() as TVGuideActivity
                    if (!tvGuideActivity.isChannelPlaying) {
                        if (thumbnail_uri.isNotEmpty()) {
                            binding?.programguideDetailImage?.let {
                                val imageLoader = Coil.imageLoader(it.context)
                                val request =
                                    ImageRequest.Builder(it.context).data(thumbnail_uri).target(it)
                                request.crossfade(100)
                                request.allowHardware(false)
                                imageLoader.enqueue(request.build())
                            }
                        }
                    } else {
                        binding?.programguideDetailImage?.visibility = View.GONE
                    }
                }
            } catch (_: Exception) {
            }

            // Repeated focus events on the same row do nothing here; only a change of row can
            // trigger paging.
            if (focusedChannelIndex != currentlyFocusedChannelIndex) {
                currentlyFocusedChannelIndex = focusedChannelIndex

                val visibleItemCount = totalLoadedItemsInRecyclerview
                val halfOfVisibleItems = visibleItemCount / 2
                // The next chunk loads when focus reaches the middle of the loaded items; for
                // example, with 30 loaded it fires on row 15. With one or no items the half is 0
                // and nothing loads. finalSelectedLocalDate must have been set by a date request
                // first.
                if ((currentlyFocusedChannelIndex == halfOfVisibleItems) && (halfOfVisibleItems != 0)) {
                    finalSelectedLocalDate?.let {
                        if (isMoreEPGDataAvailable) {
                            loadAndSetupEPGInAdapter(it, false)
                        }
                    }
                }
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Left empty.
     */
    override fun atStart() {
    }

    /**
     * Runs the loading block on the main thread inside the fragment's lifecycle scope, so it is
     * cancelled when that scope ends. The block receives the adapter flag and the date.
     */
    private fun loadAndSetupEPGInAdapter(mLocalDate: LocalDate, isAdapterGettingCreated: Boolean) {
        lifecycleScope.launch(
            Dispatchers.Main,
            block = EpgFragmentLoadAndSetupEPGInAdapterClosure(isAdapterGettingCreated, this, mLocalDate)
        )
    }

    /**
     * Opens a full-screen options popup for one channel: play or full screen, add or remove
     * favourite, and view the full guide. The favourite label and addOrRemoveFavorite are decided
     * once, when the popup opens, from the in-memory list and, in local mode, from the database.
     */
    @SuppressLint("SetTextI18n")
    private fun showAddToFavPopup(mLiveStreamsDBModel: LiveStreamsDBModel) {
        val inflater = LayoutInflater.from(context)
        val mainLayoutPopup = inflater.inflate(R.layout.popup_tv_guide_options, null)

        popupWindow = PopupWindow(context)
        popupWindow?.contentView = mainLayoutPopup
        popupWindow?.animationStyle = R.style.Animation
        popupWindow?.width = ViewGroup.LayoutParams.MATCH_PARENT
        popupWindow?.height = ViewGroup.LayoutParams.MATCH_PARENT
        // Touch input is turned off while the popup takes focus, so D-pad keys reach its option
        // rows.
        popupWindow?.isTouchable = false
        popupWindow?.isFocusable = true

        val cl_add_to_fav = mainLayoutPopup.findViewById<ConstraintLayout>(R.id.cl_add_to_fav)
        val cl_watch_now = mainLayoutPopup.findViewById<ConstraintLayout>(R.id.cl_watch_now)
        val cl_view_epg = mainLayoutPopup.findViewById<ConstraintLayout>(R.id.cl_view_epg)
        val cl_remove_continue_watching =
            mainLayoutPopup.findViewById<ConstraintLayout>(R.id.cl_remove_continue_watching)
        val shadowTop = mainLayoutPopup.findViewById<View>(R.id.shadow_top)

        tv_add_to_fav = mainLayoutPopup.findViewById(R.id.tv_add_to_fav)
        tv_view_epg = mainLayoutPopup.findViewById(R.id.tv_view_epg)
        tv_watch_now = mainLayoutPopup.findViewById(R.id.tv_watch_now)

        iv_add_to_fav = mainLayoutPopup.findViewById(R.id.iv_add_to_fav)
        iv_view_epg = mainLayoutPopup.findViewById(R.id.iv_view_epg)
        iv_watch_now = mainLayoutPopup.findViewById(R.id.iv_watch_now)

        val poster: ImageView = mainLayoutPopup.findViewById(R.id.iv_poster)
        val channelNameSecondary: TextView = mainLayoutPopup.findViewById(R.id.tv_channel_name)
        val channelNameImage: TextView =
            mainLayoutPopup.findViewById(R.id.tv_channel_name_secondary)

        // One listener instance handles scale and tint for all four option rows.
        val focusChangeListener = OnFocusChangeAccountListenerPopup()

        cl_add_to_fav.onFocusChangeListener = focusChangeListener
        cl_watch_now.onFocusChangeListener = focusChangeListener
        cl_view_epg.onFocusChangeListener = focusChangeListener
        cl_remove_continue_watching.onFocusChangeListener = focusChangeListener

        // The play option reads "Full Screen" when this channel is the one already playing.
        if (mLiveStreamsDBModel.streamId == currentlyPlayingChannelStreamID) {
            tv_watch_now?.text = "Full Screen"
        } else {
            tv_watch_now?.text = getString(R.string.nav_play)
        }
        channelNameSecondary.text = mLiveStreamsDBModel.name
        // The !! throws when the channel has no icon. The exception then reaches the catch in
        // onScheduleLongHoldPressed, and the popup is never shown.
        val img_url: String = mLiveStreamsDBModel.streamIcon!!

        shadowTop.visibility = View.GONE

        try {
            poster.let {
                val imageLoader = Coil.imageLoader(it.context)
                val request =
                    ImageRequest.Builder(it.context).data(img_url).target(it)
                // Placeholder, error and fallback all use the same drawable, so a pending, failed
                // or missing icon shows the same poster.
                request.placeholder(R.drawable.bg_poster_loading_failed)
                request.error(R.drawable.bg_poster_loading_failed)
                request.fallback(R.drawable.bg_poster_loading_failed)
                request.scale(Scale.FILL)
                request.crossfade(750)
                request.allowHardware(false)
                request.allowConversionToBitmap(true)
                request.listener(EpgFragmentShowAddToFavPopupClosure1x1(channelNameImage))

                imageLoader.enqueue(request.build())
            }
        } catch (_: Exception) {
        }

        var favExistOrNot = ""

        // When a channel details shown, we have to check if stream is available in fav list
        for (favObj in AppConst.liveFavouritesList) {
            // streamId is turned into a string to compare it with the stored favourite ids.
            if (favObj.streamId == mLiveStreamsDBModel.streamId.toString()) {
                favExistOrNot = "available"
                break
            }
        }
        // In local storage mode the favourites are in the app's database
        if (Common.getAppStoragePreferenceMode(context) == AppConst.APP_STORAGE_PREF_MODE_LOCAL) {
            favExistOrNot = if (Common.liveStreamDBHandler?.checkFavourite(mLiveStreamsDBModel.streamId, mLiveStreamsDBModel.categoryId, "live", Common.getUserID(requireContext())).isNullOrEmpty()) "" else "available"
        }

        if (favExistOrNot == "available") {
            tv_add_to_fav?.text = context?.getString(R.string.remove_fav)
            addOrRemoveFavorite = "remove"
        } else {
            tv_add_to_fav?.text = context?.getString(R.string.add_fav)
            addOrRemoveFavorite = "add"
        }

        // Local writes update the heart right away. Firebase writes update it and show a toast
        // only in their completion callbacks. In both cases the popup is dismissed without
        // waiting.
        cl_add_to_fav.setOnClickListener {

            val favOrUnfavString = if (addOrRemoveFavorite == "remove") {
                "remove_success"
            } else {
                "add_success"
            }
            val streamIdString = mLiveStreamsDBModel.streamId.toString()

            // Update the favorite in the app's database in local storage mode, else in Firebase
            if (Common.getAppStoragePreferenceMode(context) == AppConst.APP_STORAGE_PREF_MODE_LOCAL) {
                if (favOrUnfavString == "remove_success") {
                    Common.liveStreamDBHandler?.deleteFavourite(streamIdString, Common.getUserID(requireContext()))
                } else {
                    Common.liveStreamDBHandler?.addToFavourite(FavouriteDBModel().apply {
                        categoryID = mLiveStreamsDBModel.categoryId
                        streamID = streamIdString
                        num = mLiveStreamsDBModel.num
                        name = mLiveStreamsDBModel.name
                        userID = Common.getUserID(requireContext())
                    }, "live")
                }
                // After an add, true shows the filled heart; after a remove, false shows the
                // outline.
                updateFavoriteIcon(favOrUnfavString == "add_success")
            } else if (favOrUnfavString == "remove_success") {
                deleteFavoriteFromFirebaseRealtimeDatabase(streamIdString)
            } else {
                addFavoriteIntoFirebaseRealtimeDatabase(streamIdString)
            }

            popupWindow?.dismiss()
        }

        // Replays the last focused schedule. If none was focused, the !! throws, the catch
        // swallows it and the popup stays open.
        cl_watch_now.setOnClickListener {
            try {
                onScheduleClicked(currentlySelectedSchedule!!)
                popupWindow?.dismiss()
            } catch (_: Exception) {
            }
        }

        // Opens the full guide on top of this popup, which stays open underneath.
        cl_view_epg.setOnClickListener {
            val name = mLiveStreamsDBModel.name

            showFullEPGDialog(name, mLiveStreamsDBModel.epgChannelId)
        }

        popupWindow?.setBackgroundDrawable(null)
        popupWindow?.showAtLocation(mainLayoutPopup, Gravity.CENTER, 0, 0)
    }

    /**
     * Shows a full-screen table of every guide row for one epg id. The popup appears at once with
     * the progress bar visible. A coroutine loads the rows on the IO dispatcher into two
     * AtomicReferences, then on the main thread builds a header row and one row per programme. If
     * the status is not "true" or the list is empty, epgNotAvailable shows the empty message.
     */
    @SuppressLint("SetTextI18n", "InflateParams")
    private fun showFullEPGDialog(channelName: String?, epgChannelID: String?) {

        val inflater = LayoutInflater.from(context)
        val mainLayoutPopup = inflater.inflate(R.layout.dialog_full_view_epg_tv, null)

        popupWindowEPG = PopupWindow(context)
        popupWindowEPG?.contentView = mainLayoutPopup
        popupWindowEPG?.animationStyle = R.style.Animation
        popupWindowEPG?.width = ViewGroup.LayoutParams.MATCH_PARENT
        popupWindowEPG?.height = ViewGroup.LayoutParams.MATCH_PARENT
        popupWindowEPG?.isTouchable = false
        popupWindowEPG?.isFocusable = true


        empty_epg = mainLayoutPopup.findViewById(R.id.empty_epg)
        progressBar = mainLayoutPopup.findViewById(R.id.progress_bar)
        tableLayout = mainLayoutPopup.findViewById(R.id.table_layout)
        val channel_name: TextView = mainLayoutPopup.findViewById(R.id.channel_name)
        tvDownloadingSmartersEPG =
            mainLayoutPopup.findViewById(R.id.tv_downloading_smarters_epg)
        tvDownloadingSmartersEPG?.visibility = View.GONE

        channel_name.text = channelName
        progressBar?.visibility = View.VISIBLE
        empty_epg?.visibility = View.GONE

        val currentEpgChannelID = epgChannelID
        lifecycleScope.launch(Dispatchers.Main) {
            // The references carry the results from the IO block to the main-thread code. The
            // status starts as "false", so a block that sets nothing leads to the empty state.
            val epglist = AtomicReference<ArrayList<XMLTVProgrammePojo>?>(null)
            val epgStatus = AtomicReference<String?>("false")
            progressBar?.visibility = View.VISIBLE

            // The closure fills epgStatus and epglist on the IO thread; the code below reads them
            // only after withContext returns.
            withContext(
                Dispatchers.IO,
                EpgFragmentShowFullEPGDialogClosure1x1(currentEpgChannelID, epgStatus, epglist)
            )

            if (epgStatus.get() == "true") {
                if (epglist.get()?.isNotEmpty() == true) {
                    // Table times use the date followed by a 12-hour clock, such as "08:30 PM".
                    val outputFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.US)
                    if (epglist.get()?.isNotEmpty() == true) {
                        val titleColor = Common.getColorAccordingToTheme(
                            context, R.attr.textColor
                        )

                        // The header row cannot take focus, so D-pad focus moves only among
                        // programme rows.
                        val tableRow = TableRow(context)
                        tableRow.isFocusable = false
                        tableRow.isFocusableInTouchMode = false

                        val start = TextView(context)
                        start.text = context?.getString(R.string.start_time)?.uppercase(Locale.ROOT)
                        start.setBackgroundResource(R.drawable.shape_full_view_epg_title_bar)
                        start.textSize = 17f
                        start.setTypeface(null, Typeface.BOLD)
                        // All four header cells share text size, padding, bold type and the
                        // theme's text colour; only the label differs.
                        start.gravity = Gravity.START or Gravity.CENTER_VERTICAL
                        start.setPadding(25, 20, 25, 20)
                        start.setTextColor(titleColor)
                        tableRow.addView(start)

                        val stop = TextView(context)
                        stop.text = context?.getString(R.string.end_time)?.uppercase(Locale.ROOT)
                        stop.setBackgroundResource(R.drawable.shape_full_view_epg_title_bar)
                        stop.textSize = 17f
                        stop.setTypeface(null, Typeface.BOLD)
                        stop.gravity = Gravity.START or Gravity.CENTER_VERTICAL
                        stop.setPadding(25, 20, 25, 20)
                        stop.setTextColor(titleColor)
                        tableRow.addView(stop)

                        val ourChannelName_Title = TextView(context)
                        ourChannelName_Title.text =
                            context?.getString(R.string.title)?.uppercase(Locale.ROOT)
                        ourChannelName_Title.setBackgroundResource(R.drawable.shape_full_view_epg_title_bar)
                        ourChannelName_Title.textSize = 17f
                        ourChannelName_Title.setTypeface(null, Typeface.BOLD)
                        ourChannelName_Title.gravity = Gravity.START or Gravity.CENTER_VERTICAL
                        ourChannelName_Title.setPadding(25, 20, 25, 20)
                        ourChannelName_Title.setTextColor(titleColor)

                        tableRow.addView(ourChannelName_Title)
                        val programInfo = TextView(context)
                        programInfo.text =
                            context?.getString(R.string.description)?.uppercase(Locale.ROOT)
                        programInfo.setBackgroundResource(R.drawable.shape_full_view_epg_title_bar)
                        programInfo.textSize = 17f
                        programInfo.setTypeface(null, Typeface.BOLD)
                        programInfo.gravity = Gravity.START or Gravity.CENTER_VERTICAL
                        programInfo.setPadding(25, 20, 25, 20)
                        programInfo.setTextColor(titleColor)

                        tableRow.addView(programInfo)

                        tableLayout?.addView(tableRow)

                        for (i in epglist.get()!!.indices) {
                            var programStart = ""
                            var programStop = ""
                            val epgTitle = epglist.get()?.get(i)?.start
                            val desc = epglist.get()?.get(i)?.stop
                            var eventStart: Long = 0
                            var eventEnd: Long = 0
                            // A row whose times cannot be converted keeps 0 for both and shows
                            // empty time cells, but it is still added.
                            try {
                                eventStart = Common.epgTimeConverter(
                                    epgTitle, context
                                )
                                eventEnd = Common.epgTimeConverter(
                                    desc, context
                                )
                                programStart = outputFormat.format(eventStart)
                                programStop = outputFormat.format(eventEnd)
                            } catch (_: Exception) {
                            }

                            val title = epglist.get()?.get(i)?.title
                            // Line breaks in descriptions become ". ", so each description stays
                            // on one line of its cell.
                            var description =
                                epglist.get()?.get(i)?.desc?.replace("\n", ". ")

                            val row = TableRow(context)
                            row.isFocusable = true
                            row.isFocusableInTouchMode = true
                            row.gravity = Gravity.CENTER
                            // The row that covers the current moment, according to
                            // Common.isEventVisible, gets the ongoing-programme background.
                            if (Common.isEventVisible(
                                    eventStart,
                                    eventEnd,
                                    context
                                )
                            ) {
                                row.setBackgroundResource(R.drawable.selector_new_table_row_currently_ongoing_program)
                            } else {
                                row.setBackgroundResource(R.drawable.selector_new_table_row)
                            }

                            // Each data cell is a LinearLayout wrapping a TextView, so the cell
                            // carries the unfocused shape while the row carries the selector.
                            val layoutStart = LinearLayout(context)
                            layoutStart.gravity = Gravity.START or Gravity.CENTER_VERTICAL
                            layoutStart.orientation = LinearLayout.HORIZONTAL
                            layoutStart.setBackgroundResource(R.drawable.shape_table_row_unfocused)

                            val startTimeTV = TextView(context)
                            startTimeTV.text = programStart
                            startTimeTV.textSize = 16f
                            startTimeTV.gravity = Gravity.START or Gravity.CENTER_VERTICAL
                            startTimeTV.setPadding(25, 20, 25, 20)
                            startTimeTV.setTextColor(titleColor)

                            layoutStart.addView(startTimeTV)
                            row.addView(layoutStart)

                            val layoutStop = LinearLayout(context)
                            layoutStop.gravity = Gravity.START or Gravity.CENTER_VERTICAL
                            layoutStop.orientation = LinearLayout.HORIZONTAL
                            layoutStop.setBackgroundResource(R.drawable.shape_table_row_unfocused)

                            val stopTimeTV = TextView(context)
                            stopTimeTV.text = programStop
                            stopTimeTV.textSize = 16f
                            stopTimeTV.gravity = Gravity.START or Gravity.CENTER_VERTICAL
                            stopTimeTV.setPadding(25, 20, 25, 20)
                            stopTimeTV.setTextColor(titleColor)

                            layoutStop.addView(stopTimeTV)
                            row.addView(layoutStop)

                            val layoutChannelTitle = LinearLayout(context)
                            layoutChannelTitle.gravity = Gravity.START or Gravity.CENTER_VERTICAL
                            layoutChannelTitle.orientation = LinearLayout.HORIZONTAL
                            layoutChannelTitle.setBackgroundResource(R.drawable.shape_table_row_unfocused)

                            val programTitleTV = TextView(context)
                            programTitleTV.text = title
                            programTitleTV.textSize = 16f
                            programTitleTV.gravity = Gravity.START or Gravity.CENTER_VERTICAL
                            programTitleTV.setPadding(25, 20, 25, 20)
                            programTitleTV.setTextColor(titleColor)
                            layoutChannelTitle.addView(programTitleTV)
                            row.addView(layoutChannelTitle)

                            val layoutProgramInfo = LinearLayout(context)
                            layoutProgramInfo.gravity = Gravity.START or Gravity.CENTER_VERTICAL
                            layoutProgramInfo.orientation = LinearLayout.HORIZONTAL
                            layoutProgramInfo.setBackgroundResource(R.drawable.shape_table_row_unfocused)

                            val programInfoTV = TextView(context)
                            programInfoTV.text = description
                            programInfoTV.textSize = 16f
                            programInfoTV.gravity = Gravity.START or Gravity.CENTER_VERTICAL
                            programInfoTV.setPadding(25, 20, 25, 20)
                            programInfoTV.setTextColor(titleColor)
                            layoutProgramInfo.addView(programInfoTV)
                            row.addView(layoutProgramInfo)

                            tableLayout?.addView(row)
                        }
                        tableLayout?.visibility = View.VISIBLE
                        empty_epg?.visibility = View.GONE

                        try {
                            // Child 0 is the header, so child 1 is the first programme row and
                            // receives focus.
                            if (tableLayout?.childCount != 0) {
                                if (tableLayout?.getChildAt(1) != null) {
                                    tableLayout?.getChildAt(1)?.requestFocus()
                                }
                            }
                        } catch (_: Exception) {
                        }
                    } else {
                        // If no EPG is available in Table Layout
                        tableLayout?.visibility = View.GONE
                        empty_epg?.visibility = View.VISIBLE
                    }
                    // On this path the progress bar is hidden here; the failure paths hide it
                    // through epgNotAvailable.
                    progressBar?.visibility = View.GONE
                } else {
                    // If no EPG is available in Database
                    epgNotAvailable()
                }
            } else {
                epgNotAvailable()
            }
        }

        // The popup is shown before the coroutine finishes, so the progress bar is visible while
        // the rows load.
        popupWindowEPG?.setBackgroundDrawable(null)
        popupWindowEPG?.showAtLocation(mainLayoutPopup, Gravity.CENTER, 0, 0)
    }

    /**
     * Switches the guide popup to its empty state. It is used when the load reports failure or
     * returns no rows.
     */
    private fun epgNotAvailable() {
        try {
            tvDownloadingSmartersEPG?.visibility = View.GONE
            progressBar?.visibility = View.GONE
            tableLayout?.visibility = View.GONE
            empty_epg?.visibility = View.VISIBLE
        } catch (_: Exception) {
        }
    }

    /**
     * Plays the clicked programme. A programme that is on now, according to Common.isEventVisible,
     * marks the row as selected, redraws the grid and plays live. A past programme is played from
     * the archive only when the channel's tvArchive is "1" and the app type is TYPE_API; the
     * answer then arrives in liveStreamsEpgNew. Future programmes and missing stream ids do
     * nothing.
     */
    override fun onScheduleClicked(programSchedule: ProgramGuideSchedule<EPGEvent>) {
        try {
            val infoLiveStream = getCurrentlySelectedLiveChannelInfo(programSchedule)

            if (!infoLiveStream.streamId.isNullOrEmpty() && programSchedule.program != null) {
                val start = programSchedule.program.start
                val end = programSchedule.program.end
                // Events whose start or end is 0 are ignored.
                if (start != 0L && end != 0L) {
                    if (Common.isEventVisible(start, end, requireContext())) {
                        // Remember the selected channel index
                        ProgramGuideRowAdapter.selectedChannelIndex =
                            currentlyFocusedChannelIndex
                        if (programGuideGrid != null && programGuideGrid.adapter != null && programGuideGrid.adapter is ProgramGuideRowAdapter) {
                            (programGuideGrid.adapter as? ProgramGuideRowAdapter)?.notifyDataSetChanged()
                        }

                        selectedLiveChannelByUser = infoLiveStream
                        handleLiveChannelClick(infoLiveStream)
                    } else {
                        // The times are compared in whole seconds, so a programme starting within
                        // the current second counts as already started.
                        val startTime = start / 1000 // in seconds
                        val currentTime = System.currentTimeMillis() / 1000 // in seconds
                        if (startTime <= currentTime) {
                            // Past program can be played from the TV archive
                            if (infoLiveStream.tvArchive?.isNotEmpty() == true && infoLiveStream.tvArchive == "1") {
                                if (Common.getCurrentAPPType(requireContext()) == AppConst.TYPE_API) {
                                    if (context != null && requireContext() is TVGuideActivity) {
                                        // The loader stays up until liveStreamsEpgNew, onFailed or
                                        // onFinish dismisses it.
                                        showProgressLoader(
                                            requireContext() as TVGuideActivity,
                                            getString(R.string.please_wait)
                                        )
                                    }
                                    // start and end are passed as epoch milliseconds and come back
                                    // as selectedStartTime and selectedEndTime, where they are
                                    // matched against the archive listing.
                                    tvArchivePresenter?.getTvArchiveNew(
                                        username,
                                        password,
                                        "",
                                        Common.parseIntZero(infoLiveStream.streamId ?: ""),
                                        infoLiveStream.num,
                                        infoLiveStream.name,
                                        infoLiveStream.epgChannelId,
                                        infoLiveStream.streamIcon,
                                        infoLiveStream.categoryId,
                                        infoLiveStream.url,
                                        infoLiveStream.categoryId,
                                        infoLiveStream.tvArchive,
                                        infoLiveStream.tvArchiveDuration,
                                        "",
                                        "",
                                        "",
                                        start,
                                        end
                                    )
                                }
                            }
                        }
                    }
                }
            }
        } catch (_: Exception) {
        }
    }

    /**
     * A long press opens the options popup for the channel, provided its database row has a stream
     * id.
     */
    override fun onScheduleLongHoldPressed(programSchedule: ProgramGuideSchedule<EPGEvent>) {
        try {
            val infoLiveStream = getCurrentlySelectedLiveChannelInfo(programSchedule)

            if (!infoLiveStream.streamId.isNullOrEmpty()) {
                showAddToFavPopup(infoLiveStream)
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Resolves the live-stream database row behind a schedule. Without a programme, it takes the
     * focused channel's current programme from programGuideManager and looks up that programme's
     * channel; with one, it looks up the programme's own channel. Any failure, including a null
     * lookup hitting !!, returns an empty LiveStreamsDBModel, which callers reject by its empty
     * streamId.
     */
    private fun getCurrentlySelectedLiveChannelInfo(programSchedule: ProgramGuideSchedule<EPGEvent>): LiveStreamsDBModel {
        var mLiveStreamsDBModel = LiveStreamsDBModel()
        try {
            if (programSchedule.program == null) {
                if ((programGuideManager != null) && (programGuideManager.getChannel(
                        currentlyFocusedChannelIndex
                    ) != null)
                ) {
                    val focusedChannel = programGuideManager.getChannel(
                        currentlyFocusedChannelIndex
                    )
                    val currentlyFocusedSchedule = programGuideManager
                        .getCurrentProgram(focusedChannel?.id)
                    mLiveStreamsDBModel = Common.liveStreamDBHandler
                        ?.getSingleLiveMovieInfoFromDB(
                            if (currentlyFocusedSchedule != null && currentlyFocusedSchedule.program != null && currentlyFocusedSchedule.program.channel != null) currentlyFocusedSchedule.program.channel.streamID else null,
                            "live"
                        )!!
                }
            } else {
                mLiveStreamsDBModel = Common.liveStreamDBHandler
                    ?.getSingleLiveMovieInfoFromDB(
                        programSchedule.program.channel?.streamID,
                        "live"
                    )!!
            }
        } catch (_: Exception) {
        }
        return mLiveStreamsDBModel
    }

    /**
     * Reloads the guide for the base class's currentDate and recreates the adapter.
     */
    override fun requestRefresh() {
        requestingProgramGuideFor(currentDate)
    }

    /**
     * Attaches the favourites listener while the fragment is visible. Outside Firebase mode the
     * listener is null, so the !! throws and the catch skips registration. After archive playback
     * has set shouldResumePlayback, it resumes the channel the user last picked to play live.
     */
    override fun onResume() {
        // Listen for changes of the live favorites in Firebase
        try {
            // The cast throws if the host is not TVGuideActivity, and the catch then skips
            // registration.
            val activity = context as TVGuideActivity

            val mFirebaseDatabase: DatabaseReference? = activity.ref
            val myRef = mFirebaseDatabase?.child(rootNode)
                ?.child(AppConst.PARENT_PATH_FAV)
                ?.child(AppConst.CHILD_PATH_LIVE)

            myRef?.addValueEventListener(liveFavoriteValueEventListener!!)
        } catch (_: Exception) {
        }

        // The flag and the id are cleared before playing, so a later resume does not start
        // playback again.
        if ((shouldResumePlayback == "true") && (currentProgramStreamID.isNotEmpty())) {
            shouldResumePlayback = "false"

            currentProgramStreamID = ""

            handleLiveChannelClick(selectedLiveChannelByUser)
        }

        super.onResume()
    }

    /**
     * Detaches the same listener from the same path, so no updates arrive while the fragment is
     * paused.
     */
    override fun onPause() {
        // Stop listening for changes of the live favorites
        try {
            val activity = context as TVGuideActivity

            val mFirebaseDatabase: DatabaseReference? = activity.ref
            val myRef = mFirebaseDatabase?.child(rootNode)
                ?.child(AppConst.PARENT_PATH_FAV)
                ?.child(AppConst.CHILD_PATH_LIVE)

            myRef?.removeEventListener(liveFavoriteValueEventListener!!)
        } catch (_: Exception) {
        }
        super.onPause()
    }

    /**
     * Focus effect for the popup's option rows. The focused row grows to 115% over 300 ms, and for
     * the favourite and guide rows the icon and text turn white. Losing focus restores the theme's
     * text colour and a scale of 1.0. The play and remove rows only scale.
     */
    inner class OnFocusChangeAccountListenerPopup : View.OnFocusChangeListener {

        private fun performScaleXAnimation(scale: Float, view: View?) {
            val scaleX = ObjectAnimator.ofFloat(view, "scaleX", scale)
            scaleX.duration = 300
            scaleX.start()
        }

        private fun performScaleYAnimation(scale: Float, view: View?) {
            val scaleY = ObjectAnimator.ofFloat(view, "scaleY", scale)
            scaleY.duration = 300
            scaleY.start()
        }

        override fun onFocusChange(view: View, hasFocus: Boolean) {
            val scale: Float
            if (hasFocus) {
                // Applying Scale Effect
                scale = 1.15f

                if (view.id == R.id.cl_add_to_fav) {
                    iv_add_to_fav?.setColorFilter(
                        ResourcesCompat.getColor(
                            context?.resources!!,
                            R.color.white,
                            null
                        ), PorterDuff.Mode.SRC_IN
                    )
                    tv_add_to_fav?.setTextColor(
                        ResourcesCompat.getColor(
                            context?.resources!!,
                            R.color.white,
                            null
                        )
                    )
                } else if (view.id == R.id.cl_view_epg) {
                    iv_view_epg?.setColorFilter(
                        ResourcesCompat.getColor(
                            context?.resources!!,
                            R.color.white,
                            null
                        ), PorterDuff.Mode.SRC_IN
                    )
                    tv_view_epg?.setTextColor(
                        ResourcesCompat.getColor(
                            context?.resources!!,
                            R.color.white,
                            null
                        )
                    )
                }
            } else {
                // The theme's text colour is looked up on each loss of focus, so it follows the
                // current theme.
                val titleColor = Common.getColorAccordingToTheme(
                    context, R.attr.textColor
                )

                if (view.id == R.id.cl_add_to_fav) {
                    iv_add_to_fav?.setColorFilter(titleColor)
                    tv_add_to_fav?.setTextColor(titleColor)
                } else if (view.id == R.id.cl_view_epg) {
                    iv_view_epg?.setColorFilter(titleColor)
                    tv_view_epg?.setTextColor(titleColor)
                }

                // Back to normal scale
                scale = 1.0f
            }

            // Both axes animate separately with the same target and duration, so the row grows
            // evenly.
            performScaleXAnimation(scale, view)
            performScaleYAnimation(scale, view)
        }

    }

    /**
     * Shows a modal loader that can be closed neither by back-cancel nor by an outside touch; its
     * key listener comes from the closure. Exceptions are swallowed.
     */
    fun showProgressLoader(activity: Activity, message: String) {
        try {
            progressDialog = CustomDialogProgressLoader(activity, message)
            progressDialog?.setCancelable(false)
            progressDialog?.setCanceledOnTouchOutside(false)
            progressDialog?.show()
            progressDialog?.setOnKeyListener(EpgFragmentShowProgressLoaderClosure())
        } catch (_: Exception) {
        }
    }

    /**
     * Does nothing when no loader exists or when it is not showing.
     */
    fun dismissProgressLoader() {
        try {
            if (progressDialog != null && progressDialog!!.isShowing) progressDialog!!.dismiss()
        } catch (_: Exception) {
        }
    }

    /**
     * Dialog that shows the progress layout. The message replaces the layout's text only when it
     * is non-empty.
     */
    class CustomDialogProgressLoader(c: Activity, val message: String) : Dialog(c) {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(R.layout.custom_progress_loader)

            val progress_message = findViewById<TextView>(R.id.progress_message)

            if (message.isNotEmpty() || message != "") {
                progress_message.text = message
            }
        }
    }

    /**
     * True when focus is at row index 13 or further down.
     */
    fun shouldResetFocusToTop(): Boolean {
        return currentlyFocusedChannelIndex > resetFocusToTopRangeStart
    }

    fun resetFocusToTop() {
        programGuideGrid.scrollToPosition(0)
    }

    /**
     * Switches the guide to another category in a fixed order: clear the selected row, call
     * release, close the categories dialog, reset the date to today and the filter index to
     * SELECTABLE_DAYS_IN_PAST, clear the channel list, store the new category, blank the detail
     * panel, resetOffset, and finally requestRefresh. A null id or name becomes "".
     */
    fun userChangedCategory(categoryID: String?, categoryName: String?) {
        try {
            ProgramGuideRowAdapter.selectedChannelIndex = -1
            release()

            dismissCategoriesDialog()

            // Today by the device clock, written back to the base class's currentDate, which
            // requestRefresh reads.
            val currentDate = LocalDateTime.now().toLocalDate()
            this.currentDate = currentDate

            currentlySelectedFilterIndex = SELECTABLE_DAYS_IN_PAST

            // Clear the loaded channels
            liveListDetailAvailable.clear()

            getActiveLiveStreamCategoryId = categoryID ?: ""
            getActiveLiveStreamCategoryName = categoryName ?: ""

            makeEmptyTitleAndDescriptionText()
            updateFields()

            // Must come before requestRefresh; otherwise the load would resume from the old
            // category's offset and link to its channels.
            resetOffset()

            requestRefresh()
        } catch (_: Exception) {
        }
    }

    /**
     * Blanks the detail panel and the heart icon, clears the detail image, and makes that image
     * and the player placeholder visible again.
     */
    private fun makeEmptyTitleAndDescriptionText() {
        try {
            view?.findViewById<TextView>(R.id.programguide_detail_title)?.text = ""
            view?.findViewById<TextView>(R.id.programguide_detail_metadata)?.text = ""
            view?.findViewById<TextView>(R.id.programguide_detail_duration)?.text = ""
            view?.findViewById<TextView>(R.id.programguide_detail_description)?.text = ""
            view?.findViewById<ImageView>(R.id.iv_add_to_fav)?.setImageResource(0)

            binding?.programguideDetailImage?.setImageResource(0)
            binding?.programguideDetailImage?.visibility = View.VISIBLE
            binding?.layoutSmartersPlayerLiveIjk?.tempView?.visibility = View.VISIBLE
        } catch (_: Exception) {
        }
    }

    /**
     * Short toast with fixed text.
     */
    private fun showNoProgramInformationToast() {
        try {
            Common.showToast(requireContext(), "No Program Information")
        } catch (_: Exception) {
        }
    }

    /**
     * Creates the favourites listener. Each child key is a stream id: children with a Long value
     * are timestamps and go through the sort closure, while the others are collected as they
     * arrive. The sorted keys are appended after the others and the whole list is reversed. So,
     * with an ascending sort, keys A (no time), B (time 5) and C (time 9) end up as C, B, A.
     */
    private fun initializeLiveFirebaseFavoriteListener() {
        liveFavoriteValueEventListener = object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                try {
                    if (dataSnapshot.exists()) {
                        val mModelArrayList = ArrayList<String?>()
                        val map: MutableMap<String?, Long> = HashMap()


                        for (snapshot in dataSnapshot.children) {
                            // addFavoriteIntoFirebaseRealtimeDatabase stores Long seconds, so its
                            // entries land in this map for sorting.
                            if (snapshot.value != null && snapshot.value is Long) {
                                map[snapshot.key] = snapshot.value as Long
                            } else {
                                if (!mModelArrayList.contains(snapshot.key)) {
                                    mModelArrayList.add(snapshot.key)
                                }
                            }
                        }

                        // sorting a map with lowest values first
                        if (map.isNotEmpty()) {
                            val sortedMap = map.toList()
                                .sortedWith(EpgFragmentInitializeLiveFirebaseFavoriteListenerOnDataChangeInlinedSortedByClosure1x1())
                                .toMap()

                            for (entry in sortedMap.entries) {
                                mModelArrayList.add(entry.key)
                            }
                            mModelArrayList.reverse()
                        }

                        // The ordered ids are passed to a main-thread closure in the fragment's
                        // lifecycle scope.
                        this@EpgFragment.lifecycleScope.launch(
                            Dispatchers.Main,
                            block = EpgFragmentInitializeLiveFirebaseFavoriteListenerOnDataChangeClosure1x1(mModelArrayList)
                        )
                    } else {
                        // When the favourites node is missing, the in-memory list is emptied; if
                        // favourites are the active category, the guide also shows its no-guide
                        // error.
                        AppConst.liveFavouritesList.clear()

                        try {
                            if (getActiveLiveStreamCategoryId == "-1") {
                                state =
                                    State.Error(getString(R.string.no_tv_guide_available))
                            }
                        } catch (_: Exception) {
                        }
                    }
                } catch (_: Exception) {
                }
            }

            // Cancellation is ignored.
            override fun onCancelled(databaseError: DatabaseError) {
            }
        }
    }

    /**
     * Writes the stream id under the live favourites path with the current time in seconds, the
     * value the listener sorts by. The toast and the heart update run in the completion callback.
     * A null reference makes the !! throw, and nothing is written.
     */
    @Suppress("DefaultLocale")
    private fun addFavoriteIntoFirebaseRealtimeDatabase(streamID: String) {
        var rootNode = ""
        try {
            rootNode = Common.getFirebaseRootNodeAddress(context, AppConst.useMD5forFirebaseEncryption)
        } catch (_: Exception) {
        }

        try {
            val activity = context as TVGuideActivity
            val myRef: DatabaseReference? = activity.ref
                ?.child(rootNode)
                ?.child(AppConst.PARENT_PATH_FAV)
                ?.child(AppConst.CHILD_PATH_LIVE)

            val updates: MutableMap<String, Any> = HashMap()
            // For example, 5,000,123 ms is stored as 5,000.
            updates[streamID] = System.currentTimeMillis() / 1000 // Saving in seconds

            // updateChildren writes only the given key, so the other favourites stay as they are.
            myRef!!.updateChildren(updates, object : DatabaseReference.CompletionListener {
                override fun onComplete(error: DatabaseError?, ref: DatabaseReference) {
                    Common.showToast(context, "Added to Favorites")
                    updateFavoriteIcon(true)
                }
            })
        } catch (_: Exception) {
        }
    }

    /**
     * true shows the filled heart. false shows the outline heart, black in day mode and the plain
     * drawable in night mode.
     */
    private fun updateFavoriteIcon(isNotAvailable: Boolean) {
        try {
            if (isNotAvailable) {
                this.favIcon?.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        context?.resources!!,
                        R.drawable.add_to_fav_heart,
                        null
                    )
                )
            } else {
                if (!Common.getNightMode(context)) {
                    this.favIcon?.setImageDrawable(
                        ResourcesCompat.getDrawable(
                            context?.resources!!,
                            R.drawable.icon_heart_livetv_favorite_black,
                            null
                        )
                    )
                } else {
                    this.favIcon?.setImageDrawable(
                        ResourcesCompat.getDrawable(
                            context?.resources!!,
                            R.drawable.icon_heart_livetv_favorite,
                            null
                        )
                    )
                }
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Removes the stream id node from the live favourites. On completion, if favourites are the
     * active category, the focused channel is removed from programGuideManager's entries and
     * channel list and from the adapter, using currentlyFocusedChannelIndex at that moment.
     * Otherwise only the heart changes.
     */
    @Suppress("DefaultLocale")
    private fun deleteFavoriteFromFirebaseRealtimeDatabase(streamID: String) {
        var rootNode = ""
        try {
            rootNode = Common.getFirebaseRootNodeAddress(context, AppConst.useMD5forFirebaseEncryption)
        } catch (_: Exception) {
        }

        try {
            val activity = context as TVGuideActivity
            val myRef: DatabaseReference? =
                activity.ref?.child(rootNode)?.child(AppConst.PARENT_PATH_FAV)
                    ?.child(AppConst.CHILD_PATH_LIVE)
                    ?.child(streamID)

            myRef!!.removeValue(object : DatabaseReference.CompletionListener {
                override fun onComplete(error: DatabaseError?, ref: DatabaseReference) {
                    try {
                        if (getActiveLiveStreamCategoryId == "-1") {
                            // Remove the channel from the guide
                            if ((programGuideGrid != null) && (programGuideGrid.adapter != null) && (programGuideGrid.adapter is ProgramGuideRowAdapter)) {

                                // The entries map is keyed by channel id, so the id is read before
                                // the channel leaves the list.
                                programGuideManager.channelEntriesMap
                                    .remove(programGuideManager.channels[currentlyFocusedChannelIndex].id)

                                programGuideManager.channels
                                    .removeAt(currentlyFocusedChannelIndex)

                                // The type check above already ensured a ProgramGuideRowAdapter,
                                // so this cast yields the same adapter.
                                val adapter = (programGuideGrid.adapter as? ProgramGuideRowAdapter)
                                adapter?.removeProgramAt(currentlyFocusedChannelIndex)
                            }
                        } else {
                            // Update only the favorite icon
                            updateFavoriteIcon(false)
                        }

                        Common.showToast(context, "Removed from Favorites")
                    } catch (_: Exception) {
                    }
                }
            })
        } catch (_: Exception) {
        }
    }

    /**
     * Plain accessors for the favourites listener used in onResume and onPause.
     */
    fun getLiveFavoriteValueEventListener(): ValueEventListener? {
        return liveFavoriteValueEventListener
    }

    fun setLiveFavoriteValueEventListener(liveFavoriteValueEventListener: ValueEventListener?) {
        this.liveFavoriteValueEventListener = liveFavoriteValueEventListener
    }

    /**
     * Returns the tempMap itself rather than a copy, so changes made through it affect the chunk
     * count in the conditional fetch.
     */
    fun getTempMap(): LinkedHashMap<EPGChannel, List<EPGEvent>> {
        return tempMap
    }

    /**
     * This guide reports no top menu.
     */
    override fun isTopMenuVisible(): Boolean {
        return false
    }

    /**
     * Left empty; archive answers for this fragment arrive in liveStreamsEpgNew.
     */
    override fun liveStreamsEpg(
        liveStreamsEpgCallback: LiveStreamsEpgCallback?,
        streamID: String?,
        startTime: String?,
        endTime: String?,
        name: String?,
        url: String?,
        logo: String?,
    ) {
    }

    /**
     * Handles the archive listing for a past-programme click. Only entries with hasArchive 1 are
     * kept, and their times are converted with Common.epgTimeConverterNew. The entry whose start
     * and end equal selectedStartTime and selectedEndTime is played through
     * Common.playWithPlayerArchive, with its formatted start and its duration in minutes. If no
     * entry matches, a toast is shown. The loader is dismissed in every case.
     */
    override fun liveStreamsEpgNew(
        mLiveStreamsEpgCallback: LiveStreamsEpgCallback?,
        name: String?,
        streamID: Int,
        start: String?,
        end: String?,
        description: String?,
        duration: String?,
        originalTitle: String?,
        originalDescription: String?,
        pluginTitle: String?,
        pluginDescription: String?,
        user: String?,
        pass: String?,
        url: String?,
        logo: String?,
        selectedStartTime: Long?,
        selectedEndTime: Long?,
    ) {
        // A null or empty listing skips matching entirely and only dismisses the loader.
        if (mLiveStreamsEpgCallback != null && mLiveStreamsEpgCallback.epgListingPojos != null) {
            if (mLiveStreamsEpgCallback.epgListingPojos!!.isNotEmpty()) {
                val tempEpg = ArrayList<XMLTVProgrammePojo>()

                for (epgListing in mLiveStreamsEpgCallback.epgListingPojos!!) {
                    if (epgListing != null) {
                        // Entries whose hasArchive is null or not 1 are dropped before matching.
                        if (epgListing.hasArchive != null && epgListing.hasArchive?.toInt() == 1) {
                            val xmltvProgrammePojo = XMLTVProgrammePojo()

                            xmltvProgrammePojo.title = epgListing.title
                            xmltvProgrammePojo.start = epgListing.start
                            xmltvProgrammePojo.stop = epgListing.end
                            xmltvProgrammePojo.desc = epgListing.description
                            xmltvProgrammePojo.channel = epgListing.channelId
                            xmltvProgrammePojo.startTimeStamp = epgListing.startTimestamp
                            xmltvProgrammePojo.endTimeStamp = epgListing.stopTimestamp

                            tempEpg.add(xmltvProgrammePojo)
                        }
                    }
                }

                var isProgramAvailable = false
                var currentEpgTimeStart: String? = null
                var currentEpgTimeStop: String? = null

                if (tempEpg.isNotEmpty()) {
                    for (i in tempEpg.indices) {
                        val eventStart: Long = Common.epgTimeConverterNew(
                            tempEpg[i].start ?: "", requireContext()
                        )
                        val eventEnd: Long = Common.epgTimeConverterNew(
                            tempEpg[i].stop ?: "", requireContext()
                        )

                        // Both bounds must match to the millisecond, so a listing that differs by
                        // even one second counts as not available.
                        if ((selectedStartTime != null) && (eventStart == selectedStartTime) && (selectedEndTime != null) && (eventEnd == selectedEndTime)) {
                            isProgramAvailable = true
                            currentEpgTimeStart = tempEpg[i].start
                            currentEpgTimeStop = tempEpg[i].stop
                            break
                        }
                    }
                }

                if (isProgramAvailable) {
                    // release is called before archive playback starts.
                    release()

                    // For listing times in the "yyyy-MM-dd HH:mm:ss" form, a programme from
                    // 21:00:00 to 22:30:00 gives a start ending in ":21-00" and a duration of
                    // "90".
                    val startDate = startDateFormated(currentEpgTimeStart)
                    val programDuration = datediffernce(currentEpgTimeStart, currentEpgTimeStop).toString()

                    // onResume reads this flag, resets it to "false" and resumes live play for
                    // selectedLiveChannelByUser.
                    shouldResumePlayback = "true"
                    Common.playWithPlayerArchive(
                        requireContext(),
                        "",
                        streamID.toString(),
                        start,
                        end,
                        description,
                        duration,
                        startDate,
                        user,
                        programDuration,
                        -1,
                        "catchup",
                        ProgramGuideRowAdapter.Companion.selectedChannelIndex
                    )
                } else {
                    try {
                        Common.showLongToast(
                            requireContext(),
                            "Program not available in Catchup"
                        )
                    } catch (_: Exception) {
                    }
                }
            }
        }
        // Runs whether or not a programme matched, so the loader shown in onScheduleClicked never
        // stays up after an answer.
        try {
            dismissProgressLoader()
        } catch (_: Exception) {
        }
    }

    /**
     * A presenter failure only removes the loader; no message is shown here.
     */
    override fun onFailed(message: String?) {
        try {
            dismissProgressLoader()
        } catch (_: Exception) {
        }
    }

    override fun onFinish() {
        try {
            dismissProgressLoader()
        } catch (_: Exception) {
        }
    }
}
