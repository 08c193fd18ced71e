// Stand-in for the TMDB v3 API (not reachable here), under /tmdb/3/: movie/{id}/credits, movie/{id}/videos, tv/{id}/credits
// and person/{id}, joined from the "tmdb" part of PanelData; profile_path pictures are served by the panel's /img/.
package stubservers

import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange

internal object Tmdb {
    private fun person(id: Int) = PanelData.d.getAsJsonObject("tmdb").arr("people").firstOrNull { it.get("id").asInt == id }

    private fun credit(c: JsonObject, i: Int): JsonObject {
        val p = person(c.get("person").asInt)!!
        return obj(
            "id" to p.get("id"), "known_for_department" to p.str("known_for_department"), "name" to p.str("name"),
            "profile_path" to p.str("profile_path")
        ).apply {
            if (c.has("character")) { addProperty("character", c.str("character")); addProperty("order", i) }
            else { addProperty("department", c.str("department")); addProperty("job", c.str("job")) }
        }
    }

    fun handle(ex: HttpExchange) {
        params(ex)
        val parts = ex.requestURI.path.removePrefix("/tmdb/3/").split('/')
        val movie = PanelData.d.getAsJsonObject("tmdb").arr(if (parts[0] == "tv") "tv" else "movies")
            .firstOrNull { it.str("id") == parts.getOrNull(1) }
        val out = when {
            parts.size == 3 && parts[0] in listOf("movie", "tv") && parts[2] == "credits" && movie != null -> obj(
                "id" to movie.get("id").asInt,
                "cast" to movie.arr("cast").mapIndexed { i, c -> credit(c, i) },
                "crew" to movie.arr("crew").mapIndexed { i, c -> credit(c, i) }
            )
            parts.size == 3 && parts[0] == "movie" && parts[2] == "videos" && movie != null -> obj(
                "id" to movie.get("id").asInt,
                "results" to movie.arr("videos").map {
                    obj("name" to it.str("name"), "key" to it.str("key"), "site" to "YouTube", "type" to it.str("type"))
                }
            )
            parts.size == 2 && parts[0] == "person" -> parts[1].toIntOrNull()?.let { person(it) }
            else -> null
        } ?: return reply(ex, 404, obj(
            "success" to false, "status_code" to 34, "status_message" to "The resource you requested could not be found."
        ).toString())
        reply(ex, 200, out.toString())
    }
}
