/*
 * Wraps the fragment_watching_history layout in typed fields. inflate builds the view tree and
 * hands it to bind, which finds seventeen children by id and stores them, with the root, in final
 * public fields. The live channels, series and vod fields form three parallel sets, each with a
 * container, an icon, a label and a count TextView. A clear-all button and header texts sit
 * alongside them. bind resolves the ids in a fixed order, so it returns a binding only when every
 * listed view exists and otherwise throws on the first absent one.
 */
package com.brivotor.getseverythingtvboxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivotor.getseverythingtvboxapp.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentWatchingHistoryBinding {
  /**
   * Root of the inflated tree, shared by getRoot and getRootLayout; llContainer refers to the same
   * object.
   */
  private final ConstraintLayout rootView;

  public final LinearLayout btnClearAll;

  /**
   * One container per set; the three sets are resolved the same way and none is optional.
   */
  public final ConstraintLayout containerLiveChannels;

  public final ConstraintLayout containerSeries;

  public final ConstraintLayout containerVod;

  public final ImageView ivBack;

  public final ImageView ivLiveChannels;

  public final ImageView ivSeries;

  public final ImageView ivVod;

  public final ConstraintLayout llContainer;

  public final TextView tvClearAll;

  /**
   * Count views for the three sets; nothing here writes text into them, only the references are
   * held.
   */
  public final TextView tvCountLiveChannels;

  public final TextView tvCountSeries;

  public final TextView tvCountVod;

  public final TextView tvHeading;

  public final TextView tvLiveChannels;

  public final TextView tvSeries;

  public final TextView tvTitle;

  public final TextView tvVod;

  private FragmentWatchingHistoryBinding(ConstraintLayout rootView,
      LinearLayout btnClearAll, ConstraintLayout containerLiveChannels,
      ConstraintLayout containerSeries, ConstraintLayout containerVod,
      ImageView ivBack, ImageView ivLiveChannels, ImageView ivSeries,
      ImageView ivVod, ConstraintLayout llContainer,
      TextView tvClearAll, TextView tvCountLiveChannels,
      TextView tvCountSeries, TextView tvCountVod, TextView tvHeading,
      TextView tvLiveChannels, TextView tvSeries, TextView tvTitle,
      TextView tvVod) {
    this.rootView = rootView;
    this.btnClearAll = btnClearAll;
    this.containerLiveChannels = containerLiveChannels;
    this.containerSeries = containerSeries;
    this.containerVod = containerVod;
    this.ivBack = ivBack;
    this.ivLiveChannels = ivLiveChannels;
    this.ivSeries = ivSeries;
    this.ivVod = ivVod;
    this.llContainer = llContainer;
    this.tvClearAll = tvClearAll;
    this.tvCountLiveChannels = tvCountLiveChannels;
    this.tvCountSeries = tvCountSeries;
    this.tvCountVod = tvCountVod;
    this.tvHeading = tvHeading;
    this.tvLiveChannels = tvLiveChannels;
    this.tvSeries = tvSeries;
    this.tvTitle = tvTitle;
    this.tvVod = tvVod;
  }

  public View getRoot() {
    return getRootLayout();
  }

  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  public static FragmentWatchingHistoryBinding inflate(LayoutInflater inflater) {
    // Inflates detached with no parent, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  public static FragmentWatchingHistoryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build matching layout params; the root is attached just
    // below, and only when asked. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_watching_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentWatchingHistoryBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Assigning id before each lookup lets the exit point report the exact missing view. If
      // container_series is absent, the error names it and the later ids are never checked.
      id = R.id.btn_clear_all;
      // findChildViewById searches beneath rootView. A view that exists under this id but is not a
      // LinearLayout fails the assignment with ClassCastException rather than counting as missing.
      LinearLayout btnClearAll = ViewBindings.findChildViewById(rootView, id);
      if (btnClearAll == null) {
        break missingId;
      }

      id = R.id.container_live_channels;
      ConstraintLayout containerLiveChannels = ViewBindings.findChildViewById(rootView, id);
      if (containerLiveChannels == null) {
        break missingId;
      }

      id = R.id.container_series;
      ConstraintLayout containerSeries = ViewBindings.findChildViewById(rootView, id);
      if (containerSeries == null) {
        break missingId;
      }

      id = R.id.container_vod;
      ConstraintLayout containerVod = ViewBindings.findChildViewById(rootView, id);
      if (containerVod == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_live_channels;
      ImageView ivLiveChannels = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveChannels == null) {
        break missingId;
      }

      id = R.id.iv_series;
      ImageView ivSeries = ViewBindings.findChildViewById(rootView, id);
      if (ivSeries == null) {
        break missingId;
      }

      id = R.id.iv_vod;
      ImageView ivVod = ViewBindings.findChildViewById(rootView, id);
      if (ivVod == null) {
        break missingId;
      }

      // Cast from the root rather than looked up, so it cannot trigger the missing-view exit. A
      // root of another type throws ClassCastException.
      ConstraintLayout llContainer = (ConstraintLayout) rootView;

      id = R.id.tv_clear_all;
      TextView tvClearAll = ViewBindings.findChildViewById(rootView, id);
      if (tvClearAll == null) {
        break missingId;
      }

      id = R.id.tv_count_live_channels;
      TextView tvCountLiveChannels = ViewBindings.findChildViewById(rootView, id);
      if (tvCountLiveChannels == null) {
        break missingId;
      }

      id = R.id.tv_count_series;
      TextView tvCountSeries = ViewBindings.findChildViewById(rootView, id);
      if (tvCountSeries == null) {
        break missingId;
      }

      id = R.id.tv_count_vod;
      TextView tvCountVod = ViewBindings.findChildViewById(rootView, id);
      if (tvCountVod == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tv_live_channels;
      TextView tvLiveChannels = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveChannels == null) {
        break missingId;
      }

      id = R.id.tv_series;
      TextView tvSeries = ViewBindings.findChildViewById(rootView, id);
      if (tvSeries == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_vod;
      TextView tvVod = ViewBindings.findChildViewById(rootView, id);
      if (tvVod == null) {
        break missingId;
      }

      // Arguments follow the constructor order, with the root passed both as rootView and again as
      // llContainer.
      return new FragmentWatchingHistoryBinding((ConstraintLayout) rootView, btnClearAll,
          containerLiveChannels, containerSeries, containerVod, ivBack, ivLiveChannels, ivSeries,
          ivVod, llContainer, tvClearAll, tvCountLiveChannels, tvCountSeries, tvCountVod, tvHeading,
          tvLiveChannels, tvSeries, tvTitle, tvVod);
    }
    // The numeric id is turned into its package:type/entry resource name so the message reads
    // clearly. That name is then appended to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
