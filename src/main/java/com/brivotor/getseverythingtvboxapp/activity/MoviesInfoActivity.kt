package com.brivotor.getseverythingtvboxapp.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.Animation
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.adapter.CastAndCrewAdapter
import com.brivotor.getseverythingtvboxapp.adapter.RelatedMoviesAdapter
import com.brivotor.getseverythingtvboxapp.databinding.ActivityMoviesInfoBinding
import com.brivotor.getseverythingtvboxapp.interfaces.SearchMoviesInterface
import com.brivotor.getseverythingtvboxapp.interfaces.VodInterface
import com.brivotor.getseverythingtvboxapp.model.LiveStreamsDBModel
import com.brivotor.getseverythingtvboxapp.presenter.SearchMoviesPresenter
import com.brivotor.getseverythingtvboxapp.presenter.VodPresenter
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.brivotor.getseverythingtvboxapp.utils.Common
import com.google.firebase.database.DatabaseReference
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch

class MoviesInfoActivity : BaseActivity(), VodInterface, SearchMoviesInterface {
    private var cover: String? = null
    internal var title: String? = null
    internal var num: String? = null
    internal var categoryID: String? = null
    private var genere: String? = null
    private var una: String? = null
    private var isAdult: String? = null
    private var movieRating: String? = null
    private var loginPreferencesSharedPref: SharedPreferences? = null
    private var movieTitleHandler: Handler? = null
    private var screenNumber = 0
    internal var adapterRelatedMovies: RelatedMoviesAdapter? = null
    internal var layoutManagerRelatedMovies: RecyclerView.LayoutManager? = null
    private var adapterCastAndCrew: CastAndCrewAdapter? = null
    private var layoutManagerCastAndCrew: RecyclerView.LayoutManager? = null
    internal var context: Context? = null
    private var streamType: String? = null
    private var duration: Int = 0
    private var tmdb_id: String? = null
    private var zoom_in_4: Animation? = null
    private var zoom_out_4: Animation? = null
    private var movieURL: String? = null
    private var videoWidthCoded: Any? = null
    private var videoWidth: Any? = null
    private var fmw: String? = null
    private var ukd: String? = null
    private var constraintSetMain: ConstraintSet = ConstraintSet()
    private var constraintSetCastAndCrew: ConstraintSet = ConstraintSet()
    private var constraintSetRelatedMovies: ConstraintSet = ConstraintSet()
    private var searchMoviesPresenter: SearchMoviesPresenter? = null
    private var vodPresenter: VodPresenter? = null
    private var ref: DatabaseReference? = null
    private var fr: SimpleDateFormat? = null
    private var unad: String? = null
    private var DPADLastPressTimeVOD: Long = 0
    private val DpadPauseTime = 300
    private val DpadPauseTimeLeftRight = 150
    private var dt: Date? = null
    private var df: DateFormat? = null
    private var elv: String? = null
    private var uk: String? = null
    private var isAllInfoLoaded = false
    private var isOnCreateCalled = true
    internal var relatedMoviesList = ArrayList<LiveStreamsDBModel>()
    internal var streamID = ""
    private var backdropPath = ArrayList<String>()
    private var finalDuration = ""
    private var backdropPathFinal = ""
    private var youtubeTrailer = ""
    private var movieDirector = ""
    private var cast = ""
    private var releaseDate = ""
    private var description = ""
    private var channelLayout = ""
    private var videoQualityName = ""
    private var userName = ""
    private var password = ""
    private var serverURL = ""
    private var serverProtocol = ""

    private var rq = true
    private var oneStreamToken = ""
    private var isYoutubeTrailerLaunched = false


    private var containerExtension: String? = null

    private var selectedMovieStreamID: String? = null


