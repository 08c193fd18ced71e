/*
 * Binds a popup layout holding a web view, a title, a close label, a progress bar and an
 * expandable container. inflate builds the tree and calls bind. bind looks up the five children in
 * order and either returns a binding with all fields set or throws, naming the first one it could
 * not find.
 */
package com.brivotor.getseverythingtvboxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotor.getseverythingtvboxapp.R;

public final class WebviewPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView closeWebview;

  @NonNull
  public final LinearLayout llExpandable;

  @NonNull
  public final ProgressBar prg;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webview;

  private WebviewPopupBinding(@NonNull ConstraintLayout rootView, @NonNull TextView closeWebview,
      @NonNull LinearLayout llExpandable, @NonNull ProgressBar prg, @NonNull TextView tvTitle,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.closeWebview = closeWebview;
    this.llExpandable = llExpandable;
    this.prg = prg;
    this.tvTitle = tvTitle;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the code below adds the view when asked. A null
    // parent with attachToParent true therefore throws.
    View root = inflater.inflate(R.layout.webview_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewPopupBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before it runs, so after a break, id always matches the view that
    // was not found.
    missingId: {
      id = R.id.close_webview;
      TextView closeWebview = ViewBindings.findChildViewById(rootView, id);
      if (closeWebview == null) {
        break missingId;
      }

      id = R.id.ll_expandable;
      LinearLayout llExpandable = ViewBindings.findChildViewById(rootView, id);
      if (llExpandable == null) {
        break missingId;
      }

      // Example: if close_webview and ll_expandable are found but prg is missing, the block exits
      // here. The message ends with the prg resource name, and later views are never checked.
      id = R.id.prg;
      ProgressBar prg = ViewBindings.findChildViewById(rootView, id);
      if (prg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The web view is checked last. Its absence is reported only when the four earlier views
      // exist.
      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Any other root throws
      // ClassCastException after all lookups succeed.
      return new WebviewPopupBinding((ConstraintLayout) rootView, closeWebview, llExpandable, prg,
          tvTitle, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
