package com.brivotor.getseverythingtvboxapp.notifications

import android.app.ActivityManager
import android.app.ActivityManager.RunningAppProcessInfo
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.os.Process
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.brivotor.getseverythingtvboxapp.AppHost
import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.activity.SplashActivity
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl

/* FCM delivers a notification message (title, body, "custombody" HTML) while the app is in the foreground or not */
fun deliverPush(importance: Int, title: String) {
    val app = RuntimeEnvironment.getApplication()
    ShadowSettings.setCanDrawOverlays(true)
    shadowOf(app.getSystemService(ActivityManager::class.java))
        .setProcesses(listOf(RunningAppProcessInfo().apply { pid = Process.myPid(); this.importance = importance }))
    val intent = Intent(app, MyFirebaseMessagingService::class.java).putExtra("gcm.notification.title", title)
        .putExtra("gcm.notification.body", "Body text").putExtra("custombody", "<b>Body</b>")
    Robolectric.buildService(MyFirebaseMessagingService::class.java, intent).create().startCommand(0, 1)
    shadowOf(Looper.getMainLooper()).idle()
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "television")
class MyFirebaseMessagingServiceTest {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun overlay(): View =
        Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(WindowManager::class.java)).views.last()

    /* app in the foreground: the overlay shows the message; OK hands it to the running screens by broadcast */
    @Test
    fun foregroundMessageIsShownAndBroadcast() {
        var received = false
        AppHost.tvDevice()
        deliverPush(RunningAppProcessInfo.IMPORTANCE_FOREGROUND, "News")
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(c: Context?, i: Intent?) { received = true }
        }, IntentFilter(AppConst.ACTION_RECEIVE_NOTIFICATION_APP_FOREGROUND))
        assertEquals("News", overlay().findViewById<TextView>(R.id.tv_title).text.toString())
        overlay().findViewById<View>(R.id.btn_ok).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(received)
        assertEquals("News", AppConst.NOTIFICATION_TITLE)
        assertEquals("<b>Body</b>", AppConst.NOTIFICATION_MESSAGE)
    }

    /* app in the background: OK starts the app at Splash with the message */
    @Test
    fun backgroundMessageOpensTheApp() {
        AppHost.tvDevice()
        deliverPush(RunningAppProcessInfo.IMPORTANCE_CACHED, "News")
        overlay().findViewById<View>(R.id.btn_ok).performClick()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, next.component!!.className)
        assertEquals("News", next.getStringExtra("title"))
        assertEquals("<b>Body</b>", next.getStringExtra("message"))
    }
}
