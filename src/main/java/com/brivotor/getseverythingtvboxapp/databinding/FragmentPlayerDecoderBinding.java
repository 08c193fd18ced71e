/*
 * Holds typed references to the views of the fragment_player_decoder layout: a back icon, a title,
 * and two choices, hardware decoder and software decoder, each a container holding a radio button
 * and a label. inflate creates the view tree and passes its root to bind. bind resolves each
 * required child by ID in a fixed order, casts it and builds the instance through the private
 * constructor. The first ID it cannot find stops the process with an exception that names that ID.
 */
package com.brivotor.getseverythingtvboxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.brivotor.getseverythingtvboxapp.R;

public final class FragmentPlayerDecoderBinding {
  /**
   * This is the top view, and it is shared with llContainer, since both come from the same cast of
   * the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout containerHardwareDecoder;

  @NonNull
  public final LinearLayout containerSoftwareDecoder;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout llContainer;

  @NonNull
  public final RadioButton rbHardwareDecoder;

  @NonNull
  public final RadioButton rbSoftwareDecoder;

  @NonNull
  public final TextView tvHardwareDecoder;

  @NonNull
  public final TextView tvSoftwareDecoder;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so the only way in is bind, which guarantees that each argument is
   * a found, correctly typed view.
   */
  private FragmentPlayerDecoderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout containerHardwareDecoder,
      @NonNull LinearLayout containerSoftwareDecoder, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout llContainer, @NonNull RadioButton rbHardwareDecoder,
      @NonNull RadioButton rbSoftwareDecoder, @NonNull TextView tvHardwareDecoder,
      @NonNull TextView tvSoftwareDecoder, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.containerHardwareDecoder = containerHardwareDecoder;
    this.containerSoftwareDecoder = containerSoftwareDecoder;
    this.ivBack = ivBack;
    this.llContainer = llContainer;
    this.rbHardwareDecoder = rbHardwareDecoder;
    this.rbSoftwareDecoder = rbSoftwareDecoder;
    this.tvHardwareDecoder = tvHardwareDecoder;
    this.tvSoftwareDecoder = tvSoftwareDecoder;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayerDecoderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerDecoderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root even when a
    // parent is given. The parent is still used for layout parameters, and addView attaches the
    // root afterwards. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_player_decoder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerDecoderBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup, id identifies the view that triggered a break.
    int id;
    // A break from this labeled block skips construction and reaches the error path. For example,
    // if rb_software_decoder is absent, the three label lookups after it never run.
    missingId: {
      View containerHardwareDecoder;
      id = R.id.container_hardware_decoder;
      containerHardwareDecoder = ViewBindings.findChildViewById(rootView, id);
      if (containerHardwareDecoder == null) {
        break missingId;
      }

      View containerSoftwareDecoder;
      id = R.id.container_software_decoder;
      containerSoftwareDecoder = ViewBindings.findChildViewById(rootView, id);
      if (containerSoftwareDecoder == null) {
        break missingId;
      }

      View ivBack;
      id = R.id.iv_back;
      ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The root is the container itself, so it is cast rather than looked up. A root of another
      // type throws ClassCastException.
      ConstraintLayout llContainer = (ConstraintLayout) rootView;

      View rbHardwareDecoder;
      id = R.id.rb_hardware_decoder;
      rbHardwareDecoder = ViewBindings.findChildViewById(rootView, id);
      if (rbHardwareDecoder == null) {
        break missingId;
      }

      View rbSoftwareDecoder;
      id = R.id.rb_software_decoder;
      rbSoftwareDecoder = ViewBindings.findChildViewById(rootView, id);
      if (rbSoftwareDecoder == null) {
        break missingId;
      }

      View tvHardwareDecoder;
      id = R.id.tv_hardware_decoder;
      tvHardwareDecoder = ViewBindings.findChildViewById(rootView, id);
      if (tvHardwareDecoder == null) {
        break missingId;
      }

      View tvSoftwareDecoder;
      id = R.id.tv_software_decoder;
      tvSoftwareDecoder = ViewBindings.findChildViewById(rootView, id);
      if (tvSoftwareDecoder == null) {
        break missingId;
      }

      View tvTitle;
      id = R.id.tv_title;
      tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The casts assume the layout declares these exact view types. A different type under a
      // matching ID throws ClassCastException instead of the missing-view error.
      return new FragmentPlayerDecoderBinding((ConstraintLayout) rootView,
          (LinearLayout) containerHardwareDecoder, (LinearLayout) containerSoftwareDecoder,
          (ImageView) ivBack, llContainer, (RadioButton) rbHardwareDecoder,
          (RadioButton) rbSoftwareDecoder, (TextView) tvHardwareDecoder,
          (TextView) tvSoftwareDecoder, (TextView) tvTitle);
    }
    // getResourceName gives package:type/entry form, so a missing tv_title produces a message
    // ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
