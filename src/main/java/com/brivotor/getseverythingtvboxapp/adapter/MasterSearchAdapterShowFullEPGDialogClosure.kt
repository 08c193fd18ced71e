/*
 * Fills a full programme-guide table for one channel. It shows the progress bar, runs a block on
 * the IO dispatcher that gets the channel ID and two shared references, then hides the bar and
 * reads those references back in the calling context. When the result flag reads "true" and the
 * programme list has entries, it adds a bold header row, then one focusable row per programme with
 * start time, end time, title and description, and moves focus to the first programme row.
 * Otherwise it hides the table and shows the empty_epg view. The code changes views both before
 * and after the IO switch, so the coroutine must run where views may be changed.
 */
package com.brivotor.getseverythingtvboxapp.adapter

import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.pojo.XMLTVProgrammePojo
import com.brivotor.getseverythingtvboxapp.utils.Common
import java.text.Format
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Each view is read through its AtomicReference every time it is used, not captured once. A null
 * progress bar is skipped, but a null table or empty_epg reference throws at the !! calls.
 */
internal class MasterSearchAdapterShowFullEPGDialogClosure(
    private val progressBar: AtomicReference<ProgressBar?>,
    private val self: MasterSearchAdapter,
    private val tableLayout: AtomicReference<TableLayout?>,
    private val empty_epg: AtomicReference<TextView?>,
    private val currentEpgChannelID: String?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Both references are created fresh on each call and handed to the IO block, which is the
        // only code that runs between their creation and the reads below. Because result starts as
        // "false", the empty branch is taken unless the block sets it to exactly "true".
        val epgData = AtomicReference<ArrayList<XMLTVProgrammePojo>?>(null)
        val result = AtomicReference<String?>("false")

        // The bar is shown before the suspend and hidden after it returns; if its reference holds
        // null, the ?. skips both changes.
        progressBar.get()?.visibility = View.VISIBLE
        // Loads the programmes of the channel off the main thread
        withContext(
            Dispatchers.IO,
            LiveTVChannelsAdapterShowFullEPGDialogClosure1x1(epgData, currentEpgChannelID, result)
        )
        progressBar.get()?.visibility = View.GONE

        // Calling equals on the nullable string gives false for null too, so null, "false" or any
        // other text all lead to the empty-guide branch at the end.
        if (result.get().equals("true")) {
            // The pattern gives the date plus a 12-hour time with an AM/PM marker in US letters,
            // so a start at 21:05 shows its time part as "09:05 PM".
            val outputFormat: Format = SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.US)
            val streams = epgData.get()
            if (streams != null && streams.isNotEmpty()) {
                // The theme text colour is resolved once and reused for every header and data
                // cell.
                val color = Common.getColorAccordingToTheme(self.context, R.attr.textColor)

                // The header row is added first, so it is child 0 when the table started empty. It
                // cannot take focus, so D-pad navigation skips it. Titles are upper-cased with
                // Locale.ROOT so the result does not depend on the device language.
                run {
                    val tblrowTitle = TableRow(self.context)
                    tblrowTitle.isFocusable = false
                    tblrowTitle.isFocusableInTouchMode = false
                    val tv0 = TextView(self.context)
                    tv0.text = self.context.getString(R.string.start_time).uppercase(java.util.Locale.ROOT)
                    tv0.setBackgroundResource(R.drawable.shape_full_view_epg_title_bar)
                    tv0.textSize = 17f
                    tv0.setTypeface(null, Typeface.BOLD)
                    tv0.gravity = Gravity.START or Gravity.CENTER_VERTICAL
                    tv0.setPadding(25, 20, 25, 20)
                    tv0.setTextColor(color)
                    tblrowTitle.addView(tv0)
                    val tv1 = TextView(self.context)
                    tv1.text = self.context.getString(R.string.end_time).uppercase(java.util.Locale.ROOT)
                    tv1.setBackgroundResource(R.drawable.shape_full_view_epg_title_bar)
                    tv1.textSize = 17f
                    tv1.setTypeface(null, Typeface.BOLD)
                    tv1.gravity = Gravity.START or Gravity.CENTER_VERTICAL
                    tv1.setPadding(25, 20, 25, 20)
                    tv1.setTextColor(color)
                    tblrowTitle.addView(tv1)
                    val tv2 = TextView(self.context)
                    tv2.text = self.context.getString(R.string.title).uppercase(java.util.Locale.ROOT)
                    tv2.setBackgroundResource(R.drawable.shape_full_view_epg_title_bar)
                    tv2.textSize = 17f
                    tv2.setTypeface(null, Typeface.BOLD)
                    tv2.gravity = Gravity.START or Gravity.CENTER_VERTICAL
                    tv2.setPadding(25, 20, 25, 20)
                    tv2.setTextColor(color)
                    tblrowTitle.addView(tv2)
                    val tv3 = TextView(self.context)
                    tv3.text = self.context.getString(R.string.description).uppercase(java.util.Locale.ROOT)
                    tv3.setBackgroundResource(R.drawable.shape_full_view_epg_title_bar)
                    tv3.textSize = 17f
                    tv3.setTypeface(null, Typeface.BOLD)
                    tv3.gravity = Gravity.START or Gravity.CENTER_VERTICAL
                    tv3.setPadding(25, 20, 25, 20)
                    tv3.setTextColor(color)
                    tblrowTitle.addView(tv3)
                    // The !! throws NullPointerException if the table reference holds null at this
                    // point.
                    tableLayout.get()!!.addView(tblrowTitle)
                }

                // One row is added per programme in list order, and its column order matches the
                // header: start, end, title, description.
                for (i in streams.indices) {
                    val tblrowData = TableRow(self.context)
                    // Unlike the header, data rows accept focus, including in touch mode, so
                    // remote navigation moves between programmes.
                    tblrowData.isFocusable = true
                    tblrowData.isFocusableInTouchMode = true
                    tblrowData.setBackgroundResource(R.drawable.selector_new_table_row)
                    tblrowData.gravity = Gravity.CENTER
                    val startTime = streams[i]?.start
                    val endTime = streams[i]?.stop

                    // Both times default to empty text. If converting either time or formatting
                    // the start throws, both cells stay empty because the end is never formatted;
                    // a failure formatting only the end still keeps the start.
                    var mStartTime: String? = ""
                    var mEndTime: String? = ""

                    try {
                        val epgStartTime = Common.epgTimeConverter(startTime, self.context)
                        val epgEndTime = Common.epgTimeConverter(endTime, self.context)
                        mStartTime = outputFormat.format(epgStartTime)
                        try {
                            mEndTime = outputFormat.format(epgEndTime)
                        } catch (ignored: java.lang.Exception) {
                        }
                    } catch (ignored: java.lang.Exception) {
                    }

                    val programTitle = streams[i]?.title
                    var programDescription = streams[i]?.desc

                    // Line breaks become sentence breaks, so "News\nWeather" shows as "News.
                    // Weather"; a null description stays null and the cell shows no text.
                    programDescription = programDescription?.replace("\n", ". ")

                    // Each cell is a horizontal LinearLayout holding one TextView, with the
                    // unfocused row shape as its background; the four blocks differ only in the
                    // text they set.
                    run {
                        val llLayout = LinearLayout(self.context)
                        llLayout.gravity = Gravity.START or Gravity.CENTER_VERTICAL
                        llLayout.orientation = LinearLayout.HORIZONTAL
                        llLayout.setBackgroundResource(R.drawable.shape_table_row_unfocused)
                        val tv0 = TextView(self.context)
                        tv0.text = mStartTime
                        tv0.textSize = 16f
                        tv0.gravity = Gravity.START or Gravity.CENTER_VERTICAL
                        tv0.setPadding(25, 20, 25, 20)
                        tv0.setTextColor(color)
                        llLayout.addView(tv0)
                        tblrowData.addView(llLayout)
                    }
                    run {
                        val llLayout = LinearLayout(self.context)
                        llLayout.gravity = Gravity.START or Gravity.CENTER_VERTICAL
                        llLayout.orientation = LinearLayout.HORIZONTAL
                        llLayout.setBackgroundResource(R.drawable.shape_table_row_unfocused)
                        val tv0 = TextView(self.context)
                        tv0.text = mEndTime
                        tv0.textSize = 16f
                        tv0.gravity = Gravity.START or Gravity.CENTER_VERTICAL
                        tv0.setPadding(25, 20, 25, 20)
                        tv0.setTextColor(color)
                        llLayout.addView(tv0)
                        tblrowData.addView(llLayout)
                    }
                    run {
                        val llLayout = LinearLayout(self.context)
                        llLayout.gravity = Gravity.START or Gravity.CENTER_VERTICAL
                        llLayout.orientation = LinearLayout.HORIZONTAL
                        llLayout.setBackgroundResource(R.drawable.shape_table_row_unfocused)
                        val tv0 = TextView(self.context)
                        tv0.text = programTitle
                        tv0.textSize = 16f
                        tv0.gravity = Gravity.START or Gravity.CENTER_VERTICAL
                        tv0.setPadding(25, 20, 25, 20)
                        tv0.setTextColor(color)
                        llLayout.addView(tv0)
                        tblrowData.addView(llLayout)
                    }
                    run {
                        val llLayout = LinearLayout(self.context)
                        llLayout.gravity = Gravity.START or Gravity.CENTER_VERTICAL
                        llLayout.orientation = LinearLayout.HORIZONTAL
                        llLayout.setBackgroundResource(R.drawable.shape_table_row_unfocused)
                        val tv0 = TextView(self.context)
                        tv0.text = programDescription
                        tv0.textSize = 16f
                        tv0.gravity = Gravity.START or Gravity.CENTER_VERTICAL
                        tv0.setPadding(25, 20, 25, 20)
                        tv0.setTextColor(color)
                        llLayout.addView(tv0)
                        tblrowData.addView(llLayout)
                    }
                    // The same !! rule as for the header applies, so a null table reference throws
                    // here on the first programme.
                    tableLayout.get()!!.addView(tblrowData)
                }
                // Child 1 is the first programme row because the header is child 0, so the remote
                // starts on the first programme. Any exception while requesting focus is swallowed
                // and leaves focus where it was.
                try {
                    if (tableLayout.get() != null && tableLayout.get()!!.childCount != 0) {
                        if (tableLayout.get()!!.getChildAt(1) != null) {
                            tableLayout.get()!!.getChildAt(1).requestFocus()
                        }
                    }
                } catch (ex: java.lang.Exception) {
                }
            } else {
                // Reached when the flag was "true" but the list was null or empty; the view swap
                // is the same as in the failure branch below.
                tableLayout.get()!!.visibility = View.GONE
                empty_epg.get()!!.visibility = View.VISIBLE
            }
        } else {
            // The flag was not "true", so the table is hidden and empty_epg is shown; both !!
            // throw if their references hold null.
            tableLayout.get()!!.visibility = View.GONE
            empty_epg.get()!!.visibility = View.VISIBLE
        }
    }
}
