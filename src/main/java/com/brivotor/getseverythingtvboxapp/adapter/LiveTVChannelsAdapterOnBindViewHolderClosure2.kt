package com.brivotor.getseverythingtvboxapp.adapter

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the favourite state of a channel and updates its heart icon.
 */
internal class LiveTVChannelsAdapterOnBindViewHolderClosure2(
    private val tempFound: AtomicReference<String?>,
    private val isFavorite: AtomicReference<String?>,
    private val adapter: LiveTVChannelsAdapter,
    private val holder: LiveTVChannelsAdapter.ViewHolder,
    private val streamID: AtomicReference<String?>,
    private val position: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val checkFavourite = AtomicReference<Collection<*>?>()

        // Fetch favourite state on Dispatchers.IO; the DB call catches its own errors.
        withContext(Dispatchers.IO) {
            checkFavouriteBlock(checkFavourite, adapter, streamID, position)
        }

        // Only a non-empty result sets these flags. A null or empty result leaves them as they
        // were and never resets them.
        if (!checkFavourite.get().isNullOrEmpty()) {
            tempFound.set("available")
            isFavorite.set("true")
        }
        // This runs after withContext returns, so it is back on the caller's dispatcher, not IO.
        adapter.updateFavoriteHeart(tempFound.get(), holder)
    }
}
