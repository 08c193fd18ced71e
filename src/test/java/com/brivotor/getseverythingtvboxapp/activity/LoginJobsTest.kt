package com.brivotor.getseverythingtvboxapp.activity

import android.provider.Settings
import android.view.View
import com.brivotor.getseverythingtvboxapp.AppHost
import com.brivotor.getseverythingtvboxapp.Behind
import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.presenter.LoginPresenter
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.brivotor.getseverythingtvboxapp.utils.Common
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.net.URL

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "television")
class LoginJobsTest {

    /* J3, behind the licence gate: a wrong 1-Stream password gets the app's message; the right one gets a token, is saved, and the import opens */
    @Test
    fun oneStreamAccountIsSavedAndImportOpens() {
        val login = Behind.loginScreen()
        Behind.submit(login, "demo", "demo123")
        LoginPresenter(login, login).validateAndGetAuthTokenOneStream("demo", "wrong")
        assertTrue(AppHost.waitFor { ShadowToast.showedToast("Your Account is invalid or has expired !") })

        LoginPresenter(login, login).validateAndGetAuthTokenOneStream("demo", "demo123")
        assertEquals(ImportDataActivity::class.java.name, Behind.nextActivity()!!.component!!.className)
        val user = Common.multiUserDBHandler!!.allUsers!!.single()
        assertEquals("demo", user.username)
        assertEquals(AppConst.TYPE_ONESTREAM_API, user.loggedInUsing)
        assertEquals(AppConst.TYPE_ONESTREAM_API, Common.getCurrentAPPType(login))
        assertTrue(Common.getOneStreamToken(login).isNotEmpty())
    }

    /* J4: "login with mobile" shows a fresh 6-digit code and registers it at the SBP panel (a phone can then activate it);
       the panel's answer carries no valid signature here, so the screen never polls it into a login */
    @Test
    fun mobileCodeIsRegisteredButUnsignedAnswerIsRefused() {
        val login = Behind.loginScreen()
        Settings.Secure.putString(login.contentResolver, Settings.Secure.ANDROID_ID, "tv0001")
        Common.setClientSBPPanelURL(login, Behind.base + "sbp/")
        login.findViewById<View>(R.id.cl_login_with_mobile_button).performClick()
        val mobile = Robolectric.buildActivity(LoginWithMobileActivity::class.java, shadowOf(Behind.app).nextStartedActivity).setup().get()
        val code = mobile.randomFirebase
        assertTrue(code.matches(Regex("\\d{6}")))
        val activate = URL(Behind.base + "sbp/?action=activatetvcode&code=$code&username=demo&password=demo123")
        assertTrue(AppHost.waitFor { activate.readText().contains("Code activated") })
        AppHost.waitFor(6) { false }
        assertNull(shadowOf(Behind.app).nextStartedActivity)
        assertTrue(Common.multiUserDBHandler!!.allUsers.isEmpty())
    }
}
