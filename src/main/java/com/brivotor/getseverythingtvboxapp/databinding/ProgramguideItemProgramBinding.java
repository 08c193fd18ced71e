/*
 * Binds a progress bar and a title that are inflated straight into a caller's container, so the
 * binding's root is that container rather than a view of its own. inflate requires a non-null
 * parent, adds the layout's views to it and binds the parent. bind looks up both IDs and throws,
 * naming the first one missing.
 */
package com.brivotor.getseverythingtvboxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotor.getseverythingtvboxapp.R;

public final class ProgramguideItemProgramBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever container the views were placed in.
   */
  private final View rootView;

  public final ProgressBar progress;

  public final TextView title;

  private ProgramguideItemProgramBinding(View rootView, ProgressBar progress,
      TextView title) {
    this.rootView = rootView;
    this.progress = progress;
    this.title = title;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no null check on rootView here, unlike inflate, which rejects a null parent by name
   * before anything is inflated.
   */
  public static ProgramguideItemProgramBinding bind(View rootView) {
    // id holds the view being looked up, so the error can name the one that is missing.
    int id;
    missingId: {
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ProgramguideItemProgramBinding(rootView, progress, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ProgramguideItemProgramBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, inflate adds the layout's views to parent directly.
    // The lookups in bind therefore search all of parent's children, not only the ones just added.
    inflater.inflate(R.layout.programguide_item_program, parent);
    return bind(parent);
  }
}
