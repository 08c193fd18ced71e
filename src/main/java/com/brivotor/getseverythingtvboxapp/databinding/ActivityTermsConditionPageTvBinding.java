package com.brivotor.getseverythingtvboxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivotor.getseverythingtvboxapp.R;

import androidx.viewbinding.ViewBindings;

/**
 * Encapsulates the view logic required for {@code activity_terms_condition_page_tv} layout.
 */
public final class ActivityTermsConditionPageTvBinding {
  
  /**
   * The outermost layout, equivalent to {@link #getRoot()}.
   */
  private final LinearLayout rootView;
  
  /**
   * View of the layout: {@code activity_terms_condition_page_tv}.
   */
  public final ImageView ivConnectVpn;
  
  /**
   * View of the layout: {@code activity_terms_condition_page_tv}.
   */
  public final ImageView ivListUsers;
  
  /**
   * View of the layout: {@code activity_terms_condition_page_tv}.
   */
  public final LinearLayout llTitle;
  
  /**
   * View of the layout: {@code activity_terms_condition_page_tv}.
   */
  public final RelativeLayout rlAccept;
  
  /**
   * View of the layout: {@code activity_terms_condition_page_tv}.
   */
  public final RelativeLayout rlCancel;
  
  /**
   * View of the layout: {@code activity_terms_condition_page_tv}.
   */
  public final TextView tvListUsers;
  
  /**
   * View of the layout: {@code activity_terms_condition_page_tv}.
   */
  public final TextView tvTitle;
  
  /**
   * View of the layout: {@code activity_terms_condition_page_tv}.
   */
  public final TextView tvVpnCon;
  
  /**
   * View of the layout: {@code activity_terms_condition_page_tv}.
   */
  public final TextView tvWarning;
  
  /**
   * View of the layout: {@code activity_terms_condition_page_tv}.
   */
  public final View viewHeight;
  
  /**
   * View of the layout: {@code activity_terms_condition_page_tv}.
   */
  public final WebView webview;
  
  /**
   * Every argument has already been checked non-null by bind. This class has no field for the root
   * other than rootView.
   */
  private ActivityTermsConditionPageTvBinding(final LinearLayout rootView,
      final ImageView ivConnectVpn, final ImageView ivListUsers, final LinearLayout llTitle,
      final RelativeLayout rlAccept, final RelativeLayout rlCancel, final TextView tvListUsers,
      final TextView tvTitle, final TextView tvVpnCon, final TextView tvWarning, final View viewHeight,
      final WebView webview) {
    this.rootView = rootView;
    this.ivConnectVpn = ivConnectVpn;
    this.ivListUsers = ivListUsers;
    this.llTitle = llTitle;
    this.rlAccept = rlAccept;
    this.rlCancel = rlCancel;
    this.tvListUsers = tvListUsers;
    this.tvTitle = tvTitle;
    this.tvVpnCon = tvVpnCon;
    this.tvWarning = tvWarning;
    this.viewHeight = viewHeight;
    this.webview = webview;
  }

  public View getRoot() {
    return getRootLayout();
  }

  /**
   * Get the incoming root of the layout.
   * @return the incoming root of the layout.
   */
  public LinearLayout getRootLayout() {
    return rootView;
  }

  /**
   * Inflate this binding from raw layout resource.
   * <p>This does <em>not</em> attach it to a parent view.</p>
   * 
   * @param inflater The inflater to use to inflate this binding.
   * @return An instance of the binding.
   */
  public static ActivityTermsConditionPageTvBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate this binding from raw layout resource.
   * <p>If {@code attachToParent} is true, automatically inserts
   * it into the parent view.</p>
   * 
   * @param inflater The inflater to use to inflate this binding.
   * @param parent The parent to inflate into.
   * @param attachToParent Whether to attach the inflated view to parent.
   * @return An instance of the binding.
   */
  public static ActivityTermsConditionPageTvBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // The inflater is told not to attach, because attaching would make it return the parent, and
    // bind needs the inflated root. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    final View root = inflater.inflate(R.layout.activity_terms_condition_page_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds this layout from existing raw resource view.
   * 
   * @param rootView Existing views let the binding holds them.
   * @return new binding to the existing views.
   */
  public static ActivityTermsConditionPageTvBinding bind(final View rootView) {
    // Kept outside the labeled block so the throw after it can name the ID whose lookup failed.
    int id;
    // The eleven children are looked up in field order. The first null breaks out, so later
    // missing views go unreported until that one is present.
    missingId: {
    id = R.id.iv_connect_vpn;
    ImageView ivConnectVpn = (ImageView)ViewBindings.findChildViewById(rootView, id);
    if (ivConnectVpn == null) {
      break missingId;
    }

    id = R.id.iv_list_users;
    ImageView ivListUsers = (ImageView)ViewBindings.findChildViewById(rootView, id);
    if (ivListUsers == null) {
      break missingId;
    }

    id = R.id.ll_title;
    LinearLayout llTitle = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
    if (llTitle == null) {
      break missingId;
    }

    id = R.id.rl_accept;
    RelativeLayout rlAccept = (RelativeLayout)ViewBindings.findChildViewById(rootView, id);
    if (rlAccept == null) {
      break missingId;
    }

    id = R.id.rl_cancel;
    RelativeLayout rlCancel = (RelativeLayout)ViewBindings.findChildViewById(rootView, id);
    if (rlCancel == null) {
      break missingId;
    }

    id = R.id.tv_list_users;
    TextView tvListUsers = (TextView)ViewBindings.findChildViewById(rootView, id);
    if (tvListUsers == null) {
      break missingId;
    }

    id = R.id.tv_title;
    TextView tvTitle = (TextView)ViewBindings.findChildViewById(rootView, id);
    if (tvTitle == null) {
      break missingId;
    }

    id = R.id.tv_vpn_con;
    TextView tvVpnCon = (TextView)ViewBindings.findChildViewById(rootView, id);
    if (tvVpnCon == null) {
      break missingId;
    }

    id = R.id.tv_warning;
    TextView tvWarning = (TextView)ViewBindings.findChildViewById(rootView, id);
    if (tvWarning == null) {
      break missingId;
    }

    id = R.id.view_height;
    // Taken as a plain View with no cast, so any view class carrying this ID is accepted.
    View viewHeight = ViewBindings.findChildViewById(rootView, id);
    if (viewHeight == null) {
      break missingId;
    }

    id = R.id.webview;
    WebView webview = (WebView)ViewBindings.findChildViewById(rootView, id);
    if (webview == null) {
      break missingId;
    }

    // The root is cast only here, after all eleven lookups succeed. If the root is not a
    // LinearLayout, ClassCastException is thrown at this point, not earlier.
    return new ActivityTermsConditionPageTvBinding((LinearLayout) rootView, ivConnectVpn,
      ivListUsers, llTitle, rlAccept, rlCancel, tvListUsers, tvTitle, tvVpnCon, tvWarning,
      viewHeight, webview);
    }
    // Reached only through a break. The message carries the qualified resource name of the failing
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
