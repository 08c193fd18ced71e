package com.brivotor.getseverythingtvboxapp.database

import com.brivotor.getseverythingtvboxapp.callback.LiveStreamCategoriesCallback
import com.brivotor.getseverythingtvboxapp.callback.LiveStreamsCallback
import com.brivotor.getseverythingtvboxapp.callback.VodCategoriesCallback
import com.brivotor.getseverythingtvboxapp.callback.VodStreamsCallback
import com.brivotor.getseverythingtvboxapp.model.ContinueWatchingMoviesSeriesClass
import com.brivotor.getseverythingtvboxapp.model.FavouriteDBModel
import com.brivotor.getseverythingtvboxapp.model.ImportStatusModel
import com.brivotor.getseverythingtvboxapp.model.PasswordDBModel
import com.brivotor.getseverythingtvboxapp.pojo.XMLTVProgrammePojo
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.brivotor.getseverythingtvboxapp.utils.Common
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/* The local database through the handlers, as the app calls them; the current user is the one the login prefs hold. */
@RunWith(RobolectricTestRunner::class)
class LiveStreamDBHandlerTest {
    private val ctx = RuntimeEnvironment.getApplication()
    private val db = LiveStreamDBHandler(ctx)

    private inline fun <reified T> json(s: String): List<T> =
        Gson().fromJson(s, TypeToken.getParameterized(List::class.java, T::class.java).type)

    private fun user(id: Int) = Common.setUserID(id, ctx)

    @After
    fun close() = db.close()

    private fun importPlaylist() {
        db.addLiveCategories(json<LiveStreamCategoriesCallback>("""[{"category_id":"1","category_name":"News","parent_id":0},
            {"category_id":"2","category_name":"Sport","parent_id":0}]"""), "user")
        db.addAllAvailableChannel(json<LiveStreamsCallback>("""[{"num":1,"name":"News 24","stream_id":11,"category_id":"1",
            "epg_channel_id":"news.tv","added":"1700000001"},{"num":2,"name":"Goal","stream_id":12,"category_id":"2","tv_archive":1}]"""), "user")
        db.addMovieCategories(json<VodCategoriesCallback>("""[{"category_id":"5","category_name":"Drama","parent_id":0}]"""), "user")
        db.addAllAvailableMovies(json<VodStreamsCallback>("""[{"num":1,"name":"Old film","stream_id":21,"category_id":"5","added":"1600000000"},
            {"num":2,"name":"New film","stream_id":22,"category_id":"5","added":"1700000000","container_extension":"mp4"}]"""), "user")
    }

    @Test
    fun eachUserSeesOnlyHisRows() {
        user(1); importPlaylist()
        user(2)
        assertEquals(0, db.allliveCategories.size)
        assertEquals(0, db.getStreamsCount("live"))
        db.addLiveCategories(json("""[{"category_id":"9","category_name":"Kids"}]"""), "user")
        user(1)
        assertEquals(listOf("News", "Sport"), db.getAllliveCategories().map { it.liveStreamCategoryName })
        db.makeEmptyLiveCategory(userId = 2, type = AppConst.TYPE_API, parentId = "user")
        user(2)
        assertEquals(0, db.allliveCategories.size)
    }

    @Test
    fun categoriesAndStreamsByCategoryAndType() {
        user(1); importPlaylist()
        assertEquals(listOf(1, 1), db.allliveCategories.map { it.liveStreamCounter })
        assertEquals(listOf("Goal"), db.getAllLiveStreasWithCategoryId("2", "live", false).map { it.name })
        assertEquals(2, db.getAllLiveStreasWithCategoryId("0", "live", false).size)
        assertEquals(listOf("New film", "Old film"), db.getAllLiveStreasWithCategoryId("-5", "movie", false).map { it.name })
        assertEquals("mp4", db.getSingleLiveMovieInfoFromDB("22", "movie").contaiinerExtension)
        assertEquals(listOf("12"), db.getAllLiveStreamsArchive("0").map { it.streamId })
        assertEquals(2, db.allMovieCategoriesHavingParentIdZero[0].liveStreamCounter)
        db.addAllAvailableChannel(json("""[{"name":"Refreshed","stream_id":31,"category_id":"1"}]"""), "bg")
        assertEquals(2, db.getStreamsCount("live"))
        db.clearOriginalTables(); db.copyPlaylistContentFromBackupTables()
        assertEquals(listOf("Refreshed"), db.getAllLiveStreasWithCategoryId("0", "live", false).map { it.name })
    }

