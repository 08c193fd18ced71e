/*
 * Holds a typed, non-null reference to every required view of layout fragment_about, so code can
 * reach the two link rows, their icons and their labels without its own id lookups or casts. Both
 * inflate overloads build the tree and hand it to bind. bind resolves each id in a fixed order,
 * then either returns a complete, immutable binding or throws naming the first id it could not
 * find.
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

import androidx.viewbinding.ViewBindings;

public final class FragmentAboutBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnPrivacyPolicy;

  @NonNull
  public final ConstraintLayout btnTermsAndUsage;

  @NonNull
  public final ImageView ivPrivacyPolicy;

  @NonNull
  public final ImageView ivPrivacyPolicyLink;

  @NonNull
  public final ImageView ivTermsUsage;

  @NonNull
  public final ImageView ivTermsUsageLink;

  @NonNull
  public final ConstraintLayout llContainer;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvTermsUsage;

  private FragmentAboutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnPrivacyPolicy, @NonNull ConstraintLayout btnTermsAndUsage,
      @NonNull ImageView ivPrivacyPolicy, @NonNull ImageView ivPrivacyPolicyLink,
      @NonNull ImageView ivTermsUsage, @NonNull ImageView ivTermsUsageLink,
      @NonNull ConstraintLayout llContainer, @NonNull TextView tvPrivacyPolicy,
      @NonNull TextView tvTermsUsage) {
    this.rootView = rootView;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.btnTermsAndUsage = btnTermsAndUsage;
    this.ivPrivacyPolicy = ivPrivacyPolicy;
    this.ivPrivacyPolicyLink = ivPrivacyPolicyLink;
    this.ivTermsUsage = ivTermsUsage;
    this.ivTermsUsageLink = ivTermsUsageLink;
    this.llContainer = llContainer;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTermsUsage = tvTermsUsage;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so that inflate returns the layout's own root, which bind needs; with
    // true it would return the parent instead. The parent still supplies layout params, and
    // attaching is done below.
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    // A true flag needs a non-null parent, otherwise addView fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view for the error below.
    int id;
    missingId: {
      id = R.id.btn_privacy_policy;
      // Each cast trusts the layout's declared view type; a different type under this id throws
      // ClassCastException rather than the missing-view error.
      ConstraintLayout btnPrivacyPolicy = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.btn_terms_and_usage;
      ConstraintLayout btnTermsAndUsage = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnTermsAndUsage == null) {
        break missingId;
      }

      id = R.id.iv_privacy_policy;
      ImageView ivPrivacyPolicy = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.iv_privacy_policy_link;
      ImageView ivPrivacyPolicyLink = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPrivacyPolicyLink == null) {
        break missingId;
      }

      id = R.id.iv_terms_usage;
      ImageView ivTermsUsage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTermsUsage == null) {
        break missingId;
      }

      id = R.id.iv_terms_usage_link;
      ImageView ivTermsUsageLink = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTermsUsageLink == null) {
        break missingId;
      }

      // The root itself becomes llContainer, with no lookup and no null check, so a root that is
      // not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout llContainer = (ConstraintLayout) rootView;

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_terms_usage;
      TextView tvTermsUsage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTermsUsage == null) {
        break missingId;
      }

      return new FragmentAboutBinding((ConstraintLayout) rootView, btnPrivacyPolicy,
          btnTermsAndUsage, ivPrivacyPolicy, ivPrivacyPolicyLink, ivTermsUsage, ivTermsUsageLink,
          llContainer, tvPrivacyPolicy, tvTermsUsage);
    }
    // Turns the id left by the first failed lookup into a name of the form package:id/entry. If
    // both tv_privacy_policy and tv_terms_usage are missing, only tv_privacy_policy is reported
    // because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
