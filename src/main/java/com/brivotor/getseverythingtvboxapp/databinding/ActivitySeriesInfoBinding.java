/*
 * Gives typed references to the views of the activity_series_info layout, so callers use fields
 * instead of looking each view up by id. Every instance comes from bind, either called directly on
 * an already inflated view or through the inflate overloads, which inflate the layout resource and
 * then call bind. bind checks the ids in a fixed order and stops at the first one it cannot find,
 * throwing an exception that names that resource, so a returned binding never holds a null field.
 * The root must be a ConstraintLayout, and the private rootView and the public layout field both
 * refer to that same root object. All fields are final, so a binding stays tied to the one view
 * tree it was built from.
 */
package com.brivotor.getseverythingtvboxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.brivotor.getseverythingtvboxapp.R;
import com.rubensousa.dpadrecyclerview.DpadRecyclerView;

import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private, so the static bind method is the only way to create an instance, and
 * bind runs its null checks first.
 */
public final class ActivitySeriesInfoBinding {
    /**
     * This is the view passed to bind, cast to ConstraintLayout. It is reached only through
     * getRootView and getRoot.
     */
    private final ConstraintLayout rootView;

    /**
     * Each public field from here down holds the view that bind found under the matching R.id.
     * None of them is null in a constructed binding, because bind throws before it calls the
     * constructor if any lookup fails.
     */
    public final ConstraintLayout clAddToFav;

    public final ConstraintLayout clMovieInfo;

    public final ConstraintLayout clSeasons;

    public final ConstraintLayout clWatchNow;

    public final CardView cvMoviePoster;

    public final Guideline guidelineLeftSide;

    public final Guideline guidelineRight;

    public final Guideline guidelineRight2;

    public final Guideline guidelineTop;

    /**
     * Unlike guidelineTop, this field is typed as plain View, so bind accepts a view of any class
     * under this id and callers get only View methods without a cast.
     */
    public final View guildelineTopHidden;

    public final ImageView ivAddToFav;

    public final ImageView ivFavourite;

    public final ImageView ivMovieBackdrop;

    public final ImageView ivMoviePoster;

    public final ImageView ivSeasons;

    public final ImageView ivSeasonsArrow;

    public final ImageView ivWatchNow;

    /**
     * This field is not looked up by id. bind sets it to the root itself, so it is the same object
     * that getRootView returns.
     */
    public final ConstraintLayout layout;

    public final View palleteOverlayView;

    public final ProgressBar pbButtonRecentWatch;

    public final DpadRecyclerView rvCastAndCrew;

    public final DpadRecyclerView rvEpisodes;

    public final DpadRecyclerView rvRelatedSeries;

    public final ShimmerFrameLayout shimmerLayout;

    public final TextView tvAddToFav;

    public final TextView tvAudioQualityName;

    public final TextView tvCastAndCrew;

    public final TextView tvEpisodes;

    public final TextView tvMovieDesc;

    public final TextView tvMovieDirector;

    public final TextView tvMovieDirectorTitle;

    public final TextView tvMovieDuration;

    public final TextView tvMovieGenre;

    public final TextView tvMovieGenreTitle;

    public final TextView tvMovieName;

    public final TextView tvMovieRating;

    public final TextView tvMovieReleaseDate;

    public final TextView tvRelatedMovies;

    public final TextView tvSeasonEpisode;

    public final TextView tvSeasons;

    public final TextView tvVideoQualityName;

    public final TextView tvWatchNow;

    public final View vBackdropShadow;

    public final View viewDialogShadow;

    public final View viewMainShadowBottomUp;

    public final View viewParentTopShadow;

    /**
     * Passes a null parent and false, so the inflated root gets no LayoutParams from a parent and
     * is not attached to any view group. The caller has to put getRoot() into a window or
     * container itself.
     */
    public static ActivitySeriesInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Returns the same ConstraintLayout as getRootView, typed as View.
     */
    public View getRoot() {
        return getRootView();
    }

