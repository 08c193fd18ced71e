/*
 * Gives typed access to the views of layout fragment_app_storage_preferences: a back icon, a
 * screen title, and a titled container holding a preference title and description. inflate builds
 * the tree, and bind resolves five child ids in order. bind returns a binding only when all five
 * exist; otherwise it throws a NullPointerException that names the first missing id.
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

import com.brivotor.getseverythingtvboxapp.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentAppStoragePreferencesBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appStoragePreferenceDescription;

  @NonNull
  public final TextView appStoragePreferenceTitle;

  @NonNull
  public final ConstraintLayout containerStorageTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout llContainer;

  @NonNull
  public final TextView tvTitle;

  private FragmentAppStoragePreferencesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appStoragePreferenceDescription,
      @NonNull TextView appStoragePreferenceTitle,
      @NonNull ConstraintLayout containerStorageTitle, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout llContainer, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appStoragePreferenceDescription = appStoragePreferenceDescription;
    this.appStoragePreferenceTitle = appStoragePreferenceTitle;
    this.containerStorageTitle = containerStorageTitle;
    this.ivBack = ivBack;
    this.llContainer = llContainer;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppStoragePreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and false, so the view is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppStoragePreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's root rather than the parent, and that
    // root is what bind must receive.
    View root = inflater.inflate(R.layout.fragment_app_storage_preferences, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null; a direct call passing null with true throws
      // NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppStoragePreferencesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view for the error below.
    int id;
    missingId: {
      id = R.id.app_storage_preference_description;
      TextView appStoragePreferenceDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (appStoragePreferenceDescription == null) {
        break missingId;
      }

      id = R.id.app_storage_preference_title;
      TextView appStoragePreferenceTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (appStoragePreferenceTitle == null) {
        break missingId;
      }

      id = R.id.container_storage_title;
      // The cast assumes the layout declares container_storage_title as a ConstraintLayout;
      // another type throws ClassCastException instead of the missing-view error.
      ConstraintLayout containerStorageTitle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerStorageTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Same object as rootView, cast rather than looked up, so it is never reported as missing.
      ConstraintLayout llContainer = (ConstraintLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentAppStoragePreferencesBinding((ConstraintLayout) rootView,
          appStoragePreferenceDescription, appStoragePreferenceTitle, containerStorageTitle, ivBack,
          llContainer, tvTitle);
    }
    // Example: if only tv_title is absent, the four earlier lookups succeed, id holds
    // R.id.tv_title, and the message ends with its package:id/tv_title name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
