package com.brivotor.getseverythingtvboxapp.activity

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brivotor.getseverythingtvboxapp.AppHost
import com.brivotor.getseverythingtvboxapp.Behind
import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.callback.GetAnnouncementsSBPPanelCallback
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.brivotor.getseverythingtvboxapp.utils.Common
import com.google.gson.Gson
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "television")
class ScreensTest {
    private val app get() = Behind.app
    private fun text(a: android.app.Activity, id: Int) = a.findViewById<TextView>(id).text.toString()
    private fun <T : android.app.Activity> open(c: Class<T>, i: Intent = Intent(app, c)) = Robolectric.buildActivity(c, i).setup().get()

    /* the Xtream and 1-Stream tiles open Login with their "login_type"; Stalker is not there yet */
    @Test
    fun routingTiles() {
        AppHost.tvDevice()
        val routing = open(RoutingActivity::class.java)
        routing.findViewById<View>(R.id.cl_one_stream).performClick()
        assertEquals(AppConst.TYPE_ONESTREAM_API, shadowOf(app).nextStartedActivity.getStringExtra("login_type"))
        routing.findViewById<View>(R.id.cl_xc_api).performClick()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        assertEquals(AppConst.TYPE_API, next.getStringExtra("login_type"))
        routing.findViewById<View>(R.id.cl_stalker_portal).performClick()
        assertEquals("Coming Soon!", ShadowToast.getTextOfLatestToast())
    }

    /* my account shows what the demo login saved */
    @Test
    fun myAccountShowsSavedAccount() {
        Behind.demo()
        val exp = app.getSharedPreferences(AppConst.LOGIN_SHARED_PREFERENCE, Context.MODE_PRIVATE).getString(AppConst.LOGIN_PREF_EXP_DATE, "")!!
        val account = open(MyAccountActivity::class.java)
        assertEquals("demo", text(account, R.id.username))
        assertEquals(SimpleDateFormat("MMMM dd, yyyy", Locale.US).format(Date(exp.toLong() * 1000)), text(account, R.id.expiry_date))
        assertEquals(account.getString(R.string.no), text(account, R.id.is_trial))
        assertEquals("0", text(account, R.id.active_connections))
        assertEquals("2", text(account, R.id.max_connections))
    }

    /* the announcements screen fetches the panel's announcements and keeps them → detail → read receipt: marked
       read here and at the panel */
    @Test
    fun announcementIsReadAndReceiptSent() {
        Behind.loginScreen()
        val base = Behind.base
        Common.setClientSBPPanelURL(app, base + "sbp/")
        val device = Common.getDeviceUUID(app) ?: ""
        fun panel() = Gson().fromJson(URL(base + "sbp/?action=get-announcements&deviceid=$device").readText(),
            GetAnnouncementsSBPPanelCallback::class.java).data!!
        val list = open(AllAnnouncementsSBPPanelActivity::class.java)
        val rv = list.findViewById<RecyclerView>(R.id.rv_announcements)
        assertTrue(AppHost.waitFor { rv.adapter?.itemCount == panel().size })
        AppHost.waitFor(1) { false }
        rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.container_announcement).performClick()
        val detail = open(AnnouncementAlertActivity::class.java, shadowOf(app).nextStartedActivity)
        assertEquals(panel()[0].title, text(detail, R.id.announcement_title))
        assertTrue(AppHost.waitFor { Common.getAnnouncementsList(app)[0].seen == 1 })
        assertEquals(1, panel()[0].seen)
    }

    /* the terms/privacy screen loads the "url" it is given */
    @Test
    fun webViewLoadsItsUrl() {
        AppHost.tvDevice()
        val url = "http://127.0.0.1/terms/"
        val web = open(WebViewActivity::class.java, Intent(app, WebViewActivity::class.java).putExtra("url", url))
        assertEquals(url, shadowOf(web.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
    }

    /* once the player is ready the trailer screen loads the video id it was given */
    @Test
    fun trailerLoadsItsVideo() {
        AppHost.tvDevice()
        val yt = open(YouTubePlayerActivity::class.java,
            Intent(app, YouTubePlayerActivity::class.java).putExtra(AppConst.YOUTUBE_TRAILER, "stubTrailer1"))
        fun find(v: View): WebView? = v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val web = shadowOf(find(yt.findViewById(R.id.youtube_player_view))!!)
        val cm = app.getSystemService(ConnectivityManager::class.java) // the player starts once the system reports a network
        if (web.getJavascriptInterface("YouTubePlayerBridge") == null) shadowOf(cm).networkCallbacks.forEach { it.onAvailable(cm.activeNetwork!!) }
        AppHost.waitFor(1) { false }
        val bridge = web.getJavascriptInterface("YouTubePlayerBridge") as YouTubePlayerBridge
        bridge.sendYouTubeIFrameAPIReady()
        bridge.sendReady()
        AppHost.waitFor(1) { false }
        assertTrue(web.lastLoadedUrl, web.lastLoadedUrl.contains("loadVideo('stubTrailer1'"))
    }
}
