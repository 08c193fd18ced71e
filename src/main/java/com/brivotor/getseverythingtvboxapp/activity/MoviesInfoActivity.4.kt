package com.brivotor.getseverythingtvboxapp.activity

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.view.View
import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.adapter.RelatedMoviesAdapter
import com.brivotor.getseverythingtvboxapp.databinding.ActivityMoviesInfoBinding
import com.brivotor.getseverythingtvboxapp.interfaces.SearchMoviesInterface
import com.brivotor.getseverythingtvboxapp.interfaces.VodInterface
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.brivotor.getseverythingtvboxapp.utils.Common
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.concurrent.TimeUnit

// Movie info screen: favourite add/remove in Firebase and the local list, the title
// marquee and animation start-up, the install-time lookup, and the date-difference helper.
class MoviesInfoActivity : BaseActivity(), VodInterface, SearchMoviesInterface {

    lateinit var streamID: String
    var categoryID: String? = null

    private lateinit var youtubeTrailer: String
    var binding: ActivityMoviesInfoBinding? = null
    private var isAllInfoLoaded = false

    var context: Context? = null
    private var isYoutubeTrailerLaunched = false
    var adapterRelatedMovies: RelatedMoviesAdapter? = null

    private fun setupClickListenersLambda2(activity: MoviesInfoActivity, view: View) {
        if (activity.youtubeTrailer.isNotEmpty()) {
            activity.isYoutubeTrailerLaunched = true
            val intent = Intent(activity, YouTubePlayerActivity::class.java)
            intent.putExtra(AppConst.YOUTUBE_TRAILER, activity.youtubeTrailer)
            activity.startActivity(intent)

        } else {
            Common.showToast(activity, "Unable to Play")
        }
    }

    override fun atStart() {
    }

    private fun showMovieInfoWithAnimation() {
        if (binding?.rvCastAndCrew?.visibility == View.VISIBLE) {
            val alpha1: ObjectAnimator =
                ObjectAnimator.ofFloat(binding?.clMovieInfo, "alpha", 0.0f, 1.0f)
            val alpha2: ObjectAnimator =
                ObjectAnimator.ofFloat(binding?.rvCastAndCrew, "alpha", 0.0f, 1.0f)
            val animatorSet: AnimatorSet = AnimatorSet()
            animatorSet.setDuration(350)
            animatorSet.playTogether(alpha1, alpha2)
            animatorSet.start()
        } else {
            val alpha1: ObjectAnimator =
                ObjectAnimator.ofFloat(binding?.clMovieInfo, "alpha", 0.0f, 1.0f)
            alpha1.setDuration(350)
            alpha1.start()
        }
    }

    private fun startMovieTitleMarquee() {
        // Delay before starting marquee
        Handler(Looper.getMainLooper()).postDelayed({
            binding?.tvMovieName?.isSelected = true
        }, 1000)

        binding?.shimmerLayout?.stopShimmer()
        binding?.shimmerLayout?.visibility = View.GONE

        showMovieInfoWithAnimation()
        isAllInfoLoaded = true

        Handler(Looper.getMainLooper()).postDelayed({
            binding?.ivMovieBackdrop?.visibility = View.VISIBLE
            performScaleXAnimation(1.1f, binding?.ivMovieBackdrop!!)
            performScaleYAnimation(1.1f, binding?.ivMovieBackdrop!!)
        }, 350)

        fetchRelatedMovies()
    }

