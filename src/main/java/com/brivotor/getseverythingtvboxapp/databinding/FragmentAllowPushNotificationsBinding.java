/*
 * Binds layout fragment_allow_push_notifications to one object with a non-null field per required
 * view: a back icon, a title, containers, radio buttons and labels for enabled and disabled, and
 * hint and note blocks. The inflate overloads create the tree and pass it to bind. bind looks up
 * thirteen ids one after another and stops at the first missing one with a NullPointerException,
 * so a binding exists only when all are found.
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

public final class FragmentAllowPushNotificationsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout containerDisabled;

  @NonNull
  public final LinearLayout containerEnabled;

  @NonNull
  public final LinearLayout containerHint;

  @NonNull
  public final LinearLayout containerNote;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout llContainer;

  /**
   * Only a reference: nothing in this class links rbDisabled and rbEnabled, so keeping their
   * checked states consistent is left to the caller.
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
  public final TextView tvHint;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvNoteHeading;

  @NonNull
  public final TextView tvTitle;

  private FragmentAllowPushNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout containerDisabled, @NonNull LinearLayout containerEnabled,
      @NonNull LinearLayout containerHint, @NonNull LinearLayout containerNote,
      @NonNull ImageView ivBack, @NonNull ConstraintLayout llContainer,
      @NonNull RadioButton rbDisabled, @NonNull RadioButton rbEnabled,
      @NonNull TextView tvDisabled, @NonNull TextView tvEnabled, @NonNull TextView tvHint,
      @NonNull TextView tvNote, @NonNull TextView tvNoteHeading, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.containerDisabled = containerDisabled;
    this.containerEnabled = containerEnabled;
    this.containerHint = containerHint;
    this.containerNote = containerNote;
    this.ivBack = ivBack;
    this.llContainer = llContainer;
    this.rbDisabled = rbDisabled;
    this.rbEnabled = rbEnabled;
    this.tvDisabled = tvDisabled;
    this.tvEnabled = tvEnabled;
    this.tvHint = tvHint;
    this.tvNote = tvNote;
    this.tvNoteHeading = tvNoteHeading;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllowPushNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false); the result has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllowPushNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never requested from inflate, because with true it would return the parent
    // rather than the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_allow_push_notifications, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, which therefore needs a non-null parent. The view
      // is added after inflation with the layout params the parent produced.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllowPushNotificationsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view for the error below.
    int id;
    // Lookups run in field order, so the reported id is the earliest missing one. With
    // container_note and tv_title both absent, id still holds container_note when the break
    // happens.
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

      id = R.id.container_hint;
      LinearLayout containerHint = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerHint == null) {
        break missingId;
      }

      id = R.id.container_note;
      LinearLayout containerNote = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerNote == null) {
        break missingId;
      }

      id = R.id.iv_back;
      // R.id.iv_back is one app-wide constant shared with other layouts, but the search is limited
      // to rootView's tree, so only this layout's back icon can match.
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Assigned from the root by cast, not by lookup, so it needs no null check but throws
      // ClassCastException if the root is another view type.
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

      id = R.id.tv_hint;
      TextView tvHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_note_heading;
      TextView tvNoteHeading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoteHeading == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentAllowPushNotificationsBinding((ConstraintLayout) rootView,
          containerDisabled, containerEnabled, containerHint, containerNote, ivBack, llContainer,
          rbDisabled, rbEnabled, tvDisabled, tvEnabled, tvHint, tvNote, tvNoteHeading, tvTitle);
    }
    // getResourceName maps the int id back to its package:id/entry name for the message and throws
    // its own exception if the id is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
