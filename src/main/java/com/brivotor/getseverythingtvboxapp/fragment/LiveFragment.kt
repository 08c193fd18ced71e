package com.brivotor.getseverythingtvboxapp.fragment

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.activity.DashboardTVActivity
import com.brivotor.getseverythingtvboxapp.activity.LiveTVChannelPlayerActivityIJK
import com.brivotor.getseverythingtvboxapp.adapter.LiveTVChannelsAdapter
import com.brivotor.getseverythingtvboxapp.adapter.PlayerLiveAllDataLeftSideCategoriesAdapter
import com.brivotor.getseverythingtvboxapp.database.LiveStreamDBHandler
import com.brivotor.getseverythingtvboxapp.databinding.FragmentLiveBinding
import com.brivotor.getseverythingtvboxapp.model.LiveStreamCategoryIdDBModel
import com.brivotor.getseverythingtvboxapp.model.LiveStreamsDBModel
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.brivotor.getseverythingtvboxapp.utils.Common
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference

/* Live tab of the dashboard: categories, their channels, a preview player and the focused channel's EPG */
class LiveFragment : Fragment() {

    internal var binding: FragmentLiveBinding? = null
    internal var contextt: Context? = null
    internal var liveStreamDBHandlerFragment: LiveStreamDBHandler? = null
    private var categoriesAdapter: PlayerLiveAllDataLeftSideCategoriesAdapter? = null
    private var channelsAdapter: LiveTVChannelsAdapter? = null
    private var relatedChannelsAdapter: LiveTVChannelsAdapter? = null
    private val allCategories = ArrayList<LiveStreamCategoryIdDBModel>()
    private var selectedCategoryID = "0"
    private var playingStreamID: String? = null
    private var firebaseDBReference: DatabaseReference? = null
    private var rootNode = ""
    private var favouritesListener: ValueEventListener? = null
    private var recentListener: ValueEventListener? = null
    private var epgJob: Job? = null
    private var smallPlayerLayoutParams: ViewGroup.LayoutParams? = null

