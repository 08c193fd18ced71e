/*
 * Drives the profile-selection grid: each MultiUserDBModel in settingsData becomes a playlist
 * card, and a row whose type is "add_playlist" becomes a card that opens the login screen.
 * Clicking a playlist card copies its credentials into the current* fields and login preferences,
 * checks for downloaded live-stream data, then validates either directly through LoginPresenter or
 * after sequrityApi's request comes back to onPostSuccess. Failed validations come back through
 * the LoginInterface callbacks, which take the next entry from a server list until the list is
 * empty. Long-press opens a menu whose delete action removes the database user on the activity's
 * lifecycle scope, with a retry dialog if the user is still present afterwards. Dialogs, loaders,
 * shadows and navigation are driven through casts of context to MultiUserActivity.
 */
package com.brivotor.getseverythingtvboxapp.adapter

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.transition.Fade
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.PopupMenu
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.palette.graphics.Palette
import androidx.recyclerview.widget.RecyclerView
import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.WebServiceHandler.RavSharedPrefrences
import com.brivotor.getseverythingtvboxapp.activity.DashboardTVActivity
import com.brivotor.getseverythingtvboxapp.activity.ImportDataActivity
import com.brivotor.getseverythingtvboxapp.activity.LoginActivity
import com.brivotor.getseverythingtvboxapp.activity.MultiUserActivity
import com.brivotor.getseverythingtvboxapp.callback.LoginCallback
import com.brivotor.getseverythingtvboxapp.callback.LoginCallbackOneStream
import com.brivotor.getseverythingtvboxapp.callback.LoginCallbackOneStreamAuthToken
import com.brivotor.getseverythingtvboxapp.interfaces.LoginInterface
import com.brivotor.getseverythingtvboxapp.interfaces.MainAsynListener
import com.brivotor.getseverythingtvboxapp.model.MultiUserDBModel
import com.brivotor.getseverythingtvboxapp.presenter.LoginPresenter
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.brivotor.getseverythingtvboxapp.utils.Common
import com.brivotor.getseverythingtvboxapp.utils.SmartersLog
import com.brivotor.getseverythingtvboxapp.utils.WebServices
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.IOException
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * settingsData is edited in place when a playlist is deleted, so the caller's list shrinks as
 * well. clMainContainer is the view whose background colour is animated on card focus.
 * lifecycleScope is passed to WebServices.SequrityLink, and reqString and version become parts of
 * the request built in sequrityApi. Dialogs, loaders and navigation cast context to
 * MultiUserActivity, some inside try blocks or is-checks and some without.
 */
