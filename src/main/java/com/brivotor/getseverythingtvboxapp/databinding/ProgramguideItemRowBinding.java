/*
 * Wraps the programguide_item_row layout, a FrameLayout root holding one ProgramGuideRowGridView,
 * in an object that exposes both views. Both inflate methods build the view tree and hand its root
 * to bind. Callers with an already inflated view can call bind directly. bind looks up the row
 * child by id and throws if it is absent, so a returned binding always holds a non-null row.
 */
package com.brivotor.getseverythingtvboxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivotor.getseverythingtvboxapp.R;
import com.brivotor.getseverythingtvboxapp.row.ProgramGuideRowGridView;

import androidx.viewbinding.ViewBindings;

public final class ProgramguideItemRowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgramGuideRowGridView row;

  private ProgramguideItemRowBinding(@NonNull FrameLayout rootView,
      @NonNull ProgramGuideRowGridView row) {
    this.rootView = rootView;
    this.row = row;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgramguideItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgramguideItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build layout params for the root, while attaching
    // is left to the branch below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.programguide_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgramguideItemRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with id holding that view's id.
    int id;
    missingId: {
      id = R.id.row;
      ProgramGuideRowGridView row = (ProgramGuideRowGridView) ViewBindings.findChildViewById(rootView, id);
      if (row == null) {
        break missingId;
      }

      return new ProgramguideItemRowBinding((FrameLayout) rootView, row);
    }
    // Converts the int id back to its resource name, for example the row entry, so the exception
    // text names the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
