/*
 * Holds a typed reference to the single TextView option1 inside the
 * custom_menu_notification_window layout, whose root is a LinearLayout. inflate creates the tree
 * and bind finds option1 by id, returning an instance or throwing when it is missing.
 */
package com.brivotor.getseverythingtvboxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.brivotor.getseverythingtvboxapp.R;

public final class CustomMenuNotificationWindowBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView option1;

  private CustomMenuNotificationWindowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView option1) {
    this.rootView = rootView;
    this.option1 = option1;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMenuNotificationWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMenuNotificationWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the layout's own LinearLayout, not the parent, which
    // bind then casts.
    View root = inflater.inflate(R.layout.custom_menu_notification_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMenuNotificationWindowBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets the one failed lookup skip the return and fall through to the error
    // report with id still set.
    missingId: {
      id = R.id.option1;
      TextView option1 = ViewBindings.findChildViewById(rootView, id);
      if (option1 == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new CustomMenuNotificationWindowBinding((LinearLayout) rootView, option1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
