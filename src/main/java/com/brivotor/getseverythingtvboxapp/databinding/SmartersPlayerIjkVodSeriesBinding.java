/*
 * Binds the views of the smarters_player_ijk_vod_series layout to typed, final fields so callers
 * can reach every control without their own findViewById calls. A caller either inflates the
 * layout through one of the inflate overloads, which then hands the new root to bind, or calls
 * bind directly on a view tree that already exists. bind looks up each required child by id in a
 * fixed order and stops at the first one it cannot find, throwing an exception that names that id.
 * Only when every lookup succeeds does it build the binding, which then holds the root and every
 * child reference for the binding's lifetime; two included layouts come back as their own nested
 * binding objects rather than plain views.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.mediarouter.app.MediaRouteButton;

import com.brivotor.getseverythingtvboxapp.R;
import com.brivotor.getseverythingtvboxapp.player.SmartersPlayerIJKCore;
import com.rubensousa.dpadrecyclerview.DpadRecyclerView;

import androidx.viewbinding.ViewBindings;

/**
 * ViewBinding for layout/smarters_player_ijk_vod_series.xml.
 */
public final class SmartersPlayerIjkVodSeriesBinding {
  /**
   * Root of the bound tree, returned by getRoot and getRootLayout; bind casts its argument to
   * LinearLayout before storing it here.
   */
  private final LinearLayout rootView;

  public final TextView appAspectRatioText;

  /**
   * Holds the same object as rootView, because bind assigns the cast root to it instead of
   * searching for a child with that id.
   */
  public final LinearLayout appVideoBox;

  public final ProgressBar appVideoLoading;

  public final LinearLayout appVideoStatus;

  public final TextView appVideoStatusText;

  /**
   * Nested binding for an included layout, built by AutoPlayPopupLayoutBinding.bind from the child
   * view found under auto_play_popup_layout, so that layout's own views are reached through this
   * object.
   */
  public final AutoPlayPopupLayoutBinding autoPlayPopupLayout;

  public final MediaRouteButton castButton;

  public final FrameLayout flSeekLeft;

  public final FrameLayout flSeekRight;

  public final Guideline guidelineCenter;

  public final SeekBar hpSeekbar;

  public final TableLayout hudView;

  public final ImageView ivAudioSubtitleTrack;

  public final ImageView ivBack;

  public final ImageView ivBackEpisodes;

  public final ImageView ivBackSettings;

  public final ImageView ivHpLock;

  public final ImageView ivHpPlayFromBeginning;

  public final ImageView ivMoviePosterBox;

  public final ImageView ivNetworkSpeed;

  public final ImageView ivPause;

  public final ImageView ivPlay;

  public final ImageView ivPlayback;

  public final ImageView ivUnlockButton;

  public final LinearLayout llAspectRatio;

  public final LinearLayout llAudioSubtitleSettings;

  public final LinearLayout llAudioSubtitleSettingsClick;

  public final LinearLayout llBack;

  public final LinearLayout llBackClick;

  public final LinearLayout llBrightness;

  public final LinearLayout llCastingToTv;

  public final LinearLayout llChromecastClick;

  public final LinearLayout llCrop;

  public final LinearLayout llEpisodes;

  public final LinearLayout llHpLockClick;

  public final LinearLayout llHpPlayFromBeginningClick;

  public final LinearLayout llNextEpisode;

  public final LinearLayout llPausePlay;

  public final LinearLayout llPlaybackSpeed;

  public final LinearLayout llPlayerFooter;

  public final LinearLayout llPlayerHeader;

  public final LinearLayout llPlayerHeaderFooter;

  public final LinearLayout llPlayerInnerIcons;

  public final LinearLayout llRestart;

  public final LinearLayout llScreenLocked;

  public final LinearLayout llVolume;

  /**
   * Typed as the app's own SmartersPlayerIJKCore, so the layout must declare a view of that class
   * under the mVideoView id or the typed assignment in bind fails.
   */
  public final SmartersPlayerIJKCore mVideoView;

