/*
 * Binds the image_slider_layout_item view tree to three typed fields: a Guideline, an ImageView
 * and a TextView under a ConstraintLayout root. inflate creates the tree and bind resolves the
 * children in a fixed order. bind throws on the first missing id, so a returned binding always
 * holds non-null views.
 */
package com.brivotor.getseverythingtvboxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.brivotor.getseverythingtvboxapp.R;

import androidx.viewbinding.ViewBindings;

public final class ImageSliderLayoutItemBinding {
  /**
   * Root ConstraintLayout; no other field aliases it, unlike the fragment bindings.
   */
  private final ConstraintLayout rootView;

  /**
   * A Guideline is itself a view with an id, so it is found and required like any other child.
   */
  public final Guideline guidelineBottom;

  public final ImageView ivSliderImage;

  public final TextView tvInfo;

  private ImageSliderLayoutItemBinding(ConstraintLayout rootView,
      Guideline guidelineBottom, ImageView ivSliderImage,
      TextView tvInfo) {
    this.rootView = rootView;
    this.guidelineBottom = guidelineBottom;
    this.ivSliderImage = ivSliderImage;
    this.tvInfo = tvInfo;
  }

  public View getRoot() {
    return getRootLayout();
  }

  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  public static ImageSliderLayoutItemBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  public static ImageSliderLayoutItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is done below. A true attachToParent therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.image_slider_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ImageSliderLayoutItemBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it on the first absent view. If
      // guideline_bottom is absent, that id is reported and tv_info is never checked.
      id = R.id.guideline_bottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.iv_slider_image;
      ImageView ivSliderImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSliderImage == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      return new ImageSliderLayoutItemBinding((ConstraintLayout) rootView, guidelineBottom,
          ivSliderImage, tvInfo);
    }
    // The numeric id is converted to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
