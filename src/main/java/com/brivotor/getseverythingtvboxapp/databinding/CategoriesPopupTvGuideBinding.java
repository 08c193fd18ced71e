/*
 * Inflates or wraps the categories popup layout and gives callers typed, non-null references to
 * its views. Both inflate overloads end in bind, which casts the root to ConstraintLayout, looks
 * up eleven child views by resource ID in a fixed order and passes them to the private
 * constructor. The binding holds only final view references and keeps no other state. A layout
 * that lacks any of those IDs makes bind throw rather than return a partly filled binding.
 */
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

import com.brivotor.getseverythingtvboxapp.R;
import com.rubensousa.dpadrecyclerview.DpadRecyclerView;

import androidx.viewbinding.ViewBindings;

public final class CategoriesPopupTvGuideBinding {
    private final ConstraintLayout rootView;
    /**
     * Not a child view: bind fills it by casting the root itself, so clRoot and the root returned
     * by getRootLayout are one object.
     */
    public final ConstraintLayout clRoot;
    public final LinearLayout containerLoadingCategories;
    public final Guideline guidelineBottom;
    public final Guideline guidelineLeft;
    public final Guideline guidelineRight;
    public final Guideline guidelineTop;
    public final ImageView ivLogo;
    public final ProgressBar pbLoader;
    public final DpadRecyclerView rvCategories;
    public final TextView tvLoadingCategories;
    public final TextView tvNoRecordFound;
    public final TextView tvTitle;

    /**
     * Private, so bind is the only way to build an instance, and every field has been null-checked
     * before it is assigned.
     */
    private CategoriesPopupTvGuideBinding(final ConstraintLayout rootView,
            final ConstraintLayout clRoot, final LinearLayout containerLoadingCategories,
            final Guideline guidelineBottom, final Guideline guidelineLeft,
            final Guideline guidelineRight, final Guideline guidelineTop, final ImageView ivLogo,
            final ProgressBar pbLoader, final DpadRecyclerView rvCategories,
            final TextView tvLoadingCategories, final TextView tvNoRecordFound,
            final TextView tvTitle) {
        this.rootView = rootView;
        this.clRoot = clRoot;
        this.containerLoadingCategories = containerLoadingCategories;
        this.guidelineBottom = guidelineBottom;
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.guidelineTop = guidelineTop;
        this.ivLogo = ivLogo;
        this.pbLoader = pbLoader;
        this.rvCategories = rvCategories;
        this.tvLoadingCategories = tvLoadingCategories;
        this.tvNoRecordFound = tvNoRecordFound;
        this.tvTitle = tvTitle;
    }

    public View getRoot() {
        return getRootLayout();
    }

    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    /**
     * With no parent, the inflater cannot turn the root's layout_* attributes into layout params,
     * and the caller must attach the returned root itself.
     */
    public static CategoriesPopupTvGuideBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CategoriesPopupTvGuideBinding inflate(final LayoutInflater inflater,
            final ViewGroup parent, final boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the inflater build layout params that
        // suit the parent's type without adding the view; adding happens below only on request.
        final View root = inflater.inflate(R.layout.categories_popup_tv_guide, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException; the one-argument overload always passes false here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CategoriesPopupTvGuideBinding bind(final View rootView) {
        // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException even when every child ID exists.
        final ConstraintLayout clRoot = (ConstraintLayout) rootView;
        int id;
        // A failed lookup breaks out of this labeled block and skips the constructor, reaching the
        // throw below with id still holding the ID that was not found.
        missingId: {
            // Lookups run in this order and stop at the first null, so only the first missing ID
            // is reported; with both iv_logo and tv_title absent, the message names iv_logo.
            id = R.id.container_loading_categories;
            final LinearLayout containerLoadingCategories = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (containerLoadingCategories == null) {
                break missingId;
            }

            id = R.id.guideline_bottom;
            final Guideline guidelineBottom = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guidelineBottom == null) {
                break missingId;
            }

            id = R.id.guideline_left;
            final Guideline guidelineLeft = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guidelineLeft == null) {
                break missingId;
            }

            id = R.id.guideline_right;
            final Guideline guidelineRight = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guidelineRight == null) {
                break missingId;
            }

            id = R.id.guideline_top;
            final Guideline guidelineTop = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guidelineTop == null) {
                break missingId;
            }

            id = R.id.iv_logo;
            final ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.pb_loader;
            final ProgressBar pbLoader = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (pbLoader == null) {
                break missingId;
            }

            id = R.id.rv_categories;
            // The cast is unchecked: a view of another class under this ID throws
            // ClassCastException instead of being reported as missing.
            final DpadRecyclerView rvCategories = (DpadRecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvCategories == null) {
                break missingId;
            }

            id = R.id.tv_loading_categories;
            final TextView tvLoadingCategories = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLoadingCategories == null) {
                break missingId;
            }

            id = R.id.tv_no_record_found;
            final TextView tvNoRecordFound = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNoRecordFound == null) {
                break missingId;
            }

            id = R.id.tv_title;
            final TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new CategoriesPopupTvGuideBinding((ConstraintLayout) rootView, clRoot,
                    containerLoadingCategories, guidelineBottom, guidelineLeft, guidelineRight, guidelineTop,
                    ivLogo, pbLoader, rvCategories, tvLoadingCategories, tvNoRecordFound, tvTitle);
        }
        // getResourceName turns the numeric ID into its package:type/entry name, so the message
        // names the layout element rather than a number.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
