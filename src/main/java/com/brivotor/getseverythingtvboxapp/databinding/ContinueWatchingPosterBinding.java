/*
 * Inflates or wraps the continue-watching poster layout and exposes its thirteen child views as
 * final, non-null fields. The inflate overloads create the view tree and pass it to bind. bind
 * resolves every child by ID, stops at the first one it cannot find, and only then casts the root
 * and calls the private constructor. The binding reads or changes nothing after construction.
 * Callers set text, images and progress through the public fields.
 */
package com.brivotor.getseverythingtvboxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivotor.getseverythingtvboxapp.R;

import androidx.viewbinding.ViewBindings;

public final class ContinueWatchingPosterBinding {
    private final ConstraintLayout rootView;
    public final CardView cardView;
    public final LinearLayout containerLock;
    public final ImageView ivAddToFav;
    public final ImageView ivLockIcon;
    public final ImageView ivPlayIcon;
    public final ImageView ivPlaylistIcon;
    public final SeekBar progressContinueWatching;
    public final ConstraintLayout rlOuter;
    /**
     * Typed as plain View, so any view class may carry this ID without failing a cast.
     */
    public final View shadowTop;
    public final TextView tvLock;
    public final TextView tvMovieName;
    public final TextView tvMovieNameSecondary;
    public final TextView tvRating;

    /**
     * Only bind calls this, after all thirteen lookups returned non-null views.
     */
    private ContinueWatchingPosterBinding(final ConstraintLayout rootView,
            final CardView cardView, final LinearLayout containerLock, final ImageView ivAddToFav,
            final ImageView ivLockIcon, final ImageView ivPlayIcon, final ImageView ivPlaylistIcon,
            final SeekBar progressContinueWatching, final ConstraintLayout rlOuter,
            final View shadowTop, final TextView tvLock, final TextView tvMovieName,
            final TextView tvMovieNameSecondary, final TextView tvRating) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.containerLock = containerLock;
        this.ivAddToFav = ivAddToFav;
        this.ivLockIcon = ivLockIcon;
        this.ivPlayIcon = ivPlayIcon;
        this.ivPlaylistIcon = ivPlaylistIcon;
        this.progressContinueWatching = progressContinueWatching;
        this.rlOuter = rlOuter;
        this.shadowTop = shadowTop;
        this.tvLock = tvLock;
        this.tvMovieName = tvMovieName;
        this.tvMovieNameSecondary = tvMovieNameSecondary;
        this.tvRating = tvRating;
    }

    /**
     * Returns the same object as getRootLayout, typed as View for callers that only attach or show
     * it.
     */
    public View getRoot() {
        return getRootLayout();
    }

    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from its XML attributes until
     * the caller adds it to a container.
     */
    public static ContinueWatchingPosterBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ContinueWatchingPosterBinding inflate(final LayoutInflater inflater,
            final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot is false so the parent only supplies layout params; the view is added below
        // only when attachToParent is true.
        final View root = inflater.inflate(R.layout.continue_watching_poster, parent, false);
        // A true flag needs a non-null parent; with null, addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Unlike the categories binding, the root is cast only at the constructor call, so a
     * non-ConstraintLayout root with all children present fails there with ClassCastException,
     * after every lookup.
     */
    public static ContinueWatchingPosterBinding bind(final View rootView) {
        int id;
        // Each null lookup breaks out of this block. id then still holds the failing ID, which the
        // code after the block uses for the message.
        missingId: {
            // Lookups follow this fixed sequence, so with both iv_lock_icon and tv_rating missing
            // the exception names iv_lock_icon, the earlier of the two.
            id = R.id.cardView;
            final CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.container_lock;
            final LinearLayout containerLock = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (containerLock == null) {
                break missingId;
            }

            id = R.id.iv_add_to_fav;
            final ImageView ivAddToFav = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAddToFav == null) {
                break missingId;
            }

            id = R.id.iv_lock_icon;
            final ImageView ivLockIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLockIcon == null) {
                break missingId;
            }

            id = R.id.iv_play_icon;
            final ImageView ivPlayIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPlayIcon == null) {
                break missingId;
            }

            id = R.id.iv_playlist_icon;
            final ImageView ivPlaylistIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPlaylistIcon == null) {
                break missingId;
            }

            id = R.id.progress_continue_watching;
            final SeekBar progressContinueWatching = (SeekBar) ViewBindings.findChildViewById(rootView, id);
            if (progressContinueWatching == null) {
                break missingId;
            }

            id = R.id.rl_outer;
            final ConstraintLayout rlOuter = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlOuter == null) {
                break missingId;
            }

            id = R.id.shadow_top;
            // No cast is applied here, matching the View-typed field.
            final View shadowTop = ViewBindings.findChildViewById(rootView, id);
            if (shadowTop == null) {
                break missingId;
            }

            id = R.id.tv_lock;
            final TextView tvLock = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLock == null) {
                break missingId;
            }

            id = R.id.tv_movie_name;
            final TextView tvMovieName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMovieName == null) {
                break missingId;
            }

            id = R.id.tv_movie_name_secondary;
            final TextView tvMovieNameSecondary = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMovieNameSecondary == null) {
                break missingId;
            }

            id = R.id.tv_rating;
            final TextView tvRating = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRating == null) {
                break missingId;
            }

            return new ContinueWatchingPosterBinding((ConstraintLayout) rootView, cardView, containerLock,
                    ivAddToFav, ivLockIcon, ivPlayIcon, ivPlaylistIcon, progressContinueWatching, rlOuter,
                    shadowTop, tvLock, tvMovieName, tvMovieNameSecondary, tvRating);
        }
        // getResourceName turns the numeric ID into its package:type/entry form for a readable
        // message.
        final String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning, so a binding with any null field can never reach a caller.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
