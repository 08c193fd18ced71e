/*
 * Asks the layout to prepare extra space ahead of the font-size list's start edge only, so
 * preceding items exist before they scroll in.
 */
package com.brivotor.getseverythingtvboxapp.player

import com.rubensousa.dpadrecyclerview.ExtraLayoutSpaceStrategy
import androidx.recyclerview.widget.RecyclerView

class SmartersPlayerIJKMultiscreen4CustomDialogFontSizeSetupFontSizeRecyclerViewClosure(private val dialog: SmartersPlayerIJKMultiscreen4.CustomDialogFontSize) :
    ExtraLayoutSpaceStrategy {
    override fun calculateEndExtraLayoutSpace(state: RecyclerView.State): Int {
        return 0
    }

    override fun calculateStartExtraLayoutSpace(state: RecyclerView.State): Int {
        // Half the list's width, so 500 px gives 250; rvFontSize has to be non-null here, else !!
        // throws.
        return dialog.rvFontSize!!.width / 2
    }
}
