package com.brivotor.getseverythingtvboxapp.activity

import android.view.View
import androidx.core.content.res.ResourcesCompat
import coil.load
import coil.size.Scale
import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.callback.VodInfoCallback
import com.brivotor.getseverythingtvboxapp.databinding.ActivityMoviesInfoBinding
import com.brivotor.getseverythingtvboxapp.interfaces.SearchMoviesInterface
import com.brivotor.getseverythingtvboxapp.interfaces.VodInterface
import com.brivotor.getseverythingtvboxapp.presenter.SearchMoviesPresenter
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.brivotor.getseverythingtvboxapp.utils.Common
import java.util.Random

class MoviesInfoActivity : BaseActivity(), VodInterface, SearchMoviesInterface {
    private var backdropPath: ArrayList<String?> = ArrayList()
    private var backdropPathFinal: String = ""
    var binding: ActivityMoviesInfoBinding? = null
    private var videoWidth: Any? = null
    private var videoWidthCoded: Any? = null
    private var channelLayout: String = ""
    private var videoQualityName: String = ""
    private var finalDuration: String = ""
    private var duration: Int =0
    private var movieDirector: String = ""
    private var cast: String = ""
    private var releaseDate: String = ""
    private var movieRating: String? = ""
    private var description: String = ""
    private var genere: String? = ""
    private var youtubeTrailer: String = ""
    private var tmdb_id: String? = ""
    private var searchMoviesPresenter: SearchMoviesPresenter? = null


