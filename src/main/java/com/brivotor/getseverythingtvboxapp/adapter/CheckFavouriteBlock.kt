package com.brivotor.getseverythingtvboxapp.adapter

import com.brivotor.getseverythingtvboxapp.utils.Common
import java.util.concurrent.atomic.AtomicReference

/**
 * Looks up the favourite entries of the channel at [position] and stores them in [checkFavourite].
 * Errors are swallowed.
 */
internal fun checkFavouriteBlock(
    checkFavourite: AtomicReference<Collection<*>?>,
    adapter: LiveTVChannelsAdapter,
    streamID: AtomicReference<String?>,
    position: Int,
) {
    // Any exception, including a null context, leaves checkFavourite unchanged, so callers read
    // its prior value. A fresh reference stays null.
    try {
        // When filteredData is null, category and stream type reach the lookup as null.
        val categoryId = adapter.filteredData?.get(position)?.categoryId
        val streamType = adapter.filteredData?.get(position)?.streamType
        checkFavourite.set(
            adapter.liveStreamDBHandler?.checkFavourite(
                streamID.get(),
                categoryId,
                streamType,
                Common.getUserID(adapter.context!!),
            )
        )
    } catch (e: Exception) {
    }
}
