package com.brivotor.getseverythingtvboxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivotor.getseverythingtvboxapp.R;

import androidx.viewbinding.ViewBindings;

public final class MoviesSliderBinding {
    /**
     * Found by the id cardView; the field shares its name with the CardView type but holds one
     * child view.
     */
    public final CardView cardView;
    public final ImageView ivLockIcon;
    public final ImageView ivPlaylistIcon;
    /**
     * Filled from the view passed to bind, not from a lookup, so it is always the outermost view.
     */
    private final ConstraintLayout rootView;
    /**
     * A child found by the id rl_outer, so it is a different view from rootView even though both
     * are ConstraintLayouts.
     */
    public final ConstraintLayout rlOuter;
    /**
     * shadowBottom and shadowTop are kept as plain View with no cast, so the layout may declare
     * any view class for them.
     */
    public final View shadowBottom;
    public final View shadowTop;
    public final TextView tvMovieDesc;
    public final TextView tvMovieName;
    public final TextView tvRating;

    public static MoviesSliderBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public View getRoot() {
        return getRootLayout();
    }

    /**
     * Attachment is done by addView, not by the inflater, and only when attachToParent is true;
     * then viewGroup must be non-null.
     */
    public static MoviesSliderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.movies_slider, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    private MoviesSliderBinding(ConstraintLayout constraintLayout, CardView cardView, ImageView imageView, ImageView imageView2, ConstraintLayout constraintLayout2, View view, View view2, TextView textView, TextView textView2, TextView textView3) {
        this.rootView = constraintLayout;
        this.cardView = cardView;
        this.ivLockIcon = imageView;
        this.ivPlaylistIcon = imageView2;
        this.rlOuter = constraintLayout2;
        this.shadowBottom = view;
        this.shadowTop = view2;
        this.tvMovieDesc = textView;
        this.tvMovieName = textView2;
        this.tvRating = textView3;
    }

    /**
     * The root is not cast at the start. It is cast only inside the constructor call, after all
     * children are found, so a non-ConstraintLayout root with a missing child reports the missing
     * id rather than a cast failure.
     */
    public static MoviesSliderBinding bind(View view) {
        int id = R.id.cardView;
        CardView cardView = (CardView) ViewBindings.findChildViewById(view, id);
        if (cardView != null) {
            id = R.id.iv_lock_icon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = R.id.iv_playlist_icon;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageView2 != null) {
                    id = R.id.rl_outer;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                    if (constraintLayout != null) {
                        id = R.id.shadow_bottom;
                        // This lookup checks only for a non-null result, since no cast is applied.
                        View shadowBottomView = ViewBindings.findChildViewById(view, id);
                        if (shadowBottomView != null) {
                            id = R.id.shadow_top;
                            View shadowTopView = ViewBindings.findChildViewById(view, id);
                            if (shadowTopView != null) {
                                id = R.id.tv_movie_desc;
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                                if (textView != null) {
                                    id = R.id.tv_movie_name;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (textView2 != null) {
                                        id = R.id.tv_rating;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (textView3 != null) {
                                            // The root cast can still throw ClassCastException
                                            // here if the view passed in is not a
                                            // ConstraintLayout.
                                            return new MoviesSliderBinding((ConstraintLayout) view, cardView, imageView, imageView2, constraintLayout, shadowBottomView, shadowTopView, textView, textView2, textView3);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Names the first missing id in lookup order. For example, if iv_playlist_icon is absent,
        // cardView and iv_lock_icon were already found, and the message names iv_playlist_icon.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
