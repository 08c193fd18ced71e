/*
 * Gives typed access to the views of the delete_recording_popup_tv layout: a RelativeLayout root
 * with two LinearLayouts, two ImageViews, two nested RelativeLayouts and four TextViews. inflate
 * creates the tree and passes it to bind, which checks ten child ids in sequence and only then
 * builds the object. A miss at any step ends in a NullPointerException naming that id. One field,
 * rlPasswordVerification, is not looked up at all but is the root view itself, so it and
 * getRootLayout return the same object.
 */
package com.brivotor.getseverythingtvboxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.brivotor.getseverythingtvboxapp.R;

public final class DeleteRecordingPopupTvBinding {

    @NonNull
    public final LinearLayout btClose;

    @NonNull
    public final LinearLayout btStartRecording;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView ivDiv;

    @NonNull
    public final RelativeLayout llExpandable;

    @NonNull
    public final RelativeLayout rlBody;

    /**
     * Holds the same reference as rootView, so it is the popup's root and not a nested child.
     */
    @NonNull
    public final RelativeLayout rlPasswordVerification;

    /**
     * Private; reach it through getRootLayout or getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvDeleteRecording;

    @NonNull
    public final TextView tvNo;

    @NonNull
    public final TextView tvParentalPassword;

    @NonNull
    public final TextView tvYes;

    private DeleteRecordingPopupTvBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btClose, @NonNull LinearLayout btStartRecording, @NonNull ImageView icon, @NonNull ImageView ivDiv, @NonNull RelativeLayout llExpandable, @NonNull RelativeLayout rlBody, @NonNull RelativeLayout rlPasswordVerification, @NonNull TextView tvDeleteRecording, @NonNull TextView tvNo, @NonNull TextView tvParentalPassword, @NonNull TextView tvYes) {
        this.rootView = rootView;
        this.btClose = btClose;
        this.btStartRecording = btStartRecording;
        this.icon = icon;
        this.ivDiv = ivDiv;
        this.llExpandable = llExpandable;
        this.rlBody = rlBody;
        this.rlPasswordVerification = rlPasswordVerification;
        this.tvDeleteRecording = tvDeleteRecording;
        this.tvNo = tvNo;
        this.tvParentalPassword = tvParentalPassword;
        this.tvYes = tvYes;
    }

    @NonNull
    public static DeleteRecordingPopupTvBinding bind(@NonNull View rootView) {
        // The ten lookups are nested, so each runs only after all earlier ones succeeded, and id
        // tracks the current one for the error message. For example, if ll_expandable is missing,
        // bt_close through iv_div have been found and the message names ll_expandable.
        int id = R.id.bt_close;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (linearLayout != null) {
            id = R.id.bt_start_recording;
            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearLayout2 != null) {
                id = R.id.icon;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (imageView != null) {
                    id = R.id.iv_div;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (imageView2 != null) {
                        id = R.id.ll_expandable;
                        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                        if (relativeLayout != null) {
                            id = R.id.rl_body;
                            RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                            if (relativeLayout2 != null) {
                                // The root cast sits after rl_body is found and before the
                                // TextView lookups. A root that is not a RelativeLayout therefore
                                // raises ClassCastException only when the first six children
                                // exist; otherwise the missing-view exception comes first.
                                RelativeLayout relativeLayout3 = (RelativeLayout) rootView;
                                id = R.id.tv_delete_recording;
                                TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (textView != null) {
                                    id = R.id.tv_no;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (textView2 != null) {
                                        id = R.id.tv_parental_password;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (textView3 != null) {
                                            id = R.id.tv_yes;
                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (textView4 != null) {
                                                // relativeLayout3 is passed twice: once as rootView
                                                // and once as rlPasswordVerification.
                                                return new DeleteRecordingPopupTvBinding(relativeLayout3, linearLayout, linearLayout2, imageView, imageView2, relativeLayout, relativeLayout2, relativeLayout3, textView, textView2, textView3, textView4);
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
        // getResourceName turns the numeric id into its full resource name. It would throw
        // Resources.NotFoundException for an unknown id, but id here always holds one of the R.id
        // values assigned above.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static DeleteRecordingPopupTvBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DeleteRecordingPopupTvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the returned view is this layout's root. When
        // attachToParent is true the root is added with addView, which requires parent to be
        // non-null.
        View inflate = inflater.inflate(R.layout.delete_recording_popup_tv, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return this.rootView;
    }

    @NonNull
    public View getRoot() {
        return getRootLayout();
    }
}
