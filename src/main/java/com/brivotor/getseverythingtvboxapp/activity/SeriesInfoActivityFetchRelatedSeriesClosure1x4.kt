/*
 * After each completed layout of the related-series list, passes its layout manager to the
 * activity's setLayoutManagerRelatedMovies.
 */
package com.brivotor.getseverythingtvboxapp.activity

import androidx.recyclerview.widget.RecyclerView
import com.rubensousa.dpadrecyclerview.DpadRecyclerView

class SeriesInfoActivityFetchRelatedSeriesClosure1x4(
    private val activity: SeriesInfoActivity,
) : DpadRecyclerView.OnLayoutCompletedListener {
    override fun onLayoutCompleted(state: RecyclerView.State) {
        // A null binding or view sends null instead of skipping the call.
        activity.setLayoutManagerRelatedMovies(
            activity.binding
                ?.rvRelatedSeries
                ?.layoutManager,
        )
    }
}
