/*
 * Shows the detail screen for one movie on a D-pad-driven TV layout, and lets the user play the
 * movie, open its trailer or toggle it as a favourite. onCreate reads the storage mode and app
 * type, and initialize loads the intent extras and requests VOD info through VodPresenter. The
 * vodInfo or vodInfoOneStream callback fills the labels and backdrop, then either asks
 * SearchMoviesPresenter for cast images or finishes directly. Every finishing path ends in
 * startMovieTitleMarquee, which reveals the info, unlocks keys and playback, and loads related
 * movies. onKeyDown moves between three stacked sections by applying one of three ConstraintSets
 * and tracking the current one in screenNumber. Favourite and resume state come either from shared
 * Firebase-backed lists in AppConst or from the local database, chosen by
 * Common.getAppStoragePreferenceMode.
 */
package com.brivotor.getseverythingtvboxapp.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.transition.Fade
import android.view.KeyEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.TextView
import android.window.OnBackInvokedDispatcher
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.load
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.size.Scale
import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.adapter.CastAndCrewAdapter
import com.brivotor.getseverythingtvboxapp.adapter.RelatedMoviesAdapter
import com.brivotor.getseverythingtvboxapp.callback.SearchTMDBMoviesCallback
import com.brivotor.getseverythingtvboxapp.callback.TMDBCastsCallback
import com.brivotor.getseverythingtvboxapp.callback.TMDBGenreCallback
import com.brivotor.getseverythingtvboxapp.callback.TMDBPersonInfoCallback
import com.brivotor.getseverythingtvboxapp.callback.TMDBTrailerCallback
import com.brivotor.getseverythingtvboxapp.callback.VODSingleStreamInfoCallback
import com.brivotor.getseverythingtvboxapp.callback.VodInfoCallback
import com.brivotor.getseverythingtvboxapp.databinding.ActivityMoviesInfoBinding
import com.brivotor.getseverythingtvboxapp.interfaces.SearchMoviesInterface
import com.brivotor.getseverythingtvboxapp.interfaces.VodInterface
import com.brivotor.getseverythingtvboxapp.model.ContinueWatchingMoviesSeriesClass
import com.brivotor.getseverythingtvboxapp.model.FavouriteDBModel
import com.brivotor.getseverythingtvboxapp.model.LiveStreamsDBModel
import com.brivotor.getseverythingtvboxapp.preference.IjkListPreference
import com.brivotor.getseverythingtvboxapp.presenter.SearchMoviesPresenter
import com.brivotor.getseverythingtvboxapp.presenter.VodPresenter
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.brivotor.getseverythingtvboxapp.utils.Common
import com.brivotor.getseverythingtvboxapp.utils.FileMediaDataSource
import com.brivotor.getseverythingtvboxapp.utils.MeasureHelper
import com.brivotor.getseverythingtvboxapp.utils.SurfaceRenderView
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.rubensousa.dpadrecyclerview.DpadRecyclerView
import com.rubensousa.dpadrecyclerview.ExtraLayoutSpaceStrategy
import com.rubensousa.dpadrecyclerview.ParentAlignment
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.Random
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Acts as the callback target for both presenters: VodInterface receives the VOD info and its
 * errors, and SearchMoviesInterface receives the cast images and failures. Several fields are
 * internal so that helper closure classes created here can reach them.
 */
class MoviesInfoActivity : BaseActivity(), VodInterface, SearchMoviesInterface {
    /**
     * Poster URL taken from the "cover" intent extra; vodInfoOneStream fills it from the info's
     * movieImage only when the intent left it null or empty.
     */
    private var cover: String? = null
    internal var title: String? = null
    /**
     * Intent "num" extra, passed to the player as VideoNum.
     */
    internal var num: String? = null
    /**
     * Intent "categoryID" extra; vodInfoOneStream fills it from the first listed category when
     * empty. fetchRelatedMovies and addRemoveFavoriteButtonClicked dereference it with !!, so it
     * must be non-null by then.
     */
    internal var categoryID: String? = null
    /**
     * Genre text from the intent; a non-empty value here wins over the OneStream info's genre,
     * while vodInfo overwrites it.
     */
    private var genere: String? = null
    private var una: String? = null
    private var isAdult: String? = null
    /**
     * Rating from the intent. When it is non-empty, both info callbacks leave the rating label as
     * loadIntentData set it.
     */
    private var movieRating: String? = null
    private var loginPreferencesSharedPref: SharedPreferences? = null
    private var movieTitleHandler: Handler? = null
    /**
     * used for detecting that indicate that dpad up or down was pressed on which screen
     */
    private var screenNumber = 0
    /**
     * Built in fetchRelatedMovies after the related list is filled; the Firebase favourite
     * callbacks ask it to refresh a single stream ID.
     */
    internal var adapterRelatedMovies: RelatedMoviesAdapter? = null
    internal var layoutManagerRelatedMovies: RecyclerView.LayoutManager? = null
    private var adapterCastAndCrew: CastAndCrewAdapter? = null
    private var layoutManagerCastAndCrew: RecyclerView.LayoutManager? = null
    internal var context: Context? = null
    /**
     * Intent "streamType" extra, forwarded unchanged to the player.
     */
    private var streamType: String? = null
    /**
     * Runtime in seconds as parsed from durationSec or durationSecs, passed to the player as
     * Total_Duration; it stays 0 when neither parses.
     */
    private var duration: Int = 0
    /**
     * TMDB id from the intent or the info response; a non-empty value makes the info callbacks
     * request cast images instead of finishing at once.
     */
    private var tmdb_id: String? = null
    /**
     * Header zoom animations; initialize picks the _rtl resources when the selected locale is
     * right-to-left.
     */
    private var zoom_in_4: Animation? = null
    private var zoom_out_4: Animation? = null
    /**
     * Direct stream link from the intent or, for OneStream, from the mp4 or mkv link; only the
     * OneStream play path passes it as vodUrl.
     */
    private var movieURL: String? = null
    /**
     * Held as Any because the response may give the width as an Int or a Double; vodInfo prefers
     * videoWidth and falls back to this coded width.
     */
    private var videoWidthCoded: Any? = null
    private var videoWidth: Any? = null
    private var fmw: String? = null
    private var ukd: String? = null
    /**
     * Layout of section 0 (buttons), captured from the root layout in initialize before any other
     * set is applied.
     */
    private var constraintSetMain: ConstraintSet = ConstraintSet()
    /**
     * Layout of section 1 (cast and crew), cloned from activity_movies_info_2.
     */
    private var constraintSetCastAndCrew: ConstraintSet = ConstraintSet()
    /**
     * Layout of section 2 (related movies), cloned from activity_movies_info_3.
     */
    private var constraintSetRelatedMovies: ConstraintSet = ConstraintSet()
    private var searchMoviesPresenter: SearchMoviesPresenter? = null
    private var vodPresenter: VodPresenter? = null
    private var ref: DatabaseReference? = null
    private var fr: SimpleDateFormat? = null
    private var unad: String? = null
    /**
     * Time of the last accepted D-pad press. Up, down, left and right all share it, so a fast
     * press on any arrow also throttles the others.
     */
    private var DPADLastPressTimeVOD: Long = 0
    /**
     * Minimum gap in milliseconds between accepted up or down presses.
     */
    private val DpadPauseTime = 300
    /**
     * Minimum gap in milliseconds between accepted left or right presses.
     */
    private val DpadPauseTimeLeftRight = 150
    private var dt: Date? = null
    private var df: DateFormat? = null
    private var elv: String? = null
    private var uk: String? = null
    /**
     * Set only by startMovieTitleMarquee. Until then the play button does nothing and onKeyDown
     * consumes every key without moving focus.
     */
    private var isAllInfoLoaded = false
    /**
     * Lets the first onResume after onCreate return early, so the refocus logic runs only when the
     * screen comes back from another activity.
     */
    private var isOnCreateCalled = true
    /**
     * Related movies filled on the IO dispatcher in fetchRelatedMovies and handed to
     * RelatedMoviesAdapter.
     */
    internal var relatedMoviesList = ArrayList<LiveStreamsDBModel>()
    /**
     * Stream ID from the intent; an empty value means no info request is sent from initialize.
     */
    internal var streamID = ""
    private var backdropPath = ArrayList<String?>()
    private var finalDuration = ""
    /**
     * Backdrop URL picked at random from backdropPath in vodInfo; it is also given to
     * CastAndCrewAdapter.
     */
    private var backdropPathFinal = ""
    /**
     * Trailer key or URL from the info response; when empty, the trailer button is hidden and a
     * click shows a toast.
     */
    private var youtubeTrailer = ""
    private var movieDirector = ""
    private var cast = ""
    private var releaseDate = ""
    private var description = ""
    private var channelLayout = ""
    private var videoQualityName = ""
    private var userName = ""
    private var password = ""
    private var serverURL = ""
    private var serverProtocol = ""

    private var rq = true
    /**
     * Token read in onCreate only for the OneStream app type and sent with vodInfoOneStream.
     */
    private var oneStreamToken = ""
    /**
     * Set when the trailer activity is started so that the next onResume puts focus back on the
     * trailer button.
     */
    private var isYoutubeTrailerLaunched = false


    private var containerExtension: String? = null

    private var selectedMovieStreamID: String? = null


