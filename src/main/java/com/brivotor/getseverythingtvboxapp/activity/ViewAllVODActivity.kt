/*
 * Shows every movie or series of one category in a grid and lets the user filter it through a
 * search field that opens inline. onCreate reads the intent extras, sets up the Firebase favorites
 * reference and listeners when that storage mode is active, and configures the list. It then
 * launches a coroutine that gathers items on the IO dispatcher and builds the single
 * AllMoviesAdapter, which the search, close and favorite-refresh code all act on. Opening and
 * closing search swaps between two ConstraintSets, screenNumber records which one is applied, and
 * D-pad handling reads it. The favorite listeners are attached in onStart and detached in onStop,
 * and onResume redraws the adapter when flags in AppConst ask for it.
 */
package com.brivotor.getseverythingtvboxapp.activity

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.animation.LinearInterpolator
import android.window.OnBackInvokedDispatcher
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.lifecycleScope
import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.adapter.AllMoviesAdapter
import com.brivotor.getseverythingtvboxapp.databinding.ActivityViewAllVodactivity1Binding
import com.brivotor.getseverythingtvboxapp.model.LiveStreamsDBModel
import com.brivotor.getseverythingtvboxapp.model.SeriesDBModel
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.brivotor.getseverythingtvboxapp.utils.Common
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import androidx.core.content.res.ResourcesCompat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicReference

/**
 * Every view access goes through the nullable binding with safe calls, so UI code that runs before
 * onCreate inflates the layout does nothing instead of throwing.
 */
class ViewAllVODActivity : BaseActivity() {

    internal var binding: ActivityViewAllVodactivity1Binding? = null
    private var context: Context? = null

    /**
     * Set only from the category_id extra and left null when that extra is absent.
     */
    internal var currentlySelectedCategoryID: String? = null
    private var currentlySelectedCategoryName: String? = null
    /**
     * Kept as the string "true" or "false", not a Boolean, and handed to the adapter unchanged. It
     * falls back to "false" both when the extra is missing and when it is present but null.
     */
    private var isAdultContentCategory: String = "false"
    /**
     * Only the exact value "movie" selects the movie path in onCreate; any other value, including
     * null, loads series.
     */
    private var streamType: String? = null

    /**
     * Stays null unless the storage mode is Firebase and setup succeeds. onStart and onStop check
     * it for null before touching listeners.
     */
    private var firebaseDBReference: DatabaseReference? = null
    /**
     * Every favorites path is built as rootNode / PARENT_PATH_FAV / CHILD_PATH_MOVIES or
     * CHILD_PATH_SERIES, in the same way in onStart and onStop, so each removal targets the path
     * the listener was added on.
     */
    private var rootNode: String = ""
    /**
     * Each listener is created at most once, so the same instance is added in onStart and removed
     * in onStop across repeated start/stop cycles.
     */
    var movieFavoriteValueEventListener: ValueEventListener? = null
    var seriesFavoriteValueEventListener: ValueEventListener? = null

    /**
     * Null until a fetch finds items. The search watcher, the close button and onResume either
     * check it or safe-call it, so they do nothing while it is null.
     */
    internal var allMoviesAdapter: AllMoviesAdapter? = null

    /**
     * constraintSetDefault is cloned from the freshly inflated layout and constraintSet2 is loaded
     * from a second layout file. Applying one or the other switches the screen between its plain
     * state and its search-open state.
     */
    private val constraintSetDefault: ConstraintSet = ConstraintSet()
    private val constraintSet2: ConstraintSet = ConstraintSet()

    /**
     * Changed only through setCurrentlyFocusedItemIndex. backKeyPressed compares it with 30 and
     * onKeyDown compares it with 6.
     */
    var currentlyFocusedIndex: Int = 0

    /**
     * Deep in the list, the first back press jumps to the top instead of leaving. For example, at
     * index 45 it selects position 0, and at index 12 it finishes the activity. This method does
     * not reset the index itself.
     */
    private fun backKeyPressed() {
        if (currentlyFocusedIndex >= 30) {
            binding?.rvSearchedRecords?.setSelectedPosition(0)
        } else {
            finish()
        }
    }

