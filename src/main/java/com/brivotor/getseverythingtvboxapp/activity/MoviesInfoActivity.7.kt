package com.brivotor.getseverythingtvboxapp.activity

import android.content.Context
import android.view.View
import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.adapter.RelatedMoviesAdapter
import com.brivotor.getseverythingtvboxapp.databinding.ActivityMoviesInfoBinding
import com.brivotor.getseverythingtvboxapp.interfaces.SearchMoviesInterface
import com.brivotor.getseverythingtvboxapp.interfaces.VodInterface
import com.brivotor.getseverythingtvboxapp.model.ContinueWatchingMoviesSeriesClass
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.brivotor.getseverythingtvboxapp.utils.Common
import com.google.firebase.database.DatabaseReference
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

class MoviesInfoActivity : BaseActivity(), VodInterface, SearchMoviesInterface {

    internal var adapterRelatedMovies: RelatedMoviesAdapter? = null
    internal var binding: ActivityMoviesInfoBinding? = null

    internal var isYoutubeTrailerLaunched = false

    private var df: DateFormat? = null
    private var dt: Date? = null
    private var fr: SimpleDateFormat? = null
    private var ref: DatabaseReference? = null

    internal lateinit var streamID: String
    private var screenNumber: Int = -1

    internal var context: Context? = null
    private var ukd: String? = null
    private var fmw: String? = null
    private var unad: String? = null
    private var elv: String? = null

    private lateinit var serverURL: String
    private lateinit var serverProtocol: String

    private var isOnCreateCalled = false

    override fun onResume() {
        super.onResume()
        if (isOnCreateCalled) {
            isOnCreateCalled = false
            return
        }
        if (isYoutubeTrailerLaunched) {
            isYoutubeTrailerLaunched = false
            binding?.clWatchTrailer?.requestFocus()
        } else if (screenNumber != 0) {
            if (binding?.rvRelatedMovies?.adapter != null && adapterRelatedMovies != null && (adapterRelatedMovies!!.itemCount > 0)) {
                adapterRelatedMovies!!.notifyDataSetChanged()
                binding?.rvRelatedMovies?.postDelayed({
                    val viewHolder =
                        binding?.rvRelatedMovies?.findViewHolderForLayoutPosition(0)

                    viewHolder?.itemView?.requestFocus()

                }, 250)
            }
        }
    }

    fun setDf(df: DateFormat?) {
        this.df = df
    }

    fun setDt(dt: Date?) {
        this.dt = dt
    }

    fun setElv(elv: String?) {
        this.elv = elv
    }

    fun setFmw(fmw: String?) {
        this.fmw = fmw
    }

    fun setFr(fr: SimpleDateFormat?) {
        this.fr = fr
    }

    fun setRef(ref: DatabaseReference?) {
        this.ref = ref
    }

    fun setServerProtocol(serverProtocol: String) {
        this.serverProtocol = serverProtocol
    }

    fun setServerURL(serverURL: String) {
        this.serverURL = serverURL
    }

    fun setUkd(ukd: String?) {
        this.ukd = ukd
    }

    fun setUnad(unad: String?) {
        this.unad = unad
    }

    fun showShadowBehindDialog() {
        binding?.viewDialogShadow?.visibility = View.VISIBLE
    }

    fun updateFavoriteStatusOfCurrentMovie(isFavorite: Boolean) {
        if (isFavorite) {
            binding?.ivAddToFav?.setImageResource(R.drawable.add_to_fav_heart)
            binding?.tvAddToFav?.text = getString(com.brivotor.getseverythingtvboxapp.R.string.remove_fav)
        } else {
            binding?.ivAddToFav?.setImageResource(R.drawable.icon_add_to_fav)
            binding?.tvAddToFav?.text = getString(com.brivotor.getseverythingtvboxapp.R.string.add_fav)
        }
    }

    fun updateRecentWatchedProgressBar() {

        var recentList: ArrayList<ContinueWatchingMoviesSeriesClass> = ArrayList()
        if (Common.getAppStoragePreferenceMode(context) == AppConst.APP_STORAGE_PREF_MODE_FIREBASE) {
            for (vodModel in AppConst.movieRecentList) {
                if (vodModel.streamID == streamID) {
                    recentList.add(vodModel)
                    break
                }
            }
        } else if (Common.getAppStoragePreferenceMode(context) == AppConst.APP_STORAGE_PREF_MODE_LOCAL) {
            recentList = Common.liveStreamDBHandler?.getRecentWatchedByStreamID(streamID)!!
        }
        if (recentList.size > 0) {
            binding?.tvWatchNow?.text = resources.getString(com.brivotor.getseverythingtvboxapp.R.string.small_resume)
            val duration = recentList[0].movieDuration.toString()
            val elapsedTime = recentList[0].movieElapsedTime.toString()
            var progressPercent = 0
            if (Common.getAppStoragePreferenceMode(context) == AppConst.APP_STORAGE_PREF_MODE_FIREBASE) {
                try {
                    progressPercent = Math.round(elapsedTime.toFloat() / duration.toFloat() * 100)
                } catch (ex: Exception) {
                }
            } else if (Common.getAppStoragePreferenceMode(context) == AppConst.APP_STORAGE_PREF_MODE_LOCAL) {
                var movieDuration = 0
                var currentMoviePosition = 0
                try {
                    currentMoviePosition = Math.round(Common.parseIntZero(elapsedTime).toFloat() / 1000)
                    movieDuration = Common.parseIntZero(duration)
                } catch (e: Exception) {
                    movieDuration = 0
                }
                try {
                    progressPercent = Math.round(currentMoviePosition.toFloat() / movieDuration * 100)
                } catch (ex: Exception) {
                }
            }
            if (progressPercent != 0) {
                binding?.pbButtonRecentWatch?.progress = progressPercent
                binding?.pbButtonRecentWatch?.visibility = View.VISIBLE
            } else {
                if (binding?.pbButtonRecentWatch != null && binding?.pbButtonRecentWatch?.getVisibility() == View.VISIBLE) {
                    binding?.pbButtonRecentWatch?.setProgress(progressPercent)
                    binding?.pbButtonRecentWatch?.visibility = View.GONE
                }
            }
        } else {
            binding?.tvWatchNow?.text = resources.getString(com.brivotor.getseverythingtvboxapp.R.string.watch_now)
            if (binding?.pbButtonRecentWatch == null) {
                return
            }
            binding?.pbButtonRecentWatch?.visibility = View.GONE
        }
    }

    fun ux(): Int {
        return 0
    }

}
