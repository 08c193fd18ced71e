/*
 * Runs the series screen of a TV dashboard: a slider of up to three posters on top, and under it a
 * vertical list of category rows, each with a horizontal poster list inside. Navigation is a small
 * state machine kept in screenNumber (0 header tab, 1 slider, 2 category rows, 3 rows with the
 * alternate layout). D-pad presses in onKeyDown move it forward, and the screenNoX_dpadUP methods
 * move it back; each step swaps a ConstraintSet on layout2 and moves focus. Category rows are
 * built in chunks by traverseDataAndReturnList, which advances offset toward totalCount. A
 * favorites row, taken from Firebase or the local database depending on the storage mode, sits at
 * adapter position 0 with category ID "-1", and AppConst.isSeriesFavoritesRowShowing records
 * whether it exists so that reported row indices can be shifted. Row titles are zoomed or dimmed
 * as rows gain selection, tracked through rowIndex and currentlyZoomRecyclerViewIndex.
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
import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.activity.DashboardTVActivity
import com.brivotor.getseverythingtvboxapp.adapter.MoviesSliderAdapter
import com.brivotor.getseverythingtvboxapp.adapter.SeriesCategoriesAdapter
import com.brivotor.getseverythingtvboxapp.adapter.SeriesPosterAdapter
import com.brivotor.getseverythingtvboxapp.database.LiveStreamDBHandler
import com.brivotor.getseverythingtvboxapp.databinding.FragmentSeriesBinding
import com.brivotor.getseverythingtvboxapp.model.LiveStreamCategoryIdDBModel
import com.brivotor.getseverythingtvboxapp.model.RecentMoviesInfoModel
import com.brivotor.getseverythingtvboxapp.model.SeriesDBModel
import com.brivotor.getseverythingtvboxapp.model.SeriesModelClass
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.brivotor.getseverythingtvboxapp.utils.Common
import com.brivotor.getseverythingtvboxapp.utils.SmartersLog
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.rubensousa.dpadrecyclerview.DpadRecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.ArrayList
import com.rubensousa.dpadrecyclerview.spacing.DpadLinearSpacingDecoration

/**
 * Many methods cast contextt to DashboardTVActivity. Most of these casts sit inside try blocks, so
 * a failed cast there only skips the rest of that block; the ones in the loading coroutines are
 * not wrapped.
 */
class SeriesFragment : Fragment() {

    /**
     * Set in onCreateView. Every view access goes through ?., so calls made before inflation, or
     * after the binding is gone, simply do nothing.
     */
    internal var binding: FragmentSeriesBinding? = null

    private var TAG = "SeriesFragment"
    /**
     * Minimum gap in milliseconds between accepted UP or DOWN presses. For example, a DOWN at
     * t=1000 followed by another DOWN at t=1300 gives 300 < 420, so the second press is consumed
     * and ignored.
     */
    private val DpadPauseTime = 420
    /**
     * Shorter gap used only for LEFT/RIGHT while focus is on an rl_outer view, so horizontal
     * scrolling through posters can go faster than moving between rows.
     */
    private val DpadPauseTimeLeftRight = 150
    /**
     * One timestamp is shared by every direction. A LEFT on rl_outer at t=1000 therefore also
     * blocks an UP at t=1200, since 200 < 420.
     */
    private var DPADLastPressTimeVOD: Long = 0
    /**
     * 0 = header tab focused, 1 = slider focused, 2 = category rows focused with the
     * fragment_series_2 layout, 3 = the fragment_series_3 layout applied. Only onKeyDown, the
     * screenNoX_dpadUP methods and setScreenNumber change it.
     */
    private var screenNumber: Int = 0
    private var scale: Float = 0.toFloat()
    /**
     * Gates zoomInCategoriesTitle. onReceiveRowIndex clears it once a row reports its index, and
     * screenNo0_dpadUP sets it again when focus returns to the header.
     */
    private var shouldWorkZoomInAnimationOnVODTopTiles = true

    /**
     * Last row index reported through onReceiveRowIndex, with -1 meaning none. It is not shifted
     * for a missing favorites row; onReceiveRowIndex does that shift only when it looks up views.
     */
    internal var rowIndex = -1
    /**
     * Row index whose title is currently zoomed, with -1 meaning none. While it is -1 the
     * first-row-only zoom animation is used, and animateNextRowIndexTitle does nothing.
     * screenNo1_dpadUP resets it to -1.
     */
    private var currentlyZoomRecyclerViewIndex = -1

    /**
     * Set by favoriteRowRemoved and consumed once by screenNo2_dpadUP. It lets the slider come
     * back even when rowIndex does not match the usual trigger row.
     */
    private var isFavoritesRowRemoved = false

    private var seriesSliderAdapter: MoviesSliderAdapter? = null
    internal var seriesCategoriesAdapter: SeriesCategoriesAdapter? = null

    internal var contextt: Context? = null

    /**
     * Layout taken from fragment_series_2, applied to layout2 on the move from screen 1 to screen
     * 2 and when going back up from 3 to 2.
     */
    private val constraintSetMainContent = ConstraintSet()
    /**
     * Layout taken from fragment_series_3, applied on the move from screen 2 to screen 3.
     */
    private val constraintSetMainContent2 = ConstraintSet()
    /**
     * Cloned from layout2 in onCreateView before any other set is applied, so it holds the
     * starting layout that screenNo1_dpadUP restores.
     */
    private val constraintSetHeadertitles = ConstraintSet()

    /**
     * Index in seriesCategoryList of the next category to turn into a row.
     * traverseDataAndReturnList advances it by one per row built.
     */
    private var offset = 0
    private var totalLoadedItemsInRecyclerview = 0
    private var areMoreMoviesAvailableInDB: Boolean = false
    /**
     * Number of categories per chunk. traverseDataAndReturnList shrinks it to the remainder when
     * the last chunk is short, and nothing shown here sets it back to 10.
     */
    private var chunkSize = 10
    /**
     * Exclusive end index of the chunk being built, never above totalCount.
     */
    private var tempRange: Int = 0
    /**
     * Number of categories available for paging. mainContentRecyclerView resets it to 0, and it is
     * read by traverseDataAndReturnList.
     */
    internal var totalCount = 0

    private var slideDown: Animation? = null
    private var fadeIn: Animation? = null

    private var zoom_in_categories_title: Animation? = null
    private var zoom_in_vod_title_first_row_only: Animation? = null
    private var zoom_in_vod_title: Animation? = null
    private var zoom_out_vod_title: Animation? = null
    private var zoom_out_categories_title: Animation? = null

    internal var layoutManagerMoviesSlider: RecyclerView.LayoutManager? = null
    private var layoutManagerMainContent: RecyclerView.LayoutManager? = null

    /**
     * Holds at most three posters for the slider; setSliderAdapter rebuilds it on each call.
     */
    internal var setSliderImages: ArrayList<RecentMoviesInfoModel>? = null

    private var seriesFavoriteValueEventListener: ValueEventListener? = null
    private var firebaseDBReference: DatabaseReference? = null
    /**
     * Firebase child key under which this user's favorites live. It stays empty unless
     * initFirstTimeCode runs in Firebase storage mode.
     */
    private var rootNode: String = ""

    private var finalSeriesList = ArrayList<SeriesModelClass>()
    private var finalSeriesListSize = ArrayList<Int>()
    internal var seriesCategoryList = ArrayList<LiveStreamCategoryIdDBModel>()
    /**
     * Favorites read from the local database, already resolved to full series records. It is
     * cleared and refilled by several update methods, and the same list object is handed to the
     * adapter as the favorites row's seriesList.
     */
    private val seriesFavouritesListFromLocalDB = ArrayList<SeriesDBModel>()

    /**
     * Set when there is no series content at all. While it is true, every D-pad DOWN is consumed
     * without moving.
     */
    private var blockDPAD = false
    internal var liveStreamDBHandlerFragment: LiveStreamDBHandler? = null
    /**
     * True from onCreateView until the first onResume. This keeps that first resume from reloading
     * or fading the content that onCreateView has just started loading.
     */
    private var fromOnCreate : Boolean = true

