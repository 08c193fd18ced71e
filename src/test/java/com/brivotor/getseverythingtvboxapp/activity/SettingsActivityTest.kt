package com.brivotor.getseverythingtvboxapp.activity

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.media.MediaFormat
import android.media.MediaPlayer
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.VideoView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.brivotor.getseverythingtvboxapp.AppHost
import com.brivotor.getseverythingtvboxapp.Behind
import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.callback.CustomKeyboardCallbackListener
import com.brivotor.getseverythingtvboxapp.callback.GetEpisdoeDetailsCallback
import com.brivotor.getseverythingtvboxapp.callback.GetSeriesStreamCallback
import com.brivotor.getseverythingtvboxapp.callback.VodStreamsCallback
import com.brivotor.getseverythingtvboxapp.fragment.*
import com.brivotor.getseverythingtvboxapp.model.ContinueWatchingMoviesSeriesClass
import com.brivotor.getseverythingtvboxapp.model.MoviesModelClass
import com.brivotor.getseverythingtvboxapp.model.SeriesModelClass
import com.brivotor.getseverythingtvboxapp.player.SmartersPlayerIJK
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.brivotor.getseverythingtvboxapp.utils.Common
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.io.File

/* Settings, as a logged-in user changes them with the remote: focus a row to open its page, click an option */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "television")
class SettingsActivityTest {
    private val app get() = Behind.app
    private lateinit var act: SettingsActivity

