package com.brivotor.getseverythingtvboxapp.model

data class MultiUserDBModel(
    var name: String?,
    var username: String?,
    var password: String?,
    var magportal: String?,
    var type: String?,
    var magportal2: String?,
    var loggedInUsing: String?,
    var id: String?,
    var playlistIcon: String?
)
