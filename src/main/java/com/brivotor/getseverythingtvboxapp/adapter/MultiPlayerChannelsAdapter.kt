/*
 * Turns a list of live-channel records into focusable rows, each showing the channel number, name,
 * logo, current programme and an EPG progress bar. onCreateViewHolder inflates a row, ViewHolder
 * looks up its views once, and onBindViewHolder fills them and attaches click and focus listeners.
 * A click is routed by the hosting activity's type: MultiScreenIJKActivity gets a stream id,
 * number and link, chosen by app type and allowed format, while CatchUpActivity gets the archive
 * popup data. The allowedFormat field is read once at construction and shared by every row's click
 * handler, which may rewrite it.
 */
package com.brivotor.getseverythingtvboxapp.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.activity.CatchUpActivity
import com.brivotor.getseverythingtvboxapp.activity.MultiScreenIJKActivity
import com.brivotor.getseverythingtvboxapp.model.LiveStreamsDBModel
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.brivotor.getseverythingtvboxapp.utils.Common


import java.util.ArrayList

class MultiPlayerChannelsAdapter(
    private val context: Context,
    private val filteredList: ArrayList<LiveStreamsDBModel>?
) : RecyclerView.Adapter<MultiPlayerChannelsAdapter.ViewHolder>() {
    private var sharedPreferences: SharedPreferences? = context.getSharedPreferences(
        AppConst.LOGIN_SHARED_PREFERENCE,
        Context.MODE_PRIVATE
    )
    private var settingsPreferences = context?.getSharedPreferences(
        AppConst.SETTINGS_SHARED_PREFERENCE,
        Context.MODE_PRIVATE
    )
    /**
     * Read once when the adapter is built and defaults to an empty string. The click handler later
     * strips its dots in place, so that change carries over to all later clicks on any row.
     */
    private var allowedFormat: String? = settingsPreferences?.getString(AppConst.LOGIN_PREF_ALLOWED_FORMAT, "")

    /**
     * Any exception in the main try block is swallowed, which leaves the row bound only up to the
     * step that failed.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val m3u8Link: String = filteredList?.get(position)?.m3u8Link ?: ""
        // If reading the TS link throws, bind returns at once and the row's views are not touched.
        val tsLink: String = try {
            filteredList?.get(position)?.tsLink ?: ""
        } catch (e: Exception) {
            return
        }

        try {
            val name: String? = filteredList?.get(position)?.name
            val num: String? = filteredList?.get(position)?.num
            val streamIcon: String? = filteredList?.get(position)?.streamIcon
            val programName: String? = filteredList?.get(position)?.programName
            val programTime: String? = filteredList?.get(position)?.programTime
            val epgPercentage: Int? = filteredList?.get(position)?.epgPercentage


            if (!num.isNullOrEmpty()) {
                holder.tvChannelNum?.text = num
            }
            if (!name.isNullOrEmpty()) {
                holder.tvChannelName?.text = name
            }
            // Programme fields are cleared and the bar hidden first, so the steps below always
            // start from a blank state.
            holder.tvProgramInfo?.text = ""
            holder.tvProgramDuration?.text = ""
            holder.progressBarProgram?.visibility = View.GONE

            // A Glide failure is ignored and the logo view is left as it was.
            try {
                Glide.with(context).asBitmap()
                    .load(streamIcon)
                    .into(holder.ivChannelLogo!!)
            } catch (e: Exception) {
            }


            if (!programName.isNullOrEmpty()) {
                holder.tvProgramInfo?.text = programName
            } else {
                holder.tvProgramInfo?.text = context.getString(R.string.no_program_found)
            }

            if (!programTime.isNullOrEmpty()) {
                holder.tvProgramDuration?.text = programTime
            } else {
                holder.tvProgramDuration?.text = ""
            }

            // Both branches show the bar. A null or 0 percentage gives progress 0, while 45 gives
            // progress 45.
            if (epgPercentage == null || epgPercentage == 0) {
                holder.progressBarProgram?.visibility = View.VISIBLE
                holder.progressBarProgram?.setProgress(0)
            } else {
                holder.progressBarProgram?.visibility = View.VISIBLE
                holder.progressBarProgram?.setProgress(epgPercentage)

            }

            // The listener captures this bind's position, tsLink and m3u8Link, and rereads list
            // fields by that position when clicked.
            holder.containerLiveChannel?.setOnClickListener {
                try {
                    var linkTS = tsLink

                    if (context is MultiScreenIJKActivity) {
                        // In API mode an empty link is passed, and the call is made only when
                        // streamId is non-empty.
                        if (Common.getCurrentAPPType(context) == AppConst.TYPE_API) {
                            val streamId: String? = filteredList?.get(position)?.streamId
                            if (!streamId.isNullOrEmpty()) {
                                val streamId: String? = filteredList?.get(position)?.streamId
                                val num: String? = filteredList?.get(position)?.num
                                context.handleChannelClick(streamId,num,"")
                            }
                        } else if (Common.getCurrentAPPType(context) == AppConst.TYPE_ONESTREAM_API) {
                            if (allowedFormat != null) {
                                // replace removes every dot, not just the leading one. For
                                // example, ".ts" becomes "ts" and ".m3u8" becomes "m3u8". Because
                                // the field itself is overwritten, later clicks see the stripped
                                // value.
                                if (allowedFormat!!.startsWith(".")) {
                                    allowedFormat =
                                        allowedFormat!!.replace(".", "")
                                }
                            }

                            // Use the HLS link unless the allowed output format is ts
                            if (!allowedFormat.equals("ts")
                            ) {
                                // An allowed format of "", "m3u8" or null makes the equals check
                                // false, so the HLS link is used. Only "ts" keeps the TS link.
                                linkTS = m3u8Link
                            }
                            val streamId: String? = filteredList?.get(position)?.streamId
                            val num: String? = filteredList?.get(position)?.num
                            // Unlike API mode, this call is made even when streamId is null or
                            // empty.
                            context.handleChannelClick(streamId,num,linkTS)
                        }
                    } else if (context is CatchUpActivity) {
                        val streamId: String? = filteredList?.get(position)?.streamId
                        if (!streamId.isNullOrEmpty()) {
                            val epgChannelId: String? = filteredList?.get(position)?.epgChannelId
                            val streamId: String? = filteredList?.get(position)?.streamId
                            val num: String? = filteredList?.get(position)?.num
                            val name: String? = filteredList?.get(position)?.name
                            val streamIcon: String? = filteredList?.get(position)?.streamIcon
                            val tvArchiveDuration: String? = filteredList?.get(position)?.tvArchiveDuration
                            (context as CatchUpActivity).showTVArchivePopup(
                                epgChannelId,
                                streamId,
                                num,
                                name,
                                streamIcon,
                                tvArchiveDuration
                            )
                        }
                    }
                } catch (e: Exception) {
                }
            }

            // A new listener is set on every bind and replaces the one from the row's previous
            // item.
            holder.containerLiveChannel?.onFocusChangeListener = OnFocusChangeAccountListener(holder)

        } catch (e: Exception) {
        }
    }


    /**
     * Highlights a row on focus by making its arrow and all four texts white. On focus loss they
     * go back to the theme's text colour.
     */
    inner class OnFocusChangeAccountListener(private val holder: ViewHolder?) : View.OnFocusChangeListener {
        @SuppressLint("ResourceType")
        override fun onFocusChange(v: View, hasFocus: Boolean) {
            if (hasFocus) {
                holder?.ivArrowIconRight?.setColorFilter(
                    ResourcesCompat.getColor(context.resources, R.color.white, null),
                    android.graphics.PorterDuff.Mode.SRC_IN
                )
                holder?.tvChannelName?.setTextColor(
                    ResourcesCompat.getColor(
                        context.resources,
                        R.color.white,
                        null
                    )
                )
                holder?.tvChannelNum?.setTextColor(ResourcesCompat.getColor(context.resources, R.color.white, null))
                holder?.tvProgramDuration?.setTextColor(
                    ResourcesCompat.getColor(
                        context.resources,
                        R.color.white,
                        null
                    )
                )
                holder?.tvProgramInfo?.setTextColor(ResourcesCompat.getColor(context.resources, R.color.white, null))
            } else {
                // The unfocused colour comes from the textColorAttr theme attribute, resolved by
                // Common for the current context.
                val typeValue = R.attr.textColorAttr
                val themeColor = Common.getColorAccordingToTheme(context, typeValue)
                holder?.ivArrowIconRight?.setColorFilter(themeColor)
                holder?.tvChannelName?.setTextColor(themeColor)
                holder?.tvChannelNum?.setTextColor(themeColor)
                holder?.tvProgramDuration?.setTextColor(themeColor)
                holder?.tvProgramInfo?.setTextColor(themeColor)
            }
        }

    }

    /**
     * The row is inflated against the parent for layout params but not attached, as RecyclerView
     * requires.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView: View =
            LayoutInflater.from(context).inflate(R.layout.layout_live_channels_adapter_multiscreen, parent, false)
        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        // A null list gives zero rows, so onBindViewHolder is never called with a position into
        // it.
        return filteredList?.size ?: 0
    }

    /**
     * Views are looked up once per inflated row. A null view throws in the superclass call, and
     * any id missing from the layout leaves its field null, so the bind steps simply skip it.
     */
    inner class ViewHolder(view: View?) : RecyclerView.ViewHolder(view!!) {
        var tvChannelNum: TextView? = view?.findViewById(R.id.tv_channel_num)
        var tvChannelName: TextView? = view?.findViewById(R.id.tv_channel_name)
        var tvProgramInfo: TextView? = view?.findViewById(R.id.tv_program_info)
        var tvProgramDuration: TextView? = view?.findViewById(R.id.tv_program_duration)
        var progressBarProgram: SeekBar? = view?.findViewById(R.id.pb_program)
        var containerLiveChannel: ConstraintLayout? = view?.findViewById(R.id.cl_live_channel)
        var ivChannelLogo: ImageView? = view?.findViewById(R.id.iv_channel_logo)
        var ivArrowIconRight: ImageView? = view?.findViewById(R.id.iv_arrow_icon_right)

    }

}
