package com.brivotor.getseverythingtvboxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.brivotor.getseverythingtvboxapp.R;
import com.rubensousa.dpadrecyclerview.DpadRecyclerView;

import androidx.viewbinding.ViewBindings;

/**
 * Encapsulates the view logic required for {@code activity_settings} layout.
 */
public final class ActivitySettingsBinding {
  
  /**
   * The outermost layout, equivalent to {@link #getRoot()}.
   */
  private final ConstraintLayout rootView;
  
  /**
   * View of the layout: {@code activity_settings}.
   */
  public final ConstraintLayout clFirstContainer;
  
  /**
   * View of the layout: {@code activity_settings}.
   */
  public final ConstraintLayout clFourthContainer;
  
  /**
   * View of the layout: {@code activity_settings}.
   */
  public final ConstraintLayout clSecondContainer;
  
  /**
   * View of the layout: {@code activity_settings}.
   */
  public final ConstraintLayout clThirdContainer;
  
  /**
   * View of the layout: {@code activity_settings}.
   */
  public final FrameLayout flFourthContainerFragments;
  
  /**
   * View of the layout: {@code activity_settings}.
   */
  public final FrameLayout flSecondContainerFragments;
  
  /**
   * View of the layout: {@code activity_settings}.
   */
  public final FrameLayout flThirdContainerFragments;
  
  /**
   * View of the layout: {@code activity_settings}.
   */
  public final Guideline guidelineBottom;
  
  /**
   * View of the layout: {@code activity_settings}.
   */
  public final Guideline guidelineCenter;
  
  /**
   * View of the layout: {@code activity_settings}.
   */
  public final Guideline guidelineEnd;
  
  /**
   * View of the layout: {@code activity_settings}.
   */
  public final Guideline guidelineStart;
  
  /**
   * View of the layout: {@code activity_settings}.
   */
  public final Guideline guidelineTop;
  
  /**
   * View of the layout: {@code activity_settings}.
   */
  public final ImageView ivSecondContainerBackArrow;
  
  /**
   * View of the layout: {@code activity_settings}.
   */
  public final ConstraintLayout rootLayout;
  
  /**
   * View of the layout: {@code activity_settings}.
   */
  public final DpadRecyclerView rvSettings;
  
  /**
   * View of the layout: {@code activity_settings}.
   */
  public final TextView tvSecondContainerTitle;
  
  /**
   * View of the layout: {@code activity_settings}.
   */
  public final TextView tvSettings;
  
  /**
   * View of the layout: {@code activity_settings}.
   */
  public final View vFourthContainerShadow;
  
  /**
   * View of the layout: {@code activity_settings}.
   */
  public final View vSecondContainerShadow;
  
  /**
   * View of the layout: {@code activity_settings}.
   */
  public final View vThirdContainerShadow;
  
  /**
   * View of the layout: {@code activity_settings}.
   */
  public final View viewDialogShadow;
  
  /**
   * Only bind calls this, after every view has been found, so no field here is ever null. The
   * constructor does no checks of its own.
   */
  private ActivitySettingsBinding(final ConstraintLayout rootView, final ConstraintLayout clFirstContainer,
      final ConstraintLayout clFourthContainer, final ConstraintLayout clSecondContainer,
      final ConstraintLayout clThirdContainer, final FrameLayout flFourthContainerFragments,
      final FrameLayout flSecondContainerFragments, final FrameLayout flThirdContainerFragments,
      final Guideline guidelineBottom, final Guideline guidelineCenter, final Guideline guidelineEnd,
      final Guideline guidelineStart, final Guideline guidelineTop,
      final ImageView ivSecondContainerBackArrow, final ConstraintLayout rootLayout, final DpadRecyclerView rvSettings,
      final TextView tvSecondContainerTitle, final TextView tvSettings, final View vFourthContainerShadow,
      final View vSecondContainerShadow, final View vThirdContainerShadow, final View viewDialogShadow) {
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
    this.rootLayout = rootLayout;
    this.rvSettings = rvSettings;
    this.tvSecondContainerTitle = tvSecondContainerTitle;
    this.tvSettings = tvSettings;
    this.vFourthContainerShadow = vFourthContainerShadow;
    this.vSecondContainerShadow = vSecondContainerShadow;
    this.vThirdContainerShadow = vThirdContainerShadow;
    this.viewDialogShadow = viewDialogShadow;
  }

  /**
   * Returns the same object as getRootLayout(), typed as a plain View for callers that need only
   * the root.
   */
  public View getRoot() {
    return getRootLayout();
  }

