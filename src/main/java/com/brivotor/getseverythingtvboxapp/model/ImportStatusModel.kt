package com.brivotor.getseverythingtvboxapp.model

class ImportStatusModel {
    var type: String? = ""
    var status: String? = ""
    var date: String? = ""
    var time: String? = ""
    var sourceRef: String? = ""
}
