/*
 * A suspend block that appends the fragment's traverseDataAndReturnList() result to tempMoviesList
 * and returns the result of addAll, which is true only when at least one item was added.
 */
package com.brivotor.getseverythingtvboxapp.fragment

import com.brivotor.getseverythingtvboxapp.model.MoviesModelClass
import kotlinx.coroutines.CoroutineScope

internal class MoviesFragmentFetchMoreMoviesFromDBClosure1x1(
    private val tempMoviesList: ArrayList<MoviesModelClass>,
    private val fragment: MoviesFragment,
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        return tempMoviesList.addAll(fragment.traverseDataAndReturnList())
    }
}
