package com.brivotor.getseverythingtvboxapp.activity

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.RecognizerIntent
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.EditText
import android.widget.PopupWindow
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.adapter.AnnouncementsAdapter
import com.brivotor.getseverythingtvboxapp.adapter.DashboardTVAdapter
import com.brivotor.getseverythingtvboxapp.callback.OnBackClickListenerFromDialog
import com.brivotor.getseverythingtvboxapp.database.LiveStreamDBHandler
import com.brivotor.getseverythingtvboxapp.databinding.ActivityDashboardTvBinding
import com.brivotor.getseverythingtvboxapp.databinding.CustomLayoutAnnouncementsPopupBinding
import com.brivotor.getseverythingtvboxapp.databinding.CustomLayoutExitAppBinding
import com.brivotor.getseverythingtvboxapp.fragment.HomeFragment
import com.brivotor.getseverythingtvboxapp.fragment.LiveFragment
import com.brivotor.getseverythingtvboxapp.fragment.MasterSearchFragment
import com.brivotor.getseverythingtvboxapp.fragment.MoviesFragment
import com.brivotor.getseverythingtvboxapp.fragment.ProfileFragment
import com.brivotor.getseverythingtvboxapp.fragment.SeriesFragment
import com.brivotor.getseverythingtvboxapp.model.LiveStreamsDBModel
import com.brivotor.getseverythingtvboxapp.model.RecentMoviesInfoModel
import com.brivotor.getseverythingtvboxapp.model.SeriesDBModel
import com.brivotor.getseverythingtvboxapp.presenter.FirebasePresenter
import com.brivotor.getseverythingtvboxapp.presenter.panelApi
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.brivotor.getseverythingtvboxapp.utils.Common
import com.brivotor.getseverythingtvboxapp.utils.CustomDialogSetupParentalPin
import com.brivotor.getseverythingtvboxapp.utils.SpeechOrbViewCustom
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/* Main screen: header tabs (home, live, movies, series, search), the tab pages, the profile panel and the announcements popup.
   It relays the adapters' and fragments' calls to the page they concern. */
class DashboardTVActivity : BaseActivity(), OnBackClickListenerFromDialog {

    /* Last-added movies and series of the top picks row, observed by the home page */
    class DashboardTVViewModel {
        val recentList = MutableLiveData<ArrayList<RecentMoviesInfoModel>>()
        fun updateList(list: ArrayList<RecentMoviesInfoModel>) = recentList.postValue(ArrayList(list))
    }