    /**
     * If attachToParent is true, parent must be non-null, because it is used directly in
     * parent.addView. If parent is null and attachToParent is false, the view is inflated with no
     * parent.
     */
    public static ActivitySeriesInfoBinding inflate(LayoutInflater inflater,
                                                     ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. With true, inflate would return the parent instead of
        // the layout's own top view, and bind needs the top view. The parent still lets the
        // inflater build LayoutParams that fit it.
        View root = inflater.inflate(R.layout.activity_series_info, parent, false);
        // The view is added by hand and bind runs afterwards. So if a required id is missing, the
        // exception is thrown with the root already added to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the private root with its concrete ConstraintLayout type. getRoot returns the same
     * object typed as View.
     */
    public ConstraintLayout getRootView() {
        return rootView;
    }

    /**
     * Only stores references and checks nothing. It relies on bind having already confirmed that
     * every argument is non-null and of the right type.
     */
    private ActivitySeriesInfoBinding(ConstraintLayout rootView,
                                      ConstraintLayout clAddToFav,
                                      ConstraintLayout clMovieInfo,
                                      ConstraintLayout clSeasons,
                                      ConstraintLayout clWatchNow,
                                      CardView cvMoviePoster,
                                      Guideline guidelineLeftSide,
                                      Guideline guidelineRight,
                                      Guideline guidelineRight2,
                                      Guideline guidelineTop,
                                      View guildelineTopHidden,
                                      ImageView ivAddToFav,
                                      ImageView ivFavourite,
                                      ImageView ivMovieBackdrop,
                                      ImageView ivMoviePoster,
                                      ImageView ivSeasons,
                                      ImageView ivSeasonsArrow,
                                      ImageView ivWatchNow,
                                      ConstraintLayout layout,
                                      View palleteOverlayView,
                                      ProgressBar pbButtonRecentWatch,
                                      DpadRecyclerView rvCastAndCrew,
                                      DpadRecyclerView rvEpisodes,
                                      DpadRecyclerView rvRelatedSeries,
                                      ShimmerFrameLayout shimmerLayout,
                                      TextView tvAddToFav,
                                      TextView tvAudioQualityName,
                                      TextView tvCastAndCrew,
                                      TextView tvEpisodes,
                                      TextView tvMovieDesc,
                                      TextView tvMovieDirector,
                                      TextView tvMovieDirectorTitle,
                                      TextView tvMovieDuration,
                                      TextView tvMovieGenre,
                                      TextView tvMovieGenreTitle,
                                      TextView tvMovieName,
                                      TextView tvMovieRating,
                                      TextView tvMovieReleaseDate,
                                      TextView tvRelatedMovies,
                                      TextView tvSeasonEpisode,
                                      TextView tvSeasons,
                                      TextView tvVideoQualityName,
                                      TextView tvWatchNow,
                                      View vBackdropShadow,
                                      View viewDialogShadow,
                                      View viewMainShadowBottomUp,
                                      View viewParentTopShadow) {
        this.rootView = rootView;
        this.clAddToFav = clAddToFav;
        this.clMovieInfo = clMovieInfo;
        this.clSeasons = clSeasons;
        this.clWatchNow = clWatchNow;
        this.cvMoviePoster = cvMoviePoster;
        this.guidelineLeftSide = guidelineLeftSide;
        this.guidelineRight = guidelineRight;
        this.guidelineRight2 = guidelineRight2;
        this.guidelineTop = guidelineTop;
        this.guildelineTopHidden = guildelineTopHidden;
        this.ivAddToFav = ivAddToFav;
        this.ivFavourite = ivFavourite;
        this.ivMovieBackdrop = ivMovieBackdrop;
        this.ivMoviePoster = ivMoviePoster;
        this.ivSeasons = ivSeasons;
        this.ivSeasonsArrow = ivSeasonsArrow;
        this.ivWatchNow = ivWatchNow;
        this.layout = layout;
        this.palleteOverlayView = palleteOverlayView;
        this.pbButtonRecentWatch = pbButtonRecentWatch;
        this.rvCastAndCrew = rvCastAndCrew;
        this.rvEpisodes = rvEpisodes;
        this.rvRelatedSeries = rvRelatedSeries;
        this.shimmerLayout = shimmerLayout;
        this.tvAddToFav = tvAddToFav;
        this.tvAudioQualityName = tvAudioQualityName;
        this.tvCastAndCrew = tvCastAndCrew;
        this.tvEpisodes = tvEpisodes;
        this.tvMovieDesc = tvMovieDesc;
        this.tvMovieDirector = tvMovieDirector;
        this.tvMovieDirectorTitle = tvMovieDirectorTitle;
        this.tvMovieDuration = tvMovieDuration;
        this.tvMovieGenre = tvMovieGenre;
        this.tvMovieGenreTitle = tvMovieGenreTitle;
        this.tvMovieName = tvMovieName;
        this.tvMovieRating = tvMovieRating;
        this.tvMovieReleaseDate = tvMovieReleaseDate;
        this.tvRelatedMovies = tvRelatedMovies;
        this.tvSeasonEpisode = tvSeasonEpisode;
        this.tvSeasons = tvSeasons;
        this.tvVideoQualityName = tvVideoQualityName;
        this.tvWatchNow = tvWatchNow;
        this.vBackdropShadow = vBackdropShadow;
        this.viewDialogShadow = viewDialogShadow;
        this.viewMainShadowBottomUp = viewMainShadowBottomUp;
        this.viewParentTopShadow = viewParentTopShadow;
    }

    /**
     * Looks up each required view under rootView in the order written and hands all of them to the
     * constructor. The first id that cannot be found ends the search and causes a
     * NullPointerException naming that id. rootView must be a ConstraintLayout, or the casts below
     * fail.
     */
    public static ActivitySeriesInfoBinding bind(View rootView) {
        // id is declared outside the labeled block so that after a break it still holds the id
        // whose lookup failed.
        int id;
        // A break out of this block skips the constructor call and continues at the error handling
        // after the block. The success path leaves only through the return at the end of the
        // block.
        missingId: {
            // Each step sets id before its lookup, so on a null result id names the missing view.
            // For example, if cl_add_to_fav is found but cl_movie_info is not, id is
            // R.id.cl_movie_info when the break happens, and the message names cl_movie_info.
            id = R.id.cl_add_to_fav;
            // findChildViewById is generic, so the result is cast to the declared field type when
            // assigned. A view that has the right id but a different class causes a
            // ClassCastException, not the missing-view exception.
            ConstraintLayout clAddToFav = ViewBindings.findChildViewById(rootView, id);
            if (clAddToFav == null) {
                break missingId;
            }

            id = R.id.cl_movie_info;
            ConstraintLayout clMovieInfo = ViewBindings.findChildViewById(rootView, id);
            if (clMovieInfo == null) {
                break missingId;
            }

            id = R.id.cl_seasons;
            ConstraintLayout clSeasons = ViewBindings.findChildViewById(rootView, id);
            if (clSeasons == null) {
                break missingId;
            }

            id = R.id.cl_watch_now;
            ConstraintLayout clWatchNow = ViewBindings.findChildViewById(rootView, id);
            if (clWatchNow == null) {
                break missingId;
            }

            id = R.id.cv_movie_poster;
            CardView cvMoviePoster = ViewBindings.findChildViewById(rootView, id);
            if (cvMoviePoster == null) {
                break missingId;
            }

            id = R.id.guideline_left_side;
            Guideline guidelineLeftSide = ViewBindings.findChildViewById(rootView, id);
            if (guidelineLeftSide == null) {
                break missingId;
            }

            id = R.id.guideline_right;
            Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
            if (guidelineRight == null) {
                break missingId;
            }

            id = R.id.guideline_right_2;
            Guideline guidelineRight2 = ViewBindings.findChildViewById(rootView, id);
            if (guidelineRight2 == null) {
                break missingId;
            }

            id = R.id.guideline_top;
            Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
            if (guidelineTop == null) {
                break missingId;
            }

            // Fetched as plain View, so this id passes whatever class the layout gives it. Only
            // its presence is checked.
            id = R.id.guildeline_top_hidden;
            View guildelineTopHidden = ViewBindings.findChildViewById(rootView, id);
            if (guildelineTopHidden == null) {
                break missingId;
            }

            id = R.id.iv_add_to_fav;
            ImageView ivAddToFav = ViewBindings.findChildViewById(rootView, id);
            if (ivAddToFav == null) {
                break missingId;
            }

            id = R.id.iv_favourite;
            ImageView ivFavourite = ViewBindings.findChildViewById(rootView, id);
            if (ivFavourite == null) {
                break missingId;
            }

            id = R.id.iv_movie_backdrop;
            ImageView ivMovieBackdrop = ViewBindings.findChildViewById(rootView, id);
            if (ivMovieBackdrop == null) {
                break missingId;
            }

            id = R.id.iv_movie_poster;
            ImageView ivMoviePoster = ViewBindings.findChildViewById(rootView, id);
            if (ivMoviePoster == null) {
                break missingId;
            }

            id = R.id.iv_seasons;
            ImageView ivSeasons = ViewBindings.findChildViewById(rootView, id);
            if (ivSeasons == null) {
                break missingId;
            }

            id = R.id.iv_seasons_arrow;
            ImageView ivSeasonsArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivSeasonsArrow == null) {
                break missingId;
            }

            id = R.id.iv_watch_now;
            ImageView ivWatchNow = ViewBindings.findChildViewById(rootView, id);
            if (ivWatchNow == null) {
                break missingId;
            }

            // The root is cast, not searched for. If rootView is not a ConstraintLayout, a
            // ClassCastException is thrown here, after the earlier lookups have already passed. id
            // is left unchanged because no lookup happens at this step.
            ConstraintLayout layout = (ConstraintLayout) rootView;

            // The lookups go on in the same pattern. The order only decides which id is reported
            // when more than one is missing, since only the first missing one is seen.
            id = R.id.palleteOverlayView;
            View palleteOverlayView = ViewBindings.findChildViewById(rootView, id);
            if (palleteOverlayView == null) {
                break missingId;
            }

            id = R.id.pb_button_recent_watch;
            ProgressBar pbButtonRecentWatch = ViewBindings.findChildViewById(rootView, id);
            if (pbButtonRecentWatch == null) {
                break missingId;
            }

            // The three DpadRecyclerView fields are only found here. bind does not configure them.
            id = R.id.rv_cast_and_crew;
            DpadRecyclerView rvCastAndCrew = ViewBindings.findChildViewById(rootView, id);
            if (rvCastAndCrew == null) {
                break missingId;
            }

            id = R.id.rv_episodes;
            DpadRecyclerView rvEpisodes = ViewBindings.findChildViewById(rootView, id);
            if (rvEpisodes == null) {
                break missingId;
            }

            id = R.id.rv_related_series;
            DpadRecyclerView rvRelatedSeries = ViewBindings.findChildViewById(rootView, id);
            if (rvRelatedSeries == null) {
                break missingId;
            }

            // A view under shimmer_layout that is not a ShimmerFrameLayout fails at this
            // assignment cast, as described above.
            id = R.id.shimmer_layout;
            ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
            if (shimmerLayout == null) {
                break missingId;
            }

            id = R.id.tv_add_to_fav;
            TextView tvAddToFav = ViewBindings.findChildViewById(rootView, id);
            if (tvAddToFav == null) {
                break missingId;
            }

            id = R.id.tv_audio_quality_name;
            TextView tvAudioQualityName = ViewBindings.findChildViewById(rootView, id);
            if (tvAudioQualityName == null) {
                break missingId;
            }

            id = R.id.tv_cast_and_crew;
            TextView tvCastAndCrew = ViewBindings.findChildViewById(rootView, id);
            if (tvCastAndCrew == null) {
                break missingId;
            }

            id = R.id.tv_episodes;
            TextView tvEpisodes = ViewBindings.findChildViewById(rootView, id);
            if (tvEpisodes == null) {
                break missingId;
            }

            id = R.id.tv_movie_desc;
            TextView tvMovieDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvMovieDesc == null) {
                break missingId;
            }

            id = R.id.tv_movie_director;
            TextView tvMovieDirector = ViewBindings.findChildViewById(rootView, id);
            if (tvMovieDirector == null) {
                break missingId;
            }

            id = R.id.tv_movie_director_title;
            TextView tvMovieDirectorTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMovieDirectorTitle == null) {
                break missingId;
            }

