/*
 * Shows a settings screen with three buttons (live, movies and series), each with a subtitle
 * naming its stored sort order, and lets the user change that order through a dialog. onCreateView
 * reads the three stored codes through Common, turns each into subtitle text and wires the click
 * and focus listeners. A click opens CustomDialogSorting for one section type. The dialog checks
 * the radio button for the stored code and tracks the user's pick. On submit it writes the code
 * back through Common, raises the matching AppConst flag and updates the fragment's subtitle
 * through the shared binding. When the host is SettingsActivity, it is asked to show a shadow
 * while the dialog is open and to hide it on dismiss.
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
import androidx.fragment.app.Fragment
import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.activity.SettingsActivity
import com.brivotor.getseverythingtvboxapp.databinding.FragmentSortingBinding
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.brivotor.getseverythingtvboxapp.utils.Common
import androidx.core.content.res.ResourcesCompat

class SortingFragment() : Fragment() {
    /**
     * Set in onCreateView and also read by the dialog's submit handler, so a new subtitle reaches
     * this fragment's views. While it is null, every binding?. call is a no-op.
     */
    private var binding: FragmentSortingBinding? = null
    /**
     * Host context stored in onAttach and filled again in onCreateView if still null. The Common
     * reads and writes, the SettingsActivity shadow calls and the dialog's colour lookups all use
     * it.
     */
    private var contextt: Context? = null
    /**
     * Used only in onCreateView to pick subtitle text. Submit does not update these three fields,
     * and the dialog reads the stored value again when it opens.
     */
    private var liveSort: String = ""
    private var moviesSort: String = ""
    private var seriesSort: String = ""
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            contextt = context
        } catch (ignored: Exception) {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated before the subtitle steps, because every binding?. write below needs it. Its
        // root is what this method returns.
        binding = FragmentSortingBinding.inflate(inflater, container, false)
        try {
            // Fallback for when onAttach left no context, so the Common lookups below still
            // receive one.
            if (contextt == null && context != null) {
                contextt = context
            }
        } catch (ignored: Exception) {
        }
        // Sort codes: "1" recently added, "2" A - Z, "3" Z - A, anything else default
        liveSort = Common.getLiveSubCatSort(contextt)!!
        if (liveSort == "1") {
            binding?.tvLiveSubtitle?.text = getString(R.string.recently_added)
        } else if (liveSort == "2") {
            binding?.tvLiveSubtitle?.text = "A - Z"
        } else if (liveSort == "3") {
            binding?.tvLiveSubtitle?.text = "Z - A"
        } else {
            binding?.tvLiveSubtitle?.text = getString(R.string.defaultt)
        }
        // Same code-to-text mapping as the live section, applied to the movies subtitle.
        moviesSort = Common.getVODSubCatSort(contextt)!!
        if (moviesSort == "1") {
            binding?.tvMoviesSubtitle?.text = getString(R.string.recently_added)
        } else if (moviesSort == "2") {
            binding?.tvMoviesSubtitle?.text = "A - Z"
        } else if (moviesSort == "3") {
            binding?.tvMoviesSubtitle?.text = "Z - A"
        } else {
            binding?.tvMoviesSubtitle?.text = getString(R.string.defaultt)
        }
        // Same mapping again, for the series subtitle.
        seriesSort = Common.getSeriesSubCatSort(contextt)!!
        if (seriesSort == "1") {
            binding?.tvSeriesSubtitle?.text = getString(R.string.recently_added)
        } else if (seriesSort == "2") {
            binding?.tvSeriesSubtitle?.text = "A - Z"
        } else if (seriesSort == "3") {
            binding?.tvSeriesSubtitle?.text = "Z - A"
        } else {
            binding?.tvSeriesSubtitle?.text = getString(R.string.defaultt)
        }
        // Both setup calls work through binding, so they must run after inflate.
        setOnClickListeners()
        setupFocusChangeListener()
        return binding?.root
    }

    /**
     * Each button passes a fixed type string. The dialog compares against these exact strings, so
     * "live", "movies" and "series" must match its checks.
     */
    private fun setOnClickListeners() {
        binding?.apply {
            btnLive?.setOnClickListener {
                showSortingDialog("live")
            }
            btnMovies?.setOnClickListener {
                showSortingDialog("movies")
            }
            btnSeries?.setOnClickListener {
                showSortingDialog("series")
            }
        }
    }

    /**
     * Opens the sorting dialog for one section type. If the host is SettingsActivity, it also dims
     * the screen with showDialogShadow and undoes that from the dismiss listener. Because the
     * dialog is cancelable, the dismiss listener runs after submit, the cancel button, back or an
     * outside touch alike, so the shadow is always cleared.
     */
    fun showSortingDialog(type: String) {
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity.
        val activity: Activity = requireActivity()
        val cdd = CustomDialogSorting(activity, type)
        cdd.setCancelable(true)
        cdd.show()

        try {
            // The type check keeps the cast from failing when the fragment sits in a different
            // activity.
            if (contextt is SettingsActivity) {
                (contextt as SettingsActivity).showDialogShadow()
            }
        } catch (e: Exception) {

        }

        cdd.setOnDismissListener {
            try {
                if (contextt is SettingsActivity) {
                    (contextt as SettingsActivity).hideDialogShadow()
                }
            } catch (e: Exception) {

            }
        }
    }



    /**
     * Inner so its handlers can reach the fragment's contextt and binding. type selects which
     * stored code is read in onCreate and written on submit. With an unknown type, sorting stays
     * empty, so the default row is checked, and submit writes nothing but still dismisses.
     */
    inner class CustomDialogSorting(private val c: Activity, private val type: String) : Dialog(c) {
        var btnCancel: LinearLayout? = null
        var btnSubmit: LinearLayout? = null
        var containerAscending: LinearLayout? = null
        var containerDefault: LinearLayout? = null
        var containerDescending: LinearLayout? = null
        var containerRecentlyAdded: LinearLayout? = null
        var containerTitle: TextView? = null
        var rbAscending: RadioButton? = null
        var rbDefault: RadioButton? = null
        var rbDescending: RadioButton? = null
        var rbRecentlyAdded: RadioButton? = null
        var tvAscending: TextView? = null
        var tvDefault: TextView? = null
        var tvDescending: TextView? = null
        var tvRecentlyAdded: TextView? = null
        /**
         * Code of the currently chosen row. It starts as the stored code, each row click replaces
         * it, and submit stores it.
         */
        private var sorting: String = ""
        /**
         * Subtitle text that submit copies to the fragment's button. Every row click keeps it in
         * step with sorting.
         */
        private var finalSortingSubtitleTextToUpdate: String = ""

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Views are looked up only after setContentView, because before that findViewById
            // finds nothing.
            setContentView(R.layout.custom_layout_sorting)
            btnSubmit = findViewById(R.id.btn_submit)
            btnCancel = findViewById(R.id.btn_cancel)
            containerTitle = findViewById(R.id.container_top)
            containerDefault = findViewById(R.id.container_default)
            rbDefault = findViewById(R.id.rb_default)
            tvDefault = findViewById(R.id.tv_default)
            containerRecentlyAdded = findViewById(R.id.container_recently_added)
            rbRecentlyAdded = findViewById(R.id.rb_recently_added)
            tvRecentlyAdded = findViewById(R.id.tv_recently_added)
            containerAscending = findViewById(R.id.container_ascending)
            rbAscending = findViewById(R.id.rb_ascending)
            tvAscending = findViewById(R.id.tv_ascending)
            containerDescending = findViewById(R.id.container_descending)
            rbDescending = findViewById(R.id.rb_descending)
            tvDescending = findViewById(R.id.tv_descending)
            containerTitle?.setText(getString(R.string.sort))
            // The stored code is read again here rather than taken from the fragment's fields, so
            // a value saved by an earlier submit shows up the next time the dialog opens.
            if (type == "live") {
                sorting = Common.getLiveSubCatSort(contextt)!!
            } else if (type == "movies") {
                sorting = Common.getVODSubCatSort(contextt)!!
            } else if (type == "series") {
                sorting = Common.getSeriesSubCatSort(contextt)!!
            }
            // Example: a stored "3" checks only the descending button, and an empty or unknown
            // code checks the default one.
            if (sorting == "1") {
                setSortingAsRecentlyAdded()
            } else if (sorting == "2") {
                setSortingAsAscendingOrder()
            } else if (sorting == "3") {
                setSortingAsDescendingOrder()
            } else {
                setSortingAsDefault()
            }
            // Submitting without picking another option keeps the current subtitle
            finalSortingSubtitleTextToUpdate = when (sorting) {
                "1" -> getString(R.string.recently_added); "2" -> "A - Z"; "3" -> "Z - A"; else -> getString(R.string.defaultt)
            }

            // Each row gets its own listener instance. The listener tells rows apart by view tag,
            // so the layout's tags must equal the strings it compares.
            containerDefault?.onFocusChangeListener = OnFocusChangeAccountListener()
            containerRecentlyAdded?.onFocusChangeListener = OnFocusChangeAccountListener()
            containerAscending?.onFocusChangeListener = OnFocusChangeAccountListener()
            containerDescending?.onFocusChangeListener = OnFocusChangeAccountListener()

            // Row clicks only change the pending choice and the checked button. Nothing is stored
            // until submit.
            containerDefault?.setOnClickListener {
                // Default is stored as "0", which every reader here handles through its else
                // branch.
                sorting = "0"
                setSortingAsDefault()
                finalSortingSubtitleTextToUpdate = getString(R.string.defaultt)
            }
            containerRecentlyAdded?.setOnClickListener {
                sorting = "1"
                setSortingAsRecentlyAdded()
                finalSortingSubtitleTextToUpdate = getString(R.string.recently_added)
            }
            containerAscending?.setOnClickListener {
                sorting = "2"
                setSortingAsAscendingOrder()
                finalSortingSubtitleTextToUpdate = "A - Z"
            }
            containerDescending?.setOnClickListener {
                sorting = "3"
                setSortingAsDescendingOrder()
                finalSortingSubtitleTextToUpdate = "Z - A"
            }
            // Writes the pending code for this dialog's type, sets that section's AppConst flag
            // and updates its subtitle, then dismisses. The flag is raised on every submit, even
            // when the code is unchanged. An exception before dismiss() is swallowed and leaves
            // the dialog open.
            btnSubmit?.setOnClickListener {
                try {
                    if (type == "live") {
                        Common.setLiveSubCatSort(sorting, contextt)
                        AppConst.shouldNotifyLiveSectionForSorting = true
                        binding?.tvLiveSubtitle?.text = finalSortingSubtitleTextToUpdate
                    } else if (type == "movies") {
                        Common.setVODSubCatSort(sorting, contextt)
                        binding?.tvMoviesSubtitle?.text = finalSortingSubtitleTextToUpdate
                        AppConst.shouldNotifyMoviesSectionForSorting = true
                    } else if (type == "series") {
                        Common.setSeriesSubCatSort(sorting, contextt)
                        AppConst.shouldNotifySeriesSectionForSorting = true
                        binding?.tvSeriesSubtitle?.text = finalSortingSubtitleTextToUpdate
                    }
                    // Dismissing fires the listener set in showSortingDialog, which hides the
                    // host's shadow.
                    dismiss()
                } catch (ignored: Exception) {
                }
            }
            btnCancel?.setOnClickListener {
                try {
                    dismiss()
                } catch (ignored: Exception) {
                }
            }
        }

        /**
         * Each of the four setters checks one button and clears the other three, so exactly one
         * stays checked whichever path called it.
         */
        private fun setSortingAsRecentlyAdded() {
            rbRecentlyAdded?.isChecked = true
            rbDefault?.isChecked = false
            rbAscending?.isChecked = false
            rbDescending?.isChecked = false
        }

        private fun setSortingAsDefault() {
            rbRecentlyAdded?.isChecked = false
            rbDefault?.isChecked = true
            rbAscending?.isChecked = false
            rbDescending?.isChecked = false
        }

        private fun setSortingAsAscendingOrder() {
            rbRecentlyAdded?.isChecked = false
            rbDefault?.isChecked = false
            rbAscending?.isChecked = true
            rbDescending?.isChecked = false
        }

        private fun setSortingAsDescendingOrder() {
            rbRecentlyAdded?.isChecked = false
            rbDefault?.isChecked = false
            rbAscending?.isChecked = false
            rbDescending?.isChecked = true
        }

        /**
         * Colours a dialog row by its view tag. On focus, the row's radio tint and its label turn
         * white; on focus loss, both take the theme's text colour from Common. The if chain sets
         * the tint as a side effect and yields the label colour, which the when below applies to
         * the matching label. The handler returns early for a tag matching none of the four rows,
         * and for a focused row whose label view is missing.
         */
        inner class OnFocusChangeAccountListener : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                try {
                    // textColor takes the last expression of whichever branch runs.
                    val textColor: Int = if (hasFocus) {
                        if (v?.tag == "container_default") {
                            rbDefault?.buttonTintList = ColorStateList.valueOf(
                                ResourcesCompat.getColor(
                                    contextt!!.resources,
                                    R.color.white,
                                    null
                                )
                            )
                            if (tvDefault == null) {
                                return
                            }
                            ResourcesCompat.getColor(
                                contextt!!.resources,
                                R.color.white,
                                null
                            )
                        } else if (v?.tag == "container_recently_added") {
                            rbRecentlyAdded?.buttonTintList = ColorStateList.valueOf(
                                ResourcesCompat.getColor(
                                    contextt!!.resources,
                                    R.color.white,
                                    null
                                )
                            )
                            if (tvRecentlyAdded == null) {
                                return
                            }
                            ResourcesCompat.getColor(
                                contextt!!.resources,
                                R.color.white,
                                null
                            )
                        } else if (v?.tag == "container_ascending") {
                            rbAscending?.buttonTintList = ColorStateList.valueOf(
                                ResourcesCompat.getColor(
                                    contextt!!.resources,
                                    R.color.white,
                                    null
                                )
                            )
                            if (tvAscending == null) {
                                return
                            }
                            ResourcesCompat.getColor(
                                contextt!!.resources,
                                R.color.white,
                                null
                            )
                        } else if (v?.tag != "container_descending") {
                            return
                        } else {
                            rbDescending?.buttonTintList = ColorStateList.valueOf(
                                ResourcesCompat.getColor(
                                    contextt!!.resources,
                                    R.color.white,
                                    null
                                )
                            )
                            if (tvDescending == null) {
                                return
                            }
                            ResourcesCompat.getColor(
                                contextt!!.resources,
                                R.color.white,
                                null
                            )
                        }
                    } else {
                        // Looked up once before the tag tests, since every unfocused row uses the
                        // same colour.
                        val containerBackground = Common.getColorAccordingToTheme(
                            contextt,
                            R.attr.textColor
                        )
                        if (v?.tag == "container_default") {
                            rbDefault?.buttonTintList = ColorStateList.valueOf(containerBackground)
                            containerBackground
                        } else if (v?.tag == "container_recently_added") {
                            rbRecentlyAdded?.buttonTintList =
                                ColorStateList.valueOf(containerBackground)
                            containerBackground
                        } else if (v?.tag == "container_ascending") {
                            rbAscending?.buttonTintList =
                                ColorStateList.valueOf(containerBackground)
                            containerBackground
                        } else if (v?.tag != "container_descending") {
                            return
                        } else {
                            rbDescending?.buttonTintList =
                                ColorStateList.valueOf(containerBackground)
                            containerBackground
                        }
                    }
                    when (v?.tag) {
                        "container_default" -> {
                            tvDefault?.setTextColor(textColor)
                        }

                        "container_recently_added" -> {
                            tvRecentlyAdded?.setTextColor(textColor)
                        }

                        "container_ascending" -> {
                            tvAscending?.setTextColor(textColor)
                        }

                        "container_descending" -> {
                            tvDescending?.setTextColor(textColor)
                        }
                    }
                } catch (ignored: Exception) {
                }
            }
        }
    }

    /**
     * The three buttons share one listener type, which tells them apart by tag.
     */
    private fun setupFocusChangeListener() {
        binding?.btnLive?.onFocusChangeListener = OnFocusChangeAccountListener()
        binding?.btnMovies?.onFocusChangeListener = OnFocusChangeAccountListener()
        binding?.btnSeries?.onFocusChangeListener = OnFocusChangeAccountListener()
    }

    /**
     * Fragment-level listener with the same name as the dialog's. On focus, the button gets white
     * text and is marked selected. On focus loss, it gets the theme's text colour and selected is
     * cleared. Tags other than btn_live, btn_movies and btn_series leave the view unchanged.
     */
    inner class OnFocusChangeAccountListener : View.OnFocusChangeListener {
        @SuppressLint("ResourceType")
        override fun onFocusChange(v: View?, hasFocus: Boolean) {
            if (hasFocus) {
                if (v?.tag == "btn_live") {
                    binding?.btnLive?.setTextColor(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.white,
                            null
                        )
                    )
                    binding?.btnLive?.isSelected = true
                } else if (v?.tag == "btn_movies") {
                    binding?.btnMovies?.setTextColor(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.white,
                            null
                        )
                    )
                    binding?.btnMovies?.isSelected = true
                } else if (v?.tag == "btn_series") {
                    binding?.btnSeries?.setTextColor(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.white,
                            null
                        )
                    )
                    binding?.btnSeries?.isSelected = true
                }
            } else {
                val colorAccordingToTheme =
                    Common.getColorAccordingToTheme(context, R.attr.textColor)
                if (v?.tag == "btn_live") {
                    binding?.btnLive?.setTextColor(colorAccordingToTheme)
                    binding?.btnLive?.isSelected = false
                } else if (v?.tag == "btn_movies") {
                    binding?.btnMovies?.setTextColor(colorAccordingToTheme)
                    binding?.btnMovies?.isSelected = false
                } else if (v?.tag == "btn_series") {
                    binding?.btnSeries?.setTextColor(colorAccordingToTheme)
                    binding?.btnSeries?.isSelected = false
                }
            }
        }
    }

    /**
     * Fades the back icon from transparent to opaque over 300 ms, and hideBackNavigation below
     * does the reverse. Each animation starts from a fixed alpha, so calling one while the other
     * runs makes the icon jump to that start value first.
     */
    fun showBackNavigation() {
        val animation = ObjectAnimator.ofFloat(
            binding?.ivBack,
            "alpha",
            0.0f,
            1.0f
        )
        animation.duration = 300
        animation.start()
    }

    fun hideBackNavigation() {
        val animation = ObjectAnimator.ofFloat(
            binding?.ivBack,
            "alpha",
            1.0f,
            0.0f
        )
        animation.duration = 300
        animation.start()
    }

    /**
     * Moves focus into this screen: it fades in the back icon and focuses the live button. Through
     * the fragment's focus listener, that focus turns the live button white and marks it selected.
     */
    fun requestFocusFirstItem() {
        showBackNavigation()
        try {
            binding?.btnLive?.requestFocus()
        } catch (e: Exception) {

        }
    }
}
