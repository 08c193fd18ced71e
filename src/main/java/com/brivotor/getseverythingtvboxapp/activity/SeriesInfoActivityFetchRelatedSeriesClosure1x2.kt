/*
 * Reserves extra layout space before the related-series items equal to half that list's width, and
 * none after.
 */
package com.brivotor.getseverythingtvboxapp.activity

import com.rubensousa.dpadrecyclerview.ExtraLayoutSpaceStrategy
import androidx.recyclerview.widget.RecyclerView

class SeriesInfoActivityFetchRelatedSeriesClosure1x2(
    private val activity: SeriesInfoActivity,
) : ExtraLayoutSpaceStrategy {
    override fun calculateEndExtraLayoutSpace(state: RecyclerView.State): Int = 0
    /**
     * Throws if binding or rvRelatedSeries is null during layout.
     */
    override fun calculateStartExtraLayoutSpace(state: RecyclerView.State): Int =
        activity.binding?.rvRelatedSeries?.width!! / 2
}
