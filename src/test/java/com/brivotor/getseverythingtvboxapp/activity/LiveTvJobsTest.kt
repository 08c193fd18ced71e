package com.brivotor.getseverythingtvboxapp.activity

import android.content.Intent
import android.view.KeyEvent
import android.os.Looper
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import org.robolectric.Shadows.shadowOf
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.VideoView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.brivotor.getseverythingtvboxapp.fragment.EPGSourceFragment
import org.robolectric.shadows.ShadowDialog
import com.brivotor.getseverythingtvboxapp.AppHost
import com.brivotor.getseverythingtvboxapp.Behind
import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.adapter.LiveTVChannelsAdapter
import com.brivotor.getseverythingtvboxapp.databinding.FragmentLiveBinding
import com.brivotor.getseverythingtvboxapp.fragment.LiveFragment
import com.brivotor.getseverythingtvboxapp.fragment.TVArchiveFragment
import com.brivotor.getseverythingtvboxapp.databinding.FragmentSubTvCatchupBinding
import com.brivotor.getseverythingtvboxapp.player.SmartersPlayerIJK
import com.brivotor.getseverythingtvboxapp.utils.Common
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "television")
class LiveTvJobsTest {
    private lateinit var dashboard: Intent
    private val db get() = Common.liveStreamDBHandler!!

