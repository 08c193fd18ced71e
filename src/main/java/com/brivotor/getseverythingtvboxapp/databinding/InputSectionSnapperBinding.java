/*
 * Gives typed access to the edit text, title text view and seek bar of the input_section_snapper
 * layout, and holds the bound InputSectionSnapperViewModel in mInput. Every inflate and bind
 * overload ends in ViewDataBinding's inflateInternal or bind with R.layout.input_section_snapper,
 * and the shorter overloads fill in DataBindingUtil's default component. A subclass supplies
 * setInput, which stores the model and schedules a rebind; getInput only reads the field.
 */
package com.brivotor.getseverythingtvboxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivotor.getseverythingtvboxapp.R;
import com.brivotor.getseverythingtvboxapp.viewmodel.InputSectionSnapperViewModel;

public abstract class InputSectionSnapperBinding extends ViewDataBinding {
  @NonNull
  public final EditText inputField;

  @NonNull
  public final TextView inputTitle;

  @NonNull
  public final SeekBar seekBar;

  /**
   * Stays null until setInput runs, so getInput can return null and the views show nothing from a
   * model until then.
   */
  @Bindable
  protected InputSectionSnapperViewModel mInput;

  public InputSectionSnapperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputField, TextView inputTitle, SeekBar seekBar) {
    // _localFieldCount sizes the parent's table of observed objects; the views come from the
    // subclass after it maps the layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.inputField = inputField;
    this.inputTitle = inputTitle;
    this.seekBar = seekBar;
  }

  public abstract void setInput(@Nullable InputSectionSnapperViewModel input);

  @Nullable
  public InputSectionSnapperViewModel getInput() {
    return mInput;
  }

  @NonNull
  public static InputSectionSnapperBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InputSectionSnapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InputSectionSnapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view comes back detached and the
    // caller must add it to a parent.
    return ViewDataBinding.<InputSectionSnapperBinding>inflateInternal(inflater, R.layout.input_section_snapper, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static InputSectionSnapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InputSectionSnapperBinding>inflateInternal(inflater, R.layout.input_section_snapper, null, false, component);
  }

  public static InputSectionSnapperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InputSectionSnapperBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view really is the root of input_section_snapper, because that
    // layout id is what is passed here.
    return (InputSectionSnapperBinding)bind(component, view, R.layout.input_section_snapper);
  }
}
