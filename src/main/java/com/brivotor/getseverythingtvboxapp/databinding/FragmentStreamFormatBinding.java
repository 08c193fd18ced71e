/*
 * Gives typed access to the views of the stream-format layout. The layout holds an M3u8 choice and
 * a Ts choice, each made of a container, a radio button and a label, plus a back image and a
 * title. The inflate overloads build the view tree and pass it to bind. bind finds each required
 * child by ID and stops at the first one that is absent, naming it in the error. Callers read the
 * final public fields and put getRoot on screen.
 */
package com.brivotor.getseverythingtvboxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivotor.getseverythingtvboxapp.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentStreamFormatBinding {
  /**
   * The root of the inflated tree. llContainer holds this same object, because bind passes
   * rootView for both.
   */
  private final ConstraintLayout rootView;

  public final LinearLayout containerM3u8;

  public final LinearLayout containerTs;

  public final ImageView ivBack;

  public final ConstraintLayout llContainer;

  public final RadioButton rbM3u8;

  public final RadioButton rbTs;

  public final TextView tvM3u8;

  public final TextView tvTitle;

  public final TextView tvTs;

  private FragmentStreamFormatBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout containerM3u8, @NonNull LinearLayout containerTs,
      @NonNull ImageView ivBack, @NonNull ConstraintLayout llContainer,
      @NonNull RadioButton rbM3u8, @NonNull RadioButton rbTs, @NonNull TextView tvM3u8,
      @NonNull TextView tvTitle, @NonNull TextView tvTs) {
    this.rootView = rootView;
    this.containerM3u8 = containerM3u8;
    this.containerTs = containerTs;
    this.ivBack = ivBack;
    this.llContainer = llContainer;
    this.rbM3u8 = rbM3u8;
    this.rbTs = rbTs;
    this.tvM3u8 = tvM3u8;
    this.tvTitle = tvTitle;
    this.tvTs = tvTs;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStreamFormatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses parent only for layout params and attaches the view separately. When attachToParent is
   * true, parent must be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static FragmentStreamFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, so bind always
    // receives the ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_stream_format, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStreamFormatBinding bind(@NonNull View rootView) {
    // Holds the ID tried last, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.container_m3u8;
       LinearLayout containerM3u8 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerM3u8 == null) {
        break missingId;
      }

      id = R.id.container_ts;
       LinearLayout containerTs = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerTs == null) {
        break missingId;
      }

      id = R.id.iv_back;
       ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

       // This is not a lookup: the root serves as this container, so no ID is set and it can never
       // be the one reported missing.
       ConstraintLayout llContainer = (ConstraintLayout) rootView;

      id = R.id.rb_m3u8;
       RadioButton rbM3u8 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbM3u8 == null) {
        break missingId;
      }

      id = R.id.rb_ts;
       RadioButton rbTs = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbTs == null) {
        break missingId;
      }

      id = R.id.tv_m3u8;
       TextView tvM3u8 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvM3u8 == null) {
        break missingId;
      }

      id = R.id.tv_title;
       TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_ts;
       TextView tvTs = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTs == null) {
        break missingId;
      }

      return new FragmentStreamFormatBinding((ConstraintLayout) rootView, containerM3u8,
          containerTs, ivBack, llContainer, rbM3u8, rbTs, tvM3u8, tvTitle, tvTs);
    }
    // Example: if tv_m3u8 and tv_title are both absent, the search stops at tv_m3u8, id still
    // holds R.id.tv_m3u8, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
