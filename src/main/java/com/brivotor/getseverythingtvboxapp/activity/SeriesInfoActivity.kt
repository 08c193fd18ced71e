package com.brivotor.getseverythingtvboxapp.activity

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.PopupWindow
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.request.ImageRequest
import coil.size.Scale
import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.adapter.CastAndCrewAdapter
import com.brivotor.getseverythingtvboxapp.adapter.RelatedSeriesAdapter
import com.brivotor.getseverythingtvboxapp.adapter.SeriesEpisodesAdapter
import com.brivotor.getseverythingtvboxapp.adapter.SeriesSeasonsAdapter
import com.brivotor.getseverythingtvboxapp.callback.GetEpisdoeDetailsCallback
import com.brivotor.getseverythingtvboxapp.callback.SearchTMDBMoviesCallback
import com.brivotor.getseverythingtvboxapp.callback.TMDBCastsCallback
import com.brivotor.getseverythingtvboxapp.callback.TMDBGenreCallback
import com.brivotor.getseverythingtvboxapp.callback.TMDBPersonInfoCallback
import com.brivotor.getseverythingtvboxapp.callback.TMDBTrailerCallback
import com.brivotor.getseverythingtvboxapp.databinding.ActivitySeriesInfoBinding
import com.brivotor.getseverythingtvboxapp.databinding.ShowSeasonsPopupBinding
import com.brivotor.getseverythingtvboxapp.interfaces.SearchMoviesInterface
import com.brivotor.getseverythingtvboxapp.interfaces.SeriesInterface
import com.brivotor.getseverythingtvboxapp.model.ContinueWatchingMoviesSeriesClass
import com.brivotor.getseverythingtvboxapp.model.FavouriteDBModel
import com.brivotor.getseverythingtvboxapp.model.SeriesDBModel
import com.brivotor.getseverythingtvboxapp.preference.IjkListPreference
import com.brivotor.getseverythingtvboxapp.presenter.SearchMoviesPresenter
import com.brivotor.getseverythingtvboxapp.presenter.SeriesPresenter
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.brivotor.getseverythingtvboxapp.utils.Common
import com.brivotor.getseverythingtvboxapp.utils.FileMediaDataSource
import com.brivotor.getseverythingtvboxapp.utils.MeasureHelper
import com.brivotor.getseverythingtvboxapp.utils.SurfaceRenderView
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.gson.JsonElement
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/* Series info screen: details, seasons popup, episodes with watched progress, play/resume, favourite, related series */
class SeriesInfoActivity : BaseActivity(), SeriesInterface, SearchMoviesInterface {

    internal var binding: ActivitySeriesInfoBinding? = null
    internal var context: Context? = null
    internal var seriesID: String? = null
    internal var categoryID: String? = null
    internal var title: String? = null
    internal var num: String? = null
    private var cover: String? = null
    private var backdrop: String? = null
    internal var relatedSeriesList = ArrayList<SeriesDBModel?>()
    internal var adapterRelatedSeries: RelatedSeriesAdapter? = null
    private var layoutManagerRelatedMovies: RecyclerView.LayoutManager? = null
    private var adapterEpisodes: SeriesEpisodesAdapter? = null
    internal val episdoeDetailsCallbacksListRefined = ArrayList<GetEpisdoeDetailsCallback>()
    internal val singleSeasonEpisodes = ArrayList<GetEpisdoeDetailsCallback>()
    private val seasonsList = ArrayList<Int>()
    internal var FirstSeasonNumber = 1
    internal var play_resume_button_episodeID = ""
    internal var episodeURLToPlay: String? = null
    internal var play_resume_button_containerExtension = ""
    internal var play_resume_button_episodeName = ""
    internal var play_resume_button_streamIcon = ""
    internal var play_resume_button_seasonNumber = 0
    internal var play_resume_button_seek_time = 0

