/*
 * Binds the views of the activity_movies_info layout to typed final fields, so callers reach each
 * view without their own lookups and casts. Either inflate overload inflates the layout and hands
 * its root to bind. bind looks up each required child by id, stops at the first one it cannot find
 * and throws a NullPointerException naming it, and otherwise passes every view to the private
 * constructor. The root itself is stored twice: as the private rootView, returned by getRoot, and
 * as the public rootLayout field. Instances come only from bind, so each field of a returned
 * binding is non-null.
 */
package com.brivotor.getseverythingtvboxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.brivotor.getseverythingtvboxapp.R;
import com.rubensousa.dpadrecyclerview.DpadRecyclerView;

/**
 * Every view field is public final and is set once in the constructor, so binding a fresh view
 * hierarchy means calling bind or inflate again and using the new instance.
 */
public final class ActivityMoviesInfoBinding {
  /**
   * Kept private and exposed through getRoot; it holds the same object as rootLayout, because bind
   * passes the cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAddToFav;

  @NonNull
  public final ConstraintLayout clMovieInfo;

  @NonNull
  public final ConstraintLayout clWatchNow;

  @NonNull
  public final ConstraintLayout clWatchTrailer;

  @NonNull
  public final CardView cvMoviePoster;

  @NonNull
  public final Guideline guidelineLeftSide;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineRight2;

  @NonNull
  public final Guideline guidelineTop;

  /**
   * Declared as a plain View rather than a Guideline, so bind does no cast here and any view type
   * carrying this id is accepted.
   */
  @NonNull
  public final View guildelineTopHidden;

  @NonNull
  public final ImageView ivAddToFav;

  @NonNull
  public final ImageView ivFavourite;

  @NonNull
  public final ImageView ivMovieBackdrop;

  @NonNull
  public final ImageView ivMoviePoster;

  @NonNull
  public final ImageView ivWatchNow;

  @NonNull
  public final ImageView ivWatchTrailer;

  /**
   * Not found by id like the other fields: bind assigns the root view itself here.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Plain View, so no cast is applied and the layout may use any view type for this id.
   */
  @NonNull
  public final View palleteOverlayView;

  @NonNull
  public final ProgressBar pbButtonRecentWatch;

  @NonNull
  public final DpadRecyclerView rvCastAndCrew;

  @NonNull
  public final DpadRecyclerView rvRelatedMovies;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextView tvAddToFav;

  @NonNull
  public final TextView tvAudioQualityName;

  @NonNull
  public final TextView tvCastAndCrew;

  @NonNull
  public final TextView tvMovieDesc;

  @NonNull
  public final TextView tvMovieDirector;

  @NonNull
  public final TextView tvMovieDirectorTitle;

  @NonNull
  public final TextView tvMovieDuration;

  @NonNull
  public final TextView tvMovieGenre;

  @NonNull
  public final TextView tvMovieGenreTitle;

  @NonNull
  public final TextView tvMovieName;

  @NonNull
  public final TextView tvMovieRating;

  @NonNull
  public final TextView tvMovieReleaseDate;

  @NonNull
  public final TextView tvRelatedMovies;

  @NonNull
  public final TextView tvVideoQualityName;

  @NonNull
  public final TextView tvWatchNow;

  @NonNull
  public final TextView tvWatchTrailer;

  @NonNull
  public final View vBackdropShadow;

  @NonNull
  public final View viewDialogShadow;

  @NonNull
  public final View viewMainShadowBottomUp;

  @NonNull
  public final View viewParentTopShadow;

