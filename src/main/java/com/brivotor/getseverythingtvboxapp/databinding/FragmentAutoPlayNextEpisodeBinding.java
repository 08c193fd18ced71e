/*
 * Holds typed references to the views of the fragment_auto_play_next_episode layout, so callers
 * reach them without doing their own lookups. Either inflate method inflates that layout and hands
 * its root to bind. bind finds each required child by id, casts it to its declared type and passes
 * them all to the private constructor. The first child that cannot be found stops the lookups and
 * raises a NullPointerException naming it, so a binding exists only when every one of its views
 * was found.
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
import androidx.viewbinding.ViewBinding;

import com.brivotor.getseverythingtvboxapp.R;

import androidx.viewbinding.ViewBindings;

/**
 * Instances never change: every field is final and set once by the private constructor. Each view
 * reference was checked non-null by bind, except llContainer, which is the root view itself.
 */
public final class FragmentAutoPlayNextEpisodeBinding implements ViewBinding {
  /**
   * The root that bind received. getRoot returns it, and llContainer points at this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container10s;

  @NonNull
  public final ConstraintLayout container20s;

  @NonNull
  public final ConstraintLayout container30s;

  @NonNull
  public final ConstraintLayout container40s;

  @NonNull
  public final ConstraintLayout container50s;

  @NonNull
  public final ConstraintLayout container60s;

  @NonNull
  public final LinearLayout containerDisabled;

  @NonNull
  public final LinearLayout containerDuration;

  @NonNull
  public final LinearLayout containerEnabled;

  @NonNull
  public final ImageView iv10s;

  @NonNull
  public final ImageView iv20s;

  @NonNull
  public final ImageView iv30s;

  @NonNull
  public final ImageView iv40s;

  @NonNull
  public final ImageView iv50s;

  @NonNull
  public final ImageView iv60s;

  @NonNull
  public final ImageView ivBack;

  /**
   * Not looked up by id: bind assigns the root view itself here, so llContainer and getRoot() are
   * always the same object.
   */
  @NonNull
  public final ConstraintLayout llContainer;

  @NonNull
  public final RadioButton rbDisabled;

  @NonNull
  public final RadioButton rbEnabled;

  @NonNull
  public final TextView tv10s;

  @NonNull
  public final TextView tv20s;

  @NonNull
  public final TextView tv30s;

  @NonNull
  public final TextView tv40s;

  @NonNull
  public final TextView tv50s;

  @NonNull
  public final TextView tv60s;

  @NonNull
  public final TextView tvDisabled;

