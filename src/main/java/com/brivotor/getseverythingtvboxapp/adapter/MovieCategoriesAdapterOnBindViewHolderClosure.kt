/*
 * Gives a movie category's D-pad list extra layout space only at its start, equal to half the
 * width of the holder's mainRecyclerView (540 for a 1080-wide list), and none at its end.
 */
package com.brivotor.getseverythingtvboxapp.adapter

import androidx.recyclerview.widget.RecyclerView
import com.rubensousa.dpadrecyclerview.ExtraLayoutSpaceStrategy

class MovieCategoriesAdapterOnBindViewHolderClosure(private val holder: MovieCategoriesAdapter.ViewHolder) : ExtraLayoutSpaceStrategy {
    override fun calculateEndExtraLayoutSpace(state: RecyclerView.State): Int {
        return 0
    }

    override fun calculateStartExtraLayoutSpace(state: RecyclerView.State): Int {
        return holder.mainRecyclerView.width / 2
    }
}
