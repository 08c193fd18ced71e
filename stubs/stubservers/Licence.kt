// Stand-in for the licence / security API that WebServices.SequrityLink posts to (not reachable here), under
// /licence/: it always refuses, as a licence server does for a key it doesn't know; no key, salt or "sc" is made.
package stubservers

import com.sun.net.httpserver.HttpExchange

internal object Licence {
    fun handle(ex: HttpExchange) {
        params(ex)
        reply(ex, 200, obj("status" to "false", "message" to "Invalid licence").toString())
    }
}
