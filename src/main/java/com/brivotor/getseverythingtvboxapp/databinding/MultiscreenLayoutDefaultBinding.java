/*
 * Binds the views of the multiscreen_layout_default layout, which holds four screen areas, to
 * public final fields for direct access. inflate creates the tree from the layout and passes its
 * root to bind. bind looks up fifteen required children in a fixed order: six guidelines, four
 * linear layouts, four screen views and an overlay. Each screen view is wrapped in its own
 * numbered binding class as it is found. A missing view ends binding with an exception naming its
 * ID, so a returned instance has every field set.
 */
package com.brivotor.getseverythingtvboxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.brivotor.getseverythingtvboxapp.R;

import androidx.viewbinding.ViewBindings;

public final class MultiscreenLayoutDefaultBinding {
  /**
   * The private root reference behind getRoot. It is the same object stored in rootLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineCenterHorizontal;

  @NonNull
  public final Guideline guidelineCenterVertical;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineTop;

  /**
   * llScreen1 through llScreen4 are separate views found by the IDs ll_screen_1 to ll_screen_4,
   * kept alongside the screen bindings rather than inside them.
   */
  @NonNull
  public final LinearLayout llScreen1;

  @NonNull
  public final LinearLayout llScreen2;

  @NonNull
  public final LinearLayout llScreen3;

  @NonNull
  public final LinearLayout llScreen4;

  /**
   * This field is filled by casting the root, not by a lookup, so it always refers to rootView.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * screen1 through screen4 each use a different binding class, matching the suffix of their ID,
   * so they are not interchangeable.
   */
  @NonNull
  public final SmartersPlayerviewMultiLayout1Binding screen1;

  @NonNull
  public final SmartersPlayerviewMultiLayout2Binding screen2;

  @NonNull
  public final SmartersPlayerviewMultiLayout3Binding screen3;

  @NonNull
  public final SmartersPlayerviewMultiLayout4Binding screen4;

  @NonNull
  public final View tempOverlay;

  /**
   * The constructor is reachable only from bind, which guarantees each of its sixteen view
   * arguments is non-null.
   */
  private MultiscreenLayoutDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineCenterHorizontal,
      @NonNull Guideline guidelineCenterVertical, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull Guideline guidelineTop,
      @NonNull LinearLayout llScreen1, @NonNull LinearLayout llScreen2,
      @NonNull LinearLayout llScreen3, @NonNull LinearLayout llScreen4,
      @NonNull ConstraintLayout rootLayout, @NonNull SmartersPlayerviewMultiLayout1Binding screen1,
      @NonNull SmartersPlayerviewMultiLayout2Binding screen2,
      @NonNull SmartersPlayerviewMultiLayout3Binding screen3,
      @NonNull SmartersPlayerviewMultiLayout4Binding screen4, @NonNull View tempOverlay) {
    this.rootView = rootView;
    this.guidelineBottom = guidelineBottom;
    this.guidelineCenterHorizontal = guidelineCenterHorizontal;
    this.guidelineCenterVertical = guidelineCenterVertical;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.llScreen1 = llScreen1;
    this.llScreen2 = llScreen2;
    this.llScreen3 = llScreen3;
    this.llScreen4 = llScreen4;
    this.rootLayout = rootLayout;
    this.screen1 = screen1;
    this.screen2 = screen2;
    this.screen3 = screen3;
    this.screen4 = screen4;
    this.tempOverlay = tempOverlay;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiscreenLayoutDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiscreenLayoutDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent for layout parameters but never attaches the root itself; that
    // is left to the check below.
    View root = inflater.inflate(R.layout.multiscreen_layout_default, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // with no null check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiscreenLayoutDefaultBinding bind(@NonNull View rootView) {
    // Always holds the ID of the lookup in progress, which is what the error message reports after
    // a break.
    int id;
    // A break from this labeled block means a required view was absent, and control falls through
    // to the throw below.
    missingId: {
      id = R.id.guideline_bottom;
      // Lookups search descendants of rootView in this order. The first absent ID aborts binding,
      // so fixing one missing view may reveal the next on the following run.
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guideline_center_horizontal;
      Guideline guidelineCenterHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenterHorizontal == null) {
        break missingId;
      }

      id = R.id.guideline_center_vertical;
      Guideline guidelineCenterVertical = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenterVertical == null) {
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

      id = R.id.ll_screen_1;
      LinearLayout llScreen1 = ViewBindings.findChildViewById(rootView, id);
      if (llScreen1 == null) {
        break missingId;
      }

      id = R.id.ll_screen_2;
      LinearLayout llScreen2 = ViewBindings.findChildViewById(rootView, id);
      if (llScreen2 == null) {
        break missingId;
      }

      id = R.id.ll_screen_3;
      LinearLayout llScreen3 = ViewBindings.findChildViewById(rootView, id);
      if (llScreen3 == null) {
        break missingId;
      }

      id = R.id.ll_screen_4;
      LinearLayout llScreen4 = ViewBindings.findChildViewById(rootView, id);
      if (llScreen4 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout, before
      // any screen view is looked up.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.screen_1;
      View screen1 = ViewBindings.findChildViewById(rootView, id);
      if (screen1 == null) {
        break missingId;
      }
      // Nested bindings are created one at a time, interleaved with the lookups. A later missing
      // view discards the bindings already made, because nothing is returned.
      SmartersPlayerviewMultiLayout1Binding binding_screen1 = SmartersPlayerviewMultiLayout1Binding.bind(screen1);

      id = R.id.screen_2;
      View screen2 = ViewBindings.findChildViewById(rootView, id);
      if (screen2 == null) {
        break missingId;
      }
      SmartersPlayerviewMultiLayout2Binding binding_screen2 = SmartersPlayerviewMultiLayout2Binding.bind(screen2);

      id = R.id.screen_3;
      View screen3 = ViewBindings.findChildViewById(rootView, id);
      if (screen3 == null) {
        break missingId;
      }
      SmartersPlayerviewMultiLayout3Binding binding_screen3 = SmartersPlayerviewMultiLayout3Binding.bind(screen3);

      id = R.id.screen_4;
      View screen4 = ViewBindings.findChildViewById(rootView, id);
      if (screen4 == null) {
        break missingId;
      }
      SmartersPlayerviewMultiLayout4Binding binding_screen4 = SmartersPlayerviewMultiLayout4Binding.bind(screen4);

      id = R.id.tempOverlay;
      View tempOverlay = ViewBindings.findChildViewById(rootView, id);
      if (tempOverlay == null) {
        break missingId;
      }

      // This is reached only after all fifteen lookups returned views; the root is cast again for
      // the rootView argument.
      return new MultiscreenLayoutDefaultBinding((ConstraintLayout) rootView, guidelineBottom,
          guidelineCenterHorizontal, guidelineCenterVertical, guidelineLeft, guidelineRight,
          guidelineTop, llScreen1, llScreen2, llScreen3, llScreen4, rootLayout, binding_screen1,
          binding_screen2, binding_screen3, binding_screen4, tempOverlay);
    }
    // Example: if screen_3 is absent, the screen_1 and screen_2 bindings are already built, id
    // equals R.id.screen_3, and getResourceName turns it into the resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than return a partly filled binding, so callers never see null in a
    // field marked NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
