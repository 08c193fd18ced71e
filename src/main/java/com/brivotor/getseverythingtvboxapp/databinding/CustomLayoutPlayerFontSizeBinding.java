/*
 * Binds the font-size layout to an object holding its ConstraintLayout root, three LinearLayouts,
 * three TextViews and a DpadRecyclerView. Both inflate methods end in bind, which resolves each
 * child by id in a fixed order and either returns a fully populated binding or throws for the
 * first child it cannot find. The class only hands out references; it configures none of the
 * views.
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
import com.rubensousa.dpadrecyclerview.DpadRecyclerView;

public final class CustomLayoutPlayerFontSizeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnCancel;

  @NonNull
  public final LinearLayout btnSubmit;

  @NonNull
  public final LinearLayout containerBtn;

  @NonNull
  public final TextView containerTop;

  /**
   * Bound as a plain reference; nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final DpadRecyclerView rvFontSize;

  @NonNull
  public final TextView tvNegativeButton;

  @NonNull
  public final TextView tvPositiveButton;

  private CustomLayoutPlayerFontSizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnCancel, @NonNull LinearLayout btnSubmit,
      @NonNull LinearLayout containerBtn, @NonNull TextView containerTop,
      @NonNull DpadRecyclerView rvFontSize, @NonNull TextView tvNegativeButton,
      @NonNull TextView tvPositiveButton) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.containerBtn = containerBtn;
    this.containerTop = containerTop;
    this.rvFontSize = rvFontSize;
    this.tvNegativeButton = tvNegativeButton;
    this.tvPositiveButton = tvPositiveButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLayoutPlayerFontSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLayoutPlayerFontSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach false so it only supplies layout parameters; a null parent is
    // accepted unless attachToParent is true, where addView would fail.
    View root = inflater.inflate(R.layout.custom_layout_player_font_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLayoutPlayerFontSizeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and each records its id first; if rv_font_size is missing, all
    // four earlier lookups have succeeded and id is R.id.rv_font_size when the break lands below.
    missingId: {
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

      id = R.id.rv_font_size;
      // findChildViewById returns whatever view has the id and the assignment casts it, so a view
      // of another class at rv_font_size throws ClassCastException rather than taking the
      // missing-id path.
      DpadRecyclerView rvFontSize = ViewBindings.findChildViewById(rootView, id);
      if (rvFontSize == null) {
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

      return new CustomLayoutPlayerFontSizeBinding((ConstraintLayout) rootView, btnCancel,
          btnSubmit, containerBtn, containerTop, rvFontSize, tvNegativeButton, tvPositiveButton);
    }
    // Converts the numeric id to its resource name, in package:id/name form, so the exception
    // names rv_font_size instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
