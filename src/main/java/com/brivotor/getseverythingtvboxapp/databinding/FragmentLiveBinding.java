/*
 * Maps the fragment_live layout onto typed final fields, so callers can reach each view directly
 * instead of looking it up by ID every time. An instance comes from inflate, which inflates
 * R.layout.fragment_live and hands the root to bind, or from calling bind on a root that is
 * already inflated. bind looks up every required view in a fixed order and throws for the first ID
 * it cannot find, so a binding is only returned when all fields are non-null. The player include
 * is wrapped in its own SmartersPlayerIjkLiveTvBinding, and the object holds nothing but view
 * references.
 */
package com.brivotor.getseverythingtvboxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotor.getseverythingtvboxapp.R;
import com.brivotor.getseverythingtvboxapp.utils.MyCustomEditText;
import com.rubensousa.dpadrecyclerview.DpadRecyclerView;

/**
 * Holds one reference per view with an ID in fragment_live. Every field is final and set once in
 * the private constructor, so replacing views later means binding a new root rather than changing
 * this object.
 */
public final class FragmentLiveBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout. getRoot returns it, and layout2 refers to
   * the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCategories;

  @NonNull
  public final ConstraintLayout clChannels;

  @NonNull
  public final ConstraintLayout clEpg;

  /**
   * Declared as a FrameLayout even though its prefix matches the ConstraintLayout fields. Its type
   * comes from the layout, and changing the tag there without changing this type would make the
   * lookup in bind hand back a view of the wrong class.
   */
  @NonNull
  public final FrameLayout clPlayer;

  @NonNull
  public final LinearLayout containerDownloadingSmartersEpg;

  @NonNull
  public final LinearLayout containerLoadingChannels;

  /**
   * Both search fields use the app's MyCustomEditText class, so the widget in the layout must be
   * that class or a subclass of it.
   */
  @NonNull
  public final MyCustomEditText etSearchCategories;

  @NonNull
  public final MyCustomEditText etSearchChannels;

  /**
   * These eight Guideline fields are positioning anchors inside the ConstraintLayout. bind still
   * requires each one, so removing a guideline from the layout breaks binding even when no code
   * reads the field.
   */
  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineCategoriesAndChannels;

  @NonNull
  public final Guideline guidelineCenterHorizontal;

  @NonNull
  public final Guideline guidelineCenterVertical;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineShadowTop;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView ivChannelLogoEpgSection;

  @NonNull
  public final ImageView ivFavUnfav;

  /**
   * Not a separate child view: bind assigns the cast root here, so layout2 == rootView and both
   * point to one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout layout2;

  /**
   * A nested binding rather than a raw View. bind finds the include's root by ID and passes it to
   * SmartersPlayerIjkLiveTvBinding.bind, so the player's own required views are checked during the
   * same call.
   */
  @NonNull
  public final SmartersPlayerIjkLiveTvBinding layoutSmartersPlayerLiveIjk;

  @NonNull
  public final TextView noCategoryFound;

  @NonNull
  public final TextView noChannelFound;

  @NonNull
  public final View palleteOverlayView;

  @NonNull
  public final ProgressBar progressEpgLoading;

  /**
   * DpadRecyclerView lists for categories and channels. The binding only stores them; adapters and
   * focus handling are set up by whoever holds this binding.
   */
  @NonNull
  public final DpadRecyclerView rvCategories;

  @NonNull
  public final DpadRecyclerView rvChannels;

  @NonNull
  public final TextView tvChannelNameEpgSection;

  /**
   * tvDesc1 to tvDesc4 and tvTime1 to tvTime4 are four pairs of numbered TextViews. Each index is
   * bound separately, so adding a fifth pair needs a new field, constructor parameter and lookup
   * in bind.
   */
  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvDesc3;

  @NonNull
  public final TextView tvDesc4;

  @NonNull
  public final TextView tvEpgDownloading;

  @NonNull
  public final TextView tvEpgNotAvailable;

  @NonNull
  public final TextView tvGuideMessageFirsttime;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvTime3;

  @NonNull
  public final TextView tvTime4;

  @NonNull
  public final View vHorizontalLine;

  @NonNull
  public final View viewMainShadowBottomUp;

  /**
   * Private so that instances only come from bind, which has already checked every argument for
   * null. The order of the 42 parameters must match the argument list in bind's final return,
   * because many neighbouring parameters share a type and a swap would still compile.
   */
  private FragmentLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCategories, @NonNull ConstraintLayout clChannels,
      @NonNull ConstraintLayout clEpg, @NonNull FrameLayout clPlayer,
      @NonNull LinearLayout containerDownloadingSmartersEpg,
      @NonNull LinearLayout containerLoadingChannels, @NonNull MyCustomEditText etSearchCategories,
      @NonNull MyCustomEditText etSearchChannels, @NonNull Guideline guideline5,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineCategoriesAndChannels,
      @NonNull Guideline guidelineCenterHorizontal, @NonNull Guideline guidelineCenterVertical,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull Guideline guidelineShadowTop, @NonNull Guideline guidelineTop,
      @NonNull ImageView ivChannelLogoEpgSection, @NonNull ImageView ivFavUnfav,
      @NonNull ConstraintLayout layout2,
      @NonNull SmartersPlayerIjkLiveTvBinding layoutSmartersPlayerLiveIjk,
      @NonNull TextView noCategoryFound, @NonNull TextView noChannelFound,
      @NonNull View palleteOverlayView, @NonNull ProgressBar progressEpgLoading,
      @NonNull DpadRecyclerView rvCategories, @NonNull DpadRecyclerView rvChannels,
      @NonNull TextView tvChannelNameEpgSection, @NonNull TextView tvDesc1,
      @NonNull TextView tvDesc2, @NonNull TextView tvDesc3, @NonNull TextView tvDesc4,
      @NonNull TextView tvEpgDownloading, @NonNull TextView tvEpgNotAvailable,
      @NonNull TextView tvGuideMessageFirsttime, @NonNull TextView tvTime1,
      @NonNull TextView tvTime2, @NonNull TextView tvTime3, @NonNull TextView tvTime4,
      @NonNull View vHorizontalLine, @NonNull View viewMainShadowBottomUp) {
    this.rootView = rootView;
    this.clCategories = clCategories;
    this.clChannels = clChannels;
    this.clEpg = clEpg;
    this.clPlayer = clPlayer;
    this.containerDownloadingSmartersEpg = containerDownloadingSmartersEpg;
    this.containerLoadingChannels = containerLoadingChannels;
    this.etSearchCategories = etSearchCategories;
    this.etSearchChannels = etSearchChannels;
    this.guideline5 = guideline5;
    this.guidelineBottom = guidelineBottom;
    this.guidelineCategoriesAndChannels = guidelineCategoriesAndChannels;
    this.guidelineCenterHorizontal = guidelineCenterHorizontal;
    this.guidelineCenterVertical = guidelineCenterVertical;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineShadowTop = guidelineShadowTop;
    this.guidelineTop = guidelineTop;
    this.ivChannelLogoEpgSection = ivChannelLogoEpgSection;
    this.ivFavUnfav = ivFavUnfav;
    this.layout2 = layout2;
    this.layoutSmartersPlayerLiveIjk = layoutSmartersPlayerLiveIjk;
    this.noCategoryFound = noCategoryFound;
    this.noChannelFound = noChannelFound;
    this.palleteOverlayView = palleteOverlayView;
    this.progressEpgLoading = progressEpgLoading;
    this.rvCategories = rvCategories;
    this.rvChannels = rvChannels;
    this.tvChannelNameEpgSection = tvChannelNameEpgSection;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvDesc3 = tvDesc3;
    this.tvDesc4 = tvDesc4;
    this.tvEpgDownloading = tvEpgDownloading;
    this.tvEpgNotAvailable = tvEpgNotAvailable;
    this.tvGuideMessageFirsttime = tvGuideMessageFirsttime;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvTime3 = tvTime3;
    this.tvTime4 = tvTime4;
    this.vHorizontalLine = vHorizontalLine;
    this.viewMainShadowBottomUp = viewMainShadowBottomUp;
  }

  /**
   * Satisfies ViewBinding.getRoot and returns the stored root view, which is what a fragment hands
   * back as its content view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching. The root gets no layout params from a
   * parent, so the caller must attach it or return it from a place that sets them.
   */
  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false and, when asked, attaches by hand with addView. The
   * parent is still passed to the inflater so the root's layout params can be built from it.
   * Passing attachToParent true requires a non-null parent: with null, parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before binding, so when bind throws for a missing view, the root is
    // already inside the parent.
    return bind(root);
  }

  /**
   * Checks each required child of rootView in a fixed order and builds the binding only after all
   * of them are found. rootView must be a ConstraintLayout, or the cast for layout2 throws
   * ClassCastException before the constructor runs. Views are looked up among rootView's
   * descendants through ViewBindings.findChildViewById.
   */
  @NonNull
  public static FragmentLiveBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. Because it is set before each search and never
    // reset, it still holds the failing ID after a break, and the error message below is built
    // from it.
    int id;
    // A labelled block in place of 40 nested ifs. Each failed lookup does "break missingId", which
    // jumps past the return to the throw, so the first missing view in this order is the only one
    // reported.
    missingId: {
      id = R.id.cl_categories;
      ConstraintLayout clCategories = ViewBindings.findChildViewById(rootView, id);
      if (clCategories == null) {
        break missingId;
      }

      id = R.id.cl_channels;
      ConstraintLayout clChannels = ViewBindings.findChildViewById(rootView, id);
      if (clChannels == null) {
        break missingId;
      }

      id = R.id.cl_epg;
      ConstraintLayout clEpg = ViewBindings.findChildViewById(rootView, id);
      if (clEpg == null) {
        break missingId;
      }

      id = R.id.cl_player;
      FrameLayout clPlayer = ViewBindings.findChildViewById(rootView, id);
      if (clPlayer == null) {
        break missingId;
      }

      id = R.id.container_downloading_smarters_epg;
      LinearLayout containerDownloadingSmartersEpg = ViewBindings.findChildViewById(rootView, id);
      if (containerDownloadingSmartersEpg == null) {
        break missingId;
      }

      id = R.id.container_loading_channels;
      LinearLayout containerLoadingChannels = ViewBindings.findChildViewById(rootView, id);
      if (containerLoadingChannels == null) {
        break missingId;
      }

      id = R.id.et_search_categories;
      MyCustomEditText etSearchCategories = ViewBindings.findChildViewById(rootView, id);
      if (etSearchCategories == null) {
        break missingId;
      }

      id = R.id.et_search_channels;
      MyCustomEditText etSearchChannels = ViewBindings.findChildViewById(rootView, id);
      if (etSearchChannels == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.guideline_bottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guideline_categories_and_channels;
      Guideline guidelineCategoriesAndChannels = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCategoriesAndChannels == null) {
        break missingId;
      }

      id = R.id.guideline_center_horizontal;
      Guideline guidelineCenterHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenterHorizontal == null) {
        break missingId;
      }

      id = R.id.guideline_center_vertical;
      Guideline guidelineCenterVertical = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenterVertical == null) {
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

      id = R.id.guideline_shadow_top;
      Guideline guidelineShadowTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineShadowTop == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.iv_channel_logo_epg_section;
      ImageView ivChannelLogoEpgSection = ViewBindings.findChildViewById(rootView, id);
      if (ivChannelLogoEpgSection == null) {
        break missingId;
      }

      id = R.id.iv_fav_unfav;
      ImageView ivFavUnfav = ViewBindings.findChildViewById(rootView, id);
      if (ivFavUnfav == null) {
        break missingId;
      }

      // No lookup and no null check: the root itself is bound as layout2. id keeps the value
      // R.id.iv_fav_unfav here, but nothing can fail between this line and the next assignment to
      // id.
      ConstraintLayout layout2 = (ConstraintLayout) rootView;

      id = R.id.layout_smarters_player_live_ijk;
      // Searched as a plain View, because an include is bound through its own binding class, not
      // as a widget type.
      View layoutSmartersPlayerLiveIjk = ViewBindings.findChildViewById(rootView, id);
      if (layoutSmartersPlayerLiveIjk == null) {
        break missingId;
      }
      // If the player include is missing one of its own required views, its bind throws from here,
      // and this method's later lookups never run.
      SmartersPlayerIjkLiveTvBinding binding_layoutSmartersPlayerLiveIjk = SmartersPlayerIjkLiveTvBinding.bind(layoutSmartersPlayerLiveIjk);

      id = R.id.no_category_found;
      TextView noCategoryFound = ViewBindings.findChildViewById(rootView, id);
      if (noCategoryFound == null) {
        break missingId;
      }

      id = R.id.no_channel_found;
      TextView noChannelFound = ViewBindings.findChildViewById(rootView, id);
      if (noChannelFound == null) {
        break missingId;
      }

      id = R.id.palleteOverlayView;
      View palleteOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (palleteOverlayView == null) {
        break missingId;
      }

      id = R.id.progress_epg_loading;
      ProgressBar progressEpgLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressEpgLoading == null) {
        break missingId;
      }

      id = R.id.rv_categories;
      DpadRecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      id = R.id.rv_channels;
      DpadRecyclerView rvChannels = ViewBindings.findChildViewById(rootView, id);
      if (rvChannels == null) {
        break missingId;
      }

      id = R.id.tv_channel_name_epg_section;
      TextView tvChannelNameEpgSection = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelNameEpgSection == null) {
        break missingId;
      }

      id = R.id.tv_desc_1;
      TextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_desc_2;
      TextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_desc_3;
      TextView tvDesc3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc3 == null) {
        break missingId;
      }

      id = R.id.tv_desc_4;
      TextView tvDesc4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc4 == null) {
        break missingId;
      }

      id = R.id.tv_epg_downloading;
      TextView tvEpgDownloading = ViewBindings.findChildViewById(rootView, id);
      if (tvEpgDownloading == null) {
        break missingId;
      }

      id = R.id.tv_epg_not_available;
      TextView tvEpgNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvEpgNotAvailable == null) {
        break missingId;
      }

      id = R.id.tv_guide_message_firsttime;
      TextView tvGuideMessageFirsttime = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideMessageFirsttime == null) {
        break missingId;
      }

      id = R.id.tv_time_1;
      TextView tvTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = R.id.tv_time_2;
      TextView tvTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime2 == null) {
        break missingId;
      }

      id = R.id.tv_time_3;
      TextView tvTime3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime3 == null) {
        break missingId;
      }

      id = R.id.tv_time_4;
      TextView tvTime4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime4 == null) {
        break missingId;
      }

      id = R.id.v_horizontal_line;
      View vHorizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (vHorizontalLine == null) {
        break missingId;
      }

      id = R.id.viewMainShadowBottomUp;
      View viewMainShadowBottomUp = ViewBindings.findChildViewById(rootView, id);
      if (viewMainShadowBottomUp == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The root is cast again for the rootView
      // parameter, so rootView and layout2 end up as the same object.
      return new FragmentLiveBinding((ConstraintLayout) rootView, clCategories, clChannels, clEpg,
          clPlayer, containerDownloadingSmartersEpg, containerLoadingChannels, etSearchCategories,
          etSearchChannels, guideline5, guidelineBottom, guidelineCategoriesAndChannels,
          guidelineCenterHorizontal, guidelineCenterVertical, guidelineLeft, guidelineRight,
          guidelineShadowTop, guidelineTop, ivChannelLogoEpgSection, ivFavUnfav, layout2,
          binding_layoutSmartersPlayerLiveIjk, noCategoryFound, noChannelFound, palleteOverlayView,
          progressEpgLoading, rvCategories, rvChannels, tvChannelNameEpgSection, tvDesc1, tvDesc2,
          tvDesc3, tvDesc4, tvEpgDownloading, tvEpgNotAvailable, tvGuideMessageFirsttime, tvTime1,
          tvTime2, tvTime3, tvTime4, vHorizontalLine, viewMainShadowBottomUp);
    }
    // Turns the failing numeric ID into its full resource name. For example, if cl_epg is absent,
    // id still holds R.id.cl_epg, and the message reads "Missing required view with ID:
    // <package>:id/cl_epg", which points straight at the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers catching other exception types will not
    // intercept a layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
