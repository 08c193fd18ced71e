/*
 * Displays settings sub-options in a RecyclerView, with each row showing a name, extra info and an
 * icon taken from its SettingsSubOptionsModel. Each bind attaches a focus listener to the row
 * container. When a row gains focus, the listener turns the row white and sends its name to the
 * hosting SettingsActivity as the third-panel title. It then swaps the fragment in
 * fl_third_container_fragments, choosing it by the model's fragmentNames key. When focus leaves,
 * the row takes the theme's unfocused color, so the focused row is the only one that looks
 * highlighted.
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
import androidx.recyclerview.widget.RecyclerView
import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.activity.SettingsActivity
import com.brivotor.getseverythingtvboxapp.fragment.AllowPushNotificationsFragment
import com.brivotor.getseverythingtvboxapp.fragment.AppStoragePreferencesFragment
import com.brivotor.getseverythingtvboxapp.fragment.AutoClearCacheFragment
import com.brivotor.getseverythingtvboxapp.fragment.AutoPlayNextEpisodeFragment
import com.brivotor.getseverythingtvboxapp.fragment.EmptyFragment
import com.brivotor.getseverythingtvboxapp.fragment.LanguageFragment
import com.brivotor.getseverythingtvboxapp.fragment.SortingFragment
import com.brivotor.getseverythingtvboxapp.fragment.StreamFormatFragment
import com.brivotor.getseverythingtvboxapp.fragment.SubtitleFragment
import com.brivotor.getseverythingtvboxapp.fragment.UserAgentFragment
import com.brivotor.getseverythingtvboxapp.fragment.WatchingHistoryFragment
import com.brivotor.getseverythingtvboxapp.model.SettingsSubOptionsModel
import com.brivotor.getseverythingtvboxapp.utils.Common
import java.util.ArrayList

/**
 * itemsList may be null in the constructor, but getItemCount dereferences it with !!, so a null
 * list fails as soon as RecyclerView asks for the count.
 */
