/*
 * When launched as a coroutine, reloads the fragment's favourites through getFavouritesFromDB; the
 * scope argument goes unused.
 */
package com.brivotor.getseverythingtvboxapp.fragment

import kotlinx.coroutines.CoroutineScope

internal class MoviesFragmentUpdateMovieAdapterFromMasterSearchClosure1x1(
    private val fragment: MoviesFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.getFavouritesFromDB()
    }
}
