package com.brivotor.getseverythingtvboxapp.callback

import com.google.gson.annotations.SerializedName

class LoginCallbackOneStream {
    @SerializedName("user_info")
    var userInfo: UserInfo? = null

    @SerializedName("server_info")
    var serverInfo: ServerInfo? = null

    class UserInfo {
        var auth: Any? = null
        var status: String? = null
        var username: String? = null
        var message: String? = null
        @SerializedName("expire_at")
        var expireAt: String? = null
        @SerializedName("active_connections")
        var activeConnections: String? = null
        @SerializedName("created_at")
        var createdAt: String? = null
        @SerializedName("max_connections")
        var maxConnections: String? = null
        @SerializedName("allowed_output_formats")
        var allowedOutputFormats: List<String>? = null
    }

    class ServerInfo {
        @SerializedName("time_zone")
        var timeZone: String? = null
    }
}
