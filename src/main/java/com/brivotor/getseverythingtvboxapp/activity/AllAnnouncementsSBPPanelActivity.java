/*
 * Shows a D-pad navigable list of announcements, with a shimmer placeholder while loading.
 * onCreate inflates the view binding, picks the logo for the night mode setting, starts the
 * shimmer, stores a random number in Common, builds the list from the cached announcements and
 * then asks FirebasePresenter for fresh data. Every view access goes through the nullable binding,
 * so each step rechecks it. hideShimmer switches between shimmer, list and empty message after
 * loading, onFinish forces the empty message when the fetch returns no list, and updateAdapter
 * schedules focus restoration after each refresh.
 */
package com.brivotor.getseverythingtvboxapp.activity;

import com.rubensousa.dpadrecyclerview.spacing.DpadLinearSpacingDecoration;

import com.rubensousa.dpadrecyclerview.ExtraLayoutSpaceStrategy;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.brivotor.getseverythingtvboxapp.R;
import com.brivotor.getseverythingtvboxapp.adapter.AnnouncementsAdapter;
import com.brivotor.getseverythingtvboxapp.callback.GetAnnouncementsSBPPanelCallback;
import com.brivotor.getseverythingtvboxapp.databinding.ActivityAllAnnouncementsSbppanelBinding;
import com.brivotor.getseverythingtvboxapp.presenter.FirebasePresenter;
import com.brivotor.getseverythingtvboxapp.utils.AppConst;
import com.brivotor.getseverythingtvboxapp.utils.Common;
import com.rubensousa.dpadrecyclerview.DpadRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AllAnnouncementsSBPPanelActivity extends BaseActivity {

    /**
     * Set to this activity in onCreate and passed to the adapter and to the dp conversion; it is
     * null until then.
     */
    private Context context;
    /**
     * Assigned once in onCreate and null-checked on every access, so helper methods do nothing if
     * it is missing.
     */
    @Nullable
    private ActivityAllAnnouncementsSbppanelBinding binding;
    /**
     * Created by setupRecyclerView or updateAdapter; null until the first non-empty load, and read
     * by the focus restore and by onResume.
     */
    @Nullable
    private AnnouncementsAdapter announcementsAdapter;

    /**
     * Stores a value in Common from 10000 to 8388599 inclusive: nextInt(8378600) returns 0 to
     * 8378599, and adding 10000 shifts that range, so a draw of 0 yields "10000". onCreate calls
     * it before loading.
     */
    public final void getRandomNumber() {
        int min = 10000;
        int max = 8388600;
        Random r = new Random();
        int randomNumber = r.nextInt(max - min) + min;
        Common.INSTANCE.setRandomNumber(String.valueOf(randomNumber));
    }

    /**
     * Hides the list with INVISIBLE, which keeps its layout space, and starts the placeholder
     * animation; hideShimmer undoes this.
     */
    private void showShimmer() {
        if (binding != null && binding.rvAnnouncements != null) {
            binding.rvAnnouncements.setVisibility(View.INVISIBLE);
        }

        if (binding != null && binding.shimmerLayout != null) {
            binding.shimmerLayout.setVisibility(View.VISIBLE);
        }
        if (binding != null && binding.shimmerLayout != null) {
            binding.shimmerLayout.startShimmer();
        }
    }

    /**
     * With showList false the empty message replaces the list; with true the list is shown and the
     * message hidden. In both cases the shimmer is stopped first and set GONE only if it was
     * visible.
     */
    private void hideShimmer(boolean showList) {
        if (binding != null && binding.shimmerLayout != null && binding.shimmerLayout.isShimmerStarted()) {
            if (binding != null && binding.shimmerLayout != null) {
                binding.shimmerLayout.stopShimmer();
            }
        }
        // Reused by both branches; true only when the empty-message view exists.
        boolean hasEmptyView = false;
        if (binding != null && binding.shimmerLayout != null && binding.shimmerLayout.getVisibility() == View.VISIBLE) {
            ShimmerFrameLayout shimmerFrameLayout = binding != null ? binding.shimmerLayout : null;
            if (shimmerFrameLayout != null) {
                shimmerFrameLayout.setVisibility(View.GONE);
            }
        }
        // Both returns in this branch end the method, so the list-showing steps below run only
        // when showList is true.
        if (!showList) {
            if (binding != null && binding.emptyAnnouncements != null) {
                hasEmptyView = true;
            }
            if (hasEmptyView) {
                binding.emptyAnnouncements.setVisibility(View.VISIBLE);
            }
            if (binding != null && binding.rvAnnouncements != null) {
                binding.rvAnnouncements.setVisibility(View.GONE);
                return;
            }
            return;
        }
        if (binding != null && binding.emptyAnnouncements != null) {
            hasEmptyView = true;
        }
        if (hasEmptyView) {
            binding.emptyAnnouncements.setVisibility(View.GONE);
        }
        if (binding != null && binding.rvAnnouncements != null) {
            binding.rvAnnouncements.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Configures layout space, spacing, alignment, scrolling and focus on the list once. It then
     * shows the empty message for a null or empty cached list, or the list with a new adapter
     * otherwise. Any exception falls back to the empty message.
     */
    private void setupRecyclerView(List<GetAnnouncementsSBPPanelCallback.GetAnnouncementsSBPPanelPojo> list) {
        try {
            if (binding != null && binding.rvAnnouncements != null) {
                binding.rvAnnouncements.setExtraLayoutSpaceStrategy(new ExtraLayoutSpaceStrategy() {
                    // Keeps half of the list's width laid out before the visible items.
                    @Override
                    public int calculateStartExtraLayoutSpace(@NotNull RecyclerView.State state) {
                        // Read on every layout pass, so it tracks the current width: a list 1000
                        // px wide gives 500.
                        Integer width = (binding != null && binding.rvAnnouncements != null)
                                ? Integer.valueOf(binding.rvAnnouncements.getWidth()) : null;
                        return width.intValue() / 2;
                    }

                    @Override
                    public int calculateEndExtraLayoutSpace(@NotNull RecyclerView.State state) {
                        // No extra space is laid out past the end of the visible items.
                        return 0;
                    }
                });
            }
            if (binding != null && binding.rvAnnouncements != null) {
                DpadRecyclerView recyclerView = binding.rvAnnouncements;
                // Spacing between items comes from vertical_item_spacing_announcements, the list
                // ends use edge_spacing_announcements, and the sides get 0.
                DpadLinearSpacingDecoration.Companion spacingFactory = DpadLinearSpacingDecoration.Companion;
                Resources resources = recyclerView.getResources();
                Integer itemSpacing = resources != null
                        ? Integer.valueOf(resources.getDimensionPixelOffset(R.dimen.vertical_item_spacing_announcements)) : null;
                int itemSpacingValue = itemSpacing;
                Resources edgeResources = (binding != null && binding.rvAnnouncements != null)
                        ? binding.rvAnnouncements.getResources() : null;
                Integer edgeSpacing = edgeResources != null
                        ? Integer.valueOf(edgeResources.getDimensionPixelOffset(R.dimen.edge_spacing_announcements)) : null;
                recyclerView.addItemDecoration(spacingFactory.create(itemSpacingValue, edgeSpacing.intValue(), 0));
            }
            // Converts an offset of 0, so the alignment below relies on the fraction alone.
            int convertPixeltoDp = Common.INSTANCE.convertPixeltoDp(0, context);
            com.rubensousa.dpadrecyclerview.ParentAlignment.Edge edge = com.rubensousa.dpadrecyclerview.ParentAlignment.Edge.MIN;
            float fraction = 0.5f;
            // Aligns to a keyline at half of the list's size from its start edge, so the selected
            // item stays near the middle while scrolling.
            com.rubensousa.dpadrecyclerview.ParentAlignment alignment = new com.rubensousa.dpadrecyclerview.ParentAlignment(edge, convertPixeltoDp, fraction, true, false);
            if (binding != null && binding.rvAnnouncements != null) {
                binding.rvAnnouncements.setParentAlignment(alignment, true);
            }
            LinearInterpolator linearInterpolator = new LinearInterpolator();
            if (binding != null && binding.rvAnnouncements != null) {
                // Every smooth scroll, whatever its distance, lasts 200 ms at constant speed.
                binding.rvAnnouncements.setSmoothScrollBehavior(new DpadRecyclerView.SmoothScrollByBehavior() {
                    @Override
                    public int configSmoothScrollByDuration(int dx, int dy) {
                        return 200;
                    }

                    @Override
                    @Nullable
                    public Interpolator configSmoothScrollByInterpolator(int dx, int dy) {
                        return linearInterpolator;
                    }
                });
            }
            if (binding != null && binding.rvAnnouncements != null) {
                // Tells RecyclerView that adapter content changes don't change the list's own
                // size.
                binding.rvAnnouncements.setHasFixedSize(true);
            }
            if (binding != null && binding.rvAnnouncements != null) {
                // Lets D-pad focus leave the list past its first item but keeps it inside past the
                // last.
                binding.rvAnnouncements.setFocusOutAllowed(true, false);
            }
            if (binding != null && binding.rvAnnouncements != null) {
                // The listener does nothing, so layout completion triggers no extra work.
                binding.rvAnnouncements.addOnLayoutCompletedListener(new DpadRecyclerView.OnLayoutCompletedListener() {
                    @Override
                    public void onLayoutCompleted(@NotNull RecyclerView.State state) {
                    }
                });
            }
            // The cached list only decides which view shows; it is not passed to the adapter.
            if (list == null || list.isEmpty()) {
                hideShimmer(false);
                return;
            }
            hideShimmer(true);
            // The adapter gets the context and an empty string, not the list.
            this.announcementsAdapter = new AnnouncementsAdapter(context, "");
            if (binding != null && binding.rvAnnouncements != null) {
                binding.rvAnnouncements.setAdapter(this.announcementsAdapter);
            }
        } catch (Exception e) {
            // Any failure during setup leaves the empty message showing instead of the shimmer.
            hideShimmer(false);
        }
    }

    /**
     * Called when fresh data arrives: refreshes the existing adapter if it has items, otherwise
     * replaces it with a new one, then schedules focus restoration. Exceptions are dropped
     * silently.
     */
    private void updateAdapter() {
        try {
            AnnouncementsAdapter announcementsAdapter2 = this.announcementsAdapter;
            // A null adapter or one with zero items takes the else branch, so a list that was
            // empty at start still gets an adapter here.
            if (announcementsAdapter2 != null && announcementsAdapter2.getItemCount() > 0) {
                hideShimmer(true);
                AnnouncementsAdapter announcementsAdapter4 = this.announcementsAdapter;
                if (announcementsAdapter4 != null) {
                    announcementsAdapter4.notifyDataSetChanged();
                }
            } else {
                hideShimmer(true);
                this.announcementsAdapter = new AnnouncementsAdapter(context, "");
                if (binding != null && binding.rvAnnouncements != null) {
                    binding.rvAnnouncements.setAdapter(this.announcementsAdapter);
                }
            }
            AllAnnouncementsSBPPanelActivity activity = this;
            // The 250 ms delay lets the list lay out the refreshed data before a position is
            // selected.
            new Handler(Looper.getMainLooper()).postDelayed(() -> updateAdapter$lambda$0(activity), 250);
        } catch (Exception e) {
        }
    }

    // Selects the previously focused item again, falling back to the last item.
    private static void updateAdapter$lambda$0(AllAnnouncementsSBPPanelActivity allAnnouncementsSBPPanelActivity) {
        try {
            AnnouncementsAdapter announcementsAdapter2 = allAnnouncementsSBPPanelActivity.announcementsAdapter;
            // Zero items, including the no-adapter case, skips both selection and focus.
            int itemCount = announcementsAdapter2 != null ? announcementsAdapter2.getItemCount() : 0;
            if (itemCount != 0) {
                AnnouncementsAdapter announcementsAdapter3 = allAnnouncementsSBPPanelActivity.announcementsAdapter;
                int focusedIndex = announcementsAdapter3 != null ? announcementsAdapter3.getCurrentlyFocusedItemIndex() : 0;
                ActivityAllAnnouncementsSbppanelBinding activityBinding = allAnnouncementsSBPPanelActivity.binding;
                // A stored index past the end is clamped: with 5 items and index 7, position 4 is
                // selected.
                if (focusedIndex >= itemCount) {
                    if (activityBinding != null && activityBinding.rvAnnouncements != null) {
                        activityBinding.rvAnnouncements.setSelectedPosition(itemCount - 1);
                    }
                } else {
                    if (activityBinding != null && activityBinding.rvAnnouncements != null) {
                        AnnouncementsAdapter announcementsAdapter4 = allAnnouncementsSBPPanelActivity.announcementsAdapter;
                        activityBinding.rvAnnouncements.setSelectedPosition(announcementsAdapter4 != null
                                ? announcementsAdapter4.getCurrentlyFocusedItemIndex() : 0);
                    }
                }
                // Focus is requested after selection so the list takes focus on the chosen row.
                ActivityAllAnnouncementsSbppanelBinding focusBinding = allAnnouncementsSBPPanelActivity.binding;
                if (focusBinding != null && focusBinding.rvAnnouncements != null) {
                    focusBinding.rvAnnouncements.requestFocus();
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        ActivityAllAnnouncementsSbppanelBinding inflate = ActivityAllAnnouncementsSbppanelBinding.inflate(getLayoutInflater());
        binding = inflate;
        // The binding root becomes the content view before any of its views are touched below.
        setContentView(inflate != null ? inflate.getRoot() : null);
        this.context = this;
        try {
            // The dark logo is used when night mode is off and the other logo when it is on; any
            // failure keeps the layout's default image.
            if (!Common.INSTANCE.getNightMode(this)) {
                if (binding != null && binding.ivLogo != null) {
                    binding.ivLogo.setImageResource(R.drawable.logo_announcements_dark);
                }
            } else if (binding != null && binding.ivLogo != null) {
                binding.ivLogo.setImageResource(R.drawable.logo_announcements);
            }
        } catch (Exception e) {
        }
        // The custom background is applied only when AppConst enables it.
        if (AppConst.INSTANCE.getUseCustomAppBackgrounds() && binding != null && binding.clRoot != null) {
            binding.clRoot.setBackgroundResource(R.drawable.custom_bg);
        }
        // The shimmer must start before setupRecyclerView, which ends it through hideShimmer once
        // it chooses between list and empty message.
        showShimmer();
        getRandomNumber();
        // Uses the cached announcements first, so the screen has content before the Firebase
        // request returns.
        setupRecyclerView(Common.INSTANCE.getAnnouncementsList(context));
        // The callback gets either a list or a message: a non-null list goes to
        // newAnnouncementsReceivedFromPanel, otherwise the message goes to onFinish. It returns
        // Unit because the callback is a Kotlin function type.
        new FirebasePresenter(this, null).getAllPublishedData((list, message) -> {
            if (list != null) newAnnouncementsReceivedFromPanel(list); else onFinish(message);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before use, so this runs once per return from the detail screen, and
        // only the focused row is rebound rather than the whole list.
        if (AppConst.INSTANCE.isBackPressedFromAnnouncementsDetailScreen()) {
            AppConst.INSTANCE.setBackPressedFromAnnouncementsDetailScreen(false);
            AnnouncementsAdapter announcementsAdapter2 = this.announcementsAdapter;
            if (announcementsAdapter2 != null) {
                announcementsAdapter2.notifyItemChanged(announcementsAdapter2.getCurrentlyFocusedItemIndex());
            }
        }
    }

    /**
     * A null or empty list changes nothing, so the screen keeps whatever setupRecyclerView showed.
     */
    public final void newAnnouncementsReceivedFromPanel(@Nullable ArrayList<GetAnnouncementsSBPPanelCallback.GetAnnouncementsSBPPanelPojo> arrayList) {
        try {
            if (arrayList != null && !arrayList.isEmpty()) {
                updateAdapter();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Shows the empty-message view in place of the list; a null or empty message keeps the view's
     * existing text.
     */
    public final void onFinish(@Nullable String str) {
        DpadRecyclerView dpadRecyclerView;
        TextView textView;
        if (!(binding == null || (dpadRecyclerView = binding.rvAnnouncements) == null)) {
            dpadRecyclerView.setVisibility(View.GONE);
        }
        if (binding != null && binding.emptyAnnouncements != null) {
            binding.emptyAnnouncements.setVisibility(View.VISIBLE);
        }
        if (!(str == null || str.length() == 0) && !(binding == null || (textView = binding.emptyAnnouncements) == null)) {
            textView.setText(str);
        }
    }

}
