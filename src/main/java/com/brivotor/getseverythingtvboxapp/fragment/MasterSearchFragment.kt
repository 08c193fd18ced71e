/*
 * Runs a D-pad driven search screen that looks up live channels, movies, series and EPG programmes
 * for the text typed into etSearch. Each keystroke restarts a 500 ms delay on handlerSearch; when
 * it expires, getSearchRecordsFromDB launches a coroutine. That coroutine fills the four shared
 * result lists in IO steps, then on the main thread builds adapters, writes counts into the tab
 * labels and picks the first non-empty tab. Navigation is a state machine on screenNumber (0
 * header tab, 1 search field, 2 tab row, 3 result lists) driven by onKeyDown, which is a plain
 * public method, so keys reach it only when a caller forwards them. Tab focus changes, handled by
 * OnFocusChangeAccountListener, decide which result list is visible, and interruptSearch plus job
 * let a newer query or an emptied field stop a search that is still running.
 */
package com.brivotor.getseverythingtvboxapp.fragment

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.activity.DashboardTVActivity
import com.brivotor.getseverythingtvboxapp.adapter.LeftSideChannelsSearch
import com.brivotor.getseverythingtvboxapp.adapter.MasterSearchAdapter
import com.brivotor.getseverythingtvboxapp.adapter.RightSideProgramsSearch
import com.brivotor.getseverythingtvboxapp.databinding.FragmentMasterSearchBinding
import com.brivotor.getseverythingtvboxapp.model.SearchMoviesSeriesModelClass
import com.brivotor.getseverythingtvboxapp.pojo.XMLTVProgrammePojo
import com.brivotor.getseverythingtvboxapp.preference.IjkListPreference
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.brivotor.getseverythingtvboxapp.utils.Common
import com.brivotor.getseverythingtvboxapp.utils.FileMediaDataSource
import com.brivotor.getseverythingtvboxapp.utils.MeasureHelper
import com.brivotor.getseverythingtvboxapp.utils.SmartersLog
import com.brivotor.getseverythingtvboxapp.utils.SurfaceRenderView
import com.rubensousa.dpadrecyclerview.DpadRecyclerView
import com.rubensousa.dpadrecyclerview.ExtraLayoutSpaceStrategy
import com.rubensousa.dpadrecyclerview.ParentAlignment
import com.rubensousa.dpadrecyclerview.spacing.DpadLinearSpacingDecoration
import java.text.DateFormat
import java.text.Format
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The host is expected to be DashboardTVActivity: onKeyDown, the click listener and the screen
 * transitions cast contextt to it, and most of those casts sit inside try blocks that swallow a
 * failed cast.
 */
class MasterSearchFragment : Fragment() {

    companion object {
        private const val SPEECH_REQUEST_CODE = 0
    }

    /**
     * Time in milliseconds of the last D-pad press that onKeyDown accepted. The same timestamp
     * serves all four directions, so a left press 100 ms after an accepted up press is dropped by
     * the 150 ms left/right window.
     */
    private var DPADLastPressTimeVOD: Long = 0
    /**
     * The five adapters are kept in fields so clearMasterSearchResults(true) can empty their data
     * sets when the search text is cleared.
     */
    private var adapterLeftSideChannelsSearch: LeftSideChannelsSearch? = null
    private var adapterRightSideProgramsSearch: RightSideProgramsSearch? = null
    private var adapterSearchedRecordsLive: MasterSearchAdapter? = null
    private var adapterSearchedRecordsMovies: MasterSearchAdapter? = null
    private var adapterSearchedRecordsSeries: MasterSearchAdapter? = null

    /**
     * Every view access goes through binding?., so calls made before onCreateView has inflated the
     * layout do nothing instead of throwing, except where the code applies !!.
     */
    private var binding: FragmentMasterSearchBinding? = null

    /**
     * Set in onAttach, with onCreateView as a fallback if it is still null there. Several paths
     * use contextt!! or cast it to DashboardTVActivity, so those paths assume an attached activity
     * of that type.
     */
    private var contextt: Context? = null
    /**
     * fr, df and dt are filled only by initVerificationParams: two formatters with the same
     * "yyyy/MM/dd HH:mm:ss" US pattern and the moment that method ran.
     */
    private var df: DateFormat? = null
    private var dt: Date? = null
    private var elv: String? = null
    private var fadeIn: Animation? = null
    private var fmw: String? = null
    private var fr: SimpleDateFormat? = null

    /**
     * Overwritten by the layout-completed listener of whichever of the live, movie or series lists
     * finished a layout most recently.
     */
    private var layoutManagerSearchedRecords: RecyclerView.LayoutManager? = null
    /**
     * Set to true to tell the search pipeline to skip its remaining steps; each setXSearchResults
     * method and fetchChannelPrograms checks it first. Every newly launched search coroutine
     * resets it to false before doing any work.
     */
    private var interruptSearch: Boolean = false
    /**
     * Coroutine of the most recent search, launched in lifecycleScope; cancelJobIfRunningAlready
     * and onStop cancel it.
     */
    private var job: Job? = null

    private var loginSharedPreferences: SharedPreferences? = null
    /**
     * Current navigation level for onKeyDown: 0 when focus is on the activity's header tab, 1 on
     * the search field, 2 on the tab row, 3 inside a result list. DPAD_DOWN raises it one step and
     * DPAD_UP lowers it through the screenNo*_dpadUP methods.
     */
    internal var screenNumber: Int = 0
    /**
     * The four animate flags are always written together by pauseRecyclerviewAnimation. They are
     * false right after the search field gains focus, so the first tab shown after that appears
     * without a fade. Any tab selection sets them true again.
     */
    private var shouldAnimateLiveRecyclerview: Boolean = false
    private var shouldAnimateMoviesRecyclerview: Boolean = false
    private var shouldAnimateProgramsRecyclerview: Boolean = false
    private var shouldAnimateSeriesRecyclerview: Boolean = false
    private var uk: String? = null
    private var ukd: String? = null
    private var una: String? = null
    private var unad: String? = null
    /**
     * Cloned from the freshly inflated layout in onCreateView, so applying it restores the
     * search-field layout used on screen 1.
     */
    private val constraintSetHeadertitles = ConstraintSet()
    /**
     * Cloned from R.layout.fragment_master_search_2; onKeyDown applies it to layoutRoot when
     * moving from screen 1 to the tab row on screen 2.
     */
    private val constraintSetSearchedResults = ConstraintSet()
    /**
     * Minimum gap in ms between accepted up/down presses; DpadPauseTimeLeftRight is the 150 ms gap
     * for left/right.
     */
    private val DpadPauseTime = 300
    private val DpadPauseTimeLeftRight = 150
    /**
     * Result lists shared with the IO search steps. They are internal so code outside this class
     * can fill them, and each search clears them on the main thread before its first IO step.
     */
    internal var liveSearchResults = ArrayList<SearchMoviesSeriesModelClass>()
    internal var movieSearchResults = ArrayList<SearchMoviesSeriesModelClass>()
    internal var seriesSearchResults = ArrayList<SearchMoviesSeriesModelClass>()
    internal var epgProgramsSearchResults = ArrayList<XMLTVProgrammePojo>()
    /**
     * Bound to the main looper, so the delayed search runnable and the coroutine it launches start
     * on the UI thread.
     */
    private var handlerSearch = Handler(Looper.getMainLooper())
    /**
     * Holds "", "live", "movies", "series" or "programs". It decides which tab regains focus on
     * the way down from screen 1, and which list is shown again on the way up from screens 2 and
     * 3. It is reset to "" when the text changes or results are cleared.
     */
    private var currentlySelectedTab: String = ""
    /**
     * Holds "" or "true". The first DPAD_DOWN on screen 2 sets it to "true" after giving the
     * focused tab the selected background. Focusing a tab or the search field resets it to "".
     */
    private var isTabSelectedAlready: String = ""
    internal var currentAppType: String = ""
    /**
     * Passed as the last argument of the live and movie adapters; nothing in this class changes
     * it.
     */
    private var rq: Boolean = true
    /**
     * Passed as the last argument of the series adapter instead of rq; initVerificationParams is
     * the only place that writes it.
     */
    private var adapterFlag = false
    val TAG = "SpeechToText"


    /**
     * Acts only while the job is active. interruptSearch is set before cancelling so that the
     * main-thread code in the coroutine, and the setXSearchResults methods it calls, stop touching
     * the UI even if they run before cancellation is observed. Any exception is swallowed.
     */
    private fun cancelJobIfRunningAlready() {
        try {
            if (job?.isActive == true) {
                interruptSearch = true
                job?.cancel()
                job?.cancelChildren()
                SmartersLog.e("loggg", "search cancelled")
            }
        } catch (ignored: Exception) {

        }
    }

    /**
     * Resets only the tab backgrounds; isSelected and text colour are left as they were.
     */
    private fun clearAllTabsFocus() {
        binding?.tabbLive?.setBackgroundResource(R.drawable.shape_master_search_tab_unfocused)
        binding?.tabbMovies?.setBackgroundResource(R.drawable.shape_master_search_tab_unfocused)
        binding?.tabbSeries?.setBackgroundResource(R.drawable.shape_master_search_tab_unfocused)
        binding?.tabbPrograms?.setBackgroundResource(R.drawable.shape_master_search_tab_unfocused)
    }

    /**
     * Blanks the programme name, start, stop and description texts, and hides the progress bar at
     * 0, so the next loadDescriptionInSideBox starts from an empty box.
     */
    private fun clearDescriptionBoxValues() {
        binding?.tvProgramNameRightSide?.text = ""
        binding?.tvProgramStartDateRight?.text = ""
        binding?.tvProgramStopDateRight?.text = ""
        binding?.tvDescription?.text = ""

        binding?.pbRecentWatch?.progress = 0
        binding?.pbRecentWatch?.visibility = View.GONE
    }

