/*
 * Binds fragment_language to typed fields: inflate builds the layout and passes its root to bind.
 * bind requires iv_back, rv_language and tv_title, and throws NullPointerException naming the
 * first absent id.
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

import com.brivotor.getseverythingtvboxapp.R;
import com.rubensousa.dpadrecyclerview.DpadRecyclerView;

import androidx.viewbinding.ViewBindings;

/**
 * Language picker screen: back button, title and language list.
 */
public final class FragmentLanguageBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBack;

    /**
     * Not looked up by id: bind passes the root itself, so llContainer and getRoot() return the
     * same ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout llContainer;

    @NonNull
    public final DpadRecyclerView rvLanguage;

    @NonNull
    public final TextView tvTitle;

    private FragmentLanguageBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView ivBack,
            @NonNull ConstraintLayout llContainer,
            @NonNull DpadRecyclerView rvLanguage,
            @NonNull TextView tvTitle
    ) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.llContainer = llContainer;
        this.rvLanguage = rvLanguage;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLanguageBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent only supplies layout params here; attaching is done by hand so the returned
        // root is the layout. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLanguageBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out here with id set to the failing view, skipping the return; for
        // example, with tv_title missing, the message names tv_title.
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.rv_language;
            DpadRecyclerView rvLanguage = (DpadRecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvLanguage == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // rootView is cast twice, once for the root field and once for llContainer; a root
            // that is not a ConstraintLayout fails with ClassCastException.
            return new FragmentLanguageBinding(
                    (ConstraintLayout) rootView,
                    ivBack,
                    (ConstraintLayout) rootView,
                    rvLanguage,
                    tvTitle
            );
        }
        // getResourceName turns the numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
