/*
 * Binds settings sub-options into rows of icon, title and arrow, and turns focus on a row into
 * navigation. When a row gains focus, its listener passes the row's name to SettingsActivity as
 * the third column title and whitens the row's views. It also swaps the fragment in
 * fl_third_container_fragments, picking the EPG source, days or timeline fragment from the item's
 * fragmentNames string, or an EmptyFragment for any other value. Losing focus restores the theme
 * text colour. Focus handling needs the context to be a SettingsActivity.
 */
package com.brivotor.getseverythingtvboxapp.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.RecyclerView
import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.activity.SettingsActivity
import com.brivotor.getseverythingtvboxapp.fragment.EPGDaysFragment
import com.brivotor.getseverythingtvboxapp.fragment.EPGSourceFragment
import com.brivotor.getseverythingtvboxapp.fragment.EPGTimelineFragment
import com.brivotor.getseverythingtvboxapp.fragment.EmptyFragment
import com.brivotor.getseverythingtvboxapp.model.SettingsSubOptionsModel
import com.brivotor.getseverythingtvboxapp.utils.Common
import androidx.core.content.res.ResourcesCompat

/**
 * itemsList may be null; getItemCount then returns zero, so onBindViewHolder is never reached.
 */
class EPGSettingsAdapter(private val context: Context, private val itemsList: ArrayList<SettingsSubOptionsModel>?) : RecyclerView.Adapter<EPGSettingsAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            // The subtitle is hidden on every row, though the focus handlers still recolour it.
            holder.tvSettingsSubTitle?.visibility = View.GONE
            holder.tvSettingsTitle?.text = itemsList?.get(position)?.settingsName
            // settingsIcons is forced non-null. A null icon throws here, the catch below swallows
            // it, and the focus listener on the next line is then never attached for that row.
            holder.ivSettings?.setImageResource(itemsList?.get(position)?.settingsIcons!!)
            holder.llContainer?.onFocusChangeListener = OnFocusChangeAccountListener(holder, position)
        } catch (e: Exception) {
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflates with the parent's context, while focus handling uses the adapter's context
        // field.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.settings_adapter_sub_items, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return itemsList?.size ?: 0
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivSettings: ImageView? = null
        var ivArrowRight: ImageView? = null
        var tvSettingsTitle: TextView? = null
        var tvSettingsSubTitle: TextView? = null
        var llContainer: ConstraintLayout? = null

        init {
            ivSettings = itemView.findViewById(R.id.iv_settings)
            ivArrowRight = itemView.findViewById<View>(R.id.iv_arrow_right) as ImageView
            tvSettingsTitle = itemView.findViewById(R.id.tv_settings_title)
            tvSettingsSubTitle = itemView.findViewById(R.id.tv_settings_subtitle)
            llContainer = itemView.findViewById(R.id.ll_container)
        }
    }

    /**
     * position is fixed when the row is bound and is used to look the item up again on each focus
     * change.
     */
    inner class OnFocusChangeAccountListener(private val holder: ViewHolder?, var position: Int) : View.OnFocusChangeListener {
        @SuppressLint("ResourceType")
        override fun onFocusChange(v: View, hasFocus: Boolean) {
            if (hasFocus) {
                try {
                    // If context is not a SettingsActivity the cast throws, and the catch leaves
                    // the row unhighlighted and the third container unchanged.
                    val mainActivity = context as SettingsActivity
                    mainActivity.updateThirdFragmentTitle(itemsList?.get(position)?.settingsName)
                    // SRC_IN paints the icon solid white while keeping its shape.
                    holder?.ivSettings?.setColorFilter(ResourcesCompat.getColor(mainActivity.resources, R.color.white, null), PorterDuff.Mode.SRC_IN)
                    holder?.ivArrowRight?.setColorFilter(ResourcesCompat.getColor(mainActivity.resources, R.color.white, null), PorterDuff.Mode.SRC_IN)
                    holder?.tvSettingsTitle?.setTextColor(ResourcesCompat.getColor(mainActivity.resources, R.color.white, null))
                    holder?.tvSettingsSubTitle?.setTextColor(ResourcesCompat.getColor(mainActivity.resources, R.color.white, null))

                    var fragment: Fragment
                    var fragmentTransaction: FragmentTransaction
                    // The target fragment is chosen by exact string match on fragmentNames; a row
                    // whose value is "fragment_epg_days" leads to EPGDaysFragment.
                    if (itemsList?.get(position)?.fragmentNames == "fragment_epg_source") {
                        // EPG source
                        val frgManager = (context as SettingsActivity).supportFragmentManager
                        val fragmentToShow = frgManager.findFragmentById(R.id.fl_third_container_fragments)

                        // Returning when the container already holds this fragment type avoids
                        // recreating it and replaying the fade each time focus comes back to the
                        // same row; the highlight above has already been applied.
                        if (fragmentToShow is EPGSourceFragment) {
                            //do nothing
                            return
                        }
                        fragment = EPGSourceFragment()
                        fragmentTransaction = context.supportFragmentManager.beginTransaction()
                        fragmentTransaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                        fragmentTransaction.replace(R.id.fl_third_container_fragments, fragment).commit()
                    } else if (itemsList?.get(position)?.fragmentNames == "fragment_epg_days") {
                        // EPG days
                        val frgManager = (context as SettingsActivity).supportFragmentManager
                        val fragmentToShow = frgManager.findFragmentById(R.id.fl_third_container_fragments)

                        if (fragmentToShow is EPGDaysFragment) {
                            //do nothing
                            return
                        }
                        fragment = EPGDaysFragment()
                        fragmentTransaction = context.supportFragmentManager.beginTransaction()
                        fragmentTransaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                        fragmentTransaction.replace(R.id.fl_third_container_fragments, fragment).commit()
                    } else if (itemsList?.get(position)?.fragmentNames == "fragment_epg_timeline") {
                        // EPG timeline
                        val frgManager = (context as SettingsActivity).supportFragmentManager
                        val fragmentToShow = frgManager.findFragmentById(R.id.fl_third_container_fragments)

                        if (fragmentToShow is EPGTimelineFragment) {
                            //do nothing
                            return
                        }
                        fragment = EPGTimelineFragment()
                        fragmentTransaction = context.supportFragmentManager.beginTransaction()
                        fragmentTransaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                        fragmentTransaction.replace(R.id.fl_third_container_fragments, fragment).commit()
                    } else {
                        // Empty fragment
                        fragment = EmptyFragment()
                        fragmentTransaction = (context as SettingsActivity).supportFragmentManager.beginTransaction()
                        fragmentTransaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                        fragmentTransaction.replace(R.id.fl_third_container_fragments, fragment).commit()
                    }
                } catch (ex: Exception) {
                }
            } else {
                // Unfocused rows take the theme's textColor attribute for text and icons;
                // setColorFilter without a mode uses SRC_ATOP.
                val color: Int = Common.getColorAccordingToTheme(context, R.attr.textColor)
                holder?.tvSettingsTitle?.setTextColor(color)
                holder?.tvSettingsSubTitle?.setTextColor(color)
                holder?.ivSettings?.setColorFilter(color)
                holder?.ivArrowRight?.setColorFilter(color)
            }
        }
    }
}