    private fun idle() = AppHost.waitFor(1) { false }
    private fun lay(rv: RecyclerView) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1000, 2000)
    }
    private fun focus(rv: RecyclerView, row: Int) { rv.scrollToPosition(row); lay(rv); rv.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.ll_container).requestFocus(); idle() }
    private fun fragment(id: Int) = act.supportFragmentManager.findFragmentById(id)

    /* opens Settings for the demo user (its playlist [imported] first) and focuses pane [row] (general, EPG, parental,
       player, speed test, theme, about) */
    private fun pane(row: Int, imported: Boolean = false): Fragment {
        val import = Behind.demo()
        if (imported) { Robolectric.buildActivity(ImportDataActivity::class.java, import).setup(); Behind.nextActivity(60) }
        act = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        idle()
        focus(act.binding!!.rvSettings, row)
        return fragment(R.id.fl_second_container_fragments)!!
    }

    private inline fun <reified T : Fragment> page(list: Int): View {
        val rv = fragment(R.id.fl_second_container_fragments)!!.requireView().findViewById<RecyclerView>(list)
        for (i in 0 until rv.adapter!!.itemCount) { focus(rv, i); if (fragment(R.id.fl_third_container_fragments) is T) return fragment(R.id.fl_third_container_fragments)!!.requireView() }
        error("no " + T::class.simpleName)
    }

    /* Settings → About → terms opens the terms page in the WebView screen */
    @Test
    fun aboutOpensTerms() {
        (pane(6) as AboutFragment).requireView().findViewById<View>(R.id.btn_terms_and_usage).performClick()
        val web = shadowOf(app).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, web.component!!.className)
        assertTrue(web.getStringExtra("url")!!.endsWith("/terms/"))
    }

    /* m3u8 chosen in Stream format is the live URL's format; A-Z chosen for Live is saved as the live sort */
    @Test
    fun generalStreamFormatAndSorting() {
        pane(0)
        page<StreamFormatFragment>(R.id.rv_general_settings).findViewById<View>(R.id.container_m3u8).performClick()
        assertEquals("m3u8", app.getSharedPreferences(AppConst.SETTINGS_SHARED_PREFERENCE, 0).getString(AppConst.LOGIN_PREF_ALLOWED_FORMAT, ""))
        assertTrue(LiveTVChannelPlayerActivityIJK.getLiveStreamUrl(app, "7", "7.m3u8", "7.ts")!!.endsWith("7.m3u8"))
        page<SortingFragment>(R.id.rv_general_settings).findViewById<View>(R.id.btn_live).performClick(); idle()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.container_ascending).performClick()
        dialog.findViewById<View>(R.id.btn_submit).performClick(); idle()
        assertEquals("2", Common.getLiveSubCatSort(app))
    }

    /* a sort chosen in Settings orders the open Dashboard's rows once it is back; a category with more
       titles than a row shows the first ones in that order (Z-A the last names, A-Z the first) */
    @Test
    fun sortingOrdersOpenDashboardRows() {
        pane(0, imported = true)
        val db = Common.liveStreamDBHandler!!
        db.addAllAvailableMovies(Gson().fromJson((11..24).joinToString(",", "[", "]") { """{"stream_id":"4$it","name":"Reel $it","category_id":"10"}""" },
            Array<VodStreamsCallback>::class.java).toList(), "user")
        db.addAllSeriesStreams(Gson().fromJson((11..25).joinToString(",", "[", "]") { """{"series_id":"5$it","name":"Case $it","category_id":"20"}""" },
            Array<GetSeriesStreamCallback>::class.java).toList(), "user")
        val dash = Robolectric.buildActivity(DashboardTVActivity::class.java).setup()
        assertTrue(AppHost.waitFor(20) { dash.get().findViewById<ViewPager2>(R.id.viewPager2).adapter?.itemCount == 5 })
        fun row(tab: Int, category: String): List<String?>? {
            dash.get().findViewById<View>(tab).requestFocus()
            val rows = dash.get().supportFragmentManager.fragments.firstOrNull { it.isResumed && it.view?.findViewById<View>(R.id.rv_main_content) != null }
                ?.view?.findViewById<RecyclerView>(R.id.rv_main_content)?.adapter?.let { ReflectionHelpers.getField<List<Any>>(it, "categoriesList") }
            return rows?.map { if (it is MoviesModelClass) it.liveStreamCategoryName to it.moviesList.map { m -> m.name }
                else (it as SeriesModelClass).liveStreamCategoryName to it.seriesList.map { s -> s.name } }
                ?.firstOrNull { it.first == category }?.second?.take(Common.moviesLimit)
        }
        fun sorted(type: Int, order: Int, tab: Int, category: String, names: List<String>) {
            assertTrue(AppHost.waitFor(10) { row(tab, category) != null })
            dash.pause() // Settings over the Dashboard
            page<SortingFragment>(R.id.rv_general_settings).findViewById<View>(type).performClick(); idle()
            val dialog = ShadowDialog.getLatestDialog()
            dialog.findViewById<View>(order).performClick()
            dialog.findViewById<View>(R.id.btn_submit).performClick(); idle()
            dash.resume()
            AppHost.waitFor(10) { row(tab, category) == names }
            assertEquals(names, row(tab, category))
        }
        sorted(R.id.btn_series, R.id.container_descending, R.id.tab_series, "Crime", listOf("Precinct Stub") + (25 downTo 12).map { "Case $it" })
        sorted(R.id.btn_movies, R.id.container_descending, R.id.tab_movies, "Action", listOf("The Stub Heist") + (24 downTo 11).map { "Reel $it" })
        sorted(R.id.btn_movies, R.id.container_ascending, R.id.tab_movies, "Action", listOf("Fast Loopback") + (11..24).map { "Reel $it" })
    }

    /* with autoplay on and 40 s chosen, the countdown to the next episode starts at 40 */
    @Test
    fun autoplaySeconds() {
        pane(0)
        val p = page<AutoPlayNextEpisodeFragment>(R.id.rv_general_settings)
        p.findViewById<View>(R.id.container_enabled).performClick()
        p.findViewById<View>(R.id.container_40s).performClick()
        Common.episodeList = listOf("1", "2").map { GetEpisdoeDetailsCallback().apply { id = it } }
        val player = Robolectric.buildActivity(SmartersPlayerIJK::class.java,
            Intent(app, SmartersPlayerIJK::class.java).putExtra("type", "series").putExtra("OPENED_STREAM_ID", "1")).setup().get()
        shadowOf(player.binding!!.mVideoView as VideoView).onCompletionListener.onCompletion(null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("40", player.binding!!.autoPlayPopupLayout.tvSecondsLeft.text.toString())
    }

    /* subtitles on, the VOD player shows the stream's subtitle track; off, it shows none */
    @Test
    fun subtitles() {
        pane(0)
        val p = page<SubtitleFragment>(R.id.rv_general_settings)
        val track = ReflectionHelpers.callConstructor(MediaPlayer.TrackInfo::class.java,
            ClassParameter.from(Int::class.javaPrimitiveType, MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_SUBTITLE),
            ClassParameter.from(MediaFormat::class.java, MediaFormat.createSubtitleFormat("text/vtt", "en")))
        fun shown(): Boolean? {
            var shown: Boolean? = null
            val mp = object : MediaPlayer() {
                override fun getTrackInfo(): Array<TrackInfo> = arrayOf(track)
                override fun selectTrack(index: Int) { shown = true }
                override fun deselectTrack(index: Int) { shown = false }
            }
            val player = Robolectric.buildActivity(SmartersPlayerIJK::class.java, Intent(app, SmartersPlayerIJK::class.java).putExtra("OPENED_STREAM_ID", "201")).setup().get()
            shadowOf(player.binding!!.mVideoView as VideoView).onPreparedListener.onPrepared(mp)
            return shown
        }
        p.findViewById<View>(R.id.container_enabled).performClick()
        assertEquals(true, shown())
        p.findViewById<View>(R.id.container_disabled).performClick()
        assertEquals(false, shown())
    }

    /* with auto clear cache on, a file left in the cache is gone after the next start */
    @Test
    fun autoClearCache() {
        pane(0)
        page<AutoClearCacheFragment>(R.id.rv_general_settings).findViewById<View>(R.id.container_enabled).performClick()
        val left = File(app.cacheDir, "left.tmp").apply { writeText("x") }
        Robolectric.buildActivity(SplashActivity::class.java, AppHost.launcherIntent()).setup()
        assertTrue(!left.exists())
    }

    /* a language chosen is saved; after the restart the Dashboard's resources are in its locale */
    @Test
    fun language() {
        pane(0)
        val rv = page<LanguageFragment>(R.id.rv_general_settings).findViewById<RecyclerView>(R.id.rv_language)
        lay(rv)
        rv.findViewHolderForAdapterPosition(7)!!.itemView.findViewById<View>(R.id.ll_container).performClick(); idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_exit).performClick()
        val next = Behind.nextActivity()!!
        assertEquals("French", Common.getAppLanguage(app))
        assertEquals(DashboardTVActivity::class.java.name, next.component!!.className)
        assertEquals("fr", Robolectric.buildActivity(DashboardTVActivity::class.java, next).create().get().resources.configuration.locales[0].language)
    }

    /* the live, movie and series history the players put in the DB is gone after "clear" */
    @Test
    fun watchingHistoryClear() {
        pane(0)
        val db = Common.liveStreamDBHandler!!
        fun rows() = db.liveRecentlyWatchedCount() + db.getAllStreamsFromRecentWatch("all").size
        LiveTVChannelPlayerActivityIJK.addToRecentlyWatched(app, "7")
        for (t in listOf("movie", "series")) db.addToRecentWatch(ContinueWatchingMoviesSeriesClass().apply { streamID = "9"; seriesID = "9"; streamType = t })
        assertEquals(3, rows())
        val v = page<WatchingHistoryFragment>(R.id.rv_general_settings)
        for (id in listOf(R.id.container_live_channels, R.id.container_vod, R.id.container_series, R.id.btn_clear_all)) v.findViewById<View>(id).performClick()
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_exit).performClick()
        assertTrue(AppHost.waitFor { rows() == 0 })
    }

    /* "show network speed" shows or hides the players' network-speed view */
    @Test
    fun playerNetworkSpeed() {
        pane(3)
        fun shown(c: Class<out Activity>) = Robolectric.buildActivity(c, Intent(app, c).putExtra("streamID", "7")).setup().get()
            .findViewById<View>(R.id.tv_network_speed).visibility == View.VISIBLE
        val p = page<ShowNetworkSpeedInPlayerFragment>(R.id.rv_player_settings)
        p.findViewById<View>(R.id.container_enabled).performClick()
        assertTrue(shown(LiveTVChannelPlayerActivityIJK::class.java) && shown(SmartersPlayerIJK::class.java))
        p.findViewById<View>(R.id.container_disabled).performClick()
        assertTrue(!shown(LiveTVChannelPlayerActivityIJK::class.java) && !shown(SmartersPlayerIJK::class.java))
    }

    /* a user agent saved in Settings is the one the live player requests the stream with */
    @Test
    fun userAgent() {
        pane(0)
        val p = page<UserAgentFragment>(R.id.rv_general_settings)
        p.findViewById<EditText>(R.id.et_user_agent).setText("StubTV/2.0")
        p.findViewById<View>(R.id.btn_save).performClick()
        val player = Robolectric.buildActivity(LiveTVChannelPlayerActivityIJK::class.java,
            Intent(app, LiveTVChannelPlayerActivityIJK::class.java).putExtra("streamID", "101")).setup().get()
        assertEquals("StubTV/2.0", ReflectionHelpers.getField<Map<String, String>>(player.findViewById<VideoView>(R.id.video_view), "mHeaders")["User-Agent"])
    }

    /* the software decoder chosen is the one the player asks for */
    @Test
    fun playerDecoder() {
        pane(3)
        val page = page<PlayerDecoderFragment>(R.id.rv_player_settings)
        page.findViewById<View>(R.id.container_hardware_decoder).performClick()
        assertTrue(Common.getUsingMediaCodec(app))
        page.findViewById<View>(R.id.container_software_decoder).performClick()
        assertEquals(false, Common.getUsingMediaCodec(app))
    }

    /* "channels with EPG only" is saved where the TV guide reads it */
    @Test
    fun epgTimeline() {
        pane(1)
        page<EPGTimelineFragment>(R.id.rv_epg_settings).findViewById<View>(R.id.container_channels_with_epg).performClick()
        assertEquals("channels_with_epg_only", app.getSharedPreferences(AppConst.LOGIN_SHARED_PREFERENCE, 0).getString(AppConst.LOGIN_PREF_EPG_TIMELINE_OPTION, ""))
    }

    /* the past days chosen are the days the TV guide offers */
    @Test
    fun epgDays() {
        pane(1)
        page<EPGDaysFragment>(R.id.rv_epg_settings).findViewById<View>(R.id.btn_past_days).performClick(); idle()
        val d = ShadowDialog.getLatestDialog()
        d.findViewById<View>(R.id.container_three).performClick()
        d.findViewById<View>(R.id.btn_submit).performClick()
        val guide = Robolectric.buildActivity(TVGuideActivity::class.java).setup().get()
        var epg: EpgFragment? = null
        assertTrue(AppHost.waitFor { epg = guide.supportFragmentManager.findFragmentByTag("epg_fragment") as? EpgFragment; epg != null })
        assertEquals(3, epg!!.SELECTABLE_DAYS_IN_PAST)
    }

    /* a PIN set up, then updated, is the user's PIN in the DB and the PIN prompt accepts it */
    @Test
    fun parentalPinSetupAndUpdate() {
        val pc = pane(2) as ParentalControlFragment
        fun type(button: View?, pin: String) {
            button?.performClick(); idle()
            val k = ShadowDialog.getLatestDialog().findViewById<View>(R.id.layout_custom_keyboard)
            pin.forEach { k.findViewById<View>(app.resources.getIdentifier("number_$it", "id", app.packageName)).performClick() }
            k.findViewById<View>(R.id.btn_save).performClick()
        }
        fun pins() = Common.liveStreamDBHandler!!.getAllPassword(Common.getUserID(app)).map { it.userPassword }
        assertTrue(AppHost.waitFor { pc.binding!!.btnSetUpPinCode.visibility == View.VISIBLE })
        type(pc.binding!!.btnSetUpPinCode, "12341234")
        assertTrue(AppHost.waitFor { pins() == listOf("1234") })
        type(pc.binding!!.btnUpdatePinCode, "123456785678")
        assertTrue(AppHost.waitFor { pins() == listOf("5678") })
        var accepted = false
        Common.showPasswordDialog(act, object : CustomKeyboardCallbackListener {
            override fun onSubmitButtonPressed() { accepted = true }
            override fun onCancelButtonPressed() {}
        }, act.lifecycleScope)
        type(null, "5678")
        assertTrue(AppHost.waitFor { accepted })
    }

    /* the test against the speed-test server ends with ping, download and upload; with no server it still ends */
    @Test
    fun speedTest() {
        val st = pane(4) as SpeedTestFragment
        val v = st.requireView()
        fun run() { v.findViewById<View>(R.id.ll_button).performClick(); idle(); assertTrue(AppHost.waitFor(90) { v.findViewById<View>(R.id.ll_button).visibility == View.VISIBLE }) }
        AppConst.SPEED_TEST_BASE_URL = Behind.base + "speedtest/"
        run()
        for (id in listOf(R.id.ping_text, R.id.down_text, R.id.upl_text)) assertTrue(v.findViewById<TextView>(id).text.any { it in '1'..'9' })
        AppConst.SPEED_TEST_BASE_URL = "http://127.0.0.1:1/speedtest/"
        st.setGetSpeedTestHandler(null)
        run()
    }

    /* dark (the default), then light chosen: the next screen is in night mode, then not */
    @Test
    fun darkThenLight() {
        val page = pane(5).requireView()
        fun night(a: Activity) = a.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        assertEquals(Configuration.UI_MODE_NIGHT_YES, night(act))
        page.findViewById<View>(R.id.btn_switch_to_light_mode).performClick(); idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_exit).performClick()
        assertEquals(Configuration.UI_MODE_NIGHT_NO, night(Robolectric.buildActivity(DashboardTVActivity::class.java, Behind.nextActivity()!!).create().get()))
    }

    /* a theme chosen is saved and the app restarts into the Dashboard wearing it */
    @Test
    fun switchTheme() {
        val rv = pane(5).requireView().findViewById<RecyclerView>(R.id.rv_theme)
        lay(rv)
        rv.getChildAt(2).performClick(); idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_exit).performClick(); idle()
        assertEquals(R.style.AppTheme_FacebookBlue, Common.getTheme(app))
        val next = shadowOf(app).nextStartedActivity
        assertEquals(DashboardTVActivity::class.java.name, next.component!!.className)
        val dash = Robolectric.buildActivity(DashboardTVActivity::class.java, next).create().get()
        val themeRes = android.view.ContextThemeWrapper::class.java.getDeclaredField("mThemeResource").apply { isAccessible = true }
        assertEquals(R.style.AppTheme_FacebookBlue, themeRes.getInt(dash))
    }
}
