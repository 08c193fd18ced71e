package com.brivotor.getseverythingtvboxapp.fragment

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.databinding.FragmentMasterSearchBinding
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.brivotor.getseverythingtvboxapp.utils.Common

class MasterSearchFragment : Fragment() {

    var binding: FragmentMasterSearchBinding? = null



    private val constraintSetHeadertitles = ConstraintSet()
    private val constraintSetSearchedResults = ConstraintSet()


    private lateinit var handlerSearch : Handler
    private lateinit var currentlySelectedTab : String


    private var loginSharedPreferences: SharedPreferences? = null

    //on below line we are creating a variable for fade in animation.
    private var fadeIn: Animation? = null

    lateinit var currentAppType: String

    private var interruptSearch: Boolean = false

    private var contextt: Context? = null
    var onFocusChangeListenerTag = View.OnFocusChangeListener { v, hasFocus ->
        if (SystemClock.elapsedRealtime() > mLastClickTime && hasFocus) {

            Common.clickSound(activity)

            when (v.id) {
            }
        }
    }

    inner class OnFocusChangeAccountListener : View.OnFocusChangeListener {

        override fun onFocusChange(v: View?, hasFocus: Boolean) {
            if (SystemClock.elapsedRealtime() > mLastClickTime && hasFocus) {

                Common.clickSound(activity)

                when (v?.id) {
                    R.id.search_orb -> {

                        binding?.container?.setBackgroundColor(resources.getColor(R.color.dialog_box_background_color))

                        if( Common.isSelectedLocaleRTL(contextt)) {
                            //code for rtl to ltr layout
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
                                binding?.container?.setBackgroundDrawable(resources.getDrawable(R.drawable.slide_menu_bg_right))

                            }else{

                                binding?.container?.setBackgroundDrawable(resources.getDrawable(R.drawable.slide_menu_bg_right))
                            }
                        }else{
                            //code for ltr layout
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
                                binding?.container?.setBackgroundDrawable(resources.getDrawable(R.drawable.slide_menu_bg))

                            }else{
                                binding?.container?.setBackgroundDrawable(resources.getDrawable(R.drawable.slide_menu_bg))
                            }
                        }


                        binding?.container?.visibility = View.VISIBLE
                        binding?.container?.animation = fadeIn
                        binding?.orbPosition?.visibility = View.VISIBLE


                        binding?.rvProgramChannelsList?.visibility = View.GONE

                        //for clearing old records after changing tab by searching something in edittext
                        if (!TextUtils.isEmpty(binding?.etSearch?.text.toString())) {
                            binding?.etSearch?.text = ""
                            val shortAnimTime = Utils.PreLoader(contextt!!, binding?.pbLiveList!!, R.layout.search_view_loader)
                            val error_text_view = Utils.getViewToShowError(contextt)
                            clearMasterSearchResults(true)

                            binding?.containerTabs?.visibility = View.GONE
                            binding?.speechButton?.visibility = View.VISIBLE
                            binding?.searchTitle?.visibility = binding?.etSearch!!.visibility
                            binding?.pbLiveList?.visibility = View.GONE
                            error_text_view.visibility = View.GONE
                            Common.cancelLoading()
                            binding?.rvLiveList?.visibility = View.GONE
                        }
                    }

                    R.id.et_search -> {

                        binding?.container?.setBackgroundColor(resources.getColor(R.color.dialog_box_background_color))

                        if( Common.isSelectedLocaleRTL(contextt)) {
                            //code for rtl to ltr layout
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
                                binding?.container?.setBackgroundDrawable(resources.getDrawable(R.drawable.slide_menu_bg_right))

                            }else{

                                binding?.container?.setBackgroundDrawable(resources.getDrawable(R.drawable.slide_menu_bg_right))
                            }
                        }else{
                            //code for ltr layout
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
                                binding?.container?.setBackgroundDrawable(resources.getDrawable(R.drawable.slide_menu_bg))

                            }else{
                                binding?.container?.setBackgroundDrawable(resources.getDrawable(R.drawable.slide_menu_bg))
                            }
                        }


                        binding?.container?.visibility = View.VISIBLE
                        binding?.container?.animation = fadeIn
                        binding?.orbPosition?.visibility = View.VISIBLE
                        binding?.rvProgramChannelsList?.visibility = View.GONE

                        //for clearing old records after changing tab by searching something in edittext
                        if (!TextUtils.isEmpty(binding?.etSearch?.text.toString())) {
                            binding?.etSearch?.text = ""
                            val shortAnimTime = Utils.PreLoader(contextt!!, binding?.pbLiveList!!, R.layout.search_view_loader)
                            val error_text_view = Utils.getViewToShowError(contextt)
                            clearMasterSearchResults(true)

                            binding?.containerTabs?.visibility = View.GONE
                            binding?.speechButton?.visibility = View.VISIBLE
                            binding?.searchTitle?.visibility = binding?.etSearch!!.visibility
                            binding?.pbLiveList?.visibility = View.GONE
                            error_text_view.visibility = View.GONE
                            Common.cancelLoading()
                            binding?.rvLiveList?.visibility = View.GONE



                        }
                    }