    @Test
    fun favouritesAddCheckDelete() {
        user(1)
        db.addToFavourite(FavouriteDBModel().apply { streamID = "22"; categoryID = "5"; name = "New film"; userID = 1 }, "vod")
        assertEquals(1, db.checkFavourite("22", "5", "vod", 1).size)
        assertEquals(0, db.checkFavourite("22", "5", "series", 1).size)
        assertEquals(0, db.checkFavourite("22", "5", "vod", 2).size)
        assertEquals(1, db.getFavouriteCount("vod", 1))
        db.deleteFavourite("22", 1)
        assertEquals(0, db.getAllFavourites("vod", 1).size)
    }

    @Test
    fun recentlyWatchedKeepsTheLimitAndNewestFirst() {
        user(1); importPlaylist()
        ctx.getSharedPreferences(AppConst.LOGIN_SHARED_PREFERENCE, 0).edit()
            .putInt(AppConst.LOGIN_PREF_RECENTLY_WATCHED_LIMIT_LIVE, 1).commit()
        db.addLiveRecentlyWatched("12"); db.addLiveRecentlyWatched("11")
        assertEquals(listOf("11"), db.allRecentlyWatchedLiveStreams.map { it.streamId })
        fun movie(id: String, t: Long) = ContinueWatchingMoviesSeriesClass().apply { streamID = id; streamType = "movie"; timestamp = t }
        db.addToRecentWatch(movie("21", 100)); db.addToRecentWatch(movie("22", 200))
        assertEquals(listOf("21", "22"), db.allStreamsFromRecentWatchForContinueWatchingAdapter.map { it.streamID })
        db.updateAllRecordsRecentWatchDB("21")
        assertEquals(listOf("22"), db.getAllStreamsFromRecentWatchForContinueWatchingAdapter().map { it.streamID })
        assertEquals(2, db.getAllMovieStreamsFromRecentWatchDB("movie").size)
    }

    @Test
    fun epgByChannelAndTime() {
        user(1); importPlaylist()
        fun p(ch: String, start: String, stop: String, title: String) = XMLTVProgrammePojo().apply {
            channel = ch; this.start = "$start +0000"; this.stop = "$stop +0000"; this.title = title; sourceRef = "7"
        }
        assertTrue(db.addEPGTesting2(arrayListOf(p("news.tv", "20240101110000", "20240101120000", "Noon news"),
            p("news.tv", "20240101100000", "20240101110000", "Morning news"), p("goal.tv", "20240101100000", "20240101120000", "Match"))))
        assertEquals(listOf("Morning news", "Noon news"), db.getEPG("news.tv").map { it.title })
        assertEquals(listOf("Match", "Morning news"), db.getEPGTesting(null, "20240101103000").map { it.title }.sorted())
        assertEquals("11", db.getEPGSearch("noon", "20240101000000")[0].liveStreamID)
        assertEquals(2, db.getTotalNumberOFChannelsWithEPG("7"))
        user(2)
        assertEquals(0, db.getEPG("news.tv").size)
    }

    @Test
    fun parentalPasswordPerUser() {
        user(1); db.addPassword(PasswordDBModel("alice", "1234", "true"))
        user(2); db.addPassword(PasswordDBModel("bob", "0000", "true"))
        db.updateParentalPasswordStatus("alice", "false", 1)
        assertEquals(listOf("1234" to "false"), db.getAllPassword(1).map { it.userPassword to it.passwordStatus })
        db.deletePasswordDataForUser(2, AppConst.TYPE_API)
        assertEquals(0, db.getAllPassword(2).size)
    }

    @Test
    fun importStatus() {
        user(1)
        db.importDataStatusArrayList(arrayListOf(ImportStatusModel().apply { type = "live"; status = AppConst.NOT_DOWNLOADED_STATUS }), AppConst.TYPE_API)
        assertEquals(1, db.getImportTableCount(AppConst.TYPE_API))
        db.updateImportStatus("live", AppConst.DOWNLOADED_STATUS)
        assertEquals(AppConst.DOWNLOADED_STATUS, db.getdateDBStatus(1)[0].status)
        assertEquals("", db.getdateDBStatus("epg", "7").status)
        db.updateImportStatus("epg", AppConst.PROCESSING_STATUS, "7")
        assertTrue(db.getdateDBStatus("epg", "7").time!!.toLong() > 0)
        assertEquals(0, db.getdateDBStatus(2).size)
    }

    @Test
    fun savedPlaylists() {
        val users = MultiUserDBHandler(ctx)
        users.addmultiusers("Home", "u", "p", "http://panel/", "http://panel/", AppConst.TYPE_API, "1")
        val id = users.getAutoIdLoggedInUser("Home", "u", "p", "http://panel/", AppConst.TYPE_API, "http://panel/")
        assertTrue(users.checkregistration("Home", "u", "p", "http://panel/", AppConst.TYPE_API, "http://panel/"))
        assertEquals("Home", users.allUsers[0].name)
        users.deleteUserAPI(id = id)
        assertEquals(0, users.checkUserExists(id))
        users.close()
    }
}
