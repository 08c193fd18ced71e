package com.brivotor.getseverythingtvboxapp.callback

import com.google.gson.annotations.SerializedName

class VodStreamsCallback {
    var num: String? = null
    var name: String? = null
    @SerializedName("stream_type")
    var streamType: String? = null
    @SerializedName("stream_id")
    var streamId: String? = null
    @SerializedName("stream_icon")
    var streamIcon: String? = null
    var rating: String? = null
    var added: String? = null
    @SerializedName("is_adult")
    var isAdult: String? = null
    @SerializedName("category_id")
    var categoryId: String? = null
    @SerializedName("container_extension")
    var containerExtension: String? = null
    @SerializedName("custom_sid")
    var customSid: String? = null
    @SerializedName("direct_source")
    var directSource: String? = null
}
