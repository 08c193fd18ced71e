/*
 * Wraps the account-details screen layout so callers get typed, non-null references to its views
 * instead of looking each one up by ID. A caller either inflates the layout through one of the
 * inflate methods or hands an already inflated view to bind; both paths end in bind, which finds
 * every required child and then builds one immutable instance. If any required child is absent,
 * bind stops at the first one missing and throws, naming that view's resource, so no instance with
 * a missing view can exist. The root ConstraintLayout is exposed through getRoot for use as the
 * screen's content view.
 */
package com.brivotor.getseverythingtvboxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.brivotor.getseverythingtvboxapp.R;

/**
 * Each public field is final and assigned once in the private constructor, so a binding always
 * points at the same views for its whole life; it holds no other state.
 */
public final class ActivityMyAccountBinding {
  /**
   * The inflated layout root; getRoot returns it and it is the same object as the public
   * background field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountStatus;

  @NonNull
  public final TextView activeConnections;

  /**
   * Not looked up by ID: bind sets it to the root view itself cast to ConstraintLayout, so
   * background and getRoot() refer to one object.
   */
  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final TextView btBack;

  @NonNull
  public final View div;

  @NonNull
  public final TextView expiryDate;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final TextView isTrial;

  @NonNull
  public final ImageView ivAccountStatus;

  @NonNull
  public final ImageView ivActiveConnections;

  @NonNull
  public final ImageView ivExpiryDate;

  @NonNull
  public final ImageView ivIsTrial;

  @NonNull
  public final ImageView ivMaxConnections;

  @NonNull
  public final ImageView ivUsername;

  @NonNull
  public final TextView maxConnections;

  @NonNull
  public final RadioButton rbAccountStatus;

  @NonNull
  public final TextView tvAccountStatus;

  @NonNull
  public final TextView tvActiveConnections;

  @NonNull
  public final TextView tvExpiryDate;

  @NonNull
  public final TextView tvIsTrial;

  @NonNull
  public final TextView tvMaxConnections;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView username;

  @NonNull
  public final View viewDialogShadow;

