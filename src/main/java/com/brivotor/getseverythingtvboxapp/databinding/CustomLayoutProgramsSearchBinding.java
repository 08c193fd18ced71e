/*
 * Holds typed references to the views of the programme-search item layout: a root
 * ConstraintLayout, a SeekBar and three TextViews. Either inflate overload inflates the layout and
 * passes its root to bind, and callers can also call bind directly on a view already inflated from
 * that layout. bind looks up each required child in a fixed order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.brivotor.getseverythingtvboxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivotor.getseverythingtvboxapp.R;

import androidx.viewbinding.ViewBindings;

public final class CustomLayoutProgramsSearchBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child: bind sets this by casting rootView, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clContainerProgram;

  @NonNull
  public final SeekBar pbRecentWatch;

  @NonNull
  public final TextView tvProgramStartDate;

  @NonNull
  public final TextView tvProgramStopDate;

  @NonNull
  public final TextView tvProgramTitle;

  private CustomLayoutProgramsSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainerProgram, @NonNull SeekBar pbRecentWatch,
      @NonNull TextView tvProgramStartDate, @NonNull TextView tvProgramStopDate,
      @NonNull TextView tvProgramTitle) {
    this.rootView = rootView;
    this.clContainerProgram = clContainerProgram;
    this.pbRecentWatch = pbRecentWatch;
    this.tvProgramStartDate = tvProgramStartDate;
    this.tvProgramStopDate = tvProgramStopDate;
    this.tvProgramTitle = tvProgramTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLayoutProgramsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params derived from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLayoutProgramsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while forcing attach to false lets the inflater build layout params from
    // that parent; any attaching is done in the next step, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.custom_layout_programs_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLayoutProgramsSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id into id before the null check, so breaking out of this labelled
    // block leaves id holding the view that was missing.
    missingId: {
      ConstraintLayout clContainerProgram = (ConstraintLayout) rootView;

      id = R.id.pb_recent_watch;
      SeekBar pbRecentWatch = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (pbRecentWatch == null) {
        break missingId;
      }

      id = R.id.tv_program_start_date;
      TextView tvProgramStartDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProgramStartDate == null) {
        break missingId;
      }

      id = R.id.tv_program_stop_date;
      TextView tvProgramStopDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProgramStopDate == null) {
        break missingId;
      }

      id = R.id.tv_program_title;
      TextView tvProgramTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProgramTitle == null) {
        break missingId;
      }

      return new CustomLayoutProgramsSearchBinding((ConstraintLayout) rootView, clContainerProgram,
          pbRecentWatch, tvProgramStartDate, tvProgramStopDate, tvProgramTitle);
    }
    // Turns the numeric id into its full resource name, for example one ending in
    // id/pb_recent_watch when the seek bar is absent, so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
