package com.brivotor.getseverythingtvboxapp.preference

/* The rest of the encoded messages of the identity checks (decoded with Common.ukde) */
object IjkListPreference {
    fun mw(): String = "b2YgdGhlIGFwcGxpY2F0aW9u"

    fun pZGV(): String = "UGxlYXNlIGluc3RhbGwgdGhl"

    fun mv(): String = "IG9yaWdpbmFsIGFwcGxpY2F0aW9u"
}
