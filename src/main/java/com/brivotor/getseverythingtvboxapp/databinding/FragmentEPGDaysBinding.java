/*
 * Gives typed, non-null access to the views of the fragment_e_p_g_days layout so callers need not
 * look each one up by id. A caller gets an instance in one of two ways: either inflate overload
 * builds the view tree and hands its root to bind, or the caller runs bind on a tree it already
 * has. bind is the only caller of the private constructor. It checks every required view before
 * constructing, so a returned object never holds a null field. A layout missing any of these views
 * fails with the resource name of the first absent id.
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

public final class FragmentEPGDaysBinding {
  /**
   * The inflated root, returned by getRoot. llContainer refers to this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnFutureDays;

  @NonNull
  public final TextView btnPastDays;

  @NonNull
  public final ConstraintLayout containerFutureDays;

  @NonNull
  public final ConstraintLayout containerPastDays;

  @NonNull
  public final ImageView ivBack;

  /**
   * Not looked up by id: bind assigns the root itself here, so this is always the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout llContainer;

  @NonNull
  public final TextView tvFutureDays;

  @NonNull
  public final TextView tvFutureDaysSubtitle;

  @NonNull
  public final TextView tvPastDays;

  @NonNull
  public final TextView tvPastDaysSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only caller, and bind has already checked every argument. The
   * constructor stores the references as given, with no further validation.
   */
  private FragmentEPGDaysBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnFutureDays,
      @NonNull TextView btnPastDays, @NonNull ConstraintLayout containerFutureDays,
      @NonNull ConstraintLayout containerPastDays, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout llContainer, @NonNull TextView tvFutureDays,
      @NonNull TextView tvFutureDaysSubtitle, @NonNull TextView tvPastDays,
      @NonNull TextView tvPastDaysSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnFutureDays = btnFutureDays;
    this.btnPastDays = btnPastDays;
    this.containerFutureDays = containerFutureDays;
    this.containerPastDays = containerPastDays;
    this.ivBack = ivBack;
    this.llContainer = llContainer;
    this.tvFutureDays = tvFutureDays;
    this.tvFutureDaysSubtitle = tvFutureDaysSubtitle;
    this.tvPastDays = tvPastDays;
    this.tvPastDaysSubtitle = tvPastDaysSubtitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The caller adds getRoot() to a container
   * itself.
   */
  @NonNull
  public static FragmentEPGDaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEPGDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent but is told not to attach, so it can build layout params for the
    // root from parent and still return the layout's own root rather than parent. bind needs that
    // root.
    View root = inflater.inflate(R.layout.fragment_e_p_g_days, parent, false);
    // A true attachToParent needs a non-null parent, since parent.addView is called directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEPGDaysBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with that view's id in "id".
    int id;
    missingId: {
      id = R.id.btn_future_days;
      TextView btnFutureDays = ViewBindings.findChildViewById(rootView, id);
      if (btnFutureDays == null) {
        break missingId;
      }

      id = R.id.btn_past_days;
      TextView btnPastDays = ViewBindings.findChildViewById(rootView, id);
      if (btnPastDays == null) {
        break missingId;
      }

      id = R.id.container_future_days;
      ConstraintLayout containerFutureDays = ViewBindings.findChildViewById(rootView, id);
      if (containerFutureDays == null) {
        break missingId;
      }

      id = R.id.container_past_days;
      ConstraintLayout containerPastDays = ViewBindings.findChildViewById(rootView, id);
      if (containerPastDays == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The root is cast, not searched for. A root that is not a ConstraintLayout passes the first
      // five lookups and then throws ClassCastException here.
      ConstraintLayout llContainer = (ConstraintLayout) rootView;

      id = R.id.tv_future_days;
      TextView tvFutureDays = ViewBindings.findChildViewById(rootView, id);
      if (tvFutureDays == null) {
        break missingId;
      }

      id = R.id.tv_future_days_subtitle;
      TextView tvFutureDaysSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFutureDaysSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_past_days;
      TextView tvPastDays = ViewBindings.findChildViewById(rootView, id);
      if (tvPastDays == null) {
        break missingId;
      }

      id = R.id.tv_past_days_subtitle;
      TextView tvPastDaysSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPastDaysSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups have succeeded. The root is passed twice, once as
      // rootView and once as llContainer.
      return new FragmentEPGDaysBinding((ConstraintLayout) rootView, btnFutureDays, btnPastDays,
          containerFutureDays, containerPastDays, ivBack, llContainer, tvFutureDays,
          tvFutureDaysSubtitle, tvPastDays, tvPastDaysSubtitle, tvTitle);
    }
    // Turns the numeric id into its full resource name, a package:id/entry string, so the message
    // names the view. getResourceName throws Resources.NotFoundException for an id the resources
    // do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout mismatch therefore fails during bind, not later when one of the fields is first
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
