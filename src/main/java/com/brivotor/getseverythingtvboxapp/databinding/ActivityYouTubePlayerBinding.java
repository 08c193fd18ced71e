/*
 * Binds the activity_you_tube_player layout, rooted in a RelativeLayout, to its one required
 * YouTubePlayerView. inflate builds the tree and passes the root to bind, which looks the player
 * view up by ID. A returned binding always holds a non-null player view, and a missing one ends in
 * a NullPointerException naming the ID.
 */
package com.brivotor.getseverythingtvboxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.brivotor.getseverythingtvboxapp.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import androidx.viewbinding.ViewBindings;

public final class ActivityYouTubePlayerBinding {
  private final RelativeLayout rootView;

  public final YouTubePlayerView youtubePlayerView;

  private ActivityYouTubePlayerBinding(RelativeLayout rootView,
      YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.youtubePlayerView = youtubePlayerView;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityYouTubePlayerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityYouTubePlayerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; attachToParent alone decides whether the root is then added to
    // parent.
    View root = inflater.inflate(R.layout.activity_you_tube_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityYouTubePlayerBinding bind(View rootView) {
    int id;
    missingId: {
      // id keeps this value if the lookup fails, so the message below names youtube_player_view.
      id = R.id.youtube_player_view;
      YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of any other type fails here with
      // ClassCastException.
      return new ActivityYouTubePlayerBinding((RelativeLayout) rootView, youtubePlayerView);
    }
    // Only reached when the player view lookup broke out of the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