    /**
     * Runs on the main dispatcher: it hides the search field and starts the shimmer, then suspends
     * while the closure runs on IO. Afterwards it picks the grid or the no-content view depending
     * on whether the list reference holds any items.
     */
    private fun fetchMovies() {
        lifecycleScope.launch(Dispatchers.Main) {
            binding?.etSearch?.visibility = View.GONE
            binding?.shimmerLayout?.visibility = View.VISIBLE
            binding?.shimmerLayout?.startShimmer()

            // The same AtomicReference is passed to the closure under a LiveStreamsDBModel cast
            // and read after withContext returns. Whatever the closure leaves in it decides which
            // branch runs.
            val rUIDList: AtomicReference<ArrayList<Any>?> = AtomicReference(ArrayList())
            val streamIDList: ArrayList<Any> = ArrayList()
            // withContext suspends this coroutine until the closure returns, so the emptiness
            // check below runs afterwards, back on the main thread.
            withContext(
                Dispatchers.IO,
                ViewAllVODActivityFetchMoviesClosure1x1(rUIDList as AtomicReference<ArrayList<LiveStreamsDBModel>?>, this@ViewAllVODActivity)
            )
            if (rUIDList.get()!!.isNotEmpty()) {
                binding?.shimmerLayout?.stopShimmer()
                binding?.shimmerLayout?.visibility = View.GONE
                // The movie items fill the first list argument and the empty streamIDList fills
                // the second, with type "movie". fetchSeries mirrors this with the lists swapped
                // and the type "series".
                allMoviesAdapter = AllMoviesAdapter(
                    this@ViewAllVODActivity, rUIDList.get()!!, streamIDList,
                    Common.liveStreamDBHandler,
                    isAdultContentCategory,
                    binding?.posterBGColorPalleteView,
                    firebaseDBReference,
                    rootNode, "movie", lifecycleScope
                )

                // attach adapter to recyclerview

                binding?.rvSearchedRecords?.adapter = allMoviesAdapter
                binding?.rvSearchedRecords?.visibility = View.VISIBLE
                // The grid fades in from fully transparent to opaque over 1000 ms.
                ObjectAnimator
                    .ofFloat(binding?.rvSearchedRecords!!, "alpha", 0f, 1f)
                    .apply {
                        duration = 1000
                    }.start()
                // The search icon becomes focusable only on this branch, after content exists. The
                // empty branch does not change it.
                binding?.rvSearchedRecords?.requestFocus()
                binding?.containerSearchIcon?.setFocusable(true)
            } else {
                binding?.shimmerLayout?.stopShimmer()
                binding?.shimmerLayout?.visibility = View.GONE
                showNoContentFound()
            }

        }
    }

    /**
     * Mirrors fetchMovies, but here the closure receives streamIDList cast to SeriesDBModel, while
     * rUIDList stays empty and goes into the adapter's first list slot.
     */
    private fun fetchSeries() {
        lifecycleScope.launch(Dispatchers.Main) {
            binding?.etSearch?.visibility = View.GONE
            binding?.shimmerLayout?.visibility = View.VISIBLE
            binding?.shimmerLayout?.startShimmer()

            val rUIDList: ArrayList<Any> = ArrayList()
            val streamIDList: AtomicReference<ArrayList<Any>?> = AtomicReference(ArrayList())
            withContext(
                Dispatchers.IO,
                ViewAllVODActivityFetchSeriesClosure1x1(
                    streamIDList as AtomicReference<ArrayList<SeriesDBModel>?>,
                    this@ViewAllVODActivity
                )
            )
            // If the series reference is empty, the shimmer stops and showNoContentFound runs,
            // just as in the movie path.
            if (streamIDList.get()!!.isNotEmpty()) {
                binding?.shimmerLayout?.stopShimmer()
                binding?.shimmerLayout?.visibility = View.GONE
                allMoviesAdapter = AllMoviesAdapter(
                    this@ViewAllVODActivity, rUIDList,
                    streamIDList.get()!!, Common.liveStreamDBHandler,
                    isAdultContentCategory, binding?.posterBGColorPalleteView,
                    firebaseDBReference, rootNode, "series", lifecycleScope
                )
                binding?.rvSearchedRecords?.adapter = allMoviesAdapter
                binding?.rvSearchedRecords?.visibility = View.VISIBLE
                ObjectAnimator
                    .ofFloat(binding?.rvSearchedRecords!!, "alpha", 0f, 1f)
                    .apply {
                        duration = 1000
                    }.start()
                binding?.rvSearchedRecords?.requestFocus()
                binding?.containerSearchIcon?.setFocusable(true)
            } else {
                binding?.shimmerLayout?.stopShimmer()
                binding?.shimmerLayout?.visibility = View.GONE
                showNoContentFound()
            }
        }
    }

