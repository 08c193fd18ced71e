/*
 * Binds the categories_popup layout, rooted in a ConstraintLayout, to its title, logo, guidelines,
 * loading views, category list and empty-state label. inflate builds the tree and hands the root
 * to bind, or bind runs on a tree built elsewhere. bind takes clRoot from the root itself, then
 * looks up the other eleven views by ID in order. The first missing one ends in a
 * NullPointerException naming it, so a returned binding holds no null field.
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

import com.brivotor.getseverythingtvboxapp.R;
import com.rubensousa.dpadrecyclerview.DpadRecyclerView;

import androidx.viewbinding.ViewBindings;

public final class CategoriesPopupBinding {
  /**
   * Same object as clRoot; both are set from the view passed to bind.
   */
  private final ConstraintLayout rootView;

  /**
   * The root itself rather than a child view, so a change made through clRoot applies to the whole
   * popup.
   */
  public final ConstraintLayout clRoot;

  /**
   * Found by ID among the root's descendants.
   */
  public final LinearLayout containerLoadingCategories;

  public final Guideline guidelineBottom;

  public final Guideline guidelineLeft;

  public final Guideline guidelineRight;

  public final Guideline guidelineTop;

  public final ImageView ivLogo;

  public final ProgressBar pbLoader;

  public final DpadRecyclerView rvCategories;

  public final TextView tvLoadingCategories;

  public final TextView tvNoRecordFound;

  public final TextView tvTitle;

  private CategoriesPopupBinding(ConstraintLayout rootView,
      ConstraintLayout clRoot, LinearLayout containerLoadingCategories,
      Guideline guidelineBottom, Guideline guidelineLeft,
      Guideline guidelineRight, Guideline guidelineTop, ImageView ivLogo,
      ProgressBar pbLoader, DpadRecyclerView rvCategories,
      TextView tvLoadingCategories, TextView tvNoRecordFound,
      TextView tvTitle) {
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
    this.tvLoadingCategories = tvLoadingCategories;
    this.tvNoRecordFound = tvNoRecordFound;
    this.tvTitle = tvTitle;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the caller must attach the returned root.
   */
  public static CategoriesPopupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CategoriesPopupBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the flag below adds the root to parent afterwards.
    View root = inflater.inflate(R.layout.categories_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CategoriesPopupBinding bind(View rootView) {
    int id;
    missingId: {
      // Taken before any lookup and outside the null checks, so a root of the wrong type fails
      // here with ClassCastException before any missing-ID error.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // From here on id holds the ID being looked up, so the throw below can name it.
      id = R.id.container_loading_categories;
      LinearLayout containerLoadingCategories = ViewBindings.findChildViewById(rootView, id);
      if (containerLoadingCategories == null) {
        break missingId;
      }

      id = R.id.guideline_bottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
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

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.pb_loader;
      ProgressBar pbLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbLoader == null) {
        break missingId;
      }

      id = R.id.rv_categories;
      DpadRecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      id = R.id.tv_loading_categories;
      TextView tvLoadingCategories = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingCategories == null) {
        break missingId;
      }

      id = R.id.tv_no_record_found;
      TextView tvNoRecordFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRecordFound == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeeded; rootView is cast again and passed
      // alongside clRoot, giving two fields for one view.
      return new CategoriesPopupBinding((ConstraintLayout) rootView, clRoot, containerLoadingCategories,
          guidelineBottom, guidelineLeft, guidelineRight, guidelineTop, ivLogo, pbLoader,
          rvCategories, tvLoadingCategories, tvNoRecordFound, tvTitle);
    }
    // If rv_categories is absent, for example, the seven lookups before it succeed, id holds its
    // ID, and the message ends with the resource name for rv_categories.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
