/*
 * Holds typed references to the views of the fragment_parental_control layout. That layout has a
 * clickable row with a SwitchCompat for adult content, and two rows for setting up and updating a
 * PIN code, each with an icon and a label. inflate builds the view tree and passes its root to
 * bind. bind checks ten child IDs in a fixed order, casts each match and hands them to the private
 * constructor. If any lookup fails, no binding is returned and an exception names the ID. Once
 * built, the instance only exposes the stored views.
 */
package com.brivotor.getseverythingtvboxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.brivotor.getseverythingtvboxapp.R;

public final class FragmentParentalControlBinding {
  /**
   * This is the layout's top view, and it is the same object as llContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This row is itself a ConstraintLayout, unlike the two PIN rows, which bind casts to
   * LinearLayout.
   */
  @NonNull
  public final ConstraintLayout btnEnableDisableAdultContent;

  @NonNull
  public final LinearLayout btnSetUpPinCode;

  @NonNull
  public final LinearLayout btnUpdatePinCode;

  @NonNull
  public final ImageView ivSetupPincode;

  @NonNull
  public final ImageView ivSwitchEnableDisableAdultContent;

  @NonNull
  public final ImageView ivUpdatePinCode;

  @NonNull
  public final ConstraintLayout llContainer;

  @NonNull
  public final SwitchCompat switchAdultContent;

  @NonNull
  public final TextView tvSetupPincode;

  @NonNull
  public final TextView tvSwitchEnableDisableAdultContent;

  @NonNull
  public final TextView tvUpdatePinCode;

  private FragmentParentalControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnEnableDisableAdultContent, @NonNull LinearLayout btnSetUpPinCode,
      @NonNull LinearLayout btnUpdatePinCode, @NonNull ImageView ivSetupPincode,
      @NonNull ImageView ivSwitchEnableDisableAdultContent, @NonNull ImageView ivUpdatePinCode,
      @NonNull ConstraintLayout llContainer, @NonNull SwitchCompat switchAdultContent,
      @NonNull TextView tvSetupPincode, @NonNull TextView tvSwitchEnableDisableAdultContent,
      @NonNull TextView tvUpdatePinCode) {
    this.rootView = rootView;
    this.btnEnableDisableAdultContent = btnEnableDisableAdultContent;
    this.btnSetUpPinCode = btnSetUpPinCode;
    this.btnUpdatePinCode = btnUpdatePinCode;
    this.ivSetupPincode = ivSetupPincode;
    this.ivSwitchEnableDisableAdultContent = ivSwitchEnableDisableAdultContent;
    this.ivUpdatePinCode = ivUpdatePinCode;
    this.llContainer = llContainer;
    this.switchAdultContent = switchAdultContent;
    this.tvSetupPincode = tvSetupPincode;
    this.tvSwitchEnableDisableAdultContent = tvSwitchEnableDisableAdultContent;
    this.tvUpdatePinCode = tvUpdatePinCode;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParentalControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout parameters are applied to the root and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParentalControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot as false even when attaching, so the method can hand the layout root to
    // bind rather than the parent. addView then attaches it separately. With attachToParent true,
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_parental_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParentalControlBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, so when a break occurs it still holds the ID that was not
    // found.
    int id;
    // Breaking out of this labeled block bypasses the return and reaches the exception below. A
    // failure at btn_set_up_pin_code, for example, means none of the later nine IDs are checked.
    missingId: {
      View btnEnableDisableAdultContent;
      id = R.id.btn_enable_disable_adult_content;
      btnEnableDisableAdultContent = ViewBindings.findChildViewById(rootView, id);
      if (btnEnableDisableAdultContent == null) {
        break missingId;
      }

      View btnSetUpPinCode;
      id = R.id.btn_set_up_pin_code;
      btnSetUpPinCode = ViewBindings.findChildViewById(rootView, id);
      if (btnSetUpPinCode == null) {
        break missingId;
      }

      View btnUpdatePinCode;
      id = R.id.btn_update_pin_code;
      btnUpdatePinCode = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdatePinCode == null) {
        break missingId;
      }

      View ivSetupPincode;
      id = R.id.iv_setup_pincode;
      ivSetupPincode = ViewBindings.findChildViewById(rootView, id);
      if (ivSetupPincode == null) {
        break missingId;
      }

      View ivSwitchEnableDisableAdultContent;
      id = R.id.iv_switch_enable_disable_adult_content;
      ivSwitchEnableDisableAdultContent = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchEnableDisableAdultContent == null) {
        break missingId;
      }

      View ivUpdatePinCode;
      id = R.id.iv_update_pin_code;
      ivUpdatePinCode = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdatePinCode == null) {
        break missingId;
      }

      // The root needs no search, because it is the container itself. The cast throws
      // ClassCastException if the inflated root is not a ConstraintLayout.
      ConstraintLayout llContainer = (ConstraintLayout) rootView;

      View switchAdultContent;
      id = R.id.switch_adult_content;
      // The lookup returns a plain View here. Its match must really be a SwitchCompat, or the cast
      // in the constructor call fails.
      switchAdultContent = ViewBindings.findChildViewById(rootView, id);
      if (switchAdultContent == null) {
        break missingId;
      }

      View tvSetupPincode;
      id = R.id.tv_setup_pincode;
      tvSetupPincode = ViewBindings.findChildViewById(rootView, id);
      if (tvSetupPincode == null) {
        break missingId;
      }

      View tvSwitchEnableDisableAdultContent;
      id = R.id.tv_switch_enable_disable_adult_content;
      tvSwitchEnableDisableAdultContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchEnableDisableAdultContent == null) {
        break missingId;
      }

      View tvUpdatePinCode;
      id = R.id.tv_update_pin_code;
      tvUpdatePinCode = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdatePinCode == null) {
        break missingId;
      }

      // Every cast depends on the layout's view types matching these classes. A mismatch throws
      // ClassCastException rather than the missing-view error.
      return new FragmentParentalControlBinding((ConstraintLayout) rootView,
          (ConstraintLayout) btnEnableDisableAdultContent, (LinearLayout) btnSetUpPinCode,
          (LinearLayout) btnUpdatePinCode, (ImageView) ivSetupPincode,
          (ImageView) ivSwitchEnableDisableAdultContent, (ImageView) ivUpdatePinCode, llContainer,
          (SwitchCompat) switchAdultContent, (TextView) tvSetupPincode,
          (TextView) tvSwitchEnableDisableAdultContent, (TextView) tvUpdatePinCode);
    }
    // getResourceName turns the numeric ID into package:type/entry form, so a missing
    // switch_adult_content produces a message ending in id/switch_adult_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
