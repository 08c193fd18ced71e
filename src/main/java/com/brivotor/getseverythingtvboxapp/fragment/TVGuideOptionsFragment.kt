/*
 * Builds the options panel of the TV guide, whose three focusable rows hand their clicks to the
 * hosting TVGuideActivity: jump to the live program, open the date dialog and open the time-of-day
 * dialog. When the view is created, the activity's current date and time-of-day selections are
 * copied into the row labels and the jump-to-live row takes focus. A shared focus listener turns a
 * row's label white while the row is focused and back to the theme text color when it loses focus.
 * All of this goes through the nullable binding, so a call made before inflation does nothing.
 */
package com.brivotor.getseverythingtvboxapp.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.activity.TVGuideActivity
import com.brivotor.getseverythingtvboxapp.databinding.FragmentTVGuideOptionsBinding
import com.brivotor.getseverythingtvboxapp.utils.Common
import androidx.core.content.res.ResourcesCompat

class TVGuideOptionsFragment : Fragment() {

    /**
     * Set in onCreateView; every use is a safe call, so listeners and lookups do nothing while it
     * is null.
     */
    private var binding: FragmentTVGuideOptionsBinding? = null
    /**
     * Copies of the activity's selections taken only in onCreateView; they fill the labels once
     * and are not refreshed while the view stays shown.
     */
    private var programGuideSelectedDate: String = ""
    private var programGuideSelectedTimeOfDay: String = ""

    private fun setupClickListeners() {
        binding?.clJumpToLive?.setOnClickListener {
            // Each handler checks the host's type first, so with any other host the click does
            // nothing.
            if (requireContext() is TVGuideActivity) {
                (requireContext() as TVGuideActivity).autoScrollToCurrentProgram()
            }
        }

        binding?.clDayFilter?.setOnClickListener {
            if (requireContext() is TVGuideActivity) {
                (requireContext() as TVGuideActivity).showProgramGuideDateDialog()
            }
        }

        binding?.clTimeOfDay?.setOnClickListener {
            if (requireContext() is TVGuideActivity) {
                (requireContext() as TVGuideActivity).showProgramGuideTimeOfDayDialog()
            }
        }
    }

    private fun setupFocusChangeListeners() {
        // Each row gets its own listener instance, but the listener chooses the label by the
        // view's tag, not by the instance.
        binding?.clJumpToLive?.onFocusChangeListener = OnFocusChangeAccountListener()
        binding?.clDayFilter?.onFocusChangeListener = OnFocusChangeAccountListener()
        binding?.clTimeOfDay?.onFocusChangeListener = OnFocusChangeAccountListener()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflation has to come before the setup calls, because they reach the rows through
        // binding and would attach nothing while it is null.
        binding = FragmentTVGuideOptionsBinding.inflate(inflater, container, false)
        setupClickListeners()
        setupFocusChangeListeners()

        //Fetch filter options
        if (requireContext() is TVGuideActivity) {
            // Read straight from the activity's properties, so the labels show whatever date and
            // time of day were chosen there before this view was created.
            programGuideSelectedDate = (requireContext() as TVGuideActivity).programGuideSelectedDate
            binding?.tvDayFilter?.text = programGuideSelectedDate

            programGuideSelectedTimeOfDay = (requireContext() as TVGuideActivity).programGuideSelectedTimeOfDay
            binding?.tvTimeOfDay?.text = programGuideSelectedTimeOfDay
        }

        // Puts the initial D-pad focus on the first row, which also makes its label white through
        // the focus listener.
        binding?.clJumpToLive?.requestFocus()

        return binding?.root
    }

    inner class OnFocusChangeAccountListener : View.OnFocusChangeListener {
        override fun onFocusChange(v: View, hasFocus: Boolean) {
            // The tag strings must match the tags set on the row layouts; a view with any other
            // tag leaves every label unchanged.
            if (hasFocus) {
                //On Focus
                //Change Text Color to White
                when (v.tag) {
                    "cl_jump_to_live" -> {
                        binding?.tvJumpToLive?.setTextColor(
                            ResourcesCompat.getColor(
                                resources,
                                R.color.white,
                                null
                            )
                        )
                    }

                    "cl_day_filter" -> {
                        binding?.tvDayFilter?.setTextColor(
                            ResourcesCompat.getColor(
                                resources,
                                R.color.white,
                                null
                            )
                        )
                    }

                    "cl_time_of_day" -> {
                        binding?.tvTimeOfDay?.setTextColor(
                            ResourcesCompat.getColor(
                                resources,
                                R.color.white,
                                null
                            )
                        )
                    }
                }

            } else {
                //On Lose Focus
                //Change Text Color according to the theme
                when (v.tag) {
                    "cl_jump_to_live" -> {
                        if (context == null) return
                        // On losing focus the color comes from the theme's textColor attribute, so
                        // the unfocused label follows light or dark themes rather than a fixed
                        // color.
                        binding?.tvJumpToLive?.setTextColor(
                            Common.getColorAccordingToTheme(
                                context,
                                R.attr.textColor
                            )
                        )
                    }

                    "cl_day_filter" -> {
                        binding?.tvDayFilter?.setTextColor(
                            Common.getColorAccordingToTheme(
                                context,
                                R.attr.textColor
                            )
                        )
                    }

                    "cl_time_of_day" -> {
                        binding?.tvTimeOfDay?.setTextColor(
                            Common.getColorAccordingToTheme(
                                context,
                                R.attr.textColor
                            )
                        )
                    }
                }

            }
        }
    }
}
