package com.brivotor.getseverythingtvboxapp.fragment

import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.Animation
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.adapter.LeftSideChannelsSearch
import com.brivotor.getseverythingtvboxapp.adapter.MasterSearchAdapter
import com.brivotor.getseverythingtvboxapp.adapter.RightSideProgramsSearch
import com.brivotor.getseverythingtvboxapp.databinding.FragmentMasterSearchBinding
import com.brivotor.getseverythingtvboxapp.model.SearchMoviesSeriesModelClass
import com.brivotor.getseverythingtvboxapp.pojo.XMLTVProgrammePojo
import com.brivotor.getseverythingtvboxapp.utils.SmartersLog
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MasterSearchFragment : Fragment() {
    companion object {
        private const val SPEECH_REQUEST_CODE = 0
    }

    private var DPADLastPressTimeVOD: Long = 0
    private var adapterLeftSideChannelsSearch: LeftSideChannelsSearch? = null
    private var adapterRightSideProgramsSearch: RightSideProgramsSearch? = null
    private var adapterSearchedRecordsLive: MasterSearchAdapter? = null
    private var adapterSearchedRecordsMovies: MasterSearchAdapter? = null
    private var adapterSearchedRecordsSeries: MasterSearchAdapter? = null

    private var binding: FragmentMasterSearchBinding? = null

    private var contextt: Context? = null
    private var df: DateFormat? = null
    private var dt: Date? = null
    private var elv: String? = null
    private var fadeIn: Animation? = null
    private var fmw: String? = null
    private var fr: SimpleDateFormat? = null

    private var layoutManagerSearchedRecords: RecyclerView.LayoutManager? = null
    private var interruptSearch: Boolean = false
    private var job: Job? = null

    private var loginSharedPreferences: SharedPreferences? = null
    private var screenNumber: Int = 0
    private var shouldAnimateLiveRecyclerview: Boolean = false
    private var shouldAnimateMoviesRecyclerview: Boolean = false
    private var shouldAnimateProgramsRecyclerview: Boolean = false
    private var shouldAnimateSeriesRecyclerview: Boolean = false
    private var uk: String? = null
    private var ukd: String? = null
    private var una: String? = null
    private var unad: String? = null
    private val constraintSetHeadertitles = ConstraintSet()
    private val constraintSetSearchedResults = ConstraintSet()
    private val DpadPauseTime = 300
    private val DpadPauseTimeLeftRight = 150
    internal var liveSearchResults = ArrayList<SearchMoviesSeriesModelClass>()
    internal var movieSearchResults = ArrayList<SearchMoviesSeriesModelClass>()
    internal var seriesSearchResults = ArrayList<SearchMoviesSeriesModelClass>()
    internal var epgProgramsSearchResults = ArrayList<XMLTVProgrammePojo>()
    private var handlerSearch = Handler(Looper.getMainLooper())
    private var currentlySelectedTab: String = ""
    private var isTabSelectedAlready: String = ""
    internal var currentAppType: String = ""
    private var rq: Boolean = true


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

    private fun clearAllTabsFocus() {
        binding?.tabbLive?.setBackgroundResource(R.drawable.shape_master_search_tab_unfocused)
        binding?.tabbMovies?.setBackgroundResource(R.drawable.shape_master_search_tab_unfocused)
        binding?.tabbSeries?.setBackgroundResource(R.drawable.shape_master_search_tab_unfocused)
        binding?.tabbPrograms?.setBackgroundResource(R.drawable.shape_master_search_tab_unfocused)
    }

    private fun clearDescriptionBoxValues() {
        binding?.tvProgramNameRightSide?.text = ""
        binding?.tvProgramStartDateRight?.text = ""
        binding?.tvProgramStopDateRight?.text = ""
        binding?.tvDescription?.text = ""

        binding?.pbRecentWatch?.progress = 0
        binding?.pbRecentWatch?.visibility = View.GONE
    }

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
                        binding?.containerNoContent?.visibility = View.VISIBLE
                    }
                } else {
                    searchCompletedSelectTab("live")
                }
            }
        }
    }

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



}
