package com.brivotor.getseverythingtvboxapp.item

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.brivotor.getseverythingtvboxapp.databinding.ProgramguideItemProgramBinding

// A programme block of the TV guide: its title and, while on air, its progress
class ProgramGuideItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    val binding = ProgramguideItemProgramBinding.inflate(LayoutInflater.from(context), this)
}
