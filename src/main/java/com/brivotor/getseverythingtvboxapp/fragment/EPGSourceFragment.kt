/*
 * Lists the EPG sources stored through Common.liveStreamDBHandler on a settings screen, and lets
 * the user toggle the Smarters EPG preference and add, edit, delete or refresh a source through
 * popup dialogs. setEPGSourcesAdapter reads the sources on the IO dispatcher, binds a new adapter
 * on the main thread and, when asked, hands the active source reference to installEPG. installEPG
 * runs XMLHelper in one shared GlobalScope job and writes import status rows (processing,
 * downloaded, not downloaded, failed) for that reference. The dialogs are inner classes that read
 * and write the fragment's fields, so the edit dialog's onCreate must run before its save or
 * delete paths. The add, edit and refresh popups show the host SettingsActivity's dialog shadow
 * when opened and hide it on dismiss.
 */
package com.brivotor.getseverythingtvboxapp.fragment

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.activity.SettingsActivity
import com.brivotor.getseverythingtvboxapp.adapter.EPGSourcesAdapter
import com.brivotor.getseverythingtvboxapp.databinding.FragmentEPGSourcesBinding
import com.brivotor.getseverythingtvboxapp.model.EPGSourcesModel
import com.brivotor.getseverythingtvboxapp.model.ImportStatusModel
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.brivotor.getseverythingtvboxapp.utils.Common
import com.brivotor.getseverythingtvboxapp.utils.MyCustomEditText
import com.brivotor.getseverythingtvboxapp.utils.XMLHelper
import com.rubensousa.dpadrecyclerview.ParentAlignment
import com.rubensousa.dpadrecyclerview.ExtraLayoutSpaceStrategy
import java.net.URI
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Focus handling is driven by D-pad keys: view tags select the colouring, and
 * SettingsActivity.shouldNavigateBetweenScreens is switched as each button gains focus.
 */
class EPGSourceFragment : Fragment() {

    /**
     * Null until onCreateView inflates it, so every view access goes through a safe call and does
     * nothing when there is no view.
     */
    private var binding: FragmentEPGSourcesBinding? = null
    /**
     * Replaced with a fresh instance on each successful load in setEPGSourcesAdapter and never
     * updated in place.
     */
    private var adapterEPGSources: EPGSourcesAdapter? = null
    /**
     * Set in onAttach and, if still null, filled in from context in onCreateView. It is cast to
     * SettingsActivity for the prefs, the dialog shadow and the navigation flag. Inside the dialog
     * classes a constructor parameter of the same name shadows this field.
     */
    private var contextt: Context? = null
    /**
     * Whether the source open in the edit dialog was the default when the dialog opened. Save uses
     * it to hand the default back to the panel source, and it is passed to the delete dialog.
     */
    private var already_default = false
    /**
     * Copied from the model in CustomClassEditEPGSource.onCreate and passed unchanged to
     * updateEPGSource on save.
     */
    private var SourceType: String? = null
    /**
     * The idAuto of the source being edited, set in the edit dialog's onCreate. It is used as the
     * reference for update, status, wipe and delete calls, and it is read again, as
     * fragment.SourceRef, by the delayed download task.
     */
    private var SourceRef = 0
    /**
     * Kept so the delete confirmation can dismiss the edit dialog after deleting, or hide the edit
     * dialog's shadow on No.
     */
    private var dialogEditEPGSource: CustomClassEditEPGSource? = null
    /**
     * Trimmed URL captured when the edit dialog opens. Save compares it with the trimmed field to
     * decide whether the duplicate check and the EPG wipe are needed.
     */
    private var beforeEPGURL: String? = null
    /**
     * Local copy of Common.getSmartersEPGStatus. The click listener keeps it in step with the
     * stored value, and it picks the checked or unchecked checkbox icon.
     */
    private var isSmartersEPGEnabled = false
    /**
     * Resolved from theme attributes in the edit dialog's onCreate. The thumb uses this same
     * colour whether or not the source is the default.
     */
    var thumbColor = 0
    /**
     * Track tint for a default source, applied when the edit dialog opens.
     */
    var trackSelectedColor = 0
    /**
     * Track tint for a non-default source.
     */
    var trackUnSelectedColor = 0
    /**
     * Stays true if Common.getNightMode throws. It selects the white or black checkbox drawables
     * whenever the smarters row is not focused.
     */
    private var isNightMode = true

    /**
     * Only for non-M3U app types: when getPanelEPGSource returns 0 for the current user, it
     * registers a panel source named after the playlist. Its URL is the EPG base URL followed by
     * xmltv.php with the stored username and password as query parameters, and it is flagged
     * default "1". Any exception, including a failed !! on missing prefs or handler, is swallowed
     * and nothing is added.
     */
    private fun checkIfEPGSourceExists() {
        try {
            if (!Common.getCurrentAPPType(requireContext()).equals(AppConst.TYPE_M3U)) {
                val source = (contextt as SettingsActivity).sharedPrefs?.getString(AppConst.LOGIN_PREF_PLAYLIST_NAME, "")
                val user = (contextt as SettingsActivity).sharedPrefs?.getString(AppConst.LOGIN_PREF_USERNAME, "")!!
                val pass = (contextt as SettingsActivity).sharedPrefs?.getString(AppConst.LOGIN_PREF_PASSWORD, "")!!
                val epgSource = Common.liveStreamDBHandler?.getPanelEPGSource(Common.getUserID(requireContext()))!!
                // Only a result of exactly 0 leads to adding a source, so calling this before
                // every refresh does not add a second panel source once one is registered.
                if (epgSource == 0) {
                    val url =
                        "${Common.getUrlEPG(contextt)!!}xmltv.php?username=$user&password=$pass"
                    Common.liveStreamDBHandler?.addEPGSource(
                        source,
                        AppConst.EPG_SOURCE_TYPE_PANEL,
                        url,
                        "1"
                    )
                }
            }
        } catch (ignored: Exception) {
        }
    }

    fun setFocusOnRefreshEpgSourceButton() {
        binding?.let {
            it.btnRefreshEpgSource.requestFocus()
        }
    }

    /**
     * Fades the back arrow in, then focuses the list only when an adapter with at least one item
     * is bound. Before the first async load finishes the adapter is null, so focus goes to the
     * refresh button.
     */
    fun requestFocusFirstItem() {
        showBackNavigation()
        if (binding?.rvEpgSources?.adapter != null && binding?.rvEpgSources?.adapter?.itemCount != null && binding?.rvEpgSources?.adapter?.itemCount!! > 0) {
            binding?.rvEpgSources?.requestFocus()
        } else {
            binding?.btnRefreshEpgSource?.requestFocus()
        }
    }

