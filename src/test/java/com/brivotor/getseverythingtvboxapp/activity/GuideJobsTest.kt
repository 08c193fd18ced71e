package com.brivotor.getseverythingtvboxapp.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TableLayout
import android.widget.TextView
import android.widget.VideoView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.brivotor.getseverythingtvboxapp.AppHost
import com.brivotor.getseverythingtvboxapp.Behind
import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.activity.LiveTvJobsTest.Companion.installEpg
import com.brivotor.getseverythingtvboxapp.activity.LiveTvJobsTest.Companion.uri
import com.brivotor.getseverythingtvboxapp.activity.LiveTvJobsTest.Companion.url
import com.brivotor.getseverythingtvboxapp.fragment.EpgFragment
import com.brivotor.getseverythingtvboxapp.item.ProgramGuideItemView
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.brivotor.getseverythingtvboxapp.utils.Common
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import java.util.Collections

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "television")
class GuideJobsTest {
    private lateinit var dashboard: Intent
    private val db get() = Common.liveStreamDBHandler!!

    @Before
    fun importedDemoUser() {
        Robolectric.buildActivity(ImportDataActivity::class.java, Behind.demo()).setup()
        dashboard = Behind.nextActivity(60)!!
    }

    /* presses [id] in the dashboard's profile panel and opens the screen it starts */
    @Suppress("UNCHECKED_CAST")
    private fun fromProfile(id: Int): Activity {
        val dash = Robolectric.buildActivity(DashboardTVActivity::class.java, dashboard).setup().get()
        dash.findViewById<View>(R.id.cv_profile).performClick()
        dash.findViewById<View>(id).performClick()
        val next = Behind.nextActivity()!!
        return Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
    }

    /* waits for item [pos] of the list [list] in the dialog on top and clicks it */
    private fun pick(list: Int, pos: Int) {
        val rv = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(list)
        assertTrue(AppHost.waitFor(20) { rv.findViewHolderForAdapterPosition(pos) != null })
        rv.findViewHolderForAdapterPosition(pos)!!.itemView.performClick()
    }

    private fun epg(guide: Activity) = (guide as TVGuideActivity).supportFragmentManager.findFragmentByTag("epg_fragment") as EpgFragment?

    /* the guide's rows on screen: channel name to its programme blocks on screen */
    private fun rows(guide: Activity) = (epg(guide)?.programGuideGrid?.children ?: emptySequence()).map { row ->
        row.findViewById<TextView>(R.id.programguide_channel_name).text.toString() to
            row.findViewById<RecyclerView>(R.id.row).children.map { it as ProgramGuideItemView }.toList()
    }.toList()

    private fun onAir(epgChannelId: String) = db.getEPG(epgChannelId)
        .single { Common.isEventVisible(Common.epgTimeConverter(it.start, Behind.app), Common.epgTimeConverter(it.stop, Behind.app), Behind.app) }

    /* after a fresh login the TV guide (profile panel) shows its first category's channels with the panel's
       programmes the import stored, each with the one on air, a programme begun before the row's left edge titled from that edge; the category picked in its picker brings that category's channels */
    @Test
    fun tvGuideShowsPickedCategory() {
        val ids = listOf("stubnews24.stub", "localheadlines.stub")
        assertTrue(AppHost.waitFor(30) { ids.all { db.getEPG(it).isNotEmpty() } })
        val guide = fromProfile(R.id.cl_tv_guide)
        assertTrue(AppHost.waitFor { rows(guide).map { it.first } == listOf("Stub News 24", "Local Headlines") })
        assertTrue(AppHost.waitFor { rows(guide).zip(ids).all { (row, id) -> row.second.any { it.binding.title.text == onAir(id).title } } })
        epg(guide)!!.programGuideGrid.getChildAt(0).findViewById<RecyclerView>(R.id.row).scrollBy(100, 0) // the rows scroll together
        val cut = rows(guide).flatMap { it.second }.filter { it.left < 0 && it.right > 0 } // begun before the row's left edge
        assertTrue(cut.isNotEmpty() && cut.all { it.left + it.binding.title.x >= 0 }) // each titled from that edge
        epg(guide)!!.binding.programguideCategoryFilter.root.performClick()
        pick(R.id.rv_categories, 3)
        assertTrue(AppHost.waitFor { rows(guide).map { it.first } == listOf("Stub Sports 1", "Stub Sports 2") })
    }

