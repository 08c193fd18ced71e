/*
 * Binds the screen_selector_popup_tv layout, a ConstraintLayout root holding a content container,
 * an ImageView called deafult, four Guidelines, a progress bar, five screen ImageViews, a
 * ShimmerFrameLayout, two shimmer groups with four box views each, an overlay view and an info
 * TextView. inflate builds the tree and passes its root to bind. bind looks each child up by id in
 * a fixed order and casts it to its field type. The first child not found stops the lookup and
 * raises a NullPointerException naming that id, so a binding object exists only when every view
 * was found. All references are final and set once in the private constructor.
 */
package com.brivotor.getseverythingtvboxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.brivotor.getseverythingtvboxapp.R;

import androidx.viewbinding.ViewBindings;

public final class ScreenSelectorPopupTvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout containerContentLayouts;

  @NonNull
  public final ImageView deafult;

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
   * Not looked up by id: bind assigns the root itself here, so it is the same ConstraintLayout
   * getRoot returns and can never be the view reported missing.
   */
  @NonNull
  public final ConstraintLayout screenPopup;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final ConstraintLayout shimmerScreen1;

  /**
   * The eight box fields are typed as plain View, so bind does no cast on them and any view class
   * at those ids is accepted.
   */
  @NonNull
  public final View shimmerScreen1Box1;

  @NonNull
  public final View shimmerScreen1Box2;

  @NonNull
  public final View shimmerScreen1Box3;

  @NonNull
  public final View shimmerScreen1Box4;

  @NonNull
  public final ConstraintLayout shimmerScreen2;

  @NonNull
  public final View shimmerScreen2Box1;

  @NonNull
  public final View shimmerScreen2Box2;

  @NonNull
  public final View shimmerScreen2Box3;

  @NonNull
  public final View shimmerScreen2Box4;

  /**
   * Also typed as plain View, so bind only checks that a view with this id exists, whatever its
   * class.
   */
  @NonNull
  public final View tempOverlay;

  @NonNull
  public final TextView tvInfoMessage;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded. It stores each
   * reference as given, with parameters in the same order as the fields.
   */
  private ScreenSelectorPopupTvBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout containerContentLayouts, @NonNull ImageView deafult,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull Guideline guidelineTop,
      @NonNull ProgressBar progressBarLoading, @NonNull ImageView screen1,
      @NonNull ImageView screen2, @NonNull ImageView screen3, @NonNull ImageView screen4,
      @NonNull ImageView screen5, @NonNull ConstraintLayout screenPopup,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull ConstraintLayout shimmerScreen1,
      @NonNull View shimmerScreen1Box1, @NonNull View shimmerScreen1Box2,
      @NonNull View shimmerScreen1Box3, @NonNull View shimmerScreen1Box4,
      @NonNull ConstraintLayout shimmerScreen2, @NonNull View shimmerScreen2Box1,
      @NonNull View shimmerScreen2Box2, @NonNull View shimmerScreen2Box3,
      @NonNull View shimmerScreen2Box4, @NonNull View tempOverlay, @NonNull TextView tvInfoMessage) {
    this.rootView = rootView;
    this.containerContentLayouts = containerContentLayouts;
    this.deafult = deafult;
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
    this.shimmerLayout = shimmerLayout;
    this.shimmerScreen1 = shimmerScreen1;
    this.shimmerScreen1Box1 = shimmerScreen1Box1;
    this.shimmerScreen1Box2 = shimmerScreen1Box2;
    this.shimmerScreen1Box3 = shimmerScreen1Box3;
    this.shimmerScreen1Box4 = shimmerScreen1Box4;
    this.shimmerScreen2 = shimmerScreen2;
    this.shimmerScreen2Box1 = shimmerScreen2Box1;
    this.shimmerScreen2Box2 = shimmerScreen2Box2;
    this.shimmerScreen2Box3 = shimmerScreen2Box3;
    this.shimmerScreen2Box4 = shimmerScreen2Box4;
    this.tempOverlay = tempOverlay;
    this.tvInfoMessage = tvInfoMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenSelectorPopupTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenSelectorPopupTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root's layout params be generated for that
    // parent without adding it yet.
    View root = inflater.inflate(R.layout.screen_selector_popup_tv, parent, false);
    // The view is added before bind runs, so if bind then throws, the partly usable view is
    // already inside parent. This branch needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenSelectorPopupTvBinding bind(@NonNull View rootView) {
    // A missing view breaks out with id holding that view's id.
    int id;
    missingId: {
      id = R.id.container_content_layouts;
      // ViewBindings.findChildViewById searches the descendants of rootView. A view found with the
      // wrong class throws ClassCastException from this cast instead of the missing-view
      // exception.
      LinearLayout containerContentLayouts = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerContentLayouts == null) {
        break missingId;
      }

      id = R.id.deafult;
      ImageView deafult = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (deafult == null) {
        break missingId;
      }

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

      id = R.id.progress_bar_loading;
      ProgressBar progressBarLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      // The five screen images are checked one by one in numeric order, so a gap at screen2 is
      // reported before any later screen.
      id = R.id.screen1;
      ImageView screen1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (screen1 == null) {
        break missingId;
      }

      id = R.id.screen2;
      ImageView screen2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (screen2 == null) {
        break missingId;
      }

      id = R.id.screen3;
      ImageView screen3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (screen3 == null) {
        break missingId;
      }

      id = R.id.screen4;
      ImageView screen4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (screen4 == null) {
        break missingId;
      }

      id = R.id.screen5;
      ImageView screen5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (screen5 == null) {
        break missingId;
      }

      // Sets no id because this step is not a lookup and cannot report a missing view. Only a root
      // of another class makes it throw, via ClassCastException.
      ConstraintLayout screenPopup = (ConstraintLayout) rootView;

      id = R.id.shimmer_layout;
      // ShimmerFrameLayout is a class from the Facebook shimmer library, so the view at this id
      // must be that class or this cast fails.
      ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.shimmer_screen_1;
      ConstraintLayout shimmerScreen1 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerScreen1 == null) {
        break missingId;
      }

      id = R.id.shimmer_screen_1_box_1;
      // No cast here, matching the plain View type of the box fields.
      View shimmerScreen1Box1 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerScreen1Box1 == null) {
        break missingId;
      }

      id = R.id.shimmer_screen_1_box_2;
      View shimmerScreen1Box2 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerScreen1Box2 == null) {
        break missingId;
      }

      id = R.id.shimmer_screen_1_box_3;
      View shimmerScreen1Box3 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerScreen1Box3 == null) {
        break missingId;
      }

      id = R.id.shimmer_screen_1_box_4;
      View shimmerScreen1Box4 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerScreen1Box4 == null) {
        break missingId;
      }

      id = R.id.shimmer_screen_2;
      ConstraintLayout shimmerScreen2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerScreen2 == null) {
        break missingId;
      }

      id = R.id.shimmer_screen_2_box_1;
      View shimmerScreen2Box1 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerScreen2Box1 == null) {
        break missingId;
      }

      id = R.id.shimmer_screen_2_box_2;
      View shimmerScreen2Box2 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerScreen2Box2 == null) {
        break missingId;
      }

      id = R.id.shimmer_screen_2_box_3;
      View shimmerScreen2Box3 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerScreen2Box3 == null) {
        break missingId;
      }

      id = R.id.shimmer_screen_2_box_4;
      View shimmerScreen2Box4 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerScreen2Box4 == null) {
        break missingId;
      }

      id = R.id.tempOverlay;
      View tempOverlay = ViewBindings.findChildViewById(rootView, id);
      if (tempOverlay == null) {
        break missingId;
      }

      id = R.id.tv_info_message;
      TextView tvInfoMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInfoMessage == null) {
        break missingId;
      }

      // The root is cast a second time here, so the rootView argument and screenPopup refer to the
      // same object.
      return new ScreenSelectorPopupTvBinding((ConstraintLayout) rootView, containerContentLayouts,
          deafult, guidelineBottom, guidelineLeft, guidelineRight, guidelineTop,
          progressBarLoading, screen1, screen2, screen3, screen4, screen5, screenPopup,
          shimmerLayout, shimmerScreen1, shimmerScreen1Box1, shimmerScreen1Box2, shimmerScreen1Box3,
          shimmerScreen1Box4, shimmerScreen2, shimmerScreen2Box1, shimmerScreen2Box2,
          shimmerScreen2Box3, shimmerScreen2Box4, tempOverlay, tvInfoMessage);
    }
    // getResourceName gives the full package:id/name form, so a missing tv_info_message ends the
    // message with its package:id/tv_info_message entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partially bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
