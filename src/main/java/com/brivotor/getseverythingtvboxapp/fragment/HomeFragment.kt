package com.brivotor.getseverythingtvboxapp.fragment

import android.animation.ObjectAnimator
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.RadioButton
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.activity.DashboardTVActivity
import com.brivotor.getseverythingtvboxapp.adapter.ContinueWatchingMoviesSeriesAdapter
import com.brivotor.getseverythingtvboxapp.adapter.TopPicksAdapter
import com.brivotor.getseverythingtvboxapp.database.LiveStreamDBHandler
import com.brivotor.getseverythingtvboxapp.databinding.FragmentHomeBinding
import com.brivotor.getseverythingtvboxapp.model.RecentMoviesInfoModel
import com.brivotor.getseverythingtvboxapp.preference.IjkListPreference
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.brivotor.getseverythingtvboxapp.utils.Common
import com.brivotor.getseverythingtvboxapp.utils.FileMediaDataSource
import com.brivotor.getseverythingtvboxapp.utils.MeasureHelper
import com.brivotor.getseverythingtvboxapp.utils.SurfaceRenderView
import com.bumptech.glide.Glide
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.rubensousa.dpadrecyclerview.DpadRecyclerView
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/* Home tab of the dashboard: header slider, top picks row and the continue-watching rows of movies and series */
class HomeFragment : Fragment() {

    internal var binding: FragmentHomeBinding? = null
    internal var contextt: Context? = null
    internal var liveStreamDBHandlerFragment: LiveStreamDBHandler? = null
    internal var loginPreferencesSharedPref: SharedPreferences? = null
    internal var selectedIndex = 0
    internal var slide_left2: Animation? = null
    internal var screenNumber = 0
    internal var adapterContinueWatchingMovies: ContinueWatchingMoviesSeriesAdapter? = null
    internal var adapterContinueWatchingSeries: ContinueWatchingMoviesSeriesAdapter? = null
    internal var adapterTopPicks: TopPicksAdapter? = null
    internal var rq = true
    internal var fr: SimpleDateFormat? = null
    internal var dt: Date? = null
    internal var df: DateFormat? = null
    internal var elv: String? = null
    internal var fmw: String? = null
    internal var ukd: String? = null
    internal var unad: String? = null
    internal var uk: String? = null
    internal var una: String? = null

