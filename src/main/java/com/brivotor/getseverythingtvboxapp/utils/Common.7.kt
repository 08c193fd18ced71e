package com.brivotor.getseverythingtvboxapp.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LifecycleCoroutineScope
import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.activity.BaseActivity
import com.brivotor.getseverythingtvboxapp.activity.SplashActivity
import com.brivotor.getseverythingtvboxapp.callback.CustomKeyboardCallbackListener
import com.brivotor.getseverythingtvboxapp.callback.OnBackClickListenerFromDialog
import com.brivotor.getseverythingtvboxapp.databinding.CustomLayoutAskParentalPinNewLayoutBinding
import com.brivotor.getseverythingtvboxapp.model.LiveStreamsDBModel
import java.nio.charset.StandardCharsets
import java.util.concurrent.TimeUnit
import app.resources.ThemeAttributes

object Common {

    fun showAppStoragePreferenceChangedDialog(
        activity: Activity?,
        mode: String?
    ) {

        // Show the dialog about the data saving method being changed
        val showPopupDialog = CustomDialogAppStoragePreferenceUpdated(activity!!, mode)
        showPopupDialog.setCancelable(false)
        showPopupDialog.setCanceledOnTouchOutside(false)
        showPopupDialog.setOnDismissListener {
            (activity as? BaseActivity)?.removeShadowBehindNotificationDialog()
        }
        showPopupDialog.show()
    }

    // exit dialog
    fun showAppExitDialog(
        activity: Activity?,
        callbackListener: OnBackClickListenerFromDialog
    ) {
        val showPopupDialog = CustomDialogExitApp(activity!!, callbackListener)
        showPopupDialog.setCancelable(false)
        showPopupDialog.setCanceledOnTouchOutside(false)
        showPopupDialog.show()
        showPopupDialog.setOnKeyListener(AppExitKeyListener())
    }

    var sourceRefEPG: String? = null

    var vodList: ArrayList<LiveStreamsDBModel>? = null

