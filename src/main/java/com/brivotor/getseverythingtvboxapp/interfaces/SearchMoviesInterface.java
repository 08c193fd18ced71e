package com.brivotor.getseverythingtvboxapp.interfaces;

import com.brivotor.getseverythingtvboxapp.callback.SearchTMDBMoviesCallback;
import com.brivotor.getseverythingtvboxapp.callback.TMDBCastsCallback;
import com.brivotor.getseverythingtvboxapp.callback.TMDBGenreCallback;
import com.brivotor.getseverythingtvboxapp.callback.TMDBPersonInfoCallback;
import com.brivotor.getseverythingtvboxapp.callback.TMDBTrailerCallback;

public interface SearchMoviesInterface extends BaseInterface {
    void getMovieInfo(SearchTMDBMoviesCallback callback);

    void getCasts(TMDBCastsCallback callback);

    void getCastImages(TMDBCastsCallback callback);

    void getPerson(TMDBPersonInfoCallback callback);

    void getGenre(TMDBGenreCallback callback);

    void getTrailer(TMDBTrailerCallback callback);
}
