/*
 * Holds typed references to the fragment_player_settings layout, whose ConstraintLayout root
 * contains a single DpadRecyclerView. inflate builds the view tree and passes it to bind, which
 * requires that one list to be present.
 */
package com.brivotor.getseverythingtvboxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.brivotor.getseverythingtvboxapp.R;
import com.rubensousa.dpadrecyclerview.DpadRecyclerView;

public final class FragmentPlayerSettingsBinding {
  /**
   * This is the top view, and it is the same object as llContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout llContainer;

  @NonNull
  public final DpadRecyclerView rvPlayerSettings;

  private FragmentPlayerSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llContainer, @NonNull DpadRecyclerView rvPlayerSettings) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.rvPlayerSettings = rvPlayerSettings;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayerSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot as false so the layout root, not the parent, reaches bind. Attaching is
    // done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_player_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root itself, so no search is needed. A root that is not a
      // ConstraintLayout throws ClassCastException.
      ConstraintLayout llContainer = (ConstraintLayout) rootView;

      id = R.id.rv_player_settings;
      // findChildViewById is generic, so the result is assigned straight to DpadRecyclerView, and
      // a wrong view type fails at this assignment.
      DpadRecyclerView rvPlayerSettings = ViewBindings.findChildViewById(rootView, id);
      if (rvPlayerSettings == null) {
        break missingId;
      }

      return new FragmentPlayerSettingsBinding((ConstraintLayout) rootView, llContainer,
          rvPlayerSettings);
    }
    // Only rv_player_settings can reach this point, so the message always ends in
    // id/rv_player_settings.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