  @NonNull
  public final TextView tvEnabled;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to build a binding. The argument order must match the call at
   * the end of bind, because many arguments share a type and a swap would still compile.
   */
  private FragmentAutoPlayNextEpisodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container10s, @NonNull ConstraintLayout container20s,
      @NonNull ConstraintLayout container30s, @NonNull ConstraintLayout container40s,
      @NonNull ConstraintLayout container50s, @NonNull ConstraintLayout container60s,
      @NonNull LinearLayout containerDisabled, @NonNull LinearLayout containerDuration,
      @NonNull LinearLayout containerEnabled, @NonNull ImageView iv10s, @NonNull ImageView iv20s,
      @NonNull ImageView iv30s, @NonNull ImageView iv40s, @NonNull ImageView iv50s,
      @NonNull ImageView iv60s, @NonNull ImageView ivBack, @NonNull ConstraintLayout llContainer,
      @NonNull RadioButton rbDisabled, @NonNull RadioButton rbEnabled, @NonNull TextView tv10s,
      @NonNull TextView tv20s, @NonNull TextView tv30s, @NonNull TextView tv40s,
      @NonNull TextView tv50s, @NonNull TextView tv60s, @NonNull TextView tvDisabled,
      @NonNull TextView tvEnabled, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.container10s = container10s;
    this.container20s = container20s;
    this.container30s = container30s;
    this.container40s = container40s;
    this.container50s = container50s;
    this.container60s = container60s;
    this.containerDisabled = containerDisabled;
    this.containerDuration = containerDuration;
    this.containerEnabled = containerEnabled;
    this.iv10s = iv10s;
    this.iv20s = iv20s;
    this.iv30s = iv30s;
    this.iv40s = iv40s;
    this.iv50s = iv50s;
    this.iv60s = iv60s;
    this.ivBack = ivBack;
    this.llContainer = llContainer;
    this.rbDisabled = rbDisabled;
    this.rbEnabled = rbEnabled;
    this.tv10s = tv10s;
    this.tv20s = tv20s;
    this.tv30s = tv30s;
    this.tv40s = tv40s;
    this.tv50s = tv50s;
    this.tv60s = tv60s;
    this.tvDisabled = tvDisabled;
    this.tvEnabled = tvEnabled;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAutoPlayNextEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached to anything and gets no layout params from a
    // parent. The caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutoPlayNextEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is passed only so the root's layout
    // params can be built from it, and attaching, when asked, is done by addView below. With
    // attachToParent true and a null parent, that addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_auto_play_next_episode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching. If a view is missing, the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentAutoPlayNextEpisodeBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be named in the exception.
    int id;
    // Each step sets id before searching and breaks out of this labeled block on the first null.
    // The later lookups then never run, and id still names the one that failed. Example: if
    // container_10s and container_20s are found but container_30s is not, the third check breaks
    // with id equal to R.id.container_30s, and that name goes into the message below.
    missingId: {
      id = R.id.container_10s;
      // The cast trusts the layout. A view that has this id but another type throws
      // ClassCastException here, not the NullPointerException used for a missing view.
      ConstraintLayout container10s = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (container10s == null) {
        break missingId;
      }

      id = R.id.container_20s;
      ConstraintLayout container20s = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (container20s == null) {
        break missingId;
      }

      id = R.id.container_30s;
      ConstraintLayout container30s = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (container30s == null) {
        break missingId;
      }

      id = R.id.container_40s;
      ConstraintLayout container40s = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (container40s == null) {
        break missingId;
      }

      id = R.id.container_50s;
      ConstraintLayout container50s = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (container50s == null) {
        break missingId;
      }

      id = R.id.container_60s;
      ConstraintLayout container60s = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (container60s == null) {
        break missingId;
      }

      id = R.id.container_disabled;
      LinearLayout containerDisabled = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerDisabled == null) {
        break missingId;
      }

      id = R.id.container_duration;
      LinearLayout containerDuration = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerDuration == null) {
        break missingId;
      }

      id = R.id.container_enabled;
      LinearLayout containerEnabled = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerEnabled == null) {
        break missingId;
      }

      id = R.id.iv_10s;
      ImageView iv10s = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv10s == null) {
        break missingId;
      }

      id = R.id.iv_20s;
      ImageView iv20s = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv20s == null) {
        break missingId;
      }

      id = R.id.iv_30s;
      ImageView iv30s = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv30s == null) {
        break missingId;
      }

      id = R.id.iv_40s;
      ImageView iv40s = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv40s == null) {
        break missingId;
      }

      id = R.id.iv_50s;
      ImageView iv50s = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv50s == null) {
        break missingId;
      }

      id = R.id.iv_60s;
      ImageView iv60s = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv60s == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // No lookup and no null check here: the root itself is cast. A root that is not a
      // ConstraintLayout throws ClassCastException at this point, after the sixteen lookups above
      // have already succeeded.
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

      id = R.id.tv_10s;
      TextView tv10s = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv10s == null) {
        break missingId;
      }

      id = R.id.tv_20s;
      TextView tv20s = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv20s == null) {
        break missingId;
      }

      id = R.id.tv_30s;
      TextView tv30s = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv30s == null) {
        break missingId;
      }

      id = R.id.tv_40s;
      TextView tv40s = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv40s == null) {
        break missingId;
      }

      id = R.id.tv_50s;
      TextView tv50s = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv50s == null) {
        break missingId;
      }

      id = R.id.tv_60s;
      TextView tv60s = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv60s == null) {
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

      // Reached only when all 27 lookups found a view. The root is cast again here, so rootView
      // and llContainer end up as the same object.
      return new FragmentAutoPlayNextEpisodeBinding((ConstraintLayout) rootView, container10s,
          container20s, container30s, container40s, container50s, container60s, containerDisabled,
          containerDuration, containerEnabled, iv10s, iv20s, iv30s, iv40s, iv50s, iv60s, ivBack,
          llContainer, rbDisabled, rbEnabled, tv10s, tv20s, tv30s, tv40s, tv50s, tv60s, tvDisabled,
          tvEnabled, tvTitle);
    }
    // Runs only after a break, with id holding the first missing id in lookup order.
    // getResourceName turns it into the full resource name for the message. If several views are
    // missing, only the first one is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
