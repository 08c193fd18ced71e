/*
 * Wraps a layout whose root is the app's ProgramGuideItemView and which binds no child views by
 * ID, so bind only checks for null and casts the root. Either inflate overload inflates the
 * layout, attaches it to parent when asked, and passes its root to bind.
 */
package com.brivotor.getseverythingtvboxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.brivotor.getseverythingtvboxapp.R;
import com.brivotor.getseverythingtvboxapp.item.ProgramGuideItemView;

public final class ProgramguideItemProgramContainerBinding implements ViewBinding {
  private final ProgramGuideItemView rootView;

  private ProgramguideItemProgramContainerBinding(ProgramGuideItemView rootView) {
    this.rootView = rootView;
  }

  @Override
  public ProgramGuideItemView getRoot() {
    return rootView;
  }

  public static ProgramguideItemProgramContainerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ProgramguideItemProgramContainerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // A parent, when given, only supplies layout parameters here; a true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.programguide_item_program_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No ID lookup happens here: a null rootView throws a NullPointerException, and a root of
   * another class throws a ClassCastException.
   */
  public static ProgramguideItemProgramContainerBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ProgramguideItemProgramContainerBinding((ProgramGuideItemView) rootView);
  }
}
