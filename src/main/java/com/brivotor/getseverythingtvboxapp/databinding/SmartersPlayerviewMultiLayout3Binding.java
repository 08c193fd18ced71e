/*
 * Binds the children of one inflated player layout to typed final fields, so callers can reach
 * every view without their own findViewById calls or casts. Callers either inflate the layout
 * through one of the two inflate overloads or pass an existing root to bind. Both paths end in
 * bind, which finds each required child by id, casts it to its expected type and passes all of
 * them to the private constructor. If any lookup returns null, bind stops at that id and throws a
 * NullPointerException naming the resource, so a binding that is returned never holds a null
 * field. The root view must be a LinearLayout, and it is stored twice: once as the root and once
 * as appVideoBox3.
 */
package com.brivotor.getseverythingtvboxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.brivotor.getseverythingtvboxapp.R;
import com.brivotor.getseverythingtvboxapp.player.SmartersPlayerIJKMultiscreen3;

/**
 * Instances come only from bind, through the private constructor, and every field is final and
 * assigned once, so each binding stays tied to the single view tree it was built from.
 */
public final class SmartersPlayerviewMultiLayout3Binding {
  /**
   * Kept private and exposed through getRoot; it refers to the same LinearLayout object as
   * appVideoBox3.
   */
  private final LinearLayout rootView;

  public final TextView appAspectRatioText3;

  /**
   * Not found by id: bind stores the root view itself here, so this field is always identical to
   * getRoot().
   */
  public final LinearLayout appVideoBox3;

  public final ProgressBar appVideoLoading3;

  public final LinearLayout appVideoStatus3;

  public final TextView appVideoStatusText3;

  public final FrameLayout flSeekLeft3;

  public final FrameLayout flSeekRight3;

  public final TableLayout hudView3;

  public final ImageView ivAudioSubtitleTrack3;

  public final ImageView ivBack3;

  public final ImageView ivBackSettings3;

  public final ImageView ivChannelLogo3;

  public final ImageView ivMoviePosterBox3;

  public final ImageView ivPause3;

  public final ImageView ivPlay3;

  public final ImageView ivRadio3;

  public final ImageView ivUnlockButton3;

  /**
   * A nested binding object rather than a View; it is built by that binding class's bind method
   * from the view found under layout_subtitle_3.
   */
  public final HpSubtitleLayoutTvBinding layoutSubtitle3;

  public final LinearLayout llAddChannel3;

  public final LinearLayout llAspectRatio3;

  public final LinearLayout llAudioSubtitleSettings3;

  public final LinearLayout llAudioSubtitleSettingsClick3;

  public final LinearLayout llBack3;

  public final LinearLayout llBackClick3;

  public final LinearLayout llBottomFooterIcons3;

  public final LinearLayout llBrightness3;

  public final LinearLayout llCrop3;

  public final LinearLayout llPausePlay3;

  public final LinearLayout llPlayerFooter3;

  public final LinearLayout llPlayerHeader3;

  public final LinearLayout llPlayerHeaderFooter3;

  public final LinearLayout llPlayerInnerIcons3;

  public final LinearLayout llScreenLocked3;

  public final LinearLayout llTopLeftBack3;

  public final LinearLayout llTopRightSetting3;

  public final LinearLayout llVolume3;

  public final ProgressBar progressBar3;

  public final RelativeLayout rlEpgLayout3;

  public final RelativeLayout rlMoviePosterBox3;

  public final RelativeLayout rlSettingsBox3;

  public final SeekBar sbBrightness3;

  public final SeekBar sbVolume3;

  public final LinearLayout tempView3;

  public final TextView tvBrightness3;

  public final TextView tvCurrentProgram3;

  public final TextView tvCurrentTime3;

  public final TextView tvEpisodeName3;

  public final TextView tvNextProgram3;

  public final TextView tvNextProgramTime3;

  public final TextView tvSeekCountLeft3;

  public final TextView tvSeekCountRight3;

  public final TextView tvSeekLeft3;

  public final TextView tvSeekRight3;

  public final TextView tvVolume3;

  /**
   * Held with the app's own player view type, so callers can use that class's methods without
   * casting.
   */
  public final SmartersPlayerIJKMultiscreen3 videoView3;

