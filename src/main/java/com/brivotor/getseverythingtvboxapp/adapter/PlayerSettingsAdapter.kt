/*
 * Shows player settings as RecyclerView rows and, when a row's container gains focus, highlights
 * that row and puts the matching options fragment into the settings activity's third pane.
 * onBindViewHolder fills each row from itemsList and attaches a focus listener tied to that holder
 * and position. The listener then reads the same list entry's name and fragment key. The
 * focus-gained path needs the context to be a SettingsActivity; if that cast or any later step
 * throws, the exception is swallowed and the remaining steps are skipped. Losing focus restores
 * the theme's unfocused color.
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
import androidx.recyclerview.widget.RecyclerView

import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.activity.SettingsActivity
import com.brivotor.getseverythingtvboxapp.fragment.BufferSizeLimitFragment
import com.brivotor.getseverythingtvboxapp.fragment.EmptyFragment
import com.brivotor.getseverythingtvboxapp.fragment.FragmentOpenGL
import com.brivotor.getseverythingtvboxapp.fragment.FragmentOpenSL
import com.brivotor.getseverythingtvboxapp.fragment.PlayerDecoderFragment
import com.brivotor.getseverythingtvboxapp.fragment.ShowNetworkSpeedInPlayerFragment
import com.brivotor.getseverythingtvboxapp.model.SettingsSubOptionsModel
import com.brivotor.getseverythingtvboxapp.utils.Common


import java.util.ArrayList

/**
 * The list is used as given: a null list yields zero rows, and every position indexes straight
 * into it.
 */
