/*
 * Exposes the views of the dialog_full_view_epg_tv layout through typed fields: a ConstraintLayout
 * root holding three TextViews, an untyped overlay View, a ProgressBar, a ScrollView and a
 * TableLayout. inflate builds the tree and calls bind. bind resolves the seven children in a fixed
 * order and, on success, passes them to the private constructor, so all fields are non-null for
 * any instance. A missing child stops the lookups and throws a NullPointerException naming it.
 * Both root accessors return the same ConstraintLayout.
 */
package com.brivotor.getseverythingtvboxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.brivotor.getseverythingtvboxapp.R;

public final class DialogFullViewEpgTvBinding {

    @NonNull
    public final TextView channelName;

    @NonNull
    public final TextView emptyEpg;

    /**
     * Kept as a plain View, so bind applies no cast and any view class under
     * R.id.palleteOverlayView is accepted.
     */
    @NonNull
    public final View palleteOverlayView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TableLayout tableLayout;

    @NonNull
    public final TextView tvDownloadingSmartersEpg;

    private DialogFullViewEpgTvBinding(@NonNull ConstraintLayout rootView, @NonNull TextView channelName, @NonNull TextView emptyEpg, @NonNull View palleteOverlayView, @NonNull ProgressBar progressBar, @NonNull ScrollView scrollView, @NonNull TableLayout tableLayout, @NonNull TextView tvDownloadingSmartersEpg) {
        this.rootView = rootView;
        this.channelName = channelName;
        this.emptyEpg = emptyEpg;
        this.palleteOverlayView = palleteOverlayView;
        this.progressBar = progressBar;
        this.scrollView = scrollView;
        this.tableLayout = tableLayout;
        this.tvDownloadingSmartersEpg = tvDownloadingSmartersEpg;
    }

    @NonNull
    public static DialogFullViewEpgTvBinding bind(@NonNull View rootView) {
        // The order is channel_name, empty_epg, palleteOverlayView, progress_bar, scroll_view,
        // table_layout, then tv_downloading_smarters_epg. If channel_name and empty_epg are
        // present but palleteOverlayView is absent, the exception names palleteOverlayView and the
        // remaining four are never searched.
        int id = R.id.channel_name;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (textView != null) {
            id = R.id.empty_epg;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView2 != null) {
                id = R.id.palleteOverlayView;
                View palleteOverlayView = ViewBindings.findChildViewById(rootView, id);
                if (palleteOverlayView != null) {
                    id = R.id.progress_bar;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                    if (progressBar != null) {
                        id = R.id.scroll_view;
                        ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
                        if (scrollView != null) {
                            id = R.id.table_layout;
                            TableLayout tableLayout = (TableLayout) ViewBindings.findChildViewById(rootView, id);
                            if (tableLayout != null) {
                                id = R.id.tv_downloading_smarters_epg;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (textView3 != null) {
                                    // The root is cast last, after all seven children are found.
                                    return new DialogFullViewEpgTvBinding((ConstraintLayout) rootView, textView, textView2, palleteOverlayView, progressBar, scrollView, tableLayout, textView3);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static DialogFullViewEpgTvBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates with a null parent and no attaching, so the inflated tree is returned and no
        // ViewGroup is touched.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogFullViewEpgTvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while forcing attachToRoot to false lets the inflater build the root's
        // layout params for parent, yet still returns the root itself for bind.
        View inflate = inflater.inflate(R.layout.dialog_full_view_epg_tv, parent, false);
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
