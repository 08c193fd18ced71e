/*
 * Wraps the fragment_user_agent layout in typed fields. inflate builds the view tree and passes it
 * to bind, which finds five children by id and stores them with the root in final fields. bind
 * checks the ids in a fixed order and throws on the first one it cannot find. The root
 * ConstraintLayout is also exposed as llContainer.
 */
package com.brivotor.getseverythingtvboxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivotor.getseverythingtvboxapp.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentUserAgentBinding {
  /**
   * Root of the inflated tree, returned by both getRoot and getRootLayout; llContainer holds the
   * same object.
   */
  private final ConstraintLayout rootView;

  public final LinearLayout btnSave;

  public final EditText etUserAgent;

  public final ImageView ivBack;

  public final ConstraintLayout llContainer;

  public final TextView tvSave;

  public final TextView tvTitle;

  private FragmentUserAgentBinding(ConstraintLayout rootView, LinearLayout btnSave,
      EditText etUserAgent, ImageView ivBack,
      ConstraintLayout llContainer, TextView tvSave, TextView tvTitle) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etUserAgent = etUserAgent;
    this.ivBack = ivBack;
    this.llContainer = llContainer;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  public View getRoot() {
    return getRootLayout();
  }

  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  public static FragmentUserAgentBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  public static FragmentUserAgentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root for parent without attaching it;
    // attaching is done just below instead. With attachToParent true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_user_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentUserAgentBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it names the missing view. If both
      // et_user_agent and tv_save are absent, the message names et_user_agent only.
      id = R.id.btn_save;
      LinearLayout btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_user_agent;
      EditText etUserAgent = ViewBindings.findChildViewById(rootView, id);
      if (etUserAgent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // No lookup is done here because the root itself is cast, so this view is never missing. A
      // root that is not a ConstraintLayout throws ClassCastException instead.
      ConstraintLayout llContainer = (ConstraintLayout) rootView;

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentUserAgentBinding((ConstraintLayout) rootView, btnSave, etUserAgent, ivBack,
          llContainer, tvSave, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
