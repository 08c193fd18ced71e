/*
 * Shows incoming push messages as a focusable overlay card drawn over any screen, and turns
 * certain reserved titles into a background content update instead of a card. Messages enter
 * through onMessageReceived, and through handleIntent when the process is not foreground or
 * visible. Both paths end in showPushNotificationDialog, which builds the card on the main thread,
 * wires its buttons, adds it to the WindowManager and starts a countdown that fades it out. Every
 * way of closing the card goes through removeWindow, which also cancels the shared countdownTimer.
 * When OK is pressed, the card either broadcasts its content to the running screens or launches
 * SplashActivity, depending on isViewNotificationClickedWhenAppForeground, which each entry path
 * sets before it shows a card.
 */
package com.brivotor.getseverythingtvboxapp.notifications

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.ActivityManager
import android.content.Intent
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Build
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.activity.SplashActivity
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.brivotor.getseverythingtvboxapp.utils.Common
import com.brivotor.getseverythingtvboxapp.utils.CustomWorkManagerClass_BG_Content_UPDATE
import com.brivotor.getseverythingtvboxapp.utils.SmartersLog
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlin.jvm.internal.Ref

class MyFirebaseMessagingService : FirebaseMessagingService() {
    /**
     * Holds the timer of the most recently shown card. A new card replaces it, and removeWindow
     * cancels whatever timer it holds at that moment.
     */
    private var countdownTimer: CountDownTimer? = null
    /**
     * Set to true by onMessageReceived and to false by handleIntent just before a card is shown.
     * It is read only when OK is clicked, so it holds the value from the last message handled,
     * which may not be the message whose card is clicked.
     */
    private var isViewNotificationClickedWhenAppForeground = false
    /**
     * The card stays up for 10000 ms before the fade starts. With the 500 ms fade, it disappears
     * about 10.5 s after it is shown.
     */
    private var NOTIFICATION_AUTO_DISMISS_AFTER_MILLIS: Long = 10000
    /**
     * The tick interval, so onTick runs about once per second, roughly 10 times, before onFinish.
     */
    private var NOTIFICATION_TIMER_STEP_COUNT: Long = 1000
    /**
     * Records the tag of the control that last gained focus. Only OnFocusChangeAccountListener
     * writes it.
     */
    private var selectedButton: String = ""

