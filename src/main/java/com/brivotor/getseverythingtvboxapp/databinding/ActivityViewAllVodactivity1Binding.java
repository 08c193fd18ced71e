/*
 * Binds the activity_view_all_vodactivity_1 layout. Its ConstraintLayout root holds two
 * LinearLayouts, a nested ConstraintLayout, an EditText, four guidelines, three ImageViews, two
 * untyped Views, a DpadRecyclerView, a ShimmerFrameLayout and two TextViews. The inflate overloads
 * build the tree and pass its root to bind. bind resolves seventeen children by id in a fixed
 * order and returns an immutable holder only if all are present. Otherwise it throws
 * NullPointerException naming the first missing id. layout2 and getRoot both expose the root
 * itself.
 */
package com.brivotor.getseverythingtvboxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.brivotor.getseverythingtvboxapp.R;
import com.rubensousa.dpadrecyclerview.DpadRecyclerView;

import androidx.viewbinding.ViewBindings;

public final class ActivityViewAllVodactivity1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout containerCloseSearch;

  @NonNull
  public final LinearLayout containerSearchIcon;

  @NonNull
  public final ConstraintLayout containerTitle;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final Guideline guidelineTop2;

  @NonNull
  public final ImageView iconCloseSearch;

  @NonNull
  public final ImageView ivLogo;

  /**
   * This is not a child view: bind assigns the root ConstraintLayout here, so layout2 and
   * getRoot() return the same object.
   */
  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final TextView noContentFound;

  /**
   * The field is typed as plain View and bind does no cast, so any view class in the layout under
   * this id is accepted.
   */
  @NonNull
  public final View palleteOverlayView;

  /**
   * This is also a plain View; bind checks only that a view with the id exists.
   */
  @NonNull
  public final View posterBGColorPalleteView;

  @NonNull
  public final DpadRecyclerView rvSearchedRecords;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public static ActivityViewAllVodactivity1Binding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates detached: the parent is null and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewAllVodactivity1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false gives the root layout params from parent without
    // adding it. The attaching happens below, and attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_view_all_vodactivity_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * bind is the only caller, and it passes references it has already checked non-null, with
   * layout2 being the very object passed as rootView.
   */
  private ActivityViewAllVodactivity1Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout containerCloseSearch, @NonNull LinearLayout containerSearchIcon,
      @NonNull ConstraintLayout containerTitle, @NonNull EditText etSearch,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull Guideline guidelineTop, @NonNull Guideline guidelineTop2,
      @NonNull ImageView iconCloseSearch, @NonNull ImageView ivLogo,
      @NonNull ConstraintLayout layout2, @NonNull TextView noContentFound,
      @NonNull View palleteOverlayView, @NonNull View posterBGColorPalleteView,
      @NonNull DpadRecyclerView rvSearchedRecords, @NonNull ImageView searchIcon,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.containerCloseSearch = containerCloseSearch;
    this.containerSearchIcon = containerSearchIcon;
    this.containerTitle = containerTitle;
    this.etSearch = etSearch;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.guidelineTop2 = guidelineTop2;
    this.iconCloseSearch = iconCloseSearch;
    this.ivLogo = ivLogo;
    this.layout2 = layout2;
    this.noContentFound = noContentFound;
    this.palleteOverlayView = palleteOverlayView;
    this.posterBGColorPalleteView = posterBGColorPalleteView;
    this.rvSearchedRecords = rvSearchedRecords;
    this.searchIcon = searchIcon;
    this.shimmerLayout = shimmerLayout;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityViewAllVodactivity1Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order, and the first null breaks out of the labeled block, so
      // only one missing id is reported even when several are absent. For example, with both
      // et_search and tv_title missing, the message names et_search, because tv_title is never
      // looked up.
      id = R.id.container_close_search;
      LinearLayout containerCloseSearch = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerCloseSearch == null) {
        break missingId;
      }

      id = R.id.container_search_icon;
      LinearLayout containerSearchIcon = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerSearchIcon == null) {
        break missingId;
      }

      id = R.id.container_title;
      ConstraintLayout containerTitle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerTitle == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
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

      id = R.id.guideline_top;
      Guideline guidelineTop = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.guideline_top2;
      Guideline guidelineTop2 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop2 == null) {
        break missingId;
      }

      id = R.id.icon_close_search;
      ImageView iconCloseSearch = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconCloseSearch == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // The root needs no lookup and cannot be missing, so id stays unchanged and no break
      // follows. The cast runs only after the first ten lookups succeed, and a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout layout2 = (ConstraintLayout) rootView;

      id = R.id.no_content_found;
      TextView noContentFound = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noContentFound == null) {
        break missingId;
      }

      id = R.id.palleteOverlayView;
      // Without a cast, this succeeds for any view type carrying the id; only absence fails.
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
      // A view under this id that is not a DpadRecyclerView throws ClassCastException, not the
      // missing-id exception.
      DpadRecyclerView rvSearchedRecords = (DpadRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSearchedRecords == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.shimmer_layout;
      // As with the other typed lookups, a view of the wrong class here fails on the cast rather
      // than through break.
      ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This return is reached only when all seventeen lookups returned non-null. It is the only
      // way bind returns without throwing.
      return new ActivityViewAllVodactivity1Binding((ConstraintLayout) rootView,
          containerCloseSearch, containerSearchIcon, containerTitle, etSearch, guidelineLeft,
          guidelineRight, guidelineTop, guidelineTop2, iconCloseSearch, ivLogo, layout2,
          noContentFound, palleteOverlayView, posterBGColorPalleteView, rvSearchedRecords,
          searchIcon, shimmerLayout, tvTitle);
    }
    // The numeric id is converted to its full resource name for the message. If these resources do
    // not know the id, getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
