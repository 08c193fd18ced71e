/*
 * Binds the epg_days_adapter_layout layout, a ConstraintLayout root with a RadioButton and a
 * TextView. inflate builds the tree and calls bind, which finds the two children by id and throws
 * a NullPointerException naming the first one missing. The clDaysList field is the root itself,
 * not a separate child.
 */
package com.brivotor.getseverythingtvboxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.brivotor.getseverythingtvboxapp.R;

public final class EpgDaysAdapterLayoutBinding {

    /**
     * Same object as rootView, set from the root cast in bind rather than from an id lookup.
     */
    @NonNull
    public final ConstraintLayout clDaysList;

    @NonNull
    public final RadioButton ivCheckbox;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvName;

    private EpgDaysAdapterLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clDaysList, @NonNull RadioButton ivCheckbox, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.clDaysList = clDaysList;
        this.ivCheckbox = ivCheckbox;
        this.tvName = tvName;
    }

    @NonNull
    public static EpgDaysAdapterLayoutBinding bind(@NonNull View rootView) {
        // The root is cast before any lookup, so a root of another type throws ClassCastException
        // before any missing-child check runs.
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
        int id = R.id.iv_checkbox;
        RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(rootView, id);
        if (radioButton != null) {
            id = R.id.tv_name;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView != null) {
                // constraintLayout fills both the rootView and clDaysList parameters.
                return new EpgDaysAdapterLayoutBinding(constraintLayout, constraintLayout, radioButton, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static EpgDaysAdapterLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * parent must be non-null if attachToParent is true, since addView is called on it.
     */
    @NonNull
    public static EpgDaysAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View inflate = inflater.inflate(R.layout.epg_days_adapter_layout, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    @NonNull
    public View getRoot() {
        return getRootLayout();
    }
}