    var binding: ActivityDashboardTvBinding? = null
    var context: Context? = null
    var ref: DatabaseReference? = null
    var liveStreamDBHandlerActivity: LiveStreamDBHandler? = null
    var myAdapter: DashboardTVAdapter? = null
    val recentMoviesInfoModelList = ArrayList<RecentMoviesInfoModel>()
    val viewModel = DashboardTVViewModel()
    var isLoadingSeriesContent = true
    private var loadingMoviesContent = true
    var selectedChannelStreamID: String? = null
    var selectedLiveCategoryID: String? = null
    var isPlayerInFullScreen = false
    private var currentlyFocusedChannelIndex = 0
    private var progressDialog: MultiUserActivity.CustomDialogProgressLoader? = null
    private var speechTarget: EditText? = null
    private var username = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDashboardTvBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        context = this
        liveStreamDBHandlerActivity = LiveStreamDBHandler(this)
        username = getSharedPreferences(AppConst.LOGIN_SHARED_PREFERENCE, 0).getString(AppConst.LOGIN_PREF_USERNAME, "") ?: ""
        if (Common.getAppStoragePreferenceMode(this) == AppConst.APP_STORAGE_PREF_MODE_FIREBASE) {
            try {
                ref = FirebaseDatabase.getInstance().reference
            } catch (e: Exception) {
            }
        }
        // content the background refresh downloaded replaces the playlist's rows before the tabs load them
        if (Common.getPlaylistUpdateStatusInBackground(this) == "downloaded") {
            Common.setPlaylistUpdateStatusInBackground(this, "")
            Common.copyAllDownloadedContentFromBackupTables()
        }
        setupHeader()
        binding?.shimmerLayout?.visibility = View.VISIBLE
        binding?.shimmerLayout?.startShimmer()
        lifecycleScope.launch(Dispatchers.Main) {
            AppConst.moviesFragmentPosterList.clear()
            AppConst.seriesFragmentPosterList.clear()
            recentMoviesInfoModelList.clear()
            withContext(Dispatchers.IO, DashboardTVActivityFetchLastAddedMoviesSeriesFromDBClosure1x1(this@DashboardTVActivity))
            blockCategoriesAndNotifyAdapters().join()
            if (ref != null) createSingleValueEventListenerFirebaseDB() else setupViewPager()
        }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = backPressed()
        })
        checkIntentDataAndShow()
    }

    override fun onResume() {
        super.onResume()
        if (AppConst.needToCheckAdultBlockStatus) {
            AppConst.needToCheckAdultBlockStatus = false
            blockCategoriesAndNotifyAdapters()
        }
        val local = Common.getAppStoragePreferenceMode(this) == AppConst.APP_STORAGE_PREF_MODE_LOCAL
        if (AppConst.shouldCheckFavoriteStatusInMovies) {
            AppConst.shouldCheckFavoriteStatusInMovies = false
            val ids = ArrayList(AppConst.moviesStreamIDsToNotify)
            AppConst.moviesStreamIDsToNotify.clear()
            val movies = fragment<MoviesFragment>()
            if (local && movies != null) movies.updateMoviesAdapterAfterResume(AppConst.moviesCategoryIDToNotify, ids)
            else notifyTopPicksAdapterAfterResume(ids).also { notifyContinueWatchingMoviesAdapterAfterResume(ids) }
        }
        if (AppConst.shouldCheckFavoriteStatusInSeries) {
            AppConst.shouldCheckFavoriteStatusInSeries = false
            val ids = ArrayList(AppConst.seriesStreamIDsToNotify)
            AppConst.seriesStreamIDsToNotify.clear()
            val series = fragment<SeriesFragment>()
            if (local && series != null) series.updateSeriesAdapterAfterResume(AppConst.seriesCategoryIDToNotify, ids)
            else notifyTopPicksAdapterAfterResume(ids).also { notifyContinueWatchingSeriesAdapterAfterResume(ids) }
        }
        if (Common.getSBPPanelAPIUpdateStatus(this)) FirebasePresenter(this, null).getAllPublishedData { _, _ -> updateAnnouncementsCount() }
        updateAnnouncementsCount()
    }

    // Adult categories are locked unless the user switched the lock off in parental control
    private fun blockCategoriesAndNotifyAdapters() = lifecycleScope.launch(Dispatchers.Main) {
        val passwordStatus = AtomicReference<String?>("")
        withContext(Dispatchers.IO, DashboardTVActivityOnResumeClosure1x1(this@DashboardTVActivity, username, AtomicReference(""), passwordStatus))
        AppConst.adultCategoryIDList.clear()
        if (passwordStatus.get() != "false") {
            withContext(Dispatchers.IO, DashboardTVActivityBlockCategoriesAndNotifyAdaptersClosure1x1(this@DashboardTVActivity))
        }
        notifyTopPicksAdapter()
        notifyMoviesContinueWatchingAdapter()
        notifySeriesContinueWatchingAdapter()
        fragment<MoviesFragment>()?.notifyFullAdapter()
        fragment<SeriesFragment>()?.notifyFullAdapter()
    }

    // Favourites and recents move once to the MD5 root node; "migrated" marks that it is done
    private fun createSingleValueEventListenerFirebaseDB() {
        ref?.child(Common.getFirebaseRootNodeAddress(this, true))?.child("migrated")?.addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                if (snapshot.value?.toString() == "true") {
                    AppConst.useMD5forFirebaseEncryption = true
                    setupViewPager()
                } else {
                    ref?.child(Common.getFirebaseRootNodeAddress(context, false))
                        ?.addListenerForSingleValueEvent(DashboardTVActivityCreateSingleValueEventListenerFirebaseDBOnDataChangeClosure1x1(this@DashboardTVActivity))
                }
            }

            override fun onCancelled(error: DatabaseError) {
                AppConst.useMD5forFirebaseEncryption = true
                setupViewPager()
            }
        })
    }

    // Category "-5" lists the last added streams; the first six are the header slider's, the next fifteen the top picks
    fun removeFirst6Movies(list: ArrayList<LiveStreamsDBModel>) = repeat(minOf(6, list.size)) { list.removeAt(0) }

    fun removeFirst6Series(list: ArrayList<SeriesDBModel>) = repeat(minOf(6, list.size)) { list.removeAt(0) }

    fun getFirst15Movies(list: ArrayList<LiveStreamsDBModel>): List<LiveStreamsDBModel>? = list.take(15)

    fun getFirst15Series(list: ArrayList<SeriesDBModel>): List<SeriesDBModel>? = list.take(15)

    fun setupViewPager() {
        if (myAdapter != null) return
        myAdapter = DashboardTVAdapter(supportFragmentManager, lifecycle)
        listOf(HomeFragment(), LiveFragment(), MoviesFragment(), SeriesFragment(), MasterSearchFragment()).forEach { myAdapter?.addFragment(it) }
        binding?.viewPager2?.isUserInputEnabled = false
        binding?.viewPager2?.adapter = myAdapter
        hideShimmer()
    }

    private fun hideShimmer() {
        binding?.shimmerLayout?.stopShimmer()
        binding?.shimmerLayout?.visibility = View.GONE
        binding?.tabHome?.requestFocus()
        lifecycleScope.launch(Dispatchers.Main) {
            val skipStatus = AtomicReference<Boolean?>(true)
            withContext(Dispatchers.IO, DashboardTVActivityHideShimmerClosure1x1(this@DashboardTVActivity, username, AtomicReference(""), skipStatus))
            if (skipStatus.get() == false) dialogParentalCodeSetupConfirmation()
        }
    }

    private fun tabs() = listOf(binding?.tabHome, binding?.tabLive, binding?.tabMovies, binding?.tabSeries, binding?.tabSearch)

    private fun setupHeader() {
        tabs().forEachIndexed { index, tab ->
            tab?.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    tab.setBackgroundResource(R.drawable.selector_header_titles)
                    if (binding?.viewPager2?.currentItem != index) {
                        binding?.viewPager2?.setCurrentItem(index, false)
                        // a page made now may take the focus as it is added (the live preview's VideoView asks for it): the tab keeps it
                        binding?.viewPager2?.post { if (binding?.viewPager2?.hasFocus() == true && binding?.containerHeader?.isShown == true) tab.requestFocus() }
                    }
                }
            }
        }
        binding?.cvProfile?.setOnClickListener { showProfileFragment() }
        binding?.cvAnnouncement?.setOnClickListener { showAnnouncementsPopup() }
    }

    private fun checkIntentDataAndShow() {
        val title = intent?.getStringExtra(AppConst.INTENT_TITLE) ?: ""
        val message = intent?.getStringExtra(AppConst.INTENT_MESSAGE) ?: ""
        if (title.isEmpty() || message.isEmpty()) return
        val image = intent?.getStringExtra(AppConst.INTENT_IMAGE) ?: ""
        Handler(Looper.getMainLooper()).postDelayed({ Common.showPushNotificationDataDialog(this, title, message, image) }, 500)
    }

    private fun currentFragment(): Fragment? = binding?.viewPager2?.currentItem?.let { myAdapter?.getItem(it) }

    private inline fun <reified T : Fragment> fragment(): T? =
        (0 until (myAdapter?.itemCount ?: 0)).map { myAdapter!!.getItem(it) }.firstOrNull { it is T && it.isAdded } as T?

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (!checkProfileFragmentIsOpen()) {
            val handled = when (val page = currentFragment()) {
                is HomeFragment -> page.onKeyDown(keyCode, event)
                is MoviesFragment -> page.onKeyDown(keyCode, event)
                is SeriesFragment -> page.onKeyDown(keyCode, event)
                is MasterSearchFragment -> page.onKeyDown(keyCode, event)
                else -> false
            }
            if (handled) return true
        }
        return super.onKeyDown(keyCode, event)
    }

    // Back: closes the profile panel, else brings the focus up to the header, else asks to exit
    fun backPressed() {
        if (checkProfileFragmentIsOpen()) return hideProfileFragment(true)
        if (binding?.containerHeader?.findFocus() != null) return showAppExitDialog()
        showHeaderSection()
        when (val page = currentFragment()) {
            is HomeFragment -> page.showScreen(0)
            is MoviesFragment -> {
                page.resetAnimationOnCurrentlySelectedRowIndexTitleAsBackKeyPressedByUser()
                if (page.getScreenNumber() >= 2) page.screenNo1_dpadUP(false)
                page.screenNo0_dpadUP()
            }
            is SeriesFragment -> {
                page.resetAnimationOnCurrentlySelectedRowIndexTitleAsBackKeyPressedByUser()
                if (page.getScreenNumber() >= 2) page.screenNo1_dpadUP(false)
                page.screenNo0_dpadUP()
            }
            is MasterSearchFragment -> {
                if (page.screenNumber >= 2) page.screenNo1_dpadUP()
                page.screenNo0_dpadUP()
                page.screenNumber = 0
            }
            else -> tabs().getOrNull(binding?.viewPager2?.currentItem ?: 0)?.requestFocus()
        }
    }

    private fun showAppExitDialog() {
        binding?.viewDialogShadow?.visibility = View.VISIBLE
        Common.showAppExitDialog(this, this)
    }

    override fun onPositiveButtonClickedFromDialog() {
        finishAffinity()
    }

    override fun onCancelButtonClickedFromDialog() {
        binding?.viewDialogShadow?.visibility = View.GONE
    }

    // A yes/no dialog in the exit dialog's layout
    private fun confirmationDialog(message: String, onYes: () -> Unit): Dialog {
        val dialogBinding = CustomLayoutExitAppBinding.inflate(layoutInflater)
        val dialog = Dialog(this)
        dialog.setContentView(dialogBinding.root)
        dialogBinding.titleExitApp.text = message
        dialogBinding.tvPositiveButton.text = getString(R.string.yes)
        dialogBinding.tvNegativeButton.text = getString(R.string.no)
        dialogBinding.btnExit.setOnClickListener { dialog.dismiss(); onYes() }
        dialogBinding.btnCancel.setOnClickListener { dialog.dismiss() }
        dialog.setOnDismissListener { binding?.viewDialogShadow?.visibility = View.GONE }
        binding?.viewDialogShadow?.visibility = View.VISIBLE
        dialog.show()
        dialogBinding.btnExit.requestFocus()
        return dialog
    }

    private fun dialogParentalCodeSetupConfirmation() {
        confirmationDialog(getString(R.string.setup_parental_code_confirmation)) {
            CustomDialogSetupParentalPin(this, liveStreamDBHandlerActivity, null).show()
        }.setOnKeyListener(DashboardTVActivityDialogParentalCodeSetupConfirmationClosure2())
    }

    fun showUserLogoutDialog() {
        confirmationDialog(getString(R.string.logout_confirmation)) {
            lifecycleScope.launch(Dispatchers.Main) {
                withContext(Dispatchers.IO, DashboardTVActivityLogoutUserClosure1x1(Common.getUserID(this@DashboardTVActivity), Common.getCurrentAPPType(this@DashboardTVActivity)))
                startActivity(Intent(this@DashboardTVActivity, LoginActivity::class.java))
                finishAffinity()
            }
        }
    }

    // The whole playlist is downloaded again by the import screen
    fun showRefreshAllContentDialog() {
        confirmationDialog(getString(R.string.refresh_content_confirmation)) {
            startActivity(Intent(this, ImportDataActivity::class.java))
            finish()
        }
    }

    fun showProgressLoader(activity: Activity, message: String) {
        progressDialog = MultiUserActivity.CustomDialogProgressLoader(activity, message).apply {
            setCancelable(false)
            show()
        }
    }

    fun dismissProgressLoader() {
        if (progressDialog?.isShowing == true) progressDialog?.dismiss()
    }

    fun showHeaderSection() {
        binding?.containerHeader?.visibility = View.VISIBLE
    }

    fun hideHeaderSection() {
        binding?.containerHeader?.visibility = View.GONE
    }

    private fun showProfileFragment() {
        supportFragmentManager.beginTransaction().replace(R.id.profileFragmentContainer, ProfileFragment()).commitNow()
        binding?.profileFragmentContainer?.visibility = View.VISIBLE
        binding?.viewFullShadow?.visibility = View.VISIBLE
        binding?.profileFragmentContainer?.requestFocus()
    }

    fun hideProfileFragment(shouldFocusProfile: Boolean) {
        supportFragmentManager.findFragmentById(R.id.profileFragmentContainer)?.let {
            supportFragmentManager.beginTransaction().remove(it).commitNow()
        }
        binding?.profileFragmentContainer?.visibility = View.GONE
        binding?.viewFullShadow?.visibility = View.GONE
        if (shouldFocusProfile) binding?.cvProfile?.requestFocus()
    }

    fun checkProfileFragmentIsOpen(): Boolean = binding?.profileFragmentContainer?.visibility == View.VISIBLE

    private fun updateAnnouncementsCount() {
        val unseen = Common.getAnnouncementsList(this).count { it.seen == 0 }
        binding?.tvAnnouncementCount?.text = unseen.toString()
        binding?.announcementDot?.visibility = if (unseen > 0) View.VISIBLE else View.GONE
    }

    private fun showAnnouncementsPopup() {
        val popupBinding = CustomLayoutAnnouncementsPopupBinding.inflate(layoutInflater)
        val popup = PopupWindow(popupBinding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true)
        val adapter = AnnouncementsAdapter(this, "popup")
        popupBinding.shimmerLayout.visibility = View.GONE
        popupBinding.emptyAnnouncements.visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE
        popupBinding.rvAnnouncements.setSmoothScrollBehavior(DashboardTVActivitySetupAnnouncementsRecyclerViewInsidePopupWindowClosure2(LinearInterpolator()))
        popupBinding.rvAnnouncements.addOnLayoutCompletedListener(DashboardTVActivitySetupAnnouncementsRecyclerViewInsidePopupWindowClosure3())
        popupBinding.rvAnnouncements.adapter = adapter
        popupBinding.btnViewAll.setOnClickListener {
            popup.dismiss()
            startActivity(Intent(this, AllAnnouncementsSBPPanelActivity::class.java))
        }
        popupBinding.btnExit.setOnClickListener { popup.dismiss() }
        popup.setOnDismissListener {
            binding?.viewDialogShadow?.visibility = View.GONE
            binding?.cvAnnouncement?.requestFocus()
        }
        binding?.viewDialogShadow?.visibility = View.VISIBLE
        popup.showAtLocation(binding?.root, Gravity.CENTER, 0, 0)
        if (adapter.itemCount > 0) popupBinding.rvAnnouncements.requestFocus() else popupBinding.btnExit.requestFocus()
    }

    fun initializeSpeechRecognizer(etSearch: EditText, searchOrb: SpeechOrbViewCustom) {
        speechTarget = etSearch
        try {
            startActivityForResult(
                Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                    .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM), SPEECH_REQUEST_CODE
            )
        } catch (e: ActivityNotFoundException) {
            Common.showToast(this, "Action not supported")
            searchOrb.requestFocus()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == SPEECH_REQUEST_CODE && resultCode == RESULT_OK) {
            speechTarget?.setText(data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.firstOrNull() ?: "")
        }
    }

    // ---- home page: top picks and continue watching

    fun loadTopPicksMovieInfo(name: String?, streamID: String?, isStreamBlocked: Boolean) {
        if (Common.getCurrentAPPType(this) == AppConst.TYPE_ONESTREAM_API) {
            panelApi(this)?.vodInfoOneStream(Common.getOneStreamToken(this), streamID)
                ?.enqueue(DashboardTVActivityFetchMovieInfoOneStreamClosure(isStreamBlocked, this, name ?: ""))
        } else {
            val prefs = getSharedPreferences(AppConst.LOGIN_SHARED_PREFERENCE, 0)
            panelApi(this)?.vodInfo(AppConst.CONTENT_TYPE, prefs.getString(AppConst.LOGIN_PREF_USERNAME, ""), prefs.getString(AppConst.LOGIN_PREF_PASSWORD, ""),
                AppConst.ACTION_GET_VOD_INFO, Common.parseIntZero(streamID ?: ""))?.enqueue(DashboardTVActivityFetchMovieInfoClosure(isStreamBlocked, this, name ?: ""))
        }
    }

    fun loadTopPicksSeriesInfo(name: String?, streamID: String?, backdropPath: String?, isStreamBlocked: Boolean) {
        lifecycleScope.launch(Dispatchers.Main) {
            val series: SeriesDBModel? = withContext(Dispatchers.IO) {
                try {
                    liveStreamDBHandlerActivity?.getSeriesStreamsWithSeriesId(streamID)
                } catch (e: Exception) {
                    null
                }
            }
            val home = currentFragment() as? HomeFragment ?: return@launch
            home.loadTopPicksSeriesInfoPosterAndName(name, if (isStreamBlocked) "" else backdropPath, if (isStreamBlocked) "" else series?.cover,
                Common.getCurrentAPPType(this@DashboardTVActivity) == AppConst.TYPE_ONESTREAM_API)
            home.loadTopPicksSeriesInfo(listOf(series?.genre, series?.releaseDate).filter { !it.isNullOrEmpty() }.joinToString("  | "), "")
        }
    }

    fun notifyTopPicksAdapter() {
        fragment<HomeFragment>()?.adapterTopPicks?.notifyDataSetChanged()
    }

    fun notifyTopPicksAdapter(streamID: String?) {
        fragment<HomeFragment>()?.adapterTopPicks?.notifyItem(streamID)
    }

    fun notifyTopPicksAdapterAfterResume(streamIDList: ArrayList<String>) {
        fragment<HomeFragment>()?.adapterTopPicks?.notifyStreamIDs(streamIDList)
    }

    fun notifyMoviesContinueWatchingAdapter() {
        fragment<HomeFragment>()?.adapterContinueWatchingMovies?.notifyDataSetChanged()
    }

    fun notifySeriesContinueWatchingAdapter() {
        fragment<HomeFragment>()?.adapterContinueWatchingSeries?.notifyDataSetChanged()
    }

    fun notifyMoviesContinueWatchingAdapterFavorites(streamID: String?) {
        fragment<HomeFragment>()?.adapterContinueWatchingMovies?.notifyItem(streamID)
    }

    fun notifySeriesContinueWatchingAdapterFavorites(streamID: String?) {
        fragment<HomeFragment>()?.adapterContinueWatchingSeries?.notifyItem(streamID)
    }

    fun notifyContinueWatchingMoviesAdapterAfterResume(streamIDList: ArrayList<String>) {
        fragment<HomeFragment>()?.adapterContinueWatchingMovies?.notifyStreamIDs(streamIDList)
    }

    fun notifyContinueWatchingSeriesAdapterAfterResume(streamIDList: ArrayList<String>) {
        fragment<HomeFragment>()?.adapterContinueWatchingSeries?.notifyStreamIDs(streamIDList)
    }

    fun notifyItemRemoveFromContinueWatchingAdapter(position: Int) {
        fragment<HomeFragment>()?.adapterContinueWatchingMovies?.notifyItemRemoval(position)
    }

    fun notifyItemRemoveFromSeriesContinueWatchingAdapter(position: Int) {
        fragment<HomeFragment>()?.adapterContinueWatchingSeries?.notifyItemRemoval(position)
    }

    // The last item of a continue-watching row was removed: the row goes
    fun notifyContinueWatchingMoviesAdapter() {
        fragment<HomeFragment>()?.removeContinueWatchingMoviesAndNotifyAdapter()
    }

    fun notifyContinueWatchingSeriesAdapter() {
        fragment<HomeFragment>()?.removeContinueWatchingSeriesAndNotifyAdapter()
    }

    fun setFocusOnContinueWatchingRecyclerviewMovies() {
        fragment<HomeFragment>()?.let { if (it.screenNumber == 3) it.binding?.rvMainContent?.requestFocus() }
    }

    fun setFocusOnContinueWatchingRecyclerviewSeries() {
        fragment<HomeFragment>()?.let { if (it.screenNumber == 4) it.binding?.rvContinueWatchingSeries?.requestFocus() }
    }

    // ---- movies and series pages

    fun isLoadingMoviesContent(): Boolean = loadingMoviesContent

    fun setLoadingMoviesContent(loading: Boolean) {
        loadingMoviesContent = loading
    }

    fun isFragmentLoadedCompletely(fragmentName: String) {
        if (fragmentName == "movies_frag") loadingMoviesContent = false else if (fragmentName == "series_frag") isLoadingSeriesContent = false
    }

    fun onReceiveRowIndex(rowIndex: Int) {
        when (val page = currentFragment()) {
            is MoviesFragment -> page.onReceiveRowIndex(rowIndex)
            is SeriesFragment -> page.onReceiveRowIndex(rowIndex)
        }
    }

    fun zoomInCategoriesTitle(rowIndex: Int) {
        when (val page = currentFragment()) {
            is MoviesFragment -> page.zoomInCategoriesTitle(rowIndex)
            is SeriesFragment -> page.zoomInCategoriesTitle(rowIndex)
        }
    }

    fun hideLoader() {
        fragment<MoviesFragment>()?.hideLoader()
        fragment<SeriesFragment>()?.hideLoader()
    }

    fun notifyMoviesRowWithCategoryID(categoryID: String) {
        fragment<MoviesFragment>()?.notifyRowWithCategoryID(categoryID)
    }

    fun notifySeriesRowWithCategoryID(categoryID: String) {
        fragment<SeriesFragment>()?.notifyRowWithCategoryID(categoryID)
    }

    fun notifySubAdapterWithStreamIDAfterResumeMovies(streamIDList: ArrayList<String>) {
        fragment<MoviesFragment>()?.notifySubAdapterWithStreamIDAfterResume(streamIDList)
    }

    fun notifySubAdapterWithStreamIDAfterResumeSeries(streamIDList: ArrayList<String>) {
        fragment<SeriesFragment>()?.notifySubAdapterWithStreamIDAfterResume(streamIDList)
    }

    fun favoriteRowInsertedMoviesFirstTime(streamID: String?) {
        fragment<MoviesFragment>()?.favoriteRowInsertedFirstTime(streamID)
    }

    fun favoriteRowInsertedSeriesFirstTime(streamID: String?) {
        fragment<SeriesFragment>()?.favoriteRowInsertedFirstTime(streamID)
    }

    fun favoriteRowRemovedMovies(lastSubAdapterItem: Int) {
        fragment<MoviesFragment>()?.favoriteRowRemoved(lastSubAdapterItem)
    }

    fun favoriteRowRemovedSeries(lastSubAdapterItem: Int) {
        fragment<SeriesFragment>()?.favoriteRowRemoved(lastSubAdapterItem)
    }

    fun notifyFavoriteRowTitleMovies(count: Int) {
        fragment<MoviesFragment>()?.notifyFavoriteRowTitle(count)
    }

    fun notifyFavoriteRowTitleSeries(count: Int) {
        fragment<SeriesFragment>()?.notifyFavoriteRowTitle(count)
    }

    fun resetFocusOnFavoritesRowRemovalMovies() {
        fragment<MoviesFragment>()?.resetFocus()
    }

    fun resetFocusOnFavoritesRowRemovalSeries() {
        fragment<SeriesFragment>()?.resetFocus()
    }

    fun updateMovieFavoritesInAdapterFromLocalDB(categoryID: String?, streamID: String?, calledFrom: String?, position: Int) {
        fragment<MoviesFragment>()?.updateMovieFavoritesInAdapterFromLocalDB(calledFrom, categoryID, streamID, position)
    }

    fun updateSeriesFavoritesInAdapterFromLocalDB(categoryID: String?, streamID: String?, calledFrom: String?, position: Int) {
        fragment<SeriesFragment>()?.updateSeriesFavoritesInAdapterFromLocalDB(calledFrom, categoryID, streamID, position)
    }

    // A favourite changed in the search results: both the movies and the series pages refresh their favourites row
    fun updateMovieAdapterFromMasterSearch() {
        fragment<MoviesFragment>()?.updateMovieAdapterFromMasterSearch()
        fragment<SeriesFragment>()?.updateSeriesAdapterFromMasterSearch()
    }

    // ---- search page

    fun pauseRecyclerviewAnimationInMasterSearch(shouldPause: Boolean) {
        fragment<MasterSearchFragment>()?.pauseRecyclerviewAnimation(shouldPause)
    }

    fun loadDescriptionInSideBox(name: String, desc: String, startTime: String, stopTime: String, progress: Int) {
        fragment<MasterSearchFragment>()?.loadDescriptionInSideBox(name, desc, startTime, stopTime, progress)
    }

    fun fetchChannelPrograms(streamID: String, isCategoryAdult: String) {
        fragment<MasterSearchFragment>()?.fetchChannelPrograms(streamID, isCategoryAdult)
    }

    // ---- live page

    fun setCurrentlyFocusedChannelIndex(index: Int) {
        currentlyFocusedChannelIndex = index
    }

    fun updateCurrentChannelStatusInLiveFragmentSmallEPGWindow(channel: LiveStreamsDBModel?) {
        fragment<LiveFragment>()?.updateCurrentChannelStatusInSmallEPGWindow(channel)
    }

    fun fetchSingleChannelEPGFromDB(epgChannelID: String) {
        fragment<LiveFragment>()?.fetchSingleChannelEPGFromDB(epgChannelID)
    }

    fun handleChannelClick(position: Int, channel: LiveStreamsDBModel?) {
        fragment<LiveFragment>()?.handleChannelClick(position, channel)
    }

    fun notifyLiveTVChannelsAdapterForAllChannelsRemoved() {
        fragment<LiveFragment>()?.notifyLiveTVChannelsAdapterForAllChannelsRemoved()
    }

    fun noChannelFound() {
        fragment<LiveFragment>()?.noChannelFound()
    }

    fun hideNoChannelFound() {
        fragment<LiveFragment>()?.hideNoChannelFound()
    }

    fun notifyLeftSideCategoriesAdapter(position: Int) {
        fragment<LiveFragment>()?.notifyLeftSideCategoriesAdapter(position)
    }

    fun updateFavoriteIconSmallWindow(status: String) {
        fragment<LiveFragment>()?.updateFavoriteIconSmallWindow(status)
    }

    companion object {
        private const val SPEECH_REQUEST_CODE = 0
    }
}
