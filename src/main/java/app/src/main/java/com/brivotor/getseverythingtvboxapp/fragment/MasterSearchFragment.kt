/*
 * Switches between the live, movies, series and programs result panes of a search screen, and
 * styles the search controls as they gain and lose focus. When screenNo2_dpadUP is called with
 * true, it moves screenNumber back by one. It then shows only the pane named by
 * currentlySelectedTab, resets that pane's list to its first row, and puts focus on that tab's
 * header. The inner focus listener scales the search orb up or down and calls the handler for each
 * tab header. It paints a focused header white and an unfocused one with the themed tab text
 * color. Views are reached only through the nullable binding, and each step stops quietly when
 * that binding is null.
 */
package com.brivotor.getseverythingtvboxapp.fragment

import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.adapter.LeftSideChannelsSearch
import com.brivotor.getseverythingtvboxapp.adapter.MasterSearchAdapter
import com.brivotor.getseverythingtvboxapp.adapter.RightSideProgramsSearch
import com.brivotor.getseverythingtvboxapp.databinding.FragmentMasterSearchBinding
import com.brivotor.getseverythingtvboxapp.utils.Common
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date

class MasterSearchFragment : Fragment() {
    var adapterSearchedRecordsLive: MasterSearchAdapter? = null
    var adapterSearchedRecordsSeries: MasterSearchAdapter? = null
    var adapterSearchedRecordsMovies: MasterSearchAdapter? = null
    var adapterLeftSideChannelsSearch: LeftSideChannelsSearch? = null
    var adapterRightSideProgramsSearch: RightSideProgramsSearch? = null
    var layoutManagerSearchedRecords: RecyclerView.LayoutManager? = null

    var unad: String? = null
    var ukd: String? = null
    private var currentlySelectedTab: String = ""
    /**
     * lateinit, so reading it before the search field first gains focus throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var isTabSelectedAlready: String

    var fadeIn: Animation? = null

    /**
     * screenNo2_dpadUP lowers this by one on every call made with true, whether or not a pane is
     * then restored.
     */
    var screenNumber: Int = 0

    /**
     * Theme color lookup uses this when set and otherwise falls back to the fragment's own
     * context.
     */
    private var contextt: Context? = null
    var elv: String? = null
    var fmw: String? = null

    /**
     * Every view access goes through safe calls on this, so while it is null the view updates are
     * skipped.
     */
    var binding: FragmentMasterSearchBinding? = null
    var df: DateFormat? = null
    var fr: SimpleDateFormat? = null
    var dt: Date? = null

    companion object {
    }

    /**
     * Does nothing when called with false.
     */
    fun screenNo2_dpadUP(boolean: Boolean) {
        if (boolean) {
            // The decrement runs before the tab is checked, so an unmatched tab still lowers the
            // count, for example from 2 to 1, without moving focus.
            screenNumber--

            val firstItemView: View

            // Matching is on exact lowercase strings, and the initial empty value falls to the
            // else branch.
            when (currentlySelectedTab) {
                "live" -> {
                    binding?.rvSearchedRecordsLive?.visibility = View.VISIBLE
                    binding?.rvSearchedRecordsLive?.setSelectedPosition(0)
                    binding?.rvSearchedRecordsMovies?.visibility = View.GONE
                    binding?.rvSearchedRecordsSeries?.visibility = View.GONE
                    // Hiding the other three panes leaves exactly one pane visible.
                    binding?.containerPrograms?.visibility = View.GONE
                    // If binding is null, the method returns here, after the decrement but before
                    // any focus change.
                    firstItemView = binding?.tabbLive ?: return
                }

                "movies" -> {
                    binding?.rvSearchedRecordsMovies?.visibility = View.VISIBLE
                    binding?.rvSearchedRecordsMovies?.setSelectedPosition(0)
                    binding?.rvSearchedRecordsLive?.visibility = View.GONE
                    binding?.rvSearchedRecordsSeries?.visibility = View.GONE
                    binding?.containerPrograms?.visibility = View.GONE
                    firstItemView = binding?.tabbMovies ?: return
                }

                "series" -> {
                    binding?.rvSearchedRecordsSeries?.visibility = View.VISIBLE
                    binding?.rvSearchedRecordsSeries?.setSelectedPosition(0)
                    binding?.rvSearchedRecordsLive?.visibility = View.GONE
                    binding?.rvSearchedRecordsMovies?.visibility = View.GONE
                    binding?.containerPrograms?.visibility = View.GONE
                    firstItemView = binding?.tabbSeries ?: return
                }

                "programs" -> {
                    binding?.containerPrograms?.visibility = View.VISIBLE
                    // The programs pane holds two lists, so both the channel list and the program
                    // list go back to row 0.
                    binding?.rvProgramChannel?.setSelectedPosition(0)
                    binding?.rvPrograms?.setSelectedPosition(0)
                    binding?.rvSearchedRecordsLive?.visibility = View.GONE
                    binding?.rvSearchedRecordsMovies?.visibility = View.GONE
                    binding?.rvSearchedRecordsSeries?.visibility = View.GONE
                    firstItemView = binding?.tabbPrograms ?: return
                }

                else -> {
                    return
                }
            }
            // Focus lands on the tab header, not on the list that was just shown.
            firstItemView.requestFocus()
        }
    }

