/*
 * Binds the fragment_buffer_size_limit layout. inflate builds the view tree, and bind looks up the
 * back image, the DpadRecyclerView and the title by id. It fails with a NullPointerException
 * naming the first one not found, and the root itself serves as llContainer.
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

import com.brivotor.getseverythingtvboxapp.R;
import com.rubensousa.dpadrecyclerview.DpadRecyclerView;

import androidx.viewbinding.ViewBindings;

public final class FragmentBufferSizeLimitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout llContainer;

  @NonNull
  public final DpadRecyclerView rvBufferSize;

  @NonNull
  public final TextView tvTitle;

  private FragmentBufferSizeLimitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ConstraintLayout llContainer,
      @NonNull DpadRecyclerView rvBufferSize, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llContainer = llContainer;
    this.rvBufferSize = rvBufferSize;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBufferSizeLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBufferSizeLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is done by addView. A true
    // attachToParent with a null parent therefore throws, and a failing bind leaves the root
    // already added.
    View root = inflater.inflate(R.layout.fragment_buffer_size_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBufferSizeLimitBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The root is cast without a lookup. A root of another type throws ClassCastException here,
      // after ivBack was already found.
      ConstraintLayout llContainer = (ConstraintLayout) rootView;

      id = R.id.rv_buffer_size;
      DpadRecyclerView rvBufferSize = (DpadRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvBufferSize == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded, so no field is null.
      return new FragmentBufferSizeLimitBinding((ConstraintLayout) rootView, ivBack, llContainer,
          rvBufferSize, tvTitle);
    }
    // id holds the first missing id, in the order iv_back, rv_buffer_size, tv_title. Example: with
    // rv_buffer_size absent, tv_title is never searched and the message names rv_buffer_size.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
