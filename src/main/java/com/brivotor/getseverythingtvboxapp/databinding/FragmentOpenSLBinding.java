/*
 * Holds typed references to the views of the fragment_open_s_l layout: a back icon, a title, and
 * two rows that each pair a radio button with a label. Callers get an instance from inflate, which
 * builds the view tree and passes its root to bind, or from bind directly on a tree that already
 * exists. bind finds each required child by ID, casts it to its expected type and hands them all
 * to the private constructor. After that, the instance only exposes the stored views, and getRoot
 * returns the top ConstraintLayout.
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
import androidx.viewbinding.ViewBindings;

import com.brivotor.getseverythingtvboxapp.R;

public final class FragmentOpenSLBinding {
  /**
   * This is the layout's top view. llContainer refers to the same object, because bind casts
   * rootView for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout containerDisabled;

  @NonNull
  public final LinearLayout containerEnabled;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout llContainer;

  @NonNull
  public final RadioButton rbDisabled;

  @NonNull
  public final RadioButton rbEnabled;

  @NonNull
  public final TextView tvDisabled;

  @NonNull
  public final TextView tvEnabled;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument was found.
   */
  private FragmentOpenSLBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Inflates with no parent, so the returned root gets no layout parameters from a container and
   * is not attached to one.
   */
  @NonNull
  public static FragmentOpenSLBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpenSLBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot as false even when attaching, so the returned view is the layout root
    // rather than the parent. The parent still supplies layout parameters. When attachToParent is
    // true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_open_s_l, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpenSLBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after a break it names the view that
    // was missing.
    int id;
    // Each break leaves this labeled block and skips the return, dropping into the error below.
    // Lookups run in a fixed order and stop at the first null, so views after it are not checked.
    missingId: {
      View containerDisabled;
      id = R.id.container_disabled;
      containerDisabled = ViewBindings.findChildViewById(rootView, id);
      if (containerDisabled == null) {
        break missingId;
      }

      View containerEnabled;
      id = R.id.container_enabled;
      containerEnabled = ViewBindings.findChildViewById(rootView, id);
      if (containerEnabled == null) {
        break missingId;
      }

      View ivBack;
      id = R.id.iv_back;
      ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The root is the container itself, so it is cast rather than searched for. A root that is
      // not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout llContainer = (ConstraintLayout) rootView;

      View rbDisabled;
      id = R.id.rb_disabled;
      rbDisabled = ViewBindings.findChildViewById(rootView, id);
      if (rbDisabled == null) {
        break missingId;
      }

      View rbEnabled;
      id = R.id.rb_enabled;
      rbEnabled = ViewBindings.findChildViewById(rootView, id);
      if (rbEnabled == null) {
        break missingId;
      }

      View tvDisabled;
      id = R.id.tv_disabled;
      tvDisabled = ViewBindings.findChildViewById(rootView, id);
      if (tvDisabled == null) {
        break missingId;
      }

      View tvEnabled;
      id = R.id.tv_enabled;
      tvEnabled = ViewBindings.findChildViewById(rootView, id);
      if (tvEnabled == null) {
        break missingId;
      }

      View tvTitle;
      id = R.id.tv_title;
      tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A view with the right ID but a different type, such as a TextView under rb_enabled, throws
      // ClassCastException here instead of producing a binding.
      return new FragmentOpenSLBinding((ConstraintLayout) rootView,
          (LinearLayout) containerDisabled, (LinearLayout) containerEnabled,
          (ImageView) ivBack, llContainer, (RadioButton) rbDisabled,
          (RadioButton) rbEnabled, (TextView) tvDisabled, (TextView) tvEnabled, (TextView) tvTitle);
    }
    // getResourceName returns the full package:type/entry form, so a missing iv_back yields a
    // message ending in id/iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
