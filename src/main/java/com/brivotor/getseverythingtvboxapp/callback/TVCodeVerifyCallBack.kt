package com.brivotor.getseverythingtvboxapp.callback

class TVCodeVerifyCallBack {
    var result: String? = null
    var sc: String? = null
    var data: Data? = null

    class Data {
        var username: String? = null
        var password: String? = null
        var anyName: String? = null
        var dns: String? = null
        var type: String? = null
        var m3ulink: String? = null
    }
}
