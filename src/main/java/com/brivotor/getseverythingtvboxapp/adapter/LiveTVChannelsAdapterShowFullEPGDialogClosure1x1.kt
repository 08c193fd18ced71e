/*
 * A suspend block that reads a channel's programme list from the shared database handler in
 * Common. It writes the list and a "true"/"false" availability flag into references that the
 * caller reads once the block completes.
 */
package com.brivotor.getseverythingtvboxapp.adapter

import com.brivotor.getseverythingtvboxapp.pojo.XMLTVProgrammePojo
import com.brivotor.getseverythingtvboxapp.utils.Common
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the EPG of a channel and records whether loading succeeded.
 */
internal class LiveTVChannelsAdapterShowFullEPGDialogClosure1x1(
    private val epgList: AtomicReference<ArrayList<XMLTVProgrammePojo>?>,
    private val currentEpgChannelID: String?,
    private val isEPGAvailable: AtomicReference<String?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // If Common.liveStreamDBHandler is null, epgList becomes null, yet the next line still
            // sets the flag to "true".
            epgList.set(Common.liveStreamDBHandler?.getEPG(currentEpgChannelID))
            isEPGAvailable.set("true")
        } catch (e: Exception) {
            // An exception from getEPG leaves epgList holding its previous value and marks the EPG
            // as unavailable.
            isEPGAvailable.set("false")
        }
    }
}
