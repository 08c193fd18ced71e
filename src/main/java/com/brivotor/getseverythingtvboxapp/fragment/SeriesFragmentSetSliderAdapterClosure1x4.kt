/*
 * Each time the DpadRecyclerView reports a finished layout, stores the slider's current layout
 * manager on the owning fragment.
 */
package com.brivotor.getseverythingtvboxapp.fragment

import androidx.recyclerview.widget.RecyclerView

import com.rubensousa.dpadrecyclerview.DpadRecyclerView

class SeriesFragmentSetSliderAdapterClosure1x4(
    private val owner: SeriesFragment
) : DpadRecyclerView.OnLayoutCompletedListener {
    /**
     * Because of the safe calls, a missing binding or list stores null.
     */
    override fun onLayoutCompleted(state: RecyclerView.State) {
        // Remember the slider's layout manager once layout has finished
        owner.layoutManagerMoviesSlider = owner.binding?.rvSliderMovies?.layoutManager
    }
}
