/*
 * Keeps the input_toggle switch and title in step with an InputToggleViewModel. A property change
 * reaches onFieldChange, which sets a bit in mDirtyFlags. executeBindings takes a snapshot of the
 * bits, clears them and pushes only the affected values into the views. When the user flips the
 * switch, the inverse listener writes the new checked state back into the model. Bit 0x8 means a
 * full rebind and is the only bit that attaches that listener.
 */
package com.brivotor.getseverythingtvboxapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class InputToggleBindingImpl extends InputToggleBinding {

    /**
     * With both null, no layouts are included and mapBindings fills the three slots from the
     * layout's binding markers alone.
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
    private androidx.databinding.InverseBindingListener switch1androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of input.value
            //         is input.setValue((boolean) callbackArg_0)
            boolean callbackArg_0 = switch1.isChecked();
            // localize variables for thread safety
            // input
            com.brivotor.getseverythingtvboxapp.viewmodel.InputToggleViewModel input = mInput;
            // input != null
            boolean inputJavaLangObjectNull = false;



            inputJavaLangObjectNull = (input) != (null);
            if (inputJavaLangObjectNull) {




                input.setValue(((boolean) (callbackArg_0)));
            }
        }
    };


    public InputToggleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 view slots: root layout at 0, title at 1, switch at 2, as the casts below expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private InputToggleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed object: the model, registered at index 0 in setInput.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.Switch) bindings[2]
            );
        this.inputTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.switch1.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass attaches the listener and reads both
        // properties.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending bits, because 0x8 is part of every mask in
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
            setInput((com.brivotor.getseverythingtvboxapp.viewmodel.InputToggleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInput(@Nullable com.brivotor.getseverythingtvboxapp.viewmodel.InputToggleViewModel Input) {
        // Moves observation at slot 0 from the old model to the new one, so its property changes
        // reach onFieldChange.
        updateRegistration(0, Input);
        this.mInput = Input;
        synchronized(this) {
            // 0x1 appears in both property masks, so a new model refreshes the title and the
            // checked state.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInput((com.brivotor.getseverythingtvboxapp.viewmodel.InputToggleViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Property ids map to bits: 0 (all) to 0x1, 3 to 0x2, 4 to 0x4; any other id returns false.
     * For example, a value change (id 4) sets 0x4, which matches only mask 0xd, so only setChecked
     * runs.
     */
    private boolean onChangeInput(com.brivotor.getseverythingtvboxapp.viewmodel.InputToggleViewModel Input, int fieldId) {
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
        // value
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means changes made during this pass mark bits for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String inputTitle = null;
        boolean inputValue = false;
        com.brivotor.getseverythingtvboxapp.viewmodel.InputToggleViewModel Input = mInput;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd = 0x8 | 0x4 | 0x1 and 0xb = 0x8 | 0x2 | 0x1: a property's own bit, the
                // model-replaced bit and the full-rebind bit.
                if ((dirtyFlags & 0xdL) != 0) {
                        // With no model, inputValue stays false and inputTitle stays null, so the
                        // switch shows unchecked and the title shows no text.
                        if (Input != null) {
                            // read input.value
                            inputValue = Input.getValue();
                        }
                }
                if ((dirtyFlags & 0xbL) != 0) {
                        if (Input != null) {
                            // read input.title
                            inputTitle = Input.getTitle();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputTitle, inputTitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switch1, inputValue);
        }
        // Only on a full rebind (constructor or invalidateAll) is the inverse listener attached.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switch1, (android.widget.CompoundButton.OnCheckedChangeListener)null, switch1androidCheckedAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
