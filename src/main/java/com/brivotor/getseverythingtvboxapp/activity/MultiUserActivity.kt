package com.brivotor.getseverythingtvboxapp.activity

import com.apollographql.apollo.GraphQLCall

import com.apollographql.apollo.api.Response

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import android.window.OnBackInvokedCallback

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator

import com.amazonaws.amplify.generated.graphql.GetTvProSmartersQuery
import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient
import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers
import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.adapter.MultiUserAdapter
import com.brivotor.getseverythingtvboxapp.callback.OnBackClickListenerFromDialog
import com.brivotor.getseverythingtvboxapp.databinding.ActivityMultiuserBinding
import com.brivotor.getseverythingtvboxapp.model.MultiUserDBModel
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.brivotor.getseverythingtvboxapp.utils.Common
import com.google.android.flexbox.FlexboxLayoutManager

import com.apollographql.apollo.exception.ApolloException

import java.util.ArrayList
import java.util.Random

import kotlin.system.exitProcess

class MultiUserActivity : BaseActivity(), OnBackClickListenerFromDialog {
    var awsRequestCount: Int = 0
    var adapterMultiUser: MultiUserAdapter? = null
    var binding: ActivityMultiuserBinding? = null
    private lateinit var context: Context
    private var loginPreferencesSharedPref: SharedPreferences? = null
    private lateinit var multiUserList: ArrayList<MultiUserDBModel>
    var progressDialog: CustomDialogProgressLoader? = null
    /**
     * OS description built by deviceVersion and passed to the adapter; it stays null if the
     * adapter is built before deviceVersion runs.
     */
    private var reqString: String? = null
    private var settingsPreferencesSharedPref: SharedPreferences? = null
    /**
     * App version name from the package manager; it stays null if the package lookup fails.
     */
    private var version: String? = null
    var temp: Boolean = true

    /**
     * Stores the value in the shared Common object as a decimal string; nextInt(8378600) gives
     * 0..8378599, so the result lies in 10000..8388599.
     */
    fun GetRandomNumber() {
        Common.randomNumber = (Random().nextInt(8378600) + 10000).toString()
    }