    companion object {
        fun uri(v: VideoView) = ReflectionHelpers.getField<Any?>(v, "mUri")?.toString()
        fun url(id: Int) = Behind.base.trimEnd('/') + "/live/demo/demo123/$id.ts"

        fun installEpg() {
            val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
            val fragment = EPGSourceFragment()
            settings.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
            fragment.requireView().findViewById<View>(R.id.btn_refresh_epg_source).performClick()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_refresh).performClick()
            assertTrue(AppHost.waitFor(60) { Common.liveStreamDBHandler!!.getEPG("stubnews24.stub").isNotEmpty() })
        }
    }

    @Before
    fun importedDemoUser() {
        Robolectric.buildActivity(ImportDataActivity::class.java, Behind.demo()).setup()
        dashboard = Behind.nextActivity(60)!!
    }

    /* the live tab lists the DB's channels; a click plays the channel's URL and records it as recently
       watched; the long-press menu adds it to the favourites */
    @Test
    fun liveTabPlaysAndKeepsFavouritesAndRecent() = playAndFavourite({ db.allRecentlyWatchedLiveStreams.map { it.streamId } },
        { db.getAllFavourites("live", Common.getUserID(Behind.app)).map { it.streamID } })

    /* with cloud storage: the channel played and the favourite are kept under the user's node in Firebase */
    @Test
    fun liveRecentAndFavouriteInFirebase() {
        Common.setAppStoragePreferenceMode(Behind.app, AppConst.APP_STORAGE_PREF_MODE_FIREBASE)
        fun keys(parent: String): List<String?> {
            var keys = emptyList<String?>()
            FirebaseDatabase.getInstance().reference.child(Common.getFirebaseRootNodeAddress(Behind.app, AppConst.useMD5forFirebaseEncryption))
                .child(parent).child(AppConst.CHILD_PATH_LIVE).addListenerForSingleValueEvent(object : ValueEventListener {
                    override fun onDataChange(snapshot: DataSnapshot) { keys = snapshot.children.map { it.key } }
                    override fun onCancelled(error: DatabaseError) {}
                })
            shadowOf(Looper.getMainLooper()).idle()
            return keys
        }
        playAndFavourite({ keys(AppConst.PARENT_PATH_RECENT) }, { keys(AppConst.PARENT_PATH_FAV) })
    }

    private fun playAndFavourite(recent: () -> List<String?>, favourites: () -> List<String?>) {
        val dash = Robolectric.buildActivity(DashboardTVActivity::class.java, dashboard).setup().get()
        val pager = dash.findViewById<ViewPager2>(R.id.viewPager2)
        var live: FragmentLiveBinding? = null
        val shown = AppHost.waitFor {
            dash.findViewById<View>(R.id.tab_live).requestFocus()
            if (pager.adapter != null && pager.currentItem != 1) pager.setCurrentItem(1, false) // what the tab's focus does (touch mode here)
            live = dash.supportFragmentManager.fragments.filterIsInstance<LiveFragment>().firstOrNull()
                ?.let { ReflectionHelpers.getField<FragmentLiveBinding?>(it, "binding") }
            (live?.rvChannels?.adapter?.itemCount ?: 0) > 0
        }
        assertTrue("${dash.supportFragmentManager.fragments} ${live?.rvChannels?.adapter?.itemCount}", shown)
        val rv = live!!.rvChannels
        val adapter = rv.adapter as LiveTVChannelsAdapter
        assertEquals(db.getAllLiveStreasWithCategoryId("0", "live", false).size, adapter.itemCount)
        AppHost.waitFor { rv.findViewHolderForAdapterPosition(0) != null }
        val item = rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.cl_live_channel)
        val first = db.getAllLiveStreasWithCategoryId("0", "live", false)[0]
        item.performClick()
        AppHost.waitFor { uri(live!!.layoutSmartersPlayerLiveIjk.videoView) != null }
        assertEquals(url(first.streamId!!.toInt()), uri(live!!.layoutSmartersPlayerLiveIjk.videoView))
        assertTrue(AppHost.waitFor { recent() == listOf(first.streamId) })

        item.performLongClick()
        val menu = ReflectionHelpers.getField<PopupWindow>(adapter, "popupWindow").contentView
        AppHost.waitFor { menu.findViewById<TextView>(R.id.tv_add_to_fav).text == dash.getString(R.string.add_fav) }
        menu.findViewById<View>(R.id.cl_add_to_fav).performClick()
        assertTrue(AppHost.waitFor { favourites() == listOf(first.streamId) })

        // the second channel clicked again plays full screen, the focus on its row of the player's channel list (a remote's key left touch mode)
        ReflectionHelpers.callInstanceMethod<Boolean>(dash.window.decorView.viewRootImpl, "checkForLeavingTouchModeAndConsume",
            ReflectionHelpers.ClassParameter.from(KeyEvent::class.java, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN)))
        val second = rv.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.cl_live_channel)
        second.performClick()
        second.performClick()
        val related = live!!.layoutSmartersPlayerLiveIjk.rvChannels
        assertTrue(AppHost.waitFor(5) { related.findViewHolderForAdapterPosition(1)?.itemView?.hasFocus() == true })
    }

    /* the player plays the channel it is sent, zaps with channel up and jumps to a typed number */
    @Test
    fun playerZapsAndJumpsToNumber() {
        val intent = Intent(Behind.app, LiveTVChannelPlayerActivityIJK::class.java)
            .putExtra("streamID", "101").putExtra("categoryID", "1").putExtra("channel_name", "Stub News 24")
        val player = Robolectric.buildActivity(LiveTVChannelPlayerActivityIJK::class.java, intent).setup().get()
        val video = player.findViewById<VideoView>(R.id.video_view)
        assertEquals(url(101), uri(video))
        AppHost.waitFor(5) { false }
        player.onKeyDown(KeyEvent.KEYCODE_CHANNEL_UP, null)
        assertEquals(url(102), uri(video))
        player.onKeyDown(KeyEvent.KEYCODE_4, null)
        assertTrue(AppHost.waitFor(5) { uri(video) == url(104) })
    }

    /* refresh in Settings > EPG sources downloads the panel's xmltv.php and parses its programmes into the DB */
    @Test
    fun refreshInstallsPanelEpg() {
        installEpg()
        assertTrue(db.getEPG("stubnews24.stub").map { it.title }.containsAll(listOf("Morning Report", "World Today", "Debate")))
        assertTrue(db.getEPG("stubsports1.stub").any { it.title == "Football Live" })
    }

    /* a past programme of a channel with archive plays through the player with the timeshift URL; the screen
       recreated (its pages restored from saved state), down from the date tabs still moves into the programmes */
    @Test
    fun catchUpPlaysTimeshiftUrl() {
        installEpg()
        val intent = Intent(Behind.app, TVArchiveActivity::class.java).putExtra("OPENED_STREAM_ID", "101")
            .putExtra("OPENED_EPG_CHANNEL_ID", "stubnews24.stub").putExtra("OPENED_CHANNEL_NUM", "1")
            .putExtra("OPENED_CHANNEL_NAME", "Stub News 24").putExtra("OPENED_ARCHIVE_DURATION", "3")
        val controller = Robolectric.buildActivity(TVArchiveActivity::class.java, intent).setup()
        var rv: RecyclerView? = null
        val programmesShown = {
            rv = controller.get().supportFragmentManager.fragments.filterIsInstance<TVArchiveFragment>()
                .mapNotNull { ReflectionHelpers.getField<FragmentSubTvCatchupBinding?>(it, "binding")?.rvCatchup }
                .firstOrNull { (it.adapter?.itemCount ?: 0) > 0 && it.findViewHolderForAdapterPosition(0) != null }
            rv != null
        }
        assertTrue(AppHost.waitFor(15, programmesShown))
        rv!!.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ll_main_layout).performClick()
        val next = Behind.nextActivity()!!
        assertEquals(SmartersPlayerIJK::class.java.name, next.component!!.className)
        val player = Robolectric.buildActivity(SmartersPlayerIJK::class.java, next).setup().get()
        val played = uri(ReflectionHelpers.getField<Any>(ReflectionHelpers.getField<Any>(player, "binding"), "mVideoView") as VideoView)!!
        assertTrue(played, played.startsWith(Behind.base.trimEnd('/') + "/timeshift/demo/demo123/") && played.endsWith("/101.ts"))
        controller.recreate()
        assertTrue(AppHost.waitFor(15, programmesShown))
        val tab = controller.get().findViewById<TabLayout>(R.id.tab_layout).getTabAt(0)!!.view
        tab.requestFocus()
        shadowOf(controller.get()).setCurrentFocus(tab)
        controller.get().dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN))
        assertTrue(rv!!.hasFocus())
    }
}
