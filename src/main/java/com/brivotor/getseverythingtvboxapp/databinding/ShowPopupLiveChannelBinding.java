/*
 * Gives typed, non-null access to the views of a live-channel popup layout: action containers with
 * their icons and labels, the poster, channel-name texts, a lock indicator, a progress bar and an
 * overlay view. Inflation and binding are split so a caller can either inflate the layout fresh or
 * bind a tree it already has. Both inflate overloads funnel into bind, which resolves every child
 * once, stops at the first absent id, and only then builds the binding through the private
 * constructor. getRoot returns the outer ConstraintLayout for placing on screen.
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
 * Every field is final and set exactly once in the constructor, so a binding always describes the
 * single tree it was created from.
 */
public final class ShowPopupLiveChannelBinding implements ViewBinding {
  /**
   * Private and reached through getRoot. bind stores the same root object here and in
   * clAddToFavPopup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAddToFav;

  /**
   * Filled by casting the root view, not by an id lookup, so this field and getRoot() refer to one
   * object.
   */
  @NonNull
  public final ConstraintLayout clAddToFavPopup;

  @NonNull
  public final ConstraintLayout clAddToFavPopupInner;

  @NonNull
  public final ConstraintLayout clRemoveContinueWatching;

  @NonNull
  public final ConstraintLayout clViewEpg;

  @NonNull
  public final ConstraintLayout clWatchNow;

  @NonNull
  public final ImageView ivAddToFav;

  @NonNull
  public final ImageView ivLockIcon;

  @NonNull
  public final ImageView ivPoster;

  @NonNull
  public final ImageView ivRemoveContinueWatching;

  @NonNull
  public final ImageView ivViewEpg;

  @NonNull
  public final ImageView ivWatchNow;

