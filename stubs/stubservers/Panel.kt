// Stand-in for the IPTV panel, Xtream Codes API (not reachable here): /player_api.php (account answer and the
// actions the app sends), /xmltv.php, placeholder pictures under /img/; 1-Stream calls go to OneStream.
// Answers are computed per request from PanelData; the panel sits at the server root because the app builds
// "http://" + server_info.url + ":" + port + "/xmltv.php" itself.
package stubservers

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import java.util.Base64

internal object Panel {
    private val PNG = Base64.getDecoder()
        .decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==")
    private const val DATE = "yyyy-MM-dd HH:mm:ss"

    fun handle(ex: HttpExchange) {
        val path = ex.requestURI.path
        when {
            path == "/player_api.php" -> playerApi(ex, params(ex))
            path == "/xmltv.php" -> {
                val p = params(ex)
                val a = PanelData.account(p["username"], p["password"])
                if (a == null || a.str("status") != "Active") reply(ex, 401, "")
                else reply(ex, 200, xmltv(base(ex)), "application/xml; charset=utf-8")
            }
            path.startsWith("/play/b2c/v1/") -> OneStream.handle(ex, path.removePrefix("/play/b2c/v1/"))
            path.startsWith("/img/") -> replyBytes(ex, 200, PNG, "image/png")
            else -> reply(ex, 404, "")
        }
    }

    private fun playerApi(ex: HttpExchange, p: Map<String, String>) {
        val a = PanelData.account(p["username"], p["password"])
            ?: return reply(ex, 200, obj("user_info" to obj("auth" to 0)).toString())
        val action = p["action"]
        if (action.isNullOrEmpty() || a.str("status") != "Active") return reply(ex, 200, account(ex, a).toString())
        val b = base(ex)
        val cat = p["category_id"]
        val out: Any = when (action) {
            "get_live_categories", "get_vod_categories", "get_series_categories" ->
                categories(action.removePrefix("get_"))
            "get_live_streams" -> inCategory(channels(b), cat)
            "get_vod_streams" -> inCategory(movies(b), cat)
            "get_series" -> inCategory(series(b), cat)
            "get_vod_info" -> vodInfo(p["vod_id"], b, null)
            "get_series_info" -> seriesInfo(p["series_id"], b, null)
            "get_short_epg" -> epg(p["stream_id"], p["limit"]?.toIntOrNull() ?: 4, false)
            "get_simple_data_table" -> epg(p["stream_id"], 0, true)
            else -> JsonArray()
        }
        reply(ex, 200, json(out).toString())
    }

    private fun account(ex: HttpExchange, a: JsonObject): JsonObject {
        val s = PanelData.d.getAsJsonObject("server")
        val now = PanelData.now()
        return obj(
            "user_info" to obj(
                "username" to a.str("username"), "password" to a.str("password"), "message" to s.str("message"),
                "auth" to 1, "status" to a.str("status"),
                "exp_date" to a.get("expires_in_days")?.let { (now + it.asLong * 86400).toString() },
                "is_trial" to a.str("is_trial"), "active_cons" to a.str("active_cons"),
                "created_at" to PanelData.daysAgo("created_days_ago", a).toString(),
                "max_connections" to a.str("max_connections"), "allowed_output_formats" to s.get("allowed_output_formats")
            ),
            "server_info" to obj(
                "url" to "127.0.0.1", "port" to ex.localAddress.port.toString(), "https_port" to s.str("https_port"),
                "server_protocol" to "http", "rtmp_port" to s.str("rtmp_port"), "timezone" to PanelData.timezone,
                "timestamp_now" to now, "time_now" to PanelData.format(now, DATE)
            )
        )
    }

    fun categories(k: String) = PanelData.list(k)
        .map { obj("category_id" to it.str("id"), "category_name" to it.str("name"), "parent_id" to 0) }

    fun inCategory(l: List<JsonObject>, cat: String?) = l.filter { cat.isNullOrEmpty() || it.str("category_id") == cat }

    // t: the 1-Stream token (1-Stream answers add links and ISO dates), null for Xtream
    private fun added(o: JsonObject, t: String?) = PanelData.daysAgo("added_days_ago", o)
        .let { if (t == null) it.toString() else PanelData.format(it, "yyyy-MM-dd'T'HH:mm:ss") }

    fun link(b: String, t: String?, kind: String, id: String, vararg ext: String) =
        ext.associateWith { "${b}play/b2c/v1/$kind/$id.$it?token=$t" }

