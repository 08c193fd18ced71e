package com.brivotor.getseverythingtvboxapp.utils

import java.net.HttpURLConnection
import java.net.URL

/* Reads the speed-test client position and host list found under [AppConst.SPEED_TEST_BASE_URL]: keyMap = index -> upload URL of the
 * host, valueMap = index -> [lat, lon, name, country, cc, sponsor, host]. Finished only once both were read. */
class GetSpeedTestHandler : Thread() {
    val keyMap = HashMap<Int, String>()
    val valueMap = HashMap<Int, List<String>>()
    var latSelf: Double? = 0.0
        private set
    var lonSelf: Double? = 0.0
        private set
    @Volatile
    var isFinished = false
        private set

    override fun run() {
        try {
            tags(read(AppConst.SPEED_TEST_BASE_URL + "speedtest-config.php"), "client").firstOrNull()?.let {
                latSelf = it["lat"]?.toDoubleOrNull()
                lonSelf = it["lon"]?.toDoubleOrNull()
            }
            tags(read(AppConst.SPEED_TEST_BASE_URL + "speedtest-servers-static.php"), "server").forEachIndexed { i, server ->
                keyMap[i] = server["url"] ?: ""
                valueMap[i] = listOf("lat", "lon", "name", "country", "cc", "sponsor", "host").map { server[it] ?: "" }
            }
            isFinished = true
        } catch (e: Exception) {
            SmartersLog.e("speedtest", "host list: $e")
        }
    }

    private fun read(url: String): String = speedTestConnection(url).run {
        try {
            inputStream.bufferedReader().readText()
        } finally {
            disconnect()
        }
    }

    // the attributes of each <name .../> element
    private fun tags(xml: String, name: String): List<Map<String, String>> =
        Regex("<$name\\s([^>]*)>").findAll(xml).map { tag ->
            Regex("(\\w+)=\"([^\"]*)\"").findAll(tag.groupValues[1]).associate { it.groupValues[1] to it.groupValues[2] }
        }.toList()
}

internal fun speedTestConnection(url: String): HttpURLConnection =
    (URL(url).openConnection() as HttpURLConnection).apply {
        connectTimeout = 10000
        readTimeout = 10000
    }
