/*
 * Holds typed references to the views of one inflated layout, so callers read fields instead of
 * repeating id lookups. The inflate overloads build the view tree from the layout resource and
 * pass its root to bind, which finds each required child by id, casts it to its field type and
 * throws a NullPointerException naming the first id it cannot find. An instance is only built
 * after every lookup has succeeded, so each public field of a returned binding is non-null and,
 * being final, never changes.
 */
package com.brivotor.getseverythingtvboxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.brivotor.getseverythingtvboxapp.R;
import com.rubensousa.dpadrecyclerview.DpadRecyclerView;

import androidx.viewbinding.ViewBindings;

public final class FragmentSeriesBinding implements ViewBinding {
  /**
   * Top view of the bound tree; private, and exposed only through getRoot.
   */
  private final ConstraintLayout rootView;

  public final LinearLayout containerNoContent;

  public final Guideline guidelineLeft;

  public final Guideline guidelineRight;

  public final Guideline guildelineTop;

  /**
   * Declared as plain View, so any view class the layout puts under this id is accepted without a
   * cast.
   */
  public final View guildelineTopHidden;

  /**
   * Same object as rootView: bind fills it by casting the root itself rather than searching the
   * children.
   */
  public final ConstraintLayout layout2;

  public final View palleteOverlayView;

  public final View posterBGColorPalleteView;

  public final ProgressBar progressBar;

  public final DpadRecyclerView rvMainContent;

  public final DpadRecyclerView rvSliderMovies;

  public final ShimmerFrameLayout shimmerLayout;

  public final TextView tvEmptyTitle;

  public final View viewParentBottomShadow;

  public final View viewParentTopShadow;

  /**
   * Private, so bind is the only caller, and it calls this only after every lookup has returned a
   * view.
   */
  private FragmentSeriesBinding(ConstraintLayout rootView,
      LinearLayout containerNoContent, Guideline guidelineLeft,
      Guideline guidelineRight, Guideline guildelineTop,
      View guildelineTopHidden, ConstraintLayout layout2,
      View palleteOverlayView, View posterBGColorPalleteView,
      ProgressBar progressBar, DpadRecyclerView rvMainContent,
      DpadRecyclerView rvSliderMovies, ShimmerFrameLayout shimmerLayout,
      TextView tvEmptyTitle, View viewParentBottomShadow,
      View viewParentTopShadow) {
    this.rootView = rootView;
    this.containerNoContent = containerNoContent;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guildelineTop = guildelineTop;
    this.guildelineTopHidden = guildelineTopHidden;
    this.layout2 = layout2;
    this.palleteOverlayView = palleteOverlayView;
    this.posterBGColorPalleteView = posterBGColorPalleteView;
    this.progressBar = progressBar;
    this.rvMainContent = rvMainContent;
    this.rvSliderMovies = rvSliderMovies;
    this.shimmerLayout = shimmerLayout;
    this.tvEmptyTitle = tvEmptyTitle;
    this.viewParentBottomShadow = viewParentBottomShadow;
    this.viewParentTopShadow = viewParentTopShadow;
  }

  /**
   * Narrows the interface's View return type to ConstraintLayout, matching the cast bind applies
   * to the root.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container and is not attached
   * anywhere; the caller must place getRoot() into a view tree itself.
   */
  public static FragmentSeriesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentSeriesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // False is always passed here, so the inflater returns the layout's own root rather than the
    // parent, while a non-null parent is still used to build layout params for that root.
    View root = inflater.inflate(R.layout.fragment_series, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws a NullPointerException;
    // the one-argument overload avoids this by always passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, provided it holds every id below; a root that is not
   * a ConstraintLayout throws ClassCastException at the layout2 cast, unless one of the first five
   * lookups has already failed.
   */
  public static FragmentSeriesBinding bind(View rootView) {
    // Any missing child view breaks out to the exception below with its id.
    int id;
    // id is assigned before each lookup and left as is on break, so an early exit leaves it
    // holding the id that came back empty; lookups run in field order, so if several views are
    // absent only the first in this order is reported.
    missingId: {
      id = R.id.container_no_content;
      // A view with the right id but a different class causes a ClassCastException here, not the
      // missing-view message.
      LinearLayout containerNoContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerNoContent == null) {
        break missingId;
      }

      id = R.id.guideline_left;
      Guideline guidelineLeft = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.guildeline_top;
      Guideline guildelineTop = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guildelineTop == null) {
        break missingId;
      }

      id = R.id.guildeline_top_hidden;
      View guildelineTopHidden = ViewBindings.findChildViewById(rootView, id);
      if (guildelineTopHidden == null) {
        break missingId;
      }

      // No lookup is made, so this field can never be the reported missing view.
      ConstraintLayout layout2 = (ConstraintLayout) rootView;

      id = R.id.palleteOverlayView;
      View palleteOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (palleteOverlayView == null) {
        break missingId;
      }

      id = R.id.posterBGColorPalleteView;
      View posterBGColorPalleteView = ViewBindings.findChildViewById(rootView, id);
      if (posterBGColorPalleteView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_main_content;
      DpadRecyclerView rvMainContent = (DpadRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvMainContent == null) {
        break missingId;
      }

      id = R.id.rv_slider_movies;
      DpadRecyclerView rvSliderMovies = (DpadRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSliderMovies == null) {
        break missingId;
      }

      id = R.id.shimmer_layout;
      ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.tv_empty_title;
      TextView tvEmptyTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      id = R.id.viewParentBottomShadow;
      View viewParentBottomShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewParentBottomShadow == null) {
        break missingId;
      }

      id = R.id.viewParentTopShadow;
      View viewParentTopShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewParentTopShadow == null) {
        break missingId;
      }

      // Reached only when all 14 lookups found a view; the root is cast again for rootView, giving
      // the same object as layout2.
      return new FragmentSeriesBinding((ConstraintLayout) rootView, containerNoContent,
          guidelineLeft, guidelineRight, guildelineTop, guildelineTopHidden, layout2,
          palleteOverlayView, posterBGColorPalleteView, progressBar, rvMainContent, rvSliderMovies,
          shimmerLayout, tvEmptyTitle, viewParentBottomShadow, viewParentTopShadow);
    }
    // getResourceName returns the package:type/entry form, so with guideline_right absent the
    // message ends in id/guideline_right; it throws Resources.NotFoundException if the id is
    // unknown to the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
