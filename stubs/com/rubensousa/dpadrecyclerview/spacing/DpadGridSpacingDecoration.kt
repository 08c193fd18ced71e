// Stand-in for dpadrecyclerview (not served here): spacing between the items of a grid (within a row and
// between rows) and at the first and last rows.
package com.rubensousa.dpadrecyclerview.spacing

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class DpadGridSpacingDecoration private constructor(
    private val itemSpacing: Int,
    private val edgeSpacing: Int,
    private val perpendicularItemSpacing: Int
) : RecyclerView.ItemDecoration() {

    companion object {
        @JvmStatic
        @JvmOverloads
        fun create(itemSpacing: Int, edgeSpacing: Int = itemSpacing, perpendicularItemSpacing: Int = itemSpacing) =
            DpadGridSpacingDecoration(itemSpacing, edgeSpacing, perpendicularItemSpacing)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildLayoutPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val spans = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val span = position % spans
        val row = position / spans
        val lastRow = (state.itemCount - 1) / spans
        // the space between two neighbours in a row is shared by both
        val start = span * itemSpacing / spans
        val end = itemSpacing - (span + 1) * itemSpacing / spans
        val before = if (row == 0) edgeSpacing else 0
        val after = if (row == lastRow) edgeSpacing else perpendicularItemSpacing
        if (parent.layoutManager?.canScrollVertically() == true) {
            outRect.set(start, before, end, after)
        } else {
            outRect.set(before, start, after, end)
        }
    }
}
