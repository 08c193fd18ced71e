/*
 * Builds the general-settings list shown on the settings screen. It reads stored preferences and
 * recently-watched data from the hosting SettingsActivity and the shared Common/AppConst helpers.
 * It turns each value into a row with a title, an icon, a tag and a status, and hands the rows to
 * GeneralSettingsAdapter on a DpadRecyclerView. The recycler is then set up for D-pad use: fixed
 * start alignment, extra layout space, 200 ms linear smooth scrolls, and focus that cannot leave
 * the list. The fragment must be attached to a SettingsActivity, because setup casts its context
 * to that type.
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

import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.activity.SettingsActivity
import com.brivotor.getseverythingtvboxapp.adapter.GeneralSettingsAdapter
import com.brivotor.getseverythingtvboxapp.databinding.FragmentGeneralSettingsBinding
import com.brivotor.getseverythingtvboxapp.model.SettingsSubOptionsModel
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.brivotor.getseverythingtvboxapp.utils.Common
import com.rubensousa.dpadrecyclerview.DpadRecyclerView
import com.rubensousa.dpadrecyclerview.ParentAlignment

import java.util.ArrayList

class GeneralSettingsFragment : Fragment() {

    /**
     * Set in onCreateView and null before it, so the safe calls elsewhere do nothing until the
     * view exists.
     */
    var binding: FragmentGeneralSettingsBinding? = null
    var generalSettingsAdapter: GeneralSettingsAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = FragmentGeneralSettingsBinding.inflate(inflater, container, false)
        // Runs on every view creation, so statuses reflect preferences only as they stood then;
        // they change only when setup runs again.
        setupGeneralSettingsRecyclerview()



        return binding?.root
    }

    /**
     * Moves focus into the list; before onCreateView the null binding makes this a no-op, and any
     * exception from the view is swallowed.
     */
    fun requestFocusFirstItem(){
        try {
            binding?.rvGeneralSettings?.requestFocus()
        }catch (e:Exception){}
    }

    fun setupGeneralSettingsRecyclerview() {

        val alloweFormat =
            (context as SettingsActivity).settingsSharedPrefs?.getString(
                AppConst.LOGIN_PREF_ALLOWED_FORMAT,
                ""
            ) ?: ""
        // Maps the stored format code to a label, for example "m3u8" gives "HLS (.m3u8)". A
        // missing preference (the empty default) is shown as MPEGTS, and any other code leaves the
        // status blank.
        val allowedFormatUI = when (alloweFormat) {
            "ts" -> "MPEGTS (.ts)"
            "m3u8" -> "HLS (.m3u8)"
            ""->"MPEGTS (.ts)"
            else -> ""
        }

        // If sharedPrefs is null the safe call yields null and the non-null assertion throws
        // uncaught, so the activity's prefs must exist here. A missing key falls back to the
        // AppConst default.
        val subtitleTracksStatus = getString(
            if ((context as SettingsActivity).sharedPrefs?.getBoolean(AppConst.LOGIN_PREF_ACTIVE_SUBTITLES, AppConst.defaultActiveSubtitles)!!
            ) R.string.enabled else R.string.disabled
        )

         val autoPlayVideosStatus = getString(
            if ((context as SettingsActivity).sharedPrefs?.getBoolean(AppConst.LOGIN_PREF_AUTOPLAY_VIDEOS, AppConst.defaultAutoPlayVideos)!!
            ) R.string.enabled else R.string.disabled
        )

        val autoClearCacheStatus = getString(
            if ((context as SettingsActivity).sharedPrefs?.getBoolean(AppConst.LOGIN_PREF_AUTO_CLEAR_CACHE, AppConst.defaultAutoClearCache)!!
            ) R.string.enabled else R.string.disabled
        )



        // Stays 0 for any other storage mode, or when reading the counts fails.
        var recentlyWatchedCount = 0

        when (Common.getAppStoragePreferenceMode(context)) {
            AppConst.APP_STORAGE_PREF_MODE_FIREBASE ->

            try {
                // The sum is computed before it is assigned. If any of the three lists is null,
                // the assertion throws and the count stays 0, with no partial total.
                recentlyWatchedCount = AppConst.liveRecentList!!.size + AppConst.movieRecentList!!.size + AppConst.continueWatchingSeriesListFromFirebase!!.size
            }
            catch (_:Exception)
            {

            }

            AppConst.APP_STORAGE_PREF_MODE_LOCAL -> {

                try {
                    // A null DB handler or list gives 0 here rather than throwing.
                    recentlyWatchedCount = Common.liveStreamDBHandler?.allRecentlyWatchedLiveStreams?.size ?: 0

                    // The continue-watching count is only added when the live count was read
                    try {
                        recentlyWatchedCount += Common.liveStreamDBHandler?.allStreamsFromRecentWatchForContinueWatchingAdapter?.size ?: 0
                    } catch (_: Exception) { }
                } catch (_: Exception) { }
            }


        }

        // Any mode other than local is labelled as cloud storage.
        val storagePrefMode = if(Common.getAppStoragePreferenceMode(context) == AppConst.APP_STORAGE_PREF_MODE_LOCAL) "Local Storage" else "Cloud Storage"
        var item = getString(R.string.item)
        // Only counts above 1 take the plural, so 0 and 1 both use the singular word, e.g. "0
        // item".
        if(recentlyWatchedCount > 1)
            item = getString(R.string.items)

        // The elvis makes a null prefs object show an empty string instead of failing.
        val userAgent = (context as SettingsActivity).sharedPrefs?.getString(AppConst.LOGIN_PREF_USER_AGENT, AppConst.USER_AGENT) ?: ""
        val selectedLanguage = (context as SettingsActivity).sharedPrefs?.getString(AppConst.LOGIN_PREF_SELECTED_LANGUAGE, AppConst.DEFAULT_LANGUAGE) ?: ""

        // The order of the add calls below is the order the rows appear in the list.
        val generalSettings: ArrayList<SettingsSubOptionsModel> = ArrayList()


        // When present, this row comes first. Its status reflects the draw-over-other-apps
        // permission check, not a notification setting.
        if (Common.checkGooglePlayServicesAvailability(requireContext())) {
            // Add the item only if Google Play Services are available
            generalSettings.add(
                SettingsSubOptionsModel(
                    getString(R.string.allow_push_notifications),
                    R.drawable.icon_push_notifications,
                    "fragment_allow_push_notifications",
                    getString(
                        if (Common.getDrawOverOtherAppsPermissionStatus(requireContext()))
                            R.string.allowed
                        else
                            R.string.not_allowed
                    )
                )
            )
        }


        generalSettings.add(
            SettingsSubOptionsModel(
                getString(R.string.stream_format),
                R.drawable.icon_stream_format_live,
                "fragment_stream_format",
                allowedFormatUI
            )
        )

        generalSettings.add(
            SettingsSubOptionsModel(
                getString(R.string.subtitle_tracks),
                R.drawable.icon_subtitles,
                "fragment_active_subtitle",
                subtitleTracksStatus
            )
        )

        // The status here is a fixed string, not a stored preference.
        generalSettings.add(
            SettingsSubOptionsModel(
                getString(R.string.sort_by),
                R.drawable.icon_sorting,
                "fragment_sort",
                getString(R.string.live_channels_movies_series)
            )
        )


        generalSettings.add(
            SettingsSubOptionsModel(
                getString(R.string.autoplay_next_episode),
                R.drawable.icon_autoplay_next_episode,
                "fragment_autoplay_next_episode",
                autoPlayVideosStatus
            )
        )

        generalSettings.add(
            SettingsSubOptionsModel(
                getString(R.string.auto_clear_cache),
                R.drawable.icon_auto_clear_cache,
                "fragment_auto_clear_cache",
                autoClearCacheStatus
            )
        )

        // Shows the count with its word, e.g. a count of 3 gives "3 items".
        generalSettings.add(
            SettingsSubOptionsModel(
                getString(R.string.watching_history),
                R.drawable.icon_watching_history,
                "fragment_watching_history",
                "$recentlyWatchedCount $item"
            )
        )

        generalSettings.add(
            SettingsSubOptionsModel(
                getString(R.string.app_storage_preferences),
                R.drawable.icon_app_storage_preferences,
                "fragment_app_storage_preferences",
                storagePrefMode
            )
        )

        generalSettings.add(
            SettingsSubOptionsModel(
                getString(R.string.user_agent),
                R.drawable.icon_user_agent,
                "fragment_user_agent",
                userAgent
            )
        )

        generalSettings.add(
            SettingsSubOptionsModel(
                getString(R.string.mi_language),
                R.drawable.icon_app_language,
                "fragment_language",
                selectedLanguage
            )
        )



        // The adapter receives the fully built list, so every row must be added before this line.
        generalSettingsAdapter = GeneralSettingsAdapter(requireContext(), generalSettings)



        // Lays out extra content before the start equal to half the list width (an 800 px wide
        // list gives 400) and none past the end. The non-null assertion throws if the binding has
        // been cleared when layout asks.
        binding?.rvGeneralSettings?.setExtraLayoutSpaceStrategy(object : ExtraLayoutSpaceStrategy {
            override fun calculateStartExtraLayoutSpace(state: RecyclerView.State): Int =
                binding?.rvGeneralSettings?.width!! / 2

            override fun calculateEndExtraLayoutSpace(state: RecyclerView.State): Int = 0
        })
        // Aligns to the MIN edge with an offset converted from 0, so the offset contributes
        // nothing, and uses a 0.5f fraction.
        val parentAlignment = ParentAlignment(
            ParentAlignment.Edge.MIN, Common.convertPixeltoDp(0, requireContext()), 0.5f,
            true,
            false,
        )
        binding?.rvGeneralSettings?.setParentAlignment(parentAlignment, true)

        // Define a linear interpolator for smooth scrolling.
        val linearInterpolator: Interpolator = LinearInterpolator()

        // Set a smooth scroll behavior for the RecyclerView.
        binding?.rvGeneralSettings?.setSmoothScrollBehavior(object : DpadRecyclerView.SmoothScrollByBehavior {
            // Every smooth scroll takes 200 ms whatever the distance, so longer jumps move faster.
            override fun configSmoothScrollByDuration(dx: Int, dy: Int): Int {
                // Set the duration for the smooth scroll animation (in milliseconds).
                return 200
            }

            override fun configSmoothScrollByInterpolator(dx: Int, dy: Int): Interpolator? {
                // Set the interpolator for the smooth scroll animation.
                return linearInterpolator
            }
        })

        // Tells the recycler that adapter changes do not alter its own size, so it can skip
        // relayout of itself.
        binding?.rvGeneralSettings?.setHasFixedSize(true)
        // Focus cannot leave through either end, so D-pad presses past the first or last row keep
        // focus in the list.
        binding?.rvGeneralSettings?.setFocusOutAllowed(
            false,
            false
        )
        binding?.rvGeneralSettings?.adapter = generalSettingsAdapter

        // The listener body is empty, so a completed layout triggers nothing.
        binding?.rvGeneralSettings?.addOnLayoutCompletedListener(object : DpadRecyclerView.OnLayoutCompletedListener {
            override fun onLayoutCompleted(state: RecyclerView.State) {
            }
        })


    }

    inner class OnFocusChangeAccountListener : View.OnFocusChangeListener {
        /**
         * ObjectAnimator animates the view's scaleX from its current value to the given scale over
         * 400 ms; the Y helper below does the same for scaleY.
         */
        private fun performScaleXAnimation(scale: Float, view: View) {
            val scaleX = ObjectAnimator.ofFloat(view, "scaleX", scale)
            scaleX.duration = 400

            scaleX.start()
        }

        private fun performScaleYAnimation(scale: Float, view: View) {
            val scaleX = ObjectAnimator.ofFloat(view, "scaleY", scale)
            scaleX.duration = 400

            scaleX.start()
        }

        override fun onFocusChange(view: View, hasFocus: Boolean) {
        }
    }
}
