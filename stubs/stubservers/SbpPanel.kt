// Stand-in for the SBP panel (not reachable here), under /sbp/ (any path; the request's "action" picks the answer):
// announcements list and read receipt per device, app storage preference, and the TV codes of "Login with mobile"
// (generate and verify from the TV, activate from the phone). No secret exists here: every "sc" is "", which never
// equals the md5 the app computes, so the app's signature checks refuse as with a wrong key.
package stubservers

import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap

internal object SbpPanel {
    private val read = ConcurrentHashMap<String, MutableSet<String>>()
    private val codes = ConcurrentHashMap<String, Pair<String, JsonObject?>>()

    private fun answer(result: String, message: String, vararg more: Pair<String, Any?>) =
        obj("result" to result, "message" to message, "sc" to "", *more)

    private fun announcements(device: String): JsonObject {
        val list = PanelData.d.getAsJsonObject("sbp").arr("announcements").map {
            val on = PanelData.format(PanelData.daysAgo("days_ago", it), "yyyy-MM-dd HH:mm:ss")
            obj(
                "id" to it.str("id"), "title" to it.str("title"), "message" to it.str("message"), "created_on" to on,
                "updated_on" to on, "seen" to if (read[device]?.contains(it.str("id")) == true) 1 else 0
            )
        }
        return answer("success", "", "data" to list, "totalrecords" to list.size)
    }

    private fun storage() = answer("success", "", "data" to PanelData.d.getAsJsonObject("sbp").get("storage"))

    fun handle(ex: HttpExchange) {
        val p = params(ex)
        val device = p["deviceid"] ?: ""
        val code = p["code"] ?: ""
        val out = when (p["action"]) {
            "get-announcements" -> announcements(device)
            "read_announcement" ->
                if (PanelData.d.getAsJsonObject("sbp").arr("announcements").none { it.str("id") == p["announcement_id"] })
                    answer("error", "Announcement not found")
                else {
                    read.getOrPut(device) { ConcurrentHashMap.newKeySet() }.add(p["announcement_id"]!!)
                    answer("success", "Announcement marked as read")
                }
            "get-app-storage-prefences" -> storage()
            "get-all-published-data" -> obj(
                "result" to "success", "sc" to "", "get-announcements" to announcements(device),
                "get-app-storage-prefences" to storage()
            )
            "generatetvcode" ->
                if (code.length != 6 || device.isEmpty()) answer("error", "Invalid code")
                else { codes[code] = device to null; answer("success", "Code generated") }
            "activatetvcode" -> {
                val a = PanelData.account(p["username"], p["password"])
                when {
                    codes[code] == null -> answer("error", "Invalid code")
                    a == null -> answer("error", "Invalid username or password")
                    else -> {
                        codes[code] = codes[code]!!.first to obj(
                            "username" to a.str("username"), "password" to a.str("password"),
                            "anyName" to (p["name"] ?: a.str("username")), "dns" to base(ex),
                            "type" to (p["type"] ?: "api"),
                            "m3ulink" to "${base(ex)}get.php?username=${a.str("username")}&password=${a.str("password")}&type=m3u_plus"
                        )
                        answer("success", "Code activated")
                    }
                }
            }
            "verifytvcode" -> {
                val c = codes[code]
                when {
                    c == null || c.first != device -> answer("error", "Invalid code")
                    c.second == null -> answer("error", "Code not activated yet")
                    else -> {
                        codes.remove(code)
                        val enc = Base64.getEncoder()
                        answer("success", "Code verified", "data" to c.second!!.entrySet()
                            .associate { (k, v) -> k to if (k == "type") v.asString else enc.encodeToString(v.asString.toByteArray()) })
                    }
                }
            }
            else -> answer("error", "Invalid action")
        }
        reply(ex, 200, out.toString())
    }
}
