/*
 * Binds the views of a layout whose root is a LinearLayout to final, typed fields covering text
 * views, image views and nested linear layouts. The inflate overloads produce the tree and pass it
 * to bind, which searches the root's children for all 13 ids in a fixed order. Unlike a layout
 * whose root fills a field of its own, every field here comes from a child search, and the first
 * id that returns nothing ends bind with a NullPointerException naming it.
 */
package com.brivotor.getseverythingtvboxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.brivotor.getseverythingtvboxapp.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentSpeedTestBinding implements ViewBinding {
  /**
   * Declared as LinearLayout, so bind's final cast requires the root to be one.
   */
  private final LinearLayout rootView;

  public final ImageView barSpeed;

  public final TextView downText;

  public final LinearLayout download;

  public final LinearLayout graphChart;

  public final ImageView ivSpeedtestMeter;

  public final LinearLayout llButton;

  public final LinearLayout llLocation;

  public final LinearLayout ping;

  public final TextView pingText;

  public final TextView testButton;

  public final TextView tvLocation;

  public final TextView uplText;

  public final LinearLayout upload;

  /**
   * Only bind calls this, after each of its 13 lookups has returned a view, so no field is null.
   */
  private FragmentSpeedTestBinding(LinearLayout rootView, ImageView barSpeed,
      TextView downText, LinearLayout download, LinearLayout graphChart,
      ImageView ivSpeedtestMeter, LinearLayout llButton,
      LinearLayout llLocation, LinearLayout ping, TextView pingText,
      TextView testButton, TextView tvLocation, TextView uplText,
      LinearLayout upload) {
    this.rootView = rootView;
    this.barSpeed = barSpeed;
    this.downText = downText;
    this.download = download;
    this.graphChart = graphChart;
    this.ivSpeedtestMeter = ivSpeedtestMeter;
    this.llButton = llButton;
    this.llLocation = llLocation;
    this.ping = ping;
    this.pingText = pingText;
    this.testButton = testButton;
    this.tvLocation = tvLocation;
    this.uplText = uplText;
    this.upload = upload;
  }

  /**
   * Returns the root as a LinearLayout, the class bind casts it to.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent or attaching; the caller must add getRoot() to a view tree.
   */
  public static FragmentSpeedTestBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentSpeedTestBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root for bind instead of the
    // parent.
    View root = inflater.inflate(R.layout.fragment_speed_test, parent, false);
    // Setting this flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The only check on the root's class is the cast at the end, so a root that is not a
   * LinearLayout passes every lookup and then fails with a ClassCastException.
   */
  public static FragmentSpeedTestBinding bind(View rootView) {
    // Any missing child view breaks out to the exception below with its id.
    int id;
    // id holds the current id when each search runs, so a break leaves it on the absent view; with
    // both ping and upload missing, ping is reported because it is searched earlier.
    missingId: {
      id = R.id.bar_speed;
      // A view with this id but another class causes a ClassCastException here, not the
      // missing-view message.
      ImageView barSpeed = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (barSpeed == null) {
        break missingId;
      }

      id = R.id.down_text;
      TextView downText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (downText == null) {
        break missingId;
      }

      id = R.id.download;
      LinearLayout download = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.graph_chart;
      LinearLayout graphChart = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (graphChart == null) {
        break missingId;
      }

      id = R.id.iv_speedtest_meter;
      ImageView ivSpeedtestMeter = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSpeedtestMeter == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.ping;
      LinearLayout ping = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ping == null) {
        break missingId;
      }

      id = R.id.ping_text;
      TextView pingText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pingText == null) {
        break missingId;
      }

      id = R.id.test_button;
      TextView testButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (testButton == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.upl_text;
      TextView uplText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (uplText == null) {
        break missingId;
      }

      id = R.id.upload;
      LinearLayout upload = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (upload == null) {
        break missingId;
      }

      // Every lookup succeeded, so the constructor receives no null views.
      return new FragmentSpeedTestBinding((LinearLayout) rootView, barSpeed, downText, download,
          graphChart, ivSpeedtestMeter, llButton, llLocation, ping, pingText, testButton,
          tvLocation, uplText, upload);
    }
    // For an absent upl_text the message ends in id/upl_text, since getResourceName returns the
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
