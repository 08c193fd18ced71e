/*
 * Binds the rate-us layout: a ConstraintLayout root with two LinearLayout buttons, a button
 * container and four TextViews for the title and the button labels. The inflate overloads inflate
 * the layout and delegate to bind, which also works on a view the caller inflated. bind resolves
 * the children in a fixed order and throws a NullPointerException naming the first one absent. The
 * root is exposed twice, through getRoot and through clRateUs.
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

import com.brivotor.getseverythingtvboxapp.R;

import androidx.viewbinding.ViewBindings;

public final class CustomLayoutRateUsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnCancel;

  @NonNull
  public final LinearLayout btnRateUs;

  /**
   * Same object as the root view; bind obtains it by casting rootView, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout clRateUs;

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

  private CustomLayoutRateUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnCancel, @NonNull LinearLayout btnRateUs,
      @NonNull ConstraintLayout clRateUs, @NonNull LinearLayout containerBtn,
      @NonNull TextView containerTop, @NonNull TextView titleExitApp,
      @NonNull TextView tvNegativeButton, @NonNull TextView tvPositiveButton) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnRateUs = btnRateUs;
    this.clRateUs = clRateUs;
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
  public static CustomLayoutRateUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root carries no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLayoutRateUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, with attach forced off; the explicit addView
    // below performs any attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_layout_rate_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLayoutRateUsBinding bind(@NonNull View rootView) {
    int id;
    // Because id is reassigned before each null check, breaking out of this block leaves id
    // holding the missing view's id.
    missingId: {
      id = R.id.btn_cancel;
      LinearLayout btnCancel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_rate_us;
      LinearLayout btnRateUs = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnRateUs == null) {
        break missingId;
      }

      // No lookup and no null check for this one, and id is not updated; if a later lookup fails,
      // id names that later view instead.
      ConstraintLayout clRateUs = (ConstraintLayout) rootView;

      id = R.id.container_btn;
      LinearLayout containerBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerBtn == null) {
        break missingId;
      }

      id = R.id.container_top;
      TextView containerTop = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (containerTop == null) {
        break missingId;
      }

      id = R.id.title_exit_app;
      TextView titleExitApp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleExitApp == null) {
        break missingId;
      }

      id = R.id.tv_negative_button;
      TextView tvNegativeButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNegativeButton == null) {
        break missingId;
      }

      id = R.id.tv_positive_button;
      TextView tvPositiveButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPositiveButton == null) {
        break missingId;
      }

      // The root is cast again here, so a rootView that is not a ConstraintLayout throws
      // ClassCastException.
      return new CustomLayoutRateUsBinding((ConstraintLayout) rootView, btnCancel, btnRateUs,
          clRateUs, containerBtn, containerTop, titleExitApp, tvNegativeButton, tvPositiveButton);
    }
    // Produces the full resource name of the missing id, for example one ending in
    // id/tv_positive_button, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
