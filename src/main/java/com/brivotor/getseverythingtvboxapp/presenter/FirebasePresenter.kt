package com.brivotor.getseverythingtvboxapp.presenter

import android.content.Context
import com.brivotor.getseverythingtvboxapp.callback.GetAnnouncementsSBPPanelCallback
import com.brivotor.getseverythingtvboxapp.interfaces.OnTVCodeProcessListener
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.brivotor.getseverythingtvboxapp.utils.Common
import com.brivotor.getseverythingtvboxapp.webrequest.RetrofitPost
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date

// Registers and checks the TV code of "log in with mobile" on the SBP panel; fetches what the panel publishes.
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

    /* what the panel publishes: its announcements are stored for the list, the detail and the dashboard popup,
       then handed on (or the panel's message when it has none to give) */
    fun getAllPublishedData(done: (ArrayList<GetAnnouncementsSBPPanelCallback.GetAnnouncementsSBPPanelPojo>?, String?) -> Unit) {
        val monthYear = SimpleDateFormat("yyyy-MM").format(Date())
        Common.GetRandomNumber()
        val sc = Common.md5(AppConst.SBP_PANEL_API_USERNAME + "*" + AppConst.SBP_PANEL_SALT + "*" + Common.randomNumber + "*" + monthYear)
        api()?.getAllPublishedData(params("get-all-published-data", AppConst.SBP_PANEL_API_USERNAME, AppConst.SBP_PANEL_API_PASSWORD,
            monthYear, sc, Common.getDeviceUUID(context), null, Common.randomNumber)).deliver({
            val announcements = it.announcements
            if (announcements?.result == "success") {
                Common.setAnnouncementsList(context, announcements.data)
                Common.setSBPPanelAPIUpdateStatus(context, false)
                Common.setLastUpdatedSBPPanelTimeInMillis(context, System.currentTimeMillis())
                done(announcements.data, null)
            } else done(null, announcements?.message ?: it.result)
        }, {})
    }
}
