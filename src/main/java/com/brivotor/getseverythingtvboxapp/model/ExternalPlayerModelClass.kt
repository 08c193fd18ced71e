package com.brivotor.getseverythingtvboxapp.model

class ExternalPlayerModelClass {
    var id: Int = 0
    var appName: String? = ""
}
