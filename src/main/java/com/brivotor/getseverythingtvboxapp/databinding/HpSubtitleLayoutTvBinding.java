/*
 * Binds the hp_subtitle_layout_tv view tree, whose root is a ScrollView. The id lookups and fields
 * are the same as in HpSubtitleLayoutBinding, so this layout must also declare all eleven of those
 * ids. inflate creates the tree and passes it to bind, which resolves each child in a fixed order
 * and throws on the first missing one. The audio, subtitle and video RadioGroups come with
 * matching no-track TextViews and font size views.
 */
package com.brivotor.getseverythingtvboxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.brivotor.getseverythingtvboxapp.R;

import androidx.viewbinding.ViewBindings;

public final class HpSubtitleLayoutTvBinding {
  /**
   * Root ScrollView of the inflated tree; rlSubtitleLayout is the same object.
   */
  private final ScrollView rootView;

  /**
   * Each track RadioGroup has a tvNo*Track TextView of the same kind, and both are required by
   * bind.
   */
  public final RadioGroup audioRadioGroup;

  public final FrameLayout flSubFontSize;

  public final LinearLayout onDemand;

  public final LinearLayout onDemandVideo;

  public final ScrollView rlSubtitleLayout;

  public final RadioGroup subtitleRadioGroup;

  public final TextView tvNoAudioTrack;

  public final TextView tvNoSubtitleTrack;

  public final TextView tvNoVideoTrack;

  public final TextView tvSubFontSize;

  public final TextView tvSubtitleFontSize;

  public final RadioGroup videoRadioGroup;

  private HpSubtitleLayoutTvBinding(ScrollView rootView,
      RadioGroup audioRadioGroup, FrameLayout flSubFontSize,
      LinearLayout onDemand, LinearLayout onDemandVideo,
      ScrollView rlSubtitleLayout, RadioGroup subtitleRadioGroup,
      TextView tvNoAudioTrack, TextView tvNoSubtitleTrack,
      TextView tvNoVideoTrack, TextView tvSubFontSize,
      TextView tvSubtitleFontSize, RadioGroup videoRadioGroup) {
    this.rootView = rootView;
    this.audioRadioGroup = audioRadioGroup;
    this.flSubFontSize = flSubFontSize;
    this.onDemand = onDemand;
    this.onDemandVideo = onDemandVideo;
    this.rlSubtitleLayout = rlSubtitleLayout;
    this.subtitleRadioGroup = subtitleRadioGroup;
    this.tvNoAudioTrack = tvNoAudioTrack;
    this.tvNoSubtitleTrack = tvNoSubtitleTrack;
    this.tvNoVideoTrack = tvNoVideoTrack;
    this.tvSubFontSize = tvSubFontSize;
    this.tvSubtitleFontSize = tvSubtitleFontSize;
    this.videoRadioGroup = videoRadioGroup;
  }

  public View getRoot() {
    return getRootLayout();
  }

  public ScrollView getRootLayout() {
    return rootView;
  }

  public static HpSubtitleLayoutTvBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  public static HpSubtitleLayoutTvBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater sees parent only to create fitting layout params. Attaching is done afterwards,
    // so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.hp_subtitle_layout_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HpSubtitleLayoutTvBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so a break leaves id on the first missing view. For
      // example, an absent fl_sub_font_size is reported even if video_radio_group is also absent.
      id = R.id.audio_radio_group;
      // A view found under this id that is not a RadioGroup fails the assignment with
      // ClassCastException, not the missing-view path.
      RadioGroup audioRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (audioRadioGroup == null) {
        break missingId;
      }

      id = R.id.fl_sub_font_size;
      FrameLayout flSubFontSize = ViewBindings.findChildViewById(rootView, id);
      if (flSubFontSize == null) {
        break missingId;
      }

      id = R.id.on_demand;
      LinearLayout onDemand = ViewBindings.findChildViewById(rootView, id);
      if (onDemand == null) {
        break missingId;
      }

      id = R.id.on_demand_video;
      LinearLayout onDemandVideo = ViewBindings.findChildViewById(rootView, id);
      if (onDemandVideo == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by lookup, so it is never reported as missing. A
      // root of another type throws ClassCastException.
      ScrollView rlSubtitleLayout = (ScrollView) rootView;

      id = R.id.subtitle_radio_group;
      RadioGroup subtitleRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (subtitleRadioGroup == null) {
        break missingId;
      }

      id = R.id.tv_no_audio_track;
      TextView tvNoAudioTrack = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAudioTrack == null) {
        break missingId;
      }

      id = R.id.tv_no_subtitle_track;
      TextView tvNoSubtitleTrack = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSubtitleTrack == null) {
        break missingId;
      }

      id = R.id.tv_no_video_track;
      TextView tvNoVideoTrack = ViewBindings.findChildViewById(rootView, id);
      if (tvNoVideoTrack == null) {
        break missingId;
      }

      id = R.id.tv_sub_font_size;
      TextView tvSubFontSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSubFontSize == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_font_size;
      TextView tvSubtitleFontSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleFontSize == null) {
        break missingId;
      }

      id = R.id.video_radio_group;
      RadioGroup videoRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (videoRadioGroup == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as rlSubtitleLayout, in constructor
      // order.
      return new HpSubtitleLayoutTvBinding((ScrollView) rootView, audioRadioGroup, flSubFontSize,
          onDemand, onDemandVideo, rlSubtitleLayout, subtitleRadioGroup, tvNoAudioTrack,
          tvNoSubtitleTrack, tvNoVideoTrack, tvSubFontSize, tvSubtitleFontSize, videoRadioGroup);
    }
    // Converts the numeric id into its package:type/entry name so the exception identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
