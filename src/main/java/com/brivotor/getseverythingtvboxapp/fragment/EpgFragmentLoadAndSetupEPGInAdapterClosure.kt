/*
 * Loads EPG data for one date off the main thread, then hands it to the fragment for display. On
 * IO it first loads channels from the database if none are held. With the default timeline option
 * it loads the EPG for all channels. Otherwise it pulls conditional batches into tempMap until at
 * least Common.chunkSize entries are gathered or no more data is available. Back on the caller's
 * context it merges tempMap into map, calls setupResults and clears tempMap.
 */
package com.brivotor.getseverythingtvboxapp.fragment

import com.brivotor.getseverythingtvboxapp.tvGuideFiles.ProgramGuideFragment
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.brivotor.getseverythingtvboxapp.utils.Common
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.threeten.bp.LocalDate

internal class EpgFragmentLoadAndSetupEPGInAdapterClosure(
    private val shouldShowLoadingIndicator: Boolean,
    private val fragment: EpgFragment,
    private val localDate: LocalDate
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (shouldShowLoadingIndicator) {
            fragment.setState(ProgramGuideFragment.State.Loading)
        }
        withContext(Dispatchers.IO) {
            try {

                if (fragment.liveListDetailAvailable.isEmpty()) {
                    fragment.loadChannelsFromDB()
                }


                if (fragment.loadChannelsWithCondition == AppConst.default_EPG_TIMELINE_OPTION) {
                    fragment.loadEPGFromDBAllChannels(localDate)
                } else {
                    // Each pass adds one batch. With chunkSize 50 and batches of 20 distinct keys,
                    // three passes run (20, 40, then 60 stops it), unless isMoreEPGDataAvailable
                    // turns false first.
                    do {
                        if (fragment.isMoreEPGDataAvailable) {
                            fragment.tempMap.putAll(fragment.loadEPGFromDBWithCondition())
                        } else {
                            break

                        }
                    } while (fragment.tempMap.isNullOrEmpty() || fragment.tempMap.size < Common.chunkSize)
                }

            } catch (ex: Exception) {

            }

        }

        if (fragment.loadChannelsWithCondition == AppConst.default_EPG_TIMELINE_OPTION) {

            // Focus-change events are switched on only once the all-channel load reports no
            // further data.
            if (!fragment.isMoreEPGDataAvailable) {
                ProgramGuideFragment.shouldListenToFocusChangeEvent = true
            }
            fragment.setupResults(localDate, shouldShowLoadingIndicator)
        } else {
            if (fragment.tempMap.isNotEmpty()) {
                fragment.map.putAll(fragment.tempMap)
            }

            fragment.setupResults(localDate, shouldShowLoadingIndicator)
            // Clearing after the merge means the next call starts a fresh chunk rather than
            // re-adding old entries.
            fragment.tempMap.clear()
        }
    }
}
