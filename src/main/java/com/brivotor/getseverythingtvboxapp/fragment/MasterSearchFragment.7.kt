package com.brivotor.getseverythingtvboxapp.fragment

import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.activity.DashboardTVActivity
import com.brivotor.getseverythingtvboxapp.databinding.FragmentMasterSearchBinding
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.brivotor.getseverythingtvboxapp.utils.Common

class MasterSearchFragment() : Fragment() {

    private var binding: FragmentMasterSearchBinding? = null

    private val DpadPauseTimeLeftRight: Int = 0

    private val constraintSetSearchedResults = ConstraintSet()

    private var screenNumber = 0
    private var currentlySelectedTab = ""


    private var isTabSelectedAlready = ""


    private var contextt: Context? = null
    fun screenNo0_dpadUP() {
        var getUpView: View? = null

        if (contextt is DashboardTVActivity) {
            val activity=contextt as DashboardTVActivity
            if(activity.binding?.tabSearch!=null){
                getUpView=activity.binding?.tabSearch
            }
        }
        if(getUpView!=null){
            screenNumber=0
            getUpView.requestFocus()
            CommonSearch.currentSearchedText=binding?.etSearch?.text.toString()
            (activity as? DashboardTVActivity)?.shiftFocusToHeader()
        }
    }

    private var currentfoucsedview: Int? = null
    fun screenNo1_dpadUP() {
        var getUpView: View? = null
        if(this.currentlySelectedTab=="live"){
            getUpView=binding?.tabbLive
        }else if(this.currentlySelectedTab=="movies"){
            getUpView=binding?.tabbMovies
        }else if(this.currentlySelectedTab=="series"){
            getUpView=binding?.tabbSeries
        }else if(this.currentlySelectedTab=="programs"){
            getUpView=binding?.tabbPrograms
        }
        if(getUpView!=null){
            getUpView.requestFocus()
            screenNumber=0
            CommonSearch.currentSearchedText=binding?.etSearch?.text.toString()
        }
    }

