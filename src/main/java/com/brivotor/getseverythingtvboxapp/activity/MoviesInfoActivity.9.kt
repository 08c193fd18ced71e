package com.brivotor.getseverythingtvboxapp.activity

import android.view.View
import androidx.core.content.res.ResourcesCompat
import coil.Coil
import coil.request.ImageRequest
import coil.size.Scale
import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.callback.VODSingleStreamInfoCallback
import com.brivotor.getseverythingtvboxapp.databinding.ActivityMoviesInfoBinding
import com.brivotor.getseverythingtvboxapp.interfaces.SearchMoviesInterface
import com.brivotor.getseverythingtvboxapp.interfaces.VodInterface
import com.brivotor.getseverythingtvboxapp.presenter.SearchMoviesPresenter
import com.brivotor.getseverythingtvboxapp.utils.AppConst

class MoviesInfoActivity : BaseActivity(), VodInterface, SearchMoviesInterface {

    var binding: ActivityMoviesInfoBinding? = null

    private var description: String = ""
    private var cast: String = ""
    private var genere: String? = ""
    private var duration: Int = 0
    lateinit var streamID: String
    private var movieRating: String? = ""
    private var cover: String? = ""
    private var releaseDate: String = ""
    private var isAdult: String? = ""
    var categoryID: String? = ""
    private var youtubeTrailer: String = ""
    var title: String? = ""
    private var backdropPath: ArrayList<String> = arrayListOf()
    private var tmdb_id: String? = ""
    private var searchMoviesPresenter: SearchMoviesPresenter? = null
    private var movieURL: String? = null

