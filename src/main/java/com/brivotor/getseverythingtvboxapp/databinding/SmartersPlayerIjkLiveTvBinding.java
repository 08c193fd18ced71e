/*
 * Gives typed access to the views of the smarters_player_ijk_live_tv layout, whose root must be a
 * LinearLayout. Callers get an instance either from inflate, which inflates the layout and then
 * hands the new root to bind, or by calling bind directly on a view tree inflated elsewhere. bind
 * looks up every required child by resource ID in a fixed order and wraps the included subtitle
 * layout in its own binding. It then passes all the references to the private constructor, which
 * stores them in final fields. Once built, the instance never looks views up again, so its fields
 * stay tied to the tree that was passed to bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotor.getseverythingtvboxapp.R;
import com.brivotor.getseverythingtvboxapp.player.SmartersPlayerIJKLive;
import com.rubensousa.dpadrecyclerview.DpadRecyclerView;

/**
 * Every public field is final and set once by the constructor. After a successful bind none of
 * them is null, and the object adds no state beyond these references.
 */
public final class SmartersPlayerIjkLiveTvBinding implements ViewBinding {
  /**
   * Private so that callers reach the root through getRoot. bind stores this same view object in
   * appVideoBox as well.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appAspectRatioText;

  @NonNull
  public final TextView appChannelJumpingText;

  /**
   * Not found by ID lookup: bind casts the root itself into this field, so it is the very object
   * getRoot returns, and a change made through either one shows in both.
   */
  @NonNull
  public final LinearLayout appVideoBox;

  @NonNull
  public final ProgressBar appVideoLoading;

  @NonNull
  public final LinearLayout appVideoStatus;

  @NonNull
  public final TextView appVideoStatusText;

  @NonNull
  public final FrameLayout flSeekLeft;

  @NonNull
  public final FrameLayout flSeekRight;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final TableLayout hudView;

  @NonNull
  public final ImageView ivAudioSubtitleTrack;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackSettings;

  @NonNull
  public final ImageView ivChannelLogo;

  @NonNull
  public final ImageView ivMoviePosterBox;

  @NonNull
  public final ImageView ivNetworkSpeed;

  @NonNull
  public final ImageView ivNextChannel;

  @NonNull
  public final ImageView ivPause;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPreviousChannel;

  @NonNull
  public final ImageView ivRadio;

  @NonNull
  public final ImageView ivUnlockButton;

  /**
   * Holds a nested binding built from the view with ID layout_subtitle, not that view itself. The
   * subtitle layout's own children are reached through this object.
   */
  @NonNull
  public final HpSubtitleLayoutTvBinding layoutSubtitle;

  @NonNull
  public final LinearLayout llAspectRatio;

  @NonNull
  public final LinearLayout llAudioSubtitleSettings;

  @NonNull
  public final LinearLayout llAudioSubtitleSettingsClick;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llBackClick;

  @NonNull
  public final LinearLayout llBottomFooterIcons;

  @NonNull
  public final LinearLayout llBrightness;

  @NonNull
  public final LinearLayout llChannelJumping;

  @NonNull
  public final LinearLayout llChannelsList;

  @NonNull
  public final LinearLayout llClickToPlay;

  @NonNull
  public final LinearLayout llCrop;

  @NonNull
  public final LinearLayout llMultiScreen;

  @NonNull
  public final LinearLayout llNextChannel;

  @NonNull
  public final LinearLayout llPausePlay;

  @NonNull
  public final LinearLayout llPlayerFooter;

  @NonNull
  public final LinearLayout llPlayerHeader;

  @NonNull
  public final LinearLayout llPlayerHeaderFooter;

  @NonNull
  public final LinearLayout llPlayerInnerIcons;

  @NonNull
  public final LinearLayout llPreviousChannel;

  @NonNull
  public final LinearLayout llRelatedChannels;

  @NonNull
  public final LinearLayout llScreenLocked;

  @NonNull
  public final LinearLayout llTopLeftBack;

  @NonNull
  public final LinearLayout llTopRightSetting;

  @NonNull
  public final LinearLayout llVolume;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlEpgLayout;

  @NonNull
  public final ConstraintLayout rlEpisodesBox;

  @NonNull
  public final RelativeLayout rlEpisodesBoxPlayer;

