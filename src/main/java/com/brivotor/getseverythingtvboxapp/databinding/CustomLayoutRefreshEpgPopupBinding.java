/*
 * Binds the refresh-EPG popup layout: a ConstraintLayout root with cancel and refresh LinearLayout
 * buttons, their container, and four TextViews. Both inflate overloads inflate the layout and pass
 * its root to bind. bind can also be called directly on a view already inflated from that layout.
 * It requires all seven children, checks them in declaration order, and throws a
 * NullPointerException naming the first id it cannot find.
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

public final class CustomLayoutRefreshEpgPopupBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnCancel;

  @NonNull
  public final LinearLayout btnRefresh;

  @NonNull
  public final LinearLayout containerBtn;

  @NonNull
  public final TextView containerTop;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvRefreshEpgNow;

  private CustomLayoutRefreshEpgPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnCancel, @NonNull LinearLayout btnRefresh,
      @NonNull LinearLayout containerBtn, @NonNull TextView containerTop,
      @NonNull TextView tvCancel, @NonNull TextView tvRefresh, @NonNull TextView tvRefreshEpgNow) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnRefresh = btnRefresh;
    this.containerBtn = containerBtn;
    this.containerTop = containerTop;
    this.tvCancel = tvCancel;
    this.tvRefresh = tvRefresh;
    this.tvRefreshEpgNow = tvRefreshEpgNow;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLayoutRefreshEpgPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLayoutRefreshEpgPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while forcing attach off makes the inflater build layout params from that
    // parent; attaching is done separately below and needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.custom_layout_refresh_epg_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLayoutRefreshEpgPopupBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before testing for null, so after a break, id identifies the first
    // missing view.
    missingId: {
      id = R.id.btn_cancel;
      LinearLayout btnCancel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_refresh;
      LinearLayout btnRefresh = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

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

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tv_refresh_epg_now;
      TextView tvRefreshEpgNow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshEpgNow == null) {
        break missingId;
      }

      // The root is cast without a check, so bind throws ClassCastException if rootView is not a
      // ConstraintLayout or a subclass.
      return new CustomLayoutRefreshEpgPopupBinding((ConstraintLayout) rootView, btnCancel,
          btnRefresh, containerBtn, containerTop, tvCancel, tvRefresh, tvRefreshEpgNow);
    }
    // Converts the id to its full resource name, for example one ending in id/tv_refresh_epg_now
    // when that text is missing, and adds it to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
