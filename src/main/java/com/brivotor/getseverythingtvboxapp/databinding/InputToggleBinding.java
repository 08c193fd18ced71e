/*
 * Gives typed access to the title text view and the switch of the input_toggle layout, and holds
 * the bound InputToggleViewModel in mInput. Every inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.input_toggle, and the shorter ones fill
 * in DataBindingUtil's default component. A subclass must supply setInput; getInput only returns
 * the stored field.
 */
package com.brivotor.getseverythingtvboxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivotor.getseverythingtvboxapp.R;
import com.brivotor.getseverythingtvboxapp.viewmodel.InputToggleViewModel;

public abstract class InputToggleBinding extends ViewDataBinding {
  @NonNull
  public final TextView inputTitle;

  @NonNull
  public final Switch switch1;

  /**
   * Stays null until setInput is called, so getInput returns null before that.
   */
  @Bindable
  protected InputToggleViewModel mInput;

  public InputToggleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView inputTitle, Switch switch1) {
    // The parent uses _localFieldCount to size its table of observed objects.
    super(_bindingComponent, _root, _localFieldCount);
    this.inputTitle = inputTitle;
    this.switch1 = switch1;
  }

  public abstract void setInput(@Nullable InputToggleViewModel input);

  @Nullable
  public InputToggleViewModel getInput() {
    return mInput;
  }

  @NonNull
  public static InputToggleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InputToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InputToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the caller must add the returned root to its parent.
    return ViewDataBinding.<InputToggleBinding>inflateInternal(inflater, R.layout.input_toggle, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static InputToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InputToggleBinding>inflateInternal(inflater, R.layout.input_toggle, null, false, component);
  }

  public static InputToggleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InputToggleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of input_toggle, the layout id passed here.
    return (InputToggleBinding)bind(component, view, R.layout.input_toggle);
  }
}
