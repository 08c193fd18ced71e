/*
 * Binds a relative-layout control overlay with separate play and pause image views. The root
 * itself is exposed both as rootView and as the controls field. inflate builds the overlay and
 * passes it to bind, which checks for pause first and then play before returning the binding.
 */
package com.brivotor.getseverythingtvboxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotor.getseverythingtvboxapp.R;

public final class YoutubecustonuiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind assigns it from the root instead of searching for it.
   */
  @NonNull
  public final RelativeLayout controls;

  @NonNull
  public final AppCompatImageView exoPause;

  @NonNull
  public final AppCompatImageView exoPlay;

  private YoutubecustonuiBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout controls, @NonNull AppCompatImageView exoPause,
      @NonNull AppCompatImageView exoPlay) {
    this.rootView = rootView;
    this.controls = controls;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YoutubecustonuiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YoutubecustonuiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens below rather than in the inflater, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.youtubecustonui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YoutubecustonuiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is used directly because the child lookup never matches the root view itself. A
      // root of another type fails here before either image is checked.
      RelativeLayout controls = (RelativeLayout) rootView;

      // If both images are missing, exo_pause is reported, because it is checked first.
      id = R.id.exo_pause;
      AppCompatImageView exoPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      AppCompatImageView exoPlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
        break missingId;
      }

      // rootView is passed both as the root and as controls, so getRoot and controls refer to one
      // view.
      return new YoutubecustonuiBinding((RelativeLayout) rootView, controls, exoPause, exoPlay);
    }
    // The resource name of the last id tried becomes part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
