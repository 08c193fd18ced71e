package com.brivotor.getseverythingtvboxapp.activity

import androidx.recyclerview.widget.RecyclerView
import com.rubensousa.dpadrecyclerview.DpadRecyclerView

/**
 * This listener does nothing for the categories list when a layout pass completes.
 */
class CatchUpActivitySetupCategoriesRecyclerViewClosure3 : DpadRecyclerView.OnLayoutCompletedListener
{
    override fun onLayoutCompleted(state: RecyclerView.State)
    {
        // nothing to do once the layout is done
    }
}
