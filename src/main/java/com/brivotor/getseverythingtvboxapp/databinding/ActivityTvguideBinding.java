/*
 * Wraps the activity_tvguide layout, whose root is itself the only bound view, so callers get a
 * typed FrameLayout instead of doing an id lookup. Both inflate overloads end in bind, which
 * null-checks and casts the root. getRoot and fragmentContainer then return the same FrameLayout
 * instance.
 */
package com.brivotor.getseverythingtvboxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivotor.getseverythingtvboxapp.R;

public final class ActivityTvguideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public static ActivityTvguideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTvguideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent without
    // adding it. The addView below does the attaching, so attachToParent true with a null parent
    // throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_tvguide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  private ActivityTvguideBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static ActivityTvguideBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done here: the root is the container, so a root that is not a FrameLayout
    // fails with ClassCastException.
    FrameLayout fragmentContainer = (FrameLayout) rootView;

    return new ActivityTvguideBinding((FrameLayout) rootView, fragmentContainer);
  }
}
