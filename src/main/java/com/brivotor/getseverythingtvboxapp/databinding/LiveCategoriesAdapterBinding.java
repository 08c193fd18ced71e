package com.brivotor.getseverythingtvboxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivotor.getseverythingtvboxapp.R;

import androidx.viewbinding.ViewBindings;

public final class LiveCategoriesAdapterBinding {
    private final ConstraintLayout rootView;
    /**
     * Refers to the root view itself, not a nested layout; bind passes the same ConstraintLayout
     * for both this field and rootView.
     */
    public final ConstraintLayout clLiveCategory;
    public final ImageView ivLockIcon;
    public final TextView tvCategoryCount;
    public final TextView tvCategoryName;

    public static LiveCategoriesAdapterBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public View getRoot() {
        return getRootLayout();
    }

    /**
     * Inflation never attaches by itself, so addView runs only when attachToParent is true, and
     * then viewGroup must be non-null. With the one-argument overload, viewGroup is null and
     * attachToParent is false.
     */
    public static LiveCategoriesAdapterBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.live_categories_adapter, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    private LiveCategoriesAdapterBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ImageView imageView, TextView textView, TextView textView2) {
        this.rootView = constraintLayout;
        this.clLiveCategory = constraintLayout2;
        this.ivLockIcon = imageView;
        this.tvCategoryCount = textView;
        this.tvCategoryName = textView2;
    }

    /**
     * Lookups run in the order lock icon, count, name, and each runs only if the one before it
     * succeeded. The id variable keeps the last id tried, so if tv_category_count is missing the
     * exception names tv_category_count and tv_category_name is never searched.
     */
    public static LiveCategoriesAdapterBinding bind(View view) {
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        int id = R.id.iv_lock_icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.tv_category_count;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                id = R.id.tv_category_name;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView2 != null) {
                    return new LiveCategoriesAdapterBinding(constraintLayout, constraintLayout, imageView, textView, textView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
