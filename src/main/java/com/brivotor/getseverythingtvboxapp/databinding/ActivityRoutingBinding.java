/*
 * Wraps the routing screen layout, which shows three selectable panels, each with an icon and a
 * label, plus a logo, a bottom text and a shadow view. It exposes these as typed, non-null fields.
 * The inflate methods inflate the layout and then hand the root to bind. bind looks up each
 * required child in turn and either builds one immutable instance or throws at the first missing
 * view, naming its resource. Unlike the account binding, no field here is the root itself, so the
 * root is cast only when the instance is built.
 */
package com.brivotor.getseverythingtvboxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.brivotor.getseverythingtvboxapp.R;

/**
 * All view fields are final and set once by the private constructor; the root is reachable only
 * through getRoot.
 */
public final class ActivityRoutingBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clOneStream;

  @NonNull
  public final ConstraintLayout clStalkerPortal;

  @NonNull
  public final ConstraintLayout clXcApi;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivOneStream;

  @NonNull
  public final ImageView ivStalker;

  @NonNull
  public final ImageView ivXcApi;

  @NonNull
  public final TextView tvBottomText;

  @NonNull
  public final TextView tvOneStream;

  @NonNull
  public final TextView tvStalker;

  @NonNull
  public final TextView tvXcApi;

  @NonNull
  public final View viewDialogShadow;

  /**
   * Only bind calls this, after every lookup has succeeded, so every field it assigns is non-null.
   */
  private ActivityRoutingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOneStream, @NonNull ConstraintLayout clStalkerPortal,
      @NonNull ConstraintLayout clXcApi, @NonNull ImageView ivLogo, @NonNull ImageView ivOneStream,
      @NonNull ImageView ivStalker, @NonNull ImageView ivXcApi, @NonNull TextView tvBottomText,
      @NonNull TextView tvOneStream, @NonNull TextView tvStalker, @NonNull TextView tvXcApi,
      @NonNull View viewDialogShadow) {
    this.rootView = rootView;
    this.clOneStream = clOneStream;
    this.clStalkerPortal = clStalkerPortal;
    this.clXcApi = clXcApi;
    this.ivLogo = ivLogo;
    this.ivOneStream = ivOneStream;
    this.ivStalker = ivStalker;
    this.ivXcApi = ivXcApi;
    this.tvBottomText = tvBottomText;
    this.tvOneStream = tvOneStream;
    this.tvStalker = tvStalker;
    this.tvXcApi = tvXcApi;
    this.viewDialogShadow = viewDialogShadow;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoutingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoutingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root to the parent by hand, so parent must be
    // non-null whenever attachToParent is true; bind still runs on the root, not on the parent.
    View root = inflater.inflate(R.layout.activity_routing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the given root for the twelve required child IDs in a fixed order and stops at the
   * first one that is absent.
   */
  @NonNull
  public static ActivityRoutingBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so that its last value identifies the view whose lookup
    // failed.
    int id;
    missingId: {
      id = R.id.cl_one_stream;
      ConstraintLayout clOneStream = ViewBindings.findChildViewById(rootView, id);
      if (clOneStream == null) {
        break missingId;
      }

      id = R.id.cl_stalker_portal;
      ConstraintLayout clStalkerPortal = ViewBindings.findChildViewById(rootView, id);
      if (clStalkerPortal == null) {
        break missingId;
      }

      id = R.id.cl_xc_api;
      ConstraintLayout clXcApi = ViewBindings.findChildViewById(rootView, id);
      if (clXcApi == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_one_stream;
      ImageView ivOneStream = ViewBindings.findChildViewById(rootView, id);
      if (ivOneStream == null) {
        break missingId;
      }

      id = R.id.iv_stalker;
      ImageView ivStalker = ViewBindings.findChildViewById(rootView, id);
      if (ivStalker == null) {
        break missingId;
      }

      id = R.id.iv_xc_api;
      ImageView ivXcApi = ViewBindings.findChildViewById(rootView, id);
      if (ivXcApi == null) {
        break missingId;
      }

      id = R.id.tv_bottom_text;
      TextView tvBottomText = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomText == null) {
        break missingId;
      }

      id = R.id.tv_one_stream;
      TextView tvOneStream = ViewBindings.findChildViewById(rootView, id);
      if (tvOneStream == null) {
        break missingId;
      }

      id = R.id.tv_stalker;
      TextView tvStalker = ViewBindings.findChildViewById(rootView, id);
      if (tvStalker == null) {
        break missingId;
      }

      id = R.id.tv_xc_api;
      TextView tvXcApi = ViewBindings.findChildViewById(rootView, id);
      if (tvXcApi == null) {
        break missingId;
      }

      id = R.id.viewDialogShadow;
      View viewDialogShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewDialogShadow == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout fails with a
      // ClassCastException after all twelve lookups have succeeded.
      return new ActivityRoutingBinding((ConstraintLayout) rootView, clOneStream, clStalkerPortal,
          clXcApi, ivLogo, ivOneStream, ivStalker, ivXcApi, tvBottomText, tvOneStream, tvStalker,
          tvXcApi, viewDialogShadow);
    }
    // Builds the message from the full resource name of the first missing ID, for example "Missing
    // required view with ID: <package>:id/iv_logo" when the logo lookup returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
