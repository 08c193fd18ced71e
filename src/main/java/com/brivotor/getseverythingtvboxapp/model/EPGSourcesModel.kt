package com.brivotor.getseverythingtvboxapp.model

data class EPGSourcesModel(
    var idAuto: Int? = 0,
    var name: String? = "",
    var source_type: String? = "",
    var epgurl: String? = "",
    var default_source: String? = ""
)
