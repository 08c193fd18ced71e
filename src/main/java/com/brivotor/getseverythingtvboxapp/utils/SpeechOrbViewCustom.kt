package com.brivotor.getseverythingtvboxapp.utils

import android.content.Context
import android.util.AttributeSet
import androidx.leanback.widget.SpeechOrbView

/* The voice-search orb of the search screen */
class SpeechOrbViewCustom @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SpeechOrbView(context, attrs)
