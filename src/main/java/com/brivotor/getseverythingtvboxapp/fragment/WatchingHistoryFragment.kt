/*
 * Shows a settings screen where the user marks any of three watching-history groups (live
 * channels, movies, series), sees how many entries each holds, and clears the marked groups after
 * a confirmation dialog. Counts come from the shared AppConst lists when the storage mode is
 * Firebase. When the storage mode is local, they come from liveCount, vodCount and seriesCount,
 * which a background block fills. Three selection flags hold the checkbox state shared by the
 * click listeners, the focus listener and the delete paths, and each delete path resets its flag.
 * After a clear, a task delayed by 200 ms rebinds the counts, dismisses the dialog and reports the
 * new total to the hosting SettingsActivity.
 */
package com.brivotor.getseverythingtvboxapp.fragment

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.activity.SettingsActivity
import com.brivotor.getseverythingtvboxapp.databinding.FragmentWatchingHistoryBinding
import com.brivotor.getseverythingtvboxapp.model.ContinueWatchingMoviesSeriesClass
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.brivotor.getseverythingtvboxapp.utils.Common
import com.google.firebase.database.DatabaseReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Fragment whose selection flags and count fields are read and written by its inner dialog and
 * listeners, so they all share one state.
 */
class WatchingHistoryFragment : Fragment() {
    /**
     * Stays null until onCreateView inflates it; every use goes through ?. so a call made without
     * a view skips its UI update instead of throwing.
     */
    private var binding: FragmentWatchingHistoryBinding? = null
    /**
     * Set in onAttach, with a fallback in onCreateView. The delete paths and dialog shadow calls
     * cast it to SettingsActivity, so they expect that activity as host.
     */
    var contextt: Context? = null
    /**
     * Kept as a field so the delayed update tasks can dismiss the dialog once counts are rebound;
     * each call to showConfirmationDialog replaces it.
     */
    private var dialogConfirmation: CustomDialogConfirmation? = null
    /**
     * True means the group is marked for clearing; the three flags are reset in onCreateView and
     * after their group is deleted.
     */
    internal var isLiveContainerSelected: Boolean = false
    internal var isSeriesContainerSelected: Boolean = false
    internal var isVODContainerSelected: Boolean = false
    /**
     * Counts used only in local storage mode; they are bound after the background block and summed
     * for the total reported to the activity.
     */
    var liveCount: Int = 0
    var seriesCount: Int = 0
    var vodCount: Int = 0
    /**
     * Defaults to true until onCreateView reads the real mode; picks white unchecked drawables at
     * night and black ones by day.
     */
    private var isNightMode = true

