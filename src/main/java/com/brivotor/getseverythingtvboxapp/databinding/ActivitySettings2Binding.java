/*
 * Holds typed references to the views of layout R.layout.activity_settings_2, with the same fields
 * and the same lookups as ActivitySettings1Binding; only the inflated resource differs. Both
 * inflate overloads build the tree and hand its root to bind, which can also be used alone on an
 * existing root. bind finds each required child by ID, throws naming the first absent one, and
 * otherwise passes them all to the private constructor. The root doubles as the layout field and
 * as the value of getRoot, and it must be a ConstraintLayout.
 */
package com.brivotor.getseverythingtvboxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotor.getseverythingtvboxapp.R;
import com.rubensousa.dpadrecyclerview.DpadRecyclerView;

/**
 * bind is the only path to an instance, since the constructor is private. All fields are final and
 * set once.
 */
public final class ActivitySettings2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is non-null on any instance bind returns, because a null lookup aborts
   * before construction.
   */
  @NonNull
  public final ConstraintLayout clFirstContainer;

  @NonNull
  public final ConstraintLayout clFourthContainer;

  @NonNull
  public final ConstraintLayout clSecondContainer;

  @NonNull
  public final ConstraintLayout clThirdContainer;

  @NonNull
  public final FrameLayout flFourthContainerFragments;

  @NonNull
  public final FrameLayout flSecondContainerFragments;

  @NonNull
  public final FrameLayout flThirdContainerFragments;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView ivSecondContainerBackArrow;

  /**
   * Filled with the root view, not with a looked-up child, so it and getRoot refer to one object.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final DpadRecyclerView rvSettings;

  @NonNull
  public final TextView tvSecondContainerTitle;

  @NonNull
  public final TextView tvSettings;

  @NonNull
  public final View vFourthContainerShadow;

  @NonNull
  public final View vSecondContainerShadow;

  @NonNull
  public final View vThirdContainerShadow;

  @NonNull
  public final View viewDialogShadow;

  /**
   * Assigns fields without validation; bind has already checked every view for null before calling
   * this.
   */
  private ActivitySettings2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFirstContainer, @NonNull ConstraintLayout clFourthContainer,
      @NonNull ConstraintLayout clSecondContainer, @NonNull ConstraintLayout clThirdContainer,
      @NonNull FrameLayout flFourthContainerFragments,
      @NonNull FrameLayout flSecondContainerFragments,
      @NonNull FrameLayout flThirdContainerFragments, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineCenter, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineTop,
      @NonNull ImageView ivSecondContainerBackArrow, @NonNull ConstraintLayout layout,
      @NonNull DpadRecyclerView rvSettings, @NonNull TextView tvSecondContainerTitle,
      @NonNull TextView tvSettings, @NonNull View vFourthContainerShadow,
      @NonNull View vSecondContainerShadow, @NonNull View vThirdContainerShadow,
      @NonNull View viewDialogShadow) {
    this.rootView = rootView;
    this.clFirstContainer = clFirstContainer;
    this.clFourthContainer = clFourthContainer;
    this.clSecondContainer = clSecondContainer;
    this.clThirdContainer = clThirdContainer;
    this.flFourthContainerFragments = flFourthContainerFragments;
    this.flSecondContainerFragments = flSecondContainerFragments;
    this.flThirdContainerFragments = flThirdContainerFragments;
    this.guidelineBottom = guidelineBottom;
    this.guidelineCenter = guidelineCenter;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.ivSecondContainerBackArrow = ivSecondContainerBackArrow;
    this.layout = layout;
    this.rvSettings = rvSettings;
    this.tvSecondContainerTitle = tvSecondContainerTitle;
    this.tvSettings = tvSettings;
    this.vFourthContainerShadow = vFourthContainerShadow;
    this.vSecondContainerShadow = vSecondContainerShadow;
    this.vThirdContainerShadow = vThirdContainerShadow;
    this.viewDialogShadow = viewDialogShadow;
  }

  /**
   * Returns the root stored at construction, identical to the layout field.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with a null parent and no attaching, so the root
   * stays detached and gets no parent layout params.
   */
  @NonNull
  public static ActivitySettings2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettings2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater never attaches; parent serves only for layout params. The
    // addView below does the attaching, and it requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_settings_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether the inflated layout has all required children is decided in bind, which throws if
    // any is missing.
    return bind(root);
  }

  /**
   * Works on any root, but the root must be a ConstraintLayout. Otherwise its cast throws
   * ClassCastException once all the lookups ahead of that cast have passed.
   */
  @NonNull
  public static ActivitySettings2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break from this label jumps past the return to the throw, leaving id set to the lookup
    // that failed.
    missingId: {
      // Setting id before every lookup is what lets the error report the exact view that was not
      // found.
      id = R.id.cl_first_container;
      // The view is cast to the declared variable type. A view with this ID but a different class
      // ends in ClassCastException rather than the missing-view error.
      ConstraintLayout clFirstContainer = ViewBindings.findChildViewById(rootView, id);
      if (clFirstContainer == null) {
        break missingId;
      }

      id = R.id.cl_fourth_container;
      ConstraintLayout clFourthContainer = ViewBindings.findChildViewById(rootView, id);
      if (clFourthContainer == null) {
        break missingId;
      }

      id = R.id.cl_second_container;
      ConstraintLayout clSecondContainer = ViewBindings.findChildViewById(rootView, id);
      if (clSecondContainer == null) {
        break missingId;
      }

      id = R.id.cl_third_container;
      ConstraintLayout clThirdContainer = ViewBindings.findChildViewById(rootView, id);
      if (clThirdContainer == null) {
        break missingId;
      }

      id = R.id.fl_fourth_container_fragments;
      FrameLayout flFourthContainerFragments = ViewBindings.findChildViewById(rootView, id);
      if (flFourthContainerFragments == null) {
        break missingId;
      }

      id = R.id.fl_second_container_fragments;
      FrameLayout flSecondContainerFragments = ViewBindings.findChildViewById(rootView, id);
      if (flSecondContainerFragments == null) {
        break missingId;
      }

      id = R.id.fl_third_container_fragments;
      FrameLayout flThirdContainerFragments = ViewBindings.findChildViewById(rootView, id);
      if (flThirdContainerFragments == null) {
        break missingId;
      }

      id = R.id.guideline_bottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guideline_center;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.iv_second_container_back_arrow;
      ImageView ivSecondContainerBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondContainerBackArrow == null) {
        break missingId;
      }

      // Uses the root directly with no ID lookup, so no missing-view check applies to this field.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      // The check order decides which ID is reported. With both guideline_top and tv_settings
      // absent, guideline_top is named, since it is checked earlier.
      id = R.id.rv_settings;
      DpadRecyclerView rvSettings = ViewBindings.findChildViewById(rootView, id);
      if (rvSettings == null) {
        break missingId;
      }

      id = R.id.tv_second_container_title;
      TextView tvSecondContainerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondContainerTitle == null) {
        break missingId;
      }

      id = R.id.tv_settings;
      TextView tvSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvSettings == null) {
        break missingId;
      }

      id = R.id.v_fourth_container_shadow;
      View vFourthContainerShadow = ViewBindings.findChildViewById(rootView, id);
      if (vFourthContainerShadow == null) {
        break missingId;
      }

      id = R.id.v_second_container_shadow;
      View vSecondContainerShadow = ViewBindings.findChildViewById(rootView, id);
      if (vSecondContainerShadow == null) {
        break missingId;
      }

      id = R.id.v_third_container_shadow;
      View vThirdContainerShadow = ViewBindings.findChildViewById(rootView, id);
      if (vThirdContainerShadow == null) {
        break missingId;
      }

      id = R.id.viewDialogShadow;
      View viewDialogShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewDialogShadow == null) {
        break missingId;
      }

      // Only reached after all twenty lookups are non-null, so no field of the result is null. The
      // root appears twice, as rootView and as layout.
      return new ActivitySettings2Binding((ConstraintLayout) rootView, clFirstContainer,
          clFourthContainer, clSecondContainer, clThirdContainer, flFourthContainerFragments,
          flSecondContainerFragments, flThirdContainerFragments, guidelineBottom, guidelineCenter,
          guidelineEnd, guidelineStart, guidelineTop, ivSecondContainerBackArrow, layout,
          rvSettings, tvSecondContainerTitle, tvSettings, vFourthContainerShadow,
          vSecondContainerShadow, vThirdContainerShadow, viewDialogShadow);
    }
    // Converts the numeric ID to its package:type/entry resource name, so the message shows a form
    // like id/rv_settings instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as NullPointerException, with the resource name appended to the
    // message text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