                    R.id.tabb_live -> {
                        if (!binding?.etSearch?.text.toString().isNullOrEmpty()) {

                            constraintSetSearchedResults.clear(
                                binding?.rvLiveList?.id!!,
                                ConstraintSet.START
                            )
                            constraintSetSearchedResults.connect(
                                binding?.rvLiveList?.id!!,
                                ConstraintSet.END,
                                binding?.root?.id!!,
                                ConstraintSet.END,
                                0
                            )


                            constraintSetSearchedResults.clear(
                                binding?.rvMoviesList?.id!!,
                                ConstraintSet.END
                            )
                            constraintSetSearchedResults.connect(
                                binding?.rvMoviesList?.id!!,
                                ConstraintSet.START,
                                binding?.root?.id!!,
                                ConstraintSet.END,
                                0
                            )
                            constraintSetSearchedResults.clear(
                                binding?.rvSeriesList?.id!!,
                                ConstraintSet.END
                            )
                            constraintSetSearchedResults.connect(
                                binding?.rvSeriesList?.id!!,
                                ConstraintSet.START,
                                binding?.root?.id!!,
                                ConstraintSet.END,
                                0
                            )
                            constraintSetSearchedResults.clear(
                                binding?.rvProgramChannelsList?.id!!,
                                ConstraintSet.END
                            )
                            constraintSetSearchedResults.connect(
                                binding?.rvProgramChannelsList?.id!!,
                                ConstraintSet.START,
                                binding?.root?.id!!,
                                ConstraintSet.END,
                                0
                            )
                            constraintSetSearchedResults.clear(
                                binding?.rvProgramsList?.id!!,
                                ConstraintSet.END
                            )
                            constraintSetSearchedResults.connect(
                                binding?.rvProgramsList?.id!!,
                                ConstraintSet.START,
                                binding?.root?.id!!,
                                ConstraintSet.END,
                                0
                            )
                            constraintSetSearchedResults.applyTo(binding?.layout2)


                            tabAnimationAdjusements(R.id.tabb_live)

                        } else {
                            binding?.etSearch?.requestFocus()
                        }

                        if (binding?.rvLiveList?.adapter != null &&  binding?.rvLiveList?.adapter?.itemCount != 0) {
                            val selectedCategory: NewMasterList? =
                                binding?.rvLiveList?.findViewHolderForAdapterPosition(
                                    0
                                )?.itemView?.findViewById(R.id.tv_category_name)
                            selectedCategory?.setBackgroundColor(Color.parseColor("#00000000"))
                        }
                    }

