/*
 * Lets the user set how many days of EPG data are used for the past and for the future, with each
 * count read from and written back through Common. The fragment's two buttons show the stored
 * counts in subtitles and, when clicked, open the inner dialog for "past" or "future". The dialog
 * reads the same stored count and checks one of seven radio rows. On submit it writes the chosen
 * count through Common, updates the fragment's matching subtitle through the shared binding, and
 * sets AppConst.shouldNotifyLiveSectionForSorting. Focus listeners on the buttons and rows recolor
 * text and radio tints as focus moves, and a SettingsActivity host has its dialog shadow shown and
 * hidden around the dialog.
 */
package com.brivotor.getseverythingtvboxapp.fragment

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment

import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.activity.SettingsActivity
import com.brivotor.getseverythingtvboxapp.databinding.FragmentEPGDaysBinding
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.brivotor.getseverythingtvboxapp.utils.Common


class EPGDaysFragment : Fragment() {
    /**
     * Set in onCreateView and read with safe calls everywhere, including the dialog's submit
     * handler that rewrites the subtitles. It is null before the view is created, and then those
     * writes do nothing.
     */
    private var binding: FragmentEPGDaysBinding? = null
    /**
     * Context kept from onAttach, or from onCreateView if still unset. Both the fragment and its
     * dialog use it for Common reads and writes, for resources, and to detect a SettingsActivity
     * host.
     */
    private var contextt: Context? = null

    /**
     * Stores the context early so that contextt is set before onCreateView and before any dialog
     * that reads it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            contextt = context
        } catch (e: Exception) {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        // Inflated without attaching to the container; the root is returned at the end of this
        // method for the fragment system to attach.
        binding = FragmentEPGDaysBinding.inflate(inflater, container, false)

        try {
            // Fallback for when onAttach did not store a context; an existing value is kept as it
            // is.
            if (contextt == null)
                if (context != null)
                    contextt = context
        } catch (e: Exception) {
        }

        // Each subtitle is the stored count followed by a space, so a stored 3 shows "3 ". A later
        // submit replaces it with the bare digit, such as "3".
        binding?.tvPastDaysSubtitle?.text = "${Common.getEPGPastDays(contextt)} "
        binding?.tvFutureDaysSubtitle?.text = "${Common.getEPGFutureDays(contextt)} "

        // Listeners are attached to the views of this binding, so they are wired again each time
        // the view is recreated.
        setupClickListeners()
        setupFocusChangeListener()

        return binding?.root
    }

    /**
     * Each button gets its own listener. That listener switches on the view's tag, so the layout
     * tags must equal "btn_past_days" and "btn_future_days" or focus changes leave the colors as
     * they are.
     */
    private fun setupFocusChangeListener() {
        binding?.btnPastDays?.onFocusChangeListener =
            OnFocusChangeAccountListener()
        binding?.btnFutureDays?.onFocusChangeListener =
            OnFocusChangeAccountListener()
    }

    private fun setupClickListeners() {
        // The type string is compared with "past" inside the dialog; any other value is handled as
        // future days.
        binding?.btnPastDays?.setOnClickListener { showDialog("past") }
        binding?.btnFutureDays?.setOnClickListener { showDialog("future") }
    }

    /**
     * Fades the back icon in and then moves focus to the past-days button; an exception from
     * requestFocus is swallowed.
     */
    fun requestFocusFirstItem() {
        showBackNavigation()
        try {
           binding?.btnPastDays?.requestFocus()
        } catch (e: Exception) {
        }
    }

    /**
     * Animates ivBack's alpha from 1 to 0 over 300 ms. The animation always starts at 1, so
     * calling this while the icon is already hidden makes it flash visible and fade again.
     */
    fun hideBackNavigation() {
        val fadeOutAnimator = ObjectAnimator.ofFloat(binding?.ivBack, "alpha", 1f, 0f)
        fadeOutAnimator.duration = 300
        fadeOutAnimator.start()
    }

