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
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.net.URL

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "television")
class LoginJobsTest {

    /* behind the licence gate: Routing's 1-Stream tile opens Login for 1-Stream; a wrong password gets the app's
       message; with the panel URL the licence answer gives, the account gets a token, is saved as 1-Stream under its
       name, and the import opens */
    @Test
    fun oneStreamAccountIsSavedAndImportOpens() {
        Behind.loginScreen()
        Robolectric.buildActivity(RoutingActivity::class.java).setup().get().findViewById<View>(R.id.cl_one_stream).performClick()
        val login = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(Behind.app).nextStartedActivity).setup().get()
        Behind.submit(login, "demo", "demo123")
        LoginPresenter(login, login).validateAndGetAuthTokenOneStream("demo", "wrong")
        assertTrue(AppHost.waitFor { ShadowToast.showedToast("Your Account is invalid or has expired !") })

        ReflectionHelpers.callInstanceMethod<Any>(login, "storeServerUrls", ClassParameter.from(String::class.java, Behind.base))
        assertEquals(ImportDataActivity::class.java.name, Behind.nextActivity()!!.component!!.className)
        val user = Common.multiUserDBHandler!!.allUsers!!.single()
        assertEquals("demo", user.username)
        assertEquals("Demo", user.name)
        assertEquals(AppConst.TYPE_ONESTREAM_API, user.loggedInUsing)
        assertEquals(AppConst.TYPE_ONESTREAM_API, Common.getCurrentAPPType(login))
        assertTrue(Common.getOneStreamToken(login).isNotEmpty())
    }

    /* "login with mobile" shows a fresh 6-digit code and registers it at the SBP panel (a phone can then activate it);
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
