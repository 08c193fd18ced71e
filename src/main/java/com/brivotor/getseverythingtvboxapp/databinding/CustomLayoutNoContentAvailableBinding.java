/*
 * Binds the no-content layout to an object holding its ConstraintLayout root and seven required
 * children. inflate with just an inflater delegates to the three-argument form with no parent,
 * which inflates, optionally attaches, and always finishes in bind. bind resolves the children in
 * alphabetical order of their fields and constructs the binding only when all seven exist.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotor.getseverythingtvboxapp.R;

public final class CustomLayoutNoContentAvailableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnLogout;

  @NonNull
  public final LinearLayout btnRetry;

  @NonNull
  public final LinearLayout containerBtn;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this; since three arguments are LinearLayouts and four are TextViews, swapping
   * two of a kind still compiles but stores the wrong views.
   */
  private CustomLayoutNoContentAvailableBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnLogout, @NonNull LinearLayout btnRetry,
      @NonNull LinearLayout containerBtn, @NonNull TextView tvLogout, @NonNull TextView tvMessage,
      @NonNull TextView tvRetry, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.btnRetry = btnRetry;
    this.containerBtn = containerBtn;
    this.tvLogout = tvLogout;
    this.tvMessage = tvMessage;
    this.tvRetry = tvRetry;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLayoutNoContentAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout parameters for the root from, and
    // the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLayoutNoContentAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_layout_no_content_available, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws with the root already added to parent;
    // parent must be non-null whenever attachToParent is true.
    return bind(root);
  }

  @NonNull
  public static CustomLayoutNoContentAvailableBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is recorded before its lookup; if btn_logout and btn_retry are found but
    // container_btn is not, the break leaves id at R.id.container_btn and later children are never
    // searched.
    missingId: {
      id = R.id.btn_logout;
      LinearLayout btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      LinearLayout btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.container_btn;
      LinearLayout containerBtn = ViewBindings.findChildViewById(rootView, id);
      if (containerBtn == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CustomLayoutNoContentAvailableBinding((ConstraintLayout) rootView, btnLogout,
          btnRetry, containerBtn, tvLogout, tvMessage, tvRetry, tvTitle);
    }
    // Only the first missing child is reported even if several are absent, and the name comes from
    // the view's resources rather than the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
