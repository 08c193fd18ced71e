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

    // A block begun left of the row's visible edge shows its title from that edge, as the row lays it out or scrolls it
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        binding.title.translationX = maxOf(0, -left).toFloat()
    }

    override fun offsetLeftAndRight(offset: Int) {
        super.offsetLeftAndRight(offset)
        binding.title.translationX = maxOf(0, -left).toFloat()
    }
}
