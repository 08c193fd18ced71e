/*
 * Holds typed references to the views of the custom_layout_show_alert_dialog_mobile layout. Both
 * inflate overloads end in bind, which looks up each required child by id beneath the root. bind
 * builds an instance through the private constructor only when every lookup succeeds; otherwise it
 * throws NullPointerException carrying the resource name of the missing id. Fields are final and
 * set once, so an instance never changes after bind returns.
 */
package com.brivotor.getseverythingtvboxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.brivotor.getseverythingtvboxapp.R;

public final class CustomLayoutShowAlertDialogMobileBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnCancel;

  @NonNull
  public final LinearLayout btnExit;

  @NonNull
  public final LinearLayout containerBtn;

  @NonNull
  public final TextView containerTop;

  @NonNull
  public final TextView titleExitApp;

  @NonNull
  public final TextView tvNegativeButton;

  @NonNull
  public final TextView tvPositiveButton;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private CustomLayoutShowAlertDialogMobileBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnCancel, @NonNull LinearLayout btnExit,
      @NonNull LinearLayout containerBtn, @NonNull TextView containerTop,
      @NonNull TextView titleExitApp, @NonNull TextView tvNegativeButton,
      @NonNull TextView tvPositiveButton) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnExit = btnExit;
    this.containerBtn = containerBtn;
    this.containerTop = containerTop;
    this.titleExitApp = titleExitApp;
    this.tvNegativeButton = tvNegativeButton;
    this.tvPositiveButton = tvPositiveButton;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLayoutShowAlertDialogMobileBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLayoutShowAlertDialogMobileBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true, LayoutInflater would return the parent rather
    // than the layout's root, and bind would search and cast the wrong view. Passing parent still
    // gives the root its layout params.
    View root = inflater.inflate(R.layout.custom_layout_show_alert_dialog_mobile, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here, before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLayoutShowAlertDialogMobileBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its id is reported.
    int id;
    missingId: {
      // Lookups run in field order, so if btn_cancel and btn_exit are both absent, only btn_cancel
      // is reported.
      id = R.id.btn_cancel;
      LinearLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_exit;
      LinearLayout btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.container_btn;
      LinearLayout containerBtn = ViewBindings.findChildViewById(rootView, id);
      if (containerBtn == null) {
        break missingId;
      }

      id = R.id.container_top;
      TextView containerTop = ViewBindings.findChildViewById(rootView, id);
      if (containerTop == null) {
        break missingId;
      }

      id = R.id.title_exit_app;
      TextView titleExitApp = ViewBindings.findChildViewById(rootView, id);
      if (titleExitApp == null) {
        break missingId;
      }

      id = R.id.tv_negative_button;
      TextView tvNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (tvNegativeButton == null) {
        break missingId;
      }

      id = R.id.tv_positive_button;
      TextView tvPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (tvPositiveButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a ConstraintLayout, even if
      // every child was found.
      return new CustomLayoutShowAlertDialogMobileBinding((ConstraintLayout) rootView, btnCancel,
          btnExit, containerBtn, containerTop, titleExitApp, tvNegativeButton, tvPositiveButton);
    }
    // Reached only through a break, so id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
