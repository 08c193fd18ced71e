// Stand-in for the outside servers the app talks to (not reachable here): one HttpServer on 127.0.0.1 serving
// the IPTV panel at its root (Xtream Codes player_api.php / xmltv.php, 1-Stream play/b2c/v1/..., /img/),
// the licence API under /licence/, the SBP panel under /sbp/, TMDB under /tmdb/3/ and the speed test under /speedtest/.
// Every answer is computed per request from stubservers/panel-data.json.
package stubservers

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpHandler
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors

object StubServers {
    private var server: HttpServer? = null

    @Synchronized
    fun start(port: Int = 0): String {
        val running = server
        if (running != null) return "http://127.0.0.1:${running.address.port}/"
        PanelData.load()
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        s.createContext("/", handler(Panel::handle))
        s.createContext("/licence/", handler(Licence::handle))
        s.createContext("/sbp/", handler(SbpPanel::handle))
        s.createContext("/tmdb/", handler(Tmdb::handle))
        s.createContext("/speedtest/", handler(SpeedTest::handle))
        s.executor = Executors.newCachedThreadPool { r -> Thread(r, "stubservers").apply { isDaemon = true } }
        Thread { s.start() }.apply { isDaemon = true; start(); join() } // a daemon dispatcher never holds the JVM open
        server = s
        return "http://127.0.0.1:${s.address.port}/"
    }

    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun handler(h: (HttpExchange) -> Unit) = HttpHandler { ex ->
        try {
            h(ex)
        } catch (e: Exception) {
            try { reply(ex, 500, "{\"error\":\"${e.javaClass.simpleName}\"}") } catch (_: Exception) {}
        } finally {
            ex.close()
        }
    }
}

// query string plus a form or JSON body, as the app sends either
internal fun params(ex: HttpExchange): Map<String, String> {
    val m = LinkedHashMap<String, String>()
    fun form(s: String?) = s?.split('&')?.filter { it.isNotEmpty() }?.forEach {
        val i = it.indexOf('=')
        m[dec(if (i < 0) it else it.substring(0, i))] = if (i < 0) "" else dec(it.substring(i + 1))
    }
    form(ex.requestURI.rawQuery)
    val body = ex.requestBody.readBytes().toString(Charsets.UTF_8).trim()
    if (body.startsWith("{")) JsonParser.parseString(body).asJsonObject.entrySet()
        .forEach { (k, v) -> m[k] = if (v.isJsonPrimitive) v.asString else v.toString() }
    else form(body)
    return m
}

private fun dec(s: String) = URLDecoder.decode(s, "UTF-8")

// the base the client used to reach us, e.g. http://127.0.0.1:1234/
internal fun base(ex: HttpExchange) = "http://127.0.0.1:${ex.localAddress.port}/"

internal fun reply(ex: HttpExchange, code: Int, body: String, type: String = "application/json; charset=utf-8") =
    replyBytes(ex, code, body.toByteArray(), type)

internal fun replyBytes(ex: HttpExchange, code: Int, b: ByteArray, type: String) {
    ex.responseHeaders.set("Content-Type", type)
    ex.sendResponseHeaders(code, if (b.isEmpty()) -1 else b.size.toLong())
    if (b.isNotEmpty()) ex.responseBody.write(b)
}

internal fun obj(vararg p: Pair<String, Any?>) = JsonObject().apply { p.forEach { (k, v) -> add(k, json(v)) } }

internal fun json(v: Any?): JsonElement = when (v) {
    null -> JsonNull.INSTANCE
    is JsonElement -> v
    is String -> JsonPrimitive(v)
    is Number -> JsonPrimitive(v)
    is Boolean -> JsonPrimitive(v)
    is Iterable<*> -> JsonArray().apply { v.forEach { add(json(it)) } }
    is Map<*, *> -> JsonObject().apply { v.forEach { (k, x) -> add(k.toString(), json(x)) } }
    else -> JsonPrimitive(v.toString())
}

internal fun JsonObject.str(k: String): String = get(k)?.takeUnless { it.isJsonNull }?.asString ?: ""
internal fun JsonObject.arr(k: String): List<JsonObject> = getAsJsonArray(k)?.map { it.asJsonObject } ?: emptyList()
