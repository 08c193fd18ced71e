/*
 * Gives typed access to the TV guide options layout. It has three panels, clDayFilter,
 * clJumpToLive and clTimeOfDay, each a ConstraintLayout with a matching TextView, plus an inner
 * clContainer and a guidelineCenter Guideline. inflate creates the tree and passes it to bind,
 * which resolves eight children by ID and uses the root itself as llContainer. The result is
 * returned whole, or a NullPointerException names the first missing view.
 */
package com.brivotor.getseverythingtvboxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.brivotor.getseverythingtvboxapp.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentTVGuideOptionsBinding {
  /**
   * The inflated root, returned by getRoot and also stored in llContainer. It is a different
   * object from clContainer, which is a child found by ID.
   */
  private final ConstraintLayout rootView;

  public final ConstraintLayout clContainer;

  public final ConstraintLayout clDayFilter;

  public final ConstraintLayout clJumpToLive;

  public final ConstraintLayout clTimeOfDay;

  public final Guideline guidelineCenter;

  public final ConstraintLayout llContainer;

  public final TextView tvDayFilter;

  public final TextView tvJumpToLive;

  public final TextView tvTimeOfDay;

  /**
   * Five parameters are ConstraintLayouts and three are TextViews, so a swapped argument in bind
   * would compile and link the wrong panel to a field.
   */
  private FragmentTVGuideOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout clDayFilter,
      @NonNull ConstraintLayout clJumpToLive, @NonNull ConstraintLayout clTimeOfDay,
      @NonNull Guideline guidelineCenter, @NonNull ConstraintLayout llContainer,
      @NonNull TextView tvDayFilter, @NonNull TextView tvJumpToLive, @NonNull TextView tvTimeOfDay) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.clDayFilter = clDayFilter;
    this.clJumpToLive = clJumpToLive;
    this.clTimeOfDay = clTimeOfDay;
    this.guidelineCenter = guidelineCenter;
    this.llContainer = llContainer;
    this.tvDayFilter = tvDayFilter;
    this.tvJumpToLive = tvJumpToLive;
    this.tvTimeOfDay = tvTimeOfDay;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTVGuideOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the caller must add getRoot to a container before the root's layout_
    // attributes take effect.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTVGuideOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is named fragment_t_v_guide_options. Passing false returns that layout's
    // root, not parent, which bind needs for its ConstraintLayout cast.
    View root = inflater.inflate(R.layout.fragment_t_v_guide_options, parent, false);
    // Attaching is done here instead of by the inflater. When this is true, parent must be
    // non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order the fields are declared. A child of the wrong type under one of these
   * IDs throws ClassCastException rather than the missing-ID error.
   */
  @NonNull
  public static FragmentTVGuideOptionsBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block by break bypasses the return below and reaches the throw.
    // Completing every lookup returns from inside.
    missingId: {
      id = R.id.cl_container;
       ConstraintLayout clContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.cl_day_filter;
       ConstraintLayout clDayFilter = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clDayFilter == null) {
        break missingId;
      }

      id = R.id.cl_jump_to_live;
       ConstraintLayout clJumpToLive = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clJumpToLive == null) {
        break missingId;
      }

      id = R.id.cl_time_of_day;
       ConstraintLayout clTimeOfDay = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTimeOfDay == null) {
        break missingId;
      }

      id = R.id.guideline_center;
       Guideline guidelineCenter = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

       // Not looked up: the root itself fills this field, so id stays at guideline_center and this
       // step cannot fail.
       ConstraintLayout llContainer = (ConstraintLayout) rootView;

      id = R.id.tv_day_filter;
       TextView tvDayFilter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDayFilter == null) {
        break missingId;
      }

      id = R.id.tv_jump_to_live;
       TextView tvJumpToLive = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvJumpToLive == null) {
        break missingId;
      }

      id = R.id.tv_time_of_day;
       TextView tvTimeOfDay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimeOfDay == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The root is cast again for the private
      // rootView field.
      return new FragmentTVGuideOptionsBinding((ConstraintLayout) rootView, clContainer,
          clDayFilter, clJumpToLive, clTimeOfDay, guidelineCenter, llContainer, tvDayFilter,
          tvJumpToLive, tvTimeOfDay);
    }
    // Example: if cl_jump_to_live and tv_time_of_day are both missing, the search breaks at the
    // third lookup, id holds R.id.cl_jump_to_live, and only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
