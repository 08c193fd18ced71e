/*
 * Feeds a ViewPager2 from an ordered list of fragment instances that callers fill through
 * addFragment, giving one page per added fragment in insertion order.
 */
package com.brivotor.getseverythingtvboxapp.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class DashboardTVAdapter extends FragmentStateAdapter {
    @NotNull
    private final ArrayList<Fragment> fragmentList = new ArrayList<>();

    public DashboardTVAdapter(@NotNull FragmentManager fragmentManager, @NotNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    /**
     * Appends at the end, so each page's index is the order of its addFragment call.
     */
    public final void addFragment(@NotNull Fragment fragment) {
        fragmentList.add(fragment);
    }

    @Override
    @NotNull
    public Fragment createFragment(int position) {
        // Returns the stored instance instead of building a new one; a position outside 0..size-1
        // throws IndexOutOfBoundsException.
        Fragment fragment = fragmentList.get(position);
        return fragment;
    }

    @NotNull
    public final Fragment getItem(int position) {
        Fragment fragment = fragmentList.get(position);
        return fragment;
    }

    @Override
    public int getItemCount() {
        return fragmentList.size();
    }
}
