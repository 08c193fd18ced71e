package com.brivotor.getseverythingtvboxapp.fragment

import android.animation.ObjectAnimator
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.Animation
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.activity.DashboardTVActivity
import com.brivotor.getseverythingtvboxapp.adapter.LeftSideChannelsSearch
import com.brivotor.getseverythingtvboxapp.adapter.MasterSearchAdapter
import com.brivotor.getseverythingtvboxapp.adapter.RightSideProgramsSearch
import com.brivotor.getseverythingtvboxapp.databinding.FragmentMasterSearchBinding
import com.brivotor.getseverythingtvboxapp.model.SearchMoviesSeriesModelClass
import com.brivotor.getseverythingtvboxapp.pojo.XMLTVProgrammePojo
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.brivotor.getseverythingtvboxapp.utils.Common
import com.brivotor.getseverythingtvboxapp.utils.SmartersLog
import com.rubensousa.dpadrecyclerview.DpadRecyclerView
import java.text.DateFormat
import java.text.Format
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class MasterSearchFragment : Fragment() {

    private var currentlySelectedTab: String = ""
    private var isTabSelectedAlready: String = ""

    var adapterSearchedRecordsLive: MasterSearchAdapter? = null
    var adapterLeftSideChannelsSearch: LeftSideChannelsSearch? = null
    var adapterSearchedRecordsMovies: MasterSearchAdapter? = null
    var adapterSearchedRecordsSeries: MasterSearchAdapter? = null
    var adapterRightSideProgramsSearch: RightSideProgramsSearch? = null

    var layoutManagerSearchedRecords: RecyclerView.LayoutManager? = null


    private var contextt: Context? = null
    private var loginSharedPreferences: SharedPreferences? = null
    var df: DateFormat? = null
    var dt: Date? = null
    var fadeIn: Animation? = null
    var fr: SimpleDateFormat? = null

    var ukd: String? = null
    var unad: String? = null
    var elv: String? = null
    var fmw: String? = null

    var binding: FragmentMasterSearchBinding? = null

    var screenNumber = 0

    private var liveSearchResults = ArrayList<SearchMoviesSeriesModelClass>()
    private var movieSearchResults = ArrayList<SearchMoviesSeriesModelClass>()
    private var seriesSearchResults = ArrayList<SearchMoviesSeriesModelClass>()
    private var epgProgramsSearchResults = ArrayList<XMLTVProgrammePojo>()

    private val handlerSearch: Handler = Handler(Looper.getMainLooper())

    private var interruptSearch = false

    private var adapterFlag = false

    private fun setSeriesSearchResults() {

        if (!interruptSearch) {

            hideAllRecycleviews()

            showRecyclerviewWithAnimation(binding?.rvSearchedRecordsSeries)

            SmartersLog.e("loggg", "series setting adapter");

            adapterSearchedRecordsSeries =
                MasterSearchAdapter(
                    requireContext(),
                    seriesSearchResults, lifecycleScope,
                    Common.liveStreamDBHandler, "series", adapterFlag
                )

            binding?.rvSearchedRecordsSeries?.setAdapter(
                adapterSearchedRecordsSeries
            )

            val searchedSeriesCount = seriesSearchResults.size

            binding?.tabbSeries?.text = getString(R.string.series) + " (" + searchedSeriesCount + ")"
            binding?.tabbSeries?.visibility = View.VISIBLE
            binding?.containerTabs?.visibility = View.VISIBLE

        }
    }

    private fun setupClickListeners() {

        binding?.searchOrb?.setOnClickListener {

            // Fire TV devices report models starting with "AFT"
            if (Build.MODEL.startsWith("AFT", ignoreCase = true)
            ) {
                Toast.makeText(
                    contextt,
                    "Action not supported",
                    Toast.LENGTH_SHORT
                ).show()

            } else {

                try {

                    if (requireContext() is DashboardTVActivity) {
                        (requireContext() as DashboardTVActivity)
                            .initializeSpeechRecognizer(
                                binding?.etSearch!!,
                                binding?.searchOrb!!
                            )
                    }

                }catch (e:Exception){}
            }
        }
    }

    private fun showRecyclerviewWithAnimation(view: DpadRecyclerView?) {
        view?.visibility = View.VISIBLE
        ObjectAnimator.ofFloat(view, "alpha", 0f, 1f).apply {
            duration = 400
            start()
        }
    }

    private fun showShimmer(){
        binding?.shimmerLayout?.visibility = View.VISIBLE
        binding?.shimmerLayout?.startShimmer()
    }

    fun cit(context: Context): Long {
        try {

            val packageManager = contextt?.packageManager

            val info = packageManager?.getPackageInfoCompat(context.packageName, 0)

            return info?.firstInstallTime ?: 0

        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            return 0
        }
    }

    fun PackageManager.getPackageInfoCompat(packageName: String, flags: Int): PackageInfo =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(flags.toLong()))
        } else {
            @Suppress("DEPRECATION")
            getPackageInfo(packageName, flags)
        }

    fun clearMasterSearchResults(flag:Boolean){
        try {

            isTabSelectedAlready = ""
            currentlySelectedTab = ""

            if (flag) {

                try {
                    handlerSearch.removeCallbacksAndMessages(null)
                }catch (e:Exception){}

                cancelJobIfRunningAlready()

                binding?.etSearch?.text?.clear()

                seriesSearchResults.clear()
                movieSearchResults.clear()
                liveSearchResults.clear()
                epgProgramsSearchResults.clear()

                adapterSearchedRecordsLive?.clearDataSet()
                adapterSearchedRecordsMovies?.clearDataSet()
                adapterSearchedRecordsSeries?.clearDataSet()
                adapterLeftSideChannelsSearch?.clearDataSet()
                adapterRightSideProgramsSearch?.clearDataSet()

                hideShimmer()

            }

            clearAllTabsFocus()

            clearDescriptionBoxValues()

            binding?.containerTabs?.visibility = View.GONE
            binding?.containerPrograms?.visibility = View.GONE
            binding?.containerNoContent?.visibility = View.GONE
            binding?.rvSearchedRecordsLive?.visibility = View.GONE
            binding?.rvSearchedRecordsMovies?.visibility = View.GONE
            binding?.rvSearchedRecordsSeries?.visibility = View.GONE

        }catch (e:Exception){}
    }

    fun df(format: SimpleDateFormat, d1: String?, d2: String?): Long {
		try {
			return TimeUnit.DAYS.convert(
				format.parse(d2!!)!!.time - format.parse(d1!!)!!.time,
				TimeUnit.MILLISECONDS
			)
		} catch (e: Exception) {
			return (0).toLong()
		}
	}

    private fun hideShimmer() {

        binding?.shimmerLayout?.visibility = View.GONE
        binding?.shimmerLayout?.hideShimmer()

    }

    fun fetchChannelPrograms(chID: String?,
                             isCategoryAdult:String) {

        if (!interruptSearch) {

            val rightSideProgramsSearchFocused = ArrayList<XMLTVProgrammePojo>()

            if (epgProgramsSearchResults.isNotEmpty()) {

                if (Common.getCurrentAPPType(contextt!!) != AppConst.TYPE_M3U) {
                    for (programElement in epgProgramsSearchResults) {
                        if (programElement.liveStreamID.contains(chID ?: "")) {

                            rightSideProgramsSearchFocused.add(programElement)
                        }
                    }
                }

                if (rightSideProgramsSearchFocused.isNotEmpty()) {
                    binding?.rvPrograms?.visibility = View.VISIBLE

                    val timeFormatPattern = loginSharedPreferences?.getString(
                        AppConst.LOGIN_PREF_TIME_FORMAT,
                        AppConst.defaultTimeFormat
                    ) ?: AppConst.defaultTimeFormat
                    val timeFormat = SimpleDateFormat(
                        timeFormatPattern,
                        Locale.US
                    )
                    val programsAdapter = RightSideProgramsSearch(
                        contextt!!,
                        rightSideProgramsSearchFocused,
                        timeFormatPattern,
                        timeFormat, isCategoryAdult, lifecycleScope
                    ).also { adapterRightSideProgramsSearch = it }
                    binding?.rvPrograms?.setAdapter(programsAdapter)

                    showRecyclerviewWithAnimation(binding?.rvPrograms)

                    //first on focus
                    val xMLTVProgrammePojo: XMLTVProgrammePojo = rightSideProgramsSearchFocused.get(0)

                    val desc = if (xMLTVProgrammePojo.desc == null) "" else xMLTVProgrammePojo.desc as String

                    val title: String = (xMLTVProgrammePojo.title ?: "")
                        .trim { it <= ' ' }
                        .toString()
                        .replace("'", " ")

                    val time = xMLTVProgrammePojo.start ?: ""
                    val time_to = xMLTVProgrammePojo.stop ?: ""

                    val startDate = Common.epgTimeConverter(time, context)
                    val stopDate = Common.epgTimeConverter(time_to, context)

                    var percent = 0

                    val time_start: String
                    val time_end: String

                    if (Common.isEventVisible(startDate, stopDate, context)) {
                        percent = Common.getPercentageLeft(startDate, stopDate, context)
                        if (percent != 0) {
                            percent = 100 - percent
                        }

                        if (percent != 0) {
                            time_start = timeFormat.format(startDate)
                            time_end = " - " + timeFormat.format(stopDate)
                        } else {
                            time_start = ""
                            time_end = ""
                        }

                    } else {
                        val today = SimpleDateFormat("dd", Locale.US).format(Date())
                        val eventDay = SimpleDateFormat("dd", Locale.US).format(startDate)
                        val df: Format = SimpleDateFormat("EEE MMM dd", Locale.US)
                        if (today == eventDay) {

                            time_start = timeFormat.format(startDate)
                            time_end = " - " + timeFormat.format(stopDate)

                        } else {

                            time_start =
                                df.format(startDate) + ", " + timeFormat.format(startDate)
                            time_end = " - " + timeFormat.format(stopDate)
                        }
                    }

                    loadDescriptionInSideBox(
                        title,
                        desc, time_start, time_end, percent
                    )

                }
            }
        }
    }

}
