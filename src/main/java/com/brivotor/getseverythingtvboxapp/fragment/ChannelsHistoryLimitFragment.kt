/*
 * Runs a settings screen where the user picks how many recently watched live channels to keep: 5,
 * 10, 20, 30, 40 or 50. onCreateView reads the saved limit from the hosting SettingsActivity's
 * sharedPrefs and shows the check icon for that row. It then wires each of the six rows with a
 * click listener and a focus listener. A click clears all checks, shows the clicked one, writes
 * the limit to preferences and reports it to the activity as a string. Focus changes recolour only
 * the focused row's icon and label. requestFocusFirstItem and the back-arrow fade methods act on
 * the inflated binding, so they take effect only after onCreateView has run.
 */
package com.brivotor.getseverythingtvboxapp.fragment

import android.animation.ObjectAnimator
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.activity.SettingsActivity
import com.brivotor.getseverythingtvboxapp.databinding.FragmentChannelsHistoryLimitBinding
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.brivotor.getseverythingtvboxapp.utils.Common

class ChannelsHistoryLimitFragment : Fragment() {
    /**
     * Set only in onCreateView; every access uses safe calls, so calls made before inflation do
     * nothing instead of throwing.
     */
    var binding: FragmentChannelsHistoryLimitBinding? = null
    /**
     * Holds the limit as it was loaded at view creation; click handlers persist a new limit but
     * never assign this field, so requestFocusFirstItem still targets the row loaded at creation.
     */
    private var recentlyWatchedLimitLive: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentChannelsHistoryLimitBinding.inflate(inflater, container, false)
        // The hard cast throws ClassCastException if the host is not a SettingsActivity, and the
        // `!!` throws if sharedPrefs is null; when the key has never been written,
        // AppConst.recentlyWatchedLimitLive is the default.
        recentlyWatchedLimitLive = (context as SettingsActivity).sharedPrefs?.getInt(
            AppConst.LOGIN_PREF_RECENTLY_WATCHED_LIMIT_LIVE,
            AppConst.recentlyWatchedLimitLive
        )!!
        // Any exception while marking the stored option is swallowed so the screen still opens.
        try {
            selectEpisodeTime()
        } catch (e: Exception) {
        }

        setupClickListener()

