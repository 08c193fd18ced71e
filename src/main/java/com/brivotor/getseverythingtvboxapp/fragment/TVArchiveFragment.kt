/*
 * Shows one channel's archived programmes for a single day in a D-pad-driven RecyclerView.
 * newInstance packs the channel details and the full programme list into the fragment arguments.
 * onCreateView inflates the layout and calls setAdapter, which reads those arguments back, keeps
 * only programmes whose start date, reformatted as "dd MMM yyyy", equals the category id, and then
 * calls setupRecyclerView to attach the adapter and tune scrolling and focus. onResume replays a
 * fade-in and tells a hosting TVArchiveActivity which page is now showing. The
 * LiveStreamsInterface callbacks have empty bodies.
 */
package com.brivotor.getseverythingtvboxapp.fragment

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.activity.TVArchiveActivity
import com.brivotor.getseverythingtvboxapp.adapter.TVArchiveProgramsAdapter
import com.brivotor.getseverythingtvboxapp.callback.LiveStreamCategoriesCallback
import com.brivotor.getseverythingtvboxapp.callback.LiveStreamsCallback
import com.brivotor.getseverythingtvboxapp.callback.LiveStreamsEpgCallback
import com.brivotor.getseverythingtvboxapp.databinding.FragmentSubTvCatchupBinding
import com.brivotor.getseverythingtvboxapp.interfaces.LiveStreamsInterface
import com.brivotor.getseverythingtvboxapp.model.FavouriteDBModel
import com.brivotor.getseverythingtvboxapp.pojo.XMLTVProgrammePojo
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.brivotor.getseverythingtvboxapp.utils.Common
import com.rubensousa.dpadrecyclerview.DpadRecyclerView
import com.rubensousa.dpadrecyclerview.ExtraLayoutSpaceStrategy
import com.rubensousa.dpadrecyclerview.ParentAlignment
import com.rubensousa.dpadrecyclerview.spacing.DpadLinearSpacingDecoration
import java.text.SimpleDateFormat
import java.util.Locale

class TVArchiveFragment : Fragment, LiveStreamsInterface {

    private var binding: FragmentSubTvCatchupBinding? = null
    /**
     * Holds a day label, not a numeric id: setAdapter compares it as a string with each
     * programme's date in "dd MMM yyyy" form.
     */
    private var getActiveLiveStreamCategoryId: String? = null
    private var getActiveLiveStreamId: String? = null
    private var getActiveLiveStreamNum: String? = null
    private var getActiveLiveStreamName: String? = null
    private var getActiveLiveStreamIcon: String? = null
    private var getActiveLiveStreamChannelId: String? = null
    private var getActiveLiveStreamChannelDuration: String? = null
    private var subTVCatchupAdapter: TVArchiveProgramsAdapter? = null
    /**
     * Set only by newInstance and never written to the arguments, so a fragment built with the
     * plain constructor keeps null here.
     */
    var fragmentTag: String? = null
    /**
     * Also stored under FRAGMENT_POSITION, and setAdapter reads it back from there, so it survives
     * a rebuild from arguments.
     */
    var fragmentPosition = 0

    /**
     * Stays null if loading in onCreateView fails.
     */
    private var fadeIn: Animation? = null

    /**
     * A public no-argument constructor lets the framework recreate the fragment, which then gets
     * its data only from arguments.
     */
    constructor()

    companion object {
        fun newInstance(
            id: String?,
            liveStreamsEPG: ArrayList<XMLTVProgrammePojo>?,
            streamId: String?,
            num: String?,
            name: String?,
            icon: String?,
            channelId: String?,
            channelDuration: String?,
            fragmentTagg: String,
            fragmentPositionn: Int
        ): TVArchiveFragment {
            val fragment = TVArchiveFragment()
            val args = Bundle()
            args.putString("ACTIVE_LIVE_STREAM_CATEGORY_ID", id)
            args.putString("ACTIVE_LIVE_STREAM_ID", streamId)
            args.putString("ACTIVE_LIVE_STREAM_NUM", num)
            args.putString("ACTIVE_LIVE_STREAM_NAME", name)
            args.putString("ACTIVE_LIVE_STREAM_ICON", icon)
            args.putString("ACTIVE_LIVE_STREAM_CHANNEL_ID", channelId)
            args.putString("ACTIVE_LIVE_STREAM_CHANNEL_DURATION", channelDuration)
            // The whole programme list goes in as a Serializable; setAdapter casts it back to
            // ArrayList<XMLTVProgrammePojo> without checking.
            args.putSerializable("LIVE_STREAMS_EPG", liveStreamsEPG)
            args.putInt("FRAGMENT_POSITION", fragmentPositionn)
            fragment.arguments = args
            fragment.fragmentTag = fragmentTagg
            fragment.fragmentPosition = fragmentPositionn
            return fragment
        }
    }