    /* with the EPG installed the guide shows a channel's programmes from the DB by time, the one on air in
       progress; its long-press menu opens the channel's full EPG: the table of its programmes, the one on air marked;
       its add to favourites stores the channel in the app's database (local storage, the default), pressed again removes it */
    @Test
    fun guideShowsProgrammesAndFullEpg() {
        installEpg()
        val guide = fromProfile(R.id.cl_tv_guide)
        assertTrue(AppHost.waitFor { rows(guide).firstOrNull()?.second?.isNotEmpty() == true })
        AppHost.waitFor(1) { false }
        val (channel, blocks) = rows(guide).first()
        val programmes = db.getEPG("stubnews24.stub")
        val titles = blocks.map { it.binding.title.text.toString() }
        assertEquals("Stub News 24", channel)
        assertTrue("$titles", Collections.indexOfSubList(programmes.map { it.title }, titles) >= 0)
        val now = blocks.singleOrNull { it.binding.progress.visibility == View.VISIBLE } ?: error("no block on air in $titles")
        assertEquals(onAir("stubnews24.stub").title, now.binding.title.text)
        now.performLongClick()
        ReflectionHelpers.getField<PopupWindow>(epg(guide)!!, "popupWindow").contentView.findViewById<View>(R.id.cl_view_epg).performClick()
        val table = ReflectionHelpers.getField<PopupWindow>(epg(guide)!!, "popupWindowEPG").contentView.findViewById<TableLayout>(R.id.table_layout)
        assertTrue(AppHost.waitFor { table.childCount == programmes.size + 1 })
        val cells = table.children.drop(1).map { it to ((it as ViewGroup).getChildAt(2) as ViewGroup).getChildAt(0) as TextView }.toList()
        assertEquals(programmes.map { it.title }, cells.map { it.second.text.toString() })
        val marked = cells.filter { shadowOf(it.first.background).createdFromResId == R.drawable.selector_new_table_row_currently_ongoing_program }
        assertEquals(listOf(onAir("stubnews24.stub").title), marked.map { it.second.text.toString() })
        for (favourite in listOf(true, false)) {
            now.performLongClick()
            ReflectionHelpers.getField<PopupWindow>(epg(guide)!!, "popupWindow").contentView.findViewById<View>(R.id.cl_add_to_fav).performClick()
            assertEquals(favourite, db.checkFavourite("101", null, "live", Common.getUserID(Behind.app)).isNotEmpty())
        }
    }

    /* with "channels with EPG only" chosen, the guide lists the category's channels that have programmes and
       not the others */
    @Test
    fun epgOnlyGuideListsChannelsWithProgrammes() {
        assertTrue(AppHost.waitFor(30) { db.getEPG("stubnews24.stub").isNotEmpty() })
        db.writableDatabase.delete("epg", "channel=?", arrayOf("localheadlines.stub")) // a channel its source has no programmes for
        Behind.app.getSharedPreferences(AppConst.LOGIN_SHARED_PREFERENCE, 0).edit()
            .putString(AppConst.LOGIN_PREF_EPG_TIMELINE_OPTION, "channels_with_epg_only").commit()
        val guide = fromProfile(R.id.cl_tv_guide)
        assertTrue(AppHost.waitFor { rows(guide).map { it.first } == listOf("Stub News 24") })
    }

    /* multiscreen (profile panel): a layout is picked, then for its first screen a category and a channel, whose
       stream that screen plays */
    @Test
    fun multiscreenPlaysPickedChannel() {
        val multi = fromProfile(R.id.cl_multiscreen)
        multi.findViewById<View>(R.id.screen4).performClick()
        multi.findViewById<View>(R.id.ll_add_channel_1).performClick()
        pick(R.id.rv_categories, 3)
        pick(R.id.rv_channels, 0)
        assertEquals(url(103), uri(multi.findViewById<VideoView>(R.id.video_view_1)))
        assertTrue(multi.findViewById<VideoView>(R.id.video_view_1).isShown)
    }
}
