package com.brivotor.getseverythingtvboxapp.utils

import android.content.Context
import com.brivotor.getseverythingtvboxapp.R
import okhttp3.Interceptor
import okhttp3.Response

class UserAgentInterceptor(private val context: Context) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val userAgent = "Example Player - (" + context.getString(R.string.app_name) + ")"
        SmartersLog.e("logggg", "User-Agent: $userAgent")

        val requestWithUserAgent = originalRequest.newBuilder()
            .header("User-Agent", userAgent)
            .build()
        return chain.proceed(requestWithUserAgent)
    }
}
