package com.brivotor.getseverythingtvboxapp.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.brivotor.getseverythingtvboxapp.adapter.CastAndCrewAdapter
import com.brivotor.getseverythingtvboxapp.callback.SearchTMDBMoviesCallback
import com.brivotor.getseverythingtvboxapp.callback.TMDBCastsCallback
import com.brivotor.getseverythingtvboxapp.callback.TMDBGenreCallback
import com.brivotor.getseverythingtvboxapp.callback.TMDBPersonInfoCallback
import com.brivotor.getseverythingtvboxapp.callback.TMDBTrailerCallback
import com.brivotor.getseverythingtvboxapp.databinding.ActivityMoviesInfoBinding
import com.brivotor.getseverythingtvboxapp.interfaces.SearchMoviesInterface
import com.brivotor.getseverythingtvboxapp.interfaces.VodInterface
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.brivotor.getseverythingtvboxapp.utils.Common
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.rubensousa.dpadrecyclerview.DpadRecyclerView
import com.rubensousa.dpadrecyclerview.ParentAlignment
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import com.rubensousa.dpadrecyclerview.ExtraLayoutSpaceStrategy

class MoviesInfoActivity : BaseActivity(), VodInterface, SearchMoviesInterface {
    internal var binding: ActivityMoviesInfoBinding? = null
    internal var context: Context? = null

    var serverURL: String = ""
    var serverProtocol: String = ""
    var dt: Date? = null
    var unad: String? = null
    var df: DateFormat? = null
    private var cast: String = ""
    var ukd: String? = null
    var fmw: String? = null
    var elv: String? = null
    var fr: SimpleDateFormat? = null

    private var adapterCastAndCrew: CastAndCrewAdapter? = null
    private var layoutManagerCastAndCrew: RecyclerView.LayoutManager? = null

    private var currentAppType: String = ""
    private var oneStreamToken: String = ""
    private var isOnCreateCalled = false

    private var movieTitleHandler: Handler? = null
    private var backdropPathFinal: String = ""
    var ref: DatabaseReference? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMoviesInfoBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        // Initialize context
        context = this
        isOnCreateCalled = true

        if (AppConst.useCustomAppBackgrounds) binding?.vBackdropShadow?.visibility = View.GONE

        movieTitleHandler = Handler(Looper.getMainLooper())

        // Initialize Firebase and broadcast receiver based on storage mode
        if (Common.getAppStoragePreferenceMode(context) == AppConst.APP_STORAGE_PREF_MODE_FIREBASE) {
            try {
                ref = FirebaseDatabase.getInstance().reference
            } catch (ignored: Exception) {
            }
            LocalBroadcastManager.getInstance(this).registerReceiver(localBroadcastReceiver, IntentFilter(AppConst.ACTION_UPDATE_RECENTLY_PLAYED_MOVIE_INFO))
        } else if (Common.getAppStoragePreferenceMode(context) == AppConst.APP_STORAGE_PREF_MODE_LOCAL) {
            LocalBroadcastManager.getInstance(this).registerReceiver(localBroadcastReceiverFromPlayerScreen, IntentFilter(AppConst.ACTION_UPDATE_RECENTLY_PLAYED_MOVIE_INFO_IN_MOVIE_DETAIL))
        }


        // Get current app type
        currentAppType = Common.getCurrentAPPType(this) ?: AppConst.TYPE_API

        // Get OneStream token if needed
        if (currentAppType == AppConst.TYPE_ONESTREAM_API) {
            oneStreamToken = Common.getOneStreamToken(this)
        }

        initialize()

        // Setup other listeners
        setupClickListeners()

