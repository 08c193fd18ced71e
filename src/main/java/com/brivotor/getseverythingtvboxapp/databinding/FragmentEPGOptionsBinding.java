/*
 * Wraps the fragment_e_p_g_options layout: its ConstraintLayout root, exposed both as getRoot()
 * and as llContainer, plus one DpadRecyclerView found by id. inflate builds the tree and passes it
 * to bind. bind casts the root, requires rv_epg_settings, and throws with that id's resource name
 * when it is absent.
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

public final class FragmentEPGOptionsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout llContainer;

  @NonNull
  public final DpadRecyclerView rvEpgSettings;

  private FragmentEPGOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llContainer, @NonNull DpadRecyclerView rvEpgSettings) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.rvEpgSettings = rvEpgSettings;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEPGOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEPGOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the returned view is the layout root, not
    // parent. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_e_p_g_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEPGOptionsBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with that view's id in "id".
    int id;
    missingId: {
      // The cast comes first, so a root of another type throws ClassCastException before any
      // lookup.
      ConstraintLayout llContainer = (ConstraintLayout) rootView;

      id = R.id.rv_epg_settings;
      DpadRecyclerView rvEpgSettings = ViewBindings.findChildViewById(rootView, id);
      if (rvEpgSettings == null) {
        break missingId;
      }

      return new FragmentEPGOptionsBinding((ConstraintLayout) rootView, llContainer, rvEpgSettings);
    }
    // Only reachable when rv_epg_settings was not found, so the name reported is always that id's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
