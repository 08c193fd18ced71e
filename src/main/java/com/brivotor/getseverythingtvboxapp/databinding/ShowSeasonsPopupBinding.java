/*
 * Binds a small seasons popup layout: a ConstraintLayout root, two guidelines and a d-pad-driven
 * recycler list, all exposed as non-null fields. Both inflate overloads lead to bind, which
 * resolves the three children in order and fails on the first one absent. getRoot returns the same
 * ConstraintLayout that is also stored as clSeasonsPopup.
 */
package com.brivotor.getseverythingtvboxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotor.getseverythingtvboxapp.R;
import com.rubensousa.dpadrecyclerview.DpadRecyclerView;

public final class ShowSeasonsPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSeasonsPopup;

  @NonNull
  public final Guideline guidelineCenterBottom;

  @NonNull
  public final Guideline guidelineCenterTop;

  @NonNull
  public final DpadRecyclerView rvSeasons;

  private ShowSeasonsPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSeasonsPopup, @NonNull Guideline guidelineCenterBottom,
      @NonNull Guideline guidelineCenterTop, @NonNull DpadRecyclerView rvSeasons) {
    this.rootView = rootView;
    this.clSeasonsPopup = clSeasonsPopup;
    this.guidelineCenterBottom = guidelineCenterBottom;
    this.guidelineCenterTop = guidelineCenterTop;
    this.rvSeasons = rvSeasons;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowSeasonsPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowSeasonsPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and attaches by hand below. attachToParent true with a null
    // parent fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.show_seasons_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowSeasonsPopupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    missingId: {
      // The popup container is the root itself, so it is cast rather than looked up. A root of
      // another type throws ClassCastException here, before any id has been recorded.
      ConstraintLayout clSeasonsPopup = (ConstraintLayout) rootView;

      // Guideline is a View inside the ConstraintLayout, so it is found like any other child and
      // must be present for bind to succeed.
      id = R.id.guideline_center_bottom;
      Guideline guidelineCenterBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenterBottom == null) {
        break missingId;
      }

      id = R.id.guideline_center_top;
      Guideline guidelineCenterTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenterTop == null) {
        break missingId;
      }

      id = R.id.rv_seasons;
      DpadRecyclerView rvSeasons = ViewBindings.findChildViewById(rootView, id);
      if (rvSeasons == null) {
        break missingId;
      }

      // Reached only when all three lookups found their views. The root appears twice in this
      // call: once as rootView and once as clSeasonsPopup.
      return new ShowSeasonsPopupBinding((ConstraintLayout) rootView, clSeasonsPopup,
          guidelineCenterBottom, guidelineCenterTop, rvSeasons);
    }
    // Converts the last id tried into its resource name, so the exception says which of the three
    // views was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
