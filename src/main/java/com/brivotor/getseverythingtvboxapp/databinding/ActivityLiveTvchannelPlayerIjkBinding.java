/*
 * Binds the live TV player activity layout, whose ConstraintLayout root contains one included
 * sub-layout. bind finds that included view by id and hands it to
 * SmartersPlayerIjkLiveTvBinding.bind, so the result exposes the nested binding rather than a raw
 * view; inflate inflates the layout and then calls bind.
 */
package com.brivotor.getseverythingtvboxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.brivotor.getseverythingtvboxapp.R;

public final class ActivityLiveTvchannelPlayerIjkBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A binding for the included sub-layout, not a view; its own views are reached through it.
   */
  @NonNull
  public final SmartersPlayerIjkLiveTvBinding layoutSmartersPlayerLiveIjk;

  private ActivityLiveTvchannelPlayerIjkBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartersPlayerIjkLiveTvBinding layoutSmartersPlayerLiveIjk) {
    this.rootView = rootView;
    this.layoutSmartersPlayerLiveIjk = layoutSmartersPlayerLiveIjk;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveTvchannelPlayerIjkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveTvchannelPlayerIjkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_live_tvchannel_player_ijk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveTvchannelPlayerIjkBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id to the exception below.
    int id;
    missingId: {
      id = R.id.layout_smarters_player_live_ijk;
      View layoutSmartersPlayerLiveIjk = ViewBindings.findChildViewById(rootView, id);
      if (layoutSmartersPlayerLiveIjk == null) {
        break missingId;
      }
      // The nested bind runs on the included view; anything it throws propagates from here
      // unchanged, since nothing is caught.
      SmartersPlayerIjkLiveTvBinding binding_layoutSmartersPlayerLiveIjk = SmartersPlayerIjkLiveTvBinding.bind(layoutSmartersPlayerLiveIjk);

      // The root is cast only after the included layout was bound, so a wrong root type surfaces
      // as ClassCastException after those lookups.
      return new ActivityLiveTvchannelPlayerIjkBinding((ConstraintLayout) rootView,
          binding_layoutSmartersPlayerLiveIjk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
