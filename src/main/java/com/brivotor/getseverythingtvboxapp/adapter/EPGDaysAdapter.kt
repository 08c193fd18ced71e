/*
 * Shows a RecyclerView list of day filter options, each a label with a radio button, where only
 * the row matching the index held by TVGuideActivity appears checked. Binding reads that shared
 * index, and a row click writes it and redraws every row. Focus changes recolour the row's text
 * and button.
 */
package com.brivotor.getseverythingtvboxapp.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.activity.TVGuideActivity
import com.brivotor.getseverythingtvboxapp.utils.Common
import com.brivotor.getseverythingtvboxapp.utils.FilterOption
import androidx.core.content.res.ResourcesCompat

/**
 * epgDaysList may be null, in which case getItemCount reports zero rows and nothing is bound.
 */
class EPGDaysAdapter(private val context: Context, private val epgDaysList: List<FilterOption>?) : RecyclerView.Adapter<EPGDaysAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            val values = epgDaysList?.get(position)?.displayTitle
            holder.tvName?.text = values

            try {
                // The checked state comes from the activity's index rather than the adapter, so it
                // is set both ways to clear state left on a recycled row; with index 2, only the
                // third row is checked.
                if (context is TVGuideActivity) {
                    if (context.currentlySelectedEPGDaysFilterIndex == position) {
                        holder.ivCheckbox?.isChecked = true
                    } else {
                        holder.ivCheckbox?.isChecked = false
                    }
                }
            } catch (ex: Exception) {
            }

            // The click captures the position from this bind, stores it in the activity, and then
            // notifyDataSetChanged rebinds every row, so the old row unchecks and the clicked one
            // checks.
            holder.containerDaysListItem?.setOnClickListener {
                try {
                    if (context is TVGuideActivity) {
                        context.currentlySelectedEPGDaysFilterIndex = position
                    }
                } catch (ex: Exception) {

                }
                notifyDataSetChanged()
            }

            // A new listener per bind that closes over this holder, so it recolours whichever
            // views the holder currently owns.
            holder.containerDaysListItem?.onFocusChangeListener = OnFocusChangeAccountListener(holder)
        } catch (e: Exception) {
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.epg_days_adapter_layout, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return epgDaysList?.size ?: 0
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvName: TextView? = null
        var ivCheckbox: RadioButton? = null
        var containerDaysListItem: ConstraintLayout? = null

        init {
            tvName = itemView.findViewById(R.id.tv_name)
            ivCheckbox = itemView.findViewById(R.id.iv_checkbox)
            containerDaysListItem = itemView.findViewById(R.id.cl_days_list)
        }
    }


    inner class OnFocusChangeAccountListener(private val holder: ViewHolder?) : View.OnFocusChangeListener {
        override fun onFocusChange(v: View, hasFocus: Boolean) {
            if (hasFocus) {
                holder?.tvName?.setTextColor(ResourcesCompat.getColor(context.resources, R.color.white, null))
                holder?.ivCheckbox?.buttonTintList = ColorStateList.valueOf(ResourcesCompat.getColor(context.resources, R.color.white, null))
            } else {
                // Unfocused rows fall back to the theme's textColor attribute for both label and
                // button tint, undoing the white set on focus.
                val color: Int = Common.getColorAccordingToTheme(context, R.attr.textColor)
                holder?.tvName?.setTextColor(color)
                holder?.ivCheckbox?.buttonTintList = ColorStateList.valueOf(color)
            }
        }
    }
}
