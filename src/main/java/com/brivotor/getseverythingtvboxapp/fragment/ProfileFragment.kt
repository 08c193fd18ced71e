/*
 * Shows a remote-driven profile menu inside DashboardTVActivity. It fills in the app version and
 * the saved profile name, makes each tile either open another activity or ask the dashboard for a
 * dialog, and recolors tiles as focus moves. onKeyDown is not a framework callback: it acts only
 * when a caller passes it the key code and the focused view. It then moves focus between paired
 * tiles by their string tags, mirrored for right-to-left locales, or asks the dashboard to hide
 * the fragment when focus would leave the menu's outer edge. Every part goes through the nullable
 * binding, which exists only between onCreateView and onDestroyView. AppConst.MULTIUSER_ACTIVE
 * decides both the switch-playlist tile's label and action and which preference key supplies the
 * shown name.
 */
package com.brivotor.getseverythingtvboxapp.fragment

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment

import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.activity.AllAnnouncementsSBPPanelActivity
import com.brivotor.getseverythingtvboxapp.activity.CatchUpActivity
import com.brivotor.getseverythingtvboxapp.activity.DashboardTVActivity
import com.brivotor.getseverythingtvboxapp.activity.MultiScreenIJKActivity
import com.brivotor.getseverythingtvboxapp.activity.MultiUserActivity
import com.brivotor.getseverythingtvboxapp.activity.MyAccountActivity
import com.brivotor.getseverythingtvboxapp.activity.SettingsActivity
import com.brivotor.getseverythingtvboxapp.activity.TVGuideActivity
import com.brivotor.getseverythingtvboxapp.databinding.FragmentProfileBinding
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.brivotor.getseverythingtvboxapp.utils.Common


class ProfileFragment : Fragment() {

