/*
 * Builds a typed holder for every view of the activity_movies_info_3 layout, so the rest of the
 * app reads views from final fields instead of searching by ID. Control runs from
 * inflate(inflater) to the three-argument inflate, which creates the view tree, then to bind,
 * which finds each required view under the root and hands them all to the private constructor. An
 * instance exists only if every lookup succeeded; otherwise bind throws a NullPointerException
 * naming the missing ID. The layout's root ConstraintLayout is stored twice, as rootView and as
 * layoutRoot, and getRoot exposes it for attaching to a window or parent.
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
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.brivotor.getseverythingtvboxapp.R;
import com.rubensousa.dpadrecyclerview.DpadRecyclerView;

/**
 * Instances hold no state beyond view references fixed at construction, so one binding stays tied
 * to one inflated tree; inflating again yields a separate instance with its own views.
 */
public final class ActivityMoviesInfo3Binding {
    /**
     * Same object as layoutRoot, because bind passes its cast root for both constructor arguments;
     * kept private and reached through getRoot or getRootView.
     */
    private final ConstraintLayout rootView;

    public final ConstraintLayout clAddToFav;
    public final ConstraintLayout clMovieInfo;
    public final ConstraintLayout clWatchNow;
    public final ConstraintLayout clWatchTrailer;
    public final CardView cvMoviePoster;
    public final Guideline guidelineLeftSide;
    public final Guideline guidelineRight;
    public final Guideline guidelineRight2;
    public final Guideline guidelineTop;
    /**
     * Declared as plain View because bind fetches it without a cast, so any widget type with this
     * ID in the layout satisfies the lookup.
     */
    public final View guildelineTopHidden;
    public final ImageView ivAddToFav;
    public final ImageView ivFavourite;
    public final ImageView ivMovieBackdrop;
    public final ImageView ivMoviePoster;
    public final ImageView ivWatchNow;
    public final ImageView ivWatchTrailer;
    /**
     * Not found by ID lookup; bind casts the root passed in and stores that same ConstraintLayout
     * here and in rootView.
     */
    public final ConstraintLayout layoutRoot;
    /**
     * Plain View like guildelineTopHidden, so bind applies no cast and only requires the ID to
     * exist.
     */
    public final View palleteOverlayView;
    public final ProgressBar pbButtonRecentWatch;
    /**
     * DpadRecyclerView from the rubensousa library; both recycler fields are cast directly, so the
     * layout must declare that class or bind fails with ClassCastException.
     */
    public final DpadRecyclerView rvCastAndCrew;
    public final DpadRecyclerView rvRelatedMovies;
    public final ShimmerFrameLayout shimmerLayout;
    public final TextView tvAddToFav;
    public final TextView tvAudioQualityName;
    public final TextView tvCastAndCrew;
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
    public final TextView tvVideoQualityName;
    public final TextView tvWatchNow;
    public final TextView tvWatchTrailer;
    public final View vBackdropShadow;
    public final View viewDialogShadow;
    public final View viewMainShadowBottomUp;
    public final View viewParentTopShadow;

    /**
     * Private so only bind can build an instance, and bind calls it only after every lookup
     * returned non-null, so no public field is ever null.
     */
    private ActivityMoviesInfo3Binding(ConstraintLayout rootView, ConstraintLayout clAddToFav, ConstraintLayout clMovieInfo,
            ConstraintLayout clWatchNow, ConstraintLayout clWatchTrailer, CardView cvMoviePoster,
            Guideline guidelineLeftSide, Guideline guidelineRight, Guideline guidelineRight2, Guideline guidelineTop,
            View guildelineTopHidden, ImageView ivAddToFav, ImageView ivFavourite, ImageView ivMovieBackdrop,
            ImageView ivMoviePoster, ImageView ivWatchNow, ImageView ivWatchTrailer, ConstraintLayout layoutRoot,
            View palleteOverlayView, ProgressBar pbButtonRecentWatch, DpadRecyclerView rvCastAndCrew,
            DpadRecyclerView rvRelatedMovies, ShimmerFrameLayout shimmerLayout, TextView tvAddToFav,
            TextView tvAudioQualityName, TextView tvCastAndCrew, TextView tvMovieDesc, TextView tvMovieDirector,
            TextView tvMovieDirectorTitle, TextView tvMovieDuration, TextView tvMovieGenre, TextView tvMovieGenreTitle,
            TextView tvMovieName, TextView tvMovieRating, TextView tvMovieReleaseDate, TextView tvRelatedMovies,
            TextView tvVideoQualityName, TextView tvWatchNow, TextView tvWatchTrailer, View vBackdropShadow,
            View viewDialogShadow, View viewMainShadowBottomUp, View viewParentTopShadow) {
        this.rootView = rootView;
        this.clAddToFav = clAddToFav;
        this.clMovieInfo = clMovieInfo;
        this.clWatchNow = clWatchNow;
        this.clWatchTrailer = clWatchTrailer;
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
        this.ivWatchNow = ivWatchNow;
        this.ivWatchTrailer = ivWatchTrailer;
        this.layoutRoot = layoutRoot;
        this.palleteOverlayView = palleteOverlayView;
        this.pbButtonRecentWatch = pbButtonRecentWatch;
        this.rvCastAndCrew = rvCastAndCrew;
        this.rvRelatedMovies = rvRelatedMovies;
        this.shimmerLayout = shimmerLayout;
        this.tvAddToFav = tvAddToFav;
        this.tvAudioQualityName = tvAudioQualityName;
        this.tvCastAndCrew = tvCastAndCrew;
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
        this.tvVideoQualityName = tvVideoQualityName;
        this.tvWatchNow = tvWatchNow;
        this.tvWatchTrailer = tvWatchTrailer;
        this.vBackdropShadow = vBackdropShadow;
        this.viewDialogShadow = viewDialogShadow;
        this.viewMainShadowBottomUp = viewMainShadowBottomUp;
        this.viewParentTopShadow = viewParentTopShadow;
    }

