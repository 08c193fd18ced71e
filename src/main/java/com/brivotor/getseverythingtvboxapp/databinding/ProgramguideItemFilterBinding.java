/*
 * Binds a filter item: a FrameLayout root holding a title TextView and an ImageView. inflate
 * produces the tree, and bind resolves the two children by ID, returning a binding only when both
 * exist and otherwise throwing a NullPointerException that names the missing ID. The full-screen
 * guide binding uses this class for its time-of-day filter include.
 */
package com.brivotor.getseverythingtvboxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotor.getseverythingtvboxapp.R;

public final class ProgramguideItemFilterBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Same FrameLayout as rootView, taken by casting the root rather than by lookup.
   */
  public final FrameLayout containerProgramguideFilterTitle;

  public final TextView programguideFilterTitle;

  public final ImageView programguideFilterTitleImage;

  private ProgramguideItemFilterBinding(FrameLayout rootView,
      FrameLayout containerProgramguideFilterTitle,
      TextView programguideFilterTitle,
      ImageView programguideFilterTitleImage) {
    this.rootView = rootView;
    this.containerProgramguideFilterTitle = containerProgramguideFilterTitle;
    this.programguideFilterTitle = programguideFilterTitle;
    this.programguideFilterTitleImage = programguideFilterTitleImage;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ProgramguideItemFilterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ProgramguideItemFilterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // A parent, when given, supplies the root's layout parameters only. Attaching is left to
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.programguide_item_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProgramguideItemFilterBinding bind(View rootView) {
    // id holds the view being looked up, so the error can name the one that is missing.
    int id;
    missingId: {
      // A root of any class other than FrameLayout throws a ClassCastException here, before the
      // two lookups.
      FrameLayout containerProgramguideFilterTitle = (FrameLayout) rootView;

      id = R.id.programguide_filter_title;
      TextView programguideFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (programguideFilterTitle == null) {
        break missingId;
      }

      // Checked after the title, so if both children are absent, the message names
      // programguide_filter_title.
      id = R.id.programguide_filter_title_image;
      ImageView programguideFilterTitleImage = ViewBindings.findChildViewById(rootView, id);
      if (programguideFilterTitleImage == null) {
        break missingId;
      }

      return new ProgramguideItemFilterBinding((FrameLayout) rootView,
          containerProgramguideFilterTitle, programguideFilterTitle, programguideFilterTitleImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
