/*
 * Gives typed access to the views of a layout with three similar groups, each made of a container,
 * a button, a temp layout and title and subtitle texts, plus a back icon and a title. Inflating
 * goes through the overloads into bind, which looks up 17 ids among the root's children in a fixed
 * order and takes llContainer from the root itself. Only a complete set of views produces a
 * binding; the first id that finds nothing ends bind with a NullPointerException naming it.
 */
package com.brivotor.getseverythingtvboxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivotor.getseverythingtvboxapp.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentSortingBinding implements ViewBinding {
  /**
   * Private top view; getRoot is its only accessor.
   */
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so whatever sits under btn_live must be a TextView or one of its
   * subclasses, or the cast in bind fails.
   */
  public final TextView btnLive;

  public final TextView btnMovies;

  public final TextView btnSeries;

  public final ConstraintLayout containerLive;

  public final ConstraintLayout containerMovies;

  public final ConstraintLayout containerSeries;

  public final ImageView ivBack;

  /**
   * Not searched for: bind assigns the root to this field, so it and getRoot() refer to one
   * object.
   */
  public final ConstraintLayout llContainer;

  public final LinearLayout tempLive;

  public final LinearLayout tempMovies;

  public final LinearLayout tempSeries;

  public final TextView tvLiveSubtitle;

  public final TextView tvLiveTitle;

  public final TextView tvMoviesSubtitle;

  public final TextView tvMoviesTitle;

  public final TextView tvSeriesSubtitle;

  public final TextView tvSeriesTitle;

  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, which passes a view for every field.
   */
  private FragmentSortingBinding(ConstraintLayout rootView, TextView btnLive,
      TextView btnMovies, TextView btnSeries,
      ConstraintLayout containerLive, ConstraintLayout containerMovies,
      ConstraintLayout containerSeries, ImageView ivBack,
      ConstraintLayout llContainer, LinearLayout tempLive,
      LinearLayout tempMovies, LinearLayout tempSeries,
      TextView tvLiveSubtitle, TextView tvLiveTitle,
      TextView tvMoviesSubtitle, TextView tvMoviesTitle,
      TextView tvSeriesSubtitle, TextView tvSeriesTitle,
      TextView tvTitle) {
    this.rootView = rootView;
    this.btnLive = btnLive;
    this.btnMovies = btnMovies;
    this.btnSeries = btnSeries;
    this.containerLive = containerLive;
    this.containerMovies = containerMovies;
    this.containerSeries = containerSeries;
    this.ivBack = ivBack;
    this.llContainer = llContainer;
    this.tempLive = tempLive;
    this.tempMovies = tempMovies;
    this.tempSeries = tempSeries;
    this.tvLiveSubtitle = tvLiveSubtitle;
    this.tvLiveTitle = tvLiveTitle;
    this.tvMoviesSubtitle = tvMoviesSubtitle;
    this.tvMoviesTitle = tvMoviesTitle;
    this.tvSeriesSubtitle = tvSeriesSubtitle;
    this.tvSeriesTitle = tvSeriesTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Covariant return: callers get the root as a ConstraintLayout without casting it themselves.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates without a parent and without attaching; the returned root still needs
   * to be added to a view tree by the caller.
   */
  public static FragmentSortingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentSortingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated layout root as the return value, while a given parent still
    // supplies layout params for it.
    View root = inflater.inflate(R.layout.fragment_sorting, parent, false);
    // The attach step needs a non-null parent; a null one with this flag set ends in a
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can bind a tree inflated by other means, as long as each id below exists under the root and
   * the root is a ConstraintLayout.
   */
  public static FragmentSortingBinding bind(View rootView) {
    // Any missing child view breaks out to the exception below with its id.
    int id;
    // Because id is updated just before each search, a break leaves it on the failing id; if
    // temp_movies and tv_title are both absent, temp_movies is reported since it is searched
    // first.
    missingId: {
      id = R.id.btn_live;
      TextView btnLive = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnLive == null) {
        break missingId;
      }

      id = R.id.btn_movies;
      TextView btnMovies = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnMovies == null) {
        break missingId;
      }

      id = R.id.btn_series;
      TextView btnSeries = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSeries == null) {
        break missingId;
      }

      id = R.id.container_live;
      // A view found under this id but of another class gives a ClassCastException rather than the
      // missing-view message.
      ConstraintLayout containerLive = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerLive == null) {
        break missingId;
      }

      id = R.id.container_movies;
      ConstraintLayout containerMovies = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerMovies == null) {
        break missingId;
      }

      id = R.id.container_series;
      ConstraintLayout containerSeries = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerSeries == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The cast runs after the first seven lookups, so a root of the wrong class is only noticed
      // once those all pass.
      ConstraintLayout llContainer = (ConstraintLayout) rootView;

      id = R.id.temp_live;
      LinearLayout tempLive = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tempLive == null) {
        break missingId;
      }

      id = R.id.temp_movies;
      LinearLayout tempMovies = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tempMovies == null) {
        break missingId;
      }

      id = R.id.temp_series;
      LinearLayout tempSeries = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tempSeries == null) {
        break missingId;
      }

      id = R.id.tv_live_subtitle;
      TextView tvLiveSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLiveSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_live_title;
      TextView tvLiveTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTitle == null) {
        break missingId;
      }

      id = R.id.tv_movies_subtitle;
      TextView tvMoviesSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoviesSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_movies_title;
      TextView tvMoviesTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoviesTitle == null) {
        break missingId;
      }

      id = R.id.tv_series_subtitle;
      TextView tvSeriesSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSeriesSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_series_title;
      TextView tvSeriesTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSeriesTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all 17 searches returned a view; the root is cast once more for the
      // private rootView field.
      return new FragmentSortingBinding((ConstraintLayout) rootView, btnLive, btnMovies, btnSeries,
          containerLive, containerMovies, containerSeries, ivBack, llContainer, tempLive,
          tempMovies, tempSeries, tvLiveSubtitle, tvLiveTitle, tvMoviesSubtitle, tvMoviesTitle,
          tvSeriesSubtitle, tvSeriesTitle, tvTitle);
    }
    // The resource name has the package:type/entry form, so an absent tv_series_title yields a
    // message ending in id/tv_series_title; an id unknown to these resources makes getResourceName
    // throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