    /**
     * Hides the result containers with a visual-only reset, keeping lists and adapters until the
     * coroutine replaces them. The coroutine runs on Main and switches to IO only inside each
     * withContext step. It therefore reads and writes the result lists and views on the UI thread
     * between stages: first live and movies, then series, then programmes. Before each later stage
     * it checks interruptSearch again, so a cancellation stops further queries.
     */
    private fun getSearchRecordsFromDB(searchValue: String) {
        clearMasterSearchResults(false)
        job = lifecycleScope.launch(Dispatchers.Main) {
            interruptSearch = false
            liveSearchResults.clear()
            movieSearchResults.clear()
            seriesSearchResults.clear()
            epgProgramsSearchResults.clear()

            if (interruptSearch) {
                cancelJobIfRunningAlready()
                clearMasterSearchResults(false)
            } else {
                // Each category is queried off the main thread, results are shown back on it
                withContext(
                    Dispatchers.IO,
                    MasterSearchFragmentGetSearchRecordsFromDBClosure1x1(searchValue, this@MasterSearchFragment)
                )
                // A category with no hits hides its tab and list. The tab row then shows only
                // categories that matched this query, which the tab chooser below relies on when
                // it reads tab visibility.
                if (liveSearchResults.isNotEmpty()) {
                    hideShimmer()
                    setLiveSearchResults()
                } else {
                    SmartersLog.e("loggg", "Empty search live")
                    binding?.tabbLive?.visibility = View.GONE
                    binding?.rvSearchedRecordsLive?.visibility = View.GONE
                }

                if (movieSearchResults.isNotEmpty()) {
                    hideShimmer()
                    setMoviesSearchResults()
                } else {
                    SmartersLog.e("loggg", "Empty search movies")
                    binding?.tabbMovies?.visibility = View.GONE
                    binding?.rvSearchedRecordsMovies?.visibility = View.GONE
                }

                // Re-checked after the first IO step, because typing or clearing the field during
                // that step sets interruptSearch through cancelJobIfRunningAlready.
                if (!interruptSearch) {
                    withContext(
                        Dispatchers.IO,
                        MasterSearchFragmentGetSearchRecordsFromDBClosure1x2(searchValue, this@MasterSearchFragment)
                    )
                    if (seriesSearchResults.isNotEmpty()) {
                        hideShimmer()
                        setSeriesSearchResults()
                    } else {
                        SmartersLog.e("loggg", "Empty search series")
                        binding?.tabbSeries?.visibility = View.GONE
                        binding?.rvSearchedRecordsSeries?.visibility = View.GONE
                    }

                    if (!interruptSearch) {
                        withContext(
                            Dispatchers.IO,
                            MasterSearchFragmentGetSearchRecordsFromDBClosure1x3(this@MasterSearchFragment, searchValue)
                        )
                        // Only the programme tab is hidden here; its channel and programme lists
                        // sit inside containerPrograms, which the earlier visual reset already
                        // hid.
                        if (epgProgramsSearchResults.isNotEmpty()) {
                            hideShimmer()
                            setEPGProgramChannelSearchResults(epgProgramsSearchResults, 0)
                        } else {
                            SmartersLog.e("loggg", "Empty search programs")
                            binding?.tabbPrograms?.visibility = View.GONE
                        }
                    }
                }
            }

            // Chooses the first tab to show, in the order live, movies, series, programs, from the
            // visibility each stage just set. For example, no live hits, no movie hits and 3
            // series hits gives the series tab. When all four are hidden, the tab row is removed
            // and the no-content message is shown instead. Nothing happens here if the search was
            // interrupted.
            if (!interruptSearch) {
                if (binding?.tabbLive?.visibility != View.VISIBLE) {
                    if (binding?.tabbMovies?.visibility == View.VISIBLE) {
                        searchCompletedSelectTab("movies")
                    } else if (binding?.tabbSeries?.visibility == View.VISIBLE) {
                        searchCompletedSelectTab("series")
                    } else if (binding?.tabbPrograms?.visibility == View.VISIBLE) {
                        searchCompletedSelectTab("programs")
                    } else {
                        binding?.containerTabs?.visibility = View.GONE
                        hideShimmer()
                        binding?.tvEmptyTitle?.text = getString(R.string.no_content_found)
                        binding?.containerNoContent?.visibility = View.VISIBLE
                    }
                } else {
                    searchCompletedSelectTab("live")
                }
            }
        }
    }

    /**
     * Hides the five lists but not containerPrograms itself, so callers that switch away from
     * programmes hide that container separately.
     */
    private fun hideAllRecycleviews() {
        binding?.rvPrograms?.visibility = View.GONE
        binding?.rvProgramChannel?.visibility = View.GONE
        binding?.rvSearchedRecordsLive?.visibility = View.GONE
        binding?.rvSearchedRecordsMovies?.visibility = View.GONE
        binding?.rvSearchedRecordsSeries?.visibility = View.GONE
    }

    private fun hideShimmer() {
        binding?.shimmerLayout?.stopShimmer()
        binding?.shimmerLayout?.visibility = View.GONE
    }

