/*
 * Gives typed access to the theme-switching layout. It has two mode toggles, SwitchToDarkMode and
 * SwitchToLightMode, each made of a LinearLayout, a radio button and a label. It also has ten more
 * radio buttons from rbDefault to rbSeagreen, a containerDummy layout and the rvTheme list.
 * inflate creates the tree and passes it to bind. bind resolves eighteen children by ID in a fixed
 * order and takes llContainer from the root itself. A binding is returned only when every lookup
 * succeeds; otherwise a NullPointerException names the first ID that was not found.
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

import com.brivotor.getseverythingtvboxapp.R;
import com.rubensousa.dpadrecyclerview.DpadRecyclerView;

import androidx.viewbinding.ViewBindings;

public final class FragmentSwitchThemeBinding {
  /**
   * The inflated root, returned by getRoot. bind also stores this object in llContainer.
   */
  private final ConstraintLayout rootView;

  public final LinearLayout btnSwitchToDarkMode;

  public final LinearLayout btnSwitchToLightMode;

  public final LinearLayout containerDummy;

  public final ConstraintLayout llContainer;

  /**
   * The ten radio buttons from here to rbSeagreen are looked up one by one. Any of them missing
   * fails the whole bind, not just that button.
   */
  public final RadioButton rbDefault;

  public final RadioButton rbFbBlue;

  public final RadioButton rbGreen;

  public final RadioButton rbMustard;

  public final RadioButton rbOrange;

  public final RadioButton rbParrotgreen;

  public final RadioButton rbPink;

  public final RadioButton rbPurple;

  public final RadioButton rbRed;

  public final RadioButton rbSeagreen;

  public final RadioButton rbSwitchToDarkMode;

  public final RadioButton rbSwitchToLightMode;

  public final DpadRecyclerView rvTheme;

  public final TextView tvSwitchToDarkMode;

  public final TextView tvSwitchToLightMode;

  /**
   * Private, so instances exist only after bind has found every view. There are twenty parameters,
   * twelve of them RadioButtons, so a misordered argument in bind would compile and silently link
   * the wrong button to a field.
   */
  private FragmentSwitchThemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnSwitchToDarkMode, @NonNull LinearLayout btnSwitchToLightMode,
      @NonNull LinearLayout containerDummy, @NonNull ConstraintLayout llContainer,
      @NonNull RadioButton rbDefault, @NonNull RadioButton rbFbBlue, @NonNull RadioButton rbGreen,
      @NonNull RadioButton rbMustard, @NonNull RadioButton rbOrange,
      @NonNull RadioButton rbParrotgreen, @NonNull RadioButton rbPink,
      @NonNull RadioButton rbPurple, @NonNull RadioButton rbRed, @NonNull RadioButton rbSeagreen,
      @NonNull RadioButton rbSwitchToDarkMode, @NonNull RadioButton rbSwitchToLightMode,
      @NonNull DpadRecyclerView rvTheme, @NonNull TextView tvSwitchToDarkMode,
      @NonNull TextView tvSwitchToLightMode) {
    this.rootView = rootView;
    this.btnSwitchToDarkMode = btnSwitchToDarkMode;
    this.btnSwitchToLightMode = btnSwitchToLightMode;
    this.containerDummy = containerDummy;
    this.llContainer = llContainer;
    this.rbDefault = rbDefault;
    this.rbFbBlue = rbFbBlue;
    this.rbGreen = rbGreen;
    this.rbMustard = rbMustard;
    this.rbOrange = rbOrange;
    this.rbParrotgreen = rbParrotgreen;
    this.rbPink = rbPink;
    this.rbPurple = rbPurple;
    this.rbRed = rbRed;
    this.rbSeagreen = rbSeagreen;
    this.rbSwitchToDarkMode = rbSwitchToDarkMode;
    this.rbSwitchToLightMode = rbSwitchToLightMode;
    this.rvTheme = rvTheme;
    this.tvSwitchToDarkMode = tvSwitchToDarkMode;
    this.tvSwitchToLightMode = tvSwitchToLightMode;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent. The root's layout_ attributes are then applied only once the caller
   * adds getRoot to a container.
   */
  @NonNull
  public static FragmentSwitchThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwitchThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's root rather than parent, which bind
    // needs because it casts that root to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_switch_theme, parent, false);
    // Attaches by hand when asked. If parent is null here, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each found view is cast to its field type. A view of another type under one of these IDs
   * throws ClassCastException, which is not turned into the missing-ID error.
   */
  @NonNull
  public static FragmentSwitchThemeBinding bind(@NonNull View rootView) {
    // Always set just before a lookup, so after a break it holds the ID that was not found.
    int id;
    // A break out of this labeled block skips the return and falls through to the exception. The
    // return inside is reached only when all eighteen lookups found a view.
    missingId: {
      id = R.id.btn_switch_to_dark_mode;
       LinearLayout btnSwitchToDarkMode = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchToDarkMode == null) {
        break missingId;
      }

      id = R.id.btn_switch_to_light_mode;
       LinearLayout btnSwitchToLightMode = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchToLightMode == null) {
        break missingId;
      }

      id = R.id.container_dummy;
       LinearLayout containerDummy = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerDummy == null) {
        break missingId;
      }

       // No lookup and no change to id: the root is used directly, so this step never triggers the
       // missing-ID error.
       ConstraintLayout llContainer = (ConstraintLayout) rootView;

      id = R.id.rb_default;
       RadioButton rbDefault = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbDefault == null) {
        break missingId;
      }

      // Resource IDs are referenced exactly as the layout declares them, including the mixed-case
      // rb_fbBlue.
      id = R.id.rb_fbBlue;
       RadioButton rbFbBlue = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbFbBlue == null) {
        break missingId;
      }

      id = R.id.rb_green;
       RadioButton rbGreen = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbGreen == null) {
        break missingId;
      }

      id = R.id.rb_mustard;
       RadioButton rbMustard = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbMustard == null) {
        break missingId;
      }

      id = R.id.rb_orange;
       RadioButton rbOrange = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbOrange == null) {
        break missingId;
      }

      id = R.id.rb_parrotgreen;
       RadioButton rbParrotgreen = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbParrotgreen == null) {
        break missingId;
      }

      id = R.id.rb_pink;
       RadioButton rbPink = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbPink == null) {
        break missingId;
      }

      id = R.id.rb_purple;
       RadioButton rbPurple = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbPurple == null) {
        break missingId;
      }

      id = R.id.rb_red;
       RadioButton rbRed = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbRed == null) {
        break missingId;
      }

      id = R.id.rb_seagreen;
       RadioButton rbSeagreen = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbSeagreen == null) {
        break missingId;
      }

      id = R.id.rb_switch_to_dark_mode;
       RadioButton rbSwitchToDarkMode = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbSwitchToDarkMode == null) {
        break missingId;
      }

      id = R.id.rb_switch_to_light_mode;
       RadioButton rbSwitchToLightMode = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbSwitchToLightMode == null) {
        break missingId;
      }

      // The list is found here like any other child. Its contents and adapter are set elsewhere,
      // not by this binding.
      id = R.id.rv_theme;
       DpadRecyclerView rvTheme = (DpadRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvTheme == null) {
        break missingId;
      }

      id = R.id.tv_switch_to_dark_mode;
       TextView tvSwitchToDarkMode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchToDarkMode == null) {
        break missingId;
      }

      id = R.id.tv_switch_to_light_mode;
       TextView tvSwitchToLightMode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchToLightMode == null) {
        break missingId;
      }

      // The argument order mirrors the constructor's parameter list one for one. Adding or
      // removing a view means changing both, keeping the same order.
      return new FragmentSwitchThemeBinding((ConstraintLayout) rootView, btnSwitchToDarkMode,
          btnSwitchToLightMode, containerDummy, llContainer, rbDefault, rbFbBlue, rbGreen,
          rbMustard, rbOrange, rbParrotgreen, rbPink, rbPurple, rbRed, rbSeagreen,
          rbSwitchToDarkMode, rbSwitchToLightMode, rvTheme, tvSwitchToDarkMode,
          tvSwitchToLightMode);
    }
    // Example: if rb_pink and rv_theme are both absent, the search breaks at rb_pink, the seventh
    // lookup, so the message names rb_pink and rv_theme is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
