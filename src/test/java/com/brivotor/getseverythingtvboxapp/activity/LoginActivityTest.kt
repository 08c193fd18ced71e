package com.brivotor.getseverythingtvboxapp.activity

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.text.InputType
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import com.brivotor.getseverythingtvboxapp.AppHost
import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.WebServiceHandler.RavSharedPrefrences
import com.brivotor.getseverythingtvboxapp.presenter.LoginPresenter
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.brivotor.getseverythingtvboxapp.utils.Common
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import stubservers.StubServers

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "television")
class LoginActivityTest {
    private lateinit var base: String
    private lateinit var login: LoginActivity

    @Before
    fun openLoginScreen() {
        base = StubServers.start()
        System.setProperty("appsync.seq_url", base + "licence/")
        System.setProperty("appsync.sbp_url", base + "sbp/")
        AppHost.tvDevice()
        login = AppHost.run(AppHost.launcherIntent(), 5).last() as LoginActivity
    }

    private fun submit(username: String, password: String, click: Boolean = true) {
        login.findViewById<EditText>(101).setText("Demo")
        login.findViewById<EditText>(102).setText(username)
        login.findViewById<EditText>(103).setText(password)
        if (click) login.findViewById<android.view.View>(R.id.cl_login_button).performClick()
    }

    /* the login button asks the licence server, which refuses: the screen says so */
    @Test
    fun licenceServerRefusesTheLogin() {
        submit("demo", "demo123")
        val refused = login.getString(R.string.status_suspend)
        AppHost.waitFor { ShadowToast.getTextOfLatestToast() == refused }
        assertEquals(refused, ShadowToast.getTextOfLatestToast())
    }

    /* the eye shows the typed password, and its picture changes with it */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun eyeShowsPassword() {
        val eye = login.findViewById<ImageView>(R.id.iv_eye)
        fun look() = Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888).also { eye.drawable.setBounds(0, 0, 24, 24); eye.drawable.draw(Canvas(it)) }
        val hidden = look()
        login.findViewById<View>(R.id.cl_eye).performClick()
        assertEquals(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, login.findViewById<EditText>(103).inputType)
        assertFalse(hidden.sameAs(look()))
    }

    /* an empty field gets the app's own message, and nothing is asked of any server */
    @Test
    fun emptyPasswordIsRejected() {
        submit("demo", "")
        assertEquals(login.getString(R.string.enter_password_error), login.findViewById<EditText>(103).error.toString())
    }

    /* just behind the licence gate: a good account is saved and the import starts; a wrong password is refused */
    @Test
    fun panelAccountIsSavedAndImportOpens() {
        submit("demo", "wrong", click = false)
        RavSharedPrefrences.set_authurl(login, base)
        login.getSharedPreferences(AppConst.LOGIN_SHARED_PREFERENCE, Context.MODE_PRIVATE).edit()
            .putString(AppConst.LOGIN_PREF_SERVER_URL_MAG, base).commit()
        LoginPresenter(login, login).validateLogin("demo", "wrong")
        val invalid = login.getString(R.string.invalid_playlist_credentials)
        assertTrue(AppHost.waitFor { ShadowToast.getTextOfLatestToast() == invalid })

        submit("demo", "demo123", click = false)
        LoginPresenter(login, login).validateLogin("demo", "demo123")
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var next: android.content.Intent? = null
        assertTrue(AppHost.waitFor { next = app.nextStartedActivity; next != null })
        assertEquals(ImportDataActivity::class.java.name, next!!.component!!.className)
        assertEquals("demo", Common.multiUserDBHandler!!.allUsers!![0].username)
    }
}