  private ActivityMyAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountStatus, @NonNull TextView activeConnections,
      @NonNull ConstraintLayout background, @NonNull TextView btBack, @NonNull View div,
      @NonNull TextView expiryDate, @NonNull Guideline guidelineCenter,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidelineTop, @NonNull TextView isTrial,
      @NonNull ImageView ivAccountStatus, @NonNull ImageView ivActiveConnections,
      @NonNull ImageView ivExpiryDate, @NonNull ImageView ivIsTrial,
      @NonNull ImageView ivMaxConnections, @NonNull ImageView ivUsername,
      @NonNull TextView maxConnections, @NonNull RadioButton rbAccountStatus,
      @NonNull TextView tvAccountStatus, @NonNull TextView tvActiveConnections,
      @NonNull TextView tvExpiryDate, @NonNull TextView tvIsTrial,
      @NonNull TextView tvMaxConnections, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle,
      @NonNull TextView tvUsername, @NonNull TextView username,
      @NonNull View viewDialogShadow) {
    this.rootView = rootView;
    this.accountStatus = accountStatus;
    this.activeConnections = activeConnections;
    this.background = background;
    this.btBack = btBack;
    this.div = div;
    this.expiryDate = expiryDate;
    this.guidelineCenter = guidelineCenter;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.isTrial = isTrial;
    this.ivAccountStatus = ivAccountStatus;
    this.ivActiveConnections = ivActiveConnections;
    this.ivExpiryDate = ivExpiryDate;
    this.ivIsTrial = ivIsTrial;
    this.ivMaxConnections = ivMaxConnections;
    this.ivUsername = ivUsername;
    this.maxConnections = maxConnections;
    this.rbAccountStatus = rbAccountStatus;
    this.tvAccountStatus = tvAccountStatus;
    this.tvActiveConnections = tvActiveConnections;
    this.tvExpiryDate = tvExpiryDate;
    this.tvIsTrial = tvIsTrial;
    this.tvMaxConnections = tvMaxConnections;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvUsername = tvUsername;
    this.username = username;
    this.viewDialogShadow = viewDialogShadow;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root is not added to any ViewGroup and the
   * caller must place it, for example with setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it.
   */
  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and, when asked, adds the root itself; this way
    // inflate returns the layout root rather than the parent, which bind needs because it searches
    // for children under that root.
    View root = inflater.inflate(R.layout.activity_my_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView, so if a required view is missing, the exception is thrown
    // with the root already attached to the parent.
    return bind(root);
  }

  /**
   * Checks the required IDs one by one in a fixed order; the first lookup that returns null ends
   * the search, and the rest are not tried.
   */
  @NonNull
  public static ActivityMyAccountBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the ID whose
    // lookup failed, and the message below can name that view.
    int id;
    // The labelled block is the single failure exit: each null check breaks out of it to the throw
    // at its end, and the only normal way out is the return inside it.
    missingId: {
      id = R.id.account_status;
      TextView accountStatus = ViewBindings.findChildViewById(rootView, id);
      if (accountStatus == null) {
        break missingId;
      }

      id = R.id.active_connections;
      TextView activeConnections = ViewBindings.findChildViewById(rootView, id);
      if (activeConnections == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout fails
      // here with a ClassCastException, not the missing-view exception; this can happen only once
      // the two lookups above have succeeded.
      ConstraintLayout background = (ConstraintLayout) rootView;

      id = R.id.bt_back;
      TextView btBack = ViewBindings.findChildViewById(rootView, id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.div;
      View div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      id = R.id.expiry_date;
      TextView expiryDate = ViewBindings.findChildViewById(rootView, id);
      if (expiryDate == null) {
        break missingId;
      }

      id = R.id.guideline_center;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.is_trial;
      TextView isTrial = ViewBindings.findChildViewById(rootView, id);
      if (isTrial == null) {
        break missingId;
      }

      id = R.id.iv_account_status;
      ImageView ivAccountStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountStatus == null) {
        break missingId;
      }

      id = R.id.iv_active_connections;
      ImageView ivActiveConnections = ViewBindings.findChildViewById(rootView, id);
      if (ivActiveConnections == null) {
        break missingId;
      }

      id = R.id.iv_expiry_date;
      ImageView ivExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (ivExpiryDate == null) {
        break missingId;
      }

      id = R.id.iv_is_trial;
      ImageView ivIsTrial = ViewBindings.findChildViewById(rootView, id);
      if (ivIsTrial == null) {
        break missingId;
      }

      id = R.id.iv_max_connections;
      ImageView ivMaxConnections = ViewBindings.findChildViewById(rootView, id);
      if (ivMaxConnections == null) {
        break missingId;
      }

      id = R.id.iv_username;
      ImageView ivUsername = ViewBindings.findChildViewById(rootView, id);
      if (ivUsername == null) {
        break missingId;
      }

      id = R.id.max_connections;
      TextView maxConnections = ViewBindings.findChildViewById(rootView, id);
      if (maxConnections == null) {
        break missingId;
      }

      id = R.id.rb_account_status;
      RadioButton rbAccountStatus = ViewBindings.findChildViewById(rootView, id);
      if (rbAccountStatus == null) {
        break missingId;
      }

      id = R.id.tv_account_status;
      TextView tvAccountStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountStatus == null) {
        break missingId;
      }

      id = R.id.tv_active_connections;
      TextView tvActiveConnections = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveConnections == null) {
        break missingId;
      }

      id = R.id.tv_expiry_date;
      TextView tvExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiryDate == null) {
        break missingId;
      }

      id = R.id.tv_is_trial;
      TextView tvIsTrial = ViewBindings.findChildViewById(rootView, id);
      if (tvIsTrial == null) {
        break missingId;
      }

      id = R.id.tv_max_connections;
      TextView tvMaxConnections = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxConnections == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // The last required ID; it is written in camel case, unlike the snake-case IDs before it,
      // and must match the layout exactly.
      id = R.id.viewDialogShadow;
      View viewDialogShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewDialogShadow == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root is passed twice, once as rootView and
      // once as the background found above.
      return new ActivityMyAccountBinding((ConstraintLayout) rootView, accountStatus,
          activeConnections, background, btBack, div, expiryDate, guidelineCenter, guidelineEnd,
          guidelineStart, guidelineTop, isTrial, ivAccountStatus, ivActiveConnections,
          ivExpiryDate, ivIsTrial, ivMaxConnections, ivUsername, maxConnections, rbAccountStatus,
          tvAccountStatus, tvActiveConnections, tvExpiryDate, tvIsTrial, tvMaxConnections,
          tvSubTitle, tvTitle, tvUsername, username, viewDialogShadow);
    }
    // Resolves the failing ID to its full resource name, in the form package:id/entry, so a
    // missing R.id.div gives "Missing required view with ID: <package>:id/div".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
