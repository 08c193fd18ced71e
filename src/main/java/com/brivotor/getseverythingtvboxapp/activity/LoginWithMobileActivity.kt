/*
 * Runs a pair-by-code login screen. It registers a six-digit code, shown as text and as a QR
 * image, with a remote service through FirebasePresenter, then polls that service every five
 * seconds until it returns credentials, and finally signs in through LoginPresenter. Each server
 * reply carries a hash that is checked against one rebuilt locally from AppConst values, the
 * current year-month and the number sent with the request. A one-minute CountDownTimer drives the
 * polling and requests a new code when it expires, and the AppConst.requestCompleted flag keeps
 * polls from overlapping. After a successful login the account is saved to the login preferences
 * and the multi-user database, and then ImportDataActivity opens.
 */
package com.brivotor.getseverythingtvboxapp.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.callback.LoginCallback
import com.brivotor.getseverythingtvboxapp.callback.LoginCallbackOneStream
import com.brivotor.getseverythingtvboxapp.callback.LoginCallbackOneStreamAuthToken
import com.brivotor.getseverythingtvboxapp.callback.TVCodeGenerateCallBack
import com.brivotor.getseverythingtvboxapp.callback.TVCodeVerifyCallBack
import com.brivotor.getseverythingtvboxapp.databinding.ActivityLoginWithMobileBinding
import com.brivotor.getseverythingtvboxapp.interfaces.LoginInterface
import com.brivotor.getseverythingtvboxapp.interfaces.OnTVCodeProcessListener
import com.brivotor.getseverythingtvboxapp.model.MultiUserDBModel
import com.brivotor.getseverythingtvboxapp.presenter.FirebasePresenter
import com.brivotor.getseverythingtvboxapp.presenter.LoginPresenter
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.brivotor.getseverythingtvboxapp.utils.Common
import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import kotlin.random.Random

@Suppress(
    "DEPRECATION", "OVERRIDE_DEPRECATION", "NAME_SHADOWING",
    "UNUSED_EXPRESSION", "UNUSED_VALUE", "RedundantModalityModifier"
)
/**
 * Receives code generate and verify results through OnTVCodeProcessListener and login results
 * through LoginInterface. Several LoginInterface callbacks are left empty here. The flow runs in
 * this order: onResume, generateCodeOnTV, onTVCodeGenerateSuccess, the timer, verifyCodeOnTV,
 * onTVCodeVerificationSuccess, proceedToLogin, then validateLogin or the OneStream callbacks.
 */
class LoginWithMobileActivity : BaseActivity(), OnTVCodeProcessListener, LoginInterface {
    /**
     * Holds the last QR bitmap built. It is public so that BlinkEffectListener can put it into
     * ivQrCode when the fade-out ends. It becomes null when encoding fails.
     */
    var recentlyGeneratedQRCode: Bitmap? = null
    private var context: Context? = null
    /**
     * Counts timer ticks since the last verify attempt. It goes back to 0 after each attempt and
     * in onResume, so polls fire every codeVerifyTimeInSec ticks.
     */
    private var secondsCounter: Int = 0
    /**
     * Sets how long one displayed code lasts: 1000 * 60 * 1 = 60000 ms. When that time runs out,
     * the timer's onFinish requests a new code.
     */
    private var codeExpiryTimeInMilli: Int = 1000 * 60 * 1
    /**
     * Only one timer reference is kept. The method that starts the timer cancels the old one
     * before replacing it, and onPause and onStop cancel it so polling stops while the screen is
     * hidden.
     */
    private var countDownTimerCodeGenerated: CountDownTimer? = null
    /**
     * Stores a new number made for each verify request. The verify reply's hash has to be built
     * from this same value, and only verifyCodeOnTV overwrites it.
     */
    private var randomNew: String = ""
    /**
     * Stores the six-digit code the user scans or types. It is public because BlinkEffectListener
     * writes it into tvYourCode.
     */
    var randomFirebase: String = ""
    /**
     * Sets the number of ticks between verify polls. With a 1000 ms tick, this gives about five
     * seconds between polls.
     */
    private var codeVerifyTimeInSec: Int = 5
    /**
     * Points to the loader currently in use. showProgressLoader replaces it, and the generate,
     * verify and login callbacks close it through dismissProgressLoader.
     */
    private var progressDialog: CustomDialogProgressLoader? = null
    private var firebasePresenter: FirebasePresenter? = null
    /**
     * loginType, username, passwordGlobal, playlistName and serverUrl are filled from the verify
     * reply and read by proceedToLogin and the login callbacks. If a field arrives empty in a
     * reply, its previous value stays.
     */
    private var loginType: String = ""
    private var username: String = ""
    private var passwordGlobal: String = ""
    private var playlistName: String = ""
    private var serverUrl: String = ""
    /**
     * Public so that the nested BlinkEffectListener and the inner already-exists dialog can reach
     * the views.
     */
    var binding: ActivityLoginWithMobileBinding? = null
    private var loginPreferencesSharedPref: SharedPreferences? = null
    private var settingsPreferencesSharedPref: SharedPreferences? = null
    /**
     * Declared lateinit and assigned in showPlaylistStatusDialog just before show(), so the close
     * button handler always finds it set.
     */
    private lateinit var playlistStatusDialog: AlertDialog
    /**
     * Holds the icon names "0" to "10", filled in onCreate. getPlaylistIconForCurrentUser picks
     * entries from it by index.
     */
    private var playlistImagesList = ArrayList<String>()
    private var loginPresenter: LoginPresenter? = null
    /**
     * Sets up views, presenters and preferences only. The first code request comes from onResume,
     * which always runs after onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginWithMobileBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        try {
            // In night mode the logo is logo_login; otherwise it is logo_login_dark. Any exception
            // here is swallowed, and the layout's own image stays.
            if (Common.getNightMode(this)) {
                binding?.ivLogo?.setImageResource(R.drawable.logo_login)
            } else {
                binding?.ivLogo?.setImageResource(R.drawable.logo_login_dark)
            }
        } catch (_: Exception) {
        }
        context = this
        // Calls Common.GetRandomNumber once before any request is built. generateCodeOnTV calls it
        // again for every new code.
        Common.GetRandomNumber()
        firebasePresenter = FirebasePresenter(this, this)
        loginPreferencesSharedPref = this.getSharedPreferences(AppConst.LOGIN_SHARED_PREFERENCE, 0)
        settingsPreferencesSharedPref =
            this.getSharedPreferences(AppConst.SETTINGS_SHARED_PREFERENCE, 0)
        loginPresenter = LoginPresenter(this, context)

        /*Arrange Sequence of Playlist Icon - Starts*/
        arrangePlaylistImagesArray()
        /*Arrange Sequence of Playlist Icon - Ends*/

