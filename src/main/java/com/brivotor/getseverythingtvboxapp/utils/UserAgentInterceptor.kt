/*
 * OkHttp interceptor that sets the User-Agent header on each request from the value in the login
 * preferences, using AppConst.USER_AGENT when none is stored. header replaces any User-Agent the
 * request already had.
 */
package com.brivotor.getseverythingtvboxapp.utils

import android.content.Context
import okhttp3.Interceptor
import okhttp3.Response

class UserAgentInterceptor(private val context: Context) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val userAgent = context.getSharedPreferences(AppConst.LOGIN_SHARED_PREFERENCE, 0)
            .getString(AppConst.LOGIN_PREF_USER_AGENT, AppConst.USER_AGENT) ?: AppConst.USER_AGENT
        SmartersLog.e("logggg", "User-Agent: $userAgent")

        val requestWithUserAgent = originalRequest.newBuilder()
            .header("User-Agent", userAgent)
            .build()
        return chain.proceed(requestWithUserAgent)
    }
}
