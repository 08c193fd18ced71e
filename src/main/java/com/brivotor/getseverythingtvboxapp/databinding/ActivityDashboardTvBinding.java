/*
 * Holds typed references to the views of the dashboard TV layout: header tabs, announcement and
 * profile controls, a shimmer placeholder, shadow overlays, a profile fragment container and a
 * ViewPager2. Callers get an instance from inflate, which inflates the layout resource and hands
 * the new root to bind, or they call bind directly on a root inflated elsewhere. bind looks up
 * each child by id in a fixed order and passes them all to the private constructor, so an instance
 * exists only when every lookup found its view. All fields are final and set once, and the class
 * keeps no other state.
 */
package com.brivotor.getseverythingtvboxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.brivotor.getseverythingtvboxapp.R;

public final class ActivityDashboardTvBinding {
  /**
   * Top view of the inflated layout; getRoot and getRootLayout both return it, and layoutRoot
   * refers to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout announcementDot;

  @NonNull
  public final ConstraintLayout containerHeader;

  @NonNull
  public final LinearLayout cvAnnouncement;

  @NonNull
  public final LinearLayout cvProfile;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guidelineRightSide;

  @NonNull
  public final ImageView ivAnnouncement;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivProfile;

  /**
   * Not looked up by id: bind assigns the root view itself, so this is the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final FrameLayout profileFragmentContainer;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextView tabHome;

  @NonNull
  public final TextView tabLive;

  @NonNull
  public final TextView tabMovies;

  @NonNull
  public final TextView tabSearch;

  @NonNull
  public final TextView tabSeries;

  @NonNull
  public final TextView tvAnnouncementCount;

  @NonNull
  public final View viewDialogShadow;

  @NonNull
  public final View viewFullShadow;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Private so that only bind can build an instance, after it has checked every view for null; it
   * only stores its arguments.
   */
  private ActivityDashboardTvBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout announcementDot, @NonNull ConstraintLayout containerHeader,
      @NonNull LinearLayout cvAnnouncement, @NonNull LinearLayout cvProfile,
      @NonNull Guideline guideline3, @NonNull Guideline guidelineRightSide,
      @NonNull ImageView ivAnnouncement, @NonNull ImageView ivLogo, @NonNull ImageView ivProfile,
      @NonNull ConstraintLayout layoutRoot, @NonNull FrameLayout profileFragmentContainer,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull TextView tabHome,
      @NonNull TextView tabLive, @NonNull TextView tabMovies, @NonNull TextView tabSearch,
      @NonNull TextView tabSeries, @NonNull TextView tvAnnouncementCount,
      @NonNull View viewDialogShadow, @NonNull View viewFullShadow, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.announcementDot = announcementDot;
    this.containerHeader = containerHeader;
    this.cvAnnouncement = cvAnnouncement;
    this.cvProfile = cvProfile;
    this.guideline3 = guideline3;
    this.guidelineRightSide = guidelineRightSide;
    this.ivAnnouncement = ivAnnouncement;
    this.ivLogo = ivLogo;
    this.ivProfile = ivProfile;
    this.layoutRoot = layoutRoot;
    this.profileFragmentContainer = profileFragmentContainer;
    this.shimmerLayout = shimmerLayout;
    this.tabHome = tabHome;
    this.tabLive = tabLive;
    this.tabMovies = tabMovies;
    this.tabSearch = tabSearch;
    this.tabSeries = tabSeries;
    this.tvAnnouncementCount = tvAnnouncementCount;
    this.viewDialogShadow = viewDialogShadow;
    this.viewFullShadow = viewFullShadow;
    this.viewPager2 = viewPager2;
  }

  /**
   * Returns the root typed as a plain View; it is the same object getRootLayout returns as a
   * ConstraintLayout.
   */
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent.
   */
  @NonNull
  public static ActivityDashboardTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when the caller asks to attach, so the inflater returns the
    // layout's own root rather than the parent; the parent, if given, only supplies layout params,
    // and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_dashboard_tv, parent, false);
    // With attachToParent true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when every required child is found and throws otherwise; for example, a
   * layout lacking tab_live passes the twelve lookups before it and then throws with tab_live's
   * resource name.
   */
  @NonNull
  public static ActivityDashboardTvBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id to the exception below.
    int id;
    // Because id is assigned before each lookup, it is always set when a break is taken, which
    // Java's definite-assignment rules need for the code after this block; only the first miss in
    // this fixed order is reported, and later views are not searched.
    missingId: {
      id = R.id.announcement_dot;
      LinearLayout announcementDot = ViewBindings.findChildViewById(rootView, id);
      if (announcementDot == null) {
        break missingId;
      }

      id = R.id.container_header;
      ConstraintLayout containerHeader = ViewBindings.findChildViewById(rootView, id);
      if (containerHeader == null) {
        break missingId;
      }

      id = R.id.cv_announcement;
      LinearLayout cvAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (cvAnnouncement == null) {
        break missingId;
      }

      id = R.id.cv_profile;
      LinearLayout cvProfile = ViewBindings.findChildViewById(rootView, id);
      if (cvProfile == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline_right_side;
      Guideline guidelineRightSide = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRightSide == null) {
        break missingId;
      }

      id = R.id.iv_announcement;
      ImageView ivAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (ivAnnouncement == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a ConstraintLayout throws
      // ClassCastException here, but only after the nine lookups above have all succeeded.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.profileFragmentContainer;
      FrameLayout profileFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileFragmentContainer == null) {
        break missingId;
      }

      id = R.id.shimmer_layout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.tab_home;
      TextView tabHome = ViewBindings.findChildViewById(rootView, id);
      if (tabHome == null) {
        break missingId;
      }

      id = R.id.tab_live;
      TextView tabLive = ViewBindings.findChildViewById(rootView, id);
      if (tabLive == null) {
        break missingId;
      }

      id = R.id.tab_movies;
      TextView tabMovies = ViewBindings.findChildViewById(rootView, id);
      if (tabMovies == null) {
        break missingId;
      }

      id = R.id.tab_search;
      TextView tabSearch = ViewBindings.findChildViewById(rootView, id);
      if (tabSearch == null) {
        break missingId;
      }

      id = R.id.tab_series;
      TextView tabSeries = ViewBindings.findChildViewById(rootView, id);
      if (tabSeries == null) {
        break missingId;
      }

      id = R.id.tv_announcement_count;
      TextView tvAnnouncementCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncementCount == null) {
        break missingId;
      }

      id = R.id.viewDialogShadow;
      View viewDialogShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewDialogShadow == null) {
        break missingId;
      }

      id = R.id.viewFullShadow;
      View viewFullShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewFullShadow == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Reached only when all 20 lookups returned a view; the root is cast again for rootView, so
      // rootView and layoutRoot are the same object.
      return new ActivityDashboardTvBinding((ConstraintLayout) rootView, announcementDot,
          containerHeader, cvAnnouncement, cvProfile, guideline3, guidelineRightSide, ivAnnouncement,
          ivLogo, ivProfile, layoutRoot, profileFragmentContainer, shimmerLayout, tabHome, tabLive,
          tabMovies, tabSearch, tabSeries, tvAnnouncementCount, viewDialogShadow, viewFullShadow,
          viewPager2);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for a readable
    // message; it resolves against the root's resources, so the id must exist there.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
