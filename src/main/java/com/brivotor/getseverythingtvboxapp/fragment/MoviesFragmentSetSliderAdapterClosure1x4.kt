/*
 * After each DpadRecyclerView layout pass, copies the slider list's current layout manager into
 * the fragment, storing null when the binding is gone.
 */
package com.brivotor.getseverythingtvboxapp.fragment

import androidx.recyclerview.widget.RecyclerView
import com.rubensousa.dpadrecyclerview.DpadRecyclerView

class MoviesFragmentSetSliderAdapterClosure1x4(private val fragment: MoviesFragment) :
        DpadRecyclerView.OnLayoutCompletedListener {

    override fun onLayoutCompleted(state: RecyclerView.State) {
        fragment.layoutManagerMoviesSlider = fragment.binding?.rvSliderMovies?.layoutManager
    }
}
