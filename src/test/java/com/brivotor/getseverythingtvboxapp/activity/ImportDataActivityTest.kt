package com.brivotor.getseverythingtvboxapp.activity

import com.brivotor.getseverythingtvboxapp.Behind
import com.brivotor.getseverythingtvboxapp.utils.Common
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "television")
class ImportDataActivityTest {

    /* J6: after the demo login the import fills the DB with the panel's playlist for that user, then opens the Dashboard */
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
}
