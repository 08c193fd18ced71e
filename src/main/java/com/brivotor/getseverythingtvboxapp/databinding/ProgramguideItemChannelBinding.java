/*
 * Binds one channel row of the program guide: a ConstraintLayout root plus two ImageViews and a
 * TextView found by ID. Either inflate overload inflates the row layout and hands its root to
 * bind. bind looks up the three children in order and throws a NullPointerException naming the
 * first one missing.
 */
package com.brivotor.getseverythingtvboxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotor.getseverythingtvboxapp.R;

public final class ProgramguideItemChannelBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind takes it from the root by cast, not by lookup.
   */
  public final ConstraintLayout programguideChannelContainer;

  public final ImageView programguideChannelLogo;

  public final TextView programguideChannelName;

  public final ImageView programguideChannelTvArchive;

  private ProgramguideItemChannelBinding(ConstraintLayout rootView,
      ConstraintLayout programguideChannelContainer,
      ImageView programguideChannelLogo, TextView programguideChannelName,
      ImageView programguideChannelTvArchive) {
    this.rootView = rootView;
    this.programguideChannelContainer = programguideChannelContainer;
    this.programguideChannelLogo = programguideChannelLogo;
    this.programguideChannelName = programguideChannelName;
    this.programguideChannelTvArchive = programguideChannelTvArchive;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ProgramguideItemChannelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ProgramguideItemChannelBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters from parent
    // while still returning the row root. The addView below does the attaching when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.programguide_item_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProgramguideItemChannelBinding bind(View rootView) {
    // id holds the view being looked up, so the error can name the one that is missing.
    int id;
    missingId: {
      // The root itself is the container, so a row layout whose top view is not a ConstraintLayout
      // throws a ClassCastException here, before any lookup.
      ConstraintLayout programguideChannelContainer = (ConstraintLayout) rootView;

      id = R.id.programguide_channel_logo;
      ImageView programguideChannelLogo = ViewBindings.findChildViewById(rootView, id);
      if (programguideChannelLogo == null) {
        break missingId;
      }

      id = R.id.programguide_channel_name;
      TextView programguideChannelName = ViewBindings.findChildViewById(rootView, id);
      if (programguideChannelName == null) {
        break missingId;
      }

      id = R.id.programguide_channel_tv_archive;
      ImageView programguideChannelTvArchive = ViewBindings.findChildViewById(rootView, id);
      if (programguideChannelTvArchive == null) {
        break missingId;
      }

      return new ProgramguideItemChannelBinding((ConstraintLayout) rootView,
          programguideChannelContainer, programguideChannelLogo, programguideChannelName,
          programguideChannelTvArchive);
    }
    // Reached only on a break. For example, a row lacking the name view leaves id at
    // R.id.programguide_channel_name, and that resource's name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
