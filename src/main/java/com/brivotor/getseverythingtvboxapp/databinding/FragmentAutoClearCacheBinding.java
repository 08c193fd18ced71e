/*
 * Collects the required views of layout fragment_auto_clear_cache into final, non-null fields: a
 * back icon, a title, and enabled and disabled containers, each with a radio button and label.
 * inflate creates the tree from that layout, and bind fills the fields by id, checking eight ids
 * in sequence. A missing id aborts with a NullPointerException carrying its resource name, so a
 * binding is never partially filled.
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

public final class FragmentAutoClearCacheBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout containerDisabled;

  @NonNull
  public final LinearLayout containerEnabled;

  @NonNull
  public final ImageView ivBack;

  /**
   * Not a separate child: bind assigns the root view here, so it equals getRoot().
   */
  @NonNull
  public final ConstraintLayout llContainer;

  /**
   * The class only hands out rbDisabled and rbEnabled; it sets no checked state and adds no
   * listeners.
   */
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

  private FragmentAutoClearCacheBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentAutoClearCacheBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached variant, the same as passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutoClearCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view the layout root; the parent, if any, only
    // shapes its layout params until it is added below.
    View root = inflater.inflate(R.layout.fragment_auto_clear_cache, parent, false);
    if (attachToParent) {
      // Attaching requires a parent, so attachToParent true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutoClearCacheBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view for the error below.
    int id;
    // id is overwritten before each lookup, so after a break it always holds the id that failed.
    // For example, a missing rb_enabled leaves id at R.id.rb_enabled.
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

      ConstraintLayout llContainer = (ConstraintLayout) rootView;

      id = R.id.rb_disabled;
      // A view found under this id but of another type throws ClassCastException instead of the
      // missing-view error.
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

      return new FragmentAutoClearCacheBinding((ConstraintLayout) rootView, containerDisabled,
          containerEnabled, ivBack, llContainer, rbDisabled, rbEnabled, tvDisabled, tvEnabled,
          tvTitle);
    }
    // Throws Resources.NotFoundException instead of the intended message if the id has no name in
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
