/*
 * Inflates a layout whose root is the only bound view. No children are looked up, so binding
 * succeeds for any non-null ConstraintLayout root. Both inflate overloads defer to bind, which
 * rejects a null root with a NullPointerException carrying the parameter name.
 */
package com.brivotor.getseverythingtvboxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivotor.getseverythingtvboxapp.R;

/**
 * A view binding class for the layout "activity_appin_purchase".
 */
public final class ActivityAppinPurchaseBinding {
  private final ConstraintLayout rootView;

  private ActivityAppinPurchaseBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityAppinPurchaseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAppinPurchaseBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_appin_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A non-null root of another class passes the null check and then fails at the cast with
   * ClassCastException.
   */
  public static ActivityAppinPurchaseBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityAppinPurchaseBinding((ConstraintLayout) rootView);
  }
}
