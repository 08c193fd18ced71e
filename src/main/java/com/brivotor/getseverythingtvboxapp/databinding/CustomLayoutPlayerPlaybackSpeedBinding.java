/*
 * Binds the playback-speed layout to an object holding its ConstraintLayout root and thirty
 * required children. Twenty-four of them form eight word-numbered sets, one to eight, each with a
 * LinearLayout container, a RadioButton and a TextView; the other six are three LinearLayouts and
 * three TextViews. Both inflate methods funnel into bind, which looks up every child by id in
 * alphabetical field order and constructs the binding only when all thirty are found, throwing for
 * the first one that is not.
 */
package com.brivotor.getseverythingtvboxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotor.getseverythingtvboxapp.R;

public final class CustomLayoutPlayerPlaybackSpeedBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to ConstraintLayout, so binding a root of another
   * class fails with ClassCastException after all thirty lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnCancel;

  @NonNull
  public final LinearLayout btnSubmit;

  @NonNull
  public final LinearLayout containerBtn;

  /**
   * The eight container fields, like the radio and text fields below, are independent references;
   * nothing here ties a container to its RadioButton or TextView by number.
   */
  @NonNull
  public final LinearLayout containerEight;

  @NonNull
  public final LinearLayout containerFive;

  @NonNull
  public final LinearLayout containerFour;

  @NonNull
  public final LinearLayout containerOne;

  @NonNull
  public final LinearLayout containerSeven;

  @NonNull
  public final LinearLayout containerSix;

  @NonNull
  public final LinearLayout containerThree;

  /**
   * Declared as a TextView although named like the containers; the lookup casts to TextView, so
   * changing its view class in the layout needs a matching change here.
   */
  @NonNull
  public final TextView containerTop;

  @NonNull
  public final LinearLayout containerTwo;

  /**
   * The eight RadioButtons are held separately, and this class neither groups them nor keeps only
   * one checked.
   */
  @NonNull
  public final RadioButton rbEight;

  @NonNull
  public final RadioButton rbFive;

  @NonNull
  public final RadioButton rbFour;

  @NonNull
  public final RadioButton rbOne;

  @NonNull
  public final RadioButton rbSeven;

  @NonNull
  public final RadioButton rbSix;

  @NonNull
  public final RadioButton rbThree;

  @NonNull
  public final RadioButton rbTwo;

  @NonNull
  public final TextView tvEight;

  @NonNull
  public final TextView tvFive;

  @NonNull
  public final TextView tvFour;

  /**
   * tvNegativeButton and tvPositiveButton sit among the numbered TextViews only because fields run
   * alphabetically; they belong to no numbered set.
   */
  @NonNull
  public final TextView tvNegativeButton;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvPositiveButton;

  @NonNull
  public final TextView tvSeven;

  @NonNull
  public final TextView tvSix;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  /**
   * Thirty view arguments are positional and many share a type, eleven LinearLayouts, eleven
   * TextViews and eight RadioButtons, so swapping two of the same type compiles and silently binds
   * the wrong view; the call in bind must keep this order.
   */
  private CustomLayoutPlayerPlaybackSpeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnCancel, @NonNull LinearLayout btnSubmit,
      @NonNull LinearLayout containerBtn, @NonNull LinearLayout containerEight,
      @NonNull LinearLayout containerFive, @NonNull LinearLayout containerFour,
      @NonNull LinearLayout containerOne, @NonNull LinearLayout containerSeven,
      @NonNull LinearLayout containerSix, @NonNull LinearLayout containerThree,
      @NonNull TextView containerTop, @NonNull LinearLayout containerTwo,
      @NonNull RadioButton rbEight, @NonNull RadioButton rbFive, @NonNull RadioButton rbFour,
      @NonNull RadioButton rbOne, @NonNull RadioButton rbSeven, @NonNull RadioButton rbSix,
      @NonNull RadioButton rbThree, @NonNull RadioButton rbTwo, @NonNull TextView tvEight,
      @NonNull TextView tvFive, @NonNull TextView tvFour, @NonNull TextView tvNegativeButton,
      @NonNull TextView tvOne, @NonNull TextView tvPositiveButton, @NonNull TextView tvSeven,
      @NonNull TextView tvSix, @NonNull TextView tvThree, @NonNull TextView tvTwo) {
    // Plain assignments into final fields, so a binding refers to the same views for its whole
    // lifetime.
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.containerBtn = containerBtn;
    this.containerEight = containerEight;
    this.containerFive = containerFive;
    this.containerFour = containerFour;
    this.containerOne = containerOne;
    this.containerSeven = containerSeven;
    this.containerSix = containerSix;
    this.containerThree = containerThree;
    this.containerTop = containerTop;
    this.containerTwo = containerTwo;
    this.rbEight = rbEight;
    this.rbFive = rbFive;
    this.rbFour = rbFour;
    this.rbOne = rbOne;
    this.rbSeven = rbSeven;
    this.rbSix = rbSix;
    this.rbThree = rbThree;
    this.rbTwo = rbTwo;
    this.tvEight = tvEight;
    this.tvFive = tvFive;
    this.tvFour = tvFour;
    this.tvNegativeButton = tvNegativeButton;
    this.tvOne = tvOne;
    this.tvPositiveButton = tvPositiveButton;
    this.tvSeven = tvSeven;
    this.tvSix = tvSix;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLayoutPlayerPlaybackSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the caller to add getRoot() to a container
    // and giving the root no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLayoutPlayerPlaybackSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflate time, so parent contributes only layout parameters and may
    // be null unless attachToParent is true.
    View root = inflater.inflate(R.layout.custom_layout_player_playback_speed, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this call throws NullPointerException before
      // bind runs.
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static CustomLayoutPlayerPlaybackSpeedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any of the thirty null checks jump straight to the error path with id
    // still holding the id that failed.
    missingId: {
      id = R.id.btn_cancel;
      LinearLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      LinearLayout btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.container_btn;
      LinearLayout containerBtn = ViewBindings.findChildViewById(rootView, id);
      if (containerBtn == null) {
        break missingId;
      }

      // The numbered containers are looked up in alphabetical word order, eight, five, four, one,
      // seven, six, three, then two after container_top, not in numeric order; the same holds for
      // the radio and text sets below.
      id = R.id.container_eight;
      LinearLayout containerEight = ViewBindings.findChildViewById(rootView, id);
      if (containerEight == null) {
        break missingId;
      }

      id = R.id.container_five;
      LinearLayout containerFive = ViewBindings.findChildViewById(rootView, id);
      if (containerFive == null) {
        break missingId;
      }

      id = R.id.container_four;
      LinearLayout containerFour = ViewBindings.findChildViewById(rootView, id);
      if (containerFour == null) {
        break missingId;
      }

      id = R.id.container_one;
      LinearLayout containerOne = ViewBindings.findChildViewById(rootView, id);
      if (containerOne == null) {
        break missingId;
      }

      id = R.id.container_seven;
      LinearLayout containerSeven = ViewBindings.findChildViewById(rootView, id);
      if (containerSeven == null) {
        break missingId;
      }

      id = R.id.container_six;
      LinearLayout containerSix = ViewBindings.findChildViewById(rootView, id);
      if (containerSix == null) {
        break missingId;
      }

      id = R.id.container_three;
      LinearLayout containerThree = ViewBindings.findChildViewById(rootView, id);
      if (containerThree == null) {
        break missingId;
      }

      id = R.id.container_top;
      TextView containerTop = ViewBindings.findChildViewById(rootView, id);
      if (containerTop == null) {
        break missingId;
      }

      id = R.id.container_two;
      LinearLayout containerTwo = ViewBindings.findChildViewById(rootView, id);
      if (containerTwo == null) {
        break missingId;
      }

      // If only rb_four were missing, the twelve container-level lookups and rb_eight and rb_five
      // would already have succeeded, and id would be R.id.rb_four at the break.
      id = R.id.rb_eight;
      RadioButton rbEight = ViewBindings.findChildViewById(rootView, id);
      if (rbEight == null) {
        break missingId;
      }

      id = R.id.rb_five;
      RadioButton rbFive = ViewBindings.findChildViewById(rootView, id);
      if (rbFive == null) {
        break missingId;
      }

      id = R.id.rb_four;
      RadioButton rbFour = ViewBindings.findChildViewById(rootView, id);
      if (rbFour == null) {
        break missingId;
      }

      id = R.id.rb_one;
      RadioButton rbOne = ViewBindings.findChildViewById(rootView, id);
      if (rbOne == null) {
        break missingId;
      }

      id = R.id.rb_seven;
      RadioButton rbSeven = ViewBindings.findChildViewById(rootView, id);
      if (rbSeven == null) {
        break missingId;
      }

      id = R.id.rb_six;
      RadioButton rbSix = ViewBindings.findChildViewById(rootView, id);
      if (rbSix == null) {
        break missingId;
      }

      id = R.id.rb_three;
      RadioButton rbThree = ViewBindings.findChildViewById(rootView, id);
      if (rbThree == null) {
        break missingId;
      }

      id = R.id.rb_two;
      RadioButton rbTwo = ViewBindings.findChildViewById(rootView, id);
      if (rbTwo == null) {
        break missingId;
      }

      // A missing text view is reported only once every container and RadioButton has been found,
      // because lookups stop at the first failure.
      id = R.id.tv_eight;
      TextView tvEight = ViewBindings.findChildViewById(rootView, id);
      if (tvEight == null) {
        break missingId;
      }

      id = R.id.tv_five;
      TextView tvFive = ViewBindings.findChildViewById(rootView, id);
      if (tvFive == null) {
        break missingId;
      }

      id = R.id.tv_four;
      TextView tvFour = ViewBindings.findChildViewById(rootView, id);
      if (tvFour == null) {
        break missingId;
      }

      id = R.id.tv_negative_button;
      TextView tvNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (tvNegativeButton == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_positive_button;
      TextView tvPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (tvPositiveButton == null) {
        break missingId;
      }

      id = R.id.tv_seven;
      TextView tvSeven = ViewBindings.findChildViewById(rootView, id);
      if (tvSeven == null) {
        break missingId;
      }

      id = R.id.tv_six;
      TextView tvSix = ViewBindings.findChildViewById(rootView, id);
      if (tvSix == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; the cast to ConstraintLayout
      // happens here, after every lookup has passed.
      return new CustomLayoutPlayerPlaybackSpeedBinding((ConstraintLayout) rootView, btnCancel,
          btnSubmit, containerBtn, containerEight, containerFive, containerFour, containerOne,
          containerSeven, containerSix, containerThree, containerTop, containerTwo, rbEight, rbFive,
          rbFour, rbOne, rbSeven, rbSix, rbThree, rbTwo, tvEight, tvFive, tvFour, tvNegativeButton,
          tvOne, tvPositiveButton, tvSeven, tvSix, tvThree, tvTwo);
    }
    // getResourceName yields the package:id/name form; in the rb_four case the message ends in
    // id/rb_four, and only that first missing view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
