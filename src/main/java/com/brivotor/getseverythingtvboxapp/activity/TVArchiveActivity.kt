/*
 * Shows a channel's catch-up programmes as a ViewPager with one page per day and a date tab strip
 * above it, built for D-pad navigation on TV. onCreate reads the saved login credentials and the
 * channel details from the launching intent, then asks TvArchivePresenter for the archive. The
 * results are handled by the LiveStreamsEpgInterface methods this activity implements.
 * liveStreamsEpg keeps only archived programmes, derives day labels that end at today, and wires
 * up the adapter, tabs and listeners. The focus index fields are shared state: the tab focus
 * listener writes them, and onKeyDown and the back handler read them to decide whether to consume
 * keys, move focus into the page's list, or close.
 */
package com.brivotor.getseverythingtvboxapp.activity

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.window.OnBackInvokedDispatcher
import androidx.activity.OnBackPressedCallback
import androidx.core.content.res.ResourcesCompat
import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.adapter.TVArchiveViewPagerAdapter
import com.brivotor.getseverythingtvboxapp.callback.LiveStreamsEpgCallback
import com.brivotor.getseverythingtvboxapp.databinding.ActivityTvarchiveBinding
import com.brivotor.getseverythingtvboxapp.interfaces.LiveStreamsEpgInterface
import com.brivotor.getseverythingtvboxapp.pojo.EpgListingPojo
import com.brivotor.getseverythingtvboxapp.pojo.XMLTVProgrammePojo
import com.brivotor.getseverythingtvboxapp.presenter.TvArchivePresenter
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.brivotor.getseverythingtvboxapp.utils.Common
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.textview.MaterialTextView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Implements LiveStreamsEpgInterface and passes itself twice to TvArchivePresenter, so the EPG
 * result, failure and finish hooks below live in the activity.
 */
class TVArchiveActivity : BaseActivity(), LiveStreamsEpgInterface {
    private var binding: ActivityTvarchiveBinding? = null
    /**
     * Index of the tab that last gained focus, set by OnFocusChangeListenerTabs; onKeyDown uses it
     * to decide whether left and right presses at either end of the strip are swallowed.
     */
    var currentlyFocusedTabIndex = 0
    var currentlySelectedTabIndex = 0
    /**
     * Reset to 0 whenever a tab gains focus; onBackKeyPressed only closes the screen while this is
     * 7 or less.
     */
    var currentlyFocusedCatchupProgramItemIndex = 0
    var currentlySelectedPage = 0
    /**
     * Time of the last accepted DPAD_UP or DPAD_DOWN press; both keys share it, so the 150 ms
     * window below applies across the two directions.
     */
    private var DPADLastPressTime: Long = 0
    private val DpadPauseTime = 150
    /**
     * The opened* values come from intent extras and stay null when an extra is absent; they are
     * forwarded unchanged to the presenter.
     */
    private var openedStreamID: String? = null
    private var openedEpgChannelID: String? = null
    private var openedChannelNum: String? = null
    private var openedChannelName: String? = null
    private var openedStreamIcon: String? = null
    private var openedArchiveDuration: String? = null
    private var loginSharedPreferences: SharedPreferences? = null
    private var username: String? = null
    private var password: String? = null
    private var tvArchivePresenter: TvArchivePresenter? = null
    private var blockLeftDpadEvent = false
    private var blockRightDpadEvent = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTvarchiveBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        // Night mode gets logo_pop_up_dialog and day mode gets the dark variant; any failure is
        // ignored, so the rest of setup still runs.
        try {
            if (Common.getNightMode(this)) {
                binding?.ivLogo?.setImageResource(R.drawable.logo_pop_up_dialog)
            } else binding?.ivLogo?.setImageResource(R.drawable.logo_pop_up_dialog_dark)
        } catch (e: Exception) {
        }

