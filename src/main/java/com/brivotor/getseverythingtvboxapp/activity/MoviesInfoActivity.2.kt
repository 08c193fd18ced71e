package com.brivotor.getseverythingtvboxapp.activity

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.transition.Fade
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.window.OnBackInvokedDispatcher

import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope

import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.adapter.RelatedMoviesAdapter
import com.brivotor.getseverythingtvboxapp.databinding.ActivityMoviesInfoBinding
import com.brivotor.getseverythingtvboxapp.interfaces.SearchMoviesInterface
import com.brivotor.getseverythingtvboxapp.interfaces.VodInterface
import com.brivotor.getseverythingtvboxapp.model.LiveStreamsDBModel
import com.brivotor.getseverythingtvboxapp.preference.IjkListPreference
import com.brivotor.getseverythingtvboxapp.presenter.SearchMoviesPresenter
import com.brivotor.getseverythingtvboxapp.presenter.VodPresenter
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.brivotor.getseverythingtvboxapp.utils.Common
import com.brivotor.getseverythingtvboxapp.utils.FileMediaDataSource
import com.brivotor.getseverythingtvboxapp.utils.MeasureHelper
import com.brivotor.getseverythingtvboxapp.utils.SurfaceRenderView
import com.rubensousa.dpadrecyclerview.ParentAlignment

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MoviesInfoActivity : BaseActivity(), VodInterface, SearchMoviesInterface{
    var binding: ActivityMoviesInfoBinding? = null
    var context: Context? = null
    private var vodPresenter: VodPresenter? = null
    private var searchMoviesPresenter: SearchMoviesPresenter? = null

    var streamID: String = ""

    var categoryID: String? = ""
    private var userName: String = ""
    private var password: String = ""
    private var serverURL: String = ""
    private var serverProtocol: String = ""
    private var currentAppType: String = ""
    private var oneStreamToken: String = ""

    private var constraintSetMain = ConstraintSet()
    private var constraintSetCastAndCrew = ConstraintSet()
    private var constraintSetRelatedMovies = ConstraintSet()

    private var zoom_out_4: Animation? = null
    private var zoom_in_4: Animation? = null

    private var selectedMovieStreamID: String? = ""

    private var loginPreferencesSharedPref: SharedPreferences? = null

    var adapterRelatedMovies: RelatedMoviesAdapter? = null
    private var fr: SimpleDateFormat? = null
    private var dt: Date? = null
    private var elv: String? = null
    private var df: DateFormat? = null
    var relatedMoviesList: ArrayList<LiveStreamsDBModel> = ArrayList()

    private var unad: String? = null
    private var fmw: String? = null
    private var ukd: String? = null
    private var uk: String? = null
    private var una: String? = null

    private fun fetchRelatedMovies() {
        lifecycleScope.launch(Dispatchers.Main) {
            val isMovieListNotEmpty = AtomicReference<Boolean?>(false)
            if (categoryID!!.isNotEmpty()) {
                isMovieListNotEmpty.set(true)
            } else {
                binding?.tvRelatedMovies?.visibility = View.GONE
                binding?.rvRelatedMovies?.visibility = View.GONE
            }
            withContext(
                Dispatchers.IO,
                MoviesInfoActivityFetchRelatedMoviesClosure1x1(isMovieListNotEmpty, this@MoviesInfoActivity)
            )
            adapterRelatedMovies = RelatedMoviesAdapter(context!!, relatedMoviesList, loginPreferencesSharedPref, lifecycleScope)
            if (binding?.rvRelatedMovies != null) {
                binding?.rvRelatedMovies?.setExtraLayoutSpaceStrategy(
                    MoviesInfoActivityFetchRelatedMoviesClosure1x2(this@MoviesInfoActivity)
                )
                val ItemsizeDp: Int = Common.convertPixeltoDp(35, this@MoviesInfoActivity)
                val edge: ParentAlignment.Edge = ParentAlignment.Edge.MIN
                val alignment: ParentAlignment = ParentAlignment(edge, ItemsizeDp, 0.45f, true, false)
                binding?.rvRelatedMovies?.setParentAlignment(alignment, true)
                val interpolator = LinearInterpolator()
                binding?.rvRelatedMovies?.setSmoothScrollBehavior(
                    MoviesInfoActivityFetchRelatedMoviesClosure1x3(interpolator)
                )
                binding?.rvRelatedMovies?.setHasFixedSize(true)
                binding?.rvRelatedMovies?.setFocusOutAllowed(false, false)
                binding?.rvRelatedMovies?.setAdapter(adapterRelatedMovies)
                binding?.rvRelatedMovies?.addOnLayoutCompletedListener(MoviesInfoActivityFetchRelatedMoviesClosure1x4(this@MoviesInfoActivity))
            }
        }
    }

    private fun handleBackPress() {
        if (Build.VERSION.SDK_INT >= 33) {
            onBackInvokedDispatcher.registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_DEFAULT
            ) {
                backPressed()
            }
        } else {
            onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                   backPressed()
                }
            })
        }
    }


    private fun initVerificationParams() {
        fr = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US)
        df = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US)
        unad = Common.ukde(MeasureHelper.pnm())
        dt = Date()
        val s: String = SurfaceRenderView.bCBhdXR() + IjkListPreference.mw()
        fmw = Common.ukde(s)
        ukd = Common.ukde(FileMediaDataSource.apn())
        uk = Common.getApplicationName(context)
        una = context?.packageName
        val str: String = IjkListPreference.pZGV() + IjkListPreference.mv()
        elv = Common.ukde(str)
    }

    private fun initialize() {
        if (Common.getNightMode(context)) {
            //dark theme
            binding?.tvMovieReleaseDate?.setTextColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.movie_info_release_date_txt_color,
                    null
                )
            )
        } else {
            // light theme
            binding?.tvMovieReleaseDate?.setTextColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.movie_info_release_date_txt_color_light_theme,
                    null
                )
            )
        }

        AppConst.shouldAnimateFragmentOnResume = false

        constraintSetMain.clone(binding?.layout2)
        constraintSetCastAndCrew.clone(
            this,
            R.layout.activity_movies_info_2
        )
        constraintSetRelatedMovies.clone(
            this,
            R.layout.activity_movies_info_3
        )
        if (Common.isSelectedLocaleRTL(context)) {
            zoom_in_4 =
                AnimationUtils.loadAnimation(
                    this,
                    R.anim.zoom_in_4_rtl
                )

            zoom_out_4 =
                AnimationUtils.loadAnimation(
                    this,
                    R.anim.zoom_out_4_rtl
                )
        } else {
            zoom_in_4 =
                AnimationUtils.loadAnimation(
                    this,
                    R.anim.zoom_in_4
                )

            zoom_out_4 =
                AnimationUtils.loadAnimation(
                    this,
                    R.anim.zoom_out_4
                )
        }

        val fade = Fade()
        window.enterTransition = fade
        window.exitTransition = fade

        hideCastAndCrewSection()
        binding?.tvVideoQualityName?.visibility = View.GONE
        binding?.tvAudioQualityName?.visibility = View.GONE

        binding?.tvMovieGenreTitle?.visibility = View.INVISIBLE
        binding?.tvMovieDirectorTitle?.visibility = View.INVISIBLE

        binding?.clWatchTrailer?.visibility = View.GONE

        binding?.clMovieInfo?.visibility = View.VISIBLE
        binding?.clMovieInfo?.alpha = 0f

        binding?.shimmerLayout?.visibility = View.VISIBLE
        binding?.shimmerLayout?.startShimmer()

        loadIntentData()

        val onFocusChangeListener = OnFocusChangeAccountListener()
        binding?.clWatchNow?.onFocusChangeListener = onFocusChangeListener
        binding?.clWatchTrailer?.onFocusChangeListener = onFocusChangeListener
        binding?.clAddToFav?.onFocusChangeListener = onFocusChangeListener

        loginPreferencesSharedPref =
            getSharedPreferences(AppConst.LOGIN_SHARED_PREFERENCE, 0)

        userName = loginPreferencesSharedPref?.getString(
            AppConst.LOGIN_PREF_USERNAME,
            ""
        ) ?: ""

        password = loginPreferencesSharedPref?.getString(
            AppConst.LOGIN_PREF_PASSWORD,
            ""
        ) ?: ""

        serverURL = loginPreferencesSharedPref?.getString(
            AppConst.LOGIN_PREF_SERVER_URL,
            ""
        ) ?: ""

        serverProtocol = loginPreferencesSharedPref?.getString(
            AppConst.LOGIN_PREF_SERVER_PROTOCOL,
            ""
        ) ?: ""

        binding?.clWatchNow?.requestFocus()

        vodPresenter = VodPresenter(this, this)
        searchMoviesPresenter = SearchMoviesPresenter(this, this)

        if (streamID.isNotEmpty()) {
            selectedMovieStreamID = streamID

            if (currentAppType == AppConst.TYPE_API) {
                vodPresenter?.vodInfo(
                    userName,
                    password,
                    Common.parseIntZero(streamID)
                )
            } else if (currentAppType == AppConst.TYPE_ONESTREAM_API) {
                vodPresenter?.vodInfoOneStream(
                    streamID,
                    oneStreamToken
                )
            }


        }

        checkFavoriteStatus()
        updateRecentWatchedProgressBar()

        initVerificationParams()

    }

}
