/*
 * Binds the programguide_category_item_filter layout, whose FrameLayout root doubles as
 * containerCategoryNameDropDown and holds a drop-down icon and a name label. inflate passes the
 * root to bind, which finds those two children by ID and then uses the root for both the root and
 * the container field.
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

public final class ProgramguideCategoryItemFilterBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView categoryDropDownIcon;

    @NonNull
    public final TextView categoryName;

    /**
     * The root itself, not a child; it is the same object getRoot returns.
     */
    @NonNull
    public final FrameLayout containerCategoryNameDropDown;

    private ProgramguideCategoryItemFilterBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView categoryDropDownIcon, @NonNull TextView categoryName,
            @NonNull FrameLayout containerCategoryNameDropDown) {
        this.rootView = rootView;
        this.categoryDropDownIcon = categoryDropDownIcon;
        this.categoryName = categoryName;
        this.containerCategoryNameDropDown = containerCategoryNameDropDown;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgramguideCategoryItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent for the addView call.
     */
    @NonNull
    public static ProgramguideCategoryItemFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Adding separately keeps inflate returning this layout's root instead of the parent.
        View root = inflater.inflate(R.layout.programguide_category_item_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProgramguideCategoryItemFilterBinding bind(@NonNull View rootView) {
        // Stops at the first required child view that is missing and reports its ID.
        int id;
        // If category_drop_down_icon is absent, category_name is never checked and the message
        // names the icon.
        missingId: {
            id = R.id.category_drop_down_icon;
            ImageView categoryDropDownIcon = ViewBindings.findChildViewById(rootView, id);
            if (categoryDropDownIcon == null) {
                break missingId;
            }

            id = R.id.category_name;
            TextView categoryName = ViewBindings.findChildViewById(rootView, id);
            if (categoryName == null) {
                break missingId;
            }

            // Cast only after both lookups succeed, so a root that is not a FrameLayout raises
            // ClassCastException here rather than the missing-view error.
            FrameLayout containerCategoryNameDropDown = (FrameLayout) rootView;

            return new ProgramguideCategoryItemFilterBinding((FrameLayout) rootView,
                    categoryDropDownIcon, categoryName, containerCategoryNameDropDown);
        }
        // id holds whichever of the two lookups returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
