/*
 * Runs the app's start screen: it shows a logo or splash video, checks that the device is a TV,
 * and sends the user to the login screen, the multi-user screen or the dashboard. SplashActivity
 * reads the saved users from the shared multi-user database. When auto-login applies, it either
 * calls LoginPresenter directly or first calls the security endpoint to get a checksum-verified
 * server list. Presenter results come back through the LoginInterface callbacks, and endpoint
 * results through onPostSuccess and onPostError. Those callbacks store the account details in the
 * login preferences and open the dashboard, or retry the next server and finally fall back to the
 * login screen. Firebase anonymous sign-in and the "all" topic subscription run beside this flow.
 */
package com.brivotor.getseverythingtvboxapp.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.app.UiModeManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.window.OnBackInvokedDispatcher
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.WebServiceHandler.RavSharedPrefrences
import com.brivotor.getseverythingtvboxapp.callback.LoginCallback
import com.brivotor.getseverythingtvboxapp.callback.LoginCallbackOneStream
import com.brivotor.getseverythingtvboxapp.callback.LoginCallbackOneStreamAuthToken
import com.brivotor.getseverythingtvboxapp.database.MultiUserDBHandler
import com.brivotor.getseverythingtvboxapp.databinding.ActivitySplashBinding
import com.brivotor.getseverythingtvboxapp.interfaces.LoginInterface
import com.brivotor.getseverythingtvboxapp.interfaces.MainAsynListener
import com.brivotor.getseverythingtvboxapp.model.MultiUserDBModel
import com.brivotor.getseverythingtvboxapp.presenter.LoginPresenter
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.brivotor.getseverythingtvboxapp.utils.Common
import com.brivotor.getseverythingtvboxapp.utils.SmartersLog
import com.brivotor.getseverythingtvboxapp.utils.WebServices
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.messaging.FirebaseMessaging
import java.io.IOException
import java.security.SecureRandom
import java.text.DateFormat
import java.text.SimpleDateFormat
import org.json.JSONObject

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseActivity(), LoginInterface, MainAsynListener<String> {

    /**
     * View binding set in onCreate; the null-safe accesses elsewhere skip UI updates if it is
     * missing.
     */
    private var binding: ActivitySplashBinding? = null
    /**
     * Assigned first thing in onCreate; reading this lateinit field before then throws.
     */
    private lateinit var context: Context
    /**
     * Delay in milliseconds before checkUserLoginStatus runs. It is set to 0 once the splash video
     * completes, so navigation follows the video at once, and reset to 1700 if the video cannot be
     * set up.
     */
    private var SPLASH_DISPLAY_LENGTH = 1700
    /**
     * Playback offset used when the splash video is prepared; at 0 the video plays from the start,
     * any other value pauses there and continues the flow.
     */
    var position: Int = 0
    /**
     * Created in authorizeLastLoggedInUser with this activity as the callback target; it stays
     * null on paths that go straight to another screen.
     */
    private var loginPresenter: LoginPresenter? = null

    /**
     * Login store opened by initializePrefs; server URLs, account details and user fields are
     * written here before the dashboard opens.
     */
    private var loginPreferencesSharedPref: SharedPreferences? = null
    /**
     * Settings store where the allowed output format and time format get defaults on a successful
     * login.
     */
    private var settingsPreferencesSharedPref: SharedPreferences? = null

    /**
     * Cleared while the splash video is visible, so the authorization banner is only shown over
     * the plain logo.
     */
    private var shouldDisplayPlayListAuthorizingMessage = true

    // authorizing last logged in user
    private var username: String? = null
    /**
     * Password of the user being auto-authorized; reused by every server retry and stored by the
     * OneStream success path.
     */
    private var password: String? = null
    /**
     * Portal of the auto-authorized user; the OneStream success path saves it as the server URL.
     */
    private var serverURL: String? = null
    /**
     * Servers still untried after the security response; the first entry is stored and removed
     * before the rest is handed to the presenter.
     */
    private var serverList: ArrayList<String> = ArrayList()
    /**
     * Saved users read from the multi-user database; only index 0 is auto-authorized when
     * multi-user mode is off.
     */
    private var allUsers: ArrayList<MultiUserDBModel> = ArrayList()

    // detect device type => mobile or Handheld
    private var isDeviceTypeTV = true
    /**
     * Database id of the auto-authorized user, or -1 when it cannot be looked up; passed to
     * Common.setUserID on every successful login.
     */
    private var loggedInUserID = -1

    // intent data passed on to the next screen
    private var intentTitle: String = ""
    /**
     * Push title and message from the launching intent, forwarded with the image URL to whichever
     * screen comes next.
     */
    private var intentMessage: String = ""
    /**
     * Empty unless the launching intent carried title, message and img extras.
     */
    private var intentImageUrl: String = ""

    // SecurityAPI
    private var version: String? = null
    /**
     * App version name and "release plus SDK field name" string; both are filled in onCreate
     * before sequrityApi can run, since they go into the hash and the request.
     */
    private var reqString: String? = null
    /**
     * Checksum computed by sequrityApi and sent as the "sc" request parameter.
     */
    private var firstMdkey: String? = null
    /**
     * Firebase auth instance, fetched in checkSignIn during onStart.
     */
    private var mAuth: FirebaseAuth? = null

    /**
     * Builds and sends the security request. It hashes client key, salt, user, the per-launch
     * random number, version, the fixed "unknown" field, device name and reqString into
     * firstMdkey. The M3U branch hashes AppConst.M3U_USER_NAME, while the request still sends the
     * field username. The parameters go into the shared Common.getterList. Request code 1 lets
     * onPostSuccess match the reply. The key and salt are read from preferences that
     * proceedUserAhead writes before any delayed call can reach here.
     */
    fun sequrityApi() {
        if (Common.getCurrentAPPType(context).equals(AppConst.TYPE_M3U)) {
            val key = RavSharedPrefrences.get_clientkey(this)
            val salt = RavSharedPrefrences.get_salt(this)
            val user = AppConst.M3U_USER_NAME
            val random_number = Common.randomNumber
            val appName = version
            val deviceName: String? = Common.getDeviceName()
            firstMdkey = Common.md5("$key*$salt-$user-$random_number-$appName" + "-unknown-$deviceName-$reqString")
        } else {
            val key = RavSharedPrefrences.get_clientkey(this)
            val salt = RavSharedPrefrences.get_salt(this)
            val user = username
            val randomNumber: String? = Common.randomNumber
            val app = version
            val deviceType: String? = Common.getDeviceName()
            val requString = reqString
            firstMdkey = Common.md5("$key*$salt-$user-$randomNumber-$app" + "-unknown-$deviceType-$requString")
        }

        // A fresh list replaces the shared one, so parameters from an earlier request are not sent
        // again.
        Common.getterList = ArrayList()
        Common.getterList.add(Common.P("m", "gu"))
        Common.getterList.add(Common.P("k", RavSharedPrefrences.get_clientkey(this)))
        Common.getterList.add(Common.P("sc", firstMdkey))
        Common.getterList.add(Common.P("u", username))
        Common.getterList.add(Common.P("pw", "no_password"))
        Common.getterList.add(Common.P("r", Common.randomNumber))
        Common.getterList.add(Common.P("av", version))
        Common.getterList.add(Common.P("dt", "unknown"))
        Common.getterList.add(Common.P("d", Common.getDeviceName()))
        Common.getterList.add(Common.P("do", reqString))

        // This activity is passed as the listener, so the reply is handled by onPostSuccess or
        // onPostError.
        WebServices.SequrityLink(this, lifecycleScope, 1, context)
    }

    /**
     * Handles the security reply. The JSON "status" must be "true", ignoring case, or the account
     * is reported as suspended. The "sc" value must match md5 of su, salt and the same random
     * number sent as "r". That ties the reply to this launch's request. Any other outcome,
     * including a JSON exception, drops through to the could-not-connect message and the login
     * screen.
     */
    override fun onPostSuccess(result: String?, reqCode: Int, success: Boolean) {
        try {
            if (success && reqCode == 1 && !result.isNullOrEmpty()) {
                Common.jsonObj = JSONObject(result)
                // A missing "status" key throws JSONException, which the catch turns into the
                // generic connection failure.
                if (!(Common.jsonObj?.getString("status") ?: "").equals("true", ignoreCase = true)) {
                    loginFailedOnSuccessRsponse(getString(R.string.status_suspend))
                    return
                }
                val su = Common.jsonObj?.optString("su") ?: ""
                RavSharedPrefrences.set_authurl(this, su)
                // On a checksum mismatch the su list is not used, even though it was already saved
                // as the auth URL above.
                if (Common.jsonObj?.getString("sc").equals(
                        Common.md5(su + "*" + RavSharedPrefrences.get_salt(this) + "*" + Common.randomNumber),
                        ignoreCase = true
                    )
                ) {
                    // su is lowercased, split on commas and stripped of empty items; for example
                    // "A.tv,,b.tv" gives ["a.tv", "b.tv"].
                    serverList = ArrayList(su.lowercase().split(",").filter { it.isNotEmpty() })
                    if (serverList.isEmpty()) {
                        loginFailedOnSuccessRsponse(getString(R.string.please_check_portal))
                        return
                    }
                    // The first server becomes the active MAG URL and is removed. For ["a.tv",
                    // "b.tv"], a.tv is stored and the presenter gets ["b.tv"] to fall back on.
                    loginPreferencesSharedPref?.edit()?.putString(AppConst.LOGIN_PREF_SERVER_URL_MAG, serverList.removeAt(0).trim())?.apply()
                    // The login type picks the Xtream-style multi-DNS validation or the OneStream
                    // token flow; both take the remaining servers for retries.
                    if (AppConst.LOGIN_TYPE == AppConst.TYPE_API) {
                        loginPresenter?.validateLoginMultiDns(username, password, serverList)
                    } else if (AppConst.LOGIN_TYPE == AppConst.TYPE_ONESTREAM_API) {
                        loginPresenter?.validateAndGetAuthTokenOneStream(username, password, serverList)
                    }
                    return
                }
            }
        } catch (e: Exception) {
        }
        // Reached for a failed request, another request code, an empty body, a checksum mismatch
        // or any exception above.
        loginFailedOnSuccessRsponse(getString(R.string.could_not_connect))
    }

    /**
     * Any transport error on the security request ends at the login screen with the connection
     * message.
     */
    override fun onPostError(reqCode: Int) {
        loginFailedOnSuccessRsponse(getString(R.string.could_not_connect))
    }

    /**
     * Called from onStart. It signs in anonymously when Firebase has no current user. The catch
     * also tries sign-in, but signInAnonymously does nothing if getInstance failed and mAuth
     * stayed null.
     */
    private fun checkSignIn() {
        try {
            mAuth = FirebaseAuth.getInstance()
            val currentUser: FirebaseUser? = mAuth?.currentUser
            if (currentUser == null) {
                signInAnonymously()
            }
        } catch (e: Exception) {
            signInAnonymously()
        }
    }

    /**
     * Keeps push data only when both title and message extras are present; the image is optional.
     * Missing values stay "" and are forwarded as such.
     */
    private fun checkIntentData() {
        try {
            if (intent != null) {
                // A message without a title, or a title without a message, is ignored completely.
                if (intent.hasExtra("title") && intent.hasExtra("message")) {
                    intentTitle = intent.getStringExtra("title") ?: ""
                    intentMessage = intent.getStringExtra("message") ?: ""
                    if (intent.hasExtra("img")) {
                        intentImageUrl = intent.getStringExtra("img") ?: ""
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Chooses the next step from the stored users: none leads to the login screen, multi-user mode
     * leads to the user picker, and otherwise the first stored user is authorized. A null database
     * handler counts as no users.
     */
    private fun checkUserLoginStatus() {
        try {
            allUsers = Common.multiUserDBHandler?.allUsers ?: ArrayList()
            if (allUsers.isEmpty()) {
                proceedToLoginScreen()
            } else if (allUsers.isNotEmpty()) {
                if (AppConst.MULTIUSER_ACTIVE) {
                    proceedToMultiUserScreen()
                } else {
                    authorizeLastLoggedInUser(allUsers[0])
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Auto-login for one saved user. The presenter is created first, because every later callback
     * path reads it. Empty credentials go to the login screen. Otherwise the portal is stored as
     * the MAG server URL, and after 250 ms the login is sent. Hardcoded builds call the presenter
     * directly; other builds first fetch the server list through sequrityApi.
     */
    private fun authorizeLastLoggedInUser(usersModel: MultiUserDBModel?) {
        loginPresenter = LoginPresenter(this@SplashActivity, context)
        // The user is matched on all six stored fields; no match or no handler leaves -1.
        loggedInUserID = Common.multiUserDBHandler?.getAutoIdLoggedInUser(
            usersModel?.name,
            usersModel?.username,
            usersModel?.password,
            usersModel?.magportal,
            usersModel?.loggedInUsing,
            usersModel?.magportal2
            ) ?: -1
        val username = usersModel?.username ?: ""
        val password = usersModel?.password ?: ""

        // Either field empty is enough to skip auto-login.
        if (username.isEmpty() || password.isEmpty()) {
            proceedToLoginScreen()
        } else {
            if (shouldDisplayPlayListAuthorizingMessage) {
                binding?.containerCheckAuthorization?.visibility = View.VISIBLE
            }
            // Copied to fields because the delayed lambda, the security callback and the server
            // retries all read the fields, not these shadowing locals.
            this.username = username
            this.password = password
            serverURL = usersModel?.magportal
            loginPreferencesSharedPref?.edit()?.putString(AppConst.LOGIN_PREF_SERVER_URL_MAG, serverURL)?.apply()
            // Posted to the main looper so the banner can draw before the network call starts.
            Handler(Looper.getMainLooper()).postDelayed({
                if (AppConst.HARDCODED) {
                    if (AppConst.LOGIN_TYPE == AppConst.TYPE_API) {
                        loginPresenter?.validateLogin(this@SplashActivity.username, this@SplashActivity.password)
                    } else if (AppConst.LOGIN_TYPE == AppConst.TYPE_ONESTREAM_API) {
                        loginPresenter?.validateAndGetAuthTokenOneStream(this@SplashActivity.username, this@SplashActivity.password)
                    }
                } else {
                    sequrityApi()
                }
            }, 250)
        }
    }

    /**
     * Anonymous Firebase sign-in with empty listeners, so the result is neither used nor reported;
     * the listeners are tied to this activity's lifecycle.
     */
    private fun signInAnonymously() {
        if (mAuth != null) {
            mAuth!!.signInAnonymously().addOnSuccessListener(this) {

            }.addOnFailureListener(this
            ) { exception ->

            }
        }
    }

    /**
     * Subscribes to the "all" messaging topic on every launch; a failure is only logged.
     */
    private fun subscribeFCMPushNotificationToTopic() {
        FirebaseMessaging.getInstance().subscribeToTopic("all")
            .addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    SmartersLog.e("SplashActivity", task.toString())
                }
            }
    }

    /**
     * Makes back presses do nothing on the splash screen. API 33 and up uses a no-op
     * OnBackInvokedCallback at default priority; older versions use an enabled
     * OnBackPressedCallback bound to this activity.
     */
    private fun handleBackPress() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            onBackInvokedDispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT) {

            }
        } else {
            /*A new callback will be added in the newly added activity, which will be called when the back button (gesture or arrow) is clicked*/
            onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // back press is ignored on the splash screen
                }
            })
        }
    }

    /**
     * Order matters here. The binding and context come first. The shared databases are created
     * next, and the multi-user handler only if it does not exist yet. Version, reqString and the
     * random number are set before any login request can be built. A non-TV device gets the
     * warning dialog and never starts the login flow. Back handling and the topic subscription run
     * on both paths.
     */
    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        context = this@SplashActivity
        if (Common.multiUserDBHandler == null) Common.multiUserDBHandler = MultiUserDBHandler(applicationContext)
        Common.initLiveStreamDBHandler(applicationContext)
        // Auto clear cache setting: the cache is cleared at each start, and the clears counted
        if (Common.getAutoClearCache(this)) {
            Common.deleteCache(this)
            // A missing count is treated as 0; for example, a stored 4 becomes 5 after this
            // launch's cache clear.
            Common.setCacheClearCount((Common.getCacheClearCount(this) ?: 0) + 1, this)
        }

        try {
         // Night mode shows logo_splash and day mode logo_splash_dark; a failure leaves the
         // layout's default image.
         if (Common.getNightMode(this)) {
             binding?.ivLogo?.setImageResource(R.drawable.logo_splash)
         } else {
             binding?.ivLogo?.setImageResource(R.drawable.logo_splash_dark)
         }
        } catch (e: java.lang.Exception) {
        }

        if (AppConst.useCustomAppBackgrounds) {
            binding?.background?.setBackgroundResource(R.drawable.custom_bg);
        }

        appVersionName();
        deviceVersion();
        // The returned device name is discarded here; sequrityApi calls it again.
        Common.getDeviceName()
        GetRandomNumber()

        try {
            // A device counts as a TV if it reports the leanback feature, or if the UI mode check
            // below finds a television mode.
            isDeviceTypeTV = packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK)
        } catch (e: Exception) {
            // ignore exception
        }

        if (!isDeviceTypeTV) {
            val uiModeManager = getSystemService(UI_MODE_SERVICE) as UiModeManager
            if (uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION) {
                isDeviceTypeTV = true
            }
        }

        // Only TV devices read the push extras and continue to login.
        if (!isDeviceTypeTV) {
            alertUserOnMobileDevice(this@SplashActivity)
        } else {
            checkIntentData()
            proceedUserAhead()
        }

        handleBackPress()
        subscribeFCMPushNotificationToTopic()
    }

    /**
     * Starts the timed part of the flow. The preferences are opened before anything reads them.
     * Then either the splash video plays and navigation waits for it, or the logo shows and
     * navigation runs after SPLASH_DISPLAY_LENGTH. Client key and salt are written at the end.
     * That is still before sequrityApi can run, because every path to it goes through a posted
     * handler callback.
     */
    private fun proceedUserAhead() {
        binding?.llTagline?.visibility = View.GONE
        initializePrefs()

        if (AppConst.SPLASH_SCREEN_VIDEO) {
            try {
                videoLayoutVisible()
                val path = "android.resource://" + packageName + "/" + R.raw.splash
                binding?.videoSplash?.setVideoURI(Uri.parse(path))
            } catch (e: Exception) {
                videoLayoutHide()
                SPLASH_DISPLAY_LENGTH = 1700
                initcontrol()
            }

            // When the video completes, navigation runs with no extra delay.
            binding?.videoSplash?.setOnCompletionListener {
                SPLASH_DISPLAY_LENGTH = 0
                initcontrol()
            }

            // Seeks to position first, so a nonzero position shows that frame paused and moves on
            // without playing.
            binding?.videoSplash?.setOnPreparedListener {
                binding?.videoSplash?.seekTo(position)

                if (position == 0) {
                    binding?.videoSplash?.start()
                } else {
                    binding?.videoSplash?.pause()
                    initcontrol()
                }
            }
        } else {
            videoLayoutHide()
            initcontrol()
        }

        // Stored on every launch; sequrityApi and onPostSuccess read them back through
        // RavSharedPrefrences.
        RavSharedPrefrences.set_clientkey(this, AppConst.CLIENT_KEY);
        RavSharedPrefrences.set_salt(this, AppConst.SALT);
    }

    /**
     * Runs checkUserLoginStatus on the main looper after SPLASH_DISPLAY_LENGTH milliseconds; with
     * 0 it still runs as a later message, not inline.
     */
    private fun initcontrol() {
        Handler(Looper.getMainLooper()).postDelayed({
                checkUserLoginStatus()
            },SPLASH_DISPLAY_LENGTH.toLong()
        )
    }

    /**
     * Also hides the authorization banner, so it only appears once authorizeLastLoggedInUser shows
     * it.
     */
    private fun initializePrefs() {
        binding?.containerCheckAuthorization?.visibility = View.GONE
        loginPreferencesSharedPref = getSharedPreferences(AppConst.LOGIN_SHARED_PREFERENCE, MODE_PRIVATE)
        settingsPreferencesSharedPref = getSharedPreferences(AppConst.SETTINGS_SHARED_PREFERENCE, MODE_PRIVATE)
    }

    /**
     * Opens the login screen with the push extras and finishes this activity, so back cannot
     * return to the splash. Every failure path ends here.
     */
    private fun proceedToLoginScreen() {
        val intent = Intent(context, LoginActivity::class.java)
        startActivity(
            intent.putExtra(AppConst.INTENT_TITLE, intentTitle)
                .putExtra(AppConst.INTENT_MESSAGE, intentMessage)
                .putExtra(AppConst.INTENT_IMAGE, intentImageUrl)
        )

        // Finishing here keeps the splash out of the back stack.
        finish()
    }

    private fun proceedToMultiUserScreen() {
        val intent = Intent(context, MultiUserActivity::class.java)
        startActivity(
            intent
                .putExtra(AppConst.INTENT_TITLE, intentTitle)
                .putExtra(AppConst.INTENT_MESSAGE, intentMessage)
                .putExtra(AppConst.INTENT_IMAGE, intentImageUrl)
        )
        finish()
    }

    /**
     * Opens the TV dashboard with the push extras and finishes the splash; onFinish does nothing
     * in this class.
     */
    private fun proceedToDashboard() {
        onFinish()

        val intent = Intent(this, DashboardTVActivity::class.java)
        startActivity(
            intent
                .putExtra(AppConst.INTENT_TITLE, intentTitle)
                .putExtra(AppConst.INTENT_MESSAGE, intentMessage)
                .putExtra(AppConst.INTENT_IMAGE, intentImageUrl)
        )
        finish()
    }


    /**
     * Shows the mobile-device warning. setCancelable(false) and setCanceledOnTouchOutside(false)
     * keep it open until a button is used. The key listener returns false, so keys keep their
     * default handling.
     */
    fun alertUserOnMobileDevice(activity: Activity?) {
        val dialog: Dialog = CustomDialogAlertUserAboutMobileDevice(activity!!)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        dialog.setOnKeyListener(object : DialogInterface.OnKeyListener {
            override fun onKey(dialogInterface: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
                return false
            }
        })
    }

    /**
     * Warning dialog for non-TV devices. Only btnCancel is visible, and its label is set to
     * "Exit". Pressing it dismisses the dialog and calls finishAffinity, which closes every
     * activity in this task. The splash never continues to login behind it.
     */
    @SuppressLint("SetTextI18n")
    inner class CustomDialogAlertUserAboutMobileDevice(private val c: Activity) : Dialog(c) {
        var tvNegativeButton: TextView? = null
        var tvPositiveButton: TextView? = null
        var tvTitle: TextView? = null
        var tvMessage: TextView? = null
        var btnCancel: LinearLayout? = null
        var btnExit: LinearLayout? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(R.layout.custom_layout_show_alert_dialog_mobile)
            btnExit = findViewById(R.id.btn_exit)
            btnCancel = findViewById(R.id.btn_cancel)
            tvPositiveButton = findViewById(R.id.tv_positive_button)
            tvNegativeButton = findViewById(R.id.tv_negative_button)
            tvTitle = findViewById(R.id.container_top)
            tvMessage = findViewById(R.id.title_exit_app)
            tvTitle?.text = "Alert!"
            tvMessage?.text =
                "For Best user experience, Vistaro app is designed for TV devices specifically. It is not optimized for touch screen devices(Mobile/Tablet)."

            tvNegativeButton?.text = "Exit"

            btnExit?.visibility = View.GONE
            btnCancel?.requestFocus()

            btnExit?.setOnClickListener { dismiss() }
            btnCancel?.setOnClickListener {
                dismiss()
                c.finishAffinity()
            }
        }
    }

    /**
     * Reads the installed version name into version; if the package lookup fails, version stays
     * null, and Kotlin string templates then write "null" into the hash.
     */
    fun appVersionName() {
        try {
            val pInfo = packageManager.getPackageInfo(packageName, 0)
            version = pInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * Builds reqString from the release string, a space, and the name of the VERSION_CODES field
     * found at index SDK_INT in that class's public field array.
     */
    fun deviceVersion() {
        reqString =
            Build.VERSION.RELEASE + " " + Build.VERSION_CODES::class.java.fields[Build.VERSION.SDK_INT].name
    }

    /**
     * SecureRandom.nextInt(8378600) gives 0 to 8378599, so the stored number is in 10000 to
     * 8388599. It is shared through Common.randomNumber, and both the request hash and the reply
     * check must use this same value.
     */
    fun GetRandomNumber() {
        val random = SecureRandom()
        val randomNumber = random.nextInt(8378600) + 10000
        Common.randomNumber = randomNumber.toString()
    }

    /**
     * Showing the logo also allows the authorization banner; videoLayoutVisible below does the
     * opposite.
     */
    fun videoLayoutHide() {
        shouldDisplayPlayListAuthorizingMessage = true
        binding?.videoSplash?.visibility = View.GONE
        binding?.ivLogo?.visibility = View.VISIBLE
    }

    fun videoLayoutVisible() {
        shouldDisplayPlayListAuthorizingMessage = false
        binding?.videoSplash?.visibility = View.VISIBLE
        binding?.ivLogo?.visibility = View.GONE
    }

    /**
     * Stored client-area and SBP panel URLs override the AppConst defaults only when they are
     * non-empty.
     */
    override fun onResume() {
        super.onResume()
        if (!Common.getSeqURL(this).isNullOrEmpty()) {
            AppConst.CLIENT_AREA_LINK = Common.getSeqURL(this) ?: ""
        }

        if (!Common.getClientSBPPanelURL(this).isNullOrEmpty()) {
            AppConst.SBP_PANEL_BASE_URL = Common.getClientSBPPanelURL(this) ?: ""
        }
    }

    /**
     * Sign-in is checked on every start, including when the activity returns to the foreground.
     */
    override fun onStart() {
        super.onStart()
        checkSignIn()
    }

    /**
     * Handles a single-server login result. Success needs non-null user and server info, auth
     * equal to 1 and status exactly "Active". On success the account and server fields are saved
     * to the login preferences, missing settings get defaults, and the user id and app type are
     * recorded before the dashboard opens. Inactive accounts and missing info show a message and
     * go to the login screen.
     */
    override fun validateLogin(loginResponse: LoginCallback?, fromWhere: String?) {
        var message = 0
        if (loginResponse?.userLoginInfo != null && loginResponse.serverInfo != null) {
            if (loginResponse.userLoginInfo != null) {
                if (loginResponse.userLoginInfo?.auth != null && loginResponse.userLoginInfo?.auth == 1) {
                    if ("Active" == loginResponse.userLoginInfo?.status) {
                        val userName = loginResponse.userLoginInfo?.username
                        val password = loginResponse.userLoginInfo?.password ?: ""
                        val port = loginResponse.serverInfo?.port
                        val url = loginResponse.serverInfo?.url
                        val expDate = loginResponse.userLoginInfo?.expDate
                        val isTrial = loginResponse.userLoginInfo?.isTrial
                        val activeCon = loginResponse.userLoginInfo?.activeCons
                        val createdAt = loginResponse.userLoginInfo?.createdAt
                        val maxConnection = loginResponse.userLoginInfo?.maxConnections
                        val allowedOutputFormat = loginResponse.userLoginInfo?.allowedOutputFormats
                        val serverProtocol = loginResponse.serverInfo?.serverProtocal
                        val httpsPort = loginResponse.serverInfo?.httpsPort
                        val rtmpPort = loginResponse.serverInfo?.rtmpPort
                        val timeZone = loginResponse.serverInfo?.timezone
                        // Each field uses its own editor and apply(); the values are committed
                        // asynchronously, one key at a time.
                        loginPreferencesSharedPref?.edit()?.putString(AppConst.LOGIN_PREF_USERNAME, userName)?.apply()
                        loginPreferencesSharedPref?.edit()?.putString(AppConst.LOGIN_PREF_PASSWORD, password)?.apply()
                        loginPreferencesSharedPref?.edit()?.putString(AppConst.LOGIN_PREF_SERVER_PORT, port)?.apply()
                        loginPreferencesSharedPref?.edit()?.putString(AppConst.LOGIN_PREF_SERVER_URL, url)?.apply()
                        loginPreferencesSharedPref?.edit()?.putString(AppConst.LOGIN_PREF_EXP_DATE, expDate)?.apply()
                        loginPreferencesSharedPref?.edit()?.putString(AppConst.LOGIN_PREF_IS_TRIAL, isTrial)?.apply()
                        loginPreferencesSharedPref?.edit()?.putString(AppConst.LOGIN_PREF_ACTIVE_CONS, activeCon)?.apply()
                        loginPreferencesSharedPref?.edit()?.putString(AppConst.LOGIN_PREF_CREATE_AT, createdAt)?.apply()
                        loginPreferencesSharedPref?.edit()?.putString(AppConst.LOGIN_PREF_MAX_CONNECTIONS, maxConnection)?.apply()
                        loginPreferencesSharedPref?.edit()?.putString(AppConst.LOGIN_PREF_SERVER_PROTOCOL, serverProtocol)?.apply()
                        loginPreferencesSharedPref?.edit()?.putString(AppConst.LOGIN_PREF_SERVER_HTTPS_PORT, httpsPort)?.apply()
                        loginPreferencesSharedPref?.edit()?.putString(AppConst.LOGIN_PREF_SERVER_RTMP_PORT, rtmpPort)?.apply()
                        loginPreferencesSharedPref?.edit()?.putString(AppConst.LOGIN_PREF_SERVER_TIME_ZONE, timeZone)?.apply()

                        // A format that was never stored defaults to "" here, so it is set to
                        // "ts".
                        if (settingsPreferencesSharedPref
                                ?.getString(AppConst.LOGIN_PREF_ALLOWED_FORMAT, "") == "") {
                            settingsPreferencesSharedPref?.edit()?.putString(AppConst.LOGIN_PREF_ALLOWED_FORMAT, "ts")?.apply()
                        }

                        // The fallback is defaultTimeFormat, so only an explicitly stored empty
                        // string is replaced here; a missing key is left alone.
                        if (settingsPreferencesSharedPref?.getString(AppConst.LOGIN_PREF_TIME_FORMAT,
                                AppConst.defaultTimeFormat) == "") {
                            settingsPreferencesSharedPref?.edit()
                                ?.putString(AppConst.LOGIN_PREF_TIME_FORMAT, AppConst.defaultTimeFormat)
                                ?.apply()
                        }

                        // User id and app type are saved before the dashboard starts.
                        Common.setUserID(loggedInUserID, this@SplashActivity)
                        Common.setCurrentAPPType(AppConst.TYPE_API,
                            this@SplashActivity)
                        proceedToDashboard()
                    } else {
                        message = R.string.your_account_is_invalid_or_has_expired
                        loginFailedOnSuccessRsponse(getString(message))
                    }
                } else if (fromWhere == AppConst.VALIDATE_LOGIN) {
                    // The invalid-details message is shown only when fromWhere is VALIDATE_LOGIN.
                    message = R.string.invalid_details
                    loginFailedOnSuccessRsponse(getString(message))
                }
            } else {
                message = R.string.invalid_server_response
                loginFailedOnSuccessRsponse(getString(message))
            }
        } else {
            message = R.string.invalid_server_response
            loginFailedOnSuccessRsponse(getString(message))
        }
    }

    /**
     * Same success handling as validateLogin, plus server fallback. When the reply lacks user or
     * server info and errors still has entries, the next entry becomes the MAG server URL and is
     * removed, and the login is retried with the rest. For example, ["b.tv", "c.tv"] stores b.tv
     * and retries with ["c.tv"]. An empty or null list ends at the login screen.
     */
    override fun validateloginMultiDNS(loginResponse: LoginCallback?, fromWhere: String?, errors: ArrayList<String>?) {
        var message = 0

        if (loginResponse?.userLoginInfo != null && loginResponse.serverInfo != null) {
            if (loginResponse.userLoginInfo != null) {
                if (loginResponse.userLoginInfo?.auth != null && loginResponse.userLoginInfo?.auth == 1) {
                    if ("Active" == loginResponse.userLoginInfo?.status) {
                        val userName = loginResponse.userLoginInfo?.username
                        val password = loginResponse.userLoginInfo?.password ?: ""
                        val port = loginResponse.serverInfo?.port
                        val url = loginResponse.serverInfo?.url
                        val expDate = loginResponse.userLoginInfo?.expDate
                        val isTrial = loginResponse.userLoginInfo?.isTrial
                        val activeCon = loginResponse.userLoginInfo?.activeCons
                        val createdAt = loginResponse.userLoginInfo?.createdAt
                        val maxConnection = loginResponse.userLoginInfo?.maxConnections
                        val allowedOutputFormat = loginResponse.userLoginInfo?.allowedOutputFormats
                        val serverProtocol = loginResponse.serverInfo?.serverProtocal
                        val httpsPort = loginResponse.serverInfo?.httpsPort
                        val rtmpPort = loginResponse.serverInfo?.rtmpPort
                        val timeZone = loginResponse.serverInfo?.timezone

                        loginPreferencesSharedPref?.edit()?.putString(AppConst.LOGIN_PREF_USERNAME, userName)
                            ?.apply()
                        loginPreferencesSharedPref?.edit()?.putString(AppConst.LOGIN_PREF_PASSWORD, password)
                            ?.apply()
                        loginPreferencesSharedPref?.edit()?.putString(AppConst.LOGIN_PREF_SERVER_PORT, port)
                            ?.apply()
                        loginPreferencesSharedPref?.edit()?.putString(AppConst.LOGIN_PREF_SERVER_URL, url)
                            ?.apply()
                        loginPreferencesSharedPref?.edit()?.putString(AppConst.LOGIN_PREF_EXP_DATE, expDate)
                            ?.apply()
                        loginPreferencesSharedPref?.edit()?.putString(AppConst.LOGIN_PREF_IS_TRIAL, isTrial)
                            ?.apply()
                        loginPreferencesSharedPref?.edit()?.putString(AppConst.LOGIN_PREF_ACTIVE_CONS, activeCon)
                            ?.apply()
                        loginPreferencesSharedPref?.edit()?.putString(AppConst.LOGIN_PREF_CREATE_AT, createdAt)
                            ?.apply()
                        loginPreferencesSharedPref?.edit()?.putString(AppConst.LOGIN_PREF_MAX_CONNECTIONS, maxConnection)
                            ?.apply()
                        loginPreferencesSharedPref?.edit()?.putString(AppConst.LOGIN_PREF_SERVER_PROTOCOL, serverProtocol)
                            ?.apply()
                        loginPreferencesSharedPref?.edit()?.putString(AppConst.LOGIN_PREF_SERVER_HTTPS_PORT, httpsPort)
                            ?.apply()
                        loginPreferencesSharedPref?.edit()?.putString(AppConst.LOGIN_PREF_SERVER_RTMP_PORT, rtmpPort)
                            ?.apply()
                        loginPreferencesSharedPref?.edit()?.putString(AppConst.LOGIN_PREF_SERVER_TIME_ZONE, timeZone)
                            ?.apply()

                        if (settingsPreferencesSharedPref?.getString(AppConst.LOGIN_PREF_ALLOWED_FORMAT, "")
                                == ""
                        ) {
                            settingsPreferencesSharedPref?.edit()?.putString(AppConst.LOGIN_PREF_ALLOWED_FORMAT, "ts")
                                ?.apply()
                        }

                        if (settingsPreferencesSharedPref?.getString(AppConst.LOGIN_PREF_TIME_FORMAT, AppConst.defaultTimeFormat)
                                == ""
                        ) {
                            settingsPreferencesSharedPref?.edit()
                                ?.putString(AppConst.LOGIN_PREF_TIME_FORMAT, AppConst.defaultTimeFormat)
                                ?.apply()
                        }

                        Common.setUserID(loggedInUserID, this@SplashActivity)
                        Common.setCurrentAPPType(AppConst.TYPE_API, this@SplashActivity)
                        proceedToDashboard()
                    } else {
                        message = R.string.your_account_is_invalid_or_has_expired

                        loginFailedOnSuccessRsponse(getString(message))
                    }
                } else {
                    if (fromWhere == AppConst.VALIDATE_LOGIN) {
                        message = R.string.invalid_details

                        loginFailedOnSuccessRsponse(getString(message))
                    }
                }
            } else {
                message = R.string.invalid_server_response

                loginFailedOnSuccessRsponse(getString(message))
            }
        } else if (errors != null && errors.size > 0) {
            // The list is consumed in place, so each retry gets one fewer server and the loop ends
            // when it is empty.
            try {
                loginPreferencesSharedPref?.edit()?.putString(AppConst.LOGIN_PREF_SERVER_URL_MAG, errors[0]?.trim())?.apply()
                errors.removeAt(0)
                loginPresenter?.validateLoginMultiDns(username, password, errors)
            } catch (e: IOException) {
                e.printStackTrace()
            }
        } else {
            // Reached when no user/server info came back and no servers are left to try.
            onFinish()
            onFailed("Your Account is invalid or has expired !")
        }
    }

    /**
     * Presenter login failure; a null message skips the toast but still goes to the login screen.
     */
    override fun magFailedtoLogin(message: String?) {
        loginFailedOnSuccessRsponse(message ?: "")
    }

    override fun reValidateLogin(callBack: LoginCallback?, fromWhere: String?, responseCode: Int, errors: ArrayList<String>?) {

    }

    /**
     * Retry path for transport failures in multi-DNS login, following the same pop-and-retry steps
     * as validateloginMultiDNS. When no servers remain, fromWhere is used as the toast text before
     * the login screen opens.
     */
    override fun magFailedtoLoginMultiDNS(errors: ArrayList<String>?, fromWhere: String?) {
        try {
            if (errors != null && errors.isNotEmpty()) {
                try {
                    loginPreferencesSharedPref?.edit()
                        ?.putString(AppConst.LOGIN_PREF_SERVER_URL_MAG, errors[0]?.trim())
                        ?.apply()
                    errors.removeAt(0)
                    loginPresenter?.validateLoginMultiDns(username, password, errors)
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            } else {
                loginFailedOnSuccessRsponse(fromWhere ?: "")
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Second step of the OneStream flow. It needs user and server info, auth equal to 1 and status
     * "Active". The stored password and server URL come from this activity's fields, not from the
     * reply. The trial flag is fixed to "N/A", and the shared poster lists are cleared before the
     * dashboard opens. The other outcomes show their message and go to the login screen.
     */
    override fun validateLoginOneStreamAPI(loginResponse: LoginCallbackOneStream?) {
        var message: String? = null
        if (loginResponse?.userInfo != null && loginResponse.serverInfo != null) {
            if (loginResponse.userInfo?.auth != null && loginResponse.userInfo?.auth == 1) {
                if ("Active" == loginResponse.userInfo?.status) {
                    val userName = loginResponse.userInfo?.username
                    val expDate = loginResponse.userInfo?.expireAt
                    val activeCon = loginResponse.userInfo?.activeConnections
                    var createdAt = loginResponse.userInfo?.createdAt
                    val maxConnection = loginResponse.userInfo?.maxConnections
                    val timeZone = loginResponse.serverInfo?.timeZone

                    // If conversion returns null, the raw createdAt string from the reply is
                    // stored unchanged.
                    val date = Common.convertOneStreamDateTimeStringToHumanReadableDate(createdAt)
                    // Pattern gives the full month name, a two-digit day and a four-digit year,
                    // using the default locale.
                    val dateFormat: DateFormat = SimpleDateFormat("MMMM dd, yyyy")
                    if (date != null) {
                        createdAt = dateFormat.format(date)
                    }

                    loginPreferencesSharedPref?.edit()?.putString(AppConst.LOGIN_PREF_USERNAME, userName)?.apply()
                    loginPreferencesSharedPref?.edit()?.putString(AppConst.LOGIN_PREF_PASSWORD, password)?.apply()
                    loginPreferencesSharedPref?.edit()?.putString(AppConst.LOGIN_PREF_SERVER_URL, serverURL)?.apply()
                    loginPreferencesSharedPref?.edit()?.putString(AppConst.LOGIN_PREF_EXP_DATE, expDate)?.apply()
                    loginPreferencesSharedPref?.edit()?.putString(AppConst.LOGIN_PREF_ACTIVE_CONS, activeCon)?.apply()
                    loginPreferencesSharedPref?.edit()?.putString(AppConst.LOGIN_PREF_CREATE_AT, createdAt)?.apply()
                    loginPreferencesSharedPref?.edit()?.putString(AppConst.LOGIN_PREF_MAX_CONNECTIONS, maxConnection)?.apply()
                    loginPreferencesSharedPref?.edit()?.putString(AppConst.LOGIN_PREF_SERVER_TIME_ZONE, timeZone)?.apply()


                    if (settingsPreferencesSharedPref
                            ?.getString(AppConst.LOGIN_PREF_ALLOWED_FORMAT, "") == "") {
                        settingsPreferencesSharedPref?.edit()?.putString(AppConst.LOGIN_PREF_ALLOWED_FORMAT, "ts")?.apply()
                    }

                    if (settingsPreferencesSharedPref?.getString(AppConst.LOGIN_PREF_TIME_FORMAT, AppConst.defaultTimeFormat) == "") {
                        settingsPreferencesSharedPref?.edit()?.putString(AppConst.LOGIN_PREF_TIME_FORMAT, AppConst.defaultTimeFormat)?.apply()
                    }

                    // For One stream login
                    loginPreferencesSharedPref?.edit()?.putString(AppConst.LOGIN_PREF_IS_TRIAL, "N/A")?.apply()
                    // These shared poster lists are emptied before the dashboard loads this
                    // account.
                    AppConst.homeFragmentPosterList.clear()
                    AppConst.moviesFragmentPosterList.clear()
                    AppConst.seriesFragmentPosterList.clear()

                    // Records this account's id and the OneStream app type before opening the
                    // dashboard.
                    Common.setUserID(loggedInUserID, this@SplashActivity)
                    Common.setCurrentAPPType(AppConst.TYPE_ONESTREAM_API, this@SplashActivity)
                    proceedToDashboard()
                } else {
                    onFinish()
                    message = getString(R.string.your_account_is_invalid_or_has_expired)
                    loginFailedOnSuccessRsponse(message)
                }
            } else {
                message = getString(R.string.invalid_playlist_credentials)

                onFinish()
                onFailed(message)
            }
        } else {
            message = resources.getString(R.string.invalid_server_response)
            onFinish()
            onFailed(message)
        }
    }

    /**
     * First step of the OneStream flow: a non-empty token is stored through Common and passed to
     * the presenter for the account lookup. A null or empty token reports the account as invalid
     * and goes to the login screen.
     */
    override fun validateOneStreamAuthTokenSuccess(loginResponseAuthTokenOneStream: LoginCallbackOneStreamAuthToken?) {
        try {
            val authTokenOneStream: String? = loginResponseAuthTokenOneStream?.authTokenOneStream
            if (authTokenOneStream != null && authTokenOneStream.isNotEmpty()) {
                Common.setOneStreamToken(authTokenOneStream, context)
                loginPresenter?.validateLoginOneStream(authTokenOneStream)
            } else {
                onFailed("Your Account is invalid or has expired !")
                proceedToLoginScreen()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Token request failed with no server list; the message is shown and the login screen opens.
     */
    override fun validateOneStreamAuthTokenFailed(message: String?) {
        loginFailedOnSuccessRsponse(message!!)
    }

    /**
     * Token request failed. While servers remain, the next one becomes the MAG server URL and is
     * removed, and the token request is repeated with the rest. Once the list is empty or null,
     * the message is shown and the login screen opens.
     */
    override fun validateOneStreamAuthTokenFailed(message: String?, serverList: ArrayList<String>?) {
        try {
            if (serverList != null && serverList.isNotEmpty()) {
                loginPreferencesSharedPref?.edit()?.putString(AppConst.LOGIN_PREF_SERVER_URL_MAG, serverList[0]?.trim())?.apply()
                serverList.removeAt(0)
                loginPresenter?.validateAndGetAuthTokenOneStream(username, password, serverList)
            } else {
                loginFailedOnSuccessRsponse(message!!)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Common exit for every failure. The work is posted to the main looper, so callers on any
     * thread can use it. A non-empty message is toasted and hides the banner; an empty one goes
     * straight to the login screen.
     */
    private fun loginFailedOnSuccessRsponse(message: String) {
        Handler(Looper.getMainLooper()).post {
            try {
                if (message.isNotEmpty()) {
                    Common.showToast(context, message)
                    binding?.containerCheckAuthorization?.visibility = View.GONE
                }
                proceedToLoginScreen()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Stopping the loader here always means leaving for the login screen.
     */
    override fun stopLoader(message: String?) {
        loginFailedOnSuccessRsponse(message ?: "")
    }

    /**
     * Left empty; multi-DNS errors arrive through magFailedtoLoginMultiDNS and
     * validateloginMultiDNS instead.
     */
    override fun stopLoaderMultiDNS(errors: ArrayList<String>?, message: String?) {

    }

    override fun validateLoginActivation(name: String?, fromWhere: String?) {
        // This Method is Not Yet Used in Splash Activity
    }

    override fun validateLoginActivationFailed(message: String?) {
        // This Method is Not Yet Used in Splash Activity
    }

    override fun atStart() {
        // This Method is Not Yet Used in Splash Activity
    }

    /**
     * Failures reported by the presenter or by this class end at the login screen; a null message
     * means no toast.
     */
    override fun onFailed(message: String?) {
        loginFailedOnSuccessRsponse(message ?: "")
    }

    override fun onFinish() {
        // This Method is Not Yet Used in Splash Activity
    }
}