  public final ConstraintLayout rlEpisodesBox;

  public final RelativeLayout rlMoviePosterBox;

  public final RelativeLayout rlSettingsBox;

  /**
   * Typed as DpadRecyclerView from the dpadrecyclerview library rather than a plain RecyclerView,
   * so the layout has to declare that class for this id.
   */
  public final DpadRecyclerView rvEpisodes;

  public final SeekBar sbBrightness;

  public final SeekBar sbVolume;

  /**
   * Second nested binding, produced by HpSubtitleLayoutBinding.bind from the view found under
   * subtitle_layout, so the children of that included layout are reached through it.
   */
  public final HpSubtitleLayoutBinding subtitleLayout;

  public final TextView tvBrightness;

  public final TextView tvCastingStatusText;

  public final TextView tvCurrentSeason;

  public final TextView tvEndTime;

  public final TextView tvEpisodeName;

  public final TextView tvEpisodes;

  public final TextView tvNetworkSpeed;

  public final TextView tvSeekCountLeft;

  public final TextView tvSeekCountRight;

  public final TextView tvSeekLeft;

  public final TextView tvSeekRight;

  public final TextView tvSpeed;

  public final TextView tvStartTime;

  public final TextView tvVolume;

  /**
   * Typed only as View, so callers get no widget-specific methods from it without casting.
   */
  public final View viewDialogShadow;

