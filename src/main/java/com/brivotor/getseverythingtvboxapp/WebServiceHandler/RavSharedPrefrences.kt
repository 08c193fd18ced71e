package com.brivotor.getseverythingtvboxapp.WebServiceHandler

import android.content.Context

/* Keys of the licence (security) API, kept in their own preferences file */
object RavSharedPrefrences {
    private const val PREFS = "rav_prefs"

    private fun prefs(context: Context?) = context?.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    fun set_clientkey(context: Context, key: String) {
        prefs(context)?.edit()?.putString("clientkey", key)?.apply()
    }

    fun get_clientkey(context: Context?): String = prefs(context)?.getString("clientkey", "") ?: ""

    fun set_salt(context: Context, salt: String) {
        prefs(context)?.edit()?.putString("salt", salt)?.apply()
    }

    fun get_salt(context: Context?): String = prefs(context)?.getString("salt", "") ?: ""

    fun set_authurl(context: Context, url: String) {
        prefs(context)?.edit()?.putString("authurl", url)?.apply()
    }

    fun get_authurl(context: Context): String? = prefs(context)?.getString("authurl", "")
}
