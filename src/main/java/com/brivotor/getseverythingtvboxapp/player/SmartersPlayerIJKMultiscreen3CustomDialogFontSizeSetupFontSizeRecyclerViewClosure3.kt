/*
 * Listens for completed layouts of the font-size list and gives it focus once, the first time, by
 * checking and clearing a string flag.
 */
package com.brivotor.getseverythingtvboxapp.player

import androidx.recyclerview.widget.RecyclerView
import com.rubensousa.dpadrecyclerview.DpadRecyclerView

class SmartersPlayerIJKMultiscreen3CustomDialogFontSizeSetupFontSizeRecyclerViewClosure3(private val dialog: SmartersPlayerIJKMultiscreen3.CustomDialogFontSize) :
    DpadRecyclerView.OnLayoutCompletedListener {
    override fun onLayoutCompleted(state: RecyclerView.State) {
        // Focus the list once, after its first layout
        if (dialog.isLoadedFirstTime == "true") {
            // Setting "false" before requestFocus means any relayout that follows will not
            // refocus; only the exact string "true" enables focusing.
            dialog.isLoadedFirstTime = "false"
            dialog.rvFontSize?.requestFocus()
        }
    }
}