    /**
     * One listener type serves all three views and tells them apart by view tag, so the layout
     * tags must match the strings checked in OnFocusChangeAccountListener.
     */
    private fun setupFocusChangeListener() {
        binding?.containerSmartersEpg?.onFocusChangeListener = OnFocusChangeAccountListener()
        binding?.btnRefreshEpgSource?.onFocusChangeListener = OnFocusChangeAccountListener()
        binding?.btnAddEpgSource?.onFocusChangeListener = OnFocusChangeAccountListener()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToParent false, because the fragment manager attaches the returned
        // root itself.
        binding = FragmentEPGSourcesBinding.inflate(inflater, container, false)
        try {
            // Covers the case where onAttach did not leave contextt set. Later calls cast
            // contextt, so it needs a value before the listeners run.
            if (contextt == null && context != null) {
                contextt = context
            }
        } catch (ignored: Exception) {
        }
        // Sets where D-pad left and right land from each button, with a different pairing for
        // right-to-left locales so the directions follow the mirrored layout.
        if (Common.isSelectedLocaleRTL(context)) {
            binding?.btnAddEpgSource?.nextFocusRightId = R.id.btn_refresh_epg_source
            binding?.btnAddEpgSource?.nextFocusLeftId = R.id.btn_add_epg_source
            binding?.btnRefreshEpgSource?.nextFocusLeftId = R.id.btn_add_epg_source
        } else {
            binding?.btnAddEpgSource?.nextFocusRightId = R.id.btn_add_epg_source
            binding?.btnAddEpgSource?.nextFocusLeftId = R.id.btn_refresh_epg_source
            binding?.btnRefreshEpgSource?.nextFocusRightId = R.id.btn_add_epg_source
        }
        try {
            // On failure the flag stays false, so the row shows the enable text and unchecked
            // icon.
            isSmartersEPGEnabled = Common.getSmartersEPGStatus(contextt)
        } catch (ignored: Exception) {
        }
        try {
            // The label names the action the click will take: when smarters EPG is enabled it
            // reads disable, otherwise enable. Night mode picks the white icon set and day mode
            // the black one.
            isNightMode = Common.getNightMode(contextt)
            if (isNightMode) {
                if (isSmartersEPGEnabled) {
                    binding?.tvSmartersEpg?.text = getString(R.string.disable_smarters_epg)
                    binding?.ivSmartersEpg?.setImageResource(R.drawable.icon_checkbox_checked_white)
                } else {
                    binding?.tvSmartersEpg?.text = getString(R.string.enable_smarters_epg)
                    binding?.ivSmartersEpg?.setImageResource(R.drawable.icon_checkbox_unchecked_white)
                }
            } else {
                if (isSmartersEPGEnabled) {
                    binding?.tvSmartersEpg?.text = getString(R.string.disable_smarters_epg)
                    binding?.ivSmartersEpg?.setImageResource(R.drawable.icon_checkbox_checked_black)
                } else {
                    binding?.tvSmartersEpg?.text = getString(R.string.enable_smarters_epg)
                    binding?.ivSmartersEpg?.setImageResource(R.drawable.icon_checkbox_unchecked_black)
                }
            }
        } catch (ignored: Exception) {
        }
        // setEPGSourcesAdapter only launches a coroutine, so the view returned below has no
        // adapter yet; the list is configured first so its alignment rules apply once items
        // arrive.
        setEPGSourcesRecyclerview()
        setupFocusChangeListener()
        setEPGSourcesAdapter(false)
        setupClickListeners()
        return binding?.root
    }

    private fun setupClickListeners() {
        // Persists the new state first, then flips the local flag, icon and label. If the write
        // throws, the UI is left as it was.
        binding?.containerSmartersEpg?.setOnClickListener { v: View? ->
            try {
                if (isSmartersEPGEnabled) {
                    Common.setSmartersEPGStatus(contextt, false)
                    isSmartersEPGEnabled = false
                    binding?.ivSmartersEpg?.setImageResource(if (isNightMode) R.drawable.icon_checkbox_unchecked_white else R.drawable.icon_checkbox_unchecked_black)
                    binding?.tvSmartersEpg?.text = getString(R.string.enable_smarters_epg)
                } else {
                    Common.setSmartersEPGStatus(contextt, true)
                    isSmartersEPGEnabled = true
                    binding?.ivSmartersEpg?.setImageResource(if (isNightMode) R.drawable.icon_checkbox_checked_white else R.drawable.icon_checkbox_checked_black)
                    binding?.tvSmartersEpg?.text = getString(R.string.disable_smarters_epg)
                }
            } catch (ignored: Exception) {
            }
        }
        // Makes sure the panel source exists before reading the active source list. The first
        // entry's idAuto is taken as the reference; with no entries it is "0", and a toast asks
        // the user to select a source instead of opening the popup.
        binding?.btnRefreshEpgSource?.setOnClickListener { v: View? ->
            checkIfEPGSourceExists()
            val activeEPGSource = Common.liveStreamDBHandler?.activeEPGSource
            val selectedEPGSourceRef =
                if (activeEPGSource != null && activeEPGSource.size > 0) activeEPGSource[0].idAuto.toString() else "0"
            if (selectedEPGSourceRef != "0") {
                showRefreshEPGPopUp()
            } else {
                Common.showToast(
                    requireContext(),
                    resources.getString(R.string.select_any_epg_source)
                )
            }
        }
        // Dialog creation needs an attached Activity; any exception from it is swallowed, so the
        // click then does nothing.
        binding?.btnAddEpgSource?.setOnClickListener { v: View? ->
            try {
                showAddEPGSourcePopup()
            } catch (ignored: Exception) {
            }
        }
    }

    /**
     * Animates alpha from 1 to 0 over 300 ms. The start value is fixed, so a call while already
     * hidden snaps the arrow to visible and fades it out again.
     */
    fun hideBackNavigation() {
        val animator = ObjectAnimator.ofFloat(binding?.ivBack, "alpha", 1f, 0f).apply {
            duration = 300
        }
        animator.start()
    }

    /**
     * Mirror of hideBackNavigation: alpha 0 to 1 over 300 ms, always starting from fully
     * transparent.
     */
    fun showBackNavigation() {
        val animator = ObjectAnimator.ofFloat(binding?.ivBack, "alpha", 0f, 1f).apply {
            duration = 300
        }
        animator.start()
    }

