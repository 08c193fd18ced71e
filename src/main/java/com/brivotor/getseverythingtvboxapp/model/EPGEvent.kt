package com.brivotor.getseverythingtvboxapp.model

// A programme of a channel in the TV guide; times in epoch milliseconds
class EPGEvent(
    val channel: EPGChannel?,
    val start: Long,
    val end: Long,
    val title: String,
    val programUrl: String?,
    val desc: String
) {
    var previousEvent: EPGEvent? = null
    var nextEvent: EPGEvent? = null
}
