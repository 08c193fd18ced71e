/*
 * Gives typed access to the subtitle settings layout. The layout holds a Disabled choice and an
 * Enabled choice, each a LinearLayout container with a radio button and a label, plus a back image
 * and a title. inflate builds the view tree and passes it to bind. bind looks up eight children by
 * ID, uses the root itself as llContainer, and either returns a fully filled binding or throws
 * before building one.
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

public final class FragmentSubtitleBinding {
  /**
   * The root that getRoot returns. It is the same object as llContainer.
   */
  private final ConstraintLayout rootView;

  public final LinearLayout containerDisabled;

  public final LinearLayout containerEnabled;

  public final ImageView ivBack;

  public final ConstraintLayout llContainer;

  public final RadioButton rbDisabled;

  public final RadioButton rbEnabled;

  public final TextView tvDisabled;

  public final TextView tvEnabled;

  public final TextView tvTitle;

  /**
   * The arguments must arrive in this order. Several share a type, such as the two RadioButtons or
   * the three TextViews, so swapping them at the call in bind would still compile.
   */
  private FragmentSubtitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout containerDisabled, @NonNull LinearLayout containerEnabled,
      @NonNull ImageView ivBack, @NonNull ConstraintLayout llContainer,
      @NonNull RadioButton rbDisabled, @NonNull RadioButton rbEnabled,
      @NonNull TextView tvDisabled, @NonNull TextView tvEnabled, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.containerDisabled = containerDisabled;
    this.containerEnabled = containerEnabled;
    this.ivBack = ivBack;
    this.llContainer = llContainer;
    this.rbDisabled = rbDisabled;
    this.rbEnabled = rbEnabled;
    this.tvDisabled = tvDisabled;
    this.tvEnabled = tvEnabled;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the no-parent case. The caller adds getRoot to the screen itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root. The attach happens just below only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_subtitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, from container_disabled to tv_title. Any miss jumps past the
   * return to the exception, so a caller never gets a binding with a null field.
   */
  @NonNull
  public static FragmentSubtitleBinding bind(@NonNull View rootView) {
    int id;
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

       // Not searched: the root itself fills this field, so id is not updated and this step cannot
       // fail with the missing-ID error.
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

      id = R.id.tv_title;
       TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when all eight lookups found a view. The root is cast again here for the
      // private rootView field.
      return new FragmentSubtitleBinding((ConstraintLayout) rootView, containerDisabled,
          containerEnabled, ivBack, llContainer, rbDisabled, rbEnabled, tvDisabled, tvEnabled,
          tvTitle);
    }
    // Example: with rb_enabled and tv_title both missing, id still holds R.id.rb_enabled when the
    // search breaks, so only rb_enabled is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
