/*
 * Click handler for one continue-watching row. The constructor freezes the row's item, adapter,
 * media type, view holder, position, title and image URL. onClick hands all of them, plus the
 * clicked view, to the adapter's static onFavoritePopupClick, which does the actual work.
 */
package com.brivotor.getseverythingtvboxapp.adapter;

import android.view.View;

import com.brivotor.getseverythingtvboxapp.model.ContinueWatchingMoviesSeriesClass;

public final class ContinueWatchingMoviesSeriesClickListener implements View.OnClickListener {
    public final ContinueWatchingMoviesSeriesClass movie;
    public final ContinueWatchingMoviesSeriesAdapter adapter;
    public final String mediaType;
    public final ContinueWatchingMoviesSeriesAdapter.ViewHolder viewHolder;
    /**
     * Position captured when this listener was built and never refreshed, so a click always passes
     * the index the row had at that time.
     */
    public final int position;
    public final String title;
    public final String imageUrl;

    public ContinueWatchingMoviesSeriesClickListener(
            ContinueWatchingMoviesSeriesClass movie,
            ContinueWatchingMoviesSeriesAdapter adapter,
            String mediaType,
            ContinueWatchingMoviesSeriesAdapter.ViewHolder viewHolder,
            int position,
            String title,
            String imageUrl
    ) {
        this.movie = movie;
        this.adapter = adapter;
        this.mediaType = mediaType;
        this.viewHolder = viewHolder;
        this.position = position;
        this.title = title;
        this.imageUrl = imageUrl;
    }

    @Override
    public final void onClick(View view) {
        ContinueWatchingMoviesSeriesAdapter.onFavoritePopupClick(
                movie, adapter, mediaType, viewHolder, position, title, imageUrl, view
        );
    }
}
