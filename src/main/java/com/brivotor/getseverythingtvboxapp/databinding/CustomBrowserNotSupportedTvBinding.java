/*
 * Inflates or wraps the browser-not-supported layout and exposes four of its child views as final,
 * non-null fields. The inflate overloads build the view tree and pass it to bind. bind looks up
 * each ID in turn and throws on the first one missing. It casts the root and constructs the
 * binding only after all four are found.
 */
package com.brivotor.getseverythingtvboxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivotor.getseverythingtvboxapp.R;

import androidx.viewbinding.ViewBindings;

public final class CustomBrowserNotSupportedTvBinding {
    private final ConstraintLayout rootView;
    public final LinearLayout btnOk;
    public final LinearLayout containerInfo;
    public final TextView containerTop;
    public final TextView tvOk;

    /**
     * Private; bind calls it only after all four lookups succeed, so no field is ever null.
     */
    private CustomBrowserNotSupportedTvBinding(final ConstraintLayout rootView,
            final LinearLayout btnOk, final LinearLayout containerInfo, final TextView containerTop,
            final TextView tvOk) {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.containerInfo = containerInfo;
        this.containerTop = containerTop;
        this.tvOk = tvOk;
    }

    public View getRoot() {
        return getRootLayout();
    }

    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    public static CustomBrowserNotSupportedTvBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, since addView is then called on it.
     */
    public static CustomBrowserNotSupportedTvBinding inflate(final LayoutInflater inflater,
            final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies layout params and the view is added
        // below only when asked.
        final View root = inflater.inflate(R.layout.custom_browser_not_supported_tv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CustomBrowserNotSupportedTvBinding bind(final View rootView) {
        int id;
        // A null lookup breaks out here with id still naming that view. With btn_ok and tv_ok both
        // missing, the message reports btn_ok, the first in order.
        missingId: {
            id = R.id.btn_ok;
            final LinearLayout btnOk = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.container_info;
            final LinearLayout containerInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (containerInfo == null) {
                break missingId;
            }

            id = R.id.container_top;
            // The cast is unchecked: if this ID sits on a view that is not a TextView,
            // ClassCastException is thrown instead of the missing-view error.
            final TextView containerTop = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (containerTop == null) {
                break missingId;
            }

            id = R.id.tv_ok;
            final TextView tvOk = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) {
                break missingId;
            }

            // The root is cast only here, so a root that is not a ConstraintLayout fails after all
            // children were found.
            return new CustomBrowserNotSupportedTvBinding((ConstraintLayout) rootView, btnOk, containerInfo,
                    containerTop, tvOk);
        }
        // getResourceName gives the package:type/entry name of the failing ID for the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