  @NonNull
  public final RelativeLayout rlMoviePosterBox;

  @NonNull
  public final RelativeLayout rlSettingsBox;

  /**
   * Typed as DpadRecyclerView from the dpadrecyclerview library, so the view under rv_channels in
   * the layout must be that class or a subclass, or bind fails on the assignment.
   */
  @NonNull
  public final DpadRecyclerView rvChannels;

  @NonNull
  public final SeekBar sbBrightness;

  @NonNull
  public final SeekBar sbVolume;

  @NonNull
  public final LinearLayout tempView;

  @NonNull
  public final TextView tvBrightness;

  @NonNull
  public final TextView tvCurrentProgram;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvEpisodeName;

  @NonNull
  public final TextView tvNetworkSpeed;

  @NonNull
  public final TextView tvNextProgram;

  @NonNull
  public final TextView tvNextProgramTime;

  @NonNull
  public final TextView tvRelatedChannels;

  @NonNull
  public final TextView tvSeekCountLeft;

  @NonNull
  public final TextView tvSeekCountRight;

  @NonNull
  public final TextView tvSeekLeft;

  @NonNull
  public final TextView tvSeekRight;

  @NonNull
  public final TextView tvVolume;

  /**
   * Typed as the app's SmartersPlayerIJKLive class, so the view under video_view must be an
   * instance of it; any other class makes bind throw ClassCastException instead of returning.
   */
  @NonNull
  public final SmartersPlayerIJKLive videoView;

  @NonNull
  public final View viewDialogShadow;

