package com.brivotor.getseverythingtvboxapp.entity

import org.threeten.bp.Instant

// One programme block of a channel row in the TV guide grid
class ProgramGuideSchedule<T>(
    val id: Long,
    val startsAt: Instant,
    val endsAt: Instant,
    val isClickable: Boolean,
    val displayTitle: String?,
    val program: T?,
    val channelIndex: Int,
    val date: String
) {
    companion object {
        fun <T> createScheduleWithProgram(
            id: Long, startsAt: Instant, endsAt: Instant, isClickable: Boolean, displayTitle: String?,
            program: T, channelIndex: Int, date: String
        ) = ProgramGuideSchedule(id, startsAt, endsAt, isClickable, displayTitle, program, channelIndex, date)
    }
}
