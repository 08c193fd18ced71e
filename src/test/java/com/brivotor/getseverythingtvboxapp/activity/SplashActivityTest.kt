package com.brivotor.getseverythingtvboxapp.activity

import android.content.pm.PackageManager
import com.brivotor.getseverythingtvboxapp.AppHost
import com.brivotor.getseverythingtvboxapp.Behind
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    /* a TV with no saved playlist goes from the launcher activity to the Login screen; once a playlist is saved,
       to the saved playlists */
    @Test
    @Config(qualifiers = "television")
    fun startOpensLoginThenSavedPlaylists() {
        AppHost.tvDevice()
        fun start() = AppHost.run(AppHost.launcherIntent(), 5).map { it.javaClass }
        assertEquals(listOf(SplashActivity::class.java, LoginActivity::class.java), start())
        Behind.demo()
        assertEquals(listOf(SplashActivity::class.java, MultiUserActivity::class.java), start())
    }

    /* a device that is not a TV stays on Splash with the "TV devices only" dialog */
    @Test
    fun phoneIsBlocked() {
        AppHost.tvDevice()
        shadowOf(RuntimeEnvironment.getApplication().packageManager)
            .setSystemFeature(PackageManager.FEATURE_LEANBACK, false)
        val screens = AppHost.run(AppHost.launcherIntent(), 5).map { it.javaClass }
        assertEquals(listOf(SplashActivity::class.java), screens)
    }
}