  /**
   * Private, so bind is the only path that builds an instance, and by the time it runs every
   * argument has already been checked as non-null. The parameter order must match the argument
   * list in bind exactly, because many neighbouring parameters share a type and a swap would still
   * compile.
   */
  private SmartersPlayerIjkVodSeriesBinding(LinearLayout rootView, TextView appAspectRatioText,
      LinearLayout appVideoBox, ProgressBar appVideoLoading, LinearLayout appVideoStatus,
      TextView appVideoStatusText, AutoPlayPopupLayoutBinding autoPlayPopupLayout,
      MediaRouteButton castButton, FrameLayout flSeekLeft, FrameLayout flSeekRight,
      Guideline guidelineCenter, SeekBar hpSeekbar, TableLayout hudView,
      ImageView ivAudioSubtitleTrack, ImageView ivBack, ImageView ivBackEpisodes,
      ImageView ivBackSettings, ImageView ivHpLock, ImageView ivHpPlayFromBeginning,
      ImageView ivMoviePosterBox, ImageView ivNetworkSpeed, ImageView ivPause, ImageView ivPlay,
      ImageView ivPlayback, ImageView ivUnlockButton, LinearLayout llAspectRatio,
      LinearLayout llAudioSubtitleSettings, LinearLayout llAudioSubtitleSettingsClick,
      LinearLayout llBack, LinearLayout llBackClick, LinearLayout llBrightness,
      LinearLayout llCastingToTv, LinearLayout llChromecastClick, LinearLayout llCrop,
      LinearLayout llEpisodes, LinearLayout llHpLockClick,
      LinearLayout llHpPlayFromBeginningClick, LinearLayout llNextEpisode, LinearLayout llPausePlay,
      LinearLayout llPlaybackSpeed, LinearLayout llPlayerFooter, LinearLayout llPlayerHeader,
      LinearLayout llPlayerHeaderFooter, LinearLayout llPlayerInnerIcons, LinearLayout llRestart,
      LinearLayout llScreenLocked, LinearLayout llVolume, SmartersPlayerIJKCore mVideoView,
      ConstraintLayout rlEpisodesBox, RelativeLayout rlMoviePosterBox,
      RelativeLayout rlSettingsBox, DpadRecyclerView rvEpisodes, SeekBar sbBrightness,
      SeekBar sbVolume, HpSubtitleLayoutBinding subtitleLayout, TextView tvBrightness,
      TextView tvCastingStatusText, TextView tvCurrentSeason, TextView tvEndTime,
      TextView tvEpisodeName, TextView tvEpisodes, TextView tvNetworkSpeed,
      TextView tvSeekCountLeft, TextView tvSeekCountRight, TextView tvSeekLeft,
      TextView tvSeekRight, TextView tvSpeed, TextView tvStartTime, TextView tvVolume,
      View viewDialogShadow) {
    // Each field is final and set only here, so a binding never changes which views it refers to
    // after construction.
    this.rootView = rootView;
    this.appAspectRatioText = appAspectRatioText;
    this.appVideoBox = appVideoBox;
    this.appVideoLoading = appVideoLoading;
    this.appVideoStatus = appVideoStatus;
    this.appVideoStatusText = appVideoStatusText;
    this.autoPlayPopupLayout = autoPlayPopupLayout;
    this.castButton = castButton;
    this.flSeekLeft = flSeekLeft;
    this.flSeekRight = flSeekRight;
    this.guidelineCenter = guidelineCenter;
    this.hpSeekbar = hpSeekbar;
    this.hudView = hudView;
    this.ivAudioSubtitleTrack = ivAudioSubtitleTrack;
    this.ivBack = ivBack;
    this.ivBackEpisodes = ivBackEpisodes;
    this.ivBackSettings = ivBackSettings;
    this.ivHpLock = ivHpLock;
    this.ivHpPlayFromBeginning = ivHpPlayFromBeginning;
    this.ivMoviePosterBox = ivMoviePosterBox;
    this.ivNetworkSpeed = ivNetworkSpeed;
    this.ivPause = ivPause;
    this.ivPlay = ivPlay;
    this.ivPlayback = ivPlayback;
    this.ivUnlockButton = ivUnlockButton;
    this.llAspectRatio = llAspectRatio;
    this.llAudioSubtitleSettings = llAudioSubtitleSettings;
    this.llAudioSubtitleSettingsClick = llAudioSubtitleSettingsClick;
    this.llBack = llBack;
    this.llBackClick = llBackClick;
    this.llBrightness = llBrightness;
    this.llCastingToTv = llCastingToTv;
    this.llChromecastClick = llChromecastClick;
    this.llCrop = llCrop;
    this.llEpisodes = llEpisodes;
    this.llHpLockClick = llHpLockClick;
    this.llHpPlayFromBeginningClick = llHpPlayFromBeginningClick;
    this.llNextEpisode = llNextEpisode;
    this.llPausePlay = llPausePlay;
    this.llPlaybackSpeed = llPlaybackSpeed;
    this.llPlayerFooter = llPlayerFooter;
    this.llPlayerHeader = llPlayerHeader;
    this.llPlayerHeaderFooter = llPlayerHeaderFooter;
    this.llPlayerInnerIcons = llPlayerInnerIcons;
    this.llRestart = llRestart;
    this.llScreenLocked = llScreenLocked;
    this.llVolume = llVolume;
    // The video view is stored like any other child; the binding neither starts nor configures it.
    this.mVideoView = mVideoView;
    this.rlEpisodesBox = rlEpisodesBox;
    this.rlMoviePosterBox = rlMoviePosterBox;
    this.rlSettingsBox = rlSettingsBox;
    this.rvEpisodes = rvEpisodes;
    this.sbBrightness = sbBrightness;
    this.sbVolume = sbVolume;
    this.subtitleLayout = subtitleLayout;
    this.tvBrightness = tvBrightness;
    this.tvCastingStatusText = tvCastingStatusText;
    this.tvCurrentSeason = tvCurrentSeason;
    this.tvEndTime = tvEndTime;
    this.tvEpisodeName = tvEpisodeName;
    this.tvEpisodes = tvEpisodes;
    this.tvNetworkSpeed = tvNetworkSpeed;
    this.tvSeekCountLeft = tvSeekCountLeft;
    this.tvSeekCountRight = tvSeekCountRight;
    this.tvSeekLeft = tvSeekLeft;
    this.tvSeekRight = tvSeekRight;
    this.tvSpeed = tvSpeed;
    this.tvStartTime = tvStartTime;
    this.tvVolume = tvVolume;
    // Last assignment; after this point every public field holds a non-null view or nested
    // binding.
    this.viewDialogShadow = viewDialogShadow;
  }

