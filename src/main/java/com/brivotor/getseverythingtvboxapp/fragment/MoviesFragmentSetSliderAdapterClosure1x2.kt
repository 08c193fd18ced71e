package com.brivotor.getseverythingtvboxapp.fragment

import Q4.e_2
import androidx.recyclerview.widget.RecyclerView

class MoviesFragmentSetSliderAdapterClosure1x2(private val moviesFragment: MoviesFragment) :
    e_2 {
    override fun calculateEndExtraLayoutSpace(state: RecyclerView.State): Int = 0

    override fun calculateStartExtraLayoutSpace(state: RecyclerView.State): Int =
        (moviesFragment.binding?.rvSliderMovies?.width!! / 2)
}
