/*
 * Shows a settings menu of three EPG entries in a D-pad navigable list. onCreateView inflates the
 * binding and stores the context, then setupEPGSettingsRecyclerview builds the entries and adapter
 * and tunes the list: extra layout space before the start, parent alignment, 200 ms linear smooth
 * scrolling, fixed size and focus held inside the list. Each list step checks the binding, so the
 * setup only takes effect once inflation has set it. A host can call requestFocusFirstItem to move
 * focus into the list after the view exists.
 */
package com.brivotor.getseverythingtvboxapp.fragment;

import androidx.lifecycle.viewmodel.CreationExtras;

import com.rubensousa.dpadrecyclerview.ExtraLayoutSpaceStrategy;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotor.getseverythingtvboxapp.R;
import com.brivotor.getseverythingtvboxapp.adapter.EPGSettingsAdapter;
import com.brivotor.getseverythingtvboxapp.databinding.FragmentEPGOptionsBinding;
import com.brivotor.getseverythingtvboxapp.model.SettingsSubOptionsModel;
import com.brivotor.getseverythingtvboxapp.utils.Common;
import com.rubensousa.dpadrecyclerview.DpadRecyclerView;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EPGSettingsFragment extends Fragment {

    @Nullable
    private Context contextt;
    @Nullable
    private FragmentEPGOptionsBinding binding;
    @Nullable
    private EPGSettingsAdapter epgSettingsAdapter;

    private final void setupEPGSettingsRecyclerview() {
        // Each entry holds a label, an icon, a string identifier and an empty fourth value. The
        // order of the adds is the order the entries appear in.
        ArrayList<SettingsSubOptionsModel> epgSettingslist = new ArrayList<SettingsSubOptionsModel>();
        epgSettingslist.add(new SettingsSubOptionsModel(getString(R.string.epg_source), R.drawable.icon_epg_source, "fragment_epg_source", ""));
        epgSettingslist.add(new SettingsSubOptionsModel(getString(R.string.epg_days), R.drawable.icon_epg_days, "fragment_epg_days", ""));
        epgSettingslist.add(new SettingsSubOptionsModel(getString(R.string.epg_timeline), R.drawable.icon_epg_timeline, "fragment_epg_timeline", ""));

        Context context = requireContext();
        // The new adapter replaces the field, so getEpgSettingsAdapter returns the one built by
        // the latest onCreateView.
        epgSettingsAdapter = new EPGSettingsAdapter(context, epgSettingslist);

        if (binding != null && binding.rvEpgSettings != null) {
            // Returning 0 for the end means only the start side gets extra layout space. For
            // example, a list 1280 px wide lays out 640 px beyond its start.
            binding.rvEpgSettings.setExtraLayoutSpaceStrategy(new ExtraLayoutSpaceStrategy() {
                @Override
                public int calculateEndExtraLayoutSpace(@NotNull RecyclerView.State state) {
                    return 0;
                }

                // Extra space before the first item: half of the list width
                @Override
                public int calculateStartExtraLayoutSpace(@NotNull RecyclerView.State state) {
                    // Reads the binding field when layout asks, rather than capturing the view
                    // when the strategy was created.
                    FragmentEPGOptionsBinding fragmentEPGOptionsBinding = binding;
                    Integer integer = fragmentEPGOptionsBinding == null ? null : fragmentEPGOptionsBinding.rvEpgSettings.getWidth();
                    return integer.intValue() / 2;
                }
            });
        }

        Float density = binding == null ? null :
                binding.rvEpgSettings.getContext().getResources().getDisplayMetrics().density;
        float densityFloat = density.floatValue();
        int startOffsest = Common.INSTANCE.convertPixeltoDp(0, requireContext());

        // Edge.MIN with fraction 0.5 aligns the focused item to the middle of the list, limited at
        // the start edge.
        com.rubensousa.dpadrecyclerview.ParentAlignment alignmentStrategy = new com.rubensousa.dpadrecyclerview.ParentAlignment(
                com.rubensousa.dpadrecyclerview.ParentAlignment.Edge.MIN, startOffsest, 0.5f, true, false);

        if (binding != null && binding.rvEpgSettings != null) {
            binding.rvEpgSettings.setParentAlignment(alignmentStrategy, true);
        }

        final LinearInterpolator linearInterpolator = new LinearInterpolator();
        if (binding != null && binding.rvEpgSettings != null) {
            DpadRecyclerView dpadRecyclerView = binding.rvEpgSettings;
            // Every smooth scroll lasts 200 ms at constant speed, whatever the dx and dy distances
            // are.
            dpadRecyclerView.setSmoothScrollBehavior(new DpadRecyclerView.SmoothScrollByBehavior() {
                public int configSmoothScrollByDuration(int dx, int dy) {
                    return 200;
                }

                @Nullable
                public Interpolator configSmoothScrollByInterpolator(int dx, int dy) {
                    return linearInterpolator;
                }
            });
        }

        if (binding != null && binding.rvEpgSettings != null) {
            // The list's size does not depend on its items, so item changes need no re-measure of
            // the list.
            binding.rvEpgSettings.setHasFixedSize(true);
        }
        if (binding != null && binding.rvEpgSettings != null) {
            // With both flags false, D-pad focus cannot leave through either end of the list.
            binding.rvEpgSettings.setFocusOutAllowed(false, false);
        }

        if (binding != null && binding.rvEpgSettings != null) {
            // The adapter is attached only after alignment and scrolling are set, so the first
            // layout already uses them.
            binding.rvEpgSettings.setAdapter(epgSettingsAdapter);
        }

        if (binding != null && binding.rvEpgSettings != null) {
            binding.rvEpgSettings.addOnLayoutCompletedListener(new DpadRecyclerView.OnLayoutCompletedListener() {
                public void onLayoutCompleted(@NotNull RecyclerView.State state) {
                    // nothing to do once layout completes
                }
            });
        }
    }

    @NotNull
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Nullable
    public final Context getContextt() {
        return this.contextt;
    }

    @Nullable
    public final EPGSettingsAdapter getEpgSettingsAdapter() {
        return this.epgSettingsAdapter;
    }

    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment returns the root and the framework attaches
        // it to the container.
        this.binding = FragmentEPGOptionsBinding.inflate(inflater, container, false);
        this.contextt = this.requireContext();
        // This must follow the inflate, since every configuration step reads the binding.
        this.setupEPGSettingsRecyclerview();
        FragmentEPGOptionsBinding optionsBinding = this.binding;
        return optionsBinding == null ? null : optionsBinding.getRoot();
    }

    /**
     * Does nothing before onCreateView has set the binding. Any exception from the focus request
     * is caught here.
     */
    public final void requestFocusFirstItem() {
        try {
            if (this.binding != null && this.binding.rvEpgSettings != null) {
                this.binding.rvEpgSettings.requestFocus();
            }

        } catch (Exception e) {
        }
    }

    public final void setContextt(@Nullable Context contextt) {
        this.contextt = contextt;
    }

    /**
     * Replacing the field does not attach the new adapter to the list.
     */
    public final void setEpgSettingsAdapter(@Nullable EPGSettingsAdapter epgSettingsAdapter) {
        this.epgSettingsAdapter = epgSettingsAdapter;
    }
}
