/*
 * Binds the programguide_day_item_filter layout, whose FrameLayout root is also the
 * containerProgramguideFilterTitleDay field and contains a day title text and an image. inflate
 * feeds the root to bind, which casts it first and then finds the two children by ID before
 * building the instance.
 */
package com.brivotor.getseverythingtvboxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.brivotor.getseverythingtvboxapp.R;

public final class ProgramguideDayItemFilterBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Same object as the root returned by getRoot, not a separate child.
     */
    @NonNull
    public final FrameLayout containerProgramguideFilterTitleDay;

    @NonNull
    public final TextView programguideFilterTitleDay;

    @NonNull
    public final ImageView programguideFilterTitleDayImage;

    private ProgramguideDayItemFilterBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout containerProgramguideFilterTitleDay,
            @NonNull TextView programguideFilterTitleDay,
            @NonNull ImageView programguideFilterTitleDayImage) {
        this.rootView = rootView;
        this.containerProgramguideFilterTitleDay = containerProgramguideFilterTitleDay;
        this.programguideFilterTitleDay = programguideFilterTitleDay;
        this.programguideFilterTitleDayImage = programguideFilterTitleDayImage;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgramguideDayItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing true for attachToParent with a null parent fails at addView.
     */
    @NonNull
    public static ProgramguideDayItemFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout root for bind; the parent only
        // provides layout params.
        View root = inflater.inflate(R.layout.programguide_day_item_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProgramguideDayItemFilterBinding bind(@NonNull View rootView) {
        // Stops at the first required child view that is missing and reports its ID.
        int id;
        // Unlike the child checks, the root cast comes first, so a root that is not a FrameLayout
        // throws ClassCastException before any ID is checked and id stays unassigned on that path.
        missingId: {
            FrameLayout containerProgramguideFilterTitleDay = (FrameLayout) rootView;

            id = R.id.programguide_filter_title_day;
            TextView programguideFilterTitleDay = ViewBindings.findChildViewById(rootView, id);
            // A break here leaves id on programguide_filter_title_day, and the image is not
            // checked.
            if (programguideFilterTitleDay == null) {
                break missingId;
            }

            id = R.id.programguide_filter_title_day_image;
            ImageView programguideFilterTitleDayImage = ViewBindings.findChildViewById(rootView, id);
            if (programguideFilterTitleDayImage == null) {
                break missingId;
            }

            return new ProgramguideDayItemFilterBinding((FrameLayout) rootView,
                    containerProgramguideFilterTitleDay, programguideFilterTitleDay,
                    programguideFilterTitleDayImage);
        }
        // Only a failed lookup reaches this line, so id is one of the two child IDs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
