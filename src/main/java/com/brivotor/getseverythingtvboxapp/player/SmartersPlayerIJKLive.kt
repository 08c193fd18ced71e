package com.brivotor.getseverythingtvboxapp.player

import android.content.Context
import android.util.AttributeSet

class SmartersPlayerIJKLive @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SmartersPlayerIJKCore(context, attrs, defStyleAttr)
