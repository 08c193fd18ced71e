/*
 * Binds the settings_adapter_sub_items layout, a ConstraintLayout root with an arrow ImageView, a
 * settings ImageView, and subtitle and title TextViews. bind finds these by id in that order and
 * reuses the root as llContainer. It stops at the first id not found by throwing a
 * NullPointerException with that id's resource name. inflate builds the view, adds it to the given
 * parent if asked, then goes through bind, so every returned binding has all five public view
 * references set.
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

import androidx.viewbinding.ViewBindings;

public final class SettingsAdapterSubItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final ImageView ivSettings;

  /**
   * Same object as rootView, not a looked-up child, so getRoot and llContainer are
   * interchangeable.
   */
  @NonNull
  public final ConstraintLayout llContainer;

  @NonNull
  public final TextView tvSettingsSubtitle;

  @NonNull
  public final TextView tvSettingsTitle;

  private SettingsAdapterSubItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrowRight, @NonNull ImageView ivSettings,
      @NonNull ConstraintLayout llContainer, @NonNull TextView tvSettingsSubtitle,
      @NonNull TextView tvSettingsTitle) {
    this.rootView = rootView;
    this.ivArrowRight = ivArrowRight;
    this.ivSettings = ivSettings;
    this.llContainer = llContainer;
    this.tvSettingsSubtitle = tvSettingsSubtitle;
    this.tvSettingsTitle = tvSettingsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsAdapterSubItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsAdapterSubItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so layout params come from parent, and attaching is done
    // below only on request.
    View root = inflater.inflate(R.layout.settings_adapter_sub_items, parent, false);
    // When attaching, the view joins parent before bind runs, so if bind throws the view stays
    // added. A null parent here fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsAdapterSubItemsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with id holding that view's id.
    int id;
    missingId: {
      // Each id is stored before its search, so the code after the block can name whichever child
      // was not found.
      id = R.id.iv_arrow_right;
      ImageView ivArrowRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.iv_settings;
      ImageView ivSettings = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      // The root cast sets no id. A root of the wrong class throws ClassCastException rather than
      // the missing-view error.
      ConstraintLayout llContainer = (ConstraintLayout) rootView;

      // Subtitle is looked up before title, so if both are absent the exception names
      // tv_settings_subtitle.
      id = R.id.tv_settings_subtitle;
      TextView tvSettingsSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSettingsSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_settings_title;
      TextView tvSettingsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSettingsTitle == null) {
        break missingId;
      }

      return new SettingsAdapterSubItemsBinding((ConstraintLayout) rootView, ivArrowRight, ivSettings,
          llContainer, tvSettingsSubtitle, tvSettingsTitle);
    }
    // getResourceName turns the stored int back into its package:id/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
