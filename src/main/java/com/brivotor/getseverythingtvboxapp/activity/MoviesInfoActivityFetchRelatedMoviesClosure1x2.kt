/*
 * Layout strategy for the related-movies list: it keeps views laid out across half the list's
 * width beyond the start, and none beyond the end.
 */
package com.brivotor.getseverythingtvboxapp.activity

import com.rubensousa.dpadrecyclerview.ExtraLayoutSpaceStrategy
import androidx.recyclerview.widget.RecyclerView

class MoviesInfoActivityFetchRelatedMoviesClosure1x2(val activity: MoviesInfoActivity) : ExtraLayoutSpaceStrategy {
    override fun calculateStartExtraLayoutSpace(state: RecyclerView.State): Int {
        return activity.binding?.rvRelatedMovies?.width!! / 2
    }

    override fun calculateEndExtraLayoutSpace(state: RecyclerView.State): Int {
        return 0
    }
}
