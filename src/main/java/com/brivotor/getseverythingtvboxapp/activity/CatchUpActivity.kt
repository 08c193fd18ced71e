/*
 * Shows catch-up categories from the local database in a D-pad list, opens a full-screen dialog
 * listing the archive channels of a chosen category, and starts TVArchiveActivity for a chosen
 * channel. onCreate inflates the layout, reads the login preferences and calls
 * loadCategoriesFromDB. That method runs a block on Dispatchers.IO, then binds
 * liveListDetailAvailable to the categories list on the main thread. showChannelsPopup creates the
 * dialog, whose onCreate stores its views in activity fields and calls loadChannelsFromDB, which
 * binds liveListDetailAvailableChannels once the IO block returns. getAllChannelsFromDB rebuilds
 * that list from archive streams and adds the current EPG programme when enabled. Up and down
 * presses in the activity and in the dialog share one timestamp, so they are throttled together.
 */
package com.brivotor.getseverythingtvboxapp.activity

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.adapter.MultiPlayerCategoriesAdapter
import com.brivotor.getseverythingtvboxapp.adapter.MultiPlayerChannelsAdapter
import com.brivotor.getseverythingtvboxapp.databinding.ActivityCatchUpBinding
import com.brivotor.getseverythingtvboxapp.model.LiveStreamCategoryIdDBModel
import com.brivotor.getseverythingtvboxapp.model.LiveStreamsDBModel
import com.brivotor.getseverythingtvboxapp.pojo.XMLTVProgrammePojo
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.brivotor.getseverythingtvboxapp.utils.Common
import com.rubensousa.dpadrecyclerview.DpadRecyclerView
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.joda.time.LocalDateTime
import com.rubensousa.dpadrecyclerview.spacing.DpadLinearSpacingDecoration
import com.rubensousa.dpadrecyclerview.spacing.DpadGridSpacingDecoration
import com.rubensousa.dpadrecyclerview.ChildAlignment
import com.rubensousa.dpadrecyclerview.ExtraLayoutSpaceStrategy

class CatchUpActivity : BaseActivity() {

    /**
     * Set in onCreate and mostly read with ?., but the extra layout space strategy dereferences it
     * with !!.
     */
    private var binding: ActivityCatchUpBinding? = null

    /**
     * Time in ms of the last accepted up/down press. Both onKeyDown and the dialog's key listener
     * read and write it, so one throttle window covers both.
     */
    private var DPADLastPressTime: Long = 0
    /**
     * Minimum gap in ms between accepted up/down presses. Example: after a press accepted at 1000,
     * a press at 1100 gives 100 < 150 and is swallowed, while a press at 1160 gives 160 and is
     * accepted.
     */
    private val DpadPauseTime = 150

    /**
     * The dialog's dismiss listener sets it false, and loadChannelsFromDB sets it true after a
     * load for a non-M3U app type.
     */
    private var isChannelsPopupShowing = false

    /**
     * Set to this activity in onCreate. Later code dereferences it with !!, so it must not be read
     * before onCreate runs.
     */
    var context: Context? = null
    /**
     * Bound to the categories list. loadCategoriesFromDB reads its contents only after the IO
     * block has returned.
     */
    var liveListDetailAvailable: ArrayList<LiveStreamCategoryIdDBModel> = ArrayList()
    var liveListDetail: ArrayList<LiveStreamCategoryIdDBModel> = ArrayList()
    /**
     * Channels of the open category. getAllChannelsFromDB clears and refills it, and
     * loadChannelsFromDB passes it to the channels adapter.
     */
    private var liveListDetailAvailableChannels: ArrayList<LiveStreamsDBModel> = ArrayList()