    fun showLongToast(context: Context?, message: String) {
        if (context == null || message == "" || message.isEmpty())
            return
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    fun showToast(context: Context?, message: String) {

        if (context == null || message == "" || message.isEmpty())
            return
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()

    }

    fun showPushNotificationDataDialog(activity: Activity?, intentTitle : String , intentMessage : String , intentImageUrl : String) {
        var showPopupDialog = CustomDialogPushNotificationData(activity!!,intentTitle,intentMessage,intentImageUrl)
        showPopupDialog.setCancelable(true)
        showPopupDialog.setCanceledOnTouchOutside(true)
        showPopupDialog.setOnDismissListener {
            try {
                if (activity is BaseActivity) {
                    activity.removeShadowBehindNotificationDialog()
                }
            } catch (e: Exception) {
            }
        }
        showPopupDialog.show()
    }

    fun showPasswordDialog(
        context: Context?,
        listener: CustomKeyboardCallbackListener?,
        lifecycleScope: LifecycleCoroutineScope
    ) {
        if (context != null && context is AppCompatActivity) {
            val dialog =
                CustomDialogAskParentalPin(context as Activity, listener, lifecycleScope)
            dialog.show()
        }
    }

    fun unBlockFocus(view: ViewGroup?) {
        try {
            if (view != null) {
                view.descendantFocusability = ViewGroup.FOCUS_AFTER_DESCENDANTS
            }
        } catch (_: Exception) {
        }
    }


    fun toDuration(durationMillis: Long): String? {
        var text = "0 sec ago"
        val info = ArrayList<Long>()

        // add all time limits meatsuring units
        try {
            info.apply {
                add(
                    TimeUnit.DAYS.toMillis(365)
                )
                add(
                    TimeUnit.DAYS.toMillis(30)
                )
                add(
                    TimeUnit.DAYS.toMillis(1)
                )
                add(TimeUnit.HOURS.toMillis(1))
                add(TimeUnit.MINUTES.toMillis(1))
                add(TimeUnit.SECONDS.toMillis(1))
            }
        } catch (e: java.lang.Exception) {
        }

        // names to show with each limit value
        val units: MutableList<String> = mutableListOf("year", "month", "day", "hour", "min", "sec")
        val sb = StringBuffer()

        // make time ago string
        try {
            for (item in info) {
                val temp = durationMillis / item!!
                if (temp > 0) {
                    sb.append(temp).append(" ").append(
                        units[info.indexOf(
                            item
                        )]
                    ).append(if (temp != 1L) "s" else "")
                        .append(" ago")
                    break
                }
            }
            text = if ("" == sb.toString()) {
                "0 sec ago"
            } else {
                sb.toString()
            }
        } catch (e: Exception) {
        }
        return text
    }

    fun ukde(source: String?): String {
        return String(Base64.decode(source, Base64.DEFAULT), StandardCharsets.UTF_8)
    }

    fun setType(type: String?, context: Context) {
        val sharedPreferences: SharedPreferences =
            context.getSharedPreferences(AppConst.LOGIN_SHARED_PREFERENCE, Context.MODE_PRIVATE)
        sharedPreferences.edit().putString("type", type).apply()
    }

    fun setVODSubCatSort(
        key: String?,
        context: Context?
    ) {

        val sharedPreferences = context?.getSharedPreferences(
            AppConst.SETTINGS_SHARED_PREFERENCE,
            Activity.MODE_PRIVATE
        )
        sharedPreferences?.edit()?.putString("VODSort", key)?.apply()
    }

    fun setUserID(userID: Int, context: Context) {
        val sharedPreferences = context.getSharedPreferences(
            AppConst.LOGIN_SHARED_PREFERENCE,
            Activity.MODE_PRIVATE
        )
        sharedPreferences?.edit()?.putInt("userID", userID)?.apply()
    }

    fun setShowPop(showPop: Boolean, context: Context?) {
        val sharedPreferences =
            context?.getSharedPreferences("showPopup", Context.MODE_PRIVATE)
        sharedPreferences?.edit()?.putBoolean("popshow", showPop)?.apply()
    }


    fun setTheme(context: Context?, theme: Int, themeName: String) {
        try {
            val sharedPreferences =
                context?.getSharedPreferences("theme_data", Context.MODE_PRIVATE)
            sharedPreferences?.edit()?.putInt("theme", theme)?.apply()
            sharedPreferences?.edit()?.putString("themeName", themeName)?.apply()
        } catch (_: Exception) {
        }
    }

    fun setSmartersEPGStatus(context: Context?, status: Boolean) {
        try {
            val sharedPreferences: SharedPreferences? = context?.getSharedPreferences(
                AppConst.LOGIN_SHARED_PREFERENCE,
                Context.MODE_PRIVATE
            )

            sharedPreferences?.edit()?.putBoolean(AppConst.LOGIN_PREF_SMARTERS_EPG, status)
                ?.apply()
        } catch (_: Exception) {
        }
    }

    fun setisAutoPlayVideos(isAutoPlayVideos: Boolean, context: Context) {
        val sharedPreferences: SharedPreferences =
            context.getSharedPreferences(AppConst.LOGIN_SHARED_PREFERENCE, Context.MODE_PRIVATE)
        sharedPreferences.edit().putBoolean(AppConst.LOGIN_PREF_AUTOPLAY_VIDEOS, isAutoPlayVideos)
            .apply()
    }

    // Dialog telling the user that the app storage preference has changed
    class CustomDialogAppStoragePreferenceUpdated(
        private val activity: Activity,
        private val mode: String?
    ) :
        Dialog(activity) {
        var btnExit: LinearLayout? = null
        var btnCancel: LinearLayout? = null
        var tvTitle: TextView? = null
        var tvMessage: TextView? = null
        var tvPositiveButton: TextView? = null
        var tvNegativeButton: TextView? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(R.layout.custom_layout_exit_app)
            try {
                when (activity) {
                    is BaseActivity -> activity.showShadowBehindNotificationDialog()
                }
            } catch (e: Exception) {
            }
            btnExit = findViewById(R.id.btn_exit)
            btnCancel = findViewById(R.id.btn_cancel)
            tvPositiveButton = findViewById(R.id.tv_positive_button)
            tvNegativeButton = findViewById(R.id.tv_negative_button)
            tvTitle = findViewById(R.id.container_top)
            tvMessage = findViewById(R.id.title_exit_app)

            tvTitle?.text = context.getString(R.string.alertt)
            if (mode == AppConst.APP_STORAGE_PREF_MODE_FIREBASE) tvMessage?.text =
                context.getString(R.string.app_storage_preferences_have_been_updated_favorites_recently_watched_and_continue_watching_will_sync_across_all_logged_in_devices_using_cloud_storage_please_restart_the_app_to_apply_changes)
            else tvMessage?.text =
                context.getString(R.string.app_storage_preferences_have_been_updated_favorites_recently_watched_and_continue_watching_will_save_directly_to_your_device_s_local_storage_please_restart_the_app_to_apply_changes)

            tvNegativeButton?.text = context.getString(R.string.later)
            tvPositiveButton?.text = context.getString(R.string.restart_now)

            btnExit?.onFocusChangeListener = OnFocusChangeAccountListener()
            btnCancel?.onFocusChangeListener = OnFocusChangeAccountListener()
            btnExit?.requestFocus()

            btnExit?.setOnClickListener {
                try {
                    setAppStoragePreferenceMode(
                        activity,
                        mode ?: AppConst.APP_STORAGE_PREF_MODE_LOCAL
                    )

                    setAppStoragePreferencesModifiedAndAcceptStatus(activity, "")

                    Handler(Looper.getMainLooper()).postDelayed({
                        try {
                            dismiss()
                        } catch (e: Exception) {
                        }

                        if (activity is BaseActivity) {
                            // Restart the app from the splash screen
                            val intent = Intent(activity, SplashActivity::class.java)
                            intent.flags =
                                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                            activity.startActivity(intent)
                        }
                    }, 500)

                } catch (e: Exception) {
                }
            }

            btnCancel?.setOnClickListener {
                setAppStoragePreferencesModifiedAndAcceptStatus(activity, "later")
                dismiss()
            }
        }

        inner class OnFocusChangeAccountListener : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                try {
                    if (hasFocus) {
                        if (v != null && v.tag == "btn_exit")
                            tvPositiveButton?.setTextColor(
                                ResourcesCompat.getColor(
                                    context.resources, R.color.white, null
                                )
                            )
                        else if (v != null && v.tag == "btn_cancel")
                            tvNegativeButton?.setTextColor(
                                ResourcesCompat.getColor(
                                    context.resources, R.color.white, null
                                )
                            )

                    } else {
                        val clr = getColorAccordingToTheme(
                            context,
                            ThemeAttributes.buttonTextColor
                        )
                        if (v != null && v.tag == "btn_exit")
                            tvPositiveButton?.setTextColor(clr)
                        else if (v != null && v.tag == "btn_cancel")
                            tvNegativeButton?.setTextColor(clr)
                    }
                } catch (e: Exception) {
                }
            }
        }
    }

    class CustomDialogAskParentalPin(
        internal val c: Activity,
        internal val listener: CustomKeyboardCallbackListener?,
        private val lifecycleScope: LifecycleCoroutineScope
    ) :
        Dialog(c, R.style.CustomDialogAnimation) {
        private var bindingAskParentalPinDialog: CustomLayoutAskParentalPinNewLayoutBinding? = null
        private var currentlySelectedField: Int = 1
        private var isPasswordVisible: Boolean = false
    }
}
