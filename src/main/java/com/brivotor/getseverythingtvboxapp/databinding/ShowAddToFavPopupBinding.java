/*
 * Wraps one inflated popup layout so callers get typed, non-null handles to its containers, icons,
 * labels, poster, progress bar and overlay view instead of looking each one up. Both inflate
 * overloads end in bind, which walks the view tree once, checks that every expected child exists,
 * and hands the results to the private constructor. getRoot then returns the outermost
 * ConstraintLayout for the caller to place on screen. A binding can only be built through bind, so
 * any instance a caller holds has every public field set.
 */
package com.brivotor.getseverythingtvboxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotor.getseverythingtvboxapp.R;

/**
 * Instances only hold references: every field is final and assigned once, so a binding stays tied
 * to the one tree it was built from, and a freshly inflated tree needs a new binding.
 */
public final class ShowAddToFavPopupBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object as clAddToFavPopup, because
   * bind passes the root view into both slots.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAddToFav;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it is always the same
   * object as getRoot().
   */
  @NonNull
  public final ConstraintLayout clAddToFavPopup;

  @NonNull
  public final ConstraintLayout clAddToFavPopupInner;

  @NonNull
  public final ConstraintLayout clViewDetails;

  @NonNull
  public final ConstraintLayout clWatchNow;

  @NonNull
  public final ConstraintLayout clWatchTrailer;

  @NonNull
  public final ImageView ivAddToFav;

  @NonNull
  public final ImageView ivLockIcon;

  @NonNull
  public final ImageView ivPoster;

  @NonNull
  public final ImageView ivViewDetails;

  @NonNull
  public final ImageView ivWatchNow;

  @NonNull
  public final ImageView ivWatchTrailer;

  /**
   * Typed as a plain View, so only general View methods are available on it without a cast.
   */
  @NonNull
  public final View palleteOverlayView;

  @NonNull
  public final ProgressBar pbButtonRecentWatch;

  @NonNull
  public final LinearLayout shadowTop;

  @NonNull
  public final TextView tvAddToFav;

  @NonNull
  public final TextView tvLock;

  @NonNull
  public final TextView tvMovieName;

  @NonNull
  public final TextView tvMovieNameSecondary;

  @NonNull
  public final TextView tvSeasonEpisode;

  @NonNull
  public final TextView tvViewDetails;

  @NonNull
  public final TextView tvWatchNow;

  @NonNull
  public final TextView tvWatchTrailer;

  /**
   * Private, so only bind can create a binding, and only after every lookup has succeeded. It
   * stores the references it is given and does no checking of its own.
   */
  private ShowAddToFavPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddToFav, @NonNull ConstraintLayout clAddToFavPopup,
      @NonNull ConstraintLayout clAddToFavPopupInner, @NonNull ConstraintLayout clViewDetails,
      @NonNull ConstraintLayout clWatchNow, @NonNull ConstraintLayout clWatchTrailer,
      @NonNull ImageView ivAddToFav, @NonNull ImageView ivLockIcon, @NonNull ImageView ivPoster,
      @NonNull ImageView ivViewDetails, @NonNull ImageView ivWatchNow,
      @NonNull ImageView ivWatchTrailer, @NonNull View palleteOverlayView,
      @NonNull ProgressBar pbButtonRecentWatch, @NonNull LinearLayout shadowTop,
      @NonNull TextView tvAddToFav, @NonNull TextView tvLock, @NonNull TextView tvMovieName,
      @NonNull TextView tvMovieNameSecondary, @NonNull TextView tvSeasonEpisode,
      @NonNull TextView tvViewDetails, @NonNull TextView tvWatchNow,
      @NonNull TextView tvWatchTrailer) {
    this.rootView = rootView;
    this.clAddToFav = clAddToFav;
    this.clAddToFavPopup = clAddToFavPopup;
    this.clAddToFavPopupInner = clAddToFavPopupInner;
    this.clViewDetails = clViewDetails;
    this.clWatchNow = clWatchNow;
    this.clWatchTrailer = clWatchTrailer;
    this.ivAddToFav = ivAddToFav;
    this.ivLockIcon = ivLockIcon;
    this.ivPoster = ivPoster;
    this.ivViewDetails = ivViewDetails;
    this.ivWatchNow = ivWatchNow;
    this.ivWatchTrailer = ivWatchTrailer;
    this.palleteOverlayView = palleteOverlayView;
    this.pbButtonRecentWatch = pbButtonRecentWatch;
    this.shadowTop = shadowTop;
    this.tvAddToFav = tvAddToFav;
    this.tvLock = tvLock;
    this.tvMovieName = tvMovieName;
    this.tvMovieNameSecondary = tvMovieNameSecondary;
    this.tvSeasonEpisode = tvSeasonEpisode;
    this.tvViewDetails = tvViewDetails;
    this.tvWatchNow = tvWatchNow;
    this.tvWatchTrailer = tvWatchTrailer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowAddToFavPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. The root's layout parameters from XML therefore
    // have no container to be resolved against until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowAddToFavPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching, and adds the view by hand below.
    // The parent is still passed so the root's layout parameters are built for it. Calling with
    // attachToParent true and a null parent fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.show_add_to_fav_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a layout missing a child throws only once the view is
    // already inside the parent.
    return bind(root);
  }

  @NonNull
  public static ShowAddToFavPopupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // Labelled block: any failed lookup breaks out to the throw after it, with id still holding
    // the view that was missing. Only a full pass reaches the return.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss. A layout lacking both
      // cl_watch_now and tv_lock, for example, reports only cl_watch_now.
      id = R.id.cl_add_to_fav;
      ConstraintLayout clAddToFav = ViewBindings.findChildViewById(rootView, id);
      if (clAddToFav == null) {
        break missingId;
      }

      // The outer container is the root itself, so it is cast rather than searched for. A root of
      // any other type fails here with ClassCastException, and no id is reported for it.
      ConstraintLayout clAddToFavPopup = (ConstraintLayout) rootView;

      id = R.id.cl_add_to_fav_popup_inner;
      ConstraintLayout clAddToFavPopupInner = ViewBindings.findChildViewById(rootView, id);
      if (clAddToFavPopupInner == null) {
        break missingId;
      }

      id = R.id.cl_view_details;
      ConstraintLayout clViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (clViewDetails == null) {
        break missingId;
      }

      id = R.id.cl_watch_now;
      ConstraintLayout clWatchNow = ViewBindings.findChildViewById(rootView, id);
      if (clWatchNow == null) {
        break missingId;
      }

      id = R.id.cl_watch_trailer;
      ConstraintLayout clWatchTrailer = ViewBindings.findChildViewById(rootView, id);
      if (clWatchTrailer == null) {
        break missingId;
      }

      id = R.id.iv_add_to_fav;
      ImageView ivAddToFav = ViewBindings.findChildViewById(rootView, id);
      if (ivAddToFav == null) {
        break missingId;
      }

      id = R.id.iv_lock_icon;
      ImageView ivLockIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLockIcon == null) {
        break missingId;
      }

      id = R.id.iv_poster;
      ImageView ivPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivPoster == null) {
        break missingId;
      }

      id = R.id.iv_view_details;
      ImageView ivViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivViewDetails == null) {
        break missingId;
      }

      id = R.id.iv_watch_now;
      ImageView ivWatchNow = ViewBindings.findChildViewById(rootView, id);
      if (ivWatchNow == null) {
        break missingId;
      }

      id = R.id.iv_watch_trailer;
      ImageView ivWatchTrailer = ViewBindings.findChildViewById(rootView, id);
      if (ivWatchTrailer == null) {
        break missingId;
      }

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

      id = R.id.shadow_top;
      LinearLayout shadowTop = ViewBindings.findChildViewById(rootView, id);
      if (shadowTop == null) {
        break missingId;
      }

      id = R.id.tv_add_to_fav;
      TextView tvAddToFav = ViewBindings.findChildViewById(rootView, id);
      if (tvAddToFav == null) {
        break missingId;
      }

      id = R.id.tv_lock;
      TextView tvLock = ViewBindings.findChildViewById(rootView, id);
      if (tvLock == null) {
        break missingId;
      }

      id = R.id.tv_movie_name;
      TextView tvMovieName = ViewBindings.findChildViewById(rootView, id);
      if (tvMovieName == null) {
        break missingId;
      }

      id = R.id.tv_movie_name_secondary;
      TextView tvMovieNameSecondary = ViewBindings.findChildViewById(rootView, id);
      if (tvMovieNameSecondary == null) {
        break missingId;
      }

      id = R.id.tv_season_episode;
      TextView tvSeasonEpisode = ViewBindings.findChildViewById(rootView, id);
      if (tvSeasonEpisode == null) {
        break missingId;
      }

      id = R.id.tv_view_details;
      TextView tvViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvViewDetails == null) {
        break missingId;
      }

      id = R.id.tv_watch_now;
      TextView tvWatchNow = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchNow == null) {
        break missingId;
      }

      id = R.id.tv_watch_trailer;
      TextView tvWatchTrailer = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchTrailer == null) {
        break missingId;
      }

      // Reached only when all 22 lookups returned views. The root is cast again to fill the
      // private rootView field.
      return new ShowAddToFavPopupBinding((ConstraintLayout) rootView, clAddToFav, clAddToFavPopup,
          clAddToFavPopupInner, clViewDetails, clWatchNow, clWatchTrailer, ivAddToFav, ivLockIcon,
          ivPoster, ivViewDetails, ivWatchNow, ivWatchTrailer, palleteOverlayView, pbButtonRecentWatch,
          shadowTop, tvAddToFav, tvLock, tvMovieName, tvMovieNameSecondary, tvSeasonEpisode,
          tvViewDetails, tvWatchNow, tvWatchTrailer);
    }
    // Turns the last recorded id into its package:type/entry resource name, so the message names
    // the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child surfaces as NullPointerException at bind time. Binding a layout that lacks
    // any of these ids fails here rather than later, when a field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
