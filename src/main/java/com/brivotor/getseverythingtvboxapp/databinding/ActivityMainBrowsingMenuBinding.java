/*
 * Binds the activity_main_browsing_menu layout: a ConstraintLayout root holding a RecyclerView and
 * a ScrollView. inflate builds the tree and passes it to bind. bind checks both child ids in order
 * and returns a binding, or throws a NullPointerException naming the first id absent from the
 * tree.
 */
package com.brivotor.getseverythingtvboxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivotor.getseverythingtvboxapp.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityMainBrowsingMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView: bind fills it by casting the root rather than by looking it up.
   */
  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final RecyclerView mainRecyclerView;

  @NonNull
  public final ScrollView optionsMenu;

  private ActivityMainBrowsingMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintRoot, @NonNull RecyclerView mainRecyclerView,
      @NonNull ScrollView optionsMenu) {
    this.rootView = rootView;
    this.constraintRoot = constraintRoot;
    this.mainRecyclerView = mainRecyclerView;
    this.optionsMenu = optionsMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBrowsingMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBrowsingMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main_browsing_menu, parent, false);
    // addView is called on parent directly, so parent must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBrowsingMenuBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast first, so a root of another class fails with ClassCastException before
      // either child is searched.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

      // If this view is missing, id stays R.id.mainRecyclerView, and options_menu is never looked
      // up.
      id = R.id.mainRecyclerView;
      RecyclerView mainRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (mainRecyclerView == null) {
        break missingId;
      }

      id = R.id.options_menu;
      ScrollView optionsMenu = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (optionsMenu == null) {
        break missingId;
      }

      return new ActivityMainBrowsingMenuBinding((ConstraintLayout) rootView, constraintRoot,
          mainRecyclerView, optionsMenu);
    }
    // Only a break reaches here, and id then holds the first missing child's id, which
    // getResourceName turns into the name shown in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
