/*
 * Wraps an inflated multi_user_adapter layout in typed references to its views. The inflate
 * methods build the view tree and pass it to bind, which looks up each required child under the
 * ConstraintLayout root and stores it in a final field. If any child is absent, bind throws
 * instead of returning a partially filled object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotor.getseverythingtvboxapp.R;

public final class MultiUserAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivPlaylistIcon;

  @NonNull
  public final TextView tvProfileName;

  @NonNull
  public final TextView tvTitleUserType;

  private MultiUserAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ImageView ivPlaylistIcon,
      @NonNull TextView tvProfileName, @NonNull TextView tvTitleUserType) {
    this.rootView = rootView;
    // clContainer holds the same object as rootView, because bind casts the root itself rather
    // than looking up a separate child.
    this.clContainer = clContainer;
    this.ivPlaylistIcon = ivPlaylistIcon;
    this.tvProfileName = tvProfileName;
    this.tvTitleUserType = tvTitleUserType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiUserAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so the
    // root's layout_ attributes are not applied until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiUserAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false and added by hand, so bind always receives
    // the layout's own root view. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.multi_user_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiUserAdapterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than with the missing-view error.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.iv_playlist_icon;
      ImageView ivPlaylistIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaylistIcon == null) {
        break missingId;
      }

      id = R.id.tv_profile_name;
      TextView tvProfileName = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileName == null) {
        break missingId;
      }

      id = R.id.tv_title_user_type;
      TextView tvTitleUserType = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleUserType == null) {
        break missingId;
      }

      return new MultiUserAdapterBinding((ConstraintLayout) rootView, clContainer, ivPlaylistIcon,
          tvProfileName, tvTitleUserType);
    }
    // Only the first absent id in lookup order is reported. If tv_profile_name and
    // tv_title_user_type are both missing, the message names tv_profile_name, shown as the full
    // package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
