/*
 * Gives typed access to the fragment_e_p_g_sources layout: fifteen views found by id beneath a
 * ConstraintLayout root, which is itself exposed as llContainer and through getRoot. Either
 * inflate overload builds the tree from the layout resource and passes its root to bind, and bind
 * can also be called on an existing tree. bind looks up the fifteen ids in a fixed order and
 * builds the object only if all of them are present. Otherwise it throws naming the first absent
 * id, so a constructed binding never has a null field.
 */
package com.brivotor.getseverythingtvboxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivotor.getseverythingtvboxapp.R;
import com.rubensousa.dpadrecyclerview.DpadRecyclerView;

import androidx.viewbinding.ViewBindings;

public final class FragmentEPGSourcesBinding {
  /**
   * The same object as llContainer; returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnAddEpgSource;

  @NonNull
  public final LinearLayout btnRefreshEpgSource;

  @NonNull
  public final LinearLayout containerBtn;

  @NonNull
  public final LinearLayout containerLoading;

  @NonNull
  public final ConstraintLayout containerSmartersEpg;

  @NonNull
  public final ImageView ivAddEpgSource;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRefreshEpgSource;

  @NonNull
  public final ImageView ivSmartersEpg;

  /**
   * Assigned from the root cast in bind, not from an id lookup, so this is the root
   * ConstraintLayout itself.
   */
  @NonNull
  public final ConstraintLayout llContainer;

  @NonNull
  public final DpadRecyclerView rvEpgSources;

  @NonNull
  public final TextView tvAddEpgSource;

  @NonNull
  public final TextView tvEpgChannelCount;

  @NonNull
  public final TextView tvRefreshEpgSource;

  @NonNull
  public final TextView tvSmartersEpg;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after every view has been found. Several parameters share a type, so the
   * argument order in bind must match this list exactly; a swap between, say, two ImageViews would
   * still compile.
   */
  private FragmentEPGSourcesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnAddEpgSource, @NonNull LinearLayout btnRefreshEpgSource,
      @NonNull LinearLayout containerBtn, @NonNull LinearLayout containerLoading,
      @NonNull ConstraintLayout containerSmartersEpg, @NonNull ImageView ivAddEpgSource,
      @NonNull ImageView ivBack, @NonNull ImageView ivRefreshEpgSource,
      @NonNull ImageView ivSmartersEpg, @NonNull ConstraintLayout llContainer,
      @NonNull DpadRecyclerView rvEpgSources, @NonNull TextView tvAddEpgSource,
      @NonNull TextView tvEpgChannelCount, @NonNull TextView tvRefreshEpgSource,
      @NonNull TextView tvSmartersEpg, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAddEpgSource = btnAddEpgSource;
    this.btnRefreshEpgSource = btnRefreshEpgSource;
    this.containerBtn = containerBtn;
    this.containerLoading = containerLoading;
    this.containerSmartersEpg = containerSmartersEpg;
    this.ivAddEpgSource = ivAddEpgSource;
    this.ivBack = ivBack;
    this.ivRefreshEpgSource = ivRefreshEpgSource;
    this.ivSmartersEpg = ivSmartersEpg;
    this.llContainer = llContainer;
    this.rvEpgSources = rvEpgSources;
    this.tvAddEpgSource = tvAddEpgSource;
    this.tvEpgChannelCount = tvEpgChannelCount;
    this.tvRefreshEpgSource = tvRefreshEpgSource;
    this.tvSmartersEpg = tvSmartersEpg;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root is created with no parent and is not
   * attached.
   */
  @NonNull
  public static FragmentEPGSourcesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEPGSourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so the inflater returns the layout root
    // instead of parent. When parent is non-null, the root gets layout params generated from it.
    View root = inflater.inflate(R.layout.fragment_e_p_g_sources, parent, false);
    // A true flag with a null parent reaches parent.addView and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEPGSourcesBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with that view's id in "id".
    int id;
    missingId: {
      id = R.id.btn_add_epg_source;
      LinearLayout btnAddEpgSource = ViewBindings.findChildViewById(rootView, id);
      if (btnAddEpgSource == null) {
        break missingId;
      }

      id = R.id.btn_refresh_epg_source;
      LinearLayout btnRefreshEpgSource = ViewBindings.findChildViewById(rootView, id);
      if (btnRefreshEpgSource == null) {
        break missingId;
      }

      id = R.id.container_btn;
      LinearLayout containerBtn = ViewBindings.findChildViewById(rootView, id);
      if (containerBtn == null) {
        break missingId;
      }

      id = R.id.container_loading;
      LinearLayout containerLoading = ViewBindings.findChildViewById(rootView, id);
      if (containerLoading == null) {
        break missingId;
      }

      id = R.id.container_smarters_epg;
      ConstraintLayout containerSmartersEpg = ViewBindings.findChildViewById(rootView, id);
      if (containerSmartersEpg == null) {
        break missingId;
      }

      id = R.id.iv_add_epg_source;
      ImageView ivAddEpgSource = ViewBindings.findChildViewById(rootView, id);
      if (ivAddEpgSource == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_refresh_epg_source;
      ImageView ivRefreshEpgSource = ViewBindings.findChildViewById(rootView, id);
      if (ivRefreshEpgSource == null) {
        break missingId;
      }

      id = R.id.iv_smarters_epg;
      ImageView ivSmartersEpg = ViewBindings.findChildViewById(rootView, id);
      if (ivSmartersEpg == null) {
        break missingId;
      }

      // The root is cast here, between lookups. A root that is not a ConstraintLayout passes the
      // first nine lookups and then throws ClassCastException at this point.
      ConstraintLayout llContainer = (ConstraintLayout) rootView;

      id = R.id.rv_epg_sources;
      DpadRecyclerView rvEpgSources = ViewBindings.findChildViewById(rootView, id);
      if (rvEpgSources == null) {
        break missingId;
      }

      id = R.id.tv_add_epg_source;
      TextView tvAddEpgSource = ViewBindings.findChildViewById(rootView, id);
      if (tvAddEpgSource == null) {
        break missingId;
      }

      id = R.id.tv_epg_channel_count;
      TextView tvEpgChannelCount = ViewBindings.findChildViewById(rootView, id);
      if (tvEpgChannelCount == null) {
        break missingId;
      }

      id = R.id.tv_refresh_epg_source;
      TextView tvRefreshEpgSource = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshEpgSource == null) {
        break missingId;
      }

      id = R.id.tv_smarters_epg;
      TextView tvSmartersEpg = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartersEpg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All fifteen lookups succeeded. rootView is cast again for the rootView parameter, and the
      // same object also fills llContainer.
      return new FragmentEPGSourcesBinding((ConstraintLayout) rootView, btnAddEpgSource,
          btnRefreshEpgSource, containerBtn, containerLoading, containerSmartersEpg, ivAddEpgSource,
          ivBack, ivRefreshEpgSource, ivSmartersEpg, llContainer, rvEpgSources, tvAddEpgSource,
          tvEpgChannelCount, tvRefreshEpgSource, tvSmartersEpg, tvTitle);
    }
    // id holds whichever lookup failed, since every step assigns it before searching.
    // getResourceName turns it into a package:type/entry string and throws
    // Resources.NotFoundException for an id the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