        if (AppConst.useCustomAppBackgrounds) {
            binding?.clTvArchive?.setBackgroundResource(R.drawable.custom_bg)
        }
        // Missing credentials default to empty strings rather than null.
        loginSharedPreferences = getSharedPreferences(AppConst.LOGIN_SHARED_PREFERENCE, MODE_PRIVATE)
        username = loginSharedPreferences?.getString(AppConst.LOGIN_PREF_USERNAME, "")
        password = loginSharedPreferences?.getString(AppConst.LOGIN_PREF_PASSWORD, "")

        if (intent != null) {
            if (intent.hasExtra("OPENED_STREAM_ID")) {
                openedStreamID = intent.getStringExtra("OPENED_STREAM_ID")
            }
            if (intent.hasExtra("OPENED_EPG_CHANNEL_ID")) {
                openedEpgChannelID = intent.getStringExtra("OPENED_EPG_CHANNEL_ID")
            }
            if (intent.hasExtra("OPENED_CHANNEL_NUM")) {
                openedChannelNum = intent.getStringExtra("OPENED_CHANNEL_NUM")
            }
            if (intent.hasExtra("OPENED_CHANNEL_NAME")) {
                openedChannelName = intent.getStringExtra("OPENED_CHANNEL_NAME")
            }
            if (intent.hasExtra("OPENED_STREAM_ICON")) {
                openedStreamIcon = intent.getStringExtra("OPENED_STREAM_ICON")
            }
            if (intent.hasExtra("OPENED_ARCHIVE_DURATION")) {
                openedArchiveDuration = intent.getStringExtra("OPENED_ARCHIVE_DURATION")
            }
        }

