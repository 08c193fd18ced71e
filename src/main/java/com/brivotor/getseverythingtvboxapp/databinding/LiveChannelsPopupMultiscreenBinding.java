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

public final class LiveChannelsPopupMultiscreenBinding {
    private final ConstraintLayout rootView;
    /**
     * Holds the same object as rootView; bind hands the root to the constructor for both
     * parameters.
     */
    public final ConstraintLayout clRoot;
    public final LinearLayout containerLoadingChannels;
    /**
     * The four guideline fields are filled in bottom, left, right, top order, matching the lookup
     * order in bind.
     */
    public final Guideline guidelineBottom;
    public final Guideline guidelineLeft;
    public final Guideline guidelineRight;
    public final Guideline guidelineTop;
    public final ImageView ivLogo;
    public final ProgressBar pbLoader;
    /**
     * A DpadRecyclerView rather than a plain RecyclerView, so a caller that casts it to another
     * list type will fail.
     */
    public final DpadRecyclerView rvChannels;
    public final TextView tvLoadingChannels;
    public final TextView tvNoRecordFound;
    public final TextView tvTitle;

    public static LiveChannelsPopupMultiscreenBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public View getRoot() {
        return getRootLayout();
    }

    /**
     * Inflates without attaching, and then adds the view to viewGroup only when attachToParent is
     * true. A true flag with a null viewGroup fails at addView, while the one-argument overload
     * avoids that by passing null and false.
     */
    public static LiveChannelsPopupMultiscreenBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.live_channels_popup_multiscreen, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    /**
     * The constructor's parameter order must match the argument order in bind: root, root again,
     * loading container, guidelines bottom, left, right and top, logo, loader, list, and then the
     * loading, no-record and title text views. Swapping two same-typed Guideline or TextView
     * arguments would compile but bind the wrong views.
     */
    private LiveChannelsPopupMultiscreenBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, LinearLayout linearLayout, Guideline guideline, Guideline guideline2, Guideline guideline3, Guideline guideline4, ImageView imageView, ProgressBar progressBar, DpadRecyclerView dpadRecyclerView, TextView textView, TextView textView2, TextView textView3) {
        this.rootView = constraintLayout;
        this.clRoot = constraintLayout2;
        this.containerLoadingChannels = linearLayout;
        this.guidelineBottom = guideline;
        this.guidelineLeft = guideline2;
        this.guidelineRight = guideline3;
        this.guidelineTop = guideline4;
        this.ivLogo = imageView;
        this.pbLoader = progressBar;
        this.rvChannels = dpadRecyclerView;
        this.tvLoadingChannels = textView;
        this.tvNoRecordFound = textView2;
        this.tvTitle = textView3;
    }

    /**
     * The root is cast to ConstraintLayout first, so a view of another type throws
     * ClassCastException before any child lookup.
     */
    public static LiveChannelsPopupMultiscreenBinding bind(View view) {
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // Each lookup runs only if the previous one returned non-null, and id is reassigned just
        // before each one.
        int id = R.id.container_loading_channels;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (linearLayout != null) {
            id = R.id.guideline_bottom;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, id);
            if (guideline != null) {
                id = R.id.guideline_left;
                Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(view, id);
                if (guideline2 != null) {
                    id = R.id.guideline_right;
                    Guideline guideline3 = (Guideline) ViewBindings.findChildViewById(view, id);
                    if (guideline3 != null) {
                        id = R.id.guideline_top;
                        Guideline guideline4 = (Guideline) ViewBindings.findChildViewById(view, id);
                        if (guideline4 != null) {
                            id = R.id.iv_logo;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                            if (imageView != null) {
                                id = R.id.pb_loader;
                                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
                                if (progressBar != null) {
                                    id = R.id.rv_channels;
                                    DpadRecyclerView dpadRecyclerView = (DpadRecyclerView) ViewBindings.findChildViewById(view, id);
                                    if (dpadRecyclerView != null) {
                                        id = R.id.tv_loading_channels;
                                        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (textView != null) {
                                            id = R.id.tv_no_record_found;
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (textView2 != null) {
                                                id = R.id.tv_title;
                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (textView3 != null) {
                                                    // This is reached only when all eleven children were
                                                    // found, and the root is passed twice to fill both
                                                    // rootView and clRoot.
                                                    return new LiveChannelsPopupMultiscreenBinding(constraintLayout, constraintLayout, linearLayout, guideline, guideline2, guideline3, guideline4, imageView, progressBar, dpadRecyclerView, textView, textView2, textView3);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the first id whose lookup returned null. For example, if only pb_loader
        // is absent, the message names pb_loader, and rv_channels and the text views are never
        // looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
