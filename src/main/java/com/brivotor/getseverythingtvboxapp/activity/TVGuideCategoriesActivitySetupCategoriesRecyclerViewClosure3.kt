package com.brivotor.getseverythingtvboxapp.activity

import androidx.recyclerview.widget.RecyclerView
import com.rubensousa.dpadrecyclerview.DpadRecyclerView

class TVGuideCategoriesActivitySetupCategoriesRecyclerViewClosure3 : DpadRecyclerView.OnLayoutCompletedListener {
    /**
     * Registering this listener adds no behaviour after layout.
     */
    override fun onLayoutCompleted(state: RecyclerView.State) {
        // Nothing to do once the layout has completed
    }
}