        // initialize must run after the intent extras are read, because it forwards them to the
        // presenter.
        initialize()
        handleBackPress()
    }

    override fun atStart() {
    }

    private fun handleBackPress() {
        // API 33 and above use the platform back-invoked dispatcher; older versions use an
        // always-enabled AndroidX callback tied to this activity's lifecycle; both paths route to
        // onBackKeyPressed.
        if (Build.VERSION.SDK_INT >= 33) {
            onBackInvokedDispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT) {
                onBackKeyPressed()
            }
        } else {
            onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackKeyPressed()
                }
            })
        }
    }

    private fun initialize() {
        tvArchivePresenter = TvArchivePresenter(this, this)
        // Stays -1 only if parseIntZero throws; otherwise the parsed stream ID is used, and a
        // missing ID is passed as an empty string.
        var streamID = -1
        try {
            streamID = Common.parseIntZero(openedStreamID ?: "")
        } catch (_: Exception) {
        }
        tvArchivePresenter?.getTvArchive(
            username,
            password,
            streamID,
            openedEpgChannelID,
            openedStreamID,
            openedChannelNum,
            openedChannelName,
            openedStreamIcon,
            openedArchiveDuration
        )
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_DPAD_RIGHT -> {
                // Returning true consumes the key, so the default focus search does not run. Right
                // is swallowed on the first tab in RTL and on the tab at the strip's childCount
                // minus one in LTR, which stops focus leaving the strip.
                return if (currentlyFocusedTabIndex == 0) {
                    Common.isSelectedLocaleRTL(this)
                } else if (currentlyFocusedTabIndex == binding?.tabLayout?.childCount!! - 1) {
                    !Common.isSelectedLocaleRTL(this)
                } else false
            }

            KeyEvent.KEYCODE_DPAD_LEFT -> {
                // Mirror of the right-key rule: left is swallowed on the first tab in LTR, and on
                // the end tab in RTL unless that tab is also index 0.
                return if (currentlyFocusedTabIndex == 0) {
                    !Common.isSelectedLocaleRTL(this)
                } else if (currentlyFocusedTabIndex == binding?.tabLayout?.childCount!! - 1) {
                    Common.isSelectedLocaleRTL(this) && currentlyFocusedTabIndex != 0
                } else false
            }

            KeyEvent.KEYCODE_DPAD_DOWN -> {
                // Throttle: if the previous up or down press was accepted 100 ms ago, this one is
                // consumed and dropped; at 150 ms or more it is accepted and the timestamp is
                // renewed.
                if (System.currentTimeMillis() - DPADLastPressTime < DpadPauseTime) {
                    return true
                }
                DPADLastPressTime = System.currentTimeMillis()
                if (currentFocus != null && currentFocus!!.tag != null) {
                    // Only tab views carry the "tabb" tag. Pressing down on a tab hands focus to
                    // the first row of the current page's fragment and consumes the key; any
                    // failure falls through to false.
                    if (currentFocus!!.tag.equals("tabb")) {
                        try {
                            if (binding?.viewpager != null) {
                                if (binding?.viewpager?.adapter != null) {
                                    (binding?.viewpager?.adapter as TVArchiveViewPagerAdapter).getFragmentAtPosition(
                                        currentlySelectedPage
                                    ).setFocusOnFirstItemRecyclerView()
                                    return true
                                }
                            }
                        } catch (e: Exception) {
                        }
                    }
                }
                return false
            }

            KeyEvent.KEYCODE_DPAD_UP -> {
                if (System.currentTimeMillis() - DPADLastPressTime < DpadPauseTime) {
                    return true
                }
                DPADLastPressTime = System.currentTimeMillis()
                return false
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * A failed request shows the empty state, hiding the pager and tabs.
     */
    override fun onFailed(msg: String?) {
        noCatchupAvailable()
    }

    override fun onFinish() {
        try {
            // Hides the loading overlay only while it is visible; the liveStreamsEpg branches call
            // this once their outcome is shown.
            if (binding?.containerLoadingArchive != null && binding?.containerLoadingArchive!!.visibility == View.VISIBLE) {
                binding?.containerLoadingArchive?.visibility = View.GONE
            }
        } catch (e: Exception) {
        }
    }

    override fun liveStreamsEpg(
        callback: LiveStreamsEpgCallback?,
        streamId: String?,
        epgChannelId: String?,
        channelNum: String?,
        channelName: String?,
        streamIcon: String?,
        archiveDuration: String?
    ) {
        try {
            // A null callback or an empty listing shows the empty state immediately.
            if (callback == null || callback.epgListingPojos.isNullOrEmpty()) {
                noCatchupAvailable()
                return
            }
            val xmltvProgrammePojo: ArrayList<XMLTVProgrammePojo> = ArrayList()
            val epgListingPojos: MutableList<EpgListingPojo?> = ArrayList()

            for (epgListingPojo in callback.epgListingPojos!!) {
                if (epgListingPojo == null) continue
                // Only entries whose hasArchive is exactly 1 are kept; each is copied into an
                // XMLTVProgrammePojo, mapping end to stop and stopTimestamp to endTimeStamp.
                if (epgListingPojo.hasArchive == null || epgListingPojo.hasArchive != 1) continue
                epgListingPojos.add(epgListingPojo)

                val xmltvProgramme = XMLTVProgrammePojo()
                xmltvProgramme.title = epgListingPojo.title
                xmltvProgramme.start = epgListingPojo.start
                xmltvProgramme.stop = epgListingPojo.end
                xmltvProgramme.desc = epgListingPojo.description
                xmltvProgramme.channel = epgListingPojo.channelId
                xmltvProgramme.startTimeStamp = epgListingPojo.startTimestamp
                xmltvProgramme.endTimeStamp = epgListingPojo.stopTimestamp
                xmltvProgrammePojo.add(xmltvProgramme)
            }

            val sizeOfXMLTVProgrammePojo = xmltvProgrammePojo.size
            // Listings with no archived entries show the empty state and dismiss the loader.
            if (sizeOfXMLTVProgrammePojo == 0) {
                noCatchupAvailable()
                onFinish()
                return
            }

            // Both today and each programme date use the same "dd MMM yyyy" pattern and default
            // locale, so the string comparisons and getDateDiff parsing stay consistent.
            val todayDate = SimpleDateFormat("dd MMM yyyy").format(Date())
            val dates = ArrayList<String>()
            val df = SimpleDateFormat("dd MMM yyyy")
            var todayIndex = 0
            for (i in 0..<sizeOfXMLTVProgrammePojo) {
                // The start field is split on whitespace, and its first token is read as
                // yyyy-MM-dd and re-rendered as a dd MMM yyyy label. If parsing fails the label is
                // empty, getDateDiff returns 0 for it, and it is kept once as an empty-titled
                // date.
                val startTimeStamp =
                    xmltvProgrammePojo[i]!!.start!!.split("\\s+".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                val currentItemDate = try {
                    SimpleDateFormat("dd MMM yyyy")
                        .format(SimpleDateFormat("yyyy-MM-dd").parse(startTimeStamp[0])!!)
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }

                // diff is today minus the programme's day, in whole days. A programme two days ago
                // gives 2 and is kept; one dated tomorrow gives -1 and is skipped, as are repeated
                // days.
                val diff = getDateDiff(df, currentItemDate, todayDate)
                if (diff < 0 || dates.contains(currentItemDate)) {
                    continue
                }
                // todayIndex always equals dates.size here, so the insert is an append. Example:
                // programmes spanning two days ago, yesterday, today and tomorrow give three
                // dates, stop at today, and leave todayIndex at 3.
                dates.add(todayIndex, currentItemDate)
                // Stop collecting dates once today's date is reached
                ++todayIndex; if (todayDate == currentItemDate) break

            }

            // The adapter receives the day labels and the full archived programme list; a null
            // stream ID becomes an empty string.
            binding?.viewpager?.adapter =
                TVArchiveViewPagerAdapter(
                    dates,
                    xmltvProgrammePojo,
                    streamId ?: "",
                    channelNum,
                    channelName,
                    streamIcon,
                    epgChannelId,
                    archiveDuration,
                    this
                )

            binding?.tabLayout?.visibility = View.VISIBLE
            binding?.tabLayout?.tabGravity = TabLayout.GRAVITY_FILL
            val activity = this
            // The two false flags turn off automatic tab rebuilds on adapter changes and smooth
            // scrolling on tab clicks. Each tab gets its date label, the "tabb" tag checked by
            // onKeyDown and the focus listener, focusability for D-pad use, and its own focus
            // listener.
            TabLayoutMediator(
                binding!!.tabLayout,
                binding!!.viewpager,
                false,
                false
            ) { tab: TabLayout.Tab, position: Int ->
                tab.text = dates[position]
                tab.view.tag = "tabb"
                tab.view.isFocusable = true
                tab.view.onFocusChangeListener = activity.OnFocusChangeListenerTabs(tab.view, position)
            }.attach()


            // Records the selected tab and swaps its background between the two catch-up tab
            // selectors; errors are ignored.
            binding?.tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    try {
                        currentlySelectedTabIndex = tab?.position!!
                        tab.view.setBackgroundResource(R.drawable.selector_tab_catchup_2)
                    } catch (_: Exception) {
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    try {
                        tab?.view?.setBackgroundResource(R.drawable.selector_tab_catchup)
                    } catch (_: Exception) {
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })
            binding?.viewpager?.registerOnPageChangeCallback(TVArchiveActivityLiveStreamsEpgClosure3())
            // todayIndex minus one is the last collected date, today when it was reached.
            // Following the earlier example, page and tab 2 open without animation and the tab
            // takes focus, so D-pad input starts on the strip.
            binding?.viewpager?.setCurrentItem(todayIndex - 1, false)
            try {
                binding?.tabLayout?.getTabAt(todayIndex - 1)?.view?.requestFocus()
            } catch (_: Exception) {
            }
            onFinish()
        } catch (e: Exception) {
            e.printStackTrace()
            noCatchupAvailable()
            onFinish()
        }
    }

    override fun liveStreamsEpgNew(
        callback: LiveStreamsEpgCallback?,
        streamId: String?,
        position: Int,
        epgChannelId: String?,
        channelNum: String?,
        channelName: String?,
        streamIcon: String?,
        hlsEnabled: String?,
        type: String?,
        seriesId: String?,
        categoryId: String?,
        timshiftStatus: String?,
        timeshiftDuration: String?,
        tvArchive: String?,
        archiveDuration: String?,
        archiveOffsetStart: Long?,
        archiveOffsetEnd: Long?
    ) {

    }

    /**
     * Shared empty state for failure, an empty listing, no archived entries or an exception.
     */
    private fun noCatchupAvailable() {
        try {
            binding?.viewpager?.visibility = View.GONE
            binding?.tabLayout?.visibility = View.GONE
            binding?.tvNoRecordFound?.visibility = View.VISIBLE
        } catch (_: Exception) {
        }
    }

    private fun onBackKeyPressed() {
        // Above 7, back moves focus to the first row of the current page's list instead of
        // closing; since tab focus resets the index to 0, back pressed on a tab always finishes.
        if (currentlyFocusedCatchupProgramItemIndex > 7) {
            try {
                if (binding?.viewpager != null) {
                    if (binding?.viewpager?.adapter != null) {
                        (binding?.viewpager?.adapter as TVArchiveViewPagerAdapter)
                            .getFragmentAtPosition(currentlySelectedPage)
                            .resetFocusOnFirstItemRecyclerview()
                    }
                }
            } catch (_: Exception) {
            }
        } else {
            finish()
        }
    }

    /**
     * Returns endDate minus startDate in whole days, truncated toward zero. For example, end two
     * days after start gives 172800000 ms, which converts to 2. Any parse failure prints the error
     * and returns 0.
     */
    fun getDateDiff(format: SimpleDateFormat, startDate: String?, endDate: String?): Long {
        return try {
            val diff = format.parse(endDate).time - format.parse(startDate).time
            TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS)
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    /**
     * Public toggles for the dim overlay shown behind dialogs; showing and hiding only change its
     * visibility.
     */
    fun showShadowBehindDialog() {
        binding?.viewDialogShadow?.visibility = View.VISIBLE
    }

    override fun onResume() {
        super.onResume()
    }

    fun hideShadowBehindDialog() {
        binding?.viewDialogShadow?.visibility = View.GONE
    }

    /**
     * One instance per tab; position is the tab's index, and view is that tab's TabView, whose
     * child at index 1 is cast to the label text view.
     */
    inner class OnFocusChangeListenerTabs(private val view: View?, private val position: Int) : View.OnFocusChangeListener {
        @SuppressLint("ResourceType")
        override fun onFocusChange(v: View, hasFocus: Boolean) {
            if (hasFocus) {
                try {
                    if (v.tag != null && v.tag.equals("tabb")) {
                        // Focus on a tab marks it as the focused tab, resets the list focus index
                        // that drives the back handler, and turns the label white.
                        currentlyFocusedCatchupProgramItemIndex = 0
                        currentlyFocusedTabIndex = position
                        ((view as TabLayout.TabView).getChildAt(1) as MaterialTextView).setTextColor(
                            ResourcesCompat.getColor(resources, R.color.white, null)
                        )
                    }
                } catch (_: Exception) {
                }
            } else {
                // On blur the label returns to the theme's tabTextColor, and both D-pad block
                // flags are cleared.
                val textColor = Common.getColorAccordingToTheme(this@TVArchiveActivity, R.attr.tabTextColor)
                try {
                    ((view as TabLayout.TabView).getChildAt(1) as MaterialTextView).setTextColor(textColor)
                } catch (_: Exception) {
                }
                blockLeftDpadEvent = false
                blockRightDpadEvent = false
            }
        }

        private fun performScaleXAnimation(scaleXValue: Float, binding: View) {
            val beat = ObjectAnimator.ofFloat(binding, "scaleX", scaleXValue)
            beat.duration = 300
            beat.start()
        }

        private fun performScaleYAnimation(scaleXValue: Float, binding: View) {
            val beat = ObjectAnimator.ofFloat(binding, "scaleY", scaleXValue)
            beat.duration = 300
            beat.start()
        }
    }
}
