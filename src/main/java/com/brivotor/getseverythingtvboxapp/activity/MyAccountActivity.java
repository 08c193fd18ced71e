/*
 * Shows the logged-in account's details read from the login SharedPreferences: username, expiry
 * date, trial flag, active connections and maximum connections. onCreate does all of this once. It
 * maps each stored string to display text, with a fallback for empty values, then gives the back
 * button focus and makes a click on it finish the activity. The inner focus listener recolors the
 * back button's text as focus moves, using the activity's resources and the context field set in
 * onCreate. The shadow helpers toggle an overlay view in the same binding.
 */
package com.brivotor.getseverythingtvboxapp.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.brivotor.getseverythingtvboxapp.R;
import com.brivotor.getseverythingtvboxapp.databinding.ActivityMyAccountBinding;
import com.brivotor.getseverythingtvboxapp.utils.AppConst;
import com.brivotor.getseverythingtvboxapp.utils.Common;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;


public final class MyAccountActivity extends BaseActivity {
    private ActivityMyAccountBinding binding;
    private SharedPreferences loginSharedPreferences;
    /**
     * Set to this activity in onCreate and read by the focus listener to resolve the theme color;
     * it stays null until then.
     */
    private Context context;

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        ActivityMyAccountBinding inflate = ActivityMyAccountBinding.inflate(getLayoutInflater());
        this.binding = inflate;
        setContentView(inflate != null ? inflate.getRoot() : null);
        this.context = this;
        if (AppConst.INSTANCE.getUseCustomAppBackgrounds()) {
            View view;
            ActivityMyAccountBinding activityMyAccountBinding = this.binding;
            if (!(activityMyAccountBinding == null || (view = activityMyAccountBinding.background) == null)) {
                view.setBackgroundResource(R.drawable.custom_bg);
            }
        }
        // Mode 0 is Context.MODE_PRIVATE; every value below is read from this file as a string.
        this.loginSharedPreferences = getSharedPreferences(AppConst.INSTANCE.getLOGIN_SHARED_PREFERENCE(), 0);
        ActivityMyAccountBinding activityMyAccountBinding2 = this.binding;
        View view2 = activityMyAccountBinding2 != null ? activityMyAccountBinding2.btBack : null;
        if (view2 != null) {
            // The listener is attached before requestFocus further down, so the initial focus
            // already runs it and paints the text white.
            view2.setOnFocusChangeListener(new OnFocusChangeAccountListener(activityMyAccountBinding2 != null ? activityMyAccountBinding2.btBack : null));
        }
        SharedPreferences sharedPreferences = this.loginSharedPreferences;
        String str = "";
        // A missing username key yields "", so the field shows blank rather than a placeholder.
        String string = sharedPreferences != null ? sharedPreferences.getString(AppConst.INSTANCE.getLOGIN_PREF_USERNAME(), str) : null;
        ActivityMyAccountBinding activityMyAccountBinding3 = this.binding;
        TextView textView = activityMyAccountBinding3 != null ? activityMyAccountBinding3.username : null;
        if (textView != null) {
            textView.setText(string);
        }
        SharedPreferences sharedPreferences2 = this.loginSharedPreferences;
        // Expiry falls back to "" when the key or the preferences are missing, which selects the
        // unlimited label below.
        if (sharedPreferences2 == null || (string = sharedPreferences2.getString(AppConst.INSTANCE.getLOGIN_PREF_EXP_DATE(), str)) == null) {
            string = str;
        }
        String str2 = "N/A";
        // A non-empty value is treated as seconds since the epoch.
        if (string.length() > 0) {
            int i;
            try {
                Common common = Common.INSTANCE;
                // If parsing throws, -1 is used, which is one second before the epoch.
                i = common.parseIntZero(string);
            } catch (Exception e) {
                i = -1;
            }
            // The cast to long happens before multiplying so large values do not overflow:
            // 2,000,000,000 * 1000 exceeds the int range but fits in a long. Locale.US keeps month
            // names in English whatever the device language.
            String format = new SimpleDateFormat("MMMM dd, yyyy", Locale.US).format(new Date(((long) i) * 1000));
            ActivityMyAccountBinding activityMyAccountBinding4 = this.binding;
            TextView textView2 = activityMyAccountBinding4 != null ? activityMyAccountBinding4.expiryDate : null;
            if (textView2 != null) {
                textView2.setText(format);
            }
        } else {
            ActivityMyAccountBinding activityMyAccountBinding5 = this.binding;
            TextView textView3 = activityMyAccountBinding5 != null ? activityMyAccountBinding5.expiryDate : null;
            if (textView3 != null) {
                textView3.setText(getResources().getString(R.string.unlimited));
            }
        }
        SharedPreferences sharedPreferences3 = this.loginSharedPreferences;
        String string2;
        // Unlike the expiry, the trial flag defaults to "N/A" when missing, and an empty stored
        // value also shows "N/A".
        if (sharedPreferences3 == null || (string2 = sharedPreferences3.getString(AppConst.INSTANCE.getLOGIN_PREF_IS_TRIAL(), str2)) == null) {
            string2 = str2;
        }
        if (string2.length() > 0) {
            // "0" maps to the no string and "1" to yes; any other non-empty value, such as "true",
            // is shown as stored.
            if (string2.equals("0")) {
                TextView trialView = null;
                ActivityMyAccountBinding activityMyAccountBinding6 = this.binding;
                if (activityMyAccountBinding6 != null) {
                    trialView = activityMyAccountBinding6.isTrial;
                }
                if (trialView != null) {
                    trialView.setText(getResources().getString(R.string.no));
                }
            } else if (string2.equals("1")) {
                TextView trialView = null;
                ActivityMyAccountBinding activityMyAccountBinding7 = this.binding;
                if (activityMyAccountBinding7 != null) {
                    trialView = activityMyAccountBinding7.isTrial;
                }
                if (trialView != null) {
                    trialView.setText(getResources().getString(R.string.yes));
                }
            } else {
                ActivityMyAccountBinding activityMyAccountBinding8 = this.binding;
                TextView trialView = activityMyAccountBinding8 != null ? activityMyAccountBinding8.isTrial : null;
                if (trialView != null) {
                    trialView.setText(string2);
                }
            }
        } else {
            TextView trialView = null;
            ActivityMyAccountBinding activityMyAccountBinding9 = this.binding;
            if (activityMyAccountBinding9 != null) {
                trialView = activityMyAccountBinding9.isTrial;
            }
            if (trialView != null) {
                trialView.setText(str2);
            }
        }
        SharedPreferences sharedPreferences4 = this.loginSharedPreferences;
        String string3;
        // Connection counts are shown as stored text, with no parsing; only an empty value or a
        // missing key falls back to "N/A".
        if (sharedPreferences4 == null || (string3 = sharedPreferences4.getString(AppConst.INSTANCE.getLOGIN_PREF_ACTIVE_CONS(), str2)) == null) {
            string3 = str2;
        }
        if (string3.length() > 0) {
            TextView connectionsView = null;
            ActivityMyAccountBinding activityMyAccountBinding10 = this.binding;
            if (activityMyAccountBinding10 != null) {
                connectionsView = activityMyAccountBinding10.activeConnections;
            }
            if (connectionsView != null) {
                connectionsView.setText(string3);
            }
        } else {
            TextView connectionsView = null;
            ActivityMyAccountBinding activityMyAccountBinding11 = this.binding;
            if (activityMyAccountBinding11 != null) {
                connectionsView = activityMyAccountBinding11.activeConnections;
            }
            if (connectionsView != null) {
                connectionsView.setText(str2);
            }
        }
        SharedPreferences sharedPreferences5 = this.loginSharedPreferences;
        String string4;
        // Same rule for the maximum: a stored "3" shows as 3, and "" shows as N/A.
        if (sharedPreferences5 == null || (string4 = sharedPreferences5.getString(AppConst.INSTANCE.getLOGIN_PREF_MAX_CONNECTIONS(), str2)) == null) {
            string4 = str2;
        }
        if (string4.length() > 0) {
            ActivityMyAccountBinding activityMyAccountBinding12 = this.binding;
            TextView maxConnectionsView = activityMyAccountBinding12 != null ? activityMyAccountBinding12.maxConnections : null;
            if (maxConnectionsView != null) {
                maxConnectionsView.setText(string4);
            }
        } else {
            ActivityMyAccountBinding activityMyAccountBinding13 = this.binding;
            TextView maxConnectionsView = activityMyAccountBinding13 != null ? activityMyAccountBinding13.maxConnections : null;
            if (maxConnectionsView != null) {
                maxConnectionsView.setText(str2);
            }
        }
        View backButton;
        ActivityMyAccountBinding activityMyAccountBinding14 = this.binding;
        if (!(activityMyAccountBinding14 == null || (backButton = activityMyAccountBinding14.btBack) == null)) {
            // Gives the back button initial focus, so the screen opens with a focused control.
            backButton.requestFocus();
        }
        ActivityMyAccountBinding activityMyAccountBinding15 = this.binding;
        if (!(activityMyAccountBinding15 == null || (backButton = activityMyAccountBinding15.btBack) == null)) {
            // A click closes only this activity, through finish.
            backButton.setOnClickListener(v -> onCreate$lambda$0(this, v));
        }
        AppConst.INSTANCE.setShouldAnimateFragmentOnResume(false);
    }

    /**
     * Static, with the activity passed in; the lambda above supplies this.
     */
    private static final void onCreate$lambda$0(MyAccountActivity myAccountActivity, View view) {
        myAccountActivity.finish();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Visibility 0 is View.VISIBLE and 8 is View.GONE; a missing binding or overlay view makes
     * both helpers do nothing.
     */
    public final void showShadowBehindDialog() {
        View view;
        ActivityMyAccountBinding activityMyAccountBinding = this.binding;
        if (!(activityMyAccountBinding == null || (view = activityMyAccountBinding.viewDialogShadow) == null)) {
            view.setVisibility(0);
        }
    }

    public final void hideShadowBehindDialog() {
        View view;
        ActivityMyAccountBinding activityMyAccountBinding = this.binding;
        if (!(activityMyAccountBinding == null || (view = activityMyAccountBinding.viewDialogShadow) == null)) {
            view.setVisibility(8);
        }
    }

    /**
     * An inner, non-static class: it uses the outer activity's getResources and context field, so
     * context must be set before focus first leaves the view.
     */
    public final class OnFocusChangeAccountListener implements View.OnFocusChangeListener {
        @Nullable
        private final TextView textView;

        public OnFocusChangeAccountListener(@Nullable TextView textView) {
            this.textView = textView;
        }

        /**
         * Focused text turns white; when focus is lost the text takes the theme's secondary text
         * color, resolved again on each change. A null textView makes both branches do nothing.
         */
        @Override
        public void onFocusChange(@NotNull View v, boolean hasFocus) {
            TextView view;
            int colorAccordingToTheme;
            if (hasFocus) {
                view = this .textView;
                if (view != null) {
                    view.setTextColor(ResourcesCompat.getColor(getResources(), R.color.white, null));
                }
            } else {
                colorAccordingToTheme = Common.INSTANCE.getColorAccordingToTheme(context, R.attr.TEXT_COLOR_SECONDARY);
                view = textView;
                if (view != null) {
                    view.setTextColor(colorAccordingToTheme);
                }
            }

        }
    }
}
