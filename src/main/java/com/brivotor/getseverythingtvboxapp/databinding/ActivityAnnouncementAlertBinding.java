/*
 * Inflates the announcement alert layout and binds its text views, divider, shadow view and
 * guidelines into public final fields. The inflate overloads pass the root to bind. bind resolves
 * each child by id inside a labeled block: any missing child breaks out to a single throw, and
 * only a full set of views reaches the private constructor.
 */
package com.brivotor.getseverythingtvboxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.brivotor.getseverythingtvboxapp.R;

/**
 * A view binding class for the layout "activity_announcement_alert".
 */
public final class ActivityAnnouncementAlertBinding {
  /**
   * The same object as clRoot, since both come from casting the root.
   */
  private final ConstraintLayout rootView;

  public final TextView announcementDate;

  public final TextView announcementMessage;

  public final TextView announcementTitle;

  public final ConstraintLayout clRoot;

  public final View div;

  public final Guideline guidelineEnd;

  public final Guideline guidelineStart;

  public final Guideline guidelineTop;

  public final TextView tvTitle;

  public final View viewDialogShadow;

  private ActivityAnnouncementAlertBinding(ConstraintLayout rootView,
      TextView announcementDate, TextView announcementMessage,
      TextView announcementTitle, ConstraintLayout clRoot, View div,
      Guideline guidelineEnd, Guideline guidelineStart,
      Guideline guidelineTop, TextView tvTitle, View viewDialogShadow) {
    this.rootView = rootView;
    this.announcementDate = announcementDate;
    this.announcementMessage = announcementMessage;
    this.announcementTitle = announcementTitle;
    this.clRoot = clRoot;
    this.div = div;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.tvTitle = tvTitle;
    this.viewDialogShadow = viewDialogShadow;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityAnnouncementAlertBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because addView is called
   * on it directly.
   */
  public static ActivityAnnouncementAlertBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout's own root as the result, so bind gets
    // that root and not the parent.
    View root = inflater.inflate(R.layout.activity_announcement_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The shared id variable is reassigned before each lookup, so after a break it still holds the
   * id that failed. For example, if announcement_date is found but announcement_message is absent,
   * the message names announcement_message. Reordering the lookups changes which view is reported
   * when several are missing.
   */
  public static ActivityAnnouncementAlertBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.announcement_date;
      TextView announcementDate = ViewBindings.findChildViewById(rootView, id);
      if (announcementDate == null) {
        break missingId;
      }

      id = R.id.announcement_message;
      TextView announcementMessage = ViewBindings.findChildViewById(rootView, id);
      if (announcementMessage == null) {
        break missingId;
      }

      id = R.id.announcement_title;
      TextView announcementTitle = ViewBindings.findChildViewById(rootView, id);
      if (announcementTitle == null) {
        break missingId;
      }

      // The root is cast in place rather than looked up, so it cannot trigger the break. A root of
      // another class throws ClassCastException here, after the first three text views have been
      // checked.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.div;
      View div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewDialogShadow;
      View viewDialogShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewDialogShadow == null) {
        break missingId;
      }

      return new ActivityAnnouncementAlertBinding((ConstraintLayout) rootView, announcementDate,
          announcementMessage, announcementTitle, clRoot, div, guidelineEnd, guidelineStart,
          guidelineTop, tvTitle, viewDialogShadow);
    }
    // Reached only through a break out of the labeled block, and id then holds the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
