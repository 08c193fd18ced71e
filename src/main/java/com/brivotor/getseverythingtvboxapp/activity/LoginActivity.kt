/*
 * Runs the login screen: it builds the input fields in code, checks them on submit, and fetches
 * two service URLs through an AppSync GraphQL query. It then takes the server address either from
 * a hardcoded URL or from a signed security request whose reply lists the servers. Each server is
 * tried in turn through LoginPresenter, which reports back through the LoginInterface methods
 * here. A successful login is written to preferences, added to the multi-user database, and the
 * screen moves on to ImportDataActivity. The username, password, playlist name, serverUrl and
 * presenter fields carry state across these asynchronous steps, so submit must run before any
 * callback.
 */
package com.brivotor.getseverythingtvboxapp.activity

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.window.OnBackInvokedDispatcher
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import com.amazonaws.amplify.generated.graphql.GetTvProSmartersQuery
import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers
import com.apollographql.apollo.GraphQLCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.WebServiceHandler.RavSharedPrefrences
import com.brivotor.getseverythingtvboxapp.adapter.SliderAdapterExample
import com.brivotor.getseverythingtvboxapp.callback.LoginCallback
import com.brivotor.getseverythingtvboxapp.callback.LoginCallbackOneStream
import com.brivotor.getseverythingtvboxapp.callback.LoginCallbackOneStreamAuthToken
import com.brivotor.getseverythingtvboxapp.callback.OnBackClickListenerFromDialog
import com.brivotor.getseverythingtvboxapp.databinding.ActivityLoginBinding
import com.brivotor.getseverythingtvboxapp.interfaces.LoginInterface
import com.brivotor.getseverythingtvboxapp.interfaces.MainAsynListener
import com.brivotor.getseverythingtvboxapp.model.MultiUserDBModel
import com.brivotor.getseverythingtvboxapp.model.SliderItem
import com.brivotor.getseverythingtvboxapp.presenter.LoginPresenter
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.brivotor.getseverythingtvboxapp.utils.Common
import com.brivotor.getseverythingtvboxapp.utils.WebServices
import java.io.IOException
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale
import java.util.Random
import kotlin.system.exitProcess
import org.json.JSONObject

/**
 * Acts in four callback roles at once: view clicks, the LoginPresenter results through
 * LoginInterface, the security request result through MainAsynListener<String>, and the
 * exit-dialog buttons through OnBackClickListenerFromDialog.
 */
