/*
 * Shows a layout with no behaviour of its own. onCreateView inflates FragmentEmptyBinding and
 * returns its root, and keeps the binding in a field that getBinding and setBinding expose.
 */
package com.brivotor.getseverythingtvboxapp.fragment;

import androidx.lifecycle.viewmodel.CreationExtras;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.brivotor.getseverythingtvboxapp.databinding.FragmentEmptyBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EmptyFragment extends Fragment {

    @Nullable
    private FragmentEmptyBinding binding;

    /**
     * The extras are empty, so view models from the default factory receive no arguments or saved
     * state from this fragment.
     */
    @NotNull
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Nullable
    public final FragmentEmptyBinding getBinding() {
        return this.binding;
    }

    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.binding = FragmentEmptyBinding.inflate(inflater, container, false);
        FragmentEmptyBinding emptyBinding = this.binding;
        return emptyBinding == null ? null : emptyBinding.getRoot();
    }

    /**
     * Swapping the binding does not change the view already returned by onCreateView.
     */
    public final void setBinding(@Nullable FragmentEmptyBinding binding) {
        this.binding = binding;
    }
}