  /**
   * Private; only bind calls it. The parameters are positional and many share a type (TextView,
   * LinearLayout, ImageView), so a reordering here or in the bind call would still compile but put
   * views into the wrong fields. Keep this list, the field list and the bind call in the same
   * order.
   */
  private SmartersPlayerIjkLiveTvBinding(@NonNull LinearLayout rootView,
      @NonNull TextView appAspectRatioText, @NonNull TextView appChannelJumpingText,
      @NonNull LinearLayout appVideoBox, @NonNull ProgressBar appVideoLoading,
      @NonNull LinearLayout appVideoStatus, @NonNull TextView appVideoStatusText,
      @NonNull FrameLayout flSeekLeft, @NonNull FrameLayout flSeekRight,
      @NonNull Guideline guidelineCenter, @NonNull TableLayout hudView,
      @NonNull ImageView ivAudioSubtitleTrack, @NonNull ImageView ivBack,
      @NonNull ImageView ivBackSettings, @NonNull ImageView ivChannelLogo,
      @NonNull ImageView ivMoviePosterBox, @NonNull ImageView ivNetworkSpeed,
      @NonNull ImageView ivNextChannel, @NonNull ImageView ivPause, @NonNull ImageView ivPlay,
      @NonNull ImageView ivPreviousChannel, @NonNull ImageView ivRadio,
      @NonNull ImageView ivUnlockButton, @NonNull HpSubtitleLayoutTvBinding layoutSubtitle,
      @NonNull LinearLayout llAspectRatio, @NonNull LinearLayout llAudioSubtitleSettings,
      @NonNull LinearLayout llAudioSubtitleSettingsClick, @NonNull LinearLayout llBack,
      @NonNull LinearLayout llBackClick, @NonNull LinearLayout llBottomFooterIcons,
      @NonNull LinearLayout llBrightness, @NonNull LinearLayout llChannelJumping,
      @NonNull LinearLayout llChannelsList, @NonNull LinearLayout llClickToPlay,
      @NonNull LinearLayout llCrop, @NonNull LinearLayout llMultiScreen,
      @NonNull LinearLayout llNextChannel, @NonNull LinearLayout llPausePlay,
      @NonNull LinearLayout llPlayerFooter, @NonNull LinearLayout llPlayerHeader,
      @NonNull LinearLayout llPlayerHeaderFooter, @NonNull LinearLayout llPlayerInnerIcons,
      @NonNull LinearLayout llPreviousChannel, @NonNull LinearLayout llRelatedChannels,
      @NonNull LinearLayout llScreenLocked, @NonNull LinearLayout llTopLeftBack,
      @NonNull LinearLayout llTopRightSetting, @NonNull LinearLayout llVolume,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlEpgLayout,
      @NonNull ConstraintLayout rlEpisodesBox, @NonNull RelativeLayout rlEpisodesBoxPlayer,
      @NonNull RelativeLayout rlMoviePosterBox, @NonNull RelativeLayout rlSettingsBox,
      @NonNull DpadRecyclerView rvChannels, @NonNull SeekBar sbBrightness, @NonNull SeekBar sbVolume,
      @NonNull LinearLayout tempView, @NonNull TextView tvBrightness,
      @NonNull TextView tvCurrentProgram, @NonNull TextView tvCurrentTime,
      @NonNull TextView tvEpisodeName, @NonNull TextView tvNetworkSpeed,
      @NonNull TextView tvNextProgram, @NonNull TextView tvNextProgramTime,
      @NonNull TextView tvRelatedChannels, @NonNull TextView tvSeekCountLeft,
      @NonNull TextView tvSeekCountRight, @NonNull TextView tvSeekLeft,
      @NonNull TextView tvSeekRight, @NonNull TextView tvVolume,
      @NonNull SmartersPlayerIJKLive videoView, @NonNull View viewDialogShadow) {
    // Each argument goes straight into its field with no null check. The @NonNull promise holds
    // only because bind has already rejected every null lookup before calling this.
    this.rootView = rootView;
    this.appAspectRatioText = appAspectRatioText;
    this.appChannelJumpingText = appChannelJumpingText;
    this.appVideoBox = appVideoBox;
    this.appVideoLoading = appVideoLoading;
    this.appVideoStatus = appVideoStatus;
    this.appVideoStatusText = appVideoStatusText;
    this.flSeekLeft = flSeekLeft;
    this.flSeekRight = flSeekRight;
    this.guidelineCenter = guidelineCenter;
    this.hudView = hudView;
    this.ivAudioSubtitleTrack = ivAudioSubtitleTrack;
    this.ivBack = ivBack;
    this.ivBackSettings = ivBackSettings;
    this.ivChannelLogo = ivChannelLogo;
    this.ivMoviePosterBox = ivMoviePosterBox;
    this.ivNetworkSpeed = ivNetworkSpeed;
    this.ivNextChannel = ivNextChannel;
    this.ivPause = ivPause;
    this.ivPlay = ivPlay;
    this.ivPreviousChannel = ivPreviousChannel;
    this.ivRadio = ivRadio;
    this.ivUnlockButton = ivUnlockButton;
    this.layoutSubtitle = layoutSubtitle;
    this.llAspectRatio = llAspectRatio;
    this.llAudioSubtitleSettings = llAudioSubtitleSettings;
    this.llAudioSubtitleSettingsClick = llAudioSubtitleSettingsClick;
    this.llBack = llBack;
    this.llBackClick = llBackClick;
    this.llBottomFooterIcons = llBottomFooterIcons;
    this.llBrightness = llBrightness;
    this.llChannelJumping = llChannelJumping;
    this.llChannelsList = llChannelsList;
    this.llClickToPlay = llClickToPlay;
    this.llCrop = llCrop;
    this.llMultiScreen = llMultiScreen;
    this.llNextChannel = llNextChannel;
    this.llPausePlay = llPausePlay;
    this.llPlayerFooter = llPlayerFooter;
    this.llPlayerHeader = llPlayerHeader;
    this.llPlayerHeaderFooter = llPlayerHeaderFooter;
    this.llPlayerInnerIcons = llPlayerInnerIcons;
    this.llPreviousChannel = llPreviousChannel;
    this.llRelatedChannels = llRelatedChannels;
    this.llScreenLocked = llScreenLocked;
    this.llTopLeftBack = llTopLeftBack;
    this.llTopRightSetting = llTopRightSetting;
    this.llVolume = llVolume;
    this.progressBar = progressBar;
    this.rlEpgLayout = rlEpgLayout;
    this.rlEpisodesBox = rlEpisodesBox;
    this.rlEpisodesBoxPlayer = rlEpisodesBoxPlayer;
    this.rlMoviePosterBox = rlMoviePosterBox;
    this.rlSettingsBox = rlSettingsBox;
    this.rvChannels = rvChannels;
    this.sbBrightness = sbBrightness;
    this.sbVolume = sbVolume;
    this.tempView = tempView;
    this.tvBrightness = tvBrightness;
    this.tvCurrentProgram = tvCurrentProgram;
    this.tvCurrentTime = tvCurrentTime;
    this.tvEpisodeName = tvEpisodeName;
    this.tvNetworkSpeed = tvNetworkSpeed;
    this.tvNextProgram = tvNextProgram;
    this.tvNextProgramTime = tvNextProgramTime;
    this.tvRelatedChannels = tvRelatedChannels;
    this.tvSeekCountLeft = tvSeekCountLeft;
    this.tvSeekCountRight = tvSeekCountRight;
    this.tvSeekLeft = tvSeekLeft;
    this.tvSeekRight = tvSeekRight;
    this.tvVolume = tvVolume;
    this.videoView = videoView;
    this.viewDialogShadow = viewDialogShadow;
  }

