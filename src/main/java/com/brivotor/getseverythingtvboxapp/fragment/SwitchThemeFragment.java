/*
 * Shows a TV settings screen for choosing dark or light mode and a color theme, driven by D-pad
 * focus. onCreateView inflates the binding, checks the radio button that matches the stored
 * night-mode flag, then wires the click and focus listeners and fills the theme list. Clicking the
 * mode that is not yet active opens a confirmation dialog; confirming stores that mode and
 * relaunches the dashboard after a short delay. Every helper and listener re-reads the shared
 * binding field and skips its work when the binding or the view it needs is null.
 */
package com.brivotor.getseverythingtvboxapp.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotor.getseverythingtvboxapp.R;
import com.brivotor.getseverythingtvboxapp.activity.DashboardTVActivity;
import com.brivotor.getseverythingtvboxapp.activity.SettingsActivity;
import com.brivotor.getseverythingtvboxapp.adapter.ThemesAdapter;
import com.brivotor.getseverythingtvboxapp.databinding.FragmentSwitchThemeBinding;
import com.brivotor.getseverythingtvboxapp.model.ThemeModel;
import com.brivotor.getseverythingtvboxapp.utils.Common;
import com.rubensousa.dpadrecyclerview.DpadRecyclerView;
import com.rubensousa.dpadrecyclerview.ParentAlignment;

import com.rubensousa.dpadrecyclerview.ExtraLayoutSpaceStrategy;

import androidx.core.content.res.ResourcesCompat;


