package com.brivotor.getseverythingtvboxapp.callback

class TVCodeGenerateCallBack {
    var result: String? = null
    var sc: String? = null
}
