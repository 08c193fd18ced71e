package com.brivotor.getseverythingtvboxapp.utils

import S1.e_2
import S1.r_2
import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.brivotor.getseverythingtvboxapp.ResourceIds
import com.brivotor.getseverythingtvboxapp.activity.BaseActivity
import com.brivotor.getseverythingtvboxapp.callback.OnBackClickListenerFromDialog
import g0.h_2

object Common {

    class CustomDialogExitApp(
        private val c: Activity,
        private val callback: OnBackClickListenerFromDialog,
    ) : Dialog(c) {
        var btnExit: LinearLayout? = null
        var btnCancel: LinearLayout? = null

        var tvPositiveButton: TextView? = null
        var tvNegativeButton: TextView? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(ResourceIds.layout.custom_layout_exit_app)

            // Positive button layout
            btnExit = findViewById<LinearLayout>(ResourceIds.id.btn_exit)
            // Negative button layout
            btnCancel = findViewById<LinearLayout>(ResourceIds.id.btn_cancel)

            // Positive button text view
            tvPositiveButton = findViewById<TextView>(ResourceIds.id.tv_positive_button)
            // Negative button text view
            tvNegativeButton = findViewById<TextView>(ResourceIds.id.tv_negative_button)

            // Manage Focus (Disappear/Reappear) on both Positive and Negative buttons
            btnExit?.onFocusChangeListener = OnFocusChangeAccountListener()
            btnCancel?.onFocusChangeListener = OnFocusChangeAccountListener()

            // By Default focus will be on Positive button
            btnExit?.requestFocus()

            btnExit?.setOnClickListener {
                try {
                    if (globalScopeJob != null && globalScopeJob?.isActive == true) {
                        globalScopeJob?.cancel()
                        if (!sourceRefEPG.isNullOrEmpty()) {
                            makeEPGStatusFailed(sourceRefEPG!!)
                        }
                    }
                } catch (e: Exception) {}

                // Wait for 0.5 seconds before notifying the callback
                Handler(Looper.getMainLooper()).postDelayed({
                    // Callback user defined
                    callback.onPositiveButtonClickedFromDialog()
                }, 500)
            }

            // Negative Button On Click Listener
            btnCancel?.setOnClickListener {
                callback.onCancelButtonClickedFromDialog()
                dismiss()
            }
        }

        // Manage Focus (Disappear/Reappear) & change text color on both btnExit and btnCancel
        inner class OnFocusChangeAccountListener : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                var colorDrawableCode = 0

