package com.brivotor.getseverythingtvboxapp.utils

/* First half of the encoded message of the identity checks; IjkListPreference.mw() holds the rest */
object SurfaceRenderView {
    fun bCBhdXR(): String = "VW5hdXRob3Jpc2VkIGNvcHkg"
}