        // The constructor argument is not what the listener branches on; onFocusChange matches the
        // tag of the focused view, so each container's tag must be "container_5", "container_10"
        // and so on.
        binding?.container5?.onFocusChangeListener = OnFocusChangeAccountListener(binding?.container5!!)
        binding?.container10?.onFocusChangeListener = OnFocusChangeAccountListener(binding?.container10!!)
        binding?.container20?.onFocusChangeListener = OnFocusChangeAccountListener(binding?.container20!!)
        binding?.container30?.onFocusChangeListener = OnFocusChangeAccountListener(binding?.container30!!)
        binding?.container40?.onFocusChangeListener = OnFocusChangeAccountListener(binding?.container40!!)
        binding?.container50?.onFocusChangeListener = OnFocusChangeAccountListener(binding?.container50!!)
        return binding?.root
    }

    /**
     * Maps the stored limit to one select method; for example 20 calls selectEpisodeTime20,
     * leaving only iv20 visible. A value outside the six choices matches no branch and leaves the
     * icons at their layout visibility.
     */
    private fun selectEpisodeTime() {
        when (recentlyWatchedLimitLive) {
            5 -> {
                selectEpisodeTime5()
            }

            10 -> {
                selectEpisodeTime10()
            }

            20 -> {
                selectEpisodeTime20()
            }

            30 -> {
                selectEpisodeTime30()
            }

            40 -> {
                selectEpisodeTime40()
            }

            50 -> {
                selectEpisodeTime50()
            }

        }
    }

    /**
     * In each handler unselectAllEpisodeTime runs before the clicked icon is shown, which keeps
     * exactly one check visible; the preference is then written and the activity told the limit as
     * text, such as "30".
     */
    fun setupClickListener() {
        binding?.container5?.setOnClickListener {
            unselectAllEpisodeTime()
            binding?.iv5?.visibility = View.VISIBLE
            updateChannelHistoryPrefs(5)
            (context as? SettingsActivity)?.updateChannelsHistoryLimitSettings("5")

        }

        binding?.container10?.setOnClickListener {
            unselectAllEpisodeTime()
            binding?.iv10?.visibility = View.VISIBLE
            updateChannelHistoryPrefs(10)
            (context as? SettingsActivity)?.updateChannelsHistoryLimitSettings("10")

        }
        binding?.container20?.setOnClickListener {
            unselectAllEpisodeTime()
            binding?.iv20?.visibility = View.VISIBLE
            updateChannelHistoryPrefs(20)
            (context as? SettingsActivity)?.updateChannelsHistoryLimitSettings("20")

        }
        binding?.container30?.setOnClickListener {
            unselectAllEpisodeTime()
            binding?.iv30?.visibility = View.VISIBLE
            updateChannelHistoryPrefs(30)
            (context as? SettingsActivity)?.updateChannelsHistoryLimitSettings("30")

        }
        binding?.container40?.setOnClickListener {
            unselectAllEpisodeTime()
            binding?.iv40?.visibility = View.VISIBLE
            updateChannelHistoryPrefs(40)
            (context as? SettingsActivity)?.updateChannelsHistoryLimitSettings("40")

        }
        binding?.container50?.setOnClickListener {
            unselectAllEpisodeTime()
            binding?.iv50?.visibility = View.VISIBLE
            updateChannelHistoryPrefs(50)
            (context as? SettingsActivity)?.updateChannelsHistoryLimitSettings("50")

        }
    }

    /**
     * A missing SettingsActivity host throws on the cast here, before the click lambda reaches its
     * safe `as?` call. If sharedPrefs is null the chain evaluates to null and `!!` throws. apply()
     * queues the write asynchronously.
     */
    private fun updateChannelHistoryPrefs(limit: Int) {
        (context as SettingsActivity).sharedPrefs?.edit()
            ?.putInt(AppConst.LOGIN_PREF_RECENTLY_WATCHED_LIMIT_LIVE, limit)?.apply()!!

    }

    /**
     * Sets all six icons explicitly, one visible and five invisible, so the result does not depend
     * on the previous state; the five methods below follow the same pattern for their own value.
     */
    fun selectEpisodeTime5() {
        binding?.iv5?.visibility = View.VISIBLE
        binding?.iv10?.visibility = View.INVISIBLE
        binding?.iv20?.visibility = View.INVISIBLE
        binding?.iv30?.visibility = View.INVISIBLE
        binding?.iv40?.visibility = View.INVISIBLE
        binding?.iv50?.visibility = View.INVISIBLE
    }

    fun selectEpisodeTime10() {
        binding?.iv5?.visibility = View.INVISIBLE
        binding?.iv10?.visibility = View.VISIBLE
        binding?.iv20?.visibility = View.INVISIBLE
        binding?.iv30?.visibility = View.INVISIBLE
        binding?.iv40?.visibility = View.INVISIBLE
        binding?.iv50?.visibility = View.INVISIBLE
    }

    fun selectEpisodeTime20() {
        binding?.iv5?.visibility = View.INVISIBLE
        binding?.iv10?.visibility = View.INVISIBLE
        binding?.iv20?.visibility = View.VISIBLE
        binding?.iv30?.visibility = View.INVISIBLE
        binding?.iv40?.visibility = View.INVISIBLE
        binding?.iv50?.visibility = View.INVISIBLE
    }

    fun selectEpisodeTime30() {
        binding?.iv5?.visibility = View.INVISIBLE
        binding?.iv10?.visibility = View.INVISIBLE
        binding?.iv20?.visibility = View.INVISIBLE
        binding?.iv30?.visibility = View.VISIBLE
        binding?.iv40?.visibility = View.INVISIBLE
        binding?.iv50?.visibility = View.INVISIBLE
    }

    fun selectEpisodeTime40() {
        binding?.iv5?.visibility = View.INVISIBLE
        binding?.iv10?.visibility = View.INVISIBLE
        binding?.iv20?.visibility = View.INVISIBLE
        binding?.iv30?.visibility = View.INVISIBLE
        binding?.iv40?.visibility = View.VISIBLE
        binding?.iv50?.visibility = View.INVISIBLE
    }

    fun selectEpisodeTime50() {
        binding?.iv5?.visibility = View.INVISIBLE
        binding?.iv10?.visibility = View.INVISIBLE
        binding?.iv20?.visibility = View.INVISIBLE
        binding?.iv30?.visibility = View.INVISIBLE
        binding?.iv40?.visibility = View.INVISIBLE
        binding?.iv50?.visibility = View.VISIBLE
    }

    /**
     * Hides every check icon; click handlers call it first and then reveal the single chosen icon.
     */
    fun unselectAllEpisodeTime() {
        binding?.iv5?.visibility = View.INVISIBLE
        binding?.iv10?.visibility = View.INVISIBLE
        binding?.iv20?.visibility = View.INVISIBLE
        binding?.iv30?.visibility = View.INVISIBLE
        binding?.iv40?.visibility = View.INVISIBLE
        binding?.iv50?.visibility = View.INVISIBLE
    }

    // Tints the focused option's check icon and label white, and back to the theme colour on focus loss
    inner class OnFocusChangeAccountListener(private val view: View) :
        View.OnFocusChangeListener {
        /**
         * The `view` parameter shadows the constructor's `view` property, so the tag checks use
         * the view the framework passes in. Gaining focus tints that row's icon and label white.
         * Losing focus restores the theme's textColor attribute. A view whose tag matches none of
         * the six returns early without changing anything.
         */
        override fun onFocusChange(view: View?, isFocused: Boolean) {
            // The initial 0 is never applied; every branch that sets a colour assigns textColor
            // first.
            var textColor: Int = 0
            if (isFocused) {
                // The `return` in the final else is a non-local return from onFocusChange through
                // this inline run block. Exceptions from colour lookup are swallowed, so a failed
                // tint leaves the row as it was.
                run {
                    try {
                        if (view?.tag == "container_5") {
                            // SRC_IN replaces the icon's own colours with white wherever the icon
                            // is opaque.
                            binding?.iv5?.setColorFilter(
                                ResourcesCompat.getColor(
                                    getResources(),
                                    R.color.white,
                                    null
                                ), PorterDuff.Mode.SRC_IN
                            )
                            textColor = ResourcesCompat.getColor(
                                getResources(),
                                R.color.white,
                                null
                            )
                            binding?.tv5?.setTextColor(textColor)
                        } else if (view?.tag == "container_10") {
                            binding?.iv10?.setColorFilter(
                                ResourcesCompat.getColor(
                                    getResources(),
                                    R.color.white,
                                    null
                                ), PorterDuff.Mode.SRC_IN
                            )
                            textColor = ResourcesCompat.getColor(
                                getResources(),
                                R.color.white,
                                null
                            )
                            binding?.tv10?.setTextColor(textColor)
                        } else if (view?.tag == "container_20") {
                            binding?.iv20?.setColorFilter(
                                ResourcesCompat.getColor(
                                    getResources(),
                                    R.color.white,
                                    null
                                ), PorterDuff.Mode.SRC_IN
                            )
                            textColor = ResourcesCompat.getColor(
                                getResources(),
                                R.color.white,
                                null
                            )
                            binding?.tv20?.setTextColor(textColor)
                        } else if (view?.tag == "container_30") {
                            binding?.iv30?.setColorFilter(
                                ResourcesCompat.getColor(
                                    getResources(),
                                    R.color.white,
                                    null
                                ), PorterDuff.Mode.SRC_IN
                            )
                            textColor = ResourcesCompat.getColor(
                                getResources(),
                                R.color.white,
                                null
                            )
                            binding?.tv30?.setTextColor(textColor)
                        } else if (view?.tag == "container_40") {
                            binding?.iv40?.setColorFilter(
                                ResourcesCompat.getColor(
                                    getResources(),
                                    R.color.white,
                                    null
                                ), PorterDuff.Mode.SRC_IN
                            )
                            textColor = ResourcesCompat.getColor(
                                getResources(),
                                R.color.white,
                                null
                            )
                            binding?.tv40?.setTextColor(textColor)
                        } else if (view?.tag == "container_50") {
                            binding?.iv50?.setColorFilter(
                                ResourcesCompat.getColor(
                                    getResources(),
                                    R.color.white,
                                    null
                                ), PorterDuff.Mode.SRC_IN
                            )
                            textColor = ResourcesCompat.getColor(
                                getResources(),
                                R.color.white,
                                null
                            )
                            binding?.tv50?.setTextColor(textColor)
                        } else
                            return
                    } catch (e: Exception) {
                    }
                }
            } else {
                // The colour comes from the current theme through Common.getColorAccordingToTheme.
                // The single-argument setColorFilter below uses SRC_ATOP rather than the SRC_IN
                // used on focus gain.
                textColor = Common.getColorAccordingToTheme(context, R.attr.textColor)
                try {
                    if (view?.tag == "container_5") {
                        binding?.iv5?.setColorFilter(textColor)
                        binding?.tv5?.setTextColor(textColor)
                    } else if (view?.tag == "container_10") {
                        binding?.iv10?.setColorFilter(textColor)
                        binding?.tv10?.setTextColor(textColor)
                    } else if (view?.tag == "container_20") {
                        binding?.iv20?.setColorFilter(textColor)
                        binding?.tv20?.setTextColor(textColor)
                    } else if (view?.tag == "container_30") {
                        binding?.iv30?.setColorFilter(textColor)
                        binding?.tv30?.setTextColor(textColor)
                    } else if (view?.tag == "container_40") {
                        binding?.iv40?.setColorFilter(textColor)
                        binding?.tv40?.setTextColor(textColor)
                    } else if (view?.tag == "container_50") {
                        binding?.iv50?.setColorFilter(textColor)
                        binding?.tv50?.setTextColor(textColor)
                    } else
                        return
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Fades the back arrow in, then focuses the row for the limit loaded at creation; for example
     * 30 focuses container30. Any other value falls back to container5, and failures are
     * swallowed.
     */
    fun requestFocusFirstItem() {
        showBackNavigation()
        try {
            when (recentlyWatchedLimitLive) {
                5 -> binding?.container5
                10 -> binding?.container10
                20 -> binding?.container20
                30 -> binding?.container30
                40 -> binding?.container40
                50 -> binding?.container50
                else -> binding?.container5
            }?.requestFocus()
        } catch (e: Exception) {
        }
    }

    /**
     * Animates the back arrow's alpha from 1 to 0 over 300 ms; the start value is fixed, so
     * calling it while already hidden jumps to full opacity before fading.
     */
    fun hideBackNavigation() {
        val bkIvAnim = ObjectAnimator.ofFloat(binding?.ivBack, "alpha", 1.0f, 0.0f)
        bkIvAnim.setDuration(300)
        bkIvAnim.start()
    }

    /**
     * Mirror of hideBackNavigation: always starts from alpha 0, so a repeated call replays the 300
     * ms fade-in from fully transparent.
     */
    fun showBackNavigation() {
        val bkIvAnim = ObjectAnimator.ofFloat(binding?.ivBack, "alpha", 0.0f, 1.0f)
        bkIvAnim.setDuration(300)
        bkIvAnim.start()
    }
}
