/*
 * Smooth-scroll behaviour for a DpadRecyclerView. Every scroll lasts 200 ms whatever its distance,
 * and uses the interpolator passed to the constructor.
 */
package com.brivotor.getseverythingtvboxapp.fragment;

import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.rubensousa.dpadrecyclerview.DpadRecyclerView;

import org.jetbrains.annotations.Nullable;

public final class SwitchThemeFragmentSetThemeAdapterClosure2 implements DpadRecyclerView.SmoothScrollByBehavior {

    final LinearInterpolator linearInterpolator;

    public SwitchThemeFragmentSetThemeAdapterClosure2(LinearInterpolator linearInterpolator) {
        this.linearInterpolator = linearInterpolator;
    }

    public int configSmoothScrollByDuration(int dx, int dy) {
        return 200;
    }

    @Nullable
    public Interpolator configSmoothScrollByInterpolator(int dx, int dy) {
        // Returns the same instance for every scroll.
        return linearInterpolator;
    }
}