    override fun vodInfo(callback: VodInfoCallback?) {
        if (callback!=null && callback.info != null) {
            try {
                videoWidth = callback.info?.video?.width!!
            } catch (ignored: Exception) {
            }
            try {
                videoWidthCoded = callback.info?.video?.codedWidth!!
            } catch (ignored: Exception) {
            }
            var finalWidth: Any? = null
            if (videoWidth != null && videoWidth != 0 && videoWidth != 0.0) finalWidth =
                videoWidth
            else if (videoWidthCoded != null && videoWidthCoded != 0 && videoWidthCoded != 0.0) finalWidth =
                videoWidthCoded
            if (finalWidth != null) {
                if (finalWidth is Double) {
                    videoQualityName = Common.getVideoQualityName(finalWidth.toInt())
                } else if (finalWidth is Int) {
                    videoQualityName = Common.getVideoQualityName(finalWidth)
                }
            }
            if (videoQualityName.length > 0) {
                binding?.tvVideoQualityName?.setText(videoQualityName)
                binding?.tvVideoQualityName?.setVisibility(View.VISIBLE)
            } else binding?.tvVideoQualityName?.setVisibility(View.GONE)
            try {
                channelLayout = callback.info?.audio?.channelLayout!!
            } catch (ignored: Exception) {
            }
            if (channelLayout.length > 0) {
                binding?.tvAudioQualityName?.setText(channelLayout)
                binding?.tvAudioQualityName?.setVisibility(View.VISIBLE)
            } else binding?.tvAudioQualityName?.setVisibility(View.GONE)
            try {
                duration = callback.info?.durationSec!!
            } catch (ignored: Exception) {
            }
            if (duration != 0) {
                val intDuration = duration
                val hours = (intDuration / 3600.0f).toInt()
                val minutes =
                    (Math.round((intDuration % 3600.0f) / 60.0f) as Int
                )
                try {
                    finalDuration =
                        if (hours == 0) minutes.toString() + "m" else hours.toString() + "h " + minutes + "m"
                } catch (ignored: Exception) {
                }
                binding?.tvMovieDuration?.setText(finalDuration)
            } else {
                binding?.tvMovieDuration?.setText("")
            }
            binding?.tvMovieDuration?.setVisibility(View.VISIBLE)
            try {
                movieDirector = callback.info?.director!!
                if (movieDirector.isEmpty()) {
                    binding?.tvMovieDirector?.setText("")
                    binding?.tvMovieDirectorTitle?.setVisibility(View.INVISIBLE)
                } else {
                    binding?.tvMovieDirector?.setText(movieDirector)
                    binding?.tvMovieDirectorTitle?.setVisibility(View.VISIBLE)
                }
            } catch (ignored: Exception) {
            }
            try {
                cast = callback.info?.cast!!
            } catch (ignored: Exception) {
            }
            try {
                releaseDate = callback.info?.releasedate!!
                if (releaseDate.isEmpty()) {
                    binding?.tvMovieReleaseDate?.setText("")
                    releaseDate = ""
                } else binding?.tvMovieReleaseDate?.setText(releaseDate)
            } catch (ignored: Exception) {
            }
            if (movieRating.isNullOrEmpty()) {
                var rating = ""
                try {
                    rating = callback.info?.rating ?: ""
                    if (rating.length == 1) {
                        rating = "$rating.0"
                    }
                } catch (ignored: Exception) {
                }
                if (rating != "0" && rating != "0.0" && !rating.isEmpty()) {
                    binding?.tvMovieRating?.setText(rating)
                    binding?.ivFavourite?.setImageDrawable(
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.favourite_yellow, null
                        )
                    )
                } else {
                    binding?.tvMovieRating?.setText("")
                    binding?.ivFavourite?.setImageDrawable(null)
                }
            }
            try {
                description = callback.info?.plot!!
                if (description.isEmpty()) {
                    binding?.tvMovieDesc?.setText("")
                    description = ""
                } else binding?.tvMovieDesc?.setText(description)
            } catch (ignored: Exception) {
            }
            try {
                genere = callback.info?.genre ?: ""
                if (genere.isNullOrEmpty()) {
                    binding?.tvMovieGenre?.setText("")
                    binding?.tvMovieGenreTitle?.setVisibility(View.INVISIBLE)
                    genere = ""
                } else {
                    binding?.tvMovieGenre?.setText(genere)
                    binding?.tvMovieGenreTitle?.setVisibility(View.VISIBLE)
                }
            } catch (ignored: Exception) {
            }
            try {
                if (callback.info?.backdropPath != null) {
                    backdropPath = callback.info?.backdropPath as ArrayList<String?>
                }
                // Pick one of the available backdrops at random
                if (backdropPath.size > 0) {
                    val rand = Random()
                    backdropPathFinal = backdropPath[rand.nextInt(backdropPath.size)]!!
                }
                if (AppConst.useCustomAppBackgrounds) {
                    binding?.ivMovieBackdrop?.load(backdropPathFinal) {
                        placeholder(R.drawable.custom_bg)
                        error(R.drawable.custom_bg)
                        fallback(R.drawable.custom_bg)
                        scale(Scale.FILL)
                        crossfade(750)
                        allowHardware(false)
                        allowConversionToBitmap(true)
                        listener(MoviesInfoActivityVodInfoClosure1x1())
                    }
                } else {
                    binding?.ivMovieBackdrop?.load(backdropPathFinal) {
                        placeholder(R.drawable.shape_default_theme_color_bg)
                        error(R.drawable.shape_default_theme_color_bg)
                        fallback(R.drawable.shape_default_theme_color_bg)
                        scale(Scale.FILL)
                        crossfade(750)
                        allowHardware(false)
                        allowConversionToBitmap(true)
                        listener(MoviesInfoActivityVodInfoClosure2x1())
                    }
                }
            } catch (ignored: Exception) {
            }
            try {
                youtubeTrailer = callback.info?.youTubeTrailer!!
            } catch (ignored: Exception) {
            }
            if (!youtubeTrailer.isEmpty()) {
                binding?.clWatchTrailer?.setVisibility(View.VISIBLE)
            } else {
                binding?.clWatchTrailer?.setVisibility(View.GONE)
            }
            try {
                if (callback.info?.tmdb_id != null) {
                    tmdb_id = callback.info?.tmdb_id.toString()
                }
            } catch (ignored: Exception) {
            }
            if (!tmdb_id.isNullOrEmpty()) {
                searchMoviesPresenter?.getCastsImages(tmdb_id)
                return
            }
        }
        hideCastAndCrewSection()
        startMovieTitleMarquee()
    }

    override fun vodInfoError(message: String?) {
       hideCastAndCrewSection()
        startMovieTitleMarquee()
    }

    override fun vodInfoErrorOneStream(message: String?) {
        hideCastAndCrewSection()
        startMovieTitleMarquee()
    }

}
