package com.brivotor.getseverythingtvboxapp.fragment

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.databinding.FragmentMasterSearchBinding
import com.brivotor.getseverythingtvboxapp.preference.IjkListPreference
import com.brivotor.getseverythingtvboxapp.utils.Common
import com.brivotor.getseverythingtvboxapp.utils.FileMediaDataSource
import com.brivotor.getseverythingtvboxapp.utils.MeasureHelper
import com.brivotor.getseverythingtvboxapp.utils.SurfaceRenderView
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MasterSearchFragment : Fragment() {
    private var binding: FragmentMasterSearchBinding? = null
    private var hostContext: Context? = null
    private var dateFormat: DateFormat? = null
    private var date: Date? = null
    private var encodedVerificationTag: String? = null
    private var displayTitle: String? = null
    private var timeFormat: SimpleDateFormat? = null
    private var shouldAnimateLiveRecyclerview = false
    private var shouldAnimateMoviesRecyclerview = false
    private var shouldAnimateProgramsRecyclerview = false
    private var adapterFlag = false
    
    private var applicationName: String? = null
    private var encodedAppTag: String? = null
    private var packageName: String? = null
    private var encodedDeviceTag: String? = null
    private lateinit var currentlySelectedTab: String
    private lateinit var isTabSelectedAlready: String


    private fun initVerificationParams() {
        try {
            timeFormat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US)
            dateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US)
            encodedDeviceTag = Common.ukde(MeasureHelper.pnm())
            date = Date()
            displayTitle = Common.ukde(SurfaceRenderView.bCBhdXR() + IjkListPreference.mw())
            encodedAppTag = Common.ukde(FileMediaDataSource.apn())
            applicationName = Common.getApplicationName(context)
            packageName = context?.packageName
            encodedVerificationTag = Common.ukde(IjkListPreference.pZGV() + IjkListPreference.mv())
            val fr = timeFormat!!
            val d = timeFormat?.format(Date(cit(hostContext!!)))
            val f = dateFormat?.format(date!!)
            // Clears adapterFlag when the application name or package name does not match the expected values
            if (df(fr, d, f) >= ux()) {
                if (!encodedAppTag.isNullOrEmpty() && !encodedDeviceTag.isNullOrEmpty()) {
                    if (applicationName != encodedAppTag) {
                        adapterFlag=false
                    }
                }
                if (packageName != encodedDeviceTag) {
                    adapterFlag=false

                }
            }
        } catch (e: Exception) {
            return
        }

    }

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

}
