/*
 * Wraps the views of the fragment_master_search_2 layout in one object so callers can reach each
 * named child as a typed, non-null field. A caller uses inflate() to build the layout from XML, or
 * bind() on a view that was already inflated; both paths end in bind(). bind() looks up every
 * required child by resource id and casts it, then hands them all to the private constructor. If
 * any child is absent, no instance is made and a NullPointerException names the first missing id.
 */
package com.brivotor.getseverythingtvboxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.brivotor.getseverythingtvboxapp.R;
import com.brivotor.getseverythingtvboxapp.utils.SpeechOrbViewCustom;
import com.rubensousa.dpadrecyclerview.DpadRecyclerView;

/**
 * Holds one reference per required child of the layout. It adds no behaviour, so every field is
 * fixed from the moment bind() returns.
 */
public final class FragmentMasterSearch2Binding {
  /**
   * Root of the inflated tree, typed as ConstraintLayout because bind() casts the view it
   * receives. It is read only through getRoot().
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout containerNoContent;

  @NonNull
  public final ConstraintLayout containerPrograms;

  @NonNull
  public final LinearLayout containerProgramsDescription;

  @NonNull
  public final LinearLayout containerTabs;

  @NonNull
  public final EditText etSearch;

  /**
   * Not found by id: bind() assigns the root view itself here, so this field and getRoot() return
   * the same object.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  /**
   * Kept as a plain View, so bind() accepts a view of any type under this id and applies no cast.
   */
  @NonNull
  public final View palleteOverlayView;

  /**
   * bind() casts whatever carries the pb_recent_watch id to SeekBar, so a view of another type
   * under that id throws ClassCastException.
   */
  @NonNull
  public final SeekBar pbRecentWatch;

  /**
   * The five DpadRecyclerView fields each need their id to resolve to a view of that exact class
   * or a subclass, or the cast in bind() fails.
   */
  @NonNull
  public final DpadRecyclerView rvProgramChannel;

  @NonNull
  public final DpadRecyclerView rvPrograms;

  @NonNull
  public final DpadRecyclerView rvSearchedRecordsLive;

  @NonNull
  public final DpadRecyclerView rvSearchedRecordsMovies;

  @NonNull
  public final DpadRecyclerView rvSearchedRecordsSeries;

  @NonNull
  public final SpeechOrbViewCustom searchOrb;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextView tabbLive;

  @NonNull
  public final TextView tabbMovies;

  @NonNull
  public final TextView tabbPrograms;

  @NonNull
  public final TextView tabbSeries;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvEmptyTitle;

  @NonNull
  public final TextView tvProgramNameRightSide;

  @NonNull
  public final TextView tvProgramStartDateRight;

  @NonNull
  public final TextView tvProgramStopDateRight;

