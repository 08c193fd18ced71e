/*
 * Runs as a suspend block that builds a start timestamp. It then stores the database handler's
 * programme matches for str from that time in the fragment's epgProgramsSearchResults.
 */
package com.brivotor.getseverythingtvboxapp.fragment

import com.brivotor.getseverythingtvboxapp.utils.Common
import com.brivotor.getseverythingtvboxapp.utils.SmartersLog
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import org.joda.time.LocalDateTime

// Searches EPG programmes starting from the current (time-shifted) moment.
internal class MasterSearchFragmentGetSearchRecordsFromDBClosure1x3(
    private val fragment: MasterSearchFragment,
    private val str: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val mDateFormatter =
                SimpleDateFormat("yyyyMMddHHmmss", Locale.US)
            mDateFormatter.timeZone =
                TimeZone.getTimeZone(Common.getTimeZoneName(fragment.requireContext()))
            // The time is now plus the configured time shift, printed as yyyyMMddHHmmss in the
            // zone named by Common; for example, 14:30:00 plus one hour gives ...153000.
            val startDate =
                (mDateFormatter.format(LocalDateTime.now().toDateTime().millis + Common.getTimeShiftMilliSeconds(fragment.requireContext())))
            SmartersLog.e("loggg", "searching programs")
            val epgSearch =
                Common.liveStreamDBHandler?.getEPGSearch(str, startDate)!!
            // The list is replaced, not appended to, and on any exception it keeps its prior
            // value.
            fragment.epgProgramsSearchResults = epgSearch
            SmartersLog.e("loggg", "programs searched successfully")
        } catch (e: Exception) {
        }
    }
}