    /**
     * Returns the same root ConstraintLayout as getRootView, widened to View for callers that only
     * need a generic view.
     */
    public View getRoot() {
        return getRootView();
    }

    public ConstraintLayout getRootView() {
        return rootView;
    }

    /**
     * Passes a null parent and no attachment, so the returned root has no parent and the caller
     * must place it, for example by handing getRoot to setContentView.
     */
    public static ActivityMoviesInfo3Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, since the root is added to it with
     * addView; a null parent in that case throws a NullPointerException.
     */
    public static ActivityMoviesInfo3Binding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attachment off: LayoutInflater returns the parent when attaching,
        // and bind needs the layout's own root so its cast and child lookups work.
        View root = inflater.inflate(R.layout.activity_movies_info_3, parent, false);
        if (attachToParent) {
            // Added after inflation so the layout params built from the parent still apply while
            // bind receives the inflated root rather than parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the root ConstraintLayout of this layout; views are searched among its
     * descendants, and a root of another type fails at the cast below with ClassCastException.
     */
    public static ActivityMoviesInfo3Binding bind(View rootView) {
        // Each lookup is checked in order so the error names the first missing view.
        int id;
        // Labelled block: any break skips the constructor call and falls through to the exception,
        // with id still holding the ID of the lookup that failed.
        missingId: {
            // id is assigned before each lookup, not after, so at a break it names exactly the
            // view that returned null.
            id = R.id.cl_add_to_fav;
            ConstraintLayout clAddToFav = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clAddToFav == null) break missingId;
            id = R.id.cl_movie_info;
            ConstraintLayout clMovieInfo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clMovieInfo == null) break missingId;
            id = R.id.cl_watch_now;
            ConstraintLayout clWatchNow = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clWatchNow == null) break missingId;
            id = R.id.cl_watch_trailer;
            ConstraintLayout clWatchTrailer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clWatchTrailer == null) break missingId;
            id = R.id.cv_movie_poster;
            // Each cast assumes the layout declares the matching widget class; a view with the
            // right ID but a wrong type throws ClassCastException here, not the missing-view
            // error.
            CardView cvMoviePoster = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cvMoviePoster == null) break missingId;
            id = R.id.guideline_left_side;
            Guideline guidelineLeftSide = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guidelineLeftSide == null) break missingId;
            id = R.id.guideline_right;
            Guideline guidelineRight = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guidelineRight == null) break missingId;
            id = R.id.guideline_right_2;
            Guideline guidelineRight2 = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guidelineRight2 == null) break missingId;
            id = R.id.guideline_top;
            Guideline guidelineTop = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guidelineTop == null) break missingId;
            id = R.id.guildeline_top_hidden;
            // No cast here, as with the other View-typed lookups; only presence is checked.
            View guildelineTopHidden = ViewBindings.findChildViewById(rootView, id);
            if (guildelineTopHidden == null) break missingId;
            id = R.id.iv_add_to_fav;
            ImageView ivAddToFav = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAddToFav == null) break missingId;
            id = R.id.iv_favourite;
            ImageView ivFavourite = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivFavourite == null) break missingId;
            id = R.id.iv_movie_backdrop;
            ImageView ivMovieBackdrop = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivMovieBackdrop == null) break missingId;
            id = R.id.iv_movie_poster;
            ImageView ivMoviePoster = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivMoviePoster == null) break missingId;
            id = R.id.iv_watch_now;
            ImageView ivWatchNow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivWatchNow == null) break missingId;
            id = R.id.iv_watch_trailer;
            ImageView ivWatchTrailer = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivWatchTrailer == null) break missingId;
            // The root is cast rather than looked up because the child search starts below
            // rootView and would not find rootView itself.
            ConstraintLayout root = (ConstraintLayout) rootView;
            id = R.id.palleteOverlayView;
            View palleteOverlayView = ViewBindings.findChildViewById(rootView, id);
            if (palleteOverlayView == null) break missingId;
            id = R.id.pb_button_recent_watch;
            ProgressBar pbButtonRecentWatch = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (pbButtonRecentWatch == null) break missingId;
            id = R.id.rv_cast_and_crew;
            DpadRecyclerView rvCastAndCrew = (DpadRecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvCastAndCrew == null) break missingId;
            id = R.id.rv_related_movies;
            DpadRecyclerView rvRelatedMovies = (DpadRecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvRelatedMovies == null) break missingId;
            id = R.id.shimmer_layout;
            // Cast to the Facebook Shimmer layout; only its presence is checked here, and starting
            // or stopping the shimmer is left to callers.
            ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (shimmerLayout == null) break missingId;
            id = R.id.tv_add_to_fav;
            TextView tvAddToFav = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAddToFav == null) break missingId;
            id = R.id.tv_audio_quality_name;
            TextView tvAudioQualityName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAudioQualityName == null) break missingId;
            id = R.id.tv_cast_and_crew;
            TextView tvCastAndCrew = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCastAndCrew == null) break missingId;
            id = R.id.tv_movie_desc;
            TextView tvMovieDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMovieDesc == null) break missingId;
            id = R.id.tv_movie_director;
            TextView tvMovieDirector = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMovieDirector == null) break missingId;
            id = R.id.tv_movie_director_title;
            TextView tvMovieDirectorTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            // Title and value labels such as director and genre are separate required views, so
            // removing either from the layout breaks bind.
            if (tvMovieDirectorTitle == null) break missingId;
            id = R.id.tv_movie_duration;
            TextView tvMovieDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMovieDuration == null) break missingId;
            id = R.id.tv_movie_genre;
            TextView tvMovieGenre = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMovieGenre == null) break missingId;
            id = R.id.tv_movie_genre_title;
            TextView tvMovieGenreTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMovieGenreTitle == null) break missingId;
            id = R.id.tv_movie_name;
            TextView tvMovieName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMovieName == null) break missingId;
            id = R.id.tv_movie_rating;
            TextView tvMovieRating = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMovieRating == null) break missingId;
            id = R.id.tv_movie_release_date;
            TextView tvMovieReleaseDate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMovieReleaseDate == null) break missingId;
            id = R.id.tv_related_movies;
            TextView tvRelatedMovies = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRelatedMovies == null) break missingId;
            id = R.id.tv_video_quality_name;
            TextView tvVideoQualityName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvVideoQualityName == null) break missingId;
            id = R.id.tv_watch_now;
            TextView tvWatchNow = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvWatchNow == null) break missingId;
            id = R.id.tv_watch_trailer;
            TextView tvWatchTrailer = (TextView) ViewBindings.findChildViewById(rootView, id);
            // Text views paired with the image views and containers for watch and trailer actions
            // are looked up one by one; each is required in the same way.
            if (tvWatchTrailer == null) break missingId;
            id = R.id.v_backdrop_shadow;
            View vBackdropShadow = ViewBindings.findChildViewById(rootView, id);
            if (vBackdropShadow == null) break missingId;
            id = R.id.viewDialogShadow;
            View viewDialogShadow = ViewBindings.findChildViewById(rootView, id);
            if (viewDialogShadow == null) break missingId;
            id = R.id.viewMainShadowBottomUp;
            View viewMainShadowBottomUp = ViewBindings.findChildViewById(rootView, id);
            if (viewMainShadowBottomUp == null) break missingId;
            id = R.id.viewParentTopShadow;
            View viewParentTopShadow = ViewBindings.findChildViewById(rootView, id);
            // Last required lookup; reaching past it means all views were found, so the
            // constructor call that follows cannot receive a null.
            if (viewParentTopShadow == null) break missingId;

            // root appears twice in the argument list, filling both rootView and layoutRoot;
            // argument order must match the constructor's parameter order exactly, since many
            // parameters share a type and a swap would still compile.
            return new ActivityMoviesInfo3Binding(root, clAddToFav, clMovieInfo, clWatchNow, clWatchTrailer,
                    cvMoviePoster, guidelineLeftSide, guidelineRight, guidelineRight2, guidelineTop,
                    guildelineTopHidden, ivAddToFav, ivFavourite, ivMovieBackdrop, ivMoviePoster,
                    ivWatchNow, ivWatchTrailer, root, palleteOverlayView, pbButtonRecentWatch,
                    rvCastAndCrew, rvRelatedMovies, shimmerLayout, tvAddToFav, tvAudioQualityName,
                    tvCastAndCrew, tvMovieDesc, tvMovieDirector, tvMovieDirectorTitle, tvMovieDuration,
                    tvMovieGenre, tvMovieGenreTitle, tvMovieName, tvMovieRating, tvMovieReleaseDate,
                    tvRelatedMovies, tvVideoQualityName, tvWatchNow, tvWatchTrailer, vBackdropShadow,
                    viewDialogShadow, viewMainShadowBottomUp, viewParentTopShadow);
        }
        // Reached only through a break; getResourceName turns the failing id into its full
        // package:type/name form, for example a string ending in :id/tv_movie_name when that view
        // is absent.
        String resourceName = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so a caller never receives a partly filled binding and
        // learns which ID the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
