/*
 * Binds the theme-list row layout: a title, a tick image, a plain View, a LinearLayout and the
 * ConstraintLayout root. Both inflate overloads end in bind, which also accepts a view inflated
 * elsewhere. bind resolves four children by id and fills llContainer from the root. It throws
 * naming the first absent id.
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

public final class LayoutThemesAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View. Any widget with id container satisfies bind.
   */
  @NonNull
  public final View container;

  @NonNull
  public final ImageView ivTick;

  /**
   * This is the root itself. bind casts rootView to fill it, so it equals getRoot().
   */
  @NonNull
  public final ConstraintLayout llContainer;

  @NonNull
  public final LinearLayout ttt;

  @NonNull
  public final TextView tvTitle;

  private LayoutThemesAdapterBinding(@NonNull ConstraintLayout rootView, @NonNull View container,
      @NonNull ImageView ivTick, @NonNull ConstraintLayout llContainer,
      @NonNull LinearLayout ttt, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.ivTick = ivTick;
    this.llContainer = llContainer;
    this.ttt = ttt;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutThemesAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutThemesAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view by itself. The view is added to the parent only when
    // attachToParent is true, and that path requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_themes_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutThemesAdapterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.container;
      View container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_tick;
      ImageView ivTick = ViewBindings.findChildViewById(rootView, id);
      if (ivTick == null) {
        break missingId;
      }

      // The root cast comes after two lookups. A missing container or iv_tick is reported before a
      // ClassCastException from a root of the wrong type.
      ConstraintLayout llContainer = (ConstraintLayout) rootView;

      id = R.id.ttt;
      LinearLayout ttt = ViewBindings.findChildViewById(rootView, id);
      if (ttt == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutThemesAdapterBinding((ConstraintLayout) rootView, container, ivTick,
          llContainer, ttt, tvTitle);
    }
    // For example, if ttt is absent, the first two lookups pass, id equals R.id.ttt, and the
    // message ends with that id's package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
