package com.brivotor.getseverythingtvboxapp.activity

import android.animation.TimeAnimator
import android.app.Activity
import android.app.Dialog
import android.content.SharedPreferences
import android.graphics.drawable.ClipDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.callback.VODSingleStreamInfoCallback
import com.brivotor.getseverythingtvboxapp.callback.VodInfoCallback
import com.brivotor.getseverythingtvboxapp.databinding.ActivityImportDataBinding
import com.brivotor.getseverythingtvboxapp.interfaces.PlayerApiInterface
import com.brivotor.getseverythingtvboxapp.interfaces.SeriesInterface
import com.brivotor.getseverythingtvboxapp.interfaces.VodInterface
import com.brivotor.getseverythingtvboxapp.utils.Common
import java.util.Random
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ImportDataActivity : BaseActivity(), TimeAnimator.TimeListener, PlayerApiInterface,
    VodInterface, SeriesInterface { 
    var binding: ActivityImportDataBinding? = null

    //preference to save login data
    private var settingsPreferencesSharedPref: SharedPreferences? = null
    private var loginSharedPreferences: SharedPreferences? = null

    
    private var mClipDrawableLive: ClipDrawable? = null
    private var mClipDrawableMovies: ClipDrawable? = null
    private var mClipDrawableSeries: ClipDrawable? = null

    
    private var mCurrentLevel: Int = 0

    //VOD, SERIES & LIVE OBJ NUMBER
    private var moviesRequestCountNumber: Int = 0
    private lateinit var currentlyCompletedLive_Movies_Series: String

    override fun vodInfo(callback: VodInfoCallback?) {
        lifecycleScope.launch(Dispatchers.Main) {
            moviesRequestCountNumber++
            currentlyCompletedLive_Movies_Series = "movies"
            updateProgressBarForMoviesInfo()
            if (callback?.getInfo() != null) {
                var bBackDropUrlString: ArrayList<String?> = arrayListOf()
                val sDurationSecond = AtomicReference<String?>()
                sDurationSecond.set("")
                val sBackDropSingleUrlString = AtomicReference<String?>()
                sBackDropSingleUrlString.set("")
                val durationSecond = AtomicReference<Int?>(0)
                var sWidth: Any? = Any()
                var backdropPath: Any? = Any()
                val sChannel = AtomicReference<String?>()
                sChannel.set("")
                val sFrameRate = AtomicReference<String?>()
                sFrameRate.set("")
                val yTytVideo = AtomicReference<String?>()
                yTytVideo.set("")
                try {
                    sWidth = callback.getInfo()?.video?.width!!
                } catch (e: Exception) {
                }
                try {
                    yTytVideo.set(callback.getInfo()?.youTubeTrailer!!)
                } catch (e: Exception) {
                }

                try {
                    backdropPath = callback.getInfo()?.video?.codedWidth!!
                } catch (e: Exception) {
                }
                // fall back to the coded width when the width is missing
                if (sWidth == 0 || sWidth == 0.0) {
                    sWidth = if (backdropPath != 0 && backdropPath != 0.0) backdropPath else null
                }

                if (sWidth != null) {
                    if (sWidth is Double) {
                        val doubleNumber: Double = sWidth.toDouble()
                        val intNumber: Int = doubleNumber.toInt()
                        sFrameRate.set(Common.getVideoQualityName(intNumber))
                    } else if (sWidth is Int) {
                        val intVal: Int = sWidth
                        sFrameRate.set(Common.getVideoQualityName(intVal))
                    }
                }

                try {
                    sChannel.set(callback.getInfo()?.audio?.channelLayout!!)
                } catch (e: Exception) {
                }


                try {
                    durationSecond.set(callback.getInfo()?.durationSec!!)
                } catch (e: Exception) {
                }

                try {
                    val total = durationSecond.get()!! //seconds
                    val hours = (total / 3600.0f).toInt()
                    val secondsLeft = (total % 3600.0f)
                    val minutes = (secondsLeft / 60.0f).roundToInt()

                    sDurationSecond.set(if (hours == 0) "${minutes}m"
                    else "${hours}h ${minutes}m")

                } catch (e: Exception) {
                    sDurationSecond.set(durationSecond.get().toString())
                }

                val radnoostr = AtomicReference<String?>()
                radnoostr.set("")
                try {
                    radnoostr.set(callback.getInfo()?.director!!)
                } catch (e: Exception) {
                }

                val glumStr = AtomicReference<String?>()
                glumStr.set("")
                try {
                    glumStr.set(callback.getInfo()?.cast!!)
                } catch (e: Exception) {
                }

                val datumStr = AtomicReference<String?>()
                datumStr.set("")
                try {
                    datumStr.set(callback.getInfo()?.releasedate!!)
                } catch (e: Exception) {
                }

                val ocenaStr = AtomicReference<String?>()
                ocenaStr.set("")
                try {
                    ocenaStr.set(callback.getInfo()?.rating!!)
                } catch (e: Exception) {
                }

                val radnjaStr = AtomicReference<String?>()
                radnjaStr.set("")
                try {
                    radnjaStr.set(callback.getInfo()?.plot!!)
                } catch (e: Exception) {
                }

                val zanrStr = AtomicReference<String?>()
                zanrStr.set("")
                try {
                    zanrStr.set(callback.getInfo()?.genre!!)
                } catch (e: Exception) {
                }

                try {
                    if (callback.getInfo()?.backdropPath != null) {
                        bBackDropUrlString = callback.getInfo()?.backdropPath as ArrayList<String?>
                    }
                } catch (e: Exception) {
                }

                try {
                    if (bBackDropUrlString.size > 0) {
                        val index = Random().nextInt(bBackDropUrlString.size)
                        sBackDropSingleUrlString.set(bBackDropUrlString[index]!!)
                    }
                } catch (e: Exception) {
                }
                withContext(
                    Dispatchers.IO,
                    ImportDataActivityVodInfoClosure1x1(
                        this@ImportDataActivity, radnoostr, sBackDropSingleUrlString, glumStr,
                        radnjaStr, zanrStr, datumStr, yTytVideo, ocenaStr, sDurationSecond,
                        durationSecond, sFrameRate, sChannel
                    )
                )
            }
            proceedFromVodInfo()
        }
    }


    override fun vodInfoOneStream(callback: VODSingleStreamInfoCallback?) {
        lifecycleScope.launch(Dispatchers.Main) {
            moviesRequestCountNumber++
            currentlyCompletedLive_Movies_Series = "movies"
            updateProgressBarForMoviesInfoOneStream()
            if (callback?.getInfo() != null) {
                withContext(
                    Dispatchers.IO,
                    ImportDataActivityVodInfoOneStreamClosure1x1(this@ImportDataActivity, callback)
                )
            }
            proceedFromVodInfoOneStream()
        }
    }

    override fun vodInfoError(error: String?) {
        moviesRequestCountNumber++
        currentlyCompletedLive_Movies_Series = "movies"
        updateProgressBarForMoviesInfo()

        Handler(Looper.getMainLooper()).postDelayed({
            proceedFromVodInfo()
        }, 700)
    }

    override fun vodInfoErrorOneStream(error: String?) {
        moviesRequestCountNumber++
        currentlyCompletedLive_Movies_Series = "movies"
        updateProgressBarForMoviesInfoOneStream()
        Handler(Looper.getMainLooper()).postDelayed({
            proceedFromVodInfoOneStream()
        }, 700)
    }

    inner class CustomDialogNoContentAvailable(private val activity: Activity) : Dialog(activity) {
        var btnRetry: LinearLayout? = null
        var tvMessage: TextView? = null
        var tvTitle: TextView? = null
        var btnLogout: LinearLayout? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(R.layout.custom_layout_no_content_available)
            btnRetry = findViewById(R.id.btn_retry)
            btnLogout = findViewById(R.id.btn_logout)
            tvMessage = findViewById(R.id.tv_message)
            tvTitle = findViewById(R.id.tv_title)
            
            tvMessage?.text = getString(R.string.you_playlist_does_not_have_any_movie_or_series_do_you_want_to_import_it_again)
            tvTitle?.text = getString(R.string.playlist_is_empty)

            btnRetry?.requestFocus()

            btnRetry?.setOnClickListener {
                binding?.pbImport?.progress = 0
                binding?.tvProgressPercent?.text = "0%"
                mCurrentLevel = 0
                mClipDrawableLive?.setLevel(0)
                mClipDrawableMovies?.setLevel(0)
                mClipDrawableSeries?.setLevel(0)
                dismiss()
                binding?.viewDialogShadow?.visibility = View.GONE
                getLiveTVCategories()
            }

            btnLogout?.setOnClickListener {
                loginSharedPreferences?.edit()?.clear()?.apply()
                settingsPreferencesSharedPref?.edit()?.clear()?.apply()
                lifecycleScope.launch(
                    Dispatchers.Main,
                    block = ImportDataActivityCustomDialogNoContentAvailableOnCreateClosure2x1(
                        this@ImportDataActivity, this@CustomDialogNoContentAvailable
                    )
                )
            }
        }
    }
}