    private val fullScreenBackCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            exitFullScreen()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        contextt = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentLiveBinding.inflate(inflater, container, false)
        liveStreamDBHandlerFragment = LiveStreamDBHandler(contextt)
        if (Common.getAppStoragePreferenceMode(contextt) == AppConst.APP_STORAGE_PREF_MODE_FIREBASE) {
            firebaseDBReference = FirebaseDatabase.getInstance().reference
            rootNode = Common.getFirebaseRootNodeAddress(contextt, AppConst.useMD5forFirebaseEncryption)
        }
        setupCategoryRecyclerviewForOneTime()
        setupChannelsRecyclerviewForOneTime()
        setupRelatedChannelsRecyclerviewPlayerForOneTime()
        setupPlayer()
        binding?.etSearchCategories?.addTextChangedListener(searchWatcher { text ->
            val list = ArrayList(allCategories.filter { it.liveStreamCategoryName?.contains(text, true) == true })
            categoriesAdapter?.updateList(list)
            binding?.noCategoryFound?.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        })
        binding?.etSearchChannels?.addTextChangedListener(searchWatcher { channelsAdapter?.filter?.filter(it) })
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, fullScreenBackCallback)
        loadCategories()
        return binding?.root
    }

    private fun searchWatcher(onText: (String) -> Unit) = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) = onText(s?.toString() ?: "")
    }

    private fun setupCategoryRecyclerviewForOneTime() {
        binding?.rvCategories?.setSmoothScrollBehavior(LiveFragmentSetupCategoryRecyclerviewForOneTimeClosure2(LinearInterpolator()))
        binding?.rvCategories?.setHasFixedSize(true)
        binding?.rvCategories?.setFocusOutAllowed(true, true)
        binding?.rvCategories?.addOnLayoutCompletedListener(LiveFragmentSetupCategoryRecyclerviewForOneTimeClosure3())
    }

    private fun setupChannelsRecyclerviewForOneTime() {
        binding?.rvChannels?.setSmoothScrollBehavior(LiveFragmentSetupChannelsRecyclerviewForOneTimeClosure(LinearInterpolator()))
        binding?.rvChannels?.setHasFixedSize(true)
        binding?.rvChannels?.setFocusOutAllowed(true, true)
    }

    private fun setupRelatedChannelsRecyclerviewPlayerForOneTime() {
        val rvChannels = binding?.layoutSmartersPlayerLiveIjk?.rvChannels
        rvChannels?.setSmoothScrollBehavior(LiveFragmentSetupRelatedChannelsRecyclerviewPlayerForOneTimeClosure2(LinearInterpolator()))
        rvChannels?.setHasFixedSize(true)
        rvChannels?.setFocusOutAllowed(false, false)
        rvChannels?.addOnLayoutCompletedListener(LiveFragmentSetupRelatedChannelsRecyclerviewPlayerForOneTimeClosure3())
    }

    private fun setupPlayer() {
        val player = binding?.layoutSmartersPlayerLiveIjk ?: return
        player.videoView.setOnPreparedListener { player.appVideoLoading.visibility = View.GONE }
        player.videoView.setOnErrorListener { _, _, _ ->
            player.appVideoLoading.visibility = View.GONE
            player.appVideoStatus.visibility = View.VISIBLE
            player.appVideoStatusText.text = getString(R.string.can_not_play)
            true
        }
        binding?.clPlayer?.setOnClickListener { if (playingStreamID != null) enterFullScreen() }
    }

    private fun loadCategories() {
        lifecycleScope.launch(Dispatchers.Main) {
            val list = withContext(Dispatchers.IO) {
                val db = liveStreamDBHandlerFragment
                val categories = try {
                    db?.allliveCategories
                } catch (e: Exception) {
                    null
                } ?: ArrayList()
                categories.add(0, LiveStreamCategoryIdDBModel(liveStreamCategoryID = "0", liveStreamCategoryName = contextt?.getString(R.string.all),
                    liveStreamCounter = try { db?.getStreamsCount("live") } catch (e: Exception) { 0 }))
                categories.add(1, LiveStreamCategoryIdDBModel(liveStreamCategoryID = "-1", liveStreamCategoryName = contextt?.getString(R.string.favourites)))
                categories.add(2, LiveStreamCategoryIdDBModel(liveStreamCategoryID = "-6", liveStreamCategoryName = contextt?.getString(R.string.recently_watched)))
                categories
            }
            allCategories.clear()
            allCategories.addAll(list)
            categoriesAdapter = PlayerLiveAllDataLeftSideCategoriesAdapter(contextt, ArrayList(list), liveStreamDBHandlerFragment, lifecycleScope, this@LiveFragment)
            binding?.rvCategories?.adapter = categoriesAdapter
            loadChannels(selectedCategoryID)
        }
    }

    // "0" all channels, "-1" favourites, "-6" recently watched (newest first), any other id: that category
    fun loadChannels(categoryID: String) {
        selectedCategoryID = categoryID
        (contextt as? DashboardTVActivity)?.selectedLiveCategoryID = categoryID
        lifecycleScope.launch(Dispatchers.Main) {
            binding?.containerLoadingChannels?.visibility = View.VISIBLE
            val ctx = contextt ?: return@launch
            val (list, programmes) = withContext(Dispatchers.IO) {
                try {
                    channelsOf(categoryID) to
                            if (Common.getShowEPGInChannelsList(ctx)) LiveTVChannelPlayerActivityIJK.currentProgrammes(ctx) else HashMap()
                } catch (e: Exception) {
                    ArrayList<LiveStreamsDBModel>() to HashMap()
                }
            }
            if (selectedCategoryID != categoryID) return@launch
            AppConst.EPGList.clear()
            AppConst.EPGList.putAll(programmes)
            binding?.containerLoadingChannels?.visibility = View.GONE
            if (channelsAdapter == null) {
                channelsAdapter = LiveTVChannelsAdapter(contextt, list, "", lifecycleScope, firebaseDBReference, rootNode, liveStreamDBHandlerFragment)
                relatedChannelsAdapter = LiveTVChannelsAdapter(contextt, ArrayList(list), "player", lifecycleScope, firebaseDBReference, rootNode, liveStreamDBHandlerFragment)
                binding?.rvChannels?.adapter = channelsAdapter
                binding?.layoutSmartersPlayerLiveIjk?.rvChannels?.adapter = relatedChannelsAdapter
            } else {
                channelsAdapter?.updateDataSet(list)
                relatedChannelsAdapter?.updateDataSet(ArrayList(list))
            }
            if (list.isEmpty()) noChannelFound() else hideNoChannelFound()
        }
    }

    private fun channelsOf(categoryID: String): ArrayList<LiveStreamsDBModel> {
        val ctx = contextt ?: return ArrayList()
        val db = liveStreamDBHandlerFragment
        val firebase = Common.getAppStoragePreferenceMode(ctx) == AppConst.APP_STORAGE_PREF_MODE_FIREBASE
        val list = when (categoryID) {
            "-1" -> if (firebase) ArrayList(AppConst.liveFavouritesList)
            else ArrayList(db?.getAllFavourites("live", Common.getUserID(ctx))?.mapNotNull { db.getLiveStreamFavouriteRow(it.categoryID, it.streamID) }.orEmpty())
            "-6" -> if (firebase) ArrayList(AppConst.liveRecentList) else db?.allRecentlyWatchedLiveStreams ?: ArrayList()
            else -> (db?.getAllLiveStreasWithCategoryId(categoryID, "live", false) ?: ArrayList())
                .also { Common.sortStreams(it, Common.getLiveSubCatSort(ctx)) }
        }
        return list
    }

    fun handleChannelClick(position: Int, channel: LiveStreamsDBModel?) {
        val ctx = contextt ?: return
        val player = binding?.layoutSmartersPlayerLiveIjk ?: return
        if (channel?.streamId != null && channel.streamId == playingStreamID) {
            if (!fullScreenBackCallback.isEnabled) enterFullScreen()
            return
        }
        playingStreamID = channel?.streamId
        (ctx as? DashboardTVActivity)?.selectedChannelStreamID = channel?.streamId
        player.tempView.visibility = View.GONE
        player.appVideoStatus.visibility = View.GONE
        player.appVideoLoading.visibility = View.VISIBLE
        player.tvEpisodeName.text = channel?.name
        player.videoView.setVideoURI(LiveTVChannelPlayerActivityIJK.getLiveStreamUrl(ctx, channel?.streamId, channel?.m3u8Link, channel?.tsLink)?.let { Uri.parse(it) })
        player.videoView.start()
        LiveTVChannelPlayerActivityIJK.addToRecentlyWatched(ctx, channel?.streamId)
        notifyLeftSideCategoriesAdapter(2)
    }

    private fun enterFullScreen() {
        val b = binding ?: return
        fullScreenBackCallback.isEnabled = true
        (contextt as? DashboardTVActivity)?.isPlayerInFullScreen = true
        (contextt as? DashboardTVActivity)?.hideHeaderSection()
        smallPlayerLayoutParams = b.clPlayer.layoutParams
        b.clPlayer.layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        b.clPlayer.bringToFront()
        b.layoutSmartersPlayerLiveIjk.llChannelsList.visibility = View.VISIBLE
        b.layoutSmartersPlayerLiveIjk.rvChannels.setSelectedPosition(
            relatedChannelsAdapter?.filteredData?.indexOfFirst { it.streamId == playingStreamID }?.coerceAtLeast(0) ?: 0)
        b.layoutSmartersPlayerLiveIjk.rvChannels.requestFocus()
    }

    fun exitFullScreen() {
        val b = binding ?: return
        if (!fullScreenBackCallback.isEnabled) return
        fullScreenBackCallback.isEnabled = false
        (contextt as? DashboardTVActivity)?.isPlayerInFullScreen = false
        (contextt as? DashboardTVActivity)?.showHeaderSection()
        smallPlayerLayoutParams?.let { b.clPlayer.layoutParams = it }
        b.layoutSmartersPlayerLiveIjk.llChannelsList.visibility = View.GONE
        b.rvChannels.requestFocus()
    }

    fun updateCurrentChannelStatusInSmallEPGWindow(liveChannel: LiveStreamsDBModel?) {
        binding?.tvGuideMessageFirsttime?.visibility = View.GONE
        binding?.clEpg?.visibility = View.VISIBLE
        binding?.tvChannelNameEpgSection?.text = liveChannel?.name
        try {
            Glide.with(requireContext()).load(liveChannel?.streamIcon).into(binding!!.ivChannelLogoEpgSection)
        } catch (e: Exception) {
        }
        if (Common.getAppStoragePreferenceMode(contextt) == AppConst.APP_STORAGE_PREF_MODE_FIREBASE) {
            updateFavoriteHeart(if (AppConst.liveFavouritesList.any { it.streamId == liveChannel?.streamId }) "available" else "")
        } else {
            lifecycleScope.launch(
                Dispatchers.Main,
                block = LiveFragmentUpdateCurrentChannelStatusInSmallEPGWindowClosure(AtomicReference(), AtomicReference(""), this, liveChannel)
            )
        }
    }

    // The programme on air and the three after it
    fun fetchSingleChannelEPGFromDB(epgChannelId: String) {
        epgJob?.cancel()
        epgJob = lifecycleScope.launch(Dispatchers.Main) {
            val ctx = contextt ?: return@launch
            binding?.progressEpgLoading?.visibility = View.VISIBLE
            binding?.tvEpgNotAvailable?.visibility = View.GONE
            val now = System.currentTimeMillis() + Common.getTimeShiftMilliSeconds(ctx)
            val programmes = withContext(Dispatchers.IO) {
                try {
                    liveStreamDBHandlerFragment?.getEPG(epgChannelId)?.filter { Common.epgTimeConverter(it.stop, ctx) > now }?.take(4)
                } catch (e: Exception) {
                    null
                }.orEmpty()
            }
            val sdf = SimpleDateFormat(
                ctx.getSharedPreferences(AppConst.LOGIN_SHARED_PREFERENCE, Context.MODE_PRIVATE)
                    .getString(AppConst.LOGIN_PREF_TIME_FORMAT, AppConst.defaultTimeFormat) ?: AppConst.defaultTimeFormat, Locale.US
            )
            val times = listOf(binding?.tvTime1, binding?.tvTime2, binding?.tvTime3, binding?.tvTime4)
            val descs = listOf(binding?.tvDesc1, binding?.tvDesc2, binding?.tvDesc3, binding?.tvDesc4)
            for (i in times.indices) {
                val programme = programmes.getOrNull(i)
                times[i]?.text = programme?.let {
                    sdf.format(Common.epgTimeConverter(it.start, ctx)) + " - " + sdf.format(Common.epgTimeConverter(it.stop, ctx))
                } ?: ""
                descs[i]?.text = programme?.title ?: ""
            }
            binding?.progressEpgLoading?.visibility = View.GONE
            binding?.tvEpgNotAvailable?.visibility = if (programmes.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    fun updateFavoriteHeart(fav: String?) {
        binding?.ivFavUnfav?.setImageResource(
            when {
                fav == "available" -> R.drawable.add_to_fav_heart
                Common.getNightMode(contextt) -> R.drawable.icon_heart_livetv_favorite
                else -> R.drawable.icon_heart_livetv_favorite_black
            }
        )
    }

    fun updateFavoriteIconSmallWindow(status: String) {
        updateFavoriteHeart(if (status == "added") "available" else "")
    }

    fun notifyLeftSideCategoriesAdapter(position: Int) {
        categoriesAdapter?.notifyItemChanged(position)
    }

    fun notifyLiveTVChannelsAdapterForAllChannelsRemoved() {
        channelsAdapter?.updateDataSet(ArrayList())
        noChannelFound()
    }

    fun noChannelFound() {
        binding?.noChannelFound?.visibility = View.VISIBLE
    }

    fun hideNoChannelFound() {
        binding?.noChannelFound?.visibility = View.GONE
    }

    // Firebase mode: favourites and recently watched channels, newest first, kept in AppConst for the adapters
    private fun listenToFirebaseChannels(parent: String, list: ArrayList<LiveStreamsDBModel>, categoryID: String, row: Int): ValueEventListener {
        val listener = object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                val ids = snapshot.children.mapNotNull { entry -> entry.key?.let { it to ((entry.value as? Number)?.toLong() ?: 0L) } }
                    .sortedByDescending { it.second }.map { it.first }
                lifecycleScope.launch(Dispatchers.Main) {
                    val found = withContext(Dispatchers.IO) {
                        ids.mapNotNull { id -> liveStreamDBHandlerFragment?.getSingleLiveMovieInfoFromDB(id, "live")?.takeIf { it.streamId == id } }
                    }
                    list.clear()
                    list.addAll(found)
                    notifyLeftSideCategoriesAdapter(row)
                    if (selectedCategoryID == categoryID) loadChannels(categoryID)
                }
            }

            override fun onCancelled(error: DatabaseError) {}
        }
        firebaseDBReference?.child(rootNode)?.child(parent)?.child(AppConst.CHILD_PATH_LIVE)?.addValueEventListener(listener)
        return listener
    }

    override fun onStart() {
        super.onStart()
        if (firebaseDBReference != null) {
            favouritesListener = listenToFirebaseChannels(AppConst.PARENT_PATH_FAV, AppConst.liveFavouritesList, "-1", 1)
            recentListener = listenToFirebaseChannels(AppConst.PARENT_PATH_RECENT, AppConst.liveRecentList, "-6", 2)
        }
    }

    override fun onStop() {
        super.onStop()
        favouritesListener?.let { firebaseDBReference?.child(rootNode)?.child(AppConst.PARENT_PATH_FAV)?.child(AppConst.CHILD_PATH_LIVE)?.removeEventListener(it) }
        recentListener?.let { firebaseDBReference?.child(rootNode)?.child(AppConst.PARENT_PATH_RECENT)?.child(AppConst.CHILD_PATH_LIVE)?.removeEventListener(it) }
    }

    // Settings may have changed the sorting or cleared the channel history meanwhile
    override fun onResume() {
        super.onResume()
        if (AppConst.shouldNotifyLiveSectionForSorting || AppConst.shouldNotifyLiveCategoriesAdapterForChannelHistory ||
            AppConst.shouldNotifyLiveCategoriesAdapterForChannelHistoryLimitChanged
        ) {
            AppConst.shouldNotifyLiveSectionForSorting = false
            AppConst.shouldNotifyLiveCategoriesAdapterForChannelHistory = false
            AppConst.shouldNotifyLiveCategoriesAdapterForChannelHistoryLimitChanged = false
            notifyLeftSideCategoriesAdapter(2)
            if (categoriesAdapter != null) loadChannels(selectedCategoryID)
        }
    }

    // the pager hands this same fragment a new view when Live is shown again: its channel lists get new adapters
    override fun onDestroyView() {
        channelsAdapter = null
        relatedChannelsAdapter = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        exitFullScreen()
        binding?.layoutSmartersPlayerLiveIjk?.videoView?.stopPlayback()
        binding?.layoutSmartersPlayerLiveIjk?.tempView?.visibility = View.VISIBLE
        playingStreamID = null
    }
}