    /**
     * Uses the plural string only for sizes above 1, so 0 and 1 both get the singular: 3 live
     * entries show "3 " plus R.string.items, while 1 shows "1 " plus R.string.item. Series shows
     * the entry count of its list, not a count of distinct series IDs.
     */
    private fun bindLiveMovieSeriesCountFromFirebase() {
        if (AppConst.liveRecentList.size > 1) {
            binding?.tvCountLiveChannels?.text =
                "${AppConst.liveRecentList.size} ${getString(R.string.items)}"
        } else {
            binding?.tvCountLiveChannels?.text =
                "${AppConst.liveRecentList.size} ${getString(R.string.item)}"
        }
        if (AppConst.movieRecentList.size > 1) {
            binding?.tvCountVod?.text =
                "${AppConst.movieRecentList.size} ${getString(R.string.items)}"
        } else {
            binding?.tvCountVod?.text =
                "${AppConst.movieRecentList.size} ${getString(R.string.item)}"
        }
        if (AppConst.continueWatchingSeriesListFromFirebase.size > 1) {
            binding?.tvCountSeries?.text = "${AppConst.continueWatchingSeriesListFromFirebase.size} ${
                getString(R.string.items)
            }"
        } else {
            binding?.tvCountSeries?.text =
                "${AppConst.continueWatchingSeriesListFromFirebase.size} ${getString(R.string.item)}"
        }
    }

    /**
     * Follows the same rule as the Firebase version: 0 or 1 gets " item" and 2 or more gets "
     * items". Here the English suffixes are literals, not string resources. Any exception is
     * swallowed, so a failure leaves the old text in place.
     */
    private fun bindLiveMoviesSeriesCount(liveCount: Int, vodCount: Int, seriesCount: Int) {
        try {
            if (liveCount > 1) {
                binding?.tvCountLiveChannels?.text =
                    liveCount.toString() + " items" // Live recently watched Channels Count
            } else {
                binding?.tvCountLiveChannels?.text =
                    liveCount.toString() + " item" // Live recently watched Channels Count
            }
            if (vodCount > 1) {
                binding?.tvCountVod?.text =
                    vodCount.toString() + " items" // Vod recently watched Count
            } else {
                binding?.tvCountVod?.text =
                    vodCount.toString() + " item" // Vod recently watched Count
            }
            if (seriesCount > 1) {
                binding?.tvCountSeries?.text =
                    seriesCount.toString() + " items" // Series recently watched Count
            } else {
                binding?.tvCountSeries?.text =
                    seriesCount.toString() + " item" // Series recently watched Count
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Removes the whole recent/live node under the user's root node. Local state changes only in
     * the success listener, so a failed removal leaves the list, the flag and the checkbox as they
     * were.
     */
    private fun deleteLiveRecentlyWatchedFromFirebase() {
        var parentNode = ""
        try {
            // A failure here is swallowed and leaves parentNode at its initial value, and the
            // removal is still issued.
            parentNode =
                Common.getFirebaseRootNodeAddress(context, AppConst.useMD5forFirebaseEncryption)
        } catch (e: Exception) {
        }
        val task = (contextt as SettingsActivity).ref?.child(
            parentNode
        )?.child(AppConst.PARENT_PATH_RECENT)?.child(
            AppConst.CHILD_PATH_LIVE
        )?.removeValue()
        task?.addOnSuccessListener {
            try {
                // Sets the shared flag before clearing the in-memory list, so a reader of AppConst
                // sees the history marked as changed.
                AppConst.shouldNotifyLiveCategoriesAdapterForChannelHistory = true
                AppConst.liveRecentList.clear()
                // Unchecks the live box and clears isLiveContainerSelected, then schedules a
                // delayed recount and report.
                resetCheckBox("live")
                updateWatchingHistoryFromFirebase()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Removes the recent/movies node. The in-memory list is cleared and a recount scheduled only
     * when the removal succeeds.
     */
    private fun deleteMoviesRecentlyWatchedFromFirebase() {
        var parentNode = ""
        try {
            parentNode =
                Common.getFirebaseRootNodeAddress(context, AppConst.useMD5forFirebaseEncryption)
        } catch (e: Exception) {
        }
        try {
            val task = (contextt as SettingsActivity).ref?.child(
                parentNode
            )?.child(AppConst.PARENT_PATH_RECENT)?.child(
                AppConst.CHILD_PATH_MOVIES
            )?.removeValue()
            task?.addOnSuccessListener {
                AppConst.movieRecentList.clear()
                updateWatchingHistoryFromFirebase()
            }
            // Runs as soon as the removal is issued, before it completes, so the VOD checkbox and
            // flag reset whatever the outcome.
            vodStatusUpdatedInFirebase()
        } catch (_: Exception) {
        }
    }

    /**
     * Leaves the series nodes in place and hides each one from the continue-watching list instead.
     * It writes showInContinueWatchingList once per distinct series ID under recent/series/<id>.
     */
    private fun deleteSeriesRecentlyWatchedFromFirebase() {
        var parentNode = ""
        try {
            parentNode =
                Common.getFirebaseRootNodeAddress(context, AppConst.useMD5forFirebaseEncryption)
        } catch (e: Exception) {
        }
        try {
            val database = (contextt as SettingsActivity).ref
            val reference: DatabaseReference? =
                database?.child(parentNode)?.child(AppConst.PARENT_PATH_RECENT)
            // Collects distinct IDs, so entries with IDs A, A, B lead to two writes, for A and for
            // B.
            val seriesList: ArrayList<String> = ArrayList()
            if (AppConst.continueWatchingSeriesListFromFirebase.isNotEmpty()) {
                for (cwmsc in AppConst.continueWatchingSeriesListFromFirebase) {
                    if (cwmsc != null && !seriesList.contains(cwmsc.seriesID)) seriesList.add(cwmsc.seriesID!!)
                }
            }
            if (seriesList.isNotEmpty()) {
                for (seriesId in seriesList) {
                    if (seriesId != null) {
                        val hashMap = java.util.HashMap<String, Any>()
                        val ref =
                            reference?.child(AppConst.CHILD_PATH_SERIES)?.child(seriesId)
                        // Stored as the string "false", not as a boolean.
                        hashMap["showInContinueWatchingList"] = "false"
                        // The update is not awaited; the local list below is cleared whether or
                        // not these writes later succeed.
                        ref?.updateChildren(hashMap)
                    }
                }
                // Cleared only when at least one ID was collected; with an empty list nothing is
                // written.
                AppConst.continueWatchingSeriesListFromFirebase.clear()
            }
            // Resets the series checkbox and flag in every case that reaches this line.
            seriesStatusUpdatedInFirebase()
        } catch (_: Exception) {
        }
    }

    /**
     * Launched in lifecycleScope on Main, so it is cancelled with the fragment's lifecycle. The
     * given block runs on the IO dispatcher with a reference to this fragment. Once it returns,
     * the code is back on the main thread and binds whatever the three count fields then hold.
     */
    private fun getLiveMovieSeriesCountFromLocalDB() {
        lifecycleScope.launch(Dispatchers.Main) {
            //Switching to background thread for executing a long running task and then again switch to UI thread (Main Thread)
            withContext(
                Dispatchers.IO,
                WatchingHistoryFragmentGetLiveMovieSeriesCountFromLocalDBClosure1x1(this@WatchingHistoryFragment)
            )
            bindLiveMoviesSeriesCount(liveCount, vodCount, seriesCount)
        }
    }

    private fun getLiveRecentlyWatchedChannelCountFromLocalDB(): Int {
        var liveCount = 0
        try {
            liveCount =
                Common.liveStreamDBHandler?.liveRecentlyWatchedCount()!!
        } catch (e: Exception) {
        }
        return liveCount
    }

    /**
     * Joins movies first, then series, into a new list; its only use in this class is its size in
     * the Firebase total.
     */
    private fun getMoviesSeriesFromContiueWatchingList(): ArrayList<ContinueWatchingMoviesSeriesClass> {
        val continueWatchingMoviesSeriesArrayList: ArrayList<ContinueWatchingMoviesSeriesClass> =
            ArrayList<ContinueWatchingMoviesSeriesClass>()
        if (AppConst.movieRecentList.isNotEmpty()) {
            continueWatchingMoviesSeriesArrayList.addAll(
                AppConst.movieRecentList
            )
        }
        if (AppConst.continueWatchingSeriesListFromFirebase.isNotEmpty()) {
            continueWatchingMoviesSeriesArrayList.addAll(
                AppConst.continueWatchingSeriesListFromFirebase
            )
        }
        return continueWatchingMoviesSeriesArrayList
    }

    /**
     * Reads the storage mode and binds counts from the matching source; any other mode leaves the
     * count views as the layout set them.
     */
    private fun initialize() {
        if (Common.getAppStoragePreferenceMode(
                contextt
            ) == AppConst.APP_STORAGE_PREF_MODE_FIREBASE
        ) {
            bindLiveMovieSeriesCountFromFirebase()
        } else if (Common.getAppStoragePreferenceMode(
                contextt
            ) == AppConst.APP_STORAGE_PREF_MODE_LOCAL
        ) {
            getLiveMovieSeriesCountFromLocalDB()
        }
    }

    /**
     * Internal so code outside the class in this module can call it. The key "live", "series" or
     * "movies" picks one checkbox. Null or any other key changes nothing.
     */
    internal fun resetCheckBox(playlistTypeStatusForCheckBox: String?) {
        try {
            val checkBoxDrawable = if (isNightMode) {
                R.drawable.icon_checkbox_unchecked_white
            } else {
                R.drawable.icon_checkbox_unchecked_black
            }
            when (playlistTypeStatusForCheckBox) {
                "live" -> {
                    binding?.ivLiveChannels?.setImageResource(checkBoxDrawable)
                }

                "series" -> {
                    binding?.ivSeries?.setImageResource(checkBoxDrawable)
                }

                "movies" -> {
                    binding?.ivVod?.setImageResource(checkBoxDrawable)
                }
            }
        } catch (e: Exception) {
        }
        // Sits outside the try, so the flag is cleared even if setting the drawable throws.
        when (playlistTypeStatusForCheckBox) {
            "live" -> isLiveContainerSelected = false
            "series" -> isSeriesContainerSelected = false
            "movies" -> isVODContainerSelected = false
        }
    }

    private fun resetLiveCheckBox() {
        try {
            val checkBoxDrawable = if (isNightMode) {
                R.drawable.icon_checkbox_unchecked_white
            } else {
                R.drawable.icon_checkbox_unchecked_black
            }
            binding?.ivLiveChannels?.setImageResource(checkBoxDrawable)
        } catch (_: Exception) {
        }
        isLiveContainerSelected = false
    }

    /**
     * Does the same as resetCheckBox("series"): unchecks the series box and clears its flag.
     */
    private fun seriesStatusUpdatedInFirebase() {
        try {
            val checkBoxDrawable = if (isNightMode) {
                R.drawable.icon_checkbox_unchecked_white
            } else {
                R.drawable.icon_checkbox_unchecked_black
            }
            binding?.ivSeries?.setImageResource(checkBoxDrawable)
        } catch (_: Exception) {
        }
        isSeriesContainerSelected = false
    }

    /**
     * Each view gets its own listener, which routes by view tag, so the layout tags must match the
     * strings in onFocusChange.
     */
    private fun setupFocusChangeListener() {
        binding?.btnClearAll?.onFocusChangeListener = OnFocusChangeAccountListener()
        binding?.containerLiveChannels?.onFocusChangeListener = OnFocusChangeAccountListener()
        binding?.containerVod?.onFocusChangeListener = OnFocusChangeAccountListener()
        binding?.containerSeries?.onFocusChangeListener = OnFocusChangeAccountListener()
    }

    /**
     * Posts to the main looper with a 200 ms delay, so the lists are read when the task runs, not
     * when it is posted. With 2 live, 3 movie and 1 series entry, the activity receives "6". This
     * can run several times for one clear, once directly and once per success listener. The
     * isShowing check makes the later runs skip the dismiss.
     */
    private fun updateWatchingHistoryFromFirebase() {
        var totalCount = 0
        Handler(Looper.getMainLooper()).postDelayed({
            try {
                // If this throws, totalCount stays 0 and "0" is still reported below.
                totalCount = AppConst.liveRecentList.size + getMoviesSeriesFromContiueWatchingList().size
                bindLiveMovieSeriesCountFromFirebase()
            } catch (e: Exception) {
            }
            if (dialogConfirmation != null && dialogConfirmation!!.isShowing) {
                dialogConfirmation!!.dismiss()
            }
            if (contextt is SettingsActivity) {
                (contextt as SettingsActivity).updateContinueWatchingSettings(totalCount.toString())
            }
        }, 200)
    }

    /**
     * Internal local-mode counterpart to the Firebase update. After 200 ms it binds the three
     * fields and reports their sum, so they must already hold the new counts.
     */
    internal fun updateWatchingHistoryFromLocalDB() {
        var totalCount = 0
        Handler(Looper.getMainLooper()).postDelayed({
            bindLiveMoviesSeriesCount(liveCount, vodCount, seriesCount)
            totalCount = liveCount + vodCount + seriesCount
            if (dialogConfirmation != null && dialogConfirmation!!.isShowing) {
                dialogConfirmation!!.dismiss()
            }
            if (contextt is SettingsActivity) {
                (contextt as SettingsActivity).updateContinueWatchingSettings(totalCount.toString())
            }
        }, 200)
    }

    /**
     * Resets the VOD checkbox to the unchecked drawable for the current mode and clears
     * isVODContainerSelected.
     */
    private fun vodStatusUpdatedInFirebase() {
        try {
            val checkBoxDrawable = if (isNightMode) {
                R.drawable.icon_checkbox_unchecked_white
            } else {
                R.drawable.icon_checkbox_unchecked_black
            }
            binding?.ivVod?.setImageResource(checkBoxDrawable)
        } catch (_: Exception) {
        }
        isVODContainerSelected = false
    }

    /**
     * Only alpha changes, from 1 to 0 over 300 ms, so the back arrow keeps its layout space.
     */
    fun hideBackNavigation() {
        val fadeOutAnimator = ObjectAnimator.ofFloat(binding?.ivBack, "alpha", 1f, 0f).apply {
            duration = 300
        }
        fadeOutAnimator.start()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // Stored for the later SettingsActivity casts and theme lookups.
            this.contextt = context
        } catch (e: Exception) {
        }
    }

    /**
     * The order matters: inflate, find a context, reset flags, read night mode, show unchecked
     * boxes, bind counts, then attach listeners. initialize writes to count views, so it must come
     * after inflation.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentWatchingHistoryBinding.inflate(inflater, container, false)
        try {
            // Fallback for when onAttach did not store a context.
            if (contextt == null) {
                if (context != null) {
                    this.contextt = context
                }
            }
        } catch (_: Exception) {
        }
        // A recreated view starts with nothing marked, matching the unchecked drawables set below.
        this.isLiveContainerSelected = false
        this.isVODContainerSelected = false
        this.isSeriesContainerSelected = false
        try {
            // If reading the mode throws, the default of true stays and white drawables are used.
            isNightMode = Common.getNightMode(contextt)
        } catch (e: Exception) {
        }
        val checkBoxDrawable = if (isNightMode) {
            R.drawable.icon_checkbox_unchecked_white
        } else {
            R.drawable.icon_checkbox_unchecked_black
        }
        binding?.ivLiveChannels?.setImageResource(checkBoxDrawable)
        binding?.ivVod?.setImageResource(checkBoxDrawable)
        binding?.ivSeries?.setImageResource(checkBoxDrawable)
        initialize()
        setupclickListeners()
        setupFocusChangeListener()
        return binding?.root
    }

    /**
     * Fades the back arrow in and moves focus to the live container, which triggers the focus
     * listener's coloring for it.
     */
    fun requestFocusFirstItem() {
        showBackNavigation()
        try {
            binding?.containerLiveChannels?.requestFocus()
        } catch (e: Exception) {
        }
    }

    /**
     * Each container toggles its flag and icon. Only white drawables are used because a clicked
     * container holds focus, and the focus listener shows white for any focused container.
     */
    fun setupclickListeners() {
        binding?.containerLiveChannels?.setOnClickListener {
            if (!isLiveContainerSelected) {
                isLiveContainerSelected = true
                binding?.ivLiveChannels?.setImageResource(R.drawable.icon_checkbox_checked_white)
            } else {
                isLiveContainerSelected = false
                binding?.ivLiveChannels?.setImageResource(R.drawable.icon_checkbox_unchecked_white)
            }
        }
        binding?.containerVod?.setOnClickListener {
            if (!isVODContainerSelected) {
                isVODContainerSelected = true
                binding?.ivVod?.setImageResource(R.drawable.icon_checkbox_checked_white)
            } else {
                isVODContainerSelected = false
                binding?.ivVod?.setImageResource(R.drawable.icon_checkbox_unchecked_white)
            }
        }
        binding?.containerSeries?.setOnClickListener {
            if (!isSeriesContainerSelected) {
                isSeriesContainerSelected = true
                binding?.ivSeries?.setImageResource(R.drawable.icon_checkbox_checked_white)
            } else {
                isSeriesContainerSelected = false
                binding?.ivSeries?.setImageResource(R.drawable.icon_checkbox_unchecked_white)
            }
        }
        // With nothing marked, no dialog opens and the activity gets an empty string instead of a
        // count; otherwise the user must confirm.
        binding?.btnClearAll?.setOnClickListener {
            if (!isLiveContainerSelected && !isVODContainerSelected && !isSeriesContainerSelected) {
                isLiveContainerSelected = false
                isVODContainerSelected = false
                isSeriesContainerSelected = false
                if (contextt is SettingsActivity) {
                    (contextt as SettingsActivity).updateContinueWatchingSettings("")
                }
            } else {
                showConfirmationDialog()
            }
        }
    }

    fun showBackNavigation() {
        val fadeInAnimator = ObjectAnimator.ofFloat(binding?.ivBack, "alpha", 0f, 1f).apply {
            duration = 300
        }
        fadeInAnimator.start()
    }

    /**
     * Builds a new dialog each time that ignores outside touches and cannot be cancelled by Back.
     * The first show() runs its onCreate, which wires the buttons. The activity's shadow is shown
     * with the dialog and hidden by the dismiss listener.
     */
    fun showConfirmationDialog() {
        dialogConfirmation = CustomDialogConfirmation(requireActivity())
        dialogConfirmation?.setCancelable(false)
        dialogConfirmation?.setCanceledOnTouchOutside(false)
        dialogConfirmation?.show()
        try {
            (contextt as SettingsActivity).showDialogShadow()
        } catch (_: Exception) {
        }
        dialogConfirmation?.setOnKeyListener(WatchingHistoryFragmentShowConfirmationDialogClosure())
        dialogConfirmation?.setOnDismissListener { dialog ->
            try {
                (contextt as SettingsActivity).hideDialogShadow()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Inner class, so its button handlers read the fragment's selection flags and call its delete
     * methods directly. It reuses an exit-app layout and relabels the title, message and buttons
     * for clearing.
     */
    inner class CustomDialogConfirmation(private val activity: Activity) : Dialog(
        activity
    ) {
        var btnCancel: LinearLayout? = null
        var btnExit: LinearLayout? = null
        var messageText: TextView? = null
        var titleText: TextView? = null
        var tvNegativeButton: TextView? = null
        var tvPositiveButton: TextView? = null
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(R.layout.custom_layout_exit_app)
            btnExit = findViewById(R.id.btn_exit)
            btnCancel = findViewById(R.id.btn_cancel)
            tvPositiveButton = findViewById(R.id.tv_positive_button)
            tvNegativeButton = findViewById(R.id.tv_negative_button)
            titleText = findViewById(R.id.container_top)
            messageText = findViewById(R.id.title_exit_app)
            titleText?.text = getString(R.string.clear)
            messageText?.text = getString(R.string.are_you_sure_you_want_to_clear)
            tvPositiveButton?.text = getString(R.string.yes)
            tvNegativeButton?.text = getString(R.string.no)
            // Inside this class, OnFocusChangeAccountListener resolves to the dialog's own nested
            // listener, not to the fragment's.
            btnExit?.onFocusChangeListener = OnFocusChangeAccountListener()
            btnCancel?.onFocusChangeListener = OnFocusChangeAccountListener()
            // Puts initial focus on the confirm button.
            btnExit?.requestFocus()
            // The dialog is not dismissed here on success; the delayed update task dismisses it.
            // Only an exception dismisses it at once, through the catch below.
            btnExit?.setOnClickListener {
                try {
                    val playlistType = Common.getAppStoragePreferenceMode(context)
                    if (playlistType == AppConst.APP_STORAGE_PREF_MODE_FIREBASE) {
                        // Each marked group is deleted on its own, so marking live and series
                        // issues one removal and a set of per-series writes.
                        if (isLiveContainerSelected) deleteLiveRecentlyWatchedFromFirebase()
                        if (isVODContainerSelected) deleteMoviesRecentlyWatchedFromFirebase()
                        if (isSeriesContainerSelected) deleteSeriesRecentlyWatchedFromFirebase()
                        // Scheduled right away, besides any refresh from a success listener, so
                        // this first recount may run before the removals finish.
                        updateWatchingHistoryFromFirebase()
                    } else if (Common.getAppStoragePreferenceMode(context) == AppConst.APP_STORAGE_PREF_MODE_LOCAL) {
                        // Local-mode clearing runs in the given block on Main, which receives this
                        // fragment.
                        lifecycleScope.launch(
                            Dispatchers.Main,
                            block = WatchingHistoryFragmentCustomDialogConfirmationOnCreateClosure1x1(this@WatchingHistoryFragment)
                        )
                    }
                } catch (_: Exception) {
                    try {
                        this.dismiss()
                    } catch (_: Exception) {
                    }
                }
            }
            // Cancel only dismisses; the marked flags stay set, and the dismiss listener hides the
            // shadow.
            btnCancel?.setOnClickListener {
                try {
                    this.dismiss()
                } catch (_: Exception) {
                }
            }
        }

        /**
         * Recolors the dialog's button labels by view tag, so the layout's buttons must carry the
         * tags "btn_exit" and "btn_cancel".
         */
        inner class OnFocusChangeAccountListener : View.OnFocusChangeListener {
            override fun onFocusChange(
                v: View?,
                hasFocus: Boolean
            ) {
                try {
                    // White while focused; otherwise the theme's text color from
                    // R.attr.themeTextColor.
                    val selectedTextColor: Int = if (hasFocus) {
                        ResourcesCompat.getColor(resources, R.color.white, null)
                    } else {
                        Common.getColorAccordingToTheme(
                            contextt,
                            R.attr.themeTextColor
                        )
                    }
                    when (v?.tag) {
                        "btn_exit" -> {
                            tvPositiveButton?.setTextColor(selectedTextColor)
                        }

                        "btn_cancel" -> {
                            tvNegativeButton?.setTextColor(selectedTextColor)
                        }
                    }
                } catch (_: Exception) {
                }
            }
        }
    }

    /**
     * Shared by the clear-all button and the three containers; it recolors their text and picks
     * the checkbox drawable from focus, selection and night mode.
     */
    inner class OnFocusChangeAccountListener : View.OnFocusChangeListener {
        @SuppressLint("ResourceType")
        override fun onFocusChange(
            v: View?,
            hasFocus: Boolean
        ) {
            // Get the color based on focus and theme
            val color = if (hasFocus) {
                ResourcesCompat.getColor(resources, R.color.white, null)
            } else {
                Common.getColorAccordingToTheme(
                    contextt,
                    R.attr.themeTextColor
                )
            }

            // Handle focus changes based on the tag of the view
            when (v?.tag) {
                "btn_clear_all" -> {
                    binding?.tvClearAll?.setTextColor(color)
                }

                "container_live_channels_history", "container_vod", "container_series" -> {
                    // Handle the text views and icon views for all focus changes
                    val (textViews, imageView, isSelected) = when (v.tag) {
                        "container_live_channels_history" -> Triple(
                            listOf(
                                binding?.tvLiveChannels,
                                binding?.tvCountLiveChannels
                            ), binding?.ivLiveChannels, isLiveContainerSelected
                        )

                        "container_vod" -> Triple(
                            listOf(
                                binding?.tvVod,
                                binding?.tvCountVod
                            ), binding?.ivVod, isVODContainerSelected
                        )

                        "container_series" -> Triple(
                            listOf(
                                binding?.tvSeries,
                                binding?.tvCountSeries
                            ), binding?.ivSeries, isSeriesContainerSelected
                        )

                        else -> return // Return if the tag is not recognized
                    }

                    // Apply text color
                    textViews.forEach { it?.setTextColor(color) }

                    // Handle the image resource with theme-based visuals
                    val drawableRes = when {
                        // Focus wins over theme: a focused box is always white. Unfocused boxes
                        // are white at night and black by day. For example, a marked VOD box
                        // losing focus in day mode gets icon_checkbox_checked_black.
                        hasFocus -> if (isSelected) { // Focused and Selected
                            R.drawable.icon_checkbox_checked_white // Focused checked
                        } else {
                            R.drawable.icon_checkbox_unchecked_white // Focused unchecked
                        }

                        isNightMode -> if (isSelected) {
                            R.drawable.icon_checkbox_checked_white // Unfocused checked (Night Mode)
                        } else {
                            R.drawable.icon_checkbox_unchecked_white // Unfocused unchecked (Night Mode)
                        }

                        else -> if (isSelected) {
                            R.drawable.icon_checkbox_checked_black // Unfocused checked (Day Mode)
                        } else {
                            R.drawable.icon_checkbox_unchecked_black // Unfocused unchecked (Day Mode)
                        }
                    }

                    // Set the image resource in all cases
                    imageView?.setImageResource(drawableRes)
                }
            }
        }
    }
}