    fun screenNo2_dpadUP(direcSelect: Boolean = false) {
            var isMovedToNextScreen = false
        try {
            currentfoucsedview = (contextt as DashboardTVActivity).currentFocus?.id
            if(currentfoucsedview!=null){
                var getUpView=(contextt as DashboardTVActivity).currentFocus
                if(getUpView!=null){


                    if(currentlySelectedTab=="live"){
                        if(getUpView.id==R.id.rl_outer_live_linear){
                            if(CommonSearch.liveStreamSearchResultItems.isNotEmpty()){
                                //Need to select the first position
                                isMovedToNextScreen=true
                                if (direcSelect == true){
                                    binding?.rvLiveStreamsChannel?.getChildAt(0)?.requestFocus()
                                }else{
                                    var goToPosition = (AppConst.CURRENT_ITEM_INDEX - 7)
                                    if (goToPosition < 0){
                                        isMovedToNextScreen=false
                                    }
                                    else if ( AppConst.CURRENT_ITEM_INDEX <= 7){
                                        if(binding?.rvLiveStreams?.findViewHolderForAdapterPosition(0) != null){
                                            binding?.rvLiveStreams?.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<LinearLayout>(R.id.rl_outer_live_linear).requestFocus()
                                            isMovedToNextScreen=true
                                        }

                                    }
                                    if(isMovedToNextScreen==false){
                                        if(goToPosition<binding?.rvLiveStreams?.adapter!!.itemCount){
                                            binding?.rvLiveStreams?.adapter!!.notifyItemChanged(goToPosition)
                                            binding?.rvLiveStreams?.smoothScrollToPosition(goToPosition)
                                            binding?.rvLiveStreams?.findViewHolderForAdapterPosition(goToPosition)!!.itemView.findViewById<LinearLayout>(R.id.rl_outer_live_linear).requestFocus()
                                            isMovedToNextScreen=true
                                        }

                                    }
                                }
                            }else{
                                isMovedToNextScreen=false
                            }
                        }else{
                            isMovedToNextScreen=false
                        }
                    }else if(currentlySelectedTab=="movies"){
                        if(getUpView.id==R.id.rl_outer_movie_linear){
                            if(CommonSearch.moviesSearchResultItems.isNotEmpty()){
                                //Need to select the first position
                                isMovedToNextScreen=true
                                if (direcSelect == true){
                                    binding?.rvMovies?.getChildAt(0)?.requestFocus()
                                }else{
                                    var goToPosition = (AppConst.CURRENT_ITEM_INDEX - 7)
                                    if (goToPosition < 0){
                                        isMovedToNextScreen=false
                                    }
                                    else if ( AppConst.CURRENT_ITEM_INDEX <= 7){
                                        if(binding?.rvMovies?.findViewHolderForAdapterPosition(0) != null){
                                            binding?.rvMovies?.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<LinearLayout>(R.id.rl_outer_movie_linear).requestFocus()
                                            isMovedToNextScreen=true
                                        }

                                    }
                                    if(isMovedToNextScreen==false){
                                        if(goToPosition<binding?.rvMovies?.adapter!!.itemCount){
                                            binding?.rvMovies?.adapter!!.notifyItemChanged(goToPosition)
                                            binding?.rvMovies?.smoothScrollToPosition(goToPosition)
                                            binding?.rvMovies?.findViewHolderForAdapterPosition(goToPosition)!!.itemView.findViewById<LinearLayout>(R.id.rl_outer_movie_linear).requestFocus()
                                            isMovedToNextScreen=true
                                        }

                                    }
                                }
                            }else{
                                isMovedToNextScreen=false
                            }
                        }else{
                            isMovedToNextScreen=false
                        }
                    }else if(currentlySelectedTab=="series"){
                        if(getUpView.id==R.id.rl_outer_series_linear){
                            if(CommonSearch.seriesSearchResultItems.isNotEmpty()){
                                //Need to select the first position
                                isMovedToNextScreen=true
                                if (direcSelect == true){
                                    binding?.rvSeriesNew?.getChildAt(0)?.requestFocus()
                                }else{
                                    var goToPosition = (AppConst.CURRENT_ITEM_INDEX - 7)
                                    if (goToPosition < 0){
                                        isMovedToNextScreen=false
                                    }
                                    else if ( AppConst.CURRENT_ITEM_INDEX <= 7){
                                        if(binding?.rvSeriesNew?.findViewHolderForAdapterPosition(0) != null){
                                            binding?.rvSeriesNew?.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<LinearLayout>(R.id.rl_outer_series_linear).requestFocus()
                                            isMovedToNextScreen=true
                                        }

                                    }
                                    if(isMovedToNextScreen==false){
                                        if(goToPosition<binding?.rvSeriesNew?.adapter!!.itemCount){
                                            binding?.rvSeriesNew?.adapter!!.notifyItemChanged(goToPosition)
                                            binding?.rvSeriesNew?.smoothScrollToPosition(goToPosition)
                                            binding?.rvSeriesNew?.findViewHolderForAdapterPosition(goToPosition)!!.itemView.findViewById<LinearLayout>(R.id.rl_outer_series_linear).requestFocus()
                                            isMovedToNextScreen=true
                                        }

                                    }
                                }
                            }else{
                                isMovedToNextScreen=false
                            }
                        }else{
                            isMovedToNextScreen=false
                        }
                    }else if(currentlySelectedTab=="programs"){
                        if(getUpView.id==R.id.cl_container_program){
                            if(CommonSearch.programsSearchResultItems.isNotEmpty()){
                                //Need to select the first position
                                isMovedToNextScreen=true
                                if (direcSelect == true){
                                    binding?.rvProgramChannel?.getChildAt(0)?.requestFocus()
                                }else{
                                    var goToPosition = (AppConst.CURRENT_ITEM_INDEX - 7)
                                    if (goToPosition < 0){
                                        isMovedToNextScreen=false
                                    }
                                    else if ( AppConst.CURRENT_ITEM_INDEX <= 7){
                                        if(binding?.rvProgramChannel?.findViewHolderForAdapterPosition(0) != null){
                                            binding?.rvProgramChannel?.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<ConstraintLayout>(
                                                R.id.cl_container_program).requestFocus()
                                            isMovedToNextScreen=true
                                        }

                                    }
                                    if(isMovedToNextScreen==false){
                                        if(goToPosition<binding?.rvProgramChannel?.adapter!!.itemCount){
                                            binding?.rvProgramChannel?.adapter!!.notifyItemChanged(goToPosition)
                                            binding?.rvProgramChannel?.smoothScrollToPosition(goToPosition)
                                            binding?.rvProgramChannel?.findViewHolderForAdapterPosition(goToPosition)!!.itemView.findViewById<ConstraintLayout>(
                                                R.id.cl_container_program).requestFocus()
                                            isMovedToNextScreen=true
                                        }

                                    }
                                }
                            }else{
                                isMovedToNextScreen=false
                            }
                        }else{
                            isMovedToNextScreen=false
                        }
                    }

                }else{
                    isMovedToNextScreen=false
                }
            }else{
                isMovedToNextScreen=false
            }    }
        catch (e:Exception){e.printStackTrace()
            isMovedToNextScreen=false}
    }
    private val DpadPauseTime = 300

    private var DPADLastPressTimeVOD:Long=0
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
                            if(binding?.containerTabs?.visibility!=View.VISIBLE){
                                return true
                            }
                            screenNumber++
                            Common.animationCompleteCallback(binding?.layout)
                            constraintSetSearchedResults.applyTo(binding?.layout)
                            (contextt as DashboardTVActivity).hideHeaderSection()
                        } catch (e: Exception) {
                            screenNumber=1
                            return true
                        }
                        try {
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
            KeyEvent.KEYCODE_DPAD_LEFT -> {
                try {
                    if(System.currentTimeMillis()-DPADLastPressTimeVOD<DpadPauseTimeLeftRight){
                        return true
                    }
                    DPADLastPressTimeVOD=System.currentTimeMillis()

                    if(Common.isSelectedLocaleRTL(contextt)){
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

}
