package com.brivotor.getseverythingtvboxapp.fragment

import kotlinx.coroutines.CoroutineScope

/** Updates adapter cards (e.g. favourites) after returning from player. */
internal class SeriesFragmentUpdateSeriesAdapterAfterResumeClosure1x1(
    private val fragment: SeriesFragment
) : suspend (CoroutineScope) -> Unit {
    /**
     * Only reloads favourites, suspending until getFavouritesFromDB finishes in the caller's
     * scope.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.getFavouritesFromDB()
    }
}