  /**
   * Satisfies ViewBinding by returning the root passed to bind. Callers hand this view to
   * setContentView or add it to a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attach. With a null parent,
   * LayoutInflater creates no layout params for the root, so the root's XML layout_width and
   * layout_height are not applied until the caller adds it somewhere with its own params.
   */
  @NonNull
  public static SmartersPlayerIjkLiveTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartersPlayerIjkLiveTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching, so the returned View is the
    // layout's own root rather than parent. parent is still passed so the root gets layout params
    // generated for that parent type.
    View root = inflater.inflate(R.layout.smarters_player_ijk_live_tv, parent, false);
    // Attaching is done by hand after inflation. A true flag requires a non-null parent, because
    // parent is dereferenced here without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so the root is already inside parent when the lookups happen.
    // If bind throws, the root stays attached to parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a LinearLayout containing all the required IDs, whether
   * or not inflate produced it. It throws NullPointerException naming the first missing ID. It
   * throws ClassCastException if the root or a found view has a different class than its field
   * expects.
   */
  @NonNull
  public static SmartersPlayerIjkLiveTvBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its ID can be reported.
    int id;
    // id is overwritten just before each lookup and never after it, so when a break happens id
    // still holds the ID of the lookup that failed. The block is left normally only through the
    // return at its end, so the code after the block runs solely on failure.
    missingId: {
      id = R.id.app_aspect_ratio_text;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when none of them has the ID. The result type is inferred from the variable, so a
      // view of the wrong class fails at this assignment with ClassCastException.
      TextView appAspectRatioText = ViewBindings.findChildViewById(rootView, id);
      if (appAspectRatioText == null) {
        break missingId;
      }

      // Lookups run in the same order as the fields. When several IDs are absent, only the first
      // one in this sequence is reported; after that one is restored, the next run reports the
      // next.
      id = R.id.app_channel_jumping_text;
      TextView appChannelJumpingText = ViewBindings.findChildViewById(rootView, id);
      if (appChannelJumpingText == null) {
        break missingId;
      }

      // No lookup here: findChildViewById searches only below rootView, so the root fills this
      // field directly. A root that is not a LinearLayout throws ClassCastException at this point,
      // before any later lookup runs.
      LinearLayout appVideoBox = (LinearLayout) rootView;

      id = R.id.app_video_loading;
      ProgressBar appVideoLoading = ViewBindings.findChildViewById(rootView, id);
      if (appVideoLoading == null) {
        break missingId;
      }

      id = R.id.app_video_status;
      LinearLayout appVideoStatus = ViewBindings.findChildViewById(rootView, id);
      if (appVideoStatus == null) {
        break missingId;
      }

      id = R.id.app_video_status_text;
      TextView appVideoStatusText = ViewBindings.findChildViewById(rootView, id);
      if (appVideoStatusText == null) {
        break missingId;
      }

      id = R.id.fl_seek_left;
      FrameLayout flSeekLeft = ViewBindings.findChildViewById(rootView, id);
      if (flSeekLeft == null) {
        break missingId;
      }

      id = R.id.fl_seek_right;
      FrameLayout flSeekRight = ViewBindings.findChildViewById(rootView, id);
      if (flSeekRight == null) {
        break missingId;
      }

      id = R.id.guideline_center;
      // A Guideline is looked up like any visible view, so it must exist in the tree as a real
      // child even though it draws nothing.
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.hud_view;
      TableLayout hudView = ViewBindings.findChildViewById(rootView, id);
      if (hudView == null) {
        break missingId;
      }

      id = R.id.iv_audio_subtitle_track;
      ImageView ivAudioSubtitleTrack = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioSubtitleTrack == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_back_settings;
      ImageView ivBackSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivBackSettings == null) {
        break missingId;
      }

