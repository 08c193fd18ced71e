/*
 * Reserves extra layout space before the items of the given seasons list, half its width, and none
 * after.
 */
package com.brivotor.getseverythingtvboxapp.activity

import com.rubensousa.dpadrecyclerview.ExtraLayoutSpaceStrategy
import androidx.recyclerview.widget.RecyclerView
import com.rubensousa.dpadrecyclerview.DpadRecyclerView

class SeriesInfoActivitySetSeasonsAdapterClosure(private val rvSeasons: DpadRecyclerView) : ExtraLayoutSpaceStrategy {
    /**
     * Width is read at each layout, so a 1000 pixel wide list reserves 500.
     */
    override fun calculateStartExtraLayoutSpace(state: RecyclerView.State): Int = rvSeasons.width / 2

    override fun calculateEndExtraLayoutSpace(state: RecyclerView.State): Int = 0
}
