/*
 * Binds the custom_view_playlist_status layout, whose ConstraintLayout root holds another
 * ConstraintLayout, an ImageView and two TextViews. inflate produces the tree from the layout and
 * calls bind. bind resolves the four children in order and builds the object only when all are
 * present; otherwise it throws a NullPointerException carrying the missing view's resource name.
 * getRoot and getRootLayout both return the root.
 */
package com.brivotor.getseverythingtvboxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.brivotor.getseverythingtvboxapp.R;

public final class CustomViewPlaylistStatusBinding {

    /**
     * Resolved under R.id.btn_close_dialog and cast to ConstraintLayout, so the layout must use
     * that class, or a subclass, for that id or bind throws ClassCastException.
     */
    @NonNull
    public final ConstraintLayout btnCloseDialog;

    @NonNull
    public final ImageView iconPlaylistStatusTitle;

    @NonNull
    public final TextView playlistStatus;

    @NonNull
    public final TextView playlistStatusTitle;

    @NonNull
    private final ConstraintLayout rootView;

    private CustomViewPlaylistStatusBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout btnCloseDialog, @NonNull ImageView iconPlaylistStatusTitle, @NonNull TextView playlistStatus, @NonNull TextView playlistStatusTitle) {
        this.rootView = rootView;
        this.btnCloseDialog = btnCloseDialog;
        this.iconPlaylistStatusTitle = iconPlaylistStatusTitle;
        this.playlistStatus = playlistStatus;
        this.playlistStatusTitle = playlistStatusTitle;
    }

    @NonNull
    public static CustomViewPlaylistStatusBinding bind(@NonNull View rootView) {
        // Each lookup runs only after the previous one succeeded. If playlist_status is absent, id
        // equals R.id.playlist_status at the throw and playlist_status_title is never searched.
        int id = R.id.btn_close_dialog;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (constraintLayout != null) {
            id = R.id.icon_playlist_status_title;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView != null) {
                id = R.id.playlist_status;
                TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (textView != null) {
                    id = R.id.playlist_status_title;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (textView2 != null) {
                        return new CustomViewPlaylistStatusBinding((ConstraintLayout) rootView, constraintLayout, imageView, textView, textView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static CustomViewPlaylistStatusBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static CustomViewPlaylistStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false to the inflater and adding the view afterwards keeps the returned view as
        // the layout root in both cases. bind needs that, because it casts that root to
        // ConstraintLayout.
        View inflate = inflater.inflate(R.layout.custom_view_playlist_status, parent, false);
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
