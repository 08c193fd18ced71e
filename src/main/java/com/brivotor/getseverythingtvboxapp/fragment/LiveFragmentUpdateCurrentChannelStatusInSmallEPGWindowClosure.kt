/*
 * Checks on the IO dispatcher whether a channel is stored as a favourite for the current user,
 * then passes the outcome to the fragment's heart indicator.
 */
package com.brivotor.getseverythingtvboxapp.fragment

import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import com.brivotor.getseverythingtvboxapp.model.LiveStreamsDBModel
import com.brivotor.getseverythingtvboxapp.utils.Common

internal class LiveFragmentUpdateCurrentChannelStatusInSmallEPGWindowClosure(
    private val checkFavourite: AtomicReference<Any?>,
    private val tempFound: AtomicReference<String?>,
    private val fragment: LiveFragment,
    private val liveChannel: LiveStreamsDBModel?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Look up the favourite entries for the channel off the main thread
        withContext(Dispatchers.IO) {
            // Any exception, including one from requireContext on a detached fragment, is
            // swallowed and leaves checkFavourite at its prior value.
            try {
                checkFavourite.set(
                    fragment.liveStreamDBHandlerFragment?.checkFavourite(
                        liveChannel?.streamId,
                        liveChannel?.categoryId,
                        liveChannel?.streamType,
                        Common.getUserID(fragment.requireContext()),
                    )
                )
            } catch (_: Exception) {
            }
        }

        // A null handler, a null result or an empty collection leaves tempFound unchanged, so a
        // value set earlier still reaches updateFavoriteHeart.
        val favourites = checkFavourite.get() as Collection<*>?
        if (favourites != null && !favourites.isEmpty()) {
            tempFound.set("available")
        }

        fragment.updateFavoriteHeart(tempFound.get())
    }
}
