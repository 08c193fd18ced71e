/*
 * Inflates the catch-up screen layout and resolves its loading container, progress bar, category
 * list, overlay, text views, shadow view and guidelines into public final fields. Both inflate
 * overloads pass the inflated root to bind. bind looks up each required child by id in a fixed
 * order, throws on the first one missing, and gives the full set to the private constructor. The
 * root is stored both as private rootView and public clRoot, which are the same ConstraintLayout.
 */
package com.brivotor.getseverythingtvboxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.brivotor.getseverythingtvboxapp.R;
import com.rubensousa.dpadrecyclerview.DpadRecyclerView;

/**
 * A view binding class for the layout "activity_catch_up".
 */
public final class ActivityCatchUpBinding {
  /**
   * Returned by getRoot and set from the same object as clRoot.
   */
  private final ConstraintLayout rootView;

  /**
   * Filled by casting the root, not by an id lookup, so it is the layout's root view itself.
   */
  public final ConstraintLayout clRoot;

  public final LinearLayout containerLoadingCategories;

  public final Guideline guidelineBottom;

  public final Guideline guidelineLeft;

  public final Guideline guidelineRight;

  public final Guideline guidelineTop;

  public final ImageView ivLogo;

  public final ProgressBar pbLoader;

  /**
   * Typed as DpadRecyclerView; bind's generic lookup casts to this type, so a different view class
   * under this id fails with ClassCastException rather than a null.
   */
  public final DpadRecyclerView rvCategories;

  public final View tempOverlay;

  public final TextView tvLoadingCategories;

  public final TextView tvNoRecordFound;

  public final TextView tvTitle;

  public final View viewDialogShadow;

  /**
   * Private, so instances come only from bind, which has already rejected a null for every child
   * argument.
   */
  private ActivityCatchUpBinding(ConstraintLayout rootView,
      ConstraintLayout clRoot,
      LinearLayout containerLoadingCategories, Guideline guidelineBottom,
      Guideline guidelineLeft, Guideline guidelineRight,
      Guideline guidelineTop, ImageView ivLogo, ProgressBar pbLoader,
      DpadRecyclerView rvCategories, View tempOverlay,
      TextView tvLoadingCategories, TextView tvNoRecordFound,
      TextView tvTitle, View viewDialogShadow) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.containerLoadingCategories = containerLoadingCategories;
    this.guidelineBottom = guidelineBottom;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.ivLogo = ivLogo;
    this.pbLoader = pbLoader;
    this.rvCategories = rvCategories;
    this.tempOverlay = tempOverlay;
    this.tvLoadingCategories = tvLoadingCategories;
    this.tvNoRecordFound = tvNoRecordFound;
    this.tvTitle = tvTitle;
    this.viewDialogShadow = viewDialogShadow;
  }

  /**
   * Gives back the inflated root, the same object as clRoot.
   */
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so root layout attributes are not turned into LayoutParams, and the
   * view is left unattached for the caller.
   */
  public static ActivityCatchUpBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because addView is called
   * on it directly.
   */
  public static ActivityCatchUpBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout root and bind gets
    // that root rather than the parent; the parent still supplies matching LayoutParams.
    View root = inflater.inflate(R.layout.activity_catch_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in declaration order and throws on the first missing view, so later ids go
   * unchecked. For example, if pb_loader is missing, the message ends with its resource name such
   * as "...:id/pb_loader" and rv_categories is never looked up. A root that is not a
   * ConstraintLayout fails at the first cast, before any lookup.
   */
  public static ActivityCatchUpBinding bind(View rootView) {
    // The cast comes before any lookup, so a root of the wrong class is reported as
    // ClassCastException rather than as a missing view.
    ConstraintLayout clRoot = (ConstraintLayout) rootView;

    int containerLoadingCategoriesId = R.id.container_loading_categories;
    LinearLayout containerLoadingCategories = ViewBindings.findChildViewById(rootView, containerLoadingCategoriesId);
    if (containerLoadingCategories == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(containerLoadingCategoriesId)));
    }

    int guidelineBottomId = R.id.guideline_bottom;
    Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, guidelineBottomId);
    if (guidelineBottom == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(guidelineBottomId)));
    }

    int guidelineLeftId = R.id.guideline_left;
    Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, guidelineLeftId);
    if (guidelineLeft == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(guidelineLeftId)));
    }

    int guidelineRightId = R.id.guideline_right;
    Guideline guidelineRight = ViewBindings.findChildViewById(rootView, guidelineRightId);
    if (guidelineRight == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(guidelineRightId)));
    }

    int guidelineTopId = R.id.guideline_top;
    Guideline guidelineTop = ViewBindings.findChildViewById(rootView, guidelineTopId);
    if (guidelineTop == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(guidelineTopId)));
    }

    int ivLogoId = R.id.iv_logo;
    ImageView ivLogo = ViewBindings.findChildViewById(rootView, ivLogoId);
    if (ivLogo == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(ivLogoId)));
    }

    int pbLoaderId = R.id.pb_loader;
    ProgressBar pbLoader = ViewBindings.findChildViewById(rootView, pbLoaderId);
    if (pbLoader == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(pbLoaderId)));
    }

    int rvCategoriesId = R.id.rv_categories;
    DpadRecyclerView rvCategories = ViewBindings.findChildViewById(rootView, rvCategoriesId);
    if (rvCategories == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(rvCategoriesId)));
    }

    // This id is camel case, unlike the snake_case ids around it, so it must match
    // R.id.tempOverlay exactly; renaming it in the layout needs the same rename here.
    int tempOverlayId = R.id.tempOverlay;
    View tempOverlay = ViewBindings.findChildViewById(rootView, tempOverlayId);
    if (tempOverlay == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(tempOverlayId)));
    }

    int tvLoadingCategoriesId = R.id.tv_loading_categories;
    TextView tvLoadingCategories = ViewBindings.findChildViewById(rootView, tvLoadingCategoriesId);
    if (tvLoadingCategories == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(tvLoadingCategoriesId)));
    }

    int tvNoRecordFoundId = R.id.tv_no_record_found;
    TextView tvNoRecordFound = ViewBindings.findChildViewById(rootView, tvNoRecordFoundId);
    if (tvNoRecordFound == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(tvNoRecordFoundId)));
    }

    int tvTitleId = R.id.tv_title;
    TextView tvTitle = ViewBindings.findChildViewById(rootView, tvTitleId);
    if (tvTitle == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(tvTitleId)));
    }

    // Also a camel-case id, shared with the announcement alert binding under the same name
    // R.id.viewDialogShadow.
    int viewDialogShadowId = R.id.viewDialogShadow;
    View viewDialogShadow = ViewBindings.findChildViewById(rootView, viewDialogShadowId);
    if (viewDialogShadow == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewDialogShadowId)));
    }

    // rootView is cast again for the first argument, which is why rootView and clRoot refer to one
    // object.
    return new ActivityCatchUpBinding((ConstraintLayout) rootView, clRoot,
        containerLoadingCategories, guidelineBottom, guidelineLeft, guidelineRight, guidelineTop,
        ivLogo, pbLoader, rvCategories, tempOverlay, tvLoadingCategories,
        tvNoRecordFound, tvTitle, viewDialogShadow);
  }
}
