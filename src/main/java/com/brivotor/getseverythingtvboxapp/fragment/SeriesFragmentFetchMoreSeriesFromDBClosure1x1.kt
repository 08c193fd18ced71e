/*
 * Appends the fragment's traverseDataAndReturnList result to the given list inside a coroutine,
 * returning addAll's result, which is true only if the list changed.
 */
package com.brivotor.getseverythingtvboxapp.fragment

import com.brivotor.getseverythingtvboxapp.model.SeriesModelClass
import kotlinx.coroutines.CoroutineScope

internal class SeriesFragmentFetchMoreSeriesFromDBClosure1x1(
    private val tempMoviesList: ArrayList<SeriesModelClass>,
    private val fragment: SeriesFragment
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        return tempMoviesList.addAll(fragment.traverseDataAndReturnList())
    }
}
