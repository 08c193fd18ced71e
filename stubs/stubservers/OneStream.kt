// Stand-in for the IPTV panel, 1-Stream API (not reachable here), under /play/b2c/v1/: login gives a token,
// the other calls take it as ?token= (account, live|vod|series/categories, live|vod|series/streams,
// vod|series/info?id=, xml-epg); same PanelData as the Xtream answers, with stream links and ISO dates.
package stubservers

import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

internal object OneStream {
    private const val ISO = "yyyy-MM-dd'T'HH:mm:ss"
    private val tokens = ConcurrentHashMap<String, JsonObject>()

    // copy of keys of an Xtream item, "new=old" renaming one
    private fun pick(o: JsonObject, vararg k: String) =
        JsonObject().apply { k.forEach { add(it.substringBefore('='), o.get(it.substringAfter('='))) } }

    private fun iso(o: JsonObject, k: String) = PanelData.format(o.str(k).toLong(), ISO)

    fun handle(ex: HttpExchange, path: String) {
        val p = params(ex)
        if (path == "login") {
            val a = PanelData.account(p["username"], p["password"])
                ?: return reply(ex, 200, obj("token" to null, "message" to "Invalid username or password").toString())
            val t = UUID.randomUUID().toString().replace("-", "")
            tokens[t] = a
            return reply(ex, 200, obj("token" to t, "message" to "Login successful").toString())
        }
        val t = p["token"]
        val a = t?.let { tokens[it] } ?: return reply(ex, 401, obj("message" to "Unauthenticated.").toString())
        if (path == "account") return reply(ex, 200, account(a).toString())
        if (a.str("status") != "Active") return reply(ex, 403, obj("message" to "Account ${a.str("status")}").toString())
        val b = base(ex)
        val out = when (path) {
            "xml-epg" -> return reply(ex, 200, Panel.xmltv(b), "application/xml; charset=utf-8")
            "live/categories", "vod/categories", "series/categories" -> obj("categories" to
                Panel.categories(path.replace("/", "_")).map { pick(it, "id=category_id", "name=category_name") })
            "live/streams" -> obj("streams" to Panel.channels(b).map { c ->
                pick(c, "id=stream_id", "num", "name", "stream_icon", "epg_channel_id", "category_id", "tv_archive", "tv_archive_duration")
                    .apply { addProperty("added", iso(c, "added")); add("links", json(Panel.link(b, t, "live", c.str("stream_id"), "m3u8", "ts"))) }
            })
            "vod/streams" -> obj("movies" to Panel.movies(b).map { m ->
                pick(m, "id=stream_id", "num", "name", "movie_image=stream_icon", "tmdb_id", "is_adult", "rating", "genre", "category_id").apply {
                    addProperty("added", iso(m, "added"))
                    addProperty("links", Panel.link(b, t, "vod", m.str("stream_id"), m.str("container_extension")).values.first())
                }
            })
            "series/streams" -> obj("series" to Panel.series(b).map { s ->
                pick(s, "id=series_id", "num", "name", "cover", "plot", "cast", "director", "genre", "release_date", "rating",
                    "youtube_trailer", "episode_run_time", "category_id", "tmdb_id")
                    .apply { addProperty("last_modified", iso(s, "last_modified")); add("backdrop", s.getAsJsonArray("backdrop_path")[0]) }
            })
            "vod/info" -> Panel.vodInfo(p["id"], b, t)
            "series/info" -> Panel.seriesInfo(p["id"], b, t)
            else -> return reply(ex, 404, obj("message" to "Not found").toString())
        }
        reply(ex, 200, out.toString())
    }

    private fun account(a: JsonObject): JsonObject {
        val s = PanelData.d.getAsJsonObject("server")
        return obj(
            "user_info" to obj(
                "auth" to 1, "status" to a.str("status"), "username" to a.str("username"), "message" to s.str("message"),
                "expire_at" to a.get("expires_in_days")?.let { (PanelData.now() + it.asLong * 86400).toString() },
                "active_connections" to a.str("active_cons"),
                "created_at" to PanelData.format(PanelData.daysAgo("created_days_ago", a), ISO),
                "max_connections" to a.str("max_connections"), "allowed_output_formats" to s.get("allowed_output_formats")
            ),
            "server_info" to obj("time_zone" to PanelData.timezone)
        )
    }
}
