/*
 * Keeps the input_section_snapper views and an InputSectionSnapperViewModel in step in both
 * directions. A change to a model property reaches onFieldChange, which sets one bit in
 * mDirtyFlags for that property. executeBindings then takes a snapshot of the bits, clears them,
 * calls only the getters whose bits are set and writes those values into the edit text, the title
 * and the seek bar. User input flows back the other way: two inverse listeners copy the current
 * text or the seek bar progress into the model. Bit 0x20 marks a full rebind, and it is the only
 * bit that attaches those listeners.
 */
package com.brivotor.getseverythingtvboxapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class InputSectionSnapperBindingImpl extends InputSectionSnapperBinding {

    /**
     * Both are null, so the layout has no included layouts and no views looked up by plain id;
     * mapBindings fills slots 0 to 3 from the layout's own binding markers.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener inputFieldandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of input.valueString
            //         is input.setValueString((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputField);
            // localize variables for thread safety
            // input
            com.brivotor.getseverythingtvboxapp.viewmodel.InputSectionSnapperViewModel input = mInput;
            // input != null
            boolean inputJavaLangObjectNull = false;



            inputJavaLangObjectNull = (input) != (null);
            // If no model is bound, the user's edit is dropped rather than throwing.
            if (inputJavaLangObjectNull) {




                input.setValueString(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Works like the text listener: the seek bar change listener attached in executeBindings calls
     * it, and it writes the current progress into valuePercent.
     */
    private androidx.databinding.InverseBindingListener seekBarandroidProgressAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of input.valuePercent
            //         is input.setValuePercent((int) callbackArg_0)
            int callbackArg_0 = seekBar.getProgress();
            // localize variables for thread safety
            // input
            com.brivotor.getseverythingtvboxapp.viewmodel.InputSectionSnapperViewModel input = mInput;
            // input != null
            boolean inputJavaLangObjectNull = false;



            inputJavaLangObjectNull = (input) != (null);
            if (inputJavaLangObjectNull) {




                input.setValuePercent(((int) (callbackArg_0)));
            }
        }
    };


    public InputSectionSnapperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of view slots: the root ConstraintLayout at 0, the title at 1, the field
        // at 2 and the seek bar at 3. The casts below rely on that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private InputSectionSnapperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed objects; the model is the only one, and setInput registers
        // it at index 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.SeekBar) bindings[3]
            );
        // After the views are found, their marker tags are no longer needed and are cleared.
        this.inputField.setTag(null);
        this.inputTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.seekBar.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings attaches the listeners and reads
        // every property.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing discards any pending bits, because 0x20 appears in
                // every property mask and covers them all.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from any setInput, property change or invalidateAll until executeBindings
        // clears the bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // variable id of "input"
        if (1 == variableId) {
            setInput((com.brivotor.getseverythingtvboxapp.viewmodel.InputSectionSnapperViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInput(@Nullable com.brivotor.getseverythingtvboxapp.viewmodel.InputSectionSnapperViewModel Input) {
        // Slot 0 is switched from observing the old model to observing the new one, so later
        // property changes arrive in onFieldChange as localFieldId 0.
        updateRegistration(0, Input);
        this.mInput = Input;
        synchronized(this) {
            // 0x1 is part of every property mask, so a new model refreshes all four view values
            // but leaves the listeners alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInput((com.brivotor.getseverythingtvboxapp.viewmodel.InputSectionSnapperViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each property id to its own bit: 0 (all) to 0x1, 3 to 0x2, 6 to 0x4, 2 to 0x8 and 5 to
     * 0x10. Any other id sets nothing and returns false. For example, a valuePercent change (id 5)
     * sets 0x10, so in executeBindings only the 0x31 mask matches and only setProgress runs.
     */
    private boolean onChangeInput(com.brivotor.getseverythingtvboxapp.viewmodel.InputSectionSnapperViewModel Input, int fieldId) {
        // all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // title
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // valueString
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // maxSliderValue
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // valuePercent
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String inputValueString = null;
        java.lang.String inputTitle = null;
        int inputMaxSliderValue = 0;
        int inputValuePercent = 0;
        com.brivotor.getseverythingtvboxapp.viewmodel.InputSectionSnapperViewModel Input = mInput;

        // 0x3f is the union of all six bits.
        if ((dirtyFlags & 0x3fL) != 0) {


                // Each mask is the property's own bit plus 0x1 (model replaced) plus 0x20 (full
                // rebind); for example 0x25 = 0x20 | 0x4 | 0x1 for valueString.
                if ((dirtyFlags & 0x25L) != 0) {
                        // If the model is null, the locals keep their defaults, so the views get
                        // null text and 0 for max and progress.
                        if (Input != null) {
                            // read input.valueString
                            inputValueString = Input.getValueString();
                        }
                }
                if ((dirtyFlags & 0x23L) != 0) {
                        if (Input != null) {
                            // read input.title
                            inputTitle = Input.getTitle();
                        }
                }
                if ((dirtyFlags & 0x29L) != 0) {
                        if (Input != null) {
                            // read input.maxSliderValue
                            inputMaxSliderValue = Input.getMaxSliderValue();
                        }
                }
                if ((dirtyFlags & 0x31L) != 0) {
                        if (Input != null) {
                            // read input.valuePercent
                            inputValuePercent = Input.getValuePercent();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputField, inputValueString);
        }
        // Runs only when 0x20 is set, in the constructor and in invalidateAll, so the inverse
        // listeners are attached on a full rebind and not on every property change.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputFieldandroidTextAttrChanged);
            androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.seekBar, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch)null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch)null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged)null, seekBarandroidProgressAttrChanged);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputTitle, inputTitle);
        }
        // Max is set before progress in the same pass, so a new progress above the old max is
        // clamped against the new max. With max 200 and progress 150, setting progress first
        // against an old max of 100 would clamp it to 100.
        if ((dirtyFlags & 0x29L) != 0) {

            this.seekBar.setMax(inputMaxSliderValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekBar, inputValuePercent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
