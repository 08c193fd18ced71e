/*
 * Wraps one inflated player layout and exposes its child views as typed, non-null, final fields,
 * so callers avoid repeated findViewById calls. Callers either use one of the two inflate
 * overloads, which both end in bind, or call bind directly on a view tree they already hold. bind
 * looks up each required id under the root in a fixed order and casts it to its declared type.
 * Only when every lookup succeeds does it pass all the views to the private constructor in one
 * call. The first id that cannot be found aborts the whole binding with an exception naming that
 * id, so a partly filled binding never exists.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivotor.getseverythingtvboxapp.R;
import com.brivotor.getseverythingtvboxapp.player.SmartersPlayerIJKMultiscreen1;

import androidx.viewbinding.ViewBindings;

public final class SmartersPlayerviewMultiLayout1Binding {
  /**
   * Kept private and returned only through getRoot. It is the same object as appVideoBox1, because
   * bind casts the root to LinearLayout for both.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below is final, set once by the constructor, and holds a view that bind has
   * already proved present, so reading one needs no null check.
   */
  @NonNull
  public final TextView appAspectRatioText1;

  /**
   * Unlike the other fields, this is not a child found by id but the root view itself, so any
   * change made through it also changes what getRoot returns.
   */
  @NonNull
  public final LinearLayout appVideoBox1;

  @NonNull
  public final ProgressBar appVideoLoading1;

  @NonNull
  public final LinearLayout appVideoStatus1;

  @NonNull
  public final TextView appVideoStatusText1;

  @NonNull
  public final FrameLayout flSeekLeft1;

  @NonNull
  public final FrameLayout flSeekRight1;

  @NonNull
  public final TableLayout hudView1;

  @NonNull
  public final ImageView ivAudioSubtitleTrack1;

  @NonNull
  public final ImageView ivBack1;

  @NonNull
  public final ImageView ivBackSettings1;

  @NonNull
  public final ImageView ivChannelLogo1;

  @NonNull
  public final ImageView ivMoviePosterBox1;

  @NonNull
  public final ImageView ivPause1;

  @NonNull
  public final ImageView ivPlay1;

  @NonNull
  public final ImageView ivRadio1;

  @NonNull
  public final ImageView ivUnlockButton1;

  /**
   * Holds a nested binding object built from the included subtitle view, not the view itself;
   * reach that view through the nested binding.
   */
  @NonNull
  public final HpSubtitleLayoutTvBinding layoutSubtitle1;

  @NonNull
  public final LinearLayout llAddChannel1;

  @NonNull
  public final LinearLayout llAspectRatio1;

  @NonNull
  public final LinearLayout llAudioSubtitleSettings1;

  @NonNull
  public final LinearLayout llAudioSubtitleSettingsClick1;

  @NonNull
  public final LinearLayout llBack1;

  @NonNull
  public final LinearLayout llBackClick1;

  @NonNull
  public final LinearLayout llBottomFooterIcons1;

  @NonNull
  public final LinearLayout llBrightness1;

  @NonNull
  public final LinearLayout llCrop1;

  @NonNull
  public final LinearLayout llPausePlay1;

  @NonNull
  public final LinearLayout llPlayerFooter1;

  @NonNull
  public final LinearLayout llPlayerHeader1;

  @NonNull
  public final LinearLayout llPlayerHeaderFooter1;

  @NonNull
  public final LinearLayout llPlayerInnerIcons1;

  @NonNull
  public final LinearLayout llScreenLocked1;

  @NonNull
  public final LinearLayout llTopLeftBack1;

  @NonNull
  public final LinearLayout llTopRightSetting1;

  @NonNull
  public final LinearLayout llVolume1;

  @NonNull
  public final ProgressBar progressBar1;

  /**
   * The three RelativeLayout fields require the layout to declare RelativeLayout, or a subclass of
   * it, under their ids; a different container type fails the cast in bind.
   */
  @NonNull
  public final RelativeLayout rlEpgLayout1;

  @NonNull
  public final RelativeLayout rlMoviePosterBox1;

  @NonNull
  public final RelativeLayout rlSettingsBox1;

  @NonNull
  public final SeekBar sbBrightness1;

  @NonNull
  public final SeekBar sbVolume1;

  @NonNull
  public final LinearLayout tempView1;

  @NonNull
  public final TextView tvBrightness1;

  @NonNull
  public final TextView tvCurrentProgram1;

  @NonNull
  public final TextView tvCurrentTime1;

  @NonNull
  public final TextView tvEpisodeName1;

  @NonNull
  public final TextView tvNextProgram1;

  @NonNull
  public final TextView tvNextProgramTime1;

  @NonNull
  public final TextView tvSeekCountLeft1;

  @NonNull
  public final TextView tvSeekCountRight1;

  @NonNull
  public final TextView tvSeekLeft1;

  @NonNull
  public final TextView tvSeekRight1;

  @NonNull
  public final TextView tvVolume1;

  /**
   * Typed with the project's own view class, so changing the class used in the layout under
   * video_view_1 also requires changing this field, the constructor parameter and the cast in
   * bind.
   */
  @NonNull
  public final SmartersPlayerIJKMultiscreen1 videoView1;

  /**
   * Declared as a plain View, so any view class under this id is accepted without a cast.
   */
  @NonNull
  public final View viewDialogShadow1;

  /**
   * Private, so instances come only from bind, which guarantees that none of these arguments is
   * null. Many neighbouring parameters share a type, so a reorder here must be mirrored in the
   * call at the end of bind; the compiler would not catch a swap.
   */
  private SmartersPlayerviewMultiLayout1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView appAspectRatioText1, @NonNull LinearLayout appVideoBox1,
      @NonNull ProgressBar appVideoLoading1, @NonNull LinearLayout appVideoStatus1,
      @NonNull TextView appVideoStatusText1, @NonNull FrameLayout flSeekLeft1,
      @NonNull FrameLayout flSeekRight1, @NonNull TableLayout hudView1,
      @NonNull ImageView ivAudioSubtitleTrack1, @NonNull ImageView ivBack1,
      @NonNull ImageView ivBackSettings1, @NonNull ImageView ivChannelLogo1,
      @NonNull ImageView ivMoviePosterBox1, @NonNull ImageView ivPause1, @NonNull ImageView ivPlay1,
      @NonNull ImageView ivRadio1, @NonNull ImageView ivUnlockButton1,
      @NonNull HpSubtitleLayoutTvBinding layoutSubtitle1, @NonNull LinearLayout llAddChannel1,
      @NonNull LinearLayout llAspectRatio1, @NonNull LinearLayout llAudioSubtitleSettings1,
      @NonNull LinearLayout llAudioSubtitleSettingsClick1, @NonNull LinearLayout llBack1,
      @NonNull LinearLayout llBackClick1, @NonNull LinearLayout llBottomFooterIcons1,
      @NonNull LinearLayout llBrightness1, @NonNull LinearLayout llCrop1,
      @NonNull LinearLayout llPausePlay1, @NonNull LinearLayout llPlayerFooter1,
      @NonNull LinearLayout llPlayerHeader1, @NonNull LinearLayout llPlayerHeaderFooter1,
      @NonNull LinearLayout llPlayerInnerIcons1, @NonNull LinearLayout llScreenLocked1,
      @NonNull LinearLayout llTopLeftBack1, @NonNull LinearLayout llTopRightSetting1,
      @NonNull LinearLayout llVolume1, @NonNull ProgressBar progressBar1,
      @NonNull RelativeLayout rlEpgLayout1, @NonNull RelativeLayout rlMoviePosterBox1,
      @NonNull RelativeLayout rlSettingsBox1, @NonNull SeekBar sbBrightness1,
      @NonNull SeekBar sbVolume1, @NonNull LinearLayout tempView1, @NonNull TextView tvBrightness1,
      @NonNull TextView tvCurrentProgram1, @NonNull TextView tvCurrentTime1,
      @NonNull TextView tvEpisodeName1, @NonNull TextView tvNextProgram1,
      @NonNull TextView tvNextProgramTime1, @NonNull TextView tvSeekCountLeft1,
      @NonNull TextView tvSeekCountRight1, @NonNull TextView tvSeekLeft1,
      @NonNull TextView tvSeekRight1, @NonNull TextView tvVolume1,
      @NonNull SmartersPlayerIJKMultiscreen1 videoView1, @NonNull View viewDialogShadow1) {
    // Plain field assignments. No copying or validation happens here, because bind has already
    // checked every view.
    this.rootView = rootView;
    this.appAspectRatioText1 = appAspectRatioText1;
    this.appVideoBox1 = appVideoBox1;
    this.appVideoLoading1 = appVideoLoading1;
    this.appVideoStatus1 = appVideoStatus1;
    this.appVideoStatusText1 = appVideoStatusText1;
    this.flSeekLeft1 = flSeekLeft1;
    this.flSeekRight1 = flSeekRight1;
    this.hudView1 = hudView1;
    this.ivAudioSubtitleTrack1 = ivAudioSubtitleTrack1;
    this.ivBack1 = ivBack1;
    this.ivBackSettings1 = ivBackSettings1;
    this.ivChannelLogo1 = ivChannelLogo1;
    this.ivMoviePosterBox1 = ivMoviePosterBox1;
    this.ivPause1 = ivPause1;
    this.ivPlay1 = ivPlay1;
    this.ivRadio1 = ivRadio1;
    this.ivUnlockButton1 = ivUnlockButton1;
    this.layoutSubtitle1 = layoutSubtitle1;
    this.llAddChannel1 = llAddChannel1;
    this.llAspectRatio1 = llAspectRatio1;
    this.llAudioSubtitleSettings1 = llAudioSubtitleSettings1;
    this.llAudioSubtitleSettingsClick1 = llAudioSubtitleSettingsClick1;
    this.llBack1 = llBack1;
    this.llBackClick1 = llBackClick1;
    this.llBottomFooterIcons1 = llBottomFooterIcons1;
    this.llBrightness1 = llBrightness1;
    this.llCrop1 = llCrop1;
    this.llPausePlay1 = llPausePlay1;
    this.llPlayerFooter1 = llPlayerFooter1;
    this.llPlayerHeader1 = llPlayerHeader1;
    this.llPlayerHeaderFooter1 = llPlayerHeaderFooter1;
    this.llPlayerInnerIcons1 = llPlayerInnerIcons1;
    this.llScreenLocked1 = llScreenLocked1;
    this.llTopLeftBack1 = llTopLeftBack1;
    this.llTopRightSetting1 = llTopRightSetting1;
    this.llVolume1 = llVolume1;
    this.progressBar1 = progressBar1;
    this.rlEpgLayout1 = rlEpgLayout1;
    this.rlMoviePosterBox1 = rlMoviePosterBox1;
    this.rlSettingsBox1 = rlSettingsBox1;
    this.sbBrightness1 = sbBrightness1;
    this.sbVolume1 = sbVolume1;
    this.tempView1 = tempView1;
    this.tvBrightness1 = tvBrightness1;
    this.tvCurrentProgram1 = tvCurrentProgram1;
    this.tvCurrentTime1 = tvCurrentTime1;
    this.tvEpisodeName1 = tvEpisodeName1;
    this.tvNextProgram1 = tvNextProgram1;
    this.tvNextProgramTime1 = tvNextProgramTime1;
    this.tvSeekCountLeft1 = tvSeekCountLeft1;
    this.tvSeekCountRight1 = tvSeekCountRight1;
    this.tvSeekLeft1 = tvSeekLeft1;
    this.tvSeekRight1 = tvSeekRight1;
    this.tvVolume1 = tvVolume1;
    this.videoView1 = videoView1;
    this.viewDialogShadow1 = viewDialogShadow1;
  }

  /**
   * Returns the inflated root, the view a caller hands to setContentView or adds to a container.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ attributes have no parent
   * to resolve against; the caller supplies layout params when adding the root somewhere.
   */
  @NonNull
  public static SmartersPlayerviewMultiLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it with
   * addView after inflation.
   */
  @NonNull
  public static SmartersPlayerviewMultiLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach hard-coded to false lets LayoutInflater build layout params
    // from the parent while leaving attachment to the explicit addView below. The returned view is
    // therefore the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.smarters_playerview_multi_layout_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same checks as a direct bind call, so an inflated layout that lacks any required id
    // throws here.
    return bind(root);
  }

  /**
   * Precondition: rootView must be the root of this layout and a LinearLayout, because it is cast
   * to that type twice below. Passing a view from another layout fails at the first id it lacks.
   */
  @NonNull
  public static SmartersPlayerviewMultiLayout1Binding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. Because it is reassigned before each lookup, after a
    // break it names exactly the id that was missing, and it can never still be zero when the
    // exception is built.
    int id=0;
    // A labeled block used as a single exit. Any break leaves the block and falls through to the
    // exception, while full success returns from inside it.
    missingId: {
      id = R.id.app_aspect_ratio_text_1;
      // findChildViewById searches the root's children and their subtrees, not the root itself,
      // and returns null when nothing matches. A view that exists but has another class throws
      // ClassCastException at this cast instead of reaching the null check.
      TextView appAspectRatioText1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (appAspectRatioText1 == null) {
        
        // Leaving here skips every later lookup, so only the first missing id is ever reported,
        // even if several are absent.
        break missingId;
      }

      // The root layout itself is the video box.
      LinearLayout appVideoBox1 = (LinearLayout) rootView;

      id = R.id.app_video_loading_1;
      // Example: if app_aspect_ratio_text_1 is found but app_video_loading_1 is not, id holds
      // R.id.app_video_loading_1 when this check breaks, and the exception message ends with that
      // id's resource name.
      ProgressBar appVideoLoading1 = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (appVideoLoading1 == null) {
         
        break missingId;
      }

      id = R.id.app_video_status_1;
      LinearLayout appVideoStatus1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (appVideoStatus1 == null) {
         
        break missingId;
      }

      id = R.id.app_video_status_text_1;
      TextView appVideoStatusText1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (appVideoStatusText1 == null) {
         
        break missingId;
      }

      id = R.id.fl_seek_left_1;
      FrameLayout flSeekLeft1 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flSeekLeft1 == null) {
         
        break missingId;
      }

      id = R.id.fl_seek_right_1;
      FrameLayout flSeekRight1 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flSeekRight1 == null) {
         
        break missingId;
      }

      id = R.id.hud_view_1;
      // The view under hud_view_1 must be a TableLayout or a subclass of it; a plain LinearLayout
      // with that id would fail the cast.
      TableLayout hudView1 = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (hudView1 == null) {
         
        break missingId;
      }

      id = R.id.iv_audio_subtitle_track_1;
      ImageView ivAudioSubtitleTrack1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAudioSubtitleTrack1 == null) {
         
        break missingId;
      }

      id = R.id.iv_back_1;
      ImageView ivBack1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack1 == null) {
         
        break missingId;
      }

      id = R.id.iv_back_settings_1;
      ImageView ivBackSettings1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBackSettings1 == null) {
         
        break missingId;
      }

      id = R.id.iv_channel_logo_1;
      ImageView ivChannelLogo1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChannelLogo1 == null) {
         
        break missingId;
      }

      id = R.id.iv_movie_poster_box_1;
      ImageView ivMoviePosterBox1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMoviePosterBox1 == null) {
         
        break missingId;
      }

      id = R.id.iv_pause_1;
      ImageView ivPause1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPause1 == null) {
         
        break missingId;
      }

      id = R.id.iv_play_1;
      ImageView ivPlay1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlay1 == null) {
         
        break missingId;
      }

      id = R.id.iv_radio_1;
      ImageView ivRadio1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRadio1 == null) {
         
        break missingId;
      }

      id = R.id.iv_unlock_button_1;
      ImageView ivUnlockButton1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUnlockButton1 == null) {
         
        break missingId;
      }

      id = R.id.layout_subtitle_1;
      // Kept as an untyped View because it is not stored directly; it only feeds the nested
      // binding below.
      View layoutSubtitle1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubtitle1 == null) {
         
        break missingId;
      }
      // The found view is handed to HpSubtitleLayoutTvBinding.bind, and the returned binding is
      // what the constructor stores. If that call throws, none of the lookups below run.
      HpSubtitleLayoutTvBinding binding_layoutSubtitle1 = HpSubtitleLayoutTvBinding.bind(layoutSubtitle1);

      id = R.id.ll_add_channel_1;
      LinearLayout llAddChannel1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAddChannel1 == null) {
         
        break missingId;
      }

      id = R.id.ll_aspect_ratio_1;
      LinearLayout llAspectRatio1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAspectRatio1 == null) {
         
        break missingId;
      }

      id = R.id.ll_audio_subtitle_settings_1;
      LinearLayout llAudioSubtitleSettings1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAudioSubtitleSettings1 == null) {
         
        break missingId;
      }

      id = R.id.ll_audio_subtitle_settings_click_1;
      LinearLayout llAudioSubtitleSettingsClick1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAudioSubtitleSettingsClick1 == null) {
         
        break missingId;
      }

      id = R.id.ll_back_1;
      LinearLayout llBack1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBack1 == null) {
         
        break missingId;
      }

      id = R.id.ll_back_click_1;
      LinearLayout llBackClick1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBackClick1 == null) {
         
        break missingId;
      }

      id = R.id.ll_bottom_footer_icons_1;
      LinearLayout llBottomFooterIcons1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBottomFooterIcons1 == null) {
         
        break missingId;
      }

      id = R.id.ll_brightness_1;
      LinearLayout llBrightness1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBrightness1 == null) {
         
        break missingId;
      }

      id = R.id.ll_crop_1;
      LinearLayout llCrop1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCrop1 == null) {
         
        break missingId;
      }

      id = R.id.ll_pause_play_1;
      LinearLayout llPausePlay1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPausePlay1 == null) {
         
        break missingId;
      }

      id = R.id.ll_player_footer_1;
      LinearLayout llPlayerFooter1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPlayerFooter1 == null) {
         
        break missingId;
      }

      id = R.id.ll_player_header_1;
      LinearLayout llPlayerHeader1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPlayerHeader1 == null) {
         
        break missingId;
      }

      id = R.id.ll_player_header_footer_1;
      LinearLayout llPlayerHeaderFooter1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPlayerHeaderFooter1 == null) {
         
        break missingId;
      }

      id = R.id.ll_player_inner_icons_1;
      LinearLayout llPlayerInnerIcons1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPlayerInnerIcons1 == null) {
         
        break missingId;
      }

      id = R.id.ll_screen_locked_1;
      LinearLayout llScreenLocked1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llScreenLocked1 == null) {
         
        break missingId;
      }

      id = R.id.ll_top_left_back_1;
      LinearLayout llTopLeftBack1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTopLeftBack1 == null) {
         
        break missingId;
      }

      id = R.id.ll_top_right_setting_1;
      LinearLayout llTopRightSetting1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTopRightSetting1 == null) {
         
        break missingId;
      }

      id = R.id.ll_volume_1;
      LinearLayout llVolume1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llVolume1 == null) {
         
        break missingId;
      }

      id = R.id.progressBar_1;
      // This id name uses camel case before the suffix, while the field drops the underscore, so
      // trace it back to the layout by the id name, not the field name.
      ProgressBar progressBar1 = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
         
        break missingId;
      }

      id = R.id.rl_epgLayout_1;
      // Looked up after the flat run of LinearLayout ids; the order of lookups only decides which
      // missing id gets reported first, not which views are required.
      RelativeLayout rlEpgLayout1 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlEpgLayout1 == null) {
         
        break missingId;
      }

      id = R.id.rl_movie_poster_box_1;
      RelativeLayout rlMoviePosterBox1 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlMoviePosterBox1 == null) {
         
        break missingId;
      }

      id = R.id.rl_settings_box_1;
      RelativeLayout rlSettingsBox1 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlSettingsBox1 == null) {
         
        break missingId;
      }

      id = R.id.sb_brightness_1;
      // Both seek bars are fetched as SeekBar, so the layout must use SeekBar or a subclass for
      // sb_brightness_1 and sb_volume_1.
      SeekBar sbBrightness1 = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (sbBrightness1 == null) {
         
        break missingId;
      }

      id = R.id.sb_volume_1;
      SeekBar sbVolume1 = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (sbVolume1 == null) {
         
        break missingId;
      }

      id = R.id.temp_view_1;
      LinearLayout tempView1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tempView1 == null) {
         
        break missingId;
      }

      id = R.id.tv_brightness_1;
      TextView tvBrightness1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBrightness1 == null) {
         
        break missingId;
      }

      id = R.id.tv_current_program_1;
      TextView tvCurrentProgram1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentProgram1 == null) {
         
        break missingId;
      }

      id = R.id.tv_current_time_1;
      TextView tvCurrentTime1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTime1 == null) {
         
        break missingId;
      }

      id = R.id.tv_episode_name_1;
      TextView tvEpisodeName1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEpisodeName1 == null) {
         
        break missingId;
      }

      id = R.id.tv_next_program_1;
      TextView tvNextProgram1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNextProgram1 == null) {
         
        break missingId;
      }

      id = R.id.tv_next_program_time_1;
      TextView tvNextProgramTime1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNextProgramTime1 == null) {
         
        break missingId;
      }

      id = R.id.tv_seek_count_left_1;
      TextView tvSeekCountLeft1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSeekCountLeft1 == null) {
         
        break missingId;
      }

      id = R.id.tv_seek_count_right_1;
      TextView tvSeekCountRight1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSeekCountRight1 == null) {
         
        break missingId;
      }

      id = R.id.tv_seek_left_1;
      TextView tvSeekLeft1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSeekLeft1 == null) {
         
        break missingId;
      }

      id = R.id.tv_seek_right_1;
      TextView tvSeekRight1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSeekRight1 == null) {
         
        break missingId;
      }

      id = R.id.tv_volume_1;
      TextView tvVolume1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVolume1 == null) {
         
        break missingId;
      }

      id = R.id.video_view_1;
      // If a different view class sits under video_view_1, this line throws ClassCastException
      // rather than the missing-id exception, so the two failures point to different layout
      // problems.
      SmartersPlayerIJKMultiscreen1 videoView1 = (SmartersPlayerIJKMultiscreen1) ViewBindings.findChildViewById(rootView, id);
      if (videoView1 == null) {
         
        break missingId;
      }

      id = R.id.viewDialogShadow1;
      // This id resource is named viewDialogShadow1, without the underscore-and-digit form of the
      // other ids, so the layout must keep that exact spelling for the lookup to match.
      View viewDialogShadow1 = ViewBindings.findChildViewById(rootView, id);
      if (viewDialogShadow1 == null) {
         
        break missingId;
      }

      // The root is cast to LinearLayout again for the private field, so rootView and appVideoBox1
      // end up as the same reference. The arguments must stay in the constructor's exact order.
      return new SmartersPlayerviewMultiLayout1Binding((LinearLayout) rootView, appAspectRatioText1,
          appVideoBox1, appVideoLoading1, appVideoStatus1, appVideoStatusText1, flSeekLeft1,
          flSeekRight1, hudView1, ivAudioSubtitleTrack1, ivBack1, ivBackSettings1, ivChannelLogo1,
          ivMoviePosterBox1, ivPause1, ivPlay1, ivRadio1, ivUnlockButton1, binding_layoutSubtitle1,
          llAddChannel1, llAspectRatio1, llAudioSubtitleSettings1, llAudioSubtitleSettingsClick1,
          llBack1, llBackClick1, llBottomFooterIcons1, llBrightness1, llCrop1, llPausePlay1,
          llPlayerFooter1, llPlayerHeader1, llPlayerHeaderFooter1, llPlayerInnerIcons1,
          llScreenLocked1, llTopLeftBack1, llTopRightSetting1, llVolume1, progressBar1,
          rlEpgLayout1, rlMoviePosterBox1, rlSettingsBox1, sbBrightness1, sbVolume1, tempView1,
          tvBrightness1, tvCurrentProgram1, tvCurrentTime1, tvEpisodeName1, tvNextProgram1,
          tvNextProgramTime1, tvSeekCountLeft1, tvSeekCountRight1, tvSeekLeft1, tvSeekRight1,
          tvVolume1, videoView1, viewDialogShadow1);
    }
    // getResourceName returns the full name in package:type/entry form. Example: a missing
    // app_video_status_1 yields a name ending in id/app_video_status_1. If the id has no resource
    // entry, it throws Resources.NotFoundException instead of reaching the throw below.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers get no compile-time prompt to handle it; the message names only the
    // first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
