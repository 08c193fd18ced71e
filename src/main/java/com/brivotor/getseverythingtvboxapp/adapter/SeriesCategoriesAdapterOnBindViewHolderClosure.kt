package com.brivotor.getseverythingtvboxapp.adapter

import androidx.recyclerview.widget.RecyclerView
import com.rubensousa.dpadrecyclerview.ExtraLayoutSpaceStrategy

// Lays out half the row's width of extra items ahead of the start edge, none past the end.
class SeriesCategoriesAdapterOnBindViewHolderClosure(private val holder: SeriesCategoriesAdapter.ViewHolder) : ExtraLayoutSpaceStrategy {
    override fun calculateStartExtraLayoutSpace(state: RecyclerView.State): Int {
        // Width is 0 before layout, so the first pass gets no extra space; a 1920 px row gets 960.
        return holder.mainRecyclerView.width / 2
    }

    override fun calculateEndExtraLayoutSpace(state: RecyclerView.State): Int {
        return 0
    }
}