    /**
     * Mirror of hideBackNavigation: alpha goes from 0 to 1 over 300 ms, starting at 0 whatever the
     * current alpha is.
     */
    fun showBackNavigation() {
        val fadeInAnimator = ObjectAnimator.ofFloat(binding?.ivBack, "alpha", 0f, 1f)
        fadeInAnimator.duration = 300
        fadeInAnimator.start()

    }


    /**
     * show() runs the dialog's onCreate, which builds its views and loads the stored count for
     * epgDaysType. The host shadow is then shown, and the dismiss listener hides it again.
     */
    fun showDialog(epgDaysType: String) {
        val cdd: CustomDialogSorting =
            CustomDialogSorting(requireActivity(), epgDaysType)
        // Cancelable, so the back key closes the dialog without saving, and the dismiss listener
        // still hides the shadow.
        cdd.setCancelable(true)
        cdd.show()
        try {
            if (contextt is SettingsActivity)
                (contextt as SettingsActivity).showDialogShadow()
        } catch (e: Exception) {
        }

        // Runs for every dismissal: submit, cancel or back. The shadow is hidden only when
        // contextt is a SettingsActivity, the same check used to show it.
        cdd.setOnDismissListener {
            try {
                if (contextt is SettingsActivity)
                    (contextt as SettingsActivity).hideDialogShadow()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Focus styling for the fragment's two buttons. A focused button gets white text and the
     * selected state; an unfocused one gets the theme's defaultColor and loses the selected state.
     */
    inner class OnFocusChangeAccountListener : View.OnFocusChangeListener {
        @SuppressLint("ResourceType")
        override fun onFocusChange(v: View?, hasFocus: Boolean) {
            // Assigned only in the unfocused branch; the focused branch uses white directly.
            val color: Int
            if (hasFocus) {
                when (v?.tag) {
                    "btn_past_days" -> {
                        binding?.btnPastDays?.setTextColor(
                            ResourcesCompat.getColor(resources, R.color.white, null)
                        )
                        binding?.btnPastDays?.isSelected = true
                    }

                    "btn_future_days" -> {
                        binding?.btnFutureDays?.setTextColor(
                            ResourcesCompat.getColor(resources, R.color.white, null)
                        )

                        binding?.btnFutureDays?.isSelected = true
                    }
                }
            } else {
                // Uses the fragment's context property rather than contextt, unlike the dialog's
                // listener.
                color = Common.getColorAccordingToTheme(context, R.attr.defaultColor)
                when (v?.tag) {
                    "btn_past_days" -> {
                        binding?.btnPastDays?.setTextColor(color)
                        binding?.btnPastDays?.isSelected = false
                    }

                    "btn_future_days" -> {
                        binding?.btnFutureDays?.setTextColor(color)
                        binding?.btnFutureDays?.isSelected = false
                    }
                }
            }
        }
    }

    /**
     * Inner class so the dialog can read contextt and write into the fragment's binding when it
     * submits.
     */
    inner class CustomDialogSorting(
        private val c: Activity, private val daysType: String
    ) : Dialog(c) {

        /**
         * All view fields stay null until onCreate runs on the first show().
         */
        var btnSubmit: LinearLayout? = null

        var btnCancel: LinearLayout? = null
        /**
         * Title text view; onCreate sets it to the past or future prompt.
         */
        var containerTop: TextView? = null
        var containerOne: LinearLayout? = null
        var containerTwo: LinearLayout? = null
        var containerThree: LinearLayout? = null
        var containerFour: LinearLayout? = null
        var containerFive: LinearLayout? = null
        var containerSix: LinearLayout? = null
        var containerSeven: LinearLayout? = null
        /**
         * Radio buttons for the counts 1 to 7. Only one should be checked at a time, and the
         * setSelectedEPGDayAs helpers keep that.
         */
        var rbOne: RadioButton? = null
        var rbTwo: RadioButton? = null
        var rbThree: RadioButton? = null
        var rbFour: RadioButton? = null
        var rbFive: RadioButton? = null
        var rbSix: RadioButton? = null
        var rbSeven: RadioButton? = null
        /**
         * Labels next to each radio; the row focus listener recolors them.
         */
        var tvOne: TextView? = null
        var tvTwo: TextView? = null
        var tvThree: TextView? = null
        var tvFour: TextView? = null
        var tvFive: TextView? = null
        var tvSix: TextView? = null
        var tvSeven: TextView? = null

        /**
         * Current pick. It is loaded from Common in onCreate, replaced by row clicks, and passed
         * to the Common setter on submit.
         */
        private var epgDays: Int? = null
        /**
         * Text written into the fragment subtitle on submit. It starts as the loaded count plus a
         * space, matching the fragment's format, and row clicks set a bare digit.
         */
        private var finalSortingSubtitleTextToUpdate: String = ""

        /**
         * Each setSelectedEPGDayAsN checks radio N and clears the other six, so exactly one of the
         * seven is checked after any call.
         */
        private fun setSelectedEPGDayAs1() {
            rbOne?.isChecked = true
            rbTwo?.isChecked = false
            rbThree?.isChecked = false
            rbFour?.isChecked = false
            rbFive?.isChecked = false
            rbSix?.isChecked = false
            rbSeven?.isChecked = false
        }

        private fun setSelectedEPGDayAs2() {
            rbOne?.isChecked = false
            rbTwo?.isChecked = true
            rbThree?.isChecked = false
            rbFour?.isChecked = false
            rbFive?.isChecked = false
            rbSix?.isChecked = false
            rbSeven?.isChecked = false
        }

        private fun setSelectedEPGDayAs3() {
            rbOne?.isChecked = false
            rbTwo?.isChecked = false
            rbThree?.isChecked = true
            rbFour?.isChecked = false
            rbFive?.isChecked = false
            rbSix?.isChecked = false
            rbSeven?.isChecked = false
        }

        private fun setSelectedEPGDayAs4() {
            rbOne?.isChecked = false
            rbTwo?.isChecked = false
            rbThree?.isChecked = false
            rbFour?.isChecked = true
            rbFive?.isChecked = false
            rbSix?.isChecked = false
            rbSeven?.isChecked = false
        }

        private fun setSelectedEPGDayAs5() {
            rbOne?.isChecked = false
            rbTwo?.isChecked = false
            rbThree?.isChecked = false
            rbFour?.isChecked = false
            rbFive?.isChecked = true
            rbSix?.isChecked = false
            rbSeven?.isChecked = false
        }

        private fun setSelectedEPGDayAs6() {
            rbOne?.isChecked = false
            rbTwo?.isChecked = false
            rbThree?.isChecked = false
            rbFour?.isChecked = false
            rbFive?.isChecked = false
            rbSix?.isChecked = true
            rbSeven?.isChecked = false
        }

        private fun setSelectedEPGDayAs7() {
            rbOne?.isChecked = false
            rbTwo?.isChecked = false
            rbThree?.isChecked = false
            rbFour?.isChecked = false
            rbFive?.isChecked = false
            rbSix?.isChecked = false
            rbSeven?.isChecked = true
        }

        /**
         * Runs once on the first show(). It finds the views, sets the button focus order, loads
         * the title and stored count, and then wires the row and button listeners.
         */
        public override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(R.layout.custom_layout_epg_days)
            // These casts throw if an id is missing or the view has a different type; nothing here
            // catches that.
            containerTop = findViewById<View>(R.id.container_top) as TextView
            btnSubmit = findViewById<View>(R.id.btn_submit) as LinearLayout
            btnCancel = findViewById<View>(R.id.btn_cancel) as LinearLayout

            containerOne = findViewById<View>(R.id.container_one) as LinearLayout
            rbOne = findViewById<View>(R.id.rb_one) as RadioButton
            tvOne = findViewById<View>(R.id.tv_one) as TextView

            containerTwo = findViewById<View>(R.id.container_two) as LinearLayout
            rbTwo = findViewById<View>(R.id.rb_two) as RadioButton
            tvTwo = findViewById<View>(R.id.tv_two) as TextView

            containerThree = findViewById<View>(R.id.container_three) as LinearLayout
            rbThree = findViewById<View>(R.id.rb_three) as RadioButton
            tvThree = findViewById<View>(R.id.tv_three) as TextView

            containerFour = findViewById<View>(R.id.container_four) as LinearLayout
            rbFour = findViewById<View>(R.id.rb_four) as RadioButton
            tvFour = findViewById<View>(R.id.tv_four) as TextView

            containerFive = findViewById<View>(R.id.container_five) as LinearLayout
            rbFive = findViewById<View>(R.id.rb_five) as RadioButton
            tvFive = findViewById<View>(R.id.tv_five) as TextView

            containerSix = findViewById<View>(R.id.container_six) as LinearLayout
            rbSix = findViewById<View>(R.id.rb_six) as RadioButton
            tvSix = findViewById<View>(R.id.tv_six) as TextView

            containerSeven = findViewById<View>(R.id.container_seven) as LinearLayout
            rbSeven = findViewById<View>(R.id.rb_seven) as RadioButton
            tvSeven = findViewById<View>(R.id.tv_seven) as TextView


            //RTL focus handling
            if (Common.isSelectedLocaleRTL(context)) {
                //buttons focus handling
                btnSubmit?.nextFocusRightId = R.id.btn_cancel
                // In RTL, pressing right moves from submit to cancel and pressing left moves from
                // cancel to submit. The other direction on each button points to itself, so
                // horizontal focus stays on the pair.
                btnSubmit?.nextFocusLeftId = R.id.btn_submit
                btnCancel?.nextFocusRightId = R.id.btn_cancel
                btnCancel?.nextFocusLeftId = R.id.btn_submit

            } else {
                //buttons focus handling
                btnSubmit?.nextFocusRightId = R.id.btn_submit
                // In LTR the directions are reversed: left moves from submit to cancel, right
                // moves from cancel to submit, and the remaining directions point to the button
                // itself.
                btnSubmit?.nextFocusLeftId = R.id.btn_cancel
                btnCancel?.nextFocusRightId = R.id.btn_submit
                btnCancel?.nextFocusLeftId = R.id.btn_cancel
            }

            // Only the exact string "past" selects the past title and count; any other type reads
            // the future count.
            if (daysType == "past") {
                containerTop?.text = getString(R.string.select_past_days)
                epgDays = Common.getEPGPastDays(contextt)

            } else {
                containerTop?.text = getString(R.string.select_future_days)
                epgDays = Common.getEPGFutureDays(contextt)
            }

            // A stored 3 gives "3 " and checks rbThree. A null count or one outside 1 to 7 checks
            // no radio, because the when has no else branch. epgDays keeps that value, so
            // submitting without a click writes it back unchanged.
            finalSortingSubtitleTextToUpdate = "${epgDays} "
            when (epgDays) {
                1 -> setSelectedEPGDayAs1()
                2 -> setSelectedEPGDayAs2()
                3 -> setSelectedEPGDayAs3()
                4 -> setSelectedEPGDayAs4()
                5 -> setSelectedEPGDayAs5()
                6 -> setSelectedEPGDayAs6()
                7 -> setSelectedEPGDayAs7()
            }


            //set focus change listeners
            containerOne?.onFocusChangeListener = OnFocusChangeAccountListener()
            // Each row gets an instance of the nested listener. It matches tags "container_one" to
            // "container_seven", so the layout tags must use those strings.
            containerTwo?.onFocusChangeListener = OnFocusChangeAccountListener()
            containerThree?.onFocusChangeListener = OnFocusChangeAccountListener()
            containerFour?.onFocusChangeListener = OnFocusChangeAccountListener()
            containerFive?.onFocusChangeListener = OnFocusChangeAccountListener()
            containerSix?.onFocusChangeListener = OnFocusChangeAccountListener()
            containerSeven?.onFocusChangeListener = OnFocusChangeAccountListener()


            // A row click updates the pick, the radio and the subtitle text together. Nothing is
            // stored until submit, so cancel discards the pick.
            containerOne?.setOnClickListener {
                epgDays = 1
                setSelectedEPGDayAs1()
                finalSortingSubtitleTextToUpdate = "1"
            }

            containerTwo?.setOnClickListener {
                epgDays = 2
                setSelectedEPGDayAs2()
                finalSortingSubtitleTextToUpdate = "2"
            }

            containerThree?.setOnClickListener {
                epgDays = 3
                setSelectedEPGDayAs3()
                finalSortingSubtitleTextToUpdate = "3"
            }

            containerFour?.setOnClickListener {
                epgDays = 4
                setSelectedEPGDayAs4()
                finalSortingSubtitleTextToUpdate = "4"
            }


            containerFive?.setOnClickListener {
                epgDays = 5
                setSelectedEPGDayAs5()
                finalSortingSubtitleTextToUpdate = "5"
            }

            containerSix?.setOnClickListener {
                epgDays = 6
                setSelectedEPGDayAs6()
                finalSortingSubtitleTextToUpdate = "6"
            }

            containerSeven?.setOnClickListener {
                epgDays = 7
                setSelectedEPGDayAs7()
                finalSortingSubtitleTextToUpdate = "7"
            }


            // Stores epgDays through the Common setter for the dialog's type, copies the pending
            // text into the fragment subtitle, raises the shared flag and dismisses. An exception
            // in any step skips the rest, including dismiss, so the dialog stays open.
            btnSubmit?.setOnClickListener {
                try {
                    if (daysType == "past") {
                        Common.setEPGPastDays(contextt, epgDays)
                        binding?.tvPastDaysSubtitle?.text = finalSortingSubtitleTextToUpdate
                    } else {
                        Common.setEPGFutureDays(contextt, epgDays)
                        binding?.tvFutureDaysSubtitle?.text = finalSortingSubtitleTextToUpdate
                    }

                    // Raised for both past and future changes; this code only sets it.
                    AppConst.shouldNotifyLiveSectionForSorting = true

                    dismiss()
                } catch (e: Exception) {
                }
            }

            // Only dismisses. The stored count was never written, so the next dialog reads the old
            // value from Common again.
            btnCancel?.setOnClickListener {
                try {
                    dismiss()
                } catch (e: Exception) {
                }
            }

        }

        /**
         * Separate class from the fragment's listener of the same name. It tints a row's radio and
         * label white when the row gains focus and with the theme's defaultColor when it loses
         * focus.
         */
        inner class OnFocusChangeAccountListener : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                try {
                    val color: Int
                    if (hasFocus) {
                        when (v?.tag) {

                            "container_one" -> {
                                // The non-null assertion throws when contextt is null. The outer
                                // try catches it and the row keeps its previous colors.
                                rbOne?.buttonTintList = ColorStateList.valueOf(
                                    ResourcesCompat.getColor(
                                        contextt?.resources!!,
                                        R.color.white,
                                        null
                                    )
                                )
                                if (tvOne != null) tvOne?.setTextColor(
                                    ResourcesCompat.getColor(
                                        contextt?.resources!!,
                                        R.color.white,
                                        null
                                    )
                                )
                            }

                            "container_two" -> {
                                rbTwo?.buttonTintList = ColorStateList.valueOf(
                                    ResourcesCompat.getColor(
                                        contextt?.resources!!,
                                        R.color.white,
                                        null
                                    )
                                )
                                if (tvTwo != null) tvTwo?.setTextColor(
                                    ResourcesCompat.getColor(
                                        contextt?.resources!!,
                                        R.color.white,
                                        null
                                    )
                                )
                            }

                            "container_three" -> {
                                rbThree?.buttonTintList = ColorStateList.valueOf(
                                    ResourcesCompat.getColor(
                                        contextt?.resources!!,
                                        R.color.white,
                                        null
                                    )
                                )
                                if (tvThree != null) tvThree?.setTextColor(
                                    ResourcesCompat.getColor(
                                        contextt?.resources!!,
                                        R.color.white,
                                        null
                                    )
                                )
                            }

                            "container_four" -> {
                                rbFour?.buttonTintList = ColorStateList.valueOf(
                                    ResourcesCompat.getColor(
                                        contextt?.resources!!,
                                        R.color.white,
                                        null
                                    )
                                )
                                if (tvFour != null) tvFour?.setTextColor(
                                    ResourcesCompat.getColor(
                                        contextt?.resources!!,
                                        R.color.white,
                                        null
                                    )
                                )
                            }

                            "container_five" -> {
                                rbFive?.buttonTintList = ColorStateList.valueOf(
                                    ResourcesCompat.getColor(
                                        contextt?.resources!!,
                                        R.color.white,
                                        null
                                    )
                                )
                                if (tvFive != null) tvFive?.setTextColor(
                                    ResourcesCompat.getColor(
                                        contextt?.resources!!,
                                        R.color.white,
                                        null
                                    )
                                )
                            }

                            "container_six" -> {
                                rbSix?.buttonTintList = ColorStateList.valueOf(
                                    ResourcesCompat.getColor(
                                        contextt?.resources!!,
                                        R.color.white,
                                        null
                                    )
                                )
                                if (tvSix != null) tvSix?.setTextColor(
                                    ResourcesCompat.getColor(
                                        contextt?.resources!!, R.color.white, null
                                    )
                                )
                            }

                            "container_seven" -> {
                                rbSeven?.buttonTintList = ColorStateList.valueOf(
                                    ResourcesCompat.getColor(
                                        contextt?.resources!!,
                                        R.color.white,
                                        null
                                    )
                                )
                                if (tvSeven != null) tvSeven?.setTextColor(
                                    ResourcesCompat.getColor(
                                        contextt?.resources!!, R.color.white, null
                                    )
                                )
                            }
                        }

                    } else {
                        // Theme color for the unfocused state, read once and applied to whichever
                        // row matches the tag.
                        color =
                            Common.getColorAccordingToTheme(contextt, R.attr.defaultColor)
                        // A view whose tag matches none of the seven strings leaves all colors
                        // unchanged.
                        when (v?.tag) {

                            "container_one" -> {
                                rbOne?.buttonTintList = ColorStateList.valueOf(color)
                                if (tvOne != null) tvOne?.setTextColor(color)
                            }

                            "container_two" -> {
                                rbTwo?.buttonTintList = ColorStateList.valueOf(color)
                                if (tvTwo != null) tvTwo?.setTextColor(color)
                            }

                            "container_three" -> {
                                rbThree?.buttonTintList = ColorStateList.valueOf(color)
                                if (tvThree != null) tvThree?.setTextColor(color)
                            }

                            "container_four" -> {
                                rbFour?.buttonTintList = ColorStateList.valueOf(color)
                                if (tvFour != null) tvFour?.setTextColor(color)
                            }

                            "container_five" -> {
                                rbFive?.buttonTintList = ColorStateList.valueOf(color)
                                if (tvFive != null) tvFive?.setTextColor(color)
                            }

                            "container_six" -> {
                                rbSix?.buttonTintList = ColorStateList.valueOf(color)
                                if (tvSix != null) tvSix?.setTextColor(color)
                            }

                            "container_seven" -> {
                                rbSeven?.buttonTintList = ColorStateList.valueOf(color)
                                if (tvSeven != null) tvSeven?.setTextColor(color)
                            }

                        }
                    }
                } catch (e: Exception) {
                }
            }
        }

    }


}
