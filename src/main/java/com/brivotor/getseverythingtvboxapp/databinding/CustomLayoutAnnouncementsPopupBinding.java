/*
 * Gives typed access to the seventeen child views of the custom_layout_announcements_popup layout:
 * three TextViews, eight plain Views, four Guidelines, a DpadRecyclerView and a
 * ShimmerFrameLayout. Both inflate overloads inflate the layout and pass its root to bind. bind
 * checks each child in a fixed order and throws on the first one missing. Only a complete set of
 * views reaches the private constructor, so each public field is non-null for the life of the
 * binding. getRoot returns the root, which bind requires to be a ConstraintLayout.
 */
package com.brivotor.getseverythingtvboxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.brivotor.getseverythingtvboxapp.R;
import com.rubensousa.dpadrecyclerview.DpadRecyclerView;

public final class CustomLayoutAnnouncementsPopupBinding implements ViewBinding {
    public final TextView btnExit;
    public final TextView btnViewAll;
    public final TextView emptyAnnouncements;
    /**
     * Typed only as View, so bind accepts a view of any class under these eight ids without a
     * cast.
     */
    public final View emptyView1;
    public final View emptyView11;
    public final View emptyView111;
    public final View emptyView1111;
    public final View emptyView2;
    public final View emptyView22;
    public final View emptyView222;
    public final View emptyView2222;
    /**
     * A Guideline draws nothing, yet bind requires all four; a layout without any one of them
     * fails binding.
     */
    public final Guideline guidelineBottom;
    public final Guideline guidelineEnd;
    public final Guideline guidelineStart;
    public final Guideline guidelineTop;
    public final DpadRecyclerView rvAnnouncements;
    /**
     * Private; the root is reachable only through getRoot.
     */
    private final ConstraintLayout rootView;
    public final ShimmerFrameLayout shimmerLayout;

    /**
     * Takes the root first, then the children in the same order bind finds them, so positional
     * arguments must line up with that order. The eight View parameters share one type, so
     * swapping two of them would still compile but bind the wrong views.
     */
    private CustomLayoutAnnouncementsPopupBinding(ConstraintLayout constraintLayout, TextView textView, TextView textView2, TextView textView3, View view, View view2, View view3, View view4, View view5, View view6, View view7, View view8, Guideline guideline, Guideline guideline2, Guideline guideline3, Guideline guideline4, DpadRecyclerView dpadRecyclerView, ShimmerFrameLayout shimmerFrameLayout) {
        this.rootView = constraintLayout;
        this.btnExit = textView;
        this.btnViewAll = textView2;
        this.emptyAnnouncements = textView3;
        this.emptyView1 = view;
        this.emptyView11 = view2;
        this.emptyView111 = view3;
        this.emptyView1111 = view4;
        this.emptyView2 = view5;
        this.emptyView22 = view6;
        this.emptyView222 = view7;
        this.emptyView2222 = view8;
        this.guidelineBottom = guideline;
        this.guidelineEnd = guideline2;
        this.guidelineStart = guideline3;
        this.guidelineTop = guideline4;
        this.rvAnnouncements = dpadRecyclerView;
        this.shimmerLayout = shimmerFrameLayout;
    }

    /**
     * Seventeen lookups, nested seventeen deep, each guarded by a null check. If only
     * shimmer_layout is absent, sixteen lookups succeed, id ends as R.id.shimmer_layout, and the
     * method throws naming it. If btn_exit is absent, nothing else is looked up.
     */
    public static CustomLayoutAnnouncementsPopupBinding bind(View view) {
        int id = R.id.btn_exit;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.btn_view_all;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView2 != null) {
                id = R.id.empty_announcements;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView3 != null) {
                    id = R.id.empty_view_1;
                    // No cast here, so a present view of any class passes this check.
                    View emptyView1 = ViewBindings.findChildViewById(view, id);
                    if (emptyView1 != null) {
                        id = R.id.empty_view_11;
                        View emptyView11 = ViewBindings.findChildViewById(view, id);
                        if (emptyView11 != null) {
                            id = R.id.empty_view_111;
                            View emptyView111 = ViewBindings.findChildViewById(view, id);
                            if (emptyView111 != null) {
                                id = R.id.empty_view_1111;
                                View emptyView1111 = ViewBindings.findChildViewById(view, id);
                                if (emptyView1111 != null) {
                                    id = R.id.empty_view_2;
                                    View emptyView2 = ViewBindings.findChildViewById(view, id);
                                    if (emptyView2 != null) {
                                        id = R.id.empty_view_22;
                                        View emptyView22 = ViewBindings.findChildViewById(view, id);
                                        if (emptyView22 != null) {
                                            id = R.id.empty_view_222;
                                            View emptyView222 = ViewBindings.findChildViewById(view, id);
                                            if (emptyView222 != null) {
                                                id = R.id.empty_view_2222;
                                                View emptyView2222 = ViewBindings.findChildViewById(view, id);
                                                if (emptyView2222 != null) {
                                                    id = R.id.guideline_bottom;
                                                    // From here the results are cast to Guideline, so a
                                                    // view under one of these ids that is another class
                                                    // throws ClassCastException before its null check.
                                                    Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, id);
                                                    if (guideline != null) {
                                                        id = R.id.guideline_end;
                                                        Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(view, id);
                                                        if (guideline2 != null) {
                                                            id = R.id.guideline_start;
                                                            Guideline guideline3 = (Guideline) ViewBindings.findChildViewById(view, id);
                                                            if (guideline3 != null) {
                                                                id = R.id.guideline_top;
                                                                Guideline guideline4 = (Guideline) ViewBindings.findChildViewById(view, id);
                                                                if (guideline4 != null) {
                                                                    id = R.id.rv_announcements;
                                                                    DpadRecyclerView dpadRecyclerView = (DpadRecyclerView) ViewBindings.findChildViewById(view, id);
                                                                    if (dpadRecyclerView != null) {
                                                                        id = R.id.shimmer_layout;
                                                                        // Last lookup; only when it succeeds does control
                                                                        // reach the constructor.
                                                                        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, id);
                                                                        if (shimmerFrameLayout != null) {
                                                                            // The root is cast to ConstraintLayout only here,
                                                                            // after every child has been found.
                                                                            return new CustomLayoutAnnouncementsPopupBinding((ConstraintLayout) view, textView, textView2, textView3, emptyView1, emptyView11, emptyView111, emptyView1111, emptyView2, emptyView22, emptyView222, emptyView2222, guideline, guideline2, guideline3, guideline4, dpadRecyclerView, shimmerFrameLayout);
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
                            }
                        }
                    }
                }
            }
        }
        // id names the one lookup that returned null, because each assignment comes just before
        // its lookup and no lookup follows a failure.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Uses no parent, so nothing is attached and the root gets no parent-based layout parameters.
     */
    public static CustomLayoutAnnouncementsPopupBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Passing false to LayoutInflater keeps the returned view as the layout root, which bind
     * expects. Attaching afterwards with addView needs a non-null viewGroup whenever
     * attachToParent is true.
     */
    public static CustomLayoutAnnouncementsPopupBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.custom_layout_announcements_popup, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Returns the same ConstraintLayout that bind was given.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
