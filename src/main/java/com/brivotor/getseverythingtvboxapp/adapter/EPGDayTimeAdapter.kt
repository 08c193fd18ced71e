/*
 * Shows EPG time-of-day filter options as radio-button rows, while the selected index lives on the
 * hosting TVGuideActivity rather than in the adapter. Tapping a row writes its position there and
 * redraws every row, so each bind checks only the row matching that index. Focus turns the row's
 * text and radio tint white, and losing focus restores the theme color.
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
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.activity.TVGuideActivity
import com.brivotor.getseverythingtvboxapp.utils.Common
import com.brivotor.getseverythingtvboxapp.utils.FilterOption

class EPGDayTimeAdapter(private val context: Context, private val epgTimeOfDayList: List<FilterOption>?) :
    RecyclerView.Adapter<EPGDayTimeAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EPGDayTimeAdapter.ViewHolder {
        val v = LayoutInflater.from(context).inflate(
            R.layout.epg_days_adapter_layout,
            parent, false)

        return ViewHolder(v)
    }


    /**
     * Any exception while binding is swallowed, which can leave a recycled row partly bound.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            try {
                val title = epgTimeOfDayList?.get(position)?.displayTitle

                holder.tvName?.text = title


                try {
                    // Outside a TVGuideActivity the radio button keeps whatever state the recycled
                    // view already had.
                    if (context is TVGuideActivity) {

                        val currentlySelectedAccount =
                            context.currentlySelectedEPGTimeOfDayFilterIndex

                        // Example: with the activity's index at 2, only position 2 is checked, and
                        // every other row is unchecked explicitly because recycled views keep
                        // their old state.
                        val isThisAccountSelected = currentlySelectedAccount == position

                        if (isThisAccountSelected) {
                            holder.ivCheckbox?.isChecked = true
                        } else {
                            holder.ivCheckbox?.isChecked = false
                        }
                    }
                } catch (ex: Exception) {

                }


                // The position captured here comes from this bind; writing it to the activity and
                // then calling notifyDataSetChanged rebinds every row, so the old choice is
                // unchecked and the new one is checked.
                holder.containerDaysListItem?.setOnClickListener{
                    try {
                        if (context is TVGuideActivity) {
                            (context).currentlySelectedEPGTimeOfDayFilterIndex = position
                        }
                    } catch (ex: Exception) {}

                    notifyDataSetChanged()
                }


                // A new listener is set on each bind, replacing the one left from the view's
                // earlier use.
                holder.containerDaysListItem?.onFocusChangeListener = OnFocusChangeAccountListener(holder)
            } catch (e: Exception) {

            }

    }

    inner class OnFocusChangeAccountListener(private val holder: ViewHolder?) : View.OnFocusChangeListener {
        override fun onFocusChange(v: View, hasFocus: Boolean) {
            if (hasFocus) {
                holder?.tvName?.setTextColor(ResourcesCompat.getColor(context.resources, R.color.white, null))
                holder?.ivCheckbox?.buttonTintList = ColorStateList.valueOf(
                    ResourcesCompat.getColor(
                        context.resources,
                        R.color.white,
                        null
                    )
                )
            } else {

                // The unfocused color is read from the theme attribute title_timings_color through
                // Common, so it follows the active theme.
                val myColor: Int = Common.getColorAccordingToTheme(context, R.attr.title_timings_color)

                holder?.tvName?.setTextColor(myColor)
                holder?.ivCheckbox?.buttonTintList = ColorStateList.valueOf(myColor)

            }

        }

    }

    /**
     * Views are looked up once per holder; an id missing from the layout leaves its field null,
     * and the safe calls then skip it.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvName: TextView? = itemView.findViewById(R.id.tv_name)
        var ivCheckbox: RadioButton? = itemView.findViewById(R.id.iv_checkbox)
        var containerDaysListItem: ConstraintLayout? = itemView.findViewById(R.id.cl_days_list)
    }


    override fun getItemCount(): Int {
        // A null list shows no rows.
        return epgTimeOfDayList?.size ?: 0
    }
}
