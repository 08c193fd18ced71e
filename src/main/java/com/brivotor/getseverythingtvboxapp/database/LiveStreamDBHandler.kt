package com.brivotor.getseverythingtvboxapp.database

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.brivotor.getseverythingtvboxapp.callback.GetSeriesStreamCallback
import com.brivotor.getseverythingtvboxapp.callback.GetSeriesStreamCallbackOneStream
import com.brivotor.getseverythingtvboxapp.callback.GetSeriesStreamCategoriesCallback
import com.brivotor.getseverythingtvboxapp.callback.LiveStreamCategoriesCallback
import com.brivotor.getseverythingtvboxapp.callback.LiveStreamCategoriesCallbackOneStream
import com.brivotor.getseverythingtvboxapp.callback.LiveStreamsCallback
import com.brivotor.getseverythingtvboxapp.callback.LiveStreamsCallbackOneStreamAPI
import com.brivotor.getseverythingtvboxapp.callback.VodCategoriesCallback
import com.brivotor.getseverythingtvboxapp.callback.VodStreamsCallback
import com.brivotor.getseverythingtvboxapp.callback.VodStreamsCallbackOneStream
import com.brivotor.getseverythingtvboxapp.model.ContinueWatchingMoviesSeriesClass
import com.brivotor.getseverythingtvboxapp.model.EPGSourcesModel
import com.brivotor.getseverythingtvboxapp.model.ExternalPlayerModelClass
import com.brivotor.getseverythingtvboxapp.model.FavouriteDBModel
import com.brivotor.getseverythingtvboxapp.model.ImportStatusModel
import com.brivotor.getseverythingtvboxapp.model.LiveStreamCategoryIdDBModel
import com.brivotor.getseverythingtvboxapp.model.LiveStreamsDBModel
import com.brivotor.getseverythingtvboxapp.model.MultiUserDBModel
import com.brivotor.getseverythingtvboxapp.model.PasswordDBModel
import com.brivotor.getseverythingtvboxapp.model.RecentMoviesInfoModel
import com.brivotor.getseverythingtvboxapp.model.SeriesDBModel
import com.brivotor.getseverythingtvboxapp.model.SeriesDBModelOneStream
import com.brivotor.getseverythingtvboxapp.model.VodStreamDBModelOneStream
import com.brivotor.getseverythingtvboxapp.pojo.XMLTVProgrammePojo
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.brivotor.getseverythingtvboxapp.utils.Common
import com.brivotor.getseverythingtvboxapp.utils.XMLHelper
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.json.JSONObject
import java.lang.reflect.Modifier
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// The app's local database: the playlist of each saved user (categories, streams, series, infos, EPG), and what
// each user keeps (favourites, watching history, parental PIN, import status). Content rows carry the user id and a
// source: "user" for the rows shown, "bg" for the ones the background refresh writes before they are swapped in.
// Columns are named after the model fields, so rows read back into the models as they are.
class LiveStreamDBHandler(private val context: Context?) :
    SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {

    companion object {
        const val DATABASE_NAME = "getseverythingtvbox.db"
        const val DATABASE_VERSION = 1
        private const val CATEGORIES = "categories"
        private const val STREAMS = "streams"
        private const val SERIES = "series_streams"
        private const val RECENT_INFO = "recent_movies_series_info"
        private const val EPG = "epg"
        private const val EPG_SOURCES = "epg_sources"
        private const val IMPORT_STATUS = "import_status"
        private const val FAVOURITES = "favourites"
        private const val RECENT_WATCH = "recent_watch"
        private const val LIVE_RECENT = "live_recently_watched"
        private const val PASSWORD = "parental_password"
        private const val PASSWORD_SKIP = "parental_password_skip_status"
        const val MULTI_USERS = "multi_users"
        const val EXTERNAL_PLAYERS = "external_players"
        private val CONTENT_TABLES = arrayOf(CATEGORIES, STREAMS, SERIES, RECENT_INFO)
        private const val OWN = "user_id INTEGER, source TEXT"

        private fun table(name: String, model: Class<*>?, pk: String?, extra: String): String {
            val cols = model?.declaredFields.orEmpty().filter { !Modifier.isStatic(it.modifiers) && it.name != pk }
                .map { "\"${it.name}\"" }
            val key = if (pk != null) listOf("\"$pk\" INTEGER PRIMARY KEY AUTOINCREMENT") else emptyList()
            return "CREATE TABLE IF NOT EXISTS $name (" + (key + cols + extra).joinToString() + ")"
        }

        fun createSchema(db: SQLiteDatabase) {
            listOf(
                table(CATEGORIES, null, null, "$OWN, kind TEXT, category_id TEXT, category_name TEXT, parent_id INTEGER"),
                table(STREAMS, LiveStreamsDBModel::class.java, null, "$OWN, kind TEXT"),
                table(SERIES, SeriesDBModel::class.java, null, OWN),
                table(RECENT_INFO, RecentMoviesInfoModel::class.java, null, "$OWN, app_type TEXT"),
                table(EPG, XMLTVProgrammePojo::class.java, null, "user_id INTEGER"),
                table(EPG_SOURCES, EPGSourcesModel::class.java, "idAuto", "user_id INTEGER"),
                table(IMPORT_STATUS, ImportStatusModel::class.java, null, "user_id INTEGER, app_type TEXT, progress TEXT"),
                table(FAVOURITES, FavouriteDBModel::class.java, null, "user_id INTEGER"),
                table(RECENT_WATCH, ContinueWatchingMoviesSeriesClass::class.java, null, "user_id INTEGER"),
                table(LIVE_RECENT, null, null, "user_id INTEGER, streamId TEXT, time INTEGER"),
                table(PASSWORD, PasswordDBModel::class.java, null, "user_id INTEGER"),
                table(PASSWORD_SKIP, null, null, "user_id INTEGER, status TEXT"),
                table(MULTI_USERS, MultiUserDBModel::class.java, "id", ""),
                table(EXTERNAL_PLAYERS, ExternalPlayerModelClass::class.java, "id", ""),
                "CREATE INDEX IF NOT EXISTS epg_channel ON $EPG (user_id, channel)",
                "CREATE INDEX IF NOT EXISTS streams_user ON $STREAMS (user_id, source, kind, categoryId)"
            ).forEach { db.execSQL(it.replace(", )", ")")) }
        }

        fun upgradeSchema(db: SQLiteDatabase) {
            db.rawQuery("SELECT name FROM sqlite_master WHERE type='table' AND name NOT LIKE 'sqlite_%'", null)
                .use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }
                .forEach { db.execSQL("DROP TABLE IF EXISTS \"$it\"") }
            createSchema(db)
        }
    }

    private val gson = Gson()

    override fun onCreate(db: SQLiteDatabase) = createSchema(db)

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = upgradeSchema(db)

    private val userId: Int get() = context?.let { Common.getUserID(it) } ?: -1

    private fun values(model: Any?, vararg extra: Pair<String, Any?>): ContentValues {
        val cv = ContentValues()
        if (model != null) for ((k, v) in gson.toJsonTree(model).asJsonObject.entrySet()) {
            if (v.isJsonPrimitive) cv.put(k, v.asString)
        }
        for ((k, v) in extra) cv.put(k, v?.toString())
        return cv
    }

    private fun own(source: String?, vararg p: Pair<String, Any?>) =
        values(null, "user_id" to userId, "source" to (source ?: "user"), *p)

    private fun insertAll(table: String, rows: List<ContentValues>): Boolean {
        val db = writableDatabase
        db.beginTransaction()
        return try {
            for (row in rows) db.insertOrThrow(table, null, row)
            db.setTransactionSuccessful()
            true
        } catch (e: Exception) {
            false
        } finally {
            db.endTransaction()
        }
    }

    private fun <T> list(cls: Class<T>, sql: String, vararg args: Any?): ArrayList<T> {
        val out = ArrayList<T>()
        readableDatabase.rawQuery(sql, args.map { it?.toString() ?: "" }.toTypedArray()).use { c ->
            while (c.moveToNext()) {
                val row = JsonObject()
                for (i in 0 until c.columnCount) if (!c.isNull(i)) row.addProperty(c.getColumnName(i), c.getString(i))
                out.add(gson.fromJson(row, cls))
            }
        }
        return out
    }

    private fun count(sql: String, vararg args: Any?): Int =
        readableDatabase.rawQuery(sql, args.map { it?.toString() ?: "" }.toTypedArray())
            .use { if (it.moveToFirst()) it.getInt(0) else 0 }

    private fun delete(table: String, where: String, vararg args: Any?) {
        writableDatabase.delete(table, where, args.map { it?.toString() ?: "" }.toTypedArray())
    }

    private fun update(table: String, cv: ContentValues, where: String, vararg args: Any?): Int =
        writableDatabase.update(table, cv, where, args.map { it?.toString() ?: "" }.toTypedArray())

    // ---- categories

    private fun addCategories(kind: String, source: String?, rows: List<Triple<String?, String?, Int?>>) =
        insertAll(CATEGORIES, rows.map {
            own(source, "kind" to kind, "category_id" to it.first, "category_name" to it.second, "parent_id" to (it.third ?: 0))
        })

    fun addLiveCategories(list: List<LiveStreamCategoriesCallback>?, source: String?): Boolean =
        addCategories("live", source, list.orEmpty().map { Triple(it.categoryId, it.categoryName, it.parentId) })

    fun addMovieCategories(list: List<VodCategoriesCallback>?, source: String?): Boolean =
        addCategories("movie", source, list.orEmpty().map { Triple(it.categoryId, it.categoryName, it.parentId) })

    fun addSeriesCategories(list: List<GetSeriesStreamCategoriesCallback>?, source: String?): Boolean =
        addCategories("series", source, list.orEmpty().map { Triple(it.categoryId, it.categoryName, it.parentId) })

    private fun oneStreamCategories(kind: String, list: List<LiveStreamCategoriesCallbackOneStream.Category>?) =
        addCategories(kind, "user", list.orEmpty().map { Triple(it.id, it.name, 0) })

    fun addLiveCategoriesOneStream(list: List<LiveStreamCategoriesCallbackOneStream.Category>?): Boolean =
        oneStreamCategories("live", list)

    fun addMovieCategoriesOneStream(list: List<LiveStreamCategoriesCallbackOneStream.Category>?): Boolean =
        oneStreamCategories("movie", list)

    fun addSeriesCategoriesOneStream(list: List<LiveStreamCategoriesCallbackOneStream.Category>?): Boolean =
        oneStreamCategories("series", list)

    private fun categories(kind: String, mainOnly: Boolean): ArrayList<LiveStreamCategoryIdDBModel> {
        val counted = if (kind == "series") "SELECT COUNT(*) FROM $SERIES s WHERE s.categoryId=c.category_id"
        else "SELECT COUNT(*) FROM $STREAMS s WHERE s.kind=c.kind AND s.categoryId=c.category_id"
        return list(
            LiveStreamCategoryIdDBModel::class.java,
            "SELECT rowid AS id, category_id AS liveStreamCategoryID, category_name AS liveStreamCategoryName, " +
                    "parent_id AS parentId, ($counted AND s.user_id=c.user_id AND s.source='user') AS liveStreamCounter " +
                    "FROM $CATEGORIES c WHERE user_id=? AND source='user' AND kind=?" +
                    (if (mainOnly) " AND IFNULL(parent_id, 0)=0" else "") + " ORDER BY rowid",
            userId, kind
        )
    }

    val allliveCategories: ArrayList<LiveStreamCategoryIdDBModel>
        @JvmName("allliveCategoriesList") get() = getAllliveCategories()

    fun getAllliveCategories(): ArrayList<LiveStreamCategoryIdDBModel> = categories("live", false)

    val allMovieCategoriesHavingParentIdZero: ArrayList<LiveStreamCategoryIdDBModel>
        get() = categories("movie", true)

    val allSeriesCategoriesMain: ArrayList<LiveStreamCategoryIdDBModel>
        @JvmName("allSeriesCategoriesMainList") get() = getAllSeriesCategoriesMain()

    fun getAllSeriesCategoriesMain(): ArrayList<LiveStreamCategoryIdDBModel> = categories("series", true)

    private fun emptyContent(table: String, userId: Int, source: String?, kind: String? = null) =
        delete(table, "user_id=? AND source=?" + (if (kind != null) " AND kind=?" else ""),
            *listOfNotNull(userId, source ?: "user", kind).toTypedArray())

    fun makeEmptyLiveCategory(userId: Int, type: String?, parentId: String?) = emptyContent(CATEGORIES, userId, parentId, "live")

    fun makeEmptyMovieCategory(userId: Int, type: String?, parentId: String?) = emptyContent(CATEGORIES, userId, parentId, "movie")

    fun makeEmptySeriesCategories(userId: Int, type: String?, parentId: String?) = emptyContent(CATEGORIES, userId, parentId, "series")

    fun makeEmptyLiveStreams(userId: Int, type: String?, parentId: String?) = emptyContent(STREAMS, userId, parentId, "live")

    fun makeEmptyVODStreams(userId: Int, type: String?, parentId: String?) = emptyContent(STREAMS, userId, parentId, "movie")

    fun makeEmptySeriesStreams(userId: Int, type: String?, parentId: String?) = emptyContent(SERIES, userId, parentId)

    // ---- live channels and movies

    fun addAllAvailableChannel(list: List<LiveStreamsCallback>?, source: String?): Boolean =
        insertAll(STREAMS, list.orEmpty().map {
            own(
                source, "kind" to "live", "num" to it.num, "name" to it.name, "streamType" to it.streamType,
                "streamId" to it.streamId, "streamIcon" to it.streamIcon, "epgChannelId" to it.epgChannelId,
                "added" to it.added, "categoryId" to it.categoryId, "customSid" to it.customSid,
                "tvArchive" to it.tvArchive, "directSource" to it.directSource, "tvArchiveDuration" to it.tvArchiveDuration
            )
        })

    fun addAllAvailableChannelOneStreamAPI(list: List<LiveStreamsCallbackOneStreamAPI.LiveStream>?): Boolean =
        insertAll(STREAMS, list.orEmpty().map {
            own(
                "user", "kind" to "live", "num" to it.num, "name" to it.name, "streamType" to "live",
                "streamId" to it.id, "streamIcon" to it.streamIcon, "epgChannelId" to it.epgChannelId,
                "added" to it.added, "categoryId" to it.categoryId, "tvArchive" to it.tvArchive,
                "tvArchiveDuration" to it.tvArchiveDuration, "tsLink" to it.links?.ts, "m3u8Link" to it.links?.m3u8
            )
        })

    fun addAllAvailableMovies(list: List<VodStreamsCallback>?, source: String?): Boolean =
        insertAll(STREAMS, list.orEmpty().map {
            own(
                source, "kind" to "movie", "num" to it.num, "name" to it.name, "streamType" to it.streamType,
                "streamId" to it.streamId, "streamIcon" to it.streamIcon, "ratingFromTen" to it.rating,
                "added" to it.added, "isAdult" to it.isAdult, "categoryId" to it.categoryId,
                "contaiinerExtension" to it.containerExtension, "customSid" to it.customSid, "directSource" to it.directSource
            )
        })

    fun addAllAvailableMoviesOneStreamAPI(list: List<VodStreamsCallbackOneStream.Movie>?): Boolean =
        insertAll(STREAMS, list.orEmpty().map {
            own(
                "user", "kind" to "movie", "num" to it.num, "name" to it.name, "streamType" to "movie",
                "streamId" to it.id, "streamIcon" to it.movieImage, "tmdbID" to it.tmdbID, "isAdult" to it.isAdult,
                "ratingFromTen" to it.rating, "genre" to it.genre, "categoryId" to it.categoryId,
                "added" to it.added, "links" to it.links
            )
        })

    private val streamsOf = "FROM $STREAMS WHERE user_id=? AND source='user' AND kind=?"

    fun getStreamsCount(type: String?): Int = count("SELECT COUNT(*) $streamsOf", userId, type)

    // "0" (all) and "-3" (no categories) take every stream, "-5" the recently added ones; limit: a poster row's worth,
    // the first ones in the row's sort ("1" recently added, "2" A - Z, "3" Z - A, else the panel's order)
    private fun inCategory(categoryId: String?, limit: Boolean, added: String, sort: String? = null): String =
        (if (categoryId in listOf(null, "0", "-3", "-5")) "" else " AND categoryId='" + categoryId!!.replace("'", "''") + "'") +
                when {
                    categoryId == "-5" -> " ORDER BY $added DESC LIMIT " +
                            (context?.let { Common.getRecentlyAddedLimit(it) } ?: AppConst.recentlyAddedLimit)
                    limit -> " ORDER BY " + when (sort) {
                        "1" -> "CAST($added AS INTEGER) DESC"
                        "2" -> "lower(name)"
                        "3" -> "lower(name) DESC"
                        else -> "rowid"
                    } + " LIMIT " + Common.moviesLimit
                    else -> " ORDER BY rowid"
                }

    fun getAllLiveStreasWithCategoryId(categoryId: String?, type: String?, limit: Boolean): ArrayList<LiveStreamsDBModel> =
        list(LiveStreamsDBModel::class.java, "SELECT * $streamsOf" + inCategory(categoryId, limit, "added", Common.getVODSubCatSort(context)), userId, type)

    fun getAllLiveStreamsArchive(categoryId: String?): ArrayList<LiveStreamsDBModel> = list(
        LiveStreamsDBModel::class.java, "SELECT * $streamsOf AND tvArchive='1'" + inCategory(categoryId, false, "added"), userId, "live"
    )

    fun getAllLiveStreamsArchiveOneStream(categoryId: String?): ArrayList<LiveStreamsDBModel> =
        getAllLiveStreamsArchive(categoryId)

    fun getSingleLiveMovieInfoFromDB(streamId: String?, type: String?): LiveStreamsDBModel =
        list(LiveStreamsDBModel::class.java, "SELECT * $streamsOf AND streamId=? LIMIT 1", userId, type, streamId)
            .firstOrNull() ?: LiveStreamsDBModel()

    fun getLiveStreamFavouriteRow(categoryId: String?, streamId: String?): LiveStreamsDBModel? =
        list(LiveStreamsDBModel::class.java, "SELECT * FROM $STREAMS WHERE user_id=? AND source='user' AND streamId=? LIMIT 1", userId, streamId)
            .firstOrNull()

    fun getRelatedLiveMoviesStreamsWithCategoryIdLimit(categoryId: String?, type: String?): ArrayList<LiveStreamsDBModel> =
        list(
            LiveStreamsDBModel::class.java,
            "SELECT * $streamsOf AND categoryId=? ORDER BY rowid LIMIT " + Common.relatedMoviesLimit,
            userId, type, categoryId
        )

    fun getSearchRecords(query: String?): ArrayList<LiveStreamsDBModel> =
        list(
            LiveStreamsDBModel::class.java,
            "SELECT * FROM $STREAMS WHERE user_id=? AND source='user' AND name LIKE ? ORDER BY kind, rowid",
            userId, "%$query%"
        )

    val lastAddedMovies: ArrayList<LiveStreamsDBModel>
        get() = list(
            LiveStreamsDBModel::class.java,
            "SELECT * $streamsOf ORDER BY added DESC LIMIT " + Common.LastAddedMoviesInfoCountOnImportScreen,
            userId, "movie"
        )

    val lastAddedMoviesOneStreamAPI: ArrayList<VodStreamDBModelOneStream>
        get() = list(
            VodStreamDBModelOneStream::class.java,
            "SELECT *, streamIcon AS movieImage, ratingFromTen AS rating $streamsOf ORDER BY added DESC LIMIT " +
                    Common.LastAddedMoviesInfoCountOnImportScreen,
            userId, "movie"
        )

    // ---- series

    private fun seriesRow(source: String?, vararg p: Pair<String, Any?>) = own(source, "streamType" to "series", *p)

    fun addAllSeriesStreams(list: List<GetSeriesStreamCallback>?, source: String?): Boolean =
        insertAll(SERIES, list.orEmpty().map {
            seriesRow(
                source, "num" to it.num, "name" to it.name, "seriesID" to it.seriesId, "streamID" to it.seriesId,
                "cover" to it.cover, "plot" to it.plot, "cast" to it.cast, "director" to it.director, "genre" to it.genre,
                "releaseDate" to it.releaseDate, "last_modified" to it.lastModified, "rating" to it.rating,
                "categoryId" to it.categoryId, "backdrop" to it.backdropPath?.firstOrNull(),
                "youTubeTrailer" to it.youtubeTrailer, "episodeRuntime" to it.episodeRunTime, "tmdbID" to it.tmdb
            )
        })

    fun addAllSeriesStreamsOneStreamAPI(list: List<GetSeriesStreamCallbackOneStream.Series>?): Boolean =
        insertAll(SERIES, list.orEmpty().map {
            seriesRow(
                "user", "num" to it.num, "name" to it.name, "seriesID" to it.id, "streamID" to it.id,
                "cover" to it.cover, "plot" to it.plot, "cast" to it.cast, "director" to it.director, "genre" to it.genre,
                "releaseDate" to it.releaseDate, "last_modified" to it.lastModified, "rating" to it.rating,
                "categoryId" to it.categoryId, "backdrop" to it.backdrop, "youTubeTrailer" to it.youtubeTrailer,
                "episodeRuntime" to it.episodeRunTime, "tmdbID" to it.tmdbID
            )
        })

    private val seriesOf = "FROM $SERIES WHERE user_id=? AND source='user'"

    fun getSeriesStreamsCount(type: String?): Int = count("SELECT COUNT(*) $seriesOf", userId)

    fun getAllSeriesStreamsWithCategoryId(categoryId: String?, limit: Boolean): ArrayList<SeriesDBModel> =
        list(SeriesDBModel::class.java, "SELECT * $seriesOf" + inCategory(categoryId, limit, "last_modified", Common.getSeriesSubCatSort(context)), userId)

    fun getSeriesStreamsWithSeriesId(seriesId: String?): SeriesDBModel =
        list(SeriesDBModel::class.java, "SELECT * $seriesOf AND seriesID=? LIMIT 1", userId, seriesId).firstOrNull()
            ?: SeriesDBModel()

    fun getRelatedSeriesStreamsWithCategoryIdLimit(categoryId: String?): ArrayList<SeriesDBModel> =
        list(
            SeriesDBModel::class.java,
            "SELECT * $seriesOf AND categoryId=? ORDER BY rowid LIMIT " + Common.relatedSeriesLimit, userId, categoryId
        )

    fun getSearchRecordsSeries(query: String?): ArrayList<SeriesDBModel> =
        list(SeriesDBModel::class.java, "SELECT * $seriesOf AND name LIKE ? ORDER BY rowid", userId, "%$query%")

    private val lastSeries = " $seriesOf ORDER BY last_modified DESC LIMIT "

    val lastAddedSeries: ArrayList<SeriesDBModel>
        @JvmName("lastAddedSeriesList") get() = getLastAddedSeries()

    fun getLastAddedSeries(): ArrayList<SeriesDBModel> =
        list(SeriesDBModel::class.java, "SELECT *" + lastSeries + Common.LastAddedSeriesInfoCountOnImportScreen, userId)

    val lastAddedSeriesOneStream: ArrayList<SeriesDBModelOneStream>
        get() = list(
            SeriesDBModelOneStream::class.java,
            "SELECT *, episodeRuntime AS episodeRunTime" + lastSeries + Common.LastAddedSeriesInfoCountOnImportScreen, userId
        )

    // ---- infos of the last added movies and series

    private fun addRecentInfo(model: RecentMoviesInfoModel, source: String?, appType: String) {
        writableDatabase.insert(
            RECENT_INFO, null,
            values(model, "user_id" to userId, "source" to (source ?: "user"), "app_type" to appType)
        )
    }

    fun addToRecentMoviesSeriesInfoTable(model: RecentMoviesInfoModel, source: String?) =
        addRecentInfo(model, source, AppConst.TYPE_API)

    fun addToRecentMoviesSeriesInfoTableOneStream(model: RecentMoviesInfoModel) =
        addRecentInfo(model, "user", AppConst.TYPE_ONESTREAM_API)

    private fun recentInfo(appType: String) = list(
        RecentMoviesInfoModel::class.java,
        "SELECT * FROM $RECENT_INFO WHERE user_id=? AND source='user' AND app_type=? ORDER BY rowid", userId, appType
    )

    val lastAddedMoviesSeriesFromDB: ArrayList<RecentMoviesInfoModel>
        get() = recentInfo(AppConst.TYPE_API)

    val lastAddedMoviesSeriesFromDBOneStream: ArrayList<RecentMoviesInfoModel>
        get() = recentInfo(AppConst.TYPE_ONESTREAM_API)

    fun clearRecentMoviesInfoTable(source: String?) = emptyContent(RECENT_INFO, userId, source)

    fun deleteFromRecentMoviesSeriesInfoTable(userId: Int) =
        delete(RECENT_INFO, "user_id=? AND app_type=?", userId, AppConst.TYPE_API)

    fun deleteFromRecentMoviesSeriesInfoTableOneStream(userId: Int) =
        delete(RECENT_INFO, "user_id=? AND app_type=?", userId, AppConst.TYPE_ONESTREAM_API)

    // ---- background refresh: "bg" rows replace the shown ones once all is downloaded

    fun clearBackupTables() = CONTENT_TABLES.forEach { delete(it, "user_id=? AND source='bg'", userId) }

    fun clearOriginalTables() = CONTENT_TABLES.forEach { delete(it, "user_id=? AND source='user'", userId) }

    fun copyPlaylistContentFromBackupTables() = CONTENT_TABLES.forEach {
        update(it, values(null, "source" to "user"), "user_id=? AND source='bg'", userId)
    }

    // ---- favourites

    fun addToFavourite(model: FavouriteDBModel, type: String?) {
        writableDatabase.insert(FAVOURITES, null, values(model, "type" to type, "user_id" to model.userID))
    }

    fun checkFavourite(streamId: String?, categoryId: String?, type: String?, userId: Int): ArrayList<FavouriteDBModel> =
        list(
            FavouriteDBModel::class.java,
            "SELECT * FROM $FAVOURITES WHERE user_id=? AND streamID=? AND type=?", userId, streamId, type
        )

    fun deleteFavourite(streamId: String?, userId: Int) = delete(FAVOURITES, "user_id=? AND streamID=?", userId, streamId)

    fun getAllFavourites(type: String?, userId: Int): ArrayList<FavouriteDBModel> =
        list(FavouriteDBModel::class.java, "SELECT * FROM $FAVOURITES WHERE user_id=? AND type=? ORDER BY rowid", userId, type)

    fun getFavouriteCount(type: String?, userId: Int): Int =
        count("SELECT COUNT(*) FROM $FAVOURITES WHERE user_id=? AND type=?", userId, type)

    // ---- live channels watched, newest first, as many as the history limit

    fun addLiveRecentlyWatched(streamId: String?) {
        deleteLiveRecentlyWatched(streamId)
        writableDatabase.insert(LIVE_RECENT, null, values(null, "user_id" to userId, "streamId" to streamId, "time" to System.currentTimeMillis()))
        val limit = context?.let { Common.getRecentlyWatchedLimitLive(it) } ?: AppConst.recentlyWatchedLimitLive
        delete(
            LIVE_RECENT, "user_id=? AND rowid NOT IN (SELECT rowid FROM $LIVE_RECENT WHERE user_id=? ORDER BY time DESC, rowid DESC LIMIT ?)",
            userId, userId, limit
        )
    }

    val allRecentlyWatchedLiveStreams: ArrayList<LiveStreamsDBModel>
        get() = list(
            LiveStreamsDBModel::class.java,
            "SELECT s.* FROM $LIVE_RECENT r JOIN $STREAMS s ON s.streamId=r.streamId AND s.user_id=r.user_id " +
                    "AND s.source='user' AND s.kind='live' WHERE r.user_id=? ORDER BY r.time DESC, r.rowid DESC", userId
        )

    fun liveRecentlyWatchedCount(): Int = count("SELECT COUNT(*) FROM $LIVE_RECENT WHERE user_id=?", userId)

    fun deleteLiveRecentlyWatched(streamId: String?) = delete(LIVE_RECENT, "user_id=? AND streamId=?", userId, streamId)

    fun deleteALLLiveRecentlyWatched() = delete(LIVE_RECENT, "user_id=?", userId)

    // ---- movies and episodes watched (continue watching)

    fun addToRecentWatch(model: ContinueWatchingMoviesSeriesClass) {
        delete(RECENT_WATCH, "user_id=? AND streamType=? AND streamID=?", userId, model.streamType, model.streamID)
        if (model.streamType == "series") {
            update(RECENT_WATCH, values(null, "recentlyWatchedStatus" to "false"), "user_id=? AND seriesID=?", userId, model.seriesID)
            model.recentlyWatchedStatus = "true"
        }
        if (model.timestamp == null) model.timestamp = System.currentTimeMillis()
        writableDatabase.insert(RECENT_WATCH, null, values(model, "user_id" to userId))
    }

    private fun recentWatch(where: String, vararg args: Any?) = list(
        ContinueWatchingMoviesSeriesClass::class.java,
        "SELECT * FROM $RECENT_WATCH WHERE user_id=?$where ORDER BY CAST(timestamp AS INTEGER), rowid", userId, *args
    )

    fun getAllStreamsFromRecentWatch(type: String?): ArrayList<ContinueWatchingMoviesSeriesClass> =
        if (type == "all") recentWatch("") else recentWatch(" AND streamType=?", type)

    val allStreamsFromRecentWatchForContinueWatchingAdapter: ArrayList<ContinueWatchingMoviesSeriesClass>
        @JvmName("allStreamsFromRecentWatchForContinueWatchingAdapterList")
        get() = getAllStreamsFromRecentWatchForContinueWatchingAdapter()

    fun getAllStreamsFromRecentWatchForContinueWatchingAdapter(): ArrayList<ContinueWatchingMoviesSeriesClass> =
        recentWatch(" AND IFNULL(showInContinueWatchingList, '')<>'false' AND (streamType<>'series' OR recentlyWatchedStatus='true')")

    fun getAllMovieStreamsFromRecentWatchDB(type: String?): ArrayList<ContinueWatchingMoviesSeriesClass> =
        recentWatch(" AND streamType=?", type)

    fun getRecentWatchedByStreamID(streamId: String?): ArrayList<ContinueWatchingMoviesSeriesClass> =
        recentWatch(" AND streamType<>'series' AND streamID=?", streamId)

    fun getRecentWatchedBySeriesID(seriesId: String?): ArrayList<ContinueWatchingMoviesSeriesClass> =
        recentWatch(" AND streamType='series' AND seriesID=? AND recentlyWatchedStatus='true'", seriesId)

    fun updateAllRecordsRecentWatchDB(streamId: String?) {
        update(RECENT_WATCH, values(null, "showInContinueWatchingList" to "false"), "user_id=? AND streamType<>'series' AND streamID=?", userId, streamId)
    }

    fun updateAllRecordsBySeriesNumRecentWatchDB(seriesId: String?) {
        update(RECENT_WATCH, values(null, "showInContinueWatchingList" to "false"), "user_id=? AND seriesID=?", userId, seriesId)
    }

    fun deleteALLRecentWatchedStreams(type: String?) = delete(RECENT_WATCH, "user_id=? AND streamType=?", userId, type)

    fun deleteDataForUser(userId: Int) = listOf(FAVOURITES, RECENT_WATCH, LIVE_RECENT).forEach { delete(it, "user_id=?", userId) }

    // ---- parental PIN

    fun addPassword(model: PasswordDBModel) {
        delete(PASSWORD, "user_id=? AND userDetail=?", userId, model.userDetail)
        writableDatabase.insert(PASSWORD, null, values(model, "user_id" to userId))
    }

    fun getAllPassword(userId: Int): ArrayList<PasswordDBModel> =
        list(PasswordDBModel::class.java, "SELECT * FROM $PASSWORD WHERE user_id=?", userId)

    fun updateParentalPasswordStatus(username: String?, status: String?, userId: Int) {
        update(PASSWORD, values(null, "passwordStatus" to status), "user_id=? AND userDetail=?", userId, username)
    }

    fun deletePasswordDataForUser(userId: Int, type: String?) = delete(PASSWORD, "user_id=?", userId)

    fun deleteFromParentalPasswordSkipStatus(userId: Int) = delete(PASSWORD_SKIP, "user_id=?", userId)

    // ---- import status ("live", "movies", "series"; "epg" per EPG source)

    fun importDataStatusArrayList(list: ArrayList<ImportStatusModel>, appType: String?) {
        insertAll(IMPORT_STATUS, list.map { values(it, "user_id" to userId, "app_type" to appType) })
    }

    fun getImportTableCount(appType: String?): Int =
        count("SELECT COUNT(*) FROM $IMPORT_STATUS WHERE user_id=? AND app_type=?", userId, appType)

    private fun setStatus(type: String?, status: String?, sourceRef: String?) {
        val now = Date()
        val cv = values(
            null, "status" to status, "time" to now.time,
            "date" to SimpleDateFormat("dd/MM/yyyy", Locale.US).format(now)
        )
        val where = "user_id=? AND type=?" + (if (sourceRef != null) " AND sourceRef=?" else "")
        if (update(IMPORT_STATUS, cv, where, *listOfNotNull(userId, type, sourceRef).toTypedArray()) == 0) {
            cv.put("type", type)
            cv.put("sourceRef", sourceRef ?: "")
            cv.put("user_id", userId)
            cv.put("app_type", context?.let { Common.getCurrentAPPType(it) })
            writableDatabase.insert(IMPORT_STATUS, null, cv)
        }
    }

    fun updateImportStatus(type: String?, status: String?) = setStatus(type, status, null)

    fun updateImportStatus(type: String?, status: String?, sourceRef: String?) = setStatus(type, status, sourceRef ?: "")

    fun updateImportStatusRecent(type: String?, status: String?) = setStatus(type, status, null)

    fun getdateDBStatus(type: String?, sourceRef: String?): ImportStatusModel =
        list(
            ImportStatusModel::class.java,
            "SELECT * FROM $IMPORT_STATUS WHERE user_id=? AND type=? AND sourceRef=? LIMIT 1", userId, type, sourceRef
        ).firstOrNull() ?: ImportStatusModel()

    fun getdateDBStatus(userId: Int): ArrayList<ImportStatusModel> =
        list(ImportStatusModel::class.java, "SELECT * FROM $IMPORT_STATUS WHERE user_id=? ORDER BY rowid", userId)

    fun deleteImportStatusForUser(userId: Int, type: String?) = delete(IMPORT_STATUS, "user_id=?", userId)

    fun deleteImportStatusForUser(userId: Int, sourceRef: String?, appType: String?) =
        delete(IMPORT_STATUS, "user_id=? AND sourceRef=?", userId, sourceRef)

    fun updateImportProgress(progress: String?, sourceRef: String?) {
        update(IMPORT_STATUS, values(null, "progress" to progress), "user_id=? AND sourceRef=?", userId, sourceRef)
    }

    fun updateLiveTV(type: String?, time: String?, sourceRef: String?) {
        update(IMPORT_STATUS, values(null, "time" to time), "user_id=? AND type=? AND sourceRef=?", userId, type, sourceRef)
    }

    // ---- EPG sources

    private val sourcesOf = "SELECT * FROM $EPG_SOURCES WHERE user_id=?"

    val activeEPGSource: ArrayList<EPGSourcesModel>
        get() = list(EPGSourcesModel::class.java, "$sourcesOf AND default_source='1' ORDER BY idAuto", userId)

    val epgSources: ArrayList<EPGSourcesModel>
        get() = list(EPGSourcesModel::class.java, "$sourcesOf ORDER BY idAuto", userId)

    fun getPanelEPGSource(userId: Int): Int =
        count("SELECT COUNT(*) FROM $EPG_SOURCES WHERE user_id=? AND source_type=?", userId, AppConst.EPG_SOURCE_TYPE_PANEL)

    fun checkIfEPGSourceAlreadyExists(url: String?): Int =
        count("SELECT COUNT(*) FROM $EPG_SOURCES WHERE user_id=? AND epgurl=?", userId, url)

    private fun onlyDefault(isDefault: String?) {
        if (isDefault == "1") update(EPG_SOURCES, values(null, "default_source" to "0"), "user_id=?", userId)
    }

    fun addEPGSource(name: String?, sourceType: String?, url: String?, isDefault: String?) {
        onlyDefault(isDefault)
        writableDatabase.insert(
            EPG_SOURCES, null,
            values(EPGSourcesModel(null, name, sourceType, url, isDefault), "user_id" to userId)
        )
    }

    fun updateEPGSource(name: String?, sourceType: String?, url: String?, isDefault: String?, idAuto: Int?) {
        onlyDefault(isDefault)
        update(
            EPG_SOURCES, values(EPGSourcesModel(idAuto, name, sourceType, url, isDefault)),
            "user_id=? AND idAuto=?", userId, idAuto
        )
    }

    fun updatePanelEPGSourceToDefault() {
        onlyDefault("1")
        update(
            EPG_SOURCES, values(null, "default_source" to "1"), "user_id=? AND source_type=?",
            userId, AppConst.EPG_SOURCE_TYPE_PANEL
        )
    }

    fun deleteEPGSource(idAuto: Int?) = delete(EPG_SOURCES, "user_id=? AND idAuto=?", userId, idAuto)

    fun deleteAllEPGSources(userId: Int, type: String?) = delete(EPG_SOURCES, "user_id=?", userId)

    // ---- EPG programmes

    fun addEPGTesting2(programmes: ArrayList<XMLTVProgrammePojo>?): Boolean =
        insertAll(EPG, programmes.orEmpty().map { values(it, "user_id" to userId) })

    fun insertEPG(
        response: JSONObject?, channels: ArrayList<LiveStreamsDBModel>?, sourceRef: String?, epgUrl: String?,
        isM3U: Boolean, context: Context?
    ): Boolean {
        // the source is the panel's XMLTV: stored as EPGSourceFragment's XML path stores it
        makeEmptyEPGWithSourceRef(sourceRef)
        return addEPGTesting2(XMLHelper().apply { get(context!!.applicationContext) }.postsList)
    }

    private val programmesOf = "SELECT * FROM $EPG WHERE user_id=?"

    fun getEPG(epgChannelId: String?): ArrayList<XMLTVProgrammePojo> =
        list(XMLTVProgrammePojo::class.java, "$programmesOf AND channel=? ORDER BY start", userId, epgChannelId)

    fun getEPGTesting(channel: String?, startTime: String?): ArrayList<XMLTVProgrammePojo> = list(
        XMLTVProgrammePojo::class.java,
        "$programmesOf AND substr(start, 1, 14)<=? AND substr(stop, 1, 14)>?" +
                (if (channel != null) " AND channel=?" else "") + " ORDER BY start",
        *listOfNotNull(userId, startTime, startTime, channel).toTypedArray()
    )

    fun getEPGSearch(query: String?, startDate: String?): ArrayList<XMLTVProgrammePojo> = list(
        XMLTVProgrammePojo::class.java,
        "SELECT e.*, s.streamId AS liveStreamID, s.categoryId AS liveCategoryId, s.streamIcon AS liveLogo, s.url AS url, s.num AS liveNum, s.name AS liveName FROM $EPG e " +
                "JOIN $STREAMS s ON s.epgChannelId=e.channel AND s.user_id=e.user_id AND s.source='user' AND s.kind='live' " +
                "WHERE e.user_id=? AND e.title LIKE ? AND substr(e.stop, 1, 14)>=? ORDER BY e.start",
        userId, "%$query%", startDate
    )

    fun getEPGCountWithSourceRef(sourceRef: String?): Int =
        count("SELECT COUNT(*) FROM $EPG WHERE user_id=? AND sourceRef=?", userId, sourceRef)

    fun getTotalNumberOFChannelsWithEPG(sourceRef: String?): Int =
        count("SELECT COUNT(DISTINCT channel) FROM $EPG WHERE user_id=? AND sourceRef=?", userId, sourceRef)

    fun makeEmptyEPGWithSourceRef(sourceRef: String?) = delete(EPG, "user_id=? AND sourceRef=?", userId, sourceRef)

    fun makeEmptyEPGWithUserID(userId: Int, type: String?) = delete(EPG, "user_id=?", userId)

    fun getLiveStreamsEPGURL(sourceRef: String?): ArrayList<LiveStreamsDBModel> {
        val url = list(EPGSourcesModel::class.java, "$sourcesOf AND idAuto=?", userId, sourceRef).firstOrNull()?.epgurl
        return list(LiveStreamsDBModel::class.java, "SELECT * $streamsOf AND IFNULL(epgChannelId, '')<>'' ORDER BY rowid", userId, "live")
            .onEach { it.epgURL = url }
    }
}