    /**
     * Highlights the title of the row at adapter position i: full alpha, theme text colour, bottom
     * padding of 15 (RTL) or 10 passed through Common.convertPixeltoDp, and a zoom-in animation.
     * It then records recyclerviewIndex as the zoomed row. The second block is the paging trigger:
     * when i is the adapter's last position and more categories remain, it shows the progress bar
     * and loads the next chunk. For example, with 11 items (favorites plus 10 categories),
     * selecting i=10 starts the fetch.
     */
    private fun animateCurrentlySelectedRowIndexTitle(i: Int, recyclerviewIndex: Int) {
        try {
            if (layoutManagerMainContent != null && layoutManagerMainContent!!.findViewByPosition(i) != null) {

                var headerMainLayout: View? = layoutManagerMainContent!!.findViewByPosition(i)
                    ?.findViewById(R.id.category_name)

                if (headerMainLayout != null) {
                    var tv: TextView? = null
                    tv =
                        layoutManagerMainContent!!.findViewByPosition(i)
                            ?.findViewById(R.id.category_name)
                    contextt?.let {
                        tv?.setTextColor(
                            Common.getColorAccordingToTheme(
                                contextt!!,
                                R.attr.textColor
                            )
                        )
                        tv?.alpha = 1f

                        var paddingBot = if (Common.isSelectedLocaleRTL(contextt)) {
                            Common.convertPixeltoDp(15, requireContext())
                        } else {
                            Common.convertPixeltoDp(10, requireContext())
                        }
                        tv?.setPadding(0, 0, 0, paddingBot)

                        // No row zoomed yet means this is the first highlight since the slider, so
                        // the first-row-only variant is used.
                        if (currentlyZoomRecyclerViewIndex == -1) {
                            tv?.startAnimation(zoom_in_vod_title_first_row_only)
                        } else {
                            tv?.startAnimation(zoom_in_vod_title)
                        }
                    }
                }

                // Recorded only when the row view exists. onReceiveRowIndex compares against this
                // value to skip repeat reports, and animateNextRowIndexTitle needs it to be ≥ 0.
                currentlyZoomRecyclerViewIndex = recyclerviewIndex
            }
        } catch (_: Exception) {
        }

        try {
            // A null adapter makes the !! throw, which lands in the catch, so no fetch is started.
            if (i == seriesCategoriesAdapter?.itemCount!! - 1) {
                if (areMoreMoviesAvailableInDB) {
                    binding?.progressBar?.visibility = View.VISIBLE
                    fetchMoreSeriesFromDB()
                }
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Dims the title of the row after i: alpha 0.5, zero padding and any running animation
     * cleared. onReceiveRowIndex calls it after animateCurrentlySelectedRowIndexTitle, which has
     * already set currentlyZoomRecyclerViewIndex. The ≥ 0 guard therefore passes on the very first
     * selection as long as the selected row's view was laid out.
     */
    private fun animateNextRowIndexTitle(i: Int) {
        try {
            if (currentlyZoomRecyclerViewIndex >= 0) {
                if (layoutManagerMainContent != null) {
                    var nextHeaderMainLayout: View? = null
                    if (layoutManagerMainContent!!.findViewByPosition(i + 1) != null) {
                        nextHeaderMainLayout =
                            layoutManagerMainContent!!.findViewByPosition(i + 1)
                                ?.findViewById(R.id.category_name)

                        var tv: TextView? = null
                        if (nextHeaderMainLayout != null) {
                            tv = layoutManagerMainContent?.findViewByPosition(i + 1)
                                ?.findViewById(R.id.category_name)
                            contextt?.let {
                                tv?.setTextColor(
                                    Common.getColorAccordingToTheme(
                                        contextt!!,
                                        R.attr.textColor
                                    )
                                )

                                tv?.setPadding(0, 0, 0, 0)
                                tv?.clearAnimation()
                                tv?.alpha = 0.5f
                            }
                        }
                    }
                }
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Same dimming as animateNextRowIndexTitle, applied to the row before i, with no check on
     * currentlyZoomRecyclerViewIndex. At i=0 the lookup of position -1 finds no view, so nothing
     * happens.
     */
    private fun animatePreviousRowIndexTitle(i: Int) {
        try {
            if (layoutManagerMainContent != null) {
                var previousMainHeaderLayout: View? = null
                if (layoutManagerMainContent!!.findViewByPosition(i - 1) != null) {
                    previousMainHeaderLayout =
                        layoutManagerMainContent!!.findViewByPosition(i - 1)
                            ?.findViewById(R.id.category_name)

                    var tv: TextView? = null
                    if (previousMainHeaderLayout != null) {
                        tv = layoutManagerMainContent?.findViewByPosition(i - 1)
                            ?.findViewById(R.id.category_name)

                        contextt?.let {
                            tv?.setTextColor(
                                Common.getColorAccordingToTheme(
                                    contextt!!,
                                    R.attr.textColor
                                )
                            )

                            tv?.setPadding(0, 0, 0, 0)
                            tv?.clearAnimation()
                            tv?.alpha = 0.5f
                        }
                    }
                }
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Loads the next chunk of category rows. The IO-dispatcher block receives the fragment and
     * tempSeriesList, and back on the main thread tempSeriesList, as it stands after that block,
     * is appended through addMoreData.
     */
    private fun fetchMoreSeriesFromDB() {

        lifecycleScope.launch(Dispatchers.Main) {

            val tempSeriesList = ArrayList<SeriesModelClass>()
            withContext(
                Dispatchers.IO,
                SeriesFragmentFetchMoreSeriesFromDBClosure1x1(tempSeriesList, this@SeriesFragment)
            )
            seriesCategoriesAdapter?.addMoreData(tempSeriesList)
        }
    }

    /**
     * Resets the title of the row at adapter position 0 when focus leaves the rows for the slider.
     * It sets full alpha and plays the zoom-out animation, with bottom padding 0 when
     * isBackPressed is true and 12 otherwise.
     */
    private fun hideOverlayMainContentFirstRow(isBackPressed: Boolean) {
        try {
            if (layoutManagerMainContent != null) {
                var previousMainHeaderLayout: View? = null
                if (layoutManagerMainContent!!.findViewByPosition(0) != null) {
                    previousMainHeaderLayout =
                        layoutManagerMainContent!!.findViewByPosition(0)
                            ?.findViewById(R.id.category_name)

                    var tv: TextView? = null
                    if (previousMainHeaderLayout != null) {
                        tv = layoutManagerMainContent?.findViewByPosition(0)
                            ?.findViewById(R.id.category_name)
                        contextt?.let {
                            tv?.setTextColor(
                                Common.getColorAccordingToTheme(
                                    contextt!!,
                                    R.attr.textColor
                                )
                            )
                            tv?.alpha = 1f
                            if (isBackPressed) {
                                tv?.setPadding(
                                    0, 0, 0, 0
                                )
                            } else {
                                tv?.setPadding(0, 0, 0, 12)
                            }
                            tv?.startAnimation(zoom_out_vod_title)
                        }
                    }
                }
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Reverses showSeriesLoadingShimmer: both lists become visible and the shimmer stops and is
     * removed from layout.
     */
    private fun hideSeriesLoadingShimmer() {
        binding?.rvSliderMovies?.visibility = View.VISIBLE
        binding?.rvMainContent?.visibility = View.VISIBLE

        binding?.shimmerLayout?.stopShimmer()
        binding?.shimmerLayout?.visibility = View.GONE
    }

    /**
     * Loads every view animation once. The RTL resource variants are chosen when
     * Common.isSelectedLocaleRTL(contextt) is true. It needs activity to be non-null, which
     * onCreateView checks before calling it.
     */
    private fun initAnimations() {
        slideDown = AnimationUtils.loadAnimation(activity, R.anim.slide_down)
        fadeIn = AnimationUtils.loadAnimation(activity, R.anim.fade_in)

        if (Common.isSelectedLocaleRTL(contextt)) {
            zoom_in_categories_title =
                AnimationUtils.loadAnimation(activity, R.anim.zoom_in_categories_title_rtl)
            zoom_in_vod_title = AnimationUtils.loadAnimation(activity, R.anim.zoom_in_vod_title_rtl)
            zoom_in_vod_title_first_row_only =
                AnimationUtils.loadAnimation(
                    activity,
                    R.anim.zoom_in_vod_title_rtl_first_row_only
                )
            zoom_out_categories_title =
                AnimationUtils.loadAnimation(activity, R.anim.zoom_out_categories_title_rtl)

            zoom_out_vod_title =
                AnimationUtils.loadAnimation(activity, R.anim.zoom_out_vod_title_rtl)
        } else {
            zoom_in_categories_title =
                AnimationUtils.loadAnimation(activity, R.anim.zoom_in_categories_title)
            zoom_in_vod_title = AnimationUtils.loadAnimation(activity, R.anim.zoom_in_vod_title)
            zoom_in_vod_title_first_row_only =
                AnimationUtils.loadAnimation(activity, R.anim.zoom_in_vod_title_first_row_only)
            zoom_out_categories_title =
                AnimationUtils.loadAnimation(activity, R.anim.zoom_out_categories_title)

            zoom_out_vod_title = AnimationUtils.loadAnimation(activity, R.anim.zoom_out_vod_title)
        }
    }

    /**
     * Creates the Firebase favorites listener once and keeps reusing it. onStart attaches it and
     * onStop detaches it. When the snapshot exists, its processing is launched on the main
     * dispatcher. When it does not exist, the favorites row is removed at once. Cancellation is
     * ignored.
     */
    private fun initializeSeriesFavoriteValueEventListener() {
        if (seriesFavoriteValueEventListener == null) {
            seriesFavoriteValueEventListener = object : ValueEventListener {
                override fun onDataChange(rootSnapshot: DataSnapshot) {
                    try {
                        if (rootSnapshot.exists()) {
                            lifecycleScope.launch(
                                Dispatchers.Main,
                                block = SeriesFragmentInitializeSeriesFavoriteValueEventListenerOnDataChangeClosure1x1(
                                    rootSnapshot,
                                    this@SeriesFragment
                                )
                            )
                        } else {
                            removeFavoriteRowAndNotifyAdapter()
                        }
                    } catch (_: Exception) {
                    }
                }

                override fun onCancelled(error: DatabaseError) {}
            }
        }
    }

    /**
     * Drops the favorites row everywhere. It empties the shared favorites list, clears the showing
     * flag, removes the row from the category adapter, flushes any stream IDs waiting to be
     * refreshed, and tells the activity's top picks and continue-watching adapters to refresh with
     * empty ID lists. Each step has its own try, so a failure in one step does not stop the next.
     */
    internal fun removeFavoriteRowAndNotifyAdapter() {

        //favorites
        AppConst.seriesFavouritesList.clear()
        AppConst.isSeriesFavoritesRowShowing = false

        try {
            seriesCategoriesAdapter?.removeFavoritesRowFromAdapter(
                rowIndex,
                0
            )
        } catch (_: Exception) {
        }

        try {
            if (!AppConst.seriesStreamIDsToNotify.isEmpty()) {
                // A copy is passed because the shared AppConst list is cleared right after the
                // call.
                val streamIDs: ArrayList<String> = ArrayList()
                streamIDs.addAll(AppConst.seriesStreamIDsToNotify)

                notifySubAdapterWithStreamIDAfterResume(streamIDs)
                AppConst.seriesStreamIDsToNotify.clear()
            }
        } catch (_: Exception) {
        }

        try {
            if (contextt is DashboardTVActivity) {
                (contextt as DashboardTVActivity).notifyTopPicksAdapterAfterResume(
                    ArrayList<String>()
                )
            }
        } catch (_: Exception) {
        }
        try {
            if (contextt is DashboardTVActivity) {
                (contextt as DashboardTVActivity).notifyContinueWatchingSeriesAdapterAfterResume(
                    ArrayList<String>()
                )
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Builds the slider from the newest three entries of AppConst.seriesFragmentPosterList,
     * keeping their original order. For example, [A,B,C,D,E] is reversed in place to [E,D,C,B,A],
     * the first three [E,D,C] are taken, and reversing those gives [C,D,E]. The reverse works on
     * the shared AppConst list itself. The IO block then receives the fragment before the adapter
     * is created and the slider list is configured.
     */
    private fun setSliderAdapter() {
        lifecycleScope.launch(Dispatchers.Main) {

            setSliderImages = ArrayList()
            try {
                AppConst.seriesFragmentPosterList.reverse()

                var tempAdapterMList = ArrayList<RecentMoviesInfoModel>()

                if (AppConst.seriesFragmentPosterList.size > 3) {
                    for (i in 0..2) {
                        val model = AppConst.seriesFragmentPosterList[i]
                        tempAdapterMList.add(model)
                    }
                } else {
                    tempAdapterMList.addAll(AppConst.seriesFragmentPosterList)
                }

                tempAdapterMList.reverse()

                if (!tempAdapterMList.isEmpty()) {
                    // tempAdapterMList never holds more than three entries here, so every branch
                    // leaves setSliderImages with the same at-most-three items.
                    if (tempAdapterMList.size >= 3) {
                        for (i in 0..tempAdapterMList.size - 1) {
                            setSliderImages?.add(tempAdapterMList[i])
                            if (setSliderImages != null && setSliderImages?.size == 3) {
                                break
                            }
                        }
                    } else {
                        setSliderImages?.addAll(tempAdapterMList)
                    }
                } else {
                    setSliderImages?.addAll(tempAdapterMList)
                }
            } catch (_: Exception) {
            }

            withContext(
                Dispatchers.IO,
                SeriesFragmentSetSliderAdapterClosure1x1(this@SeriesFragment)
            )

            // contextt, setSliderImages and posterBGColorPalleteView must be non-null at this
            // point; these !! are outside any try block.
            seriesSliderAdapter = MoviesSliderAdapter(
                contextt!!,
                setSliderImages!!,
                binding?.posterBGColorPalleteView!!,
                "series",
                liveStreamDBHandlerFragment, lifecycleScope
            )
            if (binding?.rvSliderMovies != null) {
                binding?.rvSliderMovies?.setExtraLayoutSpaceStrategy(
                    SeriesFragmentSetSliderAdapterClosure1x2(
                        this@SeriesFragment
                    )
                )

                // Keeps the selected slider item aligned at 45% of the parent with the MIN_MAX
                // edge rule and an offset of 35 converted through Common.convertPixeltoDp.
                val paddingInPixel: Int = Common.convertPixeltoDp(35, requireContext())
                val pivotStrategy = com.rubensousa.dpadrecyclerview.ParentAlignment.Edge.MIN_MAX
                val alignment = com.rubensousa.dpadrecyclerview.ParentAlignment(
                    pivotStrategy,
                    paddingInPixel,
                    0.45f,
                    true, false
                )
                binding?.rvSliderMovies?.setParentAlignment(
                    alignment,
                    true
                )

                val interpolator = LinearInterpolator()
                binding?.rvSliderMovies?.setSmoothScrollBehavior(
                    SeriesFragmentSetSliderAdapterClosure1x3(
                        interpolator
                    )
                )

                binding?.rvSliderMovies?.setHasFixedSize(true)
                // Focus cannot leave the slider through either end on its own. Leaving it is
                // handled by the UP/DOWN logic in onKeyDown instead.
                binding?.rvSliderMovies?.setFocusOutAllowed(false, false)

                binding?.rvSliderMovies?.setAdapter(seriesSliderAdapter)

                binding?.rvSliderMovies?.addOnLayoutCompletedListener(SeriesFragmentSetSliderAdapterClosure1x4(this@SeriesFragment))
            }
        }
    }

    /**
     * Configures the category list once: alignment, fixed size, smooth-scroll behaviour, spacing
     * and a listener that captures its layout manager. On a new fragment seriesCategoriesAdapter
     * is still null when initFirstTimeCode calls this, and mainContentRecyclerView sets the real
     * adapter once data is ready.
     */
    private fun setupRecyclerviewOneTime() {
        if (binding?.rvMainContent != null) {
            val paddingInPixel: Int = Common.convertPixeltoDp(1, requireContext())
            val alignment = com.rubensousa.dpadrecyclerview.ParentAlignment(
                com.rubensousa.dpadrecyclerview.ParentAlignment.Edge.MIN,
                paddingInPixel,
                0.4f,
                true, false
            )
            binding?.rvMainContent?.setParentAlignment(
                alignment,
                true
            )

            binding?.rvMainContent?.setHasFixedSize(true)

            // At most one smooth-scroll alignment may be queued, so a burst of presses does not
            // pile up scroll targets.
            binding?.rvMainContent?.setSmoothScrollMaxPendingAlignments(1)
            val interpolator = LinearInterpolator()
            binding?.rvMainContent?.setSmoothScrollBehavior(
                SeriesFragmentSetupRecyclerviewOneTimeClosure(
                    interpolator
                )
            )

            // Unlike the slider, focus may leave the category list through its front edge.
            binding?.rvMainContent?.setFocusOutAllowed(true, false)

            val WIDTH_IN_DPS_CARD_VIEWS = 50
            binding?.rvMainContent?.addItemDecoration(
                DpadLinearSpacingDecoration.create(
                    WIDTH_IN_DPS_CARD_VIEWS,
                    0,
                    0
                )
            )

            binding?.rvMainContent?.setAdapter(seriesCategoriesAdapter)

            binding?.rvMainContent?.addOnLayoutCompletedListener(object :
                DpadRecyclerView.OnLayoutCompletedListener {
                // The title animation methods read layoutManagerMainContent and do nothing while
                // it is null, so they only start working after the first completed layout.
                override fun onLayoutCompleted(state: RecyclerView.State) {
                    layoutManagerMainContent = binding?.rvMainContent?.layoutManager
                }
            })
        }
    }

    private fun showSeriesLoadingShimmer() {
        binding?.rvSliderMovies?.visibility = View.GONE
        binding?.rvMainContent?.visibility = View.GONE

        binding?.shimmerLayout?.visibility = View.VISIBLE
        binding?.shimmerLayout?.startShimmer()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        try {
            // contextt keeps the attached context for the later DashboardTVActivity casts and for
            // theme and locale lookups.
            contextt = context
        } catch (_: Exception) {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated first, because every later step in this method reads binding.
        binding = FragmentSeriesBinding.inflate(inflater, container, false)

        try {
            if (contextt == null) {
                if (context != null) {
                    contextt = context
                }
            }
        } catch (_: Exception) {
        }

        fromOnCreate = true
        // Must be cloned before any other ConstraintSet is applied to layout2, so that it captures
        // the starting layout.
        constraintSetHeadertitles.clone(binding?.layout2)

        if (activity != null) {
            constraintSetMainContent.clone(activity, R.layout.fragment_series_2)
            constraintSetMainContent2.clone(activity, R.layout.fragment_series_3)

            initAnimations()
        }

        scale = resources.displayMetrics.density
        // The fragment's own database handler, used for category queries in
        // traverseDataAndReturnList and passed to both adapters. getFavouritesFromDB uses
        // Common.liveStreamDBHandler instead.
        liveStreamDBHandlerFragment = LiveStreamDBHandler(contextt)

        // Runs last because it needs binding, contextt, the animations and the database handler
        // set up above.
        initFirstTimeCode()
        return binding?.root
    }

    /**
     * Key handler called from outside the fragment; it is not a framework override. Returning true
     * consumes the key. BACK is always consumed and passed to the activity. UP walks the screens
     * back, DOWN walks them forward, and LEFT/RIGHT only apply debouncing or focus blocking and
     * then return false.
     */
    fun onKeyDown(i: Int, keyEvent: KeyEvent?): Boolean {
        var currentFocus: View? = null

        try {
            // Focus is read before the switch because the LEFT and RIGHT branches decide by the
            // focused view's id.
            currentFocus = activity?.currentFocus

            if (contextt != null) {
                contextt?.let {
                    if (contextt is DashboardTVActivity) {
                        val dashboardTVActivity = contextt as DashboardTVActivity?
                        dashboardTVActivity?.checkProfileFragmentIsOpen()
                    }
                }
            }
        } catch (_: Exception) {
        }

        when (i) {
            KeyEvent.KEYCODE_BACK -> {
                if (contextt is DashboardTVActivity) {
                    (contextt as DashboardTVActivity?)?.backPressed()
                }
                return true
            }

            KeyEvent.KEYCODE_DPAD_UP -> {
                try {
                    // UP presses closer than DpadPauseTime to the last accepted press are consumed
                    // and dropped.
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
                        // Screen 3 has no return here, so after screenNo2_dpadUP the key leaves
                        // the switch and false is returned.
                        screenNo2_dpadUP(false)
                    }
                } catch (_: Exception) {
                }
            }

            KeyEvent.KEYCODE_DPAD_DOWN -> {
                try {
                    contextt?.let {
                        if (contextt is DashboardTVActivity) {
                            val dashboardTVActivity = contextt as DashboardTVActivity
                            // While the activity is still loading series content, or when there is
                            // nothing to show, DOWN is consumed so the state machine cannot move.
                            if (dashboardTVActivity.isLoadingSeriesContent || blockDPAD) {
                                return true
                            } else {
                                if (System.currentTimeMillis() - DPADLastPressTimeVOD < DpadPauseTime) {
                                    return true
                                } else {
                                    DPADLastPressTimeVOD = System.currentTimeMillis()
                                    if (screenNumber == 0) {
                                        // Screen 0 to 1: only the slider may take focus, the
                                        // series tab gets its active background, and focus moves
                                        // into the slider.
                                        try {
                                            Common.animationCompleteCallback(binding?.layout2)
                                            Common.blockFocus(binding?.rvMainContent)
                                            Common.unBlockFocus(binding?.rvSliderMovies)
                                            (contextt as DashboardTVActivity).binding?.tabSeries?.setBackgroundResource(
                                                R.drawable.shape_header_titles_active
                                            )
                                            binding?.rvSliderMovies?.requestFocus()
                                            screenNumber++
                                        } catch (_: Exception) {
                                        }
                                        return true
                                    } else if (screenNumber == 1) {
                                        // Screen 1 to 2: the compact layout is applied, the
                                        // activity header is hidden, focus moves from the slider
                                        // to the category rows, and both shadow views fade in over
                                        // 500 ms.
                                        try {
                                            Common.animationCompleteCallback(binding?.layout2)
                                            constraintSetMainContent.applyTo(binding?.layout2)
                                            (contextt as DashboardTVActivity).hideHeaderSection()
                                            Common.blockFocus(binding?.rvSliderMovies)
                                            Common.unBlockFocus(binding?.rvMainContent)
                                            val animSet = AnimatorSet()
                                            animSet.playTogether(
                                                ObjectAnimator.ofFloat(
                                                    binding?.viewParentTopShadow,
                                                    "alpha",
                                                    *floatArrayOf(0f, 1f)
                                                ),
                                                ObjectAnimator.ofFloat(
                                                    binding?.viewParentBottomShadow,
                                                    "alpha",
                                                    *floatArrayOf(0f, 1f)
                                                )
                                            )
                                            animSet.duration = 500
                                            animSet.start()
                                            binding?.rvMainContent?.requestFocus()
                                            screenNumber++
                                        } catch (_: Exception) {
                                        }

                                        return true
                                    } else if (screenNumber == 2) {
                                        try {
                                            // With a single row there is nowhere further down to
                                            // go, so the key is consumed and the screen stays at
                                            // 2. finalSeriesList is read here and not filled
                                            // anywhere in this class.
                                            if (finalSeriesList.size == 1) {
                                                return true
                                            }

                                            // Screen 2 to 3 swaps in the fragment_series_3 layout
                                            // but does not consume the key; it falls through to
                                            // return false.
                                            constraintSetMainContent2.applyTo(binding?.layout2)
                                            screenNumber++
                                        } catch (_: Exception) {
                                        }
                                    }
                                }
                            }
                        }
                    }
                } catch (_: Exception) {
                    // Any exception in the DOWN handling hands the key back unconsumed.
                    return false
                }
                return false
            }

            KeyEvent.KEYCODE_DPAD_LEFT -> {
                try {
                    // LEFT is debounced with the shorter gap only when a poster's rl_outer has
                    // focus; otherwise it passes through untouched.
                    if (currentFocus != null && currentFocus.id == R.id.rl_outer) {
                        if (System.currentTimeMillis() - DPADLastPressTimeVOD < DpadPauseTimeLeftRight) {
                            return true
                        }
                        DPADLastPressTimeVOD = System.currentTimeMillis()
                    }
                } catch (_: Exception) {
                }
            }

            KeyEvent.KEYCODE_DPAD_RIGHT -> {
                try {
                    // Pressing RIGHT from the movies tab blocks focus on both series lists, so the
                    // move stays in the header and does not drop into this fragment's content.
                    if (currentFocus != null && currentFocus.id == R.id.tab_movies) {
                        Common.blockFocus(binding?.rvSliderMovies)
                        Common.blockFocus(binding?.rvMainContent)
                    } else if (currentFocus != null && currentFocus.id == R.id.rl_outer) {
                        if (System.currentTimeMillis() - DPADLastPressTimeVOD < DpadPauseTimeLeftRight) {
                            return true
                        }
                        DPADLastPressTimeVOD = System.currentTimeMillis()
                    }
                } catch (_: Exception) {
                }
            }

        }
        return false
    }

    /**
     * Receives the adapter row that gained selection and restyles three titles: the previous one
     * dimmed, the current one zoomed, the next one dimmed. Repeats of the zoomed index are
     * ignored. For example, with no favorites row and rowIndex=3, position becomes 2, so row 1 is
     * dimmed, row 2 is zoomed and row 3 is dimmed.
     */
    fun onReceiveRowIndex(rowIndex: Int) {
        // Once a category row reports in, the slider's top-tile zoom stops working until
        // screenNo0_dpadUP turns it back on.
        shouldWorkZoomInAnimationOnVODTopTiles = false
        this.rowIndex = rowIndex
        if (rowIndex != currentlyZoomRecyclerViewIndex) {
            // Without a favorites row the adapter positions are shifted by one
            val position = if (contextt != null && contextt is DashboardTVActivity
                && !AppConst.isSeriesFavoritesRowShowing
            ) {
                rowIndex - 1
            } else {
                rowIndex
            }
            animatePreviousRowIndexTitle(position)
            animateCurrentlySelectedRowIndexTitle(position, rowIndex)
            animateNextRowIndexTitle(position)
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared on every resume. The reload runs only on later resumes, because the
        // first resume follows onCreateView, which has already loaded the rows.
        if (AppConst.shouldNotifySeriesSectionForSorting) {
            AppConst.shouldNotifySeriesSectionForSorting = false
            if (!fromOnCreate) mainContentRecyclerView()
        }

        if (fromOnCreate) {
            fromOnCreate = false
        } else {
            try {
                if (AppConst.shouldAnimateFragmentOnResume) {
                    // The fade-in is skipped on the first resume and plays on later ones only when
                    // AppConst.shouldAnimateFragmentOnResume is set.
                    binding?.layout2?.startAnimation(fadeIn)
                }
            } catch (_: Exception) {
            }
        }
    }

    override fun onStart() {
        super.onStart()

        try {
            // Removing before adding keeps a second onStart from registering the same listener
            // twice at rootNode/PARENT_PATH_FAV/CHILD_PATH_SERIES.
            if (seriesFavoriteValueEventListener != null && firebaseDBReference != null) {
                firebaseDBReference!!.child(rootNode).child(AppConst.PARENT_PATH_FAV)
                    .child(AppConst.CHILD_PATH_SERIES)
                    .removeEventListener(seriesFavoriteValueEventListener!!)
            }
        } catch (_: Exception) {
        }

        try {
            // A null listener with a non-null reference makes the !! throw; the catch then leaves
            // nothing attached.
            if (firebaseDBReference != null) {
                firebaseDBReference!!.child(rootNode).child(AppConst.PARENT_PATH_FAV)
                    .child(AppConst.CHILD_PATH_SERIES)
                    .addValueEventListener(seriesFavoriteValueEventListener!!)
            }
        } catch (_: Exception) {
        }
    }

    override fun onStop() {
        super.onStop()
        try {
            // Detaches the favorites listener at the same path used in onStart, so no Firebase
            // updates reach a stopped fragment.
            if (seriesFavoriteValueEventListener != null && firebaseDBReference != null) {
                firebaseDBReference!!.child(rootNode).child(AppConst.PARENT_PATH_FAV)
                    .child(AppConst.CHILD_PATH_SERIES)
                    .removeEventListener(seriesFavoriteValueEventListener!!)
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Dims the title of the row at rowIndex when back is pressed, as long as some title is zoomed.
     * It looks up rowIndex as given, without the one-row shift that onReceiveRowIndex applies when
     * there is no favorites row.
     */
    fun resetAnimationOnCurrentlySelectedRowIndexTitleAsBackKeyPressedByUser() {
        try {
            if (currentlyZoomRecyclerViewIndex >= 0) {
                if (layoutManagerMainContent != null) {
                    var previousMainHeaderLayout: View? = null
                    if (layoutManagerMainContent!!.findViewByPosition(rowIndex) != null) {
                        previousMainHeaderLayout =
                            layoutManagerMainContent!!.findViewByPosition(rowIndex)
                                ?.findViewById(R.id.category_name)

                        var tv: TextView? = null
                        if (previousMainHeaderLayout != null) {
                            tv = layoutManagerMainContent?.findViewByPosition(rowIndex)
                                ?.findViewById(R.id.category_name)
                            contextt?.let {
                                tv?.setTextColor(
                                    Common.getColorAccordingToTheme(
                                        contextt!!,
                                        R.attr.textColor
                                    )
                                )

                                tv?.setPadding(0, 0, 0, 0)
                                tv?.clearAnimation()
                                tv?.alpha = 0.5f
                            }
                        }
                    }
                }
            }
        } catch (_: Exception) {
        }
    }

    fun resetFocus() {
        // Past the first row, the focused row's inner poster list is moved to position 1;
        // otherwise focus goes back up to the slider.
        if (rowIndex >= 1) {
            try {
                if (binding != null) {
                    val itemView =
                        binding?.rvMainContent?.focusedChild?.findViewById<DpadRecyclerView>(R.id.mainRecyclerView)
                    itemView?.setSelectedPosition(1);
                }
            } catch (_: Exception) {
            }
        } else {
            screenNo1_dpadUP(false);
        }
    }

    fun resetRowIndex() {
        rowIndex = -1
    }

    /**
     * Moves focus from the slider (screen 1) back to the series header tab (screen 0). It asks for
     * an adapter refresh, turns the top-tile zoom back on, restores the tab's normal selector
     * background and, when the colour-picker effect is on, resets the poster background colour.
     */
    fun screenNo0_dpadUP() {
        try {
            AppConst.shouldRefreshSeriesFragmentAdapters = true
            shouldWorkZoomInAnimationOnVODTopTiles = true

            (contextt as DashboardTVActivity).binding?.tabSeries?.setBackgroundResource(R.drawable.selector_header_titles)
            (contextt as DashboardTVActivity).binding?.tabSeries?.requestFocus()

            if (AppConst.useColorPickerEffect) {
                Common.setDefaultThemeBackgroundColor(binding?.posterBGColorPalleteView!!)
            }

            screenNumber = 0
        } catch (_: Exception) {
        }
    }

    /**
     * Moves from the category rows back to the slider. It restores the starting layout, lets the
     * slider take focus, shows the activity header and fades in five of its views over 1000 ms,
     * fades out the shadows over 500 ms, and resets the first row's title. Afterwards no title
     * counts as zoomed.
     */
    fun screenNo1_dpadUP(shouldmoveToTop: Boolean) {
        try {

            Common.animationCompleteCallback(binding?.layout2)
            constraintSetHeadertitles.applyTo(binding?.layout2)
            Common.unBlockFocus(binding?.rvSliderMovies)
            (contextt as DashboardTVActivity).showHeaderSection()
            val animSet: AnimatorSet?
            animSet = AnimatorSet()
            animSet.playTogether(
                ObjectAnimator.ofFloat(
                    (contextt as DashboardTVActivity).binding?.containerHeader,
                    "alpha",
                    *floatArrayOf(0f, 1f)
                ),
                ObjectAnimator.ofFloat(
                    (contextt as DashboardTVActivity).binding?.ivLogo,
                    "alpha",
                    *floatArrayOf(0f, 1f)
                ),
                ObjectAnimator.ofFloat(
                    (contextt as DashboardTVActivity).binding?.cvProfile,
                    "alpha",
                    *floatArrayOf(0f, 1f)
                ),
                ObjectAnimator.ofFloat(
                    (contextt as DashboardTVActivity).binding?.cvAnnouncement,
                    "alpha",
                    *floatArrayOf(0f, 1f)
                ),
                ObjectAnimator.ofFloat(
                    (contextt as DashboardTVActivity).binding?.announcementDot,
                    "alpha",
                    *floatArrayOf(0f, 1f)
                )
            )
            animSet.duration = 1000
            animSet.start()

            val animSet2 = AnimatorSet()
            animSet2.playTogether(
                ObjectAnimator.ofFloat(
                    binding?.viewParentTopShadow,
                    "alpha",
                    *floatArrayOf(1f, 0f)
                ),
                ObjectAnimator.ofFloat(
                    binding?.viewParentBottomShadow,
                    "alpha",
                    *floatArrayOf(1f, 0f)
                )
            )
            animSet2.duration = 500
            animSet2.start()
            hideOverlayMainContentFirstRow(shouldmoveToTop)
            currentlyZoomRecyclerViewIndex = -1

            binding?.rvSliderMovies?.requestFocus()

            // A relative step rather than an assignment, so going from 2 gives 1. resetFocus also
            // calls this method, and there the result depends on the screen number at that moment.
            screenNumber -= 1
        } catch (_: Exception) {
        }
    }

    /**
     * Undoes the step from 2 to 3 by sliding the slider back down from -40 over 300 ms and
     * applying the fragment_series_2 layout. It acts only when rowIndex is the trigger row (1 with
     * favorites showing, 2 without), when called from a sub adapter, or right after
     * favoriteRowRemoved.
     */
    fun screenNo2_dpadUP(fromSubAdapter: Boolean) {
        try {
            if (fromSubAdapter) {
                // From a sub adapter the state is forced to 3 and the first row selected, so the
                // decrement below lands on 2 whatever the previous value was.
                screenNumber = 3
                binding?.rvMainContent?.setSelectedPosition(0)
            }

            val tempRowIndex = if ((AppConst.isSeriesFavoritesRowShowing)) 1 else 2
            if (rowIndex == tempRowIndex || fromSubAdapter || isFavoritesRowRemoved) {

                // Consumed once, so the next UP goes back to needing the normal rowIndex match.
                if (isFavoritesRowRemoved) {
                    isFavoritesRowRemoved = false
                }

                binding?.rvSliderMovies?.visibility = View.VISIBLE
                val animator = ObjectAnimator.ofFloat(
                    binding?.rvSliderMovies,
                    "translationY",
                    *floatArrayOf(-40f, 0f)
                )
                animator.duration = 300
                animator.start()
                constraintSetMainContent.applyTo(binding?.layout2)
                screenNumber -= 1
            }

        } catch (_: Exception) {
        }
    }

    fun favoriteRowInsertedFirstTime(action: String?) {
        // An empty action selects row 0 after 100 ms, giving the list time to lay out the new row.
        // Any other action, including null, redraws the whole adapter.
        if (action == "") {
            try {
                binding?.rvMainContent?.postDelayed({
                    binding?.rvMainContent?.setSelectedPosition(0)
                }, 100)
            } catch (_: Exception) {
            }
        } else {
            seriesCategoriesAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Runs two delayed steps of 150 ms each. The first selects row 0. The second moves that row's
     * inner list to tempRowIndex and calls screenNo2_dpadUP. Because isFavoritesRowRemoved is
     * already true by then, that call always brings the slider back.
     */
    fun favoriteRowRemoved(tempRowIndex: Int) {
        try {
            isFavoritesRowRemoved = true
            binding?.rvMainContent?.postDelayed({
                binding?.rvMainContent?.setSelectedPosition(0)

                binding?.rvMainContent?.postDelayed({
                    binding?.rvMainContent?.focusedChild?.findViewById<DpadRecyclerView>(R.id.mainRecyclerView)
                        ?.setSelectedPosition(tempRowIndex);
                    screenNo2_dpadUP(false)
                }, 150)

            }, 150)
        } catch (_: Exception) {
        }
    }

    fun getFadeIn(): Animation? {
        return fadeIn
    }

    fun setFadeIn(fadeIn: Animation?) {
        this.fadeIn = fadeIn
    }

    /**
     * Refills seriesFavouritesListFromLocalDB from the local favourites table for the current
     * user. Each favourite's streamID is resolved to a full series record, and records that are
     * missing or have no name are skipped. The result is then reversed, so the last entry returned
     * by the query comes first. An exception stops the loop and keeps whatever was added before
     * it.
     */
    fun getFavouritesFromDB() {
        try {
            seriesFavouritesListFromLocalDB.clear()

            val dbmFav = Common.liveStreamDBHandler?.getAllFavourites(
                "series",
                Common.getUserID(requireContext())
            )
            for (i in dbmFav!!) {
                val dbm = Common.liveStreamDBHandler?.getSeriesStreamsWithSeriesId(
                    i?.streamID.toString()
                )
                if (dbm != null && !dbm.name.isNullOrEmpty()) {
                    seriesFavouritesListFromLocalDB.add(dbm)
                }
            }

            seriesFavouritesListFromLocalDB.reverse()
        } catch (_: Exception) {
        }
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

    /**
     * Only the number changes; no ConstraintSet or focus change goes with it, so callers must keep
     * the layout in line themselves.
     */
    fun setScreenNumber(screenNumber: Int) {
        this.screenNumber = screenNumber
    }

    fun getSeriesFavoriteValueEventListener(): ValueEventListener? {
        return seriesFavoriteValueEventListener
    }

    fun setSeriesFavoriteValueEventListener(seriesFavoriteValueEventListener: ValueEventListener?) {
        this.seriesFavoriteValueEventListener = seriesFavoriteValueEventListener
    }

    /**
     * Hides the paging progress bar that animateCurrentlySelectedRowIndexTitle shows before a
     * chunk fetch.
     */
    fun hideLoader() {
        if (binding?.progressBar != null) {
            if (binding?.progressBar?.visibility == View.VISIBLE) {
                binding?.progressBar?.visibility = View.GONE
            }
        }
    }

    /**
     * Called once from onCreateView. In Firebase storage mode it sets the database reference,
     * rootNode and the favorites listener first, so that onStart and the category adapter receive
     * them. It then sets up the category list before mainContentRecyclerView attaches the adapter.
     */
    fun initFirstTimeCode() {
        if (Common.getAppStoragePreferenceMode(contextt) == AppConst.APP_STORAGE_PREF_MODE_FIREBASE) {

            try {
                firebaseDBReference = FirebaseDatabase.getInstance().reference
                rootNode = Common.getFirebaseRootNodeAddress(
                    context,
                    AppConst.useMD5forFirebaseEncryption
                )
                initializeSeriesFavoriteValueEventListener()
            } catch (_: Exception) {
            }
        }

        setupRecyclerviewOneTime()
        setSliderAdapter()
        mainContentRecyclerView()
    }

    /**
     * Reloads the category rows from scratch. It resets the paging counters and shows the shimmer,
     * and the IO-dispatcher block receives the fragment and tempSeriesList. Back on the main
     * thread a favorites row is put at position 0 when the favorites for the active storage mode
     * are non-empty. A new adapter is created, or the no-content view is shown when nothing was
     * loaded. In both cases the activity is told the "series_frag" load has finished.
     */
    fun mainContentRecyclerView() {
        offset = 0
        totalCount = 0
        tempRange = 0
        areMoreMoviesAvailableInDB = false

        val tempSeriesList = ArrayList<SeriesModelClass>()
        lifecycleScope.launch(Dispatchers.Main) {

            showSeriesLoadingShimmer()

            withContext(
                Dispatchers.IO,
                SeriesFragmentMainContentRecyclerViewClosure1x1(this@SeriesFragment, tempSeriesList)
            )
            if (Common.getAppStoragePreferenceMode(contextt) == AppConst.APP_STORAGE_PREF_MODE_FIREBASE) {

                // Firebase mode takes favorites from the shared AppConst list, which the Firebase
                // listener path keeps up to date.
                if (AppConst.seriesFavouritesList.isEmpty()) {
                    AppConst.isSeriesFavoritesRowShowing = false
                } else {
                    AppConst.isSeriesFavoritesRowShowing = true
                    val seriesModelClass = SeriesModelClass()
                    seriesModelClass.currentIndexPosition = 0
                    // Category ID "-1" and currentIndexPosition 0 mark the favorites row; category
                    // rows built in traverseDataAndReturnList start at index 1.
                    seriesModelClass.liveStreamCategoryID = "-1"
                    seriesModelClass.liveStreamCategoryName = getString(R.string.favorites_camel_case)
                    seriesModelClass.seriesList = AppConst.seriesFavouritesList
                    seriesModelClass.liveStreamCounter = AppConst.seriesFavouritesList.size
                    tempSeriesList.add(0, seriesModelClass)
                }
            } else if (Common.getAppStoragePreferenceMode(contextt) == AppConst.APP_STORAGE_PREF_MODE_LOCAL) {
                // Local mode uses seriesFavouritesListFromLocalDB, which getFavouritesFromDB
                // fills.
                if (seriesFavouritesListFromLocalDB.isEmpty()) {
                    AppConst.isSeriesFavoritesRowShowing = false
                } else {
                    AppConst.isSeriesFavoritesRowShowing = true
                    val seriesModelClass = SeriesModelClass()
                    seriesModelClass.currentIndexPosition = 0
                    seriesModelClass.liveStreamCategoryID = "-1"
                    seriesModelClass.liveStreamCategoryName = getString(R.string.favorites_camel_case)
                    seriesModelClass.seriesList = seriesFavouritesListFromLocalDB
                    seriesModelClass.liveStreamCounter = seriesFavouritesListFromLocalDB.size
                    tempSeriesList.add(0, seriesModelClass)
                }
            }

            if (!tempSeriesList.isEmpty()) {
                seriesCategoriesAdapter = SeriesCategoriesAdapter(
                    requireContext(),
                    tempSeriesList,
                    binding?.posterBGColorPalleteView!!,
                    lifecycleScope, liveStreamDBHandlerFragment, firebaseDBReference, rootNode
                )
                if (binding?.rvMainContent != null) {
                    binding?.rvMainContent?.setAdapter(seriesCategoriesAdapter)
                    // Counts the favorites row too, when it is present.
                    totalLoadedItemsInRecyclerview = tempSeriesList.size
                }
                (contextt as DashboardTVActivity).isLoadingSeriesContent = false
                hideSeriesLoadingShimmer()
            } else {
                binding?.containerNoContent?.visibility = View.VISIBLE
                binding?.rvMainContent?.visibility = View.GONE
                binding?.rvSliderMovies?.visibility = View.GONE
                // With no rows at all, DOWN is blocked for good in onKeyDown, and only the
                // empty-state view is shown.
                blockDPAD = true
                hideSeriesLoadingShimmer()

                try {
                    binding?.tvEmptyTitle?.text = getString(R.string.no_series_available)
                } catch (_: Exception) {
                }
            }

            (contextt as DashboardTVActivity).isFragmentLoadedCompletely("series_frag")
        }
    }

    /**
     * Position 0 is the favorites row whenever AppConst.isSeriesFavoritesRowShowing is true.
     */
    fun notifyFavoriteRowOnly() {
        seriesCategoriesAdapter?.notifyItemChanged(0)
    }

    /**
     * Rewrites the title of whichever row currently has focus, so it must be called while the
     * favorites row is focused. For example, size 4 sets the text to the favorites_camel_case
     * string followed by "(4)".
     */
    fun notifyFavoriteRowTitle(size: Int) {
        try {
            val tv: TextView? = binding?.rvMainContent?.focusedChild
                ?.findViewById(R.id.category_name)
            if (tv != null) {
                tv.text =
                    getString(R.string.favorites_camel_case) + "(" + size + ")"
            }
        } catch (_: Exception) {
        }
    }

    fun notifyFullAdapter() {
        seriesCategoriesAdapter?.notifyDataSetChanged()
    }

    fun notifyRowWithCategoryID(categoryID: String) {
        seriesCategoriesAdapter?.notifyRowWithCategoryID(categoryID)
    }

    fun notifySliderAdapter() {
        seriesSliderAdapter?.notifyDataSetChanged()
    }

    /**
     * Forwards to the poster adapter of the focused row. With no focused row the cast of null
     * fails inside the try, and nothing is refreshed.
     */
    fun notifySubAdapterWithStreamID(seriesIndexPositionToNotify: String) {
        try {
            val itemView =
                binding?.rvMainContent?.focusedChild?.findViewById<DpadRecyclerView>(
                    R.id.mainRecyclerView
                )
            val adapter = itemView?.adapter as SeriesPosterAdapter
            adapter.notifyItemPosition(seriesIndexPositionToNotify)
        } catch (_: Exception) {
        }
    }

    fun notifySubAdapterWithStreamIDAfterResume(streamIDList: ArrayList<String>) {
        try {
            val itemView =
                binding?.rvMainContent?.focusedChild?.findViewById<DpadRecyclerView>(
                    R.id.mainRecyclerView
                )
            val adapter = itemView?.adapter as SeriesPosterAdapter
            adapter.notifyStreamIDs(streamIDList)
        } catch (_: Exception) {
        }
    }

    /**
     * Builds the next chunk of category rows from seriesCategoryList[offset, tempRange) and
     * advances offset by one for each row. For example, with totalCount=23 and chunkSize=10, calls
     * return rows 0–9 and 10–19 with more available. The third call clips tempRange to 23, sets
     * chunkSize to 3, returns rows 20–22 and clears areMoreMoviesAvailableInDB. A fourth call
     * returns an empty list.
     */
    internal fun traverseDataAndReturnList(): ArrayList<SeriesModelClass> {
        val finalSeriesList1 = ArrayList<SeriesModelClass>()

        if (seriesCategoryList.isEmpty()) {
            return finalSeriesList1
        }

        if (offset >= totalCount) {
            areMoreMoviesAvailableInDB = false
            return finalSeriesList1
        }

        tempRange = offset + chunkSize
        if (tempRange > totalCount) {
            tempRange = totalCount
            chunkSize = totalCount - offset
            areMoreMoviesAvailableInDB = false
        } else {
            areMoreMoviesAvailableInDB = true
        }

        for (i in offset until tempRange) {
            val model = SeriesModelClass()
            // Category rows are numbered from 1 because index 0 belongs to the favorites row.
            model.currentIndexPosition = i + 1
            model.liveStreamCategoryID = seriesCategoryList[i].liveStreamCategoryID
            model.liveStreamCounter = seriesCategoryList[i].liveStreamCounter
            model.liveStreamCategoryName = seriesCategoryList[i].liveStreamCategoryName

            SmartersLog.e(
                "loggg",
                "series fetching from db cat - " + seriesCategoryList[i].liveStreamCategoryID
            )

            // This lookup must return a list; its !! is outside the try, so a null ends the whole
            // call.
            val seriesPosterList = liveStreamDBHandlerFragment?.getAllSeriesStreamsWithCategoryId(
                seriesCategoryList[i].liveStreamCategoryID, true
            )!!

            try {
                // A row that comes back exactly at Common.moviesLimit gets one extra
                // POSTER_TYPE_VIEW_ALL tile appended. If the limit were 20, for example, the row
                // would hold 21 entries.
                if (seriesPosterList.size == Common.moviesLimit) {
                    var viewAll = SeriesDBModel(
                        0,
                        "",
                        "",
                        AppConst.POSTER_TYPE_VIEW_ALL,
                        "0",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        0,
                        0,
                        "",
                        "",
                        "",
                        "",
                        ""
                    )
                    seriesPosterList.add(viewAll)
                }
            } catch (_: Exception) {
            }

            model.seriesList = seriesPosterList
            finalSeriesList1.add(model)

            offset++
        }

        SmartersLog.e("loggg", "all series fetched from db")

        return finalSeriesList1
    }

    /**
     * Forwards to the poster adapter of the focused row; any failure, including no focused row, is
     * caught and ignored.
     */
    fun updateFavoriteStatusInPopUpWindow() {
        try {
            val itemView =
                binding?.rvMainContent?.focusedChild?.findViewById<DpadRecyclerView>(
                    R.id.mainRecyclerView
                )
            val adapter = itemView?.adapter as SeriesPosterAdapter
            adapter.updateFavoriteStatusInPopUpWindow()
        } catch (_: Exception) {
        }
    }

    /**
     * Re-syncs the favorites row after returning to the fragment. The IO-dispatcher block receives
     * the fragment after the local favorites list is cleared. When favorites remain, the adapter
     * updates the row. When none remain, the update path depends on where the fragment was resumed
     * from and on rowIndex. isSeriesFragmentResumedFrom is reset at the end in every case.
     */
    fun updateSeriesAdapterAfterResume(
        categoryID: String?,
        streamIDList: ArrayList<String>
    ) {
        lifecycleScope.launch(Dispatchers.Main) {
            seriesFavouritesListFromLocalDB.clear()
            withContext(
                Dispatchers.IO,
                SeriesFragmentUpdateSeriesAdapterAfterResumeClosure1x1(this@SeriesFragment)
            )

            if (!seriesFavouritesListFromLocalDB.isEmpty()) {
                AppConst.isSeriesFavoritesRowShowing = true
                val seriesModelClass = SeriesModelClass()
                seriesModelClass.currentIndexPosition = 0
                seriesModelClass.liveStreamCategoryID = "-1"
                seriesModelClass.liveStreamCategoryName = "Favorites"
                seriesModelClass.seriesList = seriesFavouritesListFromLocalDB
                seriesModelClass.liveStreamCounter = seriesFavouritesListFromLocalDB.size
                seriesCategoriesAdapter?.updateAdapterAfterResume(
                    seriesModelClass,
                    rowIndex,
                    categoryID,
                    streamIDList
                )
            } else {
                AppConst.isSeriesFavoritesRowShowing = false

                // Returning from search or the top picks row refreshes the activity's top picks
                // with the changed stream IDs and its continue-watching list, and removes the
                // favorites row through the top-picks path.
                if (AppConst.isSeriesFragmentResumedFrom == "search" || AppConst.isSeriesFragmentResumedFrom == "Top_Picks_Adapter") {

                    if (contextt is DashboardTVActivity) {
                        (contextt as DashboardTVActivity).notifyTopPicksAdapterAfterResume(
                            streamIDList
                        )
                        (contextt as DashboardTVActivity).notifySeriesContinueWatchingAdapter()
                        seriesCategoriesAdapter?.removeFavoritesRowFromTopPicks()
                    }
                } else {
                    // rowIndex 0 requires categoryID to be non-null, because the !! below is
                    // outside any try.
                    if (rowIndex == 0) {
                        removeFavoriteRowAndNotifyAdapter()

                        (contextt as DashboardTVActivity).notifySeriesRowWithCategoryID(
                            categoryID!!
                        )
                    } else if (rowIndex == 1) {
                        if (contextt is DashboardTVActivity) {
                            removeFavoriteRowAndNotifyAdapter()

                            (contextt as DashboardTVActivity).notifySubAdapterWithStreamIDAfterResumeSeries(
                                streamIDList
                            )
                        }
                    } else {
                        // For any other rowIndex the favorites row is removed only when no resume
                        // source was recorded.
                        if (AppConst.isSeriesFragmentResumedFrom == "") {
                            if (contextt is DashboardTVActivity) {
                                seriesCategoriesAdapter?.removeFavoriteRow()
                                (contextt as DashboardTVActivity).notifyTopPicksAdapter()
                                (contextt as DashboardTVActivity).notifySeriesContinueWatchingAdapter()
                                (contextt as DashboardTVActivity).notifySubAdapterWithStreamIDAfterResumeSeries(
                                    streamIDList
                                )
                            }
                        }
                    }
                }
            }
            AppConst.isSeriesFragmentResumedFrom = ""
        }
    }

    /**
     * Same re-sync as updateSeriesAdapterAfterResume, but for a return from master search. The
     * favorites row is updated or removed through the top-picks methods, and the activity's top
     * picks and continue-watching adapters are always refreshed. It casts context rather than
     * contextt.
     */
    fun updateSeriesAdapterFromMasterSearch() {

        lifecycleScope.launch(Dispatchers.Main) {
            seriesFavouritesListFromLocalDB.clear()
            withContext(
                Dispatchers.IO,
                SeriesFragmentUpdateSeriesAdapterFromMasterSearchClosure1x1(this@SeriesFragment)
            )

            if (!seriesFavouritesListFromLocalDB.isEmpty()) {
                AppConst.isSeriesFavoritesRowShowing = true
                val seriesModelClass = SeriesModelClass()
                seriesModelClass.currentIndexPosition = 0
                seriesModelClass.liveStreamCategoryID = "-1"
                seriesModelClass.liveStreamCategoryName = "Favorites"
                seriesModelClass.seriesList = seriesFavouritesListFromLocalDB
                seriesModelClass.liveStreamCounter = seriesFavouritesListFromLocalDB.size
                seriesCategoriesAdapter?.updateAdapterFromTopPicks(
                    seriesModelClass,
                )
            } else {
                AppConst.isSeriesFavoritesRowShowing = false
                seriesCategoriesAdapter?.removeFavoritesRowFromTopPicks()
            }
            AppConst.isSeriesFragmentResumedFrom = ""
            (context as DashboardTVActivity).notifyTopPicksAdapter()
            (context as DashboardTVActivity).notifySeriesContinueWatchingAdapter()
        }
    }

    /**
     * Reloads local favorites after one was added or removed, then adds or updates the favorites
     * row. When the list ends up empty it removes the row, using position, and refreshes whichever
     * other dashboard row did not trigger the change: a change from "top_picks" refreshes continue
     * watching, and a change from "continue_watching" refreshes top picks.
     */
    fun updateSeriesFavoritesInAdapterFromLocalDB(
        calledFrom: String?,
        categoryID: String?,
        streamID: String?,
        position: Int
    ) {

        lifecycleScope.launch(Dispatchers.Main) {
            seriesFavouritesListFromLocalDB.clear()
            withContext(
                Dispatchers.IO,
                SeriesFragmentUpdateSeriesFavoritesInAdapterFromLocalDBClosure1x1(this@SeriesFragment)
            )

            if (!seriesFavouritesListFromLocalDB.isEmpty()) {
                AppConst.isSeriesFavoritesRowShowing = true
                val seriesModelClass = SeriesModelClass()
                seriesModelClass.currentIndexPosition = 0
                seriesModelClass.liveStreamCategoryID = "-1"
                seriesModelClass.liveStreamCategoryName = "Favorites"
                seriesModelClass.seriesList = seriesFavouritesListFromLocalDB
                seriesModelClass.liveStreamCounter = seriesFavouritesListFromLocalDB.size
                seriesCategoriesAdapter?.addFavoritesInAdapter(
                    seriesModelClass,
                    rowIndex,
                    calledFrom,
                    categoryID,
                    streamID
                )
            } else {
                AppConst.isSeriesFavoritesRowShowing = false
                seriesCategoriesAdapter?.removeFavoritesRowFromAdapter(
                    rowIndex,
                    position
                )

                if (calledFrom == "top_picks") {
                    if (contextt is DashboardTVActivity) {
                        (contextt as DashboardTVActivity).notifySeriesContinueWatchingAdapter()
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
     * Zooms the title of the first laid-out child of the category list; i is not read. It only
     * does so while top-tile zoom is enabled and the title's bottom padding is 0, which keeps a
     * title that is already zoomed from being zoomed again.
     */
    fun zoomInCategoriesTitle(i: Int) {
        try {
            if (shouldWorkZoomInAnimationOnVODTopTiles) {
                var header_title: View? = null
                var tv: TextView? = null

                header_title =
                    layoutManagerMainContent?.getChildAt(0)?.findViewById(R.id.category_name)
                header_title?.let {
                    tv = layoutManagerMainContent?.getChildAt(0)?.findViewById(R.id.category_name)
                    if (tv != null && tv?.paddingBottom == 0) {
                        if (contextt != null) {
                            contextt?.let {
                                tv?.setTextColor(
                                    Common.getColorAccordingToTheme(
                                        contextt!!,
                                        R.attr.textColor
                                    )
                                )
                                tv?.alpha = 1f
                                tv?.startAnimation(zoom_in_categories_title)
                            }
                        }

                        // Grows the bottom padding from 0 to 12 over 300 ms, one integer step per
                        // frame update, alongside the view animation.
                        val slideAnimator = ValueAnimator.ofInt(0, 12)
                        slideAnimator.duration = 300
                        slideAnimator.addUpdateListener {
                            tv?.setPadding(
                                0, 0, 0,
                                it.animatedValue.toString().toInt()
                            )
                        }
                        slideAnimator.start()
                    }
                }
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Undoes zoomInCategoriesTitle on the first laid-out child, animating its bottom padding from
     * the current value back to 0 over 300 ms. i is not read. A null title makes the !! throw, and
     * the catch ends the call.
     */
    fun zoomOutCategoriesTitle(i: Int) {
        try {
            var header_title: View? = null
            var tv: TextView? = null

            header_title =
                layoutManagerMainContent?.getChildAt(0)?.findViewById(R.id.category_name)
            header_title?.let {
                tv = layoutManagerMainContent?.getChildAt(0)?.findViewById(R.id.category_name)
                // Only a title that still has padding, meaning it is zoomed, gets the zoom-out
                // animation and the padding shrink.
                if (tv?.paddingBottom!! > 0) {
                    if (contextt != null) {
                        contextt?.let {
                            tv?.setTextColor(
                                Common.getColorAccordingToTheme(
                                    contextt!!,
                                    R.attr.textColor
                                )
                            )
                        }

                        tv?.startAnimation(zoom_out_categories_title)
                    }
                    val slideAnimator =
                        ValueAnimator.ofInt(tv?.paddingBottom!!, 0)
                    slideAnimator.duration = 300
                    slideAnimator.addUpdateListener {
                        tv?.setPadding(
                            0, 0, 0,
                            it.animatedValue.toString().toInt()
                        )
                    }
                    slideAnimator.start()
                }

                // The dimming applies whether or not the title was zoomed.
                tv?.alpha = 0.5f
            }
        } catch (_: Exception) {
        }
    }
}
