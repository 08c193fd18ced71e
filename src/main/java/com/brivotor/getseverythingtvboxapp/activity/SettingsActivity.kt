/*
 * Runs a three-pane settings screen for remote-control (D-pad) navigation: a list of settings
 * categories, a second pane and a third pane, each holding a fragment. The screenNumber field
 * records which pane is in front. Left, right and back keys move between panes by applying one of
 * three ConstraintSets to the root layout and fading overlays over 300 ms. Fragments report a
 * chosen value through the update*Settings methods, which usually slide back one pane and, after a
 * delay, write the value into a row's subtitle TextView. All arrow keys share one timestamp, which
 * drops repeated presses.
 */
package com.brivotor.getseverythingtvboxapp.activity

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.animation.LinearInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.window.OnBackInvokedDispatcher
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.adapter.SettingsAdapter
import com.brivotor.getseverythingtvboxapp.databinding.ActivitySettingsBinding
import com.brivotor.getseverythingtvboxapp.fragment.AboutFragment
import com.brivotor.getseverythingtvboxapp.fragment.AllowPushNotificationsFragment
import com.brivotor.getseverythingtvboxapp.fragment.AppStoragePreferencesFragment
import com.brivotor.getseverythingtvboxapp.fragment.AutoClearCacheFragment
import com.brivotor.getseverythingtvboxapp.fragment.AutoPlayNextEpisodeFragment
import com.brivotor.getseverythingtvboxapp.fragment.BufferSizeLimitFragment
import com.brivotor.getseverythingtvboxapp.fragment.ChannelsHistoryLimitFragment
import com.brivotor.getseverythingtvboxapp.fragment.EPGDaysFragment
import com.brivotor.getseverythingtvboxapp.fragment.EPGSettingsFragment
import com.brivotor.getseverythingtvboxapp.fragment.EPGSourceFragment
import com.brivotor.getseverythingtvboxapp.fragment.EPGTimelineFragment
import com.brivotor.getseverythingtvboxapp.fragment.FragmentOpenGL
import com.brivotor.getseverythingtvboxapp.fragment.FragmentOpenSL
import com.brivotor.getseverythingtvboxapp.fragment.GeneralSettingsFragment
import com.brivotor.getseverythingtvboxapp.fragment.LanguageFragment
import com.brivotor.getseverythingtvboxapp.fragment.ParentalControlFragment
import com.brivotor.getseverythingtvboxapp.fragment.PlayerDecoderFragment
import com.brivotor.getseverythingtvboxapp.fragment.PlayerSettingsFragment
import com.brivotor.getseverythingtvboxapp.fragment.ShowNetworkSpeedInPlayerFragment
import com.brivotor.getseverythingtvboxapp.fragment.SortingFragment
import com.brivotor.getseverythingtvboxapp.fragment.SpeedTestFragment
import com.brivotor.getseverythingtvboxapp.fragment.StreamFormatFragment
import com.brivotor.getseverythingtvboxapp.fragment.SubtitleFragment
import com.brivotor.getseverythingtvboxapp.fragment.SwitchThemeFragment
import com.brivotor.getseverythingtvboxapp.fragment.UserAgentFragment
import com.brivotor.getseverythingtvboxapp.fragment.WatchingHistoryFragment
import com.brivotor.getseverythingtvboxapp.model.EPGSourcesModel
import com.brivotor.getseverythingtvboxapp.model.SettingsModel
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.brivotor.getseverythingtvboxapp.utils.Common
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.rubensousa.dpadrecyclerview.DpadRecyclerView
import com.rubensousa.dpadrecyclerview.ExtraLayoutSpaceStrategy
import com.rubensousa.dpadrecyclerview.ParentAlignment

/**
 * The navigation state is held in public vars, so code outside this class can change it. Inside
 * this class only screenNumber and shouldNavigateBetweenScreens are ever written;
 * shouldNavigateToRight and isLastItemInEPGSourcesAdapter are only read.
 */
class SettingsActivity : BaseActivity() {
    /**
     * Set in onCreate. Almost every access uses safe calls, so calls made before inflation do
     * nothing. The exception is the extra-layout-space strategy in setSettingsAdapter, which uses
     * !!.
     */
    var binding: ActivitySettingsBinding? = null
    var adapterSettings: SettingsAdapter? = null
    var layoutManagerSettings: RecyclerView.LayoutManager? = null
    /**
     * Holds one layout state per screen. Applying a set to rootLayout moves the panes into that
     * screen's positions.
     */
    var constraintSetScreen0 = ConstraintSet()
    var constraintSetScreen1 = ConstraintSet()
    var constraintSetScreen2 = ConstraintSet()
    /**
     * Holds 0, 1 or 2. slideToNextPage increments it only from 0 or 1. The back and left paths
     * decrement it only from 1 or 2.
     */
    var screenNumber = 0
    /**
     * When false, left and right return false in onKeyDown without sliding. backPressed turns it
     * back to true.
     */
    var shouldNavigateBetweenScreens = true
    /**
     * Gates only the move from screen 1 to screen 2. When false, a right press on screen 1 is
     * still consumed but nothing moves.
     */
    var shouldNavigateToRight = true
    /**
     * Stays null unless the storage mode is Firebase and getting the reference does not throw.
     */
    var ref: DatabaseReference? = null
    private var loginSharedPreferences: SharedPreferences? = null
    /**
     * Shared by all four arrow keys, so a press in one direction also throttles the others.
     * Example: right at t=1000 ms, then left at t=1100 ms; 100 < 150, so the left press is
     * swallowed.
     */
    private var DPADLastPressTimeVOD: Long = 0
    private val DpadPauseTime = 150
    private val DpadPauseTimeLeftRight = 150
    /**
     * Compared with the literal "true"; any other string, including "TRUE", counts as false.
     */
    var isLastItemInEPGSourcesAdapter = "false"
    private val currentlySelectedFrag = ""
    private var settingsSharedPreferences: SharedPreferences? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        // Both preference handles are exposed through sharedPrefs and settingsSharedPrefs. Those
        // getters return null until this point has run.
        loginSharedPreferences = getSharedPreferences(
            AppConst.LOGIN_SHARED_PREFERENCE,
            MODE_PRIVATE
        )
        settingsSharedPreferences = getSharedPreferences(
            AppConst.SETTINGS_SHARED_PREFERENCE,
            MODE_PRIVATE
        )
        if (Common.getAppStoragePreferenceMode(
                this@SettingsActivity
            ) == AppConst.APP_STORAGE_PREF_MODE_FIREBASE
        ) {
            // A failure here is swallowed, which leaves ref null while the rest of the screen
            // still loads.
            try {
                ref = FirebaseDatabase.getInstance().reference
            } catch (e: Exception) {
            }
        }