class PlayerSettingsAdapter(private val context: Context,
                            private val itemsList: ArrayList<SettingsSubOptionsModel>?) : RecyclerView.Adapter<PlayerSettingsAdapter.ViewHolder>() {

    /**
     * The position is captured at bind time, so focus reads itemsList at that index; rebinding a
     * holder installs a fresh listener with the new position.
     */
    inner class OnFocusChangeAccountListener(
        private val holder: ViewHolder?,
        var position: Int
    ) : View.OnFocusChangeListener {

        @SuppressLint("ResourceType")
        override fun onFocusChange(v: View, hasFocus: Boolean) {
            if (hasFocus) {
                try {
                    // This shadows the adapter's Context with the activity type; a context that is
                    // not a SettingsActivity throws here, and the catch below turns the whole
                    // focus event into a no-op.
                    val context = context as SettingsActivity
                    // The name is null when the list or the entry's field is null, and it is
                    // passed on unchanged.
                    val settingItemName = itemsList?.get(position)?.settingsName
                    context.updateThirdFragmentTitle(settingItemName)
                    // SRC_IN keeps only the icon's alpha and fills it with white, so any icon's
                    // own colors are replaced entirely.
                    holder?.ivSettings?.setColorFilter(
                        ResourcesCompat.getColor(
                            (context as SettingsActivity).resources,
                            R.color.white, null
                        ), PorterDuff.Mode.SRC_IN
                    )
                    holder?.ivArrowRight?.setColorFilter(
                        ResourcesCompat.getColor(
                            (context as SettingsActivity).resources,
                            R.color.white, null
                        ), PorterDuff.Mode.SRC_IN
                    )
                    holder?.tvSettingsTitle?.setTextColor(
                        ResourcesCompat.getColor(
                            (context as SettingsActivity).resources,
                            R.color.white, null
                        )
                    )
                    // The selected state is set only while focused and cleared in the unfocus
                    // branch, so anything the layout ties to it follows focus.
                    holder?.tvSettingsTitle?.isSelected = true
                    holder?.tvSettingsSubTitle?.setTextColor(
                        ResourcesCompat.getColor(
                            (context as SettingsActivity).resources,
                            R.color.white, null
                        )
                    )
                    // Show the options fragment of the focused item in the third pane, unless it is already there
                    when (itemsList?.get(position)?.fragmentNames) {
                        "fragment_network_speed" -> {
                            // This checks what fills the third pane now; returning when it is
                            // already this type keeps the fragment and its state, and skips
                            // replaying the fade when focus returns to the same row.
                            val findFragment = context.supportFragmentManager.findFragmentById(R.id.fl_third_container_fragments)
                            if (findFragment is ShowNetworkSpeedInPlayerFragment) {
                                return
                            } else {
                                val newFragment = ShowNetworkSpeedInPlayerFragment()
                                val transaction = (context as SettingsActivity).supportFragmentManager.beginTransaction()
                                transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                                // replace removes whatever fragment is in the container before
                                // adding the new one, and commit applies the change
                                // asynchronously.
                                transaction.replace(R.id.fl_third_container_fragments, newFragment).commit()
                            }
                        }
                        "fragment_player_decoder" -> {
                            // This repeats the check-then-replace steps of the network speed
                            // branch for the decoder options.
                            val findFragment = context.supportFragmentManager.findFragmentById(R.id.fl_third_container_fragments)
                            if (findFragment is PlayerDecoderFragment) {
                                return
                            } else {
                                val newFragment = PlayerDecoderFragment()
                                val transaction = (context as SettingsActivity).supportFragmentManager.beginTransaction()
                                transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                                transaction.replace(R.id.fl_third_container_fragments, newFragment).commit()
                            }
                        }
                        "fragment_buffer_size_limit" -> {
                            // Each named key maps to exactly one fragment type; adding a setting
                            // needs a new branch here, or it falls through to EmptyFragment.
                            val findFragment = context.supportFragmentManager.findFragmentById(R.id.fl_third_container_fragments)
                            if (findFragment is BufferSizeLimitFragment) {
                                return
                            } else {
                                val newFragment = BufferSizeLimitFragment()
                                val transaction = (context as SettingsActivity).supportFragmentManager.beginTransaction()
                                transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                                transaction.replace(R.id.fl_third_container_fragments, newFragment)
                                    .commit()
                            }
                        }
                        "fragment_opensl" -> {
                            val findFragment = context.supportFragmentManager.findFragmentById(R.id.fl_third_container_fragments)
                            if (findFragment is FragmentOpenSL) {
                                return
                            } else {
                                val newFragment = FragmentOpenSL()
                                val transaction = (context as SettingsActivity).supportFragmentManager.beginTransaction()
                                transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                                transaction.replace(R.id.fl_third_container_fragments, newFragment)
                                    .commit()
                            }
                        }
                        "fragment_opengl" -> {
                            val findFragment = context.supportFragmentManager.findFragmentById(R.id.fl_third_container_fragments)
                            if (findFragment is FragmentOpenGL) {
                                return
                            } else {
                                val newFragment = FragmentOpenGL()
                                val transaction = (context as SettingsActivity).supportFragmentManager.beginTransaction()
                                transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                                transaction.replace(R.id.fl_third_container_fragments, newFragment)
                                    .commit()
                            }
                        }
                        else -> {
                            // Any other key, including null, replaces the pane with no type check,
                            // so each focus on such a row commits a new EmptyFragment.
                            val newFragment = EmptyFragment()
                            val transaction = (context as SettingsActivity).supportFragmentManager.beginTransaction()
                            transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                            transaction.replace(
                                R.id.fl_third_container_fragments,
                                newFragment
                            ).commit()
                        }
                    }
                } catch (_: Exception) {
                }
            } else {
                // This branch is outside the try and uses the adapter's Context, so it runs
                // without the activity cast. The color is resolved from the theme's unfocusedColor
                // attribute, not fixed white.
                val whiteColor = Common.getColorAccordingToTheme(context, R.attr.unfocusedColor)
                holder?.tvSettingsTitle?.setTextColor(whiteColor)
                holder?.tvSettingsSubTitle?.setTextColor(whiteColor)
                holder?.tvSettingsTitle?.isSelected = false
                // The single-argument setColorFilter uses SRC_ATOP, which tints over the icon
                // instead of replacing it as SRC_IN does on focus.
                holder?.ivSettings?.setColorFilter(whiteColor)
                holder?.ivArrowRight?.setColorFilter(whiteColor)
            }
        }

    }

    /**
     * The order matters here: if the icon lookup throws on a null entry or icon, the catch skips
     * the listener line, so the row keeps whatever listener it had before.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            holder.tvSettingsTitle?.text = itemsList?.get(position)?.settingsName
            holder.tvSettingsSubTitle?.text = itemsList?.get(position)?.settingsExtraInfo
            holder.ivSettings?.setImageResource(itemsList?.get(position)?.settingsIcons!!)
            holder.llContainer?.onFocusChangeListener = OnFocusChangeAccountListener(holder, position)
        } catch (_: Exception) {
        }
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row view itself; the parent is
     * passed only so the layout params resolve.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.settings_adapter_sub_items, parent, false
            )
        )
    }

    /**
     * A null list reports 0 rows, so nothing is bound.
     */
    override fun getItemCount(): Int {
        return itemsList?.size ?: 0
    }

    /**
     * Each view is looked up once per holder and kept nullable, which is why the bind and focus
     * code use safe calls.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivSettings: ImageView? = itemView.findViewById(R.id.iv_settings)
        /**
         * Unlike the other lookups, this one uses a non-null cast, so the layout must contain
         * iv_arrow_right as an ImageView or creating the holder throws.
         */
        var ivArrowRight: ImageView? = itemView.findViewById<View>(R.id.iv_arrow_right) as ImageView
        var tvSettingsTitle: TextView? = itemView.findViewById(R.id.tv_settings_title)
        var tvSettingsSubTitle: TextView? = itemView.findViewById(R.id.tv_settings_subtitle)
        var llContainer: ConstraintLayout? = itemView.findViewById(R.id.ll_container)
    }
}
