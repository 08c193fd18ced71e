/*
 * Builds the About screen, where the terms-of-use and privacy-policy buttons each open
 * WebViewActivity with a fixed page address in the "url" extra. onCreateView inflates the view
 * binding into the binding field, gives each button a focus listener and then wires the clicks.
 * The inner listener reads that same binding through getBinding to recolor the icons and label
 * next to whichever button gains or loses focus. requestFocusFirstItem lets a caller put focus on
 * the privacy button once the view exists.
 */
package com.brivotor.getseverythingtvboxapp.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.brivotor.getseverythingtvboxapp.R;
import com.brivotor.getseverythingtvboxapp.activity.WebViewActivity;
import com.brivotor.getseverythingtvboxapp.databinding.FragmentAboutBinding;
import com.brivotor.getseverythingtvboxapp.utils.Common;


import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AboutFragment extends Fragment {
    /**
     * Set in onCreateView and null before that; every access null-checks it, so calls made before
     * the view exists do nothing instead of throwing.
     */
    @Nullable
    private FragmentAboutBinding binding;

    /**
     * Both buttons start the same web activity and differ only in the address passed under the
     * "url" extra key.
     */
    private final void setupClickListener() {
        View btnTermsAndUsage;
        FragmentAboutBinding binding = this.binding;
        // Skips wiring without error when either the binding or the button reference is null.
        if (!(binding == null || (btnTermsAndUsage = binding.btnTermsAndUsage) == null)) {
            btnTermsAndUsage.setOnClickListener(view -> startActivity(new Intent(getContext(), WebViewActivity.class)
                    .putExtra("url", "https://vendor.example/terms/")));
        }
        FragmentAboutBinding binding2 = this.binding;
        View btnPrivacyPolicy;
        if (!(binding2 == null || (btnPrivacyPolicy = binding2.btnPrivacyPolicy) == null)) {
            btnPrivacyPolicy.setOnClickListener(view -> startActivity(new Intent(getContext(), WebViewActivity.class)
                    .putExtra("url", "https://vendor.example/privacy")));
        }
    }

    /**
     * Lets the inner focus listener and outside code read the current binding, which may still be
     * null.
     */
    @Nullable
    public final FragmentAboutBinding getBinding() {
        return this.binding;
    }

    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        this.binding = FragmentAboutBinding.inflate(getLayoutInflater(), viewGroup, false);
        FragmentAboutBinding binding = this.binding;
        View btnPrivacyPolicy;
        if (!(binding == null || (btnPrivacyPolicy = binding.btnPrivacyPolicy) == null)) {
            // Each button gets its own listener instance, but the listener keeps no state and
            // picks its target views by the view's tag, so the instances behave the same.
            btnPrivacyPolicy.setOnFocusChangeListener(new OnFocusChangeAccountListener());
        }
        FragmentAboutBinding binding2 = this.binding;
        View btnTermsAndUsage;
        if (!(binding2 == null || (btnTermsAndUsage = binding2.btnTermsAndUsage) == null)) {
            btnTermsAndUsage.setOnFocusChangeListener(new OnFocusChangeAccountListener());
        }
        // Must run after the binding is assigned above, because setupClickListener reads
        // this.binding and would wire nothing if called earlier.
        setupClickListener();
        FragmentAboutBinding binding3 = this.binding;
        return binding3 != null ? binding3.getRoot() : null;
    }

    /**
     * Treats the privacy policy button as the first item; a null binding or any exception leaves
     * focus unchanged.
     */
    public final void requestFocusFirstItem() {
        View btnPrivacyPolicy;
        try {
            FragmentAboutBinding binding = this.binding;
            if (!(binding == null || (btnPrivacyPolicy = binding.btnPrivacyPolicy) == null)) {
                btnPrivacyPolicy.requestFocus();
            }
        } catch (Exception e) {
        }
    }

    /**
     * After the binding is cleared, the recolor and focus paths find nothing and do nothing,
     * though click listeners already set stay in place.
     */
    public final void setBinding(@Nullable FragmentAboutBinding fragmentAboutBinding) {
        this.binding = fragmentAboutBinding;
    }

    /** Tints the focused item's icons and text white and restores the theme color when focus is lost. */
    public final class OnFocusChangeAccountListener implements View.OnFocusChangeListener {
        @Override
        @SuppressLint({"ResourceType"})
        public void onFocusChange(@Nullable View view, boolean hasFocus) {
            int colorAccordingToTheme;
            if (hasFocus) {
                try {
                    if (Objects.equals(view != null ? view.getTag() : null, "btn_terms_and_usage")) {
                        FragmentAboutBinding binding = AboutFragment.this.getBinding();
                        ImageView ivTermsUsage;
                        if (!(binding == null || (ivTermsUsage = binding.ivTermsUsage) == null)) {
                            // SRC_IN keeps the icon's transparency and replaces its visible pixels
                            // with white, so the shape stays and only the color changes.
                            ivTermsUsage.setColorFilter(ResourcesCompat.getColor(AboutFragment.this.getResources(), R.color.white, (Resources.Theme) null), PorterDuff.Mode.SRC_IN);
                        }
                        FragmentAboutBinding binding2 = AboutFragment.this.getBinding();
                        ImageView ivTermsUsageLink;
                        if (!(binding2 == null || (ivTermsUsageLink = binding2.ivTermsUsageLink) == null)) {
                            ivTermsUsageLink.setColorFilter(ResourcesCompat.getColor(AboutFragment.this.getResources(), R.color.white, (Resources.Theme) null), PorterDuff.Mode.SRC_IN);
                        }
                        FragmentAboutBinding binding3 = AboutFragment.this.getBinding();
                        TextView tvTermsUsage;
                        if (!(binding3 == null || (tvTermsUsage = binding3.tvTermsUsage) == null)) {
                            tvTermsUsage.setTextColor(ResourcesCompat.getColor(AboutFragment.this.getResources(), R.color.white, (Resources.Theme) null));
                        }
                    } else if (Objects.equals(view != null ? view.getTag() : null, "btn_privacy_policy")) {
                        FragmentAboutBinding binding4 = AboutFragment.this.getBinding();
                        ImageView ivPrivacyPolicy;
                        if (!(binding4 == null || (ivPrivacyPolicy = binding4.ivPrivacyPolicy) == null)) {
                            ivPrivacyPolicy.setColorFilter(ResourcesCompat.getColor(AboutFragment.this.getResources(), R.color.white, (Resources.Theme) null), PorterDuff.Mode.SRC_IN);
                        }
                        FragmentAboutBinding binding5 = AboutFragment.this.getBinding();
                        ImageView ivPrivacyPolicyLink;
                        if (!(binding5 == null || (ivPrivacyPolicyLink = binding5.ivPrivacyPolicyLink) == null)) {
                            ivPrivacyPolicyLink.setColorFilter(ResourcesCompat.getColor(AboutFragment.this.getResources(), R.color.white, (Resources.Theme) null), PorterDuff.Mode.SRC_IN);
                        }
                        FragmentAboutBinding binding6 = AboutFragment.this.getBinding();
                        TextView tvPrivacyPolicy;
                        if (!(binding6 == null || (tvPrivacyPolicy = binding6.tvPrivacyPolicy) == null)) {
                            tvPrivacyPolicy.setTextColor(ResourcesCompat.getColor(AboutFragment.this.getResources(), R.color.white, (Resources.Theme) null));
                        }
                    } else {
                        // A focused view with neither tag leaves every color as it is.
                        return;
                    }
                } catch (Exception e) {
                    // Any failure, such as a resource lookup error, stops here silently, and views
                    // already recolored keep their new color.
                    return;
                }
            } else {
                // Resolved once for all three views and before the tag check, so the lookup runs
                // even when the tag matches neither button.
                colorAccordingToTheme = Common.INSTANCE.getColorAccordingToTheme(AboutFragment.this.getContext(), R.attr.unfocusedColor);
                try {
                    if (Objects.equals(view != null ? view.getTag() : null, "btn_terms_and_usage")) {
                        FragmentAboutBinding binding7 = AboutFragment.this.getBinding();
                        ImageView ivTermsUsage2;
                        if (!(binding7 == null || (ivTermsUsage2 = binding7.ivTermsUsage) == null)) {
                            // setColorFilter(int) uses SRC_ATOP rather than the SRC_IN of the
                            // focused branch; for a fully opaque color the two modes give the same
                            // tint.
                            ivTermsUsage2.setColorFilter(colorAccordingToTheme);
                        }
                        FragmentAboutBinding binding8 = AboutFragment.this.getBinding();
                        ImageView ivTermsUsageLink2;
                        if (!(binding8 == null || (ivTermsUsageLink2 = binding8.ivTermsUsageLink) == null)) {
                            ivTermsUsageLink2.setColorFilter(colorAccordingToTheme);
                        }
                        FragmentAboutBinding binding9 = AboutFragment.this.getBinding();
                        TextView tvTermsUsage2;
                        if (!(binding9 == null || (tvTermsUsage2 = binding9.tvTermsUsage) == null)) {
                            tvTermsUsage2.setTextColor(colorAccordingToTheme);
                        }
                    } else if (Objects.equals(view != null ? view.getTag() : null, "btn_privacy_policy")) {
                        FragmentAboutBinding binding10 = AboutFragment.this.getBinding();
                        ImageView ivPrivacyPolicy2;
                        if (!(binding10 == null || (ivPrivacyPolicy2 = binding10.ivPrivacyPolicy) == null)) {
                            ivPrivacyPolicy2.setColorFilter(colorAccordingToTheme);
                        }
                        FragmentAboutBinding binding11 = AboutFragment.this.getBinding();
                        ImageView ivPrivacyPolicyLink2;
                        if (!(binding11 == null || (ivPrivacyPolicyLink2 = binding11.ivPrivacyPolicyLink) == null)) {
                            ivPrivacyPolicyLink2.setColorFilter(colorAccordingToTheme);
                        }
                        FragmentAboutBinding binding12 = AboutFragment.this.getBinding();
                        TextView tvPrivacyPolicy2;
                        if (!(binding12 == null || (tvPrivacyPolicy2 = binding12.tvPrivacyPolicy) == null)) {
                            tvPrivacyPolicy2.setTextColor(colorAccordingToTheme);
                        }
                    }
                } catch (Exception e2) {
                }
            }
        }
    }
}
