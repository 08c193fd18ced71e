package com.brivotor.getseverythingtvboxapp.callback

import com.google.gson.annotations.SerializedName

class LoginCallback {
    @SerializedName("user_info")
    var userLoginInfo: UserLoginInfo? = null

    @SerializedName("server_info")
    var serverInfo: ServerInfo? = null

    class UserLoginInfo {
        var auth: Int? = null
        var status: String? = null
        var username: String? = null
        var password: String? = null
        @SerializedName("exp_date")
        var expDate: String? = null
        @SerializedName("is_trial")
        var isTrial: String? = null
        @SerializedName("active_cons")
        var activeCons: String? = null
        @SerializedName("created_at")
        var createdAt: String? = null
        @SerializedName("max_connections")
        var maxConnections: String? = null
        @SerializedName("allowed_output_formats")
        var allowedOutputFormats: List<String>? = null
    }

    class ServerInfo {
        var url: String? = null
        var port: String? = null
        @SerializedName("https_port")
        var httpsPort: String? = null
        @SerializedName("server_protocol")
        var serverProtocal: String? = null
        @SerializedName("rtmp_port")
        var rtmpPort: String? = null
        var timezone: String? = null
    }
}
