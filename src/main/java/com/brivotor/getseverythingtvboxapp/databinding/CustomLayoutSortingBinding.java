/*
 * Holds typed references to the views of the custom_layout_sorting layout. There are four options
 * (ascending, default, descending and recently added), and each has its own LinearLayout
 * container, RadioButton and TextView, alongside button containers, a top TextView and two button
 * TextViews. inflate creates the view tree and hands its root to bind, which resolves all eighteen
 * children by id and returns an instance only if none is missing. The RadioButtons are independent
 * fields, and this class does nothing to keep only one of them checked.
 */
package com.brivotor.getseverythingtvboxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.brivotor.getseverythingtvboxapp.R;

public final class CustomLayoutSortingBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnCancel;

  @NonNull
  public final LinearLayout btnSubmit;

  @NonNull
  public final LinearLayout containerAscending;

  @NonNull
  public final LinearLayout containerBtn;

  @NonNull
  public final LinearLayout containerDefault;

  @NonNull
  public final LinearLayout containerDescending;

  @NonNull
  public final LinearLayout containerRecentlyAdded;

  /**
   * Typed TextView despite its name, so the view with id container_top must be a TextView or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final TextView containerTop;

  @NonNull
  public final RadioButton rbAscending;

  @NonNull
  public final RadioButton rbDefault;

  @NonNull
  public final RadioButton rbDescending;

  @NonNull
  public final RadioButton rbRecentlyAdded;

  @NonNull
  public final TextView tvAscending;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvDescending;

  @NonNull
  public final TextView tvNegativeButton;

  @NonNull
  public final TextView tvPositiveButton;

  @NonNull
  public final TextView tvRecentlyAdded;

  /**
   * Private; the only caller is bind, after all eighteen lookups have returned non-null views.
   */
  private CustomLayoutSortingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnCancel, @NonNull LinearLayout btnSubmit,
      @NonNull LinearLayout containerAscending, @NonNull LinearLayout containerBtn,
      @NonNull LinearLayout containerDefault, @NonNull LinearLayout containerDescending,
      @NonNull LinearLayout containerRecentlyAdded, @NonNull TextView containerTop,
      @NonNull RadioButton rbAscending, @NonNull RadioButton rbDefault,
      @NonNull RadioButton rbDescending, @NonNull RadioButton rbRecentlyAdded,
      @NonNull TextView tvAscending, @NonNull TextView tvDefault, @NonNull TextView tvDescending,
      @NonNull TextView tvNegativeButton, @NonNull TextView tvPositiveButton,
      @NonNull TextView tvRecentlyAdded) {
    // The assignment order must match the argument order in bind, because many parameters share a
    // type and a swapped pair would still compile.
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.containerAscending = containerAscending;
    this.containerBtn = containerBtn;
    this.containerDefault = containerDefault;
    this.containerDescending = containerDescending;
    this.containerRecentlyAdded = containerRecentlyAdded;
    this.containerTop = containerTop;
    this.rbAscending = rbAscending;
    this.rbDefault = rbDefault;
    this.rbDescending = rbDescending;
    this.rbRecentlyAdded = rbRecentlyAdded;
    this.tvAscending = tvAscending;
    this.tvDefault = tvDefault;
    this.tvDescending = tvDescending;
    this.tvNegativeButton = tvNegativeButton;
    this.tvPositiveButton = tvPositiveButton;
    this.tvRecentlyAdded = tvRecentlyAdded;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLayoutSortingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from one and the caller must
    // attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLayoutSortingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root, not the parent; bind
    // needs that root for both its search and its ConstraintLayout cast. Passing parent still lets
    // the root take layout params from it.
    View root = inflater.inflate(R.layout.custom_layout_sorting, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here, before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLayoutSortingBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its id is reported.
    int id;
    missingId: {
      // Children are checked in alphabetical field order. If both btn_submit and rb_default are
      // absent, the error names btn_submit because its check comes first. A view found under the
      // right id but with the wrong class fails at its assignment with ClassCastException instead
      // of reaching the report below.
      id = R.id.btn_cancel;
      LinearLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      LinearLayout btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.container_ascending;
      LinearLayout containerAscending = ViewBindings.findChildViewById(rootView, id);
      if (containerAscending == null) {
        break missingId;
      }

      id = R.id.container_btn;
      LinearLayout containerBtn = ViewBindings.findChildViewById(rootView, id);
      if (containerBtn == null) {
        break missingId;
      }

      id = R.id.container_default;
      LinearLayout containerDefault = ViewBindings.findChildViewById(rootView, id);
      if (containerDefault == null) {
        break missingId;
      }

      id = R.id.container_descending;
      LinearLayout containerDescending = ViewBindings.findChildViewById(rootView, id);
      if (containerDescending == null) {
        break missingId;
      }

      id = R.id.container_recently_added;
      LinearLayout containerRecentlyAdded = ViewBindings.findChildViewById(rootView, id);
      if (containerRecentlyAdded == null) {
        break missingId;
      }

      id = R.id.container_top;
      TextView containerTop = ViewBindings.findChildViewById(rootView, id);
      if (containerTop == null) {
        break missingId;
      }

      id = R.id.rb_ascending;
      RadioButton rbAscending = ViewBindings.findChildViewById(rootView, id);
      if (rbAscending == null) {
        break missingId;
      }

      id = R.id.rb_default;
      RadioButton rbDefault = ViewBindings.findChildViewById(rootView, id);
      if (rbDefault == null) {
        break missingId;
      }

      id = R.id.rb_descending;
      RadioButton rbDescending = ViewBindings.findChildViewById(rootView, id);
      if (rbDescending == null) {
        break missingId;
      }

      id = R.id.rb_recently_added;
      RadioButton rbRecentlyAdded = ViewBindings.findChildViewById(rootView, id);
      if (rbRecentlyAdded == null) {
        break missingId;
      }

      id = R.id.tv_ascending;
      TextView tvAscending = ViewBindings.findChildViewById(rootView, id);
      if (tvAscending == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_descending;
      TextView tvDescending = ViewBindings.findChildViewById(rootView, id);
      if (tvDescending == null) {
        break missingId;
      }

      id = R.id.tv_negative_button;
      TextView tvNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (tvNegativeButton == null) {
        break missingId;
      }

      id = R.id.tv_positive_button;
      TextView tvPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (tvPositiveButton == null) {
        break missingId;
      }

      id = R.id.tv_recently_added;
      TextView tvRecentlyAdded = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentlyAdded == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a ConstraintLayout, even if
      // every child was found.
      return new CustomLayoutSortingBinding((ConstraintLayout) rootView, btnCancel, btnSubmit,
          containerAscending, containerBtn, containerDefault, containerDescending,
          containerRecentlyAdded, containerTop, rbAscending, rbDefault, rbDescending,
          rbRecentlyAdded, tvAscending, tvDefault, tvDescending, tvNegativeButton,
          tvPositiveButton, tvRecentlyAdded);
    }
    // id is the last value assigned before the break, the one whose lookup returned null;
    // getResourceName turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
