/*
 * Binds a search screen layout made of a FrameLayout root, a leanback SearchBar and a results
 * FrameLayout. The inflate overloads create the layout and pass it to bind, which can also wrap an
 * existing view. bind looks up the bar and the results frame by id, takes the root as
 * lbSearchFrame, and throws with the first missing id.
 */
package com.brivotor.getseverythingtvboxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.widget.SearchBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotor.getseverythingtvboxapp.R;

public final class LbSearchFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout lbResultsFrame;

  /**
   * A SearchBar from the leanback library. The lb_search_bar element must be this type or a
   * subclass, otherwise bind throws ClassCastException.
   */
  @NonNull
  public final SearchBar lbSearchBar;

  /**
   * This is the root itself, filled by a cast in bind, so it equals getRoot().
   */
  @NonNull
  public final FrameLayout lbSearchFrame;

  private LbSearchFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout lbResultsFrame, @NonNull SearchBar lbSearchBar,
      @NonNull FrameLayout lbSearchFrame) {
    this.rootView = rootView;
    this.lbResultsFrame = lbResultsFrame;
    this.lbSearchBar = lbSearchBar;
    this.lbSearchFrame = lbSearchFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LbSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LbSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added only when attachToParent is true. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.lb_search_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LbSearchFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.lb_results_frame;
      FrameLayout lbResultsFrame = ViewBindings.findChildViewById(rootView, id);
      if (lbResultsFrame == null) {
        break missingId;
      }

      id = R.id.lb_search_bar;
      SearchBar lbSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (lbSearchBar == null) {
        break missingId;
      }

      // The root cast happens after both lookups succeed. A root that is not a FrameLayout throws
      // ClassCastException here rather than a missing-view error.
      FrameLayout lbSearchFrame = (FrameLayout) rootView;

      return new LbSearchFragmentBinding((FrameLayout) rootView, lbResultsFrame, lbSearchBar,
          lbSearchFrame);
    }
    // For example, if lb_search_bar is absent, id equals R.id.lb_search_bar, and the message ends
    // with its package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
