/*
 * Shows the settings menu as a focusable list in a SettingsActivity, and changes the panes beside
 * it when focus moves, not on click. onBindViewHolder fills each row's name and icon from a
 * SettingsModel and attaches a new OnFocusChangeAccountListener for that row's position. When a
 * row gains focus, the listener tints the row white and sets the activity's title and its
 * shouldNavigateToRight flag. It then picks a fragment for the second container by the model's
 * fragmentNames string, and in some branches resets the third container to an EmptyFragment. When
 * the row loses focus, its colors go back to the theme's text color.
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
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.RecyclerView
import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.activity.SettingsActivity
import com.brivotor.getseverythingtvboxapp.fragment.AboutFragment
import com.brivotor.getseverythingtvboxapp.fragment.EPGSettingsFragment
import com.brivotor.getseverythingtvboxapp.fragment.EmptyFragment
import com.brivotor.getseverythingtvboxapp.fragment.GeneralSettingsFragment
import com.brivotor.getseverythingtvboxapp.fragment.ParentalControlFragment
import com.brivotor.getseverythingtvboxapp.fragment.PlayerSettingsFragment
import com.brivotor.getseverythingtvboxapp.fragment.SpeedTestFragment
import com.brivotor.getseverythingtvboxapp.fragment.SwitchThemeFragment
import com.brivotor.getseverythingtvboxapp.model.SettingsModel
import com.brivotor.getseverythingtvboxapp.utils.Common

/**
 * Both getItemCount and onBindViewHolder use !! on values from settingsData, so the list itself
 * and each item's icon must be non-null or binding throws a NullPointerException.
 */
