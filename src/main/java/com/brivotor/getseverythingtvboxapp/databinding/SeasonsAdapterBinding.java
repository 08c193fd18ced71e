/*
 * Binds the seasons_adapter layout, a ConstraintLayout root with one required TextView child.
 * inflate creates the view and passes it to bind. bind exposes the root twice, through getRoot and
 * as clSeasonsPopup, and looks up the title by id. If the title is absent, bind throws a
 * NullPointerException naming its id.
 */
package com.brivotor.getseverythingtvboxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivotor.getseverythingtvboxapp.R;

import androidx.viewbinding.ViewBindings;

public final class SeasonsAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind assigns the root to both, so it needs no lookup.
   */
  @NonNull
  public final ConstraintLayout clSeasonsPopup;

  @NonNull
  public final TextView tvTitle;

  private SeasonsAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSeasonsPopup, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clSeasonsPopup = clSeasonsPopup;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeasonsAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeasonsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here, and attaching happens separately below, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.seasons_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeasonsAdapterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with id holding that view's id.
    int id;
    missingId: {
      // This runs before any id is assigned. A root of another class fails with
      // ClassCastException, and never reaches the missing-view code.
      ConstraintLayout clSeasonsPopup = (ConstraintLayout) rootView;

      id = R.id.tv_title;
      // tv_title is the only lookup, so it is the only id the exception can ever name.
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new SeasonsAdapterBinding((ConstraintLayout) rootView, clSeasonsPopup, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
