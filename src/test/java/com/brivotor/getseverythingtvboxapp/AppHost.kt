package com.brivotor.getseverythingtvboxapp

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/* Runs the app as the host would: the launcher activity, then each activity it starts, with the main looper running. */
object AppHost {

    fun tvDevice() {
        shadowOf(RuntimeEnvironment.getApplication().packageManager)
            .setSystemFeature(PackageManager.FEATURE_LEANBACK, true)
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

    fun screenshot(activity: Activity, file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