                    R.id.tabb_movies -> {
                        if (!binding?.etSearch?.text.toString().isNullOrEmpty()) {

                            constraintSetSearchedResults.clear(
                                binding?.rvLiveList?.id!!,
                                ConstraintSet.END
                            )
                            constraintSetSearchedResults.connect(
                                binding?.rvLiveList?.id!!,
                                ConstraintSet.START,
                                binding?.root?.id!!,
                                ConstraintSet.START,
                                0
                            )


                            constraintSetSearchedResults.clear(
                                binding?.rvMoviesList?.id!!,
                                ConstraintSet.START
                            )
                            constraintSetSearchedResults.connect(
                                binding?.rvMoviesList?.id!!,
                                ConstraintSet.END,
                                binding?.root?.id!!,
                                ConstraintSet.END,
                                0
                            )
                            constraintSetSearchedResults.applyTo(binding?.layout2)


                            tabAnimationAdjusements(R.id.tabb_movies)
                        } else {
                            binding?.etSearch?.requestFocus()
                        }

                        if(binding?.rvMoviesList?.adapter != null && binding?.rvMoviesList?.adapter?.itemCount != 0) {
                            val selectedCategory: NewMasterList? =
                                binding?.rvMoviesList?.findViewHolderForAdapterPosition(0)?.itemView?.findViewById(
                                    R.id.tv_category_name
                                )
                            selectedCategory?.setBackgroundColor(Color.parseColor("#00000000"))
                        }
                    }

                    R.id.tabb_series -> {
                        if (!binding?.etSearch?.text.toString().isNullOrEmpty()) {

                            constraintSetSearchedResults.clear(
                                binding?.rvLiveList?.id!!,
                                ConstraintSet.END
                            )
                            constraintSetSearchedResults.connect(
                                binding?.rvLiveList?.id!!,
                                ConstraintSet.START,
                                binding?.root?.id!!,
                                ConstraintSet.START,
                                0
                            )


                            constraintSetSearchedResults.clear(
                                binding?.rvSeriesList?.id!!,
                                ConstraintSet.START
                            )
                            constraintSetSearchedResults.connect(
                                binding?.rvSeriesList?.id!!,
                                ConstraintSet.END,
                                binding?.root?.id!!,
                                ConstraintSet.END,
                                0
                            )
                            constraintSetSearchedResults.applyTo(binding?.layout2)


                            tabAnimationAdjusements(R.id.tabb_series)
                        } else {
                            binding?.etSearch?.requestFocus()
                        }
                        if(binding?.rvSeriesList?.adapter != null && binding?.rvSeriesList?.adapter?.itemCount != 0) {
                            val selectedCategory: NewMasterList? =
                                binding?.rvSeriesList?.findViewHolderForAdapterPosition(0)?.itemView?.findViewById(
                                    R.id.tv_category_name
                                )
                            selectedCategory?.setBackgroundColor(Color.parseColor("#00000000"))
                        }
                    }

                    R.id.tabb_programsChannels -> {
                        if (!binding?.etSearch?.text.toString().isNullOrEmpty()) {

                            constraintSetSearchedResults.clear(
                                binding?.rvLiveList?.id!!,
                                ConstraintSet.END
                            )
                            constraintSetSearchedResults.connect(
                                binding?.rvLiveList?.id!!,
                                ConstraintSet.START,
                                binding?.root?.id!!,
                                ConstraintSet.START,
                                0
                            )


                            constraintSetSearchedResults.clear(
                                binding?.rvProgramChannelsList?.id!!,
                                ConstraintSet.START
                            )
                            constraintSetSearchedResults.connect(
                                binding?.rvProgramChannelsList?.id!!,
                                ConstraintSet.END,
                                binding?.root?.id!!,
                                ConstraintSet.END,
                                0
                            )
                            constraintSetSearchedResults.applyTo(binding?.layout2)


                            tabAnimationAdjusements(R.id.tabb_programsChannels)
                        } else {
                            binding?.etSearch?.requestFocus()
                        }
                        if(binding?.rvProgramChannelsList?.adapter != null && binding?.rvProgramChannelsList?.adapter?.itemCount != 0) {
                            val selectedCategory: NewMasterList? =
                                binding?.rvProgramChannelsList?.findViewHolderForAdapterPosition(
                                    0
                                )?.itemView?.findViewById(R.id.tv_category_name)
                            selectedCategory?.setBackgroundColor(Color.parseColor("#00000000"))
                        }
                        }

