package com.brivotor.getseverythingtvboxapp.activity

import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.adapter.MultiPlayerCategoriesAdapter
import com.brivotor.getseverythingtvboxapp.adapter.MultiPlayerChannelsAdapter
import com.brivotor.getseverythingtvboxapp.databinding.ActivityMultiScreenBinding
import com.brivotor.getseverythingtvboxapp.databinding.CategoriesPopupBinding
import com.brivotor.getseverythingtvboxapp.databinding.CustomLayoutMaxConnectionsReachedBinding
import com.brivotor.getseverythingtvboxapp.databinding.LiveChannelsPopupMultiscreenBinding
import com.brivotor.getseverythingtvboxapp.databinding.MultiscreenLayout2Binding
import com.brivotor.getseverythingtvboxapp.databinding.MultiscreenLayout3Binding
import com.brivotor.getseverythingtvboxapp.databinding.MultiscreenLayout4Binding
import com.brivotor.getseverythingtvboxapp.databinding.MultiscreenLayout5Binding
import com.brivotor.getseverythingtvboxapp.databinding.MultiscreenLayout6Binding
import com.brivotor.getseverythingtvboxapp.databinding.MultiscreenLayoutDefaultBinding
import com.brivotor.getseverythingtvboxapp.databinding.SmartersPlayerviewMultiLayout1Binding
import com.brivotor.getseverythingtvboxapp.databinding.SmartersPlayerviewMultiLayout2Binding
import com.brivotor.getseverythingtvboxapp.databinding.SmartersPlayerviewMultiLayout3Binding
import com.brivotor.getseverythingtvboxapp.databinding.SmartersPlayerviewMultiLayout4Binding
import com.brivotor.getseverythingtvboxapp.model.LiveStreamCategoryIdDBModel
import com.brivotor.getseverythingtvboxapp.model.LiveStreamsDBModel
import com.brivotor.getseverythingtvboxapp.player.SmartersPlayerIJKCore
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.brivotor.getseverythingtvboxapp.utils.Common
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.rubensousa.dpadrecyclerview.DpadRecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Locale

/* Several channels at once: pick one of six layouts, then for each screen a category and a channel */
class MultiScreenIJKActivity : BaseActivity() {

    private class Screen(
        val root: View, val videoView: SmartersPlayerIJKCore, val addChannel: View, val loading: View, val status: View,
        val statusText: TextView, val progressBar: ProgressBar, val tvCurrentProgram: TextView, val tvCurrentProgramTime: TextView,
        val tvNextProgram: TextView, val tvNextProgramTime: TextView
    ) {
        var streamId: String? = null
    }