        // Cloned from the live layout before any applyTo call, so this set records the starting
        // positions that screenNo0_dpadLEFT later restores. Cloning after a transition would
        // capture moved panes instead.
        constraintSetScreen0.clone(binding?.rootLayout)
        // Constraints for screens 1 and 2 come from their own layout files
        constraintSetScreen1.clone(this@SettingsActivity, R.layout.activity_settings_1)
        constraintSetScreen2.clone(this@SettingsActivity, R.layout.activity_settings_2)
        setSettingsAdapter()
        binding?.rvSettings?.requestFocus()
        // Sets the shared AppConst flag to false each time this activity is created.
        AppConst.shouldAnimateFragmentOnResume = false
        handleBackPress()
    }

    /**
     * Both branches send the back gesture to backPressed, so this class decides what back does. On
     * API 33 and above the callback is registered with the platform dispatcher; on older versions
     * it goes to the AndroidX dispatcher, bound to this activity's lifecycle.
     */
    private fun handleBackPress() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            onBackInvokedDispatcher
                .registerOnBackInvokedCallback(
                    OnBackInvokedDispatcher.PRIORITY_DEFAULT
                ) { backPressed() }
        } else {
            onBackPressedDispatcher.addCallback(
                this,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        backPressed()
                    }
                })
        }
    }

    val sharedPrefs: SharedPreferences?
        get() = loginSharedPreferences
    val settingsSharedPrefs: SharedPreferences?
        get() = settingsSharedPreferences

    fun hideSoftKeyboard() {
        try {
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            if (imm.isActive) {
                currentFocus
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Returns from screen 1 to screen 0, reversing the first branch of slideToNextPage. It calls
     * unBlockFocus on the category list, matching the blockFocus call made when that list was
     * left. Any exception aborts the remaining steps, after screenNumber has already been
     * decremented.
     */
    private fun screenNo0_dpadLEFT() {
        try {
            screenNumber = screenNumber - 1
            Common.animationCompleteCallback(binding?.rootLayout)
            Common.unBlockFocus(binding?.rvSettings)
            constraintSetScreen0.applyTo(binding?.rootLayout)
            val animatorSet = AnimatorSet()
            // These values are the mirror of slideToNextPage: the back arrow fades from 1 to 0 and
            // the second-pane shadow fades from 0 to 1.
            animatorSet.playTogether(
                ObjectAnimator.ofFloat(
                    binding?.ivSecondContainerBackArrow,
                    "alpha",
                    1.0f,
                    0.0f
                ),
                ObjectAnimator.ofFloat(
                    binding?.vSecondContainerShadow,
                    "alpha",
                    0.0f,
                    1.0f
                )
            )
            animatorSet.duration = 300
            animatorSet.start()
            // Focus goes back to the category list as the last step, after the constraints are
            // applied.
            binding?.rvSettings?.requestFocus()
        } catch (e: Exception) {
        }
    }

    /**
     * Returns from screen 2 to screen 1. It applies the screen 1 constraints and fades the
     * third-pane shadow back in. It then asks the second-pane fragment to focus its first item and
     * tells the third-pane fragment to hide its back navigation. The update*Settings methods call
     * this method as well, after a value is picked. screenNumber is decremented first, so an
     * exception later in the method leaves the counter changed but the focus steps undone.
     */
    private fun screenNo1_dpadLEFT() {
        try {
            screenNumber = screenNumber - 1
            Common.animationCompleteCallback(binding?.rootLayout)
            Common.unBlockFocus(binding?.rvSettings)
            constraintSetScreen1.applyTo(binding?.rootLayout)
            val animatorSet = AnimatorSet()
            animatorSet.playTogether(
                ObjectAnimator.ofFloat(
                    binding?.vThirdContainerShadow,
                    "alpha",
                    0.0f,
                    1.0f
                )
            )
            animatorSet.duration = 300
            animatorSet.start()
            var fragmentInSecondContainer: Fragment?
            fragmentInSecondContainer =
                supportFragmentManager.findFragmentById(R.id.fl_second_container_fragments)
            // Only these four second-pane types get a focus request here. For any other fragment,
            // or an empty container, no item is asked to take focus.
            if (fragmentInSecondContainer is GeneralSettingsFragment) {
                fragmentInSecondContainer.requestFocusFirstItem()
            } else if (fragmentInSecondContainer is PlayerSettingsFragment) {
                fragmentInSecondContainer.requestFocusFirstItem()
            } else if (fragmentInSecondContainer is AboutFragment) {
                fragmentInSecondContainer.requestFocusFirstItem()
            } else if (fragmentInSecondContainer is EPGSettingsFragment) {
                fragmentInSecondContainer.requestFocusFirstItem()
            }
            var fragmentInThirdContainer: Fragment?
            fragmentInThirdContainer =
                supportFragmentManager.findFragmentById(R.id.fl_third_container_fragments)
            // Covers the same 19 third-pane types that slideToNextPage asks to focus their first
            // item. A fragment of another type is left as it is.
            if (fragmentInThirdContainer is StreamFormatFragment) {
                fragmentInThirdContainer.hideBackNavigation()
            } else if (fragmentInThirdContainer is SubtitleFragment) {
                fragmentInThirdContainer.hideBackNavigation()
            } else if (fragmentInThirdContainer is AllowPushNotificationsFragment) {
                fragmentInThirdContainer.hideBackNavigation()
            } else if (fragmentInThirdContainer is SortingFragment) {
                fragmentInThirdContainer.hideBackNavigation()
            } else if (fragmentInThirdContainer is AutoPlayNextEpisodeFragment) {
                fragmentInThirdContainer.hideBackNavigation()
            } else if (fragmentInThirdContainer is AutoClearCacheFragment) {
                fragmentInThirdContainer.hideBackNavigation()
            } else if (fragmentInThirdContainer is WatchingHistoryFragment) {
                fragmentInThirdContainer.hideBackNavigation()
            } else if (fragmentInThirdContainer is AppStoragePreferencesFragment) {
                fragmentInThirdContainer.hideBackNavigation()
            } else if (fragmentInThirdContainer is ChannelsHistoryLimitFragment) {
                fragmentInThirdContainer.hideBackNavigation()
            } else if (fragmentInThirdContainer is UserAgentFragment) {
                fragmentInThirdContainer.hideBackNavigation()
            } else if (fragmentInThirdContainer is LanguageFragment) {
                fragmentInThirdContainer.hideBackNavigation()
            } else if (fragmentInThirdContainer is ShowNetworkSpeedInPlayerFragment) {
                fragmentInThirdContainer.hideBackNavigation()
            } else if (fragmentInThirdContainer is PlayerDecoderFragment) {
                fragmentInThirdContainer.hideBackNavigation()
            } else if (fragmentInThirdContainer is BufferSizeLimitFragment) {
                fragmentInThirdContainer.hideBackNavigation()
            } else if (fragmentInThirdContainer is FragmentOpenSL) {
                fragmentInThirdContainer.hideBackNavigation()
            } else if (fragmentInThirdContainer is FragmentOpenGL) {
                fragmentInThirdContainer.hideBackNavigation()
            } else if (fragmentInThirdContainer is EPGSourceFragment) {
                fragmentInThirdContainer.hideBackNavigation()
            } else if (fragmentInThirdContainer is EPGDaysFragment) {
                fragmentInThirdContainer.hideBackNavigation()
            } else if (fragmentInThirdContainer is EPGTimelineFragment) {
                fragmentInThirdContainer.hideBackNavigation()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Builds seven category rows and configures the D-pad list that shows them. The rows appear on
     * screen in the order they are added. Each SettingsModel gets a label, an icon and an
     * identifier string, which SettingsAdapter receives with the row.
     */
    private fun setSettingsAdapter() {
        val arrayList = ArrayList<SettingsModel>()
        arrayList.add(
            SettingsModel(
                getString(R.string.general_settings),
                R.drawable.icon_general_settings,
                "fragment_general_settings"
            )
        )
        arrayList.add(
            SettingsModel(
                getString(R.string.epg),
                R.drawable.icon_epg,
                "fragment_epg"
            )
        )
        arrayList.add(
            SettingsModel(
                getString(R.string.parental_control),
                R.drawable.icon_parental_control,
                "fragment_parental_control"
            )
        )
        arrayList.add(
            SettingsModel(
                getString(R.string.player_settings),
                R.drawable.icon_player_settings,
                "fragment_player_settings"
            )
        )
        arrayList.add(
            SettingsModel(
                getString(R.string.speed_test),
                R.drawable.icon_speed_test,
                "fragment_speed_test"
            )
        )
        arrayList.add(
            SettingsModel(
                getString(R.string.switch_theme),
                R.drawable.icon_switch_theme,
                "fragment_switch_theme"
            )
        )
        arrayList.add(
            SettingsModel(
                getString(R.string.about),
                R.drawable.icon_about,
                "fragment_about"
            )
        )
        adapterSettings = SettingsAdapter(this@SettingsActivity, arrayList)
        // Lays out extra space before the first visible row, equal to half the list's width read
        // at layout time, and none after the last. Example: a list 400 px wide gets 200 px of
        // extra layout before the start.
        binding?.rvSettings?.setExtraLayoutSpaceStrategy(object : ExtraLayoutSpaceStrategy {
            override fun calculateStartExtraLayoutSpace(state: RecyclerView.State): Int {
                return binding!!.rvSettings!!.width / 2
            }

            override fun calculateEndExtraLayoutSpace(state: RecyclerView.State): Int {
                return 0
            }
        })
        // Places the focus keyline at half the list's extent (fraction 0.5 is enabled). Edge.MIN
        // keeps rows near the start flush with the edge rather than pulled to the keyline.
        val windowAlignment = ParentAlignment(
            ParentAlignment.Edge.MIN,
            Common.convertPixeltoDp(0, this),
            0.5f,
            true,
            false
        )
        binding?.rvSettings?.setParentAlignment(windowAlignment, true)
        val interpolator = LinearInterpolator()
        // Smooth scrolling is built from the linear interpolator passed into
        // SettingsActivitySetSettingsAdapterClosure2.
        val smoothScrollBehavior = SettingsActivitySetSettingsAdapterClosure2(interpolator)
        binding?.rvSettings?.setSmoothScrollBehavior(smoothScrollBehavior)
        // Tells the RecyclerView that adapter content changes do not change its own size, so it
        // can skip re-measuring itself.
        binding?.rvSettings?.setHasFixedSize(true)
        // Focus cannot leave the list past its first or last row along the scroll direction.
        // Moving between panes is left to onKeyDown.
        binding?.rvSettings?.setFocusOutAllowed(false, false)
        binding?.rvSettings?.setAdapter(adapterSettings)
        // Keeps layoutManagerSettings in sync with the list after each layout pass
        binding?.rvSettings?.addOnLayoutCompletedListener(object : DpadRecyclerView.OnLayoutCompletedListener {
            override fun onLayoutCompleted(state: RecyclerView.State) {
                layoutManagerSettings = binding?.rvSettings?.layoutManager
            }
        })
    }

    /**
     * The return value is onKeyDown's answer. It returns true on screens 0 and 1, even when the
     * move to screen 2 is gated off, and false on screen 2 or any other value, so the key then
     * counts as unhandled.
     */
    private fun slideToNextPage(): Boolean {
        if (screenNumber == 0) {
            screenNumber = screenNumber + 1
            Common.animationCompleteCallback(binding?.rootLayout)
            // Paired with unBlockFocus in screenNo0_dpadLEFT, which reverses it when returning to
            // screen 0.
            Common.blockFocus(binding?.rvSettings)
            constraintSetScreen1.applyTo(binding?.rootLayout)
            val animatorSet = AnimatorSet()
            // The back arrow fades in from 0 to 1 and the second-pane shadow fades out from 1 to
            // 0, both over 300 ms.
            animatorSet.playTogether(
                ObjectAnimator.ofFloat(
                    binding?.ivSecondContainerBackArrow,
                    "alpha",
                    0.0f,
                    1.0f
                ),
                ObjectAnimator.ofFloat(
                    binding?.vSecondContainerShadow,
                    "alpha",
                    1.0f,
                    0.0f
                )
            )
            animatorSet.duration = 300
            animatorSet.start()
            // The animation has already started, so a failure while looking up or focusing the
            // fragment is swallowed without stopping the slide.
            try {
                val fragmentInSecondContainer =
                    supportFragmentManager.findFragmentById(R.id.fl_second_container_fragments)
                // Seven fragment types are checked. If the second pane holds none of them, nothing
                // is asked to take focus.
                if (fragmentInSecondContainer is GeneralSettingsFragment) {
                    fragmentInSecondContainer.requestFocusFirstItem()
                } else if (fragmentInSecondContainer is EPGSettingsFragment) {
                    fragmentInSecondContainer.requestFocusFirstItem()
                } else if (fragmentInSecondContainer is ParentalControlFragment) {
                    fragmentInSecondContainer.requestFocusFirstItem()
                } else if (fragmentInSecondContainer is PlayerSettingsFragment) {
                    fragmentInSecondContainer.requestFocusFirstItem()
                } else if (fragmentInSecondContainer is AboutFragment) {
                    fragmentInSecondContainer.requestFocusFirstItem()
                } else if (fragmentInSecondContainer is SpeedTestFragment) {
                    fragmentInSecondContainer.requestFocusFirstItem()
                } else if (fragmentInSecondContainer is SwitchThemeFragment) {
                    fragmentInSecondContainer.requestFocusFirstItem()
                }
            } catch (e: Exception) {
            }
            return true
        } else if (screenNumber == 1) {
            // When this is false, the branch skips the slide but still reaches return true, so the
            // press is consumed on screen 1.
            if (shouldNavigateToRight) {
                screenNumber = screenNumber + 1
                Common.animationCompleteCallback(binding?.rootLayout)
                Common.blockFocus(binding?.rvSettings)
                constraintSetScreen2.applyTo(binding?.rootLayout)
                val animatorSet = AnimatorSet()
                // Only the third-pane shadow is animated on this step, fading from 1 to 0.
                animatorSet.playTogether(
                    ObjectAnimator.ofFloat(
                        binding?.vThirdContainerShadow,
                        "alpha",
                        1.0f,
                        0.0f
                    )
                )
                animatorSet.duration = 300
                animatorSet.start()
                try {
                    val fragmentInThirdContainer =
                        supportFragmentManager.findFragmentById(R.id.fl_third_container_fragments)
                    if (fragmentInThirdContainer is StreamFormatFragment) {
                        fragmentInThirdContainer.requestFocusFirstItem()
                    } else if (fragmentInThirdContainer is SubtitleFragment) {
                        fragmentInThirdContainer.requestFocusFirstItem()
                    } else if (fragmentInThirdContainer is AllowPushNotificationsFragment) {
                        fragmentInThirdContainer.requestFocusFirstItem()
                    } else if (fragmentInThirdContainer is SortingFragment) {
                        fragmentInThirdContainer.requestFocusFirstItem()
                    } else if (fragmentInThirdContainer is AutoPlayNextEpisodeFragment) {
                        fragmentInThirdContainer.requestFocusFirstItem()
                    } else if (fragmentInThirdContainer is AutoClearCacheFragment) {
                        fragmentInThirdContainer.requestFocusFirstItem()
                    } else if (fragmentInThirdContainer is WatchingHistoryFragment) {
                        fragmentInThirdContainer.requestFocusFirstItem()
                    } else if (fragmentInThirdContainer is AppStoragePreferencesFragment) {
                        fragmentInThirdContainer.requestFocusFirstItem()
                    } else if (fragmentInThirdContainer is ChannelsHistoryLimitFragment) {
                        fragmentInThirdContainer.requestFocusFirstItem()
                    } else if (fragmentInThirdContainer is UserAgentFragment) {
                        fragmentInThirdContainer.requestFocusFirstItem()
                    } else if (fragmentInThirdContainer is LanguageFragment) {
                        fragmentInThirdContainer.requestFocusFirstItem()
                    } else if (fragmentInThirdContainer is ShowNetworkSpeedInPlayerFragment) {
                        fragmentInThirdContainer.requestFocusFirstItem()
                    } else if (fragmentInThirdContainer is PlayerDecoderFragment) {
                        fragmentInThirdContainer.requestFocusFirstItem()
                    } else if (fragmentInThirdContainer is BufferSizeLimitFragment) {
                        fragmentInThirdContainer.requestFocusFirstItem()
                    } else if (fragmentInThirdContainer is FragmentOpenSL) {
                        fragmentInThirdContainer.requestFocusFirstItem()
                    } else if (fragmentInThirdContainer is FragmentOpenGL) {
                        fragmentInThirdContainer.requestFocusFirstItem()
                    } else if (fragmentInThirdContainer is EPGSourceFragment) {
                        fragmentInThirdContainer.requestFocusFirstItem()
                    } else if (fragmentInThirdContainer is EPGDaysFragment) {
                        fragmentInThirdContainer.requestFocusFirstItem()
                    } else if (fragmentInThirdContainer is EPGTimelineFragment) {
                        fragmentInThirdContainer.requestFocusFirstItem()
                    }
                } catch (e: Exception) {
                }
            }
            return true
        }
        return false
    }

    /**
     * Sends screen 1 to screen 0 and screen 2 to screen 1. Returns false on screen 0 so the press
     * is not consumed.
     */
    private fun slideToPreviousPage(): Boolean {
        if (screenNumber == 1) {
            screenNo0_dpadLEFT()
            return true
        } else if (screenNumber == 2) {
            screenNo1_dpadLEFT()
            return true
        }
        return false
    }

    fun updateThirdFragmentTitle(title: String?) {}
    /**
     * Slides back from screen 2 first, then writes the value 500 ms later. The write goes to the
     * subtitle TextView of whichever row has focus in GeneralSettingsFragment's list at that
     * moment. If no row has focus, the row has no tv_settings_subtitle, or another fragment type
     * is shown, nothing is written. A null value sets empty text.
     */
    fun updateSubtitlesSettings(value: String?) {
        screenNo1_dpadLEFT()
        Handler(Looper.getMainLooper()).postDelayed({
            val fragmentInSecondContainer =
                supportFragmentManager.findFragmentById(R.id.fl_second_container_fragments)
            if (fragmentInSecondContainer is GeneralSettingsFragment) {
                val view =
                    fragmentInSecondContainer.binding?.rvGeneralSettings?.focusedChild
                        ?.findViewById<TextView>(
                            R.id.tv_settings_subtitle
                        )
                if (null != view) {
                    fragmentInSecondContainer.binding?.rvGeneralSettings?.focusedChild
                        ?.findViewById<TextView>(R.id.tv_settings_subtitle)
                        ?.text = value
                }
            }
        }, 500)
    }

    /**
     * Same slide-back-then-write path as updateSubtitlesSettings, with the same 500 ms delay and
     * the same focused-row lookup in GeneralSettingsFragment.
     */
    fun updateStreamFormatSettings(value: String?) {
        screenNo1_dpadLEFT()
        Handler(Looper.getMainLooper()).postDelayed({
            val fragmentInSecondContainer =
                supportFragmentManager.findFragmentById(R.id.fl_second_container_fragments)
            if (fragmentInSecondContainer is GeneralSettingsFragment) {
                val view =
                    fragmentInSecondContainer.binding?.rvGeneralSettings?.focusedChild
                        ?.findViewById<TextView>(
                            R.id.tv_settings_subtitle
                        )
                if (null != view) {
                    fragmentInSecondContainer.binding?.rvGeneralSettings?.focusedChild
                        ?.findViewById<TextView>(R.id.tv_settings_subtitle)
                        ?.text = value
                }
            }
        }, 500)
    }

    /**
     * The slide back happens before the empty check, so a null or empty value still navigates but
     * writes nothing. A count above 1 gets the plural word. Examples: "5" becomes "5 items", "1"
     * becomes "1 item", and "0" becomes "0 item". If parsing throws, the singular is kept.
     */
    fun updateContinueWatchingSettings(value: String?) {
        screenNo1_dpadLEFT()
        if (null == value || value.length == 0) {
            return
        }
        var move = "item"
        try {
            if (Common.parseIntZero(value) > 1) {
                move = "items"
            }
        } catch (ignored: Exception) {
        }
        // A val copy of the chosen word is captured by the delayed lambda, so the text is fixed
        // before the 500 ms wait.
        val finalMove = move
        Handler(Looper.getMainLooper()).postDelayed({
            val fragmentInSecondContainer =
                supportFragmentManager.findFragmentById(R.id.fl_second_container_fragments)
            if (fragmentInSecondContainer is GeneralSettingsFragment) {
                val view =
                    fragmentInSecondContainer.binding?.rvGeneralSettings?.focusedChild
                        ?.findViewById<TextView>(
                            R.id.tv_settings_subtitle
                        )
                if (null != view) {
                    fragmentInSecondContainer.binding?.rvGeneralSettings?.focusedChild
                        ?.findViewById<TextView>(R.id.tv_settings_subtitle)
                        ?.text = "$value $finalMove"
                }
            }
        }, 500)
    }

    /**
     * Same slide-back, 500 ms delay and focused-row write as the other General settings updates.
     */
    fun updateAutoClearCacheSettings(value: String?) {
        screenNo1_dpadLEFT()
        Handler(Looper.getMainLooper()).postDelayed({
            val fragmentInSecondContainer =
                supportFragmentManager.findFragmentById(R.id.fl_second_container_fragments)
            if (fragmentInSecondContainer is GeneralSettingsFragment) {
                val view =
                    fragmentInSecondContainer.binding?.rvGeneralSettings?.focusedChild
                        ?.findViewById<TextView>(
                            R.id.tv_settings_subtitle
                        )
                if (null != view) {
                    fragmentInSecondContainer.binding?.rvGeneralSettings?.focusedChild
                        ?.findViewById<TextView>(R.id.tv_settings_subtitle)
                        ?.text = value
                }
            }
        }, 500)
    }

    /**
     * When isSelectedValueNo is true, it behaves like the other General settings updates: slide
     * back, then write to the focused row. Otherwise the activity stays on screen 2, where focus
     * is in the third pane. The second list's focused child therefore cannot be used, and the row
     * is found by adapter position instead.
     */
    fun updateAutoPLayNextEpisodeSettings(value: String?, isSelectedValueNo: Boolean) {
        if (isSelectedValueNo) {
            screenNo1_dpadLEFT()
            Handler(Looper.getMainLooper()).postDelayed({
                val fragmentInSecondContainer =
                    supportFragmentManager.findFragmentById(R.id.fl_second_container_fragments)
                if (fragmentInSecondContainer is GeneralSettingsFragment) {
                    val view =
                        fragmentInSecondContainer.binding?.rvGeneralSettings?.focusedChild
                            ?.findViewById<TextView>(
                                R.id.tv_settings_subtitle
                            )
                    if (null != view) {
                        fragmentInSecondContainer.binding?.rvGeneralSettings?.focusedChild
                            ?.findViewById<TextView>(R.id.tv_settings_subtitle)
                            ?.text = value
                    }
                }
            }, 500)
        } else {
            // The autoplay row follows [push notifications], stream format, subtitles and sorting
            val autoPlayRow = if (Common.checkGooglePlayServicesAvailability(this)) 4 else 3
            // findViewHolderForAdapterPosition returns null when that row is not currently laid
            // out. In that case the write is skipped.
            Handler(Looper.getMainLooper()).postDelayed({
                val fragmentInSecondContainer =
                    supportFragmentManager.findFragmentById(R.id.fl_second_container_fragments)
                if (fragmentInSecondContainer is GeneralSettingsFragment) {
                    val view =
                        fragmentInSecondContainer.binding?.rvGeneralSettings?.findViewHolderForAdapterPosition(autoPlayRow)?.itemView
                            ?.findViewById<TextView>(
                                R.id.tv_settings_subtitle
                            )
                    if (null != view) {
                        fragmentInSecondContainer.binding?.rvGeneralSettings?.findViewHolderForAdapterPosition(autoPlayRow)?.itemView
                            ?.findViewById<TextView>(R.id.tv_settings_subtitle)
                            ?.text = value
                    }
                }
            }, 500)
        }
    }

    /**
     * Does not slide back, and waits only 100 ms before writing into the focused row of
     * GeneralSettingsFragment's list.
     */
    fun updateAllowPushNotificationSettings(value: String?) {
        Handler(Looper.getMainLooper()).postDelayed({
            val fragmentInSecondContainer =
                supportFragmentManager.findFragmentById(R.id.fl_second_container_fragments)
            if (fragmentInSecondContainer is GeneralSettingsFragment) {
                val view =
                    fragmentInSecondContainer.binding?.rvGeneralSettings?.focusedChild
                        ?.findViewById<TextView>(
                            R.id.tv_settings_subtitle
                        )
                if (null != view) {
                    fragmentInSecondContainer.binding?.rvGeneralSettings?.focusedChild
                        ?.findViewById<TextView>(R.id.tv_settings_subtitle)
                        ?.text = value
                }
            }
        }, 100)
    }

    /**
     * The AppConst flag is set before the delayed write, so it is raised even when no row is found
     * to update.
     */
    fun updateChannelsHistoryLimitSettings(value: String?) {
        screenNo1_dpadLEFT()
        AppConst.shouldNotifyLiveCategoriesAdapterForChannelHistoryLimitChanged = true
        Handler(Looper.getMainLooper()).postDelayed({
            val fragmentInSecondContainer =
                supportFragmentManager.findFragmentById(R.id.fl_second_container_fragments)
            if (fragmentInSecondContainer is GeneralSettingsFragment) {
                val view =
                    fragmentInSecondContainer.binding?.rvGeneralSettings?.focusedChild
                        ?.findViewById<TextView>(
                            R.id.tv_settings_subtitle
                        )
                if (null != view) {
                    fragmentInSecondContainer.binding?.rvGeneralSettings?.focusedChild
                        ?.findViewById<TextView>(R.id.tv_settings_subtitle)
                        ?.text = value
                }
            }
        }, 500)
    }

    /**
     * Same slide-back and 500 ms focused-row write as the other General settings updates.
     */
    fun updateUserAgentSettings(value: String?) {
        screenNo1_dpadLEFT()
        Handler(Looper.getMainLooper()).postDelayed({
            val fragmentInSecondContainer =
                supportFragmentManager.findFragmentById(R.id.fl_second_container_fragments)
            if (fragmentInSecondContainer is GeneralSettingsFragment) {
                val view =
                    fragmentInSecondContainer.binding?.rvGeneralSettings?.focusedChild
                        ?.findViewById<TextView>(
                            R.id.tv_settings_subtitle
                        )
                if (null != view) {
                    fragmentInSecondContainer.binding?.rvGeneralSettings?.focusedChild
                        ?.findViewById<TextView>(R.id.tv_settings_subtitle)
                        ?.text = value
                }
            }
        }, 500)
    }

    /**
     * Same slide-back pattern, but it looks for a PlayerSettingsFragment and writes into the
     * focused row of rvPlayerSettings. Any other second-pane fragment gets no update.
     */
    fun updateOpenSLSettings(value: String?) {
        screenNo1_dpadLEFT()
        Handler(Looper.getMainLooper()).postDelayed({
            val fragmentInSecondContainer =
                supportFragmentManager.findFragmentById(R.id.fl_second_container_fragments)
            if (fragmentInSecondContainer is PlayerSettingsFragment) {
                val view =
                    fragmentInSecondContainer.binding?.rvPlayerSettings?.focusedChild
                        ?.findViewById<TextView>(
                            R.id.tv_settings_subtitle
                        )
                if (null != view) {
                    fragmentInSecondContainer.binding?.rvPlayerSettings?.focusedChild
                        ?.findViewById<TextView>(R.id.tv_settings_subtitle)
                        ?.text = value
                }
            }
        }, 500)
    }

    /**
     * Identical to updateOpenSLSettings: slide back, wait 500 ms, then write to the focused row of
     * rvPlayerSettings.
     */
    fun updateOpenGLSettings(value: String?) {
        screenNo1_dpadLEFT()
        Handler(Looper.getMainLooper()).postDelayed({
            val fragmentInSecondContainer =
                supportFragmentManager.findFragmentById(R.id.fl_second_container_fragments)
            if (fragmentInSecondContainer is PlayerSettingsFragment) {
                val view =
                    fragmentInSecondContainer.binding?.rvPlayerSettings?.focusedChild
                        ?.findViewById<TextView>(
                            R.id.tv_settings_subtitle
                        )
                if (null != view) {
                    fragmentInSecondContainer.binding?.rvPlayerSettings?.focusedChild
                        ?.findViewById<TextView>(R.id.tv_settings_subtitle)
                        ?.text = value
                }
            }
        }, 500)
    }

    /**
     * Same PlayerSettingsFragment path as the OpenSL and OpenGL updates.
     */
    fun updatePlayerDecoderSettings(value: String?) {
        screenNo1_dpadLEFT()
        Handler(Looper.getMainLooper()).postDelayed({
            val fragmentInSecondContainer =
                supportFragmentManager.findFragmentById(R.id.fl_second_container_fragments)
            if (fragmentInSecondContainer is PlayerSettingsFragment) {
                val view =
                    fragmentInSecondContainer.binding?.rvPlayerSettings?.focusedChild
                        ?.findViewById<TextView>(
                            R.id.tv_settings_subtitle
                        )
                if (null != view) {
                    fragmentInSecondContainer.binding?.rvPlayerSettings?.focusedChild
                        ?.findViewById<TextView>(R.id.tv_settings_subtitle)
                        ?.text = value
                }
            }
        }, 500)
    }

    /**
     * Same PlayerSettingsFragment path: slide back, wait 500 ms, then write to the focused row's
     * subtitle.
     */
    fun updateBufferSizeLimitSettings(value: String?) {
        screenNo1_dpadLEFT()
        Handler(Looper.getMainLooper()).postDelayed({
            val fragmentInSecondContainer =
                supportFragmentManager.findFragmentById(R.id.fl_second_container_fragments)
            if (fragmentInSecondContainer is PlayerSettingsFragment) {
                val view =
                    fragmentInSecondContainer.binding?.rvPlayerSettings?.focusedChild
                        ?.findViewById<TextView>(
                            R.id.tv_settings_subtitle
                        )
                if (null != view) {
                    fragmentInSecondContainer.binding?.rvPlayerSettings?.focusedChild
                        ?.findViewById<TextView>(R.id.tv_settings_subtitle)
                        ?.text = value
                }
            }
        }, 500)
    }

    /**
     * Same PlayerSettingsFragment path as the other player settings updates.
     */
    fun updateNetworkSpeedInPlayerSettings(value: String?) {
        screenNo1_dpadLEFT()
        Handler(Looper.getMainLooper()).postDelayed({
            val fragmentInSecondContainer =
                supportFragmentManager.findFragmentById(R.id.fl_second_container_fragments)
            if (fragmentInSecondContainer is PlayerSettingsFragment) {
                val view =
                    fragmentInSecondContainer.binding?.rvPlayerSettings?.focusedChild
                        ?.findViewById<TextView>(
                            R.id.tv_settings_subtitle
                        )
                if (null != view) {
                    fragmentInSecondContainer.binding?.rvPlayerSettings?.focusedChild
                        ?.findViewById<TextView>(R.id.tv_settings_subtitle)
                        ?.text = value
                }
            }
        }, 500)
    }

    /**
     * Passes the model, possibly null, to the EPGSourceFragment in the third pane. Nothing happens
     * for any other fragment or an empty pane.
     */
    fun editEPGSource(model: EPGSourcesModel?) {
        try {
            val fragmentInThirdContainer =
                supportFragmentManager.findFragmentById(R.id.fl_third_container_fragments)
            if (fragmentInThirdContainer is EPGSourceFragment) {
                fragmentInThirdContainer.showEPGEditSourcePopUp(model)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Sets the title text shown above the second pane.
     */
    fun changeTitleOfFragment(title: String?) {
        try {
            binding?.tvSecondContainerTitle?.text = title
        } catch (e: Exception) {
        }
    }

    /**
     * Left, right, up and down are throttled by the shared timestamp. A press inside the window
     * returns true, so it is consumed and dropped. Only up and other keys reach super; left, right
     * and down always return their own result.
     */
    override fun onKeyDown(
        keyCode: Int,
        event: KeyEvent
    ): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_DPAD_RIGHT -> {
                // Example: the last accepted press was at 2000 ms and this one comes at 2120 ms.
                // 120 < 150, so it is dropped. At 2150 ms it is accepted and the timestamp becomes
                // 2150.
                if (System.currentTimeMillis()
                    - DPADLastPressTimeVOD < DpadPauseTimeLeftRight
                ) return true else DPADLastPressTimeVOD = System.currentTimeMillis()
                // While navigation is disabled, this returns false without calling super.
                return if (shouldNavigateBetweenScreens) {
                    // Under a right-to-left locale the directions swap: right goes to the previous
                    // pane and left to the next.
                    if (Common.isSelectedLocaleRTL(this@SettingsActivity)) {
                        slideToPreviousPage()
                    } else {
                        slideToNextPage()
                    }
                } else false
            }
            KeyEvent.KEYCODE_DPAD_LEFT -> {
                if (System.currentTimeMillis()
                    - DPADLastPressTimeVOD < DpadPauseTimeLeftRight
                ) return true else DPADLastPressTimeVOD = System.currentTimeMillis()
                return if (shouldNavigateBetweenScreens) {
                    if (Common.isSelectedLocaleRTL(this@SettingsActivity)) {
                        slideToNextPage()
                    } else {
                        slideToPreviousPage()
                    }
                } else false
            }
            KeyEvent.KEYCODE_DPAD_DOWN -> {
                if (System.currentTimeMillis()
                    - DPADLastPressTimeVOD < DpadPauseTime
                ) return true else DPADLastPressTimeVOD = System.currentTimeMillis()
                val focussedView = currentFocus
                // Only when the focused view is an EPG source row and the list reports its last
                // item does down move focus to the refresh button. This uses the EPGSourceFragment
                // found in the third container.
                if (focussedView != null && focussedView.id == R.id.container_epg_source) {
                    if (isLastItemInEPGSourcesAdapter == "true") {
                        try {
                            val fragmentInSecondContainer: Fragment?
                            fragmentInSecondContainer = supportFragmentManager
                                .findFragmentById(R.id.fl_third_container_fragments)
                            if (fragmentInSecondContainer is EPGSourceFragment) {
                                fragmentInSecondContainer
                                    .setFocusOnRefreshEpgSourceButton()
                                return true
                            }
                        } catch (e: Exception) {
                        }
                    }
                }
                // Every other down press returns false here without calling super.
                return false
            }
            KeyEvent.KEYCODE_DPAD_UP -> {
                if (System.currentTimeMillis()
                    - DPADLastPressTimeVOD < DpadPauseTime
                ) return true else DPADLastPressTimeVOD = System.currentTimeMillis()
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * GONE also removes the shadow from layout, not just from sight.
     */
    fun hideDialogShadow() {
        binding?.viewDialogShadow?.visibility = View.GONE
    }

    fun showDialogShadow() {
        binding?.viewDialogShadow?.visibility = View.VISIBLE
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Navigation is turned back on first, then the screen is chosen. Example: on screen 2 with
     * navigation off, one back press sets the flag to true and slides to screen 1. A second press
     * goes to screen 0, and a third finishes the activity.
     */
    private fun backPressed() {
        if (!shouldNavigateBetweenScreens) {
            shouldNavigateBetweenScreens = true
        }
        if (screenNumber == 0) {
            finish()
        } else if (screenNumber == 1) {
            screenNo0_dpadLEFT()
        } else if (screenNumber == 2) {
            screenNo1_dpadLEFT()
        }
    }
}
