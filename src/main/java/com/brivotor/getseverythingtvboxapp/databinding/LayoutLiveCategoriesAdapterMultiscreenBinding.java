/*
 * Binds the live-category row layout to typed view fields so that callers look up each id once
 * instead of on every use. Both inflate overloads create the layout and then call bind, and bind
 * can also wrap a view that was inflated elsewhere. bind finds four children by id in a fixed
 * order and uses the root itself as clLiveCategory. It throws on the first child that is missing,
 * so a returned object always has every field set.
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

public final class LayoutLiveCategoriesAdapterMultiscreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as the root. bind fills it by casting rootView rather than looking it
   * up, so it is never reported missing.
   */
  @NonNull
  public final ConstraintLayout clLiveCategory;

  @NonNull
  public final ImageView ivArrowIconRight;

  @NonNull
  public final ImageView ivLockIcon;

  @NonNull
  public final TextView tvCategoryCount;

  @NonNull
  public final TextView tvCategoryName;

  private LayoutLiveCategoriesAdapterMultiscreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLiveCategory, @NonNull ImageView ivArrowIconRight,
      @NonNull ImageView ivLockIcon, @NonNull TextView tvCategoryCount,
      @NonNull TextView tvCategoryName) {
    this.rootView = rootView;
    this.clLiveCategory = clLiveCategory;
    this.ivArrowIconRight = ivArrowIconRight;
    this.ivLockIcon = ivLockIcon;
    this.tvCategoryCount = tvCategoryCount;
    this.tvCategoryName = tvCategoryName;
  }

  /**
   * Returns the exact view that was passed to bind. This is the view that callers attach or
   * display.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveCategoriesAdapterMultiscreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root therefore gets no layout params derived from a parent, and
    // it stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveCategoriesAdapterMultiscreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards lets the parent supply layout params while
    // attachToParent alone decides attachment. Passing attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.layout_live_categories_adapter_multiscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveCategoriesAdapterMultiscreenBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The cast runs before any lookup. A root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-view error.
      ConstraintLayout clLiveCategory = (ConstraintLayout) rootView;

      id = R.id.iv_arrow_icon_right;
      ImageView ivArrowIconRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowIconRight == null) {
        break missingId;
      }

      id = R.id.iv_lock_icon;
      ImageView ivLockIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLockIcon == null) {
        break missingId;
      }

      id = R.id.tv_category_count;
      TextView tvCategoryCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryCount == null) {
        break missingId;
      }

      id = R.id.tv_category_name;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      return new LayoutLiveCategoriesAdapterMultiscreenBinding((ConstraintLayout) rootView, clLiveCategory,
          ivArrowIconRight, ivLockIcon, tvCategoryCount, tvCategoryName);
    }
    // id still holds the lookup that broke out of the block. For example, if only
    // tv_category_count is absent, the first two lookups succeed, id equals
    // R.id.tv_category_count, and the message ends with that name in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
