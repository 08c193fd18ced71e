/*
 * Fetches the full EPG for a channel id from the local database and reports the result through two
 * atomic references shared with the caller. epgList receives the list, and isEPGAvailable is set
 * to the string "true" or "false". A null or empty id, or any exception, gives "false" and leaves
 * epgList unchanged.
 */
package com.brivotor.getseverythingtvboxapp.fragment

import com.brivotor.getseverythingtvboxapp.pojo.XMLTVProgrammePojo
import com.brivotor.getseverythingtvboxapp.utils.Common
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

internal class EpgFragmentShowFullEPGDialogClosure1x1(
    private val currentEpgChannelID: String?,
    private val isEPGAvailable: AtomicReference<String?>,
    private val epgList: AtomicReference<ArrayList<XMLTVProgrammePojo>?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            if (currentEpgChannelID != null && currentEpgChannelID.isNotEmpty()) {
                val epg =
                    Common.liveStreamDBHandler?.getEPG(currentEpgChannelID)
                // "true" is set even when the database handler is null, and epgList then holds
                // null, so callers should check epgList as well.
                epgList.set(epg)
                isEPGAvailable.set("true")

            } else {
                isEPGAvailable.set("false")
            }
        } catch (ex: Exception) {
            isEPGAvailable.set("false")
        }
    }
}
