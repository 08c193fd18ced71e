package com.brivotor.getseverythingtvboxapp.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import android.view.animation.Animation
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import coil.load
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.size.Scale
import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.databinding.ActivityMoviesInfoBinding
import com.brivotor.getseverythingtvboxapp.interfaces.SearchMoviesInterface
import com.brivotor.getseverythingtvboxapp.interfaces.VodInterface
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.brivotor.getseverythingtvboxapp.utils.Common
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MoviesInfoActivity : BaseActivity(), VodInterface, SearchMoviesInterface {

    internal var binding: ActivityMoviesInfoBinding? = null
    internal var streamID: String = ""
    internal var num: String? = null
    internal var title: String? = null
    internal var categoryID: String? = null
    internal var context: Context? = null

    private var currentAppType: String = ""
    private var streamType: String? = null
    private var containerExtension: String? = null
    private var duration = 0
    private var cover: String? = null
    private var movieURL: String? = null
    private var tmdb_id: String? = null
    private var isAdult: String? = null
    private var movieRating: String? = null
    private var genere: String? = null
    private var rq: Boolean = false

    private var zoom_in_4: Animation? = null
    private var zoom_out_4: Animation? = null

    private var isAllInfoLoaded: Boolean = false
    private var screenNumber: Int = 0
    private var constraintSetMain = ConstraintSet()
    private var constraintSetCastAndCrew = ConstraintSet()

    private fun loadIntentData() {
        if (intent != null) {
            if (intent.hasExtra("cover")) {
                cover = intent.getStringExtra("cover")
                loadPoster(cover)
            }
            if (intent.hasExtra("title")) {
                title = intent.getStringExtra("title")
                binding?.tvMovieName?.text = title
            }
            if (intent.hasExtra("streamID")) {
                try {
                    streamID = intent.getStringExtra("streamID") ?: ""
                } catch (e: Exception) {
                }
            }
            if (intent.hasExtra("streamType")) {
                streamType = intent.getStringExtra("streamType")
            }
            if (intent.hasExtra("containerExtension")) {
                containerExtension = intent.getStringExtra("containerExtension")
            }
            if (intent.hasExtra("categoryID")) {
                categoryID = intent.getStringExtra("categoryID")
            }
            if (intent.hasExtra("num")) {
                num = intent.getStringExtra("num")
            }
            if (intent.hasExtra("url")) {
                movieURL = intent.getStringExtra("url")
            }
            if (intent.hasExtra("tmdbID")) {
                tmdb_id = intent.getStringExtra("tmdbID")
            }
            if (intent.hasExtra("isAdult")) {
                isAdult = intent.getStringExtra("isAdult")
            }
            if (intent.hasExtra("genre")) {
                genere = intent.getStringExtra("genre")
            }
            if (intent.hasExtra("movieRating")) {
                movieRating = intent.getStringExtra("movieRating")
                if (movieRating != null && movieRating?.length != 0 && movieRating != "0") {
                    if (movieRating?.isNotEmpty()!! && movieRating?.length == 1) {
                        movieRating += ".0"
                        binding?.tvMovieRating?.text = movieRating.toString()
                        binding?.ivFavourite?.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.favourite_yellow, null))
                    } else {
                        binding?.tvMovieRating?.text = movieRating.toString()
                        binding?.ivFavourite?.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.favourite_yellow, null))
                    }
                } else {
                    binding?.tvMovieRating?.text = ""
                    binding?.ivFavourite?.setImageDrawable(null)
                }
            }
        }
    }

    private fun loadPoster(coverImage: String?) {
        try {
            binding?.ivMoviePoster?.load(coverImage) {
                error(R.drawable.bg_poster_loading_failed)
                fallback(R.drawable.bg_poster_loading_failed)
                placeholder(R.drawable.bg_poster_loading_failed)
                scale(Scale.FILL)
                crossfade(750)
                allowHardware(false)
                allowConversionToBitmap(true)
                listener(object : ImageRequest.Listener {
                    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                        super.onSuccess(request, result)
                        // Image loaded successfully
                        try {
                            startPostponedEnterTransition()
                        } catch (e: Exception) { }
                    }

                    override fun onError(request: ImageRequest, result: ErrorResult) {
                        super.onError(request, result)
                        // Image loading failed
                        try {
                            startPostponedEnterTransition()
                        } catch (e: Exception) { }
                    }
                })
            }
        } catch (e: Exception) { }
    }

    override fun onResume() {
        super.onResume()
        binding?.rvRelatedMovies?.requestFocus()
    }

    private fun performScaleXAnimation(scaleX: Float, textView: View?) {
        val animator = ObjectAnimator.ofFloat(textView, "scaleX", scaleX)
        animator.duration = 300
        animator.start()
    }

    private fun performScaleYAnimation(scaleY: Float, textView: View?) {
        val animator = ObjectAnimator.ofFloat(textView, "scaleY", scaleY)
        animator.duration = 300
        animator.start()
    }

    private fun screenNo1_dpadUP() {

        try {
            screenNumber--
            Common.animationCompleteCallback(binding?.layout)
            constraintSetMain.applyTo(binding?.layout)

            Common.blockFocus(binding?.rvCastAndCrew)
            Common.blockFocus(binding?.rvRelatedMovies)

            Common.unBlockFocus(binding?.clWatchNow)
            Common.unBlockFocus(binding?.clWatchTrailer)
            Common.unBlockFocus(binding?.clAddToFav)

            if (binding?.rvCastAndCrew?.adapter == null) {
                binding?.tvRelatedMovies?.startAnimation(zoom_out_4)
                binding?.rvCastAndCrew?.visibility = View.GONE
                binding?.tvCastAndCrew?.visibility = View.GONE
            } else {
                binding?.tvRelatedMovies?.clearAnimation()
                binding?.tvCastAndCrew?.startAnimation(zoom_out_4)
                binding?.tvCastAndCrew?.setTextColor(Common.getColorAccordingToTheme(
                    this,
                    R.attr.blackAndWhiteText
                ))
            }

            binding?.clWatchNow?.requestFocus()
            val animatorSet = AnimatorSet()
            val alphaAnimator =
                ObjectAnimator.ofFloat(binding?.viewParentTopShadow, "alpha", 1f, 0f)
            val textViewAlphaAnimator2 =
                ObjectAnimator.ofFloat(binding?.tvCastAndCrew, "alpha", 1f, 0.7f)
            animatorSet.playTogether(alphaAnimator, textViewAlphaAnimator2)
            animatorSet.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    binding?.viewParentTopShadow?.visibility = View.GONE
                }
            })
            animatorSet.duration = 300
            animatorSet.start()

        } catch (e: Exception) { }
    }

    private fun screenNo2_dpadUP() {

        try {
            screenNumber--
            Common.animationCompleteCallback(binding?.layout)
            constraintSetCastAndCrew.applyTo(binding?.layout)

            Common.unBlockFocus(binding?.rvCastAndCrew)
            Common.blockFocus(binding?.clWatchNow)
            Common.blockFocus(binding?.clWatchTrailer)
            Common.blockFocus(binding?.clAddToFav)
            Common.blockFocus(binding?.rvRelatedMovies)

            binding?.tvCastAndCrew?.startAnimation(zoom_in_4)
            binding?.tvCastAndCrew?.setTextColor(Common.getColorAccordingToTheme(
                this,
                R.attr.blackAndWhiteText
            ))

            // Related Movies
            binding?.tvRelatedMovies?.startAnimation(zoom_out_4)
            binding?.tvRelatedMovies?.setTextColor(Common.getColorAccordingToTheme(
                this,
                R.attr.blackAndWhiteText
            ))

            binding?.rvCastAndCrew?.requestFocus()
            binding?.viewMainShadowBottomUp?.visibility = View.VISIBLE
            val animatorSet = AnimatorSet()
            val alphaAnimator =
                ObjectAnimator.ofFloat(binding?.viewMainShadowBottomUp, "alpha", 0f, 1f)
            val textViewAlphaAnimator2 =
                ObjectAnimator.ofFloat(binding?.tvCastAndCrew, "alpha", 0.7f, 1f)
            animatorSet.playTogether(alphaAnimator, textViewAlphaAnimator2)
            animatorSet.duration = 300
            animatorSet.start()

        } catch (e: Exception) { }
    }

    private fun setupClickListeners() {

        // Binding the play button listener
        binding?.clWatchNow?.setOnClickListener {
            if (isAllInfoLoaded) {
                if (rq) {
                    if (currentAppType == AppConst.TYPE_API) {
                        Common.playWithPlayerVOD(
                            context = context,
                            categoryType = "",
                            streamID = streamID,
                            streamType = streamType,
                            containerExtension = containerExtension,
                            num = num,
                            title = title,
                            movieURL = "",
                            duration = duration,
                            streamCallingFrom = "movie_info"
                        )
                    } else if (currentAppType == AppConst.TYPE_ONESTREAM_API) {
                        Common.playWithPlayerVOD(
                            context = context,
                            categoryType = "",
                            streamID = streamID,
                            streamType = streamType,
                            containerExtension = containerExtension,
                            num = num,
                            title = title,
                            movieURL = movieURL,
                            duration = duration,
                            streamCallingFrom = "movie_info"
                        )
                    }
                }
            }
        }

        // Binding Favourite Listener
        binding?.clAddToFav?.setOnClickListener {
            addRemoveFavoriteButtonClicked(streamID)
            val selectedAppStoragePreferenceMode = Common.getAppStoragePreferenceMode(context)
            if (selectedAppStoragePreferenceMode == AppConst.APP_STORAGE_PREF_MODE_FIREBASE) {
                try {
                    var isDataAvailable = ""
                    for (favourite in AppConst.movieFavouritesList) { if (favourite.streamId == streamID) {
                        isDataAvailable = "available"; break } }
                    if (isDataAvailable == "available") {
                        deleteFavoriteFromFirebaseRealtimeDatabase(streamID)
                    } else {
                        addFavoriteIntoFirebaseRealtimeDatabase(streamID)
                    }
                } catch (e: Exception) { }
            } else if (Common.getAppStoragePreferenceMode(context) == AppConst.APP_STORAGE_PREF_MODE_LOCAL) {
                lifecycleScope.launch(Dispatchers.IO, block = MoviesInfoActivitySetupClickListenersClosure2x1(this))
            }
        }

        // Binding Watch Trailer Listener
        binding?.clWatchTrailer?.setOnClickListener {
            try {
                if (binding?.clWatchTrailer?.tag != "") {
                    if (currentAppType == AppConst.TYPE_API) {
                        Common.playWithPlayerVOD(
                            context = context,
                            categoryType = "",
                            streamID = binding?.clWatchTrailer?.tag.toString(),
                            streamType = "",
                            containerExtension = "",
                            num = binding?.clWatchTrailer?.tag.toString(),
                            title = title,
                            movieURL = binding?.clWatchTrailer?.tag.toString(),
                            duration = 0,
                            streamCallingFrom = AppConst.STREAM_CALL_FROM_YOUTUBE
                        )
                    } else if (currentAppType == AppConst.TYPE_ONESTREAM_API) {
                        Common.playWithPlayerVOD(
                            context = context,
                            categoryType = "",
                            streamID = binding?.clWatchTrailer?.tag.toString(),
                            streamType = "",
                            containerExtension = "",
                            num = binding?.clWatchTrailer?.tag.toString(),
                            title = title,
                            movieURL = binding?.clWatchTrailer?.tag.toString(),
                            duration = 0,
                            streamCallingFrom = AppConst.STREAM_CALL_FROM_YOUTUBE
                        )
                    }
                }
            } catch (e: Exception) {  }
        }
    }
}
