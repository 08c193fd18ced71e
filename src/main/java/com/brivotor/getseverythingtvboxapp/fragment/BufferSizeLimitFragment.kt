/*
 * Lists fixed buffer-size choices in a D-pad list and preselects the one that matches the stored
 * preference. It also lets the host refocus that choice and fade the back arrow in or out.
 * onCreateView inflates the binding and then fills the list. requestFocusFirstItem depends on that
 * list, so it only finds a match after the view exists. The list, the stored value and the chosen
 * index are shared fields, and each method that reads the preference rewrites them. The hosting
 * context must be a SettingsActivity with non-null sharedPrefs, or the cast or the !! throws.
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
import com.brivotor.getseverythingtvboxapp.adapter.BufferSizeLimitAdapter
import com.brivotor.getseverythingtvboxapp.databinding.FragmentBufferSizeLimitBinding
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.brivotor.getseverythingtvboxapp.utils.Common
import com.rubensousa.dpadrecyclerview.DpadRecyclerView
import com.rubensousa.dpadrecyclerview.ParentAlignment

class BufferSizeLimitFragment : Fragment() {

    private var binding: FragmentBufferSizeLimitBinding? = null

    private var adapterBufferSizeLimit: BufferSizeLimitAdapter? = null
    /**
     * Choices in display order; an item's index here is its adapter position, so reordering
     * changes which row a stored value selects.
     */
    private val list = ArrayList<Int>()
    private var bufferSize = 0
    /**
     * Keeps its old value when the stored size is not in the list. On the first setup a stored 7
     * leaves it at 0, which selects the first choice, 1.
     */
    private var positionToSelect = 0

    private fun setBufferSizeAdapter() {
        val sharedPreference = (context as SettingsActivity).sharedPrefs
        bufferSize = sharedPreference!!.getInt(AppConst.LOGIN_PREF_BUFFER_SIZE, AppConst.defaultBufferSize)

        list.clear()
        list.add(1)
        list.add(2)
        list.add(3)
        list.add(4)
        list.add(5)
        list.add(10)
        list.add(20)
        list.add(30)
        list.add(40)
        list.add(50)
        list.add(100)

        // Linear search for the first equal entry; for example, a stored 20 gives index 6.
        for (i in 0 until list.size) {
            val value = list[i]
            if (value == bufferSize) {
                positionToSelect = i
                break
            }
        }

        adapterBufferSizeLimit = BufferSizeLimitAdapter(requireContext(), list, positionToSelect)
        // Lays out an extra half-width of items before the current view, so rows ahead of the
        // centred selection are already built when scrolling back.
        binding?.rvBufferSize?.setExtraLayoutSpaceStrategy(object : ExtraLayoutSpaceStrategy {
            override fun calculateStartExtraLayoutSpace(state: RecyclerView.State): Int {
                return binding!!.rvBufferSize.width / 2
            }

            override fun calculateEndExtraLayoutSpace(state: RecyclerView.State): Int {
                return 0
            }
        })


        val scale = binding!!.rvBufferSize.context.resources.displayMetrics.density
        val paddingInPixels = 0
        val paddingInDp = Common.convertPixeltoDp(paddingInPixels, requireContext())
        // The 0.5 fraction with fraction alignment enabled keeps the selected row at the middle of
        // the list, offset by the converted padding from the MIN edge.
        binding?.rvBufferSize?.setParentAlignment(
            ParentAlignment(
                ParentAlignment.Edge.MIN,
                paddingInDp,
                0.5f, true, false
            ), true
        )

        val interpolator: LinearInterpolator = LinearInterpolator()
        // Every D-pad scroll takes 200 ms at a constant speed, whatever the distance.
        binding?.rvBufferSize?.setSmoothScrollBehavior(object : DpadRecyclerView.SmoothScrollByBehavior {
            override fun configSmoothScrollByDuration(position: Int, target: Int): Int {
                return 200
            }

            override fun configSmoothScrollByInterpolator(position: Int, target: Int): Interpolator? {
                return interpolator
            }
        })
        binding?.rvBufferSize?.setHasFixedSize(true)
        // Stops D-pad focus from leaving the list at either end.
        binding?.rvBufferSize?.setFocusOutAllowed(false, false)
        binding?.rvBufferSize?.adapter = adapterBufferSizeLimit
        binding?.rvBufferSize?.addOnLayoutCompletedListener(object : DpadRecyclerView.OnLayoutCompletedListener {
            override fun onLayoutCompleted(state: RecyclerView.State) {
            }
        })
    }

    fun requestFocusFirstItem() {
        showBackNavigation()
        val sharedPreference = (context as SettingsActivity).sharedPrefs
        // Reads the preference again, so a size saved after the view was created is the one
        // selected.
        bufferSize = sharedPreference!!.getInt(AppConst.LOGIN_PREF_BUFFER_SIZE, AppConst.defaultBufferSize)

        for (i in 0 until list.size) {
            val value = list[i]
            if (value == bufferSize) {
                positionToSelect = i
                break
            }
        }
        binding?.rvBufferSize?.requestFocus()
        // Selection is applied after focus is requested, so the focused list lands on the stored
        // choice.
        binding?.rvBufferSize?.setSelectedPosition(positionToSelect)
    }

    fun showBackNavigation() {
        // Fades the back arrow from transparent to opaque over 300 ms; hideBackNavigation runs the
        // reverse.
        val objectAnimator = ObjectAnimator.ofFloat(binding?.ivBack, "alpha", 0f, 1f)
        objectAnimator.duration = 300 // duration in milliseconds
        objectAnimator.start()
    }

    fun hideBackNavigation() {
        val objectAnimator = ObjectAnimator.ofFloat(binding?.ivBack, "alpha", 1f, 0f)
        objectAnimator.duration = 300 // duration in milliseconds
        objectAnimator.start()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding must be assigned before setBufferSizeAdapter, because that method
        // dereferences it with !!.
        binding = FragmentBufferSizeLimitBinding.inflate(inflater, container, false)
        setBufferSizeAdapter()
        return binding?.root
    }


}
