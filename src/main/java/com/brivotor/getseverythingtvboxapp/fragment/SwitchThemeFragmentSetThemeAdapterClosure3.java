package com.brivotor.getseverythingtvboxapp.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.rubensousa.dpadrecyclerview.DpadRecyclerView;

import org.jetbrains.annotations.NotNull;

public final class SwitchThemeFragmentSetThemeAdapterClosure3 implements DpadRecyclerView.d_2 {

    public void onLayoutCompleted(@NotNull RecyclerView.B_2 state) {
        // nothing to do once layout completes
    }
}
