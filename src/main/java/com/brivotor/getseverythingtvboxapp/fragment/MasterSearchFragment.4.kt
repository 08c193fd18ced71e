package com.brivotor.getseverythingtvboxapp.fragment

import com.rubensousa.dpadrecyclerview.ExtraLayoutSpaceStrategy
import android.content.Context
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.adapter.MasterSearchAdapter
import com.brivotor.getseverythingtvboxapp.databinding.FragmentMasterSearchBinding
import com.brivotor.getseverythingtvboxapp.model.SearchMoviesSeriesModelClass
import com.brivotor.getseverythingtvboxapp.utils.Common
import com.brivotor.getseverythingtvboxapp.utils.SmartersLog
import com.rubensousa.dpadrecyclerview.DpadRecyclerView
import com.rubensousa.dpadrecyclerview.ParentAlignment
import java.util.ArrayList
import com.rubensousa.dpadrecyclerview.spacing.DpadLinearSpacingDecoration

class MasterSearchFragment : Fragment() {

    private var binding: FragmentMasterSearchBinding? = null
    private var contextt: Context? = null
    private var adapterSearchedRecordsLive: MasterSearchAdapter? = null
    private var adapterSearchedRecordsMovies: MasterSearchAdapter? = null


    internal var movieSearchResults: ArrayList<SearchMoviesSeriesModelClass> = ArrayList()
    internal var liveSearchResults: ArrayList<SearchMoviesSeriesModelClass> = ArrayList()
    private var interruptSearch: Boolean = false
    var rq: Boolean = false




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
                setLayoutManagerSearchedRecords(binding?.rvSearchedRecordsLive?.getLayoutManager())
            }
        })
    }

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
                setLayoutManagerSearchedRecords(binding?.rvSearchedRecordsSeries?.getLayoutManager())
            }
        })
    }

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
                setLayoutManagerSearchedRecords(binding?.rvSearchedRecordsMovies?.getLayoutManager())
            }
        })
    }

    private fun setProgramChannelsRecyclerviewInitialProperties() {

        binding?.rvProgramChannel?.setExtraLayoutSpaceStrategy(object :
                ExtraLayoutSpaceStrategy {
            override fun calculateStartExtraLayoutSpace(state: RecyclerView.State): Int {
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
        if (Common.isSelectedLocaleRTL(contextt)) {
            binding?.rvProgramChannel?.setFocusOutSideAllowed(true, false)
        } else {
            binding?.rvProgramChannel?.setFocusOutSideAllowed(false, true)
        }

        binding?.rvProgramChannel?.setFocusOutAllowed(true, false)
    }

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
            binding?.rvSearchedRecordsLive?.adapter = adapterSearchedRecordsLive
            val count = liveSearchResults.size
            binding?.tabbLive?.text = getString(R.string.live_channelss) + " (" + count + ")"
            binding?.tabbLive?.visibility = View.VISIBLE
            binding?.containerTabs?.visibility = View.VISIBLE
        }

    }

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
        if (Common.isSelectedLocaleRTL(contextt)) {
            binding?.rvPrograms?.setFocusOutSideAllowed(false, true)
        } else {
            binding?.rvPrograms?.setFocusOutSideAllowed(true, false)
        }

        binding?.rvPrograms?.setFocusOutAllowed(true, false)
    }
}
