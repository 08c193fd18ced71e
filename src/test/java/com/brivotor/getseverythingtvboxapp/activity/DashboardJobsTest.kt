package com.brivotor.getseverythingtvboxapp.activity

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.brivotor.getseverythingtvboxapp.callback.VodStreamsCallback
import com.brivotor.getseverythingtvboxapp.fragment.HomeFragment
import com.brivotor.getseverythingtvboxapp.fragment.LiveFragment
import com.brivotor.getseverythingtvboxapp.fragment.MasterSearchFragment
import com.brivotor.getseverythingtvboxapp.model.ContinueWatchingMoviesSeriesClass
import com.brivotor.getseverythingtvboxapp.model.PasswordDBModel
import com.brivotor.getseverythingtvboxapp.model.LiveStreamsDBModel
import com.brivotor.getseverythingtvboxapp.model.FavouriteDBModel
import com.brivotor.getseverythingtvboxapp.adapter.RelatedMoviesAdapter
import java.util.Collections
import com.google.gson.Gson
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.brivotor.getseverythingtvboxapp.fragment.MoviesFragment
import com.brivotor.getseverythingtvboxapp.fragment.SeriesFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.brivotor.getseverythingtvboxapp.AppHost
import com.brivotor.getseverythingtvboxapp.Behind
import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.brivotor.getseverythingtvboxapp.utils.Common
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

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "television")
class DashboardJobsTest {
    private val app get() = Behind.app

    /* the demo account imported by the app's own import screen; returns the Dashboard intent it starts */
    private fun imported(): Intent {
        Robolectric.buildActivity(ImportDataActivity::class.java, Behind.demo()).setup()
        AppConst.TMDB_BASE_URL = Behind.base + "tmdb/3/"
        return Behind.nextActivity(60)!!
    }

    private fun movieInfo(): MoviesInfoActivity {
        imported()
        val i = Intent(app, MoviesInfoActivity::class.java).putExtra("from_favorites", "false").putExtra("title", "The Stub Heist")
            .putExtra("streamID", "201").putExtra("streamType", "movie").putExtra("containerExtension", "mp4")
            .putExtra("categoryID", "10").putExtra("num", "1").putExtra("tmdbID", "9001").putExtra("isAdult", "0")
        return Robolectric.buildActivity(MoviesInfoActivity::class.java, i).setup().get()
    }

