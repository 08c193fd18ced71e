// Stand-in data of the IPTV panel and the other replaced servers (not served here): reads
// stubservers/panel-data.json and computes accounts, dates and EPG programmes relative to the current time.
package stubservers

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

internal class Programme(val channel: JsonObject, val start: Long, val stop: Long, val title: String, val desc: String)

internal object PanelData {
    lateinit var d: JsonObject

    fun load() {
        val stream = PanelData::class.java.classLoader!!.getResourceAsStream("stubservers/panel-data.json")
            ?: error("stubservers/panel-data.json not on the classpath")
        d = stream.reader(Charsets.UTF_8).use { JsonParser.parseReader(it).asJsonObject }
    }

    fun now() = System.currentTimeMillis() / 1000
    fun daysAgo(k: String, o: JsonObject) = now() - (o.get(k)?.asLong ?: 0) * 86400
    val timezone get() = d.getAsJsonObject("server").str("timezone")

    fun format(sec: Long, pattern: String, tz: String = timezone): String =
        SimpleDateFormat(pattern).apply { timeZone = TimeZone.getTimeZone(tz) }.format(Date(sec * 1000))

    fun account(user: String?, pass: String?) =
        d.arr("accounts").firstOrNull { it.str("username") == user && it.str("password") == pass }

    fun list(k: String) = d.arr(k)
    fun find(k: String, id: String?) = d.arr(k).firstOrNull { it.str("id") == id }
    fun adult(catKey: String, catId: String) = if (find(catKey, catId)?.get("adult")?.asBoolean == true) "1" else "0"

    // programmes of a channel overlapping [from, to): its schedule repeated back to back from the epoch
    fun programmes(ch: JsonObject, from: Long, to: Long): List<Programme> {
        val sched = ch.arr("schedule")
        val cycle = sched.sumOf { it.get("minutes").asLong * 60 }
        if (cycle <= 0) return emptyList()
        val out = ArrayList<Programme>()
        var t = from - Math.floorMod(from, cycle)
        var i = 0
        while (t < to) {
            val p = sched[i++ % sched.size]
            val end = t + p.get("minutes").asLong * 60
            if (end > from) out += Programme(ch, t, end, p.str("title"), p.str("desc"))
            t = end
        }
        return out
    }
}
