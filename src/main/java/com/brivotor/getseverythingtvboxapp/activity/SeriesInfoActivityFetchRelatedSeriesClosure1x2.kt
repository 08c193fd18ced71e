package com.brivotor.getseverythingtvboxapp.activity

import Q4.e_2
import androidx.recyclerview.widget.RecyclerView

class SeriesInfoActivityFetchRelatedSeriesClosure1x2(
    private val activity: SeriesInfoActivity,
) : e_2 {
    override fun calculateEndExtraLayoutSpace(state: RecyclerView.State): Int = 0
    override fun calculateStartExtraLayoutSpace(state: RecyclerView.State): Int =
        activity.binding?.rvRelatedSeries?.width!! / 2
}
