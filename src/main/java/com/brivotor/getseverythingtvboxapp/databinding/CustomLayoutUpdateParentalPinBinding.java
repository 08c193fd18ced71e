/*
 * Holds typed references to the views of the custom_layout_update_parental_pin layout. These are
 * twelve MyCustomEditText fields, three LinearLayout containers, four TextViews, two
 * ConstraintLayout containers, a Guideline, a plain View and a nested binding for a keyboard
 * layout. inflate creates the tree, and bind resolves all twenty-four fields by id, returning an
 * instance only if every one is present. The keyboard entry is the one field that is not a raw
 * view: bind wraps the found view with LayoutCustomKeyboardBinding.bind and stores that binding.
 */
package com.brivotor.getseverythingtvboxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.brivotor.getseverythingtvboxapp.R;
import com.brivotor.getseverythingtvboxapp.utils.MyCustomEditText;

public final class CustomLayoutUpdateParentalPinBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFirstContainer;

  @NonNull
  public final ConstraintLayout clSecondContainer;

  @NonNull
  public final LinearLayout containerPincode1;

  @NonNull
  public final LinearLayout containerPincode2;

  @NonNull
  public final LinearLayout containerPincode3;

  @NonNull
  public final TextView containerTop;

  /**
   * The et fields follow the lexical order of their names, so et10 to et12 sit between et1 and
   * et2; their order here follows the names, not the numbers.
   */
  @NonNull
  public final MyCustomEditText et1;

  @NonNull
  public final MyCustomEditText et10;

  @NonNull
  public final MyCustomEditText et11;

  @NonNull
  public final MyCustomEditText et12;

  @NonNull
  public final MyCustomEditText et2;

  @NonNull
  public final MyCustomEditText et3;

  @NonNull
  public final MyCustomEditText et4;

  @NonNull
  public final MyCustomEditText et5;

  @NonNull
  public final MyCustomEditText et6;

  @NonNull
  public final MyCustomEditText et7;

  @NonNull
  public final MyCustomEditText et8;

  @NonNull
  public final MyCustomEditText et9;

  @NonNull
  public final Guideline guidelineCenter;

  /**
   * A binding rather than a view, built by passing the view found under id layout_custom_keyboard
   * to LayoutCustomKeyboardBinding.bind.
   */
  @NonNull
  public final LayoutCustomKeyboardBinding layoutCustomKeyboard;

  @NonNull
  public final TextView titleEnterPinCode;

  @NonNull
  public final TextView titleEnterPinCode2;

  @NonNull
  public final TextView titleEnterPinCode3;

  /**
   * Declared as a plain View, so a view of any class satisfies the lookup of
   * v_second_container_shadow.
   */
  @NonNull
  public final View vSecondContainerShadow;

  /**
   * Private; only bind calls it, and the assignment order must match its argument list because
   * many parameters share a type and a swap would still compile.
   */
  private CustomLayoutUpdateParentalPinBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFirstContainer, @NonNull ConstraintLayout clSecondContainer,
      @NonNull LinearLayout containerPincode1, @NonNull LinearLayout containerPincode2,
      @NonNull LinearLayout containerPincode3, @NonNull TextView containerTop,
      @NonNull MyCustomEditText et1, @NonNull MyCustomEditText et10, @NonNull MyCustomEditText et11,
      @NonNull MyCustomEditText et12, @NonNull MyCustomEditText et2, @NonNull MyCustomEditText et3,
      @NonNull MyCustomEditText et4, @NonNull MyCustomEditText et5, @NonNull MyCustomEditText et6,
      @NonNull MyCustomEditText et7, @NonNull MyCustomEditText et8, @NonNull MyCustomEditText et9,
      @NonNull Guideline guidelineCenter, @NonNull LayoutCustomKeyboardBinding layoutCustomKeyboard,
      @NonNull TextView titleEnterPinCode, @NonNull TextView titleEnterPinCode2,
      @NonNull TextView titleEnterPinCode3, @NonNull View vSecondContainerShadow) {
    this.rootView = rootView;
    this.clFirstContainer = clFirstContainer;
    this.clSecondContainer = clSecondContainer;
    this.containerPincode1 = containerPincode1;
    this.containerPincode2 = containerPincode2;
    this.containerPincode3 = containerPincode3;
    this.containerTop = containerTop;
    this.et1 = et1;
    this.et10 = et10;
    this.et11 = et11;
    this.et12 = et12;
    this.et2 = et2;
    this.et3 = et3;
    this.et4 = et4;
    this.et5 = et5;
    this.et6 = et6;
    this.et7 = et7;
    this.et8 = et8;
    this.et9 = et9;
    this.guidelineCenter = guidelineCenter;
    this.layoutCustomKeyboard = layoutCustomKeyboard;
    this.titleEnterPinCode = titleEnterPinCode;
    this.titleEnterPinCode2 = titleEnterPinCode2;
    this.titleEnterPinCode3 = titleEnterPinCode3;
    this.vSecondContainerShadow = vSecondContainerShadow;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLayoutUpdateParentalPinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from one and the caller must
    // attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLayoutUpdateParentalPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root, not the parent; bind
    // needs that root for both its search and its ConstraintLayout cast. Passing parent still lets
    // the root take layout params from it.
    View root = inflater.inflate(R.layout.custom_layout_update_parental_pin, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here, before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLayoutUpdateParentalPinBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its id is reported.
    int id;
    missingId: {
      // Checks run in lexical order of field names, so et10 is checked before et2; if both et2 and
      // et10 are absent, the error names et10.
      id = R.id.cl_first_container;
      ConstraintLayout clFirstContainer = ViewBindings.findChildViewById(rootView, id);
      if (clFirstContainer == null) {
        break missingId;
      }

      id = R.id.cl_second_container;
      ConstraintLayout clSecondContainer = ViewBindings.findChildViewById(rootView, id);
      if (clSecondContainer == null) {
        break missingId;
      }

      id = R.id.container_pincode_1;
      LinearLayout containerPincode1 = ViewBindings.findChildViewById(rootView, id);
      if (containerPincode1 == null) {
        break missingId;
      }

      // The ids differ in form: container_pincode_1 has an underscore before its digit while
      // container_pincode2 and container_pincode3 do not, and the layout ids must match these
      // exactly.
      id = R.id.container_pincode2;
      LinearLayout containerPincode2 = ViewBindings.findChildViewById(rootView, id);
      if (containerPincode2 == null) {
        break missingId;
      }

      id = R.id.container_pincode3;
      LinearLayout containerPincode3 = ViewBindings.findChildViewById(rootView, id);
      if (containerPincode3 == null) {
        break missingId;
      }

      id = R.id.container_top;
      TextView containerTop = ViewBindings.findChildViewById(rootView, id);
      if (containerTop == null) {
        break missingId;
      }

      id = R.id.et1;
      MyCustomEditText et1 = ViewBindings.findChildViewById(rootView, id);
      if (et1 == null) {
        break missingId;
      }

      id = R.id.et10;
      MyCustomEditText et10 = ViewBindings.findChildViewById(rootView, id);
      if (et10 == null) {
        break missingId;
      }

      id = R.id.et11;
      MyCustomEditText et11 = ViewBindings.findChildViewById(rootView, id);
      if (et11 == null) {
        break missingId;
      }

      id = R.id.et12;
      MyCustomEditText et12 = ViewBindings.findChildViewById(rootView, id);
      if (et12 == null) {
        break missingId;
      }

      id = R.id.et2;
      MyCustomEditText et2 = ViewBindings.findChildViewById(rootView, id);
      if (et2 == null) {
        break missingId;
      }

      id = R.id.et3;
      MyCustomEditText et3 = ViewBindings.findChildViewById(rootView, id);
      if (et3 == null) {
        break missingId;
      }

      id = R.id.et4;
      MyCustomEditText et4 = ViewBindings.findChildViewById(rootView, id);
      if (et4 == null) {
        break missingId;
      }

      id = R.id.et5;
      MyCustomEditText et5 = ViewBindings.findChildViewById(rootView, id);
      if (et5 == null) {
        break missingId;
      }

      id = R.id.et6;
      MyCustomEditText et6 = ViewBindings.findChildViewById(rootView, id);
      if (et6 == null) {
        break missingId;
      }

      id = R.id.et7;
      MyCustomEditText et7 = ViewBindings.findChildViewById(rootView, id);
      if (et7 == null) {
        break missingId;
      }

      id = R.id.et8;
      MyCustomEditText et8 = ViewBindings.findChildViewById(rootView, id);
      if (et8 == null) {
        break missingId;
      }

      id = R.id.et9;
      MyCustomEditText et9 = ViewBindings.findChildViewById(rootView, id);
      if (et9 == null) {
        break missingId;
      }

      // A Guideline is a ConstraintLayout helper view; here it is looked up and required like any
      // other child.
      id = R.id.guideline_center;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.layout_custom_keyboard;
      // Held as a plain View only until it is passed to LayoutCustomKeyboardBinding.bind below; a
      // missing view breaks out before that call is made.
      View layoutCustomKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomKeyboard == null) {
        break missingId;
      }
      // This call runs before the last four lookups, so any exception from it surfaces even when a
      // later required view is also missing.
      LayoutCustomKeyboardBinding binding_layoutCustomKeyboard = LayoutCustomKeyboardBinding.bind(layoutCustomKeyboard);

      id = R.id.title_enter_pin_code;
      TextView titleEnterPinCode = ViewBindings.findChildViewById(rootView, id);
      if (titleEnterPinCode == null) {
        break missingId;
      }

      id = R.id.title_enter_pin_code2;
      TextView titleEnterPinCode2 = ViewBindings.findChildViewById(rootView, id);
      if (titleEnterPinCode2 == null) {
        break missingId;
      }

      id = R.id.title_enter_pin_code3;
      TextView titleEnterPinCode3 = ViewBindings.findChildViewById(rootView, id);
      if (titleEnterPinCode3 == null) {
        break missingId;
      }

      id = R.id.v_second_container_shadow;
      View vSecondContainerShadow = ViewBindings.findChildViewById(rootView, id);
      if (vSecondContainerShadow == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a ConstraintLayout, even if
      // every child was found.
      return new CustomLayoutUpdateParentalPinBinding((ConstraintLayout) rootView, clFirstContainer,
          clSecondContainer, containerPincode1, containerPincode2, containerPincode3, containerTop,
          et1, et10, et11, et12, et2, et3, et4, et5, et6, et7, et8, et9, guidelineCenter,
          binding_layoutCustomKeyboard, titleEnterPinCode, titleEnterPinCode2, titleEnterPinCode3,
          vSecondContainerShadow);
    }
    // id is the last value assigned before the break, the one whose lookup returned null;
    // getResourceName turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
