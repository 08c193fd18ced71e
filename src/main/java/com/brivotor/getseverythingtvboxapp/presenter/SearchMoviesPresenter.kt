package com.brivotor.getseverythingtvboxapp.presenter

import android.content.Context
import com.brivotor.getseverythingtvboxapp.interfaces.SearchMoviesInterface
import com.brivotor.getseverythingtvboxapp.utils.Common
import com.brivotor.getseverythingtvboxapp.webrequest.RetrofitPost

// Fetches a movie's or a TV show's cast from TMDB.
class SearchMoviesPresenter(private val context: Context?, private val searchMoviesInterface: SearchMoviesInterface?) {

    fun getCastsImages(tmdbId: String?) =
        Common.retrofitObjectTMDB(context)?.create(RetrofitPost::class.java)?.getCastsImages(tmdbId)
            .deliver({ searchMoviesInterface?.getCastImages(it) }, { searchMoviesInterface?.onFailed(it) })

    fun getTVShowCasts(tmdbId: String?) =
        Common.retrofitObjectTMDB(context)?.create(RetrofitPost::class.java)?.getTVShowCasts(tmdbId)
            .deliver({ searchMoviesInterface?.getCasts(it) }, { searchMoviesInterface?.onFailed(it) })
}
