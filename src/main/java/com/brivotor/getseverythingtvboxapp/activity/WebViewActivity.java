/*
 * Shows a web page whose address comes from the "url" intent extra, with a non-cancelable progress
 * dialog on screen while it loads. onCreate inflates the binding, shows the dialog through
 * showProgressLoader, copies the extra into finalURL and then calls loadWebView. loadWebView
 * configures the WebView, starts loading finalURL and attaches a client whose onPageFinished calls
 * dismissProgressLoader. The progressDialog field is the state shared by the show and dismiss
 * paths. When the extra is missing or empty, loadWebView does nothing, so no client is attached to
 * dismiss the dialog.
 */
package com.brivotor.getseverythingtvboxapp.activity;

import kotlin.jvm.internal.Intrinsics;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.brivotor.getseverythingtvboxapp.R;
import com.brivotor.getseverythingtvboxapp.databinding.ActivityWebViewBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WebViewActivity extends BaseActivity {
    /**
     * Inflated in onCreate; every use below re-checks it and its webview for null.
     */
    @Nullable
    private ActivityWebViewBinding binding;
    /**
     * Copied from the "url" extra in onCreate; stays null when the extra is absent.
     */
    @Nullable
    private String finalURL;
    /**
     * Set by showProgressLoader and read by dismissProgressLoader; each show call replaces the
     * previous reference.
     */
    @Nullable
    private CustomDialogProgressLoader progressDialog;

    /**
     * Needs finalURL assigned first, so onCreate sets it before calling this. Applies four
     * settings, loads the URL, then attaches the client that ends the progress dialog; each step
     * is skipped when the binding or its webview is null.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private final void loadWebView ()
    {

        if ((this.finalURL != null) && ((this.finalURL).length() != 0))
        {
            // on below line we are setting javascript enabled to our web view.
            ActivityWebViewBinding activityWebViewBinding = this.binding;
            // Each block re-reads the binding and fetches the settings again; a null webview
            // yields null settings and the block is skipped.
            WebSettings settings = (activityWebViewBinding != null ? activityWebViewBinding.webview : null) != null ?  (activityWebViewBinding != null ? activityWebViewBinding.webview : null).getSettings() : null;

            if (settings != null) {
                settings.setJavaScriptEnabled(true);
            }
            // on below line we are setting images to load automatically.
            ActivityWebViewBinding activityWebViewBinding2 = this.binding;
            WebSettings settings2 = (activityWebViewBinding2 != null ? activityWebViewBinding2.webview : null) != null ?  (activityWebViewBinding2 != null ? activityWebViewBinding2.webview : null).getSettings() : null;
            if (settings2 != null) {
                settings2.setLoadsImagesAutomatically(true);
            }

            // on below line we are setting our web view to load images.
            ActivityWebViewBinding activityWebViewBinding3 = this.binding;
            WebSettings settings3 = (activityWebViewBinding3 != null ? activityWebViewBinding3.webview : null) != null ? (activityWebViewBinding3 != null ? activityWebViewBinding3.webview : null).getSettings() : null;
            if (settings3 != null) {
                settings3.setBlockNetworkImage(false);
            }

            // below line is to set mixed content.
            ActivityWebViewBinding activityWebViewBinding4 = this.binding;
            WebSettings settings4 = (activityWebViewBinding4 != null ? activityWebViewBinding4.webview : null) != null ? (activityWebViewBinding4 != null ? activityWebViewBinding4.webview : null).getSettings() : null;
            if (settings4 != null) {
                // MIXED_CONTENT_ALWAYS_ALLOW lets a page loaded over https also load http
                // subresources instead of having them blocked.
                settings4.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            }

            // on below line we are displaying our string url via web view.
            ActivityWebViewBinding activityWebViewBinding5 = this.binding;


            if ((activityWebViewBinding5 != null ? activityWebViewBinding5.webview : null) != null)
            {
                // Cannot fail here, because the guard at the top already rejected a null URL.
                Intrinsics.checkNotNull(this.finalURL);
                (activityWebViewBinding5 != null ? activityWebViewBinding5.webview : null).loadUrl(this.finalURL);
            }

            // on below line we are setting web view client.

            ActivityWebViewBinding activityWebViewBinding6 = this.binding;
            // The client is attached only after loadUrl has been called on the same view.
            if ((activityWebViewBinding6 != null ? activityWebViewBinding6.webview : null) != null)
            {
                (activityWebViewBinding6 != null ? activityWebViewBinding6.webview : null).setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(@Nullable WebView view, @Nullable String url) {

                        // This method will be triggered when the Page Loading is completed
                        // Here we are Closing our Progress Bar
                        // that we have started on onCreate() method
                        super.onPageFinished(view, url);
                        // Runs on every finished page load; after the first, isShowing is false
                        // and the call does nothing.
                        dismissProgressLoader();
                    }
                });

            }
        }
    }

    /**
     * Dismisses only a dialog that exists and is still showing, so repeated calls are harmless;
     * any exception thrown while dismissing is ignored.
     */
    public final void dismissProgressLoader() {
        try {
            if (this.progressDialog != null && this.progressDialog != null && this.progressDialog.isShowing())
                if (this.progressDialog != null) {
                    (this.progressDialog).dismiss();
                }
        } catch (Exception ignored) {
            // nothing to do...
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setContentView and before loadWebView, which reads its
        // webview.
        this.binding = ActivityWebViewBinding.inflate(getLayoutInflater());
        setContentView(this.binding != null ? this.binding.getRoot() : null);

        String msg = "";
        WebViewActivity activity = this;
        // The dialog is shown before the URL is read, so it covers the whole load.
        this.showProgressLoader(activity, msg);

        // Without the extra, finalURL stays null and loadWebView returns at once.
        if (getIntent() != null && getIntent().hasExtra("url"))
        {
            this.finalURL = getIntent().getStringExtra("url");
        }
        this.loadWebView();




    }

    /**
     * Builds a new dialog with the given message, blocks cancelling by touch or the back key,
     * shows it and keeps it in progressDialog. Any exception is swallowed, leaving progressDialog
     * as whatever was last assigned.
     */
    public final void showProgressLoader(@NotNull Activity activity, @NotNull String message)
    {

        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(message, "message");
        try {
            this.progressDialog = new CustomDialogProgressLoader(activity, message);
            if (progressDialog != null) {
                progressDialog.setCancelable(false);
            }
            if (progressDialog != null) {
                progressDialog.setCanceledOnTouchOutside(false);
            }
            if (progressDialog != null) {
                progressDialog.show();
            }
            if (progressDialog != null) {
                // Added after show(); it returns true only for the back key, consuming it, and
                // false for other keys so they keep their default handling.
                progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(@Nullable DialogInterface diaInterface, int i, @Nullable KeyEvent keyEvent) {
                        return  ((i == KeyEvent.KEYCODE_BACK));
                    }
                });
            }
        }
        catch (Exception e) {

        }
    }

    /**
     * Dialog that inflates custom_progress_loader and writes the message into its progress_message
     * text view.
     */
    public static final class CustomDialogProgressLoader extends Dialog {
    @NotNull
    private final String message;


        public CustomDialogProgressLoader(@NotNull Activity c, @NotNull String message) {
            super(c);
            Intrinsics.checkNotNullParameter(c, "c");
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
        }

        @NotNull
        public final String getMessage ()
    {
        return this.message;
    }


    @Override // android.app.Dialog
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custom_progress_loader);

        TextView mMessage = (TextView)findViewById(R.id.progress_message);
        // Returns early for an empty message, so the text view keeps the text from the layout; any
        // non-empty message is set below.
        if (!(this.message.length() > 0) && Intrinsics.areEqual(this.message, "")) {
            return;
        }
        mMessage.setText(this.message);
    }
}

}
