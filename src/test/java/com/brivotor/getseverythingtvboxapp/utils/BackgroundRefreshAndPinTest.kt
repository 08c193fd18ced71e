package com.brivotor.getseverythingtvboxapp.utils

import android.app.ActivityManager.RunningAppProcessInfo
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import androidx.work.Configuration
import androidx.work.WorkManager
import com.brivotor.getseverythingtvboxapp.AppHost
import com.brivotor.getseverythingtvboxapp.Behind
import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.activity.DashboardTVActivity
import com.brivotor.getseverythingtvboxapp.activity.ImportDataActivity
import com.brivotor.getseverythingtvboxapp.callback.CustomKeyboardCallbackListener
import com.brivotor.getseverythingtvboxapp.database.LiveStreamDBHandler
import com.brivotor.getseverythingtvboxapp.fragment.MoviesFragment
import com.brivotor.getseverythingtvboxapp.model.PasswordDBModel
import com.brivotor.getseverythingtvboxapp.notifications.deliverPush
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubservers.StubServers

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "television")
class BackgroundRefreshAndPinTest {
    private val app get() = Behind.app

    /* after the demo playlist's import, the panel gets a new movie category; the "updated in the background" push
       (app not in front) enqueues the refresh worker, which downloads the playlist again into the DB's background rows
       and reports it downloaded; the Dashboard opened next shows the new rows: the movies tab lists the new category */
    @Test
    fun pushStartsBackgroundRefresh() {
        Robolectric.buildActivity(ImportDataActivity::class.java, Behind.demo()).setup()
        val dashboard = Behind.nextActivity(60)!!
        val panel = Class.forName("stubservers.PanelData").getDeclaredField("d").apply { isAccessible = true }.get(null) as JsonObject
        panel.getAsJsonArray("vod_categories").add(JsonObject().apply { addProperty("id", "13"); addProperty("name", "Late Additions") })
        val movies = panel.getAsJsonArray("movies")
        movies.add(movies[0].asJsonObject.deepCopy().apply { addProperty("id", 299); addProperty("name", "Late Arrival"); addProperty("category_id", "13") })
        try {
            WorkManager.initialize(app, Configuration.Builder().build()) // as androidx.startup does in a merged manifest
            deliverPush(RunningAppProcessInfo.IMPORTANCE_CACHED, "This app has been updated in the background.")
            assertTrue(AppHost.waitFor(60) { Common.getPlaylistUpdateStatusInBackground(app) == "downloaded" })
            val db = LiveStreamDBHandler(app).readableDatabase
            fun bg(table: String) = db.rawQuery("SELECT COUNT(*) FROM $table WHERE source='bg' AND user_id=?",
                arrayOf(Common.getUserID(app).toString())).use { it.moveToFirst(); it.getInt(0) }
            assertEquals(3 + 4 + 2, bg("categories"))
            assertEquals(5 + 6, bg("streams"))
            assertEquals(2, bg("series_streams"))

            val dash = Robolectric.buildActivity(DashboardTVActivity::class.java, dashboard).setup().get()
            assertTrue(AppHost.waitFor(20) { dash.findViewById<ViewPager2>(R.id.viewPager2).adapter?.itemCount == 5 })
            ShadowDialog.getLatestDialog()?.dismiss()
            dash.findViewById<View>(R.id.tab_movies).requestFocus()
            fun rows() = dash.supportFragmentManager.fragments.firstOrNull { it is MoviesFragment }?.view
                ?.findViewById<RecyclerView>(R.id.rv_main_content)?.adapter?.itemCount
            assertTrue(AppHost.waitFor(10) { rows() == 4 })
        } finally {
            StubServers.stop() // the next start reads the panel's data file again
        }
    }

    /* the parental PIN prompt accepts the saved PIN and refuses another */
    @Test
    fun parentalPinPrompt() {
        Behind.demo()
        val login = Behind.login
        Common.liveStreamDBHandler!!.addPassword(PasswordDBModel("demo", "1234", "true"))
        var accepted = 0
        val listener = object : CustomKeyboardCallbackListener {
            override fun onSubmitButtonPressed() { accepted++ }
            override fun onCancelButtonPressed() {}
        }
        fun enter(pin: String): android.app.Dialog {
            Common.showPasswordDialog(login, listener, login.lifecycleScope)
            val dialog = ShadowDialog.getLatestDialog()
            pin.forEach { dialog.findViewById<View>(app.resources.getIdentifier("number_$it", "id", app.packageName)).performClick() }
            dialog.findViewById<View>(R.id.btn_save).performClick()
            return dialog
        }
        val wrong = enter("9999")
        assertTrue(AppHost.waitFor { ShadowToast.showedToast(app.getString(R.string.incorrect_pin)) })
        assertTrue(wrong.isShowing)
        val right = enter("1234")
        assertTrue(AppHost.waitFor { accepted == 1 })
        assertFalse(right.isShowing)
    }
}
