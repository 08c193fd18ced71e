/*
 * When run in a coroutine, it calls getFavouritesFromDB on the fragment and does not use the given
 * scope.
 */
package com.brivotor.getseverythingtvboxapp.fragment

import kotlinx.coroutines.CoroutineScope

internal class SeriesFragmentUpdateSeriesFavoritesInAdapterFromLocalDBClosure1x1(
    private val fragment: SeriesFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.getFavouritesFromDB()
    }
}
