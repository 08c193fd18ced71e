package com.brivotor.getseverythingtvboxapp.player

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.animation.LinearInterpolator

class SmartersPlayerIJKMultiscreen3 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SmartersPlayerIJKCore(context, attrs, defStyleAttr) {

    class CustomDialogFontSize(activity: Activity) : SmartersPlayerIJKCore.CustomDialogFontSize(activity) {
        override fun setupFontSizeRecyclerView() {
            rvFontSize?.setExtraLayoutSpaceStrategy(SmartersPlayerIJKMultiscreen3CustomDialogFontSizeSetupFontSizeRecyclerViewClosure(this))
            rvFontSize?.setSmoothScrollBehavior(SmartersPlayerIJKMultiscreen3CustomDialogFontSizeSetupFontSizeRecyclerViewClosure2(LinearInterpolator()))
            rvFontSize?.addOnLayoutCompletedListener(SmartersPlayerIJKMultiscreen3CustomDialogFontSizeSetupFontSizeRecyclerViewClosure3(this))
            super.setupFontSizeRecyclerView()
        }
    }
}
