package com.brivotor.getseverythingtvboxapp.player

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.animation.LinearInterpolator

class SmartersPlayerIJKMultiscreen4 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SmartersPlayerIJKCore(context, attrs, defStyleAttr) {

    class CustomDialogFontSize(activity: Activity) : SmartersPlayerIJKCore.CustomDialogFontSize(activity) {
        override fun setupFontSizeRecyclerView() {
            rvFontSize?.setExtraLayoutSpaceStrategy(SmartersPlayerIJKMultiscreen4CustomDialogFontSizeSetupFontSizeRecyclerViewClosure(this))
            rvFontSize?.setSmoothScrollBehavior(SmartersPlayerIJKMultiscreen4CustomDialogFontSizeSetupFontSizeRecyclerViewClosure2(LinearInterpolator()))
            rvFontSize?.addOnLayoutCompletedListener(SmartersPlayerIJKMultiscreen4CustomDialogFontSizeSetupFontSizeRecyclerViewClosure3(this))
            super.setupFontSizeRecyclerView()
        }
    }
}
