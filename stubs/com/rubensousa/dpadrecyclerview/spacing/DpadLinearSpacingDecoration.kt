// Stand-in for dpadrecyclerview (not served here): spacing between the items of a row or column, at its two
// edges, and on both sides across it.
package com.rubensousa.dpadrecyclerview.spacing

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class DpadLinearSpacingDecoration private constructor(
    private val itemSpacing: Int,
    private val edgeSpacing: Int,
    private val perpendicularEdgeSpacing: Int
) : RecyclerView.ItemDecoration() {

    companion object {
        @JvmStatic
        @JvmOverloads
        fun create(itemSpacing: Int, edgeSpacing: Int = itemSpacing, perpendicularEdgeSpacing: Int = 0) =
            DpadLinearSpacingDecoration(itemSpacing, edgeSpacing, perpendicularEdgeSpacing)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildLayoutPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val before = if (position == 0) edgeSpacing else 0
        val after = if (position == state.itemCount - 1) edgeSpacing else itemSpacing
        if (parent.layoutManager?.canScrollVertically() == true) {
            outRect.set(perpendicularEdgeSpacing, before, perpendicularEdgeSpacing, after)
        } else {
            outRect.set(before, perpendicularEdgeSpacing, after, perpendicularEdgeSpacing)
        }
    }
}