    private var loginPreferencesSharedPref: SharedPreferences? = null
    private var currentAppType = ""
    private var seriesPresenter: SeriesPresenter? = null
    private var ref: DatabaseReference? = null
    private var popupWindow: PopupWindow? = null
    private var isOnCreateCalled = true
    private var isAllInfoLoaded = false
    private var screenNumber = 0
    private var DPADLastPressTimeVOD: Long = 0
    private val DpadPauseTime = 300
    private val constraintSetMain = ConstraintSet()
    private val constraintSetEpisodes = ConstraintSet()
    private val constraintSetRelatedSeries = ConstraintSet()

    private var rq = true
    private var fr: SimpleDateFormat? = null
    private var dt: Date? = null
    private var df: DateFormat? = null
    private var elv: String? = null
    private var fmw: String? = null
    private var ukd: String? = null
    private var unad: String? = null
    private var uk: String? = null
    private var una: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySeriesInfoBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        context = this
        if (AppConst.useCustomAppBackgrounds) binding?.vBackdropShadow?.visibility = View.GONE
        loginPreferencesSharedPref = getSharedPreferences(AppConst.LOGIN_SHARED_PREFERENCE, 0)
        currentAppType = Common.getCurrentAPPType(this)
        if (Common.getAppStoragePreferenceMode(context) == AppConst.APP_STORAGE_PREF_MODE_FIREBASE) {
            try {
                ref = FirebaseDatabase.getInstance().reference
            } catch (ignored: Exception) {
            }
        }
        initVerificationParams()
        constraintSetMain.clone(binding?.layout)
        constraintSetEpisodes.clone(this, R.layout.activity_series_info_2)
        constraintSetRelatedSeries.clone(this, R.layout.activity_series_info_3)
        binding?.tvCastAndCrew?.visibility = View.GONE
        binding?.rvCastAndCrew?.visibility = View.GONE
        binding?.shimmerLayout?.visibility = View.VISIBLE
        binding?.shimmerLayout?.startShimmer()
        loadIntentsData()
        initializeEpisodesRecyclerviewOneTime()
        setupClickListeners()
        checkFavoriteStatus()
        fetchRelatedSeries()
        seriesPresenter = SeriesPresenter(this, this)
        if (currentAppType == AppConst.TYPE_ONESTREAM_API) {
            seriesPresenter?.getSeriesEpisodeInfoOneStream(seriesID, Common.getOneStreamToken(this))
        } else {
            seriesPresenter?.getSeriesEpisode(
                loginPreferencesSharedPref?.getString(AppConst.LOGIN_PREF_USERNAME, ""),
                loginPreferencesSharedPref?.getString(AppConst.LOGIN_PREF_PASSWORD, ""), seriesID
            )
        }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (screenNumber > 0) showScreen(0) else finish()
            }
        })
    }

    // Back from the player: the watched progress may have changed
    override fun onResume() {
        super.onResume()
        if (isOnCreateCalled) {
            isOnCreateCalled = false
        } else if (isAllInfoLoaded) {
            updateRecentWatchedProgressBar()
        }
    }

    private fun initVerificationParams() {
        fr = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US)
        df = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US)
        dt = Date()
        unad = Common.ukde(MeasureHelper.pnm())
        fmw = Common.ukde(SurfaceRenderView.bCBhdXR() + IjkListPreference.mw())
        ukd = Common.ukde(FileMediaDataSource.apn())
        uk = Common.getApplicationName(context)
        una = context?.packageName
        elv = Common.ukde(IjkListPreference.pZGV() + IjkListPreference.mv())
    }

    private fun loadIntentsData() {
        seriesID = intent.getStringExtra("seriesID")
        categoryID = intent.getStringExtra("categoryID")
        title = intent.getStringExtra("name")
        num = intent.getStringExtra("num")
        cover = intent.getStringExtra("cover")
        backdrop = intent.getStringExtra("backdrop")
        binding?.tvMovieName?.text = title
        binding?.tvMovieDesc?.text = intent.getStringExtra("plot")
        setTextWithTitle(binding?.tvMovieDirector, binding?.tvMovieDirectorTitle, intent.getStringExtra("director"))
        setTextWithTitle(binding?.tvMovieGenre, binding?.tvMovieGenreTitle, intent.getStringExtra("genre"))
        binding?.tvMovieReleaseDate?.text = intent.getStringExtra("releaseDate")
        setRating(intent.getStringExtra("rating"))
        loadBackdrop(backdrop, SeriesInfoActivityLoadIntentsDataClosure1x1(), SeriesInfoActivityLoadIntentsDataClosure2x1())
        loadPoster(cover)
    }

    private fun setTextWithTitle(text: android.widget.TextView?, label: View?, value: String?) {
        text?.text = value ?: ""
        label?.visibility = if (value.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
    }

    private fun setRating(rating: String?) {
        val shown = if (rating?.length == 1) "$rating.0" else rating
        val hasRating = !shown.isNullOrEmpty() && shown != "0" && shown != "0.0"
        binding?.tvMovieRating?.text = if (hasRating) shown else ""
        binding?.ivFavourite?.setImageDrawable(if (hasRating) ResourcesCompat.getDrawable(resources, R.drawable.favourite_yellow, null) else null)
    }

    private fun loadBackdrop(url: String?, customBgListener: ImageRequest.Listener, themeBgListener: ImageRequest.Listener) {
        val placeholder = if (AppConst.useCustomAppBackgrounds) R.drawable.custom_bg else R.drawable.shape_default_theme_color_bg
        binding?.ivMovieBackdrop?.load(url) {
            placeholder(placeholder)
            error(placeholder)
            fallback(placeholder)
            scale(Scale.FILL)
            crossfade(750)
            allowHardware(false)
            listener(if (AppConst.useCustomAppBackgrounds) customBgListener else themeBgListener)
        }
    }

    private fun loadPoster(coverImage: String?) {
        binding?.ivMoviePoster?.load(coverImage) {
            error(R.drawable.bg_poster_loading_failed)
            fallback(R.drawable.bg_poster_loading_failed)
            placeholder(R.drawable.bg_poster_loading_failed)
            scale(Scale.FILL)
            crossfade(750)
            allowHardware(false)
            listener(SeriesInfoActivityLoadPosterClosure1x1())
        }
    }

    private fun setupClickListeners() {
        binding?.clWatchNow?.setOnClickListener {
            if (isAllInfoLoaded && rq && play_resume_button_episodeID.isNotEmpty()) {
                Common.playWithPlayerSeries(
                    context, "", play_resume_button_episodeID, "series", play_resume_button_containerExtension,
                    "0", play_resume_button_episodeName, singleSeasonEpisodes, episodeURLToPlay
                )
            }
        }
        binding?.clAddToFav?.setOnClickListener {
            addRemoveFavoriteButtonClicked(seriesID)
            if (Common.getAppStoragePreferenceMode(context) == AppConst.APP_STORAGE_PREF_MODE_FIREBASE) {
                if (AppConst.seriesFavouritesList.any { it.seriesID == seriesID }) {
                    deleteFavoriteFromFirebaseRealtimeDatabase(seriesID ?: "")
                } else {
                    addFavoriteIntoFirebaseRealtimeDatabase(seriesID ?: "")
                }
            } else {
                lifecycleScope.launch(Dispatchers.Main, block = SeriesInfoActivitySetupClickListenersClosure2x1(this))
            }
        }
        binding?.clSeasons?.setOnClickListener { showSeasonsPopup() }
    }

    private fun checkFavoriteStatus() {
        if (Common.getAppStoragePreferenceMode(context) == AppConst.APP_STORAGE_PREF_MODE_FIREBASE) {
            updateFavoriteStatusOfCurrentSeries(AppConst.seriesFavouritesList.any { it.seriesID == seriesID })
        } else {
            lifecycleScope.launch(Dispatchers.Main) {
                val favourites = AtomicReference<ArrayList<FavouriteDBModel>?>()
                withContext(Dispatchers.IO, SeriesInfoActivityCheckFavoriteStatusClosure1x1(favourites, this@SeriesInfoActivity))
                updateFavoriteStatusOfCurrentSeries(!favourites.get().isNullOrEmpty())
            }
        }
    }

    fun updateFavoriteStatusOfCurrentSeries(isFavorite: Boolean) {
        binding?.ivAddToFav?.setImageResource(if (isFavorite) R.drawable.add_to_fav_heart else R.drawable.icon_add_to_fav)
        binding?.tvAddToFav?.text = getString(if (isFavorite) R.string.remove_fav else R.string.add_fav)
    }

    fun addRemoveFavoriteButtonClicked(streamId: String?) {
        AppConst.shouldCheckFavoriteStatusInSeries = true
        AppConst.shouldCheckFavoriteStatusOfSeriesInVODAllActPopUp = "true"
        if (streamId != null && !AppConst.seriesStreamIDsToNotify.contains(streamId)) AppConst.seriesStreamIDsToNotify.add(streamId)
        AppConst.seriesCategoryIDToNotify = categoryID ?: ""
    }

    private fun favouritesReference() = ref?.child(Common.getFirebaseRootNodeAddress(context, AppConst.useMD5forFirebaseEncryption))
        ?.child(AppConst.PARENT_PATH_FAV)?.child(AppConst.CHILD_PATH_SERIES)

    fun addFavoriteIntoFirebaseRealtimeDatabase(streamId: String) {
        favouritesReference()?.updateChildren(mapOf<String, Any>(streamId to System.currentTimeMillis() / 1000)) { _, _ ->
            if (seriesID == streamId) updateFavoriteStatusOfCurrentSeries(true)
            if (AppConst.seriesFavouritesList.none { it.seriesID == streamId }) {
                Common.liveStreamDBHandler?.getSeriesStreamsWithSeriesId(streamId)?.let { AppConst.seriesFavouritesList.add(it) }
            }
            adapterRelatedSeries?.notifySingleStreamID(streamId)
        }
    }

    fun deleteFavoriteFromFirebaseRealtimeDatabase(streamId: String) {
        favouritesReference()?.child(streamId)?.removeValue { _, _ ->
            if (seriesID == streamId) updateFavoriteStatusOfCurrentSeries(false)
            AppConst.seriesFavouritesList.removeAll { it.seriesID == streamId }
            adapterRelatedSeries?.notifySingleStreamID(streamId)
        }
    }

    fun setLayoutManagerRelatedMovies(layoutManager: RecyclerView.LayoutManager?) {
        layoutManagerRelatedMovies = layoutManager
    }

    private fun fetchRelatedSeries() {
        lifecycleScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO, SeriesInfoActivityFetchRelatedSeriesClosure1x1(AtomicReference(!categoryID.isNullOrEmpty()), this@SeriesInfoActivity))
            if (relatedSeriesList.isEmpty()) {
                binding?.tvRelatedMovies?.visibility = View.GONE
                binding?.rvRelatedSeries?.visibility = View.GONE
                return@launch
            }
            adapterRelatedSeries = RelatedSeriesAdapter(this@SeriesInfoActivity, relatedSeriesList, loginPreferencesSharedPref, lifecycleScope)
            binding?.rvRelatedSeries?.setExtraLayoutSpaceStrategy(SeriesInfoActivityFetchRelatedSeriesClosure1x2(this@SeriesInfoActivity))
            binding?.rvRelatedSeries?.setSmoothScrollBehavior(SeriesInfoActivityFetchRelatedSeriesClosure1x3(LinearInterpolator()))
            binding?.rvRelatedSeries?.setHasFixedSize(true)
            binding?.rvRelatedSeries?.setFocusOutAllowed(false, false)
            binding?.rvRelatedSeries?.adapter = adapterRelatedSeries
            binding?.rvRelatedSeries?.addOnLayoutCompletedListener(SeriesInfoActivityFetchRelatedSeriesClosure1x4(this@SeriesInfoActivity))
        }
    }

    private fun initializeEpisodesRecyclerviewOneTime() {
        binding?.rvEpisodes?.setSmoothScrollBehavior(SeriesInfoActivityInitializeEpisodesRecyclerviewOneTimeClosure2(LinearInterpolator()))
        binding?.rvEpisodes?.setHasFixedSize(true)
        binding?.rvEpisodes?.setFocusOutAllowed(false, false)
        adapterEpisodes = SeriesEpisodesAdapter(this, cover ?: "", rq, fr, dt, df, elv, fmw, ukd, unad, uk, una, "series_info", singleSeasonEpisodes)
        binding?.rvEpisodes?.adapter = adapterEpisodes
    }

    override fun getSeriesEpisodeInfo(response: JsonElement?) {
        seriesInfoReceived(response, SeriesInfoActivityGetSeriesEpisodeInfoClosure1x1(), SeriesInfoActivityGetSeriesEpisodeInfoClosure2x1())
    }

    override fun getSeriesEpisodeInfoOneStream(response: JsonElement?) {
        seriesInfoReceived(response, SeriesInfoActivityGetSeriesEpisodeInfoOneStreamClosure1x1(), SeriesInfoActivityGetSeriesEpisodeInfoOneStreamClosure2x1())
    }

    override fun seriesError(s: String?) = showSeriesInfo()

    override fun seriesErrorOneStream(s: String?) = showSeriesInfo()

    override fun atStart() {}

    override fun onFinish() {}

    override fun onFailed(s: String?) {}

    override fun getMovieInfo(callback: SearchTMDBMoviesCallback?) {}

    override fun getCasts(callback: TMDBCastsCallback?) = getTVShowCasts(callback)

    override fun getCastImages(callback: TMDBCastsCallback?) {}

    override fun getPerson(callback: TMDBPersonInfoCallback?) {}

    override fun getGenre(callback: TMDBGenreCallback?) {}

    override fun getTrailer(callback: TMDBTrailerCallback?) {}

    private fun getTVShowCasts(callback: TMDBCastsCallback?) {
        val cast = callback?.cast
        if (cast.isNullOrEmpty()) return
        binding?.tvCastAndCrew?.visibility = View.VISIBLE
        binding?.rvCastAndCrew?.visibility = View.VISIBLE
        binding?.rvCastAndCrew?.setSmoothScrollBehavior(SeriesInfoActivityGetTVShowCastsClosure2(LinearInterpolator()))
        binding?.rvCastAndCrew?.setHasFixedSize(true)
        binding?.rvCastAndCrew?.setFocusOutAllowed(false, false)
        binding?.rvCastAndCrew?.adapter = CastAndCrewAdapter(cast, context, true, backdrop ?: "")
    }

    // Episodes of every season, ordered by season and episode; a backdrop of the panel's info replaces the intent's one
    private fun seriesInfoReceived(response: JsonElement?, customBgListener: ImageRequest.Listener, themeBgListener: ImageRequest.Listener) {
        episdoeDetailsCallbacksListRefined.clear()
        try {
            val obj = JSONObject(response.toString())
            obj.optJSONObject("info")?.let { info ->
                val backdrops = info.optJSONArray("backdrop_path")
                if (backdrops != null && backdrops.length() > 0) {
                    loadBackdrop(backdrops.optString((0 until backdrops.length()).random()), customBgListener, themeBgListener)
                }
                // the cast from TMDB, as the movie info asks it: the TV show's id from the poster, else the panel's
                val tmdbId = intent.getStringExtra("tmdbID")?.ifEmpty { null } ?: info.optString("tmdb")
                if (tmdbId.isNotEmpty()) SearchMoviesPresenter(this, this).getTVShowCasts(tmdbId)
            }
            val seasons = when (val episodes = obj.opt("episodes")) {
                is JSONObject -> episodes.keys().asSequence().mapNotNull { episodes.optJSONArray(it) }.toList()
                is JSONArray -> (0 until episodes.length()).mapNotNull { episodes.optJSONArray(it) }
                else -> emptyList()
            }
            for (season in seasons) {
                for (k in 0 until season.length()) {
                    episdoeDetailsCallbacksListRefined.add(episodeFromJson(season.optJSONObject(k) ?: continue))
                }
            }
        } catch (e: Exception) {
        }
        episdoeDetailsCallbacksListRefined.sortWith(compareBy({ it.seasonNumber ?: 0 }, { it.episodeNumber ?: 0 }))
        seasonsList.clear()
        seasonsList.addAll(episdoeDetailsCallbacksListRefined.mapNotNull { it.seasonNumber }.distinct())
        FirstSeasonNumber = seasonsList.firstOrNull() ?: 1
        showSeriesInfo()
        updateRecentWatchedProgressBar()
    }

    private fun episodeFromJson(e: JSONObject) = GetEpisdoeDetailsCallback().apply {
        val info = e.optJSONObject("info")
        val links = e.optJSONObject("links")
        id = e.optString("id")
        seasonNumber = e.optInt("season", -1)
        episodeNumber = e.optInt("episode_num", -1)
        title = e.optString("title")
        containerExtension = e.optString("container_extension")
        directSource = e.optString("direct_source")
        this.links = links?.optString("mp4")?.ifEmpty { links.optString("mkv") } ?: ""
        movieImage = info?.optString("movie_image") ?: ""
        rating = info?.opt("rating")?.toString() ?: ""
        duration = info?.optString("duration") ?: ""
        duration_sec = info?.opt("duration_secs")?.toString() ?: ""
        desc = info?.optString("plot") ?: ""
        seriesId = seriesID
        series_name = this@SeriesInfoActivity.title
        series_num = num
        mainSeriesImg = cover
        image = cover
        categoryId = categoryID
    }

    private fun showSeriesInfo() {
        binding?.shimmerLayout?.stopShimmer()
        binding?.shimmerLayout?.visibility = View.GONE
        binding?.clMovieInfo?.visibility = View.VISIBLE
        val hasEpisodes = episdoeDetailsCallbacksListRefined.isNotEmpty()
        binding?.clSeasons?.visibility = if (hasEpisodes) View.VISIBLE else View.GONE
        binding?.tvEpisodes?.visibility = if (hasEpisodes) View.VISIBLE else View.GONE
        binding?.rvEpisodes?.visibility = if (hasEpisodes) View.VISIBLE else View.GONE
        isAllInfoLoaded = true
        binding?.clWatchNow?.requestFocus()
    }

    // Play/resume button "S{season}:E{episode}", its progress, and the episodes row of the current season
    internal fun updateRecentWatchedProgressBar() {
        lifecycleScope.launch(Dispatchers.Main) {
            singleSeasonEpisodes.clear()
            val results = ArrayList<String>()
            withContext(
                Dispatchers.IO,
                SeriesInfoActivityUpdateRecentWatchedProgressBarClosure1x1(
                    this@SeriesInfoActivity, AtomicReference(ArrayList<ContinueWatchingMoviesSeriesClass>()), AtomicReference(false),
                    AtomicReference(""), AtomicReference("gone"), AtomicReference("0"), results
                )
            )
            if (results.size == 3) {
                binding?.tvWatchNow?.text = results[0]
                binding?.pbButtonRecentWatch?.progress = Common.parseIntZero(results[2])
                binding?.pbButtonRecentWatch?.visibility = if (results[1] == "visible") View.VISIBLE else View.GONE
            }
            showSeason(FirstSeasonNumber)
        }
    }

    private fun showSeason(seasonNumber: Int) {
        binding?.tvSeasons?.text = getString(R.string.season) + " " + seasonNumber
        binding?.tvSeasonEpisode?.text = getString(R.string.season) + " " + seasonNumber
        adapterEpisodes?.updateAdapter(singleSeasonEpisodes)
    }

    private fun showSeasonsPopup() {
        if (seasonsList.isEmpty()) return
        val popupBinding = ShowSeasonsPopupBinding.inflate(layoutInflater)
        popupWindow = PopupWindow(popupBinding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true)
        setSeasonsAdapter(popupBinding)
        binding?.viewDialogShadow?.visibility = View.VISIBLE
        popupWindow?.setOnDismissListener { binding?.viewDialogShadow?.visibility = View.GONE }
        popupWindow?.showAtLocation(binding?.root, Gravity.CENTER, 0, 0)
    }

    private fun setSeasonsAdapter(popupBinding: ShowSeasonsPopupBinding) {
        val rvSeasons = popupBinding.rvSeasons
        rvSeasons.setExtraLayoutSpaceStrategy(SeriesInfoActivitySetSeasonsAdapterClosure(rvSeasons))
        rvSeasons.setSmoothScrollBehavior(SeriesInfoActivitySetSeasonsAdapterClosure2(LinearInterpolator()))
        rvSeasons.adapter = SeriesSeasonsAdapter(this, seasonsList)
        rvSeasons.setSelectedPosition(maxOf(0, seasonsList.indexOf(FirstSeasonNumber)))
        rvSeasons.requestFocus()
    }

    fun dismissPopupWindow(isSeasonSelected: Boolean, seasonNumber: Int, position: Int) {
        popupWindow?.dismiss()
        if (!isSeasonSelected || seasonNumber == FirstSeasonNumber) return
        FirstSeasonNumber = seasonNumber
        singleSeasonEpisodes.clear()
        singleSeasonEpisodes.addAll(episdoeDetailsCallbacksListRefined.filter { it.seasonNumber == seasonNumber })
        showSeason(seasonNumber)
        binding?.rvEpisodes?.setSelectedPosition(0)
    }

    // Screens: 0 buttons, 1 episodes row, 2 related series row
    private fun showScreen(screen: Int) {
        screenNumber = screen
        Common.animationCompleteCallback(binding?.layout)
        when (screen) {
            0 -> {
                constraintSetMain.applyTo(binding?.layout)
                binding?.clWatchNow?.requestFocus()
            }
            1 -> {
                constraintSetEpisodes.applyTo(binding?.layout)
                binding?.rvEpisodes?.requestFocus()
            }
            else -> {
                constraintSetRelatedSeries.applyTo(binding?.layout)
                binding?.rvRelatedSeries?.requestFocus()
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (!isAllInfoLoaded || (keyCode != KeyEvent.KEYCODE_DPAD_UP && keyCode != KeyEvent.KEYCODE_DPAD_DOWN)) {
            return super.onKeyDown(keyCode, event)
        }
        if (System.currentTimeMillis() - DPADLastPressTimeVOD < DpadPauseTime) return true
        DPADLastPressTimeVOD = System.currentTimeMillis()
        val hasEpisodes = (binding?.rvEpisodes?.adapter?.itemCount ?: 0) > 0
        val hasRelated = (binding?.rvRelatedSeries?.adapter?.itemCount ?: 0) > 0
        val screen = if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
            when {
                screenNumber == 0 && hasEpisodes -> 1
                screenNumber < 2 && hasRelated -> 2
                else -> return true
            }
        } else {
            when {
                screenNumber == 2 && hasEpisodes -> 1
                screenNumber > 0 -> 0
                else -> return super.onKeyDown(keyCode, event)
            }
        }
        showScreen(screen)
        return true
    }
}
