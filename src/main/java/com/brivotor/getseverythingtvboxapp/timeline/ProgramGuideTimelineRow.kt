package com.brivotor.getseverythingtvboxapp.timeline

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brivotor.getseverythingtvboxapp.databinding.ProgramguideItemTimeBinding
import com.brivotor.getseverythingtvboxapp.row.ProgramGuideRowGridView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// The half-hour time labels above the TV guide rows
class ProgramGuideTimelineRow @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ProgramGuideRowGridView(context, attrs, defStyleAttr) {

    fun setDay(dayStartMillis: Long, widthPerMinute: Float) {
        val format = SimpleDateFormat("HH:mm", Locale.getDefault())
        adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = 48

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                object : RecyclerView.ViewHolder(ProgramguideItemTimeBinding.inflate(LayoutInflater.from(parent.context), parent, false).root) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                holder.itemView.layoutParams.width = (30 * widthPerMinute).toInt()
                (holder.itemView as TextView).text = format.format(Date(dayStartMillis + position * 1_800_000L))
            }
        }
    }
}