  /**
   * Returns the same LinearLayout as getRootLayout, widened to View so callers that only need a
   * plain View can use it.
   */
  public View getRoot() {
    return getRootLayout();
  }

  /**
   * Gives callers the root with its concrete LinearLayout type, which is what bind checked with
   * its cast.
   */
  public LinearLayout getRootLayout() {
    return rootView;
  }

  /**
   * Convenience overload with no parent: passes null and false, so the returned root is inflated
   * detached and the caller is responsible for adding it to a container.
   */
  public static SmartersPlayerIjkVodSeriesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be a real ViewGroup, because the root is added to it
   * by hand after inflation.
   */
  public static SmartersPlayerIjkVodSeriesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment, so the inflater returns the layout's own root rather
    // than the parent. Passing parent still lets the inflater use that container when creating the
    // root's layout parameters.
    View root = inflater.inflate(R.layout.smarters_player_ijk_vod_series, parent, false);
    // Attaching here, after inflation, still gives the parent the layout's own root. The
    // subsequent bind therefore receives the layout root whether or not the view was attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Accepts a root that was inflated elsewhere, for example by an activity or fragment, as long as
   * it is a LinearLayout containing every required id. If any child is missing the method throws
   * rather than returning a partly filled binding, so callers never see a null field.
   */
  public static SmartersPlayerIjkVodSeriesBinding bind(View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // The labeled block acts as a single exit for every failure: each break skips the constructor
    // call and falls through to the error report below, while the return inside the block is the
    // only success path.
    missingId: {
      id = R.id.app_aspect_ratio_text;
      // findChildViewById returns null when no matching view is found, and that null is what each
      // check below turns into a break.
      TextView appAspectRatioText = ViewBindings.findChildViewById(rootView, id);
      // Checks run in declaration order, so when several views are missing only the first one in
      // this sequence is reported; for example, if both iv_back and tv_volume were absent, the
      // error would name iv_back.
      if (appAspectRatioText == null) {
        break missingId;
      }

      // No lookup is done for this field: the root itself is cast and reused. If the root is not a
      // LinearLayout the cast throws ClassCastException here, before any later lookup runs.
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

      id = R.id.auto_play_popup_layout;
      // Fetched as a plain View because it is the root of an included layout, which is then handed
      // to that layout's own binding.
      View autoPlayPopupLayout = ViewBindings.findChildViewById(rootView, id);
      if (autoPlayPopupLayout == null) {
        break missingId;
      }
      // The nested bind runs its own required-view checks on the included layout and can throw
      // from there, so a fault inside the include surfaces before the outer lookups after this
      // point are attempted.
      AutoPlayPopupLayoutBinding binding_autoPlayPopupLayout = AutoPlayPopupLayoutBinding.bind(autoPlayPopupLayout);

      id = R.id.cast_button;
      MediaRouteButton castButton = ViewBindings.findChildViewById(rootView, id);
      if (castButton == null) {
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
      // Guideline comes from ConstraintLayout; it is still looked up and required like a visible
      // control.
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.hp_seekbar;
      SeekBar hpSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (hpSeekbar == null) {
        break missingId;
      }

      id = R.id.hud_view;
      // The declared type at each assignment fixes what class the layout must use for that id; a
      // view of another class under the same id fails the typed assignment instead of returning
      // null.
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

      id = R.id.iv_back_episodes;
      ImageView ivBackEpisodes = ViewBindings.findChildViewById(rootView, id);
      if (ivBackEpisodes == null) {
        break missingId;
      }

      id = R.id.iv_back_settings;
      ImageView ivBackSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivBackSettings == null) {
        break missingId;
      }

      id = R.id.iv_hp_lock;
      ImageView ivHpLock = ViewBindings.findChildViewById(rootView, id);
      if (ivHpLock == null) {
        break missingId;
      }

      id = R.id.iv_hp_play_from_beginning;
      ImageView ivHpPlayFromBeginning = ViewBindings.findChildViewById(rootView, id);
      if (ivHpPlayFromBeginning == null) {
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

      id = R.id.iv_playback;
      ImageView ivPlayback = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayback == null) {
        break missingId;
      }

      id = R.id.iv_unlock_button;
      ImageView ivUnlockButton = ViewBindings.findChildViewById(rootView, id);
      if (ivUnlockButton == null) {
        break missingId;
      }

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

      id = R.id.ll_brightness;
      LinearLayout llBrightness = ViewBindings.findChildViewById(rootView, id);
      if (llBrightness == null) {
        break missingId;
      }

      id = R.id.ll_casting_to_tv;
      LinearLayout llCastingToTv = ViewBindings.findChildViewById(rootView, id);
      if (llCastingToTv == null) {
        break missingId;
      }

      id = R.id.ll_chromecast_click;
      LinearLayout llChromecastClick = ViewBindings.findChildViewById(rootView, id);
      if (llChromecastClick == null) {
        break missingId;
      }

      id = R.id.ll_crop;
      LinearLayout llCrop = ViewBindings.findChildViewById(rootView, id);
      if (llCrop == null) {
        break missingId;
      }

      id = R.id.ll_episodes;
      LinearLayout llEpisodes = ViewBindings.findChildViewById(rootView, id);
      if (llEpisodes == null) {
        break missingId;
      }

      id = R.id.ll_hp_lock_click;
      LinearLayout llHpLockClick = ViewBindings.findChildViewById(rootView, id);
      if (llHpLockClick == null) {
        break missingId;
      }

      id = R.id.ll_hp_play_from_beginning_click;
      LinearLayout llHpPlayFromBeginningClick = ViewBindings.findChildViewById(rootView, id);
      if (llHpPlayFromBeginningClick == null) {
        break missingId;
      }

      id = R.id.ll_next_episode;
      LinearLayout llNextEpisode = ViewBindings.findChildViewById(rootView, id);
      if (llNextEpisode == null) {
        break missingId;
      }

      id = R.id.ll_pause_play;
      LinearLayout llPausePlay = ViewBindings.findChildViewById(rootView, id);
      if (llPausePlay == null) {
        break missingId;
      }

      id = R.id.ll_playback_speed;
      LinearLayout llPlaybackSpeed = ViewBindings.findChildViewById(rootView, id);
      if (llPlaybackSpeed == null) {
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

      id = R.id.ll_restart;
      LinearLayout llRestart = ViewBindings.findChildViewById(rootView, id);
      if (llRestart == null) {
        break missingId;
      }

      id = R.id.ll_screen_locked;
      LinearLayout llScreenLocked = ViewBindings.findChildViewById(rootView, id);
      if (llScreenLocked == null) {
        break missingId;
      }

      id = R.id.ll_volume;
      LinearLayout llVolume = ViewBindings.findChildViewById(rootView, id);
      if (llVolume == null) {
        break missingId;
      }

      id = R.id.mVideoView;
      // The id resource here is named mVideoView, so both the field name and the id use the same
      // spelling, unlike the snake_case ids around it.
      SmartersPlayerIJKCore mVideoView = ViewBindings.findChildViewById(rootView, id);
      if (mVideoView == null) {
        break missingId;
      }

      id = R.id.rl_episodes_box;
      ConstraintLayout rlEpisodesBox = ViewBindings.findChildViewById(rootView, id);
      if (rlEpisodesBox == null) {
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

      id = R.id.rv_episodes;
      // Like the other children, this list view is only located here; its adapter and data are
      // left to the caller.
      DpadRecyclerView rvEpisodes = ViewBindings.findChildViewById(rootView, id);
      if (rvEpisodes == null) {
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

      id = R.id.subtitle_layout;
      // Second included layout, again fetched as a plain View and converted to a nested binding
      // straight after the null check.
      View subtitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (subtitleLayout == null) {
        break missingId;
      }
      // Any exception from HpSubtitleLayoutBinding.bind propagates out of this method unchanged
      // rather than being reported through missingId.
      HpSubtitleLayoutBinding binding_subtitleLayout = HpSubtitleLayoutBinding.bind(subtitleLayout);

      id = R.id.tv_brightness;
      TextView tvBrightness = ViewBindings.findChildViewById(rootView, id);
      if (tvBrightness == null) {
        break missingId;
      }

      id = R.id.tv_casting_status_text;
      TextView tvCastingStatusText = ViewBindings.findChildViewById(rootView, id);
      if (tvCastingStatusText == null) {
        break missingId;
      }

      id = R.id.tv_current_season;
      TextView tvCurrentSeason = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentSeason == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_episode_name;
      TextView tvEpisodeName = ViewBindings.findChildViewById(rootView, id);
      if (tvEpisodeName == null) {
        break missingId;
      }

      id = R.id.tv_episodes;
      TextView tvEpisodes = ViewBindings.findChildViewById(rootView, id);
      if (tvEpisodes == null) {
        break missingId;
      }

      id = R.id.tv_network_speed;
      TextView tvNetworkSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkSpeed == null) {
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

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_volume;
      TextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      id = R.id.viewDialogShadow;
      // Last required lookup; reaching the line after this check means every id in the sequence
      // was found.
      View viewDialogShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewDialogShadow == null) {
        break missingId;
      }

      // Passes the root cast to LinearLayout and the two nested bindings in place of their raw
      // include views; every other argument is the view found above, in the same order as the
      // constructor parameters.
      return new SmartersPlayerIjkVodSeriesBinding((LinearLayout) rootView, appAspectRatioText,
          appVideoBox, appVideoLoading, appVideoStatus, appVideoStatusText,
          binding_autoPlayPopupLayout, castButton, flSeekLeft, flSeekRight, guidelineCenter,
          hpSeekbar, hudView, ivAudioSubtitleTrack, ivBack, ivBackEpisodes, ivBackSettings, ivHpLock,
          ivHpPlayFromBeginning, ivMoviePosterBox, ivNetworkSpeed, ivPause, ivPlay, ivPlayback,
          ivUnlockButton, llAspectRatio, llAudioSubtitleSettings, llAudioSubtitleSettingsClick,
          llBack, llBackClick, llBrightness, llCastingToTv, llChromecastClick, llCrop, llEpisodes,
          llHpLockClick, llHpPlayFromBeginningClick, llNextEpisode, llPausePlay, llPlaybackSpeed,
          llPlayerFooter, llPlayerHeader, llPlayerHeaderFooter, llPlayerInnerIcons, llRestart,
          llScreenLocked, llVolume, mVideoView, rlEpisodesBox, rlMoviePosterBox, rlSettingsBox,
          rvEpisodes, sbBrightness, sbVolume, binding_subtitleLayout, tvBrightness, tvCastingStatusText,
          tvCurrentSeason, tvEndTime, tvEpisodeName, tvEpisodes, tvNetworkSpeed, tvSeekCountLeft,
          tvSeekCountRight, tvSeekLeft, tvSeekRight, tvSpeed, tvStartTime, tvVolume,
          viewDialogShadow);
    }
    // Reached only through a break, so id still holds the value set just before the failed lookup.
    // getResourceName turns that integer into the resource's full name, giving a readable message
    // such as one ending in id/tv_end_time when that view is absent. Because the lookup uses the
    // root's resources, the name comes from the same package the layout was inflated from.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException with the resolved name rather than returning null, so a layout
    // that lacks a required view fails at bind time instead of at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
