package com.brivotor.getseverythingtvboxapp

import com.brivotor.getseverythingtvboxapp.utils.AppConst
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubservers.StubServers
import java.io.File

/* The README's start command: the program as a new user starts it on a TV (1080p, 960x540dp), screen by screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProgramStart {
    @Test
    fun start() {
        val base = StubServers.start()
        System.setProperty("appsync.seq_url", base + "licence/")
        System.setProperty("appsync.sbp_url", base + "sbp/")
        AppConst.TMDB_BASE_URL = base + "tmdb/3/"
        AppConst.SPEED_TEST_BASE_URL = base + "speedtest/"
        println("server replacements on " + base)
        AppHost.tvDevice()
        val screens = AppHost.run(AppHost.launcherIntent()) { println("screen: " + it.javaClass.simpleName) }
        val png = File(System.getProperty("basedir", "."), "target/screen.png")
        AppHost.screenshot(screens.last(), png)
        println("last screen saved to " + png.absolutePath)
    }
}
