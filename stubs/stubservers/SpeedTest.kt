// Stand-in for the speed-test servers (not reachable here), under /speedtest/: speedtest-config.php (client
// position), speedtest-servers-static.php (host list, each pointing back here), latency.txt (ping over HTTP),
// random{N}x{N}.jpg (download of N*N/4 bytes) and upload.php (POST, answers the size received).
package stubservers

import com.sun.net.httpserver.HttpExchange
import kotlin.random.Random

internal object SpeedTest {
    private val chunk = Random(7).nextBytes(64 * 1024)

    fun handle(ex: HttpExchange) {
        val st = PanelData.d.getAsJsonObject("speedtest")
        val name = ex.requestURI.path.removePrefix("/speedtest/")
        val size = Regex("random(\\d+)x\\1\\.jpg").matchEntire(name)?.groupValues?.get(1)?.toLong()
        val xml = "text/xml; charset=utf-8"
        when {
            name == "speedtest-config.php" -> reply(ex, 200, "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<settings>\n" +
                "<client ip=\"127.0.0.1\" lat=\"${st.str("lat")}\" lon=\"${st.str("lon")}\" isp=\"Loopback\" />\n</settings>\n", xml)
            name == "speedtest-servers-static.php" -> reply(ex, 200, "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<settings>\n<servers>\n" +
                st.arr("servers").joinToString("") {
                    "<server url=\"${base(ex)}speedtest/upload.php\" lat=\"${it.str("lat")}\" lon=\"${it.str("lon")}\"" +
                        " name=\"${it.str("name")}\" country=\"${it.str("country")}\" cc=\"${it.str("cc")}\"" +
                        " sponsor=\"${it.str("sponsor")}\" id=\"${it.str("id")}\" host=\"127.0.0.1:${ex.localAddress.port}\" />\n"
                } + "</servers>\n</settings>\n", xml)
            name == "latency.txt" -> reply(ex, 200, "test=test\n", "text/plain")
            name == "upload.php" -> {
                var n = 0L
                val buf = ByteArray(64 * 1024)
                while (true) { val r = ex.requestBody.read(buf); if (r < 0) break; n += r }
                reply(ex, 200, "size=$n", "text/plain")
            }
            size != null -> {
                var left = size * size / 4
                ex.responseHeaders.set("Content-Type", "image/jpeg")
                ex.sendResponseHeaders(200, left)
                while (left > 0) { val k = minOf(left, chunk.size.toLong()).toInt(); ex.responseBody.write(chunk, 0, k); left -= k }
            }
            else -> reply(ex, 404, "")
        }
    }
}
