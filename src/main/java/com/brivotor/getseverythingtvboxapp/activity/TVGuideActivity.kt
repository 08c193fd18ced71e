/*
 * Hosts the TV guide screen. onCreate inflates the layout and loads live categories off the main
 * thread. Unless the app type is M3U, it then picks a starting category and installs one
 * EpgFragment under the tag "epg_fragment". Nearly every other method finds that fragment by tag
 * and forwards to it, so they do nothing, return a fallback or throw until the fragment is
 * committed. Key and back handling branch on fullScreen(): while the fragment's player is full
 * screen, events go straight to the fragment; otherwise the activity closes the sidebar, moves
 * focus, throttles vertical D-pad presses or finishes.
 */
package com.brivotor.getseverythingtvboxapp.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.window.OnBackInvokedDispatcher
import androidx.lifecycle.lifecycleScope
import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.databinding.ActivityTvguideBinding
import com.brivotor.getseverythingtvboxapp.fragment.EpgFragment
import com.brivotor.getseverythingtvboxapp.model.LiveStreamCategoryIdDBModel
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.brivotor.getseverythingtvboxapp.utils.Common
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TVGuideActivity : BaseActivity() {

    private var binding: ActivityTvguideBinding? = null
    /**
     * Cleared in onCreate and in handleCategoryClick; nothing in this class sets it to true.
     */
    var isChannelPlaying: Boolean = false
    private var loginSharedPreferences: SharedPreferences? = null
    /**
     * Minimum gap in milliseconds between handled D-pad up/down presses. For example, presses at
     * 1000 ms and 1200 ms are 200 ms apart, so the second is swallowed; a third at 1300 ms is 300
     * ms after the stamp and passes.
     */
    private val DpadPauseTime = 250
    /**
     * Time of the last D-pad up/down press that passed the throttle; swallowed presses do not
     * update it.
     */
    private var DPADLastPressTime: Long = 0
    /**
     * Passed to EpgFragment.newInstance. Taken from the intent extras, else from a default
     * category picked in loadCategoriesFromDB, and overwritten by handleCategoryClick.
     */
    private var liveStreamSelectedCategoryID:String? = null
    private var liveStreamSelectedCategoryName: String? = null
    var ref: DatabaseReference? = null
    var liveListDetail: ArrayList<LiveStreamCategoryIdDBModel>? = null
    /**
     * Read in loadCategoriesFromDB after the IO block returns; no method in this class assigns
     * either list.
     */
    var liveListDetailAvailable: ArrayList<LiveStreamCategoryIdDBModel>? = null
    /**
     * Written only through the setter method below; nothing in this class reads it.
     */
    var shouldBlockLeftRightDPADEvent: Boolean = false

    companion object {
        /**
         * Intent extra keys. When present, they override the default category chosen after
         * loading.
         */
        const val SELECTED_CATEGORY_ID = "SELECTED_CATEGORY_ID"
        const val SELECTED_CATEGORY_NAME = "SELECTED_CATEGORY_NAME"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTvguideBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        loginSharedPreferences =
            getSharedPreferences(AppConst.LOGIN_SHARED_PREFERENCE, Context.MODE_PRIVATE)
        isChannelPlaying = false
        try {
            // If this throws, ref stays null and the screen still opens.
            ref = FirebaseDatabase.getInstance().reference
        } catch (e: Exception) {
        }
        AppConst.shouldAnimateFragmentOnResume = false
        // Loading runs asynchronously, so the fragment does not exist yet when onCreate returns,
        // and lookups until then find nothing.
        loadCategoriesFromDB()
        handleBackPress()
    }

    private fun handleBackPress() {
        // On Android 13 and later, back arrives through this callback; on older versions it
        // arrives as KEYCODE_BACK in onKeyDown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            onBackInvokedDispatcher.registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_DEFAULT
            ) {
                if (fullScreen()) {
                    onBackPressInActivity()
                } else {
                    backPressed()
                }
            }
        }
    }

    /**
     * Undoes one level per press: an open sidebar closes first, then focus returns to the top if
     * the fragment asks for it, and only then does the activity finish.
     */
    private fun backPressed() {
        try {
            val epgFragment = supportFragmentManager.findFragmentByTag("epg_fragment") as? EpgFragment

            if (epgFragment != null) {
                // Close the sidebar if it is open
                if (epgFragment.checkSidebarIsOpen()) {
                    epgFragment.hideOptionsSidebar(true)
                } else if (epgFragment.shouldResetFocusToTop()) {
                    // Otherwise move focus back to the top
                    resetFocusToTop()
                } else {
                    // Nothing left to undo, leave the guide
                    finish()
                }
            } else {
                // With no fragment (categories still loading, M3U type, or no categories), back
                // leaves at once.
                finish()
            }
        } catch (ignored: Exception) {
        }
    }

    @SuppressLint("GestureBackNavigation")
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (fullScreen()) {
            try {
                // The fragment's result becomes the activity's result. If the lookup fails,
                // control falls through to super.onKeyDown.
                val fragment = supportFragmentManager.findFragmentByTag("epg_fragment") as EpgFragment?
                return fragment!!.onKeyDown(keyCode, event)
            } catch (ignored: Exception) {
            }
        } else {
            when (keyCode) {
                KeyEvent.KEYCODE_DPAD_LEFT -> {
                    try {
                        // These three ids are the guide's filter controls. While one has focus,
                        // left is always consumed, so focus cannot leave them sideways. In a
                        // left-to-right locale it also closes an open sidebar.
                        if ((currentFocus != null) && (currentFocus!!.id == R.id.cl_jump_to_live || currentFocus!!.id == R.id.cl_day_filter || currentFocus!!.id == R.id.cl_time_of_day)) {
                            if (!Common.isSelectedLocaleRTL(this)) {
                                val fragment =
                                    supportFragmentManager.findFragmentByTag("epg_fragment") as EpgFragment?
                                if (fragment!!.checkSidebarIsOpen()) {
                                    fragment.hideOptionsSidebar(true)
                                }
                            }
                            return true
                        }
                    } catch (ignored: Exception) {
                    }
                    // Any other focus returns false rather than calling super.
                    return false
                }

                KeyEvent.KEYCODE_DPAD_RIGHT -> {
                    try {
                        if ((currentFocus != null) && (currentFocus!!.id == R.id.cl_jump_to_live || currentFocus!!.id == R.id.cl_day_filter || currentFocus!!.id == R.id.cl_time_of_day)) {
                            // Mirror of the left case: in a right-to-left locale, right is the key
                            // that closes the sidebar.
                            if (Common.isSelectedLocaleRTL(this)) {
                                val fragment =
                                    supportFragmentManager.findFragmentByTag("epg_fragment") as EpgFragment?
                                if (fragment!!.checkSidebarIsOpen()) {
                                    fragment.hideOptionsSidebar(true)
                                }
                            }
                            return true
                        }
                    } catch (ignored: Exception) {
                    }
                    return false
                }

                KeyEvent.KEYCODE_DPAD_DOWN -> {
                    if (System.currentTimeMillis() - DPADLastPressTime < DpadPauseTime) {
                        return true
                    }
                    DPADLastPressTime = System.currentTimeMillis()
                    // Move focus from the guide filters down into the guide grid
                    try {
                        // From the day or time-of-day filter, down jumps focus into the guide grid
                        // instead of the next view.
                        if ((currentFocus != null) && (currentFocus!!.id == R.id.programguide_day_filter || currentFocus!!.id == R.id.programguide_time_of_day_filter)) {
                            val fragment =
                                supportFragmentManager.findFragmentByTag("epg_fragment") as EpgFragment?
                            fragment!!.programGuideGrid?.requestFocus()
                            return true
                        }
                    } catch (ignored: Exception) {
                    }
                    return false
                }

                KeyEvent.KEYCODE_DPAD_UP -> {
                    if (System.currentTimeMillis() - DPADLastPressTime < DpadPauseTime) {
                        return true
                    }
                    DPADLastPressTime = System.currentTimeMillis()
                    // Up is only throttled here; a press that passes is reported as unhandled.
                    return false
                }

                KeyEvent.KEYCODE_BACK -> {
                    // After this, control still reaches super.onKeyDown. onKeyUp below never calls
                    // super, so the activity's default back handling on key-up does not also run.
                    backPressed()
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * In full screen the fragment decides. Otherwise every key-up is consumed, including when the
     * lookup fails.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (fullScreen()) {
            try {
                val fragment = supportFragmentManager.findFragmentByTag("epg_fragment") as EpgFragment?
                return fragment!!.onKeyUp(keyCode, event)
            } catch (ignored: Exception) {
            }
        }
        return true
    }

    fun shouldBlockLeftRightDPADEvent(shouldBlockLeftRightDPADEvent: Boolean) {
        this.shouldBlockLeftRightDPADEvent = shouldBlockLeftRightDPADEvent
    }

    fun showProgramGuideDateDialog() {
        val fragment = supportFragmentManager.findFragmentByTag("epg_fragment") as EpgFragment?
        fragment!!.showEPGDaysDialog()
    }

    fun showProgramGuideTimeOfDayDialog() {
        val fragment = supportFragmentManager.findFragmentByTag("epg_fragment") as EpgFragment?
        fragment!!.showEPGTimeOfDayDialog()
    }

    var currentlySelectedEPGDaysFilterIndex: Int
        get() {
            // Defaults to 0 while no fragment exists; the setter then has no effect.
            var index = 0
            try {
                val fragment = supportFragmentManager.findFragmentByTag("epg_fragment") as EpgFragment?
                index = fragment!!.currentlySelectedEPGDaysFilterIndex
            } catch (ignored: Exception) {
            }
            return index
        }
        set(index) {
            try {
                val fragment = supportFragmentManager.findFragmentByTag("epg_fragment") as EpgFragment?
                fragment!!.currentlySelectedEPGDaysFilterIndex = index
            } catch (ignored: Exception) {
            }
        }
    var currentlySelectedEPGTimeOfDayFilterIndex: Int
        get() {
            var index = 0
            try {
                val fragment =
                    supportFragmentManager.findFragmentByTag("epg_fragment") as EpgFragment?
                index = fragment!!.currentlySelectedEPGTimeOfDayFilterIndex
            } catch (ignored: Exception) {
            }
            return index
        }
        set(index) {
            try {
                val fragment =
                    supportFragmentManager.findFragmentByTag("epg_fragment") as EpgFragment?
                fragment!!.currentlySelectedEPGTimeOfDayFilterIndex = index
            } catch (ignored: Exception) {
            }
        }

    fun showShadowBehindDialog() {
        val fragment = supportFragmentManager.findFragmentByTag("epg_fragment") as EpgFragment?
        fragment!!.showShadowBehindDialog()
    }

    fun hideShadowBehindDialog() {
        val fragment = supportFragmentManager.findFragmentByTag("epg_fragment") as EpgFragment?
        fragment!!.hideShadowBehindDialog()
    }

    val programGuideSelectedDate: String
        get() {
            // No fallback here: calling this before the fragment exists throws.
            val fragment = supportFragmentManager.findFragmentByTag("epg_fragment") as EpgFragment?
            return fragment!!.programGuideSelectedDate
        }
    val programGuideSelectedTimeOfDay: String
        get() {
            val fragment = supportFragmentManager.findFragmentByTag("epg_fragment") as EpgFragment?
            return fragment!!.programGuideSelectedTimeOfDay
        }

    /**
     * Returns false while the fragment is absent, so the activity's own key and back handling
     * applies until the guide is loaded.
     */
    fun fullScreen(): Boolean {
        return try {
            val fragment = supportFragmentManager.findFragmentByTag("epg_fragment") as EpgFragment?
            fragment!!.isPlayerInFullScreen
        } catch (ignored: Exception) {
            false
        }
    }

    private fun loadCategoriesFromDB() {
        // withContext suspends until the IO work finishes, so the lists are read back on the main
        // thread only after loading completes.
        lifecycleScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO, TVGuideActivityLoadCategoriesFromDBClosure1x1(this@TVGuideActivity))
            // For M3U app types no fragment is loaded here, so forwarding methods find nothing.
            if(Common.getCurrentAPPType(this@TVGuideActivity) != AppConst.TYPE_M3U){
                if(!liveListDetailAvailable.isNullOrEmpty()) {
                    liveListDetailAvailable?.size?.let { size ->
                        val model =  if(size > 2) liveListDetailAvailable?.get(2) else liveListDetailAvailable?.get(0)
                        // Each extra falls back on its own, so an ID extra without a name extra
                        // pairs the given ID with the default category's name.
                        liveStreamSelectedCategoryID = intent.getStringExtra(SELECTED_CATEGORY_ID) ?: model?.liveStreamCategoryID
                        liveStreamSelectedCategoryName = intent.getStringExtra(SELECTED_CATEGORY_NAME) ?: model?.liveStreamCategoryName

                        loadEPGFragment()
                    }
                }
            }

        }

    }

    private fun loadEPGFragment(){
        // replace with a fixed tag keeps at most one guide fragment in the container. commit() is
        // asynchronous, so a tag lookup made right after can still return null.
        val fragment = supportFragmentManager.beginTransaction()
        fragment.replace(
            R.id.fragment_container,
            EpgFragment.newInstance(this.liveStreamSelectedCategoryID, this.liveStreamSelectedCategoryName),
            "epg_fragment"
        ).commit()
    }

    fun autoScrollToCurrentProgram() {
        val fragment = supportFragmentManager.findFragmentByTag("epg_fragment") as EpgFragment?
        fragment!!.hideOptionsSidebar(false)
        fragment.autoScrollToBestProgramme()
    }

    private fun resetFocusToTop() {
        val fragment = supportFragmentManager.findFragmentByTag("epg_fragment") as EpgFragment?
        fragment!!.resetFocusToTop()
    }

    /**
     * A missing fragment reports no loader rather than throwing.
     */
    fun checkLoaderisVisible(): Boolean {
        return try {
            val fragment = supportFragmentManager.findFragmentByTag("epg_fragment") as EpgFragment?
            fragment?.checkLoaderisVisible() ?: false
        } catch (e: Exception) {
            false
        }
    }

    fun handleCategoryClick(liveStreamSelectedCategoryID: String?, liveStreamSelectedCategoryName: String?) {
        // The selection is stored even when no fragment exists; loadEPGFragment reads these fields
        // when it builds the fragment.
        this.liveStreamSelectedCategoryID = liveStreamSelectedCategoryID
        this.liveStreamSelectedCategoryName = liveStreamSelectedCategoryName
        isChannelPlaying = false
        try {
            val fragment = supportFragmentManager.findFragmentByTag("epg_fragment") as EpgFragment?
            fragment?.userChangedCategory(liveStreamSelectedCategoryID, liveStreamSelectedCategoryName)
        } catch (e: Exception) {

        }
    }

    /**
     * Used by the back callback while in full screen, so the fragment handles back before the
     * activity's own back handling applies.
     */
    fun onBackPressInActivity(){
        try {
            val fragment = supportFragmentManager.findFragmentByTag("epg_fragment") as EpgFragment?
            fragment?.onBackPress()
        } catch (e: Exception) {

        }
    }


}
