// Stand-in for the IPTV panel, 1-Stream API (not reachable here), under /play/b2c/v1/: auth/login gives a token,
// the other calls take it (?token= or "Authorization: Bearer"); same PanelData as the Xtream answers, with
// stream links and ISO dates.
package stubservers

import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

internal object OneStream {
    private val tokens = ConcurrentHashMap<String, JsonObject>()

    fun handle(ex: HttpExchange, path: String) {
        val p = params(ex)
        if (path == "auth/login") {
            val a = PanelData.account(p["username"], p["password"])
                ?: return reply(ex, 200, obj("token" to null, "message" to "Invalid username or password").toString())
            val t = UUID.randomUUID().toString().replace("-", "")
            tokens[t] = a
            return reply(ex, 200, obj("token" to t, "message" to "Login successful").toString())
        }
        val t = p["token"] ?: ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
        val a = t?.let { tokens[it] } ?: return reply(ex, 401, obj("message" to "Unauthenticated.").toString())
        if (path == "user/info") return reply(ex, 200, account(a).toString())
        if (a.str("status") != "Active") return reply(ex, 403, obj("message" to "Account ${a.str("status")}").toString())
        val b = base(ex)
        val cat = p["category_id"]
        val out = when (path) {
            "xml-epg" -> return reply(ex, 200, Panel.xmltv(b), "application/xml; charset=utf-8")
            "live/categories", "vod/categories", "series/categories" ->
                obj("categories" to Panel.categories(path.replace("/", "_")))
            "live/streams" -> obj("streams" to Panel.inCategory(Panel.channels(b, t), cat))
            "vod/streams" -> obj("streams" to Panel.inCategory(Panel.movies(b, t), cat))
            "series/streams" -> obj("series" to Panel.inCategory(Panel.series(b, t), cat))
            else -> when {
                path.startsWith("vod/info/") -> Panel.vodInfo(path.substringAfterLast('/'), b, t)
                path.startsWith("series/info/") -> Panel.seriesInfo(path.substringAfterLast('/'), b, t)
                else -> return reply(ex, 404, obj("message" to "Not found").toString())
            }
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
                "created_at" to PanelData.format(PanelData.daysAgo("created_days_ago", a), "yyyy-MM-dd'T'HH:mm:ss"),
                "max_connections" to a.str("max_connections"), "allowed_output_formats" to s.get("allowed_output_formats")
            ),
            "server_info" to obj("time_zone" to PanelData.timezone)
        )
    }
}