    /**
     * Stores the attaching context as early as possible, so the dialogs and listeners can cast it
     * to SettingsActivity.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            contextt = context
        } catch (ignored: Exception) {
        }
    }

    /**
     * Configures the DpadRecyclerView for D-pad browsing: extra layout space, where the focused
     * item aligns, smooth-scroll behaviour, gravity by text direction, and leaving focus at either
     * end. Any exception skips the remaining setup steps.
     */
    private fun setEPGSourcesRecyclerview() {
        try {
            // The extra layout space is asymmetric: none past the end, and half the list width
            // before the start. For a list 1200 px wide, 600 px of items before the first visible
            // one are kept laid out.
            binding?.rvEpgSources?.setExtraLayoutSpaceStrategy(object :
                ExtraLayoutSpaceStrategy {
                override fun calculateEndExtraLayoutSpace(state: RecyclerView.State): Int {
                    return 0
                }

                override fun calculateStartExtraLayoutSpace(state: RecyclerView.State): Int {
                    return binding?.rvEpgSources?.width!! / 2
                }
            })

            val pixelScale: Float =
                binding?.rvEpgSources?.context?.resources?.displayMetrics?.density!!
            val paddingBottomDp: Int = Common.convertPixeltoDp(0, requireContext())

            // Aligns relative to the MIN edge with a 0.5 fraction, so a focused item is kept
            // around the middle of the list rather than pinned to an edge.
            val config = ParentAlignment(
                ParentAlignment.Edge.MIN, paddingBottomDp, 0.5f, true, false
            )
            binding?.rvEpgSources?.setParentAlignment(config, true)

            val interpolator = LinearInterpolator()
            binding?.rvEpgSources?.setSmoothScrollBehavior(
                EPGSourceFragmentSetEPGSourcesRecyclerviewClosure2(interpolator)
            )
            // Gravity follows the locale: END for right-to-left, START otherwise.
            if (Common.isSelectedLocaleRTL(contextt)) {
                binding?.rvEpgSources?.setGravity(Gravity.END)
            } else {
                binding?.rvEpgSources?.setGravity(Gravity.START)
            }
            binding?.rvEpgSources?.setHasFixedSize(true)
            // Lets D-pad focus leave the list at both its front and its back, so the buttons
            // around it stay reachable.
            binding?.rvEpgSources?.setFocusOutAllowed(true, true)
            binding?.rvEpgSources?.addOnLayoutCompletedListener(EPGSourceFragmentSetEPGSourcesRecyclerviewClosure3())
        } catch (e: Exception) {
        }
    }

    /**
     * Runs in lifecycleScope on Main, so the work is cancelled with the fragment's lifecycle. The
     * AtomicReferences are filled by the IO block and read back here after withContext returns.
     * With isLaunchedFromRefresh true, a successful load also starts installEPG for the active
     * source, which is how the refresh and save dialogs begin a download.
     */
    fun setEPGSourcesAdapter(isLaunchedFromRefresh: Boolean) {
        lifecycleScope.launch(Dispatchers.Main) {
            // Defaults used when the IO block leaves a value unset: active ref "0", no list, no
            // data, and -1 meaning the channel count is unknown.
            val activeEPGSource = AtomicReference<String?>("0")
            val epgSources = AtomicReference<ArrayList<EPGSourcesModel>?>(null)
            val hasData = AtomicReference<Boolean?>(false)
            val epgChannelCount = AtomicReference<Int?>(-1)

            // Loads the sources, the active source and the channel count off the main thread
            withContext(
                Dispatchers.IO,
                EPGSourceFragmentSetEPGSourcesAdapterClosure1x1(
                    epgSources,
                    activeEPGSource,
                    hasData,
                    epgChannelCount
                )
            )

            try {
                // Both checks must pass. On an empty or failed load the previous adapter, count
                // text and loading container stay as they were, and no download starts.
                if (hasData.get() == true && epgSources.get()?.isNotEmpty() == true) {
                    adapterEPGSources =
                        EPGSourcesAdapter(requireContext(), epgSources.get())
                    if (binding?.rvEpgSources != null) {
                        binding?.rvEpgSources?.adapter = adapterEPGSources
                    }
                    // -1 hides the count line; any other value is shown, for example 42 produces
                    // the epg_found_for_channels text with "42".
                    if (epgChannelCount.get() != -1) {
                        binding?.tvEpgChannelCount?.text = getString(
                            R.string.epg_found_for_channels,
                            epgChannelCount.get().toString()
                        )
                        binding?.tvEpgChannelCount?.visibility = View.VISIBLE
                    } else {
                        binding?.tvEpgChannelCount?.visibility = View.GONE
                    }
                    // The loading container is hidden only after a load that produced sources.
                    if (binding != null && binding?.containerLoading?.visibility == View.VISIBLE) {
                        binding?.containerLoading?.visibility = View.GONE
                    }
                    // The !! fails only if the IO block stored null; that exception lands in the
                    // catch below and no download starts.
                    if (isLaunchedFromRefresh) {
                        installEPG(activeEPGSource.get()!!)
                    }
                }
            } catch (ignored: Exception) {
            }
        }
    }

