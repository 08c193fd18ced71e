/*
 * Binds the custom_layout_add_epg_source_popup layout to typed fields: cancel and save
 * LinearLayouts with their TextView labels, a button container, a top TextView, and a
 * MyCustomEditText held as etAddEpgSource. Callers get an instance from inflate or bind. bind
 * checks that every one of the seven children exists before the private constructor assigns them.
 * The root is exposed only through getRoot, typed as ConstraintLayout.
 */
package com.brivotor.getseverythingtvboxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotor.getseverythingtvboxapp.R;
import com.brivotor.getseverythingtvboxapp.utils.MyCustomEditText;

public final class CustomLayoutAddEpgSourcePopupBinding implements ViewBinding {
    public final LinearLayout btnCancel;
    public final LinearLayout btnSave;
    public final LinearLayout containerBtn;
    public final TextView containerTop;
    /**
     * Declared with the app's MyCustomEditText type, so the layout element with this id must be
     * that class or a subclass for the cast in bind to succeed.
     */
    public final MyCustomEditText etAddEpgSource;
    private final ConstraintLayout rootView;
    public final TextView tvCancel;
    public final TextView tvSave;

    private CustomLayoutAddEpgSourcePopupBinding(ConstraintLayout constraintLayout, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, TextView textView, MyCustomEditText myCustomEditText, TextView textView2, TextView textView3) {
        this.rootView = constraintLayout;
        this.btnCancel = linearLayout;
        this.btnSave = linearLayout2;
        this.containerBtn = linearLayout3;
        this.containerTop = textView;
        this.etAddEpgSource = myCustomEditText;
        this.tvCancel = textView2;
        this.tvSave = textView3;
    }

    /**
     * Seven lookups run as a chain of nested null checks. Take a layout where et_add_epg_source is
     * missing: the first four lookups succeed, then id is set to R.id.et_add_epg_source and that
     * lookup returns null. Every remaining branch is skipped, and control falls to the throw with
     * that id.
     */
    public static CustomLayoutAddEpgSourcePopupBinding bind(View view) {
        int id = R.id.btn_cancel;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (linearLayout != null) {
            id = R.id.btn_save;
            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (linearLayout2 != null) {
                id = R.id.container_btn;
                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (linearLayout3 != null) {
                    id = R.id.container_top;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView != null) {
                        id = R.id.et_add_epg_source;
                        MyCustomEditText myCustomEditText = (MyCustomEditText) ViewBindings.findChildViewById(view, id);
                        if (myCustomEditText != null) {
                            id = R.id.tv_cancel;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                            if (textView2 != null) {
                                id = R.id.tv_save;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                                if (textView3 != null) {
                                    return new CustomLayoutAddEpgSourcePopupBinding((ConstraintLayout) view, linearLayout, linearLayout2, linearLayout3, textView, myCustomEditText, textView2, textView3);
                                }
                            }
                        }
                    }
                }
            }
        }
        // The failure is a NullPointerException carrying the resource name rather than a null
        // return, so callers never receive a binding with missing views.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * No parent, so the root's XML layout attributes are not turned into layout parameters at this
     * point.
     */
    public static CustomLayoutAddEpgSourcePopupBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflating without attaching lets bind receive the layout root itself. The parent is still
     * passed so that its layout parameters apply to that root.
     */
    public static CustomLayoutAddEpgSourcePopupBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.custom_layout_add_epg_source_popup, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