    inner class OnFocusChangeAccountListener : View.OnFocusChangeListener {
        override fun onFocusChange(view: View, focus: Boolean) {

            // On every path that reaches setTextColor, both values are assigned exactly once; the
            // orb and search-field branches return first and change no text color.
            val selColor: Int
            val tab: TextView
            if (focus) {
                when (view.id) {
                    R.id.search_orb -> {
                        // Scales the orb by 1.2 on both axes, and the lost-focus branch returns it
                        // to 1.0.
                        performScaleXAnimation(1.2f, view)
                        performScaleYAnimation(1.2f, view)
                        return
                    }
                    R.id.et_search -> {
                        // Clears isTabSelectedAlready and calls pauseRecyclerviewAnimation(true).
                        isTabSelectedAlready = ""
                        pauseRecyclerviewAnimation(true)
                        return
                    }
                    R.id.tabb_live -> {
                        // The tab handler runs before the binding check, so it still runs even
                        // when the header cannot be recolored.
                        liveTabSelected()
                        tab = binding?.tabbLive ?: return
                        selColor = ResourcesCompat.getColor(resources, R.color.white, null)
                    }
                    R.id.tabb_movies -> {
                        movieTabSelected()
                        tab = binding?.tabbMovies ?: return
                        selColor = ResourcesCompat.getColor(resources, R.color.white, null)
                    }
                    R.id.tabb_series -> {
                        seriesTabSelected()
                        tab = binding?.tabbSeries ?: return
                        selColor = ResourcesCompat.getColor(resources, R.color.white, null)
                    }
                    R.id.tabb_programs -> {
                        programsTabSelected()
                        tab = binding?.tabbPrograms ?: return
                        selColor = ResourcesCompat.getColor(resources, R.color.white, null)
                    }
                    else -> return
                }
            } else {
                // The color is resolved before the branch, so all four tab headers share one
                // unfocused color.
                selColor = Common.getColorAccordingToTheme(contextt ?: context, R.attr.tabTextColor)
                when (view.id) {
                    R.id.search_orb -> {
                        performScaleXAnimation(1.0f, view)
                        performScaleYAnimation(1.0f, view)
                        return
                    }
                    R.id.tabb_live -> {
                        // Only the lost-focus path changes isSelected here; the gained-focus
                        // branches leave it to the tab handlers.
                        binding?.tabbLive?.isSelected = false
                        tab = binding?.tabbLive ?: return
                    }
                    R.id.tabb_movies -> {
                        binding?.tabbMovies?.isSelected = false
                        tab = binding?.tabbMovies ?: return
                    }
                    R.id.tabb_series -> {
                        binding?.tabbSeries?.isSelected = false
                        tab = binding?.tabbSeries ?: return
                    }
                    R.id.tabb_programs -> {
                        binding?.tabbPrograms?.isSelected = false
                        tab = binding?.tabbPrograms ?: return
                    }
                    else -> return
                }
            }

            // Every path that reaches this line has a tab and a color, so the header is always
            // recolored here.
            tab.setTextColor(selColor)
        }

        /**
         * A single-value ofFloat starts from the view's current scale, so a reversal in the middle
         * of an animation eases from wherever the view is over 300 ms.
         */
        private fun performScaleXAnimation(scale: Float, view: View) {
            val heightScaleAnimation = ObjectAnimator.ofFloat(view, "scaleX", scale)
            heightScaleAnimation.duration = 300
            heightScaleAnimation.start()

        }

        private fun performScaleYAnimation(scale: Float, view: View) {
            val widthScaleAnimation = ObjectAnimator.ofFloat(view, "scaleY", scale)
            widthScaleAnimation.duration = 300
            widthScaleAnimation.start()
        }
    }

    fun ux(): Int = 0
}
