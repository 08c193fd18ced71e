/*
 * Holds typed references to the live-channel row layout: channel number, name and logo, a
 * programme SeekBar, programme duration and info text, a divider, two guidelines and a right
 * arrow. The inflate overloads create the layout and hand it to bind, which can also wrap a view
 * inflated elsewhere. bind takes the root as clLiveChannel and resolves ten children by id in a
 * fixed order. It throws on the first child that is missing, so a returned instance never has a
 * null field.
 */
package com.brivotor.getseverythingtvboxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotor.getseverythingtvboxapp.R;

public final class LayoutLiveChannelsAdapterMultiscreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root itself. bind fills it by casting rootView, so it equals getRoot() and is
   * never looked up.
   */
  @NonNull
  public final ConstraintLayout clLiveChannel;

  @NonNull
  public final View dividerChannelNumVertical;

  /**
   * The guidelines are required exactly like the visible children. Deleting either one from the
   * layout makes bind throw.
   */
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ImageView ivArrowIconRight;

  @NonNull
  public final ImageView ivChannelLogo;

  /**
   * The field is typed as SeekBar. The pb_program element must be a SeekBar or a subclass,
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SeekBar pbProgram;

  @NonNull
  public final TextView tvChannelName;

  @NonNull
  public final TextView tvChannelNum;

  @NonNull
  public final TextView tvProgramDuration;

  @NonNull
  public final TextView tvProgramInfo;

  /**
   * The constructor is private, so bind is the only way to build an instance, and bind only
   * reaches this point after all ten lookups succeed.
   */
  private LayoutLiveChannelsAdapterMultiscreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLiveChannel, @NonNull View dividerChannelNumVertical,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull ImageView ivArrowIconRight, @NonNull ImageView ivChannelLogo,
      @NonNull SeekBar pbProgram, @NonNull TextView tvChannelName, @NonNull TextView tvChannelNum,
      @NonNull TextView tvProgramDuration, @NonNull TextView tvProgramInfo) {
    this.rootView = rootView;
    this.clLiveChannel = clLiveChannel;
    this.dividerChannelNumVertical = dividerChannelNumVertical;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.ivArrowIconRight = ivArrowIconRight;
    this.ivChannelLogo = ivChannelLogo;
    this.pbProgram = pbProgram;
    this.tvChannelName = tvChannelName;
    this.tvChannelNum = tvChannelNum;
    this.tvProgramDuration = tvProgramDuration;
    this.tvProgramInfo = tvProgramInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveChannelsAdapterMultiscreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent. No parent layout params are applied and the row is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveChannelsAdapterMultiscreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false, then adding the view manually, keeps the parent's layout
    // params while leaving attachment to attachToParent. attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.layout_live_channels_adapter_multiscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveChannelsAdapterMultiscreenBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Casting before the lookups means that a root which is not a ConstraintLayout fails with
      // ClassCastException before any id is checked.
      ConstraintLayout clLiveChannel = (ConstraintLayout) rootView;

      id = R.id.divider_channel_num_vertical;
      View dividerChannelNumVertical = ViewBindings.findChildViewById(rootView, id);
      if (dividerChannelNumVertical == null) {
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

      id = R.id.iv_arrow_icon_right;
      ImageView ivArrowIconRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowIconRight == null) {
        break missingId;
      }

      id = R.id.iv_channel_logo;
      ImageView ivChannelLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivChannelLogo == null) {
        break missingId;
      }

      id = R.id.pb_program;
      // findChildViewById is generic, so the cast to SeekBar happens at this assignment. A widget
      // of the wrong type fails here, not in the null check.
      SeekBar pbProgram = ViewBindings.findChildViewById(rootView, id);
      if (pbProgram == null) {
        break missingId;
      }

      id = R.id.tv_channel_name;
      TextView tvChannelName = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelName == null) {
        break missingId;
      }

      id = R.id.tv_channel_num;
      TextView tvChannelNum = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelNum == null) {
        break missingId;
      }

      id = R.id.tv_program_duration;
      TextView tvProgramDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramDuration == null) {
        break missingId;
      }

      id = R.id.tv_program_info;
      TextView tvProgramInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramInfo == null) {
        break missingId;
      }

      return new LayoutLiveChannelsAdapterMultiscreenBinding((ConstraintLayout) rootView,
          clLiveChannel, dividerChannelNumVertical, guidelineLeft, guidelineRight,
          ivArrowIconRight, ivChannelLogo, pbProgram, tvChannelName, tvChannelNum,
          tvProgramDuration, tvProgramInfo);
    }
    // id names the lookup that failed. For example, if only tv_program_info is absent, the nine
    // earlier lookups succeed, id equals R.id.tv_program_info, and its package:id/name string is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
