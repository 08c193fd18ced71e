/*
 * Inflates the announcements screen layout and resolves its child views into public final fields,
 * so callers reach each view without repeated lookups. Both inflate overloads load the layout and
 * pass the inflated root to bind. bind looks up each required child by id, fails on the first one
 * absent, and hands every reference to the private constructor. The root is held twice: privately
 * as rootView and publicly as clRoot, both the same ConstraintLayout object. Instances only hold
 * references and do no work after construction.
 */
package com.brivotor.getseverythingtvboxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.brivotor.getseverythingtvboxapp.R;
import com.rubensousa.dpadrecyclerview.DpadRecyclerView;

/**
 * A view binding class for the layout "activity_all_announcements_sbppanel".
 */
public final class ActivityAllAnnouncementsSbppanelBinding {
  /**
   * Returned by getRoot and set from the same object as clRoot, so the two fields always point at
   * one view.
   */
  private final ConstraintLayout rootView;

  /**
   * Never looked up by id: bind fills it by casting the root itself, so it is the layout's root
   * and not a child.
   */
  public final ConstraintLayout clRoot;

  public final TextView emptyAnnouncements;

  public final View emptyView1;

  public final View emptyView11;

  public final View emptyView111;

  public final View emptyView2;

  public final View emptyView22;

  public final View emptyView222;

  public final Guideline guidelineEnd;

  public final Guideline guidelineStart;

  public final Guideline guidelineTop;

  public final ImageView ivLogo;

  /**
   * bind's generic lookup infers this type from the assignment, so a layout element of another
   * class under this id fails with a ClassCastException rather than a null.
   */
  public final DpadRecyclerView rvAnnouncements;

  public final ShimmerFrameLayout shimmerLayout;

  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already rejected a null for every child
   * argument.
   */
  private ActivityAllAnnouncementsSbppanelBinding(ConstraintLayout rootView,
      ConstraintLayout clRoot, TextView emptyAnnouncements,
      View emptyView1, View emptyView11, View emptyView111,
      View emptyView2, View emptyView22, View emptyView222,
      Guideline guidelineEnd, Guideline guidelineStart,
      Guideline guidelineTop, ImageView ivLogo,
      DpadRecyclerView rvAnnouncements, ShimmerFrameLayout shimmerLayout,
      TextView tvTitle) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.emptyAnnouncements = emptyAnnouncements;
    this.emptyView1 = emptyView1;
    this.emptyView11 = emptyView11;
    this.emptyView111 = emptyView111;
    this.emptyView2 = emptyView2;
    this.emptyView22 = emptyView22;
    this.emptyView222 = emptyView222;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.ivLogo = ivLogo;
    this.rvAnnouncements = rvAnnouncements;
    this.shimmerLayout = shimmerLayout;
    this.tvTitle = tvTitle;
  }

  /**
   * Gives back the inflated root, the same object as clRoot.
   */
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout attributes on the root element are not turned into
   * LayoutParams, and the view stays unattached until the caller adds it.
   */
  public static ActivityAllAnnouncementsSbppanelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because addView is called
   * on it directly.
   */
  public static ActivityAllAnnouncementsSbppanelBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false only so the root gets LayoutParams suited to
    // that parent; attaching here instead would make inflate return the parent, and bind would
    // then receive the wrong view.
    View root = inflater.inflate(R.layout.activity_all_announcements_sbppanel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required ids in a fixed order and stops at the first missing one, so later ids are
   * never checked. For example, if rv_announcements is absent, the exception message ends with its
   * resource name such as "...:id/rv_announcements". rootView must be a ConstraintLayout, or the
   * first cast throws ClassCastException before any lookup.
   */
  public static ActivityAllAnnouncementsSbppanelBinding bind(View rootView) {
    ConstraintLayout clRoot = (ConstraintLayout) rootView;

    int emptyAnnouncementsId = R.id.empty_announcements;
    TextView emptyAnnouncements = ViewBindings.findChildViewById(rootView, emptyAnnouncementsId);
    if (emptyAnnouncements == null) {
      // getResourceName gives the package:id/entry form, so the message names the layout id rather
      // than a bare integer.
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(emptyAnnouncementsId)));
    }

    int emptyView1Id = R.id.empty_view_1;
    View emptyView1 = ViewBindings.findChildViewById(rootView, emptyView1Id);
    if (emptyView1 == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(emptyView1Id)));
    }

    int emptyView11Id = R.id.empty_view_11;
    View emptyView11 = ViewBindings.findChildViewById(rootView, emptyView11Id);
    if (emptyView11 == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(emptyView11Id)));
    }

    int emptyView111Id = R.id.empty_view_111;
    View emptyView111 = ViewBindings.findChildViewById(rootView, emptyView111Id);
    if (emptyView111 == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(emptyView111Id)));
    }

    int emptyView2Id = R.id.empty_view_2;
    View emptyView2 = ViewBindings.findChildViewById(rootView, emptyView2Id);
    if (emptyView2 == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(emptyView2Id)));
    }

    int emptyView22Id = R.id.empty_view_22;
    View emptyView22 = ViewBindings.findChildViewById(rootView, emptyView22Id);
    if (emptyView22 == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(emptyView22Id)));
    }

    int emptyView222Id = R.id.empty_view_222;
    View emptyView222 = ViewBindings.findChildViewById(rootView, emptyView222Id);
    if (emptyView222 == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(emptyView222Id)));
    }

    int guidelineEndId = R.id.guideline_end;
    Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, guidelineEndId);
    if (guidelineEnd == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(guidelineEndId)));
    }

    int guidelineStartId = R.id.guideline_start;
    Guideline guidelineStart = ViewBindings.findChildViewById(rootView, guidelineStartId);
    if (guidelineStart == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(guidelineStartId)));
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

    int rvAnnouncementsId = R.id.rv_announcements;
    DpadRecyclerView rvAnnouncements = ViewBindings.findChildViewById(rootView, rvAnnouncementsId);
    if (rvAnnouncements == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(rvAnnouncementsId)));
    }

    int shimmerLayoutId = R.id.shimmer_layout;
    ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, shimmerLayoutId);
    if (shimmerLayout == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(shimmerLayoutId)));
    }

    int tvTitleId = R.id.tv_title;
    TextView tvTitle = ViewBindings.findChildViewById(rootView, tvTitleId);
    if (tvTitle == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(tvTitleId)));
    }

    // rootView is cast again for the first argument, which is why rootView and clRoot are one
    // object.
    return new ActivityAllAnnouncementsSbppanelBinding((ConstraintLayout) rootView, clRoot,
        emptyAnnouncements, emptyView1, emptyView11, emptyView111, emptyView2, emptyView22,
        emptyView222, guidelineEnd, guidelineStart, guidelineTop, ivLogo, rvAnnouncements,
        shimmerLayout, tvTitle);
  }
}
