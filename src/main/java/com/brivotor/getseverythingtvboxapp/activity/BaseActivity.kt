package com.brivotor.getseverythingtvboxapp.activity

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.brivotor.getseverythingtvboxapp.utils.Common
import java.util.Locale

/* Base of every screen: the language and theme the user chose, and the dimmed shadow shown behind the notification dialogs */
open class BaseActivity : AppCompatActivity() {

    private var notificationDialogShadow: View? = null

    override fun attachBaseContext(newBase: Context) {
        val config = Configuration(newBase.resources.configuration)
        config.setLocale(Locale(Common.getLanguageAccordingToSelectedLocale(Common.getAppLanguage(newBase))))
        super.attachBaseContext(newBase.createConfigurationContext(config))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AppCompatDelegate.setDefaultNightMode(if (Common.getNightMode(this)) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO)
        setTheme(Common.getTheme(this))
        super.onCreate(savedInstanceState)
    }

    fun showShadowBehindNotificationDialog() {
        val shadow = notificationDialogShadow ?: View(this).also {
            it.setBackgroundColor(Color.parseColor("#99000000"))
            (window.decorView as ViewGroup).addView(
                it, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
            notificationDialogShadow = it
        }
        shadow.visibility = View.VISIBLE
    }

    fun hideShadowBehindNotificationDialog() {
        notificationDialogShadow?.visibility = View.GONE
    }

    fun removeShadowBehindNotificationDialog() {
        notificationDialogShadow?.let { (it.parent as? ViewGroup)?.removeView(it) }
        notificationDialogShadow = null
    }
}
