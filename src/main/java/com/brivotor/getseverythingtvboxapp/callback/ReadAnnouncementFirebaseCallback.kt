package com.brivotor.getseverythingtvboxapp.callback

class ReadAnnouncementFirebaseCallback {
    var result: String? = null
}
