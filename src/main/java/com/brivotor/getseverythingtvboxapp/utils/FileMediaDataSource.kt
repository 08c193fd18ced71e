package com.brivotor.getseverythingtvboxapp.utils

/* This app's own name (R.string.app_name), encoded as the identity checks decode it (Common.ukde) */
object FileMediaDataSource {
    fun apn(): String = "R2V0cyBFdmVyeXRoaW5nIFRWIEJveA=="
}