class SettingsAdapter(
    private val context: Context,
    private val settingsData: ArrayList<SettingsModel>?
) :
    RecyclerView.Adapter<SettingsAdapter.ViewHolder>() {
    /**
     * A new listener is built on every bind with the position given here. It reads the
     * SettingsModel at that index only when focus arrives, so a rebind always replaces the
     * listener of the previous row.
     */
    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val settingsName = settingsData?.get(position)?.settingsName
        val settingsIcons = settingsData?.get(position)?.settingsIcons
        holder.tvSettingsName.text = settingsName
        // settingsIcons is treated as a drawable resource id. An item with a null icon throws
        // here, before the focus listener is attached.
        holder.ivSettings.setImageResource(settingsIcons!!)

        //focus change listener
        holder.llContainer.onFocusChangeListener =
            OnFocusChangeAccountListener(holder,position)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.settings_adapter, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return settingsData!!.size
    }

    /**
     * Caches the four row views once per inflated layout. The focus listener keeps the holder and
     * recolors these same views, so the ids must exist in R.layout.settings_adapter.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivSettings: ImageView = itemView.findViewById(R.id.iv_settings)
        var ivArrowRight: ImageView = itemView.findViewById(R.id.iv_arrow_right)
        var tvSettingsName: TextView = itemView.findViewById(R.id.tv_settings_name)
        var llContainer: ConstraintLayout = itemView.findViewById(R.id.ll_container)

    }

    //focus change listener that highlights the item and shows its settings fragment
    inner class OnFocusChangeAccountListener(
        private val holder: ViewHolder?, var position: Int
    ) : View.OnFocusChangeListener {

        /**
         * Focus, not clicking, drives navigation: moving the D-pad over a row is enough to swap
         * the detail panes.
         */
        @SuppressLint("ResourceType")
        override fun onFocusChange(v: View, hasFocus: Boolean){
            if (hasFocus) {
                 try {
                     // If the context is not a SettingsActivity, this cast throws
                     // ClassCastException. The empty catch below swallows it, so the row gets
                     // neither highlight nor fragment change.
                     val act = context as SettingsActivity?
                     val settingsName = settingsData?.get(position)?.settingsName

                     act?.changeTitleOfFragment(settingsName)
                     // The white tint is applied before any branch runs, so it still shows when a
                     // branch returns early because the same fragment is already displayed.
                     holder?.ivSettings?.setColorFilter(ResourcesCompat.getColor(act!!.resources, R.color.white,null), PorterDuff.Mode.SRC_IN)
                     holder?.ivArrowRight?.setColorFilter(ResourcesCompat.getColor(act!!.resources, R.color.white,null), PorterDuff.Mode.SRC_IN)
                     holder?.tvSettingsName?.setTextColor(ResourcesCompat.getColor(act!!.resources, R.color.white,null))
                     // The row's fragment name picks the branch by exact string match. Any value
                     // not listed, including null, falls to the last else, which empties both
                     // containers.
                     val fragmentName = settingsData?.get(position)?.fragmentNames
                     var fragment : Fragment
                     // transaction stays null if act is null, and then the replace at the end does
                     // nothing through the safe calls.
                     var transaction : FragmentTransaction? = null
                     // Every branch either assigns id before the shared replace or returns, so the
                     // 0 default is never used as a container id.
                     var id : Int = 0
                    if (fragmentName == "fragment_general_settings") {
                        // shouldNavigateToRight is true only for the general, EPG and player
                        // settings rows; every other row sets it false.
                        act?.shouldNavigateToRight = true
                        val currentFrag =
                            act?.supportFragmentManager?.findFragmentById(R.id.fl_second_container_fragments)
                        // Returning when the second container already holds this fragment type
                        // avoids re-creating it and replaying the fade each time focus comes back
                        // to the same row.
                        if (currentFrag is GeneralSettingsFragment) {
                            return
                        }

                         fragment = GeneralSettingsFragment()
                         transaction = act?.supportFragmentManager?.beginTransaction()
                        transaction?.setCustomAnimations(R.anim.fade_in,R.anim.fade_out)
                         id = R.id.fl_second_container_fragments

                    } else if (settingsData?.get(position)?.fragmentNames == "fragment_epg") {
                        // Unlike the general and player branches, this branch clears the third
                        // container before the same-type check. Refocusing the EPG row therefore
                        // still empties the third pane even when the second pane is left alone.
                        val currentFrag =
                            act?.supportFragmentManager?.findFragmentById(R.id.fl_second_container_fragments)
                        act?.shouldNavigateToRight = true
                        val thirdFrag = EmptyFragment()
                        act?.supportFragmentManager?.beginTransaction()?.setCustomAnimations(R.anim.fade_in,R.anim.fade_out)?.replace(R.id.fl_third_container_fragments, thirdFrag)?.commit()

                        if (currentFrag is EPGSettingsFragment) {
                            return
                        }

                        fragment = EPGSettingsFragment()
                        transaction = act?.supportFragmentManager?.beginTransaction()
                        transaction?.setCustomAnimations(R.anim.fade_in,R.anim.fade_out)
                        id = R.id.fl_second_container_fragments

                    }
                    else if (settingsData?.get(position)?.fragmentNames == "fragment_parental_control") {
                        val currentFrag =
                            act?.supportFragmentManager?.findFragmentById(R.id.fl_second_container_fragments)
                        // The parental control, about, speed test and switch theme branches all
                        // follow the EPG pattern, but they set the navigation flag to false.
                        act?.shouldNavigateToRight = false
                        val thirdFrag = EmptyFragment()
                        act?.supportFragmentManager?.beginTransaction()?.setCustomAnimations(R.anim.fade_in,R.anim.fade_out)
                                ?.replace(R.id.fl_third_container_fragments, thirdFrag)
                                ?.commit()

                        if (currentFrag is ParentalControlFragment) {
                            return
                        }

                        fragment = ParentalControlFragment()
                         transaction = act?.supportFragmentManager?.beginTransaction()
                        transaction?.setCustomAnimations(R.anim.fade_in,R.anim.fade_out)
                         id = R.id.fl_second_container_fragments

                    } else if (settingsData?.get(position)?.fragmentNames == "fragment_player_settings") {
                         act?.shouldNavigateToRight = true
                        val currentFrag =
                            act?.supportFragmentManager?.findFragmentById(R.id.fl_second_container_fragments)
                        if (currentFrag is PlayerSettingsFragment) {
                            return
                        }
                         fragment = PlayerSettingsFragment()
                        transaction = act?.supportFragmentManager?.beginTransaction()
                        transaction?.setCustomAnimations(R.anim.fade_in,R.anim.fade_out)
                        id = R.id.fl_second_container_fragments
                    }
                    else if (settingsData?.get(position)?.fragmentNames == "fragment_about") {
                        // The third pane is committed empty first. The same-type check then
                        // decides whether the second pane also needs replacing.
                        act?.shouldNavigateToRight = false
                        val thirdFrag = EmptyFragment()
                        act?.supportFragmentManager?.beginTransaction()?.setCustomAnimations(R.anim.fade_in,R.anim.fade_out)?.replace(R.id.fl_third_container_fragments, thirdFrag)?.commit()

                        val currentFrag =
                            act?.supportFragmentManager?.findFragmentById(R.id.fl_second_container_fragments)
                        if (currentFrag is AboutFragment) {
                            return
                        }
                        fragment = AboutFragment()
                        transaction = act?.supportFragmentManager?.beginTransaction()
                        transaction?.setCustomAnimations(R.anim.fade_in,R.anim.fade_out)
                        id = R.id.fl_second_container_fragments
                    }
                    else if (settingsData?.get(position)?.fragmentNames == "fragment_speed_test") {
                        // The order matches the about branch: clear the third pane, then compare
                        // against the current second-pane fragment.
                        act?.shouldNavigateToRight = false
                        val thirdFrag = EmptyFragment()
                        act?.supportFragmentManager?.beginTransaction()?.setCustomAnimations(R.anim.fade_in,R.anim.fade_out)?.replace(R.id.fl_third_container_fragments, thirdFrag)?.commit()

                        val currentFrag =
                            act?.supportFragmentManager?.findFragmentById(R.id.fl_second_container_fragments)
                        if (currentFrag is SpeedTestFragment) {
                        return
                    }
                        fragment = SpeedTestFragment()
                        transaction = act?.supportFragmentManager?.beginTransaction()
                        transaction?.setCustomAnimations(R.anim.fade_in,R.anim.fade_out)
                        id = R.id.fl_second_container_fragments
                    }
                    else if (settingsData?.get(position)?.fragmentNames == "fragment_switch_theme") {
                        // Same order again: the third pane is emptied even when
                        // SwitchThemeFragment is already shown and the method returns.
                        act?.shouldNavigateToRight = false
                        val thirdFrag = EmptyFragment()
                        act?.supportFragmentManager?.beginTransaction()?.setCustomAnimations(R.anim.fade_in,R.anim.fade_out)?.replace(R.id.fl_third_container_fragments, thirdFrag)?.commit()

                        val currentFrag =
                            act?.supportFragmentManager?.findFragmentById(R.id.fl_second_container_fragments)
                        if (currentFrag is SwitchThemeFragment) {
                        return
                    }
                        fragment = SwitchThemeFragment()
                        transaction = act?.supportFragmentManager?.beginTransaction()
                        transaction?.setCustomAnimations(R.anim.fade_in,R.anim.fade_out)
                        id = R.id.fl_second_container_fragments
                    }
                    else {
                        // The fallback commits one EmptyFragment into the second container here.
                        // It then builds a separate instance for the third container, because a
                        // single fragment instance cannot be added to two containers.
                        act?.shouldNavigateToRight = false
                        fragment = EmptyFragment()
                        transaction = act?.supportFragmentManager?.beginTransaction()
                        transaction?.setCustomAnimations(R.anim.fade_in,R.anim.fade_out)
                        transaction?.replace(R.id.fl_second_container_fragments, fragment)?.commit()
                        fragment = EmptyFragment()
                        transaction = act?.supportFragmentManager?.beginTransaction()
                        transaction?.setCustomAnimations(R.anim.fade_in,R.anim.fade_out)
                        id = R.id.fl_third_container_fragments
                    }

                     // This shared commit runs for every branch that did not return, using the
                     // fragment, transaction and container id that the branch set.
                     transaction?.replace(id, fragment)?.commit()



                } catch (ex: Exception) {
                }
            }
            else {
                // Loss of focus restores the theme's text color on the label, icon and arrow,
                // undoing the white tint applied on focus.
                val typedValueTextColor = Common.getColorAccordingToTheme(
                    context,
                    R.attr.textColor
                )
                // A null result from the theme lookup throws here, before the icon and arrow are
                // recolored, because this block has no try/catch.
                holder?.tvSettingsName?.setTextColor(typedValueTextColor!!)
                holder?.ivSettings?.setColorFilter(typedValueTextColor)
                holder?.ivArrowRight?.setColorFilter(typedValueTextColor)

            }
        }
        private fun performScaleXAnimation(scale: Float) {
        }

        private fun performScaleYAnimation(scale: Float) {
        }

    }

}
