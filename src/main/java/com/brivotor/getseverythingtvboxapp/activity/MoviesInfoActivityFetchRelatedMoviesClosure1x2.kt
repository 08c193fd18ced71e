package com.brivotor.getseverythingtvboxapp.activity

import Q4.e_2
import androidx.recyclerview.widget.RecyclerView

class MoviesInfoActivityFetchRelatedMoviesClosure1x2(val activity: MoviesInfoActivity) : e_2 {
    override fun calculateStartExtraLayoutSpace(state: RecyclerView.State): Int {
        return activity.binding?.rvRelatedMovies?.width!! / 2
    }

    override fun calculateEndExtraLayoutSpace(state: RecyclerView.State): Int {
        return 0
    }
}