      id = R.id.iv_channel_logo;
      ImageView ivChannelLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivChannelLogo == null) {
        break missingId;
      }

      id = R.id.iv_movie_poster_box;
      ImageView ivMoviePosterBox = ViewBindings.findChildViewById(rootView, id);
      if (ivMoviePosterBox == null) {
        break missingId;
      }

      id = R.id.iv_network_speed;
      ImageView ivNetworkSpeed = ViewBindings.findChildViewById(rootView, id);
      if (ivNetworkSpeed == null) {
        break missingId;
      }

      id = R.id.iv_next_channel;
      ImageView ivNextChannel = ViewBindings.findChildViewById(rootView, id);
      if (ivNextChannel == null) {
        break missingId;
      }

      id = R.id.iv_pause;
      ImageView ivPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPause == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_previous_channel;
      ImageView ivPreviousChannel = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviousChannel == null) {
        break missingId;
      }

      id = R.id.iv_radio;
      ImageView ivRadio = ViewBindings.findChildViewById(rootView, id);
      if (ivRadio == null) {
        break missingId;
      }

      id = R.id.iv_unlock_button;
      ImageView ivUnlockButton = ViewBindings.findChildViewById(rootView, id);
      if (ivUnlockButton == null) {
        break missingId;
      }

      id = R.id.layout_subtitle;
      // The included layout is found as a plain View, then wrapped by
      // HpSubtitleLayoutTvBinding.bind. Any exception that bind throws propagates unchanged from
      // this method, without passing through the missingId report below.
      View layoutSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubtitle == null) {
        break missingId;
      }
      HpSubtitleLayoutTvBinding binding_layoutSubtitle = HpSubtitleLayoutTvBinding.bind(layoutSubtitle);

      id = R.id.ll_aspect_ratio;
      LinearLayout llAspectRatio = ViewBindings.findChildViewById(rootView, id);
      if (llAspectRatio == null) {
        break missingId;
      }

      id = R.id.ll_audio_subtitle_settings;
      LinearLayout llAudioSubtitleSettings = ViewBindings.findChildViewById(rootView, id);
      if (llAudioSubtitleSettings == null) {
        break missingId;
      }

      id = R.id.ll_audio_subtitle_settings_click;
      LinearLayout llAudioSubtitleSettingsClick = ViewBindings.findChildViewById(rootView, id);
      if (llAudioSubtitleSettingsClick == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_back_click;
      LinearLayout llBackClick = ViewBindings.findChildViewById(rootView, id);
      if (llBackClick == null) {
        break missingId;
      }

      id = R.id.ll_bottom_footer_icons;
      LinearLayout llBottomFooterIcons = ViewBindings.findChildViewById(rootView, id);
      if (llBottomFooterIcons == null) {
        break missingId;
      }

      id = R.id.ll_brightness;
      LinearLayout llBrightness = ViewBindings.findChildViewById(rootView, id);
      if (llBrightness == null) {
        break missingId;
      }

      id = R.id.ll_channel_jumping;
      LinearLayout llChannelJumping = ViewBindings.findChildViewById(rootView, id);
      if (llChannelJumping == null) {
        break missingId;
      }

      id = R.id.ll_channels_list;
      LinearLayout llChannelsList = ViewBindings.findChildViewById(rootView, id);
      if (llChannelsList == null) {
        break missingId;
      }

      id = R.id.ll_click_to_play;
      LinearLayout llClickToPlay = ViewBindings.findChildViewById(rootView, id);
      if (llClickToPlay == null) {
        break missingId;
      }

      id = R.id.ll_crop;
      LinearLayout llCrop = ViewBindings.findChildViewById(rootView, id);
      if (llCrop == null) {
        break missingId;
      }

      id = R.id.ll_multi_screen;
      LinearLayout llMultiScreen = ViewBindings.findChildViewById(rootView, id);
      if (llMultiScreen == null) {
        break missingId;
      }

      id = R.id.ll_next_channel;
      LinearLayout llNextChannel = ViewBindings.findChildViewById(rootView, id);
      if (llNextChannel == null) {
        break missingId;
      }

      id = R.id.ll_pause_play;
      LinearLayout llPausePlay = ViewBindings.findChildViewById(rootView, id);
      if (llPausePlay == null) {
        break missingId;
      }

      id = R.id.ll_player_footer;
      LinearLayout llPlayerFooter = ViewBindings.findChildViewById(rootView, id);
      if (llPlayerFooter == null) {
        break missingId;
      }

      id = R.id.ll_player_header;
      LinearLayout llPlayerHeader = ViewBindings.findChildViewById(rootView, id);
      if (llPlayerHeader == null) {
        break missingId;
      }

      id = R.id.ll_player_header_footer;
      LinearLayout llPlayerHeaderFooter = ViewBindings.findChildViewById(rootView, id);
      if (llPlayerHeaderFooter == null) {
        break missingId;
      }

      id = R.id.ll_player_inner_icons;
      LinearLayout llPlayerInnerIcons = ViewBindings.findChildViewById(rootView, id);
      if (llPlayerInnerIcons == null) {
        break missingId;
      }

      id = R.id.ll_previous_channel;
      LinearLayout llPreviousChannel = ViewBindings.findChildViewById(rootView, id);
      if (llPreviousChannel == null) {
        break missingId;
      }

      id = R.id.ll_related_channels;
      LinearLayout llRelatedChannels = ViewBindings.findChildViewById(rootView, id);
      if (llRelatedChannels == null) {
        break missingId;
      }

      id = R.id.ll_screen_locked;
      LinearLayout llScreenLocked = ViewBindings.findChildViewById(rootView, id);
      if (llScreenLocked == null) {
        break missingId;
      }

      id = R.id.ll_top_left_back;
      LinearLayout llTopLeftBack = ViewBindings.findChildViewById(rootView, id);
      if (llTopLeftBack == null) {
        break missingId;
      }

      id = R.id.ll_top_right_setting;
      LinearLayout llTopRightSetting = ViewBindings.findChildViewById(rootView, id);
      if (llTopRightSetting == null) {
        break missingId;
      }

      id = R.id.ll_volume;
      LinearLayout llVolume = ViewBindings.findChildViewById(rootView, id);
      if (llVolume == null) {
        break missingId;
      }

      // The ID constant here is progressBar rather than snake_case like most of the others;
      // rl_epgLayout and viewDialogShadow below differ in the same way. The R.id names must match
      // the layout exactly, and renaming a field does not rename its ID.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_epgLayout;
      RelativeLayout rlEpgLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlEpgLayout == null) {
        break missingId;
      }

      // This ID is bound as a ConstraintLayout while its neighbours are RelativeLayouts. Changing
      // the element type in the layout means changing this local type, the field and the
      // constructor parameter together.
      id = R.id.rl_episodes_box;
      ConstraintLayout rlEpisodesBox = ViewBindings.findChildViewById(rootView, id);
      if (rlEpisodesBox == null) {
        break missingId;
      }

      id = R.id.rl_episodes_box_player;
      RelativeLayout rlEpisodesBoxPlayer = ViewBindings.findChildViewById(rootView, id);
      if (rlEpisodesBoxPlayer == null) {
        break missingId;
      }

      id = R.id.rl_movie_poster_box;
      RelativeLayout rlMoviePosterBox = ViewBindings.findChildViewById(rootView, id);
      if (rlMoviePosterBox == null) {
        break missingId;
      }

      id = R.id.rl_settings_box;
      RelativeLayout rlSettingsBox = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingsBox == null) {
        break missingId;
      }

      id = R.id.rv_channels;
      DpadRecyclerView rvChannels = ViewBindings.findChildViewById(rootView, id);
      if (rvChannels == null) {
        break missingId;
      }

      id = R.id.sb_brightness;
      SeekBar sbBrightness = ViewBindings.findChildViewById(rootView, id);
      if (sbBrightness == null) {
        break missingId;
      }

      id = R.id.sb_volume;
      SeekBar sbVolume = ViewBindings.findChildViewById(rootView, id);
      if (sbVolume == null) {
        break missingId;
      }

      id = R.id.temp_view;
      LinearLayout tempView = ViewBindings.findChildViewById(rootView, id);
      if (tempView == null) {
        break missingId;
      }

      id = R.id.tv_brightness;
      TextView tvBrightness = ViewBindings.findChildViewById(rootView, id);
      if (tvBrightness == null) {
        break missingId;
      }

      id = R.id.tv_current_program;
      TextView tvCurrentProgram = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentProgram == null) {
        break missingId;
      }

      id = R.id.tv_current_time;
      TextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tv_episode_name;
      TextView tvEpisodeName = ViewBindings.findChildViewById(rootView, id);
      if (tvEpisodeName == null) {
        break missingId;
      }

      id = R.id.tv_network_speed;
      TextView tvNetworkSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkSpeed == null) {
        break missingId;
      }

      id = R.id.tv_next_program;
      TextView tvNextProgram = ViewBindings.findChildViewById(rootView, id);
      if (tvNextProgram == null) {
        break missingId;
      }

      id = R.id.tv_next_program_time;
      TextView tvNextProgramTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNextProgramTime == null) {
        break missingId;
      }

      id = R.id.tv_related_channels;
      TextView tvRelatedChannels = ViewBindings.findChildViewById(rootView, id);
      if (tvRelatedChannels == null) {
        break missingId;
      }

      id = R.id.tv_seek_count_left;
      TextView tvSeekCountLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvSeekCountLeft == null) {
        break missingId;
      }

      id = R.id.tv_seek_count_right;
      TextView tvSeekCountRight = ViewBindings.findChildViewById(rootView, id);
      if (tvSeekCountRight == null) {
        break missingId;
      }

      id = R.id.tv_seek_left;
      TextView tvSeekLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvSeekLeft == null) {
        break missingId;
      }

      id = R.id.tv_seek_right;
      TextView tvSeekRight = ViewBindings.findChildViewById(rootView, id);
      if (tvSeekRight == null) {
        break missingId;
      }

      id = R.id.tv_volume;
      TextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      id = R.id.video_view;
      SmartersPlayerIJKLive videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Typed as a plain View, so any view class under this ID passes the assignment. As the last
      // lookup, it is reached only when every earlier one succeeded.
      id = R.id.viewDialogShadow;
      View viewDialogShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewDialogShadow == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again here, but it already
      // passed the same cast for appVideoBox, so this cast cannot fail. The argument order mirrors
      // the constructor.
      return new SmartersPlayerIjkLiveTvBinding((LinearLayout) rootView, appAspectRatioText,
          appChannelJumpingText, appVideoBox, appVideoLoading, appVideoStatus, appVideoStatusText,
          flSeekLeft, flSeekRight, guidelineCenter, hudView, ivAudioSubtitleTrack, ivBack,
          ivBackSettings, ivChannelLogo, ivMoviePosterBox, ivNetworkSpeed, ivNextChannel, ivPause,
          ivPlay, ivPreviousChannel, ivRadio, ivUnlockButton, binding_layoutSubtitle, llAspectRatio,
          llAudioSubtitleSettings, llAudioSubtitleSettingsClick, llBack, llBackClick,
          llBottomFooterIcons, llBrightness, llChannelJumping, llChannelsList, llClickToPlay, llCrop,
          llMultiScreen, llNextChannel, llPausePlay, llPlayerFooter, llPlayerHeader,
          llPlayerHeaderFooter, llPlayerInnerIcons, llPreviousChannel, llRelatedChannels,
          llScreenLocked, llTopLeftBack, llTopRightSetting, llVolume, progressBar, rlEpgLayout,
          rlEpisodesBox, rlEpisodesBoxPlayer, rlMoviePosterBox, rlSettingsBox, rvChannels,
          sbBrightness, sbVolume, tempView, tvBrightness, tvCurrentProgram, tvCurrentTime,
          tvEpisodeName, tvNetworkSpeed, tvNextProgram, tvNextProgramTime, tvRelatedChannels,
          tvSeekCountLeft, tvSeekCountRight, tvSeekLeft, tvSeekRight, tvVolume, videoView,
          viewDialogShadow);
    }
    // Runs only after a break. getResourceName turns the numeric ID into its full
    // package:type/entry name. For example, a missing tv_volume gives a name ending in
    // id/tv_volume, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The lookups that succeeded before the failure are discarded; no partial binding is returned,
    // so callers either get every view or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