  /**
   * Held as a plain View because bind applies no cast to it; any view type with this id satisfies
   * the lookup.
   */
  public final View viewDialogShadow3;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so every argument is
   * non-null. Many parameters share a type, so a swapped argument in bind's return statement would
   * still compile and silently put a view in the wrong field; the two lists must stay in the same
   * order.
   */
  private SmartersPlayerviewMultiLayout3Binding(LinearLayout rootView,
      TextView appAspectRatioText3, LinearLayout appVideoBox3,
      ProgressBar appVideoLoading3, LinearLayout appVideoStatus3,
      TextView appVideoStatusText3, FrameLayout flSeekLeft3,
      FrameLayout flSeekRight3, TableLayout hudView3, ImageView ivAudioSubtitleTrack3,
      ImageView ivBack3, ImageView ivBackSettings3, ImageView ivChannelLogo3,
      ImageView ivMoviePosterBox3, ImageView ivPause3, ImageView ivPlay3,
      ImageView ivRadio3, ImageView ivUnlockButton3,
      HpSubtitleLayoutTvBinding layoutSubtitle3, LinearLayout llAddChannel3,
      LinearLayout llAspectRatio3, LinearLayout llAudioSubtitleSettings3,
      LinearLayout llAudioSubtitleSettingsClick3, LinearLayout llBack3,
      LinearLayout llBackClick3, LinearLayout llBottomFooterIcons3,
      LinearLayout llBrightness3, LinearLayout llCrop3, LinearLayout llPausePlay3,
      LinearLayout llPlayerFooter3, LinearLayout llPlayerHeader3,
      LinearLayout llPlayerHeaderFooter3, LinearLayout llPlayerInnerIcons3,
      LinearLayout llScreenLocked3, LinearLayout llTopLeftBack3,
      LinearLayout llTopRightSetting3, LinearLayout llVolume3,
      ProgressBar progressBar3, RelativeLayout rlEpgLayout3,
      RelativeLayout rlMoviePosterBox3, RelativeLayout rlSettingsBox3,
      SeekBar sbBrightness3, SeekBar sbVolume3, LinearLayout tempView3,
      TextView tvBrightness3, TextView tvCurrentProgram3, TextView tvCurrentTime3,
      TextView tvEpisodeName3, TextView tvNextProgram3, TextView tvNextProgramTime3,
      TextView tvSeekCountLeft3, TextView tvSeekCountRight3, TextView tvSeekLeft3,
      TextView tvSeekRight3, TextView tvVolume3,
      SmartersPlayerIJKMultiscreen3 videoView3, View viewDialogShadow3) {
    // Plain assignments only; nothing is validated or touched on the views here.
    this.rootView = rootView;
    this.appAspectRatioText3 = appAspectRatioText3;
    this.appVideoBox3 = appVideoBox3;
    this.appVideoLoading3 = appVideoLoading3;
    this.appVideoStatus3 = appVideoStatus3;
    this.appVideoStatusText3 = appVideoStatusText3;
    this.flSeekLeft3 = flSeekLeft3;
    this.flSeekRight3 = flSeekRight3;
    this.hudView3 = hudView3;
    this.ivAudioSubtitleTrack3 = ivAudioSubtitleTrack3;
    this.ivBack3 = ivBack3;
    this.ivBackSettings3 = ivBackSettings3;
    this.ivChannelLogo3 = ivChannelLogo3;
    this.ivMoviePosterBox3 = ivMoviePosterBox3;
    this.ivPause3 = ivPause3;
    this.ivPlay3 = ivPlay3;
    this.ivRadio3 = ivRadio3;
    this.ivUnlockButton3 = ivUnlockButton3;
    this.layoutSubtitle3 = layoutSubtitle3;
    this.llAddChannel3 = llAddChannel3;
    this.llAspectRatio3 = llAspectRatio3;
    this.llAudioSubtitleSettings3 = llAudioSubtitleSettings3;
    this.llAudioSubtitleSettingsClick3 = llAudioSubtitleSettingsClick3;
    this.llBack3 = llBack3;
    this.llBackClick3 = llBackClick3;
    this.llBottomFooterIcons3 = llBottomFooterIcons3;
    this.llBrightness3 = llBrightness3;
    this.llCrop3 = llCrop3;
    this.llPausePlay3 = llPausePlay3;
    this.llPlayerFooter3 = llPlayerFooter3;
    this.llPlayerHeader3 = llPlayerHeader3;
    this.llPlayerHeaderFooter3 = llPlayerHeaderFooter3;
    this.llPlayerInnerIcons3 = llPlayerInnerIcons3;
    this.llScreenLocked3 = llScreenLocked3;
    this.llTopLeftBack3 = llTopLeftBack3;
    this.llTopRightSetting3 = llTopRightSetting3;
    this.llVolume3 = llVolume3;
    this.progressBar3 = progressBar3;
    this.rlEpgLayout3 = rlEpgLayout3;
    this.rlMoviePosterBox3 = rlMoviePosterBox3;
    this.rlSettingsBox3 = rlSettingsBox3;
    this.sbBrightness3 = sbBrightness3;
    this.sbVolume3 = sbVolume3;
    this.tempView3 = tempView3;
    this.tvBrightness3 = tvBrightness3;
    this.tvCurrentProgram3 = tvCurrentProgram3;
    this.tvCurrentTime3 = tvCurrentTime3;
    this.tvEpisodeName3 = tvEpisodeName3;
    this.tvNextProgram3 = tvNextProgram3;
    this.tvNextProgramTime3 = tvNextProgramTime3;
    this.tvSeekCountLeft3 = tvSeekCountLeft3;
    this.tvSeekCountRight3 = tvSeekCountRight3;
    this.tvSeekLeft3 = tvSeekLeft3;
    this.tvSeekRight3 = tvSeekRight3;
    this.tvVolume3 = tvVolume3;
    this.videoView3 = videoView3;
    this.viewDialogShadow3 = viewDialogShadow3;
  }