class GeneralSettingsAdapter(
    private val context: Context,
    private val itemsList: ArrayList<SettingsSubOptionsModel>?,

) : RecyclerView.Adapter<GeneralSettingsAdapter.ViewHolder>() {

    /**
     * Caches the row's views from settings_adapter_sub_items once per holder, so later binds and
     * focus changes can reuse them without looking them up again.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivSettings: ImageView? =
            itemView.findViewById(R.id.iv_settings)
        /**
         * Unlike the other fields, this one uses a hard as cast, so the layout must contain
         * iv_arrow_right or creating the holder throws.
         */
        var ivArrowRight: ImageView? =
            itemView.findViewById<View>(R.id.iv_arrow_right) as ImageView
        var tvSettingsTitle: TextView? =
            itemView.findViewById(R.id.tv_settings_title)
        var tvSettingsSubTitle: TextView? =
            itemView.findViewById(R.id.tv_settings_subtitle)
        var llContainer: ConstraintLayout? =
            itemView.findViewById(R.id.ll_container)

    }


    /**
     * Inflates with attachToRoot false because RecyclerView attaches the row itself; parent is
     * passed only so the layout params resolve.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.settings_adapter_sub_items, parent, false)
        return ViewHolder(itemView)
    }

    /**
     * Everything runs in one try, so a failure stops the bind partway through. For example, a null
     * settingsIcons hits !! at the icon step and skips the listener assignment, which leaves that
     * row with no focus handling.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            holder.tvSettingsTitle?.text = itemsList?.get(position)?.settingsName
            holder.tvSettingsSubTitle?.text = itemsList?.get(position)?.settingsExtraInfo
            holder.ivSettings?.setImageResource(itemsList?.get(position)?.settingsIcons!!)

            // A new listener is created on every bind and captures this holder and position, so it
            // always reads the item that was bound most recently.
            holder.llContainer?.onFocusChangeListener =
                OnFocusChangeAccountListener(holder, position)
        } catch (ex: Exception) {
        }
    }


    override fun getItemCount(): Int {
        return itemsList!!.size
    }


    /**
     * Keeps the holder and the list position so focus events can restyle that row and look up its
     * model.
     */
    inner class OnFocusChangeAccountListener(
        private val holder: ViewHolder?,
        var position: Int
    ) :
        View.OnFocusChangeListener {


        @SuppressLint("ResourceType")
        override fun onFocusChange(v: View, hasFocus: Boolean) {
            // Only the focused path switches fragments; losing focus never changes the third
            // panel.
            if (hasFocus) {
                // The cast to SettingsActivity is the first statement in the try, so in any other
                // context it throws and the recoloring and fragment switch below are skipped
                // silently.
                try {
                    (context as SettingsActivity).updateThirdFragmentTitle(itemsList?.get(position)?.settingsName)
                    // The focus path applies white with SRC_IN, which replaces the icon's colour
                    // while keeping its shape.
                    holder?.ivSettings?.setColorFilter(
                        ResourcesCompat.getColor(
                            context.resources,
                            R.color.white,
                            null
                        ), PorterDuff.Mode.SRC_IN
                    )

                    holder?.ivArrowRight?.setColorFilter(
                        ResourcesCompat.getColor(
                            context.resources,
                            R.color.white,
                            null
                        ), PorterDuff.Mode.SRC_IN
                    )

                    holder?.tvSettingsTitle?.setTextColor(
                        ResourcesCompat.getColor(
                            context.resources,
                            R.color.white, null
                        )
                    )
                    // Selected state mirrors focus here and is cleared again in the unfocused
                    // branch.
                    holder?.tvSettingsTitle?.isSelected =true
                    holder?.tvSettingsSubTitle?.setTextColor(
                        ResourcesCompat.getColor(
                            context.resources,
                            R.color.white, null
                        )
                    )

                    // Show the matching settings page, unless it is already shown
                    when (itemsList?.get(position)?.fragmentNames) {

                        "fragment_language" -> {
                            // This return exits onFocusChange itself. For example, refocusing the
                            // language row while LanguageFragment is already in the container
                            // keeps that instance and its state rather than recreating it.
                            if (context.supportFragmentManager.findFragmentById(R.id.fl_third_container_fragments) is LanguageFragment) return
                            replaceCustomFragment(LanguageFragment())
                        }
                        "fragment_app_storage_preferences" -> {
                            if (context.supportFragmentManager.findFragmentById(R.id.fl_third_container_fragments) is AppStoragePreferencesFragment) return
                            replaceCustomFragment(AppStoragePreferencesFragment())
                        }
                        "fragment_auto_clear_cache" -> {
                            if (context.supportFragmentManager.findFragmentById(R.id.fl_third_container_fragments) is AutoClearCacheFragment) return
                            replaceCustomFragment(AutoClearCacheFragment())
                        }
                        "fragment_autoplay_next_episode" -> {
                            if (context.supportFragmentManager.findFragmentById(R.id.fl_third_container_fragments) is AutoPlayNextEpisodeFragment) return
                            replaceCustomFragment(AutoPlayNextEpisodeFragment())
                        }
                        "fragment_user_agent" -> {
                            if (context.supportFragmentManager.findFragmentById(R.id.fl_third_container_fragments) is UserAgentFragment) return
                            replaceCustomFragment(UserAgentFragment())
                        }
                        "fragment_sort" -> {
                            if (context.supportFragmentManager.findFragmentById(R.id.fl_third_container_fragments) is SortingFragment) return
                            replaceCustomFragment(SortingFragment())
                        }
                        "fragment_watching_history" -> {
                            if (context.supportFragmentManager.findFragmentById(R.id.fl_third_container_fragments) is WatchingHistoryFragment) return
                            replaceCustomFragment(WatchingHistoryFragment())
                        }
                        "fragment_active_subtitle" -> {
                            if (context.supportFragmentManager.findFragmentById(R.id.fl_third_container_fragments) is SubtitleFragment) return
                            replaceCustomFragment(SubtitleFragment())
                        }
                        "fragment_stream_format" -> {
                            if (context.supportFragmentManager.findFragmentById(R.id.fl_third_container_fragments) is StreamFormatFragment) return
                            replaceCustomFragment(StreamFormatFragment())
                        }
                        "fragment_allow_push_notifications" -> {
                            if (context.supportFragmentManager.findFragmentById(R.id.fl_third_container_fragments) is AllowPushNotificationsFragment) return
                            replaceCustomFragment(AllowPushNotificationsFragment())
                        }

                        else -> {
                            // Handles a null fragmentNames and any unknown key. There is no
                            // already-shown check here, so each focus on such a row commits a new
                            // EmptyFragment.
                            replaceCustomFragment(EmptyFragment())
                        }
                    }
                } catch (ex: Exception) {
                }
            } else {
                // This branch sits outside any try, so an exception from the colour lookup reaches
                // the caller.
                val color =
                    Common.getColorAccordingToTheme(context, R.attr.unfocusedItemColor)
                holder?.tvSettingsTitle?.setTextColor(color)
                holder?.tvSettingsTitle?.isSelected =false
                holder?.tvSettingsSubTitle?.setTextColor(color)
                // setColorFilter with only a colour uses the default SRC_ATOP mode, unlike the
                // explicit SRC_IN used on focus.
                holder?.ivSettings?.setColorFilter(color)
                holder?.ivArrowRight?.setColorFilter(color)
            }

        }

        /**
         * Builds the transaction only when the context is a SettingsActivity; otherwise the call
         * does nothing.
         */
        private fun replaceCustomFragment(fragment: Fragment) {
            if (context is SettingsActivity) {
                val fragManager = context.supportFragmentManager.beginTransaction()
                fragManager.setCustomAnimations(
                    R.anim.fade_in,
                    R.anim.fade_out
                )
                // replace removes whatever the container holds. commit is asynchronous, so the
                // findFragmentById checks in onFocusChange see the new fragment only after this
                // transaction has run.
                fragManager.replace(R.id.fl_third_container_fragments, fragment)
                    .commit()
            }
        }
    }
}
