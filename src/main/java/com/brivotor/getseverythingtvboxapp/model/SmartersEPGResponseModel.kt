package com.brivotor.getseverythingtvboxapp.model

// Programme table of a channel from the Smarters EPG service (title and description base64)
class SmartersEPGResponseModel {
    var epgList: List<Item?>? = null

    class Item {
        var start: String? = null
        var end: String? = null
        var title: String? = null
        var description: String? = null
    }
}