  /**
   * Returns the top-level LinearLayout of the bound tree, the view a caller adds to a window or
   * container.
   */
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and is not attached
   * anywhere; the caller must add it.
   */
  public static SmartersPlayerviewMultiLayout3Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView
   * on it directly.
   */
  public static SmartersPlayerviewMultiLayout3Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always passes false so that LayoutInflater returns the layout's own root rather than parent;
    // a non-null parent is still used to build LayoutParams for that root.
    View root = inflater.inflate(R.layout.smarters_playerview_multi_layout_3, parent, false);
    if (attachToParent) {
      // Adding the view here gives the same tree as inflating with attach set to true, while root
      // keeps pointing at the layout's LinearLayout that bind needs.
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required view is missing, the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, not only on ones made by inflate. rootView must
   * be a LinearLayout, or a ClassCastException is thrown once the first lookup has succeeded.
   */
  public static SmartersPlayerviewMultiLayout3Binding bind(View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the child that was
    // missing, which the error message below reads.
    int id;
    // A labeled block used as a forward jump: each failed lookup breaks out of it, skipping the
    // return and landing on the throw. The label has the same name as the String declared after
    // the block, which Java allows because labels and variables are in separate namespaces.
    missingId: {
      // Lookups run in field order and stop at the first miss, so if several ids are absent only
      // the first one is reported. For example, if both this id and iv_play_3 are missing, only
      // app_aspect_ratio_text_3 is named.
      id = R.id.app_aspect_ratio_text_3;
      // findChildViewById searches below the root but not the root itself. The cast runs before
      // the null check, which is harmless because casting null yields null. A view that has this
      // id but a different class throws ClassCastException instead of the missing-view error.
      TextView appAspectRatioText3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (appAspectRatioText3 == null) {
        break missingId;
      }

      // The root itself fills this field, so it needs no lookup or null check; this is the first
      // of the two casts that require a LinearLayout root.
      LinearLayout appVideoBox3 = (LinearLayout) rootView;

      id = R.id.app_video_loading_3;
      ProgressBar appVideoLoading3 = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (appVideoLoading3 == null) {
        break missingId;
      }

      id = R.id.app_video_status_3;
      LinearLayout appVideoStatus3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (appVideoStatus3 == null) {
        break missingId;
      }

      id = R.id.app_video_status_text_3;
      TextView appVideoStatusText3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (appVideoStatusText3 == null) {
        break missingId;
      }

      id = R.id.fl_seek_left_3;
      FrameLayout flSeekLeft3 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flSeekLeft3 == null) {
        break missingId;
      }

      id = R.id.fl_seek_right_3;
      FrameLayout flSeekRight3 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flSeekRight3 == null) {
        break missingId;
      }

      // The layout must declare hud_view_3 as a TableLayout or a subclass of it for this cast to
      // pass.
      id = R.id.hud_view_3;
      TableLayout hudView3 = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (hudView3 == null) {
        break missingId;
      }

      id = R.id.iv_audio_subtitle_track_3;
      ImageView ivAudioSubtitleTrack3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAudioSubtitleTrack3 == null) {
        break missingId;
      }

