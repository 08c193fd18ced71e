/*
 * Binds the poster layout, which holds a category title TextView and a DpadRecyclerView under a
 * root ConstraintLayout. inflate builds the tree from R.layout.poster and passes the root to bind,
 * which checks the two children and then builds the binding. If either child is absent, bind
 * throws, naming the first one it could not find.
 */
package com.brivotor.getseverythingtvboxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivotor.getseverythingtvboxapp.R;
import com.rubensousa.dpadrecyclerview.DpadRecyclerView;

import androidx.viewbinding.ViewBindings;

public final class PosterBinding {
  private final ConstraintLayout rootView;

  public final TextView categoryName;

  public final DpadRecyclerView mainRecyclerView;

  /**
   * Not a separate child: bind stores the root view here, so this field and getRoot() return the
   * same object.
   */
  public final ConstraintLayout rootContainer;

  private PosterBinding(ConstraintLayout rootView, TextView categoryName,
      DpadRecyclerView mainRecyclerView, ConstraintLayout rootContainer) {
    this.rootView = rootView;
    this.categoryName = categoryName;
    this.mainRecyclerView = mainRecyclerView;
    this.rootContainer = rootContainer;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static PosterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the root is added with addView
   * after inflating detached.
   */
  public static PosterBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * category_name is checked before mainRecyclerView, so when both are missing the error names
   * category_name.
   */
  public static PosterBinding bind(View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.category_name;
      TextView categoryName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.mainRecyclerView;
      DpadRecyclerView mainRecyclerView = (DpadRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (mainRecyclerView == null) {
        break missingId;
      }

      // Cast from the root rather than looked up, since findChildViewById only searches
      // descendants. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      return new PosterBinding((ConstraintLayout) rootView, categoryName, mainRecyclerView,
          rootContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
