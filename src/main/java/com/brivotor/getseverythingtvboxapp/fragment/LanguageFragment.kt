/*
 * Shows a remote-friendly list of languages and preselects the one stored in the host activity's
 * shared preferences. onCreateView inflates the binding and reads the stored language, then
 * setLanguagesAdapter fills the list, finds that language's index and configures the
 * DpadRecyclerView's alignment, scrolling and focus. requestFocusFirstItem fades in the back arrow
 * and moves focus to the stored language, while hideBackNavigation fades the arrow out. The
 * selected index is shared by both lookups and stays 0 when nothing matches.
 */
package com.brivotor.getseverythingtvboxapp.fragment

import com.rubensousa.dpadrecyclerview.ExtraLayoutSpaceStrategy
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.brivotor.getseverythingtvboxapp.activity.SettingsActivity
import com.brivotor.getseverythingtvboxapp.adapter.LanguageAdapter
import com.brivotor.getseverythingtvboxapp.databinding.FragmentLanguageBinding
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.brivotor.getseverythingtvboxapp.utils.Common
import com.rubensousa.dpadrecyclerview.DpadRecyclerView
import com.rubensousa.dpadrecyclerview.ParentAlignment

class LanguageFragment : Fragment() {

    private var languageAdapter: LanguageAdapter? = null
    private val languageList = arrayListOf<String>()
    private var binding: FragmentLanguageBinding? = null
    /**
     * Empty until onCreateView reads the preference, and matched against list entries by exact,
     * case-sensitive string comparison.
     */
    private var selectedLanguage: String = ""
    /**
     * Stays 0 when no entry matches, so an unknown stored name selects "English", the first entry.
     */
    private var positionToSelect: Int = 0
    private fun setLanguagesAdapter() {
        languageList.clear()
        languageList.add("English")
        languageList.add("Polish")
        languageList.add("Portuguese")
        languageList.add("Turkish")
        languageList.add("Croatian")
        languageList.add("Spanish")
        languageList.add("Arabic")
        languageList.add("French")
        languageList.add("German")
        languageList.add("Italian")
        languageList.add("Romanian")
        languageList.add("Hungary")
        languageList.add("Albanian")
        languageList.add("Korean")
        languageList.add("Hebrew")
        languageList.add("Ukrainian")
        languageList.add("Malay")
        languageList.add("Dutch")
        languageList.add("Indonesian")
        languageList.add("Swedish")

        // Linear search where the first match wins; it must run before the adapter is built
        // because the adapter receives this index.
        for (i in 0 until languageList.size) {
            if (languageList[i] == selectedLanguage) {
                positionToSelect = i
                break
            }
        }

        languageAdapter = LanguageAdapter(requireContext() , languageList , positionToSelect)

        // Lays out items before the focused one for up to half the list's width and none past its
        // end; the !! throws if the binding or list is gone when layout runs.
        binding?.rvLanguage?.setExtraLayoutSpaceStrategy(object : ExtraLayoutSpaceStrategy {
            override fun calculateStartExtraLayoutSpace(state: RecyclerView.State): Int {
                return binding?.rvLanguage?.width!!/2
            }

            override fun calculateEndExtraLayoutSpace(state: RecyclerView.State): Int {
                return 0
            }
        })
        val offset = Common.convertPixeltoDp(0, requireContext())
        // Keeps the focused item at the middle of the list (fraction 0.5, enabled) with a zero
        // offset.
        val windowInsetsStrategy : ParentAlignment = ParentAlignment(
            ParentAlignment.Edge.MIN,
            offset,
            0.5f,
            true,
            false
        )
        binding?.apply {

            rvLanguage.setParentAlignment(windowInsetsStrategy , true)

            val interpolator = LinearInterpolator()
            // Every smooth scroll uses linear easing and a fixed 200 ms, ignoring the rate and
            // duration passed in.
            rvLanguage.setSmoothScrollBehavior(object : DpadRecyclerView.SmoothScrollByBehavior {
                override fun configSmoothScrollByInterpolator(rate: Int, duration: Int): Interpolator {
                    return interpolator
                }

                override fun configSmoothScrollByDuration(rate: Int, duration: Int): Int {
                    return 200
                }
            })
            rvLanguage.setHasFixedSize(true)
            // Focus cannot leave the list through either its front or its back end.
            rvLanguage.setFocusOutAllowed(false, false)
            rvLanguage.adapter = languageAdapter
            rvLanguage.addOnLayoutCompletedListener(object : DpadRecyclerView.OnLayoutCompletedListener {
                override fun onLayoutCompleted(state: RecyclerView.State) {

                }

            })
        }
    }
    fun requestFocusFirstItem(){
        showBackNavigation()
        try {
           // Repeats the lookup so focus follows the current selectedLanguage; any exception is
           // swallowed and focus is simply not moved.
           for (i in 0 until languageList.size) {
                if (languageList[i] == selectedLanguage) {
                    positionToSelect = i
                    break
                }
            }
            binding?.rvLanguage?.requestFocus()
            // Focus is requested first, then the list selects the matched row.
            binding?.rvLanguage?.setSelectedPosition(positionToSelect)

        } catch (e: Exception) {
        }

    }

    fun showBackNavigation(){
        val arrowBack = binding?.ivBack
        // Animates the arrow's alpha from fully transparent to opaque over 300 ms.
        val fadeAnimator = ObjectAnimator.ofFloat(arrowBack, "alpha", 0f, 1f)

        // Set the animator's duration
        fadeAnimator.duration = 300

        fadeAnimator.start()
    }
    fun hideBackNavigation(){
        val arrowBack = binding?.ivBack

        // Create an ObjectAnimator to animate the "alpha" property
        val fadeAnimator = ObjectAnimator.ofFloat(arrowBack, "alpha", 1f, 0f)

        // Set the animator's duration
        fadeAnimator.duration = 300

        fadeAnimator.start()
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentLanguageBinding.inflate(inflater, container, false)
        // The cast requires a SettingsActivity host; a null result becomes "", which matches no
        // entry and leads to index 0.
        selectedLanguage =
            (context as SettingsActivity).sharedPrefs?.getString(
                AppConst.LOGIN_PREF_SELECTED_LANGUAGE,
                AppConst.DEFAULT_LANGUAGE
            ) ?: ""
        // Must follow the preference read, since the index search uses selectedLanguage.
        setLanguagesAdapter()
        return binding?.root
    }
}
