/*
 * Binds the views of the fragment_series_2 layout to typed final fields. Both inflate overloads
 * inflate that layout and pass its root to bind, and bind can also be called with a root inflated
 * elsewhere. bind checks the ids one at a time in a fixed order and returns a new instance only
 * when all are present. Otherwise it throws a NullPointerException naming the first id that was
 * absent. An instance holds nothing but these view references and never changes after
 * construction.
 */
package com.brivotor.getseverythingtvboxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.brivotor.getseverythingtvboxapp.R;
import com.rubensousa.dpadrecyclerview.DpadRecyclerView;

import androidx.viewbinding.ViewBindings;

public final class FragmentSeries2Binding {
  /**
   * Private root reference; clRoot is the same object, published under a public name.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout containerNoContent;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guildelineTop;

  /**
   * Typed as plain View, unlike the Guideline fields, because bind does no cast for it, so any
   * view type under this id is accepted.
   */
  @NonNull
  public final View guildelineTopHidden;

  /**
   * Filled in bind by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final View palleteOverlayView;

  @NonNull
  public final View posterBGColorPalleteView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final DpadRecyclerView rvMainContent;

  @NonNull
  public final DpadRecyclerView rvSliderMovies;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextView tvEmptyTitle;

  @NonNull
  public final View viewParentBottomShadow;

  @NonNull
  public final View viewParentTopShadow;

  /**
   * Stores the arguments as given; the non-null guarantee comes from bind checking each lookup
   * before calling it.
   */
  private FragmentSeries2Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout containerNoContent, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull Guideline guildelineTop,
      @NonNull View guildelineTopHidden, @NonNull ConstraintLayout clRoot,
      @NonNull View palleteOverlayView, @NonNull View posterBGColorPalleteView,
      @NonNull ProgressBar progressBar, @NonNull DpadRecyclerView rvMainContent,
      @NonNull DpadRecyclerView rvSliderMovies, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull TextView tvEmptyTitle, @NonNull View viewParentBottomShadow,
      @NonNull View viewParentTopShadow) {
    this.rootView = rootView;
    this.containerNoContent = containerNoContent;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guildelineTop = guildelineTop;
    this.guildelineTopHidden = guildelineTopHidden;
    this.clRoot = clRoot;
    this.palleteOverlayView = palleteOverlayView;
    this.posterBGColorPalleteView = posterBGColorPalleteView;
    this.progressBar = progressBar;
    this.rvMainContent = rvMainContent;
    this.rvSliderMovies = rvSliderMovies;
    this.shimmerLayout = shimmerLayout;
    this.tvEmptyTitle = tvEmptyTitle;
    this.viewParentBottomShadow = viewParentBottomShadow;
    this.viewParentTopShadow = viewParentTopShadow;
  }

  /**
   * Returns the same object as getRootLayout, typed as View.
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
   * Inflates with no parent and no attach.
   */
  @NonNull
  public static FragmentSeries2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the attach branch dereferences it.
   */
  @NonNull
  public static FragmentSeries2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached. parent serves only to supply layout params, and the attach is done
    // explicitly next.
    View root = inflater.inflate(R.layout.fragment_series_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so it may throw while the root is already inside parent.
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, or the clRoot cast throws ClassCastException once the
   * first five lookups pass. Example: if container_no_content and guideline_left exist but
   * guideline_right does not, id equals R.id.guideline_right at the break and the message names
   * it.
   */
  @NonNull
  public static FragmentSeries2Binding bind(@NonNull View rootView) {
    // id is set before each lookup so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.container_no_content;
      LinearLayout containerNoContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerNoContent == null) {
        break missingId;
      }

      id = R.id.guideline_left;
      Guideline guidelineLeft = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.guildeline_top;
      Guideline guildelineTop = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guildelineTop == null) {
        break missingId;
      }

      id = R.id.guildeline_top_hidden;
      // Assigned without a cast, so this step fails only when no view carries the id.
      View guildelineTopHidden = ViewBindings.findChildViewById(rootView, id);
      if (guildelineTopHidden == null) {
        break missingId;
      }

      // No id is set here, so this step never feeds the missing-view error.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.palleteOverlayView;
      View palleteOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (palleteOverlayView == null) {
        break missingId;
      }

      id = R.id.posterBGColorPalleteView;
      View posterBGColorPalleteView = ViewBindings.findChildViewById(rootView, id);
      if (posterBGColorPalleteView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_main_content;
      // The cast requires a DpadRecyclerView under this id; a view of another type fails with
      // ClassCastException instead of the missing-id error.
      DpadRecyclerView rvMainContent = (DpadRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvMainContent == null) {
        break missingId;
      }

      id = R.id.rv_slider_movies;
      DpadRecyclerView rvSliderMovies = (DpadRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSliderMovies == null) {
        break missingId;
      }

      id = R.id.shimmer_layout;
      ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.tv_empty_title;
      TextView tvEmptyTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      id = R.id.viewParentBottomShadow;
      View viewParentBottomShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewParentBottomShadow == null) {
        break missingId;
      }

      id = R.id.viewParentTopShadow;
      View viewParentTopShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewParentTopShadow == null) {
        break missingId;
      }

      // Argument order must follow the constructor's, since several parameters share the View or
      // Guideline type and a swap would still compile.
      return new FragmentSeries2Binding((ConstraintLayout) rootView, containerNoContent,
          guidelineLeft, guidelineRight, guildelineTop, guildelineTopHidden, clRoot,
          palleteOverlayView, posterBGColorPalleteView, progressBar, rvMainContent, rvSliderMovies,
          shimmerLayout, tvEmptyTitle, viewParentBottomShadow, viewParentTopShadow);
    }
    // Converts the numeric id of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