        binding?.btnRefreshCode?.requestFocus()
        // A manual refresh asks for a new code at once, without waiting for the timer to run out.
        binding?.btnRefreshCode?.setOnClickListener {
            generateCodeOnTV()
        }
    }

    /**
     * Picks an icon name from a rolling counter stored in PLAYLIST_ICON_PREFERENCES, and advances
     * that counter on every call. Both login callbacks call it before their duplicate check, so
     * the counter moves even when the playlist turns out to exist already.
     */
    private fun getPlaylistIconForCurrentUser(): String {
        var curUserIconIndex: Int?
        val playlistIconSharedPrefs =
            this.getSharedPreferences(AppConst.PLAYLIST_ICON_PREFERENCES, 0)
        curUserIconIndex = playlistIconSharedPrefs?.getInt("playlist_icon_index", -1)

        var curUserIconNumber = 0
        var allPastUsers = ArrayList<MultiUserDBModel>()
        // On first use the stored value is -1. The counter then starts at the number of existing
        // users and is saved unchanged, so 3 users give 3. Later calls add 1 to the stored value.
        if (curUserIconIndex == -1) {
            allPastUsers = Common.multiUserDBHandler?.allUsers as ArrayList<MultiUserDBModel>
            curUserIconNumber = if (allPastUsers.isNotEmpty()) allPastUsers.size else 0
            playlistIconSharedPrefs.edit()?.putInt("playlist_icon_index", curUserIconNumber)
                ?.apply()
        } else {
            curUserIconNumber =
                playlistIconSharedPrefs?.getInt("playlist_icon_index", -1) ?: -1
            curUserIconNumber += 1
            playlistIconSharedPrefs?.edit()?.putInt("playlist_icon_index", curUserIconNumber)
                ?.apply()
        }
        val curUserIcon: String
        // Worked examples: 7 maps to playlistImagesList[7] = "7". 23 gives chars[1] = '3', which
        // maps to "3". 100 or more always gives "1".
        if (curUserIconNumber < 100) {
            // Two-digit numbers use their second digit as the icon index
            curUserIcon = if (curUserIconNumber.toString().length > 1) {
                val chars = curUserIconNumber.toString().toCharArray()
                playlistImagesList[chars[1].digitToInt()]
            } else {
                playlistImagesList[curUserIconNumber]
            }
        } else {
            curUserIcon = "1"
        }
        return curUserIcon
    }
    /**
     * Every return to the screen drops the old code. The poll gate opens again, the tick count
     * goes back to 0 and a new code is requested. onPause already cancelled the previous timer.
     */
    override fun onResume() {
        super.onResume()
        AppConst.requestCompleted = true
        secondsCounter = 0
        generateCodeOnTV()
    }

    /**
     * Starts a 60-second countdown with one tick per second. Every tick shows the seconds left,
     * and every fifth tick may send a verify. The timer is started only after a generate reply
     * passes its hash check.
     */
    private fun runCountDownTimerAndVerifyCodeAtIntervalOf5Sec() {
        cancelTimerIfRunning()
        try {
            countDownTimerCodeGenerated =
                object : CountDownTimer((codeExpiryTimeInMilli).toLong(), 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        try {
                            // Shows whole seconds left, truncated. For example, 59000 ms shows 59,
                            // and 58400 ms shows 58.
                            val temp = millisUntilFinished.toInt() / 1000
                            binding?.tvRefreshCodeSec?.text = "" + temp
                            secondsCounter += 1
                            val calculatedIntervalInSec: Int = codeVerifyTimeInSec
                            // When the interval is reached, the counter always resets. A verify is
                            // sent only if AppConst.requestCompleted is true; otherwise that
                            // chance is skipped until the next interval.
                            if (secondsCounter >= calculatedIntervalInSec) {
                                secondsCounter = 0
                                if (AppConst.requestCompleted) {
                                    // The flag is cleared before the request goes out. A slow
                                    // reply therefore cannot let a second verify start on the next
                                    // interval.
                                    AppConst.requestCompleted = false
                                    verifyCodeOnTV()
                                }
                            }
                        } catch (_: Exception) {
                        }
                    }

                    // After the full 60 seconds with no login, a new code is requested. A
                    // successful generate reply then starts a new timer.
                    override fun onFinish() {
                        generateCodeOnTV()
                    }
                }
            countDownTimerCodeGenerated?.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Fades the view out over 500 ms, lets BlinkEffectListener swap its content, then fades it
     * back in over 500 ms. The change shows as a one-second blink. A null view is ignored.
     */
    private fun blinkEffectAndUpdateValue(tv: View?) {
        tv?.let {
            val fadeOut = ObjectAnimator.ofFloat(tv, "alpha", 1f, 0f)
            fadeOut.duration = 500

            val fadeIn = ObjectAnimator.ofFloat(tv, "alpha", 0f, 1f)
            fadeIn.duration = 500

            fadeOut.addListener(BlinkEffectListener(tv, this, fadeIn))
            fadeOut.start()
        }
    }

    /**
     * If encoding fails, recentlyGeneratedQRCode becomes null and no animation runs. The QR image
     * already on screen then stays in place.
     */
    private fun createQrCode(code: String) {
        recentlyGeneratedQRCode = generateQRCode(code)
        recentlyGeneratedQRCode?.let {
            blinkEffectAndUpdateValue(binding?.ivQrCode)
        }
    }

    /**
     * Encodes the text as a 400 by 400 QR matrix and paints each set cell black and each unset
     * cell white into an RGB_565 bitmap. Returns null on WriterException.
     */
    private fun generateQRCode(text: String): Bitmap? {
        val writer = QRCodeWriter()
        try {
            val bitMatrix: BitMatrix = writer.encode(text, BarcodeFormat.QR_CODE, 400, 400)
            val width = bitMatrix.width
            val height = bitMatrix.height
            val bmp = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)

            // Paints cell by cell, so a 400 by 400 matrix takes 160000 setPixel calls for each
            // code.
            for (x in 0 until width) {
                for (y in 0 until height) {
                    bmp.setPixel(x, y, if (bitMatrix[x, y]) Color.BLACK else Color.WHITE)
                }
            }
            return bmp
        } catch (e: WriterException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Handles the reply to a code generate request. The loader closes first, whatever the outcome.
     */
    override fun onTVCodeGenerateSuccess(tvCodeGenerateCallBack: TVCodeGenerateCallBack?) {
        dismissProgressLoader()
        try {
            // The result must contain "success" with exact case, and sc must be present. Otherwise
            // the code container is hidden and Error Code:602 is shown.
            if (tvCodeGenerateCallBack?.result != null && tvCodeGenerateCallBack.result?.contains(
                    "success", false
                ) == true && tvCodeGenerateCallBack.sc != null
            ) {
                val salt = tvCodeGenerateCallBack.sc
                val current = Date()
                val curMonthYear = SimpleDateFormat("yyyy-MM").format(current)
                val username = AppConst.SBP_PANEL_API_USERNAME
                val sbp_salt = AppConst.FIREBASE_SALT_RETURNED
                val randomNumber = Common.randomNumber
                // Builds the check value by joining SBP_PANEL_API_USERNAME,
                // FIREBASE_SALT_RETURNED, Common.randomNumber and the year-month with '*', then
                // hashing with Common.md5. The reply's sc must equal it, ignoring case. The
                // request used SBP_PANEL_SALT in the same position.
                val toBeHashed = username + "*" + sbp_salt + "*" + randomNumber + "*" + curMonthYear
                val calculatedSalt = Common.md5(toBeHashed)
                if (salt.equals(calculatedSalt, ignoreCase = true)) {
                    binding?.btnRefreshCode?.requestFocus()
                    // randomFirebase was set in generateCodeOnTV before the request was sent. If
                    // it is empty, Error Code:601 is shown and the code is hidden.
                    if (randomFirebase != "") {
                        // The text fades out first, and its listener writes randomFirebase when
                        // the fade ends. The QR image blinks on its own animation.
                        blinkEffectAndUpdateValue(binding?.tvYourCode)
                        createQrCode(randomFirebase)
                        binding?.containerCode?.visibility = View.VISIBLE
                        // Polling is started only here, so verify requests follow only a generate
                        // reply whose hash matched.
                        runCountDownTimerAndVerifyCodeAtIntervalOf5Sec()
                    } else {
                        binding?.containerCode?.visibility = View.INVISIBLE
                        val errorMessage =
                            resources.getString(R.string.something_wrong)
                        Common.showToast(this, "Error Code:601 =>$errorMessage")
                    }
                } else {
                    // On a hash mismatch the container stays visible with whatever it showed
                    // before. No timer is started.
                    binding?.btnRefreshCode?.requestFocus()
                    binding?.containerCode?.visibility = View.VISIBLE
                    val errorMessage = resources.getString(R.string.something_wrong)
                    Common.showToast(this, "Error Code:602 =>$errorMessage")
                }
            } else {
                binding?.btnRefreshCode?.requestFocus()
                binding?.containerCode?.visibility = View.INVISIBLE
                val errorMessage = resources.getString(R.string.something_wrong)
                Common.showToast(this, "Error Code:602 =>$errorMessage")
            }
        } catch (e: Exception) {
        }
    }
    /**
     * Handles a failed generate request. The loader closes, the container stays visible and focus
     * returns to refresh so the user can try again. This method starts no timer.
     */
    override fun onTVCodeGenerateFailed() {
        try {
            dismissProgressLoader()
            binding?.containerCode?.visibility = View.VISIBLE
            binding?.btnRefreshCode?.requestFocus()
            Common.showToast(this, resources.getString(R.string.something_wrong))
        } catch (_: Exception) {
        }
    }

    /**
     * Handles a verify reply. Credentials are taken only when the result contains "success", sc
     * and data are present and the hash matches. In every other case nothing happens, and the
     * running timer keeps polling.
     */
    override fun onTVCodeVerificationSuccess(tvCodeVerifyCallBack: TVCodeVerifyCallBack?) {
        try {
            dismissProgressLoader()
            if (tvCodeVerifyCallBack?.result != null && tvCodeVerifyCallBack.result?.contains(
                    "success", false
                ) == true
            ) {
                if (tvCodeVerifyCallBack.sc != null && tvCodeVerifyCallBack.data != null) {
                    val salt = tvCodeVerifyCallBack.sc
                    val current = Date()
                    val curMonthYear = SimpleDateFormat("yyyy-MM").format(current)
                    val username = AppConst.SBP_PANEL_API_USERNAME
                    val sbp_salt = AppConst.FIREBASE_SALT_RETURNED
                    // Uses the same '*'-joined hash as the generate check, but with randomNew, the
                    // number sent with this verify. A reply to an earlier verify fails the check
                    // once randomNew has been replaced.
                    val toBeHashed = username + "*" + sbp_salt + "*" + randomNew + "*" + curMonthYear
                    val calculatedSalt = Common.md5(toBeHashed)
                    if (salt.equals(calculatedSalt, ignoreCase = true)) {
                        // Each credential field is applied only when it is present and non-empty,
                        // after decoding with Common.ukde. The type field is stored as received,
                        // without decoding.
                        if (tvCodeVerifyCallBack.data?.username != null && tvCodeVerifyCallBack.data?.username?.isNotEmpty() == true) {
                            this.username = Common.ukde(tvCodeVerifyCallBack.data?.username) ?: ""
                        }
                        if (tvCodeVerifyCallBack.data?.password != null && tvCodeVerifyCallBack.data?.password?.isNotEmpty() == true) {
                            this.passwordGlobal = Common.ukde(tvCodeVerifyCallBack.data?.password) ?: ""
                        }
                        if (tvCodeVerifyCallBack.data?.anyName != null && tvCodeVerifyCallBack.data?.anyName?.isNotEmpty() == true) {
                            this.playlistName = Common.ukde(tvCodeVerifyCallBack.data?.anyName) ?: ""
                        }
                        if (tvCodeVerifyCallBack.data?.dns != null && tvCodeVerifyCallBack.data?.dns?.isNotEmpty() == true) {
                            this.serverUrl = Common.ukde(tvCodeVerifyCallBack.data?.dns) ?: ""
                        }
                        if (tvCodeVerifyCallBack.data?.type != null && tvCodeVerifyCallBack.data?.type?.isNotEmpty() == true) {
                            this.loginType = tvCodeVerifyCallBack.data?.type ?: ""
                        }
                        var generatedUrlForMagUsers = ""
                        if (tvCodeVerifyCallBack.data?.m3ulink != null && tvCodeVerifyCallBack.data?.m3ulink?.isNotEmpty() == true) {
                            generatedUrlForMagUsers =
                                Common.ukde(tvCodeVerifyCallBack.data?.m3ulink) ?: ""
                        }
                        // The timer is cancelled before login, so no further verify runs while
                        // login is in progress.
                        cancelTimerIfRunning()
                        proceedToLogin(generatedUrlForMagUsers)
                    }
                }
            }
        } catch (_: Exception) {
        }
    }

    override fun onTVCodeVerificationFailed() {
        try {
            dismissProgressLoader()
            Common.showToast(this, getString(R.string.something_wrong))
        } catch (_: Exception) {
        }
    }
    /**
     * Fills the list with the names "0" to "10", 11 entries in order. Clearing first keeps it at
     * 11 entries even if this is called again.
     */
    private fun arrangePlaylistImagesArray() {
        playlistImagesList.clear()
        playlistImagesList.add("0")
        playlistImagesList.add("1")
        playlistImagesList.add("2")
        playlistImagesList.add("3")
        playlistImagesList.add("4")
        playlistImagesList.add("5")
        playlistImagesList.add("6")
        playlistImagesList.add("7")
        playlistImagesList.add("8")
        playlistImagesList.add("9")
        playlistImagesList.add("10")
    }
    /**
     * Saves serverUrl under the MAG key, then chooses a login path by loginType. TYPE_API
     * validates directly, and the answer arrives in validateLogin. TYPE_ONESTREAM_API or
     * "onestream_api" first requests an auth token, answered in validateOneStreamAuthTokenSuccess.
     * Any other type starts no request.
     */
    private fun proceedToLogin(generatedM3uLinkFromFirebaseCallback: String) {
        try {
            showProgressLoader()
            this.loginPreferencesSharedPref?.edit()
                ?.putString(AppConst.LOGIN_PREF_SERVER_URL_MAG, serverUrl)?.apply()
            // A new presenter replaces the one created in onCreate.
            loginPresenter = LoginPresenter(this, context)
            if (loginType == AppConst.TYPE_API) {
                loginPresenter?.validateLogin(
                    username,
                    passwordGlobal
                )
            } else if (loginType == AppConst.TYPE_ONESTREAM_API || loginType == "onestream_api") {
                loginPresenter?.validateAndGetAuthTokenOneStream(
                    username,
                    passwordGlobal
                )
            }
        } catch (_: Exception) {
        }
    }
    /**
     * Accepts the login only when userLoginInfo and serverInfo both exist, auth is 1 and status is
     * exactly "Active". Each failed check closes the loader and gives its own message or dialog.
     */
    override fun validateLogin(loginCallback: LoginCallback?, response: String?) {
        if (loginCallback?.userLoginInfo != null && loginCallback?.serverInfo != null) {
            if (loginCallback.userLoginInfo != null) {
                if (loginCallback.userLoginInfo?.auth == 1) {
                    if (loginCallback.userLoginInfo?.status == "Active") {
                        // This local username comes from the server reply and shadows the field.
                        // It is the value stored and registered below.
                        val username = loginCallback.userLoginInfo?.username
                        var password = ""
                        // The password is taken from the reply only for TYPE_API. For any other
                        // type an empty string is stored.
                        if (loginType == AppConst.TYPE_API) {
                            password = loginCallback.userLoginInfo?.password ?: ""
                        }
                        val port = loginCallback.serverInfo?.port
                        val serverUrl = loginCallback.serverInfo?.url
                        val expDate = loginCallback.userLoginInfo?.expDate
                        val isTrial = loginCallback.userLoginInfo?.isTrial
                        val activeCons = loginCallback.userLoginInfo?.activeCons
                        val createdAt = loginCallback.userLoginInfo?.createdAt
                        val maxConnections = loginCallback.userLoginInfo?.maxConnections
                        val serverProtocol = loginCallback.serverInfo?.serverProtocal
                        val serverHttpsPort = loginCallback.serverInfo?.httpsPort
                        val serverRtmpPort = loginCallback.serverInfo?.rtmpPort
                        val serverTimeZone = loginCallback.serverInfo?.timezone
                        // Each key is written with its own apply(). SharedPreferences treats
                        // putString with a null value as removing that key.
                        loginPreferencesSharedPref?.edit()
                            ?.putString(AppConst.LOGIN_PREF_USERNAME, username)?.apply()
                        loginPreferencesSharedPref?.edit()
                            ?.putString(AppConst.LOGIN_PREF_PASSWORD, password)?.apply()
                        loginPreferencesSharedPref?.edit()
                            ?.putString(AppConst.LOGIN_PREF_SERVER_PORT, port)?.apply()
                        loginPreferencesSharedPref?.edit()
                            ?.putString(AppConst.LOGIN_PREF_SERVER_URL, serverUrl)?.apply()
                        loginPreferencesSharedPref?.edit()
                            ?.putString(AppConst.LOGIN_PREF_EXP_DATE, expDate)?.apply()
                        loginPreferencesSharedPref?.edit()
                            ?.putString(AppConst.LOGIN_PREF_IS_TRIAL, isTrial)?.apply()
                        loginPreferencesSharedPref?.edit()
                            ?.putString(AppConst.LOGIN_PREF_ACTIVE_CONS, activeCons)?.apply()
                        loginPreferencesSharedPref?.edit()
                            ?.putString(AppConst.LOGIN_PREF_CREATE_AT, createdAt)?.apply()
                        loginPreferencesSharedPref?.edit()
                            ?.putString(AppConst.LOGIN_PREF_MAX_CONNECTIONS, maxConnections)?.apply()
                        loginPreferencesSharedPref?.edit()?.putString(
                            AppConst.LOGIN_PREF_SERVER_PROTOCOL,
                            serverProtocol
                        )?.apply()
                        loginPreferencesSharedPref?.edit()?.putString(
                            AppConst.LOGIN_PREF_SERVER_HTTPS_PORT, serverHttpsPort
                        )?.apply()
                        loginPreferencesSharedPref?.edit()?.putString(
                            AppConst.LOGIN_PREF_SERVER_RTMP_PORT, serverRtmpPort
                        )?.apply()
                        loginPreferencesSharedPref?.edit()?.putString(
                            AppConst.LOGIN_PREF_SERVER_TIME_ZONE, serverTimeZone
                        )?.apply()

                        //Setting Default Format - Starts
                        var defaultPlayerFormat =
                            settingsPreferencesSharedPref?.getString(
                                AppConst.LOGIN_PREF_ALLOWED_FORMAT, ""
                            )
                        // An empty value covers both a missing key, whose default is "", and a
                        // stored empty string. Either case becomes "ts".
                        if (defaultPlayerFormat == "") {
                            defaultPlayerFormat = "ts"
                            settingsPreferencesSharedPref?.edit()
                                ?.putString(
                                    AppConst.LOGIN_PREF_ALLOWED_FORMAT, defaultPlayerFormat
                                )
                                ?.apply()
                        }
                        //Setting Default Format - Ends

                        //Setting Default Time Format - Starts
                        var defaultTimeFormat =
                            settingsPreferencesSharedPref?.getString(
                                AppConst.LOGIN_PREF_TIME_FORMAT, AppConst.defaultTimeFormat
                            )
                        // A missing key already returns AppConst.defaultTimeFormat, so this branch
                        // runs only when an empty string was stored.
                        if (defaultTimeFormat == "") {
                            defaultTimeFormat = AppConst.defaultTimeFormat
                            settingsPreferencesSharedPref?.edit()
                                ?.putString(
                                    AppConst.LOGIN_PREF_TIME_FORMAT, defaultTimeFormat
                                )
                                ?.apply()
                        }
                        //Setting Default Time Format - Ends

                        /*Sets Playlist Icon as Sequence - Starts*/
                        val playListIconCurrentUser = getPlaylistIconForCurrentUser()
                        /*Sets Playlist Icon as Sequence - Ends*/
                        AppConst.also {
                            // Clears the poster lists held in AppConst before the new account
                            // takes over.
                            it.homeFragmentPosterList.clear()
                            it.moviesFragmentPosterList.clear()
                            it.seriesFragmentPosterList.clear()
                        }
                        // Marks the app type as TYPE_API before the account is registered.
                        Common.setCurrentAPPType(AppConst.TYPE_API, this.context ?: this)
                        // A duplicate is matched on playlist name, username, password,
                        // AppConst.SERVER_URL_FOR_MULTI_USER, type and server URL. The !! requires
                        // multiUserDBHandler to be set.
                        val isAlreadyRegistered = Common.multiUserDBHandler?.checkregistration(
                            playlistName,
                            username,
                            password,
                            AppConst.SERVER_URL_FOR_MULTI_USER,
                            AppConst.TYPE_API,
                            serverUrl
                        )!!
                        // For a new user: insert the record, read back its auto id, make it the
                        // current user, save its name, username and icon, then open
                        // ImportDataActivity and finish this screen.
                        if (!isAlreadyRegistered) {
                            Common.multiUserDBHandler?.addmultiusers(
                                playlistName,
                                username,
                                password,
                                AppConst.SERVER_URL_FOR_MULTI_USER,
                                serverUrl,
                                AppConst.TYPE_API,
                                playListIconCurrentUser
                            )
                            val autoId = Common.multiUserDBHandler?.getAutoIdLoggedInUser(
                                playlistName,
                                username,
                                password,
                                AppConst.SERVER_URL_FOR_MULTI_USER,
                                AppConst.TYPE_API,
                                serverUrl
                            )!!
                            loginPreferencesSharedPref?.edit()
                                ?.putString(AppConst.LOGIN_PREF_PASSWORD, password)?.apply()
                            Common.setUserID(autoId, this.context ?: this)
                            loginPreferencesSharedPref?.edit()
                                ?.putString(AppConst.LOGIN_PREF_PLAYLIST_NAME, playlistName)
                                ?.apply()
                            loginPreferencesSharedPref?.edit()
                                ?.putString(AppConst.LOGIN_PREF_USERNAME, username)?.apply()

                            /*Sets Playlist Icon - Starts*/
                            loginPreferencesSharedPref?.edit()?.putString(
                                AppConst.LOGIN_PREF_PLAYLIST_ICON,
                                playListIconCurrentUser
                            )?.apply()
                            /*Sets Playlist Icon - Ends*/
                            try {
                                Toast.makeText(
                                    this.context,
                                    resources.getString(R.string.user_added),
                                    Toast.LENGTH_SHORT
                                ).show()
                            } catch (_: Exception) {
                            }
                            // The loader is closed before switching activity, and finish() removes
                            // this screen from the back stack.
                            onFinish()
                            val intent = Intent(this, ImportDataActivity::class.java)
                            startActivity(intent)
                            finish()
                        } else {
                            // For an existing account the user stays on this screen and the
                            // already-exists dialog appears. The polling timer was cancelled
                            // before login.
                            onFinish()
                            showUserAlreadyExists()
                        }
                    } else {
                        onFinish()
                        showPlaylistStatusDialog(loginCallback.userLoginInfo?.status)
                    }
                } else {
                    onFinish()
                    Toast.makeText(
                        this.context,
                        resources.getString(R.string.invalid_playlist_credentials),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                onFinish()
                onFailed(resources.getString(R.string.invalid_server_response))
            }
        } else {
            // When userLoginInfo or serverInfo is missing, loginFailed gets an empty message and
            // so shows the generic invalid-credentials toast.
            loginFailed("")
        }
    }
    /**
     * Closes the loader, then shows the given message, or the invalid-credentials text when the
     * message is null or empty.
     */
    private fun loginFailed(message: String?) {
        try {
            dismissProgressLoader()
            if (message != null && message.isNotEmpty()) {
                Common.showToast(this.context, message)
            } else {
                Common.showToast(
                    this.context,
                    getString(R.string.invalid_playlist_credentials)
                )
            }
        } catch (_: Exception) {
        }
    }
    /**
     * Shows a dialog that cannot be cancelled and that only its close button dismisses. The text
     * includes the status through R.string.you_account_status_is.
     */
    private fun showPlaylistStatusDialog(playlistStatus: String?) {
        val customView: View =
            LayoutInflater.from(context).inflate(
                R.layout.custom_view_playlist_status, null
            )

        val tvPlaylistStatus: TextView? =
            customView.findViewById(R.id.playlist_status)
        if (playlistStatus.toString().isNotEmpty()) {
            if (tvPlaylistStatus != null) {
                tvPlaylistStatus.text =
                    resources.getString(
                        R.string.you_account_status_is,
                        playlistStatus
                    )
            }
        }

        val btnClose: ConstraintLayout? =
            customView.findViewById(R.id.btn_close_dialog) as ConstraintLayout?
        btnClose?.setOnClickListener {
            if (playlistStatusDialog.isShowing) {
                playlistStatusDialog.dismiss()
            }
        }
        btnClose?.requestFocus()
        val dialogBuilder = AlertDialog.Builder(this)
        dialogBuilder.setCancelable(false)
        dialogBuilder.setView(customView)
        // The dialog is assigned before show(), so the close handler set above reads an
        // initialised value by the time it can be clicked.
        playlistStatusDialog = dialogBuilder.create()
        playlistStatusDialog.show()
    }

    /**
     * Each call creates and shows a new dialog and replaces progressDialog. The user can cancel it
     * with back or a touch outside.
     */
    private fun showProgressLoader() {
        progressDialog = CustomDialogProgressLoader(this)
        progressDialog!!.setCancelable(true)
        progressDialog?.setCanceledOnTouchOutside(true)
        progressDialog?.show()
    }

    /**
     * These accessors expose the current loader so other code can read or swap it.
     * dismissProgressLoader acts on whichever loader is set.
     */
    fun getProgressDialog(): LoginWithMobileActivity.CustomDialogProgressLoader? {
        return progressDialog
    }

    fun setProgressDialog(data: LoginWithMobileActivity.CustomDialogProgressLoader?) {
        progressDialog = data
    }

    /**
     * A plain dialog that shows custom_progress_loader. As a nested class without inner, it holds
     * no activity reference beyond the one passed to Dialog.
     */
    class CustomDialogProgressLoader(c: Activity) : Dialog(c) {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(R.layout.custom_progress_loader)
        }
    }

    /**
     * Dismisses the loader only when it exists and is showing. Any exception is swallowed.
     */
    fun dismissProgressLoader() {
        try {
            if (progressDialog != null && progressDialog!!.isShowing) {
                progressDialog?.dismiss()
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Left empty here.
     */
    override fun reValidateLogin(
        loginCallback: LoginCallback?,
        response: String?,
        loginCheckCount: Int,
        multiDNS: ArrayList<String>?
    ) {
    }

    /**
     * Stops polling when the screen is paused. onResume then starts over with a new code.
     */
    override fun onPause() {
        super.onPause()
        try {
            cancelTimerIfRunning()
        } catch (_: Exception) {
        }
    }

    /**
     * Also cancels on stop. A second cancel has no further effect.
     */
    override fun onStop() {
        super.onStop()
        cancelTimerIfRunning()
    }

    /**
     * Shows the loader and makes a new six-digit randomFirebase. It then sends that code with the
     * device id, the year-month and an md5 of SBP_PANEL_API_USERNAME, SBP_PANEL_SALT,
     * Common.randomNumber and the year-month joined by '*'. The reply arrives in
     * onTVCodeGenerateSuccess or onTVCodeGenerateFailed, and both close the loader.
     */
    fun generateCodeOnTV() {
        try {
            showProgressLoader()
            val deviceID = Common.getUniqueDeviceID(context)
            val current = Date()
            // Uses the same "yyyy-MM" pattern as the reply checks, so both hashes include the same
            // month text when request and reply fall in the same month.
            val curMonthYear = SimpleDateFormat("yyyy-MM").format(current)
            Common.GetRandomNumber()
            generateRandomNumberForFirebase()
            val username = AppConst.SBP_PANEL_API_USERNAME
            val sbp_salt = AppConst.SBP_PANEL_SALT
            val randomNumber = Common.randomNumber
            val toBeHashed = username + "*" + sbp_salt + "*" + randomNumber + "*" + curMonthYear
            val generatedSalt = Common.md5(toBeHashed)
            firebasePresenter?.generateTVCode(
                AppConst.SBP_PANEL_API_USERNAME,
                AppConst.SBP_PANEL_API_PASSWORD,
                curMonthYear,
                generatedSalt,
                deviceID,
                randomFirebase
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Asks whether randomFirebase has been claimed. It sends a new randomNew and a hash over it.
     * No loader is shown, because this runs in the background every few seconds.
     */
    fun verifyCodeOnTV() {
        try {
            val deviceID = Common.getUniqueDeviceID(context)
            val currentDateMonth = Date()
            val curMonthYear = SimpleDateFormat("yyyy-MM").format(currentDateMonth)
            generateRandomNumberNew()
            val username = AppConst.SBP_PANEL_API_USERNAME
            val sbp_salt = AppConst.SBP_PANEL_SALT
            val toBeHashed = username + "*" + sbp_salt + "*" + randomNew + "*" + curMonthYear
            val generatedSalt = Common.md5(toBeHashed)
            firebasePresenter?.verifyTVCode(
                AppConst.SBP_PANEL_API_USERNAME,
                AppConst.SBP_PANEL_API_PASSWORD,
                curMonthYear,
                generatedSalt,
                deviceID,
                randomFirebase,
                randomNew
            )
        } catch (_: Exception) {
        }
    }

    /**
     * nextInt(999999) returns 0 to 999998, padded to six digits. For example, 42 becomes "000042",
     * so the code always has six characters.
     */
    private fun generateRandomNumberForFirebase() {
        val rand = Random.nextInt(999999)
        randomFirebase = String.format("%06d", rand)
    }

    private fun generateRandomNumberNew() {
        // nextInt(8378600) returns 0 to 8378599. Adding 10000 shifts the range to 10000 to
        // 8388599; for example, 0 becomes "10000".
        val rand = Random.nextInt(8378600) + 10000
        randomNew = rand.toString()
    }
    /**
     * Shows a dim overlay and a dialog that cannot be cancelled. The OK button hides the overlay
     * and closes the dialog, and back is handled by UserAlreadyExistsKeyListener.
     */
    private fun showUserAlreadyExists() {
        binding?.viewDialogShadow?.visibility = View.VISIBLE
        val cdd = CustomDialogUserAlreadyExists(this)
        cdd.setCancelable(false)
        cdd.setCanceledOnTouchOutside(false)
        cdd.show()
        cdd.setOnKeyListener(UserAlreadyExistsKeyListener())
    }
    override fun validateLoginActivation(requestStatus: String?, message: String?) {
    }
    override fun validateLoginActivationFailed(message: String?) {
    }
    /**
     * Passed to loginFailed, which shows the message or the generic text when it is empty.
     */
    override fun magFailedtoLogin(errorMessage: String?) {
        loginFailed(errorMessage!!)
    }
    /**
     * Handled the same way as magFailedtoLogin. The DNS list is not used.
     */
    override fun magFailedtoLoginMultiDNS(multiDNS: ArrayList<String>?, errorMessage: String?) {
        loginFailed(errorMessage!!)
    }
    override fun validateloginMultiDNS(
        loginCallback: LoginCallback?,
        response: String?,
        multiDNS: ArrayList<String>?
    ) {
    }
    /**
     * Also passed to loginFailed. The DNS list is not used.
     */
    override fun stopLoaderMultiDNS(multiDNS: ArrayList<String>?, errorMessage: String?) {
        loginFailed(errorMessage!!)
    }
    override fun stopLoader(errorMessage: String?) {
    }
    override fun atStart() {
    }
    /**
     * Closes the loader. The login callbacks call it before every navigation, dialog or message.
     */
    override fun onFinish() {
        try {
            dismissProgressLoader()
        } catch (_: Exception) {
        }
    }
    /**
     * Shows msg as a toast when its text is not empty.
     */
    override fun onFailed(msg: String?) {
        if (msg.toString().isNotEmpty()) {
            Common.showToast(
                this,
                "" + msg
            )
        }
    }
    /**
     * A non-empty token is stored through Common.setOneStreamToken and then used to validate the
     * login, with the answer arriving in validateLoginOneStreamAPI. An empty token only closes the
     * loader and shows no message.
     */
    override fun validateOneStreamAuthTokenSuccess(loginCallbackOneStreamAuthToken: LoginCallbackOneStreamAuthToken?) {
        try {
            val authTokenOneStream = loginCallbackOneStreamAuthToken?.authTokenOneStream
            if (!authTokenOneStream.isNullOrEmpty()) {
                Common.setOneStreamToken(authTokenOneStream, context)
                loginPresenter?.validateLoginOneStream(authTokenOneStream)
            } else {
                dismissProgressLoader()
            }
        } catch (_: Exception) {
        }
    }
    /**
     * Reported through loginFailed. The overload with a DNS list below is left empty.
     */
    override fun validateOneStreamAuthTokenFailed(errorMessage: String?) {
        loginFailed(errorMessage!!)
    }
    override fun validateOneStreamAuthTokenFailed(errorMessage: String?, multiDNS: ArrayList<String>?) {
    }
    /**
     * Follows the same auth, status and storage rules as validateLogin, with these differences:
     * the password is the one decoded from the verify reply, isTrial is fixed at "N/A", serverUrl
     * serves as both server URLs for registration, and the type is TYPE_ONESTREAM_API.
     */
    override fun validateLoginOneStreamAPI(loginCallbackOneStream: LoginCallbackOneStream?) {
        if (loginCallbackOneStream?.userInfo != null && loginCallbackOneStream.serverInfo != null) {
            val auth = loginCallbackOneStream.userInfo?.auth
            // auth can arrive as a number or as text, and both become an Int. For example, 1.0
            // becomes 1 and "1" becomes 1.
            val authValue = if (auth is Number) auth.toInt() else auth.toString().toInt()
            if (authValue == 1) {
                if (loginCallbackOneStream.userInfo?.status == "Active") {
                    val username = loginCallbackOneStream.userInfo?.username
                    val password = passwordGlobal
                    val errorMessage = loginCallbackOneStream.userInfo?.message
                    val expireAt = loginCallbackOneStream.userInfo?.expireAt
                    val isTrial = "N/A"
                    val activeConnections = loginCallbackOneStream.userInfo?.activeConnections
                    var createdAt = loginCallbackOneStream.userInfo?.createdAt
                    val maxConnections = loginCallbackOneStream.userInfo?.maxConnections
                    val allowedOutputFormats =
                        loginCallbackOneStream.userInfo?.allowedOutputFormats
                    val timeZone = loginCallbackOneStream.serverInfo?.timeZone
                    // createdAt is turned into a date by the Common helper and then formatted with
                    // "MMMM dd, yyyy". When the helper returns null, the raw value is stored.
                    val millisToDate =
                        Common.convertOneStreamDateTimeStringToHumanReadableDate(
                        createdAt
                    )
                    val dateFormatObjDisplayDate: DateFormat = SimpleDateFormat("MMMM dd, yyyy")
                    if (millisToDate != null) {
                        createdAt = dateFormatObjDisplayDate.format(millisToDate).toString()
                    }
                    loginPreferencesSharedPref?.edit()
                        ?.putString(AppConst.LOGIN_PREF_USERNAME, username)?.apply()
                    loginPreferencesSharedPref?.edit()
                        ?.putString(AppConst.LOGIN_PREF_PASSWORD, password)?.apply()
                    loginPreferencesSharedPref?.edit()
                        ?.putString(AppConst.LOGIN_PREF_SERVER_URL, serverUrl)?.apply()
                    loginPreferencesSharedPref?.edit()
                        ?.putString(AppConst.LOGIN_PREF_EXP_DATE, expireAt)?.apply()
                    loginPreferencesSharedPref?.edit()
                        ?.putString(AppConst.LOGIN_PREF_ACTIVE_CONS, activeConnections)?.apply()
                    loginPreferencesSharedPref?.edit()
                        ?.putString(AppConst.LOGIN_PREF_CREATE_AT, createdAt)?.apply()
                    loginPreferencesSharedPref?.edit()
                        ?.putString(AppConst.LOGIN_PREF_MAX_CONNECTIONS, maxConnections)?.apply()
                    loginPreferencesSharedPref?.edit()
                        ?.putString(AppConst.LOGIN_PREF_SERVER_TIME_ZONE, timeZone)?.apply()
                    loginPreferencesSharedPref?.edit()
                        ?.putString(AppConst.LOGIN_PREF_IS_TRIAL, isTrial)?.apply()

                    //Setting Default Format - Starts
                    val defaultPlayerFormat =
                        settingsPreferencesSharedPref?.getString(
                        AppConst.LOGIN_PREF_ALLOWED_FORMAT, ""
                    )
                    // Uses the same defaults as validateLogin: "ts" when the format is missing or
                    // empty, and the time format only when an empty string was stored.
                    if (defaultPlayerFormat == "") {
                        settingsPreferencesSharedPref?.edit()
                            ?.putString(
                                AppConst.LOGIN_PREF_ALLOWED_FORMAT, "ts"
                            )
                            ?.apply()
                    }
                    //Setting Default Format - Ends

                    //Setting Default Time Format - Starts
                    val defaultTimeFormat =
                        settingsPreferencesSharedPref?.getString(
                        AppConst.LOGIN_PREF_TIME_FORMAT, AppConst.defaultTimeFormat
                    )
                    if (defaultTimeFormat == "") {
                        settingsPreferencesSharedPref?.edit()
                            ?.putString(
                                AppConst.LOGIN_PREF_TIME_FORMAT, AppConst.defaultTimeFormat
                            )
                            ?.apply()
                    }
                    //Setting Default Time Format - Ends

                    /*Sets Playlist Icon as Sequence - Starts*/
                    val playListIconCurrentUser = getPlaylistIconForCurrentUser()
                    /*Sets Playlist Icon as Sequence - Ends*/

                    AppConst.also {
                        it.homeFragmentPosterList.clear()
                        it.moviesFragmentPosterList.clear()
                        it.seriesFragmentPosterList.clear()
                    }
                    Common.setCurrentAPPType(AppConst.TYPE_ONESTREAM_API, this.context ?: this)
                    // Here serverUrl is also used as the multi-user server URL, so the duplicate
                    // check is made per server.
                    val isAlreadyRegistered =
                        Common.multiUserDBHandler?.checkregistration(
                            playlistName,
                            username,
                            password,
                            serverUrl,
                            AppConst.TYPE_ONESTREAM_API,
                            serverUrl
                        )!!
                    if (!isAlreadyRegistered) {
                        Common.multiUserDBHandler?.addmultiusers(
                            playlistName,
                            username,
                            password,
                            serverUrl,
                            serverUrl,
                            AppConst.TYPE_ONESTREAM_API,
                            playListIconCurrentUser
                        )
                        val autoId = Common.multiUserDBHandler?.getAutoIdLoggedInUser(
                            playlistName,
                            username,
                            password,
                            serverUrl,
                            AppConst.TYPE_ONESTREAM_API,
                            serverUrl
                        )!!
                        Common.setUserID(autoId, this.context ?: this)
                        loginPreferencesSharedPref?.edit()
                            ?.putString(AppConst.LOGIN_PREF_PLAYLIST_NAME, playlistName)?.apply()
                        loginPreferencesSharedPref?.edit()
                            ?.putString(AppConst.LOGIN_PREF_USERNAME, username)?.apply()
                        loginPreferencesSharedPref?.edit()
                            ?.putString(AppConst.LOGIN_PREF_PASSWORD, password)
                            ?.apply()

                        /*Sets Playlist Icon - Starts*/
                        loginPreferencesSharedPref?.edit()
                            ?.putString(
                                AppConst.LOGIN_PREF_PLAYLIST_ICON,
                                playListIconCurrentUser
                            )?.apply()
                        /*Sets Playlist Icon - Ends*/
                        try {
                            Toast.makeText(
                                this.context,
                                resources.getString(R.string.user_added),
                                Toast.LENGTH_SHORT
                            ).show()
                        } catch (_: Exception) {
                        }
                        onFinish()
                        val intent = Intent(this, ImportDataActivity::class.java)
                        startActivity(intent)
                        finish()
                    } else {
                        onFinish()
                        showUserAlreadyExists()
                    }
                } else {
                    onFinish()
                    showPlaylistStatusDialog(
                        loginCallbackOneStream.userInfo?.status
                    )
                }
            } else {
                onFinish()
                Toast.makeText(
                    this.context,
                    resources.getString(R.string.invalid_playlist_credentials),
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else {
            onFinish()
            onFailed(getString(R.string.invalid_server_response))
        }
    }
    /**
     * Cancels the timer when one exists and does nothing otherwise. The reference is kept, so
     * later calls cancel the same timer again.
     */
    private fun cancelTimerIfRunning() {
        try {
            if (countDownTimerCodeGenerated != null) {
                if (countDownTimerCodeGenerated != null) {
                    countDownTimerCodeGenerated?.cancel()
                }
            }
        } catch (_: Exception) {
        }
    }
    /**
     * Runs between fade-out and fade-in and chooses what to update by view id. tv_your_code gets
     * randomFirebase, iv_qr_code gets recentlyGeneratedQRCode, and any other view just blinks. The
     * fade-in starts afterwards.
     */
    class BlinkEffectListener(
        private val tv: View,
        private val loginWithMobileActivity: LoginWithMobileActivity,
        private val fadeIn: ObjectAnimator
    ) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            if (tv.id == R.id.tv_your_code) {
                loginWithMobileActivity.binding?.tvYourCode?.text =
                    loginWithMobileActivity.randomFirebase
            } else if (tv.id == R.id.iv_qr_code) {
                loginWithMobileActivity.binding?.ivQrCode?.setImageBitmap(loginWithMobileActivity.recentlyGeneratedQRCode)
            }
            fadeIn.start()
        }
    }

    /**
     * Consumes the back key. It dismisses on key down and also returns true on key up so nothing
     * else handles it. Other keys return false and go to default handling.
     */
    class UserAlreadyExistsKeyListener : DialogInterface.OnKeyListener {
        override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event?.action == KeyEvent.ACTION_DOWN
                ) {
                    dialog?.dismiss()
                }
                return true
            } else {
                return false
            }
        }
    }

    /**
     * Reuses custom_layout_exit_app as an already-exists notice. It relabels the title, message
     * and positive button and hides cancel. It is an inner class so it can reach the activity's
     * binding and strings.
     */
    inner class CustomDialogUserAlreadyExists(private val c: Activity) : Dialog(c) {
        var btnRefresh: LinearLayout? = null
        var btnCancel: LinearLayout? = null
        var tvTitle: TextView? = null
        var tvMessage: TextView? = null
        var tvPositiveButton: TextView? = null
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(R.layout.custom_layout_exit_app)
            btnRefresh = findViewById(R.id.btn_exit) as LinearLayout?
            btnCancel = findViewById(R.id.btn_cancel) as LinearLayout?
            tvTitle = findViewById(R.id.container_top) as TextView?
            tvMessage = findViewById(R.id.title_exit_app) as TextView?
            tvPositiveButton = findViewById(R.id.tv_positive_button) as TextView?
            tvTitle?.text =
                this@LoginWithMobileActivity.getString(R.string.already_exists)
            tvMessage?.text =
                this@LoginWithMobileActivity.getString(R.string.playlist_already_exists_with_same_credentials_please_try_with_different_playlist)
            tvPositiveButton?.text =
                this@LoginWithMobileActivity.getString(R.string.ok)
            tvPositiveButton?.setTextColor(
                ResourcesCompat.getColor(
                    this@LoginWithMobileActivity.resources,
                    R.color.white, null
                )
            )
            btnRefresh?.requestFocus()
            btnCancel?.visibility = View.GONE
            // OK hides the overlay shown by showUserAlreadyExists and closes the dialog.
            btnRefresh?.setOnClickListener {
                binding?.viewDialogShadow?.visibility = View.GONE
                dismiss()
            }
        }
    }
}
