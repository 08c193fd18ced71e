package com.brivotor.getseverythingtvboxapp.pojo

import com.google.gson.annotations.SerializedName

class TMDBCastsPojo {
    var name: String? = null
    @SerializedName("profile_path")
    var profilePath: String? = null
}
