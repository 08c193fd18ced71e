package com.brivotor.getseverythingtvboxapp.model

data class PasswordDBModel(
    var userDetail: String? = "",
    var userPassword: String? = "",
    var passwordStatus: String? = ""
)
