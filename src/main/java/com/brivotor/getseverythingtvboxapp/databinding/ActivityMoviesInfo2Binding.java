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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.brivotor.getseverythingtvboxapp.ResourceIds;
import com.rubensousa.dpadrecyclerview.DpadRecyclerView;

import viewlookup.ViewLookup;

public final class ActivityMoviesInfo2Binding {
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

  @NonNull
  public final ConstraintLayout layout2;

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

  @NonNull
  private final ConstraintLayout rootView;

  private ActivityMoviesInfo2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddToFav, @NonNull ConstraintLayout clMovieInfo,
      @NonNull ConstraintLayout clWatchNow, @NonNull ConstraintLayout clWatchTrailer,
      @NonNull CardView cvMoviePoster, @NonNull Guideline guidelineLeftSide,
      @NonNull Guideline guidelineRight, @NonNull Guideline guidelineRight2,
      @NonNull Guideline guidelineTop, @NonNull View guildelineTopHidden, @NonNull ImageView ivAddToFav,
      @NonNull ImageView ivFavourite, @NonNull ImageView ivMovieBackdrop,
      @NonNull ImageView ivMoviePoster, @NonNull ImageView ivWatchNow,
      @NonNull ImageView ivWatchTrailer, @NonNull ConstraintLayout layout2,
      @NonNull View palleteOverlayView, @NonNull ProgressBar pbButtonRecentWatch,
      @NonNull DpadRecyclerView rvCastAndCrew, @NonNull DpadRecyclerView rvRelatedMovies,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull TextView tvAddToFav,
      @NonNull TextView tvAudioQualityName, @NonNull TextView tvCastAndCrew,
      @NonNull TextView tvMovieDesc, @NonNull TextView tvMovieDirector,
      @NonNull TextView tvMovieDirectorTitle, @NonNull TextView tvMovieDuration,
      @NonNull TextView tvMovieGenre, @NonNull TextView tvMovieGenreTitle,
      @NonNull TextView tvMovieName, @NonNull TextView tvMovieRating,
      @NonNull TextView tvMovieReleaseDate, @NonNull TextView tvRelatedMovies,
      @NonNull TextView tvVideoQualityName, @NonNull TextView tvWatchNow,
      @NonNull TextView tvWatchTrailer, @NonNull View vBackdropShadow, @NonNull View viewDialogShadow,
      @NonNull View viewMainShadowBottomUp, @NonNull View viewParentTopShadow) {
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
    this.layout2 = layout2;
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
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ActivityMoviesInfo2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoviesInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.activity_movies_info_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoviesInfo2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.id.cl_add_to_fav;
      ConstraintLayout clAddToFav = ViewLookup.findChildViewById(rootView, id);
      if (clAddToFav == null) {
        break missingId;
      }

      id = ResourceIds.id.cl_movie_info;
      ConstraintLayout clMovieInfo = ViewLookup.findChildViewById(rootView, id);
      if (clMovieInfo == null) {
        break missingId;
      }

      id = ResourceIds.id.cl_watch_now;
      ConstraintLayout clWatchNow = ViewLookup.findChildViewById(rootView, id);
      if (clWatchNow == null) {
        break missingId;
      }

      id = ResourceIds.id.cl_watch_trailer;
      ConstraintLayout clWatchTrailer = ViewLookup.findChildViewById(rootView, id);
      if (clWatchTrailer == null) {
        break missingId;
      }

      id = ResourceIds.id.cv_movie_poster;
      CardView cvMoviePoster = ViewLookup.findChildViewById(rootView, id);
      if (cvMoviePoster == null) {
        break missingId;
      }

      id = ResourceIds.id.guideline_left_side;
      Guideline guidelineLeftSide = ViewLookup.findChildViewById(rootView, id);
      if (guidelineLeftSide == null) {
        break missingId;
      }

      id = ResourceIds.id.guideline_right;
      Guideline guidelineRight = ViewLookup.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = ResourceIds.id.guideline_right_2;
      Guideline guidelineRight2 = ViewLookup.findChildViewById(rootView, id);
      if (guidelineRight2 == null) {
        break missingId;
      }

      id = ResourceIds.id.guideline_top;
      Guideline guidelineTop = ViewLookup.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = ResourceIds.id.guildeline_top_hidden;
      View guildelineTopHidden = ViewLookup.findChildViewById(rootView, id);
      if (guildelineTopHidden == null) {
        break missingId;
      }

      id = ResourceIds.id.iv_add_to_fav;
      ImageView ivAddToFav = ViewLookup.findChildViewById(rootView, id);
      if (ivAddToFav == null) {
        break missingId;
      }

      id = ResourceIds.id.iv_favourite;
      ImageView ivFavourite = ViewLookup.findChildViewById(rootView, id);
      if (ivFavourite == null) {
        break missingId;
      }

      id = ResourceIds.id.iv_movie_backdrop;
      ImageView ivMovieBackdrop = ViewLookup.findChildViewById(rootView, id);
      if (ivMovieBackdrop == null) {
        break missingId;
      }

      id = ResourceIds.id.iv_movie_poster;
      ImageView ivMoviePoster = ViewLookup.findChildViewById(rootView, id);
      if (ivMoviePoster == null) {
        break missingId;
      }

      id = ResourceIds.id.iv_watch_now;
      ImageView ivWatchNow = ViewLookup.findChildViewById(rootView, id);
      if (ivWatchNow == null) {
        break missingId;
      }

      id = ResourceIds.id.iv_watch_trailer;
      ImageView ivWatchTrailer = ViewLookup.findChildViewById(rootView, id);
      if (ivWatchTrailer == null) {
        break missingId;
      }

      ConstraintLayout layout2 = (ConstraintLayout) rootView;

      id = ResourceIds.id.palleteOverlayView;
      View palleteOverlayView = ViewLookup.findChildViewById(rootView, id);
      if (palleteOverlayView == null) {
        break missingId;
      }

      id = ResourceIds.id.pb_button_recent_watch;
      ProgressBar pbButtonRecentWatch = ViewLookup.findChildViewById(rootView, id);
      if (pbButtonRecentWatch == null) {
        break missingId;
      }

      id = ResourceIds.id.rv_cast_and_crew;
      DpadRecyclerView rvCastAndCrew = ViewLookup.findChildViewById(rootView, id);
      if (rvCastAndCrew == null) {
        break missingId;
      }

      id = ResourceIds.id.rv_related_movies;
      DpadRecyclerView rvRelatedMovies = ViewLookup.findChildViewById(rootView, id);
      if (rvRelatedMovies == null) {
        break missingId;
      }

      id = ResourceIds.id.shimmer_layout;
      ShimmerFrameLayout shimmerLayout = ViewLookup.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.tv_add_to_fav;
      TextView tvAddToFav = ViewLookup.findChildViewById(rootView, id);
      if (tvAddToFav == null) {
        break missingId;
      }

      id = ResourceIds.id.tv_audio_quality_name;
      TextView tvAudioQualityName = ViewLookup.findChildViewById(rootView, id);
      if (tvAudioQualityName == null) {
        break missingId;
      }

      id = ResourceIds.id.tv_cast_and_crew;
      TextView tvCastAndCrew = ViewLookup.findChildViewById(rootView, id);
      if (tvCastAndCrew == null) {
        break missingId;
      }

      id = ResourceIds.id.tv_movie_desc;
      TextView tvMovieDesc = ViewLookup.findChildViewById(rootView, id);
      if (tvMovieDesc == null) {
        break missingId;
      }

      id = ResourceIds.id.tv_movie_director;
      TextView tvMovieDirector = ViewLookup.findChildViewById(rootView, id);
      if (tvMovieDirector == null) {
        break missingId;
      }

      id = ResourceIds.id.tv_movie_director_title;
      TextView tvMovieDirectorTitle = ViewLookup.findChildViewById(rootView, id);
      if (tvMovieDirectorTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.tv_movie_duration;
      TextView tvMovieDuration = ViewLookup.findChildViewById(rootView, id);
      if (tvMovieDuration == null) {
        break missingId;
      }

      id = ResourceIds.id.tv_movie_genre;
      TextView tvMovieGenre = ViewLookup.findChildViewById(rootView, id);
      if (tvMovieGenre == null) {
        break missingId;
      }

      id = ResourceIds.id.tv_movie_genre_title;
      TextView tvMovieGenreTitle = ViewLookup.findChildViewById(rootView, id);
      if (tvMovieGenreTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.tv_movie_name;
      TextView tvMovieName = ViewLookup.findChildViewById(rootView, id);
      if (tvMovieName == null) {
        break missingId;
      }

      id = ResourceIds.id.tv_movie_rating;
      TextView tvMovieRating = ViewLookup.findChildViewById(rootView, id);
      if (tvMovieRating == null) {
        break missingId;
      }

      id = ResourceIds.id.tv_movie_release_date;
      TextView tvMovieReleaseDate = ViewLookup.findChildViewById(rootView, id);
      if (tvMovieReleaseDate == null) {
        break missingId;
      }

      id = ResourceIds.id.tv_related_movies;
      TextView tvRelatedMovies = ViewLookup.findChildViewById(rootView, id);
      if (tvRelatedMovies == null) {
        break missingId;
      }

      id = ResourceIds.id.tv_video_quality_name;
      TextView tvVideoQualityName = ViewLookup.findChildViewById(rootView, id);
      if (tvVideoQualityName == null) {
        break missingId;
      }

      id = ResourceIds.id.tv_watch_now;
      TextView tvWatchNow = ViewLookup.findChildViewById(rootView, id);
      if (tvWatchNow == null) {
        break missingId;
      }

      id = ResourceIds.id.tv_watch_trailer;
      TextView tvWatchTrailer = ViewLookup.findChildViewById(rootView, id);
      if (tvWatchTrailer == null) {
        break missingId;
      }

      id = ResourceIds.id.v_backdrop_shadow;
      View vBackdropShadow = ViewLookup.findChildViewById(rootView, id);
      if (vBackdropShadow == null) {
        break missingId;
      }

      id = ResourceIds.id.viewDialogShadow;
      View viewDialogShadow = ViewLookup.findChildViewById(rootView, id);
      if (viewDialogShadow == null) {
        break missingId;
      }

      id = ResourceIds.id.viewMainShadowBottomUp;
      View viewMainShadowBottomUp = ViewLookup.findChildViewById(rootView, id);
      if (viewMainShadowBottomUp == null) {
        break missingId;
      }

      id = ResourceIds.id.viewParentTopShadow;
      View viewParentTopShadow = ViewLookup.findChildViewById(rootView, id);
      if (viewParentTopShadow == null) {
        break missingId;
      }

      return new ActivityMoviesInfo2Binding((ConstraintLayout) rootView, clAddToFav, clMovieInfo,
          clWatchNow, clWatchTrailer, cvMoviePoster, guidelineLeftSide, guidelineRight,
          guidelineRight2, guidelineTop, guildelineTopHidden, ivAddToFav, ivFavourite, ivMovieBackdrop,
          ivMoviePoster, ivWatchNow, ivWatchTrailer, layout2, palleteOverlayView, pbButtonRecentWatch,
          rvCastAndCrew, rvRelatedMovies, shimmerLayout, tvAddToFav, tvAudioQualityName, tvCastAndCrew,
          tvMovieDesc, tvMovieDirector, tvMovieDirectorTitle, tvMovieDuration, tvMovieGenre,
          tvMovieGenreTitle, tvMovieName, tvMovieRating, tvMovieReleaseDate, tvRelatedMovies,
          tvVideoQualityName, tvWatchNow, tvWatchTrailer, vBackdropShadow, viewDialogShadow,
          viewMainShadowBottomUp, viewParentTopShadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
