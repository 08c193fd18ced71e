package com.brivotor.getseverythingtvboxapp.activity

import android.widget.TextView
import com.brivotor.getseverythingtvboxapp.AppHost
import com.brivotor.getseverythingtvboxapp.Behind
import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.callback.LiveStreamsCallback
import com.brivotor.getseverythingtvboxapp.fragment.EPGSourceFragment
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.brivotor.getseverythingtvboxapp.utils.Common
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "television")
class ImportDataActivityTest {

    /* after the demo login the import fills the DB with the panel's playlist for that user, then opens the Dashboard */
    @Test
    fun demoPlaylistIsImportedThenDashboardOpens() {
        Robolectric.buildActivity(ImportDataActivity::class.java, Behind.demo()).setup()
        assertEquals(DashboardTVActivity::class.java.name, Behind.nextActivity(60)!!.component!!.className)
        val db = Common.liveStreamDBHandler!!
        assertEquals(listOf("News", "Sports", "Adult XXX"), db.getAllliveCategories().map { it.liveStreamCategoryName })
        assertEquals(5, db.getStreamsCount("live"))
        assertEquals(5, db.getStreamsCount("movie"))
        assertEquals(2, db.getSeriesStreamsCount("series"))
        assertEquals(1, db.getPanelEPGSource(Common.getUserID(Behind.app)))
    }

    /* the import's EPG step over a source of 60 channels with an EPG id ends "downloaded", as the EPG sources page shows */
    @Test
    fun epgOfManyChannelsEndsDownloaded() {
        Robolectric.buildActivity(ImportDataActivity::class.java, Behind.demo()).setup()
        Behind.nextActivity(60)
        val db = Common.liveStreamDBHandler!!
        val ref = db.activeEPGSource[0].idAuto.toString()
        assertTrue(AppHost.waitFor(30) { db.getdateDBStatus("epg", ref).status == AppConst.DOWNLOADED_STATUS })
        db.addAllAvailableChannel(Gson().fromJson((1..55).joinToString(",", "[", "]") { """{"stream_id":"6$it","name":"Extra $it","epg_channel_id":"extra$it.stub"}""" },
            Array<LiveStreamsCallback>::class.java).toList(), "user")
        db.updateImportStatus("epg", AppConst.NOT_DOWNLOADED_STATUS, ref) // a new source, as the import finds it
        Common.installEPGIfRequired(Behind.app)
        assertTrue(AppHost.waitFor(30) { db.getdateDBStatus("epg", ref).status == AppConst.DOWNLOADED_STATUS })
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val page = EPGSourceFragment()
        settings.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        assertTrue(AppHost.waitFor(5) { page.requireView().findViewById<TextView>(R.id.tv_epg_source_status)?.text == Behind.app.getString(R.string.downloaded) })
    }
}