    private val localBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            checkLastPlayedMovieStatusInFirebase()
        }
    }
    private val localBroadcastReceiverFromPlayerScreen: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (Common.getAppStoragePreferenceMode(context) == AppConst.APP_STORAGE_PREF_MODE_LOCAL) {
                if (AppConst.isBackPressedFromPlayerScreen) {
                    AppConst.isBackPressedFromPlayerScreen = false
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed({ updateRecentWatchedProgressBar() }, 500)
                }
            }
        }
    }
    private var currentAppType = ""
    internal var binding: ActivityMoviesInfoBinding? = null

    private fun backPressed() {
        try {
            when {
                screenNumber == 0 -> {
                    finish()
                }
                screenNumber > 0 -> {
                    screenNo1_dpadUP()
                    screenNumber = 0
                }
            }
        }catch (e:Exception){

        }
    }


    private fun checkFavoriteStatus() {
        if (Common.getAppStoragePreferenceMode(context) == AppConst.APP_STORAGE_PREF_MODE_FIREBASE) {
            try {
                var alreadyExists = "false"

                if (AppConst.movieFavouritesList.isNotEmpty()) {
                    for (i in AppConst.movieFavouritesList) {
                        if (i.streamId == streamID) {
                            alreadyExists = "true"
                            break
                        }
                    }

                    if (alreadyExists == "true") {

                        binding?.ivAddToFav?.setImageResource(R.drawable.add_to_fav_heart)
                        binding?.tvAddToFav?.text = getString(R.string.remove_fav)
                    } else {
                        binding?.ivAddToFav?.setImageResource(R.drawable.icon_add_to_fav)
                        binding?.tvAddToFav?.text = getString(R.string.add_fav)
                    }
                } else {
                    binding?.ivAddToFav?.setImageResource(R.drawable.icon_add_to_fav)
                    binding?.tvAddToFav?.text = getString(R.string.add_fav)
                }
            } catch (e: Exception) {

            }
        } else if (Common.getAppStoragePreferenceMode(context) == AppConst.APP_STORAGE_PREF_MODE_LOCAL) {
            lifecycleScope.launch(Dispatchers.Main) {
                // Filled on the IO dispatcher with the matching local favourites
                val favouritesRef = AtomicReference<ArrayList<*>?>()
                withContext(
                    Dispatchers.IO,
                    MoviesInfoActivityCheckFavoriteStatusClosure1x1(favouritesRef, this@MoviesInfoActivity)
                )

                val list: ArrayList<*>? = favouritesRef.get()
                if (list != null && list.size > 0) {
                    binding?.ivAddToFav?.setImageResource(R.drawable.add_to_fav_heart)
                    binding?.tvAddToFav?.text = getString(R.string.remove_fav)
                } else {
                    binding?.ivAddToFav?.setImageResource(R.drawable.icon_add_to_fav)
                    binding?.tvAddToFav?.text = getString(R.string.add_fav)
                }
            }
        }
    }

  

    private fun checkLastPlayedMovieStatusInFirebase() {

        val handler = Handler(Looper.getMainLooper())

        handler.postDelayed(
            {

                try {
                    var alreadyExists = false
                    var movieElapsedTime: Long = 0
                    var movieDuration: Long = 0

                    for (m in AppConst.movieRecentList) {
                        if (m != null) {
                            if (m.streamID == streamID) {
                                alreadyExists = true


                                movieElapsedTime =
                                    if ((m.movieElapsedTime != null && m.movieElapsedTime != 0L) && m.movieElapsedTime != null) m.movieElapsedTime!!
                                    else {
                                        0
                                    }
                                movieDuration = if ((m.movieDuration != null && m.movieDuration != 0L) && m.movieDuration != null) m.movieDuration!!
                                else {
                                    0
                                }

                                binding?.tvWatchNow?.text =
                                    resources.getString(R.string.small_resume)
                            }

                        }

                        if (alreadyExists) {
                            break
                        }
                    }

                    // Nothing to show when this movie has no recent-watch entry
                    if (!alreadyExists) {
                        return@postDelayed
                    }

                    var progressValue = 0
                    try {
                        progressValue =
                            Math.round((movieElapsedTime.toFloat() / movieDuration) * 100)
                    } catch (e: Exception) {
                    }

                    if (progressValue != 0) {
                        binding?.pbButtonRecentWatch?.progress = progressValue
                        binding?.pbButtonRecentWatch?.visibility = View.VISIBLE
                    } else {
                        if (binding?.pbButtonRecentWatch?.visibility == View.VISIBLE) {
                            binding?.pbButtonRecentWatch?.progress = progressValue
                            binding?.pbButtonRecentWatch?.visibility = View.GONE
                        }
                    }


                } catch (e: Exception) {
                }
            },
            150
        )
    }


}
