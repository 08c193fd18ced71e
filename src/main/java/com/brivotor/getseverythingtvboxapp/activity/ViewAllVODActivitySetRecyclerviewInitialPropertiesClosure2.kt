/*
 * Layout-completed listener for a DpadRecyclerView; its callback receives the RecyclerView state
 * and takes no action.
 */
package com.brivotor.getseverythingtvboxapp.activity

import androidx.recyclerview.widget.RecyclerView
import com.rubensousa.dpadrecyclerview.DpadRecyclerView

class ViewAllVODActivitySetRecyclerviewInitialPropertiesClosure2 : DpadRecyclerView.OnLayoutCompletedListener {

    override fun onLayoutCompleted(state: RecyclerView.State) {
    }
}
