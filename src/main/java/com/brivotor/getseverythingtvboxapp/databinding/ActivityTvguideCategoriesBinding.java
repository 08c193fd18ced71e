/*
 * Binds the activity_tvguide_categories layout: a ConstraintLayout root holding a LinearLayout,
 * four guidelines, an ImageView, a ProgressBar, a DpadRecyclerView and three TextViews. The
 * inflate overloads build the view tree and hand its root to bind. bind looks up each child by id
 * in a fixed order and builds the immutable holder only when every lookup succeeds. Otherwise it
 * throws, naming the first id it could not find. getRoot and clRoot both return the root
 * ConstraintLayout itself.
 */
package com.brivotor.getseverythingtvboxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.brivotor.getseverythingtvboxapp.R;
import com.rubensousa.dpadrecyclerview.DpadRecyclerView;

import androidx.viewbinding.ViewBindings;

public final class ActivityTvguideCategoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind assigns the root itself here rather than
   * looking up a child.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final LinearLayout containerLoadingCategories;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ProgressBar pbLoader;

  @NonNull
  public final DpadRecyclerView rvCategories;

  @NonNull
  public final TextView tvLoadingCategories;

  @NonNull
  public final TextView tvNoRecordFound;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public static ActivityTvguideCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the returned root is detached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTvguideCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind receives the layout's own root rather than the parent. The
    // manual addView below does the attaching, and attachToParent true with a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_tvguide_categories, parent, false);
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
   * The constructor is private, so instances come only from bind, after every view reference has
   * been checked non-null.
   */
  private ActivityTvguideCategoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull LinearLayout containerLoadingCategories,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull Guideline guidelineTop,
      @NonNull ImageView logo, @NonNull ProgressBar pbLoader,
      @NonNull DpadRecyclerView rvCategories, @NonNull TextView tvLoadingCategories,
      @NonNull TextView tvNoRecordFound, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.containerLoadingCategories = containerLoadingCategories;
    this.guidelineBottom = guidelineBottom;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.logo = logo;
    this.pbLoader = pbLoader;
    this.rvCategories = rvCategories;
    this.tvLoadingCategories = tvLoadingCategories;
    this.tvNoRecordFound = tvNoRecordFound;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityTvguideCategoriesBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // This cast runs before any child lookup. If the given view is not a ConstraintLayout, it
      // throws ClassCastException rather than the missing-ID error.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      // Each step sets id before its lookup, so a break reports exactly the view that was not
      // found, and lookups stop at the first miss. For example, if guideline_left is absent, the
      // three views before it resolve and the message names guideline_left. If a view is found but
      // has the wrong class, the cast throws ClassCastException instead.
      id = R.id.container_loading_categories;
      LinearLayout containerLoadingCategories = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerLoadingCategories == null) {
        break missingId;
      }

      id = R.id.guideline_bottom;
      Guideline guidelineBottom = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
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

      id = R.id.logo;
      ImageView logo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.pb_loader;
      ProgressBar pbLoader = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbLoader == null) {
        break missingId;
      }

      id = R.id.rv_categories;
      // Casting to DpadRecyclerView means a plain RecyclerView under this id fails here with
      // ClassCastException.
      DpadRecyclerView rvCategories = (DpadRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      id = R.id.tv_loading_categories;
      TextView tvLoadingCategories = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingCategories == null) {
        break missingId;
      }

      id = R.id.tv_no_record_found;
      TextView tvNoRecordFound = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoRecordFound == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This return is reached only when all eleven lookups returned non-null. The root is passed
      // twice, once as rootView and once as clRoot.
      return new ActivityTvguideCategoriesBinding((ConstraintLayout) rootView, rootView1,
          containerLoadingCategories, guidelineBottom, guidelineLeft, guidelineRight, guidelineTop,
          logo, pbLoader, rvCategories, tvLoadingCategories, tvNoRecordFound, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
