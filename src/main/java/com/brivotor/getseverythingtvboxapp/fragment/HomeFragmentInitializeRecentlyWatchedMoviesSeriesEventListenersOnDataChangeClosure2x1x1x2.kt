/*
 * Orders continue-watching entries by timestamp, oldest first. A null entry or null timestamp
 * counts as 0, so it sorts before any entry with a positive timestamp.
 */
package com.brivotor.getseverythingtvboxapp.fragment

import com.brivotor.getseverythingtvboxapp.model.ContinueWatchingMoviesSeriesClass

class HomeFragmentInitializeRecentlyWatchedMoviesSeriesEventListenersOnDataChangeClosure2x1x1x2 : Comparator<ContinueWatchingMoviesSeriesClass>
{
    override fun compare(
        lhs: ContinueWatchingMoviesSeriesClass?,
        rhs: ContinueWatchingMoviesSeriesClass?
    ): Int {
        val leftTime = lhs?.timestamp?.toInt() ?: 0
        val rightTime = rhs?.timestamp?.toInt() ?: 0
        return leftTime.compareTo(rightTime)
    }
}
