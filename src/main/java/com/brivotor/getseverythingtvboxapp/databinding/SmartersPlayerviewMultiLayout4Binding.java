/*
 * Binds the views of the smarters_playerview_multi_layout_4 layout resource to typed final fields,
 * so player code can reach each control without doing its own id lookups. Callers either inflate
 * the layout through one of the inflate methods or pass an already inflated tree to bind. Both
 * paths end in bind, which resolves every required id under the root and then calls the private
 * constructor once with all results. No lookup is optional: the first id that cannot be found
 * stops binding with a NullPointerException naming that id. A returned instance therefore holds a
 * found view for every lookup, and the instance never reassigns these references after
 * construction.
 */
package com.brivotor.getseverythingtvboxapp.databinding;

import android.annotation.SuppressLint;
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotor.getseverythingtvboxapp.R;
import com.brivotor.getseverythingtvboxapp.player.SmartersPlayerIJKMultiscreen4;

/**
 * Holds one reference per required view of the layout. Instances come only from bind, because the
 * constructor is private.
 */
public final class SmartersPlayerviewMultiLayout4Binding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot. bind casts it to LinearLayout, so the layout's
   * root element must be a LinearLayout or binding fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appAspectRatioText4;

  /**
   * Not looked up by id: bind assigns the root itself here, so this field and getRoot return the
   * same object, and a change made through one, such as visibility, shows through the other.
   */
  @NonNull
  public final LinearLayout appVideoBox4;

  @NonNull
  public final ProgressBar appVideoLoading4;

  @NonNull
  public final LinearLayout appVideoStatus4;

  @NonNull
  public final TextView appVideoStatusText4;

  @NonNull
  public final FrameLayout flSeekLeft4;

  @NonNull
  public final FrameLayout flSeekRight4;

  @NonNull
  public final TableLayout hudView4;

  @NonNull
  public final ImageView ivAudioSubtitleTrack4;

  @NonNull
  public final ImageView ivBack4;

  @NonNull
  public final ImageView ivBackSettings4;

  @NonNull
  public final ImageView ivChannelLogo4;

  @NonNull
  public final ImageView ivMoviePosterBox4;

  @NonNull
  public final ImageView ivPause4;

  @NonNull
  public final ImageView ivPlay4;

  @NonNull
  public final ImageView ivRadio4;

  @NonNull
  public final ImageView ivUnlockButton4;

  /**
   * A nested binding object rather than a view. bind builds it by passing the view found under
   * layout_subtitle_4 to HpSubtitleLayoutTvBinding.bind.
   */
  @NonNull
  public final HpSubtitleLayoutTvBinding layoutSubtitle4;

  @NonNull
  public final LinearLayout llAddChannel4;

  @NonNull
  public final LinearLayout llAspectRatio4;

  @NonNull
  public final LinearLayout llAudioSubtitleSettings4;

  @NonNull
  public final LinearLayout llAudioSubtitleSettingsClick4;

  @NonNull
  public final LinearLayout llBack4;

  @NonNull
  public final LinearLayout llBackClick4;

  @NonNull
  public final LinearLayout llBottomFooterIcons4;

  @NonNull
  public final LinearLayout llBrightness4;

  @NonNull
  public final LinearLayout llCrop4;

  @NonNull
  public final LinearLayout llPausePlay4;

  @NonNull
  public final LinearLayout llPlayerFooter4;

  @NonNull
  public final LinearLayout llPlayerHeader4;

  @NonNull
  public final LinearLayout llPlayerHeaderFooter4;

  @NonNull
  public final LinearLayout llPlayerInnerIcons4;

  @NonNull
  public final LinearLayout llScreenLocked4;

  @NonNull
  public final LinearLayout llTopLeftBack4;

  @NonNull
  public final LinearLayout llTopRightSetting4;

  @NonNull
  public final LinearLayout llVolume4;

  @NonNull
  public final ProgressBar progressBar4;

  @NonNull
  public final RelativeLayout rlEpgLayout4;

  @NonNull
  public final RelativeLayout rlMoviePosterBox4;

  @NonNull
  public final RelativeLayout rlSettingsBox4;

  @NonNull
  public final SeekBar sbBrightness4;

  @NonNull
  public final SeekBar sbVolume4;

  @NonNull
  public final LinearLayout tempView4;

  @NonNull
  public final TextView tvBrightness4;

  @NonNull
  public final TextView tvCurrentProgram4;

  @NonNull
  public final TextView tvCurrentTime4;

  @NonNull
  public final TextView tvEpisodeName4;

  @NonNull
  public final TextView tvNextProgram4;

  @NonNull
  public final TextView tvNextProgramTime4;

  @NonNull
  public final TextView tvSeekCountLeft4;

  @NonNull
  public final TextView tvSeekCountRight4;

  @NonNull
  public final TextView tvSeekLeft4;

  @NonNull
  public final TextView tvSeekRight4;

  @NonNull
  public final TextView tvVolume4;

  /**
   * Typed as SmartersPlayerIJKMultiscreen4, so the element with id video_view_4 must be that class
   * or a subclass. Otherwise the typed assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final SmartersPlayerIJKMultiscreen4 videoView4;

  /**
   * Kept as a plain View, so callers get only View methods without a cast. Its id,
   * viewDialogShadow4, is the only one here without an underscore before the trailing 4, which
   * matters when editing the R.id reference in bind.
   */
  @NonNull
  public final View viewDialogShadow4;

  /**
   * Only stores each argument in the field of the same name. The parameter order must match the
   * argument order in bind's final call, so adding a view means adding a field, a parameter here
   * and an argument at the same position there.
   */
  private SmartersPlayerviewMultiLayout4Binding(@NonNull LinearLayout rootView,
      @NonNull TextView appAspectRatioText4, @NonNull LinearLayout appVideoBox4,
      @NonNull ProgressBar appVideoLoading4, @NonNull LinearLayout appVideoStatus4,
      @NonNull TextView appVideoStatusText4, @NonNull FrameLayout flSeekLeft4,
      @NonNull FrameLayout flSeekRight4, @NonNull TableLayout hudView4,
      @NonNull ImageView ivAudioSubtitleTrack4, @NonNull ImageView ivBack4,
      @NonNull ImageView ivBackSettings4, @NonNull ImageView ivChannelLogo4,
      @NonNull ImageView ivMoviePosterBox4, @NonNull ImageView ivPause4, @NonNull ImageView ivPlay4,
      @NonNull ImageView ivRadio4, @NonNull ImageView ivUnlockButton4,
      @NonNull HpSubtitleLayoutTvBinding layoutSubtitle4, @NonNull LinearLayout llAddChannel4,
      @NonNull LinearLayout llAspectRatio4, @NonNull LinearLayout llAudioSubtitleSettings4,
      @NonNull LinearLayout llAudioSubtitleSettingsClick4, @NonNull LinearLayout llBack4,
      @NonNull LinearLayout llBackClick4, @NonNull LinearLayout llBottomFooterIcons4,
      @NonNull LinearLayout llBrightness4, @NonNull LinearLayout llCrop4,
      @NonNull LinearLayout llPausePlay4, @NonNull LinearLayout llPlayerFooter4,
      @NonNull LinearLayout llPlayerHeader4, @NonNull LinearLayout llPlayerHeaderFooter4,
      @NonNull LinearLayout llPlayerInnerIcons4, @NonNull LinearLayout llScreenLocked4,
      @NonNull LinearLayout llTopLeftBack4, @NonNull LinearLayout llTopRightSetting4,
      @NonNull LinearLayout llVolume4, @NonNull ProgressBar progressBar4,
      @NonNull RelativeLayout rlEpgLayout4, @NonNull RelativeLayout rlMoviePosterBox4,
      @NonNull RelativeLayout rlSettingsBox4, @NonNull SeekBar sbBrightness4,
      @NonNull SeekBar sbVolume4, @NonNull LinearLayout tempView4, @NonNull TextView tvBrightness4,
      @NonNull TextView tvCurrentProgram4, @NonNull TextView tvCurrentTime4,
      @NonNull TextView tvEpisodeName4, @NonNull TextView tvNextProgram4,
      @NonNull TextView tvNextProgramTime4, @NonNull TextView tvSeekCountLeft4,
      @NonNull TextView tvSeekCountRight4, @NonNull TextView tvSeekLeft4,
      @NonNull TextView tvSeekRight4, @NonNull TextView tvVolume4,
      @NonNull SmartersPlayerIJKMultiscreen4 videoView4, @NonNull View viewDialogShadow4) {
    this.rootView = rootView;
    this.appAspectRatioText4 = appAspectRatioText4;
    this.appVideoBox4 = appVideoBox4;
    this.appVideoLoading4 = appVideoLoading4;
    this.appVideoStatus4 = appVideoStatus4;
    this.appVideoStatusText4 = appVideoStatusText4;
    this.flSeekLeft4 = flSeekLeft4;
    this.flSeekRight4 = flSeekRight4;
    this.hudView4 = hudView4;
    this.ivAudioSubtitleTrack4 = ivAudioSubtitleTrack4;
    this.ivBack4 = ivBack4;
    this.ivBackSettings4 = ivBackSettings4;
    this.ivChannelLogo4 = ivChannelLogo4;
    this.ivMoviePosterBox4 = ivMoviePosterBox4;
    this.ivPause4 = ivPause4;
    this.ivPlay4 = ivPlay4;
    this.ivRadio4 = ivRadio4;
    this.ivUnlockButton4 = ivUnlockButton4;
    this.layoutSubtitle4 = layoutSubtitle4;
    this.llAddChannel4 = llAddChannel4;
    this.llAspectRatio4 = llAspectRatio4;
    this.llAudioSubtitleSettings4 = llAudioSubtitleSettings4;
    this.llAudioSubtitleSettingsClick4 = llAudioSubtitleSettingsClick4;
    this.llBack4 = llBack4;
    this.llBackClick4 = llBackClick4;
    this.llBottomFooterIcons4 = llBottomFooterIcons4;
    this.llBrightness4 = llBrightness4;
    this.llCrop4 = llCrop4;
    this.llPausePlay4 = llPausePlay4;
    this.llPlayerFooter4 = llPlayerFooter4;
    this.llPlayerHeader4 = llPlayerHeader4;
    this.llPlayerHeaderFooter4 = llPlayerHeaderFooter4;
    this.llPlayerInnerIcons4 = llPlayerInnerIcons4;
    this.llScreenLocked4 = llScreenLocked4;
    this.llTopLeftBack4 = llTopLeftBack4;
    this.llTopRightSetting4 = llTopRightSetting4;
    this.llVolume4 = llVolume4;
    this.progressBar4 = progressBar4;
    this.rlEpgLayout4 = rlEpgLayout4;
    this.rlMoviePosterBox4 = rlMoviePosterBox4;
    this.rlSettingsBox4 = rlSettingsBox4;
    this.sbBrightness4 = sbBrightness4;
    this.sbVolume4 = sbVolume4;
    this.tempView4 = tempView4;
    this.tvBrightness4 = tvBrightness4;
    this.tvCurrentProgram4 = tvCurrentProgram4;
    this.tvCurrentTime4 = tvCurrentTime4;
    this.tvEpisodeName4 = tvEpisodeName4;
    this.tvNextProgram4 = tvNextProgram4;
    this.tvNextProgramTime4 = tvNextProgramTime4;
    this.tvSeekCountLeft4 = tvSeekCountLeft4;
    this.tvSeekCountRight4 = tvSeekCountRight4;
    this.tvSeekLeft4 = tvSeekLeft4;
    this.tvSeekRight4 = tvSeekRight4;
    this.tvVolume4 = tvVolume4;
    this.videoView4 = videoView4;
    this.viewDialogShadow4 = viewDialogShadow4;
  }

  /**
   * Returns the root stored at construction. The LinearLayout return type narrows the interface's
   * View, so callers can use LinearLayout methods without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root receives no layout params from a
   * container. Use the three-argument form when the view will go into a known parent.
   */
  @NonNull
  public static SmartersPlayerviewMultiLayout4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartersPlayerviewMultiLayout4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below. A non-null parent still
    // supplies layout params for the root, while the single addView call keeps attachment under
    // this method's control.
    View root = inflater.inflate(R.layout.smarters_playerview_multi_layout_4, parent, false);
    // With attachToParent true, the parent must be non-null, since addView is called on it
    // directly. For example, inflate(inflater, null, true) fails here with a NullPointerException
    // before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so a missing id still throws even though the root has already
    // been added to the parent.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a LinearLayout holding every required id, whether it came from
   * inflate or from elsewhere. Each lookup first stores its id in id and then breaks out of the
   * labeled block on null, so after the block id names exactly the failed view. Lookups run in a
   * fixed order, so when several ids are missing only the first one in that order is reported.
   */
  @SuppressLint("ResourceType")
  @NonNull
  public static SmartersPlayerviewMultiLayout4Binding bind(@NonNull View rootView) {
    // Shared by all lookups. It must be assigned before each find call, or the error path after
    // the block would report the previous lookup's id.
    int id;
    // The labeled block acts as a forward jump. Every break lands after it on the error path, and
    // the block's only normal exit is the return at its end.
    missingId: {
      id = R.id.app_aspect_ratio_text_4;
      // findChildViewById is generic in its return type, so assigning the result to TextView casts
      // it. A view with this id but of another class raises a ClassCastException instead of the
      // missing-id error.
      TextView appAspectRatioText4 = ViewBindings.findChildViewById(rootView, id);
      if (appAspectRatioText4 == null) {
        break missingId;
      }

      // The cast comes after the first lookup. A tree missing app_aspect_ratio_text_4 therefore
      // reports that id even when the root is not a LinearLayout; otherwise a non-LinearLayout
      // root fails here.
      LinearLayout appVideoBox4 = (LinearLayout) rootView;

      id = R.id.app_video_loading_4;
      ProgressBar appVideoLoading4 = ViewBindings.findChildViewById(rootView, id);
      if (appVideoLoading4 == null) {
        break missingId;
      }

      id = R.id.app_video_status_4;
      LinearLayout appVideoStatus4 = ViewBindings.findChildViewById(rootView, id);
      if (appVideoStatus4 == null) {
        break missingId;
      }

      id = R.id.app_video_status_text_4;
      TextView appVideoStatusText4 = ViewBindings.findChildViewById(rootView, id);
      if (appVideoStatusText4 == null) {
        break missingId;
      }

      id = R.id.fl_seek_left_4;
      FrameLayout flSeekLeft4 = ViewBindings.findChildViewById(rootView, id);
      if (flSeekLeft4 == null) {
        break missingId;
      }

      id = R.id.fl_seek_right_4;
      FrameLayout flSeekRight4 = ViewBindings.findChildViewById(rootView, id);
      if (flSeekRight4 == null) {
        break missingId;
      }

      id = R.id.hud_view_4;
      TableLayout hudView4 = ViewBindings.findChildViewById(rootView, id);
      if (hudView4 == null) {
        break missingId;
      }

      id = R.id.iv_audio_subtitle_track_4;
      ImageView ivAudioSubtitleTrack4 = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioSubtitleTrack4 == null) {
        break missingId;
      }

      id = R.id.iv_back_4;
      ImageView ivBack4 = ViewBindings.findChildViewById(rootView, id);
      if (ivBack4 == null) {
        break missingId;
      }

      id = R.id.iv_back_settings_4;
      ImageView ivBackSettings4 = ViewBindings.findChildViewById(rootView, id);
      if (ivBackSettings4 == null) {
        break missingId;
      }

      id = R.id.iv_channel_logo_4;
      ImageView ivChannelLogo4 = ViewBindings.findChildViewById(rootView, id);
      if (ivChannelLogo4 == null) {
        break missingId;
      }

      id = R.id.iv_movie_poster_box_4;
      ImageView ivMoviePosterBox4 = ViewBindings.findChildViewById(rootView, id);
      if (ivMoviePosterBox4 == null) {
        break missingId;
      }

      id = R.id.iv_pause_4;
      ImageView ivPause4 = ViewBindings.findChildViewById(rootView, id);
      if (ivPause4 == null) {
        break missingId;
      }

      id = R.id.iv_play_4;
      ImageView ivPlay4 = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay4 == null) {
        break missingId;
      }

      id = R.id.iv_radio_4;
      ImageView ivRadio4 = ViewBindings.findChildViewById(rootView, id);
      if (ivRadio4 == null) {
        break missingId;
      }

      id = R.id.iv_unlock_button_4;
      ImageView ivUnlockButton4 = ViewBindings.findChildViewById(rootView, id);
      if (ivUnlockButton4 == null) {
        break missingId;
      }

      id = R.id.layout_subtitle_4;
      // Fetched as a plain View because it is handed to the nested binding's bind rather than
      // stored directly.
      View layoutSubtitle4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubtitle4 == null) {
        break missingId;
      }
      // Only the nested binding is kept; the raw view found above goes no further. Checks on the
      // nested layout's own children belong to HpSubtitleLayoutTvBinding.bind, not to this method.
      HpSubtitleLayoutTvBinding binding_layoutSubtitle4 = HpSubtitleLayoutTvBinding.bind(layoutSubtitle4);

      // Lookups resume after the nested binding. If that inner bind throws, none of the ids from
      // here on are checked, and the missing-id message below is not produced.
      id = R.id.ll_add_channel_4;
      LinearLayout llAddChannel4 = ViewBindings.findChildViewById(rootView, id);
      if (llAddChannel4 == null) {
        break missingId;
      }

      id = R.id.ll_aspect_ratio_4;
      LinearLayout llAspectRatio4 = ViewBindings.findChildViewById(rootView, id);
      if (llAspectRatio4 == null) {
        break missingId;
      }

      id = R.id.ll_audio_subtitle_settings_4;
      LinearLayout llAudioSubtitleSettings4 = ViewBindings.findChildViewById(rootView, id);
      if (llAudioSubtitleSettings4 == null) {
        break missingId;
      }

      id = R.id.ll_audio_subtitle_settings_click_4;
      LinearLayout llAudioSubtitleSettingsClick4 = ViewBindings.findChildViewById(rootView, id);
      if (llAudioSubtitleSettingsClick4 == null) {
        break missingId;
      }

      id = R.id.ll_back_4;
      LinearLayout llBack4 = ViewBindings.findChildViewById(rootView, id);
      if (llBack4 == null) {
        break missingId;
      }

      id = R.id.ll_back_click_4;
      LinearLayout llBackClick4 = ViewBindings.findChildViewById(rootView, id);
      if (llBackClick4 == null) {
        break missingId;
      }

      id = R.id.ll_bottom_footer_icons_4;
      LinearLayout llBottomFooterIcons4 = ViewBindings.findChildViewById(rootView, id);
      if (llBottomFooterIcons4 == null) {
        break missingId;
      }

      id = R.id.ll_brightness_4;
      LinearLayout llBrightness4 = ViewBindings.findChildViewById(rootView, id);
      if (llBrightness4 == null) {
        break missingId;
      }

      id = R.id.ll_crop_4;
      LinearLayout llCrop4 = ViewBindings.findChildViewById(rootView, id);
      if (llCrop4 == null) {
        break missingId;
      }

      id = R.id.ll_pause_play_4;
      LinearLayout llPausePlay4 = ViewBindings.findChildViewById(rootView, id);
      if (llPausePlay4 == null) {
        break missingId;
      }

      id = R.id.ll_player_footer_4;
      LinearLayout llPlayerFooter4 = ViewBindings.findChildViewById(rootView, id);
      if (llPlayerFooter4 == null) {
        break missingId;
      }

      id = R.id.ll_player_header_4;
      LinearLayout llPlayerHeader4 = ViewBindings.findChildViewById(rootView, id);
      if (llPlayerHeader4 == null) {
        break missingId;
      }

      id = R.id.ll_player_header_footer_4;
      LinearLayout llPlayerHeaderFooter4 = ViewBindings.findChildViewById(rootView, id);
      if (llPlayerHeaderFooter4 == null) {
        break missingId;
      }

      id = R.id.ll_player_inner_icons_4;
      LinearLayout llPlayerInnerIcons4 = ViewBindings.findChildViewById(rootView, id);
      if (llPlayerInnerIcons4 == null) {
        break missingId;
      }

      id = R.id.ll_screen_locked_4;
      LinearLayout llScreenLocked4 = ViewBindings.findChildViewById(rootView, id);
      if (llScreenLocked4 == null) {
        break missingId;
      }

      id = R.id.ll_top_left_back_4;
      LinearLayout llTopLeftBack4 = ViewBindings.findChildViewById(rootView, id);
      if (llTopLeftBack4 == null) {
        break missingId;
      }

      id = R.id.ll_top_right_setting_4;
      LinearLayout llTopRightSetting4 = ViewBindings.findChildViewById(rootView, id);
      if (llTopRightSetting4 == null) {
        break missingId;
      }

      id = R.id.ll_volume_4;
      LinearLayout llVolume4 = ViewBindings.findChildViewById(rootView, id);
      if (llVolume4 == null) {
        break missingId;
      }

      // A second ProgressBar alongside appVideoLoading4. The two are distinct views with separate
      // ids, progressBar_4 and app_video_loading_4, so swapping the ids would bind each field to
      // the other's view without any error.
      id = R.id.progressBar_4;
      ProgressBar progressBar4 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar4 == null) {
        break missingId;
      }

      id = R.id.rl_epgLayout_4;
      RelativeLayout rlEpgLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (rlEpgLayout4 == null) {
        break missingId;
      }

      id = R.id.rl_movie_poster_box_4;
      RelativeLayout rlMoviePosterBox4 = ViewBindings.findChildViewById(rootView, id);
      if (rlMoviePosterBox4 == null) {
        break missingId;
      }

      id = R.id.rl_settings_box_4;
      RelativeLayout rlSettingsBox4 = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingsBox4 == null) {
        break missingId;
      }

      // Both SeekBars are only located here. Their ranges, progress values and listeners are left
      // to the code that uses this binding.
      id = R.id.sb_brightness_4;
      SeekBar sbBrightness4 = ViewBindings.findChildViewById(rootView, id);
      if (sbBrightness4 == null) {
        break missingId;
      }

      id = R.id.sb_volume_4;
      SeekBar sbVolume4 = ViewBindings.findChildViewById(rootView, id);
      if (sbVolume4 == null) {
        break missingId;
      }

      id = R.id.temp_view_4;
      LinearLayout tempView4 = ViewBindings.findChildViewById(rootView, id);
      if (tempView4 == null) {
        break missingId;
      }

      id = R.id.tv_brightness_4;
      TextView tvBrightness4 = ViewBindings.findChildViewById(rootView, id);
      if (tvBrightness4 == null) {
        break missingId;
      }

      id = R.id.tv_current_program_4;
      TextView tvCurrentProgram4 = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentProgram4 == null) {
        break missingId;
      }

      id = R.id.tv_current_time_4;
      TextView tvCurrentTime4 = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTime4 == null) {
        break missingId;
      }

      id = R.id.tv_episode_name_4;
      TextView tvEpisodeName4 = ViewBindings.findChildViewById(rootView, id);
      if (tvEpisodeName4 == null) {
        break missingId;
      }

      id = R.id.tv_next_program_4;
      TextView tvNextProgram4 = ViewBindings.findChildViewById(rootView, id);
      if (tvNextProgram4 == null) {
        break missingId;
      }

      id = R.id.tv_next_program_time_4;
      TextView tvNextProgramTime4 = ViewBindings.findChildViewById(rootView, id);
      if (tvNextProgramTime4 == null) {
        break missingId;
      }

      id = R.id.tv_seek_count_left_4;
      TextView tvSeekCountLeft4 = ViewBindings.findChildViewById(rootView, id);
      if (tvSeekCountLeft4 == null) {
        break missingId;
      }

      id = R.id.tv_seek_count_right_4;
      TextView tvSeekCountRight4 = ViewBindings.findChildViewById(rootView, id);
      if (tvSeekCountRight4 == null) {
        break missingId;
      }

      id = R.id.tv_seek_left_4;
      TextView tvSeekLeft4 = ViewBindings.findChildViewById(rootView, id);
      if (tvSeekLeft4 == null) {
        break missingId;
      }

      id = R.id.tv_seek_right_4;
      TextView tvSeekRight4 = ViewBindings.findChildViewById(rootView, id);
      if (tvSeekRight4 == null) {
        break missingId;
      }

      id = R.id.tv_volume_4;
      TextView tvVolume4 = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume4 == null) {
        break missingId;
      }

      // The typed assignment below also requires the element to be a
      // SmartersPlayerIJKMultiscreen4. Once viewDialogShadow4 after it is found, every required id
      // has resolved.
      id = R.id.video_view_4;
      SmartersPlayerIJKMultiscreen4 videoView4 = ViewBindings.findChildViewById(rootView, id);
      if (videoView4 == null) {
        break missingId;
      }

      id = R.id.viewDialogShadow4;
      View viewDialogShadow4 = ViewBindings.findChildViewById(rootView, id);
      if (viewDialogShadow4 == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. Arguments must follow the constructor's parameter
      // order exactly, because neighbours of the same type, such as llBack4 and llBackClick4,
      // would still compile if swapped and would silently bind each field to the other's view.
      return new SmartersPlayerviewMultiLayout4Binding((LinearLayout) rootView, appAspectRatioText4,
          appVideoBox4, appVideoLoading4, appVideoStatus4, appVideoStatusText4, flSeekLeft4,
          flSeekRight4, hudView4, ivAudioSubtitleTrack4, ivBack4, ivBackSettings4, ivChannelLogo4,
          ivMoviePosterBox4, ivPause4, ivPlay4, ivRadio4, ivUnlockButton4, binding_layoutSubtitle4,
          llAddChannel4, llAspectRatio4, llAudioSubtitleSettings4, llAudioSubtitleSettingsClick4,
          llBack4, llBackClick4, llBottomFooterIcons4, llBrightness4, llCrop4, llPausePlay4,
          llPlayerFooter4, llPlayerHeader4, llPlayerHeaderFooter4, llPlayerInnerIcons4,
          llScreenLocked4, llTopLeftBack4, llTopRightSetting4, llVolume4, progressBar4,
          rlEpgLayout4, rlMoviePosterBox4, rlSettingsBox4, sbBrightness4, sbVolume4, tempView4,
          tvBrightness4, tvCurrentProgram4, tvCurrentTime4, tvEpisodeName4, tvNextProgram4,
          tvNextProgramTime4, tvSeekCountLeft4, tvSeekCountRight4, tvSeekLeft4, tvSeekRight4,
          tvVolume4, videoView4, viewDialogShadow4);
    }
    // Reached only through a break, with id still holding the failed lookup's value.
    // getResourceName turns it into the full package:type/entry name. For example, if only
    // tv_volume_4 is absent, every earlier lookup passes, id is R.id.tv_volume_4 at the break, and
    // the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so bind and both inflate methods declare no throws
    // clause. This exception is the only signal bind gives when the layout lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
