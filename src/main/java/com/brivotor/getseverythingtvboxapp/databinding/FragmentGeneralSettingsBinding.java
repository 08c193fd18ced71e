/*
 * Wraps the fragment_general_settings layout: a ConstraintLayout root, exposed through getRoot()
 * and as llContainer, and the rv_general_settings DpadRecyclerView beneath it. inflate builds the
 * tree and passes its root to bind. bind casts the root, looks up the one required id, and either
 * constructs the binding or throws naming that id.
 */
package com.brivotor.getseverythingtvboxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivotor.getseverythingtvboxapp.R;
import com.rubensousa.dpadrecyclerview.DpadRecyclerView;

import androidx.viewbinding.ViewBindings;

public final class FragmentGeneralSettingsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout llContainer;

  @NonNull
  public final DpadRecyclerView rvGeneralSettings;

  private FragmentGeneralSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llContainer, @NonNull DpadRecyclerView rvGeneralSettings) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.rvGeneralSettings = rvGeneralSettings;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGeneralSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGeneralSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes the inflater return the layout root, which bind needs.
    // Attaching, if requested, happens afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_general_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGeneralSettingsBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with that view's id in "id".
    int id;
    missingId: {
      // Cast before the lookup, so a root of another type fails with ClassCastException rather
      // than with the missing-view message.
      ConstraintLayout llContainer = (ConstraintLayout) rootView;

      id = R.id.rv_general_settings;
      DpadRecyclerView rvGeneralSettings = ViewBindings.findChildViewById(rootView, id);
      if (rvGeneralSettings == null) {
        break missingId;
      }

      return new FragmentGeneralSettingsBinding((ConstraintLayout) rootView, llContainer,
          rvGeneralSettings);
    }
    // rv_general_settings is the only id checked, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