    private var loginSharedPreferences: SharedPreferences? = null
    private var multiPlayerCategoriesAdapter: MultiPlayerCategoriesAdapter? = null
    private var multiPlayerChannelsAdapter: MultiPlayerChannelsAdapter? = null
    /**
     * Each call to showChannelsPopup replaces this with a new dialog.
     */
    private var customDialogLiveChannels: CustomDialogLiveChannels? = null
    /**
     * This field and the two below are assigned in the dialog's onCreate from the dialog layout,
     * so they point to views of the most recently created dialog.
     */
    private var rvChannels: DpadRecyclerView? = null
    private var tvNoLiveChannelAvailable: TextView? = null
    private var containerLoadingChannels: LinearLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCatchUpBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        context = this

        // Picks the logo variant for the current night mode. Any exception is swallowed, and the
        // layout's own image stays.
        try {
            if (Common.getNightMode(this)) binding?.ivLogo?.setImageResource(R.drawable.logo_pop_up_dialog)
            else binding?.ivLogo?.setImageResource(R.drawable.logo_pop_up_dialog_dark)
        } catch (e: Exception) {
        }

        if(AppConst.useCustomAppBackgrounds)
        {
            binding?.clRoot?.setBackgroundResource(R.drawable.custom_bg)
        }

        loginSharedPreferences = getSharedPreferences(AppConst.LOGIN_SHARED_PREFERENCE, Context.MODE_PRIVATE)
        // Shared app-wide flag, reset each time this screen is created.
        AppConst.shouldAnimateFragmentOnResume = false