    @Suppress("DEPRECATION")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSubTvCatchupBinding.inflate(inflater, container, false)

        try {
            // Any loading error is swallowed and fadeIn stays null; onResume wraps its use in its
            // own try.
            fadeIn = AnimationUtils.loadAnimation(activity, R.anim.fade_in_2)
        }catch (e:Exception){

        }

        // Runs before the root is returned, so the list already has its adapter and alignment when
        // the view is first attached.
        setAdapter()

        return binding?.root
    }

    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    fun setAdapter() {

        // With null arguments nothing is read, and the list is left without an adapter.
        arguments?.apply {
            getActiveLiveStreamCategoryId = getString("ACTIVE_LIVE_STREAM_CATEGORY_ID")
            getActiveLiveStreamId = getString("ACTIVE_LIVE_STREAM_ID")
            getActiveLiveStreamNum = getString("ACTIVE_LIVE_STREAM_NUM")
            getActiveLiveStreamName = getString("ACTIVE_LIVE_STREAM_NAME")
            getActiveLiveStreamIcon = getString("ACTIVE_LIVE_STREAM_ICON")
            getActiveLiveStreamChannelId = getString("ACTIVE_LIVE_STREAM_CHANNEL_ID")
            getActiveLiveStreamChannelDuration = getString("ACTIVE_LIVE_STREAM_CHANNEL_DURATION")
            // getInt gives 0 when the key is absent.
            fragmentPosition = getInt("FRAGMENT_POSITION")
            val liveStreamsEPGObject = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getSerializable("LIVE_STREAMS_EPG")
            } else {
                getSerializable("LIVE_STREAMS_EPG")
            }

            // No category id, no programme list or an empty list all end here without creating an
            // adapter or configuring the list.
            if (getActiveLiveStreamCategoryId != null) {
                if (liveStreamsEPGObject != null) {
                    val liveStreamsEPG = liveStreamsEPGObject as ArrayList<XMLTVProgrammePojo>
                    val modelArrayList: ArrayList<XMLTVProgrammePojo> = ArrayList()
                    if (liveStreamsEPG.isNotEmpty()) {
                        for (i in liveStreamsEPG.indices) {

                            var epgPresenterStringArray: Array<String>? = null
                            val timemilliseconds: Long
                            val endtimemilliseconds: Long
                            val duration: String?

                            epgPresenterStringArray =
                                liveStreamsEPG[i].start?.split("\\s+".toRegex())?.dropLastWhile { it.isEmpty() }
                                    ?.toTypedArray()

                            timemilliseconds = liveStreamsEPG[i].startTimeStamp?.toLongOrNull() ?: 0L
                            endtimemilliseconds = liveStreamsEPG[i].endTimeStamp?.toLongOrNull() ?: 0L
                            duration = liveStreamsEPG[i].stop
                            val liveStreamsEPGStringArray = liveStreamsEPG[i].start?.split("\\s+".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray()
                            val title: String? = liveStreamsEPG[i].title
                            val desc: String? = liveStreamsEPG[i].desc

                            var date = ""
                            try {
                                // Both formats use the device locale, so the month abbreviation in
                                // the output depends on it and must match how the category id was
                                // built.
                                val sdf1 = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
                                val dateFormatInput =
                                    SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                                // A missing, empty or malformed first token makes parse throw, and
                                // the catch leaves date empty so the programme is not matched.
                                date = sdf1.format(
                                    dateFormatInput.parse(
                                        epgPresenterStringArray?.get(0)?:""
                                    )!!
                                )
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                                date = ""
                            }

                            // Exact string equality: a programme is kept only when its reformatted
                            // day text is identical to the category id.
                            if (date == getActiveLiveStreamCategoryId) {
                                modelArrayList.add(liveStreamsEPG[i])
                            }
                        }

                        // Built even if no programme matched, so the list can be shown empty; the
                        // channel details are passed through for the adapter's own use.
                        subTVCatchupAdapter = TVArchiveProgramsAdapter(
                            requireContext(),
                            modelArrayList, 0, false, getActiveLiveStreamCategoryId,
                            getActiveLiveStreamId, getActiveLiveStreamNum,
                            getActiveLiveStreamName, getActiveLiveStreamIcon, getActiveLiveStreamChannelId,
                            getActiveLiveStreamChannelDuration
                        )
                        // Selection starts on the first programme.
                        setupRecyclerView(0)
                    }
                }
            }
        }
    }

    private fun setupRecyclerView(whichPosition: Int) {

        // Adds a new decoration each call; setupRecyclerView runs once per setAdapter call, so
        // calling setAdapter again would stack spacing.
        binding?.rvCatchup?.apply {
            addItemDecoration(
                DpadLinearSpacingDecoration.create(
                    resources.getDimensionPixelOffset(R.dimen.horizontal_item_spacing),
                    resources.getDimensionPixelOffset(R.dimen.edge_spacing_multiscreen_grid_cat)
                )
            )
        }

        // Lays out extra items before the current one equal to half the list width, e.g. 960 px
        // for a 1920 px wide list, so earlier items are ready when scrolling back.
        binding?.rvCatchup?.setExtraLayoutSpaceStrategy(object : ExtraLayoutSpaceStrategy {
            override fun calculateStartExtraLayoutSpace(state: RecyclerView.State): Int {
                val recyclerView = binding?.rvCatchup
                return recyclerView!!.width / 2
            }

            override fun calculateEndExtraLayoutSpace(state: RecyclerView.State): Int {
                return 0
            }
        })

        // Anchors the selected item at half the list size from the start edge. The true flag makes
        // realignment scroll smoothly.
        binding?.rvCatchup?.setParentAlignment(
            ParentAlignment(
                edge = ParentAlignment.Edge.MIN,
                fraction = 0.5f
            ),
            true
        )

        val interpolator = LinearInterpolator()

        // Every smooth scroll takes 150 ms at constant speed, whatever the distance dx or dy.
        binding?.rvCatchup?.setSmoothScrollBehavior(object : DpadRecyclerView.SmoothScrollByBehavior {
            override fun configSmoothScrollByDuration(dx: Int, dy: Int): Int {
                return 150
            }

            override fun configSmoothScrollByInterpolator(
                dx: Int,
                dy: Int
            ): Interpolator? {
                return interpolator
            }
        })

        binding?.rvCatchup?.setHasFixedSize(true)
        // Along the scroll axis focus may leave past the first item but not past the last.
        binding?.rvCatchup?.setFocusOutAllowed(
            true,
            false
        )
        // Across the scroll axis focus cannot leave from either side.
        binding?.rvCatchup?.setFocusOutSideAllowed(
            false,
            false
        )

        binding?.rvCatchup?.setAdapter(subTVCatchupAdapter)
        binding?.rvCatchup?.addOnLayoutCompletedListener(object : DpadRecyclerView.OnLayoutCompletedListener {
            override fun onLayoutCompleted(state: RecyclerView.State) {
            }
        })

        // Errors from moving the selection, such as on an empty list, are swallowed.
        try {
            binding?.rvCatchup?.setSelectedPosition(whichPosition)
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * Data arrives through arguments, so the interface callbacks here deliberately do nothing.
     */
    override fun atStart() {

    }

    // liveStreamsInterface
    override fun liveStreamCategories(categories: List<LiveStreamCategoriesCallback>?) {

    }

    override fun liveStreams(channels: List<LiveStreamsCallback>?, favourites: ArrayList<FavouriteDBModel>?) {

    }

    override fun liveStreamsEpg(epgBase: LiveStreamsEpgCallback?, currentProgramLiveTV: TextView?, description: TextView?) {

    }

    override fun onFinish() {

    }

    override fun onFailed(failedMsg: String?) {

    }

    override fun onResume() {
        super.onResume()

        try {
            // The flag is global in AppConst, so one setting turns the fade on or off for every
            // fragment that checks it.
            if(AppConst.shouldAnimateFragmentOnResume) {
                binding?.llContainer?.startAnimation(fadeIn)
            }
        } catch (e: Exception) {
        }

        try {
            // Records this page's position on the hosting activity each time it resumes, so the
            // activity's currentlySelectedPage follows the visible page.
            if (context is TVArchiveActivity) {
                val currentActivity: TVArchiveActivity =
                    (context as TVArchiveActivity)
                currentActivity.currentlySelectedPage = fragmentPosition
            }
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * Moves the selection back to item 0 without requesting focus; pair it with
     * setFocusOnFirstItemRecyclerView when focus is needed too.
     */
    fun resetFocusOnFirstItemRecyclerview() {
        try {
            binding?.rvCatchup?.setSelectedPosition(0)
        } catch (e: Exception) {
        }
    }

    /**
     * Only requests focus for the list; which item gets it depends on the current selection, so
     * call resetFocusOnFirstItemRecyclerview first to land on item 0.
     */
    fun setFocusOnFirstItemRecyclerView() {
        try {
            binding?.rvCatchup?.requestFocus()
        } catch (e: Exception) {
        }
    }

    fun showToast(){
        // Shows "null" in the text when the fragment was not created through newInstance.
        Common.showToast(requireContext(), "Frag tag = " + fragmentTag)
    }

}
