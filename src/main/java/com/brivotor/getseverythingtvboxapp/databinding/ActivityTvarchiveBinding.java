package com.brivotor.getseverythingtvboxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewpager2.widget.ViewPager2;

import com.brivotor.getseverythingtvboxapp.R;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBindings;

/**
 * Encapsulates the view logic required for {@code activity_tvarchive} layout.
 */
public final class ActivityTvarchiveBinding {
  
  /**
   * The outermost layout, equivalent to {@link #getRoot()}.
   */
  private final ConstraintLayout rootView;
  
  /**
   * View of the layout: {@code activity_tvarchive}.
   */
  public final ConstraintLayout clTvArchive;
  
  /**
   * View of the layout: {@code activity_tvarchive}.
   */
  public final LinearLayout containerLoadingArchive;
  
  /**
   * View of the layout: {@code activity_tvarchive}.
   */
  public final Guideline guidelineBottom;
  
  /**
   * View of the layout: {@code activity_tvarchive}.
   */
  public final Guideline guidelineLeft;
  
  /**
   * View of the layout: {@code activity_tvarchive}.
   */
  public final Guideline guidelineRight;
  
  /**
   * View of the layout: {@code activity_tvarchive}.
   */
  public final Guideline guidelineTop;
  
  /**
   * View of the layout: {@code activity_tvarchive}.
   */
  public final ImageView ivLogo;
  
  /**
   * View of the layout: {@code activity_tvarchive}.
   */
  public final ProgressBar pbLoader;
  
  /**
   * View of the layout: {@code activity_tvarchive}.
   */
  public final TabLayout tabLayout;
  
  /**
   * View of the layout: {@code activity_tvarchive}.
   */
  public final TextView tvLoadingArchive;
  
  /**
   * View of the layout: {@code activity_tvarchive}.
   */
  public final TextView tvNoRecordFound;
  
  /**
   * View of the layout: {@code activity_tvarchive}.
   */
  public final TextView tvTitle;
  
  /**
   * View of the layout: {@code activity_tvarchive}.
   */
  public final View viewDialogShadow;
  
  /**
   * View of the layout: {@code activity_tvarchive}.
   */
  public final ViewPager2 viewpager;
  
  /**
   * clTvArchive and rootView are always the same object, because bind passes the root for both.
   */
  private ActivityTvarchiveBinding(final ConstraintLayout rootView,
      final ConstraintLayout clTvArchive, final LinearLayout containerLoadingArchive,
      final Guideline guidelineBottom, final Guideline guidelineLeft, final Guideline guidelineRight,
      final Guideline guidelineTop, final ImageView ivLogo, final ProgressBar pbLoader,
      final TabLayout tabLayout, final TextView tvLoadingArchive, final TextView tvNoRecordFound,
      final TextView tvTitle, final View viewDialogShadow, final ViewPager2 viewpager) {
    this.rootView = rootView;
    this.clTvArchive = clTvArchive;
    this.containerLoadingArchive = containerLoadingArchive;
    this.guidelineBottom = guidelineBottom;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.ivLogo = ivLogo;
    this.pbLoader = pbLoader;
    this.tabLayout = tabLayout;
    this.tvLoadingArchive = tvLoadingArchive;
    this.tvNoRecordFound = tvNoRecordFound;
    this.tvTitle = tvTitle;
    this.viewDialogShadow = viewDialogShadow;
    this.viewpager = viewpager;
  }

  public View getRoot() {
    return getRootLayout();
  }