    /* the Dashboard hosts its 5 tabs, locks the adult categories and has a new user set a parental code;
       the profile panel opens, whose "switch playlist" leaves the Dashboard for the saved playlists */
    @Test
    fun dashboardProfileAndSwitchPlaylist() {
        val dash = Robolectric.buildActivity(DashboardTVActivity::class.java, imported()).setup().get()
        assertTrue(AppHost.waitFor(20) { dash.findViewById<ViewPager2>(R.id.viewPager2).adapter?.itemCount == 5 })
        assertTrue(AppHost.waitFor(10) { ShadowDialog.getLatestDialog()?.isShowing == true })
        val announcements = Common.getAnnouncementsList(dash) // the panel's, fetched after login
        assertEquals(3, announcements.size)
        assertEquals(announcements.count { it.seen == 0 }.toString(), dash.findViewById<TextView>(R.id.tv_announcement_count).text.toString())
        assertEquals(setOf("3", "12"), AppConst.adultCategoryIDList.map { it?.categoryID }.toSet())
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_exit).performClick()
        val pin = ShadowDialog.getLatestDialog()
        repeat(8) { pin.findViewById<View>(R.id.number_1).performClick() }
        pin.findViewById<View>(R.id.btn_save).performClick()
        assertEquals("1111", Common.liveStreamDBHandler!!.getAllPassword(Common.getUserID(app)).single().userPassword)
        dash.findViewById<View>(R.id.cv_profile).performClick()
        assertTrue(dash.checkProfileFragmentIsOpen())
        dash.findViewById<View>(R.id.cl_switch_playlist).performClick()
        assertEquals(MultiUserActivity::class.java.name, Behind.nextActivity(20)!!.component!!.className)
        assertTrue(dash.isFinishing)
    }

    private fun count(v: View, id: Int) = v.findViewById<RecyclerView>(id).adapter?.itemCount ?: 0
    private inline fun <reified T : Fragment> view(dash: DashboardTVActivity, tab: Int): View {
        dash.findViewById<View>(tab).requestFocus()
        AppHost.waitFor(5) { dash.supportFragmentManager.fragments.any { it is T && it.view != null } }
        return dash.supportFragmentManager.fragments.first { it is T }.requireView()
    }

    /* a key of the remote as the window hands it on: touch mode is left, the focused view and the activity get the key,
       and when none of them takes it the focus moves that way */
    private fun press(a: android.app.Activity, key: Int, direction: Int) {
        val down = KeyEvent(KeyEvent.ACTION_DOWN, key)
        val root = a.window.decorView.viewRootImpl
        if (ReflectionHelpers.callInstanceMethod<Boolean>(root, "checkForLeavingTouchModeAndConsume", ReflectionHelpers.ClassParameter.from(KeyEvent::class.java, down))) return
        if (!a.dispatchKeyEvent(down)) a.window.decorView.findFocus()?.focusSearch(direction)?.requestFocus(direction)
        a.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, key))
    }

    /* from the Home tab the remote's RIGHT walks the header's tabs: Live, Movies, Series, Search */
    @Test
    fun rightWalksTheHeaderTabs() {
        val dash = Robolectric.buildActivity(DashboardTVActivity::class.java, imported()).setup().get()
        assertTrue(AppHost.waitFor(20) { ShadowDialog.getLatestDialog()?.isShowing == true })
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_cancel).performClick()
        press(dash, KeyEvent.KEYCODE_DPAD_RIGHT, View.FOCUS_RIGHT)
        assertTrue(dash.findViewById<View>(R.id.tab_home).requestFocus())
        val reached = List(4) {
            press(dash, KeyEvent.KEYCODE_DPAD_RIGHT, View.FOCUS_RIGHT)
            AppHost.waitFor(1) { false }
            dash.window.decorView.findFocus()?.let { app.resources.getResourceEntryName(it.id) }
        }
        assertEquals(listOf("tab_live", "tab_movies", "tab_series", "tab_search"), reached)
        assertEquals(4, dash.findViewById<ViewPager2>(R.id.viewPager2).currentItem)
    }

    /* back on the header (the TV remote's key, as the home page hands it to the Dashboard) asks to exit; "exit" closes the app */
    @Test
    fun backAsksToExitApp() {
        val dash = Robolectric.buildActivity(DashboardTVActivity::class.java, imported()).setup().get()
        assertTrue(AppHost.waitFor(20) { ShadowDialog.getLatestDialog()?.isShowing == true })
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_cancel).performClick()
        dash.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        val exit = ShadowDialog.getLatestDialog()
        assertTrue(exit is Common.CustomDialogExitApp && exit.isShowing)
        exit.findViewById<View>(R.id.btn_exit).performClick()
        assertTrue(AppHost.waitFor(3) { dash.isFinishing })
    }

    /* "refresh content" in the profile panel, confirmed, leaves the Dashboard for the import screen, which loads
       the playlist again (the movies gone from the DB come back) and opens the Dashboard */
    @Test
    fun refreshContentImportsAgain() {
        val dash = Robolectric.buildActivity(DashboardTVActivity::class.java, imported()).setup().get()
        assertTrue(AppHost.waitFor(20) { ShadowDialog.getLatestDialog()?.isShowing == true })
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_cancel).performClick()
        dash.findViewById<View>(R.id.cv_profile).performClick()
        dash.findViewById<View>(R.id.cl_refresh_content).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_exit).performClick()
        assertTrue(dash.isFinishing)
        Common.liveStreamDBHandler!!.makeEmptyVODStreams(Common.getUserID(app), "movie", null)
        Robolectric.buildActivity(ImportDataActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        assertEquals(DashboardTVActivity::class.java.name, Behind.nextActivity(60)!!.component!!.className)
        assertEquals(5, Common.liveStreamDBHandler!!.getStreamsCount("movie"))
    }

    /* the home tab's top picks are the last-added movies after the slider's six (two more older ones than the demo
       playlist has), and a movie with progress saved as the player saves it is in continue watching; moving down to it
       shows no "continue watching series" heading, as no series is being watched. Home left for Live, Movies and Series
       and come back to shows its rows again, and the slider one dot a slide, one checked; Live, whose view is made again
       too, lists its channels again */
    @Test
    fun homeTopPicksAndContinueWatching() {
        val i = imported()
        val db = Common.liveStreamDBHandler!!
        db.addAllAvailableMovies(Gson().fromJson("""[{"num":"6","stream_id":"206","name":"Old Reel","added":"1000000001","category_id":"11"},
            {"num":"7","stream_id":"207","name":"Older Reel","added":"1000000000","category_id":"11"}]""", Array<VodStreamsCallback>::class.java).toList(), "user")
        db.addToRecentWatch(ContinueWatchingMoviesSeriesClass().apply { streamID = "202"; name = "Fast Loopback"
            streamType = "movie"; movieElapsedTime = 600000L; movieDuration = 5880L })
        val dash = Robolectric.buildActivity(DashboardTVActivity::class.java, i).setup().get()
        assertTrue(AppHost.waitFor(20) { dash.findViewById<ViewPager2>(R.id.viewPager2).adapter?.itemCount == 5 })
        val home = view<HomeFragment>(dash, R.id.tab_home)
        assertTrue(AppHost.waitFor(10) { count(home, R.id.rv_top_added) == 1 && count(home, R.id.rv_main_content) == 1 })
        repeat(3) { press(dash, KeyEvent.KEYCODE_DPAD_DOWN, View.FOCUS_DOWN); AppHost.waitFor(1) { false } }
        assertTrue(home.findViewById<View>(R.id.rv_main_content).hasFocus())
        assertEquals(View.GONE, home.findViewById<View>(R.id.tv_Continue_watching_series).visibility)
        repeat(2) { press(dash, KeyEvent.KEYCODE_DPAD_UP, View.FOCUS_UP); AppHost.waitFor(1) { false } } // back up to the header
        view<LiveFragment>(dash, R.id.tab_live)
        view<MoviesFragment>(dash, R.id.tab_movies)
        view<SeriesFragment>(dash, R.id.tab_series)
        val again = view<HomeFragment>(dash, R.id.tab_home)
        assertTrue(AppHost.waitFor(10) { again.findViewById<RecyclerView>(R.id.rv_top_added).childCount == 1 && count(again, R.id.rv_main_content) == 1 })
        val dots = again.findViewById<RadioGroup>(R.id.indicator_group)
        assertEquals(AppConst.homeFragmentPosterList.size, dots.childCount)
        assertEquals(1, (0 until dots.childCount).count { (dots.getChildAt(it) as RadioButton).isChecked })
        val live = view<LiveFragment>(dash, R.id.tab_live)
        assertTrue(AppHost.waitFor(10) { count(live, R.id.rv_channels) == 5 })
    }

    /* the movies and series tabs show their category rows from the DB,
       and the master search finds "Stub" in live, movies and series, "tennis" in the imported programmes; a live result plays that channel;
       "zzqx" finds nothing and the page says "No content found" */
    @Test
    fun tabsShowRowsAndSearchFinds() {
        val dash = Robolectric.buildActivity(DashboardTVActivity::class.java, imported()).setup().get()
        assertTrue(AppHost.waitFor(20) { dash.findViewById<ViewPager2>(R.id.viewPager2).adapter?.itemCount == 5 })
        ShadowDialog.getLatestDialog()?.dismiss()
        val movies = view<MoviesFragment>(dash, R.id.tab_movies)
        AppHost.waitFor(10) { count(movies, R.id.rv_main_content) == 3 }
        val series = view<SeriesFragment>(dash, R.id.tab_series)
        AppHost.waitFor(10) { count(series, R.id.rv_main_content) == 2 }
        val search = view<MasterSearchFragment>(dash, R.id.tab_search)
        search.findViewById<EditText>(R.id.et_search).setText("Stub")
        AppHost.waitFor(10) { count(search, R.id.rv_searched_records_series) > 0 }
        assertEquals(3, count(movies, R.id.rv_main_content))
        assertEquals(2, count(series, R.id.rv_main_content))
        assertEquals(listOf("Live channels (3)", "Movies (1)", "Series (1)"),
            listOf(R.id.tabb_live, R.id.tabb_movies, R.id.tabb_series).map { search.findViewById<TextView>(it).text.toString() })
        search.findViewById<View>(R.id.tabb_live).requestFocus()
        val live = search.findViewById<RecyclerView>(R.id.rv_searched_records_live)
        assertTrue(AppHost.waitFor(5) { live.findViewHolderForAdapterPosition(0) != null })
        live.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.rl_outer).performClick()
        val play = shadowOf(app).nextStartedActivity
        assertEquals(LiveTVChannelPlayerActivityIJK::class.java.name, play.component!!.className)
        assertEquals("Stub News 24" to "101", play.getStringExtra("channel_name") to play.getStringExtra("streamID"))
        search.findViewById<EditText>(R.id.et_search).setText("tennis") // a programme of the EPG the import stored
        assertTrue(AppHost.waitFor(20) { count(search, R.id.rv_program_channel) == 1 })
        search.findViewById<EditText>(R.id.et_search).setText("zzqx") // nothing found: the page says so
        assertTrue(AppHost.waitFor(10) { search.findViewById<View>(R.id.container_no_content).visibility == View.VISIBLE })
        assertEquals(app.getString(R.string.no_content_found), search.findViewById<TextView>(R.id.tv_empty_title).text.toString())
    }

    /* a poster of the locked adult movie row asks for the parental PIN; the PIN opens the movie */
    @Test
    fun lockedAdultMovieAsksForPin() {
        val dash = Robolectric.buildActivity(DashboardTVActivity::class.java, imported()).setup().get()
        assertTrue(AppHost.waitFor(20) { dash.findViewById<ViewPager2>(R.id.viewPager2).adapter?.itemCount == 5 })
        ShadowDialog.getLatestDialog()?.dismiss()
        Common.liveStreamDBHandler!!.addPassword(PasswordDBModel("demo", "1234", "true"))
        val rv = view<MoviesFragment>(dash, R.id.tab_movies).findViewById<RecyclerView>(R.id.rv_main_content)
        fun adult() = (0 until rv.childCount).map { rv.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.category_name).text.startsWith("Adult") }?.findViewById<RecyclerView>(R.id.mainRecyclerView)
        // the rows below the screen are laid out once the user scrolls down to them
        assertTrue(AppHost.waitFor(10) { rv.scrollToPosition((rv.adapter?.itemCount ?: 1) - 1); (adult()?.childCount ?: 0) > 0 })
        adult()!!.getChildAt(0).findViewById<View>(R.id.rl_outer).performClick()
        assertTrue(AppHost.waitFor(5) { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btn_save) != null })
        val pin = ShadowDialog.getLatestDialog()
        "1234".forEach { pin.findViewById<View>(app.resources.getIdentifier("number_$it", "id", app.packageName)).performClick() }
        pin.findViewById<View>(R.id.btn_save).performClick()
        assertTrue(AppHost.waitFor(5) { shadowOf(app).peekNextStartedActivity()?.getStringExtra("streamID") == "205" })
    }

    /* a movie kept as favourite in the local DB heads the Movies tab in its Favourites row */
    @Test
    fun favouriteMovieInMoviesTabRow() {
        val i = imported()
        Common.liveStreamDBHandler!!.addToFavourite(FavouriteDBModel().apply {
            streamID = "202"; categoryID = "10"; name = "Fast Loopback"; num = "2"; userID = Common.getUserID(app) }, "vod")
        val dash = Robolectric.buildActivity(DashboardTVActivity::class.java, i).setup().get()
        assertTrue(AppHost.waitFor(20) { dash.findViewById<ViewPager2>(R.id.viewPager2).adapter?.itemCount == 5 })
        ShadowDialog.getLatestDialog()?.dismiss()
        val rv = view<MoviesFragment>(dash, R.id.tab_movies).findViewById<RecyclerView>(R.id.rv_main_content)
        fun posters() = rv.getChildAt(0)?.findViewById<RecyclerView>(R.id.mainRecyclerView)
        assertTrue(AppHost.waitFor(10) { (posters()?.childCount ?: 0) > 0 })
        assertEquals(app.getString(R.string.favorites_camel_case) + " (1)", rv.getChildAt(0).findViewById<TextView>(R.id.category_name).text.toString())
        assertEquals(listOf("Fast Loopback"), (0 until posters()!!.childCount).map { posters()!!.getChildAt(it).findViewById<TextView>(R.id.tv_movie_name).text.toString() })
    }

    /* "view all" of the Action category lists its 2 movies; the search box narrows them to "Heist"; an empty
       category shows that it has nothing */
    @Test
    fun viewAllAndItsSearch() {
        imported()
        val i = Intent(app, ViewAllVODActivity::class.java).putExtra("category_id", "10").putExtra("is_adult", "false")
            .putExtra("category_name", "Action").putExtra("type", "movie")
        val all = Robolectric.buildActivity(ViewAllVODActivity::class.java, i).setup().get()
        val rv = all.window.decorView
        assertTrue(AppHost.waitFor(20) { count(rv, R.id.rv_searched_records) == 2 })
        all.findViewById<EditText>(R.id.et_search).setText("Heist")
        assertTrue(AppHost.waitFor(5) { count(rv, R.id.rv_searched_records) == 1 })
        // a category without movies stops loading and says so
        i.putExtra("category_id", "99")
        val none = Robolectric.buildActivity(ViewAllVODActivity::class.java, i).setup().get()
        assertTrue(AppHost.waitFor(20) { none.findViewById<View>(R.id.no_content_found).visibility == View.VISIBLE })
        assertEquals(View.GONE, none.findViewById<View>(R.id.shimmer_layout).visibility)
    }

    /* series info lists season 1's episodes from the panel and its cast from TMDB, the seasons popup switches
       to season 2's; "Watch now" plays the first episode */
    @Test
    fun seriesInfoEpisodesAndPlay() {
        imported()
        val i = Intent(app, SeriesInfoActivity::class.java).putExtra("seriesID", "301").putExtra("categoryID", "20")
            .putExtra("name", "Precinct Stub").putExtra("num", "1")
        val info = Robolectric.buildActivity(SeriesInfoActivity::class.java, i).setup().get()
        assertTrue(AppHost.waitFor(20) { count(info.window.decorView, R.id.rv_episodes) == 3 })
        val cast = info.findViewById<RecyclerView>(R.id.rv_cast_and_crew)
        assertTrue(AppHost.waitFor(10) { cast.findViewHolderForAdapterPosition(1) != null })
        assertEquals(listOf("Ann Actor", "Bob Player"), (0 until cast.adapter!!.itemCount)
            .map { cast.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tv_cast_name).text.toString() })
        fun season(pos: Int, episodes: Int) {
            info.findViewById<View>(R.id.cl_seasons).performClick()
            val seasons = ReflectionHelpers.getField<PopupWindow>(info, "popupWindow").contentView.findViewById<RecyclerView>(R.id.rv_seasons)
            assertTrue(AppHost.waitFor(5) { seasons.findViewHolderForAdapterPosition(pos) != null })
            seasons.findViewHolderForAdapterPosition(pos)!!.itemView.findViewById<View>(R.id.cl_seasons_popup).performClick()
            assertTrue(AppHost.waitFor(5) { count(info.window.decorView, R.id.rv_episodes) == episodes })
        }
        season(1, 2)
        season(0, 3)
        info.findViewById<View>(R.id.cl_watch_now).performClick()
        val play = shadowOf(app).nextStartedActivity
        assertEquals("series", play.getStringExtra("type"))
        assertEquals("301101", play.getStringExtra("OPENED_STREAM_ID"))
        assertEquals("Pilot", play.getStringExtra("VIDEO_TITLE"))
    }

    /* movie info loads the panel's info and the TMDB cast; the favourite button adds then removes the
       local row; "Watch now" hands the player the movie's stream */
    @Test
    fun movieInfoCastFavouriteAndWatchNow() {
        val info = movieInfo()
        val cast = info.findViewById<RecyclerView>(R.id.rv_cast_and_crew)
        assertTrue(AppHost.waitFor(20) { (cast.adapter?.itemCount ?: 0) > 0 })
        val uid = Common.getUserID(app)
        info.findViewById<View>(R.id.cl_add_to_fav).performClick()
        assertTrue(AppHost.waitFor(5) { Common.liveStreamDBHandler!!.getFavouriteCount("vod", uid) == 1 })
        info.findViewById<View>(R.id.cl_add_to_fav).performClick()
        assertTrue(AppHost.waitFor(5) { Common.liveStreamDBHandler!!.getFavouriteCount("vod", uid) == 0 })
        assertTrue(AppHost.waitFor(10) { info.findViewById<View>(R.id.shimmer_layout).visibility == View.GONE }) // all info loaded
        info.findViewById<View>(R.id.cl_watch_now).performClick()
        val play = shadowOf(app).nextStartedActivity
        assertEquals("201", play.getStringExtra("OPENED_STREAM_ID"))
        assertEquals("mp4", play.getStringExtra("CONTAINER_EXTENSION"))
    }

    /* movie info's related movies, their favourite state and their menu's "add to favourites" set their views
       on the main thread (no wrong-thread error) */
    @Test
    fun relatedMovieFavouriteOnMainThread() {
        val errors = Collections.synchronizedList(ArrayList<Throwable>())
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> errors.add(e) }
        try {
            val related = movieInfo().findViewById<RecyclerView>(R.id.rv_related_movies)
            assertTrue(AppHost.waitFor(20) { related.findViewHolderForAdapterPosition(0) != null })
            val adapter = related.adapter as RelatedMoviesAdapter
            related.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.rl_outer).performLongClick()
            val menu = ReflectionHelpers.getField<PopupWindow>(adapter, "popupWindow").contentView
            assertTrue(AppHost.waitFor(5) { menu.findViewById<TextView>(R.id.tv_add_to_fav).text == app.getString(R.string.add_fav) })
            menu.findViewById<View>(R.id.cl_add_to_fav).performClick()
            val icon = related.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_add_to_fav)
            assertTrue(AppHost.waitFor(5) { icon.visibility == View.VISIBLE })
            assertEquals(listOf(ReflectionHelpers.getField<List<LiveStreamsDBModel>>(adapter, "relatedMoviesList")[0].streamId),
                Common.liveStreamDBHandler!!.getAllFavourites("vod", Common.getUserID(app)).map { it.streamID })
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
        assertEquals(emptyList<String>(), errors.map { it.toString() })
    }

    /* with cloud storage (the storage the SBP panel's dialog sets): the favourite button stores the movie under the
       user's node in Firebase; pressed again, it removes it */
    @Test
    fun movieFavouriteInFirebase() {
        Common.setAppStoragePreferenceMode(app, AppConst.APP_STORAGE_PREF_MODE_FIREBASE)
        val info = movieInfo()
        var favs: List<String?> = emptyList()
        FirebaseDatabase.getInstance().reference.child(Common.getFirebaseRootNodeAddress(app, AppConst.useMD5forFirebaseEncryption))
            .child(AppConst.PARENT_PATH_FAV).child(AppConst.CHILD_PATH_MOVIES).addValueEventListener(object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) { favs = snapshot.children.map { it.key } }
                override fun onCancelled(error: DatabaseError) {}
            })
        info.findViewById<View>(R.id.cl_add_to_fav).performClick()
        assertTrue(AppHost.waitFor(5) { favs == listOf("201") })
        assertEquals(app.getString(R.string.remove_fav), info.findViewById<TextView>(R.id.tv_add_to_fav).text.toString())
        assertEquals(0, Common.liveStreamDBHandler!!.getFavouriteCount("vod", Common.getUserID(app)))
        info.findViewById<View>(R.id.cl_add_to_fav).performClick()
        assertTrue(AppHost.waitFor(5) { favs.isEmpty() })
    }
}
