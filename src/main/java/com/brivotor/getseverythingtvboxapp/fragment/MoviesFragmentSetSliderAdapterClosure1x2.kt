/*
 * Extra layout space for the slider's DpadRecyclerView: none past the end, and half the slider's
 * current width before the start (a 1920 px wide slider gives 960).
 */
package com.brivotor.getseverythingtvboxapp.fragment

import com.rubensousa.dpadrecyclerview.ExtraLayoutSpaceStrategy
import androidx.recyclerview.widget.RecyclerView

class MoviesFragmentSetSliderAdapterClosure1x2(private val moviesFragment: MoviesFragment) :
    ExtraLayoutSpaceStrategy {
    override fun calculateEndExtraLayoutSpace(state: RecyclerView.State): Int = 0

    override fun calculateStartExtraLayoutSpace(state: RecyclerView.State): Int =
        (moviesFragment.binding?.rvSliderMovies?.width!! / 2)
}
