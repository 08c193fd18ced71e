package com.brivotor.getseverythingtvboxapp.pojo

import com.google.gson.annotations.SerializedName

class EpgListingPojo {
    var title: String? = null
    var start: String? = null
    var end: String? = null
    var description: String? = null
    @SerializedName("channel_id")
    var channelId: String? = null
    @SerializedName("start_timestamp")
    var startTimestamp: String? = null
    @SerializedName("stop_timestamp")
    var stopTimestamp: String? = null
    @SerializedName("has_archive")
    var hasArchive: Int? = null
}