        // Called last because it reads context and loginSharedPreferences, both set above.
        loadCategoriesFromDB()
    }

    override fun onResume() {
        super.onResume()
    }

    // Throttles repeated D-pad up/down presses
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Up and down pass only when at least DpadPauseTime ms have passed since the last accepted
        // press. Other keys go to the default handling.
        when (keyCode) {
            KeyEvent.KEYCODE_DPAD_DOWN -> {
                if ((System.currentTimeMillis() - DPADLastPressTime) < DpadPauseTime) return true
                DPADLastPressTime = System.currentTimeMillis()
            }
            KeyEvent.KEYCODE_DPAD_UP -> {
                if ((System.currentTimeMillis() - DPADLastPressTime) < DpadPauseTime) return true
                DPADLastPressTime = System.currentTimeMillis()
            }
            else -> return super.onKeyDown(keyCode, event)
        }
        // An accepted up/down press returns false, which reports the key as not handled here.
        return false
    }

    private fun loadCategoriesFromDB() {
        // Launched on Main so the loading view can change before and after the IO work. The
        // coroutine is tied to this activity's lifecycle.
        lifecycleScope.launch(Dispatchers.Main) {
            binding?.containerLoadingCategories?.visibility = View.VISIBLE
            // Suspends until the block on the IO dispatcher finishes, so the checks below run only
            // after it.
            withContext(Dispatchers.IO, CatchUpActivityLoadCategoriesFromDBClosure1x1(this@CatchUpActivity))

            // For the M3U app type nothing below runs, so the loading container stays visible and
            // no adapter is set.
            if (Common.getCurrentAPPType(context!!) != AppConst.TYPE_M3U) {
                binding?.containerLoadingCategories?.visibility = View.GONE

                // A non-empty list gets an adapter, and focus moves into the list. An empty list
                // shows the no-record text instead.
                if (!liveListDetailAvailable.isNullOrEmpty()) {
                    multiPlayerCategoriesAdapter = MultiPlayerCategoriesAdapter(context, liveListDetailAvailable, loginSharedPreferences, lifecycleScope)
                    setupCategoriesRecyclerView()

                    binding?.tvNoRecordFound?.visibility = View.GONE
                    binding?.rvCategories?.requestFocus()
                } else {
                    binding?.tvNoRecordFound?.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun setupCategoriesRecyclerView() {
        binding?.rvCategories?.run {
            // Arguments are item spacing, perpendicular item spacing and edge spacing, taken from
            // dimension resources in pixels.
            val spacingDecoration = DpadGridSpacingDecoration.create(resources.getDimensionPixelOffset(R.dimen.horizontal_item_spacing),
                resources.getDimensionPixelOffset(R.dimen.perpendicular_item_spacing_player_channel_list),
                resources.getDimensionPixelOffset(R.dimen.horizontal_edge_spacing_player_channel_list))
            addItemDecoration(spacingDecoration)
        }

        // Extra layout space of half the list width before the first item
        binding?.rvCategories?.setExtraLayoutSpaceStrategy(object : ExtraLayoutSpaceStrategy {
            override fun calculateStartExtraLayoutSpace(state: RecyclerView.State): Int {
                // Example: a 1280 px wide list lays out 640 px of extra content before its start.
                return binding!!.rvCategories!!.width / 2
            }

            override fun calculateEndExtraLayoutSpace(state: RecyclerView.State): Int {
                return 0
            }
        })

        // Puts the keyline at half the parent's size, with Edge.MIN as the edge mode.
        val begin = com.rubensousa.dpadrecyclerview.ParentAlignment(com.rubensousa.dpadrecyclerview.ParentAlignment.Edge.MIN, fraction = 0.5f)
        // With the keyline above, this aligns the focused item's center to the list's center.
        // Example: in a 1000 px list, the focused item's midpoint sits at 500 px.
        val end = ChildAlignment(fraction = 0.5f)

        // The true argument makes alignment changes use a smooth scroll.
        binding?.rvCategories?.setParentAlignment(begin, true)
        binding?.rvCategories?.setChildAlignment(end, true)

        // Smooth scrolls receive a linear interpolator through this behavior object.
        binding?.rvCategories?.setSmoothScrollBehavior(CatchUpActivitySetupCategoriesRecyclerViewClosure2(LinearInterpolator()))

        binding?.rvCategories?.setHasFixedSize(true)
        // Focus may leave the list at both ends and to both sides, so D-pad navigation can reach
        // views outside it.
        binding?.rvCategories?.setFocusOutAllowed(true, true)
        binding?.rvCategories?.setFocusOutSideAllowed(true, true)

        binding?.rvCategories?.adapter = multiPlayerCategoriesAdapter

        binding?.rvCategories?.addOnLayoutCompletedListener(CatchUpActivitySetupCategoriesRecyclerViewClosure3())
    }

    // Channels Popup ###########################################################################

    fun hideShadowBehindDialog() {
        binding?.viewDialogShadow?.visibility = View.GONE
    }

    fun showShadowBehindDialog() {
        binding?.viewDialogShadow?.visibility = View.VISIBLE
    }

    fun showChannelsPopup(catID: String?, categoryName: String?) {
        // Each call creates a new dialog. show() triggers its onCreate, which starts the channel
        // load.
        customDialogLiveChannels = CustomDialogLiveChannels(this, catID, categoryName)
        customDialogLiveChannels?.show()

        // Listeners are attached after show(). On dismiss, the showing flag goes back to false.
        customDialogLiveChannels?.setOnDismissListener { isChannelsPopupShowing = false }

        // Applies the same throttle as onKeyDown with the shared timestamp. Only ACTION_DOWN
        // events of up and down are checked.
        customDialogLiveChannels?.setOnKeyListener { _: DialogInterface?, keyCode: Int, event: KeyEvent? ->
            when {
                ((keyCode == KeyEvent.KEYCODE_DPAD_DOWN && event != null && event.action == KeyEvent.ACTION_DOWN) || (keyCode == KeyEvent.KEYCODE_DPAD_UP && event != null && event.action == KeyEvent.ACTION_DOWN)) -> {
                    if ((System.currentTimeMillis() - DPADLastPressTime) < DpadPauseTime) return@setOnKeyListener true
                    DPADLastPressTime = System.currentTimeMillis()
                    // Returning false lets the dialog's views handle the accepted press. Every
                    // other key also returns false.
                    return@setOnKeyListener false
                }
                else -> return@setOnKeyListener false
            }
        }
    }

    /**
     * Full-screen dialog bound to the outer activity instance. catID is kept for the channel load
     * in onCreate.
     */
    inner class CustomDialogLiveChannels(private val c: Activity, private val catID: String?, categoryName: String?) : Dialog(c) {

        private var clRoot: ConstraintLayout? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(R.layout.live_channels_popup_multiscreen)

            // The window fills the screen, and the default dialog background is dropped so the
            // layout's root colour shows.
            window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            window?.setBackgroundDrawable(null)

            clRoot = findViewById(R.id.cl_root)

            // Writes into the activity's fields, which loadChannelsFromDB and
            // setupChannelsRecyclerView then use.
            containerLoadingChannels = findViewById(R.id.container_loading_channels)
            rvChannels = findViewById(R.id.rv_channels)
            tvNoLiveChannelAvailable = findViewById(R.id.tv_no_record_found)

            clRoot?.setBackgroundResource(R.color.transparent_light)

            try {
                val logo: ImageView? = findViewById(R.id.iv_logo)
                if (Common.getNightMode(c)) logo?.setImageResource(R.drawable.logo_pop_up_dialog)
                else logo?.setImageResource(R.drawable.logo_pop_up_dialog_dark)
            } catch (e: Exception) {
            }

            // Called last so the views above are assigned before the load touches them.
            loadChannelsFromDB(catID)
        }
    }

    private fun loadChannelsFromDB(catID: String?) {
        lifecycleScope.launch(Dispatchers.Main) {
            containerLoadingChannels?.visibility = View.VISIBLE
            // Suspends until the IO block for this catID has returned.
            withContext(Dispatchers.IO, CatchUpActivityLoadChannelsFromDBClosure1x1(this@CatchUpActivity, catID))

            if (Common.getCurrentAPPType(context!!) != AppConst.TYPE_M3U) {
                containerLoadingChannels?.visibility = View.GONE

                // The no-record text is shown only for an empty list. The showing flag below is
                // set true in both cases.
                if (!liveListDetailAvailableChannels.isNullOrEmpty()) {
                    multiPlayerChannelsAdapter = MultiPlayerChannelsAdapter(this@CatchUpActivity, liveListDetailAvailableChannels)
                    setupChannelsRecyclerView()
                } else {
                    tvNoLiveChannelAvailable?.visibility = View.VISIBLE
                }

                isChannelsPopupShowing = true
            }
        }
    }

    private fun setupChannelsRecyclerView() {
        rvChannels?.run {
            // Arguments are item spacing, edge spacing and perpendicular edge spacing, so the edge
            // dimension comes second here, unlike the categories grid.
            val spacingDecoration = DpadLinearSpacingDecoration.create(resources.getDimensionPixelOffset(R.dimen.horizontal_item_spacing),
                    resources.getDimensionPixelOffset(R.dimen.horizontal_edge_spacing_player_channel_list),
                    resources.getDimensionPixelOffset(R.dimen.perpendicular_item_spacing_player_channel_list))
            addItemDecoration(spacingDecoration)
        }

        // Extra layout space of half the list width before the first item
        rvChannels?.setExtraLayoutSpaceStrategy(object : ExtraLayoutSpaceStrategy {
            override fun calculateStartExtraLayoutSpace(state: RecyclerView.State): Int {
                // Same half-width extra space as the categories list. The !! needs rvChannels to
                // have been set by the dialog.
                return rvChannels!!.width / 2
            }

            override fun calculateEndExtraLayoutSpace(state: RecyclerView.State): Int {
                return 0
            }
        })

        // Only a parent keyline at half the size is set; child alignment keeps its default.
        val begin = com.rubensousa.dpadrecyclerview.ParentAlignment(com.rubensousa.dpadrecyclerview.ParentAlignment.Edge.MIN, fraction = 0.5f)

        rvChannels?.setParentAlignment(begin, true)

        rvChannels?.setSmoothScrollBehavior(CatchUpActivitySetupChannelsRecyclerViewClosure2(LinearInterpolator()))

        rvChannels?.setHasFixedSize(true)
        // Focus stays inside the channels list at both ends and on both sides.
        rvChannels?.setFocusOutAllowed(false, false)
        rvChannels?.setFocusOutSideAllowed(false, false)

        rvChannels?.adapter = multiPlayerChannelsAdapter

        rvChannels?.addOnLayoutCompletedListener(CatchUpActivitySetupChannelsRecyclerViewClosure3())
    }

    fun showTVArchivePopup(
            epgChannelId: String?,
            streamId: String?,
            channelNum: String?,
            channelName: String?,
            streamIcon: String?,
            archiveDuration: String?
    ) {
        // Passes the channel's fields as string extras under OPENED_* keys. A null argument is
        // passed as a null extra.
        startActivity(
                Intent(this, TVArchiveActivity::class.java)
                        .putExtra("OPENED_STREAM_ID", streamId)
                        .putExtra("OPENED_EPG_CHANNEL_ID", epgChannelId)
                        .putExtra("OPENED_CHANNEL_NUM", channelNum)
                        .putExtra("OPENED_CHANNEL_NAME", channelName)
                        .putExtra("OPENED_STREAM_ICON", streamIcon)
                        .putExtra("OPENED_ARCHIVE_DURATION", archiveDuration)
        )
    }

    fun getAllChannelsFromDB(catID: String?) {
        // Falls back to AppConst.defaultTimeFormat when no format is stored. The !! throws if
        // loginSharedPreferences is still null.
        val timeFormat = loginSharedPreferences?.getString(AppConst.LOGIN_PREF_TIME_FORMAT, AppConst.defaultTimeFormat)
        val sdf = SimpleDateFormat(timeFormat!!, Locale.US)

        val liveChannelModels: MutableList<LiveStreamsDBModel> = ArrayList()
        // Cleared first, so a null context or an unmatched app type leaves the list empty.
        liveListDetailAvailableChannels.clear()
        if (context != null) {
            val liveStreams: Collection<LiveStreamsDBModel>?
            if (Common.getCurrentAPPType(context!!) == AppConst.TYPE_API) {
                liveStreams = Common.liveStreamDBHandler?.getAllLiveStreamsArchive(catID)
            } else if (Common.getCurrentAPPType(context!!).contains(AppConst.TYPE_ONESTREAM_API)) {
                liveStreams = Common.liveStreamDBHandler?.getAllLiveStreamsArchiveOneStream(catID)
            } else {
                liveStreams = null
            }
            // A null handler or an empty result adds nothing.
            if (!liveStreams.isNullOrEmpty())
                liveListDetailAvailableChannels.addAll(liveStreams)

        }

        try {
            // Category "0" is not sorted. Any exception from the sort is ignored.
            if (catID != "0") Collections.sort(liveListDetailAvailableChannels, CatchUpActivityGetAllChannelsFromDBClosure())
        } catch (ignored: Exception) {
        }

        // EPG timestamps use a year-to-second pattern in the configured time zone.
        val epgSDF = SimpleDateFormat("yyyyMMddHHmmss", Locale.US)
        epgSDF.timeZone = TimeZone.getTimeZone(Common.getTimeZoneName(context))
        // Current time plus the configured time shift. Example: a shift of 3600000 ms looks up
        // programmes one hour ahead.
        val startTime = epgSDF.format(LocalDateTime.now().toDateTime().millis.plus(Common.getTimeShiftMilliSeconds(context)))

        val showEPG = Common.getShowEPGInChannelsList(context)

        // The EPG is queried only when the channels-list EPG setting is on; otherwise liveEPG
        // stays null.
        val liveEPG1 =
                if (showEPG) Common.liveStreamDBHandler
                else null
        val liveEPG = liveEPG1?.getEPGTesting(null, startTime)

        if (!liveListDetailAvailableChannels.isNullOrEmpty()) {
            for (i in liveListDetailAvailableChannels.indices) {
                val liveStreamsDBModel = liveListDetailAvailableChannels[i]

                // Each channel is copied into a new model field by field, so the EPG fields set
                // below exist only on the copies.
                val liveChannelModel = LiveStreamsDBModel()

                liveChannelModel.num = liveStreamsDBModel.num
                liveChannelModel.name = liveStreamsDBModel.name
                liveChannelModel.setStreamType(liveStreamsDBModel.streamType)
                liveChannelModel.streamId = liveStreamsDBModel.streamId
                liveChannelModel.setStreamIcon(liveStreamsDBModel.streamIcon)
                liveChannelModel.setEpgChannelId(liveStreamsDBModel.epgChannelId)
                liveChannelModel.added = liveStreamsDBModel.added
                liveChannelModel.setCategoryId(liveStreamsDBModel.categoryId)
                liveChannelModel.customSid = liveStreamsDBModel.customSid
                liveChannelModel.tvArchive = liveStreamsDBModel.tvArchive
                liveChannelModel.directSource = liveStreamsDBModel.directSource
                liveChannelModel.tvArchiveDuration = liveStreamsDBModel.tvArchiveDuration

                liveChannelModel.typeName = liveStreamsDBModel.typeName
                liveChannelModel.categoryName = liveStreamsDBModel.categoryName
                liveChannelModel.seriesNo = liveStreamsDBModel.seriesNo
                liveChannelModel.live = liveStreamsDBModel.live
                liveChannelModel.setContaiinerExtension(liveStreamsDBModel.contaiinerExtension)

                liveChannelModel.setUrl(liveStreamsDBModel.url)
                liveChannelModel.setTsLink(liveStreamsDBModel.tsLink)
                liveChannelModel.setM3u8Link(liveStreamsDBModel.m3u8Link)
                liveChannelModel.setLinks(liveStreamsDBModel.links)
                liveChannelModel.setAdult(liveStreamsDBModel.isAdult)
                liveChannelModel.setGenre(liveStreamsDBModel.genre)

                if (showEPG) {
                    // Linear search per channel. The first entry whose channel equals epgChannelId
                    // is used and the loop stops, even when that programme is not current.
                    if (!liveEPG.isNullOrEmpty()) {
                        for (j in liveEPG.indices) {
                            if (liveStreamsDBModel.epgChannelId == liveEPG[j].channel) {
                                val results: XMLTVProgrammePojo?

                                results = liveEPG[j]

                                val startTimeProgram = Common.epgTimeConverter(results?.start, context)
                                val endTimeProgram = Common.epgTimeConverter(results?.stop, context)

                                val isCurrentProgramme = Common.isEventVisible(startTimeProgram, endTimeProgram, context)

                                if (isCurrentProgramme) {
                                    val percentage = Common.getPercentageLeft(startTimeProgram, endTimeProgram, context)
                                    // Stores the elapsed share: 30 left gives 70, while a result
                                    // of 0 is stored as 0.
                                    liveChannelModel.setEpgPercentage(if (percentage == 0) 0 else 100 - percentage)

                                    liveChannelModel.programName = results.title

                                    // Formatted as start - end in the user's time format, e.g.
                                    // 14:00 - 15:30 with an HH:mm pattern.
                                    liveChannelModel.programTime =
                                        sdf.format(startTimeProgram) + " - " + sdf.format(endTimeProgram)
                                }
                                break
                            }
                        }
                    }
                }

                liveChannelModels.add(liveChannelModel)
            }
        }
        // The originals are replaced by the copies, which keep the sorted order.
        liveListDetailAvailableChannels.clear()
        liveListDetailAvailableChannels.addAll(liveChannelModels)
    }
}