    /**
     * Builds comparison values and may clear adapterFlag. It formats the install time from cit and
     * the current time with the same pattern, then lets df() turn the pair into whole days. uk and
     * una are this app's name and package name. ukd and unad come from Common.ukde. contextt!! or
     * any other failure raises an exception that makes the method return silently, leaving
     * adapterFlag untouched.
     */
    private fun initVerificationParams() {
        try {
            fr = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US)
            df = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US)
            unad = Common.ukde(MeasureHelper.pnm())
            dt = Date()
            fmw = Common.ukde(SurfaceRenderView.bCBhdXR() + IjkListPreference.mw())
            ukd = Common.ukde(FileMediaDataSource.apn())
            uk = Common.getApplicationName(context)
            una = context?.packageName
            elv = Common.ukde(IjkListPreference.pZGV() + IjkListPreference.mv())
            // Both times go through format and, later, parse with the same pattern, so
            // milliseconds are dropped before the day count is taken.
            val format = fr!!
            val d = fr?.format(Date(cit(contextt!!)))
            val f = df?.format(dt!!)
            // Clears adapterFlag when the application name or package name does not match the expected values
            if (df(format, d, f) >= ux()) {
                // The name comparison runs only when both Common.ukde results are non-empty; the
                // package comparison below runs whenever the day check passes, whatever ukd holds.
                if (!ukd.isNullOrEmpty() && !unad.isNullOrEmpty()) {
                    if (uk != ukd) {
                        adapterFlag=false
                    }
                }
                if (una != unad) {
                    adapterFlag=false

                }
            }
        } catch (e: Exception) {
            return
        }

    }

    /**
     * Runs when the live tab gains focus through OnFocusChangeAccountListener. It marks the live
     * tab selected with the focused background, hides the other categories, then shows either the
     * live list or the empty message. The !! on itemCount is reached only when the adapter is
     * non-null, because of the left-hand null check. The fade is used only when the animate flags
     * are true, and the method ends by setting them true for the next switch.
     */
    private fun liveTabSelected() {
        isTabSelectedAlready = ""
        binding?.tabbLive?.isSelected = true
        binding?.tabbMovies?.isSelected = false
        binding?.tabbSeries?.isSelected = false
        binding?.tabbPrograms?.isSelected = false
        currentlySelectedTab = "live"
        binding?.tabbLive?.setBackgroundResource(R.drawable.shape_master_search_tab_focused)
        binding?.tabbMovies?.setBackgroundResource(R.drawable.shape_master_search_tab_unfocused)
        binding?.tabbSeries?.setBackgroundResource(R.drawable.shape_master_search_tab_unfocused)
        binding?.tabbPrograms?.setBackgroundResource(R.drawable.shape_master_search_tab_unfocused)
        binding?.rvSearchedRecordsMovies?.visibility = View.GONE
        binding?.rvSearchedRecordsSeries?.visibility = View.GONE
        binding?.containerPrograms?.visibility = View.GONE

        if (binding?.rvSearchedRecordsLive?.adapter == null || binding?.rvSearchedRecordsLive?.adapter?.itemCount!! <= 0) {
            binding?.tvEmptyTitle?.visibility = View.VISIBLE
            binding?.tvEmptyTitle?.let {
                binding?.tvEmptyTitle?.text =
                    getString(R.string.no_channel_available)
            }
        } else if (shouldAnimateLiveRecyclerview) {
            showRecyclerviewWithAnimation(binding?.rvSearchedRecordsLive)
        } else {
            binding?.rvSearchedRecordsLive?.visibility = View.VISIBLE
        }

        pauseRecyclerviewAnimation(false)
    }

    /**
     * Same flow as liveTabSelected, but for the movie list and its empty message.
     */
    private fun movieTabSelected() {
        isTabSelectedAlready = ""
        binding?.tabbLive?.isSelected = false
        binding?.tabbMovies?.isSelected = true
        binding?.tabbSeries?.isSelected = false
        binding?.tabbPrograms?.isSelected = false
        binding?.tabbLive?.setBackgroundResource(R.drawable.shape_master_search_tab_unfocused)
        binding?.tabbMovies?.setBackgroundResource(R.drawable.shape_master_search_tab_focused)
        binding?.tabbSeries?.setBackgroundResource(R.drawable.shape_master_search_tab_unfocused)
        binding?.tabbPrograms?.setBackgroundResource(R.drawable.shape_master_search_tab_unfocused)
        currentlySelectedTab = "movies"

        binding?.rvSearchedRecordsLive?.visibility = View.GONE
        binding?.rvSearchedRecordsSeries?.visibility = View.GONE
        binding?.containerPrograms?.visibility = View.GONE

        if (binding?.rvSearchedRecordsMovies?.adapter == null || binding?.rvSearchedRecordsMovies?.adapter?.itemCount!! <= 0) {
            binding?.tvEmptyTitle?.visibility = View.VISIBLE
            binding?.tvEmptyTitle?.let {
                binding?.tvEmptyTitle?.text =
                    getString(R.string.no_movie_available)
            }
        } else if (shouldAnimateMoviesRecyclerview) {
            showRecyclerviewWithAnimation(binding?.rvSearchedRecordsMovies)
        } else {
            binding?.rvSearchedRecordsMovies?.visibility = View.VISIBLE
        }

        pauseRecyclerviewAnimation(false)
    }

    /**
     * Shows containerPrograms before checking the channel list, so the empty message appears
     * inside the programme area. With animation on, the programme list fades in only when its
     * adapter has items. Without animation, both lists are made visible unconditionally.
     */
    private fun programsTabSelected() {
        isTabSelectedAlready = ""
        binding?.tabbLive?.isSelected = false
        binding?.tabbMovies?.isSelected = false
        binding?.tabbSeries?.isSelected = false
        binding?.tabbPrograms?.isSelected = true
        binding?.tabbLive?.setBackgroundResource(R.drawable.shape_master_search_tab_unfocused)
        binding?.tabbMovies?.setBackgroundResource(R.drawable.shape_master_search_tab_unfocused)
        binding?.tabbSeries?.setBackgroundResource(R.drawable.shape_master_search_tab_unfocused)
        binding?.tabbPrograms?.setBackgroundResource(R.drawable.shape_master_search_tab_focused)
        currentlySelectedTab = "programs"

        binding?.containerPrograms?.visibility = View.VISIBLE
        binding?.rvSearchedRecordsLive?.visibility = View.GONE
        binding?.rvSearchedRecordsMovies?.visibility = View.GONE
        binding?.rvSearchedRecordsSeries?.visibility = View.GONE

        // Emptiness is judged from the channel list alone, since the programme list is filled from
        // the channel chosen there.
        if (binding?.rvProgramChannel?.adapter == null ||
            binding?.rvProgramChannel?.adapter?.itemCount!! <= 0
        ) {
            binding?.tvEmptyTitle?.visibility = View.VISIBLE
            binding?.tvEmptyTitle?.let {
                binding?.tvEmptyTitle?.text =
                    getString(R.string.no_program_found)
            }
        } else if (shouldAnimateProgramsRecyclerview) {
            showRecyclerviewWithAnimation(binding?.rvProgramChannel)
            if (binding?.rvPrograms != null && binding?.rvPrograms?.adapter != null && binding?.rvPrograms?.adapter?.itemCount!! > 0) {
                showRecyclerviewWithAnimation(binding?.rvPrograms)
            }
        } else {
            binding?.rvProgramChannel?.visibility = View.VISIBLE
            binding?.rvPrograms?.visibility = View.VISIBLE
        }

        pauseRecyclerviewAnimation(false)
    }


    /**
     * Called once a search finishes, to show the chosen category's results. It uses the "selected"
     * background, not the "focused" one that the tab focus handlers use. Focus,
     * currentlySelectedTab and the isSelected flags are left as they are, and a name outside the
     * four cases does nothing.
     */
    private fun searchCompletedSelectTab(tabName: String) {
        when (tabName) {
            "live" -> {
                binding?.rvSearchedRecordsMovies?.visibility = View.GONE
                binding?.rvSearchedRecordsSeries?.visibility = View.GONE
                binding?.containerPrograms?.visibility = View.GONE
                binding?.tabbLive?.setBackgroundResource(R.drawable.shape_master_search_tab_selected)
                binding?.tabbMovies?.setBackgroundResource(R.drawable.shape_master_search_tab_unfocused)
                binding?.tabbSeries?.setBackgroundResource(R.drawable.shape_master_search_tab_unfocused)
                binding?.tabbPrograms?.setBackgroundResource(R.drawable.shape_master_search_tab_unfocused)
                showRecyclerviewWithAnimation(binding?.rvSearchedRecordsLive)
                binding?.containerTabs?.visibility = View.VISIBLE
            }

            "movies" -> {
                binding?.rvSearchedRecordsLive?.visibility = View.GONE
                binding?.rvSearchedRecordsSeries?.visibility = View.GONE
                binding?.containerPrograms?.visibility = View.GONE
                binding?.tabbLive?.setBackgroundResource(R.drawable.shape_master_search_tab_unfocused)
                binding?.tabbMovies?.setBackgroundResource(R.drawable.shape_master_search_tab_selected)
                binding?.tabbSeries?.setBackgroundResource(R.drawable.shape_master_search_tab_unfocused)
                binding?.tabbPrograms?.setBackgroundResource(R.drawable.shape_master_search_tab_unfocused)
                showRecyclerviewWithAnimation(binding?.rvSearchedRecordsMovies)
                binding?.containerTabs?.visibility = View.VISIBLE
            }

            "series" -> {
                binding?.rvSearchedRecordsLive?.visibility = View.GONE
                binding?.rvSearchedRecordsMovies?.visibility = View.GONE
                binding?.containerPrograms?.visibility = View.GONE
                binding?.tabbLive?.setBackgroundResource(R.drawable.shape_master_search_tab_unfocused)
                binding?.tabbMovies?.setBackgroundResource(R.drawable.shape_master_search_tab_unfocused)
                binding?.tabbSeries?.setBackgroundResource(R.drawable.shape_master_search_tab_selected)
                binding?.tabbPrograms?.setBackgroundResource(R.drawable.shape_master_search_tab_unfocused)
                showRecyclerviewWithAnimation(binding?.rvSearchedRecordsSeries)
                binding?.containerTabs?.visibility = View.VISIBLE
            }

            "programs" -> {
                binding?.rvSearchedRecordsLive?.visibility = View.GONE
                binding?.rvSearchedRecordsMovies?.visibility = View.GONE
                binding?.rvSearchedRecordsSeries?.visibility = View.GONE
                binding?.tabbLive?.setBackgroundResource(R.drawable.shape_master_search_tab_unfocused)
                binding?.tabbMovies?.setBackgroundResource(R.drawable.shape_master_search_tab_unfocused)
                binding?.tabbSeries?.setBackgroundResource(R.drawable.shape_master_search_tab_unfocused)
                binding?.tabbPrograms?.setBackgroundResource(R.drawable.shape_master_search_tab_selected)
                showRecyclerviewWithAnimation(binding?.rvProgramChannel)
                showRecyclerviewWithAnimation(binding?.rvPrograms)
                binding?.containerTabs?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Same flow as movieTabSelected for the series list. The null checks are done on local copies,
     * so no !! is needed.
     */
    private fun seriesTabSelected() {
        isTabSelectedAlready = ""
        binding?.tabbLive?.isSelected = false
        binding?.tabbMovies?.isSelected = false
        binding?.tabbSeries?.isSelected = true
        binding?.tabbPrograms?.isSelected = false

        binding?.tabbLive?.setBackgroundResource(R.drawable.shape_master_search_tab_unfocused)
        binding?.tabbMovies?.setBackgroundResource(R.drawable.shape_master_search_tab_unfocused)
        binding?.tabbSeries?.setBackgroundResource(R.drawable.shape_master_search_tab_focused)
        binding?.tabbPrograms?.setBackgroundResource(R.drawable.shape_master_search_tab_unfocused)
        currentlySelectedTab = "series"

        binding?.rvSearchedRecordsLive?.visibility = View.GONE
        binding?.rvSearchedRecordsMovies?.visibility = View.GONE
        binding?.containerPrograms?.visibility = View.GONE
        val rvSearchedRecordsSeries = binding?.rvSearchedRecordsSeries
        val adapter = rvSearchedRecordsSeries?.adapter
        if (rvSearchedRecordsSeries == null || adapter == null || adapter.itemCount <= 0) {
            binding?.tvEmptyTitle?.visibility = View.VISIBLE
            binding?.tvEmptyTitle?.apply {
                text = getString(R.string.no_series_available)
            }
        } else {
            if (shouldAnimateSeriesRecyclerview) {
                showRecyclerviewWithAnimation(binding?.rvSearchedRecordsSeries)
            } else {
                binding?.rvSearchedRecordsSeries?.visibility = View.VISIBLE
            }
        }
        pauseRecyclerviewAnimation(false)
    }

    /**
     * Builds the left channel list by keeping a programme only when its liveName is not already
     * recorded, in the original order. For programmes A and B on "ch1" and C on "ch2", the
     * channels shown are A and C. The first kept entry then loads its programmes on the right
     * through fetchChannelPrograms. The second parameter is not read.
     */
    private fun setEPGProgramChannelSearchResults(channelsList: ArrayList<XMLTVProgrammePojo>?, currentIndexPlaying: Int) {
        if (!interruptSearch) {
            val searchedChannelsList = ArrayList<XMLTVProgrammePojo>()
            val alreadyAddedChannelList = ArrayList<String?>()
            try {
                channelsList?.forEach { channel ->
                    if (!alreadyAddedChannelList.contains(channel.liveName)) {
                        alreadyAddedChannelList.add(channel.liveName ?: "")
                        searchedChannelsList.add(channel)
                    }
                }
            } catch (ignored: Exception) {
            }

            if(searchedChannelsList.isNotEmpty()){
                adapterLeftSideChannelsSearch = LeftSideChannelsSearch(contextt, searchedChannelsList,  0, lifecycleScope)
                adapterLeftSideChannelsSearch?.apply {
                    binding?.rvProgramChannel?.setAdapter(this)
                }
                // Holds "true" when the first channel's liveCategoryId matches an entry in
                // AppConst.adultCategoryIDList, otherwise "". It is passed through
                // fetchChannelPrograms to the right-side adapter.
                var activeCategoryAdult = ""
                // Programmes for the right-hand list are loaded only when the first channel has a
                // stream ID, since fetchChannelPrograms filters by that ID.
                if (!searchedChannelsList[0].liveStreamID.isNullOrEmpty()) {
                    //condition to check if the selected channel's category id is present in adult list or not
                    if (AppConst.adultCategoryIDList.isNotEmpty()){
                        for (i in AppConst.adultCategoryIDList) {
                            if (i != null && i.categoryID == searchedChannelsList[0].liveCategoryId) {
                                activeCategoryAdult = "true"
                                break
                            }
                        }
                    }
                    fetchChannelPrograms(searchedChannelsList[0].liveStreamID ?: "", activeCategoryAdult)
                }

                // The count is the full programme list, not the deduplicated channels: 3
                // programmes on 2 channels gives a label ending in "(3)".
                val epgListSize = channelsList?.size ?: 0
                binding?.tabbPrograms?.apply {
                    text = "${getString(R.string.programs)} ($epgListSize)"
                    visibility = View.VISIBLE
                }
                binding?.containerTabs?.visibility = View.VISIBLE
                binding?.containerPrograms?.visibility = View.VISIBLE
            }
        }
    }


    /**
     * Configures the live list once per view creation. It uses a linear-interpolated smooth scroll
     * and a fixed size, keeps D-pad focus from leaving the list at its ends or sides, and sets no
     * item animator so replacing the adapter does not animate rows.
     */
    private fun setLiveRecyclerviewInitialProperties() {
        //--------------------For Live Recyclerview scroll Properties----------------
        val interpolatorLive = LinearInterpolator()
        binding?.rvSearchedRecordsLive?.setSmoothScrollBehavior(
                MasterSearchFragmentSetLiveRecyclerviewInitialPropertiesClosure(
                        interpolatorLive
                )
        )

        binding?.rvSearchedRecordsLive?.setHasFixedSize(true)
        binding?.rvSearchedRecordsLive?.setFocusOutAllowed(false, false)
        binding?.rvSearchedRecordsLive?.setFocusOutSideAllowed(false, false)
        binding?.rvSearchedRecordsLive?.itemAnimator = null

        //----------------For Storing layout manager of Live Recyclerview-------------
        binding?.rvSearchedRecordsLive?.addOnLayoutCompletedListener(object : DpadRecyclerView.OnLayoutCompletedListener {
            override fun onLayoutCompleted(state: RecyclerView.State) {
                layoutManagerSearchedRecords = binding?.rvSearchedRecordsLive?.getLayoutManager()
            }
        })
    }

    /**
     * Same configuration as the live list, applied to the series list.
     */
    private fun setSeriesRecyclerviewInitialProperties() {
        //-------------------------For Series Recyclerview scroll Properties----------
        val interpolatorSeries = LinearInterpolator()
                binding?.rvSearchedRecordsSeries?.setSmoothScrollBehavior(MasterSearchFragmentSetSeriesRecyclerviewInitialPropertiesClosure(interpolatorSeries))


        binding?.rvSearchedRecordsSeries?.setHasFixedSize(true)
        binding?.rvSearchedRecordsSeries?.setFocusOutAllowed(false, false)
        binding?.rvSearchedRecordsSeries?.setFocusOutSideAllowed(false, false)
        binding?.rvSearchedRecordsSeries?.itemAnimator = null


        //----------------For Storing layout manager of Series Recyclerview-------------
        binding?.rvSearchedRecordsSeries?.addOnLayoutCompletedListener(object : DpadRecyclerView.OnLayoutCompletedListener {
            override fun onLayoutCompleted(state: RecyclerView.State) {
                layoutManagerSearchedRecords = binding?.rvSearchedRecordsSeries?.getLayoutManager()
            }
        })
    }

    /**
     * Same configuration as the live list, applied to the movie list.
     */
    private fun setMoviesRecyclerviewInitialProperties() {
        //--------------------For Movies Recyclerview scroll Properties----------------
        val interpolatorMovies = LinearInterpolator()
        binding?.rvSearchedRecordsMovies?.setSmoothScrollBehavior(
                MasterSearchFragmentSetMoviesRecyclerviewInitialPropertiesClosure(
                        interpolatorMovies
                )
        )

        binding?.rvSearchedRecordsMovies?.setHasFixedSize(true)
        binding?.rvSearchedRecordsMovies?.setFocusOutAllowed(false, false)
        binding?.rvSearchedRecordsMovies?.setFocusOutSideAllowed(false, false)
        binding?.rvSearchedRecordsMovies?.itemAnimator = null

        //----------------For Storing layout manager of movies Recyclerview-------------
        binding?.rvSearchedRecordsMovies?.addOnLayoutCompletedListener(object : DpadRecyclerView.OnLayoutCompletedListener {
            override fun onLayoutCompleted(state: RecyclerView.State) {
                layoutManagerSearchedRecords = binding?.rvSearchedRecordsMovies?.getLayoutManager()
            }
        })
    }

    /**
     * Configures the channel list on the programmes tab. An extra half-width of layout space is
     * reserved before the first visible item, so neighbouring channels are already laid out when
     * focus moves back. The selected item is aligned through ParentAlignment at Edge.MIN with the
     * converted 35 offset and the 0.45 fraction.
     */
    private fun setProgramChannelsRecyclerviewInitialProperties() {

        binding?.rvProgramChannel?.setExtraLayoutSpaceStrategy(object :
                ExtraLayoutSpaceStrategy {
            override fun calculateStartExtraLayoutSpace(state: RecyclerView.State): Int {
                // width!! only runs inside the layout callback, while the list is attached and
                // laid out.
                val OneItem = binding?.rvProgramChannel?.width!! / 2
                return (OneItem)
            }

            override fun calculateEndExtraLayoutSpace(state: RecyclerView.State): Int {
                return 0
            }
        })
        val paddingOppositeDirectionPx: Int =
                Common.convertPixeltoDp(35, requireContext())
        val itemPadding: Float = 0.45f
        val startSpaceFixed = true
        val endSpaceFixed = false

        val layoutConfigpc = ParentAlignment(
                ParentAlignment.Edge.MIN,
                paddingOppositeDirectionPx,
                itemPadding,
                startSpaceFixed,
                endSpaceFixed,
        )
        binding?.rvProgramChannel?.setParentAlignment(layoutConfigpc, true)
        val interpolatorpc = LinearInterpolator()
        binding?.rvProgramChannel?.setSmoothScrollBehavior(MasterSearchFragmentSetProgramChannelsRecyclerviewInitialPropertiesClosure2(interpolatorpc))

        binding?.rvProgramChannel?.setHasFixedSize(true)
        // In RTL the allowed sideways exit is mirrored, and the programme list uses the opposite
        // pair in each case. Focus can therefore leave the channel list on one side and the
        // programme list on the other.
        if (Common.isSelectedLocaleRTL(contextt)) {
            binding?.rvProgramChannel?.setFocusOutSideAllowed(true, false)
        } else {
            binding?.rvProgramChannel?.setFocusOutSideAllowed(false, true)
        }

        binding?.rvProgramChannel?.setFocusOutAllowed(true, false)
    }

    /**
     * Hides every list and fades in the live list before its adapter is set. Each category that
     * finishes later does the same with its own list, so the last non-empty category stays visible
     * until searchCompletedSelectTab chooses. The label gets the count appended, for example "
     * (12)" for 12 hits.
     */
    private fun setLiveSearchResults() {
        if (!interruptSearch) {
            hideAllRecycleviews()
            showRecyclerviewWithAnimation(binding?.rvSearchedRecordsLive)
            SmartersLog.e("loggg","live setting adapter")
            adapterSearchedRecordsLive =
                    MasterSearchAdapter(
                            requireContext(),
                            liveSearchResults,
                            lifecycleScope,
                            Common.liveStreamDBHandler,
                            "live",
                            rq,
                            )
            // The adapter receives the liveSearchResults object itself, so the clear at the start
            // of the next search also empties what this adapter holds.
            binding?.rvSearchedRecordsLive?.adapter = adapterSearchedRecordsLive
            val count = liveSearchResults.size
            binding?.tabbLive?.text = getString(R.string.live_channelss) + " (" + count + ")"
            binding?.tabbLive?.visibility = View.VISIBLE
            binding?.containerTabs?.visibility = View.VISIBLE
        }

    }

    /**
     * Same as setLiveSearchResults for movies; the label gets the movie count, for example " (4)".
     */
    private fun setMoviesSearchResults() {
        if (!interruptSearch) {
            hideAllRecycleviews()
            showRecyclerviewWithAnimation(binding?.rvSearchedRecordsMovies)
            SmartersLog.e("loggg","movies setting adapter")
            adapterSearchedRecordsMovies =
                    MasterSearchAdapter(
                            requireContext(),
                            movieSearchResults,
                            lifecycleScope,
                            Common.liveStreamDBHandler,
                            "movies",
                            rq,
                            )
            binding?.rvSearchedRecordsMovies?.adapter = adapterSearchedRecordsMovies
            val count = movieSearchResults.size
            binding?.tabbMovies?.text = getString(R.string.movies) + " (" + count + ")"
            binding?.tabbMovies?.visibility = View.VISIBLE
            binding?.containerTabs?.visibility = View.VISIBLE
        }
    }

    /**
     * Adds vertical spacing between programme rows from R.dimen.vertical_item_spacing_programs.
     * The !! assumes rvPrograms exists, which holds once the binding is inflated. Alignment, extra
     * layout space and scrolling are set up as for the channel list.
     */
    private fun setProgramsRecyclerViewInitialProperties() {

        binding?.rvPrograms?.addItemDecoration(
                DpadLinearSpacingDecoration
                        .Companion
                        .create(
                                binding?.rvPrograms?.resources?.getDimensionPixelOffset(
                                        R.dimen.vertical_item_spacing_programs
                                )!!,
                                0,
                                0
                        )
        )
        binding?.rvPrograms?.setExtraLayoutSpaceStrategy(object :
                ExtraLayoutSpaceStrategy {
            override fun calculateStartExtraLayoutSpace(state: RecyclerView.State): Int {
                val OneItem = binding?.rvPrograms?.width!! / 2
                return (OneItem)
            }

            override fun calculateEndExtraLayoutSpace(state: RecyclerView.State): Int {
                return 0
            }
        })
        val paddingOppositeDirectionPx: Int =
                Common.convertPixeltoDp(35, requireContext())
        val itemPadding: Float = 0.45f
        val startSpaceFixed = true
        val endSpaceFixed = false

        val layoutConfigpc = ParentAlignment(
                ParentAlignment.Edge.MIN,
                paddingOppositeDirectionPx,
                itemPadding,
                startSpaceFixed,
                endSpaceFixed,
        )
        binding?.rvPrograms?.setParentAlignment(layoutConfigpc, true)
        val interpolatorpc = LinearInterpolator()
        binding?.rvPrograms?.setSmoothScrollBehavior(MasterSearchFragmentSetProgramsRecyclerViewInitialPropertiesClosure2(interpolatorpc))

        binding?.rvPrograms?.setHasFixedSize(true)
        // Uses the mirror image of the channel list's sideways focus settings, so the two lists
        // open toward each other in both LTR and RTL.
        if (Common.isSelectedLocaleRTL(contextt)) {
            binding?.rvPrograms?.setFocusOutSideAllowed(false, true)
        } else {
            binding?.rvPrograms?.setFocusOutSideAllowed(true, false)
        }

        binding?.rvPrograms?.setFocusOutAllowed(true, false)
    }


    /**
     * Same as the other category setters, except that the series adapter receives adapterFlag
     * where the live and movie adapters receive rq.
     */
    private fun setSeriesSearchResults() {

        if (!interruptSearch) {

            hideAllRecycleviews()

            showRecyclerviewWithAnimation(binding?.rvSearchedRecordsSeries)

            SmartersLog.e("loggg", "series setting adapter");

            adapterSearchedRecordsSeries =
                MasterSearchAdapter(
                    requireContext(),
                    seriesSearchResults, lifecycleScope,
                    Common.liveStreamDBHandler, "series", adapterFlag
                )

            binding?.rvSearchedRecordsSeries?.setAdapter(
                adapterSearchedRecordsSeries
            )

            val searchedSeriesCount = seriesSearchResults.size

            binding?.tabbSeries?.text = getString(R.string.series) + " (" + searchedSeriesCount + ")"
            binding?.tabbSeries?.visibility = View.VISIBLE
            binding?.containerTabs?.visibility = View.VISIBLE

        }
    }

    /**
     * The search orb starts voice input through the host activity, passing the search field and
     * orb so recognised text can be written back. On devices whose model name starts with "AFT", a
     * toast is shown instead. Any failure, including a non-DashboardTVActivity host or a null
     * binding hit by !!, is swallowed.
     */
    private fun setupClickListeners() {

        binding?.searchOrb?.setOnClickListener {

            // Fire TV devices report models starting with "AFT"
            if (Build.MODEL.startsWith("AFT", ignoreCase = true)
            ) {
                Toast.makeText(
                    contextt,
                    "Action not supported",
                    Toast.LENGTH_SHORT
                ).show()

            } else {

                try {

                    if (requireContext() is DashboardTVActivity) {
                        (requireContext() as DashboardTVActivity)
                            .initializeSpeechRecognizer(
                                binding?.etSearch!!,
                                binding?.searchOrb!!
                            )
                    }

                }catch (e:Exception){}
            }
        }
    }

    /**
     * Makes the list visible and fades its alpha from 0 to 1 over 400 ms, so the list is already
     * laid out while it fades in.
     */
    private fun showRecyclerviewWithAnimation(view: DpadRecyclerView?) {
        view?.visibility = View.VISIBLE
        ObjectAnimator.ofFloat(view, "alpha", 0f, 1f).apply {
            duration = 400
            start()
        }
    }

    private fun showShimmer(){
        binding?.shimmerLayout?.visibility = View.VISIBLE
        binding?.shimmerLayout?.startShimmer()
    }

    /**
     * Returns the package's first install time in epoch milliseconds. It uses contextt's
     * PackageManager but the package name of the argument. It returns 0 when contextt is null or
     * the package is not found, which then formats as the epoch start in initVerificationParams.
     */
    fun cit(context: Context): Long {
        try {

            val packageManager = contextt?.packageManager

            val info = packageManager?.getPackageInfoCompat(context.packageName, 0)

            return info?.firstInstallTime ?: 0

        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            return 0
        }
    }

    /**
     * API 33 and above need the PackageInfoFlags overload; older releases use the int-flags call,
     * which is deprecated on new releases.
     */
    fun PackageManager.getPackageInfoCompat(packageName: String, flags: Int): PackageInfo =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(flags.toLong()))
        } else {
            @Suppress("DEPRECATION")
            getPackageInfo(packageName, flags)
        }

    /**
     * With flag false, only the visual state is reset: tab state strings, backgrounds, description
     * box and all result containers. With flag true, it also drops the pending delayed search,
     * cancels the running job, clears the search text, result lists and adapter data, and stops
     * the shimmer. If the field still held text, clearing it fires onTextChanged with empty text,
     * which calls this method again with true. Every exception is swallowed.
     */
    fun clearMasterSearchResults(flag:Boolean){
        try {

            isTabSelectedAlready = ""
            currentlySelectedTab = ""

            if (flag) {

                try {
                    handlerSearch.removeCallbacksAndMessages(null)
                }catch (e:Exception){}

                cancelJobIfRunningAlready()

                binding?.etSearch?.text?.clear()

                seriesSearchResults.clear()
                movieSearchResults.clear()
                liveSearchResults.clear()
                epgProgramsSearchResults.clear()

                adapterSearchedRecordsLive?.clearDataSet()
                adapterSearchedRecordsMovies?.clearDataSet()
                adapterSearchedRecordsSeries?.clearDataSet()
                adapterLeftSideChannelsSearch?.clearDataSet()
                adapterRightSideProgramsSearch?.clearDataSet()

                hideShimmer()

            }

            clearAllTabsFocus()

            clearDescriptionBoxValues()

            binding?.containerTabs?.visibility = View.GONE
            binding?.containerPrograms?.visibility = View.GONE
            binding?.containerNoContent?.visibility = View.GONE
            binding?.rvSearchedRecordsLive?.visibility = View.GONE
            binding?.rvSearchedRecordsMovies?.visibility = View.GONE
            binding?.rvSearchedRecordsSeries?.visibility = View.GONE

        }catch (e:Exception){}
    }

    /**
     * Returns the whole days from d1 to d2, both parsed with format. TimeUnit.DAYS.convert
     * truncates toward zero, so a 47-hour gap gives 1 and a minus-47-hour gap gives -1. A null
     * argument or a parse failure returns 0.
     */
    fun df(format: SimpleDateFormat, d1: String?, d2: String?): Long {
		try {
			return TimeUnit.DAYS.convert(
				format.parse(d2!!)!!.time - format.parse(d1!!)!!.time,
				TimeUnit.MILLISECONDS
			)
		} catch (e: Exception) {
			return (0).toLong()
		}
	}

    /**
     * Loads the right-hand programme list for one channel by keeping the search results whose
     * liveStreamID equals chID, with a null chID matched against "". For the M3U app type nothing
     * is kept, so the list is left as it was. The first matching programme fills the description
     * box, using the time-format pattern from login preferences or AppConst.defaultTimeFormat.
     */
    fun fetchChannelPrograms(chID: String?,
                             isCategoryAdult:String) {

        if (!interruptSearch) {

            val rightSideProgramsSearchFocused = ArrayList<XMLTVProgrammePojo>()

            if (epgProgramsSearchResults.isNotEmpty()) {

                if (Common.getCurrentAPPType(contextt!!) != AppConst.TYPE_M3U) {
                    for (programElement in epgProgramsSearchResults) {
                        if (programElement.liveStreamID == (chID ?: "")) {

                            rightSideProgramsSearchFocused.add(programElement)
                        }
                    }
                }

                if (rightSideProgramsSearchFocused.isNotEmpty()) {
                    binding?.rvPrograms?.visibility = View.VISIBLE

                    val timeFormatPattern = loginSharedPreferences?.getString(
                        AppConst.LOGIN_PREF_TIME_FORMAT,
                        AppConst.defaultTimeFormat
                    ) ?: AppConst.defaultTimeFormat
                    val timeFormat = SimpleDateFormat(
                        timeFormatPattern,
                        Locale.US
                    )
                    val programsAdapter = RightSideProgramsSearch(
                        contextt!!,
                        rightSideProgramsSearchFocused,
                        timeFormatPattern,
                        timeFormat, isCategoryAdult, lifecycleScope
                    ).also { adapterRightSideProgramsSearch = it }
                    binding?.rvPrograms?.setAdapter(programsAdapter)

                    showRecyclerviewWithAnimation(binding?.rvPrograms)

                    //first on focus
                    val xMLTVProgrammePojo: XMLTVProgrammePojo = rightSideProgramsSearchFocused.get(0)

                    val desc = if (xMLTVProgrammePojo.desc == null) "" else xMLTVProgrammePojo.desc as String

                    // Trims characters at or below a space from both ends and turns apostrophes
                    // into spaces, so " Tom's Show " becomes "Tom s Show".
                    val title: String = (xMLTVProgrammePojo.title ?: "")
                        .trim { it <= ' ' }
                        .toString()
                        .replace("'", " ")

                    val time = xMLTVProgrammePojo.start ?: ""
                    val time_to = xMLTVProgrammePojo.stop ?: ""

                    // start and stop are EPG time strings; missing ones become "" before
                    // conversion by Common.epgTimeConverter.
                    val startDate = Common.epgTimeConverter(time, context)
                    val stopDate = Common.epgTimeConverter(time_to, context)

                    var percent = 0

                    val time_start: String
                    val time_end: String

                    // For a programme that Common.isEventVisible accepts, the bar shows elapsed
                    // percent as 100 minus what getPercentageLeft returns; 30 left gives 70. When
                    // that result is 0, no correction is made and both time strings stay empty, so
                    // the box shows no time range.
                    if (Common.isEventVisible(startDate, stopDate, context)) {
                        percent = Common.getPercentageLeft(startDate, stopDate, context)
                        if (percent != 0) {
                            percent = 100 - percent
                        }

                        if (percent != 0) {
                            time_start = timeFormat.format(startDate)
                            time_end = " - " + timeFormat.format(stopDate)
                        } else {
                            time_start = ""
                            time_end = ""
                        }

                    } else {
                        // For other programmes, only the day-of-month numbers are compared. When
                        // they match, just the clock times are shown; otherwise the start gets an
                        // "EEE MMM dd, " prefix from the US locale.
                        val today = SimpleDateFormat("dd", Locale.US).format(Date())
                        val eventDay = SimpleDateFormat("dd", Locale.US).format(startDate)
                        val df: Format = SimpleDateFormat("EEE MMM dd", Locale.US)
                        if (today == eventDay) {

                            time_start = timeFormat.format(startDate)
                            time_end = " - " + timeFormat.format(stopDate)

                        } else {

                            time_start =
                                df.format(startDate) + ", " + timeFormat.format(startDate)
                            time_end = " - " + timeFormat.format(stopDate)
                        }
                    }

                    loadDescriptionInSideBox(
                        title,
                        desc, time_start, time_end, percent
                    )

                }
            }
        }
    }


    /**
     * Writes only the non-empty values. An empty argument leaves that view's previous text and
     * visibility as they were, which is why callers reset the box with clearDescriptionBoxValues.
     */
    fun loadDescriptionInSideBox(
        name: String,
        desc: String,
        startTimeString: String,
        stopTimeString: String,
        progress: Int
    ) {
        if (name.isNotEmpty()) {
            binding?.tvProgramNameRightSide?.visibility = View.VISIBLE
            binding?.tvProgramNameRightSide?.text = name
        }
        if (startTimeString.isNotEmpty()) {
            binding?.tvProgramStartDateRight?.visibility = View.VISIBLE
            binding?.tvProgramStartDateRight?.text = startTimeString
        }
        if (stopTimeString.isNotEmpty()) {
            binding?.tvProgramStopDateRight?.visibility = View.VISIBLE
            binding?.tvProgramStopDateRight?.text = stopTimeString
        }
        if (desc.isNotEmpty()) {
            binding?.tvDescription?.visibility = View.VISIBLE
            binding?.tvDescription?.text = desc
        }

        // the watch progress bar is only shown when there is some progress
        if (progress != 0) {
            binding?.pbRecentWatch?.progress = progress
            binding?.pbRecentWatch?.visibility = View.VISIBLE
        } else {
            binding?.pbRecentWatch?.progress = 0
            binding?.pbRecentWatch?.visibility = View.GONE
        }
    }

    /**
     * Stores the attached context early, so code running before onCreateView finishes can already
     * use contextt.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
                contextt = context
        } catch (e: Exception) {

        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {


        binding = FragmentMasterSearchBinding.inflate(inflater, container, false)

        try {
            if (contextt == null && context != null) {
                contextt = context
            }
        }catch (e: Exception){

        }

        // Must be cloned from the freshly inflated layout, before any constraint set is applied,
        // so it captures the screen-1 arrangement that screenNo1_dpadUP restores.
        constraintSetHeadertitles.clone(binding?.layoutRoot)
        constraintSetSearchedResults.clone(activity, R.layout.fragment_master_search_2)

        //on below line we are initializing our fade in animation.
        fadeIn = AnimationUtils.loadAnimation(activity, R.anim.fade_in)

        //code for rtl layout
        if (Common.isSelectedLocaleRTL(contextt)){
            binding?.etSearch?.nextFocusLeftId = binding?.etSearch?.id!!
        }else{
            binding?.etSearch?.nextFocusLeftId = binding?.searchOrb?.id!!
            binding?.etSearch?.nextFocusRightId = binding?.etSearch?.id!!
            binding?.searchOrb?.nextFocusLeftId = binding?.searchOrb?.id!!
        }


        loginSharedPreferences = contextt?.getSharedPreferences(
            AppConst.LOGIN_SHARED_PREFERENCE,
            Context.MODE_PRIVATE
        )

        // contextt!! throws if no context was attached by now; a null app type falls back to
        // AppConst.TYPE_API.
        currentAppType = Common.getCurrentAPPType(contextt!!) ?: AppConst.TYPE_API

        // Pressing up from the orb moves focus to R.id.tab_search, an id the fragment's own views
        // do not carry.
        binding?.searchOrb?.nextFocusUpId = R.id.tab_search


        setLiveRecyclerviewInitialProperties()
        setMoviesRecyclerviewInitialProperties()
        setSeriesRecyclerviewInitialProperties()
        setProgramChannelsRecyclerviewInitialProperties()
        setProgramsRecyclerViewInitialProperties()


        // One listener instance serves the orb, the search field and all four tabs, and tells them
        // apart by view id.
        val onFocusChangeListener = OnFocusChangeAccountListener()

        binding?.searchOrb?.onFocusChangeListener = onFocusChangeListener
        binding?.etSearch?.onFocusChangeListener = onFocusChangeListener
        binding?.tabbLive?.onFocusChangeListener = onFocusChangeListener
        binding?.tabbMovies?.onFocusChangeListener = onFocusChangeListener
        binding?.tabbSeries?.onFocusChangeListener = onFocusChangeListener
        binding?.tabbPrograms?.onFocusChangeListener = onFocusChangeListener


        binding?.etSearch?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Each change resets the chosen tab, shows the shimmer, hides results, cancels the
            // running search and removes the pending delayed one. A new search is then posted 500
            // ms later. Typing "a" and then "b" 200 ms apart therefore runs a single search, 500
            // ms after the "b". A null s makes s!! throw, and the outer catch then ignores the
            // change.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                try {
                    currentlySelectedTab = ""

                    if (s!!.isNotEmpty()) {

                        try {
                            showShimmer()
                            hideAllRecycleviews()
                            binding?.containerTabs?.visibility = View.GONE

                            cancelJobIfRunningAlready()
                            handlerSearch.removeCallbacksAndMessages(null)
                        } catch (e: Exception) {}


                        // search only after typing has paused for a moment
                        handlerSearch.postDelayed({
                            getSearchRecordsFromDB(s.toString())
                        }, 500)
                    } else {

                        // An emptied field stops the current search and does a full reset instead
                        // of searching.
                        interruptSearch = true
                        clearMasterSearchResults(true)

                    }
                } catch (e: Exception) {}

            }

        })
        setupClickListeners()
        // Runs after contextt and the views exist, because it reads the package manager through
        // contextt.
        initVerificationParams()

        return binding?.root
    }

    override fun onStop() {
        super.onStop()
        // Stopping the fragment cancels an unfinished search so it does not keep updating views
        // while the fragment is not visible.
        cancelJobIfRunningAlready()
    }


    /**
     * Returns true when the key was handled here and false to leave it to the default focus
     * handling. BACK always counts as handled unless backPressed throws, even when the host is not
     * DashboardTVActivity.
     */
    fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        var action = false


        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                try {
                    if(contextt !=null && contextt is DashboardTVActivity){
                        (contextt as DashboardTVActivity).backPressed()
                    }
                    action = true
                } catch (e: Exception) {
                    action = false
                }

            }
            KeyEvent.KEYCODE_DPAD_UP -> {
                try {
                    // Swallow key presses that arrive within the pause time of the previous one
                    if(System.currentTimeMillis()-DPADLastPressTimeVOD<DpadPauseTime){
                        return true
                    }
                    DPADLastPressTimeVOD=System.currentTimeMillis()

                    // Up moves one screen back: from 1 to the header, from 2 to the search field.
                    // From 3 it returns to the tab row only at the top of the results:
                    // AppConst.CURRENT_ITEM_INDEX must be 0 on the programmes tab, or below 6 on
                    // the other tabs. Otherwise up is left to the list.
                    if(screenNumber==1){
                        screenNo0_dpadUP()
                        action = true
                    }
                    else if(screenNumber==2){
                        screenNo1_dpadUP()
                        action = true
                    }
                    else if(screenNumber==3){
                        if(AppConst.CURRENT_ITEM_INDEX==0 && this.currentlySelectedTab=="programs"){
                            screenNo2_dpadUP(true)
                            action = true
                        }
                        else if(AppConst.CURRENT_ITEM_INDEX<6 && this.currentlySelectedTab!="programs"){
                            screenNo2_dpadUP(true)
                            action = true
                        }
                        else{
                            action=false
                        }
                    }else{
                        action=false
                    }
                } catch (e: Exception) {
                    action=false
                }
            }
            KeyEvent.KEYCODE_DPAD_DOWN -> {
                try {
                    if(System.currentTimeMillis()-DPADLastPressTimeVOD<DpadPauseTime){
                        return true
                    }
                    DPADLastPressTimeVOD=System.currentTimeMillis()

                    // From the header, down enters the search field and gives the activity's
                    // search tab its active background.
                    if(screenNumber==0){
                        screenNumber++
                        if(contextt !=null && contextt is DashboardTVActivity){
                            (contextt as DashboardTVActivity).binding?.tabSearch?.setBackgroundResource(R.drawable.shape_header_titles_active)
                            binding?.etSearch?.requestFocus()
                        }
                        return true
                    }
                    else if(screenNumber==1){
                        try {
                            // Down from the search field is consumed without moving while no tab
                            // row is visible, so focus cannot drop into an empty result area.
                            if(binding?.containerTabs?.visibility!=View.VISIBLE){
                                return true
                            }
                            // screenNumber is raised before the layout swap. If the swap or the
                            // header hiding throws, it is set back to 1 and the key is consumed.
                            screenNumber++
                            Common.animationCompleteCallback(binding?.layoutRoot)
                            constraintSetSearchedResults.applyTo(binding?.layoutRoot)
                            (contextt as DashboardTVActivity).hideHeaderSection()
                        } catch (e: Exception) {
                            screenNumber=1
                            return true
                        }
                        try {
                            // Focus returns to the tab the user last focused, so going down from
                            // the search field lands where they left off.
                            if(currentlySelectedTab=="live"){
                                binding?.tabbLive?.requestFocus()
                            }else if(currentlySelectedTab=="movies"){
                                binding?.tabbMovies?.requestFocus()
                            }else if(currentlySelectedTab=="series"){
                                binding?.tabbSeries?.requestFocus()
                            }else if(currentlySelectedTab=="programs"){
                                binding?.tabbPrograms?.requestFocus()
                            }else if(binding?.containerTabs?.visibility==View.VISIBLE){
                                // No tab chosen yet: focus the first visible one
                                if(binding?.tabbLive?.visibility==View.VISIBLE){
                                    binding?.tabbLive?.requestFocus()
                                }else if(binding?.tabbMovies?.visibility==View.VISIBLE){
                                    binding?.tabbMovies?.requestFocus()
                                }else if(binding?.tabbSeries?.visibility==View.VISIBLE){
                                    binding?.tabbSeries?.requestFocus()
                                }else if(binding?.tabbPrograms?.visibility==View.VISIBLE){
                                    binding?.tabbPrograms?.requestFocus()
                                }
                            }
                        } catch (e: Exception) {
                        }
                        return true
                    }
                    else if(screenNumber==2){
                        // The first down on the tab row gives the focused tab the selected
                        // background and marks isTabSelectedAlready. For the programmes tab, focus
                        // is also moved by hand onto the first attached child of the programme
                        // list, or of the channel list when there are no programmes. For the other
                        // tabs the method falls through to screenNumber 3 and returns false, so
                        // the default handling moves focus into the list.
                        if(isTabSelectedAlready==""){
                            if((contextt as DashboardTVActivity).currentFocus!=null && (contextt as DashboardTVActivity).currentFocus!!.id==R.id.tabb_live){
                                isTabSelectedAlready="true"
                                if(binding?.tabbLive!=null){
                                    binding?.tabbLive?.setBackgroundResource(R.drawable.shape_master_search_tab_selected)
                                }
                            }else if((contextt as DashboardTVActivity).currentFocus!=null && (contextt as DashboardTVActivity).currentFocus!!.id==R.id.tabb_movies){
                                isTabSelectedAlready="true"
                                if(binding?.tabbMovies!=null){
                                    binding?.tabbMovies?.setBackgroundResource(R.drawable.shape_master_search_tab_selected)
                                }
                            }
                            else if((contextt as DashboardTVActivity).currentFocus!=null && (contextt as DashboardTVActivity).currentFocus!!.id==R.id.tabb_series){
                                isTabSelectedAlready="true"
                                if(binding?.tabbSeries!=null){
                                    binding?.tabbSeries?.setBackgroundResource(R.drawable.shape_master_search_tab_selected)
                                }
                            }else if((contextt as DashboardTVActivity).currentFocus!=null && (contextt as DashboardTVActivity).currentFocus!!.id==R.id.tabb_programs){
                                isTabSelectedAlready="true"
                                if(binding?.tabbPrograms!=null){
                                    binding?.tabbPrograms?.setBackgroundResource(R.drawable.shape_master_search_tab_selected)
                                }
                                try {
                                    if(binding?.rvPrograms?.adapter!=null && binding?.rvPrograms?.adapter!!.itemCount>0){
                                        // getChildAt(0) is the first attached child view, which is
                                        // not necessarily adapter position 0 if the list has
                                        // scrolled.
                                        var getUpView: View? = binding?.rvPrograms?.getChildAt(0)
                                        if(getUpView!=null){
                                            getUpView.requestFocus()
                                        }
                                        screenNumber=3
                                        return true


                                    }else if(binding?.rvProgramChannel?.adapter!=null && binding?.rvProgramChannel?.adapter!!.itemCount>0){
                                        var getUpView: View? = binding?.rvProgramChannel?.getChildAt(0)
                                        if(getUpView!=null){
                                            getUpView.requestFocus()
                                        }

                                    }
                                    screenNumber=3
                                    return true
                                }
                                catch (e:Exception){

                                }
                            }
                        }
                        screenNumber=3
                        action = false

                    }
                } catch (e: Exception) {
                    action = false
                }
            }
            // Left/right use the shorter 150 ms window. Across the tab row, the tabs step through
            // live, movies, series, programs, skipping hidden tabs. In LTR, left goes backward in
            // that order; in RTL, left goes forward. For example, in LTR, left from programs with
            // series hidden and movies visible focuses movies. Presses at the end of the row are
            // consumed so focus stays on the row.
            KeyEvent.KEYCODE_DPAD_LEFT -> {
                try {
                    if(System.currentTimeMillis()-DPADLastPressTimeVOD<DpadPauseTimeLeftRight){
                        return true
                    }
                    DPADLastPressTimeVOD=System.currentTimeMillis()

                    if(Common.isSelectedLocaleRTL(contextt)){
                        // In RTL, left on an empty search field is consumed. When the field has
                        // text, no branch matches and false is returned, so the key can move the
                        // text cursor.
                        if((activity?.currentFocus!=null) && activity?.currentFocus?.id==R.id.et_search && binding?.etSearch?.text.isNullOrEmpty()){
                            action=true
                        }
                        else if((activity?.currentFocus!=null) && activity?.currentFocus?.id==R.id.search_orb){
                            binding?.etSearch?.requestFocus()
                            action=true
                        }
                        else if((activity?.currentFocus!=null) && activity?.currentFocus?.id==R.id.tabb_programs){
                            action=true
                        }
                        else if((activity?.currentFocus!=null) && activity?.currentFocus?.id==R.id.tabb_series){
                            if(binding?.tabbPrograms?.visibility==View.VISIBLE)
                            {
                                binding?.tabbPrograms?.requestFocus()
                            }
                            action=true
                        }
                        else if((activity?.currentFocus!=null) && activity?.currentFocus?.id==R.id.tabb_movies){
                            if(binding?.tabbSeries?.visibility==View.VISIBLE)
                            {
                                binding?.tabbSeries?.requestFocus()
                            }else if(binding?.tabbPrograms?.visibility==View.VISIBLE){
                                binding?.tabbPrograms?.requestFocus()
                            }
                            action=true
                        }
                        else if((activity?.currentFocus!=null) && activity?.currentFocus?.id==R.id.tabb_live){
                            if(binding?.tabbMovies?.visibility==View.VISIBLE){
                                binding?.tabbMovies?.requestFocus()
                            }else if(binding?.tabbSeries?.visibility==View.VISIBLE){
                                binding?.tabbSeries?.requestFocus()
                            }else if(binding?.tabbPrograms?.visibility==View.VISIBLE){
                                binding?.tabbPrograms?.requestFocus()
                            }
                            action=true
                        }
                        else if((activity?.currentFocus!=null) && activity?.currentFocus?.id==R.id.rl_outer_channel){
                            if(binding?.rvPrograms?.adapter?.itemCount!=null && binding?.rvPrograms?.adapter?.itemCount!!>0){
                                binding?.rvPrograms?.requestFocus()
                            }
                            action=true
                        }
                        else{
                            action=false
                        }
                    }
                    else{
                        // In LTR, left from the header tab, the orb and the live tab is consumed
                        // because nothing lies further left. Left from the search field is not
                        // handled here, so its nextFocusLeftId to the orb applies.
                        if((activity?.currentFocus!=null) && activity?.currentFocus?.id==R.id.tab_search){
                            action=true
                        }else if((activity?.currentFocus!=null) && activity?.currentFocus?.id==R.id.search_orb){
                            action=true
                        }
                        else if((activity?.currentFocus!=null) && activity?.currentFocus?.id==R.id.tabb_live){
                            action=true
                        }
                        else if((activity?.currentFocus!=null) && activity?.currentFocus?.id==R.id.tabb_movies){
                            if(binding?.tabbLive?.visibility==View.VISIBLE){
                                binding?.tabbLive?.requestFocus()
                            }
                            action=true
                        }
                        else if((activity?.currentFocus!=null) && activity?.currentFocus?.id==R.id.tabb_series){
                            if(binding?.tabbMovies?.visibility==View.VISIBLE)
                            {
                                binding?.tabbMovies?.requestFocus()
                            }else if(binding?.tabbLive?.visibility==View.VISIBLE){
                                binding?.tabbLive?.requestFocus()
                            }
                            action=true
                        }
                        else if((activity?.currentFocus!=null) && activity?.currentFocus?.id==R.id.tabb_programs){
                            if(binding?.tabbSeries?.visibility==View.VISIBLE){
                                binding?.tabbSeries?.requestFocus()
                            }else if(binding?.tabbMovies?.visibility==View.VISIBLE){
                                binding?.tabbMovies?.requestFocus()
                            }else if(binding?.tabbLive?.visibility==View.VISIBLE){
                                binding?.tabbLive?.requestFocus()
                            }
                            action=true
                        }
                        else if((activity?.currentFocus!=null) && activity?.currentFocus?.id==R.id.cl_container_program){
                            if(binding?.rvProgramChannel?.adapter?.itemCount!=null && binding?.rvProgramChannel?.adapter?.itemCount!!>0){
                                binding?.rvProgramChannel?.requestFocus()
                            }
                            action=true
                        }
                        else{
                            action=false
                        }
                    }
                } catch (e: Exception) {
                    action=false
                }
            }
            // Mirror of the left-key handling: in RTL, right walks the tabs backward and moves
            // from the search field to the orb. In LTR, right walks forward and moves from the orb
            // to the search field.
            KeyEvent.KEYCODE_DPAD_RIGHT -> {
                try {
                    if(System.currentTimeMillis()-DPADLastPressTimeVOD<DpadPauseTimeLeftRight){
                        return true
                    }
                    DPADLastPressTimeVOD=System.currentTimeMillis()

                    if(Common.isSelectedLocaleRTL(contextt)){
                        if((activity?.currentFocus!=null) && activity?.currentFocus?.id==R.id.et_search){
                            binding?.searchOrb?.requestFocus()
                            action=true
                        }else if((activity?.currentFocus!=null) && activity?.currentFocus?.id==R.id.tab_search){
                            action=true
                        }
                        else if((activity?.currentFocus!=null) && activity?.currentFocus?.id==R.id.search_orb){
                            action=true
                        }
                        else if((activity?.currentFocus!=null) && activity?.currentFocus?.id==R.id.tabb_live){
                            action=true
                        }
                        else if((activity?.currentFocus!=null) && activity?.currentFocus?.id==R.id.tabb_movies){
                            if(binding?.tabbLive?.visibility==View.VISIBLE)
                            {
                                binding?.tabbLive?.requestFocus()
                            }
                            action=true
                        }
                        else if((activity?.currentFocus!=null) && activity?.currentFocus?.id==R.id.tabb_series){
                            if(binding?.tabbMovies?.visibility==View.VISIBLE)
                            {
                                binding?.tabbMovies?.requestFocus()
                            }else if(binding?.tabbLive?.visibility==View.VISIBLE){
                                binding?.tabbLive?.requestFocus()
                            }
                            action=true
                        }
                        else if((activity?.currentFocus!=null) && activity?.currentFocus?.id==R.id.tabb_programs){
                            if(binding?.tabbSeries?.visibility==View.VISIBLE){
                                binding?.tabbSeries?.requestFocus()
                            }else if(binding?.tabbMovies?.visibility==View.VISIBLE){
                                binding?.tabbMovies?.requestFocus()
                            }else if(binding?.tabbLive?.visibility==View.VISIBLE){
                                binding?.tabbLive?.requestFocus()
                            }
                            action=true
                        }
                        else if((activity?.currentFocus!=null) && activity?.currentFocus?.id==R.id.cl_container_program){
                            if(binding?.rvProgramChannel?.adapter?.itemCount!=null && binding?.rvProgramChannel?.adapter?.itemCount!!>0){
                                binding?.rvProgramChannel?.requestFocus()
                            }
                            action=true
                        }
                        else{
                            action=false
                        }
                    }
                    else{


                        // In LTR, right on the search field is consumed, matching its
                        // nextFocusRightId pointing at itself.
                        if((activity?.currentFocus!=null) && activity?.currentFocus?.id==R.id.et_search){
                            action=true
                        }
                        else if((activity?.currentFocus!=null) && activity?.currentFocus?.id==R.id.search_orb){
                            binding?.etSearch?.requestFocus()
                            action=true
                        }
                        else if((activity?.currentFocus!=null) && activity?.currentFocus?.id==R.id.tabb_programs){
                            action=true
                        }
                        else if((activity?.currentFocus!=null) && activity?.currentFocus?.id==R.id.tabb_series){
                            if(binding?.tabbPrograms?.visibility==View.VISIBLE)
                            {
                                binding?.tabbPrograms?.requestFocus()
                            }
                            action=true
                        }
                        else if((activity?.currentFocus!=null) && activity?.currentFocus?.id==R.id.tabb_movies){
                            if(binding?.tabbSeries?.visibility==View.VISIBLE)
                            {
                                binding?.tabbSeries?.requestFocus()
                            }else if(binding?.tabbPrograms?.visibility==View.VISIBLE){
                                binding?.tabbPrograms?.requestFocus()
                            }
                            action=true
                        }
                        else if((activity?.currentFocus!=null) && activity?.currentFocus?.id==R.id.tabb_live){
                            if(binding?.tabbMovies?.visibility==View.VISIBLE){
                                binding?.tabbMovies?.requestFocus()
                            }else if(binding?.tabbSeries?.visibility==View.VISIBLE){
                                binding?.tabbSeries?.requestFocus()
                            }else if(binding?.tabbPrograms?.visibility==View.VISIBLE){
                                binding?.tabbPrograms?.requestFocus()
                            }
                            action=true
                        }
                        else if((activity?.currentFocus!=null) && activity?.currentFocus?.id==R.id.rl_outer_channel){
                            if(binding?.rvPrograms?.adapter?.itemCount!=null && binding?.rvPrograms?.adapter?.itemCount!!>0){
                                binding?.rvPrograms?.requestFocus()
                            }
                            action=true
                        }
                        else{
                            action=false
                        }
                    }
                } catch (e: Exception) {
                    action=false
                }
            }
            else -> {
                action = false
            }
        }
        return action
    }


    /**
     * Whether the root fades in and whether its focus is blocked on resume depend on flags in
     * AppConst, not on this fragment's own state; super.onResume is called last.
     */
    override fun onResume() {
        try {
            if (AppConst.shouldAnimateFragmentOnResume) {
                binding?.layoutRoot?.startAnimation(fadeIn)
            }
            if (AppConst.blockMasterSearchFocusFirstTime) {
                Common.blockFocus(binding?.layoutRoot)
            } else {
                Common.unBlockFocus(binding?.layoutRoot)
            }
        } catch (e: Exception) {
        }
        super.onResume()
    }

    /**
     * true turns fading off for all four categories and false turns it on. The search field's
     * focus handler passes true, and every xTabSelected method passes false after showing its
     * list.
     */
    fun pauseRecyclerviewAnimation(shouldPause: Boolean) {
        val shouldAnimate: Boolean = !shouldPause
        shouldAnimateLiveRecyclerview = shouldAnimate
        shouldAnimateMoviesRecyclerview = shouldAnimate
        shouldAnimateSeriesRecyclerview = shouldAnimate
        shouldAnimateProgramsRecyclerview = shouldAnimate
    }

    /**
     * Moves from the search field back to the activity's header search tab and restores its normal
     * background; screenNumber is lowered before the cast, even when the cast fails.
     */
    fun screenNo0_dpadUP() {
        try {
            screenNumber--
            (contextt as DashboardTVActivity).binding?.tabSearch?.setBackgroundResource(R.drawable.selector_header_titles)
            (contextt as DashboardTVActivity).binding?.tabSearch?.requestFocus()
        } catch (e: Exception) {
        }
    }

    /**
     * Moves from the tab row back to the search field. It restores the header layout, shows again
     * only the list of the tab that was current, brings the activity header back with a 1000 ms
     * fade of its five views, and focuses the search field.
     */
    fun screenNo1_dpadUP() {
        try {
            screenNumber--
            Common.animationCompleteCallback(binding?.layoutRoot)
            constraintSetHeadertitles.applyTo(binding?.layoutRoot)

            // Show only the content of the selected tab and mark that tab as selected
            if (currentlySelectedTab == "live") {
                binding?.rvSearchedRecordsLive?.isVisible = true
                binding?.rvSearchedRecordsMovies?.isVisible = false
                binding?.rvSearchedRecordsSeries?.isVisible = false
                binding?.containerPrograms?.isVisible = false
                binding?.tabbLive?.setBackgroundResource(R.drawable.shape_master_search_tab_selected)
            } else if (currentlySelectedTab == "movies") {
                binding?.rvSearchedRecordsMovies?.isVisible = true
                binding?.rvSearchedRecordsLive?.isVisible = false
                binding?.rvSearchedRecordsSeries?.isVisible = false
                binding?.containerPrograms?.isVisible = false
                binding?.tabbMovies?.setBackgroundResource(R.drawable.shape_master_search_tab_selected)
            } else if (currentlySelectedTab == "series") {
                binding?.rvSearchedRecordsSeries?.isVisible = true
                binding?.rvSearchedRecordsLive?.isVisible = false
                binding?.rvSearchedRecordsMovies?.isVisible = false
                binding?.containerPrograms?.isVisible = false
                binding?.tabbSeries?.setBackgroundResource(R.drawable.shape_master_search_tab_selected)
            } else if (currentlySelectedTab == "programs") {
                binding?.containerPrograms?.isVisible = true
                binding?.rvSearchedRecordsLive?.isVisible = false
                binding?.rvSearchedRecordsMovies?.isVisible = false
                binding?.rvSearchedRecordsSeries?.isVisible = false
                binding?.tabbPrograms?.setBackgroundResource(R.drawable.shape_master_search_tab_selected)
            }

            // The tab row is shown again only when at least one category tab is visible, so it
            // stays hidden after a search with no results.
            if (binding?.tabbLive?.isVisible == true || binding?.tabbMovies?.isVisible == true || binding?.tabbSeries?.isVisible == true || binding?.tabbPrograms?.isVisible == true)
                binding?.containerTabs?.isVisible = true


            (contextt as DashboardTVActivity).showHeaderSection()
            AnimatorSet().apply {
                playTogether(
                    ObjectAnimator.ofFloat(
                        (contextt as DashboardTVActivity).binding?.containerHeader,
                        "alpha",
                        0f,
                        1f
                    ),
                    ObjectAnimator.ofFloat(
                        (contextt as DashboardTVActivity).binding?.ivLogo,
                        "alpha",
                        0f,
                        1f
                    ),
                    ObjectAnimator.ofFloat(
                        (contextt as DashboardTVActivity).binding?.cvProfile,
                        "alpha",
                        0f,
                        1f
                    ),
                    ObjectAnimator.ofFloat(
                        (contextt as DashboardTVActivity).binding?.cvAnnouncement,
                        "alpha",
                        0f,
                        1f
                    ),
                    ObjectAnimator.ofFloat(
                        (contextt as DashboardTVActivity).binding?.announcementDot,
                        "alpha",
                        0f,
                        1f
                    )
                )
                duration = 1000
                start()
            }
            binding?.etSearch?.requestFocus()
        } catch (e: Exception) {
        }
    }


    /**
     * Moves from a result list back to its tab. It resets the list selection to position 0 and
     * focuses the tab, and that focus change runs the matching xTabSelected through the shared
     * listener. An unknown tab, or a null binding, returns after screenNumber has already been
     * lowered, and a false argument does nothing.
     */
    fun screenNo2_dpadUP(boolean: Boolean) {
        if (boolean) {
            screenNumber--

            val firstItemView: View

            when (currentlySelectedTab) {
                "live" -> {
                    binding?.rvSearchedRecordsLive?.visibility = View.VISIBLE
                    binding?.rvSearchedRecordsLive?.setSelectedPosition(0)
                    binding?.rvSearchedRecordsMovies?.visibility = View.GONE
                    binding?.rvSearchedRecordsSeries?.visibility = View.GONE
                    binding?.containerPrograms?.visibility = View.GONE
                    firstItemView = binding?.tabbLive ?: return
                }

                "movies" -> {
                    binding?.rvSearchedRecordsMovies?.visibility = View.VISIBLE
                    binding?.rvSearchedRecordsMovies?.setSelectedPosition(0)
                    binding?.rvSearchedRecordsLive?.visibility = View.GONE
                    binding?.rvSearchedRecordsSeries?.visibility = View.GONE
                    binding?.containerPrograms?.visibility = View.GONE
                    firstItemView = binding?.tabbMovies ?: return
                }

                "series" -> {
                    binding?.rvSearchedRecordsSeries?.visibility = View.VISIBLE
                    binding?.rvSearchedRecordsSeries?.setSelectedPosition(0)
                    binding?.rvSearchedRecordsLive?.visibility = View.GONE
                    binding?.rvSearchedRecordsMovies?.visibility = View.GONE
                    binding?.containerPrograms?.visibility = View.GONE
                    firstItemView = binding?.tabbSeries ?: return
                }

                "programs" -> {
                    binding?.containerPrograms?.visibility = View.VISIBLE
                    binding?.rvProgramChannel?.setSelectedPosition(0)
                    binding?.rvPrograms?.setSelectedPosition(0)
                    binding?.rvSearchedRecordsLive?.visibility = View.GONE
                    binding?.rvSearchedRecordsMovies?.visibility = View.GONE
                    binding?.rvSearchedRecordsSeries?.visibility = View.GONE
                    firstItemView = binding?.tabbPrograms ?: return
                }

                else -> {
                    return
                }
            }
            firstItemView.requestFocus()
        }
    }

    /**
     * On focus, the orb grows to 1.2 times its size over 300 ms, the search field turns list
     * fading off, and a tab runs its xTabSelected and gets white text. On blur, the orb returns to
     * 1.0 and a tab clears isSelected and takes the theme's tabTextColor. Any other view id is
     * ignored.
     */
    inner class OnFocusChangeAccountListener : View.OnFocusChangeListener {
        override fun onFocusChange(view: View, focus: Boolean) {

            val selColor: Int
            val tab: TextView
            if (focus) {
                when (view.id) {
                    R.id.search_orb -> {
                        performScaleXAnimation(1.2f, view)
                        performScaleYAnimation(1.2f, view)
                        return
                    }
                    R.id.et_search -> {
                        isTabSelectedAlready = ""
                        pauseRecyclerviewAnimation(true)
                        return
                    }
                    R.id.tabb_live -> {
                        liveTabSelected()
                        tab = binding?.tabbLive ?: return
                        selColor = ResourcesCompat.getColor(resources, R.color.white, null)
                    }
                    R.id.tabb_movies -> {
                        movieTabSelected()
                        tab = binding?.tabbMovies ?: return
                        selColor = ResourcesCompat.getColor(resources, R.color.white, null)
                    }
                    R.id.tabb_series -> {
                        seriesTabSelected()
                        tab = binding?.tabbSeries ?: return
                        selColor = ResourcesCompat.getColor(resources, R.color.white, null)
                    }
                    R.id.tabb_programs -> {
                        programsTabSelected()
                        tab = binding?.tabbPrograms ?: return
                        selColor = ResourcesCompat.getColor(resources, R.color.white, null)
                    }
                    else -> return
                }
            } else {
                selColor = Common.getColorAccordingToTheme(contextt, R.attr.tabTextColor)
                when (view.id) {
                    R.id.search_orb -> {
                        performScaleXAnimation(1.0f, view)
                        performScaleYAnimation(1.0f, view)
                        return
                    }
                    R.id.tabb_live -> {
                        binding?.tabbLive?.isSelected = false
                        tab = binding?.tabbLive ?: return
                    }
                    R.id.tabb_movies -> {
                        binding?.tabbMovies?.isSelected = false
                        tab = binding?.tabbMovies ?: return
                    }
                    R.id.tabb_series -> {
                        binding?.tabbSeries?.isSelected = false
                        tab = binding?.tabbSeries ?: return
                    }
                    R.id.tabb_programs -> {
                        binding?.tabbPrograms?.isSelected = false
                        tab = binding?.tabbPrograms ?: return
                    }
                    else -> return
                }
            }

            tab.setTextColor(selColor)
        }

        /**
         * Animates only scaleX to the given factor over 300 ms; performScaleYAnimation does the
         * same for scaleY, and the listener always calls both.
         */
        private fun performScaleXAnimation(scale: Float, view: View) {
            val heightScaleAnimation = ObjectAnimator.ofFloat(view, "scaleX", scale)
            heightScaleAnimation.duration = 300
            heightScaleAnimation.start()

        }

        private fun performScaleYAnimation(scale: Float, view: View) {
            val widthScaleAnimation = ObjectAnimator.ofFloat(view, "scaleY", scale)
            widthScaleAnimation.duration = 300
            widthScaleAnimation.start()
        }
    }

    /**
     * The threshold against which initVerificationParams compares the day count from df.
     */
    fun ux(): Int = 0
}