            id = R.id.tv_movie_duration;
            TextView tvMovieDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvMovieDuration == null) {
                break missingId;
            }

            id = R.id.tv_movie_genre;
            TextView tvMovieGenre = ViewBindings.findChildViewById(rootView, id);
            if (tvMovieGenre == null) {
                break missingId;
            }

            id = R.id.tv_movie_genre_title;
            TextView tvMovieGenreTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMovieGenreTitle == null) {
                break missingId;
            }

            id = R.id.tv_movie_name;
            TextView tvMovieName = ViewBindings.findChildViewById(rootView, id);
            if (tvMovieName == null) {
                break missingId;
            }

            id = R.id.tv_movie_rating;
            TextView tvMovieRating = ViewBindings.findChildViewById(rootView, id);
            if (tvMovieRating == null) {
                break missingId;
            }

            id = R.id.tv_movie_release_date;
            TextView tvMovieReleaseDate = ViewBindings.findChildViewById(rootView, id);
            if (tvMovieReleaseDate == null) {
                break missingId;
            }

            id = R.id.tv_related_movies;
            TextView tvRelatedMovies = ViewBindings.findChildViewById(rootView, id);
            if (tvRelatedMovies == null) {
                break missingId;
            }

            id = R.id.tv_season_episode;
            TextView tvSeasonEpisode = ViewBindings.findChildViewById(rootView, id);
            if (tvSeasonEpisode == null) {
                break missingId;
            }

            id = R.id.tv_seasons;
            TextView tvSeasons = ViewBindings.findChildViewById(rootView, id);
            if (tvSeasons == null) {
                break missingId;
            }

            id = R.id.tv_video_quality_name;
            TextView tvVideoQualityName = ViewBindings.findChildViewById(rootView, id);
            if (tvVideoQualityName == null) {
                break missingId;
            }

            id = R.id.tv_watch_now;
            TextView tvWatchNow = ViewBindings.findChildViewById(rootView, id);
            if (tvWatchNow == null) {
                break missingId;
            }

            // The remaining views are the last to be checked. One of them missing is reported only
            // if every earlier id was found.
            id = R.id.v_backdrop_shadow;
            View vBackdropShadow = ViewBindings.findChildViewById(rootView, id);
            if (vBackdropShadow == null) {
                break missingId;
            }

            id = R.id.viewDialogShadow;
            View viewDialogShadow = ViewBindings.findChildViewById(rootView, id);
            if (viewDialogShadow == null) {
                break missingId;
            }

            id = R.id.viewMainShadowBottomUp;
            View viewMainShadowBottomUp = ViewBindings.findChildViewById(rootView, id);
            if (viewMainShadowBottomUp == null) {
                break missingId;
            }

            id = R.id.viewParentTopShadow;
            View viewParentTopShadow = ViewBindings.findChildViewById(rootView, id);
            if (viewParentTopShadow == null) {
                break missingId;
            }

            // Reached only when every lookup returned a non-null view. rootView is cast again for
            // the root field, so root and layout are the same object.
            return new ActivitySeriesInfoBinding((ConstraintLayout) rootView, clAddToFav, clMovieInfo,
                    clSeasons, clWatchNow, cvMoviePoster, guidelineLeftSide, guidelineRight,
                    guidelineRight2, guidelineTop, guildelineTopHidden, ivAddToFav, ivFavourite,
                    ivMovieBackdrop, ivMoviePoster, ivSeasons, ivSeasonsArrow, ivWatchNow, layout,
                    palleteOverlayView, pbButtonRecentWatch, rvCastAndCrew, rvEpisodes, rvRelatedSeries,
                    shimmerLayout, tvAddToFav, tvAudioQualityName, tvCastAndCrew, tvEpisodes,
                    tvMovieDesc, tvMovieDirector, tvMovieDirectorTitle, tvMovieDuration, tvMovieGenre,
                    tvMovieGenreTitle, tvMovieName, tvMovieRating, tvMovieReleaseDate, tvRelatedMovies,
                    tvSeasonEpisode, tvSeasons, tvVideoQualityName, tvWatchNow, vBackdropShadow,
                    viewDialogShadow, viewMainShadowBottomUp, viewParentTopShadow);
        }
        // getResourceName turns the int id into its full resource name in package:type/entry form,
        // so the message names the view rather than showing a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // The missing view is reported as a NullPointerException whose message ends with the
        // resource name. Both inflate overloads pass it through unchanged to their callers.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