                    R.id.tabb_programs -> {
                        if (!binding?.etSearch?.text.toString().isNullOrEmpty()) {

                            constraintSetSearchedResults.clear(
                                binding?.rvLiveList?.id!!,
                                ConstraintSet.END
                            )
                            constraintSetSearchedResults.connect(
                                binding?.rvLiveList?.id!!,
                                ConstraintSet.START,
                                binding?.root?.id!!,
                                ConstraintSet.START,
                                0
                            )


                            constraintSetSearchedResults.clear(
                                binding?.rvProgramsList?.id!!,
                                ConstraintSet.START
                            )
                            constraintSetSearchedResults.connect(
                                binding?.rvProgramsList?.id!!,
                                ConstraintSet.END,
                                binding?.root?.id!!,
                                ConstraintSet.END,
                                0
                            )
                            constraintSetSearchedResults.applyTo(binding?.layout2)


                            tabAnimationAdjusements(R.id.tabb_programs)
                        } else {
                            binding?.etSearch?.requestFocus()
                        }
                        if(binding?.rvProgramsList?.adapter != null && binding?.rvProgramsList?.adapter?.itemCount != 0) {
                            val selectedCategory: NewMasterList? =
                                binding?.rvProgramsList?.findViewHolderForAdapterPosition(
                                    0
                                )?.itemView?.findViewById(R.id.tv_category_name)
                            selectedCategory?.setBackgroundColor(Color.parseColor("#00000000"))
                        }
                    }
                }

            } else {
                when (v?.id) {
                    R.id.search_orb -> {

                        binding?.container?.visibility = View.VISIBLE
                        binding?.container?.animation = fadeIn
                        binding?.orbPosition?.visibility = View.VISIBLE
                        binding?.rvProgramChannelsList?.visibility = View.GONE

                    }

                    R.id.et_search -> {

                        binding?.container?.visibility = View.VISIBLE
                        binding?.container?.animation = fadeIn
                        binding?.orbPosition?.visibility = View.VISIBLE
                        binding?.rvProgramChannelsList?.visibility = View.GONE
                    }

                }


            }
        }
    }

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

    //keeps the attached context for later use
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

        constraintSetHeadertitles.clone(binding?.layout2)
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

        currentAppType = Common.getCurrentAPPType(contextt!!) ?: AppConst.TYPE_API

        binding?.searchOrb?.nextFocusUpId = R.id.tab_search


        setLiveRecyclerviewInitialProperties()
        setMoviesRecyclerviewInitialProperties()
        setSeriesRecyclerviewInitialProperties()
        setProgramChannelsRecyclerviewInitialProperties()
        setProgramsRecyclerViewInitialProperties()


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

                        interruptSearch = true
                        clearMasterSearchResults(true)

                    }
                } catch (e: Exception) {}

            }

        })
        setupClickListeners()
        initVerificationParams()

        return binding?.root
    }


    val TAG = "SpeechToText"
    val SPEECH_REQUEST_CODE: Int = 777

    private fun initVerificationParams() {

    }


    fun clearMasterSearchResults(isClearAllInstances: Boolean){
        hideAllRecycleviews()

        if (isClearAllInstances){
            interruptSearch = true

            binding?.containerTabs?.visibility = View.GONE
            binding?.speechButton?.visibility = View.VISIBLE
            binding?.searchTitle?.visibility = binding?.etSearch!!.visibility
            binding?.pbLiveList?.visibility = View.GONE
            binding?.pbVodList?.visibility = View.GONE
            binding?.pbEpgList?.visibility = View.GONE
            binding?.pbTvShowList?.visibility = View.GONE
            binding?.pbProgramChannelsList?.visibility = View.GONE
            binding?.pbProgramsList?.visibility = View.GONE
        }
    }

    private fun hideAllRecycleviews(){
        binding?.rvLiveList?.visibility = View.GONE
        binding?.rvMoviesList?.visibility = View.GONE
        binding?.rvSeriesList?.visibility = View.GONE
        binding?.rvProgramsList?.visibility = View.GONE
        binding?.rvProgramChannelsList?.visibility = View.GONE
        binding?.tvNoDataAvailable?.visibility = View.GONE

    }

    override fun onStop() {
        super.onStop()
        cancelJobIfRunningAlready()
    }




}
