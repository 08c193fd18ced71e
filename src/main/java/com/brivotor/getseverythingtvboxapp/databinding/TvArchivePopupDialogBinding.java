/*
 * Binds a popup layout with a title, a logo, a tab strip above a pager, loading indicators, an
 * empty-result message and four guidelines. Its constraint-layout root doubles as the clTvArchive
 * field. inflate creates the view tree and delegates to bind. bind checks every required child in
 * a fixed order and stops at the first one that is absent, naming it in the exception. Callers get
 * either a binding with every field non-null or an exception.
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
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.brivotor.getseverythingtvboxapp.R;
import com.google.android.material.tabs.TabLayout;

public final class TvArchivePopupDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind takes it from the root rather than from a
   * child lookup.
   */
  @NonNull
  public final ConstraintLayout clTvArchive;

  @NonNull
  public final LinearLayout containerLoadingArchive;

  /**
   * The four guidelines are bound even though they only position other views. A layout without any
   * one of them fails in bind.
   */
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
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvLoadingArchive;

  @NonNull
  public final TextView tvNoRecordFound;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Takes the root twice, once as rootView and once as clTvArchive, so getRoot and clTvArchive
   * return the same view.
   */
  private TvArchivePopupDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTvArchive, @NonNull LinearLayout containerLoadingArchive,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull Guideline guidelineTop, @NonNull ImageView logo,
      @NonNull ProgressBar pbLoader, @NonNull TabLayout tabLayout,
      @NonNull TextView tvLoadingArchive, @NonNull TextView tvNoRecordFound,
      @NonNull TextView tvTitle, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.clTvArchive = clTvArchive;
    this.containerLoadingArchive = containerLoadingArchive;
    this.guidelineBottom = guidelineBottom;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.logo = logo;
    this.pbLoader = pbLoader;
    this.tabLayout = tabLayout;
    this.tvLoadingArchive = tvLoadingArchive;
    this.tvNoRecordFound = tvNoRecordFound;
    this.tvTitle = tvTitle;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TvArchivePopupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvArchivePopupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the parent's layout parameters but defers adding
    // the view. So parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.tv_archive_popup_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvArchivePopupDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is used here instead of a lookup, since the child search only covers views
      // below the root. A root of another type throws ClassCastException before any child is
      // checked.
      ConstraintLayout clTvArchive = (ConstraintLayout) rootView;

      // Lookups run in this order. When several views are missing, only the first absent one in
      // this sequence appears in the message.
      id = R.id.container_loading_archive;
      LinearLayout containerLoadingArchive = ViewBindings.findChildViewById(rootView, id);
      if (containerLoadingArchive == null) {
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

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.pb_loader;
      ProgressBar pbLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbLoader == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_loading_archive;
      TextView tvLoadingArchive = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingArchive == null) {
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

      // Checked last, so a missing viewpager is only reported when every earlier view was found.
      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // rootView is cast again here. It is the same object already cast to clTvArchive above.
      return new TvArchivePopupDialogBinding((ConstraintLayout) rootView, clTvArchive,
          containerLoadingArchive, guidelineBottom, guidelineLeft, guidelineRight, guidelineTop,
          logo, pbLoader, tabLayout, tvLoadingArchive, tvNoRecordFound, tvTitle, viewpager);
    }
    // Reached only through a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