    private var ref: DatabaseReference? = null
    fun addFavoriteIntoFirebaseRealtimeDatabase(streamId: String) {
        var firebaseRootNodeAddress = ""
        try {
            firebaseRootNodeAddress = Common.getFirebaseRootNodeAddress(
                (context),
                AppConst.useMD5forFirebaseEncryption
            )
            println(firebaseRootNodeAddress)
        } catch (e: Exception) {
        }

        try {
            ref!!.child(firebaseRootNodeAddress).child(
                AppConst.PARENT_PATH_FAV
            ).child(AppConst.CHILD_PATH_MOVIES).updateChildren(
                mapOf(Pair<String, Long>(streamId, System.currentTimeMillis() / 1000))
            ) { error: DatabaseError?, ref1: DatabaseReference ->
                if (streamID == streamId) {
                    binding?.ivAddToFav?.setImageResource(R.drawable.add_to_fav_heart)
                    binding?.tvAddToFav?.text = getString(R.string.remove_fav)
                }
                if (AppConst.movieFavouritesList.isNotEmpty()) {
                    var canAdd = ""
                    for (selectedCookie in AppConst.movieFavouritesList) {
                        if (selectedCookie.streamId.equals(streamId)) {
                            canAdd = "already_available"
                            break
                        }
                    }
                    if (canAdd == "") {
                        AppConst.movieFavouritesList.add(
                            Common.liveStreamDBHandler?.getSingleLiveMovieInfoFromDB(
                                streamId,
                                "movie"
                            )!!
                        )
                    }
                    try {
                        adapterRelatedMovies!!.notifySingleStreamID(streamId)
                    } catch (e: Exception) {
                    }
                }
            }
        } catch (e: Exception) {
            println(e)
        }
    }

    fun addRemoveFavoriteButtonClicked(streamId: String) {
        AppConst.shouldCheckFavoriteStatusInMovies = true
        AppConst.shouldCheckFavoriteStatusOfMoviesInVODAllActPopUp = "true"
        if (AppConst.moviesStreamIDsToNotify.isEmpty() || !AppConst.moviesStreamIDsToNotify.contains(
                streamId
            )
        ) {
            AppConst.moviesStreamIDsToNotify.add(streamId)
        }
        AppConst.moviesCategoryIDToNotify = categoryID!!
    }

    fun cit(context: Context): Long {
        return try {
            val packageManager = packageManager
            val packageInfo = getPackageInfoCompat(
                packageManager, context.getPackageName(), 0
            )
            packageInfo.firstInstallTime
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            0L
        }
    }


    fun deleteFavoriteFromFirebaseRealtimeDatabase(streamId: String) {
        var firebaseRootNodeAddress = ""
        try {
            firebaseRootNodeAddress = Common.getFirebaseRootNodeAddress(
                (context),
                AppConst.useMD5forFirebaseEncryption
            )
        } catch (e: Exception) {
        }
        try {
            ref!!.child(firebaseRootNodeAddress).child(
                AppConst.PARENT_PATH_FAV
            ).child(AppConst.CHILD_PATH_MOVIES).child(streamId)
                .removeValue { error: DatabaseError?, ref1: DatabaseReference ->
                    if (streamID == streamId) {
                        binding?.ivAddToFav?.setImageResource(R.drawable.icon_add_to_fav)
                        binding?.tvAddToFav?.text = getString(R.string.add_fav)
                    }
                    if (AppConst.movieFavouritesList.isNotEmpty()) {
                        for (i in AppConst.movieFavouritesList.indices) {
                            if ((AppConst.movieFavouritesList[i]).streamId.equals(streamId)) {
                                AppConst.movieFavouritesList.removeAt(i)
                                break
                            }
                        }
                    }
                    try {
                        adapterRelatedMovies!!.notifySingleStreamID(streamId)
                    } catch (e: Exception) {
                    }
                }
        } catch (e: Exception) {
            println(e)
        }
    }

    private var df: DateFormat? = null

    fun df(format: SimpleDateFormat, date1: String?, date2: String?): Long {
        var daysDifference: Long = 0
        try {
            val difference =
                format.parse(date2!!)!!.time - format.parse(date1!!)!!.time
            daysDifference = TimeUnit.DAYS.convert(difference, TimeUnit.MILLISECONDS)
        } catch (e: Exception) {
        }
        return daysDifference
    }

}
