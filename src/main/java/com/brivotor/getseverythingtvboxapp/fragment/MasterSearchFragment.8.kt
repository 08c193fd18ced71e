package com.brivotor.getseverythingtvboxapp.fragment

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.view.animation.Animation
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.activity.DashboardTVActivity
import com.brivotor.getseverythingtvboxapp.databinding.FragmentMasterSearchBinding
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.brivotor.getseverythingtvboxapp.utils.Common

class MasterSearchFragment : Fragment() {

    private var contextt: Context? = null
    private var binding: FragmentMasterSearchBinding? = null
    private var currentlySelectedTab: String = ""
    private var shouldAnimateLiveRecyclerview: Boolean = true
    private var shouldAnimateMoviesRecyclerview: Boolean = true
    private var shouldAnimateSeriesRecyclerview: Boolean = true
    private var shouldAnimateProgramsRecyclerview: Boolean = true

    private val constraintSetHeadertitles = ConstraintSet()
    private var fadeIn: Animation? = null

    override fun onResume() {
        try {
            if (AppConst.shouldAnimateFragmentOnResume) {
                binding?.layout2?.startAnimation(fadeIn)
            }
            if (AppConst.blockMasterSearchFocusFirstTime) {
                Common.blockFocus(binding?.layout2)
            } else {
                Common.unBlockFocus(binding?.layout2)
            }
        } catch (e: Exception) {
        }
        super.onResume()
    }

    fun pauseRecyclerviewAnimation(shouldPause: Boolean) {
        val shouldAnimate: Boolean = !shouldPause
        shouldAnimateLiveRecyclerview = shouldAnimate
        shouldAnimateMoviesRecyclerview = shouldAnimate
        shouldAnimateSeriesRecyclerview = shouldAnimate
        shouldAnimateProgramsRecyclerview = shouldAnimate
    }

    var screenNumber = 0

    fun screenNo0_dpadUP() {
        try {
            screenNumber--
            (contextt as DashboardTVActivity).binding?.tabSearch?.setBackgroundResource(R.drawable.selector_header_titles)
            (contextt as DashboardTVActivity).binding?.tabSearch?.requestFocus()
        } catch (e: Exception) {
        }
    }

    fun screenNo1_dpadUP() {
        try {
            screenNumber--
            Common.animationCompleteCallback(binding?.layout2)
            constraintSetHeadertitles.applyTo(binding?.layout2)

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

}