    fun channels(b: String) = PanelData.list("channels").map { c ->
        val id = c.str("id")
        obj(
            "num" to c.get("num"), "name" to c.str("name"), "stream_type" to "live", "stream_id" to c.get("id"),
            "stream_icon" to "${b}img/ch$id.png", "epg_channel_id" to c.str("epg_channel_id"), "added" to added(c, null),
            "is_adult" to PanelData.adult("live_categories", c.str("category_id")),
            "category_id" to c.str("category_id"), "category_ids" to listOf(c.str("category_id").toInt()), "custom_sid" to "",
            "tv_archive" to if (c.get("tv_archive_duration").asInt > 0) 1 else 0, "direct_source" to "",
            "tv_archive_duration" to c.get("tv_archive_duration")
        )
    }

    fun movies(b: String) = PanelData.list("movies").mapIndexed { i, m ->
        val id = m.str("id")
        obj(
            "num" to i + 1, "name" to m.str("name"), "stream_type" to "movie", "stream_id" to m.get("id"),
            "stream_icon" to "${b}img/movie$id.png", "rating" to m.str("rating"),
            "rating_5based" to m.str("rating").toDouble() / 2, "added" to added(m, null),
            "is_adult" to PanelData.adult("vod_categories", m.str("category_id")),
            "category_id" to m.str("category_id"), "category_ids" to listOf(m.str("category_id").toInt()),
            "container_extension" to m.str("container_extension"), "custom_sid" to "", "direct_source" to "",
            "tmdb_id" to m.str("tmdb_id"), "genre" to m.str("genre")
        )
    }

    fun series(b: String) = PanelData.list("series").mapIndexed { i, s -> seriesItem(s, i + 1, b, null) }

    private fun seriesItem(s: JsonObject, num: Int, b: String, t: String?): JsonObject {
        val id = s.str("id")
        return obj(
            "num" to num, "name" to s.str("name"), "series_id" to s.get("id"), "cover" to "${b}img/series$id.png",
            "plot" to s.str("plot"), "cast" to s.str("cast"), "director" to s.str("director"), "genre" to s.str("genre"),
            "releaseDate" to s.str("release_date"), "release_date" to s.str("release_date"),
            "last_modified" to added(s, t), "rating" to s.str("rating"), "rating_5based" to s.str("rating").toDouble() / 2,
            "backdrop_path" to listOf("${b}img/backdrop-s$id.jpg"), "youtube_trailer" to s.str("youtube_trailer"),
            "tmdb" to s.str("tmdb_id"), "tmdb_id" to s.str("tmdb_id"), "episode_run_time" to s.str("episode_run_time"),
            "category_id" to s.str("category_id"), "category_ids" to listOf(s.str("category_id").toInt())
        )
    }

    private fun hms(sec: Int) = "%02d:%02d:%02d".format(sec / 3600, sec / 60 % 60, sec % 60)

    fun vodInfo(vodId: String?, b: String, t: String?): JsonObject {
        val m = PanelData.find("movies", vodId)
            ?: return obj("info" to JsonArray(), if (t == null) "movie_data" to JsonArray() else "vod" to JsonArray())
        val id = m.str("id")
        val secs = m.get("duration_secs").asInt
        val width = m.get("width").asInt
        val info = obj(
            "tmdb_id" to m.str("tmdb_id"), "name" to m.str("name"), "movie_image" to "${b}img/movie$id.png",
            "releasedate" to m.str("release_date"), "release_date" to m.str("release_date"),
            "episode_run_time" to secs / 60, "youtube_trailer" to m.str("youtube_trailer"), "director" to m.str("director"),
            "cast" to m.str("cast"), "plot" to m.str("plot"), "genre" to m.str("genre"),
            "backdrop" to "${b}img/backdrop-m$id.jpg", "backdrop_path" to listOf("${b}img/backdrop-m$id.jpg"),
            "duration_secs" to secs, "duration" to hms(secs),
            "video" to obj("width" to width, "height" to width * 9 / 16, "coded_width" to width, "coded_height" to width * 9 / 16),
            "audio" to obj("channel_layout" to "stereo"), "rating" to m.str("rating"),
            "is_adult" to PanelData.adult("vod_categories", m.str("category_id")),
            "categories" to listOf(m.str("category_id"))
        )
        val data = obj(
            "stream_id" to m.get("id"), "name" to m.str("name"), "added" to added(m, t), "category_id" to m.str("category_id"),
            "category_ids" to listOf(m.str("category_id").toInt()), "container_extension" to m.str("container_extension"),
            "custom_sid" to "", "direct_source" to ""
        )
        if (t == null) return obj("info" to info, "movie_data" to data)
        data.add("links", json(link(b, t, "vod", id, m.str("container_extension"))))
        return obj("info" to info, "vod" to data)
    }

