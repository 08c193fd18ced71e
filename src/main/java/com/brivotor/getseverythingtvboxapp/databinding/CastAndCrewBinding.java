/*
 * Binds the cast_and_crew item layout, rooted in a ConstraintLayout, to four required children: a
 * LinearLayout, an image, an inner ConstraintLayout and a name label. Callers either inflate it,
 * which calls bind, or bind an existing tree. bind stops at the first missing ID and throws a
 * NullPointerException naming it.
 */
package com.brivotor.getseverythingtvboxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivotor.getseverythingtvboxapp.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBindings;

public final class CastAndCrewBinding {
  private final ConstraintLayout rootView;

  public final LinearLayout cardView;

  public final ShapeableImageView ivPlaylistIcon;

  /**
   * A separate ConstraintLayout found by ID, not the root itself.
   */
  public final ConstraintLayout rlOuter;

  public final TextView tvCastName;

  private CastAndCrewBinding(ConstraintLayout rootView, LinearLayout cardView,
      ShapeableImageView ivPlaylistIcon, ConstraintLayout rlOuter,
      TextView tvCastName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivPlaylistIcon = ivPlaylistIcon;
    this.rlOuter = rlOuter;
    this.tvCastName = tvCastName;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CastAndCrewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CastAndCrewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; a root added by the flag below is added to parent once, after
    // inflation.
    View root = inflater.inflate(R.layout.cast_and_crew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the four children up in field order; on failure id holds the ID of the first one that
   * was absent.
   */
  public static CastAndCrewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.cardView;
      LinearLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_playlist_icon;
      ShapeableImageView ivPlaylistIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaylistIcon == null) {
        break missingId;
      }

      id = R.id.rl_outer;
      ConstraintLayout rlOuter = ViewBindings.findChildViewById(rootView, id);
      if (rlOuter == null) {
        break missingId;
      }

      id = R.id.tv_cast_name;
      TextView tvCastName = ViewBindings.findChildViewById(rootView, id);
      if (tvCastName == null) {
        break missingId;
      }

      // All four lookups succeeded; the root is cast, so a root that is not a ConstraintLayout
      // fails with ClassCastException.
      return new CastAndCrewBinding((ConstraintLayout) rootView, cardView, ivPlaylistIcon, rlOuter,
          tvCastName);
    }
    // If tv_cast_name is absent, for example, the three lookups before it succeed and the message
    // names tv_cast_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
