package com.brivotor.getseverythingtvboxapp

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.brivotor.getseverythingtvboxapp.utils.Common
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sun.misc.Unsafe
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/* Runs the app as the host would: the launcher activity, then each activity it starts, with the main looper running. */
object AppHost {

    /* A TV, as a new user's: the handlers Common holds from an earlier test are dropped (each test has its own app). */
    fun tvDevice() {
        Common.multiUserDBHandler = null
        Common.liveStreamDBHandler = null
        Common.globalScopeJob?.cancel()
        AppConst.XML_Process_running = false
        shadowOf(RuntimeEnvironment.getApplication().packageManager)
            .setSystemFeature(PackageManager.FEATURE_LEANBACK, true)
        devicePlatform()
    }

    /* Retrofit hands answers to the main thread on a device (its Android platform); the JVM host has none */
    private fun devicePlatform() {
        val f = Class.forName("retrofit2.Platform").getDeclaredField("PLATFORM")
        val u = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe
        val android = Class.forName("retrofit2.Platform\$Android").getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        u.putObject(u.staticFieldBase(f), u.staticFieldOffset(f), android)
    }

    fun launcherIntent(): Intent {
        val app = RuntimeEnvironment.getApplication()
        return app.packageManager.getLeanbackLaunchIntentForPackage(app.packageName)
            ?: app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    }

    /* Starts [intent] and follows the activities it opens for [seconds] of looper time; returns every activity reached. */
    fun run(intent: Intent, seconds: Long = 10, onScreen: (Activity) -> Unit = {}): List<Activity> {
        val reached = ArrayList<Activity>()
        var next: Intent? = intent
        var left = seconds * 10
        while (left > 0) {
            if (next != null) {
                @Suppress("UNCHECKED_CAST")
                val cls = Class.forName(next.component!!.className) as Class<Activity>
                val activity = Robolectric.buildActivity(cls, next).setup().get()
                reached.add(activity)
                onScreen(activity)
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            left--
            next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        }
        return reached
    }

    /* Lets the main looper and the app's network threads run until [done] holds (at most [seconds] of real time). */
    fun waitFor(seconds: Long = 10, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return true
            Thread.sleep(20)
        }
        return done()
    }

    fun screenshot(activity: Activity, file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