    /**
     * Reads the title and body from the notification payload and the HTML text from the
     * "custombody" data key. Absent values become empty strings, so the comparisons and the card
     * never see null.
     */
    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        SmartersLog.e("firebasee", "onMessageReceived() called")
        try {
            var title = ""
            var body = ""
            var messageTextHTML = ""
            message.notification?.let {
                title = it.title ?: ""
                body = it.body ?: ""
            }
            messageTextHTML = message.data["custombody"] ?: ""
            // Without a notification payload the image becomes the text "null"
            val image = message.notification?.imageUrl.toString()
            // Either reserved title means the message is only an update signal. No card is shown;
            // instead a flag is set and the running screens are told to refresh.
            if (title.equals("8333whmcssmarters156168514", ignoreCase = true)
                || title.equals("This app has been updated in the background.", ignoreCase = true)
            ) {
                // The flag is stored through Common so that code outside this service can see that
                // an update is pending.
                Common.setSBPPanelAPIUpdateStatus(this@MyFirebaseMessagingService, true)
                run {
                    // This is a local broadcast, so only receivers inside this app that registered
                    // for this action hear it.
                    val intent = Intent(AppConst.ACTION_UPDATE_SBP_ANNOUNCEMENTS)
                    intent.action = AppConst.ACTION_UPDATE_SBP_ANNOUNCEMENTS
                    LocalBroadcastManager.getInstance(this@MyFirebaseMessagingService).sendBroadcast(intent)
                }
            } else {
                // show notification
                isViewNotificationClickedWhenAppForeground = true
                // The flag is set to true first, so OK on this card hands the content to the open
                // screens instead of relaunching the app.
                showPushNotificationDialog(
                    title,
                    body,
                    messageTextHTML,
                    image
                )
                return
            }
        } catch (e: Exception) {
            // Any failure while parsing or showing the message is dropped without logging.
            return
        }
    }

    /**
     * Only defers to the base class, so the new token is not stored or sent anywhere here.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }


    /**
     * Draws focus feedback for the card's three controls, which it identifies by view tag. On gain
     * of focus it records the tag in selectedButton.
     */
    inner class OnFocusChangeAccountListener : View.OnFocusChangeListener {
        override fun onFocusChange(v: View, hasFocus: Boolean) {
            if (hasFocus) {
                // The tag comparisons use ==, which in Kotlin compares by equals, so any tag equal
                // to the string matches.
                if (v.tag != null && v.tag == "btn_ok") {
                    selectedButton = "btn_ok"
                } else if (v.tag != null && v.tag == "btn_dismiss") {
                    selectedButton = "btn_dismiss"
                } else if (v.tag != null && v.tag == "options_menu") {
                    selectedButton = "options_menu"
                    // The options menu is a LinearLayout, so it gets its own background. Its icon
                    // is tinted white through a color filter instead of changing text color.
                    v.setBackgroundResource(R.drawable.shape_window_options_menu_bg_focused)
                    val iconMenu = (v as LinearLayout).findViewById<ImageView>(R.id.icon_menu)
                    iconMenu.setColorFilter(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.white,
                            null
                        ), PorterDuff.Mode.SRC_IN
                    )
                    // Returns early so the TextView styling below is not applied to the
                    // LinearLayout, where the cast would fail.
                    return
                } else {
                    // A view with no tag or an unknown tag keeps its current look and leaves
                    // selectedButton as it was.
                    return
                }
                // Reached only for btn_ok and btn_dismiss. Both are TextViews and get a white
                // label on the focused background.
                v.setBackgroundResource(R.drawable.shape_window_notification_button_focused)
                (v as TextView).setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
            } else if (v.tag != null && (v.tag == "btn_ok" || v.tag == "btn_dismiss")) {
                // On loss of focus, the two buttons go back to the unfocused background with black
                // text.
                v.setBackgroundResource(R.drawable.shape_window_notification_button_unfocused)
                (v as TextView).setTextColor(ResourcesCompat.getColor(resources, R.color.black, null))
            } else if (v.tag != null && v.tag == "options_menu") {
                // The options menu goes back to its unfocused background and a black icon.
                v.setBackgroundResource(R.drawable.shape_window_options_menu_bg_unfocused)
                val iconMenu = (v as LinearLayout).findViewById<ImageView>(R.id.icon_menu)
                iconMenu.setColorFilter(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.black,
                        null
                    ), PorterDuff.Mode.SRC_IN
                )
            }
        }
    }

    /**
     * Starts the auto-dismiss timer for one card. The timer captures that card's views, so it
     * removes exactly the card it was started for.
     */
    private fun runCountDownTimerAndVerifyCodeAtIntervalOf5Sec(
        rootContainer: ConstraintLayout?,
        windowManager: WindowManager,
        notificationView: View?
    ) {
        try {
            countdownTimer = object :
                CountDownTimer(NOTIFICATION_AUTO_DISMISS_AFTER_MILLIS, NOTIFICATION_TIMER_STEP_COUNT) {
                // A tick does nothing unless the field has been cleared, which stops the timer.
                override fun onTick(millisUntilFinished: Long) {
                    try {
                        if (countdownTimer == null) {
                            cancel()
                        }
                    } catch (_: Exception) {

                    }
                }

                // When time runs out, the root container fades from alpha 1 to 0 over 500 ms. The
                // window is removed only after the fade ends or is cancelled, so the card never
                // vanishes mid-fade.
                override fun onFinish() {
                    try {
                        val anim =
                            ObjectAnimator.ofFloat(rootContainer, "alpha", 1f, 0f)
                        anim.duration = 500
                        anim.addListener(object : Animator.AnimatorListener {
                            override fun onAnimationStart(animation: Animator) {
                            }

                            override fun onAnimationEnd(animation: Animator) {
                                removeWindow(
                                    rootContainer,
                                    windowManager,
                                    notificationView
                                )
                            }

                            override fun onAnimationCancel(animation: Animator) {
                                removeWindow(
                                    rootContainer,
                                    windowManager,
                                    notificationView
                                )
                            }

                            override fun onAnimationRepeat(animation: Animator) {
                            }
                        })
                        anim.start()
                    } catch (e: Exception) {
                        System.out.println(e.message.toString())
                    }
                }
            }.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Closes a card. It is called by the timer, the back key, Dismiss, OK and the permission
     * option, so it may run more than once for the same card.
     */
    fun removeWindow(
        rootContainer: ConstraintLayout?,
        windowManager: WindowManager,
        notificationView: View?
    ) {
        try {
            // Cancelling and clearing the field first keeps a running timer from firing onFinish
            // on a card that is already gone.
            if (countdownTimer != null) {
                countdownTimer!!.cancel()
            }
            countdownTimer = null
            // Any exception from removing a view that was never added or was already removed is
            // swallowed by the catch, so repeated calls do not propagate errors.
            windowManager.removeViewImmediate(notificationView)
            windowManager.removeView(notificationView)
        } catch (_: Exception) {

        }
    }

    /**
     * Draws the card only on API 23 and up, and only when the app holds the draw-over-apps
     * permission. Otherwise the message is dropped without any fallback.
     */
    fun showPushNotificationDialog(title: String, message: String, messageTextHTML: String, image: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Settings.canDrawOverlays(this)) {
                // The work is posted to the main looper because views must be created and added on
                // the main thread, and the caller may be running on another thread.
                Handler(Looper.getMainLooper()).post {
                    try {
                        // These locals are read by the listeners below only when those listeners
                        // fire. By then they hold the inflated views, even though the key handler
                        // is built before they are assigned.
                        var notificationView: View? = null
                        var rootContainer: ConstraintLayout? = null
                        var popupWindow: PopupWindow? = null


                        val windowManager =
                            getSystemService(WINDOW_SERVICE) as WindowManager
                        // TYPE_APPLICATION_OVERLAY is the overlay type from API 26 on, and
                        // TYPE_PHONE is used below that. FLAG_NOT_TOUCH_MODAL lets touches outside
                        // the card reach the windows behind it. FLAG_NOT_FOCUSABLE is not set, so
                        // the card can take D-pad focus and key events.
                        var params = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            WindowManager.LayoutParams(
                                WindowManager.LayoutParams.WRAP_CONTENT,
                                WindowManager.LayoutParams.WRAP_CONTENT,
                                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
                                PixelFormat.TRANSPARENT
                            )
                        } else {
                            WindowManager.LayoutParams(
                                WindowManager.LayoutParams.WRAP_CONTENT,
                                WindowManager.LayoutParams.WRAP_CONTENT,
                                WindowManager.LayoutParams.TYPE_PHONE,
                                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
                                PixelFormat.TRANSPARENT
                            )
                        }
                        // This anchors the card to the top-right corner (end side) of the screen,
                        // flush with the end edge and 100 px below the top.
                        params.gravity = Gravity.TOP or Gravity.END
                        params.x = 0
                        params.y = 100
                        // A LinearLayout that overrides dispatchKeyEvent serves as the inflation
                        // root. The card therefore sees keys first, and Back closes it.
                        val keyEventListener = object : LinearLayout(this@MyFirebaseMessagingService) {
                            override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
                                return if (event != null) {
                                    when (event.keyCode) {
                                        KeyEvent.KEYCODE_BACK -> {
                                            // Only the key-up closes the card. The key-down still
                                            // goes through super.
                                            if (event.action == KeyEvent.ACTION_UP) {
                                                removeWindow(
                                                    rootContainer,
                                                    windowManager,
                                                    notificationView
                                                )
                                                true
                                            } else {
                                                super.dispatchKeyEvent(event)
                                            }
                                        }
                                        else -> super.dispatchKeyEvent(event)
                                    }
                                } else {
                                    super.dispatchKeyEvent(event)
                                }
                            }
                        }
                        // Because a non-null root is given, View.inflate attaches the layout to
                        // keyEventListener and returns that root. notificationView is therefore
                        // the wrapper that gets added to and removed from the window.
                        notificationView =
                            View.inflate(this@MyFirebaseMessagingService, R.layout.layout_push_notification_tv, keyEventListener)
                        rootContainer =
                            notificationView?.findViewById<ConstraintLayout>(R.id.root_container)
                        val tvTitle =
                            notificationView?.findViewById<TextView>(R.id.tv_title)
                        val tvMessage =
                            notificationView?.findViewById<TextView>(R.id.tv_message)
                        val okButton =
                            notificationView?.findViewById<TextView>(R.id.btn_ok)
                        val dismissButton =
                            notificationView?.findViewById<TextView>(R.id.btn_dismiss)
                        val optionsMenu =
                            notificationView?.findViewById<LinearLayout>(R.id.options_menu)

                        // The controls are made focusable explicitly so the D-pad can reach them
                        // on a TV without touch.
                        okButton?.isFocusable = true
                        dismissButton?.isFocusable = true
                        optionsMenu?.isFocusable = true

                        tvTitle?.text = title
                        tvMessage?.text = message
                        // Each control gets its own listener instance, but all of them write the
                        // service's shared selectedButton.
                        okButton?.onFocusChangeListener = OnFocusChangeAccountListener()
                        dismissButton?.onFocusChangeListener = OnFocusChangeAccountListener()
                        optionsMenu?.onFocusChangeListener = OnFocusChangeAccountListener()
                        // Dismiss only closes the card. The message content goes nowhere.
                        dismissButton?.setOnClickListener(View.OnClickListener {
                            removeWindow(
                                rootContainer,
                                windowManager,
                                notificationView
                            )
                        })
                        // OK closes the card and then delivers the content, by broadcast or by
                        // launching the app.
                        okButton?.setOnClickListener(View.OnClickListener {
                            onDialogButtonClick(rootContainer, windowManager, notificationView, title, messageTextHTML, image)
                        })
                        optionsMenu?.setOnClickListener(View.OnClickListener { view ->
                            try {
                                val inflater =
                                    LayoutInflater.from(view.context)
                                val doneView: View =
                                    inflater.inflate(R.layout.custom_menu_notification_window, null)

                                val popupWidth = resources.getDimensionPixelSize(R.dimen.popupWidth)
                                val popupHeight = resources.getDimensionPixelSize(R.dimen.popupHeight)

                                // The popup is created focusable so that it takes key input while
                                // it is open. Its size comes from dimension resources.
                                popupWindow = PopupWindow(doneView, popupWidth, popupHeight, true)

                                // Set click listener for option1
                                val option1 = doneView.findViewById<TextView>(R.id.option1)
                                // The one menu option opens the system screen for the overlay
                                // permission and closes the card.
                                option1.setOnClickListener(View.OnClickListener { view ->
                                    try {
                                        launchSystemDialogForPermissionChange()
                                        removeWindow(
                                            rootContainer,
                                            windowManager,
                                            notificationView)

                                    } catch (_: Exception) {

                                    }
                                })

                                // Show popup relative to the clicked view
                                popupWindow?.showAsDropDown(view, -100, 10, Gravity.CENTER)

                            } catch (_: Exception) {

                            }
                        })
                        // If addView fails, for example because the permission was revoked, the
                        // error is ignored and the timer still starts. removeWindow will then fail
                        // inside its own catch.
                        try {
                            windowManager.addView(notificationView, params)
                        } catch (e: Exception) {
                        }

                        // Initial focus goes to OK, so a single D-pad center press accepts the
                        // message.
                        okButton?.requestFocus()
                        runCountDownTimerAndVerifyCodeAtIntervalOf5Sec(
                            rootContainer,
                            windowManager,
                            notificationView
                        )
                    } catch (e: Exception) {
                        e.message
                    }
                }
            }
        }
    }

    /**
     * Takes the card down first, then routes the content according to the foreground flag.
     */
    private fun onDialogButtonClick(
        rootContainer: ConstraintLayout?, windowManager: WindowManager, notificationView: View?,
        title: String, messageTextHTML: String, image: String
    ) {
        removeWindow(
            rootContainer,
            windowManager,
            notificationView
        )
        if (isViewNotificationClickedWhenAppForeground) {
            // App is open: hand the content over to the running screens
            try {
                // The content is handed over through static fields on AppConst. The broadcast only
                // signals that new content is waiting, so receivers must read these fields.
                AppConst.NOTIFICATION_TITLE = title
                AppConst.NOTIFICATION_MESSAGE = messageTextHTML
                AppConst.NOTIFICATION_IMAGE = image
                val intent = Intent(AppConst.ACTION_RECEIVE_NOTIFICATION_APP_FOREGROUND)
                intent.action = AppConst.ACTION_RECEIVE_NOTIFICATION_APP_FOREGROUND
                LocalBroadcastManager.getInstance(this@MyFirebaseMessagingService)
                    .sendBroadcast(intent)
            } catch (_: Exception) {

            }
        } else {
            // With the flag false, which is set by handleIntent, the app is started fresh and the
            // content is sent as intent extras.
            launchSmartersProAndDisplayNotificationContent(title, messageTextHTML, image)
        }
    }

    companion object {
        /**
         * A static entry point that unwraps the two holders and forwards to the instance method.
         * The view argument v is not used.
         */
        @JvmStatic
        fun onDialogButtonClick(
            service: MyFirebaseMessagingService, rootContainer: Ref.ObjectRef<ConstraintLayout?>,
            windowManager: WindowManager, notificationView: Ref.ObjectRef<View?>,
            title: String, messageTextHTML: String, image: String, v: View?
        ) = service.onDialogButtonClick(rootContainer.element, windowManager, notificationView.element, title, messageTextHTML, image)
    }

    /**
     * The base handling runs first. After that, the extras are parsed again here, but only when
     * the process is neither foreground nor visible.
     */
    override fun handleIntent(intent: Intent?) {
        super.handleIntent(intent)
        // getMyMemoryState fills in the importance of this process. FOREGROUND or VISIBLE counts
        // as foreground, and any other value or a failure counts as not foreground.
        val isAppInForeground = try {
            val processInfo = ActivityManager.RunningAppProcessInfo()
            ActivityManager.getMyMemoryState(processInfo)

            when (processInfo.importance) {
                ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND,
                ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE -> "foreground"
                else -> ""
            }
        } catch (e: Exception) {
            ""
        }
        if (isAppInForeground != "foreground") {
            SmartersLog.e("firebasee", "handleIntent() called")
            try {
                // The bundle is read by key names instead of through a RemoteMessage, which is why
                // the notification fields appear under their "gcm.notification." prefixes.
                if (intent != null && intent.extras != null && intent.extras!!.keySet() != null) {
                    val keys = intent.extras!!.keySet()
                    var title = ""
                    var message = ""
                    var imgUrl = ""
                    var messageTextHTML = ""
                    // Keys match case-insensitively. If two keys differ only in case, the one
                    // iterated last wins. A null value keeps the previous value.
                    for (key in keys) {
                        var keyValue: Any? = null
                        if (intent.extras != null) {
                            keyValue = intent.extras!![key]
                        }
                        when {
                            key.equals("gcm.notification.title", true) -> {
                                title = keyValue?.toString() ?: title
                            }

                            key.equals("gcm.notification.body", true) -> {
                                message = keyValue?.toString() ?: message
                            }

                            key.equals("custombody", true) -> {
                                messageTextHTML = keyValue?.toString() ?: messageTextHTML
                            }

                            key.equals("gcm.notification.image", true) -> {
                                imgUrl = keyValue?.toString() ?: imgUrl
                            }
                        }
                    }
                    // Only this one reserved title is recognised on this path. It queues a
                    // one-time background content update instead of showing a card.
                    if (title.equals("This app has been updated in the background.", ignoreCase = true)) {
                        Common.setSBPPanelAPIUpdateStatus(this@MyFirebaseMessagingService, true)
                        // The work is enqueued without constraints and without a unique name, so
                        // each such message adds another request.
                        val workRequest = OneTimeWorkRequest.Builder(CustomWorkManagerClass_BG_Content_UPDATE::class.java).build()
                        WorkManager.getInstance(applicationContext).enqueue(workRequest)
                    } else {
                        // The flag is set to false so that OK on this card launches SplashActivity
                        // with the content.
                        isViewNotificationClickedWhenAppForeground = false
                        showPushNotificationDialog(
                            title,
                            message,
                            messageTextHTML,
                            imgUrl
                        )
                    }
                }
            } catch (e: Exception) {
                return
            }
        }
    }

    /**
     * Opens the overlay permission screen for this package, on API 23 and up only. Any failure to
     * start it is ignored.
     */
    private fun launchSystemDialogForPermissionChange() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                val intent = Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:$packageName")
                )

                // NEW_TASK is required because the activity is started from a Service context,
                // which has no task of its own.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            } catch (e: Exception) {

            }
        }
    }

    /**
     * The extras "title", "message" and "img" carry the content to SplashActivity. Callers pass
     * the HTML text as "message", not the plain body.
     */
    private fun launchSmartersProAndDisplayNotificationContent(title: String?, message: String?, imgUrl: String?) {
        val launchApp = Intent(this, SplashActivity::class.java)
            .putExtra("title", title)
            .putExtra("message", message)
            .putExtra("img", imgUrl)
        // NEW_TASK is needed here for the same reason: startActivity is called from a Service.
        launchApp.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(launchApp)
    }
}
