/*
 * Holds typed references to the views of the fragment_channels_history_limit layout. inflate
 * builds the view tree from that layout and passes its root to bind. bind looks up each required
 * child by id in a fixed order, casts it and passes them all to the private constructor. The first
 * missing child stops the lookups and raises a NullPointerException naming its resource, so no
 * binding is ever built with a missing view.
 */
package com.brivotor.getseverythingtvboxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivotor.getseverythingtvboxapp.R;

import androidx.viewbinding.ViewBindings;

/**
 * Immutable once built: all fields are final and assigned only in the private constructor. Apart
 * from the root, every view in it was found and checked non-null by bind.
 */
public final class FragmentChannelsHistoryLimitBinding implements ViewBinding {
  /**
   * The root bind received. getRoot returns it, and llContainer refers to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container10;

  @NonNull
  public final ConstraintLayout container20;

  @NonNull
  public final ConstraintLayout container30;

  @NonNull
  public final ConstraintLayout container40;

  @NonNull
  public final ConstraintLayout container5;

  @NonNull
  public final ConstraintLayout container50;

  @NonNull
  public final LinearLayout containerDuration;

  @NonNull
  public final ImageView iv10;

  @NonNull
  public final ImageView iv20;

  @NonNull
  public final ImageView iv30;

  @NonNull
  public final ImageView iv40;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final ImageView iv50;

  @NonNull
  public final ImageView ivBack;

  /**
   * Not found by id: bind stores the root view here, so it always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout llContainer;

  @NonNull
  public final TextView tv10;

  @NonNull
  public final TextView tv20;

  @NonNull
  public final TextView tv30;

  @NonNull
  public final TextView tv40;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv50;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this. Most arguments share a type, so a reordering here or in the call at the
   * end of bind would compile and silently mix up the views.
   */
  private FragmentChannelsHistoryLimitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container10, @NonNull ConstraintLayout container20,
      @NonNull ConstraintLayout container30, @NonNull ConstraintLayout container40,
      @NonNull ConstraintLayout container5, @NonNull ConstraintLayout container50,
      @NonNull LinearLayout containerDuration, @NonNull ImageView iv10, @NonNull ImageView iv20,
      @NonNull ImageView iv30, @NonNull ImageView iv40, @NonNull ImageView iv5,
      @NonNull ImageView iv50, @NonNull ImageView ivBack, @NonNull ConstraintLayout llContainer,
      @NonNull TextView tv10, @NonNull TextView tv20, @NonNull TextView tv30, @NonNull TextView tv40,
      @NonNull TextView tv5, @NonNull TextView tv50, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.container10 = container10;
    this.container20 = container20;
    this.container30 = container30;
    this.container40 = container40;
    this.container5 = container5;
    this.container50 = container50;
    this.containerDuration = containerDuration;
    this.iv10 = iv10;
    this.iv20 = iv20;
    this.iv30 = iv30;
    this.iv40 = iv40;
    this.iv5 = iv5;
    this.iv50 = iv50;
    this.ivBack = ivBack;
    this.llContainer = llContainer;
    this.tv10 = tv10;
    this.tv20 = tv20;
    this.tv30 = tv30;
    this.tv40 = tv40;
    this.tv5 = tv5;
    this.tv50 = tv50;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChannelsHistoryLimitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing. The caller must place getRoot() into a view
    // tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChannelsHistoryLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the parent only shapes the root's layout params. If
    // attachToParent is true, addView attaches it, and a null parent then throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_channels_history_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view throws while the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentChannelsHistoryLimitBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be named in the exception.
    int id;
    // Each step stores its id before searching and breaks out of this block on the first null,
    // leaving id set to the view that failed. The order is as written, with container_5 after
    // container_40. Example: with container_5 and tv_5 both absent, the break happens at
    // container_5, tv_5 is never searched, and the message names container_5.
    missingId: {
      id = R.id.container_10;
      // The cast relies on the layout. A view with this id but of another type throws
      // ClassCastException here instead of the missing-view error.
      ConstraintLayout container10 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (container10 == null) {
        break missingId;
      }

      id = R.id.container_20;
      ConstraintLayout container20 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (container20 == null) {
        break missingId;
      }

      id = R.id.container_30;
      ConstraintLayout container30 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (container30 == null) {
        break missingId;
      }

      id = R.id.container_40;
      ConstraintLayout container40 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (container40 == null) {
        break missingId;
      }

      id = R.id.container_5;
      ConstraintLayout container5 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (container5 == null) {
        break missingId;
      }

      id = R.id.container_50;
      ConstraintLayout container50 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (container50 == null) {
        break missingId;
      }

      id = R.id.container_duration;
      LinearLayout containerDuration = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerDuration == null) {
        break missingId;
      }

      id = R.id.iv_10;
      ImageView iv10 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv10 == null) {
        break missingId;
      }

      id = R.id.iv_20;
      ImageView iv20 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv20 == null) {
        break missingId;
      }

      id = R.id.iv_30;
      ImageView iv30 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv30 == null) {
        break missingId;
      }

      id = R.id.iv_40;
      ImageView iv40 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv40 == null) {
        break missingId;
      }

      id = R.id.iv_5;
      ImageView iv5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.iv_50;
      ImageView iv50 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv50 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // No lookup here: the root itself is cast. A root that is not a ConstraintLayout throws
      // ClassCastException, after the fourteen lookups above have succeeded.
      ConstraintLayout llContainer = (ConstraintLayout) rootView;

      id = R.id.tv_10;
      TextView tv10 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv10 == null) {
        break missingId;
      }

      id = R.id.tv_20;
      TextView tv20 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv20 == null) {
        break missingId;
      }

      id = R.id.tv_30;
      TextView tv30 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv30 == null) {
        break missingId;
      }

      id = R.id.tv_40;
      TextView tv40 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv40 == null) {
        break missingId;
      }

      id = R.id.tv_5;
      TextView tv5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_50;
      TextView tv50 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv50 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all 21 lookups found a view. The root is cast again, so rootView and
      // llContainer hold one object.
      return new FragmentChannelsHistoryLimitBinding((ConstraintLayout) rootView, container10,
          container20, container30, container40, container5, container50, containerDuration, iv10,
          iv20, iv30, iv40, iv5, iv50, ivBack, llContainer, tv10, tv20, tv30, tv40, tv5, tv50,
          tvTitle);
    }
    // Runs only after a break, and id is the first missing id in lookup order. getResourceName
    // gives its full resource name, and only that one view is reported even if more are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
