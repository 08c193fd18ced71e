package com.brivotor.getseverythingtvboxapp

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.brivotor.getseverythingtvboxapp.WebServiceHandler.RavSharedPrefrences
import com.brivotor.getseverythingtvboxapp.activity.LoginActivity
import com.brivotor.getseverythingtvboxapp.presenter.LoginPresenter
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubservers.StubServers

/* A new user's TV with the server replacements up, on the Login screen; then, just behind the licence gate
   (the panel URL set where the licence answer sets it), the app's own login of a panel account. */
object Behind {
    lateinit var base: String
    lateinit var login: LoginActivity
    val app get() = RuntimeEnvironment.getApplication()

    fun loginScreen(): LoginActivity {
        base = StubServers.start()
        System.setProperty("appsync.seq_url", base + "licence/")
        System.setProperty("appsync.sbp_url", base + "sbp/")
        AppHost.tvDevice()
        login = AppHost.run(AppHost.launcherIntent(), 5).last() as LoginActivity
        return login
    }

    /* types the playlist's name and account and presses the button (the licence server refuses), then opens the gate
       as its answer would */
    fun submit(login: LoginActivity, username: String, password: String, name: String = "Demo") {
        login.findViewById<EditText>(101).setText(name)
        login.findViewById<EditText>(102).setText(username)
        login.findViewById<EditText>(103).setText(password)
        login.findViewById<View>(R.id.cl_login_button).performClick()
        RavSharedPrefrences.set_authurl(login, base)
        login.getSharedPreferences(AppConst.LOGIN_SHARED_PREFERENCE, Context.MODE_PRIVATE).edit()
            .putString(AppConst.LOGIN_PREF_SERVER_URL_MAG, base).commit()
    }

    fun nextActivity(seconds: Long = 10): Intent? {
        var next: Intent? = null
        AppHost.waitFor(seconds) { next = shadowOf(app).nextStartedActivity; next != null }
        return next
    }

    /* demo/demo123 logged in through LoginPresenter.validateLogin: returns the ImportDataActivity intent it starts */
    fun demo(): Intent {
        val login = loginScreen()
        submit(login, "demo", "demo123")
        LoginPresenter(login, login).validateLogin("demo", "demo123")
        return nextActivity()!!
    }
}
