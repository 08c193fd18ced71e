/*
 * Gives typed access to the catch-up layout: four Guideline views, the rvCatchup list and a
 * tvNoRecordFound label. inflate creates the tree and bind resolves each child by ID in a fixed
 * order, then returns an object whose fields never change. If any lookup fails, no binding is
 * built and a NullPointerException names the missing resource.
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
import com.rubensousa.dpadrecyclerview.DpadRecyclerView;

import androidx.viewbinding.ViewBindings;

public final class FragmentSubTvCatchupBinding {
  private final ConstraintLayout rootView;

  public final Guideline guidelineBottom;

  public final Guideline guidelineLeft;

  public final Guideline guidelineRight;

  public final Guideline guidelineTop;

  public final ConstraintLayout llContainer;

  public final DpadRecyclerView rvCatchup;

  public final TextView tvNoRecordFound;

  /**
   * Private, so the only way in is bind, and only after all seven children were found non-null.
   */
  private FragmentSubTvCatchupBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull Guideline guidelineTop,
      @NonNull ConstraintLayout llContainer, @NonNull DpadRecyclerView rvCatchup,
      @NonNull TextView tvNoRecordFound) {
    this.rootView = rootView;
    this.guidelineBottom = guidelineBottom;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.llContainer = llContainer;
    this.rvCatchup = rvCatchup;
    this.tvNoRecordFound = tvNoRecordFound;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubTvCatchupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout_ attributes have no container to apply to
    // until the caller adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubTvCatchupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sub_tv_catchup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view found for each ID is cast to the field's type. A child of another type, or a root
   * that is not a ConstraintLayout, causes a ClassCastException instead of the missing-ID error.
   */
  @NonNull
  public static FragmentSubTvCatchupBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this labeled block, skips the return and reaches the exception. Finishing
    // every lookup returns from inside the block.
    missingId: {
      id = R.id.guideline_bottom;
       Guideline guidelineBottom = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guideline_left;
       Guideline guidelineLeft = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_right;
       Guideline guidelineRight = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.guideline_top;
       Guideline guidelineTop = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

       // Reuses the root instead of searching by ID, so llContainer and getRoot are the same view.
       ConstraintLayout llContainer = (ConstraintLayout) rootView;

      id = R.id.rv_catchup;
       DpadRecyclerView rvCatchup = (DpadRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvCatchup == null) {
        break missingId;
      }

      id = R.id.tv_no_record_found;
       TextView tvNoRecordFound = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoRecordFound == null) {
        break missingId;
      }

      return new FragmentSubTvCatchupBinding((ConstraintLayout) rootView, guidelineBottom,
          guidelineLeft, guidelineRight, guidelineTop, llContainer, rvCatchup, tvNoRecordFound);
    }
    // Example: if only guideline_right is absent, the first three lookups succeed, id ends as
    // R.id.guideline_right, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
