package com.brivotor.getseverythingtvboxapp.row

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.brivotor.getseverythingtvboxapp.databinding.ProgramguideItemChannelBinding
import com.brivotor.getseverythingtvboxapp.databinding.ProgramguideItemProgramContainerBinding
import com.brivotor.getseverythingtvboxapp.databinding.ProgramguideItemRowBinding
import com.brivotor.getseverythingtvboxapp.entity.ProgramGuideSchedule
import com.brivotor.getseverythingtvboxapp.item.ProgramGuideItemView
import com.brivotor.getseverythingtvboxapp.tvGuideFiles.ProgramGuideFragment

// The channel rows of the TV guide: a fixed channel cell, then the channel's programmes of the chosen day,
// each as wide as it lasts, gaps left blank
class ProgramGuideRowAdapter(private val fragment: ProgramGuideFragment<*>) :
    RecyclerView.Adapter<ProgramGuideRowAdapter.RowHolder>() {

    companion object {
        var selectedChannelIndex: Int = -1
    }

    class RowHolder(val binding: ProgramguideItemRowBinding, val channel: ProgramguideItemChannelBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = fragment.programGuideManager.channels.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ProgramguideItemRowBinding.inflate(inflater, parent, false)
        val channel = ProgramguideItemChannelBinding.inflate(inflater, binding.root, true)
        channel.root.layoutParams.width = fragment.channelColumnWidth
        (binding.row.layoutParams as ViewGroup.MarginLayoutParams).marginStart = fragment.channelColumnWidth
        fragment.syncRow(binding.row)
        return RowHolder(binding, channel)
    }

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val channel = fragment.programGuideManager.getChannel(position) ?: return
        holder.channel.programguideChannelName.text = channel.name
        holder.channel.programguideChannelLogo.load(channel.imageUrl)
        holder.channel.programguideChannelTvArchive.visibility = if (channel.hasTVArchive == "1") View.VISIBLE else View.GONE
        holder.channel.root.isActivated = position == selectedChannelIndex
        holder.binding.row.adapter = ProgramsAdapter(fragment.programGuideManager.getPrograms(channel.id), position)
        fragment.alignRow(holder.binding.row)
    }

    fun removeProgramAt(index: Int) {
        notifyItemRemoved(index)
        notifyItemRangeChanged(index, itemCount - index)
    }

    private inner class ProgramsAdapter(schedules: List<ProgramGuideSchedule<*>>, private val channelIndex: Int) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val items = ArrayList<Pair<ProgramGuideSchedule<*>?, Int>>()

        init {
            val dayStart = fragment.dayStartMillis()
            val dayEnd = dayStart + 86_400_000L
            var cursor = dayStart
            for (schedule in schedules) {
                val start = maxOf(schedule.startsAt.toEpochMilli(), cursor)
                val end = minOf(schedule.endsAt.toEpochMilli(), dayEnd)
                if (end <= start) continue
                if (start > cursor) items.add(null to width(start - cursor))
                items.add(schedule to width(end - start))
                cursor = end
            }
        }

        private fun width(millis: Long) = (millis / 60_000f * fragment.widthPerMinute).toInt()

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = object :
            RecyclerView.ViewHolder(ProgramguideItemProgramContainerBinding.inflate(LayoutInflater.from(parent.context), parent, false).root) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val view = holder.itemView as ProgramGuideItemView
            val (schedule, width) = items[position]
            view.layoutParams.width = width
            view.binding.title.text = schedule?.displayTitle
            view.isFocusable = schedule != null
            val start = schedule?.startsAt?.toEpochMilli() ?: 0L
            val end = schedule?.endsAt?.toEpochMilli() ?: 0L
            val now = System.currentTimeMillis()
            view.binding.progress.visibility = if (now in start until end) View.VISIBLE else View.GONE
            if (now in start until end) view.binding.progress.progress = ((now - start) * 100 / (end - start)).toInt()
            view.setOnFocusChangeListener { _, hasFocus -> if (hasFocus && schedule != null) fragment.selectSchedule(schedule, channelIndex) }
            view.setOnClickListener { if (schedule != null) fragment.clickSchedule(schedule) }
            view.setOnLongClickListener { if (schedule != null) fragment.longPressSchedule(schedule); true }
        }
    }
}
