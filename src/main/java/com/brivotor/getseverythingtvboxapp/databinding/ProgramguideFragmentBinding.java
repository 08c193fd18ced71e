/*
 * Binds the program guide screen's layout to typed fields so callers can reach its views without
 * their own id lookups. Callers either inflate the layout through one of the inflate methods or
 * pass an already inflated root to bind; both paths end in bind. bind looks up each required id
 * under the root in a fixed order, wraps the included sub-layouts in their own binding classes,
 * and hands everything to the private constructor. If any required view is absent, no binding is
 * returned and a NullPointerException names the first missing id.
 */
package com.brivotor.getseverythingtvboxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotor.getseverythingtvboxapp.R;
import com.brivotor.getseverythingtvboxapp.timeline.ProgramGuideTimelineRow;
import com.brivotor.getseverythingtvboxapp.tvGuideFiles.ProgramGuideGridView;

/**
 * Holds one final reference per view or nested binding, fixed when the instance is built and never
 * reassigned, so a binding stays tied to the one view tree it was bound from.
 */
public final class ProgramguideFragmentBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind casts whatever root it is given to
   * ConstraintLayout, so a root of any other type fails with ClassCastException before
   * construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View background;

  @NonNull
  public final ConstraintLayout bottomDetail;

  @NonNull
  public final ConstraintLayout clPlayer;

  @NonNull
  public final View dialogShadow;

  @NonNull
  public final View focusCatcher;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final ImageView ivAddToFav;

  @NonNull
  public final ImageView ivHamburger;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView jumpToLiveTitle;

  /**
   * Holds a nested binding rather than a raw view: bind finds the included view by id and passes
   * it to that binding's own bind, so its children are reached through this object.
   */
  @NonNull
  public final SmartersPlayerIjkLiveTvBinding layoutSmartersPlayerLiveIjk;

  @NonNull
  public final Space leftChannelGuideline;

  /**
   * Nested binding built the same way as layoutSmartersPlayerLiveIjk, from the view found under
   * the category filter id.
   */
  @NonNull
  public final ProgramguideCategoryItemFilterBinding programguideCategoryFilter;

  /**
   * Refers to the same object as rootView; bind casts the root itself instead of looking up an id,
   * so it is present whenever the cast succeeds.
   */
  @NonNull
  public final ConstraintLayout programguideConstraintRoot;

  @NonNull
  public final ViewAnimator programguideContentAnimator;

  /**
   * Nested binding for the current date view; like the other nested bindings, it is built only
   * after the outer lookup finds a non-null view.
   */
  @NonNull
  public final ProgramguideItemTimeBinding programguideCurrentDate;

  /**
   * Nested binding over the current time indicator view, built inside bind from the view found
   * under that id.
   */
  @NonNull
  public final ProgramguideItemTimeIndicatorBinding programguideCurrentTimeIndicator;

  @NonNull
  public final Space programguideCurrentTimeIndicatorTopOffset;

  /**
   * Nested binding over the day filter view.
   */
  @NonNull
  public final ProgramguideDayItemFilterBinding programguideDayFilter;

  @NonNull
  public final TextView programguideDetailDescription;

  @NonNull
  public final TextView programguideDetailDuration;

  @NonNull
  public final ImageView programguideDetailImage;

  @NonNull
  public final TextView programguideDetailMetadata;

  @NonNull
  public final TextView programguideDetailTitle;

  @NonNull
  public final TextView programguideErrorMessage;

  @NonNull
  public final View programguideFocusCatcher;

  /**
   * Typed as the app's own grid view class, so the view found under this id is returned as that
   * type without a cast at the call site.
   */
  @NonNull
  public final ProgramGuideGridView programguideGrid;

  @NonNull
  public final LinearLayout programguideJumpToLive;

  @NonNull
  public final Space programguideMenuVisibleMargin;

  /**
   * Nested binding over the time-of-day filter view.
   */
  @NonNull
  public final ProgramguideItemFilterBinding programguideTimeOfDayFilter;

  /**
   * Typed as the app's timeline row class; bind returns the view found under this id as that type.
   */
  @NonNull
  public final ProgramGuideTimelineRow programguideTimeRow;

  @NonNull
  public final Space programguideTimelineRowNegativeMargin;

  @NonNull
  public final View programguideTopMargin;

  @NonNull
  public final View shadowProfileFragment;

  @NonNull
  public final FrameLayout sidebarContainer;

  @NonNull
  public final View tempImg;

  @NonNull
  public final TextView tvBackPressHint;

  /**
   * Private, so bind is the only way to obtain an instance, and every argument it receives has
   * already been checked for null there; the constructor itself only stores the references.
   */
  private ProgramguideFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull View background,
      @NonNull ConstraintLayout bottomDetail, @NonNull ConstraintLayout clPlayer,
      @NonNull View dialogShadow, @NonNull View focusCatcher, @NonNull Guideline guidelineBottom,
      @NonNull ImageView ivAddToFav, @NonNull ImageView ivHamburger, @NonNull ImageView ivLogo,
      @NonNull TextView jumpToLiveTitle,
      @NonNull SmartersPlayerIjkLiveTvBinding layoutSmartersPlayerLiveIjk,
      @NonNull Space leftChannelGuideline,
      @NonNull ProgramguideCategoryItemFilterBinding programguideCategoryFilter,
      @NonNull ConstraintLayout programguideConstraintRoot,
      @NonNull ViewAnimator programguideContentAnimator,
      @NonNull ProgramguideItemTimeBinding programguideCurrentDate,
      @NonNull ProgramguideItemTimeIndicatorBinding programguideCurrentTimeIndicator,
      @NonNull Space programguideCurrentTimeIndicatorTopOffset,
      @NonNull ProgramguideDayItemFilterBinding programguideDayFilter,
      @NonNull TextView programguideDetailDescription, @NonNull TextView programguideDetailDuration,
      @NonNull ImageView programguideDetailImage, @NonNull TextView programguideDetailMetadata,
      @NonNull TextView programguideDetailTitle, @NonNull TextView programguideErrorMessage,
      @NonNull View programguideFocusCatcher, @NonNull ProgramGuideGridView programguideGrid,
      @NonNull LinearLayout programguideJumpToLive,
      @NonNull Space programguideMenuVisibleMargin,
      @NonNull ProgramguideItemFilterBinding programguideTimeOfDayFilter,
      @NonNull ProgramGuideTimelineRow programguideTimeRow,
      @NonNull Space programguideTimelineRowNegativeMargin,
      @NonNull View programguideTopMargin, @NonNull View shadowProfileFragment,
      @NonNull FrameLayout sidebarContainer, @NonNull View tempImg,
      @NonNull TextView tvBackPressHint) {
    this.rootView = rootView;
    this.background = background;
    this.bottomDetail = bottomDetail;
    this.clPlayer = clPlayer;
    this.dialogShadow = dialogShadow;
    this.focusCatcher = focusCatcher;
    this.guidelineBottom = guidelineBottom;
    this.ivAddToFav = ivAddToFav;
    this.ivHamburger = ivHamburger;
    this.ivLogo = ivLogo;
    this.jumpToLiveTitle = jumpToLiveTitle;
    this.layoutSmartersPlayerLiveIjk = layoutSmartersPlayerLiveIjk;
    this.leftChannelGuideline = leftChannelGuideline;
    this.programguideCategoryFilter = programguideCategoryFilter;
    this.programguideConstraintRoot = programguideConstraintRoot;
    this.programguideContentAnimator = programguideContentAnimator;
    this.programguideCurrentDate = programguideCurrentDate;
    this.programguideCurrentTimeIndicator = programguideCurrentTimeIndicator;
    this.programguideCurrentTimeIndicatorTopOffset = programguideCurrentTimeIndicatorTopOffset;
    this.programguideDayFilter = programguideDayFilter;
    this.programguideDetailDescription = programguideDetailDescription;
    this.programguideDetailDuration = programguideDetailDuration;
    this.programguideDetailImage = programguideDetailImage;
    this.programguideDetailMetadata = programguideDetailMetadata;
    this.programguideDetailTitle = programguideDetailTitle;
    this.programguideErrorMessage = programguideErrorMessage;
    this.programguideFocusCatcher = programguideFocusCatcher;
    this.programguideGrid = programguideGrid;
    this.programguideJumpToLive = programguideJumpToLive;
    this.programguideMenuVisibleMargin = programguideMenuVisibleMargin;
    this.programguideTimeOfDayFilter = programguideTimeOfDayFilter;
    this.programguideTimeRow = programguideTimeRow;
    this.programguideTimelineRowNegativeMargin = programguideTimelineRowNegativeMargin;
    this.programguideTopMargin = programguideTopMargin;
    this.shadowProfileFragment = shadowProfileFragment;
    this.sidebarContainer = sidebarContainer;
    this.tempImg = tempImg;
    this.tvBackPressHint = tvBackPressHint;
  }

  /**
   * Returns the same root reference on every call, so callers such as a fragment can hand it back
   * as their content view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the object bind cast to ConstraintLayout, not a newly looked-up view.
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent: the layout gets no parent layout params and is not
   * attached anywhere, leaving placement to the caller.
   */
  @NonNull
  public static ProgramguideFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the attach branch in the
    // three-argument overload is never taken from here.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the program guide layout and binds it; when attachToParent is true, the new root is
   * added to parent before binding.
   */
  @NonNull
  public static ProgramguideFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater only uses parent to build layout params; attaching is done on
    // the next lines, which keeps the returned root the layout's own top view rather than parent.
    View root = inflater.inflate(R.layout.programguide_fragment, parent, false);
    // With attachToParent true, the root is appended as the last child of parent through addView,
    // using the layout params the inflater built from parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing required view throws even though the root is
    // already a child of parent in that case.
    return bind(root);
  }

  /**
   * Checks every required id under rootView and returns a filled binding, or throws
   * NullPointerException naming the first id whose lookup returned null. Each lookup uses
   * ViewBindings.findChildViewById on rootView, and the result is taken as the field's declared
   * type.
   */
  @NonNull
  public static ProgramguideFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives a break and tells the code
    // after the block which lookup failed.
    int id;
    // Every null check breaks out of this labeled block; reaching its end normally is impossible
    // because the block ends in a return, so falling past it always means a view was missing.
    missingId: {
      // Each step sets id before the lookup, so that at a break id already holds the missing
      // view's id.
      id = R.id.background;
      // Lookups run in a fixed order, and only the first missing id is reported; with both
      // background and bottom_detail missing, the exception names background alone.
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.bottom_detail;
      ConstraintLayout bottomDetail = ViewBindings.findChildViewById(rootView, id);
      if (bottomDetail == null) {
        break missingId;
      }

      id = R.id.cl_player;
      ConstraintLayout clPlayer = ViewBindings.findChildViewById(rootView, id);
      if (clPlayer == null) {
        break missingId;
      }

      id = R.id.dialogShadow;
      View dialogShadow = ViewBindings.findChildViewById(rootView, id);
      if (dialogShadow == null) {
        break missingId;
      }

      id = R.id.focus_catcher;
      View focusCatcher = ViewBindings.findChildViewById(rootView, id);
      if (focusCatcher == null) {
        break missingId;
      }

      id = R.id.guideline_bottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.iv_add_to_fav;
      ImageView ivAddToFav = ViewBindings.findChildViewById(rootView, id);
      if (ivAddToFav == null) {
        break missingId;
      }

      id = R.id.iv_hamburger;
      ImageView ivHamburger = ViewBindings.findChildViewById(rootView, id);
      if (ivHamburger == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.jump_to_live_title;
      TextView jumpToLiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (jumpToLiveTitle == null) {
        break missingId;
      }

      id = R.id.layout_smarters_player_live_ijk;
      View layoutSmartersPlayerLiveIjk = ViewBindings.findChildViewById(rootView, id);
      if (layoutSmartersPlayerLiveIjk == null) {
        break missingId;
      }
      // The nested binding's bind runs here, after the outer null check, so it only ever receives
      // a non-null view; if that inner bind finds its own required child missing, its exception
      // propagates out of this method unchanged.
      SmartersPlayerIjkLiveTvBinding binding_layoutSmartersPlayerLiveIjk = SmartersPlayerIjkLiveTvBinding.bind(layoutSmartersPlayerLiveIjk);

      id = R.id.left_channel_guideline;
      Space leftChannelGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftChannelGuideline == null) {
        break missingId;
      }

      id = R.id.programguide_category_filter;
      View programguideCategoryFilter = ViewBindings.findChildViewById(rootView, id);
      if (programguideCategoryFilter == null) {
        break missingId;
      }
      // Same pattern as the player binding: the found view is handed to the category filter
      // binding's bind.
      ProgramguideCategoryItemFilterBinding binding_programguideCategoryFilter = ProgramguideCategoryItemFilterBinding.bind(programguideCategoryFilter);

      // No lookup is needed because this field is the root itself; the cast throws
      // ClassCastException if the root is not a ConstraintLayout, before any lookup after this
      // point runs.
      ConstraintLayout programguideConstraintRoot = (ConstraintLayout) rootView;

      id = R.id.programguide_content_animator;
      ViewAnimator programguideContentAnimator = ViewBindings.findChildViewById(rootView, id);
      if (programguideContentAnimator == null) {
        break missingId;
      }

      id = R.id.programguide_current_date;
      View programguideCurrentDate = ViewBindings.findChildViewById(rootView, id);
      if (programguideCurrentDate == null) {
        break missingId;
      }
      // The current date binding is built from the view just checked, as with the other included
      // layouts.
      ProgramguideItemTimeBinding binding_programguideCurrentDate = ProgramguideItemTimeBinding.bind(programguideCurrentDate);

      id = R.id.programguide_current_time_indicator;
      View programguideCurrentTimeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (programguideCurrentTimeIndicator == null) {
        break missingId;
      }
      // The indicator binding is built only after its view was found, so a missing indicator is
      // reported by its own id here rather than by an inner binding.
      ProgramguideItemTimeIndicatorBinding binding_programguideCurrentTimeIndicator = ProgramguideItemTimeIndicatorBinding.bind(programguideCurrentTimeIndicator);

      id = R.id.programguide_current_time_indicator_top_offset;
      Space programguideCurrentTimeIndicatorTopOffset = ViewBindings.findChildViewById(rootView, id);
      if (programguideCurrentTimeIndicatorTopOffset == null) {
        break missingId;
      }

      id = R.id.programguide_day_filter;
      View programguideDayFilter = ViewBindings.findChildViewById(rootView, id);
      if (programguideDayFilter == null) {
        break missingId;
      }
      // Day filter binding built from the view just checked.
      ProgramguideDayItemFilterBinding binding_programguideDayFilter = ProgramguideDayItemFilterBinding.bind(programguideDayFilter);

      id = R.id.programguide_detail_description;
      TextView programguideDetailDescription = ViewBindings.findChildViewById(rootView, id);
      if (programguideDetailDescription == null) {
        break missingId;
      }

      id = R.id.programguide_detail_duration;
      TextView programguideDetailDuration = ViewBindings.findChildViewById(rootView, id);
      if (programguideDetailDuration == null) {
        break missingId;
      }

      id = R.id.programguide_detail_image;
      ImageView programguideDetailImage = ViewBindings.findChildViewById(rootView, id);
      if (programguideDetailImage == null) {
        break missingId;
      }

      id = R.id.programguide_detail_metadata;
      TextView programguideDetailMetadata = ViewBindings.findChildViewById(rootView, id);
      if (programguideDetailMetadata == null) {
        break missingId;
      }

      id = R.id.programguide_detail_title;
      TextView programguideDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (programguideDetailTitle == null) {
        break missingId;
      }

      id = R.id.programguide_error_message;
      TextView programguideErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (programguideErrorMessage == null) {
        break missingId;
      }

      id = R.id.programguide_focus_catcher;
      View programguideFocusCatcher = ViewBindings.findChildViewById(rootView, id);
      if (programguideFocusCatcher == null) {
        break missingId;
      }

      id = R.id.programguide_grid;
      // Declared as the app's grid view type; findChildViewById returns the found view as that
      // type without a further check here.
      ProgramGuideGridView programguideGrid = ViewBindings.findChildViewById(rootView, id);
      if (programguideGrid == null) {
        break missingId;
      }

      id = R.id.programguide_jump_to_live;
      LinearLayout programguideJumpToLive = ViewBindings.findChildViewById(rootView, id);
      if (programguideJumpToLive == null) {
        break missingId;
      }

      id = R.id.programguide_menu_visible_margin;
      Space programguideMenuVisibleMargin = ViewBindings.findChildViewById(rootView, id);
      if (programguideMenuVisibleMargin == null) {
        break missingId;
      }

      id = R.id.programguide_time_of_day_filter;
      View programguideTimeOfDayFilter = ViewBindings.findChildViewById(rootView, id);
      if (programguideTimeOfDayFilter == null) {
        break missingId;
      }
      // Time-of-day filter binding built from the view just checked.
      ProgramguideItemFilterBinding binding_programguideTimeOfDayFilter = ProgramguideItemFilterBinding.bind(programguideTimeOfDayFilter);

      id = R.id.programguide_time_row;
      // Returned as the app's timeline row type, like the grid view above.
      ProgramGuideTimelineRow programguideTimeRow = ViewBindings.findChildViewById(rootView, id);
      if (programguideTimeRow == null) {
        break missingId;
      }

      id = R.id.programguide_timeline_row_negative_margin;
      Space programguideTimelineRowNegativeMargin = ViewBindings.findChildViewById(rootView, id);
      if (programguideTimelineRowNegativeMargin == null) {
        break missingId;
      }

      id = R.id.programguide_top_margin;
      View programguideTopMargin = ViewBindings.findChildViewById(rootView, id);
      if (programguideTopMargin == null) {
        break missingId;
      }

      id = R.id.shadow_profile_fragment;
      View shadowProfileFragment = ViewBindings.findChildViewById(rootView, id);
      if (shadowProfileFragment == null) {
        break missingId;
      }

      id = R.id.sidebarContainer;
      FrameLayout sidebarContainer = ViewBindings.findChildViewById(rootView, id);
      if (sidebarContainer == null) {
        break missingId;
      }

      id = R.id.temp_img;
      View tempImg = ViewBindings.findChildViewById(rootView, id);
      if (tempImg == null) {
        break missingId;
      }

      // Last required lookup; reaching the return below means all required views and nested
      // bindings were found.
      id = R.id.tv_back_press_hint;
      TextView tvBackPressHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBackPressHint == null) {
        break missingId;
      }

      // Passes the root cast a second time as rootView, so rootView and programguideConstraintRoot
      // end up as the same object; argument order must match the constructor's parameter list
      // exactly, since several neighbours share a type and a swap would still compile.
      return new ProgramguideFragmentBinding((ConstraintLayout) rootView, background, bottomDetail,
          clPlayer, dialogShadow, focusCatcher, guidelineBottom, ivAddToFav, ivHamburger, ivLogo,
          jumpToLiveTitle, binding_layoutSmartersPlayerLiveIjk, leftChannelGuideline,
          binding_programguideCategoryFilter, programguideConstraintRoot,
          programguideContentAnimator, binding_programguideCurrentDate,
          binding_programguideCurrentTimeIndicator, programguideCurrentTimeIndicatorTopOffset,
          binding_programguideDayFilter, programguideDetailDescription, programguideDetailDuration,
          programguideDetailImage, programguideDetailMetadata, programguideDetailTitle,
          programguideErrorMessage, programguideFocusCatcher, programguideGrid,
          programguideJumpToLive, programguideMenuVisibleMargin, binding_programguideTimeOfDayFilter,
          programguideTimeRow, programguideTimelineRowNegativeMargin, programguideTopMargin,
          shadowProfileFragment, sidebarContainer, tempImg, tvBackPressHint);
    }
    // getResourceName gives the full name in package:type/entry form; if bottom_detail were the
    // first missing view, the name would end in id/bottom_detail.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never receive a
    // partly filled binding; the message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
