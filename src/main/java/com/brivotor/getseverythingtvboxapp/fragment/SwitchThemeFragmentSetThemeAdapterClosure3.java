/*
 * Layout-completed listener for a DpadRecyclerView. Registering it changes nothing about layout.
 */
package com.brivotor.getseverythingtvboxapp.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.rubensousa.dpadrecyclerview.DpadRecyclerView;

import org.jetbrains.annotations.NotNull;

public final class SwitchThemeFragmentSetThemeAdapterClosure3 implements DpadRecyclerView.OnLayoutCompletedListener {

    public void onLayoutCompleted(@NotNull RecyclerView.State state) {
        // nothing to do once layout completes
    }
}
