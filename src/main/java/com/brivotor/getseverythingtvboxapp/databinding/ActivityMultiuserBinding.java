/*
 * Wraps the activity_multiuser layout in an object with typed, non-null handles to its overlay
 * views, logo, guidelines and list. The inflate overloads build the tree and give its root to
 * bind. bind looks up each required child by id, throws on the first one missing, and otherwise
 * passes everything to the private constructor. The root must be a ConstraintLayout; it is exposed
 * both by getRoot and as clMainContainer.
 */
package com.brivotor.getseverythingtvboxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotor.getseverythingtvboxapp.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityMultiuserBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View backgroundOverlay;

  /**
   * Same object as the root; bind fills it with a cast, not a lookup.
   */
  @NonNull
  public final ConstraintLayout clMainContainer;

  @NonNull
  public final Guideline guidelineBelowLogo;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final View palleteOverlayView;

  /**
   * Only located here; no adapter or layout manager is set on it in this class.
   */
  @NonNull
  public final RecyclerView rvMultiuser;

  @NonNull
  public final View viewDialogShadow;

  private ActivityMultiuserBinding(@NonNull ConstraintLayout rootView,
      @NonNull View backgroundOverlay, @NonNull ConstraintLayout clMainContainer,
      @NonNull Guideline guidelineBelowLogo, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull ImageView ivLogo,
      @NonNull View palleteOverlayView, @NonNull RecyclerView rvMultiuser,
      @NonNull View viewDialogShadow) {
    this.rootView = rootView;
    this.backgroundOverlay = backgroundOverlay;
    this.clMainContainer = clMainContainer;
    this.guidelineBelowLogo = guidelineBelowLogo;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivLogo = ivLogo;
    this.palleteOverlayView = palleteOverlayView;
    this.rvMultiuser = rvMultiuser;
    this.viewDialogShadow = viewDialogShadow;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultiuserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultiuserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the root itself. When attachToParent is true, a
    // non-null parent is needed for the addView below.
    View root = inflater.inflate(R.layout.activity_multiuser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultiuserBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // A missing child breaks out of this block with id still set to it; only a complete set
    // reaches the return.
    missingId: {
      id = R.id.background_overlay;
      View backgroundOverlay = ViewBindings.findChildViewById(rootView, id);
      if (backgroundOverlay == null) {
        break missingId;
      }

      // This cast comes right after the background_overlay lookup. A root that is not a
      // ConstraintLayout therefore fails with a ClassCastException before any guideline is
      // checked.
      ConstraintLayout clMainContainer = (ConstraintLayout) rootView;

      id = R.id.guideline_below_logo;
      Guideline guidelineBelowLogo = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBelowLogo == null) {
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

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.palleteOverlayView;
      View palleteOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (palleteOverlayView == null) {
        break missingId;
      }

      id = R.id.rv_multiuser;
      RecyclerView rvMultiuser = ViewBindings.findChildViewById(rootView, id);
      if (rvMultiuser == null) {
        break missingId;
      }

      id = R.id.viewDialogShadow;
      View viewDialogShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewDialogShadow == null) {
        break missingId;
      }

      return new ActivityMultiuserBinding((ConstraintLayout) rootView, backgroundOverlay,
          clMainContainer, guidelineBelowLogo, guidelineEnd, guidelineStart, ivLogo,
          palleteOverlayView, rvMultiuser, viewDialogShadow);
    }
    // For example, if rv_multiuser is absent, the lookups before it pass, id holds
    // R.id.rv_multiuser, and the message ends in id/rv_multiuser.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