class LoginActivity : BaseActivity(), View.OnClickListener, LoginInterface,
    MainAsynListener<String>, OnBackClickListenerFromDialog {
    /**
     * Null until onCreate inflates the layout. Accesses go through ?., so they do nothing instead
     * of throwing when it is null, except where !! is applied to a view.
     */
    private var binding: ActivityLoginBinding? = null
    /**
     * Set to this activity in onCreate. The GraphQL callback, toasts and dialogs read it, so none
     * of them may run before onCreate.
     */
    private lateinit var context: Context
    /**
     * Opened in initializeSharedPrefs. It receives the account and server details after a
     * successful login, and the MAG server URL during multi-server attempts.
     */
    private var loginPreferencesSharedPref: SharedPreferences? = null
    /**
     * Settings file, also opened in initializeSharedPrefs. The login handlers only seed the output
     * format and time format here when they are empty.
     */
    private var settingsPreferencesSharedPref: SharedPreferences? = null
    /**
     * App versionName filled by appVersionName. It is sent as the av parameter and folded into
     * firstMdkey.
     */
    private var version: String? = null
    /**
     * MD5 signature sent as the sc parameter of the security request. It is built in sequrityApi.
     */
    private var firstMdkey: String? = null
    /**
     * Signature that a genuine security reply must carry. It is recomputed in onPostSuccess and
     * compared with the reply's sc field.
     */
    private var secondMdkey: String? = null
    /**
     * OS release and SDK constant name built by deviceVersion. It is sent as do and mixed into
     * firstMdkey.
     */
    private var reqString: String? = null
    /**
     * The three input fields are created in createLayout and stay null before it runs.
     */
    private var etUsername: EditText? = null
    private var etPassword: EditText? = null
    private var etPlaylistName: EditText? = null
    /**
     * Slider pages. setupIndicators makes one radio button per entry, so this list must be filled
     * before that call.
     */
    private val sliderItem: ArrayList<SliderItem> = ArrayList()
    private lateinit var adapter: SliderAdapterExample
    /**
     * Both animations are loaded in onCreate from RTL or LTR resources, depending on the selected
     * locale.
     */
    private var zoom_out: Animation? = null
    private var zoom_in: Animation? = null
    /**
     * Replaced with a new instance on every submit. Before the first submit it is null, and every
     * ?. call on it does nothing.
     */
    private var loginPresenter: LoginPresenter? = null
    /**
     * Current blocking loader, created by showProgressLoader and closed by dismissProgressLoader.
     */
    private var progressDialog: CustomDialogProgressLoader? = null
    /**
     * Password visibility state for the eye button: -1 means hidden and 0 means shown. The eye
     * handler moves it between these two values.
     */
    private var click = -1
    /**
     * Set from the fields in submit and set again, trimmed, in onPostSuccess. The retry callbacks
     * resend these same values to the next server.
     */
    private var username = ""
    private var passwordGlobal: String = ""
    private var playlistName: String = ""
    /**
     * Read from the launching intent's login_type extra on every access, falling back to
     * AppConst.LOGIN_TYPE. It selects the TYPE_API or the TYPE_ONESTREAM_API path.
     */
    private val loginType get() = intent?.getStringExtra("login_type") ?: AppConst.LOGIN_TYPE
    /**
     * Server being tried right now. It is set before each one-stream attempt and saved with the
     * account in validateLoginOneStreamAPI.
     */
    private var serverUrl = ""
    /**
     * Comma-separated server list taken from the security reply's su field.
     */
    private var urls: String = ""
    /**
     * Filled from the reply's ndd field and the arrival time of that reply.
     */
    private var nextDueDate: String = ""
    private var currentDate: Long = -1
    /**
     * Icon names filled by arrangePlaylistImagesArray. getPlaylistIconForCurrentUser indexes into
     * this list.
     */
    private var playlistImagesList = java.util.ArrayList<String>()
    /**
     * Built in showPlaylistStatusDialog. Its close button reads it, so that button only works
     * after create has assigned it.
     */
    private lateinit var playlistStatusDialog: AlertDialog
    /**
     * Servers not yet tried in a multi-server login. storeServerUrls fills it, and each attempt
     * removes the head before passing the rest on.
     */
    private var serverList = ArrayList<String>()
    /**
     * Receives the AppSync query sent in submit. All UI work here is posted to the main looper, so
     * it runs on the UI thread whatever thread delivers the result.
     */
    private val todosCallback: GraphQLCall.Callback<GetTvProSmartersQuery.Data> =
        object : GraphQLCall.Callback<GetTvProSmartersQuery.Data>() {
            // A query failure shows the generic error and closes the loader, leaving the user on
            // the form to retry.
            override fun onFailure(e: ApolloException) {
                Handler(Looper.getMainLooper()).post {
                    try {
                        Common.showToast(context, getString(R.string.something_wrong))
                        dismissProgressLoader()
                    } catch (e: Exception) {
                    }
                }
            }

            override fun onResponse(response: Response<GetTvProSmartersQuery.Data>) {
                try {
                    // With no payload, the attempt ends with the generic error and the loader
                    // closed.
                    if (response.data() == null || response.data()!!.equals("")) {
                        Handler(Looper.getMainLooper()).post {
                            try {
                                Common.showToast(context, getString(R.string.something_wrong))
                                dismissProgressLoader()
                            } catch (e: Exception) {
                            }
                        }
                    } else if (response.data()!!.getTvProSmarters() != null) {
                        // Both seqURL and clientSBPPanelURL must be non-null and non-empty. If
                        // either one is missing, the attempt fails with the same generic error.
                        if (response.data()!!.getTvProSmarters()!!.seqURL() == null || response.data()!!.getTvProSmarters()!!.seqURL().isEmpty() || response.data()
                                ?.getTvProSmarters()!!.clientSBPPanelURL() == null || response.data()!!.getTvProSmarters()!!.clientSBPPanelURL().isEmpty()
                        ) {
                            Handler(Looper.getMainLooper()).post {
                                try {
                                    Common.showToast(context, getString(R.string.something_wrong))
                                    dismissProgressLoader()
                                } catch (e: Exception) {
                                }
                            }
                        } else {
                            // Both URLs are stored through Common before authenticateUser runs, so
                            // the requests that follow can read them.
                            Common.setSeqURL(context, response.data()!!.getTvProSmarters()!!.seqURL())
                            Common.setClientSBPPanelURL(context, response.data()!!.getTvProSmarters()!!.clientSBPPanelURL())
                            authenticateUser()
                        }
                    } else {
                        Handler(Looper.getMainLooper()).post {
                            try {
                                Common.showToast(context, resources.getString(R.string.something_wrong))
                                dismissProgressLoader()
                            } catch (e: Exception) {
                            }
                        }
                    }
                } catch (e: Exception) {
                }
            }
        }

    /**
     * Handles the reply to the security request from sequrityApi, which uses request id 1.
     * runningStatus false is reported as a connection failure. A different lastPath, or a null or
     * empty result, leaves this method without any message or dismissal.
     */
    override fun onPostSuccess(result: String?, lastPath: Int, runningStatus: Boolean) {
        if (runningStatus) {
            try {
                if (lastPath == 1) {
                    if (result != null && !result.isEmpty()) {
                        // The parsed reply is kept on Common.jsonObj. getString throws if status,
                        // su, ndd or sc is absent, and the outer catch then ends the method
                        // silently.
                        Common.jsonObj = JSONObject(result)
                        // Only a status equal to true, in any letter case, continues. Any other
                        // value is reported as a suspended account.
                        if ((Common.jsonObj?.getString("status") ?: "")
                                .equals("true", ignoreCase = true)
                        ) {
                            urls = Common.jsonObj?.getString("su") ?: ""
                            nextDueDate = Common.jsonObj?.getString("ndd") ?: ""
                            currentDate = System.currentTimeMillis()

                            // The fields are reread and trimmed here, replacing the untrimmed
                            // copies from submit. For example, a typed value of " bob " reaches
                            // the presenter as "bob".
                            username = etUsername?.text.toString().trim()
                            passwordGlobal = etPassword?.text.toString().trim()

                            // su is stored as the auth URL. It is also the first input of the
                            // expected signature below.
                            RavSharedPrefrences.set_authurl(this, Common.jsonObj?.optString("su") ?: "")

                            // Expected signature: the MD5 of su, the salt and the random number
                            // from onCreate, joined with asterisks. A reply signed for any other
                            // random number will not match.
                            secondMdkey = Common.md5(
                                Common.jsonObj?.optString("su") + "*" +
                                        RavSharedPrefrences.get_salt(this) + "*" + Common.randomNumber
                            )

                            // The comparison ignores case, so an upper-case hex digest also
                            // matches.
                            if (Common.jsonObj?.getString("sc")
                                    .equals(secondMdkey, ignoreCase = true)
                            ) {
                                // The whole su value is saved as the MAG server URL. In
                                // multi-server mode, storeServerUrls overwrites it with the first
                                // entry of the list.
                                loginPreferencesSharedPref?.edit()
                                    ?.putString(
                                        AppConst.LOGIN_PREF_SERVER_URL_MAG,
                                        RavSharedPrefrences.get_authurl(
                                            this
                                        )
                                    )
                                    ?.apply()

                                // In multi-user or multi-DNS mode, su is lowercased and split into
                                // a server list. Otherwise one login runs against the auth URL
                                // saved above.
                                if (AppConst.MULTIUSER_ACTIVE || AppConst.MULTIDNS_ACTIVE) {
                                    storeServerUrls(urls.lowercase(Locale.getDefault()))
                                } else {
                                    if (loginType == AppConst.TYPE_API) {
                                        loginPresenter?.validateLogin(username, passwordGlobal)
                                    } else {
                                        // The one-stream path needs serverUrl set before the token
                                        // request, because validateLoginOneStreamAPI stores it
                                        // with the account.
                                        serverUrl = RavSharedPrefrences.get_authurl(this) ?: ""
                                        loginPresenter?.validateAndGetAuthTokenOneStream(
                                            username,
                                            passwordGlobal
                                        )
                                    }
                                }
                            } else {
                                // A signature mismatch is shown as a connection failure, not as an
                                // authentication error.
                                onFinish()
                                onFailed(resources.getString(R.string.could_not_connect))
                            }
                        } else {
                            onFinish()
                            onFailed(resources.getString(R.string.status_suspend))
                        }
                    }
                }
            } catch (e: Exception) {
            }
        } else {
            onFinish()
            onFailed(resources.getString(R.string.could_not_connect))
        }
    }

    /**
     * Any transport error of the security request gets the same connection-failure message as a
     * failed run.
     */
    override fun onPostError(lastPath: Int) {
        onFinish()
        onFailed(resources.getString(R.string.could_not_connect))
    }

    /**
     * Posts the dismissal to the main looper, so presenter and network callbacks on any thread can
     * call it.
     */
    override fun onFinish() {
        Handler(Looper.getMainLooper()).post {
            try {
                dismissProgressLoader()
            } catch (e: Exception) {
            }
        }
    }

    override fun atStart() {
    }

    /**
     * Shows the message as a posted toast, so it works from any thread. An empty message is
     * skipped.
     */
    override fun onFailed(message: String?) {
        Handler(Looper.getMainLooper()).post {
            try {
                if (message.toString().length > 0) {
                    Common.showToast(
                        this@LoginActivity,
                        "" + message
                    )
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Result of the one-stream account lookup made with the auth token. userInfo and serverInfo
     * must both be present, auth must be 1 and status must be Active before anything is stored.
     * Otherwise the user sees the invalid-response toast, the invalid-credentials toast, or the
     * status dialog.
     */
    override fun validateLoginOneStreamAPI(result: LoginCallbackOneStream?) {
        if (result?.userInfo != null && result.serverInfo != null) {
            val authValue = result.userInfo?.auth
            // auth can arrive as a Number or as text. For example, 1.0 becomes 1 through toInt,
            // and "1" becomes 1 through Integer.parseInt.
            val auth: Int = if (authValue is Number) authValue.toInt() else Integer.parseInt(authValue.toString())
            if (auth == 1) {
                val status = result.userInfo?.status
                if (status == "Active") {
                    // The username returned by the server, not the typed one, is what gets stored
                    // and registered.
                    val role = result.userInfo?.username
                    val message = result.userInfo?.message
                    val expDate = result.userInfo?.expireAt
                    val activeCons = result.userInfo?.activeConnections
                    var createdAt = result.userInfo?.createdAt
                    val maxConnections = result.userInfo?.maxConnections
                    val allowedOutputFormats = result.userInfo?.allowedOutputFormats
                    val timeZone = result.serverInfo?.timeZone

                    // If the conversion returns null, createdAt keeps the raw server string.
                    val dateCreatedAt = Common.convertOneStreamDateTimeStringToHumanReadableDate(
                        createdAt
                    )
                    // The pattern gives the full month name, a two-digit day, a comma and a
                    // four-digit year, using the default locale.
                    val format: DateFormat = SimpleDateFormat("MMMM dd, yyyy")
                    if (dateCreatedAt != null) {
                        createdAt = format.format(dateCreatedAt).toString()
                    }

                    // Each key uses its own editor and apply. apply updates the in-memory values
                    // at once, so ImportDataActivity can read them before the disk write finishes.
                    loginPreferencesSharedPref?.edit()?.putString(AppConst.LOGIN_PREF_USERNAME, role)
                        ?.apply()
                    loginPreferencesSharedPref?.edit()
                        ?.putString(AppConst.LOGIN_PREF_PASSWORD, passwordGlobal)?.apply()
                    loginPreferencesSharedPref?.edit()
                        ?.putString(AppConst.LOGIN_PREF_SERVER_URL, serverUrl)?.apply()
                    loginPreferencesSharedPref?.edit()
                        ?.putString(AppConst.LOGIN_PREF_EXP_DATE, expDate)?.apply()
                    loginPreferencesSharedPref?.edit()
                        ?.putString(AppConst.LOGIN_PREF_ACTIVE_CONS, activeCons)?.apply()
                    loginPreferencesSharedPref?.edit()
                        ?.putString(AppConst.LOGIN_PREF_CREATE_AT, createdAt)?.apply()
                    loginPreferencesSharedPref?.edit()
                        ?.putString(AppConst.LOGIN_PREF_MAX_CONNECTIONS, maxConnections)?.apply()
                    loginPreferencesSharedPref?.edit()
                        ?.putString(AppConst.LOGIN_PREF_SERVER_TIME_ZONE, timeZone)?.apply()

                    // This path always stores N/A for the trial flag, while the API paths store
                    // the server's isTrial value.
                    loginPreferencesSharedPref?.edit()?.putString(AppConst.LOGIN_PREF_IS_TRIAL, "N/A")?.apply()

                    // ts is written only when no format has been stored yet. An existing user
                    // choice stays untouched.
                    if (settingsPreferencesSharedPref?.getString(AppConst.LOGIN_PREF_ALLOWED_FORMAT, "") == ""
                    ) settingsPreferencesSharedPref?.edit()
                        ?.putString(AppConst.LOGIN_PREF_ALLOWED_FORMAT, "ts")?.apply()

                    // The default is passed as the fallback, so this test is true only when an
                    // empty string was stored explicitly. A missing key reads back as the default
                    // and nothing is written.
                    if (settingsPreferencesSharedPref?.getString(
                            AppConst.LOGIN_PREF_TIME_FORMAT,
                            AppConst.defaultTimeFormat
                        ) == ""
                    )
                        settingsPreferencesSharedPref?.edit()
                            ?.putString(AppConst.LOGIN_PREF_TIME_FORMAT, AppConst.defaultTimeFormat)?.apply()

                    // The icon is computed before the duplicate check. The icon counter therefore
                    // advances even when the playlist turns out to exist already.
                    val playlistIcon = getPlaylistIconForCurrentUser()
                    // Poster lists cached from an earlier session are emptied before the new
                    // account is registered.
                    AppConst.homeFragmentPosterList.clear()
                    AppConst.moviesFragmentPosterList.clear()
                    AppConst.seriesFragmentPosterList.clear()
                    Common.setCurrentAPPType(AppConst.TYPE_ONESTREAM_API, context)
                    // Duplicates are matched on playlist name, username, password, server URL,
                    // type and URL. The !! requires Common.multiUserDBHandler to be initialised.
                    if (!Common.multiUserDBHandler?.checkregistration(
                            playlistName,
                            role,
                            passwordGlobal,
                            serverUrl,
                            AppConst.TYPE_ONESTREAM_API,
                            serverUrl
                        )!!
                    ) {
                        // For one-stream logins the same serverUrl fills both URL columns of the
                        // new row.
                        Common.multiUserDBHandler?.addmultiusers(
                            playlistName,
                            role,
                            passwordGlobal,
                            serverUrl,
                            serverUrl,
                            AppConst.TYPE_ONESTREAM_API,
                            playlistIcon
                        )
                        // Finds the id of the row just inserted, using the same six values as
                        // checkregistration, and makes it the current user.
                        val autoId = Common.multiUserDBHandler?.getAutoIdLoggedInUser(
                            playlistName,
                            role,
                            passwordGlobal,
                            serverUrl,
                            AppConst.TYPE_ONESTREAM_API,
                            serverUrl
                        )
                        Common.setUserID(autoId!!, context)
                        loginPreferencesSharedPref?.edit()
                            ?.putString(AppConst.LOGIN_PREF_PLAYLIST_NAME, playlistName)?.apply()
                        loginPreferencesSharedPref?.edit()
                            ?.putString(AppConst.LOGIN_PREF_USERNAME, role)?.apply()
                        loginPreferencesSharedPref?.edit()
                            ?.putString(AppConst.LOGIN_PREF_PASSWORD, passwordGlobal)?.apply()
                        loginPreferencesSharedPref?.edit()
                            ?.putString(AppConst.LOGIN_PREF_PLAYLIST_ICON, playlistIcon)?.apply()
                        Handler(Looper.getMainLooper()).post {
                            try {
                                Common.showToast(context, getString(R.string.user_added))
                            } catch (e: Exception) {
                            }
                        }

                        // The slider's auto cycle is stopped before the activity leaves.
                        try {
                            clearAWSCallbackMutationConnection()
                            binding?.imageSlider?.stopAutoCycle()
                        } catch (e: Exception) {
                        }

                        onFinish()

                        // finish removes the login screen, so Back from the import screen does not
                        // return here.
                        val intent = Intent(this@LoginActivity, ImportDataActivity::class.java)
                        startActivity(intent)
                        finish()
                    } else {
                        onFinish()
                        showUserAlreadyExists()
                    }
                } else {
                    onFinish()
                    // An account that authenticates but is not Active gets a dialog that shows its
                    // status.
                    showPlaylistStatusDialog(status)
                }
            } else {
                onFinish()
                onFailed(getString(R.string.invalid_playlist_credentials))
            }
        } else {
            onFinish()
            onFailed(resources.getString(R.string.invalid_server_response))
        }
    }

    override fun reValidateLogin(
        result: LoginCallback?,
        enteredPassword: String?,
        tempLoginAttempts: Int,
        magServerUrl: ArrayList<String>?
    ) {
    }

    /**
     * Handles the result of a single-server API login. The acceptance rules match the one-stream
     * path, but this path also stores the port, protocol, HTTPS and RTMP ports. It registers the
     * user under AppConst.SERVER_URL_FOR_MULTI_USER with the server's returned url as the second
     * key. A missing info block goes to loginFailed(""), which shows the invalid-credentials text.
     */
    @SuppressLint("SimpleDateFormat")
    override fun validateLogin(result: LoginCallback?, enteredPassword: String?) {
        if (result?.userLoginInfo != null && result.serverInfo != null) {
            if (result.userLoginInfo != null) {
                if (result.userLoginInfo?.auth == 1) {
                    val status = result.userLoginInfo?.status
                    if (status == "Active") {
                        val role = result.userLoginInfo?.username
                        // password stays empty unless the login type is TYPE_API. In that case the
                        // password returned by the server, not the typed one, is stored and used
                        // to detect duplicates.
                        var password = ""
                        if (loginType == AppConst.TYPE_API)
                            password = result.userLoginInfo?.password ?: ""
                        val port = result.serverInfo?.port
                        val url = result.serverInfo?.url
                        val expDate = result.userLoginInfo?.expDate
                        val isTrial = result.userLoginInfo?.isTrial
                        val activeCons = result.userLoginInfo?.activeCons
                        val createAt = result.userLoginInfo?.createdAt
                        val maxConnections = result.userLoginInfo?.maxConnections
                        val allowedOutputFormats = result.userLoginInfo?.allowedOutputFormats
                        val protocol = result.serverInfo?.serverProtocal
                        val httpsPort = result.serverInfo?.httpsPort
                        val rtmpPort = result.serverInfo?.rtmpPort
                        val timeZone = result.serverInfo?.timezone
                        loginPreferencesSharedPref?.edit()
                            ?.putString(AppConst.LOGIN_PREF_USERNAME, role)?.apply()
                        loginPreferencesSharedPref?.edit()
                            ?.putString(AppConst.LOGIN_PREF_PASSWORD, password)?.apply()
                        loginPreferencesSharedPref?.edit()
                            ?.putString(AppConst.LOGIN_PREF_SERVER_PORT, port)?.apply()
                        loginPreferencesSharedPref?.edit()?.putString(AppConst.LOGIN_PREF_SERVER_URL, url)
                            ?.apply()
                        loginPreferencesSharedPref?.edit()
                            ?.putString(AppConst.LOGIN_PREF_EXP_DATE, expDate)?.apply()
                        loginPreferencesSharedPref?.edit()
                            ?.putString(AppConst.LOGIN_PREF_IS_TRIAL, isTrial)?.apply()
                        loginPreferencesSharedPref?.edit()
                            ?.putString(AppConst.LOGIN_PREF_ACTIVE_CONS, activeCons)?.apply()
                        loginPreferencesSharedPref?.edit()
                            ?.putString(AppConst.LOGIN_PREF_CREATE_AT, createAt)?.apply()
                        loginPreferencesSharedPref?.edit()
                            ?.putString(AppConst.LOGIN_PREF_MAX_CONNECTIONS, maxConnections)?.apply()
                        loginPreferencesSharedPref?.edit()
                            ?.putString(AppConst.LOGIN_PREF_SERVER_PROTOCOL, protocol)?.apply()
                        loginPreferencesSharedPref?.edit()
                            ?.putString(AppConst.LOGIN_PREF_SERVER_HTTPS_PORT, httpsPort)?.apply()
                        loginPreferencesSharedPref?.edit()
                            ?.putString(AppConst.LOGIN_PREF_SERVER_RTMP_PORT, rtmpPort)?.apply()
                        loginPreferencesSharedPref?.edit()
                            ?.putString(AppConst.LOGIN_PREF_SERVER_TIME_ZONE, timeZone)?.apply()

                        if (settingsPreferencesSharedPref?.getString(AppConst.LOGIN_PREF_ALLOWED_FORMAT, "") == ""
                        ) settingsPreferencesSharedPref?.edit()
                            ?.putString(AppConst.LOGIN_PREF_ALLOWED_FORMAT, "ts")?.apply()

                        // As on the one-stream path, the time format is written only when an empty
                        // string was stored explicitly.
                        if (settingsPreferencesSharedPref?.getString(
                                AppConst.LOGIN_PREF_TIME_FORMAT,
                                AppConst.defaultTimeFormat
                            ) == ""
                        ) {
                            settingsPreferencesSharedPref?.edit()
                                ?.putString(AppConst.LOGIN_PREF_TIME_FORMAT, AppConst.defaultTimeFormat)
                                ?.apply()
                        }

                        // The icon counter advances here even if the duplicate check below rejects
                        // the login.
                        val playlistIcon = getPlaylistIconForCurrentUser()
                        AppConst.homeFragmentPosterList.clear()
                        AppConst.moviesFragmentPosterList.clear()
                        AppConst.seriesFragmentPosterList.clear()
                        Common.setCurrentAPPType(AppConst.TYPE_API, context)
                        // Because the server column is the shared multi-user constant, the same
                        // account on the same returned url counts as existing whichever server the
                        // user typed.
                        if (!Common.multiUserDBHandler?.checkregistration(
                                playlistName,
                                role,
                                password,
                                AppConst.SERVER_URL_FOR_MULTI_USER,
                                AppConst.TYPE_API,
                                url
                            )!!
                        ) {
                            Common.multiUserDBHandler?.addmultiusers(
                                playlistName,
                                role,
                                password,
                                AppConst.SERVER_URL_FOR_MULTI_USER,
                                url,
                                AppConst.TYPE_API,
                                playlistIcon
                            )
                            // The !! requires the insert above to have produced a findable row.
                            // Otherwise it throws before the user id is set.
                            val autoId = Common.multiUserDBHandler?.getAutoIdLoggedInUser(
                                playlistName,
                                role,
                                password,
                                AppConst.SERVER_URL_FOR_MULTI_USER,
                                AppConst.TYPE_API,
                                url
                            )!!
                            loginPreferencesSharedPref?.edit()
                                ?.putString(AppConst.LOGIN_PREF_PASSWORD, password)?.apply()
                            // The current user id is set before the playlist name, username and
                            // icon are written for the next screens.
                            Common.setUserID(autoId, context)
                            loginPreferencesSharedPref?.edit()
                                ?.putString(AppConst.LOGIN_PREF_PLAYLIST_NAME, playlistName)
                                ?.apply()
                            loginPreferencesSharedPref?.edit()
                                ?.putString(AppConst.LOGIN_PREF_USERNAME, role)?.apply()
                            loginPreferencesSharedPref?.edit()
                                ?.putString(AppConst.LOGIN_PREF_PLAYLIST_ICON, playlistIcon)
                                ?.apply()
                            Handler(Looper.getMainLooper()).post {
                                try {
                                    Common.showToast(context, getString(R.string.user_added))
                                } catch (e: Exception) {
                                }
                            }

                            try {
                                clearAWSCallbackMutationConnection()
                                binding?.imageSlider?.stopAutoCycle()
                            } catch (e: Exception) {
                            }

                            onFinish()
                            val intent = Intent(this@LoginActivity, ImportDataActivity::class.java)
                            startActivity(intent)
                            finish()
                        } else {
                            onFinish()
                            showUserAlreadyExists()
                        }
                    } else {
                        onFinish()
                        showPlaylistStatusDialog(status)
                    }
                } else {
                    onFinish()
                    onFailed(resources.getString(R.string.invalid_playlist_credentials))
                }
            } else {
                onFinish()
                onFailed(resources.getString(R.string.invalid_server_response))
            }
        } else {
            loginFailed("")
        }
    }

    override fun validateLoginActivation(result: String?, enteredPassword: String?) {
    }

    override fun validateLoginActivationFailed(code: String?) {
    }

    /**
     * Handles the result of one attempt in a multi-server login. Success is treated exactly as in
     * validateLogin. When the reply lacks user or server info and servers remain, the next server
     * becomes the MAG URL and is tried with the same credentials, until one succeeds or the list
     * is empty.
     */
    override fun validateloginMultiDNS(
        result: LoginCallback?,
        enteredPassword: String?,
        magServerUrl: ArrayList<String>?
    ) {
        if (result?.userLoginInfo != null && result.serverInfo != null) {
            if (result.userLoginInfo != null) {
                if (result.userLoginInfo?.auth == 1) {
                    val status = result.userLoginInfo?.status
                    if (status == "Active") {
                        val role = result.userLoginInfo?.username
                        var password = ""
                        if (loginType == AppConst.TYPE_API)
                            password = result.userLoginInfo?.password ?: ""
                        val port = result.serverInfo?.port
                        val url = result.serverInfo?.url
                        val expDate = result.userLoginInfo?.expDate
                        val isTrial = result.userLoginInfo?.isTrial
                        val activeCons = result.userLoginInfo?.activeCons
                        val createAt = result.userLoginInfo?.createdAt
                        val maxConnections = result.userLoginInfo?.maxConnections
                        val allowedOutputFormats = result.userLoginInfo?.allowedOutputFormats
                        val protocol = result.serverInfo?.serverProtocal
                        val httpsPort = result.serverInfo?.httpsPort
                        val rtmpPort = result.serverInfo?.rtmpPort
                        val timeZone = result.serverInfo?.timezone
                        loginPreferencesSharedPref?.edit()
                            ?.putString(AppConst.LOGIN_PREF_USERNAME, role)?.apply()
                        loginPreferencesSharedPref?.edit()
                            ?.putString(AppConst.LOGIN_PREF_PASSWORD, password)?.apply()
                        loginPreferencesSharedPref?.edit()
                            ?.putString(AppConst.LOGIN_PREF_SERVER_PORT, port)?.apply()
                        loginPreferencesSharedPref?.edit()?.putString(AppConst.LOGIN_PREF_SERVER_URL, url)
                            ?.apply()
                        loginPreferencesSharedPref?.edit()
                            ?.putString(AppConst.LOGIN_PREF_EXP_DATE, expDate)?.apply()
                        loginPreferencesSharedPref?.edit()
                            ?.putString(AppConst.LOGIN_PREF_IS_TRIAL, isTrial)?.apply()
                        loginPreferencesSharedPref?.edit()
                            ?.putString(AppConst.LOGIN_PREF_ACTIVE_CONS, activeCons)?.apply()
                        loginPreferencesSharedPref?.edit()
                            ?.putString(AppConst.LOGIN_PREF_CREATE_AT, createAt)?.apply()
                        loginPreferencesSharedPref?.edit()
                            ?.putString(AppConst.LOGIN_PREF_MAX_CONNECTIONS, maxConnections)?.apply()
                        loginPreferencesSharedPref?.edit()
                            ?.putString(AppConst.LOGIN_PREF_SERVER_PROTOCOL, protocol)?.apply()
                        loginPreferencesSharedPref?.edit()
                            ?.putString(AppConst.LOGIN_PREF_SERVER_HTTPS_PORT, httpsPort)?.apply()
                        loginPreferencesSharedPref?.edit()
                            ?.putString(AppConst.LOGIN_PREF_SERVER_RTMP_PORT, rtmpPort)?.apply()
                        loginPreferencesSharedPref?.edit()
                            ?.putString(AppConst.LOGIN_PREF_SERVER_TIME_ZONE, timeZone)?.apply()

                        if (settingsPreferencesSharedPref?.getString(AppConst.LOGIN_PREF_ALLOWED_FORMAT, "") == ""
                        ) settingsPreferencesSharedPref?.edit()
                            ?.putString(AppConst.LOGIN_PREF_ALLOWED_FORMAT, "ts")?.apply()

                        if (settingsPreferencesSharedPref?.getString(
                                AppConst.LOGIN_PREF_TIME_FORMAT,
                                AppConst.defaultTimeFormat
                            ) == ""
                        )
                            settingsPreferencesSharedPref?.edit()
                                ?.putString(AppConst.LOGIN_PREF_TIME_FORMAT, AppConst.defaultTimeFormat)
                                ?.apply()

                        val playlistIcon = getPlaylistIconForCurrentUser()
                        AppConst.homeFragmentPosterList.clear()
                        AppConst.moviesFragmentPosterList.clear()
                        AppConst.seriesFragmentPosterList.clear()
                        Common.setCurrentAPPType(AppConst.TYPE_API, context)
                        if (!Common.multiUserDBHandler?.checkregistration(
                                playlistName,
                                role,
                                password,
                                AppConst.SERVER_URL_FOR_MULTI_USER,
                                AppConst.TYPE_API,
                                url
                            )!!
                        ) {
                            Common.multiUserDBHandler?.addmultiusers(
                                playlistName,
                                role,
                                password,
                                AppConst.SERVER_URL_FOR_MULTI_USER,
                                url,
                                AppConst.TYPE_API,
                                playlistIcon
                            )
                            val autoId = Common.multiUserDBHandler?.getAutoIdLoggedInUser(
                                playlistName,
                                role,
                                password,
                                AppConst.SERVER_URL_FOR_MULTI_USER,
                                AppConst.TYPE_API,
                                url
                            )!!
                            loginPreferencesSharedPref?.edit()
                                ?.putString(AppConst.LOGIN_PREF_PASSWORD, password)?.apply()
                            Common.setUserID(autoId, context)
                            loginPreferencesSharedPref?.edit()
                                ?.putString(AppConst.LOGIN_PREF_PLAYLIST_NAME, playlistName)
                                ?.apply()
                            loginPreferencesSharedPref?.edit()
                                ?.putString(AppConst.LOGIN_PREF_USERNAME, role)?.apply()
                            loginPreferencesSharedPref?.edit()
                                ?.putString(AppConst.LOGIN_PREF_PLAYLIST_ICON, playlistIcon)
                                ?.apply()

                            Handler(Looper.getMainLooper()).post {
                                try {
                                    Common.showToast(context, getString(R.string.user_added))
                                } catch (e: Exception) {
                                }
                            }

                            try {
                                clearAWSCallbackMutationConnection()
                                binding?.imageSlider?.stopAutoCycle()
                            } catch (e: Exception) {
                            }

                            onFinish()

                            val intent = Intent(this@LoginActivity, ImportDataActivity::class.java)
                            startActivity(intent)
                            finish()
                        } else {
                            onFinish()
                            showUserAlreadyExists()
                        }
                    } else {
                        onFinish()
                        showPlaylistStatusDialog(status)
                    }
                } else {
                    onFinish()
                    onFailed(getString(R.string.invalid_playlist_credentials))
                }
            } else {
                onFinish()
                onFailed(resources.getString(R.string.invalid_server_response))
            }
        } else if (magServerUrl != null && magServerUrl.size > 0) {
            try {
                loginPreferencesSharedPref?.edit()
                    ?.putString(
                        AppConst.LOGIN_PREF_SERVER_URL_MAG,
                        magServerUrl[0]?.trim()
                    )?.apply()
                // The list is changed in place, and the presenter receives this same instance
                // without the server now being tried.
                magServerUrl.removeAt(0)
                loginPresenter?.validateLoginMultiDns(username, passwordGlobal, magServerUrl)
            } catch (e: IOException) {
                e.printStackTrace()
            }
        } else {
            onFinish()
            onFailed("Your Account is invalid or has expired !")
        }
    }

    /**
     * Handles a failed request to one server in a multi-server login. It moves to the next server
     * the same way validateloginMultiDNS does, and shows the expired-account message once the list
     * is empty.
     */
    override fun magFailedtoLoginMultiDNS(magServerUrl: ArrayList<String>?, code: String?) {
        try {
            if (magServerUrl != null && !magServerUrl.isEmpty()) {
                try {
                    loginPreferencesSharedPref?.edit()
                        ?.putString(
                            AppConst.LOGIN_PREF_SERVER_URL_MAG,
                            magServerUrl[0]?.trim()
                        )?.apply()
                    magServerUrl.removeAt(0)
                    loginPresenter?.validateLoginMultiDns(username, passwordGlobal, magServerUrl)
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            } else {
                onFinish()
                onFailed("Your Account is invalid or has expired !")
            }
        } catch (e: Exception) {
        }
    }

    /**
     * code must be non-null because of the !!. An empty code makes loginFailed show the default
     * invalid-credentials text.
     */
    override fun stopLoaderMultiDNS(magServerUrl: ArrayList<String>?, code: String?) {
        loginFailed(code!!)
    }

    override fun magFailedtoLogin(code: String?) {
        loginFailed(code!!)
    }

    /**
     * First step of the one-stream login. A non-empty token is stored through Common and sent for
     * the account lookup, whose answer arrives in validateLoginOneStreamAPI.
     */
    override fun validateOneStreamAuthTokenSuccess(result: LoginCallbackOneStreamAuthToken?) {
        try {
            val authTokenOneStream = result?.authTokenOneStream
            // A null or empty token ends the attempt with the loader closed and the
            // expired-account toast.
            if (authTokenOneStream != null && !authTokenOneStream.isEmpty()) {
                Common.setOneStreamToken(authTokenOneStream, context)
                loginPresenter?.validateLoginOneStream(authTokenOneStream)
            } else {
                Handler(Looper.getMainLooper()).post {
                    try {
                        dismissProgressLoader()
                        Common.showToast(context, "Your Account is invalid or has expired !")
                    } catch (e: Exception) {
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    override fun validateOneStreamAuthTokenFailed(code: String?) {
        loginFailed(code!!)
    }

    /**
     * Handles a failed token request in a multi-server one-stream login. serverUrl moves to the
     * next entry before the retry, so validateLoginOneStreamAPI saves the server that actually
     * answered.
     */
    override fun validateOneStreamAuthTokenFailed(
        code: String?,
        magServerUrl: ArrayList<String>?
    ) {
        try {
            if (magServerUrl != null && !magServerUrl.isEmpty()) {
                loginPreferencesSharedPref?.edit()
                    ?.putString(AppConst.LOGIN_PREF_SERVER_URL_MAG, magServerUrl[0]?.trim())?.apply()
                // serverUrl is taken before removeAt, which shifts the list down by one.
                serverUrl = magServerUrl[0] ?: ""
                magServerUrl.removeAt(0)
                loginPresenter?.validateAndGetAuthTokenOneStream(
                    username,
                    passwordGlobal,
                    magServerUrl
                )
            } else {
                // When no server is left, the presenter's code is shown, or the default
                // invalid-credentials text if the code is empty.
                loginFailed(code!!)
            }
        } catch (e: Exception) {
        }
    }

    override fun stopLoader(code: String?) {
        loginFailed(code!!)
    }

    /**
     * A NameNotFoundException leaves version null, which then appears as the text null in the
     * request and the signature.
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
     * Called once from onCreate. The same number goes into firstMdkey, the r parameter and
     * secondMdkey, so it must not change between sending the security request and checking the
     * reply.
     */
    fun GetRandomNumber() {
        val randomNumberGenerator = Random()
        // nextInt's bound is exclusive, so the value always lies between 10000 and 8388599.
        val num = randomNumberGenerator.nextInt(8378600) + 10000
        Common.randomNumber = num.toString()
    }

    /**
     * The text becomes the release string, a space, and the name of the Build.VERSION_CODES field
     * found at index SDK_INT in the reflected field array.
     */
    fun deviceVersion() {
        /**
         * store device version and name
         */
        reqString = Build.VERSION.RELEASE + " " + Build.VERSION_CODES::class.java.fields[Build.VERSION.SDK_INT].name
    }

    /**
     * Both files are opened in private mode. Every preference read and write in this class depends
     * on this call in onCreate.
     */
    private fun initializeSharedPrefs() {
        loginPreferencesSharedPref = getSharedPreferences(AppConst.LOGIN_SHARED_PREFERENCE, MODE_PRIVATE)
        settingsPreferencesSharedPref =
            getSharedPreferences(AppConst.SETTINGS_SHARED_PREFERENCE, MODE_PRIVATE)
    }

    /**
     * Adds one page, builds its indicators, attaches the adapter and starts auto cycling. The
     * slider's own indicator is switched off because the RadioGroup from setupIndicators shows the
     * position instead.
     */
    private fun setupSlider() {
        sliderItem.add(
            SliderItem(
                R.drawable.logo_login, getString(R.string.experience_your_favorite_content_anytime_anywhere)
            )
        )
        setupIndicators()
        adapter = SliderAdapterExample(this, sliderItem)
        binding?.imageSlider?.setSliderAdapter(adapter)
        binding?.imageSlider?.setIndicatorEnabled(false)
        // The slider advances every three seconds while auto cycling, until stopAutoCycle is
        // called before leaving.
        binding?.imageSlider?.setScrollTimeInSec(3)
        binding?.imageSlider?.startAutoCycle()

        // Every page change checks the radio button at that position. setupIndicators gives button
        // i the id i, so child and page match. The !! throws if a page has no button.
        binding?.imageSlider?.setCurrentPageListener { position ->
            binding?.indicatorGroup?.check(binding?.indicatorGroup?.getChildAt(position)?.id!!)
            if (position == 0) {
                binding?.imageSlider?.setCurrentPagePosition(0)
            }
        }
    }

    /**
     * Builds one square radio button per slider item, sized and spaced by the indicatorSize
     * dimension, and checks the first one. With an empty sliderItem, getChildAt(0) is null and the
     * final !! throws.
     */
    private fun setupIndicators() {
        val indicatorSize = resources.getDimensionPixelSize(R.dimen.indicatorSize)
        val indicatorMargin = indicatorSize
        for (i in sliderItem.indices) {
            val indicatorButton = RadioButton(this)
            val params = RadioGroup.LayoutParams(indicatorSize, indicatorSize)
            params.setMarginEnd(indicatorMargin)
            indicatorButton.layoutParams = params
            // Ids 0, 1, 2 and so on equal the page index; the page listener relies on this.
            indicatorButton.id = i
            indicatorButton.tag = "tag$i"
            indicatorButton.gravity = Gravity.CENTER

            indicatorButton.setButtonDrawable(R.drawable.selector_custom_radio_slider_login)

            binding?.indicatorGroup?.addView(indicatorButton)
        }

        binding?.indicatorGroup?.check(binding?.indicatorGroup?.getChildAt(0)?.id!!)
    }

    /**
     * The range 0..10 is inclusive, giving eleven entries from "0" to "10". Clearing first keeps
     * the list at eleven entries if this runs again.
     */
    private fun arrangePlaylistImagesArray() {
        playlistImagesList.clear()
        for (i in 0..10) {
            playlistImagesList.add(i.toString())
        }
    }

    /**
     * Builds the three input fields in code and adds them to their containers. Hint and text
     * colours come from the theme attributes hintTextColor and textColor. A padding of 40,
     * converted by Common.convertPixeltoDp, goes on the right for RTL locales and on the left
     * otherwise.
     */
    @SuppressLint("ResourceType")
    private fun createLayout() {
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        etPlaylistName = EditText(this)
        // The fixed ids 101, 102 and 103 identify the playlist, username and password fields. The
        // focus links in this method and below refer to these numbers.
        etPlaylistName!!.id = 101
        etPlaylistName!!.layoutParams = params
        etPlaylistName!!.hint = getString(R.string.playlist_name)

        // resolveAttribute with resolveRefs true puts the resolved colour in data. The two
        // TypedValue objects are reused for all three fields.
        val typedValueTextColorSecondary = TypedValue()
        this.theme.resolveAttribute(
            R.attr.hintTextColor,
            typedValueTextColorSecondary,
            true
        )
        val typedValueTextColorPrimary = TypedValue()
        this.theme.resolveAttribute(
            R.attr.textColor,
            typedValueTextColorPrimary,
            true
        )

        etPlaylistName!!.setHintTextColor(typedValueTextColorSecondary.data)
        etPlaylistName!!.setTextColor(typedValueTextColorPrimary.data)
        etPlaylistName!!.textSize = 14f
        etPlaylistName!!.tag = "et_playlist_name"
        etPlaylistName!!.setBackgroundResource(R.drawable.selector_login_fields)
        etPlaylistName!!.isFocusable = true
        // Left and right focus lead back to the field itself, so side presses on a remote do not
        // leave it.
        etPlaylistName!!.nextFocusRightId = 101
        etPlaylistName!!.nextFocusLeftId = 101
        val padding = Common.convertPixeltoDp(40, this)
        // The padding side follows the locale direction, so the text starts clear of the same edge
        // in both directions.
        if (Common.isSelectedLocaleRTL(context)) {
            etPlaylistName!!.setPadding(0, 0, padding, 0)
        } else {
            etPlaylistName!!.setPadding(padding, 0, 0, 0)
        }
        etPlaylistName!!.inputType = 161
        etPlaylistName!!.gravity = Gravity.START or Gravity.CENTER
        etPlaylistName!!.textDirection = View.TEXT_DIRECTION_LOCALE
        binding?.clPlaylistNameChild?.addView(etPlaylistName)

        /*
        * user name
        * */
        etUsername = EditText(this)
        etUsername!!.id = 102
        etUsername!!.layoutParams = params
        etUsername!!.hint = getString(R.string.username)
        this.theme.resolveAttribute(
            R.attr.hintTextColor,
            typedValueTextColorSecondary,
            true
        )
        this.theme.resolveAttribute(
            R.attr.textColor,
            typedValueTextColorPrimary,
            true
        )
        etUsername!!.setHintTextColor(typedValueTextColorSecondary.data)
        etUsername!!.setTextColor(typedValueTextColorPrimary.data)
        etUsername!!.textSize = 14f
        etUsername!!.tag = "et_username"
        etUsername!!.setBackgroundResource(R.drawable.selector_login_fields)
        etUsername!!.isFocusable = true
        etUsername!!.nextFocusRightId = 102
        etUsername!!.nextFocusLeftId = 102
        if (Common.isSelectedLocaleRTL(context)) {
            etUsername!!.setPadding(0, 0, padding, 0)
        } else {
            etUsername!!.setPadding(padding, 0, 0, 0)
        }
        etUsername!!.inputType = 161
        etUsername!!.gravity = Gravity.START or Gravity.CENTER
        etUsername!!.textDirection = View.TEXT_DIRECTION_LOCALE
        binding?.clUsernameChild?.addView(etUsername)

        /*
        * password
        * */
        etPassword = EditText(this)
        etPassword!!.id = 103
        etPassword!!.layoutParams = params
        etPassword!!.hint = getString(R.string.password)
        this.theme.resolveAttribute(
            R.attr.hintTextColor,
            typedValueTextColorSecondary,
            true
        )
        this.theme.resolveAttribute(
            R.attr.textColor,
            typedValueTextColorPrimary,
            true
        )
        etPassword!!.setHintTextColor(typedValueTextColorSecondary.data)
        etPassword!!.setTextColor(typedValueTextColorPrimary.data)
        etPassword!!.textSize = 14f
        etPassword!!.tag = "et_password"
        etPassword!!.setBackgroundResource(R.drawable.selector_login_fields)
        // The password field has no left or right focus links, unlike the other two fields.
        etPassword!!.isFocusable = true
        if (Common.isSelectedLocaleRTL(context)) {
            etPassword!!.setPadding(0, 0, padding, 0)
        } else {
            etPassword!!.setPadding(padding, 0, 0, 0)
        }
        etPassword!!.inputType = 129
        etPassword!!.textDirection = View.TEXT_DIRECTION_LOCALE
        etPassword!!.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
        etPassword!!.gravity = Gravity.START or Gravity.CENTER
        binding?.clPasswordChild?.addView(etPassword)

        /*
        * eye
        * */
        binding?.clEye?.setOnClickListener {
            // The first press reveals the password and the next press hides it again. Padding and
            // gravity are reapplied after every switch, with the same values used at creation.
            if (click == -1) {
                etPassword?.inputType = 145 // show password
                binding?.ivEye?.setImageResource(R.drawable.eye1_open)
                click++
            } else {
                click--
                etPassword?.inputType = 129 // hide password
                binding?.ivEye?.setImageResource(R.drawable.eye1_closed)
            }

            if (Common.isSelectedLocaleRTL(context)) {
                etPassword?.setPadding(0, 0, padding, 0)
            } else {
                etPassword?.setPadding(padding, 0, 0, 0)
            }
            etPassword?.gravity = Gravity.START or Gravity.CENTER
        }

        etPlaylistName?.gravity = Gravity.START or Gravity.CENTER
        // One listener instance serves all three buttons and tells them apart by view tag.
        val onFocusChangeAccountListener: View.OnFocusChangeListener = OnFocusChangeAccountListener()
        binding?.clLoginButton?.onFocusChangeListener = onFocusChangeAccountListener
        binding?.clLoginWithMobileButton?.onFocusChangeListener =
            onFocusChangeAccountListener
        binding?.clSwitchPlaylistButton?.onFocusChangeListener =
            onFocusChangeAccountListener
        // This first focus request is followed, later in onCreate, by the one in
        // setLayoutForSingleMultiUser.
        binding?.clPlaylistName?.requestFocus()
        // Forward and down from the username both lead to the password field, id 103.
        etUsername?.nextFocusForwardId = 103
        etUsername?.nextFocusDownId = 103
        try {
            if (AppConst.MULTIUSER_ACTIVE) {
                // Down from the password reaches the login button only in multi-user mode.
                etPassword?.nextFocusDownId = R.id.cl_login_button
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Android 13 and later use OnBackInvokedDispatcher, and older versions use the AndroidX
     * OnBackPressedDispatcher. In both cases Back first hides an open keyboard, and otherwise
     * opens the exit dialog.
     */
    private fun handleBackPress() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            onBackInvokedDispatcher.registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_DEFAULT) {
                if (isKeyBoardVisible()) {
                    val inputMethodManager =
                        getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(null, 0)

                } else {
                    showAppExitDialog()
                }
            }
        } else {
            val callback = object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (isKeyBoardVisible()) {
                        val inputMethodManager =
                            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                        inputMethodManager.hideSoftInputFromWindow(null, 0)

                    } else {
                        showAppExitDialog()
                    }
                }
            }
            onBackPressedDispatcher.addCallback(this, callback)
        }
    }

    /**
     * Shows the push-notification dialog only when the launching intent has both a non-empty title
     * and a non-empty message. The image is optional and defaults to empty.
     */
    private fun checkIntentDataAndShow() {
        try {
            if (intent != null) {
                if (intent.hasExtra("title") && intent.hasExtra("message")) {
                    val title = intent.getStringExtra("title") ?: ""
                    val message = intent.getStringExtra("message") ?: ""
                    val img = if (intent.hasExtra("img")) intent.getStringExtra("img") ?: "" else ""
                    if (title.isNotEmpty() && message.isNotEmpty()) {
                        Common.showPushNotificationDataDialog(this, title, message, img)
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * The order of calls matters here. Version, device string and random number must exist before
     * the first submit. Preferences must be opened before any callback. createLayout must precede
     * setLayoutForSingleMultiUser, whose focus request decides the first focused row. The icon
     * list must be filled before a login asks for an icon.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        context = this
        // Exceptions from the night-mode lookup are swallowed, and setup continues either way.
        try {
            Common.getNightMode(context)
        } catch (e: Exception) {
        }

        if (AppConst.useCustomAppBackgrounds) {
            binding?.background?.setBackgroundResource(R.drawable.custom_bg)
        }

        appVersionName()
        deviceVersion()
        Common.getDeviceName()
        GetRandomNumber()

        initializeSharedPrefs()


        setupSlider()
        createLayout()

        setLayoutForSingleMultiUser()

        // Both !! require these containers to exist in the inflated layout.
        Common.blockFocus(binding?.clSliderContainer!!)
        Common.blockFocus(binding?.clBottomContainer!!)

        setupClickListeners()

        arrangePlaylistImagesArray()

        handleBackPress()

        if (Common.isSelectedLocaleRTL(context)) {
            zoom_in =
                AnimationUtils.loadAnimation(this, R.anim.zoom_in_text_login_screen_rtl)
            zoom_out =
                AnimationUtils.loadAnimation(this, R.anim.zoom_out_text_login_screen_rtl)
        } else {
            zoom_in = AnimationUtils.loadAnimation(this, R.anim.zoom_in_text_login_screen)
            zoom_out =
                AnimationUtils.loadAnimation(this, R.anim.zoom_out_text_login_screen)
        }

        checkIntentDataAndShow()

        // The AppSync client is set up last. submit checks Common.awsAppSyncClientBuilder for null
        // and shows an error if it is still missing.
        Common.initializeAWSAppSyncClient(context)
    }

    /**
     * Login runs submit. Mobile login opens its screen and keeps this one on the stack. Switching
     * playlist opens MultiUserActivity and closes the whole task with finishAffinity.
     */
    private fun setupClickListeners() {
        binding?.clLoginButton?.setOnClickListener { submit() }
        binding?.clLoginWithMobileButton?.setOnClickListener {
            try {
                clearAWSCallbackMutationConnection()
                binding?.imageSlider?.stopAutoCycle()
            } catch (e: Exception) {
            }
            val intent = Intent(this, LoginWithMobileActivity::class.java)
            startActivity(intent)
        }
        binding?.clSwitchPlaylistButton?.setOnClickListener {
            try {
                clearAWSCallbackMutationConnection()
                binding?.imageSlider?.stopAutoCycle()
                val intent = Intent(this@LoginActivity, MultiUserActivity::class.java)
                startActivity(intent)
                finishAffinity()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Multi-user mode shows the playlist-name row and the switch button and links focus between
     * the login and switch buttons. Single-user mode hides both, and the login button keeps left
     * and right focus on itself. Down from these buttons leads to the mobile-login button only
     * when that button is visible.
     */
    private fun setLayoutForSingleMultiUser() {
        if (AppConst.MULTIUSER_ACTIVE) {
            binding?.clSwitchPlaylistButton?.visibility = View.VISIBLE
            binding?.clPlaylistName?.visibility = View.VISIBLE
            binding?.clLoginButton?.nextFocusRightId = R.id.cl_switch_playlist_button
            binding?.clLoginButton?.nextFocusLeftId = R.id.cl_login_button
            binding?.clSwitchPlaylistButton?.nextFocusLeftId = R.id.cl_login_button
            binding?.clSwitchPlaylistButton?.nextFocusRightId = R.id.cl_switch_playlist_button

            if (binding?.clLoginWithMobileButton?.visibility == View.VISIBLE) {
                binding?.clSwitchPlaylistButton?.nextFocusDownId = R.id.cl_login_with_mobile_button
                binding?.clLoginButton?.nextFocusDownId = R.id.cl_login_with_mobile_button

            }
            binding?.clPlaylistName?.requestFocus()
        } else {
            binding?.clSwitchPlaylistButton?.visibility = View.GONE
            binding?.clPlaylistName?.visibility = View.GONE
            binding?.clLoginButton?.nextFocusRightId = R.id.cl_login_button
            binding?.clLoginButton?.nextFocusLeftId = R.id.cl_login_button

            if (binding?.clLoginWithMobileButton?.visibility == View.VISIBLE) {
                binding?.clLoginButton?.nextFocusDownId = R.id.cl_login_with_mobile_button
            }
            binding?.clUsername?.requestFocus()
        }
        // The mobile-login button keeps down, left and right focus on itself, so up is the only
        // way back to the login button.
        if (binding?.clLoginWithMobileButton?.visibility == View.VISIBLE) {
            binding?.clLoginWithMobileButton?.nextFocusUpId = R.id.cl_login_button
            binding?.clLoginWithMobileButton?.nextFocusDownId =
                R.id.cl_login_with_mobile_button
            binding?.clLoginWithMobileButton?.nextFocusRightId =
                R.id.cl_login_with_mobile_button
            binding?.clLoginWithMobileButton?.nextFocusLeftId =
                R.id.cl_login_with_mobile_button
        }

    }

    private fun submit() {
        username = etUsername?.text.toString()
        passwordGlobal = etPassword?.text.toString()
        if (AppConst.MULTIUSER_ACTIVE) {
            // In single-user mode playlistName keeps its earlier value, which is the empty string
            // at first.
            playlistName = etPlaylistName?.text.toString()
        }
        loginPresenter = LoginPresenter(this, context)
        if (checkFields()) {
            try {
                showProgressLoader(this, "")
            } catch (e: Exception) {
            }
            try {
                // Without a client builder, the loader closes at once with an error. NETWORK_ONLY
                // makes the query skip any cached response.
                if (Common.awsAppSyncClientBuilder != null) {
                    Common.awsAppSyncClientBuilder?.query(GetTvProSmartersQuery.builder().id("YOUR_APP_ID").build())
                        ?.responseFetcher(AppSyncResponseFetchers.NETWORK_ONLY)?.enqueue(todosCallback)
                } else {
                    dismissProgressLoader()
                    Common.showToast(context, "Something went wrong!")
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Decides where the server address comes from. With AppConst.HARDCODED, the fixed URL is saved
     * and used directly; in multi-user mode it goes through storeServerUrls like a server list.
     * Otherwise sequrityApi asks the security endpoint, and onPostSuccess continues from there.
     */
    private fun authenticateUser() {
        if (AppConst.HARDCODED) {
            loginPreferencesSharedPref?.edit()?.putString(
                AppConst.LOGIN_PREF_SERVER_URL_MAG, AppConst.HARDCODED_URL
            )?.apply()
            if (AppConst.MULTIUSER_ACTIVE) {
                storeServerUrls(AppConst.HARDCODED_URL)
            } else {
                if (loginType == AppConst.TYPE_API) {
                    loginPresenter?.validateLogin(username, passwordGlobal)
                } else {
                    if (loginType == AppConst.TYPE_ONESTREAM_API) {
                        serverUrl = AppConst.HARDCODED_URL
                        loginPresenter?.validateAndGetAuthTokenOneStream(
                            username,
                            passwordGlobal
                        )
                    }
                }
            }
        } else {
            sequrityApi()
        }
    }

    /**
     * Posts the dismissal and the toast together. An empty message is replaced by the
     * invalid-credentials text, so for example loginFailed("") from validateLogin shows that text.
     */
    private fun loginFailed(message: String) {
        Handler(Looper.getMainLooper()).post {
            try {
                dismissProgressLoader()
                if (message.length == 0)
                    Common.showToast(
                        context,
                        getString(R.string.invalid_playlist_credentials)
                    )
                else
                    Common.showToast(context, message)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Splits the input on commas and drops trailing empty entries, then starts with the first
     * server. That server is saved as the MAG URL and as serverUrl and removed, and the rest goes
     * to the presenter so its failure callbacks can move on. Example: "a,b," becomes [a, b], a is
     * tried and [b] is passed along. "a,,b" keeps the empty middle entry.
     */
    private fun storeServerUrls(responseServerUrl: String?) {
        if (responseServerUrl != null && !responseServerUrl.isEmpty()) {
            // Null or empty input leaves serverList as it was, so only an empty previous list
            // leads to the portal error.
            serverList =
                responseServerUrl.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray().toCollection(java.util.ArrayList())
        }
        if (serverList.size == 0) {
            onFinish()
            onFailed(resources.getString(R.string.please_check_portal))
        } else {
            try {
                loginPreferencesSharedPref?.edit()
                    ?.putString(
                        AppConst.LOGIN_PREF_SERVER_URL_MAG,
                        serverList[0]?.trim()
                    )?.apply()
                serverUrl = serverList[0] ?: ""
                // removeAt runs before the presenter call, so the list handed over holds only the
                // servers not yet tried.
                serverList.removeAt(0)
                if (loginType == AppConst.TYPE_API) {
                    loginPresenter?.validateLoginMultiDns(username, passwordGlobal, serverList)
                } else {
                    if (loginType == AppConst.TYPE_ONESTREAM_API) {
                        loginPresenter?.validateAndGetAuthTokenOneStream(
                            username,
                            passwordGlobal,
                            serverList
                        )
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    // Picks the icon for a new playlist from a counter kept in shared preferences.
    private fun getPlaylistIconForCurrentUser(): String {
        // Picks the icon by combining a counter stored under playlist_icon_index with the icon
        // list filled in onCreate.
        val playlistIconPreferencesSharedPref =
            getSharedPreferences(AppConst.PLAYLIST_ICON_PREFERENCES, MODE_PRIVATE)
        var randomNum = 0
        val storedIndex = playlistIconPreferencesSharedPref?.getInt("playlist_icon_index", -1)
        val multiUserList = java.util.ArrayList<MultiUserDBModel>()
        // A stored counter is incremented and saved. On first use, shown by the -1 default, the
        // counter is seeded with the number of users already in the database, or 0 if there are
        // none.
        if (storedIndex == null || storedIndex != -1) {
            randomNum = (playlistIconPreferencesSharedPref?.getInt(
                "playlist_icon_index",
                -1
            ) ?: -1) + 1
            playlistIconPreferencesSharedPref?.edit()
                ?.putInt("playlist_icon_index", randomNum)?.apply()
        } else {
            // Seed example: with three saved users the counter becomes 3, which selects icon "3".
            val multiUserModel = Common.multiUserDBHandler?.allUsers as ArrayList<MultiUserDBModel>
            if (!multiUserModel.isEmpty()) {
                randomNum = multiUserModel.size
            }
            playlistIconPreferencesSharedPref.edit()
                ?.putInt("playlist_icon_index", randomNum)?.apply()
        }

        var playlistIcon = ""
        // Below 100, a two-digit counter uses its second digit as the index, and a one-digit
        // counter uses itself. For example, 7 picks "7", 23 picks "3" and 10 picks "0". From 100
        // upward the icon is always "1".
        if (randomNum < 100) {
            playlistIcon = if (randomNum.toString().length > 1) {
                playlistImagesList[randomNum.toString().toCharArray()[1].digitToInt()]
            } else {
                playlistImagesList[randomNum]
            }
        } else {
            playlistIcon = "1"
        }
        return playlistIcon
    }

    override fun onClick(view: View) {}

    /**
     * Checks the playlist name (multi-user only), then the username, then the password. The first
     * empty field gets focus and an error with the error icon, and the method returns false. Input
     * made only of spaces passes, because the length is not trimmed.
     */
    fun checkFields(): Boolean {
        val drawable = ResourcesCompat.getDrawable(
            resources, R.drawable.baseline_error_24, null
        )
        // setError with a Drawable needs the bounds set beforehand, so they are set to the icon's
        // intrinsic size.
        drawable?.setBounds(
            0,
            0,
            drawable.intrinsicWidth,
            drawable.intrinsicHeight
        )
        if (AppConst.MULTIUSER_ACTIVE) {
            if (etPlaylistName?.text.toString().length == 0) {
                etPlaylistName?.requestFocus()
                etPlaylistName?.setError(
                    resources.getString(R.string.enter_playlist_name), drawable
                )
                return false
            }
        }
        if (etUsername?.text.toString().length == 0) {
            etUsername?.requestFocus()
            etUsername?.setError(resources.getString(R.string.enter_username_error), drawable)
            return false
        }
        if (etPassword?.text.toString().length == 0) {
            etPassword?.requestFocus()
            etPassword?.setError(
                resources.getString(R.string.enter_password_error), drawable
            )
            return false
        }
        return true
    }

    /**
     * Builds the request parameters in Common.getterList and sends them through
     * WebServices.SequrityLink with request id 1. The reply arrives in onPostSuccess or
     * onPostError. The sc parameter is an MD5 over client key, salt, user name, random number,
     * version, device name and OS string.
     */
    fun sequrityApi() {
        val appType = Common.getCurrentAPPType(context)
        // The app type read here is the one stored by an earlier login's setCurrentAPPType, not
        // the loginType of this screen. For the M3U type, AppConst.M3U_USER_NAME replaces the
        // typed user name in the hash.
        if (appType.contains(AppConst.TYPE_M3U)) {
            firstMdkey = Common.md5(
                RavSharedPrefrences.get_clientkey(this) + "*" + RavSharedPrefrences.get_salt(this) + "-" + AppConst.M3U_USER_NAME + "-" + Common.randomNumber +
                        "-" + version + "-unknown-" + Common.getDeviceName() + "-" + reqString
            )
        } else {
            firstMdkey = Common.md5(
                RavSharedPrefrences.get_clientkey(this) + "*" + RavSharedPrefrences.get_salt(this) + "-" + username + "-" + Common.randomNumber +
                        "-" + version + "-unknown-" + Common.getDeviceName() + "-" + reqString
            )
        }

        // The list is replaced rather than appended to, so parameters from an earlier request do
        // not carry over.
        Common.getterList = ArrayList()
        Common.getterList.add(Common.P("m", "gu"))
        Common.getterList.add(
            Common.P(
                "k",
                RavSharedPrefrences.get_clientkey(this)
            )
        )
        Common.getterList.add(Common.P("sc", firstMdkey))
        Common.getterList.add(Common.P("u", username))
        // The typed password is not sent; pw always carries the fixed text no_password.
        Common.getterList.add(Common.P("pw", "no_password"))
        Common.getterList.add(Common.P("r", Common.randomNumber))
        Common.getterList.add(Common.P("av", version))
        Common.getterList.add(Common.P("dt", "unknown"))
        Common.getterList.add(Common.P("d", Common.getDeviceName()))
        Common.getterList.add(Common.P("do", reqString))

        WebServices.SequrityLink(
            this,
            lifecycleScope, 1, context
        )
    }

    /**
     * Finds the focused button by its view tag, scales it to 1.05 over 300 ms and marks its label
     * selected. Losing focus scales it back to 1 and clears the selection. Views with any other
     * tag are ignored.
     */
    inner class OnFocusChangeAccountListener : View.OnFocusChangeListener {
        override fun onFocusChange(view: View?, b: Boolean) {
            if (b) {
                if (view?.tag != null && view.tag == "cl_login_button") {
                    performScaleXAnimation(1.05f, binding?.clLoginButton!!)
                    performScaleYAnimation(1.05f, binding?.clLoginButton!!)
                    binding?.tvLoginButton?.let { it.isSelected = true }
                } else if (view?.tag != null && view.tag == "cl_switch_playlist_button") {
                    performScaleXAnimation(1.05f, binding?.clSwitchPlaylistButton!!)
                    performScaleYAnimation(1.05f, binding?.clSwitchPlaylistButton!!)
                    binding?.tvSwitchPlaylistButton?.let { it.isSelected = true }
                } else if (view?.tag != null && view.tag == "cl_login_with_mobile_button") {
                    performScaleXAnimation(1.05f, binding?.clLoginWithMobileButton!!)
                    performScaleYAnimation(1.05f, binding?.clLoginWithMobileButton!!)
                    binding?.tvLoginWithMobileButton?.let { it.isSelected = true }
                }
            } else {
                if (view?.tag != null && view.tag == "cl_login_button") {
                    performScaleXAnimation(1f, binding?.clLoginButton)
                    performScaleYAnimation(1f, binding?.clLoginButton)
                    binding?.tvLoginButton?.let { it.isSelected = false }
                } else if (view?.tag != null && view.tag == "cl_switch_playlist_button") {
                    performScaleXAnimation(1f, binding?.clSwitchPlaylistButton!!)
                    performScaleYAnimation(1f, binding?.clSwitchPlaylistButton!!)
                    binding?.tvSwitchPlaylistButton?.let { it.isSelected = false }
                } else if (view?.tag != null && view.tag == "cl_login_with_mobile_button") {
                    performScaleXAnimation(1f, binding?.clLoginWithMobileButton!!)
                    performScaleYAnimation(1f, binding?.clLoginWithMobileButton!!)
                    binding?.tvLoginWithMobileButton?.let { it.isSelected = false }
                }
            }
        }

        /**
         * Animates a single scale axis to the target value. The X and Y helpers are always called
         * in pairs, so the button scales evenly.
         */
        private fun performScaleYAnimation(scaleFloat: Float, view: View?) {
            val scaleYAnimation = ObjectAnimator.ofFloat(view, "scaleY", scaleFloat)
            scaleYAnimation.duration = 300
            scaleYAnimation.start()
        }

        private fun performScaleXAnimation(scaleFloat: Float, view: View?) {
            val scaleXAnimation = ObjectAnimator.ofFloat(view, "scaleX", scaleFloat)
            scaleXAnimation.duration = 300
            scaleXAnimation.start()
        }
    }

    /**
     * Creates a new non-cancelable loader on each call. The key listener consumes Back, so a
     * remote cannot close the loader while a request runs; only dismissProgressLoader closes it.
     */
    fun showProgressLoader(activity: Activity, message: String) {
        try {
            progressDialog = CustomDialogProgressLoader(activity, message)
            progressDialog!!.setCancelable(false)
            progressDialog?.setCanceledOnTouchOutside(false)
            progressDialog?.show()
            progressDialog?.setOnKeyListener(DialogInterface.OnKeyListener { dialog, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return@OnKeyListener true
                } else {
                    return@OnKeyListener false
                }
            })
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * Does nothing when no loader exists or it is already hidden, so repeated onFinish calls are
     * harmless.
     */
    fun dismissProgressLoader() {
        try {
            if (progressDialog != null) {
                if (progressDialog!!.isShowing) {
                    progressDialog!!.dismiss()
                }
            }
        } catch (e: java.lang.Exception) {
        }
    }

    fun getProgressDialog(): CustomDialogProgressLoader? {
        return progressDialog
    }

    fun setProgressDialog(progressDialog: CustomDialogProgressLoader?) {
        this.progressDialog = progressDialog
    }

    /**
     * Nested dialog without access to the activity. It shows message only when non-empty;
     * otherwise the text from the layout stays.
     */
    class CustomDialogProgressLoader(activity: Activity, val message: String) :
        Dialog(activity) {
        public override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(R.layout.custom_progress_loader)
            val progressMessage = findViewById<TextView>(R.id.progress_message)
            if (message.length > 0 || message != "") {
                progressMessage.text = message
            }
        }
    }

    private fun clearAWSCallbackMutationConnection() {
    }

    /**
     * Closes every activity of the task and then ends the process with exit code 0.
     */
    override fun onPositiveButtonClickedFromDialog() {
        finishAffinity()
        exitProcess(0)
    }

    /**
     * Hides the dimming view that showAppExitDialog turned on.
     */
    override fun onCancelButtonClickedFromDialog() {
        binding?.viewDialogShadow?.visibility = View.GONE
    }

    fun hideShadowBehindDialog() {
        binding?.viewDialogShadow?.visibility = View.GONE
    }

    fun showShadowBehindDialog() {
        binding?.viewDialogShadow?.visibility = View.VISIBLE
    }

    /**
     * The shadow is shown before the dialog opens. The dialog's buttons come back to this activity
     * through OnBackClickListenerFromDialog.
     */
    private fun showAppExitDialog() {
        binding?.viewDialogShadow?.visibility = View.VISIBLE
        Common.showAppExitDialog(this, this)
    }

    /**
     * Reads the root view's current window insets. It returns false when no insets are available,
     * such as before the view is attached.
     */
    fun isKeyBoardVisible(): Boolean {
        return ViewCompat.getRootWindowInsets(binding?.root!!)
            ?.isVisible(WindowInsetsCompat.Type.ime()) ?: false
    }

    /**
     * Posted to the main looper because presenter callbacks call it. The status is formatted into
     * the you_account_status_is string. The close button takes focus so a remote can dismiss the
     * dialog, which cannot be cancelled any other way.
     */
    private fun showPlaylistStatusDialog(status: String?) {
        Handler(Looper.getMainLooper()).post {
            try {
                val dialogBuilder = AlertDialog.Builder(this)
                val layoutView = LayoutInflater.from(context)
                    .inflate(R.layout.custom_view_playlist_status, null)
                val playlistStatus = layoutView.findViewById<TextView?>(R.id.playlist_status)
                if (status.toString().length > 0 && playlistStatus != null) {
                    playlistStatus.text = resources.getString(R.string.you_account_status_is, status)
                }
                layoutView.findViewById<ConstraintLayout?>(R.id.btn_close_dialog)?.let { closeDialogButton ->
                    closeDialogButton.setOnClickListener {
                        if (playlistStatusDialog.isShowing)
                            playlistStatusDialog.dismiss()
                    }
                    closeDialogButton.requestFocus()
                }
                dialogBuilder.setCancelable(false)
                dialogBuilder.setView(layoutView)
                playlistStatusDialog = dialogBuilder.create()
                playlistStatusDialog.show()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Reuses the exit-app layout. The exit button becomes an OK that hides the activity's shadow
     * and closes the dialog, and the cancel button is hidden.
     */
    inner class CustomDialogUserAlreadyExists(private val activity: Activity) : Dialog(activity) {
        private var btnRefresh: LinearLayout? = null
        private var btnCancel: LinearLayout? = null
        private var tvPositiveButton: TextView? = null
        private var tvTitle: TextView? = null
        private var tvMessage: TextView? = null
        public override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(R.layout.custom_layout_exit_app)
            btnRefresh = findViewById<LinearLayout>(R.id.btn_exit)
            btnCancel = findViewById<LinearLayout>(R.id.btn_cancel)
            tvTitle = findViewById<TextView>(R.id.container_top)
            tvMessage = findViewById<TextView>(R.id.title_exit_app)
            tvPositiveButton = findViewById<TextView>(R.id.tv_positive_button)
            tvTitle?.text =
                getString(R.string.already_exists)
            tvMessage?.text = getString(R.string.playlist_already_exists_with_same_credentials_please_try_with_different_playlist)
            tvPositiveButton?.text = getString(R.string.ok)
            tvPositiveButton?.setTextColor(
                ResourcesCompat.getColor(
                    getContext().getResources(), R.color.white, null
                )
            )
            btnRefresh?.requestFocus()
            btnCancel?.visibility = View.GONE
            btnRefresh?.setOnClickListener {
                binding?.viewDialogShadow?.visibility = View.GONE
                dismiss()
            }
        }

        fun getBtnRefresh(): LinearLayout? {
            return btnRefresh
        }

        fun setBtnRefresh(btnRefresh: LinearLayout?) {
            this.btnRefresh = btnRefresh
        }

        fun getBtnCancel(): LinearLayout? {
            return btnCancel
        }

        fun setBtnCancel(btnCancel: LinearLayout?) {
            this.btnCancel = btnCancel
        }

        fun getTvPositiveButton(): TextView? {
            return tvPositiveButton
        }

        fun setTvPositiveButton(tvPositiveButton: TextView?) {
            this.tvPositiveButton = tvPositiveButton
        }

        fun getTvTitle(): TextView? {
            return tvTitle
        }

        fun setTvTitle(tvTitle: TextView?) {
            this.tvTitle = tvTitle
        }

        fun getTvMessage(): TextView? {
            return tvMessage
        }

        fun setTvMessage(tvMessage: TextView?) {
            this.tvMessage = tvMessage
        }
    }

    /**
     * Shows the duplicate-playlist dialog over the shadow. Any dismissal hides the shadow again,
     * and Back is consumed so only the OK button closes the dialog.
     */
    private fun showUserAlreadyExists() {
        Handler(Looper.getMainLooper()).post {
            try {
                binding?.viewDialogShadow?.visibility = View.VISIBLE
                val exists = CustomDialogUserAlreadyExists(this)
                exists.setCancelable(false)
                exists.setCanceledOnTouchOutside(false)
                exists.show()
                exists.setOnDismissListener { dialog ->
                    binding?.viewDialogShadow?.visibility = View.GONE
                }
                exists.setOnKeyListener(DialogInterface.OnKeyListener { dialog, keyCode, event ->
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        return@OnKeyListener true
                    } else {
                        return@OnKeyListener false
                    }
                })
            } catch (e: Exception) {
            }
        }
    }
}
