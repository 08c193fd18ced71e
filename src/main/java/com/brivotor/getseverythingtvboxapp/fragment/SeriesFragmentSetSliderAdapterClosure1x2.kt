package com.brivotor.getseverythingtvboxapp.fragment

import Q4.e_2
import androidx.recyclerview.widget.RecyclerView

class SeriesFragmentSetSliderAdapterClosure1x2(private val fragment: SeriesFragment) :
    e_2 {
    override fun calculateStartExtraLayoutSpace(state: RecyclerView.State) =
        fragment.binding!!.rvSliderMovies.width / 2

    override fun calculateEndExtraLayoutSpace(state: RecyclerView.State) = 0
}
