/*
 * Wraps the custom_progress_loader layout, a RelativeLayout root holding a ProgressBar and a
 * TextView, and exposes them as typed fields. inflate builds the tree and defers to bind, which
 * finds both children by id and throws if either is absent, so an instance always has both.
 */
package com.brivotor.getseverythingtvboxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.brivotor.getseverythingtvboxapp.R;

public final class CustomProgressLoaderBinding {

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView progressMessage;

    @NonNull
    private final RelativeLayout rootView;

    private CustomProgressLoaderBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar progressBar, @NonNull TextView progressMessage) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.progressMessage = progressMessage;
    }

    @NonNull
    public static CustomProgressLoaderBinding bind(@NonNull View rootView) {
        // Lookups run progress_bar first, then progress_message. id keeps the last one tried, so
        // the exception names whichever is missing first.
        int id = R.id.progress_bar;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
        if (progressBar != null) {
            id = R.id.progress_message;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView != null) {
                return new CustomProgressLoaderBinding((RelativeLayout) rootView, progressBar, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static CustomProgressLoaderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With a null parent the inflater has no ViewGroup to build layout params from, so the
        // layout attributes on the root are not applied to the returned view.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static CustomProgressLoaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View inflate = inflater.inflate(R.layout.custom_progress_loader, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Returns the same object as getRoot, typed as RelativeLayout.
     */
    @NonNull
    public RelativeLayout getRootLayout() {
        return this.rootView;
    }

    @NonNull
    public View getRoot() {
        return getRootLayout();
    }
}
