package com.brivotor.getseverythingtvboxapp.presenter

import android.content.Context
import com.brivotor.getseverythingtvboxapp.interfaces.OnTVCodeProcessListener
import com.brivotor.getseverythingtvboxapp.utils.Common
import com.brivotor.getseverythingtvboxapp.webrequest.RetrofitPost
import com.google.gson.JsonObject

// Registers and checks the TV code of "log in with mobile" on the SBP panel.
class FirebasePresenter(private val context: Context?, private val listener: OnTVCodeProcessListener?) {

    private fun params(action: String, apiUser: String?, apiPass: String?, monthYear: String?, sc: String?,
                       deviceId: String?, code: String?, random: String?) = JsonObject().apply {
        addProperty("a", apiUser)
        addProperty("s", apiPass)
        addProperty("r", random)
        addProperty("d", monthYear)
        addProperty("sc", sc)
        addProperty("action", action)
        addProperty("deviceid", deviceId)
        addProperty("code", code)
    }

    private fun api() = try {
        Common.retrofitObjectFirebase(context)?.create(RetrofitPost::class.java)
    } catch (e: Exception) {
        null
    }

    fun generateTVCode(apiUser: String?, apiPass: String?, monthYear: String?, sc: String?, deviceId: String?, code: String?) =
        api()?.generateTVCode(params("generatetvcode", apiUser, apiPass, monthYear, sc, deviceId, code, Common.randomNumber))
            .deliver({ listener?.onTVCodeGenerateSuccess(it) }, { listener?.onTVCodeGenerateFailed() })

    fun verifyTVCode(apiUser: String?, apiPass: String?, monthYear: String?, sc: String?, deviceId: String?, code: String?,
                     random: String?) =
        api()?.verifyTVCode(params("verifytvcode", apiUser, apiPass, monthYear, sc, deviceId, code, random))
            .deliver({ listener?.onTVCodeVerificationSuccess(it) }, { listener?.onTVCodeVerificationFailed() })
}
