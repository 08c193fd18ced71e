/*
 * Holds references to the views of the poster_sub layout: a ConstraintLayout root with a card, a
 * lock container, four image views, two shadow views and four text views. Both inflate overloads
 * inflate the layout and pass its root to bind. bind finds each of the thirteen child views by ID
 * and builds the object through the private constructor. bind can also be called on a view
 * inflated elsewhere. A layout lacking any of these IDs fails inside bind, so a returned binding
 * never has a null field.
 */
package com.brivotor.getseverythingtvboxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.brivotor.getseverythingtvboxapp.R;

public final class PosterSubBinding {
    /**
     * Private and reached only through getRoot; the public fields are final, so every reference is
     * fixed once bind returns.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final LinearLayout containerLock;

    @NonNull
    public final ImageView ivAddToFav;

    @NonNull
    public final ImageView ivChannelIcon;

    @NonNull
    public final ImageView ivLockIcon;

    @NonNull
    public final ImageView ivPlaylistIcon;

    /**
     * rl_outer is looked up like any child, so it is a view inside the root rather than the root
     * itself.
     */
    @NonNull
    public final ConstraintLayout rlOuter;

    @NonNull
    public final View shadowBottom;

    @NonNull
    public final View shadowTop;

    @NonNull
    public final TextView tvLock;

    @NonNull
    public final TextView tvMovieName;

    @NonNull
    public final TextView tvMovieNameSecondary;

    @NonNull
    public final TextView tvRating;

    /**
     * Only bind calls this, after checking that every argument is non-null.
     */
    private PosterSubBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
            @NonNull LinearLayout containerLock, @NonNull ImageView ivAddToFav,
            @NonNull ImageView ivChannelIcon, @NonNull ImageView ivLockIcon,
            @NonNull ImageView ivPlaylistIcon, @NonNull ConstraintLayout rlOuter,
            @NonNull View shadowBottom, @NonNull View shadowTop, @NonNull TextView tvLock,
            @NonNull TextView tvMovieName, @NonNull TextView tvMovieNameSecondary,
            @NonNull TextView tvRating) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.containerLock = containerLock;
        this.ivAddToFav = ivAddToFav;
        this.ivChannelIcon = ivChannelIcon;
        this.ivLockIcon = ivLockIcon;
        this.ivPlaylistIcon = ivPlaylistIcon;
        this.rlOuter = rlOuter;
        this.shadowBottom = shadowBottom;
        this.shadowTop = shadowTop;
        this.tvLock = tvLock;
        this.tvMovieName = tvMovieName;
        this.tvMovieNameSecondary = tvMovieNameSecondary;
        this.tvRating = tvRating;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has nothing to build layout params from, so the root's layout_*
     * attributes are dropped.
     */
    @NonNull
    public static PosterSubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since parent.addView is called on it
     * directly.
     */
    @NonNull
    public static PosterSubBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, because inflate would otherwise return the
        // parent instead of the layout root that bind needs; the parent still supplies layout
        // params.
        View root = inflater.inflate(R.layout.poster_sub, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws ClassCastException at the final cast if rootView is not a ConstraintLayout, which is
     * checked only after all child lookups pass.
     */
    @NonNull
    public static PosterSubBinding bind(@NonNull View rootView) {
        // Stops at the first required child view that is missing and reports its ID.
        int id;
        // id is set before each lookup, so after a break it names the view that failed; with both
        // iv_lock_icon and tv_rating absent, iv_lock_icon is reported because it is checked first.
        missingId: {
            id = R.id.cardView;
            // Looks among rootView's descendants and returns null when no view has this ID.
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.container_lock;
            LinearLayout containerLock = ViewBindings.findChildViewById(rootView, id);
            if (containerLock == null) {
                break missingId;
            }

            id = R.id.iv_add_to_fav;
            ImageView ivAddToFav = ViewBindings.findChildViewById(rootView, id);
            if (ivAddToFav == null) {
                break missingId;
            }

            id = R.id.iv_channel_icon;
            ImageView ivChannelIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivChannelIcon == null) {
                break missingId;
            }

            id = R.id.iv_lock_icon;
            ImageView ivLockIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivLockIcon == null) {
                break missingId;
            }

            id = R.id.iv_playlist_icon;
            ImageView ivPlaylistIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivPlaylistIcon == null) {
                break missingId;
            }

            id = R.id.rl_outer;
            ConstraintLayout rlOuter = ViewBindings.findChildViewById(rootView, id);
            if (rlOuter == null) {
                break missingId;
            }

            id = R.id.shadow_bottom;
            View shadowBottom = ViewBindings.findChildViewById(rootView, id);
            if (shadowBottom == null) {
                break missingId;
            }

            id = R.id.shadow_top;
            View shadowTop = ViewBindings.findChildViewById(rootView, id);
            if (shadowTop == null) {
                break missingId;
            }

            id = R.id.tv_lock;
            TextView tvLock = ViewBindings.findChildViewById(rootView, id);
            if (tvLock == null) {
                break missingId;
            }

            id = R.id.tv_movie_name;
            TextView tvMovieName = ViewBindings.findChildViewById(rootView, id);
            if (tvMovieName == null) {
                break missingId;
            }

            id = R.id.tv_movie_name_secondary;
            TextView tvMovieNameSecondary = ViewBindings.findChildViewById(rootView, id);
            if (tvMovieNameSecondary == null) {
                break missingId;
            }

            id = R.id.tv_rating;
            TextView tvRating = ViewBindings.findChildViewById(rootView, id);
            if (tvRating == null) {
                break missingId;
            }

            return new PosterSubBinding((ConstraintLayout) rootView, cardView, containerLock,
                    ivAddToFav, ivChannelIcon, ivLockIcon, ivPlaylistIcon, rlOuter, shadowBottom,
                    shadowTop, tvLock, tvMovieName, tvMovieNameSecondary, tvRating);
        }
        // getResourceName turns the numeric ID back into its package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