    /**
     * Null before onCreateView and after onDestroyView, so every use goes through a safe call and
     * simply does nothing while no view exists.
     */
    var binding: FragmentProfileBinding? = null
    /**
     * Opened in onCreateView and read only there, to fill in the profile name.
     */
    private var loginPreferencesSharedPref: SharedPreferences? = null
    /**
     * Returns true even when the context is not a DashboardTVActivity and nothing is hidden, so
     * the key press is still counted as handled.
     */
    private fun closeProfileFragment(): Boolean {
        if (context != null) {
            if (context is DashboardTVActivity){
                (context as DashboardTVActivity).hideProfileFragment(true)
            }
        }
        return true
    }
    /**
     * Builds the version label. If there is no context, no package info or any exception,
     * appVersion stays empty and the label reads "v ". A versionName of "2.1" gives "v 2.1".
     */
    private fun initialize(){
        var appVersion = ""
        try {
            val packageManager = context?.packageManager
            val packageInfo = if (context != null && packageManager != null) {
                // The context was checked for null on the line above, so its package name is read
                // from it here.
                getPackageInfoCompat(packageManager, context?.packageName!!)
            } else {
                null
            }
            // versionName may be null, and the elvis operator turns that into an empty string.
            appVersion =  packageInfo?.versionName?:""
        }catch (e : Exception){

        }
        binding?.tvVersion?.text = "v $appVersion"
    }
    /**
     * Called from onViewCreated, by which time onCreateView has set the binding. Every tile not
     * handled by the D-pad code is still clickable through these listeners.
     */
    private fun setOnClickListener(){
        binding?.clAnnouncements?.setOnClickListener {
            // Any exception from launching the activity is swallowed, so the click then does
            // nothing.
            try {
                startActivity(Intent(activity,AllAnnouncementsSBPPanelActivity::class.java))
            }catch (e : Exception){

            }
        }
        binding?.clSwitchPlaylist?.setOnClickListener {
            try {
                // In multi-user mode this opens the user picker and finishes the host activity
                // right after the launch. Otherwise the dashboard is asked to show its logout
                // dialog, which matches the logout label set in onCreateView.
                if (AppConst.MULTIUSER_ACTIVE){
                    startActivity(Intent(activity,MultiUserActivity::class.java))
                    activity?.finish()
                }else{
                    if (context != null) {
                        if (context is DashboardTVActivity){
                            (context as DashboardTVActivity).showUserLogoutDialog()
                        }
                    }
                }
            }catch (e : Exception){

            }
        }
        binding?.clSettings?.setOnClickListener {
            startActivity(Intent(activity,SettingsActivity::class.java))
        }
        binding?.clRefreshContent?.setOnClickListener {
            // The refresh dialog belongs to the dashboard, so nothing happens if the fragment sits
            // in any other activity.
            if (context != null) {
                if (context is DashboardTVActivity){
                    (context as DashboardTVActivity).showRefreshAllContentDialog()
                }
            }
        }
        binding?.clProfileName?.setOnClickListener {
            startActivity(Intent(activity,MyAccountActivity::class.java))
        }
        binding?.clMultiscreen?.setOnClickListener {
            // Multiscreen, catch-up and TV guide ignore clicks when the current app type is M3U.
            // The tiles stay visible and focusable either way.
            if (Common.getCurrentAPPType(requireContext()) != AppConst.TYPE_M3U) {
                // Starts the multiscreen screen with CHANNEL_NUM set to 0.
                startActivity(
                    Intent(activity,MultiScreenIJKActivity::class.java)
                        .putExtra("CHANNEL_NUM", 0)
                )
            }
        }
        binding?.clCatchup?.setOnClickListener {
            if (Common.getCurrentAPPType(requireContext()) != AppConst.TYPE_M3U){
                val intent = Intent(activity, CatchUpActivity::class.java)
                startActivity(intent)
            } }
        binding?.clTvGuide?.setOnClickListener{
            if (Common.getCurrentAPPType(requireContext()) != AppConst.TYPE_M3U){
                val intent = Intent(activity, TVGuideActivity::class.java)
                startActivity(intent)
            }}
    }
    /**
     * On API 33 and above, this uses the PackageInfoFlags overload, which wraps the flags as a
     * long. Older versions use the deprecated int overload. The default flags of 0 request no
     * extra package details. The platform throws NameNotFoundException for an unknown package, and
     * initialize catches it.
     */
    fun getPackageInfoCompat(
        manager: PackageManager,
        packageName: String,
        flags: Int = 0
    ): PackageInfo =
        when {
            Build.VERSION.SDK_INT >= 33 -> {
                manager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(flags.toLong()))
            }
            else -> {
                @Suppress("DEPRECATION")
                manager.getPackageInfo(packageName, flags)
            }
        }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Must come first, because every following step writes into views of this binding.
        binding = FragmentProfileBinding.inflate(inflater, container, false)
        loginPreferencesSharedPref =
            activity?.getSharedPreferences(AppConst.LOGIN_SHARED_PREFERENCE, Context.MODE_PRIVATE)
        initialize()
        // The same flag later picks the preference key for the name, so the tile label and the
        // shown name always follow one mode.
        if (AppConst.MULTIUSER_ACTIVE){
            binding?.ivSwitchPlaylist?.setImageResource(R.drawable.switch_add_playlist_icon)
            binding?.tvSwitchPlaylist?.text = resources.getString(R.string.switch_playlist)

        }else{
            binding?.ivSwitchPlaylist?.setImageResource(R.drawable.icon_logout)
            binding?.tvSwitchPlaylist?.text = resources.getString(R.string.logoutt)
        }
        // Each tile gets its own listener instance. clAnnouncements gets none, so its colors never
        // change with focus.
        binding?.clProfileName?.onFocusChangeListener = OnFocusChangeAccountListener()
        binding?.clSettings?.onFocusChangeListener = OnFocusChangeAccountListener()
        binding?.clRefreshContent?.onFocusChangeListener = OnFocusChangeAccountListener()
        binding?.clSwitchPlaylist?.onFocusChangeListener = OnFocusChangeAccountListener()
        binding?.clMultiscreen?.onFocusChangeListener = OnFocusChangeAccountListener()

        binding?.clCatchup?.onFocusChangeListener = OnFocusChangeAccountListener()
        binding?.clTvGuide?.onFocusChangeListener = OnFocusChangeAccountListener()
        // Focus starts on the profile tile, so the first D-pad press in onKeyDown finds a tagged
        // view.
        binding?.clProfileName?.requestFocus()
        // A missing key yields an empty string, so the name row is blank rather than absent.
        if(AppConst.MULTIUSER_ACTIVE){
            binding?.tvProfileName?.text = loginPreferencesSharedPref?.getString(
                AppConst.LOGIN_PREF_PLAYLIST_NAME, "")
        }else{
            binding?.tvProfileName?.text = loginPreferencesSharedPref?.getString(
                AppConst.LOGIN_PREF_USERNAME, "")
        }
        return binding?.root
    }
    /**
     * Dropping the binding lets the destroyed views be released. Later listener or key calls then
     * see null and do nothing.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        try {
            binding = null
        }catch (e : Exception){

        }
    }
    /**
     * The tiles form pairs: settings and refresh content, switch playlist and multiscreen,
     * catch-up and TV guide. In a left-to-right locale, RIGHT moves from the left tile to its
     * partner and LEFT on a left tile closes the menu. RIGHT on a right tile is consumed without
     * moving. For example, with focus on cl_settings, RIGHT focuses clRefreshContent and returns
     * true, and LEFT calls closeProfileFragment. In a right-to-left locale, the roles of the two
     * keys swap.
     */
    fun onKeyDown(keyCode: Int, event: KeyEvent?, focusedView: View?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_DPAD_RIGHT -> {
                // Tags are compared as strings. A null focused view, a missing tag or an unlisted
                // tag falls through to return false.
                if (focusedView != null && focusedView.tag != null){
                    if (focusedView.tag == "cl_profile_name"){
                        // The profile tile has no partner, so its inward key is consumed and its
                        // outward key closes the menu.
                        if (Common.isSelectedLocaleRTL(context)) {
                         return closeProfileFragment()
                        }else {
                            return true
                        }
                    }else if (focusedView.tag == "cl_settings"){
                        if (Common.isSelectedLocaleRTL(context)) {
                          return closeProfileFragment()
                        } else {
                            binding?.clRefreshContent?.requestFocus()
                            return true
                        }
                    } else if (focusedView.tag == "cl_refresh_content"){
                        if (Common.isSelectedLocaleRTL(context)) {
                            binding?.clSettings?.requestFocus()
                            return true
                        } else {
                            return true
                        }
                    }else if (focusedView.tag == "cl_switch_playlist"){
                        if (Common.isSelectedLocaleRTL(context)) {
                            return closeProfileFragment()
                        } else {
                            binding?.clMultiscreen?.requestFocus()
                            return true
                        }
                    }else if (focusedView.tag == "cl_multiscreen"){
                        if (Common.isSelectedLocaleRTL(context)) {
                            binding?.clSwitchPlaylist?.requestFocus()
                            return true
                        } else {
                            return true
                        }
                    }else if (focusedView.tag == "cl_catchup"){
                        if (Common.isSelectedLocaleRTL(context)) {
                           return closeProfileFragment()
                        } else {
                            binding?.clTvGuide?.requestFocus()
                            return true
                        }
                    }else if (focusedView.tag == "cl_tv_guide"){
                        if (Common.isSelectedLocaleRTL(context)) {
                            binding?.clCatchup?.requestFocus()
                            return true
                        } else {
                            return true
                        }
                    }else if (focusedView.tag == "container_announcement"){
                        if (Common.isSelectedLocaleRTL(context)) {
                           return closeProfileFragment()
                        } else {
                            return true
                        }
                    }else if (focusedView.tag == "cl_announcements"){
                        if (Common.isSelectedLocaleRTL(context)) {
                            return closeProfileFragment()
                        } else {
                            return true
                        }
                    }
                }
            }
            // This branch mirrors DPAD_RIGHT: every RTL action above becomes the LTR action here,
            // and the reverse.
            KeyEvent.KEYCODE_DPAD_LEFT -> {
                if (focusedView != null && focusedView.tag != null){
                    if (focusedView.tag == "cl_profile_name"){
                        if (Common.isSelectedLocaleRTL(context)) {
                            return true
                        } else {
                            return closeProfileFragment()
                        }
                    }else if (focusedView.tag == "cl_settings"){
                        if (Common.isSelectedLocaleRTL(context)) {
                            binding?.clRefreshContent?.requestFocus()
                            return true
                        } else {
                            return closeProfileFragment()
                        }
                    } else if (focusedView.tag == "cl_refresh_content"){
                        if (Common.isSelectedLocaleRTL(context)) {
                            return true

                        } else {
                            binding?.clSettings?.requestFocus()
                            return true
                        }
                    }else if (focusedView.tag == "cl_switch_playlist"){
                        if (Common.isSelectedLocaleRTL(context)) {
                            binding?.clMultiscreen?.requestFocus()
                            return true
                        } else {
                            return closeProfileFragment()
                        }
                    }else if (focusedView.tag == "cl_multiscreen"){
                        if (Common.isSelectedLocaleRTL(context)) {
                            return true
                        } else {
                            binding?.clSwitchPlaylist?.requestFocus()
                            return true
                        }
                    }else if (focusedView.tag == "cl_catchup"){
                        if (Common.isSelectedLocaleRTL(context)) {
                            binding?.clTvGuide?.requestFocus()
                            return true
                        } else {
                            return closeProfileFragment()
                        }
                    }else if (focusedView.tag == "cl_tv_guide"){
                        if (Common.isSelectedLocaleRTL(context)) {
                            return true
                        } else {
                            binding?.clCatchup?.requestFocus()
                            return true
                        }
                    }else if (focusedView.tag == "cl_announcements"){
                        if (Common.isSelectedLocaleRTL(context)) {
                            return true
                        } else {
                            return closeProfileFragment()
                        }
                    }
                }
            }
            // BACK is always consumed. If the context is not a DashboardTVActivity, the safe cast
            // gives null and the press is swallowed with no action.
            KeyEvent.KEYCODE_BACK -> {
                (context as? DashboardTVActivity)?.backPressed()
                return true
            }
        }

        // Returning false tells the caller the key was not handled here, so it can process it
        // itself.
        return false
    }
    /**
     * On focus gain, the tile's text turns white, its icon is tinted white with SRC_IN and its
     * label is marked selected. On focus loss, both text and icon take the theme's unfocusedColor
     * attribute and the label is unselected. The profile name tile recolors only its text.
     */
    inner class OnFocusChangeAccountListener : View.OnFocusChangeListener{
        override fun onFocusChange(view: View, hasFocus: Boolean) {
            if (hasFocus) {
                // The tag check runs on the view whose focus changed, so one listener class serves
                // every tile.
                if (view.tag != null && view.tag == "cl_profile_name") {
                    binding?.tvProfileName?.setTextColor(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.white,
                            null
                        )
                    )
                }else if (view.tag != null && view.tag == "cl_settings") {
                    binding?.ivSettings?.setColorFilter(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.white,
                            null
                        ), PorterDuff.Mode.SRC_IN
                    )
                    binding?.tvSettings?.setTextColor(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.white,
                            null
                        )
                    )
                    // The selected state is set to true on gain and reset to false on loss.
                    binding?.tvSettings?.isSelected = true
                }  else if (view.tag != null && view.tag == "cl_my_account") {
                    binding?.ivMyAccount?.setColorFilter(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.white,
                            null
                        ), PorterDuff.Mode.SRC_IN
                    )
                    binding?.tvMyAccount?.setTextColor(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.white,
                            null
                        )
                    )
                    binding?.tvMyAccount?.isSelected = true
                }  else if (view.tag != null && view.tag == "cl_switch_playlist") {
                    binding?.ivSwitchPlaylist?.setColorFilter(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.white,
                            null
                        ), PorterDuff.Mode.SRC_IN
                    )
                    binding?.tvSwitchPlaylist?.setTextColor(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.white,
                            null
                        )
                    )
                    binding?.tvSwitchPlaylist?.isSelected = true
                }else if (view.tag != null && view.tag == "cl_multiscreen") {
                    binding?.ivMultiscreen?.setColorFilter(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.white,
                            null
                        ), PorterDuff.Mode.SRC_IN
                    )
                    binding?.tvMultiscreen?.setTextColor(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.white,
                            null
                        )
                    )
                    binding?.tvMultiscreen?.isSelected = true
                }else if (view.tag != null && view.tag == "cl_catchup") {
                    binding?.ivCatchup?.setColorFilter(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.white,
                            null
                        ), PorterDuff.Mode.SRC_IN
                    )
                    binding?.tvCatchup?.setTextColor(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.white,
                            null
                        )
                    )
                    binding?.tvCatchup?.isSelected = true
                }else if (view.tag != null && view.tag == "cl_tv_guide") {
                    binding?.ivGuide?.setColorFilter(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.white,
                            null
                        ), PorterDuff.Mode.SRC_IN
                    )
                    binding?.tvGuide?.setTextColor(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.white,
                            null
                        )
                    )
                    binding?.tvGuide?.isSelected = true
                }

            }else{
                if (view.tag != null && view.tag == "cl_profile_name") {
                    // Resolving a theme attribute needs a context. After detach, the method
                    // returns and the tile keeps its focused colors.
                    if (context == null) return
                    binding?.tvProfileName?.setTextColor(
                        Common.getColorAccordingToTheme(
                            context,
                            R.attr.unfocusedColor
                        )
                    )
                }else if (view.tag != null && view.tag == "cl_settings") {
                    if (context == null) return
                    val color = Common.getColorAccordingToTheme(
                        context,
                        R.attr.unfocusedColor
                    )
                    binding?.tvSettings?.setTextColor(color)
                    // The one-argument ImageView.setColorFilter uses SRC_ATOP rather than the
                    // SRC_IN used on focus gain.
                    binding?.ivSettings?.setColorFilter(color)
                    binding?.tvSettings?.isSelected = false
                }  else if (view.tag != null && view.tag == "cl_my_account") {
                    if (context == null) return
                    val color = Common.getColorAccordingToTheme(
                        context,
                        R.attr.unfocusedColor
                    )
                    binding?.tvMyAccount?.setTextColor(color)
                    binding?.ivMyAccount?.setColorFilter(color)
                    binding?.tvMyAccount?.isSelected = false
                }  else if (view.tag != null && view.tag == "cl_switch_playlist") {
                    if (context == null) return
                    val color = Common.getColorAccordingToTheme(
                        context,
                        R.attr.unfocusedColor
                    )
                    binding?.tvSwitchPlaylist?.setTextColor(color)
                    binding?.ivSwitchPlaylist?.setColorFilter(color)
                    binding?.tvSwitchPlaylist?.isSelected = false
                }else if (view.tag != null && view.tag == "cl_multiscreen") {
                    if (context == null) return
                    val color = Common.getColorAccordingToTheme(
                        context,
                        R.attr.unfocusedColor
                    )
                    binding?.tvMultiscreen?.setTextColor(color)
                    binding?.ivMultiscreen?.setColorFilter(color)
                    binding?.tvMultiscreen?.isSelected = false
                }else if (view.tag != null && view.tag == "cl_catchup") {
                    if (context == null) return
                    val color = Common.getColorAccordingToTheme(
                        context,
                        R.attr.unfocusedColor
                    )
                    binding?.tvCatchup?.setTextColor(color)
                    binding?.ivCatchup?.setColorFilter(color)
                    binding?.tvCatchup?.isSelected = false
                }else if (view.tag != null && view.tag == "cl_tv_guide") {
                    if (context == null) return
                    val color = Common.getColorAccordingToTheme(
                        context,
                        R.attr.unfocusedColor
                    )
                    binding?.tvGuide?.setTextColor(color)
                    binding?.ivGuide?.setColorFilter(color)
                    binding?.tvGuide?.isSelected = false
                }

            }
        }
    }

    /**
     * Click listeners are attached here, after onCreateView has returned the binding's root.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setOnClickListener()
    }
}
