/*
 * Wraps the fragment_empty layout, whose only exposed view is its ConstraintLayout root, available
 * both through getRoot() and as layout. inflate builds the tree and hands the root to bind, which
 * does no id lookups.
 */
package com.brivotor.getseverythingtvboxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivotor.getseverythingtvboxapp.R;

public final class FragmentEmptyBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  private FragmentEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout) {
    this.rootView = rootView;
    this.layout = layout;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmptyBinding bind(@NonNull View rootView) {
    // Besides this check, the only failure is a ClassCastException when the root is not a
    // ConstraintLayout. With no child lookups there is no resource name to report, so the message
    // is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ConstraintLayout layout = (ConstraintLayout) rootView;

    return new FragmentEmptyBinding((ConstraintLayout) rootView, layout);
  }
}
