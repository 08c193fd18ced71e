package com.brivotor.getseverythingtvboxapp

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/* The README's start command: the program as a new user starts it on a TV, screen by screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "television")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProgramStart {
    @Test
    fun start() {
        AppHost.tvDevice()
        val screens = AppHost.run(AppHost.launcherIntent()) { println("screen: " + it.javaClass.simpleName) }
        val png = File(System.getProperty("basedir", "."), "target/screen.png")
        AppHost.screenshot(screens.last(), png)
        println("last screen saved to " + png.absolutePath)
    }
}