    override fun vodInfoOneStream(callback: VODSingleStreamInfoCallback?) {
        if (callback == null || callback.info == null) {
            hideCastAndCrewSection()
            startMovieTitleMarquee()
            return
        }

        binding?.tvVideoQualityName?.visibility = View.GONE
        binding?.tvAudioQualityName?.visibility = View.GONE

        try {
            if (cover.isNullOrEmpty()) {
                val coverImage = callback.info?.movieImage ?: ""
                if (coverImage.isNotEmpty()) {
                    cover = coverImage
                    loadPoster(coverImage)
                }
            }
        } catch (_: Exception) {
        }
        try {
            // Falls back to the first backdrop path when no backdrop is given
            val bgImage =
                (callback.info?.backdrop ?: "").ifEmpty { callback.info?.backdropPath?.takeIf { it.isNotEmpty() }?.get(0) ?: "" }
            if (AppConst.useCustomAppBackgrounds) {
                binding?.ivMovieBackdrop?.let { target ->
                    Coil.imageLoader(target.context).enqueue(
                        ImageRequest.Builder(target.context)
                            .data(bgImage)
                            .target(target)
                            .placeholder(R.drawable.custom_bg)
                            .error(R.drawable.custom_bg)
                            .fallback(R.drawable.custom_bg)
                            .scale(Scale.FILL)
                            .crossfade(750)
                            .allowHardware(false)
                            .allowConversionToBitmap(true)
                            .listener(
                                MoviesInfoActivityVodInfoOneStreamClosure1x1()
                            )
                            .build()
                    )
                }
            } else {
                binding?.ivMovieBackdrop?.let { target ->
                    Coil.imageLoader(target.context).enqueue(
                        ImageRequest.Builder(target.context)
                            .data(bgImage)
                            .target(target)
                            .placeholder(R.drawable.shape_default_theme_color_bg)
                            .error(R.drawable.shape_default_theme_color_bg)
                            .fallback(R.drawable.shape_default_theme_color_bg)
                            .scale(Scale.FILL)
                            .crossfade(750)
                            .allowHardware(false)
                            .allowConversionToBitmap(true)
                            .listener(MoviesInfoActivityVodInfoOneStreamClosure2x1())
                            .build()
                    )
                }
            }
        } catch (_: Exception) {
        }
        try {
            if (!callback.info?.youtubeTrailer.isNullOrEmpty() == true) {
                binding?.clWatchTrailer?.visibility = View.VISIBLE
            } else {
                binding?.clWatchTrailer?.visibility = View.GONE

            }
        } catch (_: Exception) {
        }
        try {
            if (genere.isNullOrEmpty()) {
                val genre = callback.info?.genre ?: ""
                if (genre.isNotEmpty()) {
                    genere = genre
                }
            }
            if (!genere.isNullOrEmpty()) {
                binding?.tvMovieGenre?.text = genere
                binding?.tvMovieGenreTitle?.visibility = View.VISIBLE
            } else {
                binding?.tvMovieGenre?.text = ""
                binding?.tvMovieGenreTitle?.visibility = View.INVISIBLE
            }
        } catch (_: Exception) {
        }
        try {
            description = callback.info?.plot ?: ""
            if (description.isEmpty()) {
                binding?.tvMovieDesc?.text = ""
            } else {
                binding?.tvMovieDesc?.text = description
            }
        } catch (_: Exception) {
        }

        try {
            cast = callback.info?.cast ?: ""
        } catch (_: Exception) {
        }
        try {
            if (movieRating.isNullOrEmpty()) {
                var rating = callback.info?.rating ?: ""
                if (rating.length == 1) {
                    rating += ".0"
                }
                if (rating.isNotEmpty()) {
                    if (rating != "0") {
                        binding?.tvMovieRating?.text = rating
                        binding?.ivFavourite?.setImageDrawable(
                            ResourcesCompat.getDrawable(resources, R.drawable.favourite_yellow, null)
                        )
                    } else {
                        binding?.tvMovieRating?.text = ""
                        binding?.ivFavourite?.setImageDrawable(null)
                    }
                } else {
                    binding?.tvMovieRating?.text = ""
                    binding?.ivFavourite?.setImageDrawable(null)
                }
            }
        } catch (_: Exception) {
        }
        try {
            val director = callback.info?.director ?: ""
            if (director.isEmpty()) {
                binding?.tvMovieDirector?.text = ""
                binding?.tvMovieDirectorTitle?.visibility = View.INVISIBLE
            } else {
                binding?.tvMovieDirector?.text = director
                binding?.tvMovieDirectorTitle?.visibility = View.VISIBLE
            }
        } catch (_: Exception) {
        }
        try {
            val releaseDate = callback.info?.releaseDate ?: ""
            if (releaseDate.isEmpty()) {
                binding?.tvMovieReleaseDate?.text = ""
            } else {
                binding?.tvMovieReleaseDate?.text = releaseDate
            }
        } catch (_: java.lang.Exception) {
        }

        try {
            if (isAdult.isNullOrEmpty()) {
                val adultValue = callback.info?.isAdult ?: ""
                val adultString = adultValue.toString()
                if (adultString.isNotEmpty()) {
                    isAdult = adultString
                }
            }
        } catch (_: java.lang.Exception) {
        }
        try {
            if (categoryID.isNullOrEmpty()) {
                val catId = callback.info?.categories
                if (!catId.isNullOrEmpty()) {
                    categoryID = catId[0].toString()
                }
            }
        } catch (_: java.lang.Exception) {
        }
        try {
            if (streamID.isEmpty()) {
                val streamIdValue = callback.vod?.streamID ?: ""
                if (streamIdValue.isNotEmpty()) {
                    streamID = streamIdValue
                }
            }
        } catch (_: java.lang.Exception) {
        }
        try {
            if (title.isNullOrEmpty()) {
                val nameValue = callback.vod?.name ?: ""
                if (nameValue.isNotEmpty()) {
                    title = nameValue
                }
            }
        } catch (_: java.lang.Exception) {
        }
        val durationLabel = try {
            val durationSecsAny = callback.info?.durationSecs
            // A missing duration fails to parse and leaves the label empty
            duration = if (durationSecsAny is Number) {
                durationSecsAny.toInt()
            } else {
                durationSecsAny.toString().toInt()
            }
            if (duration != 0) {
                val hour = (duration / 3600f).toInt()
                val minute = Math.round(duration % 3600f / 60f)
                if (hour == 0) {
                    "${minute}m"
                } else {
                    "${hour}h ${minute}m"
                }
            } else {
                ""
            }
        } catch (_: Exception) {
            ""
        }
        if (durationLabel.isNotEmpty()) {
            binding?.tvMovieDuration?.text = durationLabel
        } else {
            binding?.tvMovieDuration?.text = ""
        }
        binding?.tvMovieDuration?.visibility = View.VISIBLE
        try {
            if (movieURL.isNullOrEmpty()) {
                val linkValue =
                    if (callback.vod?.links?.mp4.isNullOrEmpty() == false) {
                        callback.vod!!.links?.mp4 ?: ""
                    } else {
                        if (callback.vod?.links?.mkv.isNullOrEmpty() == false) callback.vod!!.links?.mkv ?: "" else ""
                    }
                if (linkValue.isNotEmpty()) {
                    movieURL = linkValue
                }
            }
        } catch (_: java.lang.Exception) {
        }

        try {
            if (tmdb_id.isNullOrEmpty()) {
                val tmdbValue = callback.info?.tmdbID ?: ""
                val tmdbString = tmdbValue.toString()
                if (tmdbString.isNotEmpty()) {
                    tmdb_id = tmdbString
                }
            }
        } catch (_: java.lang.Exception) {
        }
        if (!tmdb_id.isNullOrEmpty()) {
            searchMoviesPresenter?.getCastsImages(tmdb_id)
        } else {
            hideCastAndCrewSection()
            startMovieTitleMarquee()
        }
    }

}
