/*
 * Gives typed access to the views of the popup_tv_guide_options layout: six ConstraintLayout
 * groups, six image views, seven text views, a LinearLayout and a plain overlay View. inflate
 * builds the tree and passes its root to bind. bind checks each required id in turn and feeds the
 * found views to the private constructor. A binding is returned only when every required view is
 * present; otherwise bind throws on the first view that is missing.
 */
package com.brivotor.getseverythingtvboxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivotor.getseverythingtvboxapp.R;

import androidx.viewbinding.ViewBindings;

public final class PopupTvGuideOptionsBinding {
  /**
   * The inflated root returned by getRoot. bind also stores it in clAddToFavPopup, so both fields
   * refer to one object.
   */
  private final ConstraintLayout rootView;

  public final ConstraintLayout clAddToFav;

  /**
   * Filled from the root view itself rather than by an id lookup.
   */
  public final ConstraintLayout clAddToFavPopup;

  public final ConstraintLayout clAddToFavPopupInner;

  public final ConstraintLayout clRemoveContinueWatching;

  public final ConstraintLayout clViewEpg;

  public final ConstraintLayout clWatchNow;

  public final ImageView ivAddToFav;

  public final ImageView ivLockIcon;

  public final ImageView ivPoster;

  public final ImageView ivRemoveContinueWatching;

  public final ImageView ivViewEpg;

  public final ImageView ivWatchNow;

  /**
   * Plain View type, so any view with this id is accepted without a cast.
   */
  public final View palleteOverlayView;

  public final LinearLayout shadowTop;

  public final TextView tvAddToFav;

  public final TextView tvChannelName;

  public final TextView tvChannelNameSecondary;

  public final TextView tvLock;

  public final TextView tvRemoveContinueWatching;

  public final TextView tvViewEpg;

  public final TextView tvWatchNow;

  /**
   * Private; only bind creates instances, and only after every argument has passed its null check,
   * so none of the public fields is null.
   */
  private PopupTvGuideOptionsBinding(ConstraintLayout rootView,
      ConstraintLayout clAddToFav, ConstraintLayout clAddToFavPopup,
      ConstraintLayout clAddToFavPopupInner,
      ConstraintLayout clRemoveContinueWatching, ConstraintLayout clViewEpg,
      ConstraintLayout clWatchNow, ImageView ivAddToFav,
      ImageView ivLockIcon, ImageView ivPoster,
      ImageView ivRemoveContinueWatching, ImageView ivViewEpg,
      ImageView ivWatchNow, View palleteOverlayView,
      LinearLayout shadowTop, TextView tvAddToFav,
      TextView tvChannelName, TextView tvChannelNameSecondary,
      TextView tvLock, TextView tvRemoveContinueWatching,
      TextView tvViewEpg, TextView tvWatchNow) {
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
    this.shadowTop = shadowTop;
    this.tvAddToFav = tvAddToFav;
    this.tvChannelName = tvChannelName;
    this.tvChannelNameSecondary = tvChannelNameSecondary;
    this.tvLock = tvLock;
    this.tvRemoveContinueWatching = tvRemoveContinueWatching;
    this.tvViewEpg = tvViewEpg;
    this.tvWatchNow = tvWatchNow;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the returned root is detached and carries no layout params from
   * a container.
   */
  public static PopupTvGuideOptionsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false so the inflater hands back the popup's own root, which bind
   * expects. Attaching is then done through addView, which requires a non-null parent whenever
   * attachToParent is true.
   */
  public static PopupTvGuideOptionsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_tv_guide_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order the fields are declared, and the labeled block exits on the first
   * null. Example: if cl_add_to_fav and cl_add_to_fav_popup_inner are found but
   * cl_remove_continue_watching is not, id holds R.id.cl_remove_continue_watching and none of the
   * image or text lookups run. A null rootView fails when the error message is built, because
   * rootView.getResources() is called on it.
   */
  public static PopupTvGuideOptionsBinding bind(View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.cl_add_to_fav;
      ConstraintLayout clAddToFav = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clAddToFav == null) {
        break missingId;
      }

      // Taken from the root by cast, not by lookup. If rootView is not a ConstraintLayout, this
      // throws ClassCastException right after the first lookup succeeds.
      ConstraintLayout clAddToFavPopup = (ConstraintLayout) rootView;

      id = R.id.cl_add_to_fav_popup_inner;
      ConstraintLayout clAddToFavPopupInner = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clAddToFavPopupInner == null) {
        break missingId;
      }

      id = R.id.cl_remove_continue_watching;
      ConstraintLayout clRemoveContinueWatching = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clRemoveContinueWatching == null) {
        break missingId;
      }

      id = R.id.cl_view_epg;
      ConstraintLayout clViewEpg = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clViewEpg == null) {
        break missingId;
      }

      id = R.id.cl_watch_now;
      ConstraintLayout clWatchNow = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clWatchNow == null) {
        break missingId;
      }

      id = R.id.iv_add_to_fav;
      ImageView ivAddToFav = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAddToFav == null) {
        break missingId;
      }

      id = R.id.iv_lock_icon;
      ImageView ivLockIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLockIcon == null) {
        break missingId;
      }

      id = R.id.iv_poster;
      ImageView ivPoster = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPoster == null) {
        break missingId;
      }

      id = R.id.iv_remove_continue_watching;
      ImageView ivRemoveContinueWatching = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveContinueWatching == null) {
        break missingId;
      }

      id = R.id.iv_view_epg;
      ImageView ivViewEpg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivViewEpg == null) {
        break missingId;
      }

      id = R.id.iv_watch_now;
      ImageView ivWatchNow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWatchNow == null) {
        break missingId;
      }

      // Looked up as a plain View, with no cast, so its concrete type in the layout is not checked
      // here.
      id = R.id.palleteOverlayView;
      View palleteOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (palleteOverlayView == null) {
        break missingId;
      }

      id = R.id.shadow_top;
      LinearLayout shadowTop = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (shadowTop == null) {
        break missingId;
      }

      id = R.id.tv_add_to_fav;
      TextView tvAddToFav = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddToFav == null) {
        break missingId;
      }

      id = R.id.tv_channel_name;
      TextView tvChannelName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChannelName == null) {
        break missingId;
      }

      id = R.id.tv_channel_name_secondary;
      TextView tvChannelNameSecondary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChannelNameSecondary == null) {
        break missingId;
      }

      id = R.id.tv_lock;
      TextView tvLock = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLock == null) {
        break missingId;
      }

      id = R.id.tv_remove_continue_watching;
      TextView tvRemoveContinueWatching = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveContinueWatching == null) {
        break missingId;
      }

      id = R.id.tv_view_epg;
      TextView tvViewEpg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvViewEpg == null) {
        break missingId;
      }

      id = R.id.tv_watch_now;
      TextView tvWatchNow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWatchNow == null) {
        break missingId;
      }

      // Every local passed here is non-null: each one either survived its null check or is the
      // cast root.
      return new PopupTvGuideOptionsBinding((ConstraintLayout) rootView, clAddToFav,
          clAddToFavPopup, clAddToFavPopupInner, clRemoveContinueWatching, clViewEpg, clWatchNow,
          ivAddToFav, ivLockIcon, ivPoster, ivRemoveContinueWatching, ivViewEpg, ivWatchNow,
          palleteOverlayView, shadowTop, tvAddToFav, tvChannelName, tvChannelNameSecondary, tvLock,
          tvRemoveContinueWatching, tvViewEpg, tvWatchNow);
    }
    // id still names the view whose lookup failed. Its resource name goes into the
    // NullPointerException message so the failure points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
