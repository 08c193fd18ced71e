package com.brivotor.getseverythingtvboxapp.callback

import com.google.gson.annotations.SerializedName

class LiveStreamsCallback {
    var num: String? = null
    var name: String? = null
    @SerializedName("stream_type")
    var streamType: String? = null
    @SerializedName("stream_id")
    var streamId: String? = null
    @SerializedName("stream_icon")
    var streamIcon: String? = null
    @SerializedName("epg_channel_id")
    var epgChannelId: String? = null
    var added: String? = null
    @SerializedName("category_id")
    var categoryId: String? = null
    @SerializedName("custom_sid")
    var customSid: String? = null
    @SerializedName("tv_archive")
    var tvArchive: String? = null
    @SerializedName("direct_source")
    var directSource: String? = null
    @SerializedName("tv_archive_duration")
    var tvArchiveDuration: String? = null
}
