// Stand-in for dpadrecyclerview (not served here): extra space, in pixels, that DpadRecyclerView lays out
// before and after the visible items.
package com.rubensousa.dpadrecyclerview

import androidx.recyclerview.widget.RecyclerView

interface ExtraLayoutSpaceStrategy {
    fun calculateStartExtraLayoutSpace(state: RecyclerView.State): Int
    fun calculateEndExtraLayoutSpace(state: RecyclerView.State): Int
}