  /**
   * Get the incoming root of the layout.
   * @return the incoming root of the layout.
   */
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  /**
   * Inflate this binding from raw layout resource.
   * <p>This does <em>not</em> attach it to a parent view.</p>
   * 
   * @param inflater The inflater to use to inflate this binding.
   * @return An instance of the binding.
   */
  public static ActivitySettingsBinding inflate(final LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes have no parent to resolve against. The
    // caller must set layout params if it needs them.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate this binding from raw layout resource.
   * <p>If {@code attachToParent} is true, automatically inserts
   * it into the parent view.</p>
   * 
   * @param inflater The inflater to use to inflate this binding.
   * @param parent The parent to inflate into.
   * @param attachToParent Whether to attach the inflated view to parent.
   * @return An instance of the binding.
   */
  public static ActivitySettingsBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
      final boolean attachToParent) {
    // The inflater is always told not to attach, because with attach set it would return the
    // parent instead of the inflated root. bind would then search the wrong view. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    final View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds this layout from existing raw resource view.
   * 
   * @param rootView Existing views let the binding holds them.
   * @return new binding to the existing views.
   */
  public static ActivitySettingsBinding bind(final View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the lookup
    // that failed. The throw below reads it.
    int id;
    // Lookups run in field order, and the first null breaks out of this block. If several views
    // are absent, only the first one is named in the error.
    missingId: {
    id = R.id.cl_first_container;
    // If a view has this ID but a different class, this cast throws ClassCastException instead of
    // the missing-view error.
    ConstraintLayout clFirstContainer = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
    if (clFirstContainer == null) {
      break missingId;
    }

    id = R.id.cl_fourth_container;
    ConstraintLayout clFourthContainer = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
    if (clFourthContainer == null) {
      break missingId;
    }

    id = R.id.cl_second_container;
    ConstraintLayout clSecondContainer = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
    if (clSecondContainer == null) {
      break missingId;
    }

    id = R.id.cl_third_container;
    ConstraintLayout clThirdContainer = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
    if (clThirdContainer == null) {
      break missingId;
    }

    id = R.id.fl_fourth_container_fragments;
    FrameLayout flFourthContainerFragments = (FrameLayout)ViewBindings.findChildViewById(rootView, id);
    if (flFourthContainerFragments == null) {
      break missingId;
    }

    id = R.id.fl_second_container_fragments;
    FrameLayout flSecondContainerFragments = (FrameLayout)ViewBindings.findChildViewById(rootView, id);
    if (flSecondContainerFragments == null) {
      break missingId;
    }

    id = R.id.fl_third_container_fragments;
    FrameLayout flThirdContainerFragments = (FrameLayout)ViewBindings.findChildViewById(rootView, id);
    if (flThirdContainerFragments == null) {
      break missingId;
    }

    id = R.id.guideline_bottom;
    Guideline guidelineBottom = (Guideline)ViewBindings.findChildViewById(rootView, id);
    if (guidelineBottom == null) {
      break missingId;
    }

    id = R.id.guideline_center;
    Guideline guidelineCenter = (Guideline)ViewBindings.findChildViewById(rootView, id);
    if (guidelineCenter == null) {
      break missingId;
    }

    id = R.id.guideline_end;
    Guideline guidelineEnd = (Guideline)ViewBindings.findChildViewById(rootView, id);
    if (guidelineEnd == null) {
      break missingId;
    }

    id = R.id.guideline_start;
    Guideline guidelineStart = (Guideline)ViewBindings.findChildViewById(rootView, id);
    if (guidelineStart == null) {
      break missingId;
    }

    id = R.id.guideline_top;
    Guideline guidelineTop = (Guideline)ViewBindings.findChildViewById(rootView, id);
    if (guidelineTop == null) {
      break missingId;
    }

    id = R.id.iv_second_container_back_arrow;
    ImageView ivSecondContainerBackArrow = (ImageView)ViewBindings.findChildViewById(rootView, id);
    if (ivSecondContainerBackArrow == null) {
      break missingId;
    }

    // Not a lookup: this is the root itself, so it is the same object as the rootView field. If
    // the root is not a ConstraintLayout, this cast throws ClassCastException, but only after the
    // thirteen lookups above have succeeded.
    ConstraintLayout rootLayout = (ConstraintLayout)rootView;

    id = R.id.rv_settings;
    DpadRecyclerView rvSettings = (DpadRecyclerView)ViewBindings.findChildViewById(rootView, id);
    if (rvSettings == null) {
      break missingId;
    }

    id = R.id.tv_second_container_title;
    TextView tvSecondContainerTitle = (TextView)ViewBindings.findChildViewById(rootView, id);
    if (tvSecondContainerTitle == null) {
      break missingId;
    }

    id = R.id.tv_settings;
    TextView tvSettings = (TextView)ViewBindings.findChildViewById(rootView, id);
    if (tvSettings == null) {
      break missingId;
    }

    id = R.id.v_fourth_container_shadow;
    // No cast here, so a view of any class with this ID is accepted.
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

    // Reached only when all twenty lookups found a view. Any break skips this return.
    return new ActivitySettingsBinding((ConstraintLayout) rootView, clFirstContainer, clFourthContainer,
      clSecondContainer, clThirdContainer, flFourthContainerFragments, flSecondContainerFragments,
      flThirdContainerFragments, guidelineBottom, guidelineCenter, guidelineEnd, guidelineStart,
      guidelineTop, ivSecondContainerBackArrow, rootLayout, rvSettings, tvSecondContainerTitle,
      tvSettings, vFourthContainerShadow, vSecondContainerShadow, vThirdContainerShadow,
      viewDialogShadow);
    }
    // Reached only through a break. getResourceName gives the qualified name of the failing ID, in
    // the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
