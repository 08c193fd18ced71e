package com.brivotor.getseverythingtvboxapp.callback

import com.brivotor.getseverythingtvboxapp.pojo.TMDBCastsPojo

class TMDBCastsCallback {
    var cast: List<TMDBCastsPojo>? = null
}