    /**
     * Shows the dialog, then registers a dismiss listener that hides the activity's shadow,
     * whatever the reason the dialog closed. The shadow itself is shown last.
     */
    fun showAddEPGSourcePopup() {
        val dialog = CustomDialogAddEPGSource(
            requireActivity()
        )
        dialog.show()
        dialog.setOnDismissListener {
            try {
                if (contextt is SettingsActivity) {
                    (contextt as SettingsActivity).hideDialogShadow()
                }
            } catch (ignored: Exception) {
            }
        }
        dialog.setOnKeyListener(EPGSourceFragmentShowAddEPGSourcePopupClosure2())
        try {
            if (contextt is SettingsActivity) {
                (contextt as SettingsActivity).showDialogShadow()
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Unlike the add and refresh popups, the shadow is shown before the dialog. The dialog is kept
     * in dialogEditEPGSource so a later delete confirmation can reach it.
     */
    fun showEPGEditSourcePopUp(source: EPGSourcesModel?) {
        try {
            if (contextt is SettingsActivity) {
                (contextt as SettingsActivity).showDialogShadow()
            }
        } catch (ignored: Exception) {
        }
        dialogEditEPGSource =
            CustomClassEditEPGSource(requireActivity(), source)
        dialogEditEPGSource?.show()
        dialogEditEPGSource?.setOnDismissListener {
            try {
                if (contextt is SettingsActivity) {
                    (contextt as SettingsActivity).hideDialogShadow()
                }
            } catch (ignored: Exception) {
            }
        }
        dialogEditEPGSource?.setOnKeyListener(EPGSourceFragmentShowEPGEditSourcePopUpClosure2())
    }

    /**
     * Confirmation popup for a refresh. Its refresh button schedules the download through
     * setEPGSourcesAdapter(true) rather than calling installEPG directly.
     */
    fun showRefreshEPGPopUp() {
        val dialog = CustomDialogRefreshEPG(
            requireActivity()
        )
        dialog.show()
        dialog.setOnDismissListener {
            try {
                if (contextt is SettingsActivity) {
                    (contextt as SettingsActivity).hideDialogShadow()
                }
            } catch (ignored: Exception) {
            }
        }
        dialog.setOnKeyListener(EPGSourceFragmentShowRefreshEPGPopUpClosure2())
        try {
            if (contextt is SettingsActivity) {
                (contextt as SettingsActivity).showDialogShadow()
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Marks the source PROCESSING, cancels any previous download job, and launches a new one in
     * GlobalScope that is not tied to this fragment's lifecycle. Common.globalScopeJob holds the
     * latest job. The job empties the source's EPG rows, parses with XMLHelper, stores the posts
     * and records DOWNLOADED, NOT_DOWNLOADED or FAILED, then switches to Main with the fragment
     * passed in.
     */
    private fun installEPG(sourceRef: String) {
        var helper: XMLHelper? = null
        var postValueArrayList = helper?.postsList
        // Clears the shared running flag before a new run. The job clears it again on success.
        if (AppConst.XML_Process_running) {
            AppConst.XML_Process_running = false
        }
        Common.liveStreamDBHandler?.updateImportStatus(
            "epg",
            AppConst.PROCESSING_STATUS,
            sourceRef
        )
        try {
            // Cancellation only stops the old job where it checks isActive or hits a suspension
            // point. If it surfaces as a CancellationException, the old job's catch marks its own
            // source FAILED.
            if (Common.globalScopeJob != null) {
                if (Common.globalScopeJob?.isActive!!) {
                    Common.globalScopeJob?.cancel()
                }
            }
        } catch (ignored: Exception) {
        }
        try {
            // Captured and written by the job's lambda. It decides between the DOWNLOADED and
            // FAILED branches further down.
            var isCompleted = false
            Common.globalScopeJob = GlobalScope.launch(Dispatchers.IO) {
                try {
                    // The handler is re-initialised with the application context inside the job,
                    // and Common.sourceRefEPG records which source is downloading. Failures here
                    // are ignored and the download continues.
                    Common.initLiveStreamDBHandler(contextt?.applicationContext)
                    Common.sourceRefEPG = sourceRef
                } catch (ignored: Exception) {
                }
                try {
                    // Checked once, before any work. A job already cancelled at start skips the
                    // download and status writes.
                    if (isActive) {
                        if (sourceRef != "0") {
                            // Old rows are removed before parsing, so during the download, and
                            // after a failed parse, the source has no EPG rows. Reference "0" is
                            // never wiped.
                            Common.liveStreamDBHandler?.makeEmptyEPGWithSourceRef(sourceRef)
                        }
                        helper = XMLHelper()
                        helper?.get(contextt!!.applicationContext)
                        postValueArrayList = helper?.postsList
                        // A non-empty postsList counts as success. Otherwise success depends on
                        // the row count the database reports for this reference: 0 or an exception
                        // means failure; a non-zero count marks the source DOWNLOADED without
                        // inserting anything.
                        if (postValueArrayList?.isNotEmpty() == true && postValueArrayList?.size!! > 0) {
                            isCompleted = true
                        } else {
                            try {
                                if (Common.liveStreamDBHandler?.getEPGCountWithSourceRef(
                                        sourceRef
                                    ) == 0
                                ) {
                                    isCompleted = false
                                } else {
                                    Common.liveStreamDBHandler?.updateImportStatus(
                                        "epg",
                                        AppConst.DOWNLOADED_STATUS,
                                        sourceRef
                                    )
                                    isCompleted = true
                                }
                            } catch (ignored: Exception) {
                                isCompleted = false
                            }
                        }
                        // On success the posts are inserted with addEPGTesting2, the list is
                        // cleared and the status set to DOWNLOADED. If the insert throws, the
                        // status becomes NOT_DOWNLOADED rather than FAILED. With an empty list and
                        // a non-zero row count, only the status written above remains.
                        if (isCompleted) {
                            AppConst.XML_Process_running = false
                            if (postValueArrayList?.isNotEmpty() == true && postValueArrayList?.size!! > 0) {
                                try {
                                    Common.liveStreamDBHandler?.addEPGTesting2(postValueArrayList)
                                    postValueArrayList?.clear()
                                    Common.liveStreamDBHandler?.updateImportStatus(
                                        "epg",
                                        AppConst.DOWNLOADED_STATUS,
                                        sourceRef
                                    )
                                } catch (ex: Exception) {
                                    try {
                                        Common.liveStreamDBHandler?.updateImportStatus(
                                            "epg",
                                            AppConst.NOT_DOWNLOADED_STATUS,
                                            sourceRef
                                        )
                                    } catch (ignored: Exception) {
                                    }
                                }
                            }
                        } else {
                            // Reached when parsing produced nothing and the row count was 0 or its
                            // lookup threw.
                            try {
                                Common.liveStreamDBHandler?.updateImportStatus(
                                    "epg",
                                    AppConst.FAILED_STATUS,
                                    sourceRef
                                )
                            } catch (ignored: Exception) {
                            }
                        }
                    }
                } catch (cancel: CancellationException) {
                    // A CancellationException caught here records FAILED for this job's reference,
                    // so a source whose download was superseded is not left in PROCESSING.
                    try {
                        Common.liveStreamDBHandler?.updateImportStatus(
                            "epg",
                            AppConst.FAILED_STATUS,
                            sourceRef
                        )
                    } catch (ignored: Exception) {
                    }
                } catch (ex: Exception) {
                    try {
                        Common.liveStreamDBHandler?.updateImportStatus(
                            "epg",
                            AppConst.FAILED_STATUS,
                            sourceRef
                        )
                    } catch (ignored: Exception) {
                    }
                }
                // Runs after every outcome of the try block above, handing control back to the
                // main thread with this fragment.
                withContext(
                    Dispatchers.Main,
                    EPGSourceFragmentInstallEPGClosure1x1(this@EPGSourceFragment)
                )
            }
        } catch (e: Exception) {
            // Only catches failures from launching the job itself, and marks the source FAILED.
            try {
                Common.liveStreamDBHandler?.updateImportStatus(
                    "epg",
                    AppConst.FAILED_STATUS,
                    sourceRef
                )
            } catch (ignored: Exception) {
            }
        }
    }

    /**
     * Chooses what to recolour by the focused view's tag; views with other tags are left alone. On
     * focus, icons and text turn white, and the navigation flag is set true for the refresh button
     * and smarters row but false for the add button. On focus loss, the theme's unfocusedTextColor
     * is applied. The smarters checkbox is white while focused, in either theme.
     */
    inner class OnFocusChangeAccountListener : View.OnFocusChangeListener {
        @SuppressLint("ResourceType")
        override fun onFocusChange(view: View, b: Boolean) {
            try {
                val textColorToApply: Int
                if (b) {
                    if (view.tag != null && view.tag == "btn_refresh_epg_source") {
                        if (contextt != null && contextt is SettingsActivity) {
                            (contextt as SettingsActivity).shouldNavigateBetweenScreens = true
                        }
                        binding?.ivRefreshEpgSource?.setColorFilter(
                            ResourcesCompat.getColor(
                                resources,
                                R.color.white,
                                null
                            ), PorterDuff.Mode.SRC_IN
                        )
                        binding?.tvRefreshEpgSource?.setTextColor(
                            ResourcesCompat.getColor(
                                resources,
                                R.color.white,
                                null
                            )
                        )
                    } else if (view.tag != null && view.tag == "btn_add_epg_source") {
                        if (contextt != null && contextt is SettingsActivity) {
                            (contextt as SettingsActivity).shouldNavigateBetweenScreens = false
                        }
                        binding?.ivAddEpgSource?.setColorFilter(
                            ResourcesCompat.getColor(
                                resources,
                                R.color.white,
                                null
                            ), PorterDuff.Mode.SRC_IN
                        )
                        binding?.tvAddEpgSource?.setTextColor(
                            ResourcesCompat.getColor(
                                resources,
                                R.color.white,
                                null
                            )
                        )
                    } else if (view.tag != null && view.tag == "container_smarters_epg") {
                        binding?.tvSmartersEpg?.setTextColor(
                            ResourcesCompat.getColor(
                                resources,
                                R.color.white,
                                null
                            )
                        )
                        if (isSmartersEPGEnabled) {
                            binding?.ivSmartersEpg?.setImageResource(R.drawable.icon_checkbox_checked_white)
                        } else {
                            binding?.ivSmartersEpg?.setImageResource(R.drawable.icon_checkbox_unchecked_white)
                        }
                        if (contextt != null && contextt is SettingsActivity) {
                            (contextt as SettingsActivity).shouldNavigateBetweenScreens = true
                        }
                    }
                } else {
                    // Resolved once per focus loss and shared by whichever tag matches below.
                    textColorToApply =
                        Common.getColorAccordingToTheme(contextt, R.attr.unfocusedTextColor)
                    if (view.tag != null && view.tag == "btn_refresh_epg_source") {
                        binding?.ivRefreshEpgSource?.setColorFilter(textColorToApply)
                        binding?.tvRefreshEpgSource?.setTextColor(textColorToApply)
                    } else if (view.tag != null && view.tag == "btn_add_epg_source") {
                        binding?.ivAddEpgSource?.setColorFilter(textColorToApply)
                        binding?.tvAddEpgSource?.setTextColor(textColorToApply)
                    } else if (view.tag != null && view.tag == "container_smarters_epg") {
                        binding?.tvSmartersEpg?.setTextColor(textColorToApply)
                        // Restores the theme-specific checkbox icon, matching the choice made in
                        // onCreateView and in the click listener.
                        if (isNightMode) {
                            if (isSmartersEPGEnabled) {
                                binding?.ivSmartersEpg?.setImageResource(R.drawable.icon_checkbox_checked_white)
                            } else {
                                binding?.ivSmartersEpg?.setImageResource(R.drawable.icon_checkbox_unchecked_white)
                            }
                        } else {
                            if (isSmartersEPGEnabled) {
                                binding?.ivSmartersEpg?.setImageResource(R.drawable.icon_checkbox_checked_black)
                            } else {
                                binding?.ivSmartersEpg?.setImageResource(R.drawable.icon_checkbox_unchecked_black)
                            }
                        }
                    }
                }
            } catch (ignored: Exception) {
            }
        }
    }

    /**
     * Edit dialog for one source. Its contextt parameter shadows the fragment's field, so every
     * contextt inside refers to the context passed in, here requireActivity(). onCreate fills the
     * fragment's SourceType, SourceRef, already_default, beforeEPGURL and colour fields, which
     * saveEPGSource and the delete confirmation then read.
     */
    inner class CustomClassEditEPGSource(
        private val contextt: Context,
        private val epgSourcesModel: EPGSourcesModel?
    ) : Dialog(contextt) {
        private var etSourceName: EditText? = null
        private var etSourceURL: EditText? = null
        var switchDefault: SwitchCompat? = null
        private var btnSave: LinearLayout? = null
        private var btnCancel: LinearLayout? = null
        private var tvDeleteSource: TextView? = null
        /**
         * Overlay inside this dialog. It is shown while the delete confirmation is on top and
         * hidden when that confirmation closes.
         */
        private var dialogShadow: View? = null

        /**
         * Called by the delete confirmation's No button. Exceptions are ignored.
         */
        fun hideDialogShadow() {
            try {
                dialogShadow?.visibility = View.GONE
            } catch (ignored: Exception) {

            }
        }

        public override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(R.layout.custom_layout_edit_epg_source)
            etSourceName = findViewById(R.id.et_source_name)
            etSourceURL = findViewById(R.id.et_source_url)
            switchDefault = findViewById(R.id.switch_default)
            tvDeleteSource = findViewById(R.id.tv_delete_source)
            btnSave = findViewById(R.id.btn_save)
            btnCancel = findViewById(R.id.btn_cancel)
            dialogShadow = findViewById(R.id.viewDialogShadow)
            // Save gets initial focus so a D-pad confirm saves immediately.
            btnSave?.requestFocus()
            trackSelectedColor =
                Common.getColorAccordingToTheme(contextt, R.attr.md_ref_palette_primary30)
            thumbColor =
                Common.getColorAccordingToTheme(contextt, R.attr.md_theme_primary_fixed_dim)
            trackUnSelectedColor = Common.getColorAccordingToTheme(contextt, R.attr.md_theme_secondary_95)
            etSourceName?.setText(epgSourcesModel?.name)
            etSourceURL?.setText(epgSourcesModel?.epgurl)
            SourceType = epgSourcesModel?.source_type
            SourceRef = epgSourcesModel?.idAuto!!
            beforeEPGURL = epgSourcesModel.epgurl?.trim()
            // The default state is the string "1". Both branches record it in already_default and
            // tint the track, selected or unselected, while the thumb colour stays the same.
            if (epgSourcesModel.default_source.equals("1")) {
                switchDefault?.isChecked = true
                already_default = true
                switchDefault?.trackTintList = ColorStateList.valueOf(trackSelectedColor)
                switchDefault?.thumbTintList = ColorStateList.valueOf(thumbColor)
            } else {
                switchDefault?.isChecked = false
                already_default = false
                switchDefault?.trackTintList = ColorStateList.valueOf(trackUnSelectedColor)
                switchDefault?.thumbTintList = ColorStateList.valueOf(thumbColor)
            }
            // Panel sources show their name read-only, hide the URL field and the delete link, and
            // disable the default switch when the handler reports at most one source (or none).
            // For example, with the panel source as the only entry, the switch cannot be changed.
            if (epgSourcesModel.source_type.equals(AppConst.EPG_SOURCE_TYPE_PANEL)) {
                etSourceName?.isEnabled = false
                etSourceName?.visibility = View.VISIBLE
                etSourceURL?.isEnabled = false
                tvDeleteSource?.visibility = View.GONE
                etSourceURL?.visibility = View.GONE
                val sources = Common.liveStreamDBHandler?.epgSources
                if (sources == null || sources.size <= 1) {
                    switchDefault?.isEnabled = false
                } else {
                    switchDefault?.isEnabled = true
                }
            }
            // The closure receives both this dialog and the fragment, so it can act on the switch
            // and on fragment state.
            switchDefault?.setOnCheckedChangeListener(
                EPGSourceFragmentCustomClassEditEPGSourceOnCreateClosure(
                    this@CustomClassEditEPGSource,
                    this@EPGSourceFragment
                )
            )
            btnSave?.setOnClickListener {
                saveEPGSource(
                    this@CustomClassEditEPGSource,
                    this@EPGSourceFragment
                )
            }
            btnCancel?.setOnClickListener { cancelAndDismiss() }
            // Captures SourceRef and already_default at click time for the confirmation, and shows
            // this dialog's shadow until the confirmation is dismissed.
            tvDeleteSource?.setOnClickListener { v ->
                val dialog = CustomDialogDeleteEPGSource(
                    requireActivity(),
                    SourceRef,
                    already_default
                )
                dialog.show()
                dialogShadow?.visibility = View.VISIBLE
                dialog.setOnDismissListener { dialogShadow?.visibility = View.GONE }
                dialog.setOnKeyListener(EPGSourceFragmentCustomClassEditEPGSourceOnCreateClosure4x2())
            }
        }

        /**
         * Hides the activity shadow before dismissing. Because contextt is the dialog's own
         * parameter, the check tests the Activity the dialog was built with.
         */
        private fun cancelAndDismiss() {
            try {
                if (contextt is SettingsActivity) {
                    (contextt as SettingsActivity).hideDialogShadow()
                }
            } catch (ignored: Exception) {
            }
            dismiss()
        }

        /**
         * Validates the fields, then takes one of three paths. If the URL is unchanged, the source
         * is updated. If the URL changed to one that already exists, a toast is shown and the
         * method returns with the dialog still open. If the URL changed to a new one, the source
         * is updated, its status reset to NOT_DOWNLOADED and its EPG rows wiped. Default handling
         * follows, and then the shadow is hidden and the dialog dismissed, even after an
         * exception.
         */
        private fun saveEPGSource(
            sourceEdit: CustomClassEditEPGSource,
            fragment: EPGSourceFragment
        ) {
            try {
                val sourceName: String = sourceEdit.etSourceName?.text.toString()
                val sourceURL: String = sourceEdit.etSourceURL?.text.toString().trim()
                // The name is not trimmed but the URL is, so a name of spaces passes. With both
                // fields empty, the toast asks for the name first, and the dialog stays open.
                if (sourceName == "" || sourceURL == "") {
                    Common.showToast(
                        fragment.requireContext(),
                        if (sourceName == "") sourceEdit.contextt.resources.getString(R.string.enter_source_name) else sourceEdit.contextt.resources.getString(
                            R.string.enter_source_url
                        )
                    )
                    return
                }
                val isDefault =
                    if (sourceEdit.switchDefault?.isChecked!!) "1" else "0"
                // Both sides are trimmed, so adding only surrounding spaces to the URL counts as
                // unchanged and skips the duplicate check and the EPG wipe.
                if (beforeEPGURL == sourceURL) {
                    Common.liveStreamDBHandler?.updateEPGSource(
                        sourceName,
                        SourceType,
                        sourceURL,
                        isDefault,
                        SourceRef
                    )
                    Toast.makeText(
                        contextt,
                        contextt.resources.getString(R.string.player_setting_save),
                        Toast.LENGTH_SHORT
                    ).show()
                } else if (Common.liveStreamDBHandler?.checkIfEPGSourceAlreadyExists(sourceURL) != 0) {
                    Common.showToast(
                        sourceEdit.contextt,
                        sourceEdit.contextt.resources.getString(R.string.source_already_exists)
                    )
                    return
                } else {
                    Common.liveStreamDBHandler?.updateEPGSource(
                        sourceName,
                        SourceType,
                        sourceURL,
                        isDefault,
                        SourceRef
                    )
                    Common.showToast(
                        contextt,
                        contextt.resources.getString(R.string.player_setting_save)
                    )
                    Common.liveStreamDBHandler?.updateImportStatus(
                        "epg",
                        AppConst.NOT_DOWNLOADED_STATUS,
                        SourceRef.toString()
                    )
                    if (SourceRef.toString() != "0") {
                        Common.liveStreamDBHandler?.makeEmptyEPGWithSourceRef(SourceRef.toString())
                    }
                }
                // When a custom source that was the default is switched off, the default passes
                // back to the panel source. Panel sources never trigger this.
                if (already_default && isDefault == "0" && SourceType == AppConst.EPG_SOURCE_TYPE_CUSTOM) {
                    Common.liveStreamDBHandler?.updatePanelEPGSourceToDefault()
                }
                if (isDefault == "1") {
                    // A status with blank status, time and type means no row exists for this
                    // reference. One is then created as NOT_DOWNLOADED under the current app type,
                    // so the check below sends it to download.
                    var m3UEPG = Common.liveStreamDBHandler?.getdateDBStatus(
                        "epg", SourceRef.toString()
                    )
                    if (m3UEPG?.status == "" && m3UEPG.time == "" && m3UEPG.type == "") {
                        m3UEPG = ImportStatusModel()
                        m3UEPG.type = "epg"
                        m3UEPG.status = AppConst.NOT_DOWNLOADED_STATUS
                        m3UEPG.date = ""
                        m3UEPG.time = ""
                        m3UEPG.sourceRef = SourceRef.toString()
                        val m3UEPGModelList = ArrayList<ImportStatusModel>()
                        m3UEPGModelList.add(0, m3UEPG)
                        val appType = Common.getCurrentAPPType(sourceEdit.contextt)
                        Common.liveStreamDBHandler?.importDataStatusArrayList(
                            m3UEPGModelList,
                            appType
                        )
                    }
                    // FAILED or NOT_DOWNLOADED schedules a download; any other status just reloads
                    // the list. For example, a source newly made default with no status row gets a
                    // NOT_DOWNLOADED row here, and 1000 ms later it is marked PROCESSING and the
                    // reload starts installEPG.
                    if ((m3UEPG?.status != "" && m3UEPG?.status.equals(AppConst.FAILED_STATUS)) ||
                        (m3UEPG?.status != "" && m3UEPG?.status.equals(AppConst.NOT_DOWNLOADED_STATUS))
                    ) {
                        if (AppConst.XML_Process_running) {
                            AppConst.XML_Process_running = false
                        }
                        // Posted to the main looper with a 1000 ms delay and not tied to this
                        // dialog, so it still runs after the dismiss below. It reads
                        // fragment.SourceRef when it runs, not when it was posted.
                        Handler(Looper.getMainLooper()).postDelayed(
                            {
                                Common.liveStreamDBHandler?.updateImportStatus(
                                    "epg",
                                    AppConst.PROCESSING_STATUS,
                                    fragment.SourceRef.toString()
                                )
                                fragment.setEPGSourcesAdapter(true)
                            }, 1000
                        )
                    } else {
                        fragment.setEPGSourcesAdapter(false)
                    }
                } else {
                    fragment.setEPGSourcesAdapter(false)
                }
            } catch (ignored: Exception) {

            }
            try {
                if (contextt is SettingsActivity) {
                    (contextt as SettingsActivity).hideDialogShadow()
                }
            } catch (ignored: Exception) {
            }
            dismiss()
        }
    }

    /**
     * Add dialog with a single URL field. The stored name is derived from the URL, and each new
     * source is added as custom and non-default.
     */
    inner class CustomDialogAddEPGSource(private val contextt: Context) : Dialog(
        contextt
    ) {
        private var etSourceUrl: MyCustomEditText? = null
        private var btnSave: LinearLayout? = null
        private var btnCancel: LinearLayout? = null
        private var tvSave: TextView? = null
        private var tvCancel: TextView? = null
        public override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(R.layout.custom_layout_add_epg_source_popup)
            btnSave = findViewById(R.id.btn_save)
            btnCancel = findViewById(R.id.btn_cancel)
            tvSave = findViewById(R.id.tv_save)
            tvCancel = findViewById(R.id.tv_cancel)
            etSourceUrl = findViewById(R.id.et_add_epg_source)
            // Focus changes recolour the button's text view rather than the button itself, through
            // the listener class below.
            btnSave?.onFocusChangeListener = OnFocusChangeAccountListenerPopup()
            btnCancel?.onFocusChangeListener = OnFocusChangeAccountListenerPopup()
            // Save takes initial focus.
            btnSave?.requestFocus()
            btnSave?.setOnClickListener { addEPGSource(this@CustomDialogAddEPGSource, this@EPGSourceFragment) }
            btnCancel?.setOnClickListener { v ->
                try {
                    if (contextt is SettingsActivity) {
                        (contextt as SettingsActivity).hideDialogShadow()
                    }
                } catch (ignored: Exception) {
                }
                dismiss()
            }
        }

        /**
         * Maps tag "btn_save" to tvSave and "btn_cancel" to tvCancel. Focused text turns white and
         * unfocused text takes the theme colour; views with any other tag return unchanged.
         */
        inner class OnFocusChangeAccountListenerPopup : View.OnFocusChangeListener {
            override fun onFocusChange(view: View?, b: Boolean) {
                val textViewToModify: TextView?
                val textColorToApply: Int
                if (b) {
                    textColorToApply =
                        ResourcesCompat.getColor(contextt.resources, R.color.white, null)
                    if (view?.tag != null && view.tag == "btn_save") {
                        textViewToModify = tvSave
                    } else if (view?.tag != null && view.tag == "btn_cancel") {
                        textViewToModify = tvCancel
                    } else {
                        return
                    }
                    textViewToModify?.setTextColor(textColorToApply)
                } else {
                    textColorToApply =
                        Common.getColorAccordingToTheme(contextt, R.attr.unfocusedTextColor)
                    if (view?.tag != null && view.tag == "btn_save") {
                        textViewToModify = tvSave
                    } else if (view?.tag != null && view.tag == "btn_cancel") {
                        textViewToModify = tvCancel
                    } else {
                        return
                    }
                    textViewToModify?.setTextColor(textColorToApply)
                }
            }
        }

        /**
         * The name is the URI host when there is one, otherwise the trimmed text; if parsing
         * throws, for example on an inner space, the name stays the trimmed URL. Text like abc
         * parses with no host, so its name is abc. An empty field gives an empty name, so the
         * enter_source_name toast appears instead of the URL toast. The dialog is dismissed on
         * every path.
         */
        private fun addEPGSource(
            sourceAdd: CustomDialogAddEPGSource,
            fragment: EPGSourceFragment
        ) {
            val sourceURL: String = sourceAdd.etSourceUrl?.text.toString().trim()
            var name = sourceURL
            try {
                val uriValue = URI(sourceAdd.etSourceUrl?.text.toString().trim { it <= ' ' })
                name = uriValue.host ?: sourceAdd.etSourceUrl?.text.toString().trim { it <= ' ' }
            } catch (ignored: Exception) {

            }
            if (name != null && name.isNotEmpty()) {
                if (sourceURL.isNotEmpty()) {
                    // Added only when the URL is not stored yet. A duplicate gets a toast, and the
                    // list reloads either way.
                    if (Common.liveStreamDBHandler?.checkIfEPGSourceAlreadyExists(sourceURL) == 0) {
                        Common.liveStreamDBHandler?.addEPGSource(
                            name,
                            AppConst.EPG_SOURCE_TYPE_CUSTOM,
                            sourceURL,
                            "0"
                        )
                        Toast.makeText(
                            sourceAdd.contextt,
                            sourceAdd.contextt.resources.getString(R.string.player_setting_save),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        Toast.makeText(
                            sourceAdd.contextt,
                            sourceAdd.contextt.resources.getString(R.string.source_already_exists),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    fragment.setEPGSourcesAdapter(false)
                } else {
                    Toast.makeText(
                        sourceAdd.contextt,
                        fragment.resources.getString(R.string.enter_source_url),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                Toast.makeText(
                    sourceAdd.contextt,
                    fragment.resources.getString(R.string.enter_source_name),
                    Toast.LENGTH_SHORT
                ).show()
            }
            // Here contextt is the dialog's own parameter, the same object as sourceAdd.contextt
            // when called from this dialog's save button.
            try {
                if (contextt is SettingsActivity) {
                    (sourceAdd.contextt as SettingsActivity).hideDialogShadow()
                }
            } catch (ignored: Exception) {
            }
            dismiss()
        }
    }

    /**
     * Confirmation dialog for a refresh. Confirming schedules the download and closes the dialog
     * immediately.
     */
    inner class CustomDialogRefreshEPG(private val contextt: Context) : Dialog(
        contextt
    ) {
        private var btnRefresh: LinearLayout? = null
        private var btnCancel: LinearLayout? = null
        private var tvRefresh: TextView? = null
        private var tvCancel: TextView? = null
        public override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(R.layout.custom_layout_refresh_epg_popup)
            btnRefresh = findViewById(R.id.btn_refresh)
            btnCancel = findViewById(R.id.btn_cancel)
            tvRefresh = findViewById(R.id.tv_refresh)
            tvCancel = findViewById(R.id.tv_cancel)
            btnRefresh?.onFocusChangeListener = OnFocusChangeAccountListenerPopup()
            btnCancel?.onFocusChangeListener = OnFocusChangeAccountListenerPopup()
            btnRefresh?.requestFocus()
            btnRefresh?.setOnClickListener { refreshSource(this@CustomDialogRefreshEPG, this@EPGSourceFragment) }
            btnCancel?.setOnClickListener { v ->
                try {
                    if (contextt is SettingsActivity) {
                        (contextt as SettingsActivity).hideDialogShadow()
                    }
                } catch (ignored: Exception) {
                }
                dismiss()
            }
        }

        /**
         * Maps tag "btn_save" to tvRefresh and "btn_cancel" to tvCancel, so only buttons carrying
         * those tags are recoloured; other tags return unchanged.
         */
        inner class OnFocusChangeAccountListenerPopup : View.OnFocusChangeListener {
            override fun onFocusChange(view: View?, b: Boolean) {
                val textViewToModify: TextView?
                val textColorToApply: Int
                if (b) {
                    textColorToApply =
                        ResourcesCompat.getColor(contextt.resources, R.color.white, null)
                    if (view?.tag != null && view.tag == "btn_save") {
                        textViewToModify = tvRefresh
                    } else if (view?.tag != null && view.tag == "btn_cancel") {
                        textViewToModify = tvCancel
                    } else {
                        return
                    }
                    textViewToModify?.setTextColor(textColorToApply)
                } else {
                    textColorToApply =
                        Common.getColorAccordingToTheme(contextt, R.attr.unfocusedTextColor)
                    if (view?.tag != null && view.tag == "btn_save") {
                        textViewToModify = tvRefresh
                    } else if (view?.tag != null && view.tag == "btn_cancel") {
                        textViewToModify = tvCancel
                    } else {
                        return
                    }
                    textViewToModify?.setTextColor(textColorToApply)
                }
            }
        }

        /**
         * Finds the active reference the same way as the refresh button ("0" when there is none)
         * and makes sure an import status row exists. Unlike save, it schedules the PROCESSING
         * mark and setEPGSourcesAdapter(true) whatever the current status is. The dialog closes at
         * once, and the download begins about 1000 ms later.
         */
        private fun refreshSource(sourceRef: CustomDialogRefreshEPG, fragment: EPGSourceFragment) {
            try {
                if (AppConst.XML_Process_running) {
                    AppConst.XML_Process_running = false
                }
                val activeEPGSource = Common.liveStreamDBHandler?.activeEPGSource
                val sourceRefStr =
                    if (activeEPGSource != null && activeEPGSource.size > 0) activeEPGSource[0].idAuto.toString() else "0"
                var m3UEPG = Common.liveStreamDBHandler?.getdateDBStatus(
                    "epg", sourceRefStr
                )
                // A blank status, time and type means no row; a NOT_DOWNLOADED row is created
                // under the app type read from the dialog's contextt.
                if (m3UEPG?.status == "" && m3UEPG.time == "" && m3UEPG.type == "") {
                    m3UEPG = ImportStatusModel()
                    m3UEPG.type = "epg"
                    m3UEPG.status = AppConst.NOT_DOWNLOADED_STATUS
                    m3UEPG.date = ""
                    m3UEPG.time = ""
                    m3UEPG.sourceRef = sourceRefStr
                    val m3UEPGModelList = ArrayList<ImportStatusModel>()
                    m3UEPGModelList.add(0, m3UEPG)
                    val appType = Common.getCurrentAPPType(sourceRef.contextt)
                    Common.liveStreamDBHandler?.importDataStatusArrayList(m3UEPGModelList, appType)
                }
                // Runs on the main looper after 1000 ms, after this dialog has already been
                // dismissed.
                Handler(Looper.getMainLooper()).postDelayed(
                    {
                        Common.liveStreamDBHandler?.updateImportStatus(
                            "epg",
                            AppConst.PROCESSING_STATUS,
                            sourceRefStr
                        )
                        fragment.setEPGSourcesAdapter(true)
                    },
                    1000
                )
            } catch (ignored: Exception) {
            }
            try {
                if (contextt is SettingsActivity) {
                    (sourceRef.contextt as SettingsActivity).hideDialogShadow()
                }
            } catch (ignored: Exception) {
            }
            dismiss()
        }
    }

    /**
     * Delete confirmation reusing the refresh popup layout, with its texts replaced by yes/no and
     * the delete title and message. Yes removes the source, its import status for the user and app
     * type, and its EPG rows, and gives the default back to the panel source when the deleted one
     * was the default. It then reloads the list and closes both this dialog and the edit dialog.
     * No closes only this dialog and hides the edit dialog's shadow, leaving the edit dialog open.
     */
    inner class CustomDialogDeleteEPGSource(
        private val contextt: Context,
        private val sourceRef: Int,
        private val alreadyDefault: Boolean
    ) : Dialog(contextt) {
        private var btnYes: LinearLayout? = null
        private var btnNo: LinearLayout? = null
        private var tvYes: TextView? = null
        private var tvNo: TextView? = null
        private var tvTitle: TextView? = null
        private var tvMessage: TextView? = null
        public override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(R.layout.custom_layout_refresh_epg_popup)
            btnYes = findViewById(R.id.btn_refresh)
            btnNo = findViewById(R.id.btn_cancel)
            tvYes = findViewById(R.id.tv_refresh)
            tvNo = findViewById(R.id.tv_cancel)
            // The layout's container_top and tv_refresh_epg_now views are used as TextViews, so
            // they must be TextViews in that layout.
            tvTitle = findViewById(R.id.container_top)
            tvMessage = findViewById(R.id.tv_refresh_epg_now)
            tvYes?.text = getString(R.string.yes)
            tvNo?.text = getString(R.string.no)
            tvTitle?.text = getString(R.string.delete_epg_source)
            tvMessage?.text = getString(R.string.are_you_sure_you_want_to_delete_this_epg_source)
            btnYes?.onFocusChangeListener = OnFocusChangeAccountListenerPopup()
            btnNo?.onFocusChangeListener = OnFocusChangeAccountListenerPopup()
            btnYes?.requestFocus()
            // The steps run in order without a try, so a failure partway leaves the earlier
            // deletions in place and the dialogs open.
            btnYes?.setOnClickListener { v ->
                Common.liveStreamDBHandler?.deleteEPGSource(sourceRef)
                val userID: Int = Common.getUserID(contextt)
                val appType: String = Common.getCurrentAPPType(contextt)!!
                Common.liveStreamDBHandler?.deleteImportStatusForUser(
                    userID, sourceRef.toString(), appType
                )
                Common.liveStreamDBHandler?.makeEmptyEPGWithSourceRef(sourceRef.toString())
                // Uses the default state captured when the edit dialog opened, not a fresh
                // database read.
                if (alreadyDefault) {
                    Common.liveStreamDBHandler?.updatePanelEPGSourceToDefault()
                }
                Common.showToast(
                    contextt, resources.getString(R.string.source_deleted)
                )
                setEPGSourcesAdapter(false)
                dismiss()
                if (dialogEditEPGSource != null && dialogEditEPGSource?.isShowing == true) {
                    dialogEditEPGSource?.dismiss()
                }
                // Two focus requests in a row; the refresh button, requested last, normally ends
                // up with focus.
                binding?.rvEpgSources?.requestFocus()
                binding?.btnRefreshEpgSource?.requestFocus()
            }
            btnNo?.setOnClickListener { v ->
                if (dialogEditEPGSource != null && dialogEditEPGSource?.isShowing == true) {
                    dialogEditEPGSource?.hideDialogShadow()
                }
                dismiss()
            }
        }

        /**
         * Same tag mapping as the other popups: "btn_save" recolours tvYes and "btn_cancel"
         * recolours tvNo; views with other tags return unchanged.
         */
        inner class OnFocusChangeAccountListenerPopup : View.OnFocusChangeListener {
            override fun onFocusChange(view: View?, b: Boolean) {
                val textViewToModify: TextView?
                val textColorToApply: Int
                if (b) {
                    textColorToApply =
                        ResourcesCompat.getColor(contextt.resources, R.color.white, null)
                    if (view?.tag != null && view.tag == "btn_save") {
                        textViewToModify = tvYes
                    } else if (view?.tag != null && view.tag == "btn_cancel") {
                        textViewToModify = tvNo
                    } else {
                        return
                    }
                    textViewToModify?.setTextColor(textColorToApply)
                } else {
                    textColorToApply =
                        Common.getColorAccordingToTheme(contextt, R.attr.unfocusedTextColor)
                    if (view?.tag != null && view.tag == "btn_save") {
                        textViewToModify = tvYes
                    } else if (view?.tag != null && view.tag == "btn_cancel") {
                        textViewToModify = tvNo
                    } else {
                        return
                    }
                    textViewToModify?.setTextColor(textColorToApply)
                }
            }
        }
    }
}
