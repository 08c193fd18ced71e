/*
 * Gives typed access to the nine required child views of the auto_play_popup_layout layout, whose
 * root is a RelativeLayout. inflate creates the tree and passes its root to bind; bind can also be
 * called on a tree built elsewhere. Lookups run in declaration order, and the first absent ID ends
 * them with a NullPointerException naming it. A binding that is returned therefore never holds a
 * null field.
 */
package com.brivotor.getseverythingtvboxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivotor.getseverythingtvboxapp.R;

import androidx.viewbinding.ViewBindings;

public final class AutoPlayPopupLayoutBinding {
  /**
   * Root of the popup, returned by getRoot; bind casts the given view to RelativeLayout to fill
   * it.
   */
  private final RelativeLayout rootView;

  public final TextView cancelAutoplay;

  public final ImageView ivNextEpisode;

  public final ImageView ivPlayIcon;

  public final LinearLayout llAutoPlayNextEpisode;

  public final LinearLayout llPlayButtonMainLayout;

  public final LinearLayout llSeasonButtonMainLayout;

  /**
   * Found by ID as a descendant rather than taken from the root, so it is a separate view from
   * rootView even though both are RelativeLayouts.
   */
  public final RelativeLayout rlNextEpisode;

  public final TextView tvAutoplayNextEpisodeButton;

  public final TextView tvSecondsLeft;

  private AutoPlayPopupLayoutBinding(RelativeLayout rootView,
      TextView cancelAutoplay, ImageView ivNextEpisode,
      ImageView ivPlayIcon, LinearLayout llAutoPlayNextEpisode,
      LinearLayout llPlayButtonMainLayout, LinearLayout llSeasonButtonMainLayout,
      RelativeLayout rlNextEpisode, TextView tvAutoplayNextEpisodeButton,
      TextView tvSecondsLeft) {
    this.rootView = rootView;
    this.cancelAutoplay = cancelAutoplay;
    this.ivNextEpisode = ivNextEpisode;
    this.ivPlayIcon = ivPlayIcon;
    this.llAutoPlayNextEpisode = llAutoPlayNextEpisode;
    this.llPlayButtonMainLayout = llPlayButtonMainLayout;
    this.llSeasonButtonMainLayout = llSeasonButtonMainLayout;
    this.rlNextEpisode = rlNextEpisode;
    this.tvAutoplayNextEpisodeButton = tvAutoplayNextEpisodeButton;
    this.tvSecondsLeft = tvSecondsLeft;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * For callers with no parent; the root comes back unattached.
   */
  public static AutoPlayPopupLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AutoPlayPopupLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; a parent, when given, only lends layout params, and
    // attaching happens just below.
    View root = inflater.inflate(R.layout.auto_play_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that holds these IDs, not only one built by inflate, as long as its
   * root is a RelativeLayout.
   */
  public static AutoPlayPopupLayoutBinding bind(View rootView) {
    int id;
    // Each null check below breaks to the throw after this block, leaving id set to the ID of the
    // first missing view.
    missingId: {
      id = R.id.cancel_autoplay;
      TextView cancelAutoplay = ViewBindings.findChildViewById(rootView, id);
      if (cancelAutoplay == null) {
        break missingId;
      }

      id = R.id.iv_next_episode;
      ImageView ivNextEpisode = ViewBindings.findChildViewById(rootView, id);
      if (ivNextEpisode == null) {
        break missingId;
      }

      id = R.id.iv_play_icon;
      ImageView ivPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayIcon == null) {
        break missingId;
      }

      id = R.id.ll_auto_play_next_episode;
      LinearLayout llAutoPlayNextEpisode = ViewBindings.findChildViewById(rootView, id);
      if (llAutoPlayNextEpisode == null) {
        break missingId;
      }

      id = R.id.ll_play_button_main_layout;
      LinearLayout llPlayButtonMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (llPlayButtonMainLayout == null) {
        break missingId;
      }

      id = R.id.ll_season_button_main_layout;
      LinearLayout llSeasonButtonMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (llSeasonButtonMainLayout == null) {
        break missingId;
      }

      id = R.id.rl_next_episode;
      RelativeLayout rlNextEpisode = ViewBindings.findChildViewById(rootView, id);
      if (rlNextEpisode == null) {
        break missingId;
      }

      id = R.id.tv_autoplay_next_episode_button;
      TextView tvAutoplayNextEpisodeButton = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoplayNextEpisodeButton == null) {
        break missingId;
      }

      id = R.id.tv_seconds_left;
      TextView tvSecondsLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondsLeft == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views.
      return new AutoPlayPopupLayoutBinding((RelativeLayout) rootView, cancelAutoplay, ivNextEpisode,
          ivPlayIcon, llAutoPlayNextEpisode, llPlayButtonMainLayout, llSeasonButtonMainLayout,
          rlNextEpisode, tvAutoplayNextEpisodeButton, tvSecondsLeft);
    }
    // If ll_season_button_main_layout is absent, for example, the five lookups before it succeed,
    // id holds that view's ID, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