    private var binding: ActivityMultiScreenBinding? = null
    var context: Context? = null
    var liveListDetailAvailable: ArrayList<LiveStreamCategoryIdDBModel>? = ArrayList()
    var liveListDetail: ArrayList<LiveStreamCategoryIdDBModel>? = null
    private val liveListDetailAvailableChannels = ArrayList<LiveStreamsDBModel>()
    private var loginSharedPreferences: SharedPreferences? = null
    private var screens: List<Screen> = emptyList()
    private var selectedScreen = 0
    private var categoriesDialog: Dialog? = null
    private var channelsDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMultiScreenBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        context = this
        loginSharedPreferences = getSharedPreferences(AppConst.LOGIN_SHARED_PREFERENCE, Context.MODE_PRIVATE)
        if (Common.getAppStoragePreferenceMode(this) == AppConst.APP_STORAGE_PREF_MODE_FIREBASE) getLiveFavoritesFromFirebaseOneTime()
        lifecycleScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO, MultiScreenIJKActivityLoadCategoriesFromDBClosure1x1(this@MultiScreenIJKActivity))
        }
        // The layout chooser: "default" and "screen1".."screen5" stand for multiscreen_layout_default, _2 .. _6
        val selectors = mapOf(
            "default" to binding?.deafult, "screen1" to binding?.screen1, "screen2" to binding?.screen2,
            "screen3" to binding?.screen3, "screen4" to binding?.screen4, "screen5" to binding?.screen5
        )
        selectors.forEach { (type, view) -> view?.setOnClickListener { showLayout(type) } }
        showChooser(true)
        selectors[Common.getScreenTypeMultiScreen(this)]?.requestFocus()
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (binding?.deafult?.visibility == View.VISIBLE) {
                    finish()
                } else {
                    releaseScreens()
                    binding?.containerContentLayouts?.removeAllViews()
                    showChooser(true)
                    selectors[Common.getScreenTypeMultiScreen(this@MultiScreenIJKActivity)]?.requestFocus()
                }
            }
        })
    }

    private fun showLayout(type: String) {
        Common.setScreenTypeMultiScreen(type, this)
        releaseScreens()
        val container = binding?.containerContentLayouts ?: return
        container.removeAllViews()
        screens = when (type) {
            "screen1" -> MultiscreenLayout2Binding.inflate(layoutInflater, container, true).run { listOf(screen(screen1), screen(screen2), screen(screen3), screen(screen4)) }
            "screen2" -> MultiscreenLayout3Binding.inflate(layoutInflater, container, true).run { listOf(screen(screen1), screen(screen2), screen(screen3)) }
            "screen3" -> MultiscreenLayout4Binding.inflate(layoutInflater, container, true).run { listOf(screen(screen1), screen(screen2), screen(screen3)) }
            "screen4" -> MultiscreenLayout5Binding.inflate(layoutInflater, container, true).run { listOf(screen(screen1), screen(screen2)) }
            "screen5" -> MultiscreenLayout6Binding.inflate(layoutInflater, container, true).run { listOf(screen(screen1), screen(screen2)) }
            else -> MultiscreenLayoutDefaultBinding.inflate(layoutInflater, container, true).run { listOf(screen(screen1), screen(screen2), screen(screen3), screen(screen4)) }
        }
        screens.forEachIndexed { index, screen ->
            screen.addChannel.setOnClickListener { showCategoriesPopup(index) }
            screen.root.setOnClickListener { showCategoriesPopup(index) }
            screen.videoView.setOnPreparedListener { screen.loading.visibility = View.GONE }
            screen.videoView.setOnErrorListener { _, _, _ ->
                screen.loading.visibility = View.GONE
                screen.status.visibility = View.VISIBLE
                screen.statusText.text = getString(R.string.can_not_play)
                true
            }
        }
        showChooser(false)
        screens.firstOrNull()?.addChannel?.requestFocus()
    }

    // the layout chooser's views; the root (screenPopup) also holds the chosen layout, so it stays shown
    private fun showChooser(show: Boolean) = binding?.run {
        listOf(tvTitle, tvInfoMessage, deafult, screen1, screen2, screen3, screen4, screen5)
            .forEach { it.visibility = if (show) View.VISIBLE else View.GONE }
    }

    private fun screen(b: SmartersPlayerviewMultiLayout1Binding) = Screen(
        b.root, b.videoView1, b.llAddChannel1, b.appVideoLoading1, b.appVideoStatus1, b.appVideoStatusText1, b.progressBar1,
        b.tvCurrentProgram1, b.tvCurrentTime1, b.tvNextProgram1, b.tvNextProgramTime1
    )

    private fun screen(b: SmartersPlayerviewMultiLayout2Binding) = Screen(
        b.root, b.videoView2, b.llAddChannel2, b.appVideoLoading2, b.appVideoStatus2, b.appVideoStatusText2, b.progressBar2,
        b.tvCurrentProgram2, b.tvCurrentTime2, b.tvNextProgram2, b.tvNextProgramTime2
    )

    private fun screen(b: SmartersPlayerviewMultiLayout3Binding) = Screen(
        b.root, b.videoView3, b.llAddChannel3, b.appVideoLoading3, b.appVideoStatus3, b.appVideoStatusText3, b.progressBar3,
        b.tvCurrentProgram3, b.tvCurrentTime3, b.tvNextProgram3, b.tvNextProgramTime3
    )

    private fun screen(b: SmartersPlayerviewMultiLayout4Binding) = Screen(
        b.root, b.videoView4, b.llAddChannel4, b.appVideoLoading4, b.appVideoStatus4, b.appVideoStatusText4, b.progressBar4,
        b.tvCurrentProgram4, b.tvCurrentTime4, b.tvNextProgram4, b.tvNextProgramTime4
    )

    private fun releaseScreens() {
        screens.forEach { it.videoView.stopPlayback() }
        screens = emptyList()
    }

    private fun showCategoriesPopup(index: Int) {
        selectedScreen = index
        val popup = CategoriesPopupBinding.inflate(layoutInflater)
        categoriesDialog = popupDialog(popup.root)
        popup.containerLoadingCategories.visibility = View.GONE
        val categories = liveListDetailAvailable
        if (categories.isNullOrEmpty()) {
            popup.tvNoRecordFound.visibility = View.VISIBLE
        } else {
            popup.rvCategories.setSmoothScrollBehavior(MultiScreenIJKActivitySetupCategoriesRecyclerViewClosure2(LinearInterpolator()))
            setupPopupRecyclerView(popup.rvCategories)
            popup.rvCategories.adapter = MultiPlayerCategoriesAdapter(this, categories, loginSharedPreferences, lifecycleScope)
            popup.rvCategories.addOnLayoutCompletedListener(MultiScreenIJKActivitySetupCategoriesRecyclerViewClosure3())
            popup.rvCategories.requestFocus()
        }
    }

    fun showChannelsPopup(catID: String) {
        val popup = LiveChannelsPopupMultiscreenBinding.inflate(layoutInflater)
        channelsDialog = popupDialog(popup.root)
        lifecycleScope.launch(Dispatchers.Main) {
            popup.containerLoadingChannels.visibility = View.VISIBLE
            withContext(Dispatchers.IO, MultiScreenIJKActivityLoadChannelsFromDBClosure1x1(catID, this@MultiScreenIJKActivity))
            popup.containerLoadingChannels.visibility = View.GONE
            if (liveListDetailAvailableChannels.isEmpty()) {
                popup.tvNoRecordFound.visibility = View.VISIBLE
            } else {
                popup.rvChannels.setSmoothScrollBehavior(MultiScreenIJKActivitySetupChannelsRecyclerViewClosure2(LinearInterpolator()))
                setupPopupRecyclerView(popup.rvChannels)
                popup.rvChannels.adapter = MultiPlayerChannelsAdapter(this@MultiScreenIJKActivity, ArrayList(liveListDetailAvailableChannels))
                popup.rvChannels.addOnLayoutCompletedListener(MultiScreenIJKActivitySetupChannelsRecyclerViewClosure3())
                popup.rvChannels.requestFocus()
            }
        }
    }

    private fun popupDialog(view: View): Dialog {
        val dialog = Dialog(this)
        dialog.setContentView(view)
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        dialog.window?.setBackgroundDrawable(null)
        dialog.show()
        return dialog
    }

    private fun setupPopupRecyclerView(recyclerView: DpadRecyclerView) {
        recyclerView.setHasFixedSize(true)
        recyclerView.setFocusOutAllowed(false, false)
        recyclerView.setFocusOutSideAllowed(false, false)
    }

    fun getAllChannelsFromDB(catID: String?) {
        setChannels(Common.liveStreamDBHandler?.getAllLiveStreasWithCategoryId(catID, "live", false))
    }

    fun getFavouriteChannels() {
        val db = Common.liveStreamDBHandler
        setChannels(
            if (Common.getAppStoragePreferenceMode(this) == AppConst.APP_STORAGE_PREF_MODE_FIREBASE) AppConst.liveFavouritesList
            else db?.getAllFavourites("live", Common.getUserID(this))?.mapNotNull { db.getLiveStreamFavouriteRow(it.categoryID, it.streamID) }
        )
    }

    // Each channel gets the programme on air, its time and progress, for the channels popup
    private fun setChannels(list: List<LiveStreamsDBModel>?) {
        val channels = ArrayList(list.orEmpty())
        if (Common.getShowEPGInChannelsList(this)) {
            val sdf = SimpleDateFormat(
                loginSharedPreferences?.getString(AppConst.LOGIN_PREF_TIME_FORMAT, AppConst.defaultTimeFormat) ?: AppConst.defaultTimeFormat, Locale.US
            )
            val programmes = LiveTVChannelPlayerActivityIJK.currentProgrammes(this)
            for (channel in channels) {
                val programme = programmes[channel.epgChannelId] ?: continue
                val start = Common.epgTimeConverter(programme.start, this)
                val stop = Common.epgTimeConverter(programme.stop, this)
                val left = Common.getPercentageLeft(start, stop, this)
                channel.programName = programme.title
                channel.programTime = sdf.format(start) + " - " + sdf.format(stop)
                channel.epgPercentage = if (left == 0) 0 else 100 - left
            }
        }
        liveListDetailAvailableChannels.clear()
        liveListDetailAvailableChannels.addAll(channels)
    }

    fun showEPGAsync(epgChannelId: String): HashMap<String, ArrayList<String?>>? = LiveTVChannelPlayerActivityIJK.epgOf(this, epgChannelId)

    // Plays the chosen channel on the selected screen, unless the account's connections are all in use
    fun handleChannelClick(streamId: String?, num: String?, url: String) {
        val screen = screens.getOrNull(selectedScreen) ?: return
        val maxConnections = Common.parseIntZero(loginSharedPreferences?.getString(AppConst.LOGIN_PREF_MAX_CONNECTIONS, "") ?: "")
        if (maxConnections > 0 && screens.count { it !== screen && it.streamId != null } >= maxConnections) {
            showMaxConnectionsReachedDialog()
            return
        }
        channelsDialog?.dismiss()
        categoriesDialog?.dismiss()
        screen.streamId = streamId
        screen.addChannel.visibility = View.GONE
        screen.status.visibility = View.GONE
        screen.loading.visibility = View.VISIBLE
        screen.videoView.setVideoURI(url.ifEmpty { LiveTVChannelPlayerActivityIJK.getLiveStreamUrl(this, streamId, null, null) }?.let { Uri.parse(it) })
        screen.videoView.start()
        val epgChannelId = liveListDetailAvailableChannels.firstOrNull { it.streamId == streamId }?.epgChannelId ?: ""
        lifecycleScope.launch(
            Dispatchers.Main,
            block = MultiScreenIJKActivityFetchEPGFromDBClosure(
                screen.progressBar, screen.tvCurrentProgram, this, screen.tvCurrentProgramTime, screen.tvNextProgram, screen.tvNextProgramTime, epgChannelId
            )
        )
        screen.root.requestFocus()
    }

    private fun showMaxConnectionsReachedDialog() {
        val dialog = Dialog(this)
        val layout = CustomLayoutMaxConnectionsReachedBinding.inflate(layoutInflater)
        dialog.setContentView(layout.root)
        layout.btnOk.setOnClickListener { dialog.dismiss() }
        dialog.setOnKeyListener(MultiScreenIJKActivityShowMaxConnectionsReachedDialogClosure2())
        dialog.show()
        layout.btnOk.requestFocus()
    }

    // Favourite ids under FAV/LIVE, newest first (those with a timestamp), then loaded from the DB
    private fun getLiveFavoritesFromFirebaseOneTime() {
        try {
            FirebaseDatabase.getInstance().reference
                .child(Common.getFirebaseRootNodeAddress(this, AppConst.useMD5forFirebaseEncryption))
                .child(AppConst.PARENT_PATH_FAV).child(AppConst.CHILD_PATH_LIVE)
                .addListenerForSingleValueEvent(object : ValueEventListener {
                    override fun onDataChange(snapshot: DataSnapshot) {
                        val ids = ArrayList<String?>()
                        val timestamps = HashMap<String?, Long>()
                        for (entry in snapshot.children) {
                            val value = entry.value
                            if (value is Long) timestamps[entry.key] = value
                            else if (!ids.contains(entry.key)) ids.add(entry.key)
                        }
                        if (timestamps.isNotEmpty()) {
                            timestamps.toList().sortedWith(MultiScreenIJKActivityGetLiveFavoritesFromFirebaseOneTimeOnDataChangeInlinedSortedByClosure1x1())
                                .forEach { ids.add(it.first) }
                            ids.reverse()
                        }
                        lifecycleScope.launch(Dispatchers.Main, block = MultiScreenIJKActivityGetLiveFavoritesFromFirebaseOneTimeOnDataChangeClosure1x1(ids))
                    }

                    override fun onCancelled(error: DatabaseError) {}
                })
        } catch (e: Exception) {
        }
    }

    override fun onDestroy() {
        releaseScreens()
        super.onDestroy()
    }
}
