/*
 * Wraps one inflated list_devices_adapter view and keeps direct references to its root
 * ConstraintLayout, a RadioButton and a TextView, so callers do not repeat id lookups. Both
 * inflate overloads inflate the layout and pass the result to bind, which finds each required
 * child and builds the instance through the private constructor. bind can also be called on a view
 * already inflated from this layout.
 */
package com.brivotor.getseverythingtvboxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivotor.getseverythingtvboxapp.R;

import androidx.viewbinding.ViewBindings;

public final class ListDevicesAdapterBinding {
    private final ConstraintLayout rootView;
    /**
     * The same object as rootView, because bind passes the root view for both constructor
     * parameters.
     */
    public final ConstraintLayout clDeviceList;
    public final RadioButton ivCheckbox;
    public final TextView tvName;

    public static ListDevicesAdapterBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public View getRoot() {
        return getRootLayout();
    }

    /**
     * The inflater is told not to attach, so the view is added with addView only when
     * attachToParent is true; that case needs a non-null viewGroup.
     */
    public static ListDevicesAdapterBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.list_devices_adapter, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    private ListDevicesAdapterBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, RadioButton radioButton, TextView textView) {
        this.rootView = constraintLayout;
        this.clDeviceList = constraintLayout2;
        this.ivCheckbox = radioButton;
        this.tvName = textView;
    }

    /**
     * The root must be a ConstraintLayout or the cast fails. id is set before each lookup, so a
     * missing iv_checkbox is reported ahead of tv_name, and a missing tv_name alone gives a
     * message naming tv_name.
     */
    public static ListDevicesAdapterBinding bind(View view) {
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        int id = R.id.iv_checkbox;
        RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(view, id);
        if (radioButton != null) {
            id = R.id.tv_name;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                return new ListDevicesAdapterBinding(constraintLayout, constraintLayout, radioButton, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
