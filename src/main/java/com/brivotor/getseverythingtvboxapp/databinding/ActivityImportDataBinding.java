/*
 * Holds typed references to the views of the data-import screen layout: guidelines, the logo, a
 * ProgressBar and a SpinKitView loader, text views for progress, percentage and the live, movies
 * and series sections, per-section marker views and a dialog shadow. inflate builds the layout
 * from its resource and passes the root to bind; bind may also be called directly on a root
 * inflated elsewhere. bind resolves each child by id in a fixed order and only then calls the
 * private constructor, so an instance never holds a null view. All fields are final and set once.
 */
package com.brivotor.getseverythingtvboxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.brivotor.getseverythingtvboxapp.R;
import com.github.ybq.android.spinkit.SpinKitView;

public final class ActivityImportDataBinding {
  /**
   * Top view of the layout, returned by both getRoot and getRootLayout; background refers to the
   * same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child: bind assigns the root view itself, so anything done to it applies to the
   * whole screen's root.
   */
  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final Guideline guidelineBelowLogo;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineStartMid1;

  @NonNull
  public final Guideline guidelineStartMid2;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ProgressBar pbImport;

  @NonNull
  public final SpinKitView pbLoader;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final TextView tvMessageInfo;

  @NonNull
  public final TextView tvMovies;

  @NonNull
  public final TextView tvProgressMessage;

  @NonNull
  public final TextView tvProgressPercent;

  @NonNull
  public final TextView tvSeries;

  @NonNull
  public final View vLiveDone;

  @NonNull
  public final View vLiveStarted;

  @NonNull
  public final View vMoviesDone;

  @NonNull
  public final View vSeriesDone;

  @NonNull
  public final View viewDialogShadow;

  /**
   * Only bind calls this, after every lookup succeeded; the constructor does no checks of its own.
   */
  private ActivityImportDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout background, @NonNull Guideline guidelineBelowLogo,
      @NonNull Guideline guidelineCenter, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineStartMid1,
      @NonNull Guideline guidelineStartMid2, @NonNull ImageView ivLogo,
      @NonNull ProgressBar pbImport, @NonNull SpinKitView pbLoader, @NonNull TextView tvLive,
      @NonNull TextView tvMessageInfo, @NonNull TextView tvMovies,
      @NonNull TextView tvProgressMessage, @NonNull TextView tvProgressPercent,
      @NonNull TextView tvSeries, @NonNull View vLiveDone, @NonNull View vLiveStarted,
      @NonNull View vMoviesDone, @NonNull View vSeriesDone, @NonNull View viewDialogShadow) {
    this.rootView = rootView;
    this.background = background;
    this.guidelineBelowLogo = guidelineBelowLogo;
    this.guidelineCenter = guidelineCenter;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineStartMid1 = guidelineStartMid1;
    this.guidelineStartMid2 = guidelineStartMid2;
    this.ivLogo = ivLogo;
    this.pbImport = pbImport;
    this.pbLoader = pbLoader;
    this.tvLive = tvLive;
    this.tvMessageInfo = tvMessageInfo;
    this.tvMovies = tvMovies;
    this.tvProgressMessage = tvProgressMessage;
    this.tvProgressPercent = tvProgressPercent;
    this.tvSeries = tvSeries;
    this.vLiveDone = vLiveDone;
    this.vLiveStarted = vLiveStarted;
    this.vMoviesDone = vMoviesDone;
    this.vSeriesDone = vSeriesDone;
    this.viewDialogShadow = viewDialogShadow;
  }

  /**
   * Same object as getRootLayout, typed as a plain View.
   */
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent and without attaching.
   */
  @NonNull
  public static ActivityImportDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImportDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachment is requested, so the inflater returns the layout's own
    // root instead of the parent; the parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_import_data, parent, false);
    // With attachToParent true the caller must pass a parent, since a null one makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a fully populated binding or throws; it never returns null or a partly bound instance.
   */
  @NonNull
  public static ActivityImportDataBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id to the exception below.
    int id;
    // Each lookup records its id before searching, so a null result breaks out with id naming the
    // missing view; the first miss in the fixed order below is the only one reported.
    missingId: {
      // Cast before any lookup: a root that is not a ConstraintLayout fails with
      // ClassCastException at once, before any id is checked.
      ConstraintLayout background = (ConstraintLayout) rootView;

      id = R.id.guideline_below_logo;
      Guideline guidelineBelowLogo = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBelowLogo == null) {
        break missingId;
      }

      id = R.id.guideline_center;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guideline_start_mid_1;
      Guideline guidelineStartMid1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStartMid1 == null) {
        break missingId;
      }

      id = R.id.guideline_start_mid_2;
      Guideline guidelineStartMid2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStartMid2 == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.pb_import;
      ProgressBar pbImport = ViewBindings.findChildViewById(rootView, id);
      if (pbImport == null) {
        break missingId;
      }

      id = R.id.pb_loader;
      SpinKitView pbLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbLoader == null) {
        break missingId;
      }

      id = R.id.tv_live;
      TextView tvLive = ViewBindings.findChildViewById(rootView, id);
      if (tvLive == null) {
        break missingId;
      }

      id = R.id.tv_message_info;
      TextView tvMessageInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageInfo == null) {
        break missingId;
      }

      id = R.id.tv_movies;
      TextView tvMovies = ViewBindings.findChildViewById(rootView, id);
      if (tvMovies == null) {
        break missingId;
      }

      id = R.id.tv_progress_message;
      TextView tvProgressMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressMessage == null) {
        break missingId;
      }

      id = R.id.tv_progress_percent;
      TextView tvProgressPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressPercent == null) {
        break missingId;
      }

      id = R.id.tv_series;
      TextView tvSeries = ViewBindings.findChildViewById(rootView, id);
      if (tvSeries == null) {
        break missingId;
      }

      // The four marker views are typed as plain View, so a view of any class carrying these ids
      // satisfies the lookup.
      id = R.id.v_live_done;
      View vLiveDone = ViewBindings.findChildViewById(rootView, id);
      if (vLiveDone == null) {
        break missingId;
      }

      id = R.id.v_live_started;
      View vLiveStarted = ViewBindings.findChildViewById(rootView, id);
      if (vLiveStarted == null) {
        break missingId;
      }

      id = R.id.v_movies_done;
      View vMoviesDone = ViewBindings.findChildViewById(rootView, id);
      if (vMoviesDone == null) {
        break missingId;
      }

      id = R.id.v_series_done;
      View vSeriesDone = ViewBindings.findChildViewById(rootView, id);
      if (vSeriesDone == null) {
        break missingId;
      }

      id = R.id.viewDialogShadow;
      View viewDialogShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewDialogShadow == null) {
        break missingId;
      }

      // Reached only when all 20 lookups found a view; rootView and background both end up as the
      // same root object.
      return new ActivityImportDataBinding((ConstraintLayout) rootView, background,
          guidelineBelowLogo, guidelineCenter, guidelineEnd, guidelineStart, guidelineStartMid1,
          guidelineStartMid2, ivLogo, pbImport, pbLoader, tvLive, tvMessageInfo, tvMovies,
          tvProgressMessage, tvProgressPercent, tvSeries, vLiveDone, vLiveStarted, vMoviesDone,
          vSeriesDone, viewDialogShadow);
    }
    // Reached only through a break; for example, a layout without pb_loader gets here after the
    // eight lookups before it succeeded, and getResourceName gives that id's readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
