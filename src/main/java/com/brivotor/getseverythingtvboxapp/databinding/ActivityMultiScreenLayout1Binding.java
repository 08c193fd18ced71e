/*
 * Binds the views of the activity_multi_screen_layout_1 layout to typed final fields, so callers
 * reach each child without looking it up by id again. Either inflate overload turns the layout
 * resource into a view tree and passes its root to bind. bind can also be called directly on a
 * tree inflated elsewhere. It looks up every required child and builds the instance through the
 * private constructor. A missing child stops binding with an exception that names the id, so a
 * returned instance holds a non-null reference in every field.
 */
package com.brivotor.getseverythingtvboxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.brivotor.getseverythingtvboxapp.R;

public final class ActivityMultiScreenLayout1Binding {
  /**
   * Top-level view of the layout, cast to ConstraintLayout in bind, which throws
   * ClassCastException if the inflated root is of another type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerContentLayouts;

  @NonNull
  public final ImageView deafult;

  @NonNull
  public final ConstraintLayout dummyContainer;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final ImageView screen1;

  @NonNull
  public final ImageView screen2;

  @NonNull
  public final ImageView screen3;

  @NonNull
  public final ImageView screen4;

  @NonNull
  public final ImageView screen5;

  /**
   * Same object as rootView rather than a child found by id, so it can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout screenPopup;

  @NonNull
  public final TextView tvInfoMessage;

  @NonNull
  public final TextView tvTitle;

  private ActivityMultiScreenLayout1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerContentLayouts, @NonNull ImageView deafult,
      @NonNull ConstraintLayout dummyContainer, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull Guideline guidelineTop, @NonNull ProgressBar progressBarLoading,
      @NonNull ImageView screen1, @NonNull ImageView screen2, @NonNull ImageView screen3,
      @NonNull ImageView screen4, @NonNull ImageView screen5,
      @NonNull ConstraintLayout screenPopup, @NonNull TextView tvInfoMessage,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.containerContentLayouts = containerContentLayouts;
    this.deafult = deafult;
    this.dummyContainer = dummyContainer;
    this.guidelineBottom = guidelineBottom;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.progressBarLoading = progressBarLoading;
    this.screen1 = screen1;
    this.screen2 = screen2;
    this.screen3 = screen3;
    this.screen4 = screen4;
    this.screen5 = screen5;
    this.screenPopup = screenPopup;
    this.tvInfoMessage = tvInfoMessage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached, so the caller must attach getRoot
   * itself, for example by passing it to setContentView.
   */
  @NonNull
  public static ActivityMultiScreenLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultiScreenLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params suited to that parent
    // without adding the view yet.
    View root = inflater.inflate(R.layout.activity_multi_screen_layout_1, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so a missing child throws with the root already added to
    // parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds all required ids, and the lookups search below the root.
   * Children are checked in the order of the assignments that follow.
   */
  @NonNull
  public static ActivityMultiScreenLayout1Binding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that failed; if
      // screen3 is absent, id equals R.id.screen3 when control leaves the block.
      id = R.id.container_content_layouts;
      ConstraintLayout containerContentLayouts = ViewBindings.findChildViewById(rootView, id);
      if (containerContentLayouts == null) {
        break missingId;
      }

      id = R.id.deafult;
      ImageView deafult = ViewBindings.findChildViewById(rootView, id);
      if (deafult == null) {
        break missingId;
      }

      id = R.id.dummy_container;
      ConstraintLayout dummyContainer = ViewBindings.findChildViewById(rootView, id);
      if (dummyContainer == null) {
        break missingId;
      }

      id = R.id.guideline_bottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guideline_left;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.progress_bar_loading;
      ProgressBar progressBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      id = R.id.screen1;
      ImageView screen1 = ViewBindings.findChildViewById(rootView, id);
      if (screen1 == null) {
        break missingId;
      }

      id = R.id.screen2;
      ImageView screen2 = ViewBindings.findChildViewById(rootView, id);
      if (screen2 == null) {
        break missingId;
      }

      id = R.id.screen3;
      ImageView screen3 = ViewBindings.findChildViewById(rootView, id);
      if (screen3 == null) {
        break missingId;
      }

      id = R.id.screen4;
      ImageView screen4 = ViewBindings.findChildViewById(rootView, id);
      if (screen4 == null) {
        break missingId;
      }

      id = R.id.screen5;
      ImageView screen5 = ViewBindings.findChildViewById(rootView, id);
      if (screen5 == null) {
        break missingId;
      }

      // No lookup is done here, so id keeps its previous value and screenPopup is the same view
      // that getRoot returns.
      ConstraintLayout screenPopup = (ConstraintLayout) rootView;

      id = R.id.tv_info_message;
      TextView tvInfoMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so no constructor argument is null; the root is
      // passed both as rootView and as screenPopup.
      return new ActivityMultiScreenLayout1Binding((ConstraintLayout) rootView,
          containerContentLayouts, deafult, dummyContainer, guidelineBottom, guidelineLeft,
          guidelineRight, guidelineTop, progressBarLoading, screen1, screen2, screen3, screen4,
          screen5, screenPopup, tvInfoMessage, tvTitle);
    }
    // Reached only through a break, and turns the numeric id into its full resource name, of the
    // form package:id/name, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