  /**
   * Declared as a generic View, so only general View operations are available on it without a
   * cast.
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
  public final TextView tvChannelName;

  @NonNull
  public final TextView tvChannelNameSecondary;

  @NonNull
  public final TextView tvLock;

  @NonNull
  public final TextView tvRemoveContinueWatching;

  @NonNull
  public final TextView tvSeasonEpisode;

  @NonNull
  public final TextView tvViewEpg;

  @NonNull
  public final TextView tvWatchNow;

  /**
   * Only bind calls this, after all lookups have passed. The constructor copies references into
   * fields and performs no checks.
   */
  private ShowPopupLiveChannelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddToFav, @NonNull ConstraintLayout clAddToFavPopup,
      @NonNull ConstraintLayout clAddToFavPopupInner,
      @NonNull ConstraintLayout clRemoveContinueWatching, @NonNull ConstraintLayout clViewEpg,
      @NonNull ConstraintLayout clWatchNow, @NonNull ImageView ivAddToFav,
      @NonNull ImageView ivLockIcon, @NonNull ImageView ivPoster,
      @NonNull ImageView ivRemoveContinueWatching, @NonNull ImageView ivViewEpg,
      @NonNull ImageView ivWatchNow, @NonNull View palleteOverlayView,
      @NonNull ProgressBar pbButtonRecentWatch, @NonNull LinearLayout shadowTop,
      @NonNull TextView tvAddToFav, @NonNull TextView tvChannelName,
      @NonNull TextView tvChannelNameSecondary, @NonNull TextView tvLock,
      @NonNull TextView tvRemoveContinueWatching, @NonNull TextView tvSeasonEpisode,
      @NonNull TextView tvViewEpg, @NonNull TextView tvWatchNow) {
    this.rootView = rootView;
    this.clAddToFav = clAddToFav;
    this.clAddToFavPopup = clAddToFavPopup;
    this.clAddToFavPopupInner = clAddToFavPopupInner;
    this.clRemoveContinueWatching = clRemoveContinueWatching;
    this.clViewEpg = clViewEpg;
    this.clWatchNow = clWatchNow;
    this.ivAddToFav = ivAddToFav;
    this.ivLockIcon = ivLockIcon;
    this.ivPoster = ivPoster;
    this.ivRemoveContinueWatching = ivRemoveContinueWatching;
    this.ivViewEpg = ivViewEpg;
    this.ivWatchNow = ivWatchNow;
    this.palleteOverlayView = palleteOverlayView;
    this.pbButtonRecentWatch = pbButtonRecentWatch;
    this.shadowTop = shadowTop;
    this.tvAddToFav = tvAddToFav;
    this.tvChannelName = tvChannelName;
    this.tvChannelNameSecondary = tvChannelNameSecondary;
    this.tvLock = tvLock;
    this.tvRemoveContinueWatching = tvRemoveContinueWatching;
    this.tvSeasonEpisode = tvSeasonEpisode;
    this.tvViewEpg = tvViewEpg;
    this.tvWatchNow = tvWatchNow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowPopupLiveChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the view is neither attached nor given layout parameters
    // from a container, so the caller must add it somewhere before it can be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowPopupLiveChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, even when attaching is requested. The parent still
    // supplies the layout parameters, and the addView below does the attaching. Requesting
    // attachment without a parent throws NullPointerException at that call.
    View root = inflater.inflate(R.layout.show_popup_live_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing child still throws, but by then the view has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ShowPopupLiveChannelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // Labelled block: a failed lookup jumps past the return to the error path below, with id still
    // set to the view that was not found.
    missingId: {
      // Order matters only for the error message: the first missing view stops the search. If
      // cl_view_epg and tv_lock were both absent, only cl_view_epg would be reported.
      id = R.id.cl_add_to_fav;
      ConstraintLayout clAddToFav = ViewBindings.findChildViewById(rootView, id);
      if (clAddToFav == null) {
        break missingId;
      }

      // The root is taken as the popup container directly. If the root is not a ConstraintLayout,
      // this cast throws ClassCastException before any id is reported.
      ConstraintLayout clAddToFavPopup = (ConstraintLayout) rootView;

      id = R.id.cl_add_to_fav_popup_inner;
      ConstraintLayout clAddToFavPopupInner = ViewBindings.findChildViewById(rootView, id);
      if (clAddToFavPopupInner == null) {
        break missingId;
      }

      id = R.id.cl_remove_continue_watching;
      ConstraintLayout clRemoveContinueWatching = ViewBindings.findChildViewById(rootView, id);
      if (clRemoveContinueWatching == null) {
        break missingId;
      }

      id = R.id.cl_view_epg;
      ConstraintLayout clViewEpg = ViewBindings.findChildViewById(rootView, id);
      if (clViewEpg == null) {
        break missingId;
      }

      id = R.id.cl_watch_now;
      ConstraintLayout clWatchNow = ViewBindings.findChildViewById(rootView, id);
      if (clWatchNow == null) {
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

      id = R.id.iv_remove_continue_watching;
      ImageView ivRemoveContinueWatching = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveContinueWatching == null) {
        break missingId;
      }

      id = R.id.iv_view_epg;
      ImageView ivViewEpg = ViewBindings.findChildViewById(rootView, id);
      if (ivViewEpg == null) {
        break missingId;
      }

      id = R.id.iv_watch_now;
      ImageView ivWatchNow = ViewBindings.findChildViewById(rootView, id);
      if (ivWatchNow == null) {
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

      id = R.id.tv_channel_name;
      TextView tvChannelName = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelName == null) {
        break missingId;
      }

      id = R.id.tv_channel_name_secondary;
      TextView tvChannelNameSecondary = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelNameSecondary == null) {
        break missingId;
      }

      id = R.id.tv_lock;
      TextView tvLock = ViewBindings.findChildViewById(rootView, id);
      if (tvLock == null) {
        break missingId;
      }

      id = R.id.tv_remove_continue_watching;
      TextView tvRemoveContinueWatching = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveContinueWatching == null) {
        break missingId;
      }

      id = R.id.tv_season_episode;
      TextView tvSeasonEpisode = ViewBindings.findChildViewById(rootView, id);
      if (tvSeasonEpisode == null) {
        break missingId;
      }

      id = R.id.tv_view_epg;
      TextView tvViewEpg = ViewBindings.findChildViewById(rootView, id);
      if (tvViewEpg == null) {
        break missingId;
      }

      id = R.id.tv_watch_now;
      TextView tvWatchNow = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchNow == null) {
        break missingId;
      }

      // Reached only if none of the 22 lookups came back null. The root is cast once more for the
      // private rootView field.
      return new ShowPopupLiveChannelBinding((ConstraintLayout) rootView, clAddToFav,
          clAddToFavPopup, clAddToFavPopupInner, clRemoveContinueWatching, clViewEpg, clWatchNow,
          ivAddToFav, ivLockIcon, ivPoster, ivRemoveContinueWatching, ivViewEpg, ivWatchNow,
          palleteOverlayView, pbButtonRecentWatch, shadowTop, tvAddToFav, tvChannelName,
          tvChannelNameSecondary, tvLock, tvRemoveContinueWatching, tvSeasonEpisode, tvViewEpg,
          tvWatchNow);
    }
    // Resolves the recorded id to its package:type/entry name so the exception text identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // The absence of a required view is signalled as NullPointerException, at bind time instead of
    // at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
