package com.brivotor.getseverythingtvboxapp.callback

import com.brivotor.getseverythingtvboxapp.pojo.EpgListingPojo
import com.google.gson.annotations.SerializedName

class LiveStreamsEpgCallback {
    @SerializedName("epg_listings")
    var epgListingPojos: List<EpgListingPojo?>? = null
}
