/*
 * Binds the views of the activity_login_with_mobile layout to typed final fields. The inflate
 * overloads build the tree and pass it to bind. bind looks up each required id in a fixed order
 * and either constructs the binding with all views or throws a NullPointerException naming the
 * first id it could not find. The root is held only in rootView, with no public field pointing to
 * it.
 */
package com.brivotor.getseverythingtvboxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.brivotor.getseverythingtvboxapp.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityLoginWithMobileBinding implements ViewBinding {
  /**
   * The private root, reached through getRoot. Unlike the login binding, no public field aliases
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so the view with this id must be a TextView or a subclass, otherwise the
   * cast in bind throws.
   */
  @NonNull
  public final TextView btnRefreshCode;

  @NonNull
  public final LinearLayout containerCode;

  @NonNull
  public final LinearLayout containerQr;

  /**
   * These guideline ids match those used by the login layout. Lookups are confined to this root,
   * so each id resolves to this layout's own view.
   */
  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineBottom2;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final TextView tvRefreshCodeSec;

  @NonNull
  public final TextView tvYourCode;

  @NonNull
  public final View viewDialogShadow;

  /**
   * Private, and bind is its only caller. bind supplies non-null views in exactly this parameter
   * order.
   */
  private ActivityLoginWithMobileBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnRefreshCode, @NonNull LinearLayout containerCode,
      @NonNull LinearLayout containerQr, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineBottom2, @NonNull Guideline guidelineCenter,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidelineTop, @NonNull ImageView ivLogo, @NonNull ImageView ivQrCode,
      @NonNull TextView tvRefreshCodeSec, @NonNull TextView tvYourCode,
      @NonNull View viewDialogShadow) {
    this.rootView = rootView;
    this.btnRefreshCode = btnRefreshCode;
    this.containerCode = containerCode;
    this.containerQr = containerQr;
    this.guidelineBottom = guidelineBottom;
    this.guidelineBottom2 = guidelineBottom2;
    this.guidelineCenter = guidelineCenter;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.ivLogo = ivLogo;
    this.ivQrCode = ivQrCode;
    this.tvRefreshCodeSec = tvRefreshCodeSec;
    this.tvYourCode = tvYourCode;
    this.viewDialogShadow = viewDialogShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginWithMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is invoked on it.
   * Inflation itself never attaches the root, and bind runs after any attachment.
   */
  @NonNull
  public static ActivityLoginWithMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login_with_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginWithMobileBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Unlike the other two bindings, the root is not cast before the lookups. A root that is not a
    // ConstraintLayout is detected only by the cast at the constructor call, after every lookup
    // has passed.
    missingId: {
      // Lookups run in field order. If container_code is the first absent id, the block exits with
      // id equal to R.id.container_code, and nothing after it is searched.
      id = R.id.btn_refresh_code;
      TextView btnRefreshCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnRefreshCode == null) {
        break missingId;
      }

      id = R.id.container_code;
      LinearLayout containerCode = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerCode == null) {
        break missingId;
      }

      id = R.id.container_qr;
      LinearLayout containerQr = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerQr == null) {
        break missingId;
      }

      id = R.id.guideline_bottom;
      Guideline guidelineBottom = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guideline_bottom_2;
      Guideline guidelineBottom2 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom2 == null) {
        break missingId;
      }

      id = R.id.guideline_center;
      Guideline guidelineCenter = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.tv_refresh_code_sec;
      TextView tvRefreshCodeSec = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshCodeSec == null) {
        break missingId;
      }

      id = R.id.tv_your_code;
      TextView tvYourCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvYourCode == null) {
        break missingId;
      }

      // Stored as a plain View with no cast, so any view class with this id is accepted.
      id = R.id.viewDialogShadow;
      View viewDialogShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewDialogShadow == null) {
        break missingId;
      }

      // The cast of rootView here throws ClassCastException if the root is not a ConstraintLayout,
      // even though all children were found.
      return new ActivityLoginWithMobileBinding((ConstraintLayout) rootView, btnRefreshCode,
          containerCode, containerQr, guidelineBottom, guidelineBottom2, guidelineCenter,
          guidelineEnd, guidelineStart, guidelineTop, ivLogo, ivQrCode, tvRefreshCodeSec,
          tvYourCode, viewDialogShadow);
    }
    // Reached only through a break, so id names the first missing view, which is converted to its
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