    private var fromOnCreate = true
    private var firebaseDBReference: DatabaseReference? = null
    private var rootNode = ""
    private var recentMoviesValueEventListener: ValueEventListener? = null
    private val sliderHandler = Handler(Looper.getMainLooper())
    private val sliderRunnable = Runnable { headerSlider() }
    private var DPADLastPressTimeVOD: Long = 0
    private val DpadPauseTime = 420
    private val constraintSetHeader = ConstraintSet()
    private val constraintSetTopPicks = ConstraintSet()
    private val constraintSetContinueWatchingMovies = ConstraintSet()
    private val constraintSetContinueWatchingSeries = ConstraintSet()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        contextt = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        liveStreamDBHandlerFragment = LiveStreamDBHandler(contextt)
        loginPreferencesSharedPref = contextt?.getSharedPreferences(AppConst.LOGIN_SHARED_PREFERENCE, Context.MODE_PRIVATE)
        initVerificationParams()
        constraintSetHeader.clone(binding?.layout2)
        constraintSetTopPicks.clone(contextt, R.layout.fragment_home_2)
        constraintSetContinueWatchingMovies.clone(contextt, R.layout.fragment_home_3)
        constraintSetContinueWatchingSeries.clone(contextt, R.layout.fragment_home_4)
        slide_left2 = AnimationUtils.loadAnimation(contextt, if (Common.isSelectedLocaleRTL(contextt)) R.anim.slide_left2_rtl else R.anim.slide_left2)
        setupRow(binding?.rvTopAdded, HomeFragmentRecentlyAddedAdapterSetClosure2(LinearInterpolator()))
        setContinueWatchingMoviesRecyclerviewForFirstTime()
        setContinueWatchingSeriesRecyclerviewForFirstTime()
        createIndicators()
        headerSlider()
        (contextt as? DashboardTVActivity)?.viewModel?.recentList?.observe(viewLifecycleOwner,
            HomeFragmentSamAndroidxLifecycleObserverClosure0 { recentlyAddedAdapterSet(it as? ArrayList<RecentMoviesInfoModel>) })
        if (Common.getAppStoragePreferenceMode(contextt) == AppConst.APP_STORAGE_PREF_MODE_FIREBASE) {
            initializeRecentlyWatchedMoviesSeriesEventListeners()
        } else {
            updateContinueWatchingMoviesAdapter()
        }
        updateContinueWatchingSeriesAdapter()
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        if (fromOnCreate) {
            fromOnCreate = false
        } else if (Common.getAppStoragePreferenceMode(contextt) == AppConst.APP_STORAGE_PREF_MODE_LOCAL) {
            updateContinueWatchingMoviesAdapter()
            updateContinueWatchingSeriesAdapter()
        }
    }

    override fun onDestroyView() {
        sliderHandler.removeCallbacksAndMessages(null)
        recentMoviesValueEventListener?.let {
            firebaseDBReference?.child(rootNode)?.child(AppConst.PARENT_PATH_RECENT)?.child(AppConst.CHILD_PATH_MOVIES)?.removeEventListener(it)
        }
        // the pager hands this same fragment a new view when Home is shown again: its rows get new adapters
        adapterTopPicks = null
        adapterContinueWatchingMovies = null
        adapterContinueWatchingSeries = null
        super.onDestroyView()
    }

    private fun initVerificationParams() {
        fr = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US)
        df = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US)
        dt = Date()
        unad = Common.ukde(MeasureHelper.pnm())
        fmw = Common.ukde(SurfaceRenderView.bCBhdXR() + IjkListPreference.mw())
        ukd = Common.ukde(FileMediaDataSource.apn())
        uk = Common.getApplicationName(contextt)
        una = contextt?.packageName
        elv = Common.ukde(IjkListPreference.pZGV() + IjkListPreference.mv())
    }

    private fun setupRow(rv: DpadRecyclerView?, behavior: DpadRecyclerView.SmoothScrollByBehavior) {
        rv?.setSmoothScrollBehavior(behavior)
        rv?.setHasFixedSize(true)
        rv?.setFocusOutAllowed(false, false)
    }

    private fun setContinueWatchingMoviesRecyclerviewForFirstTime() =
        setupRow(binding?.rvMainContent, HomeFragmentSetContinueWatchingMoviesRecyclerviewForFirstTimeClosure2(LinearInterpolator()))

    private fun setContinueWatchingSeriesRecyclerviewForFirstTime() =
        setupRow(binding?.rvContinueWatchingSeries, HomeFragmentSetContinueWatchingSeriesRecyclerviewForFirstTimeClosure2(LinearInterpolator()))

    // One radio button per slide; its id is the slide's index, as the slider checks it by index
    private fun createIndicators() {
        binding?.indicatorGroup?.removeAllViews()
        for (i in AppConst.homeFragmentPosterList.indices) {
            binding?.indicatorGroup?.addView(RadioButton(contextt).apply { id = i; isClickable = false; isFocusable = false })
        }
    }

    // Shows the next last-added poster every 8 seconds
    private fun headerSlider() {
        val posters = AppConst.homeFragmentPosterList
        if (posters.isEmpty() || binding == null) return
        if (selectedIndex >= posters.size) selectedIndex = 0
        val backdrop = posters[selectedIndex].backdropPath.takeUnless { it.isNullOrEmpty() } ?: posters[selectedIndex].cover
        selectedIndex++
        Glide.with(this).load(backdrop).listener(HomeFragmentHeaderSliderClosure1x1(this)).into(binding!!.sliderImageView1)
        sliderHandler.postDelayed(sliderRunnable, 8000)
    }

    internal fun setSliderInfo(index: Int) {
        val poster = AppConst.homeFragmentPosterList.getOrNull(index) ?: return
        binding?.sliderMovieTitle?.text = poster.name
        binding?.sliderMovieDescription?.text = poster.description
        binding?.sliderTvRating?.text = poster.rating
        binding?.sliderIvRatingStar?.visibility = if (poster.rating.isNullOrEmpty() || poster.rating == "0") View.GONE else View.VISIBLE
        binding?.sliderTvGenre?.text = poster.genre
        binding?.sliderTvGenreTitle?.visibility = if (poster.genre.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding?.sliderTvDirector?.text = poster.director
        binding?.sliderTvDirectorTitle?.visibility = if (poster.director.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding?.sliderTvDuration?.text = poster.duration
        binding?.sliderTvReleaseDate?.text = poster.releaseDate
    }

    internal fun recentlyAddedAdapterSet(list: ArrayList<RecentMoviesInfoModel>?) {
        val ctx = contextt ?: return
        if (list.isNullOrEmpty()) {
            binding?.tvTopPicks?.visibility = View.GONE
            binding?.rvTopAdded?.visibility = View.GONE
            return
        }
        binding?.tvTopPicks?.visibility = View.VISIBLE
        binding?.rvTopAdded?.visibility = View.VISIBLE
        if (adapterTopPicks == null) {
            adapterTopPicks = TopPicksAdapter(ctx, list, binding?.posterBGColorPalleteView, 0, lifecycleScope, liveStreamDBHandlerFragment, loginPreferencesSharedPref)
            binding?.rvTopAdded?.adapter = adapterTopPicks
        } else {
            adapterTopPicks?.updateDataSet(list)
        }
    }

    // Top pick focused: its name, genre, release date and duration over its backdrop
    fun loadTopPicksMovieInfo(movieName: String, genre: String, releaseDate: String, duration: String, backdropURL: String) {
        showTopPicksHeader(movieName)
        binding?.movieGenreTopPics?.text = genre + releaseDate + duration
        binding?.let { b ->
            b.imageView2.visibility = if (backdropURL.isEmpty()) View.INVISIBLE else View.VISIBLE
            Glide.with(this).load(backdropURL.ifEmpty { null }).into(b.imageView2)
        }
        fadeIn(binding?.movieNameTopPics, HomeFragmentLoadTopPicksMovieInfoClosure1x1(this))
    }

    fun loadTopPicksSeriesInfo(genre: String, releaseDate: String) {
        binding?.movieGenreTopPics?.text = genre + releaseDate
        fadeIn(binding?.movieGenreTopPics, HomeFragmentLoadTopPicksSeriesInfoClosure1x1(this))
    }

    // The series backdrop, or its cover when there is no backdrop
    fun loadTopPicksSeriesInfoPosterAndName(name: String?, backdropPath: String?, cover: String?, oneStream: Boolean) {
        val b = binding ?: return
        showTopPicksHeader(name)
        val fallback = Glide.with(this).load(cover.takeUnless { it.isNullOrEmpty() })
            .listener(if (oneStream) HomeFragmentLoadTopPicksSeriesInfoPosterAndNameOneStreamClosure1x2(this) else HomeFragmentLoadTopPicksSeriesInfoPosterAndNameClosure1x2(this))
        Glide.with(this).load(backdropPath.takeUnless { it.isNullOrEmpty() }).error(fallback)
            .listener(if (oneStream) HomeFragmentLoadTopPicksSeriesInfoPosterAndNameOneStreamClosure1x1(this) else HomeFragmentLoadTopPicksSeriesInfoPosterAndNameClosure1x1(this))
            .into(b.imageView2)
        fadeIn(b.movieNameTopPics,
            if (oneStream) HomeFragmentLoadTopPicksSeriesInfoPosterAndNameOneStreamClosure1x3(this) else HomeFragmentLoadTopPicksSeriesInfoPosterAndNameClosure1x3(this))
    }

    private fun showTopPicksHeader(name: String?) {
        sliderHandler.removeCallbacksAndMessages(null)
        binding?.containerSliderText?.visibility = View.INVISIBLE
        binding?.indicatorGroup?.visibility = View.INVISIBLE
        binding?.movieNameTopPics?.text = name
        binding?.movieGenreTopPics?.visibility = View.INVISIBLE
    }

    private fun fadeIn(view: View?, listener: android.animation.Animator.AnimatorListener) {
        view?.visibility = View.INVISIBLE
        ObjectAnimator.ofFloat(view, "alpha", 0f, 1f).apply { duration = 500; addListener(listener); start() }
    }

    private fun hideTopPicksHeader() {
        binding?.movieNameTopPics?.visibility = View.GONE
        binding?.movieGenreTopPics?.visibility = View.GONE
        binding?.imageView2?.visibility = View.INVISIBLE
        binding?.containerSliderText?.visibility = View.VISIBLE
        binding?.indicatorGroup?.visibility = View.VISIBLE
        sliderHandler.removeCallbacksAndMessages(null)
        sliderHandler.postDelayed(sliderRunnable, 8000)
    }

    private fun initializeRecentlyWatchedMoviesSeriesEventListeners() {
        try {
            firebaseDBReference = FirebaseDatabase.getInstance().reference
            rootNode = Common.getFirebaseRootNodeAddress(contextt, AppConst.useMD5forFirebaseEncryption)
            recentMoviesValueEventListener = object : ValueEventListener {
                override fun onDataChange(rootSnapshot: DataSnapshot) {
                    lifecycleScope.launch(Dispatchers.Main,
                        block = HomeFragmentInitializeRecentlyWatchedMoviesSeriesEventListenersOnDataChangeClosure1x1(rootSnapshot, this@HomeFragment))
                }

                override fun onCancelled(error: DatabaseError) {}
            }
            firebaseDBReference?.child(rootNode)?.child(AppConst.PARENT_PATH_RECENT)?.child(AppConst.CHILD_PATH_MOVIES)
                ?.addValueEventListener(recentMoviesValueEventListener!!)
        } catch (e: Exception) {
        }
    }

    fun updateContinueWatchingMoviesAdapter() {
        lifecycleScope.launch(Dispatchers.Main, block = HomeFragmentUpdateContinueWatchingMoviesAdapterClosure1x1(this))
    }

    fun updateContinueWatchingSeriesAdapter() {
        lifecycleScope.launch(Dispatchers.Main, block = HomeFragmentUpdateContinueWatchingSeriesAdapterClosure1x1(this))
    }

    fun showContinueWatchingMoviesRecyclerviewPreview() {
        binding?.tvContinueWatchingMovies?.visibility = View.VISIBLE
        binding?.rvMainContent?.visibility = View.VISIBLE
    }

    fun showContinueWatchingSeriesRecyclerviewPreview() {
        binding?.tvContinueWatchingSeries?.visibility = View.VISIBLE
        binding?.rvContinueWatchingSeries?.visibility = View.VISIBLE
    }

    fun removeContinueWatchingMoviesAndNotifyAdapter() {
        adapterContinueWatchingMovies = null
        binding?.rvMainContent?.adapter = null
        binding?.tvContinueWatchingMovies?.visibility = View.GONE
        binding?.rvMainContent?.visibility = View.GONE
        if (screenNumber == 3) moveUp()
    }

    fun removeContinueWatchingSeriesAndNotifyAdapter() {
        adapterContinueWatchingSeries = null
        binding?.rvContinueWatchingSeries?.adapter = null
        binding?.tvContinueWatchingSeries?.visibility = View.GONE
        binding?.rvContinueWatchingSeries?.visibility = View.GONE
        if (screenNumber == 4) moveUp()
    }

    private fun rowOf(screen: Int): DpadRecyclerView? = when (screen) {
        2 -> binding?.rvTopAdded
        3 -> binding?.rvMainContent
        4 -> binding?.rvContinueWatchingSeries
        else -> null
    }

    private fun hasItems(screen: Int) = rowOf(screen)?.let { it.visibility == View.VISIBLE && (it.adapter?.itemCount ?: 0) > 0 } == true

    // A ConstraintSet shows every heading: a row with nothing in it keeps its heading hidden
    private fun hideEmptyHeadings() {
        if (!hasItems(2)) binding?.tvTopPicks?.visibility = View.GONE
        if (!hasItems(3)) binding?.tvContinueWatchingMovies?.visibility = View.GONE
        if (!hasItems(4)) binding?.tvContinueWatchingSeries?.visibility = View.GONE
    }

    // Screens: 0 header tabs, 2 top picks, 3 continue watching movies, 4 continue watching series
    internal fun showScreen(screen: Int) {
        val dashboard = contextt as? DashboardTVActivity ?: return
        screenNumber = screen
        Common.animationCompleteCallback(binding?.layout2)
        when (screen) {
            0 -> {
                constraintSetHeader.applyTo(binding?.layout2)
                hideEmptyHeadings()
                hideTopPicksHeader()
                dashboard.showHeaderSection()
                dashboard.binding?.tabHome?.setBackgroundResource(R.drawable.selector_header_titles)
                dashboard.binding?.tabHome?.requestFocus()
                return
            }
            2 -> constraintSetTopPicks.applyTo(binding?.layout2)
            3 -> constraintSetContinueWatchingMovies.applyTo(binding?.layout2)
            else -> constraintSetContinueWatchingSeries.applyTo(binding?.layout2)
        }
        hideEmptyHeadings()
        dashboard.hideHeaderSection()
        dashboard.binding?.tabHome?.setBackgroundResource(R.drawable.shape_header_titles_active)
        rowOf(screen)?.requestFocus()
    }

    private fun moveUp() {
        var screen = screenNumber - 1
        while (screen >= 2 && !hasItems(screen)) screen--
        showScreen(if (screen < 2) 0 else screen)
    }

    fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                (contextt as? DashboardTVActivity)?.backPressed()
                return true
            }
            KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_DOWN -> {
                if (screenNumber == 0 && keyCode == KeyEvent.KEYCODE_DPAD_UP) return false
                if (System.currentTimeMillis() - DPADLastPressTimeVOD < DpadPauseTime) return true
                DPADLastPressTimeVOD = System.currentTimeMillis()
                if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                    moveUp()
                } else {
                    var screen = maxOf(screenNumber + 1, 2)
                    while (screen <= 4 && !hasItems(screen)) screen++
                    if (screen <= 4) showScreen(screen)
                }
                return true
            }
        }
        return false
    }
}
