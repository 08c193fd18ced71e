/*
 * A suspend block for the add-to-favourites popup that asks the adapter's live-stream database
 * handler for favourite entries. The query matches the stream ID, the category and stream type of
 * the filtered row at position, and the current user. The result goes into the shared reference,
 * which the caller reads after the block finishes.
 */
package com.brivotor.getseverythingtvboxapp.adapter

import com.brivotor.getseverythingtvboxapp.utils.Common
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

/**
 * Looks up the favourite entries of the channel at [position] for the popup.
 */
internal class LiveTVChannelsAdapterShowAddToFavPopupClosure2x1(
    private val checkFavourite: AtomicReference<Collection<*>?>,
    private val adapter: LiveTVChannelsAdapter,
    private val streamID: String?,
    private val position: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The reference becomes null when liveStreamDBHandler is null. A null context fails at the
        // !! operator, and an out-of-range position throws; no catch here stops either exception.
        checkFavourite.set(
            adapter.liveStreamDBHandler?.checkFavourite(
                streamID,
                adapter.filteredData?.get(position)?.categoryId,
                adapter.filteredData?.get(position)?.streamType,
                Common.getUserID(adapter.context!!),
            )
        )
    }
}