    /**
     * Registered only in Firebase mode; each broadcast re-reads the shared recent list and redraws
     * the resume state after a short delay.
     */
    private val localBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            checkLastPlayedMovieStatusInFirebase()
        }
    }
    /**
     * Registered only in local mode; acts only when the player screen set the shared back-pressed
     * flag, clears that flag, and redraws progress 500 ms later.
     */
    private val localBroadcastReceiverFromPlayerScreen: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (Common.getAppStoragePreferenceMode(context) == AppConst.APP_STORAGE_PREF_MODE_LOCAL) {
                if (AppConst.isBackPressedFromPlayerScreen) {
                    AppConst.isBackPressedFromPlayerScreen = false
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed({ updateRecentWatchedProgressBar() }, 500)
                }
            }
        }
    }
    /**
     * App type from Common.getCurrentAPPType; it defaults to TYPE_API when that returns null and
     * selects the request and play variants.
     */
    private var currentAppType = ""
    internal var binding: ActivityMoviesInfoBinding? = null

    /**
     * Back from section 0 closes the screen; from section 1 or 2 it restores the button layout,
     * and screenNumber is forced to 0 afterwards because screenNo1_dpadUP only decrements it by
     * one.
     */
    private fun backPressed() {
        try {
            when {
                screenNumber == 0 -> {
                    finish()
                }
                screenNumber > 0 -> {
                    screenNo1_dpadUP()
                    screenNumber = 0
                }
            }
        }catch (e:Exception){

        }
    }


    /**
     * Sets the favourite icon and label from the shared movieFavouritesList in Firebase mode, or
     * from a local database query in local mode.
     */
    private fun checkFavoriteStatus() {
        if (Common.getAppStoragePreferenceMode(context) == AppConst.APP_STORAGE_PREF_MODE_FIREBASE) {
            try {
                var alreadyExists = "false"

                // An empty shared list means the movie cannot be a favourite, so the add-favourite
                // state is shown without scanning.
                if (AppConst.movieFavouritesList.isNotEmpty()) {
                    for (i in AppConst.movieFavouritesList) {
                        if (i.streamId == streamID) {
                            alreadyExists = "true"
                            break
                        }
                    }

                    if (alreadyExists == "true") {

                        binding?.ivAddToFav?.setImageResource(R.drawable.add_to_fav_heart)
                        binding?.tvAddToFav?.text = getString(R.string.remove_fav)
                    } else {
                        binding?.ivAddToFav?.setImageResource(R.drawable.icon_add_to_fav)
                        binding?.tvAddToFav?.text = getString(R.string.add_fav)
                    }
                } else {
                    binding?.ivAddToFav?.setImageResource(R.drawable.icon_add_to_fav)
                    binding?.tvAddToFav?.text = getString(R.string.add_fav)
                }
            } catch (e: Exception) {

            }
        } else if (Common.getAppStoragePreferenceMode(context) == AppConst.APP_STORAGE_PREF_MODE_LOCAL) {
            // The closure runs the database lookup on the IO dispatcher and stores the matching
            // rows in favouritesRef; the UI update then runs back on Main, and a null or empty
            // result shows the add-favourite state.
            lifecycleScope.launch(Dispatchers.Main) {
                // Filled on the IO dispatcher with the matching local favourites
                val favouritesRef = AtomicReference<ArrayList<FavouriteDBModel>?>()
                withContext(
                    Dispatchers.IO,
                    MoviesInfoActivityCheckFavoriteStatusClosure1x1(favouritesRef, this@MoviesInfoActivity)
                )

                val list: ArrayList<*>? = favouritesRef.get()
                if (list != null && list.size > 0) {
                    binding?.ivAddToFav?.setImageResource(R.drawable.add_to_fav_heart)
                    binding?.tvAddToFav?.text = getString(R.string.remove_fav)
                } else {
                    binding?.ivAddToFav?.setImageResource(R.drawable.icon_add_to_fav)
                    binding?.tvAddToFav?.text = getString(R.string.add_fav)
                }
            }
        }
    }

  

    /**
     * Re-reads resume state from the shared recent list 150 ms after a broadcast, switching the
     * play label to resume and drawing the progress bar.
     */
    private fun checkLastPlayedMovieStatusInFirebase() {

        val handler = Handler(Looper.getMainLooper())

        handler.postDelayed(
            {

                try {
                    var alreadyExists = false
                    var movieElapsedTime: Long = 0
                    var movieDuration: Long = 0

                    // Scans until the first entry whose streamID matches; null entries are
                    // skipped. A null or zero elapsed time or duration counts as 0.
                    for (m in AppConst.movieRecentList) {
                        if (m != null) {
                            if (m.streamID == streamID) {
                                alreadyExists = true


                                movieElapsedTime =
                                    if ((m.movieElapsedTime != null && m.movieElapsedTime != 0L) && m.movieElapsedTime != null) m.movieElapsedTime!!
                                    else {
                                        0
                                    }
                                movieDuration = if ((m.movieDuration != null && m.movieDuration != 0L) && m.movieDuration != null) m.movieDuration!!
                                else {
                                    0
                                }

                                binding?.tvWatchNow?.text =
                                    resources.getString(R.string.small_resume)
                            }

                        }

                        if (alreadyExists) {
                            break
                        }
                    }

                    // Nothing to show when this movie has no recent-watch entry
                    if (!alreadyExists) {
                        return@postDelayed
                    }

                    // Percentage of the movie watched: elapsed 1800 of duration 7200 gives
                    // round(0.25 × 100) = 25. A zero duration gives 0 instead of dividing by zero.
                    var progressValue = 0
                    try {
                        progressValue =
                            if (movieDuration > 0) Math.round((movieElapsedTime.toFloat() / movieDuration) * 100) else 0
                    } catch (e: Exception) {
                    }

                    // Any nonzero percentage is shown. A zero value hides the bar only if it was
                    // visible, which also resets it after a restart from the beginning.
                    if (progressValue != 0) {
                        binding?.pbButtonRecentWatch?.progress = progressValue
                        binding?.pbButtonRecentWatch?.visibility = View.VISIBLE
                    } else {
                        if (binding?.pbButtonRecentWatch?.visibility == View.VISIBLE) {
                            binding?.pbButtonRecentWatch?.progress = progressValue
                            binding?.pbButtonRecentWatch?.visibility = View.GONE
                        }
                    }


                } catch (e: Exception) {
                }
            },
            150
        )
    }


    /**
     * Loads related movies on the IO dispatcher, then sets up the D-pad list with
     * RelatedMoviesAdapter. It runs once per screen, from startMovieTitleMarquee.
     */
    private fun fetchRelatedMovies() {
        lifecycleScope.launch(Dispatchers.Main) {
            val isMovieListNotEmpty = AtomicReference<Boolean?>(false)
            // The flag starts false and becomes true only for a non-empty category. An empty
            // category hides the related header and list up front, but the IO closure still runs
            // with the flag as it was left.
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
            // The adapter is created only after withContext returns, so relatedMoviesList already
            // holds what the IO step loaded.
            adapterRelatedMovies = RelatedMoviesAdapter(context!!, relatedMoviesList, loginPreferencesSharedPref, lifecycleScope)
            if (binding?.rvRelatedMovies != null) {
                binding?.rvRelatedMovies?.setExtraLayoutSpaceStrategy(
                    MoviesInfoActivityFetchRelatedMoviesClosure1x2(this@MoviesInfoActivity)
                )
                // The value that Common.convertPixeltoDp returns for 35 is used as the alignment
                // offset, with the focused item kept at 0.45 of the list's extent from the start
                // edge.
                val ItemsizeDp: Int = Common.convertPixeltoDp(35, this@MoviesInfoActivity)
                val edge: ParentAlignment.Edge = ParentAlignment.Edge.MIN
                val alignment: ParentAlignment = ParentAlignment(edge, ItemsizeDp, 0.45f, true, false)
                binding?.rvRelatedMovies?.setParentAlignment(alignment, true)
                val interpolator = LinearInterpolator()
                binding?.rvRelatedMovies?.setSmoothScrollBehavior(
                    MoviesInfoActivityFetchRelatedMoviesClosure1x3(interpolator)
                )
                binding?.rvRelatedMovies?.setHasFixedSize(true)
                // Keeps D-pad focus inside the list at both of its ends, so leaving the section
                // happens only through onKeyDown's up and down handling.
                binding?.rvRelatedMovies?.setFocusOutAllowed(false, false)
                binding?.rvRelatedMovies?.setAdapter(adapterRelatedMovies)
                // The layout listener closure is attached last, after the adapter is set.
                binding?.rvRelatedMovies?.addOnLayoutCompletedListener(MoviesInfoActivityFetchRelatedMoviesClosure1x4(this@MoviesInfoActivity))
            }
        }
    }

    /**
     * On API 33 and above, registers with the platform OnBackInvokedDispatcher; below that it uses
     * the AndroidX dispatcher callback. Both routes call backPressed.
     */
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


    /**
     * Fills the verification fields from Common.ukde applied to helper strings, and sets una and
     * uk to the package and application names. Two US-locale formatters with the pattern
     * yyyy/MM/dd HH:mm:ss and the current Date are stored beside them.
     */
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

    /**
     * Prepares layouts, animations and the loading state, reads intent and login data, then sends
     * the info request for the current app type. The order matters: intent data supplies the
     * stream ID the request needs.
     */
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

        // Clears the shared flag so that the fragment behind this screen does not animate again
        // when it resumes.
        AppConst.shouldAnimateFragmentOnResume = false

        // Must be cloned before any other ConstraintSet is applied, since it records the starting
        // button layout that screenNo1_dpadUP restores.
        constraintSetMain.clone(binding?.rootLayout)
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

        // One Fade instance serves as both the enter and exit window transition.
        val fade = Fade()
        window.enterTransition = fade
        window.exitTransition = fade

        // Cast and crew stay hidden until getCastImages gets a non-empty cast list. The quality
        // labels and the trailer button likewise wait for the info response.
        hideCastAndCrewSection()
        binding?.tvVideoQualityName?.visibility = View.GONE
        binding?.tvAudioQualityName?.visibility = View.GONE

        binding?.tvMovieGenreTitle?.visibility = View.INVISIBLE
        binding?.tvMovieDirectorTitle?.visibility = View.INVISIBLE

        binding?.clWatchTrailer?.visibility = View.GONE

        // The info block is laid out but transparent; showMovieInfoWithAnimation fades it in once
        // loading ends.
        binding?.clMovieInfo?.visibility = View.VISIBLE
        binding?.clMovieInfo?.alpha = 0f

        // The shimmer placeholder runs until startMovieTitleMarquee stops and hides it.
        binding?.shimmerLayout?.visibility = View.VISIBLE
        binding?.shimmerLayout?.startShimmer()

        loadIntentData()

        // One listener instance handles all three action buttons and tells them apart by their
        // view tags.
        val onFocusChangeListener = OnFocusChangeAccountListener()
        binding?.clWatchNow?.onFocusChangeListener = onFocusChangeListener
        binding?.clWatchTrailer?.onFocusChangeListener = onFocusChangeListener
        binding?.clAddToFav?.onFocusChangeListener = onFocusChangeListener

        // Credentials and server details come from the login preferences file. A missing key
        // becomes an empty string, so the request methods never receive null.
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

        // Initial focus goes to the play button, the first control in section 0.
        binding?.clWatchNow?.requestFocus()

        vodPresenter = VodPresenter(this, this)
        searchMoviesPresenter = SearchMoviesPresenter(this, this)

        // The request is sent only for a non-empty stream ID and only for the TYPE_API or
        // TYPE_ONESTREAM_API app type; in any other case no info callback is triggered from here.
        // The stream ID string is parsed to an integer for the TYPE_API request.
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

        // Favourite and resume state are drawn from stored data right away, without waiting for
        // the info response.
        checkFavoriteStatus()
        updateRecentWatchedProgressBar()

        initVerificationParams()

    }


    /**
     * Copies each present intent extra into its field and draws the poster, title and rating
     * immediately. Absent extras leave the fields at their defaults.
     */
    private fun loadIntentData() {
        if (intent != null) {
            if (intent.hasExtra("cover")) {
                cover = intent.getStringExtra("cover")
                loadPoster(cover)
            }
            if (intent.hasExtra("title")) {
                title = intent.getStringExtra("title")
                binding?.tvMovieName?.text = title
            }
            if (intent.hasExtra("streamID")) {
                try {
                    streamID = intent.getStringExtra("streamID") ?: ""
                } catch (e: Exception) {
                }
            }
            if (intent.hasExtra("streamType")) {
                streamType = intent.getStringExtra("streamType")
            }
            if (intent.hasExtra("containerExtension")) {
                containerExtension = intent.getStringExtra("containerExtension")
            }
            if (intent.hasExtra("categoryID")) {
                categoryID = intent.getStringExtra("categoryID")
            }
            if (intent.hasExtra("num")) {
                num = intent.getStringExtra("num")
            }
            if (intent.hasExtra("url")) {
                movieURL = intent.getStringExtra("url")
            }
            if (intent.hasExtra("tmdbID")) {
                tmdb_id = intent.getStringExtra("tmdbID")
            }
            if (intent.hasExtra("isAdult")) {
                isAdult = intent.getStringExtra("isAdult")
            }
            if (intent.hasExtra("genre")) {
                genere = intent.getStringExtra("genre")
            }
            if (intent.hasExtra("movieRating")) {
                movieRating = intent.getStringExtra("movieRating")
                // A one-character rating such as "7" is shown as "7.0" with the star icon; a
                // longer value is shown as is; null, empty or "0" clears both the text and the
                // icon.
                if (movieRating != null && movieRating?.length != 0 && movieRating != "0") {
                    if (movieRating?.isNotEmpty()!! && movieRating?.length == 1) {
                        movieRating += ".0"
                        binding?.tvMovieRating?.text = movieRating.toString()
                        binding?.ivFavourite?.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.favourite_yellow, null))
                    } else {
                        binding?.tvMovieRating?.text = movieRating.toString()
                        binding?.ivFavourite?.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.favourite_yellow, null))
                    }
                } else {
                    binding?.tvMovieRating?.text = ""
                    binding?.ivFavourite?.setImageDrawable(null)
                }
            }
        }
    }

    /**
     * Loads the poster with Coil, using one failure drawable as placeholder, error and fallback.
     * Both the success and error listeners start the postponed enter transition, so the screen
     * opens either way.
     */
    private fun loadPoster(coverImage: String?) {
        try {
            binding?.ivMoviePoster?.load(coverImage) {
                error(R.drawable.bg_poster_loading_failed)
                fallback(R.drawable.bg_poster_loading_failed)
                placeholder(R.drawable.bg_poster_loading_failed)
                scale(Scale.FILL)
                crossfade(750)
                allowHardware(false)
                allowConversionToBitmap(true)
                listener(object : ImageRequest.Listener {
                    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                        super.onSuccess(request, result)
                        // Image loaded successfully
                        try {
                            startPostponedEnterTransition()
                        } catch (e: Exception) { }
                    }

                    override fun onError(request: ImageRequest, result: ErrorResult) {
                        super.onError(request, result)
                        // Image loading failed
                        try {
                            startPostponedEnterTransition()
                        } catch (e: Exception) { }
                    }
                })
            }
        } catch (e: Exception) { }
    }

    /**
     * Animates only scaleX to the given target over 300 ms; performScaleYAnimation does the same
     * for scaleY.
     */
    private fun performScaleXAnimation(scaleX: Float, textView: View?) {
        val animator = ObjectAnimator.ofFloat(textView, "scaleX", scaleX)
        animator.duration = 300
        animator.start()
    }

    private fun performScaleYAnimation(scaleY: Float, textView: View?) {
        val animator = ObjectAnimator.ofFloat(textView, "scaleY", scaleY)
        animator.duration = 300
        animator.start()
    }

    /**
     * Returns to section 0 with the button layout, blocks focus on both lists, unblocks the three
     * buttons and fades out the top shadow. screenNumber drops by exactly one.
     */
    private fun screenNo1_dpadUP() {

        try {
            screenNumber--
            Common.animationCompleteCallback(binding?.rootLayout)
            constraintSetMain.applyTo(binding?.rootLayout)

            Common.blockFocus(binding?.rvCastAndCrew)
            Common.blockFocus(binding?.rvRelatedMovies)

            Common.unBlockFocus(binding?.clWatchNow)
            Common.unBlockFocus(binding?.clWatchTrailer)
            Common.unBlockFocus(binding?.clAddToFav)

            // With no cast adapter, the cast header and list are removed and only the related
            // header zooms back; otherwise the cast header zooms out and keeps the theme text
            // colour.
            if (binding?.rvCastAndCrew?.adapter == null) {
                binding?.tvRelatedMovies?.startAnimation(zoom_out_4)
                binding?.rvCastAndCrew?.visibility = View.GONE
                binding?.tvCastAndCrew?.visibility = View.GONE
            } else {
                binding?.tvRelatedMovies?.clearAnimation()
                binding?.tvCastAndCrew?.startAnimation(zoom_out_4)
                binding?.tvCastAndCrew?.setTextColor(Common.getColorAccordingToTheme(
                    this,
                    R.attr.blackAndWhiteText
                ))
            }

            binding?.clWatchNow?.requestFocus()
            // The top shadow fades from 1 to 0 and is set to GONE only when the animation ends, so
            // it stays visible during the fade.
            val animatorSet = AnimatorSet()
            val alphaAnimator =
                ObjectAnimator.ofFloat(binding?.viewParentTopShadow, "alpha", 1f, 0f)
            val textViewAlphaAnimator2 =
                ObjectAnimator.ofFloat(binding?.tvCastAndCrew, "alpha", 1f, 0.7f)
            animatorSet.playTogether(alphaAnimator, textViewAlphaAnimator2)
            animatorSet.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    binding?.viewParentTopShadow?.visibility = View.GONE
                }
            })
            animatorSet.duration = 300
            animatorSet.start()

        } catch (e: Exception) { }
    }

    /**
     * Moves from related movies (section 2) back to cast and crew (section 1): applies the cast
     * layout, gives focus to the cast list and fades in the bottom shadow.
     */
    private fun screenNo2_dpadUP() {

        try {
            screenNumber--
            Common.animationCompleteCallback(binding?.rootLayout)
            constraintSetCastAndCrew.applyTo(binding?.rootLayout)

            Common.unBlockFocus(binding?.rvCastAndCrew)
            Common.blockFocus(binding?.clWatchNow)
            Common.blockFocus(binding?.clWatchTrailer)
            Common.blockFocus(binding?.clAddToFav)
            Common.blockFocus(binding?.rvRelatedMovies)

            binding?.tvCastAndCrew?.startAnimation(zoom_in_4)
            binding?.tvCastAndCrew?.setTextColor(Common.getColorAccordingToTheme(
                this,
                R.attr.blackAndWhiteText
            ))

            // Related Movies
            binding?.tvRelatedMovies?.startAnimation(zoom_out_4)
            binding?.tvRelatedMovies?.setTextColor(Common.getColorAccordingToTheme(
                this,
                R.attr.blackAndWhiteText
            ))

            binding?.rvCastAndCrew?.requestFocus()
            binding?.viewMainShadowBottomUp?.visibility = View.VISIBLE
            val animatorSet = AnimatorSet()
            val alphaAnimator =
                ObjectAnimator.ofFloat(binding?.viewMainShadowBottomUp, "alpha", 0f, 1f)
            val textViewAlphaAnimator2 =
                ObjectAnimator.ofFloat(binding?.tvCastAndCrew, "alpha", 0.7f, 1f)
            animatorSet.playTogether(alphaAnimator, textViewAlphaAnimator2)
            animatorSet.duration = 300
            animatorSet.start()

        } catch (e: Exception) { }
    }

    /**
     * Wires the play, favourite and trailer buttons. The play handler depends on isAllInfoLoaded,
     * so presses during loading are ignored.
     */
    private fun setupClickListeners() {

        // Binding the play button listener
        binding?.clWatchNow?.setOnClickListener {
            if (isAllInfoLoaded) {
                if (rq) {
                    // The two play calls differ only in vodUrl: TYPE_API passes an empty URL,
                    // while OneStream passes movieURL resolved from the intent or the mp4 or mkv
                    // links.
                    if (currentAppType == AppConst.TYPE_API) {
                        Common.playWithPlayerVOD(
                            context = context,
                            OpenedStreamSource = "",
                            OpenedStreamId = streamID,
                            OpenedStreamType = streamType,
                            ContainerExtension = containerExtension,
                            VideoNum = num,
                            VideoTitle = title,
                            vodUrl = "",
                            Total_Duration = duration,
                            calledFrom = "movie_info"
                        )
                    } else if (currentAppType == AppConst.TYPE_ONESTREAM_API) {
                        Common.playWithPlayerVOD(
                            context = context,
                            OpenedStreamSource = "",
                            OpenedStreamId = streamID,
                            OpenedStreamType = streamType,
                            ContainerExtension = containerExtension,
                            VideoNum = num,
                            VideoTitle = title,
                            vodUrl = movieURL,
                            Total_Duration = duration,
                            calledFrom = "movie_info"
                        )
                    }
                }
            }
        }

        // Binding Favourite Listener
        binding?.clAddToFav?.setOnClickListener {
            // The shared change flags are set before the toggle, so other screens learn of the
            // change even when the storage write fails.
            addRemoveFavoriteButtonClicked(streamID)
            val selectedAppStoragePreferenceMode = Common.getAppStoragePreferenceMode(context)
            // In Firebase mode the toggle direction comes from the shared list: a match deletes
            // the favourite, otherwise it is added. The icon and list change in the database
            // callbacks, not here.
            if (selectedAppStoragePreferenceMode == AppConst.APP_STORAGE_PREF_MODE_FIREBASE) {
                try {
                    var isDataAvailable = ""
                    for (favourite in AppConst.movieFavouritesList) { if (favourite.streamId == streamID) {
                        isDataAvailable = "available"; break } }
                    if (isDataAvailable == "available") {
                        deleteFavoriteFromFirebaseRealtimeDatabase(streamID)
                    } else {
                        addFavoriteIntoFirebaseRealtimeDatabase(streamID)
                    }
                } catch (e: Exception) { }
            } else if (Common.getAppStoragePreferenceMode(context) == AppConst.APP_STORAGE_PREF_MODE_LOCAL) {
                // In local mode the whole toggle is carried out by the closure launched on the
                // Main dispatcher.
                lifecycleScope.launch(Dispatchers.Main, block = MoviesInfoActivitySetupClickListenersClosure2x1(this))
            }
        }

        // Binding Watch Trailer Listener
        binding?.clWatchTrailer?.setOnClickListener { setupClickListenersLambda2(this, it) }
    }


    /**
     * Starts the trailer player with the trailer value as an extra and marks it launched for
     * onResume; an empty trailer only shows a toast.
     */
    private fun setupClickListenersLambda2(activity: MoviesInfoActivity, view: View) {
        if (activity.youtubeTrailer.isNotEmpty()) {
            activity.isYoutubeTrailerLaunched = true
            val intent = Intent(activity, YouTubePlayerActivity::class.java)
            intent.putExtra(AppConst.YOUTUBE_TRAILER, activity.youtubeTrailer)
            activity.startActivity(intent)

        } else {
            Common.showToast(activity, "Unable to Play")
        }
    }

    override fun atStart() {
    }

    /**
     * Fades the info block from 0 to 1 over 350 ms. When the cast list is visible, it fades in
     * together with the block.
     */
    private fun showMovieInfoWithAnimation() {
        if (binding?.rvCastAndCrew?.visibility == View.VISIBLE) {
            val alpha1: ObjectAnimator =
                ObjectAnimator.ofFloat(binding?.clMovieInfo, "alpha", 0.0f, 1.0f)
            val alpha2: ObjectAnimator =
                ObjectAnimator.ofFloat(binding?.rvCastAndCrew, "alpha", 0.0f, 1.0f)
            val animatorSet: AnimatorSet = AnimatorSet()
            animatorSet.setDuration(350)
            animatorSet.playTogether(alpha1, alpha2)
            animatorSet.start()
        } else {
            val alpha1: ObjectAnimator =
                ObjectAnimator.ofFloat(binding?.clMovieInfo, "alpha", 0.0f, 1.0f)
            alpha1.setDuration(350)
            alpha1.start()
        }
    }

    /**
     * The single place that ends loading: it stops the shimmer, reveals the info, sets
     * isAllInfoLoaded, zooms in the backdrop and loads related movies. Every finishing path of the
     * info and cast callbacks calls it.
     */
    private fun startMovieTitleMarquee() {
        // Delay before starting marquee
        Handler(Looper.getMainLooper()).postDelayed({
            binding?.tvMovieName?.isSelected = true
        }, 1000)

        binding?.shimmerLayout?.stopShimmer()
        binding?.shimmerLayout?.visibility = View.GONE

        showMovieInfoWithAnimation()
        isAllInfoLoaded = true

        // The backdrop appears after 350 ms, the length of the info fade, then scales to 110% on
        // both axes over 300 ms.
        Handler(Looper.getMainLooper()).postDelayed({
            binding?.ivMovieBackdrop?.visibility = View.VISIBLE
            performScaleXAnimation(1.1f, binding?.ivMovieBackdrop!!)
            performScaleYAnimation(1.1f, binding?.ivMovieBackdrop!!)
        }, 350)

        fetchRelatedMovies()
    }

    /**
     * Writes streamId mapped to the current Unix time in seconds under the root node's favourites
     * movies path, then updates the icon, the shared list and the related adapter in the
     * completion callback.
     */
    fun addFavoriteIntoFirebaseRealtimeDatabase(streamId: String) {
        var firebaseRootNodeAddress = ""
        try {
            // If the root address cannot be built, it stays an empty string and the write goes to
            // a path under the reference root.
            firebaseRootNodeAddress = Common.getFirebaseRootNodeAddress(
                (context),
                AppConst.useMD5forFirebaseEncryption
            )
            println(firebaseRootNodeAddress)
        } catch (e: Exception) {
        }

        try {
            ref!!.child(firebaseRootNodeAddress).child(
                AppConst.PARENT_PATH_FAV
            ).child(AppConst.CHILD_PATH_MOVIES).updateChildren(
                mapOf(Pair<String, Long>(streamId, System.currentTimeMillis() / 1000))
            ) { error: DatabaseError?, ref1: DatabaseReference ->
                if (streamID == streamId) {
                    binding?.ivAddToFav?.setImageResource(R.drawable.add_to_fav_heart)
                    binding?.tvAddToFav?.text = getString(R.string.remove_fav)
                }
                run {
                    var canAdd = ""
                    for (selectedCookie in AppConst.movieFavouritesList) {
                        if (selectedCookie.streamId.equals(streamId)) {
                            canAdd = "already_available"
                            break
                        }
                    }
                    // The shared list is appended only when no entry already has this stream ID;
                    // the row comes from the local stream database as a single movie record.
                    if (canAdd == "") {
                        AppConst.movieFavouritesList.add(
                            Common.liveStreamDBHandler?.getSingleLiveMovieInfoFromDB(
                                streamId,
                                "movie"
                            )!!
                        )
                    }
                    try {
                        // Refreshes the related-movies item for this stream ID in case the toggled
                        // movie is listed there; a null adapter is tolerated by the catch.
                        adapterRelatedMovies!!.notifySingleStreamID(streamId)
                    } catch (e: Exception) {
                    }
                }
            }
        } catch (e: Exception) {
            println(e)
        }
    }

    /**
     * Records that movie favourites changed: it sets the shared check flags and adds the stream ID
     * to the notify list once. The category must be non-null here because of the !!.
     */
    fun addRemoveFavoriteButtonClicked(streamId: String) {
        AppConst.shouldCheckFavoriteStatusInMovies = true
        AppConst.shouldCheckFavoriteStatusOfMoviesInVODAllActPopUp = "true"
        if (AppConst.moviesStreamIDsToNotify.isEmpty() || !AppConst.moviesStreamIDsToNotify.contains(
                streamId
            )
        ) {
            AppConst.moviesStreamIDsToNotify.add(streamId)
        }
        AppConst.moviesCategoryIDToNotify = categoryID!!
    }

    /**
     * Returns the app's first-install time in milliseconds from PackageManager, or 0 when the
     * package is not found.
     */
    fun cit(context: Context): Long {
        return try {
            val packageManager = packageManager
            val packageInfo = packageManager.getPackageInfoCompat(
                context.getPackageName(), 0
            )
            packageInfo.firstInstallTime
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            0L
        }
    }


    /**
     * Removes this stream ID's node under the favourites movies path. The callback resets the icon
     * if the ID is still shown and drops the first matching shared entry.
     */
    fun deleteFavoriteFromFirebaseRealtimeDatabase(streamId: String) {
        var firebaseRootNodeAddress = ""
        try {
            firebaseRootNodeAddress = Common.getFirebaseRootNodeAddress(
                (context),
                AppConst.useMD5forFirebaseEncryption
            )
        } catch (e: Exception) {
        }
        try {
            ref!!.child(firebaseRootNodeAddress).child(
                AppConst.PARENT_PATH_FAV
            ).child(AppConst.CHILD_PATH_MOVIES).child(streamId)
                .removeValue { error: DatabaseError?, ref1: DatabaseReference ->
                    if (streamID == streamId) {
                        binding?.ivAddToFav?.setImageResource(R.drawable.icon_add_to_fav)
                        binding?.tvAddToFav?.text = getString(R.string.add_fav)
                    }
                    // Only the first entry with this stream ID is removed; the loop breaks right
                    // away so that indices are not reused after removeAt.
                    if (AppConst.movieFavouritesList.isNotEmpty()) {
                        for (i in AppConst.movieFavouritesList.indices) {
                            if ((AppConst.movieFavouritesList[i]).streamId.equals(streamId)) {
                                AppConst.movieFavouritesList.removeAt(i)
                                break
                            }
                        }
                    }
                    try {
                        adapterRelatedMovies!!.notifySingleStreamID(streamId)
                    } catch (e: Exception) {
                    }
                }
        } catch (e: Exception) {
            println(e)
        }
    }


    /**
     * Parses both strings with the given format and returns date2 minus date1 in whole days,
     * truncated toward zero: a 36-hour gap gives 1. A null or unparsable date returns 0.
     */
    fun df(format: SimpleDateFormat, date1: String?, date2: String?): Long {
        var daysDifference: Long = 0
        try {
            val difference =
                format.parse(date2!!)!!.time - format.parse(date1!!)!!.time
            daysDifference = TimeUnit.DAYS.convert(difference, TimeUnit.MILLISECONDS)
        } catch (e: Exception) {
        }
        return daysDifference
    }


    /**
     * Order matters: the binding and the context field come first, then storage mode and app type,
     * because initialize reads currentAppType and oneStreamToken to pick the request.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMoviesInfoBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        // Initialize context
        context = this
        isOnCreateCalled = true

        // With custom app backgrounds enabled, the backdrop shadow overlay is removed.
        if (AppConst.useCustomAppBackgrounds) binding?.vBackdropShadow?.visibility = View.GONE

        movieTitleHandler = Handler(Looper.getMainLooper())

        // Initialize Firebase and broadcast receiver based on storage mode
        if (Common.getAppStoragePreferenceMode(context) == AppConst.APP_STORAGE_PREF_MODE_FIREBASE) {
            try {
                ref = FirebaseDatabase.getInstance().reference
            } catch (ignored: Exception) {
            }
            LocalBroadcastManager.getInstance(this).registerReceiver(localBroadcastReceiver, IntentFilter(AppConst.ACTION_UPDATE_RECENTLY_PLAYED_MOVIE_INFO))
        } else if (Common.getAppStoragePreferenceMode(context) == AppConst.APP_STORAGE_PREF_MODE_LOCAL) {
            LocalBroadcastManager.getInstance(this).registerReceiver(localBroadcastReceiverFromPlayerScreen, IntentFilter(AppConst.ACTION_UPDATE_RECENTLY_PLAYED_MOVIE_INFO_IN_MOVIE_DETAIL))
        }


        // Get current app type
        currentAppType = Common.getCurrentAPPType(this) ?: AppConst.TYPE_API

        // Get OneStream token if needed
        if (currentAppType == AppConst.TYPE_ONESTREAM_API) {
            // The token is read only for OneStream, because only vodInfoOneStream sends it.
            oneStreamToken = Common.getOneStreamToken(this)
        }

        initialize()

        // Setup other listeners
        setupClickListeners()

        // Handle back press
        handleBackPress()
    }


    override fun getMovieInfo(movieIMDB: SearchTMDBMoviesCallback?) {
        // Not needed for VOD info screen
    }

    /**
     * Unregistration errors are swallowed, so a receiver that was never registered does not crash
     * the teardown.
     */
    override fun onDestroy() {
        if (Common.getAppStoragePreferenceMode(context) == AppConst.APP_STORAGE_PREF_MODE_FIREBASE) {
            try {
                LocalBroadcastManager.getInstance(this).unregisterReceiver(localBroadcastReceiver)
            } catch (ignored: Exception) {
            }
        } else if (Common.getAppStoragePreferenceMode(context) == AppConst.APP_STORAGE_PREF_MODE_LOCAL) {
            try {
                LocalBroadcastManager.getInstance(this).unregisterReceiver(localBroadcastReceiverFromPlayerScreen)
            } catch (ignored: Exception) {
            }
        }
        super.onDestroy()
    }

    /**
     * Uses the PackageInfoFlags overload on API 33 and above and the deprecated int overload below
     * it; the !! turns a null platform result into an exception.
     */
    fun PackageManager.getPackageInfoCompat(
        packageName: String,
        flags: Int
    ): PackageInfo {
        val packageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(flags.toLong()))
        } else {
            @Suppress("DEPRECATION")
            getPackageInfo(packageName, flags)
        }
        return packageInfo!!
    }

    override fun onFinish() {
    }

    override fun getCasts(castsPeople: TMDBCastsCallback?) {
        // Not needed for VOD info screen
    }

    override fun getPerson(personInfo: TMDBPersonInfoCallback?) {
        // Not needed for VOD info screen
    }

    override fun getGenre(movieGenre: TMDBGenreCallback?) {
        // Not needed for VOD info screen
    }

    override fun getTrailer(videoResult: TMDBTrailerCallback?) {
        // Not needed for VOD info screen
    }

    /**
     * Shows cast and crew when the list is non-empty and hides the section on null, empty or any
     * exception. In every case it then calls startMovieTitleMarquee.
     */
    override fun getCastImages(castAndCrewImage: TMDBCastsCallback?) {
        try {
            if (castAndCrewImage?.cast != null) {
                val castList = castAndCrewImage.cast
                if (castList?.size!! > 0) {
                    binding?.tvCastAndCrew?.visibility = View.VISIBLE
                    binding?.rvCastAndCrew?.visibility = View.VISIBLE
                    // The adapter receives the randomly chosen backdrop URL together with the cast
                    // list.
                    adapterCastAndCrew = CastAndCrewAdapter(castAndCrewImage.cast!!, context, true, backdropPathFinal)

                    if (binding?.rvCastAndCrew != null) {
                        // Extra layout space at the start: half the list's width
                        binding?.rvCastAndCrew?.setExtraLayoutSpaceStrategy(object :
                            ExtraLayoutSpaceStrategy {
                            override fun calculateStartExtraLayoutSpace(state: RecyclerView.State): Int {
                                return binding?.rvCastAndCrew?.width!! / 2
                            }

                            override fun calculateEndExtraLayoutSpace(state: RecyclerView.State): Int {
                                return 0
                            }
                        })

                        // Alignment offset: 35 converted with convertPixeltoDp
                        val decorationSizePx = Common.convertPixeltoDp(35, this)
                        // Same parent alignment as the related list: the same converted offset
                        // from the start edge, with the focused item at 0.45 of the extent.
                        val gridLayoutManager = ParentAlignment(
                            ParentAlignment.Edge.MIN,
                            decorationSizePx,
                            0.45f,
                            true,
                            false
                        )
                        binding?.rvCastAndCrew?.setParentAlignment(gridLayoutManager, true)
                        val linearInterpolator = LinearInterpolator()
                        binding?.rvCastAndCrew?.setSmoothScrollBehavior(
                            MoviesInfoActivityGetCastImagesClosure2(linearInterpolator)
                        )
                        binding?.rvCastAndCrew?.setHasFixedSize(true)
                        binding?.rvCastAndCrew?.setFocusOutAllowed(false, false)
                        binding?.rvCastAndCrew?.adapter = adapterCastAndCrew
                        binding?.rvCastAndCrew?.addOnLayoutCompletedListener(object : DpadRecyclerView.OnLayoutCompletedListener {
                            override fun onLayoutCompleted(state: RecyclerView.State) {
                                // The layout manager is captured only after the first completed
                                // layout, so it is null until the list has been drawn.
                                layoutManagerCastAndCrew = binding?.rvCastAndCrew?.layoutManager
                            }
                        })
                    }

                } else {
                    hideCastAndCrewSection()
                }
            } else {
                hideCastAndCrewSection()
            }
        } catch (e: Exception) {
            hideCastAndCrewSection()
        }
        startMovieTitleMarquee()
    }

    /**
     * A cast request failure ends loading without cast and crew, just as an empty cast list does.
     */
    override fun onFailed(message: String?) {
        hideCastAndCrewSection()
        startMovieTitleMarquee()
    }

    /**
     * Hiding the cast list also changes D-pad down: onKeyDown checks its visibility and jumps from
     * section 0 straight to related movies.
     */
    fun hideCastAndCrewSection() {
        binding?.tvCastAndCrew?.visibility = View.GONE
        binding?.rvCastAndCrew?.visibility = View.GONE
    }


    fun hideShadowBehindDialog() {
        binding?.viewDialogShadow?.visibility = View.GONE
    }


    // Moves focus and animations between the screen sections on D-pad presses
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {


        // Until loading ends, no branch runs and the method falls through to return true, so every
        // key is consumed.
        if (isAllInfoLoaded) {
            when (keyCode) {
                KeyEvent.KEYCODE_DPAD_UP -> {
                    // Throttle: with a 300 ms gap, a press at 1000 ms after one accepted at 800 ms
                    // is consumed and ignored; the timestamp moves only when a press is accepted.
                    if (System.currentTimeMillis() - DPADLastPressTimeVOD < DpadPauseTime) {
                        return true
                    } else {
                        DPADLastPressTimeVOD = System.currentTimeMillis()
                    }
                    // Up from section 1 returns to the buttons. Up from section 2 goes to cast and
                    // crew when it has an adapter; otherwise screenNumber is set to 1 so that
                    // screenNo1_dpadUP lands on 0. Section 0 passes the key on.
                    when (screenNumber) {
                        1 -> {
                            screenNo1_dpadUP()
                            return true
                        }
                        2 -> {
                            if (binding?.rvCastAndCrew?.adapter != null) {
                                screenNo2_dpadUP()
                            } else {
                                screenNumber = 1
                                screenNo1_dpadUP()
                            }
                            return true
                        }
                        else -> {
                            return super.onKeyDown(keyCode, event)
                        }
                    }
                }
                KeyEvent.KEYCODE_DPAD_DOWN -> {
                    if (System.currentTimeMillis() - DPADLastPressTimeVOD < DpadPauseTime) {
                        return true
                    } else {
                        DPADLastPressTimeVOD = System.currentTimeMillis()
                    }
                    val animatorSet = AnimatorSet()
                    // With a visible cast list, down steps 0 to 1 to 2, one section per press;
                    // from section 2 the key goes to the superclass.
                    if (binding != null && binding?.rvCastAndCrew != null && binding?.rvCastAndCrew?.visibility == View.VISIBLE) {
                        when (screenNumber) {
                            0 -> {
                                // Section 0 to 1: applies the cast layout, moves focus from the
                                // buttons into the cast list and fades in the top shadow with the
                                // cast header.
                                screenNumber += 1
                                Common.animationCompleteCallback(binding?.rootLayout)
                                constraintSetCastAndCrew.applyTo(binding?.rootLayout)
                                //focus
                                Common.unBlockFocus(binding?.rvCastAndCrew)
                                Common.blockFocus(binding?.clWatchNow)
                                Common.blockFocus(binding?.clWatchTrailer)
                                Common.blockFocus(binding?.clAddToFav)
                                binding?.tvCastAndCrew?.startAnimation(zoom_in_4)
                                binding?.tvCastAndCrew?.setTextColor(
                                    Common.getColorAccordingToTheme(
                                        this,
                                        R.attr.blackAndWhiteText
                                    )
                                )
                                binding?.rvCastAndCrew?.requestFocus()
                                binding?.viewParentTopShadow?.visibility = View.VISIBLE
                                animatorSet.playTogether(
                                    ObjectAnimator.ofFloat(
                                        binding?.viewParentTopShadow,
                                        "alpha",
                                        0.0f,
                                        1.0f
                                    ),
                                    ObjectAnimator.ofFloat(
                                        binding?.tvCastAndCrew,
                                        "alpha",
                                        .7f,
                                        1.0f
                                    )
                                )
                            }
                            // Section 1 to 2: applies the related layout, blocks the cast list and
                            // buttons, focuses the related list and swaps the header zoom
                            // animations.
                            1 -> {
                                screenNumber += 1
                                Common.animationCompleteCallback(binding?.rootLayout)
                                constraintSetRelatedMovies.applyTo(binding?.rootLayout)
                                //focus
                                Common.blockFocus(binding?.rvCastAndCrew)
                                Common.blockFocus(binding?.clWatchNow)
                                Common.blockFocus(binding?.clWatchTrailer)
                                Common.blockFocus(binding?.clAddToFav)
                                Common.unBlockFocus(binding?.rvRelatedMovies)
                                binding?.tvRelatedMovies?.startAnimation(zoom_in_4)
                                binding?.tvRelatedMovies?.setTextColor(
                                    Common.getColorAccordingToTheme(
                                        this,
                                        R.attr.blackAndWhiteText
                                    )
                                )
                                binding?.tvCastAndCrew?.startAnimation(zoom_out_4)
                                binding?.tvCastAndCrew?.setTextColor(
                                    Common.getColorAccordingToTheme(
                                        this,
                                        R.attr.blackAndWhiteText
                                    )
                                )
                                binding?.rvRelatedMovies?.requestFocus()
                                animatorSet.playTogether(
                                    ObjectAnimator.ofFloat(
                                        binding?.tvRelatedMovies,
                                        "alpha",
                                        .7f,
                                        1.0f
                                    )
                                )
                            }
                            else -> {
                                return super.onKeyDown(keyCode, event)
                            }
                        }
                    } else {
                        // Without a visible cast list, down from section 0 jumps straight to
                        // section 2, and the cast header is given a transparent colour while it
                        // zooms out.
                        if (screenNumber == 0) {
                            screenNumber = 2
                            Common.animationCompleteCallback(binding?.rootLayout)
                            constraintSetRelatedMovies.applyTo(binding?.rootLayout)
                            //focus
                            Common.blockFocus(binding?.rvCastAndCrew)
                            Common.blockFocus(binding?.clWatchNow)
                            Common.blockFocus(binding?.clWatchTrailer)
                            Common.blockFocus(binding?.clAddToFav)
                            Common.unBlockFocus(binding?.rvRelatedMovies)
                            binding?.tvRelatedMovies?.startAnimation(zoom_in_4)
                            binding?.tvRelatedMovies?.setTextColor(
                                Common.getColorAccordingToTheme(
                                    this,
                                    R.attr.blackAndWhiteText
                                )
                            )
                            binding?.tvCastAndCrew?.startAnimation(zoom_out_4)
                            binding?.tvCastAndCrew?.setTextColor(
                                ResourcesCompat.getColor(
                                    resources,
                                    R.color.transparent,
                                    null
                                )
                            )
                            binding?.rvRelatedMovies?.requestFocus()
                            animatorSet.playTogether(
                                ObjectAnimator.ofFloat(
                                    binding?.tvRelatedMovies,
                                    "alpha",
                                    .7f,
                                    1.0f
                                )
                            )
                        } else {
                            return super.onKeyDown(keyCode, event)
                        }
                    }
                    // All down transitions share one 300 ms AnimatorSet, started after the branch
                    // has added its animators.
                    animatorSet.duration = 300
                    animatorSet.start()
                    return true
                }
                KeyEvent.KEYCODE_DPAD_LEFT -> {
                    // Left and right use the shorter 150 ms gap, but they share the same timestamp
                    // as up and down.
                    if (System.currentTimeMillis() - DPADLastPressTimeVOD < DpadPauseTimeLeftRight) {
                        return true
                    } else {
                        DPADLastPressTimeVOD = System.currentTimeMillis()
                    }
                    // Only section 0 handles left itself; in the list sections, the key goes to
                    // the superclass for the list's own scrolling.
                    when (screenNumber) {
                        0 -> {
                            // Re-asserts section 0 focus rules before moving between buttons, so
                            // focus cannot slip into the cast list.
                            Common.blockFocus(binding?.rvCastAndCrew)
                            Common.unBlockFocus(binding?.clWatchNow)
                            Common.unBlockFocus(binding?.clWatchTrailer)
                            Common.unBlockFocus(binding?.clAddToFav)
                            // Buttons in LTR order: play, trailer, favourite. Left from favourite
                            // goes to the trailer if visible, otherwise to play. In RTL, favourite
                            // is the leftmost button, so the key is consumed.
                            if (currentFocus != null && currentFocus?.id == R.id.cl_add_to_fav) {
                                if (!Common.isSelectedLocaleRTL(context)) {
                                    if (binding != null && binding?.clWatchTrailer != null && binding?.clWatchTrailer?.visibility == View.VISIBLE) {
                                        if (binding == null || binding?.clWatchTrailer == null) return true
                                        binding?.clWatchTrailer?.requestFocus()
                                    } else {
                                        if (binding == null) return true
                                        if (binding?.clWatchNow != null && binding?.clWatchNow?.visibility == View.VISIBLE) {
                                            if (binding == null) return true
                                            if (binding?.clWatchNow == null) return true
                                            binding?.clWatchNow?.requestFocus()
                                        } else {
                                            return true
                                        }
                                    }
                                } else {
                                    return true
                                }
                            } else {
                                // Left from the trailer goes to favourite in RTL and to play in
                                // LTR; an invisible target consumes the key without moving.
                                if (currentFocus != null && currentFocus?.id == R.id.cl_watch_trailer) {
                                    if (Common.isSelectedLocaleRTL(context)) {
                                        if (binding == null) return true
                                        if (binding?.clAddToFav != null && binding?.clAddToFav?.visibility == View.VISIBLE) {
                                            if (binding == null) return true
                                            if (binding?.clAddToFav == null) return true
                                            binding?.clAddToFav?.requestFocus()
                                        } else {
                                            return true
                                        }
                                    } else {
                                        if (binding == null) return true
                                        if (binding?.clWatchNow != null && binding?.clWatchNow?.visibility == View.VISIBLE) {
                                            if (binding == null) return true
                                            if (binding?.clWatchNow == null) return true
                                            binding?.clWatchNow?.requestFocus()
                                        } else {
                                            return true
                                        }
                                    }
                                } else {
                                    // Left from play moves only in RTL, to the trailer or else to
                                    // favourite; in LTR play is leftmost and the key is consumed.
                                    if (currentFocus != null && currentFocus?.id == R.id.cl_watch_now) {
                                        if (Common.isSelectedLocaleRTL(context)) {
                                            if (binding != null && binding?.clWatchTrailer != null && binding?.clWatchTrailer?.visibility == View.VISIBLE) {
                                                if (binding == null) return true
                                                if (binding?.clWatchTrailer == null) return true
                                                binding?.clWatchTrailer?.requestFocus()
                                            } else {
                                                if (binding == null) return true
                                                if (binding?.clAddToFav != null && binding?.clAddToFav?.visibility == View.VISIBLE) {
                                                    if (binding == null) return true
                                                    if (binding?.clAddToFav == null) return true
                                                    binding?.clAddToFav?.requestFocus()
                                                } else {
                                                    return true
                                                }
                                            }
                                        } else {
                                            return true
                                        }
                                    } else {
                                        // Focus on any view other than the three buttons lets the
                                        // superclass handle left.
                                        return super.onKeyDown(keyCode, event)
                                    }
                                }
                            }
                            return true
                        }
                        else -> {
                            return super.onKeyDown(keyCode, event)
                        }
                    }
                }
                // Mirrors the left handling for right, swapping which button is first in LTR and
                // RTL.
                KeyEvent.KEYCODE_DPAD_RIGHT -> {
                    if (System.currentTimeMillis() - DPADLastPressTimeVOD < DpadPauseTimeLeftRight) {
                        return true
                    } else {
                        DPADLastPressTimeVOD = System.currentTimeMillis()
                    }
                    when (screenNumber) {
                        0 -> {
                            Common.blockFocus(binding?.rvCastAndCrew)
                            Common.unBlockFocus(binding?.clWatchNow)
                            Common.unBlockFocus(binding?.clWatchTrailer)
                            Common.unBlockFocus(binding?.clAddToFav)
                            // Right from play in LTR goes to the trailer or else to favourite. In
                            // RTL play is rightmost, so nothing moves and the later return true
                            // consumes the key.
                            if (currentFocus != null && currentFocus?.id == R.id.cl_watch_now) {
                                if (!Common.isSelectedLocaleRTL(context)) {
                                    if (binding != null && binding?.clWatchTrailer != null && binding?.clWatchTrailer?.visibility == View.VISIBLE) {
                                        if (binding == null) return true
                                        if (binding?.clWatchTrailer == null) return true
                                        binding?.clWatchTrailer?.requestFocus()
                                    } else {
                                        if (binding == null) return true
                                        if (binding?.clAddToFav != null && binding?.clAddToFav?.visibility == View.VISIBLE) {
                                            if (binding == null) return true
                                            if (binding?.clAddToFav == null) return true
                                            binding?.clAddToFav?.requestFocus()
                                        } else {
                                            return true
                                        }
                                    }
                                }
                            } else {
                                // Right from the trailer goes to play in RTL and to favourite in
                                // LTR.
                                if (currentFocus != null && currentFocus?.id == R.id.cl_watch_trailer) {
                                    if (Common.isSelectedLocaleRTL(context)) {
                                        if (binding == null) return true
                                        if (binding?.clWatchNow != null && binding?.clWatchNow?.visibility == View.VISIBLE) {
                                            if (binding == null) return true
                                            if (binding?.clWatchNow == null) return true
                                            binding?.clWatchNow?.requestFocus()
                                        } else {
                                            return true
                                        }
                                    } else {
                                        if (binding == null) return true
                                        if (binding?.clAddToFav != null && binding?.clAddToFav?.visibility == View.VISIBLE) {
                                            if (binding == null) return true
                                            if (binding?.clAddToFav == null) return true
                                            binding?.clAddToFav?.requestFocus()
                                        } else {
                                            return true
                                        }
                                    }
                                } else {
                                    // Right from favourite moves only in RTL, to the trailer or
                                    // else to play; in LTR it falls through to return true.
                                    if (currentFocus != null && currentFocus?.id == R.id.cl_add_to_fav) {
                                        if (Common.isSelectedLocaleRTL(context)) {
                                            if (binding != null && binding?.clWatchTrailer != null && binding?.clWatchTrailer?.visibility == View.VISIBLE) {
                                                if (binding == null) return true
                                                if (binding?.clWatchTrailer == null) return true
                                                binding?.clWatchTrailer?.requestFocus()
                                            } else {
                                                if (binding == null) return true
                                                if (binding?.clWatchNow != null && binding?.clWatchNow?.visibility == View.VISIBLE) {
                                                    if (binding == null) return true
                                                    if (binding?.clWatchNow == null) return true
                                                    binding?.clWatchNow?.requestFocus()
                                                } else {
                                                    return true
                                                }
                                            }
                                        }
                                    } else {
                                        return super.onKeyDown(keyCode, event)
                                    }
                                }
                            }
                            return true
                        }
                        else -> {
                            return super.onKeyDown(keyCode, event)
                        }
                    }

                }
                else -> {
                    return super.onKeyDown(keyCode, event)
                }

            }

        }
        return true
    }


    /**
     * On returning from another screen, focus goes back to the trailer button after a trailer.
     * From a list section, the related adapter is refreshed and its first item is focused 250 ms
     * later.
     */
    override fun onResume() {
        super.onResume()
        if (isOnCreateCalled) {
            isOnCreateCalled = false
            return
        }
        if (isYoutubeTrailerLaunched) {
            isYoutubeTrailerLaunched = false
            binding?.clWatchTrailer?.requestFocus()
        } else if (screenNumber != 0) {
            // Refresh and refocus happen only when the related list has an adapter with at least
            // one item; otherwise focus is left alone.
            if (binding?.rvRelatedMovies?.adapter != null && adapterRelatedMovies != null && (adapterRelatedMovies!!.itemCount > 0)) {
                adapterRelatedMovies!!.notifyDataSetChanged()
                binding?.rvRelatedMovies?.postDelayed({
                    val viewHolder =
                        binding?.rvRelatedMovies?.findViewHolderForLayoutPosition(0)

                    viewHolder?.itemView?.requestFocus()

                }, 250)
            }
        }
    }

    /**
     * Plain setters for fields that initVerificationParams and onCreate otherwise fill.
     */
    fun setDf(df: DateFormat?) {
        this.df = df
    }

    fun setDt(dt: Date?) {
        this.dt = dt
    }

    fun setElv(elv: String?) {
        this.elv = elv
    }

    fun setFmw(fmw: String?) {
        this.fmw = fmw
    }

    fun setFr(fr: SimpleDateFormat?) {
        this.fr = fr
    }

    fun setRef(ref: DatabaseReference?) {
        this.ref = ref
    }

    fun setServerProtocol(serverProtocol: String) {
        this.serverProtocol = serverProtocol
    }

    fun setServerURL(serverURL: String) {
        this.serverURL = serverURL
    }

    fun setUkd(ukd: String?) {
        this.ukd = ukd
    }

    fun setUnad(unad: String?) {
        this.unad = unad
    }

    fun showShadowBehindDialog() {
        binding?.viewDialogShadow?.visibility = View.VISIBLE
    }

    /**
     * Sets the favourite icon and label directly from the given flag, without consulting any
     * stored list.
     */
    fun updateFavoriteStatusOfCurrentMovie(isFavorite: Boolean) {
        if (isFavorite) {
            binding?.ivAddToFav?.setImageResource(R.drawable.add_to_fav_heart)
            binding?.tvAddToFav?.text = getString(com.brivotor.getseverythingtvboxapp.R.string.remove_fav)
        } else {
            binding?.ivAddToFav?.setImageResource(R.drawable.icon_add_to_fav)
            binding?.tvAddToFav?.text = getString(com.brivotor.getseverythingtvboxapp.R.string.add_fav)
        }
    }

    /**
     * Shows resume progress for this stream: from the shared recent list in Firebase mode, or from
     * a local database query in local mode. With no entry it restores the watch-now label and
     * hides the bar.
     */
    fun updateRecentWatchedProgressBar() {

        var recentList: ArrayList<ContinueWatchingMoviesSeriesClass> = ArrayList()
        if (Common.getAppStoragePreferenceMode(context) == AppConst.APP_STORAGE_PREF_MODE_FIREBASE) {
            for (vodModel in AppConst.movieRecentList) {
                if (vodModel.streamID == streamID) {
                    recentList.add(vodModel)
                    break
                }
            }
        } else if (Common.getAppStoragePreferenceMode(context) == AppConst.APP_STORAGE_PREF_MODE_LOCAL) {
            // The local query result is dereferenced with !!, so the database handler must be set
            // and must return a list.
            recentList = Common.liveStreamDBHandler?.getRecentWatchedByStreamID(streamID)!!
        }
        if (recentList.size > 0) {
            binding?.tvWatchNow?.text = resources.getString(com.brivotor.getseverythingtvboxapp.R.string.small_resume)
            // Values are converted to strings before parsing; a null field becomes "null", which
            // fails to parse and leaves the percentage at 0.
            val duration = recentList[0].movieDuration.toString()
            val elapsedTime = recentList[0].movieElapsedTime.toString()
            var progressPercent = 0
            if (Common.getAppStoragePreferenceMode(context) == AppConst.APP_STORAGE_PREF_MODE_FIREBASE) {
                try {
                    if (duration.toFloat() > 0) progressPercent = Math.round(elapsedTime.toFloat() / duration.toFloat() * 100)
                } catch (ex: Exception) {
                }
            } else if (Common.getAppStoragePreferenceMode(context) == AppConst.APP_STORAGE_PREF_MODE_LOCAL) {
                var movieDuration = 0
                var currentMoviePosition = 0
                try {
                    // Local elapsed time is divided by 1000 before the ratio is taken. For
                    // example, "1800000" and "7200" give 1800 / 7200 = 25%.
                    currentMoviePosition = Math.round(Common.parseIntZero(elapsedTime).toFloat() / 1000)
                    movieDuration = Common.parseIntZero(duration)
                } catch (e: Exception) {
                    movieDuration = 0
                }
                try {
                    if (movieDuration > 0) progressPercent = Math.round(currentMoviePosition.toFloat() / movieDuration * 100)
                } catch (ex: Exception) {
                }
            }
            // A nonzero percentage shows the bar; zero hides it only if it was visible.
            if (progressPercent != 0) {
                binding?.pbButtonRecentWatch?.progress = progressPercent
                binding?.pbButtonRecentWatch?.visibility = View.VISIBLE
            } else {
                if (binding?.pbButtonRecentWatch != null && binding?.pbButtonRecentWatch?.getVisibility() == View.VISIBLE) {
                    binding?.pbButtonRecentWatch?.setProgress(progressPercent)
                    binding?.pbButtonRecentWatch?.visibility = View.GONE
                }
            }
        } else {
            binding?.tvWatchNow?.text = resources.getString(com.brivotor.getseverythingtvboxapp.R.string.watch_now)
            if (binding?.pbButtonRecentWatch == null) {
                return
            }
            binding?.pbButtonRecentWatch?.visibility = View.GONE
        }
    }

    /**
     * Always returns 0.
     */
    fun ux(): Int {
        return 0
    }


    /**
     * Fills the labels from a TYPE_API info response. Each field is read in its own try, so one
     * missing value does not stop the others. It ends either by requesting cast images or by
     * finishing loading.
     */
    override fun vodInfo(callback: VodInfoCallback?) {
        if (callback!=null && callback.info != null) {
            try {
                // A null width makes the !! throw inside the try, leaving videoWidth at its
                // earlier value.
                videoWidth = callback.info?.video?.width!!
            } catch (ignored: Exception) {
            }
            try {
                videoWidthCoded = callback.info?.video?.codedWidth!!
            } catch (ignored: Exception) {
            }
            var finalWidth: Any? = null
            // A nonzero videoWidth wins; otherwise a nonzero coded width is used. For example,
            // width 0 and coded width 1920 select 1920 for the quality name.
            if (videoWidth != null && videoWidth != 0 && videoWidth != 0.0) finalWidth =
                videoWidth
            else if (videoWidthCoded != null && videoWidthCoded != 0 && videoWidthCoded != 0.0) finalWidth =
                videoWidthCoded
            if (finalWidth != null) {
                // Double widths are truncated to Int before Common.getVideoQualityName; any other
                // numeric type leaves the quality name unchanged.
                if (finalWidth is Double) {
                    videoQualityName = Common.getVideoQualityName(finalWidth.toInt())
                } else if (finalWidth is Int) {
                    videoQualityName = Common.getVideoQualityName(finalWidth)
                }
            }
            if (videoQualityName.length > 0) {
                binding?.tvVideoQualityName?.setText(videoQualityName)
                binding?.tvVideoQualityName?.setVisibility(View.VISIBLE)
            } else binding?.tvVideoQualityName?.setVisibility(View.GONE)
            try {
                // The audio layout string is shown as is; an empty one hides the audio label.
                channelLayout = callback.info?.audio?.channelLayout!!
            } catch (ignored: Exception) {
            }
            if (channelLayout.length > 0) {
                binding?.tvAudioQualityName?.setText(channelLayout)
                binding?.tvAudioQualityName?.setVisibility(View.VISIBLE)
            } else binding?.tvAudioQualityName?.setVisibility(View.GONE)
            try {
                // The duration label is h and m built from seconds. For example, 5400 gives hours
                // 1 and minutes round(1800 / 60) = 30, so "1h 30m"; under an hour only minutes are
                // shown.
                duration = callback.info?.durationSec!!
            } catch (ignored: Exception) {
            }
            if (duration != 0) {
                val intDuration = duration
                val hours = (intDuration / 3600.0f).toInt()
                val minutes =
                    (Math.round((intDuration % 3600.0f) / 60.0f) as Int
                )
                try {
                    finalDuration =
                        if (hours == 0) minutes.toString() + "m" else hours.toString() + "h " + minutes + "m"
                } catch (ignored: Exception) {
                }
                binding?.tvMovieDuration?.setText(finalDuration)
            } else {
                binding?.tvMovieDuration?.setText("")
            }
            binding?.tvMovieDuration?.setVisibility(View.VISIBLE)
            try {
                movieDirector = callback.info?.director!!
                if (movieDirector.isEmpty()) {
                    binding?.tvMovieDirector?.setText("")
                    binding?.tvMovieDirectorTitle?.setVisibility(View.INVISIBLE)
                } else {
                    binding?.tvMovieDirector?.setText(movieDirector)
                    binding?.tvMovieDirectorTitle?.setVisibility(View.VISIBLE)
                }
            } catch (ignored: Exception) {
            }
            try {
                cast = callback.info?.cast!!
            } catch (ignored: Exception) {
            }
            try {
                releaseDate = callback.info?.releasedate!!
                if (releaseDate.isEmpty()) {
                    binding?.tvMovieReleaseDate?.setText("")
                    releaseDate = ""
                } else binding?.tvMovieReleaseDate?.setText(releaseDate)
            } catch (ignored: Exception) {
            }
            // The response rating is used only when the intent gave none; a one-character value
            // gets ".0", and "0", "0.0" or empty clears the label and star.
            if (movieRating.isNullOrEmpty()) {
                var rating = ""
                try {
                    rating = callback.info?.rating ?: ""
                    if (rating.length == 1) {
                        rating = "$rating.0"
                    }
                } catch (ignored: Exception) {
                }
                if (rating != "0" && rating != "0.0" && !rating.isEmpty()) {
                    binding?.tvMovieRating?.setText(rating)
                    binding?.ivFavourite?.setImageDrawable(
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.favourite_yellow, null
                        )
                    )
                } else {
                    binding?.tvMovieRating?.setText("")
                    binding?.ivFavourite?.setImageDrawable(null)
                }
            }
            try {
                description = callback.info?.plot!!
                if (description.isEmpty()) {
                    binding?.tvMovieDesc?.setText("")
                    description = ""
                } else binding?.tvMovieDesc?.setText(description)
            } catch (ignored: Exception) {
            }
            try {
                genere = callback.info?.genre ?: ""
                if (genere.isNullOrEmpty()) {
                    binding?.tvMovieGenre?.setText("")
                    binding?.tvMovieGenreTitle?.setVisibility(View.INVISIBLE)
                    genere = ""
                } else {
                    binding?.tvMovieGenre?.setText(genere)
                    binding?.tvMovieGenreTitle?.setVisibility(View.VISIBLE)
                }
            } catch (ignored: Exception) {
            }
            try {
                if (callback.info?.backdropPath != null) {
                    // The response's backdrop list replaces the field only when present; the
                    // random pick below needs at least one entry.
                    backdropPath = callback.info?.backdropPath as ArrayList<String?>
                }
                // Pick one of the available backdrops at random
                if (backdropPath.size > 0) {
                    // One backdrop is chosen uniformly at random, so repeated visits can show
                    // different images.
                    val rand = Random()
                    backdropPathFinal = backdropPath[rand.nextInt(backdropPath.size)]!!
                }
                // Custom app backgrounds use custom_bg as placeholder, error and fallback;
                // otherwise the theme colour shape is used. Each branch attaches its own listener
                // closure.
                if (AppConst.useCustomAppBackgrounds) {
                    binding?.ivMovieBackdrop?.load(backdropPathFinal) {
                        placeholder(R.drawable.custom_bg)
                        error(R.drawable.custom_bg)
                        fallback(R.drawable.custom_bg)
                        scale(Scale.FILL)
                        crossfade(750)
                        allowHardware(false)
                        allowConversionToBitmap(true)
                        listener(MoviesInfoActivityVodInfoClosure1x1())
                    }
                } else {
                    binding?.ivMovieBackdrop?.load(backdropPathFinal) {
                        placeholder(R.drawable.shape_default_theme_color_bg)
                        error(R.drawable.shape_default_theme_color_bg)
                        fallback(R.drawable.shape_default_theme_color_bg)
                        scale(Scale.FILL)
                        crossfade(750)
                        allowHardware(false)
                        allowConversionToBitmap(true)
                        listener(MoviesInfoActivityVodInfoClosure2x1())
                    }
                }
            } catch (ignored: Exception) {
            }
            try {
                youtubeTrailer = callback.info?.youTubeTrailer!!
            } catch (ignored: Exception) {
            }
            // The trailer button is shown only for a non-empty trailer value.
            if (!youtubeTrailer.isEmpty()) {
                binding?.clWatchTrailer?.setVisibility(View.VISIBLE)
            } else {
                binding?.clWatchTrailer?.setVisibility(View.GONE)
            }
            try {
                // Unlike the OneStream path, a TMDB id in the response replaces one from the
                // intent.
                if (callback.info?.tmdb_id != null) {
                    tmdb_id = callback.info?.tmdb_id.toString()
                }
            } catch (ignored: Exception) {
            }
            // Returning here skips the finishing call below; getCastImages or onFailed will end
            // loading once the cast request completes.
            if (!tmdb_id.isNullOrEmpty()) {
                searchMoviesPresenter?.getCastsImages(tmdb_id)
                return
            }
        }
        // Reached for a null callback or info, or when no TMDB id is known: loading ends without
        // cast and crew.
        hideCastAndCrewSection()
        startMovieTitleMarquee()
    }

    /**
     * Both info error callbacks end loading at once without cast and crew, leaving the
     * intent-provided values on screen.
     */
    override fun vodInfoError(message: String?) {
       hideCastAndCrewSection()
        startMovieTitleMarquee()
    }

    override fun vodInfoErrorOneStream(message: String?) {
        hideCastAndCrewSection()
        startMovieTitleMarquee()
    }


    /**
     * Fills the screen from a OneStream response. Intent-supplied poster, genre, rating, adult
     * flag, category, stream ID, title, URL and TMDB id take precedence, so the response only
     * fills missing ones.
     */
    override fun vodInfoOneStream(callback: VODSingleStreamInfoCallback?) {
        if (callback == null || callback.info == null) {
            hideCastAndCrewSection()
            startMovieTitleMarquee()
            return
        }

        // OneStream responses carry no video or audio quality here, so both labels stay hidden.
        binding?.tvVideoQualityName?.visibility = View.GONE
        binding?.tvAudioQualityName?.visibility = View.GONE

        try {
            if (cover.isNullOrEmpty()) {
                val coverImage = callback.info?.movieImage ?: ""
                if (coverImage.isNotEmpty()) {
                    cover = coverImage
                    loadPoster(coverImage)
                }
            }
        } catch (_: Exception) {
        }
        try {
            // Falls back to the first backdrop path when no backdrop is given
            val bgImage =
                (callback.info?.backdrop ?: "").ifEmpty { callback.info?.backdropPath?.takeIf { it.isNotEmpty() }?.get(0) ?: "" }
            // The backdrop is enqueued through Coil's image loader for the view's context; custom
            // backgrounds use custom_bg as placeholder, error and fallback, otherwise the theme
            // colour shape.
            if (AppConst.useCustomAppBackgrounds) {
                binding?.ivMovieBackdrop?.let { target ->
                    Coil.imageLoader(target.context).enqueue(
                        ImageRequest.Builder(target.context)
                            .data(bgImage)
                            .target(target)
                            .placeholder(R.drawable.custom_bg)
                            .error(R.drawable.custom_bg)
                            .fallback(R.drawable.custom_bg)
                            .scale(Scale.FILL)
                            .crossfade(750)
                            .allowHardware(false)
                            .allowConversionToBitmap(true)
                            .listener(
                                MoviesInfoActivityVodInfoOneStreamClosure1x1()
                            )
                            .build()
                    )
                }
            } else {
                binding?.ivMovieBackdrop?.let { target ->
                    Coil.imageLoader(target.context).enqueue(
                        ImageRequest.Builder(target.context)
                            .data(bgImage)
                            .target(target)
                            .placeholder(R.drawable.shape_default_theme_color_bg)
                            .error(R.drawable.shape_default_theme_color_bg)
                            .fallback(R.drawable.shape_default_theme_color_bg)
                            .scale(Scale.FILL)
                            .crossfade(750)
                            .allowHardware(false)
                            .allowConversionToBitmap(true)
                            .listener(MoviesInfoActivityVodInfoOneStreamClosure2x1())
                            .build()
                    )
                }
            }
        } catch (_: Exception) {
        }
        try {
            youtubeTrailer = callback.info?.youtubeTrailer ?: ""
            // The trailer button follows the response field; an empty or missing trailer hides it.
            if (!callback.info?.youtubeTrailer.isNullOrEmpty() == true) {
                binding?.clWatchTrailer?.visibility = View.VISIBLE
            } else {
                binding?.clWatchTrailer?.visibility = View.GONE

            }
        } catch (_: Exception) {
        }
        try {
            // The response genre fills in only when the intent gave none, then the genre label and
            // title follow whichever value is set.
            if (genere.isNullOrEmpty()) {
                val genre = callback.info?.genre ?: ""
                if (genre.isNotEmpty()) {
                    genere = genre
                }
            }
            if (!genere.isNullOrEmpty()) {
                binding?.tvMovieGenre?.text = genere
                binding?.tvMovieGenreTitle?.visibility = View.VISIBLE
            } else {
                binding?.tvMovieGenre?.text = ""
                binding?.tvMovieGenreTitle?.visibility = View.INVISIBLE
            }
        } catch (_: Exception) {
        }
        try {
            description = callback.info?.plot ?: ""
            if (description.isEmpty()) {
                binding?.tvMovieDesc?.text = ""
            } else {
                binding?.tvMovieDesc?.text = description
            }
        } catch (_: Exception) {
        }

        try {
            cast = callback.info?.cast ?: ""
        } catch (_: Exception) {
        }
        try {
            // The response rating is used only without an intent rating; a one-character value
            // such as "7" becomes "7.0" before the checks.
            if (movieRating.isNullOrEmpty()) {
                var rating = callback.info?.rating ?: ""
                if (rating.length == 1) {
                    rating += ".0"
                }
                if (rating.isNotEmpty()) {
                    if (rating != "0") {
                        binding?.tvMovieRating?.text = rating
                        binding?.ivFavourite?.setImageDrawable(
                            ResourcesCompat.getDrawable(resources, R.drawable.favourite_yellow, null)
                        )
                    } else {
                        binding?.tvMovieRating?.text = ""
                        binding?.ivFavourite?.setImageDrawable(null)
                    }
                } else {
                    binding?.tvMovieRating?.text = ""
                    binding?.ivFavourite?.setImageDrawable(null)
                }
            }
        } catch (_: Exception) {
        }
        try {
            val director = callback.info?.director ?: ""
            if (director.isEmpty()) {
                binding?.tvMovieDirector?.text = ""
                binding?.tvMovieDirectorTitle?.visibility = View.INVISIBLE
            } else {
                binding?.tvMovieDirector?.text = director
                binding?.tvMovieDirectorTitle?.visibility = View.VISIBLE
            }
        } catch (_: Exception) {
        }
        try {
            val releaseDate = callback.info?.releaseDate ?: ""
            if (releaseDate.isEmpty()) {
                binding?.tvMovieReleaseDate?.text = ""
            } else {
                binding?.tvMovieReleaseDate?.text = releaseDate
            }
        } catch (_: java.lang.Exception) {
        }

        try {
            // The adult flag and category are filled from the response only when missing; the
            // category is the first entry of the categories list.
            if (isAdult.isNullOrEmpty()) {
                val adultValue = callback.info?.isAdult ?: ""
                val adultString = adultValue.toString()
                if (adultString.isNotEmpty()) {
                    isAdult = adultString
                }
            }
        } catch (_: java.lang.Exception) {
        }
        try {
            if (categoryID.isNullOrEmpty()) {
                val catId = callback.info?.categories
                if (!catId.isNullOrEmpty()) {
                    categoryID = catId[0].toString()
                }
            }
        } catch (_: java.lang.Exception) {
        }
        try {
            // Stream ID and title are back-filled from the vod part of the response when the
            // intent left them empty.
            if (streamID.isEmpty()) {
                val streamIdValue = callback.vod?.streamID ?: ""
                if (streamIdValue.isNotEmpty()) {
                    streamID = streamIdValue
                }
            }
        } catch (_: java.lang.Exception) {
        }
        try {
            if (title.isNullOrEmpty()) {
                val nameValue = callback.vod?.name ?: ""
                if (nameValue.isNotEmpty()) {
                    title = nameValue
                }
            }
        } catch (_: java.lang.Exception) {
        }
        // durationSecs may be a Number or a string; for example, 5400 gives "1h 30m" and 1800
        // gives "30m". A zero duration gives an empty label, and duration keeps its earlier value
        // if parsing fails.
        val durationLabel = try {
            val durationSecsAny = callback.info?.durationSecs
            // A missing duration fails to parse and leaves the label empty
            duration = if (durationSecsAny is Number) {
                durationSecsAny.toInt()
            } else {
                durationSecsAny.toString().toInt()
            }
            if (duration != 0) {
                val hour = (duration / 3600f).toInt()
                val minute = Math.round(duration % 3600f / 60f)
                if (hour == 0) {
                    "${minute}m"
                } else {
                    "${hour}h ${minute}m"
                }
            } else {
                ""
            }
        } catch (_: Exception) {
            ""
        }
        if (durationLabel.isNotEmpty()) {
            binding?.tvMovieDuration?.text = durationLabel
        } else {
            binding?.tvMovieDuration?.text = ""
        }
        // The duration label stays visible even when empty, which keeps the row layout stable.
        binding?.tvMovieDuration?.visibility = View.VISIBLE
        try {
            // Without an intent URL, the mp4 link is preferred and the mkv link is the fallback;
            // if both are empty, movieURL stays as it was.
            if (movieURL.isNullOrEmpty()) {
                val linkValue =
                    if (callback.vod?.links?.mp4.isNullOrEmpty() == false) {
                        callback.vod!!.links?.mp4 ?: ""
                    } else {
                        if (callback.vod?.links?.mkv.isNullOrEmpty() == false) callback.vod!!.links?.mkv ?: "" else ""
                    }
                if (linkValue.isNotEmpty()) {
                    movieURL = linkValue
                }
            }
        } catch (_: java.lang.Exception) {
        }

        try {
            if (tmdb_id.isNullOrEmpty()) {
                val tmdbValue = callback.info?.tmdbID ?: ""
                val tmdbString = tmdbValue.toString()
                if (tmdbString.isNotEmpty()) {
                    tmdb_id = tmdbString
                }
            }
        } catch (_: java.lang.Exception) {
        }
        // As in vodInfo, a known TMDB id hands the ending to the cast request; otherwise loading
        // ends here.
        if (!tmdb_id.isNullOrEmpty()) {
            searchMoviesPresenter?.getCastsImages(tmdb_id)
        } else {
            hideCastAndCrewSection()
            startMovieTitleMarquee()
        }
    }


    // Scales a focused button up and shows its label and icon in white;
    // scales it back and restores the theme colour when focus leaves.
    inner class OnFocusChangeAccountListener : View.OnFocusChangeListener {
        /**
         * Own copies of the scale helpers, each animating one axis to the given scale over 300 ms.
         */
        private fun performScaleXAnimation(scale: Float, view: View?) {
            val animator = ObjectAnimator.ofFloat(view, "scaleX", scale)
            animator.setDuration(300L)
            animator.start()
        }

        private fun performScaleYAnimation(scale: Float, view: View?) {
            val animator = ObjectAnimator.ofFloat(view, "scaleY", scale)
            animator.setDuration(300L)
            animator.start()
        }

        /**
         * Buttons are told apart by view tags, not IDs. Focus scales the button to 112% and turns
         * its icon and label white; losing focus scales back to 100% and applies the theme default
         * colour. Views with other tags are only scaled.
         */
        override fun onFocusChange(v: View?, hasFocus: Boolean) {
            val textView: TextView
            var color: Int
            if (!hasFocus) {
                color = Common.getColorAccordingToTheme(
                    context,
                    R.attr.defaultTextColor
                )
                performScaleXAnimation(1f, v)
                performScaleYAnimation(1f, v)
                // On losing focus, play and trailer recolour their label and icon tint and return
                // early; only the favourite branch reaches the shared setTextColor at the end.
                if (v != null && v.getTag() == "cl_watch_now") {
                    if (binding != null && binding!!.tvWatchNow != null) {
                        binding!!.tvWatchNow!!.isSelected =
                            false
                        binding!!.tvWatchNow!!.setTextColor(color)
                    }
                    if (binding == null || binding!!.ivWatchNow == null) {
                        return
                    }
                    binding!!.ivWatchNow!!.setColorFilter(color)
                    return
                } else if (v != null && v.getTag() == "cl_watch_trailer") {
                    if (binding != null && binding!!.tvWatchTrailer != null) {
                        binding!!.tvWatchTrailer!!.isSelected =
                            false
                        binding!!.tvWatchTrailer!!.setTextColor(color)
                    }
                    if (binding == null || binding!!.ivWatchTrailer == null) {
                        return
                    }
                    binding!!.ivWatchTrailer!!.setColorFilter(color)
                    return
                } else {
                    // The favourite icon keeps its drawable colours; only its label is deselected
                    // and recoloured.
                    if (v == null || v.getTag() != "cl_add_to_fav") {
                        return
                    }
                    if (binding == null || binding!!.tvAddToFav == null) {
                        return
                    }
                    textView = binding!!.tvAddToFav!!
                    textView.isSelected =
                        false
                }
            } else {
                // On gaining focus, the icon is tinted white with SRC_IN, and the label is
                // selected so that it can marquee; the favourite button changes only its label.
                performScaleXAnimation(1.12f, v)
                performScaleYAnimation(1.12f, v)
                if (v != null && v.getTag() == "cl_watch_now") {
                    if (binding != null && binding!!.ivWatchNow != null) {
                        binding!!.ivWatchNow!!.setColorFilter(
                            ResourcesCompat.getColor(
                                getResources(),
                                R.color.white, null
                            ),
                            PorterDuff.Mode.SRC_IN
                        )
                    }
                    if (binding == null || binding!!.tvWatchNow == null) {
                        return
                    }
                    textView = binding!!.tvWatchNow!!
                } else if (v != null && v.getTag() == "cl_watch_trailer") {
                    if (binding != null && binding!!.ivWatchTrailer != null) {
                        binding!!.ivWatchTrailer!!.setColorFilter(
                            ResourcesCompat.getColor(
                                getResources(),
                                R.color.white, null
                            ),
                            PorterDuff.Mode.SRC_IN
                        )
                    }
                    if (binding == null || binding!!.tvWatchTrailer == null) {
                        return
                    }
                    textView = binding!!.tvWatchTrailer!!
                } else {
                    if (v == null || v.getTag() != "cl_add_to_fav") {
                        return
                    }
                    if (binding == null || binding!!.tvAddToFav == null) {
                        return
                    }
                    textView = binding!!.tvAddToFav!!
                }
                textView.isSelected = true
                color = ResourcesCompat.getColor(
                    textView.getResources(),
                    R.color.white, null
                )
            }
            // Reached for the favourite label on focus loss and for every button label on focus
            // gain; the colour is the theme colour or white, as chosen above.
            textView.setTextColor(color)
        }
    }
}
