/*
 * Gives typed access to the children of the max-connections layout: either inflate method loads
 * the layout and passes its root to bind, and bind can also be called on a root inflated
 * elsewhere. bind looks up six required children by id and either builds a binding holding all of
 * them or throws at the first absent one, so no field of a returned instance is null.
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

public final class CustomLayoutMaxConnectionsReachedBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the root it is given to ConstraintLayout, so a root
   * of any other class fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnOk;

  @NonNull
  public final LinearLayout containerBtn;

  @NonNull
  public final TextView containerTop;

  @NonNull
  public final TextView titleExitApp;

  @NonNull
  public final TextView tvMaxConnectionLimit;

  @NonNull
  public final TextView tvOk;

  private CustomLayoutMaxConnectionsReachedBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnOk, @NonNull LinearLayout containerBtn,
      @NonNull TextView containerTop, @NonNull TextView titleExitApp,
      @NonNull TextView tvMaxConnectionLimit, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.containerBtn = containerBtn;
    this.containerTop = containerTop;
    this.titleExitApp = titleExitApp;
    this.tvMaxConnectionLimit = tvMaxConnectionLimit;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLayoutMaxConnectionsReachedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLayoutMaxConnectionsReachedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only lends layout parameters; attaching
    // is done afterwards, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.custom_layout_max_connections_reached, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLayoutMaxConnectionsReachedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so on break it names the first missing child; with btn_ok
    // found and container_btn absent, id holds R.id.container_btn and the remaining lookups are
    // skipped.
    missingId: {
      id = R.id.btn_ok;
      LinearLayout btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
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

      id = R.id.tv_max_connection_limit;
      TextView tvMaxConnectionLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxConnectionLimit == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      return new CustomLayoutMaxConnectionsReachedBinding((ConstraintLayout) rootView, btnOk,
          containerBtn, containerTop, titleExitApp, tvMaxConnectionLimit, tvOk);
    }
    // getResourceName gives the package:id/name form, so that example yields a message ending in
    // id/container_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