    fun seriesInfo(seriesId: String?, b: String, t: String?): JsonObject {
        val idx = PanelData.list("series").indexOfFirst { it.str("id") == seriesId }
        if (idx < 0) return obj("seasons" to JsonArray(), "info" to JsonArray(), "episodes" to JsonArray())
        val s = PanelData.list("series")[idx]
        val id = s.str("id")
        val seasons = s.arr("seasons")
        return obj(
            "seasons" to seasons.map { se ->
                val n = se.get("season_number").asInt
                obj(
                    "air_date" to se.str("air_date"), "episode_count" to se.arr("episodes").size, "id" to n,
                    "name" to "Season $n", "overview" to se.str("overview"), "season_number" to n,
                    "cover" to "${b}img/season$id-$n.png", "cover_big" to "${b}img/season$id-$n.png"
                )
            },
            "info" to seriesItem(s, idx + 1, b, t),
            "episodes" to seasons.associate { se ->
                val n = se.get("season_number").asInt
                n.toString() to se.arr("episodes").mapIndexed { i, e ->
                    val epId = (s.get("id").asInt * 1000 + n * 100 + i + 1).toString()
                    val secs = e.get("duration_secs").asInt
                    obj(
                        "id" to epId, "episode_num" to i + 1, "title" to e.str("title"), "container_extension" to "mp4",
                        "info" to obj(
                            "tmdb_id" to s.str("tmdb_id"), "releasedate" to se.str("air_date"), "plot" to e.str("plot"),
                            "duration_secs" to secs, "duration" to hms(secs), "movie_image" to "${b}img/episode$epId.png",
                            "rating" to s.str("rating"), "name" to e.str("title"), "season" to n
                        ),
                        "custom_sid" to "", "added" to added(se, t), "season" to n, "direct_source" to ""
                    ).apply { if (t != null) add("links", json(link(b, t, "series", epId, "mp4"))) }
                }
            }
        )
    }

    private fun b64(s: String) = Base64.getEncoder().encodeToString(s.toByteArray())

    private fun epg(streamId: String?, limit: Int, table: Boolean): JsonObject {
        val c = PanelData.find("channels", streamId) ?: return obj("epg_listings" to JsonArray())
        val now = PanelData.now()
        val archive = c.get("tv_archive_duration").asLong * 86400
        val progs = if (table) PanelData.programmes(c, now - maxOf(archive, 86400), now + 2 * 86400)
        else PanelData.programmes(c, now, now + 2 * 86400).take(limit)
        return obj("epg_listings" to progs.map { p ->
            obj(
                "id" to "${p.start / 60}${c.str("id")}", "epg_id" to c.str("id"), "title" to b64(p.title), "lang" to "en",
                "start" to PanelData.format(p.start, DATE), "end" to PanelData.format(p.stop, DATE),
                "description" to b64(p.desc), "channel_id" to c.str("epg_channel_id"),
                "start_timestamp" to p.start.toString(), "stop_timestamp" to p.stop.toString()
            ).apply {
                if (table) {
                    addProperty("now_playing", if (now >= p.start && now < p.stop) 1 else 0)
                    addProperty("has_archive", if (archive > 0 && p.stop <= now && p.start >= now - archive) 1 else 0)
                }
            }
        })
    }

    private fun esc(s: String) = s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")

    fun xmltv(b: String): String {
        val now = PanelData.now()
        val x = StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<tv generator-info-name=\"stubservers\">\n")
        val chans = PanelData.list("channels")
        chans.forEach {
            x.append("<channel id=\"${esc(it.str("epg_channel_id"))}\"><display-name>${esc(it.str("name"))}</display-name>")
                .append("<icon src=\"${b}img/ch${it.str("id")}.png\"/></channel>\n")
        }
        chans.forEach { c ->
            val from = now - maxOf(c.get("tv_archive_duration").asLong, 1) * 86400
            PanelData.programmes(c, from, now + 2 * 86400).forEach { p ->
                val f = "yyyyMMddHHmmss"
                x.append("<programme start=\"${PanelData.format(p.start, f, "UTC")} +0000\" stop=\"${PanelData.format(p.stop, f, "UTC")} +0000\"")
                    .append(" channel=\"${esc(c.str("epg_channel_id"))}\"><title>${esc(p.title)}</title><desc>${esc(p.desc)}</desc></programme>\n")
            }
        }
        return x.append("</tv>\n").toString()
    }
}
