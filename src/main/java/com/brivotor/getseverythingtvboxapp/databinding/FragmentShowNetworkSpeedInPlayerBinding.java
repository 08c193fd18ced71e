/*
 * Maps the ids of one layout to typed, final fields so callers can reach its radio buttons, labels
 * and back icon directly. Either inflate overload builds the tree and hands it to bind; bind
 * searches the root's children for nine ids in a fixed order and uses the root itself for
 * llContainer. A binding is returned only when every search succeeds, otherwise a
 * NullPointerException carries the name of the first absent id.
 */
package com.brivotor.getseverythingtvboxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivotor.getseverythingtvboxapp.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentShowNetworkSpeedInPlayerBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final LinearLayout containerDisabled;

  public final LinearLayout containerEnabled;

  public final ImageView ivBack;

  /**
   * Filled from the root by a cast, never by a search, so it is the same object getRoot returns.
   */
  public final ConstraintLayout llContainer;

  public final RadioButton rbDisabled;

  public final RadioButton rbEnabled;

  public final TextView tvDisabled;

  public final TextView tvEnabled;

  public final TextView tvHeading;

  public final TextView tvTitle;

  /**
   * Only bind constructs instances, and only after each of its lookups has returned a view.
   */
  private FragmentShowNetworkSpeedInPlayerBinding(ConstraintLayout rootView,
      LinearLayout containerDisabled, LinearLayout containerEnabled,
      ImageView ivBack, ConstraintLayout llContainer,
      RadioButton rbDisabled, RadioButton rbEnabled,
      TextView tvDisabled, TextView tvEnabled, TextView tvHeading,
      TextView tvTitle) {
    this.rootView = rootView;
    this.containerDisabled = containerDisabled;
    this.containerEnabled = containerEnabled;
    this.ivBack = ivBack;
    this.llContainer = llContainer;
    this.rbDisabled = rbDisabled;
    this.rbEnabled = rbEnabled;
    this.tvDisabled = tvDisabled;
    this.tvEnabled = tvEnabled;
    this.tvHeading = tvHeading;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root typed as ConstraintLayout, the class bind casts it to.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is neither attached nor given container layout params.
   */
  public static FragmentShowNetworkSpeedInPlayerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentShowNetworkSpeedInPlayerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; this keeps its return value the layout root, which bind
    // needs, instead of the parent.
    View root = inflater.inflate(R.layout.fragment_show_network_speed_in_player, parent, false);
    // parent must be non-null whenever this flag is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first mismatch wins: a missing id leads to the NullPointerException below, a wrong view
   * class to a ClassCastException at its cast.
   */
  public static FragmentShowNetworkSpeedInPlayerBinding bind(View rootView) {
    // Any missing child view breaks out to the exception below with its id.
    int id;
    // Each id is stored before its lookup, so after a break it names the view that was absent;
    // with both rb_enabled and tv_title missing, only rb_enabled is reported.
    missingId: {
      id = R.id.container_disabled;
      LinearLayout containerDisabled = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerDisabled == null) {
        break missingId;
      }

      id = R.id.container_enabled;
      LinearLayout containerEnabled = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerEnabled == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails with a ClassCastException here once the first
      // three lookups pass.
      ConstraintLayout llContainer = (ConstraintLayout) rootView;

      id = R.id.rb_disabled;
      RadioButton rbDisabled = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbDisabled == null) {
        break missingId;
      }

      id = R.id.rb_enabled;
      RadioButton rbEnabled = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbEnabled == null) {
        break missingId;
      }

      id = R.id.tv_disabled;
      TextView tvDisabled = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDisabled == null) {
        break missingId;
      }

      id = R.id.tv_enabled;
      TextView tvEnabled = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEnabled == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      TextView tvHeading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All nine lookups succeeded, so no constructor argument is null.
      return new FragmentShowNetworkSpeedInPlayerBinding((ConstraintLayout) rootView,
          containerDisabled, containerEnabled, ivBack, llContainer, rbDisabled, rbEnabled,
          tvDisabled, tvEnabled, tvHeading, tvTitle);
    }
    // With iv_back absent the message ends in id/iv_back, in the package:type/entry form
    // getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