class MultiUserAdapter(
    val context: Context,
    val settingsData: ArrayList<MultiUserDBModel>,
    val clMainContainer: ConstraintLayout,
    val ivLogo: ImageView?,
    val loginPreferencesSharedPref: SharedPreferences?,
    private val settingsPreferencesSharedPref: SharedPreferences?,
    private val lifecycleScope: LifecycleCoroutineScope,
    private val reqString: String?,
    private val version: String?
) : RecyclerView.Adapter<MultiUserAdapter.ViewHolder>(), LoginInterface, MainAsynListener<String> {
    /**
     * One main-thread handler is shared by every card's focus listener; each focus change calls
     * removeCallbacksAndMessages(null) on it, so a delayed background fade queued by one card is
     * cancelled when any card gains or loses focus.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())
    /**
     * getItemViewType returns these two values, and the focus listener compares against the
     * literals 1 and 2, so changing these constants also means changing that comparison.
     */
    private val VIEW_TYPE_PLAYLIST = 1
    private val VIEW_TYPE_ADD_PLAYLIST = 2

    /**
     * Working copy of the playlist being logged in or acted on. onPlaylistClick and the long-press
     * handler overwrite these fields, and sequrityApi, checkDNSAvailableInClientArea and the
     * multi-server retry callbacks read them, so a later tap replaces the credentials an in-flight
     * retry will use.
     */
    private var currentPlaylistName: String = ""
    private var currentUsername: String = ""
    private var currentPassword: String = ""
    private var currentServerURL: String = ""
    /**
     * Stays -1 until the delete dialog's Yes button copies the row index here; together with the
     * selected* fields below it lets the deletion error dialog call deletePlaylist again with the
     * same arguments.
     */
    private var selectedListPosition: Int = -1
    /**
     * Kept as a field so deletePlaylist can dismiss a dialog that is already showing and avoid
     * stacking a second one.
     */
    private var customDialogPlaylistDeletionError: CustomDialogPlaylistDeletionError? = null
    private var mRecyclerView: RecyclerView? = null
    private var loginPresenter: LoginPresenter? = null
    /**
     * Holds the comma-separated "su" value from the security reply; checkDNSAvailableInClientArea
     * lowercases it, and loginFailed passes it on when AppConst.HARDCODED is false.
     */
    private var urls: String = ""
    private var nextDueDate: String = ""
    private var currentDate: Long = -1L
    /**
     * Built by storeServerUrls; its first entry is saved as the server URL and removed before the
     * rest of the list goes to the presenter. An empty urls string keeps whatever list was built
     * before.
     */
    private var serverList = ArrayList<String>()
    private var customDialogDeleteUser: CustomDialogDeleteUser? = null

    private var selectedName: String? = null
    private var selectedUsername: String? = null
    private var selectedPassword: String? = null
    private var selectedMagportal: String? = null
    /**
     * firstMdkey is the md5 digest that sequrityApi sends; secondMdkey is the value onPostSuccess
     * computes and compares against the reply's "sc" field.
     */
    private var secondMdkey: String? = null
    private var firstMdkey: String? = null

    /**
     * Receives the reply to sequrityApi, which passes reqCode 1 to WebServices.SequrityLink; other
     * request codes are ignored. Malformed replies use the fetchSequrityUrlFromAWS fallback, while
     * a suspended status or a check-value mismatch ends the flow with a toast.
     */
    override fun onPostSuccess(result: String?, reqCode: Int, success: Boolean) {
        if (success) {
            if (reqCode == 1) {
                try {
                    // A null or empty body skips parsing and goes to fetchSequrityUrlFromAWS,
                    // which retries once through the activity and reports failure on the second
                    // time.
                    if (result.isNullOrEmpty()) {
                        fetchSequrityUrlFromAWS()
                        return
                    }
                    // Common.jsonObj is a shared holder, so the reads below, and any other code
                    // reading it, see this reply.
                    Common.jsonObj = JSONObject(result)
                    // status must equal "true" ignoring case, so "TRUE" also passes. org.json's
                    // getString throws when the key is missing, which lands in the catch below and
                    // goes to the fallback rather than the suspended message.
                    if (!(Common.jsonObj?.getString("status") ?: "").equals("true", ignoreCase = true)) {
                        onFinish()
                        onFailed(context.resources.getString(R.string.status_suspend))
                        return
                    }
                    // getString also throws for a missing "su" or "ndd", so a reply without them
                    // takes the same fallback path as an unparsable one.
                    urls = Common.jsonObj?.getString("su") ?: ""
                    nextDueDate = Common.jsonObj?.getString("ndd") ?: ""
                    currentDate = System.currentTimeMillis()
                } catch (ex: Exception) {
                    fetchSequrityUrlFromAWS()
                    return
                }

                try {
                    // optString returns an empty string for a missing key; the auth URL is stored
                    // before the check value is verified.
                    RavSharedPrefrences.set_authurl(context, Common.jsonObj?.optString("su") ?: "")
                    // The expected value is the md5 of the "su" field, the stored salt and
                    // Common.randomNumber joined by "*". sequrityApi uses that same randomNumber
                    // in its request, so the expected value depends on the number sent with that
                    // request.
                    secondMdkey = Common.md5(
                        Common.jsonObj?.optString("su") + "*" + RavSharedPrefrences.get_salt(
                            context
                        ) + "*" + Common.randomNumber
                    )
                    // The comparison ignores case. A mismatch ends with the could_not_connect
                    // toast; any exception inside this block is swallowed with no further
                    // callback.
                    if (Common.jsonObj?.getString("sc")
                            .equals(secondMdkey, ignoreCase = true)
                    ) {

                        checkDNSAvailableInClientArea()
                    } else {
                        onFinish()
                        onFailed(context.resources.getString(R.string.could_not_connect))
                    }
                } catch (ex: Exception) {
                }
            }
        } else {

            // A call reporting success as false is treated as a connection failure, not as a
            // reason to use the fallback.
            onFinish()
            onFailed(context.resources.getString(R.string.could_not_connect))

        }
    }

    /**
     * Loader errors take the same fallback path as an empty or unparsable reply.
     */
    override fun onPostError(loader: Int) {
        fetchSequrityUrlFromAWS()
    }

    private fun checkDNSAvailableInClientArea() {
        var urlArray = ArrayList<String>()
        if (urls != "" && urls.isNotEmpty()) {
            urls = urls.lowercase(Locale.getDefault())
            // Splits on commas and drops trailing empty entries, so "a.com,b.com," gives two
            // entries.
            urlArray = ArrayList(listOf(*urls.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()))
        }

        if (urlArray.isNotEmpty()) {
            for (url: String? in urlArray) {
                if (currentServerURL.contains(url ?: "")) {
                    // The current app type decides which presenter call runs; for any other type
                    // the loop still returns without starting a validation.
                    if (Common.getCurrentAPPType(context) == AppConst.TYPE_API) {
                        loginPresenter?.validateLogin(currentUsername, currentPassword)
                    } else if (Common.getCurrentAPPType(context) == AppConst.TYPE_ONESTREAM_API) {
                        loginPresenter?.validateAndGetAuthTokenOneStream(
                            currentUsername,
                            currentPassword
                        )
                    }

                    // Returning on the first match starts only one validation even if several
                    // entries match.
                    return
                }
            }
            storeServerUrls(urls)
        } else {
            storeServerUrls(urls)
        }
    }

    /**
     * Example: urls "x.com, y.com" saves "x.com" as the server URL and passes [" y.com"] to the
     * presenter. The callbacks that take the next entry trim it, so the leading space does not
     * reach the saved preference.
     */
    private fun storeServerUrls(urls: String?) {
        if (!urls.isNullOrEmpty()) {
            serverList = ArrayList(listOf(*urls.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()))
        }
        // An empty list, whether from empty urls with no earlier list or from a list already used
        // up, ends the flow with the please_check_portal toast.
        if (serverList.size == 0) {
            onFinish()
            onFailed(context.resources.getString(R.string.please_check_portal))
        } else {
            try {
                loginPreferencesSharedPref?.edit()
                    ?.putString(AppConst.LOGIN_PREF_SERVER_URL_MAG, serverList[0]?.trim())
                    ?.apply()

                // The entry being tried is removed before the call, so the list handed over holds
                // only untried servers; each failure callback removes one more.
                serverList.removeAt(0)

                if (Common.getCurrentAPPType(context) == AppConst.TYPE_API) {
                    loginPresenter?.validateLoginMultiDns(currentUsername, currentPassword, serverList)
                } else if (Common.getCurrentAPPType(context) == AppConst.TYPE_ONESTREAM_API) {
                    loginPresenter?.validateAndGetAuthTokenOneStream(
                        currentUsername,
                        currentPassword,
                        serverList
                    )
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * No work at start; onPlaylistClick has already shown the loader and the shadow.
     */
    override fun atStart() {

    }

    /**
     * Posted to the main looper because presenter and network callbacks may arrive on other
     * threads. Exceptions are swallowed, so with a context of another type nothing happens.
     */
    override fun onFinish() {
        Handler(Looper.getMainLooper()).post {
            try {
                (context as MultiUserActivity).hideShadowBehindDialog()
                dismissProgressLoader()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Toasts on the main thread; a null message is shown as an empty toast.
     */
    override fun onFailed(msg: String?) {
        Handler(Looper.getMainLooper()).post {
            try {
                Common.showToast(context, msg ?: "")
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Guarded by an is-check, so it does nothing when context is not a MultiUserActivity.
     */
    private fun dismissProgressLoader() {
        if (context is MultiUserActivity) {
            (context as MultiUserActivity).dismissProgressLoader()
        }
    }

    /**
     * Listeners created here capture position at bind time, so after a removal deletePlaylist
     * calls notifyItemRangeChanged and notifyDataSetChanged to rebind the remaining cards with
     * their new indexes.
     */
    @SuppressLint("DiscouragedApi")
    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val viewType = getItemViewType(position)

        if (viewType == VIEW_TYPE_PLAYLIST) {
            try {
                // Converts dp to pixels for the current density and truncates: at density 2.0, 10,
                // 15 and 3 dp become 20, 30 and 6 px, giving padding of left and right 20, top 30
                // and bottom 6.
                val d = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    10f,
                    context.resources.displayMetrics
                )
                    .toInt()

                val d2 = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    15f,
                    context.resources.displayMetrics
                )
                    .toInt()

                val d3 = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    3f,
                    context.resources.displayMetrics
                )
                    .toInt()

                holder.ivProfileIcon?.setPadding(d, d2, d, d3)
            } catch (ignored: Exception) {
            }
            // Reset on every bind because a recycled holder may still carry the focused shape.
            holder.ivProfileIcon?.setBackgroundResource(R.drawable.shape_multiuser_unfocused)

            val name = settingsData[position].name
            val playlistIcon = settingsData[position].playlistIcon
            val loggedInUsing = settingsData[position].loggedInUsing
            val username = settingsData[position].username
            val password = settingsData[position].password
            val magportal = settingsData[position].magportal
            // Only the two known login types set a label; any other value leaves the text the
            // holder already had.
            if (loggedInUsing == AppConst.TYPE_API) {
                holder.tvTitleUserType?.text = "Player API"
            } else if (loggedInUsing == AppConst.TYPE_ONESTREAM_API) {
                holder.tvTitleUserType?.text = "1-Stream"

            }
            // Visibility is restored here because the add-playlist branch hides this view and
            // holders are reused between both card types.
            holder.tvTitleUserType?.visibility = View.VISIBLE

            holder.tvProfileName?.text = name

            // The stored icon string is an index into the profile_icons array, so "3" picks the
            // fourth drawable; if parseIntZero throws, the first drawable is used.
            var playlistIconIndex = 0
            try {
                playlistIconIndex = Common.parseIntZero(playlistIcon ?: "")
            } catch (e: Exception) {
            }
            val icons =
                context.resources.obtainTypedArray(R.array.profile_icons)
            val drawable = icons.getDrawable(playlistIconIndex)!!
            holder.ivProfileIcon?.setImageDrawable(drawable)
            // The TypedArray is recycled only after the drawable has been taken from it.
            icons.recycle()

            // Passes this adapter and the row's values to onPlaylistClick, which starts the login
            // chain for this card.
            holder.clContainer?.setOnClickListener {
                onPlaylistClick(
                    this,
                    username,
                    password,
                    magportal,
                    name,
                    loggedInUsing,
                    position,
                    it
                )

            }
            // Besides filling the current* fields, this stores the row's user id and app type
            // globally before the menu opens. deletePlaylist reads Common.getUserID and
            // getCurrentAPPType, so the id set here decides which database user a later delete
            // removes.
            holder.clContainer?.setOnLongClickListener { v ->
                currentUsername = username ?: ""
                currentPassword = password ?: ""
                currentServerURL = magportal ?: ""
                currentPlaylistName = name ?: ""

                // Falls back to -1 when Common.multiUserDBHandler is null.
                val userId = Common.multiUserDBHandler?.getAutoIdLoggedInUser(
                    currentPlaylistName, currentUsername, currentPassword, currentServerURL, settingsData[position].loggedInUsing, settingsData[position].magportal2
                ) ?: -1

                Common.setCurrentAPPType(settingsData[position].loggedInUsing, context)
                Common.setUserID(userId, context)
                popmenu(
                    holder,
                    position,
                    currentPlaylistName,
                    v!!,
                    currentUsername,
                    currentPassword,
                    currentServerURL
                )
                // Returning true consumes the long press so the click listener does not also fire.
                true
            }
        } else if (viewType == VIEW_TYPE_ADD_PLAYLIST) {
            // The add-playlist card hides the type label, drops the focus shape, shows a fixed
            // icon and label, and sends a click to the login screen.
            holder.tvTitleUserType?.visibility = View.GONE
            holder.ivProfileIcon?.background = null
            holder.ivProfileIcon?.setImageDrawable(
                ContextCompat.getDrawable(context, R.drawable.box_add_playlist)
            )

            holder.tvProfileName?.text = context.resources.getString(R.string.add_playlist)
            holder.clContainer?.setOnClickListener {
                proceedToLoginActivity()
            }
        }
        // Set after both branches so playlist and add-playlist cards share the focus animation.
        holder.clContainer?.setOnFocusChangeListener(
            OnFocusChangeAccountListener(
                holder, position
            )
        )
    }

    /**
     * Both view types inflate the same layout; they differ only in how onBindViewHolder fills it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.multi_user_adapter, parent, false)
        )
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        mRecyclerView = recyclerView
    }

    /**
     * The casts are non-null, so a layout without one of these ids throws when the holder is
     * created; the nullable types only allow later reassignment.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivProfileIcon: ImageView? = itemView.findViewById<View>(R.id.iv_playlist_icon) as ImageView
        var tvProfileName: TextView? = itemView.findViewById<View>(R.id.tv_profile_name) as TextView
        var tvTitleUserType: TextView? = itemView.findViewById<View>(R.id.tv_title_user_type) as TextView
        var clContainer: ConstraintLayout? = itemView.findViewById<View>(R.id.cl_container) as ConstraintLayout
    }

    /**
     * On focus gain it scales the card to 1.15 and switches to the focused shape, and when
     * AppConst.useColorPickerEffect is true it fades the main container to a colour taken from the
     * icon after 300 ms. On focus loss it scales back to 1.0 and restores the background for the
     * card's type.
     */
    inner class OnFocusChangeAccountListener(
        var holder: ViewHolder,
        var position: Int
    ) :
        View.OnFocusChangeListener {
        @SuppressLint("ResourceType")
        override fun onFocusChange(v: View, hasFocus: Boolean) {
            // Clearing the shared handler cancels any fade still queued by this or any other card,
            // so quick focus moves do not replay older colours.
            handler.removeCallbacksAndMessages(null)

            var bitmap: Bitmap? = null
            if (hasFocus) {
                performScaleXAnimation(1.15f, v)
                performScaleYAnimation(1.15f, v)
                holder.ivProfileIcon?.setBackgroundResource(R.drawable.shape_multiuser_focused)
                try {
                    // Only a BitmapDrawable yields a bitmap; any other drawable type fails the
                    // cast, the exception is swallowed, and bitmap stays null, which selects the
                    // theme-colour branch.
                    val drawable = holder.ivProfileIcon?.drawable as BitmapDrawable?
                    bitmap = drawable!!.bitmap
                } catch (e: Exception) {
                }

                if (AppConst.useColorPickerEffect) {
                    if (bitmap != null) {
                        try {
                            // Palette.generate runs asynchronously and calls back with the
                            // palette; the fade is then queued on the shared handler with a
                            // further 300 ms delay.
                            Palette.from(bitmap)
                                .generate { palette ->
                                    handler.postDelayed({
                                        // The fade starts from the container's current
                                        // ColorDrawable colour, or from 0 (fully transparent) when
                                        // the background is any other drawable or none.
                                        val backgroundColor: Int =
                                            if (clMainContainer.background is ColorDrawable) {
                                                (clMainContainer.background as ColorDrawable).color
                                            } else 0
                                        // Palette's getDominantColor returns its argument when no
                                        // dominant swatch exists; the colour is nullable here only
                                        // because palette itself may be null.
                                        val color = palette?.getDominantColor(1)
                                        // ObjectAnimator drives the view's backgroundColor
                                        // property by name, and ArgbEvaluator blends each colour
                                        // channel separately over 300 ms.
                                        val fadeAnimation = ObjectAnimator.ofObject(
                                            clMainContainer,
                                            "backgroundColor",
                                            ArgbEvaluator(),
                                            backgroundColor,
                                            color
                                        )
                                        fadeAnimation.duration = 300
                                        fadeAnimation.start()
                                    }, 300)
                                }
                        } catch (e: Exception) {
                        }
                    } else {

                        handler.postDelayed({

                            val backgroundColor: Int =
                                if (clMainContainer.background is ColorDrawable) {
                                    (clMainContainer.background as ColorDrawable).color
                                } else 0
                            // Without a bitmap the target colour comes from the theme attribute
                            // md_ref_palette_primary50 through Common.getColorAccordingToTheme.
                            val color = Common.getColorAccordingToTheme(
                                context,
                                R.attr.md_ref_palette_primary50
                            )
                            val fadeAnimation = ObjectAnimator.ofObject(
                                clMainContainer,
                                "backgroundColor",
                                ArgbEvaluator(),
                                backgroundColor,
                                color
                            )
                            fadeAnimation.duration = 300
                            fadeAnimation.start()


                        }, 300)

                    }
                }

            } else {
                // The view type is looked up again here because the same listener class serves
                // both kinds of card and only playlist cards get the unfocused shape back.
                val viewType = getItemViewType(position)
                performScaleXAnimation(1.0f, v)
                performScaleYAnimation(1.0f, v)
                if (viewType == 1) {
                    holder.ivProfileIcon?.setBackgroundResource(R.drawable.shape_multiuser_unfocused)
                } else if (viewType == 2) {
                    holder.ivProfileIcon?.background = null
                }
            }
        }

        /**
         * Animates only to the target value, starting from the view's current scale, so an
         * interrupted grow or shrink continues from where it stopped.
         */
        private fun performScaleXAnimation(value: Float, target: View) {
            val scaleAnimation = ObjectAnimator.ofFloat(
                target,
                "scaleX",
                value
            )
            scaleAnimation.duration = 300
            scaleAnimation.start()
        }

        private fun performScaleYAnimation(value: Float, target: View) {
            val scaleYAnimation = ObjectAnimator.ofFloat(
                target,
                "scaleY",
                value
            )
            scaleYAnimation.duration = 300
            scaleYAnimation.start()
        }
    }

    /**
     * Picks its text view from the tag of the view given to the constructor, not from the view
     * passed to onFocusChange: tag "1" selects tvYes, "2" selects tvNo, and any other tag returns
     * without change. The chosen text turns white when focused and black otherwise.
     */
    inner class PopupFocusChangeListener(
        val view: View,
        val tvYes: TextView,
        val tvNo: TextView
    ) : View.OnFocusChangeListener {
        override fun onFocusChange(v: View?, hasFocus: Boolean) {
            val target: TextView = when (view.tag) {
                "1" -> tvYes
                "2" -> tvNo
                else -> return
            }
            val color = if (hasFocus) R.color.white else R.color.black
            target.setTextColor(ResourcesCompat.getColor(context.resources, color, null))
        }
    }


    /**
     * Anchors the menu on the card's container. Delete opens the confirmation dialog with the
     * values the long press stored; Login performs a click on the card, which runs onPlaylistClick
     * exactly as a normal tap would.
     */
    @SuppressLint("RestrictedApi")
    private fun popmenu(
        holder: ViewHolder,
        listPosition: Int,
        name: String?,
        v: View,
        currentUsername: String?,
        currentPassword: String?,
        currentServerURL: String?
    ) {
        val model = settingsData[listPosition]
        val popup = PopupMenu(context, holder.clContainer!!)
        popup.menuInflater.inflate(R.menu.menu_card_multiuser, popup.menu)
        popup.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.delete_user) {
                showDeleteUserDialog(
                    context as MultiUserActivity,
                    name,
                    currentUsername,
                    currentPassword,
                    currentServerURL,
                    listPosition
                )
            } else if (item.itemId == R.id.login_user) {
                holder.clContainer?.performClick()
            }
            false
        }
        popup.show()
    }

    /**
     * The dialog cannot be cancelled by Back or an outside touch, so it closes only through its
     * buttons. The shadow is shown after show() and hidden again by the dismiss listener.
     */
    private fun showDeleteUserDialog(
        activity: Activity,
        name: String?,
        username: String?,
        password: String?,
        magportal: String?,
        listPosition: Int
    ) {
        customDialogDeleteUser = CustomDialogDeleteUser(
            activity,
            name,
            username,
            password,
            magportal,
            listPosition
        )
        customDialogDeleteUser!!.setCancelable(false)
        customDialogDeleteUser?.setCanceledOnTouchOutside(false)
        customDialogDeleteUser?.show()
        try {
            (context as MultiUserActivity).showShadowBehindDialog()
        } catch (ignored: Exception) {
        }
        customDialogDeleteUser?.setOnDismissListener {
            try {
                (context as MultiUserActivity).hideShadowBehindDialog()
            } catch (ignored: Exception) {
            }
        }
    }

    /**
     * Deletes by the user id and app type stored globally by the long press; the name, credentials
     * and portal arguments are used only to decide whether the saved login is cleared and for the
     * toast text. Everything runs on the activity's lifecycle scope on the main dispatcher.
     */
    private fun deletePlaylist(
        selected_name: String?,
        selected_username: String?,
        selected_password: String?,
        selected_magportal: String?,
        listPosition: Int
    ) {
        if (context is MultiUserActivity) {
            (context as LifecycleOwner).lifecycleScope.launch(Dispatchers.Main) {
                val currentAPPType = Common.getCurrentAPPType(context)
                val userId = Common.getUserID(context)
                (context as MultiUserActivity).showProgressLoader(
                    context as Activity,
                    context.getString(R.string.deleting_playlist)
                )
                // withContext suspends until the delete finishes on the IO pool, so the preference
                // checks and checkUserExists below run after it.
                withContext(Dispatchers.IO) {
                    // removes the stored user entry of this playlist
                    Common.multiUserDBHandler?.deleteUser(userId, currentAPPType)
                }

                // Missing preference keys read as empty strings.
                val savedName = loginPreferencesSharedPref?.getString(AppConst.LOGIN_PREF_PLAYLIST_NAME, "")
                val savedUsername = loginPreferencesSharedPref?.getString(AppConst.LOGIN_PREF_USERNAME, "")
                val savedPassword = loginPreferencesSharedPref?.getString(AppConst.LOGIN_PREF_PASSWORD, "")
                val savedServerUrl = loginPreferencesSharedPref?.getString(AppConst.LOGIN_PREF_SERVER_URL_MAG, "")

                // the logged-in playlist is being removed, so its login data goes too
                if (selected_name != null && selected_username != null && selected_password != null
                    && selected_magportal != null && selected_name == savedName
                    && selected_magportal.contains(savedServerUrl!!)
                    && selected_username == savedUsername && selected_password == savedPassword
                ) {
                    loginPreferencesSharedPref?.edit()?.clear()?.apply()
                }
                // The settings preferences are cleared on every deletion, whichever playlist was
                // removed.
                settingsPreferencesSharedPref?.edit()?.clear()?.apply()

                // checkUserExists runs on the main thread; a result of 0 means the delete took
                // effect, and any other value, including null when the handler is absent, is
                // treated as a failure.
                val userExists = Common.multiUserDBHandler?.checkUserExists(userId)

                dismissProgressLoader()
                if (customDialogDeleteUser != null && customDialogDeleteUser?.isShowing == true) {
                    customDialogDeleteUser?.dismiss()
                }
                if (customDialogPlaylistDeletionError != null && customDialogPlaylistDeletionError?.isShowing == true) {
                    customDialogPlaylistDeletionError?.dismiss()
                }

                // Row removal waits 1500 ms; the loader has already been dismissed by then.
                if (userExists == 0) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        // listPosition is the index captured when the delete dialog was built.
                        // notifyItemRemoved animates the removal and notifyItemRangeChanged
                        // rebinds the following cards, whose click listeners captured the old
                        // indexes.
                        settingsData.removeAt(listPosition)
                        notifyItemRemoved(listPosition)
                        notifyItemRangeChanged(listPosition, settingsData.size)
                        notifyDataSetChanged()
                        Toast.makeText(
                            context,
                            (context as MultiUserActivity).resources.getString(R.string.item_deleted) + "  " + selected_name,
                            Toast.LENGTH_SHORT
                        ).show()
                        try {
                            (context as MultiUserActivity).hideShadowBehindDialog()
                        } catch (ignored: Exception) {
                        }
                    }, 1500)
                } else if (customDialogPlaylistDeletionError == null
                    || customDialogPlaylistDeletionError?.isShowing != true
                ) {
                    // A fresh error dialog is built on each failure; its Retry calls
                    // deletePlaylist again with the selected* fields set by the delete dialog.
                    customDialogPlaylistDeletionError =
                        CustomDialogPlaylistDeletionError(context as MultiUserActivity)
                    customDialogPlaylistDeletionError?.setCanceledOnTouchOutside(false)
                    customDialogPlaylistDeletionError?.setCancelable(false)
                    customDialogPlaylistDeletionError?.show()
                    customDialogPlaylistDeletionError?.setOnDismissListener {
                        try {
                            (context as MultiUserActivity).hideShadowBehindDialog()
                        } catch (ignored: Exception) {
                        }
                    }
                    try {
                        (context as MultiUserActivity).showShadowBehindDialog()
                    } catch (ignored: Exception) {
                    }
                }
            }
        }
    }

    /**
     * Reuses the exit-app layout with delete texts. Yes copies its arguments into the adapter's
     * selected* fields and calls deletePlaylist, leaving the dialog open until deletePlaylist
     * dismisses it; No hides the shadow and dismisses.
     */
    inner class CustomDialogDeleteUser(
        private val c: Activity,
        private val selected_name: String?,
        private val selected_username: String?,
        private val selected_password: String?,
        private val selected_magportal: String?,
        private val listPosition: Int
    ) : Dialog(c) {

        private var btnYes: LinearLayout? = null
        private var btnNo: LinearLayout? = null
        private var dialogMessage: TextView? = null
        private var dialogTitle: TextView? = null
        private var tvPositiveButton: TextView? = null
        private var tvNegativeButton: TextView? = null

        public override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(R.layout.custom_layout_exit_app)

            btnYes = findViewById(R.id.btn_exit)
            btnNo = findViewById(R.id.btn_cancel)
            tvPositiveButton = findViewById(R.id.tv_positive_button)
            tvNegativeButton = findViewById(R.id.tv_negative_button)
            dialogMessage = findViewById(R.id.title_exit_app)
            dialogTitle = findViewById(R.id.container_top)
            // Inside this dialog, the name resolves to its own nested OnFocusChangeAccountListener
            // below, not the adapter's class of the same name, which needs a holder and a
            // position.
            btnYes?.onFocusChangeListener = OnFocusChangeAccountListener()

            btnNo?.onFocusChangeListener = OnFocusChangeAccountListener()

            dialogMessage?.text = context.resources.getString(R.string.delete_message)
            tvPositiveButton?.text = context.resources.getString(R.string.yes)
            tvNegativeButton?.text = context.resources.getString(R.string.no)
            dialogTitle?.text = context.getString(R.string.delete_playlist)


            // Yes receives initial focus so a remote's centre key confirms the deletion.
            btnYes?.requestFocus()
            btnYes?.setOnClickListener {
                try {
                    // Copying into adapter fields lets the deletion error dialog retry with these
                    // values after this dialog has been dismissed.
                    selectedName = selected_name
                    selectedUsername = selected_username
                    selectedPassword = selected_password
                    selectedMagportal = selected_magportal
                    selectedListPosition = listPosition
                    deletePlaylist(
                        selectedName,
                        selectedUsername,
                        selectedPassword,
                        selectedMagportal,
                        selectedListPosition
                    )
                } catch (ignored: Exception) {
                }
            }

            btnNo?.setOnClickListener {
                try {
                    (context as MultiUserActivity).hideShadowBehindDialog()
                } catch (ignored: Exception) {
                }
                dismiss()
            }
        }

        /**
         * Matches the focused view by its tag string: "btn_exit" colours the positive label,
         * "btn_cancel" the negative one, and any other tag changes nothing. Focused labels turn
         * white, and unfocused ones take the theme's textColor attribute.
         */
        inner class OnFocusChangeAccountListener : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                try {
                    if (hasFocus) {
                        if (v?.tag == "btn_exit") {
                            if (tvPositiveButton != null) {
                                tvPositiveButton!!.setTextColor(
                                    ResourcesCompat.getColor(
                                        context.resources,
                                        R.color.white,
                                        null
                                    )
                                )
                            }
                        } else if (v?.tag == "btn_cancel") {
                            if (tvNegativeButton != null)
                                tvNegativeButton!!.setTextColor(
                                    ResourcesCompat.getColor(
                                        context.resources,
                                        R.color.white,
                                        null
                                    )
                                )
                        }
                    } else {
                        val color = Common.getColorAccordingToTheme(
                            context,
                            R.attr.textColor
                        )
                        if (v?.tag == "btn_exit") {
                            if (tvPositiveButton != null)
                                tvPositiveButton!!.setTextColor(color)
                        } else if (v?.tag == "btn_cancel") {

                            if (tvNegativeButton != null)
                                tvNegativeButton!!.setTextColor(color)
                        }
                    }
                } catch (ignored: Exception) {
                }
            }
        }

    }


    /**
     * Receives the adapter explicitly and writes its fields through that reference. It shows the
     * shadow and loader, saves the credentials, resolves the database id, sets the global user id
     * and app type, then after 400 ms decides between logging in and offering a download.
     */
    private fun onPlaylistClick(
        multiUserAdapter: MultiUserAdapter,
        currentUsername: String?,
        currentPassword: String?,
        currentServerURL: String?,
        currentPlaylistName: String?,
        currentAPPType: String?,
        listPosition: Int,
        view: View
    ) {

        try {
            (multiUserAdapter.context as MultiUserActivity).showShadowBehindDialog()
        } catch (ignored: Exception) {
        }
        if (multiUserAdapter.context is MultiUserActivity)
            (multiUserAdapter.context as MultiUserActivity).showProgressLoader(
                multiUserAdapter.context as Activity,
                multiUserAdapter.context.getString(
                    R.string.loading_playlist
                )
            )
        multiUserAdapter.currentUsername = currentUsername ?: ""
        multiUserAdapter.currentPassword = currentPassword ?: ""
        multiUserAdapter.currentServerURL = currentServerURL ?: ""
        multiUserAdapter.currentPlaylistName = currentPlaylistName ?: ""

        multiUserAdapter.loginPreferencesSharedPref?.edit()
            ?.putString(AppConst.LOGIN_PREF_USERNAME, multiUserAdapter.currentUsername)?.apply()
        multiUserAdapter.loginPreferencesSharedPref?.edit()
            ?.putString(AppConst.LOGIN_PREF_PASSWORD, multiUserAdapter.currentPassword)?.apply()
        multiUserAdapter.loginPreferencesSharedPref?.edit()
            ?.putString(AppConst.LOGIN_PREF_SERVER_URL_MAG, multiUserAdapter.currentServerURL)?.apply()
        // 1-Stream logins also save the portal as LOGIN_PREF_SERVER_URL, which API logins later
        // fill from the server's reply.
        if (currentAPPType == AppConst.TYPE_ONESTREAM_API) {
            multiUserAdapter.loginPreferencesSharedPref?.edit()
                ?.putString(AppConst.LOGIN_PREF_SERVER_URL, currentServerURL)?.apply()
        }
        // The lookup also uses the row's magportal2; the id is -1 when the database handler is
        // null.
        val autoId = Common.multiUserDBHandler?.getAutoIdLoggedInUser(
            multiUserAdapter.currentPlaylistName,
            multiUserAdapter.currentUsername,
            multiUserAdapter.currentPassword,
            multiUserAdapter.currentServerURL,
            currentAPPType,
            multiUserAdapter.settingsData[listPosition].magportal2
        ) ?: -1

        Common.setUserID(autoId, multiUserAdapter.context)
        Common.setCurrentAPPType(currentAPPType, multiUserAdapter.context)

        // Any single row with DOWNLOADED_STATUS counts as downloaded: statuses [failed,
        // downloaded] give true, and an empty list gives false.
        Handler(Looper.getMainLooper()).postDelayed({
            val arrayList = Common.liveStreamDBHandler?.getdateDBStatus(autoId) ?: arrayListOf()
            var isLiveStreamDownloaded = false
            if (arrayList.isNotEmpty()) {

                for (model in arrayList) {
                    if (model.status == AppConst.DOWNLOADED_STATUS) {
                        isLiveStreamDownloaded = true // Set to true if any item has 'downloaded' status
                    }
                }


            }

            if (isLiveStreamDownloaded) {
                multiUserAdapter.loginPreferencesSharedPref?.edit()
                    ?.putString(
                        AppConst.LOGIN_PREF_PLAYLIST_ICON,
                        multiUserAdapter.settingsData[listPosition].playlistIcon
                    )?.apply()
                multiUserAdapter.loginPreferencesSharedPref?.edit()
                    ?.putString(AppConst.LOGIN_PREF_PLAYLIST_NAME, currentPlaylistName)?.apply()
                // A new presenter is created for each login, and checkDNSAvailableInClientArea,
                // storeServerUrls and the retry callbacks all reach it through loginPresenter, so
                // those calls do nothing before the first downloaded-playlist click.
                multiUserAdapter.loginPresenter = LoginPresenter(multiUserAdapter, multiUserAdapter.context)
                // With AppConst.HARDCODED the security request is skipped and validation goes
                // straight to the presenter for the row's type; any other type starts no
                // validation.
                if (AppConst.HARDCODED) {
                    if (currentAPPType == AppConst.TYPE_ONESTREAM_API) {
                        multiUserAdapter.loginPresenter?.validateAndGetAuthTokenOneStream(
                            multiUserAdapter.currentUsername,
                            multiUserAdapter.currentPassword
                        )
                    } else if (currentAPPType == AppConst.TYPE_API) {
                        multiUserAdapter.loginPresenter?.validateLogin(
                            multiUserAdapter.currentUsername,
                            multiUserAdapter.currentPassword
                        )
                    }
                } else {
                    multiUserAdapter.sequrityApi()
                }
            } else {
                // Without downloaded data the credentials are written again, the loader is
                // dismissed, and a dialog offers to open the import screen.
                multiUserAdapter.loginPreferencesSharedPref?.edit()
                    ?.putString(AppConst.LOGIN_PREF_USERNAME, multiUserAdapter.currentUsername)?.apply()
                multiUserAdapter.loginPreferencesSharedPref?.edit()
                    ?.putString(AppConst.LOGIN_PREF_PASSWORD, multiUserAdapter.currentPassword)?.apply()
                multiUserAdapter.loginPreferencesSharedPref?.edit()
                    ?.putString(AppConst.LOGIN_PREF_SERVER_URL_MAG, multiUserAdapter.currentServerURL)?.apply()
                multiUserAdapter.dismissProgressLoader()
                val customDialogNoContentAvailable =
                    CustomDialogNoContentAvailable(multiUserAdapter.context as MultiUserActivity)
                customDialogNoContentAvailable.setCanceledOnTouchOutside(false)
                customDialogNoContentAvailable.setCancelable(false)
                customDialogNoContentAvailable.show()
                customDialogNoContentAvailable.setOnDismissListener {
                    try {
                        (multiUserAdapter.context as MultiUserActivity).hideShadowBehindDialog()
                    } catch (ignored: Exception) {
                    }
                }
                try {
                    (multiUserAdapter.context as MultiUserActivity).showShadowBehindDialog()
                } catch (ignored: Exception) {
                }
            }
        }, 400)

    }

    /**
     * Retry dismisses, which also runs the dismiss listener that hides the shadow, then opens the
     * import screen. Cancel only dismisses.
     */
    inner class CustomDialogNoContentAvailable(private val context: Activity) : Dialog(context) {

        var btnRetry: LinearLayout? = null
        var btnLogout: LinearLayout? = null
        var tvLogout: TextView? = null
        var tvMessage: TextView? = null
        var tvTitle: TextView? = null
        public override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(R.layout.custom_layout_no_content_available)


            btnRetry = findViewById(R.id.btn_retry)
            btnLogout = findViewById(R.id.btn_logout)
            tvLogout = findViewById(R.id.tv_logout)
            tvTitle = findViewById(R.id.tv_title)
            tvMessage = findViewById(R.id.tv_message)

            tvLogout?.setText("Cancel")
            tvMessage?.setText("You need to download this playlist. Do you want to proceed?")
            tvTitle?.setText("Playlist is Empty")
            btnRetry?.requestFocus()
            btnRetry?.setOnClickListener {
                dismiss()
                proceedToImportActivity()
            }
            btnLogout?.setOnClickListener {
                dismiss()
            }

        }

    }

    /**
     * Starts the import screen and finishes this activity; with any other context nothing happens.
     */
    private fun proceedToImportActivity() {

        if (context is MultiUserActivity) {
            context.startActivity(Intent(context, ImportDataActivity::class.java))
            (context as MultiUserActivity).finish()
        }

    }

    /**
     * Posted to the main looper; finishAffinity closes this activity and those below it in the
     * same task, so the login screen starts without the selection screen behind it.
     */
    private fun proceedToLoginActivity() {
        Handler(Looper.getMainLooper()).post {
            Fade()
            if (context is MultiUserActivity) {
                context.startActivity(Intent(context, LoginActivity::class.java))
                (context as MultiUserActivity).finishAffinity()
            }
        }
    }

    /**
     * Same layout as the no-content dialog with error texts; Retry dismisses and calls
     * deletePlaylist again with the stored selected* fields.
     */
    inner class CustomDialogPlaylistDeletionError(private val context: Activity) : Dialog(context) {

        var btnRetry: LinearLayout? = null
        var btnLogout: LinearLayout? = null
        var tvLogout: TextView? = null
        var tvMessage: TextView? = null
        var tvTitle: TextView? = null
        public override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(R.layout.custom_layout_no_content_available)


            btnRetry = findViewById(R.id.btn_retry)
            btnLogout = findViewById(R.id.btn_logout)
            tvLogout = findViewById(R.id.tv_logout)
            tvTitle = findViewById(R.id.tv_title)
            tvMessage = findViewById(R.id.tv_message)

            tvLogout?.setText("Cancel")
            tvMessage?.setText("Unable to delete the playlist. Do you want to retry again?")
            tvTitle?.setText("Error")
            btnRetry?.requestFocus()
            btnRetry?.setOnClickListener {
                dismiss()
                deletePlaylist( selectedName,
                    selectedUsername,
                    selectedPassword,
                    selectedMagportal,
                    selectedListPosition)
            }
            btnLogout?.setOnClickListener {
                dismiss()
            }

        }

    }


    override fun getItemCount(): Int {
        return settingsData.size
    }

    /**
     * A row whose type is "add_playlist" gets the add card. Any exception, including an
     * out-of-range position, falls back to the playlist type.
     */
    override fun getItemViewType(position: Int): Int {
        return try {
            if (settingsData[position].type != null && settingsData[position].type == "add_playlist") {
                VIEW_TYPE_ADD_PLAYLIST
            } else {
                VIEW_TYPE_PLAYLIST
            }
        } catch (e: Exception) {
            VIEW_TYPE_PLAYLIST
        }
    }

    /**
     * The counter lives on the activity, so it keeps its value across calls into this adapter.
     */
    fun getAWSRequestCount(): Int {
        return (context as MultiUserActivity).awsRequestCount
    }

    /**
     * With a count of 0 it raises the count to 1 and asks the activity to call again; any later
     * failure reports invalid_playlist_credentials through awsRequestFailed, so the fallback runs
     * once per activity count.
     */
    private fun fetchSequrityUrlFromAWS() {
        if (getAWSRequestCount() == 0) {
            SmartersLog.e("aws request count: ", getAWSRequestCount().toString())
            if (context is MultiUserActivity) {
                (context as MultiUserActivity).awsRequestCount = (context as MultiUserActivity).awsRequestCount + 1
                (context as MultiUserActivity).callAWS()
            }
        } else {
            if (context is MultiUserActivity)
                (context as MultiUserActivity).awsRequestFailed(
                    (context as MultiUserActivity).resources.getString(R.string.invalid_playlist_credentials)
                )
        }
    }

    /**
     * Falls back to a multi-server attempt, using AppConst.HARDCODED_URL when HARDCODED is true
     * and otherwise the "su" list from the security reply.
     */
    private fun loginFailed() {
        var hardcodedUrl = if (AppConst.HARDCODED)
            AppConst.HARDCODED_URL
        else
            urls

        storeServerUrls(hardcodedUrl)
    }

    /**
     * Waits 500 ms before closing the loader and shadow, then opens the dashboard and finishes
     * this activity; only AppCompatActivity contexts navigate.
     */
    private fun proceedToDashboard() {

        Handler(Looper.getMainLooper()).postDelayed({
            dismissProgressLoader()
            try {
                (context as MultiUserActivity).hideShadowBehindDialog()
            } catch (ignored: Exception) {
            }
            if (context is AppCompatActivity) {
                context.startActivity(
                    Intent(
                        context,
                        DashboardTVActivity::class.java
                    )
                )
                (context as AppCompatActivity).finish()
            }
        }, 500)
    }


    /**
     * Result of one attempt in a multi-server login. A complete reply with auth 1 and status
     * "Active" stores the account and opens the dashboard. With auth other than 1 it returns
     * silently unless playlistURL equals AppConst.VALIDATE_LOGIN. An incomplete or null reply
     * moves on to the next server in playlistList.
     */
    override fun validateloginMultiDNS(
        loginCallback: LoginCallback?,
        playlistURL: String?,
        playlistList: ArrayList<String>?
    ) {
        val errorMessage: String
        if (loginCallback != null && loginCallback.userLoginInfo != null && loginCallback.serverInfo != null) {
            if (loginCallback.userLoginInfo != null) {
                if (loginCallback.userLoginInfo!!.auth == null || loginCallback.userLoginInfo!!.auth!! != 1) {
                    onFinish()
                    if (playlistURL != AppConst.VALIDATE_LOGIN) {
                        return
                    }
                    errorMessage = context.getString(R.string.invalid_details)
                } else if (loginCallback.userLoginInfo!!.status == "Active") {
                    val username: String? = loginCallback.userLoginInfo!!.username
                    var password: String? = loginCallback.userLoginInfo!!.password
                    // A missing password is stored as an empty string.
                    if (password == null) {
                        password = ""
                    }
                    val serverPort: String? = loginCallback.serverInfo!!.port
                    val serverUrl: String? = loginCallback.serverInfo!!.url
                    val expDate: String? = loginCallback.userLoginInfo!!.expDate
                    val isTrial: String? = loginCallback.userLoginInfo!!.isTrial
                    val activeCons: String? = loginCallback.userLoginInfo!!.activeCons
                    val createdAt: String? = loginCallback.userLoginInfo!!.createdAt
                    val maxConnections: String? = loginCallback.userLoginInfo!!.maxConnections
                    val serverProtocol: String? = loginCallback.serverInfo!!.serverProtocal
                    val httpsPort: String? = loginCallback.serverInfo!!.httpsPort
                    val rtmpPort: String? = loginCallback.serverInfo!!.rtmpPort
                    val timeZone: String? = loginCallback.serverInfo!!.timezone
                    loginPreferencesSharedPref?.edit()
                        ?.putString(AppConst.LOGIN_PREF_USERNAME, username)?.apply()
                    loginPreferencesSharedPref?.edit()
                        ?.putString(AppConst.LOGIN_PREF_PASSWORD, password)?.apply()

                    loginPreferencesSharedPref?.edit()
                        ?.putString(AppConst.LOGIN_PREF_SERVER_PORT, serverPort)?.apply()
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

                    loginPreferencesSharedPref?.edit()
                        ?.putString(AppConst.LOGIN_PREF_SERVER_PROTOCOL, serverProtocol)?.apply()
                    loginPreferencesSharedPref?.edit()
                        ?.putString(AppConst.LOGIN_PREF_SERVER_HTTPS_PORT, httpsPort)?.apply()
                    loginPreferencesSharedPref?.edit()
                        ?.putString(AppConst.LOGIN_PREF_SERVER_RTMP_PORT, rtmpPort)?.apply()

                    loginPreferencesSharedPref?.edit()
                        ?.putString(AppConst.LOGIN_PREF_SERVER_TIME_ZONE, timeZone)?.apply()

                    // The output format defaults to "ts" only when the stored value is empty.
                    // getString returns AppConst.defaultTimeFormat when the time key is missing,
                    // so the check below handles only an explicitly stored empty string.
                    if (settingsPreferencesSharedPref?.getString(
                            AppConst.LOGIN_PREF_ALLOWED_FORMAT,
                            ""
                        ) == ""
                    ) {
                        settingsPreferencesSharedPref?.edit()
                            ?.putString(AppConst.LOGIN_PREF_ALLOWED_FORMAT, "ts")?.apply()

                    }
                    val timeFormat = settingsPreferencesSharedPref?.getString(
                        AppConst.LOGIN_PREF_TIME_FORMAT, AppConst.defaultTimeFormat
                    )
                    if (timeFormat == "") {
                        settingsPreferencesSharedPref?.edit()
                            ?.putString(AppConst.LOGIN_PREF_TIME_FORMAT, AppConst.defaultTimeFormat)
                            ?.apply()
                    }

                    // The app type is set to the Player API type before the dashboard opens.
                    Common.setCurrentAPPType(AppConst.TYPE_API, context)
                    proceedToDashboard()
                    return
                } else {
                    errorMessage =
                        context.getString(R.string.your_account_is_invalid_or_has_expired)
                    onFinish()
                }
            } else {
                errorMessage = context.getString(R.string.invalid_server_response)
                onFinish()
            }
            onFailed(errorMessage)
            return
        }
        // Takes the next server, saves it trimmed as the server URL, removes it and asks the
        // presenter again; playlistList shrinks by one entry per failed attempt.
        if (playlistList != null && playlistList.size > 0) {

            try {

                loginPreferencesSharedPref?.edit()
                    ?.putString(AppConst.LOGIN_PREF_SERVER_URL_MAG, playlistList[0]?.trim())
                    ?.apply()

                playlistList.removeAt(0)

                loginPresenter?.validateLoginMultiDns(
                    currentUsername,
                    currentPassword,
                    playlistList
                )
            } catch (_: IOException) {
            }

            return
        }
        // Reached when the reply was unusable and no servers remain.
        onFinish()
        errorMessage = "Your Account is invalid or has expired !"
        onFailed(errorMessage)
    }



    /**
     * Result of a single-server login. Auth other than 1 gives invalid_playlist_credentials;
     * status "Active" stores the account, clears the shared poster lists, sets
     * needToCheckAdultBlockStatus and opens the dashboard; any other status shows invalid_status
     * followed by the status text. An incomplete or null reply goes to loginFailed.
     */
    override fun validateLogin(loginCallback: LoginCallback?, playlistURL: String?) {
        val errorMessage: String
        if (loginCallback != null && loginCallback.userLoginInfo != null && loginCallback.serverInfo != null) {
            if (loginCallback.userLoginInfo != null) {
                if (loginCallback.userLoginInfo!!.auth == null || loginCallback.userLoginInfo!!.auth!! != 1) {
                    onFinish()
                    errorMessage = context.resources.getString(R.string.invalid_playlist_credentials)
                } else if (loginCallback.userLoginInfo!!.status == "Active") {
                    val username: String? = loginCallback.userLoginInfo!!.username
                    val password: String? = loginCallback.userLoginInfo!!.password
                    val serverPort: String? = loginCallback.serverInfo!!.port
                    val serverUrl: String? = loginCallback.serverInfo!!.url
                    val expDate: String? = loginCallback.userLoginInfo!!.expDate
                    val isTrial: String? = loginCallback.userLoginInfo!!.isTrial
                    val activeCons: String? = loginCallback.userLoginInfo!!.activeCons
                    val createdAt: String? = loginCallback.userLoginInfo!!.createdAt
                    val maxConnections: String? = loginCallback.userLoginInfo!!.maxConnections
                    val allowedOutputFormats: List<String>? =
                        loginCallback.userLoginInfo!!.allowedOutputFormats
                    val serverProtocol: String? = loginCallback.serverInfo!!.serverProtocal
                    val httpsPort: String? = loginCallback.serverInfo!!.httpsPort
                    val rtmpPort: String? = loginCallback.serverInfo!!.rtmpPort
                    val timeZone: String? = loginCallback.serverInfo!!.timezone
                    var allowedFormat: String? = ""
                    // The first allowed output format is picked when the list is not empty, and
                    // stays empty otherwise.
                    if (allowedOutputFormats != null && allowedOutputFormats.isNotEmpty()) {
                        allowedFormat =
                            allowedOutputFormats[0]
                    }
                    loginPreferencesSharedPref?.edit()
                        ?.putString(AppConst.LOGIN_PREF_USERNAME, username)?.apply()
                    loginPreferencesSharedPref?.edit()
                        ?.putString(AppConst.LOGIN_PREF_PASSWORD, password)?.apply()

                    loginPreferencesSharedPref?.edit()
                        ?.putString(AppConst.LOGIN_PREF_SERVER_PORT, serverPort)?.apply()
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

                    loginPreferencesSharedPref?.edit()
                        ?.putString(AppConst.LOGIN_PREF_SERVER_PROTOCOL, serverProtocol)?.apply()
                    loginPreferencesSharedPref?.edit()
                        ?.putString(AppConst.LOGIN_PREF_SERVER_HTTPS_PORT, httpsPort)?.apply()
                    loginPreferencesSharedPref?.edit()
                        ?.putString(AppConst.LOGIN_PREF_SERVER_RTMP_PORT, rtmpPort)?.apply()

                    loginPreferencesSharedPref?.edit()
                        ?.putString(AppConst.LOGIN_PREF_SERVER_TIME_ZONE, timeZone)?.apply()

                    if (settingsPreferencesSharedPref?.getString(
                            AppConst.LOGIN_PREF_ALLOWED_FORMAT,
                            ""
                        ) == ""
                    ) {
                        settingsPreferencesSharedPref?.edit()
                            ?.putString(AppConst.LOGIN_PREF_ALLOWED_FORMAT, "ts")?.apply()

                    }
                    val timeFormat = settingsPreferencesSharedPref?.getString(
                        AppConst.LOGIN_PREF_TIME_FORMAT, AppConst.defaultTimeFormat
                    )
                    if (timeFormat == "") {
                        settingsPreferencesSharedPref?.edit()
                            ?.putString(AppConst.LOGIN_PREF_TIME_FORMAT, AppConst.defaultTimeFormat)
                            ?.apply()
                    }
                    Common.setCurrentAPPType(AppConst.TYPE_API, context)
                    // Clears the poster lists held in AppConst before the dashboard starts.
                    AppConst.homeFragmentPosterList.clear()
                    AppConst.moviesFragmentPosterList.clear()
                    AppConst.seriesFragmentPosterList.clear()

                    AppConst.needToCheckAdultBlockStatus =
                        true

                    proceedToDashboard()
                    return
                } else {
                    onFinish()
                    errorMessage =
                        context.resources.getString(R.string.invalid_status) + " " + loginCallback.userLoginInfo!!.status
                }
            } else {
                onFinish()
                errorMessage = context.resources.getString(R.string.invalid_server_response)
            }
            onFailed(errorMessage)
            return
        }
        loginFailed()
    }

    /**
     * No work is done for re-validation results.
     */
    override fun reValidateLogin(
        loginCallback: LoginCallback?,
        playlistURL: String?,
        reqCode: Int,
        playlistList: ArrayList<String>?
    ) {

    }

    /**
     * A failed single-server login falls back to the multi-server list through loginFailed.
     */
    override fun magFailedtoLogin(playlistURL: String?) {
        loginFailed()
    }

    /**
     * Same step as the null-reply branch of validateloginMultiDNS: the next server is saved
     * trimmed and removed before retrying; an empty or null list ends with the expired-account
     * toast.
     */
    override fun magFailedtoLoginMultiDNS(playlistList: ArrayList<String>?, playlistURL: String?) {
        if (playlistList != null && playlistList.size > 0) {

            try {
                loginPreferencesSharedPref?.edit()
                    ?.putString(
                        AppConst.LOGIN_PREF_SERVER_URL_MAG,
                        playlistList[0]?.trim()
                    )
                    ?.apply()

                playlistList.removeAt(0)

                loginPresenter?.validateLoginMultiDns(
                    currentUsername,
                    currentPassword,
                    playlistList
                )
            } catch (_: IOException) {
            }

        } else {
            onFinish()
            val errorMessage = "Your Account is invalid or has expired !"
            onFailed(errorMessage)
        }
    }


    override fun stopLoader(playlistURL: String?) {

    }

    override fun stopLoaderMultiDNS(playlistList: ArrayList<String>?, playlistURL: String?) {

    }

    override fun validateLoginActivation(serverStatus: String?, msg: String?) {

    }

    override fun validateLoginActivationFailed(role: String?) {

    }

    /**
     * A failed single-server 1-Stream token request falls back to the server list through
     * loginFailed.
     */
    override fun validateOneStreamAuthTokenFailed(errorMessage: String?) {
        loginFailed()
    }

    /**
     * Takes the next 1-Stream server the same way as the Player API path. With the list exhausted,
     * the presenter's message is shown; any exception is swallowed.
     */
    override fun validateOneStreamAuthTokenFailed(
        errorMessage: String?,
        oneStreamServerList: ArrayList<String>?
    ) {
        try {
            if (oneStreamServerList != null && oneStreamServerList.isNotEmpty()) {

                loginPreferencesSharedPref?.edit()
                    ?.putString(AppConst.LOGIN_PREF_SERVER_URL_MAG, oneStreamServerList[0]?.trim())
                    ?.apply()

                oneStreamServerList.removeAt(0)

                loginPresenter?.validateAndGetAuthTokenOneStream(
                    currentUsername,
                    currentPassword,
                    oneStreamServerList
                )
            } else {
                onFinish()
                onFailed(errorMessage)
            }
        } catch (_: Exception) {
        }
    }

    /**
     * A non-empty token is stored through Common.setOneStreamToken and then used to request the
     * account details; an empty or missing token only dismisses the loader.
     */
    override fun validateOneStreamAuthTokenSuccess(loginCallbackOneStreamAuthToken: LoginCallbackOneStreamAuthToken?) {
        try {
            val authToken = loginCallbackOneStreamAuthToken?.authTokenOneStream
            if (authToken != null && authToken.isNotEmpty()) {
                Common.setOneStreamToken(authToken, context)
                loginPresenter?.validateLoginOneStream(authToken)
            } else {
                dismissProgressLoader()
            }
        } catch (_: Exception) {

        }
    }


    /**
     * 1-Stream account result. A complete reply with auth 1 and status "Active" stores the account
     * and opens the dashboard; an inactive status or auth other than 1 shows a toast; an
     * incomplete reply shows invalid_server_response.
     */
    override fun validateLoginOneStreamAPI(loginCallbackOneStream: LoginCallbackOneStream?) {
        if (loginCallbackOneStream != null && loginCallbackOneStream.userInfo != null && loginCallbackOneStream.serverInfo != null) {
            val auth = loginCallbackOneStream.userInfo?.auth
            // auth may arrive as a number or as text: 1.0 becomes 1 through toInt, "1" is parsed,
            // and a non-numeric value throws from toInt.
            val authValue = if (auth is Number) auth.toInt() else auth.toString().toInt()
            if (authValue == 1) {
                if (loginCallbackOneStream.userInfo?.status == "Active") {
                    val username: String? = loginCallbackOneStream.userInfo?.username
                    val expDate: String? = loginCallbackOneStream.userInfo?.expireAt
                    val activeCons: String? = loginCallbackOneStream.userInfo?.activeConnections
                    var createdAt: String? = loginCallbackOneStream.userInfo?.createdAt
                    val maxConnections: String? = loginCallbackOneStream.userInfo?.maxConnections
                    val timeZone: String? = loginCallbackOneStream.serverInfo?.timeZone
                    // When the creation date can be parsed it is rewritten with the pattern "MMMM
                    // dd, yyyy" in the default locale: full month name, two-digit day, four-digit
                    // year. Otherwise the original string is kept.
                    val dateOne = Common.convertOneStreamDateTimeStringToHumanReadableDate(createdAt)
                    val outputFormat: DateFormat = SimpleDateFormat("MMMM dd, yyyy")
                    if (dateOne != null)
                        createdAt = outputFormat.format(dateOne).toString()

                    loginPreferencesSharedPref?.edit()?.putString(AppConst.LOGIN_PREF_USERNAME, username)?.apply()
                    // The password comes from currentPassword, since this reply's password is not
                    // read, and the trial flag is stored as "N/A".
                    loginPreferencesSharedPref?.edit()?.putString(AppConst.LOGIN_PREF_PASSWORD, currentPassword)?.apply()
                    loginPreferencesSharedPref?.edit()?.putString(AppConst.LOGIN_PREF_EXP_DATE, expDate)?.apply()
                    loginPreferencesSharedPref?.edit()?.putString(AppConst.LOGIN_PREF_ACTIVE_CONS, activeCons)?.apply()
                    loginPreferencesSharedPref?.edit()?.putString(AppConst.LOGIN_PREF_CREATE_AT, createdAt)?.apply()
                    loginPreferencesSharedPref?.edit()?.putString(AppConst.LOGIN_PREF_MAX_CONNECTIONS, maxConnections)?.apply()
                    loginPreferencesSharedPref?.edit()?.putString(AppConst.LOGIN_PREF_SERVER_TIME_ZONE, timeZone)?.apply()
                    loginPreferencesSharedPref?.edit()?.putString(AppConst.LOGIN_PREF_IS_TRIAL, "N/A")?.apply()

                    if (settingsPreferencesSharedPref?.getString(AppConst.LOGIN_PREF_ALLOWED_FORMAT, "") == "")
                        settingsPreferencesSharedPref?.edit()
                            ?.putString(AppConst.LOGIN_PREF_ALLOWED_FORMAT, "ts")?.apply()
                    var timeFormat = settingsPreferencesSharedPref?.getString(
                        AppConst.LOGIN_PREF_TIME_FORMAT, AppConst.defaultTimeFormat
                    )
                    if (timeFormat == "")
                        settingsPreferencesSharedPref?.edit()
                            ?.putString(AppConst.LOGIN_PREF_TIME_FORMAT, AppConst.defaultTimeFormat)?.apply()


                    AppConst.homeFragmentPosterList.clear()
                    AppConst.moviesFragmentPosterList.clear()
                    AppConst.seriesFragmentPosterList.clear()


                    AppConst.needToCheckAdultBlockStatus =
                        true


                    Common.setCurrentAPPType(AppConst.TYPE_ONESTREAM_API, context)
                    proceedToDashboard()
                    return
                } else {
                    // An inactive account only dismisses the loader and toasts; onFinish is not
                    // called here.
                    dismissProgressLoader()
                    Common.showToast(
                        context, context.resources.getString(R.string.your_account_is_invalid_or_has_expired)
                    )
                    return
                }
            } else {
                onFinish()
                Toast.makeText(
                    context,
                    context.getString(R.string.invalid_playlist_credentials),
                    Toast.LENGTH_SHORT
                ).show()
                return
            }
        }
        // Reached when the callback, its userInfo or its serverInfo is null.
        onFinish()
        onFailed(context.getString(R.string.invalid_server_response))
    }


    /**
     * Builds the security request whose reply arrives in onPostSuccess or onPostError. mdKey joins
     * the client key and salt with "*", then the username, Common.randomNumber, version,
     * "unknown", the device name and reqString with "-". For M3U app types, AppConst.M3U_USER_NAME
     * replaces the username.
     */
    fun sequrityApi() {

        var mdKey: String =
            RavSharedPrefrences.get_clientkey(context) + "*" + RavSharedPrefrences.get_salt(context) + "-" + currentUsername + "-" + Common.randomNumber + "-" + version + "-" + "unknown" + "-" + Common.getDeviceName() + "-" + reqString
        if (Common.getCurrentAPPType(context).startsWith(AppConst.TYPE_M3U)) {
            mdKey =
                RavSharedPrefrences.get_clientkey(context) + "*" + RavSharedPrefrences.get_salt(context) + "-" + AppConst.M3U_USER_NAME + "-" + Common.randomNumber + "-" + version + "-" + "unknown" + "-" + Common.getDeviceName() + "-" + reqString
        }


        // The md5 of mdKey is sent as the "sc" parameter.
        firstMdkey = Common.md5(mdKey)

        // Common.getterList is replaced by a new list on each call, so only this request's
        // parameters are read by SequrityLink; the "pw" entry is the fixed literal "no_password",
        // not the user's password.
        Common.getterList = ArrayList()
        Common.getterList.add(Common.P("m", "gu"))
        Common.getterList.add(
            Common.P(
                "k",
                RavSharedPrefrences.get_clientkey(context)
            )
        )
        Common.getterList.add(Common.P("sc", firstMdkey))
        Common.getterList.add(Common.P("u", currentUsername))
        Common.getterList.add(Common.P("pw", "no_password"))
        Common.getterList.add(Common.P("r", Common.randomNumber))
        Common.getterList.add(Common.P("av", version))
        Common.getterList.add(Common.P("dt", "unknown"))
        Common.getterList.add(Common.P("d", Common.getDeviceName()))
        Common.getterList.add(Common.P("do", reqString))


        // Request code 1 is the only code onPostSuccess handles, so changing it here means
        // changing that check too.
        WebServices.SequrityLink(this, lifecycleScope, 1, context)
    }


}
