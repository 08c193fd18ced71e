/*
 * Backs a RecyclerView list of EPG sources on the settings screen, showing each source's name,
 * URL, whether it is the default and its download state. On each bind, the status record for the
 * source is looked up through Common.liveStreamDBHandler under the key "epg" and the source's id,
 * and mapped to a label, colour, spinner and arrow state. Click and focus listeners call back into
 * the hosting context only when it is a SettingsActivity: clicks open the editor, and focus
 * changes set that activity's navigation flags. On focus, the row is also recoloured white and the
 * name marquee is scheduled on a single main-thread Handler that every row shares.
 */
package com.brivotor.getseverythingtvboxapp.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.activity.SettingsActivity
import com.brivotor.getseverythingtvboxapp.model.EPGSourcesModel
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.brivotor.getseverythingtvboxapp.utils.Common
import androidx.core.content.res.ResourcesCompat
import java.util.Locale

/**
 * A null epgSourceList yields an empty list rather than a crash, and any host other than
 * SettingsActivity gets rows that display but do nothing on click.
 */
class EPGSourcesAdapter(
    private val context: Context,
    private val epgSourceList: ArrayList<EPGSourcesModel>?
) : RecyclerView.Adapter<EPGSourcesAdapter.ViewHolder>() {
    /**
     * A single Handler serves all rows, so removeCallbacksAndMessages(null) from any row cancels a
     * marquee start that another row has already posted.
     */
    private var handlerEPGSourceNameScroller: Handler? = Handler(Looper.getMainLooper())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val listItem = inflater.inflate(R.layout.layout_epg_sources_adapter, parent, false)
        return ViewHolder(listItem)
    }

    /**
     * The whole bind sits inside one try/catch, so a failure part-way, such as a bad index or an
     * unparsable status time, skips every later step, including the click and focus listeners, for
     * that row.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        var i = position
        try {
            val item_id: Int? = epgSourceList?.get(i)?.idAuto
            // The default flag is compared as the string "1", so any other value, or a null
            // source, takes the non-default branch. Text gravity is set only in this branch.
            if (epgSourceList?.get(i)?.default_source == "1") {
                if (Common.isSelectedLocaleRTL(context)) {
                    holder.tvEPGSourceName?.setGravity(Gravity.END or Gravity.CENTER_VERTICAL)
                    holder.tvEPGSourceLink?.setGravity(Gravity.END or Gravity.CENTER_VERTICAL)
                    holder.tvEPGSourceStatus?.setGravity(Gravity.END or Gravity.CENTER_VERTICAL)
                } else {
                    holder.tvEPGSourceName?.setGravity(Gravity.START or Gravity.CENTER_VERTICAL)
                    holder.tvEPGSourceLink?.setGravity(Gravity.START or Gravity.CENTER_VERTICAL)
                    holder.tvEPGSourceStatus?.setGravity(Gravity.START or Gravity.CENTER_VERTICAL)
                }

                // The first character is upper-cased with Locale.ROOT, so the result does not
                // depend on the device language; for example "xmltv" becomes "Xmltv". A null or
                // empty name skips this, and a null name is later concatenated as the text "null".
                var nameWithFirstCharAsCapital: String? = epgSourceList?.get(i)?.name
                if (nameWithFirstCharAsCapital != null && nameWithFirstCharAsCapital.isNotEmpty())
                    nameWithFirstCharAsCapital =
                        nameWithFirstCharAsCapital.substring(0, 1).uppercase(Locale.ROOT) + nameWithFirstCharAsCapital.substring(
                            1,
                            nameWithFirstCharAsCapital.length
                        )
                // Panel-type sources have no URL to show, so the link line is removed and the name
                // gets the built-in label plus the default label.
                if (epgSourceList?.get(i)?.source_type == AppConst.EPG_SOURCE_TYPE_PANEL) {
                    holder.tvEPGSourceName?.text =
                        nameWithFirstCharAsCapital + " - " +
                                context.resources.getString(R.string.inbuilt_epg_source) + " " +
                                context.resources.getString(R.string.default_option)
                    holder.tvEPGSourceLink?.visibility = View.GONE
                } else {
                    holder.tvEPGSourceName?.text =
                        nameWithFirstCharAsCapital + " " + context.resources.getString(R.string.default_option)
                    holder.tvEPGSourceLink?.visibility = View.VISIBLE
                }

                // Only this branch checks the radio button; the else branch unchecks it, so a
                // recycled row never keeps a stale check.
                holder.rbEpgSource?.isChecked = true

            } else {
                var nameWithFirstCharAsCapital: String? = epgSourceList?.get(i)?.name
                if (nameWithFirstCharAsCapital != null && nameWithFirstCharAsCapital.isNotEmpty())
                    nameWithFirstCharAsCapital =
                        nameWithFirstCharAsCapital.substring(0, 1).uppercase(Locale.ROOT) + nameWithFirstCharAsCapital.substring(
                            1,
                            nameWithFirstCharAsCapital.length
                        )
                // Non-default rows start with progress, status and last-updated hidden. The status
                // block below re-shows them only when a status record exists.
                holder.progress?.visibility = View.GONE
                holder.tvEPGSourceStatus?.visibility = View.GONE
                holder.tvLastUpdatedEPG?.visibility = View.GONE
                holder.rbEpgSource?.isChecked = false
                if (epgSourceList?.get(i)?.source_type == AppConst.EPG_SOURCE_TYPE_PANEL) {
                    holder.tvEPGSourceName?.text =
                        nameWithFirstCharAsCapital + " - " + context.resources.getString(R.string.inbuilt_epg_source)
                    holder.tvEPGSourceLink?.visibility = View.GONE
                } else {
                    holder.tvEPGSourceName?.text = nameWithFirstCharAsCapital
                    holder.tvEPGSourceLink?.visibility = View.VISIBLE
                }
            }
            //epg status
            val epgStatusModel = Common.liveStreamDBHandler?.getdateDBStatus(
                "epg",
                item_id.toString()
            )

            if (epgStatusModel != null) {
                // time is read as epoch milliseconds in a string; the !! and toLong() throw on
                // null or non-numeric text, which the outer catch absorbs.
                if (epgStatusModel.status != null && (epgStatusModel.status == AppConst.PROCESSING_STATUS)) {
                    // an update still "processing" after 10 minutes is shown as failed
                    if ((System.currentTimeMillis() - epgStatusModel.time!!.toLong()) > 600000L) {
                        holder.progress?.visibility = View.GONE
                        holder.ivArrowRight?.visibility = View.VISIBLE
                        holder.tvEPGSourceLink?.visibility = View.GONE
                        holder.tvEPGSourceStatus?.visibility = View.VISIBLE
                        holder.tvEPGSourceStatus?.text =
                            context.resources.getString(R.string.d_failed)
                        holder.tvEPGSourceStatus?.setTextColor(
                            ResourcesCompat.getColor(
                                context.resources,
                                R.color.red_status,
                                null
                            )
                        )
                        holder.tvLastUpdatedEPG?.visibility = View.GONE
                    } else {
                        // An update still in progress shows the spinner, hides the arrow without
                        // collapsing its space, and colours "updating" with the theme colour
                        // rather than a fixed status colour.
                        holder.progress?.visibility = View.VISIBLE
                        holder.ivArrowRight?.visibility = View.INVISIBLE
                        holder.tvEPGSourceStatus?.visibility = View.VISIBLE
                        holder.tvEPGSourceStatus?.text =
                            context.resources.getString(R.string.updating)


                        val selectedTheme = Common.getColorAccordingToTheme(
                            context, R.attr.themeColor
                        )

                        holder.tvEPGSourceStatus?.setTextColor(selectedTheme)
                        holder.tvLastUpdatedEPG?.visibility = View.GONE
                    }
                } else if (epgStatusModel.status != null && (epgStatusModel.status == AppConst.DOWNLOADED_STATUS)) {
                    holder.progress?.visibility = View.GONE
                    holder.ivArrowRight?.visibility = View.VISIBLE
                    holder.tvEPGSourceStatus?.visibility = View.VISIBLE
                    holder.tvEPGSourceStatus?.text =
                        context.resources.getString(R.string.downloaded)
                    holder.tvEPGSourceStatus?.setTextColor(
                        ResourcesCompat.getColor(
                            context.resources,
                            R.color.green_status,
                            null
                        )
                    )
                    // A null or empty time gives a difference of 0, which is passed to
                    // Common.toDuration as is. For example, a time 3600000 ms in the past passes
                    // 3600000.
                    val epgLastUpdatedDiff: Long =
                        if (epgStatusModel.time != null && epgStatusModel.time != "") (System.currentTimeMillis() - epgStatusModel.time!!.toLong()) else 0
                    holder.tvLastUpdatedEPG?.text =
                        context.resources.getString(R.string.last_updated) + " " + Common.toDuration(
                            epgLastUpdatedDiff
                        )
                    holder.tvLastUpdatedEPG?.visibility = View.VISIBLE
                } else if (epgStatusModel.status != null && (epgStatusModel.status == AppConst.NOT_DOWNLOADED_STATUS)) {
                    holder.progress?.visibility = View.GONE
                    holder.tvEPGSourceStatus?.visibility = View.VISIBLE
                    holder.ivArrowRight?.visibility = View.INVISIBLE
                    holder.tvEPGSourceStatus?.text =
                        context.resources.getString(R.string.not_downloaded)
                    holder.tvEPGSourceStatus?.setTextColor(
                        ResourcesCompat.getColor(
                            context.resources,
                            R.color.red_status,
                            null
                        )
                    )
                    holder.tvLastUpdatedEPG?.visibility = View.GONE
                } else if (epgStatusModel.status != null && (epgStatusModel.status == AppConst.FAILED_STATUS)) {
                    holder.progress?.visibility = View.GONE
                    holder.tvEPGSourceStatus?.visibility = View.VISIBLE
                    holder.ivArrowRight?.visibility = View.INVISIBLE
                    holder.tvEPGSourceStatus?.text =
                        context.resources.getString(R.string.d_failed)
                    holder.tvEPGSourceStatus?.setTextColor(
                        ResourcesCompat.getColor(
                            context.resources,
                            R.color.red_status,
                            null
                        )
                    )
                    holder.tvLastUpdatedEPG?.visibility = View.GONE
                } else {
                    holder.progress?.visibility = View.GONE
                    holder.tvEPGSourceStatus?.visibility = View.VISIBLE
                    holder.tvEPGSourceStatus?.text =
                        context.resources.getString(R.string.not_downloaded)
                    holder.tvEPGSourceStatus?.setTextColor(
                        ResourcesCompat.getColor(
                            context.resources,
                            R.color.red_status,
                            null
                        )
                    )
                    holder.tvLastUpdatedEPG?.visibility = View.GONE
                }
            }

            // The URL text is set even when the link view was hidden above, so only visibility
            // decides whether it appears.
            if (holder.tvEPGSourceLink != null) {
                holder.tvEPGSourceLink?.text = epgSourceList?.get(i)?.epgurl
            }
            // The lambda captures the index from this bind, so it edits the item at that index in
            // the list as it stands at click time.
            holder.llContainer?.setOnClickListener {
                if (context is SettingsActivity) {
                    context.editEPGSource(epgSourceList?.get(i))
                }
            }
            // A fresh focus listener is attached on every bind, replacing the one from the view's
            // previous position.
            holder.llContainer?.onFocusChangeListener =
                OnFocusChangeAccountListener(holder, i)
        } catch (ignored: Exception) {
        }
    }

    /**
     * A null list makes the cast to Int throw; the catch turns that into a count of 0.
     */
    override fun getItemCount(): Int {
        var size = 0
        try {
            size = epgSourceList?.size as Int
        } catch (ignored: Exception) {
        }
        return size
    }

    /**
     * Views are looked up once per holder and kept nullable, so a layout without one of these ids
     * makes the related calls no-ops instead of crashing.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvEPGSourceName: TextView? = null
        var tvEPGSourceLink: TextView? = null
        var tvEPGSourceStatus: TextView? = null
        var tvLastUpdatedEPG: TextView? = null
        var llContainer: ConstraintLayout? = null
        var ivArrowRight: ImageView? = null
        var rbEpgSource: RadioButton? = null
        var progress: ProgressBar? = null

        init {
            tvEPGSourceName = itemView.findViewById(R.id.tv_epg_source_name)
            tvEPGSourceLink = itemView.findViewById(R.id.tv_epg_source_link)
            tvEPGSourceStatus = itemView.findViewById(R.id.tv_epg_source_status)
            tvLastUpdatedEPG = itemView.findViewById(R.id.tv_last_updated_epg)
            llContainer = itemView.findViewById(R.id.container_epg_source)
            ivArrowRight = itemView.findViewById(R.id.iv_arrow_right)
            rbEpgSource = itemView.findViewById(R.id.rb_epg_source)
            progress = itemView.findViewById(R.id.progress)
        }
    }

    /**
     * Holds the holder and the bound index so focus handling can restyle that row and compare the
     * index with the list size.
     */
    inner class OnFocusChangeAccountListener(
        private val holder: ViewHolder?,
        var position: Int
    ) :
        View.OnFocusChangeListener {
        @SuppressLint("ResourceType")
        override fun onFocusChange(v: View, hasFocus: Boolean) {
            if (hasFocus) {
                try {
                    if (context is SettingsActivity) {
                        // The flag is set on every focus gain; this class never sets it back to
                        // false.
                        context.shouldNavigateBetweenScreens = true
                    }
                } catch (ignored: Exception) {
                }
                try {
                    // The last row is index size-1; for 5 sources only position 4 sets the flag to
                    // "true". The cast throws for other hosts, which the catch ignores.
                    if (position == epgSourceList?.size?.minus(1)) {
                        (context as SettingsActivity).isLastItemInEPGSourcesAdapter = "true"
                    }
                } catch (ignored: Exception) {
                }
                try {
                    // Cancelling first means at most one marquee start is pending, so moving
                    // quickly between rows does not select names of rows already left.
                    handlerEPGSourceNameScroller?.removeCallbacksAndMessages(null)
                } catch (ignored: Exception) {
                }
                try {
                    // start the name marquee after a short delay
                    handlerEPGSourceNameScroller?.postDelayed({
                        holder?.tvEPGSourceName?.isSelected = true
                    }, 1500)
                } catch (ignored: Exception) {
                }
                try {
                    // The focused row turns white: the arrow is tinted with SRC_IN, then the link,
                    // name, last-updated text and radio tint. The status label keeps its status
                    // colour.
                    holder?.ivArrowRight?.setColorFilter(
                        ResourcesCompat.getColor(
                            context.resources,
                            R.color.white,
                            null
                        ), PorterDuff.Mode.SRC_IN
                    )
                    holder?.tvEPGSourceLink?.setTextColor(
                        ResourcesCompat.getColor(
                            context.resources,
                            R.color.white,
                            null
                        )
                    )
                    holder?.tvEPGSourceName?.setTextColor(
                        ResourcesCompat.getColor(
                            context.resources,
                            R.color.white,
                            null
                        )
                    )
                    holder?.tvLastUpdatedEPG?.setTextColor(
                        ResourcesCompat.getColor(
                            context.resources,
                            R.color.white,
                            null
                        )
                    )
                    holder?.rbEpgSource?.buttonTintList =
                        ColorStateList.valueOf(
                            ResourcesCompat.getColor(
                                context.resources,
                                R.color.white,
                                null
                            )
                        )
                } catch (ignored: Exception) {
                }
            } else {
                // Every focus loss resets the last-item flag to "false", whatever the row's
                // position.
                try {
                    (context as SettingsActivity).isLastItemInEPGSourcesAdapter = "false"
                } catch (ignored: Exception) {
                }
                try {
                    // Deselecting stops the name scrolling, and the removal drops a pending select
                    // so it cannot fire after focus has left.
                    holder?.tvEPGSourceName?.isSelected = false
                    handlerEPGSourceNameScroller?.removeCallbacksAndMessages(null)
                } catch (ignored: Exception) {
                }
                // Unfocused rows return to the theme colour. setColorFilter(int) uses the
                // platform's default SRC_ATOP mode, unlike the SRC_IN used on focus.
                val selectedTheme = Common.getColorAccordingToTheme(
                    context, R.attr.themeColor
                )
                holder?.ivArrowRight?.setColorFilter(selectedTheme)
                holder?.tvEPGSourceName?.setTextColor(selectedTheme)
                holder?.tvEPGSourceLink?.setTextColor(selectedTheme)
                holder?.tvLastUpdatedEPG?.setTextColor(selectedTheme)
                holder?.rbEpgSource?.buttonTintList = ColorStateList.valueOf(selectedTheme)
            }
        }

    }
}
