/*
 * Drives the movies screen of a TV dashboard: a slider of up to three posters above a vertical
 * list of category rows, each holding its own poster list, loaded from a local database in pages
 * of ten rows with an optional favorites row pinned at index 0. Favorites come from a Firebase
 * listener or from the local database, depending on the storage mode. Remote-control keys handled
 * in onKeyDown move screenNumber between header, slider and list states, swapping ConstraintSets
 * and blocking focus on the list not in use. Row titles are zoomed and dimmed as onReceiveRowIndex
 * reports focus, and focusing the last loaded row fetches the next page.
 */
package com.brivotor.getseverythingtvboxapp.fragment

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.rubensousa.dpadrecyclerview.spacing.DpadLinearSpacingDecoration
import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.activity.DashboardTVActivity
import com.brivotor.getseverythingtvboxapp.adapter.MovieCategoriesAdapter
import com.brivotor.getseverythingtvboxapp.adapter.MoviePosterAdapter
import com.brivotor.getseverythingtvboxapp.adapter.MoviesSliderAdapter
import com.brivotor.getseverythingtvboxapp.database.LiveStreamDBHandler
import com.brivotor.getseverythingtvboxapp.databinding.FragmentMoviesBinding
import com.brivotor.getseverythingtvboxapp.model.LiveStreamCategoryIdDBModel
import com.brivotor.getseverythingtvboxapp.model.LiveStreamsDBModel
import com.brivotor.getseverythingtvboxapp.model.MoviesModelClass
import com.brivotor.getseverythingtvboxapp.model.RecentMoviesInfoModel
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.brivotor.getseverythingtvboxapp.utils.Common
import com.brivotor.getseverythingtvboxapp.utils.SmartersLog
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.rubensousa.dpadrecyclerview.DpadRecyclerView
import com.rubensousa.dpadrecyclerview.ParentAlignment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MoviesFragment : Fragment() {

    /**
     * Log tag used when the movies adapter is set.
     */
    private var TAG = "MoviesFragment"
    private var fadeIn: Animation? = null
    private var slideDown: Animation? = null
    /**
     * Number of categories the paging in traverseDataAndReturnList walks through; reset to 0 by
     * mainContentRecyclerView, and paging stops once offset reaches it.
     */
    internal var totalCount = 0
    /**
     * True from onCreateView until the first onResume, so that first resume neither reloads the
     * list nor plays the fade-in; later resumes may do both.
     */
    private var fromOnCreate = true
    /**
     * Exclusive end index of the current page of categories: offset + chunkSize, capped at
     * totalCount.
     */
    private var tempRange = 0
    /**
     * Top key of the Firebase favorites path rootNode/PARENT_PATH_FAV/CHILD_PATH_MOVIES; filled in
     * initFirstTimeCode and also handed to MovieCategoriesAdapter.
     */
    private var rootNode = ""
    /**
     * Display density captured in onCreateView and exposed through getScale and setScale.
     */
    private var scale: Float = 0.0f
    /**
     * Categories that traverseDataAndReturnList turns into rows, read by offset; when it is empty,
     * every page comes back empty.
     */
    internal var movieCategoryList = ArrayList<LiveStreamCategoryIdDBModel>()
    /**
     * Posters for the top slider, at most three, rebuilt on each setSliderAdapter call and passed
     * to MoviesSliderAdapter.
     */
    internal var setSliderImages: ArrayList<RecentMoviesInfoModel>? = null

    /**
     * Row index whose title is currently zoomed, as received by onReceiveRowIndex. -1 means none,
     * which makes the next zoom use the first-row-only animation and keeps
     * animateNextRowIndexTitle from acting.
     */
    private var currentlyZoomRecyclerViewIndex = -1
    /**
     * Last row index reported by onReceiveRowIndex, -1 after resetRowIndex. Favorites removal,
     * resetFocus and screenNo2_dpadUP compare against it.
     */
    internal var rowIndex = -1
    /**
     * Focus state driven by onKeyDown: 0 is the header tab, 1 the slider, 2 the main list with the
     * header hidden, 3 the main list in the fragment_movies_3 layout. DPAD down raises it one step
     * and DPAD up lowers it.
     */
    private var screenNumber = 0
    /**
     * Row count handed to the adapter by the last full load, favorites row included.
     */
    private var totalLoadedItemsInRecyclerview = 0
    internal var movieCategoriesAdapter: MovieCategoriesAdapter? = null
    private var moviesSliderAdapter: MoviesSliderAdapter? = null
    /**
     * Context kept from onAttach. It is cast to DashboardTVActivity wherever the fragment calls
     * back into the activity.
     */
    internal var contextt: Context? = null
    /**
     * Database handler created in onCreateView from contextt and used for the per-category stream
     * queries during paging.
     */
    internal var liveStreamDBHandlerFragment: LiveStreamDBHandler? = null
    /**
     * Index into movieCategoryList of the next category to turn into a row; it advances by one for
     * each row built.
     */
    private var offset: Int = 0
    /**
     * True while more categories remain past tempRange; animateCurrentlySelectedRowIndexTitle
     * fetches the next page only while it is set.
     */
    private var areMoreMoviesAvailableInDB: Boolean = false
    /**
     * Rows per page. traverseDataAndReturnList lowers it to the remaining count when the final
     * page is shorter.
     */
    private var chunkSize = 10

    /**
     * Created once by initializeMovieFavoriteValueEventListener. In Firebase mode it is attached
     * in onStart and detached in onStop.
     */
    private var movieFavoriteValueEventListener: ValueEventListener? = null
    private var firebaseDBReference: DatabaseReference? = null
    /**
     * Time of the last accepted DPAD press. Up, down, left and right share it, so a right press at
     * t=0 also swallows a down press at t=300 ms, because 300 < 420.
     */
    private var DPADLastPressTimeVOD: Long = 0
    /**
     * Minimum gap in milliseconds between accepted DPAD up or down presses; presses closer than
     * this are consumed and ignored.
     */
    private val DpadPauseTime = 420
    /**
     * Shorter gap used for left and right presses while a poster (rl_outer) has focus.
     */
    private val DpadPauseTimeLeftRight = 150

    private var zoom_in_vod_title: Animation? = null
    private var zoom_in_vod_title_first_row_only: Animation? = null
    private var zoom_out_vod_title: Animation? = null
    private var zoom_in_categories_title: Animation? = null
    private var zoom_out_categories_title: Animation? = null
    /**
     * When true, DPAD down is consumed without moving. The empty-state path in
     * mainContentRecyclerView sets it.
     */
    private var blockDPAD = false
    /**
     * Lets zoomInCategoriesTitle run. onReceiveRowIndex clears it, and screenNo0_dpadUP sets it
     * again when focus returns to the header tab.
     */
    private var shouldWorkZoomInAnimationOnVODTopTiles = true

    /**
     * Layout for screen 3, loaded from fragment_movies_3.
     */
    private val constraintSetMainContent2 = ConstraintSet()
    /**
     * Layout for screen 2, loaded from fragment_movies_2; it is also reapplied when stepping back
     * from 3 to 2.
     */
    private val constraintSetMainContent = ConstraintSet()
    /**
     * Copy of the inflated root layout's starting constraints, restored when going back from
     * screen 2 to the slider.
     */
    private val constraintSetHeadertitles = ConstraintSet()

    internal var layoutManagerMoviesSlider: RecyclerView.LayoutManager? = null

    /**
     * Cached after each completed layout of the main list and null until the first one. Every
     * title animation checks it before looking up rows.
     */
    private var layoutManagerMainContent: RecyclerView.LayoutManager? = null

    /**
     * View binding; all view access goes through it with null-safe calls.
     */
    internal var binding: FragmentMoviesBinding? = null
    /**
     * Set by favoriteRowRemoved so that the next screenNo2_dpadUP steps back a screen whatever
     * rowIndex is. It is cleared when used.
     */
    private var isFavoritesRowRemoved = false
    /**
     * Favorites loaded from the local database in the reverse of the query's order. In local
     * storage mode they form the row at index 0.
     */
    private var movieFavouritesListFromLocalDB = ArrayList<LiveStreamsDBModel>()
    fun getBlockDPAD(): Boolean {
        return blockDPAD
    }

    fun setBlockDPAD(blockDPAD: Boolean) {
        this.blockDPAD = blockDPAD
    }

    fun getFadeIn(): Animation? {
        return fadeIn
    }

    fun setFadeIn(fadeIn: Animation?) {
        this.fadeIn = fadeIn
    }

    fun getMovieFavoriteValueEventListener(): ValueEventListener? {
        return movieFavoriteValueEventListener
    }

    fun setMovieFavoriteValueEventListener(movieFavoriteValueEventListener: ValueEventListener?) {
        this.movieFavoriteValueEventListener = movieFavoriteValueEventListener
    }

    fun getScale(): Float {
        return scale
    }

    fun setScale(scale: Float) {
        this.scale = scale
    }

    fun getScreenNumber(): Int {
        return screenNumber
    }

    fun setScreenNumber(screenNumber: Int) {
        this.screenNumber = screenNumber
    }

    /**
     * Keeps the attaching context so later calls can reach the activity, even before the view
     * exists.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            this.contextt = context
        } catch (e: Exception) {
        }

    }

    /**
     * Builds the view and starts loading. The header ConstraintSet is cloned from the freshly
     * inflated root before any alternate set is applied, so it holds the starting layout. The
     * alternate sets and the animations load only when the fragment is attached to an activity.
     * initFirstTimeCode runs last because it needs the binding, the database handler and the
     * constraint sets.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentMoviesBinding.inflate(inflater, container, false)
        try {
            // Falls back to the fragment's own context if onAttach did not store one.
            if (this.contextt == null && this.context != null) {
                this.contextt = this.context
            }
        } catch (e: Exception) {
        }


        fromOnCreate = true
        // A new handler is made on each view creation; traverseDataAndReturnList queries streams
        // through it.
        liveStreamDBHandlerFragment = LiveStreamDBHandler(contextt)

        constraintSetHeadertitles.clone(binding?.rootLayout)

        if (activity != null) {
            constraintSetMainContent.load(activity, R.layout.fragment_movies_2)
            constraintSetMainContent2.load(activity, R.layout.fragment_movies_3)
            initAnimations()
        }

        scale = resources.displayMetrics.density
        initFirstTimeCode()

        return binding?.root
    }

    /**
     * Re-registers the favorites listener in Firebase mode. Removing it first means at most one
     * copy stays registered on the path. The listener exists by now because onCreateView ran
     * initFirstTimeCode before the first onStart.
     */
    override fun onStart() {
        super.onStart()
        if (Common.getAppStoragePreferenceMode(contextt) == AppConst.APP_STORAGE_PREF_MODE_FIREBASE) {
            try {
                if (movieFavoriteValueEventListener != null) {
                    firebaseDBReference?.child(rootNode)?.child(AppConst.PARENT_PATH_FAV)?.child(AppConst.CHILD_PATH_MOVIES)
                        ?.removeEventListener(movieFavoriteValueEventListener!!)
                }
            } catch (e: Exception) {
            }

            try {
                firebaseDBReference?.child(rootNode)?.child(AppConst.PARENT_PATH_FAV)?.child(AppConst.CHILD_PATH_MOVIES)
                    ?.addValueEventListener(movieFavoriteValueEventListener!!)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Detaches the favorites listener while the fragment is stopped, so snapshot changes stop
     * driving UI updates until onStart runs again.
     */
    override fun onStop() {
        super.onStop()
        if (Common.getAppStoragePreferenceMode(contextt) == AppConst.APP_STORAGE_PREF_MODE_FIREBASE) {
            try {
                if (movieFavoriteValueEventListener != null) {
                    firebaseDBReference?.child(rootNode)?.child(AppConst.PARENT_PATH_FAV)?.child(AppConst.CHILD_PATH_MOVIES)
                        ?.removeEventListener(movieFavoriteValueEventListener!!)
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Loads the LTR or RTL variants of the title animations based on the selected locale. Both
     * variants fill the same fields, so the code that plays them never checks direction.
     */
    private fun initAnimations() {
        slideDown = AnimationUtils.loadAnimation(activity, R.anim.slide_down)
        fadeIn = AnimationUtils.loadAnimation(activity, R.anim.fade_in)
        if (Common.isSelectedLocaleRTL(contextt)) {
            zoom_in_categories_title = AnimationUtils.loadAnimation(activity, R.anim.zoom_in_categories_title_rtl)
            zoom_in_vod_title = AnimationUtils.loadAnimation(activity, R.anim.zoom_in_vod_title_rtl)
            zoom_in_vod_title_first_row_only = AnimationUtils.loadAnimation(activity, R.anim.zoom_in_vod_title_rtl_first_row_only)
            zoom_out_categories_title = AnimationUtils.loadAnimation(activity, R.anim.zoom_out_categories_title_rtl)
            zoom_out_vod_title = AnimationUtils.loadAnimation(activity, R.anim.zoom_out_vod_title_rtl)
        } else {
            zoom_in_categories_title = AnimationUtils.loadAnimation(activity, R.anim.zoom_in_categories_title)
            zoom_in_vod_title = AnimationUtils.loadAnimation(activity, R.anim.zoom_in_vod_title)
            zoom_in_vod_title_first_row_only = AnimationUtils.loadAnimation(activity, R.anim.zoom_in_vod_title_first_row_only)
            zoom_out_categories_title = AnimationUtils.loadAnimation(activity, R.anim.zoom_out_categories_title)
            zoom_out_vod_title = AnimationUtils.loadAnimation(activity, R.anim.zoom_out_vod_title)
        }
    }

    /**
     * Drops the favorites row. Both favorites lists and the showing flag are cleared first, so
     * later row arithmetic treats favorites as absent. Then the row at rowIndex is removed from
     * the adapter.
     */
    internal fun removeFavoriteRowAndNotifyAdapter() {
        AppConst.movieFavouritesList.clear()
        movieFavouritesListFromLocalDB.clear()
        AppConst.isMovieFavoritesRowShowing = false
        try {
            movieCategoriesAdapter?.removeFavoritesRowFromAdapter(rowIndex, 0)
        } catch (e: Exception) {
        }

        try {
            // Pending stream IDs are copied before notifying, so clearing the shared list
            // afterwards cannot empty what the poster adapter receives.
            if (!AppConst.moviesStreamIDsToNotify.isEmpty()) {
                val moviesStreamIdsToNotify = ArrayList<String>()
                moviesStreamIdsToNotify.addAll(AppConst.moviesStreamIDsToNotify)
                notifySubAdapterWithStreamIDAfterResume(moviesStreamIdsToNotify)
                AppConst.moviesStreamIDsToNotify.clear()
            }
        } catch (e: Exception) {
        }

        try {
            // An empty ID list goes to the top picks and continue-watching notifiers. Each notify
            // sits in its own try, so one failure does not skip the rest.
            if (contextt is DashboardTVActivity) {
                (contextt as DashboardTVActivity).notifyTopPicksAdapterAfterResume(ArrayList<String>())
            }
        } catch (e: Exception) {
        }

        try {
            if (contextt is DashboardTVActivity) {
                (contextt as DashboardTVActivity).notifyContinueWatchingMoviesAdapterAfterResume(ArrayList<String>())
            }
        } catch (e: Exception) {
        }

    }

    /**
     * Builds the favorites listener once. An existing snapshot is handled on the main thread in a
     * lifecycle-scoped coroutine, so that work stops with the fragment. A missing snapshot means
     * there are no favorites, and the row is removed. Cancellation is ignored.
     */
    private fun initializeMovieFavoriteValueEventListener() {
        if (movieFavoriteValueEventListener == null) {
            movieFavoriteValueEventListener = object : ValueEventListener {
                override fun onDataChange(rootSnapshot: DataSnapshot) {
                    try {
                        if (rootSnapshot.exists()) {
                            lifecycleScope.launch(
                                Dispatchers.Main,
                                block = MoviesFragmentInitializeMovieFavoriteValueEventListenerOnDataChangeClosure1x1(rootSnapshot, this@MoviesFragment)
                            )
                        } else {
                            //remove favorite row
                            removeFavoriteRowAndNotifyAdapter()
                        }
                    } catch (e: Exception) {
                    }

                }

                override fun onCancelled(error: DatabaseError) {

                }
            }
        }
    }

    /**
     * Configures the main category list once. Alignment uses the MIN edge with an offset from
     * Common.convertPixeltoDp(1, ...) and a 0.4 fraction. Only one smooth-scroll alignment may be
     * pending, so held keys do not queue scrolls. Rows are spaced by 50 with no edge spacing.
     */
    private fun setupRecyclerviewFirstTime() {

        if (binding?.rvMainContent != null) {
            val windowSize: Int = Common.convertPixeltoDp(1, requireContext())
            val alignment = ParentAlignment(
                ParentAlignment.Edge.MIN,
                windowSize,
                0.4f,
                true,
                false
            )

            binding?.rvMainContent?.setParentAlignment(alignment, true)
            binding?.rvMainContent?.setHasFixedSize(true)
            binding?.rvMainContent?.setSmoothScrollMaxPendingAlignments(1)
            binding?.rvMainContent?.setSmoothFocusChangesEnabled(true)

            val interpolator = LinearInterpolator()
            binding?.rvMainContent?.setSmoothScrollBehavior(MoviesFragmentSetupRecyclerviewFirstTimeClosure(interpolator))
            // Focus may leave through the front of the list but not through the back.
            binding?.rvMainContent?.setFocusOutAllowed(true, false)
            binding?.rvMainContent?.addItemDecoration(DpadLinearSpacingDecoration.create(50, 0, 0))

            // The layout manager is cached only after a layout completes. Title animations read it
            // and skip their work while it is null.
            binding?.rvMainContent?.addOnLayoutCompletedListener(object : DpadRecyclerView.OnLayoutCompletedListener {
                override fun onLayoutCompleted(state: RecyclerView.State) {
                    layoutManagerMainContent = binding?.rvMainContent?.getLayoutManager()
                }
            })
        }
    }

    /**
     * Builds the slider from AppConst.moviesFragmentPosterList. reverse() changes that shared list
     * in place. Then the first three entries are taken and reversed again: [A,B,C,D,E] becomes
     * [E,D,C,B,A], which gives [E,D,C] and finally [C,D,E], the last three in the list's earlier
     * order. With three or fewer items, all are used in their earlier order.
     */
    private fun setSliderAdapter() {

        setSliderImages = ArrayList<RecentMoviesInfoModel>()

        lifecycleScope.launch(Dispatchers.Main) {
            try {
                AppConst.moviesFragmentPosterList.reverse()
                val tempSliderList = ArrayList<RecentMoviesInfoModel>()
                if (AppConst.moviesFragmentPosterList.size > 3) {
                    for (i in 0..2) {
                        tempSliderList.add(AppConst.moviesFragmentPosterList[i])
                    }
                } else {
                    tempSliderList.addAll(AppConst.moviesFragmentPosterList)
                }

                tempSliderList.reverse()
                // The copy into setSliderImages stops at three, although tempSliderList already
                // holds no more than three here.
                if (!tempSliderList.isEmpty() && tempSliderList.size >= 3) {
                    for (i in tempSliderList.indices) {
                        setSliderImages?.add(tempSliderList[i])
                        if (setSliderImages?.size == 3) {
                            break
                        }
                    }
                } else {
                    setSliderImages?.addAll(tempSliderList)
                }

            } catch (e: Exception) {
            }

            // The IO-dispatcher step runs and finishes before the adapter is built back on the
            // main thread.
            withContext(Dispatchers.IO, MoviesFragmentSetSliderAdapterClosure1x1(this@MoviesFragment))

            // The adapter gets the palette view, the database handler and the lifecycle scope.
            // setSliderImages is non-null here because it was assigned at the top of this method.
            moviesSliderAdapter = MoviesSliderAdapter(requireContext(), setSliderImages!!, binding?.posterBGColorPalleteView!!, "movies", liveStreamDBHandlerFragment, lifecycleScope)

            if (binding?.rvSliderMovies != null) { //rv_slider_movies
                // Slider alignment uses both edges (MIN_MAX), an offset from
                // Common.convertPixeltoDp(35, ...) and a 0.45 fraction. Focus may not leave
                // through either end of the slider.
                binding?.rvSliderMovies?.setExtraLayoutSpaceStrategy(MoviesFragmentSetSliderAdapterClosure1x2(this@MoviesFragment))
                val sizePadding: Int = Common.convertPixeltoDp(35, requireContext())
                val alignmentSlider = ParentAlignment(
                    ParentAlignment.Edge.MIN_MAX,
                    sizePadding,
                    0.45f,
                    true,
                    false
                )

                binding?.rvSliderMovies?.setParentAlignment(alignmentSlider, true)
                val linearInterpolatorSlider = LinearInterpolator()
                binding?.rvSliderMovies?.setSmoothScrollBehavior(MoviesFragmentSetSliderAdapterClosure1x3(linearInterpolatorSlider))
                binding?.rvSliderMovies?.setHasFixedSize(true)
                binding?.rvSliderMovies?.setFocusOutAllowed(false, false)
                binding?.rvSliderMovies?.setAdapter(moviesSliderAdapter)
                binding?.rvSliderMovies?.addOnLayoutCompletedListener(MoviesFragmentSetSliderAdapterClosure1x4(this@MoviesFragment))
            }

        }
    }

    /**
     * Sets up Firebase access in Firebase mode, then the main list, the slider and the first load,
     * in that order. firebaseDBReference and rootNode must be set before mainContentRecyclerView
     * because the category adapter receives both. A failure while setting them is swallowed and
     * leaves them at their defaults.
     */
    fun initFirstTimeCode() {
        val appStoragePrefMode: String = Common.getAppStoragePreferenceMode(contextt)
        if (appStoragePrefMode == AppConst.APP_STORAGE_PREF_MODE_FIREBASE) {
            try {
                firebaseDBReference = FirebaseDatabase.getInstance().reference
                rootNode = Common.getFirebaseRootNodeAddress(context, AppConst.useMD5forFirebaseEncryption)
                initializeMovieFavoriteValueEventListener()
            } catch (e: Exception) {
            }

        }

        setupRecyclerviewFirstTime()
        setSliderAdapter()
        mainContentRecyclerView()
    }

    /**
     * Un-zooms the title of child 0 of the main list's layout manager, restoring the secondary
     * colour and full alpha. Bottom padding becomes 0 when called from an animation listener and
     * 12 otherwise.
     */
    private fun hideOverlayMainContentFirstRow(fromAnimationListener: Boolean) {
        try {
            if (layoutManagerMainContent != null && layoutManagerMainContent!!.getChildAt(0) != null && layoutManagerMainContent!!.getChildAt(0)!!.findViewById<View>(R.id.category_name) != null) {
                val movieTitle = layoutManagerMainContent!!.getChildAt(0)!!.findViewById<TextView>(R.id.category_name)
                if (contextt != null) {
                    movieTitle.setTextColor(Common.getColorAccordingToTheme(contextt, R.attr.secondary))
                    movieTitle.alpha = 1f
                    if (fromAnimationListener) {
                        movieTitle.setPadding(0, 0, 0, 0)
                    } else {
                        movieTitle.setPadding(0, 0, 0, 12)
                    }
                    movieTitle.startAnimation(zoom_out_vod_title)
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Zooms the title of the row at adapter position currentlyFocusedItem. Bottom padding is
     * Common.convertPixeltoDp(15) in RTL and Common.convertPixeltoDp(10) otherwise. If nothing was
     * zoomed yet (field is -1), the first-row-only animation plays. The field then takes the
     * second argument, the unshifted index from onReceiveRowIndex, but only when the row view was
     * found.
     */
    private fun animateCurrentlySelectedRowIndexTitle(currentlyFocusedItem: Int, currentlyZoomRecyclerViewIndex: Int) {
        try {
            if (layoutManagerMainContent != null && layoutManagerMainContent!!.findViewByPosition(currentlyFocusedItem) != null) {
                if (layoutManagerMainContent?.findViewByPosition(currentlyFocusedItem)?.findViewById<View>(R.id.category_name) != null) {
                    val movieTitle = layoutManagerMainContent?.findViewByPosition(currentlyFocusedItem)?.findViewById<TextView>(R.id.category_name)
                    if (contextt != null) {
                        movieTitle?.setTextColor(Common.getColorAccordingToTheme(contextt, R.attr.secondary))
                        movieTitle?.alpha = 1f
                        val paddingBottom: Int
                        if (Common.isSelectedLocaleRTL(contextt)) {
                            paddingBottom = Common.convertPixeltoDp(15, requireContext())
                        } else {
                            paddingBottom = Common.convertPixeltoDp(10, requireContext())
                        }
                        movieTitle?.setPadding(0, 0, 0, paddingBottom)
                        if (this.currentlyZoomRecyclerViewIndex == -1) {
                            movieTitle?.startAnimation(zoom_in_vod_title_first_row_only)
                        } else {
                            movieTitle?.startAnimation(zoom_in_vod_title)
                        }
                    }
                }
                this.currentlyZoomRecyclerViewIndex = currentlyZoomRecyclerViewIndex
            }
        } catch (e: Exception) {
        }

        // load the next chunk of categories when the last loaded row gets focus
        try {
            // Paging trigger: when the focused position is the adapter's last item and more
            // categories remain, the progress bar shows and the next page loads. Example: an
            // adapter of 10 rows focused at position 9 requests the following page.
            if (currentlyFocusedItem == movieCategoriesAdapter!!.itemCount - 1 && areMoreMoviesAvailableInDB) {
                binding?.progressBar?.visibility = View.VISIBLE
                fetchMoreMoviesFromDB()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Builds the next page on the IO dispatcher into updatedItems, then appends it to the adapter
     * on the main thread. An empty page appends nothing.
     */
    private fun fetchMoreMoviesFromDB() {
        lifecycleScope.launch(Dispatchers.Main) {
            val updatedItems = ArrayList<MoviesModelClass>()
            withContext(Dispatchers.IO, MoviesFragmentFetchMoreMoviesFromDBClosure1x1(updatedItems, this@MoviesFragment))

            if (movieCategoriesAdapter != null) {
                movieCategoriesAdapter?.addMoreData(updatedItems)
            }
        }
    }

    /**
     * Dims the row after the focused one back to half alpha, with no padding or animation. It acts
     * only once some row is zoomed. onReceiveRowIndex calls it after
     * animateCurrentlySelectedRowIndexTitle, so that field may already have been set during the
     * same call.
     */
    private fun animateNextRowIndexTitle(currentlyFocusedItem: Int) {
        try {
            if (currentlyZoomRecyclerViewIndex >= 0) {
                if (layoutManagerMainContent != null && layoutManagerMainContent!!.findViewByPosition(currentlyFocusedItem + 1) != null && layoutManagerMainContent!!.findViewByPosition(currentlyFocusedItem + 1)!!.findViewById<View>(R.id.category_name) != null) {
                    val movieTitle = layoutManagerMainContent!!.findViewByPosition(currentlyFocusedItem + 1)!!.findViewById<TextView>(R.id.category_name)
                    if (contextt != null) {
                        movieTitle.setTextColor(Common.getColorAccordingToTheme(contextt, R.attr.secondary))
                        movieTitle.setPadding(0, 0, 0, 0)
                        movieTitle.clearAnimation()
                        movieTitle.alpha = 0.5f
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Same reset for the row above the focused one. Unlike the next-row version, it has no
     * zoom-state check.
     */
    private fun animatePreviousRowIndexTitle(currentlyFocusedItem: Int) {
        try {
            if (layoutManagerMainContent != null && layoutManagerMainContent!!.findViewByPosition(currentlyFocusedItem - 1) != null && layoutManagerMainContent!!.findViewByPosition(currentlyFocusedItem - 1)!!.findViewById<View>(R.id.category_name) != null) {
                val movieTitle = layoutManagerMainContent!!.findViewByPosition(currentlyFocusedItem - 1)!!.findViewById<TextView>(R.id.category_name)
                if (contextt != null) {
                    movieTitle.setTextColor(Common.getColorAccordingToTheme(contextt, R.attr.secondary))
                    movieTitle.setPadding(0, 0, 0, 0)
                    movieTitle.clearAnimation()
                    movieTitle.alpha = 0.5f
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * On a back press, un-zooms the title at rowIndex itself, without the minus-one shift that
     * onReceiveRowIndex applies when no favorites row is shown.
     */
    fun resetAnimationOnCurrentlySelectedRowIndexTitleAsBackKeyPressedByUser(){
        try {
            if (currentlyZoomRecyclerViewIndex >= 0) {
                if (layoutManagerMainContent != null && layoutManagerMainContent!!.findViewByPosition(rowIndex) != null && layoutManagerMainContent!!.findViewByPosition(rowIndex)!!.findViewById<View>(R.id.category_name) != null) {
                    val movieTitle = layoutManagerMainContent!!.findViewByPosition(rowIndex)!!.findViewById<TextView>(R.id.category_name)
                    if (contextt != null) {
                        movieTitle.setTextColor(Common.getColorAccordingToTheme(contextt, R.attr.secondary))
                        movieTitle.setPadding(0, 0, 0, 0)
                        movieTitle.clearAnimation()
                        movieTitle.alpha = 0.5f
                    }

                }
            }
        } catch (e: Exception) {

        }

    }

    /**
     * Handles remote keys for the movies screen. Returning true consumes the key; false lets the
     * system move focus. Up and down are rate-limited by DpadPauseTime and step screenNumber; left
     * and right only throttle moves between posters. An exception inside a branch is swallowed,
     * and the key then falls through to the final false.
     */
    fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        var focusedView: View? = null

        try {
            // focusedView is read before the profile check so that left and right can tell which
            // view held focus. A failed cast here is ignored.
            focusedView = activity?.currentFocus
            (this.contextt as DashboardTVActivity?)!!.checkProfileFragmentIsOpen()
        } catch (e: Exception) {
        }

        when (keyCode) {
            // Up: presses inside the 420 ms window are swallowed. Screen 0 has nowhere to go, and
            // screens 1 and 2 step back one screen. At 3 the step happens only on the row that
            // borders screen 2.
            KeyEvent.KEYCODE_DPAD_UP -> try {
                if (System.currentTimeMillis() - DPADLastPressTimeVOD < DpadPauseTime) {
                    return true
                }
                DPADLastPressTimeVOD = System.currentTimeMillis()

                if (screenNumber == 0) {
                    return true
                } else if (screenNumber == 1) {
                    screenNo0_dpadUP()
                    return true
                } else if (screenNumber == 2) {
                    screenNo1_dpadUP(false)
                    return true
                } else if (screenNumber == 3) {
                    // No return here, so the key falls through to false and the list still handles
                    // it.
                    screenNo2_dpadUP(false)
                }
            } catch (e: Exception) {
            }

            // Back is always consumed; DashboardTVActivity.backPressed decides what happens.
            KeyEvent.KEYCODE_BACK -> try {
                if (this.contextt is DashboardTVActivity) {
                    (contextt as DashboardTVActivity).backPressed()
                }
                return true
            } catch (e: Exception) {
            }

            // Down is swallowed while the activity is loading movies, while blockDPAD is set, or
            // inside the 420 ms window. If contextt is not a DashboardTVActivity, the whole branch
            // is skipped and the key returns false.
            KeyEvent.KEYCODE_DPAD_DOWN -> try {
                if ((this.contextt != null) && (this.contextt is DashboardTVActivity)) {
                    if ((this.contextt as DashboardTVActivity).isLoadingMoviesContent()) {
                        return true
                    }
                    if (blockDPAD) {
                        return true
                    }
                    if (System.currentTimeMillis() - DPADLastPressTimeVOD < DpadPauseTime) {
                        return true
                    }
                    DPADLastPressTimeVOD = System.currentTimeMillis()

                    // 0 to 1: the list is blocked and the slider unblocked before the slider
                    // requests focus, so focus cannot land on a row instead.
                    if (screenNumber == 0) {
                        try {
                            Common.animationCompleteCallback(binding?.rootLayout)
                            Common.blockFocus(binding?.rvMainContent)
                            Common.unBlockFocus(binding?.rvSliderMovies)
                            (this.contextt as DashboardTVActivity).binding?.tabMovies?.setBackgroundResource(R.drawable.shape_header_titles_active)
                            binding?.rvSliderMovies?.requestFocus()

                            screenNumber++
                        } catch (e: Exception) {
                        }
                    } else if (screenNumber == 1) {
                        // 1 to 2: switches to the fragment_movies_2 layout, hides the activity
                        // header, moves focus from the slider to the list and fades in the top and
                        // bottom shadows over 500 ms.
                        try {
                            Common.animationCompleteCallback(binding?.rootLayout)
                            constraintSetMainContent.applyTo(binding?.rootLayout)

                            (this.contextt as DashboardTVActivity).hideHeaderSection()

                            Common.blockFocus(binding?.rvSliderMovies)
                            Common.unBlockFocus(binding?.rvMainContent)
                            binding?.rvMainContent?.requestFocus()

                            val fadeIn = AnimatorSet()
                            fadeIn.playTogether(ObjectAnimator.ofFloat(binding?.viewParentTopShadow, "alpha", 0f, 1f), ObjectAnimator.ofFloat(binding?.viewParentBottomShadow, "alpha", 0f, 1f))
                            fadeIn.duration = 500
                            fadeIn.start()

                            screenNumber++
                        } catch (e: Exception) {
                        }
                    } else if (screenNumber == 2) {
                        try {
                            // 2 to 3: with a single row there is nothing below, so the key is
                            // consumed. Otherwise the switch to fragment_movies_3 returns false,
                            // so the list also performs the move down.
                            if (movieCategoriesAdapter != null && movieCategoriesAdapter!!.itemCount == 1) {
                                return true
                            }
                            screenNumber++
                            constraintSetMainContent2.applyTo(binding?.rootLayout)
                        } catch (e: Exception) {
                        }
                        return false
                    } else {
                        return false
                    }

                    // Reached after screens 0 and 1 to consume the key, because focus was already
                    // moved by hand.
                    return true
                }
            } catch (e: Exception) {
            }

            // Right from the movies header tab blocks both lists and returns false, so the
            // system's own focus search cannot land in either list.
            KeyEvent.KEYCODE_DPAD_RIGHT -> try {
                if (focusedView != null && focusedView.id == R.id.tab_movies) {
                    Common.blockFocus(binding?.rvSliderMovies)
                    Common.blockFocus(binding?.rvMainContent)
                    return false
                } else if (focusedView != null && focusedView.id == R.id.rl_outer) {
                    if (System.currentTimeMillis() - DPADLastPressTimeVOD < DpadPauseTimeLeftRight) {
                        return true
                    }
                    try {
                        DPADLastPressTimeVOD = System.currentTimeMillis()
                    } catch (e: Exception) {
                    }

                } else {
                    return false
                }
            } catch (e: Exception) {
            }

            // Left mirrors the poster throttling of right; from any other view the key is left to
            // the system.
            KeyEvent.KEYCODE_DPAD_LEFT -> try {
                if (focusedView != null && focusedView.id == R.id.rl_outer) {
                    if (System.currentTimeMillis() - DPADLastPressTimeVOD < DpadPauseTimeLeftRight) {
                        return true
                    }
                    try {
                        DPADLastPressTimeVOD = System.currentTimeMillis()
                    } catch (e: Exception) {
                    }

                } else {
                    return false
                }
            } catch (e: Exception) {
            }

            else -> return false
        }
        return false
    }

    /**
     * Screen 1 to 0: returns focus to the movies header tab and restores its selector background.
     * It flags the fragment adapters for refresh and re-enables the top-row title zoom. With the
     * colour-picker effect on, the background resets to the theme default.
     */
    fun screenNo0_dpadUP() {
        try {
            AppConst.shouldRefreshMovieFragmentAdapters = true
            shouldWorkZoomInAnimationOnVODTopTiles = true

            (this.contextt as DashboardTVActivity).binding?.tabMovies?.setBackgroundResource(R.drawable.selector_header_titles)
            (this.contextt as DashboardTVActivity).binding?.tabMovies?.requestFocus()

            if (AppConst.useColorPickerEffect) {
                Common.setDefaultThemeBackgroundColor(binding?.posterBGColorPalleteView!!)
            }
            screenNumber = 0
        } catch (e: Exception) {
        }
    }

    /**
     * Screen 2 to 1: restores the cloned starting constraints and shows the header, fading its
     * five views in over 1000 ms while the shadows fade out over 500 ms. The first row title is
     * un-zoomed and currentlyZoomRecyclerViewIndex reset to -1, so the next zoom uses the
     * first-row-only animation. The slider is unblocked before it requests focus.
     */
    fun screenNo1_dpadUP(fromAnimationListener: Boolean) {
        try {
            Common.animationCompleteCallback(binding?.rootLayout)

            constraintSetHeadertitles.applyTo(binding?.rootLayout)

            Common.unBlockFocus(binding?.rvSliderMovies)
            val client = this.contextt as DashboardTVActivity
            client.showHeaderSection()

            val fadeIn = AnimatorSet()
            fadeIn.playTogether(
                ObjectAnimator.ofFloat((this.contextt as DashboardTVActivity).binding?.containerHeader, "alpha", 0f, 1f),
                ObjectAnimator.ofFloat((this.contextt as DashboardTVActivity).binding?.ivLogo, "alpha", 0f, 1f),
                ObjectAnimator.ofFloat((this.contextt as DashboardTVActivity).binding?.cvProfile, "alpha", 0f, 1f),
                ObjectAnimator.ofFloat((this.contextt as DashboardTVActivity).binding?.cvAnnouncement, "alpha", 0f, 1f),
                ObjectAnimator.ofFloat((this.contextt as DashboardTVActivity).binding?.announcementDot, "alpha", 0f, 1f)
            )
            fadeIn.duration = 1000
            fadeIn.start()

            val fadeOut = AnimatorSet()
            fadeOut.playTogether(ObjectAnimator.ofFloat(binding?.viewParentTopShadow, "alpha", 1f, 0f), ObjectAnimator.ofFloat(binding?.viewParentBottomShadow, "alpha", 1f, 0f))
            fadeOut.duration = 500
            fadeOut.start()

            //hide zoom effect
            hideOverlayMainContentFirstRow(fromAnimationListener)
            currentlyZoomRecyclerViewIndex = -1
            binding?.rvSliderMovies?.requestFocus()

            screenNumber--
        } catch (e: Exception) {
        }
    }

    /**
     * Screen 3 to 2, only when rowIndex is 1 while the favorites row shows, or 2 otherwise. The
     * forced case first sets screen 3 and selects row 0, so the decrement lands on 2.
     * isFavoritesRowRemoved also forces the step once. The slider reappears, sliding from -40 to 0
     * over 300 ms.
     */
    fun screenNo2_dpadUP(forcefullyMovieFavoriteRowRemovedFromAdapter: Boolean) {
        try {
            if (forcefullyMovieFavoriteRowRemovedFromAdapter) {
                screenNumber = 3
                binding?.rvMainContent?.setSelectedPosition(0)
            }

            var integerRowIndexToCompare = 2
            if (AppConst.isMovieFavoritesRowShowing) {
                integerRowIndexToCompare = 1
            } else {
                integerRowIndexToCompare = 2
            }

            if ((rowIndex == integerRowIndexToCompare) || forcefullyMovieFavoriteRowRemovedFromAdapter || isFavoritesRowRemoved) {
                if (isFavoritesRowRemoved) {
                    isFavoritesRowRemoved = false
                }
                binding?.rvSliderMovies?.setVisibility(View.VISIBLE)
                val anim = ObjectAnimator.ofFloat(binding?.rvSliderMovies, "translationY", -40f, 0f)
                anim.duration = 300
                anim.start()
                constraintSetMainContent.applyTo(binding?.rootLayout)

                screenNumber--
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Rebuilds movieFavouritesListFromLocalDB from the shared database handler. Each "vod"
     * favourite of the current user is resolved to its stream row and kept only when that row
     * exists with a non-empty name. The result is reversed from the query's order. An exception
     * stops the loop and keeps whatever was added so far.
     */
    fun getFavouritesFromDB() {
        try {
            movieFavouritesListFromLocalDB.clear()
            val movieFavourites = Common.liveStreamDBHandler?.getAllFavourites(
                "vod",
                Common.getUserID(requireContext())
            )

            for (favoriteDBModel in movieFavourites!!) {
                val movieDBModel = Common.liveStreamDBHandler?.getLiveStreamFavouriteRow(favoriteDBModel?.categoryID, favoriteDBModel?.streamID.toString())
                if (movieDBModel != null && movieDBModel.name != null && movieDBModel.name!!.length != 0) {
                    movieFavouritesListFromLocalDB.add(movieDBModel)
                }
            }
            movieFavouritesListFromLocalDB.reverse()
        } catch (e: Exception) {
        }
    }

    /**
     * Full reload of the category list. offset, totalCount, tempRange and the more-available flag
     * are reset, the shimmer is shown, and the IO step fills vodList. A favorites row with
     * category ID "-1" and index 0 is then prepended from the Firebase list or the local list,
     * depending on storage mode. The showing flag follows whether that list is empty.
     */
    fun mainContentRecyclerView() {
        val vodList = ArrayList<MoviesModelClass>()
        this.offset = 0
        this.totalCount = 0
        this.tempRange = 0
        this.areMoreMoviesAvailableInDB = false

        lifecycleScope.launch(Dispatchers.Main) {
            showMoviesLoadingShimmer()
            withContext(Dispatchers.IO, MoviesFragmentMainContentRecyclerViewClosure1x1(this@MoviesFragment, vodList))

            if (Common.getAppStoragePreferenceMode(contextt) == AppConst.APP_STORAGE_PREF_MODE_FIREBASE) { //Check if movie favorites present
                if (AppConst.movieFavouritesList.isEmpty()) {
                    AppConst.isMovieFavoritesRowShowing = false
                } else {
                    AppConst.isMovieFavoritesRowShowing = true
                    val movieObj = MoviesModelClass()
                    movieObj.liveStreamCategoryID = "-1"
                    movieObj.liveStreamCategoryName = getString(R.string.favorites_camel_case)
                    movieObj.currentIndexPosition = 0
                    movieObj.moviesList = AppConst.movieFavouritesList
                    movieObj.liveStreamCounter = AppConst.movieFavouritesList.size //total movies
                    vodList.add(0, movieObj)
                }
            } else if (Common.getAppStoragePreferenceMode(contextt) == AppConst.APP_STORAGE_PREF_MODE_LOCAL) { //Check if movie favorites present
                if (movieFavouritesListFromLocalDB.isEmpty()) {
                    AppConst.isMovieFavoritesRowShowing = false
                } else {
                    AppConst.isMovieFavoritesRowShowing = true
                    val movieObj = MoviesModelClass()
                    movieObj.liveStreamCategoryID = "-1"
                    movieObj.liveStreamCategoryName = getString(R.string.favorites_camel_case)
                    movieObj.currentIndexPosition = 0
                    movieObj.moviesList = movieFavouritesListFromLocalDB
                    movieObj.liveStreamCounter = movieFavouritesListFromLocalDB.size //total movies
                    vodList.add(0, movieObj)
                }
            }

            // With any row, the adapter is created and the activity is told loading is done. With
            // none, the empty-state view replaces both lists and blockDPAD stops DPAD down. Either
            // way, the activity is then told the fragment has loaded.
            if (!vodList.isEmpty()) {
                try {
                    movieCategoriesAdapter = MovieCategoriesAdapter(requireContext(), vodList, binding?.posterBGColorPalleteView!!, lifecycleScope, Common.liveStreamDBHandler, firebaseDBReference, rootNode)
                    if (binding?.rvMainContent != null) {
                        binding?.rvMainContent?.setAdapter(movieCategoriesAdapter)

                        SmartersLog.e(TAG, "setting movies adapter")
                        totalLoadedItemsInRecyclerview = vodList.size
                    }

                    (contextt as DashboardTVActivity).setLoadingMoviesContent(false)
                    hideMoviesLoadingShimmer()
                } catch (e: Exception) {
                }

            } else {
                binding?.containerNoContent?.setVisibility(View.VISIBLE)
                binding?.rvMainContent?.setVisibility(View.GONE)
                binding?.rvSliderMovies?.setVisibility(View.GONE)
                setBlockDPAD(true)
                hideMoviesLoadingShimmer()

                try {
                    binding?.tvEmptyTitle?.setText(getString(R.string.no_movie_available))
                } catch (e: Exception) {
                }

            }

            (contextt as DashboardTVActivity).isFragmentLoadedCompletely("movies_frag")
        }
    }

    /**
     * Builds the next page of rows from offset up to tempRange = min(offset + chunkSize,
     * totalCount). Example with 25 categories: calls give 0–9, then 10–19 with more left, then
     * 20–24 with chunkSize cut to 5 and none left. Once offset reaches totalCount, the page is
     * empty and the flag is cleared. An empty movieCategoryList returns an empty page without
     * touching any state.
     */
    internal fun traverseDataAndReturnList(): ArrayList<MoviesModelClass> {
        val moviesModelList = ArrayList<MoviesModelClass>()
        if (!movieCategoryList.isEmpty()) {
            if (offset < totalCount) {
                tempRange = offset + chunkSize
                // With an exact fit, such as 20 categories at offset 10, tempRange equals
                // totalCount but the flag stays true, so one more call happens and returns an
                // empty page.
                if (tempRange > totalCount) {
                    tempRange = totalCount
                    chunkSize = (totalCount - offset)
                    areMoreMoviesAvailableInDB = false
                } else {
                    areMoreMoviesAvailableInDB = true
                }
            } else {
                areMoreMoviesAvailableInDB = false
                return moviesModelList
            }
            for (i in offset until tempRange) {
                val moviesModelClass = MoviesModelClass()
                // Positions are 1-based here; position 0 is left for the favorites row.
                moviesModelClass.currentIndexPosition = i + 1
                moviesModelClass.liveStreamCategoryID = movieCategoryList[i].liveStreamCategoryID
                moviesModelClass.liveStreamCounter = movieCategoryList[i].liveStreamCounter
                moviesModelClass.liveStreamCategoryName = movieCategoryList[i].liveStreamCategoryName
                val streamList = liveStreamDBHandlerFragment!!.getAllLiveStreasWithCategoryId(movieCategoryList[i].liveStreamCategoryID, "movie", true)

                //add view all poster in movieslist
                try {
                    // A view-all poster is appended when the row holds fewer streams than the
                    // category's counter, or fewer than Common.moviesLimit if the counter is null.
                    // Example: a counter of 40 with 20 streams loaded adds the extra tile, while a
                    // counter of 20 with 20 streams does not.
                    if (streamList.size < (movieCategoryList[i].liveStreamCounter ?: Common.moviesLimit)) {
                        streamList.add(
                            LiveStreamsDBModel().apply { streamType = AppConst.POSTER_TYPE_VIEW_ALL }
                        )
                    }
                } catch (e: Exception) {
                }

                moviesModelClass.moviesList = streamList

                moviesModelList.add(moviesModelClass)
                // offset advances once per row, so the next call continues where this page ended.
                offset++
            }
        }
        return moviesModelList
    }

    /**
     * Hides both lists behind the shimmer while rows load; hideMoviesLoadingShimmer reverses this
     * and shows both lists again.
     */
    fun showMoviesLoadingShimmer() {
        binding?.rvSliderMovies?.visibility = View.GONE
        binding?.rvMainContent?.visibility = View.GONE
        binding?.shimmerLayout?.visibility = View.VISIBLE
        binding?.shimmerLayout?.startShimmer()
    }

    fun hideMoviesLoadingShimmer() {
        binding?.rvSliderMovies?.visibility = View.VISIBLE
        binding?.rvMainContent?.visibility = View.VISIBLE
        binding?.shimmerLayout?.stopShimmer()
        binding?.shimmerLayout?.visibility = View.GONE
    }

    /**
     * Called with the focused row index from the list. When it differs from the zoomed index, it
     * is turned into an adapter position: without a favorites row, and with a DashboardTVActivity
     * context, it shifts down by one, so index 3 becomes position 2. Positions 1 and 3 are then
     * dimmed and position 2 is zoomed, and 3 is stored as the zoomed index. Top-tile zoom is
     * switched off.
     */
    fun onReceiveRowIndex(rowIndex: Int) {
        var currentRowIndex = rowIndex
        shouldWorkZoomInAnimationOnVODTopTiles = false

        this.rowIndex = rowIndex

        if (rowIndex != this.currentlyZoomRecyclerViewIndex) {
            if (contextt != null) {
                if (contextt is DashboardTVActivity) {
                    if (!AppConst.isMovieFavoritesRowShowing) {
                        currentRowIndex = rowIndex - 1
                    }
                }
            }

            animatePreviousRowIndexTitle(currentRowIndex)
            animateCurrentlySelectedRowIndexTitle(currentRowIndex, rowIndex)
            animateNextRowIndexTitle(currentRowIndex)
        }
    }

    /**
     * A pending sort request is consumed on any resume, but it reloads the list only after the
     * first resume, since onCreateView already loaded it. Later resumes may also fade the root in
     * when the shared flag asks for it.
     */
    override fun onResume() {
        super.onResume()
        if (AppConst.shouldNotifyMoviesSectionForSorting) {
            AppConst.shouldNotifyMoviesSectionForSorting = false
            if (!fromOnCreate) mainContentRecyclerView()
        }

        if (fromOnCreate) {
            fromOnCreate = false
        } else {
            try {
                if (AppConst.shouldAnimateFragmentOnResume && binding?.rootLayout != null) {
                    binding?.rootLayout?.startAnimation(fadeIn)
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Zooms the title of child 0 of the main list while top-tile zoom is allowed. paddingBottom
     * acts as the state: only a title at 0 is zoomed, and its padding animates from 0 to 12 over
     * 300 ms. A title that already has padding is left alone, and a null layout manager makes the
     * call do nothing.
     */
    fun zoomInCategoriesTitle(rowIndex: Int) {
        if (shouldWorkZoomInAnimationOnVODTopTiles) {
            try {
                val movieTitle = layoutManagerMainContent!!.getChildAt(0)!!.findViewById<TextView>(R.id.category_name)
                if (movieTitle != null) {
                    if (movieTitle.paddingBottom == 0) {
                        if (contextt != null) {
                            movieTitle.setTextColor(Common.getColorAccordingToTheme(contextt, R.attr.secondary))
                            movieTitle.alpha = 1f
                        }

                        movieTitle.startAnimation(zoom_in_categories_title)
                        val animator = ValueAnimator.ofInt(0, 12)
                        animator.duration = 300
                        animator.addUpdateListener { animator1 -> movieTitle.setPadding(0, 0, 0, Integer.parseInt(animator1.animatedValue.toString())) }
                        animator.start()
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Reverse of zoomInCategoriesTitle: a padded title animates from its current padding back to 0
     * over 300 ms. The title ends at half alpha either way.
     */
    fun zoomOutCategoriesTitle(rowIndex: Int) {
        try {
            val movieTitle = layoutManagerMainContent!!.getChildAt(0)!!.findViewById<TextView>(R.id.category_name)
            if (movieTitle != null) {
                if (movieTitle.paddingBottom > 0) {
                    if (contextt != null) {
                        movieTitle.setTextColor(Common.getColorAccordingToTheme(contextt, R.attr.secondary))
                        movieTitle.startAnimation(zoom_out_categories_title)
                    }

                    val animator = ValueAnimator.ofInt(movieTitle.paddingBottom, 0)
                    animator.duration = 300
                    animator.addUpdateListener { animator1 -> movieTitle.setPadding(0, 0, 0, Integer.parseInt(animator1.animatedValue.toString())) }
                    animator.start()
                }
                movieTitle.alpha = 0.5f
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Forwards to the category adapter and does nothing before the adapter exists.
     */
    fun notifyRowWithCategoryID(categoryID: String) {
        movieCategoriesAdapter?.notifyRowWithCategoryID(categoryID)
    }

    /**
     * Finds the inner poster list in the row that has focus and asks its MoviePosterAdapter to
     * refresh the given position. With no focused row or a different adapter type, the call is
     * silently skipped.
     */
    fun notifySubAdapterWithStreamID(moviesIndexPositionToNotify: String) {
        try {
            (binding?.rvMainContent?.focusedChild!!.findViewById<View>(R.id.mainRecyclerView) as DpadRecyclerView).adapter
                    .let{
                it as MoviePosterAdapter }.notifyItemPosition(moviesIndexPositionToNotify)
        } catch (ignored: Exception) {
        }

    }

    fun notifyFavoriteRowOnly() {
        movieCategoriesAdapter?.notifyItemChanged(0) //favorite row on index 0
    }

    /**
     * Writes the favorites label followed by the count in parentheses, so a count of 4 ends in
     * "(4)". The text goes to whichever row currently has focus.
     */
    fun notifyFavoriteRowTitle(count: Int) {
        try {
            val categoryName = binding?.rvMainContent?.focusedChild?.findViewById<View>(R.id.category_name) as TextView
            categoryName.setText(getString(R.string.favorites_camel_case) + "(" + count + ")")
        } catch (ignored: Exception) {
        }
    }

    /**
     * Same focused-row lookup as notifySubAdapterWithStreamID, forwarding to the poster adapter's
     * pop-up update.
     */
    fun updateFavoriteStatusInPopUpWindow() {
        try {
            (binding?.rvMainContent?.focusedChild!!.findViewById<View>(R.id.mainRecyclerView) as DpadRecyclerView).adapter
                    .let{
                it as MoviePosterAdapter }.updateFavoriteStatusInPopUpWindow()
        } catch (ignored: Exception) {
        }

    }

    /**
     * Passes a batch of stream IDs to the focused row's poster adapter;
     * removeFavoriteRowAndNotifyAdapter uses it for IDs queued while the screen was away.
     */
    fun notifySubAdapterWithStreamIDAfterResume(streamIDList: ArrayList<String>) {
        try {
            (binding?.rvMainContent?.focusedChild!!.findViewById<View>(R.id.mainRecyclerView) as DpadRecyclerView).adapter
                    .let{
                it as MoviePosterAdapter }.notifyStreamIDs(streamIDList)
        } catch (ignored: Exception) {
        }

    }

    fun notifySliderAdapter() {
        moviesSliderAdapter?.let { it.notifyDataSetChanged() }
    }

    /**
     * Rebinds every row; a missing adapter is ignored.
     */
    fun notifyFullAdapter() {
        try {
            movieCategoriesAdapter!!.notifyDataSetChanged()
        } catch (ignored: Exception) {
        }

    }

    fun resetRowIndex() {
        rowIndex = -1
    }

    /**
     * Below the first row, selects position 1 inside the focused row's poster list. At row 0, or
     * with no row reported (-1), it returns to the slider through screenNo1_dpadUP.
     */
    fun resetFocus() {
        if (rowIndex >= 1) {
            try {
                (binding?.rvMainContent?.focusedChild!!.findViewById<View>(R.id.mainRecyclerView) as DpadRecyclerView).setSelectedPosition(1)
            } catch (ignored: Exception) {
            }

        } else {
            screenNo1_dpadUP(false)
        }
    }

    /**
     * After the favorites row is deleted, it posts with a 150 ms delay to select row 0, then
     * another 150 ms later selects lastSubAdapterItem in the newly focused row and steps back a
     * screen. isFavoritesRowRemoved makes screenNo2_dpadUP accept that step whatever rowIndex is.
     */
    fun favoriteRowRemoved(lastSubAdapterItem: Int) {
        try {
            isFavoritesRowRemoved = true
            binding?.rvMainContent?.postDelayed(Runnable {
                binding?.rvMainContent?.setSelectedPosition(0)
                binding?.rvMainContent?.postDelayed(Runnable {
                    binding?.rvMainContent?.focusedChild?.findViewById<DpadRecyclerView>(R.id.mainRecyclerView)?.setSelectedPosition(lastSubAdapterItem)
                    screenNo2_dpadUP(false)
                }, 150)
            }, 150)
        } catch (ex: Exception) {
        }

    }

    /**
     * When streamId equals "", the list is only scrolled to row 0 after 100 ms. Any other value,
     * null included, rebinds the whole adapter.
     */
    fun favoriteRowInsertedFirstTime(streamId: String?) {

        if (streamId == "") {
            try {
                binding?.rvMainContent?.postDelayed(Runnable {
                    binding?.rvMainContent?.setSelectedPosition(0)
                }, 100)
            } catch (e: Exception) {
            }

        } else {
            movieCategoriesAdapter?.notifyDataSetChanged() //favorite row on index 0
        }
    }

    /**
     * Hides the paging progress bar only if it is showing.
     */
    fun hideLoader() {
        if (binding != null && binding?.progressBar != null && binding?.progressBar?.visibility == View.VISIBLE) {
            binding?.progressBar?.visibility = View.GONE
        }
    }

    /**
     * Reloads local favorites on the IO dispatcher, then adds or refreshes the favorites row
     * through the top-picks adapter methods, or removes it when the list is empty. Afterwards the
     * resume source is cleared and the activity's top picks and continue-watching rows are
     * refreshed.
     */
    fun updateMovieAdapterFromMasterSearch() {
        lifecycleScope.launch(Dispatchers.Main) {
            movieFavouritesListFromLocalDB.clear()

            withContext(Dispatchers.IO, MoviesFragmentUpdateMovieAdapterFromMasterSearchClosure1x1(this@MoviesFragment))

            if (!movieFavouritesListFromLocalDB.isEmpty()) { //Check if movie favorites present
                AppConst.isMovieFavoritesRowShowing = true

                val movieObj = MoviesModelClass()
                movieObj.liveStreamCategoryID = "-1"
                movieObj.liveStreamCategoryName = "Favorites"
                movieObj.currentIndexPosition = 0
                movieObj.moviesList = movieFavouritesListFromLocalDB
                movieObj.liveStreamCounter = movieFavouritesListFromLocalDB.size //total movies

                movieCategoriesAdapter?.let { it.updateAdapterFromTopPicks(movieObj) }
            } else { // No favorites are present ...
                AppConst.isMovieFavoritesRowShowing = false

                movieCategoriesAdapter?.let { it.removeFavoritesRowFromTopPicks() }
            }

            AppConst.isMoviesFragmentResumedFrom = ""
            (context as DashboardTVActivity?)!!.notifyTopPicksAdapter()
            (context as DashboardTVActivity?)!!.notifyMoviesContinueWatchingAdapter()
        }
    }

    /**
     * Reloads local favorites and either adds them to the adapter relative to rowIndex or, when
     * none remain, removes the row and refreshes the other dashboard row: a call from top picks
     * refreshes continue watching, and the reverse.
     */
    fun updateMovieFavoritesInAdapterFromLocalDB(calledFrom: String?, categoryID: String?, streamID: String?, position: Int) {
        lifecycleScope.launch(Dispatchers.Main) {
            movieFavouritesListFromLocalDB.clear()
            withContext(Dispatchers.IO, MoviesFragmentUpdateMovieFavoritesInAdapterFromLocalDBClosure1x1(this@MoviesFragment))


            if (!movieFavouritesListFromLocalDB.isEmpty()) { //Check if movie favorites present
                AppConst.isMovieFavoritesRowShowing = true

                val movieObj = MoviesModelClass()
                movieObj.liveStreamCategoryID = "-1"
                movieObj.liveStreamCategoryName = "Favorites"
                movieObj.currentIndexPosition = 0
                movieObj.moviesList = movieFavouritesListFromLocalDB
                movieObj.liveStreamCounter = movieFavouritesListFromLocalDB.size //total movies

                movieCategoriesAdapter?.addFavoritesInAdapter(movieObj, rowIndex, calledFrom, categoryID, streamID)
            } else { // No favorites are present ...
                AppConst.isMovieFavoritesRowShowing = false

                movieCategoriesAdapter?.removeFavoritesRowFromAdapter(rowIndex, position)

                if (calledFrom == "top_picks") {
                    if (contextt is DashboardTVActivity) {
                        (contextt as DashboardTVActivity).notifyMoviesContinueWatchingAdapter()
                    }
                } else if (calledFrom == "continue_watching") {
                    if (contextt is DashboardTVActivity) {
                        (contextt as DashboardTVActivity).notifyTopPicksAdapter()
                    }
                }
            }
        }
    }

    /**
     * Reconciles the favorites row after a return to the screen. With favorites, the adapter
     * updates in place. Without them, the path depends on the resume source and on rowIndex: from
     * search or top picks, the dashboard rows refresh and the row is dropped. Otherwise rows 0 and
     * 1 go through removeFavoriteRowAndNotifyAdapter plus a category or stream refresh, and deeper
     * rows are handled only when no resume source is set.
     */
    fun updateMoviesAdapterAfterResume(categoryID: String?, streamIDList: ArrayList<String>) {
        lifecycleScope.launch(Dispatchers.Main) {
            movieFavouritesListFromLocalDB.clear()
            withContext(Dispatchers.IO, MoviesFragmentUpdateMoviesAdapterAfterResumeClosure1x1(this@MoviesFragment))


            if (!movieFavouritesListFromLocalDB.isEmpty()) { //Check if movie favorites present
                AppConst.isMovieFavoritesRowShowing = true
                val movieObj = MoviesModelClass()
                movieObj.liveStreamCategoryID = "-1"
                movieObj.liveStreamCategoryName = "Favorites"
                movieObj.currentIndexPosition = 0
                movieObj.moviesList = movieFavouritesListFromLocalDB
                movieObj.liveStreamCounter = movieFavouritesListFromLocalDB.size //total movies

                movieCategoriesAdapter?.updateAdapterAfterResume(movieObj, rowIndex, categoryID, streamIDList)
            } else { // No favorites are present ...
                AppConst.isMovieFavoritesRowShowing = false

                if (AppConst.isMoviesFragmentResumedFrom == "search" || AppConst.isMoviesFragmentResumedFrom == "Top_Picks_Adapter") {
                    if (contextt is DashboardTVActivity) {
                        (contextt as DashboardTVActivity).notifyTopPicksAdapterAfterResume(streamIDList)

                        (contextt as DashboardTVActivity).notifyMoviesContinueWatchingAdapter()

                        movieCategoriesAdapter?.removeFavoritesRowFromTopPicks()
                    }
                } else {
                    if (rowIndex == 0) {
                        removeFavoriteRowAndNotifyAdapter()
                        (contextt as DashboardTVActivity).notifyMoviesRowWithCategoryID(categoryID!!)
                    } else if (rowIndex == 1) {

                        if (contextt is DashboardTVActivity) {
                            removeFavoriteRowAndNotifyAdapter()
                            (contextt as DashboardTVActivity).notifySubAdapterWithStreamIDAfterResumeMovies(streamIDList)
                        }

                    } else {
                        if (AppConst.isMoviesFragmentResumedFrom == "" && contextt is DashboardTVActivity) {
                            movieCategoriesAdapter?.removeFavoriteRow()

                            //update top picks row
                            (contextt as DashboardTVActivity).notifyTopPicksAdapter()

                            (contextt as DashboardTVActivity).notifyMoviesContinueWatchingAdapter()

                            (contextt as DashboardTVActivity).notifySubAdapterWithStreamIDAfterResumeMovies(streamIDList)
                        }
                    }
                }
            }

            // The resume source is cleared on every path, so the next call starts without it.
            AppConst.isMoviesFragmentResumedFrom = ""

        }
    }

}