import java.util.ArrayList;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SwitchThemeFragment extends Fragment {
    /**
     * Assigned in onCreateView and null before that; each access below checks it for null.
     */
    @Nullable
    private FragmentSwitchThemeBinding binding;
    /**
     * Filled by setThemeAdapter and handed to the adapter; entries are appended without clearing
     * the list first.
     */
    @NotNull
    private ArrayList<ThemeModel> themeslist = new ArrayList<>();
    /**
     * Index in themeslist of the theme whose name equals the stored theme name, or -1 when no
     * entry matches; passed to the adapter as the selected position.
     */
    private int positionToSelect = -1;

    /**
     * Builds the fixed list of 24 named themes, finds the stored theme's index, configures the
     * D-pad list's layout, alignment, scrolling and focus behavior, then attaches the adapter. The
     * whole body is inside one try, so any exception ends the setup silently and skips the
     * remaining steps.
     */
    private final void setThemeAdapter() {
        // Fallback name used when no theme name is stored; it equals the first entry's name, so
        // the default case selects index 0.
        CharSequence selectedThemeName = "Default";
        try {
            this.themeslist.add(new ThemeModel("Default", "#615DFC"));
            this.themeslist.add(new ThemeModel("Navy Blue", "#1A2CAC"));
            this.themeslist.add(new ThemeModel("Blue", "#236DFF"));
            this.themeslist.add(new ThemeModel("Midnight Indigo", "#6A73AD"));
            this.themeslist.add(new ThemeModel("Pink", "#E80074"));
            this.themeslist.add(new ThemeModel("French Rose", "#F25181"));
            this.themeslist.add(new ThemeModel("Onion", "#B1598A"));
            this.themeslist.add(new ThemeModel("Rose Gold", "#BA586A"));
            this.themeslist.add(new ThemeModel("Green", "#196930"));
            this.themeslist.add(new ThemeModel("Parrot Green", "#418700"));
            this.themeslist.add(new ThemeModel("Olive Green", "#7A7B00"));
            this.themeslist.add(new ThemeModel("Pavlova", "#A39E69"));
            this.themeslist.add(new ThemeModel("Seagreen", "#00876F"));
            this.themeslist.add(new ThemeModel("Slate Green", "#5F7E6B"));
            this.themeslist.add(new ThemeModel("Red", "#E50914"));
            this.themeslist.add(new ThemeModel("Maroon", "#8E0000"));
            this.themeslist.add(new ThemeModel("Bittersweet", "#CD4A47"));
            this.themeslist.add(new ThemeModel("Orange", "#D64400"));
            this.themeslist.add(new ThemeModel("Salmon", "#F27151"));
            this.themeslist.add(new ThemeModel("Mustard", "#977100"));
            this.themeslist.add(new ThemeModel("Brown", "#B26319"));
            this.themeslist.add(new ThemeModel("Rustic Bronze", "#966E58"));
            this.themeslist.add(new ThemeModel("Purple", "#B636E7"));
            this.themeslist.add(new ThemeModel("Peacock Blue", "#0081A3"));
            CharSequence themeName = Common.INSTANCE.getThemeName(this.getContext());
            // A stored name replaces the fallback only when it is non-empty; an empty stored value
            // keeps "Default" and gives positionToSelect 0.
            if (themeName.length() != 0) {
                selectedThemeName = themeName;
            }

            // Linear search that stops at the first equal name. A stored name that is absent from
            // the list, such as "Teal", leaves positionToSelect at -1.
            int size = this.themeslist.size();
            for (int i = 0; i < size; ++i) {
                if (Objects.equals(this.themeslist.get(i).getThemeName(), selectedThemeName)) {
                    this.positionToSelect = i;
                    break;
                }
            }

            // requireContext and requireActivity throw when the fragment is not attached; the
            // surrounding catch absorbs that and the list gets no adapter.
            Context context = this.requireContext();
            ArrayList<ThemeModel> themes = this.themeslist;
            int selectedPosition = this.positionToSelect;
            FragmentActivity activity = this.requireActivity();
            ThemesAdapter adapter = new ThemesAdapter(context, themes, selectedPosition, activity);
            // Each step below reads the binding again and does nothing when it or rvTheme is null.
            FragmentSwitchThemeBinding currentBinding = this.binding;
            DpadRecyclerView recyclerView;
            if (currentBinding != null) {
                recyclerView = currentBinding.rvTheme;
                if (recyclerView != null) {
                    // Reserve half of the list width before the first item so it can be centered
                    recyclerView.setExtraLayoutSpaceStrategy(new ExtraLayoutSpaceStrategy() {
                        @Override
                        public int calculateEndExtraLayoutSpace(@NotNull RecyclerView.State state) {
                            return 0;
                        }

                        @Override
                        public int calculateStartExtraLayoutSpace(@NotNull RecyclerView.State state) {
                            // Start extra space is half the list's current width: a list 1280 px
                            // wide gives 640 px laid out ahead of the start edge.
                            FragmentSwitchThemeBinding fragmentBinding = SwitchThemeFragment.this.binding;
                            View list;
                            Integer width;
                            if (fragmentBinding != null && (list = fragmentBinding.rvTheme) != null) {
                                width = list.getWidth();
                            } else {
                                width = null;
                            }
                            return width.intValue() / 2;
                        }
                    });
                }
            }

            int offset = Common.INSTANCE.convertPixeltoDp(0, this.requireContext());
            // Aligns the focused item to the parent using the MIN edge, the converted offset and a
            // fraction of 0.5, which is the middle of the list.
            ParentAlignment alignment = new ParentAlignment(ParentAlignment.Edge.MIN, offset, 0.5F, true, false);
            currentBinding = this.binding;
            if (currentBinding != null) {
                recyclerView = currentBinding.rvTheme;
                if (recyclerView != null) {
                    recyclerView.setParentAlignment(alignment, true);
                }
            }

            LinearInterpolator interpolator = new LinearInterpolator();
            currentBinding = this.binding;
            if (currentBinding != null) {
                recyclerView = currentBinding.rvTheme;
                if (recyclerView != null) {
                    // Smooth scrolls use the behavior object built around a linear interpolator,
                    // which changes position at a constant rate.
                    recyclerView.setSmoothScrollBehavior(new SwitchThemeFragmentSetThemeAdapterClosure2(interpolator));
                }
            }

            currentBinding = this.binding;
            if (currentBinding != null) {
                recyclerView = currentBinding.rvTheme;
                if (recyclerView != null) {
                    // Tells RecyclerView that adapter changes do not change the list's own size,
                    // so it can avoid re-measuring itself on each change.
                    recyclerView.setHasFixedSize(true);
                }
            }

            currentBinding = this.binding;
            if (currentBinding != null) {
                recyclerView = currentBinding.rvTheme;
                if (recyclerView != null) {
                    // Lets D-pad focus leave the list through its front (start) edge but not
                    // through its back edge.
                    recyclerView.setFocusOutAllowed(true, false);
                }
            }

            currentBinding = this.binding;
            RecyclerView themeList;
            if (currentBinding != null) {
                themeList = currentBinding.rvTheme;
            } else {
                themeList = null;
            }
            if (themeList != null) {
                // The adapter is attached only after the layout options above are set, so the
                // first layout of the themes already uses them.
                themeList.setAdapter(adapter);
            }

            currentBinding = this.binding;
            if (currentBinding != null) {
                recyclerView = currentBinding.rvTheme;
                if (recyclerView != null) {
                    // Registered after the adapter so it receives each completed layout of the
                    // theme items.
                    recyclerView.addOnLayoutCompletedListener(new SwitchThemeFragmentSetThemeAdapterClosure3());
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Each mode button opens the confirmation dialog only when its radio button is not already
     * checked, so clicking the active mode does nothing.
     */
    private final void setupClickListeners() {
        FragmentSwitchThemeBinding currentBinding = this.binding;
        if (currentBinding != null) {
            View btnSwitchToDarkMode = currentBinding.btnSwitchToDarkMode;
            if (btnSwitchToDarkMode != null) {
                btnSwitchToDarkMode.setOnClickListener(view -> onSwitchToDarkModeClicked(this, view));
            }
        }

        currentBinding = this.binding;
        if (currentBinding != null) {
            View btnSwitchToLightMode = currentBinding.btnSwitchToLightMode;
            if (btnSwitchToLightMode != null) {
                btnSwitchToLightMode.setOnClickListener(view -> onSwitchToLightModeClicked(this, view));
            }
        }
    }

    /**
     * Handles a click on the dark-mode button; any exception, including a missing binding or radio
     * button, is swallowed and no dialog appears.
     */
    private static final void onSwitchToDarkModeClicked(SwitchThemeFragment fragment, View view) {
        try {
            FragmentSwitchThemeBinding currentBinding = fragment.binding;
            CompoundButton radioButton;
            Boolean checked;
            if (currentBinding != null && (radioButton = currentBinding.rbSwitchToDarkMode) != null) {
                checked = radioButton.isChecked();
            } else {
                checked = null;
            }
            if (!checked) {
                // true names the mode to switch to, here dark.
                fragment.showConfirmationDialog(true);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Mirror of the dark-mode handler: asks to switch to light mode only when the light radio
     * button is unchecked.
     */
    private static final void onSwitchToLightModeClicked(SwitchThemeFragment fragment, View view) {
        try {
            FragmentSwitchThemeBinding currentBinding = fragment.binding;
            CompoundButton radioButton;
            Boolean checked;
            if (currentBinding != null && (radioButton = currentBinding.rbSwitchToLightMode) != null) {
                checked = radioButton.isChecked();
            } else {
                checked = null;
            }
            if (!checked) {
                fragment.showConfirmationDialog(false);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Gives each mode button its own instance of the fragment's focus listener; the listener tells
     * the buttons apart by their view tags.
     */
    private final void setupFocusChangeListener() {
        FragmentSwitchThemeBinding currentBinding = this.binding;
        View button;
        if (currentBinding != null) {
            button = currentBinding.btnSwitchToDarkMode;
        } else {
            button = null;
        }

        if (button != null) {
            button.setOnFocusChangeListener(new OnFocusChangeAccountListener());
        }

        currentBinding = this.binding;
        if (currentBinding != null) {
            button = currentBinding.btnSwitchToLightMode;
        } else {
            button = null;
        }

        if (button != null) {
            button.setOnFocusChangeListener(new OnFocusChangeAccountListener());
        }
    }

    /**
     * Counterpart to showConfirmationDialog: that call shows the host's dialog shadow and this
     * dismiss handler hides it again. Both act only when the fragment's context is a
     * SettingsActivity; any other host is left untouched.
     */
    private static final void onConfirmationDialogDismissed(SwitchThemeFragment fragment, DialogInterface dialog) {
        try {
            Context context = fragment.getContext();
            SettingsActivity activity;
            if (context instanceof SettingsActivity) {
                activity = (SettingsActivity) context;
            } else {
                activity = null;
            }
            if (activity != null) {
                activity.hideDialogShadow();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Inflates the layout, makes the radio buttons reflect the stored night-mode flag, then wires
     * the listeners and the theme list. Those helpers read their views through the binding field,
     * so they run only after the binding is assigned. Returns the binding root, or null when the
     * binding is null.
     */
    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.binding = FragmentSwitchThemeBinding.inflate(inflater, container, false);
        // Exactly one radio button ends up checked: night mode checks dark and unchecks light,
        // otherwise the reverse.
        if (Common.INSTANCE.getNightMode(this.getActivity())) {
            FragmentSwitchThemeBinding currentBinding = this.binding;
            CompoundButton radioButton;
            if (currentBinding != null) {
                radioButton = currentBinding.rbSwitchToDarkMode;
            } else {
                radioButton = null;
            }

            if (radioButton != null) {
                radioButton.setChecked(true);
            }

            currentBinding = this.binding;
            if (currentBinding != null) {
                radioButton = currentBinding.rbSwitchToLightMode;
            } else {
                radioButton = null;
            }

            if (radioButton != null) {
                radioButton.setChecked(false);
            }
        } else {
            FragmentSwitchThemeBinding currentBinding = this.binding;
            CompoundButton radioButton;
            if (currentBinding != null) {
                radioButton = currentBinding.rbSwitchToDarkMode;
            } else {
                radioButton = null;
            }

            if (radioButton != null) {
                radioButton.setChecked(false);
            }

            currentBinding = this.binding;
            if (currentBinding != null) {
                radioButton = currentBinding.rbSwitchToLightMode;
            } else {
                radioButton = null;
            }

            if (radioButton != null) {
                radioButton.setChecked(true);
            }
        }

        // The click handlers depend on these checked states, because they open the dialog only for
        // the unchecked mode.
        this.setupClickListeners();
        this.setupFocusChangeListener();
        this.setThemeAdapter();
        FragmentSwitchThemeBinding currentBinding = this.binding;
        ConstraintLayout root = null;
        if (currentBinding != null) {
            root = currentBinding.getRoot();
        }
        return root;
    }

    /**
     * Moves focus to the button of the currently active mode: the dark button in night mode, the
     * light button otherwise. Returns without effect when the binding or button is missing, and
     * swallows any exception.
     */
    public final void requestFocusFirstItem() {
        try {
            View button;
            if (Common.INSTANCE.getNightMode(this.getActivity())) {
                FragmentSwitchThemeBinding currentBinding = this.binding;
                if (currentBinding == null) {
                    return;
                }
                button = currentBinding.btnSwitchToDarkMode;
                if (button == null) {
                    return;
                }
            } else {
                FragmentSwitchThemeBinding currentBinding = this.binding;
                if (currentBinding == null) {
                    return;
                }
                button = currentBinding.btnSwitchToLightMode;
                if (button == null) {
                    return;
                }
            }
            button.requestFocus();
        } catch (Exception e) {
        }
    }

    /**
     * isNightMode is the mode to switch to, not the current one. The dialog is shown before the
     * host's shadow, and requireActivity here lies outside the try, so a detached fragment throws
     * to the caller. The key and dismiss listeners are attached after show; the dismiss listener
     * hides the shadow again.
     */
    public final void showConfirmationDialog(boolean isNightMode) {
        FragmentActivity activity = this.requireActivity();
        Dialog customDialogConfirmation = new CustomDialogConfirmation(activity, isNightMode);
        customDialogConfirmation.show();

        try {
            Context context = this.getContext();
            SettingsActivity settingsActivity;
            if (context instanceof SettingsActivity) {
                settingsActivity = (SettingsActivity) context;
            } else {
                settingsActivity = null;
            }
            if (settingsActivity != null) {
                settingsActivity.showDialogShadow();
            }
        } catch (Exception e) {
        }

        // Key events delivered to the dialog go to this listener object.
        customDialogConfirmation.setOnKeyListener(new SwitchThemeFragmentShowConfirmationDialogClosure());
        customDialogConfirmation.setOnDismissListener(dialog -> onConfirmationDialogDismissed(this, dialog));
    }

    /**
     * Restart prompt for a mode change. It holds the activity it was created with and the target
     * mode, stores that mode when confirmed, and relaunches the dashboard. Its view fields are
     * looked up in onCreate.
     */
    public static final class CustomDialogConfirmation extends Dialog {
        @NotNull
        private final Activity c;
        /**
         * Mode to store if the user confirms: true for dark, false for light.
         */
        private final boolean isNightMode;
        @Nullable
        private LinearLayout btnExit;
        @Nullable
        private LinearLayout btnCancel;
        @Nullable
        private TextView tvTitle;
        @Nullable
        private TextView tvMessage;
        @Nullable
        private TextView tvPositiveButton;
        @Nullable
        private TextView tvNegativeButton;

        public CustomDialogConfirmation(@NotNull Activity c, boolean isNightMode) {
            super(c);
            this.c = c;
            this.isNightMode = isNightMode;
        }

        @Nullable
        public final LinearLayout getBtnExit() {
            return this.btnExit;
        }

        public final void setBtnExit(@Nullable LinearLayout btnExit) {
            this.btnExit = btnExit;
        }

        @Nullable
        public final LinearLayout getBtnCancel() {
            return this.btnCancel;
        }

        public final void setBtnCancel(@Nullable LinearLayout btnCancel) {
            this.btnCancel = btnCancel;
        }

        @Nullable
        public final TextView getTvTitle() {
            return this.tvTitle;
        }

        public final void setTvTitle(@Nullable TextView tvTitle) {
            this.tvTitle = tvTitle;
        }

        @Nullable
        public final TextView getTvMessage() {
            return this.tvMessage;
        }

        public final void setTvMessage(@Nullable TextView tvMessage) {
            this.tvMessage = tvMessage;
        }

        @Nullable
        public final TextView getTvPositiveButton() {
            return this.tvPositiveButton;
        }

        public final void setTvPositiveButton(@Nullable TextView tvPositiveButton) {
            this.tvPositiveButton = tvPositiveButton;
        }

        @Nullable
        public final TextView getTvNegativeButton() {
            return this.tvNegativeButton;
        }

        public final void setTvNegativeButton(@Nullable TextView tvNegativeButton) {
            this.tvNegativeButton = tvNegativeButton;
        }

        /**
         * Sets the layout, looks up the views, attaches the dialog's own focus listener, fills the
         * texts with the target mode's name, focuses the confirm button and wires the clicks. The
         * focus listeners are attached before requestFocus, so the initial focus already turns the
         * positive label white.
         */
        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            this.setContentView(R.layout.custom_layout_exit_app);
            this.btnExit = (LinearLayout) this.findViewById(R.id.btn_exit);
            this.btnCancel = (LinearLayout) this.findViewById(R.id.btn_cancel);
            this.tvTitle = (TextView) this.findViewById(R.id.container_top);
            this.tvMessage = (TextView) this.findViewById(R.id.title_exit_app);
            this.tvPositiveButton = (TextView) this.findViewById(R.id.tv_positive_button);
            this.tvNegativeButton = (TextView) this.findViewById(R.id.tv_negative_button);
            View button = this.btnExit;
            if (button != null) {
                button.setOnFocusChangeListener(new OnFocusChangeAccountListener());
            }

            button = this.btnCancel;
            if (button != null) {
                button.setOnFocusChangeListener(new OnFocusChangeAccountListener());
            }

            Context context;
            int modeNameId;
            // The mode name comes from a string resource chosen by the target mode and is inserted
            // into the restart message.
            if (this.isNightMode) {
                context = this.getContext();
                modeNameId = R.string.dark_mode;
            } else {
                context = this.getContext();
                modeNameId = R.string.light_mode;
            }
            String modeName = context.getString(modeNameId);

            TextView textView = this.tvPositiveButton;
            if (textView != null) {
                textView.setText(this.getContext().getString(R.string.restart));
            }

            textView = this.tvTitle;
            if (textView != null) {
                textView.setText(this.getContext().getString(R.string.restart_app));
            }

            textView = this.tvMessage;
            if (textView != null) {
                // The message resource is a format string that takes the mode name as its
                // argument.
                textView.setText(this.getContext().getString(R.string.app_needs_a_restart_to_load_theme, modeName));
            }

            button = this.btnExit;
            if (button != null) {
                // Focus starts on the confirm button, so the remote's select key confirms the
                // switch unless the user moves to cancel.
                button.requestFocus();
            }

            button = this.btnExit;
            if (button != null) {
                button.setOnClickListener(view -> onExitClicked(this, view));
            }

            button = this.btnCancel;
            if (button != null) {
                button.setOnClickListener(view -> onCancelClicked(this, view));
            }
        }

        /**
         * Stores the target mode first, then after 500 ms on the main thread finishes the task's
         * activities and starts DashboardTVActivity. Because the mode is written before the
         * delayed relaunch, the new dashboard can read the stored value. Exceptions are swallowed,
         * and the dialog is not dismissed here.
         */
        private static final void onExitClicked(CustomDialogConfirmation dialog, View view) {
            try {
                Common.INSTANCE.setNightMode(dialog.c, dialog.isNightMode);
                // Restart the app from the dashboard so the new mode takes effect
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    dialog.c.finishAffinity();
                    dialog.c.startActivity(new Intent(dialog.c, DashboardTVActivity.class));
                    dialog.c.finishAffinity();
                }, 500L);
            } catch (Exception e) {
            }
        }

        /**
         * Only dismisses the dialog; the fragment's dismiss listener then hides the host's shadow.
         */
        private static final void onCancelClicked(CustomDialogConfirmation dialog, View view) {
            dialog.dismiss();
        }

        /**
         * Recolors the dialog's button labels. A view tagged "btn_exit" maps to the positive label
         * and one tagged "btn_cancel" maps to the negative label. A focused button's label turns
         * white; an unfocused one takes the theme's unfocusedColor. Views with other tags and null
         * views are ignored, and exceptions are swallowed.
         */
        public final class OnFocusChangeAccountListener implements View.OnFocusChangeListener {
            @Override
            public void onFocusChange(@Nullable View view, boolean hasFocus) {
                try {
                    TextView label;
                    int color;
                    if (hasFocus) {
                        Resources resources;
                        int colorId;
                        if (view != null && Objects.equals(view.getTag(), "btn_exit")) {
                            label = CustomDialogConfirmation.this.getTvPositiveButton();
                            if (label == null) {
                                return;
                            }
                            resources = CustomDialogConfirmation.this.getContext().getResources();
                            colorId = R.color.white;
                        } else {
                            if (view == null || !Objects.equals(view.getTag(), "btn_cancel")) {
                                return;
                            }
                            label = CustomDialogConfirmation.this.getTvNegativeButton();
                            if (label == null) {
                                return;
                            }
                            resources = CustomDialogConfirmation.this.getContext().getResources();
                            colorId = R.color.white;
                        }
                        // Both focused labels resolve to the same white color resource.
                        color = ResourcesCompat.getColor(resources, colorId, null);
                    } else {
                        // The unfocused color is resolved from the theme attribute before the tag
                        // check, so it is computed even for views that are then ignored.
                        color = Common.INSTANCE.getColorAccordingToTheme(CustomDialogConfirmation.this.getContext(),
                                R.attr.unfocusedColor);
                        if (view != null && Objects.equals(view.getTag(), "btn_exit")) {
                            label = CustomDialogConfirmation.this.getTvPositiveButton();
                            if (label == null) {
                                return;
                            }
                        } else {
                            if (view == null || !Objects.equals(view.getTag(), "btn_cancel")) {
                                return;
                            }
                            label = CustomDialogConfirmation.this.getTvNegativeButton();
                            if (label == null) {
                                return;
                            }
                        }
                    }
                    // Reached only when a matching, non-null label was found.
                    label.setTextColor(color);
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Focus listener for the fragment's two mode buttons. The tag decides whether the dark or
     * light radio button and label are recolored. On focus the radio tint and the label turn
     * white; on blur both take the theme's unfocusedColor. Other tags and null views return early.
     */
    public final class OnFocusChangeAccountListener implements View.OnFocusChangeListener {
        @Override
        @SuppressLint({"ResourceType"})
        public void onFocusChange(@Nullable View view, boolean hasFocus) {
            // Starts as null so that on blur the tint step is skipped when the binding is missing.
            CompoundButton radioButton = null;
            TextView label;
            int color;
            if (hasFocus) {
                // A null view yields a null tag, which matches neither mode tag, so the method
                // returns.
                if (Objects.equals(view != null ? view.getTag() : null, "btn_switch_to_dark_mode")) {
                    FragmentSwitchThemeBinding currentBinding = SwitchThemeFragment.this.binding;
                    CompoundButton darkModeButton;
                    if (currentBinding != null) {
                        darkModeButton = currentBinding.rbSwitchToDarkMode;
                    } else {
                        darkModeButton = null;
                    }
                    if (darkModeButton != null) {
                        // The white tint is applied before the label lookup, so it still takes
                        // effect when the label is missing.
                        darkModeButton.setButtonTintList(ColorStateList.valueOf(ResourcesCompat.getColor(SwitchThemeFragment.this.getResources(),
                                R.color.white, null)));
                    }

                    currentBinding = SwitchThemeFragment.this.binding;
                    if (currentBinding == null) {
                        return;
                    }

                    label = currentBinding.tvSwitchToDarkMode;
                    if (label == null) {
                        return;
                    }
                } else {
                    if (!Objects.equals(view != null ? view.getTag() : null, "btn_switch_to_light_mode")) {
                        return;
                    }

                    FragmentSwitchThemeBinding currentBinding = SwitchThemeFragment.this.binding;
                    CompoundButton lightModeButton;
                    if (currentBinding != null) {
                        lightModeButton = currentBinding.rbSwitchToLightMode;
                    } else {
                        lightModeButton = null;
                    }
                    if (lightModeButton != null) {
                        lightModeButton.setButtonTintList(ColorStateList.valueOf(ResourcesCompat.getColor(SwitchThemeFragment.this.getResources(),
                                R.color.white, null)));
                    }

                    currentBinding = SwitchThemeFragment.this.binding;
                    if (currentBinding == null) {
                        return;
                    }

                    label = currentBinding.tvSwitchToLightMode;
                    if (label == null) {
                        return;
                    }
                }
                // The label gets the same white used for the radio tint.
                color = ResourcesCompat.getColor(SwitchThemeFragment.this.getResources(), R.color.white, null);
            } else {
                // One theme color is used for both the radio tint and the label text on blur.
                color = Common.INSTANCE.getColorAccordingToTheme(SwitchThemeFragment.this.getContext(), R.attr.unfocusedColor);
                if (Objects.equals(view != null ? view.getTag() : null, "btn_switch_to_dark_mode")) {
                    FragmentSwitchThemeBinding currentBinding = SwitchThemeFragment.this.binding;
                    if (currentBinding != null) {
                        radioButton = currentBinding.rbSwitchToDarkMode;
                    }

                    if (radioButton != null) {
                        radioButton.setButtonTintList(ColorStateList.valueOf(color));
                    }

                    currentBinding = SwitchThemeFragment.this.binding;
                    if (currentBinding == null) {
                        return;
                    }

                    label = currentBinding.tvSwitchToDarkMode;
                    if (label == null) {
                        return;
                    }
                } else {
                    if (!Objects.equals(view != null ? view.getTag() : null, "btn_switch_to_light_mode")) {
                        return;
                    }

                    FragmentSwitchThemeBinding currentBinding = SwitchThemeFragment.this.binding;
                    if (currentBinding != null) {
                        radioButton = currentBinding.rbSwitchToLightMode;
                    }

                    if (radioButton != null) {
                        radioButton.setButtonTintList(ColorStateList.valueOf(color));
                    }

                    currentBinding = SwitchThemeFragment.this.binding;
                    if (currentBinding == null) {
                        return;
                    }

                    label = currentBinding.tvSwitchToLightMode;
                    if (label == null) {
                        return;
                    }
                }
            }

            // Reached only after a mode tag matched and its label was found.
            label.setTextColor(color);
        }
    }
}
