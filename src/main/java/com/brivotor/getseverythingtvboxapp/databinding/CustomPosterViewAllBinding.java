/*
 * Holds typed references to the root ConstraintLayout and the four required children of the
 * custom_poster_view_all layout. Either inflate overload builds the tree from that layout and
 * passes its root to bind. bind can also wrap a tree that was inflated elsewhere. Because the
 * constructor is private, bind is the only way to get an instance, and it throws unless every
 * child is found, so all fields are set once an object exists.
 */
package com.brivotor.getseverythingtvboxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.brivotor.getseverythingtvboxapp.R;

public final class CustomPosterViewAllBinding {

    @NonNull
    public final View background;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ConstraintLayout rlOuter;

    /**
     * Kept private and reached through getRootLayout with its concrete type, or through getRoot as
     * a plain View.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvTitle;

    private CustomPosterViewAllBinding(@NonNull ConstraintLayout rootView, @NonNull View background, @NonNull CardView cardView, @NonNull ConstraintLayout rlOuter, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.background = background;
        this.cardView = cardView;
        this.rlOuter = rlOuter;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static CustomPosterViewAllBinding bind(@NonNull View rootView) {
        // One id variable is reused through the lookups, so when a child is missing the throw
        // below names the first one missing. For example, if background is found but cardView is
        // not, the message carries the resource name of R.id.cardView.
        int id = R.id.background;
        View background = ViewBindings.findChildViewById(rootView, id);
        if (background != null) {
            id = R.id.cardView;
            CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cardView != null) {
                id = R.id.rl_outer;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (constraintLayout != null) {
                    id = R.id.tv_title;
                    TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (textView != null) {
                        // The root is cast, not looked up, so a root that is not a
                        // ConstraintLayout throws ClassCastException here, after all four children
                        // were found.
                        return new CustomPosterViewAllBinding((ConstraintLayout) rootView, background, cardView, constraintLayout, textView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static CustomPosterViewAllBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static CustomPosterViewAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so bind gets this layout's root rather than parent. parent must be
        // non-null when attachToParent is true, since addView is then called on it.
        View inflate = inflater.inflate(R.layout.custom_poster_view_all, parent, false);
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