                try {
                    // If this button is on focus
                    if (hasFocus) {
                        colorDrawableCode = if (v?.tag == "btn_exit") {
                            if (tvPositiveButton == null) return
                            h_2.d(context.resources, ResourceIds.color.white, null)
                        } else {
                            if (tvNegativeButton == null) return
                            h_2.d(context.resources, ResourceIds.color.white, null)
                        }
                    } else {
                        // Change Text Color
                        colorDrawableCode = getColorAccordingToTheme(context, o3.a_2.i)
                    }

                    if (v?.tag == "btn_exit") {
                        if (tvPositiveButton == null) return
                        tvPositiveButton!!.setTextColor(colorDrawableCode)
                    } else if (v?.tag == "btn_cancel") {
                        if (tvNegativeButton == null) return
                        tvNegativeButton!!.setTextColor(colorDrawableCode)
                    }
                } catch (e: Exception) {}
            }
        }
    }

    class CustomDialogPushNotificationData(
        private val c: Activity,
        private val intentTitle: String,
        private val intentMessage: String,
        private val intentImageUrl: String,
    ) : Dialog(c, ResourceIds.style.CustomDialogPushNotifications) {
        private var btnDismiss: LinearLayout? = null

        private var tvDismiss: TextView? = null

        private var ivImage: ImageView? = null
        private var loader: ProgressBar? = null

        private var tvTitle: TextView? = null
        private var tvMessage: TextView? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(ResourceIds.layout.custom_layout_push_notification_content)

            // Dismiss button layout
            btnDismiss = findViewById<LinearLayout>(ResourceIds.id.btn_dismiss)

            // Dismiss button text view
            tvDismiss = findViewById<TextView>(ResourceIds.id.tv_dismiss)

            // Title TextView
            tvTitle = findViewById<TextView>(ResourceIds.id.container_title)

            // Description TextView
            tvMessage = findViewById<TextView>(ResourceIds.id.notification_message)

            // Image ImageView
            ivImage = findViewById<ImageView>(ResourceIds.id.notification_image)

            // Image Loader
            loader = findViewById<ProgressBar>(ResourceIds.id.loader)
            loader?.visibility = View.GONE

            // Manage Focus (Disappear/Reappear) on Dismiss buttons
            btnDismiss?.onFocusChangeListener = OnFocusChangeAccountListener()

            // Show Shadow Behind Notification Popup
            try {
                when (c) {
                    is BaseActivity -> {
                        c.showShadowBehindNotificationDialog()
                    }
                }
            } catch (e: Exception) {
            }

            // Set Title
            tvTitle?.text = intentTitle
            tvMessage?.movementMethod = LinkMovementMethod.getInstance()
            tvMessage?.text = getTextSequenceFromHTML(intentMessage)

            try {
                if (intentImageUrl != "") {
                    loader?.visibility = View.VISIBLE

                    // Build the image request that loads into the notification image view
                    if (ivImage != null) {
                        val imageLoader = H1.a_2.a(ivImage!!.context)
                        val builder: S1.g_2.a_2 = S1.g_2.a_2(ivImage!!.context)
                            .e(intentImageUrl)
                            .r(ivImage!!)
                        builder.p(T1.h_2.FILL)
                        builder.d(750)
                        builder.b(false)
                        builder.a(true)
                        builder.i(object : S1.g_2.b_2 {
                            override fun onError(request: S1.g_2, result: e_2) {
                                super.onError(request, result)
                                Handler(Looper.getMainLooper()).post {
                                    try {
                                        loader?.visibility = View.GONE
                                        ivImage?.visibility = View.GONE
                                        btnDismiss?.requestFocus()
                                    } catch (e: Exception) {
                                    }
                                }
                            }

                            override fun onSuccess(
                                request: S1.g_2,
                                result: r_2
                            ) {
                                super.onSuccess(
                                    request,
                                    result
                                )
                                try {
                                    loader?.visibility = View.GONE
                                } catch (e: Exception) {
                                }
                            }
                        })
                        imageLoader.a(builder.c())
                    }
                } else {
                    ivImage?.visibility = View.GONE
                }
            } catch (e: Exception) {}

            // Dismiss Button On Click Listener
            btnDismiss?.setOnClickListener {
                try {
                    when (c) {
                        is BaseActivity -> {
                            AppConst.NOTIFICATION_TITLE = ""
                            AppConst.NOTIFICATION_MESSAGE = ""
                            AppConst.NOTIFICATION_IMAGE = ""
                            c.hideShadowBehindNotificationDialog()
                        }
                    }
                } catch (e: Exception) {
                }
                dismiss()
            }
        }

        // Manage Focus (Disappear/Reappear) & change text color on Dismiss button
        inner class OnFocusChangeAccountListener : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                var colorDrawableCode = 0

                try {
                    // If this button is on focus
                    if (hasFocus) {
                        if (v?.tag == "btn_dismiss") {
                            if (tvDismiss == null) return
                            colorDrawableCode = h_2.d(context.resources, ResourceIds.color.white, null)
                        } else {
                            return
                        }
                    } else {
                        // Change Text Color
                        colorDrawableCode = getColorAccordingToTheme(context, o3.a_2.i)
                        if (v?.tag == "btn_dismiss") {
                            if (tvDismiss == null) return
                        } else {
                            return
                        }
                    }

                    tvDismiss!!.setTextColor(colorDrawableCode)
                } catch (e: Exception) {}
            }
        }
    }
}
