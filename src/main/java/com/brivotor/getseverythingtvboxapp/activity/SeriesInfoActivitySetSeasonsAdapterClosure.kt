package com.brivotor.getseverythingtvboxapp.activity

import Q4.e_2
import androidx.recyclerview.widget.RecyclerView
import com.rubensousa.dpadrecyclerview.DpadRecyclerView

class SeriesInfoActivitySetSeasonsAdapterClosure(private val rvSeasons: DpadRecyclerView) : e_2 {
    override fun calculateStartExtraLayoutSpace(state: RecyclerView.State): Int = rvSeasons.width / 2

    override fun calculateEndExtraLayoutSpace(state: RecyclerView.State): Int = 0
}
