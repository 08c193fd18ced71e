/*
 * Binds the custom_layout_ask_parental_pin layout: cancel and save LinearLayouts with TextView
 * labels, a button container, a LinearLayout container_pincode_1, a top TextView, a title
 * TextView, and four MyCustomEditText fields et1 to et4. inflate produces the root and passes it
 * to bind, which resolves all twelve children by id and throws if any is missing. If all are
 * found, the private constructor stores them in final fields. The view given to bind must be a
 * ConstraintLayout, which getRoot returns unchanged.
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

public final class CustomLayoutAskParentalPinBinding implements ViewBinding {
    public final LinearLayout btnCancel;
    public final LinearLayout btnSave;
    public final LinearLayout containerBtn;
    public final LinearLayout containerPincode1;
    public final TextView containerTop;
    /**
     * Four fields of one type, bound from ids et1 through et4 in numeric order and assigned by the
     * constructor in that same order. Swapping their constructor arguments would compile but mix
     * them up.
     */
    public final MyCustomEditText et1;
    public final MyCustomEditText et2;
    public final MyCustomEditText et3;
    public final MyCustomEditText et4;
    /**
     * Private; callers reach the root only through getRoot.
     */
    private final ConstraintLayout rootView;
    public final TextView titleEnterPinCode;
    public final TextView tvCancel;
    public final TextView tvSave;

    /**
     * Parameter order is the root, four LinearLayouts, the top TextView, the four edit texts, then
     * three TextViews, and bind passes its locals in exactly this order.
     */
    private CustomLayoutAskParentalPinBinding(ConstraintLayout constraintLayout, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, TextView textView, MyCustomEditText myCustomEditText, MyCustomEditText myCustomEditText2, MyCustomEditText myCustomEditText3, MyCustomEditText myCustomEditText4, TextView textView2, TextView textView3, TextView textView4) {
        this.rootView = constraintLayout;
        this.btnCancel = linearLayout;
        this.btnSave = linearLayout2;
        this.containerBtn = linearLayout3;
        this.containerPincode1 = linearLayout4;
        this.containerTop = textView;
        this.et1 = myCustomEditText;
        this.et2 = myCustomEditText2;
        this.et3 = myCustomEditText3;
        this.et4 = myCustomEditText4;
        this.titleEnterPinCode = textView2;
        this.tvCancel = textView3;
        this.tvSave = textView4;
    }

    /**
     * Twelve lookups, each reached only if every earlier one found its view. For instance, with a
     * layout lacking et3, btn_cancel through et2 are found, id is set to R.id.et3, and that lookup
     * returns null, so the method throws with that name. et4 and the three trailing TextViews are
     * never searched.
     */
    public static CustomLayoutAskParentalPinBinding bind(View view) {
        int id = R.id.btn_cancel;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (linearLayout != null) {
            id = R.id.btn_save;
            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (linearLayout2 != null) {
                id = R.id.container_btn;
                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (linearLayout3 != null) {
                    id = R.id.container_pincode_1;
                    LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (linearLayout4 != null) {
                        id = R.id.container_top;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView != null) {
                            id = R.id.et1;
                            // Casts to MyCustomEditText, so a plain EditText under this id throws
                            // ClassCastException instead of reaching the null check.
                            MyCustomEditText myCustomEditText = (MyCustomEditText) ViewBindings.findChildViewById(view, id);
                            if (myCustomEditText != null) {
                                id = R.id.et2;
                                MyCustomEditText myCustomEditText2 = (MyCustomEditText) ViewBindings.findChildViewById(view, id);
                                if (myCustomEditText2 != null) {
                                    id = R.id.et3;
                                    MyCustomEditText myCustomEditText3 = (MyCustomEditText) ViewBindings.findChildViewById(view, id);
                                    if (myCustomEditText3 != null) {
                                        id = R.id.et4;
                                        MyCustomEditText myCustomEditText4 = (MyCustomEditText) ViewBindings.findChildViewById(view, id);
                                        if (myCustomEditText4 != null) {
                                            id = R.id.title_enter_pin_code;
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (textView2 != null) {
                                                id = R.id.tv_cancel;
                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (textView3 != null) {
                                                    id = R.id.tv_save;
                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
                                                    if (textView4 != null) {
                                                        // The root is cast to ConstraintLayout only here,
                                                        // once all twelve children are known to exist.
                                                        return new CustomLayoutAskParentalPinBinding((ConstraintLayout) view, linearLayout, linearLayout2, linearLayout3, linearLayout4, textView, myCustomEditText, myCustomEditText2, myCustomEditText3, myCustomEditText4, textView2, textView3, textView4);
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
        // A missing child surfaces as a NullPointerException with the resource name. A layout
        // change that drops or renames any of these ids therefore fails when the binding is
        // created, not later when a field is used.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Null parent and no attach; the caller places the root.
     */
    public static CustomLayoutAskParentalPinBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToParent is never forwarded to LayoutInflater, which would otherwise return the parent
     * instead of the layout root. The root is added with addView, so viewGroup must be non-null
     * when the flag is true.
     */
    public static CustomLayoutAskParentalPinBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.custom_layout_ask_parental_pin, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Returns the same object bind received.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