      id = R.id.iv_back_3;
      ImageView ivBack3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack3 == null) {
        break missingId;
      }

      id = R.id.iv_back_settings_3;
      ImageView ivBackSettings3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBackSettings3 == null) {
        break missingId;
      }

      id = R.id.iv_channel_logo_3;
      ImageView ivChannelLogo3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChannelLogo3 == null) {
        break missingId;
      }

      id = R.id.iv_movie_poster_box_3;
      ImageView ivMoviePosterBox3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMoviePosterBox3 == null) {
        break missingId;
      }

      id = R.id.iv_pause_3;
      ImageView ivPause3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPause3 == null) {
        break missingId;
      }

      id = R.id.iv_play_3;
      ImageView ivPlay3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlay3 == null) {
        break missingId;
      }

      id = R.id.iv_radio_3;
      ImageView ivRadio3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRadio3 == null) {
        break missingId;
      }

      id = R.id.iv_unlock_button_3;
      ImageView ivUnlockButton3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUnlockButton3 == null) {
        break missingId;
      }

      id = R.id.layout_subtitle_3;
      // The included subtitle layout is fetched as a plain View, because here only its id matters;
      // its own children are bound by the nested binding on the next step.
      View layoutSubtitle3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubtitle3 == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null. Any exception from
      // inside it is not caught here and ends this bind as well.
      HpSubtitleLayoutTvBinding binding_layoutSubtitle3 = HpSubtitleLayoutTvBinding.bind(layoutSubtitle3);

      id = R.id.ll_add_channel_3;
      LinearLayout llAddChannel3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAddChannel3 == null) {
        break missingId;
      }

      id = R.id.ll_aspect_ratio_3;
      LinearLayout llAspectRatio3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAspectRatio3 == null) {
        break missingId;
      }

      id = R.id.ll_audio_subtitle_settings_3;
      LinearLayout llAudioSubtitleSettings3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAudioSubtitleSettings3 == null) {
        break missingId;
      }

      id = R.id.ll_audio_subtitle_settings_click_3;
      LinearLayout llAudioSubtitleSettingsClick3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAudioSubtitleSettingsClick3 == null) {
        break missingId;
      }

      id = R.id.ll_back_3;
      LinearLayout llBack3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBack3 == null) {
        break missingId;
      }

      id = R.id.ll_back_click_3;
      LinearLayout llBackClick3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBackClick3 == null) {
        break missingId;
      }

      id = R.id.ll_bottom_footer_icons_3;
      LinearLayout llBottomFooterIcons3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBottomFooterIcons3 == null) {
        break missingId;
      }

      id = R.id.ll_brightness_3;
      LinearLayout llBrightness3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBrightness3 == null) {
        break missingId;
      }

      id = R.id.ll_crop_3;
      LinearLayout llCrop3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCrop3 == null) {
        break missingId;
      }

      id = R.id.ll_pause_play_3;
      LinearLayout llPausePlay3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPausePlay3 == null) {
        break missingId;
      }

      id = R.id.ll_player_footer_3;
      LinearLayout llPlayerFooter3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPlayerFooter3 == null) {
        break missingId;
      }

      id = R.id.ll_player_header_3;
      LinearLayout llPlayerHeader3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPlayerHeader3 == null) {
        break missingId;
      }

      id = R.id.ll_player_header_footer_3;
      LinearLayout llPlayerHeaderFooter3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPlayerHeaderFooter3 == null) {
        break missingId;
      }

      id = R.id.ll_player_inner_icons_3;
      LinearLayout llPlayerInnerIcons3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPlayerInnerIcons3 == null) {
        break missingId;
      }

      id = R.id.ll_screen_locked_3;
      LinearLayout llScreenLocked3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llScreenLocked3 == null) {
        break missingId;
      }

      id = R.id.ll_top_left_back_3;
      LinearLayout llTopLeftBack3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTopLeftBack3 == null) {
        break missingId;
      }

      id = R.id.ll_top_right_setting_3;
      LinearLayout llTopRightSetting3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTopRightSetting3 == null) {
        break missingId;
      }

      id = R.id.ll_volume_3;
      LinearLayout llVolume3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llVolume3 == null) {
        break missingId;
      }

      // The key is the generated R.id constant, so ids such as progressBar_3 and rl_epgLayout_3
      // keep the mixed spelling of the layout file; renaming an id in the XML means editing the
      // matching line here.
      id = R.id.progressBar_3;
      ProgressBar progressBar3 = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar3 == null) {
        break missingId;
      }

      id = R.id.rl_epgLayout_3;
      RelativeLayout rlEpgLayout3 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlEpgLayout3 == null) {
        break missingId;
      }

      id = R.id.rl_movie_poster_box_3;
      RelativeLayout rlMoviePosterBox3 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlMoviePosterBox3 == null) {
        break missingId;
      }

      id = R.id.rl_settings_box_3;
      RelativeLayout rlSettingsBox3 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlSettingsBox3 == null) {
        break missingId;
      }

      // The seek bars are only looked up; bind sets no listeners, ranges or progress, leaving
      // those to the layout and to callers.
      id = R.id.sb_brightness_3;
      SeekBar sbBrightness3 = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (sbBrightness3 == null) {
        break missingId;
      }

      id = R.id.sb_volume_3;
      SeekBar sbVolume3 = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (sbVolume3 == null) {
        break missingId;
      }

      id = R.id.temp_view_3;
      LinearLayout tempView3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tempView3 == null) {
        break missingId;
      }

      id = R.id.tv_brightness_3;
      TextView tvBrightness3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBrightness3 == null) {
        break missingId;
      }

      id = R.id.tv_current_program_3;
      TextView tvCurrentProgram3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentProgram3 == null) {
        break missingId;
      }

      id = R.id.tv_current_time_3;
      TextView tvCurrentTime3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTime3 == null) {
        break missingId;
      }

      id = R.id.tv_episode_name_3;
      TextView tvEpisodeName3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEpisodeName3 == null) {
        break missingId;
      }

      id = R.id.tv_next_program_3;
      TextView tvNextProgram3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNextProgram3 == null) {
        break missingId;
      }

      id = R.id.tv_next_program_time_3;
      TextView tvNextProgramTime3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNextProgramTime3 == null) {
        break missingId;
      }

      // The seek count and seek text views are fetched by id only; bind writes no text, so they
      // show whatever the layout declares until a caller changes it.
      id = R.id.tv_seek_count_left_3;
      TextView tvSeekCountLeft3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSeekCountLeft3 == null) {
        break missingId;
      }

      id = R.id.tv_seek_count_right_3;
      TextView tvSeekCountRight3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSeekCountRight3 == null) {
        break missingId;
      }

      id = R.id.tv_seek_left_3;
      TextView tvSeekLeft3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSeekLeft3 == null) {
        break missingId;
      }

      id = R.id.tv_seek_right_3;
      TextView tvSeekRight3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSeekRight3 == null) {
        break missingId;
      }

      id = R.id.tv_volume_3;
      TextView tvVolume3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVolume3 == null) {
        break missingId;
      }

      id = R.id.video_view_3;
      // This cast ties the layout to the custom player class: if video_view_3 is declared as
      // another view type, bind throws ClassCastException here.
      SmartersPlayerIJKMultiscreen3 videoView3 = (SmartersPlayerIJKMultiscreen3) ViewBindings.findChildViewById(rootView, id);
      if (videoView3 == null) {
        break missingId;
      }

      // Unlike the other ids, this one has no underscore before the 3, matching the field name
      // exactly.
      id = R.id.viewDialogShadow3;
      View viewDialogShadow3 = ViewBindings.findChildViewById(rootView, id);
      if (viewDialogShadow3 == null) {
        break missingId;
      }

      // Reached only when every lookup above has succeeded. The root is cast to LinearLayout a
      // second time for the rootView field. The arguments are positional and must follow the
      // constructor's parameter order.
      return new SmartersPlayerviewMultiLayout3Binding((LinearLayout) rootView,
          appAspectRatioText3, appVideoBox3, appVideoLoading3, appVideoStatus3, appVideoStatusText3,
          flSeekLeft3, flSeekRight3, hudView3, ivAudioSubtitleTrack3, ivBack3, ivBackSettings3,
          ivChannelLogo3, ivMoviePosterBox3, ivPause3, ivPlay3, ivRadio3, ivUnlockButton3,
          binding_layoutSubtitle3, llAddChannel3, llAspectRatio3, llAudioSubtitleSettings3,
          llAudioSubtitleSettingsClick3, llBack3, llBackClick3, llBottomFooterIcons3, llBrightness3,
          llCrop3, llPausePlay3, llPlayerFooter3, llPlayerHeader3, llPlayerHeaderFooter3,
          llPlayerInnerIcons3, llScreenLocked3, llTopLeftBack3, llTopRightSetting3, llVolume3,
          progressBar3, rlEpgLayout3, rlMoviePosterBox3, rlSettingsBox3, sbBrightness3, sbVolume3,
          tempView3, tvBrightness3, tvCurrentProgram3, tvCurrentTime3, tvEpisodeName3,
          tvNextProgram3, tvNextProgramTime3, tvSeekCountLeft3, tvSeekCountRight3, tvSeekLeft3,
          tvSeekRight3, tvVolume3, videoView3, viewDialogShadow3);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry form; for example, an absent iv_play_3 yields a message ending in
    // ":id/iv_play_3".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means a caller never receives a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
