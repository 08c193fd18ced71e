/*
 * Coroutine block that queries the shared live-stream database handler. It writes its results into
 * atomic references the caller passes in and reads afterwards: all sources, the active source id,
 * an availability flag and the count of channels with EPG for that source.
 */
package com.brivotor.getseverythingtvboxapp.fragment

import kotlinx.coroutines.CoroutineScope
import com.brivotor.getseverythingtvboxapp.model.EPGSourcesModel
import com.brivotor.getseverythingtvboxapp.utils.Common
import java.util.concurrent.atomic.AtomicReference

class EPGSourceFragmentSetEPGSourcesAdapterClosure1x1(
    private val allEPGSources: AtomicReference<ArrayList<EPGSourcesModel>?>,
    private val sourceRef: AtomicReference<String?>,
    private val isSourceAvailable: AtomicReference<Boolean?>,
    private val epgChannelsCountForCurrentSourceRef: AtomicReference<Int?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            allEPGSources.set(Common.liveStreamDBHandler?.epgSources)
            if (allEPGSources.get() != null && (allEPGSources.get() as ArrayList<*>).size > 0) {
                val activeEpgEpgSources: ArrayList<EPGSourcesModel>? =
                    Common.liveStreamDBHandler?.activeEPGSource
                // With no active source, sourceRef keeps whatever the caller put there, and that
                // value is used for the channel count below.
                if (activeEpgEpgSources != null && activeEpgEpgSources.size > 0)
                    sourceRef.set(activeEpgEpgSources[0].idAuto.toString())
                isSourceAvailable.set(true)
            } else {
                isSourceAvailable.set(false)
            }
            epgChannelsCountForCurrentSourceRef.set(
                Common.liveStreamDBHandler
                    ?.getTotalNumberOFChannelsWithEPG(sourceRef.get())
            )
            // -1 stands for "no count" when the handler is null or returns null.
            if (epgChannelsCountForCurrentSourceRef.get() == null) {
                epgChannelsCountForCurrentSourceRef.set(-1)
            }
        } catch (e: Exception) {
            // Any failure marks sources as unavailable; references already set before the
            // exception keep their values.
            isSourceAvailable.set(false)
        }
    }
}
