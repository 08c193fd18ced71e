/*
 * Binds the views of layout_announcements_popup: the root ConstraintLayout, which also serves as
 * containerAnnouncement, a badge image and three text views. inflate always inflates detached,
 * attaches the root to the parent manually when asked, then calls bind. bind finds each child by
 * id in a fixed order and throws a NullPointerException naming the first missing one, so every
 * returned binding has all of its views set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotor.getseverythingtvboxapp.R;

public final class LayoutAnnouncementsPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, which bind passes for both arguments.
   */
  @NonNull
  public final ConstraintLayout containerAnnouncement;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final TextView tvCreatedDate;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMessageHeader;

  private LayoutAnnouncementsPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerAnnouncement, @NonNull ImageView ivBadge,
      @NonNull TextView tvCreatedDate, @NonNull TextView tvMessage,
      @NonNull TextView tvMessageHeader) {
    this.rootView = rootView;
    this.containerAnnouncement = containerAnnouncement;
    this.ivBadge = ivBadge;
    this.tvCreatedDate = tvCreatedDate;
    this.tvMessage = tvMessage;
    this.tvMessageHeader = tvMessageHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAnnouncementsPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAnnouncementsPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false applies the parent's layout params without adding the
    // view; the addView below does the attaching, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_announcements_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAnnouncementsPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is updated before each lookup, so a break out of this block carries the id of the view
    // that was not found, for the message below.
    missingId: {
      // Throws ClassCastException if the root view is not a ConstraintLayout.
      ConstraintLayout containerAnnouncement = (ConstraintLayout) rootView;

      id = R.id.iv_badge;
      ImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.tv_created_date;
      TextView tvCreatedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatedDate == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_message_header;
      TextView tvMessageHeader = ViewBindings.findChildViewById(rootView, id);
      // A layout lacking tv_message_header but having the other three still fails here, naming
      // tv_message_header.
      if (tvMessageHeader == null) {
        break missingId;
      }

      return new LayoutAnnouncementsPopupBinding((ConstraintLayout) rootView,
          containerAnnouncement, ivBadge, tvCreatedDate, tvMessage, tvMessageHeader);
    }
    // The numeric id is turned into its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
