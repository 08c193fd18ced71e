/*
 * Wraps the TV push-notification layout: title and message text, OK and Dismiss text views, a
 * logo, a menu icon and two LinearLayout containers. The inflate overloads create the layout and
 * pass it to bind, and bind can also wrap an existing view. bind resolves eight children by id,
 * takes the root itself as rootContainer, and throws on the first child that is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotor.getseverythingtvboxapp.R;

public final class LayoutPushNotificationTvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView. The btn_dismiss element must be a TextView or a subclass, otherwise bind
   * throws ClassCastException when it assigns the result.
   */
  @NonNull
  public final TextView btnDismiss;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final LinearLayout containerContent;

  @NonNull
  public final ImageView iconMenu;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final LinearLayout optionsMenu;

  /**
   * This is the same object as rootView. bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private. Instances come only from bind, after every lookup has returned
   * non-null.
   */
  private LayoutPushNotificationTvBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnDismiss, @NonNull TextView btnOk, @NonNull LinearLayout containerContent,
      @NonNull ImageView iconMenu, @NonNull ImageView logo, @NonNull LinearLayout optionsMenu,
      @NonNull ConstraintLayout rootContainer, @NonNull TextView tvMessage,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.btnOk = btnOk;
    this.containerContent = containerContent;
    this.iconMenu = iconMenu;
    this.logo = logo;
    this.optionsMenu = optionsMenu;
    this.rootContainer = rootContainer;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPushNotificationTvBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPushNotificationTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added only when attachToParent is true. This lets
    // the parent shape the layout params without forcing attachment. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_push_notification_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPushNotificationTvBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.btn_dismiss;
      TextView btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.container_content;
      LinearLayout containerContent = ViewBindings.findChildViewById(rootView, id);
      if (containerContent == null) {
        break missingId;
      }

      id = R.id.icon_menu;
      ImageView iconMenu = ViewBindings.findChildViewById(rootView, id);
      if (iconMenu == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.options_menu;
      LinearLayout optionsMenu = ViewBindings.findChildViewById(rootView, id);
      if (optionsMenu == null) {
        break missingId;
      }

      // This cast sits between lookups. A root that is not a ConstraintLayout throws
      // ClassCastException only after the first six children are found, and a child missing
      // earlier than that is reported first.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutPushNotificationTvBinding((ConstraintLayout) rootView, btnDismiss, btnOk,
          containerContent, iconMenu, logo, optionsMenu, rootContainer, tvMessage, tvTitle);
    }
    // id holds the failed lookup. For example, if btn_ok is absent, id equals R.id.btn_ok, and the
    // message ends with that id's package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
