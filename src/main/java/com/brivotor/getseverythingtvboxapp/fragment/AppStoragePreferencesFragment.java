/*
 * Shows which storage mode the app uses, cloud or local, as a title and a description, and fades a
 * back arrow in or out. onAttach keeps the context for the focus listener. onCreateView inflates
 * the binding, picks the texts by comparing the mode stored through Common with the Firebase
 * constant, and attaches the listener to the title container. requestFocusFirstItem shows the
 * arrow and then focuses that container, and the listener colors the title white while it is
 * focused and in the theme's unfocused color otherwise.
 */
package com.brivotor.getseverythingtvboxapp.fragment;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.brivotor.getseverythingtvboxapp.R;
import com.brivotor.getseverythingtvboxapp.databinding.FragmentAppStoragePreferencesBinding;
import com.brivotor.getseverythingtvboxapp.utils.AppConst;
import com.brivotor.getseverythingtvboxapp.utils.Common;


import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AppStoragePreferencesFragment extends Fragment {
    @Nullable
    private FragmentAppStoragePreferencesBinding binding;
    /**
     * Captured in onAttach so the focus listener can resolve theme colors without calling
     * requireContext.
     */
    @Nullable
    private Context context;

    private final void setupFocusChangeListener() {
        View containerStorageTitle;
        FragmentAppStoragePreferencesBinding binding = this.binding;
        if (!(binding == null || (containerStorageTitle = binding.containerStorageTitle) == null)) {
            containerStorageTitle.setOnFocusChangeListener(new OnFocusChangeAccountListener());
        }
    }

    /**
     * Fades the back arrow from fully opaque to transparent over 300 ms; because the start value
     * is fixed at 1, calling this while the arrow is hidden makes it reappear briefly and fade
     * again.
     */
    public final void hideBackNavigation() {
        FragmentAppStoragePreferencesBinding binding = this.binding;
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding != null ? binding.ivBack : null, "alpha", 1.0f, 0.0f);
        animator.setDuration(300);
        animator.start();
    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        try {
            this.context = context;
        } catch (Exception e) {
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // Assigned before the try, so setupFocusChangeListener and the return below still work if
        // choosing the texts fails.
        this.binding = FragmentAppStoragePreferencesBinding.inflate(layoutInflater, viewGroup, false);
        try {
            Common instance = Common.INSTANCE;
            Context requireContext = requireContext();
            // Only an exact match with the Firebase mode selects the cloud texts, and any other
            // stored value selects the local ones. For example, a mode equal to AppConst's
            // Firebase value sets cloud_storage and cloud_storage_description.
            if (Objects.equals(instance.getAppStoragePreferenceMode(requireContext), AppConst.INSTANCE.getAPP_STORAGE_PREF_MODE_FIREBASE())) {
                FragmentAppStoragePreferencesBinding binding = this.binding;
                TextView textView = null;
                TextView appStoragePreferenceTitle = binding != null ? binding.appStoragePreferenceTitle : null;
                if (appStoragePreferenceTitle != null) {
                    appStoragePreferenceTitle.setText(getString(R.string.cloud_storage));
                }
                FragmentAppStoragePreferencesBinding binding2 = this.binding;
                if (binding2 != null) {
                    textView = binding2.appStoragePreferenceDescription;
                }
                TextView appStoragePreferenceDescription = textView;
                if (appStoragePreferenceDescription != null) {
                    appStoragePreferenceDescription.setText(getString(R.string.cloud_storage_description));
                }
            } else {
                FragmentAppStoragePreferencesBinding binding3 = this.binding;
                TextView appStoragePreferenceTitle2 = binding3 != null ? binding3.appStoragePreferenceTitle : null;
                if (appStoragePreferenceTitle2 != null) {
                    appStoragePreferenceTitle2.setText(getString(R.string.local_storage));
                }
                FragmentAppStoragePreferencesBinding binding4 = this.binding;
                TextView textView2 = binding4 != null ? binding4.appStoragePreferenceDescription : null;
                if (textView2 != null) {
                    textView2.setText(getString(R.string.local_storage_description));
                }
            }
        } catch (Exception e) {
        }
        // Runs after the try, so the title container gets its listener even when setting the texts
        // throws.
        setupFocusChangeListener();
        FragmentAppStoragePreferencesBinding binding5 = this.binding;
        return binding5 != null ? binding5.getRoot() : null;
    }

    /**
     * Fades the back arrow in before focusing, so the arrow appears every time this screen is
     * given focus; exceptions from focusing are ignored.
     */
    public final void requestFocusFirstItem() {
        showBackNavigation();
        try {
            FragmentAppStoragePreferencesBinding binding = this.binding;
            View containerStorageTitle = binding != null ? binding.containerStorageTitle : null;
            if (containerStorageTitle != null) {
                containerStorageTitle.requestFocus();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Reverse of hideBackNavigation: it restarts at alpha 0 and ends fully opaque after 300 ms.
     */
    public final void showBackNavigation() {
        FragmentAppStoragePreferencesBinding binding = this.binding;
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding != null ? binding.ivBack : null, "alpha", 0.0f, 1.0f);
        animator.setDuration(300);
        animator.start();
    }

    /** Shows the storage title in white while focused and in the theme color otherwise. */
    public final class OnFocusChangeAccountListener implements View.OnFocusChangeListener {
        @Override
        @SuppressLint({"ResourceType"})
        public void onFocusChange(@Nullable View view, boolean hasFocus) {
            TextView appStoragePreferenceTitle;
            int color;
            try {
                if (hasFocus) {
                    if (Objects.equals(view != null ? view.getTag() : null, "container_storage_title")) {
                        FragmentAppStoragePreferencesBinding binding = AppStoragePreferencesFragment.this.binding;
                        appStoragePreferenceTitle = binding != null ? binding.appStoragePreferenceTitle : null;
                        if (appStoragePreferenceTitle != null) {
                            color = ResourcesCompat.getColor(AppStoragePreferencesFragment.this.getResources(), R.color.white, (Resources.Theme) null);
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    // Resolved before the tag check, so the theme lookup runs for any view that
                    // loses focus.
                    color = Common.INSTANCE.getColorAccordingToTheme(AppStoragePreferencesFragment.this.context, R.attr.unfocusedColor);
                    if (Objects.equals(view != null ? view.getTag() : null, "container_storage_title")) {
                        FragmentAppStoragePreferencesBinding binding2 = AppStoragePreferencesFragment.this.binding;
                        appStoragePreferenceTitle = binding2 != null ? binding2.appStoragePreferenceTitle : null;
                        if (appStoragePreferenceTitle == null) {
                            return;
                        }
                    } else {
                        return;
                    }
                }
                // Reached only with a non-null title and a color set by one of the branches;
                // exceptions, such as from resource lookups, are dropped.
                appStoragePreferenceTitle.setTextColor(color);
            } catch (Exception e) {
            }
        }
    }
}