    /**
     * On API 33 and later the callback is registered with OnBackInvokedDispatcher; older versions
     * use an always-enabled OnBackPressedCallback tied to this activity's lifecycle. Both routes
     * call backKeyPressed, so finish happens only there.
     */
    private fun handleBackPress() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            onBackInvokedDispatcher.registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_DEFAULT,
            ) {
                backKeyPressed()
            }
        } else {
            onBackPressedDispatcher.addCallback(this,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        backKeyPressed()
                    }
                })
        }
    }

    /**
     * Built only if none exists yet. When the favorites node holds data, the snapshot is handed to
     * a closure launched on the main dispatcher in lifecycleScope. When the node has no data, the
     * adapter is simply redrawn. Exceptions are swallowed, and onCancelled does nothing.
     */
    private fun initializeMovieFavoriteValueEventListener() {
        if (movieFavoriteValueEventListener == null) {
            movieFavoriteValueEventListener = object : ValueEventListener {


                override fun onDataChange(rootSnapshot: DataSnapshot) {
                    try {
                        if (rootSnapshot.exists()) {

                            lifecycleScope.launch(
                                Dispatchers.Main,
                                block = ViewAllVODActivityInitializeMovieFavoriteValueEventListenerOnDataChangeClosure1x1(
                                    rootSnapshot,
                                    this@ViewAllVODActivity
                                )
                            )
                        } else {
                            allMoviesAdapter?.notifyDataSetChanged()
                        }
                    } catch (_: Exception) {
                    }
                }

                override fun onCancelled(error: DatabaseError) {
                    /* not used */
                }
            }
        }
    }

    /**
     * The series counterpart of the movie listener, with the same structure. It is a separate
     * instance so that each favorites path is registered and removed on its own.
     */
    private fun initializeSeriesFavoriteValueEventListener() {
        if (seriesFavoriteValueEventListener == null) {
            seriesFavoriteValueEventListener = object : ValueEventListener {


                override fun onDataChange(rootSnapshot: DataSnapshot) {
                    try {
                        if (rootSnapshot.exists()) {

                            lifecycleScope.launch(
                                Dispatchers.Main,
                                block = ViewAllVODActivityInitializeSeriesFavoriteValueEventListenerOnDataChangeClosure1x1(
                                    rootSnapshot,
                                    this@ViewAllVODActivity
                                )
                            )
                        } else {
                            allMoviesAdapter?.notifyDataSetChanged()
                        }
                    } catch (_: Exception) {
                    }
                }

                override fun onCancelled(error: DatabaseError) {
                    /* not used */
                }
            }
        }
    }


    /**
     * Typing non-empty text runs the adapter's Filter with that text. Clearing the field makes the
     * list visible again and calls loadAllContent. Before an adapter exists, typing has no effect.
     * The close button's setText("") also clears the field.
     */
    private fun setContentSearch() {
        binding?.etSearch?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                try {
                    if (s.isNotEmpty()) {
                        if (allMoviesAdapter != null) {
                            allMoviesAdapter?.filter?.filter(s.toString())
                        }
                    } else {
                        if (allMoviesAdapter != null) {
                            binding?.rvSearchedRecords?.visibility = View.VISIBLE
                            allMoviesAdapter?.loadAllContent()
                        }
                    }
                } catch (_: Exception) {
                }
            }

        })

    }


    /**
     * Called from onCreate before the fetch coroutine runs, so these list settings are in place by
     * the time an adapter is attached. The linear interpolator is passed into the smooth-scroll
     * closure.
     */
    private fun setRecyclerviewInitialProperties() {
        val interpolator = LinearInterpolator()
        binding?.rvSearchedRecords?.apply {
            setSmoothScrollBehavior(ViewAllVODActivitySetRecyclerviewInitialPropertiesClosure(interpolator))
            setHasFixedSize(true)
            setFocusOutAllowed(true, false)
            setFocusOutSideAllowed(true, false)
            addOnLayoutCompletedListener(ViewAllVODActivitySetRecyclerviewInitialPropertiesClosure2())
        }
    }

    /**
     * Key throttle: a key arriving within 300 ms of the last accepted one is consumed and ignored.
     * For example, a press at t=1000 is accepted, t=1200 is swallowed, and t=1350 is accepted.
     * Every key code goes through this check, not only D-pad keys.
     */
    private val DpadPauseTime = 300
    private var DPADLastPressTimeVOD: Long = 0
    /**
     * 0 while the default layout is shown. It is incremented when search opens and decremented
     * when it closes, so 1 means the search field is showing.
     */
    var screenNumber = 0

    /**
     * D-pad up from a list item (rl_outer) while search is open jumps to the search field when
     * currentlyFocusedIndex is below 6. For example, index 3 focuses the field, while index 8
     * falls through to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (System.currentTimeMillis() - DPADLastPressTimeVOD < DpadPauseTime) {
            return true
        }
        DPADLastPressTimeVOD = System.currentTimeMillis()
        if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
            val focusedView = currentFocus
            if (focusedView != null && focusedView.id == R.id.rl_outer && screenNumber == 1) {
                if (currentlyFocusedIndex < 6) {
                    binding?.etSearch?.requestFocus()
                    return true
                }

            }

        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Order matters here: the binding must be inflated before any view call, the default
     * ConstraintSet must be cloned before either set is applied, and the extras and Firebase
     * fields must be set before the fetch coroutine builds the adapter that receives them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityViewAllVodactivity1Binding.inflate(layoutInflater)
        setContentView(binding?.root)

        try {
            // The logo follows night mode; if that lookup throws, the logo defined in the layout
            // stays.
            if (Common.getNightMode(this@ViewAllVODActivity)) {
                binding?.ivLogo?.setImageResource(R.drawable.logo_announcements)
            } else {
                binding?.ivLogo?.setImageResource(R.drawable.logo_announcements_dark)
            }
        } catch (_: Exception) {
        }

        context = this@ViewAllVODActivity

        // With custom backgrounds, the palette overlay and the poster palette view are hidden.
        if (AppConst.useCustomAppBackgrounds) {
            binding?.layout2?.setBackgroundResource(R.drawable.custom_bg)
            binding?.palleteOverlayView?.visibility = View.GONE
            binding?.posterBGColorPalleteView?.visibility = View.GONE
        }


        constraintSetDefault.clone(binding?.layout2)
        constraintSet2.load(this@ViewAllVODActivity, R.layout.activity_view_all_vodactivity_2)


        if (intent != null) {
            if (intent.hasExtra("category_id")) {
                currentlySelectedCategoryID = intent.getStringExtra("category_id")
            }
            if (intent.hasExtra("category_name")) {
                currentlySelectedCategoryName = intent.getStringExtra("category_name")
            }
            if (intent.hasExtra("is_adult")) {
                isAdultContentCategory = intent.getStringExtra("is_adult") ?: "false"
            }
            if (intent.hasExtra("type")) {
                streamType = intent.getStringExtra("type")
            }

        }

        // Firebase is set up only in that storage mode. If setup fails, the reference stays null
        // and both listeners may stay null, so the null checks in onStart and onStop skip the
        // Firebase work.
        if (Common.getAppStoragePreferenceMode(context) == AppConst.APP_STORAGE_PREF_MODE_FIREBASE) {
            try {
                firebaseDBReference = FirebaseDatabase.getInstance().reference
                rootNode = Common.getFirebaseRootNodeAddress(
                    this@ViewAllVODActivity,
                    AppConst.useMD5forFirebaseEncryption
                )
                initializeMovieFavoriteValueEventListener()
                initializeSeriesFavoriteValueEventListener()
            } catch (_: Exception) {
            }
        }
        // If the category_name extra was missing, the title is set to null, which TextView shows
        // as empty.
        binding?.tvTitle?.text = currentlySelectedCategoryName

        setRecyclerviewInitialProperties()
        if (streamType == "movie") {
            fetchMovies()
        } else {
            fetchSeries()
        }


        // Registered after the fetch starts; back presses from then on go through backKeyPressed.
        handleBackPress()

        // Implementation of Focus Listeners
        setContentSearch()
        setupFocusListeners()
        setupClickListeners()
    }

    /*----------- Implementation of Edit Text Focus Listeners --------------*/
    inner class OnFocusChangeAccountListener : View.OnFocusChangeListener {
        override fun onFocusChange(v: View, hasFocus: Boolean) {
            if (hasFocus) {
                if (v.id == R.id.et_search) {
                    // The palette view is faded out only when it is fully opaque, so focusing the
                    // field repeatedly does not restart the fade. The closure attached to the
                    // animation receives the activity.
                    if (binding?.posterBGColorPalleteView?.alpha == 1.0f) {
                        val showAnimAlpha = ObjectAnimator.ofFloat(
                            binding?.posterBGColorPalleteView,
                            "alpha",
                            1f,
                            0f
                        )
                        showAnimAlpha.addListener(
                            ViewAllVODActivityOnFocusChangeAccountListenerOnFocusChangeClosure(this@ViewAllVODActivity)
                        )
                        showAnimAlpha.duration = 1000
                        showAnimAlpha.start()
                    }
                } else if (v.id == R.id.container_search_icon) {
                    // On gaining focus, the search icon is tinted white and scaled to 1.2. The
                    // close button below gets the same tint and a 1.1 scale.
                    binding?.searchIcon?.setColorFilter(
                        ResourcesCompat.getColor(resources, R.color.white, null),
                        PorterDuff.Mode.SRC_IN
                    )
                    val scaleFactor = 1.2f
                    performScaleXAnimation(scaleFactor, v)
                    performScaleYAnimation(scaleFactor, v)
                } else if (v.id == R.id.container_close_search) {
                    binding?.iconCloseSearch?.setColorFilter(
                        ResourcesCompat.getColor(resources, R.color.white, null),
                        PorterDuff.Mode.SRC_IN
                    )
                    val scaleFactor = 1.1f
                    performScaleXAnimation(scaleFactor, v)
                    performScaleYAnimation(scaleFactor, v)
                }
            } else {
                // On losing focus, each button gets its theme color back and returns to scale 1.
                // Any other view, including the search field, hits the early return, so its scale
                // is left untouched.
                if (v.id == R.id.container_search_icon) {
                    val startColor = Common.getColorAccordingToTheme(
                        this@ViewAllVODActivity,
                        R.attr.md_ref_palette_primary50
                    )
                    binding?.searchIcon?.setColorFilter(startColor)
                } else if (v.id == R.id.container_close_search) {
                    val startColor = Common.getColorAccordingToTheme(
                        this@ViewAllVODActivity,
                        R.attr.defaultIconColor
                    )
                    binding?.iconCloseSearch?.setColorFilter(startColor)
                } else {
                    return
                }
                val scaleFactor = 1f
                performScaleXAnimation(scaleFactor, v)
                performScaleYAnimation(scaleFactor, v)
            }
        }

        /**
         * With a single value, ObjectAnimator animates from the property's current value, so an
         * interrupted scale animation continues from wherever it stopped.
         */
        private fun performScaleXAnimation(scaleFactor: Float, view: View) {
            ObjectAnimator
                .ofFloat(view, "scaleX", scaleFactor)
                .apply {
                    duration = 300
                }.start()
        }

        private fun performScaleYAnimation(scaleFactor: Float, view: View) {
            ObjectAnimator
                .ofFloat(view, "scaleY", scaleFactor)
                .apply {
                    duration = 300
                }.start()
        }
    }

    private fun setupFocusListeners() {
        binding?.etSearch?.onFocusChangeListener = OnFocusChangeAccountListener()
        binding?.containerSearchIcon?.onFocusChangeListener = OnFocusChangeAccountListener()
        binding?.containerCloseSearch?.onFocusChangeListener = OnFocusChangeAccountListener()
    }

    /**
     * Opening search applies constraintSet2, fades the field and close button in and the icon out
     * together over 700 ms, moves focusability from the icon to the field and close button, and
     * rewires D-pad neighbours. Closing reverses each of these steps.
     */
    private fun setupClickListeners() {
        //setting click listener on search icon
        binding?.containerSearchIcon
            ?.setOnClickListener {
                Common.animationCompleteCallback(binding?.layout2)
                constraintSet2.applyTo(binding?.layout2)

                // The field is made visible before its alpha animation starts so that the fade can
                // be seen.
                binding?.etSearch?.visibility = View.VISIBLE
                val binding1 = ObjectAnimator
                    .ofFloat(
                        binding?.containerSearchIcon!!,
                        "alpha",
                        1f, 0f
                    )
                val binding2 = ObjectAnimator
                    .ofFloat(
                        binding?.etSearch!!, "alpha",
                        0f, 1f
                    )
                val binding3 = ObjectAnimator
                    .ofFloat(
                        binding?.containerCloseSearch!!,
                        "alpha",
                        0f, 1f
                    )
                AnimatorSet().apply {
                    playTogether(binding2, binding1, binding3)
                    duration = 700
                }.start()


                // The icon becomes GONE and unfocusable, so it cannot be clicked again while
                // search is open. This keeps screenNumber from going past 1.
                binding?.containerSearchIcon?.visibility = View.GONE
                binding?.containerSearchIcon?.setFocusable(false)
                binding?.etSearch?.setFocusable(true)
                binding?.containerCloseSearch?.setFocusable(true)

                ++screenNumber

                // after screen layout changing new navigational scheme
                if (Common.isSelectedLocaleRTL(this@ViewAllVODActivity)) {
                    binding
                        ?.etSearch
                        ?.nextFocusLeftId = R.id.container_close_search

                    binding
                        ?.etSearch
                        ?.nextFocusRightId = R.id.et_search

                    binding
                        ?.containerCloseSearch
                        ?.nextFocusLeftId = R.id.container_close_search

                    binding
                        ?.containerCloseSearch
                        ?.nextFocusRightId = R.id.et_search
                } else {
                    binding
                        ?.etSearch
                        ?.nextFocusRightId = R.id.container_close_search

                    binding
                        ?.etSearch
                        ?.nextFocusLeftId = R.id.et_search

                    binding
                        ?.containerCloseSearch
                        ?.nextFocusRightId = R.id.container_close_search

                    binding
                        ?.containerCloseSearch
                        ?.nextFocusLeftId = R.id.et_search
                }

                // While search is open, up from the list goes to the search field. The close
                // handler points it back at the search icon.
                binding
                    ?.rvSearchedRecords
                    ?.setNextFocusUpId(R.id.et_search)

                //setting focus on the search field as soon as user clicks on the search icon
                binding?.etSearch?.requestFocus()
            }

        //setting click listener on Close Search
        binding?.containerCloseSearch
            ?.setOnClickListener {
                // The text is cleared first, so the watcher sees empty text before the layout
                // switches back.
                binding?.etSearch?.setText("")

                Common.animationCompleteCallback(binding?.layout2)
                constraintSetDefault.applyTo(binding?.layout2)


                binding?.etSearch?.setFocusable(false)
                binding?.containerCloseSearch?.setFocusable(false)
                binding?.containerSearchIcon?.visibility = View.VISIBLE
                binding?.containerSearchIcon?.setFocusable(true)

                ObjectAnimator
                    .ofFloat(
                        binding?.containerSearchIcon!!,
                        "alpha", 0f, 1f
                    ).apply {
                        duration = 700
                    }.start()
                // Returns screenNumber to 0, which turns off the jump to the search field in
                // onKeyDown.
                --screenNumber

                // Restores the full, unfiltered list.
                allMoviesAdapter
                    ?.loadAllContent()

                binding
                    ?.rvSearchedRecords
                    ?.setNextFocusUpId(R.id.container_search_icon)

                //setting focus on the records list in case user closes the search field
                binding?.rvSearchedRecords?.requestFocus()
            }
    }

    /**
     * Called by both fetch paths when they load no items.
     */
    fun showNoContentFound() {
        binding?.noContentFound?.visibility = View.VISIBLE
    }

    fun hideNoContentFound() {
        binding?.noContentFound?.visibility = View.GONE
    }

    /**
     * Each string flag set to "true" is reset to "false" before the popup update runs, so one flag
     * triggers one update. The Boolean flags with non-empty ID lists cause a full redraw, and they
     * are not reset here.
     */
    override fun onResume() {
        super.onResume()
        try {
            if ((AppConst.shouldCheckFavoriteStatusOfMoviesInVODAllActPopUp == "true") || (AppConst.shouldCheckFavoriteStatusOfSeriesInVODAllActPopUp == "true")) {
                // reset the values
                AppConst.shouldCheckFavoriteStatusOfMoviesInVODAllActPopUp = "false"
                AppConst.shouldCheckFavoriteStatusOfSeriesInVODAllActPopUp = "false"

                allMoviesAdapter?.updateFavoriteStatusInPopUpWindow()
            }

            if (AppConst.shouldCheckFavoriteStatusInMovies && AppConst.moviesStreamIDsToNotify
                .isNotEmpty()
            ) {
                allMoviesAdapter?.notifyDataSetChanged()
            }

            if (AppConst.shouldCheckFavoriteStatusInSeries && AppConst.seriesStreamIDsToNotify
                .isNotEmpty()
            ) {
                allMoviesAdapter?.notifyDataSetChanged()
            }
        } catch (_: Exception) {
        }
    }


    /**
     * Removing before adding keeps a listener from being registered twice on the same path when
     * onStart runs again. After it is added, Firebase sends the current value at that path to the
     * listener.
     */
    override fun onStart() {
        super.onStart()

        if (Common.getAppStoragePreferenceMode(context) == AppConst.APP_STORAGE_PREF_MODE_FIREBASE) {
            ///////// Registering movie Favorite EventListener START ////////
            // remove Firebase movie Favorite EventListener if already registered
            try {
                // Skipped when the reference or the listener is null; any exception is swallowed.
                if (firebaseDBReference != null && movieFavoriteValueEventListener != null) {

                    firebaseDBReference!!
                        .child(rootNode)
                        .child(AppConst.PARENT_PATH_FAV)
                        .child(AppConst.CHILD_PATH_MOVIES)

                        .removeEventListener(
                            movieFavoriteValueEventListener!!
                        )
                }
            } catch (_: Exception) {
            }

            // then reg Firebase movie Favorite again

            try {
                // If Firebase setup failed partway and left the listener null, the !! throws here
                // and the catch swallows it, so nothing is registered.
                if (firebaseDBReference != null) {

                    firebaseDBReference!!
                        .child(rootNode)
                        .child(AppConst.PARENT_PATH_FAV)
                        .child(AppConst.CHILD_PATH_MOVIES)

                        .addValueEventListener(
                            movieFavoriteValueEventListener!!
                        )
                }
            } catch (_: Exception) {
            }


            ///////// Registering movie Favorite EventListener END ////////

            ///////// Registering series Favorite EventListener START ////////
            // remove Firebase series Favorite EventListener if already registered
            try {
                if (firebaseDBReference != null && seriesFavoriteValueEventListener != null) {

                    firebaseDBReference!!
                        .child(rootNode)
                        .child(AppConst.PARENT_PATH_FAV)
                        .child(AppConst.CHILD_PATH_SERIES)

                        .removeEventListener(
                            seriesFavoriteValueEventListener!!
                        )
                }
            } catch (_: Exception) {
            }


            // then reg Firebase series Favorite again

            try {
                if (firebaseDBReference != null) {

                    firebaseDBReference!!
                        .child(rootNode)
                        .child(AppConst.PARENT_PATH_FAV)
                        .child(AppConst.CHILD_PATH_SERIES)

                        .addValueEventListener(
                            seriesFavoriteValueEventListener!!
                        )
                }
            } catch (_: Exception) {
            }
            ///////// Registering series Favorite EventListener END //////////
        }
    }

    /**
     * Detaches both favorites listeners, so favorites updates reach this screen only between
     * onStart and onStop.
     */
    override fun onStop() {
        super.onStop()

        if (Common.getAppStoragePreferenceMode(context) == AppConst.APP_STORAGE_PREF_MODE_FIREBASE) {
            ///////// Removing movie Favorite EventListener START ////////
            // remove Firebase movie Favorite EventListener if already registered
            try {
                if (firebaseDBReference != null && movieFavoriteValueEventListener != null) {

                    firebaseDBReference!!
                        .child(rootNode)
                        .child(AppConst.PARENT_PATH_FAV)
                        .child(AppConst.CHILD_PATH_MOVIES)

                        .removeEventListener(
                            movieFavoriteValueEventListener!!
                        )
                }
            } catch (_: Exception) {
            }


            ///////// Removing movie Favorite EventListener END ////////

            ///////// Removing series Favorite EventListener START ////////
            // remove Firebase series Favorite EventListener if already registered
            try {
                if (firebaseDBReference != null && seriesFavoriteValueEventListener != null) {

                    firebaseDBReference!!
                        .child(rootNode)
                        .child(AppConst.PARENT_PATH_FAV)
                        .child(AppConst.CHILD_PATH_SERIES)

                        .removeEventListener(
                            seriesFavoriteValueEventListener!!
                        )
                }
            } catch (_: Exception) {
            }


            ///////// Removing series Favorite EventListener END ////////
        }
    }

    /**
     * Public setter whose value drives backKeyPressed and the D-pad up check in onKeyDown.
     */
    fun setCurrentlyFocusedItemIndex(index: Int) {
        currentlyFocusedIndex = index
    }
}