        // Handle back press
        handleBackPress()
    }


    override fun getMovieInfo(movieIMDB: SearchTMDBMoviesCallback?) {
        // Not needed for VOD info screen
    }

    override fun onDestroy() {
        if (Common.getAppStoragePreferenceMode(context) == AppConst.APP_STORAGE_PREF_MODE_FIREBASE) {
            try {
                LocalBroadcastManager.getInstance(this).unregisterReceiver(localBroadcastReceiver)
            } catch (ignored: Exception) {
            }
        } else if (Common.getAppStoragePreferenceMode(context) == AppConst.APP_STORAGE_PREF_MODE_LOCAL) {
            try {
                LocalBroadcastManager.getInstance(this).unregisterReceiver(localBroadcastReceiverFromPlayerScreen)
            } catch (ignored: Exception) {
            }
        }
        super.onDestroy()
    }

    private val localBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            try {
                setItemsList()
            } catch (ignored: Exception) {
            }
        }
    }
    private val localBroadcastReceiverFromPlayerScreen = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            try {
                populateMovieInfoFromData(intent!!.getStringExtra("vod_detail"))
            } catch (ignored: Exception) {
            }
        }
    }

    fun PackageManager.getPackageInfoCompat(
        packageName: String,
        flags: Int
    ): PackageInfo {
        val packageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(flags.toLong()))
        } else {
            @Suppress("DEPRECATION")
            getPackageInfo(packageName, flags)
        }
        return packageInfo!!
    }

    override fun onFinish() {
    }

    override fun getCasts(castsPeople: TMDBCastsCallback?) {
        // Not needed for VOD info screen
    }

    override fun getPerson(personInfo: TMDBPersonInfoCallback?) {
        // Not needed for VOD info screen
    }

    override fun getGenre(movieGenre: TMDBGenreCallback?) {
        // Not needed for VOD info screen
    }

    override fun getTrailer(videoResult: TMDBTrailerCallback?) {
        // Not needed for VOD info screen
    }

    override fun getCastImages(castAndCrewImage: TMDBCastsCallback?) {
        try {
            if (castAndCrewImage?.cast != null) {
                val castList = castAndCrewImage.cast
                if (castList?.size!! > 0) {
                    binding?.tvCastAndCrew?.visibility = View.VISIBLE
                    binding?.rvCastAndCrew?.visibility = View.VISIBLE
                    adapterCastAndCrew = CastAndCrewAdapter(castAndCrewImage.cast!!, context, true, backdropPathFinal)

                    if (binding?.rvCastAndCrew != null) {
                        // Extra layout space at the start: half the list's width
                        binding?.rvCastAndCrew?.setExtraLayoutSpaceStrategy(object :
                            ExtraLayoutSpaceStrategy {
                            override fun calculateStartExtraLayoutSpace(state: RecyclerView.State): Int {
                                return binding?.rvCastAndCrew?.width!! / 2
                            }

                            override fun calculateEndExtraLayoutSpace(state: RecyclerView.State): Int {
                                return 0
                            }
                        })

                        // Alignment offset: 35 converted with convertPixeltoDp
                        val decorationSizePx = Common.convertPixeltoDp(35, this)
                        val gridLayoutManager = ParentAlignment(
                            ParentAlignment.Edge.MIN,
                            decorationSizePx,
                            0.45f,
                            true,
                            false
                        )
                        binding?.rvCastAndCrew?.setParentAlignment(gridLayoutManager, true)
                        val linearInterpolator = LinearInterpolator()
                        binding?.rvCastAndCrew?.setSmoothScrollBehavior(
                            MoviesInfoActivityGetCastImagesClosure2(linearInterpolator)
                        )
                        binding?.rvCastAndCrew?.setHasFixedSize(true)
                        binding?.rvCastAndCrew?.setFocusOutAllowed(false, false)
                        binding?.rvCastAndCrew?.adapter = adapterCastAndCrew
                        binding?.rvCastAndCrew?.addOnLayoutCompletedListener(object : DpadRecyclerView.OnLayoutCompletedListener {
                            override fun onLayoutCompleted(state: RecyclerView.State) {
                                layoutManagerCastAndCrew = binding?.rvCastAndCrew?.layoutManager
                            }
                        })
                    }

                } else {
                    hideCastAndCrewSection()
                }
            } else {
                hideCastAndCrewSection()
            }
        } catch (e: Exception) {
            hideCastAndCrewSection()
        }
        startMovieTitleMarquee()
    }

    override fun onFailed(message: String?) {
        hideCastAndCrewSection()
        startMovieTitleMarquee()
    }

    fun hideCastAndCrewSection() {
        binding?.tvCastAndCrew?.visibility = View.GONE
        binding?.rvCastAndCrew?.visibility = View.GONE
    }


    fun hideShadowBehindDialog() {
        binding?.viewDialogShadow?.visibility = View.GONE
    }

}