  /**
   * Get the incoming root of the layout.
   * @return the incoming root of the layout.
   */
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  /**
   * Inflate this binding from raw layout resource.
   * <p>This does <em>not</em> attach it to a parent view.</p>
   * 
   * @param inflater The inflater to use to inflate this binding.
   * @return An instance of the binding.
   */
  public static ActivityTvarchiveBinding inflate(final LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root element's layout_ attributes
    // are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate this binding from raw layout resource.
   * <p>If {@code attachToParent} is true, automatically inserts
   * it into the parent view.</p>
   * 
   * @param inflater The inflater to use to inflate this binding.
   * @param parent The parent to inflate into.
   * @param attachToParent Whether to attach the inflated view to parent.
   * @return An instance of the binding.
   */
  public static ActivityTvarchiveBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // The inflater is told not to attach so that it returns the inflated root, which bind needs,
    // rather than the parent. A true attachToParent with a null parent throws NullPointerException
    // at addView.
    final View root = inflater.inflate(R.layout.activity_tvarchive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds this layout from existing raw resource view.
   * 
   * @param rootView Existing views let the binding holds them.
   * @return new binding to the existing views.
   */
  public static ActivityTvarchiveBinding bind(final View rootView) {
    // Declared before the labeled block so that its last value, the failing ID, survives a break.
    int id;
    // The root is cast before any lookup. If the root is not a ConstraintLayout, this throws
    // ClassCastException at once and no child is searched.
    ConstraintLayout clTvArchive = (ConstraintLayout)rootView;

    // The thirteen children are searched in field order, and the first null ends the block. Only
    // that one ID appears in the error.
    missingId: {
    id = R.id.container_loading_archive;
    LinearLayout containerLoadingArchive = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
    if (containerLoadingArchive == null) {
      break missingId;
    }

    id = R.id.guideline_bottom;
    Guideline guidelineBottom = (Guideline)ViewBindings.findChildViewById(rootView, id);
    if (guidelineBottom == null) {
      break missingId;
    }

    id = R.id.guideline_left;
    Guideline guidelineLeft = (Guideline)ViewBindings.findChildViewById(rootView, id);
    if (guidelineLeft == null) {
      break missingId;
    }

    id = R.id.guideline_right;
    Guideline guidelineRight = (Guideline)ViewBindings.findChildViewById(rootView, id);
    if (guidelineRight == null) {
      break missingId;
    }

    id = R.id.guideline_top;
    Guideline guidelineTop = (Guideline)ViewBindings.findChildViewById(rootView, id);
    if (guidelineTop == null) {
      break missingId;
    }

    id = R.id.iv_logo;
    ImageView ivLogo = (ImageView)ViewBindings.findChildViewById(rootView, id);
    if (ivLogo == null) {
      break missingId;
    }

    id = R.id.pb_loader;
    ProgressBar pbLoader = (ProgressBar)ViewBindings.findChildViewById(rootView, id);
    if (pbLoader == null) {
      break missingId;
    }

    id = R.id.tab_layout;
    TabLayout tabLayout = (TabLayout)ViewBindings.findChildViewById(rootView, id);
    if (tabLayout == null) {
      break missingId;
    }

    id = R.id.tv_loading_archive;
    TextView tvLoadingArchive = (TextView)ViewBindings.findChildViewById(rootView, id);
    if (tvLoadingArchive == null) {
      break missingId;
    }

    id = R.id.tv_no_record_found;
    TextView tvNoRecordFound = (TextView)ViewBindings.findChildViewById(rootView, id);
    if (tvNoRecordFound == null) {
      break missingId;
    }

    id = R.id.tv_title;
    TextView tvTitle = (TextView)ViewBindings.findChildViewById(rootView, id);
    if (tvTitle == null) {
      break missingId;
    }

    id = R.id.viewDialogShadow;
    // No cast, so any view class with this ID is accepted.
    View viewDialogShadow = ViewBindings.findChildViewById(rootView, id);
    if (viewDialogShadow == null) {
      break missingId;
    }

    id = R.id.viewpager;
    ViewPager2 viewpager = (ViewPager2)ViewBindings.findChildViewById(rootView, id);
    if (viewpager == null) {
      break missingId;
    }

    // Reached only when every lookup above found a view. The root is passed twice, as rootView and
    // as clTvArchive.
    return new ActivityTvarchiveBinding((ConstraintLayout) rootView, clTvArchive,
      containerLoadingArchive, guidelineBottom, guidelineLeft, guidelineRight, guidelineTop, ivLogo,
      pbLoader, tabLayout, tvLoadingArchive, tvNoRecordFound, tvTitle, viewDialogShadow, viewpager);
    }
    // Reached only via a break. id holds the first ID that could not be found below the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
