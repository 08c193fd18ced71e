/*
 * Registers as a DpadRecyclerView layout-completed listener but takes no action when a layout pass
 * finishes.
 */
package com.brivotor.getseverythingtvboxapp.fragment

import androidx.recyclerview.widget.RecyclerView

import com.rubensousa.dpadrecyclerview.DpadRecyclerView

class LiveFragmentSetupCategoryRecyclerviewForOneTimeClosure3 : DpadRecyclerView.OnLayoutCompletedListener {
    override fun onLayoutCompleted(state: RecyclerView.State) {}
}
