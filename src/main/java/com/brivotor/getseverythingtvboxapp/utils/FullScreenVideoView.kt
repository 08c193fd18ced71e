package com.brivotor.getseverythingtvboxapp.utils

import android.content.Context
import android.util.AttributeSet
import android.widget.VideoView

/* The splash video, stretched over the whole screen whatever the video's own size */
class FullScreenVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    VideoView(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            getDefaultSize(0, widthMeasureSpec),
            getDefaultSize(0, heightMeasureSpec)
        )
    }
}
