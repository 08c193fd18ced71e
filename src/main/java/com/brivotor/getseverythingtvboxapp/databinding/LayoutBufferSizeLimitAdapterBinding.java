/*
 * Binds the views of layout_buffer_size_limit_adapter: a tick image, a title text and the root
 * ConstraintLayout, which also serves as llContainer. inflate inflates detached, adds the root to
 * the parent when asked and then calls bind. bind checks iv_tick first and then tv_title; the
 * first missing view ends the block and causes a NullPointerException carrying that view's
 * resource name.
 */
package com.brivotor.getseverythingtvboxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotor.getseverythingtvboxapp.R;

public final class LayoutBufferSizeLimitAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTick;

  /**
   * Same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout llContainer;

  @NonNull
  public final TextView tvTitle;

  private LayoutBufferSizeLimitAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTick, @NonNull ConstraintLayout llContainer,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivTick = ivTick;
    this.llContainer = llContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBufferSizeLimitAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBufferSizeLimitAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached to here; addView below does that, and
    // it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_buffer_size_limit_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBufferSizeLimitAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Setting id first means a break below carries the id of the view that is missing.
      id = R.id.iv_tick;
      ImageView ivTick = ViewBindings.findChildViewById(rootView, id);
      if (ivTick == null) {
        break missingId;
      }

      // The root cast comes after the iv_tick check, so a missing tick is reported before a wrong
      // root type would throw.
      ConstraintLayout llContainer = (ConstraintLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutBufferSizeLimitAdapterBinding((ConstraintLayout) rootView, ivTick,
          llContainer, tvTitle);
    }
    // Turns the recorded id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