  /**
   * Arguments are matched by position only, and many share a type, so swapping two TextView
   * arguments here or in the call in bind still compiles but binds the wrong views; the two lists
   * must stay in the same order.
   */
  private ActivityMoviesInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddToFav, @NonNull ConstraintLayout clMovieInfo,
      @NonNull ConstraintLayout clWatchNow, @NonNull ConstraintLayout clWatchTrailer,
      @NonNull CardView cvMoviePoster, @NonNull Guideline guidelineLeftSide,
      @NonNull Guideline guidelineRight, @NonNull Guideline guidelineRight2,
      @NonNull Guideline guidelineTop, @NonNull View guildelineTopHidden,
      @NonNull ImageView ivAddToFav, @NonNull ImageView ivFavourite,
      @NonNull ImageView ivMovieBackdrop, @NonNull ImageView ivMoviePoster,
      @NonNull ImageView ivWatchNow, @NonNull ImageView ivWatchTrailer,
      @NonNull ConstraintLayout rootLayout, @NonNull View palleteOverlayView,
      @NonNull ProgressBar pbButtonRecentWatch, @NonNull DpadRecyclerView rvCastAndCrew,
      @NonNull DpadRecyclerView rvRelatedMovies, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull TextView tvAddToFav, @NonNull TextView tvAudioQualityName,
      @NonNull TextView tvCastAndCrew, @NonNull TextView tvMovieDesc,
      @NonNull TextView tvMovieDirector, @NonNull TextView tvMovieDirectorTitle,
      @NonNull TextView tvMovieDuration, @NonNull TextView tvMovieGenre,
      @NonNull TextView tvMovieGenreTitle, @NonNull TextView tvMovieName,
      @NonNull TextView tvMovieRating, @NonNull TextView tvMovieReleaseDate,
      @NonNull TextView tvRelatedMovies, @NonNull TextView tvVideoQualityName,
      @NonNull TextView tvWatchNow, @NonNull TextView tvWatchTrailer, @NonNull View vBackdropShadow,
      @NonNull View viewDialogShadow, @NonNull View viewMainShadowBottomUp,
      @NonNull View viewParentTopShadow) {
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
    this.rootLayout = rootLayout;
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

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoviesInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoviesInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so the call returns the layout's own root rather
    // than parent; parent, when given, only supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_movies_info, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so if a required view is missing the exception is
    // thrown while the inflated root stays a child of parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMoviesInfoBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A break leaves this block and skips the return, so control reaches the lines after the block
    // only when a lookup failed, with id still holding that lookup's id.
    missingId: {
      id = R.id.cl_add_to_fav;
      // findChildViewById calls findViewById on each child of rootView in turn and returns the
      // first match, or null if no descendant has the id; with duplicate ids the earlier child
      // wins.
      ConstraintLayout clAddToFav = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clAddToFav == null) {
        break missingId;
      }

      id = R.id.cl_movie_info;
      ConstraintLayout clMovieInfo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clMovieInfo == null) {
        break missingId;
      }

      id = R.id.cl_watch_now;
      ConstraintLayout clWatchNow = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clWatchNow == null) {
        break missingId;
      }

      id = R.id.cl_watch_trailer;
      ConstraintLayout clWatchTrailer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clWatchTrailer == null) {
        break missingId;
      }

      id = R.id.cv_movie_poster;
      CardView cvMoviePoster = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvMoviePoster == null) {
        break missingId;
      }

      id = R.id.guideline_left_side;
      Guideline guidelineLeftSide = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeftSide == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.guideline_right_2;
      Guideline guidelineRight2 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight2 == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      // The id is assigned inside the argument, which is evaluated before the call, so this works
      // the same as the separate assignment used elsewhere and id still names this view on
      // failure.
      View guildelineTopHidden = ViewBindings.findChildViewById(rootView, id = R.id.guildeline_top_hidden);
      if (guildelineTopHidden == null) {
        break missingId;
      }

      id = R.id.iv_add_to_fav;
      ImageView ivAddToFav = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAddToFav == null) {
        break missingId;
      }

      id = R.id.iv_favourite;
      ImageView ivFavourite = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFavourite == null) {
        break missingId;
      }

      id = R.id.iv_movie_backdrop;
      ImageView ivMovieBackdrop = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMovieBackdrop == null) {
        break missingId;
      }

      id = R.id.iv_movie_poster;
      ImageView ivMoviePoster = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMoviePoster == null) {
        break missingId;
      }

      id = R.id.iv_watch_now;
      ImageView ivWatchNow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWatchNow == null) {
        break missingId;
      }

      id = R.id.iv_watch_trailer;
      ImageView ivWatchTrailer = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWatchTrailer == null) {
        break missingId;
      }

      // The root is cast rather than looked up because findChildViewById searches only below
      // rootView and never matches rootView itself; id is left unchanged, since this step cannot
      // break out.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // Same inline id assignment as above; the result is kept as a plain View without a cast.
      View palleteOverlayView = ViewBindings.findChildViewById(rootView, id = R.id.palleteOverlayView);
      if (palleteOverlayView == null) {
        break missingId;
      }

      id = R.id.pb_button_recent_watch;
      ProgressBar pbButtonRecentWatch = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbButtonRecentWatch == null) {
        break missingId;
      }

      id = R.id.rv_cast_and_crew;
      DpadRecyclerView rvCastAndCrew = (DpadRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvCastAndCrew == null) {
        break missingId;
      }

      id = R.id.rv_related_movies;
      DpadRecyclerView rvRelatedMovies = (DpadRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvRelatedMovies == null) {
        break missingId;
      }

      id = R.id.shimmer_layout;
      // ShimmerFrameLayout comes from the Shimmer library; the view with this id must be that
      // class or a subclass for the cast to succeed.
      ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.tv_add_to_fav;
      TextView tvAddToFav = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddToFav == null) {
        break missingId;
      }

      id = R.id.tv_audio_quality_name;
      TextView tvAudioQualityName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAudioQualityName == null) {
        break missingId;
      }

      id = R.id.tv_cast_and_crew;
      TextView tvCastAndCrew = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCastAndCrew == null) {
        break missingId;
      }

      id = R.id.tv_movie_desc;
      TextView tvMovieDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMovieDesc == null) {
        break missingId;
      }

      id = R.id.tv_movie_director;
      TextView tvMovieDirector = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMovieDirector == null) {
        break missingId;
      }

      id = R.id.tv_movie_director_title;
      TextView tvMovieDirectorTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMovieDirectorTitle == null) {
        break missingId;
      }

      id = R.id.tv_movie_duration;
      TextView tvMovieDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMovieDuration == null) {
        break missingId;
      }

      id = R.id.tv_movie_genre;
      TextView tvMovieGenre = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMovieGenre == null) {
        break missingId;
      }

      id = R.id.tv_movie_genre_title;
      TextView tvMovieGenreTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMovieGenreTitle == null) {
        break missingId;
      }

      id = R.id.tv_movie_name;
      TextView tvMovieName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMovieName == null) {
        break missingId;
      }

      id = R.id.tv_movie_rating;
      TextView tvMovieRating = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMovieRating == null) {
        break missingId;
      }

      id = R.id.tv_movie_release_date;
      TextView tvMovieReleaseDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMovieReleaseDate == null) {
        break missingId;
      }

      id = R.id.tv_related_movies;
      TextView tvRelatedMovies = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRelatedMovies == null) {
        break missingId;
      }

      id = R.id.tv_video_quality_name;
      TextView tvVideoQualityName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVideoQualityName == null) {
        break missingId;
      }

      id = R.id.tv_watch_now;
      TextView tvWatchNow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWatchNow == null) {
        break missingId;
      }

      id = R.id.tv_watch_trailer;
      TextView tvWatchTrailer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWatchTrailer == null) {
        break missingId;
      }

      id = R.id.v_backdrop_shadow;
      // The four shadow views are plain Views, so they need only be present; their type is not
      // checked.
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

      // Reached only when every lookup above returned a view; rootView is cast again here and
      // fills both the first slot and the rootLayout slot.
      return new ActivityMoviesInfoBinding((ConstraintLayout) rootView, clAddToFav, clMovieInfo,
          clWatchNow, clWatchTrailer, cvMoviePoster, guidelineLeftSide, guidelineRight,
          guidelineRight2, guidelineTop, guildelineTopHidden, ivAddToFav, ivFavourite,
          ivMovieBackdrop, ivMoviePoster, ivWatchNow, ivWatchTrailer, rootLayout, palleteOverlayView,
          pbButtonRecentWatch, rvCastAndCrew, rvRelatedMovies, shimmerLayout, tvAddToFav,
          tvAudioQualityName, tvCastAndCrew, tvMovieDesc, tvMovieDirector, tvMovieDirectorTitle,
          tvMovieDuration, tvMovieGenre, tvMovieGenreTitle, tvMovieName, tvMovieRating,
          tvMovieReleaseDate, tvRelatedMovies, tvVideoQualityName, tvWatchNow, tvWatchTrailer,
          vBackdropShadow, viewDialogShadow, viewMainShadowBottomUp, viewParentTopShadow);
    }
    // Example: if tv_movie_name is absent, every lookup up to tv_movie_genre_title succeeds, id
    // becomes R.id.tv_movie_name, the break fires, and getResourceName yields a name ending in
    // ":id/tv_movie_name". Only this first missing view is reported, even if later ones are
    // missing as well.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full resource name, and the exception is
    // unchecked, so callers of inflate and bind do not have to declare it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