    fun appVersionName() {
        try {
            version = context.getPackageManager().getPackageInfo(getPackageName(), 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * Callable from any thread, since it posts to the main looper before it touches views or shows
     * toasts. An empty message means "no specific reason" and shows the generic something_wrong
     * string instead.
     */
    fun awsRequestFailed(message: String) {
        Handler(Looper.getMainLooper()).post(object : Runnable {
            public override fun run() {
                try {
                    hideShadowBehindDialog()
                    dismissProgressLoader()
                    if (message.length == 0) {
                        val common: Common = Common
                        val activity: Activity = this@MultiUserActivity
                        common.showToast(context, activity.getString(R.string.something_wrong))
                        return
                    }
                    val common: Common = Common
                    common.showToast(context, message)
                } catch (e: Exception) {
                }
            }
        })
    }

    fun callAWS() {
        try {
            val common: Common = Common
            if (common.awsAppSyncClientBuilder != null) {
                val awsAppSyncClientBuilder: AWSAppSyncClient? = common.awsAppSyncClientBuilder
                if (awsAppSyncClientBuilder != null) {
                    val queryCall = awsAppSyncClientBuilder
                        .query(
                            GetTvProSmartersQuery.builder().id("YOUR_APP_ID").build()
                        )
                    if (queryCall != null) {
                        val fetcherCall = queryCall.responseFetcher(AppSyncResponseFetchers.NETWORK_ONLY)
                        if (fetcherCall != null) {
                            fetcherCall.enqueue(todosCallback)
                        }
                    }
                }
            } else {
                dismissProgressLoader()
                val common2: Common = Common
                common2.showToast(context, "Something went wrong!")
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Joins the release string with the name of the field found at index SDK_INT in the reflected
     * Build.VERSION_CODES fields array. For example, release "13" gives "13 " followed by that
     * field's name.
     */
    fun deviceVersion() {
        reqString = Build.VERSION.RELEASE + " " + Build.VERSION_CODES::class.java.fields[Build.VERSION.SDK_INT]
            .name
    }

    /**
     * Dismisses the loader only while it is showing and swallows any error, so it can be called on
     * every exit path even when no loader was ever created.
     */
    fun dismissProgressLoader() {
        try {
            val customDialogProgressLoader = progressDialog
            if (customDialogProgressLoader != null && customDialogProgressLoader != null) {
                if (customDialogProgressLoader.isShowing()) {
                    val customDialogProgressLoader2 = progressDialog
                    if (customDialogProgressLoader2 != null) {
                        customDialogProgressLoader2.dismiss()
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * The shadow view dims the screen behind the exit dialog; showShadowBehindDialog and
     * onCancelButtonClickedFromDialog toggle it as a pair.
     */
    fun hideShadowBehindDialog() {
        val activityMultiuserBinding: ActivityMultiuserBinding? = binding
        val view = activityMultiuserBinding?.viewDialogShadow
        if (view != null) {
            view.visibility = View.GONE
        }
    }

    fun showShadowBehindDialog() {
        val activityMultiuserBinding: ActivityMultiuserBinding? = binding
        val view = activityMultiuserBinding?.viewDialogShadow
        if (view != null) {
            view.visibility = View.VISIBLE
        }
    }

    /**
     * Shows a pushed notification only when the intent has both "title" and "message" extras and
     * both are non-empty after null is mapped to "". The "img" extra is optional and defaults to
     * "". The half-second delay lets the activity finish its setup before the dialog appears.
     */
    private fun checkIntentDataAndShow() {
        try {
            if (intent != null && intent.hasExtra("title") && intent.hasExtra("message")) {
                var intentTitle = intent.getStringExtra("title")
                if (intentTitle == null) {
                    intentTitle = ""
                }
                var intentMessage = intent.getStringExtra("message")
                if (intentMessage == null) {
                    intentMessage = ""
                }
                var intentImageUrl = ""
                if (intent.hasExtra("img")) {
                    intentImageUrl = intent.getStringExtra("img") ?: ""
                }
                if (intentTitle.length <= 0 || intentMessage.length <= 0) {
                    return
                }
                val s = intentTitle
                val s2 = intentMessage
                Handler(Looper.getMainLooper()).postDelayed({
                    Common.showPushNotificationDataDialog(
                        this@MultiUserActivity,
                        s,
                        s2,
                        intentImageUrl
                    )
                }, 500L)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * On API 33 and later the platform dispatcher gets a callback at priority 0. Older versions
     * use the androidx dispatcher with an enabled callback bound to this activity's lifecycle.
     * Either way, back opens the exit dialog instead of finishing.
     */
    private fun handleBackPress() {
        if (Build.VERSION.SDK_INT >= 33) {
            getOnBackInvokedDispatcher().registerOnBackInvokedCallback(
                0,
                object : OnBackInvokedCallback {
                    public override fun onBackInvoked() {
                        showAppExitDialog()
                    }
                })
        } else {
            onBackPressedDispatcher.addCallback(this,
                object : OnBackPressedCallback(true) {
                    public override fun handleOnBackPressed() {
                        showAppExitDialog()
                    }
                })
        }
    }

    private fun setMultiUserAdapter() {
        // Requires Common.multiUserDBHandler to be set before onCreate gets here; the non-null
        // assertion throws otherwise.
        multiUserList = Common.multiUserDBHandler?.allUsers!!
        // Trailing tile for adding a new playlist
        if (multiUserList.isNotEmpty()) {
            multiUserList.add(
                MultiUserDBModel(
                    "",
                    "",
                    "",
                    "",
                    "add_playlist",
                    "",
                    "",
                    "",
                    "box_add_playlist"
                )
            )
        } else {
            multiUserList.add(
                MultiUserDBModel(
                    "",
                    "",
                    "",
                    "",
                    "add_playlist",
                    "",
                    "",
                    "",
                    "box_add_playlist"
                )
            )
        }
        // The adapter receives the preferences, reqString and version, so those must already be
        // set; the non-null assertion on clMainContainer throws if the binding was not inflated.
        adapterMultiUser = MultiUserAdapter(
            this,
            multiUserList,
            binding?.clMainContainer!!,
            binding?.ivLogo,
            loginPreferencesSharedPref,
            settingsPreferencesSharedPref,
            lifecycleScope,
            reqString,
            version
        )
        val flexboxLayoutManager = FlexboxLayoutManager(this)
        flexboxLayoutManager.setJustifyContent(2)
        flexboxLayoutManager.setAlignItems(2)
        flexboxLayoutManager.setFlexDirection(0)
        flexboxLayoutManager.setFlexWrap(1)
        binding?.rvMultiuser?.setLayoutManager(flexboxLayoutManager)
        binding?.rvMultiuser?.setItemAnimator(DefaultItemAnimator())
        binding?.rvMultiuser?.setAdapter(adapterMultiUser)
    }

    /**
     * The stored URLs are accepted only when both seqURL and clientSBPPanelURL are non-null and
     * non-empty. Only then does the adapter's sequrityApi continue the flow. A missing value gives
     * the invalid_playlist_credentials message, and an exception gives the generic message.
     */
    private val todosCallback: GraphQLCall.Callback<GetTvProSmartersQuery.Data> =
        object : GraphQLCall.Callback<GetTvProSmartersQuery.Data>() {
            // A network or parse failure from the client shows the generic message, because an
            // empty string is passed.
            override fun onFailure(ignored: ApolloException) {
                awsRequestFailed("")
            }

            override fun onResponse(response: Response<GetTvProSmartersQuery.Data>) {
                try {
                    val data: GetTvProSmartersQuery.Data? = response.data()
                    if (data != null && !data.equals("")) {
                        val seqURL: String? = data.getTvProSmarters()?.seqURL()
                        if (seqURL != null && seqURL.length != 0) {
                            val panelURL: String? = data.getTvProSmarters()?.clientSBPPanelURL()
                            if (panelURL != null && panelURL.length != 0) {
                                val common: Common = Common
                                common.setSeqURL(context, data.getTvProSmarters()?.seqURL())
                                common.setClientSBPPanelURL(
                                    context,
                                    data.getTvProSmarters()?.clientSBPPanelURL()
                                )
                                if (adapterMultiUser != null) {
                                    adapterMultiUser?.sequrityApi()
                                }
                                return
                            }
                        }
                        awsRequestFailed(getString(R.string.invalid_playlist_credentials))
                        return
                    }
                    awsRequestFailed(getString(R.string.invalid_playlist_credentials))
                } catch (e: Exception) {
                    awsRequestFailed("")
                }
            }
        }

    /**
     * Shows the shadow before the dialog; this activity is passed as the listener, so the dialog's
     * buttons come back to the two overrides below.
     */
    private fun showAppExitDialog() {
        showShadowBehindDialog()
        val common: Common = Common
        common.showAppExitDialog(this, this)
    }

    /**
     * Undoes the shadow added in showAppExitDialog when the user stays in the app.
     */
    override fun onCancelButtonClickedFromDialog() {
        hideShadowBehindDialog()
    }

    /**
     * Order matters here. context must be set before any helper that shows toasts, appVersionName
     * and deviceVersion must run before setMultiUserAdapter, and both preference stores must be
     * opened before the adapter is built.
     */
    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        binding = ActivityMultiuserBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        context = this
        try {
            // In night mode the logo without the _dark suffix is used, otherwise the _dark
            // variant; any failure leaves the layout's default logo.
            if (Common.getNightMode(this)) {
                val activityMultiuserBinding: ActivityMultiuserBinding? = binding
                if (activityMultiuserBinding != null) {
                    val imageView = activityMultiuserBinding.ivLogo
                    if (imageView != null) {
                        imageView.setImageResource(R.drawable.logo_multi_user_import_screen)
                    }
                }
            } else {
                val activityMultiuserBinding2: ActivityMultiuserBinding? = binding
                if (activityMultiuserBinding2 != null) {
                    val imageView2 = activityMultiuserBinding2.ivLogo
                    if (imageView2 != null) {
                        imageView2.setImageResource(R.drawable.logo_multi_user_import_screen_dark)
                    }
                }
            }
        } catch (e: Exception) {
        }
        if (AppConst.useCustomAppBackgrounds) {
            val activityMultiuserBinding3: ActivityMultiuserBinding? = binding
            if (activityMultiuserBinding3 != null) {
                val constraintLayout = activityMultiuserBinding3.clMainContainer
                if (constraintLayout != null) {
                    constraintLayout.setBackgroundResource(R.drawable.custom_bg)
                }
            }
        }
        if (!AppConst.useColorPickerEffect) {
            val activityMultiuserBinding4: ActivityMultiuserBinding? = binding
            val view: View? = activityMultiuserBinding4?.backgroundOverlay
            if (view != null) {
                view.visibility = View.GONE
            }
        }
        appVersionName()
        deviceVersion()
        val common: Common = Common
        common.getDeviceName()
        GetRandomNumber()
        binding?.rvMultiuser?.setNestedScrollingEnabled(false)
        // Mode 0 opens each preference file as private to this app.
        loginPreferencesSharedPref = getSharedPreferences(AppConst.LOGIN_SHARED_PREFERENCE, 0)
        settingsPreferencesSharedPref = getSharedPreferences(AppConst.SETTINGS_SHARED_PREFERENCE, 0)
        setMultiUserAdapter()
        handleBackPress()
        checkIntentDataAndShow()
        val common2: Common = Common
        // Runs after the adapter exists, so later callAWS calls find the client in Common.
        common2.initializeAWSAppSyncClient(context)
    }

    /**
     * Finishes every activity in the task and then ends the process with status 0, so nothing is
     * left in the back stack.
     */
    override fun onPositiveButtonClickedFromDialog() {
        finishAffinity()
        exitProcess(0)
    }

    public override fun onResume() {
        super.onResume()
    }

    /**
     * Each call creates a new dialog and replaces the reference, so dismissProgressLoader only
     * reaches the latest one. The dialog cannot be canceled by touch or by back, and it must be
     * closed through dismissProgressLoader.
     */
    fun showProgressLoader(activity: Activity, message: String) {
        try {
            progressDialog = CustomDialogProgressLoader(activity, message)
            progressDialog!!.setCancelable(false)
            progressDialog?.setCanceledOnTouchOutside(false)
            progressDialog?.show()
            progressDialog?.setOnKeyListener(object : DialogInterface.OnKeyListener {
                // Swallow the back key so the loader cannot be dismissed
                override fun onKey(dialogInterface: DialogInterface?, i: Int, keyEvent: KeyEvent?): Boolean {
                    return i == 4
                }
            })
        } catch (e: Exception) {
        }
    }

    /**
     * A plain dialog that inflates the progress layout and shows the given text.
     */
    class CustomDialogProgressLoader(activity: Activity, val message: String) :
        Dialog(activity) {
        public override fun onCreate(bundle: Bundle?) {
            super.onCreate(bundle)
            setContentView(R.layout.custom_progress_loader)
            val textView = findViewById<TextView>(R.id.progress_message)
            // An empty message leaves the layout's own text in the progress_message view.
            if (message.length > 0 || !message.equals("")) {
                textView.setText(message)
            }
        }
    }
}
