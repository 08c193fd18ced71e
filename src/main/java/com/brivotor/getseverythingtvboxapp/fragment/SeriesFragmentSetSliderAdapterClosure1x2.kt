/*
 * Tells the slider's DPad recycler view to lay out extra space before its start equal to half the
 * slider's width, and none after its end.
 */
package com.brivotor.getseverythingtvboxapp.fragment

import com.rubensousa.dpadrecyclerview.ExtraLayoutSpaceStrategy
import androidx.recyclerview.widget.RecyclerView

class SeriesFragmentSetSliderAdapterClosure1x2(private val fragment: SeriesFragment) :
    ExtraLayoutSpaceStrategy {
    override fun calculateStartExtraLayoutSpace(state: RecyclerView.State) =
        fragment.binding!!.rvSliderMovies.width / 2

    override fun calculateEndExtraLayoutSpace(state: RecyclerView.State) = 0
}
