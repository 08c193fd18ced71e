/*
 * Gives typed, direct access to the views of the activity_view_all_vodactivity_3 layout. A caller
 * gets an instance from inflate, which builds the layout and hands its root to bind, or from bind
 * on a view tree built elsewhere. bind looks up each required child by ID in a fixed order and
 * stops at the first one that is absent, throwing an exception that names that ID. The constructor
 * runs only when every lookup succeeds, so every public field of a returned instance is non-null.
 */
package com.brivotor.getseverythingtvboxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.brivotor.getseverythingtvboxapp.R;
import com.rubensousa.dpadrecyclerview.DpadRecyclerView;

import androidx.viewbinding.ViewBindings;

/**
 * Instances do not change after creation: every field is final and set once by the private
 * constructor, which only bind calls.
 */
public final class ActivityViewAllVodactivity3Binding {
  /**
   * Kept private and exposed through getRoot; bind casts the passed view to ConstraintLayout, so a
   * root of another type fails with ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final ConstraintLayout containerTitle;

  public final EditText etSearch;

  public final Guideline guidelineLeft;

  public final Guideline guidelineRight;

  public final Guideline guidelineTop;

  public final Guideline guidelineTop2;

  public final ImageView ivLogo;

  /**
   * Refers to the same object as the root view, not to a separate child; bind takes it by casting
   * rather than by ID lookup.
   */
  public final ConstraintLayout layout2;

  public final TextView noContentFound;

  public final View palleteOverlayView;

  public final View posterBGColorPalleteView;

  public final DpadRecyclerView rvSearchedRecords;

  public final ShimmerFrameLayout shimmerLayout;

  public final TextView tvTitle;

  private ActivityViewAllVodactivity3Binding(ConstraintLayout rootView,
      ConstraintLayout containerTitle, EditText etSearch,
      Guideline guidelineLeft, Guideline guidelineRight,
      Guideline guidelineTop, Guideline guidelineTop2, ImageView ivLogo,
      ConstraintLayout layout2, TextView noContentFound,
      View palleteOverlayView, View posterBGColorPalleteView,
      DpadRecyclerView rvSearchedRecords, ShimmerFrameLayout shimmerLayout,
      TextView tvTitle) {
    this.rootView = rootView;
    this.containerTitle = containerTitle;
    this.etSearch = etSearch;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.guidelineTop2 = guidelineTop2;
    this.ivLogo = ivLogo;
    this.layout2 = layout2;
    this.noContentFound = noContentFound;
    this.palleteOverlayView = palleteOverlayView;
    this.posterBGColorPalleteView = posterBGColorPalleteView;
    this.rvSearchedRecords = rvSearchedRecords;
    this.shimmerLayout = shimmerLayout;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the view that was passed to bind, which is the top of the bound tree.
   */
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the caller must place the returned root itself.
   */
  public static ActivityViewAllVodactivity3Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityViewAllVodactivity3Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted and adds the root by hand
    // below; a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_view_all_vodactivity_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child makes bind throw, so inflate passes the same NullPointerException on to its
    // caller.
    return bind(root);
  }

  public static ActivityViewAllVodactivity3Binding bind(View rootView) {
    // Holds the ID being looked up at each step, so the error path after the block can name the
    // view that was missing.
    int id;
    // Labeled block: each failed lookup breaks out of it, which skips the return and falls through
    // to the throw.
    missingId: {
      id = R.id.container_title;
      // A null result means no view with this ID exists among the descendants of rootView.
      ConstraintLayout containerTitle = ViewBindings.findChildViewById(rootView, id);
      if (containerTitle == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.guideline_left;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.guideline_top2;
      Guideline guidelineTop2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop2 == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // The root itself serves as layout2, so this step needs no lookup and no null check.
      ConstraintLayout layout2 = (ConstraintLayout) rootView;

      id = R.id.no_content_found;
      TextView noContentFound = ViewBindings.findChildViewById(rootView, id);
      if (noContentFound == null) {
        break missingId;
      }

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

      id = R.id.rv_searched_records;
      DpadRecyclerView rvSearchedRecords = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchedRecords == null) {
        break missingId;
      }

      id = R.id.shimmer_layout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all thirteen ID lookups succeeded; the root is passed twice, once as
      // rootView and once as layout2.
      return new ActivityViewAllVodactivity3Binding((ConstraintLayout) rootView, containerTitle,
          etSearch, guidelineLeft, guidelineRight, guidelineTop, guidelineTop2, ivLogo, layout2,
          noContentFound, palleteOverlayView, posterBGColorPalleteView, rvSearchedRecords,
          shimmerLayout, tvTitle);
    }
    // Turns the failing numeric ID into its resource name, of the form package:id/et_search when
    // et_search was the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers of bind and inflate need no throws clause; the message carries the
    // name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
