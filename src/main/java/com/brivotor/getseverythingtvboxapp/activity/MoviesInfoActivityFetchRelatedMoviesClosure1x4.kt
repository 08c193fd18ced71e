/*
 * After each completed layout pass of the related-movies list, stores that list's layout manager
 * on the activity, or null if the binding is gone.
 */
package com.brivotor.getseverythingtvboxapp.activity

import androidx.recyclerview.widget.RecyclerView
import com.rubensousa.dpadrecyclerview.DpadRecyclerView

class MoviesInfoActivityFetchRelatedMoviesClosure1x4(val activity: MoviesInfoActivity) :
    DpadRecyclerView.OnLayoutCompletedListener {

    override fun onLayoutCompleted(state: RecyclerView.State) {
        activity.layoutManagerRelatedMovies = activity.binding?.rvRelatedMovies?.layoutManager
    }
}
