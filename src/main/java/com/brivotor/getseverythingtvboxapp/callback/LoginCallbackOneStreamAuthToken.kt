package com.brivotor.getseverythingtvboxapp.callback

import com.google.gson.annotations.SerializedName

class LoginCallbackOneStreamAuthToken {
    @SerializedName("token")
    var authTokenOneStream: String? = null
}
