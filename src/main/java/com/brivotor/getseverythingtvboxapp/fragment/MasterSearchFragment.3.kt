package com.brivotor.getseverythingtvboxapp.fragment

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.adapter.LeftSideChannelsSearch
import com.brivotor.getseverythingtvboxapp.databinding.FragmentMasterSearchBinding
import com.brivotor.getseverythingtvboxapp.pojo.XMLTVProgrammePojo
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import java.util.ArrayList

class MasterSearchFragment : Fragment() {
    private var binding: FragmentMasterSearchBinding? = null
    private var contextt: Context? = null
    private var adapterLeftSideChannelsSearch: LeftSideChannelsSearch? = null
    private var shouldAnimateSeriesRecyclerview = false

    private lateinit var isTabSelectedAlready: String
    private lateinit var currentlySelectedTab: String
    private var interruptSearch = false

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
                var activeCategoryAdult = ""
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
}
