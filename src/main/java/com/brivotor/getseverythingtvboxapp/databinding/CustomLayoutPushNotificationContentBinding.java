/*
 * Binds the push-notification content layout: a ConstraintLayout root holding a title, a message,
 * an image, a SpinKitView loader and LinearLayout button rows with their labels. Either inflate
 * overload inflates the layout and hands its root to bind, and bind can also wrap a view the
 * caller inflated. All nine children are required. bind checks them in declaration order and
 * throws on the first absent id, so a layout edit that drops or renames one fails here rather than
 * at a later field access. Every field is final, so an instance always refers to the one view tree
 * it was bound to.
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

import com.brivotor.getseverythingtvboxapp.R;
import com.github.ybq.android.spinkit.SpinKitView;

import androidx.viewbinding.ViewBindings;

public final class CustomLayoutPushNotificationContentBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnCancel;

  @NonNull
  public final LinearLayout btnDismiss;

  @NonNull
  public final LinearLayout containerBtn;

  @NonNull
  public final TextView containerTitle;

  @NonNull
  public final SpinKitView loader;

  @NonNull
  public final ImageView notificationImage;

  @NonNull
  public final TextView notificationMessage;

  @NonNull
  public final TextView tvDismiss;

  @NonNull
  public final TextView tvNegativeButton;

  private CustomLayoutPushNotificationContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnCancel, @NonNull LinearLayout btnDismiss,
      @NonNull LinearLayout containerBtn, @NonNull TextView containerTitle,
      @NonNull SpinKitView loader, @NonNull ImageView notificationImage,
      @NonNull TextView notificationMessage, @NonNull TextView tvDismiss,
      @NonNull TextView tvNegativeButton) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDismiss = btnDismiss;
    this.containerBtn = containerBtn;
    this.containerTitle = containerTitle;
    this.loader = loader;
    this.notificationImage = notificationImage;
    this.notificationMessage = notificationMessage;
    this.tvDismiss = tvDismiss;
    this.tvNegativeButton = tvNegativeButton;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    // The root is the view callers add or show; every public field is a view inside this tree.
    return rootView;
  }

  @NonNull
  public static CustomLayoutPushNotificationContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut that inflates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLayoutPushNotificationContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that the parent is used only to build layout params; attaching,
    // if requested, happens below.
    View root = inflater.inflate(R.layout.custom_layout_push_notification_content, parent, false);
    if (attachToParent) {
      // Adds the root with the layout params built above; attachToParent true needs a non-null
      // parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLayoutPushNotificationContentBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id before testing for null, so when the block is left by break, id names
    // the first missing view.
    missingId: {
      id = R.id.btn_cancel;
      LinearLayout btnCancel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_dismiss;
      LinearLayout btnDismiss = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.container_btn;
      LinearLayout containerBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerBtn == null) {
        break missingId;
      }

      id = R.id.container_title;
      TextView containerTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (containerTitle == null) {
        break missingId;
      }

      id = R.id.loader;
      // The cast requires the layout to declare a SpinKitView, or a subclass of it, under this id;
      // any other view type makes the cast throw ClassCastException.
      SpinKitView loader = (SpinKitView) ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.notification_image;
      ImageView notificationImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (notificationImage == null) {
        break missingId;
      }

      id = R.id.notification_message;
      TextView notificationMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notificationMessage == null) {
        break missingId;
      }

      id = R.id.tv_dismiss;
      TextView tvDismiss = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDismiss == null) {
        break missingId;
      }

      id = R.id.tv_negative_button;
      TextView tvNegativeButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNegativeButton == null) {
        break missingId;
      }

      // The root is cast here, so bind throws ClassCastException if given a view that is not a
      // ConstraintLayout or a subclass of one.
      return new CustomLayoutPushNotificationContentBinding((ConstraintLayout) rootView, btnCancel,
          btnDismiss, containerBtn, containerTitle, loader, notificationImage, notificationMessage,
          tvDismiss, tvNegativeButton);
    }
    // Resolves the id to its full resource name, for example one ending in id/notification_image
    // if that view is missing, and puts it in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
