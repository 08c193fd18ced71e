/*
 * Gives typed access to the fragment_e_p_g_timeline layout: two LinearLayout containers, two
 * RadioButtons with matching TextViews, an ivBack ImageView and a title TextView. All are found by
 * id beneath a ConstraintLayout root that is also exposed as llContainer. inflate builds the tree
 * and delegates to bind. bind checks the eight ids in order and either constructs the binding or
 * throws with the first missing id's resource name.
 */
package com.brivotor.getseverythingtvboxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivotor.getseverythingtvboxapp.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentEPGTimelineBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout containerChannelsWithEpg;

  @NonNull
  public final LinearLayout containerShowAllChannels;

  @NonNull
  public final ImageView ivBack;

  /**
   * The same object as rootView; set from the root cast in bind, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout llContainer;

  @NonNull
  public final RadioButton rbChannelsWithEpg;

  @NonNull
  public final RadioButton rbShowAllChannels;

  @NonNull
  public final TextView tvChannelsWithEpg;

  @NonNull
  public final TextView tvShowAllChannels;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order must match the call in bind. Neighbouring parameters of the same type, such as
   * the two RadioButtons or the two LinearLayouts, would still compile if swapped.
   */
  private FragmentEPGTimelineBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout containerChannelsWithEpg,
      @NonNull LinearLayout containerShowAllChannels, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout llContainer, @NonNull RadioButton rbChannelsWithEpg,
      @NonNull RadioButton rbShowAllChannels, @NonNull TextView tvChannelsWithEpg,
      @NonNull TextView tvShowAllChannels, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.containerChannelsWithEpg = containerChannelsWithEpg;
    this.containerShowAllChannels = containerShowAllChannels;
    this.ivBack = ivBack;
    this.llContainer = llContainer;
    this.rbChannelsWithEpg = rbChannelsWithEpg;
    this.rbShowAllChannels = rbShowAllChannels;
    this.tvChannelsWithEpg = tvChannelsWithEpg;
    this.tvShowAllChannels = tvShowAllChannels;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEPGTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEPGTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent with attaching turned off, so the result is the layout root rather
    // than parent, then attaches below if asked. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_e_p_g_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEPGTimelineBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with that view's id in "id".
    int id;
    missingId: {
      id = R.id.container_channels_with_epg;
      LinearLayout containerChannelsWithEpg = ViewBindings.findChildViewById(rootView, id);
      if (containerChannelsWithEpg == null) {
        break missingId;
      }

      id = R.id.container_show_all_channels;
      LinearLayout containerShowAllChannels = ViewBindings.findChildViewById(rootView, id);
      if (containerShowAllChannels == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      ConstraintLayout llContainer = (ConstraintLayout) rootView;

      id = R.id.rb_channels_with_epg;
      RadioButton rbChannelsWithEpg = ViewBindings.findChildViewById(rootView, id);
      if (rbChannelsWithEpg == null) {
        break missingId;
      }

      id = R.id.rb_show_all_channels;
      RadioButton rbShowAllChannels = ViewBindings.findChildViewById(rootView, id);
      if (rbShowAllChannels == null) {
        break missingId;
      }

      id = R.id.tv_channels_with_epg;
      TextView tvChannelsWithEpg = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelsWithEpg == null) {
        break missingId;
      }

      id = R.id.tv_show_all_channels;
      TextView tvShowAllChannels = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAllChannels == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached with all eight views found. The root fills both rootView and llContainer.
      return new FragmentEPGTimelineBinding((ConstraintLayout) rootView, containerChannelsWithEpg,
          containerShowAllChannels, ivBack, llContainer, rbChannelsWithEpg, rbShowAllChannels,
          tvChannelsWithEpg, tvShowAllChannels, tvTitle);
    }
    // id still holds the id whose lookup returned null, and its full resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