  private FragmentMasterSearch2Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout containerNoContent, @NonNull ConstraintLayout containerPrograms,
      @NonNull LinearLayout containerProgramsDescription, @NonNull LinearLayout containerTabs,
      @NonNull EditText etSearch, @NonNull ConstraintLayout layoutRoot,
      @NonNull View palleteOverlayView, @NonNull SeekBar pbRecentWatch,
      @NonNull DpadRecyclerView rvProgramChannel, @NonNull DpadRecyclerView rvPrograms,
      @NonNull DpadRecyclerView rvSearchedRecordsLive,
      @NonNull DpadRecyclerView rvSearchedRecordsMovies,
      @NonNull DpadRecyclerView rvSearchedRecordsSeries, @NonNull SpeechOrbViewCustom searchOrb,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull TextView tabbLive,
      @NonNull TextView tabbMovies, @NonNull TextView tabbPrograms, @NonNull TextView tabbSeries,
      @NonNull TextView tvDescription, @NonNull TextView tvEmptyTitle,
      @NonNull TextView tvProgramNameRightSide, @NonNull TextView tvProgramStartDateRight,
      @NonNull TextView tvProgramStopDateRight) {
    this.rootView = rootView;
    this.containerNoContent = containerNoContent;
    this.containerPrograms = containerPrograms;
    this.containerProgramsDescription = containerProgramsDescription;
    this.containerTabs = containerTabs;
    this.etSearch = etSearch;
    this.layoutRoot = layoutRoot;
    this.palleteOverlayView = palleteOverlayView;
    this.pbRecentWatch = pbRecentWatch;
    this.rvProgramChannel = rvProgramChannel;
    this.rvPrograms = rvPrograms;
    this.rvSearchedRecordsLive = rvSearchedRecordsLive;
    this.rvSearchedRecordsMovies = rvSearchedRecordsMovies;
    this.rvSearchedRecordsSeries = rvSearchedRecordsSeries;
    this.searchOrb = searchOrb;
    this.shimmerLayout = shimmerLayout;
    this.tabbLive = tabbLive;
    this.tabbMovies = tabbMovies;
    this.tabbPrograms = tabbPrograms;
    this.tabbSeries = tabbSeries;
    this.tvDescription = tvDescription;
    this.tvEmptyTitle = tvEmptyTitle;
    this.tvProgramNameRightSide = tvProgramNameRightSide;
    this.tvProgramStartDateRight = tvProgramStartDateRight;
    this.tvProgramStopDateRight = tvProgramStopDateRight;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    // Gives the top view that a fragment would return as its content, for example from
    // onCreateView.
    return rootView;
  }

  @NonNull
  public static FragmentMasterSearch2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot turn the root's layout_width and layout_height
    // attributes into LayoutParams. The root then has no parent-specific params until something
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMasterSearch2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams for that container type. Passing false
    // keeps it from attaching the view, so attaching happens only in the explicit addView below.
    // When attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_master_search_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate variants share the lookup and checking in bind(), so a layout that lacks a
    // required child fails here in the same way.
    return bind(root);
  }

  @NonNull
  public static FragmentMasterSearch2Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // Labeled block used as an early exit. Each failed lookup breaks out past the return, and id
    // still holds the last id tried, which is the one that was missing. Lookups run in a fixed
    // order, so only the first missing child is reported even if several are absent.
    missingId: {
      id = R.id.container_no_content;
      LinearLayout containerNoContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerNoContent == null) {
        break missingId;
      }

      id = R.id.container_programs;
      ConstraintLayout containerPrograms = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerPrograms == null) {
        break missingId;
      }

      id = R.id.container_programs_description;
      LinearLayout containerProgramsDescription = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerProgramsDescription == null) {
        break missingId;
      }

      id = R.id.container_tabs;
      LinearLayout containerTabs = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerTabs == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      // The root itself plays the layout_root role, so there is no search or null check. If the
      // root is not a ConstraintLayout, this cast throws ClassCastException before any later
      // lookup runs.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.palleteOverlayView;
      View palleteOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (palleteOverlayView == null) {
        break missingId;
      }

      id = R.id.pb_recent_watch;
      SeekBar pbRecentWatch = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (pbRecentWatch == null) {
        break missingId;
      }

      id = R.id.rv_program_channel;
      DpadRecyclerView rvProgramChannel = (DpadRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvProgramChannel == null) {
        break missingId;
      }

      id = R.id.rv_programs;
      DpadRecyclerView rvPrograms = (DpadRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvPrograms == null) {
        break missingId;
      }

      id = R.id.rv_searched_records_live;
      DpadRecyclerView rvSearchedRecordsLive = (DpadRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSearchedRecordsLive == null) {
        break missingId;
      }

      id = R.id.rv_searched_records_movies;
      DpadRecyclerView rvSearchedRecordsMovies = (DpadRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSearchedRecordsMovies == null) {
        break missingId;
      }

      id = R.id.rv_searched_records_series;
      DpadRecyclerView rvSearchedRecordsSeries = (DpadRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSearchedRecordsSeries == null) {
        break missingId;
      }

      id = R.id.search_orb;
      SpeechOrbViewCustom searchOrb = (SpeechOrbViewCustom) ViewBindings.findChildViewById(rootView, id);
      if (searchOrb == null) {
        break missingId;
      }

      id = R.id.shimmer_layout;
      ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.tabb_live;
      TextView tabbLive = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tabbLive == null) {
        break missingId;
      }

      id = R.id.tabb_movies;
      TextView tabbMovies = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tabbMovies == null) {
        break missingId;
      }

      id = R.id.tabb_programs;
      TextView tabbPrograms = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tabbPrograms == null) {
        break missingId;
      }

      id = R.id.tabb_series;
      TextView tabbSeries = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tabbSeries == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_empty_title;
      TextView tvEmptyTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      id = R.id.tv_program_name_right_side;
      TextView tvProgramNameRightSide = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProgramNameRightSide == null) {
        break missingId;
      }

      id = R.id.tv_program_start_date_right;
      TextView tvProgramStartDateRight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProgramStartDateRight == null) {
        break missingId;
      }

      id = R.id.tv_program_stop_date_right;
      TextView tvProgramStopDateRight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProgramStopDateRight == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded. rootView is passed twice in effect, once as
      // the root and once as layoutRoot.
      return new FragmentMasterSearch2Binding((ConstraintLayout) rootView, containerNoContent,
          containerPrograms, containerProgramsDescription, containerTabs, etSearch, layoutRoot,
          palleteOverlayView, pbRecentWatch, rvProgramChannel, rvPrograms, rvSearchedRecordsLive,
          rvSearchedRecordsMovies, rvSearchedRecordsSeries, searchOrb, shimmerLayout, tabbLive,
          tabbMovies, tabbPrograms, tabbSeries, tvDescription, tvEmptyTitle, tvProgramNameRightSide,
          tvProgramStartDateRight, tvProgramStopDateRight);
    }
    // Turns the numeric id into its full resource name in the form package:id/entry. For example,
    // if tabb_movies were absent, the message would end with ":id/tabb_movies" after the app
    // package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
